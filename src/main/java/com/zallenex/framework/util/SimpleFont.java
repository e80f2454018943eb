package com.zallenex.framework.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Sebuah jenis font dengan system mirip font script (seperti ada huruf A, B. C di gambar)
 * huruf yang tersedia akan digunakan untuk menampilkan huruf.
 */

public class SimpleFont {

	public final static int ASCII = 1, ALNUM = 0;
	
	//alignment
	public final static int ALIGN_LEFT      = 1 ;
	public final static int ALIGN_CENTER    = 2 ;
	public final static int ALIGN_RIGHT     = 4 ;
	public final static int ALIGN_JUSTIFY   = 8 ;
	public final static int ALIGN_TOP       = 16 ;
	public final static int ALIGN_BOTTOM    = 32 ;
	public final static int ALIGN_MIDDLE    = 64 ;
	
	public int DEFAULT_letterSpacing = 1;
	public int DEFAULT_wordSpacing = 5;
	public int DEFAULT_lineSpacing = 3;
	/**
	 * Align values are single bits: OR one horizontal flag with one vertical flag. drawString
	 * checks left, right, center and justify in that order, so the first set bit wins.
	 */
	public int DEFAULT_align = ALIGN_CENTER | ALIGN_TOP;
	public int DEFAULT_width = 240;
	public int DEFAULT_height = 100;
	
	private char[] chars;
	private int[]  charWidth;	
	private int charsHeight;
	private int[] charStart;
	private Bitmap fontImg;
	private int letterSpace;
	private int lineSpace;
	int[] RGBimageTransparent;
	
	private Bitmap[] charsImage;
	
	/**
	 * item harus image hitam putih dengan background putih (-1/0xFFFFFFFF)
	 */
	public SimpleFont(char[] chars, int[] charWidth, Bitmap image, int letterSpacing, int lineSpacing) {
		this.chars = chars;
		this.charWidth = charWidth;
		fontImg = image;
		letterSpace = letterSpacing;
		lineSpace = lineSpacing;
		// Every glyph uses the full strip height. The strip holds all glyphs side by side, in the
		// order of chars.
		charsHeight = image.getHeight();
		
		int w = Tool.sumArrayInt(charWidth);
		// A width mismatch only logs a warning; construction continues with the given widths.
		if(w != image.getWidth()){
			System.out.println(w + " " + image.getWidth());
			System.out.println("Warning: incorrect width");
		}
		
		// An empty charWidth array throws on the next line. charStart[i] is used as glyph i's left
		// x in the strip, so it must equal the sum of the widths before it, e.g. widths {3,5,4}
		// give {0,3,8}.
		charStart = new int[this.charWidth.length];
		charStart[0] = 0;
		for(int i = 1; i < charStart.length; i++){
			charStart[i] = Tool.sumArrayInt(this.charWidth, i);
		}
	}
	
	/**
	 * set default values, width, height, aling, letterSpacing, wordSpacing, lineSpacing
	 */
	public void setDefaults(int width, int height, int align, int letterSpacing, int wordSpacing, int lineSpacing){
		DEFAULT_width = width;
		DEFAULT_height = height;
		DEFAULT_align = align;
		DEFAULT_letterSpacing = letterSpacing;
		DEFAULT_wordSpacing = wordSpacing;
		DEFAULT_lineSpacing = lineSpacing;
	}
	
	/**
	 * Setting default font width
	 * @param width
	 */
	public void setDefaultWidth(int width){
		DEFAULT_width = width;
	}

	/**
	 * Setting default font Height
	 * @param height
	 */
	public void setDefaultHeight(int height){
		DEFAULT_height = height;
	}
	
	/**
	 * Setting default font alignment See Define
	 * @param align
	 */
	public void setDefaultAlign(int align){
		DEFAULT_align = align;
	}
	
	/**
	 * Setting default font Letter Spacing
	 * @param letterSpacing
	 */
	public void setDefaultLetterSpacing(int letterSpacing){
		DEFAULT_letterSpacing = letterSpacing;
	}
	
	/**
	 * Setting default font Word Spacing
	 * @param wordSpacing
	 */
	public void setDefaultWordSpacing(int wordSpacing){
		DEFAULT_wordSpacing = wordSpacing;
	}
	
	
	/**
	 * Setting default font Line Spacing
	 * @param lineSpacing
	 */
	public void setDefaultLineSpacing(int lineSpacing){
		DEFAULT_lineSpacing = lineSpacing;
	}
	
	/**
	 * mendapatkan tinggi huruf
	 */
	public int getCharHeight(){
		return fontImg.getHeight();
	}
	/**
	 * mendapatkan lebar huruf
	 */
	public int getCharWidth(char c){
		// Linear scan in which the last matching entry wins for duplicate chars. A char not in the
		// font gives width 0.
		int w = 0;
		for (int i = 0; i < chars.length; i++) {
			if(chars[i] == c) {
				w = charWidth[i];
			}
		}
		return w;
	}
	/**
	 * mendapatkan posisi awal huruf
	 */
	public int getCharStart(char c){
		// Same lookup as getCharWidth. An unknown char gives start 0, so with width 0 it maps to
		// an empty source rectangle.
		int start = 0;
		for (int i = 0; i < chars.length; i++) {
			if(chars[i] == c) {
				start = charStart[i];
			}
		}
		return start;
	}
	
	/**
	 * Mendapatkan panjang string dengan jarak
	 * @param s		: String
	 * @param letterSpacing	: jarak antar huruf
	 * @param wordSpacing	: jarak antar kata
	 * @return panjang 
	 */
	public int getStringLength(String s, int letterSpacing, int wordSpacing){
		// Measures only up to the first '\n'. A space adds wordSpacing and no glyph. Each glyph
		// adds its width plus letterSpacing minus the constructor's letterSpace, matching
		// drawString's advance: width 6, letterSpacing 3, letterSpace 1 gives 8.
		int len = 0;
		for(int i = 0; i < s.length(); i++){
			if( s.charAt(i) == ' '){
				len += wordSpacing;
			} else if( s.charAt(i) == '\n'){
				break;
			} else {
				len += getCharWidth(s.charAt(i)) + letterSpacing - letterSpace;
			}
		}
		return len;
	}
	/**
	 * Mendapatkan jumlah 'Space' dalam String
	 * @param s		: String
	 * @return jumlah Space dalam String
	 */
	public int getSpaceCount(String s){
		int count = 0;
		for(int i = 0; i < s.length(); i++){
			if( s.charAt(i) == ' '){
				count ++;
			}
		}
		return count;
	}
	/**
	 * Mengambar Character
	 */
	public void drawChar(Canvas g, char c, int x, int y) {
		g.drawBitmap(fontImg, new Rect(getCharStart(c), 0, getCharStart(c) + getCharWidth(c), getCharHeight()),
				new Rect( x, y,getCharWidth(c)+x, getCharHeight()+y), mPaint);
	}
	
	/**
	 * Mengambar text dari message posisi x dan y dari jarak letterSpaceing, wordSpacing, lineSpacing
	 */
	public void drawString(Canvas g, String s, int x, int y, int letterSpacing, int wordSpacing, int lineSpacing) {
		// '\n' returns to the starting x and moves down by the glyph height plus lineSpacing.
		int xs = x;
		for(int i = 0; i < s.length(); i++){
			if( s.charAt(i) == ' '){
				xs += wordSpacing;
			} else if( s.charAt(i) == '\n'){
				xs = x;
				y += getCharHeight() + lineSpacing;
			}  else {
				drawChar(g, s.charAt(i), xs, y);
				xs += getCharWidth(s.charAt(i)) + letterSpacing - letterSpace;
			}
		}
	}
	/**
	 * Message ditampilkan dengan lebar tertentu dengan align
	 */
	public void drawString(Canvas g, String s, int x, int y, int width, int letterSpacing, int wordSpacing, int lineSpacing, int align) {
		
		// MIDDLE takes precedence over BOTTOM; TOP leaves y unchanged.
		if((align & ALIGN_MIDDLE) != 0) y += lineSpacing/2;
		else if((align & ALIGN_BOTTOM) != 0) y += lineSpacing;
		
		// With no horizontal flag set, nothing is drawn. Offsets come from the first line's
		// length, so lines after '\n' share that offset.
		if((align & ALIGN_LEFT) != 0){
			drawString(g, s, x, y, letterSpacing, wordSpacing, lineSpacing);
		} else if((align & ALIGN_RIGHT) != 0){
			drawString(g, s, x + width - getStringLength(s, letterSpacing, wordSpacing), y, letterSpacing, wordSpacing, lineSpacing);
		} else if((align & ALIGN_CENTER) != 0){
			// Integer halving: width 240 and length 101 give an offset of 69. Text wider than
			// width gets a negative offset.
			drawString(g, s, x + (width - getStringLength(s, letterSpacing, wordSpacing))/2, y, letterSpacing, wordSpacing, lineSpacing);
		} else if((align & ALIGN_JUSTIFY) != 0){		
			int xs = x;
			int spaceCount = getSpaceCount(s);
			int gap = width - getStringLength(s, letterSpacing, wordSpacing);

			// Each space gets the remaining gap divided by the remaining spaces, so the remainder
			// lands on later spaces: a gap of 10 over 3 spaces gives 3, 3, 4. The division only
			// runs on a space, so spaceCount is at least 1 there.
			if(gap > 0){
				for(int i = 0; i < s.length(); i++){
					if( s.charAt(i) == ' '){
						int add = gap / spaceCount;
						xs += wordSpacing +  add;
						spaceCount--;
						gap -= add;
					} else   {
						drawChar(g, s.charAt(i), xs, y);
						xs += getCharWidth(s.charAt(i)) + letterSpacing - letterSpace;
					}
				}
			} else {
				// Text that does not fit is centered instead, starting left of x.
				drawString(g, s, x + gap/2, y, letterSpacing, wordSpacing, lineSpacing);
			}
		}
	}
	
	/**
	 * Message ditampilkan dengan lebar default
	 */
	public void drawString(Canvas g, String s, int x, int y) {
		drawString(g, s, x, y, DEFAULT_width, DEFAULT_letterSpacing, DEFAULT_wordSpacing, DEFAULT_lineSpacing, DEFAULT_align);
	}
	
	/**
	 * Message ditampilkan dengan lebar tertentu
	 */
	public void drawString(Canvas g, String s, int x, int y, int width, int align) {
		drawString(g, s, x, y, width, DEFAULT_letterSpacing, DEFAULT_wordSpacing, DEFAULT_lineSpacing, align);
	}
	/**
	 * Message ditampilkan dengan lebar tertentu, dipotong per kata menjadi beberapa baris
	 */
	public void drawStringWarp(Canvas g, String s, int x, int y, int width, int letterSpacing, int wordSpacing, int lineSpacing, int align) {
		int start = 0;
		int end = 0;
		int endNew;
		
		// Each pass draws one line. The inner loop moves end from space to space, and to the end of
		// the text, while the text before it is narrower than width. A line's first word is always
		// taken, so a word wider than width gets a line of its own.
		while( end < s.length()) {
			endNew = end;
			// cari batas kata terakhir yang masih muat dalam lebar
			while(true) {
				if(endNew < s.length() && s.charAt(endNew) != ' ') {
					endNew++;
					continue;
				}
				if(end > start && getStringLength(s.substring(start,endNew), letterSpacing, wordSpacing) >= width) {
					break;
				}
				if(endNew >= s.length()) {
					end = endNew;
					break;
				}
				end = endNew;
				endNew++;
			}
			drawString(g, s.substring(start,end), x, y, width, letterSpacing, wordSpacing, lineSpacing, align);
			// Skips the space the line broke on.
			end++;
			start = end;
			// This line step subtracts the constructor's lineSpace, unlike the '\n' step in
			// drawString.
			y += (lineSpacing-lineSpace) + getCharHeight();
		}
	}
	
	/**
	 * get image drom text with transparent
	 */
	public Bitmap getImageFromText(String text, int width, int height, int align, int letterSpacing, int wordSpacing, int lineSpacing){
		// A new bitmap starts fully transparent and glyphs arrive black on white. The loop below
		// therefore turns only opaque white into transparent white and keeps the ink.
		Bitmap.Config config = Bitmap.Config.ARGB_4444;

		Bitmap i = Bitmap.createBitmap(width, height, config);
		Canvas g = new Canvas(i);
			
		drawStringWarp(g, text, 0, 0, width, letterSpacing, wordSpacing, lineSpacing, align);
		
		// Holds width*height ints, e.g. 240x100 needs 24,000 entries.
		int[] rgb = new int[width * height];
		i.getPixels(rgb, 0, width, 0, 0, width, height);
		
		for(int j = 0; j < rgb.length; j++) if(rgb[j] == 0xFFFFFFFF) rgb[j] = 0x00FFFFFF;
		
		Bitmap img = Bitmap.createBitmap(rgb, width, height, config);
		
		return img;
	}
	/**
	 * get image drom text with transparent
	 */
	public Bitmap getImageFromText(String text, int width, int height, int start, int align, int letterSpacing, int wordSpacing, int lineSpacing){
		Bitmap.Config config = Bitmap.Config.ARGB_4444;

		Bitmap i = Bitmap.createBitmap(width, height, config);
		Canvas g = new Canvas(i);
			
		// Shifting up by start renders the wrapped text from that pixel row down, giving a window
		// into taller text.
		drawStringWarp(g, text, 0, -start, width, letterSpacing, wordSpacing, lineSpacing, align);
		
		int[] rgb = new int[width * height];
		i.getPixels(rgb, 0, width, 0, 0, width, height);
		
		for(int j = 0; j < rgb.length; j++) if(rgb[j] == 0xFFFFFFFF) rgb[j] = 0x00FFFFFF;
		
		Bitmap img = Bitmap.createBitmap(rgb, width, height, config);
		
		return img;
	}
	/**
	 * set Temporary image for draw
	 */
	
	private Bitmap tempImg;
	/**
	 * Caches rendered text for getTempImage and drawTempImage, which need it set first.
	 */
	public void setTempImage(String text, int width, int height, int align, int letterSpacing, int wordSpacing, int lineSpacing){
		tempImg = null;
		tempImg = getImageFromText(text, width, height, align, letterSpacing, wordSpacing, lineSpacing);
	}
	public void setTempImage(String text){
		tempImg = null;
		tempImg = getImageFromText(text, DEFAULT_width, DEFAULT_height, DEFAULT_align, DEFAULT_letterSpacing, DEFAULT_wordSpacing, DEFAULT_lineSpacing);
	}
	
	public Bitmap getTempImage(int start, int height){
		Bitmap.Config config = Bitmap.Config.ARGB_4444;
				
		Bitmap i = Bitmap.createBitmap(tempImg.getWidth(), height, config);
		Canvas g = new Canvas(i);

		drawTempImage(g, start, height);
		
		int[] rgb = new int[i.getWidth() * height];
		i.getPixels(rgb, 0, i.getWidth(), 0, 0, i.getWidth(), height);
		
		for(int j = 0; j < rgb.length; j++) if(rgb[j] == 0xFFFFFFFF) rgb[j] = 0x00FFFFFF;
		return Bitmap.createBitmap(rgb, i.getWidth(), height, config);
	}
	
	private int tempStart = 0;
	public void drawTempImage(Canvas g, int start, int height){
		Bitmap.Config config = Bitmap.Config.ARGB_4444;
		// Clamps the window into the cached image: with image height 300 and height 100, start 250
		// becomes 200. A window taller than the image starts at 0.
		if(start + height > tempImg.getHeight()) start = tempImg.getHeight() - height;
		if(start < 0) start = 0;
		
		g.drawBitmap(tempImg, new Rect(0, start,tempImg.getWidth(),start + height), new Rect( 0, 0,tempImg.getWidth(),height), mPaint);
		// Records the clamped start for getTempStart.
		tempStart = start;
	}
	
	public int getTempStart(){
		return tempStart;
	}
	
	/**
	 * Shared by every drawBitmap call in this class.
	 */
	Paint mPaint = new Paint();
	private void prepareChars(){
		// Copies each glyph out of the strip into its own bitmap, using the glyph width as the row
		// stride. RGBimageTransparent ends up holding the last glyph's pixels.
		charsImage = new Bitmap[chars.length];
		for(int i = 0; i < chars.length; i++){
			RGBimageTransparent = new int[ charsHeight * charWidth[i]];
			fontImg.getPixels(RGBimageTransparent, 0, charWidth[i], charStart[i], 0, charWidth[i], charsHeight);
			charsImage[i] = Bitmap.createBitmap(RGBimageTransparent,charWidth[i], charsHeight, Bitmap.Config.ARGB_4444);
			
		}
		System.out.println("SUkses ke load Font");
	}
}
