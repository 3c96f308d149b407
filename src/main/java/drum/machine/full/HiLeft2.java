/*
 * A full-screen finger-drum screen. Touching pad images plays drum, hi-hat and cymbal samples
 * through three sound managers, and a popup menu plays looping backing tracks through one
 * MediaPlayer. A popup window holds sliders for the music-stream volume, the volume of each
 * manager and the playback speed. onResume builds every listener, manager and sample handle, and
 * onPause unloads the managers and releases the player, so each return to the foreground rebuilds
 * them. Slider positions live in four SharedPreferences files: they are read when the popup opens
 * and written when a drag ends. They are cleared when the user leaves through a navigation button
 * or opens the external music player.
 */
package drum.machine.full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import finger.drums.kit.R;

/**
 * The activity itself is the popup menu's click listener through showPopUp, while each pad gets
 * its own anonymous touch listener built in onResume.
 */
public class HiLeft2 extends Activity implements OnTouchListener, OnMenuItemClickListener {
	
	/**
	 * Each handle holds the value returned by load on one specific manager and is only meaningful
	 * when passed back to play on that same manager.
	 */
	private int bassID, snareID, tom1ID, tom2ID, tom3ID, muteID, sidestickID, rimshotID, rideID, chokeID, splashID, 
			crash1ID, crash2ID, crash3ID, hiopenID, hihatID, bell1ID;

	/**
	 * Loads the kick, snare, toms, side stick, rimshot, the silent sample and crash3ID; VolBar1
	 * sets its volume and VolBar4 its speed.
	 */
	SoundManager snd;
	/**
	 * Loads only the two hi-hat samples; VolBar2 sets its volume.
	 */
	SoundManagertwo sndtwo;
	/**
	 * Loads the ride, two crashes, splash, choke and bell; VolBar3 sets its volume.
	 */
	SoundManagerthree sndthree;
	/**
	 * Backing-loop player; each menu pick replaces it, onPause releases it, and onResume assigns a
	 * fresh idle instance.
	 */
	private MediaPlayer mp;
	/**
	 * Holds only the most recently opened volume popup, so that onDestroy can dismiss it.
	 */
	PopupWindow popupWindow;
	/**
	 * Assigned each time the volume popup opens; the master slider's listener reads it when the
	 * bar moves.
	 */
	AudioManager audioManager;
	/**
	 * All four slider listeners are recreated on every popup open and attached to that popup's
	 * bars.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	SeekBar.OnSeekBarChangeListener barChange2;
	SeekBar.OnSeekBarChangeListener barChange3;
	SeekBar.OnSeekBarChangeListener barChange4;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//remove title bar
				this.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// remove notification bar        
				this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is set only after the window feature request, because Android requires
        // requestWindowFeature before content is added; the views inside it are looked up later in
        // onResume.
        setContentView(R.layout.hihatleft_2);
        requestNewInterstitial();
	}

	    private void requestNewInterstitial() {
	        }
	
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				
				// Items with no matching case fall to default and return false, so the menu
				// reports them as unhandled.
				switch (item.getItemId()) {
				case R.id.mp3_id:
					Intent intent = new Intent(
							MediaStore.INTENT_ACTION_MUSIC_PLAYER);

					// NEW_TASK lets the external music player open in its own task rather than on
					// top of this screen's stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					
					// Clearing all four slider files means the next popup open falls back to the
					// default 100 for every bar, i.e. volume 1.0 for each manager and speed 1.0.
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
					   // commit writes each file synchronously before the menu click returns.
					   editor.commit();
					   editor2.commit();
					   editor3.commit();
					   editor4.commit();
					break;
				case R.id.stopplay_id:
					// Replaces any current loop with a looping silent track instead of leaving mp
					// released, so every later loop case can call release on a live player.
					mp.release();
					mp = MediaPlayer.create(this, R.raw.nosound);
					mp.setLooping(true);
					mp.start();
					 break;
				case R.id.loop1_id:
					// Each loop case releases the old player before creating the new one, so only
					// one backing track plays at a time and the old player's resources are freed.
					// Example: picking loop 1 then loop 2 stops loop_1 and starts loop_2 looping.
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
			    default:
			    	return false;
				}
				// Reached only after one of the listed ids ran, telling the menu the click was
				// consumed.
				return true;
			}
			
			 @Override
	    	    protected void onPause() {
	    	        super.onPause();
	    	        // The managers are created anew in onResume, so unloading here keeps each
	    	        // resume/pause pair from piling up loaded samples.
	    	        snd.unloadAll();
	    	        sndtwo.unloadAll();
	    	        sndthree.unloadAll();
	    	        // mp is released but not set to null, and onResume replaces it with a new
	    	        // player before any menu handler can use it again.
	    	        if(mp != null){
	    	        	if(mp.isPlaying()){
	    	        		mp.pause();
	    	        	}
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
	    		    	// Dismisses the last opened popup so it is not left attached to the window
	    		    	// of a finished activity.
	    		    	if (popupWindow != null) {
	    		    		popupWindow.dismiss();
	    		    	}
	    		    }
	    		 @Override
	    		    public void onResume() {
	    		        super.onResume();
	    		        // Every listener, manager and sample handle below is rebuilt on each
	    		        // resume, matching the teardown in onPause.
	    		        Button volumeButton = (Button) findViewById(R.id.button3);
	    				OnClickListener handler = new OnClickListener() {
	    					public void onClick(View v) {

	    						// Each press of the volume button inflates a brand-new popup view,
	    						// so its bars always start from the stored preference values.
	    						LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
	    								.getSystemService(LAYOUT_INFLATER_SERVICE);
	    						View popupView = layoutInflater.inflate(
	    								R.layout.popup, null);
	    						// Kept as a local final so that this popup's dismiss button closes
	    						// exactly this instance, even after the field points to a newer
	    						// one.
	    						final PopupWindow popupWindow = new PopupWindow(popupView,
	    								LayoutParams.WRAP_CONTENT,
	    								LayoutParams.WRAP_CONTENT);
	    						
	    						// ////Volume Bar
	    						// Initialize the Audio Manager to get information about
	    						// the music stream
	    						audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

	    						// Info to set range of values the slider can use
	    						int maxVolume = audioManager
	    								.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    						// The master slider maps one step to one system volume step: with
	    						// a stream maximum of 15, the bar runs 0..15 and starts at the
	    						// current level.
	    						int currentVolume = audioManager
	    								.getStreamVolume(AudioManager.STREAM_MUSIC);

	    						// initialize the seek bar
	    						SeekBar slider = (SeekBar) popupView
	    								.findViewById(R.id.VolBar0);
	    						slider.setMax(maxVolume);
	    						slider.setProgress(currentVolume);
	    						
	    						// When the slider bar changes
	    						OnSeekBarChangeListener volChange = new OnSeekBarChangeListener() {
	    							public void onProgressChanged(SeekBar seekBar,
	    									int progress, boolean fromUser) {
	    								// Set the music volume to progress
	    								// 0 indicates the Volume Mode should be hidden
	    								audioManager.setStreamVolume(
	    										AudioManager.STREAM_MUSIC, progress, 0);
	    							}

	    							public void onStartTrackingTouch(SeekBar seekBar) {
	    							}

	    							public void onStopTrackingTouch(SeekBar seekBar) {
	    							}
	    						};

	    						// Set the SeekBar listener to the function defined above
	    						slider.setOnSeekBarChangeListener(volChange);

	    						//////SoundManagers

	    						 //When the slider bar changes
	    						barChange = new OnSeekBarChangeListener() {
	    							public void onProgressChanged(SeekBar seekBar,
	    									int progress, boolean fromUser) {
	    								// Each listener acts only when its own bar's id matches,
	    								// so attaching it to another bar would move nothing.
	    								switch (seekBar.getId()) {
	    			       			 case R.id.VolBar1:
	    			       				// The float cast happens before the division, so 75
	    			       				// becomes 0.75; integer division would give 0 for every
	    			       				// position below 100.
	    			       				snd.setVolume((float)progress / 100); 
	    			       				break;
	    			            }
	    							}

	    							public void onStartTrackingTouch(SeekBar seekBar) {
	    							}

	    							public void onStopTrackingTouch(SeekBar seekBar) {
	    								// Saved only when the drag ends, not on every step, so the
	    								// file holds the final position of the last drag.
	    								SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	    								SharedPreferences.Editor editor = settings.edit();
	    								editor.putInt("seekBarValue", seekBar.getProgress());
	    								editor.commit();
	    							}
	    						};
	    						
	    						SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
	    						// 100 is used whenever the key is absent, such as on first run or
	    						// after any of the clears elsewhere in this class.
	    						int seekBarValue = settings.getInt("seekBarValue", 100);
	    						SeekBar slider1 = (SeekBar) popupView.findViewById(R.id.VolBar1);
	    						slider1.setMax(100);
	    						// Set the SeekBar listener to the function defined above
	    						slider1.setOnSeekBarChangeListener(barChange);
	    						// The listener is attached before setProgress, so restoring a
	    						// saved value that differs from the bar's current position fires
	    						// onProgressChanged and applies it to the manager at once.
	    						slider1.setProgress(seekBarValue);
	    						
	    						 //When the slider bar changes
	    						barChange2 = new OnSeekBarChangeListener() {
	    							public void onProgressChanged(SeekBar seekBar,
	    									int progress, boolean fromUser) {
	    								switch (seekBar.getId()) {
	    			       			 case R.id.VolBar2:
	    			       				// Same 0..100 to 0.0..1.0 mapping as VolBar1, applied to
	    			       				// the hi-hat manager.
	    			       				sndtwo.setVolume((float)progress / 100); 
	    			       				break;
	    			            }
	    							}

	    							public void onStartTrackingTouch(SeekBar seekBar) {
	    							}

	    							public void onStopTrackingTouch(SeekBar seekBar) {
	    								// Uses its own file and key, separate from the other bars,
	    								// so clearing or saving one never overwrites another's
	    								// value.
	    								SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	    								SharedPreferences.Editor editor = settings.edit();
	    								editor.putInt("seekBarValue2", seekBar.getProgress());
	    								editor.commit();
	    							}
	    						};
	    						
	    						SharedPreferences settings2 = getBaseContext().getSharedPreferences("mySharedPrefsFilename2", MODE_PRIVATE);
	    						int seekBarValue2 = settings2.getInt("seekBarValue2", 100);
	    						SeekBar slider2 = (SeekBar) popupView.findViewById(R.id.VolBar2);
	    						slider2.setMax(100);
	    						// Set the SeekBar listener to the function defined above
	    						slider2.setOnSeekBarChangeListener(barChange2);
	    						slider2.setProgress(seekBarValue2);
	    						
	    						 //When the slider bar changes
	    						barChange3 = new OnSeekBarChangeListener() {
	    							public void onProgressChanged(SeekBar seekBar,
	    									int progress, boolean fromUser) {
	    								switch (seekBar.getId()) {
	    			       			 case R.id.VolBar3:
	    			       				// Same mapping again, applied to the cymbal manager.
	    			       				sndthree.setVolume((float)progress / 100); 
	    			       				break;
	    			            }
	    							}

	    							public void onStartTrackingTouch(SeekBar seekBar) {
	    							}

	    							public void onStopTrackingTouch(SeekBar seekBar) {
	    								SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	    								SharedPreferences.Editor editor = settings.edit();
	    								editor.putInt("seekBarValue3", seekBar.getProgress());
	    								editor.commit();
	    							}
	    						};
	    						
	    						SharedPreferences settings3 = getBaseContext().getSharedPreferences("mySharedPrefsFilename3", MODE_PRIVATE);
	    						int seekBarValue3 = settings3.getInt("seekBarValue3", 100);
	    						SeekBar slider3 = (SeekBar) popupView.findViewById(R.id.VolBar3);
	    						slider3.setMax(100);
	    						// Set the SeekBar listener to the function defined above
	    						slider3.setOnSeekBarChangeListener(barChange3);
	    						slider3.setProgress(seekBarValue3);
	    						
	    						// speed
	    						 //When the slider bar changes
	    						barChange4 = new OnSeekBarChangeListener() {
	    							public void onProgressChanged(SeekBar seekBar,
	    									int progress, boolean fromUser) {
	    								switch (seekBar.getId()) {
	    			       			 case R.id.VolBar4:
	    			       				// Speed runs 0.0..2.0: position 100 gives 1.0, 150 gives
	    			       				// 1.5 and 50 gives 0.5. Only snd receives it, so hi-hats
	    			       				// and most cymbals keep their speed.
	    			       				snd.setSpeed((float)progress / 100);
	    			       				break;
	    			            }
	    							}

	    							public void onStartTrackingTouch(SeekBar seekBar) {
	    							}

	    							public void onStopTrackingTouch(SeekBar seekBar) {
	    								SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
	    								SharedPreferences.Editor editor = settings.edit();
	    								editor.putInt("seekBarValue4", seekBar.getProgress());
	    								editor.commit();
	    							}
	    						};
	    						
	    						SharedPreferences settings4 = getBaseContext().getSharedPreferences("mySharedPrefsFilename4", MODE_PRIVATE);
	    						int seekBarValue4 = settings4.getInt("seekBarValue4", 100);
	    						SeekBar slider4 = (SeekBar) popupView.findViewById(R.id.VolBar4);
	    						// Twice the range of the volume bars, so the default of 100 sits
	    						// at the midpoint and means normal speed.
	    						slider4.setMax(200);
	    						// Set the SeekBar listener to the function defined above
	    						slider4.setOnSeekBarChangeListener(barChange4);
	    						slider4.setProgress(seekBarValue4);
	    	
	    						Button dismiss = (Button) popupView.findViewById(R.id.dismiss);
	    		    			dismiss.setOnClickListener(new Button.OnClickListener(){

	    		    			@Override
	    		    			public void onClick(View v) {
	    		    				// Closes this popup only; the field keeps its reference until
	    		    				// a newer popup replaces it.
	    		    				popupWindow.dismiss();						
	    		    			}});	
	    		    			
	    		    			// Each click overwrites the field, so popups opened by earlier
	    		    			// clicks and not yet dismissed are no longer reachable from
	    		    			// onDestroy.
	    		    			HiLeft2.this.popupWindow = popupWindow;
	    		    			// Anchored to the volume button and shifted 50 pixels right and 40
	    		    			// pixels up from its lower-left corner.
	    		    			popupWindow.showAsDropDown(v, 50, -40);  
	    					}

	    				};

	    				volumeButton.setOnClickListener(handler);	
	    				// back to the main screen
	    				Button button1 = (Button) findViewById(R.id.button1);
	    				OnClickListener handler1 = new OnClickListener() {
	    					public void onClick(View v) {
	    						// Each navigation handler starts the target screen, sets the
	    						// transition animation, clears the four slider files and finishes,
	    						// so this screen is not kept on the back stack.
	    						Intent myIntent = new Intent(v.getContext(), MainActivity.class);												
	    						HiLeft2.this.startActivityForResult(myIntent, 0);
	    						// Must come right after startActivity so that it applies to the
	    						// transition just started.
	    						overridePendingTransition(R.animator.animation1, R.animator.animation2);
	    						
	    						// Clearing here means the next screen's popup, if it reads these
	    						// same files, starts from the defaults.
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
	    				}};
	    				button1.setOnClickListener(handler1);
	    				
	    				// switch to the HiHat2 layout
	    				Button button7 = (Button) findViewById(R.id.button7);
	    				OnClickListener handler2 = new OnClickListener() {
	    					public void onClick(View v) {
	    						// Same sequence as the main-screen button, aimed at HiHat2.
	    						Intent myIntent = new Intent(v.getContext(), HiHat2.class);												
	    						HiLeft2.this.startActivityForResult(myIntent, 0);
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
	    				}};
	    				button7.setOnClickListener(handler2);
	    				
	    				// switch to the DrumLeft2 layout
	    				Button button4 = (Button) findViewById(R.id.button4);
	    				OnClickListener handler3 = new OnClickListener() {
	    					public void onClick(View v) {
	    						// Same sequence again, aimed at DrumLeft2.
	    						Intent myIntent = new Intent(v.getContext(), DrumLeft2.class);												
	    						HiLeft2.this.startActivityForResult(myIntent, 0);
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
	    				}};
	    				button4.setOnClickListener(handler3);
	    				
	    				// Or use AudioManager.STREAM_ALARM or another stream type
	    				setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    			// Initialize the sound managers
			    	snd = new SoundManager(getApplicationContext());
			    	// Built from the application context, so the managers do not hold a reference
			    	// to this activity; the previous ones were unloaded in onPause.
			    	sndtwo = new SoundManagertwo(getApplicationContext());
			    	sndthree = new SoundManagerthree(getApplicationContext());
			    	// Load sounds into memory
			    	// Handles to our resources are returned and stored in [name]ID variables for later
			    	snareID = snd.load(R.raw.snare_1m);
			    	bassID = snd.load(R.raw.bassdrum_1);
			    	tom1ID = snd.load(R.raw.tom_1m);
			    	tom2ID = snd.load(R.raw.tom_2m);
			    	tom3ID = snd.load(R.raw.tom_4m);
			    	sidestickID = snd.load(R.raw.sidestick_1);
			    	rimshotID = snd.load(R.raw.rimshot_1);
			    	// A silent sample on snd; pad 21 plays it, so touching that pad produces no
			    	// audible sound.
			    	muteID = snd.load(R.raw.nosound);
			    	rideID = sndthree.load(R.raw.cymbal_2j);
			    	
			    	crash2ID = sndthree.load(R.raw.cymbal_1j);
			    	crash1ID = sndthree.load(R.raw.crash_2);
			    	// Loaded into snd rather than sndthree, so this pad follows the drum volume
			    	// bar and the speed bar, not the cymbal volume bar.
			    	crash3ID = snd.load(R.raw.tom_3m);
			    	
			    	splashID = sndthree.load(R.raw.splash_1);
			    	chokeID = sndthree.load(R.raw.choke_1j);
			    	bell1ID = sndthree.load(R.raw.bell_1j);
			    	
			    	// The hi-hats are the only samples on sndtwo, so VolBar2 affects these two
			    	// pads alone.
			    	hiopenID = sndtwo.load(R.raw.hiopen_1r);
			    	hihatID = sndtwo.load(R.raw.hihat_1r);
			    	
			    	
			    	// Set onTouchListener for individual pitches
			    	
			    	ImageView img1 = (ImageView) findViewById(R.id.imageView1);
			    	// Every pad follows this pattern: it plays on ACTION_DOWN and returns true to
			    	// claim the gesture, and returns false for move and up. A press therefore
			    	// plays exactly once, however long it is held.
			    	OnTouchListener p1 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(bassID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img1.setOnTouchListener(p1);
			    	
			    	
			    	// Plays the same bass sample as img1, giving two pads for one sound.
			    	ImageView img2 = (ImageView) findViewById(R.id.imageView2);
			    	OnTouchListener p2 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(bassID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img2.setOnTouchListener(p2);
			    	
			    	ImageView img3 = (ImageView) findViewById(R.id.imageView3);
			    	OnTouchListener p3 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(snareID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img3.setOnTouchListener(p3);
			    	
			    	ImageView img4 = (ImageView) findViewById(R.id.imageView4);
			    	OnTouchListener p4 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(tom1ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img4.setOnTouchListener(p4);
			    	
			    	ImageView img5 = (ImageView) findViewById(R.id.imageView5);
			    	OnTouchListener p5 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(tom2ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img5.setOnTouchListener(p5);
			    	
			    	ImageView img6 = (ImageView) findViewById(R.id.imageView6);
			    	OnTouchListener p6 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(tom3ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img6.setOnTouchListener(p6);
			    	
			    	ImageView img10 = (ImageView) findViewById(R.id.imageView10);
			    	OnTouchListener p10 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		// Ride, crashes, splash, bell and choke play through sndthree, matching
			    		// the manager each was loaded into.
			    		sndthree.play(rideID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img10.setOnTouchListener(p10);
			    	
			    	ImageView img8 = (ImageView) findViewById(R.id.imageView8);
			    	OnTouchListener p8 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndthree.play(crash1ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img8.setOnTouchListener(p8);
			    	
			    	ImageView img14 = (ImageView) findViewById(R.id.imageView14);
			    	OnTouchListener p14 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndthree.play(crash2ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img14.setOnTouchListener(p14);
			    	
			    	ImageView img11 = (ImageView) findViewById(R.id.imageView11);
			    	OnTouchListener p11 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(crash3ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img11.setOnTouchListener(p11);
			    	
			    	ImageView img9 = (ImageView) findViewById(R.id.imageView9);
			    	OnTouchListener p9 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndthree.play(splashID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img9.setOnTouchListener(p9);
			    	
			    	ImageView img13 = (ImageView) findViewById(R.id.imageView13);
			    	OnTouchListener p13 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndtwo.play(hihatID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img13.setOnTouchListener(p13);
			    	
			    	ImageView img12 = (ImageView) findViewById(R.id.imageView12);
			    	OnTouchListener p12 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndtwo.play(hiopenID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img12.setOnTouchListener(p12);
			    	
			    	ImageView img17 = (ImageView) findViewById(R.id.imageView17);
			    	OnTouchListener p17 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndthree.play(bell1ID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img17.setOnTouchListener(p17);
			    	
			    	ImageView img20 = (ImageView) findViewById(R.id.imageView20);
			    	OnTouchListener p20 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		sndthree.play(chokeID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img20.setOnTouchListener(p20);
			    	
			    	ImageView img15 = (ImageView) findViewById(R.id.imageView15);
			    	OnTouchListener p15 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(rimshotID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img15.setOnTouchListener(p15);
			    	
			    	// Plays the same rimshot as img15.
			    	ImageView img16 = (ImageView) findViewById(R.id.imageView16);
			    	OnTouchListener p16 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(rimshotID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	
			    	img16.setOnTouchListener(p16);
			    	
			    	ImageView img19 = (ImageView) findViewById(R.id.imageView19);
			    	OnTouchListener p19 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(sidestickID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img19.setOnTouchListener(p19);
			    	
			    	ImageView img21 = (ImageView) findViewById(R.id.imageView21);
			    	OnTouchListener p21 = new OnTouchListener() {
			    	public boolean onTouch(View v, MotionEvent e) {
			    	int action = e.getAction();
			    	if( action == MotionEvent.ACTION_DOWN ) { //DOWN
			    		snd.play(muteID); 
			    		return true;
			    	}else
			    		return false;
			    	}
			    	};
			    	img21.setOnTouchListener(p21);
			    	// Gives the menu handlers a live, idle player to release on the first loop
			    	// pick after each resume, since onPause released the previous one.
			    	mp = new MediaPlayer();
		    		 
	    		 }
			
		public void showPopUp(View v) {

			    // Inflates R.menu.my_popup onto a menu anchored at the given view and routes its
			    // clicks to onMenuItemClick.
			    PopupMenu popup = new PopupMenu(this, v);
			    popup.setOnMenuItemClickListener(this);
			    MenuInflater inflater = popup.getMenuInflater();
			    inflater.inflate(R.menu.my_popup, popup.getMenu());
			    popup.show();
  }

		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			// Returning false means any event that reaches the activity's own listener is never
			// consumed.
			return false;
		}

}
