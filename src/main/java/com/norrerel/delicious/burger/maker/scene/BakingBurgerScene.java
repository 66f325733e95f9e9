/*
 * Builds the oven step of making a burger: background, oven, the burger sprite matching the count
 * picked in Select_Burger_Scene, a bar with a sliding marker, start and stop buttons, a next arrow
 * and a hidden quit dialog. createBakingBurger creates the sprites in draw order and reads
 * ResourceManager's baking regions, so those must be loaded first, as SceneManager does. Start
 * slides the marker along the bar, and stop cancels the slide. When the slide ends, the next arrow
 * appears and builds the preparing scene through SceneManager. The dialog stays scaled to zero
 * until appearDialog shows it.
 */
package com.norrerel.delicious.burger.maker.scene;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;
import com.norrerel.delicious.burger.maker.tp_file.baking_burger;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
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
import org.andengine.util.modifier.ease.EaseBounceOut;

public class BakingBurgerScene extends Scene{
	
	
	//--------------------sprites----------------//
	Sprite bg;
	Sprite oven;	
	Sprite bar;
	Sprite under_oven;
	Sprite move_over_bar;
	Sprite start_btn;
	Sprite stop_btn;	
	Sprite next_arrow;	
	Sprite Text;
	
	
	Sprite burger_1;
	Sprite burger_2;
	Sprite burger_3;
	Sprite transparent_Img;
	
	
	
	
	
	//-------------------Dialog---------------//
	AnimatedSprite transImg;
	AnimatedSprite dialog;
	/**
	 * Shared by the veil, the dialog and both buttons; each picks its own tile with animate.
	 */
	TiledTextureRegion dialogueRegion;
	AnimatedSprite yesButton;
	AnimatedSprite noButton;
	
	
	
	//-------------------- class Obj --------------------//
	Select_Burger_Scene selectBurger;
	 
	
	
	
	
	
	public BakingBurgerScene()
	{
	}
	public void createBakingBurger()
	{
	    // Called on every build of this scene, before any sprite exists.
	    ResourceManager.getInstance().activity.showAdMobInterstitial();
		
		// Loaded here rather than taken from the baking region array; dialog() uses it, so this
		// must run first.
		dialogueRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1],5);
		
		selectBurger=Select_Burger_Scene.getInstance();
		// Front-to-back traversal gives the most recently registered area the touch first, and
		// since every handler here returns true, the touch stops there.
		setOnAreaTouchTraversalFrontToBack();
		// Call order is draw order: later children are drawn over earlier ones, so the dialog,
		// built last, covers everything.
		Background();
		
		// All three burgers must exist before visible_Burger switches one on.
		invisible_Burger();
		visible_Burger();
		
		otherSprites();
		dialog();
	}
	
	public void Background()
	{
		
		bg = new Sprite(0, 0, 480, 800, ResMgr().baking_burger_Region[baking_burger.BG_ID],ResMgr().vbom);
		attachChild(bg);
		
	}
	
	private void invisible_Burger()
	{
		Text= new Sprite(55, 70,ResMgr().baking_burger_Region[baking_burger.TAP_ON_START_BUTTON_ID], ResMgr().vbom);
		attachChild(Text);
		Text.setScale(0);
		// Waits 1.5 s, bounces from 0 to full size in 0.5 s, then pulses between 1 and 0.9
		// forever, each pulse taking 1.1 s.
		Text.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.5f),				
				new ScaleModifier(0.5f, 0, 1, EaseBounceOut.getInstance()),
				new LoopEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(0.5f, 1,0.9f),
						new ScaleModifier(0.6f,0.9f,1)))						
				));		
		
		
		
		
		
		
		
		oven= new Sprite(25, 267, ResMgr().baking_burger_Region[baking_burger.OVEN_ID], ResMgr().vbom);
		attachChild(oven);
		
		
		// The three burgers share one position and start hidden so that at most one shows.
		burger_1= new Sprite(146, 578, ResMgr().baking_burger_Region[baking_burger.BUREGR_1_ID], ResMgr().vbom);
		attachChild(burger_1);
		burger_1.setVisible(false);
		
		burger_2= new Sprite(146, 578, ResMgr().baking_burger_Region[baking_burger.BURGER_2_ID], ResMgr().vbom);
		attachChild(burger_2);
		burger_2.setVisible(false);
		burger_3= new Sprite(146, 578, ResMgr().baking_burger_Region[baking_burger.BUREGR_3_ID], ResMgr().vbom);
		attachChild(burger_3);
		burger_3.setVisible(false);
		
		// Attached after the burgers at the oven's own position, so it is drawn over them.
		transparent_Img=new Sprite(25, 267, ResMgr().baking_burger_Region[baking_burger.OVEN_TRANSPARENT_ID], ResMgr().vbom);
		attachChild(transparent_Img);
		
	}
	
	
	
	
	private void visible_Burger()
	{
		// Any count other than 1, 2 or 3 leaves every burger hidden.
		if(selectBurger.count==1)
		{
			burger_1.setVisible(true);
		}
		if(selectBurger.count==2)
		{
			burger_2.setVisible(true);
		}
		if(selectBurger.count==3)
		{
			burger_3.setVisible(true);
		}
	}
	private void otherSprites()
	{
		
		under_oven= new Sprite(0, 655, ResMgr().baking_burger_Region[baking_burger.UNDER_OVEN_ID],ResMgr().vbom);
		attachChild(under_oven);
		
		bar= new Sprite(109, 287, ResMgr().baking_burger_Region[baking_burger.BAR_ID],ResMgr().vbom);
		attachChild(bar);
		
		move_over_bar= new Sprite(110, 266,ResMgr().baking_burger_Region[baking_burger.MOVE_ON_BAR_ID], ResMgr().vbom);
		attachChild(move_over_bar);
		
		start_btn= new Sprite(174, 745,ResMgr().baking_burger_Region[baking_burger.START_BTN_ID], ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent e,
					float arg1, float arg2) {
				if(e.isActionDown()){				
					// Sound plays when the stored soundInfo is 0 (also the default when the key is
					// absent) or 2; other values keep it silent.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0 || ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2){
					SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
					}
					// The pulsing loop is cleared first so it does not fight the shrink-and-spin
					// to zero.
					Text.clearEntityModifiers();
					Text.registerEntityModifier(new ParallelEntityModifier(		
							new ScaleModifier( 0.4F,1,0),
							new RotationModifier(0.4f, 0, 720)));
					// Start and stop sit on the same spot; only one is visible and registered at a
					// time.
					unregisterTouchArea(start_btn);
					start_btn.setVisible(false);
					
					// stop_btn is assigned later in otherSprites, but this handler runs only on a
					// touch, after both exist.
					registerTouchArea(stop_btn);
					stop_btn.setVisible(true);
					// Moves from the current X, so the first press covers 110 to 308, 198 px in 2
					// s; after a stop it resumes from where it halted and still takes 2 s for what
					// is left.
					move_over_bar.registerEntityModifier(new MoveXModifier(2, move_over_bar.getX(),308,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,
								IEntity pItem) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,
								IEntity pItem) {
							// Once the marker reaches 308, only the arrow is left active, since
							// start was already unregistered.
							next_arrow.setVisible(true);
							registerTouchArea(next_arrow);
							unregisterTouchArea(stop_btn);
							stop_btn.setVisible(false);
							
						}
					}));
					
				}
				return true;
			}
		};
		attachChild(start_btn);
		// Only start is registered now; stop and the arrow are registered by the touch handlers.
		registerTouchArea(start_btn);
		
		
		stop_btn= new Sprite(174, 745,ResMgr().baking_burger_Region[baking_burger.STOP_BTN_ID], ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e,
					float arg1, float arg2) {
				if(e.isActionDown()){
					unregisterTouchArea(stop_btn);
					stop_btn.setVisible(false);
					registerTouchArea(start_btn);
					start_btn.setVisible(true);
					// Removing the modifier halts the marker in place and drops its finish
					// listener, so the arrow stays hidden.
					move_over_bar.clearEntityModifiers();					
					
				}
				return true;
			}
		}
		;
		attachChild(stop_btn);
		stop_btn.setVisible(false);
		
		
		next_arrow= new Sprite(320, 80,ResMgr().baking_burger_Region[baking_burger.NEXT_ID], ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e,
					float arg1, float arg2) {
				if(e.isActionDown()){					
					 // The next scene is built and shown first; the arrow is then unregistered so
					 // later touches no longer reach it.
					 SceneManager.getInstance().createPreparingBurgerScene();
					 unregisterTouchArea(next_arrow);
					 if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0 || ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2){
						 SoundClass.getInstance().next_sound.seekTo(0);
							SoundClass.getInstance().next_sound.play();
					 }
				}
				return true;
			}
		}
		;
		attachChild(next_arrow);
		next_arrow.setVisible(false);
		// Bounces 320 to 360 in 0.2 s and back in 0.5 s, looping even while hidden.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveXModifier(0.2f, 320, 360),
				new MoveXModifier(0.5f,360, 320)			
				)));
		
	}
	
	
	
	//-------------------------DIALOOOOOOOOOOOOG-------------------------------------//
	
	public void appearDialog()
	{ 
		
		// Restores the full-screen veil so it catches touches again.
		transImg.setScale(1);
		// Drops any shrink still running from a previous no press.
		dialog.clearEntityModifiers();
	
		// The dialog grows from 0 to 1 while turning two full turns over 0.4 s.
		dialog.registerEntityModifier(new ParallelEntityModifier(		
				new ScaleModifier( 0.4F,0,1),
				new RotationModifier(0.4f,0,720)));
		// With front-to-back traversal, areas registered later are checked first, so both buttons
		// get touches ahead of the veil, which takes the rest.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
		

			
	}

	private void dialog()
	{


		transImg = new AnimatedSprite(0, 0,480, 800,dialogueRegion,ResMgr().vbom)
		{

			// Swallows touches so nothing behind the dialog reacts
			@Override			
			public boolean onAreaTouched(	TouchEvent e,
											float arg1, float arg2) {
				e.isActionDown();
				
				return true;
			}

		};


		attachChild(transImg);		
		// Shows tile 4 only; the veil stays at scale 0 and unregistered until appearDialog.
		transImg.animate(new long[]{1},new int[]{4});
		transImg.setScale(0);


		dialog = new AnimatedSprite(10, 300,460,317,dialogueRegion,ResMgr().vbom);
		// As a child of the veil, the dialog takes its position relative to the veil and is hidden
		// whenever the veil is.
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0);




		yesButton = new AnimatedSprite(55, 155,174,81,dialogueRegion,ResMgr().vbom)
		{			
			@Override
			public boolean onAreaTouched(TouchEvent e,
					float arg1, float arg2) {
				if(e.isActionDown())
				{					
					 // Ends the whole process at once from inside the touch handler.
					 System.exit(0);
				}
				return true;
			}

		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});

		noButton = new AnimatedSprite(235, 155,174,81,dialogueRegion,ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e,
					float arg1, float arg2) {
				if(e.isActionDown())
				{
					// Shrinks from 1 to 0 while turning back from 720 to 0 degrees over 0.4 s; the
					// listener sits on the rotation, which ends together with the scale.
					dialog.registerEntityModifier(new ParallelEntityModifier(		
							new ScaleModifier( 0.4F,1,0),
							new RotationModifier(0.4f,720,0, new IEntityModifier.IEntityModifierListener() {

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
























	/**
	 * Shorthand so sprite construction lines stay short.
	 */
	private ResourceManager ResMgr(){
		return ResourceManager.getInstance();
	}
	

}
