// Stand-in for AndEngine's RotationModifier (GLES2 branch), written for this game: turns an entity
// about its centre, in degrees.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, 0, 0, null, null);
	}

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation,
			final IEntityModifierListener pListener) {
		super(pDuration, pFromRotation, pToRotation, 0, 0, pListener, null);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pRotation, final float pUnused) {
		pEntity.setRotation(pRotation);
	}
}
