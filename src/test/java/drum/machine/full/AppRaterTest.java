/*
 * Robolectric tests that drive AppRater through series of launches. They advance the main looper's
 * clock to cross the three-day wait and check what each dialog button changes. A new dialog object
 * appearing is the sign that a prompt was shown; the same latest dialog means none was.
 */
package drum.machine.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "drum.machine.full") // so that the app's System.currentTimeMillis() follows the test's clock
public class AppRaterTest {

	private static final Duration THREE_DAYS = Duration.ofDays(3);

	@Test
	public void drumSet3AsksForARatingAfterFiveLaunchesAndThreeDays_andRateOpensTheStore() {
		// Each DrumSet3 start is expected to count as one AppRater launch. Three days pass after
		// the first one, so the fifth start meets both thresholds.
		Drums.start(DrumSet3.class);
		Drums.idle(THREE_DAYS);
		for (int launch = 2; launch <= 4; launch++) {
			Drums.start(DrumSet3.class);
		}
		// Four launches are below the count threshold, so no dialog has appeared yet.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Activity fifth = Drums.start(DrumSet3.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(fifth).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=finger.drums.kit", store.getDataString());

		// Rating set "dontshowagain", so even after more days the latest dialog is still the old
		// one.
		Drums.idle(THREE_DAYS);
		Drums.start(DrumSet3.class);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void remindLaterAsksAgainAfterTheThresholds_noThanksNeverAgain() {
		// The activity serves only as the Context for direct AppRater calls.
		Activity context = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int launch = 1; launch <= 5; launch++) {
			AppRater.app_launched(context);
		}
		// Five launches at the same instant meet the count but not the three days.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		AlertDialog first = askAfterThreeDays(context);

		click(first, DialogInterface.BUTTON_NEUTRAL);
		// After the reminder cleared the preferences this is launch 1 at time T. The helper then
		// adds launches 2 to 5 at T and launch 6 at T plus three days, which shows a new dialog.
		AppRater.app_launched(context);
		assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
		AlertDialog second = askAfterThreeDays(context);
		assertNotSame(first, second);

		click(second, DialogInterface.BUTTON_NEGATIVE);
		askAfterThreeDays(context);
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateWithNoStoreAppDoesNotCrashAndNeverAsksAgain() {
		Activity context = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With activity checking on, startActivity throws ActivityNotFoundException when nothing
		// handles the store intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		AlertDialog dialog = askAfterThreeDays(context);

		click(dialog, DialogInterface.BUTTON_POSITIVE);
		askAfterThreeDays(context);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the main-looper work that the click posted, without moving the clock.
		Drums.idle(Duration.ZERO);
	}

	/** Launches five more times, the last three days on, and returns the latest dialog. */
	private static AlertDialog askAfterThreeDays(Activity context) {
		for (int launch = 1; launch <= 4; launch++) {
			AppRater.app_launched(context);
		}
		Drums.idle(THREE_DAYS);
		AppRater.app_launched(context);
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
