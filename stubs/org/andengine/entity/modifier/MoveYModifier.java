// Stand-in for AndEngine's MoveYModifier (GLES2 branch), written for this game.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends EntityModifier {

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY,
			final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromY, pToY, 0, 0, pListener, pEaseFunction);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pY, final float pUnused) {
		pEntity.setY(pY);
	}
}
