/*
 * Holds one shared set of Music objects for the game's sounds, and load_game_sound loads them all
 * from the mfx/ asset folder. The fields stay null until that method runs, so it has to be called
 * before any scene plays a sound. Scenes restart short effects with seekTo(0) followed by play.
 */
package com.norrerel.delicious.burger.maker.scene;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass 
{

	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static SoundClass instance=new SoundClass();

	public static SoundClass getInstance()
	{
		return instance;
	}
	public Music theme_music, next_sound,eat_sound, click_option_sound, camera_sound,click_sound, ice_sound;

	public ResourceManager getResourceManager()
	{
		return ResourceManager.getInstance();
	}

	public void load_game_sound()
	{

		// Has to be set before the create calls, which look up each file name under this path.
		MusicFactory.setAssetBasePath("mfx/");
		// All loads share one try, so an IOException stops the rest and leaves every later field
		// null; the error is only logged.
		try 
		{

			theme_music = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity,"themeSound.mp3");
			// Loops at 0.9 volume; the menu's sound toggle pauses and resumes it.
			theme_music.setLooping(true);
			theme_music.setVolume(.9f);



			next_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "ting.ogg");
			camera_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "img_cap_sound.mp3");
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "eat.ogg");

			click_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "click.mp3");
			// Loads the same file as click_sound into a second Music object, so the two can play
			// and rewind on their own.
			click_option_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "click.mp3");

			ice_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "ice_sound.mp3");

			
		} 

		catch(final IOException e) 
		{
			Debug.e(e);
		}
	}


}
