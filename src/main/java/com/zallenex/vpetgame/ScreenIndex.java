/*
 * Byte codes for the screens from 0 to 8, with LOADING as 0, plus shared static state. The codes
 * don't match ScreenID ordinals: PET_TYPE_SCREEN is 4 here but 3 there.
 */
package com.zallenex.vpetgame;

public class ScreenIndex {
    public static final byte SOUND_SCREEN = 1;
    public static final byte CHOOSE_PET_SCREEN = 3;
    public static final byte PET_TYPE_SCREEN = 4;
    public static final byte PET_NAME_SCREEN = 5;
    public static final byte MAIN_GAME_SCREEN = 6;
    public static final byte STORE_SCREEN = 7;
    public static final byte MINI_GAME_SCREEN = 8;
    public static final byte TITLE_SCREEN = 2;
    public static final byte LOADING = 0;
    /**
     * These are mutable static fields, unlike the constants above, so any class can change them.
     */
    public static byte PREV_SCENE, CURRENT_SCENE;
    public static boolean FINISHED;
    public static int PROGRESS;
}
