/*
 * Entry point whose first screen is a LoadingScreen with the default MUSIC_SCREEN target.
 */
package com.zallenex.sampleGame;

import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.AndroidGame;

public class SampleGame extends AndroidGame {
	
	@Override
	public Screen getInitScreen() {
		return new LoadingScreen(this);
	}

}
