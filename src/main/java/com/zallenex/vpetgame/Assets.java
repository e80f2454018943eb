package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.util.Log;

import com.zallenex.framework.Game;
import com.zallenex.framework.Graphics;
import com.zallenex.framework.Image;
import com.zallenex.framework.Music;
import com.zallenex.framework.Sound;

import java.util.Hashtable;

/**
 * A static cache keyed by asset path, shared by every screen.
 */
public class Assets {
	public static boolean isPlayMusic = true;
	public static Image background, menu,imgBg,imgLoadingBar,imgLoadingKucing;
	public static Sound click;
	
	/**
	 * Images and music share one map, so the same path loaded as both types fails the cast.
	 */
	private static Hashtable<String, Object> resources;
	private static Game game;
	/**
	 * This must be set before the first uncached load, because loading goes through game.
	 */
	public static void setGame(Game gam){
		game = gam;
	}
	//inisialisai mediamanager
	public static void init(){
		resources = new Hashtable<String, Object>();
	}
	
	public static void unload(String resourceLocation){
		if(resources != null)
		{
			resources.remove(resourceLocation);
		}
	}
	
	public static void unloadAll(){
		// resources is still null here unless init or some load has already run.
		resources.clear();
	}
	
	//Load Image
	public static Image loadImage(String imageLocation){
		// Created lazily so loads work even when init was never called.
		if(resources == null)
		{
			resources = new Hashtable<String, Object>();
		}
			//resources.get(imageLocation) ini mengecek kalau resources di tempat map tersebut ads atau ada suatu obj nya, kalau null berart belum ada
		Image img = (Image) resources.get(imageLocation);
		if(img == null){
			Log.i("IMAGE_LOAD", "load image "+imageLocation);
			Graphics g = game.getGraphics();
			
			// disini Graphics bisa panggil fungsi yg ad di game karena dia di kasi parameter fungsi tertentu,
			// dan karena fungsi tersebut extends dengan game
			
			img = g.newImage(imageLocation, Graphics.ImageFormat.ARGB4444); // disini img (inisialisai image) di inisialissi dengan fungsi implementation yang di dlmnya ad fungsi buat load img
			resources.put(imageLocation, img); //di resources ini menambahkan image dgn key yang ditunjukkan di fungsi ini (imageLocation) dgn tampal objx img, makanya di attach di awal img di aggep obj
		}
		
		return img;
	}
	
	/**
	 * This shares the cache with loadImage and returns the Bitmap of the cached Image.
	 */
	public static Bitmap getBitmap(String imageLocation){
		if(resources == null)
		{
			resources = new Hashtable<String, Object>();
		}
			//resources.get(imageLocation) ini mengecek kalau resources di tempat map tersebut ads atau ada suatu obj nya, kalau null berart belum ada
		Image img = (Image) resources.get(imageLocation);
		if(img == null){
			Log.i("IMAGE_LOAD", "load image "+imageLocation);
			Graphics g = game.getGraphics();
			
			// disini Graphics bisa panggil fungsi yg ad di game karena dia di kasi parameter fungsi tertentu,
			// dan karena fungsi tersebut extends dengan game
			
			img = g.newImage(imageLocation, Graphics.ImageFormat.ARGB4444); // disini img (inisialisai image) di inisialissi dengan fungsi implementation yang di dlmnya ad fungsi buat load img
			resources.put(imageLocation, img); //di resources ini menambahkan image dgn key yang ditunjukkan di fungsi ini (imageLocation) dgn tampal objx img, makanya di attach di awal img di aggep obj
		}
		
		return img.getBitmap();
	}
	//Load Music
	public static Music loadMusic(String musicLocation){
		if(resources == null)
		{
			resources = new Hashtable<String, Object>();
		}
			//resources.get(musicLocation) ini mengecek kalau resources di tempat map tersebut ads atau ada suatu obj nya, kalau null berart belum ada
		Music msc = (Music) resources.get(musicLocation);
		if(msc == null){
			Log.i("IMAGE_LOAD", "load image "+musicLocation);
			// Callers get the cached instance, so pause and play from different screens act on the
			// same track.
			msc =  game.getAudio().createMusic(musicLocation);
			resources.put(musicLocation, msc);
		}
		
		return msc;
	}
	
}
