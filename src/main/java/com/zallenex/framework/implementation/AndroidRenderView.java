package com.zallenex.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import com.zallenex.framework.Input;
import com.zallenex.framework.Screen;

import java.util.List;

/**
 * Runs one frame when it is drawn and FRAME_MS have passed: the queued touches go to the current
 * screen, then update and paint; the frame buffer is then drawn scaled to the view, and
 * invalidate() asks for the next draw. The screens move and animate by a step per update, timed
 * for ten updates a second. deltaTime is in seconds.
 */
public class AndroidRenderView extends View {
	static final long FRAME_MS = 100;
	AndroidGame game;
	Bitmap framebuffer;
	Rect dstRect = new Rect();
	long startTime;
	boolean running = false;

	public AndroidRenderView(AndroidGame game, Bitmap framebuffer) {
		super(game);
		this.game = game;
		this.framebuffer = framebuffer;
	}

	public void resume() {
		running = true;
		startTime = SystemClock.uptimeMillis();
		invalidate();
	}

	public void pause() {
		running = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (running && SystemClock.uptimeMillis() - startTime >= FRAME_MS) {
			long now = SystemClock.uptimeMillis();
			float deltaTime = (now - startTime) / 1000.0f;
			startTime = now;

			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
			for (int i = 0; i < touchEvents.size(); i++) {
				Input.TouchEvent event = touchEvents.get(i);
				Screen screen = game.getCurrentScreen();
				if (event.type == Input.TouchEvent.TOUCH_DOWN)
					screen.pointerPressed(event.x, event.y);
				else if (event.type == Input.TouchEvent.TOUCH_DRAGGED)
					screen.pointerDragged(event.x, event.y);
				else
					screen.pointerReleased(event.x, event.y);
			}

			game.getCurrentScreen().update(deltaTime);
			game.getCurrentScreen().paint(deltaTime);
		}
		if (running)
			invalidate();

		dstRect.set(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(framebuffer, null, dstRect, null);
	}
}
