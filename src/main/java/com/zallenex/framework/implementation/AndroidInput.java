/*
 * Passes touch queries to a SingleTouchHandler, which registers itself as the view's touch
 * listener and scales to width x height.
 */
package com.zallenex.framework.implementation;

import android.view.View;

import com.zallenex.framework.Input;

import java.util.List;

public class AndroidInput implements Input {
	TouchHandler touchHandler;

	public AndroidInput(View view, int width, int height) {
		touchHandler = new SingleTouchHandler(view, width, height);
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}
}
