/*
 * Maps layout names to int resource IDs, one public static field per layout, held in a class that
 * cannot be instantiated or subclassed. Code that shows a screen, dialog, list row or widget reads
 * the matching field and passes the int to the platform's layout calls (for example setContentView
 * or LayoutInflater.inflate), which resolve it to the layout of that name. The fields share no
 * behavior and have no call order; only their values matter. The names fall into prefix groups
 * (activity_, adapter_, dialog_, fragment_, item_, layout_ and others) listed in name order, with
 * values rising down the list.
 */
package com.raldador.aifemhealth;

/**
 * The class is final and its constructor is private, so it works purely as a namespace of static
 * fields. Nothing creates an instance of it or extends it. Each field is static and not final, so
 * it is not a compile-time constant. Code that reads one fetches the field's current value when it
 * runs, instead of having the number copied in when it is compiled. For the same reason, these
 * fields cannot be used as case labels in a switch statement.
 */
public final class R$layout {
    /**
     * Worked number: 0x7f0c001c is 2130706432 + 786432 + 28 = 2131492892 in decimal, and that int
     * is what a caller passes on. Every value in the class keeps the same upper half, 0x7f0c, and
     * differs only in the lower 16 bits. Here the lower half is 0x001c, or 28. Any change to one
     * of these numbers must still match the layout it names at runtime.
     */
    public static int activity_about_us = 0x7f0c001c;
    /**
     * Neighbouring names get consecutive values. This field is 0x7f0c001d, one more than the field
     * above it, or 2131492893 in decimal.
     */
    public static int activity_ai_role_customer = 0x7f0c001d;
    public static int activity_ai_role_guide = 0x7f0c001e;
    public static int activity_ai_role_list = 0x7f0c001f;
    public static int activity_ai_role_mode_preview = 0x7f0c0020;
    public static int activity_ai_role_mode_select = 0x7f0c0021;
    public static int activity_ai_role_presets = 0x7f0c0022;
    public static int activity_ai_role_select_type = 0x7f0c0023;
    /**
     * The activity_ group runs from 0x7f0c001c to 0x7f0c004a with no gaps, one value per
     * screen-level layout. The order of names decides the order of values, so a field added in the
     * middle would push up every number after it.
     */
    public static int activity_all_cycle = 0x7f0c0024;
    public static int activity_calendar = 0x7f0c0025;
    public static int activity_change_luncher_icon = 0x7f0c0026;
    public static int activity_chat = 0x7f0c0027;
    public static int activity_chat_agent = 0x7f0c0028;
    public static int activity_chat_welcome = 0x7f0c0029;
    public static int activity_custom_content_visible = 0x7f0c002a;
    public static int activity_cycle_analysis = 0x7f0c002b;
    /**
     * The spellings in names such as "anaysis" and "luncher" are part of the identifiers and must
     * be used exactly as written. Any code that reads these fields refers to them by those exact
     * names.
     */
    public static int activity_cycle_anaysis_all = 0x7f0c002c;
    public static int activity_cycle_anaysis_all_layout = 0x7f0c002d;
    public static int activity_detail = 0x7f0c002e;
    public static int activity_edit_cycle = 0x7f0c002f;
    public static int activity_feedback = 0x7f0c0030;
    public static int activity_guide = 0x7f0c0031;
    public static int activity_info_edit = 0x7f0c0032;
    public static int activity_login_forget = 0x7f0c0033;
    public static int activity_login_main = 0x7f0c0034;
    public static int activity_main = 0x7f0c0035;
    public static int activity_matisse = 0x7f0c0036;
    public static int activity_media_preview = 0x7f0c0037;
    public static int activity_menstrual_period_reminder = 0x7f0c0038;
    public static int activity_message = 0x7f0c0039;
    public static int activity_notice_detail = 0x7f0c003a;
    public static int activity_notice_list = 0x7f0c003b;
    public static int activity_password = 0x7f0c003c;
    public static int activity_password_setting = 0x7f0c003d;
    public static int activity_period_edit = 0x7f0c003e;
    public static int activity_record_all_list = 0x7f0c003f;
    public static int activity_record_guide = 0x7f0c0040;
    public static int activity_single_cycle = 0x7f0c0041;
    public static int activity_splash = 0x7f0c0042;
    public static int activity_star = 0x7f0c0043;
    public static int activity_token_expire = 0x7f0c0044;
    public static int activity_vip_buy = 0x7f0c0045;
    public static int activity_vip_buy_dialog_layout = 0x7f0c0046;
    public static int activity_visible_mode = 0x7f0c0047;
    public static int activity_web_com = 0x7f0c0048;
    public static int activity_web_notitle = 0x7f0c0049;
    public static int activity_widget_list = 0x7f0c004a;
    /**
     * The adapter_ group starts right after the last activity_ value: 0x7f0c004a is followed by
     * 0x7f0c004b. From here the numbering keeps rising through the remaining groups, so comparing
     * two IDs tells you which name sorts first in this list.
     */
    public static int adapter_change_icon_item = 0x7f0c004b;
    public static int adapter_child_record_item = 0x7f0c004c;
    public static int adapter_cycle_analysis_item_four = 0x7f0c004d;
    public static int adapter_cycle_analysis_item_one = 0x7f0c004e;
    public static int adapter_cycle_analysis_item_three = 0x7f0c004f;
    public static int adapter_cycle_analysis_item_two = 0x7f0c0050;
    public static int adapter_daily_item_empty = 0x7f0c0051;
    public static int adapter_daily_report_rec_book_item = 0x7f0c0052;
    public static int adapter_daily_report_symptom_item = 0x7f0c0053;
    public static int adapter_daily_report_user_life_advine = 0x7f0c0054;
    public static int adapter_daily_report_user_lifeadvice_item = 0x7f0c0055;
    public static int adapter_daily_report_userknow_item = 0x7f0c0056;
    public static int adapter_detail_type2_child_item = 0x7f0c0057;
    public static int adapter_detail_type3_child_item = 0x7f0c0058;
    public static int adapter_detail_type5_child_item = 0x7f0c0059;
    public static int adapter_detail_type6_child_item = 0x7f0c005a;
    public static int adapter_find_detail_banner = 0x7f0c005b;
    public static int adapter_find_detail_type2 = 0x7f0c005c;
    public static int adapter_find_detail_type3 = 0x7f0c005d;
    public static int adapter_find_detail_type5 = 0x7f0c005e;
    public static int adapter_find_detail_type6 = 0x7f0c005f;
    public static int adapter_item_my_water = 0x7f0c0060;
    public static int adapter_item_order_1 = 0x7f0c0061;
    public static int adapter_item_repeat_type = 0x7f0c0062;
    public static int adapter_item_title_and_content = 0x7f0c0063;
    public static int adapter_life_reocrd_card_quick_tips_item = 0x7f0c0064;
    public static int adapter_record_common_foot = 0x7f0c0065;
    public static int adapter_record_common_header = 0x7f0c0066;
    public static int adapter_record_common_item = 0x7f0c0067;
    public static int adapter_remind_tips_time = 0x7f0c0068;
    public static int adapter_user_daily_report_recommendbook = 0x7f0c0069;
    public static int adapter_user_daily_report_user_condition = 0x7f0c006a;
    public static int adapter_user_daily_report_user_symptom_analysis = 0x7f0c006b;
    public static int adapter_user_daily_report_userstate = 0x7f0c006c;
    /**
     * The album_, banner_, body_, book_ and calendar_ entries sit between the adapter_ and chat_
     * groups. They still follow the single rising sequence.
     */
    public static int album_list_item = 0x7f0c006d;
    public static int banner_item = 0x7f0c006e;
    public static int body_temp_dialog = 0x7f0c006f;
    public static int book_catalog_dialog = 0x7f0c0070;
    public static int book_list_dialog = 0x7f0c0071;
    public static int calendar_example_dialog = 0x7f0c0072;
    public static int chat_item_image = 0x7f0c0073;
    /**
     * The value jumps from 0x7f0c0073 to 0x7f0c0075 here. The numbering rises down the list but is
     * not contiguous everywhere, so a field's value cannot be worked out from its position. Always
     * read it from the field itself.
     */
    public static int custom_dialog_title_bar = 0x7f0c0075;
    public static int cv_layout_calendar_view = 0x7f0c0076;
    public static int cv_layout_vertical_calendar_view = 0x7f0c0077;
    public static int cv_layout_vertical_month_view = 0x7f0c0078;
    public static int cv_week_bar = 0x7f0c0079;
    public static int day_hour_minute_select_dialog = 0x7f0c007a;
    public static int day_select_dialog = 0x7f0c007b;
    public static int debug_view_ball = 0x7f0c007c;
    /**
     * The dialog_ group begins at 0x7f0c008c, a jump of 16 over debug_view_ball at 0x7f0c007c.
     * Code that walks these IDs as a numeric range would hit values that no field in this class
     * holds.
     */
    public static int dialog_article_details_layout = 0x7f0c008c;
    public static int dialog_bmi_describe = 0x7f0c008d;
    public static int dialog_change_cycle_visible_mode = 0x7f0c008e;
    public static int dialog_date_hour_min_picker = 0x7f0c008f;
    public static int dialog_menstrual_period_inquire = 0x7f0c0090;
    public static int dialog_network_debug = 0x7f0c0091;
    public static int dialog_order_custom_layout = 0x7f0c0092;
    public static int dialog_privacy = 0x7f0c0093;
    public static int dialog_question = 0x7f0c0094;
    public static int dialog_record_common_layout = 0x7f0c0095;
    public static int dialog_record_sports_edit = 0x7f0c0096;
    public static int dialog_remind_input = 0x7f0c0097;
    public static int dialog_repeat_type_select = 0x7f0c0098;
    public static int dialog_select_birthday = 0x7f0c0099;
    public static int dialog_support = 0x7f0c009a;
    public static int dialog_update = 0x7f0c009b;
    public static int dialog_vaginal = 0x7f0c009c;
    public static int dialog_water_record_layout = 0x7f0c009d;
    public static int diet_edit_dialog = 0x7f0c009e;
    public static int diet_list_dialog = 0x7f0c009f;
    /**
     * The fragment_ fields cover pieces of screens. Numbered variants such as guide1 to guide4,
     * and guide31 placed between guide3 and guide4, follow the ordering of the names, not of the
     * numbers in them.
     */
    public static int fragment_ai_role_customer1 = 0x7f0c00a1;
    public static int fragment_ai_role_customer2 = 0x7f0c00a2;
    public static int fragment_ai_role_customer3 = 0x7f0c00a3;
    public static int fragment_ai_type_setting = 0x7f0c00a4;
    public static int fragment_benefit_card = 0x7f0c00a5;
    public static int fragment_cycle_analysis_layout = 0x7f0c00a6;
    public static int fragment_find = 0x7f0c00a7;
    public static int fragment_find_tab_item = 0x7f0c00a8;
    public static int fragment_guide1 = 0x7f0c00a9;
    public static int fragment_guide2 = 0x7f0c00aa;
    public static int fragment_guide3 = 0x7f0c00ab;
    public static int fragment_guide31 = 0x7f0c00ac;
    public static int fragment_guide4 = 0x7f0c00ad;
    public static int fragment_home = 0x7f0c00ae;
    public static int fragment_media_selection = 0x7f0c00af;
    public static int fragment_message = 0x7f0c00b0;
    public static int fragment_mine = 0x7f0c00b1;
    public static int fragment_preview_item = 0x7f0c00b2;
    public static int fragment_record = 0x7f0c00b3;
    public static int fragment_record_guide1 = 0x7f0c00b4;
    public static int fragment_record_guide2 = 0x7f0c00b5;
    public static int fragment_record_guide3 = 0x7f0c00b6;
    public static int fragment_record_guide4 = 0x7f0c00b7;
    public static int fragment_user_daily_report = 0x7f0c00b8;
    public static int fragment_week = 0x7f0c00b9;
    /**
     * The height_, home_, hour_ and icon_ entries come between the fragment_ and item_ groups. The
     * next value after icon_select_dialog is 0x7f0c00bf, skipping 0x7f0c00be.
     */
    public static int height_select_dialog = 0x7f0c00ba;
    public static int home_item_book = 0x7f0c00bb;
    public static int hour_minute_select_dialog = 0x7f0c00bc;
    public static int icon_select_dialog = 0x7f0c00bd;
    /**
     * Both ite_textview and item_ai_role are separate names with separate values (0x7f0c00bf and
     * 0x7f0c00c0). A lookup by one name never returns the other's layout.
     */
    public static int ite_textview = 0x7f0c00bf;
    /**
     * The item_ group is the largest block, running from 0x7f0c00c0 to 0x7f0c010a, or 2131493056
     * to 2131493130 in decimal. That is 75 values, one per name, with no value shared between
     * fields.
     */
    public static int item_ai_role = 0x7f0c00c0;
    public static int item_ai_role_mode = 0x7f0c00c1;
    public static int item_ai_role_presets_head = 0x7f0c00c2;
    public static int item_book = 0x7f0c00c3;
    public static int item_book_catalog = 0x7f0c00c4;
    public static int item_chat_ai_msg = 0x7f0c00c5;
    public static int item_chat_ai_msg_agent = 0x7f0c00c6;
    public static int item_chat_bar = 0x7f0c00c7;
    public static int item_chat_loading_agent_msg = 0x7f0c00c8;
    public static int item_chat_loading_msg = 0x7f0c00c9;
    public static int item_chat_menstrual = 0x7f0c00ca;
    public static int item_chat_question_agent_msg = 0x7f0c00cb;
    public static int item_chat_user = 0x7f0c00cc;
    public static int item_chat_welcome = 0x7f0c00cd;
    public static int item_chat_welcome_agent = 0x7f0c00ce;
    public static int item_choose_market = 0x7f0c00cf;
    public static int item_cycle_analysis_desc = 0x7f0c00d0;
    public static int item_cycle_analysis_icon = 0x7f0c00d1;
    public static int item_cycle_analysis_progress = 0x7f0c00d2;
    public static int item_cycle_analysis_question = 0x7f0c00d3;
    public static int item_cycle_analysis_symptom = 0x7f0c00d4;
    public static int item_cycle_one_step = 0x7f0c00d5;
    public static int item_cycle_record_layout = 0x7f0c00d6;
    public static int item_cycle_statisic = 0x7f0c00d7;
    public static int item_diet = 0x7f0c00d8;
    public static int item_discover_one_img = 0x7f0c00d9;
    public static int item_discover_question = 0x7f0c00da;
    public static int item_discover_question_detail = 0x7f0c00db;
    public static int item_discover_tow_image = 0x7f0c00dc;
    public static int item_diver = 0x7f0c00dd;
    public static int item_dlg_member_benefit = 0x7f0c00de;
    public static int item_empty = 0x7f0c00df;
    public static int item_empty_height200dp = 0x7f0c00e0;
    public static int item_find_opera_text = 0x7f0c00e1;
    public static int item_home_cycle_statisic = 0x7f0c00e2;
    public static int item_home_cycle_statisic_day = 0x7f0c00e3;
    public static int item_home_day = 0x7f0c00e4;
    public static int item_home_overview_day_card = 0x7f0c00e5;
    public static int item_home_overview_day_diet_expercies_card = 0x7f0c00e6;
    public static int item_icon = 0x7f0c00e7;
    public static int item_life_aichat_tips_layout = 0x7f0c00e8;
    public static int item_life_record_card = 0x7f0c00e9;
    public static int item_menstrual_config = 0x7f0c00ea;
    public static int item_menstrual_config_item = 0x7f0c00eb;
    public static int item_message = 0x7f0c00ec;
    public static int item_notice = 0x7f0c00ed;
    public static int item_publication_reference = 0x7f0c00ee;
    public static int item_question = 0x7f0c00ef;
    public static int item_record = 0x7f0c00f0;
    public static int item_record_card = 0x7f0c00f1;
    public static int item_record_food = 0x7f0c00f2;
    public static int item_record_guide3 = 0x7f0c00f3;
    public static int item_record_sexually = 0x7f0c00f4;
    public static int item_record_sexually_item = 0x7f0c00f5;
    public static int item_record_simple = 0x7f0c00f6;
    public static int item_record_simple_custom = 0x7f0c00f7;
    public static int item_record_simple_switch = 0x7f0c00f8;
    public static int item_record_water = 0x7f0c00f9;
    public static int item_record_weight = 0x7f0c00fa;
    public static int item_role_relation = 0x7f0c00fb;
    public static int item_sex_footer = 0x7f0c00fc;
    public static int item_sex_list = 0x7f0c00fd;
    public static int item_star = 0x7f0c00fe;
    public static int item_star_empty = 0x7f0c00ff;
    public static int item_symotoms_add = 0x7f0c0100;
    public static int item_symptom_config = 0x7f0c0101;
    public static int item_symptom_config_item = 0x7f0c0102;
    public static int item_symptoms_card = 0x7f0c0103;
    public static int item_title = 0x7f0c0104;
    public static int item_vaginal = 0x7f0c0105;
    public static int item_vip_price = 0x7f0c0106;
    public static int item_vip_price_hot = 0x7f0c0107;
    public static int item_water = 0x7f0c0108;
    public static int item_year = 0x7f0c0109;
    public static int item_year_title = 0x7f0c010a;
    /**
     * The layout_ group picks up at 0x7f0c010b. It skips 0x7f0c010d between
     * layout_analysis_quesion_loading and layout_confirm, so neighbouring fields do not always
     * differ by one.
     */
    public static int layout_ai_role_type = 0x7f0c010b;
    public static int layout_analysis_quesion_loading = 0x7f0c010c;
    public static int layout_confirm = 0x7f0c010e;
    public static int layout_custom_toast = 0x7f0c010f;
    public static int layout_discover_one_img_list = 0x7f0c0110;
    public static int layout_discover_question_detail = 0x7f0c0111;
    public static int layout_discover_question_list = 0x7f0c0112;
    public static int layout_discover_tow_img_list = 0x7f0c0113;
    public static int layout_loading = 0x7f0c0114;
    public static int layout_long_edit = 0x7f0c0115;
    public static int layout_market_dialog = 0x7f0c0116;
    public static int layout_password_keyboard = 0x7f0c0117;
    public static int layout_permission = 0x7f0c0118;
    public static int layout_publication = 0x7f0c0119;
    public static int layout_role_relation = 0x7f0c011a;
    public static int layout_signle_confirm = 0x7f0c011b;
    public static int layout_widget_course_dialog = 0x7f0c011c;
    /**
     * The value rises from 0x7f0c011c to 0x7f0c0130 here. The two media_grid_ entries that follow
     * are again consecutive.
     */
    public static int media_grid_content = 0x7f0c0130;
    public static int media_grid_item = 0x7f0c0131;
    public static int menstrual_adapter_analysis_item = 0x7f0c0132;
    public static int menstrual_cycleanalysis_detailsfx_item = 0x7f0c0133;
    public static int menstrual_cycleanalysis_fx_item = 0x7f0c0134;
    public static int menstrual_dialog = 0x7f0c0135;
    public static int menstrual_unusual_dialog = 0x7f0c0136;
    /**
     * After the menstrual_ block, the value jumps from 0x7f0c0136 to 0x7f0c0158. Only the named
     * fields below carry usable IDs.
     */
    public static int new_week_bar = 0x7f0c0158;
    public static int photo_capture_item = 0x7f0c0168;
    public static int rv_itemtest = 0x7f0c016b;
    public static int sex_dialog = 0x7f0c016f;
    public static int sex_list_dialog = 0x7f0c0170;
    public static int symptom_dialog = 0x7f0c0175;
    public static int symptom_input_dialog = 0x7f0c0176;
    /**
     * None of the values in this class is 0, the value Android uses to mean "no resource". Any of
     * these fields can therefore be told apart from an unset int ID.
     */
    public static int temperature_adapter_analysis_item = 0x7f0c0177;
    public static int title_select_dialog = 0x7f0c0178;
    /**
     * The analysis row layouts for vaginal, water and weight share the adapter_analysis_item
     * suffix with temperature_ above, but each still has its own value. For example,
     * water_adapter_analysis_item is 0x7f0c0189, and it is not interchangeable with the others.
     */
    public static int vaginal_adapter_analysis_item = 0x7f0c0184;
    public static int view_chat_input_bar = 0x7f0c0185;
    public static int view_home_nav_bar = 0x7f0c0186;
    public static int view_render_my_menstrual_stauation = 0x7f0c0187;
    public static int view_vertical_calendarview_layout = 0x7f0c0188;
    public static int water_adapter_analysis_item = 0x7f0c0189;
    public static int water_edit_dialog = 0x7f0c018a;
    public static int water_list_dialog = 0x7f0c018b;
    public static int week_day_item = 0x7f0c018c;
    public static int weight_adapter_analysis_item = 0x7f0c018d;
    public static int weight_dialog = 0x7f0c018e;
    public static int weight_select_dialog = 0x7f0c018f;
    public static int widget_predict_menstruation_layout = 0x7f0c0190;
    /**
     * The last two fields close the sequence. Here window_animate_big is 0x7f0c0191, and
     * window_animate_small at 0x7f0c0192 is the largest value in the class, 2131492864 + 402 =
     * 2131493266 in decimal.
     */
    public static int window_animate_big = 0x7f0c0191;
    public static int window_animate_small = 0x7f0c0192;

    /**
     * Making the constructor private means no code outside the class can create an instance, and
     * since it is the only constructor, no subclass can exist either. Callers only ever read the
     * static fields.
     */
    private R$layout() {
    }
}
