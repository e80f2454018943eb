/*
 * A sprite that answers touch hit tests; a point hits only while the sprite is visible and lies
 * within its box, edges included.
 */
package com.zallenex.framework.util;

import android.graphics.Bitmap;

import com.zallenex.framework.implementation.Sprite;

public class TouchEntry extends Sprite {
	int entryNumber;
	public TouchEntry(Bitmap img, int widht, int height, int index) {
		super(img, widht, height);
		entryNumber = index;
		setFrame(entryNumber);
	}
	public TouchEntry(Bitmap img, int widht, int height) {
		super(img, widht, height);
		// entryNumber is still zero here, so frame 0 is set.
		setFrame(entryNumber);
	}
	public TouchEntry(Bitmap img) {
		super(img);
	}
	
	public boolean isInside(int x, int y){
		return ( x >= getX() &&  x <= (getX() + getWidth()) && y >= getY() && y <= getY() +getHeight() && isVisible());
	}
	/**
	 * Grows the box by scale on each side.
	 */
	public boolean isInsideScale(int x, int y, int scale){
		return ( x >= getX() - scale &&  x <= (getX() + getWidth() + scale) && y >= getY() - scale && y <= getY() +getHeight() + scale && isVisible());
	}

}
