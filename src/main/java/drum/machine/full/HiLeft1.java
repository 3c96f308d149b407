/*
 * Runs a full-screen drum-pad screen where touching an image plays a preloaded sample through one
 * of three sound-manager objects, with a popup of sliders for master volume, three group volumes
 * and a playback speed, and a popup menu that swaps a looping background track. Nearly all wiring
 * happens in onResume: it attaches button listeners, creates the three managers, loads every
 * sample, binds each pad and creates a fresh MediaPlayer. onPause unloads every manager and
 * releases the player, so each pause-resume cycle rebuilds the sounds from scratch. Slider
 * positions persist in four SharedPreferences files, one per slider. The three navigation buttons
 * and the music-player menu item clear all four files, so the sliders reopen at their default of
 * 100.
 */
package drum.machine.full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import finger.drums.kit.R;

/**
 * Implements the two listener interfaces, but its own onTouch always returns false; pads register
 * separate anonymous listeners, and the menu interface receives the choices from the popup built
 * in showPopUp.
 */
public class HiLeft1 extends Activity implements
View.OnTouchListener, PopupMenu.OnMenuItemClickListener{
	/**
	 * Holds the snare, bass, toms 1 and 3, sidestick, rimshot and mute samples; VolBar1 sets its
	 * volume and VolBar4 sets its speed.
	 */
	SoundManager snd;
	/**
	 * Holds only the closed and open hi-hat samples, so VolBar2 controls just those two.
	 */
	SoundManagertwo sndtwo;
	/**
	 * Holds the cymbal, splash, choke and bell samples plus the sample stored in tom2ID, all
	 * governed by VolBar3.
	 */
	SoundManagerthree sndthree;
	/**
	 * Background-loop player: released and replaced on every loop choice, released in onPause, and
	 * recreated as an empty player at the end of onResume.
	 */
	private MediaPlayer mp;
	/**
	 * Assigned each time the popup opens and used by the master slider to change the music stream.
	 */
	AudioManager audioManager;
	/**
	 * Keeps the most recently opened popup so onDestroy can dismiss it; popups opened before it by
	 * repeated clicks are not kept here.
	 */
	PopupWindow popupWindow;
	/**
	 * Each of these four listeners is rebuilt every time the popup opens and then set on its own
	 * slider.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;
	
	/**
	 * Sample IDs come from the load calls in onResume, and each ID is used only with the manager
	 * that produced it. They are reassigned on every resume because onPause unloads all samples.
	 */
	private int snareID;
	private int bassID;
	private int tom2ID;
	private int tom3ID;
	private int tom1ID;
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
	private int sidestickID;
	private int rimshotID;
	private int muteID;
	
	/**
	 * Only prepares the window and layout; sounds and listeners are set up in onResume, because
	 * onPause tears them down.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why the title-bar
		// removal comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.hihatleft_1);
		// The called method has an empty body, so this call currently does nothing.
		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
	}
	
	/**
	 * Each loop case releases the current player, builds a new one from a raw resource, marks it
	 * looping and starts it. Stop works the same way, swapping in the nosound resource as a
	 * looping track. Returns true for every id it handles and false otherwise.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
		    case R.id.stopplay_id:
		    	// Releasing before reassigning stops the previous loop and frees its player;
		    	// without it the old track would keep playing alongside the new one.
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.nosound);
				mp.setLooping(true);
				mp.start();
		        return true;
		        
		    // The loop1 to loop12 cases differ only in the raw resource. A new loop needs a menu
		    // id in my_popup plus a matching case here.
		    case R.id.loop1_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_1);
				mp.setLooping(true);
				mp.start();
		        return true;
		    case R.id.loop2_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_2);
				mp.setLooping(true);
				mp.start();
		        return true;
		    case R.id.loop3_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_3);
				mp.setLooping(true);
				mp.start();
		        return true;
		    case R.id.loop4_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_4);
				mp.setLooping(true);
				mp.start();
		        return true;
		    case R.id.loop5_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_5);
				mp.setLooping(true);
				mp.start();
		        return true;
		    case R.id.loop6_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_6);
				mp.setLooping(true);
				mp.start();
		        return true;
		        
		    case R.id.loop7_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_7);
				mp.setLooping(true);
				mp.start();
		        return true;
		        
		    case R.id.loop8_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_8);
				mp.setLooping(true);
				mp.start();
		        return true;
		        
		    case R.id.loop9_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_9);
				mp.setLooping(true);
				mp.start();
		        return true;
		    case R.id.loop10_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_10);
				mp.setLooping(true);
				mp.start();
		        return true;
		        
		    case R.id.loop11_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_11);
				mp.setLooping(true);
				mp.start();
		        return true;
		        
		    case R.id.loop12_id:
		    	mp.release();
				mp = MediaPlayer.create(HiLeft1.this, R.raw.loop_12);
				mp.setLooping(true);
				mp.start();
		        return true;
		    // Opens the system music-player app in a new task, then wipes all four slider
		    // preference files. As a result, the next popup shows every slider at 100.
		    case R.id.mp3_id:
		    	   Intent intent = new Intent();
		    	   intent.setAction(android.provider.MediaStore.INTENT_ACTION_MUSIC_PLAYER);
		    	   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    	   startActivity(intent);
		    	   
					SharedPreferences savedValues = this.getBaseContext()
							.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
					SharedPreferences savedValues2 = this.getBaseContext()
							.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
					SharedPreferences savedValues3 = this.getBaseContext()
							.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
					SharedPreferences savedValues4 = this.getBaseContext()
							.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
					Editor editor = savedValues.edit();
					Editor editor2 = savedValues2.edit();
					Editor editor3 = savedValues3.edit();
					Editor editor4 = savedValues4.edit();
					// clear marks every key in the file for removal, and the following commit
					// writes that synchronously. If commit is dropped, the clear never takes
					// effect.
					editor.clear();
					editor2.clear();
					editor3.clear();
					editor4.clear();
					editor.commit();
					editor2.commit();
					editor3.commit();
					editor4.commit();
		        return true;
		        
		    // Returning false for unknown ids leaves those menu items unhandled here.
		    default:
		        return false;
		}
	   
	}

	/**
	 * Frees sound resources when the screen leaves the foreground. The manager objects stay
	 * referenced, but their samples are unloaded, so the old IDs are meaningless until onResume
	 * reloads them.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		snd.unloadAll();
		sndtwo.unloadAll();
		sndthree.unloadAll();
		// Pausing first only when the player is playing, then releasing it, frees the player; the
		// field still points at the released instance until onResume replaces it.
		if(mp != null){
			if(mp.isPlaying()){
				mp.pause();
			}
			mp.release();
		}
	}

	/**
	 * Adds nothing beyond the superclass; all restoring happens in onResume, which runs after
	 * this.
	 */
	@Override
	public void onRestart() {
	    super.onRestart();
	}

	/**
	 * Dismissing the popup here keeps its window from outliving the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	
	/**
	 * Rebuilds everything that onPause tore down, and re-attaches every click and touch listener.
	 * Each call replaces the listeners set by the previous resume.
	 */
	@Override
	public void onResume(){
		super.onResume();
		Button openPopupButton = (Button) findViewById(R.id.button3);
		openPopupButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// We need to get the instance of the LayoutInflater
				LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.popup, null);
				final PopupWindow pwindo = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				// The master slider's range equals the music stream's own maximum, so progress
				// maps one-to-one onto stream volume steps, starting from the current level.
				audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int maxV = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		    	int curV = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); 	
		    	SeekBar volSb = (SeekBar) layout.findViewById(R.id.VolBar0);
		    	volSb.setMax(maxV);
		    	volSb.setProgress(curV);
				 	 OnSeekBarChangeListener volumeChangeListener = 
					    	 new OnSeekBarChangeListener() {
			    	    @Override
			    	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			    	    	// Flags of 0 change the stream volume without showing the system
			    	    	// volume panel or playing a feedback sound.
			    	    	audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			    	    
			    	    }
			    	    @Override
			    	    public void onStartTrackingTouch(SeekBar seekBar) {
			    	    }
			    	    @Override
			    	    public void onStopTrackingTouch(SeekBar seekBar) {
			    	    } 
			    	};//end anonymous inner class
			    	 volSb.setOnSeekBarChangeListener(volumeChangeListener);
				
				 	// Maps a 0 to 100 progress onto a 0.0 to 1.0 volume for snd; for example, 75
				 	// becomes 0.75. The id check makes the listener act only when attached to
				 	// VolBar1.
				 	barChange = 
				    	 new OnSeekBarChangeListener() {
		    	    @Override
		    	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		    	    	
		    	        switch (seekBar.getId()) {
		    	        case R.id.VolBar1:        	
		    	        	snd.setVolume(progress/100.0f);
		    	               break;
		    	         
		    	        }         
		    	    }
		    	    @Override
		    	    public void onStartTrackingTouch(SeekBar seekBar) {
		    	    }
		    	    @Override
		    	    public void onStopTrackingTouch(SeekBar seekBar) {
		    	    	// Saves the level only when the finger lifts, not on every step, so
		    	    	// dragging does not write the file repeatedly.
		    	    	SharedPreferences savedValues = getBaseContext()
		    	    			.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
						Editor editor = savedValues.edit();
						editor.putInt("seekBarValue", seekBar.getProgress());
						editor.commit();
		    	    } 
		    	};//end anonymous inner class 
		    	 
		    	SeekBar vol1Sb = (SeekBar) layout.findViewById(R.id.VolBar1);
		    	vol1Sb.setMax(100);
				SharedPreferences savedValues = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				// With no saved value (first open, or after a clear) the bar starts at 100, which
				// gives full volume 1.0.
				int savedSBVal = savedValues.getInt("seekBarValue", 100);
				// The listener is set before setProgress, so if the saved value differs from the
				// bar's current one, onProgressChanged fires with fromUser false and pushes the
				// stored volume into snd at once.
				vol1Sb.setOnSeekBarChangeListener(barChange);
				vol1Sb.setProgress(savedSBVal);
				
				// Same pattern as the first listener, but for sndtwo, the second preference file
				// and the key seekBarValue2.
				barChange2 = 
				    	 new OnSeekBarChangeListener() {
		    	    @Override
		    	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		    	    	
		    	        switch (seekBar.getId()) {
		    	        case R.id.VolBar2:        	
		    	        	sndtwo.setVolume(progress/100.0f);
		    	               break;
		    	        }         
		    	    }
		    	    @Override
		    	    public void onStartTrackingTouch(SeekBar seekBar) {
		    	    }
		    	    @Override
		    	    public void onStopTrackingTouch(SeekBar seekBar) {
		    	    	SharedPreferences savedValues = getBaseContext()
		    	    			.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
						Editor editor = savedValues.edit();
						editor.putInt("seekBarValue2", seekBar.getProgress());
						editor.commit();
		    	    } 
		    	};//end anonymous inner class 
		    	 
		    	SeekBar vol2Sb = (SeekBar) layout.findViewById(R.id.VolBar2);
		    	vol2Sb.setMax(100);
				SharedPreferences savedValues2 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
				int savedSBVal2 = savedValues2.getInt("seekBarValue2", 100);
				vol2Sb.setOnSeekBarChangeListener(barChange2);
				vol2Sb.setProgress(savedSBVal2);
				
				// Same pattern for sndthree, using the third file and the key seekBarValue3.
				barChange3 = 
				    	 new OnSeekBarChangeListener() {
		    	    @Override
		    	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		    	    	
		    	        switch (seekBar.getId()) {
		    	        case R.id.VolBar3:        	
		    	        	sndthree.setVolume(progress/100.0f);
		    	               break;
		    	        }         
		    	    }
		    	    @Override
		    	    public void onStartTrackingTouch(SeekBar seekBar) {
		    	    }
		    	    @Override
		    	    public void onStopTrackingTouch(SeekBar seekBar) {
		    	    	SharedPreferences savedValues = getBaseContext()
		    	    			.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
						Editor editor = savedValues.edit();
						editor.putInt("seekBarValue3", seekBar.getProgress());
						editor.commit();
		    	    } 
		    	};//end anonymous inner class 
		    	 
		    	SeekBar vol3Sb = (SeekBar) layout.findViewById(R.id.VolBar3);
		    	vol3Sb.setMax(100);
				SharedPreferences savedValues3 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
				int savedSBVal3 = savedValues3.getInt("seekBarValue3", 100);
				vol3Sb.setOnSeekBarChangeListener(barChange3);
				vol3Sb.setProgress(savedSBVal3);
				
			// Speed control for snd only: progress over 100, so the 0 to 200 range gives 0.0 to
			// 2.0. For example, 150 becomes 1.5, and the default of 100 means 1.0. Hi-hat and
			// cymbal samples are unaffected.
			barChange4 = 
				new OnSeekBarChangeListener() {
		    	    @Override
		    	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		    	    	
		    	        switch (seekBar.getId()) {
		    	        case R.id.VolBar4:        	
		    	        	snd.setSpeed(progress/100.0f);
		    	               break;
		    	        }         
		    	    }
		    	    @Override
		    	    public void onStartTrackingTouch(SeekBar seekBar) {
		    	    }
		    	    @Override
		    	    public void onStopTrackingTouch(SeekBar seekBar) {
		    	    	SharedPreferences savedValues = getBaseContext()
		    	    			.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
						Editor editor = savedValues.edit();
						editor.putInt("seekBarValue4", seekBar.getProgress());
						editor.commit();
		    	    } 
		    	};//end anonymous inner class 
		    	 
		    	SeekBar speedSb = (SeekBar) layout.findViewById(R.id.VolBar4);
		    	// Twice the other bars' maximum, so the middle of the bar (100) is normal speed.
		    	speedSb.setMax(200);
				SharedPreferences savedValues4 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
				int savedSBVal4 = savedValues4.getInt("seekBarValue4", 100);
				speedSb.setOnSeekBarChangeListener(barChange4);
				speedSb.setProgress(savedSBVal4);
				
		    	// Closes only the popup instance created in this click.
		    	Button cancelButton = (Button) layout.findViewById(R.id.dismiss);
		    	cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pwindo.dismiss();
					}
				});
		    	// Set the location
				popupWindow = pwindo;
				// Anchored below the popup button, shifted 50 pixels right and 40 pixels up.
				pwindo.showAsDropDown(openPopupButton, 50, -40);
			}//end onClick
		});//end Popup listener
		// Opens MainActivity with custom transition animations, then clears all four slider
		// preference files and finishes this screen so it leaves the back stack.
		Button button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent myIntent = new Intent(view.getContext(), MainActivity.class);
				// overridePendingTransition must follow the start call it applies to, so the order
				// of these two lines matters.
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				
				SharedPreferences savedValues = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences savedValues2 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
				SharedPreferences savedValues3 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
				SharedPreferences savedValues4 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
				Editor editor = savedValues.edit();
				Editor editor2 = savedValues2.edit();
				Editor editor3 = savedValues3.edit();
				Editor editor4 = savedValues4.edit();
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
		
		// Same sequence as the first button, but it opens HiHat1.
		Button button7 = (Button) findViewById(R.id.button7);
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent myIntent = new Intent (view.getContext(), HiHat1.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				
				SharedPreferences savedValues = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences savedValues2 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
				SharedPreferences savedValues3 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
				SharedPreferences savedValues4 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
				Editor editor = savedValues.edit();
				Editor editor2 = savedValues2.edit();
				Editor editor3 = savedValues3.edit();
				Editor editor4 = savedValues4.edit();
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
		
		// Same sequence again, opening DrumLeft1.
		Button button4 = (Button) findViewById(R.id.button4);
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent myIntent = new Intent (view.getContext(), DrumLeft1.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				
				SharedPreferences savedValues = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences savedValues2 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
				SharedPreferences savedValues3 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
				SharedPreferences savedValues4 = HiLeft1.this.getBaseContext()
						.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
				Editor editor = savedValues.edit();
				Editor editor2 = savedValues2.edit();
				Editor editor3 = savedValues3.edit();
				Editor editor4 = savedValues4.edit();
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
		
		// drum pads
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC); 
		 
		// New managers are created on every resume with the application context; the previous ones
		// had their samples unloaded in onPause.
		snd = new SoundManager(this.getApplicationContext());
	    sndtwo = new SoundManagertwo(this.getApplicationContext());
	    sndthree = new SoundManagerthree(this.getApplicationContext());
	    // The manager chosen for each sample decides which volume slider governs it, and whether
	    // the speed slider applies; only snd samples follow the speed bar.
	    snareID = snd.load(R.raw.snare_1j);
	    bassID = snd.load(R.raw.bassdrum_1j);
	    tom1ID = snd.load(R.raw.tom_2j);
	    // Despite the tom name, this ID is loaded from chinese_1 into sndthree, so it follows the
	    // cymbal volume bar and ignores the speed bar.
	    tom2ID = sndthree.load(R.raw.chinese_1);
	    tom3ID = snd.load(R.raw.tom_4j);
	    sidestickID = snd.load(R.raw.sidestick_1);
	    rimshotID = snd.load(R.raw.rimshot_1j);
	    // Loads the nosound resource; the last pad plays it.
	    muteID = snd.load(R.raw.nosound);
	    
	    rideID = sndthree.load(R.raw.cymbal_2j);
	    crash2ID = sndthree.load(R.raw.cymbal_1j);
	    crash1ID = sndthree.load(R.raw.crash_2);
	    crash3ID = sndthree.load(R.raw.crash_3);
	    splashID = sndthree.load(R.raw.splash_1);
	    chokeID = sndthree.load(R.raw.choke_1j);
	    bell1ID = sndthree.load(R.raw.bell_1j);
	    bell2ID = sndthree.load(R.raw.bell_1r);
	    // Both hi-hat samples go to sndtwo, so VolBar2 adjusts them together.
	    hiopenID = sndtwo.load(R.raw.hiopen_1r);
	    hihatID = sndtwo.load(R.raw.hihat_1r);
		
	    // Each pad plays its sample only on ACTION_DOWN, so one touch triggers one hit; moves and
	    // lifts return false and play nothing.
	    ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
			imageView1.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(bassID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			// Plays the same bass sample as the previous pad, giving two pads for one sound.
			ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
			imageView2.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(bassID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
			imageView3.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(snareID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
			imageView4.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(tom1ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
			imageView5.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	// Plays through sndthree with the ID loaded from chinese_1.
		        	sndthree.play(tom2ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
		
			ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
			imageView6.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(tom3ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			// Pad numbering here does not follow sample order; each image id is paired with its
			// sound only by this listener.
			ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
			imageView10.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(rideID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
			imageView8.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(crash1ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
			imageView14.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(crash2ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
			imageView11.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(crash3ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
			imageView9.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(splashID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
			imageView13.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndtwo.play(hihatID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
			imageView12.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndtwo.play(hiopenID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
			imageView17.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(bell1ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView18 = (ImageView) findViewById(R.id.imageView18);
			imageView18.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(bell2ID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
			imageView20.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	sndthree.play(chokeID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
			imageView15.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(rimshotID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			// Plays the same rimshot sample as the pad before it.
			ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
			imageView16.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(rimshotID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
			imageView19.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	snd.play(sidestickID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
			imageView21.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
		        boolean result = false;
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
		        	// Plays the sample loaded from nosound through snd.
		        	snd.play(muteID);    	
		            result = true;
		        } 

		        return result;
		        }
		    });
			
			// Leaves an idle player with no data source, so the first menu choice after a resume
			// has an instance to release before creating its loop.
			mp = new MediaPlayer();
			
	}//end onresume
    /**
     * Satisfies the interface and always declines the event; every pad uses its own listener
     * instead.
     */
    public boolean onTouch(View v, MotionEvent event) {
		return false;
    }
    
    /**
     * Builds the loop menu from my_popup, anchored to the given view, and routes choices to
     * onMenuItemClick through this activity.
     */
    public void showPopUp(View v) {
		    PopupMenu popup = new PopupMenu(this, v);
		    popup.setOnMenuItemClickListener(this);
		    popup.getMenuInflater().inflate(R.menu.my_popup, popup.getMenu());
		    popup.show();
	}
}//end main
