/*
 * Runs one drum-kit screen: it loads drum, hi-hat and cymbal samples into three separate sound
 * managers, plays one sample when an image pad is pressed, and loops a backing track through a
 * single MediaPlayer chosen from a popup menu. A settings popup holds five seek bars: the system
 * music volume, one volume bar for each sound manager, and a playback speed bar for the drum
 * manager. The four custom bar values are saved in four private preference files, read back each
 * time the popup opens, and cleared whenever the user leaves through a navigation button or the
 * music player menu item. Samples and listeners are rebuilt in onResume and the samples are
 * unloaded again in onPause, so the pads only work between those two calls. An interstitial ad is
 * loaded in onCreate and shown after a short delay.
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
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuInflater;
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
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import finger.drums.kit.R;
import finger.drums.kit.R.animator;

/**
 * The activity also receives popup menu clicks, which showPopUp routes to onMenuItemClick.
 */
public class DrumLeft2 extends Activity  implements OnTouchListener, PopupMenu.OnMenuItemClickListener {
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate (Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws, so the
		// title bar is removed and the full-screen flag is set ahead of inflating the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.drumleft_2);
        
        
        // Create an ad.
        mInterstitialAd = new InterstitialAd(this);
        // The ad starts loading at once so that it has the delay below in which to finish before
        // show() is called.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        
        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
        
        // show the interstitial after a short delay
        final Handler handler = new Handler();
		// The Runnable runs on the thread that created the Handler, here the UI thread, 2500 ms
		// after onCreate.
		handler.postDelayed(new Runnable() {
		@Override
		public void run() {
		// The ad is skipped if the activity is already closing, for example when the user pressed
		// a navigation button within the first 2.5 seconds.
		if (!isFinishing()) mInterstitialAd.show();
		}
		}, 2500);
		
		requestNewInterstitial();
		
		
	}
	
	//-----------------AD-----------
	
	private void requestNewInterstitial() {              
		
		}
	
	
	/** Called when the popmenu item is clicked*/
	public boolean onMenuItemClick(MenuItem item){
		// Each loop case follows the same steps: release the current player, create a new one for
		// the chosen raw resource, loop it and start it, then return true to mark the click as
		// handled.
		switch (item.getItemId()){
		
			case R.id.stopplay_id:
				
				// The old player is released first so that only one backing track plays at a time
				// and its native resources are freed. This needs mp to be non-null, which onResume
				// ensures by assigning a fresh MediaPlayer at its end.
				mp.release(); 
		   		// Stop is done by switching to a looped silent clip rather than stopping the
		   		// player, so mp always holds a live player for the next choice.
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.nosound);
   				 mp.setLooping(true);
   				 mp.start();
			
				return true;
		
		
			// The menu ids loop1_id to loop12_id map one to one onto raw resources loop_1 to
			// loop_12. Choosing loop 3, for example, releases the current player and loops loop_3.
			case R.id.loop1_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_1);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop2_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_2);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop3_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_3);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop4_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_4);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop5_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_5);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop6_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_6);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true;
			case R.id.loop7_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_7);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop8_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_8);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop9_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_9);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true; 
			case R.id.loop10_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_10);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true;
			case R.id.loop11_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_11);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true;
			case R.id.loop12_id:
				
				mp.release(); 
		   		mp = MediaPlayer.create(DrumLeft2.this, R.raw.loop_12);
   				 mp.setLooping(true);
   				 mp.start();
				
				return true;
			
			case R.id.mp3_id:
	            // Asks the system to open a music player with the action string MUSIC_PLAYER.
	            // FLAG_ACTIVITY_NEW_TASK starts it in its own task, and this activity is not
	            // finished.
	            Intent mediaIntent = new Intent("android.intent.action.MUSIC_PLAYER");
	            mediaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            startActivity(mediaIntent);
				
				
				

				// The same four preference files that the seek bars write are cleared here, so on
				// return each bar falls back to its default of 100.
				SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
		    	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
		    	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
				SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
		           
		    	SharedPreferences.Editor edit = settings.edit();
		       	SharedPreferences.Editor edit2 = settings2.edit();
				SharedPreferences.Editor edit3 = settings3.edit();
		       	SharedPreferences.Editor edit4 = settings4.edit();
		           
		           
		    	edit.clear();
		       	edit2.clear();
		    	edit3.clear();
		    	edit4.clear();
		    	
		           
		    	// commit() writes each file synchronously before the method returns true.
		    	edit.commit();
		       	edit2.commit();
		    	edit3.commit();
		    	edit4.commit();
		    	
		    	return true;    

		    default:
		        // Unknown menu ids return false so the click is not treated as handled.
		        return false;

		}

	}
	
	/** Called when the activity is paused*/
	@Override
	protected void onPause (){
		
		// Everything loaded in onResume is released here. onResume loads it all again, so the two
		// calls must stay paired.
		super.onPause();
		 // unloadAll is called on all three managers, matching the three managers that onResume
		 // creates and loads.
		 snd.unloadAll();
		 sndtwo.unloadAll();
		 sndthree.unloadAll();
		 // The player is paused if it is still playing, then released. The field keeps pointing at
		 // the released player until onResume replaces it.
		 if (mp!=null) {
		 if (mp.isPlaying()) mp.pause();
		 mp.release(); 
		 }
		
	}
	
	/** Called when the activity is restarted*/
	@Override
	public void onRestart()
	{
		// Only chains to the superclass. The setup that follows a restart happens in onResume.
		super.onRestart();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The popup is dismissed when the activity is destroyed so its window does not outlive the
		// activity. popupWindow is null until the settings button has been pressed once.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	
	/** Called when the activity is Resumed*/
	@Override
	public void onResume()
	{
		// All listeners, sound managers and sample ids are rebuilt on every resume, because
		// onPause unloads the samples and releases the player.
		super.onResume();
		Button button3 = (Button) findViewById(R.id.button3);
		
		// Each press builds a fresh popup: the system volume bar, three volume bars, the speed bar
		// and a dismiss button.
		button3.setOnClickListener(new View.OnClickListener() {
      		public void onClick(View v) {
      			LayoutInflater layoutInflater
        		= (LayoutInflater)getBaseContext()
            		.getSystemService(LAYOUT_INFLATER_SERVICE);
      			View popupView = layoutInflater.inflate(R.layout.popup, null);
      			// A final local variable holds the popup so the dismiss listener below can close
      			// this exact instance. It is also copied into the field for onDestroy.
      			final PopupWindow popupWindow = new PopupWindow(
        		popupView, 
        		LayoutParams.WRAP_CONTENT, 
        		LayoutParams.WRAP_CONTENT);
  
      		// The AudioManager is kept in a field because the anonymous volume listener reads it
      		// later.
      		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		 

    		int maxVolume = audioManager
    			.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    		int currentVolume = audioManager
    			.getStreamVolume(AudioManager.STREAM_MUSIC);

    		// initial values
    		SeekBar seekBar = (SeekBar) popupView.findViewById(R.id.VolBar0);
    		// The first bar runs from 0 to the device's maximum music volume and starts at the
    		// current level, so it mirrors the system setting rather than a saved value.
    		seekBar.setMax(maxVolume);
    		seekBar.setProgress(currentVolume);

    		SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

    		// Each move sets the music stream volume to the bar's position. Passing 0 as flags
    		// shows no system volume UI.
    		@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    			boolean fromUser) {
    			// music stream volume follows the bar
    			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    		}

    		@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {
    			// not used
    		}

    		@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {
    			// not used
    		}
    	};

    	seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
      			
      			// drum volume bar
    			DrumLeft2.this.barChange = new SeekBar.OnSeekBarChangeListener(){
    				// Progress from 0 to 100 becomes a volume of 0.0 to 1.0 for the drum manager
    				// snd. Position 75, for example, gives 0.75.
    				@Override
    				public void onProgressChanged(SeekBar bar, int progress, boolean fromUser){
    					// The switch only acts when the callback comes from the VolBar1 bar, which
    					// guards the listener if it were attached to another bar.
    					switch (bar.getId())
    					{case R.id.VolBar1:
    						{
    						
    								snd.setVolume((float) progress/100);
    							
    		      	
                        		break; 
                        
    						}
    					}}
    				@Override
    				public void onStartTrackingTouch(SeekBar bar)
    				{};
    				@Override
    				public void onStopTrackingTouch(SeekBar bar)
    				{
    					// The value is saved only when the finger lifts, not on every move, under
    					// key seekBarValue in the first preference file.
    					SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
    	        		Editor edit = settings.edit();
    	        		edit.putInt("seekBarValue", bar.getProgress());
    	        		edit.commit();
    				}};
            		
    			
    				 SeekBar drumVolumeBar = (SeekBar) popupView.findViewById(R.id.VolBar1);
    				 
 				    // Max 100 makes progress read directly as a percentage of full volume.
 				    drumVolumeBar.setMax(100);
 			        SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
 					// With no saved value, for example after a navigation button cleared the file,
 					// the bar starts at 100, which is full volume.
 					int valueOfSeekBar = settings.getInt("seekBarValue", 100);
 					// The listener is attached before setProgress, so a restored value reaches
 					// onProgressChanged and is applied to snd whenever it differs from the bar's
 					// current position.
 					drumVolumeBar.setOnSeekBarChangeListener(barChange);
 					drumVolumeBar.setProgress(valueOfSeekBar);
 			       
  				// hi-hat volume bar
 				DrumLeft2.this.barChange2 = new SeekBar.OnSeekBarChangeListener(){
    				@Override
    				public void onProgressChanged(SeekBar bar2, int progress, boolean fromUser){
    					// Same mapping as the drum bar, applied to the hi-hat manager sndtwo:
    					// progress 40 gives volume 0.40.
    					switch (bar2.getId())
    					{case R.id.VolBar2:
    						
    		      			
    								sndtwo.setVolume((float) progress/100);
    							
    		      	
                        		break; }}
    				@Override
    				public void onStartTrackingTouch(SeekBar bar2)
    				{};
    				@Override
    				public void onStopTrackingTouch(SeekBar bar2)
    				{
    					// Saved under seekBarValue2 in the second preference file when tracking
    					// stops.
    					SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
    	        		Editor edit2 = settings2.edit();
    	        		edit2.putInt("seekBarValue2", bar2.getProgress());
    	        		edit2.commit();
    				}};
    				
    				 SeekBar hihatVolumeBar = (SeekBar) popupView.findViewById(R.id.VolBar2);
     				 
  				    hihatVolumeBar.setMax(100);
  			        SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
  					// Defaults to 100, full volume, when the second file has no value.
  					int valueOfSeekBar2 = settings2.getInt("seekBarValue2", 100);
  					hihatVolumeBar.setOnSeekBarChangeListener(barChange2);
  					hihatVolumeBar.setProgress(valueOfSeekBar2);
  			        
  			        
  			        // cymbal volume bar
  			        DrumLeft2.this.barChange3 = new SeekBar.OnSeekBarChangeListener(){
        				@Override
        				public void onProgressChanged(SeekBar bar3, int progress, boolean fromUser){
        					// Same 0 to 100 mapping, applied to the cymbal manager sndthree.
        					switch (bar3.getId())
        					{case R.id.VolBar3:
        						
        		      			
        								sndthree.setVolume((float) progress/100);
        							
        		      	
                            		break; }}
        				@Override
        				public void onStartTrackingTouch(SeekBar bar3)
        				{};
        				@Override
        				public void onStopTrackingTouch(SeekBar bar3)
        				{
        					// Saved under seekBarValue3 in the third preference file when tracking
        					// stops.
        					SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
        	        		Editor edit3 = settings3.edit();
        	        		edit3.putInt("seekBarValue3", bar3.getProgress());
        	        		edit3.commit();
        				}};
        				
        				 SeekBar cymbalVolumeBar = (SeekBar) popupView.findViewById(R.id.VolBar3);
         				 
  				     cymbalVolumeBar.setMax(100);
      			        SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
     					// Defaults to 100, and the listener is attached before setProgress, as
     					// with the other bars.
     					int valueOfSeekBar3 = settings3.getInt("seekBarValue3", 100);
     			       cymbalVolumeBar.setOnSeekBarChangeListener(barChange3);
     			       cymbalVolumeBar.setProgress(valueOfSeekBar3);
     			      
     			     
    	    		 // drum playback speed bar
       			DrumLeft2.this.barChange4 = new SeekBar.OnSeekBarChangeListener(){
      				@Override
      				public void onProgressChanged(SeekBar bar4, int progress, boolean fromUser){
      					// Progress divided by 100 sets the drum manager's playback speed: 50 gives
      					// 0.5, 100 gives 1.0 and 200 gives 2.0.
      					switch (bar4.getId())
      					{case R.id.VolBar4:
      						
      		      			
      								snd.setSpeed((float) progress/100);
      							
      		      	
                          		break; }}
      					@Override
      				public void onStartTrackingTouch(SeekBar bar4)
      				{};
      				@Override
      				public void onStopTrackingTouch(SeekBar bar4)
      				{
      					SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
      	        		Editor edit4 = settings4.edit();
      	        		edit4.putInt("seekBarValue4", bar4.getProgress());
      	        		edit4.commit();
      				}};
      				
      				 SeekBar speedBar = (SeekBar) popupView.findViewById(R.id.VolBar4);
       				 
				     // Max 200 lets the speed range up to twice the normal rate, and the default
				     // of 100 sits in the middle at normal speed.
				     speedBar.setMax(200);
    			        SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
   					// Defaults to 100, normal speed, when the fourth file has no saved value.
   					int valueOfSeekBar4 = settings4.getInt("seekBarValue4", 100);
   			       speedBar.setOnSeekBarChangeListener(barChange4);
   			       speedBar.setProgress(valueOfSeekBar4);
    	    		 
     			        // dismiss button
      			Button dismiss = (Button) popupView.findViewById(R.id.dismiss);
      			// Dismiss closes only the popup built by this press. Older popups from earlier
      			// presses are not tracked by this listener.
      			dismiss.setOnClickListener(new OnClickListener() {
      			
      			 @Override
      			 public void onClick(View v) {
      				 popupWindow.dismiss();
      			 }
      				
      			});
      			
      			// show the popup
      			DrumLeft2.this.popupWindow = popupWindow;
      			// The popup is anchored under the pressed button, shifted 50 pixels right and 40
      			// pixels up.
      			popupWindow.showAsDropDown(v, 50, -40);
      			
      
      			}});
  			
      
		//button 1
		Button button1 = (Button) findViewById(R.id.button1);
		// Opens MainActivity with the transition animations, clears all four saved bar values, and
		// finishes this screen so it is removed from the back stack.
		button1.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
        	// Start MainActivity class
        	
        	Intent i = new Intent(view.getContext(), MainActivity.class);
        	// Request code 0 is used, and this activity finishes right after, so no result is
        	// handled here.
        	startActivityForResult(i, 0);
        	overridePendingTransition(animator.animation1, animator.animation2);
        	// Clearing the preference files resets each bar to its default of 100 the next time a
        	// popup is built.
        	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
        	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
        	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
    		SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
           
        	SharedPreferences.Editor edit = settings.edit();
           	SharedPreferences.Editor edit2 = settings2.edit();
    		SharedPreferences.Editor edit3 = settings3.edit();
           	SharedPreferences.Editor edit4 = settings4.edit();
           
           
        	edit.clear();
           	edit2.clear();
        	edit3.clear();
        	edit4.clear();
           
        	edit.commit();
           	edit2.commit();
        	edit3.commit();
        	edit4.commit();
        	
        	// finish() comes after the preference writes, so the cleared values are already stored
        	// when the screen closes.
        	finish();
        	}
        	
		});
		
		//button 7
		Button button7 = (Button) findViewById(R.id.button7);
		// Same sequence as button1, but the target is DrumSet2.
		button7.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
        	// Start DrumSet2 class
        	
        	Intent i = new Intent(view.getContext(), DrumSet2.class);
        	startActivityForResult(i, 0);
        	overridePendingTransition(animator.animation1, animator.animation2);
        	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
        	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
        	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
    		SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
           
        	SharedPreferences.Editor edit = settings.edit();
           	SharedPreferences.Editor edit2 = settings2.edit();
    		SharedPreferences.Editor edit3 = settings3.edit();
           	SharedPreferences.Editor edit4 = settings4.edit();
           
           
        	edit.clear();
           	edit2.clear();
        	edit3.clear();
        	edit4.clear();
           
        	edit.commit();
           	edit2.commit();
        	edit3.commit();
        	edit4.commit();
        	
        	finish();
        	}
        	
		});
		
			
		//button 4
		Button button4 = (Button) findViewById(R.id.button4);
		// Same sequence as button1, but the target is HiLeft2.
		button4.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
        	// Start HiLeft2 class
        	
        	Intent i = new Intent(view.getContext(), HiLeft2.class);
        	startActivityForResult(i, 0);
        	overridePendingTransition(animator.animation1, animator.animation2);
        	SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
        	SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
        	SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
    		SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
           
        	SharedPreferences.Editor edit = settings.edit();
           	SharedPreferences.Editor edit2 = settings2.edit();
    		SharedPreferences.Editor edit3 = settings3.edit();
           	SharedPreferences.Editor edit4 = settings4.edit();
           
           
        	edit.clear();
           	edit2.clear();
        	edit3.clear();
        	edit4.clear();
           
        	edit.commit();
           	edit2.commit();
        	edit3.commit();
        	edit4.commit();
        	finish();
        	}
		});
        
		//sound load
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    // The managers are given the application context, so they do not hold a reference to this
	    // activity. They are split so each volume bar controls one group of sounds.
	    snd = new SoundManager (getApplicationContext());
	    sndtwo = new SoundManagertwo (getApplicationContext());
	    sndthree = new SoundManagerthree (getApplicationContext());
	    
	    // Each load returns an id that is later passed to play on the same manager. An id from one
	    // manager is only used with that manager.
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
		// crash3ID is loaded into snd, not sndthree, so the drum volume and speed bars govern this
		// sample and the cymbal bar does not.
		crash3ID = snd.load(R.raw.tom_3m);
		splashID = sndthree.load(R.raw.splash_1);
		chokeID = sndthree.load(R.raw.choke_1j);
		bell1ID = sndthree.load(R.raw.bell_1j);
		// Both hi-hat samples go to sndtwo, the manager controlled by the hi-hat volume bar.
		hiopenID = sndtwo.load(R.raw.hiopen_1r);
		hihatID = sndtwo.load(R.raw.hihat_1r);

		//image 1
		final ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
        // Every pad follows one pattern: on ACTION_DOWN it plays its sample and returns true, so
        // the sound starts on touch, not on release. Any other action returns false.
        imageView1.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			 // touch detected
        		
        			snd.play(bassID);
        		
                  
                     return true;
        		}
        		return false;
        		}
        	});
      //image 2
        final ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
        // This pad plays the same bass sample as imageView1, so two areas of the layout trigger
        // one sound.
        imageView2.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			 // touch detected
        		
        			snd.play(bassID);
        		
                  
                     return true;
        		}
        		return false;
        		}
        	});
       //image 3
        final ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView3.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        	
        			snd.play(snareID);
        		
        		
                     return true;
        		}
        		return false;
        		}
        	});
        //image 4
        final ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView4.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        	
        			snd.play(tom1ID);
        		
        		
                     return true;
        		}
        		return false;
        		}
        	});
       //image 5
        final ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
        imageView5.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        	
        			snd.play(tom2ID);
        		
        		
                     return true;
        		}
        		return false;
        		}
        	});
        //image 6
        final ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);
        imageView6.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			snd.play(tom3ID);
        		
                  
                     return true;
        		}
        		return false;
        		}
        	});
       
        //image 10
        final ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
        imageView10.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{	
        			
        			sndthree.play(rideID);

                  
                     return true;
        		}
        		return false;
        		}
        	});
        //image 8
        final ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);
        imageView8.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndthree.play(crash1ID);

        			return true;
        		}
        		return false;
        		}
        	});
       //image 14
        final ImageView imageView14 = (ImageView) findViewById(R.id.imageView14);
        imageView14.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndthree.play(crash2ID);

        			return true;
        		}
        		return false;
        		}
        	});
     //image 11
        final ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
        imageView11.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			snd.play(crash3ID);

        			return true;
        		}
        		return false;
        		}
        	});
   //image 9
        final ImageView imageView9 = (ImageView) findViewById(R.id.imageView9);
        imageView9.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndthree.play(splashID);

        			return true;
        		}
        		return false;
        		}
        	});

       //image 13
        final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
        imageView13.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndtwo.play(hihatID);

        			return true;
        		}
        		return false;
        		}
        	});

       //image 12
        final ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
        imageView12.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndtwo.play(hiopenID);

        			return true;
        		}
        		return false;
        		}
        	});

        //image 17
        final ImageView imageView17 = (ImageView) findViewById(R.id.imageView17);
        imageView17.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndthree.play(bell1ID);

        			return true;
        		}
        		return false;
        		}
        	});

       //image 20
        final ImageView imageView20 = (ImageView) findViewById(R.id.imageView20);
        imageView20.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			sndthree.play(chokeID);

        			return true;
        		}
        		return false;
        		}
        	});

       //image 15
        final ImageView imageView15 = (ImageView) findViewById(R.id.imageView15);
        imageView15.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			snd.play(rimshotID);

        			return true;
        		}
        		return false;
        		}
        	});

       //image 16
        final ImageView imageView16 = (ImageView) findViewById(R.id.imageView16);
        // Plays the same rimshot sample as imageView15.
        imageView16.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			snd.play(rimshotID);

        			return true;
        		}
        		return false;
        		}
        	});

       //image 19
        final ImageView imageView19 = (ImageView) findViewById(R.id.imageView19);
        imageView19.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			snd.play(sidestickID);

        			return true;
        		}
        		return false;
        		}
        	});

      //image 21
        final ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
        imageView21.setOnTouchListener(new OnTouchListener() {
            
        	
        	public boolean onTouch(View v, MotionEvent event) {
        		if(event.getAction()==MotionEvent.ACTION_DOWN)
        		{
        			
        			// This pad plays the silent clip through snd, so it makes no sound.
        			snd.play(muteID);

        			return true;
        		}
        		return false;
        		}
        	});

        	// A fresh player is made so that the first menu choice has something to release. It
        	// replaces the player released in onPause.
        	mp = new MediaPlayer();
        	
        	
		
	}
	
	
	/**
	 * Returns false, so a view using this listener does not consume its touch events. Each pad
	 * registers its own anonymous listener instead.
	 */
	public boolean onTouch(View v, MotionEvent event)
	{
		return false;
	}
	
	/**
	 * The three sound managers are package-visible fields so the anonymous listeners can reach
	 * them. They are recreated on each onResume.
	 */
	SoundManager snd;
	SoundManagertwo sndtwo;
	SoundManagerthree sndthree;
	/**
	 * Sample ids returned by load, valid only for the manager that loaded them and only until that
	 * manager is unloaded in onPause.
	 */
	private int snareID;
	private int bassID;
	private int tom1ID;
	private int tom2ID;
	private int tom3ID;
	private int sidestickID;
	private int rimshotID;
	private int muteID;

	private int rideID;
	private int crash2ID;
	private int crash1ID;
	private int crash3ID;
	private int splashID;
	private int chokeID;
	private int bell1ID;
	private int hiopenID;
	private int hihatID;
	
	/**
	 * The single backing-track player. Each menu choice releases it and replaces it, and onPause
	 * releases it.
	 */
	private MediaPlayer mp;
	
    /**
     * The listeners for the three volume bars and the speed bar. They are stored as fields and
     * reassigned each time the popup is built.
     */
    SeekBar.OnSeekBarChangeListener barChange;
    SeekBar.OnSeekBarChangeListener barChange2;
    SeekBar.OnSeekBarChangeListener barChange3;
    SeekBar.OnSeekBarChangeListener barChange4;
    
    AudioManager audioManager;
    /**
     * Holds the most recently shown popup so onDestroy can dismiss it.
     */
    PopupWindow popupWindow;
   
    
    /**
     * Builds a popup menu from R.menu.my_popup, anchored to the given view. It registers this
     * activity as the click listener, so each selection goes through onMenuItemClick.
     */
    public void showPopUp(View v) {
        PopupMenu popup = new PopupMenu(this, v);
     popup.setOnMenuItemClickListener(this);
     MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.my_popup, popup.getMenu());
        popup.show();
    }
   
   /**
    * Assigned in onCreate and shown by the delayed Runnable.
    */
   private InterstitialAd mInterstitialAd;
	
	}
