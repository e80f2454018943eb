/*
 * Abstract base for the game's pets: a TouchEntry that subclasses drive through state, condition
 * and think-state codes and that they draw themselves. The constructor records the subtype, resets
 * the shared think flags and loads the four think-bubble bitmaps, once for all pets. The walk
 * fields are static, so every Pet instance shares one position and one walking direction.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zallenex.framework.util.TouchEntry;

public abstract class Pet extends TouchEntry{

	protected static final byte IDLE = 0;
	protected static final byte JILAT_GARUK = 1;
	protected static final byte HAPPY = 2;
	/**
	 * SAD, NORMAL and HAPPY reuse 0, 1 and 2 and are compared against condition, not state.
	 */
	protected static final byte NGUAP = 2;
	protected static final byte TIDUR = 3;

	protected static final byte BERDIRI = 4;

	protected static final byte SAD = 0;
	protected static final byte NORMAL = 1;
	protected static final byte JALAN = 5;
	protected static final byte BANGUN_TIDUR = 6;
	protected static final byte DUDUK = 7;

	protected static final byte MINI_GAME_OVER = 8;



	/**
	 * Think-state codes 0..4, where none means no bubble.
	 */
	protected static final byte thinkStateNone = 0;
	protected static final byte thinkStateHungry = 1;
	protected static final byte thinkStateSleep = 2;
	protected static final byte thinkStateToilet = 3;
	protected static final byte thinkStateSick = 4;

	
	protected byte petType;
	protected byte state;
	protected byte condition;
	protected byte lastState;
	protected byte thinkState;



	public static Bitmap imgThinkHungry ,imgThinkSick, imgThinkSleep, imgThinkToilet;
	/**
	 * Four flags, made anew each time any Pet is built, so a new pet clears the flags of the
	 * previous one.
	 */
	public static boolean[]isThink;
	public static int isThinkIndex;
	public int tidurFrameCounter = 0;

	public static int actionJalan;
	public static int arahJalanKanan = 0;
	public static int arahJalanKiri = 1;
	public static int arahJalanKanan2 = 2;
	public static int arahJalanBolaKiri = 3;
	public static int arahJalanBolaKanan = 4;
	
	public static int jalanWC = 0;
	public static int jalanPindahScene = 1;
	public static int jalanBola = 2;

	public static int xPost= 200; 
	/**
	 * Starts equal to xPost, which is 200.
	 */
	public static int nextXPost= xPost;
	public static boolean petReady = false;
	public static int arahJalan;

	
	public Pet(byte type) {
		// The TouchEntry is built from a fixed image; subclasses do their own drawing in drawPet.
		super(Assets.getBitmap("asset/aksesoris/karpet/bantal.png"));
		petType = type;
		isThink = new boolean[4];
		isThinkIndex = 0;
		System.out.println("pet load");
		loadImageThink();
	}
	
	public abstract void goToState(byte selectedState);
	
	public abstract void goToCondition(byte selectedCond);

	public abstract void goToThinkState(byte selectedThinkState);
	
	public abstract void loadImage();
	
	public abstract void setSprite();
	
	public abstract void update();
	
	public abstract void updateMiniGame();
	
	public byte getState(){
		return this.state;
	}
	
	public abstract void setSpritePosition();
	
	public abstract void drawPet(Canvas canvas);
	
	public abstract boolean clear();
	
	
	 private void loadImageThink(){
		  // Each bitmap is fetched only while its static field is null, so later pets reuse the
		  // bitmaps the first pet loaded.
		  if(imgThinkHungry == null){
			  imgThinkHungry = Assets.getBitmap("asset/main/think_hungry.png");
			  
		  }
		  
		  if(imgThinkSick == null){
			  imgThinkSick = Assets.getBitmap("asset/main/think_sick.png");
		  }

		  
		  if(imgThinkSleep == null){
			  imgThinkSleep = Assets.getBitmap("asset/main/think_sleep-NEW.png");
		  }
		  
		  if(imgThinkToilet == null){
			  imgThinkToilet = Assets.getBitmap("asset/main/think_toilet NEW.png");
		  }
	  }

}
