/*
 * Wraps a SoundPool of up to 16 streams on the music stream. load returns the id that play
 * expects, and play uses the same volume on both channels at a fixed rate.
 */
package drum.machine.full;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManagerthree {

	private SoundPool cymbalSound;
	private Context pContext;
	private float masterVolume = 1f;
	private float leftVolume = 1f;
	private float rightVolume = 1f;
	private float rate = 1f;

	public SoundManagerthree(Context context){
		cymbalSound = new SoundPool(16,AudioManager.STREAM_MUSIC,100);
		pContext = context;
	}

	public int load(int SoundID){
		return cymbalSound.load(pContext,SoundID,1);
	}

	public void play(int Sound){
		// Priority 1 and loop 0 play the sound once.
		cymbalSound.play(Sound, leftVolume, rightVolume, 1, 0, rate);
	}

	/**
	 * SoundPool takes channel volumes from 0.0 to 1.0.
	 */
	public void setVolume(float volume){
		this.masterVolume = volume;
		rightVolume = masterVolume;
		leftVolume = masterVolume;
	}

	public void unloadAll(){
		// The pool is nulled after release, so any load or play after this throws
		// NullPointerException.
		cymbalSound.release();
		cymbalSound = null;
	}
}
