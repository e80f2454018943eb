/*
 * Shows the five pet variants of one species (petType 0 or 1) as a horizontal carousel with one
 * card per 400-pixel screen. Each card has a price and, if the species variant is already stored
 * in one of the two saved pet records, a check mark. Touches flow from pointerPressed, which flags
 * the pressed control, through pointerDragged, to pointerReleased, which calls getInput to act on
 * the release. A swipe or arrow calls updateMenu, which starts a slide that transIcon advances
 * once per paint call. Choosing a pet checks ownership and coins, then either opens the pet-name
 * loading screen or shows an info dialog.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.zallenex.framework.Game;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.SimpleFont;
import com.zallenex.framework.util.StoreFont;
import com.zallenex.framework.util.TouchEntry;

public class PetTypeScreen extends Screen {

	/**
	 * Release point written by pointerReleased and read by getInput for all hit tests.
	 */
	int inputX, inputY;
	/**
	 * Press point, stored only when the press lands inside the swipe area; getInput compares the
	 * release x against xStart plus or minus jarakX.
	 */
	public int xStart, yStart;
	/**
	 * tempPosTrans counts down the pixels still to slide, starting at 400 in updateMenu;
	 * distanceTrans sums the absolute speed of each frame.
	 */
	int distanceTrans, tempPosTrans;
	/**
	 * Carousel index before and after the last updateMenu; their difference (+1 or -1) sets the
	 * slide direction, and currentPointer indexes harga and is matched against petExist.
	 */
	int lastPointer, currentPointer;
	byte petSubType;
	/**
	 * Press flags: a release only acts on a control whose flag was set by the press, so pressing
	 * one control and releasing on another does nothing.
	 */
	boolean arrowTouched, backTouched, okTouched, petTouched;

	// dialog info
	boolean panelTouched, btnCloseTouced, btnCoinTouched;

	Sprite bg, coinMemory;
	/**
	 * Pet cards sit 400 pixels apart, so at rest only the card at currentPointer is on screen.
	 */
	TouchEntry pet1, pet2, pet3, pet4, pet5;
	TouchEntry arrowLeft, arrowRight, buttonOk, buttonBack;
	// dialog info
	TouchEntry panelBg, btnClose, btnCoin;
	Sprite textUangKurang, textHewanSudahAda;
	/**
	 * coin has one sprite per card; centang has one sprite per owned variant of this species,
	 * sized in init.
	 */
	Sprite[] coin, centang;

	private int width, height;
	private SimpleFont font;

	// dialog info
	private int[] RGBimageBG;

	// IMAGE
	public Bitmap imgBg, imgCoin, imgCoinMemory;
	public Bitmap imgArrowL, imgArrowR, imgButtonOk, imgButtonBack;
	public Bitmap imgPet1, imgPet2, imgPet3, imgPet4, imgPet5, imgCentang;
	public Bitmap imgPanelBg, imgBtnClose, imgTextUangKurang, imgTextHewanSudahAda, imgBtnCoin;

	// harga
	private int[] harga;

	// pet exist
	private int[] petExist;

	// state
	public final int STATE_MAIN = 0;
	public final int STATE_PET_EXIST = 1;
	public final int STATE_COIN_NOT_ENOUGHT = 2;
	public int state;

	// resources
	byte petType;

	// animasi
	public Bitmap tempImage;

	// NOTIFIKASI
	boolean isNotifikasi;

	// TRANSISI
	boolean isTrans;
	/**
	 * Slide speed starts at constSpeedTrans and grows by 4 per frame until it is 30 or more.
	 */
	int constSpeedTrans = 20;
	int SpeedTrans = constSpeedTrans;

	// GESTURE
	int jarakX = 10;
	/**
	 * A swipe must start at least 50 pixels from every edge: x 50–350, y 50–190 on the 400x240
	 * screen.
	 */
	int swipeAreaX = 50;
	int swipeAreaY = 50;
	boolean onSwipwArea = false;
	boolean isDrag = false;

	// input
	private boolean isInput = false;

	/**
	 * width and height must be set before init, since every layout position is derived from them.
	 */
	public PetTypeScreen(Game game, byte petType) {
		super(game);

		this.petType = petType;

		width = 400;
		height = 240;

		init();
	}

	/**
	 * Pet card and check-mark images depend on petType; values other than 0 or 1 load none of
	 * them.
	 */
	private void loadAsset() {

		// RESOURCES
		imgBg = Assets.getBitmap("asset/choosePet/begrun.png");
		imgCoin = Assets.getBitmap("asset/miniGame/komponen/coin.png");
		imgCoinMemory = Assets.getBitmap("asset/miniGame/komponen/coin_score.png");

		if (petType == 0) {
			imgPet1 = Assets.getBitmap("asset/choosePet/choose-type-persia.png");
			imgPet2 = Assets.getBitmap("asset/choosePet/choose-type-siam.png");
			imgPet3 = Assets.getBitmap("asset/choosePet/choose-type-ragdoll.png");
			imgPet4 = Assets.getBitmap("asset/choosePet/choose-type-scottish-fold.png");
			imgPet5 = Assets.getBitmap("asset/choosePet/choose-type-turkish-angora.png");
			imgCentang = Assets.getBitmap("asset/store/panel/c7.png");

		} else if (petType == 1) {
			imgPet1 = Assets.getBitmap("asset/choosePet/choose-type-shiba-inu.png");
			imgPet2 = Assets.getBitmap("asset/choosePet/choose-type-chihuahua.png");
			imgPet3 = Assets.getBitmap("asset/choosePet/choose-type-papilon.png");
			imgPet4 = Assets.getBitmap("asset/choosePet/choose-type-pug.png");
			imgPet5 = Assets.getBitmap("asset/choosePet/choose-type-malamute.png");
			imgCentang = Assets.getBitmap("asset/store/panel/c6.png");
		}

		imgButtonBack = Assets.getBitmap("asset/choosePet/button_back.png");
		imgButtonOk = Assets.getBitmap("asset/choosePet/button_ok.png");

		imgArrowL = Assets.getBitmap("asset/choosePet/button_kiri.png");
		imgArrowR = Assets.getBitmap("asset/choosePet/button_kanan.png");

		// dialog info
		imgBtnCoin = Assets.getBitmap("asset/store/panel/btn_coin.png");
		imgTextUangKurang = Assets.getBitmap("asset/store/panel/have_no_coin.png");
		imgTextHewanSudahAda = Assets.getBitmap("asset/store/panel/gakbisabeliyangsama.png");
		imgPanelBg = Assets.getBitmap("asset/floating/box-play.png");
		imgBtnClose = Assets.getBitmap("asset/store/panel/btn_close.png");

	}

	public void init() {

		// LOAD MEMORY
		Memory.readRecord();
		System.out.println("Stringg = @" + Memory.petName + "@");

		// Prices per carousel index, one table per species.
		harga = new int[5];

		if (petType == 0) {
			// KUCING
			harga[0] = 400;
			harga[1] = 1500;
			harga[2] = 1700;
			harga[3] = 2000;
			harga[4] = 2500;

		} else if (petType == 1) {
			// ANJING
			harga[0] = 400;
			harga[1] = 1500;
			harga[2] = 1800;
			harga[3] = 2000;
			harga[4] = 2400;

		}

		int i;
		loadAsset();

		// font
		font = StoreFont.getFonts();

		// dialog info
		RGBimageBG = new int[96000];
		for (i = 0; i < RGBimageBG.length; i++) {
			RGBimageBG[i] = 0x88000000;
		}

		bg = new Sprite(imgBg);

		// coin
		coin = new Sprite[5];
		for (i = 0; i <= coin.length - 1; i++) {
			coin[i] = new Sprite(imgCoin);
		}

		// First pass over saved slots 1 and 2 only counts owned pets per species: type 4 or less
		// counts as the first species, 5 to 9 as the second.
		int jumlahCentangKucing = 0, jumlahCentangAnjing = 0;
		for (i = 1; i <= 2; i++) {
			Memory.readRecordPet((byte) i);
			if (Memory.petType <= 4) {
				jumlahCentangKucing++;
			} else {
				if (Memory.petType > 4 && Memory.petType < 10) {
					jumlahCentangAnjing++;
				}
			}
		}

		System.out.println("jumlah centang anjing = " + jumlahCentangAnjing);
		System.out.println("jumlah centang kucing = " + jumlahCentangKucing);

		// Arrays are sized to the exact count so the second pass fills petExist without gaps; a
		// petType other than 0 or 1 leaves them unset.
		if (petType == 0) {
			petExist = new int[jumlahCentangKucing];
			centang = new Sprite[jumlahCentangKucing];
		} else if (petType == 1) {
			petExist = new int[jumlahCentangAnjing];
			centang = new Sprite[jumlahCentangAnjing];
		}

		System.out.println("petExist = " + petExist.length);
		System.out.println("centang = " + centang.length);

		// ASSIGN PET EXIST
		int petExistCounter = 0;
		for (i = 1; i <= 2; i++) {
			Memory.readRecordPet((byte) i);
			System.out.println(Memory.petType);
			if (petType == 0) {
				// KUCING
				if (Memory.petType <= 4) {
					System.out.println("kuciiinng");
					petExist[petExistCounter] = Memory.petType;
					petExistCounter++;
				}
			} else if (petType == 1) {
				// ANJING
				if (Memory.petType > 4 && Memory.petType < 10) {
					System.out.println("anjiiing");
					petExist[petExistCounter] = Memory.petType - 5;
					petExistCounter++;
				}
			}
		}

		System.out.println("pet exist = " + petExist.length);

		for (i = 0; i <= centang.length - 1; i++) {
			centang[i] = new Sprite(imgCentang);
			System.out.println("jumlah centang = " + centang.length);
		}

		// PET
		pet1 = new TouchEntry(imgPet1);
		pet2 = new TouchEntry(imgPet2);
		pet3 = new TouchEntry(imgPet3);
		pet4 = new TouchEntry(imgPet4);
		pet5 = new TouchEntry(imgPet5);

		// ARROW BUTTON
		arrowLeft = new TouchEntry(imgArrowL);
		arrowRight = new TouchEntry(imgArrowR);

		// BOTTON
		buttonBack = new TouchEntry(imgButtonBack);
		buttonOk = new TouchEntry(imgButtonOk);

		// hasil koin
		coinMemory = new Sprite(imgCoinMemory);

		// dialog info
		panelBg = new TouchEntry(imgPanelBg);
		btnClose = new TouchEntry(imgBtnClose);
		textUangKurang = new Sprite(imgTextUangKurang);
		btnCoin = new TouchEntry(imgBtnCoin);
		textHewanSudahAda = new Sprite(imgTextHewanSudahAda);

		// REF PIXEL
		// pet
		pet1.defineReferencePixel(pet1.getWidth() / 2, pet1.getHeight() / 2);
		pet2.defineReferencePixel(pet2.getWidth() / 2, pet2.getHeight() / 2);
		pet3.defineReferencePixel(pet3.getWidth() / 2, pet3.getHeight() / 2);
		pet4.defineReferencePixel(pet4.getWidth() / 2, pet4.getHeight() / 2);
		pet5.defineReferencePixel(pet5.getWidth() / 2, pet5.getHeight() / 2);

		// coin
		for (i = 0; i <= coin.length - 1; i++) {
			coin[i].defineReferencePixel(coin[i].getWidth() / 2, coin[i].getHeight() / 2);
		}

		// centang
		for (i = 0; i <= centang.length - 1; i++) {
			centang[i].defineReferencePixel(centang[i].getWidth() / 2, centang[i].getHeight() / 2);
		}

		// coin memory
		coinMemory.defineReferencePixel(coinMemory.getWidth() / 2, coinMemory.getHeight() / 2);

		// button
		arrowLeft.defineReferencePixel(0, arrowRight.getHeight() / 2);
		arrowRight.defineReferencePixel(arrowRight.getWidth(), arrowRight.getHeight() / 2);

		buttonBack.defineReferencePixel(buttonBack.getWidth() / 2, buttonBack.getHeight() / 2);
		buttonOk.defineReferencePixel(buttonOk.getWidth() / 2, buttonOk.getHeight() / 2);

		// dialog info
		panelBg.defineReferencePixel(panelBg.getWidth() / 2, panelBg.getHeight() / 2);
		btnClose.defineReferencePixel(btnClose.getWidth() / 2, btnClose.getHeight() / 2);
		// btnCoin is anchored at its top center, so it is placed by its top edge.
		btnCoin.defineReferencePixel(btnCoin.getWidth() / 2, 0);
		textUangKurang.defineReferencePixel(textUangKurang.getWidth() / 2, textUangKurang.getHeight() / 2);
		textHewanSudahAda.defineReferencePixel(textHewanSudahAda.getWidth() / 2, textHewanSudahAda.getHeight() / 2);

		// SET REF PIXEL POS
		// pet
		pet1.setRefPixelPosition(width / 2 + 2, height / 2);
		pet2.setRefPixelPosition(width / 2 + 2 + width, height / 2);
		pet3.setRefPixelPosition(width / 2 + 2 + width * 2, height / 2);
		pet4.setRefPixelPosition(width / 2 + 2 + width * 3, height / 2);
		pet5.setRefPixelPosition(width / 2 + 2 + width * 4, height / 2);

		// centang
		int indexCentang = 0, xRef = 30, yRef = 40;

		for (i = 0; i <= petExist.length - 1; i++) {
			switch (petExist[i]) {
			case 0:
				centang[indexCentang].setRefPixelPosition(pet1.getX() + pet1.getWidth() - xRef, pet1.getY() + pet1.getHeight() - yRef);
				break;
			case 1:
				centang[indexCentang].setRefPixelPosition(pet2.getX() + pet2.getWidth() - xRef, pet2.getY() + pet2.getHeight() - yRef);
				break;
			case 2:
				centang[indexCentang].setRefPixelPosition(pet3.getX() + pet3.getWidth() - xRef, pet3.getY() + pet3.getHeight() - yRef);
				break;
			case 3:
				centang[indexCentang].setRefPixelPosition(pet4.getX() + pet4.getWidth() - xRef, pet4.getY() + pet4.getHeight() - yRef);
				break;
			case 4:
				centang[indexCentang].setRefPixelPosition(pet5.getX() + pet5.getWidth() - xRef, pet5.getY() + pet5.getHeight() - yRef);
				break;
			}
			System.out.println("nininininin");
			indexCentang++;
		}

		// koin
		xRef = 15;
		yRef = 21;
		coin[0].setRefPixelPosition(pet1.getX() + xRef, pet1.getY() + pet1.getHeight() - yRef);
		coin[1].setRefPixelPosition(pet2.getX() + xRef, pet2.getY() + pet2.getHeight() - yRef);
		coin[2].setRefPixelPosition(pet3.getX() + xRef, pet3.getY() + pet3.getHeight() - yRef);
		coin[3].setRefPixelPosition(pet4.getX() + xRef, pet4.getY() + pet4.getHeight() - yRef);
		coin[4].setRefPixelPosition(pet5.getX() + xRef, pet5.getY() + pet5.getHeight() - yRef);

		// koin memory
		coinMemory.setRefPixelPosition(width - 60, 10);

		// button
		arrowLeft.setRefPixelPosition(0, height / 2);
		arrowRight.setRefPixelPosition(width, height / 2);

		buttonBack.setRefPixelPosition(55, height - 20);
		buttonOk.setRefPixelPosition(width - 55, height - 20);

		// dialog info
		panelBg.setRefPixelPosition(width / 2, height / 2);
		btnClose.setRefPixelPosition(panelBg.getX(), panelBg.getY());
		textUangKurang.setRefPixelPosition(width / 2 - 20, height / 2);
		// The coin button sits 5 pixels right of the not-enough-coins text, top-aligned with it.
		btnCoin.setRefPixelPosition(textUangKurang.getX() + textUangKurang.getWidth() + 5, textUangKurang.getY());
		textHewanSudahAda.setRefPixelPosition(width / 2, height / 2);

		// CONDITION
		arrowLeft.setVisible(false);

		// dialog info
		panelBg.setVisible(false);
		btnClose.setVisible(false);
		btnCoin.setVisible(false);
		textUangKurang.setVisible(false);
		textHewanSudahAda.setVisible(false);
		isNotifikasi = false;

	}

	/**
	 * Stores the state id; only STATE_MAIN has a case, and it does nothing.
	 */
	public void goToState(int id) {
		state = id;

		switch (state) {
		case STATE_MAIN:
			break;

		}
	}

	@Override
	public void initAsset() {

	}

	@Override
	public void update(float deltaTime) {
	}

	/**
	 * Draws back to front: background, coin total, buttons, cards, prices, then the film and
	 * dialog on top; transIcon runs last, so its movement shows on the next frame.
	 */
	@Override
	public void paint(float deltaTime) {

		// PAINT
		// bg
		bg.paint(game.getGraphics().getCanvas());

		// coin memory
		coinMemory.paint(game.getGraphics().getCanvas());
		font.drawString(game.getGraphics().getCanvas(), "" + Memory.coin, coinMemory.getX() + coinMemory.getWidth() + 2, coinMemory.getY());

		// button
		buttonOk.paint(game.getGraphics().getCanvas());
		buttonBack.paint(game.getGraphics().getCanvas());

		// ARROW
		arrowRight.paint(game.getGraphics().getCanvas());
		arrowLeft.paint(game.getGraphics().getCanvas());

		// PET
		pet1.paint(game.getGraphics().getCanvas());
		pet2.paint(game.getGraphics().getCanvas());
		pet3.paint(game.getGraphics().getCanvas());
		pet4.paint(game.getGraphics().getCanvas());
		pet5.paint(game.getGraphics().getCanvas());

		int i;
		// koin
		for (i = 0; i <= coin.length - 1; i++) {
			coin[i].paint(game.getGraphics().getCanvas());
		}

		// centang
		for (i = 0; i <= centang.length - 1; i++) {
			centang[i].paint(game.getGraphics().getCanvas());
		}

		// fonts harga
		for (i = 0; i <= coin.length - 1; i++) {
			// Each price is drawn 15 pixels right of its coin's left edge and 1 pixel above its
			// top.
			font.drawString(game.getGraphics().getCanvas(), "" + harga[i], coin[i].getX() + 15, coin[i].getY() - 1);
		}

		// draw backbround film in transparant
		if (isNotifikasi) {
			// Draws the pixel array with stride 400 at the origin, 400x240 with alpha, covering
			// the whole screen.
			game.getGraphics().getCanvas().drawBitmap(RGBimageBG, 0, 400, 0, 0, 400, 240, true, new Paint());
		}

		// dialog info
		panelBg.paint(game.getGraphics().getCanvas());
		btnClose.paint(game.getGraphics().getCanvas());
		textUangKurang.paint(game.getGraphics().getCanvas());
		textHewanSudahAda.paint(game.getGraphics().getCanvas());
		btnCoin.paint(game.getGraphics().getCanvas());

		// TRASNISI
		transIcon();

	}

	/**
	 * Moves all cards, coins and marks by the current speed opposite to the index change, so
	 * moving forward slides content left. With speed starting at 20, frames move 24, 28, 32,
	 * 32..., leaving tempPosTrans at 376, 348, 316 ... 28, then -4 on frame 13; the final step
	 * moves back 4, for a total of exactly 400.
	 */
	private void transIcon() {
		if (isTrans) {
			distanceTrans += Math.abs(SpeedTrans);
			// Speed is raised before the move, so the first frame moves 24, not 20.
			SpeedTrans += (SpeedTrans < 30 ? 4 : 0);

			pet1.move(-SpeedTrans * (currentPointer - lastPointer), 0);
			pet2.move(-SpeedTrans * (currentPointer - lastPointer), 0);
			pet3.move(-SpeedTrans * (currentPointer - lastPointer), 0);
			pet4.move(-SpeedTrans * (currentPointer - lastPointer), 0);
			pet5.move(-SpeedTrans * (currentPointer - lastPointer), 0);

			int i;
			// koin
			for (i = 0; i <= coin.length - 1; i++) {
				coin[i].move(-SpeedTrans * (currentPointer - lastPointer), 0);
			}

			// centang
			for (i = 0; i <= centang.length - 1; i++) {
				centang[i].move(-SpeedTrans * (currentPointer - lastPointer), 0);
			}

			tempPosTrans -= SpeedTrans;
			// tempPosTrans is now zero or negative; moving by its negation times the direction
			// undoes the overshoot so cards land exactly on screen positions.
			if (tempPosTrans <= 0) {

				isTrans = false;

				pet1.move(-tempPosTrans * (currentPointer - lastPointer), 0);
				pet2.move(-tempPosTrans * (currentPointer - lastPointer), 0);
				pet3.move(-tempPosTrans * (currentPointer - lastPointer), 0);
				pet4.move(-tempPosTrans * (currentPointer - lastPointer), 0);
				pet5.move(-tempPosTrans * (currentPointer - lastPointer), 0);

				// koin
				for (i = 0; i <= coin.length - 1; i++) {
					coin[i].move(-tempPosTrans * (currentPointer - lastPointer), 0);
				}

				// centang
				for (i = 0; i <= centang.length - 1; i++) {
					centang[i].move(-tempPosTrans * (currentPointer - lastPointer), 0);
				}

			}

		}
	}

	/**
	 * Records the swipe start only inside the inner area, then flags at most one control in the
	 * if-chain order. While the dialog is open, the close button wins over the panel it overlaps.
	 */
	@Override
	public void pointerPressed(int touchX, int touchY) {

		// SWIPE AREA
		if (touchX >= swipeAreaX && touchX <= width - swipeAreaX && touchY >= swipeAreaY && touchY <= height - swipeAreaY) {
			onSwipwArea = true;
			xStart = touchX;
			yStart = touchY;
			System.out.println("pointer dalam swipe area");
		}

		// CONDITION
		if (isNotifikasi) {

			if (btnClose.isInside(touchX, touchY)) {
				btnCloseTouced = true;
			} else if (panelBg.isInside(touchX, touchY)) {
				panelTouched = true;
			} else if (btnCoin.isInside(touchX, touchY)) {
				btnCoinTouched = true;
			}

		} else {

			if (arrowLeft.isInside(touchX, touchY)) {
				arrowTouched = true;
			} else if (arrowRight.isInside(touchX, touchY)) {
				arrowTouched = true;
			}

			else if (pet1.isInside(touchX, touchY)) {
				petTouched = true;
			} else if (pet2.isInside(touchX, touchY)) {
				petTouched = true;
			} else if (pet3.isInside(touchX, touchY)) {
				petTouched = true;
			} else if (pet4.isInside(touchX, touchY)) {
				petTouched = true;
			} else if (pet5.isInside(touchX, touchY)) {
				petTouched = true;
			}

			else if (buttonBack.isInside(touchX, touchY)) {
				backTouched = true;
			} else if (buttonOk.isInside(touchX, touchY)) {
				okTouched = true;
			}

		}

	}

	@Override
	public void pointerReleased(int touchX, int touchY) {
		inputY = touchY;
		inputX = touchX;
		isInput = true;
		getInput();
	}

	@Override
	public void pointerDragged(int touchX, int touchY) {
		// Only notes that a drag happened; the direction is judged from the release point in
		// getInput.
		isDrag = true;
	}

	/**
	 * Acts once per release, then clears every press flag and gesture flag. The swipe test runs
	 * before the dialog check, so it applies whether or not the dialog is open.
	 */
	public void getInput() {

		if (isInput) {

			if (onSwipwArea && isDrag) {
				// Releasing more than 10 pixels left of the start goes to the next card; for
				// example, start 200 and release 185 calls updateMenu(1).
				if (inputX < xStart - jarakX) {
					updateMenu(1);
				} else if (inputX > xStart + jarakX) {
					updateMenu(-1);
				}
			}

			// CONDITION
			if (isNotifikasi) {

				if (btnCoin.isInside(inputX, inputY) && btnCoinTouched) {
					// coin button keeps the dialog open
				}

				else if (btnClose.isInside(inputX, inputY) & btnCloseTouced) {
					isNotifikasi = false;

					// dialog info
					panelBg.setVisible(false);
					btnClose.setVisible(false);
					btnCoin.setVisible(false);

					textUangKurang.setVisible(false);

					textHewanSudahAda.setVisible(false);

				} else if (panelBg.isInside(inputX, inputY)) {
					if (panelTouched) {

						if (!btnCoin.isVisible()) {

							isNotifikasi = false;

							// dialog info
							panelBg.setVisible(false);
							btnClose.setVisible(false);
							btnCoin.setVisible(false);

							textUangKurang.setVisible(false);

							textHewanSudahAda.setVisible(false);
						}

					}
				}

			} else {

				if (arrowLeft.isInside(inputX, inputY)) {
					if (arrowTouched) {
						updateMenu(-1);

						System.out.println("left");
					}
				}

				else if (arrowRight.isInside(inputX, inputY)) {
					if (arrowTouched) {
						updateMenu(1);

						System.out.println("right");
					}
				}

				else if ((pet1.isInside(inputX, inputY) || pet2.isInside(inputX, inputY) || pet3.isInside(inputX, inputY) || pet4.isInside(inputX, inputY)
						|| pet5.isInside(inputX, inputY)) && petTouched) {
					System.out.println("kekek");

					if (!isTrans) {

						// Linear scan of owned indices: an owned variant opens the already-owned
						// dialog without a coin button; otherwise coins decide between loading the
						// name screen and the not-enough-coins dialog.
						if (petExist.length > 0) {

							boolean isExist = false;
							for (int i = 0; i <= petExist.length - 1; i++) {
								if (currentPointer == petExist[i]) {
									isExist = true;
								}
							}

							if (!isExist) {
								// cek uang kurang
								if (Memory.coin >= harga[currentPointer]) {

									System.out.println("cucu");

									// KUCING = 0 - 4, ANJING = 5 - 9
									petSubType = (byte) (petType * 5 + currentPointer);
									System.out.println("pet subtype = " + petSubType);
									game.setScreen(new LoadingScreen(game, ScreenID.PET_NAME_SCREEN, petSubType));
								}

								else {
									isNotifikasi = true;

									// dialog info
									panelBg.setVisible(true);
									btnClose.setVisible(true);
									btnCoin.setVisible(true);

									textUangKurang.setVisible(true);
								}
							}

							else {
								isNotifikasi = true;

								// dialog info
								panelBg.setVisible(true);
								btnClose.setVisible(true);

								textHewanSudahAda.setVisible(true);

								System.out.println("hewan sudah ada");
							}

						} else {
							// cek uang kurang
							if (Memory.coin >= harga[currentPointer]) {
								System.out.println("cucu");
								// KUCING = 0 - 4, ANJING = 5 - 9
								petSubType = (byte) (petType * 5 + currentPointer);
								System.out.println("pet subtype = " + petSubType);
								game.setScreen(new LoadingScreen(game, ScreenID.PET_NAME_SCREEN, petSubType));
							}

							else {
								isNotifikasi = true;

								// dialog info
								panelBg.setVisible(true);
								btnClose.setVisible(true);
								btnCoin.setVisible(true);
								textUangKurang.setVisible(true);
							}
						}

					}
				}

				else if (buttonBack.isInside(inputX, inputY)) {
					if (backTouched) {

						// Leaving is blocked while a slide runs, so the screen never switches
						// mid-animation.
						if (!isTrans)
							game.setScreen(new LoadingScreen(game, ScreenID.CHOOSE_PET_SCREEN));
					}
				}

				else if (buttonOk.isInside(inputX, inputY)) {
					// The OK button repeats the same ownership and coin checks as tapping the
					// card.
					if (okTouched) {

						if (!isTrans) {

							if (petExist.length > 0) {

								boolean isExist = false;
								for (int i = 0; i <= petExist.length - 1; i++) {
									if (currentPointer == petExist[i]) {
										isExist = true;
									}
								}

								if (!isExist) {
									// cek uang kurang
									if (Memory.coin >= harga[currentPointer]) {
										System.out.println("cucu");
										// KUCING = 0 - 4, ANJING = 5 - 9
										petSubType = (byte) (petType * 5 + currentPointer);
										System.out.println("pet subtype = " + petSubType);
										game.setScreen(new LoadingScreen(game, ScreenID.PET_NAME_SCREEN, petSubType));
									}

									else {
										isNotifikasi = true;

										// dialog info
										panelBg.setVisible(true);
										btnClose.setVisible(true);
										btnCoin.setVisible(true);

										textUangKurang.setVisible(true);
									}
								}

								else {
									isNotifikasi = true;

									// dialog info
									panelBg.setVisible(true);
									btnClose.setVisible(true);

									textHewanSudahAda.setVisible(true);

									System.out.println("hewan sudah ada");
								}

							} else {
								// cek uang kurang
								if (Memory.coin >= harga[currentPointer]) {
									System.out.println("cucu");
									// KUCING = 0 - 4, ANJING = 5 - 9
									petSubType = (byte) (petType * 5 + currentPointer);
									System.out.println("pet subtype = " + petSubType);
									game.setScreen(new LoadingScreen(game, ScreenID.PET_NAME_SCREEN, petSubType));
								}

								else {
									isNotifikasi = true;

									// dialog info
									panelBg.setVisible(true);
									btnClose.setVisible(true);
									btnCoin.setVisible(true);
									textUangKurang.setVisible(true);
								}
							}

						}
					}
				}

			}

			// RESET CONDITION
			arrowTouched = false;
			backTouched = false;
			okTouched = false;
			petTouched = false;

			// dialog info
			panelTouched = false;
			btnCloseTouced = false;
			btnCoinTouched = false;

			// GESTURE
			onSwipwArea = false;
			isDrag = false;
			isInput = false;

		}

	}

	/**
	 * Ignored during a slide. The index is clamped to 0–4; at an edge the change is 0, so no slide
	 * starts, for example 4 + 1 = 5 is clamped to 4. Arrow visibility always follows the new
	 * index.
	 */
	private void updateMenu(int set) {
		if (!isTrans) {

			// ANIMASI
			lastPointer = currentPointer;
			currentPointer += set;
			currentPointer = currentPointer > 4 ? 4 : currentPointer < 0 ? 0 : currentPointer;
			arrowLeft.setVisible(currentPointer != 0);
			arrowRight.setVisible(currentPointer != 4);

			// 400 is both the screen width and the card spacing, so one slide moves exactly one
			// card.
			tempPosTrans = 400;
			distanceTrans = 0;

			SpeedTrans = constSpeedTrans;
			isTrans = currentPointer - lastPointer == 0 ? false : true;
		}
	}
	
	/**
	 * Pauses the intro music looked up by its asset path.
	 */
	@Override
	public void pause() {
		Assets.loadMusic("asset/sound/intro_vpet.mid").pause();
	}

	@Override
	public void resume() {
		// Music resumes only when the global music setting is on.
		if (Assets.isPlayMusic) {
			Assets.loadMusic("asset/sound/intro_vpet.mid").play();
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {
		
		
	}

}
