// Stand-in for AndEngine's IModifier (GLES2 branch), written for this game: a change of an item
// over time, and the listener told when it starts and when it finishes.
package org.andengine.util.modifier;

public interface IModifier<T> {

	/** Advances by up to the given seconds and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	/** Starts it over. */
	void reset();

	interface IModifierListener<T> {

		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
