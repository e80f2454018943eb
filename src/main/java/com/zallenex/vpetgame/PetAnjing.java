/*
 * Drives one animated pet on a canvas. loadImage fills static bitmaps for one of five variants,
 * and setSprite cuts them into overlay and think-bubble sprites. update is then called once per
 * tick to step a state machine. goToState swaps the body image, frame sequence and reference pixel
 * for a new state, and every path ends in setSpritePosition, which pins the ekor, mata and mulut
 * overlays and the bubbles to the body. Inherited fields such as state, arahJalan, xPost and
 * nextXPost carry position and direction between calls, and the walk rewrites MainGameScreen's
 * background, accessories and ball when it leaves the right edge.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;

import java.util.Random;

/**
 * Each instance owns its overlay and bubble sprites, while the bitmaps they are cut from are
 * static and so shared by every instance.
 */
public class PetAnjing extends Pet {

    /**
     * Static, so the latest loadImage or loadImageMiniGame call replaces them for every instance;
     * goToState reads them at call time, and clear nulls them.
     */
    static Bitmap imgAnjingBerdiri;
    static Bitmap imgAnjingIdleEkor;
    static Bitmap imgAnjingIdleBadan;
    static Bitmap imgAnjingIdleMata;
    static Bitmap imgAnjingIdleMulut;
    static Bitmap imgAnjingJalan;
    static Bitmap imgAnjingGaruk;
    static Bitmap imgAnjingLari;
    static Bitmap imgAnjingNguapBadan;
    static Bitmap imgAnjingTidur;
    /**
     * Overlay sprites drawn together with the body; goToState shows them only in IDLE and
     * MINI_GAME_OVER, and setSpritePosition moves them with the body.
     */
    Sprite anjingIdleEkor;
    Sprite anjingIdleMata;
    Sprite anjingIdleMulut;
    /**
     * Four think bubbles that animasiThink cycles through; setThinkInvisible and goToThinkState
     * hide them.
     */
    private Sprite thinkHungry;
    private Sprite thinkSick;
    private Sprite thinkSleep;
    private Sprite thinkToilet;
    /**
     * Each idle part has a countdown and a threshold. The part steps a frame on even counts at or
     * below the threshold, and at zero both are rerolled. The starting pair 10 and 1 gives no step
     * in the first pass, because the only count at or below 1 is the odd 1.
     */
    public int counterBadan = 10;
    public int counterBadanFinished = 1;
    public int badanFrameCounter;
    public int counterMata = 10;
    public int counterMataFinished = 1;
    public int mataFrameCounter;
    public int counterMulut = 10;
    public int counterMulutFinished = 1;
    public int mulutFrameCounter;
    public int counterEkor = 10;
    public int counterEkorFinished = 1;
    public int ekorFrameCounter;
    /**
     * Counts berdiri frames played. BERDIRI raises it to 4 and DUDUK lowers it back to 0, so the
     * sit-down plays as many steps as the stand-up did, or one fewer when a leftward walk ends,
     * since those branches decrement it once more.
     */
    public int berdiriFrameCounter = 0;
    /**
     * Each runs from 0 to 15, one per entry of the 15-entry JILAT_GARUK and NGUAP sequences, and
     * is reset once the pet is back in IDLE.
     */
    public int jilatGarukFrameCounter = 0;
    public int nguapFrameCounter = 0;
    /**
     * Tick within the current 150-tick think cycle; animasiThink advances and resets it.
     */
    public int animasiThinkCounter = 0;
    /**
     * Counts JALAN ticks so the walk frame advances only on every second tick; goToState(DUDUK)
     * resets it to 0.
     */
    public int jalanCounter = 0;
    /**
     * Ticks left before the next NGUAP. It is counted down only while the pet is IDLE and
     * hbTidurValue is at most 210.
     */
    public int nguapCounter;
    public Random rand;
    /**
     * Set after a bubble is shown, so that the next flagged slot is passed over once. This leaves
     * an empty cycle between two bubbles.
     */
    public boolean jedaThinkCounter = false;

    /**
     * loadImage must run before setSprite, which reads the bitmap widths, and update and drawPet
     * need the sprites that setSprite creates; petReady stays false until both are done. The first
     * wait before NGUAP is 100 to 1099 ticks.
     */
    public PetAnjing(byte type) {
        super(type);
        System.out.println("type = " + type);
        petReady = false;
        loadImage();
        setSprite();
        rand = new Random();
        nguapCounter = rand.nextInt(1000) + 100;
        petReady = true;
    }

    /**
     * Same setup, but only the four idle bitmaps are loaded. miniGameScene is not read and only
     * selects this overload. After this load, only IDLE and MINI_GAME_OVER, whose goToState cases
     * read imgAnjingIdleBadan, have a body image.
     */
    public PetAnjing(byte type, boolean miniGameScene) {
        super(type);
        petReady = false;
        loadImageMiniGame();
        setSprite();
        rand = new Random();
        nguapCounter = rand.nextInt(1000) + 100;
        petReady = true;
    }

    /**
     * Runs once per tick. At most one state branch steps the body, and it also moves the body in
     * JALAN. Several branches end by calling goToState, which swaps the image and position at
     * once; animasiThink and setSpritePosition then run whatever the state.
     */
    @Override
    public void update() {

        if (state == IDLE) {
            //gerakan animasi nguap
            animasiNguap();
            //gerakan badan
            if (counterBadan == 0) {
                // Reroll: the next cycle lasts 60 to 119 ticks, and steps begin once the count
                // falls to a threshold of 0 to 59. For example, 90 and 30 give steps at 30, 28
                // down to 2, which is 15 steps, then a new roll at 0.
                counterBadan = rand.nextInt(60) + 60;
                counterBadanFinished = rand.nextInt(60);
                badanFrameCounter = 0;
            } else if (counterBadan <= counterBadanFinished && counterBadan%2 == 0) {
                nextFrame();
            }
            counterBadan--;

            //gerakan mata
            if (counterMata == 0) {
                counterMata = rand.nextInt(60) + 60;
                counterMataFinished = rand.nextInt(60);
                mataFrameCounter = 0;
            } else if (counterMata <= counterMataFinished && counterMata%2 == 0) {
                // Eye steps play the sequence chosen by condition, so goToCondition changes which
                // eye frames this cycles through.
                anjingIdleMata.nextFrame();
            }
            counterMata--;

            //gerakan mulut
            if (counterMulut == 0) {
                counterMulut = rand.nextInt(60) + 60;
                counterMulutFinished = rand.nextInt(60);
            } else if (counterMulut <= counterMulutFinished && counterMulut%2 == 0) {
                anjingIdleMulut.nextFrame();
            }
            counterMulut--;

            //gerakan ekor
            if (counterEkor == 0) {
                counterEkor = rand.nextInt(60) + 60;
                counterEkorFinished = rand.nextInt(60);
            } else if (counterEkor <= counterEkorFinished && counterEkor%2 == 0) {
                anjingIdleEkor.nextFrame();
            }
            counterEkor--;

        } else if (state == TIDUR) {

            // Four steps play the five sleep frames once. After that the sequence is replaced
            // every tick by the reverse order, so BANGUN_TIDUR, which has no case in goToState and
            // keeps this image, steps back through it.
            if (tidurFrameCounter < 4) {
                nextFrame();
                tidurFrameCounter++;
            } else {
                setFrameSequence(new int[]{4, 3, 2, 1, 0});
            }

        } else if (state == BANGUN_TIDUR) {

            // TIDUR leaves tidurFrameCounter at 4, so four steps run before IDLE. goToState(IDLE)
            // then restores the idle body and the overlays.
            if (tidurFrameCounter > 0) {
                nextFrame();
                tidurFrameCounter--;
            } else {
                goToState(IDLE);
            }


        } else if (state == BERDIRI) {
            // Four steps move through the 5-frame stand-up, then JALAN starts with
            // berdiriFrameCounter still at 4, ready for the later sit-down.
            if (berdiriFrameCounter < 4) {
                nextFrame();
                berdiriFrameCounter++;
            } else {
                goToState(JALAN);
            }

        } else if(state == DUDUK) {
            // Clears any mirror set during the walk before the pet returns to IDLE.
            if (berdiriFrameCounter > 0) {
                nextFrame();
                berdiriFrameCounter--;
            } else {
                setTransform(TRANS_NONE);
                goToState(IDLE);
            }

        } else if(state == JALAN) {

            // Walking right moves 4 px per tick. The turn point is x 400, the same width that is
            // passed to bg.setImage below.
            if(arahJalan == arahJalanKanan){
                move(4, 0);

                if(jalanCounter%2 == 0){
                    nextFrame();
                }

                if(getX() >= 400){
                    System.out.println("kkkkk");
                    // For jalanWC the pet turns back: the direction flips to arahJalanKiri and the
                    // body is mirrored, and the leftward branch then walks it toward xPost.
                    if(actionJalan == jalanWC) {
                        arahJalan = arahJalanKiri;
                        MainGameScreen.isLoading = true;
                        setTransform(TRANS_MIRROR);
                    }else if(actionJalan == jalanPindahScene){
                        MainGameScreen.isLoading = true;
                        System.out.println("ini");
                        setPosition(-getWidth(), getY());
                        System.out.println(" x = " + getX());
                        arahJalan = arahJalanBolaKanan;
                        MainGameScreen.imgBg[0] = Assets.getBitmap(MainGameScreen.listOfImgBg[Panel.currentScene]);
                        MainGameScreen.bg.setImage(MainGameScreen.imgBg[0], 400, 240);
                        MainGameScreen.aksesoris.updateAcc(Panel.currentScene);
                        if(MainGameScreen.bola.isVisible()){
                            // The ball lands at a random reference x from 50 to 349. Below 200 the
                            // target is its right edge, otherwise its left x. For example, a ball
                            // 40 wide with left x 100 and reference x under 200 gives a target of
                            // 140.
                            MainGameScreen.bola.setRefPixelPosition(rand.nextInt(300) + 50, 0);
                            if(MainGameScreen.bola.getRefPixelX() < 200) {
                                nextXPost = MainGameScreen.bola.getX() + MainGameScreen.bola.getWidth();
                            } else {
                                nextXPost = MainGameScreen.bola.getX();
                            }
                            MainGameScreen.isBolaAnimasi = true;
                        }

                    }
                }

            } else if(arahJalan == arahJalanKiri){
                move(-4, 0);

                // Keeps stepping while the reference x is at or right of xPost plus the stand
                // offset. With xPost 200 and an offset of 30, the first tick below 230 starts
                // DUDUK. goToState runs while arahJalan is still arahJalanKiri, because its
                // positioning reads it, and only then is the direction reset.
                if(this.getRefPixelX() >= xPost + PixelReference.getHewanBerdiriPixel(petType)){
                    if(jalanCounter%2 == 0){
                        nextFrame();
                    }
                } else {
                    goToState(DUDUK);
                    berdiriFrameCounter--;
                    arahJalan = arahJalanKanan;
                }
            } else if(arahJalan == arahJalanKanan2){
                move(4, 0);

                if(jalanCounter%2 == 0){
                    nextFrame();
                }

                // Stops at xPost minus the offset, approaching from the left. arahJalan stays
                // arahJalanKanan2, which goToState reads to place the sitting pet at that same
                // spot.
                if(this.getRefPixelX() >= xPost - PixelReference.getHewanBerdiriPixel(petType)){
                    System.out.println("dudukkkkk");
                    setTransform(TRANS_NONE);
                    goToState(DUDUK);
                }
            } else if(arahJalan == arahJalanBolaKiri){ //digunakan untuk gerakan pet saat ada bola
                move(-4, 0);

                // xPost takes nextXPost before goToState, so the sitting pet is placed from the
                // new target. It also keeps the mirror that goToState applies for
                // arahJalanBolaKiri.
                if(this.getRefPixelX() >= nextXPost + PixelReference.getHewanBerdiriPixel(petType)){
                    if(jalanCounter%2 == 0){
                        nextFrame();
                    }
                } else {
                    xPost = nextXPost;
                    goToState(DUDUK);
                    berdiriFrameCounter--;
                    arahJalan = arahJalanKanan;
                }
            } else if(arahJalan == arahJalanBolaKanan){ //digunakan untuk gerakan pet saat ada bola
                move(4, 0);

                if(jalanCounter%2 == 0){
                    nextFrame();
                }

                // Same order as the leftward ball branch: xPost is updated and goToState places
                // the pet using arahJalanBolaKanan, and only then does the direction return to
                // arahJalanKanan.
                if(this.getRefPixelX() >= nextXPost - PixelReference.getHewanBerdiriPixel(petType)){
                    xPost = nextXPost;
                    setTransform(TRANS_NONE);
                    goToState(DUDUK);
                    arahJalan = arahJalanKanan;
                }
            }

            jalanCounter++;

        } else if (state == JILAT_GARUK) {

            // Fifteen steps cover the 15-entry sequence before IDLE. The counter is reset after
            // goToState, ready for the next run.
            if (jilatGarukFrameCounter < 15) {
                nextFrame();
                jilatGarukFrameCounter++;
            } else {
                goToState(IDLE);
                jilatGarukFrameCounter = 0;
            }

        } else if (state == NGUAP) {

            if (nguapFrameCounter < 15) {
                nextFrame();
                nguapFrameCounter++;
            } else {
                goToState(IDLE);
                nguapFrameCounter = 0;
            }

        }

        // These run after every state branch, so bubbles and overlays track the body even in
        // states that only move it.
        animasiThink();
        setSpritePosition();

    }

    /**
     * Per-tick update for the mini-game. Only MINI_GAME_OVER animates, using the same idle
     * countdowns as update, and no think cycle runs here; the overlays are still repositioned on
     * every tick.
     */
    @Override
    public void updateMiniGame() {
        if (state == MINI_GAME_OVER) {
            //gerakan animasi nguap
            animasiNguap();
            //gerakan badan
            if (counterBadan == 0) {
                counterBadan = rand.nextInt(60) + 60;
                counterBadanFinished = rand.nextInt(60);
                badanFrameCounter = 0;
            } else if (counterBadan <= counterBadanFinished && counterBadan%2 == 0) {
                nextFrame();
            }
            counterBadan--;

            //gerakan mata
            if (counterMata == 0) {
                counterMata = rand.nextInt(60) + 60;
                counterMataFinished = rand.nextInt(60);
                mataFrameCounter = 0;
            } else if (counterMata <= counterMataFinished && counterMata%2 == 0) {
                anjingIdleMata.nextFrame();
            }
            counterMata--;

            //gerakan mulut
            if (counterMulut == 0) {
                counterMulut = rand.nextInt(60) + 60;
                counterMulutFinished = rand.nextInt(60);
            } else if (counterMulut <= counterMulutFinished && counterMulut%2 == 0) {
                anjingIdleMulut.nextFrame();
            }
            counterMulut--;

            //gerakan ekor
            if (counterEkor == 0) {
                counterEkor = rand.nextInt(60) + 60;
                counterEkorFinished = rand.nextInt(60);
            } else if (counterEkor <= counterEkorFinished && counterEkor%2 == 0) {
                anjingIdleEkor.nextFrame();
            }
            counterEkor--;
        }
        setSpritePosition();
    }

    /**
     * Applies a new state at once. It sets the body image, with frame width equal to the bitmap
     * width divided by that sheet's frame count, then its sequence and the overlay and bubble
     * visibility. It then re-centers the reference pixel for the new frame size and places it by
     * state. BANGUN_TIDUR has no case, so it keeps the TIDUR image and sequence.
     */
    @Override
    public void goToState(byte SelectetedState) {
        state = SelectetedState;

        switch (state) {
            case IDLE: {
                // The idle body has 5 frames played forward and back. The overlays are shown only
                // here and in MINI_GAME_OVER.
                setImage(imgAnjingIdleBadan, imgAnjingIdleBadan.getWidth() / 5, imgAnjingIdleBadan.getHeight());
                anjingIdleEkor.setVisible(true);
                anjingIdleMata.setVisible(true);
                anjingIdleMulut.setVisible(true);
                setFrameSequence(new int[]{0, 1, 2, 3, 4, 3, 2, 1, 0});
            }
            break;

            case JILAT_GARUK: {
                setImage(imgAnjingGaruk, imgAnjingGaruk.getWidth() / 7, imgAnjingGaruk.getHeight());
                anjingIdleEkor.setVisible(false);
                anjingIdleMata.setVisible(false);
                anjingIdleMulut.setVisible(false);
                // Frames 4 to 6 repeat three times between the lead-in and lead-out. That makes 15
                // entries in all, matching the 15 steps that update counts.
                setFrameSequence(new int[]{0, 1, 2, 3, 4, 5, 6, 4, 5, 6, 4, 3, 2, 1, 0});
                setThinkInvisible();
            }
            break;

            case NGUAP: {
                setImage(imgAnjingNguapBadan, imgAnjingNguapBadan.getWidth() / 6, imgAnjingNguapBadan.getHeight());
                anjingIdleEkor.setVisible(false);
                anjingIdleMata.setVisible(false);
                anjingIdleMulut.setVisible(false);
                // Frame 5 is held for five entries, and the 15 entries again match the NGUAP count
                // in update.
                setFrameSequence(new int[]{0, 1, 2, 3, 4, 5, 5, 5, 5, 5, 4, 3, 2, 1, 0});
                setThinkInvisible();
            }
            break;

            case TIDUR: {
                setImage(imgAnjingTidur, imgAnjingTidur.getWidth() / 5, imgAnjingTidur.getHeight());
                setFrameSequence(new int[]{0, 1, 2, 3, 4});
                anjingIdleEkor.setVisible(false);
                anjingIdleMata.setVisible(false);
                anjingIdleMulut.setVisible(false);
                setThinkInvisible();
            }
            break;

            case BERDIRI:{
                setImage(imgAnjingBerdiri, imgAnjingBerdiri.getWidth()/5, imgAnjingBerdiri.getHeight());
                anjingIdleEkor.setVisible(false);
                anjingIdleMata.setVisible(false);
                anjingIdleMulut.setVisible(false);
                setFrameSequence(new int[]{0, 1, 2, 3, 4});
                setThinkInvisible();
                // The mirror is applied here only for arahJalanBolaKiri; other directions keep
                // whatever transform is already set.
                if(arahJalan == arahJalanBolaKiri){
                    setTransform(TRANS_MIRROR);
                }
            }
            break;
            
            case JALAN:{
                setImage(imgAnjingJalan, imgAnjingJalan.getWidth()/5, imgAnjingJalan.getHeight());
                anjingIdleEkor.setVisible(false);
                anjingIdleMata.setVisible(false);
                anjingIdleMulut.setVisible(false);
                setFrameSequence(new int[]{0, 1, 2, 3, 4});
                setThinkInvisible();
                if(arahJalan == arahJalanBolaKiri){
                    setTransform(TRANS_MIRROR);
                }
            }
            break;
            
            case DUDUK:{
                //sprite berdiri anjing terbalik
                setImage(imgAnjingBerdiri, imgAnjingBerdiri.getWidth()/5, imgAnjingBerdiri.getHeight());
                anjingIdleEkor.setVisible(false);
                anjingIdleMata.setVisible(false);
                anjingIdleMulut.setVisible(false);
                // DUDUK reuses the berdiri sheet in reverse; update steps through it while
                // berdiriFrameCounter counts down.
                setFrameSequence(new int[]{4, 3, 2, 1, 0});
                setThinkInvisible();
                jalanCounter = 0;
                if(arahJalan == arahJalanBolaKiri){
                    setTransform(TRANS_MIRROR);
                }
            }
                break;

             case MINI_GAME_OVER:{
               setImage(imgAnjingIdleBadan, imgAnjingIdleBadan.getWidth() / 5, imgAnjingIdleBadan.getHeight());
               anjingIdleEkor.setVisible(true);
               anjingIdleMata.setVisible(true);
               anjingIdleMulut.setVisible(true);
               setFrameSequence(new int[]{0, 1, 2, 3, 4, 3, 2, 1, 0});
             }
                 break;
            
            
        }

        //reset ref pixel
        this.defineReferencePixel(this.getWidth() / 2, this.getHeight() / 2);
        // The reference pixel is the frame center, so every state is placed by its center at y
        // 160, shifted by per-variant offsets from PixelReference. Which side the DUDUK offset
        // falls on depends on the direction the walk came from. For example, DUDUK after
        // arahJalanKiri with xPost 200 and an offset of 30 centers at x 230, the point where the
        // walk stopped.
        if (state == IDLE) {
            this.setRefPixelPosition(xPost, 160);
        } else if (state == DUDUK && arahJalan == arahJalanKiri) {
            this.setRefPixelPosition(xPost + PixelReference.getHewanBerdiriPixel(petType), 160);
        } else if (state == DUDUK && arahJalan == arahJalanKanan2) {
            this.setRefPixelPosition(xPost - PixelReference.getHewanBerdiriPixel(petType), 160);
        } else if (state == DUDUK && arahJalan == arahJalanBolaKiri) {
            this.setRefPixelPosition(xPost + PixelReference.getHewanBerdiriPixel(petType), 160);
        } else if (state == DUDUK && arahJalan == arahJalanBolaKanan) {
            this.setRefPixelPosition(xPost - PixelReference.getHewanBerdiriPixel(petType), 160);
        } else if (state == JILAT_GARUK) {
            this.setRefPixelPosition(xPost + PixelReference.getHewanJilatGarukPixelX(petType), 160);
        } else if (state == TIDUR || state == BANGUN_TIDUR) {
            this.setRefPixelPosition(xPost + PixelReference.hewanTidurPixelX(petType), 160 + PixelReference.getHewanTidurPixelY(petType));
        } else if (state == NGUAP) {
            this.setRefPixelPosition(xPost + PixelReference.getHewanNguapPixelX(petType), 160);
        } else if (state == MINI_GAME_OVER) {
            // MINI_GAME_OVER uses a fixed point instead of xPost.
            this.setRefPixelPosition(120,100);
        } else {
            this.setRefPixelPosition(xPost, 160);
        }

        // Moves the overlays and bubbles to the new body position right away instead of waiting
        // for the next update.
        setSpritePosition();
    }

    /**
     * Only the eye overlay depends on condition. The 9-frame mata sheet holds three ranges, 0 to
     * 2, 3 to 5 and 6 to 8, each played forward and back; any other value keeps the current
     * sequence.
     */
    @Override
    public void goToCondition(byte selectedCond) {
        condition = selectedCond;
        switch (condition) {
            case SAD:
                anjingIdleMata.setFrameSequence(new int[]{6, 7, 8, 7, 6});
                break;

            case NORMAL:
                anjingIdleMata.setFrameSequence(new int[]{0, 1, 2, 1, 0});
                break;

            case HAPPY:
                anjingIdleMata.setFrameSequence(new int[]{3, 4, 5, 4, 3});
                break;

        }
    }

    /**
     * thinkState is stored in every case, but bubbles change only in IDLE, JILAT_GARUK and NGUAP;
     * in any other state all four are hidden. A state other than none shows its bubble without
     * hiding the others, so only thinkStateNone or an unlisted pet state clears them.
     */
    @Override
    public void goToThinkState(byte stt) {
        thinkState = stt;

        if(state == IDLE || state == JILAT_GARUK || state == NGUAP ) {
            switch (thinkState) {
                case thinkStateNone:
                    thinkHungry.setVisible(false);
                    thinkSick.setVisible(false);
                    thinkSleep.setVisible(false);
                    thinkToilet.setVisible(false);
                    break;

                case thinkStateHungry:
                    thinkHungry.setVisible(true);
                    break;

                case thinkStateSleep:
                    thinkSleep.setVisible(true);
                    break;

                case thinkStateToilet:
                    thinkToilet.setVisible(true);
                    break;

                case thinkStateSick:
                    thinkSick.setVisible(true);
                    break;
            }
        } else {
            thinkHungry.setVisible(false);
            thinkSick.setVisible(false);
            thinkSleep.setVisible(false);
            thinkToilet.setVisible(false);
        }
    }

    /**
     * Hides all bubbles without touching thinkState. Every state case in goToState except IDLE and
     * MINI_GAME_OVER calls it.
     */
    public void setThinkInvisible() {
        thinkHungry.setVisible(false);
        thinkSick.setVisible(false);
        thinkSleep.setVisible(false);
        thinkToilet.setVisible(false);
    }

    /**
     * All nine bitmaps are nulled before the switch. petType must match one of the five Memory
     * variants; otherwise they stay null, and setSprite cannot size its sprites. Each variant
     * loads the same nine roles from asset/anjing, and only the variant part of the file name
     * differs.
     */
    @Override
    public void loadImage() {
        imgAnjingBerdiri = null;
        imgAnjingIdleEkor = null;
        imgAnjingIdleBadan = null;
        imgAnjingIdleMata = null;
        imgAnjingIdleMulut = null;
        imgAnjingJalan = null;
        imgAnjingGaruk = null;
        imgAnjingNguapBadan = null;
        imgAnjingTidur = null;

        switch (petType) {
            case Memory.anjingShi:
                imgAnjingBerdiri = Assets.getBitmap("asset/anjing/anjing_shi_berdiri.png");
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_shi_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_shi_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_shi_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_shi_idle_mulut.png");
                imgAnjingJalan = Assets.getBitmap("asset/anjing/anjing_shi_jalan.png");
                imgAnjingGaruk = Assets.getBitmap("asset/anjing/anjing_shi_garuk.png");
                imgAnjingNguapBadan = Assets.getBitmap("asset/anjing/anjing_shi_nguap.png");
                imgAnjingTidur = Assets.getBitmap("asset/anjing/anjing_shi_tidur.png");
                break;
            case Memory.anjingChi:
                imgAnjingBerdiri = Assets.getBitmap("asset/anjing/anjing_chi_berdiri.png");
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_chi_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_chi_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_chi_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_chi_idle_mulut.png");
                imgAnjingJalan = Assets.getBitmap("asset/anjing/anjing_chi_jalan.png");
                imgAnjingGaruk = Assets.getBitmap("asset/anjing/anjing_chi_garuk.png");
                imgAnjingNguapBadan = Assets.getBitmap("asset/anjing/anjing_chi_nguap.png");
                imgAnjingTidur = Assets.getBitmap("asset/anjing/anjing_chi_tidur.png");
                break;
            case Memory.anjingPap:
                imgAnjingBerdiri = Assets.getBitmap("asset/anjing/anjing_pap_berdiri.png");
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_pap_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_pap_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_pap_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_pap_idle_mulut.png");
                imgAnjingJalan = Assets.getBitmap("asset/anjing/anjing_pap_jalan.png");
                imgAnjingGaruk = Assets.getBitmap("asset/anjing/anjing_pap_garuk.png");
                imgAnjingNguapBadan = Assets.getBitmap("asset/anjing/anjing_pap_nguap.png");
                imgAnjingTidur = Assets.getBitmap("asset/anjing/anjing_pap_tidur.png");
                break;

            case Memory.anjingPug:
                imgAnjingBerdiri = Assets.getBitmap("asset/anjing/anjing_pug_berdiri.png");
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_pug_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_pug_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_pug_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_pug_idle_mulut.png");
                imgAnjingJalan = Assets.getBitmap("asset/anjing/anjing_pug_jalan.png");
                imgAnjingGaruk = Assets.getBitmap("asset/anjing/anjing_pug_garuk.png");
                imgAnjingNguapBadan = Assets.getBitmap("asset/anjing/anjing_pug_nguap.png");
                imgAnjingTidur = Assets.getBitmap("asset/anjing/anjing_pug_tidur.png");
                break;

            case Memory.anjingMal:
                imgAnjingBerdiri = Assets.getBitmap("asset/anjing/anjing_mal_berdiri.png");
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_mal_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_mal_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_mal_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_mal_idle_mulut.png");
                imgAnjingJalan = Assets.getBitmap("asset/anjing/anjing_mal_jalan.png");
                imgAnjingGaruk = Assets.getBitmap("asset/anjing/anjing_mal_garuk.png");
                imgAnjingNguapBadan = Assets.getBitmap("asset/anjing/anjing_mal_nguap.png");
                imgAnjingTidur = Assets.getBitmap("asset/anjing/anjing_mal_tidur.png");
                break;
        }
        System.out.println("load sukses");

    }

    /**
     * Loads only the ekor, badan, mata and mulut sheets; the other five stay null after the reset
     * above.
     */
    public void loadImageMiniGame() {
        imgAnjingBerdiri = null;
        imgAnjingIdleEkor = null;
        imgAnjingIdleBadan = null;
        imgAnjingIdleMata = null;
        imgAnjingIdleMulut = null;
        imgAnjingJalan = null;
        imgAnjingGaruk = null;
        imgAnjingNguapBadan = null;
        imgAnjingTidur = null;

        switch (petType) {
            case Memory.anjingShi:
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_shi_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_shi_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_shi_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_shi_idle_mulut.png");
                break;
            case Memory.anjingChi:
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_chi_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_chi_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_chi_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_chi_idle_mulut.png");
                break;
            case Memory.anjingPap:
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_pap_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_pap_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_pap_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_pap_idle_mulut.png");
                break;

            case Memory.anjingPug:
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_pug_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_pug_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_pug_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_pug_idle_mulut.png");
                break;

            case Memory.anjingMal:
                imgAnjingIdleEkor = Assets.getBitmap("asset/anjing/anjing_mal_idle_ekor.png");
                imgAnjingIdleBadan = Assets.getBitmap("asset/anjing/anjing_mal_idle_badan.png");
                imgAnjingIdleMata = Assets.getBitmap("asset/anjing/anjing_mal_idle_mata.png");
                imgAnjingIdleMulut = Assets.getBitmap("asset/anjing/anjing_mal_idle_mulut.png");
                break;
        }
        System.out.println("load sukses");

    }

    /**
     * Cuts the overlay sheets into 8, 9 and 5 frames. Ekor and mata use their center as reference
     * and mulut its bottom center, so the setSpritePosition offsets place the mouth by its lower
     * edge. condition is read here, at construction, to pick the eye range, just as goToCondition
     * does later.
     */
    @Override
    public void setSprite() {
        System.out.println("start set sprite");
        anjingIdleEkor = new Sprite(imgAnjingIdleEkor, imgAnjingIdleEkor.getWidth() / 8, imgAnjingIdleEkor.getHeight());
        anjingIdleMata = new Sprite(imgAnjingIdleMata, imgAnjingIdleMata.getWidth() / 9, imgAnjingIdleMata.getHeight());
        anjingIdleMulut = new Sprite(imgAnjingIdleMulut, imgAnjingIdleMulut.getWidth() / 5, imgAnjingIdleMulut.getHeight());
        System.out.println("set sprite OK");

        anjingIdleEkor.defineReferencePixel(anjingIdleEkor.getWidth() / 2, anjingIdleEkor.getHeight() / 2);
        anjingIdleMata.defineReferencePixel(anjingIdleMata.getWidth() / 2, anjingIdleMata.getHeight() / 2);
        anjingIdleMulut.defineReferencePixel(anjingIdleMulut.getWidth() / 2, anjingIdleMulut.getHeight());
        System.out.println("define reference");

        anjingIdleEkor.setFrameSequence(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 0});
        anjingIdleMulut.setFrameSequence(new int[]{0, 1, 2, 3, 4, 3, 2, 1, 0});

        switch (condition) {
            case SAD:
                anjingIdleMata.setFrameSequence(new int[]{6, 7, 8, 7, 6});
                break;

            case NORMAL:
                anjingIdleMata.setFrameSequence(new int[]{0, 1, 2, 1, 0});
                break;

            case HAPPY:
                anjingIdleMata.setFrameSequence(new int[]{3, 4, 5, 4, 3});
                break;

        }

        System.out.println("anjing set sprite OK");
        setThinkSprite();

    }

    /**
     * Places each overlay relative to the body center, with per-variant offsets chosen by
     * Memory.petType. For example, a body at x 100 and y 80 that is 120 wide and 100 tall has
     * center (160, 130). For anjingShi the tail then goes to (202, 160), the eyes to (160, 116)
     * and the mouth's bottom to (160, 152). The reference pixels are defined again on each call
     * before placing.
     */
    @Override
    public void setSpritePosition() {
        System.out.println("pet update position oooooo");

        anjingIdleEkor.defineReferencePixel(anjingIdleEkor.getWidth() / 2, anjingIdleEkor.getHeight() / 2);
        anjingIdleMata.defineReferencePixel(anjingIdleMata.getWidth() / 2, anjingIdleMata.getHeight() / 2);
        anjingIdleMulut.defineReferencePixel(anjingIdleMulut.getWidth() / 2, anjingIdleMulut.getHeight());

        // baseX and baseY are this same center and are only logged.
        int baseX = getX() + (getWidth()/2);
        int baseY = getY() + (getHeight()/2);

        System.out.println("base x = " + baseX);
        System.out.println("base y = " + baseY);

        switch (Memory.petType) {
            case Memory.anjingShi:
                anjingIdleEkor.setRefPixelPosition(getX() + (getWidth() / 2) + 42, getY() + (getHeight() / 2) + 30);
                anjingIdleMata.setRefPixelPosition(getX() + (getWidth() / 2), getY() + (getHeight() / 2) - 14);
                anjingIdleMulut.setRefPixelPosition(getX() + (getWidth() / 2), getY() + (getHeight() / 2) + 22);

                break;
            case Memory.anjingChi:
                anjingIdleEkor.setRefPixelPosition(getX() + (getWidth() / 2) + 42, getY() + (getHeight() / 2) + 30);
                anjingIdleMata.setRefPixelPosition(getX() + (getWidth() / 2), getY() + (getHeight() / 2) - 7);
                anjingIdleMulut.setRefPixelPosition(getX() + (getWidth() / 2), getY() + (getHeight() / 2) + 22);
                break;

            case Memory.anjingPap:
                anjingIdleEkor.setRefPixelPosition(getX() + (getWidth() / 2) + 42, getY() + (getHeight() / 2) + 24);
                anjingIdleMata.setRefPixelPosition(getX() + (getWidth() / 2) - 1, getY() + (getHeight() / 2) - 8);
                anjingIdleMulut.setRefPixelPosition(getX() + (getWidth() / 2) - 1, getY() + (getHeight() / 2) + 22);
                break;

            case Memory.anjingPug:
                anjingIdleEkor.setRefPixelPosition(getX() + (getWidth() / 2) + 42, getY() + (getHeight() / 2) + 30);
                anjingIdleMata.setRefPixelPosition(getX() + (getWidth() / 2) , getY() + (getHeight() / 2) - 18);
                anjingIdleMulut.setRefPixelPosition(getX() + (getWidth() / 2) , getY() + (getHeight() / 2) + 11);

                break;

            case Memory.anjingMal:
                anjingIdleEkor.setRefPixelPosition(getX() + (getWidth() / 2) + 42, getY() + (getHeight() / 2) + 30);
                anjingIdleMata.setRefPixelPosition(getX() + (getWidth() / 2) , getY() + (getHeight() / 2) - 13);
                anjingIdleMulut.setRefPixelPosition(getX() + (getWidth() / 2) , getY() + (getHeight() / 2) + 22);
                break;

        }

        setThinkSpritePost();
    }

    /**
     * The bubble sheets are cut into 4, 3, 4 and 4 frames, and each sequence plays its frames once
     * in order. The imgThink bitmaps must already be loaded when setSprite calls this.
     */
    private void setThinkSprite() {
        thinkHungry = new Sprite(imgThinkHungry, imgThinkHungry.getWidth() / 4, imgThinkHungry.getHeight());
        thinkHungry.setFrameSequence(new int[]{0, 1, 2, 3});
        thinkSick = new Sprite(imgThinkSick, imgThinkSick.getWidth() / 3, imgThinkSick.getHeight());
        thinkSick.setFrameSequence(new int[]{0, 1, 2});
        thinkSleep = new Sprite(imgThinkSleep, imgThinkSleep.getWidth() / 4, imgThinkSleep.getHeight());
        thinkSleep.setFrameSequence(new int[]{0, 1, 2, 3});
        thinkToilet = new Sprite(imgThinkToilet, imgThinkToilet.getWidth() / 4, imgThinkToilet.getHeight());
        thinkToilet.setFrameSequence(new int[]{0, 1, 2, 3});
        System.out.println("anjing think sprite OK");
    }

    /**
     * Called from setSpritePosition on every update, so the bubbles follow the body as it walks.
     */
    private void setThinkSpritePost() {
        // Each bubble hangs by its bottom-right corner, 10 px left of the body's left edge and 25
        // px below its top. It uses TRANS_MIRROR, as the walk does when facing left.
        thinkHungry.defineReferencePixel(thinkHungry.getWidth(), thinkHungry.getHeight());
        thinkHungry.setRefPixelPosition(getX() - 10, getY() + 25);
        thinkHungry.setTransform(TRANS_MIRROR);
        thinkSick.defineReferencePixel(thinkSick.getWidth(), thinkSick.getHeight());
        thinkSick.setRefPixelPosition(getX() - 10, getY() + 25);
        thinkSick.setTransform(TRANS_MIRROR);
        thinkSleep.defineReferencePixel(thinkSleep.getWidth(), thinkSleep.getHeight());
        thinkSleep.setRefPixelPosition(getX() - 10, getY() + 25);
        thinkSleep.setTransform(TRANS_MIRROR);
        thinkToilet.defineReferencePixel(thinkToilet.getWidth(), thinkToilet.getHeight());
        thinkToilet.setRefPixelPosition(getX() - 10, getY() + 25);
        thinkToilet.setTransform(TRANS_MIRROR);
    }

    /**
     * Runs a 150-tick cycle in which bubble frames advance on ticks 1, 16 and so on up to 136, ten
     * steps per cycle. At the end every bubble is hidden, the four need flags are recomputed from
     * Memory, and isThinkIndex moves to the next of four slots, wrapping after 3. A flagged slot
     * shows think state isThinkIndex + 1 unless a bubble was just shown; in that case
     * jedaThinkCounter is cleared and the index steps back, so the same slot is tried next cycle.
     */
    public void animasiThink() {

        if (animasiThinkCounter < 150) {
            if (animasiThinkCounter % 15 == 1) {
                thinkHungry.nextFrame();
                thinkSick.nextFrame();
                thinkSleep.nextFrame();
                thinkToilet.nextFrame();
            }
            animasiThinkCounter++;
        } else {
            goToThinkState(thinkStateNone);
        }
        // If thinkState is not yet none when the counter reaches 150, the else branch above sets
        // it on the next tick. So the recompute happens at most one tick after the cycle ends.
        if (thinkState == thinkStateNone && animasiThinkCounter >= 150) {
            // A flag is set when its value is at or below the limit. Indexes 0 to 3 pair with
            // hbMakanValue 280, hbTidurValue 210, hbToiletValue 10 and funValue 20.
            isThink[0] = Memory.hbMakanValue <= 280;
            isThink[1] = Memory.hbTidurValue <= 210;
            isThink[2] = Memory.hbToiletValue <= 10;
            isThink[3] = Memory.funValue <= 20;


            System.out.println("hitung ulang think counter");
            animasiThinkCounter = 0;
            isThinkIndex++;
            isThinkIndex = isThinkIndex > 3 ? 0 : isThinkIndex;

            // Example with flags 0 and 1 set and the index at 3. The index wraps to 0 and shows
            // that bubble. The next cycle reaches index 1, finds jedaThinkCounter set, clears it
            // and falls back to 0. The cycle after that, index 1 shows its bubble.
            if (isThink[isThinkIndex] && !jedaThinkCounter) {
                goToThinkState((byte) (isThinkIndex + 1));
                System.out.println(isThinkIndex);
                System.out.println("gototoototototoot");
                jedaThinkCounter = true;
            } else if(isThink[isThinkIndex] && jedaThinkCounter){
                jedaThinkCounter = false;
                // Stepping back from 0 gives -1, which the increment in the next cycle returns to
                // 0 before any array read.
                isThinkIndex--;
                System.out.println("jeda");
            }

        }

    }

    public void animasiNguap() {
        // The pet yawns only while idle (state 0) and hbTidurValue is at most 210, the same
        // threshold as the sleep bubble. Otherwise the countdown pauses. After each yawn it
        // rerolls to 100 to 1099.
        boolean isKantuk = Memory.hbTidurValue <= 210;

        if (isKantuk && state == IDLE) {
            if (nguapCounter <= 0) {
                // goToState switches to NGUAP at once. NGUAP returns to IDLE after its 15 steps,
                // and only then does this countdown resume.
                goToState(NGUAP);
                nguapCounter = rand.nextInt(1000) + 100;
            }
            // The decrement also runs right after a reroll, so a roll of 500 leaves 499 idle ticks
            // before the next NGUAP.
            nguapCounter--;
        }
    }

    /**
     * Paint order sets the layering: the tail goes under the body, the eyes and mouth over it, and
     * the bubbles on top.
     */
    @Override
    public void drawPet(Canvas c) {
        anjingIdleEkor.paint(c);
        this.paint(c);
        anjingIdleMata.paint(c);
        anjingIdleMulut.paint(c);
        thinkHungry.paint(c);
        thinkSick.paint(c);
        thinkSleep.paint(c);
        thinkToilet.paint(c);
    }

    /**
     * Nulls the static bitmaps, think images included, so the images are dropped for every
     * instance. goToState, setSprite and setThinkSprite read these fields, so they can run again
     * only after the images are loaded again. Always returns true.
     */
    @Override
    public boolean clear() {
        imgThinkHungry = null;
        imgThinkSick = null;
        imgThinkSleep = null;
        imgThinkToilet = null;
        imgAnjingBerdiri = null;
        imgAnjingIdleEkor = null;
        imgAnjingIdleBadan = null;
        imgAnjingIdleMata = null;
        imgAnjingIdleMulut = null;
        imgAnjingJalan = null;
        imgAnjingGaruk = null;
        imgAnjingLari = null;
        imgAnjingNguapBadan = null;
        imgAnjingTidur = null;
        return true;
    }
}
