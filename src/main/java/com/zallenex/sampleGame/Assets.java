/*
 * Keeps shared images and the click sound as static fields that screens assign and draw, plus a
 * resource table that init creates, unload trims and loadImage reads.
 */
package com.zallenex.sampleGame;

import android.R;

import com.zallenex.framework.Image;
import com.zallenex.framework.Sound;

import java.util.Hashtable;

public class Assets {
	
	public static Image imgLoadingBar;
	public static Image imgLoadingKucing;
	public static Image imgBg;
	
	public static Image menu;
	public static Sound click;
	
	public static Image background;
	
	private static Hashtable<R.string, Object> resources;
	
	public static void init() {
		resources = new Hashtable<R.string, Object>();
	}
	
	public static void unload(String resourceLocation) {
		if (resources != null) resources.remove(resourceLocation);
	}
	
	/**
	 * Needs init or loadImage to have run first, because resources is not null-checked here.
	 */
	public static void unloadAll() {
		resources.clear();
	}
	
	/**
	 * Creates the table lazily, then returns the stored entry, or null when none exists.
	 */
	public static Image loadImage(String imageLocation){
		if (resources == null) {
			resources = new Hashtable<R.string, Object>();
		}
		Image img = (Image) resources.get(imageLocation);		
		return img;
	}
}
