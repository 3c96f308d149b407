/*
 * Runs one full drum-kit screen: tapping kit images plays samples through three sound managers, a
 * popup menu switches a looping backing track, and a settings popup adjusts volumes and playback
 * speed. onResume builds the three managers, loads every sample, wires the touch listeners and
 * creates the MediaPlayer, while onPause unloads the samples and releases the player, so each
 * resume starts from a fresh set. Slider values persist in four private preference files holding
 * one key each, and all four are cleared when the user leaves through a navigation button or the
 * music-player menu item. onCreate only sets up a full-screen layout and shows an interstitial ad
 * after a short delay.
 */
package drum.machine.full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import finger.drums.kit.R;

public class DrumSet2 extends Activity implements OnTouchListener,
		PopupMenu.OnMenuItemClickListener {

	/**
	 * Set when the settings popup opens and used by the master volume bar to read and write the
	 * music stream level.
	 */
	AudioManager audioManager;
	/**
	 * Holds the snare, bass, three toms, sidestick, rimshot, the silent mute sample and the sample
	 * behind crash3ID; its volume follows VolBar1 and its speed follows VolBar4.
	 */
	SoundManager snd;
	/**
	 * Holds the two hi-hat samples; its volume follows VolBar2.
	 */
	SoundManagertwo sndtwo;
	/**
	 * Holds the ride, crash1, crash2, splash, choke and bell samples; its volume follows VolBar3.
	 */
	SoundManagerthree sndthree;
	/**
	 * Each ID is the value returned by load on one manager and must be played through that same
	 * manager, e.g. rideID only through sndthree. All are reassigned on every resume because
	 * onPause unloads the samples.
	 */
	private int snareID, bassID, tom1ID, tom2ID, tom3ID, rideID, crash1ID,
			muteID, crash2ID, crash3ID, sidestickID, rimshotID, hiopenID,
			hihatID, splashID, chokeID, bell1ID;
	private InterstitialAd mInterstitialAd;
	/**
	 * The most recently opened settings popup, kept in a field only so onDestroy can dismiss it.
	 */
	PopupWindow popupWindow;
	/**
	 * Backing-loop player: created in onResume, released in onPause, and replaced by each loop
	 * menu item.
	 */
	private MediaPlayer mp;
	/**
	 * Rebuilt each time the settings popup opens; the first three drive the volume of snd, sndtwo
	 * and sndthree, the fourth drives the speed of snd.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* Remove the title from the app */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature has to run before setContentView, which the platform requires, so
		// the title bar is removed before the layout is attached.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		/* Set content view to the main screen layout */
		setContentView(R.layout.drumset_2);
		requestNewInterstitial();

		// The ad is loaded right away and shown later, giving the request time to complete before
		// show is called.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
		// The Handler posts to the main thread after 2500 ms; the isFinishing check keeps the ad
		// from appearing once this screen has called finish, for example after a quick navigation
		// tap.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) mInterstitialAd.show();
			}
		}, 2500);
	}

	private void requestNewInterstitial() {
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Item IDs come from the my_popup menu inflated in showPopUp.
		switch (item.getItemId()) {
		case R.id.mp3_id:
			// Opens the device music player in a new task, then wipes all four slider preference
			// files, so every slider falls back to its default of 100 the next time the popup
			// opens.
			Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			SharedPreferences settings = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			SharedPreferences settings2 = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
			SharedPreferences settings3 = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
			SharedPreferences settings4 = getBaseContext()
					.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			SharedPreferences.Editor editor2 = settings2.edit();
			SharedPreferences.Editor editor3 = settings3.edit();
			SharedPreferences.Editor editor4 = settings4.edit();
			editor.clear();
			editor2.clear();
			editor3.clear();
			editor4.clear();
			editor.commit();
			editor2.commit();
			editor3.commit();
			editor4.commit();

			return true;

		// Instead of only stopping, this swaps in the silent nosound track on loop, so mp stays a
		// live player that the next loop item can release.
		case R.id.stopplay_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.nosound);
			mp.setLooping(true);
			mp.start();
			return true;

		// Each loop item releases the current player before creating the next, so only one backing
		// track plays and holds audio resources at a time; looping keeps it playing until another
		// item or onPause replaces it.
		case R.id.loop1_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop2_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop3_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_3);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop4_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_4);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop5_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_5);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop6_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_6);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop7_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_7);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop8_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_8);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop9_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_9);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop10_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_10);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop11_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_11);
			mp.setLooping(true);
			mp.start();
			return true;
		case R.id.loop12_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_12);
			mp.setLooping(true);
			mp.start();
			return true;

		// Returning false for unknown items leaves them unhandled by this listener.
		default:
			return false;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Frees every loaded sample; onResume creates new managers and reloads all of them, so IDs
		// from before the pause are not reused.
		snd.unloadAll();
		sndtwo.unloadAll();
		sndthree.unloadAll();
		// The player is paused before release so audio stops first; onResume assigns a fresh
		// instance, so the released one is never used again after resuming.
		if (mp != null) {
			if (mp.isPlaying()) mp.pause();
			mp.release();
		}

	}

	public void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes a popup still on screen so its window is not left attached to a destroyed
		// activity.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// All listeners are wired here rather than in onCreate, so they are rebuilt on every
		// resume along with the sound managers they call.
		Button myButton3 = (Button) findViewById(R.id.button3);
		myButton3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// This local shadows the field and is final so the dismiss button's listener can
				// capture it; the field is updated at the end of setup.
				final PopupWindow popupWindow;
				LayoutInflater inflater = (LayoutInflater) getBaseContext()
						.getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.popup,
						null);
				popupWindow =
						new PopupWindow(layout,
								WindowManager.LayoutParams.WRAP_CONTENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

				audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
				// The master bar's range matches the device's maximum music volume, and it starts
				// at the current level, so its steps map one-to-one to stream volume steps.
				int maxVolume =
						audioManager
								.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int currentVolume =
						audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				SeekBar myBar0 = (SeekBar) layout.findViewById(R.id.VolBar0);
				myBar0.setMax(maxVolume);
				myBar0.setProgress(currentVolume);
				myBar0.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						// Flag 0 changes the music stream volume without showing the system volume
						// panel.
						audioManager.setStreamVolume(
								AudioManager.STREAM_MUSIC, progress, 0);

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

				});
				// The switch on the bar ID means only VolBar1 reaches snd; progress / 100f maps 0
				// to 100 onto 0.0 to 1.0, so 75 sets a volume of 0.75.
				barChange = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						switch (seekBar.getId()) {
						case R.id.VolBar1:
							snd.setVolume(progress / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// Saving only when the finger lifts writes one value per drag instead of
						// one per progress step.
						SharedPreferences settings =
								getBaseContext().getSharedPreferences(
										"mySharedPrefsFilename", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue", seekBar.getProgress());
						editor.commit();
					}
				};
				// The bar runs 0 to 100 and defaults to 100, full volume, when nothing is saved.
				// The listener is attached before setProgress so the restored value reaches snd
				// through onProgressChanged.
				SeekBar myBar = (SeekBar) layout.findViewById(R.id.VolBar1);
				myBar.setMax(100);
				SharedPreferences settings =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename", MODE_PRIVATE);
				int seekBarValue = settings.getInt("seekBarValue", 100);
				myBar.setOnSeekBarChangeListener(barChange);
				myBar.setProgress(seekBarValue);

				// Same pattern as barChange, for VolBar2 and sndtwo, persisted under seekBarValue2
				// in the second preference file.
				barChange2 = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						switch (seekBar.getId()) {
						case R.id.VolBar2:
							sndtwo.setVolume(progress / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings =
								getBaseContext().getSharedPreferences(
										"mySharedPrefsFilename2", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue2", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar myBar2 = (SeekBar) layout.findViewById(R.id.VolBar2);
				myBar2.setMax(100);
				SharedPreferences settings2 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename2", MODE_PRIVATE);
				int seekBarValue2 = settings2.getInt("seekBarValue2", 100);
				myBar2.setOnSeekBarChangeListener(barChange2);
				myBar2.setProgress(seekBarValue2);

				// Same pattern again, for VolBar3 and sndthree, persisted in the third preference
				// file.
				barChange3 = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						switch (seekBar.getId()) {
						case R.id.VolBar3:
							sndthree.setVolume(progress / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings =
								getBaseContext().getSharedPreferences(
										"mySharedPrefsFilename3", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue3", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar myBar3 = (SeekBar) layout.findViewById(R.id.VolBar3);
				myBar3.setMax(100);
				SharedPreferences settings3 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename3", MODE_PRIVATE);
				int seekBarValue3 = settings3.getInt("seekBarValue3", 100);
				myBar3.setOnSeekBarChangeListener(barChange3);
				myBar3.setProgress(seekBarValue3);

				// Here progress / 100f sets playback speed: the default 100 gives 1.0, 150 gives
				// 1.5, and the bar's maximum of 200 gives 2.0.
				barChange4 = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						switch (seekBar.getId()) {
						case R.id.VolBar4:
							snd.setSpeed(progress / 100f);
							break;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings =
								getBaseContext().getSharedPreferences(
										"mySharedPrefsFilename4", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue4", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar myBar4 = (SeekBar) layout.findViewById(R.id.VolBar4);
				// setMax(200) must come before setProgress; with the default maximum of 100, a
				// saved value such as 150 would be clamped to 100.
				myBar4.setMax(200);
				SharedPreferences settings4 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename4", MODE_PRIVATE);
				int seekBarValue4 = settings4.getInt("seekBarValue4", 100);
				myBar4.setOnSeekBarChangeListener(barChange4);
				myBar4.setProgress(seekBarValue4);

				// The dismiss button closes the popup captured in the local variable, not whatever
				// the field holds at that moment.
				Button mButton = (Button) layout.findViewById(R.id.dismiss);
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						popupWindow.dismiss();

					}
				});
				DrumSet2.this.popupWindow = popupWindow;
				// Shown below button3, shifted 50 pixels right and 40 pixels up from its default
				// drop-down position.
				popupWindow.showAsDropDown(myButton3, 50, -40);

			}
		});
		// Opens MainActivity, clears all four slider preference files and finishes this screen, so
		// Back does not return here.
		Button myButton = (Button) findViewById(R.id.button1);
		myButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent =
						new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(myIntent, 0);
				// Called right after starting the activity so these custom enter and exit
				// animations replace the default transition.
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				// Clearing the four files resets all sliders to their defaults the next time this
				// screen's popup opens.
				SharedPreferences settings =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename", MODE_PRIVATE);

				SharedPreferences settings2 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename2", MODE_PRIVATE);

				SharedPreferences settings3 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename3", MODE_PRIVATE);

				SharedPreferences settings4 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename4", MODE_PRIVATE);

				SharedPreferences.Editor editor = settings.edit();
				SharedPreferences.Editor editor2 = settings2.edit();
				SharedPreferences.Editor editor3 = settings3.edit();
				SharedPreferences.Editor editor4 = settings4.edit();
				editor.clear();
				editor2.clear();
				editor3.clear();
				editor4.clear();
				editor.commit();
				editor2.commit();
				editor3.commit();
				editor4.commit();
				finish();
			}
		});
		// Same navigate-clear-finish sequence as button1, targeting DrumLeft2.
		Button myButton7 = (Button) findViewById(R.id.button7);
		myButton7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent =
						new Intent(v.getContext(), DrumLeft2.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences settings =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename", MODE_PRIVATE);

				SharedPreferences settings2 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename2", MODE_PRIVATE);

				SharedPreferences settings3 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename3", MODE_PRIVATE);

				SharedPreferences settings4 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename4", MODE_PRIVATE);

				SharedPreferences.Editor editor = settings.edit();
				SharedPreferences.Editor editor2 = settings2.edit();
				SharedPreferences.Editor editor3 = settings3.edit();
				SharedPreferences.Editor editor4 = settings4.edit();
				editor.clear();
				editor2.clear();
				editor3.clear();
				editor4.clear();
				editor.commit();
				editor2.commit();
				editor3.commit();
				editor4.commit();
				finish();
			}
		});
		// Same navigate-clear-finish sequence, targeting HiHat2.
		Button myButton4 = (Button) findViewById(R.id.button4);
		myButton4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent =
						new Intent(v.getContext(), HiHat2.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences settings =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename", MODE_PRIVATE);

				SharedPreferences settings2 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename2", MODE_PRIVATE);

				SharedPreferences settings3 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename3", MODE_PRIVATE);

				SharedPreferences settings4 =
						getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename4", MODE_PRIVATE);

				SharedPreferences.Editor editor = settings.edit();
				SharedPreferences.Editor editor2 = settings2.edit();
				SharedPreferences.Editor editor3 = settings3.edit();
				SharedPreferences.Editor editor4 = settings4.edit();
				editor.clear();
				editor2.clear();
				editor3.clear();
				editor4.clear();
				editor.commit();
				editor2.commit();
				editor3.commit();
				editor4.commit();
				finish();
			}
		});
		// The hardware volume keys then adjust the music stream, the same stream the master bar
		// controls.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// New managers are created on every resume because onPause unloads all samples from the
		// previous ones.
		snd = new SoundManager(getApplicationContext());
		sndtwo = new SoundManagertwo(getApplicationContext());
		sndthree = new SoundManagerthree(getApplicationContext());
		snareID = snd.load(R.raw.snare_1m);
		bassID = snd.load(R.raw.bassdrum_1);
		tom1ID = snd.load(R.raw.tom_1m);
		tom2ID = snd.load(R.raw.tom_2m);
		tom3ID = snd.load(R.raw.tom_4m);
		sidestickID = snd.load(R.raw.sidestick_1);
		rimshotID = snd.load(R.raw.rimshot_1);
		muteID = snd.load(R.raw.nosound);
		rideID = sndthree.load(R.raw.cymbal_2j);
		crash2ID = sndthree.load(R.raw.cymbal_1j);
		crash1ID = sndthree.load(R.raw.crash_2);
		// crash3ID holds the tom_3m sample loaded into snd, and imageView11 plays it.
		crash3ID = snd.load(R.raw.tom_3m);
		splashID = sndthree.load(R.raw.splash_1);
		chokeID = sndthree.load(R.raw.choke_1j);
		bell1ID = sndthree.load(R.raw.bell_1j);
		hiopenID = sndtwo.load(R.raw.hiopen_1r);
		hihatID = sndtwo.load(R.raw.hihat_1r);
		// Every pad follows one pattern: only ACTION_DOWN plays a sample, returning true consumes
		// that event, and all other actions return false. The animation is loaded fresh on each
		// tap.
		final ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
		OnTouchListener imageView1Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.myanimation2);
					imageView1.startAnimation(MyAnimation);
					snd.play(bassID);
					return true;
				} else
					return false;
			}
		};
		imageView1.setOnTouchListener(imageView1Listener);
		// imageView2 plays the same bass sample as imageView1.
		final ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
		OnTouchListener imageView2Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.myanimation2);
					imageView2.startAnimation(MyAnimation);
					snd.play(bassID);
					return true;
				} else
					return false;
			}
		};
		imageView2.setOnTouchListener(imageView2Listener);
		final ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
		OnTouchListener imageView3Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.movedown);
					imageView3.startAnimation(MyAnimation);
					snd.play(snareID);
					return true;
				} else
					return false;
			}
		};
		imageView3.setOnTouchListener(imageView3Listener);

		final ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
		OnTouchListener imageView4Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.movedown);
					imageView4.startAnimation(MyAnimation);
					snd.play(tom1ID);
					return true;
				} else
					return false;
			}
		};
		imageView4.setOnTouchListener(imageView4Listener);

		final ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
		OnTouchListener imageView5Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.movedown);
					imageView5.startAnimation(MyAnimation);
					snd.play(tom2ID);
					return true;
				} else
					return false;
			}
		};
		imageView5.setOnTouchListener(imageView5Listener);

		final ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
		OnTouchListener imageView6Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.movedown);
					imageView6.startAnimation(MyAnimation);
					snd.play(tom3ID);
					return true;
				} else
					return false;
			}
		};
		imageView6.setOnTouchListener(imageView6Listener);

		// The cymbal pads use rotating animations and play through sndthree, so VolBar3 sets their
		// level.
		final ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
		OnTouchListener imageView10Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.rotate_ride);
					imageView10.startAnimation(MyAnimation);
					sndthree.play(rideID);
					return true;
				} else
					return false;
			}
		};
		imageView10.setOnTouchListener(imageView10Listener);

		final ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
		OnTouchListener imageView8Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.rotate_left);
					imageView8.startAnimation(MyAnimation);
					sndthree.play(crash1ID);
					return true;
				} else
					return false;
			}
		};
		imageView8.setOnTouchListener(imageView8Listener);

		final ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
		OnTouchListener imageView14Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.rotate_left);
					imageView14.startAnimation(MyAnimation);
					sndthree.play(crash2ID);
					return true;
				} else
					return false;
			}
		};
		imageView14.setOnTouchListener(imageView14Listener);

		final ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
		OnTouchListener imageView11Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.movedown);
					imageView11.startAnimation(MyAnimation);
					snd.play(crash3ID);
					return true;
				} else
					return false;
			}
		};
		imageView11.setOnTouchListener(imageView11Listener);

		final ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
		OnTouchListener imageView9Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.myanimation);
					imageView9.startAnimation(MyAnimation);
					sndthree.play(splashID);
					return true;
				} else
					return false;
			}
		};
		imageView9.setOnTouchListener(imageView9Listener);

		final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
		OnTouchListener imageView13Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					Animation MyAnimation =
							AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.animator.movedown);
					imageView13.startAnimation(MyAnimation);
					// The closed hi-hat plays through sndtwo, so VolBar2 sets its level.
					sndtwo.play(hihatID);
					return true;
				} else
					return false;
			}
		};
		imageView13.setOnTouchListener(imageView13Listener);

		// From here on the pads play their samples with no animation.
		final ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
		OnTouchListener imageView12Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					sndtwo.play(hiopenID);
					return true;
				} else
					return false;
			}
		};
		imageView12.setOnTouchListener(imageView12Listener);

		final ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
		OnTouchListener imageView17Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					sndthree.play(bell1ID);
					return true;
				}

				else
					return false;
			}
		};
		imageView17.setOnTouchListener(imageView17Listener);

		final ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
		OnTouchListener imageView20Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					sndthree.play(chokeID);
					return true;
				}

				else
					return false;
			}
		};
		imageView20.setOnTouchListener(imageView20Listener);

		final ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
		OnTouchListener imageView15Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					snd.play(rimshotID);
					return true;
				}
				else
					return false;
			}
		};
		imageView15.setOnTouchListener(imageView15Listener);

		// imageView16 plays the same rimshot sample as imageView15.
		final ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
		OnTouchListener imageView16Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					snd.play(rimshotID);
					return true;
				}
				else
					return false;
			}
		};
		imageView16.setOnTouchListener(imageView16Listener);

		final ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
		OnTouchListener imageView19Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					snd.play(sidestickID);
					return true;
				}
				else
					return false;
			}
		};
		imageView19.setOnTouchListener(imageView19Listener);

		final ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
		OnTouchListener imageView21Listener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					// This pad plays the silent nosound sample through snd.
					snd.play(muteID);
					return true;
				}
				else
					return false;
			}
		};
		imageView21.setOnTouchListener(imageView21Listener);

		// A fresh, empty player, so the first loop or stop item has an object to release.
		mp = new MediaPlayer();

	}

	/**
	 * The activity-level handler consumes nothing; every pad uses its own listener set in
	 * onResume.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Builds the backing-track menu anchored to the given view and routes its item clicks to
	 * onMenuItemClick on this activity.
	 */
	public void showPopUp(View v) {
		PopupMenu popupMenu = new PopupMenu(this, v);
		popupMenu.setOnMenuItemClickListener(this);
		popupMenu.getMenuInflater().inflate(R.menu.my_popup,
				popupMenu.getMenu());
		popupMenu.show();
	}

}
