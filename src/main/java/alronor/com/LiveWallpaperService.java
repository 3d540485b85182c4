/*
 * Runs an AndEngine live wallpaper that draws a full-screen background image with three sprite
 * particle systems on top. The engine calls the overrides in order: onCreateEngineOptions sizes
 * the camera to the display, onCreateResources loads the textures, onCreateScene builds the
 * background and the emitters, and onPopulateScene only signals completion. CAMERA_WIDTH and
 * CAMERA_HEIGHT are static fields shared by these steps, so every emitter position computed in
 * onCreateScene depends on the display size read in the first step. Each stage ends by calling its
 * callback, which lets the engine go on to the next stage.
 */
package alronor.com;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.emitter.RectangleOutlineParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;

public class LiveWallpaperService extends BaseLiveWallpaperService {
	/**
	 * These are defaults only; onCreateEngineOptions replaces both with the display's pixel size
	 * before any scene code reads them.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 720;
	public static String SHARED_PREFS_NAME = "setting";
	private BitmapTextureAtlas mBackground, mBigTexture, mSmallTexture;
	private ITextureRegion mBackgroundTextureRegion, mBigTextureRegion;
	private ParticleSystem<Sprite> bigParticleSystem, smallParticleSystem;
	private ParticleSystem<Sprite> smallParticleSystem1;
	private Scene mScene;
	private Camera mCamera;
	/**
	 * Used as the height of all three emitter rectangles, in pixels.
	 */
	private float mEmitterHeight = 100.0f;

	@Override
	public EngineOptions onCreateEngineOptions() {

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		wm.getDefaultDisplay().getRotation();
		// The camera covers the whole display at one world unit per pixel, so the emitter
		// coordinates below are screen pixels, and RatioResolutionPolicy is given the screen's own
		// aspect ratio.
		CAMERA_WIDTH = dm.widthPixels;
		CAMERA_HEIGHT = dm.heightPixels;

		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument asks for full screen, and the orientation is locked to portrait.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
				CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		// Each atlas must be at least as large as the image placed in it at (0, 0); the sprite
		// made from the 1600 by 1200 background atlas is later stretched to the camera size.
		mBackground = new BitmapTextureAtlas(getTextureManager(), 1600, 1200,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		mBigTexture = new BitmapTextureAtlas(getTextureManager(), 128, 150,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mSmallTexture = new BitmapTextureAtlas(getTextureManager(), 77, 90,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBackground, this, "gfx/backfon.jpg", 0, 0);

		mBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBigTexture,
				this, "gfx/particle_fire.png", 0, 0);
		// This fills the small atlas with the same image but keeps no region, and every particle
		// factory below builds its sprites from mBigTextureRegion.
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSmallTexture, this,
				"gfx/particle_fire.png", 0, 0);

		// A texture reaches the GPU only once it is loaded, and this has to happen before the
		// scene draws sprites from its regions.
		this.getEngine().getTextureManager().loadTexture(mBackground);
		this.getEngine().getTextureManager().loadTexture(mBigTexture);
		this.getEngine().getTextureManager().loadTexture(mSmallTexture);

		// This lets the engine go on to onCreateScene; without the call the lifecycle stops here.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		this.mScene = new Scene();

		final Sprite gradientbackground = new Sprite(0, 0, this.mBackgroundTextureRegion, this
				.getVertexBufferObjectManager()) {
			@Override
			protected void draw(final GLState pGLState, final Camera pCamera) {
				super.draw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		// The atlas-sized image is stretched to fill the camera exactly, whatever the display
		// size.
		gradientbackground.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		gradientbackground.setHeight(CAMERA_HEIGHT);

		this.mScene.setBackground(new SpriteBackground(gradientbackground));

		// Outline emitter 150 wide and 100 tall, centred 20 px right of and below the screen
		// centre. On 480x720 the centre is (260, 380). It spawns 20 to 50 particles a second, with
		// at most 50 alive.
		bigParticleSystem = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {

			@Override
			public Sprite create(final float pX, final float pY) {
				return new Sprite(pX, pY,
						mBigTextureRegion, getVertexBufferObjectManager());
			}
		}, new RectangleOutlineParticleEmitter((CAMERA_WIDTH * 0.5f + 20),
				(CAMERA_HEIGHT * 0.5f + 20), 150.0f, mEmitterHeight), 20, 50, 50);
		// Each new particle starts with red 0.3, green 0.8, blue 0 and alpha 0.7.
		bigParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(0.3f, 0.8f,
				0.0f));
		bigParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.7f));
		// Each particle gets its own random velocity: x between -45 and 30 and y between -10 and
		// 40 pixels per second.
		bigParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(Math
				.abs(30), -45, 40, -10));
		bigParticleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f,
				360.0f));
		// Between seconds 3 and 6 of a particle's life, its scale goes from 0 to 0.7.
		bigParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(3, 6, 0, 0.7f));
		// Over the first 3 seconds, red runs from 0.2 to 1.8 and green from 0.2 to 1.0; at 1.5 s
		// that gives red 1.0 and green 0.6.
		bigParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 3, 0.2f, 1.8f,
				0.2f, 1.0f, 0.0f, 0.0f));
		// During the first second, alpha runs from 2.5 down to 0.3.
		bigParticleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 2.5f, 0.3f));
		// Each particle lives for a random time of 6 to 10 seconds.
		bigParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6, 10));
		// Attach order is draw order, so this system is drawn beneath the two attached after it.
		this.mScene.attachChild(bigParticleSystem);

		// Filled rectangle 200 by 100, centred at a third of the width and a quarter of the
		// height. On 480x720 that is (160, 180).
		smallParticleSystem = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {

			@Override
			public Sprite create(final float pX, final float pY) {
				return new Sprite(pX, pY,
						mBigTextureRegion, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(CAMERA_WIDTH / 3, CAMERA_HEIGHT / 4, 200, mEmitterHeight), 20, 50,
				50);
		// Unlike the first system, the emitter just above fills its whole rectangle; CAMERA_WIDTH
		// / 3 and CAMERA_HEIGHT / 4 are integer divisions, so a 1000 px width gives a centre x of
		// 333.
		smallParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(0.3f, 0.8f,
				0.0f));
		smallParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.7f));
		smallParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(Math
				.abs(30), -45, 40, -10));
		smallParticleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f,
				360.0f));
		smallParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(3, 6, 0, 0.7f));
		// Only the colour span differs from the first system: red goes from 0 to 1.5 and green
		// from 0.2 to 0.4 over the first 3 seconds.
		smallParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 3, 0.0f, 1.5f,
				0.2f, 0.4f, 0.0f, 0.0f));
		smallParticleSystem
				.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 2.5f, 0.3f));
		smallParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6, 10));
		this.mScene.attachChild(smallParticleSystem);

		// This emitter is centred 50 px left of the right edge, at a quarter of the height; on
		// 480x720 that is (430, 180), so its 200-wide rectangle reaches x = 530, past the screen
		// edge.
		smallParticleSystem1 = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {

			@Override
			public Sprite create(final float pX, final float pY) {
				return new Sprite(pX, pY,
						mBigTextureRegion, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(CAMERA_WIDTH - 50, CAMERA_HEIGHT / 4, 200, mEmitterHeight), 20, 50,
				50);
		smallParticleSystem1.addParticleInitializer(new ColorParticleInitializer<Sprite>(0.3f,
				0.8f, 0.0f));
		smallParticleSystem1.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.7f));
		smallParticleSystem1.addParticleInitializer(new VelocityParticleInitializer<Sprite>(Math
				.abs(30), -45, 40, -10));
		smallParticleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f,
				360.0f));
		smallParticleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(3, 6, 0, 0.7f));
		smallParticleSystem1.addParticleModifier(new ColorParticleModifier<Sprite>(1, 1, 0, 0.5f,
				0.0f, 0.0f, 0.0f, 3.0f));
		smallParticleSystem1.addParticleModifier(new ColorParticleModifier<Sprite>(1, 1, 0.5f,
				1.0f, 0.0f, 1.0f, 4.0f, 6.0f));
		smallParticleSystem1.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 2.5f,
				0.3f));
		smallParticleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6, 10));
		// It is attached last, so it is drawn on top of the other two systems.
		this.mScene.attachChild(smallParticleSystem1);

		// This hands the finished scene to the engine, which then calls onPopulateScene.
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Nothing is added at this stage; the callback only lets the engine finish its setup.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
