/*
 * Names thirteen fixed integer indices, 0 through 12, each used once.
 */
package com.norrerel.delicious.burger.maker.tp_file;

public interface baking_burger {
    public static int TAP_ON_START_BUTTON_ID = 0;
    public static int BAR_ID = 1;
    /**
     * Here BG_ID is 2, not 0 as in MenuScene_tp, so a class implementing both cannot use the bare
     * name.
     */
    public static int BG_ID = 2;
    public static int BUREGR_1_ID = 3;
    public static int BUREGR_3_ID = 4;
    public static int BURGER_2_ID = 5;
    public static int MOVE_ON_BAR_ID = 6;
    public static int NEXT_ID = 7;
    public static int OVEN_ID = 8;
    public static int OVEN_TRANSPARENT_ID = 9;
    public static int START_BTN_ID = 10;
    public static int STOP_BTN_ID = 11;
    public static int UNDER_OVEN_ID = 12;
}
