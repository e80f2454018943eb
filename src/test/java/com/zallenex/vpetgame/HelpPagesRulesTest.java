package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rules of the pause box's help and about pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpPagesRulesTest {
	private Host host;

	@Test
	public void helpPagesStartAtTheFirstPageEachTimeAndStopAtTheLast() {
		host = Steps.newCat("Kitty");
		Steps.tap(host, 370, 25, 3); // pause
		Steps.tap(host, 200, 120, 3); // help
		Steps.tap(host, 380, 105, 30);
		Steps.tap(host, 380, 105, 30);
		assertEquals(2, Steps.helpPage(host));
		Steps.tap(host, 380, 105, 30); // the right arrow is gone on the last page
		assertEquals(2, Steps.helpPage(host));
		Steps.tap(host, 229, 196, 3); // back to the pause box, help again
		Steps.tap(host, 200, 120, 3);
		assertEquals(0, Steps.helpPage(host));
		Steps.tap(host, 380, 105, 30);
		Steps.tap(host, 380, 105, 30);
		assertEquals("all pages reachable again", 2, Steps.helpPage(host));
		Steps.tap(host, 229, 196, 3);
		Steps.tap(host, 200, 151, 3); // about is one page: no arrows
		Steps.tap(host, 380, 105, 30);
		assertEquals(3, Steps.helpPage(host));
	}
}
