/*
 * Gives access to the file, input, audio and graphics services, the active and initial Screen, and
 * a global timer value.
 */
package com.zallenex.framework;

public interface Game 
{
	public FileIO getFileIO();

	public Input getInput();

	public Audio getAudio();

	public Graphics getGraphics();

	public void setScreen(Screen screen);

	public Screen getCurrentScreen();

	public Screen getInitScreen();
    
    public long getGlobalTimer();
    
    public void setGlobalTimer(long time);
}
