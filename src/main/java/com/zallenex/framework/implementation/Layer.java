package com.zallenex.framework.implementation;

import android.graphics.Canvas;

/**
 * Position, size and visibility shared by Sprite and TiledLayer, as in the MIDP 2.0 game API.
 * A new layer is visible.
 */
public abstract class Layer {
	int x, y, width, height;
	boolean visible = true;

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void move(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Draws the layer at its position; an invisible layer draws nothing.
	 */
	public abstract void paint(Canvas g);
}
