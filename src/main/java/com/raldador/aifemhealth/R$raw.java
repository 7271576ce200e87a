/*
 * Holds two raw resource IDs, both with type byte 0x11.
 */
package com.raldador.aifemhealth;

public final class R$raw {
    public static int add_widget_tip_vivo = 0x7f110000;
    public static int shortcut_permission_tip_xiaomi = 0x7f110001;

    private R$raw() {
    }
}
