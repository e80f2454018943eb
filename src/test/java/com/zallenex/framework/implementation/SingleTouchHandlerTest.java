/*
 * Lays out an 800 x 480 view and attaches a handler with a 400 x 240 frame buffer. It then
 * dispatches down, move and up touches, checks that their types come through and their coordinates
 * are halved, and checks that the events are returned only once.
 */
package com.zallenex.framework.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.zallenex.framework.Input.TouchEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleTouchHandlerTest {
	@Test
	public void touchesAreScaledToTheFrameBufferAndHandedOverOnce() {
		View view = new View(RuntimeEnvironment.getApplication());
		view.layout(0, 0, 800, 480);
		SingleTouchHandler handler = new SingleTouchHandler(view, 400, 240);
		// (400, 120) times 0.5 gives (200, 60).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 120, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 600, 240, 0));
		// (799, 479) times 0.5 is (399.5, 239.5); the asserted (399, 239) shows the fraction is
		// dropped.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 799, 479, 0));

		List<TouchEvent> events = handler.getTouchEvents();
		assertEquals(3, events.size());
		assertEquals(TouchEvent.TOUCH_DOWN, events.get(0).type);
		assertEquals(200, events.get(0).x);
		assertEquals(60, events.get(0).y);
		assertEquals(TouchEvent.TOUCH_DRAGGED, events.get(1).type);
		assertEquals(300, events.get(1).x);
		assertEquals(TouchEvent.TOUCH_UP, events.get(2).type);
		assertEquals(399, events.get(2).x);
		assertEquals(239, events.get(2).y);
		// A second call returns nothing, because the first call handed the events over.
		assertTrue(handler.getTouchEvents().isEmpty());
	}
}
