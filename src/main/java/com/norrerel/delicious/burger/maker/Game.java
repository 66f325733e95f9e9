/*
 * Runs the game's only activity on AndEngine. It sets up a fixed 480 by 800 portrait camera,
 * passes the engine and activity to ResourceManager, loads sounds and opens the splash scene
 * through SceneManager. Around the OpenGL view it keeps Android widgets from an XML layout: an
 * AdMob banner, a StartApp ad shown on back presses, and an ImageView for eating, where each touch
 * cuts a round bite out of a bitmap read from external storage. Sound plays only while the
 * soundInfo value in the "Data" preferences is not 1. The widget and ad methods post their work
 * with runOnUiThread, so callers need not be on the UI thread.
 */
package com.norrerel.delicious.burger.maker;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager;
import com.norrerel.delicious.burger.maker.scene.SoundClass;
import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class Game extends BaseGameActivity implements View.OnTouchListener {

	// for variable references
	private static Game instance;

	// sharedPreferences variables
	private SharedPreferences saveData;
	/**
	 * Opened once in saveData and returned as-is by getEditor, so writes made through it by other
	 * classes still need their own commit or apply.
	 */
	private SharedPreferences.Editor editData;
	public StartAppAd startAppAds;

	// variable creating
	public int screenWidth;
	public int screenHeight;
	public Camera camera;
	public SmoothCamera m_Camera;
	public ImageView img;
	public RelativeLayout adStartApp;
	public RelativeLayout adViewAdMobBannerLayout;
	RelativeLayout layout;

	/**
	 * Created with this activity when the activity object is built; the back key and
	 * loadStartAppAd both use this instance.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	public HUD hud = new HUD();
	// for Variable declaration purpose in the game
	public Boolean isClose = false;

	AdView adViewAdMobBanner;
	
	public InterstitialAd adMobInterstitial;
	
	public static Game getGameInstance() {
		return instance;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// StartApp is initialised first, before the engine or any scene exists, so any later ad
		// call finds it ready.
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		// Width and height must be set before setEngineAndCamera, which builds the camera from
		// them.
		initializeVariables();
		return setEngineAndCamera();
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		ResourceManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		// Writes soundInfo 0 each time resources are created, so every launch starts with sound
		// on, whatever was stored before.
		saveData();
		SoundClass.getInstance().load_game_sound();
		// Signalled last, after sounds are loaded; onCreateScene follows only after this callback.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	private void initializeVariables() {
		ResourceManager.getInstance().activity = this;
		screenWidth = 480;
		screenHeight = 800;
	}

	private EngineOptions setEngineAndCamera() {
		// The camera spans 0..480 by 0..800 world units; its last three arguments are the smooth
		// camera's maximum x and y speed and zoom change.
		m_Camera = new SmoothCamera(0, 0, screenWidth, screenHeight, 10,
				10, 1);
		// FillResolutionPolicy stretches that area over the whole screen, so the aspect ratio is
		// not kept.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				m_Camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	private void saveData() {
		saveData = getSharedPreferences("Data", MODE_PRIVATE);
		editData = saveData.edit();
		editData.putInt("soundInfo", 0);
		editData.commit();
	}

	public SharedPreferences getSharedPreferences() {
		return saveData;
	}

	public SharedPreferences.Editor getEditor() {
		return editData;
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback arg0) throws Exception {
		// The HUD is attached before the splash scene is created, so its entities are drawn above
		// every scene shown with this camera.
		m_Camera.setHUD(hud);
		SceneManager.getInstance().createSplashScene(arg0);
	}

	@Override
	public void onPopulateScene(Scene scene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		// The theme plays, with its volumes and looping, only when soundInfo is not 1.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {

			getEngine().getSoundManager().setMasterVolume(0.99f);
			getEngine().getMusicManager().setMasterVolume(0.2f);
			SoundClass.getInstance().theme_music.setVolume(0.99f);
			SoundClass.getInstance().theme_music.play();
			SoundClass.getInstance().theme_music.setLooping(true);
		}
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		// Each sound is paused only if playing; on resume only the theme restarts, so the camera
		// and eat sounds stay paused.
		if (SoundClass.getInstance().theme_music.isPlaying()) {
			SoundClass.getInstance().theme_music.pause();
		}
		if (SoundClass.getInstance().camera_sound.isPlaying()) {
			SoundClass.getInstance().camera_sound.pause();
		}
		if (SoundClass.getInstance().eat_sound.isPlaying()) {
			SoundClass.getInstance().eat_sound.pause();
		}
	}
	

	/**
	 * Empty, so the default back action does nothing; the back key is handled in onKeyDown
	 * instead.
	 */
	public void onBackPressed() {
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first notifies the StartApp ad and requests a new one, then asks the current scene
		// to open its own dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startAppAd.onBackPressed();
			loadStartAppAd();
			try {
				// With no current scene nothing more happens; scenes other than these five ignore
				// back.
				if(SceneManager.getInstance().getCurrentScene() != null ){
				if (SceneMgr().getCurrentScene().equals(
						SceneMgr().getMenuSceneInstance())) {
					SceneMgr().getMenuSceneInstance().appearDialog();
				} else if (SceneMgr().getCurrentScene().equals(
						SceneMgr().getSelectBurgerSceneInstance())) {
					SceneMgr().getSelectBurgerSceneInstance().appearDialog();
				} else if (SceneMgr().getCurrentScene().equals(
						SceneMgr().getBakingBurgerSceneInstance())) {
					SceneMgr().getBakingBurgerSceneInstance().appearDialog();
				} else if (SceneMgr().getCurrentScene().equals(
						SceneMgr().getPreparingBurgerSceneInstance())) {
					SceneMgr().getPreparingBurgerSceneInstance()
							.appearDialog();
				} else if (SceneMgr().getCurrentScene().equals(
						SceneMgr().getDecoratingInstance())) {
					SceneMgr().getDecoratingInstance().appearDialog();}
				}

			} catch (Exception e) {
				e.getMessage();
			}
		}

		// Returns false for every key, so the event is not marked as consumed.
		return false;
	}

	/**
	 * Converts a percentage to pixels: "w" uses the width, any other string the height;
	 * getSize("w", 50) gives 50 / 100 * 480 = 240.
	 */
	public float getSize(String s, float temp_size) {
		if (s.equals("w")) {
			return temp_size / (100f) * screenWidth;
		} else {
			return temp_size / (100f) * screenHeight;
		}

	}
	
	

	@Override
	protected void onSetContentView() {
		// The layout must contain the render surface, so it is loaded before the view is looked up
		// by id.
		super.setContentView(R.layout.eatingxml); // will be loaded a layout.xml
									// file for our layout

		mRenderSurfaceView = (RenderSurfaceView) findViewById(R.id.xmllayoutRenderSurfaceView);
		// The banner goes into the layout before the engine renderer is attached to the surface
		// view.
		loadAdMobLatest();
		
		mRenderSurfaceView.setRenderer(mEngine, this);

	}

	public void show_eating_xml() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				layout = (RelativeLayout) findViewById(R.id.layout);
				img = (ImageView) findViewById(R.id.imagetoeat);
				// Decodes image_to_eat.png from the EatingFolder folder of external storage; if it
				// cannot be read, bit is null and touches do nothing.
				bit = BitmapFactory.decodeFile(new StringBuilder()
						.append(Environment.getExternalStorageDirectory())
						.append("/EatingFolder/").append("image_to_eat.png")
						.toString());
				if (img.getVisibility() == View.INVISIBLE) {
					
					img.setVisibility(View.VISIBLE);
				}
				img.setImageBitmap(bit);
				// The listener is registered only after bit is set, so the first touch bites the
				// fresh image.
				touch_reg();
			}
		});

	}

	public void touch_reg() {
		img.setOnTouchListener(this);
	}

	/**
	 * bit holds the image as bitten so far; each bite replaces it, so bites add up.
	 */
	Bitmap bit, bit2;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// bit is null when the eating image could not be read: there is nothing to bite.
		if (bit == null) {
			return true;
		}

		img.setImageBitmap(getBittenBitmap(bit, event.getX(), event.getY()));

		Debug.e("out" + screenHeight + "Y point" + event.getY());
		// The eat sound plays only for touches inside x 90..390 and y 169..300 in view pixels;
		// bites happen anywhere.
		if (event.getY() > 169 && event.getY() < 300 && event.getX() > 90
				&& event.getX() < 390) {
			Debug.e("in");
			if (ResourceManager.getInstance().activity.getSharedPreferences()
					.getInt("soundInfo", 0) != 1) {
				SoundClass.getInstance().eat_sound.seekTo(0);
				SoundClass.getInstance().eat_sound.play();
			}

		}

		return true;
	}
	
	// Cuts a circle out of the bitmap at the touch point (the "bite")
	public Bitmap getBittenBitmap(Bitmap bitmap, float x,
			float y) {
		

		// The result has the size of the current field bit, not of the bitmap argument.
		Bitmap result = Bitmap.createBitmap(bit.getWidth(), bit.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);

		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

		paint.setAntiAlias(false);
		// An opaque circle of radius 30 marks the bite on the empty canvas.
		canvas.drawCircle(x, y, 30, paint);

		// SRC_OUT keeps the image only where the canvas is still transparent, so the circle
		// becomes a hole; a touch at (100, 200) clears every pixel within 30 of that point.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		// Storing the result in bit makes the next bite start from this image.
		bit = result;
		return result;
	}

	

	public void invisible_img() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (img.getVisibility() == View.VISIBLE) {
					img.setVisibility(View.INVISIBLE);
				}
				// Removing the listener stops hidden touches from biting.
				img.setOnTouchListener(null);
			
			}
		});
	}

	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// visibility is passed straight through, so callers give a View constant such as
				// View.VISIBLE.
				img.setVisibility(visibility);
				
			}
		});
	}

	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}
	
	
	public void loadStartAppAd() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
					startAppAd.loadAd();
				
				
			}
		});
	}
	
	/**
	 * The banner is requested at once; the interstitial is only created here and first loaded in
	 * showAdMobInterstitial.
	 */
	private void loadAdMobLatest() {
		// for banner
		adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
		adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id));
		RelativeLayout adViewAdMobBannerLayout = (RelativeLayout) findViewById(R.id.lay_admob_banner);
		adViewAdMobBannerLayout.addView(adViewAdMobBanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);
		
		// for interstitial
		adMobInterstitial = new InterstitialAd(Game.this); 
		adMobInterstitial.setAdUnitId(getString(R.string.add_mob_intersial_id));
	}
	public void showAdMobInterstitial() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// When no ad is loaded yet, a request is started and show is called right after
				// it.
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				} else {
					adMobInterstitial.loadAd(new AdRequest.Builder().build());
					adMobInterstitial.show();
				}
			}
		});
	}

}
