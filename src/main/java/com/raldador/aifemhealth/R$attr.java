/*
 * Maps attribute names, mostly for calendar, album picker, toolbar and progress settings, to
 * integer IDs that can be matched when attribute values are read. Every field is public, static
 * and not final, so callers read the field's current value at run time rather than a copy fixed
 * when they were compiled. All values share the high half 0x7f04 and rise strictly down the file,
 * in the same order as the names sorted by character code. As a result, no two fields in this
 * class share an ID. The private constructor keeps the class from being instantiated.
 */
package com.raldador.aifemhealth;

public final class R$attr {
    /**
     * This is the lowest attribute ID in the class, and the six album_ entries fill 0x7f040027
     * through 0x7f04002c with no gaps.
     */
    public static int album_dropdown_count_color = 0x7f040027;
    public static int album_dropdown_title_color = 0x7f040028;
    public static int album_element_color = 0x7f040029;
    public static int album_emptyView = 0x7f04002a;
    public static int album_emptyView_textColor = 0x7f04002b;
    public static int album_thumbnail_placeholder = 0x7f04002c;
    /**
     * After 0x7f04002c the next ID is 0x7f04004c, so the 31 numbers between are not bound to any
     * field here.
     */
    public static int backgroundColor = 0x7f04004c;
    public static int bottomToolbar_apply_textColor = 0x7f040095;
    public static int bottomToolbar_bg = 0x7f040096;
    public static int bottomToolbar_preview_textColor = 0x7f040097;
    /**
     * The seven calendar_ entries take consecutive IDs 0x7f0400b4 to 0x7f0400ba, and
     * capture_textColor continues the run at 0x7f0400bb.
     */
    public static int calendar_content_view_id = 0x7f0400b4;
    public static int calendar_height = 0x7f0400b5;
    public static int calendar_match_parent = 0x7f0400b6;
    public static int calendar_padding = 0x7f0400b7;
    public static int calendar_padding_left = 0x7f0400b8;
    public static int calendar_padding_right = 0x7f0400b9;
    public static int calendar_show_mode = 0x7f0400ba;
    public static int capture_textColor = 0x7f0400bb;
    /**
     * The four current_ colour attributes sit together from 0x7f04016e, after a wide jump from
     * 0x7f0400bb.
     */
    public static int current_day_lunar_text_color = 0x7f04016e;
    public static int current_day_text_color = 0x7f04016f;
    public static int current_month_lunar_text_color = 0x7f040170;
    public static int current_month_text_color = 0x7f040171;
    public static int day_text_size = 0x7f040182;
    public static int default_status = 0x7f040188;
    /**
     * dragEdge and drawBackground are three apart in value, 0x7f04019c and 0x7f04019f, even though
     * no field sits between them.
     */
    public static int dragEdge = 0x7f04019c;
    public static int drawBackground = 0x7f04019f;
    public static int enable_animation = 0x7f0401bb;
    public static int flingVelocity = 0x7f0401f5;
    public static int fontType = 0x7f040222;
    public static int gesture_mode = 0x7f04022b;
    public static int item_checkCircle_backgroundColor = 0x7f04025a;
    public static int item_checkCircle_borderColor = 0x7f04025b;
    public static int item_placeholder = 0x7f04025c;
    /**
     * Its ID falls between item_placeholder and lunar_text_size, following the character order of
     * the names rather than any grouping by widget.
     */
    public static int listPopupWindowStyle = 0x7f0402e2;
    public static int lunar_text_size = 0x7f040302;
    /**
     * maxProgress comes before max_multi_select_size, which matches character-code order, where
     * uppercase P sorts below the underscore.
     */
    public static int maxProgress = 0x7f04033f;
    public static int max_multi_select_size = 0x7f040342;
    public static int max_select_range = 0x7f040343;
    /**
     * max_year and max_year1 are separate attributes with separate IDs, 0x7f040344 and 0x7f040345.
     * Every other name and name1 pair in this class likewise has two distinct IDs.
     */
    public static int max_year = 0x7f040344;
    public static int max_year1 = 0x7f040345;
    public static int max_year_day = 0x7f040346;
    public static int max_year_day1 = 0x7f040347;
    public static int max_year_month = 0x7f040348;
    public static int max_year_month1 = 0x7f040349;
    /**
     * IDs step from 0x7f040349 to 0x7f04034e here and then to 0x7f040354 at min_select_range, so
     * the min_ and max_ entries do not form one unbroken run.
     */
    public static int minDistRequestDisallowParent = 0x7f04034e;
    public static int min_select_range = 0x7f040354;
    public static int min_year = 0x7f040355;
    public static int min_year1 = 0x7f040356;
    public static int min_year_day = 0x7f040357;
    public static int min_year_day1 = 0x7f040358;
    public static int min_year_month = 0x7f040359;
    public static int min_year_month1 = 0x7f04035a;
    /**
     * mode and the six month_ entries form one run, from 0x7f040361 to 0x7f040367.
     */
    public static int mode = 0x7f040361;
    public static int month_priority_show_week_mode = 0x7f040362;
    public static int month_string_id = 0x7f040363;
    public static int month_view = 0x7f040364;
    public static int month_view_auto_select_day = 0x7f040365;
    public static int month_view_scrollable = 0x7f040366;
    public static int month_view_show_mode = 0x7f040367;
    public static int other_month_lunar_text_color = 0x7f0403a2;
    public static int other_month_text_color = 0x7f0403a3;
    public static int page_bg = 0x7f0403af;
    public static int preview_bottomToolbar_apply_textColor = 0x7f0403cd;
    public static int preview_bottomToolbar_back_textColor = 0x7f0403ce;
    public static int preview_calendar = 0x7f0403cf;
    public static int progress = 0x7f0403d0;
    /**
     * progressColor follows progress two numbers later, at 0x7f0403d3, and the seven progress_
     * entries then run unbroken to 0x7f0403da.
     */
    public static int progressColor = 0x7f0403d3;
    public static int progress_background_color = 0x7f0403d4;
    public static int progress_background_width = 0x7f0403d5;
    public static int progress_cap_is_round = 0x7f0403d6;
    public static int progress_color = 0x7f0403d7;
    public static int progress_duration = 0x7f0403d8;
    public static int progress_fill_color = 0x7f0403d9;
    public static int progress_width = 0x7f0403da;
    public static int radius = 0x7f0403df;
    public static int rightText = 0x7f0403eb;
    /**
     * The seven scheme_ entries run unbroken from 0x7f0403f0 to 0x7f0403f6.
     */
    public static int scheme_lunar_text_color = 0x7f0403f0;
    public static int scheme_month_text_color = 0x7f0403f1;
    public static int scheme_text = 0x7f0403f2;
    public static int scheme_text1 = 0x7f0403f3;
    public static int scheme_text_color = 0x7f0403f4;
    public static int scheme_theme_color = 0x7f0403f5;
    public static int scheme_theme_color1 = 0x7f0403f6;
    /**
     * select_mode precedes every selected_ entry, consistent with the underscore having a lower
     * character code than the letter e.
     */
    public static int select_mode = 0x7f0403ff;
    /**
     * The ten selected_ entries occupy 0x7f040403 through 0x7f04040c with none missing.
     */
    public static int selected_future_text_color = 0x7f040403;
    public static int selected_lunar_text_color = 0x7f040404;
    public static int selected_text_color = 0x7f040405;
    public static int selected_theme_bg = 0x7f040406;
    public static int selected_theme_color = 0x7f040407;
    public static int selected_theme_color1 = 0x7f040408;
    public static int selected_theme_end_color = 0x7f040409;
    public static int selected_theme_future_color = 0x7f04040a;
    public static int selected_theme_future_color1 = 0x7f04040b;
    public static int selected_theme_start_color = 0x7f04040c;
    public static int showRightText = 0x7f040425;
    public static int showText = 0x7f040426;
    public static int startAngle = 0x7f040479;
    public static int strokeWidth = 0x7f04048e;
    public static int sweepAngle = 0x7f04049e;
    public static int textColor = 0x7f0404eb;
    public static int textSize = 0x7f0404f8;
    public static int titleText = 0x7f04051f;
    public static int toolbar = 0x7f040525;
    /**
     * Despite a name ending in id, this field holds an attribute ID with the same 0x7f04 high half
     * as every other field here.
     */
    public static int vertical_month_item_layout_id = 0x7f04055d;
    /**
     * The thirteen week_ entries run unbroken from 0x7f040567 to 0x7f040573.
     */
    public static int week_background = 0x7f040567;
    public static int week_background_re = 0x7f040568;
    public static int week_bar_height = 0x7f040569;
    public static int week_bar_view = 0x7f04056a;
    public static int week_line_background = 0x7f04056b;
    public static int week_line_margin = 0x7f04056c;
    public static int week_start_with = 0x7f04056d;
    public static int week_start_with1 = 0x7f04056e;
    public static int week_string_id = 0x7f04056f;
    public static int week_text_color = 0x7f040570;
    public static int week_text_size = 0x7f040571;
    public static int week_view = 0x7f040572;
    public static int week_view_scrollable = 0x7f040573;
    /**
     * From here to the end, 42 year_view entries fill 0x7f040588 through 0x7f0405b1 with no gaps.
     * They mostly alternate between a name and its copy ending in 1.
     */
    public static int year_view = 0x7f040588;
    public static int year_view1 = 0x7f040589;
    public static int year_view_background = 0x7f04058a;
    public static int year_view_background1 = 0x7f04058b;
    public static int year_view_current_day_text_color = 0x7f04058c;
    public static int year_view_current_day_text_color1 = 0x7f04058d;
    public static int year_view_day_text_color = 0x7f04058e;
    public static int year_view_day_text_color1 = 0x7f04058f;
    public static int year_view_day_text_size = 0x7f040590;
    public static int year_view_day_text_size1 = 0x7f040591;
    public static int year_view_month_height = 0x7f040592;
    public static int year_view_month_height1 = 0x7f040593;
    public static int year_view_month_padding_bottom = 0x7f040594;
    public static int year_view_month_padding_bottom1 = 0x7f040595;
    public static int year_view_month_padding_left = 0x7f040596;
    public static int year_view_month_padding_left1 = 0x7f040597;
    public static int year_view_month_padding_right = 0x7f040598;
    public static int year_view_month_padding_right1 = 0x7f040599;
    public static int year_view_month_padding_top = 0x7f04059a;
    public static int year_view_month_padding_top1 = 0x7f04059b;
    public static int year_view_month_text_color = 0x7f04059c;
    public static int year_view_month_text_color1 = 0x7f04059d;
    public static int year_view_month_text_size = 0x7f04059e;
    public static int year_view_month_text_size1 = 0x7f04059f;
    /**
     * These three padding entries have no copy ending in 1, unlike the month padding pairs above
     * them.
     */
    public static int year_view_padding = 0x7f0405a0;
    public static int year_view_padding_left = 0x7f0405a1;
    public static int year_view_padding_right = 0x7f0405a2;
    public static int year_view_scheme_color = 0x7f0405a3;
    public static int year_view_scheme_color1 = 0x7f0405a4;
    public static int year_view_scrollable = 0x7f0405a5;
    public static int year_view_scrollable1 = 0x7f0405a6;
    /**
     * This name appears only in its suffixed form, and no field year_view_select_future_text_color
     * exists in this class.
     */
    public static int year_view_select_future_text_color1 = 0x7f0405a7;
    public static int year_view_select_text_color = 0x7f0405a8;
    public static int year_view_select_text_color1 = 0x7f0405a9;
    public static int year_view_show = 0x7f0405aa;
    public static int year_view_show1 = 0x7f0405ab;
    public static int year_view_week_height = 0x7f0405ac;
    public static int year_view_week_height1 = 0x7f0405ad;
    public static int year_view_week_text_color = 0x7f0405ae;
    public static int year_view_week_text_color1 = 0x7f0405af;
    public static int year_view_week_text_size = 0x7f0405b0;
    /**
     * Highest ID in the class, 0x7f0405b1.
     */
    public static int year_view_week_text_size1 = 0x7f0405b1;

    private R$attr() {
    }
}
