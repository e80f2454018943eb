/*
 * Keeps the game's save state in public static fields and saves it to files with DataOutputStream
 * and DataInputStream. The main record sits at the base path from getPath, each pet slot uses the
 * base path plus its slot number, and the ten hewanMati entries use the base path plus 5. Every
 * write builds the full byte array in memory and hands it to Util.writeBytesToFile. Every read
 * loads the whole file with Util.readBytesFromFile and assigns fields in the exact order they were
 * written. While isWriting is true, readRecord, readRecordPet and readMati return without loading
 * anything.
 */
package com.zallenex.framework.util;

import android.util.Log;

import com.zallenex.vpetgame.VPetGame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class Memory 
{
	/**
	 * Also the file name part of every save path; renaming it makes getPath point at a different
	 * file, so existing saves are no longer found.
	 */
	public static final String PREFS_NAME = "MyPrefsVpet";

	/**
	 * Pet type codes 0 to 9, saved as one byte in petType and in hewanMatiType; writePetTest
	 * stores kucingScot (3).
	 */
	public static final byte kucingPer = 0;
	public static final byte kucingSiam = 1;
	public static final byte kucingRag = 2;
	public static final byte kucingScot = 3;
	public static final byte kucingTur = 4;
	public static final byte anjingShi = 5;
	public static final byte anjingChi = 6;
	public static final byte anjingPap = 7;
	public static final byte anjingPug = 8;
	public static final byte anjingMal = 9;
        /**
         * Type code 10, assigned by both writePetDefault overloads and placed after the ten pet
         * codes.
         */
        public static final byte petNONE = 10;        
        /**
         * freeAds and freshInstall are the first two bytes of the main record; writeDefault does
         * not reset them, so they keep their current values when defaults are saved.
         */
        public static boolean freeAds = false;
        public static  boolean freshInstall = true;        
        /**
         * petCount and petActive are ints but are saved with writeByte, which keeps only the low 8
         * bits, and read back with readByte, which sign-extends; for example 200 is stored as 0xC8
         * and loads as -56.
         */
        public static int petCount = 2;
        public static int petActive = 1;
        //bola
        public static byte bolaAktif;
        /**
         * Ball codes 0 to 7 for arrBola and bolaAktif; writeDefault fills every arrBola entry with
         * bola_none (8).
         */
        final public static byte bola_tenis = 0;
        final public static byte bola_softball = 1;
        final public static byte bola_pantai = 2;
        final public static byte bola_sepak = 3;
        final public static byte bola_basket = 4;
        final public static byte bola_volley = 5;
        final public static byte bola_rugby = 6;
        final public static byte bola_bowling = 7;
        final public static byte bola_none = 8;
        /**
         * Eight entries, one byte each, at the end of the main record; readRecord reads as many
         * bytes as the array currently has, so its length is part of the file layout.
         */
        public static byte[] arrBola = {bola_none, bola_none, bola_none, bola_none, bola_none,bola_none, bola_none, bola_none};
        
        //scene counter
        public static byte currentScene;
        /**
         * Like every unlock and aktif array below, its length decides how many values writeRecord
         * and readRecord handle; changing one length shifts every later field, and files saved
         * with the old length then load into the wrong fields.
         */
        public static boolean[] sceneUnlock = {true ,false ,false ,false};
        
        //piring
        public static boolean[] piringUnlock = {true ,false ,false ,false, false};
        /**
         * Starts at 1 here, but writeDefault sets it to 0 before saving.
         */
        public static byte piringAktif = 1;
        
        //acc 1 topi
        public static boolean[] acc1Unlock = {false ,false ,false ,false};
        /**
         * Two slots; writeDefault puts 0 in the first and accNonAktif in the second.
         */
        public static byte[] acc1Aktif = {0, 0};
        
        //acc 2 rambut
        public static boolean[] acc2Unlock = {false};
        public static byte[] acc2Aktif = {0};
        
        //acc 3 wajah
        public static boolean[] acc3Unlock = {false};
        public static byte[] acc3Aktif = {0};
        
        //acc 4 aksesoris
        public static boolean[] acc4Unlock = {false ,false ,false};
        public static byte[] acc4Aktif = {0};
    
        /**
         * Saved last in each pet record as UTF-16 chars, two bytes per char, with no length
         * prefix; readRecordPet rebuilds it from every remaining char.
         */
        public static String petName = "kucing";
        
        //ekonomi
        public static int coin = 500;
        public static int food_cereal = 0;
        public static int food_milk = 0;
        public static int food_meat = 0;
        
        //read write
	private static File getFile(String path)
	{
		File file;
		file = new File(path);
		return file;
	}
	
	/**
	 * Returns null when the file does not exist or the read throws IOException, so callers must
	 * handle null.
	 */
	private static byte[] readByte(File file)
	{
		byte[] data = null;
		if(file.exists())
		{
			try 
			{
				data = Util.readBytesFromFile(file);
			} 
			catch (IOException e) 
			{
				Log.e("CANT_READ FILE", "error reading");
			}
		}
		
		return data;
	}
        
        /**
         * PREFS_NAME is appended onto the files-directory path string, and callers append a slot
         * number after it, e.g. base+"1" for pet slot 1. VPetGame.instance must be set before any
         * save or load, since it is dereferenced here.
         */
        static private String getPath() 
        {
            return VPetGame.instance.getFilesDir().getPath()+PREFS_NAME;
        }
                
        /**
         * Ten entries per array, saved by writeMati and loaded by readMati from the file at the
         * base path plus 5; readMati's name loop stops at 10, which matches this length.
         */
        static public String[] hewanMatiNama = new String[10];
        static public byte[] hewanMatiType = new byte[10];
        static public long[] hewanMatiTanggalLahir= new long[10];
        static public long[] hewanMatiTanggalMati= new long[10];
        
        /**
         * Value 10, given by the default methods to unused accessory slots and to every
         * hewanMatiType entry.
         */
        public static final byte accNonAktif = 10;
        
	/**
	 * Set by writeRecord, writeRecordPet and transferPetData while their write runs; readRecord,
	 * readRecordPet and readMati return early while it is true. WriteTest only clears it.
	 */
	public static boolean isWriting = false;
	
	/**
	 * Saves a single int (four bytes from writeInt) to the main record path, creating the file
	 * first if needed. Returns true after Util.writeBytesToFile succeeds and false on IOException.
	 */
	public static boolean WriteTest(int dataToWrite)
	{
		File saveFile = getFile(getPath());
		
		if(!saveFile.exists())
		{
			try 
			{
				saveFile.createNewFile();
			} catch (IOException e) 
			{
				Log.e("ERROR_CREATE FILE", "error create");
				e.printStackTrace();
			}
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try 
        {
        	dos.writeInt(dataToWrite);
        	dos.flush();
        	
			byte[] data = baos.toByteArray();
			Util.writeBytesToFile(saveFile, data);
			
        	dos.close();
			baos.close();
			System.out.println("record writed");
			isWriting = false;
			return true;
        } 
        catch (IOException e) 
        {
        	e.printStackTrace();
        	isWriting = false;
        }
        
        return false;
	}

	/**
	 * Reads the first four bytes of the main record as a big-endian int; returns 0 when the file
	 * is missing or the read throws IOException.
	 */
	public static int readTest()
	{
		int ret = 0;
		File saveFile = getFile(getPath());
		
		if(saveFile.exists())
		{
			try 
			{
				byte[] bytes = Util.readBytesFromFile(saveFile);
				ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
				DataInputStream dis = new DataInputStream(bais);
				
				ret = dis.readInt();
				
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
        
		return ret;
	}
        
	/**
	 * Loads the main record into the static fields in exactly writeRecord's order; does nothing
	 * while a write is in progress or when the file is missing.
	 */
	public static void readRecord()
	{
		//sudah ada instruksi write jangan baca
		if(isWriting)
		{
		    return;
		}
	    
	    File saveFile = getFile(getPath());
		
		if(saveFile.exists())
		{
			try 
			{
				byte[] bytes = Util.readBytesFromFile(saveFile);
				ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
				DataInputStream dis = new DataInputStream(bais);
				int idx = 0;
                                
                                // Any field added to writeRecord must be read here at the same
                                // position and with the same width, or every value after it loads
                                // wrong.
                                freeAds = dis.readBoolean();
                                freshInstall = dis.readBoolean();
                                petCount = dis.readByte();
                                petActive = dis.readByte();
                                bolaAktif = dis.readByte();
                                currentScene = dis.readByte();
                                
                                for(idx = 0; idx <= sceneUnlock.length-1; idx++)
				{
					sceneUnlock[idx] = dis.readBoolean();
				}
                                for(idx = 0; idx <= piringUnlock.length-1; idx++)
				{
					piringUnlock[idx] = dis.readBoolean();
				}
                                piringAktif = dis.readByte();
                                for(idx = 0; idx <= acc1Unlock.length-1; idx++)
				{
					acc1Unlock[idx] = dis.readBoolean();
				}
                                for(idx = 0; idx <= acc1Aktif.length-1; idx++)
				{
					acc1Aktif[idx] = dis.readByte();
				}
                                for(idx = 0; idx <= acc2Unlock.length-1; idx++)
				{
					acc2Unlock[idx] = dis.readBoolean();
				}
                                for(idx = 0; idx <= acc2Aktif.length-1; idx++)
				{
					acc2Aktif[idx] = dis.readByte();
				}
                                for(idx = 0; idx <= acc3Unlock.length-1; idx++)
				{
					acc3Unlock[idx] = dis.readBoolean();
				}
                                for(idx = 0; idx <= acc3Aktif.length-1; idx++)
				{
					acc3Aktif[idx] = dis.readByte();
				}
                                for(idx = 0; idx <= acc4Unlock.length-1; idx++)
				{
					acc4Unlock[idx] = dis.readBoolean();
				}
                                for(idx = 0; idx <= acc4Aktif.length-1; idx++)
				{
					acc4Aktif[idx] = dis.readByte();
				}
                                coin = dis.readInt();
                                food_cereal = dis.readInt();
                                food_milk = dis.readInt();
                                food_meat = dis.readInt();
                                
                                System.out.println("bola length"+arrBola.length);
                                for(idx = 0; idx <= arrBola.length-1; idx++)
				{
					arrBola[idx] = dis.readByte();
				}
                                
				dis.close();
				bais.close();
				
			} 
			catch (IOException e) 
			{
				// A file shorter than the layout throws EOFException, which lands here; fields
				// read before it keep their new values, and the rest keep their old ones.
				e.printStackTrace();
			}
		}
	}
        /**
         * Fields of one pet slot at a time; readRecordPet fills them and writeRecordPet saves
         * them, so they hold whichever slot was loaded or written last.
         */
        public static byte petType;
        public static long petBirdth;
        public static boolean isSleep;
        
        public static int hbMakanValue;
        public static int hbTidurValue;
        public static int hbToiletValue;
        
        public static int funValue;
        public static int energyValue;
        
        public static long counterHour;
        public static long counterMinute;
        public static long counterTidur;
        public static long lastPetCheck;
        
        public static boolean clean;
   
        /**
         * Loads pet slot niDek from the base path plus that number, e.g. slot 2 from base+"2".
         * Returns without change while isWriting is true or when the file is missing.
         */
        public static void readRecordPet(byte niDek) 
        {
            //sudah ada instruksi write jangan baca
            if(isWriting)
            {
                return;
            }

            File saveFile = getFile(getPath()+niDek);

            if(saveFile.exists())
            {
                // Cleared only once the file exists, because the loop below appends to it; a
                // missing file leaves the old name in place.
                Memory.petName = "";
                
                try 
                {
                    byte[] bytes = Util.readBytesFromFile(saveFile);
                    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                    DataInputStream dis = new DataInputStream(bais);
                  
                    // Order and widths match writeRecordPet: a byte, a long, a boolean, five ints
                    // and four longs, 62 bytes before the name.
                    petType = dis.readByte();
                    petBirdth = dis.readLong();
                    isSleep = dis.readBoolean();
                    
                    hbMakanValue = dis.readInt();
                    hbTidurValue = dis.readInt();
                    hbToiletValue = dis.readInt();
                    
                    funValue = dis.readInt();
                    energyValue = dis.readInt();
                    
                    counterHour = dis.readLong();
                    counterMinute = dis.readLong();
                    counterTidur = dis.readLong();
                    lastPetCheck = dis.readLong();
                    
                      // The name has no length prefix, so chars are read while bytes remain. A
                      // file ending in a single odd byte throws EOFException on the last readChar;
                      // it is caught below, and the name built so far is kept.
                      while(true && dis.available()>0)
                      {
                            Memory.petName += dis.readChar();
                      }
                                        
                    dis.close();
                    bais.close();

                } 
                catch (IOException e) 
                {
                    e.printStackTrace();
                }
            }
	}
        
        /**
         * Loads the ten hewanMati entries from the file at the base path plus 5, with the same
         * early returns as readRecordPet.
         */
        public static void readMati() 
        {
            //sudah ada instruksi write jangan baca
            if(isWriting)
            {
                return;
            }

            File saveFile = getFile(getPath()+5);          

            if(saveFile.exists())
            {
                try 
                {
                    byte[] bytes = Util.readBytesFromFile(saveFile);
                    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                    DataInputStream dis = new DataInputStream(bais);
                    int idx = 0;

                    for(idx = 0; idx <= hewanMatiType.length-1; idx++)
                    {
                            hewanMatiType[idx] = dis.readByte();
                    }

                    for(idx = 0; idx <= hewanMatiTanggalLahir.length-1; idx++)
                    {
                            hewanMatiTanggalLahir[idx] = dis.readLong();
                    }
                    for(idx = 0; idx <= hewanMatiTanggalMati.length-1; idx++)
                    {
                            hewanMatiTanggalMati[idx] = dis.readLong();
                    }
                    // Names are cleared first because the parser below appends chars to them.
                    for(idx = 0; idx<= hewanMatiNama.length-1; idx++)
                    {
                        hewanMatiNama[idx] = "";
                    }

                    // nama dipisah dengan karakter '~'
                    idx = 0;
                    char baca;
                    // Names are stored back to back, each ended by '~'. For example, the chars
                    // "ab~c~" give name 0 "ab" and name 1 "c". The loop stops once idx reaches 10,
                    // so chars after the tenth '~' are not read and index 10 is never used.
                    while(dis.available()>0 && idx < 10)
                    {
                        baca = dis.readChar();
                        if(baca=='~')
                        {
                            idx++;
                        }
                        else
                        {
                            hewanMatiNama[idx]+=baca;
                        }
                    }


                    dis.close();
                    bais.close();

                } 
                catch (IOException e) 
                {
                    e.printStackTrace();
                }
            }
	}

	/**
	 * Saves all main-record fields in a fixed order: 6 single bytes, 4 sceneUnlock and 5
	 * piringUnlock booleans, piringAktif, the accessory arrays (14 bytes with the current
	 * lengths), four ints and 8 ball bytes, 54 bytes in all. Returns false on IOException.
	 */
	public static boolean writeRecord()
	{
		boolean ok = true;
		// Makes the read methods return early until this write ends; it is cleared on success and
		// in the catch.
		isWriting = true;
		
		File saveFile = getFile(getPath());
		// A failed createNewFile is only logged; the method still builds the data and calls
		// Util.writeBytesToFile.
		if(!saveFile.exists())
		{
			try 
			{
				saveFile.createNewFile();
			} catch (IOException e) 
			{
				Log.e("ERROR_CREATE FILE", "error create");
				e.printStackTrace();
			}
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try 
        {
	    	int idx = 0;
                dos.writeBoolean(freeAds);
                dos.writeBoolean(freshInstall);     
                //jumlah pet / slot dan pet aktif
                dos.writeByte(petCount);
                dos.writeByte(petActive); //0 untuk nt aktif
                //bola counter, kalau poin 8 == ntaktif
                dos.writeByte(bolaAktif);
                dos.writeByte(currentScene);
                for(idx = 0; idx <= sceneUnlock.length-1; idx++)
                {
                    dos.writeBoolean(sceneUnlock[idx]);
                }
                for(idx = 0; idx <= piringUnlock.length-1; idx++)
                {
                    dos.writeBoolean(piringUnlock[idx]);
                }
                dos.writeByte(piringAktif);
                
                for(idx = 0; idx <= acc1Unlock.length-1; idx++)
                {
                    dos.writeBoolean(acc1Unlock[idx]);
                }
                for(idx = 0; idx <= acc1Aktif.length-1; idx++)
                {
                    dos.writeByte(acc1Aktif[idx]);
                }
                for(idx = 0; idx <= acc2Unlock.length-1; idx++)
                {
                    dos.writeBoolean(acc2Unlock[idx]);
                }
                for(idx = 0; idx <= acc2Aktif.length-1; idx++)
                {
                    dos.writeByte(acc2Aktif[idx]);
                }
                for(idx = 0; idx <= acc3Unlock.length-1; idx++)
                {
                    dos.writeBoolean(acc3Unlock[idx]);
                }
                for(idx = 0; idx <= acc3Aktif.length-1; idx++)
                {
                    dos.writeByte(acc3Aktif[idx]);
                }
                for(idx = 0; idx <= acc4Unlock.length-1; idx++)
                {
                    dos.writeBoolean(acc4Unlock[idx]);
                }
                for(idx = 0; idx <= acc4Aktif.length-1; idx++)
                {
                    dos.writeByte(acc4Aktif[idx]);
                }
                dos.writeInt(coin);
                dos.writeInt(food_cereal);
                dos.writeInt(food_milk);
                dos.writeInt(food_meat);
                
                for(idx = 0; idx <= arrBola.length-1; idx++)
				{
					dos.writeByte(arrBola[idx]);
				}
                                                
				dos.flush();
				
				// The whole record goes to the file in one call, after the flush, so baos holds
				// every byte.
				byte[] data = baos.toByteArray();
				Util.writeBytesToFile(saveFile, data);
				
	        	dos.close();
				baos.close();
				System.out.println("record writed");
				isWriting = false;
        } 
        catch (IOException e) 
        {
        	e.printStackTrace();
        	ok=false;
        	isWriting = false;
        }
        
        return ok;
	}
	
        

	/**
	 * Deletes pet slot niDek and clears petName. Returns false without doing anything when the
	 * file is missing, and true once the file existed at the check.
	 */
	public static boolean deleteRecordPet(byte niDek)
	{
            File saveFile = getFile(getPath()+niDek);
            if(!saveFile.exists())
            {
                return false;
            }
            petName="";
            saveFile.delete();
            return true;
	}
        
        /**
         * Copies pet slot slotAsal to slotTujuan by loading the source into the static pet fields
         * and writing them in writeRecordPet's layout. If the source is missing or a write is in
         * progress, readRecordPet leaves the fields as they were, and those values are what gets
         * written.
         */
        public static void transferPetData(int slotAsal, int slotTujuan)
	{
            readRecordPet((byte) slotAsal);
            
            byte niPetType = petType;
            long niPetBirdth = petBirdth;
            boolean niIsSleep = isSleep;
            int niHbMakanValue = hbMakanValue;
            int niHbTidurValue = hbTidurValue;
            int niHbToiletValue = hbToiletValue;
            int niFunValue = funValue;
            int niEnergyValue = energyValue;
            long niCounterHour = counterHour;
            long niCounterMinute = counterMinute;
            long niCounterTidur = counterTidur;
            long niLastPetCheck = lastPetCheck;
            String niPetName = petName;         
            // Set only after the read, because readRecordPet returns early while it is true.
            isWriting = true;
            
            File saveFile = getFile(getPath()+slotTujuan);
            if(!saveFile.exists())
            {
                try 
                {
                    saveFile.createNewFile();
                } catch (IOException e) 
                {
                    Log.e("ERROR_CREATE FILE", "error create");
                    e.printStackTrace();
                }
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try 
            {
                    dos.writeByte(niPetType);
                    dos.writeLong(niPetBirdth);
                    dos.writeBoolean(niIsSleep);
                    dos.writeInt(niHbMakanValue);
                    dos.writeInt(niHbTidurValue);
                    dos.writeInt(niHbToiletValue);
                    dos.writeInt(niFunValue);
                    dos.writeInt(niEnergyValue);
                    dos.writeLong(niCounterHour);
                    dos.writeLong(niCounterMinute);
                    dos.writeLong(niCounterTidur);
                    dos.writeLong(niLastPetCheck);
                    // The name goes last as raw UTF-16 chars, matching how readRecordPet reads
                    // until the data runs out.
                    dos.writeChars(niPetName);
                    dos.flush();

                    byte[] data = baos.toByteArray();
                    Util.writeBytesToFile(saveFile, data);

                    dos.close();
                    baos.close();

            } 
            catch (IOException e) 
            {
                    e.printStackTrace();
            }
            // Cleared after both success and IOException.
            isWriting = false;
        }
        
        /**
         * Resets the main-record fields to starting values and saves them with writeRecord: 500
         * coin, 10 of each food, every ball bola_none, and only index 0 of sceneUnlock,
         * piringUnlock, acc1Unlock and acc4Unlock set true.
         */
        public static void writeDefault()
	{
                 petCount = 0;
                 petActive = 0; //ntAktif
                 bolaAktif = 0;
                 currentScene = 0;
                 sceneUnlock[0] = true;
                 sceneUnlock[1] = false;
                 sceneUnlock[2] = false;
                 sceneUnlock[3] = false;
                 coin = 500;
                 food_cereal = 10;
                 food_milk = 10;
                 food_meat = 10;
                 
                 for(int i=0; i<=arrBola.length-1; i++)
                 {
                     arrBola[i] = bola_none;
                 }
                 piringUnlock[0] = true;
                 piringUnlock[1] = false;
                 piringUnlock[2] = false;
                 piringUnlock[3] = false;
                 piringUnlock[4] = false;
                 piringAktif = 0;
                 acc1Unlock[0] = true;
                 acc1Unlock[1] = false;
                 acc1Unlock[2] = false;
                 acc1Unlock[3] = false;
                 acc1Aktif[0] = 0;
                 acc1Aktif[1] = accNonAktif;
                 
                 acc2Unlock[0] = false; 
                 acc2Aktif[0] = accNonAktif;
                 
                 acc3Unlock[0] = false; 
                 acc3Aktif[0] = accNonAktif;
                 
                 acc4Unlock[0] = true; 
                 acc4Unlock[1] = false;
                 acc4Unlock[2] = false;
                 acc4Aktif[0] = 0;

                 // Saves the reset values; until this call only the static fields have changed.
                 writeRecord();
        }
        
        /**
         * Fills all ten hewanMati entries with the same placeholder and saves them with writeMati;
         * both dates get the current time in milliseconds.
         */
        public static void writeMatiDefault()
	{
                for(int i=0; i<=hewanMatiNama.length-1; i++)
                {
                    // The trailing '~' is the separator readMati splits on; writeMati adds none
                    // itself, so each stored name must end with it.
                    hewanMatiNama[i] = "hewan"+'~';
                    hewanMatiType[i] = accNonAktif;
                    hewanMatiTanggalLahir[i] = System.currentTimeMillis();
                    hewanMatiTanggalMati[i] = System.currentTimeMillis();      
                }
                
                writeMati();
        }
        
        /**
         * Resets the static pet fields to starting values (petNONE, 10 for each of the five stats,
         * the current time for the hour, minute and check counters) and saves them to the given
         * slot.
         */
        public static void writePetDefault(int slot)
	{
                    petType = petNONE;
                    petBirdth = 0;
                    isSleep = false;
                    hbMakanValue = 10;
                    hbTidurValue = 10;
                    hbToiletValue = 10;
                    funValue = 10;
                    energyValue = 10;
                    counterHour = System.currentTimeMillis();
                    counterMinute = System.currentTimeMillis();
                    counterTidur = 0;
                    lastPetCheck = System.currentTimeMillis();
                    petName = "pet";
                    
                    writeRecordPet((byte) slot);
        }
        
        /**
         * Writes the same starting values to slot i+1 for i = 1 and 2, that is slots 2 and 3; each
         * pass reads the clock again, so the time fields may differ slightly.
         */
        public static void writePetDefault()
	{
                for(int i=1; i<=2; i++)
                {
                    petType = petNONE;
                    petBirdth = 0;
                    isSleep = false;
                    hbMakanValue = 10;
                    hbTidurValue = 10;
                    hbToiletValue = 10;
                    funValue = 10;
                    energyValue = 10;
                    counterHour = System.currentTimeMillis();
                    counterMinute = System.currentTimeMillis();
                    counterTidur = 0;
                    lastPetCheck = System.currentTimeMillis();
                    petName = "pet";

                    writeRecordPet((byte) (i+1));
                }
        }
        
	/**
	 * Saves the static pet fields to slot niDek: 62 fixed bytes, then two bytes per name char, so
	 * the default name "pet" gives 68 bytes. Returns false on IOException.
	 */
	public static boolean writeRecordPet(byte niDek)
	{
            boolean ok = true;
            isWriting = true;

            File saveFile = getFile(getPath()+niDek);
            if(!saveFile.exists())
            {
                try 
                {
                    saveFile.createNewFile();
                } catch (IOException e) 
                {
                    Log.e("ERROR_CREATE FILE", "error create");
                    e.printStackTrace();
                }
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try 
            {
                         dos.writeByte(petType);
                         dos.writeLong(petBirdth);
                         dos.writeBoolean(isSleep);

                        dos.writeInt(hbMakanValue);
                        dos.writeInt(hbTidurValue);
                        dos.writeInt(hbToiletValue);

                        dos.writeInt(funValue);
                        dos.writeInt(energyValue);

                        dos.writeLong(counterHour);
                        dos.writeLong(counterMinute);
                        dos.writeLong(counterTidur);
                        dos.writeLong(lastPetCheck);
                        dos.writeChars(petName);
                        dos.flush();

                        byte[] data = baos.toByteArray();
                        Util.writeBytesToFile(saveFile, data);

                dos.close();
                        baos.close();

            } 
            catch (IOException e) 
            {
                    e.printStackTrace();
                    ok = false;
                    isWriting = false;
            }  finally 
            {
                    // Clears isWriting on every path, including exceptions other than IOException.
                    isWriting = false;
            }
            
            return ok;
        }
        
	/**
	 * Saves the hewanMati arrays to the base path plus 5: ten type bytes, ten birth longs and ten
	 * death longs (170 bytes), then the names. It neither sets nor checks isWriting.
	 */
	public static boolean writeMati()
	{
		boolean ok = true;
                
		File saveFile = getFile(getPath()+5);
		if(!saveFile.exists())
		{
			try 
			{
				saveFile.createNewFile();
			} catch (IOException e) 
			{
				Log.e("ERROR_CREATE FILE", "error create");
				e.printStackTrace();
			}
		}
                System.out.println("trying to write record mati");
                
                try 
                { 
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    DataOutputStream dos = new DataOutputStream(baos);
                    int idx = 0;
                    
                    for(idx = 0; idx <= hewanMatiType.length-1; idx++)
                    {
                        dos.writeByte(hewanMatiType[idx]);
                    }
                    for(idx = 0; idx <= hewanMatiTanggalLahir.length-1; idx++)
                    {
                        dos.writeLong(hewanMatiTanggalLahir[idx]);
                    }
                    for(idx = 0; idx <= hewanMatiTanggalMati.length-1; idx++)
                    {
                        dos.writeLong(hewanMatiTanggalMati[idx]);
                    }
                    for(idx = 0; idx<= hewanMatiNama.length-1; idx++)
                    {
                        // Names are written back to back, with no separator added here; with the
                        // default "hewan~" each takes 12 bytes, which makes 290 bytes for the
                        // whole file.
                        dos.writeChars(hewanMatiNama[idx]);
                    }
                    
                            dos.flush();

                            byte[] data = baos.toByteArray();
                            Util.writeBytesToFile(saveFile, data);

                    dos.close();
                            baos.close();
                            System.out.println("record mati writed");
                } 
        catch (IOException e) 
        {
                e.printStackTrace();
                ok=false;
        }

        return ok;
	}
        
        /**
         * Writes a sample pet to slot 1, resets the main record, then saves it again with bola_sepak
         * in the first slot and the fourth scene unlocked.
         */
        public static void writePetTest()
        {            
            
            petType = kucingScot;
            petBirdth = 0;
            isSleep = false;
            hbMakanValue = 10;
            hbTidurValue = 10;
            hbToiletValue = 10;
            funValue = 10;
            energyValue = 10;
            counterHour = System.currentTimeMillis();
            counterMinute = System.currentTimeMillis();
            // These replace the clock values just assigned, so the saved counters are 0.
            counterHour = 0;
            counterMinute = 0;
            counterTidur = 0;
            petName = "pet";

            // lastPetCheck is not assigned in this method, so slot 1 gets whatever value the field
            // holds at this point.
            writeRecordPet((byte) 1);
            
            writeDefault();
            
            arrBola[0] = bola_sepak;
            bolaAktif = 0;
            sceneUnlock[3] = true;
            writeRecord();
        }
}
