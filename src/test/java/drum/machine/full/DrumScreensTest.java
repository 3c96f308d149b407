package drum.machine.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import finger.drums.kit.R;

/** Each of the twelve drum screens, as the app runs it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DrumScreensTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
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
		int pads = 0;
		for (Field field : R.id.class.getFields()) {
			int id = ReflectionHelpers.getStaticField(field);
			if (field.getName().startsWith("imageView") && activity.findViewById(id) != null) {
				assertEquals(field.getName(), 1, Drums.play(activity, id).size());
				pads++;
			}
		}
		assertEquals(screen.getSimpleName().endsWith("2") ? 19 : 20, pads);
	}

	@Test
	public void mixerOpensWithFiveSlidersAndKeepsTheirSavedValues() {
		Activity activity = Drums.start(screen);
		PopupWindow mixer = openMixer(activity);
		int[] bars = {R.id.VolBar1, R.id.VolBar2, R.id.VolBar3, R.id.VolBar4};
		assertNotNull(mixer.getContentView().findViewById(R.id.VolBar0));
		for (int i = 0; i < bars.length; i++) {
			SeekBar bar = mixer.getContentView().findViewById(bars[i]);
			bar.setProgress(20 + i);
			shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		}
		mixer.getContentView().findViewById(R.id.dismiss).performClick();
		assertFalse(mixer.isShowing());

		mixer = openMixer(activity);
		for (int i = 0; i < bars.length; i++) {
			assertEquals(20 + i, ((SeekBar) mixer.getContentView().findViewById(bars[i])).getProgress());
		}
	}

	private static PopupWindow openMixer(Activity activity) {
		activity.findViewById(R.id.button3).performClick();
		PopupWindow mixer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(mixer.isShowing());
		return mixer;
	}

	@Test
	public void loopsMenuPlaysALoopAndStopReplacesIt() {
		Activity activity = Drums.start(screen);
		activity.findViewById(R.id.button2).performClick();
		PopupMenu loops = ShadowPopupMenu.getLatestPopupMenu();
		assertTrue(shadowOf(loops).isShowing());

		loops.getMenu().performIdentifierAction(R.id.loop5_id, 0);
		MediaPlayer loop = ReflectionHelpers.getField(activity, "mp");
		assertEquals(Drums.sound(R.raw.loop_5), shadowOf(loop).getDataSource());
		assertTrue(loop.isLooping() && loop.isPlaying());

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
		Activity activity = Drums.start(screen);
		View view = activity.findViewById(button);
		view.performClick();
		assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
