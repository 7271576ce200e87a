/*
 * Maps each mipmap image name to the int resource ID that Android image calls such as
 * ImageView.setImageResource or Resources.getDrawable take, with one public static field per
 * image. Every value carries the high half 0x7f0f, and the low half counts up by one per field
 * from 0x0000, following the sorted order of the names. Nothing here reads or changes the fields;
 * callers read them by name, and the class itself cannot be instantiated.
 */
package com.raldador.aifemhealth;

/**
 * Being final with only static members, the class serves as a name space. Because the fields lack
 * the final modifier, they are not compile-time constants, so Java will neither inline them into
 * callers nor accept them as switch case labels; code has to compare them in if chains instead.
 */
public final class R$mipmap {
    /**
     * The ID splits into bytes: 0x7f is the package byte, 0x0f is the resource type byte shared by
     * every field in this class, and 0x0000 is the entry index, which makes this the first entry
     * of the type.
     */
    public static int add_datetime_ic = 0x7f0f0000;
    public static int analysis_descption_no_vip = 0x7f0f0001;
    public static int analysis_menstrual_icon_1 = 0x7f0f0002;
    public static int analysis_queson_star = 0x7f0f0003;
    public static int analysis_settings_tixing_icon = 0x7f0f0004;
    public static int analysis_temperature_icon_1 = 0x7f0f0005;
    public static int analysis_vaginal_edit = 0x7f0f0006;
    public static int analysis_vaginal_icon_1 = 0x7f0f0007;
    public static int analysis_water_icon_1 = 0x7f0f0008;
    public static int analysis_weight_icon_1 = 0x7f0f0009;
    /**
     * Entry 0x000a is decimal 10, so this is the eleventh field. The anaylsis_ names come after
     * all analysis_ names because 'l' sorts before 'y' at the fourth letter.
     */
    public static int anaylsis_buji_edit_1 = 0x7f0f000a;
    public static int anaylsis_menstrual_arrow = 0x7f0f000b;
    public static int anaylsis_menstual_arrow_gray = 0x7f0f000c;
    public static int bg_main_home = 0x7f0f000d;
    public static int bg_menstrual_unusual_dialog = 0x7f0f000e;
    public static int blur_mask_analysis_2 = 0x7f0f000f;
    public static int calendar_bg = 0x7f0f0010;
    public static int change_icon_desc = 0x7f0f0011;
    public static int change_water_import = 0x7f0f0012;
    public static int change_weishengjin_import = 0x7f0f0013;
    public static int custom_cycle_mode_btn_bg = 0x7f0f0014;
    public static int detail_icon_close_1 = 0x7f0f0015;
    public static int dialog_yundong_main_icon = 0x7f0f0016;
    public static int edit_ic = 0x7f0f0017;
    public static int home_ai_avatar_bg = 0x7f0f0018;
    public static int home_ai_bg = 0x7f0f0019;
    public static int home_ai_record_1 = 0x7f0f001a;
    public static int home_tips_follicular = 0x7f0f001b;
    public static int home_tips_folull = 0x7f0f001c;
    public static int home_tips_menstrual = 0x7f0f001d;
    public static int home_tips_nuanpao = 0x7f0f001e;
    public static int home_tips_pailuan = 0x7f0f001f;
    /**
     * The trailing underscore is part of the name as it stands, and code must use home_tips_right_
     * exactly, since no field without the underscore exists in this class.
     */
    public static int home_tips_right_ = 0x7f0f0020;
    public static int home_tips_safedate = 0x7f0f0021;
    /**
     * ic_add and ic_add_not take the consecutive entries 0x22 and 0x23 because a name that is a
     * prefix of another sorts first.
     */
    public static int ic_add = 0x7f0f0022;
    public static int ic_add_not = 0x7f0f0023;
    public static int ic_audio_btn = 0x7f0f0024;
    public static int ic_back = 0x7f0f0025;
    public static int ic_chat_agent_audio_close = 0x7f0f0026;
    public static int ic_chat_agent_audio_open = 0x7f0f0027;
    public static int ic_chat_agent_bg1 = 0x7f0f0028;
    public static int ic_chat_agent_bg2 = 0x7f0f0029;
    public static int ic_chat_agent_bg3 = 0x7f0f002a;
    public static int ic_chat_agent_book_left = 0x7f0f002b;
    public static int ic_chat_agent_cover1 = 0x7f0f002c;
    public static int ic_chat_agent_cover2 = 0x7f0f002d;
    public static int ic_chat_agent_cover3 = 0x7f0f002e;
    public static int ic_chat_agent_question_left = 0x7f0f002f;
    public static int ic_chat_agent_role1 = 0x7f0f0030;
    public static int ic_chat_agent_role2 = 0x7f0f0031;
    public static int ic_chat_agent_role3 = 0x7f0f0032;
    public static int ic_chat_bg3 = 0x7f0f0033;
    public static int ic_chat_cancel3 = 0x7f0f0034;
    public static int ic_chat_voice_bg = 0x7f0f0035;
    public static int ic_chat_voice_bg3 = 0x7f0f0036;
    public static int ic_chat_welcome1 = 0x7f0f0037;
    public static int ic_chat_welcome2 = 0x7f0f0038;
    public static int ic_chat_welcome3 = 0x7f0f0039;
    public static int ic_chat_welcome4 = 0x7f0f003a;
    public static int ic_edit = 0x7f0f003b;
    /**
     * ic_launcher, ic_launcher_for_share and ic_launcher_round occupy 0x3c, 0x3d and 0x3e in that
     * order, matching the order in which their suffixes sort.
     */
    public static int ic_launcher = 0x7f0f003c;
    public static int ic_launcher_for_share = 0x7f0f003d;
    public static int ic_launcher_round = 0x7f0f003e;
    public static int ic_login_logomain = 0x7f0f003f;
    public static int ic_mask_bg = 0x7f0f0040;
    public static int ic_next_month = 0x7f0f0041;
    public static int ic_pre_month = 0x7f0f0042;
    public static int ic_select = 0x7f0f0043;
    public static int ic_tick = 0x7f0f0044;
    public static int ic_water = 0x7f0f0045;
    public static int ic_white_back = 0x7f0f0046;
    /**
     * The names switch from ic_ to icon_ here because the underscore byte, 0x5f, sorts before the
     * letter o, 0x6f, so every ic_ name precedes every icon_ name.
     */
    public static int icon_add_home_symotoms = 0x7f0f0047;
    public static int icon_advice_life = 0x7f0f0048;
    public static int icon_ai_fenxi = 0x7f0f0049;
    public static int icon_ai_fenxi_desc = 0x7f0f004a;
    public static int icon_ai_img = 0x7f0f004b;
    public static int icon_ai_yuce = 0x7f0f004c;
    public static int icon_ai_yuce_desc = 0x7f0f004d;
    public static int icon_ai_zhuanshutubiao = 0x7f0f004e;
    public static int icon_ai_zhushou = 0x7f0f004f;
    public static int icon_anction_kt_vip = 0x7f0f0050;
    public static int icon_btn_today_record_report = 0x7f0f0051;
    public static int icon_change_selected = 0x7f0f0052;
    public static int icon_changeicon_useing = 0x7f0f0053;
    public static int icon_changevip1 = 0x7f0f0054;
    public static int icon_changevip1_notround = 0x7f0f0055;
    public static int icon_changevip2 = 0x7f0f0056;
    public static int icon_changevip3 = 0x7f0f0057;
    public static int icon_common_arrow_back = 0x7f0f0058;
    public static int icon_curcycle_first = 0x7f0f0059;
    public static int icon_custom_btn_bg = 0x7f0f005a;
    public static int icon_custom_md = 0x7f0f005b;
    public static int icon_custom_md_desc = 0x7f0f005c;
    public static int icon_cycle_analeysis_curzzqk = 0x7f0f005d;
    /**
     * Each value is its name's position in the sorted list, so adding or removing an image whose
     * name sorts earlier shifts every later value by one. Code should therefore refer to the field
     * rather than store or compare the raw number across builds.
     */
    public static int icon_cycle_analysis = 0x7f0f005e;
    public static int icon_cycle_analysis_desc = 0x7f0f005f;
    public static int icon_cycle_analysis_star_normal = 0x7f0f0060;
    public static int icon_cycle_analysis_star_selected = 0x7f0f0061;
    public static int icon_cycle_analysis_zqtj = 0x7f0f0062;
    public static int icon_cycle_analysis_zzjlhz = 0x7f0f0063;
    public static int icon_cycle_analysits_jt = 0x7f0f0064;
    public static int icon_cycle_tl = 0x7f0f0065;
    public static int icon_cycle_zdgz = 0x7f0f0066;
    /**
     * icon_cycler_jl_morecycle follows icon_cycle_zdgz because, after the shared icon_cycle
     * prefix, the underscore sorts before r.
     */
    public static int icon_cycler_jl_morecycle = 0x7f0f0067;
    public static int icon_cycler_not_vip_mask = 0x7f0f0068;
    public static int icon_daily_report_circle_cursor = 0x7f0f0069;
    public static int icon_daily_report_cricle_normal = 0x7f0f006a;
    public static int icon_daily_report_cricle_yuejing = 0x7f0f006b;
    public static int icon_daily_report_huangtiqi = 0x7f0f006c;
    public static int icon_daily_report_luanpao = 0x7f0f006d;
    public static int icon_daily_report_pailuanri = 0x7f0f006e;
    public static int icon_daily_report_rec_book = 0x7f0f006f;
    public static int icon_down_daily = 0x7f0f0070;
    public static int icon_free_ad = 0x7f0f0071;
    public static int icon_free_ad_desc = 0x7f0f0072;
    public static int icon_home_header_cyclebg = 0x7f0f0073;
    public static int icon_home_red_blood_drop = 0x7f0f0074;
    public static int icon_home_red_htq = 0x7f0f0075;
    public static int icon_home_red_plr = 0x7f0f0076;
    public static int icon_home_today_linear = 0x7f0f0077;
    public static int icon_input_audio = 0x7f0f0078;
    public static int icon_input_keyboard = 0x7f0f0079;
    public static int icon_jingqijilu_nodata = 0x7f0f007a;
    public static int icon_jingqijilu_nodata_gray = 0x7f0f007b;
    public static int icon_last_login = 0x7f0f007c;
    public static int icon_life_advice_diet = 0x7f0f007d;
    public static int icon_life_advice_exercise = 0x7f0f007e;
    public static int icon_life_advice_sex = 0x7f0f007f;
    public static int icon_life_advice_skincard = 0x7f0f0080;
    public static int icon_loading = 0x7f0f0081;
    public static int icon_luanchao_cycle_home = 0x7f0f0082;
    public static int icon_menstrual_unusual_top = 0x7f0f0083;
    public static int icon_menstrual_unusual_top_left = 0x7f0f0084;
    public static int icon_mode_selected = 0x7f0f0085;
    public static int icon_mode_unselect = 0x7f0f0086;
    public static int icon_normal_cycle_home = 0x7f0f0087;
    public static int icon_ovulation_calendar = 0x7f0f0088;
    public static int icon_passordlock = 0x7f0f0089;
    public static int icon_passwordlock_desc = 0x7f0f008a;
    public static int icon_pj = 0x7f0f008b;
    public static int icon_prev_cycle_id = 0x7f0f008c;
    public static int icon_record_calendar = 0x7f0f008d;
    public static int icon_recordtime_analysis_btn_1 = 0x7f0f008e;
    public static int icon_reload_anaylsis_menstrual = 0x7f0f008f;
    public static int icon_sex_calendar = 0x7f0f0090;
    public static int icon_up_daily = 0x7f0f0091;
    public static int icon_user_daily_report_jingqiiqngkuang_level = 0x7f0f0092;
    public static int icon_user_daily_report_jingqiqingkuang = 0x7f0f0093;
    public static int icon_user_daily_report_zhouqi = 0x7f0f0094;
    public static int icon_user_symonaianys = 0x7f0f0095;
    public static int icon_vip = 0x7f0f0096;
    public static int icon_widget_app_lp_mask = 0x7f0f0097;
    public static int icon_xian = 0x7f0f0098;
    public static int icon_zhuanshutubiao_desc = 0x7f0f0099;
    /**
     * The iocn_ spelling is kept as it stands and sorts after all icon_ names, which gives it
     * entry 0x9a, decimal 154.
     */
    public static int iocn_home_yundong = 0x7f0f009a;
    public static int iocn_home_yundong_nodata = 0x7f0f009b;
    public static int mask_cycle_mode_caldaren = 0x7f0f009c;
    public static int mask_cycle_mode_caldaren_small = 0x7f0f009d;
    public static int mask_detail_icon_2 = 0x7f0f009e;
    public static int mask_detail_luanchao_left_bg = 0x7f0f009f;
    public static int mask_detail_normal_left_bg = 0x7f0f00a0;
    public static int mask_icon_change_linear = 0x7f0f00a1;
    public static int mask_luanchao_cycle_bg = 0x7f0f00a2;
    public static int mask_nomenstrual_data = 0x7f0f00a3;
    public static int mask_normal_cycle_bg = 0x7f0f00a4;
    public static int mask_normal_mode_caldaren = 0x7f0f00a5;
    public static int mask_normal_mode_caldaren_small = 0x7f0f00a6;
    /**
     * Entry 0xa7 is decimal 167, so this is field number 168 when counting from one.
     */
    public static int mask_phone_android = 0x7f0f00a7;
    public static int menstrual_chart_mp_edit = 0x7f0f00a8;
    public static int menstrual_select_icon = 0x7f0f00a9;
    public static int record_analysis = 0x7f0f00aa;
    public static int record_analysis1 = 0x7f0f00ab;
    public static int record_mubiao = 0x7f0f00ac;
    public static int record_xinqing = 0x7f0f00ad;
    public static int record_xinqing1 = 0x7f0f00ae;
    public static int record_yinshi = 0x7f0f00af;
    public static int record_yinshi1 = 0x7f0f00b0;
    /**
     * Each record_ name directly precedes its variant ending in 1. For example, record_yinshi at
     * 0xaf is followed by record_yinshi1 at 0xb0, then record_yinshui at 0xb1, because the digit 1
     * sorts before the letter u.
     */
    public static int record_yinshui = 0x7f0f00b1;
    public static int record_yinshui1 = 0x7f0f00b2;
    public static int record_yuejing = 0x7f0f00b3;
    public static int record_yuejing1 = 0x7f0f00b4;
    public static int record_yundong = 0x7f0f00b5;
    public static int record_yundong1 = 0x7f0f00b6;
    public static int remind_delete_ic = 0x7f0f00b7;
    public static int repeat_type_selected = 0x7f0f00b8;
    public static int repeat_type_unselect = 0x7f0f00b9;
    public static int vaginal_analysis_desc = 0x7f0f00ba;
    public static int widget_cover = 0x7f0f00bb;
    public static int widget_predict_menstruation_all_bg = 0x7f0f00bc;
    /**
     * Entry 0xbd is decimal 189, so the class spans entries 0x0000 through 0x00bd, 190 fields in
     * all with no number skipped.
     */
    public static int yiyouzhanghao = 0x7f0f00bd;

    /**
     * The private constructor blocks instances, so all access goes through the static fields.
     */
    private R$mipmap() {
    }
}
