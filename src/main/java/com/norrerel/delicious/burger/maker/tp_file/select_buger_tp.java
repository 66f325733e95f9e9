/*
 * Names seven fixed integer indices, 0 through 6, and BUGER_1_ID to BUGER_3_ID take the
 * consecutive values 1 to 3.
 */
package com.norrerel.delicious.burger.maker.tp_file;

public interface select_buger_tp {
    public static int BG_ID = 0;
    public static int BUGER_1_ID = 1;
    public static int BUGER_2_ID = 2;
    public static int BUGER_3_ID = 3;
    public static int ITEM_HOLDER_ID = 4;
    public static int NEXT_ID = 5;
    public static int TICK_ID = 6;
}
