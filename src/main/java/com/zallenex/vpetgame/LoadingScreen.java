/*
 * Shows a transition screen that animates a loading bar and a cat while it preloads the images and
 * music for one target screen, then hands control to that screen. The first update builds the
 * loading graphics and stops all three music tracks. Every update then advances the bar animation
 * and the timer. The target comes from a ScreenID given at construction, with an optional pet
 * subtype passed on to the pet screens. Paint uses the bar and cat built in the first update, so
 * update must run once before paint.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zallenex.framework.Game;
import com.zallenex.framework.Graphics;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.implementation.TiledLayer;

public class LoadingScreen extends Screen {
    /**
     * Target screen; stays the main menu when the one-argument constructor is used.
     */
    public ScreenID screen = ScreenID.MAIN_MENU_SCREEN;
    public boolean isLoaded = false;
    /**
     * Size of the offscreen bitmap that the bar and cat are drawn onto; height also places both of
     * them at y = 190.
     */
    int width = 400;
    int height = 240;
    
	private TiledLayer loadingBar;
	private int loadCount = 0;
	private int counter = 0;
	/**
	 * fullBar turns true once all eight bar cells are filled; assetLoaded selects the faster fill
	 * rate in updateLoadingBar.
	 */
	private boolean fullBar, assetLoaded, newScreen;



	public float timer;
	/**
	 * Passed on to PetTypeScreen and PetNameScreen; the first two constructors leave it at 0.
	 */
	private byte petType; 
	private int testmemo,timerUpdate;
	
	Sprite bg,loadingKucing;
	
	public static final String SOUND_INTRO = "asset/sound/intro_vpet.mid";
	public static final String SOUND_RUN = "asset/sound/vpetrunrev.mid";
	public static final String SOUND_GAME = "asset/sound/VPET2-in_game.mid";

	public LoadingScreen(Game game) {
		super(game);
		screen = ScreenID.MAIN_MENU_SCREEN;
	}
	public LoadingScreen(Game game,ScreenID sID) {
		super(game);
		screen = sID;
	}


	
	public LoadingScreen(Game game,ScreenID sID,byte petSubType) {
		super(game);
		screen = sID;
		petType = petSubType;
	}

	
	@Override
	public void update(float deltaTime) {
		// Runs once per instance, so the loading graphics exist and earlier music is stopped
		// before any target music starts.
		if(isLoaded == false){
			isLoaded = true;
			LoadAssetLoading();
			Assets.loadMusic(SOUND_GAME).stop();
			Assets.loadMusic(SOUND_INTRO).stop();
			Assets.loadMusic(SOUND_RUN).stop();

		}
		
		updateLoadingBar();
		
		timer += deltaTime;
		// timerUpdate is an int, so the compound assignment truncates the sum on each frame.
		timerUpdate += deltaTime;

		// Each case repeats its loads and its music start on every update until timer passes 2,
		// then sets the next screen.
		if(timer < 300){
			switch (screen) {
			case MAIN_MENU_SCREEN:
				Assets.loadMusic(SOUND_INTRO).setLooping(true);
				if(Assets.isPlayMusic == true)Assets.loadMusic(SOUND_INTRO).play();
				Assets.loadImage("asset/title/begrun-title-screen.png");
				Assets.loadImage("asset/title/title.png");
				Assets.loadImage("asset/title/button-continue-besar.png");
				Assets.loadImage("asset/title/button-continue-kecil.png");
				Assets.loadImage("asset/title/button-exit.png");
				Assets.loadImage("asset/title/button-new-game-besar.png");
				Assets.loadImage("asset/title/button-new-game-kecil.png");
				Assets.loadImage("asset/startnewgameconfirm.png");
				Assets.loadImage("asset/floating/box-play.png");
				Assets.loadImage("asset/store/panel/yes.png");
				Assets.loadImage("asset/store/panel/no.png");
				
				if(timer > 2){
					game.setScreen(new MainMenuScreen(game));
				}
				break;
			case CHOOSE_PET_SCREEN:
				Assets.loadMusic(SOUND_INTRO).setLooping(true);
				if(Assets.isPlayMusic == true)Assets.loadMusic(SOUND_INTRO).play();
				Assets.loadImage("asset/choosePet/begrun.png");
				Assets.loadImage("asset/choosePet/choose-type-siam.png");
				Assets.loadImage("asset/choosePet/choose-type-chihuahua.png");
				Assets.loadImage("asset/choosePet/button_back.png");

				if(timer > 2){
					game.setScreen(new ChoosePetScreen(game));}
				break;
			case PET_TYPE_SCREEN:
				Assets.loadMusic(SOUND_INTRO).setLooping(true);
				if(Assets.isPlayMusic)Assets.loadMusic(SOUND_INTRO).play();

				// Only subtypes 0 and 1 lead on; any other petType keeps this screen running.
				if(timer > 2){
				if(petType == 0)game.setScreen(new PetTypeScreen(game,(byte) 0));
				else if(petType == 1)game.setScreen(new PetTypeScreen(game,(byte) 1));}
				break;
			case PET_NAME_SCREEN:
				Assets.loadMusic(SOUND_INTRO).setLooping(true);
				if(Assets.isPlayMusic == true)Assets.loadMusic(SOUND_INTRO).play();

				if(timer > 2)game.setScreen(new PetNameScreen(game,petType));
				break;			
				
			case MAIN_GAME_SCREEN:
				Assets.loadMusic(SOUND_GAME).setLooping(true);
				if(Assets.isPlayMusic == true)Assets.loadMusic(SOUND_GAME).play();
				if(timer > 2){
					System.out.println("pindah ke main game screen");
					 // The ad call is made only on the path to the main game screen, just before
					 // the switch.
					 VPetGame.instance.callingAds();

				game.setScreen(new MainGameScreen(game));}
				
				break;
			case STORE_SCREEN:
				Assets.loadMusic(SOUND_GAME).setLooping(true);
				if(Assets.isPlayMusic == true)Assets.loadMusic(SOUND_GAME).play();
					if(timer > 2){
					game.setScreen(new Store(game));}
				break;
			case MINI_GAME_SCREEN:
				// Unlike the other cases, the run music starts only at the moment of the switch,
				// and this case falls through to default.
				if(timer > 2){
				game.setScreen(new MiniGame(game));
				Assets.loadMusic(SOUND_RUN).setLooping(true);
				if(Assets.isPlayMusic)Assets.loadMusic(SOUND_RUN).play();


				}
			default:
				break;
			}
		}
		
	}
	

	public void LoadAssetLoading() {
		  fullBar = false;
		Graphics g = game.getGraphics();
		Assets.imgLoadingKucing = g.newImage("asset/loading_kucing.png",Graphics.ImageFormat.ARGB4444);

		Assets.imgLoadingBar = g.newImage("asset/loading-bar.png", Graphics.ImageFormat.ARGB4444);

		Paint p= new Paint();
		p.setColor(Color.BLACK);
		Assets.click = game.getAudio().createSound("click.mp3");
		Assets.background =  g.newImage("unduh.jpg",Graphics.ImageFormat.RGB565);
		Assets.menu =  g.newImage("menu.png",Graphics.ImageFormat.RGB565);

		// Eight cells in one row. The bar image holds three tiles side by side, so each tile is a
		// third of its width: left end (1), middle (2) and right end (3).
		loadingBar = new TiledLayer(8,1,Assets.imgLoadingBar.getBitmap(),Assets.imgLoadingBar.getWidth()/3,Assets.imgLoadingBar.getHeight());
		
		loadingBar.setPosition(100, height-50);
		
		// The cat image is a strip of five equal frames.
		loadingKucing = new Sprite(Assets.imgLoadingKucing.getBitmap(),Assets.imgLoadingKucing.getWidth()/5,Assets.imgLoadingKucing.getHeight());
		loadingKucing.setPosition(50, height-50);
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		// A red fill covers the whole screen before the debug text and the bar are drawn.
		g.drawRect(0,0,g.getWidth(),g.getHeight(),Color.RED);
		
		Paint p= new Paint();
		p.setColor(Color.BLACK);
		g.drawString("Test :" + timer, 30, 30, p);
		g.drawString("memo :" + testmemo , 30, 50, p);
		
		// Draw the loading bar and cat onto an offscreen bitmap, then onto the screen
		Bitmap offscreen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// A new bitmap is made every frame, so the bar and cat are drawn onto a fresh transparent
		// canvas each time.
		Canvas offscreenCanvas = new Canvas(offscreen);

		loadingBar.paint(offscreenCanvas);
		loadingKucing.paint(offscreenCanvas);
		g.getCanvas().drawBitmap(offscreen, 0.0F, 0.0F, p);
		
		}

	/**
	 * Called once per update. It moves the cat one frame and, on some calls, grows the bar by one
	 * cell.
	 */
	public void updateLoadingBar(){
		loadingKucing.nextFrame();
		if(loadCount < 8){
			if(assetLoaded == false){
				// With assetLoaded false the bar grows on calls where counter % 7 == 1, that is
				// counter 1, 8, 15 and so on, so the eighth cell arrives at counter 50.
				if(counter%7 == 1){
					// Redraws cells 0..loadCount. For loadCount 2 the cells become 1, 2, 3. For
					// loadCount 0 the first test wins, so cell 0 gets the left-end tile.
					for (int i = 0; i <= loadCount; i++) {
						if(i == 0){
							loadingBar.setCell(i, 0, 1);
						}else if(i == loadCount){
							loadingBar.setCell(i, 0, 3);
						}else loadingBar.setCell(i, 0, 2);

					}
					loadCount ++;

}
			}else{
				// Same fill at the faster rate, on counter 1, 4, 7 and so on.
				if(counter%3 == 1){
						for (int i = 0; i <= loadCount; i++) {
							if(i == 0){
								System.out.println("kakakak");
								loadingBar.setCell(i, 0, 1);
							}else if(i == loadCount){
								loadingBar.setCell(i, 0, 3);
							}else loadingBar.setCell(i, 0, 2);

						}
						loadCount ++;

	}
			}
		}else{
			// Reached on the first call after loadCount hits 8.
			fullBar = true;
		}
		counter ++;
	}
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void backButton() {
		
	}

	@Override
	public void pointerPressed(int x, int y) {
		
	}

	@Override
	public void pointerDragged(int x, int y) {
		
	}

	@Override
	public void pointerReleased(int x, int y) {
		
	}

	@Override
	public void initAsset() {
		
	}




}
