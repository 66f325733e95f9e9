/*
 * Gives fifty names the indices 0 through 49, numbered in listing order so each index is used
 * once. Interface fields are implicitly public, static and final, and literal constants like these
 * are copied into using classes at compile time, so changing a value means rebuilding them.
 */
package com.norrerel.delicious.burger.maker.tp_file;

public interface bg_change {
    public static int BASKET_ID = 0;
    public static int BG1_ID = 1;
    public static int BG2_ID = 2;
    public static int BG3_ID = 3;
    public static int BG4_ID = 4;
    public static int BTN_ADONS_ID = 5;
    public static int BTN_BG_ID = 6;
    public static int BTN_DRINK_ID = 7;
    public static int BTN_FRUITE_ID = 8;
    /**
     * Each BTTN name has a _1 and a _2 variant at adjacent indices, from 9 and 10 for EAT up to 15
     * and 16 for SAVE.
     */
    public static int BTTN_EAT_1_ID = 9;
    public static int BTTN_EAT_2_ID = 10;
    public static int BTTN_MAIL_1_ID = 11;
    public static int BTTN_MAIL_2_ID = 12;
    public static int BTTN_MORE_1_ID = 13;
    public static int BTTN_MORE_2_ID = 14;
    public static int BTTN_SAVE_1_ID = 15;
    public static int BTTN_SAVE_2_ID = 16;
    /**
     * Each burger has a DOWNPART and an UPPERPART index, lower part first, so burger 2 uses 19 and
     * 20.
     */
    public static int BURGER_1_DOWNPART_ID = 17;
    public static int BURGER_1_UPPERPART_ID = 18;
    public static int BURGER_2_DOWNPART_ID = 19;
    public static int BURGER_2_UPPERPART_ID = 20;
    public static int BURGER_3_DOWNPART_ID = 21;
    public static int BURGER_3_UPPERPART_ID = 22;
    public static int DRINK1_ID = 23;
    public static int DRINK2_ID = 24;
    public static int DRINK3_ID = 25;
    public static int DRINK4_ID = 26;
    public static int FRUIT1_SMALL_ID = 27;
    public static int FRUIT2_SMALL_ID = 28;
    public static int FRUIT3_SMALL_ID = 29;
    public static int FRUIT4_SMALL_ID = 30;
    public static int FRUITE_1_ID = 31;
    public static int FRUITE_2_ID = 32;
    public static int FRUITE_3_ID = 33;
    public static int FRUITE_4_ID = 34;
    /**
     * ITEM_HOLDER_ID is 35 here but 9 in preparingBurger_tp and 4 in select_buger_tp, so the value
     * depends on which interface is used.
     */
    public static int ITEM_HOLDER_ID = 35;
    public static int MEAT1_SMALL_ID = 36;
    public static int MEAT4_SMALL_ID = 37;
    public static int MEATS2_SMALL_ID = 38;
    public static int MEATS3_SMALL_ID = 39;
    public static int NEXT_ID = 40;
    public static int SAMOSA1_ID = 41;
    public static int SAMOSA2_ID = 42;
    public static int SAMOSA3_ID = 43;
    public static int SAMOSA4_ID = 44;
    public static int TABLE_ID = 45;
    public static int VEG1_SMALL_ID = 46;
    public static int VEG2_SMALL_ID = 47;
    public static int VEG3_SMALL_ID = 48;
    public static int VEG4_SMALL_ID = 49;
}
