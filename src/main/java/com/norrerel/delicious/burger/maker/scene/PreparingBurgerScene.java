/*
 * Builds the burger-preparing screen: a background, a burger sprite, three category buttons, and
 * three item holders on the HUD, each holding four icons. A category button slides its holder on
 * screen. Tapping an icon stores a name in `selected` and slides the holder away. A touch inside a
 * fixed rectangle of the scene then attaches a sprite of the selected item and appends it to
 * Burger_Item_ArrayList. The next arrow opens the decorating scene through SceneManager, and a
 * hidden yes/no dialog is shown by appearDialog. createPreparingBurger must run first, because it
 * sets the static instance and creates every sprite that the handlers and appearDialog use.
 */
package com.norrerel.delicious.burger.maker.scene;

import android.view.MotionEvent;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;
import com.norrerel.delicious.burger.maker.tp_file.preparingBurger_tp;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * The scene is its own scene touch listener. Touches that no registered touch area consumes reach
 * onSceneTouchEvent and place items.
 */
public class PreparingBurgerScene extends Scene implements IOnSceneTouchListener{

	/**
	 * Set by createPreparingBurger and read through getInstance. It stays null until that method
	 * has run.
	 */
	public static PreparingBurgerScene instance;
	/**
	 * Every sprite placed by onSceneTouchEvent, in placement order. The meat_1_icon handler walks
	 * this list.
	 */
	ArrayList<Sprite> Burger_Item_ArrayList = new ArrayList<Sprite>();
	ArrayList<String> Burger_string_ArrayList = new ArrayList<String>();
	/**
	 * Only its count field is read, in visible_Burger.
	 */
	Select_Burger_Scene selectBurger;
	Sprite bg,burger_1,burger_2,burger_3,meat,item_holder_meat,item_holder_veg,item_holder_fruit,
	
	meat_1_icon,meat_2_icon,meat_3_icon,meat_4_icon,veg_1_icon,veg_2_icon,veg_3_icon,veg_4_icon,
	fruit_1_icon,fruit_2_icon,fruit_3_icon,fruit_4_icon,next_arrow,meat_btn,tamatr_btn,fruite_btn,tamator;
	/**
	 * Null until an icon is tapped, then one of "meat1".."meat4", "veg1".."veg4" or
	 * "fruit1".."fruit4". It is never cleared, so each later qualifying touch places another copy
	 * of the same item.
	 */
	public String selected;
	public void createPreparingBurger() {
		// The interstitial is requested before any sprite is built, so it is asked for once per
		// call of this method.
		ResourceManager.getInstance().activity.showAdMobInterstitial();
		// dialogueRegion backs all four dialog sprites built in dialog(), each pinned to a
		// different tile.
		dialogueRegion 		= 	ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1],5);
		// With front-to-back traversal, the touch area registered last is checked first. A handler
		// returning true stops the search.
		setOnAreaTouchTraversalFrontToBack();		
		instance=this;
		// Every area handler here returns true on touches it receives. A tap on a registered
		// button or icon is consumed there and never reaches onSceneTouchEvent, so it cannot also
		// place an item.
		setOnSceneTouchListener(instance);
		// visible_Burger reads count from this object, so Select_Burger_Scene must already have
		// its instance.
		selectBurger = Select_Burger_Scene.getInstance();
		// Order matters: next_arrow is created in Background and burger_1 in invisible_Burger
		// before the steps that use them. dialogueRegion must be loaded before dialog().
		Background();
		invisible_Burger();
		visible_Burger();
		Main_Btn();
		meat_icons();
		fruit_icons();
		veg_icons();
		dialog();
	}
	/**
	 * Returns null if createPreparingBurger has not run yet.
	 */
	public static PreparingBurgerScene getInstance(){
		return instance;
	}
	
	/**
	 * The background is added first so that every later child draws over it. next_arrow is created
	 * hidden and is not registered here: category buttons make it visible, and icon taps make it
	 * touchable.
	 */
	public void Background() {

		bg = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.BG_ID],ResourceManager.getInstance().vbom) ;
		
		attachChild(bg);

		next_arrow = new Sprite(346, 690, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.NEXT_ID],ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
              
				// Only the press starts the scene change. Move and up events fall through to
				// return true and do nothing.
				if(pSceneTouchEvent.isActionDown()){
					SceneManager.getInstance().createDecoratingScene();
					// Unregistering on the first press keeps a second tap from calling
					// createDecoratingScene again.
					unregisterTouchArea(next_arrow);
	
					// The sound plays only when the stored "soundInfo" is 0 or 2. A missing key
					// reads as 0, so sound plays by default.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0 || 
							ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2){
	  				// Rewinding first makes a repeated press start the sound from its beginning.
	  				SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		
		attachChild(next_arrow);
		next_arrow.setVisible(false);
		// Loops x between 320 and 360: 0.2 s out to 360, then 0.5 s back to 320. The constructor's
		// x of 346 is overridden as soon as the modifier runs.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveXModifier(0.2f, 320, 360),
				new MoveXModifier(0.5f, 360, 320)
				)));
	}
	/**
	 * burger_1 is placed at (116, 300) and starts hidden. visible_Burger decides whether it shows.
	 */
	private void invisible_Burger() {
		burger_1 =new Sprite(116, 300, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.BUGER_1_ID],ResourceManager.getInstance().vbom);
		attachChild(burger_1);
		burger_1.setVisible(false);
		
		
	
	}
	private void visible_Burger() {
		// Count 1, 2 and 3 all show the same burger_1 sprite. Any other value, including 0, leaves
		// it hidden.
		if (selectBurger.count==1 || selectBurger.count==2 || selectBurger.count==3) {
			burger_1.setVisible(true);
		}
		
}
	/**
	 * Each of the three buttons starts at y -100, above the top edge, and drops to y 65 over 0.7 s
	 * with bounce easing. Each tap slides its own holder in from x -1000 to 37 in 0.2 s and parks
	 * the other two holders at (-1000, 148).
	 */
	private void Main_Btn() {
		
		meat_btn = new Sprite(45, -100, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEAT_BTN_ID],ResourceManager.getInstance().vbom){
			
			

			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				                    // The holders used here are created after Main_Btn by
				                    // meat_icons, fruit_icons and veg_icons. All of these run
				                    // inside createPreparingBurger before any tap can be handled.
				                    if(pSceneTouchEvent.isActionDown()){
				                    	item_holder_meat.registerEntityModifier(new MoveXModifier(0.2f, -1000, 37));
				                    	item_holder_fruit.setPosition(-1000, 148);
				                    	item_holder_veg.setPosition(-1000, 148);
				                    	// The arrow becomes visible but stays untouchable. It is
				                    	// registered again only when an icon in the opened holder
				                    	// is chosen.
				                    	unregisterTouchArea(next_arrow);
				                    	next_arrow.setVisible(true);
				                    
				                    }
				return true;
			}
		};
		attachChild(meat_btn);
		registerTouchArea(meat_btn);
		// The listener below starts the pulse only after the drop ends, so the scaling happens at
		// the resting position y 65.
		meat_btn.registerEntityModifier(new MoveYModifier(0.7F, -100, 65,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier,
							final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Pulse loop: scale 1.0 to 1.1 and back, 0.3 s each way, 0.6 s per cycle,
						// repeating forever.
						meat_btn
								.registerEntityModifier(
										new LoopEntityModifier(
												new SequenceEntityModifier(
														new ScaleModifier(
																0.3f,
																1.0f, 1.1f),
																new ScaleModifier(
																0.3f, 1.1f,
																1.0f))));
					}
				},	               
				EaseBounceOut.getInstance()));
		// Same drop, pulse and tap flow as meat_btn, at x 184, but it opens item_holder_veg.
		tamatr_btn = new Sprite(184, -100, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.TAMATAR_BTN_ID],ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				                    if(pSceneTouchEvent.isActionDown()){
				                    	item_holder_veg.registerEntityModifier(new MoveXModifier(0.2f, -1000, 37));
				                    	item_holder_fruit.setPosition(-1000, 148);
				                    	item_holder_meat.setPosition(-1000, 148);
				                    	unregisterTouchArea(next_arrow);
				                    	next_arrow.setVisible(true);
				                   
				                    }
				return true;
			}
		};
		
		attachChild(tamatr_btn);
		registerTouchArea(tamatr_btn);
		tamatr_btn.registerEntityModifier(new MoveYModifier(0.7F, -100, 65,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier,
							final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						tamatr_btn
								.registerEntityModifier(
										new LoopEntityModifier(
												new SequenceEntityModifier(
														new ScaleModifier(
																0.3f,
																1.0f, 1.1f),
																new ScaleModifier(
																0.3f, 1.1f,
																1.0f))));
					}
				},	               
				EaseBounceOut.getInstance()));

		// Same flow again at x 325, opening item_holder_fruit.
		fruite_btn = new Sprite(325, -100, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT_BTN_ID],ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				                  
				if(pSceneTouchEvent.isActionDown()){
					item_holder_fruit.registerEntityModifier(new MoveXModifier(0.2f, -1000, 37));
					item_holder_meat.setPosition(-1000, 148);
					item_holder_veg.setPosition(-1000, 148);
				   unregisterTouchArea(next_arrow);
				   next_arrow.setVisible(true);
				                  }
				return true;
			}
		};
		
		attachChild(fruite_btn);
		registerTouchArea(fruite_btn);
		fruite_btn.registerEntityModifier(new MoveYModifier(0.7F, -100, 65,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier,
							final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						fruite_btn
								.registerEntityModifier(
										new LoopEntityModifier(
												new SequenceEntityModifier(
														new ScaleModifier(
																0.3f,
																1.0f, 1.1f),
																new ScaleModifier(
																0.3f, 1.1f,
																1.0f))));
					}
				},	               
				EaseBounceOut.getInstance()));

	}
	
	/**
	 * The holder is attached to the HUD, not to this scene, so it draws above the scene's
	 * children. At x -1000 it is parked off screen. The icons are children of the holder, so their
	 * coordinates are relative to it and they move with it, but they are registered as touch areas
	 * on this scene.
	 */
	private void meat_icons() {
		item_holder_meat = new Sprite(-1000, 148, 400 , 500, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(item_holder_meat);
		meat_1_icon =new Sprite(80, 118, 70, 65, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS1_ID],ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				                  
				// Choosing an item sets `selected`, slides the holder from x 37 back to -1000 in
				// 0.2 s, and lets next_arrow take touches.
				if(pSceneTouchEvent.isActionDown()){
					  selected = "meat1";
					item_holder_meat.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
					
				  registerTouchArea(next_arrow);
				  
				  // Only this icon does this: it unregisters every sprite placed so far as a touch
				  // area. The other eleven icons leave the list untouched.
				  for (int i = 0; i < Burger_Item_ArrayList.size(); i++) {
			  			unregisterTouchArea(Burger_Item_ArrayList.get(i));
			  		
			  		}
				                  } 
				return true;
			}
		};
	item_holder_meat.attachChild(meat_1_icon);
	registerTouchArea(meat_1_icon);
	// Same as meat_1_icon, minus the loop over placed items, at (243, 110) in the holder.
	meat_2_icon =new Sprite(243, 110, 70, 65, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS2_ID],ResourceManager.getInstance().vbom){
		@Override
		public boolean onAreaTouched(
				TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX,
				float pTouchAreaLocalY) {
			                  
			if(pSceneTouchEvent.isActionDown()){
				  selected = "meat2";

				item_holder_meat.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
				registerTouchArea(next_arrow);
				                 }
			return true;
		}
	};
item_holder_meat.attachChild(meat_2_icon);
registerTouchArea(meat_2_icon);
// Lower-left slot of the meat holder, at (80, 330).
meat_3_icon =new Sprite(80, 330, 70, 65, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS3_ID],ResourceManager.getInstance().vbom){
	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		                  
		if(pSceneTouchEvent.isActionDown()){
			    selected = "meat3";
				item_holder_meat.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
				registerTouchArea(next_arrow);	
			                  }
		return true;
	}
};
item_holder_meat.attachChild(meat_3_icon);
registerTouchArea(meat_3_icon);
// Lower-right slot of the meat holder, at (243, 330).
meat_4_icon =new Sprite(243, 330, 70, 65, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS4_ID],ResourceManager.getInstance().vbom){
	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		                  
		if(pSceneTouchEvent.isActionDown()){
			    selected = "meat4";
				item_holder_meat.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
				registerTouchArea(next_arrow);
			                   }
		return true;
	}
};
item_holder_meat.attachChild(meat_4_icon);
registerTouchArea(meat_4_icon);
	}

	/**
	 * Mirrors meat_icons with 70 by 70 icons and the names "veg1" to "veg4". It opens only through
	 * tamatr_btn.
	 */
	private void veg_icons() {
		item_holder_veg = new Sprite(-1000, 148, 400 , 500, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(item_holder_veg);
		// Each veg handler sets its name, hides the holder and registers next_arrow, as the meat
		// icons do.
		veg_1_icon =new Sprite(80, 124, 70, 70, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG1_ID],ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				                  
				if(pSceneTouchEvent.isActionDown()){
					   selected = "veg1";
					
					item_holder_veg.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
				   registerTouchArea(next_arrow);
				                  }
				return true;
			}
		};
	item_holder_veg.attachChild(veg_1_icon);
	registerTouchArea(veg_1_icon);
	// Upper-right veg slot, at (250, 127).
	veg_2_icon =new Sprite(250, 127, 70, 70, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG2_ID],ResourceManager.getInstance().vbom){
		@Override
		public boolean onAreaTouched(
				TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX,
				float pTouchAreaLocalY) {
			                  
			if(pSceneTouchEvent.isActionDown()){
				  selected = "veg2";

				item_holder_veg.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
			   registerTouchArea(next_arrow);
			                  }
			return true;
		}
	};
item_holder_veg.attachChild(veg_2_icon);
registerTouchArea(veg_2_icon);
// Lower-left veg slot, at (90, 325).
veg_3_icon =new Sprite(90, 325, 70, 70, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG3_ID],ResourceManager.getInstance().vbom){
	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		                  
		if(pSceneTouchEvent.isActionDown()){
			    selected = "veg3";

				item_holder_veg.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
			   registerTouchArea(next_arrow);
			                  }
		return true;
	}
};
item_holder_veg.attachChild(veg_3_icon);
registerTouchArea(veg_3_icon);
// Lower-right veg slot, at (245, 325).
veg_4_icon =new Sprite(245, 325, 70, 70, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG4_ID],ResourceManager.getInstance().vbom){
	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		                  
		if(pSceneTouchEvent.isActionDown()){
			   selected = "veg4";

			item_holder_veg.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
			registerTouchArea(next_arrow);
			                   }
		return true;
	}
};
item_holder_veg.attachChild(veg_4_icon);
registerTouchArea(veg_4_icon);
	}
	/**
	 * Mirrors meat_icons with larger 94 by 94 icons and the names "fruit1" to "fruit4". It opens
	 * only through fruite_btn.
	 */
	private void fruit_icons() {
		item_holder_fruit = new Sprite(-1000, 148, 400 , 500, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(item_holder_fruit);
		// Each fruit handler sets its name, hides the holder and registers next_arrow.
		fruit_1_icon =new Sprite(80, 118, 94, 94, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT1_ID],ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				                  
				if(pSceneTouchEvent.isActionDown()){ 
					 selected = "fruit1";

					item_holder_fruit.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
				   registerTouchArea(next_arrow);
				   					                  }
				return true;
			}
		};
	item_holder_fruit.attachChild(fruit_1_icon);
	registerTouchArea(fruit_1_icon);
	// Upper-right fruit slot, at (235, 110).
	fruit_2_icon =new Sprite(235, 110, 94, 94, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT2_ID],ResourceManager.getInstance().vbom){
		@Override
		public boolean onAreaTouched(
				TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX,
				float pTouchAreaLocalY) {
			                  
			if(pSceneTouchEvent.isActionDown()){
				 selected = "fruit2";

				item_holder_fruit.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
			   registerTouchArea(next_arrow);
			                 
			                  }
			return true;
		}
	};
item_holder_fruit.attachChild(fruit_2_icon);
registerTouchArea(fruit_2_icon);
// Lower-left fruit slot, at (80, 318).
fruit_3_icon =new Sprite(80, 318, 94, 94, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT3_ID],ResourceManager.getInstance().vbom){
	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		                  
		if(pSceneTouchEvent.isActionDown()){
			 selected = "fruit3";
			 
			item_holder_fruit.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
		   registerTouchArea(next_arrow);
		                  }
		return true;
	}
};
item_holder_fruit.attachChild(fruit_3_icon);
registerTouchArea(fruit_3_icon);

// Lower-right fruit slot, at (235, 318).
fruit_4_icon =new Sprite(235, 318, 94, 94, ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT4_ID],ResourceManager.getInstance().vbom){
	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		                  
		if(pSceneTouchEvent.isActionDown()){
			    selected = "fruit4";

				item_holder_fruit.registerEntityModifier(new MoveXModifier(0.2f, 37, -1000));
			   registerTouchArea(next_arrow);
			                   }
		return true;
	}
};
item_holder_fruit.attachChild(fruit_4_icon);
registerTouchArea(fruit_4_icon);
   }
	// Places a copy of the selected item at the touch point inside the burger area
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// The new sprite's top-left corner sits 60 px left of and above the touch. For example, a
		// touch at (250, 400) places the sprite at (190, 340).
		float itemX = pSceneTouchEvent.getX()-60;
		float itemY = pSceneTouchEvent.getY()-60;
		// Only the press places an item. Moves and releases do nothing, so dragging never spawns a
		// trail of copies.
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
			// The bounds are strict: 150 < x < 380 and 300 < y < 550. A touch at exactly x = 150
			// or y = 550 places nothing.
			if (pSceneTouchEvent.getX() > 150 && pSceneTouchEvent.getX() < 380
					&& pSceneTouchEvent.getY() > 300 && pSceneTouchEvent.getY() < 550) {

				// All twelve sprites are built on every qualifying touch. Only the one whose name
				// equals `selected` is attached and listed. When `selected` is null, none is.
				Sprite meat_1 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS1_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("meat1"))
				{
					attachChild(meat_1);
					// The short user-data code ("m1" to "f4") tags each placed sprite with its
					// item kind.
					meat_1.setUserData("m1");
					Burger_Item_ArrayList.add(meat_1);
				}
				Sprite meat_2 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS2_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("meat2"))
				{
					attachChild(meat_2);
					meat_2.setUserData("m2");
					Burger_Item_ArrayList.add(meat_2);
				}
				
				Sprite meat_3 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS3_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("meat3"))
				{
					attachChild(meat_3);
					meat_3.setUserData("m3");
					Burger_Item_ArrayList.add(meat_3);
				}
				
				Sprite meat_4 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.MEATS4_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("meat4"))
				{
					attachChild(meat_4);
					meat_4.setUserData("m4");
					Burger_Item_ArrayList.add(meat_4);
				}
				
				Sprite veg_1 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG1_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("veg1"))
				{
					attachChild(veg_1);
					veg_1.setUserData("v1");
					Burger_Item_ArrayList.add(veg_1);
				}
				
				Sprite veg_2 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG2_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("veg2"))
				{
					attachChild(veg_2);
					veg_2.setUserData("v2");
					Burger_Item_ArrayList.add(veg_2);
				}
				
				Sprite veg_3 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG3_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("veg3"))
				{
					attachChild(veg_3);
					veg_3.setUserData("v3");
					Burger_Item_ArrayList.add(veg_3);
				}
				
				Sprite veg_4 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.VEG4_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("veg4"))
				{
					attachChild(veg_4);
					veg_4.setUserData("v4");
					Burger_Item_ArrayList.add(veg_4);
				}
				
				Sprite fruit_1 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT1_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("fruit1"))
				{
					attachChild(fruit_1);
					fruit_1.setUserData("f1");
					Burger_Item_ArrayList.add(fruit_1);
				}
				
				Sprite fruit_2 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT2_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("fruit2"))
				{
					attachChild(fruit_2);
					fruit_2.setUserData("f2");
					Burger_Item_ArrayList.add(fruit_2);
				}
				
				Sprite fruit_3 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT3_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("fruit3"))
				{
					attachChild(fruit_3);
					fruit_3.setUserData("f3");
					Burger_Item_ArrayList.add(fruit_3);
				}
				Sprite fruit_4 =new Sprite(itemX ,itemY, 
						ResourceManager.getInstance().preparing_burger_Region[preparingBurger_tp.FRUIT4_ID],
						ResourceManager.getInstance().vbom);
				if(selected != null && selected.equals("fruit4"))
				{
					attachChild(fruit_4);
					fruit_4.setUserData("f4");
					Burger_Item_ArrayList.add(fruit_4);
				}
				
				
				
		
				}
		}
		// Returning false reports the event as unhandled to the engine. All placement work is done
		// as side effects above.
		return false;
	}
/////////////////// DIalog Xml////////////////////
	AnimatedSprite dialog,yesButton, noButton, transImg;
	TiledTextureRegion dialogueRegion;
	/**
	 * Restores the backdrop to full scale, then grows dialog from 0 to 1 while spinning it 720
	 * degrees (two turns) in 0.4 s. Clearing first stops a closing animation that is still running
	 * from fighting this one.
	 */
	public void appearDialog(){
		  transImg.setScale(1.0f);
  		dialog.clearEntityModifiers();
  		dialog.registerEntityModifier(new ParallelEntityModifier(
  				new ScaleModifier(0.4f, 0.0f, 1.0f),
  				new RotationModifier(0.4f, 0, 720.0f)));
 
 		// These three are registered after the scene's other touch areas at that point. With
 		// front-to-back traversal they are checked first: yes and no before the backdrop, and the
 		// backdrop before everything else. The backdrop's handler returns true, so it absorbs
 		// every touch outside the two buttons.
 		registerTouchArea(transImg);
  		registerTouchArea(noButton);
  		registerTouchArea(yesButton);
	}
	private void dialog() {
		// The 480 by 800 backdrop at (0, 0) covers the whole scene area. Its handler does nothing
		// except consume the touch.
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
				ResMgr().vbom){

			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
		

			}
				return true;
			}
			
		};
		ResMgr().activity.hud.attachChild(transImg);
		// Each dialog sprite shares dialogueRegion and is held on one tile by a single-frame
		// animation. transImg uses tile 4, dialog tile 2, yesButton tile 3 and noButton tile 0.
		transImg.animate(new long[]{1}, new int[]{4});
		// Scale 0 hides the backdrop and, because child scale multiplies, dialog and both buttons
		// with it, until appearDialog runs.
		transImg.setScale(0.0f);
		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
				ResMgr().vbom);
		// dialog also starts at scale 0, so appearDialog's scale-up begins from nothing even
		// though transImg is already back at full scale.
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1}, new int[]{2});
		dialog.setScale(0.0f);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {		
					// Yes ends the whole process at once. No scene change or cleanup runs first.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1}, new int[]{3});

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
    
					// Plays the opening animation backwards, shrinking 1 to 0 and unspinning 720
					// to 0 in parallel over 0.4 s. The listener is attached to the rotation half.
					dialog.registerEntityModifier(new ParallelEntityModifier(
		  	  				new ScaleModifier(0.4f, 1.0f, 0.0f),
		  	  				new RotationModifier(0.4f, 720.0f, 0.0f, new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) {
								// Hidden once the dialog has shrunk, so its close shows.
								transImg.setScale(0.0f);
							}
						})));
					// Registered again by appearDialog.
					unregisterTouchArea(transImg);
					// The touch areas are removed when the button is pressed, not when the
					// animation ends, so the dialog cannot be tapped while it shrinks.
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);

				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1}, new int[]{0});

	}
	/**
	 * Shorthand for the ResourceManager singleton, used by the dialog code.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
	
}
