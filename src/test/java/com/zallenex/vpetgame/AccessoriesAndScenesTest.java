package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Right button -> accessories: the chosen plate shows and is saved; right button -> scene: in an
 * unlocked scene the pet walks out and the background changes, and the scene is saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccessoriesAndScenesTest {
	private static final String[] PLATES = {"asset/aksesoris/piring/piring-1.png", "asset/aksesoris/piring/piring-2.png"};
	private static final String[] SCENES = {"asset/main/BG-ruang-tamu.png", "asset/main/BG-halaman.png",
			"asset/main/BG-taman-kota.png", "asset/main/BG-pantai.png"};
	private Host host;

	@Test
	public void choosePlateThenMoveToTheYard() {
		host = new Host(VPetGame.class);
		newCat("Kitty");
		Memory.readRecord(); // a save that owns the second plate and the yard (bought in the store)
		Memory.piringUnlock[1] = true;
		Memory.sceneUnlock[1] = true;
		Memory.writeRecord();
		host.restart();
		host.frames(160);
		tap(200, 185, 150); // Continue
		assertEquals(0, nearest(at(host.draw(), 300, 225), PLATES, 20, 7));

		tap(365, 205, 30); // right button -> accessories -> second plate
		tap(302, 172, 5);
		assertEquals(MainGameScreen.PILIH_AKSESORIS, MainGameScreen.gameState);
		tap(200, 95, 5);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertEquals(1, nearest(at(host.draw(), 300, 225), PLATES, 20, 7));
		Memory.readRecord();
		assertEquals(1, Memory.piringAktif);

		assertEquals(0, nearest(at(host.draw(), 330, 60), SCENES, 330, 60));
		tap(292, 212, 5); // scene -> the yard
		assertEquals(MainGameScreen.PILIH_SCENE, MainGameScreen.gameState);
		tap(265, 105, 10);
		int x = MainGameScreen.pet.getX();
		host.frames(10);
		assertTrue("the pet walks out", MainGameScreen.pet.getX() > x);
		host.frames(100);
		assertEquals(1, nearest(at(host.draw(), 330, 60), SCENES, 330, 60));
		assertEquals(1, nearest(at(host.draw(), 300, 225), PLATES, 20, 7));
		Memory.readRecord();
		assertEquals(1, Memory.currentScene);
	}

	/** The frame's colour at game coordinates. */
	private static int at(Bitmap frame, int x, int y) {
		int s = frame.getWidth() / Host.GAME_WIDTH;
		return frame.getPixel(x * s + s / 2, y * s + s / 2);
	}

	/** Which asset's colour at (x, y) is closest to the given one. */
	private static int nearest(int seen, String[] assets, int x, int y) {
		int best = -1;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < assets.length; i++) {
			int c = Assets.getBitmap(assets[i]).getPixel(x, y);
			long d = sq(Color.red(c) - Color.red(seen)) + sq(Color.green(c) - Color.green(seen)) + sq(Color.blue(c) - Color.blue(seen));
			if (d < bestDistance) {
				bestDistance = d;
				best = i;
			}
		}
		return best;
	}

	private static long sq(int v) {
		return (long) v * v;
	}

	private void tap(int x, int y, int frames) {
		host.tap(x, y);
		host.frames(frames);
	}

	/** Title -> New Game -> cat -> OK -> name -> OK, into the main game. */
	private void newCat(String name) {
		host.frames(160);
		tap(200, 140, 150);
		tap(110, 105, 150);
		tap(345, 220, 150);
		tap(200, 120, 2);
		host.type(name);
		tap(345, 220, 150);
	}
}
