/*
 * Shows a drum kit as a grid of image views and plays a sample on each touch-down, running a short
 * animation for most pads. onResume does the real setup on each resume: it creates three sound
 * managers and loads the samples, wires the pads, the three navigation buttons and a settings
 * popup, and makes a fresh MediaPlayer. onPause undoes this by unloading all samples and releasing
 * the player, so the two callbacks must stay paired. The popup's four sliders control the music
 * stream volume, two sound manager volumes and snd's speed, saving positions in four
 * SharedPreferences files that are wiped when leaving through a navigation button or the music
 * player item. showPopUp opens a menu whose choices swap the looping background track in mp.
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
import android.view.View.OnTouchListener;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import finger.drums.kit.R;

public class DrumSet1 extends Activity implements OnTouchListener,PopupMenu.OnMenuItemClickListener{
	
	
	/**
	 * Background loop player, replaced on every menu choice, released in onPause and recreated at
	 * the end of onResume.
	 */
	private MediaPlayer mp;

	/**
	 * Each manager owns the sample ids it returned from load, so every pad plays its id through
	 * the manager that loaded it.
	 */
	SoundManager snd;
	SoundManagertwo sndtwo;
	SoundManagerthree sndthree;
	AudioManager audioManager;
	
	/**
	 * Ids returned by the load calls in onResume; they are reassigned on every resume because
	 * onPause unloads all samples.
	 */
	private int snareID,bassID, tom1ID, tom2ID,tom3ID,sidestickID,rimshotID,rideID,crash2ID,crash1ID,crash3ID,splashID,chokeID;
	private int bell1ID,bell2ID,muteID,hihatID,hiopenID;
	/**
	 * Held as fields only so the popup built in onResume can reach them; a new set is made each
	 * time the popup opens.
	 */
	SeekBar.OnSeekBarChangeListener barChange,barChange2,barChange3,barChange4;
	/**
	 * Last popup shown, kept so onDestroy can dismiss it.
	 */
	PopupWindow popupWindow;

	private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; calling it afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.drumset_1);
		
		       
	    // The ad is loaded here once per creation, not on each resume, so returning from another
	    // screen does not fetch a new one.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	    //Show ad after 2.5 seconds
	    Handler handler = new Handler();
	    // The Handler is made on the main thread, so the runnable runs there 2500 ms later; the
	    // isFinishing check skips the ad if the activity is already closing by then.
	    handler.postDelayed(new Runnable() {
	        public void run() {
	        	if (!isFinishing()) mInterstitialAd.show();
	        }
	    }, 2500);
	    

	    requestNewInterstitial();

		
}
	
	

	
	private void requestNewInterstitial() {
			
		}

	/**
	 * Each loop item releases the current player before creating the next one, so only one looping
	 * track plays at once. This relies on mp being non-null, which onResume ensures by assigning
	 * it last. Returning true marks the item as handled, and the default case returns false so
	 * unknown ids are passed on.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
	      switch (item.getItemId()) {
	         case R.id.mp3_id:
                 // FLAG_ACTIVITY_NEW_TASK opens the system music player in its own task, away from
                 // this activity's back stack.
                 Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 startActivity(intent);
                 
                 SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                 SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
                 SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
                 SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
                 
                 SharedPreferences.Editor editor = settings.edit();
                 SharedPreferences.Editor editor2 = settings2.edit();
                 SharedPreferences.Editor editor3 = settings3.edit();
                 SharedPreferences.Editor editor4 = settings4.edit();
                 
                 // Clearing all four files means each slider falls back to its default of 100 the
                 // next time the popup opens. The sound managers keep their current volume and
                 // speed until a slider changes them again. commit writes synchronously, so the
                 // values are gone before this method returns.
                 editor.clear();
                 editor2.clear();
                 editor3.clear();
                 editor4.clear();
                 editor.commit();
                 editor2.commit();
                 editor3.commit();
                 editor4.commit();
                                  
                 break;
	        
	         case R.id.stopplay_id:
	        	 // Instead of leaving mp stopped, the stop item loops the nosound resource, so
	        	 // later choices can release and replace a started player the same way the loop
	        	 // items do.
	        	 mp.release();
	        	 mp=MediaPlayer.create(this, R.raw.nosound); 
                 mp.setLooping(true);
                 mp.start();
	        	 break;    
	            
	          case R.id.loop1_id:
	        	  mp.release();
		          // MediaPlayer.create returns a player that is already prepared, so setLooping
		          // and start can follow directly with no prepare call.
		          mp=MediaPlayer.create(this, R.raw.loop_1);
                  mp.setLooping(true);
                  mp.start();
		          break;
		          
	          case R.id.loop2_id:
	        	  mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_2);
                  mp.setLooping(true);
                  mp.start();
		          break; 
		          
	          case R.id.loop3_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_3);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop4_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_4);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop5_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_5);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop6_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_6);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop7_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_7);
			      mp.setLooping(true);
			      mp.start();
		          break;
	        
	          case R.id.loop8_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_8);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop9_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_9);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop10_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_10);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop11_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_11);
			      mp.setLooping(true);
			      mp.start();
		          break;
		          
	          case R.id.loop12_id:
		          mp.release();
		          mp=MediaPlayer.create(this, R.raw.loop_12);
			      mp.setLooping(true);
			      mp.start();
		          break;

	          default:
	             return false;
	       }
	       return true;
		
	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
		
		// All three managers are unloaded on every pause, and onResume reloads the same samples
		// into new managers. Any change to what is loaded must be made in both places.
		snd.unloadAll();
		sndtwo.unloadAll();
		sndthree.unloadAll();	
		
		// Pausing before release stops playback that is audible. After release this player can't
		// be used again, so onResume makes a new one.
		if(mp!=null){
			if(mp.isPlaying()) {
	        mp.pause();}
	        mp.release();
		}
	}

	
	@Override
	public void onRestart() {
		super.onRestart();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing the popup here keeps its window from staying attached after the activity is
		// gone. Only the most recently shown popup is tracked.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	
	/**
	 * All wiring happens here rather than in onCreate, so every return from another activity
	 * rebuilds the managers, the reloaded sample ids, the listeners and mp. The ordering inside
	 * matters: mp is assigned last, after the listeners that use it are already set.
	 */
	@Override
	public void onResume() {

		super.onResume();
		Button buttonPopUp = (Button) findViewById(R.id.button3);     
		// Each click builds a new popup from R.layout.popup and sets its four sliders from the
		// current system volume and the saved preference values.
		buttonPopUp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View layout) {
            
                LayoutInflater layoutInflater 
               = (LayoutInflater)getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);  
                
                View popupView = layoutInflater.inflate(R.layout.popup, null);
                final PopupWindow popup = new PopupWindow(
                            popupView, 
                            LayoutParams.WRAP_CONTENT, 
                            LayoutParams.WRAP_CONTENT);
                
                
            	audioManager = (AudioManager) DrumSet1.this.getSystemService(Context.AUDIO_SERVICE);
            	// Bar 0 maps one to one onto the music stream's volume steps. For example, if the
            	// device reports 15 steps and the volume is 9, the bar gets max 15 and progress 9.
            	final int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            	vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    
            	final SeekBar volBar0 = (SeekBar) popupView.findViewById(R.id.VolBar0);
    			volBar0.setMax(maxVol);
    			// The progress is set before the listener is attached, so starting the bar at the
    			// current volume does not write that volume back.
    			volBar0.setProgress(vol);
    			
            	SeekBar.OnSeekBarChangeListener barChange0 = new SeekBar.OnSeekBarChangeListener() {

            		@Override
            		public void onProgressChanged(SeekBar seekBar, int progress,
            				boolean fromUser) {

            	        // Passing 0 for flags changes the volume without showing the system volume
            	        // UI.
            	        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            			
            		}

            		@Override
            		public void onStartTrackingTouch(SeekBar seekBar) {

            		}

            		@Override
            		public void onStopTrackingTouch(SeekBar seekBar) {

            		}

            	};
            	volBar0.setOnSeekBarChangeListener(barChange0);

		  
                  
                  barChange = new SeekBar.OnSeekBarChangeListener() {

      				
      				@Override
      				public void onProgressChanged(SeekBar seekBar, int progress,
      						boolean fromUser) {

      					// The switch on the bar id makes this listener act only on VolBar1; any
      					// other bar it is attached to is ignored.
      					switch (seekBar.getId()) {
      					        
      					case R.id.VolBar1:
      						
      						// The cast applies to progress before the division, so the result is a
      						// float. A progress of 37 gives 0.37f, not the integer 0, and the
      						// bar's 0 to 100 range maps to 0.0 to 1.0.
      						snd.setVolume((float) progress/100);
      					
      					break;
      					
      					default:
      			            break;
      					}
      				}

      				@Override
      				public void onStartTrackingTouch(SeekBar seekBar) {

      				}

      				// The value is saved only when the finger lifts, not on each change, so a drag
      				// writes once.
      				@Override
      				public void onStopTrackingTouch(SeekBar seekBar) {

      				    SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("seekBarValue", seekBar.getProgress());
                        editor.commit();
      				}

      			};
                  
      		final SeekBar volumeSeekBar = (SeekBar) popupView.findViewById(R.id.VolBar1);
    		volumeSeekBar.setMax(100);
    		SharedPreferences settingsVol = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
    		// A missing key, as after a clear, reads as 100, which is full volume on this bar.
    		int seekBarValue = settingsVol.getInt("seekBarValue", 100);
    		// The listener is attached before setProgress so the restored value reaches snd
    		// through onProgressChanged when the popup opens.
    		volumeSeekBar.setOnSeekBarChangeListener(barChange);
    		volumeSeekBar.setProgress(seekBarValue);
    		
    		
    		barChange2 = new SeekBar.OnSeekBarChangeListener() {

  				
  				@Override
  				public void onProgressChanged(SeekBar seekBar, int progress,
  						boolean fromUser) {

  					switch (seekBar.getId()) {

  					    case R.id.VolBar2:
  						
  						// This works the same as bar 1 but for sndtwo, which holds only the two
  						// hi-hat samples.
  						sndtwo.setVolume((float) progress/100);
  					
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
  					
       				    // Each bar has its own preferences file and key; the files are also
       				    // cleared together elsewhere, so adding a fifth bar means adding its file
       				    // to every clearing block.
       				    SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("seekBarValue2", seekBar.getProgress());
                        editor.commit();

  				}
  				
  			};
    		final SeekBar volumeSeekBar2 = (SeekBar) popupView.findViewById(R.id.VolBar2);
    		volumeSeekBar2.setMax(100);
    		SharedPreferences settingsVol2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
    		int seekBarValue2 = settingsVol2.getInt("seekBarValue2", 100);
    		volumeSeekBar2.setOnSeekBarChangeListener(barChange2);
    		volumeSeekBar2.setProgress(seekBarValue2);
    		
    		
    		
    		barChange3 = new SeekBar.OnSeekBarChangeListener() {

  				
  				@Override
  				public void onProgressChanged(SeekBar seekBar, int progress,
  						boolean fromUser) {

  					switch (seekBar.getId()) {

  					    case R.id.VolBar3:
  						
  						// Bar 3 sets the volume of sndthree, which holds the cymbals, bells, choke
  						// and the chinese sample.
  						sndthree.setVolume((float) progress/100);
  					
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

                    SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("seekBarValue3", seekBar.getProgress());
                    editor.commit();
  				}
  				
  			};
    		final SeekBar volumeSeekBar3 = (SeekBar) popupView.findViewById(R.id.VolBar3);
    		volumeSeekBar3.setMax(100);
    		SharedPreferences settingsVol3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
    		int seekBarValue3 = settingsVol3.getInt("seekBarValue3", 100);
    		volumeSeekBar3.setOnSeekBarChangeListener(barChange3);
    		volumeSeekBar3.setProgress(seekBarValue3);
    		
    		
    		
    		
    		barChange4 = new SeekBar.OnSeekBarChangeListener() {

  				
  				@Override
  				public void onProgressChanged(SeekBar seekBar, int progress,
  						boolean fromUser) {

  					switch (seekBar.getId()) {

  					    case R.id.VolBar4:
  						
  						// Speed is applied only to snd, so the kick, snare, toms, rimshot,
  						// sidestick and mute samples change speed while the hi-hat and cymbal
  						// managers do not.
  						snd.setSpeed((float) progress/100);
  					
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

                    SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("seekBarValue4", seekBar.getProgress());
                    editor.commit();
  				}
  				
  			};
    		
    		final SeekBar volumeSeekBar4 = (SeekBar) popupView.findViewById(R.id.VolBar4);
    		// Max 200 with the float division gives a speed range of 0.0 to 2.0. The default
    		// progress of 100 yields 1.0f, and a progress of 150 yields 1.5f.
    		volumeSeekBar4.setMax(200);
    		SharedPreferences settingsVol4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
    		int seekBarValue4 = settingsVol4.getInt("seekBarValue4", 100);
    		volumeSeekBar4.setOnSeekBarChangeListener(barChange4);
    		volumeSeekBar4.setProgress(seekBarValue4);

    		
                  Button buttonDismiss = (Button)
                  popupView.findViewById(R.id.dismiss);
                  buttonDismiss.setOnClickListener(new Button.OnClickListener(){

                        @Override
                        public void onClick(View arg0) {
                              // The dismiss button closes this popup instance, which the listener
                              // captures through the final local.
                              popup.dismiss();
                        }});

                  popupWindow = popup;
                  // The popup drops from buttonPopUp shifted 50 pixels right and 40 pixels up.
                  popup.showAsDropDown(buttonPopUp, 50, -40);
          
            }});
		
		
		Button button = (Button) findViewById(R.id.button1);

		// The three navigation buttons share one pattern: start the target activity with request
		// code 0, replace the transition animation, clear the four slider files, then finish so
		// this screen leaves the back stack.
		button.setOnClickListener(
		     new View.OnClickListener() {
		         @Override
		         public void onClick(View v) {
			         Intent myIntent = new Intent(v.getContext(), MainActivity.class);
			         startActivityForResult(myIntent, 0);
			         //Animation and transition for activities 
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
	                 
			         // finish runs after the clears, so the next drum screen starts with sliders
			         // at their defaults.
			         finish();
		        	
		         }

		     }
		);
		Button button7 = (Button) findViewById(R.id.button7);  

		button7.setOnClickListener(
		     new View.OnClickListener() {
                 @Override         
                 public void onClick(View v) {             

                    Intent myIntent = new Intent(v.getContext(), DrumLeft1.class);
                    startActivityForResult(myIntent, 0);             
                    //Animation and transition for activities 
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

		     }
		);


		Button button4 = (Button) findViewById(R.id.button4);      

		button4.setOnClickListener(
		     new View.OnClickListener() {
                 @Override         
                 public void onClick(View v) {             

                    Intent myIntent = new Intent(v.getContext(), HiHat1.class);
                    startActivityForResult(myIntent, 0);
                    //Animation and transition for activities 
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

		     }
		);


		// Hardware volume keys then adjust the music stream, the same stream volBar0 controls.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The application context is passed so the managers do not hold this activity, which is
		// destroyed and recreated independently of them.
		snd = new SoundManager(
		    getApplicationContext());
		
		sndtwo = new SoundManagertwo(
			    getApplicationContext());
		
		sndthree = new SoundManagerthree(
				getApplicationContext());

		
		snareID = snd.load(R.raw.snare_1j);
		bassID = snd.load(R.raw.bassdrum_1j);
		tom1ID = snd.load(R.raw.tom_2j);
		// Despite the field name, this id holds the chinese sample on sndthree, and pad 5 plays it
		// through sndthree.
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

		final ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);   
		View.OnTouchListener imageViewListener1 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Only ACTION_DOWN plays a sound, so holding or sliding a finger does not
				// retrigger. Returning true claims the gesture, and every other action returns
				// false.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							// The animation is loaded fresh on each touch and restarts the view's
							// animation, so fast repeated taps restart the movement.
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.myanimation2);
							imageView1.startAnimation(myAnim);
							snd.play(bassID);
							
							return true;
						}

					return false;
				
				}
		};
		imageView1.setOnTouchListener(imageViewListener1);    

		
		// Pads 1 and 2 both trigger the bass sample.
		final ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);   
		View.OnTouchListener imageViewListener2 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.myanimation2); 
							imageView2.startAnimation(myAnim);
							snd.play(bassID);
						return true;
					
					}

					return false;
				
				}
		};
		imageView2.setOnTouchListener(imageViewListener2);    

		
		final ImageView imageView3 = (ImageView)findViewById(R.id.imageView3);      
		View.OnTouchListener imageViewListener3 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						
							// The snare and the three tom-style pads share the movedown animation;
							// the cymbals use rotations.
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
							imageView3.startAnimation(myAnim);
							snd.play(snareID);
							return true;
						}
						

					return false;
				
				}
		};
		imageView3.setOnTouchListener(imageViewListener3);    
		
		
		final ImageView imageView4 = (ImageView)findViewById(R.id.imageView4);   
		View.OnTouchListener imageViewListener4 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
							imageView4.startAnimation(myAnim);
							snd.play(tom1ID);
						
						return true;
					
					}

					return false;
				
				}
		};
		imageView4.setOnTouchListener(imageViewListener4);    

		final ImageView imageView5 = (ImageView)findViewById(R.id.imageView5);    
		View.OnTouchListener imageViewListener5 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_right);
							imageView5.startAnimation(myAnim);
							sndthree.play(tom2ID);
							
							return true;
					}

					return false;
				
				}
		};
		imageView5.setOnTouchListener(imageViewListener5);    

		
		final ImageView imageView6 = (ImageView)findViewById(R.id.imageView6);    
		View.OnTouchListener imageViewListener6 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
							imageView6.startAnimation(myAnim);
							snd.play(tom3ID);
						
						return true;
					
					}

					return false;
				
				}
		};
		imageView6.setOnTouchListener(imageViewListener6);    

		final ImageView imageView10 = (ImageView)findViewById(R.id.imageView10);   
		View.OnTouchListener imageViewListener10 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_ride);
							imageView10.startAnimation(myAnim);
							sndthree.play(rideID);
						
						return true;
					
					}

					return false;
				
				}
		};
		imageView10.setOnTouchListener(imageViewListener10);    
		
		
		final ImageView imageView8 = (ImageView)findViewById(R.id.imageView8);  
		View.OnTouchListener imageViewListener8 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
	
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_left);
							imageView8.startAnimation(myAnim);
							
							sndthree.play(crash1ID);
						
						return true;
					
					}

					return false;
				
				}
		};
		imageView8.setOnTouchListener(imageViewListener8);    
		
		
		final ImageView imageView14 = (ImageView)findViewById(R.id.imageView14);  
		View.OnTouchListener imageViewListener14 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						
	
						
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_left);
							imageView14.startAnimation(myAnim);
							sndthree.play(crash2ID);
						
						return true;
					
					}

					return false;
				
				}
		};
		imageView14.setOnTouchListener(imageViewListener14);    

		
		final ImageView imageView11 = (ImageView)findViewById(R.id.imageView11);   
		View.OnTouchListener imageViewListener11 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_right);
							imageView11.startAnimation(myAnim);
							sndthree.play(crash3ID);
							
							return true;
					
					}

					return false;
				
				}
		};
		imageView11.setOnTouchListener(imageViewListener11);    
		
		
		final ImageView imageView9 = (ImageView)findViewById(R.id.imageView9);  
		View.OnTouchListener imageViewListener9 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.myanimation);
							imageView9.startAnimation(myAnim);
							sndthree.play(splashID);
							
							return true;
					
					}

					return false;
				
				}
		};
		imageView9.setOnTouchListener(imageViewListener9);    
		
		
		final ImageView imageView13 = (ImageView)findViewById(R.id.imageView13); 
		View.OnTouchListener imageViewListener13 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						
							Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
							imageView13.startAnimation(myAnim);
							sndtwo.play(hihatID);
							
							return true;
					
					}

					return false;
				
				}
		};
		imageView13.setOnTouchListener(imageViewListener13);    
		
		
		// This pad and those after it play a sound without starting any animation.
		final ImageView imageView12 = (ImageView)findViewById(R.id.imageView12);  
		View.OnTouchListener imageViewListener12 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						
							sndtwo.play(hiopenID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView12.setOnTouchListener(imageViewListener12);    
		
		final ImageView imageView17 = (ImageView)findViewById(R.id.imageView17); 
		View.OnTouchListener imageViewListener17 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

							sndthree.play(bell1ID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView17.setOnTouchListener(imageViewListener17);    
		
		
		final ImageView imageView18 = (ImageView)findViewById(R.id.imageView18); 
		View.OnTouchListener imageViewListener18 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

							sndthree.play(bell2ID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView18.setOnTouchListener(imageViewListener18);    
		
		
		final ImageView imageView20 = (ImageView)findViewById(R.id.imageView20);  
		View.OnTouchListener imageViewListener20 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

							sndthree.play(chokeID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView20.setOnTouchListener(imageViewListener20);   
		
		
		final ImageView imageView15 = (ImageView)findViewById(R.id.imageView15);  
		View.OnTouchListener imageViewListener15 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

							snd.play(rimshotID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView15.setOnTouchListener(imageViewListener15); 
		

		// Pads 15 and 16 both play the rimshot sample.
		final ImageView imageView16 = (ImageView)findViewById(R.id.imageView16);  
		View.OnTouchListener imageViewListener16 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
							
							
							snd.play(rimshotID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView16.setOnTouchListener(imageViewListener16); 
		
		
		final ImageView imageView19 = (ImageView)findViewById(R.id.imageView19);   
		View.OnTouchListener imageViewListener19 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

							snd.play(sidestickID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView19.setOnTouchListener(imageViewListener19); 
		
		
		final ImageView imageView21 = (ImageView)findViewById(R.id.imageView21); 
		View.OnTouchListener imageViewListener21 = new OnTouchListener () {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

							// muteID is loaded from the nosound resource on snd, so this pad goes
							// through the same play path as the drums.
							snd.play(muteID);
							return true;
					
					}

					return false;
				
				}
		};
		imageView21.setOnTouchListener(imageViewListener21); 
		

	// The player is created with no data source and never started. It exists so the first menu
	// choice has a player to release.
	mp=new MediaPlayer();
		
	}
	/**
	 * The activity also implements OnTouchListener, but the pads use their own listeners. This
	 * method returns false, so any event it gets is not consumed.
	 */
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return false;
	}

    /**
     * Builds a PopupMenu anchored at v from R.menu.my_popup. This activity is its click listener,
     * so selections reach onMenuItemClick.
     */
    public void showPopUp(View v) {
        
    	PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.my_popup, popup.getMenu());
        popup.show();
     }
	
}
