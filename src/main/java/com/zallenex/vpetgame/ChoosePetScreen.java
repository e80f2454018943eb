/*
 * Shows the pet choice screen with two pet buttons and a back button, and moves to a LoadingScreen
 * for the chosen target. A touch counts only when press and release land on the same entry.
 * pointerPressed records which entry was pressed. pointerReleased stores the release point and
 * calls getInput, which checks it against that record and then clears the flags.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;

import com.zallenex.framework.Game;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.LayerManager;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.TouchEntry;

public class ChoosePetScreen extends Screen {
	Bitmap imgBg, imgPet2, imgPet1, imgButton;
	Sprite bg;
	TouchEntry pet1, pet2, buttonBack;
	private boolean backTouched, petTouched;
	private byte petType;
	int width, height;
	protected LayerManager manager;
	private boolean isInput = false;
	int inputY, inputX;

	public ChoosePetScreen(Game game) {
		super(game);

	}

	@Override
	public void initAsset() {
		width = 400;
		height = 240;

		imgBg = Assets.getBitmap("asset/choosePet/begrun.png");
		imgPet1 = Assets.getBitmap("asset/choosePet/choose-type-siam.png");
		imgPet2 = Assets.getBitmap("asset/choosePet/choose-type-chihuahua.png");
		imgButton = Assets.getBitmap("asset/choosePet/button_back.png");
		bg = new Sprite(imgBg);
		pet1 = new TouchEntry(imgPet1);
		pet2 = new TouchEntry(imgPet2);
		buttonBack = new TouchEntry(imgButton);

		pet1.defineReferencePixel(pet1.getWidth() / 2, pet1.getHeight() / 2);
		pet2.defineReferencePixel(pet2.getWidth() / 2, pet2.getHeight() / 2);
		buttonBack.defineReferencePixel(buttonBack.getWidth() / 2,
				buttonBack.getHeight() / 2);

		bg.setPosition(0, 0);
		// With width 400 and height 240, the pets centre at (110, 105) and (290, 105), and the
		// back button at (55, 220).
		pet1.setRefPixelPosition((width / 4) * 1 + 10, (height / 2) - 15);
		pet2.setRefPixelPosition((width / 4) * 3 - 10, (height / 2) - 15);
		buttonBack.setRefPixelPosition(55, height - 20);

		manager = new LayerManager();
		manager.setViewWindow(0, 0, 400, 240);
		manager.append(pet1);
		manager.append(pet2);
		manager.append(buttonBack);

		manager.append(bg);

	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void paint(float deltaTime) {
		manager.paint(game.getGraphics().getCanvas(), 0, 0);
	}

	@Override
	public void pause() {
		Assets.loadMusic("asset/sound/intro_vpet.mid").pause();

	}

	@Override
	public void resume() {
		// Music restarts only when Assets.isPlayMusic is set; loadMusic returns the cached
		// instance that pause stopped.
		if (Assets.isPlayMusic)
			Assets.loadMusic("asset/sound/intro_vpet.mid").play();

	}

	@Override
	public void dispose() {

	}

	/**
	 * The system back key skips the press check and goes to the store if petCount is above 0,
	 * otherwise to the main menu.
	 */
	@Override
	public void backButton() {
		Memory.readRecord();
		if (Memory.petCount > 0) {
			game.setScreen(new LoadingScreen(game, ScreenID.STORE_SCREEN));
		} else {
			game.setScreen(new LoadingScreen(game, ScreenID.MAIN_MENU_SCREEN));
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		// Hits are checked pet 1, pet 2, then back, so with overlap only the first match is
		// recorded.
		if (pet1.isInside(x, y)) {

			petType = 0;

			petTouched = true;

			System.out.println("press pet 1");

		}

		else if (pet2.isInside(x, y)) {
			petType = 1;
			petTouched = true;

			System.out.println("press pet 2");
		}

		else if (buttonBack.isInside(x, y)) {

			backTouched = true;

			System.out.println("press button back");
		}

	}

	@Override
	public void pointerReleased(int x, int y) {
		inputY = y;
		inputX = x;
		isInput = true;
		getInput();
	}

	/**
	 * Example: pressing pet 1 sets petType 0, and releasing on pet 2 fails petType == 1, so the
	 * screen stays and the flags are still cleared.
	 */
	public void getInput() {
		if (isInput) {
			if (pet1.isInside(inputX, inputY)) {
				if (petType == 0 && petTouched) {
					System.out.println("release pet 1");
					game.setScreen(new LoadingScreen(game,
							ScreenID.PET_TYPE_SCREEN, (byte) 0));
				}

			} else if (pet2.isInside(inputX, inputY)) {
				if (petType == 1 && petTouched) {
					System.out.println("release pet 2");
					game.setScreen(new LoadingScreen(game,
							ScreenID.PET_TYPE_SCREEN, (byte) 1));
				}

			} else if (buttonBack.isInside(inputX, inputY)) {

				if (backTouched) {
					Memory.readRecord();
					if (Memory.petCount > 0) {
						game.setScreen(new LoadingScreen(game,
								ScreenID.STORE_SCREEN));
					} else {
						game.setScreen(new LoadingScreen(game,
								ScreenID.MAIN_MENU_SCREEN));
					}

				}

			}
			// The flags reset on every release, whatever was hit, so a later release cannot act on
			// an older press.
			backTouched = false;
			petTouched = false;
			isInput = false;
		}

	}

	@Override
	public void pointerDragged(int x, int y) {

	}

}
