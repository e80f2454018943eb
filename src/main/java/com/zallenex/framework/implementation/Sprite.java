package com.zallenex.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * An animated layer after the MIDP 2.0 Sprite: equal frames cut from one image, left to right
 * then top to bottom, shown through a frame sequence; a reference pixel for placing it; the
 * transforms TRANS_NONE and TRANS_MIRROR; and a collision rectangle.
 */
public class Sprite extends Layer {
	public static final int TRANS_NONE = 0;
	public static final int TRANS_MIRROR = 2;

	Bitmap image;
	int frameWidth, frameHeight, rawFrameCount;
	int[] frameSequence;
	boolean customSequence;
	int sequenceIndex;
	int refX, refY;
	int collX, collY, collWidth, collHeight;
	int transform = TRANS_NONE;
	Rect src = new Rect(), dst = new Rect();

	public Sprite(Bitmap image) {
		this(image, image.getWidth(), image.getHeight());
	}

	public Sprite(Bitmap image, int frameWidth, int frameHeight) {
		setImage(image, frameWidth, frameHeight);
	}

	/**
	 * With at least as many frames as before, the current frame and a custom sequence stay;
	 * with fewer, both go back to the default. The reference pixel keeps its place on screen.
	 */
	public void setImage(Bitmap image, int frameWidth, int frameHeight) {
		int refPixelX = getRefPixelX(), refPixelY = getRefPixelY();
		int frames = (image.getWidth() / frameWidth) * (image.getHeight() / frameHeight);
		if (frameSequence == null || frames < rawFrameCount) {
			customSequence = false;
			sequenceIndex = 0;
		}
		if (!customSequence)
			frameSequence = defaultSequence(frames);

		this.image = image;
		this.frameWidth = width = frameWidth;
		this.frameHeight = height = frameHeight;
		rawFrameCount = frames;
		defineCollisionRectangle(0, 0, frameWidth, frameHeight);
		if (transform != TRANS_NONE)
			setRefPixelPosition(refPixelX, refPixelY);
	}

	private static int[] defaultSequence(int frames) {
		int[] sequence = new int[frames];
		for (int i = 0; i < frames; i++)
			sequence[i] = i;
		return sequence;
	}

	public void setFrame(int sequenceIndex) {
		if (sequenceIndex < 0 || sequenceIndex >= frameSequence.length)
			throw new IndexOutOfBoundsException("frame " + sequenceIndex + " of " + frameSequence.length);
		this.sequenceIndex = sequenceIndex;
	}

	public void nextFrame() {
		sequenceIndex = (sequenceIndex + 1) % frameSequence.length;
	}

	/**
	 * null restores the default sequence; the sequence starts again at index 0.
	 */
	public void setFrameSequence(int[] sequence) {
		customSequence = sequence != null;
		if (sequence == null) {
			frameSequence = defaultSequence(rawFrameCount);
		} else {
			if (sequence.length < 1)
				throw new IllegalArgumentException("empty frame sequence");
			for (int i = 0; i < sequence.length; i++)
				if (sequence[i] < 0 || sequence[i] >= rawFrameCount)
					throw new ArrayIndexOutOfBoundsException("frame " + sequence[i] + " of " + rawFrameCount);
			frameSequence = sequence.clone();
		}
		sequenceIndex = 0;
	}

	/**
	 * The point, in the untransformed frame, that setRefPixelPosition places.
	 */
	public void defineReferencePixel(int x, int y) {
		refX = x;
		refY = y;
	}

	public void setRefPixelPosition(int x, int y) {
		setPosition(x - transformedRefX(), y - refY);
	}

	public int getRefPixelX() {
		return getX() + transformedRefX();
	}

	public int getRefPixelY() {
		return getY() + refY;
	}

	private int transformedRefX() {
		return transform == TRANS_MIRROR ? frameWidth - 1 - refX : refX;
	}

	/**
	 * TRANS_NONE or TRANS_MIRROR; the reference pixel keeps its place on screen.
	 */
	public void setTransform(int transform) {
		int refPixelX = getRefPixelX(), refPixelY = getRefPixelY();
		this.transform = transform;
		setRefPixelPosition(refPixelX, refPixelY);
	}

	public void defineCollisionRectangle(int x, int y, int width, int height) {
		collX = x;
		collY = y;
		collWidth = width;
		collHeight = height;
	}

	/**
	 * Compares collision rectangles; the pixel-level test is not offered. A hidden sprite never
	 * collides.
	 */
	public boolean collidesWith(Sprite s, boolean pixelLevel) {
		if (!visible || !s.visible)
			return false;
		int left = getX() + collisionX(), top = getY() + collY;
		int otherLeft = s.getX() + s.collisionX(), otherTop = s.getY() + s.collY;
		return left < otherLeft + s.collWidth && otherLeft < left + collWidth
				&& top < otherTop + s.collHeight && otherTop < top + collHeight;
	}

	private int collisionX() {
		return transform == TRANS_MIRROR ? frameWidth - collX - collWidth : collX;
	}

	@Override
	public void paint(Canvas g) {
		if (!visible)
			return;
		int frame = frameSequence[sequenceIndex];
		int columns = image.getWidth() / frameWidth;
		int left = (frame % columns) * frameWidth;
		int top = (frame / columns) * frameHeight;
		src.set(left, top, left + frameWidth, top + frameHeight);
		dst.set(x, y, x + frameWidth, y + frameHeight);
		if (transform == TRANS_MIRROR) {
			g.save();
			g.scale(-1, 1, x + frameWidth / 2f, 0);
			g.drawBitmap(image, src, dst, null);
			g.restore();
		} else {
			g.drawBitmap(image, src, dst, null);
		}
	}
}
