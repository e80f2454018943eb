/*
 * Runs a four-lane runner mini-game screen: the pet stays at a fixed x while obstacles, three-coin
 * groups and 17-box runs scroll in from x=450 and leave at the left edge, and touch buttons change
 * lane, jump or pause. initAsset calls preInit, which loads the shared bitmaps and fills the lane
 * tables and slot flags; the constructor's sprite setup reads all of these, so they must be loaded
 * before it runs. Each update drives a state machine through goToState (START, COUNT_DOWN, PLAY,
 * PAUSE, HELP, GAME_OVER, GO_HOME), and in PLAY it moves the scene, launches objects from
 * wall-clock timers and tests collisions, while paint draws back to front. Objects come from fixed
 * pools: the isObsReady, isCoinReady and isBoxReady flags mark a slot as parked off screen and
 * free, and nextObs, nextCoin and nextBox claim a free slot by clearing its flag. Coins are added
 * to Memory.coin on entering GAME_OVER, and the active pet's fun and energy are written through
 * Memory.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zallenex.framework.Game;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.implementation.TiledLayer;
import com.zallenex.framework.util.GameOverFont;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.MiniGameFont;
import com.zallenex.framework.util.SimpleFont;
import com.zallenex.framework.util.TouchEntry;

import java.util.Random;

/**
 * Most run state lives in instance fields, but state, lineState, petState, petSpeed, the lane
 * tables and the bitmaps are static, so they keep their values when a new MiniGame is built for a
 * restart.
 */
public class MiniGame extends Screen{	
	/**
	 * Logical screen size, used to centre panels and to size the overlay: 400*240 = 96000, the
	 * length of RGBimageBG.
	 */
	int width = 400, height=240;	
	/**
	 * Shared bitmaps; most loaders assign a field only while it is still null, so a later MiniGame
	 * reuses what an earlier one loaded.
	 */
	public static Bitmap imgSky,imgAwan,imgTown,imgRumputAtas, imgLine,imgRumputBawah, imgBtnPause, imgButton,
						  imgCoin,imgCoinScore,imgGoCoin,imgGoBg,imgGoTitle, imgHelpIcon,
						  imgGoBtnPlay, imgGoBtnHome,imgpet,imgLifeBarPlace, imgLifeBarIcon, 
						  imgLBDepan, imgLBTengah, imgLBBelakang, imgPauseBg, tempBitmap, 
						  imgCountDown, imgTapToPlay,imgBtnBack ;
	public static Bitmap imgPauseBtnResume, imgPauseBtnSound, imgPauseBtnHelp, 
						  imgPauseBtnRestart, imgPauseBtnMainMenu, imgSoundIconOn, imgSoundIconOff;
	/**
	 * Obstacle images indexed by type, obsBola 0 to obsBox 3; initAsset builds a new array on each
	 * call, so its null checks always load these four.
	 */
	public static Bitmap[] imgObs;
	/**
	 * Scroll step in pixels per PLAY frame for obstacles, coins, boxes and the lower grass; the
	 * background layers move at petSpeed/4, which is 2 px for the value 10 set in preInit.
	 */
	public static int petSpeed;
	/**
	 * petDefaultX is the x of the pet's reference pixel, its bottom centre, in every lane;
	 * petDefaultY holds each lane's baseline, where that pixel sits while running.
	 */
	public static int petDefaultX = 140,petDefaultY[];
	/**
	 * obsDefaultY holds each lane's baseline for obstacle and box bottoms; lineState is the pet's
	 * lane, 0 to 3, and petState is one of the PET_ constants.
	 */
	public static int obsDefaultY[],lineState,petState;
		
	/**
	 * Builds the panel sprites first, then the scene sprites, then places them all;
	 * goToState(START) below needs the panel sprites to exist already.
	 */
	public MiniGame(Game game){		
		super(game);		
		setSpritePanel();
		setSprite();
		setSpritePosition();		
		// Types up to 4 use the cat animation and all others the dog one, matching the cat and dog
		// cases in initAsset; this animation is drawn only on the game-over panel.
		if(Memory.petType<=4){
			petAnimasi = new PetKucing(Memory.petType, true);
		}else{
			petAnimasi = new PetAnjing(Memory.petType, true);
		}		
		petAnimasi.goToState(Pet.MINI_GAME_OVER);		
		petAnimasi.goToThinkState(Pet.thinkStateNone);		
		// Gates updateMiniGame and drawPet in GAME_OVER, so they run only after petAnimasi has
		// been set up.
		isPetAnimasiOK = true;	
		System.out.println("OK");
		// Moves the pet from the spot setSpritePosition gave it to the second lane, with its
		// reference pixel at (140, 170).
		goToLine(LINE_2);
		// START shows the tap prompt and hides every other panel; the run begins on the first
		// release.
		goToState(START);
		goToPetState(PET_RUN);		
		System.out.println("adas");
		
	}
		
	/**
	 * Reads the saved records and fills the tables, pool flags and panel bitmaps that the sprite
	 * setup uses.
	 */
	public void preInit(){		
		System.out.println("mini game init");
		// The general record is read first, because Memory.petActive, which selects the pet record
		// below, is taken as it stands after this read.
		Memory.readRecord();
		System.out.println("pet active = "+ Memory.petActive);		
		Memory.readRecordPet((byte)Memory.petActive);		
		System.out.println("pet type = "+Memory.petType);
		System.out.println("coin = " + Memory.coin );
		
		// Overlay pixels in ARGB: black with alpha 0x88, drawn over the scene in START, PAUSE,
		// HELP and GAME_OVER.
		RGBimageBG = new int[96000];
		// One ARGB int per screen pixel, 400 wide by 240 high; paint draws it with a stride of
		// 400.
		for(int a=0;a<96000;a++){
			RGBimageBG[a]= 0x88000000;						
		}
		petSpeed=10;
		// Pet baselines per lane, exactly 22 px apart; the index is the lane number.
		petDefaultY=new int[4];
		petDefaultY[0] = 148;
		petDefaultY[1] = 170;
		petDefaultY[2] = 192;
		petDefaultY[3] = 214;
		// Obstacle baselines sit 5 or 6 px lower than the pet's baseline in the same lane.
		obsDefaultY=new int[4];
		obsDefaultY[0] = 154;
		obsDefaultY[1] = 176;
		obsDefaultY[2] = 197;		
		obsDefaultY[3] = 220;
		// Placeholders until nextObs and nextCoin assign real slots; checkObsTimer reads
		// lastObs.getX() on the first PLAY frame, so lastObs must not be null.
		lastObs =new Sprite(Assets.getBitmap("asset/miniGame/komponen/obs-bola.png"));
		lastCoin =new Sprite(Assets.getBitmap("asset/miniGame/komponen/coin.png"));
		// obsTypeArr[lane][slot] is the type shown in each obstacle slot and selects the damage in
		// checkObsCollition; every slot starts as obsBola, matching the image createObs gives it.
		obsTypeArr = new int[4][5];
		isObsReady = new boolean[4][5];
		//obs & coin reset
		for(int a=0;a<=3;a++){
			for(int b=0;b<=4;b++){
				obsTypeArr[a][b]=obsBola;
				isObsReady[a][b] = true;				
			}
		}
		// Four three-coin groups per lane; true means the group is parked at x=450 and free to be
		// launched.
		isCoinReady = new boolean[4][4];
		for(int a=0;a<=3;a++){
			for(int b=0;b<=3;b++){
				isCoinReady[a][b]=true;
			}
		}
		// One box run per lane; true means parked. moveBox scrolls only the lowest-numbered lane
		// whose flag is false.
		isBoxReady = new boolean[4];
		for(int a=0;a<=3;a++){
			isBoxReady[a]=true;
		}
		// boxCount and isBoxExist are filled by createBox, with 17 and true, when setSprite runs
		// later.
		boxCount = new int[4];
		isBoxExist = new boolean[4];
		for(int a=0;a<=3;a++){
			isBoxExist[a] = false;
		}
		boxXDefault = new int[4];
		boxIndex = new int[4];
		// Vertical centre of coin groups in each lane; coins laid over a box run use these values
		// minus 35.
		coinDefaultY = new int[4];
		coinDefaultY[0] = 139;
		coinDefaultY[1] = 161;
		coinDefaultY[2] = 182;
		coinDefaultY[3] = 205;
		
		rand =new Random();
		font = MiniGameFont.getFonts();
		game_over_font = GameOverFont.getFonts();
		// The panel bitmaps load here so that setSpritePanel, the first setup step in the
		// constructor, finds them.
		loadAssetPanel();
	}
	
	@Override
	public void initAsset(){
		// preInit runs first so that Memory.petType is current when the switch below picks the pet
		// images.
		preInit();
			System.out.println("init load asset");
		    imgSky 	   = imgSky     == null ? Assets.getBitmap("asset/miniGame/komponen/sky.png")  : imgSky;
		    imgAwan    = imgAwan    == null ? Assets.getBitmap("asset/miniGame/komponen/awan.png") : imgAwan;
		    imgTown    = imgTown    == null ? Assets.getBitmap("asset/miniGame/komponen/town.png") : imgTown;
		    imgRumputAtas = imgRumputAtas == null ? Assets.getBitmap("asset/miniGame/komponen/rumput-atas.png") : imgRumputAtas;
		    imgLine    = imgLine    == null ? Assets.getBitmap("asset/miniGame/komponen/line.png")        : imgLine;	
		    imgRumputBawah = imgRumputBawah== null ? Assets.getBitmap("asset/miniGame/komponen/rumput-bawah.png")   : imgRumputBawah;
		    imgObs	   = new Bitmap[4];
		    imgObs[obsBola] = imgObs[obsBola]==null? Assets.getBitmap("asset/miniGame/komponen/obs-bola.png"):imgObs[obsBola];
		    imgObs[obsPalang] = imgObs[obsPalang]==null?  Assets.getBitmap("asset/miniGame/komponen/obs-palang.png"):imgObs[obsPalang];
		    imgObs[obsBan] = imgObs[obsBan]==null?  Assets.getBitmap("asset/miniGame/komponen/obs-ban.png"):imgObs[obsBan];
		    imgObs[obsBox] = imgObs[obsBox]==null?  Assets.getBitmap("asset/miniGame/komponen/obs-box.png"):imgObs[obsBox];  
		    System.out.println("sejauh ini okeeee");  
		    imgBtnPause= imgBtnPause  == null ? Assets.getBitmap("asset/main/button-pause.png") : imgBtnPause;
		    imgButton  = imgButton   == null  ? Assets.getBitmap("asset/miniGame/komponen/button.png")    : imgButton;
		    imgCoin	   = imgCoin     == null  ? Assets.getBitmap("asset/miniGame/komponen/coin.png")      : imgCoin;	    
		    imgCoinScore = imgCoinScore == null? Assets.getBitmap("asset/miniGame/komponen/coin_score.png")        : imgCoinScore;
		    imgLifeBarPlace = imgLifeBarPlace == null ?Assets.getBitmap("asset/miniGame/komponen/bar-place.png") : imgLifeBarPlace;
		    // Types 0..4 load cat sheets and 5..9 dog sheets. Each sheet holds 5 frames side by
		    // side. Both are loaded again each time, for the pet that is active now; any other
		    // value leaves them null.
		    imgpet = imgLifeBarIcon = null;
		    switch (Memory.petType) {
				case 0 : 
					imgpet = imgpet== null? Assets.getBitmap("asset/kucing/kucing_per_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-kucing-persia.png") : imgLifeBarIcon;
					break;
				case 1 : 
					imgpet = imgpet== null? Assets.getBitmap("asset/kucing/kucing_siam_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-kucing-siam.png") : imgLifeBarIcon;
					break;
				case 2 : 
					imgpet = imgpet== null? Assets.getBitmap("asset/kucing/kucing_rag_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-kucing-ragdoll.png") : imgLifeBarIcon;
					break;
				case 3 : 
					imgpet = imgpet== null? Assets.getBitmap("asset/kucing/kucing_scot_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-kucing-scottish-fold.png") : imgLifeBarIcon;
					break;
				case 4 :
					imgpet = imgpet== null? Assets.getBitmap("asset/kucing/kucing_tur_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-kucing-turkish-angora.png") : imgLifeBarIcon;
					break;
				case 5 :
					imgpet = imgpet== null? Assets.getBitmap("asset/anjing/anjing_shi_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-anjing-shiba-inu.png") : imgLifeBarIcon;
					break;
				case 6 :
					imgpet = imgpet== null? Assets.getBitmap("asset/anjing/anjing_chi_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-anjing-chihuahua.png") : imgLifeBarIcon;
					break;
				case 7 :
					imgpet = imgpet== null? Assets.getBitmap("asset/anjing/anjing_pap_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-anjing-papilon.png") : imgLifeBarIcon;
					break;
				case 8 :
					imgpet = imgpet== null? Assets.getBitmap("asset/anjing/anjing_pug_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-anjing-pug.png") : imgLifeBarIcon;
					break;
				case 9 :
					imgpet = imgpet== null? Assets.getBitmap("asset/anjing/anjing_mal_lari.png"): imgpet;
	            	imgLifeBarIcon = imgLifeBarIcon == null ? Assets.getBitmap("asset/main/lifebar/bar-live-anjing-malamute.png") : imgLifeBarIcon;
					break;
				default:
	            	break;
			}
            imgLBDepan    = imgLBDepan == null ? Assets.getBitmap("asset/miniGame/komponen/bar-dpn.png") : imgLBDepan;
            imgLBTengah   = imgLBTengah ==null? Assets.getBitmap("asset/miniGame/komponen/bar-tgah.png") : imgLBTengah;
            imgLBBelakang = imgLBBelakang ==null? Assets.getBitmap("asset/miniGame/komponen/bar-blkg.png") : imgLBBelakang;
            System.out.println("all image loaded");
	}
	
	/**
	 * Loads the bitmaps for the pause, help and game-over panels, the countdown and the tap
	 * prompt. The first thirteen are cached through null checks, and the last four are fetched on
	 * every call.
	 */
	public void loadAssetPanel(){		
		System.out.println("load asset panel");		
		imgPauseBg         = imgPauseBg         == null ? Assets.getBitmap("asset/main/pause/box-pause.png")    : imgPauseBg;
		imgPauseBtnResume  = imgPauseBtnResume == null ? Assets.getBitmap("asset/main/pause/resume.png")      : imgPauseBtnResume;
		imgPauseBtnSound   = imgPauseBtnSound  == null ? Assets.getBitmap("asset/main/pause/sound.png")       : imgPauseBtnSound;
		imgPauseBtnHelp	   = imgPauseBtnHelp   == null ? Assets.getBitmap("asset/main/pause/help.png")        : imgPauseBtnHelp;
		imgPauseBtnRestart = imgPauseBtnRestart== null ? Assets.getBitmap("asset/main/pause/mini-restart.png") : imgPauseBtnRestart;
		imgPauseBtnMainMenu= imgPauseBtnMainMenu == null ? Assets.getBitmap("asset/main/pause/mini-home.png") : imgPauseBtnMainMenu; 
		imgSoundIconOn	   = imgSoundIconOn    == null ? Assets.getBitmap("asset/main/pause/sound-nyala.png"): imgSoundIconOn;
		imgSoundIconOff	   = imgSoundIconOff   == null ? Assets.getBitmap("asset/main/pause/sound-mati.png") : imgSoundIconOff;
		imgGoBg			   = imgGoBg           == null ? Assets.getBitmap("asset/floating/box-play.png")    : imgGoBg;
		imgGoTitle		   = imgGoTitle        == null ? Assets.getBitmap("asset/miniGame/komponen/game-over.png") : imgGoTitle;
		imgGoCoin		   = imgGoCoin         == null ? Assets.getBitmap("asset/miniGame/komponen/coin_score.png") : imgGoCoin;
		imgGoBtnPlay	   = imgGoBtnPlay      == null ? Assets.getBitmap("asset/miniGame/play-again.png") : imgGoBtnPlay;
		imgGoBtnHome	   = imgGoBtnHome      == null ? Assets.getBitmap("asset/miniGame/home.png")       : imgGoBtnHome;
		imgCountDown	   = Assets.getBitmap("asset/miniGame/komponen/count.png");
		imgTapToPlay	   = Assets.getBitmap("asset/miniGame/komponen/text-taptoplay.png");
		imgHelpIcon 	   = Assets.getBitmap("asset/miniGame/t4.png");
		imgBtnBack  	   = Assets.getBitmap("asset/floating/back.png");
		
	}
			
	/**
	 * Advances one frame. Only COUNT_DOWN and PLAY change the run; GAME_OVER animates the pet
	 * panel, and the two collision checks at the end run after the state blocks.
	 */
	@Override
	public void update(float deltaTime) {
		if(state==GAME_OVER && isPetAnimasiOK){
			petAnimasi.updateMiniGame();
		}
		if(state==COUNT_DOWN){
			// Countdown example: the counter climbs from 0 to 40, and at 11, 21 and 31 the
			// four-frame countDown sprite moves to its next frame, so frames 0 to 3 each show for
			// about ten ticks before PLAY starts at 41.
			if(countDownCounter<41){
				if(countDownCounter>10 && countDownCounter%10==1){
					countDown.nextFrame();
				}
				countDownCounter++;
			}else{
				countDown.setVisible(false);
				countDownCounter=0;
				goToState(PLAY);
			}
		}
		// Order within PLAY is animate, scroll and collect, test life, then run the launch timers,
		// so anything launched this frame first moves on the next one.
		if(state==PLAY){
			pet.nextFrame();
			moveObstacle();
			moveComponent();
			moveCoin();
			moveBox();
			// Leaving PLAY here, after this frame's pickups, means the GAME_OVER entry, which adds
			// coins to the record, runs only once and saves the count its panel shows. The rest of
			// this frame still moves the scene.
			if(petLife <=0 ){
				goToState(GAME_OVER);
			}			
			// These timers compare System.currentTimeMillis values, so the launch rate follows
			// real time, not frame count.
			updateFun();
			updateLifeBar();
			timerObs();
			timerCoin();
			checkObsTimer();
			// A hit sets blinkCounter to 30, and it counts down to -1 over 31 frames, showing the
			// pet on even values and hiding it on odd ones; every hit test requires
			// blinkCounter<0, so no new damage lands during these frames.
			if(blinkCounter>=0){
				if(blinkCounter%2==0){
					pet.setVisible(true);
				}else{
					pet.setVisible(false);
				}
				blinkCounter-- ;
			}
			// A hit sets speedJump to 0, so a pet hit in the air gains no lift and moves down 0,
			// 3, 6 px and so on each frame until its bottom reaches the lane baseline, where it is
			// snapped and speedJump is reset to 15. On the ground it waits at the baseline until
			// blinking ends, then runs again.
			if(petState==PET_HIT){
				if(pet.getY()+pet.getHeight()<petDefaultY[lineState]){
					pet.move(0, -speedJump);
					speedJump-=gravity;					
				}else{
					pet.setRefPixelPosition(petDefaultX, petDefaultY[lineState]);		
					speedJump=15;
				}
				if(blinkCounter<0){
					pet.setVisible(true);
					goToPetState(PET_RUN);
				}
			}else if(petState==PET_JUMP_UP||petState==PET_JUMP_DOWN){
				// jump handles both rising and falling; it ends in PET_RUN at the baseline, unless
				// checkBoxCollition catches the descent on a box first.
				jump();
			}
		}
			// These two run after the state blocks, in every state.
			checkObsCollition();
			checkBoxCollition();
			
		}
		
	
	/**
	 * Draws back to front each frame. Each lane draws its obstacles, box run, box coins, coin
	 * groups and then the pet if it is in that lane, so lanes lower on the screen are drawn later
	 * and overlap the ones above. The panels are painted every frame, and which ones show is left
	 * to the visibility flags goToState sets.
	 */
	@Override
	public void paint(float deltaTime){		
		
		//component		
		sky.paint(game.getGraphics().getCanvas());		
		for(int a=0;a<=2;a++)awan[a].paint(game.getGraphics().getCanvas());		
		for(int a=0;a<=2;a++)town[a].paint(game.getGraphics().getCanvas());		
		for(int a=0;a<=2;a++)rumputAtas[a].paint(game.getGraphics().getCanvas());		
		line.paint(game.getGraphics().getCanvas());		
		rumputBawah[0].paint(game.getGraphics().getCanvas());
		rumputBawah[1].paint(game.getGraphics().getCanvas());		
		//line1
		for(int b=0;b<=4;b++){
			ObsLine1[b].paint(game.getGraphics().getCanvas());
		}
		// A lane's box run is drawn only after createBox has marked it as present; boxCount is 17
		// for every lane.
		if(isBoxExist[0]){
			for(int s=0;s<=boxCount[0]-1;s++){
				box1[s].paint(game.getGraphics().getCanvas());
			}
		}
		for(int b=0;b<=14;b++){
			coinBox1[b].paint(game.getGraphics().getCanvas());
		}
		for(int b=0;b<=3;b++){
			coin1[b].coinPaint(game.getGraphics().getCanvas());
		}
		if(lineState==LINE_1)pet.paint(game.getGraphics().getCanvas());
		//line2
		for(int b=0;b<=4;b++){
			ObsLine2[b].paint(game.getGraphics().getCanvas());
		}
		if(isBoxExist[1]){
			for(int s=0;s<=boxCount[1]-1;s++){
				box2[s].paint(game.getGraphics().getCanvas());
			}
		}
		for(int b=0;b<=14;b++){
			coinBox2[b].paint(game.getGraphics().getCanvas());
		}
		for(int b=0;b<=3;b++){
			coin2[b].coinPaint(game.getGraphics().getCanvas());
		}
		if(lineState==LINE_2)pet.paint(game.getGraphics().getCanvas());
		//line3
		for(int b=0;b<=4;b++){
			ObsLine3[b].paint(game.getGraphics().getCanvas());
		}
		if(isBoxExist[2]){
			for(int s=0;s<=boxCount[2]-1;s++){
				box3[s].paint(game.getGraphics().getCanvas());
			}
		}
		for(int b=0;b<=14;b++){
			coinBox3[b].paint(game.getGraphics().getCanvas());
		}
		for(int b=0;b<=3;b++){
			coin3[b].coinPaint(game.getGraphics().getCanvas());
		}
		if(lineState==LINE_3)pet.paint(game.getGraphics().getCanvas());
		//line4
		for(int b=0;b<=4;b++){
			ObsLine4[b].paint(game.getGraphics().getCanvas());
		}
		if(isBoxExist[3]){
			for(int s=0;s<=boxCount[3]-1;s++){
				box4[s].paint(game.getGraphics().getCanvas());
			}
		}
		for(int b=0;b<=14;b++){
			coinBox4[b].paint(game.getGraphics().getCanvas());
		}
		for(int b=0;b<=3;b++){
			coin4[b].coinPaint(game.getGraphics().getCanvas());
		}
		if(lineState==LINE_4)pet.paint(game.getGraphics().getCanvas());		
		//button
		btnUp.paint(game.getGraphics().getCanvas());
		btnDown.paint(game.getGraphics().getCanvas());
		btnJump.paint(game.getGraphics().getCanvas());
		btnPause.paint(game.getGraphics().getCanvas());
		//panel
		coinScore.paint(game.getGraphics().getCanvas());
		// The score text starts 20 px right of the coin icon's left edge.
		font.drawString(game.getGraphics().getCanvas(), "" + coinCount, coinScore.getX() + 20, 7);
		lifeBarPlace.paint(game.getGraphics().getCanvas());
		lifeBarIcon.paint(game.getGraphics().getCanvas());
		lbDepan.paint(game.getGraphics().getCanvas());
		lbTengah.paint(game.getGraphics().getCanvas());
		lbBelakang.paint(game.getGraphics().getCanvas());
		// Dims the scene behind the tap prompt and the pause, help and game-over panels;
		// COUNT_DOWN and PLAY are drawn undimmed.
		if(state==PAUSE || state == GAME_OVER || state ==START || state==HELP){
			//bg event
			game.getGraphics().getCanvas().drawBitmap(RGBimageBG, 0, 400, 0, 0, width, height, true, new Paint());
		}
		countDown.paint(game.getGraphics().getCanvas());
		tapToPlay.paint(game.getGraphics().getCanvas());
		//pause panel
		pauseBg.paint(game.getGraphics().getCanvas());
		pauseBtnResume.paint(game.getGraphics().getCanvas());
		pauseBtnSound.paint(game.getGraphics().getCanvas());
		pauseBtnHelp.paint(game.getGraphics().getCanvas());
		pauseBtnRestart.paint(game.getGraphics().getCanvas());
		pauseBtnMainMenu.paint(game.getGraphics().getCanvas());
		soundIcon.paint(game.getGraphics().getCanvas());
		//gameover panel              
		goBg.paint(game.getGraphics().getCanvas());
		goTitle.paint(game.getGraphics().getCanvas());
		goCoin.paint(game.getGraphics().getCanvas());
		goBtnPlay.paint(game.getGraphics().getCanvas());
		goBtnHome.paint(game.getGraphics().getCanvas());
		if(state==GAME_OVER && isPetAnimasiOK){
			// Shows the coins earned in this run, the amount goToState added to Memory.coin, to
			// the left of the game-over coin icon.
			game_over_font.drawString(game.getGraphics().getCanvas(), "+"+""+coinCount, goCoin.getX()-55, goCoin.getY()-2,50,4);
			petAnimasi.drawPet(game.getGraphics().getCanvas());
		}
		//help panel
		helpIcon.paint(game.getGraphics().getCanvas());
		btnBack.paint(game.getGraphics().getCanvas());
				
	}
	

	@Override
	public void pause() {	
		// Pauses the run music; the game's own PAUSE state is separate and is not changed here.
		Assets.loadMusic("asset/sound/vpetrunrev.mid").pause();
	}

	@Override
	public void resume() {
		// The music restarts only if sound was left on in the pause panel.
		if(Assets.isPlayMusic)Assets.loadMusic("asset/sound/vpetrunrev.mid").play();
	}

	@Override
	public void dispose() {
	}
	
	@Override
	public void backButton() {
		
	}
	int inputX,inputY;
	private boolean isInput;
	@Override
	public void pointerPressed(int x, int y) {
		if(state==PLAY){
			if(btnUp.isInsideScale(x, y, 10)){
				isTouchBtnUp = true;
				btnUp.setFrame(3);
			}else if(btnDown.isInsideScale(x, y, 10)){
				isTouchBtnDown = true;
				btnDown.setFrame(4);
			}else if(btnJump.isInsideScale(x, y, 10)){
				isTouchBtnJump= true;
				btnJump.setFrame(5);
			}else if(btnPause.isInsideScale(x, y, 10)){
				isTouchBtnPause = true;
			}
		}else if(state==PAUSE){
			if(pauseBtnResume.isInside(x, y)){
				isTouchPauseBtnResume = true;
			}else if(pauseBtnSound.isInside(x, y)){
				isTouchPauseBtnSound = true;
			}else if(pauseBtnHelp.isInside(x, y)){
				isTouchPauseBtnHelp = true;
			}else if(pauseBtnRestart.isInside(x, y)){
				isTouchPauseBtnRestart = true;
			}else if(pauseBtnMainMenu.isInside(x, y)){
				isTouchPauseBtnMainMenu = true;
			}
		}else if(state==GAME_OVER){
			if(goBtnPlay.isInside(x, y)){
				isTouchBtnGoPlay = true;
			}else if(goBtnHome.isInside(x, y)){
				isTouchBtnGoHome = true;
			}
		}else if(state==HELP){
			if(btnBack.isInside(x, y)){
				isTouchBtnBack  = true;
			}
		}
	}

	@Override
	public void pointerDragged(int x, int y) {			
	}

	@Override
	public void pointerReleased(int x, int y) {	
		// getInput acts only while isInput is set, and clears it when done.
		inputX = x;
		inputY = y;
		isInput = true;
		getInput();	
	}
	
	public void getInput(){
		if(isInput){
			// Any release starts the run from START, with no press flag needed; the three clocks
			// start here, so the countdown frames count toward the play time that timerObs
			// measures.
			if(state==START){
				startTime = System.currentTimeMillis();
				lastCoinTime = System.currentTimeMillis();
				funTimeCounter = System.currentTimeMillis();
				goToState(COUNT_DOWN);
			}else if(state==PLAY){
				if(btnUp.isInsideScale(inputX, inputY, 10)&& isTouchBtnUp){
					// Lane changes are blocked on a box, mid-jump or while falling. Lanes are
					// clamped to 0..3, and the pet is moved straight to the new lane's baseline.
					if(petState !=PET_ON_BOX && petState !=PET_JUMP_UP&& petState != PET_JUMP_DOWN && petState != PET_FALL){
						lineState--;
						lineState = lineState <0? 0:lineState;
						goToLine(lineState);
					}
				}else if(btnDown.isInsideScale(inputX, inputY, 10)&& isTouchBtnDown){
					if(petState !=PET_ON_BOX && petState !=PET_JUMP_UP&& petState != PET_JUMP_DOWN && petState != PET_FALL){
						lineState++;
						lineState= lineState<=3? lineState:LINE_4;
						goToLine(lineState);
					}
				}else if(btnJump.isInsideScale(inputX, inputY, 10)&& isTouchBtnJump){
					// A jump is allowed in every pet state except PET_FALL; goToPetState does not
					// reset speedJump, so the rise uses whatever value it holds, which is 15 after
					// a landing.
					if(petState != PET_FALL){
						goToPetState(PET_JUMP_UP);
					}
				}else if(btnPause.isInsideScale(inputX, inputY, 10)&& isTouchBtnPause){
					// pauseStartTime, with the pauseTime sum taken on resume, lets timerObs leave
					// paused time out of the play time.
					pauseStartTime = System.currentTimeMillis();
					goToState(PAUSE);
				}
			}else if(state==PAUSE){
				if(pauseBtnResume.isInside(inputX, inputY)&& isTouchPauseBtnResume){
					// Adds the whole stay in PAUSE and HELP, since HELP returns to PAUSE without
					// renewing pauseStartTime. Example: a pause 20 s into play, resumed 5 s later,
					// adds 5000 to pauseTime, and timerObs still reads 20 s. The coin, obstacle
					// and fun timers compare raw clock values and are not adjusted.
					pauseTime+=System.currentTimeMillis()-pauseStartTime;
					System.out.println("pause time = "+pauseTime/1000);
					goToState(PLAY);
				}else if(pauseBtnSound.isInside(inputX, inputY) && isTouchPauseBtnSound){
					// Toggles the shared music flag and swaps the icon; resume() reads the same
					// flag.
					if(Assets.isPlayMusic){
						Assets.loadMusic("asset/sound/vpetrunrev.mid").pause();
						Assets.isPlayMusic = false;
						soundIcon.setImage(imgSoundIconOff, imgSoundIconOff.getWidth(), imgSoundIconOff.getHeight());
					}else{
						Assets.loadMusic("asset/sound/vpetrunrev.mid").play();
						Assets.isPlayMusic = true;
						soundIcon.setImage(imgSoundIconOn, imgSoundIconOn.getWidth(), imgSoundIconOn.getHeight());
					}
				}else if(pauseBtnHelp.isInside(inputX, inputY)&& isTouchPauseBtnHelp){
					goToState(HELP);
				}else if(pauseBtnRestart.isInside(inputX, inputY)&& isTouchPauseBtnRestart){
					// A restart builds a fresh screen through the loading screen; this run's coins
					// are not added, since only entering GAME_OVER adds them.
					game.setScreen(new LoadingScreen(game, ScreenID.MINI_GAME_SCREEN));
				}else if(pauseBtnMainMenu.isInside(inputX, inputY)&& isTouchPauseBtnMainMenu){
					// Leaving from the pause panel costs 100 energy through updateEnergy and adds
					// no coins.
					goToState(GO_HOME);
					updateEnergy();
					game.setScreen(new LoadingScreen(game, ScreenID.MAIN_GAME_SCREEN));
				}
			}else if(state==GAME_OVER){
				if(goBtnPlay.isInside(inputX, inputY)&& isTouchBtnGoPlay){
					// Play again from game over: the coins were saved on entering GAME_OVER, and
					// this path takes no energy.
					game.setScreen(new LoadingScreen(game, ScreenID.MINI_GAME_SCREEN));
				}else if(goBtnHome.isInside(inputX, inputY)&&isTouchBtnGoHome){
					// Home from game over takes 100 energy before the screen switches.
					goToState(GO_HOME);
					updateEnergy();
					game.setScreen(new LoadingScreen(game, ScreenID.MAIN_GAME_SCREEN));
				}
			}else if(state==HELP){
				if(btnBack.isInside(inputX, inputY)&& isTouchBtnBack){
					goToState(PAUSE);
				}
			}
			// Every press flag is cleared and the three lane buttons return to their rest frames
			// 0, 1 and 2, whether or not an action ran.
			isTouchBtnUp = false;
			isTouchBtnDown = false;
			isTouchBtnJump = false;
			isTouchBtnPause= false;
			isTouchPauseBtnResume = false;
			isTouchPauseBtnSound = false;
			isTouchPauseBtnHelp = false;
			isTouchPauseBtnRestart = false;
			isTouchPauseBtnMainMenu = false;
			isTouchBtnGoPlay = false;
			isTouchBtnGoHome = false;
			isTouchBtnBack = false;
			btnUp.setFrame(0);
			btnDown.setFrame(1);
			btnJump.setFrame(2);
			isInput = false;
		}
	}
	
	/**
	 * Pet states; PET_FALL has no case in goToPetState, so entering it keeps the current frame
	 * sequence and speedJump.
	 */
	public static final int PET_RUN  =0;
	public static final int PET_JUMP_UP  =1;
	public static final int PET_JUMP_DOWN  =2;
	public static final int PET_ON_BOX =3;
	public static final int PET_HIT =4;
	public static final int PET_FALL =5;
	/**
	 * Lane numbers, also used as the first index of every per-lane array.
	 */
	public static final int LINE_1=0;
	public static final int LINE_2=1;
	public static final int LINE_3=2;
	public static final int LINE_4=3;
	
	
	/**
	 * Screen states for goToState; GO_HOME is set just before the switch to the main screen and
	 * has no case there.
	 */
	public static final int START=0;
	public static final int PLAY=1;
	public static final int GAME_OVER=2;
	public static final int PAUSE=3;
	public static final int GO_HOME=4;
	public static final int COUNT_DOWN=5;
	public static final int HELP=6;
	/**
	 * Image indices and damage keys.
	 */
	public static final int obsBola=0;
	public static final int obsPalang=1;
	public static final int obsBan=2;
	/**
	 * obsBox is used only by box runs; getObsType returns 0 to 2, so an obstacle slot never holds
	 * it.
	 */
	public static final int obsBox=3;
	/**
	 * Current screen state; it is static, so its value carries over to the next MiniGame.
	 */
	public static int state;
	public static Pet petAnimasi;
	public static int obsType;
	Bitmap tempObsBitmap;
	public static int obsJarakBase=500,obsJarakRandom=500;
	public TiledLayer sky;
	/**
	 * box1 to box4 are the 17-box runs and ObsLine1 to ObsLine4 the five obstacle slots of lanes 1
	 * to 4.
	 */
	public Sprite[] awan,town,rumputAtas,box1,box2,box3,box4,ObsLine1,ObsLine2,ObsLine3,ObsLine4;
	public TiledLayer line,lbTengah;
	public TiledLayer[] rumputBawah;
	/**
	 * lastObs is the most recent obstacle launched, whose x spaces launches in checkObsTimer;
	 * lastCoin is the most recent coin group launched.
	 */
	public Sprite lastObs,lastCoin;
	public TouchEntry btnDown,btnUp,btnJump,btnPause; 
	public TouchEntry pauseBtnResume,pauseBtnSound,pauseBtnMainMenu,pauseBtnHelp,pauseBtnRestart,
					  goBtnHome,goBtnPlay,btnBack;
	public Sprite pet,coinScore;
	public Sprite[] coinBox1,coinBox2,coinBox3,coinBox4;
	/**
	 * coin1 to coin4 hold the four three-coin groups of each lane.
	 */
	public coinArr[] coin1, coin2, coin3, coin4;
	public Sprite lifeBarPlace,lifeBarIcon,countDown,tapToPlay,helpIcon,
				  lbDepan,lbBelakang,pauseBg,soundIcon,goBg,goTitle,goCoin;
	private SimpleFont font,game_over_font;
	/**
	 * speedJump is the pet's upward speed in px per frame, reduced by gravity each frame; petLife
	 * starts at 100, and the run ends once it is 0 or less.
	 */
	public int speedJump=15,gravity=3,petLife=100,coinCount=0;
	/**
	 * adaBox is true from nextBox until the run's last box has nearly crossed the screen; while it
	 * is set, no obstacle or coin group is launched.
	 */
	public boolean adaBox,isTouchBtnUp=false,isTouchBtnDown=false,isTouchBtnJump=false,isTouchBtnPause=false;
	public boolean isTouchPauseBtnResume=false,isTouchPauseBtnSound=false,isTouchPauseBtnHelp=false,
				   isTouchPauseBtnRestart=false,isTouchPauseBtnMainMenu=false,
				   isTouchBtnGoPlay=false,isTouchBtnGoHome=false,isTouchBtnBack=false;
	/**
	 * afterBox, set by nextBox, makes the next coinSetLevel call hide its whole group, once.
	 */
	public boolean boxLewat=false,afterBox=false, isBoxExist[],isObsReady[][],isCoinReady[][],isBoxReady[];
	public Random rand;
	/**
	 * Times are System.currentTimeMillis values; coinDelay is the wait in ms between coin
	 * launches.
	 */
	public long startTime,pauseTime=0,pauseStartTime,lastCoinTime,coinDelay =5000,obsTimer,coinDistance,funTimeCounter,coinTimer;
	/**
	 * coinLevel, 0 to 2, sets the coins per group (1 to 3) and the coins per box run (5, 10 or
	 * 15); coinCounter counts launches in a cycle that ends with a box run.
	 */
	public int coinLevel,coinCounter=0,intBola,intPalang,intBan,intBox,obsDelay,obsDistance,obsTypeLevel,obsCounter=0,blinkCounter,countDownCounter;
	public int[] boxXDefault, boxIndex,boxCount,coinDefaultY; 
	public int[][] obsTypeArr;
	private boolean isPetAnimasiOK=false;
	private int[] RGBimageBG;
		
		/**
		 * A group of three coins in one lane, 20 px apart. It extends Sprite, but painting, moving
		 * and the x getters use only the three inner sprites.
		 */
		public class coinArr extends Sprite{
			Sprite coin[];
			int line,jarak=20;
			public coinArr(int line) {
				super(imgCoin);				
				this.line = line;
				coin = new Sprite[3];
				for(int a=0;a<=2;a++){
					coin[a] = new Sprite(imgCoin);
				}
			}
			public void coinPaint(Canvas g){
				for(int a=0;a<=2;a++){
					coin[a].paint(g);
				}
			}
			/**
			 * Parks the group: the first coin's centre goes to (450, lane coin line) and the other
			 * two follow 20 px apart by left edge. Visibility is left as it is; coinSetLevel sets
			 * it at launch.
			 */
			public void coinSetPost(){				
				for(int a=0;a<=2;a++){
					coin[a].defineReferencePixel(coin[a].getWidth()/2, coin[a].getHeight()/2);					
				}		
				coin[0].setRefPixelPosition(450, coinDefaultY[line]);
				coin[1].setPosition(coin[0].getX()+jarak, coin[0].getY());
				coin[2].setPosition(coin[1].getX()+jarak, coin[0].getY());
			}
			/**
			 * Shows the first level+1 coins: level 0 shows one, 1 shows two and 2 shows three; any
			 * other level changes nothing before the afterBox check.
			 */
			public void coinSetLevel(int level){
				switch(level){
				case 0:
					for(int c=0;c<=2;c++){
						if(c==0){
							coin[c].setVisible(true);
						}else{
							coin[c].setVisible(false);
						}
					}
					break;
				case 1:
					for(int c = 0;c<=2;c++){
						if(c<2){
							coin[c].setVisible(true);
						}else{
							coin[c].setVisible(false);
						}
					}
					break;
				case 2:
					for(int a=0;a<=2;a++){
						coin[a].setVisible(true);
					}
					break;
				}					
				// The first group launched after a box run is hidden completely, and the flag is
				// cleared so that only that one group is affected.
				if(afterBox){
					for (int i = 0; i <= 2; i++) {
						coin[i].setVisible(false);
					}
					afterBox=false;
				}
			}
			/**
			 * Moves all three coins, hidden or not, and counts a coin when it touches the pet
			 * while the pet is in this group's lane; the four cases make the same test.
			 */
			public void coinMove(){
				for(int a=0;a<=2;a++){
					coin[a].move(-petSpeed,0);	
					switch (line) {
					case LINE_1:
						if(pet.collidesWith(coin[a], false) && lineState==line){
							coin[a].setVisible(false);
							coinCount++;
							saveCoin();
						}
						break;
					case LINE_2:
						if(pet.collidesWith(coin[a], false) && lineState==line){
							coin[a].setVisible(false);
							coinCount++;
							saveCoin();
						}
						break;
					case LINE_3:
						if(pet.collidesWith(coin[a], false) && lineState==line){
							coin[a].setVisible(false);
							coinCount++;
							saveCoin();
						}
						break;
					case LINE_4:
						if(pet.collidesWith(coin[a], false) && lineState==line){
							coin[a].setVisible(false);
							coinCount++;
							saveCoin();
						}
						break;
					}
				}		
			}
			/**
			 * The left edge of the first coin and the right edge of the third, whatever their
			 * visibility; moveCoin parks the group once that right edge is at or below 0.
			 */
			public int coinGetFirstX(){
				return coin[0].getX();
			}
			public int coinGetLastX(){
				return coin[2].getX()+coin[2].getWidth();
			}
			/**
			 * Launch-time check against one obstacle: if the obstacle overlaps x 430 to 450, where
			 * the group starts, the group is moved to begin 20 px past it. Example: an obstacle at
			 * x=420 that is 40 wide ends at 460, so the first coin's centre goes to 480.
			 */
			public void coinCheckObs(Sprite obs){
				if(obs.getX()<450 && obs.getX()+obs.getWidth()>430){
					System.out.println("ini lho dempet coinnya");
					coin[0].setRefPixelPosition(obs.getX()+obs.getWidth()+20, coinDefaultY[line]);
					coin[1].setPosition(coin[0].getX()+jarak, coin[0].getY());
					coin[2].setPosition(coin[1].getX()+jarak, coin[0].getY());
				}				
			}
		}
				
	public void setSprite(){
		sky = new TiledLayer(40,1,imgSky,imgSky.getWidth(),imgSky.getHeight());
		for(int a=0;a<=39;a++){
			sky.setCell(a, 0, 1);
		}
		
		awan = new Sprite[3];
		town = new Sprite[3];
		rumputAtas = new Sprite[3];
		for(int a=0;a<=2;a++){
			awan[a] =new Sprite(imgAwan);
			town[a] =new Sprite(imgTown);
			rumputAtas[a] = new Sprite(imgRumputAtas);
		}
		
		line= new TiledLayer(20,1,imgLine,imgLine.getWidth(),imgLine.getHeight());
		for(int a=0;a<=19;a++){
			line.setCell(a, 0, 1);
		}
		rumputBawah = new TiledLayer[2];
		for(int a=0;a<=1;a++){
			rumputBawah[a]= new TiledLayer(15,1,imgRumputBawah,imgRumputBawah.getWidth(),imgRumputBawah.getHeight());
			for(int x=0;x<=14;x++){
				rumputBawah[a].setCell(x,0, 1);
			}
		}
		
		pet = new Sprite(imgpet,imgpet.getWidth()/5,imgpet.getHeight());
		pet.defineCollisionRectangle(7, 7, pet.getWidth()-14, pet.getHeight()-14);
		
		createObs();
		
		// createBox writes boxCount and isBoxExist, so preInit must have created those arrays
		// first.
		for(int i=LINE_1;i<=LINE_4;i++){
			createBox(i);
		}
		
		// The button strip has six frames: 0, 1 and 2 are up, down and jump at rest, and 3, 4 and
		// 5 are the same buttons pressed.
		btnUp = new TouchEntry(imgButton, imgButton.getWidth()/6, imgButton.getHeight());
		btnUp.setFrame(0);
		btnDown = new TouchEntry(imgButton, imgButton.getWidth()/6, imgButton.getHeight());
		btnDown.setFrame(1);
		btnJump = new TouchEntry(imgButton, imgButton.getWidth()/6, imgButton.getHeight());
		btnJump.setFrame(2);
		btnPause = new TouchEntry(imgBtnPause);
		
		coinScore = new Sprite(imgCoinScore);	
		
		lifeBarPlace = new Sprite(imgLifeBarPlace);
		lifeBarIcon = new Sprite(imgLifeBarIcon);
		lbDepan = new Sprite(imgLBDepan);
		lbBelakang = new Sprite(imgLBBelakang);
		// The middle of the life bar is petLife scaled to 85 tiles, plus 1: a life of 100 gives
		// 100*85/100+1 = 86 tiles; updateLifeBar rebuilds it every frame.
		int x = petLife*85/100+1;
		lbTengah = new TiledLayer((x),1, imgLBTengah,imgLBTengah.getWidth(),imgLBTengah.getHeight());
		for (int i = 0; i <= x-1; i++) {
			lbTengah.setCell(i, 0, 1);
		}
		
		coin1 = new coinArr[4];
		for(int b=0;b<=3;b++){
			coin1[b] = new coinArr(LINE_1);	
			// Every group starts at level 0, with one coin visible; nextCoin sets the real level
			// at launch.
			coin1[b].coinSetLevel(0);
		}
		coin2 = new coinArr[4];
		for(int b=0;b<=3;b++){
			coin2[b] = new coinArr(LINE_2);	
			coin2[b].coinSetLevel(0);
		}
		coin3 = new coinArr[4];
		for(int b=0;b<=3;b++){
			coin3[b] = new coinArr(LINE_3);	
			coin3[b].coinSetLevel(0);
		}
		coin4 = new coinArr[4];
		for(int b=0;b<=3;b++){
			coin4[b] = new coinArr(LINE_4);	
			coin4[b].coinSetLevel(0);
		}
		System.out.println("kakakak");
		
		
	}
	
	/**
	 * The sound icon starts as on or off to match Assets.isPlayMusic, and countDown is split into
	 * four frames.
	 */
	public void setSpritePanel(){
		pauseBg 		  =	 new Sprite(imgPauseBg);
		pauseBtnResume 	  = new TouchEntry(imgPauseBtnResume);
		pauseBtnSound	  = new TouchEntry(imgPauseBtnSound);
		pauseBtnHelp	  = new TouchEntry(imgPauseBtnHelp);
		pauseBtnRestart	  = new TouchEntry(imgPauseBtnRestart);
		pauseBtnMainMenu  = new TouchEntry(imgPauseBtnMainMenu);
		if(Assets.isPlayMusic){
			soundIcon = new Sprite(imgSoundIconOn);	
		}else{
			soundIcon = new Sprite(imgSoundIconOff);
		}
		
		goBg 		   = new Sprite(imgGoBg);
		goTitle		   = new Sprite(imgGoTitle);
		goCoin		   = new Sprite(imgGoCoin);
		goBtnPlay      = new TouchEntry(imgGoBtnPlay);
		goBtnHome      = new TouchEntry(imgGoBtnHome);
		countDown      = new Sprite(imgCountDown,imgCountDown.getWidth()/4,imgCountDown.getHeight());
		tapToPlay	   = new Sprite(imgTapToPlay);
		helpIcon	   = new Sprite(imgHelpIcon);
		btnBack		   = new TouchEntry(imgBtnBack);
	}
	
	/**
	 * Places every sprite once. The backgrounds are laid end to end so that moveComponent can wrap
	 * them, and the pet's reference pixel becomes its bottom centre, which every later baseline
	 * move uses.
	 */
	public void setSpritePosition(){
			//component
		    sky.setPosition(0, 0);	
			awan[0].setPosition(0,0);
			awan[1].setPosition(awan[0].getX()+awan[0].getWidth(),0);
			awan[2].setPosition(awan[1].getX()+awan[1].getWidth(),0);			
			town[0].setPosition(0,40);
			town[1].setPosition(town[0].getX()+town[0].getWidth(),town[0].getY());
			town[2].setPosition(town[1].getX()+town[1].getWidth(),town[1].getY());			
			rumputAtas[0].setPosition(0,90);
			rumputAtas[1].setPosition(rumputAtas[0].getX()+rumputAtas[0].getWidth(),rumputAtas[0].getY());
			rumputAtas[2].setPosition(rumputAtas[1].getX()+rumputAtas[1].getWidth(),rumputAtas[1].getY());
			line.setPosition(0,130);
			rumputBawah[0].setPosition(0,line.getY()+line.getHeight());
			rumputBawah[1].setPosition(rumputBawah[0].getX()+rumputBawah[0].getWidth(),rumputBawah[0].getY());
			pet.defineReferencePixel(pet.getWidth()/2, pet.getHeight());
			// A first spot for the pet at x 45, y 145; the constructor moves it with goToLine
			// right after.
			pet.setRefPixelPosition(petDefaultX-95, 145);
			
			setObsPosition();
			setBoxPosition();
			
			btnUp.defineReferencePixel(btnUp.getWidth()/2, +btnUp.getHeight()/2);
			btnUp.setRefPixelPosition(40, 130);
			btnDown.defineReferencePixel(btnDown.getWidth()/2, +btnDown.getHeight()/2);
			btnDown.setRefPixelPosition(40, 190);
			btnJump.defineReferencePixel(btnJump.getWidth()/2,+btnJump.getHeight()/2);
			btnJump.setRefPixelPosition(360, 160);
			btnPause.defineReferencePixel(btnPause.getWidth()/2, btnPause.getHeight()/2);
			btnPause.setRefPixelPosition(width-30, 30);
			
			coinScore.setPosition(200,5);
			lifeBarPlace.setPosition(20,5);
			lifeBarIcon.setPosition(lifeBarPlace.getX(),lifeBarPlace.getY());
			lbBelakang.setPosition( lifeBarPlace.getX()+29,lifeBarPlace.getY()+6);
			lbTengah.setPosition(lbBelakang.getX()+lbBelakang.getWidth(),lbBelakang.getY());
			lbDepan.setPosition(lbTengah.getX()+lbTengah.getWidth(),lbTengah.getY());
			
			// The pause buttons share the panel's centre x and are spaced by 5 plus the button
			// height: resume two steps up, restart one up, sound at the centre, help one down and
			// main menu two down.
			int jarak = 5;
			int tinggiAsset = pauseBtnResume.getHeight();
			 
			pauseBg.defineReferencePixel(pauseBg.getWidth()/2, pauseBg.getHeight()/2);
			pauseBg.setRefPixelPosition(width/2, height/2);
			pauseBtnResume.defineReferencePixel(pauseBtnResume.getWidth()/2,pauseBtnResume.getHeight()/2);
			pauseBtnResume.setRefPixelPosition(pauseBg.getX()+pauseBg.getWidth()/2, pauseBg.getY()+pauseBg.getHeight()/2 -(jarak+tinggiAsset)*2);
			pauseBtnSound.defineReferencePixel(pauseBtnSound.getWidth()/2,pauseBtnSound.getHeight()/2);
			pauseBtnSound.setRefPixelPosition(pauseBg.getX()+pauseBg.getWidth()/2, pauseBg.getY()+pauseBg.getHeight()/2);
			pauseBtnHelp.defineReferencePixel(pauseBtnHelp.getWidth()/2, pauseBtnHelp.getHeight()/2);
			pauseBtnHelp.setRefPixelPosition(pauseBg.getX()+pauseBg.getWidth()/2, pauseBg.getY()+pauseBg.getHeight()/2+(jarak+tinggiAsset));
			pauseBtnRestart.defineReferencePixel(pauseBtnRestart.getWidth()/2, pauseBtnRestart.getHeight()/2);
			pauseBtnRestart.setRefPixelPosition(pauseBg.getX()+pauseBg.getWidth()/2, pauseBg.getY()+pauseBg.getHeight()/2-(jarak+tinggiAsset));
			pauseBtnMainMenu.defineReferencePixel(pauseBtnMainMenu.getWidth()/2, pauseBtnMainMenu.getHeight()/2);
			pauseBtnMainMenu.setRefPixelPosition(pauseBg.getX()+pauseBg.getWidth()/2, pauseBg.getY()+pauseBg.getHeight()/2+(jarak+tinggiAsset)*2);
			soundIcon.defineReferencePixel(soundIcon.getWidth()/2, soundIcon.getHeight()/2);
			// The sound icon sits 150 px right of the sound button's left edge, vertically centred
			// on it.
			soundIcon.setRefPixelPosition(pauseBtnSound.getX()+150,pauseBtnSound.getY()+pauseBtnSound.getHeight()/2);
			//game over panel
			goBg.defineReferencePixel(goBg.getWidth()/2,goBg.getHeight()/2);
			goBg.setRefPixelPosition(width/2, height/2);
			goTitle.defineReferencePixel(goTitle.getWidth()/2, goTitle.getHeight()/2);
			// Game-over items are placed from goBg's centre, a quarter of its width to the left or
			// right.
			goTitle.setRefPixelPosition(goBg.getRefPixelX()+goBg.getWidth()/4-10, goBg.getY()+goTitle.getHeight()+5);
			goCoin.defineReferencePixel(goCoin.getWidth()/2, goCoin.getHeight()/2);
			goCoin.setRefPixelPosition(goBg.getRefPixelX()+goBg.getWidth()/4, goBg.getRefPixelY()-10);
			goBtnPlay.defineReferencePixel(goBtnPlay.getWidth()/2, goBtnPlay.getHeight()/2);
			goBtnPlay.setRefPixelPosition(goBg.getRefPixelX()-goBg.getWidth()/4+5, goBg.getRefPixelY()+55);
			goBtnHome.defineReferencePixel(goBtnHome.getWidth()/2, goBtnHome.getHeight()/2);
			goBtnHome.setRefPixelPosition(goBg.getRefPixelX()+goBg.getWidth()/4-5, goBg.getRefPixelY()+55);
			//coin
			for(int b=0;b<=3;b++){
				coin1[b].coinSetPost();
				coin2[b].coinSetPost();
				coin3[b].coinSetPost();
				coin4[b].coinSetPost();				
			}
			countDown.defineReferencePixel(countDown.getWidth()/2, countDown.getHeight()/2);
			countDown.setRefPixelPosition(width/2, height/2);
			tapToPlay.defineReferencePixel(tapToPlay.getWidth()/2, tapToPlay.getHeight()/2);
			tapToPlay.setRefPixelPosition(width/2, height/2);
			//help panel			
			helpIcon.defineReferencePixel(helpIcon.getWidth()/2, helpIcon.getHeight()/2);
			helpIcon.setRefPixelPosition(width/2, height/2-15);
			// The back button hangs from its bottom-left corner, 15 px below goBg's bottom edge
			// while goBg is centred; HELP later raises goBg by 15 px but leaves this button in
			// place.
			btnBack.defineReferencePixel(0, btnBack.getHeight());
			btnBack.setRefPixelPosition(goBg.getX(), goBg.getY()+goBg.getHeight()+15);
	}	
	
	/**
	 * Five obstacle slots per lane, all starting with the obsBola image and its collision box;
	 * nextObs swaps both the image and the box on each launch.
	 */
	public void createObs(){
		ObsLine1 = new Sprite[5];
		ObsLine2 = new Sprite[5];
		ObsLine3 = new Sprite[5];
		ObsLine4 = new Sprite[5];
		for(int y=0;y<=4;y++){
			int tipe = obsBola;
			ObsLine1[y] = new Sprite(imgObs[tipe]);
			defineColRect(ObsLine1[y], tipe);
			ObsLine2[y] = new Sprite(imgObs[tipe]);
			defineColRect(ObsLine2[y], tipe);
			ObsLine3[y] = new Sprite(imgObs[tipe]);
			defineColRect(ObsLine3[y], tipe);
			ObsLine4[y] = new Sprite(imgObs[tipe]);
			defineColRect(ObsLine4[y], tipe);
		}
	}
	
	/**
	 * Collision boxes are sized from the sprite's current image, so they must be defined again
	 * after setImage, as nextObs does; an unknown type leaves the box unchanged.
	 */
	public void defineColRect(Sprite s,int tipe){
		switch (tipe){
		case obsBola:
			s.defineCollisionRectangle(3, 3, s.getWidth()-6, s.getHeight()-6);
			break;
		case obsPalang:
			s.defineCollisionRectangle(10, 3, 15, s.getHeight()-3);
			break;	
		case obsBan:
			s.defineCollisionRectangle(5, 10, 10, s.getHeight()-10);
			break;
		case obsBox:
			s.defineCollisionRectangle(9, 10, 30, s.getHeight()-10);
			break;
		}
	}
	
	/**
	 * Creates the 17 boxes and 15 coins of one lane's box run and marks the run as present; every
	 * lane gets the same counts.
	 */
	public void createBox(int line){
		int jumlah = 17;
		switch(line){
		case LINE_1:
			box1 = new Sprite[jumlah];
			for(int b=0;b<=16;b++){
				box1[b] = new Sprite(imgObs[obsBox]);
				defineColRect(box1[b], obsBox);
			}
			boxCount[LINE_1] = jumlah ;
			isBoxExist[LINE_1] = true;
			coinBox1 = new Sprite[15];
			for(int a=0;a<=14;a++){
				coinBox1[a] = new Sprite(imgCoin);
			}
			break;
		case LINE_2:
			box2 = new Sprite[jumlah];
			for(int b=0;b<=16;b++){
				box2[b] = new Sprite(imgObs[obsBox]);
				defineColRect(box2[b], obsBox);
			}
			boxCount[LINE_2] = jumlah;
			isBoxExist[LINE_2] = true;
			coinBox2 = new Sprite[15];
			for(int a=0;a<=14;a++){
				coinBox2[a] = new Sprite(imgCoin);
			}
			break;
		case LINE_3:
			box3 = new Sprite[jumlah];
			for(int b=0;b<=16;b++){
				box3[b] = new Sprite(imgObs[obsBox]);
				defineColRect(box3[b], obsBox);
			}
			boxCount[LINE_3] = jumlah;
			isBoxExist[LINE_3] = true;
			coinBox3 = new Sprite[15];
			for(int a=0;a<=14;a++){
				coinBox3[a] = new Sprite(imgCoin);
			}
			break;
		case LINE_4:
			box4 = new Sprite[jumlah];
			for(int b=0;b<=16;b++){
				box4[b] = new Sprite(imgObs[obsBox]);
				defineColRect(box4[b], obsBox);
			}
			boxCount[LINE_4] = jumlah;
			isBoxExist[LINE_4] = true;
			coinBox4 = new Sprite[15];
			for(int a=0;a<=14;a++){
				coinBox4[a] = new Sprite(imgCoin);
			}
			break;
		}
	}
	
	/**
	 * Resets all four lanes' runs. The first box's bottom-left goes to (450, lane baseline) and
	 * each next box 31 px further by left edge, so the 17th starts at 450+16*31 = 946. Coins are
	 * centred on the left edge of box 3, 5, 4 or 3 for lanes 1 to 4, 35 px above the lane's coin
	 * line, and step 20 px, so the 15 centres span 280 px.
	 */
	public void setBoxPosition(){
		for(int b=0;b<=boxCount[LINE_1]-1;b++){
			box1[b].defineReferencePixel(0, box1[b].getHeight());
			if(b==0){
				box1[b].setRefPixelPosition(450, obsDefaultY[LINE_1]);
			}else{
				box1[b].setRefPixelPosition(box1[b-1].getX() + 31, obsDefaultY[LINE_1]);
			}
		}
		for(int c=0;c<=14;c++){
			coinBox1[c].defineReferencePixel(coinBox1[c].getWidth()/2, coinBox1[c].getHeight()/2);
			if(c==0){
				coinBox1[c].setRefPixelPosition(box1[3].getX(), coinDefaultY[LINE_1]-35);
			}else{
				coinBox1[c].setRefPixelPosition(coinBox1[c-1].getRefPixelX()+20, coinBox1[c-1].getRefPixelY());
			}
		}
		for(int b=0;b<=boxCount[LINE_2]-1;b++){
			box2[b].defineReferencePixel(0, box2[b].getHeight());
			if(b==0){
				box2[b].setRefPixelPosition(450, obsDefaultY[LINE_2]);
			}else{
				box2[b].setRefPixelPosition(box2[b-1].getX() + 31, obsDefaultY[LINE_2]);
			}
		}
		for(int c=0;c<=14;c++){
			coinBox2[c].defineReferencePixel(coinBox2[c].getWidth()/2, coinBox2[c].getHeight()/2);
			if(c==0){
				coinBox2[c].setRefPixelPosition(box2[5].getX(), coinDefaultY[LINE_2]-35);
			}else{
				coinBox2[c].setRefPixelPosition(coinBox2[c-1].getRefPixelX()+20, coinBox2[c-1].getRefPixelY());
			}
		}
		for(int b=0;b<=boxCount[LINE_3]-1;b++){
			box3[b].defineReferencePixel(0, box3[b].getHeight());
			if(b==0){
				box3[b].setRefPixelPosition(450, obsDefaultY[LINE_3]);
			}else{
				box3[b].setRefPixelPosition(box3[b-1].getX() + 31, obsDefaultY[LINE_3]);
			}
		}
		for(int c=0;c<=14;c++){
			coinBox3[c].defineReferencePixel(coinBox3[c].getWidth()/2, coinBox3[c].getHeight()/2);
			if(c==0){
				coinBox3[c].setRefPixelPosition(box3[4].getX(), coinDefaultY[LINE_3]-35);
			}else{
				coinBox3[c].setRefPixelPosition(coinBox3[c-1].getRefPixelX()+20, coinBox3[c-1].getRefPixelY());
			}
		}
		for(int b=0;b<=boxCount[LINE_4]-1;b++){
			box4[b].defineReferencePixel(0, box4[b].getHeight());
			if(b==0){
				box4[b].setRefPixelPosition(450, obsDefaultY[LINE_4]);
			}else{
				box4[b].setRefPixelPosition(box4[b-1].getX() + 31, obsDefaultY[LINE_4]);
			}
		}
		for(int c=0;c<=14;c++){
			coinBox4[c].defineReferencePixel(coinBox4[c].getWidth()/2, coinBox4[c].getHeight()/2);
			if(c==0){
				coinBox4[c].setRefPixelPosition(box4[3].getX(), coinDefaultY[LINE_4]-35);
			}else{
				coinBox4[c].setRefPixelPosition(coinBox4[c-1].getRefPixelX()+20, coinBox4[c-1].getRefPixelY());
			}
		}
	}
	
	/**
	 * Parks all twenty obstacle slots with their bottom-left at x 450, past the 400 px screen, on
	 * their lane's baseline.
	 */
	public void setObsPosition(){
		for(int c=0;c<=4;c++){
			ObsLine1[c].defineReferencePixel(0, ObsLine1[c].getHeight());
			ObsLine1[c].setRefPixelPosition(450, obsDefaultY[LINE_1]);
			ObsLine2[c].defineReferencePixel(0, ObsLine2[c].getHeight());
			ObsLine2[c].setRefPixelPosition(450, obsDefaultY[LINE_2]);
			ObsLine3[c].defineReferencePixel(0, ObsLine3[c].getHeight());
			ObsLine3[c].setRefPixelPosition(450, obsDefaultY[LINE_3]);
			ObsLine4[c].defineReferencePixel(0, ObsLine4[c].getHeight());
			ObsLine4[c].setRefPixelPosition(450, obsDefaultY[LINE_4]);
		}	
	}
	
	/**
	 * Enters a state and shows only that state's panels.
	 */
	public void goToState(int st){
		// state is set before the switch; PLAY only hides the panels and leaves the countdown and
		// tap prompt as COUNT_DOWN left them.
		state=st;
		switch(state){
		case START:		
			panelPauseSetVisible(false);
			panelGameOverSetVisible(false);
			countDown.setVisible(false);
			tapToPlay.setVisible(true);
			helpIcon.setVisible(false);
			btnBack.setVisible(false);
			break;
		case PLAY:			
			panelPauseSetVisible(false);
			panelGameOverSetVisible(false);
			
			break;
		case GAME_OVER :
			// Recentres goBg, which HELP moves up 15 px to serve as the help background.
			goBg.setRefPixelPosition(width/2, height/2);
			panelGameOverSetVisible(true);
			Memory.readRecordPet((byte)Memory.petActive);
			System.out.println("fun = "+Memory.funValue);
			System.out.println("energy = "+Memory.energyValue);
			// coinCount is added to the saved total only here; restarts and exits from the pause
			// panel never reach this.
			Memory.coin+=coinCount;
			Memory.writeRecord();
			break;
		case PAUSE:
			panelPauseSetVisible(true);
			// PAUSE hides goBg and the help items, so coming back from HELP removes the help
			// background.
			goBg.setVisible(false);
			helpIcon.setVisible(false);
			btnBack.setVisible(false);
			break;
		case COUNT_DOWN:
			countDown.setVisible(true);
			tapToPlay.setVisible(false);
			break;
		case HELP:
			goBg.setVisible(true);
			goBg.setRefPixelPosition(width/2, height/2 -15);
			helpIcon.setVisible(true);
			btnBack.setVisible(true);
			panelPauseSetVisible(false);
			break;
		}
	}
	
	/**
	 * Snaps the pet's bottom centre to the lane baseline; the switch has only a default case, so
	 * every lane is handled the same way, and the index must be 0 to 3.
	 */
	public void goToLine(int line){
		lineState = line;
		switch (lineState) {
		default:
			pet.setRefPixelPosition(petDefaultX, petDefaultY[lineState]);		
			break;
		}
	}
	
	/**
	 * The run sequence repeats each frame 0 to 4 twice, so with one nextFrame per PLAY update each
	 * frame lasts two updates; both jump states hold frame 0.
	 */
	public void goToPetState(int petStt){
		petState = petStt;
		switch (petState) {
		case PET_RUN:
			pet.setFrameSequence(new int[]{0,0,1,1,2,2,3,3,4,4 });
			break;
		case PET_JUMP_UP:
			pet.setFrameSequence(new int[]{0,0,0,0,0});
			break;
		case PET_JUMP_DOWN:
			pet.setFrameSequence(new int[]{0,0,0,0,0});
			break;
		case PET_ON_BOX:
			pet.setFrameSequence(new int[]{0,0,1,1,2,2,3,3,4,4 });
			// Landing on a box restores speedJump to 15, so a jump from the box gets full lift.
			speedJump = 15;
			break;
			
		case PET_HIT:
			// Zero, so the hit handling in update starts the pet falling, not rising.
			speedJump = 0;
			pet.setFrameSequence(new int[]{0,0,1,1,2,2,3,3,4,4 });
			break;
		}
	}
	
	/**
	 * Scrolls the cloud, town and upper grass at petSpeed/4 (2 px) and the lower grass at full
	 * petSpeed. A piece whose right edge reaches 0 moves to the right end of the piece before it
	 * in its cycle; the else-if chains wrap at most one piece per layer each frame.
	 */
	public void moveComponent(){
		//background
		for(int b=0;b<=2;b++){
			awan[b].move(-petSpeed/4,0);
			town[b].move(-petSpeed/4,0);
			rumputAtas[b].move(-petSpeed/4,0);
		}
		if(awan[0].getX()+awan[0].getWidth()<=0){
			awan[0].setPosition(awan[2].getX()+awan[2].getWidth(),awan[2].getY());
		}else if(awan[1].getX()+awan[1].getWidth()<=0){
			awan[1].setPosition(awan[0].getX()+awan[0].getWidth(),awan[0].getY());
		}else if(awan[2].getX()+awan[2].getWidth()<=0){
			awan[2].setPosition(awan[1].getX()+awan[1].getWidth(),awan[1].getY());
		}		
		if(town[0].getX()+town[0].getWidth()<=0){
			town[0].setPosition(town[2].getX()+town[2].getWidth(),town[2].getY());
		}else if(town[1].getX()+town[1].getWidth()<=0){
			town[1].setPosition(town[0].getX()+town[0].getWidth(),town[0].getY());
		}else if(town[2].getX()+town[2].getWidth()<=0){
			town[2].setPosition(town[1].getX()+town[1].getWidth(),town[1].getY());
		}		
		if(rumputAtas[0].getX()+rumputAtas[0].getWidth()<=0){
			rumputAtas[0].setPosition(rumputAtas[2].getX()+rumputAtas[2].getWidth(),rumputAtas[2].getY());
		}else if(rumputAtas[1].getX()+rumputAtas[1].getWidth()<=0){
			rumputAtas[1].setPosition(rumputAtas[0].getX()+rumputAtas[0].getWidth(), rumputAtas[0].getY());
		}else if(rumputAtas[2].getX()+rumputAtas[2].getWidth()<=0){
			rumputAtas[2].setPosition(rumputAtas[1].getX()+rumputAtas[1].getWidth(),rumputAtas[1].getY());
		}	
		for(int a=0;a<=1;a++){
			rumputBawah[a].move(-petSpeed,0);
		}
		if(rumputBawah[0].getX()+rumputBawah[0].getWidth()<=0){
			rumputBawah[0].setPosition(rumputBawah[1].getX()+rumputBawah[1].getWidth(),rumputBawah[1].getY());
		}else if(rumputBawah[1].getX()+rumputBawah[1].getWidth()<=0){
			rumputBawah[1].setPosition(rumputBawah[0].getX()+rumputBawah[0].getWidth(),rumputBawah[0].getY());
		}
	}
	
	/**
	 * The first index of isObsReady is the lane. A slot whose right edge passes x≤0 is parked
	 * again at x=450 and marked free.
	 */
	public void moveObstacle(){		
		// Only launched slots move; parked slots wait at x 450.
		for(int i=0;i<=4;i++){
			if(!isObsReady[LINE_1][i]){
				ObsLine1[i].move(-petSpeed,0);
			}
			if(!isObsReady[LINE_2][i]){
				ObsLine2[i].move(-petSpeed,0);
			}
			if(!isObsReady[LINE_3][i]){
				ObsLine3[i].move(-petSpeed,0);
			}
			if(!isObsReady[LINE_4][i]){
				ObsLine4[i].move(-petSpeed,0);
			}
		}	
		for(int i=0;i<=4;i++){
			if(ObsLine1[i].getX()+ObsLine1[i].getWidth()<=0){
				ObsLine1[i].setRefPixelPosition(450,obsDefaultY[LINE_1]);
				isObsReady[LINE_1][i]=true;
			}
			if(ObsLine2[i].getX()+ObsLine2[i].getWidth()<=0){
				ObsLine2[i].setRefPixelPosition(450,obsDefaultY[LINE_2]);
				isObsReady[LINE_2][i]=true;
			}
			if(ObsLine3[i].getX()+ObsLine3[i].getWidth()<=0){
				ObsLine3[i].setRefPixelPosition(450, obsDefaultY[LINE_3]);
				isObsReady[LINE_3][i]=true;
			}
			if(ObsLine4[i].getX()+ObsLine4[i].getWidth()<=0){
				ObsLine4[i].setRefPixelPosition(450,obsDefaultY[LINE_4]);
				isObsReady[LINE_4][i]=true;
			}
		}
	}
	
	/**
	 * Moves the launched groups, then parks any group whose third coin's right edge is at or below
	 * 0. Coins hidden on pickup stay hidden until coinSetLevel runs at the next launch.
	 */
	public void moveCoin(){
		for(int a=0;a<=3;a++){
			if(!isCoinReady[LINE_1][a])coin1[a].coinMove();
			if(!isCoinReady[LINE_2][a])coin2[a].coinMove();
			if(!isCoinReady[LINE_3][a])coin3[a].coinMove();
			if(!isCoinReady[LINE_4][a])coin4[a].coinMove();
		}
		for(int a=0;a<=3;a++){
			if(coin1[a].coinGetLastX()<=0){
				coin1[a].coinSetPost();
				isCoinReady[LINE_1][a]=true;
			}
			if(coin2[a].coinGetLastX()<=0){
				coin2[a].coinSetPost();
				isCoinReady[LINE_2][a]=true;
			}
			if(coin3[a].coinGetLastX()<=0){
				coin3[a].coinSetPost();
				isCoinReady[LINE_3][a]=true;
			}
			if(coin4[a].coinGetLastX()<=0){
				coin4[a].coinSetPost();
				isCoinReady[LINE_4][a]=true;
			}
		}
	}
	
	/**
	 * The else-if chain moves only the first lane, in order 1 to 4, whose run is active, and tests
	 * its coins only while the pet is in that lane. Box coins sit 35 px above the lane's coin
	 * line, the height the pet is lifted to on a box.
	 */
	public void moveBox(){
		if(!isBoxReady[LINE_1]){
			for(int i=0;i<=box1.length-1;i++){
				box1[i].move(-petSpeed, 0);
			}
			for(int i=0;i<=14;i++){
				coinBox1[i].move(-petSpeed, 0);
				if(lineState==LINE_1){
					if(pet.collidesWith(coinBox1[i], false)){
						coinCount++;
						coinBox1[i].setVisible(false);
						saveCoin();
					}
				}
			}
		}else if (!isBoxReady[LINE_2]){
			for(int i=0;i<=box2.length-1;i++){
				box2[i].move(-petSpeed, 0);
			}
			for(int i=0;i<=14;i++){
				coinBox2[i].move(-petSpeed, 0);
				if(lineState==LINE_2){
					if(pet.collidesWith(coinBox2[i], false)){
						coinCount++;
						coinBox2[i].setVisible(false);
						saveCoin();
					}
				}
			}
		}else if (!isBoxReady[LINE_3]){
			for(int i=0;i<=box3.length-1;i++){
				box3[i].move(-petSpeed, 0);
			}
			for(int i=0;i<=14;i++){
				coinBox3[i].move(-petSpeed, 0);
				if(lineState==LINE_3){
					if(pet.collidesWith(coinBox3[i], false)){
						coinCount++;
						coinBox3[i].setVisible(false);
						saveCoin();
					}
				}
			}
		}else if (!isBoxReady[LINE_4]){
			for(int i=0;i<=box4.length-1;i++){
				box4[i].move(-petSpeed, 0);
			}
			for(int i=0;i<=14;i++){
				coinBox4[i].move(-petSpeed, 0);
				if(lineState==LINE_4){
					if(pet.collidesWith(coinBox4[i], false)){
						coinCount++;
						coinBox4[i].setVisible(false);
						saveCoin();
					}
				}
			}
		}
		// Once a run's last box has left the screen, all runs are put back in place and that lane
		// is marked parked; a parked run's last box starts at x 946, so only a moving run meets
		// this test.
		if (box1[box1.length-1].getX() + box1[box1.length-1].getWidth() < 0) {
			setBoxPosition();
			isBoxReady[LINE_1] = true;				
		}else if (box2[box2.length-1].getX() + box2[box2.length-1].getWidth() < 0) {
			setBoxPosition();
			isBoxReady[LINE_2] = true;
		}else if (box3[box3.length-1].getX() + box3[box3.length-1].getWidth() < 0) {
			setBoxPosition();
			isBoxReady[LINE_3] = true;
		}else if (box4[box4.length-1].getX() + box4[box4.length-1].getWidth() < 0) {
			setBoxPosition();
			isBoxReady[LINE_4] = true;
		}
		// When the moving run's last box right edge drops below a random limit of 400 to 429 px,
		// adaBox is cleared and an obstacle is launched at once, so normal launching resumes;
		// parked runs stay out near x 946, and clearing adaBox stops this from firing twice.
		if(box1[box1.length-1].getX()+box1[box1.length-1].getWidth()<400+rand.nextInt(30) && adaBox){
			System.out.println("boooooxxxxxx");
			adaBox = false;
			nextObs();			
		}else if(box2[box2.length-1].getX()+box2[box2.length-1].getWidth()<400+rand.nextInt(30) && adaBox){
			System.out.println("boooooxxxxxx");
			adaBox = false;
			nextObs();
		}else if(box3[box3.length-1].getX()+box3[box3.length-1].getWidth()<400+rand.nextInt(30) && adaBox){
			System.out.println("boooooxxxxxx");
			adaBox = false;
			nextObs();
		}else if(box4[box4.length-1].getX()+box4[box4.length-1].getWidth()<400+rand.nextInt(30) && adaBox){
			System.out.println("boooooxxxxxx");
			adaBox = false;
			nextObs();
		}
	}
		
	/**
	 * Tests only the pet's current lane, taking damage from the slot's stored type. Example: from
	 * a life of 100, two obsPalang hits and one obsBan hit leave 100-15-15-20 = 50, each hit
	 * landing only after the previous blink has run out.
	 */
	public void checkObsCollition(){
		switch(lineState){
		case LINE_1:
			for(int i=0;i<=4;i++){
				if(pet.collidesWith(ObsLine1[i], false)){
					if(blinkCounter<0){
						goToPetState(PET_HIT);
						petLife-=getObsDamage(obsTypeArr[LINE_1][i]);
						blinkCounter =30;	
					}
				}
			}
			break;
		case LINE_2:
			for(int i=0;i<=4;i++){
				if(pet.collidesWith(ObsLine2[i], false)){
					if(blinkCounter<0){
						goToPetState(PET_HIT);
						petLife-=getObsDamage(obsTypeArr[LINE_2][i]);
						blinkCounter =30;	
					}
				}
			}
			break;
		case LINE_3:
			for(int i=0;i<=4;i++){
				if(pet.collidesWith(ObsLine3[i], false)){
					if(blinkCounter<0){
						goToPetState(PET_HIT);
						petLife-=getObsDamage(obsTypeArr[LINE_3][i]);
						blinkCounter =30;
					}		
				}
			}
			break;
		case LINE_4:
			for(int i=0;i<=4;i++){
				if(pet.collidesWith(ObsLine4[i], false)){
					if(blinkCounter<0){
						goToPetState(PET_HIT);
						petLife-=getObsDamage(obsTypeArr[LINE_4][i]);
						blinkCounter =30;
					}
				}
			}
		}
	}
		
	/**
	 * Acts only while the pet's lane has a moving run. Falling onto any box in PET_JUMP_DOWN puts
	 * the pet on top; running or rising into the first box costs 30 life, and so does running into
	 * any box. Once the pet's centre x passes the last box's right edge, a pet on the box drops
	 * back to the baseline.
	 */
	public void checkBoxCollition(){
		switch (lineState) {
		case LINE_1:
			if(isBoxExist[LINE_1] && !isBoxReady[LINE_1]){
				if(petState==PET_JUMP_DOWN){
					for (int i = 0; i <=boxCount[LINE_1]-1; i++) {
						if(pet.collidesWith(box1[i], false)){
							goToPetState(PET_ON_BOX);
							pet.defineReferencePixel(pet.getWidth()/2, pet.getHeight());
							// The bottom-centre reference is set again before the pet is placed on
							// the box, 35 px above the lane baseline.
							pet.setRefPixelPosition(petDefaultX, petDefaultY[LINE_1]-35);
						}
					}
				}else if((petState==PET_JUMP_UP ||petState==PET_RUN) && pet.collidesWith(box1[0], false) && blinkCounter<0){
					goToPetState(PET_HIT);
					petLife-=getObsDamage(obsBox);
					blinkCounter =30;	
				}else if(petState==PET_RUN){
					for(int i=0;i<=box1.length-1;i++){
						if(pet.collidesWith(box1[i], false)){
							if(blinkCounter<0){
								goToPetState(PET_HIT);
								petLife-=getObsDamage(obsBox);
								blinkCounter =30;	
							}
						}
					}
				}				
				// Fall example: from 35 px up, the bottom moves 6 px per call to 29, 23, 17, 11
				// and 5 px above the baseline and then 1 px below it; the next call snaps it to
				// the baseline and sets PET_RUN.
				if(petState==PET_ON_BOX || petState==PET_FALL){
					if(pet.getRefPixelX()> box1[boxCount[LINE_1]-1].getX()+box1[boxCount[LINE_1]-1].getWidth()){
						if(pet.getY()+pet.getHeight()<petDefaultY[LINE_1]){
							goToPetState(PET_FALL);
							pet.move(0,gravity+gravity);
						}else{
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_1]);
							goToPetState(PET_RUN);
						}
					}
				}
			}
			break;
		// Lanes 2 to 4 repeat the lane 1 logic with their own run, coins and baseline.
		case LINE_2:
			if(isBoxExist[LINE_2]&& !isBoxReady[LINE_2] ){
				if(petState==PET_JUMP_DOWN){
					for (int i = 0; i <=boxCount[LINE_2]-1; i++) {
						if(pet.collidesWith(box2[i], false)){
							System.out.println("naik ke atas box");
							goToPetState(PET_ON_BOX);
							pet.defineReferencePixel(pet.getWidth()/2, pet.getHeight());
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_2]-35);
						}
					}
				}else if((petState==PET_JUMP_UP ||petState==PET_RUN) && pet.collidesWith(box2[0], false) && blinkCounter<0){
					goToPetState(PET_HIT);
					petLife-=getObsDamage(obsBox);
					blinkCounter =30;	
				}else if(petState==PET_RUN){
					for(int i=0;i<=box2.length-1;i++){
						if(pet.collidesWith(box2[i], false)){
							if(blinkCounter<0){
								goToPetState(PET_HIT);
								petLife-=getObsDamage(obsBox);
								blinkCounter =30;	
							}
						}
					}
				}
				if(petState==PET_ON_BOX||petState==PET_FALL){
					if(pet.getRefPixelX()> box2[boxCount[LINE_2]-1].getX()+box2[boxCount[LINE_2]-1].getWidth()){
						System.out.println("melewati box");
						if(pet.getY()+pet.getHeight()<petDefaultY[LINE_2]){
							goToPetState(PET_FALL);
							pet.move(0,gravity+gravity);
						}else{
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_2]);
							goToPetState(PET_RUN);
						}
					}
				}
			}
			break;
		case LINE_3:
			if(isBoxExist[LINE_3] && !isBoxReady[LINE_3]){
				if(petState==PET_JUMP_DOWN){
					for (int i = 0; i <=boxCount[LINE_3]-1; i++) {
						if(pet.collidesWith(box3[i], false)){
							goToPetState(PET_ON_BOX);
							pet.defineReferencePixel(pet.getWidth()/2, pet.getHeight());
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_3]-35);
						}
					}
				}else if((petState==PET_JUMP_UP ||petState==PET_RUN) && pet.collidesWith(box3[0], false) && blinkCounter<0){
					goToPetState(PET_HIT);
					petLife-=getObsDamage(obsBox);
					blinkCounter =30;	
				}else if(petState==PET_RUN){
					for(int i=0;i<=box3.length-1;i++){
						if(pet.collidesWith(box3[i], false)){
							if(blinkCounter<0){
								goToPetState(PET_HIT);
								petLife-=getObsDamage(obsBox);
								blinkCounter =30;	
							}
						}
					}
				}
				if(petState==PET_ON_BOX||petState==PET_FALL){
					if(pet.getRefPixelX()> box3[boxCount[LINE_3]-1].getX()+box3[boxCount[LINE_3]-1].getWidth()){
						System.out.println("melewati box");
						if(pet.getY()+pet.getHeight()<petDefaultY[LINE_3]){
							goToPetState(PET_FALL);
							pet.move(0,gravity+gravity);
						}else{
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_3]);
							goToPetState(PET_RUN);
						}
					}
				}
			}
			break;
		case LINE_4:
			if(isBoxExist[LINE_4] && !isBoxReady[LINE_4]){
				if(petState==PET_JUMP_DOWN){
					for (int i = 0; i <=boxCount[LINE_4]-1; i++) {
						if(pet.collidesWith(box4[i], false)){
							goToPetState(PET_ON_BOX);
							pet.defineReferencePixel(pet.getWidth()/2, pet.getHeight());
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_4]-35);
						}
					}
				}else if((petState==PET_JUMP_UP ||petState==PET_RUN) && pet.collidesWith(box4[0], false) && blinkCounter<0){
					goToPetState(PET_HIT);
					petLife-=getObsDamage(obsBox);
					blinkCounter =30;	
				}else if(petState==PET_RUN){
					for(int i=0;i<=box4.length-1;i++){
						if(pet.collidesWith(box4[i], false)){
							if(blinkCounter<0){
								goToPetState(PET_HIT);
								petLife-=getObsDamage(obsBox);
								blinkCounter =30;	
							}
						}
					}
				}
				if(petState==PET_ON_BOX||petState==PET_FALL){
					if(pet.getRefPixelX()> box4[boxCount[LINE_4]-1].getX()+box4[boxCount[LINE_4]-1].getWidth()){
						System.out.println("melewati box");
						if(pet.getY()+pet.getHeight()<petDefaultY[LINE_4]){
							goToPetState(PET_FALL);
							pet.move(0,gravity+gravity);
						}else{
							pet.setRefPixelPosition(petDefaultX,petDefaultY[LINE_4]);
							goToPetState(PET_RUN);
						}
					}
				}
			}break;
		}
	}
	
	/**
	 * Hides every obstacle, in any lane, whose left edge lies between the first box's left edge
	 * and the last box's right edge of the given lane's run.
	 */
	public void checkBoxPosition(int line){
		Sprite[] tempBox=null;
		switch (line) {
		case LINE_1:
			tempBox=box1;
			break;
		case LINE_2:
			tempBox=box2;
			break;
		case LINE_3:
			tempBox=box3;
			break;
		case LINE_4:
			tempBox=box4;
			break;
		}
		for(int d=0;d<=3;d++){
			switch (d) {
			case LINE_1:
				for(int a=0;a<=4;a++){
				if(ObsLine1[a].getX()>=tempBox[0].getX() && ObsLine1[a].getX()<=tempBox[tempBox.length-1].getX()+tempBox[tempBox.length-1].getWidth()){
					ObsLine1[a].setVisible(false);						
				}
			}
			break;
			case LINE_2:
				for(int a=0;a<=4;a++){
					if(ObsLine2[a].getX()>=tempBox[0].getX() && ObsLine2[a].getX()<=tempBox[tempBox.length-1].getX()+tempBox[tempBox.length-1].getWidth()){
						ObsLine2[a].setVisible(false);						
					}
				}
				break;
			case LINE_3:
				for(int a=0;a<=4;a++){
					if(ObsLine3[a].getX()>=tempBox[0].getX() && ObsLine3[a].getX()<=tempBox[tempBox.length-1].getX()+tempBox[tempBox.length-1].getWidth()){
						ObsLine3[a].setVisible(false);						
					}
				}
				break;
			case LINE_4:
				for(int a=0;a<=4;a++){
					if(ObsLine4[a].getX()>=tempBox[0].getX() && ObsLine4[a].getX()<=tempBox[tempBox.length-1].getX()+tempBox[tempBox.length-1].getWidth()){
						ObsLine4[a].setVisible(false);
					}	
				}  
				break;	
			}			
		}
	}
	
	/**
	 * Hides obs if its left edge lies inside the x span of any lane's box run, whatever lane obs
	 * is in; isBoxExist is true for every lane after setSprite.
	 */
	public void checkObsRelativeToBox(Sprite obs){
		for(int a=0;a<=3;a++){
			Sprite[] tempBox = null;
			if(isBoxExist[a] ){
				switch(a){
				case LINE_1:
					tempBox = box1;
					break;
				case LINE_2:
					tempBox = box2;
					break;
				case LINE_3:
					tempBox = box3;
					break;
				case LINE_4:
					tempBox = box4;
					break;
				}
				if(obs.getX() >= tempBox[0].getX() && obs.getX()<=tempBox[tempBox.length-1].getX()+tempBox[tempBox.length-1].getWidth()){
					obs.setVisible(false);
				}
			}
		}
	}
	
	/**
	 * With speedJump 15 and gravity 3, the pet moves up 15, 12, 9, 6 and 3 px (45 in all) and
	 * switches to PET_JUMP_DOWN when the speed reaches 0, then moves down 0, 3, 6, 9, 12 and 15
	 * px. After those 45 px its bottom is back on the baseline, where it is snapped and speedJump
	 * is reset to 15; a jump from a box lands on the lane baseline unless a box catches it first.
	 */
	public void jump(){
		pet.move(0, -speedJump);
		speedJump-=gravity;
		if(speedJump<=0){
			goToPetState(PET_JUMP_DOWN);
		}
		if(pet.getY()+pet.getHeight()>=petDefaultY[lineState]){
			pet.setRefPixelPosition(petDefaultX, petDefaultY[lineState]);
			goToPetState(PET_RUN);
			speedJump = 15;
		}
	}
	
	/**
	 * Any type without a case gives 0 damage.
	 */
	public int getObsDamage(int type){
		int x=0;
		switch (type) {
		case obsBola:
			x=10;
			break;
		case obsPalang:
			x=15;
			break;
		case obsBan:
			x=20;
			break;
		case obsBox:
			x=30;
			break;
		}
		return x; 
	}
	
	/**
	 * Called on both paths back to the main screen; it reads the pet record, takes 100 energy,
	 * stamps counterMinute with the current time and writes the record.
	 */
	public void updateEnergy(){
		Memory.readRecordPet((byte)Memory.petActive);
		Memory.energyValue = Memory.energyValue -100;
		Memory.counterMinute = System.currentTimeMillis();
		Memory.writeRecordPet((byte)Memory.petActive);
	}
	
	/**
	 * Every 10 s of clock time, counted from funTimeCounter, adds 1 fun to the active pet, capped
	 * at 100; the record is read just before the change and written right after.
	 */
	public void updateFun(){
		final int maxFun = 100;
		if(System.currentTimeMillis() - funTimeCounter >= 10000){
			funTimeCounter = System.currentTimeMillis();
			Memory.readRecordPet((byte)Memory.petActive);
			Memory.funValue = Memory.funValue+1;
			Memory.funValue = Memory.funValue <100? Memory.funValue:maxFun; 
			Memory.writeRecordPet((byte)Memory.petActive);
		}
	}
	
	/**
	 * Rebuilds the middle of the life bar as petLife*85/100+1 tiles, at least 1: 100 gives 86, 50
	 * gives 43, and 0 or -20 give 1, since the formula yields 1 and -16. The front cap then moves
	 * to the new end.
	 */
	public void updateLifeBar(){
		int x =petLife*85/100+1;
		x = x <1 ? 1:x;
		lbTengah = new TiledLayer((x),1, imgLBTengah,imgLBTengah.getWidth(),imgLBTengah.getHeight());
		for (int i = 0; i <= x-1; i++) {
			lbTengah.setCell(i, 0, 1);
		}
		lbTengah.setPosition(lbBelakang.getX()+lbBelakang.getWidth(), lbBelakang.getY());
		lbDepan.setPosition(lbTengah.getX()+lbTengah.getWidth(), lbTengah.getY());
	}
	
	public void panelPauseSetVisible(boolean v){
		pauseBg.setVisible(v);
		pauseBtnResume.setVisible(v);
		pauseBtnSound.setVisible(v);
		pauseBtnHelp.setVisible(v);
		pauseBtnRestart.setVisible(v);
		pauseBtnMainMenu.setVisible(v);
		soundIcon.setVisible(v);
	}
	
	public void panelGameOverSetVisible(boolean v){
		goBg.setVisible(v);
		goTitle.setVisible(v);
		goCoin.setVisible(v);
		goBtnPlay.setVisible(v);
		goBtnHome.setVisible(v);
	}
	
	/**
	 * Type by obsTypeLevel: 0 gives obsBola, 1 obsPalang, 2 obsBola or obsPalang, 3 obsBan, 4
	 * obsBola or obsBan, 5 obsPalang or obsBan, and 6 any of the three; any other level gives
	 * obsBola.
	 */
	public int getObsType(){
		int x=0;
		switch (obsTypeLevel) {
		case 0:
			x=obsBola;
			break;
		case 1:
			x=obsPalang;
			break;
		case 2:
			x=rand.nextInt(2);
			break;
		case 3:
			x=obsBan;
			break;
		case 4:
			x=rand.nextInt(2);

			// A random 1 becomes obsBan, so the pick is obsBola or obsBan.
			if(x==1)x=2;
			break;
		case 5:
			x=rand.nextInt(2)+1;
			break;
		case 6:
			x=rand.nextInt(3);
			break;
		}
	return x;		
	}

	/**
	 * Sets the launch pacing from play time, which is the clock minus startTime minus pauseTime.
	 * Each band sets only what changes and the rest carries over: at 12 s the level is 1, but the
	 * delay and distance are still 3000 ms and 300 px. Past 60 s nothing changes, so level 6 with
	 * 500 ms and 50 px stays.
	 */
	public void timerObs(){
		if(System.currentTimeMillis()  -pauseTime -startTime <=10000){
			obsTypeLevel=0;
			obsDelay = 3000;
			obsDistance = 300;
		}else if(System.currentTimeMillis() -pauseTime -startTime<=15000){
			obsTypeLevel=1;
		}else if(System.currentTimeMillis() -pauseTime -startTime <=20000){
			obsDelay=2000;
			obsDistance = 200;
		}else if(System.currentTimeMillis() -pauseTime -startTime<=25000){
			obsTypeLevel=2;
		}else if(System.currentTimeMillis() -pauseTime -startTime<=30000){
			obsDelay=1500;
			obsDistance = 150;
			obsTypeLevel=3;
		}else if(System.currentTimeMillis() -pauseTime -startTime <=40000){
			obsDelay=1000;
			obsDistance = 100;
			obsTypeLevel=4;
		}else if(System.currentTimeMillis() -pauseTime -startTime <=50000){
			obsDelay=500;
			obsDistance = 50;
			obsTypeLevel=5;
		}else if(System.currentTimeMillis() -pauseTime -startTime <=60000){
			obsTypeLevel=6;
		}
	}
	
	/**
	 * Each time coinDelay has passed and no box run is pending, a coin group may launch and
	 * coinCounter rises. Firings 1 to 12 launch groups; the 13th finds the counter at 12, launches
	 * nothing, then resets the cycle, waits 5000 ms, starts a box run and raises coinLevel to at
	 * most 2. The delay is 5000 ms before the first firing, 2500 after the first and second, and
	 * 2000, 2200 or 2500 by coinLevel from the third.
	 */
	public void timerCoin(){
		final int maxCoinLevel= 2;
		if(System.currentTimeMillis() -lastCoinTime>=coinDelay && !adaBox){
			if(coinCounter!=12)nextCoin();
			lastCoinTime = System.currentTimeMillis();
			coinCounter++;
			if(coinCounter<=1){
				coinDelay = 2500;
				coinDistance = 250;				
			}else if(coinCounter==3){
				switch (coinLevel) {
				case 0:
					coinDelay = 2000;
					coinDistance = 200;
					break;
				case 1:
					coinDelay = 2200;
					coinDistance = 220;
					break;
				case 2:
					coinDelay = 2500;
					coinDistance = 250;
					break;
				}
			}else if(coinCounter==13){
				coinCounter=0;
				coinDelay = 5000;
				coinDistance = 500;
				nextBox();
				coinLevel++;
				coinLevel = coinLevel <=2 ? coinLevel:maxCoinLevel;
			}
		}
	}
	
	/**
	 * Launches an obstacle once obsDelay ms have passed since the last launch and the last
	 * obstacle has moved left of 450-obsDistance. Example at the start: 3000 ms and x below 150,
	 * which at 10 px per frame is just over 30 frames after launch. obsTimer starts at 0, so the
	 * time test passes on the first frame.
	 */
	public void checkObsTimer(){
		if(System.currentTimeMillis() - obsTimer>=obsDelay && lastObs.getX()< 450-obsDistance  && !adaBox){			
			nextObs();
			obsTimer = System.currentTimeMillis();
		}
	}
	
	/**
	 * If the new obstacle's left edge lies within a launched coin group in its lane, the obstacle
	 * is moved to start 20 px past that group's end; groups are tested in index order, so a later
	 * group can move it again.
	 */
	public void checkObsCoin(Sprite obs,int line){
		System.out.println("oooooooooooooooooooooooooooooo");
		switch (line) {
		case LINE_1:
			for(int i=0;i<=3;i++){
				if(coin1[i].coinGetFirstX() <= obs.getX() && obs.getX() <= coin1[i].coinGetLastX()){
					if(!isCoinReady[LINE_1][i]){
						obs.setPosition(coin1[i].coinGetLastX()+20, obs.getY());
						System.out.println("obs mundur 1");
					}
				}				
			}
			break;
		case LINE_2:
			for(int i=0;i<=3;i++){
				if(coin2[i].coinGetFirstX() <= obs.getX() && obs.getX() <= coin2[i].coinGetLastX()){
					if(!isCoinReady[LINE_2][i]){
						obs.setPosition(coin2[i].coinGetLastX()+20, obs.getY());
						System.out.println("obs mundur 2");
					}
				}
			}
			break;
		case LINE_3:
			for(int i=0;i<=3;i++){
				if(coin3[i].coinGetFirstX() <= obs.getX() && obs.getX() <= coin3[i].coinGetLastX()){
					if(!isCoinReady[LINE_3][i]){
						obs.setPosition(coin3[i].coinGetLastX()+20, obs.getY());
						System.out.println("obs mundur 3");
					}
				}
			}
			break;
		case LINE_4:
			for(int i=0;i<=3;i++){
				if(coin4[i].coinGetFirstX() <= obs.getX() && obs.getX() <= coin4[i].coinGetLastX()){
					if(!isCoinReady[LINE_4][i]){
						obs.setPosition(coin4[i].coinGetLastX()+20, obs.getY());
						System.out.println("obs mundur 4");
					}
				}
			}
			break;
		}
	}
		
	/**
	 * Picks a random lane and its lowest free slot, with 10 marking none found; if none is free,
	 * it starts over with a new random lane. The slot gets its image, a bottom-left reference and
	 * x 450, is moved clear of coin groups, gets a collision box for the new image and becomes
	 * lastObs; clearing its flag lets moveObstacle move it.
	 */
	public void nextObs(){
		System.out.println("next obs");
		if(!adaBox){
			int linee = rand.nextInt(4);
			int index = 10;
			for(int x=0;x<=4;x++){
				if(isObsReady[linee][x] && x<index){
					index = x;				
				}
			}
			if(index==10){
					nextObs();
					return;
				}			
			int type = getObsType();	
			tempObsBitmap = imgObs[type];			
			switch (linee) {
			case LINE_1:
				obsTypeArr[LINE_1][index]=type;
				// setImage can change the size, so the reference pixel and the collision box are
				// defined again after it.
				ObsLine1[index].setImage(tempObsBitmap,tempObsBitmap.getWidth(),tempObsBitmap.getHeight());
				ObsLine1[index].defineReferencePixel(0, ObsLine1[index].getHeight());
				ObsLine1[index].setRefPixelPosition(450, obsDefaultY[LINE_1]);
				checkObsCoin(ObsLine1[index], LINE_1);
				defineColRect(ObsLine1[index], type);
				lastObs = ObsLine1[index];		
				break;
			case LINE_2:
				obsTypeArr[LINE_2][index]=type;
				ObsLine2[index].setImage(tempObsBitmap,tempObsBitmap.getWidth(),tempObsBitmap.getHeight());
				ObsLine2[index].defineReferencePixel(0, ObsLine2[index].getHeight());
				ObsLine2[index].setRefPixelPosition(450, obsDefaultY[LINE_2]);
				checkObsCoin(ObsLine2[index], LINE_2);
				defineColRect(ObsLine2[index], type);
				lastObs = ObsLine2[index];
				break;
			case LINE_3:
				obsTypeArr[LINE_3][index]=type;
				ObsLine3[index].setImage(tempObsBitmap,tempObsBitmap.getWidth(),tempObsBitmap.getHeight());
				ObsLine3[index].defineReferencePixel(0, ObsLine3[index].getHeight());
				ObsLine3[index].setRefPixelPosition(450, obsDefaultY[LINE_3]);
				checkObsCoin(ObsLine3[index], LINE_3);
				defineColRect(ObsLine3[index], type);
				lastObs = ObsLine3[index];
				break;	
			case LINE_4:
				obsTypeArr[LINE_4][index]=type;
				ObsLine4[index].setImage(tempObsBitmap,tempObsBitmap.getWidth(),tempObsBitmap.getHeight());
				ObsLine4[index].defineReferencePixel(0, ObsLine4[index].getHeight());
				ObsLine4[index].setRefPixelPosition(450, obsDefaultY[LINE_4]);					
				checkObsCoin(ObsLine4[index], LINE_4);
				defineColRect(ObsLine4[index], type);
				lastObs = ObsLine4[index];
				break;		
			}			
			isObsReady[linee][index] = false;
			System.out.println("next obs OK");			
		}
	}
		
	/**
	 * Chooses a slot the same way as nextObs, over four groups. The group gets its coin count from
	 * coinLevel and is shifted clear of any obstacle near x 430 to 450 in its lane, and
	 * lastCoinTime is renewed, so timerCoin waits a full delay.
	 */
	public void nextCoin(){
		System.out.println("next coin");
		if(!adaBox){
			int linee = rand.nextInt(4);
			int index = 10;
			for(int x=0;x<=3;x++){
				if(isCoinReady[linee][x] && x<index){
					index = x;				
				}
			}	
			if(index==10){
				nextCoin();
				return;
			}		
			switch (linee) {
			case LINE_1:
				coin1[index].coinSetLevel(coinLevel);	
				System.out.println("check 1");
				for(int i=0;i<=4;i++){
					// The slot's flag is still true inside this loop, so all five obstacles of the
					// lane are tested.
					if(isCoinReady[linee][index]){
						coin1[index].coinCheckObs(ObsLine1[i]);
					}
				}
				lastCoin = coin1[index];
				break;
			case LINE_2:
				coin2[index].coinSetLevel(coinLevel);
				System.out.println("check 2");
				for(int i=0;i<=4;i++){
					if(isCoinReady[linee][index]){
						coin2[index].coinCheckObs(ObsLine2[i]);
					}
				}
				lastCoin = coin2[index];
				break;
			case LINE_3:
				coin3[index].coinSetLevel(coinLevel);
				System.out.println("check 3");
				for(int i=0;i<=4;i++){
					if(isCoinReady[linee][index]){
						coin3[index].coinCheckObs(ObsLine3[i]);
					}
				}
				lastCoin = coin3[index];				
				break;	
			case LINE_4:
				coin4[index].coinSetLevel(coinLevel);
				System.out.println("check 4");
				for(int i=0;i<=4;i++){
					if(isCoinReady[linee][index]){
						coin4[index].coinCheckObs(ObsLine4[i]);
					}
				}
				lastCoin = coin4[index];				
				break;		
			}			
			isCoinReady[linee][index] = false;
			lastCoinTime = System.currentTimeMillis();
			System.out.println("next coin OK");			
		}
	}
	
	/**
	 * Starts a box run on a random lane, which may be the pet's, and shows 5, 10 or 15 of its
	 * coins according to coinLevel. adaBox stops coin and obstacle launches until moveBox clears
	 * it, and afterBox hides the first coin group launched after that.
	 */
	public void nextBox(){
		int linee = rand.nextInt(4);
		isBoxReady[linee] = false;
		Sprite[] coinBox=null;
		switch (linee) {
		case LINE_1:
			coinBox = coinBox1;
			break;
		case LINE_2:
			coinBox = coinBox2;
			break;
		case LINE_3:
			coinBox = coinBox3;
			break;
		case LINE_4:
			coinBox = coinBox4;
			break;
		}
		switch(coinLevel){
		case 0:
			for(int b=0;b<=14;b++){
				if(b<=4){
					coinBox[b].setVisible(true);
				}else{
					coinBox[b].setVisible(false);
				}
			}
			break;
		case 1:
			for(int b=0;b<=14;b++){
				if(b<=9){
					coinBox[b].setVisible(true);
				}else{
					coinBox[b].setVisible(false);
				}
			}
			break;
		case 2:
			for(int b=0;b<=14;b++){
				coinBox[b].setVisible(true);
			}
			break;
		}
		adaBox = true;
		afterBox = true;
	}
	
	public void saveCoin(){
		
	}
}
