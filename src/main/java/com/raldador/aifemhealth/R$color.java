/*
 * Maps colour resource names to integer IDs in public static fields that are not final, so callers
 * read each value at run time. All IDs share the high half 0x7f06 and rise down the file in
 * character-code order of the names, with uppercase before lowercase, so every field has its own
 * ID. Besides general colours, the class holds two largely parallel sets of album, toolbar,
 * capture, item and preview colours under two different name prefixes. The private constructor
 * prevents instances.
 */
package com.raldador.aifemhealth;

public final class R$color {
    /**
     * These two names start with uppercase letters and hold the two lowest IDs, 0x7f060000 and
     * 0x7f060001, consistent with uppercase sorting before lowercase.
     */
    public static int C3BECF = 0x7f060000;
    public static int FAF1F8 = 0x7f060001;
    /**
     * The next ID is 0x7f060024, leaving the 34 numbers from 0x7f060002 to 0x7f060023 unassigned
     * in this class.
     */
    public static int black = 0x7f060024;
    public static int black_333 = 0x7f060025;
    public static int black_444 = 0x7f060026;
    public static int blue_409 = 0x7f060027;
    public static int blue_6c8 = 0x7f060028;
    public static int blue_ff5 = 0x7f060029;
    /**
     * The 21 color_ entries run unbroken from 0x7f060038 to 0x7f06004c.
     */
    public static int color_616161_60 = 0x7f060038;
    public static int color_9986e9 = 0x7f060039;
    /**
     * color_A67384 and the other uppercase color_ names precede color_ai_message_red, matching
     * uppercase A having a lower character code than lowercase a.
     */
    public static int color_A67384 = 0x7f06003a;
    public static int color_F4F4F4 = 0x7f06003b;
    public static int color_FFC64C77 = 0x7f06003c;
    public static int color_FFCF2E67 = 0x7f06003d;
    public static int color_ai_message_red = 0x7f06003e;
    public static int color_black1 = 0x7f06003f;
    public static int color_black_50 = 0x7f060040;
    public static int color_black_59 = 0x7f060041;
    public static int color_f3c033 = 0x7f060042;
    public static int color_ff7178 = 0x7f060043;
    public static int color_grey18 = 0x7f060044;
    public static int color_grey18_50 = 0x7f060045;
    public static int color_grey3 = 0x7f060046;
    public static int color_grey5 = 0x7f060047;
    public static int color_orange13 = 0x7f060048;
    public static int color_rainbow4 = 0x7f060049;
    public static int color_white_50 = 0x7f06004a;
    public static int color_white_70 = 0x7f06004b;
    public static int color_white_80 = 0x7f06004c;
    /**
     * The first prefixed set begins here and runs without gaps through 0x7f06008d, 23 entries in
     * all.
     */
    public static int dracula_album_dropdown_count_text = 0x7f060077;
    public static int dracula_album_dropdown_thumbnail_placeholder = 0x7f060078;
    public static int dracula_album_dropdown_title_text = 0x7f060079;
    public static int dracula_album_empty_view = 0x7f06007a;
    public static int dracula_album_popup_bg = 0x7f06007b;
    public static int dracula_bottom_toolbar_apply = 0x7f06007c;
    public static int dracula_bottom_toolbar_apply_text = 0x7f06007d;
    public static int dracula_bottom_toolbar_apply_text_disable = 0x7f06007e;
    public static int dracula_bottom_toolbar_bg = 0x7f06007f;
    public static int dracula_bottom_toolbar_preview = 0x7f060080;
    public static int dracula_bottom_toolbar_preview_text = 0x7f060081;
    public static int dracula_bottom_toolbar_preview_text_disable = 0x7f060082;
    public static int dracula_capture = 0x7f060083;
    public static int dracula_item_checkCircle_backgroundColor = 0x7f060084;
    public static int dracula_item_checkCircle_borderColor = 0x7f060085;
    public static int dracula_item_placeholder = 0x7f060086;
    public static int dracula_page_bg = 0x7f060087;
    public static int dracula_preview_bottom_toolbar_apply = 0x7f060088;
    public static int dracula_preview_bottom_toolbar_apply_text = 0x7f060089;
    public static int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f06008a;
    public static int dracula_preview_bottom_toolbar_back_text = 0x7f06008b;
    public static int dracula_primary = 0x7f06008c;
    public static int dracula_primary_dark = 0x7f06008d;
    /**
     * After the first set, IDs resume at 0x7f060092, skipping four numbers.
     */
    public static int green_ff8 = 0x7f060092;
    public static int grey_555 = 0x7f060093;
    public static int grey_666 = 0x7f060094;
    public static int grey_999 = 0x7f060095;
    public static int grey_ccc = 0x7f060096;
    public static int grey_eee = 0x7f060097;
    public static int grey_f0f = 0x7f060098;
    public static int grey_f5f = 0x7f060099;
    /**
     * The pink_ entries jump from 0x7f060099 to 0x7f060318 and then run unbroken to 0x7f060320,
     * with the two preview_ entries following at 0x7f060321 and 0x7f060322.
     */
    public static int pink_9c8 = 0x7f060318;
    public static int pink_d38 = 0x7f060319;
    public static int pink_fab = 0x7f06031a;
    public static int pink_fef = 0x7f06031b;
    public static int pink_ffd = 0x7f06031c;
    /**
     * pink_ffd, pink_ffde and pink_ffe take consecutive IDs 0x7f06031c to 0x7f06031e, with a name
     * placed before a longer one that begins with it.
     */
    public static int pink_ffde = 0x7f06031d;
    public static int pink_ffe = 0x7f06031e;
    public static int pink_fff = 0x7f06031f;
    public static int pink_fff5 = 0x7f060320;
    public static int preview_bottom_size = 0x7f060321;
    public static int preview_bottom_toolbar_bg = 0x7f060322;
    /**
     * The purple_ and red_ entries form one run of sixteen IDs, 0x7f06032b through 0x7f06033a.
     */
    public static int purple_200 = 0x7f06032b;
    public static int purple_500 = 0x7f06032c;
    public static int purple_522 = 0x7f06032d;
    public static int purple_700 = 0x7f06032e;
    public static int purple_e4d = 0x7f06032f;
    public static int purple_f8f = 0x7f060330;
    public static int purple_ffb = 0x7f060331;
    public static int red_644 = 0x7f060332;
    public static int red_6a2 = 0x7f060333;
    public static int red_8d2 = 0x7f060334;
    public static int red_9e4 = 0x7f060335;
    public static int red_a95 = 0x7f060336;
    public static int red_b94 = 0x7f060337;
    public static int red_ec4 = 0x7f060338;
    public static int red_ff3 = 0x7f060339;
    public static int red_ff7 = 0x7f06033a;
    /**
     * The teal_ entries resume at 0x7f060347, and transparent follows at 0x7f06034b after a gap of
     * two.
     */
    public static int teal_200 = 0x7f060347;
    public static int teal_700 = 0x7f060348;
    public static int transparent = 0x7f06034b;
    /**
     * vip_text_highlight through yellow_main run unbroken from 0x7f060367 to 0x7f06036c, and the
     * second prefixed set continues straight on.
     */
    public static int vip_text_highlight = 0x7f060367;
    public static int white = 0x7f060368;
    public static int white_ff7 = 0x7f060369;
    public static int yellow_cc9 = 0x7f06036a;
    public static int yellow_cd8 = 0x7f06036b;
    public static int yellow_main = 0x7f06036c;
    /**
     * The second set holds 24 entries, 0x7f06036d to 0x7f060384, and repeats every name ending of
     * the first set.
     */
    public static int zhihu_album_dropdown_count_text = 0x7f06036d;
    public static int zhihu_album_dropdown_thumbnail_placeholder = 0x7f06036e;
    public static int zhihu_album_dropdown_title_text = 0x7f06036f;
    public static int zhihu_album_empty_view = 0x7f060370;
    public static int zhihu_album_popup_bg = 0x7f060371;
    public static int zhihu_bottom_toolbar_apply = 0x7f060372;
    public static int zhihu_bottom_toolbar_apply_text = 0x7f060373;
    public static int zhihu_bottom_toolbar_apply_text_disable = 0x7f060374;
    public static int zhihu_bottom_toolbar_bg = 0x7f060375;
    public static int zhihu_bottom_toolbar_preview = 0x7f060376;
    public static int zhihu_bottom_toolbar_preview_text = 0x7f060377;
    public static int zhihu_bottom_toolbar_preview_text_disable = 0x7f060378;
    public static int zhihu_capture = 0x7f060379;
    /**
     * This is the one name ending in the second set with no counterpart under the first prefix.
     */
    public static int zhihu_check_original_radio_disable = 0x7f06037a;
    public static int zhihu_item_checkCircle_backgroundColor = 0x7f06037b;
    public static int zhihu_item_checkCircle_borderColor = 0x7f06037c;
    public static int zhihu_item_placeholder = 0x7f06037d;
    public static int zhihu_page_bg = 0x7f06037e;
    public static int zhihu_preview_bottom_toolbar_apply = 0x7f06037f;
    public static int zhihu_preview_bottom_toolbar_apply_text = 0x7f060380;
    public static int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f060381;
    public static int zhihu_preview_bottom_toolbar_back_text = 0x7f060382;
    public static int zhihu_primary = 0x7f060383;
    /**
     * Highest colour ID, 0x7f060384.
     */
    public static int zhihu_primary_dark = 0x7f060384;

    private R$color() {
    }
}
