/*
 * Runs one drum-kit screen: touching pictures of drums and cymbals plays samples, a popup holds
 * sliders for volume and speed, and a menu picks looping background tracks. onResume builds the
 * working state each time the screen returns to the front. It creates three sound managers, loads
 * samples into them, and attaches touch, button and slider listeners. onPause unloads those
 * samples and releases the loop player, so the two methods must stay paired. Slider positions are
 * kept in four private preference files with one key each, and all four are wiped when the user
 * leaves by a navigation button or picks the mp3 menu item.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import finger.drums.kit.R;

public class HiHat3 extends Activity implements OnTouchListener,
        OnMenuItemClickListener {
	/**
	 * Four separate preference files, each holding a single slider value under seekBarValue,
	 * seekBarValue2, seekBarValue3 or seekBarValue4; every reset in this class clears all four
	 * together.
	 */
	private static final String MY_PREFS_NAME = "mySharedPrefsFilename";
	private static final String MY_PREFS_NAME2 = "mySharedPrefsFilename2";
	private static final String MY_PREFS_NAME3 = "mySharedPrefsFilename3";
	private static final String MY_PREFS_NAME4 = "mySharedPrefsFilename4";

	// Audio Variables
    AudioManager audioManager;
    /**
     * The kit is split across three managers so each popup slider can act on one group: snd plays
     * drums and rim sounds, sndtwo the two hi-hat samples, sndthree cymbals, bells and choke. All
     * three are built in onResume and unloaded in onPause.
     */
    SoundManager snd;
    SoundManagertwo sndtwo;
    SoundManagerthree sndthree;
    /**
     * Shared by onMenuItemClick, onPause and onResume; a released player cannot be reused, so
     * every path that stops it either replaces it or leaves onResume to create a new one.
     */
    private MediaPlayer mp;
	
	// Drum Variables
    private int snareID;
    /**
     * Sample IDs returned by load in onResume and handed back to play in the pad listeners; an ID
     * only makes sense to the manager that loaded it.
     */
    private int bassID;
    private int tom1ID;
    private int tom2ID;
    private int tom3ID;
    private int sidestickID;
    private int rimshotID;
    private int muteID;
    private int rideID;
    private int crash1ID;
    private int crash2ID;
    private int crash3ID;
    private int splashID;
    private int chokeID;
    private int bell1ID;
    private int bell2ID;
    private int hihatID;
    private int hiopenID;
	
	// Popup Variables
	 SeekBar.OnSeekBarChangeListener barChange;
	 /**
	  * Rebuilt every time the settings popup opens, each new listener replacing the previous one
	  * in its field.
	  */
	 SeekBar.OnSeekBarChangeListener barChange2;
	 SeekBar.OnSeekBarChangeListener barChange3;
	 SeekBar.OnSeekBarChangeListener barChange4;
	 /**
	  * Holds the most recently shown settings popup so onDestroy can dismiss it; every press of
	  * button3 overwrites it with a new instance.
	  */
	 PopupWindow popupWindow;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws, so the
        // title removal and fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the window and layout are set here; sounds and listeners are attached in onResume
        // so they are rebuilt on every return to the foreground.
        setContentView(R.layout.hihat_3);
        requestNewInterstitial();
    }
    
    private void requestNewInterstitial() {
    	
        
    }
    
    /**
     * Handles choices from the PopupMenu built in showPopUp; it returns true for each listed id
     * and false otherwise, so unknown items are left to the platform.
     */
    @Override
	public boolean onMenuItemClick(MenuItem item) {
		switch(item.getItemId()){
		case R.id.mp3_id:
	        // Starts an outside music player from an implicit action string, in its own task
	        // because of FLAG_ACTIVITY_NEW_TASK.
	        Intent intent = new Intent ("android.intent.action.MUSIC_PLAYER");
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
	        
	        
	        // Clearing all four files means the next popup finds no keys and falls back to 100 on
	        // every slider, which gives volume 1.0 and speed 1.0.
	        SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
			SharedPreferences settings2 = getBaseContext().getSharedPreferences(MY_PREFS_NAME2, MODE_PRIVATE);
			SharedPreferences settings3 = getBaseContext().getSharedPreferences(MY_PREFS_NAME3, MODE_PRIVATE);
			SharedPreferences settings4 = getBaseContext().getSharedPreferences(MY_PREFS_NAME4, MODE_PRIVATE);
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
			break;
			
		// Every loop case releases the current player before creating the next from a raw
		// resource, so only one background track plays at a time; this case does the same with the
		// nosound resource.
		case R.id.stopplay_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.nosound);
			// Looping keeps the track repeating until another item is chosen or onPause releases
			// the player.
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop1_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_1);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop2_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_2);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop3_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_3);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop4_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_4);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop5_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_5);
			mp.setLooping(true);
			mp.start();
			break;
						
		case R.id.loop6_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_6);
			mp.setLooping(true);
			mp.start();
			break;
						
		case R.id.loop7_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_7);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop8_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_8);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop9_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_9);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop10_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_10);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop11_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_11);
			mp.setLooping(true);
			mp.start();
			break;
			
		case R.id.loop12_id:
			mp.release();
			mp = MediaPlayer.create(this,R.raw.loop_12);
			mp.setLooping(true);
			mp.start();
			break;
			
		default:
	        return false;
	}
		return true;
	}
    
    /**
     * Undoes what onResume set up: samples in all three managers are unloaded and the loop player
     * is stopped and released.
     */
    @Override
    protected void onPause() {
        super.onPause();
        snd.unloadAll();
        sndtwo.unloadAll();
        sndthree.unloadAll();
        if (mp!=null) { 
    		// Pausing first stops sound at once; after release the object is dead, which is why
    		// onResume assigns a fresh MediaPlayer.
    		if (mp.isPlaying()) mp.pause();
    		mp.release();
    	}
    }
    
    @Override
    public void onRestart() {
        super.onRestart();
       
    }

    /**
     * Dismisses the last shown popup, if any, so its window is closed along with the activity.
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	if (popupWindow != null) {
    		popupWindow.dismiss();
    	}
    }
    
    /**
     * Runs on every return to the foreground and recreates the sound managers, samples and all
     * listeners; anything added here needs a matching release in onPause, since a resume after a
     * pause sets everything up again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // button3 opens the settings popup; its layout, sliders and listeners are inflated anew on
        // each press, and the bars restore their values from the preference files.
        final Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		LayoutInflater inflater = 
        				(LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
				final View  layout = inflater.inflate(R.layout.popup, null);
				final PopupWindow popup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        		// VolBar0 drives the system music stream directly: its range is that stream's
        		// maximum and it starts at the current level, so it is not saved to any preference
        		// file.
        		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        		int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        		final SeekBar volBar0 = (SeekBar)layout.findViewById(R.id.VolBar0);
        		volBar0.setMax(maxVolume);
        		volBar0.setProgress(currentVolume);
        		SeekBar.OnSeekBarChangeListener barChange0 = new SeekBar.OnSeekBarChangeListener () {
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
					}
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				};
				// Attached after setProgress, so opening the popup does not itself call
				// setStreamVolume; the flags value 0 changes the volume without extra system
				// feedback.
				volBar0.setOnSeekBarChangeListener(barChange0);
				// VolBar1 scales snd's volume: progress 0 to 100 becomes a fraction, so 35 gives
				// 0.35f and 100 gives 1.0f. The id switch makes the listener ignore any other bar.
				// The value is written only when a drag ends, not on each change.
				barChange = new SeekBar.OnSeekBarChangeListener () {
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						switch(seekBar.getId()) {
						case R.id.VolBar1:
							snd.setVolume((float)progress / 100f);
							break;
						default:
							break;
						}
					}
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext().
								getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar volBar1 = (SeekBar)layout.findViewById(R.id.VolBar1);
				volBar1.setMax(100);
				SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
				// With no saved key, as after a reset, the default 100 gives full volume for this
				// group.
				int seekBarValue = settings.getInt("seekBarValue", 100);
				// The listener goes on before setProgress so the restored value passes through
				// onProgressChanged into the sound manager as the popup opens, not only after the
				// user drags.
				volBar1.setOnSeekBarChangeListener(barChange);
				volBar1.setProgress(seekBarValue);

				// Same pattern as VolBar1, for sndtwo's volume and the second preference file.
				barChange2 = new SeekBar.OnSeekBarChangeListener () {
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						switch(seekBar.getId()) {
						case R.id.VolBar2:
							sndtwo.setVolume((float)progress / 100f);
							break;
						default:
							break;
						}
					}
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME2, MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue2", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar volBar2 = (SeekBar)layout.findViewById(R.id.VolBar2);
				volBar2.setMax(100);
				SharedPreferences settings2 = getBaseContext().getSharedPreferences(MY_PREFS_NAME2, MODE_PRIVATE);
				int seekBarValue2 = settings2.getInt("seekBarValue2", 100);
				volBar2.setOnSeekBarChangeListener(barChange2);
				volBar2.setProgress(seekBarValue2);

				// Same pattern again, for sndthree's volume and the third preference file.
				barChange3 = new SeekBar.OnSeekBarChangeListener () {
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						switch(seekBar.getId()) {
						case R.id.VolBar3:
							sndthree.setVolume((float)progress / 100f);
							break;
						default:
							break;
						}
					}
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME3, MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue3", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar volBar3 = (SeekBar)layout.findViewById(R.id.VolBar3);
				volBar3.setMax(100);
				SharedPreferences settings3 = getBaseContext().getSharedPreferences(MY_PREFS_NAME3, MODE_PRIVATE);
				int seekBarValue3 = settings3.getInt("seekBarValue3", 100);
				volBar3.setOnSeekBarChangeListener(barChange3);
				volBar3.setProgress(seekBarValue3);

				// VolBar4 sets snd's speed, not a volume, and only for snd: sndtwo and sndthree
				// are left at their own speed. Progress divides by 100, so 50 gives 0.5f and 150
				// gives 1.5f.
				barChange4 = new SeekBar.OnSeekBarChangeListener () {
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						switch(seekBar.getId()) {
						case R.id.VolBar4:
							snd.setSpeed((float)progress / 100f);
							break;
						default:
							break;
						}
					}
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME4, MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("seekBarValue4", seekBar.getProgress());
						editor.commit();
					}
				};
				SeekBar volBar4 = (SeekBar)layout.findViewById(R.id.VolBar4);
				// A range of 200 lets speed reach 2.0f while the default 100 sits at the middle,
				// giving 1.0f.
				volBar4.setMax(200);
				SharedPreferences settings4 = getBaseContext().getSharedPreferences(MY_PREFS_NAME4, MODE_PRIVATE);
				int seekBarValue4 = settings4.getInt("seekBarValue4", 100);
				volBar4.setOnSeekBarChangeListener(barChange4);
				volBar4.setProgress(seekBarValue4);
	        			        		
	        	// The dismiss button closes only the popup built in this click, which it captures
	        	// as a final local.
	        	final Button dismiss = (Button) layout.findViewById(R.id.dismiss);
				dismiss.setOnClickListener(new OnClickListener() {
					public void onClick(final View v) {
						popup.dismiss();
					}
				});
				// Stored before showing so onDestroy can reach it even if the user never presses
				// dismiss.
				popupWindow = popup;
				// Shown below button3, shifted 50 pixels right and 40 pixels up.
				popup.showAsDropDown(button3, 50, -40);
			}
        });
        
        // button1, button7 and button4 share one sequence: start the target screen, set its
        // transition animation, clear all four slider files, then finish this activity.
        // overridePendingTransition has to follow the start call to apply to that transition, and
        // the clearing means the next kit screen opens with default sliders.
        final Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	Intent intent = new Intent(v.getContext(), MainActivity.class);
            	startActivityForResult(intent, 0);
            	overridePendingTransition(R.animator.animation1, R.animator.animation2);
            	
        		SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
    			SharedPreferences settings2 = getBaseContext().getSharedPreferences(MY_PREFS_NAME2, MODE_PRIVATE);
    			SharedPreferences settings3 = getBaseContext().getSharedPreferences(MY_PREFS_NAME3, MODE_PRIVATE);
    			SharedPreferences settings4 = getBaseContext().getSharedPreferences(MY_PREFS_NAME4, MODE_PRIVATE);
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
        final Button button7 = (Button) findViewById(R.id.button7);
        button7.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// Goes to HiLeft3 with the same animation, reset and finish as button1.
            	Intent intent = new Intent(v.getContext(), HiLeft3.class);
            	startActivityForResult(intent, 0);
            	overridePendingTransition(R.animator.animation1, R.animator.animation2);
            	
        		SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
    			SharedPreferences settings2 = getBaseContext().getSharedPreferences(MY_PREFS_NAME2, MODE_PRIVATE);
    			SharedPreferences settings3 = getBaseContext().getSharedPreferences(MY_PREFS_NAME3, MODE_PRIVATE);
    			SharedPreferences settings4 = getBaseContext().getSharedPreferences(MY_PREFS_NAME4, MODE_PRIVATE);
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
        final Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// Goes to DrumSet3 with the same animation, reset and finish as button1.
            	Intent intent = new Intent(v.getContext(), DrumSet3.class);
            	startActivityForResult(intent, 0);
            	overridePendingTransition(R.animator.animation1, R.animator.animation2);
            	
        		SharedPreferences settings = getBaseContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
    			SharedPreferences settings2 = getBaseContext().getSharedPreferences(MY_PREFS_NAME2, MODE_PRIVATE);
    			SharedPreferences settings3 = getBaseContext().getSharedPreferences(MY_PREFS_NAME3, MODE_PRIVATE);
    			SharedPreferences settings4 = getBaseContext().getSharedPreferences(MY_PREFS_NAME4, MODE_PRIVATE);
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
        
     // volume keys control the music stream
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
     // pass application context to SoundManager
        snd = new SoundManager(getApplicationContext());
        // These replace the managers that onPause unloaded, so samples are loaded again on every
        // resume.
        sndtwo = new SoundManagertwo(getApplicationContext());
        sndthree = new SoundManagerthree(getApplicationContext());
        
     // load sound files
        snareID = snd.load(R.raw.snare_1m);
        // Each sample has to be played by the manager that loaded it, which puts it under that
        // group's slider: drums here, cymbals and bells under sndthree, hi-hats under sndtwo.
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
        
        
        // Each pad follows one pattern: on ACTION_DOWN it may start an animation, plays its sample
        // and returns true to take the gesture; other actions return false. A sound starts as the
        // finger lands, and a held touch plays only once.
        final ImageView image1 = (ImageView) findViewById(R.id.imageView1);
        OnTouchListener image1Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image1Up = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.myanimation2);
                	image1.startAnimation(image1Up);
            		snd.play(bassID);
            		return true;
            	}
            	return false;
            }
        };
        image1.setOnTouchListener(image1Touch);
        // image2 plays the same bass sample as image1 with the same animation.
        final ImageView image2 = (ImageView) findViewById(R.id.imageView2);
        OnTouchListener image2Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image2Up = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.myanimation2);
                	image2.startAnimation(image2Up);
            		snd.play(bassID);
            		return true;
            	}
            	return false;
            }
        };
        image2.setOnTouchListener(image2Touch);
        // Snare and tom pads share the movedown animation and all play through snd, so VolBar1 and
        // VolBar4 govern them.
        final ImageView image3 = (ImageView) findViewById(R.id.imageView3);
        OnTouchListener image3Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image3Down = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.movedown);
                	image3.startAnimation(image3Down);
            		snd.play(snareID);
            		return true;
            	}
            	return false;
            }
        };
        image3.setOnTouchListener(image3Touch);
        final ImageView image4 = (ImageView) findViewById(R.id.imageView4);
        OnTouchListener image4Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image4Down = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.movedown);
                	image4.startAnimation(image4Down);
            		snd.play(tom1ID);
            		return true;
            	}
            	return false;
            }
        };
        image4.setOnTouchListener(image4Touch);
        final ImageView image5 = (ImageView) findViewById(R.id.imageView5);
        OnTouchListener image5Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image5Down = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.movedown);
                	image5.startAnimation(image5Down);
            		snd.play(tom2ID);
            		return true;
            	}
            	return false;
            }
        };
        image5.setOnTouchListener(image5Touch);
        final ImageView image6 = (ImageView) findViewById(R.id.imageView6);
        OnTouchListener image6Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image6Down = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.movedown);
                	image6.startAnimation(image6Down);
            		snd.play(tom3ID);
            		return true;
            	}
            	return false;
            }
        };
        image6.setOnTouchListener(image6Touch);
        // Cymbal pads use rotate animations and play through sndthree, so only VolBar3 changes
        // their level.
        final ImageView image10 = (ImageView) findViewById(R.id.imageView10);
        OnTouchListener image10Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image10OnClick = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.rotate_ride);
                	image10.startAnimation(image10OnClick);
            		sndthree.play(rideID);
            		return true;
            	}
            	return false;
            }
        };
        image10.setOnTouchListener(image10Touch);
        final ImageView image8 = (ImageView) findViewById(R.id.imageView8);
        OnTouchListener image8Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image8OnClick = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.rotate_left);
                	image8.startAnimation(image8OnClick);
            		sndthree.play(crash1ID);
            		return true;
            	}
            	return false;
            }
        };
        image8.setOnTouchListener(image8Touch);
        final ImageView image14 = (ImageView) findViewById(R.id.imageView14);
        OnTouchListener image14Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image14OnClick = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.rotate_left);
                	image14.startAnimation(image14OnClick);
            		sndthree.play(crash2ID);
            		return true;
            	}
            	return false;
            }
        };
        image14.setOnTouchListener(image14Touch);
        final ImageView image11 = (ImageView) findViewById(R.id.imageView11);
        OnTouchListener image11Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image11OnClick = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.rotate_right);
                	image11.startAnimation(image11OnClick);
            		sndthree.play(crash3ID);
            		return true;
            	}
            	return false;
            }
        };
        image11.setOnTouchListener(image11Touch);
        final ImageView image9 = (ImageView) findViewById(R.id.imageView9);
        OnTouchListener image9Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image9OnClick = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.myanimation);
                	image9.startAnimation(image9OnClick);
            		sndthree.play(splashID);
            		return true;
            	}
            	return false;
            }
        };
        image9.setOnTouchListener(image9Touch);
        // Closed hi-hat, through sndtwo and so under VolBar2; the open hi-hat pad below plays
        // without animation.
        final ImageView image13 = (ImageView) findViewById(R.id.imageView13);
        OnTouchListener image13Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                	Animation image13OnClick = AnimationUtils.loadAnimation
                			(getApplicationContext(), R.animator.movedown);
                	image13.startAnimation(image13OnClick);
            		sndtwo.play(hihatID);
            		return true;
            	}
            	return false;
            }
        };
        image13.setOnTouchListener(image13Touch);
        final ImageView image12 = (ImageView) findViewById(R.id.imageView12);
        OnTouchListener image12Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		sndtwo.play(hiopenID);
            		return true;
            	}
            	return false;
            }
        };
        image12.setOnTouchListener(image12Touch);
        // From here on pads play their sample with no animation, still only on ACTION_DOWN.
        final ImageView image17 = (ImageView) findViewById(R.id.imageView17);
        OnTouchListener image17Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		sndthree.play(bell1ID);
            		return true;
            	}
            	return false;
            }
        };
        image17.setOnTouchListener(image17Touch);
        final ImageView image18 = (ImageView) findViewById(R.id.imageView18);
        OnTouchListener image18Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		sndthree.play(bell2ID);
            		return true;
            	}
            	return false;
            }
        };
        image18.setOnTouchListener(image18Touch);
        final ImageView image20 = (ImageView) findViewById(R.id.imageView20);
        OnTouchListener image20Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		sndthree.play(chokeID);
            		return true;
            	}
            	return false;
            }
        };
        image20.setOnTouchListener(image20Touch);
        final ImageView image15 = (ImageView) findViewById(R.id.imageView15);
        OnTouchListener image15Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		snd.play(rimshotID);
            		return true;
            	}
            	return false;
            }
        };
        image15.setOnTouchListener(image15Touch);
        // image16 plays the same rimshot sample as image15.
        final ImageView image16 = (ImageView) findViewById(R.id.imageView16);
        OnTouchListener image16Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		snd.play(rimshotID);
            		return true;
            	}
            	return false;
            }
        };
        image16.setOnTouchListener(image16Touch);
        final ImageView image19 = (ImageView) findViewById(R.id.imageView19);
        OnTouchListener image19Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		snd.play(sidestickID);
            		return true;
            	}
            	return false;
            }
        };
        image19.setOnTouchListener(image19Touch);
        // Plays muteID, which was loaded from the nosound resource into snd.
        final ImageView image21 = (ImageView) findViewById(R.id.imageView21);
        OnTouchListener image21Touch = new OnTouchListener() {
        	public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
            		snd.play(muteID);
            		return true;
            	}
            	return false;
            }
        };
        image21.setOnTouchListener(image21Touch);
        
        // Media player for the background loops
        mp = new MediaPlayer();
    }
    
	/**
	 * The activity's own touch callback returns false and takes no event; each pad has its own
	 * listener instead.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	/**
	 * Builds the track menu anchored to the given view, with this activity as its click listener,
	 * so each choice arrives in onMenuItemClick.
	 */
	public void showPopUp(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.setOnMenuItemClickListener(this);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.my_popup, popup.getMenu());
		popup.show();
	}
}
