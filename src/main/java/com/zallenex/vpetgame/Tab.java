/*
 * A tile that paints its background bitmap with an icon on top, plus optional title, state icon,
 * price text, check mark and lock overlay. Each constructor stores the bitmaps it receives, calls
 * setSprite to wrap each non-null one in a sprite, and may place them. It then nulls the bitmap
 * fields, so only the sprites keep them. Callers can place the layers again with a
 * setSpritePosition variant, which must run after setSprite because each variant dereferences icon
 * and some dereference title or fontPlace. drawTab paints in a fixed order, so later layers cover
 * earlier ones.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.SimpleFont;
import com.zallenex.framework.util.StoreFont;
import com.zallenex.framework.util.TouchEntry;

public class Tab extends TouchEntry{
	
	private final byte NONE = 0;
	private final byte ACTIVE = 1;
	private final byte NOT_ACTIVE = 2;
	
	/**
	 * Only stored by the state-icon constructors.
	 */
	private byte state;
	private Bitmap imgTitle;
	private Bitmap imgIcon;
	private Bitmap imgItemLock;
	private Bitmap imgCentang;
	private Bitmap imgFontPlace;
	private Bitmap imgFontBg;
	private SimpleFont font;
	private Sprite fontPlace;
	private Sprite fontBg;
	
	private Sprite centang;
	private Sprite itemLock;
	/**
	 * Price drawn as text by drawTab and changed by updateHarga.
	 */
	private int harga;
			
	private TouchEntry title;
	
	private TouchEntry icon;
	
	private TouchEntry stateIcon;
	private Bitmap imgStateIcon;
	
	/**
	 * Stored by one constructor; nothing here reads these values.
	 */
	protected int block_num;
	protected int index_memory;
	protected int block_index;
	
	protected boolean unlock;
	protected boolean isHave;
	
	protected boolean isAktif;
	protected boolean isTouched = false;
	
	/**
	 * Uses the no-argument layout, measured from the tab's position at construction time.
	 */
	public Tab(Bitmap img, Bitmap imgIcon){
		super(img);
		this.imgIcon = imgIcon;
		
		setSprite();
		setSpritePosition();
		
		this.imgIcon = null;
	}
	
	/**
	 * Creates the icon sprite without placing it, so the caller must call a positioning method.
	 */
	public Tab(Bitmap img, Bitmap imgIcon, int position){
		super(img);
		this.imgIcon = imgIcon;
		
		setSprite();
		
		this.imgIcon = null;
		
	}
	
	/**
	 * Setting imgFontPlace before setSprite makes fontPlace exist. Title stays null, so drawTab
	 * lays out the price across the tab's full width.
	 */
	public Tab(Bitmap img, Bitmap imgIcon, int price, int y_icon, int y_title){
		super(img);
		this.imgIcon = imgIcon;
		this.harga = price;
		
		imgFontBg = Assets.getBitmap("asset/store/back_font.png");
		
		font = StoreFont.getFonts();
		imgFontPlace = Assets.getBitmap("asset/store/back_font.png");
		fontBg = new Sprite(imgFontBg);
		
		setSprite();
		
		this.imgIcon = null;
	}
	
	public Tab(Bitmap img, Bitmap imgIcon, Bitmap imgStateIcon, byte state){
		super(img);
		this.imgIcon = imgIcon;
		this.imgStateIcon = imgStateIcon;
		this.state = state;
		
		setSprite();
		setSpritePosition();
		
		this.imgIcon = null;
		this.imgStateIcon = null;
	}
	
	
	public Tab(Bitmap img, Bitmap imgIcon, Bitmap imgTitle, int y_icon, int y_title){
		super(img);
		this.imgIcon = imgIcon;
		this.imgTitle = imgTitle;
		
		setSprite();
		setSpritePosition(y_icon, y_title);
		
		this.imgIcon = null;
		this.imgTitle = null;
	}

	public Tab(Bitmap bg, Bitmap icon, Bitmap title, int y_icon, int y_title, int _block_num, int _block_index , int _index_memory ,boolean _aktif){
		super(bg);
		this.imgIcon = icon;
		this.imgTitle = title;
		this.block_num = _block_num;
		this.block_index = _block_index;
		this.index_memory = _index_memory;
		this.isAktif = _aktif;
		
		setSprite();
		setSpritePosition(y_icon, y_title);
		
		this.imgIcon = null;
		this.imgTitle = null;
	}
	
	/**
	 * The coin image becomes the title. Because fontPlace exists, the two-argument layout places
	 * fontPlace instead of the coin. When have is true, the check mark stops drawTab from drawing
	 * the price.
	 */
	public Tab(Bitmap bg, Bitmap img_icon, Bitmap img_coin, int price, int y_icon, int y_title, boolean have){
		super(bg);
		this.imgIcon = img_icon;
		this.imgTitle = img_coin;
		this.harga = price;
		this.isHave = have;
		
		imgFontBg = Assets.getBitmap("asset/store/back_font.png");	
		
		if(have)
			imgCentang = Assets.getBitmap("asset/store/panel/centang.png");
		
		font = StoreFont.getFonts();
		imgFontPlace = Assets.getBitmap("asset/store/back_font.png");	
		fontBg = new Sprite(imgFontBg);
		
		setSprite();
		setSpritePosition(y_icon, y_title);
		
		this.imgIcon = null;
		this.imgTitle = null;
		this.imgFontPlace = null;
	}
		
	
	/**
	 * The lock overlay is only placed by setSpritePosition(int, int).
	 */
	public Tab(Bitmap bg, Bitmap img_icon, Bitmap img_text, int y_icon, int y_text, boolean unlock){
		super(bg);
		this.imgIcon = img_icon;
		this.imgTitle = img_text;
		this.unlock = unlock;
		
		// locked items get an overlay on top of the tab
		if(!unlock)
			imgItemLock = Assets.getBitmap("asset/floating/scene/scene-overlay.png");
				
		setSprite();
		
		this.imgIcon = null;
		this.imgTitle = null;
	}
	
	public Tab(Bitmap img,Bitmap imgTitle, Bitmap imgIcon, Bitmap imgStateIcon, byte state){
		super(img);
		this.imgTitle = imgTitle;
		this.imgIcon = imgIcon;
		this.imgStateIcon = imgStateIcon;
		this.state = state;
		
		setSprite();
		setSpritePosition();
		
		this.imgTitle = null;
		this.imgIcon = null;
		this.imgStateIcon = null;
	}
	
	/**
	 * Must run while the bitmap fields are still set, since constructors null them right after.
	 */
	public void setSprite(){
		if (imgTitle != null)
			title = new TouchEntry(imgTitle);
		
			icon = new TouchEntry(imgIcon);
		
		if(imgStateIcon != null)
			stateIcon = new TouchEntry(imgStateIcon);
		
		if(imgFontPlace != null && title != null){
			fontPlace = new Sprite(imgFontPlace);
		}else if(imgFontPlace != null){
			fontPlace = new Sprite(imgFontPlace);
		}
		
		if(imgCentang != null)
			centang = new Sprite(imgCentang);
		if(imgItemLock != null)
			itemLock = new Sprite(imgItemLock);
	}
	
	/**
	 * The title's center sits 10 px below the tab's top edge, and the state icon's center 20 px
	 * below its bottom. The icon's bottom edge sits 23 px above the tab's bottom. For a tab at
	 * (100,50) sized 80x60, the icon's bottom-center is at (140,87).
	 */
	public void setSpritePosition(){
		if(title != null){
			title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
			title.setRefPixelPosition(getX()+getWidth()/2, getY()+10);
		}
		if(stateIcon != null){
			stateIcon.defineReferencePixel(stateIcon.getWidth()/2, stateIcon.getHeight()/2);
			stateIcon.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()+ 20);
		}
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight());
		icon.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()-23);
	}
	
	
	/**
	 * The icon's bottom edge rests on the tab's bottom edge.
	 */
	public void setSpritePositionComingSoon(){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight());
		icon.setRefPixelPosition(getX()+getWidth()/2 , getY()+getHeight());
	}	

	/**
	 * The icon is centered on the tab's center, moved 2 px right and y_icon px down.
	 */
	public void setSpritePosition(int y_icon){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight()/2);
		icon.setRefPixelPosition(getX()+getWidth()/2 + 2, getY()+getHeight()/2 +y_icon);
	}
	
	/**
	 * With a price background, that background is centered y_title below the tab's bottom and the
	 * title is left where it is. Otherwise the title is centered y_title below the tab's center.
	 * The lock overlay is centered on the tab.
	 */
	public void setSpritePosition(int y_icon, int y_title){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight()/2);
		icon.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()/2 +y_icon);
		
		if(fontPlace != null){
			fontPlace.defineReferencePixel(fontPlace.getWidth()/2, fontPlace.getHeight()/2);
			fontPlace.setRefPixelPosition(getX()+getWidth()/2 + 2, getY()+getHeight()+y_title);
		}else{
			title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
			title.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()/2 +y_title);
		}
		
		if(itemLock != null){
			itemLock.defineReferencePixel(itemLock.getWidth()/2, itemLock.getHeight()/2);
			itemLock.setRefPixelPosition(getX() + getWidth()/2, getY() + getHeight()/2);
		}
	}
	
	/**
	 * The title moves left by distance so it sits beside the price background on the same row. The
	 * check mark's reference point lies 5 px left of its center, which shifts the sprite 5 px
	 * right, with its bottom 20 px below the tab.
	 */
	public void setSpritePosition(int y_icon, int y_title, int distance){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight()/2);
		icon.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()/2 +y_icon);
		
		if(fontPlace != null){
			fontPlace.defineReferencePixel(fontPlace.getWidth()/2, fontPlace.getHeight()/2);
			fontPlace.setRefPixelPosition(getX()+getWidth()/2 + 2, getY()+getHeight()+y_title);
			
			title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
			title.setRefPixelPosition(getX()+getWidth()/2 - distance, getY()+getHeight()+y_title);
		}else{
			title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
			title.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()/2 +y_title);
		}
		
		if(centang != null){
			centang.defineReferencePixel(centang.getWidth()/2 - 5, centang.getHeight());
			centang.setRefPixelPosition(getX() + getWidth()/2, getY() + getHeight() + 20);
		}
	}
	
	/**
	 * The icon's bottom edge is placed y_icon below the tab's bottom edge.
	 */
	public void setSpritePositionHewan(int y_icon, int y_title){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight());
		icon.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight() + y_icon);
		
		if(title != null){
			title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
			title.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight() +y_title);
		}
	}
	
	/**
	 * The icon's bottom edge is placed y_icon below the tab's center, 2 px right of center.
	 */
	public void setSpritePositionBola(int y_icon, int y_title){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight());
		icon.setRefPixelPosition(getX()+getWidth()/2 + 2, getY()+getHeight()/2 +y_icon);
		
		if(title != null){
			title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
			title.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()/2 +y_title);
		}
	}
	
	/**
	 * Requires a title sprite; unlike the other variants it does not check for null.
	 */
	public void setSpritePositionAcc(int y_icon, int y_title){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight());
		icon.setRefPixelPosition(getX()+getWidth()/2 + 2, getY()+getHeight() + y_icon);
		
		title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
		title.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight() +y_title);
	}
	
	/**
	 * Requires both fontPlace and title, with the same row layout as the three-argument
	 * setSpritePosition.
	 */
	public void setSpritePositionBolaStore(int y_icon, int y_title, int distance){
		icon.defineReferencePixel(icon.getWidth()/2, icon.getHeight());
		icon.setRefPixelPosition(getX()+getWidth()/2, getY()+getHeight()/2 +y_icon);
		
		fontPlace.defineReferencePixel(fontPlace.getWidth()/2, fontPlace.getHeight()/2);
		fontPlace.setRefPixelPosition(getX()+getWidth()/2 + 2, getY()+getHeight()+y_title);
		
		title.defineReferencePixel(title.getWidth()/2, title.getHeight()/2);
		title.setRefPixelPosition(getX()+getWidth()/2 - distance, getY()+getHeight()+y_title);
		
		if(centang != null){
			centang.defineReferencePixel(centang.getWidth()/2 - 5, centang.getHeight());
			centang.setRefPixelPosition(getX() + getWidth()/2, getY() + getHeight() + 20);
		}
	}
	
	/**
	 * The price text is drawn before the title, so the title paints over it. A check mark
	 * suppresses the price entirely.
	 */
	public void drawTab(Canvas g){
		paint(g);
		
		if(icon != null)
			icon.paint(g);
		
		if(stateIcon != null)
			stateIcon.paint(g);
		
		if(fontPlace != null && fontPlace.isVisible() && centang == null){
			// With no title, the price is laid out across the whole tab width.
			if(title == null){
				font.drawString(g, harga+"", getX() + 3, getY()+getHeight()+ 5, getWidth(), 2);
			}else{
				// The text's x is nudged by digit count so wider numbers start further left. A
				// price of 250 starts 3 px left of center, and 5 starts 5 px right of it.
				if(harga < 10)
					font.drawString(g, harga+"", getX() + getWidth()/2 + 5, getY()+getHeight()+ 5, 0, 1);
				else if(harga < 100)
					font.drawString(g, harga+"", getX() + getWidth()/2 + 2, getY()+getHeight()+ 5, 0, 1);
				else if(harga < 1000)
					font.drawString(g, harga+"", getX() + getWidth()/2 - 3, getY()+getHeight()+ 5, 0, 1);
				else
					font.drawString(g, harga+"", getX() + getWidth()/2 - 7, getY()+getHeight()+ 5, 0, 1);
			}
		}
		
		if(title != null)
			title.paint(g);
		
		if(centang != null){
			centang.paint(g);
			
		}
		
		if(itemLock != null)
			itemLock.paint(g);
		
		
	}
	
	/**
	 * When a check mark exists, the title is hidden whatever visible is, so an owned item shows
	 * the mark instead of the coin.
	 */
	public void setVisibilitas(boolean visible){
		setVisible(visible);
		if(title != null)
			title.setVisible(visible);
		icon.setVisible(visible);
		if(stateIcon != null)
			stateIcon.setVisible(visible);
		if(fontPlace != null)
			fontPlace.setVisible(visible);
		if(centang != null){
			centang.setVisible(visible);
			title.setVisible(false);
		}
		
		if(itemLock != null)
			itemLock.setVisible(visible);
		
	}
	
	/**
	 * Takes effect at the next drawTab.
	 */
	public void updateHarga(int hargabaru){
		harga = hargabaru;
	}
	
	/**
	 * A touch counts if it lands on the tab or on a title that sticks out of it.
	 */
	public boolean isInsideTab(int x, int y){
		if(title != null){
			if(isInside(x, y) || title.isInside(x, y)){
				return true;
			}
			
			return false;
		}else
			return isInside(x, y);
	}
	
	/**
	 * Only the bitmap fields are cleared; the sprites already built keep painting.
	 */
	public void clear(){
		imgTitle = null;
		imgIcon = null;
		imgStateIcon = null;			
		imgFontPlace = null;
		imgFontBg = null;
		imgCentang = null;
		imgItemLock = null;
		System.out.println("tab set null");
	}
}
