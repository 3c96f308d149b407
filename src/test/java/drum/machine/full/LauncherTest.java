/*
 * Starts the app the way a launcher does and checks that the launch resolves to the main menu with
 * its title and three kit buttons. The menu is also rendered to a PNG under target. A second test
 * clicks each kit button, checks the started screen and the enter animation, and then plays a pad
 * on that kit.
 */
package drum.machine.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import finger.drums.kit.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** The README's start: opens the app as a home screen would and shows its main menu. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void launcherIntentOpensTheMainMenu() throws Exception {
		// This resolves the launcher activity declared for the package, so the test follows the
		// manifest rather than naming MainActivity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("finger.drums.kit");
		Activity menu = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertEquals(MainActivity.class, menu.getClass());

		// The kit buttons are read from button1's parent, so every child of that group must be a
		// Button or the cast fails.
		ViewGroup kits = (ViewGroup) menu.findViewById(R.id.button1).getParent();
		StringBuilder shown = new StringBuilder(menu.getTitle() + " main menu:");
		for (int i = 0; i < kits.getChildCount(); i++) {
			shown.append(" [").append(((Button) kits.getChildAt(i)).getText()).append(']');
		}
		// The printed text shows what the menu displays, with the path of the drawn image for a
		// visual check.
		System.out.println(shown + "  (drawn to " + save(menu.getWindow().getDecorView(), "main-menu.png") + ")");
		assertEquals("Finger Drums Kit main menu: [Kit 1] [Kit 2] [Kit 3]", shown.toString());
	}

	/**
	 * Real pixels are produced only because of the NATIVE graphics mode. The view must already
	 * have a nonzero size, and the target directory must exist or the stream cannot be opened.
	 */
	private static File save(View view, String name) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(bitmap));
		File file = new File("target", name).getAbsoluteFile();
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void kitButtonsOpenTheirDrumSetsWhosePadsPlay() {
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
		Class<?>[] kits = {DrumSet1.class, DrumSet2.class, DrumSet3.class};
		for (int i = 0; i < kits.length; i++) {
			// A new menu is built for each kit because clicking finishes the menu.
			Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
			menu.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(kits[i].getName(), next.getComponent().getClassName());
			assertEquals(R.animator.animation1, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());

			// The kit is built from the intent the menu started, so it receives exactly what the
			// app sends.
			Activity kit = Robolectric.buildActivity(kits[i].asSubclass(Activity.class), next).setup().get();
			assertFalse(Drums.play(kit, R.id.imageView3).isEmpty());
		}
	}
}
