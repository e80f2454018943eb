package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rules of the pause box's help and about pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpPagesRulesTest {
	private static final String[] PAGES = {"asset/floating/helpAbout/t1.png", "asset/floating/helpAbout/t2.png",
			"asset/floating/helpAbout/t3.png", "asset/floating/helpAbout/about.png"};
	private Host host;

	@Test
	public void helpPagesStartAtTheFirstPageEachTimeAndStopAtTheLast() {
		host = new Host(VPetGame.class);
		newCat("Kitty");
		tap(370, 25, 3); // pause
		tap(200, 120, 3); // help
		tap(380, 105, 30);
		tap(380, 105, 30);
		assertEquals(2, page());
		tap(380, 105, 30); // the right arrow is gone on the last page
		assertEquals(2, page());
		tap(229, 196, 3); // back to the pause box, help again
		tap(200, 120, 3);
		assertEquals(0, page());
		tap(380, 105, 30);
		tap(380, 105, 30);
		assertEquals("all pages reachable again", 2, page());
		tap(229, 196, 3);
		tap(200, 151, 3); // about is one page: no arrows
		tap(380, 105, 30);
		assertEquals(3, page());
	}

	/** The frame's colour at game coordinates. */
	private static int at(Bitmap frame, int x, int y) {
		int s = frame.getWidth() / Host.GAME_WIDTH;
		return frame.getPixel(x * s + s / 2, y * s + s / 2);
	}

	/** Which help/about page shows in the panel (its placeholder colour at game (100, 80)). */
	private int page() {
		int seen = at(host.draw(), 100, 80), best = -1;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < PAGES.length; i++) {
			int c = Assets.getBitmap(PAGES[i]).getPixel(40, 35);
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
