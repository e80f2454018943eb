/*
 * Touch listener for a View that also reports each pointer's down state and coordinates, and a
 * list of Input.TouchEvent.
 */
package com.zallenex.framework.implementation;

import android.view.View;

import com.zallenex.framework.Input;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener 
{
	public boolean isTouchDown(int pointer);

	public int getTouchX(int pointer);

	public int getTouchY(int pointer);
        
        public List<Input.TouchEvent> getTouchEvents();
	
}
