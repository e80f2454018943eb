/*
 * Builds and runs the game's pop-up menu panel: one box in a 400 by 240 area that shows one
 * content type at a time. The types are rows of Tab items for food, balls, pets, the mini game,
 * accessories, scenes and dead pets, plus profile, dead-pet detail, help and about pages. The
 * constructor reads saved state from Memory, loads bitmaps, builds every tab list and lays them
 * out, in that order; setVisible then shows one type and setHiddenAll hides everything. Touches
 * arrive as pressed, dragged and released: pressed only marks what was hit, and released turns a
 * swipe or arrow tap into updateMenu and a completed tap on a tab into a change saved through
 * Memory plus a MainGameScreen state switch. updateMenu only sets a scroll target, so update must
 * run each frame for trans and trans2 to slide the tabs, and drawAsset paints the result.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.GroboldRedFont;
import com.zallenex.framework.util.GroboldRedFont_Big;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.SimpleFont;
import com.zallenex.framework.util.TouchEntry;

import java.util.Random;

/**
 * Bitmaps, tab arrays and scroll pointers are static, so every Panel shares them and each
 * constructor rebuilds them; typePanel, one of the byte constants below, picks which list the
 * visibility, scroll and slide code act on.
 */
public class Panel{
	/*Menyatukan class Tab menjadi satu grup panel
	 */
	
	//konstanta panel type
	public static final byte panelMakanan = 0;
	public static final byte panelOlahraga = 1;
	public static final byte panelHewan = 2;
	public static final byte panelBola = 3;
	public static final byte panelAksesoris = 4;
	public static final byte panelScene = 5;
	public static final byte panelProfile = 6;
	public static final byte panelRIP = 7;
	public static final byte panelRIP_Detail = 8;
	public static final byte panelHelp = 9;
	public static final byte panelAbout = 10;
	
	//panel member
	public static boolean spritePositionOK = false;

	/**
	 * Set by setVisible; update, released, updateMenu, trans, trans2 and drawAsset all branch on
	 * it.
	 */
	private byte typePanel;
	private Sprite bg,bgFrame,profileBg,iconAbout;
	private TouchEntry arrowLeft,arrowRight,btnBack;
	private static Bitmap imgBg,imgBgFrame,imgBtnBack,imgArrowLeft,imgArrowRight,imgIconAbout;
	private boolean visibilitas=false;
	/**
	 * Layout area in pixels, used for centring sprites and for the swipe margins.
	 */
	private int width=400,height=240;
	/**
	 * Set by a tap on the store scene tab or the no-item tab; nothing else in this class reads it.
	 */
	public static boolean isStore = false;

	//load makanan
	private static Bitmap[] imgTabMakananIcon;
	private static Bitmap imgTabMakananBg;
	private static Tab[] tabMakanan;
	private static String[] listImgTabMakananIcon;
	
	//load sprite bola
	private static Bitmap[] imgTabBolaIcon;
	private static Bitmap imgTabBolaBgBig,imgTabBolaBgSmall;
	private static Bitmap imgActive,imgInActive;
	private static Tab[] tabBola;
	/**
	 * Where a possible swipe began, recorded by pressed and compared in released.
	 */
	public int xStart,yStart;
	private static String[] listImgTabBolaIcon;
	/**
	 * Number of ball tabs, counted in the constructor from Memory.arrBola.
	 */
	private int tabBolaLength;
	
	//load sprite hewan
	private static Bitmap[] imgTabHewanIcon;
	private static Bitmap imgTabHewanBg;
	private static Tab[] tabHewan;
	
	//load sprite olah raga
	private static Bitmap[] imgTabOlahRagaIcon,imgTabOlahRagaText;
	private static Bitmap imgTabOlahRagaBg;
	private static Tab[] tabOlahRaga;
	
	//load sprite aksesoris
	private static Bitmap[] imgTabAksesPiringIcon;//source akesoris
	private static Bitmap[] imgTabAksesScene1Icon;
	private static Bitmap[] imgTabAksesScene2Icon,imgTabAksesScene3Icon,imgTabAksesScene4Icon;
	private static Tab[] tabAksesoris;
	
	//load sprite scene
	private static Bitmap[] imgTabSceneIcon,imgTabSceneText;
	private static Bitmap imgTabSceneBg;
	private static Tab[] tabScene;
	/**
	 * Maps each scene-tab slot to the scene number it selects, because the current scene is left
	 * out of the list.
	 */
	private byte[] indexScene;
	/**
	 * Store tab shown in place of an empty list.
	 */
	private static Tab tabNoItem;
	
	//load sprite rip
	private static Tab[] tabRip;
	private static Bitmap imgRipIcon;
	private Sprite profileIcon;
	/**
	 * Index into the dead-pet arrays of the grave being viewed in the detail page.
	 */
	private int ripView;
	private TouchEntry ripIcon;
	
	//load sprite profile icon
	private static Bitmap imgProfileBg;
	private boolean profileVisible;
	
	//load no item string
	private static Bitmap imgTextNoItem;
	private Sprite textNoItem;
	
	//load Help icon
	private static Bitmap[] imgIconHelp;
	private Sprite[] iconHelp;
	private static String[] listImgIconHelp;
		
	//tab manager
	static int currentPointer,currentPointer2,lastPointer,lastPointer2;
	private boolean btnBackTouch,arrowLeftTouch,arrowRightTouch,ripIconTouched;
	
	//trans
	int distanceTrans,distanceTrans2;
	/**
	 * Starting slide speed in pixels per frame; the working copies grow during a slide and
	 * updateMenu resets them.
	 */
	int constSpeedTrans=20,SpeedTrans=constSpeedTrans;
	int constSpeedTrans2=20,SpeedTrans2=constSpeedTrans2;
	/**
	 * Pixels left in the current slide step; trans and trans2 stop once it reaches zero or below.
	 */
	int tempPosTrans,tempPosTrans2;
	/**
	 * jarakX is the least horizontal travel in pixels that counts as a swipe; swipeAreaX and
	 * swipeAreaY are the margins a swipe must start inside.
	 */
	int jarakX=10,swipeAreaX=50,swipeAreaY=50;
	/**
	 * isTrans and isTrans2 block new scroll steps, presses and several tab taps while a slide
	 * runs; isDrag records that a drag happened since the last press.
	 */
	boolean isTrans,isTrans2,onSwipwArea=false,isDrag=false;
	/**
	 * False while released applies a tab's effect, true once construction is done and between
	 * touches.
	 */
	public boolean isReady=false;
	private SimpleFont panelFont,panelFontBig;
	private Random rand;
	
	/**
	 * Static copy of Memory.currentScene; it chooses which accessories are listed and which scene
	 * is left out of the scene list.
	 */
	static int currentScene;
	

	/**
	 * Reads pet slot 1 and the general record first, so currentScene and the counts used below
	 * come from saved data. The steps must run in this order: loadAsset fills the static bitmaps
	 * and the frame sprites, setSprite builds tabs from those bitmaps, and setSpritePost can only
	 * place sprites that already exist. isReady turns true only after all of it.
	 */
	public Panel(){
		System.out.println("panel init start");
		Memory.readRecordPet((byte)1);
		Memory.readRecord();
		currentScene=Memory.currentScene;
		rand = new Random();
		imgTabMakananIcon = new Bitmap[1];
		listImgTabMakananIcon = new String[3];
		listImgTabMakananIcon[0] = "asset/floating/food/cereal-New.png";
		listImgTabMakananIcon[1] = "asset/floating/food/milkl-New.png";
		listImgTabMakananIcon[2] = "asset/floating/food/meat-New.png";
		
		imgTabBolaIcon = new Bitmap[9];
		listImgTabBolaIcon = new String[9];
		listImgTabBolaIcon[0] = "asset/floating/ball/tab-ball-tenis.png";
		listImgTabBolaIcon[1] = "asset/floating/ball/tab-ball-softball.png";
		listImgTabBolaIcon[2] = "asset/floating/ball/tab-ball-pantai.png";
		listImgTabBolaIcon[3] = "asset/floating/ball/tab-ball-sepak.png";
		listImgTabBolaIcon[4] = "asset/floating/ball/tab-ball-basket.png";
		listImgTabBolaIcon[5] = "asset/floating/ball/tab-ball-volley.png";
		listImgTabBolaIcon[6] = "asset/floating/ball/tab-ball-rugby.png";
		listImgTabBolaIcon[7] = "asset/floating/ball/tab-ball-bowling.png";
		listImgTabBolaIcon[8] = "asset/floating/ball/tab-ball-tenis.png";
		imgTabHewanIcon = new Bitmap[10];
		imgTabOlahRagaIcon = new Bitmap[1];imgTabOlahRagaText = new Bitmap[1];
		imgTabSceneIcon = new Bitmap[5];imgTabSceneText = new Bitmap[5];
		imgTabAksesPiringIcon = new Bitmap[5];
		imgTabAksesScene1Icon = new Bitmap[4];
		imgTabAksesScene2Icon = new Bitmap[1];
		imgTabAksesScene3Icon = new Bitmap[1];
		imgTabAksesScene4Icon = new Bitmap[3];
		imgIconHelp = new Bitmap[1];
		listImgIconHelp = new String[3];
		listImgIconHelp[0]="asset/floating/helpAbout/t1.png";
		listImgIconHelp[1]="asset/floating/helpAbout/t2.png";
		listImgIconHelp[2]="asset/floating/helpAbout/t3.png";
		
		
		tabMakanan = new Tab[3];

		// tabBolaLength ends as one past the highest index whose entry is below bola_none, so an
		// entry in a gap still gets a tab; for arrBola starting {2, 5, none, none} it is 2, and
		// with no ball at all it stays 0 and tabBola is empty.
		for(int i=0;i<=Memory.arrBola.length-1;i++){
			if(Memory.arrBola[i]<Memory.bola_none){
				tabBolaLength=i+1;
			}
		}

		tabBola = new Tab[tabBolaLength];	
		tabHewan = new Tab[3];
		tabOlahRaga = new Tab[1];
		tabScene = new Tab[4];
		indexScene = new byte[4];
		iconHelp = new Sprite[3];

		// initiate font
		panelFont = GroboldRedFont.getFonts();
		panelFontBig = GroboldRedFont_Big.getFonts();
		
		loadAsset();
		setSprite();
		System.out.println("selesai bikin sprite, tinggal diposisikan");
		setSpritePost();

		// Pointers are static and shared, so a new Panel starts every list at its first view.
		currentPointer=0;
		currentPointer2=0;
		isStore = false;

		System.out.println("panel ready");
		isReady=true;
	}
	
	/**
	 * Must run once per frame: trans and trans2 each advance one step, and only while updateMenu
	 * has set their isTrans flag.
	 */
	public void update(){
		trans();
		trans2();
		// setVisible turns the frame on for every type, so the profile page hides it again here on
		// each frame.
		if(typePanel==panelProfile){
			bgFrame.setVisible(false);
		}
	}
	
	private void loadAsset(){
		imgBg = Assets.getBitmap("asset/floating/box-play.png");
		imgBgFrame = Assets.getBitmap("asset/floating/box-play_frame.png");
		imgBtnBack = Assets.getBitmap("asset/floating/back.png");
		imgArrowLeft = Assets.getBitmap("asset/floating/button-next-kiri.png");
		imgArrowRight = Assets.getBitmap("asset/floating/button-next-kanan.png");
		imgTextNoItem = Assets.getBitmap("asset/floating/no_item.png");
		// setSpriteStatis wraps the six bitmaps just loaded, so it has to follow these loads and
		// come before setSpritePost.
		setSpriteStatis();
		
		System.out.println("panel asset loading 1");
		imgTabMakananBg = Assets.getBitmap("asset/floating/food/background-New.png");
		
		// imgTabMakananIcon has a single slot; setSprite and resetSprite reload it per food from
		// listImgTabMakananIcon.
		imgTabMakananIcon[0] = Assets.getBitmap("asset/floating/food/cereal-New.png");
		
		
		imgTabBolaBgSmall = Assets.getBitmap("asset/floating/ball/tab-ball-background-small.png");
		// Ball types 2 and up use this larger background, which is the same file as the pet tab
		// background.
		imgTabBolaBgBig = Assets.getBitmap("asset/floating/hewan/tab-hewan-background.png");
		// Indexed by the ball type stored in Memory.arrBola, not by the tab slot; entries 0 and 8
		// load the same file.
		imgTabBolaIcon[0] = Assets.getBitmap("asset/floating/ball/tab-ball-tenis.png");
		imgTabBolaIcon[1] = Assets.getBitmap("asset/floating/ball/tab-ball-softball.png");
		imgTabBolaIcon[2] = Assets.getBitmap("asset/floating/ball/tab-ball-pantai.png");
		imgTabBolaIcon[3] = Assets.getBitmap("asset/floating/ball/tab-ball-sepak.png");
		imgTabBolaIcon[4] = Assets.getBitmap("asset/floating/ball/tab-ball-basket.png");
		imgTabBolaIcon[5] = Assets.getBitmap("asset/floating/ball/tab-ball-volley.png");
		imgTabBolaIcon[6] = Assets.getBitmap("asset/floating/ball/tab-ball-rugby.png");
		imgTabBolaIcon[7] = Assets.getBitmap("asset/floating/ball/tab-ball-bowling.png");
		imgTabBolaIcon[8] = Assets.getBitmap("asset/floating/ball/tab-ball-tenis.png");
		
		System.out.println("panel asset loading 2");
		imgTabHewanBg = Assets.getBitmap("asset/floating/hewan/tab-hewan-background.png");
		// Indexed by Memory.petType, so the out-of-order assignments place each bitmap at its type
		// number; profileIcon, tabHewan and tabRip all look icons up by that number.
		imgTabHewanIcon[0] = Assets.getBitmap("asset/floating/hewan/tab-kucingPersia.png");
		imgTabHewanIcon[2] = Assets.getBitmap("asset/floating/hewan/tab-kucingRagdoll.png");
		imgTabHewanIcon[3] = Assets.getBitmap("asset/floating/hewan/tab-kucingScottish.png");
		imgTabHewanIcon[1] = Assets.getBitmap("asset/floating/hewan/tab-kucingSiam.png");
		imgTabHewanIcon[4] = Assets.getBitmap("asset/floating/hewan/tab-kucingAngora.png");
		imgTabHewanIcon[6] = Assets.getBitmap("asset/floating/hewan/tab-anjingChihuahua.png");
		imgTabHewanIcon[9] = Assets.getBitmap("asset/floating/hewan/tab-anjingMalmute.png");
		imgTabHewanIcon[7] = Assets.getBitmap("asset/floating/hewan/tab-anjingPapilon.png");
		imgTabHewanIcon[8] = Assets.getBitmap("asset/floating/hewan/tab-anjingPug.png");
		imgTabHewanIcon[5] = Assets.getBitmap("asset/floating/hewan/tab-anjingShiba.png");
		
		// These two are the overlays handed to ball, pet and accessory tabs to mark the chosen
		// item and the others.
		imgActive = Assets.getBitmap("asset/floating/hewan/active.png");
		imgInActive = Assets.getBitmap("asset/floating/hewan/use.png");
		imgRipIcon = Assets.getBitmap("asset/floating/hewan/ico-rip-sm.png");
		
		System.out.println("panel asset loading 3");
		imgTabOlahRagaBg = Assets.getBitmap("asset/floating/scene/choose-scene-background.png");
		imgTabOlahRagaIcon[0] = Assets.getBitmap("asset/floating/miniGame/mini-game-icon.png");
		
		imgTabSceneBg = Assets.getBitmap("asset/floating/scene/choose-scene-background.png");
		// Slot 0 of both scene arrays is the store entry; scenes use slots 1 to 4.
		imgTabSceneIcon[0] = Assets.getBitmap("asset/floating/scene/iconstore.png");
		imgTabSceneIcon[1] = Assets.getBitmap("asset/floating/scene/scene-1-new.png");
		imgTabSceneIcon[2] = Assets.getBitmap("asset/floating/scene/scene-2-new.png");
		imgTabSceneIcon[3] = Assets.getBitmap("asset/floating/scene/scene-3-new.png");
		imgTabSceneIcon[4] = Assets.getBitmap("asset/floating/scene/scene-4-new.png");
		
		imgTabSceneText[0] = Assets.getBitmap("asset/floating/scene/storetext.png");
		imgTabSceneText[1] = Assets.getBitmap("asset/floating/scene/scene1text.png");
		imgTabSceneText[2] = Assets.getBitmap("asset/floating/scene/scene2text.png");
		imgTabSceneText[3] = Assets.getBitmap("asset/floating/scene/scene3text.png");
		imgTabSceneText[4] = Assets.getBitmap("asset/floating/scene/scene4text.png");
		
		System.out.println("panel asset loading 4");
		//aksesoris piring
		imgTabAksesPiringIcon[0] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-bluelight-1.png");
		imgTabAksesPiringIcon[1] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-magentablue-2.png");
		imgTabAksesPiringIcon[2] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-pinkblue-3.png");
		imgTabAksesPiringIcon[3] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-greenlight-4.png");
		imgTabAksesPiringIcon[4] = Assets.getBitmap("asset/floating/aksesoris/icon-plate-pink-5.png");
		System.out.println("panel asset loading 5");
		//aksesoris scene 1
		imgTabAksesScene1Icon[0] = Assets.getBitmap("asset/floating/aksesoris/karpet-rtamu-1.png");
		imgTabAksesScene1Icon[1] = Assets.getBitmap("asset/floating/aksesoris/karpet-rtamu-2.png");
		imgTabAksesScene1Icon[2] = Assets.getBitmap("asset/floating/aksesoris/karpet-rtamu-3.png");
		imgTabAksesScene1Icon[3] = Assets.getBitmap("asset/floating/aksesoris/icon-lamp.png");
		System.out.println("panel asset loading 6");
		//aksesoris scene 2
		imgTabAksesScene2Icon[0] = Assets.getBitmap("asset/floating/aksesoris/icon-bunga.png");
		//aksesoris scene 3
		imgTabAksesScene3Icon[0] = Assets.getBitmap("asset/aksesoris/monumen.png");
		//aksesoris scene 4
		imgTabAksesScene4Icon[0] = Assets.getBitmap("asset/floating/aksesoris/karpet-pantai-1.png");
		imgTabAksesScene4Icon[1] = Assets.getBitmap("asset/floating/aksesoris/karpet-pantai-2.png");
		imgTabAksesScene4Icon[2] = Assets.getBitmap("asset/floating/aksesoris/karpet-pantai-3.png");
		System.out.println("panel asset loading 7");

		imgProfileBg = Assets.getBitmap("asset/floating/profile/biodata-info.png");
		imgIconHelp[0] = Assets.getBitmap("asset/floating/helpAbout/t1.png");
		imgIconAbout=Assets.getBitmap("asset/floating/helpAbout/about.png");
		System.out.println("panel asset loaded");
	}
	
	public void loadAssetStatis(){}
	
	/**
	 * Builds every tab list from the loaded bitmaps and current Memory values; the per-list
	 * builders it calls are rerun on their own later to refresh one list after a change.
	 */
	public void setSprite(){
		tabNoItem = new Tab(imgTabSceneBg,imgTabSceneIcon[0],imgTabSceneText[0],-10,10);
		
		for(int i=0;i<=tabMakanan.length-1;i++){
			// One shared bitmap slot is reloaded for each food and handed to its Tab; tab 0 gets
			// the cereal count, tab 1 milk and tab 2 meat, and released reads the stock back by
			// the same index.
			imgTabMakananIcon[0] = Assets.getBitmap(listImgTabMakananIcon[i]);
			if(i==0){
				System.out.println("memory food 1 "+ Memory.food_cereal);
				tabMakanan[i] = new Tab(imgTabMakananBg,imgTabMakananIcon[0],Memory.food_cereal,0 ,0);
			}
			else if(i==1){
				System.out.println("memory food 2 "+ Memory.food_milk);
				tabMakanan[i] = new Tab(imgTabMakananBg,imgTabMakananIcon[0],Memory.food_milk,0 ,0);
			}
			else if(i==2){
				System.out.println("memory food 3 "+ Memory.food_meat);
				tabMakanan[i] = new Tab(imgTabMakananBg,imgTabMakananIcon[0],Memory.food_meat,0 ,0);
			}
			
		}
		// The slot is emptied once the three tabs have been given their bitmaps.
		imgTabMakananIcon[0] = null;
		
		setSpriteBola();
		
		setSpriteHewan();
		

		tabOlahRaga[0]=new Tab(imgTabOlahRagaBg, imgTabOlahRagaIcon[0]);
		
		
		setSpriteScene();
		
		
		setSpriteAksesoris();
		
		setSpriteRip();
		
		profileBg = new Sprite(imgProfileBg);
		// profileIcon starts with icon 0; setVisible swaps in the icon of the pet being shown.
		profileIcon = new Sprite(imgTabHewanIcon[0]);
		// Help pages use the same reload-one-slot pattern, giving three sprites that setSpritePost
		// lays side by side.
		for(int i=0;i<=iconHelp.length-1;i++){
			imgIconHelp[0] = Assets.getBitmap(listImgIconHelp[i]);
			iconHelp[i] = new Sprite(imgIconHelp[0]);
		}
		
		iconAbout = new Sprite(imgIconAbout);
	}
	
	public void setSpriteStatis(){
		bg = new Sprite(imgBg);
		bgFrame = new Sprite(imgBgFrame);
		btnBack = new TouchEntry(imgBtnBack);
		arrowLeft = new TouchEntry(imgArrowLeft);
		arrowRight = new TouchEntry(imgArrowRight);
		textNoItem = new Sprite(imgTextNoItem);
	}
	
	/**
	 * Rebuilds all ball tabs; released calls it again after a ball is chosen so the active overlay
	 * moves.
	 */
	public void setSpriteBola(){
		System.out.println("bolalalalala");
		for(int i=0;i<=tabBola.length-1;i++){
			System.out.println(Memory.arrBola[i]);
			// bolaAktif is a slot index compared with i, while the icon comes from the type held
			// in that slot; types 0 and 1 take the small background and 2 and above the big one.
			// Example: bolaAktif 1 and arrBola[1] = 4 give slot 1 the big background, icon 4 and
			// the active overlay.
			if(Memory.bolaAktif==i){
				if(Memory.arrBola[i]<2){
					tabBola[i]=new Tab(imgTabBolaBgSmall, imgTabBolaIcon[Memory.arrBola[i]],imgActive,0 ,0);
				}
				else{
					tabBola[i]=new Tab(imgTabBolaBgBig, imgTabBolaIcon[Memory.arrBola[i]],imgActive,0 ,0);
				}
			}
			else{
				if(Memory.arrBola[i]<2){
					tabBola[i]=new Tab(imgTabBolaBgSmall, imgTabBolaIcon[Memory.arrBola[i]],imgInActive,0 ,0);
				}
				else{
					tabBola[i]=new Tab(imgTabBolaBgBig, imgTabBolaIcon[Memory.arrBola[i]],imgInActive,0 ,0);
				}
			}
		}
	}
	
	/**
	 * Reads each of the three pet slots in turn, so Memory's pet fields hold slot 3 when this
	 * returns.
	 */
	public void setSpriteHewan(){
		for(int i=0;i<=2;i++){

			Memory.readRecord();
			Memory.readRecordPet((byte)(i+1));
			System.out.println("baca pet " + i);
			System.out.println("pet type = "+ Memory.petType);
			System.out.println("pet count = "+ Memory.petCount);
			System.out.println("pet aktif = "+ Memory.petActive);
			// An empty slot still gets a hidden tab with icon 0, so the array keeps three entries
			// and slot i always maps to pet record i+1.
			if(Memory.petType==Memory.petNONE){
				tabHewan[i]=new Tab(imgTabHewanBg, imgTabHewanIcon[0],imgInActive, 0, 30);
				tabHewan[i].setVisibilitas(false);
			}
			else if(i+1==Memory.petActive){
				// petActive is 1-based, hence the comparison with i+1.
				tabHewan[i]=new Tab(imgTabHewanBg, imgTabHewanIcon[Memory.petType],imgActive, 0, 30);
			}
			else{
				tabHewan[i]=new Tab(imgTabHewanBg, imgTabHewanIcon[Memory.petType],imgInActive, 0, 30);
			}
			
		}
		// The grave icon is recreated here on every rebuild of the pet tabs.
		ripIcon = new TouchEntry(imgRipIcon);
		System.out.println("sprite hewan OK");
	}
	
	/**
	 * Lists unlocked plates plus the unlocked accessories of the current scene only, sizing the
	 * array exactly to that count first; a scene change therefore needs this rerun, as released
	 * does.
	 */
	public void setSpriteAksesoris(){
		int counter=0,blockLength=0,block_num=0,block_index=0;
		
		for(int i=0;i<=Memory.piringUnlock.length-1;i++){
			if(Memory.piringUnlock[i]){
				blockLength++;
			}
		}
		
		// Scenes 0 to 3 each have their own unlock array; any other scene adds no accessories.
		switch (currentScene) {
			case 0 : 
				for(int i=0;i<=Memory.acc1Unlock.length-1;i++){
					if(Memory.acc1Unlock[i]){
						blockLength++;
					}
				}
				break;
			case 1 :
				for(int i=0;i<=Memory.acc2Unlock.length-1;i++){
					if(Memory.acc2Unlock[i]){
						blockLength++;				
					}
				}
				break;
			case 2 :
				for(int i=0;i<=Memory.acc3Unlock.length-1;i++){
					if(Memory.acc3Unlock[i]){
						blockLength++;				
					}
				}
				break;
			case 3 :
				for(int i=0;i<=Memory.acc4Unlock.length-1;i++){
					if(Memory.acc4Unlock[i]){
						blockLength++;				
					}
				}
				break;
				default:
					break;
		}
		
		System.out.println("BLOCK LENGTH == "+blockLength);
		// Example: plates unlocked {T, F, T, F, F} and scene 0 with acc1Unlock {T, F, F, T} give 4
		// tabs: plate 0 at block 0 index 0, plate 2 at block 0 index 1, accessory 0 at block 1
		// index 0, and accessory 3 at block 2 index 0; each Tab keeps its source index i as
		// index_memory.
		tabAksesoris = new Tab[blockLength];
		//state 1 variable defined
		
		for(int i=0;i<=Memory.piringUnlock.length-1;i++){
			if(Memory.piringUnlock[i]){
				if(Memory.piringAktif==i){
					tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesPiringIcon[i],imgActive,0,30,block_num,block_index,i,true);
				}
				else{
					tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesPiringIcon[i],imgInActive,0,30,block_num,block_index,i,false);
				}
				counter++;
				block_index++;
			}
		}
		
		// Block 0 holds plates; block_num is bumped so scene accessories start in block 1 with
		// block_index back at 0.
		block_num++;
		block_index=0;
		//state 2 defined
		switch (currentScene) {
			case 0 : 
				for(int i=0;i<=Memory.acc1Unlock.length-1;i++){
					//lampu masuk blok tersendiri
					if(i==3){
						block_num++;
						block_index=0;
					}
					if(Memory.acc1Unlock[i]){
						
						// Scene 0 has two active slots and a tab shows as active if it matches
						// either; scenes 1 to 3 check slot 0 only.
						if(Memory.acc1Aktif[0]==i||Memory.acc1Aktif[1]==i){
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene1Icon[i],imgActive,0,30,block_num,block_index,i,true);

						}
						else{
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene1Icon[i],imgInActive,0,30,block_num,block_index,i,false);			
						}
						
						counter++;
						block_index++;
					}
				}break;
			case 1 :
				for(int i=0;i<=Memory.acc2Unlock.length-1;i++){
					if(Memory.acc2Unlock[i]){
						if(Memory.acc2Aktif[0]==i){
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene2Icon[i],imgActive,0, 30,block_num,block_index,i,true);					
						}
						else{
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene2Icon[i],imgInActive,0, 30,block_num,block_index,i,false);
						}
						counter++;
						block_index++;
					}
				}break;
			case 2 :
				for(int i=0;i<=Memory.acc3Unlock.length-1;i++){
					if(Memory.acc3Unlock[i]){
						if(Memory.acc3Aktif[0]==i){
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene3Icon[i],imgActive,0, 30,block_num,block_index,i,true);
						}
						else{
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene3Icon[i],imgInActive,0, 30,block_num,block_index,i,false);
						}
						counter++;
						block_index++;					
					}
				}break;
			case 3 :
				for(int i=0;i<=Memory.acc4Unlock.length-1;i++){
					if(Memory.acc4Unlock[i]){
						if(Memory.acc4Aktif[0]==i){
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene4Icon[i],imgActive,0, 30,block_num,block_index,i,true);
						}
						else{
							tabAksesoris[counter]=new Tab(imgTabMakananBg, imgTabAksesScene4Icon[i],imgInActive,0, 30,block_num,block_index,i,false);
						}
						counter++;
						block_index++;			
					}
				}break;
				default:
					break;
		}
		
		block_num++;
		System.out.println("TAB Aksesoris OK");
	}
		
	/**
	 * Builds one grave tab per dead pet; called from setSprite only.
	 */
	public void setSpriteRip(){
		//membuat sprite mati
		int counter=10;
		// Memory.readMati refreshes the dead-pet arrays first, so the list reflects saved data.
		Memory.readMati();
		// The backward loop leaves counter at the lowest index whose type is 10, and the list
		// stops there: types {3, 7, 10, 10} give 2 tabs. If no entry is 10, counter keeps its
		// start value and ten tabs are built.
		for(int i=Memory.hewanMatiType.length-1;i>=0;i--){
			if(Memory.hewanMatiType[i]==10){
				counter = i;
			}
		}
		tabRip = new Tab[counter];
		for(int i=0;i<=tabRip.length-1;i++){
			// Each dead pet's stored type selects its icon from the pet icon table.
			tabRip[i] = new Tab(imgTabHewanBg, imgTabHewanIcon[Memory.hewanMatiType[i]]);
			System.out.println("buat tab ke - " + i + " type = "+Memory.hewanMatiType[i]);
		}
	}
	
	/**
	 * Fills four scene slots from five icons: slot 0 is the store, and the current scene is left
	 * out so only the other three can be picked. indexScene records the scene number each slot
	 * stands for.
	 */
	public void setSpriteScene(){
		
		tabScene[0] = new Tab(imgTabSceneBg, imgTabSceneIcon[0],imgTabSceneText[0],-10,10);
		
		indexScene[0]=0;
		System.out.println("screen index = "+currentScene);
		System.out.println(imgTabSceneIcon.length);
		for(int i=1;i<=imgTabSceneIcon.length-1;i++){
			// Example with currentScene 1: i = 1 fills slot 1 as scene 0, i = 2 is skipped as the
			// current scene, i = 3 goes to slot 2 as scene 2 and i = 4 to slot 3 as scene 3.
			if(i<currentScene+1){
				System.out.println("kecil");
				tabScene[i] = new Tab(imgTabSceneBg, imgTabSceneIcon[i],imgTabSceneText[i],-10,10,Memory.sceneUnlock[i-1]);
				indexScene[i]=(byte) (i-1);
			}
			else if(i==currentScene+1){
				System.out.println("tab "+ i +" tidak ditampilkan");
			}
			else{
				System.out.println("besar");
				// Scenes after the current one shift down one slot to close the gap.
				tabScene[i-1] = new Tab(imgTabSceneBg, imgTabSceneIcon[i],imgTabSceneText[i],-10,10,Memory.sceneUnlock[i-1]);
				indexScene[i-1]=(byte) (i-1);
			}
		}
		
		System.out.println("set sprite scene OK");
	}
	
	
	/**
	 * Places every sprite relative to the 400 by 240 area and to bg, so it also undoes any
	 * scrolling: each tab goes back to its unscrolled place, which matches pointer 0.
	 */
	public void setSpritePost(){
		bg.defineReferencePixel(bg.getWidth()/2, bg.getHeight()/2);
		// bg is centred 15 pixels above the middle, so its centre is at (200, 105).
		bg.setRefPixelPosition(width/2, height/2-15);
		
		bgFrame.defineReferencePixel(bgFrame.getWidth()/2, bgFrame.getHeight()/2);
		bgFrame.setRefPixelPosition(width/2, height/2-15);
		
		btnBack.defineReferencePixel(0, btnBack.getHeight());
		// The back button's bottom-left corner sits at the frame's left edge, 30 pixels below the
		// frame's bottom.
		btnBack.setRefPixelPosition(bgFrame.getX(), bgFrame.getY()+bgFrame.getHeight()+30);
		
		arrowLeft.defineReferencePixel(arrowLeft.getWidth()/2, arrowLeft.getHeight()/2);
		arrowLeft.setRefPixelPosition(20 ,bg.getY()+bg.getHeight()/2);
		
		arrowRight.defineReferencePixel(arrowRight.getWidth()/2, arrowRight.getHeight()/2);
		arrowRight.setRefPixelPosition(width-20 ,bg.getY()+bg.getHeight()/2);
		
		textNoItem.defineReferencePixel(textNoItem.getWidth()/2, textNoItem.getHeight()/2);
		textNoItem.setRefPixelPosition(width/2-60, height/2-30);
		
		tabNoItem.defineReferencePixel(tabNoItem.getWidth()/2, tabNoItem.getHeight()/2);
		tabNoItem.setRefPixelPosition(width/2+70, height/2-10);
		
		
		for(int i=0;i<=tabMakanan.length-1;i++){
			tabMakanan[i].defineReferencePixel(tabMakanan[i].getWidth()/2, tabMakanan[i].getHeight()/2);
			// Three-per-view row: slot i sits (i-1) steps of width+15 from bg's centre, so slots
			// 0, 1 and 2 fill left, middle and right and later slots start off to the right;
			// updateMenu scrolls by the same width+15.
			tabMakanan[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabMakanan[i].getWidth()+15), bg.getY()+bg.getHeight()/2);
		}
		
		for(int i=0;i<=tabBola.length-1;i++){
			tabBola[i].defineReferencePixel(tabBola[i].getWidth()/2, tabBola[i].getHeight()/2);
			tabBola[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabBola[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		for(int i=0;i<=tabHewan.length-1;i++){
			tabHewan[i].defineReferencePixel(tabHewan[i].getWidth()/2, tabHewan[i].getHeight()/2);
			tabHewan[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabHewan[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		ripIcon.defineReferencePixel(ripIcon.getWidth()/2, ripIcon.getHeight()/2);
		ripIcon.setRefPixelPosition(bg.getX()+bg.getWidth()-20,bg.getY()+bg.getHeight()-20);

		
		for(int i=0;i<=tabAksesoris.length-1;i++){
			tabAksesoris[i].defineReferencePixel(tabAksesoris[i].getWidth()/2, tabAksesoris[i].getHeight()/2);
			tabAksesoris[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabAksesoris[i].getWidth()+15), bg.getY()+bg.getHeight()/2-10);
		}
		
		for(int i=0;i<=tabOlahRaga.length-1;i++){
			tabOlahRaga[i].defineReferencePixel(tabOlahRaga[i].getWidth()/2, tabOlahRaga[i].getHeight()/2);
			tabOlahRaga[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2, bg.getY()+bg.getHeight()/2);
		}
		
		for(int i=0;i<=tabScene.length-1;i++){
			tabScene[i].defineReferencePixel(tabScene[i].getWidth()/2, tabScene[i].getHeight()/2);
			// Two-per-view row: slot 0 is centred a quarter of bg's width in plus 15, and each
			// next slot is bg.width/2-30 further right, the same step trans2 scrolls.
			tabScene[i].setRefPixelPosition(bg.getX()+bg.getWidth()/4+15+(bg.getWidth()/2-30)*i, bg.getY()+bg.getHeight()/2);
		}
		
		for(int i=0;i<=tabRip.length-1;i++){
			tabRip[i].defineReferencePixel(tabRip[i].getWidth()/2, tabRip[i].getHeight()/2);
			tabRip[i].setRefPixelPosition(bg.getX()+bg.getWidth()/2+(i-1)*(tabRip[i].getWidth()+15),bg.getY()+bg.getHeight()/2);
		}
		
		profileBg.defineReferencePixel(profileBg.getWidth()/2, profileBg.getHeight()/2);
		profileBg.setRefPixelPosition(bg.getX()+bg.getWidth()/2, bg.getY()+bg.getHeight()/2);
		
		profileIcon.defineReferencePixel(profileIcon.getWidth()/2, profileIcon.getHeight());
		// profileIcon's reference point is its bottom centre, so it stands 50 pixels in from
		// profileBg's left and with its feet 114 pixels below its top.
		profileIcon.setRefPixelPosition(profileBg.getX()+50,profileBg.getY()+114);
		
		for(int i=0;i<=iconHelp.length-1;i++){
			iconHelp[i].defineReferencePixel(iconHelp[i].getWidth()/2, iconHelp[i].getHeight()/2);
			// Help pages sit one full panel width (400) apart, matching the step updateMenu sets
			// for the help panel.
			iconHelp[i].setRefPixelPosition(bg.getRefPixelX()+width*i,bg.getRefPixelY());
		}
		iconAbout.defineReferencePixel(iconAbout.getWidth()/2, iconAbout.getHeight()/2);
		iconAbout.setRefPixelPosition(bg.getRefPixelX(),bg.getRefPixelY());
		
		// Static flag set once any Panel has placed its sprites.
		spritePositionOK=true;
	}
	
	
	/**
	 * Rebuilds only the food tabs so their counts show the stock after one is eaten; callers
	 * follow it with setSpritePost to place the new tabs.
	 */
	public void resetSprite(){
		for(int i=0;i<=tabMakanan.length-1;i++){
			imgTabMakananIcon[0] = Assets.getBitmap(listImgTabMakananIcon[i]);
			if(i==0){
				System.out.println("memory food 1 "+ Memory.food_cereal);
				tabMakanan[i] = new Tab(imgTabMakananBg,imgTabMakananIcon[0],Memory.food_cereal,0 ,0);
			}
			else if(i==1){
				System.out.println("memory food 1 "+ Memory.food_cereal);
				tabMakanan[i] = new Tab(imgTabMakananBg,imgTabMakananIcon[0],Memory.food_milk,0 ,0);
			}
			else if(i==2){
				System.out.println("memory food 1 "+ Memory.food_cereal);
				tabMakanan[i] = new Tab(imgTabMakananBg,imgTabMakananIcon[0],Memory.food_meat,0 ,0);
			}
			
		}
		imgTabMakananIcon[0] = null;
	}
	

	/**
	 * Shows the shared box, back button and the content for type. It reads each tab's current
	 * position to decide visibility, then calls setSpritePost, which puts everything back at its
	 * start place. Apart from the grave detail case it only turns things on, so whatever an
	 * earlier type showed stays until setHiddenAll.
	 */
	public void setVisible(byte type){
		bg.setVisible(true);
		bgFrame.setVisible(true);
		btnBack.setVisible(true);
		typePanel=type;
		visibilitas=true;
		// x stays null for profile, grave detail, help and about, whose branches below never read
		// it.
		Tab[] x = null;

		switch (typePanel) {
		case panelMakanan:
			x = tabMakanan;
			break;
		case panelOlahraga : 
			x = tabOlahRaga;
			break;
		case panelHewan:
			x = tabHewan;
			ripIcon.setVisible(true);
			break;
		case panelBola:
			x = tabBola;
			break;
		case panelAksesoris:
			x = tabAksesoris;
			break;
		case panelScene:
			x = tabScene;
			break;
		case panelRIP:
			x = tabRip;
			break;
		default:
			break;
		}

		// Sport and scene show two tabs per view, so the right arrow appears above 2. Food, ball,
		// accessory and grave lists show three per view and use 3.
		if(typePanel==panelOlahraga||typePanel==panelScene){
			if(x.length>2){
				arrowRight.setVisible(true);
			}
			for(int i=0;i<=x.length-1;i++){
				// A tab is shown only if its whole width lies inside bg; with tabs at their
				// unscrolled places this shows the first view.
				if(x[i].getX()>=bg.getX()&&x[i].getX()+x[i].getWidth()<=bg.getX()+bg.getWidth()){
					if(!x[i].isVisible()){
						x[i].setVisibilitas(true);
					}
					x[i].setVisibilitas(true);
				}
				else{
					x[i].setVisibilitas(false);
				}
			}
		}
		else if(typePanel==panelHewan){
			//cek isActive
			for(int i=0;i<=2;i++){
				// Each pet slot is re-read so an empty slot stays hidden; this leaves Memory
				// holding slot 3.
				Memory.readRecordPet((byte)(i+1));
				if(Memory.petType==Memory.petNONE){
					tabHewan[i].setVisibilitas(false);
				}
				else{
					tabHewan[i].setVisibilitas(true);
				}
			}
		}
		else if(typePanel==panelProfile){
			profileBg.setVisible(true);
			// The active pet's record gives the type whose icon the profile shows.
			Memory.readRecordPet(MainGameScreen.petActive);
			profileIcon.setImage(imgTabHewanIcon[Memory.petType], imgTabHewanIcon[Memory.petType].getWidth(), imgTabHewanIcon[Memory.petType].getHeight());
			profileIcon.setVisible(true);
			profileVisible=true;
		}
		else if(typePanel==panelBola||typePanel==panelMakanan||typePanel==panelAksesoris||typePanel==panelRIP){
			// An empty list shows the no-item text and the store tab instead, except the grave
			// list, which then shows nothing.
			if(x.length==0&&typePanel!=panelRIP){
				textNoItem.setVisible(true);
				tabNoItem.setVisibilitas(true);
			}
			if(x.length>3){
				arrowRight.setVisible(true);
			}
			for(int i=0;i<=x.length-1;i++){
				if(x[i].getX()>=bg.getX()&&x[i].getX()+x[i].getWidth()<=bg.getX()+bg.getWidth()){
					if(!x[i].isVisible()){
						x[i].setVisibilitas(true);
					}
				}
				else{
					x[i].setVisibilitas(false);
				}
			}
		}
		else if(typePanel==panelRIP_Detail){
			for(int i=0;i<=tabRip.length-1;i++){
				tabRip[i].setVisibilitas(false);
			}
			arrowLeft.setVisible(false);
			arrowRight.setVisible(false);
			profileBg.setVisible(true);
			// ripView, set when a grave tab is tapped, picks the dead pet whose icon is shown.
			profileIcon.setImage(imgTabHewanIcon[Memory.hewanMatiType[ripView]], imgTabHewanIcon[Memory.hewanMatiType[ripView]].getWidth(), imgTabHewanIcon[Memory.hewanMatiType[ripView]].getHeight());
			profileIcon.setVisible(true);
		}
		else if(typePanel==panelHelp){
			// Help opens on page 0, so only the right arrow is turned on.
			arrowRight.setVisible(true);
			for(int i=0;i<=iconHelp.length-1;i++){
				iconHelp[i].setVisible(true);
			}
		}
		else if(typePanel==panelAbout){
			iconAbout.setVisible(true);
		}

		setSpritePost();
	}
	
	/**
	 * Hides every sprite of every panel type and clears the profile flag; scroll pointers are left
	 * as they are.
	 */
	public void setHiddenAll(){
		visibilitas=false;
		bg.setVisible(false);
		bgFrame.setVisible(false);
		btnBack.setVisible(false);
		arrowLeft.setVisible(false);
		arrowRight.setVisible(false);
		textNoItem.setVisible(false);
		tabNoItem.setVisibilitas(false);
		
		for(int i=0;i<=tabMakanan.length-1;i++){
			tabMakanan[i].setVisibilitas(false);
		}
		for(int i=0;i<=tabBola.length-1;i++){
			tabBola[i].setVisibilitas(false);
		}
		for(int i=0;i<=tabHewan.length-1;i++){
			tabHewan[i].setVisibilitas(false);
		}
		ripIcon.setVisible(false);
		for(int i=0;i<=tabOlahRaga.length-1;i++){
			tabOlahRaga[i].setVisibilitas(false);
		}
		for(int i=0;i<=tabAksesoris.length-1;i++){
			tabAksesoris[i].setVisibilitas(false);
		}
		for(int i=0;i<=tabScene.length-1;i++){
			tabScene[i].setVisibilitas(false);
		}
		for(int i=0;i<=tabRip.length-1;i++){
			tabRip[i].setVisibilitas(false);
		}
		profileBg.setVisible(false);
		profileIcon.setVisible(false);
		profileVisible=false;
		
		for(int i=0;i<=iconHelp.length-1;i++){
			iconHelp[i].setVisible(false);
		}
		iconAbout.setVisible(false);
	}
	
	/**
	 * Records what a touch-down hit without acting on it; released acts only on items whose flag
	 * was set here and that are still under the finger, so a tap must start and end on the same
	 * item.
	 */
	public void pressed(int x,int y){
		// While a slide runs, presses are ignored entirely, so no flags or swipe start are
		// recorded.
		if(isTrans||isTrans2){

		}
		else{
			// Only the first matching button in this order is flagged, but the swipe-area and tab
			// checks below run regardless.
			if(btnBack.isInside(x, y)){
				btnBackTouch=true;
			}
			else if(arrowLeft.isInsideScale(x, y, 10)){
				arrowLeftTouch=true;
			}
			else if(arrowRight.isInsideScale(x, y, 10)){
				arrowRightTouch=true;
			}
			else if(ripIcon.isInside(x, y)){
				ripIconTouched=true;
			}
			// A press counts as a possible swipe only inside the 50-pixel margin: x from 50 to 350
			// and y from 50 to 190.
			if(x>=swipeAreaX&&x<=width-swipeAreaX&&y>=swipeAreaY&&y<=height-swipeAreaY){
				onSwipwArea=true;
				xStart=x;
				yStart=y;
			}
			
			// Tabs of every list are tested, not only the one on screen; most use isInsideTab,
			// while the store tab, accessories and graves use isInside.
			if(tabNoItem.isInside(x, y)){
				tabNoItem.isTouched=true;
			}
			for(int i=0;i<=tabMakanan.length-1;i++){
				if(tabMakanan[i].isInsideTab(x, y)){
					tabMakanan[i].isTouched=true;
				}
			}
			
			for(int i=0;i<=tabBola.length-1;i++){
				if(tabBola[i].isInsideTab(x, y)){
					tabBola[i].isTouched=true;
				}
			}
			
			for(int i=0;i<=tabHewan.length-1;i++){
				if(tabHewan[i].isInsideTab(x, y)){
					tabHewan[i].isTouched=true;
				}
			}
			
			for(int i=0;i<=tabOlahRaga.length-1;i++){
				if(tabOlahRaga[i].isInsideTab(x, y)){
					tabOlahRaga[i].isTouched=true;
				}
			}
			
			for(int i=0;i<=tabAksesoris.length-1;i++){
				if(tabAksesoris[i].isInside(x, y)){
					tabAksesoris[i].isTouched=true;
				}
			}
			
			for(int i=0;i<=tabScene.length-1;i++){
				if(tabScene[i].isInsideTab(x, y)){
					tabScene[i].isTouched=true;
				}
			}
			
			for(int i=0;i<=tabRip.length-1;i++){
				if(tabRip[i].isInside(x, y)){
					tabRip[i].isTouched=true;
				}
			}	
		}
	}
	
	/**
	 * Handles a swipe (press in the swipe area plus at least one drag) or a tap, never both; after
	 * that the grave icon and each tab list are checked for a completed tap, clearing each tab's
	 * flag as its list is walked, and the button, store and swipe flags are cleared at the end.
	 */
	public void released(int x,int y){
		System.out.println("lho kok"+ tabBola.length);
		if(onSwipwArea&&isDrag){
			// Which list a swipe scrolls is chosen by the game state, not by typePanel.
			switch (MainGameScreen.gameState) {
			case MainGameScreen.PAUSE:
				if(typePanel==panelHelp){
					// A swipe must move more than jarakX (10) pixels: from a start at x 200, a
					// release at 185 steps to the next view, one at 195 does nothing and one at
					// 215 steps back.
					if(x<xStart-jarakX){
						updateMenu(1);
					}
					else if(x>xStart+jarakX){
						updateMenu(-1);
					}
				}
				break;
			case MainGameScreen.PILIH_BOLA :
				// Ball, accessory and grave lists scroll only when longer than the three-tab view;
				// the ball list also stays put while the no-item text shows.
				if(tabBola.length>3){
					if(!textNoItem.isVisible()){
						if(x<xStart-jarakX){
							updateMenu(1);
						}
						else if(x>xStart+jarakX){
							updateMenu(-1);
						}
					}
				}
				break;
			case MainGameScreen.PILIH_AKSESORIS:
				if(tabAksesoris.length>3){
					if(x<xStart-jarakX){
						//next
						updateMenu(1);
					}
					else if(x>xStart+jarakX){
						//prev
						updateMenu(-1);
					}
				}
				break;
				
			case MainGameScreen.PILIH_SCENE:
				if(x<xStart-jarakX){
					updateMenu(1);
				}
				else if(x>xStart+jarakX){
					updateMenu(-1);
				}
				break;
				
			case MainGameScreen.PILIH_RIP:
				if(typePanel!=panelRIP_Detail){
					if(tabRip.length>3){
						if(x<xStart-jarakX){
							updateMenu(1);
						}
						else if(x>xStart+jarakX){
							updateMenu(-1);
						}
					}
				}
				break;
			}
		}
		else{
			if(btnBack.isInside(x, y)&&btnBackTouch&&!isTrans&&!isTrans2){
					// The back button steps up one level: grave detail returns to the grave list,
					// the grave list to the pet chooser, help and about to pause, and every other
					// panel to the main state.
					if(typePanel==panelRIP_Detail){
						currentPointer = 0;
						currentPointer2 = 0;
						setHiddenAll();
						setVisible(panelRIP);
					}
					else if(typePanel==panelRIP){
						setHiddenAll();
						MainGameScreen.goToState(MainGameScreen.PILIH_HEWAN);
					}
					else if(typePanel==panelHelp||typePanel==panelAbout){
						currentPointer2 = 0;
						setHiddenAll();
						MainGameScreen.goToState(MainGameScreen.PAUSE);
					}
					else{
						// Scene tabs are rebuilt and all sprites re-placed, and the pointers reset
						// to match, so the next opening starts unscrolled.
						setSpriteScene();
						setSpritePost();
						currentPointer = 0;
						currentPointer2 = 0;
						MainGameScreen.goToState(MainGameScreen.MAIN);
					}
			}
			else if(arrowLeft.isInsideScale(x, y, 10)&&arrowLeftTouch){
				updateMenu(-1);
			}
			else if(arrowRight.isInsideScale(x, y, 10)&&arrowRightTouch){
				updateMenu(1);
			}
			else if(tabNoItem.isInsideTab(x, y)&&tabNoItem.isTouched){
				isStore=true;
			}
		}
		
		// This is checked outside the swipe and tap branches, so a press and release on the grave
		// icon always opens PILIH_RIP.
		if(ripIcon.isInside(x, y)&&ripIconTouched){
			setHiddenAll();
			MainGameScreen.goToState(MainGameScreen.PILIH_RIP);
		}
		
		// counter is the stock of the food in slot i, so a food with none left ignores taps.
		for(int i=0;i<=tabMakanan.length-1;i++){
			int counter = 0;
			switch (i) {
			case 0:
				counter = Memory.food_cereal;
				break;
			case 1:
				counter = Memory.food_milk;
				break;
			case 2:
				counter = Memory.food_meat;
				break;
			}
			
			if(tabMakanan[i].isInsideTab(x, y)&&tabMakanan[i].isTouched&&counter>0){
				isReady = false;
				
				System.out.println("tab makanan - " + i + " disentuh");
				MainGameScreen.typeMakanan=i;
				// The active pet's record is loaded before its hunger and toilet values change, so
				// the edit applies to that pet and is saved by writeRecordPet below.
				Memory.readRecordPet(MainGameScreen.petActive);
				switch (i) {
				case 0:
					Memory.food_cereal--;
					Memory.writeRecord();
					// Cereal adds 80 hunger and takes 5 toilet, milk 50 and 3, meat 100 and 0; the
					// lowered food stock is saved by writeRecord straight away.
					Memory.hbMakanValue=Memory.hbMakanValue+80;
					Memory.hbToiletValue=Memory.hbToiletValue-5;
					
					resetSprite();
					setSpritePost();
					MainGameScreen.goToState(MainGameScreen.MAIN);
					
					MainGameScreen.makananCereal.setFrameSequence(new int[]{0,0,1,2,3});
					MainGameScreen.makananCereal.setVisible(true);
					break;
					case 1:
						Memory.food_milk--;
						Memory.writeRecord();
						Memory.hbMakanValue=Memory.hbMakanValue+50;
						Memory.hbToiletValue=Memory.hbToiletValue-3;
						
						resetSprite();
						setSpritePost();
						MainGameScreen.goToState(MainGameScreen.MAIN);

						MainGameScreen.makananMilk.setFrameSequence(new int[]{0,0,1,2,3});
						MainGameScreen.makananMilk.setVisible(true);
						break;
						case 2:
							Memory.food_meat--;
							Memory.writeRecord();
							Memory.hbMakanValue=Memory.hbMakanValue+100;
							Memory.hbToiletValue=Memory.hbToiletValue+0;
							
							resetSprite();
							setSpritePost();
							MainGameScreen.goToState(MainGameScreen.MAIN);
							
							MainGameScreen.makananMeat.setFrameSequence(new int[]{0,0,1,2,3});
							MainGameScreen.makananMeat.setVisible(true);
							break;
				}
				
				// Clamps hunger to 0..500 and toilet to 0..150: hunger 460 plus cereal's 80 gives
				// 540, stored as 500.
				Memory.hbMakanValue = Memory.hbMakanValue>500?500:(Memory.hbMakanValue<0?0:Memory.hbMakanValue);
				Memory.hbToiletValue= Memory.hbToiletValue>150?150:(Memory.hbToiletValue<0?0:Memory.hbToiletValue);

				Memory.writeRecordPet(MainGameScreen.petActive);
				MainGameScreen.pet.goToThinkState(Pet.thinkStateNone);
				MainGameScreen.isMakananAnimasi=true;
				isReady = true;
			}
			tabMakanan[i].isTouched=false;
		}
		
		for(int i=0;i<=tabBola.length-1;i++){
			// Ball taps are ignored during a slide; the tapped slot becomes bolaAktif, and the
			// type held in it picks the in-game ball image.
			if(tabBola[i].isInsideTab(x, y)&&tabBola[i].isTouched&&!isTrans&&!isTrans2){
				isReady = false;
				Memory.bolaAktif = (byte) i;
				Memory.writeRecord();
				Bitmap img = Assets.getBitmap(MainGameScreen.listImgBola[Memory.arrBola[Memory.bolaAktif]]);
				MainGameScreen.bola.setImage(img, img.getWidth(),img.getHeight());
				
				MainGameScreen.bola.defineReferencePixel(MainGameScreen.bola.getWidth()/2, MainGameScreen.bola.getHeight());
				// The new ball hangs from its bottom centre at y 0 and a random x from 50 to 349,
				// since nextInt(300) gives 0 to 299.
				MainGameScreen.bola.setRefPixelPosition(rand.nextInt(300)+50, 0);
				MainGameScreen.bolaXSpeed=5;
				
				setSpriteBola();
				setSpritePost();
				isReady = true;
				MainGameScreen.goToState(MainGameScreen.MAIN);
			}
			tabBola[i].isTouched=false;
		}
		
		for(int i=0;i<=tabHewan.length-1;i++){
			if(tabHewan[i].isInsideTab(x, y)&&tabHewan[i].isTouched){
				isReady = false;
				System.out.println("tab hewan - " + i + "disentuh");
				// A tap past the last owned pet falls back to the last one: with petCount 2,
				// tapping slot 3 makes pet 2 active.
				if(i+1>Memory.petCount){
					Memory.petActive = Memory.petCount;
				}
				else{
					Memory.petActive = i+1;
				}
				Memory.writeRecord();

				MainGameScreen.petActive =(byte)Memory.petActive;
				MainGameScreen.isMemoryUpdate=true;
				
				MainGameScreen.absenHewan((byte)Memory.petActive);
				
				// The newly active pet's record is loaded so petType and isSleep below are its
				// values.
				Memory.readRecordPet((byte)Memory.petActive);
				System.out.println("pet issleep = "+ Memory.isSleep);
				
				// Cats are petType 0 to 4 and dogs are 5 to 9, matching the order of
				// imgTabHewanIcon. A sleeping pet resumes in TIDUR with tidurFrameCounter set to
				// 4.
				if(Pet.petReady){
					if(Memory.petType<=4){
						System.out.println("kucing");
						Pet.petReady=false;
						MainGameScreen.pet.clear();
						
						MainGameScreen.pet = new PetKucing(Memory.petType);
						MainGameScreen.loadPetAttribut();
					}
					else{
						System.out.println("anjing");
						Pet.petReady=false;
						MainGameScreen.pet.clear();
						
						MainGameScreen.pet = new PetAnjing(Memory.petType);
						MainGameScreen.loadPetAttribut();
					}
					if(Memory.isSleep){
						MainGameScreen.pet.tidurFrameCounter=4;
						MainGameScreen.pet.goToState(Pet.TIDUR);
					}
					else{
						MainGameScreen.pet.goToState(Pet.IDLE);
					}
				}
				
				// Spins until Pet.petReady is true; if the block above ran it set the flag to
				// false, and this thread does nothing else until it turns true again.
				while(!Pet.petReady){
					System.out.println("waiiittt");
				}
				System.out.println("settt hewan baru");
				MainGameScreen.pet.goToThinkState(Pet.thinkStateNone);
				
				// The pet tabs are rebuilt to move the active overlay; this reads all three pet
				// records, leaving slot 3 loaded.
				setSpriteHewan();
				setSpritePost();
				
				isReady = true;
				MainGameScreen.goToState(MainGameScreen.MAIN);
				MainGameScreen.cekNyawa();
			}
			tabHewan[i].isTouched=false;
			
		}

		for(int i=0;i<=tabOlahRaga.length-1;i++){
			if(tabOlahRaga[i].isInsideTab(x, y)&&tabOlahRaga[i].isTouched){
				System.out.println("tab olah raga - " + i + "disentuh");
				// The switch to the mini-game loading screen happens before the energy check;
				// isGoMiniGame is set only when energy is above 100.
				VPetGame.instance.setScreen(new LoadingScreen(VPetGame.instance, ScreenID.MINI_GAME_SCREEN));
				Memory.readRecordPet(MainGameScreen.petActive);
				if(Memory.energyValue>100){
					MainGameScreen.isGoMiniGame=true;
				}
			}
			tabOlahRaga[i].isTouched=false;
		}
		
		for(int i=0;i<=tabAksesoris.length-1;i++){
			if(tabAksesoris[i].isInsideTab(x, y)&&tabAksesoris[i].isTouched&&!isTrans&&!isTrans2){
				isReady = false;
				System.out.println("tab aksesoris - " + i + " disentuh");
				// block_num picks which active slot a tapped tab writes. Tapping an inactive tab
				// makes it active. Tapping an active one clears the slot to accNonAktif only for the scene
				// 0 lamp and block 1 in scenes 1 and 2. Since accNonAktif matches no tab index, no tab in
				// that block then shows as active.
				switch (currentScene) {
					case 0:
						switch (tabAksesoris[i].block_num) {
							case 0:
								if(tabAksesoris[i].isAktif==true){

								}
								else{
									if(tabAksesoris[i].isAktif==true){

									}
									else{
										Memory.piringAktif=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							case 1 :
								if(tabAksesoris[i].isAktif==true){
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.acc1Aktif[0]=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							case 2:
								if(tabAksesoris[i].isAktif==true){
									Memory.acc1Aktif[1]=Memory.accNonAktif;
									Memory.writeRecord();
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.acc1Aktif[1]=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
							default:
								break;
						}
						break;

					case 1:
						switch (tabAksesoris[i].block_num) {
							case 0:
								if(tabAksesoris[i].isAktif==true){
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.piringAktif=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							case 1 :
								if(tabAksesoris[i].isAktif==true){
									Memory.acc2Aktif[0] = Memory.accNonAktif;
									Memory.writeRecord();
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.acc2Aktif[0]=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							default:
								break;
						}
						break;

					case 2:
						switch (tabAksesoris[i].block_num) {
							case 0:
								if(tabAksesoris[i].isAktif==true){

								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.piringAktif=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							case 1 :
								if(tabAksesoris[i].isAktif==true){
									Memory.acc3Aktif[0] = Memory.accNonAktif;
									Memory.writeRecord();
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.acc3Aktif[0]=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							default:
								break;
						}
						break;
					case 3:
						switch (tabAksesoris[i].block_num) {
							case 0:
								if(tabAksesoris[i].isAktif==true){
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.piringAktif=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							case 1 :
								if(tabAksesoris[i].isAktif==true){
								}
								else{
									if(tabAksesoris[i].isAktif==true){
									}
									else{
										Memory.acc4Aktif[0]=(byte) tabAksesoris[i].index_memory;
										Memory.writeRecord();
									}
								}
								break;
							default:
								break;
						}
						break;
				default:
					break;
				}
				
				// Once the active slot changes, the scene's accessories are updated and the tabs
				// rebuilt so the overlays follow the saved choice.
				MainGameScreen.aksesoris.updateAcc(currentScene);
				setSpriteAksesoris();
				setSpritePost();
				isReady = true;
				MainGameScreen.goToState(MainGameScreen.MAIN);
			}
			
			tabAksesoris[i].isTouched=false;
		}
		
		for(int i=0;i<=tabScene.length-1;i++){
			if(tabScene[i].isInsideTab(x, y)&&tabScene[i].isTouched&&!isTrans&&!isTrans2){
				isReady=false;
				// Slot 0 is the store; other slots switch scene only when unlocked and the pet
				// record Memory holds is not asleep.
				if(i==0){
					//go to shop
					System.out.println("shop");
					isStore=true;
				}
				else if(i>0&&tabScene[i].unlock&&!Memory.isSleep){
					System.out.println("tab Scene - " + i + "disentuh");
					// indexScene turns the slot into a scene number because setSpriteScene dropped
					// the current scene: with currentScene 1, slot 2 means scene 2.
					currentScene = indexScene[i];
					Memory.currentScene = (byte)currentScene;
					Memory.writeRecord();
					System.out.println("current scene = " + currentScene);
					
					// The scene list is rebuilt to leave out the new current scene, and the
					// accessory list to show that scene's items.
					setSpriteScene();
					setSpriteAksesoris();
					setSpritePost();
					MainGameScreen.goToState(MainGameScreen.MAIN);
					MainGameScreen.setBg(Memory.currentScene);
					
					MainGameScreen.pet.goToState(Pet.BERDIRI);
					
					// The pet is set walking right with the scene-change action after being told
					// to stand.
					Pet.arahJalan=Pet.arahJalanKanan;
					Pet.actionJalan=Pet.jalanPindahScene;

				}
				isReady=true;		
			}
			tabScene[i].isTouched=false;
		}
		
		for(int i=0;i<=tabRip.length-1;i++){
			// Opening the detail page hides the grave tabs and arrows inside setVisible, so
			// setHiddenAll is not called first.
			if(tabRip[i].isInsideTab(x, y)&&tabRip[i].isTouched){
				ripView=i;
				setVisible(panelRIP_Detail);
			}
			tabRip[i].isTouched=false;
		}
		// Resetting these means a release with no matching press finds them all false.
		btnBackTouch=false;
		arrowLeftTouch=false;
		arrowRightTouch=false;
		tabNoItem.isTouched=false;
		onSwipwArea=false;
		isDrag=false;
		System.out.println("tutupppp");
	}

	/**
	 * Any drag marks the gesture, so a release that started in the swipe area is handled as a
	 * swipe and then judged only by the jarakX distance.
	 */
	protected void dragged(int x,int y){
		isDrag=true;
	}
	
	/**
	 * negative : move to the previous element<br>
	 * positive : move to the next element
	 * @param add number of steps to move the pointer
	 */
	public void updateMenu(int add){
		// Mini game, scene and help share currentPointer2 and trans2; the other lists use
		// currentPointer and trans. A call is ignored while its own slide is still running.
		if(typePanel==panelOlahraga||typePanel==panelScene){
			if(!isTrans2){
				System.out.println("menu 2 add");
				lastPointer2 = currentPointer2;
				currentPointer2 += add;
				Tab[] x = null;
				switch (typePanel) {
				case panelOlahraga : 
					x = tabOlahRaga;
					break;
				case panelScene : 
					x = tabScene;
					break;
				}
				// Clamps to 0..length-2 so the last view still shows two tabs: four scene tabs
				// allow pointers 0 to 2.
				currentPointer2 = currentPointer2>x.length-2?x.length-2:(currentPointer2<0?0:currentPointer2);
				arrowLeft.setVisible(currentPointer2!=0);
				arrowRight.setVisible(currentPointer2!=x.length-2);
				// One step is bg.width/2-30, the spacing setSpritePost uses for these tabs.
				tempPosTrans2= bg.getWidth()/2-30;
				distanceTrans2=0;
				SpeedTrans2 = constSpeedTrans2;
				// A slide starts only if the clamped pointer moved, so pressing right on the last
				// view changes nothing.
				isTrans2 = (currentPointer2-lastPointer2)==0?false:true;
			}
		}
		else if(typePanel==panelHelp){
			if(!isTrans2){
				System.out.println("menu 2 add");
				lastPointer2 = currentPointer2;
				currentPointer2 += add;
				currentPointer2 = currentPointer2>iconHelp.length-1?iconHelp.length-1:(currentPointer2<0?0:currentPointer2);
				arrowLeft.setVisible(currentPointer2!=0);
				arrowRight.setVisible(currentPointer2!=iconHelp.length-1);
				// Help pages move a whole panel width per step.
				tempPosTrans2= width;
				distanceTrans2=0;
				SpeedTrans2 = constSpeedTrans2;
				isTrans2 = (currentPointer2-lastPointer2)==0?false:true;
			}
		}
		else{
			if(!isTrans){
				System.out.println("menu 1 add");
				lastPointer = currentPointer;
				currentPointer += add;
				Tab[] x = null;
				switch (typePanel) {
				case panelMakanan : 
					x = tabMakanan;
					break;
				case panelBola : 
					x = tabBola;
					break;
				case panelAksesoris:
					x = tabAksesoris;
					break;
				case panelRIP : 
					x = tabRip;
					break;
				}
				// Clamps to 0..length-3 so the last view still fills three slots: five grave tabs
				// allow 0 to 2. The upper bound is tested first, so for a list shorter than three
				// the result is length-3.
				currentPointer = currentPointer>x.length-3?x.length-3:(currentPointer<0?0:currentPointer);
				arrowLeft.setVisible(currentPointer!=0);
				arrowRight.setVisible(currentPointer!=x.length-3);
				// The step is the first tab's width plus the 15-pixel gap, matching setSpritePost;
				// reading x[0] needs a non-empty list.
				tempPosTrans= x[0].getWidth()+15;
				distanceTrans=0;
				SpeedTrans = constSpeedTrans;
				isTrans = (currentPointer-lastPointer)==0?false:true;
			}
		}
	}

	/**
	 * Moves the three-per-view list one frame toward its target: speed starts at 20 and grows by 4
	 * per frame while below 30, each tab moves by speed times the pointer change, and a tab is
	 * shown only while fully inside bg.
	 */
	private void trans(){
		if(isTrans){
			System.out.println("trans 1");
			distanceTrans+=Math.abs(SpeedTrans);
			
			SpeedTrans+=(SpeedTrans<30?4:0);
			Tab[] x = null;
			switch (typePanel) {
			case panelMakanan : 
				x = tabMakanan;
				break;
			case panelBola : 
				x = tabBola;
				break;
			case panelAksesoris:
				x = tabAksesoris;
				break;
			case panelRIP : 
				x = tabRip;
				break;
			}
			for(int i=0;i<=x.length-1;i++){
				x[i].move(-SpeedTrans*(currentPointer-lastPointer), 0);
				if(x[i].getX()>=bg.getX()&&x[i].getX()+x[i].getWidth()<=bg.getX()+bg.getWidth()){
					if(!x[i].isVisible()){
						x[i].setVisibilitas(true);
					}
				}
				else{
					x[i].setVisibilitas(false);
				}
			}
			
			// tempPosTrans counts down the remaining step, and once it passes zero the overshoot
			// is moved back. For a 100-pixel step, speeds 24, 28, 32 and 32 leave -16, and the
			// tabs are nudged back 16 pixels to land exactly one step over.
			tempPosTrans-=SpeedTrans;
			if(tempPosTrans<=0){
				isTrans=false;
				for(int i=0;i<=x.length-1;i++){
					x[i].move(-tempPosTrans*(currentPointer-lastPointer), 0);
				}
			}
		}
	}
	
	/**
	 * Same slide as trans but for currentPointer2; a null list means the help panel, whose pages
	 * move without visibility checks.
	 */
	private void trans2(){
		if(isTrans2){
			System.out.println("trans2");
			distanceTrans2+=Math.abs(SpeedTrans2);
			
			SpeedTrans2+=(SpeedTrans2<30?4:0);
			Tab[] x = null;
			switch (typePanel) {
			case panelOlahraga : 
				x = tabOlahRaga;
				break;
			case panelScene : 
				x = tabScene;
				break;
			}
			if(x==null){
				for(int i=0;i<=iconHelp.length-1;i++){
					iconHelp[i].move(-SpeedTrans2*(currentPointer2-lastPointer2), 0);
				}
				
				tempPosTrans2-=SpeedTrans2;
				if(tempPosTrans2<=0){
					isTrans2=false;
					for(int i=0;i<=iconHelp.length-1;i++){
						iconHelp[i].move(-tempPosTrans2*(currentPointer2-lastPointer2), 0);
					}
				}
			}
			else{
				for(int i=0;i<=x.length-1;i++){
					x[i].move(-SpeedTrans2*(currentPointer2-lastPointer2), 0);
					if(x[i].getX()>=bg.getX()&&x[i].getX()+x[i].getWidth()<=bg.getX()+bg.getWidth()){
						if(!x[i].isVisible()){
							x[i].setVisibilitas(true);
						}
					}
					else{
						x[i].setVisibilitas(false);
					}
				}
				
				tempPosTrans2-=SpeedTrans2;
				if(tempPosTrans2<=0){
					isTrans2=false;
					for(int i=0;i<=x.length-1;i++){
						x[i].move(-tempPosTrans2*(currentPointer2-lastPointer2), 0);
					}
				}
			}
		}
	}

	/**
	 * True between setVisible and setHiddenAll.
	 */
	public boolean isVisible(){
		return visibilitas;
	}
	
	/**
	 * Paints in layer order: box, no-item text and every tab list, then the frame over the tabs,
	 * then the grave icon, profile, text, about page, buttons and help pages on top; which of them
	 * appear depends on the visibility set by setVisible and the slides.
	 */
	public void drawAsset(Canvas g){
		bg.paint(g);
		textNoItem.paint(g);
		
		tabNoItem.setSpritePosition(-5,33);
		tabNoItem.drawTab(g);
		
		for(int i=0;i<=tabMakanan.length-1;i++){
			tabMakanan[i].setSpritePosition(0,10);
			tabMakanan[i].drawTab(g);
		}
		for(int i=0;i<=tabBola.length-1;i++){
			tabBola[i].setSpritePositionBola(25,63);
			tabBola[i].drawTab(g);
		}
		for(int i=0;i<=tabHewan.length-1;i++){
			tabHewan[i].setSpritePositionHewan(-19,14);
			tabHewan[i].drawTab(g);
		}
		for(int i=0;i<=tabOlahRaga.length-1;i++){
			tabOlahRaga[i].setSpritePosition(-5);
			tabOlahRaga[i].drawTab(g);
		}
		for(int i=0;i<=tabAksesoris.length-1;i++){
			tabAksesoris[i].setSpritePositionAcc(-19,14);
			tabAksesoris[i].drawTab(g);
		}
		for(int i=0;i<=tabScene.length-1;i++){
			tabScene[i].setSpritePosition(-5,33);
			tabScene[i].drawTab(g);
		}
		for(int i=0;i<=tabRip.length-1;i++){
			tabRip[i].setSpritePositionHewan(-19,0);
			tabRip[i].drawTab(g);
		}

		bgFrame.paint(g);
		
		ripIcon.paint(g);
		
		profileBg.paint(g);
		profileIcon.paint(g);
		
		
		if(typePanel==panelProfile&&profileVisible){
			// The active pet is re-read on each frame so the profile text follows live values.
			Memory.readRecordPet(MainGameScreen.petActive);
			panelFont.drawString(g, "detail info", 163, 27);
			panelFont.drawString(g, Memory.petName + "", 60, 144, 84, 2);//nama hewan
			
			// Health is the sum of the three bars over 1000 as a percent: 400 + 100 + 200 gives
			// 700 * 100 / 1000 = 70 %.
			int x=Memory.hbMakanValue+Memory.hbTidurValue+Memory.hbToiletValue;
			panelFont.drawString(g, "health", 180, 70);
			panelFont.drawString(g, ": "+(x*100/(500+150+350))+" %", 240, 70);
			
			panelFont.drawString(g, "fun", 180, 90);
			panelFont.drawString(g, ": "+Memory.funValue+" %", 240, 90);
			
			panelFont.drawString(g, "energy", 180, 110);
			// Energy is shown as a tenth of the stored value.
			panelFont.drawString(g, ": "+Memory.energyValue/10+" %", 240, 110);//persen
			//petBirdth
			
			long umur=System.currentTimeMillis()-Memory.petBirdth;
			// Age is whole hours under a day and whole days from then on, rounded down, with
			// anything under an hour shown as 1 hour: 7,200,000 ms shows 2 hours and 90,000,000 ms
			// shows 1 day.
			if(umur<3600000){
				panelFont.drawString(g, "age", 180, 130);
				panelFont.drawString(g, ": 1 hour", 240, 130);
			}
			else if(umur<86400000){
				panelFont.drawString(g, "age", 180, 130);
				if((umur/3600000)==1){
					panelFont.drawString(g, ": "+umur/3600000+" hour", 240, 130);
				}
				else{
					panelFont.drawString(g, ": "+umur/3600000+" hours", 240, 130);
				}
			}
			else{
				panelFont.drawString(g, "age", 180, 130);
				if((umur/86400000)==1){
					panelFont.drawString(g, ": "+umur/86400000+" day", 240, 130);
				}
				else{
					panelFont.drawString(g, ": "+umur/86400000+" days", 240, 130);
				}
			}
		}
		else if(typePanel==panelRIP_Detail){
			panelFont.drawString(g, "detail info", 163, 27);
			panelFont.drawString(g, Memory.hewanMatiNama[ripView] + "", 60, 144, 84, 2);//nama hewan
			
			// Grave age is death time minus birth time, drawn in the big font as a number over its
			// unit, rounded the same way as the profile age.
			long umur=Memory.hewanMatiTanggalMati[ripView]-Memory.hewanMatiTanggalLahir[ripView];
			if(umur<3600000){
				panelFontBig.drawString(g, "1", 200, 85, 84, 2);
				panelFontBig.drawString(g, "hour", 200, 130, 84, 2);
			}
			else if(umur<86400000){
				panelFontBig.drawString(g, (int)(umur/3600000)+"", 200, 85, 84, 2);
				if((umur/3600000)==1){
					panelFontBig.drawString(g, "hour", 200, 130, 84, 2);
				}
				else{
					panelFontBig.drawString(g, "hours", 200, 130, 84, 2);
				}
			}
			else{
				panelFontBig.drawString(g, (int)(umur/86400000)+"", 200, 85, 84, 2);
				if((umur/86400000)==1){
					panelFontBig.drawString(g, "day", 200, 130, 84, 2);
				}
				else{
					panelFontBig.drawString(g, "days", 200, 130, 84, 2);
				}
			}
		}
		else{
			panelFont.drawString(g, "", 0,0);
			panelFontBig.drawString(g, "", 0,0);
		}
		
		iconAbout.paint(g);
		btnBack.paint(g);
		arrowLeft.paint(g);
		arrowRight.paint(g);
		
		for(int i=0;i<=iconHelp.length-1;i++){
			iconHelp[i].paint(g);
		}
	}
}
