/*
 * Loads the menu image, click sound and background on the first update, then adds each frame's
 * deltaTime to timer. Once timer passes 100, it switches to the screen named by the ScreenID
 * field. paint draws the background and the running timer.
 */
package com.zallenex.sampleGame;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.zallenex.framework.Game;
import com.zallenex.framework.Graphics;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.AndroidGraphics;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.implementation.TiledLayer;

public class LoadingScreen extends Screen {

	/**
	 * The one-argument constructor keeps MUSIC_SCREEN, which leads to MainMenuScreen.
	 */
	public ScreenID screen = ScreenID.MUSIC_SCREEN;;
	public boolean isLoaded = false;	
	Sprite bg, loadingKucing;
	
	public LoadingScreen(Game game){
		super(game);
	
	}
	public LoadingScreen(Game game, ScreenID sID) {
		super(game);	
		screen = sID;
	}

	int width = 400;
	int height = 240;
	
	private TiledLayer loadingBar;
	private int loadCount =0;
	private int counter = 0;
	private boolean newScreen, fullBar;
	public float timer;


	@Override
	public void initAsset() {
	}
	
	@Override
	public void backButton() {}
	
	@Override
	public void pause() {}
	
	@Override
	public void update(float deltaTime) {
		
		// The flag is set before loading so assets load only on the first update.
		if (!isLoaded){
			isLoaded = true;
			LoadAssetLoading();
		}
		Log.i("DELTA",""+deltaTime);
		Log.i("TIMER",""+timer);
		timer += deltaTime;
		// For MENU_SCREEN and GAME_SCREEN nothing is switched, so this screen stays and the check
		// repeats every frame.
		if (timer > 100) {
			switch(screen){
			case MUSIC_SCREEN:
				game.setScreen(new MainMenuScreen(game));
				break;
			case MENU_SCREEN:
				break;
			case GAME_SCREEN:
				break;
			}	
		}		
	}
	
	public void LoadAssetLoading() {
		// The cast requires getGraphics to return the AndroidGraphics implementation.
		AndroidGraphics g = (AndroidGraphics) game.getGraphics();	
		Assets.menu = g.newImage("menu.png", Graphics.ImageFormat.RGB565);
		Assets.click = game.getAudio().createSound("click.mp3");
		Assets.background = g.newImage("unduh.jpg", Graphics.ImageFormat.RGB565);

	}
	@Override
	public void paint(float deltaTime) {
		
		Graphics g = game.getGraphics();
		g.drawImage(Assets.background, 0, 0);
		
		Paint p = new Paint();
		p.setColor(Color.RED);
		g.drawString("Test :"+timer, 20, 20, p);
	}
	
	@Override
	public void resume() {}
	
	@Override
	public void dispose() {}
	@Override
	public void pointerPressed(int x, int y) {}

	@Override
	public void pointerDragged(int x, int y) {}
	
	@Override
	public void pointerReleased(int x, int y) {}	

	
}
