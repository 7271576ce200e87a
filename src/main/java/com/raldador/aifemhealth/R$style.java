/*
 * Maps style and theme names to int IDs with the high half 0x7f13, for use where Android expects a
 * style resource, such as setTheme or the theme argument of a Dialog constructor.
 */
package com.raldador.aifemhealth;

public final class R$style {
    public static int BaseDialogStyle = 0x7f13011f;
    public static int CircleShape = 0x7f130123;
    public static int CircleShape_12dp = 0x7f130124;
    public static int CircleShape_23dp = 0x7f130125;
    public static int CircleShape_8dp = 0x7f130126;
    public static int CustomTheme = 0x7f130127;
    public static int CustomThemeDracula = 0x7f130128;
    public static int Matisse_Dracula = 0x7f13013d;
    public static int Matisse_Zhihu = 0x7f13013e;
    public static int NoTitleTranslucentTheme = 0x7f13013f;
    public static int Popup_Dracula = 0x7f13014e;
    public static int Popup_Zhihu = 0x7f13014f;
    public static int Theme_AIFemHealth = 0x7f13021d;
    public static int Theme_AppCompat_Transparent = 0x7f130234;
    public static int Toolbar_Dracula = 0x7f1302f8;
    public static int Toolbar_Zhihu = 0x7f1302f9;
    /**
     * Names that start with a lowercase letter come after every capitalised one, so commonDialog
     * at 0x472 follows Toolbar_Zhihu at 0x2f9, because uppercase letters sort before lowercase
     * ones by character code.
     */
    public static int commonDialog = 0x7f130472;
    public static int dialogActivity = 0x7f130474;
    public static int dialog_anim_bottom_up = 0x7f130475;
    public static int dialog_anim_center_scale = 0x7f130476;
    public static int dialog_anim_top_down = 0x7f130477;
    public static int dialog_style = 0x7f130478;
    public static int userDailyReportContentStyle1 = 0x7f130482;
    public static int welcome = 0x7f130483;

    private R$style() {
    }
}
