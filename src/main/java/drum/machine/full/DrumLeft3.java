/*
 * Runs one drum-kit screen. Each tapped image plays a sample through one of three sound managers.
 * A popup of seek bars sets the music-stream volume, the volume of each sample group and the
 * playback speed of the first group. A popup menu swaps a looping backing track in a MediaPlayer.
 * onCreate only builds the window and schedules an interstitial ad; onResume loads every sample,
 * wires every listener and creates the player, and onPause unloads the samples and releases the
 * player, so those two methods must stay paired. The four slider positions persist in four private
 * SharedPreferences files, which are cleared whenever the screen hands off to another activity or
 * to the music player.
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
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import finger.drums.kit.R;

/**
 * Implements the touch and menu-click interfaces itself; showPopUp registers the activity as the
 * menu listener, while every pad gets its own anonymous touch listener in onResume.
 */
public class DrumLeft3 extends Activity implements OnTouchListener, OnMenuItemClickListener {

    /**
     * Created and loaded in onCreate, then shown by the delayed task posted there.
     */
    private  InterstitialAd mInterstitialAd;
	/**
	 * Assigned each time the volume popup opens and read by the music-volume bar's listener.
	 */
	AudioManager audioManager;
	/**
	 * Listeners for sliders 1 to 4, rebuilt on every popup opening: the first three set group
	 * volumes and the fourth sets speed.
	 */
	SeekBar.OnSeekBarChangeListener barChange,barChange2,barChange3,barChange4;


	/*Variables to hold the ID's of
	 the sounds*/
	private int bassID;
	/**
	 * Each ID is the value returned by load on one sound manager and is only meaningful to play on
	 * that same manager: snare, bass, toms, sidestick, rimshot and mute on snd, ride, crashes,
	 * splash, choke and bells on sndthree, and the two hi-hats on sndtwo.
	 */
	private int snareID;
	private int tom1ID;
	private int tom2ID;
	private int tom3ID;
	private int rideID;
	private int crash1ID;
	private int crash2ID;
	private int crash3ID;
	private int splashID;
	private int sidestickID;
	private int rimshotID;
	private int hiopenID;
	private int hihatID;
	private int chokeID;
	private int bell1ID;
	private int bell2ID;
	private int muteID;
	/****************/

	PopupWindow popupWindow;
	/**
	 * Three sample groups, each with its own volume slider in the popup; all three are created in
	 * onResume and unloaded in onPause.
	 */
	SoundManager snd;
	SoundManagertwo sndtwo;
	SoundManagerthree sndthree;
	/**
	 * Backing-track player: recreated at the end of onResume, swapped by the loop menu and
	 * released in onPause.
	 */
	private MediaPlayer mp;

	/**
	 * Sets up only the window, layout and ad; sounds and listeners are set up in onResume so they
	 * are rebuilt after every pause.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise the
		// platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.drumleft_3);
		
		   //Interstitial ad

		   mInterstitialAd = new InterstitialAd(this);
		   mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		   AdRequest adRequest = new AdRequest.Builder().build();
		   mInterstitialAd.loadAd(adRequest);

		    
		   // The handler is bound to the main thread, so the show runs on the UI thread 2500 ms
		   // after creation; the isFinishing check skips it when the activity is already closing.
		   Handler handler = new Handler();
		   handler.postDelayed(new Runnable() {
		      public void run() {
		         if (!isFinishing()) mInterstitialAd.show();
		          }
		    }, 2500);  // in millisec

		   requestNewInterstitial();
		
		
	}

	private void requestNewInterstitial() {
    
     }
	
	//Shows the popup menu of this game
    public void showPopUp(View v){
        // Anchored to the tapped view; item clicks arrive in onMenuItemClick because this activity
        // is set as the listener.
        PopupMenu menu=new PopupMenu(this, v);
        menu.setOnMenuItemClickListener(this);
        MenuInflater inflater=menu.getMenuInflater();
        inflater.inflate(R.menu.my_popup, menu.getMenu());
        menu.show();
    }
    
    /**
     * Every loop item releases the current player, creates a new one from its raw resource, sets
     * it to loop and starts it, then returns true to mark the click handled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        switch ( item.getItemId()) { 
            
        // Swaps in the nosound resource as the looping track, using the same release, create and
        // start sequence as the loop items.
        case R.id.stopplay_id:
        	// Release must come before the reassignment, or the old player would keep running with
        	// no reference left to stop or free it.
        	mp.release();
			mp = MediaPlayer.create(DrumLeft3.this, R.raw.nosound);
		mp.setLooping(true);
		mp.start();
            return true;
            
        case R.id.loop1_id:
        	mp.release();
			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_1);
		mp.setLooping(true);
		mp.start();
            return true;
            
        case R.id.mp3_id:
			// Opens the device's music player in a new task, then clears all four slider
			// preference files so each slider falls back to its default of 100 the next time the
			// popup opens.
			Intent intent = new Intent( android.provider.MediaStore.INTENT_ACTION_MUSIC_PLAYER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
										//Clear the shared preferences of this game (activity) when you leave it
			  SharedPreferences Volume = getBaseContext().getSharedPreferences(			
					"mySharedPrefsFilename" , Context.MODE_PRIVATE);
			  SharedPreferences Volume2 = getBaseContext().getSharedPreferences(			
						"mySharedPrefsFilename2" , Context.MODE_PRIVATE);
			  SharedPreferences Volume3 = getBaseContext().getSharedPreferences(			
						"mySharedPrefsFilename3" , Context.MODE_PRIVATE);
			  SharedPreferences Volume4 = getBaseContext().getSharedPreferences(			
						"mySharedPrefsFilename4" , Context.MODE_PRIVATE);
			  
			  
			  SharedPreferences.Editor editClear= Volume.edit();
			  SharedPreferences.Editor editClear2= Volume2.edit();
			  SharedPreferences.Editor editClear3= Volume3.edit();
			  SharedPreferences.Editor editClear4= Volume4.edit();
			  
			  // clear only marks every key for removal; nothing changes on disk until commit,
			  // which writes synchronously and returns whether it succeeded.
			  editClear.clear();
			  editClear2.clear();
			  editClear3.clear();
			  editClear4.clear();
			  
			  editClear.commit();
			  editClear2.commit();
			  editClear3.commit();
			  editClear4.commit();
			  
			  return true;
          case R.id.loop2_id:
        	  mp.release();
  			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_2);
  		mp.setLooping(true);
  		mp.start();
              return true;
          case R.id.loop3_id:
        	  mp.release();
    			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_3);
    		mp.setLooping(true);
    		mp.start();
                return true;
          case R.id.loop4_id:
        	  mp.release();
      			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_4);
      		mp.setLooping(true);
      		mp.start();
                return true;
          case R.id.loop5_id:
        	  mp.release();
        			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_5);
        		mp.setLooping(true);
        		mp.start();
                 return true;
          case R.id.loop6_id:
        	  mp.release();
          			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_6);
          		mp.setLooping(true);
          		mp.start();
                   return true;
            case R.id.loop7_id:
        	  mp.release();
            			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_7);
            		mp.setLooping(true);
            		mp.start();
                     return true;
            case R.id.loop8_id:
        	  mp.release();
              			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_8);
              		mp.setLooping(true);
              		mp.start();
                     return true;
            case R.id.loop9_id:
        	  mp.release();
                 			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_9);
                 		mp.setLooping(true);
                 		mp.start();
                        return true;
            case R.id.loop10_id:
        	  mp.release();
            			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_10);
            		mp.setLooping(true);
            		mp.start();
                     return true;
            case R.id.loop11_id:
        	  mp.release();
            			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_11);
            		mp.setLooping(true);
            		mp.start();
                     return true;
            case R.id.loop12_id:
        	  mp.release();
     			mp = MediaPlayer.create(DrumLeft3.this, R.raw.loop_12);
     		mp.setLooping(true);
     		mp.start();
             return true;
        }
        // Returning false reports the item as unhandled, so IDs not listed above can be processed
        // elsewhere.
        return false;
    }
    
	/**
	 * Undoes what onResume sets up: samples in all three managers are unloaded and the player is
	 * released, so both must be reloaded and recreated on the next resume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		//Activity paused, so unload the sounds and stop the player
		snd.unloadAll();
		sndtwo.unloadAll();
		sndthree.unloadAll();
		// Pause is called only when a loop is running; release follows in either case.
		if (mp != null) {
			if (mp.isPlaying()) {
				mp.pause();
			}
			mp.release();
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Dismisses the last volume popup opened, kept in the popupWindow field, so its window does
	 * not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Runs after onCreate and after every return from a pause: it wires the three buttons, loads
	 * all samples into fresh managers, attaches a listener to each pad and creates a new player,
	 * matching the teardown in onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// button3 opens the volume popup; each click builds a new PopupWindow and a fresh set of
		// listeners.
		Button button3 = (Button) findViewById(R.id.button3);
		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				// Inflated with a null parent because the popup supplies its own window.
				View popupView = layoutInflater.inflate(R.layout.popup, null);
				final PopupWindow popupWindow = new PopupWindow(popupView,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				Button btnDismiss = (Button) popupView
						.findViewById(R.id.dismiss);
				// Uses the music stream's own range so the first slider moves one step per volume
				// level; for example, a maximum of 15 gives a bar from 0 to 15 that starts at the
				// current level.
				audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int maxVolume = audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int currentVolume = audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);

				SeekBar volControl0 = (SeekBar) popupView
						.findViewById(R.id.VolBar0);
				volControl0.setMax(maxVolume);
				volControl0.setProgress(currentVolume);

				// Sets the music stream volume to the bar position on every change; the 0 flags
				// argument shows no system volume UI and plays no feedback sound.
				SeekBar.OnSeekBarChangeListener volumeChange = new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar arg0, int progress,
							boolean arg2) {
						audioManager.setStreamVolume(
								AudioManager.STREAM_MUSIC, progress, 0);
					}

					@Override
					public void onStartTrackingTouch(SeekBar arg0) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar arg0) {

					}

				};
				volControl0.setOnSeekBarChangeListener(volumeChange);

				// First sample slider: its position divided by 100 becomes the volume of snd, so
				// 75 gives 0.75. The position is saved only when the finger lifts, not on each
				// intermediate move.
				barChange = new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The file name and key here must match the ones read when the bar is
						// restored and the ones cleared by the navigation handlers.
						SharedPreferences Volume = getBaseContext().getSharedPreferences(			
								"mySharedPrefsFilename" , Context.MODE_PRIVATE);           
								 SharedPreferences.Editor edit = Volume.edit();           
								 edit.putInt("seekBarValue", seekBar.getProgress());  
								 edit.commit();        

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean arg2) {
						switch (seekBar.getId()) {
						case R.id.VolBar1:
							snd.setVolume((float) progress / 100);
						}

					}

				};

				// The range 0 to 100 matches the division by 100 in the listener, so the volume
				// spans 0.0 to 1.0.
				SeekBar seekBar = (SeekBar) popupView.findViewById(R.id.VolBar1);
				seekBar.setMax(100);
				SharedPreferences myPrefs = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename", Context.MODE_PRIVATE);
				// The listener is attached before setProgress, so restoring the saved value (100
				// when none is stored) also runs onProgressChanged and pushes that volume into snd
				// if it differs from the bar's starting position; it does not trigger a save.
				seekBar.setOnSeekBarChangeListener(barChange);
				seekBar.setProgress(myPrefs.getInt("seekBarValue", 100)); 
				/*************************************************/

				barChange2 = new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences Volume2 = getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename2" , Context.MODE_PRIVATE);          // 0 - for private mode       
								 SharedPreferences.Editor edit = Volume2.edit();            // Put the values from the UI
								 edit.putInt("seekBarValue2", seekBar.getProgress()); 
								 edit.commit();            // commit to storage
						    }
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					// Same pattern for sndtwo: position 50 gives a volume of 0.5.
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean arg2) {
						switch (seekBar.getId()) {
						case R.id.VolBar2:
							sndtwo.setVolume((float) progress / 100);
							break;
						}

					}

				};

				// Restored from the second file with the same default of 100, after its listener
				// is attached.
				SeekBar seekBar2 = (SeekBar) popupView.findViewById(R.id.VolBar2);
				seekBar2.setMax(100);
				SharedPreferences myPrefs2 = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename2", Context.MODE_PRIVATE);
				seekBar2.setOnSeekBarChangeListener(barChange2);
				seekBar2.setProgress(myPrefs2.getInt("seekBarValue2", 100));
				/***************************************/

				barChange3 = new SeekBar.OnSeekBarChangeListener() {

					// Saves the third slider when the finger lifts, under its own file and key.
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences Volume3 = getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename3" , Context.MODE_PRIVATE);          // 0 - for private mode       
								 SharedPreferences.Editor edit = Volume3.edit();            // Put the values from the UI
								 edit.putInt("seekBarValue3", seekBar.getProgress()); 
								 edit.commit();            // commit to storage
						    }
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					// Drives the volume of sndthree; for example, position 40 gives 0.4.
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean arg2) {
						switch (seekBar.getId()) {
						case R.id.VolBar3:

							sndthree.setVolume((float) progress / 100);
							
							break;
						}

					}

				};

				SeekBar seekBar3 = (SeekBar) popupView.findViewById(R.id.VolBar3);
				seekBar3.setMax(100);
				SharedPreferences myPrefs3 = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename3", Context.MODE_PRIVATE);
				seekBar3.setOnSeekBarChangeListener(barChange3);
				seekBar3.setProgress(myPrefs3.getInt("seekBarValue3", 100));
				/***********************************/

				barChange4 = new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences Volume4 = getBaseContext().getSharedPreferences(
								"mySharedPrefsFilename4" , Context.MODE_PRIVATE);          // 0 - for private mode       
								 SharedPreferences.Editor edit = Volume4.edit();            // Put the values from the UI
								 edit.putInt("seekBarValue4", seekBar.getProgress()); 
								 edit.commit();            // commit to storage

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					// The fourth slider passes a speed to snd rather than a volume; sndtwo and
					// sndthree are not changed by it.
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean arg2) {
						switch (seekBar.getId()) {
						case R.id.VolBar4:
							snd.setSpeed((float) progress / 100);
						}

					}

				};

				// Range 0 to 200 divided by 100 gives a speed ratio from 0.0 to 2.0, and the
				// default position of 100 gives 1.0 when no value is stored.
				SeekBar seekBar4 = (SeekBar) popupView.findViewById(R.id.VolBar4);
				seekBar4.setMax(200);
				SharedPreferences myPrefs4 = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename4", Context.MODE_PRIVATE);
				seekBar4.setOnSeekBarChangeListener(barChange4);
				seekBar4.setProgress(myPrefs4.getInt("seekBarValue4", 100));
				/*******************************************/
				btnDismiss.setOnClickListener(new Button.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismisses the local popup captured by this listener, not the field, so
						// each popup's button closes its own window.
						popupWindow.dismiss();
					}
				});
				// Storing the popup in the field lets onDestroy dismiss it; a later opening
				// overwrites the reference.
				DrumLeft3.this.popupWindow = popupWindow;
				// Shown below button3, shifted 50 pixels right and 40 pixels up.
				popupWindow.showAsDropDown(v, 50, -40);
			}
			

		});

		// Each navigation button follows the same sequence: start the target activity, set the
		// transition animations, clear all four slider preference files, then finish this screen
		// so it leaves the back stack.
		Button button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), MainActivity.class);
				DrumLeft3.this.startActivityForResult(myIntent, 0);
				// overridePendingTransition must follow the startActivity call for the animations
				// to apply to that transition.
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences Volume = getBaseContext().getSharedPreferences(			
						"mySharedPrefsFilename" , Context.MODE_PRIVATE);
				  SharedPreferences Volume2 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename2" , Context.MODE_PRIVATE);
				  SharedPreferences Volume3 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename3" , Context.MODE_PRIVATE);
				  SharedPreferences Volume4 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename4" , Context.MODE_PRIVATE);
				  
				  
				  SharedPreferences.Editor editClear= Volume.edit();
				  SharedPreferences.Editor editClear2= Volume2.edit();
				  SharedPreferences.Editor editClear3= Volume3.edit();
				  SharedPreferences.Editor editClear4= Volume4.edit();
				  
				  editClear.clear();
				  editClear2.clear();
				  editClear3.clear();
				  editClear4.clear();
				  
				  editClear.commit();
				  editClear2.commit();
				  editClear3.commit();
				  editClear4.commit();
				DrumLeft3.this.finish();
			}
		});

		// Same sequence as button1, but the target is DrumSet3.
		Button button7 = (Button) findViewById(R.id.button7);
		button7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), DrumSet3.class);
				DrumLeft3.this.startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences Volume = getBaseContext().getSharedPreferences(			
						"mySharedPrefsFilename" , Context.MODE_PRIVATE);
				  SharedPreferences Volume2 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename2" , Context.MODE_PRIVATE);
				  SharedPreferences Volume3 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename3" , Context.MODE_PRIVATE);
				  SharedPreferences Volume4 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename4" , Context.MODE_PRIVATE);
				  
				  
				  SharedPreferences.Editor editClear= Volume.edit();
				  SharedPreferences.Editor editClear2= Volume2.edit();
				  SharedPreferences.Editor editClear3= Volume3.edit();
				  SharedPreferences.Editor editClear4= Volume4.edit();
				  
				  editClear.clear();
				  editClear2.clear();
				  editClear3.clear();
				  editClear4.clear();
				  
				  editClear.commit();
				  editClear2.commit();
				  editClear3.commit();
				  editClear4.commit();
				  DrumLeft3.this.finish();
			}
		});

		// Same sequence as button1, but the target is HiLeft3.
		Button button4 = (Button) findViewById(R.id.button4);
		button4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), HiLeft3.class);
				DrumLeft3.this.startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				SharedPreferences Volume = getBaseContext().getSharedPreferences(			
						"mySharedPrefsFilename" , Context.MODE_PRIVATE);
				  SharedPreferences Volume2 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename2" , Context.MODE_PRIVATE);
				  SharedPreferences Volume3 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename3" , Context.MODE_PRIVATE);
				  SharedPreferences Volume4 = getBaseContext().getSharedPreferences(			
							"mySharedPrefsFilename4" , Context.MODE_PRIVATE);
				  
				  
				  SharedPreferences.Editor editClear= Volume.edit();
				  SharedPreferences.Editor editClear2= Volume2.edit();
				  SharedPreferences.Editor editClear3= Volume3.edit();
				  SharedPreferences.Editor editClear4= Volume4.edit();
				  
				  editClear.clear();
				  editClear2.clear();
				  editClear3.clear();
				  editClear4.clear();
				  
				  editClear.commit();
				  editClear2.commit();
				  editClear3.commit();
				  editClear4.commit();
				  DrumLeft3.this.finish();
			}
		});

		// Routes the hardware volume keys on this screen to the music stream, the same stream the
		// first popup slider controls.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

	

		/**************** Initialize the sounds ****************/

		snd = new SoundManager(getApplicationContext());
		// New managers are built on every resume because onPause unloads the previous ones; they
		// receive the application context rather than the activity.
		sndtwo = new SoundManagertwo(getApplicationContext());
		sndthree = new SoundManagerthree(getApplicationContext());

		// Load order only decides which ID each field holds; every ID must later be played through
		// the manager that loaded it.
		snareID = snd.load(R.raw.snare_1m);
		bassID = snd.load(R.raw.bassdrum_1);
		tom1ID = snd.load(R.raw.tom_1m);
		tom2ID = snd.load(R.raw.tom_2m);
		tom3ID = snd.load(R.raw.tom_3m);
		sidestickID = snd.load(R.raw.sidestick_1);
		rimshotID = snd.load(R.raw.rimshot_1);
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
		
		/********************************************/

		/********** Set events for each ImageView *************/

		ImageView image1 = (ImageView) findViewById(R.id.imageView1);
		// Each pad plays its sample on ACTION_DOWN only and returns true there, so the view keeps
		// receiving the rest of the gesture; holding or lifting the finger plays nothing more.
		image1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(bassID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		// imageView2 plays the same bass sample as imageView1, so two pads share one sound.
		ImageView image2 = (ImageView) findViewById(R.id.imageView2);
		image2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(bassID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image3 = (ImageView) findViewById(R.id.imageView3);
		image3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(snareID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image4 = (ImageView) findViewById(R.id.imageView4);
		image4.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(tom1ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image5 = (ImageView) findViewById(R.id.imageView5);
		image5.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(tom2ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image6 = (ImageView) findViewById(R.id.imageView6);
		image6.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(tom3ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		
		// The ride, crash, splash, bell and choke pads all play through sndthree, so slider 3 sets
		// their volume.
		ImageView image10 = (ImageView) findViewById(R.id.imageView10);
		image10.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(rideID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image8 = (ImageView) findViewById(R.id.imageView8);
		image8.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(crash1ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image14 = (ImageView) findViewById(R.id.imageView14);
		image14.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(crash2ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		ImageView image11 = (ImageView) findViewById(R.id.imageView11);
		image11.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(crash3ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		ImageView image9 = (ImageView) findViewById(R.id.imageView9);
		image9.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(splashID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});

		// The two hi-hat pads play through sndtwo, so slider 2 sets their volume.
		ImageView image13 = (ImageView) findViewById(R.id.imageView13);
		image13.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndtwo.play(hihatID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		ImageView image12 = (ImageView) findViewById(R.id.imageView12);
		image12.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndtwo.play(hiopenID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		
		
		ImageView image17 = (ImageView) findViewById(R.id.imageView17);
		image17.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(bell1ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		
		ImageView image18 = (ImageView) findViewById(R.id.imageView18);
		image18.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(bell2ID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		ImageView image20 = (ImageView) findViewById(R.id.imageView20);
		image20.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					sndthree.play(chokeID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		// imageView15 and imageView16 both play the rimshot sample through snd.
		ImageView image15 = (ImageView) findViewById(R.id.imageView15);
		image15.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(rimshotID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		ImageView image16 = (ImageView) findViewById(R.id.imageView16);
		image16.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(rimshotID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		
		ImageView image19 = (ImageView) findViewById(R.id.imageView19);
		image19.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(sidestickID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
		// Plays the sample loaded from the nosound resource through snd, so slider 1 and the speed
		// slider apply to it.
		ImageView image21 = (ImageView) findViewById(R.id.imageView21);
		image21.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				boolean b = false;
				int action = arg1.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					snd.play(muteID);
					b = true;
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return b;
			}
		});
		
      
		// Gives the menu handlers a player they can release before loading a loop; it is recreated
		// here because onPause releases the previous one.
		mp = new MediaPlayer();
		

	}

	/**
	 * The activity-level touch handler returns false and leaves any event it receives unconsumed;
	 * the pads use their own listeners.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
