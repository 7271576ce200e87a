/*
 * Groups the attribute ids that custom views declare for XML styling into int arrays, one per view
 * name, with an index constant for each entry. A view passes one array to Android's
 * obtainStyledAttributes, which returns a TypedArray whose slots follow the array's order. It then
 * reads each value with the matching index constant. Entries in each array run in ascending
 * numeric order, and the constants count up from zero in that same order, so each array and its
 * constants must stay in step.
 */
package com.raldador.aifemhealth;

public final class R$styleable {

    /**
     * Eleven attribute ids for the arc progress view, indexed 0 through 10 by the constants below.
     * For example, ArcProgressView_progress is 3 and picks 2130969552, the fourth entry, so a
     * TypedArray built from this array holds the progress value in slot 3.
     */
    public static int[] ArcProgressView={2130968652,2130968991,2130969407,2130969552,2130969555,2130969638,2130969721,2130969742,2130969758,2130969835,2130969848};
    /**
     * These constants are zero-based positions into ArcProgressView, not attribute ids, and they
     * only mean something against a TypedArray obtained with that same array.
     */
    public static int ArcProgressView_backgroundColor=0;
    public static int ArcProgressView_drawBackground=1;
    public static int ArcProgressView_maxProgress=2;
    public static int ArcProgressView_progress=3;
    public static int ArcProgressView_progressColor=4;
    public static int ArcProgressView_showText=5;
    public static int ArcProgressView_startAngle=6;
    public static int ArcProgressView_strokeWidth=7;
    public static int ArcProgressView_sweepAngle=8;
    public static int ArcProgressView_textColor=9;
    /**
     * The last index, 10, is the array length minus one, so an added attribute needs both a new
     * array entry and a constant at its sorted position, with later indices moved up.
     */
    public static int ArcProgressView_textSize=10;
    /**
     * Four ids read by the calendar layout, with indices 0 to 3 following the array order, so
     * CalendarLayout_gesture_mode, 3, selects 2130969131.
     */
    public static int[] CalendarLayout={2130968756,2130968762,2130968968,2130969131};
    public static int CalendarLayout_calendar_content_view_id=0;
    public static int CalendarLayout_calendar_show_mode=1;
    public static int CalendarLayout_default_status=2;
    public static int CalendarLayout_gesture_mode=3;
    /**
     * The largest array holds 77 ids covering the size, padding, colour, range and sub-view
     * settings of the calendar view, and its constants span 0 to 76 with no gaps. As a worked
     * lookup, CalendarView_week_start_with is 49, and counting from zero, entry 49 is 2130969965,
     * so TypedArray slot 49 carries that attribute's value.
     */
    public static int[] CalendarView={2130968757,2130968758,2130968759,2130968760,2130968761,2130968942,2130968943,2130968944,2130968945,2130968962,2130969346,2130969410,2130969411,2130969412,2130969414,2130969416,2130969428,2130969429,2130969431,2130969433,2130969442,2130969443,2130969444,2130969445,2130969446,2130969447,2130969506,2130969507,2130969551,2130969584,2130969585,2130969586,2130969588,2130969589,2130969599,2130969603,2130969604,2130969605,2130969606,2130969607,2130969609,2130969610,2130969612,2130969959,2130969960,2130969961,2130969962,2130969963,2130969964,2130969965,2130969967,2130969968,2130969969,2130969970,2130969971,2130969992,2130969994,2130969996,2130969998,2130970000,2130970002,2130970004,2130970006,2130970008,2130970010,2130970012,2130970014,2130970016,2130970017,2130970018,2130970019,2130970021,2130970024,2130970026,2130970028,2130970030,2130970032};
    /**
     * Index 0 points at the first and smallest id in the array, 2130968757.
     */
    public static int CalendarView_calendar_height=0;
    public static int CalendarView_calendar_match_parent=1;
    public static int CalendarView_calendar_padding=2;
    public static int CalendarView_calendar_padding_left=3;
    public static int CalendarView_calendar_padding_right=4;
    public static int CalendarView_current_day_lunar_text_color=5;
    public static int CalendarView_current_day_text_color=6;
    public static int CalendarView_current_month_lunar_text_color=7;
    public static int CalendarView_current_month_text_color=8;
    public static int CalendarView_day_text_size=9;
    public static int CalendarView_lunar_text_size=10;
    public static int CalendarView_max_multi_select_size=11;
    public static int CalendarView_max_select_range=12;
    public static int CalendarView_max_year=13;
    public static int CalendarView_max_year_day=14;
    public static int CalendarView_max_year_month=15;
    public static int CalendarView_min_select_range=16;
    public static int CalendarView_min_year=17;
    public static int CalendarView_min_year_day=18;
    public static int CalendarView_min_year_month=19;
    public static int CalendarView_month_priority_show_week_mode=20;
    public static int CalendarView_month_string_id=21;
    public static int CalendarView_month_view=22;
    public static int CalendarView_month_view_auto_select_day=23;
    public static int CalendarView_month_view_scrollable=24;
    public static int CalendarView_month_view_show_mode=25;
    public static int CalendarView_other_month_lunar_text_color=26;
    public static int CalendarView_other_month_text_color=27;
    public static int CalendarView_preview_calendar=28;
    public static int CalendarView_scheme_lunar_text_color=29;
    public static int CalendarView_scheme_month_text_color=30;
    public static int CalendarView_scheme_text=31;
    public static int CalendarView_scheme_text_color=32;
    public static int CalendarView_scheme_theme_color=33;
    public static int CalendarView_select_mode=34;
    public static int CalendarView_selected_future_text_color=35;
    public static int CalendarView_selected_lunar_text_color=36;
    public static int CalendarView_selected_text_color=37;
    public static int CalendarView_selected_theme_bg=38;
    public static int CalendarView_selected_theme_color=39;
    public static int CalendarView_selected_theme_end_color=40;
    public static int CalendarView_selected_theme_future_color=41;
    public static int CalendarView_selected_theme_start_color=42;
    public static int CalendarView_week_background=43;
    public static int CalendarView_week_background_re=44;
    public static int CalendarView_week_bar_height=45;
    public static int CalendarView_week_bar_view=46;
    public static int CalendarView_week_line_background=47;
    public static int CalendarView_week_line_margin=48;
    public static int CalendarView_week_start_with=49;
    public static int CalendarView_week_string_id=50;
    public static int CalendarView_week_text_color=51;
    public static int CalendarView_week_text_size=52;
    public static int CalendarView_week_view=53;
    public static int CalendarView_week_view_scrollable=54;
    public static int CalendarView_year_view=55;
    public static int CalendarView_year_view_background=56;
    public static int CalendarView_year_view_current_day_text_color=57;
    public static int CalendarView_year_view_day_text_color=58;
    public static int CalendarView_year_view_day_text_size=59;
    public static int CalendarView_year_view_month_height=60;
    public static int CalendarView_year_view_month_padding_bottom=61;
    public static int CalendarView_year_view_month_padding_left=62;
    public static int CalendarView_year_view_month_padding_right=63;
    public static int CalendarView_year_view_month_padding_top=64;
    public static int CalendarView_year_view_month_text_color=65;
    public static int CalendarView_year_view_month_text_size=66;
    public static int CalendarView_year_view_padding=67;
    public static int CalendarView_year_view_padding_left=68;
    public static int CalendarView_year_view_padding_right=69;
    public static int CalendarView_year_view_scheme_color=70;
    public static int CalendarView_year_view_scrollable=71;
    public static int CalendarView_year_view_select_text_color=72;
    public static int CalendarView_year_view_show=73;
    public static int CalendarView_year_view_week_height=74;
    public static int CalendarView_year_view_week_text_color=75;
    /**
     * Index 76 is the last and pairs with 2130970032, and a TypedArray built from this array has
     * no slot 77.
     */
    public static int CalendarView_year_view_week_text_size=76;
    /**
     * Eight ids for the circular progress bar, indexed 0 to 7, so
     * CircleProgressbarView_progress_color at 4 maps to 2130969559.
     */
    public static int[] CircleProgressbarView={2130969019,2130969556,2130969557,2130969558,2130969559,2130969560,2130969561,2130969562};
    public static int CircleProgressbarView_enable_animation=0;
    public static int CircleProgressbarView_progress_background_color=1;
    public static int CircleProgressbarView_progress_background_width=2;
    public static int CircleProgressbarView_progress_cap_is_round=3;
    public static int CircleProgressbarView_progress_color=4;
    public static int CircleProgressbarView_progress_duration=5;
    public static int CircleProgressbarView_progress_fill_color=6;
    public static int CircleProgressbarView_progress_width=7;
    /**
     * Three ids for the dialog title bar, with indices 0 to 2 mapping in order, so titleText at 2
     * reads 2130969887.
     */
    public static int[] CustomDialogTitleBar={2130969579,2130969637,2130969887};
    public static int CustomDialogTitleBar_rightText=0;
    public static int CustomDialogTitleBar_showRightText=1;
    public static int CustomDialogTitleBar_titleText=2;
    /**
     * Thirty-one ids for the year view, indexed 0 to 30. Its names repeat CalendarView names with
     * a trailing 1, yet none of its ids appears in the CalendarView array, so they are distinct
     * attributes. For instance, DefaultYearView2_max_year1 at index 0 is 2130969413, while
     * CalendarView_max_year at index 13 is 2130969412.
     */
    public static int[] DefaultYearView2={2130969413,2130969415,2130969417,2130969430,2130969432,2130969434,2130969587,2130969590,2130969608,2130969611,2130969966,2130969993,2130969995,2130969997,2130969999,2130970001,2130970003,2130970005,2130970007,2130970009,2130970011,2130970013,2130970015,2130970020,2130970022,2130970023,2130970025,2130970027,2130970029,2130970031,2130970033};
    public static int DefaultYearView2_max_year1=0;
    public static int DefaultYearView2_max_year_day1=1;
    public static int DefaultYearView2_max_year_month1=2;
    public static int DefaultYearView2_min_year1=3;
    public static int DefaultYearView2_min_year_day1=4;
    public static int DefaultYearView2_min_year_month1=5;
    public static int DefaultYearView2_scheme_text1=6;
    public static int DefaultYearView2_scheme_theme_color1=7;
    public static int DefaultYearView2_selected_theme_color1=8;
    public static int DefaultYearView2_selected_theme_future_color1=9;
    public static int DefaultYearView2_week_start_with1=10;
    public static int DefaultYearView2_year_view1=11;
    public static int DefaultYearView2_year_view_background1=12;
    public static int DefaultYearView2_year_view_current_day_text_color1=13;
    public static int DefaultYearView2_year_view_day_text_color1=14;
    public static int DefaultYearView2_year_view_day_text_size1=15;
    public static int DefaultYearView2_year_view_month_height1=16;
    public static int DefaultYearView2_year_view_month_padding_bottom1=17;
    public static int DefaultYearView2_year_view_month_padding_left1=18;
    public static int DefaultYearView2_year_view_month_padding_right1=19;
    public static int DefaultYearView2_year_view_month_padding_top1=20;
    public static int DefaultYearView2_year_view_month_text_color1=21;
    public static int DefaultYearView2_year_view_month_text_size1=22;
    public static int DefaultYearView2_year_view_scheme_color1=23;
    public static int DefaultYearView2_year_view_scrollable1=24;
    public static int DefaultYearView2_year_view_select_future_text_color1=25;
    public static int DefaultYearView2_year_view_select_text_color1=26;
    public static int DefaultYearView2_year_view_show1=27;
    public static int DefaultYearView2_year_view_week_height1=28;
    public static int DefaultYearView2_year_view_week_text_color1=29;
    public static int DefaultYearView2_year_view_week_text_size1=30;
    /**
     * A single-entry array gives a TypedArray of length one, so fontType is read at index 0.
     */
    public static int[] FontTextView={2130969122};
    public static int FontTextView_fontType=0;
    public static int[] RoundImageView={2130969567};
    public static int RoundImageView_radius=0;
    /**
     * Four ids for the swipe-reveal layout, indexed 0 to 3, so SwipeRevealLayout_mode at 3 selects
     * 2130969441, the last entry.
     */
    public static int[] SwipeRevealLayout={2130968988,2130969077,2130969422,2130969441};
    public static int SwipeRevealLayout_dragEdge=0;
    public static int SwipeRevealLayout_flingVelocity=1;
    public static int SwipeRevealLayout_minDistRequestDisallowParent=2;
    public static int SwipeRevealLayout_mode=3;
    /**
     * This array has one id, and its constant 0 reads the month item layout id.
     */
    public static int[] VerticalCalendarView={2130969949};
    public static int VerticalCalendarView_vertical_month_item_layout_id=0;

    /**
     * The private constructor blocks instantiation, so callers only read the static fields.
     */
    private R$styleable() {
    }
}
