/*
 * Drum-pad screen: touching image views plays samples loaded into three sound managers, one for
 * drums, one for hi-hats and one for cymbals and bells. A popup holds five sliders: the system
 * music volume, a volume for each manager, and a playback speed for the drum manager. A popup menu
 * swaps a looping backing track in a MediaPlayer. The managers, samples, listeners and player are
 * all built in onResume, not onCreate, and onPause unloads and releases them, so each resume
 * builds everything again. The four slider values live in four preference files, and the
 * navigation buttons and the music-player menu item clear all four before leaving.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import finger.drums.kit.R;

public class HiLeft3 extends Activity implements OnTouchListener, OnMenuItemClickListener {

	/**
	 * Drum manager: snare, bass, toms, side stick, rimshot and the silent sample. It also receives
	 * the speed slider.
	 */
	SoundManager snd;
	/**
	 * Hi-hat manager: it holds only the open and closed hi-hat samples.
	 */
	SoundManagertwo sndtwo;
	/**
	 * Cymbal manager: ride, crashes, splash, choke and both bells.
	 */
	SoundManagerthree sndthree;
	AudioManager audioManager;
	/**
	 * Holds the most recently opened settings popup, so onDestroy can dismiss it. Each click of
	 * the popup button overwrites it.
	 */
	PopupWindow popupWindow;
	/**
	 * Slider listeners are reassigned every time the popup opens. Each one reacts only to the
	 * slider ID it checks.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;
	/**
	 * IDs returned by load() and later passed to play(). An ID is only meaningful to the manager
	 * that loaded it, so each pad must call play on that same manager.
	 */
	private int muteID,snareID,bassID,tom1ID,tom2ID,tom3ID,sidestickID,rimshotID;
	private int rideID,crash1ID,crash2ID,crash3ID,splashID,chokeID,bell1ID,bell2ID;
	private int hiopenID,hihatID;
	/**
	 * Backing-track player. onResume creates it empty, each menu item replaces it, and onPause
	 * releases it.
	 */
	private MediaPlayer mp;

    private void requestNewInterstitial() {
    }	
	
	/**
	 * Receives clicks from the menu built in showPopUp. Returns true for every handled ID and
	 * false otherwise, so unmatched items fall through to default menu handling.
	 */
	public boolean onMenuItemClick(MenuItem item) {
	    // Handle item selection	    	    
	    switch (item.getItemId()) 
	    {
	        case R.id.mp3_id: 
	        	// Opens the music player through an implicit action string. NEW_TASK starts it in
	        	// its own task.
	        	Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
	        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        	startActivity(intent);
		    	// Clears all four slider files, so the next time this popup opens every slider
		    	// reads its default of 100. commit() writes synchronously before the method
		    	// returns.
		    	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
		    	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    	SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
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
	        // Stopping replaces the track with the looping silent resource instead of calling
	        // stop(), so mp is always a started player after any menu choice.
	        case R.id.stopplay_id:
	        	// release() frees the old player's native resources, and that object cannot be
	        	// used afterwards. The field is therefore reassigned at once, and only one track
	        	// ever plays.
	        	mp.release();
	        	// MediaPlayer.create returns an already prepared player, so start() can follow
	        	// without prepare().
	        	mp=MediaPlayer.create(this, R.raw.nosound);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;	        	
	        // Every loop case follows the same order: release, create from a raw resource, set
	        // looping, start. Looping must be set before or after start; either order works
	        // because the flag applies to the running playback.
	        case R.id.loop1_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_1);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop2_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_2);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop3_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_3);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop4_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_4);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop5_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_5);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop6_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_6);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop7_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_7);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop8_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_8);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop9_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_9);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop10_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_10);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop11_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_11);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;
	        case R.id.loop12_id: 
	        	mp.release();
	        	mp=MediaPlayer.create(this, R.raw.loop_12);
	        	mp.setLooping(true);
	        	mp.start(); 
	            return true;	            	            
	        default:
	            return false;
	    }	    
	}	

	/**
	 * Activity-level touch callback. It returns false, so it consumes nothing. Each pad gets its
	 * own listener in onResume.
	 */
	@Override
	public boolean onTouch(View focus, MotionEvent event) {
		return false;
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, otherwise the window
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hihatleft_3);
		requestNewInterstitial();		
	}


	/**
	 * Unloads every sample from all three managers and frees the player. This works because
	 * onResume creates new managers and reloads the samples, so each pause/resume pair stays
	 * balanced.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		snd.unloadAll();
		sndtwo.unloadAll();
		sndthree.unloadAll();
		if(mp!=null) 
		{
		    // Pauses first when playing, then releases. mp keeps pointing at the released object
		    // until onResume assigns a new player.
		    if(mp.isPlaying()) mp.pause();
		    mp.release();
		}		
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Dismisses the last popup shown, if any, so its window does not outlive the activity's
	 * window.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	
	/**
	 * Runs on every resume. It rewires all buttons and pads, creates new sound managers, reloads
	 * all eighteen samples and creates a fresh empty player.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		
        // Final because the popup click handler captures it as the anchor for showAsDropDown.
        final Button popupButton= (Button) findViewById(R.id.button3);
        OnClickListener popuplistener = new OnClickListener() {

            @Override
            public void onClick(View v) {

            // Each click inflates a new view and a new PopupWindow. Earlier popups are not reused.
            View popupView = ((LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup, null);

            final PopupWindow popup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            // VolBar0 maps directly onto the music stream's index range, from 0 to the device's
            // max. Flag 0 changes the volume without showing the system volume UI or playing a
            // sound.
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxVolume0 = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume0 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            SeekBar volBar0 = (SeekBar)popupView.findViewById(R.id.VolBar0);
            volBar0.setMax(maxVolume0);
            // The progress is set before the listener is attached, so showing the current volume
            // does not call setStreamVolume back.
            volBar0.setProgress(currentVolume0);

            OnSeekBarChangeListener volume0 = new OnSeekBarChangeListener() {

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
		       		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            progress, 0);
				}

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
			};
			volBar0.setOnSeekBarChangeListener(volume0); 
		    
            // Only VolBar1 changes snd's volume. Progress 0..100 is divided by 100 to give
            // 0.0..1.0, so 75 becomes 0.75. The float cast must come before the division, because
            // int division would yield only 0 or 1.
            barChange = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                boolean fromUser) {
                        switch (seekBar.getId()) {
                        case R.id.VolBar1:
                        	snd.setVolume((float)progress/100);
                                break;
                        default:
                                break;
                       }
 		    }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // Saves only when the finger lifts, so dragging writes once and programmatic
                // setProgress calls never save.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                	SharedPreferences settings5 = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                	SharedPreferences.Editor editor5 = settings5.edit();
                    editor5.putInt("seekBarValue",seekBar.getProgress());
                    editor5.commit();                        
                }

	        };
	        SeekBar volBar1 = (SeekBar)popupView.findViewById(R.id.VolBar1);
	        // The max is set before the stored value is restored, so the value is not clamped by
	        // an earlier range.
	        volBar1.setMax(100);
	        SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE); 
	        // The listener is attached before setProgress, so the restored value (default 100) is
	        // pushed into snd.setVolume at once. If the stored value is 0, it equals the initial
	        // progress, no change callback fires, and the manager keeps its current volume.
	        volBar1.setOnSeekBarChangeListener(barChange);
	        volBar1.setProgress(settings.getInt("seekBarValue",100));
	        
		    // Same pattern as barChange, for the hi-hat manager. It uses file 2 and the key
		    // seekBarValue2.
		    barChange2 = new SeekBar.OnSeekBarChangeListener() {
		        @Override
		        public void onProgressChanged(SeekBar seekBar, int progress,
		                        boolean fromUser) {
		                switch (seekBar.getId()) {
		                case R.id.VolBar2:
		                	sndtwo.setVolume((float)progress/100);
		                        break;
		                default:
		                        break;
		               }
		    }
		        @Override
		        public void onStartTrackingTouch(SeekBar seekBar) {
		        }

		        @Override
		        public void onStopTrackingTouch(SeekBar seekBar) {
		        	SharedPreferences settings5 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		        	SharedPreferences.Editor editor5 = settings5.edit();
		            editor5.putInt("seekBarValue2",seekBar.getProgress());
		            editor5.commit();                        
		        }

		        };
		        SeekBar volBar2 = (SeekBar)popupView.findViewById(R.id.VolBar2);
		        volBar2.setMax(100);
		        // Reads file 2 with a default of 100, which becomes a hi-hat volume of 1.0.
		        SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE); 
		        volBar2.setOnSeekBarChangeListener(barChange2);
		        volBar2.setProgress(settings2.getInt("seekBarValue2",100));
	
			    // Same pattern for the cymbal manager. It uses file 3 and the key seekBarValue3.
			    barChange3 = new SeekBar.OnSeekBarChangeListener() {
			        @Override
			        public void onProgressChanged(SeekBar seekBar, int progress,
			                        boolean fromUser) {
			                switch (seekBar.getId()) {
			                case R.id.VolBar3:
			                	sndthree.setVolume((float)progress/100);
			                        break;
			                default:
			                        break;
			               }
			    }
			        @Override
			        public void onStartTrackingTouch(SeekBar seekBar) {
			        }	
		
			        @Override
			        public void onStopTrackingTouch(SeekBar seekBar) {
			        	SharedPreferences settings5 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
			        	SharedPreferences.Editor editor5 = settings5.edit();
			            editor5.putInt("seekBarValue3",seekBar.getProgress());
			            editor5.commit();                        
			        }

			        };
			        SeekBar volBar3 = (SeekBar)popupView.findViewById(R.id.VolBar3);
			        volBar3.setMax(100);
			        SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE); 
			        volBar3.setOnSeekBarChangeListener(barChange3);
			        volBar3.setProgress(settings3.getInt("seekBarValue3",100));

			        // Drives playback speed, and only on snd, so hi-hats and cymbals keep their
			        // speed. Progress 0..200 divided by 100 gives 0.0..2.0: the default 100 gives
			        // 1.0 and 150 gives 1.5.
			        barChange4 = new SeekBar.OnSeekBarChangeListener() {
			            @Override
			            public void onProgressChanged(SeekBar seekBar, int progress,
			                            boolean fromUser) {
			                    switch (seekBar.getId()) {
			                    case R.id.VolBar4:
			                        snd.setSpeed((float)progress/100);
			                        break;
			                    default:
			                            break;
			                   }
			        }
			            @Override
			            public void onStartTrackingTouch(SeekBar seekBar) {
			            }

			            @Override
			            public void onStopTrackingTouch(SeekBar seekBar) {
			            	SharedPreferences settings5 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
			            	SharedPreferences.Editor editor5 = settings5.edit();
			                editor5.putInt("seekBarValue4",seekBar.getProgress());
			                editor5.commit();                        
			            }
			            };
			            SeekBar volBar4 = (SeekBar)popupView.findViewById(R.id.VolBar4);
			            // A max of 200 is set before restoring, so a saved value above 100 is not
			            // clamped when it is read back.
			            volBar4.setMax(200);
			            SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
			            volBar4.setOnSeekBarChangeListener(barChange4);
			            volBar4.setProgress(settings4.getInt("seekBarValue4",100));
			            

                Button dismissButton=(Button) popupView.findViewById(R.id.dismiss);
                    OnClickListener dismisslistener = new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Closes this specific popup instance, which the local final variable
                            // captures, not whatever popupWindow points to later.
                            popup.dismiss();
                        }
                    };
                    dismissButton.setOnClickListener(dismisslistener);
                    popupWindow = popup;
                    // The offsets are in pixels from the anchor button's lower-left corner: 50 to
                    // the right and 40 upward.
                    popup.showAsDropDown(popupButton, 50, -40); // X, Y coordinates of Popup position
            }
        };
 		popupButton.setOnClickListener(popuplistener);

 	 	// Each navigation button starts another screen with request code 0 and plays the custom
 	 	// transition. It then clears the four slider files and finishes, so this screen leaves the
 	 	// back stack.
 	 	Button button1 = (Button) findViewById(R.id.button1);
 	 	OnClickListener listener1 = new OnClickListener() {
 		
 		public void onClick(View v) {
 			Intent intent=new Intent(v.getContext(),MainActivity.class);
 			startActivityForResult(intent, 0);
 			// overridePendingTransition has to follow startActivity directly to apply to that
 			// launch.
 			overridePendingTransition(R.animator.animation1, R.animator.animation2);
	    	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	    	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	    	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	    	SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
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
 	 	};
 	 	button1.setOnClickListener(listener1); 	 			
 						

 	 	// Same navigation sequence as button1, but the target is HiHat3.
 	 	Button button7 = (Button) findViewById(R.id.button7);
 	 	OnClickListener listener7 = new OnClickListener() {
 		
 		public void onClick(View v) {
 			Intent intent=new Intent(v.getContext(),HiHat3.class);
 			startActivityForResult(intent, 0);
 			overridePendingTransition(R.animator.animation1, R.animator.animation2);
	    	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	    	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	    	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	    	SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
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
 	 	};
 	 	button7.setOnClickListener(listener7);
 

//		########################################################
//		DRUMLEFT CUSTOM BUTTON
//		########################################################
 	 	final Button button4 = (Button) findViewById(R.id.button4);
 	 	OnClickListener listener4 = new OnClickListener() {
 		
 		public void onClick(View v) {
 			Intent intent=new Intent(v.getContext(),DrumLeft3.class);
 			startActivityForResult(intent, 0);
 			overridePendingTransition(R.animator.animation1, R.animator.animation2);
	    	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	    	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	    	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	    	SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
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
 	 	};
 	 	button4.setOnClickListener(listener4);


 		// Makes the hardware volume keys adjust the music stream, the same stream VolBar0
 		// controls.
 		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The managers take the application context, so they do not hold a reference to this
		// activity.
		snd = new SoundManager(getApplicationContext());
		sndtwo = new SoundManagertwo(getApplicationContext());
		sndthree = new SoundManagerthree(getApplicationContext());
		// IDs from snd; each pad below must call play on this same manager.
		snareID = snd.load(R.raw.snare_1m);
		bassID = snd.load(R.raw.bassdrum_1);
		tom1ID = snd.load(R.raw.tom_1m);
		tom2ID = snd.load(R.raw.tom_2m);
		tom3ID = snd.load(R.raw.tom_3m);
		sidestickID = snd.load(R.raw.sidestick_1);
		rimshotID = snd.load(R.raw.rimshot_1);
		muteID = snd.load(R.raw.nosound);
		
		// IDs from sndthree. The field names and resource names do not line up one-to-one;
		// crash1ID is loaded from crash_2, for example. The pads use the fields.
		rideID = sndthree.load(R.raw.cymbal_2j);
		crash2ID = sndthree.load(R.raw.cymbal_1j);
		crash1ID = sndthree.load(R.raw.crash_2);
		crash3ID = sndthree.load(R.raw.crash_3);
		splashID = sndthree.load(R.raw.splash_1);
		chokeID = sndthree.load(R.raw.choke_1j);
		bell1ID = sndthree.load(R.raw.bell_1j);
		bell2ID = sndthree.load(R.raw.bell_1r);

		// IDs from sndtwo, used only by the two hi-hat pads.
		hiopenID = sndtwo.load(R.raw.hiopen_1r);
		hihatID = sndtwo.load(R.raw.hihat_1r);
		
		// Each pad plays once on ACTION_DOWN and returns true only then. Claiming the down event
		// keeps the rest of the gesture on this view, but move and up events trigger nothing, so
		// holding a finger does not retrigger.
		ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(bassID);
					consume=true;
				}
				return consume; 
			}
		});		
		
		// imageView2 also plays the bass sample, so two pads share one sound.
		ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
		imageView2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(bassID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
		imageView3.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(snareID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
		imageView4.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom1ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
		imageView5.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom2ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
		imageView6.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom3ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		// Cymbal pads route through sndthree, so the VolBar3 slider scales them.
		ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
		imageView10.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(rideID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
		imageView8.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(crash1ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
		imageView14.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(crash2ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
		imageView11.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(crash3ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
		imageView9.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(splashID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		// The hi-hat pads use sndtwo, so VolBar2 controls them separately from the drums.
		ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
		imageView13.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndtwo.play(hihatID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
		imageView12.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndtwo.play(hiopenID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
		imageView17.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(bell1ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView18 = (ImageView) findViewById(R.id.imageView18);
		imageView18.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(bell2ID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
		imageView20.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndthree.play(chokeID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		// imageView15 and imageView16 both trigger the rimshot sample.
		ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
		imageView15.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(rimshotID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
		imageView16.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(rimshotID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
		imageView19.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(sidestickID);
					consume=true;
				}
				return consume; 
			}
		});	
		
		// Plays the silent sample loaded into snd.
		ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
		imageView21.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consume=false; 
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(muteID);
					consume=true;
				}
				return consume; 
			}
		});	
					
			// An empty, unprepared player gives the first menu choice and onPause a real object to
			// release, instead of a null.
			mp=new MediaPlayer();

}
	

	 /**
	  * Builds a fresh menu on each call and anchors it to the given view. Because this activity is
	  * the click listener, item choices reach onMenuItemClick.
	  */
	 public void showPopUp(View v) {
		 PopupMenu popup = new PopupMenu(this, v);
		 popup.setOnMenuItemClickListener(this);
		 MenuInflater inflater = popup.getMenuInflater();
		 inflater.inflate(R.menu.my_popup, popup.getMenu());
		 popup.show();
	 	}			
	
}
