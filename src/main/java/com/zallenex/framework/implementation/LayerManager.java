package com.zallenex.framework.implementation;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * Paints its layers through a view window, after the MIDP 2.0 LayerManager: index 0 is on top,
 * so the layer appended last is drawn first.
 */
public class LayerManager {
	ArrayList<Layer> layers = new ArrayList<Layer>();
	int viewX, viewY, viewWidth = Integer.MAX_VALUE, viewHeight = Integer.MAX_VALUE;

	/**
	 * Adds the layer at the bottom, taking it out first if it is already there.
	 */
	public void append(Layer layer) {
		layers.remove(layer);
		layers.add(layer);
	}

	public void setViewWindow(int x, int y, int width, int height) {
		viewX = x;
		viewY = y;
		viewWidth = width;
		viewHeight = height;
	}

	/**
	 * Draws the view window with its top-left corner at (x, y) of the canvas.
	 */
	public void paint(Canvas g, int x, int y) {
		g.save();
		g.clipRect(x, y, x + viewWidth, y + viewHeight);
		g.translate(x - viewX, y - viewY);
		for (int i = layers.size() - 1; i >= 0; i--)
			layers.get(i).paint(g);
		g.restore();
	}
}
