/*
 * Builds the main menu scene: a background, a start button that slides in and spins, a pulsing
 * logo, a sound toggle and an exit-confirmation dialog that starts hidden. createMenuScene must
 * run first, because it loads the shared dialog region before Bg and dialog build sprites from it.
 * The sound choice is kept in the shared preference "soundInfo": sounds play only when it is 0 or
 * 2, and tapping the sound-on icon writes 1. SoundClass supplies the music objects. appearDialog
 * shows the dialog and noButton hides it, and each one changes the touch registration to match.
 */
package com.norrerel.delicious.burger.maker.scene;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;
import com.norrerel.delicious.burger.maker.tp_file.MenuScene_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene 
{

	Sprite Bg, burger_logo, start_btn, sound_on, sound_off;

	TiledTextureRegion dialogueRegion;
	AnimatedSprite transImg, dialog, yesButton, noButton;

	private ResourceManager ResMgr()
	{
		return ResourceManager.getInstance();
	}

	public void createMenuScene()
	{
		ResourceManager.getInstance().activity.loadStartAppAd();
		// Touch areas are then checked from the most recently registered back to the first, and
		// the first handler that returns true ends the search, so registration order decides which
		// sprite takes an overlapping tap.
		setOnAreaTouchTraversalFrontToBack();
		// Loaded before Bg and dialog, because dialog builds all four of its sprites from this
		// region and each sprite picks its own frame by index.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1],5);

		Bg();
		dialog();

	}

	private void Bg() 
	{
		Bg=new Sprite(0, 0, 480,800, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.BG_ID],ResourceManager.getInstance().vbom);
		attachChild(Bg);

		// Starts at x 481, just past the 480-wide scene, so it stays out of view until its move
		// modifier runs.
		start_btn=new Sprite(481, 0, 150,150, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.START_BTN_ID],ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e,float x, float y)
			{

				if(e.isActionDown())
				{
					SceneManager.getInstance().createSelectBurgerScene();
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0
							|| ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2 )
					{
						// Rewinds first so that a repeated tap replays the sound from the start.
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}
				}

				return true;
			}
		};
		attachChild(start_btn);
		registerTouchArea(start_btn);

		// Waits 3 s and then turns once in 1 s, looping, so the button spins every 4 s.
		start_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new RotationModifier(1, 0,360))));

		// After 1.5 s it bounces in from x 480 to 160 and from y 0 to 350 over 0.5 s, while the
		// rotation loop above runs at the same time.
		start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.5f), 
				new MoveModifier(.5f, 480, 160, 0, 350, EaseBounceOut.getInstance())));

		burger_logo=new Sprite(55, 70, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.BURGER_LOGO_ID],ResourceManager.getInstance().vbom);
		attachChild(burger_logo);
		// Stays hidden at scale 0 until the modifier below grows it.
		burger_logo.setScale(0f);

		// After 2.5 s, which is after the start button has landed at 2 s, the logo pops to full
		// size in 0.5 s and then pulses between 1 and 0.9 every 0.6 s forever.
		burger_logo.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2.5f), 
				new ScaleModifier(.5f, 0,1, EaseBounceOut.getInstance()), new LoopEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(.3f,1,.9f), new ScaleModifier(.3f,.9f, 1)))));

		// sound on------------------------------------------------------------------------------------------------------------------
		sound_on=new Sprite(5, 700,ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.SOUND_ON_ID], ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					// Writing 1 makes every later 0-or-2 check skip its sound.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",1);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.pause();

					// Both icons sit at (5, 700), so switching visibility and touch registration
					// makes them act as one toggle.
					registerTouchArea(sound_off);
					unregisterTouchArea(sound_on);
					sound_off.setVisible(true);
					sound_on.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_on);
		registerTouchArea(sound_on);
		sound_on.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2,0, 360)));


		// sound off------------------------------------------------------------------------------------------------------------------
		sound_off=new Sprite(5, 700,ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.SOUND_OFF_ID], ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					// Writes 2, which the 0-or-2 checks treat as sound on, and resumes the theme
					// music.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",2);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();

					registerTouchArea(sound_on);
					unregisterTouchArea(sound_off);

					sound_on.setVisible(true);
					sound_off.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_off); 
		// 0 is what getInt returns when the key is absent, so a first run counts as sound on.
		sound_off.setVisible(false);
		if(	ResourceManager.getInstance().activity.getSharedPreferences().getInt
				("soundInfo", 0)==0 || ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2)
		{
			sound_on.setVisible(true);
			registerTouchArea(sound_on);
		}
		else
		{
			sound_off.setVisible(true);
			registerTouchArea(sound_off);
		}
	}

	public void appearDialog()
	{
		// Scale 1 brings back the full-screen overlay and every child attached to it.
		transImg.setScale(1);

		
		// Drops any close animation still running from noButton so that it cannot fight this one
		// over scale and rotation.
		dialog.clearEntityModifiers();
        dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 0,1), 
        		 new RotationModifier(.4f, 0, 720)));
 
        
		// The overlay is registered first and the buttons after it, so front-to-back traversal
		// checks the buttons first and the overlay's handler catches every other tap before it
		// reaches the menu below.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);		
	}

	
	private void dialog()
	{
		// Full-screen parent of the dialog, and its handler returns true only so that taps are
		// consumed.
		transImg=new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{

				}
				return true;
			}
		};
		attachChild(transImg);
		// A one-frame animation, which holds this sprite on frame 4 of the dialog region.
		transImg.animate(new long[]{1},new int[]{4});
		transImg.setScale(0f);


		// Attached to the overlay, so its position is relative to the overlay and it shows only
		// while the overlay is scaled up.
		dialog=new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0f);
		
		
		
		 
		yesButton=new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					
				    // Ends the whole process at once.
				    System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});
		
		

		noButton=new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					
					// Plays the opening animation in reverse: scale goes from 1 to 0 and rotation
					// from 720 to 0 over 0.4 s.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 1 , 0), 
							new RotationModifier(.4f, 720, 0, new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) {
								// Hidden once the dialog has shrunk, so its close shows.
								transImg.setScale(0);
							}
						})));
					// Registered again by appearDialog.
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1},new int[]{0});
		

	}

}
