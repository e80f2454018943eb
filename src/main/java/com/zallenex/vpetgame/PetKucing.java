/*
 * Animates one pet as a stack of sprites: the object itself is the body, and separate tail, eye
 * and four thought-bubble sprites follow it. A constructor loads the sheets for the given type
 * into static bitmaps, builds the child sprites and then places them. After that, update or
 * updateMiniGame runs once per tick and ends by placing the children around the body again. State
 * changes go through goToState, which swaps the body sheet and frame sequence, shows or hides the
 * tail and eyes, and re-anchors the body; update counts frames inside each state and chains states
 * such as BERDIRI to JALAN to DUDUK to IDLE. Meter values in Memory drive a rotating thought
 * bubble and, when hbTidurValue is low, random yawns; drawPet paints all the parts back to front.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;

import java.util.Random;

public class PetKucing extends Pet {
    
    /**
     * Set true at the end of either load method.
     */
    private boolean loadAssetOK = false;
    private boolean setSpriteOK = false;
    
    /**
     * The sheets are static, so all instances share them. Building an instance reloads them for
     * its type, and goToState on any other live instance then picks up the newest sheets; clear
     * nulls them all.
     */
    static Bitmap imgKucingBerdiri;
    static Bitmap imgKucingEkor;
    static Bitmap imgKucingIdleBadan;
    static Bitmap imgKucingIdleMata;
    static Bitmap imgKucingJalan;
    static Bitmap imgKucingJilatBadan;
    static Bitmap imgKucingLari;
    static Bitmap imgKucingNguapBadan;
    static Bitmap imgKucingTidur;
    
    /**
     * Overlays positioned from the body in setSpritePosition; goToState decides whether they show.
     */
    Sprite kucingEkor;
    Sprite kucingIdleMata;
    
    /**
     * Each idle loop (body, eyes, tail) pairs a countdown with a finish mark. The part animates
     * only once the countdown falls to the mark, then rests until the count hits zero and both are
     * drawn again. Starting at 10 and 1, the first pass is ten quiet ticks, since no even value is
     * at most 1.
     */
    public int counterBadan = 10;
    public int counterBadanFinished = 1;
    
    public int counterMata = 10;
    public int counterMataFinished = 1;
    
    public int counterEkor = 10;
    public int counterEkorFinished = 1;
    
    /**
     * Shared by the stand-up and sit-down states: BERDIRI counts it up to 4 and DUDUK counts it
     * back to 0, so the sit plays as many steps as the counter holds when DUDUK begins.
     */
    public int berdiriFrameCounter = 0; 
    public int jilatGarukFrameCounter = 0; 
    public int nguapFrameCounter = 0; 
    /**
     * Ticks elapsed in the current 150-tick bubble window; see animasiThink.
     */
    public int animasiThinkCounter = 0; 
    /**
     * Its parity makes walking advance the body frame on every other tick; DUDUK resets it to 0.
     */
    public int jalanCounter = 0;
    
    //animasi gelembung
    private Sprite thinkHungry; //4 frame
    private Sprite thinkSick; //3 frame
    private Sprite thinkSleep; //4 frame
    private Sprite thinkToilet; //4 frame
    
    /**
     * Set after a bubble is shown. The next due need then loses one window, so bubbles never
     * appear in two windows back to back.
     */
    public boolean jedaThinkCounter = false; // pertama timbukl gelembung, trs didiamkan shg gelempung hilang lg
    public Random rand;
    
    /**
     * Ticks left until the next yawn, drawn in 100..1099 and counted down only while the pet idles
     * with a low hbTidurValue.
     */
    public int nguapCounter;

    /**
     * Order matters here. setSprite needs the bitmaps from loadImage, and setSpritePosition needs
     * the sprites that setSprite builds, including the bubble sprites made from the inherited
     * imgThink bitmaps, which must already be loaded. petReady stays false while the parts are
     * built.
     */
    public PetKucing(byte petType) {
        super(petType);
        petReady = false;
        loadImage();
        if (loadAssetOK == false) {
            try {
                wait();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } 
        setSprite();
        setSpritePosition();
        rand = new Random();
        // nextInt(1000) gives 0..999, so the first yawn waits 100 to 1099 eligible ticks.
        nguapCounter = rand.nextInt(1000) + 100;
        petReady = true;
    }
    
    /**
     * Loads only the tail, idle body and eye sheets. That gives goToState the bitmaps it reads in
     * its IDLE and MINI_GAME_OVER cases only; its other cases would dereference null sheets.
     */
    public PetKucing(byte petType, boolean isMiniGame){
        super(petType);
        petReady = false;
        loadImageMiniGame();
        if (loadAssetOK == false) {
            try {
                wait();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } 
        setSprite();
        setSpritePosition();
        rand = new Random();
        nguapCounter = rand.nextInt(1000) + 100;
        petReady = true;
    }

    /**
     * Runs one tick: the eye loop, then the state's body animation and movement, then the bubble
     * cycle. Finally it re-places the tail, eyes and bubbles on the body, so any move made this
     * tick is followed at once.
     */
    @Override
    public void update() {
        
        //update buat mata
        if (state == IDLE) {
            // animasiNguap may switch to NGUAP here. The body block below then skips its IDLE
            // branch, and the NGUAP branch further down plays the first yawn frame in this same
            // tick.
            animasiNguap();
            if (counterMata == 0) {
                // A reset draws a countdown of 60..119 and a mark of 0..59. With countdown 100 and
                // mark 20, the eyes rest for 80 ticks, then advance on 20, 18, ..., 2. That makes
                // ten steps, two passes of the five-entry eye sequence.
                counterMata = rand.nextInt(60) + 60;
                counterMataFinished = rand.nextInt(60);
            } else {
                if (counterMata <= counterMataFinished && counterMata % 2 == 0) {
                    kucingIdleMata.nextFrame();
                }
            }
            // Also runs on the reset tick, so a fresh countdown of 80 already reads 79 afterwards.
            counterMata = counterMata - 1;
        }
        
        if (state == IDLE) {
            // Same countdown scheme as the eyes, driving the nine-entry idle body sequence.
            if (counterBadan == 0) {
                counterBadan = rand.nextInt(60) + 60;
                counterBadanFinished = rand.nextInt(60);
            } else {
                if (counterBadan <= counterBadanFinished && counterBadan % 2 == 0) {
                    nextFrame();
                }
            }
            counterBadan = counterBadan - 1;

            // Tail loop, also on every other tick. JILAT_GARUK and NGUAP run it without the parity
            // test, which makes it twice as fast there.
            if (counterEkor == 0) {
                counterEkor = rand.nextInt(60) + 60;
                counterEkorFinished = rand.nextInt(60);
            } else {
                if (counterEkor <= counterEkorFinished && counterEkor % 2 == 0) {
                    kucingEkor.nextFrame();
                }
            }
            counterEkor = counterEkor - 1;
        } 
        else if (state == TIDUR) {
            // tidurFrameCounter goes from 0 to 4 while the five-frame lie-down plays. After that,
            // the reversed sequence is installed on every tick, starting at sheet frame 4, ready
            // for BANGUN_TIDUR to step back through it.
            if (tidurFrameCounter < 4) {
                nextFrame();
                tidurFrameCounter++;
            } else {
                int[] framSqnc = {4, 3, 2, 1, 0};
                setFrameSequence(framSqnc);
            }
        }
        // bangun permainan
        else if (state == BANGUN_TIDUR) {
            // goToState has no BANGUN_TIDUR case, so the sleep sheet and the reversed sequence
            // stay in place. Stepping tidurFrameCounter from 4 down to 0 plays the get-up, then
            // the pet returns to IDLE.
            if (tidurFrameCounter > 0) {
                nextFrame();
                tidurFrameCounter--;
            } else {
                goToState(IDLE); //kalo coding di condition permainan, koment bagian ini
            }
        }
        else if (state == BERDIRI) {
            // Four advances take the five-entry stand-up sequence to its last entry before the
            // walk starts.
            if (berdiriFrameCounter < 4) {
                nextFrame();
                berdiriFrameCounter++;
            } else {
                goToState(JALAN);
            }
        }
        else if (state == DUDUK) {
            // The sit sequence is reversed, so counting back down ends on sheet frame 0. The
            // mirror set for a leftward walk is cleared before idling.
            if (berdiriFrameCounter > 0) {
                nextFrame();
                berdiriFrameCounter--;
            } else {
                setTransform(TRANS_NONE);
                goToState(IDLE);
            }
        }
        else if (state == JALAN) {
            // Rightward walk at 4 px per tick. Once x reaches 400, actionJalan decides between
            // turning back (jalanWC) and leaving the scene (jalanPindahScene).
            if (arahJalan == arahJalanKanan){
                move(4, 0);
                if (jalanCounter % 2 == 0) {
                    nextFrame();
                }
                if (this.getX() >= 400) {//posisi kucing kamar
                    System.out.println("kkkkk");
                    // Turns round on the spot; the following ticks run the arahJalanKiri branch,
                    // walking back until xPost is reached.
                    if (actionJalan == jalanWC) {
                        arahJalan = arahJalanKiri;
                        setTransform(TRANS_MIRROR);
                        MainGameScreen.isLoading = true;
                    }
                    else if (actionJalan == jalanPindahScene){
                        MainGameScreen.isLoading = true;
                        System.out.println("ini");
                        this.setPosition(-this.getWidth(), this.getY());
                        System.out.println(" x = " + this.getX());
                        arahJalan = arahJalanBolaKanan;

                        MainGameScreen.imgBg[0] = Assets.getBitmap(MainGameScreen.listOfImgBg[Panel.currentScene]);
                        MainGameScreen.bg.setImage(MainGameScreen.imgBg[0], 400, 240);
                        MainGameScreen.aksesoris.updateAcc(Panel.currentScene);

                        // The ball's reference x is set at random to 50..349. With 150, which is
                        // below 200, the target is the ball's right edge; with 300 it is the
                        // ball's left x. While the ball is hidden, nextXPost keeps its old value.
                        if (MainGameScreen.bola.isVisible()) {
                            MainGameScreen.bola.setRefPixelPosition(rand.nextInt(300) + 50, 0);
                            if (MainGameScreen.bola.getRefPixelX() < 200) {
                                nextXPost = MainGameScreen.bola.getX() + MainGameScreen.bola.getWidth();
                            } else {
                                nextXPost = MainGameScreen.bola.getX();
                            }
                            MainGameScreen.isBolaAnimasi = true;
                        }
                    }
                }
            }
            else if (arahJalan == arahJalanKiri) {
                move(-4, 0);
                // Frames advance only while the pet is still right of the stop point, the standing
                // offset right of xPost. The first tick past it sits down instead, with no frame
                // step.
                if (getRefPixelX() >= (xPost + PixelReference.getHewanBerdiriPixel(petType))) {
                    if (jalanCounter % 2 == 0) {
                        nextFrame();
                    }
                }
                else {
                    System.out.println("xpost = " + xPost + "ref x = " + this.getRefPixelX());
                    // goToState reads arahJalan to snap the body to xPost plus the standing
                    // offset, so the direction is reset only after the call. The extra decrement
                    // makes this sit play three steps instead of four.
                    goToState(DUDUK);
                    berdiriFrameCounter--;
                    arahJalan = arahJalanKanan;
                }
            }
            else if(arahJalan == arahJalanKanan2){
                move(4, 0);
                if (jalanCounter % 2 == 0) {
                    nextFrame();
                }
                // Stops once the reference x reaches the standing offset left of xPost. arahJalan
                // stays arahJalanKanan2, so goToState snaps to that spot and the sit plays all
                // four steps.
                if (this.getRefPixelX() >= (xPost - PixelReference.getHewanBerdiriPixel(petType))) {
                    this.setTransform(TRANS_NONE);
                    System.out.println("xpost = " + xPost + "ref x = " + this.getRefPixelX());
                    goToState(DUDUK);
                }
            }
            else if (arahJalan == arahJalanBolaKiri) {
                move(-4, 0);
                // Ball on the left: same stop test as arahJalanKiri, but against nextXPost.
                if (getRefPixelX() >= (nextXPost + PixelReference.getHewanBerdiriPixel(petType))) {
                    if (jalanCounter % 2 == 0) {
                        nextFrame();
                    }
                }
                else {
                    // Copied before goToState, because its DUDUK snap reads xPost.
                    xPost = nextXPost;
                    System.out.println("xpost = " + xPost + "ref x = " + this.getRefPixelX());
                    goToState(DUDUK);
                    berdiriFrameCounter--;
                    arahJalan = arahJalanKanan;
                }
            }
            else if(arahJalan == arahJalanBolaKanan){
                move(4, 0);
                if (jalanCounter % 2 == 0) {
                    nextFrame();
                }
                // Ball reached from the left edge. xPost takes nextXPost and the mirror is
                // cleared, then DUDUK snaps to xPost minus the standing offset while arahJalan
                // still reads arahJalanBolaKanan; only after that is it reset.
                if (getRefPixelX() >= (nextXPost - PixelReference.getHewanBerdiriPixel(petType))) {
                    xPost = nextXPost;
                    setTransform(TRANS_NONE);
                    System.out.println("xpost = " + xPost + "ref x = " +  getRefPixelX());
                    goToState(DUDUK);
                    arahJalan = arahJalanKanan;
                }
            }
            // Counted in every walking direction; DUDUK zeroes it.
            jalanCounter++;
        }
        
        
        if (state == JILAT_GARUK) {
            // Twenty advances walk the 21-entry lick sequence from its first entry to its last
            // before the return to IDLE.
            if (jilatGarukFrameCounter < 20) {
                nextFrame();
                jilatGarukFrameCounter++;
            } else {
                goToState(IDLE);
                jilatGarukFrameCounter = 0;
            }
            // The tail keeps moving during the lick, stepping on every tick inside its window.
            if (counterEkor == 0) {
                counterEkor = rand.nextInt(60) + 60;
                counterEkorFinished = rand.nextInt(60);
            } else {
                if (counterEkor <= counterEkorFinished) {
                    kucingEkor.nextFrame();
                }
            }
            counterEkor = counterEkor - 1;
        }
        else if (state == NGUAP) {
            // Fifteen advances for the yawn, whose sequence holds sheet frame 5 for five entries.
            if (nguapFrameCounter < 15) {
                nextFrame();
                nguapFrameCounter++;
            } else {
                goToState(IDLE);
                nguapFrameCounter = 0;
            }

            if (counterEkor == 0) {
                counterEkor = rand.nextInt(60) + 60;
                counterEkorFinished = rand.nextInt(60);
            } else {
                if (counterEkor <= counterEkorFinished) {
                    kucingEkor.nextFrame();
                }
            }
            counterEkor = counterEkor - 1;
        }
        
        // Runs in every state, so the bubble timer keeps counting while walking or sleeping, even
        // though the bubbles are hidden then.
        animasiThink();
        setSpritePosition();
    }
    
    /**
     * Idle tick for state 8: the same eye, body and tail loops as state 0, but without walking,
     * yawns or thought bubbles.
     */
    @Override
    public void updateMiniGame() {
        if (state == MINI_GAME_OVER) {
            animasiNguap();
            if (counterMata == 0) {
                counterMata = rand.nextInt(60) + 60;
                counterMataFinished = rand.nextInt(60);
            } else {
                if (counterMata <= counterMataFinished && counterMata % 2 == 0) {
                    kucingIdleMata.nextFrame();
                }
            }
            counterMata = counterMata - 1;

            if (counterBadan == 0) {
                counterBadan = rand.nextInt(60) + 60;
                counterBadanFinished = rand.nextInt(60);
            } else {
                if (counterBadan <= counterBadanFinished && counterBadan % 2 == 0) {
                    nextFrame();
                }
            }
            counterBadan = counterBadan - 1;

            if (counterEkor == 0) {
                counterEkor = rand.nextInt(60) + 60;
                counterEkorFinished = rand.nextInt(60);
            } else {
                if (counterEkor <= counterEkorFinished && counterEkor % 2 == 0) {
                    kucingEkor.nextFrame();
                }
            }
            counterEkor = counterEkor - 1;
        }
        // Keeps the tail and eyes on the body. The bubble sprites are placed too, but stay as
        // goToThinkState last left them.
        setSpritePosition();
    }
    
    /**
     * Swaps the body sheet, with frame width equal to sheet width divided by frame count, and sets
     * the sequence and the tail and eye visibility. It hides the bubbles outside idle, then
     * re-centres the reference pixel and places it. States with no case, such as BANGUN_TIDUR,
     * keep the current sheet and sequence.
     */
    @Override
    public void goToState(byte SelectetedState) {
        state = SelectetedState;
        switch (state) {
            case IDLE:
                setImage(imgKucingIdleBadan, imgKucingIdleBadan.getWidth() / 5, imgKucingIdleBadan.getHeight());
                kucingEkor.setVisible(true);
                kucingIdleMata.setVisible(true);
                // Breathing loop played forward and back. tidurFrameCounter is cleared so that a
                // later sleep counts from 0.
                int[] framSqnc = {0,1,2,3,4,3,2,1,0};
                setFrameSequence(framSqnc);
                tidurFrameCounter = 0;
                break;
                
            case JILAT_GARUK: // sementara jilat garuk
                System.out.println("kucing jilat garukkkkkk");
                // The lick sheet has 11 frames; the tail stays visible and the eye overlay hides.
                setImage(imgKucingJilatBadan, imgKucingJilatBadan.getWidth() / 11, imgKucingJilatBadan.getHeight());
                kucingEkor.setVisible(true);
                kucingIdleMata.setVisible(false);
                int[] framSqnc2 = {0,1,2,3,4,5,6,7,8,9,10,9,8,7,6,5,4,3,2,1,0};
                setFrameSequence(framSqnc2);                
                setThinkInvisible();
                break;
                
            case NGUAP: // sementara kayak nguap
                // The yawn sheet has 6 frames, and the sequence lingers on the last one.
                setImage(imgKucingNguapBadan, imgKucingNguapBadan.getWidth() / 6, imgKucingNguapBadan.getHeight());
                kucingEkor.setVisible(true);
                kucingIdleMata.setVisible(false);
                int[] framSqnc3 = {0,1,2,3,4,5,5,5,5,5,4,3,2,1,0};
                setFrameSequence(framSqnc3);                
                setThinkInvisible();
                break;
                
            case TIDUR:
                setImage(imgKucingTidur, imgKucingTidur.getWidth() / 5, imgKucingTidur.getHeight());
                kucingEkor.setVisible(false);
                kucingIdleMata.setVisible(false);
                int[] framSqnc4 = {0, 1, 2, 3, 4};
                setFrameSequence(framSqnc4);
                setThinkInvisible();
                break;
                
            case BERDIRI:
                setImage(imgKucingBerdiri, imgKucingBerdiri.getWidth() / 5, imgKucingBerdiri.getHeight());
                kucingEkor.setVisible(false);
                kucingIdleMata.setVisible(false);
                int[] framSqnc5 = {0, 1, 2, 3, 4};
                setFrameSequence(framSqnc5);
                setThinkInvisible();
                // TRANS_MIRROR is the one used while heading left. BERDIRI, JALAN and DUDUK apply
                // it for the walk to a ball on the left.
                if (arahJalan == arahJalanBolaKiri) {
                    this.setTransform(TRANS_MIRROR);
                }
                break;
                
            case JALAN: //sementara jalan
                setImage(imgKucingJalan, imgKucingJalan.getWidth() / 5, imgKucingJalan.getHeight());
                kucingEkor.setVisible(false);
                kucingIdleMata.setVisible(false);
                int[] framSqnc6 = {0, 1, 2, 3, 4};
                setFrameSequence(framSqnc6);
                setThinkInvisible();
                if (arahJalan == arahJalanBolaKiri) {
                    this.setTransform(TRANS_MIRROR);
                } 
                break;
                
            case DUDUK:
                 setImage(imgKucingBerdiri, imgKucingBerdiri.getWidth() / 5, imgKucingBerdiri.getHeight());
                kucingEkor.setVisible(false);
                kucingIdleMata.setVisible(false);
                int[] framSqnc8 = {4, 3, 2, 1, 0};
                setFrameSequence(framSqnc8);
                setThinkInvisible();
                // Resets the walk parity, so the next walk steps on its first tick.
                jalanCounter = 0;
                if (arahJalan == arahJalanBolaKiri) {
                    this.setTransform(TRANS_MIRROR);
                }
                break;
                
            case MINI_GAME_OVER:
                setImage(imgKucingIdleBadan, imgKucingIdleBadan.getWidth() / 5, imgKucingIdleBadan.getHeight());
                kucingEkor.setVisible(true);
                kucingIdleMata.setVisible(true);
                int[] framSqnc11 = {0,1,2,3,4,3,2,1,0};
                setFrameSequence(framSqnc11);
                tidurFrameCounter = 0;
                break;
        }
        
        // Centre of the frame just set. Frame widths differ by sheet, so it is recomputed on every
        // change.
        defineReferencePixel(this.getWidth() / 2, this.getHeight() / 2);
        // The reference y is 160 unless noted otherwise. DUDUK snaps to the stop spot of the walk
        // that led to it, JILAT_GARUK and the sleep states add per-type offsets from
        // PixelReference, and MINI_GAME_OVER uses a fixed (120, 100).
        if (state == IDLE) {
            setRefPixelPosition(xPost, 160);
        }        
        else if(state == DUDUK && arahJalan == arahJalanKiri){
            setRefPixelPosition(xPost + PixelReference.getHewanBerdiriPixel(petType), 160);
        }
        else if(state == DUDUK && arahJalan == arahJalanKanan2){
            setRefPixelPosition(xPost - PixelReference.getHewanBerdiriPixel(petType), 160);
        }
        else if(state == DUDUK && arahJalan == arahJalanBolaKiri){
            setRefPixelPosition(xPost + PixelReference.getHewanBerdiriPixel(petType), 160);
        }
        else if(state == DUDUK && arahJalan == arahJalanBolaKanan){
            setRefPixelPosition(xPost - PixelReference.getHewanBerdiriPixel(petType), 160);
        }
        else if(state == JILAT_GARUK){
            setRefPixelPosition(xPost + PixelReference.getHewanJilatGarukPixelX(petType), 160);
        }
        else if(state == BANGUN_TIDUR || state == TIDUR){
            setRefPixelPosition(xPost + PixelReference.hewanTidurPixelX(petType), 160 + PixelReference.getHewanTidurPixelY(petType));
        }
         else if(state == MINI_GAME_OVER){
            setRefPixelPosition(120, 100);
        }
        else {
            setRefPixelPosition(xPost, 160);
        }
        // Children follow the new body spot at once rather than on the next update.
        setSpritePosition();
    }

    /**
     * Picks a sub-range of the nine-frame eye sheet: 0..2 for NORMAL, 3..5 for HAPPY and 6..8 for
     * SAD, each played out and back. Any other condition keeps the current sequence. setSprite
     * repeats this choice when the eyes are built, so both must change together.
     */
    @Override
    public void goToCondition(byte selcCond) {
        condition = selcCond;
        switch (condition) {
            case SAD:
                kucingIdleMata.setFrameSequence(new int[]{6, 7, 8, 7, 6});
                break;
            case NORMAL:
                kucingIdleMata.setFrameSequence(new int[]{0, 1, 2, 1, 0});
                break;
            case HAPPY:
                kucingIdleMata.setFrameSequence(new int[]{3, 4, 5, 4, 3});
                break;
        }
    }
    

    /**
     * Shows a bubble only while the state is IDLE, JILAT_GARUK or NGUAP; in other states all four
     * hide, but thinkState still records the request. A non-None value shows its bubble without
     * hiding the others, so only one shows as long as each request follows a thinkStateNone call,
     * as animasiThink does.
     */
    @Override
    public void goToThinkState(byte stt) {
        thinkState = stt;
        if( state == IDLE || state == JILAT_GARUK || state == NGUAP){
             switch (thinkState) {
                case thinkStateNone:
                    thinkHungry.setVisible(false);
                    thinkSick.setVisible(false);
                    thinkSleep.setVisible(false);
                    thinkToilet.setVisible(false);
                    System.out.println("goto 1");
                    break;
                case thinkStateHungry:
                    thinkHungry.setVisible(true);

                    System.out.println("goto 2");
                    break;
                case thinkStateSleep:
                    thinkSleep.setVisible(true);
                    System.out.println("goto 3");
                    break;
                case thinkStateToilet:
                    thinkToilet.setVisible(true);
                    System.out.println("goto 4");
                    break;
                case thinkStateSick:
                    thinkSick.setVisible(true);
                    System.out.println("goto 5");
                    break;
            }
        }
        else{
            thinkHungry.setVisible(false);
            thinkSick.setVisible(false);
            thinkSleep.setVisible(false);
            thinkToilet.setVisible(false);
            System.out.println("goto 6");
        }
    }
    /**
     * Hides the bubbles without touching thinkState. goToState calls it for every state it handles
     * except IDLE and MINI_GAME_OVER.
     */
    public void setThinkInvisible(){
        thinkHungry.setVisible(false);
        thinkSick.setVisible(false);
        thinkSleep.setVisible(false);
        thinkToilet.setVisible(false);
    }   
    
    /**
     * Clears the shared sheets first, so a petType that matches no case leaves them all null, and
     * setSprite would then dereference a null tail sheet. imgKucingLari is not loaded here.
     */
    @Override
    public void loadImage() {
        imgKucingBerdiri = null;
        imgKucingEkor = null;
        imgKucingIdleBadan = null;
        imgKucingIdleMata = null;
        imgKucingJalan = null;
        imgKucingJilatBadan = null;
        imgKucingNguapBadan = null;
        imgKucingTidur = null;

        switch (petType) {
            case Memory.kucingPer:
                System.out.println("load kucing per");
                imgKucingBerdiri = Assets.getBitmap("asset/kucing/kucing_per_berdiri.png");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_per_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_per_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_per_idle_mata.png");
                imgKucingJalan = Assets.getBitmap("asset/kucing/kucing_per_jalan.png");
                imgKucingJilatBadan = Assets.getBitmap("asset/kucing/kucing_per_jilat_badan.png");
                imgKucingNguapBadan = Assets.getBitmap("asset/kucing/kucing_per_nguap_badan.png");
                imgKucingTidur = Assets.getBitmap("asset/kucing/kucing_per_tidur.png");
                break;

            case Memory.kucingSiam:
                System.out.println("load kucing siam");
                imgKucingBerdiri = Assets.getBitmap("asset/kucing/kucing_siam_berdiri.png");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_siam_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_siam_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_siam_idle_mata.png");
                imgKucingJalan = Assets.getBitmap("asset/kucing/kucing_siam_jalan.png");
                imgKucingJilatBadan = Assets.getBitmap("asset/kucing/kucing_siam_jilat_badan.png");
                imgKucingNguapBadan = Assets.getBitmap("asset/kucing/kucing_siam_nguap_badan.png");
                imgKucingTidur = Assets.getBitmap("asset/kucing/kucing_siam_tidur.png");
                break;

            case Memory.kucingRag:
                System.out.println("load kucing rag");
                imgKucingBerdiri = Assets.getBitmap("asset/kucing/kucing_rag_berdiri.png");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_rag_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_rag_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_rag_idle_mata.png");
                imgKucingJalan = Assets.getBitmap("asset/kucing/kucing_rag_jalan.png");
                imgKucingJilatBadan = Assets.getBitmap("asset/kucing/kucing_rag_jilat_badan.png");
                imgKucingNguapBadan = Assets.getBitmap("asset/kucing/kucing_rag_nguap_badan.png");
                imgKucingTidur = Assets.getBitmap("asset/kucing/kucing_rag_tidur.png");
                break;

            case Memory.kucingScot:
                System.out.println("load kucing scot");
                imgKucingBerdiri = Assets.getBitmap("asset/kucing/kucing_scot_berdiri.png");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_scot_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_scot_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_scot_idle_mata.png");
                imgKucingJalan = Assets.getBitmap("asset/kucing/kucing_scot_jalan.png");
                imgKucingJilatBadan = Assets.getBitmap("asset/kucing/kucing_scot_jilat_badan.png");
                imgKucingNguapBadan = Assets.getBitmap("asset/kucing/kucing_scot_nguap_badan.png");
                imgKucingTidur = Assets.getBitmap("asset/kucing/kucing_scot_tidur.png");
                break;

            case Memory.kucingTur:
                System.out.println("load kucing tur");
                imgKucingBerdiri = Assets.getBitmap("asset/kucing/kucing_tur_berdiri.png");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_tur_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_tur_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_tur_idle_mata.png");
                imgKucingJalan = Assets.getBitmap("asset/kucing/kucing_tur_jalan.png");
                imgKucingJilatBadan = Assets.getBitmap("asset/kucing/kucing_tur_jilat_badan.png");
                imgKucingNguapBadan = Assets.getBitmap("asset/kucing/kucing_tur_nguap_badan.png");
                imgKucingTidur = Assets.getBitmap("asset/kucing/kucing_tur_tidur.png");
                break;
        }

        System.out.println("kucing load sukses");
        loadAssetOK = true;
    }
    
    /**
     * Same clearing, then only the three sheets that the IDLE and MINI_GAME_OVER cases read.
     */
    public void loadImageMiniGame() {
        imgKucingBerdiri = null;
        imgKucingEkor = null;
        imgKucingIdleBadan = null;
        imgKucingIdleMata = null;
        imgKucingJalan = null;
        imgKucingJilatBadan = null;
        imgKucingNguapBadan = null;
        imgKucingTidur = null;

        switch (petType) {
            case Memory.kucingPer:
                System.out.println("load kucing per");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_per_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_per_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_per_idle_mata.png");
                break;

            case Memory.kucingSiam:
                System.out.println("load kucing siam");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_siam_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_siam_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_siam_idle_mata.png");
                break;

            case Memory.kucingRag:
                System.out.println("load kucing rag");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_rag_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_rag_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_rag_idle_mata.png");
                break;

            case Memory.kucingScot:
                System.out.println("load kucing scot");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_scot_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_scot_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_scot_idle_mata.png");
                break;

            case Memory.kucingTur:
                System.out.println("load kucing tur");
                imgKucingEkor = Assets.getBitmap("asset/kucing/kucing_tur_ekor.png");
                imgKucingIdleBadan = Assets.getBitmap("asset/kucing/kucing_tur_idle_badan.png");
                imgKucingIdleMata = Assets.getBitmap("asset/kucing/kucing_tur_idle_mata.png");
                break;
        }

        System.out.println("load sukses");
        loadAssetOK = true;
    }

    /**
     * The tail sheet is cut into 8 frames and the eyes into 9, both referenced at their centres,
     * and the tail plays a 15-entry out-and-back loop. This must run after a load and before
     * setSpritePosition, since it also builds the bubble sprites that method places.
     */
    @Override
    public void setSprite() {
        kucingEkor = new Sprite(imgKucingEkor, imgKucingEkor.getWidth() / 8, imgKucingEkor.getHeight());
        kucingIdleMata = new Sprite(imgKucingIdleMata, imgKucingIdleMata.getWidth() / 9, imgKucingIdleMata.getHeight());

        kucingEkor.defineReferencePixel(kucingEkor.getWidth() / 2, kucingEkor.getHeight() / 2);
        kucingIdleMata.defineReferencePixel(kucingIdleMata.getWidth() / 2, kucingIdleMata.getHeight() / 2);

        int[] framSqnc1 = {0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 0};
        kucingEkor.setFrameSequence(framSqnc1);
       
        switch (condition) {
            case SAD:
                kucingIdleMata.setFrameSequence(new int[]{6, 7, 8, 7, 6});
                break;
            case NORMAL:
                kucingIdleMata.setFrameSequence(new int[]{0, 1, 2, 1, 0});
                break;
            case HAPPY:
                kucingIdleMata.setFrameSequence(new int[]{3, 4, 5, 4, 3});
                break;
        }
        setSpriteOK = true;
        setThinkSprite();
    }

    /**
     * Anchors the overlays to the body's current frame. The tail goes at the body centre shifted 6
     * to 8 px left and 1 to 6 px up, and the eyes are centred horizontally 29 to 39 px below the
     * body top, with offsets per type. The case is chosen by the static Memory.petType, not by
     * this instance's petType, and no overlay moves if it matches no case.
     */
    @Override
    public void setSpritePosition() {
        int cekPetX = this.getX() + this.getWidth()/2;
        int cekPetY = this.getY() + this.getHeight()/2;
        this.getY();
        
        kucingEkor.defineReferencePixel(kucingEkor.getWidth() / 2, kucingEkor.getHeight() / 2);
        kucingIdleMata.defineReferencePixel(kucingIdleMata.getWidth() / 2, kucingIdleMata.getHeight() / 2);
        
        switch (Memory.petType) {
            case Memory.kucingPer:
                kucingEkor.setRefPixelPosition(this.getX() + this.getWidth() / 2 - 6, this.getY() + this.getHeight() / 2 - 3);
                kucingIdleMata.setRefPixelPosition(this.getX() + this.getWidth() / 2, this.getY() + 29);
                break;
            case Memory.kucingSiam:
                kucingEkor.setRefPixelPosition(this.getX() + this.getWidth() / 2 - 8, this.getY() + this.getHeight() / 2 - 3);
                kucingIdleMata.setRefPixelPosition(this.getX() + this.getWidth() / 2, this.getY() + 39);
                break;
            case Memory.kucingRag:
                kucingEkor.setRefPixelPosition(this.getX() + this.getWidth() / 2 - 6, this.getY() + this.getHeight() / 2 - 1);
                kucingIdleMata.setRefPixelPosition(this.getX() + this.getWidth() / 2, this.getY() + 35);
                break;
            case Memory.kucingScot:
                kucingEkor.setRefPixelPosition(this.getX() + this.getWidth() / 2 - 7, this.getY() + this.getHeight() / 2 - 3);
                kucingIdleMata.setRefPixelPosition(this.getX() + this.getWidth() / 2, this.getY() + 29);
                break;
            case Memory.kucingTur:
                kucingEkor.setRefPixelPosition(this.getX() + this.getWidth() / 2 - 8, this.getY() + this.getHeight() / 2 - 6);
                kucingIdleMata.setRefPixelPosition(this.getX() + this.getWidth() / 2, this.getY() + 38);
                break;
        }
        setThinkSpritePost();
    }
    
    /**
     * Frame widths come from the inherited bubble bitmaps: 4 frames each, except 3 for the sick
     * bubble. This class never loads those bitmaps and clear nulls them, so they must be set again
     * before another instance is built.
     */
    private void setThinkSprite() {
        int frameSqnc[] = {0, 1, 2, 3};
        thinkHungry = new Sprite(imgThinkHungry, imgThinkHungry.getWidth() / 4, imgThinkHungry.getHeight());
        thinkHungry.setFrameSequence(frameSqnc);
       
        frameSqnc = new int[]{0, 1, 2};
        thinkSick = new Sprite(imgThinkSick, imgThinkSick.getWidth() / 3, imgThinkSick.getHeight());
        thinkSick.setFrameSequence(frameSqnc);
       
        frameSqnc = new int[]{0, 1, 2, 3};
        thinkSleep = new Sprite(imgThinkSleep, imgThinkSleep.getWidth() / 4, imgThinkSleep.getHeight());
        thinkSleep.setFrameSequence(frameSqnc);
        
        frameSqnc = new int[]{0, 1, 2, 3};
        thinkToilet = new Sprite(imgThinkToilet, imgThinkToilet.getWidth() / 4, imgThinkToilet.getHeight());
        thinkToilet.setFrameSequence(frameSqnc);
    }
    
    /**
     * Each bubble is anchored at its bottom-right corner, 10 px left of and 25 px below the body's
     * top-left, with TRANS_MIRROR.
     */
    private void setThinkSpritePost() {
        thinkHungry.defineReferencePixel(thinkHungry.getWidth(), thinkHungry.getHeight());
        thinkHungry.setRefPixelPosition(this.getX()-10, this.getY()+25);
        thinkHungry.setTransform(TRANS_MIRROR);
        
        thinkSick.defineReferencePixel(thinkSick.getWidth(), thinkSick.getHeight());
        thinkSick.setRefPixelPosition(this.getX()-10, this.getY()+25);
        thinkSick.setTransform(TRANS_MIRROR);
        
        thinkSleep.defineReferencePixel(thinkSleep.getWidth(), thinkSleep.getHeight());
        thinkSleep.setRefPixelPosition(this.getX()-10, this.getY()+25);
        thinkSleep.setTransform(TRANS_MIRROR);
        
        thinkToilet.defineReferencePixel(thinkToilet.getWidth(), thinkToilet.getHeight());
        thinkToilet.setRefPixelPosition(this.getX()-10, this.getY()+25);
        thinkToilet.setTransform(TRANS_MIRROR);
    }
    
    /**
     * Each window lasts 150 ticks, and the bubble frames step at ticks 1, 16, ..., 136, ten steps
     * in all. At the end of the window the bubble is hidden. With thinkState now None, the needs
     * are re-read from Memory on the same tick, and isThinkIndex moves to the next of four,
     * wrapping from 3 to 0.
     */
    public void animasiThink() {
        //mengatur kecepatan animasi
        if(animasiThinkCounter<150){
            if(animasiThinkCounter % 15==1){
                thinkHungry.nextFrame();
                thinkSick.nextFrame();
                thinkSleep.nextFrame();
                thinkToilet.nextFrame();
            }
            animasiThinkCounter++;
        }  
        else{
            goToThinkState(thinkStateNone);
        }
        
        if(thinkState == thinkStateNone){
             if(animasiThinkCounter >= 150){
                // Thresholds are hbMakanValue at most 280, hbTidurValue at most 210, hbToiletValue
                // at most 10 and funValue at most 20. The hbTidurValue test matches the one that
                // enables yawning.
                isThink[0] = (Memory.hbMakanValue <= 280) ? true : false;
                isThink[1] = (Memory.hbTidurValue <= 210 ) ? true : false;
                isThink[2] = (Memory.hbToiletValue <= 10 ) ? true : false;
                isThink[3] = (Memory.funValue <= 20 ) ? true : false;
                System.out.println("memory makan = " +  Memory.hbMakanValue);
                System.out.println("hitung ulang think counter");
                animasiThinkCounter = 0;
                isThinkIndex++;
                isThinkIndex = (isThinkIndex > 3) ? 0 : isThinkIndex;
                System.out.println(isThinkIndex);
                
                // Index i shows think state i + 1, so the order of isThink must line up with the
                // think-state constants. Example with needs 0 and 1 both due and no pause: index 0
                // shows and sets the pause. In the next window index 1 is due but paused, so the
                // pause clears and the index steps back to 0. In the window after that, index 1
                // shows. A need that is not due leaves the pause set.
                if(isThink[isThinkIndex] && !jedaThinkCounter){
                    goToThinkState((byte) (isThinkIndex + 1));
                    System.out.println(isThinkIndex);
                    System.out.println("gototoototototoot");
                    jedaThinkCounter = true;
                }
                else if(isThink[isThinkIndex] && jedaThinkCounter){
                    jedaThinkCounter = false;
                    // From 0 this gives -1, which the next increment brings back to 0.
                    isThinkIndex--;
                    System.out.println("jeda");
                    System.out.println("pet think state = " + thinkState);
                }
                else{
                    System.out.println("gak ada");
                }
            }
        }
    }
    //ngantuk 
    public void animasiNguap() {
        boolean isThinkTidur = false;
        isThinkTidur = (Memory.hbTidurValue <= 210) ? true : false;
        // Only an idle pet yawns: the mini game's pet (state 8) has no yawn sheet.
        if (isThinkTidur && state == IDLE) {
            if (nguapCounter <= 0) {
                goToState(NGUAP);
                nguapCounter = rand.nextInt(1000) + 100;
            }
            nguapCounter = nguapCounter - 1;
        }
    }
    
    /**
     * Paint order is the layering: the tail behind the body, the eyes on top of it, and the
     * bubbles last.
     */
    @Override
    public void drawPet(Canvas c) {
        kucingEkor.paint(c);
        this.paint(c);
        kucingIdleMata.paint(c);
        thinkHungry.paint(c);
        thinkSick.paint(c);
        thinkSleep.paint(c);
        thinkToilet.paint(c);
    }

    /**
     * Drops the shared sheets, including the inherited bubble bitmaps and imgKucingLari, and
     * always returns true. goToState on any instance afterwards needs a fresh load, because every
     * case reads these static sheets.
     */
    @Override
    public boolean clear() {
        imgThinkHungry = null;
        imgThinkSick = null;
        imgThinkSleep = null;
        imgThinkToilet = null;
        imgKucingBerdiri = null;
        imgKucingEkor = null;
        imgKucingIdleBadan = null;
        imgKucingIdleMata = null;
        imgKucingJalan = null;
        imgKucingJilatBadan = null;
        imgKucingLari = null;
        imgKucingNguapBadan = null;
        imgKucingTidur = null;
        return true;
    }
    
}
