/*
 * Runs one drum-pad screen: touching an image plays a sample, and a settings popup adjusts volume
 * and tempo. Samples are spread over three sound managers: snd holds drums and rim sounds and is
 * the only one whose speed can change, sndtwo holds the hi-hats, and sndthree holds the cymbals,
 * bells, choke and one tom. onResume rebuilds all three managers, reloads every sample, rewires
 * every listener and creates a fresh MediaPlayer, and onPause unloads and releases them again, so
 * the two callbacks must stay paired. Slider positions go to four SharedPreferences files; leaving
 * the screen, or opening the music player, clears all four so the sliders start from their
 * defaults next time.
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
import android.view.WindowManager.LayoutParams;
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
 * Activity for this drum layout; it also serves as the listener for the popup menu that picks
 * background loops, built in showPopUp.
 */
public class DrumLeft1 extends Activity implements
		View.OnTouchListener, OnMenuItemClickListener{ 
    
	
	/**
	 * Listener for the first per-manager volume slider; a new instance replaces it each time the
	 * settings popup opens.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	/**
	 * Listener for the second per-manager volume slider, rebuilt on each popup open like
	 * barChange.
	 */
	SeekBar.OnSeekBarChangeListener barChange2;
	/**
	 * Listener for the third per-manager volume slider, rebuilt on each popup open.
	 */
	SeekBar.OnSeekBarChangeListener barChange3;
	/**
	 * Listener for the tempo slider, which changes the speed of snd only; rebuilt on each popup
	 * open.
	 */
	SeekBar.OnSeekBarChangeListener barChange4;
	/**
	 * Assigned only when the settings popup opens; VolBar0's listener uses it to set the music
	 * stream volume.
	 */
	AudioManager audioManager;
	/**
	 * The most recently opened settings popup, held so onDestroy can dismiss it while it is still
	 * showing.
	 */
	PopupWindow popupWindow;
	//
	SoundManager snd;
	/**
	 * Manager for the two hi-hat samples; its volume comes from the VolBar2 slider.
	 */
	SoundManagertwo sndtwo;
	/**
	 * Manager for the cymbals, bells, choke and tom2 samples; its volume comes from the VolBar3
	 * slider.
	 */
	SoundManagerthree sndthree;


	//

	private int hihatID;
	/**
	 * Sample IDs returned by a manager's load call. Each one is only passed back to the manager
	 * that loaded it, and all of them are reassigned on every onResume, after onPause has unloaded
	 * the previous set.
	 */
	private int tom1ID;
	private int tom2ID;
	private int tom3ID;
	private int rideID;
	private int crash1ID;
	private int crash2ID;
	private int crash3ID;
	private int rimshotID;
	private int hiopenID;
	private int muteID;
	private int chokeID;
	private int sidestickID;
	private int bell1ID;
	private int bell2ID;
	private int snareID;
	private int bassID;
	private int splashID;
	/**
	 * Interstitial ad created and loaded in onCreate, then shown once after a delay.
	 */
	private InterstitialAd mInterstitialAd;

	



    /**
     * Sets up the fullscreen window and the delayed ad only. Pads, sliders and sounds are wired in
     * onResume, so they are rebuilt each time the activity returns to the foreground.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView; once content is added,
		// Android rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,   
				LayoutParams.FLAG_FULLSCREEN); 
		// Every findViewById call in onResume depends on the IDs in this layout.
		setContentView(R.layout.drumleft_1);
		// Gives the ad unit ID and starts the load; showing comes later, so it does not block the
		// screen from appearing.
		mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	    // show the interstitial after a short delay
	    Handler handler = new Handler(); 
        // The runnable fires 2500 ms later on the main thread. The isFinishing check skips the ad
        // if the user has already left, so it never appears over a screen that is closing.
        handler.postDelayed(new Runnable() { 
             public void run() { 
            	 if (!isFinishing()) mInterstitialAd.show();
             } 
        }, 2500); 
		  
		requestNewInterstitial();
		

	}
	private void requestNewInterstitial() {
    }





	//mp3 options
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Handles items from the popup menu built in showPopUp. Returning true marks the item as
		// handled; the default branch returns false for unknown IDs.
		switch (item.getItemId()){
		
		// Opens the device's music player in a new task and clears the four slider preference
		// files, so every slider returns to its default of 100 the next time the popup opens.
		case R.id.mp3_id:
			Intent intentMusicPlayer = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
		 	intentMusicPlayer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 	this.startActivity(intentMusicPlayer);
		 	// These four files are the ones the slider listeners write to. Each holds a single
		 	// key: seekBarValue, seekBarValue2, seekBarValue3 or seekBarValue4.
		 	SharedPreferences getPrefs = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
		    SharedPreferences getPrefs2 = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    SharedPreferences getPrefs3 = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    SharedPreferences getPrefs4 = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		    SharedPreferences.Editor editor = getPrefs.edit();
			SharedPreferences.Editor editor2 = getPrefs2.edit();
			SharedPreferences.Editor editor3 = getPrefs3.edit();
			SharedPreferences.Editor editor4 = getPrefs4.edit();
		    editor.clear();
		    editor2.clear();
		    editor3.clear();
		    editor4.clear();
		    // commit writes synchronously on the UI thread and returns only when each file has
		    // been saved.
		    editor.commit();
		    editor2.commit();
		    editor3.commit();
		    editor4.commit(); 
		    break;

	
		
		// Replaces the current loop with the nosound resource, looping. The old player is released
		// first, so only one MediaPlayer is alive at a time. This depends on mp having been
		// assigned in onResume.
		case R.id.stopplay_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.nosound);
			mp.setLooping(true);
		    mp.start();
		    break;
		// Each loop item follows the same pattern: release the current player, create one for
		// loop_N, enable looping and start. This covers loop_1 through loop_12.
		case R.id.loop1_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop2_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop3_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_3);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop4_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_4);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop5_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_5);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop6_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_6);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop7_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_7);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop8_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_8);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop9_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_9);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop10_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_10);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop11_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_11);
			mp.setLooping(true);
		    mp.start();
		    break;
		case R.id.loop12_id:	
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_12);
			mp.setLooping(true);
		    mp.start();
		    break;
				
			// Returning false for any other item lets the menu system keep looking for a handler.
			default:
			return false;
		}
		// Every matched case breaks out to here and reports the click as handled.
		return true;
}
	

	//

	 @Override 
     protected void onPause() { 
		 // Frees the samples in all three managers. onResume builds new managers and reloads every
		 // sample, so no IDs survive a pause.
		 super.onPause();
		 snd.unloadAll();
		 sndtwo.unloadAll();
		 sndthree.unloadAll();
         // Stops the background loop and releases its native resources. mp still points at the
         // released player until onResume assigns a new MediaPlayer.
         if (mp != null)
           { 
        	 if (mp.isPlaying()) mp.pause();
           	 mp.release();
           }
     
	 }







	//
	public boolean onTouch(View v, MotionEvent e) {
		// The activity's own touch callback never consumes an event; each pad has its own listener
		// set in onResume.
		return false;
		}
		
		/**
		 * Builds a popup menu anchored at the given view from R.menu.my_popup. Its item clicks go
		 * to onMenuItemClick above, which starts and switches the background loops.
		 */
		public void showPopUp(View v){
			PopupMenu popup = new PopupMenu(this, v);
		 	popup.setOnMenuItemClickListener(this);
		 	popup.getMenuInflater().inflate(R.menu.my_popup, popup.getMenu());
		 	popup.show();
		}
	//
	        @Override
	        public void onRestart() {
	          // Adds nothing beyond the platform behaviour; onResume, which always follows
	          // onRestart, does the re-initialisation.
	          super.onRestart();
	          
	        }

	        /**
	         * Dismisses the last settings popup so its window is not left attached to a destroyed
	         * activity.
	         */
	        @Override
	        protected void onDestroy() {
	        	super.onDestroy();
	        	if (popupWindow != null) {
	        		popupWindow.dismiss();
	        	}
	        }
	      
	      //mp3 player
	      private MediaPlayer mp;

		  /**
		   * Rebuilds the whole screen on each resume: the settings popup button, three navigation
		   * buttons, the three sound managers with their samples, one touch listener per pad, and
		   * finally a new MediaPlayer for the loop menu. onPause tears down the sound managers and
		   * the player, so everything here runs again on every resume.
		   */
		  @Override
          public void onResume(){
			super.onResume();
			
			// button3 opens the settings popup. Its content is inflated anew on every click, so
			// each opening starts from the saved slider values.
			Button buttonPopUp = (Button)findViewById(R.id.button3);
    		 // On each click, this builds the popup, sets up five sliders (system music volume,
    		 // three manager volumes and tempo) and a dismiss button, then shows it below the
    		 // button.
    		 OnClickListener popUpButtonListener = new Button.OnClickListener() {

    		  @Override
    		  public void onClick(View v) {
    		   // Perform action on click   
    			  LayoutInflater helperInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE); 
    			  // Inflated without a parent, because the PopupWindow hosts the view instead of a
    			  // view group.
    			  View helperView = helperInflater.inflate(R.layout.popup, null);
    			  // Declared final so the dismiss button's listener can close this exact window.
    			  final PopupWindow helperPopUpWindow = new PopupWindow(helperView, LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT );
    			  
    			//volume control
    			  audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
      			// The music stream's range differs from device to device. The bar's maximum is set
      			// to it, so progress maps one-to-one onto volume steps.
      			int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      			int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

    			    
    			    
    			    SeekBar sBar0 = (SeekBar) helperView.findViewById(R.id.VolBar0);
    				
    				sBar0.setMax(maxVolume);
    				// The bar shows the current system music volume, so opening the popup does not
    				// change the volume.
    				sBar0.setProgress(curVolume);

    			    // Set an OnSeekBarChangeListener to monitor changes of the seek bar in realtime
    			    SeekBar.OnSeekBarChangeListener myChange0 = new SeekBar.OnSeekBarChangeListener() {
    			      // Progress is passed straight through as the stream volume index. Flag 0
    			      // means the system volume UI is not shown and no sound is played.
    			      @Override
    			      public void onProgressChanged(SeekBar seekBar, int progress,
    			                                    boolean fromUser) {
    			        // this method is called each time the seek bar progress changes
    			    	  audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

    			    	   
    			      }

    			      @Override
    			      public void onStartTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is clicked
    			    	  
    			      }

    			      @Override
    			      public void onStopTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is left

    			    	  
    			    	  
    			      }

    			    };

    			    // Set the OnSeekBarChangeListener for the bar 
    			    sBar0.setOnSeekBarChangeListener(myChange0);
    			  //volume control
    			    
    				//volume control1
    			  
    				
    			    DrumLeft1.this.barChange = new SeekBar.OnSeekBarChangeListener() {
    			    	
    			      // Only VolBar1 is handled. Progress 0..100 is scaled to 0.0..1.0 for snd, so
    			      // progress 75 gives setVolume(0.75f).
    			      @Override
    			      public void onProgressChanged(SeekBar seekBar, int progress,
    			                                    boolean fromUser) {
    			        // this method is called each time the seek bar progress changes
    			    	  switch (seekBar.getId()){
    			    	  case R.id.VolBar1:
    			    	  snd.setVolume(progress/100f);//snd
    			    	  
    			    	   
    			      }
    			      
    			    }

    			      @Override
    			      public void onStartTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is clicked
    			    	  
    			      }

    			      // Saves the value only when the finger lifts, so one drag causes one write
    			      // instead of one per change.
    			      @Override
    			      public void onStopTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is left

    			    	SharedPreferences getPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE); 
    				    SharedPreferences.Editor editor = getPrefs.edit();
    				     //we will read it and set progress from it
    				     editor.putInt("seekBarValue", seekBar.getProgress()); 
    				     editor.commit();
    			    	  
    			      }

    			    };

    			    // Set the OnSeekBarChangeListener for the bar 
    			    final SeekBar sBar1 = (SeekBar) helperView.findViewById(R.id.VolBar1);
    			    
    			    // A range of 0..100 lets progress/100f land exactly on 0.0..1.0.
    			    sBar1.setMax(100);
    			    
    			// With no saved value, which includes right after a clear, the default of 100
    			// gives full volume, 1.0f.
    			SharedPreferences getPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE); 	
    				// the saved value is used if present, otherwise the default
    			final int savedValue1 = getPrefs.getInt("seekBarValue", 100);
    			
    			
    		// The listener is attached before setProgress, so the restored value reaches
    		// onProgressChanged and is applied to snd. In the other order the bar would move but
    		// the volume would not change.
    		sBar1.setOnSeekBarChangeListener(barChange);
    		sBar1.setProgress(savedValue1);	   
    			    
    			//volume control1
    			    
    			//volume control2
    				
    			    DrumLeft1.this.barChange2 = new SeekBar.OnSeekBarChangeListener() {

    			      // Same scaling as barChange, but for sndtwo (the hi-hats), and only when the
    			      // bar is VolBar2. For example, 40 gives 0.4f.
    			      @Override
    			      public void onProgressChanged(SeekBar seekBar, int progress,
    			                                    boolean fromUser) {
    			        // this method is called each time the seek bar progress changes
    			    	  switch (seekBar.getId()){
    			    	  case R.id.VolBar2:
    			    	  sndtwo.setVolume(progress/100f);//sndtwo
    			      }
    			      
    			    }

    			      @Override
    			      public void onStartTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is clicked
    			    	  
    			      }

    			      @Override
    			      public void onStopTrackingTouch(SeekBar seekBar) {
    			        // Writes to the second preference file, which only this slider and the
    			        // clearing code touch.
    			        SharedPreferences getPrefs2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE); 
    			    	  SharedPreferences.Editor editor2 = getPrefs2.edit();
        				     editor2.putInt("seekBarValue2", seekBar.getProgress()); //Here we store progress with the tag seekBarValue2
        				     editor2.commit();
    			      }

    			    };

    			    // Set the OnSeekBarChangeListener for the bar 
    			    final SeekBar sBar2 = (SeekBar) helperView.findViewById(R.id.VolBar2);
    			    // Uses the same 0..100 range as VolBar1, so 100 means full volume.
    			    sBar2.setMax(100);
    			    SharedPreferences getPrefs2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE); 
    			    // Defaults to 100 when the second file has no saved value.
    			    final int savedValue2 = getPrefs2.getInt("seekBarValue2", 100);
    			      /*we check if there is saved preference so that we can load values:
    			 * 
    			 */
    			
    			    
    			sBar2.setOnSeekBarChangeListener(barChange2);
    			// As with VolBar1, the listener was attached first, so restoring the position also
    			// sets sndthree's sibling manager, sndtwo, to that volume.
    			sBar2.setProgress(savedValue2);
    		
    			//volume control2
    			    
    			//volume control3
    			    DrumLeft1.this.barChange3 = new SeekBar.OnSeekBarChangeListener() {

    			      @Override
    			      public void onProgressChanged(SeekBar seekBar, int progress,
    			                                    boolean fromUser) {
    			        // this method is called each time the seek bar progress changes
    			    	  switch (seekBar.getId()){
    			    	  // Acts only for VolBar3 and sets sndthree's volume; for example, 20
    			    	  // gives 0.2f for the cymbals, bells, choke and tom2.
    			    	  case R.id.VolBar3:
    			    	  sndthree.setVolume(progress/100f);//sndthree
    			      }
    			    }

    			      @Override
    			      public void onStartTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is clicked
    			    	  
    			      }

    			      @Override
    			      public void onStopTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is left

    			    	SharedPreferences getPrefs3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE); 
    				     // Writes to the third preference file, which is cleared on navigation
    				     // together with the other three.
    				     SharedPreferences.Editor editor3 = getPrefs3.edit();
    				     editor3.putInt("seekBarValue3", seekBar.getProgress()); //Here we store progress with the tag seekBarValue3
    				     editor3.commit();
    			    	  
    			      }

    			    };

    			    // Set the OnSeekBarChangeListener for the bar 
    			    final SeekBar sBar3 = (SeekBar) helperView.findViewById(R.id.VolBar3);
    			   
    			    // Uses the same 0..100 volume range as the other manager sliders.
    			    sBar3.setMax(100);
    			 
    			// Defaults to 100, full volume, when the third file has no saved value.
    			SharedPreferences getPrefs3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE); 	
    				// the saved value is used if present, otherwise the default
    				final int savedValue3 = getPrefs3.getInt("seekBarValue3", 100);
    			
    			
    			  // The listener is attached before the restore, so the saved volume is applied to
    			  // sndthree immediately.
    			  sBar3.setOnSeekBarChangeListener(barChange3);
    			  sBar3.setProgress(savedValue3);	   
    			    
    			//volume control3
    			  
    			  
    			//tempo control
    			  DrumLeft1.this.barChange4 = new SeekBar.OnSeekBarChangeListener() {

    			      // Unlike the volume bars, this maps 0..200 to a speed of 0.0..2.0 on snd
    			      // only. For example, 150 gives setSpeed(1.5f), while sndtwo and sndthree
    			      // keep their own speed.
    			      @Override
    			      public void onProgressChanged(SeekBar seekBar, int progress,
    			                                    boolean fromUser) {
    			        // this method is called each time the seek bar progress changes
    			    	  switch (seekBar.getId()){
    			    	  case R.id.VolBar4:
    			    	  snd.setSpeed(progress/100f);//snd
    			      }
    			    }

    			      @Override
    			      public void onStartTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is clicked
    			    	  
    			      }

    			      @Override
    			      public void onStopTrackingTouch(SeekBar seekBar) {
    			        // this method is called as soon as the seek bar is left

    			    	SharedPreferences getPrefs4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE); 
      				     // Writes to the fourth preference file, which the clearing code also
      				     // empties.
      				     SharedPreferences.Editor editor4 = getPrefs4.edit();
      				     editor4.putInt("seekBarValue4", seekBar.getProgress()); //Here we store progress with the tag seekBarValue4
      				     editor4.commit();
    			      }

    			    };

    			    // Set the OnSeekBarChangeListener for the bar 
    			    final SeekBar sBar4 = (SeekBar) helperView.findViewById(R.id.VolBar4);
    			    // A maximum of 200 makes the midpoint 100 equal speed 1.0, so the bar can slow
    			    // samples down or speed them up.
    			    sBar4.setMax(200);
    			    SharedPreferences getPrefs4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE); 
      			    // Defaults to 100, normal speed, when no tempo has been saved.
      			    final int savedValue4 = getPrefs4.getInt("seekBarValue4", 100);
      			      /*we check if there is saved preference so that we can load values:
      			 * 
      			 */
      			
      			    
      			sBar4.setOnSeekBarChangeListener(barChange4);
      			// Restoring the tempo after attaching the listener immediately applies the saved
      			// speed to snd.
      			sBar4.setProgress(savedValue4);
      		
      			  
      			  
    			  
    			//tempo control
    			  
    			  
    			  Button buttonDismiss = (Button)helperView.findViewById(R.id.dismiss);
    			   // Closes the window this click created.
    			   OnClickListener dismissPopUpListener = new Button.OnClickListener() {
    			   @Override
    			   public void onClick(View v) {
    			    // dismiss the popup window when the button is clicked
    			    helperPopUpWindow.dismiss();
    			   }};
    			   
    			   buttonDismiss.setOnClickListener(dismissPopUpListener);
    			   // Only the most recently opened popup is kept for onDestroy to dismiss.
    			   popupWindow = helperPopUpWindow;
    			   // The popup appears below the button, offset 50 px right and 40 px up from the
    			   // button's bottom-left corner.
    			   helperPopUpWindow.showAsDropDown(v, 50, -40);
    		  }};
    			 
    		  // Wires the listener that creates the popup on each click.
    		  buttonPopUp.setOnClickListener(popUpButtonListener); 
       //pop up window settings     
              Button button1 = (Button) findViewById(R.id.button1);
              
            
              
		    	 // Goes to MainActivity. Before finishing, it clears all four slider preference
		    	 // files, so volumes and tempo start from their defaults when this screen is
		    	 // opened again.
		    	 OnClickListener button1Listener = new Button.OnClickListener() {
		    	   @Override
		    	   public void onClick(View v) {
		    	    // perform some action
		    		   Intent myIntent = new Intent(v.getContext(), MainActivity.class);
		    		   // This activity finishes right after, so the request code is never used to
		    		   // receive a result here.
		    		   startActivityForResult(myIntent, 0);
		    		   // A custom transition must be set right after starting the new activity for
		    		   // it to apply to this switch.
		    		   overridePendingTransition(R.animator.animation1, R.animator.animation2);
		    		   //here we will reset the values when going back to main activity
		    		   
			    		 SharedPreferences getPrefs1 = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
							  // These are the four files written by the slider listeners and
							  // cleared by the music-player menu item.
							  SharedPreferences getPrefs2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
							  SharedPreferences getPrefs3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
							  SharedPreferences getPrefs4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
							  SharedPreferences.Editor editor = getPrefs1.edit();
							  SharedPreferences.Editor editor2 = getPrefs2.edit();
							  SharedPreferences.Editor editor3 = getPrefs3.edit();
							  SharedPreferences.Editor editor4 = getPrefs4.edit();
							  // clear only takes effect on commit, and commit then leaves each
							  // file empty, so every later getInt call falls back to its default
							  // of 100.
							  editor.clear();
							  editor2.clear();
							  editor3.clear();
							  editor4.clear();

							  editor.commit();
						      editor2.commit();
						      editor3.commit();
							  editor4.commit(); 
		    		   
			    		   
		    		   // Removes this screen from the back stack, so going back does not return to
		    		   // it.
		    		   finish();
		    	
		    	   }    
		    	};
		    	
		    	button1.setOnClickListener(button1Listener);

		    	 
		    	 
		    	// this button opens DrumSet1
		    	 Button button7 = (Button) findViewById(R.id.button7);
		         
		            // Goes to DrumSet1 with the same transition and the same reset of all four
		            // slider files before finishing.
		            OnClickListener button7Listener = new Button.OnClickListener() {
		          	   @Override
		          	   public void onClick(View v) 
		          	   {
		          	    // perform some action
		          		  Intent myIntent = new Intent(v.getContext(), DrumSet1.class);
		         		   startActivityForResult(myIntent, 0);
		         		 overridePendingTransition(R.animator.animation1, R.animator.animation2);
		         		 // Clears the same four files as button1, so volume and tempo settings do
		         		 // not carry over to the next visit.
		         		 SharedPreferences getPrefs1 = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
						  SharedPreferences getPrefs2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
						  SharedPreferences getPrefs3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
						  SharedPreferences getPrefs4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
						  SharedPreferences.Editor editor = getPrefs1.edit();
						  SharedPreferences.Editor editor2 = getPrefs2.edit();
						  SharedPreferences.Editor editor3 = getPrefs3.edit();
						  SharedPreferences.Editor editor4 = getPrefs4.edit();
						  editor.clear();
						  editor2.clear();
						  editor3.clear();
						  editor4.clear();

						  editor.commit();
					      editor2.commit();
					      editor3.commit();
						  editor4.commit(); 
		         		   // Finishing here keeps only the newly started screen on the stack.
		         		   finish();
		                 
		          	   }    
		          	};
		              
		          	// Wires the DrumSet1 navigation button.
		          	button7.setOnClickListener(button7Listener);
		        //this button is for hi left
		          	Button button4 = (Button) findViewById(R.id.button4);
			         
		            // Goes to HiLeft1 and, like the other navigation buttons, resets the four
		            // slider files and finishes.
		            OnClickListener button4Listener = new Button.OnClickListener() {
		          	   @Override
		          	   public void onClick(View v) 
		          	   {
		          	    // perform some action
		          		  Intent myIntent = new Intent(v.getContext(), HiLeft1.class);
		         		   startActivityForResult(myIntent, 0);
		         		overridePendingTransition(R.animator.animation1, R.animator.animation2);
		         		 // Clears the same four slider files as the other navigation buttons.
		         		 SharedPreferences getPrefs1 = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
						  SharedPreferences getPrefs2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
						  SharedPreferences getPrefs3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
						  SharedPreferences getPrefs4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
						  SharedPreferences.Editor editor = getPrefs1.edit();
						  SharedPreferences.Editor editor2 = getPrefs2.edit();
						  SharedPreferences.Editor editor3 = getPrefs3.edit();
						  SharedPreferences.Editor editor4 = getPrefs4.edit();
						  editor.clear();
						  editor2.clear();
						  editor3.clear();
						  editor4.clear();

						  editor.commit();
					      editor2.commit();
					      editor3.commit();
						  editor4.commit(); 
		         		   // Removes this screen once HiLeft1 has been started.
		         		   finish();
		                 
		          	   }    
		          	};
		          	// Wires the HiLeft1 navigation button.
		          	button4.setOnClickListener(button4Listener);
		      	
		      	
		
		
		
		//pop up window settings 
		 
  
             // this is for our general media volume control keys
             this.setVolumeControlStream(AudioManager.STREAM_MUSIC); 
		    	    //initiating instances for soundpool!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
                     snd = new SoundManager(getApplicationContext());
                     // The managers get the application context, not the activity. Grouping the
                     // samples into three managers is what lets VolBar1, VolBar2 and VolBar3 set
                     // the drums, the hi-hats and the cymbals separately.
                     sndtwo = new SoundManagertwo(getApplicationContext());
                     sndthree = new SoundManagerthree(getApplicationContext());
                     
                     
                     //loading the sounds!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
                     snareID = snd.load(R.raw.snare_1j);
                     // Each ID is only valid with the manager that loaded it. tom2ID comes from
                     // sndthree, so its pad calls sndthree.play, while the other toms use snd.
                     bassID = snd.load(R.raw.bassdrum_1j);
                     tom1ID = snd.load(R.raw.tom_2j);
                     tom2ID = sndthree.load(R.raw.chinese_1);
                     tom3ID = snd.load(R.raw.tom_4j);
                     sidestickID = snd.load(R.raw.sidestick_1);
                     rimshotID = snd.load(R.raw.rimshot_1j);
                     // The mute pad plays this sample through snd, so VolBar1 and the tempo bar
                     // also apply to it.
                     muteID = snd.load(R.raw.nosound);
                     
                     // All of these play through sndthree, so VolBar3 sets their volume and the
                     // tempo bar does not affect them.
                     rideID = sndthree.load(R.raw.cymbal_2j);
                     crash2ID = sndthree.load(R.raw.cymbal_1j);
                     crash1ID = sndthree.load(R.raw.crash_2);
                     crash3ID = sndthree.load(R.raw.crash_3);
                     splashID = sndthree.load(R.raw.splash_1);
                     chokeID = sndthree.load(R.raw.choke_1j);
                     bell1ID = sndthree.load(R.raw.bell_1j);
                     bell2ID = sndthree.load(R.raw.bell_1r);
                     
                     
                     // The two hi-hat samples are the only ones in sndtwo, so VolBar2 sets their
                     // volume alone.
                     hiopenID = sndtwo.load(R.raw.hiopen_1r);
                     hihatID = sndtwo.load(R.raw.hihat_1r);
    
		   //bass image view
		    	ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);  
		    			// Each pad follows the same pattern: on ACTION_DOWN it plays its sample
		    			// and returns true, which keeps the view receiving the rest of the
		    			// gesture. Moves and the finger lifting fall through to return false, so a
		    			// hit sounds only at touch-down.
		    			imageView1.setOnTouchListener( new OnTouchListener() {
		    	            @Override
		    	            public boolean onTouch(View v, MotionEvent event) 
		    	            {
		    	                switch (event.getAction()) 
		    	                {
		    	                    case MotionEvent.ACTION_DOWN: 
		    	                		snd.play(bassID);
			    		   	              
			    		   return true;
		    	                }
		    	                return false;
		    	            } 
		    	        });
		    	
		    //bass image view	
		            //bass2 image view 
				    	ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);  
				    			// A second pad that triggers the same bass sample through snd.
				    			imageView2.setOnTouchListener( new OnTouchListener() {
				    	            @Override
				    	            public boolean onTouch(View v, MotionEvent event) 
				    	            {
				    	                switch (event.getAction()) 
				    	                {
				    	                    case MotionEvent.ACTION_DOWN: 
				    	                		snd.play(bassID);
					    		   	              
					    		   return true;
				    	                }
				    	                return false;
				    	            } 
				    	        });
				    	
				    //bass2 image view	
	           //snare image view
		    	ImageView imageView3 = (ImageView)findViewById(R.id.imageView3);  
		    			// The snare pad plays through snd, so VolBar1 and the tempo bar affect it.
		    			imageView3.setOnTouchListener( new OnTouchListener() {
		    	            @Override
		    	            public boolean onTouch(View v, MotionEvent event) 
		    	            {
		    	                switch (event.getAction()) 
		    	                {
		    	                    case MotionEvent.ACTION_DOWN: 
		    	                		snd.play(snareID);
			    		   	              
			    		   return true;
		    	                }
		    	                return false;
		    	            } 
		    	        });
		    	
		    //snare image view		   
		    	     
		    	   	 //tom1 image view
		    		    	ImageView imageView4 = (ImageView)findViewById(R.id.imageView4);  
		    		    			// The tom1 pad plays through snd.
		    		    			imageView4.setOnTouchListener( new OnTouchListener() {
		    		    	            @Override
		    		    	            public boolean onTouch(View v, MotionEvent event) 
		    		    	            {
		    		    	                switch (event.getAction()) 
		    		    	                {
		    		    	                    case MotionEvent.ACTION_DOWN: 
		    		    	                		snd.play(tom1ID);
		    			    		   	              
		    			    		   return true;
		    		    	                }
		    		    	                return false;
		    		    	            } 
		    		    	        });
		    		    	
		    		    //tom1 image view		   
		    		    	   	
		    		    	   //tom2 image view
			    		    	ImageView imageView5 = (ImageView)findViewById(R.id.imageView5);  
			    		    			// This pad plays tom2ID through sndthree, the manager that
			    		    			// loaded it, so its volume follows VolBar3 rather than
			    		    			// VolBar1.
			    		    			imageView5.setOnTouchListener( new OnTouchListener() {
			    		    	            @Override
			    		    	            public boolean onTouch(View v, MotionEvent event) 
			    		    	            {
			    		    	                switch (event.getAction()) 
			    		    	                {
			    		    	                    case MotionEvent.ACTION_DOWN: 
			    		    	                		sndthree.play(tom2ID);
			    			    		   	              
			    			    		   return true;
			    		    	                }
			    		    	                return false;
			    		    	            } 
			    		    	        });
			    		    	
			    		    //tom2 image view		   
			    		    	   	
	    		    	   	
				   //tom3 image view
	    		    	ImageView imageView6 = (ImageView)findViewById(R.id.imageView6);  
	    		    			// The tom3 pad plays through snd.
	    		    			imageView6.setOnTouchListener( new OnTouchListener() {
	    		    	            @Override
	    		    	            public boolean onTouch(View v, MotionEvent event) 
	    		    	            {
	    		    	                switch (event.getAction()) 
	    		    	                {
	    		    	                    case MotionEvent.ACTION_DOWN: 
	    		    	                		snd.play(tom3ID);
	    			    		   	              
	    			    		   return true;
	    		    	                }
	    		    	                return false;
	    		    	            } 
	    		    	        });
	    		    	
	    		    //tom3 image view		   
	    		    	   	
	    		    	   	
	    		    	 //ride cymbal view
	    		    	ImageView imageView10 = (ImageView)findViewById(R.id.imageView10);  
	    		    			// The ride pad plays through sndthree.
	    		    			imageView10.setOnTouchListener( new OnTouchListener() {
	    		    	            @Override
	    		    	            public boolean onTouch(View v, MotionEvent event) 
	    		    	            {
	    		    	                switch (event.getAction()) 
	    		    	                {
	    		    	                    case MotionEvent.ACTION_DOWN: 
	    		    	                		sndthree.play(rideID);
	    			    		   	              
	    			    		   return true;
	    		    	                }
	    		    	                return false;
	    		    	            } 
	    		    	        });
	    		    	
	    		    //ride cymbal view		   
	    		    	   	
	    		    	   	
	    		    	//crash cymbal image view
		    		    	ImageView imageView8 = (ImageView)findViewById(R.id.imageView8);  
		    		    			// This pad plays crash1ID through sndthree.
		    		    			imageView8.setOnTouchListener( new OnTouchListener() {
		    		    	            @Override
		    		    	            public boolean onTouch(View v, MotionEvent event) 
		    		    	            {
		    		    	                switch (event.getAction()) 
		    		    	                {
		    		    	                    case MotionEvent.ACTION_DOWN: 
		    		    	                		sndthree.play(crash1ID);
		    			    		   	              
		    			    		   return true;
		    		    	                }
		    		    	                return false;
		    		    	            } 
		    		    	        });
		    		    	
		    		    //crash cymbal image view		   
		    		    	   	
		    		    	 //crash2 cymbal image 
			    		    	ImageView imageView14 = (ImageView)findViewById(R.id.imageView14);  
			    		    			// This pad plays crash2ID through sndthree.
			    		    			imageView14.setOnTouchListener( new OnTouchListener() {
			    		    	            @Override
			    		    	            public boolean onTouch(View v, MotionEvent event) 
			    		    	            {
			    		    	                switch (event.getAction()) 
			    		    	                {
			    		    	                    case MotionEvent.ACTION_DOWN: 
			    		    	                		sndthree.play(crash2ID);
			    			    		   	              
			    			    		   return true;
			    		    	                }
			    		    	                return false;
			    		    	            } 
			    		    	        });
			    		    	
			    		    //crash2 image view		   
			    		    	   	 
			    		    	 //crash3 cymbal image 
				    		    	ImageView imageView11 = (ImageView)findViewById(R.id.imageView11);  
				    		    			// This pad plays crash3ID through sndthree.
				    		    			imageView11.setOnTouchListener( new OnTouchListener() {
				    		    	            @Override
				    		    	            public boolean onTouch(View v, MotionEvent event) 
				    		    	            {
				    		    	                switch (event.getAction()) 
				    		    	                {
				    		    	                    case MotionEvent.ACTION_DOWN: 
				    		    	                		sndthree.play(crash3ID);
				    			    		   	              
				    			    		   return true;
				    		    	                }
				    		    	                return false;
				    		    	            } 
				    		    	        });
				    		    	
				    		    //crash3 image view		   
				    		    	   
				    		    	
				    		    //splash image view
					    		    	ImageView imageView9 = (ImageView)findViewById(R.id.imageView9);  
					    		    			// The splash pad plays through sndthree.
					    		    			imageView9.setOnTouchListener( new OnTouchListener() {
					    		    	            @Override
					    		    	            public boolean onTouch(View v, MotionEvent event) 
					    		    	            {
					    		    	                switch (event.getAction()) 
					    		    	                {
					    		    	                    case MotionEvent.ACTION_DOWN: 
					    		    	                		sndthree.play(splashID);
					    			    		   	              
					    			    		   return true;
					    		    	                }
					    		    	                return false;
					    		    	            } 
					    		    	        });
					    		    	
					    		    //splash image view		   
					    		    	   	
					    		    	   	
					    		    	 
					    		    	//hihat image view
						    		    	ImageView imageView13 = (ImageView)findViewById(R.id.imageView13);  
						    		    			// The closed hi-hat pad plays through sndtwo.
						    		    			imageView13.setOnTouchListener( new OnTouchListener() {
						    		    	            @Override
						    		    	            public boolean onTouch(View v, MotionEvent event) 
						    		    	            {
						    		    	                switch (event.getAction()) 
						    		    	                {
						    		    	                    case MotionEvent.ACTION_DOWN: 
						    		    	                		sndtwo.play(hihatID);
						    			    		   	              
						    			    		   return true;
						    		    	                }
						    		    	                return false;
						    		    	            } 
						    		    	        });
						    		    	
						    		    //hihat image view		   
						    		    	   	
						    		    	   	
						    		    	  
						    		    	//hi open image view
							    		    	ImageView imageView12 = (ImageView)findViewById(R.id.imageView12);  
							    		    			// The open hi-hat pad plays through sndtwo.
							    		    			imageView12.setOnTouchListener( new OnTouchListener() {
							    		    	            @Override
							    		    	            public boolean onTouch(View v, MotionEvent event) 
							    		    	            {
							    		    	                switch (event.getAction()) 
							    		    	                {
							    		    	                    case MotionEvent.ACTION_DOWN: 
							    		    	                		sndtwo.play(hiopenID);
							    			    		   	              
							    			    		   return true;
							    		    	                }
							    		    	                return false;
							    		    	            } 
							    		    	        });
							    		    	
							    		    //hi open image view		   
							    		    	   	
							    		    	//bell1 image view
								    		    	ImageView imageView17 = (ImageView)findViewById(R.id.imageView17);  
								    		    			// The first bell pad plays through sndthree.
								    		    			imageView17.setOnTouchListener( new OnTouchListener() {
								    		    	            @Override
								    		    	            public boolean onTouch(View v, MotionEvent event) 
								    		    	            {
								    		    	                switch (event.getAction()) 
								    		    	                {
								    		    	                    case MotionEvent.ACTION_DOWN: 
								    		    	                		sndthree.play(bell1ID);
								    			    		   	              
								    			    		   return true;
								    		    	                }
								    		    	                return false;
								    		    	            } 
								    		    	        });
								    		    	
								    		    //bell1 image view		
								    		    			
								    		  //bell2 image view
									    		    	ImageView imageView18 = (ImageView)findViewById(R.id.imageView18);  
									    		    			// The second bell pad plays through sndthree, using
									    		    			// a separately loaded bell sample.
									    		    			imageView18.setOnTouchListener( new OnTouchListener() {
									    		    	            @Override
									    		    	            public boolean onTouch(View v, MotionEvent event) 
									    		    	            {
									    		    	                switch (event.getAction()) 
									    		    	                {
									    		    	                    case MotionEvent.ACTION_DOWN: 
									    		    	                		sndthree.play(bell2ID);
									    			    		   	              
									    			    		   return true;
									    		    	                }
									    		    	                return false;
									    		    	            } 
									    		    	        });
									    		    	
									    		    //bell2 image view		


								    		 //choke1 image view
										    		    	ImageView imageView20 = (ImageView)findViewById(R.id.imageView20);  
										    		    			// The choke pad plays through sndthree.
										    		    			imageView20.setOnTouchListener( new OnTouchListener() {
										    		    	            @Override
										    		    	            public boolean onTouch(View v, MotionEvent event) 
										    		    	            {
										    		    	                switch (event.getAction()) 
										    		    	                {
										    		    	                    case MotionEvent.ACTION_DOWN: 
										    		    	                		sndthree.play(chokeID);
										    			    		   	              
										    			    		   return true;
										    		    	                }
										    		    	                return false;
										    		    	            } 
										    		    	        });
										    		    	
										    		    //choke1 image view
				              
		    		    	   	
		    		    	   	//rimshot image view
			    		    	ImageView imageView15 = (ImageView)findViewById(R.id.imageView15);  
			    		    			// The rimshot pad plays through snd.
			    		    			imageView15.setOnTouchListener( new OnTouchListener() {
			    		    	            @Override
			    		    	            public boolean onTouch(View v, MotionEvent event) 
			    		    	            {
			    		    	                switch (event.getAction()) 
			    		    	                {
			    		    	                    case MotionEvent.ACTION_DOWN: 
			    		    	                		snd.play(rimshotID);
			    			    		   	              
			    			    		   return true;
			    		    	                }
			    		    	                return false;
			    		    	            } 
			    		    	        });
			    		    	
			    		    //rimshot image view		
			    		    			
			    		    //rim2shot image view
				    		    	ImageView imageView16 = (ImageView)findViewById(R.id.imageView16);  
				    		    			// A second pad that triggers the same rimshot sample
				    		    			// through snd.
				    		    			imageView16.setOnTouchListener( new OnTouchListener() {
				    		    	            @Override
				    		    	            public boolean onTouch(View v, MotionEvent event) 
				    		    	            {
				    		    	                switch (event.getAction()) 
				    		    	                {
				    		    	                    case MotionEvent.ACTION_DOWN: 
				    		    	                		snd.play(rimshotID);
				    			    		   	              
				    			    		   return true;
				    		    	                }
				    		    	                return false;
				    		    	            } 
				    		    	        });
				    		    	
				    		    //rim2shot image view		
				    		    			
				    		    			
				    		  //sidestick image view
					    		    	ImageView imageView19 = (ImageView)findViewById(R.id.imageView19);  
					    		    			// The sidestick pad plays through snd.
					    		    			imageView19.setOnTouchListener( new OnTouchListener() {
					    		    	            @Override
					    		    	            public boolean onTouch(View v, MotionEvent event) 
					    		    	            {
					    		    	                switch (event.getAction()) 
					    		    	                {
					    		    	                    case MotionEvent.ACTION_DOWN: 
					    		    	                		snd.play(sidestickID);
					    			    		   	              
					    			    		   return true;
					    		    	                }
					    		    	                return false;
					    		    	            } 
					    		    	        });
					    		    	
					    		    //sidestick image view		  	
					    		    		 //mute
						    		    	ImageView imageView21 = (ImageView)findViewById(R.id.imageView21);  
						    		    			// The mute pad plays the nosound sample through snd.
						    		    			// After this wiring, onResume creates a fresh
						    		    			// MediaPlayer, which the loop menu releases and
						    		    			// replaces and onPause releases.
						    		    			imageView21.setOnTouchListener( new OnTouchListener() {
						    		    	            @Override
						    		    	            public boolean onTouch(View v, MotionEvent event) 
						    		    	            {
						    		    	                switch (event.getAction()) 
						    		    	                {
						    		    	                    case MotionEvent.ACTION_DOWN: 
						    		    	                		snd.play(muteID);
						    			    		   	              
						    			    		   return true;
						    		    	                }
						    		    	                return false;
						    		    	            } 
						    		    	        });
						    		    	
						    		    //mute
							    		    			
						    		    			mp = new MediaPlayer();

		          	

} 

        




}
