/*
 * Maps string resource names to the int IDs that calls such as Context.getString take. All of them
 * share the high half 0x7f12, and their low halves rise in sorted-name order.
 */
package com.raldador.aifemhealth;

public final class R$string {
    /**
     * Unlike the mipmap IDs, the entries here are not contiguous: album_name_all is entry 0x1b,
     * decimal 27, and app_name jumps to 0x1d, so a neighbouring field's value cannot be derived by
     * adding one.
     */
    public static int album_name_all = 0x7f12001b;
    public static int app_name = 0x7f12001d;
    public static int button_apply = 0x7f120026;
    public static int button_apply_default = 0x7f120027;
    public static int button_back = 0x7f120028;
    public static int button_ok = 0x7f120029;
    public static int button_original = 0x7f12002a;
    public static int button_preview = 0x7f12002b;
    public static int button_sure = 0x7f12002c;
    public static int button_sure_default = 0x7f12002d;
    public static int chat_to_book = 0x7f120038;
    public static int chat_welcome1 = 0x7f120039;
    public static int chat_welcome2 = 0x7f12003a;
    public static int chat_welcome3 = 0x7f12003b;
    public static int current_analysis = 0x7f12003e;
    public static int current_analysis_cycle = 0x7f12003f;
    public static int current_analysis_default = 0x7f120040;
    public static int current_analysis_zero = 0x7f120041;
    public static int empty_text = 0x7f120043;
    public static int error_file_type = 0x7f120045;
    public static int error_no_video_activity = 0x7f120047;
    public static int error_over_count = 0x7f120048;
    public static int error_over_count_default = 0x7f120049;
    public static int error_over_original_count = 0x7f12004a;
    public static int error_over_original_size = 0x7f12004b;
    public static int error_over_quality = 0x7f12004c;
    public static int error_type_conflict = 0x7f12004d;
    public static int error_under_quality = 0x7f12004e;
    /**
     * The short weekday names fri, mon, sat, sun, thu, tue and wed are spread through the list in
     * alphabetical order rather than grouped in week order, so code that needs them by weekday has
     * to name each field.
     */
    public static int fri = 0x7f120059;
    public static int guide_unknown = 0x7f12005d;
    public static int mon = 0x7f12008e;
    public static int normal_cycle = 0x7f1200cd;
    public static int normal_menstrual = 0x7f1200ce;
    public static int photo_grid_capture = 0x7f1200d4;
    /**
     * Long names still sort character by character, so the _cur_ovulation name at 0xdd precedes
     * the _desc name at 0xde because c sorts before d.
     */
    public static int predict_menstruation_title_launcher_widget_cur_ovulation = 0x7f1200dd;
    public static int predict_menstruation_title_launcher_widget_desc = 0x7f1200de;
    public static int predict_menstruation_title_launcher_widget_desc_menstruation_finish_title = 0x7f1200df;
    public static int predict_menstruation_title_launcher_widget_desc_ovulation = 0x7f1200e0;
    public static int predict_menstruation_title_launcher_widget_system_desc = 0x7f1200e1;
    public static int predict_menstruation_title_str = 0x7f1200e2;
    public static int privacy_detail = 0x7f1200e3;
    public static int sat = 0x7f1200e4;
    public static int sun = 0x7f1200fd;
    public static int thu = 0x7f1200fe;
    public static int tip_add_age = 0x7f1200ff;
    public static int tue = 0x7f120100;
    public static int vip_buy_detail = 0x7f12010f;
    public static int wed = 0x7f120110;

    /**
     * The private constructor blocks instances, and the class only exposes its static fields.
     */
    private R$string() {
    }
}
