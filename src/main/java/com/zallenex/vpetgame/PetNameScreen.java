/*
 * Screen where the player names a newly picked pet and saves it as a new pet record. The
 * constructor stores petType, then newInitAsset loads the images and harga for that type, lays out
 * the sprites and opens the name dialog. The dialog runs on the UI thread and writes text, which
 * paint draws every frame and save stores. pointerPressed flags the control a press starts on, and
 * pointerReleased runs getInput, which acts only when the release lands on that same control. OK
 * saves the pet and goes to the main game screen, while Back returns to the pet type screen.
 */
package com.zallenex.vpetgame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;

import com.zallenex.framework.Game;
import com.zallenex.framework.Screen;
import com.zallenex.framework.implementation.LayerManager;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.TouchEntry;

public class PetNameScreen extends Screen {
    LayerManager manager;
    Sprite bg, pet;
    private Bitmap tempImage;
    private Bitmap imgPet, imgBg;
    private Bitmap imgButtonBack, imgButtonOK;
    /**
     * Set by pointerReleased and cleared at the end of getInput; getInput does nothing while it is
     * false.
     */
    private boolean isInput;
    int inputX,inputY;
    /**
     * harga is fixed per petType in newInitAsset and subtracted from Memory.coin in save; for
     * example type 2 gives 1700.
     */
    int width = 400, height = 240, harga;

    /**
     * Starts empty and is set only by the dialog listeners: the typed string on Ok, "pet" on
     * Cancel.
     */
    String text = "", namePet;
    TouchEntry textBox;

    TouchEntry buttonBack,buttonOk;
    /**
     * Each flag is set on press and must still be set on release, so a tap counts only if it
     * starts and ends on the same control.
     */
    boolean backTouched,okTouched,textBoxTouched;

    /**
     * Types 0 to 4 share one text box image and the default name "cat", types 5 to 9 the other
     * image and "dog"; the switch in newInitAsset covers 0 to 9.
     */
    byte petType = 0;
    int teX, teY, teWidth, teHeight;
    /**
     * petType must be stored before newInitAsset runs, because it picks the images and harga.
     */
    public PetNameScreen(Game game, byte petType) {
        super(game);
        this.petType = petType;
        System.out.println("tipe hewan adalah = "+petType);
        newInitAsset();
    }

    @Override
    public void initAsset() {

    }

    /**
     * Returns at once; the name arrives later, when a dialog button listener assigns text. Runs
     * once on construction and again on each text box tap.
     */
    private void loadTextBox() {
        // dialogs have to be shown on the activity's UI thread
        VPetGame.instance.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(VPetGame.instance);

                alert.setTitle("Name?");
                alert.setMessage("Give name for your new pet");

                // Set an EditText view to get user input
                final EditText input = new EditText(VPetGame.instance);
                alert.setView(input);
                input.setText("pet");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                	public void onClick(DialogInterface dialog,int whichButton) {
                		// The typed string may be empty or only spaces; save replaces such a name
                		// with "cat" or "dog".
                		text = input.getText().toString();
                	}
                });


                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                	public void onClick(DialogInterface dialog,int whichButton) {
                		  // Cancel sets the name back to "pet" and drops any name typed earlier.
                		  text  = "pet";
                	}
                });
                alert.show();
            }
        });
    }
    public void newInitAsset() {

        width = 400;
        height = 240;
        imgBg = Assets.getBitmap("asset/choosePet/begrun.png");
        if (petType < 5) {
            textBox = new TouchEntry(Assets.getBitmap("asset/choosePet/kolom-nama-kucing.png"));
        } else {
            textBox = new TouchEntry(Assets.getBitmap("asset/choosePet/kolom-nama-anjing.png"));
        }
        switch (petType) {
            case 0:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-persia.png");
                harga = 400;
                break;
            case 1:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-siam.png");
                harga = 1500;
                break;
            case 2:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-ragdoll.png");
                harga = 1700;
                break;
            case 3:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-scottish-fold.png");
                harga = 2000;
                break;
            case 4:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-turkish-angora.png");
                harga = 2500;
                break;
            case 5:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-shiba-inu.png");
                harga = 400;
                break;
            case 6:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-chihuahua.png");
                harga = 1500;
                break;
            case 7:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-papilon.png");
                harga = 1800;
                break;
            case 8:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-pug.png");
                harga = 2000;
                break;
            case 9:
                imgPet = Assets.getBitmap("asset/choosePet/choose-type-malamute.png");
                harga = 2400;
                break;
        }
        imgButtonBack = Assets.getBitmap("asset/choosePet/button_back.png");
        imgButtonOK = Assets.getBitmap("asset/choosePet/button_ok.png");

        // With width 400 this gives teX 215 and teY 30, so the box image sits at (213, 28) and the
        // name is drawn at (225, 50).
        teX = (width / 2) + 15;
        teY = 30;
        teWidth = 200;
        teHeight = 30;

        bg = new Sprite(imgBg);
        pet = new Sprite(imgPet);
        buttonBack = new TouchEntry(imgButtonBack);
        buttonOk = new TouchEntry(imgButtonOK);

        // Reference pixels are set to the image centres, so the calls below pass centre points:
        // pet (115, 111), Back (55, 220), OK (345, 220).
        pet.defineReferencePixel(pet.getWidth() / 2, pet.getHeight() / 2);
        buttonBack.defineReferencePixel(buttonBack.getWidth() / 2, buttonBack.getHeight() / 2);
        buttonOk.defineReferencePixel(buttonOk.getWidth() / 2, buttonOk.getHeight() / 2);

        pet.setRefPixelPosition(width / 4 + 15, height / 2 - 9);
        buttonBack.setRefPixelPosition(55, height - 20);
        buttonOk.setRefPixelPosition(width-55, height - 20);

        // The text box is placed by its top-left corner, 2 pixels up and left of teX and teY.
        textBox.setPosition(teX - 2, teY - 2);

        manager = new LayerManager();

        manager.append(pet);
        manager.append(buttonBack);
        manager.append(buttonOk);
        manager.append(textBox);
        manager.append(bg);

        // The dialog opens as soon as the screen is built, before the first touch.
        loadTextBox();
    }

    @Override
    public void update(float deltaTime) {
        // Re-applies the same pet position every frame; nothing on this screen moves.
        pet.setRefPixelPosition(width / 4 + 15, height / 2 - 9);
    }
    
    @Override
    public void paint(float deltaTime) {
        // The layers are painted first, so the name is drawn on top; Canvas.drawText treats teY +
        // 20 as the text baseline.
        manager.paint(game.getGraphics().getCanvas(), 0, 0);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
		game.getGraphics().getCanvas().drawText(text, teX + 10, teY + 20, p);
    }



    @Override
    public void pause() {
    	  Assets.loadMusic("asset/sound/intro_vpet.mid").pause();
    }

    @Override
    public void resume() {
    	// Music restarts only when Assets.isPlayMusic allows it, while pause stops it without
    	// checking.
    	if(Assets.isPlayMusic){
    		Assets.loadMusic("asset/sound/intro_vpet.mid").play();
    	}
    	
    }

    @Override
    public void dispose() {

    }

    @Override
    public void backButton() {
        byte catDog;
        // Same split as in getInput: types up to 4 send catDog 0 to the pet type screen, higher
        // types send 1.
        if (petType <= 4) {
            catDog = 0;
        } else {
            catDog = 1;
        }
        game.setScreen(new LoadingScreen(game, ScreenID.PET_TYPE_SCREEN, catDog));
    }
    @Override
    public void pointerPressed(int x, int y) {

        // The else-if order means a press inside several controls flags only the first, checked as
        // Back, then OK, then the text box.
        if(buttonBack.isInside(x, y)){
        	backTouched = true;
        }else if(buttonOk.isInside(x, y)){
        	okTouched = true;
        }else if(textBox.isInside(x, y)){
        	textBoxTouched = true;
        }

    }
    @Override
    public void pointerDragged(int x, int y) {
    }

    @Override
    public void pointerReleased(int x, int y) {

        inputY = y;
        inputX = x;
        // Coordinates are stored and isInput set before getInput, which reads them straight away.
        isInput = true;
        getInput();
    }

    public void getInput() {
        if (isInput) {
            if (buttonBack.isInside(inputX, inputY)&&backTouched) {
                byte catDog;
                if (petType <= 4) {
                    catDog = 0;
                } else {
                    catDog = 1;
                }
                game.setScreen(new LoadingScreen(game, ScreenID.PET_TYPE_SCREEN, catDog));

            } else if (buttonOk.isInside(inputX, inputY) && okTouched) {
            	System.out.println("OK");
                // save returns true on every path, so OK always leads to the main game screen.
                if (save()) {
                    game.setScreen(new LoadingScreen(game, ScreenID.MAIN_GAME_SCREEN));
                    Memory.readRecord();
                    System.out.println("jumlah hewan = " + Memory.petCount);
                    System.out.println("hewan aktif = " + Memory.petActive);
                    // Reads pet slot 1 back only to print its name and type.
                    Memory.readRecordPet((byte)1);
                    System.out.println("nama hewan = " + Memory.petName);
                    System.out.println("tipe hewan = " + Memory.petType);
                }
            }
            else if(textBox.isInside(inputX, inputY)&&textBoxTouched){
                loadTextBox();
                                
            }
            // All flags are cleared whatever happened, so the next tap must begin with a fresh
            // press.
            backTouched = false;
            okTouched  = false;
            textBoxTouched = false;
            isInput = false;
        }
    }
    

    public boolean save() {
        // Loads the stored records first, so petCount and coin below hold their saved values.
        Memory.readRecord();
        if (text.trim().length() == 0) {
            if (petType < 5) {
                text = "cat";
            } else {
                text = "dog";
            }
        }
        Memory.petName = text;
        Memory.petBirdth = System.currentTimeMillis();
        Memory.hbMakanValue = 500;
        Memory.hbTidurValue = 350;
        Memory.hbToiletValue = 150;
        Memory.funValue = 100;
        Memory.energyValue = 1000;
        Memory.petType = petType;
        Memory.isSleep = false;
        Memory.counterHour = System.currentTimeMillis();
        Memory.counterMinute = System.currentTimeMillis();
        
        // With two pets saved, the new pet goes to slot 3, and petCount and petActive both become
        // 3.
        int slot = Memory.petCount + 1;
        
        // The pet is written before petCount is incremented, because the slot was taken from the
        // old count.
        Memory.writeRecordPet((byte)slot);
        Memory.petCount++;
        Memory.petActive = Memory.petCount;
        // For example, 2000 coins minus a harga of 400 for type 0 leaves 1600.
        Memory.coin = Memory.coin - harga;
        Memory.writeRecord();
        System.out.println("DATA SAVED");
        return true;
    }
}
