/*
 * Names twenty-one fixed integer indices covering 0 through 20, with no gaps and no repeats.
 */
package com.norrerel.delicious.burger.maker.tp_file;

public interface preparingBurger_tp {
    public static int BG_ID = 0;
    public static int BUGER_1_ID = 1;
    public static int BURGER_2_ID = 2;
    public static int BURGER_3_ID = 3;
    public static int FRUIT1_ID = 4;
    public static int FRUIT2_ID = 5;
    public static int FRUIT3_ID = 6;
    public static int FRUIT4_ID = 7;
    public static int FRUIT_BTN_ID = 8;
    public static int ITEM_HOLDER_ID = 9;
    public static int MEATS1_ID = 11;
    public static int MEATS2_ID = 12;
    public static int MEATS3_ID = 13;
    public static int MEATS4_ID = 14;
    /**
     * MEAT_BTN_ID is declared after the MEATS entries but takes 10, the gap between ITEM_HOLDER_ID
     * (9) and MEATS1_ID (11), so keep that in mind when renumbering.
     */
    public static int MEAT_BTN_ID = 10;
    public static int NEXT_ID = 15;
    public static int TAMATAR_BTN_ID = 16;
    public static int VEG1_ID = 17;
    public static int VEG2_ID = 18;
    public static int VEG3_ID = 19;
    public static int VEG4_ID = 20;
}
