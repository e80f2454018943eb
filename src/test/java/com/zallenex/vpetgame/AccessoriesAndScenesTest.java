package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		host = Steps.newCat("Kitty");
		Memory.readRecord(); // a save that owns the second plate and the yard (bought in the store)
		Memory.piringUnlock[1] = true;
		Memory.sceneUnlock[1] = true;
		Memory.writeRecord();
		Steps.restartAndContinue(host);
		assertEquals(0, plate());

		Steps.openRightMenu(host); // accessories -> second plate
		Steps.tap(host, 302, 172, 5);
		assertEquals(MainGameScreen.PILIH_AKSESORIS, MainGameScreen.gameState);
		Steps.tap(host, 200, 95, 5);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertEquals(1, plate());
		Memory.readRecord();
		assertEquals(1, Memory.piringAktif);

		assertEquals(0, scene());
		Steps.tap(host, 292, 212, 5); // scene -> the yard
		assertEquals(MainGameScreen.PILIH_SCENE, MainGameScreen.gameState);
		Steps.tap(host, 265, 105, 10);
		int x = MainGameScreen.pet.getX();
		host.frames(10);
		assertTrue("the pet walks out", MainGameScreen.pet.getX() > x);
		host.frames(100);
		assertEquals(1, scene());
		assertEquals(1, MainGameScreen.currentScene);
		assertEquals(1, plate());
		Memory.readRecord();
		assertEquals(1, Memory.currentScene);
	}

	/** Which plate shows under the pet. */
	private int plate() {
		return Steps.nearestAsset(Steps.colourAt(host.draw(), 300, 225), PLATES, 20, 7);
	}

	/** Which scene's background shows. */
	private int scene() {
		return Steps.nearestAsset(Steps.colourAt(host.draw(), 330, 60), SCENES, 330, 60);
	}
}
