/*
 * Runs a touch-driven drum-kit screen where each tapped image plays a sample, and most of those
 * images also run a short animation. onResume creates three sound managers, loads samples into
 * them, keeps the returned ids in fields, and wires touch listeners that play those ids. onPause
 * unloads every sample and releases the loop player, so the two callbacks must stay paired. A
 * popup opened from button3 holds one system-volume bar and four bars for the managers; their
 * positions are saved to four preference files on release and read back whenever the popup opens.
 * A popup menu chooses looping backing tracks for the shared MediaPlayer, and the navigation
 * buttons clear the four preference files before finishing.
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
import android.widget.SeekBar.OnSeekBarChangeListener;

import finger.drums.kit.R;

/**
 * Serves as its own popup-menu listener through showPopUp, so menu picks arrive in
 * onMenuItemClick; its own onTouch always returns false.
 */
public class HiHat2 extends Activity implements OnTouchListener, OnMenuItemClickListener {
    
	/**
	 * Loop player shared by the menu cases. onResume creates an idle instance, each loop pick
	 * releases it and puts a new one in its place, and onPause releases it.
	 */
	private MediaPlayer mp;
	
    /**
     * Sample ids returned by load; each id is only passed to play on the manager that loaded it.
     * Every one is reassigned on each onResume, because the managers are rebuilt there after
     * onPause unloads them.
     */
    private int bassID, snareID, tom1ID, tom2ID, tom3ID, sidestickID, rimshotID, muteID,
    rideID, crash1ID, crash2ID, crash3ID, splashID, bell1ID, chokeID, hiopenID, hihatID; 

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        // requestWindowFeature has to run before setContentView, because Android throws once the
        // window content is set. The flag call then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Only the layout is set here. Managers, samples and listeners are set up in onResume, so
		// they come back after every pause.
		setContentView(R.layout.hihat_2);
		
	    requestNewInterstitial();
    }
	private void requestNewInterstitial(){
	
	}
	
	/**
	 * Listeners for the four manager bars. They are replaced each time the popup opens, so these
	 * fields only ever hold the most recent set.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;
	
	/**
	 * Last popup shown, kept so onDestroy can dismiss it; popups opened before it are not tracked.
	 */
	PopupWindow popupWindow;
	
	/**
	 * Samples are split across three managers so that one bar can act on each group: snd holds
	 * kick, snare, toms, stick sounds and crash3ID, sndtwo holds the hi-hats, and sndthree holds
	 * the other cymbals.
	 */
	SoundManager snd;
	SoundManagertwo sndtwo;
	SoundManagerthree sndthree;
	 
	 /**
	  * Assigned each time the popup opens and read by the system-volume bar listener.
	  */
	 AudioManager audioManager;
	 
	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		// Stays false for any id not listed below, which tells the menu framework the pick was not
		// consumed.
		boolean handled = false;

		int item = menuItem.getItemId();
		switch (item) {

		case R.id.mp3_id:
			// Opens the music player app in a new task, then wipes all four bar preference files,
			// so the next popup shows its bars back at 100.
			Intent mp3Intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
			mp3Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mp3Intent);
			
			SharedPreferences sharedpreferences = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			
			SharedPreferences sharedpreferences2 = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
			
			SharedPreferences sharedpreferences3 = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
			
			SharedPreferences sharedpreferences4 = this.getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
			
			Editor myEditor = sharedpreferences.edit();
			Editor myEditor2 = sharedpreferences2.edit();
			Editor myEditor3 = sharedpreferences3.edit();
			Editor myEditor4 = sharedpreferences4.edit();
			
			myEditor.clear();
			myEditor2.clear();
			myEditor3.clear();
			myEditor4.clear();
			
			// commit writes synchronously, so the cleared files are already on disk when this case
			// finishes.
			myEditor.commit();
			myEditor2.commit();
			myEditor3.commit();
			myEditor4.commit();
			
			handled = true;
			break;
			
			case R.id.loop1_id:
				// Each loop case releases the current player before creating the next, so only one
				// loop plays at a time. MediaPlayer.create returns an already prepared player, so
				// start can follow at once, and setLooping(true) repeats the track until the
				// player is replaced or released.
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_1);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop2_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_2);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop3_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_3);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop4_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_4);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop5_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_5);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop6_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_6);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop7_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_7);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop8_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_8);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop9_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_9);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
				
			case R.id.loop10_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_10);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop11_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_11);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			
			case R.id.loop12_id:
				mp.release();
				mp = MediaPlayer.create(this, R.raw.loop_12);
				mp.setLooping(true);
				mp.start();
				handled = true;
			break;
			

		case R.id.stopplay_id:
			mp.release();
			// Stop keeps mp pointing at a newly created, running player (looping R.raw.nosound),
			// which is the same state the loop cases leave behind.
			mp = MediaPlayer.create(this, R.raw.nosound);
			mp.setLooping(true);
			mp.start();
			handled = true;
			break;

		}
		return handled;
	}
    @Override
    protected void onPause() {
        super.onPause();
        // These unloads pair with the load calls in onResume. Pad ids stay valid only until this
        // point.
        snd.unloadAll();
    	sndtwo.unloadAll();
    	sndthree.unloadAll();
    	
    	// Pausing before release stops output immediately. mp stays non-null after release and is
    	// replaced in onResume.
    	if(mp != null) {
			if(mp.isPlaying()) mp.pause();
			mp.release();
		}
    }
    @Override
    public void onRestart(){
		super.onRestart();
}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Closes the last popup so its window does not outlive the activity.
    	if (popupWindow != null) {
    		popupWindow.dismiss();
    	}
    }
    @Override
    public void onResume() {
		super.onResume();

	 // Runs after onCreate and after every return from a pause, so every listener, manager and
	 // sample id below is created anew each time.
	 Button button3 = (Button) findViewById(R.id.button3);
	 button3.setOnClickListener(new OnClickListener() { 
         @Override
         public void onClick(View v) {
        	 
      // The popup is inflated fresh on every click, so its bars always start from the current
      // system volume and the stored preference values.
      LayoutInflater layout_inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = layout_inflater.inflate(R.layout.popup, null);
      final PopupWindow popup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      
      audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); 
      // Bar 0 mirrors STREAM_MUSIC directly: its max is the stream's highest index and its
      // progress the current index. For example, a max of 15 with a current volume of 7 shows the
      // bar at 7 of 15.
      int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); 
      int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      
      SeekBar seekbar0 = (SeekBar) layout.findViewById(R.id.VolBar0);
      seekbar0.setMax(maxVolume); 
      seekbar0.setProgress(currentVolume);
      
      OnSeekBarChangeListener barChange0 = new OnSeekBarChangeListener() {	
      	@Override
		public void onStopTrackingTouch(SeekBar seekBar) {	
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			}
			

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Writes the progress back as the stream index with flags 0, so no system volume
				// panel appears.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	 }
	};
	seekbar0.setOnSeekBarChangeListener(barChange0);
  
           // Saves only when the finger lifts, so one drag writes a single value instead of one
           // per step.
           barChange = new OnSeekBarChangeListener() { 
        	  
        	   @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
            	   
            	   SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
            		Editor editor = sharedpreferences.edit();
					editor.putInt("seekBarValue", seekBar.getProgress());
					editor.commit();	
                }
                
        	   @Override
               public void onStartTrackingTouch(SeekBar seekBar) {  
               }
        	   
        	   @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                      // The switch on the bar's id means this listener only acts when it is
                      // attached to VolBar1.
                      int seekbarId = seekBar.getId();
               
                    switch(seekbarId){
               
                    case R.id.VolBar1:
                       // Progress 0 to 100 becomes a volume factor from 0.0 to 1.0; for example,
                       // 75 gives 0.75f.
                       snd.setVolume(progress / 100.0f);
                  
               }
           }
       };
       SeekBar seekbar = (SeekBar) layout.findViewById(R.id.VolBar1);
       seekbar.setMax(100);
       
       SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
		// The listener is attached before setProgress so that the restored value passes through
		// onProgressChanged and reaches snd. The framework calls back only when the progress
		// actually changes.
		seekbar.setOnSeekBarChangeListener(barChange);
		// With no saved value, either never stored or cleared by navigation, the bar starts at
		// 100, which gives 1.0f.
		if (sharedpreferences.contains("seekBarValue")) {		
			seekbar.setProgress(sharedpreferences.getInt("seekBarValue", 100));
		}
		else {
			seekbar.setProgress(100);
		}
  
       barChange2 = new OnSeekBarChangeListener() { 
     	  
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
         	   
         	   SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
         		Editor editor = sharedpreferences.edit();
					editor.putInt("seekBarValue2", seekBar.getProgress());
					editor.commit();	
             }
             
     	    @Override
            public void onStartTrackingTouch(SeekBar seekBar) {  
            }
     	   
     	    @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                   int seekbarId = seekBar.getId();
            
                 switch(seekbarId){
            
                 case R.id.VolBar2:
                    // Same 0 to 100 mapping, applied to the hi-hat manager; for example, 40 gives
                    // 0.4f.
                    sndtwo.setVolume(progress / 100.0f);
               
            }
        }
    };
    SeekBar seekbar2 = (SeekBar) layout.findViewById(R.id.VolBar2);
    seekbar2.setMax(100);
    
    SharedPreferences sharedpreferences2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	// Attached before restoring, for the same reason as VolBar1, so the saved value reaches
	// sndtwo.
	seekbar2.setOnSeekBarChangeListener(barChange2);
	if (sharedpreferences2.contains("seekBarValue2")) {		
		seekbar2.setProgress(sharedpreferences2.getInt("seekBarValue2", 100));
	}
	else {
		seekbar2.setProgress(100);
	}
 
    
           barChange3 = new OnSeekBarChangeListener() { 
        	  
             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {
            	   SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
         		Editor editor = sharedpreferences.edit();
					editor.putInt("seekBarValue3", seekBar.getProgress());
					editor.commit();
             }
             
        	@Override
            public void onStartTrackingTouch(SeekBar seekBar) {  
            }
        	 
        	@Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                   int seekbarId = seekBar.getId();
            
                 switch(seekbarId){
            
                 case R.id.VolBar3:
                    // Same mapping for the cymbal manager.
                    sndthree.setVolume(progress / 100.0f);
               
            }
        }
    };
    SeekBar seekbar3 = (SeekBar) layout.findViewById(R.id.VolBar3);
    seekbar3.setMax(100);
    
    SharedPreferences sharedpreferences3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	// Attached before restoring, so the saved value reaches sndthree.
	seekbar3.setOnSeekBarChangeListener(barChange3);
	if (sharedpreferences3.contains("seekBarValue3")) {		
		seekbar3.setProgress(sharedpreferences3.getInt("seekBarValue3", 100));
	}
	else {
		seekbar3.setProgress(100);
	}
           
    
           barChange4 = new OnSeekBarChangeListener() { 
        	  
        	   @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
            	  	 SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
         		Editor editor = sharedpreferences.edit();
					editor.putInt("seekBarValue4", seekBar.getProgress());
					editor.commit();
                }
                
           	   @Override
               public void onStartTrackingTouch(SeekBar seekBar) {  
               }
        	 
        	   @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                      int seekbarId = seekBar.getId();
                                 
                    switch(seekbarId){
            
                    case R.id.VolBar4:
                       // VolBar4 sets snd's speed, not its volume. With max 200 the range is 0.0
                       // to 2.0: the default 100 gives 1.0f and 150 gives 1.5f. sndtwo and
                       // sndthree get no speed call here.
                       snd.setSpeed(progress / 100.0f);     
               }
           }
       };
       SeekBar seekbar4 = (SeekBar) layout.findViewById(R.id.VolBar4);
       // Because this bar's max is 200 while the others are 100, the same /100 mapping reaches 2.0
       // here.
       seekbar4.setMax(200);
       
       SharedPreferences sharedpreferences4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
	seekbar4.setOnSeekBarChangeListener(barChange4);
	if (sharedpreferences4.contains("seekBarValue4")) {		
		seekbar4.setProgress(sharedpreferences4.getInt("seekBarValue4", 100));
	}
	else {
		seekbar4.setProgress(100);
	}
           
           Button dismissButton = (Button) layout.findViewById(R.id.dismiss);
           dismissButton.setOnClickListener(new OnClickListener() {       
               @Override
               public void onClick(View view) {
                   // Closes the popup instance captured when it was built, not whatever
                   // popupWindow holds later.
                   popup.dismiss();
              }
           });
          // Stored for onDestroy. showAsDropDown places the popup below button3's bottom-left
          // corner, shifted 50 pixels right and 40 up.
          popupWindow = popup;
          popup.showAsDropDown(button3, 50, -40);
        } 
    });
	 
	 Button button1 = (Button) findViewById(R.id.button1);
	 button1.setOnClickListener(new OnClickListener() {
		 
		 @Override
         public void onClick(View v) {
			// Each navigation button follows the same order: start the target activity, apply the
			// transition, clear the four bar preference files, then finish this screen.
			Intent intent = new Intent(v.getContext(),MainActivity.class);
		
			startActivityForResult(intent, 0);
		    // overridePendingTransition has to follow startActivity immediately for the custom
		    // enter and exit animations to apply to this switch.
		    overridePendingTransition(R.animator.animation1, R.animator.animation2);
		    
		    
		    SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			
		    SharedPreferences sharedpreferences2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    
		    SharedPreferences sharedpreferences3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    
		    SharedPreferences sharedpreferences4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		    
		    Editor myEditor = sharedpreferences.edit();
		    Editor myEditor2 = sharedpreferences2.edit();
		    Editor myEditor3 = sharedpreferences3.edit();
		    Editor myEditor4 = sharedpreferences4.edit();
			
			myEditor.clear();
			myEditor2.clear();
			myEditor3.clear();
			myEditor4.clear();
			
			myEditor.commit();
			myEditor2.commit();
			myEditor3.commit();
			myEditor4.commit();
			// Finishing triggers onPause, which unloads the samples and releases mp.
			finish();
         }
 });
		 
	 Button button7 = (Button) findViewById(R.id.button7);
	 button7.setOnClickListener(new OnClickListener() {
		 
		@Override
        public void onClick(View v) {
			// Same pattern as button1, going to HiLeft2.
			Intent intent = new Intent(v.getContext(),HiLeft2.class);
		
			startActivityForResult(intent, 0);
		    overridePendingTransition(R.animator.animation1, R.animator.animation2);
		    
		    
		    SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			
		    SharedPreferences sharedpreferences2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    
		    SharedPreferences sharedpreferences3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    
		    SharedPreferences sharedpreferences4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		    
		    Editor myEditor = sharedpreferences.edit();
		    Editor myEditor2 = sharedpreferences2.edit();
		    Editor myEditor3 = sharedpreferences3.edit();
		    Editor myEditor4 = sharedpreferences4.edit();
			
			myEditor.clear();
			myEditor2.clear();
			myEditor3.clear();
			myEditor4.clear();
			
			myEditor.commit();
			myEditor2.commit();
			myEditor3.commit();
			myEditor4.commit();
			
			finish();
        }
});
	 
	 Button button4 = (Button) findViewById(R.id.button4);
	 button4.setOnClickListener(new OnClickListener() {
		 
		 @Override
         public void onClick(View v) {
			// Same pattern, going to DrumSet2.
			Intent intent = new Intent(v.getContext(),DrumSet2.class);
		
			startActivityForResult(intent, 0);
		    overridePendingTransition(R.animator.animation1, R.animator.animation2);
		    
		    
		    SharedPreferences sharedpreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			
		    SharedPreferences sharedpreferences2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    
		    SharedPreferences sharedpreferences3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
		    
		    SharedPreferences sharedpreferences4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		    
		    Editor myEditor = sharedpreferences.edit();
		    Editor myEditor2 = sharedpreferences2.edit();
		    Editor myEditor3 = sharedpreferences3.edit();
		    Editor myEditor4 = sharedpreferences4.edit();
			
			myEditor.clear();
			myEditor2.clear();
			myEditor3.clear();
			myEditor4.clear();
			
			myEditor.commit();
			myEditor2.commit();
			myEditor3.commit();
			myEditor4.commit();
			
			finish();
         }
});
        
        // Makes the hardware volume keys adjust STREAM_MUSIC, the same stream bar 0 controls.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The managers receive the application context rather than the activity.
        snd = new SoundManager(getApplicationContext());
        sndtwo = new SoundManagertwo(getApplicationContext());
        sndthree = new SoundManagerthree(getApplicationContext());
    
        // Loading happens on every resume; each id is paired with the manager that returned it.
        snareID 	= snd.load(R.raw.snare_1m);
        bassID 		= snd.load(R.raw.bassdrum_1); 
        tom1ID		= snd.load(R.raw.tom_1m);
        tom2ID 		= snd.load(R.raw.tom_2m);
        tom3ID 		= snd.load(R.raw.tom_4m);
        sidestickID = snd.load(R.raw.sidestick_1);
        rimshotID 	= snd.load(R.raw.rimshot_1);
        muteID 		= snd.load(R.raw.nosound);

        rideID 		= sndthree.load(R.raw.cymbal_2j);
        crash2ID 	= sndthree.load(R.raw.cymbal_1j);
        crash1ID 	= sndthree.load(R.raw.crash_2);
        // crash3ID is loaded into snd, so VolBar1 and VolBar4 govern it, not VolBar3.
        crash3ID 	= snd.load(R.raw.tom_3m);
        splashID 	= sndthree.load(R.raw.splash_1);    
        chokeID 	= sndthree.load(R.raw.choke_1j);  
        bell1ID 	= sndthree.load(R.raw.bell_1j); 
        
        hiopenID 	= sndtwo.load(R.raw.hiopen_1r);
        hihatID 	= sndtwo.load(R.raw.hihat_1r);
        
        ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
        // Pad pattern used below: on ACTION_DOWN only, optionally animate the image, play the id,
        // and return true to take the rest of the gesture. Every other action returns false.
        // Playing on touch-down avoids waiting for the finger to lift.
        OnTouchListener imageView1Listener = new OnTouchListener() {
        	
        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			// The animation is loaded on each tap, so every hit restarts it from the
	    			// beginning.
	    			Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.myanimation2);
	    			imageView1.startAnimation(animation1);
	    			snd.play(bassID);
	    			return true;
	    		} 
	    		return false;
        		}
        };
        imageView1.setOnTouchListener(imageView1Listener);
        
        ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
        OnTouchListener imageView2Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.myanimation2);
	    			imageView2.startAnimation(animation2);
	    			// imageView2 plays the same bassID as imageView1, giving two pads for one
	    			// sound.
	    			snd.play(bassID);
	    			return true;
	    		}
    			return false;
        		}
        };
        imageView2.setOnTouchListener(imageView2Listener);
        
        ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
        OnTouchListener imageView3Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			Animation animation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
	    			imageView3.startAnimation(animation3);
	    			// Snare, toms and imageView11 all use the movedown animation and play through
	    			// snd.
	    			snd.play(snareID);
	    			return true;
	    		} 
	    		return false;
        		}
        };
        imageView3.setOnTouchListener(imageView3Listener);
        
        ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
        OnTouchListener imageView4Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			Animation animation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
	    			imageView4.startAnimation(animation4);
	    			snd.play(tom1ID);
	    			return true;
	    		} 
	    		return false;
        		}
        };
        imageView4.setOnTouchListener(imageView4Listener);
        
        ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
        OnTouchListener imageView5Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			Animation animation5 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
	    			imageView5.startAnimation(animation5);
	    			snd.play(tom2ID);
	    			return true;
	    		} 
	    		return false;
        	}
        };
        imageView5.setOnTouchListener(imageView5Listener);
        
        ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
        OnTouchListener imageView6Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
    			if (event.getAction() == MotionEvent.ACTION_DOWN) {
    				Animation animation6 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
    				imageView6.startAnimation(animation6);
    				snd.play(tom3ID);
    				return true;
    			} 
                return false;
        	}
        };
        imageView6.setOnTouchListener(imageView6Listener);
        
        ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
        OnTouchListener imageView10Listener = new OnTouchListener() {
    
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			Animation animation10 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_ride);
	    			imageView10.startAnimation(animation10);
	    			// The ride pad uses its own rotate_ride animation and plays through sndthree.
	    			sndthree.play(rideID);
	    			return true;
	    		} 
	    		return false;
	        }
	    };
    	imageView10.setOnTouchListener(imageView10Listener);
        
       ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
       OnTouchListener imageView8Listener = new OnTouchListener() {

	       	@Override
	       	public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation animation8 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_left);
					imageView8.startAnimation(animation8);
					// imageView8 and imageView14 share rotate_left but play different crash ids.
					sndthree.play(crash1ID);
					return true;
				} 
		        return false;
	    	}
       };
       imageView8.setOnTouchListener(imageView8Listener);
       
       ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
        OnTouchListener imageView14Listener = new OnTouchListener() {

     		@Override
     		public boolean onTouch(View v, MotionEvent event) {
        		if (event.getAction() == MotionEvent.ACTION_DOWN) {
        			Animation animation14 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.rotate_left);
        			imageView14.startAnimation(animation14);
        			sndthree.play(crash2ID);
        			return true;
        		} 
                return false;
    		}
        };
        imageView14.setOnTouchListener(imageView14Listener);
        
        ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
        OnTouchListener imageView11Listener = new OnTouchListener() {

	       	@Override
	       	public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation animation11 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
					imageView11.startAnimation(animation11);
					snd.play(crash3ID);
					return true;
				} 
		        return false;
	    	}
        };
        imageView11.setOnTouchListener(imageView11Listener);
        
        ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
        OnTouchListener imageView9Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation animation9 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.myanimation);
					imageView9.startAnimation(animation9);
					// Splash uses the myanimation resource, unlike the other cymbals.
					sndthree.play(splashID);
					return true;
				} 
				return false;
			}
        };
        imageView9.setOnTouchListener(imageView9Listener);
        
        ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
        OnTouchListener imageView13Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Animation animation13 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.movedown);
					imageView13.startAnimation(animation13);
					// Closed hi-hat plays through sndtwo, so VolBar2 sets its level.
					sndtwo.play(hihatID);
					return true;
				} 
				return false;
			}
        };
        imageView13.setOnTouchListener(imageView13Listener);

        ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
        OnTouchListener imageView12Listener = new OnTouchListener() {

        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// This pad and those after it play without any animation.
					sndtwo.play(hiopenID);
					return true;
				} 
				return false;
			}
        };
        imageView12.setOnTouchListener(imageView12Listener);        
    
        ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
        OnTouchListener imageView17Listener = new OnTouchListener() {

	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Bell and choke go through sndthree, so VolBar3 sets their level.
					sndthree.play(bell1ID);
					return true;
	    		} return false;
			}
	    };
        imageView17.setOnTouchListener(imageView17Listener);

        ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
        OnTouchListener imageView20Listener = new OnTouchListener() {
    
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			sndthree.play(chokeID);
	    			return true;
	    		} 
	    		return false;
	        }
	    };
	    imageView20.setOnTouchListener(imageView20Listener);
	    
        ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
        OnTouchListener imageView15Listener = new OnTouchListener() {
    
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			snd.play(rimshotID);
	    			return true;
	    		} 
	    		return false;
	        }
	    };
	    imageView15.setOnTouchListener(imageView15Listener);

        ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
        OnTouchListener imageView16Listener = new OnTouchListener() {
    
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			// imageView16 repeats imageView15's rimshotID.
	    			snd.play(rimshotID); 
	    			return true;
	    		} 
	    		return false;
	        }
	    };
	    imageView16.setOnTouchListener(imageView16Listener);
	    
        ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
        OnTouchListener imageView19Listener = new OnTouchListener() {
    
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			snd.play(sidestickID);
	    			return true;
	    		} 
	    		return false;
	        }
	    };
	    imageView19.setOnTouchListener(imageView19Listener);  
	    
        ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
        OnTouchListener imageView21Listener = new OnTouchListener() {
    
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    			// muteID was loaded from R.raw.nosound into snd.
	    			snd.play(muteID);
	    			return true;
	    		} 
	    		return false;
	        }
	    };
	    imageView21.setOnTouchListener(imageView21Listener);    
	    
	    // A fresh idle player gives the first menu pick something to release and gives onPause
	    // something to release on the next pause.
	    mp = new MediaPlayer();
    }

@Override
public boolean onTouch(View v, MotionEvent event) {

	// Returning false leaves the event unconsumed for any view that uses the activity itself as
	// its touch listener.
	return false;
}
public void showPopUp(View v) { 
	// Anchors a new menu at v each call; inflating before show fills the menu, and this activity
	// receives the picks.
	PopupMenu popup = new PopupMenu(this, v); 
	popup.setOnMenuItemClickListener(this); 
	MenuInflater inflater = popup.getMenuInflater(); 
	inflater.inflate(R.menu.my_popup, popup.getMenu()); 
	popup.show();
}
}
