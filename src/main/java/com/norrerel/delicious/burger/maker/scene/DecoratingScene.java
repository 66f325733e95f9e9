/*
 * Runs the decorating stage of the burger game. The burger built in the previous scene is redrawn
 * as small stacked slices on the chosen bun, and four HUD menus let the player switch the backdrop
 * or drop draggable snacks, drinks and fruit into the scene. Dragging any dropped item onto the
 * basket spins it and hides it. The next arrow swaps the menus for finishing buttons that save or
 * share a screen capture, or take a shorter capture and hand over to the activity's eating view.
 * The `selected` string, the basket sprite and several sprite lists are shared between the touch
 * handlers, so each builder assumes the ones before it have already run.
 */
package com.norrerel.delicious.burger.maker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;
import com.norrerel.delicious.burger.maker.tp_file.bg_change;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Scene whose own children are the backgrounds, the burger and the dropped items. Menus, item
 * holders, the next arrow, the basket and the exit dialog are attached to the activity's hud
 * entity, but their touch areas are still registered on this scene.
 */
public class DecoratingScene extends Scene 
{

	/**
	 * Tiled region shared by the four dialog sprites, which each show one fixed frame: 4 for the
	 * backdrop, 1 for the panel, 3 for yes and 0 for no.
	 */
	TiledTextureRegion dialogueRegion;
	 /**
	  * Exit dialog sprites, built by dialog() and revealed by appearDialog(); transImg and dialog
	  * start at scale 0.
	  */
	 AnimatedSprite transImg, dialog, noButton, yesButton;

	
	/**
	 * Cached in createDecoratingScene(); setBurger() reads its Burger_Item_ArrayList for the
	 * ingredient codes.
	 */
	PreparingBurgerScene preparingBurger;
	/**
	 * Its count field (1, 2 or 3) picks the top piece in setBurger() and the bottom bun in
	 * visible_Burger(); any other value shows neither.
	 */
	Select_Burger_Scene selectBurger;
	/**
	 * bg always stays visible as the base; bg1..bg4 are full-screen overlays, and at most one of
	 * them is shown at a time by the background thumbnails.
	 */
	Sprite bg,bg1,bg2,bg3,bg4;
	Sprite meat_small,tamator_small;
	/**
	 * bg1_btn..bg4_btn are thumbnails inside bg_itemHolder; the four other buttons open the menus
	 * and slide in to x 1, 120, 240 and 360.
	 */
	Sprite bg1_btn,bg2_btn,bg3_btn,bg4_btn,bg_change_btn,samosa_btn,drink_btn,fruite_btn;
	Sprite samosa_1_icon,samosa_2_icon,samosa_3_icon,samosa_4_icon;
	Sprite flower1_btn,flower2_btn,flower3_btn,flower4_btn;
	
	/**
	 * Finishing buttons built by eating_sprites(); save_btn2 and mail_btn2 are pressed-state
	 * overlays shown only while a finger is down.
	 */
	Sprite save_btn,mail_btn;

	Sprite drink_1_icon,drink_2_icon,drink_3_icon,drink_4_icon;
	Sprite basket,table,save_btn2,mail_btn2;
	Sprite fruite_1_icon,fruite_2_icon,fruite_3_icon,fruite_4_icon;
	/**
	 * Bottom buns from invisible_Burger(); all start hidden and visible_Burger() shows one.
	 */
	Sprite burger_1,burger_2,burger_3;
	

	
	/**
	 * Each holder rests at x -500, off the 480-wide screen, and slides to x 30 when its menu
	 * button is pressed; its icons are its children, so they move with it.
	 */
	Sprite bg_itemHolder;
	Sprite drink_itemHolder;
	Sprite samosa_itemHolder;
	Sprite fruit_itemHolder;
	
	Sprite eating_btn;
	Sprite more_btn,eating_text;
	/**
	 * Set by visible_Burger() to the bun it shows; it stays null when count is not 1, 2 or 3.
	 */
	Sprite selectedBurger;
	Sprite next_arrow;
	Sprite home_btn,home_btn2;
	
	ArrayList<Sprite> decorating_button = new ArrayList<Sprite>();
	/**
	 * Snacks and fruit dropped into the scene; the next arrow unregisters their touch areas and
	 * the eating capture hides them.
	 */
	ArrayList<Sprite> decorating_items_on_main_screen = new ArrayList<Sprite>();
	/**
	 * Background, snack and fruit icons; the next arrow unregisters and hides each one.
	 */
	ArrayList<Sprite> decorating_menu_on_main_screen = new ArrayList<Sprite>();
	/**
	 * The three bottom buns, all hidden once the eating capture is taken.
	 */
	ArrayList<Sprite> eating_item_ArrayList = new ArrayList<Sprite>();
	/**
	 * The four item holders, hidden by the next arrow.
	 */
	ArrayList<Sprite> itemHolder_ArrayList = new ArrayList<Sprite>();
	/**
	 * Dropped drinks; the next arrow unregisters their touch areas.
	 */
	ArrayList<Sprite> drinks_ArrayList = new ArrayList<Sprite>();

	/**
	 * Written by a menu icon just before it calls the matching *_on_main_screen() builder, which
	 * compares it against fixed keys to choose the one sprite to attach. It is null until the
	 * first icon touch, so the builders must not run before that.
	 */
	String selected;
	
	/**
	 * Same singleton as ResMgr(); both helpers are used interchangeably.
	 */
	private ResourceManager getResourceManager()
	{
		return ResourceManager.getInstance();
	}
	/**
	 * Call order matters. The two singletons must be set before setBurger() and visible_Burger()
	 * read them. dialogueRegion must be loaded before dialog() builds its sprites. Background()
	 * creates basket, which every drag handler tests against. invisible_Burger() must run before
	 * visible_Burger(), which shows one of its sprites. Scene children draw in attach order, so
	 * the base background comes first, then bg1..bg4, then the burger layers, then the buns.
	 */
	public void createDecoratingScene()
	{
		selectBurger= Select_Burger_Scene.getInstance();
		preparingBurger = PreparingBurgerScene.getInstance();
		// Binding on action down makes later move and up events go to the area that got the down
		// event, even once the finger leaves it. The drag handlers depend on this, or a fast drag
		// would drop the sprite.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		// Must load before dialog(), which builds all four dialog sprites from this region.
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		Background();
		bg_change();
		setBurger();
		Samosa();
		Drink();
		fruite();
		invisible_Burger();
		visible_Burger();
		dialog();
		// Requested only after the whole scene and HUD are built.
		ResourceManager.getInstance().activity.showAdMobInterstitial();
	}
	
	
	/**
	 * Rebuilds the burger from the ingredient codes of the previous scene, bottom to top, then
	 * places the top piece of the chosen bun above the last slice.
	 */
	private void setBurger()
	{
		// Only reads the previous scene's list. The new slices go into burger_slices.
		burger = preparingBurger.Burger_Item_ArrayList;
	        
					// Each recognised slice is drawn at the current y, and then y moves 10 up. For
					// three slices that gives y = 590, 580 and 570, leaving y = 560 for the top
					// piece.
					float x,y;
					x = 114;
					y = 590;
					// burger_region keeps the previous match when an ingredient is not recognised
					TextureRegion burger_region = null;
					// A code read before any code has been recognised leaves burger_region null,
					// and no sprite is added for it.
					for(int i=0;i<burger.size();i++)
					{
						// Codes m1..m4, v1..v4 and f1..f4 map one by one to small slice regions;
						// the comparison uses toString() of each item's user data.
						if(burger.get(i).getUserData().toString().equals("m1"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.MEAT1_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("m2"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.MEATS2_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("m3"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.MEATS3_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("m4"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.MEAT4_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("v1"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.VEG1_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("v2"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.VEG2_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("v3"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.VEG3_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("v4"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.VEG4_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("f1"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.FRUIT1_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("f2"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.FRUIT2_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("f3"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.FRUIT3_SMALL_ID];
						}else if(burger.get(i).getUserData().toString().equals("f4"))
						{
							burger_region=ResourceManager.getInstance().decorating_Region[bg_change.FRUIT4_SMALL_ID];
						}
					
						
				
						if(burger_region!=null)
						{
							// Each slice is 221x30 and only 10 px above the one below, so the
							// slices overlap; later slices are attached later and draw over
							// earlier ones.
							Sprite food_burger=new Sprite(x, y,221, 30, burger_region, getResourceManager().vbom);
							DecoratingScene.this.attachChild(food_burger);
							y=y-10;
							burger_slices.add(food_burger);
						}
					}
					
					// Count 1 puts its top piece 16 px above the next free slot; with three slices
					// that is y = 560 - 16 = 544. Counts 2 and 3 use offsets of 18 and 17.
					if(selectBurger.count==1)
					{
						Sprite food_burger = new Sprite(x, y-16, 221,45, getResourceManager().decorating_Region[bg_change.BURGER_1_UPPERPART_ID], getResourceManager().vbom);
						DecoratingScene.this.attachChild(food_burger);
						// Scales from 10 down to 1 over 0.7 s, so the top piece appears to fall
						// onto the stack.
						food_burger.registerEntityModifier(new ScaleModifier(0.7f, 10, 1));
						// Kept in burger_slices so that the eating capture can hide it with the
						// slices.
						burger_slices.add(food_burger);
					}
					
					if(selectBurger.count==2)
					{
						Sprite food_burger = new Sprite(x, y-18, 221,45, getResourceManager().decorating_Region[bg_change.BURGER_2_UPPERPART_ID], getResourceManager().vbom);
						DecoratingScene.this.attachChild(food_burger);
						food_burger.registerEntityModifier(new ScaleModifier(0.7f, 10, 1));
						burger_slices.add(food_burger);
					}
					
					if(selectBurger.count==3)
					{
						Sprite food_burger = new Sprite(x, y-17, 221,45, getResourceManager().decorating_Region[bg_change.BURGER_3_UPPERPART_ID], getResourceManager().vbom);
						DecoratingScene.this.attachChild(food_burger);
						food_burger.registerEntityModifier(new ScaleModifier(0.7f, 10, 1));
						burger_slices.add(food_burger);
					}
					
					
	}
	
	
	int i;

	/**
	 * burger is null until setBurger() runs. burger_slices collects every slice and top piece so
	 * capture_image_Eating() can hide them.
	 */
	List<Sprite> burger,burger_slices = new ArrayList<Sprite>();
	


	/**
	 * Builds the base background, the next arrow and the basket; the basket must exist before any
	 * item can be dragged, because every drag handler tests against it.
	 */
	private void Background()
	{
		bg = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().decorating_Region[bg_change.BG1_ID], ResourceManager.getInstance().vbom);
		this.attachChild(bg);
	
		// The next arrow ends decorating: it builds the finishing buttons, hides the menus and
		// turns off dragging of the dropped items.
		next_arrow = new Sprite(311, 690, ResourceManager.getInstance().decorating_Region[bg_change.NEXT_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Builds the save, mail, eat and more buttons before the menus are hidden.
					eating_sprites();
					basket.setVisible(false);
					bg_change_btn.setVisible(false);
					samosa_btn.setVisible(false);
					drink_btn.setVisible(false);
					fruite_btn.setVisible(false);
					// Removes the four menu buttons' touch areas as well as hiding them, so hidden
					// buttons can't reopen a panel.
					unregister_button();
					// Parked at (1000, 1000), outside the 480x800 layout, because its touch area
					// stays registered.
					next_arrow.setPosition(1000, 1000);
					
					for(int i=0;i<drinks_ArrayList.size();i++)
					{
						unregisterTouchArea(drinks_ArrayList.get(i));
					}
					// Dropped snacks and fruit stay visible for the captures but can no longer be
					// dragged.
					for(int i=0;i<decorating_items_on_main_screen.size();i++)
					{
						unregisterTouchArea(decorating_items_on_main_screen.get(i));
					}
					for(int i=0;i<decorating_menu_on_main_screen.size();i++)
					{
						unregisterTouchArea(decorating_menu_on_main_screen.get(i));
						decorating_menu_on_main_screen.get(i).setVisible(false);
					}
					for(int i=0;i<itemHolder_ArrayList.size();i++)
					{
						itemHolder_ArrayList.get(i).setVisible(false);
					}
					for(int i=0;i<drinks_ArrayList.size();i++)
					{
						unregisterTouchArea(drinks_ArrayList.get(i));
					}

					
					
					
					// Sound plays when the stored value is 0 or 2; a missing preference reads as
					// 0, so sound is on by default.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0 ||ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2)
					{
						// Rewinds first so that a quick second tap replays the sound from the
						// start.
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		ResourceManager.getInstance().activity.hud.attachChild(next_arrow);
		registerTouchArea(next_arrow);
		// Swings between x 320 and 360 forever, taking the place of the initial x of 311 once it
		// starts.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 320,360), new MoveXModifier(0.5f, 360,320))));
		
		
		// 90x80 at the bottom-left corner; any dropped item dragged so that it overlaps this
		// sprite is spun and hidden.
		basket = new Sprite(0, 720, 90,80, ResourceManager.getInstance().decorating_Region[bg_change.BASKET_ID], ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(basket);

	}
	
	/**
	 * Builds the background menu: the opener button, the off-screen holder with four thumbnails,
	 * and the four hidden full-screen overlays.
	 */
	private void bg_change()
	{
		bg_itemHolder = new Sprite(-500, 190, ResourceManager.getInstance().decorating_Region[bg_change.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(bg_itemHolder);
		itemHolder_ArrayList.add(bg_itemHolder);
		
		
		// Starts at x -100, off screen; after a 1 s delay it bounces in to x 1 over 0.5 s. The
		// other openers follow at 1.3, 1.6 and 1.9 s, so they arrive one after another.
		bg_change_btn = new Sprite(-100, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTN_BG_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Slides the holder from x -500 to 30 in 0.5 s. unregister_button() then
					// leaves only the panel's icons active until one is picked.
					bg_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, -500, 30));
					unregister_button();
					
				}
				return true;
			}
		};
		ResourceManager.getInstance().activity.hud.attachChild(bg_change_btn);
		registerTouchArea(bg_change_btn);
		bg_change_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),new MoveXModifier(0.5f, bg_change_btn.getX(), 1,EaseBounceOut.getInstance())));
		// Endless pulse between scale 1 and 0.9, one full cycle per second; it runs alongside the
		// slide-in.
		bg_change_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
	
	
		
		// The thumbnail coordinates are relative to bg_itemHolder, because the thumbnail is its
		// child.
		bg1_btn = new Sprite(80, 40, 90, 120, ResourceManager.getInstance().decorating_Region[bg_change.BG1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Shows only the chosen overlay. It then parks the holder back off screen and
					// restores the menu buttons, which every icon in this class does after its
					// pick.
					bg1.setVisible(true);
					bg4.setVisible(false);
					bg2.setVisible(false);
					bg3.setVisible(false);
					bg_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
	bg_itemHolder.attachChild(bg1_btn);
	registerTouchArea(bg1_btn);
		decorating_menu_on_main_screen.add(bg1_btn);
		
		
		bg2_btn = new Sprite(260, 40, 90, 120, ResourceManager.getInstance().decorating_Region[bg_change.BG2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg2.setVisible(true);
					bg1.setVisible(false);
					bg3.setVisible(false);
					bg4.setVisible(false);
					bg_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
	bg_itemHolder.attachChild(bg2_btn);
	registerTouchArea(bg2_btn);
		decorating_menu_on_main_screen.add(bg2_btn);
		
		
		bg3_btn = new Sprite(80, 170, 90, 120, ResourceManager.getInstance().decorating_Region[bg_change.BG3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg3.setVisible(true);
					bg1.setVisible(false);
					bg2.setVisible(false);
					bg4.setVisible(false);
					bg_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
	bg_itemHolder.attachChild(bg3_btn);
	registerTouchArea(bg3_btn);
		decorating_menu_on_main_screen.add(bg3_btn);
		
		
		bg4_btn = new Sprite(260, 170, 90, 120, ResourceManager.getInstance().decorating_Region[bg_change.BG4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg4.setVisible(true);
					bg1.setVisible(false);
					bg2.setVisible(false);
					bg3.setVisible(false);
					bg_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
	bg_itemHolder.attachChild(bg4_btn);
	registerTouchArea(bg4_btn);
		decorating_menu_on_main_screen.add(bg4_btn);
	
		// The overlays are attached after the base bg and before the burger sprites, so they cover
		// the base but draw beneath the burger.
		bg1 = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().decorating_Region[bg_change.BG1_ID], ResourceManager.getInstance().vbom);
		this.attachChild(bg1);
		bg1.setVisible(false);
		
		bg2 = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().decorating_Region[bg_change.BG2_ID], ResourceManager.getInstance().vbom);
		this.attachChild(bg2);
		bg2.setVisible(false);
		
		bg3 = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().decorating_Region[bg_change.BG3_ID], ResourceManager.getInstance().vbom);
		this.attachChild(bg3);
		bg3.setVisible(false);
		
		bg4 = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().decorating_Region[bg_change.BG4_ID], ResourceManager.getInstance().vbom);
		this.attachChild(bg4);
		 bg4.setVisible(false);

	}

	/**
	 * Builds the snack menu; its four icons each set a key in `selected` and then call
	 * samosa_on_main_screen().
	 */
	private void Samosa()
	{
		// Created at y 180, but the icon handlers park it at y 190, so it sits 10 px lower after
		// the first pick.
		samosa_itemHolder = new Sprite(-500, 180, ResourceManager.getInstance().decorating_Region[bg_change.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(samosa_itemHolder);
		itemHolder_ArrayList.add(samosa_itemHolder);
		samosa_btn = new Sprite(-100, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTN_ADONS_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{

					samosa_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, -500, 30));
					unregister_button();
					
				}
				return true;
			}
		};
	ResourceManager.getInstance().activity.hud.attachChild(samosa_btn);
	registerTouchArea(samosa_btn);
	// Slides in to x 120 after 1.3 s, the second of the four openers.
	samosa_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.3f),new MoveXModifier(0.5f, samosa_btn.getX(), 120,EaseBounceOut.getInstance())));
	samosa_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
	
	
		
		samosa_1_icon = new Sprite(75, 60, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Must be set before samosa_on_main_screen(), which reads it to choose which
					// snack to attach.
					selected = "samosa1";
					samosa_on_main_screen();
					samosa_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		samosa_itemHolder.attachChild(samosa_1_icon);
		registerTouchArea(samosa_1_icon);
		decorating_menu_on_main_screen.add(samosa_1_icon);
		
	
		
		samosa_2_icon = new Sprite(260, 60, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "samosa2";
					samosa_on_main_screen();
					samosa_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		samosa_itemHolder.attachChild(samosa_2_icon);
		registerTouchArea(samosa_2_icon);
		decorating_menu_on_main_screen.add(samosa_2_icon);
		
	
		
		samosa_3_icon = new Sprite(75, 175, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "samosa3";
					samosa_on_main_screen();
					samosa_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		samosa_itemHolder.attachChild(samosa_3_icon);
		registerTouchArea(samosa_3_icon);
		decorating_menu_on_main_screen.add(samosa_3_icon);
		
	
		
		samosa_4_icon = new Sprite(260, 175, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "samosa4";
					samosa_on_main_screen();
					samosa_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		samosa_itemHolder.attachChild(samosa_4_icon);
		registerTouchArea(samosa_4_icon);
		decorating_menu_on_main_screen.add(samosa_4_icon);
		
	
		
	}
	
	
	/**
	 * Creates all four candidate snack sprites on each call, but attaches, registers and lists
	 * only the one whose key matches `selected`; the other three are never attached. Each call
	 * adds one more copy, so the same snack can be dropped any number of times.
	 */
	private void samosa_on_main_screen()
	{
		// Every dropped snack starts at (12, 515) at 100x100.
		final Sprite samosa_1 = new Sprite(12, 515, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Only move events are handled, so a plain tap does nothing; a drag relies on the
				// action-down binding that was set in createDecoratingScene().
				if(pSceneTouchEvent.isActionMove())
				{
					
					// Centres the sprite under the finger: a touch at (200, 300) on a 100x100
					// sprite puts its corner at (150, 250).
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					// Each move event that still overlaps the basket registers one more 0.3 s
					// spin, and any spin that finishes hides the sprite. It stays attached and
					// registered while it is hidden.
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								// Hiding happens only after the spin finishes, so the item is seen
								// turning as it goes into the basket.
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		// The equals() call requires `selected` to be non-null; a key that matches no snack
		// attaches nothing.
		if(selected.equals("samosa1"))
		{
			DecoratingScene.this.attachChild(samosa_1);
			registerTouchArea(samosa_1);
			decorating_items_on_main_screen.add(samosa_1);
		}
		
		Sprite samosa_2 = new Sprite(12, 515, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("samosa2"))
		{
			DecoratingScene.this.attachChild(samosa_2);
			registerTouchArea(samosa_2);
			decorating_items_on_main_screen.add(samosa_2);
		}
		
		Sprite samosa_3 = new Sprite(12, 515, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("samosa3"))
		{
			DecoratingScene.this.attachChild(samosa_3);
			registerTouchArea(samosa_3);
			decorating_items_on_main_screen.add(samosa_3);
		}
		
		Sprite samosa_4 = new Sprite(12, 515, 100, 100, ResourceManager.getInstance().decorating_Region[bg_change.SAMOSA4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("samosa4"))
		{
			DecoratingScene.this.attachChild(samosa_4);
			registerTouchArea(samosa_4);
			decorating_items_on_main_screen.add(samosa_4);
		}
	}
	
	
	
	/**
	 * Builds the drink menu in the same way as the snack menu, with the opener sliding in to x 240
	 * after 1.6 s.
	 */
	private void Drink()
	{
		drink_itemHolder = new Sprite(-500, 190, ResourceManager.getInstance().decorating_Region[bg_change.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(drink_itemHolder);
		itemHolder_ArrayList.add(drink_itemHolder);
		drink_btn = new Sprite(-100, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTN_DRINK_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					drink_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, -500, 30));
					unregister_button();
					
				}
				return true;
			}
		};
	ResourceManager.getInstance().activity.hud.attachChild(drink_btn);
	registerTouchArea(drink_btn);
		drink_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.6f),new MoveXModifier(0.5f, drink_btn.getX(), 240,EaseBounceOut.getInstance())));
		drink_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
		
		// The icon widths differ (80 for the first, 60 for the others) and all are 100 high; the
		// positions are relative to drink_itemHolder.
		drink_1_icon = new Sprite(90, 55, 80, 100, ResourceManager.getInstance().decorating_Region[bg_change.DRINK1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Must be set before drink_on_main_screen(), which reads it to choose which
					// drink to attach.
					selected = "drink1";
					drink_on_main_screen();
					drink_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		// These icons are registered as touch areas but are not added to
		// decorating_menu_on_main_screen.
		drink_itemHolder.attachChild(drink_1_icon);
		registerTouchArea(drink_1_icon);
		
		drink_2_icon = new Sprite(265, 55, 60, 100, ResourceManager.getInstance().decorating_Region[bg_change.DRINK2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "drink2";
					drink_on_main_screen();
					drink_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		drink_itemHolder.attachChild(drink_2_icon);
		registerTouchArea(drink_2_icon);
		
		drink_3_icon = new Sprite(90, 180, 60, 100, ResourceManager.getInstance().decorating_Region[bg_change.DRINK3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "drink3";
					drink_on_main_screen();
					drink_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		drink_itemHolder.attachChild(drink_3_icon);
		registerTouchArea(drink_3_icon);
		
		drink_4_icon = new Sprite(260, 180, 60, 100, ResourceManager.getInstance().decorating_Region[bg_change.DRINK4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "drink4";
					drink_on_main_screen();
					drink_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		drink_itemHolder.attachChild(drink_4_icon);
		registerTouchArea(drink_4_icon);
		
	}
	
	/**
	 * Same pattern as samosa_on_main_screen(): four candidates are built and only the drink
	 * matching `selected` is attached, registered and stored in drinks_ArrayList.
	 */
	private void drink_on_main_screen()
	{
		// No size is given, so each drink takes its texture region's own size; all of them start
		// at (312, 380).
		Sprite drink_1 = new Sprite(312, 380, ResourceManager.getInstance().decorating_Region[bg_change.DRINK1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					// Centres the drink under the finger, using the same sum as the snack drag.
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("drink1"))
		{
			DecoratingScene.this.attachChild(drink_1);
			registerTouchArea(drink_1);
			// drinks_ArrayList is only unregistered by the next arrow; the eating capture's hide
			// loops do not walk it.
			drinks_ArrayList.add(drink_1);
		}
		
		Sprite drink_2 = new Sprite(312, 380, ResourceManager.getInstance().decorating_Region[bg_change.DRINK2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("drink2"))
		{
			DecoratingScene.this.attachChild(drink_2);
			registerTouchArea(drink_2);
			drinks_ArrayList.add(drink_2);
		}
		
		Sprite drink_3 = new Sprite(312, 380, ResourceManager.getInstance().decorating_Region[bg_change.DRINK3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("drink3"))
		{
			DecoratingScene.this.attachChild(drink_3);
			registerTouchArea(drink_3);
			drinks_ArrayList.add(drink_3);
		}
		
		Sprite drink_4 = new Sprite(312, 380, ResourceManager.getInstance().decorating_Region[bg_change.DRINK4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("drink4"))
		{
			DecoratingScene.this.attachChild(drink_4);
			registerTouchArea(drink_4);
			drinks_ArrayList.add(drink_4);
		}
	
	}
	
	/**
	 * Builds the fruit menu, with the opener sliding in last, to x 360 after 1.9 s.
	 */
	private void fruite()
	{
		fruit_itemHolder = new Sprite(-500, 190, ResourceManager.getInstance().decorating_Region[bg_change.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(fruit_itemHolder);
		itemHolder_ArrayList.add(fruit_itemHolder);
		
		fruite_btn = new Sprite(-100, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTN_FRUITE_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					
					fruit_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, -500, 30));
					unregister_button();
					
				}
				return true;
			}
		};
	ResourceManager.getInstance().activity.hud.attachChild(fruite_btn);
	registerTouchArea(fruite_btn);
		fruite_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.9f),new MoveXModifier(0.5f, fruite_btn.getX(), 360,EaseBounceOut.getInstance())));
		fruite_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
	
		
		fruite_1_icon = new Sprite(80, 50, 100, 103, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Must be set before fruite_on_main_screen(), which reads it to choose which
					// fruit to attach.
					selected = "fruite1";
					fruite_on_main_screen();
					fruit_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		fruit_itemHolder.attachChild(fruite_1_icon);
		registerTouchArea(fruite_1_icon);
		decorating_menu_on_main_screen.add(fruite_1_icon);
		
		
		
		
		fruite_2_icon = new Sprite(255, 50, 100, 103, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "fruite2";
					fruite_on_main_screen();
					fruit_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		fruit_itemHolder.attachChild(fruite_2_icon);
		registerTouchArea(fruite_2_icon);
		decorating_menu_on_main_screen.add(fruite_2_icon);
		
		
		
		
		fruite_3_icon = new Sprite(80, 195, 100, 103, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "fruite3";
					fruite_on_main_screen();
					fruit_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		fruit_itemHolder.attachChild(fruite_3_icon);
		registerTouchArea(fruite_3_icon);
		decorating_menu_on_main_screen.add(fruite_3_icon);
		
		
		
		
		fruite_4_icon = new Sprite(255, 195, 100, 103, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selected = "fruite4";
					fruite_on_main_screen();
					fruit_itemHolder.setPosition(-500, 190);
					register_button();
					
				}
				return true;
			}
		};
		fruit_itemHolder.attachChild(fruite_4_icon);
		registerTouchArea(fruite_4_icon);
		decorating_menu_on_main_screen.add(fruite_4_icon);
		
	
		
	}
	
	
	/**
	 * Same pattern as the other item builders, adding the matched fruit to
	 * decorating_items_on_main_screen. Fruits are 125x128 at y 555, with start x 212, 172, 272 and
	 * 272.
	 */
	private void fruite_on_main_screen()
	{
		Sprite fruite_1 = new Sprite(212, 555, 125, 128, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					// Centres the fruit under the finger; a touch at (300, 600) on a 125x128
					// sprite puts its corner at (237.5, 536).
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		// A key that matches no fruit attaches nothing.
		if(selected.equals("fruite1"))
		{
			DecoratingScene.this.attachChild(fruite_1);
			registerTouchArea(fruite_1);
			decorating_items_on_main_screen.add(fruite_1);
		}
		
		Sprite fruite_2 = new Sprite(172, 555, 125, 128, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("fruite2"))
		{
			DecoratingScene.this.attachChild(fruite_2);
			registerTouchArea(fruite_2);
			decorating_items_on_main_screen.add(fruite_2);
		}
		
		Sprite fruite_3 = new Sprite(272, 555, 125, 128, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("fruite3"))
		{
			DecoratingScene.this.attachChild(fruite_3);
			registerTouchArea(fruite_3);
			decorating_items_on_main_screen.add(fruite_3);
		}
		
		Sprite fruite_4 = new Sprite(272, 555, 125, 128, ResourceManager.getInstance().decorating_Region[bg_change.FRUITE_4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					
					setPosition(pSceneTouchEvent.getX()-(getWidth()/2) ,pSceneTouchEvent.getY() - (getHeight()/2));
					
					if (collidesWith(basket))
					{
						registerEntityModifier(new RotationModifier(0.3f, 0, 360, new IEntityModifier.IEntityModifierListener() 
			        	{
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) 
							{
								
								pItem.setVisible(false);
									
							}
						}));
					}
					
				}
				return true;
			}
		};
		if(selected.equals("fruite4"))
		{
			DecoratingScene.this.attachChild(fruite_4);
			registerTouchArea(fruite_4);
			decorating_items_on_main_screen.add(fruite_4);
		}
	}
	
	
	/**
	 * Called when a panel opens, so that the openers can't start a second panel while one is
	 * showing. Back-to-front makes the scene test touch areas in the order they were registered.
	 */
	private void unregister_button()
	{
		unregisterTouchArea(bg_change_btn);
		unregisterTouchArea(samosa_btn);
		unregisterTouchArea(drink_btn);
		unregisterTouchArea(fruite_btn);
		// The traversal mode changes which registered area is tested first when touch areas
		// overlap.
		setOnAreaTouchTraversalBackToFront();
	}
	
	/**
	 * Called after an icon pick or a background choice. The openers are registered again, which
	 * places them last, and front-to-back tests the last registered areas first.
	 */
	private void register_button()
	{
		registerTouchArea(bg_change_btn);
		registerTouchArea(samosa_btn);
		registerTouchArea(drink_btn);
		registerTouchArea(fruite_btn);
		setOnAreaTouchTraversalFrontToBack();
	}
	
	/**
	 * All three buns are built and hidden up front, so visible_Burger() only has to show one, and
	 * the eating capture can hide all three without checking which one was shown.
	 */
	private void invisible_Burger()
	{
		// Same x and width as the slices in setBurger(), so the bun lines up under the stack; it
		// is attached after the slices, so it draws over their lower edge.
		burger_1 = new Sprite(114, 595,221, 45, ResourceManager.getInstance().decorating_Region[bg_change.BURGER_1_DOWNPART_ID], ResourceManager.getInstance().vbom);
		DecoratingScene.this.attachChild(burger_1);
		burger_1.setVisible(false);
		eating_item_ArrayList.add(burger_1);
		
		
		
		burger_2 = new Sprite(114, 595,221, 45, ResourceManager.getInstance().decorating_Region[bg_change.BURGER_2_DOWNPART_ID], ResourceManager.getInstance().vbom);
		DecoratingScene.this.attachChild(burger_2);
		burger_2.setVisible(false);

		eating_item_ArrayList.add(burger_2);
		
		
		
		burger_3 = new Sprite(114, 595,221, 45, ResourceManager.getInstance().decorating_Region[bg_change.BURGER_3_DOWNPART_ID], ResourceManager.getInstance().vbom);
		DecoratingScene.this.attachChild(burger_3);
		burger_3.setVisible(false);
		eating_item_ArrayList.add(burger_3);
	
		
		
	}
	
	
	
	/**
	 * Must run after invisible_Burger(). Only the bun matching count is shown, and the others stay
	 * hidden.
	 */
	private void visible_Burger()
	{
		if(selectBurger.count==1)
		{
			burger_1.setVisible(true);
			// Scales from 10 to 1 over 2 s, which is slower than the 0.7 s top-piece drop in
			// setBurger().
			burger_1.registerEntityModifier(new ScaleModifier(2.0f, 10, 1));
			selectedBurger = burger_1;
		}
		
		if(selectBurger.count==2)
		{
			burger_2.setVisible(true);
			burger_2.registerEntityModifier(new ScaleModifier(2.0f, 10, 1));
			selectedBurger = burger_2;
			
		}
		if(selectBurger.count==3)
		{
			burger_3.setVisible(true);
			burger_3.registerEntityModifier(new ScaleModifier(2.0f, 10, 1));
			selectedBurger = burger_3;
		}
	
	}
	
	
	/**
	 * Set to 1 by the eat button.
	 */
	int eatCount;

	/**
	 * Builds the finishing buttons on the scene itself, not the hud. Each slides from x -200 with
	 * EaseBounceInOut, to x 1, 120, 240 and 360 over 1, 1.3, 1.6 and 1.9 s, and pulses like the
	 * menu openers. It is called once, by the next arrow's down event, and that arrow is then
	 * parked off screen.
	 */
	private void eating_sprites()
	{
		
		save_btn = new Sprite(-200, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTTN_SAVE_1_ID], ResourceManager.getInstance().vbom)
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown())
				{
					// Shows the pressed overlay at once; the up branch below hides it again, which
					// works because up events are bound to the area that got the down event.
					save_btn2.setVisible(true);
					
					// Starts a full-screen capture; the file is written later, from the capture
					// entity's callback.
					capture_image();
					
					// Plays unless the preference is exactly 1; a missing preference reads as 0,
					// so the sound plays.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						SoundClass.getInstance().camera_sound.seekTo(0);
						SoundClass.getInstance().camera_sound.play();
					}
					}
				if(pSceneTouchEvent.isActionUp())
				{
					save_btn2.setVisible(false);
					
				}
				
				return true;
			}
	
		};
		this.attachChild(save_btn);
		registerTouchArea(save_btn);
		save_btn.registerEntityModifier(new MoveXModifier(1f, -200, 1,EaseBounceInOut.getInstance()));
		save_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
		
		// The pressed overlay sits at x 1, the end point of save_btn's slide, so the two line up
		// once the slide is done.
		save_btn2 = new Sprite(1, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTTN_SAVE_2_ID], ResourceManager.getInstance().vbom);
		this.attachChild(save_btn2);
		save_btn2.setVisible(false);
		
		
		mail_btn = new Sprite(-200, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTTN_MAIL_1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
				      // Shares the PNG that capture_image() writes, captured anew first so that it
				      // is there and shows the burger as it is now.
				      capture_image();
				      // The same folder and file name that capture_image() writes to.
				      File sharedImage = new File(Environment.getExternalStorageDirectory() + "/ExampleStudio/ExampleStudio.png");
				        Intent sendIntent = new Intent();
				        sendIntent.setAction(Intent.ACTION_SEND);
				        sendIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(sharedImage));
				        sendIntent.setType("image/png");
				        // createChooser lets the user pick the app that receives the image.
				        ResourceManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent,"Picture Share"));
					 	
						mail_btn2.setVisible(true);
					}
					if(pSceneTouchEvent.isActionUp())
					{
						mail_btn2.setVisible(false);
						
					}
				
					return true;
			}
			
		};
		this.attachChild(mail_btn);
		registerTouchArea(mail_btn);
		mail_btn.registerEntityModifier(new MoveXModifier(1.3f, -200, 120,EaseBounceInOut.getInstance()));
		mail_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
		
		// Sits at x 120, the end point of mail_btn's slide.
		mail_btn2 = new Sprite(120, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTTN_MAIL_2_ID], ResourceManager.getInstance().vbom);
		this.attachChild(mail_btn2);
		mail_btn2.setVisible(false);
		
		
		
		
		// Starts the eating hand-off. It works only once, because its handler removes its own
		// touch area before anything else.
		eating_btn = new Sprite(-200, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTTN_EAT_1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					eatCount=1;
					unregisterTouchArea(eating_btn);
					// The capture is taken before the buttons move off screen, but it is written
					// later, on a draw pass, after all the moves on the lines below.
					capture_image_Eating();
					ResourceManager.getInstance().activity.toastOnUIThread("Start Eating");
					// Parks every finishing button at (1000, 1000), outside the 480x800 layout.
					// save_btn, mail_btn and more_btn stay registered, so this keeps them out of
					// reach.
					save_btn.setPosition(1000,1000);
					save_btn2.setPosition(1000,1000);
					mail_btn.setPosition(1000,1000);
					mail_btn2.setPosition(1000,1000);
					eating_btn.setPosition(1000,1000);
					more_btn.setPosition(1000,1000);
				}
				
					return true;
			}
			
		};
		this.attachChild(eating_btn);
		registerTouchArea(eating_btn);
		eating_btn.registerEntityModifier(new MoveXModifier(1.6f, -200, 240,EaseBounceInOut.getInstance()));
		eating_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));

		
		// Opens a store page through the market: scheme; when no app can handle it, startActivity
		// throws ActivityNotFoundException and the web form of the same page is opened instead.
		more_btn = new Sprite(-200, 65, ResourceManager.getInstance().decorating_Region[bg_change.BTTN_MORE_1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{

					try {
						ResourceManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id="+"Example+Studio")));
					} catch (ActivityNotFoundException e) {
						ResourceManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
					}
				}
					return true;
				
					
			}
			
		};
		this.attachChild(more_btn);
		registerTouchArea(more_btn);
		
		more_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 360,EaseBounceInOut.getInstance()));
		more_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
		
		
	}
	

	
	
	/**
	 * Captures the upper part of the display into the eating folder. When it succeeds, it hides
	 * the burger and the dropped items and calls the activity's show_eating_xml().
	 */
	public void capture_image_Eating() 
	{
		DisplayMetrics dm = new DisplayMetrics();
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Height is two thirds of the display height, cut down to an int: 1280 / 1.5 gives 853.33,
		// which becomes 853. Width is the full display width.
		int screenHeight = (int) (dm.heightPixels/1.5f);
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);
		ScreenCapture snapShot =new ScreenCapture();
		// mkdir() creates only this one level under external storage; its result is not checked,
		// and a write that fails reaches onScreenCaptureFailed.
		File eatingFolder= new File(Environment.getExternalStorageDirectory()+ "/EatingFolder");
		if (!eatingFolder.exists()) 
		{
			eatingFolder.mkdir();
		}
		// The ScreenCapture entity only works while it is attached and drawn, so the pixels are
		// read on a later draw pass and capture() itself returns at once. Each call attaches a new
		// capture entity.
		this.attachChild(snapShot);
		snapShot.capture(0, 0, screenWidth,screenHeight, eatingFolder.getAbsolutePath()+"/image_to_eat.png", new ScreenCapture.IScreenCaptureCallback() {
			
			@Override
			public void onScreenCaptureFailed(String pFilePath, Exception pException) {
				ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
				
			}
			
			@Override
			public void onScreenCaptured(String pFilePath) {
				// Hides the dropped snacks and fruit, the three buns, every slice and top piece,
				// and the basket; dropped drinks are not in any of these lists.
				for(int i=0;i<decorating_items_on_main_screen.size();i++)
				{
					decorating_items_on_main_screen.get(i).setVisible(false);
				}
				for(int i=0;i<eating_item_ArrayList.size();i++)
				{
					eating_item_ArrayList.get(i).setVisible(false);
				}
				for(int i=0;i<burger_slices.size();i++)
				{
					burger_slices.get(i).setVisible(false);
				}
				basket.setVisible(false);
			// Called only after the capture succeeds, from inside the capture callback.
			ResourceManager.getInstance().activity.show_eating_xml();
				
			}
		});
		}



	/**
	 * Captures the whole display into the same PNG that the mail button shares, and shows a toast
	 * on success or failure.
	 */
	public void capture_image() 
	{
		DisplayMetrics dm = new DisplayMetrics();
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Full display height here, unlike the two-thirds height of the eating capture.
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);
		ScreenCapture snapShot =new ScreenCapture();
		File saveFolder= new File(Environment.getExternalStorageDirectory()+ "/ExampleStudio");
		if (!saveFolder.exists()) 
		{
			// Created one level deep, as in capture_image_Eating(); if the folder can't be
			// created, the callback's failure branch shows the toast.
			saveFolder.mkdir();
		}
		this.attachChild(snapShot);
		// The result goes to a fixed file name, so each save replaces the last capture.
		snapShot.capture(0, 0, screenWidth,screenHeight, saveFolder.getAbsolutePath()+"/ExampleStudio.png", new ScreenCapture.IScreenCaptureCallback() {
			
			@Override
			public void onScreenCaptureFailed(String pFilePath, Exception pException) {
				ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
				
			}
			
			@Override
			public void onScreenCaptured(String pFilePath) {
				ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in Example Studio Directory");			}
		});
		}
	
	
	/**
	 * Reveals the exit dialog that dialog() built at scale 0. transImg jumps to scale 1, and the
	 * panel grows from 0 to 1 while spinning 720 degrees in 0.4 s.
	 */
	public void appearDialog() {
	
	        // The three areas are registered last, so front-to-back tests yes and no first and
	        // then the full-screen backdrop. The backdrop returns true, which keeps touches off
	        // the areas behind it.
	        registerTouchArea(transImg);
	        registerTouchArea(noButton);
	        registerTouchArea(yesButton);
	        transImg.setScale(1);
	        // Clears any earlier grow-and-spin, so that a second call starts the animation again
	        // from scale 0.
	        dialog.clearEntityModifiers();
	        dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1),
	                        new RotationModifier(0.4f, 0, 720)));
		        setOnAreaTouchTraversalFrontToBack();
		        // Hides the activity's image view while the dialog is up.
		        ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
	}

	
	   /**
	    * Builds the exit dialog at scale 0: a full-screen backdrop on the hud with the panel as
	    * its child and the yes and no buttons as the panel's children. It is not registered for
	    * touch until appearDialog() runs.
	    */
	   private void dialog() 
	   {
	   // The backdrop's handler does nothing with the event but returns true, which only matters
	   // once appearDialog() has registered it.
	   transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,ResMgr().vbom) 
	           {
	                   @Override
	                   public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                                   float pTouchAreaLocalX, float pTouchAreaLocalY) 
	                   {
	                	   if(pSceneTouchEvent.isActionDown())
	                	   {
	                	   }
	                       return true;
	                   }
	           };
	   ResourceManager.getInstance().activity.hud.attachChild(transImg);
	   // A one-frame animation of 1 ms, which simply holds frame 4.
	   transImg.animate(new long[] { 1 }, new int[] { 4 });
	   // Scale 0 hides the backdrop and its children until appearDialog() sets it back to 1.
	   transImg.setScale(0);
	
	   // At (10, 300), 460x317, on the 480-wide backdrop it is a child of; it holds frame 1.
	   dialog = new AnimatedSprite(10, 300,460,317, dialogueRegion, ResMgr().vbom);
	   transImg.attachChild(dialog);
	   dialog.animate(new long[] { 1 }, new int[] { 1 });
	   dialog.setScale(0);
	
	   // Its position is relative to the panel. It returns to the menu scene.
	   yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,ResMgr().vbom) 
	   {
	  @Override
	  public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	    float pTouchAreaLocalX, float pTouchAreaLocalY) 
	  {
	   if(pSceneTouchEvent.isActionDown())
	   {
	    
	    // Detaching every hud child is queued with runOnUpdateThread, so it runs on the engine's
	    // update pass. That clears the menus, basket, arrow and dialog from the shared hud before
	    // the menu scene uses it.
	    ResMgr().engine.runOnUpdateThread(new Runnable() {
	     
	     @Override
	     public void run() 
	     {    
	      ResMgr().activity.hud.detachChildren();
	     }
	    });
	   
	    // The image view is hidden only when the activity has one.
	    if(ResMgr().activity.img!=null)
	    {
	     ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
	    }
	    // Called right after queueing the detach; the detach itself runs later, on the update
	    // thread.
	    SceneManager.getInstance().createMenuScene();
	   }
	   return true;
	     
	    
	  }
	   };
	   dialog.attachChild(yesButton);
	   yesButton.animate(new long[]{1}, new int[]{3});
	
	  // Sits beside yesButton on the panel and holds frame 0.
	  noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,ResMgr().vbom) 
	  {
	  
	   @Override
	   public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	     float pTouchAreaLocalX, float pTouchAreaLocalY) {
	    
	     
	    if(pSceneTouchEvent.isActionDown())
	    {
	    
	    // System.exit(0) ends the whole process at once.
	    System.exit(0);
	   
	    
	    }
	   return true;
	     
	     
	     
	   }
	   };
	   dialog.attachChild(noButton);
	   noButton.animate(new long[] { 1 }, new int[]{0});
	  }
	   
	   /**
	    * Returns the same singleton as getResourceManager().
	    */
	   private ResourceManager ResMgr() {

	    return ResourceManager.getInstance();
	   }
}
