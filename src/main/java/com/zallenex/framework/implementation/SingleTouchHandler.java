/*
 * onTouch queues each event under the instance lock, and getTouchEvents moves the queue into a
 * second list the caller reads, so the render loop sees each event once; isTouched and the last
 * position follow the latest event for polling.
 */
package com.zallenex.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import com.zallenex.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues one pointer's touches, scaled from view pixels to the width x height frame buffer.
 */
public class SingleTouchHandler implements TouchHandler {
	boolean isTouched;
	int touchX;
	int touchY;
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	int width;
	int height;

	public SingleTouchHandler(View view, int width, int height) {
		view.setOnTouchListener(this);
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			TouchEvent touchEvent = new TouchEvent();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = TouchEvent.TOUCH_DOWN;
				isTouched = true;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
				isTouched = true;
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchEvent.type = TouchEvent.TOUCH_UP;
				isTouched = false;
				break;
			}

			// With a view 800 wide and width 400, a touch at x 300 becomes 300 * 400 / 800 = 150;
			// the cast truncates.
			touchEvent.x = touchX = (int) (event.getX() * width / v.getWidth());
			touchEvent.y = touchY = (int) (event.getY() * height / v.getHeight());
			touchEventsBuffer.add(touchEvent);
			// Returning true consumes the gesture, so the view keeps getting its moves and
			// release.
			return true;
		}
	}

	@Override
	public boolean isTouchDown(int pointer) {
		synchronized (this) {
			// Only pointer 0 is tracked.
			return pointer == 0 && isTouched;
		}
	}

	@Override
	public int getTouchX(int pointer) {
		synchronized (this) {
			// The pointer argument is ignored; the last position stays after release.
			return touchX;
		}
	}

	@Override
	public int getTouchY(int pointer) {
		synchronized (this) {
			return touchY;
		}
	}

	/**
	 * Hands over what was queued since the last call; the list is reused by the next call.
	 */
	@Override
	public List<TouchEvent> getTouchEvents() {
		synchronized (this) {
			touchEvents.clear();
			touchEvents.addAll(touchEventsBuffer);
			touchEventsBuffer.clear();
			return touchEvents;
		}
	}
}
