/*
 * Builds the room decorations (a food plate plus per-scene carpet, pillow, lamp, flower and
 * monument sprites) from bitmaps picked by the saved choices in Memory. The constructor reads the
 * record and fills the path tables. updateAcc(sceneId) then runs loadAsset, setSprite,
 * setSpritePost and setVisible in that order, each step reading what the one before set. The
 * sprite fields stay null until updateAcc has run, so both draw methods need it first.
 */
package com.zallenex.vpetgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;

public class Aksesoris {
	int width = 400, height = 240;
	public Sprite tempatMakan;
	public Sprite karpet;
	public Sprite scene1Bantal;
	public Sprite scene1Lampu;
	public Sprite scene2Bunga;
	public Sprite scene3Monumen;

	private Bitmap imgTempatMakan;
	private Bitmap imgKarpet;
	private Bitmap imgScene1Bantal;
	private Bitmap imgScene1Lampu;
	private Bitmap imgScene2Bunga;
	private Bitmap imgScene3Monumen;

	/**
	 * Path tables indexed by the saved selection values in Memory; lists Scene1 to Scene4 serve
	 * scene values 0 to 3.
	 */
	private String[] listTempatMakan;
	private String[] listAksesorisScene1;
	private String[] listAksesorisScene2;
	private String[] listAksesorisScene3;
	private String[] listAksesorisScene4;

	/**
	 * Scene index set through changeScene; any value outside 0 to 3 leaves only the default images
	 * loaded and every scene piece hidden.
	 */
	private int scene;

	public Aksesoris() {
		Memory.readRecord();
		listAsset();
	}

	public void update() {
	}

	private void listAsset() {
		listTempatMakan = new String[5];
		// 0 - 4
		listTempatMakan[0] = "asset/aksesoris/piring/piring-1.png";
		listTempatMakan[1] = "asset/aksesoris/piring/piring-2.png";
		listTempatMakan[2] = "asset/aksesoris/piring/piring-3.png";
		listTempatMakan[3] = "asset/aksesoris/piring/piring-4.png";
		listTempatMakan[4] = "asset/aksesoris/piring/piring-5.png";

		listAksesorisScene1 = new String[4];
		listAksesorisScene1[0] = "asset/aksesoris/karpet/karpet-rtamu-1.png";
		listAksesorisScene1[1] = "asset/aksesoris/karpet/karpet-rtamu-2.png";
		listAksesorisScene1[2] = "asset/aksesoris/karpet/karpet-rtamu-3.png";
		listAksesorisScene1[3] = "asset/aksesoris/lampu.png";

		listAksesorisScene2 = new String[1];
		listAksesorisScene2[0] = "asset/aksesoris/bunga.png";

		listAksesorisScene3 = new String[1];
		listAksesorisScene3[0] = "asset/aksesoris/monumen.png";

		listAksesorisScene4 = new String[3];
		listAksesorisScene4[0] = "asset/aksesoris/karpet/karpet-pantai-1.png";
		listAksesorisScene4[1] = "asset/aksesoris/karpet/karpet-pantai-2.png";
		listAksesorisScene4[2] = "asset/aksesoris/karpet/karpet-pantai-3.png";

	}

	private void loadAsset() {
		// The plate comes from the saved plate index, so Memory.piringAktif must lie in 0 to 4.
		imgTempatMakan = Assets
				.getBitmap(listTempatMakan[Memory.piringAktif]);
		System.out.println("tipe piring " + Memory.piringAktif);
		System.out.println("aksesoris : image load OK");
		// Defaults are loaded for every piece first, so each sprite built in setSprite has a
		// bitmap even in scenes that do not show it; Assets caches by path, so repeats reuse one
		// image.
		imgScene1Bantal = Assets
				.getBitmap("asset/aksesoris/karpet/bantal.png");
		imgKarpet = Assets
				.getBitmap("asset/aksesoris/karpet/karpet-rtamu-1.png");
		imgScene1Lampu = Assets.getBitmap("asset/aksesoris/lampu.png");
		imgScene2Bunga = Assets.getBitmap("asset/aksesoris/bunga.png");
		imgScene3Monumen = Assets.getBitmap("asset/aksesoris/monumen.png");

		switch (scene) {
		case 0:

			// Carpet and lamp share listAksesorisScene1; for example acc1Aktif {2, 3} gives
			// karpet-rtamu-3.png for the carpet and lampu.png for the lamp, while a lamp value of
			// 10 keeps the default.
			imgKarpet = Assets
					.getBitmap(listAksesorisScene1[Memory.acc1Aktif[0]]);
			if (Memory.acc1Aktif[1] != 10)
				imgScene1Lampu = Assets
						.getBitmap(listAksesorisScene1[Memory.acc1Aktif[1]]);
			break;

		case 1:
			if (Memory.acc2Aktif[0] != 10)
				imgScene2Bunga = Assets.getBitmap(listAksesorisScene2[0]);
			break;
		case 2:
			if (Memory.acc3Aktif[0] != 10)
				imgScene3Monumen = Assets.getBitmap(listAksesorisScene3[0]);
			break;
		case 3:
			// Scene 3 takes its carpet from the beach list, so acc4Aktif[0] must lie in 0 to 2.
			imgKarpet = Assets
					.getBitmap(listAksesorisScene4[Memory.acc4Aktif[0]]);
			break;
		}

	}

	/**
	 * Fresh sprites are built on every call, which discards earlier positions and visibility, so
	 * setSpritePost and setVisible must follow.
	 */
	public void setSprite() {
		tempatMakan = new Sprite(imgTempatMakan);

		karpet = new Sprite(imgKarpet);
		scene1Bantal = new Sprite(imgScene1Bantal);
		scene1Lampu = new Sprite(imgScene1Lampu);

		scene2Bunga = new Sprite(imgScene2Bunga);
		scene3Monumen = new Sprite(imgScene3Monumen);
		System.out.println("aksesoris : set Sprite OK");

	}

	public void setSpritePost() {
		tempatMakan.defineReferencePixel(tempatMakan.getWidth() / 2,
				tempatMakan.getHeight() / 2);
		tempatMakan.setRefPixelPosition(300, 225);

		// Anchored at its bottom centre, the carpet sits centred on the bottom edge at (200, 240)
		// whatever its size.
		karpet.defineReferencePixel(karpet.getWidth() / 2, karpet.getHeight());
		karpet.setRefPixelPosition(width / 2, height);

		scene1Bantal.defineReferencePixel(scene1Bantal.getWidth() / 2, 0);
		// The pillow's top centre goes to the carpet's reference X and Y position, so the carpet
		// has to be placed first.
		scene1Bantal.setRefPixelPosition(karpet.getRefPixelX(), karpet.getY());

		scene1Lampu.defineReferencePixel(scene1Lampu.getWidth() / 2,
				scene1Lampu.getHeight());
		scene1Lampu.setRefPixelPosition(width - 50, 150);

		scene2Bunga.defineReferencePixel(scene2Bunga.getWidth() / 2,
				scene2Bunga.getHeight());
		scene2Bunga.setRefPixelPosition(85, 185);

		scene3Monumen.defineReferencePixel(0, scene3Monumen.getHeight());
		scene3Monumen.setRefPixelPosition(283, 135);
		System.out.println("aksesoris : set Sprite Position OK");

	}

	public void changeScene(int s) {
		scene = s;
	}

	public void setVisible() {
		// Everything but the plate is hidden first, so only what the switch re-enables shows for
		// the current scene.
		karpet.setVisible(false);
		scene1Bantal.setVisible(false);
		scene1Lampu.setVisible(false);
		scene2Bunga.setVisible(false);
		scene3Monumen.setVisible(false);

		switch (scene) {
		case 0:
			karpet.setVisible(true);
			scene1Bantal.setVisible(true);
			// The unlock flag is read only when the saved choice is not 10, so 10 is never used as
			// an index.
			if (Memory.acc1Aktif[1] != 10 && Memory.acc1Unlock[Memory.acc1Aktif[1]])
				scene1Lampu.setVisible(true);
			break;

		case 1:
			if (Memory.acc2Aktif[0] != 10 && Memory.acc2Unlock[Memory.acc2Aktif[0]])
				scene2Bunga.setVisible(true);
			break;
		case 2:
			if (Memory.acc3Aktif[0] != 10 && Memory.acc3Unlock[Memory.acc3Aktif[0]])
				scene3Monumen.setVisible(true);
			break;
		case 3:
			karpet.setVisible(true);
			break;
		}
	}

	public void updateAcc(int sceneId) {
		changeScene(sceneId);
		loadAsset();
		setSprite();
		setSpritePost();
		setVisible();
	}

	public void pressed(int x, int y) {
	}

	public void released(int x, int y) {
	}

	public void drawAssetDepan(Canvas c) {
		tempatMakan.paint(c);
	}

	/**
	 * Later paints cover earlier ones, so the carpet is at the back, then pillow, lamp, flower and
	 * monument.
	 */
	public void drawAssetBelakang(Canvas c) {
		karpet.paint(c);
		scene1Bantal.paint(c);
		scene1Lampu.paint(c);
		scene2Bunga.paint(c);
		scene3Monumen.paint(c);
	}
}
