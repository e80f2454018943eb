package com.zallenex.vpetgame;

import com.zallenex.Host;

/**
 * The player's steps that many tests share, at the positions the screens lay out.
 */
public class Steps {
	/** A LoadingScreen moves on after 2 s. */
	public static void pastLoading(Host host) {
		host.clock(2100);
		host.frames(2);
	}

	/** From the launch to the main game with a new Persian cat, the cheapest breed. */
	public static Host newCat() {
		Host host = new Host(VPetGame.class);
		pastLoading(host);
		host.tap(200, 140);
		pastLoading(host);
		host.tap(110, 105);
		pastLoading(host);
		host.tap(345, 220);
		pastLoading(host);
		host.tap(345, 220);
		pastLoading(host);
		return host;
	}

	/** Closes the game, starts it again and continues into the main game. */
	public static void restartAndContinue(Host host) {
		host.restart();
		pastLoading(host);
		host.tap(200, 185);
		pastLoading(host);
	}
}
