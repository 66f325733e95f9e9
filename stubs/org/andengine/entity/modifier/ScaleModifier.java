// Stand-in for AndEngine's ScaleModifier (GLES2 branch), written for this game: scales an entity
// about its centre.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale, 0, 0, null, null);
	}

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale,
			final IEaseFunction pEaseFunction) {
		super(pDuration, pFromScale, pToScale, 0, 0, null, pEaseFunction);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pScale, final float pUnused) {
		pEntity.setScale(pScale);
	}
}
