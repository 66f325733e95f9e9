// Stand-in for AndEngine's MoveXModifier (GLES2 branch), written for this game.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends EntityModifier {

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX, 0, 0, null, null);
	}

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX,
			final IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, 0, 0, null, pEaseFunction);
	}

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX,
			final IEntityModifierListener pListener) {
		super(pDuration, pFromX, pToX, 0, 0, pListener, null);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pX, final float pUnused) {
		pEntity.setX(pX);
	}
}
