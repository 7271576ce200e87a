/*
 * Maps seven dialog animation names to integer resource IDs, each held in a public static field
 * that is not final.
 */
package com.raldador.aifemhealth;

public final class R$anim {
    public static int dialog_bottom_down = 0x7f01001c;
    public static int dialog_bottom_silent = 0x7f01001d;
    public static int dialog_bottom_up = 0x7f01001e;
    public static int dialog_center_enlarge = 0x7f01001f;
    public static int dialog_center_narrow = 0x7f010020;
    public static int dialog_top_down = 0x7f010021;
    /**
     * Last of seven consecutive IDs, 0x7f01001c plus six, with no number skipped.
     */
    public static int dialog_top_up = 0x7f010022;

    private R$anim() {
    }
}
