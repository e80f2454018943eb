package com.zallenex.sampleGame;

import com.zallenex.framework.Game;
import com.zallenex.framework.Screen;

/**
 * The sample's menu: shows Assets.menu and plays Assets.click on a touch, the two assets that
 * LoadingScreen loads for it.
 */
public class MainMenuScreen extends Screen {

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void initAsset() {}

	@Override
	public void update(float deltaTime) {}

	@Override
	public void paint(float deltaTime) {
		game.getGraphics().drawImage(Assets.menu, 0, 0);
	}

	@Override
	public void pointerPressed(int x, int y) {
		Assets.click.play(0.85f);
	}

	@Override
	public void pointerDragged(int x, int y) {}

	@Override
	public void pointerReleased(int x, int y) {}

	@Override
	public void backButton() {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {}
}
