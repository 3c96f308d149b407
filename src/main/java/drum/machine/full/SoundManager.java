/*
 * Wraps one SoundPool that mixes up to sixteen music-stream sounds: load turns resources into pool
 * IDs, play uses the shared volume and rate, and unloadAll releases the pool.
 */
package drum.machine.full;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

	private SoundPool mySound;
	private Context pContext;
	private float masterVolume = 1f;
	private float leftVolume = 1f;
	private float rightVolume = 1f;
	private float rate = 1f;


	public SoundManager(Context context){
		mySound = new SoundPool(16,AudioManager.STREAM_MUSIC,100);
		pContext = context;
	}

	/**
	 * Returns the pool's sound ID, which play expects, not the resource ID.
	 */
	public int load(int SoundID){
		return mySound.load(pContext,SoundID,1);
	}

	public void play(int Sound){
		mySound.play(Sound, leftVolume, rightVolume, 1, 0, rate);
	}

	/**
	 * Keeps the rate between 0.8 and 2.0; for example, 2.5 becomes 2.0.
	 */
	public void setSpeed(float speed){
		this.rate = speed;
		if(rate < 0.8f) rate = 0.8f;
		if(rate > 2.0f) rate = 2.0f;
	}

	public void setVolume(float volume){
		this.masterVolume = volume;
		rightVolume = masterVolume;
		leftVolume = masterVolume;
	}

	/**
	 * Once the pool is null, any later load or play throws.
	 */
	public void unloadAll(){
		mySound.release();
		mySound = null;
	}
}
