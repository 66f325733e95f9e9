/*
 * Names six integer indices, 0 through 5, as constants for classes that implement or import this
 * interface.
 */
package com.norrerel.delicious.burger.maker.tp_file;

public interface MenuScene_tp {
    public static int BG_ID = 0;
    public static int BURGER_LOGO_ID = 1;
    public static int SOUND_OFF_ID = 2;
    public static int SOUND_ON_ID = 3;
    public static int START_BTN_ID = 4;
    public static int START_CHANGE_BTN_ID = 5;
}
