/*
 * Static tables that map pet types 0 to 9 to small pixel offsets. Each method is a switch on the
 * type byte, and any type it doesn't list returns 0. The methods share no state and don't depend
 * on each other, so they can be called in any order.
 */
package com.zallenex.vpetgame;

public class PixelReference {

    /**
     * Returns 11 to 27 for types 0 to 9, for example 27 for type 7.
     */
    public static int getHewanBerdiriPixel(byte tipeHewan) {
        int x = 0;
        switch (tipeHewan) {
            case 0: /* PERSIA */ {
                x = 20;
                break;
            }
            case 1: /* SIAM */ {
                x = 20;
                break;
            }
            case 2: /* RAGDOLL */ {
                x = 17;
                break;
            }
            case 3: /* SCOTTISH FOLD */ {
                x = 13;
                break;
            }
            case 4: /* TURKISH ANGORA */ {
                x = 18;
                break;
            }
            case 5: /* SHIBA INU */ {
                x = 11;
                break;
            }
            case 6: /* CHIHUAHUA */ {
                x = 22;
                break;
            }
            case 7: /* PAPILON */ {
                x = 27;
                break;
            }
            case 8: /* PUG */ {
                x = 20;
                break;
            }
            case 9: /* MALAMUTE */ {
                x = 11;
                break;
            }
        }
        return x;
    }

    /**
     * Returns 0 to 8; types 3 and 4 give 0, the same value as an unlisted type.
     */
    public static int getHewanJilatGarukPixelX(byte tipeHewan) {
        int x = 0;
        switch (tipeHewan) {
            case 0: /* PERSIA */ {
                x = 1;
                break;
            }
            case 1: /* SIAM */ {
                x = 1;
                break;
            }
            case 2: /* RAGDOLL */ {
                x = 2;
                break;
            }
            case 3: /* SCOTTISH FOLD */ {
                x = 0;
                break;
            }
            case 4: /* TURKISH ANGORA */ {
                x = 0;
                break;
            }
            case 5: /* SHIBA INU */ {
                x = 8;
                break;
            }
            case 6: /* CHIHUAHUA */ {
                x = 4;
                break;
            }
            case 7: /* PAPILON */ {
                x = 8;
                break;
            }
            case 8: /* PUG */ {
                x = 5;
                break;
            }
            case 9: /* MALAMUTE */ {
                x = 8;
                break;
            }
        }
        return x;
    }

    /**
     * The only table here with negative values: type 5 gives -6 and type 9 gives -4, and the range
     * is -6 to 8.
     */
    public static int hewanTidurPixelX(byte tipeHewan) {
        int x = 0;
        switch (tipeHewan) {
            case 0: /* PERSIA */ {
                x = 7;
                break;
            }
            case 1: /* SIAM */ {
                x = 7;
                break;
            }
            case 2: /* RAGDOLL */ {
                x = 7;
                break;
            }
            case 3: /* SCOTTISH FOLD */ {
                x = 8;
                break;
            }
            case 4: /* TURKISH ANGORA */ {
                x = 7;
                break;
            }
            case 5: /* SHIBA INU */ {
                x = -6;
                break;
            }
            case 6: /* CHIHUAHUA */ {
                x = 2;
                break;
            }
            case 7: /* PAPILON */ {
                x = 7;
                break;
            }
            case 8: /* PUG */ {
                x = 0;
                break;
            }
            case 9: /* MALAMUTE */ {
                x = -4;
                break;
            }
        }
        return x;
    }

    /**
     * Every value here is between 0 and 4.
     */
    public static int getHewanTidurPixelY(byte tipeHewan) {
        // Types 5, 7 and 9 also return 0, like any type outside 0 to 9.
        int y = 0;
        switch (tipeHewan) {
            case 0: /* PERSIA */ {
                y = 3;
                break;
            }
            case 1: /* SIAM */ {
                y = 1;
                break;
            }
            case 2: /* RAGDOLL */ {
                y = 3;
                break;
            }
            case 3: /* SCOTTISH FOLD */ {
                y = 1;
                break;
            }
            case 4: /* TURKISH ANGORA */ {
                y = 4;
                break;
            }
            case 5: /* SHIBA INU */ {
                y = 0;
                break;
            }
            case 6: /* CHIHUAHUA */ {
                y = 1;
                break;
            }
            case 7: /* PAPILON */ {
                y = 0;
                break;
            }
            case 8: /* PUG */ {
                y = 1;
                break;
            }
            case 9: /* MALAMUTE */ {
                y = 0;
                break;
            }
        }
        return y;
    }

    /**
     * Only types 5 to 9 are listed, giving 4 to 10; types 0 to 4 return 0.
     */
    public static int getHewanNguapPixelX(byte tipeHewan) {
        int x = 0;
        switch (tipeHewan) {
            case 5: {
                x = 8;
                break;
            }
            case 6: {
                x = 4;
                break;
            }
            case 7: {
                x = 10;
                break;
            }
            case 8: {
                x = 4;
                break;
            }
            case 9: {
                x = 8;
                break;
            }
        }
        return x;
    }
}
