/*
 * Shows a full-screen splash image and, 4 seconds later, asks SceneManager to build the menu
 * scene. createScene attaches the image first and then starts the timer on this scene's update
 * handlers, so the countdown runs only while the scene is being updated.
 */
package com.norrerel.delicious.burger.maker.scene;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene
{
	private static SplashScene instance;

	public static SplashScene getSplashSceneInstance()
	{
		return instance;
	}

	Sprite Bg;

	public void createScene()
	{
		ResourceManager.getInstance().activity.showAdMobInterstitial();
		splashBg();
		moveToMenuScreen();
	}

	private void moveToMenuScreen()
	{

		registerUpdateHandler(new TimerHandler(4f, new ITimerCallback()
		{
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				// Removed before the scene switch so that the finished timer is no longer kept on
				// this scene.
				unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));

	}

	private TextureRegion bgRegion;


	private void splashBg()
	{
		// The region is 480 by 800, the same size as the sprite and the scene.
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480,800,"gfx/scene_splash/splash.png");
		Bg=new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
	}

}
