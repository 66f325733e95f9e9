// Stand-in for AndEngine's DelayModifier (GLES2 branch), written for this game: waits and changes
// nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {

	public DelayModifier(final float pDuration) {
		super(pDuration, 0, 0, 0, 0, null, null);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pValueA, final float pValueB) {
	}
}
