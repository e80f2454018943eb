/*
 * Title menu that offers New Game, Continue and Exit, plus a yes/no panel that confirms starting
 * over when pets are already saved. initAsset reads the save record and writes defaults on a fresh
 * install. It then builds and lays out the sprites, enlarging New Game or Continue depending on
 * the saved pet count. A press records which button was hit in pointer. The release converts its
 * coordinates and calls getInput, which acts only when the release lands on that same button. Both
 * the confirmation and New Game with no pets reset the save through writePetData and then move on
 * through a LoadingScreen.
 */
package com.zallenex.vpetgame;

import com.zallenex.framework.Game;
import com.zallenex.framework.Graphics;
import com.zallenex.framework.Input;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.TouchEntry;

public class MainMenuScreen extends Screen {

	private Sprite title,panelBg,textPanel;
	private TouchEntry buttonNewGame,buttonContinue,buttonExit,buttonNo,buttonYes;
	private Sprite bg;
	private int width = 400;
	private int height = 240;
	/**
	 * Index of the pressed main button: 0 New Game, 1 Continue, 2 Exit, 3 none.
	 */
	private int pointer = 0;
	/**
	 * buttonTouched marks a press on Yes or No. isKonfirmasi is true while the panel shows, and it
	 * blocks the three main buttons. isInput marks a release that getInput has not yet handled.
	 */
	private boolean buttonTouched = false,isKonfirmasi = false,isInput=false;
	int inputX,inputY;

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();

		
	}
	/**
	 * Edges count as outside: for x = 10 and width 20, only event.x from 11 to 28 returns true,
	 * and y works the same way.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
			return true;
		else
			return false;
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		bg.paint(g.getCanvas());
		title.paint(g.getCanvas());

		buttonExit.paint(g.getCanvas());
		buttonContinue.paint(g.getCanvas());
		buttonNewGame.paint(g.getCanvas());
		// Drawn after the main buttons, so the panel, its text and Yes/No cover them when visible.
		panelBg.paint(g.getCanvas());
		textPanel.paint(g.getCanvas());
		buttonYes.paint(g.getCanvas());
		buttonNo.paint(g.getCanvas());
		


	}

	@Override
	public void pause() {
		Assets.loadMusic(LoadingScreen.SOUND_INTRO).pause();
	}

	@Override
	public void resume() {
	// Music resumes only when the music setting is on.
	if(Assets.isPlayMusic) Assets.loadMusic(LoadingScreen.SOUND_INTRO).play();

	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {
	      android.os.Process.killProcess(android.os.Process.myPid()); 

	}

	@Override
	public void initAsset() {
 Memory.readRecord();
		
		// On a fresh install the flag is cleared and the save is reset through writePetData, then
		// writeDefault and writeMatiDefault run again.
		if(Memory.freshInstall == true){
			Memory.freshInstall = false;

			writePetData();
			
			Memory.writeDefault();
			Memory.writeMatiDefault();
		}
		
		Memory.readRecordPet((byte) 1);
		System.out.println("tipe 1 = " + Memory.petType);		
		Memory.readRecordPet((byte) 2);
		System.out.println("tipe 2 = " + Memory.petType);
		Memory.readRecordPet((byte) 3);
		System.out.println("tipe 3 = " + Memory.petType);
		
		// Read again after the writes above, so petCount matches the stored record before it sets
		// the button sizes.
		Memory.readRecord();
		System.out.println("pet count = " + Memory.petCount);
		System.out.println("pet active = " + Memory.petActive);

		width = 400;
		height = 240;
		bg = new Sprite(Assets.getBitmap("asset/title/begrun-title-screen.png"));
		title = new Sprite(Assets.getBitmap("asset/title/title.png"));
		textPanel = new Sprite(Assets.getBitmap("asset/startnewgameconfirm.png"));
		panelBg = new Sprite(Assets.getBitmap("asset/floating/box-play.png"));
		buttonYes = new TouchEntry(Assets.getBitmap("asset/store/panel/yes.png"));
		buttonNo = new TouchEntry(Assets.getBitmap("asset/store/panel/no.png"));
		
		// With no saved pets, New Game gets the large image and Continue the small one; otherwise
		// the sizes swap.
		if(Memory.petCount == 0){
			System.out.println("empty");

			buttonNewGame = new TouchEntry(Assets.getBitmap("asset/title/button-new-game-besar.png"));
			buttonContinue = new TouchEntry(Assets.getBitmap("asset/title/button-continue-kecil.png"));

		}else {
			System.out.println("isii");

			buttonNewGame = new TouchEntry(Assets.getBitmap("asset/title/button-new-game-kecil.png"));
			buttonContinue = new TouchEntry(Assets.getBitmap("asset/title/button-continue-besar.png"));

		}
		buttonExit = new TouchEntry(Assets.getBitmap("asset/title/button-exit.png"));
		
		System.out.println("ts 1");

		// The title and the buttons use their top center as reference, so an x of width/2 = 200
		// centers them. The panel parts use their middle.
		title.defineReferencePixel(title.getWidth()/2 ,0);
		buttonNewGame.defineReferencePixel(buttonNewGame.getWidth()/2 ,0);
		buttonContinue.defineReferencePixel(buttonContinue.getWidth()/2 ,0);
		buttonExit.defineReferencePixel(buttonExit.getWidth()/2 ,0);
		panelBg.defineReferencePixel(panelBg.getWidth()/2, panelBg.getHeight()/2);
		textPanel.defineReferencePixel(textPanel.getWidth()/2, textPanel.getHeight()/2);
		buttonYes.defineReferencePixel(buttonYes.getWidth()/2, buttonYes.getHeight()/2);
		buttonNo.defineReferencePixel(buttonNo.getWidth()/2, buttonNo.getHeight()/2);

		System.out.println("ts 2");
		
		title.setRefPixelPosition(200, 13); 
		// Stacks the buttons from y = 132 downward, each one 8 pixels below the bottom of the one
		// before it.
		buttonNewGame.setRefPixelPosition(width/2, height/2 + 12);
		buttonContinue.setRefPixelPosition(width/2, buttonNewGame.getY() + buttonNewGame.getHeight() + 8);
		buttonExit.setRefPixelPosition(width/2, buttonContinue.getY() + buttonContinue.getHeight() + 8);

		bg.setPosition(0, 0);
		panelBg.setRefPixelPosition(width/2, height/2 - 10);
		textPanel.setRefPixelPosition(panelBg.getRefPixelX(), panelBg.getRefPixelY() );
		// Yes and No are centered a quarter of the panel width left and right of the panel center,
		// with their centers on the panel's bottom edge.
		buttonYes.setRefPixelPosition(panelBg.getRefPixelX() - panelBg.getWidth()/4, panelBg.getY() + panelBg.getHeight());
		buttonNo.setRefPixelPosition(panelBg.getRefPixelX() + panelBg.getWidth()/4, panelBg.getY() + panelBg.getHeight());
		
		setVisibilitasKonfirmasi(false);
	}

	private void setVisibilitasKonfirmasi(boolean v) {
		isKonfirmasi = v;
		panelBg.setVisible(v);
		textPanel.setVisible(v);
		buttonYes.setVisible(v);
		buttonNo.setVisible(v);
		
	}

	@Override
	public void pointerPressed(int x, int y) {
		// Rotate touch coordinates when in portrait orientation
		if((width)<(height)){
			int temp = x;
			x = y;
			y = -temp + 240;
		}
		// A press only records which button was hit (3: none). The action happens on release, and
		// only if the release lands on the same button.
		setMenu(3);
		if(buttonNewGame.isInside(x, y)){
			setMenu(0);
		}else if(buttonContinue.isInside(x, y)){			
			setMenu(1);
		}else if(buttonExit.isInside(x, y)){
			setMenu(2);
		}else if(buttonYes.isInside(x, y)){
			// Yes and No leave pointer at 3 and only set buttonTouched.
			buttonTouched  = true;
		}else if(buttonNo.isInside(x, y)){
			buttonTouched  = true;
		}

	}

	@Override
	public void pointerDragged(int x, int y) {

	}

	@Override
	public void pointerReleased(int x, int y) {
		// Same rotation as in pointerPressed, stored in the fields that getInput reads.
		if((width)<(height)){
			inputY = -x + 240;
			inputX = y;
		}else{
		inputY = y;
		inputX = x;
		}
		
		isInput = true;
		getInput();
	}
	
	public void getInput(){
		if(isInput){
			// Each main button needs the release inside it, the matching press recorded in
			// pointer, and the panel hidden.
			if(buttonNewGame.isInside(inputX, inputY)&& pointer == 0 && isKonfirmasi == false){
				System.out.println("button new game");
				if(Memory.petCount == 0){
					// With no pets there is no confirmation: it switches to pet selection and
					// resets the save.
					game.setScreen(new LoadingScreen(game,ScreenID.CHOOSE_PET_SCREEN));
					writePetData();
				}else{
					setVisibilitasKonfirmasi(true);
				}
				}else if(buttonContinue.isInside(inputX, inputY)&& pointer == 1 && isKonfirmasi == false){
					// Continue does nothing until a pet exists.
					if(Memory.petCount != 0){
					System.out.println("button Continue");
					game.setScreen(new LoadingScreen(game,ScreenID.MAIN_GAME_SCREEN));	
					}
				}else if(buttonExit.isInside(inputX, inputY)&& pointer == 2 && isKonfirmasi == false){
					System.out.println("button Exit");
					  android.os.Process.killProcess(android.os.Process.myPid()); 

				}else if(buttonYes.isInside(inputX, inputY)&& buttonTouched  == true){
					writePetData();
					game.setScreen(new LoadingScreen(game,ScreenID.CHOOSE_PET_SCREEN));

				}else if(buttonNo.isInside(inputX, inputY)&& buttonTouched  == true){
					setVisibilitasKonfirmasi(false);
				}
			// Cleared after every release, so a later release cannot reuse an old Yes/No press.
			buttonTouched  = false;
			isInput = false;


		}
	}
	/**
	 * Moves pointer by add and clamps it to 0..3: from 3 with add 1 it stays 3, and from 0 with
	 * add -1 it stays 0.
	 */
	private void updateMenu(int add) {
		int maxButton = 3;
		pointer += add;
		if (pointer < 0)
			pointer = 0;
		else if (pointer > maxButton)
			pointer = maxButton;
	}
	
	private void setMenu(int ptr) {
		pointer = ptr;
	}


	// Reset all three pet slots and the save record to their defaults
	private void writePetData(){
					Memory.petType = 10;
					Memory.writeRecordPet((byte)1);
					Memory.petType = 10;
					Memory.writeRecordPet((byte)2);
					Memory.petType = 10;
					Memory.writeRecordPet((byte)3);
					
					Memory.writeDefault();
					Memory.writeMatiDefault();
					
					Memory.petCount = 0;
					Memory.petActive = 0;
					
					// Coins are raised to at least 500: 200 becomes 500, and 800 stays 800.
					if(Memory.coin < 500){
						Memory.coin = 500;
					}
					Memory.writeRecord();
	}

	
}
