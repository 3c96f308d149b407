/*
 * Runs one full-screen drum-kit screen in which each pad image plays a preloaded sample when
 * touched down, and a popup of seek bars sets the mix. onResume does all the wiring: it makes
 * three sound managers, loads every sample into one of them, attaches the touch, navigation and
 * popup handlers, and makes a fresh backing-track MediaPlayer. onPause unloads all three managers
 * and releases that player, so each resume rebuilds them and reloads every sample. Slider levels
 * are saved in four SharedPreferences files, and all four are cleared when the user leaves through
 * a navigation button or the music-player menu item. showPopUp opens a menu whose items
 * onMenuItemClick handles by swapping the looping backing track.
 */
package drum.machine.full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import finger.drums.kit.R;

/**
 * Handles the popup menu itself and owns the sound managers, the backing-track player and the
 * popup window, all of which live only between onResume and onPause.
 */
public class HiHat1 extends Activity implements View.OnTouchListener,
		PopupMenu.OnMenuItemClickListener {
	/**
	 * Backing-track player: replaced by each loop menu item and by onResume, and released in
	 * onPause.
	 */
	private MediaPlayer mp;
	/**
	 * Sample ids returned by the sound managers' load calls in onResume. They must be played
	 * through the same manager that loaded them, and they are reloaded on every resume because
	 * onPause unloads everything.
	 */
	private int tom1ID;
	private int tom2ID;
	private int tom3ID;
	private int rideID;
	private int crash1ID;
	private int crash2ID;
	private int crash3ID;
	private int splashID;
	private int chokeID;
	private int bell1ID;
	private int bell2ID;
	/**
	 * Holds the drums (snare, bass, toms 1 and 3, sidestick, rimshot, mute). Its volume follows
	 * VolBar1 and its speed follows VolBar4.
	 */
	SoundManager snd;
	private int hihatID;
	/**
	 * Holds the two hi-hat samples. Its volume follows VolBar2.
	 */
	SoundManagertwo sndtwo;
	private int hiopenID;
	/**
	 * Holds the cymbals, bells, choke and the sample behind tom2ID. Its volume follows VolBar3.
	 */
	SoundManagerthree sndthree;
	private int bassID;
	private int sidestickID;
	private int snareID;
	private int muteID;
	private int rimshotID;
	/**
	 * Latest settings popup, kept so onDestroy can dismiss it. Each press of button3 builds a new
	 * one and overwrites this field.
	 */
	PopupWindow popupWindow;
	AudioManager audioManager;
	/**
	 * Slider listeners, rebuilt each time the settings popup is opened. Each one changes only its
	 * own sound manager and its own preference file.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title removal and the fullscreen flag are set before setContentView, because a window
		// feature must be requested before content is added.
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hihat_1);
		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
	}

	/**
	 * Receives clicks from the menu that showPopUp inflates. Loop items release the current player
	 * before creating the next one, so only one backing track ever plays. Returns false for ids it
	 * does not know, so other handlers can take them.
	 */
	public boolean onMenuItemClick(MenuItem itemId) {
		// Handle item selection
		switch (itemId.getItemId()) {

		case R.id.mp3_id:
			// Opens the device music player as a new task, then clears all four slider preference
			// files, as the navigation buttons do, so that sliders come back at their defaults.
			Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			SharedPreferences settings = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename",
							MODE_PRIVATE);
			SharedPreferences settings2 = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename2",
							MODE_PRIVATE);
			SharedPreferences settings3 = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename3",
							MODE_PRIVATE);
			SharedPreferences settings4 = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename4",
							MODE_PRIVATE);
			SharedPreferences.Editor ed = settings.edit();
			SharedPreferences.Editor ed2 = settings2.edit();
			SharedPreferences.Editor ed3 = settings3.edit();
			SharedPreferences.Editor ed4 = settings4.edit();
			ed.clear();
			ed2.clear();
			ed3.clear();
			ed4.clear();
			// commit writes synchronously. All four files are empty before the method returns.
			ed.commit();
			ed2.commit();
			ed3.commit();
			ed4.commit();
			return true;
		case R.id.stopplay_id:
			// "Stop" swaps in the silent nosound resource, looped. This keeps a live player in mp
			// for the next menu item or onPause to release.
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.nosound);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop1_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_1);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop2_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_2);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop3_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_3);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop4_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_4);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop5_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_5);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop6_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_6);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop7_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_7);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop8_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_8);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop9_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_9);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop10_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_10);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop11_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_11);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop12_id:
			mp.release();
			mp = MediaPlayer.create(HiHat1.this, R.raw.loop_12);
			mp.setLooping(true);
			mp.start();
			return true;

		default:
			return false;

		}
	}

	/**
	 * Frees audio resources when the screen leaves the foreground. The ids loaded in onResume
	 * become invalid here, and onResume loads them again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		snd.unloadAll();
		sndtwo.unloadAll();
		sndthree.unloadAll();
		// Pauses the player first if it is playing, then releases it.
		if (mp != null) {
			if (mp.isPlaying()) mp.pause();
			mp.release();
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();

	}

	/**
	 * Dismisses the last popup so its window does not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	/**
	 * All view wiring, sound loading and player creation happen here rather than in onCreate,
	 * because onPause tears down the sound managers and the player and they must be rebuilt on
	 * each return to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();

		Button popupButton = (Button) findViewById(R.id.button3);
		// Each tap builds a fresh settings popup, with seek bars restored from the saved
		// preferences.
		popupButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view) {
				/* Create popup view */
				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View viewPopup = layoutInflater.inflate(R.layout.popup, null);
				/* Create popup window */
				final PopupWindow popupWindow = new PopupWindow(viewPopup,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// VolBar0 drives the system music-stream volume directly. Its max is the stream's
				// own maximum, so a progress value equals a volume index.
				audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

				int maxVolume = audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int currentVolume = audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);

				SeekBar volumebar0 = (SeekBar) viewPopup
						.findViewById(R.id.VolBar0);
				volumebar0.setMax(maxVolume);
				volumebar0.setProgress(currentVolume);
				SeekBar.OnSeekBarChangeListener sliderChange = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar v,
							int progressValue, boolean fromUser) {
						// Flag 0 changes the volume without showing the system volume UI.
						audioManager.setStreamVolume(
								AudioManager.STREAM_MUSIC, progressValue, 0);

					}

					@Override
					public void onStartTrackingTouch(SeekBar arg0) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar arg0) {

					}

				};
				volumebar0.setOnSeekBarChangeListener(sliderChange);
				// Volume for snd. Progress 0..100 maps to 0.0..1.0, for example 40 gives 0.4f.
				barChange = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar v,
							int progressValue, boolean fromUser) {
						// Acts only if this listener is attached to VolBar1. Attached to another
						// bar it does nothing.
						switch (v.getId()) {
						case R.id.VolBar1:
							snd.setVolume(progressValue / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					// Saves the level only when the drag ends, so a drag costs one commit instead
					// of one per step.
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext()
								.getSharedPreferences("mySharedPrefsFilename",
										MODE_PRIVATE);
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("seekBarValue", seekBar.getProgress());
						ed.commit();
					}

				};

				SeekBar volumebar = (SeekBar) viewPopup
						.findViewById(R.id.VolBar1);
				volumebar.setMax(100);

				SharedPreferences settings = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename",
								MODE_PRIVATE);
				// The listener is attached before setProgress. When the restored value differs
				// from the bar's current progress, onProgressChanged fires and pushes it into snd
				// at once. With no saved value, the default of 100 gives full volume 1.0f.
				volumebar.setOnSeekBarChangeListener(barChange);
				volumebar.setProgress(settings.getInt("seekBarValue", 100));

				// Same pattern as VolBar1, for sndtwo, with its own file and key
				// ("mySharedPrefsFilename2" and "seekBarValue2").
				barChange2 = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar v,
							int progressValue, boolean fromUser) {
						switch (v.getId()) {
						case R.id.VolBar2:
							sndtwo.setVolume(progressValue / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext()
								.getSharedPreferences("mySharedPrefsFilename2",
										MODE_PRIVATE);
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("seekBarValue2", seekBar.getProgress());
						ed.commit();
					}

				};

				SeekBar volumebar2 = (SeekBar) viewPopup
						.findViewById(R.id.VolBar2);
				volumebar2.setMax(100);

				SharedPreferences settings2 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2",
								MODE_PRIVATE);
				volumebar2.setOnSeekBarChangeListener(barChange2);
				volumebar2.setProgress(settings2.getInt("seekBarValue2", 100));

				// Same pattern again, for sndthree, with file 3 and key "seekBarValue3".
				barChange3 = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar v,
							int progressValue, boolean fromUser) {
						switch (v.getId()) {
						case R.id.VolBar3:
							sndthree.setVolume(progressValue / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext()
								.getSharedPreferences("mySharedPrefsFilename3",
										MODE_PRIVATE);
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("seekBarValue3", seekBar.getProgress());
						ed.commit();
					}

				};

				SeekBar volumebar3 = (SeekBar) viewPopup
						.findViewById(R.id.VolBar3);
				volumebar3.setMax(100);

				SharedPreferences settings3 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3",
								MODE_PRIVATE);
				volumebar3.setOnSeekBarChangeListener(barChange3);
				volumebar3.setProgress(settings3.getInt("seekBarValue3", 100));

				// Playback speed for snd rather than volume. Progress is divided by 100 over a
				// 0..200 range.
				barChange4 = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar v,
							int progressValue, boolean fromUser) {
						switch (v.getId()) {
						case R.id.VolBar4:
							snd.setSpeed(progressValue / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext()
								.getSharedPreferences("mySharedPrefsFilename4",
										MODE_PRIVATE);
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("seekBarValue4", seekBar.getProgress());
						ed.commit();
					}

				};

				SeekBar volumebar4 = (SeekBar) viewPopup
						.findViewById(R.id.VolBar4);
				// Max 200 with a default of 100 centres the bar. For example, 100 gives speed
				// 1.0f, 150 gives 1.5f and 50 gives 0.5f.
				volumebar4.setMax(200);

				SharedPreferences settings4 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4",
								MODE_PRIVATE);
				volumebar4.setOnSeekBarChangeListener(barChange4);
				volumebar4.setProgress(settings4.getInt("seekBarValue4", 100));

				// The dismiss button closes the local popupWindow captured by this closure, which
				// is the same popup stored in the field below.
				Button ButtonHide = (Button) viewPopup
						.findViewById(R.id.dismiss);
				ButtonHide
						.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								popupWindow.dismiss();
							}
						});

				HiHat1.this.popupWindow = popupWindow;
				// Shown 50 px right of and 40 px above the default spot under button3.
				popupWindow.showAsDropDown(popupButton, 50, -40);
			}
		});

		// Each navigation button starts its target activity, sets the slide animation, clears all
		// four slider files and finishes this screen, so the user cannot return here with back.
		Button mainButton = (Button) findViewById(R.id.button1);
		mainButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);

				startActivityForResult(intent, 0);
				// overridePendingTransition is called right after startActivityForResult so that
				// the animation applies to that transition.
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences settings = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename",
								MODE_PRIVATE);
				SharedPreferences settings2 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2",
								MODE_PRIVATE);
				SharedPreferences settings3 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3",
								MODE_PRIVATE);
				SharedPreferences settings4 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4",
								MODE_PRIVATE);
				SharedPreferences.Editor ed = settings.edit();
				SharedPreferences.Editor ed2 = settings2.edit();
				SharedPreferences.Editor ed3 = settings3.edit();
				SharedPreferences.Editor ed4 = settings4.edit();
				ed.clear();
				ed2.clear();
				ed3.clear();
				ed4.clear();
				ed.commit();
				ed2.commit();
				ed3.commit();
				ed4.commit();
				finish();
			}

		});

		// Same leave-and-reset sequence as button1, going to HiLeft1.
		Button hiLeftButton = (Button) findViewById(R.id.button7);
		hiLeftButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), HiLeft1.class);

				startActivityForResult(intent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences settings = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename",
								MODE_PRIVATE);
				SharedPreferences settings2 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2",
								MODE_PRIVATE);
				SharedPreferences settings3 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3",
								MODE_PRIVATE);
				SharedPreferences settings4 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4",
								MODE_PRIVATE);
				SharedPreferences.Editor ed = settings.edit();
				SharedPreferences.Editor ed2 = settings2.edit();
				SharedPreferences.Editor ed3 = settings3.edit();
				SharedPreferences.Editor ed4 = settings4.edit();
				ed.clear();
				ed2.clear();
				ed3.clear();
				ed4.clear();
				ed.commit();
				ed2.commit();
				ed3.commit();
				ed4.commit();
				finish();
			}

		});

		// Same leave-and-reset sequence, going to DrumSet1.
		Button drumSetbutton4 = (Button) findViewById(R.id.button4);
		drumSetbutton4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), DrumSet1.class);

				startActivityForResult(intent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences settings = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename",
								MODE_PRIVATE);
				SharedPreferences settings2 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2",
								MODE_PRIVATE);
				SharedPreferences settings3 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3",
								MODE_PRIVATE);
				SharedPreferences settings4 = getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4",
								MODE_PRIVATE);
				SharedPreferences.Editor ed = settings.edit();
				SharedPreferences.Editor ed2 = settings2.edit();
				SharedPreferences.Editor ed3 = settings3.edit();
				SharedPreferences.Editor ed4 = settings4.edit();
				ed.clear();
				ed2.clear();
				ed3.clear();
				ed4.clear();
				ed.commit();
				ed2.commit();
				ed3.commit();
				ed4.commit();
				finish();
			}

		});

		// Hardware volume keys adjust the music stream while this screen is shown, the same stream
		// VolBar0 controls.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The application context is used so the managers do not hold this activity.
		snd = new SoundManager(getApplicationContext());
		sndtwo = new SoundManagertwo(getApplicationContext());
		sndthree = new SoundManagerthree(getApplicationContext());

		// Init the sounds
		snareID = snd.load(R.raw.snare_1j);
		bassID = snd.load(R.raw.bassdrum_1j);
		tom1ID = snd.load(R.raw.tom_2j);
		// tom2ID is loaded through sndthree, not snd, so it follows the VolBar3 level and must be
		// played with sndthree.play.
		tom2ID = sndthree.load(R.raw.chinese_1);
		tom3ID = snd.load(R.raw.tom_4j);
		sidestickID = snd.load(R.raw.sidestick_1);
		rimshotID = snd.load(R.raw.rimshot_1j);
		muteID = snd.load(R.raw.nosound);
		rideID = sndthree.load(R.raw.cymbal_2j);
		crash2ID = sndthree.load(R.raw.cymbal_1j);
		crash1ID = sndthree.load(R.raw.crash_2);
		crash3ID = sndthree.load(R.raw.crash_3);
		splashID = sndthree.load(R.raw.splash_1);
		chokeID = sndthree.load(R.raw.choke_1j);
		bell1ID = sndthree.load(R.raw.bell_1j);
		bell2ID = sndthree.load(R.raw.bell_1r);
		hiopenID = sndtwo.load(R.raw.hiopen_1r);
		hihatID = sndtwo.load(R.raw.hihat_1r);

		// Each pad plays on ACTION_DOWN only and returns true, so a sample fires once per finger
		// press and not on move or up. Every other action returns false.
		final ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation myanimation = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.myanimation2);
					imageView1.startAnimation(myanimation);
					// imageView1 and imageView2 both play the bass sample.
					snd.play(bassID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
		imageView2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation myanimation = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.myanimation2);
					imageView2.startAnimation(myanimation);
					snd.play(bassID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
		imageView3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation movedown = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.movedown);
					imageView3.startAnimation(movedown);
					snd.play(snareID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
		imageView4.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation movedown = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.movedown);
					imageView4.startAnimation(movedown);
					snd.play(tom1ID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
		imageView5.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation rightrotate = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.rotate_right);
					imageView5.startAnimation(rightrotate);
					// Played through sndthree to match the manager that loaded tom2ID.
					sndthree.play(tom2ID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
		imageView6.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation movedown = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.movedown);
					imageView6.startAnimation(movedown);
					snd.play(tom3ID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
		imageView10.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation myanimationride = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.rotate_ride);
					imageView10.startAnimation(myanimationride);
					sndthree.play(rideID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
		imageView8.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation leftrotate = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.rotate_left);
					imageView8.startAnimation(leftrotate);
					sndthree.play(crash1ID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
		imageView14.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation leftrotate = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.rotate_left);
					imageView14.startAnimation(leftrotate);
					sndthree.play(crash2ID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
		imageView11.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation rightrotate = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.rotate_right);
					imageView11.startAnimation(rightrotate);
					sndthree.play(crash3ID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
		imageView9.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation myanimation = AnimationUtils
							.loadAnimation(getApplicationContext(),
									R.animator.myanimation);
					imageView9.startAnimation(myanimation);
					sndthree.play(splashID);
					return true;
				}
				return false;
			}
		});

		final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
		imageView13.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation myanimation = AnimationUtils.loadAnimation(
							getApplicationContext(), R.animator.movedown);
					imageView13.startAnimation(myanimation);
					sndtwo.play(hihatID);
					return true;
				}
				return false;
			}
		});

		// Pads from here down play their sample without an animation.
		ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
		imageView12.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sndtwo.play(hiopenID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
		imageView17.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sndthree.play(bell1ID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView18 = (ImageView) findViewById(R.id.imageView18);
		imageView18.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sndthree.play(bell2ID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
		imageView20.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sndthree.play(chokeID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
		imageView15.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// imageView15 and imageView16 both play the rimshot sample.
					snd.play(rimshotID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
		imageView16.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(rimshotID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
		imageView19.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(sidestickID);
					return true;
				}
				return false;
			}
		});

		ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
		imageView21.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Plays the silent nosound sample through snd.
					snd.play(muteID);
					return true;
				}
				return false;
			}
		});
		// A fresh, unprepared player gives onMenuItemClick something to release on the first loop
		// choice, because onPause released the previous one.
		mp = new MediaPlayer();

	}

	public boolean onTouch(View arg0, MotionEvent event) {

		return false;
	}

	/**
	 * Called from outside this file's listeners, with v as the anchor view. It inflates
	 * R.menu.my_popup and sends clicks to this activity's onMenuItemClick.
	 */
	public void showPopUp(View v) {

		PopupMenu popupMenu = new PopupMenu(this, v);
		popupMenu.setOnMenuItemClickListener(this);
		MenuInflater inflater = popupMenu.getMenuInflater();
		inflater.inflate(R.menu.my_popup, popupMenu.getMenu());
		popupMenu.show();

	}

}
