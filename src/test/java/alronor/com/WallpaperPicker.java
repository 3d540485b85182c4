/*
 * Plays the wallpaper picker's part under Robolectric and prints what the wallpaper shows.
 * showWallpaper starts LiveWallpaperService, creates a wallpaper engine, signals surface creation
 * and then visibility, and runs the main looper for the given time. openSettings builds the
 * settings activity named in the wallpaper's metadata. WallpaperTest reuses both helpers, while
 * pick sizes the screen first and then prints what they produce.
 */
package alronor.com;

import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.wallpaper.WallpaperService;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Start example: plays the wallpaper picker's part. See README.md. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPicker {
	static Engine showWallpaper(final long pMillis) {
		final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		final WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		// Advances the simulated clock by pMillis and runs every main-looper task that falls due,
		// so posted frame callbacks run without real waiting.
		ShadowLooper.idleMainLooper(pMillis, TimeUnit.MILLISECONDS);
		// This is the game Engine holding the scene, not the WallpaperService.Engine created
		// above.
		return service.getEngine();
	}

	static Activity openSettings() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// Takes the first service answering the wallpaper intent and parses its metadata; get(0)
		// throws when no such service is declared.
		final WallpaperInfo info = new WallpaperInfo(context, context.getPackageManager()
				.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE),
						PackageManager.GET_META_DATA).get(0));
		// asSubclass throws ClassCastException if the named class is not an Activity; setup()
		// carries the activity through creation until it is visible.
		return Robolectric.buildActivity(Class.forName(info.getSettingsActivity())
				.asSubclass(Activity.class)).setup().get();
	}

	@Test
	public void pick() throws Exception {
		final String[] size = System.getProperty("display", "1080x1920").split("x");
		// At mdpi one dp is one pixel, so the default 1080x1920 becomes w1080dp-h1920dp-mdpi, a
		// screen of 1080 by 1920 pixels.
		RuntimeEnvironment.setQualifiers("w" + size[0] + "dp-h" + size[1] + "dp-mdpi");
		final Engine engine = showWallpaper(2000);
		final Scene scene = engine.getScene();
		final Sprite background = scene.getBackground().getSprite();
		System.out.println("Background " + background.getWidth() + " x " + background.getHeight());
		for (int i = 0; i < scene.getChildCount(); i++) {
			final Entity particleSystem = scene.getChildByIndex(i);
			// A TreeSet drops repeated positions and sorts the strings, so each distinct spawn
			// point is listed once.
			final TreeSet<String> places = new TreeSet<>();
			for (int j = 0; j < particleSystem.getChildCount(); j++) {
				final Sprite particle = (Sprite) particleSystem.getChildByIndex(j);
				places.add(particle.getX() + ", " + particle.getY());
			}
			System.out.println("Fire " + (i + 1) + ": " + particleSystem.getChildCount()
					+ " particles at " + places);
		}
		System.out.println("Dithering " + engine.getGLState().isDitherEnabled());
		System.out.println("Settings show " + openSettings().findViewById(R.id.linearLayout1));
	}
}
