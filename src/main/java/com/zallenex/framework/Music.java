/*
 * Controls one music track: play, pause, stop, seek to start, looping and volume, state queries
 * and disposal.
 */
package com.zallenex.framework;

public interface Music 
{
	public void play();

	public void stop();

	public void pause();

	public void setLooping(boolean looping);
        
        public boolean isLooping();

	public void setVolume(float volume);
        
        public boolean isPlaying();

	public boolean isStopped();

	public void seekBegin();

	public void dispose();
}
