/*
 * Builds every service around one shared bitmap in onCreate, then ties the current screen to the
 * activity lifecycle: on resume frames start after the screen resumes, on pause frames stop before
 * the screen pauses, and a finishing activity also disposes its screen. The getters hand the same
 * service objects to every screen.
 */
package com.zallenex.framework.implementation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zallenex.framework.Audio;
import com.zallenex.framework.FileIO;
import com.zallenex.framework.Game;
import com.zallenex.framework.Graphics;
import com.zallenex.framework.Input;
import com.zallenex.framework.Screen;

/**
 * The game's activity: a 400 x 240 frame buffer shown by an AndroidRenderView, which runs one
 * frame of the current screen each time it is drawn.
 */
public abstract class AndroidGame extends Activity implements Game {
	AndroidRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	/**
	 * Only stored and returned here, so it outlives screen changes.
	 */
	long globalTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		int frameBufferWidth = 400;
		int frameBufferHeight = 240;
		// RGB_565 has no alpha and two bytes a pixel: 400 x 240 x 2 = 192,000 bytes.
		Bitmap frameBuffer = Bitmap.createBitmap(frameBufferWidth, frameBufferHeight, Config.RGB_565);

		// The view scales this bitmap to its size while AndroidGraphics draws into it, so screens
		// draw in 400 x 240 coordinates.
		renderView = new AndroidRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// Touches on the render view are scaled to the frame-buffer size.
		input = new AndroidInput(renderView, frameBufferWidth, frameBufferHeight);
		// Called after the other services exist, so the first screen can use them.
		screen = getInitScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		renderView.pause();
		screen.pause();

		if (isFinishing())
			screen.dispose();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	/**
	 * The old screen is paused and disposed, the new one resumed and updated once before it is
	 * current.
	 */
	@Override
	public void setScreen(Screen screen) {
		// Checked before the old screen is touched, so a null leaves the current screen in place.
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");

		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		screen.update(0);
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}

	@Override
	public long getGlobalTimer() {
		return globalTimer;
	}

	@Override
	public void setGlobalTimer(long time) {
		globalTimer = time;
	}
}
