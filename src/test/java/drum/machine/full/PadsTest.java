/*
 * Spot checks of single pads: which raw sound one touch plays, in which pool, at what volume, and
 * whether the pad animates.
 */
package drum.machine.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import finger.drums.kit.R;

@RunWith(RobolectricTestRunner.class)
public class PadsTest {

	@Test
	public void rideCymbalPlaysThroughSoundManagerthreeAtTheThirdSlidersVolume() {
		Activity drumSet1 = Drums.start(DrumSet1.class);
		drumSet1.findViewById(R.id.button3).performClick();
		SeekBar cymbals = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.VolBar3);
		// Progress 40 becomes volume 0.4 in the third pool, the cymbal one, without the stop
		// callback.
		cymbals.setProgress(40);

		// The ride pad must play exactly one sound, cymbal_2j.
		assertEquals(Collections.singletonList(R.raw.cymbal_2j), Drums.play(drumSet1, R.id.imageView10));
		assertEquals(0.4f, shadowOf(Drums.pools(drumSet1)[2]).getResourcePlaybacks(R.raw.cymbal_2j).get(0).leftVolume, 0.001f);
	}

	@Test
	public void drumSet2ClosedHiHatPlaysWithItsAnimation() {
		Activity drumSet2 = Drums.start(DrumSet2.class);
		assertEquals(Collections.singletonList(R.raw.hihat_1r), Drums.play(drumSet2, R.id.imageView13));
		// A non-null animation shows that the touch started one on the pad itself.
		assertNotNull(drumSet2.findViewById(R.id.imageView13).getAnimation());
	}

	@Test
	public void hiHat3RimshotPadsPlayTheRimshot() {
		Activity hiHat3 = Drums.start(HiHat3.class);
		// Both pads play the same rimshot sound, once per touch.
		for (int pad : Arrays.asList(R.id.imageView15, R.id.imageView16)) {
			assertEquals(Collections.singletonList(R.raw.rimshot_1), Drums.play(hiHat3, pad));
		}
	}
}
