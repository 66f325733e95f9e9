/*
 * Builds the burger choice screen, where three burgers grow in on a holder. Tapping a burger moves
 * a tick onto it, stores its number in count, and reveals a bouncing next arrow that leads on to
 * the baking scene. createSelectBurger must run first, because it stores this object in the static
 * instance and loads the region that dialog needs. The exit dialog works as it does in the menu
 * scene: appearDialog shows it and noButton closes it. Sounds play only while the shared
 * preference soundInfo is 0 or 2.
 */
package com.norrerel.delicious.burger.maker.scene;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;
import com.norrerel.delicious.burger.maker.tp_file.select_buger_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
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
import org.andengine.util.modifier.ease.EaseBounceInOut;

public class Select_Burger_Scene extends Scene
{
	/**
	 * Set by createSelectBurger, so getInstance returns null before that call and the most
	 * recently built scene after it.
	 */
	public static Select_Burger_Scene instance;
	Sprite bg,itemHolder,burger_1, burger_2, burger_3,next_arrow,tick;	
	AnimatedSprite transImg, dialog, yesButton, noButton;
	TiledTextureRegion dialogueRegion;

	private ResourceManager ResMgr()
	{
		return ResourceManager.getInstance();
	}

	/**
	 * Stays 0 until a burger is tapped, then holds 1, 2 or 3 for the last burger picked.
	 */
	public int count=0;

	public void createSelectBurger()
	{
		ResourceManager.getInstance().activity.showAdMobInterstitial();
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1],5);

		setOnAreaTouchTraversalFrontToBack();
		instance = this;

		Background();
		selectBurger();
		dialog();
	}



	public static Select_Burger_Scene getInstance()
	{
		return instance;
	}

	public void Background()
	{
		bg=new Sprite(0, 0, 480,800, ResourceManager.getInstance().select_burger_Region[select_buger_tp.BG_ID],ResourceManager.getInstance().vbom);
		attachChild(bg);



		// Hidden and not a touch area until a burger is picked; the burger handlers show it and
		// register it.
		next_arrow=new Sprite(304, 80,ResourceManager.getInstance().select_burger_Region[select_buger_tp.NEXT_ID],ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					SceneManager.getInstance().createBakingBurgerScene();
					// Unregistered at once so further taps cannot call createBakingBurgerScene again.
					unregisterTouchArea(next_arrow);
					// Hidden as well, so the arrow vanishes as soon as it has been used.
					next_arrow.setVisible(false);

					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0
							|| ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2 )
					{
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}
				}

				return true;
			}
		};
		attachChild(next_arrow);
		next_arrow.setVisible(false);
		// Loops x from 320 to 360 in 0.2 s and back in 0.5 s, which replaces the starting x of 304
		// as soon as it runs.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveXModifier(.2f, 320, 360), new MoveXModifier(.5f, 360, 320))));

	}



	private void selectBurger() 
	{

		itemHolder=new Sprite(43, 160,ResourceManager.getInstance().select_burger_Region[select_buger_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		attachChild(itemHolder);



		// Attached to itemHolder, so (41, 100) is relative to the holder and not to the scene.
		burger_1=new Sprite(41, 100,150,120, ResourceManager.getInstance().select_burger_Region[select_buger_tp.BUGER_1_ID],ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{

					// These are scene coordinates, because tick is a child of the scene and not of
					// the holder.
					tick.setPosition(124, 276);
					next_arrow.setVisible(true);
					// Registered once however many picks, so the arrow's one unregister takes it away.
					unregisterTouchArea(next_arrow);
					registerTouchArea(next_arrow);
					// Records the pick; a later tap on another burger overwrites it.
					count=1;


					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0
							|| ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2 )
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				}
				return true;
			}

		};
		itemHolder.attachChild(burger_1);
		registerTouchArea(burger_1);
		// Grows from 0 to full size over 2 s, bouncing at both ends.
		burger_1.registerEntityModifier(new ScaleModifier(2, 0, 1,EaseBounceInOut.getInstance()));


		burger_2=new Sprite(235, 100,150,120, ResourceManager.getInstance().select_burger_Region[select_buger_tp.BUGER_2_ID],ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					// Places the tick over the second burger, in scene coordinates.
					tick.setPosition(328, 276);
					
					next_arrow.setVisible(true);
					unregisterTouchArea(next_arrow);
					registerTouchArea(next_arrow);
					count=2;

					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0
							|| ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2 )
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}}
				return true;
			}

		};
		itemHolder.attachChild(burger_2);
		registerTouchArea(burger_2);
		burger_2.registerEntityModifier(new ScaleModifier(2, 0, 1,EaseBounceInOut.getInstance()));



		burger_3=new Sprite(116, 302,150,120, ResourceManager.getInstance().select_burger_Region[select_buger_tp.BUGER_3_ID],ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					// Places the tick over the third burger, which sits below the other two.
					tick.setPosition(215, 473);
					next_arrow.setVisible(true);
					unregisterTouchArea(next_arrow);
					registerTouchArea(next_arrow);
					count=3;

					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0
							|| ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2 )
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}}
				return true;
			}

		};
		itemHolder.attachChild(burger_3);
		registerTouchArea(burger_3);
		burger_3.registerEntityModifier(new ScaleModifier(2, 0, 1,EaseBounceInOut.getInstance()));

		// Starts at (-50, -50), off screen. It is built after the burgers, but their handlers only
		// run on a touch, and by then tick exists.
		tick=new Sprite(-50,-50, ResourceManager.getInstance().select_burger_Region[select_buger_tp.TICK_ID],ResourceManager.getInstance().vbom);
		attachChild(tick);
	}

	public void appearDialog()
	{
		// Scale 1 brings back the overlay and the dialog attached to it.
		transImg.setScale(1);


		// Clears any close animation still running so the opening animation alone sets scale and
		// rotation.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 0,1), 
				new RotationModifier(.4f, 0, 720)));


		// The overlay goes in before the buttons, so front-to-back traversal checks the buttons
		// first and the overlay swallows every other tap on the screen below.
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
		// A one-frame animation, which holds the overlay on frame 4; the dialog uses frame 2, yes
		// uses frame 3 and no uses frame 0.
		transImg.animate(new long[]{1},new int[]{4});
		transImg.setScale(0f);


		// A child of the overlay, so it is hidden while the overlay is at scale 0.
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

					// Reverses the opening animation over 0.4 s: scale goes from 1 to 0 and
					// rotation from 720 to 0.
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
