package com.zallenex.vpetgame;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zallenex.Host;
import com.zallenex.framework.Screen;
import com.zallenex.framework.util.Memory;

/**
 * The player's steps that many tests share, at the positions the screens lay out, and what the
 * tests read off the screen.
 */
public class Steps {
	public static final long HOUR = 60 * 60 * 1000;
	/** Where the cat and the dog stand on the choose-pet screen (x; both at y 105). */
	public static final int CAT = 110, DOG = 290;
	/** The pause box's three help pages and its about page. */
	public static final String[] HELP_PAGES = {"asset/floating/helpAbout/t1.png", "asset/floating/helpAbout/t2.png",
			"asset/floating/helpAbout/t3.png", "asset/floating/helpAbout/about.png"};

	/** Statics outlive a test; a new install starts with none of them set, like its new save files. */
	public static void freshInstall() {
		Memory.freshInstall = true;
		Assets.init();
		Assets.isPlayMusic = true;
	}

	/** Starts the game and waits out its loading screen: the title. */
	public static Host launch() {
		Host host = new Host(VPetGame.class);
		pastLoading(host);
		return host;
	}

	/** A LoadingScreen moves on after 2 s. */
	public static void pastLoading(Host host) {
		host.clock(2100);
		host.frames(2);
	}

	/** The screen the game shows now. */
	public static Screen currentScreen() {
		return VPetGame.instance.getCurrentScreen();
	}

	/** A tap, then the frames that the screen is given to answer it. */
	public static void tap(Host host, int x, int y, int frames) {
		host.tap(x, y);
		host.frames(frames);
	}

	/** A tap that opens a loading screen, then the wait past it. */
	public static void tapPastLoading(Host host, int x, int y) {
		host.tap(x, y);
		pastLoading(host);
	}

	/** From the launch to the main game with a new Persian cat, the cheapest breed. */
	public static Host newCat(String name) {
		Host host = launch();
		newPet(host, CAT, name);
		return host;
	}

	/** From the title: New Game, then the cat or the dog, to its breed page. */
	public static PetTypeScreen breedPage(Host host, int kind) {
		tapPastLoading(host, 200, 145);
		tapPastLoading(host, kind, 105);
		return (PetTypeScreen) currentScreen();
	}

	/** From the title: New Game, then as choosePet. */
	public static void newPet(Host host, int kind, String name) {
		tapPastLoading(host, 200, 145);
		choosePet(host, kind, name);
	}

	/**
	 * From the choose-pet screen: the cat or the dog, OK on the first breed (a Persian or a Shiba
	 * Inu, 400 coins), then the name, into the main game.
	 */
	public static void choosePet(Host host, int kind, String name) {
		tapPastLoading(host, kind, 105);
		tapPastLoading(host, 345, 220);
		namePet(host, name);
	}

	/** On the name screen: types the name into its dialog and presses OK, into the main game. */
	public static void namePet(Host host, String name) {
		host.type(name);
		tapPastLoading(host, 345, 220);
		assertTrue(currentScreen() instanceof MainGameScreen);
	}

	/** Closes the game, starts it again and continues into the main game. */
	public static void restartAndContinue(Host host) {
		host.restart();
		pastLoading(host);
		tapPastLoading(host, 200, 185);
	}

	/** Pause, sound off, resume: no track plays through long clock steps. */
	public static void soundOff(Host host) {
		tap(host, 370, 25, 5);
		tap(host, 200, 89, 5);
		tap(host, 200, 58, 5);
	}

	/** The main game's right button: its icons come in one by one. */
	public static void openRightMenu(Host host) {
		tap(host, 365, 205, 30);
	}

	/** The main game's left button: its icons come in one by one. */
	public static void openLeftMenu(Host host) {
		tap(host, 35, 205, 30);
	}

	/** Left button -> sleep icon: the pet falls asleep, or wakes when it sleeps. */
	public static void sleepOrWake(Host host) {
		openLeftMenu(host);
		tap(host, 98, 172, 10);
	}

	/** Right button -> scene icon: the scene panel. */
	public static void openScenePanel(Host host) {
		openRightMenu(host);
		tap(host, 292, 212, 5);
	}

	/** Right button -> balls icon: the ball panel. */
	public static void openBallList(Host host) {
		openRightMenu(host);
		tap(host, 332, 142, 10);
	}

	/** From the main game: the scene panel's store tab, into the store's greeting page. */
	public static void openStore(Host host) {
		openScenePanel(host);
		tapPastLoading(host, 135, 105);
		assertTrue(currentScreen() instanceof Store);
	}

	/** From the main game with no ball owned: the ball panel shows "no item" and the store tab beside it. */
	public static void openStoreFromEmptyBallList(Host host) {
		openBallList(host);
		tapPastLoading(host, 270, 110);
		assertTrue(currentScreen() instanceof Store);
	}

	/** In the store: Next, from the greeting page to the category tabs. */
	public static void storeCategories(Host host) {
		tap(host, 370, 215, 2);
	}

	/** From the main game: the store's pet tab, the choose-pet screen. */
	public static void openChoosePetFromStore(Host host) {
		openStore(host);
		storeCategories(host);
		tapPastLoading(host, 105, 120);
		assertTrue(currentScreen() instanceof ChoosePetScreen);
	}

	/** In a store list: the item, Yes, and the "success" note closed. */
	public static void buy(Host host, int itemX, int itemY) {
		tap(host, itemX, itemY, 2);
		tap(host, 120, 195, 2);
		tap(host, 200, 120, 2);
	}

	/** From the store's category tabs: two pages right to the scenes, the yard bought, back to the tabs. */
	public static void buyTheYard(Host host) {
		tap(host, 380, 120, 12);
		tap(host, 380, 120, 12);
		tap(host, 295, 120, 2);
		buy(host, 130, 120);
		tap(host, 40, 45, 2);
	}

	/** From a store list: close it, then back from the category tabs to the main game. */
	public static void leaveStore(Host host) {
		tap(host, 40, 45, 2);
		tapPastLoading(host, 35, 215);
		assertTrue(currentScreen() instanceof MainGameScreen);
	}

	/** From the main game: left button -> sport -> the runner, which waits for a tap to play. */
	public static MiniGame openRunner(Host host) {
		openLeftMenu(host);
		tap(host, 68, 142, 2);
		tapPastLoading(host, 200, 105);
		return (MiniGame) currentScreen();
	}

	/** In the runner: taps up or down until the pet is in the lane (a pet on a box or in the air cannot move). */
	public static void steerToLane(Host host, int lane) {
		for (int i = 0; i < 6 && MiniGame.lineState != lane; i++) {
			if (lane < MiniGame.lineState)
				host.tap(40, 130);
			else
				host.tap(40, 190);
		}
	}

	/** The frame's colour at game coordinates. */
	public static int colourAt(Bitmap frame, int x, int y) {
		int scale = frame.getWidth() / Host.GAME_WIDTH;
		return frame.getPixel(x * scale + scale / 2, y * scale + scale / 2);
	}

	/** Which asset's colour at (x, y) is closest to the one seen. */
	public static int nearestAsset(int seen, String[] assets, int x, int y) {
		int best = -1;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < assets.length; i++) {
			int c = Assets.getBitmap(assets[i]).getPixel(x, y);
			long d = square(Color.red(c) - Color.red(seen)) + square(Color.green(c) - Color.green(seen))
					+ square(Color.blue(c) - Color.blue(seen));
			if (d < bestDistance) {
				bestDistance = d;
				best = i;
			}
		}
		return best;
	}

	/** Which of HELP_PAGES shows in the pause box (its placeholder colour at game (100, 80)). */
	public static int helpPage(Host host) {
		return nearestAsset(colourAt(host.draw(), 100, 80), HELP_PAGES, 40, 35);
	}

	private static long square(int v) {
		return (long) v * v;
	}
}
