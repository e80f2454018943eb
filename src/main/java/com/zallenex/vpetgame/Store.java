/*
 * Runs the in-game shop screen: a greeting panel, then a category menu that leads to lists of
 * food, balls, scenes, plates and scene decorations, each bought with the coins held in Memory and
 * written back through save. Two byte state machines drive it: state picks which list of Tab
 * objects is shown and handled, and konfirmasi picks which overlay appears while state is
 * KONFIRMASI, with lastState remembering the list to return to and to charge for. A press only
 * marks the control under the finger; pointerReleased calls getInput, which acts only when the
 * release lands on a marked control, then clears every mark. Arrows and swipes call updateMenu,
 * and each update call runs trans, which slides the current list by one slot. preInit and
 * initAsset must fill the arrays, prices and bitmaps before the constructor's setSprite reads
 * them.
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
import com.zallenex.framework.util.WelcomeFont;

import java.util.Random;

public class Store extends Screen{

	/**
	 * Logical screen size in pixels; layout, the swipe area, the dim overlay and the clipping in
	 * setVisibleTab all measure against these. RGBimageBG is filled using the same 400 by 240
	 * literals, so changing these means changing that array too.
	 */
	int width = 400;
	int height = 240;
	
	//background scene dan component
	public Bitmap imgBg;
	public Sprite bg;
	public Bitmap imgPanelBg;
	public TouchEntry panelBg;
	public Bitmap imgPanelBgFrame;
	public Sprite panelBgFrame;
	public Bitmap imgDialogBox;
	public Sprite dialogBox;
	public Bitmap imgCoin;
	public Sprite coin;
	public Bitmap imgCoinPanel;
	public Bitmap imgBtnClose;
	public TouchEntry btnClose;
	public Bitmap imgBtnNext;
	public TouchEntry btnNext;
	private Bitmap imgArrowLeft;
	private Bitmap imgArrowRight;
	private TouchEntry arrowLeft;
	private TouchEntry arrowRight;
	public Bitmap imgBtnBack;
	public TouchEntry btnBack;
	public Bitmap imgBtnCoin;
	public TouchEntry btnCoin;
	public Bitmap imgBtnBuyCoin;
	public TouchEntry btnBuyCoin;
	
	//tab kategori
	public Bitmap[] imgTabKategoriIcon;
	public Bitmap imgBgTabKategori;
	/**
	 * Five category tabs; getInput acts on the index: 0 opens pet choice, 1 food, 2 balls, 3 the
	 * accessory sub menu and 4 scenes.
	 */
	private Tab[] tabKategori; 
	//tab sub aksesoris saat kategori aksesoris di pilih
	private Bitmap[] imgTabSubAksesIcon;
	private Bitmap imgTabSubAksesBg;
	/**
	 * Index 0 opens the plate list; indices 1 to 4 open the decoration lists guarded by
	 * sceneUnlock[0] to sceneUnlock[3].
	 */
	private Tab[] tabSubAkses; 
	private Bitmap imgTabComingSoon;
	/**
	 * Single extra tab that goToState shows only in PILIH_AKSESORIS_SCENE2 and
	 * PILIH_AKSESORIS_SCENE3, placed one slot right of the first scene 2 tab.
	 */
	private Tab tabCoomingSoon; 
	//tab makanan
	private Bitmap[] imgTabMakananIcon;
	private Bitmap imgTabMakananBg;
	private Tab[] tabMakanan;
	//konfimasi beli makan
	private Bitmap imgBtnBuy;
	/**
	 * Three quantity buttons in the food overlay; index 0, 1 and 2 buy 1, 5 and 10 units.
	 */
	private TouchEntry[] btnBuy;
	private Sprite panelKonfBg;
	//tab pet
	private Bitmap[] imgTabSubPetIcon;
	private Bitmap imgTabSubPetBg;
	//tab bola
	private Bitmap[] imgTabBolaIcon;
	private Bitmap imgTabBolaSmallBg;
	private Bitmap imgTabBolaBigBg;
	private Tab[] tabBola;
	//tab scene
	private Bitmap[] imgTabSceneIcon;
	private Bitmap imgTabSceneBg;
	private Tab[] tabScene;
	//tab aksesoris utama
	//1. pilihan scene yang akan di dekorasi
	//piring
	private Bitmap[] imgTabAksesorisPiring;
	private Tab[] tabAksesorisPiring;
	//scene 1 : ruang tamu
	private Bitmap[] imgTabAksesorisScene1;
	private Tab[] tabAksesorisScene1;
	//scene 2 : halaman
	private Bitmap[] imgTabAksesorisScene2;
	private Tab[] tabAksesorisScene2;
	//scene 3 : monumen
	private Bitmap[] imgTabAksesorisScene3;
	private Tab[] tabAksesorisScene3;
	//scene 4 : pantai
	private Bitmap[] imgTabAksesorisScene4;
	private Tab[] tabAksesorisScene4;
	//konfirmasi pembelian bola coin
	// tab konfrimasi beli bola & alat di store
	private Tab tabKonfirmasi;
	// btn konfirmasi beli bola,makanan, scene, atau alat
	private boolean isBtnBuyTouch[];
	private TouchEntry btnKonfYes;
	private boolean isBtnKonfYesTouch;
	private TouchEntry btnKonfNo;
	private boolean isBtnKonfNoTouch;
	private Bitmap imgBtnKonfYes;
	private Bitmap imgBtnKonfNo;
	private Sprite textKonf;
	private Bitmap imgTextKonf;
	private Sprite textBuyCoin;
	private Bitmap imgTextBuyCoin;
	private Sprite textPetFull;
	private Bitmap imgTextPetFull;
	private Sprite textBelumAdaScene;
	private Bitmap imgTextBelumAdaScene;
	private Sprite textKonfSuccess;
	private Bitmap imgTextKonfSuccess;
	
	//tab iap
	private Tab[] tabIap;
	private Bitmap[] imgTabIapIcon;
	//harga di dalam iap/panel pembelian coin
	private SimpleFont coinFont;
	private Sprite[] hargaMakananBg;
	private Bitmap imgHargaMakananBg;
	private Sprite[] hargaMakananCoin ;
	
	//parameter
	private int indexJumlahMakanan;
	/**
	 * Unit prices per food index. paint's quantity labels and the Yes step in getInput repeat
	 * these numbers as literals (9, 7, 15), so the three places must change together.
	 */
	private int[] hargaMakanan;
	private int[] hargaBola;
	/**
	 * Indexed by ball type, not by slot: true means the player owns that type, so getInput refuses
	 * to offer it and setSprite builds its tab as owned.
	 */
	private boolean haveBola[];
	private int[] hargaScene;
	private boolean haveScene[];
	private int[]hargaAksesorisPiring;
	private int[]hargaAksesorisScene1;
	private int[]hargaAksesorisScene2;
	private int[]hargaAksesorisScene3;
	private int[]hargaAksesorisScene4;
	private int[] coinIap;
	
	/**
	 * Index of the item under confirmation within the list named by lastState; the Yes step uses
	 * it to choose the price and what to unlock.
	 */
	private int indexKonfirmasi ;

	//state
	public final byte FRONT = 0;
	public final byte PILIH_KATEGORI = 1;
	public final byte PILIH_MAKANAN = 2;
	public final byte PILIH_BOLA = 3;
	public final byte PILIH_SUB_AKSESORIS = 4;	
	public final byte PILIH_SCENE = 5;
	public final byte PILIH_AKSESORIS_PIRING = 6;
	public final byte PILIH_AKSESORIS_SCENE1 = 7;
	public final byte PILIH_AKSESORIS_SCENE2 = 8;
	public final byte PILIH_AKSESORIS_SCENE3 = 9;
	public final byte PILIH_AKSESORIS_SCENE4 = 10;
	public final byte KONFIRMASI = 11;
	public final byte IAP = 12;
	
	public byte state;
	/**
	 * Set to the previous state by goToState, or to the showing list when goToKonfirmasi first
	 * enters KONFIRMASI. Later goToKonfirmasi calls inside KONFIRMASI leave it alone, so after the
	 * food quantity step the Yes branch still sees PILIH_MAKANAN.
	 */
	public byte lastState;
	
	//konfirmasi
	public byte konfirmasi;
	public final byte KONFIRMASI_NONE = 0;
	public final byte KONFIRMASI_MAKANAN = 1;
	public final byte KONFORMASI_PEMBELIAN = 2;
	public final byte KONFIRMASI_BERHASIL = 3;
	public final byte KONFIRMASI_BUY_COIN = 4;
	public final byte KONFIRMASI_PET_FULL = 5; 
	public final byte KONFIRMASI_BELUM_ADA_SCENE = 6; 
	
	//transisi
	int distanceTrans;
	/**
	 * Start speed of a slide in pixels per frame; trans adds 4 per frame while the speed is below
	 * 30, so it runs 24, 28, 32, then stays at 32.
	 */
	int constSpeedTrans = 20, SpeedTrans = constSpeedTrans;
	/**
	 * Index of the first slot shown in the current list, clamped by updateMenu. Being static, its
	 * value is shared by every Store instance; goToState resets it to 0.
	 */
	static int currentPointer;
	static int lastPointer;
	/**
	 * Pixels still to slide; updateMenu sets it to one slot width plus the gap, and trans stops
	 * when it reaches zero or below.
	 */
	int tempPosTrans;
	boolean isTrans;
	
	//menu scene swipe
	int jarakX = 10;
	/**
	 * Full-screen ARGB pixel buffer, one int per pixel, stride 400, drawn over the scene behind
	 * every non-FRONT menu.
	 */
	private static int[] RGBimageBG;

	public boolean isTouchBtnNext;
	public boolean isTouchBtnBack;
	private boolean isTouchBtnBuyCoin;
	private boolean arrowLeftTouch;
	private boolean arrowRightTouch;
	public boolean isTouchBtnClose;

	/**
	 * Where the last press inside the swipe area began; getInput compares the release x with
	 * xStart.
	 */
	public int xStart;
	public int yStart;
	int inputX;
	int inputY;
	/**
	 * Margins of the swipe area: a press within 50 pixels of any edge starts no swipe, so presses
	 * on the arrows at x 20 and 380 never count as swipes.
	 */
	int swipeAreaX = 50;
	int swipeAreaY = 50;
	boolean onSwipwArea = false;
	boolean isDrag = false;
	/**
	 * Set by pointerReleased so getInput runs its body once per release; cleared at the end of
	 * that body.
	 */
	private boolean isInput = false;
	
	private Random rand;
	//teks shopkeeper
	public String textWelcome[];
	private SimpleFont welcomeFont;
	/**
	 * Index into textWelcome chosen once in preInit; paint draws the same greeting for the whole
	 * life of the screen.
	 */
	private int textIndex;

	public Bitmap tempBitmap;

	/**
	 * Builds and places every sprite and tab, then enters FRONT. setSprite reads the arrays,
	 * prices and bitmaps that preInit and initAsset set, so those must already have run.
	 */
	public Store(Game game) {
		super(game);
		setSprite();
		setSpritePosition();
		goToState(FRONT);
		// Hides every overlay sprite: with state FRONT this enters KONFIRMASI with lastState
		// FRONT, then KONFIRMASI_NONE sets state back to FRONT.
		goToKonfirmasi(KONFIRMASI_NONE);
	}	

	/**
	 * Allocates the item arrays and fixes prices. The array lengths chosen here set how many tabs
	 * setSprite, setSpritePosition, paint and getInput handle, and each icon, price and Tab array
	 * of one list must share a length.
	 */
	public void preInit(){
		System.out.println("init store");
		// Called before Memory.arrBola is read further down to mark owned balls.
		Memory.readRecord();
		
		// Every pixel is 0x88000000 in ARGB: black with alpha 0x88 of 0xFF, so the overlay darkens
		// the scene to a little under half brightness without hiding it.
		RGBimageBG  = new int[400*240];
		for(int i = 0 ; i < 400*240 ; i++){
            RGBimageBG[i] = 0x88000000;
        }
		
		textWelcome = new String[2];
		textWelcome[0] = "Hello!\nI'm a shopkeeper!\nI sell luxury stuff for your pet.";
		textWelcome[1] = "Welcome!\nyou can find interesting items\nfor your pet in this store";		
	       
		rand = new Random();
		// nextInt(2) yields 0 or 1, picking one of the two greetings at random.
		textIndex = rand.nextInt(textWelcome.length);
		
		coinFont = StoreFont.getFonts();
		System.out.println("lele");
		welcomeFont = WelcomeFont.getFonts();
		System.out.println("lolo");
		//tab kategori
		imgTabKategoriIcon = new Bitmap[5];
		tabKategori = new Tab [5];

		//tab sub pet
		imgTabSubPetIcon = new Bitmap[2];
		
		//tab sub aksesoris
		imgTabSubAksesIcon = new Bitmap[5];
		tabSubAkses = new Tab[5];
		
		//tab makanan
		imgTabMakananIcon = new Bitmap[3];
		tabMakanan = new Tab[3];
		hargaMakanan = new int[3];
		// Cereal 9, milk 7, meat 15 coins per unit; the food overlay multiplies these by 1, 5 or
		// 10.
		hargaMakanan[0] = 9;
		hargaMakanan[1] = 7;
		hargaMakanan[2] = 15;

		
		//tab bola
		imgTabBolaIcon = new Bitmap[8];
		tabBola = new Tab[8];
		hargaBola = new int[8];
		// All eight prices have three or four digits, so paint and getInput choose offset 13 for
		// them, and 16 for the 1000 coin ball.
		hargaBola[0] = 300;
		hargaBola[1] = 400;
		hargaBola[2] = 500;
		hargaBola[3] = 600;
		hargaBola[4] = 700;
		hargaBola[5] = 800;
		hargaBola[6] = 900;
		hargaBola[7] = 1000;

		
		//tab scene
		imgTabSceneIcon = new Bitmap[3];
		tabScene = new Tab[3];
		hargaScene = new int[3];
		// Scene tab i unlocks sceneUnlock[i + 1], so these three prices cover sceneUnlock entries
		// 1 to 3.
		hargaScene[0] = 2500;
		hargaScene[1] = 2500;
		hargaScene[2] = 2500;
		
		//tab akses piring
		imgTabAksesorisPiring=  new Bitmap[5];
		tabAksesorisPiring = new Tab[5];
		hargaAksesorisPiring = new int[5];
		hargaAksesorisPiring[0] = 500;
		hargaAksesorisPiring[1] = 600;
		hargaAksesorisPiring[2] = 700;
		hargaAksesorisPiring[3] = 800;
		hargaAksesorisPiring[4] = 900;
		
		//tab akses scene1
		imgTabAksesorisScene1 = new Bitmap[4];
		tabAksesorisScene1= new Tab[4];
		hargaAksesorisScene1 = new int[4];
		// Indices 0 to 2 fill acc1Aktif slot 0 when bought and index 3 fills slot 1, so these two
		// groups are chosen apart.
		hargaAksesorisScene1[0] = 100;
		hargaAksesorisScene1[1] = 400;
		hargaAksesorisScene1[2] = 600;
		hargaAksesorisScene1[3] = 600;
		
		//tab akses scene2
		imgTabAksesorisScene2 = new Bitmap[1];
		tabAksesorisScene2= new Tab[1];
		hargaAksesorisScene2 = new int[1];
		hargaAksesorisScene2[0] = 600;
		
		//tab akses scene3
		imgTabAksesorisScene3 = new Bitmap[1];
		tabAksesorisScene3= new Tab[1];
		hargaAksesorisScene3 = new int[1];
		hargaAksesorisScene3[0] = 700;
		
		//tab akses scene4
		imgTabAksesorisScene4 = new Bitmap[3];
		tabAksesorisScene4= new Tab[3];
		hargaAksesorisScene4 = new int[3];
		hargaAksesorisScene4[0] = 100;
		hargaAksesorisScene4[1] = 400;
		hargaAksesorisScene4[2] = 600;
		
		//tab iap
		imgTabIapIcon = new Bitmap[3];
		tabIap = new Tab[3];
		coinIap = new int[3];
		// Coin amounts for the three pack tabs, in the same order as imgTabIapIcon.
		coinIap[0] = 2000;
		coinIap[1] = 4000;
		coinIap[2] = 8000;
		
		// Starts all false so only types found in the record below count as owned.
		haveBola = new boolean[8];
		for (int i = 0; i <= 7; i++) {
			haveBola[i] = false ;
		}
		
		// arrBola holds a ball type per slot. bola_none marks an empty slot, and any value of
		// bola_none or more is skipped here.
		for (int i = 0; i <= 7; i++) {
			if(Memory.arrBola[i] < Memory.bola_none)
			haveBola[Memory.arrBola[i]] = true ;	
		}
		
		// Three marks, one per quantity button, all cleared before any press.
		isBtnBuyTouch = new boolean[3];
		for (int i = 0; i <= isBtnBuyTouch.length-1; i++) {
			isBtnBuyTouch[i]=false;
		}
	}
	
	@Override
	public void initAsset() {
		
		// Must run first: the loads below write into the arrays that preInit allocates.
		preInit();
		
		//bg
		imgBg = Assets.getBitmap("asset/store/store.png");
		imgPanelBg = Assets.getBitmap("asset/floating/box-play.png");
		imgPanelBgFrame = Assets.getBitmap("asset/floating/box-play_frame.png");
		imgDialogBox = Assets.getBitmap("asset/store/dialog-box-store.png");
		imgCoin = Assets.getBitmap("asset/miniGame/komponen/coin_score.png");
		imgBtnClose = Assets.getBitmap("asset/store/panel/btn_close.png");
		imgBtnNext = Assets.getBitmap("asset/store/btn-next.png");
		imgBtnBack = Assets.getBitmap("asset/floating/back.png");
		imgBtnCoin = Assets.getBitmap("asset/store/panel/btn_coin.png");
		imgBtnBuyCoin = Assets.getBitmap("asset/store/getcoin.png");
		imgArrowLeft = Assets.getBitmap("asset/floating/button-next-kiri.png");
		imgArrowRight = Assets.getBitmap("asset/floating/button-next-kanan.png");
		
		//tab kategori
		imgCoinPanel = Assets.getBitmap("asset/miniGame/komponen/coin.png");
		imgBgTabKategori = Assets.getBitmap("asset/floating/hewan/tab-hewan-background.png");
		imgTabKategoriIcon[0] = Assets.getBitmap("asset/store/pet-icon.png");
		imgTabKategoriIcon[1] = Assets.getBitmap("asset/store/food_icon.png");
		imgTabKategoriIcon[2] = Assets.getBitmap("asset/store/icon-bolabola.png");
		imgTabKategoriIcon[3] = Assets.getBitmap("asset/store/icon-aksesoris.png");
		imgTabKategoriIcon[4] = Assets.getBitmap("asset/store/scene-icon.png");
		
		//makanan
		imgTabMakananBg = Assets.getBitmap("asset/floating/food/background-New.png");
		imgTabMakananIcon[0] = Assets.getBitmap("asset/floating/food/cereal-New.png");
		imgTabMakananIcon[1] = Assets.getBitmap("asset/floating/food/milkl-New.png");
		imgTabMakananIcon[2] = Assets.getBitmap("asset/floating/food/meat-New.png");

		//pet
		imgTabSubPetBg = Assets.getBitmap("asset/floating/food/background-New.png");
		imgTabSubPetIcon[0] = Assets.getBitmap("asset/floating/food/cereal-New.png");
		imgTabSubPetIcon[1] = Assets.getBitmap("asset/floating/food/milkl-New.png");
		
		//aksesoris
		//sub aksesoris
		imgTabSubAksesBg = Assets.getBitmap("asset/floating/food/background-New.png");
		imgTabSubAksesIcon[0] = Assets.getBitmap("asset/store/icon-plates.png");
		imgTabSubAksesIcon[1] = Assets.getBitmap("asset/store/icon-akseruang.png");
		imgTabSubAksesIcon[2] = Assets.getBitmap("asset/store/icon-aksehalaman.png");
		imgTabSubAksesIcon[3] = Assets.getBitmap("asset/aksesoris/monumen.png");
		imgTabSubAksesIcon[4] = Assets.getBitmap("asset/store/icon-aksepantai.png");
		
		// Ball types 0 and 1 use the small background and 2 to 7 the big one, matching the i < 2
		// checks in setSprite and getInput.
		imgTabBolaSmallBg = Assets.getBitmap("asset/floating/ball/tab-ball-background-small.png");
		imgTabBolaBigBg = Assets.getBitmap("asset/floating/hewan/tab-hewan-background.png");
		imgTabBolaIcon[0] = Assets.getBitmap("asset/floating/ball/tab-ball-tenis.png");
		imgTabBolaIcon[1] = Assets.getBitmap("asset/floating/ball/tab-ball-softball.png");
		imgTabBolaIcon[2] = Assets.getBitmap("asset/floating/ball/tab-ball-pantai.png");
		imgTabBolaIcon[3] = Assets.getBitmap("asset/floating/ball/tab-ball-sepak.png");
		imgTabBolaIcon[4] = Assets.getBitmap("asset/floating/ball/tab-ball-basket.png");
		imgTabBolaIcon[5] = Assets.getBitmap("asset/floating/ball/tab-ball-volley.png");
		imgTabBolaIcon[6] = Assets.getBitmap("asset/floating/ball/tab-ball-rugby.png");
		imgTabBolaIcon[7] = Assets.getBitmap("asset/floating/ball/tab-ball-bowling.png");
		
		// Three icons for the three scene tabs, whose ownership comes from sceneUnlock[1] to
		// sceneUnlock[3].
		imgTabSceneBg = Assets.getBitmap("asset/floating/scene/choose-scene-background.png");
		imgTabSceneIcon[0] = Assets.getBitmap("asset/floating/scene/scene-2-new.png");
		imgTabSceneIcon[1] = Assets.getBitmap("asset/floating/scene/scene-3-new.png");
		imgTabSceneIcon[2] = Assets.getBitmap("asset/floating/scene/scene-4-new.png");
		
		//piring
		imgTabAksesorisPiring[0] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-bluelight-1.png");
		imgTabAksesorisPiring[1] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-magentablue-2.png");
		imgTabAksesorisPiring[2] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-pinkblue-3.png");
		imgTabAksesorisPiring[3] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-greenlight-4.png");
		imgTabAksesorisPiring[4] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-pink-5.png");
		//akses scene1
		imgTabAksesorisScene1[0] = Assets.getBitmap("asset/floating/aksesoris/karpet-rtamu-1.png");
		imgTabAksesorisScene1[1] = Assets.getBitmap("asset/floating/aksesoris/karpet-rtamu-2.png");
		imgTabAksesorisScene1[2] = Assets.getBitmap("asset/floating/aksesoris/karpet-rtamu-3.png");
		imgTabAksesorisScene1[3] = Assets.getBitmap("asset/floating/aksesoris/icon-lamp.png");
		//akses scene2
		imgTabAksesorisScene2[0] = Assets.getBitmap("asset/floating/aksesoris/icon-bunga.png");
		//akses scene3
		imgTabAksesorisScene3[0] = Assets.getBitmap("asset/aksesoris/monumen.png");
		//akses scene4
		imgTabAksesorisScene4[0] = Assets.getBitmap("asset/floating/aksesoris/karpet-pantai-1.png");
		imgTabAksesorisScene4[1] = Assets.getBitmap("asset/floating/aksesoris/karpet-pantai-2.png");
		imgTabAksesorisScene4[2] = Assets.getBitmap("asset/floating/aksesoris/karpet-pantai-3.png");
		imgTabComingSoon = Assets.getBitmap("asset/floating/aksesoris/coming_soon.png");

		//iap
		imgTabIapIcon[0] = Assets.getBitmap("asset/store/panel/ico-coin-2000.png");
		imgTabIapIcon[1] = Assets.getBitmap("asset/store/panel/ico-coin-4000.png");
		imgTabIapIcon[2] = Assets.getBitmap("asset/store/panel/ico-coin-8000.png");
		
		//konfirmasi panel
		imgBtnBuy = Assets.getBitmap("asset/store/panel/buy.png");
		imgBtnKonfYes = Assets.getBitmap("asset/store/panel/yes.png");
		imgBtnKonfNo = Assets.getBitmap("asset/store/panel/no.png");
		imgTextKonf = Assets.getBitmap("asset/store/panel/confirm.png");
		imgTextBuyCoin = Assets.getBitmap("asset/store/panel/have_no_coin.png");
		imgTextKonfSuccess = Assets.getBitmap("asset/store/panel/sukses.png");
		imgHargaMakananBg = Assets.getBitmap("asset/store/back_font.png");
		imgTextPetFull = Assets.getBitmap("asset/store/panel/gakbisabelilagi.png");
		imgTextBelumAdaScene = Assets.getBitmap("asset/store/panel/beliscenedulu.png");
		
		System.out.println("ASSET LOADED");
	}

	@Override
	public void update(float deltaTime) {
		// Only the slide animation advances per frame; every other change happens in
		// pointerReleased and the state methods.
		trans();
	}

	@Override
	public void paint(float deltaTime) {
		// Draws every layer in a fixed back-to-front order each frame; which lists and overlay
		// pieces appear is left to the visibility flags set by goToState, goToKonfirmasi,
		// setVisibleTab and trans.
		bg.paint(game.getGraphics().getCanvas());
		dialogBox.paint(game.getGraphics().getCanvas());
		
		// The greeting starts 20 pixels right and below the dialog box's top-left corner.
		welcomeFont.drawString(game.getGraphics().getCanvas(), textWelcome[textIndex], dialogBox.getX()+20, dialogBox.getY()+20);
		btnNext.paint(game.getGraphics().getCanvas());
		
		// Dims the scene behind every menu and overlay; the greeting screen stays undimmed.
		if (state != FRONT) {
			game.getGraphics().getCanvas().drawBitmap(RGBimageBG, 0, width,
					0, 0, width, height, true, new Paint());
		}
		panelBg.paint(game.getGraphics().getCanvas());
		
			
		// Each tab's inner layout is reapplied every frame before drawing, so tabs rebuilt after a
		// purchase get the right layout with no other call.
		for (int i = 0; i <= tabKategori.length-1; i++) {
			tabKategori[i].setSpritePosition(0);
			tabKategori[i].drawTab(game.getGraphics().getCanvas());
		}
		for (int i = 0; i <= tabSubAkses.length-1; i++) {
			if(i==0){
				tabSubAkses[i].setSpritePosition(10);
			}else{
				tabSubAkses[i].setSpritePosition(0);
			}
			tabSubAkses[i].drawTab(game.getGraphics().getCanvas());
		}

		//tab makanan
		for (int i = 0; i <= tabMakanan.length- 1; i++) {
			if(hargaMakanan[i]< 10){
				tabMakanan[i].setSpritePosition(0, 13, 5);
			}else if(hargaMakanan[i]< 100){
				tabMakanan[i].setSpritePosition(0, 13, 9);
			}else if(hargaMakanan[i]< 1000){
				tabMakanan[i].setSpritePosition(0, 13, 13);
			}else {
				tabMakanan[i].setSpritePosition(0, 13, 16);
			}
			tabMakanan[i].drawTab(game.getGraphics().getCanvas());
		}
		
		//tab bola
		for (int i = 0; i <= tabBola.length- 1; i++) {
			if(hargaBola[i]< 10){
				tabBola[i].setSpritePositionBolaStore(25, 13, 5);
			}else if(hargaBola[i]< 100){
				tabBola[i].setSpritePositionBolaStore(25, 13, 9);
			}else if(hargaBola[i]< 1000){
				tabBola[i].setSpritePositionBolaStore(25, 13, 13);
			}else {
				tabBola[i].setSpritePositionBolaStore(25, 13, 16);
			}
			tabBola[i].drawTab(game.getGraphics().getCanvas());
		}
		
		//tab scene
		for (int i = 0; i <= tabScene.length- 1; i++) {
			tabScene[i].setSpritePosition(0, 13, 17);
			tabScene[i].drawTab(game.getGraphics().getCanvas());
		}
		
		//tab akses piring
		for (int i = 0; i <= tabAksesorisPiring.length- 1; i++) {
			tabAksesorisPiring[i].setSpritePosition(0, 13, 17);
			tabAksesorisPiring[i].drawTab(game.getGraphics().getCanvas());
		}
		
		//tab akses scene1
		for (int i = 0; i <= tabAksesorisScene1.length- 1; i++) {
			tabAksesorisScene1[i].setSpritePosition(0, 13, 17);
			tabAksesorisScene1[i].drawTab(game.getGraphics().getCanvas());
		}
		//tab akses scene2
		for (int i = 0; i <= tabAksesorisScene2.length- 1; i++) {
			tabAksesorisScene2[i].setSpritePosition(0, 13, 17);
			tabAksesorisScene2[i].drawTab(game.getGraphics().getCanvas());
		}
		//tab akses scene3
		for (int i = 0; i <= tabAksesorisScene3.length- 1; i++) {
			tabAksesorisScene3[i].setSpritePosition(0, 13, 17);
			tabAksesorisScene3[i].drawTab(game.getGraphics().getCanvas());
		}
		//tab akses scene4
		for (int i = 0; i <= tabAksesorisScene4.length- 1; i++) {
			tabAksesorisScene4[i].setSpritePosition(0, 13, 17);
			tabAksesorisScene4[i].drawTab(game.getGraphics().getCanvas());
		}
		
		//tab iap
		for (int i = 0; i <= tabIap.length- 1; i++) {
			// Coin pack tabs carry no price, so they use the ball layout with 30 and 0.
			tabIap[i].setSpritePositionBola(30, 0);
			tabIap[i].drawTab(game.getGraphics().getCanvas());
		}
		
		tabCoomingSoon.drawTab(game.getGraphics().getCanvas());

		// Drawn after all lists so the frame sits over their edges.
		panelBgFrame.paint(game.getGraphics().getCanvas());
		
		//arrow
		arrowLeft.paint(game.getGraphics().getCanvas());
		arrowRight.paint(game.getGraphics().getCanvas());
		
		//konfirmasi
		panelKonfBg.paint(game.getGraphics().getCanvas());
		btnClose.paint(game.getGraphics().getCanvas());
		for (int i = 0; i <= btnBuy.length-1; i++) {
			btnBuy[i].paint(game.getGraphics().getCanvas());
			hargaMakananBg[i].paint(game.getGraphics().getCanvas());
			hargaMakananCoin[i].paint(game.getGraphics().getCanvas());
		}
		
		// Totals are literals equal to the chosen food's unit price times 1, 5 and 10: milk at 7
		// shows 7, 35 and 70. Changing hargaMakanan means changing these too.
		if (konfirmasi == KONFIRMASI_MAKANAN) {
			switch (indexKonfirmasi) {
				case 0:
					coinFont.drawString(game.getGraphics().getCanvas(), ""+9, btnBuy[0].getX()-30, btnBuy[0].getY()+7);
					coinFont.drawString(game.getGraphics().getCanvas(), ""+45, btnBuy[1].getX()-30, btnBuy[1].getY()+7);
					coinFont.drawString(game.getGraphics().getCanvas(), ""+90, btnBuy[2].getX()-30, btnBuy[2].getY()+7);
					break;
				case 1:
					coinFont.drawString(game.getGraphics().getCanvas(), ""+7, btnBuy[0].getX()-30, btnBuy[0].getY()+7);
					coinFont.drawString(game.getGraphics().getCanvas(), ""+35, btnBuy[1].getX()-30, btnBuy[1].getY()+7);
					coinFont.drawString(game.getGraphics().getCanvas(), ""+70, btnBuy[2].getX()-30, btnBuy[2].getY()+7);
					break;
				case 2:
					coinFont.drawString(game.getGraphics().getCanvas(), ""+15, btnBuy[0].getX()-30, btnBuy[0].getY()+7);
					coinFont.drawString(game.getGraphics().getCanvas(), ""+75, btnBuy[1].getX()-30, btnBuy[1].getY()+7);
					coinFont.drawString(game.getGraphics().getCanvas(), ""+150, btnBuy[2].getX()-30, btnBuy[2].getY()+7);
					break;
				default:
					break;
			}
				// Each row reads as quantity, equals sign, total: quantity 90 pixels, sign 70
				// pixels and total 30 pixels left of its buy button, 7 pixels below its top.
				coinFont.drawString(game.getGraphics().getCanvas(), "1 ", btnBuy[0].getX()-90, btnBuy[0].getY()+7);
				coinFont.drawString(game.getGraphics().getCanvas(), "5 ", btnBuy[1].getX()-90, btnBuy[1].getY()+7);
				coinFont.drawString(game.getGraphics().getCanvas(), "10", btnBuy[2].getX()-90, btnBuy[2].getY()+7);
				coinFont.drawString(game.getGraphics().getCanvas(), "=", btnBuy[0].getX()-70, btnBuy[0].getY()+7);
				coinFont.drawString(game.getGraphics().getCanvas(), "=", btnBuy[1].getX()-70, btnBuy[1].getY()+7);
				coinFont.drawString(game.getGraphics().getCanvas(), "=", btnBuy[2].getX()-70, btnBuy[2].getY()+7);
		}
		
		// The chosen item's tab is drawn over the overlay background, then the yes and no buttons
		// and the prompt.
		tabKonfirmasi.drawTab(game.getGraphics().getCanvas());
		btnKonfYes.paint(game.getGraphics().getCanvas());
		btnKonfNo.paint(game.getGraphics().getCanvas());
		textKonf.paint(game.getGraphics().getCanvas());
		
		textBuyCoin.paint(game.getGraphics().getCanvas());
		btnCoin.paint(game.getGraphics().getCanvas());
		textKonfSuccess.paint(game.getGraphics().getCanvas());
		btnBack.paint(game.getGraphics().getCanvas());
		coin.paint(game.getGraphics().getCanvas());
		// The balance is read from Memory each frame, so purchases show at once; it starts 2
		// pixels right of the coin icon.
		coinFont.drawString(game.getGraphics().getCanvas(), ""+Memory.coin, coin.getX()+coin.getWidth()+2, coin.getY()+1);
		textPetFull.paint(game.getGraphics().getCanvas());
		textBelumAdaScene.paint(game.getGraphics().getCanvas());
	}

	@Override
	public void pause() {
		// Pauses the in-game track returned by Assets.loadMusic for this path.
		Assets.loadMusic("asset/sound/VPET2-in_game.mid").pause();
	}

	@Override
	public void resume() {
		// The track restarts only when Assets.isPlayMusic is set.
		if (Assets.isPlayMusic) {
			Assets.loadMusic("asset/sound/VPET2-in_game.mid").play();
		}
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void backButton() {
		
	}

	/**
	 * Only records what the press started on; nothing changes until release. The whole press is
	 * ignored while a slide runs, so a tap during a slide has nothing marked when it is released.
	 */
	@Override
	public void pointerPressed(int x, int y) {
		if (!isTrans) {
			// The else-if chain marks at most one of these controls, the first hit in this order.
			// btnNext uses isInsideScale with 10, the same test getInput repeats on release.
			if (btnNext.isInsideScale(x, y, 10)) {
				isTouchBtnNext = true;
			}else if (btnBack.isInside(x, y)){
				isTouchBtnBack = true;
			}else if (btnClose.isInside(x, y)){
				isTouchBtnClose = true;
			} else if (arrowLeft.isInside(x, y)) {
				arrowLeftTouch = true;
			} else if (arrowRight.isInside(x, y)) {
				arrowRightTouch = true;
			}else if (btnBuyCoin.isInside(x, y)){
			}
			
			// The swipe area spans x 50 to 350 and y 50 to 190; a press there also records its
			// start point.
			if (x >= swipeAreaX && x <= width - swipeAreaX && y >= swipeAreaY
					&& y <= height - swipeAreaY) {
				onSwipwArea = true;
				xStart = x;
				yStart = y;
			}
			// Marks whichever tabs of the current list contain the press; getInput later acts only
			// on a tab that holds both the press and the release.
			switch (this.state) {
			case PILIH_KATEGORI:// pilih menu utama
				for (int i = 0; i <= tabKategori.length-1; i++) {
					if (tabKategori[i].isInsideTab(x, y)) {
						tabKategori[i].isTouched = true;
					}	
				}
				break;

			case PILIH_MAKANAN: //pilih makanan
				for (int i = 0; i <= tabMakanan.length-1; i++) {
					if (tabMakanan[i].isInsideTab(x, y)) {
						tabMakanan[i].isTouched = true;
					}	
				} 
				break;
			case PILIH_BOLA: //pilih bola
				for (int i = 0; i <= tabBola.length-1; i++) {
					if (tabBola[i].isInsideTab(x, y)) {
						tabBola[i].isTouched = true;
					}	
				}
				break;
			case PILIH_SUB_AKSESORIS: //pilih sub aksesoris
				for (int i = 0; i <= tabSubAkses.length-1; i++) {
					if (tabSubAkses[i].isInsideTab(x, y)) {
						tabSubAkses[i].isTouched = true;
					}	
				}
				break;	
			case PILIH_SCENE: // pilih scene
				for (int i = 0; i <= tabScene.length-1; i++) {
					if (tabScene[i].isInsideTab(x, y)) {
						tabScene[i].isTouched = true;
					}	
				}
				break;
				
			case PILIH_AKSESORIS_PIRING: //pilih aksesoris piring
				for (int i = 0; i <= tabAksesorisPiring.length-1; i++) {
					if (tabAksesorisPiring[i].isInsideTab(x, y)) {
						tabAksesorisPiring[i].isTouched = true;
					}	
				}
				break;
				
			case PILIH_AKSESORIS_SCENE1: //pilih aksesoris scene 1
				for (int i = 0; i <= tabAksesorisScene1.length-1; i++) {
					if (tabAksesorisScene1[i].isInsideTab(x, y)) {
						tabAksesorisScene1[i].isTouched = true;
					}	
				}
				break;
				
			case PILIH_AKSESORIS_SCENE2: //pilih aksesoris scene 2
				for (int i = 0; i <= tabAksesorisScene2.length-1; i++) {
					if (tabAksesorisScene2[i].isInsideTab(x, y)) {
						tabAksesorisScene2[i].isTouched = true;
					}	
				}
				break;
			case PILIH_AKSESORIS_SCENE3: //pilih aksesoris scene 3
				for (int i = 0; i <= tabAksesorisScene3.length-1; i++) {
					if (tabAksesorisScene3[i].isInsideTab(x, y)) {
						tabAksesorisScene3[i].isTouched = true;
					}	
				}
				break;
			case PILIH_AKSESORIS_SCENE4: //pilih aksesoris scene 4
				for (int i = 0; i <= tabAksesorisScene4.length-1; i++) {
					if (tabAksesorisScene4[i].isInsideTab(x, y)) {
						tabAksesorisScene4[i].isTouched = true;
					}	
				}
				break;
			// In KONFIRMASI the buy and yes and no buttons are marked whatever overlay is up;
			// getInput checks konfirmasi before acting on them.
			case KONFIRMASI: //pilih konfirmasi pembelian
				for (int i = 0; i <= btnBuy.length-1; i++) {
					if (btnBuy[i].isInside(x, y)) {
						isBtnBuyTouch[i] = true;
					}
				}
				
				if (btnKonfYes.isInside(x, y)) {
					isBtnKonfYesTouch = true;
				}
				if (btnKonfNo.isInside(x, y)) {
					isBtnKonfNoTouch = true;
				}
				break;
			case IAP: //pilih IAP
				for (int i = 0; i <= tabIap.length-1; i++) {
					if (tabIap[i].isInsideTab(x, y)) {
						tabIap[i].isTouched = true;
					}
				}
				break;
			default:
				break;
			}
			
		}
	}

	@Override
	public void pointerDragged(int x, int y) {
		// Any drag event marks the gesture as a drag; getInput measures the distance only on
		// release.
		isDrag = true;
	}

	@Override
	public void pointerReleased(int x, int y) {
		// Stores the release point for getInput, which reads inputX and inputY instead of
		// parameters.
		inputY = y;
		inputX = x;
		isInput = true;
		getInput();
	}
	
	/**
	 * Handles one release: swipe paging, fixed buttons, then the tap on the current list or
	 * overlay, then clears all press marks. Each action needs the press mark set in pointerPressed
	 * and the release inside the same control.
	 */
	public void getInput(){
		if (isInput) {
			// Swipe paging for the lists that can scroll. Press at x 200 and release at 185: 185
			// is below 190, so updateMenu(1) shows the next slot; a release at 205 lies within 10
			// pixels and does nothing.
			switch (state) {
			case PILIH_KATEGORI:
			case PILIH_BOLA:
			case PILIH_SUB_AKSESORIS:
			case PILIH_SCENE:
			case PILIH_AKSESORIS_PIRING:
			case PILIH_AKSESORIS_SCENE1:
				if (onSwipwArea && isDrag) {
					if (inputX < xStart - jarakX) {
						updateMenu(1);
					} else if (inputX > xStart + jarakX) {
						updateMenu(-1);
					} 
				}
				break;
			}
			
			// The next button works only on the greeting screen, where it opens the category menu.
			if (btnNext.isInsideScale(inputX, inputY, 10)
					&& isTouchBtnNext
					&& state == FRONT) {
				goToState(PILIH_KATEGORI);
			}else if (btnBack.isInside(inputX, inputY) && isTouchBtnBack) {
				if (state == FRONT) {
					game.setScreen(new LoadingScreen(game,ScreenID.MAIN_GAME_SCREEN));
				}else if (state == PILIH_KATEGORI) {
					game.setScreen(new LoadingScreen(game,ScreenID.MAIN_GAME_SCREEN));
				}
			}else if (btnClose.isInside(inputX, inputY) && isTouchBtnClose) {
				switch (this.state) {
				case PILIH_AKSESORIS_PIRING:
				case PILIH_AKSESORIS_SCENE1:
				case PILIH_AKSESORIS_SCENE2:
				case PILIH_AKSESORIS_SCENE3:
				case PILIH_AKSESORIS_SCENE4:
					goToState(PILIH_SUB_AKSESORIS);
					break;

				case KONFIRMASI:
					goToKonfirmasi(KONFIRMASI_NONE);
					break;
					
				default: // kembali ke menu kategori
					goToState(PILIH_KATEGORI);
					break;
				}
			}else if (arrowLeft.isInside(inputX, inputY) && arrowLeftTouch && state != KONFIRMASI) {
				updateMenu(-1);
			} else if (arrowRight.isInside(inputX, inputY) && arrowRightTouch && state != KONFIRMASI) {
				updateMenu(1);
			}else if (btnBuyCoin.isInside(inputX, inputY) && isTouchBtnBuyCoin){
				VPetGame.instance.callingIAP();
				
			}
			
			//trans
			if (!isTrans) {
				
				switch (this.state) {
				case PILIH_KATEGORI:
						for (int i = 0; i <= tabKategori.length-1; i++) {
							if (tabKategori[i].isInsideTab(inputX, inputY) && tabKategori[i].isTouched) {
									if (i==0) {
										// The pet count is read right after Memory.readRecord; at
										// 3 or more pets the full overlay shows instead of opening
										// pet choice.
										Memory.readRecord();
										if (Memory.petCount >= 3) {
											goToKonfirmasi(KONFIRMASI_PET_FULL);	
										}else {
											game.setScreen(new LoadingScreen(game,ScreenID.CHOOSE_PET_SCREEN));
										}
									}else if (i==1) {
										goToState(PILIH_MAKANAN);
									}else if (i==2) {
										goToState(PILIH_BOLA);
									}else if (i==3) {
										goToState(PILIH_SUB_AKSESORIS);
									}else if (i==4) {
										goToState(PILIH_SCENE);
									}
							}
							// Every tab mark is cleared on each release, hit or not, so a later
							// release cannot act on an old press.
							tabKategori[i].isTouched = false;
						}
					break;
	
					case PILIH_MAKANAN:
						for (int i = 0; i <= tabMakanan.length-1; i++) {
							if (tabMakanan[i].isInsideTab(inputX, inputY) && tabMakanan[i].isTouched ) {
								// indexKonfirmasi and the new tab must be set before
								// goToKonfirmasi, which shows tabKonfirmasi and keeps lastState as
								// PILIH_MAKANAN.
								indexKonfirmasi = i;
								tabKonfirmasi = new Tab(imgTabMakananBg, imgTabMakananIcon[i], imgCoinPanel, hargaMakanan[i], 0, 0, false);
								tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
								tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX(), height/2-10);
								goToKonfirmasi(KONFIRMASI_MAKANAN);
								// Same digit steps as paint, for the unit price shown before a
								// quantity is picked.
								if (hargaMakanan[i]< 10) {
									tabKonfirmasi.setSpritePosition(0, 13, 5);
								}else if(hargaMakanan[i]< 100){
									tabKonfirmasi.setSpritePosition(0, 13, 9);
								}else if(hargaMakanan[i]< 1000){
									tabKonfirmasi.setSpritePosition(0, 13, 13);
								}else {
									tabKonfirmasi.setSpritePosition(0, 13, 16);
								}
							}
							tabMakanan[i].isTouched = false;
						}
						break;
						
					case PILIH_BOLA:
						for (int i = 0; i <= tabBola.length-1; i++) {
							// Owned ball types are not offered; the tap only clears its mark.
							if (tabBola[i].isInsideTab(inputX, inputY) && tabBola[i].isTouched && !haveBola[i]) {
								indexKonfirmasi = i;
								// Background size follows the ball type, as in setSprite.
								if (i<2) {
									tabKonfirmasi = new Tab(imgTabBolaSmallBg, imgTabBolaIcon[i], imgCoinPanel, hargaBola[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX(), height/2-10);
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
								}else{
									tabKonfirmasi = new Tab(imgTabBolaBigBg, imgTabBolaIcon[i], imgCoinPanel, hargaBola[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX(), height/2-10);
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
								}
								if (hargaBola[i] < 10) {
									tabKonfirmasi.setSpritePositionBolaStore(25, 13, 5);
								}else if(hargaBola[i] < 100){
									tabKonfirmasi.setSpritePositionBolaStore(25, 13, 9);
								}else if(hargaBola[i] < 1000){
									tabKonfirmasi.setSpritePositionBolaStore(25, 13, 13);
								}else {
									tabKonfirmasi.setSpritePositionBolaStore(25, 13, 16);
								}					
							}
							tabBola[i].isTouched = false;
						}			
						break;
						
					case PILIH_SUB_AKSESORIS:
						// Reads the record so the sceneUnlock checks below see the current
						// unlocks.
						Memory.readRecord();
						for (int i = 0; i <= tabSubAkses.length-1; i++) {
							if (tabSubAkses[i].isInsideTab(inputX, inputY) && tabSubAkses[i].isTouched ) {
								// Plates (index 0) need no scene; indices 1 to 4 need
								// sceneUnlock[0] to sceneUnlock[3], or the overlay asking to buy
								// the scene first appears.
								if (i == 0) {
									goToState(PILIH_AKSESORIS_PIRING);
								}else if (i == 1) {
									if (Memory.sceneUnlock[0]) {
										goToState(PILIH_AKSESORIS_SCENE1);
									}else {
										goToKonfirmasi(KONFIRMASI_BELUM_ADA_SCENE);
									}
								}else if (i == 2) {
									if (Memory.sceneUnlock[1]) {
										goToState(PILIH_AKSESORIS_SCENE2);
									}else {
										goToKonfirmasi(KONFIRMASI_BELUM_ADA_SCENE);
									}
								}
								else if (i == 3) {
									if (Memory.sceneUnlock[2]) {
										goToState(PILIH_AKSESORIS_SCENE3);
									}else {
										goToKonfirmasi(KONFIRMASI_BELUM_ADA_SCENE);
									}
								}
								else if (i == 4) {
									if (Memory.sceneUnlock[3]) {
										goToState(PILIH_AKSESORIS_SCENE4);
									}else {
										goToKonfirmasi(KONFIRMASI_BELUM_ADA_SCENE);
									}
								}
							}	
							tabSubAkses[i].isTouched = false;
						}
						break;
						
					case PILIH_SCENE:
						if (!isTrans) {
							for (int i = 0; i <= tabScene.length-1; i++) {
								if (tabScene[i].isInsideTab(inputX, inputY) && tabScene[i].isTouched ) {
									// Owned scenes are not offered again.
									if (!tabScene[i].isHave) {
										tabKonfirmasi = new Tab(imgTabSceneBg, imgTabSceneIcon[i], imgCoinPanel, hargaScene[i], 0, 0, false);
										tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
										// Scene, plate and decoration tabs sit 5 pixels further
										// right than food and ball tabs in the overlay.
										tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
										indexKonfirmasi = i;
										goToKonfirmasi(KONFORMASI_PEMBELIAN);
										tabKonfirmasi.setSpritePosition(0, 13, 17);
									}
									
								}
								tabScene[i].isTouched = false;
							}
						}
						break;
						
					case PILIH_AKSESORIS_PIRING:
						for (int i = 0; i <= tabAksesorisPiring.length-1; i++) {
							if (tabAksesorisPiring[i].isInsideTab(inputX, inputY) && tabAksesorisPiring[i].isTouched ) {
								if (!tabAksesorisPiring[i].isHave) {
									tabKonfirmasi = new Tab(imgTabMakananBg, imgTabAksesorisPiring[i], imgCoinPanel, hargaAksesorisPiring[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
									indexKonfirmasi = i;
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
									tabKonfirmasi.setSpritePosition(0, 13, 17);
								}
								
							}
							tabAksesorisPiring[i].isTouched = false;
						}
						break;
						
					case PILIH_AKSESORIS_SCENE1:
						for (int i = 0; i <= tabAksesorisScene1.length-1; i++) {
							if (tabAksesorisScene1[i].isInsideTab(inputX, inputY) && tabAksesorisScene1[i].isTouched ) {
								if (!tabAksesorisScene1[i].isHave) {
									tabKonfirmasi = new Tab(imgTabMakananBg, imgTabAksesorisScene1[i], imgCoinPanel, hargaAksesorisScene1[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
									indexKonfirmasi = i;
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
									tabKonfirmasi.setSpritePosition(0, 13, 17);
								}
								
							}
							tabAksesorisScene1[i].isTouched = false;
						}
						break;
						
					case PILIH_AKSESORIS_SCENE2:
						for (int i = 0; i <= tabAksesorisScene2.length-1; i++) {
							if (tabAksesorisScene2[i].isInsideTab(inputX, inputY) && tabAksesorisScene2[i].isTouched ) {
								if (!tabAksesorisScene2[i].isHave) {
									tabKonfirmasi = new Tab(imgTabMakananBg, imgTabAksesorisScene2[i], imgCoinPanel, hargaAksesorisScene2[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
									indexKonfirmasi = i;
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
									tabKonfirmasi.setSpritePosition(0, 13, 17);
								}
								
							}
							tabAksesorisScene2[i].isTouched = false;
						}
						break;
						
					case PILIH_AKSESORIS_SCENE3:
						for (int i = 0; i <= tabAksesorisScene3.length-1; i++) {
							if (tabAksesorisScene3[i].isInsideTab(inputX, inputY) && tabAksesorisScene3[i].isTouched ) {
								if (!tabAksesorisScene3[i].isHave) {
									tabKonfirmasi = new Tab(imgTabMakananBg, imgTabAksesorisScene3[i], imgCoinPanel, hargaAksesorisScene3[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
									indexKonfirmasi = i;
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
									tabKonfirmasi.setSpritePosition(0, 13, 17);
								}
								
							}
							tabAksesorisScene3[i].isTouched = false;
						}
						break;
						
					case PILIH_AKSESORIS_SCENE4:
						for (int i = 0; i <= tabAksesorisScene4.length-1; i++) {
							if (tabAksesorisScene4[i].isInsideTab(inputX, inputY) && tabAksesorisScene4[i].isTouched ) {
								if (!tabAksesorisScene4[i].isHave) {
									tabKonfirmasi = new Tab(imgTabMakananBg, imgTabAksesorisScene4[i], imgCoinPanel, hargaAksesorisScene4[i], 0, 0, false);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
									indexKonfirmasi = i;
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
									tabKonfirmasi.setSpritePosition(0, 13, 17);
								}
								
							}
							tabAksesorisScene4[i].isTouched = false;
						}
						break;
						
					case KONFIRMASI:
						// Choosing a quantity reprices the confirmation tab and moves to the yes/no
						// step. Example: meat at 15 times 10 gives 150, offset 13.
						if (konfirmasi == KONFIRMASI_MAKANAN) {
							for (int i = 0; i <= btnBuy.length-1; i++) {
								System.out.println("btn buy "+i+" "+isBtnBuyTouch[i]);
								if (btnBuy[i].isInside(inputX, inputY) && isBtnBuyTouch[i]) {
									// Kept for the Yes step, which turns 0, 1, 2 into 1, 5, 10
									// units.
									indexJumlahMakanan = i;
									int hargaTotal = 0;
									if (i == 0) {
										tabKonfirmasi.updateHarga(hargaMakanan[indexKonfirmasi]*1);
										hargaTotal = hargaMakanan[indexKonfirmasi]*1;
									}else if (i == 1) {
										tabKonfirmasi.updateHarga(hargaMakanan[indexKonfirmasi]*5);
										hargaTotal = hargaMakanan[indexKonfirmasi]*5;
									}else if (i == 2) {
										tabKonfirmasi.updateHarga(hargaMakanan[indexKonfirmasi]*10);
										hargaTotal = hargaMakanan[indexKonfirmasi]*10;
									}
									if (hargaTotal < 10) {
										tabKonfirmasi.setSpritePosition(0, 13, 5);
									}else if(hargaTotal < 100){
										tabKonfirmasi.setSpritePosition(0, 13, 9);
									}else if(hargaTotal < 1000){
										tabKonfirmasi.setSpritePosition(0, 13, 13);
									}else {
										tabKonfirmasi.setSpritePosition(0, 13, 16);
									}
									// Switches the overlay to yes and no; state is already
									// KONFIRMASI, so lastState stays the food list.
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
								}
							}
						}else if (konfirmasi == KONFORMASI_PEMBELIAN) {
							if (btnKonfYes.isInside(inputX, inputY) && isBtnKonfYesTouch) {
								int jumlah = 0;
								// lastState names the list the item came from, so it picks which
								// price array and which Memory fields the purchase uses.
								switch (this.lastState) {
								case PILIH_MAKANAN:
									// Maps the quantity button back to units: 0 to 1, 1 to 5, 2 to
									// 10.
									switch (indexJumlahMakanan) {
										case 0:
											jumlah = 1;
											break;
		
										case 1:
											jumlah = 5;
											break;
		
										case 2:
											jumlah = 10;
											break;
									}
									
									int harga;
									
									// Each food needs a positive total and a balance strictly
									// above it: with 100 coins, 5 meat cost 75 and leave 25, while
									// a balance of exactly 75 leads to KONFIRMASI_BUY_COIN.
									switch (indexKonfirmasi) {
										case 0: //cereal
										harga = jumlah * 9;
										if (harga > 0 && Memory.coin > harga) {
											// Order per purchase: Memory.readRecord, subtract
											// coins, add the goods, save, Memory.readRecord again,
											// then the success overlay.
											Memory.readRecord();
											Memory.coin = Memory.coin - harga;
											Memory.food_cereal+=jumlah;
											save();
											Memory.readRecord();
											System.out.println("memory cereal = "+Memory.food_cereal);
											goToKonfirmasi(KONFIRMASI_BERHASIL);
										}else {
											goToKonfirmasi(KONFIRMASI_BUY_COIN);
										}
										break;
											
										case 1: //milk
										harga = jumlah * 7;
										if (harga > 0 && Memory.coin > harga) {
											Memory.readRecord();
											Memory.coin = Memory.coin - harga;
											Memory.food_milk+=jumlah;
											save();
											Memory.readRecord();
											System.out.println("memory milk = "+Memory.food_milk);
											goToKonfirmasi(KONFIRMASI_BERHASIL);
										}else {
											goToKonfirmasi(KONFIRMASI_BUY_COIN);
										}
										break;
										
										case 2: //meat
										harga = jumlah * 15;
										if (harga > 0 && Memory.coin > harga) {
											Memory.readRecord();
											Memory.coin = Memory.coin - harga;
											Memory.food_meat+=jumlah;
											save();
											Memory.readRecord();
											System.out.println("memory meat = "+Memory.food_meat);
											goToKonfirmasi(KONFIRMASI_BERHASIL);
										}else {
											goToKonfirmasi(KONFIRMASI_BUY_COIN);
										}
										break;							
														
									}
									break;

								case PILIH_BOLA:
									// Same rule as food: the balance must be strictly above the
									// ball's price.
									if (hargaBola[indexKonfirmasi] > 0 && Memory.coin > hargaBola[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaBola[indexKonfirmasi];
										int nextIndex = 0;
										
										// Scans from the top slot down and keeps overwriting
										// nextIndex, so it ends on the lowest slot whose value is
										// bola_none, the empty marker. With no empty slot,
										// nextIndex stays 0 and slot 0 receives the new ball.
										for (int i = 7; i >= 0; i--) {
											if (Memory.arrBola[i] == Memory.bola_none) {
												nextIndex = i;
											}
										}
										System.out.println("index = "+nextIndex+" tipe bola = "+indexKonfirmasi);
										// The new slot holds the ball type and becomes the active
										// ball.
										Memory.arrBola[nextIndex] = (byte) indexKonfirmasi;
										Memory.bolaAktif = (byte) nextIndex;
										save();
										Memory.readRecord();
										// Marks the type as owned so later taps on its tab are
										// refused.
										haveBola[indexKonfirmasi] = true;
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										// A new Tab marked owned replaces the old one; it is built
										// at the origin, so the old tab's reference point is read
										// first and set on the new tab.
										int xRef = tabBola[indexKonfirmasi].getRefPixelX();
										int yRef = tabBola[indexKonfirmasi].getRefPixelY();
										if (indexKonfirmasi < 2) {
											tabBola[indexKonfirmasi] = new Tab(imgTabBolaSmallBg, imgTabBolaIcon[indexKonfirmasi], imgCoinPanel, hargaBola[indexKonfirmasi], 0, 0, true);
										}else {
											tabBola[indexKonfirmasi] = new Tab(imgTabBolaBigBg, imgTabBolaIcon[indexKonfirmasi], imgCoinPanel, hargaBola[indexKonfirmasi], 0, 0, true);
										}
										tabBola[indexKonfirmasi].setVisibilitas(true);
										tabBola[indexKonfirmasi].defineReferencePixel(tabBola[indexKonfirmasi].getWidth()/2, tabBola[indexKonfirmasi].getHeight()/2);
										tabBola[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;
									
								case PILIH_SCENE: // scene
									System.out.println("index = "+indexKonfirmasi);
									System.out.println("harga = "+hargaScene[indexKonfirmasi]);
									if (hargaScene[indexKonfirmasi] > 0 && Memory.coin > hargaScene[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaScene[indexKonfirmasi];
										
										// Scene tab i unlocks entry i + 1, the same offset
										// setSprite uses to read ownership.
										Memory.sceneUnlock[indexKonfirmasi+1] = true;
										save();
										Memory.readRecord();
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										int xRef = tabScene[indexKonfirmasi].getRefPixelX();
										int yRef = tabScene[indexKonfirmasi].getRefPixelY();
										
										tabScene[indexKonfirmasi] = new Tab(imgTabSceneBg, imgTabSceneIcon[indexKonfirmasi], imgCoinPanel, hargaScene[indexKonfirmasi], 0, 0, true);
										
										tabScene[indexKonfirmasi].setVisibilitas(true);
										tabScene[indexKonfirmasi].defineReferencePixel(tabScene[indexKonfirmasi].getWidth()/2, tabBola[indexKonfirmasi].getHeight()/2);
										tabScene[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;		
									
								case PILIH_AKSESORIS_PIRING: //piring
									if (hargaAksesorisPiring[indexKonfirmasi] > 0 && Memory.coin > hargaAksesorisPiring[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaAksesorisPiring[indexKonfirmasi];
										
										// Plate ownership is indexed like the plate tabs.
										Memory.piringUnlock[indexKonfirmasi] = true;
										save();
										Memory.readRecord();
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										int xRef = tabAksesorisPiring[indexKonfirmasi].getRefPixelX();
										int yRef = tabAksesorisPiring[indexKonfirmasi].getRefPixelY();
										
										tabAksesorisPiring[indexKonfirmasi] = new Tab(imgTabMakananBg, imgTabAksesorisPiring[indexKonfirmasi], imgCoinPanel, hargaAksesorisPiring[indexKonfirmasi], 0, 0, true);
										
										tabAksesorisPiring[indexKonfirmasi].setVisibilitas(true);
										tabAksesorisPiring[indexKonfirmasi].defineReferencePixel(tabAksesorisPiring[indexKonfirmasi].getWidth()/2, tabAksesorisPiring[indexKonfirmasi].getHeight()/2);
										tabAksesorisPiring[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;
								case PILIH_AKSESORIS_SCENE1: // aksesoris scene 1
									if (hargaAksesorisScene1[indexKonfirmasi] > 0 && Memory.coin > hargaAksesorisScene1[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaAksesorisScene1[indexKonfirmasi];
										
										Memory.acc1Unlock[indexKonfirmasi] = true;
										
										// Indices 0 to 2 become the choice in acc1Aktif slot 0 and
										// index 3 the choice in slot 1, so buying one group does
										// not replace the other.
										if (indexKonfirmasi < 3) {
											Memory.acc1Aktif[0] = (byte) indexKonfirmasi;
										}else if (indexKonfirmasi >= 3) {
											Memory.acc1Aktif[1] = (byte) indexKonfirmasi;
										}
										
										save();
										Memory.readRecord();
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										int xRef = tabAksesorisScene1[indexKonfirmasi].getRefPixelX();
										int yRef = tabAksesorisScene1[indexKonfirmasi].getRefPixelY();
										
										tabAksesorisScene1[indexKonfirmasi] = new Tab(imgTabMakananBg, imgTabAksesorisScene1[indexKonfirmasi], imgCoinPanel, hargaAksesorisScene1[indexKonfirmasi], 0, 0, true);
										
										tabAksesorisScene1[indexKonfirmasi].setVisibilitas(true);
										tabAksesorisScene1[indexKonfirmasi].defineReferencePixel(tabAksesorisScene1[indexKonfirmasi].getWidth()/2, tabAksesorisScene1[indexKonfirmasi].getHeight()/2);
										tabAksesorisScene1[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;
									
								case PILIH_AKSESORIS_SCENE2: // aksesoris scene 2
									if (hargaAksesorisScene2[indexKonfirmasi] > 0 && Memory.coin > hargaAksesorisScene2[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaAksesorisScene2[indexKonfirmasi];
										
										Memory.acc2Unlock[indexKonfirmasi] = true;
										
										// The only scene 2 decoration becomes active in slot 0.
										Memory.acc2Aktif[0] = (byte) indexKonfirmasi;
										
										save();
										Memory.readRecord();
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										int xRef = tabAksesorisScene2[indexKonfirmasi].getRefPixelX();
										int yRef = tabAksesorisScene2[indexKonfirmasi].getRefPixelY();
										
										tabAksesorisScene2[indexKonfirmasi] = new Tab(imgTabMakananBg, imgTabAksesorisScene2[indexKonfirmasi], imgCoinPanel, hargaAksesorisScene2[indexKonfirmasi], 0, 0, true);
										
										tabAksesorisScene2[indexKonfirmasi].setVisibilitas(true);
										tabAksesorisScene2[indexKonfirmasi].defineReferencePixel(tabAksesorisScene2[indexKonfirmasi].getWidth()/2, tabAksesorisScene2[indexKonfirmasi].getHeight()/2);
										tabAksesorisScene2[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;
									
								case PILIH_AKSESORIS_SCENE3: // aksesoris scene 3
									if (hargaAksesorisScene3[indexKonfirmasi] > 0 && Memory.coin > hargaAksesorisScene3[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaAksesorisScene3[indexKonfirmasi];
										
										Memory.acc3Unlock[indexKonfirmasi] = true;
										
										Memory.acc3Aktif[0] = (byte) indexKonfirmasi;
										
										save();
										Memory.readRecord();
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										int xRef = tabAksesorisScene3[indexKonfirmasi].getRefPixelX();
										int yRef = tabAksesorisScene3[indexKonfirmasi].getRefPixelY();
										
										tabAksesorisScene3[indexKonfirmasi] = new Tab(imgTabMakananBg, imgTabAksesorisScene3[indexKonfirmasi], imgCoinPanel, hargaAksesorisScene3[indexKonfirmasi], 0, 0, true);
										
										tabAksesorisScene3[indexKonfirmasi].setVisibilitas(true);
										tabAksesorisScene3[indexKonfirmasi].defineReferencePixel(tabAksesorisScene3[indexKonfirmasi].getWidth()/2, tabAksesorisScene3[indexKonfirmasi].getHeight()/2);
										tabAksesorisScene3[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;
									
								case PILIH_AKSESORIS_SCENE4: // aksesoris scene 4
									if (hargaAksesorisScene4[indexKonfirmasi] > 0 && Memory.coin > hargaAksesorisScene4[indexKonfirmasi]) {
										Memory.readRecord();
										Memory.coin = Memory.coin - hargaAksesorisScene4[indexKonfirmasi];
										
										Memory.acc4Unlock[indexKonfirmasi] = true;
										
										save();
										Memory.readRecord();
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										goToKonfirmasi(KONFIRMASI_BERHASIL);
										
										int xRef = tabAksesorisScene4[indexKonfirmasi].getRefPixelX();
										int yRef = tabAksesorisScene4[indexKonfirmasi].getRefPixelY();
										
										tabAksesorisScene4[indexKonfirmasi] = new Tab(imgTabMakananBg, imgTabAksesorisScene4[indexKonfirmasi], imgCoinPanel, hargaAksesorisScene4[indexKonfirmasi], 0, 0, true);
										
										tabAksesorisScene4[indexKonfirmasi].setVisibilitas(true);
										tabAksesorisScene4[indexKonfirmasi].defineReferencePixel(tabAksesorisScene4[indexKonfirmasi].getWidth()/2, tabAksesorisScene4[indexKonfirmasi].getHeight()/2);
										tabAksesorisScene4[indexKonfirmasi].setRefPixelPosition(xRef, yRef);
									}else {
										goToKonfirmasi(KONFIRMASI_BUY_COIN);
									}
									break;
									
								// A coin pack confirmed here only logs; no coins change in this
								// class.
								case IAP:
									System.out.println("beli coin");
									break;
								}
								
								if (lastState == 2 || lastState ==3 || lastState == 5) {
								}else {
									
								}
							}else if (btnKonfNo.isInside(inputX, inputY) && isBtnKonfNoTouch) {
								goToKonfirmasi(KONFIRMASI_NONE);
							}
						}else if (konfirmasi == KONFIRMASI_BUY_COIN) {
							if (btnKonfYes.isInside(inputX, inputY) && isBtnKonfYesTouch) {
								VPetGame.instance.callingIAP();
							}else if (btnKonfNo.isInside(inputX, inputY) && isBtnKonfNoTouch) {
								goToKonfirmasi(KONFIRMASI_NONE);
							}
						}else if (konfirmasi == KONFIRMASI_BERHASIL
								|| konfirmasi == KONFIRMASI_PET_FULL
								|| konfirmasi == KONFIRMASI_BELUM_ADA_SCENE) {
							if (panelBg.isInside(inputX, inputY)) {
								goToKonfirmasi(KONFIRMASI_NONE);
							}
						}
						break;
				
					case IAP:
						for (int i = 0; i <= tabIap.length-1; i++) {
							if (tabIap[i].isInsideTab(inputX, inputY) && tabIap[i].isTouched ) {
								if (!tabIap[i].isHave) {
									// Coin pack tabs are built with no price, unlike the item
									// tabs.
									tabKonfirmasi = new Tab(imgTabMakananBg, imgTabIapIcon[i]);
									tabKonfirmasi.defineReferencePixel(tabKonfirmasi.getWidth()/2, tabKonfirmasi.getHeight()/2);
									tabKonfirmasi.setRefPixelPosition(btnKonfYes.getRefPixelX()+5, height/2-10);
									indexKonfirmasi = i;
									goToKonfirmasi(KONFORMASI_PEMBELIAN);
									tabKonfirmasi.setSpritePositionBola(30, 0);
								}
								
							}
							tabIap[i].isTouched = false;
						}
						break;
				}
			}
			
			// Clears every press mark after each release, handled or not, so the next gesture
			// starts fresh.
			onSwipwArea = false;
			isDrag = false;
			isTouchBtnNext = false;
			isTouchBtnBack = false;
			isTouchBtnBuyCoin = false;
			arrowLeftTouch = false;
			arrowRightTouch = false;
			isTouchBtnClose = false;
			for (int i = 0; i <= isBtnBuyTouch.length-1; i++) {
				isBtnBuyTouch[i] = false;
			}
			isBtnKonfYesTouch = false;
			isBtnKonfNoTouch = false;
			isInput = false;
		}

	}
	
	/**
	 * Creates every sprite and Tab from the loaded bitmaps; ownership comes from haveBola and the
	 * Memory unlock arrays, so preInit must have read the record first.
	 */
	public void setSprite(){
		//bg
		bg = new Sprite(imgBg);
		panelBg = new TouchEntry(imgPanelBg);
		panelBgFrame = new Sprite(imgPanelBgFrame);
		dialogBox = new Sprite(imgDialogBox);
		coin = new Sprite(imgCoin);
		btnClose = new TouchEntry(imgBtnClose);
		btnNext = new TouchEntry(imgBtnNext);
		btnBack = new TouchEntry(imgBtnBack);
		btnCoin = new TouchEntry(imgBtnCoin);
		btnBuyCoin = new TouchEntry(imgBtnBuyCoin);
		arrowLeft = new TouchEntry(imgArrowLeft);
		arrowRight = new TouchEntry(imgArrowRight);
		
		//tab kategori
		for (int i = 0; i <= tabKategori.length-1; i++) {
			// Only the first category tab uses the category background; the rest use the food
			// background.
			if (i==0) {
				tabKategori[i] = new Tab(imgBgTabKategori, imgTabKategoriIcon[i]);
			}else {
				tabKategori[i] = new Tab(imgTabMakananBg, imgTabKategoriIcon[i]);
			}
		}
		
		//tab sub aksesori
		for (int i = 0; i <= tabSubAkses.length-1; i++) {
			tabSubAkses[i] = new Tab(imgTabSubAksesBg, imgTabSubAksesIcon[i]);
		}
		// The first sub menu tab's inner layout gets 20 here; paint gives it 10 each frame.
		tabSubAkses[0].setSpritePosition(20);
		//tab makanan
		for (int i = 0; i <= tabMakanan.length-1; i++) {
			tabMakanan[i] = new Tab(imgTabMakananBg, imgTabMakananIcon[i], imgCoinPanel, hargaMakanan[i], 0, 0, false);
		}
		
		//tab bola
		for (int i = 0; i <= tabBola.length-1; i++) {
			// Types 0 and 1 use the small background, the rest the big one; the last argument
			// marks owned types.
			if (i<2) {
				tabBola[i] = new Tab(imgTabBolaSmallBg, imgTabBolaIcon[i], imgCoinPanel, hargaBola[i], 0, 0, haveBola[i]);
			}else{
				tabBola[i] = new Tab(imgTabBolaBigBg, imgTabBolaIcon[i], imgCoinPanel, hargaBola[i], 0, 0, haveBola[i]);
			}
		}
		
		//tab scene
		for (int i = 0; i <= tabScene.length-1; i++) {
			// Scene tab i shows as owned from sceneUnlock[i + 1].
			tabScene[i] = new Tab(imgTabSceneBg, imgTabSceneIcon[i], imgCoinPanel, hargaScene[i], 0, 0, Memory.sceneUnlock[i+1]);
		}
		
		//tab piring
		for (int i = 0; i <= tabAksesorisPiring.length-1; i++) {
			tabAksesorisPiring[i] = new Tab(imgTabMakananBg, imgTabAksesorisPiring[i], imgCoinPanel, hargaAksesorisPiring[i], 0, 0, Memory.piringUnlock[i]);
		}
		
		//tab akses scene1
		for (int i = 0; i <= tabAksesorisScene1.length-1; i++) {
			tabAksesorisScene1[i] = new Tab(imgTabMakananBg, imgTabAksesorisScene1[i], imgCoinPanel, hargaAksesorisScene1[i], 0, 0, Memory.acc1Unlock[i]);
		}
		
		//tab akses scene2
		for (int i = 0; i <= tabAksesorisScene2.length-1; i++) {
			tabAksesorisScene2[i] = new Tab(imgTabMakananBg, imgTabAksesorisScene2[i], imgCoinPanel, hargaAksesorisScene2[i], 0, 0, Memory.acc2Unlock[i]);
		}
		
		//tab akses scene3
		for (int i = 0; i <= tabAksesorisScene3.length-1; i++) {
			tabAksesorisScene3[i] = new Tab(imgTabMakananBg, imgTabAksesorisScene3[i], imgCoinPanel, hargaAksesorisScene3[i], 0, 0, Memory.acc3Unlock[i]);
		}
		
		//tab akses scene4
		for (int i = 0; i <= tabAksesorisScene4.length-1; i++) {
			tabAksesorisScene4[i] = new Tab(imgTabMakananBg, imgTabAksesorisScene4[i], imgCoinPanel, hargaAksesorisScene4[i], 0, 0, Memory.acc4Unlock[i]);
		}
		
		tabCoomingSoon = new Tab(imgTabMakananBg, imgTabComingSoon);
		
		//tab iap
		for (int i = 0; i <= tabIap.length-1; i++) {
			tabIap[i] = new Tab(imgTabMakananBg, imgTabIapIcon[i]);
		}
		
		//konfirmasi
		tabKonfirmasi = new Tab(imgTabSceneBg, imgTabSceneIcon[0], imgCoinPanel, hargaScene[0], 0, 0, false);
		panelKonfBg = new Sprite(imgPanelBg);
		// Three quantity rows share one image each for the button, the price background and the
		// coin icon.
		btnBuy = new TouchEntry[3];
		btnBuy[0] = new TouchEntry(imgBtnBuy);
		btnBuy[1] = new TouchEntry(imgBtnBuy);
		btnBuy[2] = new TouchEntry(imgBtnBuy);
		hargaMakananBg = new Sprite[3];
		hargaMakananBg[0] = new Sprite(imgHargaMakananBg);
		hargaMakananBg[1] = new Sprite(imgHargaMakananBg);
		hargaMakananBg[2] = new Sprite(imgHargaMakananBg);
		hargaMakananCoin = new Sprite[3];
		hargaMakananCoin[0] = new Sprite(imgCoinPanel);
		hargaMakananCoin[1] = new Sprite(imgCoinPanel);
		hargaMakananCoin[2] = new Sprite(imgCoinPanel);	
		btnKonfYes = new TouchEntry(imgBtnKonfYes);
		btnKonfNo = new TouchEntry(imgBtnKonfNo);
		textKonf = new Sprite(imgTextKonf);
		textBuyCoin = new Sprite(imgTextBuyCoin);
		textKonfSuccess = new Sprite(imgTextKonfSuccess);
		textPetFull = new Sprite(imgTextPetFull);
		textBelumAdaScene = new Sprite(imgTextBelumAdaScene);
		
		
	}
	
	/**
	 * Puts every sprite at its home position. goToState calls it on each change, which also undoes
	 * any offset a slide left on the lists.
	 */
	public void setSpritePosition(){
		bg.setPosition(0, 0);
		// defineReferencePixel sets an anchor inside a sprite and setRefPixelPosition moves that
		// anchor to a point; centred anchors put panel and frame at the middle of the 400 by 240
		// screen.
		panelBg.defineReferencePixel(panelBg.getWidth()/2, panelBg.getHeight()/2);
		panelBg.setRefPixelPosition(width/2, height/2);
		panelBgFrame.defineReferencePixel(panelBgFrame.getWidth()/2, panelBgFrame.getHeight()/2);
		panelBgFrame.setRefPixelPosition(width/2, height/2);
		
		//dialog box
		dialogBox.defineReferencePixel(dialogBox.getWidth(), dialogBox.getHeight());
		dialogBox.setRefPixelPosition(width-100, 120);
		
		//btn
		btnClose.defineReferencePixel(btnClose.getWidth()/2, btnClose.getHeight()/2);
		// Centred on the panel's top-left corner, so panelBg must be placed before it.
		btnClose.setRefPixelPosition(panelBg.getX(), panelBg.getY());
		
		// Bottom-right corner sits 10 pixels in from the screen's bottom-right, at 390, 230.
		btnNext.defineReferencePixel(btnNext.getWidth(), btnNext.getHeight());
		btnNext.setRefPixelPosition(width-10, height-10);
		
		//coin
		coin.defineReferencePixel(0, 0);
		coin.setRefPixelPosition(width-70, 3);
		
		//back
		btnBack.defineReferencePixel(0, btnBack.getHeight());
		btnBack.setRefPixelPosition(10,height-10);
		
		//arrow
		arrowLeft.defineReferencePixel(arrowLeft.getWidth()/2, arrowLeft.getHeight()/2);
		arrowLeft.setRefPixelPosition(20, height/2);
		arrowRight.defineReferencePixel(arrowRight.getWidth()/2, arrowRight.getHeight()/2);
		arrowRight.setRefPixelPosition(width-20, height/2);
		
		//tab
		//tab kategori
		for (int i = 0; i <= tabKategori.length-1; i++) {
			tabKategori[i].defineReferencePixel(tabKategori[i].getWidth()/2, tabKategori[i].getHeight()/2);
			// Tab i is centred at bg's middle plus (i - 1) slots of width plus 15. With bg 400
			// wide and tabs 80 wide, centres fall at 105, 200, 295, 390 and 485; the last two
			// reach past 400 and setVisibleTab hides them.
			tabKategori[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabKategori[i].getWidth()+15), bg.getY()+bg.getHeight()/2);
		}
		//tab sub aksesoris
		for (int i = 0; i <= tabSubAkses.length-1; i++) {
			tabSubAkses[i].defineReferencePixel(tabSubAkses[i].getWidth()/2, tabSubAkses[i].getHeight()/2);
			tabSubAkses[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabSubAkses[i].getWidth()+15), bg.getY()+bg.getHeight()/2);
		}
		
		//tab makanan
		for (int i = 0; i <= tabMakanan.length-1; i++) {
			tabMakanan[i].defineReferencePixel(tabMakanan[i].getWidth()/2, tabMakanan[i].getHeight()/2);
			// Food tabs centre on width rather than bg, 10 pixels above the middle.
			tabMakanan[i].setRefPixelPosition(width/2+(i-1)*(tabMakanan[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		//tab bola
		for (int i = 0; i <= tabBola.length-1; i++) {
			tabBola[i].defineReferencePixel(tabBola[i].getWidth()/2, tabBola[i].getHeight()/2);
			tabBola[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabBola[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		//tab scene
		for (int i = 0; i <= tabScene.length-1; i++) {
			tabScene[i].defineReferencePixel(tabScene[i].getWidth()/2, tabBola[i].getHeight()/2);
			// Scene tabs start a quarter of bg's width plus 30 in and step by width plus 10, the
			// same step updateMenu uses for scenes.
			tabScene[i].setRefPixelPosition(bg.getX()+bg.getWidth()/4+30+(tabScene[i].getWidth()+10)*i, bg.getY()+bg.getHeight()/2);
		}
		
		//tab akses piring
		for (int i = 0; i <= tabAksesorisPiring.length-1; i++) {
			tabAksesorisPiring[i].defineReferencePixel(tabAksesorisPiring[i].getWidth()/2, tabAksesorisPiring[i].getHeight()/2);
			tabAksesorisPiring[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabAksesorisPiring[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		//tab akses scene1
		for (int i = 0; i <= tabAksesorisScene1.length-1; i++) {
			tabAksesorisScene1[i].defineReferencePixel(tabAksesorisScene1[i].getWidth()/2, tabAksesorisScene1[i].getHeight()/2);
			tabAksesorisScene1[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabAksesorisScene1[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		//tab akses scene2
		for (int i = 0; i <= tabAksesorisScene2.length-1; i++) {
			tabAksesorisScene2[i].defineReferencePixel(tabAksesorisScene2[i].getWidth()/2, tabAksesorisScene2[i].getHeight()/2);
			tabAksesorisScene2[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabAksesorisScene2[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		//tab akses scene3
		for (int i = 0; i <= tabAksesorisScene3.length-1; i++) {
			tabAksesorisScene3[i].defineReferencePixel(tabAksesorisScene3[i].getWidth()/2, tabAksesorisScene3[i].getHeight()/2);
			tabAksesorisScene3[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabAksesorisScene3[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		//tab akses scene4
		for (int i = 0; i <= tabAksesorisScene4.length-1; i++) {
			tabAksesorisScene4[i].defineReferencePixel(tabAksesorisScene4[i].getWidth()/2, tabAksesorisScene4[i].getHeight()/2);
			tabAksesorisScene4[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabAksesorisScene4[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		//tab iap
		for (int i = 0; i <= tabIap.length-1; i++) {
			tabIap[i].defineReferencePixel(tabIap[i].getWidth()/2, tabIap[i].getHeight()/2);
			tabIap[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabIap[i].getWidth()+15), bg.getY()+bg.getHeight()/2);
		}
		
		tabCoomingSoon.defineReferencePixel(tabCoomingSoon.getWidth()/2, tabCoomingSoon.getHeight()/2);
		// One slot right of the first scene 2 decoration tab, at the same height.
		tabCoomingSoon.setRefPixelPosition(tabAksesorisScene2[0].getRefPixelX()+tabAksesorisScene2[0].getWidth()+15, tabAksesorisScene2[0].getRefPixelY());
		tabCoomingSoon.setSpritePositionComingSoon();
		//konfirmasi
		panelKonfBg.defineReferencePixel(panelKonfBg.getWidth()/2, panelKonfBg.getHeight()/2);
		panelKonfBg.setRefPixelPosition(width/2, height/2);
		for (int i = 0; i <= btnBuy.length-1; i++) {
			btnBuy[i].defineReferencePixel(btnBuy[i].getWidth(), 0);
			// Anchored at their top-right corner, 25 pixels inside the overlay's right and top,
			// each row width plus 15 pixels below the last.
			btnBuy[i].setRefPixelPosition(panelKonfBg.getX()+panelKonfBg.getWidth()-25, panelKonfBg.getY()+25+(btnBuy[i].getHeight()+15)*i);
			hargaMakananCoin[i].defineReferencePixel(hargaMakananCoin[i].getWidth()/2, hargaMakananCoin[i].getHeight()/2);
			// Each coin icon is centred 40 pixels left of its buy button, halfway down it.
			hargaMakananCoin[i].setRefPixelPosition(btnBuy[i].getX()-40, btnBuy[i].getY()+btnBuy[i].getHeight()/2);
		}
		btnKonfYes.defineReferencePixel(btnKonfYes.getWidth()/2, btnKonfYes.getHeight()/2);
		// Yes and no are centred on the overlay's bottom edge, at a quarter and three quarters of
		// its width.
		btnKonfYes.setRefPixelPosition(panelKonfBg.getX()+panelKonfBg.getWidth()/4, panelKonfBg.getY()+panelKonfBg.getHeight());
		btnKonfNo.defineReferencePixel(btnKonfNo.getWidth()/2, btnKonfNo.getHeight()/2);
		btnKonfNo.setRefPixelPosition(panelKonfBg.getX()+panelKonfBg.getWidth()*3/4, panelKonfBg.getY()+panelKonfBg.getHeight());
		textKonf.defineReferencePixel(textKonf.getWidth()/2, textKonf.getHeight()/2);
		textKonf.setRefPixelPosition(width/2+65, height/2-8);
		textBuyCoin.defineReferencePixel(textBuyCoin.getWidth()/2, textBuyCoin.getHeight()/2);
		textBuyCoin.setRefPixelPosition(width/2-20, height/2);
		btnCoin.defineReferencePixel(btnCoin.getWidth()/2, 0);
		// The coin button's top-centre sits 5 pixels right of the out-of-coins text, level with
		// its top.
		btnCoin.setRefPixelPosition(textBuyCoin.getX()+textBuyCoin.getWidth()+5, textBuyCoin.getY());
		textKonfSuccess.defineReferencePixel(textKonfSuccess.getWidth()/2, textKonfSuccess.getHeight()/2);
		textKonfSuccess.setRefPixelPosition(width/2, height/2);
		textPetFull.defineReferencePixel(textPetFull.getWidth()/2, textPetFull.getHeight()/2);
		textPetFull.setRefPixelPosition(width/2, height/2);
		textBelumAdaScene.defineReferencePixel(textBelumAdaScene.getWidth()/2, textBelumAdaScene.getHeight()/2);
		textBelumAdaScene.setRefPixelPosition(width/2, height/2);
	}
	
	/**
	 * Applies vis to each tab of a list, except tabs reaching past the screen's right edge, which
	 * are hidden regardless.
	 */
	public void setVisibleTab(Tab[] tab,boolean vis){
		// Lists longer than three turn on the right arrow even when vis is false; goToState clears
		// the arrows after its hide-all pass for this reason.
		if (tab.length>3) {
			arrowRight.setVisible(true);
		}
		for (int i = 0; i <= tab.length-1; i++) {
			if (tab[i].getX()+tab[i].getWidth()>width) {
				tab[i].setVisibilitas(false);
			}else {
				tab[i].setVisibilitas(vis);
			}
		}
	}
	
	public void goToState (byte state){
		this.isTrans = false;
		
		// Resets the layout and currentPointer so every list reopens at its first slot.
		setSpritePosition();  
		currentPointer = 0;
		
		// Hides every list first; the switch below shows only the one for the new state.
		setVisibleTab(tabKategori, false);
		setVisibleTab(tabSubAkses, false);
		setVisibleTab(tabMakanan, false);
		setVisibleTab(tabBola, false);
		setVisibleTab(tabScene, false);
		setVisibleTab(tabAksesorisPiring, false);
		setVisibleTab(tabAksesorisScene1, false);
		setVisibleTab(tabAksesorisScene2, false);
		setVisibleTab(tabAksesorisScene3, false);
		setVisibleTab(tabAksesorisScene4, false);
		setVisibleTab(tabIap, false);
		
		tabCoomingSoon.setVisibilitas(false);
		
		// Must follow the hide-all pass above, which turns the right arrow on for the category,
		// sub menu, ball, plate and scene 1 lists.
		arrowLeft.setVisible(false);
		arrowRight.setVisible(false);

		// Recorded before the switch so goToKonfirmasi and the Yes step can refer back to it.
		this.lastState = this.state;
		this.state = state;
		switch (this.state) {
		case FRONT: //front
			this.panelBgFrame.setVisible(false);
			this.panelBg.setVisible(false);
			
			this.btnClose.setVisible(false);
			break;
			
		case PILIH_KATEGORI: // Menu
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(false);
			setVisibleTab(tabKategori, true);
			this.btnBack.setVisible(true);
			this.btnNext.setVisible(false);
			break;
			
		case PILIH_MAKANAN: //pilih makanan
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);	
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabMakanan, true);
			break;
		
		case PILIH_BOLA: //pilih bola
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabBola, true);
			break;
			
		case PILIH_SUB_AKSESORIS: //pilih sub aksesoris
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabSubAkses, true);
			break;
			
		case PILIH_SCENE: //pilih scene
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabScene, true);
			// Three scene tabs do not trip the length check in setVisibleTab, so the right arrow
			// is turned on here.
			this.arrowRight.setVisible(true);
			break;
			
		case PILIH_AKSESORIS_PIRING: // aksesoris piring
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabAksesorisPiring, true);
			break;
		
		case PILIH_AKSESORIS_SCENE1: // aksesoris scene1
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabAksesorisScene1, true);
			break;
		
		case PILIH_AKSESORIS_SCENE2: // aksesoris scene2
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabAksesorisScene2, true);
			// Scene 2 and scene 3 lists end with the coming soon tab after their one item.
			tabCoomingSoon.setVisibilitas(true);
			break;
		case PILIH_AKSESORIS_SCENE3: // aksesoris scene3
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabAksesorisScene3, true);
			tabCoomingSoon.setVisibilitas(true);
			break;
		case PILIH_AKSESORIS_SCENE4: // aksesoris scene4
			this.panelBg.setVisible(true);
			this.panelBgFrame.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabAksesorisScene4, true);
			break;
			
		case IAP:
			// Unlike the item lists, the coin pack list shows no panel frame.
			this.panelBg.setVisible(true);
			
			this.btnClose.setVisible(true);
			this.btnBack.setVisible(false);
			
			setVisibleTab(tabIap, true);
			break;
		}
	}
	
	/**
	 * Switches the overlay shown inside KONFIRMASI: hides every overlay piece, then shows those
	 * for konf. Choosing KONFIRMASI_NONE leaves KONFIRMASI for lastState.
	 */
	public void goToKonfirmasi(byte konf){
		// lastState is stored only on entry, so moving between overlays keeps the list the item
		// came from.
		if (this.state != KONFIRMASI) {
			this.lastState = this.state;
			this.state = KONFIRMASI;
		}
		this.konfirmasi = konf;
		panelKonfBg.setVisible(false);
		textKonf.setVisible(false);
		textBuyCoin.setVisible(false);
		btnCoin.setVisible(false);
		textKonfSuccess.setVisible(false);
		textPetFull.setVisible(false);
		textBelumAdaScene.setVisible(false);
		for (int i = 0; i <= btnBuy.length-1; i++) {
			btnBuy[i].setVisible(false);
			hargaMakananBg[i].setVisible(false);
			hargaMakananCoin[i].setVisible(false);
		}
		btnKonfYes.setVisible(false);
		btnKonfNo.setVisible(false);
		
		this.tabKonfirmasi.setVisibilitas(false);

		switch (this.konfirmasi) {
		case KONFIRMASI_NONE:	//normal
			// Back in the category menu, back and close are restored because the pet-full overlay
			// swaps them.
			this.state = this.lastState;
			if(this.state == PILIH_KATEGORI){
				btnBack.setVisible(true);
				btnClose.setVisible(false);	
			}
			break;

		case KONFIRMASI_MAKANAN: //pembelian makanan
			this.panelKonfBg.setVisible(true);
			for (int i = 0; i <= btnBuy.length-1; i++) {
				btnBuy[i].setVisible(true);
				hargaMakananBg[i].setVisible(true);
				hargaMakananCoin[i].setVisible(true);
			}
			// The food overlay shows the item and three quantity rows but no yes or no; picking a
			// row moves on to KONFORMASI_PEMBELIAN.
			this.tabKonfirmasi.setVisibilitas(true);
			break;
			
		case KONFORMASI_PEMBELIAN: //konfirmasi pembelian
			this.panelKonfBg.setVisible(true);
			this.textKonf.setVisible(true);
			this.btnKonfYes.setVisible(true);
			this.btnKonfNo.setVisible(true);
			this.tabKonfirmasi.setVisibilitas(true);
			break;
			
		case KONFIRMASI_BERHASIL: //pembelian berhasil
			this.panelKonfBg.setVisible(true);
			this.textKonfSuccess.setVisible(true);
			this.btnKonfYes.setVisible(false);
			this.btnKonfNo.setVisible(false);
			break;
			
		case KONFIRMASI_BUY_COIN: //konfirmasi uang kurang buat beli
			this.panelKonfBg.setVisible(true);
			this.textBuyCoin.setVisible(true);
			this.btnCoin.setVisible(true);
			this.btnKonfYes.setVisible(true);
			this.btnKonfNo.setVisible(true);
			break;
			
		case KONFIRMASI_PET_FULL: //konfirmasi tambah pet gagal
			this.panelKonfBg.setVisible(true);
			// Close is shown so the overlay can be dismissed from the category menu, where close
			// is normally hidden.
			this.btnClose.setVisible(true);	
			this.btnBack.setVisible(false);
			this.textPetFull.setVisible(true);
			break;
		case KONFIRMASI_BELUM_ADA_SCENE: //konfirmasi pilh aksesoris blm ada scene
			this.panelKonfBg.setVisible(true);
			this.btnClose.setVisible(true);	
			this.btnBack.setVisible(false);
			this.textBelumAdaScene.setVisible(true);
			break;
		}
	}
	
	/**
	 * Moves the current list by add slots, clamps the pointer, updates the arrows and starts a
	 * slide when the pointer changed. Ignored while a slide runs.
	 */
	public void updateMenu(int add) {
		System.out.println("update menu ::::: " + add);
		if (!isTrans) {
			Tab[] tabs = null;
			
			lastPointer = currentPointer;
			currentPointer += add;
			
			switch (state) {
				case PILIH_KATEGORI:
					tabs = tabKategori;
					// Three slots show at once, so the pointer runs 0 to length minus 3: 0 to 5
					// for the eight balls, 0 to 2 for the five categories. The left arrow hides at
					// 0, the right one at the end.
					currentPointer = currentPointer > (tabs.length - 3) ? tabs.length - 3: currentPointer < 0 ? 0 : currentPointer;
					arrowLeft.setVisible(currentPointer != 0);
					arrowRight.setVisible(currentPointer != tabs.length - 3);
					// One slide covers one slot: tab width plus the 15 pixel gap used in
					// setSpritePosition.
					tempPosTrans = tabs[0].getWidth() + 15;
					break;
				case PILIH_BOLA:
					tabs = tabBola;
					currentPointer = currentPointer > (tabs.length - 3) ? tabs.length - 3: currentPointer < 0 ? 0 : currentPointer;
					arrowLeft.setVisible(currentPointer != 0);
					arrowRight.setVisible(currentPointer != tabs.length - 3);
					tempPosTrans = tabs[0].getWidth() + 15;
					break;
					
				case PILIH_SUB_AKSESORIS:
					tabs = tabSubAkses;
					currentPointer = currentPointer > (tabs.length - 3) ? tabs.length - 3: currentPointer < 0 ? 0 : currentPointer;
					arrowLeft.setVisible(currentPointer != 0);
					arrowRight.setVisible(currentPointer != tabs.length - 3);
					tempPosTrans = tabs[0].getWidth() + 15;
					break;
				case PILIH_SCENE: //pilih scene
					tabs = tabScene;
					// Scenes show two slots and step by width plus 10, so the pointer runs 0 to 1.
					currentPointer = currentPointer > (tabs.length - 2) ? tabs.length - 2: currentPointer < 0 ? 0 : currentPointer;
					arrowLeft.setVisible(currentPointer != 0);
					arrowRight.setVisible(currentPointer != tabs.length - 2);
					tempPosTrans = tabs[0].getWidth() + 10;
					break;
				case PILIH_AKSESORIS_PIRING: //pilih aksesoris piring
					tabs = tabAksesorisPiring;
					currentPointer = currentPointer > (tabs.length - 3) ? tabs.length - 3: currentPointer < 0 ? 0 : currentPointer;
					arrowLeft.setVisible(currentPointer != 0);
					arrowRight.setVisible(currentPointer != tabs.length - 3);
					tempPosTrans = tabs[0].getWidth() + 15;
					break;
				case PILIH_AKSESORIS_SCENE1: //pilih aksesoris scene 1
					tabs = tabAksesorisScene1;
					currentPointer = currentPointer > (tabs.length - 3) ? tabs.length - 3: currentPointer < 0 ? 0 : currentPointer;
					arrowLeft.setVisible(currentPointer != 0);
					arrowRight.setVisible(currentPointer != tabs.length - 3);
					tempPosTrans = tabs[0].getWidth() + 15;
					break;
				}
			distanceTrans = 0;
			SpeedTrans = constSpeedTrans;
			// At either end the clamp keeps the pointer unchanged, so no slide starts.
			isTrans = !(currentPointer - lastPointer == 0);
		}
	}

	/**
	 * Per frame, moves every tab of the current list by the current speed against the paging
	 * direction, hides tabs outside the visible band, and when one slot width has been covered
	 * moves them back by the overshoot.
	 */
	private void trans() {
		if (isTrans) {
			Tab[] tabs = null;
			
			distanceTrans += Math.abs(SpeedTrans);
			// Speed climbs by 4 per frame below 30; it is raised before the move, so the first
			// frame moves 24 pixels.
			SpeedTrans += SpeedTrans < 30 ? 4 : 0;
			
			switch (state) {
			case PILIH_KATEGORI:
				tabs = tabKategori;
				break;
			case PILIH_BOLA:
				tabs = tabBola;
				break;
			case PILIH_SUB_AKSESORIS:
				tabs = tabSubAkses;
				break;
			case PILIH_SCENE: //pilih scene
				tabs = tabScene;
				break;
			case PILIH_AKSESORIS_PIRING: //pilih aksesoris piring
				tabs = tabAksesorisPiring;
				break;
			case PILIH_AKSESORIS_SCENE1: //pilih aksesoris scene1
				tabs = tabAksesorisScene1;
				break;
			}
			
			for (int i = 0; i <= tabs.length-1; i++) {
				// A pointer step of +1 moves tabs left, bringing later items into view.
				tabs[i].move(-SpeedTrans * (currentPointer - lastPointer), 0);
				// Tabs whose left edge is below 40 or whose right edge passes bg width minus 30
				// are hidden; others become visible again as they enter.
				if (tabs[i].getX() < 40 || tabs[i].getX()+tabs[i].getWidth() > bg.getWidth()-30) {
					tabs[i].setVisibilitas(false);
					
				} else if(!tabs[i].isVisible()){
						tabs[i].setVisibilitas(true);
				}
			}
			tempPosTrans -= SpeedTrans;
			// Slot of 95: 95 minus 24, 28, 32 and 32 gives -21, so the slide stops and tabs move
			// 21 pixels back, a net 95 pixels.
			if (tempPosTrans <= 0) {
				isTrans = false;
				for (int i = 0; i <= tabs.length-1; i++) {
					tabs[i].move(-tempPosTrans * (currentPointer - lastPointer), 0);
				}
			}
		}
	}
	
	/**
	 * Hands Memory's current fields to Memory.writeRecord; each purchase calls it after changing
	 * coins and unlocks.
	 */
	public void save() {
		Memory.writeRecord();
	}

}
