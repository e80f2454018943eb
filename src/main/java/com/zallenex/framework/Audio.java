/*
 * Creates Music and Sound objects, each from a file name.
 */
package com.zallenex.framework;

public interface Audio 
{
	public Music createMusic(String filename);

	public Sound createSound(String filename);
}
