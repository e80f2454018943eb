/*
 * Runs the main pet-care view. The constructor loads the active pet slot from Memory, builds a
 * PetKucing or PetAnjing, creates and places every sprite, and then enters MAIN. Each update
 * either runs one game frame (pet, panel, stat decay, ball physics, food and menu animation) or
 * runs the loading-bar countdown. A touch is handled in two steps: pointerPressed arms a flag for
 * the element under the finger, and getInput on release acts only if the release lands on that
 * same element. Stats go through Memory on each pass: read the slot, change it, clamp it, write it
 * back. The screen state, pet and bar values are public statics, and goToState is static, so other
 * code can drive them.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.zallenex.framework.Game;
import com.zallenex.framework.Graphics;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.implementation.TiledLayer;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.SimpleFont;
import com.zallenex.framework.util.StoreFont;
import com.zallenex.framework.util.TouchEntry;

/**
 * Every sprite is built by setSprite from the bitmaps that initAsset loads. setSpritePosition then
 * places them by reading the sizes of sprites that already exist, so these three steps must run in
 * that order.
 */
public class MainGameScreen extends Screen{
	
	/**Status*/
	public static byte gameState;
	
	/**
	 * The state before the last goToState call. The MAIN case reads it to undo RIP visuals or to
	 * restart the ball after PILIH_BOLA.
	 */
	private static byte lastGameState;
	
	/**
	 * The states from PILIH_MAKAN to PILIH_RIP open a Panel page; paint dims the scene behind
	 * those pages. RIP and GAME_OVER show the death layers.
	 */
	public static final byte MAIN=0;
	public static final byte PILIH_MAKAN=1;
	public static final byte PILIH_OR=2;
	public static final byte PAUSE=3;
	public static final byte SLEEP=4;
	public static final byte TOILET=5;
	public static final byte PILIH_HEWAN=6;
	public static final byte PILIH_BOLA=7;
	public static final byte PILIH_AKSESORIS=8;
	public static final byte PILIH_SCENE=9;
	public static final byte PROFILE=10;
	public static final byte RIP=11;
	public static final byte GAME_OVER=12;
	public static final byte PILIH_RIP=13;
	public static final byte RESTART=14;
	
	/**Scene*/
	public static byte lastScene;
	/**
	 * Set by setBg, which first moves the previous value into lastScene.
	 */
	public static byte currentScene;
	
	/**Pet*/
	public static Pet pet;
	public static int currentPet;
	/**
	 * Sum of the three clamped health parts, so it ranges over 0..1000 (500 + 350 + 150).
	 * updateLifeBar scales it to an 86-pixel bar.
	 */
	protected int healthBarVal=0;
	/**
	 * The health parts are copied from Memory by loadPetAttribut. updateStateBar clamps them to at
	 * most 500, 350 and 150.
	 */
	protected static int hbMakan=0;
	protected static int hbTidur=0;
	protected static int hbToilet=0;
	/**
	 * Fun is clamped to 0..100 and sets the pet's condition in the hourly tick.
	 */
	protected static int funBarVal=0;
	/**
	 * Energy is clamped to 0..1000; it drops each hour when health is low and rises each minute
	 * otherwise.
	 */
	protected static int energyBarVal=0;
	/**
	 * Set to true after each save of the pet slot.
	 */
	public static boolean isMemoryUpdate=true;
	
	/**Panel Aksesoris Menu*/
	public static Aksesoris aksesoris;
	/**
	 * Panel shows the menu pages; it gets press, drag and release events only while it reports
	 * itself visible.
	 */
	private static Panel panel;
	/**
	 * At most one icon fan is normally open; opening one while the other is open triggers a
	 * chained close in animasiMenu.
	 */
	private static boolean panelKiriActive;
	private static boolean panelKananActive;
	
	/**Bola*/
	public static TouchEntry bola;
	/**
	 * imgBola has one slot that holds the active ball image. listImgBola is indexed by the values
	 * in Memory.arrBola.
	 */
	public static Bitmap[] imgBola;
	public static String[] listImgBola;
	/**
	 * While this is true, animasiBola moves the ball every frame; it clears itself once the ball
	 * rests on the ground.
	 */
	public static boolean isBolaAnimasi=false;
	
	/**Makanan*/
	public static Sprite makananCereal;
	public static Sprite makananMeat;
	public static Sprite makananMilk;
	private static Bitmap imgMakananCereal;
	private static Bitmap imgMakananMilk;
	private static Bitmap imgMakananMeat;
	/**
	 * While this is true, animasiMakanan plays the food frames; the feed icon is refused until it
	 * ends.
	 */
	public static boolean isMakananAnimasi=false;
	public static int typeMakanan;
	
	/**BG*/
	public static Sprite bg;
	/**
	 * imgBg has one slot holding the image for Memory.currentScene, chosen from listOfImgBg.
	 */
	public static Bitmap[] imgBg;
	public static String[] listOfImgBg;
	public static Bitmap tempImage;
	
	/**Life Bar Icon*/
	public static Sprite ripIcon;
	/**
	 * Tapping this icon opens PROFILE. Its position anchors the life bars and the coin.
	 */
	private TouchEntry lifeBarIcon;
	public static Bitmap[] imgLifeBarIcon;
	public static String[] listOfImgLifeBarIcon;
	
	/**Coin*/
	public Sprite coin;
	private static Bitmap imgCoin;
	private SimpleFont coinFont;
	
	/**Loading layar*/
	public static boolean isLoading;
	/**
	 * loadingCounter counts the frames of the loading sequence, up to 22. loadingIndex is the
	 * number of bar cells filled so far.
	 */
	public static int loadingCounter;
	public static int loadingIndex;
	private TiledLayer loadingBar;
	private static Bitmap imgLoadingBar;
	private Sprite loadingBg;
	private static Bitmap imgLoadingBg;
	private Sprite loadingKucing;
	private static Bitmap imgLoadingKucing;
	
	/**Life Bar Imge*/
	private Sprite lb1Depan;
	private TiledLayer lb1Tengah;
	private Sprite lb1Belakang;
	private static Bitmap imgLB1Depan;
	private static Bitmap imgLB1Tengah;
	private static Bitmap imgLB1Belakang;
	
	private Sprite lb2Depan;
	private TiledLayer lb2Tengah;
	private Sprite lb2Belakang;
	private static Bitmap imgLB2Depan;
	private static Bitmap imgLB2Tengah;
	private static Bitmap imgLB2Belakang;
	
	private Sprite lb3Depan;
	private TiledLayer lb3Tengah;
	private Sprite lb3Belakang;
	private static Bitmap imgLB3Depan;
	private static Bitmap imgLB3Tengah;
	private static Bitmap imgLB3Belakang;
	
	private static Bitmap imgLifeBarPlace;
	private Sprite lifeBarPlace;
	
	/**Pause*/
	private static Sprite pauseBg;
	private static TouchEntry pauseBtnResume;
	private static TouchEntry pauseBtnSound;
	private static TouchEntry pauseBtnHelp;
	private static TouchEntry pauseBtnAbout;
	private static TouchEntry pauseBtnMainMenu;
	private static Sprite soundIcon;
	
	private static Bitmap imgPauseBg;
	private static Bitmap imgPauseBtnResume;
	private static Bitmap imgPauseBtnSound;
	private static Bitmap imgPauseBtnHelp;
	private static Bitmap imgPauseBtnAbout;
	private static Bitmap imgPauseBtnMainMenu;
	
	private static Bitmap imgSoundIconOn;
	private static Bitmap imgSoundIconOff;
	
	/**
	 * Logical screen size. The hard-coded ground line y=225 and the right wall x=400 assume this
	 * width and height.
	 */
	int width=400;
	int height=240;
	
	/**Button Pause*/
	private static Bitmap imgButtonPause;
	
	private TouchEntry buttonPause;
	
	/**Panel Menu Kiri*/
	private static TouchEntry panelKiriButton;
	private static TouchEntry panelKiriIcon1;
	private static TouchEntry panelKiriIcon2;
	private static TouchEntry panelKiriIcon3;
	private static TouchEntry panelKiriIcon4;
	
	/**Panel Menu Kanan*/
	private static TouchEntry panelKananButton;
	private static TouchEntry panelKananIcon1;
	private static TouchEntry panelKananIcon2;
	private static TouchEntry panelKananIcon3;
	private static TouchEntry panelKananIcon4;
	
	/**
	 * The continue button, shared by RIP and GAME_OVER.
	 */
	private static TouchEntry btnCont;
	/**Animasi Menu Aksesoris*/
	public static final int none=0;
	public static final int menuKiri=1;
	public static final int menuKanan=2;
	
	/**
	 * Time when the current fan animation started. Icons appear or vanish MENU_TIME_NEXT (100 ms)
	 * apart, so a full fan takes about 300 ms.
	 */
	private static long startMenuTime;
	private static int MENU_TIME_NEXT = 100;
	
	/**
	 * selectedMenu names which fan is animating. selectedAction tells whether its icons are being
	 * shown (actionKeluar) or hidden (actionMasuk).
	 */
	public static int selectedMenu;
	public static int selectedAction;
	private static boolean isMenuAnimasi=false;
	
	public static final int actionKeluar=2;
	public static final int actionMasuk=1;
	
	/**Panel Menu Icon*/
	private static Bitmap imgPlayMenu;
	private static Bitmap imgPlayMenuIcon;
	
	/**Pet state*/
	public static byte petActive;
	/**
	 * petActive is the slot number in use (1 to 3; GAME_OVER clears slots 1, 2 and 3). When
	 * petIconActive differs from it, the next updateLifeBar reloads the pet icon for
	 * Memory.petType.
	 */
	public static byte petIconActive;
	
	/**Timer1*/
	public static long counterJam;
	/**
	 * 3,600,000 ms. Elapsed time is divided by this with long division, so only whole hours count.
	 */
	int factorJam = 1*60*60*1000;
	
	/**Timer2*/
	public static long counterMenit;
	/**
	 * 60,000 ms; only whole minutes count.
	 */
	int factorMenit = 60*1000;
	
	/**Timer3*/
	public static long counterTidur;
	public static long lastLogin;
	protected long durasiTidur;
	protected long durasiOlahRaga;
	/**
	 * The previous value of Memory.lastPetCheck, saved by absenHewan before it stamps the slot
	 * with the current time. RIP uses it to date the death.
	 */
	public static long petLastCheck;
	
	private static Bitmap imgRipBg;
	private static Sprite ripBg;
	
	private static Bitmap imgBtnContinue;
	private static Bitmap imgGameOver;
	private static Sprite gameOver;
	/**Flag*/
	private boolean bolaTouched;
	private boolean tempatMakananTouched;
	private boolean liveBarIconTouched;
	private boolean petTouched;
	private boolean isInput;
	
	/** Input Touch Screen current position */
	private int curX;
	/**
	 * curX/curY and lastX/lastY hold the last two drag points, so each drag event can measure how
	 * far the finger moved.
	 */
	private int curY;
	
	/** Input Touch Screen last position */
	private int lastX;
	private int lastY;
	
	/**
	 * Ball position and time sampled during a drag, refreshed every 100 ms. On release, the throw
	 * speed is half the distance moved since this sample.
	 */
	private int bolaYAwal;
	private int bolaXAwal;
	private long bolaTimeAwal;
	
	/**
	 * Downward speed added to the ball each frame while it is in the air.
	 */
	private int gravitasi=3;
	/**
	 * Amount taken off the ball's horizontal speed each frame until it reaches 0.
	 */
	private int bolaAx=2;
	/**
	 * Horizontal and vertical ball speeds in pixels per frame; a negative x moves left and a
	 * negative y moves up.
	 */
	public static int bolaXSpeed=10;
	public int bolaYSpeed;
	/**
	 * Direction of travel (bolaKanan or bolaKiri). It decides which way friction pulls bolaXSpeed
	 * toward 0.
	 */
	private int bolaArah;
	private final int bolaKanan=0;
	private final int bolaKiri=1;
	
	/**HUD*/
	private int[] RGBBitmapBG;
	/**
	 * Frame counter for the food animation, running from 0 to 60.
	 */
	public static int animasiMakananCounter=0;
	
	private boolean pauseBtnResumeTouched;
	private boolean pauseBtnSoundTouched;
	private boolean pauseBtnHelpTouched;
	private boolean pauseBtnAboutTouched;
	private boolean pauseBtnMainMenuTouched;
	
	private boolean buttonPauseTouched;
	private boolean panelKiriButtonTouched;
	private boolean panelKiriIcon1Touched;
	private boolean panelKiriIcon2Touched;
	private boolean panelKiriIcon3Touched;
	private boolean panelKiriIcon4Touched;
	private boolean panelKananButtonTouched;
	private boolean panelKananIcon1Touched;
	private boolean panelKananIcon2Touched;
	private boolean panelKananIcon3Touched;
	private boolean panelKananIcon4Touched;
	private boolean btnContTouched;
	
	/**
	 * Checked after every release; when true, getInput clears the pet and switches to the
	 * mini-game loading screen.
	 */
	public static boolean isGoMiniGame=false;
	
	/**
	 * Builds the screen for the pet slot stored in Memory. It relies on the bitmap fields already
	 * being loaded, because setSprite reads them.
	 */
	public MainGameScreen(Game game) {
		super(game);
		
		isGoMiniGame=false;
		System.out.println("record stored");
		
		/**Init Timer*/
		counterJam = System.currentTimeMillis();
		counterMenit = System.currentTimeMillis();
		
		
		/**Init Pet*/
		System.out.println("pet count = "+Memory.petCount);
		System.out.println("pet active = "+Memory.petActive);
		// A stored slot below 1, such as the 0 written at game over, falls back to slot 1.
		if(Memory.petActive < 1){
			petActive = 1;
		}else{
			petActive = (byte)Memory.petActive;
		}
		System.out.println("petactive = "+petActive);
		petIconActive = petActive;
		
		// absenHewan must run before readRecordPet. It moves the slot's last check time into
		// petLastCheck and writes the current time; readRecordPet then loads the whole slot into
		// Memory for loadPetAttribut.
		MainGameScreen.absenHewan(petActive);
		Memory.readRecordPet(petActive);
		
		loadPetAttribut();
		
		/**Init Pet State*/
		System.out.println("oooooooooooooooooooo");
		System.out.println("pet type : "+Memory.petType);
		System.out.println("pet name : "+Memory.petName);
		System.out.println("pet issleep : "+Memory.isSleep);
		System.out.println("fun = "+Memory.funValue);
		System.out.println("energy = "+Memory.energyValue);
		
		// Types 0 to 4 build a PetKucing and every other type a PetAnjing. listOfImgLifeBarIcon
		// uses the same type index for the icons.
		if(Memory.petType <= 4){
			System.out.println("kucing init");
			pet = new PetKucing(Memory.petType);
		}else{
			System.out.println("anjing init");
			pet = new PetAnjing(Memory.petType);
		}
		System.out.println("333");
		// A pet saved while asleep resumes in TIDUR with its frame counter at 4.
		if(Memory.isSleep){
			pet.tidurFrameCounter = 4;
			pet.goToState(Pet.TIDUR);
		}else{
			pet.goToState(Pet.IDLE);
		}
		
		pet.goToCondition(Pet.HAPPY);
		pet.goToThinkState(Pet.thinkStateNone);
		/**Init BG HUD*/
		
		RGBBitmapBG = new int[width*height];
		for(int i=0; i < width*height; i++){
			RGBBitmapBG[i]=0x88000000;
		}
		
		// Aksesoris must exist before setSpritePosition, which places the food sprites on
		// aksesoris.tempatMakan.
		aksesoris = new Aksesoris();
		
		/**Init Scene*/
		aksesoris.updateAcc(Memory.currentScene);
		/**Init Asset*/
		setSprite();
		setSpritePosition();
		
		// Panel is created after the sprites; until then the sprite code cannot touch it.
		panel = new Panel();
		
		coinFont = StoreFont.getFonts();
		
		/**Init Flag Touch*/
		buttonPauseTouched=false;
		panelKiriButtonTouched=false;
		panelKiriIcon1Touched=false;
		panelKiriIcon2Touched=false;
		panelKiriIcon3Touched=false;
		panelKiriIcon4Touched=false;
		panelKananButtonTouched=false;
		panelKananIcon1Touched=false;
		panelKananIcon2Touched=false;
		panelKananIcon3Touched=false;
		panelKananIcon4Touched=false;
		bolaTouched=false;
		tempatMakananTouched=false;
		petTouched=false;
		
		/**Init Animasi Menu*/
		panelKiriActive=false;
		panelKananActive=false;
		/**Init*/
		loadingBar.setVisible(false);
		loadingBg.setVisible(false);
		loadingKucing.setVisible(false);
		
		ripBg.setVisible(false);
		ripIcon.setVisible(false);
		gameOver.setVisible(false);
		btnCont.setVisible(false);
		
		// Uses whatever gameState is left from earlier as lastGameState. If that was RIP, the
		// death layers are hidden; if it was PILIH_BOLA, the ball animation restarts.
		goToState(MainGameScreen.MAIN);
	}
	
	/**
	 * Loads every bitmap the screen uses. It reads the record first, so Memory.currentScene can
	 * pick the background image. The life-bar icon loaded here is the first entry;
	 * setSpriteStatis2 replaces it with the image for the pet's type. The loading screen
	 * background reuses scene image 2.
	 */
	@Override
	public void initAsset(){
		Memory.readRecord();
		System.out.println("load asset main game");
		
		//****************load imgBg**********************
		listOfImgBg = new String[4];
		
		listOfImgBg[0] = new String("asset/main/BG-ruang-tamu.png");
		listOfImgBg[1] = new String("asset/main/BG-halaman.png");
		listOfImgBg[2] = new String("asset/main/BG-taman-kota.png");
		listOfImgBg[3] = new String("asset/main/BG-pantai.png");
		
		imgBg = new Bitmap[1];
		//****************load imgBola********************
		imgBola = new Bitmap[1];
		listImgBola = new String[9];
		
		listImgBola[0] = new String("asset/main/bola-tennis.png");
		listImgBola[1] = new String("asset/main/bola-bisbol.png");
		listImgBola[2] = new String("asset/main/bola-pantai.png");
		listImgBola[3] = new String("asset/main/bola-sepak.png");
		listImgBola[4] = new String("asset/main/bola-basket.png");
		
		listImgBola[5] = new String("asset/main/bola-volly.png");
		listImgBola[6] = new String("asset/main/bola-regby.png");
		listImgBola[7] = new String("asset/main/bola-bowling.png");
		// Index 8 repeats the tennis image; setSprite hides the ball when the chosen ball is
		// Memory.bola_none.
		listImgBola[8] = new String("asset/main/bola-tennis.png");
		//****************load imgLifeBarIcon************
		imgLifeBarIcon = new Bitmap[1];
		listOfImgLifeBarIcon = new String[10];
		
		listOfImgLifeBarIcon[0] = new String("asset/main/lifebar/bar-live-kucing-persia.png");
		listOfImgLifeBarIcon[1] = new String("asset/main/lifebar/bar-live-kucing-siam.png");
		listOfImgLifeBarIcon[2] = new String("asset/main/lifebar/bar-live-kucing-ragdoll.png");
		listOfImgLifeBarIcon[3] = new String("asset/main/lifebar/bar-live-kucing-scottish-fold.png");
		listOfImgLifeBarIcon[4] = new String("asset/main/lifebar/bar-live-kucing-turkish-angora.png");
		listOfImgLifeBarIcon[5] = new String("asset/main/lifebar/bar-live-anjing-shiba-inu.png");
		listOfImgLifeBarIcon[6] = new String("asset/main/lifebar/bar-live-anjing-chihuahua.png");
		listOfImgLifeBarIcon[7] = new String("asset/main/lifebar/bar-live-anjing-papilon.png");
		listOfImgLifeBarIcon[8] = new String("asset/main/lifebar/bar-live-anjing-pug.png");
		listOfImgLifeBarIcon[9] = new String("asset/main/lifebar/bar-live-anjing-malamute.png");
		
		imgBg[0] = Assets.getBitmap(listOfImgBg[Memory.currentScene]);
		
		System.out.println("222255555");
		//*****************load imgButtonPause***********************
		imgButtonPause = Assets.getBitmap("asset/main/button-pause.png");
		
		//*****************load imgPlayMenu**************************
		imgPlayMenu = Assets.getBitmap("asset/main/play_menu.png");
		imgPlayMenuIcon = Assets.getBitmap("asset/main/play_menu_icon.png");
		
		//*****************load imgPauseBg***************************
		imgPauseBg = Assets.getBitmap("asset/main/pause/box-pause.png");		
		imgPauseBtnResume = Assets.getBitmap("asset/main/pause/resume.png");		
		imgPauseBtnSound = Assets.getBitmap("asset/main/pause/sound.png");		
		imgPauseBtnHelp = Assets.getBitmap("asset/main/pause/help.png");		
		imgPauseBtnAbout = Assets.getBitmap("asset/main/pause/about.png");		
		imgPauseBtnMainMenu = Assets.getBitmap("asset/main/pause/main-menu.png");
		
		imgSoundIconOn = Assets.getBitmap("asset/main/pause/sound-nyala.png");
		imgSoundIconOff = Assets.getBitmap("asset/main/pause/sound-mati.png");
		
		//*****************load imgBar***************************
		imgLifeBarPlace = Assets.getBitmap("asset/main/lifebar/bar-live_new.png");
		
		imgLB1Depan = Assets.getBitmap("asset/main/lifebar/bar-1-dpn.png");
		imgLB1Tengah = Assets.getBitmap("asset/main/lifebar/bar-1-tgah.png");
		imgLB1Belakang = Assets.getBitmap("asset/main/lifebar/bar-1-blkg.png");
		
		imgLB2Depan = Assets.getBitmap("asset/main/lifebar/bar-2-dpn.png");
		imgLB2Tengah = Assets.getBitmap("asset/main/lifebar/bar-2-tgah.png");
		imgLB2Belakang = Assets.getBitmap("asset/main/lifebar/bar-2-blkg.png");
		
		imgLB3Depan = Assets.getBitmap("asset/main/lifebar/bar-3-dpn.png");
		imgLB3Tengah = Assets.getBitmap("asset/main/lifebar/bar-3-tgah.png");
		imgLB3Belakang = Assets.getBitmap("asset/main/lifebar/bar-3-blkg.png");
		//*****************load imgLifeBarIcon***************************
		imgLifeBarIcon[0] = Assets.getBitmap("asset/main/lifebar/bar-live-kucing-persia.png");
		
		//*****************load imgMakanan***************************
		imgMakananCereal = Assets.getBitmap("asset/main/sereal.png");
		imgMakananMilk = Assets.getBitmap("asset/main/milk_bottle-NEW.png");
		imgMakananMeat = Assets.getBitmap("asset/main/daging.png");
		
		//*****************load imgCoin***************************
		imgCoin = Assets.getBitmap("asset/miniGame/komponen/coin_score.png");
		
		//******************LoadingLayar********************
		imgLoadingKucing = Assets.getBitmap("asset/loading_kucing.png");
		imgLoadingBar = Assets.getBitmap("asset/loading-bar.png");
		imgLoadingBg = Assets.getBitmap(listOfImgBg[2]);
		
		//******************rip layar********************
		imgRipBg = Assets.getBitmap("asset/main/bg-rip.png"); 
		imgBtnContinue = Assets.getBitmap("asset/main/btn-continue.png");
		imgGameOver = Assets.getBitmap("asset/main/gameover.png");
		
		imgBola[0] = Assets.getBitmap("asset/main/bola-tennis.png");
	}
	
	/**
	 * In play, it runs one frame of game logic. In loading, it counts 22 frames of bar progress,
	 * then hides the loading layers and builds a new, empty loading bar for the next time.
	 */
	@Override
	public void update(float deltaTime) {
		
		if(!isLoading){
			
			if(pet.petReady) pet.update();
			if(panel.isReady) panel.update();
			// Stat ticks stop in PILIH_HEWAN, RIP and GAME_OVER. In RIP and GAME_OVER this keeps a
			// zero health value from calling goToState(RIP) again on every frame.
			if(gameState!=PILIH_HEWAN && gameState!=RIP && gameState!=GAME_OVER)
				updateStateBar();
			animasiBola();
			animasiMakanan();
			animasiMenu();
		}else if(isLoading){
			if(loadingBar.isVisible()==false)
				loadingBar.setVisible(true);
			if(loadingKucing.isVisible()==false)
				loadingKucing.setVisible(true);
			
			// updateLoadingBar fills one more cell on counters 1, 4, 7, 10, 13, 16 and 19. Those
			// seven steps raise loadingIndex from 1 to 7, so all eight cells are filled before
			// counter 22 ends the sequence.
			if(loadingCounter < 22){
				updateLoadingBar();
				loadingCounter++;
			}
			else{
				loadingCounter=0;
				loadingIndex=0;
				isLoading=false;
				loadingBar.setVisible(false);
				loadingBg.setVisible(false);
				loadingKucing.setVisible(false);
				
				// A new TiledLayer replaces the filled one, so the next loading sequence starts
				// from a new layer.
				loadingBar = new TiledLayer(8, 1, imgLoadingBar, imgLoadingBar.getWidth()/3, imgLoadingBar.getHeight());
				loadingBar.setPosition(100, height-50);
			}
		}
		
		
	}
	
	/**
	 * Paints back to front: scene and rear accessories, pet, ball, front accessories, food, coin,
	 * menu fans, pause button, life bars, the dimmed panel page, the pause box, loading, RIP and
	 * game over. Every layer is painted on each call; what shows depends on the setVisible calls
	 * in goToState and the animations.
	 */
	@Override
	public void paint(float deltaTime) {
		//*********************BG*********************
		bg.paint(game.getGraphics().getCanvas());
		
		aksesoris.drawAssetBelakang(game.getGraphics().getCanvas());
		
		//*********************Pet*********************
		pet.drawPet(game.getGraphics().getCanvas());
		
		//*********************Bola*******************
		bola.paint(game.getGraphics().getCanvas());
		//*********************aksesoris*********************
		aksesoris.drawAssetDepan(game.getGraphics().getCanvas());

		//*********************MAKANAN**************************************
		makananCereal.paint(game.getGraphics().getCanvas());
		makananMilk.paint(game.getGraphics().getCanvas());
		makananMeat.paint(game.getGraphics().getCanvas());
		
		
		//*********************COIN********************
		coin.paint(game.getGraphics().getCanvas());
		
		// The coin count is drawn 3 pixels to the right of the coin icon and 1 pixel below its
		// top.
		coinFont.drawString(game.getGraphics().getCanvas(),""+Memory.coin,
				coin.getX()+coin.getWidth()+3, coin.getY()+1);
		
		//*********************PANEL MENU KANAN*********************
		panelKananButton.paint(game.getGraphics().getCanvas());
		
		panelKananIcon1.paint(game.getGraphics().getCanvas());
		panelKananIcon2.paint(game.getGraphics().getCanvas());
		panelKananIcon3.paint(game.getGraphics().getCanvas());
		panelKananIcon4.paint(game.getGraphics().getCanvas());
		
		//*********************PANEL MENU KIRI*********************
		panelKiriButton.paint(game.getGraphics().getCanvas());
		
		panelKiriIcon1.paint(game.getGraphics().getCanvas());
		panelKiriIcon2.paint(game.getGraphics().getCanvas());
		panelKiriIcon3.paint(game.getGraphics().getCanvas());		
		panelKiriIcon4.paint(game.getGraphics().getCanvas());		
		
		//*********************BUTTON PAUSE*****************************************
		buttonPause.paint(game.getGraphics().getCanvas());
		
				
		//********************LIFE BAR ICON********************************		
		lifeBarPlace.paint(game.getGraphics().getCanvas());
		
		lifeBarIcon.paint(game.getGraphics().getCanvas());
		
		lb1Depan.paint(game.getGraphics().getCanvas());
		lb1Tengah.paint(game.getGraphics().getCanvas());
		lb1Belakang.paint(game.getGraphics().getCanvas());
		
		lb2Depan.paint(game.getGraphics().getCanvas());
		lb2Tengah.paint(game.getGraphics().getCanvas());
		lb2Belakang.paint(game.getGraphics().getCanvas());
		
		lb3Depan.paint(game.getGraphics().getCanvas());
		lb3Tengah.paint(game.getGraphics().getCanvas());
		lb3Belakang.paint(game.getGraphics().getCanvas());	
		
		// Only states that open a Panel page get the dim overlay, painted with the panel on top.
		// The int array is read row by row with a stride of width.
		switch(gameState){
			case PILIH_MAKAN:
			case PILIH_OR:
			case PAUSE:
			case PILIH_HEWAN:
			case PILIH_BOLA:
			case PILIH_AKSESORIS:
			case PILIH_SCENE:
			case PROFILE:
			case PILIH_RIP:
				game.getGraphics().getCanvas().drawBitmap(RGBBitmapBG, 0, width, 0, 0, width, height, true, new Paint());
				if(panel.isReady) panel.drawAsset(game.getGraphics().getCanvas());
				break;
		}
		
		//********************PAUSE********************************					
		pauseBg.paint(game.getGraphics().getCanvas());
		
		pauseBtnResume.paint(game.getGraphics().getCanvas());
		pauseBtnSound.paint(game.getGraphics().getCanvas());
		pauseBtnHelp.paint(game.getGraphics().getCanvas());
		pauseBtnAbout.paint(game.getGraphics().getCanvas());
		pauseBtnMainMenu.paint(game.getGraphics().getCanvas());
		
		soundIcon.paint(game.getGraphics().getCanvas());
		
		// While loading, an opaque red rectangle covers the screen before the loading bar and cat
		// are drawn.
		if(isLoading){
			Graphics g = game.getGraphics();
			g.drawRect(0, 0, g.getWidth(), g.getHeight(), 0xffff0000);
		}
		loadingBar.paint(game.getGraphics().getCanvas());
		loadingKucing.paint(game.getGraphics().getCanvas());
		
		ripBg.paint(game.getGraphics().getCanvas());
		ripIcon.paint(game.getGraphics().getCanvas());
		btnCont.paint(game.getGraphics().getCanvas());
		
		gameOver.paint(game.getGraphics().getCanvas());
	}

	/**
	 * Pauses the in-game track; resume restarts it only when the player has left music on.
	 */
	@Override
	public void pause() {
		Assets.loadMusic("asset/sound/VPET2-in_game.mid").pause();
	}

	@Override
	public void resume() {
		if(Assets.isPlayMusic)
			Assets.loadMusic("asset/sound/VPET2-in_game.mid").play();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backButton() {
	}
	
	/**
	 * Arms the press flag for the first element under the finger, in priority order, so one press
	 * arms at most one flag. In MAIN, the feed, sport and toilet icons and petting work only while
	 * the pet is IDLE, but the sleep icon works in any pet state. In RIP and GAME_OVER any press
	 * arms btnCont, so only the release position decides.
	 */
	@Override
	public void pointerPressed(int x, int y) {
		
		if(panel.isVisible()) panel.pressed(x,y);
		switch (gameState) {
			case MAIN:
				System.out.println("preeesssses in state main");
				if(buttonPause.isInside(x, y)){
					buttonPauseTouched=true;
				}else if(lifeBarIcon.isInside(x, y)){
					liveBarIconTouched=true;
				}else 
				
				/**Flag Pet Menu Kiri*/
				if(panelKiriButton.isInside(x, y)){
					panelKiriButtonTouched=true;
				}else if(panelKiriIcon1.isInside(x, y) && pet.state==Pet.IDLE){
					panelKiriIcon1Touched=true;
				}else if(panelKiriIcon2.isInside(x, y) && pet.state==Pet.IDLE){
					panelKiriIcon2Touched=true;
				}else if(panelKiriIcon3.isInside(x, y)){
					panelKiriIcon3Touched=true;
				}else if(panelKiriIcon4.isInside(x, y) && pet.state==Pet.IDLE){
					panelKiriIcon4Touched=true;
				}else 
				
				/**Flag Panel Menu Kanan*/
				if(panelKananButton.isInside(x, y)){
					panelKananButtonTouched=true;
				}else if(panelKananIcon1.isInside(x, y)){
					panelKananIcon1Touched=true;
				}else if(panelKananIcon2.isInside(x, y)){
					panelKananIcon2Touched=true;
				}else if(panelKananIcon3.isInside(x, y)){
					panelKananIcon3Touched=true;
				}else if(panelKananIcon4.isInside(x, y)){
					panelKananIcon4Touched=true;
				}else 
				
				/*Flag Bola*/
				if(bola.isInside(x, y)){
					bolaTouched=true;
					// A ball press takes the first throw sample, so a release without any drag
					// gives zero displacement.
					bolaXAwal = bola.getX();
					bolaYAwal = bola.getY();
					bolaTimeAwal = System.currentTimeMillis();
				}else if(pet.isInside(x, y) && pet.state==Pet.IDLE){
					petTouched=true;
				}else System.out.println("lain-lain");
				break;	
				
			case PAUSE:
				if(pauseBtnResume.isInside(x, y)) pauseBtnResumeTouched=true;
				else if(pauseBtnSound.isInside(x, y)) pauseBtnSoundTouched=true;
				else if(pauseBtnHelp.isInside(x, y)) pauseBtnHelpTouched=true;
				else if(pauseBtnAbout.isInside(x, y)) pauseBtnAboutTouched=true;
				else if(pauseBtnMainMenu.isInside(x, y)) pauseBtnMainMenuTouched=true;
				break;
				
			case RIP:
				this.btnContTouched=true;
				break;
				
			case GAME_OVER:
				this.btnContTouched=true;
				break;
		}
	}
	
	/**
	 * Drags the ball in MAIN or SLEEP and steers the pet toward it. The panel then gets the same
	 * drag point.
	 */
	@Override
	public void pointerDragged(int x, int y) {
		// Saves the previous point before storing the new one, so the check below can see how far
		// this single event moved.
		lastX=curX;
		lastY=curY;
		
		curX=x;
		curY=y;
		
		/**Drag Bola*/
		if(gameState==MAIN || gameState==SLEEP){
			if(bolaTouched){
				
				/*Hanya bisa drag bola di atas rumput*/
				if( (y+(bola.getHeight()/2)) > 225) y=225;
				else y = y+(bola.getHeight()/2);
				
				/*pembatas dinding*/
				if(x-(bola.getWidth()/2) <=0 ) x=(bola.getWidth()/2);
				else if(x+(bola.getWidth()/2) >=400) x=400-(bola.getWidth()/2);
				
				bola.setRefPixelPosition(x, y);
				
				// The throw sample is renewed at most every 100 ms, so the speed on release
				// reflects roughly the last tenth of a second of the drag.
				if(System.currentTimeMillis()-bolaTimeAwal >= 100){
					bolaXAwal=bola.getX();
					bolaYAwal=bola.getY();
					bolaTimeAwal=System.currentTimeMillis();
				}
				
				// Moves of 5 pixels or less on both axes do not make the pet react.
				if( Math.abs(curX-lastX)>5 || Math.abs(curY-lastY)>5 ){
					// An IDLE pet stands up facing the ball when the ball is past its right or
					// left edge. Its target nextXPost is 10 pixels beside the ball, on the side
					// toward the middle of the screen: on the right of the ball if the ball is
					// left of x=200, otherwise on the left.
					if(pet.state==Pet.IDLE){
						if(bola.getRefPixelX() >= pet.getX()+pet.getWidth()){
							pet.arahJalan = pet.arahJalanBolaKanan;
							System.out.println("berdiri 1");
							pet.goToState(Pet.BERDIRI);						
						}else if(bola.getRefPixelX() <= pet.getX()){
							pet.arahJalan = pet.arahJalanBolaKiri;
							System.out.println("berdiri 2");
							pet.goToState(Pet.BERDIRI);						
						}
						if(bola.getRefPixelX() < 200){
							pet.nextXPost = bola.getX()+bola.getWidth()+10;
						}else pet.nextXPost = bola.getX()-10;
					}else if(pet.state==Pet.JALAN){
						// For a walking pet, plain left-walking only updates xPost. If the ball
						// crosses to the other side of a pet that is walking toward it, the pet
						// sits where it is and turns around. Otherwise only the next target is
						// updated.
						if(pet.arahJalan==pet.arahJalanKiri){
							if(bola.getRefPixelX() < 200) 
								pet.xPost = bola.getX()+bola.getWidth();
							else pet.xPost = bola.getX();
						}else if(bola.getRefPixelX()>pet.getRefPixelX() && pet.arahJalan==pet.arahJalanBolaKiri){
							pet.xPost = pet.getRefPixelX();
							System.out.println("duduk 1");
							pet.goToState(Pet.DUDUK);
							pet.arahJalan = pet.arahJalanBolaKanan;
						}else if(bola.getRefPixelX()<pet.getRefPixelX() && pet.arahJalan==pet.arahJalanBolaKanan){
							pet.xPost = pet.getRefPixelX();
							System.out.println("duduk 2");
							pet.goToState(Pet.DUDUK);
							pet.arahJalan = pet.arahJalanBolaKiri;											
						}else if(bola.getRefPixelX() < 200){
							pet.nextXPost = bola.getX()+bola.getWidth()+10;
						}else pet.nextXPost = bola.getX()-10;
					}
				}				
			}
		}
		// The panel receives x and y after the ball clamping above has changed them.
		if(panel.isVisible()) panel.dragged(x, y);
	}
	
	
	
	/**
	 * Stores the release point and handles it at once; getInput clears isInput when done.
	 */
	@Override
	public void pointerReleased(int x, int y) {
		inputY=y;
		inputX=x;
		isInput=true;
		getInput();
	}
	
	/**Variabel get input*/
	int inputX;
	/**
	 * Release point for getInput, written by pointerReleased.
	 */
	int inputY;
	
	
	/**
	 * Creates the background, pause, panel and menu sprites. The play-menu sheet holds two frames:
	 * frame 0 is the left button and frame 1 the right. The icon sheet holds eight frames: 0 to 3
	 * are the left fan and 4 to 7 the right fan.
	 */
	public void setSpriteStatis(){
		bg = new Sprite(imgBg[0]);
		buttonPause = new TouchEntry(imgButtonPause);

		// *****************setPanelKiri**************
		panelKiriButton = new TouchEntry(imgPlayMenu,imgPlayMenu.getWidth()/2,imgPlayMenu.getHeight());
		panelKiriButton.setFrame(0);
		
		panelKiriIcon1= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKiriIcon1.setFrame(0);
		
		panelKiriIcon2= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKiriIcon2.setFrame(1);
		
		panelKiriIcon3= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKiriIcon3.setFrame(2);
		
		panelKiriIcon4= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKiriIcon4.setFrame(3);
		
		//*****************setPanelKanan**************
		panelKananButton = new TouchEntry(imgPlayMenu,imgPlayMenu.getWidth()/2,imgPlayMenu.getHeight());
		panelKananButton.setFrame(1);
		
		panelKananIcon1= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKananIcon1.setFrame(4);
		
		panelKananIcon2= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKananIcon2.setFrame(5);
		
		panelKananIcon3= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKananIcon3.setFrame(6);
		
		panelKananIcon4= new TouchEntry(imgPlayMenuIcon,imgPlayMenuIcon.getWidth()/8,imgPlayMenuIcon.getHeight());
		panelKananIcon4.setFrame(7);
		
		pauseBg = new Sprite(imgPauseBg);
		
		//*****************set pause button**************
		pauseBtnResume = new TouchEntry(imgPauseBtnResume);
		pauseBtnSound = new TouchEntry(imgPauseBtnSound);
		pauseBtnHelp = new TouchEntry(imgPauseBtnHelp);
		pauseBtnAbout = new TouchEntry(imgPauseBtnAbout);
		pauseBtnMainMenu = new TouchEntry(imgPauseBtnMainMenu);
		
		// The sound icon starts with the image that matches the current music flag.
		if(Assets.isPlayMusic){
			soundIcon = new Sprite(imgSoundIconOn);
		}else{
			soundIcon = new Sprite(imgSoundIconOff);
		}
		
	}
	
	/**
	 * Creates the pet-dependent and HUD sprites. The middle bar layers are not made here;
	 * updateLifeBar creates them, and it must run before setSpritePosition places lb1Tengah and
	 * the others.
	 */
	public void setSpriteStatis2(){
		//**Init LifeBar Asset
		imgLifeBarIcon[0] = Assets.getBitmap(listOfImgLifeBarIcon[Memory.petType]);
		
		lifeBarIcon = new TouchEntry(imgLifeBarIcon[0]);
		
		lifeBarPlace = new Sprite(imgLifeBarPlace);
		
		lb1Depan = new Sprite(imgLB1Depan);
		lb1Belakang = new Sprite(imgLB1Belakang);
		
		lb2Depan = new Sprite(imgLB2Depan);
		lb2Belakang = new Sprite(imgLB2Belakang);
		
		lb3Depan = new Sprite(imgLB3Depan);
		lb3Belakang = new Sprite(imgLB3Belakang);
		
		// updateLifeBar changes ripIcon only when petIconActive differs from petActive. The
		// constructor has just set them equal, so ripIcon, created at the end of this method, is
		// not needed yet.
		updateLifeBar();
		
		//init makanan
		makananCereal = new Sprite(imgMakananCereal, imgMakananCereal.getWidth()/4, imgMakananCereal.getHeight());
		makananMilk = new Sprite(imgMakananMilk, imgMakananMilk.getWidth()/4, imgMakananMilk.getHeight());
		makananMeat = new Sprite(imgMakananMeat, imgMakananMeat.getWidth()/4, imgMakananMeat.getHeight());
		
		//init coin
		coin = new Sprite(imgCoin);
		
		//init loading layar
		loadingBg = new Sprite(imgLoadingBg);
		// Eight cells, each a third of the loading image wide. Tile 1 is the left end, tile 2 the
		// middle and tile 3 the right end, as updateLoadingBar sets them.
		loadingBar = new TiledLayer(8, 1, imgLoadingBar, imgLoadingBar.getWidth()/3, imgLoadingBar.getHeight());
		loadingBar.setPosition(100, height-50);
		
		// The loading cat sheet has five frames, advanced once per loading frame.
		loadingKucing = new Sprite(imgLoadingKucing, imgLoadingKucing.getWidth()/5, imgLoadingKucing.getHeight());
		loadingKucing.setPosition(50, height-50);
		
		//init game over layar
		ripBg = new Sprite(imgRipBg);
		btnCont = new TouchEntry(imgBtnContinue);
		gameOver = new Sprite(imgGameOver);
		
		//****************init ripIcon**************
		ripIcon = new Sprite(imgLifeBarIcon[0]);
		
	}
	
	/**
	 * Builds every sprite, then the ball from the active ball index. Memory.bolaAktif is clamped
	 * into arrBola: with a length of 3, a value of 7 becomes 2 and -1 becomes 0. A ball value
	 * equal to Memory.bola_none keeps the sprite but hides it.
	 */
	public void setSprite(){
		setSpriteStatis();
		setSpriteStatis2();
		System.out.println("oloaldoaldal");
		
		int i;
		
		if(Memory.bolaAktif > Memory.arrBola.length-1){
			i = Memory.arrBola.length-1;
		}else if(Memory.bolaAktif < 0){
			i = 0;
		}else i = Memory.bolaAktif;
		
		System.out.println("keke"+Memory.arrBola.length);
		System.out.println("0"+Memory.arrBola[0]);
		
		imgBola[0] = Assets.getBitmap(listImgBola[Memory.arrBola[i]]);
		
		bola = new TouchEntry(imgBola[0]);
		
		if(Memory.arrBola[i] == Memory.bola_none) bola.setVisible(false);
	}
	
	/**
	 * Places every sprite using fixed offsets on the 400x240 layout. Reference pixels are defined
	 * first, so that positions refer to the centre or the bottom of each sprite.
	 */
	public void setSpritePosition(){
		bg.setPosition(0, 0);
		
		/*set sprite panel kiri*/
		panelKiriButton.defineReferencePixel(panelKiriButton.getWidth()/2, panelKiriButton.getHeight()/2);
		panelKiriButton.setRefPixelPosition(35,height-35);
		
		panelKiriIcon1.defineReferencePixel(panelKiriIcon1.getWidth()/2, panelKiriIcon1.getHeight()/2);
		// The four left icons fan out on a quarter arc. Their offsets are (0,-80), (40,-70),
		// (70,-40) and (80,0), measured from a point 13 pixels inside the button's bottom-left
		// corner.
		panelKiriIcon1.setRefPixelPosition(
				panelKiriButton.getX()+13+0,
				panelKiriButton.getY()+panelKiriButton.getHeight()-13-80
				);
		
		panelKiriIcon2.defineReferencePixel(panelKiriIcon2.getWidth()/2, panelKiriIcon2.getHeight()/2);
		panelKiriIcon2.setRefPixelPosition(
				panelKiriButton.getX()+13+40,
				panelKiriButton.getY()+panelKiriButton.getHeight()-13-70
				);
		
		panelKiriIcon3.defineReferencePixel(panelKiriIcon3.getWidth()/2, panelKiriIcon3.getHeight()/2);
		panelKiriIcon3.setRefPixelPosition(
				panelKiriButton.getX()+13+70,
				panelKiriButton.getY()+panelKiriButton.getHeight()-13-40
				);
		
		panelKiriIcon4.defineReferencePixel(panelKiriIcon4.getWidth()/2, panelKiriIcon4.getHeight()/2);
		panelKiriIcon4.setRefPixelPosition(
				panelKiriButton.getX()+13+80,
				panelKiriButton.getY()+panelKiriButton.getHeight()-13+0
				);
		
		/*setposition panel kanan*/
		panelKananButton.defineReferencePixel(panelKananButton.getWidth()/2, panelKananButton.getHeight()/2);
		// The right fan mirrors the left one around the button's bottom-right corner, with x
		// offsets of 0, -40, -70 and -80.
		panelKananButton.setRefPixelPosition(this.width-35,height-35);
		
		panelKananIcon1.defineReferencePixel(panelKananIcon1.getWidth()/2, panelKananIcon1.getHeight()/2);
		panelKananIcon1.setRefPixelPosition(
				panelKananButton.getX()+panelKananButton.getWidth()-13+0, 
				panelKananButton.getY()+panelKananButton.getHeight()-13-80
				);
		
		panelKananIcon2.defineReferencePixel(panelKananIcon2.getWidth()/2, panelKananIcon2.getHeight()/2);
		panelKananIcon2.setRefPixelPosition(
				panelKananButton.getX()+panelKananButton.getWidth()-13-40, 
				panelKananButton.getY()+panelKananButton.getHeight()-13-70
				);
		
		panelKananIcon3.defineReferencePixel(panelKananIcon3.getWidth()/2, panelKananIcon3.getHeight()/2);
		panelKananIcon3.setRefPixelPosition(
				panelKananButton.getX()+panelKananButton.getWidth()-13-70, 
				panelKananButton.getY()+panelKananButton.getHeight()-13-40
				);
		
		panelKananIcon4.defineReferencePixel(panelKananIcon4.getWidth()/2, panelKananIcon4.getHeight()/2);
		panelKananIcon4.setRefPixelPosition(
				panelKananButton.getX()+panelKananButton.getWidth()-13-80, 
				panelKananButton.getY()+panelKananButton.getHeight()-13+0
				);
		
		//***************set posisi bola***********************
		bola.defineReferencePixel(bola.getWidth()/2, bola.getHeight());
		bola.setRefPixelPosition(this.width/2,225);
		
		//***************set posisi MAKANAN************************
		makananCereal.defineReferencePixel(makananCereal.getWidth()/2, makananCereal.getHeight());
		makananCereal.setRefPixelPosition(
				aksesoris.tempatMakan.getX()+(aksesoris.tempatMakan.getWidth()/2),
				aksesoris.tempatMakan.getY()+(aksesoris.tempatMakan.getHeight()/2)
				);
		
		makananMilk.defineReferencePixel(makananMilk.getWidth()/2, makananMilk.getHeight());
		makananMilk.setRefPixelPosition(
				aksesoris.tempatMakan.getX()+(aksesoris.tempatMakan.getWidth()/2),
				aksesoris.tempatMakan.getY()+(aksesoris.tempatMakan.getHeight()/2)
				);
		
		makananMeat.defineReferencePixel(makananMeat.getWidth()/2, makananMeat.getHeight());
		makananMeat.setRefPixelPosition(
				aksesoris.tempatMakan.getX()+(aksesoris.tempatMakan.getWidth()/2),
				aksesoris.tempatMakan.getY()+(aksesoris.tempatMakan.getHeight()/2)
				);
		
		//***************ICON LIFEBAR****************************
		lifeBarIcon.defineReferencePixel(lifeBarIcon.getWidth()/2, lifeBarIcon.getHeight()/2);
		// The life-bar icon is centred at (30, 25). The bar frame, the rows and the coin are
		// placed relative to it.
		lifeBarIcon.setRefPixelPosition(30, 25);
		
		lifeBarPlace.setPosition(lifeBarIcon.getX(), lifeBarIcon.getY());
		
		// Each row is a back cap, then the tiled middle, then a front cap butted together. Rows 1
		// and 3 start 21 pixels into the frame and row 2 starts 33 pixels in; each row sits just
		// below the one before.
		lb1Belakang.setPosition(lifeBarPlace.getX()+21 , lifeBarPlace.getY());
		lb1Tengah.setPosition(lb1Belakang.getX()+lb1Belakang.getWidth(),  lb1Belakang.getY());
		lb1Depan.setPosition(lb1Tengah.getX()+lb1Tengah.getWidth(),  lb1Tengah.getY());
		
		lb2Belakang.setPosition(lifeBarPlace.getX()+33, lb1Belakang.getY()+lb1Belakang.getHeight());
		lb2Tengah.setPosition(lb2Belakang.getX()+lb2Belakang.getWidth(),  lb2Belakang.getY());
		lb2Depan.setPosition(lb2Tengah.getX()+lb2Tengah.getWidth(),  lb2Tengah.getY());
		
		lb3Belakang.setPosition(lifeBarPlace.getX()+21, lb2Belakang.getY()+lb2Belakang.getHeight());
		lb3Tengah.setPosition(lb3Belakang.getX()+lb3Belakang.getWidth(),  lb3Belakang.getY());
		lb3Depan.setPosition(lb3Tengah.getX()+lb3Tengah.getWidth(),  lb3Tengah.getY());	
		
		//***************COIN****************************
		coin.defineReferencePixel(coin.getWidth()/2, 0);
		coin.setRefPixelPosition(
				lifeBarIcon.getRefPixelX(), 
				lifeBarIcon.getY()+lifeBarIcon.getHeight()+5
				);
		
		buttonPause.defineReferencePixel(buttonPause.getWidth()/2, buttonPause.getHeight()/2);
		buttonPause.setRefPixelPosition(width-30, 25);
		
		//*********************Posisi PAUSE
		int jarak = 5;
		// All pause buttons are spaced by the resume button's height plus 5. With a height of 30,
		// they sit 70 and 35 above the box centre, at the centre, and 35 and 70 below it.
		int tinggiAsset = pauseBtnResume.getHeight();
		
		pauseBg.defineReferencePixel(pauseBg.getWidth()/2, pauseBg.getHeight()/2);
		pauseBg.setRefPixelPosition(
				this.width/2,
				this.height/2);
		
		pauseBtnResume.defineReferencePixel(pauseBtnResume.getWidth()/2, pauseBtnResume.getHeight()/2);
		pauseBtnResume.setRefPixelPosition(
				pauseBg.getX() + (pauseBg.getWidth()/2), 
				pauseBg.getY() + (pauseBg.getHeight()/2) - ((jarak + tinggiAsset) * 2 ) 
				);
		
		pauseBtnSound.defineReferencePixel(pauseBtnSound.getWidth()/2, pauseBtnSound.getHeight()/2);
		pauseBtnSound.setRefPixelPosition(
				pauseBg.getX() + (pauseBg.getWidth()/2), 
				pauseBg.getY() + (pauseBg.getHeight()/2) - ( jarak + tinggiAsset ) 
				);
		
		pauseBtnHelp.defineReferencePixel(pauseBtnHelp.getWidth()/2, pauseBtnHelp.getHeight()/2);
		pauseBtnHelp.setRefPixelPosition(pauseBg.getX() + (pauseBg.getWidth()/2), pauseBg.getY() + (pauseBg.getHeight()/2) );
		
		pauseBtnAbout.defineReferencePixel(pauseBtnAbout.getWidth()/2, pauseBtnAbout.getHeight()/2);
		pauseBtnAbout.setRefPixelPosition(
				pauseBg.getX() + (pauseBg.getWidth()/2), 
				pauseBg.getY() + (pauseBg.getHeight()/2) + ( jarak + tinggiAsset ) 
				);
		
		pauseBtnMainMenu.defineReferencePixel(pauseBtnMainMenu.getWidth()/2, pauseBtnMainMenu.getHeight()/2);
		pauseBtnMainMenu.setRefPixelPosition(
				pauseBg.getX() + (pauseBg.getWidth()/2), 
				pauseBg.getY() + (pauseBg.getHeight()/2) + ( (jarak + tinggiAsset) * 2 ) );
		
		soundIcon.defineReferencePixel(soundIcon.getWidth()/2, soundIcon.getHeight()/2);
		// The sound state icon sits 150 pixels right of the sound button's left edge, centred on
		// its height.
		soundIcon.setRefPixelPosition(
				pauseBtnSound.getX()+150, 
				pauseBtnSound.getY()+(pauseBtnSound.getHeight()/2));
		
		ripBg.setRefPixelPosition(0, 0);
		ripIcon.defineReferencePixel(ripIcon.getWidth()/2, ripIcon.getHeight()/2);
		ripIcon.setRefPixelPosition(197, 130);
		// The continue button's reference is its bottom-right corner, so it sits 10 pixels in from
		// the screen's bottom-right.
		btnCont.defineReferencePixel(btnCont.getWidth(), btnCont.getHeight());
		btnCont.setRefPixelPosition(this.width-10, this.height-10);
		gameOver.defineReferencePixel(gameOver.getWidth()/2, gameOver.getHeight()/2);
		// The game-over banner is centred 90 pixels left of the RIP background's right edge, at
		// y=80.
		gameOver.setRefPixelPosition(
				ripBg.getX()+ripBg.getWidth()-90, 
				80
				);
		
		System.out.println("position OK");
	}
	
	/**goToState*/ 
	public static void goToState(byte state){
		// Static so that Panel pages and other code can switch states. It records the old state
		// and then runs the entry actions of the new one; states without a case change only
		// gameState.
		lastGameState=gameState;
		gameState=state;
		
		switch (gameState) {
			case MAIN:
				if(lastGameState!=PILIH_HEWAN){
				}
				if(lastGameState==RIP){
					ripBg.setVisible(false);
					ripIcon.setVisible(false);
					btnCont.setVisible(false);
				}
				
				// Back in MAIN, the fan that was open is shown again and the other is hidden; with
				// none open, both are hidden.
				if(panelKiriActive) {
					panelKiriSetVisible(true);
					panelKananSetVisible(false);
				}
				else if(panelKananActive) { 
					panelKiriSetVisible(false);
					panelKananSetVisible(true);
				}
				else{
					panelKiriSetVisible(false);
					panelKananSetVisible(false);
				}
				
				// Closes every panel page and the pause box, and resets the panel pointers so a
				// page opens from its start next time.
				panel.setHiddenAll();
				panelPauseSetVisible(false); 
				
				panel.currentPointer=0;
				panel.currentPointer2 = 0;
				// Food from a finished feed is hidden on return.
				makananCereal.setVisible(false);
				makananMilk.setVisible(false);
				makananMeat.setVisible(false);
				// Coming back from ball choice restarts animasiBola with the speeds it last had.
				if(lastGameState==PILIH_BOLA) isBolaAnimasi=true;
				
				break;
			case PILIH_MAKAN:
				panel.setVisible(Panel.panelMakanan);
				break;
			case PILIH_OR:
				panel.setVisible(Panel.panelOlahraga);
				break;
			case PAUSE:
				panelPauseSetVisible(true);
				System.out.println("gotostate PAUSE");
				break;
				
			case PILIH_AKSESORIS:
				panel.setVisible(Panel.panelAksesoris);
				break;
				
			case PILIH_BOLA:
				panel.setVisible(Panel.panelBola);
				break;
				
			case PILIH_HEWAN:
				panel.setVisible(Panel.panelHewan);
				break;
				
			case PROFILE:
				panel.setVisible(Panel.panelProfile);
				break;
				
			case PILIH_SCENE:
				panel.setVisible(Panel.panelScene);
				break;
				
			case PILIH_RIP:
				panel.setVisible(Panel.panelRIP);
				break;
				
			case RIP:
				System.out.println("GOTOSTATE RIP");
				// Death: the RIP layers are shown, the pet is archived, and the pet slots are
				// renumbered.
				ripBg.setVisible(true);
				ripIcon.setVisible(true);
				btnCont.setVisible(true);
				// Loads the archive arrays of dead pets before searching them for space.
				Memory.readMati();
				
				// 11 serves as the not-found value.
				int dataMati = 11;
				
				//Menentukan character diarsip
				for(int i=Memory.hewanMatiType.length-1; i>=0; i--){
					// An entry whose type is 10 is treated as free. The loop runs from the end
					// down, so the lowest free index wins.
					if(Memory.hewanMatiType[i] == 10){
						dataMati = i;
					}
				}
				
				// With no free entry, every record moves down one place, index 0 is dropped, and
				// the last index takes the new pet.
				if(dataMati==11){
					//jika arsip sudah penuh
					for(int i=0; i<=Memory.hewanMatiType.length-2; i++){
						// Each shifted name gets a '~' added before writeMati stores the archive.
						Memory.hewanMatiNama[i] = Memory.hewanMatiNama[i+1]+"~";
						System.out.println("namamama = "+Memory.hewanMatiNama[i]);
						Memory.hewanMatiType[i] = Memory.hewanMatiType[i+1];
						Memory.hewanMatiTanggalLahir[i] = Memory.hewanMatiTanggalLahir[i+1];
						Memory.hewanMatiTanggalMati[i] = Memory.hewanMatiTanggalMati[i+1];
					}
					dataMati=Memory.hewanMatiType.length-1;
					Memory.writeMati();
				}
				
				//Simpan data character
				Memory.readMati();
				
				// Reloads the archive. The dead pet's name plus '~' replaces its entry, and then
				// every entry, that one included, has '~' appended before writing.
				for(int i=0; i<=Memory.hewanMatiNama.length-1; i++){
					
					if(i==dataMati){
						Memory.hewanMatiNama[dataMati]=Memory.petName+"~";
						
						
					}
					Memory.hewanMatiNama[i] = Memory.hewanMatiNama[i]+"~";
				}
				
				Memory.hewanMatiType[dataMati]=Memory.petType;
				Memory.hewanMatiTanggalLahir[dataMati]=Memory.petBirdth;
				
				// 604,800,000 ms is seven days. If the pet was last checked more than seven days
				// ago, the death is dated seven days after that check; otherwise it is dated now.
				if(System.currentTimeMillis() - petLastCheck > 604800000){
					Memory.hewanMatiTanggalMati[dataMati]=petLastCheck + 604800000; 
				}else{
					Memory.hewanMatiTanggalMati[dataMati]=System.currentTimeMillis();
				}
				Memory.writeMati();
				
				//Mengatur ulang index 
				Memory.readRecord();
				// Renumbers the live slots so that slot 1 holds the next pet.
				int count = Memory.petCount;
				int activ = Memory.petActive;
				System.out.println("petcount = "+Memory.petCount);
				System.out.println("petaktif = "+Memory.petActive);
				// Example: with count 3 and active 1, slot 2 moves to 1 and slot 3 moves to 2, and
				// slots 2 and 3 are reset. Slot 3 ends empty and the count drops to 2.
				if(count > activ){
					System.out.println("mati tipe 1");
					for(int i=activ+1; i<=count; i++){
						Memory.transferPetData(i, i-1);
						Memory.writePetDefault(i);
					}
					Memory.petCount--;
					Memory.petActive=1;
					Memory.writeRecord();
				
				}else if(count == 1){
					// Reached with count 1 only when active is 0 or 1, because count > active was
					// tested first. It was the last pet: every record is cleared and the game
					// ends. The nested call makes RIP the lastGameState while the RIP layers stay
					// visible.
					System.out.println("mati tipe 2");
					Memory.petCount=0;
					Memory.petActive=0;
					Memory.writeRecord();
					Memory.writePetDefault(1);
					
					goToState(GAME_OVER);
					
				}else if(count == activ){
					// The active pet was the last slot: only that slot is reset and play moves to
					// slot 1.
					System.out.println("mati tipe 3");
					Memory.writePetDefault((byte)activ);
					Memory.petCount--;
					Memory.petActive=1;
					Memory.writeRecord();
				}
				break;
				
			case GAME_OVER:
				System.out.println("GOTOSTATE GAME OVER");
				// Only the banner is added; the RIP layers shown before stay visible under it.
				gameOver.setVisible(true);
				break;
				
		
		}
	}
	
	/**
	 * Shows or hides the four left menu icons at once, without animation.
	 */
	public static void panelKiriSetVisible(boolean v){
		panelKiriIcon1.setVisible(v);
		panelKiriIcon2.setVisible(v);
		panelKiriIcon3.setVisible(v);
		panelKiriIcon4.setVisible(v);
	}
	
	public static void panelKananSetVisible(boolean v){
		panelKananIcon1.setVisible(v);
		panelKananIcon2.setVisible(v);
		panelKananIcon3.setVisible(v);
		panelKananIcon4.setVisible(v);
	}
	
	/**
	 * The pause box, its five buttons and the sound icon are shown or hidden together.
	 */
	public static void panelPauseSetVisible(boolean v){
		System.out.println("pause visibel");
		pauseBg.setVisible(v);
		
		pauseBtnResume.setVisible(v);
		pauseBtnSound.setVisible(v);
		pauseBtnHelp.setVisible(v);
		pauseBtnAbout.setVisible(v);
		pauseBtnMainMenu.setVisible(v);
		
		soundIcon.setVisible(v);
	}
	
	/**
	 * Called every frame. It shows or hides the selected fan one icon every 100 ms and clears the
	 * selection after the fourth icon, at 300 ms.
	 */
	public void animasiMenu(){
		
		if( selectedMenu==menuKiri && selectedAction==actionKeluar){
			if(System.currentTimeMillis()-startMenuTime >= 0){
				if(!panelKiriIcon1.isVisible()) panelKiriIcon1.setVisible(true);
			}
			if(System.currentTimeMillis()-startMenuTime >= MENU_TIME_NEXT){
				if(!panelKiriIcon2.isVisible()) panelKiriIcon2.setVisible(true);
			}
			if(System.currentTimeMillis()-startMenuTime >= MENU_TIME_NEXT*2){
				if(!panelKiriIcon3.isVisible()) panelKiriIcon3.setVisible(true);
			}
			if(System.currentTimeMillis()-startMenuTime >= MENU_TIME_NEXT*3){
				if(!panelKiriIcon4.isVisible()) panelKiriIcon4.setVisible(true);
				// If the right fan was open when the left one opened, the right fan's closing
				// starts at once, so only one fan stays open. isMenuAnimasi stays true until that
				// close ends.
				if(panelKananActive){
					startMenuTime = System.currentTimeMillis();
					selectedMenu=menuKanan;
					selectedAction=actionMasuk;
					panelKananActive=false;
				}else{
					selectedMenu=none;
					selectedAction=none;
					isMenuAnimasi=false;
				}
			}
		}else
		if( selectedMenu==menuKiri && selectedAction==actionMasuk){
			if(System.currentTimeMillis()-startMenuTime > 0){
				if(panelKiriIcon1.isVisible()) panelKiriIcon1.setVisible(false);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*1){
				if(panelKiriIcon2.isVisible()) panelKiriIcon2.setVisible(false);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*2){
				if(panelKiriIcon3.isVisible()) panelKiriIcon3.setVisible(false);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*3){
				if(panelKiriIcon4.isVisible()) panelKiriIcon4.setVisible(false);
				selectedMenu=none;
				selectedAction=none;
				isMenuAnimasi=false;
			}
		}
		
		// The right-fan check is a separate if, so a close chained from the left fan is checked in
		// the same call.
		if( selectedMenu==menuKanan && selectedAction==actionKeluar ){
			if(System.currentTimeMillis()-startMenuTime > 0){
				if(!panelKananIcon1.isVisible()) panelKananIcon1.setVisible(true);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*1){
				if(!panelKananIcon2.isVisible()) panelKananIcon2.setVisible(true);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*2){
				if(!panelKananIcon3.isVisible()) panelKananIcon3.setVisible(true);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*3){
				if(!panelKananIcon4.isVisible()) panelKananIcon4.setVisible(true);
				if(panelKiriActive){
					startMenuTime = System.currentTimeMillis();
					selectedMenu=menuKiri;
					selectedAction=actionMasuk;
					panelKiriActive=false;
				}else{
					selectedMenu=none;
					selectedAction=none;
					isMenuAnimasi=false;
				}
			}
		}else
		if( selectedMenu==menuKanan && selectedAction==actionMasuk ){
			if(System.currentTimeMillis()-startMenuTime > 0){
				if(panelKananIcon1.isVisible()) panelKananIcon1.setVisible(false);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*1){
				if(panelKananIcon2.isVisible()) panelKananIcon2.setVisible(false);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*2){
				if(panelKananIcon3.isVisible()) panelKananIcon3.setVisible(false);
			}
			if(System.currentTimeMillis()-startMenuTime > MENU_TIME_NEXT*3){
				if(panelKananIcon4.isVisible()) panelKananIcon4.setVisible(false);
				selectedMenu=none;
				selectedAction=none;
				isMenuAnimasi=false;
			}	
		}
	}
	
	/**
	 * Copies the stats and timers from Memory into the statics. Callers run Memory.readRecordPet
	 * first, so the values come from the stored slot.
	 */
	public static void loadPetAttribut(){
		hbMakan = Memory.hbMakanValue;
		hbTidur = Memory.hbTidurValue;
		hbToilet = Memory.hbToiletValue;
		
		funBarVal = Memory.funValue;
	    energyBarVal = Memory.energyValue;
		
	    counterJam = Memory.counterHour;
		counterMenit = Memory.counterMinute;
		counterTidur = Memory.counterTidur;
	}
	
	/**
	 * Handles the release stored by pointerReleased. The panel sees it first; then the current
	 * state acts on an element only if that element was also pressed. Each state's press flags are
	 * cleared afterwards, and screen changes requested by other code are applied last.
	 */
	public void getInput(){
		if(isInput){
			/*Mekanisme Pengecekan state*/
			
			if(panel.isVisible()) panel.released(inputX, inputY);
			
			System.out.println("isinput true");
			System.out.println("game state = "+gameState);
			
			switch (gameState) {
				case MAIN:
					System.out.println("touched in state main");
					if(buttonPause.isInside(inputX, inputY) && buttonPauseTouched){
						goToState(PAUSE);
					}else if(lifeBarIcon.isInside(inputX, inputY) && liveBarIconTouched){
						goToState(PROFILE);
					}else 
					
					/**Panel menu kiri*/
					if(panelKiriButton.isInside(inputX, inputY) && panelKiriButtonTouched && !isMenuAnimasi){
						// A fan button is ignored while a fan animation is running, which keeps
						// the open flags and the animation in step.
						if(!panelKiriActive){
							panelKiriActive=true;
							selectedMenu=menuKiri;
							selectedAction=actionKeluar;
							startMenuTime=System.currentTimeMillis();
							isMenuAnimasi=true;
						}else{
							panelKiriActive=false;
							selectedMenu=menuKiri;
							selectedAction=actionMasuk;
							startMenuTime=System.currentTimeMillis();
							isMenuAnimasi=true;
						}
					}else if(panelKiriIcon1.isInside(inputX, inputY) && panelKiriIcon1Touched && gameState==MAIN && !isMakananAnimasi){
						// Feeding is refused while the previous food animation is still playing.
						goToState(PILIH_MAKAN);
					}else if(panelKiriIcon2.isInside(inputX, inputY) && panelKiriIcon2Touched && gameState==MAIN){
						goToState(PILIH_OR);
					}else if(panelKiriIcon3.isInside(inputX, inputY) && panelKiriIcon3Touched && pet.state!=Pet.JALAN && 
							pet.state!=Pet.BERDIRI ){
						// Toggles sleep and persists it. It is refused in BERDIRI or JALAN.
						if(pet.state!=Pet.TIDUR){
							pet.goToState(Pet.TIDUR);
							Memory.isSleep=true;
							// Stamps the stored sleep timer, which updateStateBar reloads through
							// loadPetAttribut to count sleep hours from now.
							Memory.counterTidur=System.currentTimeMillis();
							Memory.writeRecordPet(petActive);
						}else if(pet.state==Pet.TIDUR){
							pet.goToState(Pet.BANGUN_TIDUR);
							Memory.isSleep=false;
							Memory.writeRecordPet(petActive);
						}
					}else if(panelKiriIcon4.isInside(inputX, inputY) && panelKiriIcon4Touched 
							&& pet.state==Pet.IDLE){

						// The toilet trip makes the pet stand and walk with the WC action. The
						// stored toilet value gains 15, capped at 150: 140 becomes 155 and is cut
						// to 150. Reading the slot again afterwards makes Memory match what was
						// written.
						Pet.actionJalan = pet.jalanWC;
						pet.goToState(Pet.BERDIRI);
						
						Memory.readRecordPet(petActive);
						
						Memory.hbToiletValue+=15;
						Memory.hbToiletValue = Memory.hbToiletValue > 150 ? 150 :
							Memory.hbToiletValue < 0 ? 0 : Memory.hbToiletValue;
						Memory.writeRecordPet(petActive);
						
						Memory.readRecordPet(petActive);
						System.out.println("toilet = "+Memory.hbToiletValue);
					}else 
					
					/**Panel Menu Kanan*/
					if(panelKananButton.isInside(inputX, inputY) && panelKananButtonTouched && !isMenuAnimasi){
						if(!panelKananActive){
							panelKananActive=true;
							selectedMenu=menuKanan;
							selectedAction=actionKeluar;
							startMenuTime=System.currentTimeMillis();
							isMenuAnimasi=true;
						}else{
							panelKananActive=false;
							selectedMenu=menuKanan;
							selectedAction=actionMasuk;
							startMenuTime=System.currentTimeMillis();
							isMenuAnimasi=true;
						}
					}else if(panelKananIcon1.isInside(inputX, inputY) && panelKananIcon1Touched && pet.state!=Pet.JALAN){
						// The right fan's pages do not open while the pet is walking.
						goToState(PILIH_HEWAN);
					}else if(panelKananIcon2.isInside(inputX, inputY) && panelKananIcon2Touched && pet.state!=Pet.JALAN){
						goToState(PILIH_BOLA);
					}else if(panelKananIcon3.isInside(inputX, inputY) && panelKananIcon3Touched && pet.state!=Pet.JALAN){
						goToState(PILIH_AKSESORIS);
					}else if(panelKananIcon4.isInside(inputX, inputY) && panelKananIcon4Touched && pet.state!=Pet.JALAN){
						goToState(PILIH_SCENE);
					}else 
					
					/**Bola*/
					if(bola.isInside(inputX, inputY) && bolaTouched){
						// A throw happens only when the ball is released with its bottom above the
						// ground line. Speed is half the distance moved since the last sample:
						// from (100,150) to (140,130) gives xSpeed 20 and ySpeed -10, moving up
						// and right. With no horizontal change, neither branch runs and the
						// earlier speeds are kept.
						if(bola.getY() < 225-bola.getHeight()){
							if(bola.getX() > bolaXAwal){
								bolaArah=bolaKanan;
								bolaXSpeed=(bola.getX()-bolaXAwal)/2;
								bolaYSpeed=(bola.getY()-bolaYAwal)/2;
								System.out.println("bola y"+bolaYSpeed);
								
							}else if(bola.getX() < bolaXAwal){
								bolaArah= bolaKiri;
								bolaXSpeed=(bola.getX()-bolaXAwal)/2;
								bolaYSpeed=(bola.getY()-bolaYAwal)/2;
								System.out.println("bola y"+bolaYSpeed);
							}
							isBolaAnimasi=true;
						}
					}else 
					
					/**Pet*/
					if(pet.isInside(inputX, inputY) && petTouched && pet.state==Pet.IDLE && pet.thinkState==Pet.thinkStateNone){
						// Petting plays the lick/scratch animation, only for an IDLE pet that is
						// not showing a thought.
						System.out.println("pet touched");
						pet.goToState(Pet.JILAT_GARUK);
					}
					
					// Every MAIN press flag is cleared, so the next release needs a new press.
					buttonPauseTouched=false;
					liveBarIconTouched=false;

					
					/**Menu Panel*/
					panelKiriButtonTouched=false;
					panelKiriIcon1Touched=false;
					panelKiriIcon2Touched=false;
					panelKiriIcon3Touched=false;
					panelKiriIcon4Touched=false;
					
					panelKananButtonTouched=false;
					panelKananIcon1Touched=false;
					panelKananIcon2Touched=false;
					panelKananIcon3Touched=false;					
					panelKananIcon4Touched=false;
					
					bolaTouched=false;
					tempatMakananTouched=false;
					petTouched=false;
					
					btnContTouched=false;
					
					break;
				
				case PAUSE:
					// Resume goes back through goToState(MAIN), which hides the pause box.
					if(pauseBtnResume.isInside(inputX, inputY) && pauseBtnResumeTouched){
						System.out.println("resume");
						goToState(MAIN);
					}else if(pauseBtnSound.isInside(inputX, inputY) && pauseBtnSoundTouched){
						System.out.println("sound");
						
						// The music flag, the track and the icon image are switched together, and
						// resume later follows the flag.
						if(Assets.isPlayMusic){
							Assets.loadMusic("asset/sound/VPET2-in_game.mid").pause();
							Assets.isPlayMusic=false;
							soundIcon.setImage(imgSoundIconOff, imgSoundIconOff.getWidth(), imgSoundIconOff.getHeight());
						}else{
							Assets.loadMusic("asset/sound/VPET2-in_game.mid").play();
							Assets.isPlayMusic=true;
							soundIcon.setImage(imgSoundIconOn, imgSoundIconOn.getWidth(), imgSoundIconOn.getHeight());
						}
						
					}else if(pauseBtnHelp.isInside(inputX, inputY) && pauseBtnHelpTouched){
						// Help and About swap the pause box for a panel page while gameState stays
						// PAUSE.
						System.out.println("help");
						panelPauseSetVisible(false);
						panel.setVisible(Panel.panelHelp);
					}else if(pauseBtnAbout.isInside(inputX, inputY) && pauseBtnAboutTouched){
						System.out.println("about");
						panelPauseSetVisible(false);
						panel.setVisible(Panel.panelAbout);
					}else if(pauseBtnMainMenu.isInside(inputX, inputY) && pauseBtnMainMenuTouched){
						// Leaves for the main menu through the loading screen, then asks the game
						// instance to show ads.
						System.out.println("main menu");
						game.setScreen(new LoadingScreen(game, ScreenID.MAIN_MENU_SCREEN));
						VPetGame.instance.callingAds();
						
					}
					
					pauseBtnResumeTouched=false;
					pauseBtnSoundTouched=false;
					pauseBtnHelpTouched=false;
					pauseBtnAboutTouched=false;
					pauseBtnMainMenuTouched=false;
					break;
				
				case RIP:
					// Continue after a death loads the next pet. The renumbering in goToState put
					// it in slot 1, and isLoading makes update play the loading bar meanwhile.
					if(btnCont.isInside(inputX, inputY) && btnContTouched){
						System.out.println("continueee");
						System.out.println("type lama : "+Memory.petType);
						isLoading=true;
						
						Memory.readRecordPet((byte)1);
						Memory.readRecord();
						
						System.out.println("type baru : "+Memory.petType);
						System.out.println("pet issleep = "+Memory.isSleep);
						
						// The old pet is cleared and replaced with a cat or a dog for the new
						// type, keeping the stored sleep state. Without Pet.petReady nothing is
						// rebuilt, and the wait below spins until Pet.petReady becomes true.
						if(Pet.petReady){
							if(Memory.petType <= 4){
								Pet.petReady=false;
								pet.clear();
								pet = new PetKucing(Memory.petType);
								loadPetAttribut();
							}else{
								Pet.petReady=false;
								pet.clear();
								pet = new PetAnjing(Memory.petType);
								loadPetAttribut();
							}
							if(Memory.isSleep){
								pet.tidurFrameCounter = 4;
								pet.goToState(Pet.TIDUR);
							}else{
								pet.goToState(Pet.IDLE);
							}
						}
						
						while(!Pet.petReady) System.out.println("waiiittt");
						
						System.out.println("settt hewan baru");
						
						pet.goToThinkState(Pet.thinkStateNone);
						
						// Panel sprites for the pet, the archive and the pet's page are rebuilt
						// for the new pet and the archive.
						panel.setSpriteHewan();
						panel.setSpriteRip();
						panel.setSpritePost();
						
						Memory.readRecordPet((byte)1);
						System.out.println("type baru : "+Memory.petType);
						
						System.out.println("life bar length = "+imgLifeBarIcon.length);
						petActive=1;
						// 5 differs from petActive 1, so the next updateLifeBar reloads the
						// life-bar and RIP icons for the new type. goToState(MAIN) then hides the
						// RIP layers, since the last state was RIP.
						petIconActive=5;
						goToState(MAIN);
						
					}
					break;
					
				case GAME_OVER:
					if(btnCont.isInside(inputX, inputY) && btnContTouched){
						System.out.println("game over");
						// petNONE marks all three slots as empty, and count/active 0 make the next
						// start use slot 1.
						Memory.petType=Memory.petNONE;
						Memory.writeRecordPet((byte)1);
						
						Memory.petType=Memory.petNONE;
						Memory.writeRecordPet((byte)2);
						
						Memory.petType=Memory.petNONE;
						Memory.writeRecordPet((byte)3);
						
						Memory.petCount=0;
						Memory.petActive=0;
						Memory.writeRecord();
						
						// After clearing every slot, the game returns to the main menu.
						game.setScreen(new LoadingScreen(game, ScreenID.MAIN_MENU_SCREEN));
					}
					break;
			}
			
			// These flags are set outside this method. The pet is cleared before the loading
			// screen for the mini game or the store takes over.
			if(isGoMiniGame){
				pet.clear();
				game.setScreen(new LoadingScreen(game, ScreenID.MINI_GAME_SCREEN));
			}
			
			if(Panel.isStore){
				pet.clear();
				game.setScreen(new LoadingScreen(game, ScreenID.STORE_SCREEN));
			}
			
			isInput=false;
		}
	}

	/**
	 * Rebuilds the three stat bars from the current values. Each middle part is a new TiledLayer
	 * one pixel per column, so the front cap must be placed again after it.
	 */
	public void updateLifeBar(){
		
		// The icon is reloaded only after a slot change, which is marked by petIconActive
		// differing from petActive.
		if(petIconActive != petActive){
			imgLifeBarIcon[0] = Assets.getBitmap(listOfImgLifeBarIcon[Memory.petType]);
			lifeBarIcon.setImage(imgLifeBarIcon[0], imgLifeBarIcon[0].getWidth(), imgLifeBarIcon[0].getHeight());
			ripIcon.setImage(imgLifeBarIcon[0], imgLifeBarIcon[0].getWidth(), imgLifeBarIcon[0].getHeight());
			petIconActive=petActive;
		}
		
		// Health 0..1000 maps to 1..87 columns: 500 gives 86*500/1000 = 43, plus 1, so 44 columns.
		// The extra column keeps the layer from being built with zero columns.
		int x = (86*healthBarVal)/1000;
		x=x+1;
		lb1Tengah = new TiledLayer(x, 1, imgLB1Tengah, 1, imgLB1Tengah.getHeight());
		
		for(int i=0; i<=x-1; i++){
			lb1Tengah.setCell(i, 0, 1);
		}
		
		// At zero, all three pieces of the row are hidden even though the middle still has one
		// column.
		if(healthBarVal==0){
			lb1Belakang.setVisible(false);
			lb1Depan.setVisible(false);
			lb1Tengah.setVisible(false);
		}else{
			lb1Belakang.setVisible(true);
			lb1Depan.setVisible(true);
			lb1Tengah.setVisible(true);
		}
		
		//Fun
		int y = (79*funBarVal)/100;
		y=y+1;
		lb2Tengah = new TiledLayer(y, 1, imgLB2Tengah, 1, imgLB2Tengah.getHeight());
		
		for(int i=0; i<=y-1; i++){
			lb2Tengah.setCell(i, 0, 1);
		}
		
		if(funBarVal==0){
			lb2Belakang.setVisible(false);
			lb2Depan.setVisible(false);
			lb2Tengah.setVisible(false);
		}else{
			lb2Belakang.setVisible(true);
			lb2Depan.setVisible(true);
			lb2Tengah.setVisible(true);
		}
		
		
		//Energi
		int z = (72*energyBarVal)/1000;
		z=z+1;
		lb3Tengah = new TiledLayer(z, 1, imgLB3Tengah, 1, imgLB3Tengah.getHeight());
		
		for(int i=0; i<=z-1; i++){
			lb3Tengah.setCell(i, 0, 1);
		}
		
		if(energyBarVal==0){
			lb3Belakang.setVisible(false);
			lb3Depan.setVisible(false);
			lb3Tengah.setVisible(false);
		}else{
			lb3Belakang.setVisible(true);
			lb3Depan.setVisible(true);
			lb3Tengah.setVisible(true);
		}
		
		lb1Belakang.setPosition(lifeBarPlace.getX()+21 , lifeBarPlace.getY());
		lb1Tengah.setPosition(lb1Belakang.getX()+lb1Belakang.getWidth(),  lb1Belakang.getY());
		lb1Depan.setPosition(lb1Tengah.getX()+lb1Tengah.getWidth(),  lb1Tengah.getY());
		
		lb2Belakang.setPosition(lifeBarPlace.getX()+33, lb1Belakang.getY()+lb1Belakang.getHeight());
		lb2Tengah.setPosition(lb2Belakang.getX()+lb2Belakang.getWidth(),  lb2Belakang.getY());
		lb2Depan.setPosition(lb2Tengah.getX()+lb2Tengah.getWidth(),  lb2Tengah.getY());
		
		lb3Belakang.setPosition(lifeBarPlace.getX()+21, lb2Belakang.getY()+lb2Belakang.getHeight());
		lb3Tengah.setPosition(lb3Belakang.getX()+lb3Belakang.getWidth(),  lb3Belakang.getY());
		lb3Depan.setPosition(lb3Tengah.getX()+lb3Tengah.getWidth(),  lb3Tengah.getY());	
	}
	
	/**
	 * Runs every play frame. It applies whole hours of sleep credit and stat decay, and whole
	 * minutes of energy gain. Each timed block reloads the slot, changes the values and saves
	 * them, so the next block starts from the stored values. It ends by redrawing the bars and
	 * entering RIP when health reaches 0.
	 */
	public void updateStateBar(){
				
		final int maxEnergy=1000;
		final int maxMakan=500;
		final int maxToilet=150;
		int maxTidur=350;
		
		// Health is computed here from the stored values before any tick. The hourly tiers and the
		// energy check below use this value.
		Memory.readRecordPet(petActive);
		loadPetAttribut();
		
		hbMakan = hbMakan > maxMakan ? maxMakan : hbMakan <= 0 ? 0 : hbMakan;
		hbTidur = hbTidur > maxTidur ? maxTidur : hbTidur <= 0 ? 0 : hbTidur;
		hbToilet = hbToilet > maxToilet ? maxToilet : hbToilet <= 0 ? 0 : hbToilet;
		
		healthBarVal = hbMakan + hbTidur + hbToilet;
		
		funBarVal = funBarVal > 100 ? 100 : funBarVal <= 0 ? 0 : funBarVal;
	    energyBarVal = energyBarVal > maxEnergy ? maxEnergy : energyBarVal <= 0 ? 0 : energyBarVal;
				
		// After each full hour asleep, sleep rises 50 per whole hour if there is food, and falls 5
		// per hour if food is at 0. For example, 2.5 hours with food gives +100. The timer then
		// restarts, so the leftover half hour is lost.
		if(pet.getState() == Pet.TIDUR && System.currentTimeMillis() - counterTidur > factorJam){
			Memory.readRecordPet(petActive);
			loadPetAttribut();
			
			System.out.println("hb makan = "+hbMakan);
			if(hbMakan <= 0){
				System.out.println("hb tidure berkurang");
				hbTidur = hbTidur - (int)(5 * (( System.currentTimeMillis() - counterTidur) / factorJam));
			}else{
				System.out.println("hb tidure bertambah");
				hbTidur = hbTidur + (int)(50 * (( System.currentTimeMillis() - counterTidur) / factorJam));
			}
			
			hbTidur = hbTidur > maxTidur ? maxTidur : hbTidur <= 0 ? 0 : hbTidur;
			System.out.println("save tidur point = "+hbTidur);
			counterTidur = System.currentTimeMillis();
			// Only the sleep value and the sleep timer are copied into Memory before this save.
			savePetAttributSleep();
		}
		
		/**1 JAM*/
		if((System.currentTimeMillis() - counterJam) > factorJam){
			Memory.readRecordPet(petActive);
			loadPetAttribut();
			
			// Decay per whole hour depends on the health band: 40 above 600, 20 above 300, 3 above
			// 0. It is split evenly, with integer division, among the parts still above 0. For
			// example, health 700 over 2 hours gives 80, so each of three non-empty parts loses
			// 26.
			System.out.println("counter jam masuk");
			/**Stat pt makanan minum gerak*/
			if(healthBarVal > 600){
				System.out.println("600");
				final int constHB = (int)(40 * (( System.currentTimeMillis() - counterJam) / factorJam));
				
				if((hbMakan > 0) && (hbTidur > 0) && (hbToilet > 0)){
					hbMakan = hbMakan - (constHB / 3);
					hbTidur = hbTidur - (constHB / 3);
					hbToilet = hbToilet - (constHB / 3);
				}else 
				if((hbMakan > 0) && (hbTidur > 0)){
					hbMakan = hbMakan - (constHB / 2);
					hbTidur = hbTidur - (constHB / 2);
				}else 
				if((hbMakan > 0) && (hbToilet > 0)){
					hbMakan = hbMakan - (constHB / 2);
					hbToilet = hbToilet - (constHB / 2);
				}else 
				if((hbTidur > 0) && (hbToilet > 0)){
					hbTidur = hbTidur - (constHB / 2);
					hbToilet = hbToilet - (constHB / 2);
				}else 
				if(hbMakan > 0) 
					hbMakan = hbMakan - constHB;
				else if(hbTidur > 0) 
					hbTidur = hbTidur - constHB;
				else if(hbToilet > 0) 
					hbToilet = hbToilet - constHB;
			}else
			if(healthBarVal > 300){
				System.out.println("300");
				final int constHB = (int)(20 * (( System.currentTimeMillis() - counterJam) / factorJam));
				
				if(hbMakan > 0 && hbTidur > 0 && hbToilet > 0){
					hbMakan = hbMakan - (constHB / 3);
					hbTidur = hbTidur - (constHB / 3);
					hbToilet = hbToilet - (constHB / 3);
				}else if(hbMakan > 0 && hbTidur > 0){
					hbMakan = hbMakan - (constHB / 2);
					hbTidur = hbTidur - (constHB / 2);
				}else if(hbMakan > 0 && hbToilet > 0){
					hbMakan = hbMakan - (constHB / 2);
					hbToilet = hbToilet - (constHB / 2);
				}else if(hbTidur > 0 && hbToilet > 0){
					hbTidur = hbTidur - (constHB / 2);
					hbToilet = hbToilet - (constHB / 2);
				}else if(hbMakan > 0) hbMakan = hbMakan - constHB;
				else if(hbTidur > 0) hbTidur = hbTidur - constHB;
				else if(hbToilet > 0) hbToilet = hbToilet - constHB;
			}else
			if(healthBarVal > 0){
				// At this lowest rate, one hour gives 3, so 1 each from three parts, 1 each from
				// two, or 3 from a single part.
				System.out.println("kurang 300");
				final int constHB = (int)(3 * (( System.currentTimeMillis() - counterJam) / factorJam));
				
				if(hbMakan > 0 && hbTidur > 0 && hbToilet > 0){
					hbMakan = hbMakan - (constHB / 3);
					hbTidur = hbTidur - (constHB / 3);
					hbToilet = hbToilet - (constHB / 3);
				}else if(hbMakan > 0 && hbTidur > 0){
					hbMakan = hbMakan - (constHB / 2);
					hbTidur = hbTidur - (constHB / 2);
				}else if(hbMakan > 0 && hbToilet > 0){
					hbMakan = hbMakan - (constHB / 2);
					hbToilet = hbToilet - (constHB / 2);
				}else if(hbTidur > 0 && hbToilet > 0){
					hbTidur = hbTidur - (constHB / 2);
					hbToilet = hbToilet - (constHB / 2);
				}else if(hbMakan > 0) hbMakan = hbMakan - constHB;
				else if(hbTidur > 0) hbTidur = hbTidur - constHB;
				else if(hbToilet > 0) hbToilet = hbToilet - constHB;
			}
			
			// Fun drops 5 per whole hour. The condition passed to pet.goToCondition is then HAPPY
			// above 75, NORMAL above 40, and SAD otherwise.
			funBarVal = funBarVal - (int)(5 * (( System.currentTimeMillis() - counterJam) / factorJam));
			
			if(funBarVal > 75){
				if(pet.condition != Pet.HAPPY)
					pet.goToCondition(Pet.HAPPY);
			}else if(funBarVal > 40){
				if(pet.condition != Pet.NORMAL)
					pet.goToCondition(Pet.NORMAL);
			}else{
				if(pet.condition != Pet.SAD)
					pet.goToCondition(Pet.SAD);
			}
			
			System.out.println("pet condition = "+pet.condition); 
			
			// The parts and fun are clamped before saving, so a decay larger than a part leaves it
			// at 0.
			hbMakan = hbMakan > maxMakan ? maxMakan : hbMakan <= 0 ? 0 : hbMakan;
			hbTidur = hbTidur > maxTidur ? maxTidur : hbTidur <= 0 ? 0 : hbTidur;
			hbToilet = hbToilet > maxToilet ? maxToilet : hbToilet <= 0 ? 0 : hbToilet;
			funBarVal = funBarVal > 100 ? 100 : funBarVal <= 0 ? 0 : funBarVal;
			
			// Saves with the old hour timer; the second save below stores the new one.
			savePetAttribut();
			
			System.out.println("health bar value = "+healthBarVal);
			
			// Low health, 250 or less (measured before this hour's decay), also drains 5 energy
			// per whole hour.
			if(healthBarVal <= 250){
				System.out.println("energy bar berkurang");
				energyBarVal = energyBarVal - (int)(5 * (( System.currentTimeMillis() - counterJam) / factorJam));
				int x = (int)(1 * (( System.currentTimeMillis() - counterJam) / factorJam));
				System.out.println("energy bar will store = "+x);
			}
			
			energyBarVal = energyBarVal > maxEnergy ? maxEnergy : energyBarVal <= 0 ? 0 : energyBarVal;
			
			// The hour timer restarts at now, so the fractional hour is dropped.
			counterJam = System.currentTimeMillis();
			savePetAttribut();
			
			System.out.println("energy bar = "+Memory.energyValue);
			
		}
		
		/**1 MENIT*/
		if((System.currentTimeMillis() - counterMenit) > factorMenit){
			Memory.readRecordPet(petActive);
			loadPetAttribut();
			
			// Each whole minute adds 50 energy while health is above 250; 3 minutes adds 150,
			// capped at 1000.
			if(healthBarVal > 250){
				energyBarVal = energyBarVal + (int)(50 * (( System.currentTimeMillis() - counterMenit) / factorMenit));
			}
			counterMenit = System.currentTimeMillis();
			
			energyBarVal = energyBarVal > maxEnergy ? maxEnergy : energyBarVal < 0 ? 0 : energyBarVal;
			savePetAttribut();
		}			
		
		// Reloads the saved values and clamps them so the bars show exactly what was stored.
		Memory.readRecordPet(petActive);
		loadPetAttribut();
		
		hbMakan = hbMakan > maxMakan ? maxMakan : hbMakan < 0 ? 0 : hbMakan;
		hbTidur = hbTidur > maxTidur ? maxTidur : hbTidur < 0 ? 0 : hbTidur;
		hbToilet = hbToilet > maxToilet ? maxToilet : hbToilet < 0 ? 0 : hbToilet;
		
		healthBarVal = hbMakan + hbTidur + hbToilet;
		
		updateLifeBar();
		
		// Zero health leads to the death state; update stops calling this method once in RIP.
		if(healthBarVal <= 0){
			System.out.println("matiii");
			goToState(RIP);
		}
	}
	
	/***
	 * update loading bar
	 */
	public void updateLoadingBar(){
		
		// The cat advances one frame every loading frame. Bar cells fill on every third frame:
		// cell 0 gets the left end tile, cell 7 the right end tile, and the rest the middle tile.
		loadingKucing.nextFrame();
		
		if(loadingCounter%3==1){
			System.out.println("loading index = "+loadingIndex);
			loadingIndex++;
			for(int i=0; i<=loadingIndex; i++){
				if(i==0){
					loadingBar.setCell(i, 0, 1);
				}else if(i==7){
					loadingBar.setCell(i, 0, 3);
				}else loadingBar.setCell(i, 0, 2);
			}
		}
	}
	
	/***
	 * Memory Save Attribut
	 */
	public static void savePetAttribut(){
		// The sleep flag is saved from pet.state TIDUR rather than from Memory.isSleep.
		if(pet.state==Pet.TIDUR){
			Memory.isSleep=true;
		}else Memory.isSleep=false;
		
		// Copies every stat and all three timers into Memory and writes them to the active slot.
		Memory.hbMakanValue=hbMakan;
		Memory.hbTidurValue=hbTidur;
		Memory.hbToiletValue=hbToilet;
		
		Memory.energyValue=energyBarVal;
		Memory.funValue=funBarVal;
		
		Memory.counterHour=counterJam;
		Memory.counterMinute=counterMenit;
		Memory.counterTidur=counterTidur;
		
		Memory.writeRecordPet(petActive);
		isMemoryUpdate=true;
	}
	
	/**
	 * Saves the sleep bar and the sleep timer for the active slot and flags memory as updated.
	 */
	public static void savePetAttributSleep(){

		Memory.hbTidurValue=hbTidur;
		Memory.counterTidur=counterTidur;
		
		Memory.writeRecordPet(petActive);
		isMemoryUpdate=true;
	}
	
	/**
	 * animasi bola
	 */
	public void animasiBola(){
			
		
		// One physics step per frame: move, steer the pet, apply gravity or the ground bounce,
		// apply walls or friction, then stop once the ball is at rest.
		if(isBolaAnimasi){
			bola.move(bolaXSpeed, bolaYSpeed);
			
			// An IDLE pet reacts only while the ball moves sideways, and only once the ball is
			// more than 10 pixels past one of its edges. The target rule matches the drag handling
			// in pointerDragged.
			if( pet.state==Pet.IDLE && bolaXSpeed!=0 ){
				if(bola.getRefPixelX() >= pet.getX()+pet.getWidth()+10){
					pet.arahJalan = pet.arahJalanBolaKanan;
					pet.goToState(Pet.BERDIRI);						
				}else if(bola.getRefPixelX() <= pet.getX()-10){
					pet.arahJalan = pet.arahJalanBolaKiri;
					pet.goToState(Pet.BERDIRI);						
				}
				if(bola.getRefPixelX() < 200){
					pet.nextXPost = bola.getX()+bola.getWidth()+10;
				}else pet.nextXPost = bola.getX()-10;
			}else if(pet.state==Pet.JALAN){
				// A walking pet sits and turns around if the ball passes it; otherwise its target
				// follows the ball.
				if(bola.getRefPixelX()>pet.getRefPixelX() && pet.arahJalan==pet.arahJalanBolaKiri){
					pet.xPost = pet.getRefPixelX();
					pet.goToState(Pet.DUDUK);
					pet.arahJalan = pet.arahJalanBolaKanan;
				}else if(bola.getRefPixelX()<pet.getRefPixelX() && pet.arahJalan==pet.arahJalanBolaKanan){
					pet.xPost = pet.getRefPixelX();
					pet.goToState(Pet.DUDUK);
					pet.arahJalan = pet.arahJalanBolaKiri;
				}else if(bola.getRefPixelX() < 200){
					pet.nextXPost = bola.getX()+bola.getWidth()+10;
				}else pet.nextXPost = bola.getX()-10;
			}
			
			//Bola Jatuh
			if(bola.getY()+bola.getHeight() < 225){
				// While the ball's bottom is above the ground line, it speeds up downward by 3 per
				// frame.
				bolaYSpeed=bolaYSpeed+gravitasi;
			}else{
				// On the ground, the bottom is snapped to 225 and the vertical speed is reversed
				// at a third. A speed of 12 becomes -4, and 2 becomes 0, so bounces die out.
				bola.setRefPixelPosition(bola.getX()+bola.getWidth()/2, 225);
				bolaYSpeed=-(bolaYSpeed/3);
			}
			
			//Bola membentur dinding
			if( bola.getX() <= 0 ){
				// At the left wall the speed is made positive; at the right wall (x + width
				// reaching 400) it is made negative. The direction is flipped to match.
				bolaXSpeed = Math.abs(bolaXSpeed);
				bolaArah=bolaKanan;
			}else if( (bola.getX()+bola.getWidth()) >= (400) ){
				bolaXSpeed = -Math.abs(bolaXSpeed);
				bolaArah=bolaKiri;
			}else if(bolaArah==bolaKanan){
				// Away from the walls, friction takes 2 off the speed toward 0 and never past it.
				// Rightward 5 goes to 3, then 1, then 0.
				bolaXSpeed=bolaXSpeed-bolaAx;
				bolaXSpeed=bolaXSpeed <= 0 ? 0 : bolaXSpeed;
			}else if(bolaArah==bolaKiri){
				bolaXSpeed=bolaXSpeed+bolaAx;
				bolaXSpeed=bolaXSpeed >= 0 ? 0 : bolaXSpeed;
			}
			
			// The animation ends only when there is no horizontal or vertical speed and the ball
			// is on the ground.
			if(bolaXSpeed==0 && bola.getRefPixelY()>=225 && bolaYSpeed==0){
				isBolaAnimasi=false;
			}
		}
	}
	
	/***
	 * animasi makanan
	 */
	public void animasiMakanan(){
		// Plays 60 frames and advances the food sheets on counters 0, 15, 30 and 45, which covers
		// their four frames. It then hides all three foods and resets.
		if(isMakananAnimasi){
			if(animasiMakananCounter <60){
				if(animasiMakananCounter%15==0){
					makananCereal.nextFrame();
					makananMilk.nextFrame();
					makananMeat.nextFrame();
				}
				animasiMakananCounter++;
			}else{
				makananCereal.setVisible(false);
				makananMilk.setVisible(false);
				makananMeat.setVisible(false);
				animasiMakananCounter=0;
				isMakananAnimasi=false;
			}
		}
	}
	
	/**
	 * Clamps the static health parts in place and enters RIP if their sum is 0. The sum is a local
	 * value; the instance healthBarVal is not changed.
	 */
	public static void cekNyawa(){		
		
		final int maxMakan = 500;
		final int maxToilet = 150;
		
		hbMakan = hbMakan > maxMakan ? maxMakan : hbMakan <= 0 ? 0 : hbMakan;
		hbTidur = hbTidur > 350 ? 350 : hbTidur <= 0 ? 0 : hbTidur;
		hbToilet = hbToilet > maxToilet ? maxToilet : hbToilet <= 0 ? 0 : hbToilet;
		
		int healthBarVal = hbMakan + hbTidur + hbToilet;
		
		if(healthBarVal <=0){
			System.out.println("matiii cek nyawa");
			MainGameScreen.goToState(MainGameScreen.RIP);
		}
	}
	
	/**
	 * Moves the slot's last check time into petLastCheck, then writes the current time to the
	 * slot. The constructor calls it before the slot is loaded.
	 */
	public static void absenHewan(byte petIndex){
		Memory.readRecordPet(petIndex);

		petLastCheck = Memory.lastPetCheck;
		Memory.lastPetCheck = System.currentTimeMillis();
		
		Memory.writeRecordPet(petIndex);
	}
	
	public static void setBg(byte idxScene){
		lastScene = currentScene;
		currentScene = idxScene;
	}
}
