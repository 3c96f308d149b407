/*
 * Runs one full-screen drum kit screen. onResume builds three sound managers, loads each sample
 * into one of them and wires every pad image so that a finger-down plays its sample. onPause
 * unloads all samples and releases the loop player, so the two callbacks must alternate across
 * each visible period. A settings popup holds four sliders: the music-stream volume, the separate
 * volumes of snd, sndtwo and sndthree, and the playback speed of snd, with each value saved in its
 * own preferences file. A popup menu swaps a looping background MediaPlayer between bundled loops,
 * while three navigation buttons open another screen, clear those four files and finish this one.
 */
package drum.machine.full;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import finger.drums.kit.R;

/**
 * The menu interface is used by showPopUp, and onMenuItemClick does the loop and music-player
 * work. The pads do not use this class's onTouch; each gets its own anonymous listener in
 * onResume.
 */
public class DrumSet3 extends Activity implements OnTouchListener, OnMenuItemClickListener {

	/**
	 * Latest popup built by the settings button, kept only so onDestroy can dismiss it. Each tap
	 * on the button creates a new popup and overwrites this reference, so only the most recent one
	 * is tracked.
	 */
	PopupWindow popupWindow;  
	
	Dialog dialog;

	/**
	 * Background loop player. onResume assigns a fresh empty instance, each menu choice releases
	 * it and creates a replacement, and onPause releases it.
	 */
	private MediaPlayer mp;
	
	/**
	 * Assigned each time the settings popup opens. The slider-0 listener reads it whenever it
	 * moves the music stream volume.
	 */
	AudioManager audioManager;
	
	/**
	 * Slider listeners, rebuilt on every popup opening. Listener 1 drives snd volume, 2 drives
	 * sndtwo volume, 3 drives sndthree volume and 4 drives snd playback speed.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;
	
    
    /**
     * Three sample groups with independent volume. snd holds snare, bass, toms, sidestick, rimshot
     * and the nosound pad; sndtwo holds the two hi-hat samples; sndthree holds ride, crashes,
     * splash, choke and bells. All three are created in onResume and emptied in onPause.
     */
    SoundManagertwo sndtwo;
    SoundManager snd;
    SoundManagerthree sndthree;

	/**
	 * Interstitial loaded on create. It is shown by the delayed task and by the stop menu item,
	 * and each showing is followed by a load of the next ad.
	 */
	private InterstitialAd mInterstitialAd;
	
	/**
	 * Handles returned by load() in onResume and passed back to play() on the same manager that
	 * loaded them. For example, snareID is loaded and played only through snd, and rideID only
	 * through sndthree.
	 */
	private int snareID, bassID, tom1ID, tom2ID, tom3ID, muteID, sidestickID,
                rimshotID, crash1ID, crash2ID, crash3ID, splashID, chokeID,
                bell1ID, bell2ID, hiopenID, hihatID, rideID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //enable full screen
        
        
       	
	  	// Only the layout is set here. Listeners, sounds and the loop player are attached in
	  	// onResume, so they are rebuilt every time the screen comes back to the foreground.
	  	setContentView(R.layout.drumset_3);
	  	
 
        
        AppRater.app_launched(this);

    	// Loading starts here, 2500 ms ahead of the first attempt to show the ad.
    	mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	 
    	 AdRequest adRequest = new AdRequest.Builder().build();
    	  
    	 // Load ads into Interstitial Ads
    	  mInterstitialAd.loadAd(adRequest);
    	 
    	  // A no-argument Handler binds to the looper of the thread that creates it; onCreate runs
    	  // on the main thread, so the runnable runs on the UI thread.
    	  final Handler handler = new Handler();
    	  handler.postDelayed(new Runnable() {
    	    @Override
    	    public void run() {
    	        // Skips the ad if the activity is already closing when the 2500 ms delay ends, for
    	        // example after a navigation button called finish.
    	        if (isFinishing()) return;
              	// Shows whatever ad has loaded, then starts a fresh load so that a later show from
              	// the stop menu item has a new request behind it.
              	mInterstitialAd.show();
            	mInterstitialAd.loadAd(new AdRequest.Builder().build());    
    	    }
    	  }, 2500);
    	 
    	 requestNewInterstitial();
        
    } 
    private void requestNewInterstitial() {
       
     }

	
	@Override
	public boolean onMenuItemClick(MenuItem item) {

	    // Starts as true. Only the default branch sets it to false, which tells the menu that the
	    // item was not handled here.
	    boolean result = true;
	    	    
	    switch (item.getItemId())
	    {
	        case R.id.stopplay_id:{
	        	// The old player is released before the field is overwritten, so only one player
	        	// is held at a time. onResume ends by assigning an empty player, so the first menu
	        	// choice has an instance to release.
	        	mp.release();
	      	  
	             // Replaces any running loop with a looping player on the nosound resource. It
	             // then shows an interstitial and requests the next one.
	             mp = MediaPlayer.create(this, R.raw.nosound);
	             mp.setLooping(true);
	      	   	 mp.start();
	      	   	mInterstitialAd.show();
	        	mInterstitialAd.loadAd(new AdRequest.Builder().build());    
	            break;
	        }
	        // Each loop case follows the same order: release the current player, create one for
	        // its loop resource, enable looping so it repeats until replaced or paused, then
	        // start. Only the raw resource differs from loop1 to loop12.
	        case R.id.loop1_id:{
	            
     	  	  mp.release();
     	  	  
     		  mp = MediaPlayer.create(this, R.raw.loop_1);
     		  mp.setLooping(true);
     	  	  mp.start();

	            break;
	        }
	        case R.id.loop2_id:{
	            
	        	  	  mp.release();
	        	  	  
	        		  mp = MediaPlayer.create(this, R.raw.loop_2);
	        		  mp.setLooping(true);
	        	  	  mp.start();
	        	  	  
    	            break;
	        }
	        case R.id.loop3_id:{
	            
  	  	  mp.release();
  	  	  
  		  mp = MediaPlayer.create(this, R.raw.loop_3);
  		  mp.setLooping(true);
  	  	  mp.start();

	            break;
	        }
	        case R.id.loop4_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_4);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop5_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_5);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop6_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_6);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop7_id:{
	            
  	  	  mp.release();
  	  	  
  		  mp = MediaPlayer.create(this, R.raw.loop_7);
  		  mp.setLooping(true);
  	  	  mp.start();
  	  	  
	            break;
	        }
	        case R.id.loop8_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_8);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop9_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_9);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop10_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_10);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop11_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_11);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.loop12_id:{
	            
    	  	  mp.release();
    	  	  
    		  mp = MediaPlayer.create(this, R.raw.loop_12);
    		  mp.setLooping(true);
    	  	  mp.start();
    	  	  
	            break;
	        }
	        case R.id.mp3_id:{
		         
        		// Opens the device's music player app in its own task through
        		// FLAG_ACTIVITY_NEW_TASK. Unlike the navigation buttons, this activity stays open.
        		Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
        		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		startActivity(intent);
		           
	        	// Clearing all four slider files makes the next popup fall back to a default of
	        	// 100 for every slider. That means volumes 1.0f and speed 1.0f, while values
	        	// already pushed into the sound managers are not touched by the clear.
	        	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	        	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	        	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	        	SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
	        	
		 	   Editor editor = settings.edit();
		 	   Editor editor2 = settings2.edit();
		 	   Editor editor3 = settings3.edit();
		 	   Editor editor4 = settings4.edit();
		 	   
		 	   editor.clear();
		 	   editor2.clear();
		 	   editor3.clear();
		 	   editor4.clear();
		 	   
		 	   // commit writes synchronously on the UI thread, one file after another.
		 	   editor.commit();
		 	   editor2.commit();
		 	   editor3.commit();
		 	   editor4.commit();
	            break;
	        }
	        
	        default:
	            // Unknown IDs return false, so the click counts as not handled by this listener.
	            result = false;
	            break;
	    }
	    return result;
	}
    

	@Override
	  protected void onPause(){
		// Undoes what onResume set up: all three managers unload their samples, and the loop
		// player is paused and released. onResume recreates both, so the paused screen holds none
		// of these audio resources.
		super.onPause();
		
		//Release the loaded drum sounds
		snd.unloadAll();
		sndtwo.unloadAll();
        sndthree.unloadAll();

        if (mp != null) {
          // A playing loop is paused first; a player that is not playing goes straight to release.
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

	  @Override
	  protected void onDestroy() {
	  	super.onDestroy();
	  	// The popup is created inside a click listener and may still be showing. Dismissing it
	  	// here keeps it from outliving the activity's window.
	  	if (popupWindow != null) {
	  		popupWindow.dismiss();
	  	}
	  }
	  


	    @Override
	    public void onResume() {
	        // Everything below runs on each return to the foreground, because onPause tears down
	        // the sounds and the player. Calling setOnClickListener and setOnTouchListener again
	        // replaces each view's previous listener rather than adding another one.
	        super.onResume();
	        
	    	final Button popupButton = (Button)findViewById(R.id.button3);
                  	
	         	popupButton.setOnClickListener(new OnClickListener(){
	         	        
					@Override
					public void onClick(View view) {
						
					    //Initialize UI components
					    LayoutInflater layoutInflater = 
					    		(LayoutInflater)getBaseContext()
					    		.getSystemService(LAYOUT_INFLATER_SERVICE);  
					    // With a null parent the popup layout is not attached to any view group,
					    // and its size comes from the PopupWindow's WRAP_CONTENT arguments.
					    final View popupView = layoutInflater.inflate(R.layout.popup, null);  
					    // A local with the same name as the field. The dismiss button captures
					    // this instance, and the field is pointed at it just before it is shown.
					    final PopupWindow popupWindow = new PopupWindow(
					      popupView, 
					      LayoutParams.WRAP_CONTENT,  
					            LayoutParams.WRAP_CONTENT);  
					    
					    
					    
						//Volume Control
					    audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
					    // Slider 0 spans 0 to the device's maximum music volume, so each step is
					    // one system volume step. With a maximum of 15 and a current level of 7,
					    // the thumb opens at 7 of 15.
					    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);				
					   
					    //Initialize Seekbar Volume control
					    SeekBar volBar0 = (SeekBar) popupView.findViewById(R.id.VolBar0);
					    volBar0.setMax(maxVolume);
					    // Progress is set before the listener is attached, so opening the popup
					    // does not write the current volume back to the system.
					    volBar0.setProgress(currentVolume);
					    volBar0.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

					        @Override
					        public void onProgressChanged(SeekBar seekBar,
					                int progress, boolean fromUser) {
					            // Flags of 0 change the music stream without showing the system
					            // volume panel. This runs for every progress change, not only for
					            // user drags.
					            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
					        }

					        @Override
					        public void onStartTrackingTouch(SeekBar seekBar) {
					        }

					        @Override
					        public void onStopTrackingTouch(SeekBar seekBar) {
					        }
					    });
					    
					    barChange = new SeekBar.OnSeekBarChangeListener(){

					    @Override
					    public void onProgressChanged(SeekBar seekBar,
					                int progress, boolean fromUser) {
					            
					            // The switch acts only for VolBar1, so this listener does nothing
					            // if it is attached to any other bar.
					            switch (seekBar.getId()) {
					            case R.id.VolBar1:
					                // Maps 0..100 to 0.0f..1.0f. The 1.0f factor makes the
					                // division floating point, so progress 35 gives 0.35f instead
					                // of the integer 0.
					                snd.setVolume(1.0f * progress / 100);
					                break;
					            default:
					                break;
					            }
					        }

					        @Override
					        public void onStartTrackingTouch(SeekBar seekBar) {
					        }

					        // Saving when the thumb is released, rather than on every change,
					        // writes the file once per drag.
					        @Override
					        public void onStopTrackingTouch(SeekBar seekBar) {
					          	
					        	 //Save the value of volume
					 			 SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
					 	      	 Editor editor = settings.edit();
					 	      	 editor.putInt("seekBarValue", seekBar.getProgress());
					 	      	 editor.commit();				
					        }
					    };
					    
					       SeekBar volBar1 = (SeekBar) popupView.findViewById(R.id.VolBar1);
					       volBar1.setMax(100);
					       
					       // The listener is attached before setProgress, so a restored value also
					       // reaches snd.setVolume through onProgressChanged whenever it differs
					       // from the bar's current progress. With nothing saved, the bar starts
					       // at 100, which is 1.0f.
					       volBar1.setOnSeekBarChangeListener(barChange);
					       volBar1.setProgress(getBaseContext()
				 	      	       		.getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE)
				 	      	       		.getInt("seekBarValue", 100));
					       
					        
					        barChange2 = new SeekBar.OnSeekBarChangeListener(){

					            @Override
					            public void onProgressChanged(SeekBar seekBar,
					                    int progress, boolean fromUser) {
					                
					                switch (seekBar.getId()) {
					                case R.id.VolBar2:
					                    // Same mapping for the hi-hat group in sndtwo: progress 50
					                    // gives 0.5f.
					                    sndtwo.setVolume(1.0f * progress / 100);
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
					            	
					            	//Save the volume value
					            	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
					                Editor editor2 = settings2.edit();
					 	      	  	// File and key are paired per slider. Slider 2 uses file 2 and
					 	      	  	// key seekBarValue2, which is read back below with a default
					 	      	  	// of 100.
					 	      	  	editor2.putInt("seekBarValue2", seekBar.getProgress());
					 	      	  	editor2.commit();
					            	
					            }
					        };
					           
					           SeekBar volBar2 = (SeekBar) popupView.findViewById(R.id.VolBar2);
					           volBar2.setMax(100);
					           
					           // As with slider 1, attaching before setProgress lets the saved
					           // value flow into sndtwo on each opening.
					           volBar2.setOnSeekBarChangeListener(barChange2);
					           volBar2.setProgress(getBaseContext()
				 	      	     	  	.getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE)
				 	      	     	  	.getInt("seekBarValue2", 100));


					           
					           barChange3 = new SeekBar.OnSeekBarChangeListener(){

								        @Override
								        public void onProgressChanged(SeekBar seekBar,
								                int progress, boolean fromUser) {
								            
								            switch (seekBar.getId()) {
								            case R.id.VolBar3:
								                // Same mapping for the cymbal and bell group in
								                // sndthree: progress 80 gives 0.8f.
								                sndthree.setVolume(1.0f * progress / 100);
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
								        
								        	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
								            Editor editor3 = settings3.edit();
								 	      	// Slider 3 stores under seekBarValue3 in file 3, which
								 	      	// is cleared together with the others on navigation or
								 	      	// when the music player is opened.
								 	      	editor3.putInt("seekBarValue3", seekBar.getProgress());
								 	      	editor3.commit();

								        }
								 };
								    
								    SeekBar volBar3 = (SeekBar) popupView.findViewById(R.id.VolBar3);
								    volBar3.setMax(100);
								    
								    volBar3.setOnSeekBarChangeListener(barChange3);
								    volBar3.setProgress(getBaseContext()
				 	      	     	  	.getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE)
				 	      	     	  	.getInt("seekBarValue3", 100));
								    
					           
					           barChange4 = new SeekBar.OnSeekBarChangeListener(){

							        @Override
							        public void onProgressChanged(SeekBar seekBar,
							                int progress, boolean fromUser) {
							            
							            switch (seekBar.getId()) {
							            case R.id.VolBar4:
							                //playback speed
							                snd.setSpeed(1.0f * progress / 100);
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
							        
							        	SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
							            Editor editor4 = settings4.edit();
							 	      	editor4.putInt("seekBarValue4", seekBar.getProgress());
							 	      	editor4.commit();

							        }
							    };
							    
							    SeekBar volBar4 = (SeekBar) popupView.findViewById(R.id.VolBar4);
							    // A maximum of 200 with a default of 100 puts the thumb at the
							    // midpoint, which is speed 1.0f, when nothing is saved.
							    volBar4.setMax(200);
	
							    volBar4.setOnSeekBarChangeListener(barChange4);
							    volBar4.setProgress(getBaseContext()
				 	      	     	  	.getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE)
				 	      	     	  	.getInt("seekBarValue4", 100));
							    
					        
					        Button dismiss = (Button)popupView.findViewById(R.id.dismiss);
					        dismiss.setOnClickListener(new Button.OnClickListener(){
					 
					            @Override
					            public void onClick(View v) {
					                // Captures the local popupWindow, so each popup's dismiss
					                // button closes that same popup even after the field points to
					                // a newer one.
					                popupWindow.dismiss();
					            }});
					            
					      
					            	// Makes the instance reachable from onDestroy before it is
					            	// shown.
					            	DrumSet3.this.popupWindow = popupWindow;
					            	// Anchored below the settings button and shifted 50 px right
					            	// and 40 px up from the anchor's lower-left corner.
					            	popupWindow.showAsDropDown(popupButton, 50, -40);

					           
		                                   
						}
	    		});
	         	
	         	
		        Button mainActivity = (Button)findViewById(R.id.button1);
		      
		        	
		        	// Each navigation button follows the same order: start the target screen, set
		        	// the transition animations, clear the four slider files, then finish this
		        	// screen.
		        	mainActivity.setOnClickListener(new OnClickListener() {
		    	        public void onClick(View view) {
		    	        	
		    	             Intent intent = new Intent(view.getContext(), MainActivity.class);
		    	             startActivityForResult(intent, 0);
		    	        	 // overridePendingTransition has to follow startActivity immediately
		    	        	 // to apply to this transition.
		    	        	 overridePendingTransition(R.animator.animation1, R.animator.animation2);

		    	        	 SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
		    	        	 SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    	        	 SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    	        	 SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		    	        	
		    			 	   Editor editor = settings.edit();
		    			 	   Editor editor2 = settings2.edit();
		    			 	   Editor editor3 = settings3.edit();
		    			 	   Editor editor4 = settings4.edit();
		    			 	   
		    			 	   editor.clear();
		    			 	   editor2.clear();
		    			 	   editor3.clear();
		    			 	   editor4.clear();
		    			 	   
		    			 	   editor.commit();
		    			 	   editor2.commit();
		    			 	   editor3.commit();
		    			 	   editor4.commit();
		    	        	 
		    	        	// finish comes after the synchronous commits, so the reset is written
		    	        	// before the activity closes.
		    	        	finish();
		    	        }
		    	    });
		        
		      Button drumLeft = (Button)findViewById(R.id.button7);
	        	
	        	drumLeft.setOnClickListener(new OnClickListener() {
	    	        public void onClick(View view) {
	    	        	
	    	             // Same sequence as the button above, targeting DrumLeft3.
	    	             Intent intent = new Intent(view.getContext(), DrumLeft3.class);
	    	             startActivityForResult(intent, 0);
	    	        	 overridePendingTransition(R.animator.animation1, R.animator.animation2);

	    	        	 SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
		    	         SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    	         SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    	         SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		    	        	
		    			 	   Editor editor = settings.edit();
			    			   Editor editor2 = settings2.edit();
			    			   Editor editor3 = settings3.edit();
			    			   Editor editor4 = settings4.edit();
			    			   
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

	        
	        Button hiHat = (Button)findViewById(R.id.button4);
	        
	        hiHat.setOnClickListener(new OnClickListener() {
    	        public void onClick(View view) {
    	        	
    	             // Same sequence again, targeting HiHat3.
    	             Intent intent = new Intent(view.getContext(), HiHat3.class);
    	             startActivityForResult(intent, 0);
    	        	 overridePendingTransition(R.animator.animation1, R.animator.animation2);

    	        	 SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	    	         SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	    	         SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	    	         SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
	    	        	
	    			 	   Editor editor = settings.edit();
		    			   Editor editor2 = settings2.edit();
		    			   Editor editor3 = settings3.edit();
		    			   Editor editor4 = settings4.edit();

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

	    	
	        
	    //the hardware volume buttons control the music stream
	  	setVolumeControlStream(AudioManager.STREAM_MUSIC);
	  	
	  	/* Initialize sound objects and bind sound IDs to sound objects */
	  	snd = new SoundManager(getApplicationContext());
	  	// Each resume creates new managers after onPause has unloaded the old ones, so every
	  	// sample is reloaded each time the screen returns.
	  	sndtwo = new SoundManagertwo(getApplicationContext());
	  	sndthree = new SoundManagerthree(getApplicationContext());
	  	

	    
	    // The assignments below must match the play calls in the pad listeners, which pass each ID
	    // back to the manager that loaded it.
	    snareID = snd.load(R.raw.snare_1m);
	    bassID = snd.load(R.raw.bassdrum_1);

	    tom1ID = snd.load(R.raw.tom_1m);
	    tom2ID = snd.load(R.raw.tom_2m);
	    tom3ID = snd.load(R.raw.tom_3m);
	    
	    sidestickID = snd.load(R.raw.sidestick_1);
	    rimshotID = snd.load(R.raw.rimshot_1);
	    
	    // The nosound resource is loaded like any other sample and is played by imageView21.
	    muteID = snd.load(R.raw.nosound);
	    
	    // Pads choose sounds by these IDs. imageView10 plays rideID (cymbal_2j), imageView8 plays
	    // crash1ID (crash_2) and imageView14 plays crash2ID (cymbal_1j).
	    rideID = sndthree.load(R.raw.cymbal_2j);
	    crash2ID = sndthree.load(R.raw.cymbal_1j);
	    crash1ID = sndthree.load(R.raw.crash_2);
	    crash3ID = sndthree.load(R.raw.crash_3);
	    
	    splashID =  sndthree.load(R.raw.splash_1);
	    chokeID =  sndthree.load(R.raw.choke_1j);
	    
	    bell1ID = sndthree.load(R.raw.bell_1j);
	    bell2ID = sndthree.load(R.raw.bell_1r);
	    
	    // Hi-hat samples go to sndtwo, so slider 2 sets their volume separately from the drums and
	    // cymbals.
	    hiopenID = sndtwo.load(R.raw.hiopen_1r);
	    hihatID = sndtwo.load(R.raw.hihat_1r);
	    
	    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
	                       
	    imageView1.setOnTouchListener(new OnTouchListener(){
	    
	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
	        
	        // Acts only on ACTION_DOWN, so each touch plays once and moves or releases play
	        // nothing. Returning true claims the gesture; the later events of that touch fall
	        // through to false.
	        if(event.getAction() == MotionEvent.ACTION_DOWN){
	            
	         // A fresh animation is loaded on every touch. startAnimation replaces any animation
	         // still running on the view, so quick taps restart it.
	         Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                    R.animator.myanimation2);
	         imageView1.startAnimation(animation);
	                
	          snd.play(bassID);
	          
	              return true;            
	        }
	         return false;
	       }
	    });
	    
	    final ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
                         
	        // A second pad bound to the same bass sample and the same animation as imageView1.
	        imageView2.setOnTouchListener(new OnTouchListener(){
	                   
	       @Override
	          public boolean onTouch(View v, MotionEvent event) {
	           
	           if(event.getAction() == MotionEvent.ACTION_DOWN){

	            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                       R.animator.myanimation2);
	            imageView2.startAnimation(animation);
	                   
	             snd.play(bassID);
	             
	                 return true;            
	           }
	                 return false;
	          }
	        });

	    
	    //Snare Drum
        final ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);

        imageView3.setOnTouchListener(new OnTouchListener(){
                  
          @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Snare, toms and the closed hi-hat use the movedown animation; the cymbals use
                // rotations, and the splash uses myanimation.
                if(event.getAction() == MotionEvent.ACTION_DOWN){                    
                 
                    Animation animation = AnimationUtils.loadAnimation(
                		                  getApplicationContext(),
                                          R.animator.movedown); 
                    imageView3.startAnimation(animation);

                    snd.play(snareID);
                
                    return true;   
                }
                     return false;
                 }
            });       
        
                
        /* This is the first tom drum */
        final ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
        
        imageView4.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
    
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                       R.animator.movedown);
                imageView4.startAnimation(animation);
                        
              snd.play(tom1ID);
               return true;            
            }
             return false;
           }
        });
        
        /* This is the second tom drum */
        final ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
        
        imageView5.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
    
                 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                          R.animator.movedown);
                imageView5.startAnimation(animation);
                        
             snd.play(tom2ID);
               return true;            
            }
             return false;
           }
        });
                
        /* This is the third tom drum */
        final ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
                      
        imageView6.setOnTouchListener(new OnTouchListener(){
                      
         @Override
            public boolean onTouch(View v, MotionEvent event) {
               if(event.getAction() == MotionEvent.ACTION_DOWN){
        
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.animator.movedown);
                    imageView6.startAnimation(animation);
                            
                snd.play(tom3ID);
                 return true;            
               }
                 return false;
                 }
            });
        
        /* Ride cymbal */
        final ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
        
        // The ride plays through sndthree with its own rotate_ride animation.
        imageView10.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
        
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                       R.animator.rotate_ride);
                imageView10.startAnimation(animation);
                        
              sndthree.play(rideID);
               
               return true;            
            }
             return false;
           }
        });
        
        /* First crash cymbal */
        final ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
        
        // Crashes 1 and 2 both rotate left; the third crash rotates right.
        imageView8.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
    
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                       R.animator.rotate_left);
                imageView8.startAnimation(animation);
                        
              sndthree.play(crash1ID);
               return true;            
            }
             return false;
           }
        });
        
        /* Second crash cymbal */
        final ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
        
        imageView14.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
        
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                       R.animator.rotate_left);
                imageView14.startAnimation(animation);
                        
              sndthree.play(crash2ID);
               return true;            
            }
             return false;
           }
        });
        
        /* Third crash cymbal */
        final ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
        
        imageView11.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                       R.animator.rotate_right);
                imageView11.startAnimation(animation);
                        
              sndthree.play(crash3ID);
               
               return true;            
            }
             return false;
           }
        });
        
        /* Splash cymbal */
        final ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
        
         imageView9.setOnTouchListener(new OnTouchListener(){
         
              @Override
                public boolean onTouch(View v, MotionEvent event) {
                   if(event.getAction() == MotionEvent.ACTION_DOWN){

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.animator.myanimation);
                        imageView9.startAnimation(animation);
                                
                     sndthree.play(splashID);
                     
                     return true;            
                   }
                     return false;
                     }
                });
         
       
        /* This is the hi hat - closed hi hat */
        final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
        
        imageView13.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                    
                 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                          R.animator.movedown);
                imageView13.startAnimation(animation);
                            
             sndtwo.play(hihatID);
               return true;            
            }
             return false;
           }
        });
        
        /* This is the open hi hat */
        final ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
        
        // The open hi-hat, the bells, the choke, both rimshot pads, the sidestick and the nosound
        // pad play without any animation.
        imageView12.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
         
              sndtwo.play(hiopenID);
              
               return true;            
            }
             return false;
           }
        });
        
        /* This is the first bell*/
        final ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
        
        imageView17.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                
             sndthree.play(bell1ID);
              
               return true;            
            }
             return false;
           }
        });
        
        /* This is the second bell*/
        final ImageView imageView18 = (ImageView) findViewById(R.id.imageView18);
        
        imageView18.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                
             sndthree.play(bell2ID);
              
               return true;            
            }
             return false;
           }
        });
        
        /* Choke cymbal */
        final ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
        
        imageView20.setOnTouchListener(new OnTouchListener(){
          
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){

                sndthree.play(chokeID);
              
               return true;            
            }
             return false;
           }
        });
        
        final ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
       	          
       	       	// imageView15 and imageView16 both play rimshotID through snd, so both follow
       	       	// slider 1 volume and slider 4 speed.
       	       	imageView15.setOnTouchListener(new OnTouchListener(){

              	  @Override
              	  public boolean onTouch(View v, MotionEvent event) {
              		
              		  if(event.getAction() == MotionEvent.ACTION_DOWN){

              			 snd.play(rimshotID);
              			 
           	           return true;            
           	    } 
              	return false;
              	 }
              });
          
       	final ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
      	          
      	imageView16.setOnTouchListener(new OnTouchListener(){

             @Override
              public boolean onTouch(View v, MotionEvent event) {
            	
            	  if(event.getAction() == MotionEvent.ACTION_DOWN){

            		snd.play(rimshotID);
            		
          	           return true;            
          	       } 
              	return false;
            }
          });
        
      	final ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
   	          
   	    imageView19.setOnTouchListener(new OnTouchListener(){

            	  @Override
             	  public boolean onTouch(View v, MotionEvent event) {
             		
             		  if(event.getAction() == MotionEvent.ACTION_DOWN){

             			 // The sidestick is on snd as well, so slider 4 also changes its speed.
             			 snd.play(sidestickID);
             			 
          	           return true;            
          	    } 
             	return false;
             	 }
             });
   	 

	    
        final ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
   	          
        imageView21.setOnTouchListener(new OnTouchListener(){

            	  @Override
             	  public boolean onTouch(View v, MotionEvent event) {
             		
             		  if(event.getAction() == MotionEvent.ACTION_DOWN){

             			 // Plays the nosound sample through snd on each touch.
             			 snd.play(muteID);
          	           return true;            
          	    } 
             	return false;
             	 }
             });
        
	        // Ends onResume with an empty player, so the menu's release calls have an instance.
	        // Nothing plays until a menu item creates a loop player.
	        mp = new MediaPlayer();


    }
    
    @Override
    public void onStart() {
        super.onStart();
      }
 
	/**
	 * Returning false leaves an event unconsumed, but no view in this class is given this
	 * listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {	
		return false;
		}
	
	/**
	 * Builds a new PopupMenu anchored to v on each call, fills it from my_popup and sends every
	 * choice to onMenuItemClick above.
	 */
	public void showPopUp(View v) {
		PopupMenu popup = new PopupMenu(this, v);
	    popup.setOnMenuItemClickListener(this);
	    MenuInflater inflater = popup.getMenuInflater();
	    inflater.inflate(R.menu.my_popup, popup.getMenu());
	    popup.show();
	}

}
