/*
 * Robolectric tests on a 360x640 dp xxhdpi screen, which at 3 pixels per dp is 1080x1920 pixels.
 * One test runs the wallpaper for a second through WallpaperPicker. It checks that the background
 * matches the display, that three particle systems each hold 19 to 50 particles near their
 * emitters, and that dithering is on. The other test checks that the settings activity shows a
 * LinearLayout.
 */
package alronor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import org.andengine.engine.Engine;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WallpaperTest {
	@Test
	public void wallpaperFillsTheDisplayWithFire() {
		final Engine engine = WallpaperPicker.showWallpaper(1000);
		final Scene scene = engine.getScene();
		assertEquals(1080, scene.getBackground().getSprite().getWidth(), 0);
		assertEquals(1920, scene.getBackground().getSprite().getHeight(), 0);
		assertEquals(3, scene.getChildCount());
		for (int i = 0; i < 3; i++) {
			final ParticleSystem<?> particleSystem = (ParticleSystem<?>) scene.getChildByIndex(i);
			final int count = particleSystem.getChildCount();
			assertTrue(count >= 19 && count <= 50);
			// The newest particle is checked; index count - 1 is valid because count is at least
			// 19.
			final Sprite particle = (Sprite) particleSystem.getChildByIndex(count - 1);
			// Each particle spawns on its emitter: 150 or 200 px wide, 100 px tall.
			assertEquals(new float[] {560, 360, 1030}[i], particle.getX(), i == 0 ? 75 : 100);
			// Fire 1 sits near y 980 and the other two near 480, each within 50, half the 100 px
			// emitter height.
			assertEquals(i == 0 ? 980 : 480, particle.getY(), 50);
		}
		assertTrue(engine.getGLState().isDitherEnabled());
	}

	@Test
	public void settingsShowTheirLayout() throws Exception {
		assertTrue(WallpaperPicker.openSettings().findViewById(R.id.linearLayout1)
				instanceof LinearLayout);
	}
}
