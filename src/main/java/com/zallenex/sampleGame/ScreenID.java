/*
 * Names the screens LoadingScreen can switch to after loading.
 */
package com.zallenex.sampleGame;

public enum ScreenID {
		MUSIC_SCREEN,
		MENU_SCREEN,
		GAME_SCREEN
}
