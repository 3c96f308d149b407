package drum.machine.full;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import finger.drums.kit.R;

/** Test helpers: start a screen as the app does, touch its pads and read what its sound pools played. */
final class Drums {

	/** Starts a screen and waits past the 2.5 s after which it shows its interstitial ad. */
	static <T extends Activity> T start(Class<T> screen) {
		return launch(screen).get();
	}

	/** Starts a screen as {@link #start} does and returns its controller, to pause and resume it. */
	static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
		for (Field raw : R.raw.class.getFields()) {
			ShadowMediaPlayer.addMediaInfo(sound(ReflectionHelpers.getStaticField(raw)), new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		ActivityController<T> screenRun = Robolectric.buildActivity(screen).setup();
		idle(Duration.ofSeconds(3));
		return screenRun;
	}

	static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	static DataSource sound(int rawId) {
		return DataSource.toDataSource("android.resource://finger.drums.kit/" + rawId);
	}

	static boolean touch(View view) {
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	/** The sound pools of the screen's three sound managers: drums, hi-hat, cymbals. */
	static SoundPool[] pools(Activity screen) {
		return new SoundPool[] {
				ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "snd"), "mySound"),
				ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "sndtwo"), "newSound"),
				ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "sndthree"), "cymbalSound")};
	}

	/** Touches the pad and returns the raw sounds that the touch played, in any pool. */
	static List<Integer> play(Activity screen, int padId) {
		SoundPool[] pools = pools(screen);
		for (SoundPool pool : pools) {
			shadowOf(pool).clearPlayed();
		}
		touch(screen.findViewById(padId));
		List<Integer> played = new ArrayList<>();
		for (SoundPool pool : pools) {
			for (Field raw : R.raw.class.getFields()) {
				int id = ReflectionHelpers.getStaticField(raw);
				for (int i = shadowOf(pool).getResourcePlaybacks(id).size(); i > 0; i--) {
					played.add(id);
				}
			}
		}
		return played;
	}
}
