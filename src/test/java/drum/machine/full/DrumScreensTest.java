/*
 * Parameterized tests that run every drum screen and check four things: its pads each play one
 * sound, its mixer popup keeps slider levels, its loops menu swaps players, and its navigation
 * buttons start the expected screens. Each parameter row names a screen, then the screens its
 * button4 and button7 must open.
 */
package drum.machine.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import finger.drums.kit.R;

/** Each of the twelve drum screens, as the app runs it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DrumScreensTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// The rows pair screens both ways. For example, DrumSet1's button7 opens DrumLeft1 and
		// DrumLeft1's button7 opens DrumSet1.
		return Arrays.asList(new Object[][] {
				{DrumSet1.class, HiHat1.class, DrumLeft1.class},
				{DrumSet2.class, HiHat2.class, DrumLeft2.class},
				{DrumSet3.class, HiHat3.class, DrumLeft3.class},
				{DrumLeft1.class, HiLeft1.class, DrumSet1.class},
				{DrumLeft2.class, HiLeft2.class, DrumSet2.class},
				{DrumLeft3.class, HiLeft3.class, DrumSet3.class},
				{HiHat1.class, DrumSet1.class, HiLeft1.class},
				{HiHat2.class, DrumSet2.class, HiLeft2.class},
				{HiHat3.class, DrumSet3.class, HiLeft3.class},
				{HiLeft1.class, DrumLeft1.class, HiHat1.class},
				{HiLeft2.class, DrumLeft2.class, HiHat2.class},
				{HiLeft3.class, DrumLeft3.class, HiHat3.class}});
	}

	private final Class<? extends Activity> screen;
	private final Class<?> button4Opens;
	private final Class<?> button7Opens;

	public DrumScreensTest(Class<? extends Activity> screen, Class<?> button4Opens, Class<?> button7Opens) {
		this.screen = screen;
		this.button4Opens = button4Opens;
		this.button7Opens = button7Opens;
	}

	@Test
	public void everyPadPlaysOneSoundAfterTheAdTime() {
		Activity activity = Drums.start(screen);
		List<Integer> pads = pads(activity);
		for (int pad : pads) {
			// The assertion message is the pad's resource entry name, so a failure names the pad.
			assertEquals(activity.getResources().getResourceEntryName(pad), 1, Drums.play(activity, pad).size());
		}
		// Screens whose class name ends in "2" have 19 pads and the rest have 20.
		assertEquals(screen.getSimpleName().endsWith("2") ? 19 : 20, pads.size());
	}

	/**
	 * Scans every R.id field named imageView and keeps only the ids present in this screen's
	 * layout.
	 */
	private static List<Integer> pads(Activity activity) {
		List<Integer> pads = new ArrayList<>();
		for (Field field : R.id.class.getFields()) {
			int id = ReflectionHelpers.getStaticField(field);
			if (field.getName().startsWith("imageView") && activity.findViewById(id) != null) {
				pads.add(id);
			}
		}
		return pads;
	}

	@Test
	public void mixerOpensWithFiveSlidersAndKeepsTheirSavedValues() {
		ActivityController<? extends Activity> screenRun = Drums.launch(screen);
		Activity activity = screenRun.get();
		PopupWindow mixer = openMixer(activity);
		int[] bars = {R.id.VolBar1, R.id.VolBar2, R.id.VolBar3, R.id.VolBar4};
		// VolBar0 must exist but is left unchanged. Bars 1 to 4 are set to 20, 21, 22 and 23.
		assertNotNull(mixer.getContentView().findViewById(R.id.VolBar0));
		for (int i = 0; i < bars.length; i++) {
			SeekBar bar = mixer.getContentView().findViewById(bars[i]);
			bar.setProgress(20 + i);
			// The test fires the stop callback that the end of a drag would send, so the screen's
			// release handling runs.
			shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		}
		mixer.getContentView().findViewById(R.id.dismiss).performClick();
		assertFalse(mixer.isShowing());

		// Reopening the mixer must show the values saved above, not the defaults.
		mixer = openMixer(activity);
		for (int i = 0; i < bars.length; i++) {
			assertEquals(20 + i, ((SeekBar) mixer.getContentView().findViewById(bars[i])).getProgress());
		}

		// resumed, the screen has new sound managers: the reopened mixer sets them to the saved levels
		screenRun.pause().resume();
		mixer = openMixer(activity);
		for (int pad : pads(activity)) {
			Drums.touch(activity.findViewById(pad));
		}
		SoundPool[] pools = Drums.pools(activity);
		// Pool i follows slider i+1. For example, the cymbal pool at index 2 had progress 22 and
		// must play at 0.22, and only the drum pool plays at rate 0.8.
		for (int i = 0; i < pools.length; i++) {
			List<ShadowSoundPool.Playback> played = new ArrayList<>();
			for (Field raw : R.raw.class.getFields()) {
				played.addAll(shadowOf(pools[i]).getResourcePlaybacks(ReflectionHelpers.getStaticField(raw)));
			}
			// Touching every pad must reach each of the three pools at least once.
			assertFalse(played.isEmpty());
			for (ShadowSoundPool.Playback playback : played) {
				assertEquals(0.2f + i / 100f, playback.leftVolume, 0.001f);
				assertEquals(i == 0 ? 0.8f : 1f, playback.rate, 0.001f);
			}
		}

		// leaving the screen with the mixer open closes the mixer with it
		activity.findViewById(R.id.button1).performClick();
		screenRun.pause().stop().destroy();
		assertFalse(mixer.isShowing());
	}

	private static PopupWindow openMixer(Activity activity) {
		activity.findViewById(R.id.button3).performClick();
		PopupWindow mixer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(mixer.isShowing());
		return mixer;
	}

	@Test
	public void loopsMenuPlaysALoopAndStopReplacesIt() {
		ActivityController<? extends Activity> screenRun = Drums.launch(screen);
		Activity activity = screenRun.get();
		// The player is read before pause and resume, so the check below sees that the old player
		// was released.
		MediaPlayer idle = ReflectionHelpers.getField(activity, "mp");
		screenRun.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());

		activity.findViewById(R.id.button2).performClick();
		PopupMenu loops = ShadowPopupMenu.getLatestPopupMenu();
		assertTrue(shadowOf(loops).isShowing());

		// This runs the menu item's handler as a tap would.
		loops.getMenu().performIdentifierAction(R.id.loop5_id, 0);
		MediaPlayer loop = ReflectionHelpers.getField(activity, "mp");
		assertEquals(Drums.sound(R.raw.loop_5), shadowOf(loop).getDataSource());
		assertTrue(loop.isLooping() && loop.isPlaying());

		// Stop puts a player for the silent sound in place of the loop rather than leaving the
		// field empty.
		loops.getMenu().performIdentifierAction(R.id.stopplay_id, 0);
		MediaPlayer silence = ReflectionHelpers.getField(activity, "mp");
		assertEquals(Drums.sound(R.raw.nosound), shadowOf(silence).getDataSource());
		assertFalse(loop.isPlaying());
	}

	@Test
	public void buttonsOpenTheScreensTheCodeNames() {
		assertOpens(R.id.button1, MainActivity.class);
		assertOpens(R.id.button4, button4Opens);
		assertOpens(R.id.button7, button7Opens);
	}

	private void assertOpens(int button, Class<?> next) {
		// Each check starts a new screen because a click finishes the screen it is on.
		Activity activity = Drums.start(screen);
		View view = activity.findViewById(button);
		view.performClick();
		assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
