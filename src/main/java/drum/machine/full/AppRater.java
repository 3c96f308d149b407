/*
 * Shows a one-time rating prompt once the app has been launched enough times over enough days.
 * Each call counts one launch and keeps the first-launch time in the private "apprater"
 * preferences, then returns early until both the count and the 3-day wait are met. The dialog's
 * buttons decide what later calls do: rating or declining sets "dontshowagain" so every later call
 * returns at once, while reminding wipes the preferences so counting and the clock start over.
 */
package drum.machine.full;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import finger.drums.kit.R;

public class AppRater {

	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 5;
	private final static long DAY = 24 * 60 * 60 * 1000L;

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		long launchCount = prefs.getLong("launch_count", 0) + 1;
		// With no stored value this becomes the current time and is saved just below, so only the
		// first launch fixes the start of the wait.
		long firstLaunch = prefs.getLong("date_firstlaunch", System.currentTimeMillis());
		// The count is saved before the threshold check, so it includes the current launch. For
		// example, on the fifth launch the count becomes 5, which is not below 5, so this call can
		// pass the check.
		prefs.edit().putLong("launch_count", launchCount)
				.putLong("date_firstlaunch", firstLaunch).commit();

		// Both conditions must hold. Three days are 3 × 86,400,000 = 259,200,000 ms, and the
		// product is computed as a long because DAY is long.
		if (launchCount < LAUNCHES_UNTIL_PROMPT
				|| System.currentTimeMillis() < firstLaunch + DAYS_UNTIL_PROMPT * DAY) {
			return;
		}

		new AlertDialog.Builder(mContext)
				.setTitle(R.string.plsrate)
				.setMessage(R.string.ifyouenjoy)
				.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							mContext.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + mContext.getPackageName())));
						} catch (ActivityNotFoundException e) {
							// no store app on this device: there is nothing to open
						}
						// This runs after the catch, so prompts stop even when no store app could
						// be opened.
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.setNeutralButton(R.string.remind, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Clearing removes both the count and the first-launch time, so the next
						// call counts as launch 1 with a new start time.
						prefs.edit().clear().commit();
					}
				})
				.setNegativeButton(R.string.decline, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}
