package com.zallenex.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A grid of cells after the MIDP 2.0 TiledLayer. Tiles are cut from one image, left to right
 * then top to bottom, and numbered from 1; cell value 0 is empty, and a new layer is all empty.
 */
public class TiledLayer extends Layer {
	Bitmap image;
	int columns, rows, tileWidth, tileHeight;
	int[][] cells;
	Rect src = new Rect(), dst = new Rect();

	public TiledLayer(int columns, int rows, Bitmap image, int tileWidth, int tileHeight) {
		this.columns = columns;
		this.rows = rows;
		this.image = image;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		width = columns * tileWidth;
		height = rows * tileHeight;
		cells = new int[rows][columns];
	}

	public void setCell(int col, int row, int tileIndex) {
		cells[row][col] = tileIndex;
	}

	@Override
	public void paint(Canvas g) {
		if (!visible)
			return;
		int tilesAcross = image.getWidth() / tileWidth;
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < columns; col++) {
				int tile = cells[row][col];
				if (tile <= 0)
					continue;
				int left = ((tile - 1) % tilesAcross) * tileWidth;
				int top = ((tile - 1) / tilesAcross) * tileHeight;
				src.set(left, top, left + tileWidth, top + tileHeight);
				dst.set(x + col * tileWidth, y + row * tileHeight, x + (col + 1) * tileWidth, y + (row + 1) * tileHeight);
				g.drawBitmap(image, src, dst, null);
			}
		}
	}
}
