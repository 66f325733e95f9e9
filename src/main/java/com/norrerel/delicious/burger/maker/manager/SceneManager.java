/*
 * Keeps one shared scene switcher that tracks the AndEngine scene on screen and its type. Each
 * createXScene method loads that scene's resources through ResourceManager, builds a new scene
 * object, runs its setup method, then switches to it. It switches through setScene(SceneType),
 * which maps the type to the stored field and passes that scene to the engine held by
 * ResourceManager. The getters return the most recently built instance, or null before its create
 * method has run.
 */
package com.norrerel.delicious.burger.maker.manager;

import com.norrerel.delicious.burger.maker.scene.BakingBurgerScene;
import com.norrerel.delicious.burger.maker.scene.DecoratingScene;
import com.norrerel.delicious.burger.maker.scene.MenuScene;
import com.norrerel.delicious.burger.maker.scene.PreparingBurgerScene;
import com.norrerel.delicious.burger.maker.scene.Select_Burger_Scene;
import com.norrerel.delicious.burger.maker.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager 
{
	public  enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU_SCENE,
		SCENE_SELECT_BURGER,
		SCENE_BAKING_BURGER,
		SCENE_PREPARING_BURGER,
		SCENE_DECORATING,	
		
	}
	private Scene currentScene;	
	
	private Engine engine;
	private static  SceneManager INSTANCE;
	/**
	 * Starts as splash so getCurSceneType has a value before any setScene call.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private SplashScene splashScene;
	public MenuScene menuScene;
	private Select_Burger_Scene selectBurgerScene;
	private BakingBurgerScene bakingBurgerScene;
	private PreparingBurgerScene preparingBurger; 
	private DecoratingScene decorating; 
	public SceneManager()
	{
		
	}
	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static SceneManager getInstance()
	{
		if(INSTANCE == null)
			INSTANCE = new SceneManager();
		return INSTANCE;
	}
	public Scene getCurrentScene()
	{
		return this.currentScene;
	}
	public SceneType getCurSceneType()
	{
		return this.currentSceneType;
	}
	public void setScene(Scene scene)
	{
		// The engine is read from ResourceManager on each call, so ResourceManager must hold its
		// engine before any scene is shown.
		engine = ResourceManager.getInstance().engine; 
		engine.setScene(scene);	
		currentScene=scene;
		
	}
	public void setScene(SceneType sceneType)
	{
		// Recorded before the lookup; the switch passes the matching field as it stands, so that
		// scene must already be built by its create method.
		currentSceneType = sceneType;
		switch(sceneType)
		{
					
			case SCENE_SPLASH:
				setScene(splashScene);

				break;
			case SCENE_MENU_SCENE:
				setScene(menuScene);				
				break;
			case SCENE_SELECT_BURGER:
				setScene(selectBurgerScene);				
				break;
			
			case SCENE_BAKING_BURGER:
				setScene( bakingBurgerScene);
				break;
			case SCENE_PREPARING_BURGER:
				setScene(preparingBurger);
				break;
			case SCENE_DECORATING:
				setScene(decorating);
				break;
			default:
				break;
					
		}		
		
		
	}
	
	public void createGameResources()
	{				
		// Only the menu resources are loaded here, and createMenuScene loads them again before
		// building the menu.
		ResourceManager.getInstance().loadmenuSceneResources();		
	}
	public  void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateResourcesCallback)
	{		
		splashScene = new SplashScene();
		splashScene.createScene();
		setScene(SceneType.SCENE_SPLASH);
		// The callback is told only after the splash scene is built and set on the engine.
		pOnCreateResourcesCallback.onCreateSceneFinished(splashScene);	
		
	}
	/**
	 * Each create method keeps the same order: load resources, construct, run the scene's own
	 * setup, then switch to it.
	 */
	public Scene createMenuScene() 
	{
		ResourceManager.getInstance().loadmenuSceneResources();
		
		menuScene = new MenuScene();		
		menuScene.createMenuScene();
	
		setScene(SceneType.SCENE_MENU_SCENE);
		
		return menuScene;
	}
	public MenuScene getMenuSceneInstance()
	{	
		return menuScene;
		
	}
	public Scene createSelectBurgerScene()
	{		
		ResourceManager.getInstance().loadSelect_Item_SceneResources();
		// A new instance replaces any earlier one, so getSelectBurgerSceneInstance returns the
		// latest.
		selectBurgerScene = new Select_Burger_Scene(); 
		selectBurgerScene.createSelectBurger();
		setScene(SceneType.SCENE_SELECT_BURGER);		
		return selectBurgerScene;
	}
	public Select_Burger_Scene getSelectBurgerSceneInstance()
	{		
		return selectBurgerScene;		
	}
	public Scene createBakingBurgerScene()
	{
		ResourceManager.getInstance().loadBakingBurgerSceneResources();		
		bakingBurgerScene= new BakingBurgerScene();
		bakingBurgerScene.createBakingBurger();
		setScene(SceneType.SCENE_BAKING_BURGER);
		return bakingBurgerScene;
	}
	
	public BakingBurgerScene getBakingBurgerSceneInstance()
	{		
		return bakingBurgerScene;		
	}
	public Scene createPreparingBurgerScene()
	{
		ResourceManager.getInstance().loadPreparingBurgerResources();		
		preparingBurger= new PreparingBurgerScene();
		preparingBurger.createPreparingBurger();
		setScene(SceneType.SCENE_PREPARING_BURGER);
		return preparingBurger;
	}
	
	public PreparingBurgerScene getPreparingBurgerSceneInstance()
	{		
		return preparingBurger;		
	}
	
	public Scene createDecoratingScene()
	{
		ResourceManager.getInstance().load_Decorating_Resources();		
		decorating= new DecoratingScene();
		decorating.createDecoratingScene();
		setScene(SceneType.SCENE_DECORATING);
		return decorating;
	}
	public DecoratingScene getDecoratingInstance()
	{		
		return decorating;		
	}

}
