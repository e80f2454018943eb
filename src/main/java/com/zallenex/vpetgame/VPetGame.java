/*
 * Serves as the game's Android activity. The constructor publishes itself and a new Payment in
 * static fields, and the framework asks getInitScreen for the first screen. Back presses go to the
 * current screen, and helper methods launch the ad and purchase activities.
 */
package com.zallenex.vpetgame;

import android.content.Intent;

import com.zallenex.ads.BannerWithAds;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.AndroidGame;
import com.zallenex.framework.util.Addition;
import com.zallenex.framework.util.Memory;
import com.zallenex.iap.ListIAP;
import com.zallenex.iap.Payment;

public class VPetGame extends AndroidGame {
	
	public static VPetGame instance;
	public static Payment payment;
	
	public VPetGame(){
		instance = this;
		payment = new Payment();
	}
	
	/**
	 * Assets and Addition receive this activity before the loading screen is built.
	 */
	@Override
	public Screen getInitScreen() {
		Assets.setGame(this);
		Addition.globalAct = this;
		return new LoadingScreen(this);
	}

	/**
	 * Not calling super stops the default back behavior and leaves it to the screen's backButton.
	 */
	@Override
	public void onBackPressed() {
		getCurrentScreen().backButton();
	}
	
	public void callingTextBox(){}
	
	/**
	 * Static, so calls from any screen count toward the same cycle.
	 */
	public static int AdsCounts;
	public void callingAds(){
		AdsCounts ++;
		// show the ad screen every third call unless ads have been removed
		if(AdsCounts % 3 == 0 &&!Memory.freeAds){
			final Intent i = new Intent(instance.getApplicationContext(), BannerWithAds.class);
			instance.startActivity(i);
		}
	}
	
	public void callingIAP(){
		final Intent i = new Intent(instance.getApplicationContext(), ListIAP.class);
		instance.startActivity(i);
	}
}
