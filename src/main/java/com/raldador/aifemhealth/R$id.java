/*
 * Maps view names to integer view IDs for the app's Android layouts. Each public static field
 * holds one ID, and code reads it as R$id.name wherever a view has to be found or matched. All
 * values share the upper half 0x7f09 and differ only in the low 16 bits, from 0x0004 for
 * ConfirmBack up to 0x0615 for zoule. The fields are declared in ASCII order of their names, with
 * upper-case names before lower-case ones, and their values rise strictly in that same order, so
 * no two fields share a value. The class holds no logic and no instance state, so a field's value
 * only changes if some code assigns to it.
 */
package com.raldador.aifemhealth;

/**
 * Final with a private constructor, so it serves only as a static namespace. The fields are not
 * final, so they are not compile-time constants. Java therefore reads them at run time instead of
 * inlining them, and they cannot be used as case labels in a switch; compare with if/else or
 * equals instead. Because they are mutable statics, an assignment to any field is seen by every
 * later reader in the process.
 */
public final class R$id {
  /**
   * Lowest value in the class, 0x7f090004. It is placed first because names that begin with an
   * upper-case letter sort before lower-case ones in ASCII, so the six capitalised names come
   * before aacharView.
   */
  public static int ConfirmBack = 0x7f090004;

  public static int ConfirmConfirm = 0x7f090005;

  /**
   * Values follow the sorted names but need not step by one: ConfirmConfirm is 0x7f090005 and
   * CycleContainer is 0x7f090006, yet DayPicker at 0x7f090007 is followed by HourPicker at
   * 0x7f09000b. Never work out a neighbour's ID by adding one; read the field itself.
   */
  public static int CycleContainer = 0x7f090006;

  /**
   * DayPicker (0x7f090007) and dayPicker (0x7f090186) differ only in the case of the first letter
   * but are separate IDs, because Java names are case-sensitive. Picking the wrong one compiles
   * fine and only fails when the lookup does not find the expected view.
   */
  public static int DayPicker = 0x7f090007;

  /**
   * HourPicker, hour (0x7f09024b) and sexHour (0x7f09049e) are three unrelated IDs. Choose by the
   * exact field name used in the layout, not by meaning.
   */
  public static int HourPicker = 0x7f09000b;

  /**
   * MinutePicker (0x7f09000e) is separate from min (0x7f09036b) and sexMinute (0x7f09049f). It is
   * the last of the capitalised names, so the next field starts the lower-case run.
   */
  public static int MinutePicker = 0x7f09000e;

  /**
   * First lower-case name and the lowest lower-case value, 0x7f090019. It comes after MinutePicker
   * only because 'a' (0x61) sorts after every upper-case letter.
   */
  public static int aacharView = 0x7f090019;

  public static int addRemoveBtn = 0x7f090051;

  public static int addText = 0x7f090052;

  public static int addTimeBtn = 0x7f090053;

  /**
   * add_notice sorts after addTimeBtn because '_' (0x5F) lies between upper-case (0x41–0x5A) and
   * lower-case (0x61–0x7A) in ASCII. So add_notice (0x7f090054) comes after addTimeBtn
   * (0x7f090053) but before add_role (0x7f090056). The same rule places every underscore name in
   * this class.
   */
  public static int add_notice = 0x7f090054;

  public static int add_notice_text = 0x7f090055;

  public static int add_role = 0x7f090056;

  public static int aiAudioContainer = 0x7f090057;

  public static int aiAvatarImg = 0x7f090058;

  public static int aiContentTips = 0x7f090059;

  public static int aiTipsName = 0x7f09005a;

  public static int ai_help = 0x7f09005b;

  public static int ai_help_tip = 0x7f09005c;

  public static int ai_loading = 0x7f09005d;

  public static int ai_name = 0x7f09005e;

  public static int ai_role = 0x7f09005f;

  public static int album_cover = 0x7f090060;

  public static int album_media_count = 0x7f090061;

  public static int album_name = 0x7f090062;

  public static int allContainer = 0x7f090066;

  public static int allText = 0x7f090067;

  public static int all_cycle_text = 0x7f090068;

  public static int all_list_mode_title = 0x7f090069;

  public static int amount = 0x7f09006b;

  public static int amount_title = 0x7f09006c;

  public static int analysis_layout = 0x7f09006d;

  public static int analysis_layout_title = 0x7f09006e;

  public static int analysis_question_recycle = 0x7f09006f;

  public static int analysis_text_recycle = 0x7f090070;

  public static int anaylsisBtn = 0x7f090071;

  public static int animation_loading = 0x7f090074;

  public static int animation_loading_immerse = 0x7f090075;

  public static int answer_time = 0x7f090076;

  public static int appChannel = 0x7f090077;

  public static int appIconImg = 0x7f090078;

  public static int appName = 0x7f090079;

  public static int appVersion = 0x7f09007a;

  public static int arrow2 = 0x7f09007c;

  public static int arrow_remind = 0x7f09007d;

  public static int avatar = 0x7f090085;

  public static int avatarContainer = 0x7f090086;

  public static int average_layout = 0x7f090087;

  public static int average_num = 0x7f090088;

  public static int average_title = 0x7f090089;

  public static int banner = 0x7f09008a;

  /**
   * bg (0x7f090091) is one of many short generic names. It shares its prefix with bgDisc,
   * bgParent, bgPoint, bgView and the bg_ names, yet each is a separate ID.
   */
  public static int bg = 0x7f090091;

  public static int bgDisc = 0x7f090092;

  public static int bgParent = 0x7f090093;

  public static int bgPoint = 0x7f090094;

  /**
   * bgView (0x7f090095) and bg_view (0x7f0900a6) look alike but are distinct IDs. bgView sorts
   * first because 'V' (0x56) is lower than '_' (0x5F). Changing a reference from one to the other
   * points the code at a different view.
   */
  public static int bgView = 0x7f090095;

  public static int bg_audio_speaking_blue = 0x7f090096;

  public static int bg_audio_speaking_red = 0x7f090097;

  public static int bg_bottom = 0x7f090098;

  public static int bg_current_cycle = 0x7f090099;

  public static int bg_detail = 0x7f09009a;

  public static int bg_guide1 = 0x7f09009b;

  public static int bg_guide_text = 0x7f09009c;

  public static int bg_img = 0x7f09009d;

  public static int bg_img_cover = 0x7f09009e;

  public static int bg_img_head = 0x7f09009f;

  public static int bg_main = 0x7f0900a0;

  public static int bg_role_head = 0x7f0900a1;

  public static int bg_selected = 0x7f0900a2;

  public static int bg_tip = 0x7f0900a3;

  public static int bg_title = 0x7f0900a4;

  public static int bg_unselected = 0x7f0900a5;

  public static int bg_view = 0x7f0900a6;

  public static int bindBtn = 0x7f0900a7;

  public static int birthDayLayout = 0x7f0900a8;

  public static int birthDayLine = 0x7f0900a9;

  public static int birthDayTitle = 0x7f0900aa;

  public static int birthday = 0x7f0900ab;

  public static int body_layout = 0x7f0900ad;

  public static int body_title = 0x7f0900ae;

  public static int bold = 0x7f0900af;

  public static int bookImg = 0x7f0900b0;

  public static int bookRv = 0x7f0900b1;

  public static int bookText = 0x7f0900b2;

  public static int book_desc = 0x7f0900b3;

  public static int book_img = 0x7f0900b4;

  public static int book_name = 0x7f0900b5;

  public static int book_recycler = 0x7f0900b6;

  public static int both_month_week_view = 0x7f0900b7;

  public static int bottom_example = 0x7f0900b9;

  public static int bottom_line = 0x7f0900ba;

  public static int bottom_toolbar = 0x7f0900bb;

  /**
   * btn is 0x7f0900bd, and btn1 to btn4 follow directly as 0x7f0900be to 0x7f0900c1. For these
   * four, btnN equals btn + N, since no other name sorts between them.
   */
  public static int btn = 0x7f0900bd;

  public static int btn1 = 0x7f0900be;

  public static int btn2 = 0x7f0900bf;

  public static int btn3 = 0x7f0900c0;

  public static int btn4 = 0x7f0900c1;

  /**
   * btnAll (0x7f0900c2), btn_all (0x7f0900d9) and clickAll (0x7f09013c) are three separate IDs.
   * Matching a clicked view against the wrong one silently never matches.
   */
  public static int btnAll = 0x7f0900c2;

  /**
   * btnBuy (0x7f0900c3), btn_buy (0x7f0900df) and vipBuy (0x7f0905dd) differ only by spelling
   * style, and each names its own view.
   */
  public static int btnBuy = 0x7f0900c3;

  /**
   * btnClose (0x7f0900c5), btn_close (0x7f0900e0), close (0x7f090140), closeImg (0x7f090141) and
   * iv_close (0x7f0902b1) are all distinct. Use the exact name from the layout being handled.
   */
  public static int btnClose = 0x7f0900c5;

  public static int btnRecord = 0x7f0900c6;

  public static int btnSendTVip = 0x7f0900c7;

  public static int btnSuggest = 0x7f0900c9;

  public static int btnSupport = 0x7f0900ca;

  /**
   * btn_0 to btn_9 hold ten consecutive values, 0x7f0900cb to 0x7f0900d4. So btn_N equals btn_0 +
   * N. For example, btn_7 is 0x7f0900cb + 7 = 0x7f0900d2. A digit can be recovered as id - btn_0
   * when id lies in that range. Code that relies on this breaks if any one of these ten values is
   * changed.
   */
  public static int btn_0 = 0x7f0900cb;

  public static int btn_1 = 0x7f0900cc;

  public static int btn_2 = 0x7f0900cd;

  public static int btn_3 = 0x7f0900ce;

  public static int btn_4 = 0x7f0900cf;

  public static int btn_5 = 0x7f0900d0;

  public static int btn_6 = 0x7f0900d1;

  public static int btn_7 = 0x7f0900d2;

  public static int btn_8 = 0x7f0900d3;

  /**
   * btn_9, 0x7f0900d4, closes the consecutive digit run that starts at btn_0. The next field,
   * btn_aboutus, is 0x7f0900d5, so a range check on digits must stop at btn_9 and not at the next
   * value.
   */
  public static int btn_9 = 0x7f0900d4;

  public static int btn_aboutus = 0x7f0900d5;

  public static int btn_add_record = 0x7f0900d6;

  public static int btn_add_role = 0x7f0900d7;

  public static int btn_agree = 0x7f0900d8;

  public static int btn_all = 0x7f0900d9;

  public static int btn_all_book = 0x7f0900da;

  public static int btn_all_cycle = 0x7f0900db;

  public static int btn_app_icon = 0x7f0900dc;

  /**
   * btn_back (0x7f0900dd), buttonBack (0x7f090109), button_back (0x7f09010e) and iv_back
   * (0x7f0902b0) are four different IDs that share one meaning in their names.
   */
  public static int btn_back = 0x7f0900dd;

  public static int btn_bmi = 0x7f0900de;

  public static int btn_buy = 0x7f0900df;

  public static int btn_close = 0x7f0900e0;

  public static int btn_copy = 0x7f0900e1;

  public static int btn_create_ai_role = 0x7f0900e2;

  public static int btn_custom = 0x7f0900e3;

  public static int btn_cycle = 0x7f0900e4;

  public static int btn_cycle_analysis = 0x7f0900e5;

  public static int btn_delete = 0x7f0900e6;

  public static int btn_deny = 0x7f0900e7;

  public static int btn_desc_next = 0x7f0900e8;

  /**
   * btn_dot (0x7f0900e9) sits outside the btn_0 to btn_9 run, so the subtraction used for digits
   * would give 0x1e here, which is not a digit.
   */
  public static int btn_dot = 0x7f0900e9;

  public static int btn_edit = 0x7f0900ea;

  public static int btn_edit2 = 0x7f0900eb;

  public static int btn_feedback = 0x7f0900ec;

  public static int btn_guide2_over = 0x7f0900ed;

  public static int btn_guide_chat = 0x7f0900ee;

  public static int btn_guide_mode_over = 0x7f0900ef;

  public static int btn_guide_next = 0x7f0900f0;

  public static int btn_guide_over = 0x7f0900f1;

  public static int btn_height = 0x7f0900f2;

  public static int btn_logout = 0x7f0900f3;

  public static int btn_message = 0x7f0900f4;

  public static int btn_modeType = 0x7f0900f5;

  public static int btn_next = 0x7f0900f6;

  public static int btn_notice = 0x7f0900f7;

  public static int btn_password = 0x7f0900f8;

  public static int btn_period = 0x7f0900f9;

  public static int btn_persona = 0x7f0900fa;

  public static int btn_query = 0x7f0900fb;

  public static int btn_relation = 0x7f0900fc;

  public static int btn_remind = 0x7f0900fd;

  public static int btn_retry = 0x7f0900fe;

  public static int btn_role_list = 0x7f0900ff;

  /**
   * btn_save (0x7f090100), save (0x7f09046e), saveBtn (0x7f09046f) and save_btn (0x7f090470) are
   * all separate. saveBtn and save_btn are adjacent only because of the ASCII sort.
   */
  public static int btn_save = 0x7f090100;

  public static int btn_share = 0x7f090101;

  public static int btn_sound = 0x7f090102;

  public static int btn_star = 0x7f090103;

  public static int btn_switch_unit = 0x7f090104;

  public static int btn_tutorial = 0x7f090105;

  public static int btn_weight = 0x7f090106;

  public static int btn_widget = 0x7f090107;

  public static int bushuTitle = 0x7f090108;

  public static int buttonBack = 0x7f090109;

  public static int buttonCancel = 0x7f09010a;

  public static int buttonConfirm = 0x7f09010b;

  /**
   * button_apply (0x7f09010d), button_back and button_preview come after buttonConfirm
   * (0x7f09010b) because '_' sorts after 'C'.
   */
  public static int button_apply = 0x7f09010d;

  public static int button_back = 0x7f09010e;

  public static int button_preview = 0x7f09010f;

  public static int calendar = 0x7f090110;

  public static int calendarView = 0x7f090111;

  /**
   * cardView is 0x7f090114 and cardView2 is 0x7f090115. Many numbered names such as chart/chart2
   * follow this pattern, but the numbered series below show it does not hold in general.
   */
  public static int cardView = 0x7f090114;

  public static int cardView2 = 0x7f090115;

  public static int careSpeechEnabled = 0x7f090116;

  public static int catalog_list = 0x7f090117;

  public static int catalog_name = 0x7f090118;

  public static int catalog_text = 0x7f090119;

  public static int center_info = 0x7f09011e;

  public static int changeIconVipIcon = 0x7f090122;

  public static int changeImg = 0x7f090123;

  public static int changeModeImg = 0x7f090124;

  public static int changeModeText = 0x7f090125;

  public static int chart = 0x7f090126;

  public static int chart2 = 0x7f090127;

  public static int check_view = 0x7f090128;

  public static int cjBackgroundImg = 0x7f09012d;

  public static int cjModeContainer = 0x7f09012e;

  public static int cjModeTitle = 0x7f09012f;

  public static int cjModelSelectedImg = 0x7f090130;

  public static int cl_audio_ready_bar = 0x7f090131;

  public static int cl_audio_speaking = 0x7f090132;

  public static int cl_bill_bar = 0x7f090133;

  public static int cl_bottom = 0x7f090134;

  public static int cl_container = 0x7f090135;

  public static int cl_main = 0x7f090136;

  public static int cl_question_bar = 0x7f090137;

  public static int cl_top_btn = 0x7f090138;

  public static int cl_weight_view = 0x7f090139;

  public static int clear_history = 0x7f09013a;

  public static int clickAll = 0x7f09013c;

  public static int close = 0x7f090140;

  public static int closeImg = 0x7f090141;

  /**
   * color1 to color5 are consecutive, 0x7f090143 to 0x7f090147, so colorN equals color1 + (N - 1).
   * For example, color4 is 0x7f090143 + 3 = 0x7f090146.
   */
  public static int color1 = 0x7f090143;

  public static int color2 = 0x7f090144;

  public static int color3 = 0x7f090145;

  public static int color4 = 0x7f090146;

  public static int color5 = 0x7f090147;

  public static int companion_days = 0x7f09014a;

  /**
   * constraintLayout, constraintLayout2 and constraintLayout3 (0x7f09014d to 0x7f09014f) are
   * generic names. Several layouts may use them, so a lookup depends on which view tree is
   * searched.
   */
  public static int constraintLayout = 0x7f09014d;

  public static int constraintLayout2 = 0x7f09014e;

  public static int constraintLayout3 = 0x7f09014f;

  /**
   * container (0x7f090150) and containerChild (0x7f090151) are distinct. containerChild follows
   * directly because it extends the same prefix.
   */
  public static int container = 0x7f090150;

  public static int containerChild = 0x7f090151;

  public static int content = 0x7f090152;

  public static int contentBgView = 0x7f090153;

  public static int contentEdit = 0x7f090154;

  public static int content_body = 0x7f090156;

  public static int copyLayout = 0x7f09015c;

  public static int cover = 0x7f09015f;

  public static int cover_view = 0x7f090160;

  public static int create_type1 = 0x7f090162;

  public static int create_type2 = 0x7f090163;

  public static int curCycleContainer = 0x7f090164;

  public static int curTitle = 0x7f090165;

  public static int currentAnalysisContainer = 0x7f090166;

  public static int currentDay = 0x7f090167;

  public static int currentMonthTv = 0x7f090168;

  public static int currentYearTv = 0x7f090169;

  public static int current_cycle_today = 0x7f09016a;

  public static int customClickDiscCycleView = 0x7f09016c;

  public static int customTabBarVipIcon = 0x7f09016e;

  public static int customer = 0x7f09016f;

  public static int customer_view = 0x7f090170;

  public static int cutomer_title = 0x7f090172;

  public static int cycleAnalysisTv = 0x7f090173;

  public static int cycleDays = 0x7f090174;

  public static int cycleNumTv = 0x7f090175;

  public static int cycleStatisticsContainer = 0x7f090176;

  public static int cycleStatisticsRv = 0x7f090177;

  public static int cycle_days = 0x7f090178;

  public static int cycle_days_average = 0x7f090179;

  public static int cycle_days_layout = 0x7f09017a;

  public static int cycle_desc = 0x7f09017b;

  public static int cycle_icon_alert = 0x7f09017c;

  public static int cycle_progress = 0x7f09017d;

  public static int cycle_recycler = 0x7f09017e;

  public static int cycle_title_days = 0x7f09017f;

  public static int cycle_title_desc = 0x7f090180;

  public static int cycle_title_status = 0x7f090181;

  public static int cycle_title_text1 = 0x7f090182;

  public static int dailyOrAvdenTv = 0x7f090183;

  /**
   * day (0x7f090185), dayPicker (0x7f090186), dayText and dayTextView are separate from the
   * capitalised DayPicker at 0x7f090007.
   */
  public static int day = 0x7f090185;

  public static int dayPicker = 0x7f090186;

  public static int dayText = 0x7f090187;

  public static int dayTextView = 0x7f090188;

  public static int defaultImg = 0x7f09018c;

  public static int defaultText = 0x7f09018d;

  public static int default_mode = 0x7f09018f;

  /**
   * degree1 to degree4 are consecutive, 0x7f090190 to 0x7f090193. degreeN equals degree1 + (N -
   * 1); for example, degree3 is 0x7f090192.
   */
  public static int degree1 = 0x7f090190;

  public static int degree2 = 0x7f090191;

  public static int degree3 = 0x7f090192;

  public static int degree4 = 0x7f090193;

  public static int delete = 0x7f090194;

  public static int deleteImg = 0x7f090195;

  public static int desc = 0x7f090197;

  public static int descImg = 0x7f090198;

  public static int descTv = 0x7f090199;

  public static int detail2 = 0x7f09019f;

  public static int detail3 = 0x7f0901a0;

  public static int detail_text = 0x7f0901a1;

  public static int detailsChild = 0x7f0901a2;

  public static int dfContainer = 0x7f0901a3;

  public static int dietContainer = 0x7f0901a5;

  public static int dietNoDataContainer = 0x7f0901a6;

  public static int diet_list = 0x7f0901a7;

  public static int disabled = 0x7f0901ad;

  public static int distanceCycleDayContainer = 0x7f0901af;

  public static int distanceCycleDayTv = 0x7f0901b0;

  public static int diver = 0x7f0901b1;

  public static int diver1 = 0x7f0901b2;

  public static int douyinContainer = 0x7f0901b3;

  public static int eatAllTitle = 0x7f0901be;

  public static int eatFillContainer = 0x7f0901bf;

  public static int eatFillTitle = 0x7f0901c0;

  public static int eatHasContainer = 0x7f0901c1;

  public static int eatHasHYCTitle = 0x7f0901c2;

  public static int eatHasQKTitle = 0x7f0901c3;

  public static int eatHasTitle = 0x7f0901c4;

  public static int editBirthday = 0x7f0901c6;

  public static int editBtn = 0x7f0901c7;

  /**
   * editCycle (0x7f0901c8) and edit_cycle (0x7f0901cb) are distinct IDs. The same holds for
   * edit_period against the menstrual… and period… names further down.
   */
  public static int editCycle = 0x7f0901c8;

  public static int editImg = 0x7f0901c9;

  public static int editTv = 0x7f0901ca;

  public static int edit_cycle = 0x7f0901cb;

  public static int edit_period = 0x7f0901cc;

  public static int empty_view = 0x7f0901d0;

  public static int empty_view_content = 0x7f0901d1;

  public static int endContainer = 0x7f0901d3;

  public static int et_custom_symptom = 0x7f0901d8;

  public static int et_input = 0x7f0901d9;

  public static int everyImg = 0x7f0901da;

  public static int exerciseTitle = 0x7f0901db;

  public static int expand = 0x7f0901dd;

  public static int expendImg = 0x7f0901e0;

  public static int expendTv = 0x7f0901e1;

  public static int first_day_of_month = 0x7f0901eb;

  public static int fmwTv = 0x7f0901f6;

  /**
   * Numbered names sort as text, not as numbers. fontTextView is 0x7f0901f7, followed by
   * fontTextView10 to fontTextView18 (0x7f0901f8 to 0x7f090200), and only then fontTextView2. So
   * fontTextView + 2 is 0x7f0901f9, which is fontTextView11 and not fontTextView2.
   */
  public static int fontTextView = 0x7f0901f7;

  public static int fontTextView10 = 0x7f0901f8;

  public static int fontTextView11 = 0x7f0901f9;

  public static int fontTextView12 = 0x7f0901fa;

  public static int fontTextView13 = 0x7f0901fb;

  public static int fontTextView14 = 0x7f0901fc;

  public static int fontTextView15 = 0x7f0901fd;

  public static int fontTextView16 = 0x7f0901fe;

  public static int fontTextView17 = 0x7f0901ff;

  public static int fontTextView18 = 0x7f090200;

  /**
   * fontTextView2 is 0x7f090201, nine above fontTextView, because the nine two-digit names sort
   * before it. Index arithmetic on this series gives wrong views.
   */
  public static int fontTextView2 = 0x7f090201;

  public static int fontTextView3 = 0x7f090202;

  public static int fontTextView4 = 0x7f090203;

  public static int fontTextView5 = 0x7f090204;

  public static int fontTextView6 = 0x7f090205;

  public static int fontTextView7 = 0x7f090206;

  public static int fontTextView8 = 0x7f090207;

  public static int fontTextView9 = 0x7f090208;

  public static int formula = 0x7f09020a;

  public static int fragmentContainer = 0x7f09020b;

  public static int frameContent = 0x7f09020d;

  public static int frameLayout = 0x7f09020e;

  public static int gif = 0x7f090212;

  public static int gl_number_pad = 0x7f090213;

  public static int group = 0x7f090218;

  public static int groupTitle = 0x7f090219;

  public static int group_bottom_btn = 0x7f09021a;

  public static int group_data = 0x7f09021b;

  public static int group_input = 0x7f09021d;

  public static int group_name = 0x7f09021e;

  public static int group_speaking_blue = 0x7f09021f;

  public static int group_speaking_red = 0x7f090220;

  public static int group_speek = 0x7f090221;

  public static int guide = 0x7f090223;

  /**
   * guide1 is 0x7f090224, but guide2 is 0x7f090227, because guide1_middle (0x7f090225) and
   * guide1_text (0x7f090226) sort between them. Adding one to guide1 yields guide1_middle.
   */
  public static int guide1 = 0x7f090224;

  public static int guide1_middle = 0x7f090225;

  public static int guide1_text = 0x7f090226;

  public static int guide2 = 0x7f090227;

  public static int guide3 = 0x7f090228;

  public static int guide4 = 0x7f090229;

  public static int guide_chat = 0x7f09022a;

  public static int guide_mask = 0x7f09022b;

  public static int guide_mode = 0x7f09022c;

  public static int guide_tv_speek = 0x7f09022d;

  public static int head = 0x7f09022f;

  public static int head_card = 0x7f090230;

  public static int healthKnowledgeContainer = 0x7f090232;

  public static int heavy = 0x7f090233;

  public static int heightLayout = 0x7f090234;

  public static int heightLine = 0x7f090235;

  public static int heightPicker = 0x7f090236;

  public static int heightTitle = 0x7f090237;

  public static int hideContainer = 0x7f090238;

  public static int hideHomePregnantSw = 0x7f090239;

  public static int hideHomePregnantTv = 0x7f09023a;

  public static int hideHomeRecordSw = 0x7f09023b;

  public static int hideHomeRecordTv = 0x7f09023c;

  public static int hideHomeSexSw = 0x7f09023d;

  public static int hideHomeSexTv = 0x7f09023e;

  public static int hideViewSoftInput = 0x7f09023f;

  public static int hint = 0x7f090241;

  public static int holder1 = 0x7f090242;

  public static int holder2 = 0x7f090243;

  public static int holderLayout = 0x7f090244;

  public static int holder_view = 0x7f090245;

  public static int hon_recycler = 0x7f090248;

  public static int hour = 0x7f09024b;

  public static int icon = 0x7f09024c;

  public static int iconImg = 0x7f09024d;

  public static int icon_add = 0x7f09024e;

  public static int icon_ai_help = 0x7f09024f;

  public static int icon_arrow = 0x7f090250;

  public static int icon_arrow_left = 0x7f090251;

  public static int icon_custom = 0x7f090252;

  public static int icon_head = 0x7f090254;

  public static int icon_list = 0x7f090255;

  public static int icon_menstrual = 0x7f090256;

  public static int icon_mine_heart = 0x7f090257;

  public static int icon_mine_star = 0x7f090258;

  public static int icon_more = 0x7f090259;

  public static int icon_name = 0x7f09025a;

  public static int icon_no_net = 0x7f09025b;

  public static int icon_question = 0x7f09025c;

  public static int icon_recycle = 0x7f09025d;

  public static int icon_remind = 0x7f09025e;

  public static int image1 = 0x7f090263;

  public static int image23 = 0x7f090264;

  /**
   * imageView is 0x7f090265, and imageView10 to imageView19 come next (0x7f090266 to 0x7f09026f).
   * So imageView + 2 = 0x7f090267, which is imageView11.
   */
  public static int imageView = 0x7f090265;

  public static int imageView10 = 0x7f090266;

  public static int imageView11 = 0x7f090267;

  public static int imageView12 = 0x7f090268;

  public static int imageView13 = 0x7f090269;

  public static int imageView14 = 0x7f09026a;

  public static int imageView15 = 0x7f09026b;

  public static int imageView16 = 0x7f09026c;

  public static int imageView17 = 0x7f09026d;

  public static int imageView18 = 0x7f09026e;

  public static int imageView19 = 0x7f09026f;

  /**
   * imageView2 is 0x7f090270, after imageView19, and imageView20 and imageView21 follow before
   * imageView3 at 0x7f090273.
   */
  public static int imageView2 = 0x7f090270;

  public static int imageView20 = 0x7f090271;

  public static int imageView21 = 0x7f090272;

  public static int imageView3 = 0x7f090273;

  public static int imageView4 = 0x7f090274;

  public static int imageView5 = 0x7f090275;

  public static int imageView6 = 0x7f090276;

  public static int imageView7 = 0x7f090277;

  public static int imageView8 = 0x7f090278;

  public static int imageView9 = 0x7f090279;

  public static int imageViewTopMask = 0x7f09027a;

  public static int image_view = 0x7f09027b;

  /**
   * imageview3 (0x7f090281), written with a lower-case 'v', is a different ID from imageView3
   * (0x7f090273). It sorts later because 'v' (0x76) is above 'V' (0x56).
   */
  public static int imageview3 = 0x7f090281;

  public static int img = 0x7f090282;

  public static int img1 = 0x7f090283;

  public static int img2 = 0x7f090284;

  public static int img222 = 0x7f090285;

  public static int imgIconChange = 0x7f090286;

  public static int img_bg_mine = 0x7f090287;

  public static int img_desc = 0x7f090288;

  public static int img_desc_view = 0x7f090289;

  public static int img_guide = 0x7f09028a;

  public static int img_head = 0x7f09028b;

  public static int img_head_bg = 0x7f09028c;

  public static int img_head_layout = 0x7f09028d;

  public static int img_mask = 0x7f09028e;

  public static int img_vip = 0x7f09028f;

  public static int img_vip_middle = 0x7f090290;

  public static int imgcustom = 0x7f090291;

  public static int imgfenxi = 0x7f090292;

  public static int imgfreead = 0x7f090293;

  public static int imgpassword = 0x7f090294;

  public static int imgyuce = 0x7f090295;

  public static int info1 = 0x7f090298;

  public static int info2 = 0x7f090299;

  public static int intervalImg = 0x7f09029a;

  /**
   * item is 0x7f09029e, and item1 to item7 are consecutive at 0x7f09029f to 0x7f0902a5. So itemN
   * equals item + N. For example, item5 is 0x7f09029e + 5 = 0x7f0902a3. itemImage (0x7f0902a6)
   * follows item7 and breaks the run.
   */
  public static int item = 0x7f09029e;

  public static int item1 = 0x7f09029f;

  public static int item2 = 0x7f0902a0;

  public static int item3 = 0x7f0902a1;

  public static int item4 = 0x7f0902a2;

  public static int item5 = 0x7f0902a3;

  public static int item6 = 0x7f0902a4;

  public static int item7 = 0x7f0902a5;

  public static int itemImage = 0x7f0902a6;

  public static int itemImagebg = 0x7f0902a7;

  public static int itemTitle = 0x7f0902a8;

  public static int items_all = 0x7f0902aa;

  public static int iv = 0x7f0902ab;

  public static int ivTabIcon = 0x7f0902ac;

  public static int iv_add = 0x7f0902ad;

  public static int iv_audio = 0x7f0902ae;

  public static int iv_audio_static = 0x7f0902af;

  public static int iv_back = 0x7f0902b0;

  public static int iv_close = 0x7f0902b1;

  public static int iv_find = 0x7f0902b2;

  public static int iv_forget = 0x7f0902b3;

  public static int iv_head = 0x7f0902b4;

  public static int iv_home = 0x7f0902b5;

  public static int iv_invite_red_dot = 0x7f0902b6;

  public static int iv_keyboard = 0x7f0902b7;

  public static int iv_mine = 0x7f0902b8;

  public static int iv_price_line = 0x7f0902b9;

  public static int iv_question_icon = 0x7f0902ba;

  public static int iv_record = 0x7f0902bb;

  public static int iv_task_red_dot = 0x7f0902bc;

  public static int iv_wx = 0x7f0902bd;

  public static int iv_zfb = 0x7f0902be;

  public static int jxTv = 0x7f0902c1;

  public static int jyChildContainer = 0x7f0902c2;

  public static int jyContainer = 0x7f0902c3;

  public static int keyboardLayout = 0x7f0902c4;

  public static int knowBtn = 0x7f0902c5;

  public static int knowContainer = 0x7f0902c6;

  public static int knowUserTitle = 0x7f0902c7;

  public static int label = 0x7f0902c8;

  public static int laile = 0x7f0902ca;

  public static int lastImg = 0x7f0902cb;

  public static int last_select_day = 0x7f0902cc;

  public static int last_select_day_ignore_current = 0x7f0902cd;

  public static int layout = 0x7f0902ce;

  public static int layout1 = 0x7f0902cf;

  public static int layout_chat_agent = 0x7f0902d1;

  public static int layout_edit = 0x7f0902d2;

  public static int layout_title = 0x7f0902d5;

  public static int leftImageView = 0x7f0902d7;

  public static int left_text1 = 0x7f0902d9;

  public static int left_text2 = 0x7f0902da;

  public static int lengthTv = 0x7f0902dc;

  public static int line = 0x7f0902dd;

  /**
   * line1 and line2 are 0x7f0902de and 0x7f0902df, but line6 is 0x7f0902e1. Numbered names are not
   * always consecutive even when no other number exists between them.
   */
  public static int line1 = 0x7f0902de;

  public static int line2 = 0x7f0902df;

  public static int line6 = 0x7f0902e1;

  /**
   * linear1 to linear3 are consecutive (0x7f0902e3 to 0x7f0902e5). They are separate from the
   * linearLayout series that follows them.
   */
  public static int linear1 = 0x7f0902e3;

  public static int linear2 = 0x7f0902e4;

  public static int linear3 = 0x7f0902e5;

  public static int linearLayout = 0x7f0902e6;

  public static int linearLayout2 = 0x7f0902e7;

  public static int linearLayout3 = 0x7f0902e8;

  public static int linearLayout4 = 0x7f0902e9;

  public static int linearLayout5 = 0x7f0902ea;

  public static int list_item = 0x7f0902ec;

  public static int list_more = 0x7f0902ed;

  public static int llZfbContainer = 0x7f0902ee;

  public static int ll_bottom_bar = 0x7f0902ef;

  public static int ll_find = 0x7f0902f0;

  public static int ll_home = 0x7f0902f1;

  public static int ll_mine = 0x7f0902f2;

  public static int ll_record = 0x7f0902f3;

  public static int ll_task = 0x7f0902f4;

  public static int ll_week = 0x7f0902f5;

  public static int ll_weight_display = 0x7f0902f6;

  public static int llwxContainer = 0x7f0902f7;

  public static int loading = 0x7f0902f8;

  public static int loadingLottie = 0x7f0902f9;

  public static int loadingView = 0x7f0902fa;

  public static int loading_desc = 0x7f0902fb;

  public static int loading_progress_percent = 0x7f0902fc;

  public static int loading_text = 0x7f0902fd;

  /**
   * lock_vip3 to lock_vip7 are consecutive, 0x7f0902fe to 0x7f090302. lock_vipN equals lock_vip3 +
   * (N - 3); for example, lock_vip6 is 0x7f090301. lock_vip_customer (0x7f090303) follows the run
   * directly.
   */
  public static int lock_vip3 = 0x7f0902fe;

  public static int lock_vip4 = 0x7f0902ff;

  public static int lock_vip5 = 0x7f090300;

  public static int lock_vip6 = 0x7f090301;

  public static int lock_vip7 = 0x7f090302;

  public static int lock_vip_customer = 0x7f090303;

  public static int lookAcurCycleBtn = 0x7f090305;

  public static int lookAllBtn = 0x7f090306;

  public static int lookAllCycleStatisticsBtn = 0x7f090307;

  public static int lookAllhealthKnowledgeBtn = 0x7f090308;

  public static int lookMoreBtn = 0x7f090309;

  public static int lookTodayBtn = 0x7f09030a;

  public static int lottie_view = 0x7f09030c;

  public static int luan_pao = 0x7f09030d;

  public static int luanchaoCycle = 0x7f09030e;

  public static int luanchao_cycle_bg = 0x7f09030f;

  public static int luanchaoselectImg = 0x7f090310;

  public static int lutealCycleTextTv = 0x7f090311;

  public static int mainTitle = 0x7f090313;

  public static int main_layout = 0x7f090314;

  public static int marketText = 0x7f090315;

  public static int mask = 0x7f090317;

  public static int mask_bottom = 0x7f090318;

  public static int mask_top = 0x7f090319;

  public static int media_thumbnail = 0x7f090332;

  public static int medium = 0x7f090333;

  public static int meizou = 0x7f090334;

  public static int menstrualConfirmBack = 0x7f090335;

  public static int menstrualConfirmBg = 0x7f090336;

  public static int menstrualConfirmConfirm = 0x7f090337;

  public static int menstrualConfirmData = 0x7f090338;

  public static int menstrualConfirmTip = 0x7f090339;

  public static int menstrualConfirmTitle = 0x7f09033a;

  public static int menstrualCycleBack = 0x7f09033b;

  public static int menstrualCycleCancel = 0x7f09033c;

  public static int menstrualCycleConfirm = 0x7f09033d;

  public static int menstrualCycleContent = 0x7f09033e;

  public static int menstrualCycleLayout = 0x7f09033f;

  public static int menstrualCycleLine = 0x7f090340;

  public static int menstrualCyclePicker = 0x7f090341;

  public static int menstrualCycleTitle = 0x7f090342;

  public static int menstrualDurationContent = 0x7f090343;

  public static int menstrualDurationLayout = 0x7f090344;

  public static int menstrualDurationLine = 0x7f090345;

  public static int menstrualDurationPicker = 0x7f090346;

  public static int menstrualDurationTitle = 0x7f090347;

  public static int menstrualGroup = 0x7f090348;

  public static int menstrualLastDataBack = 0x7f090349;

  public static int menstrualLastDataBg = 0x7f09034a;

  public static int menstrualLastDataCancel = 0x7f09034b;

  public static int menstrualLastDataConfirm = 0x7f09034c;

  public static int menstrualLastDataDescription = 0x7f09034d;

  public static int menstrualLastDataTitle = 0x7f09034e;

  public static int menstrualNextMonth = 0x7f09034f;

  public static int menstrualPreMonth = 0x7f090350;

  public static int menstrualSelect = 0x7f090351;

  public static int menstrualSelectMonth = 0x7f090352;

  public static int menstrualSelectText = 0x7f090353;

  public static int menstrualStartDateContent = 0x7f090354;

  public static int menstrualStartDateLayout = 0x7f090355;

  public static int menstrualStartDateLine = 0x7f090356;

  public static int menstrualStartDateTitle = 0x7f090357;

  public static int menstrualSwitch = 0x7f090358;

  public static int menstrual_days = 0x7f090359;

  public static int menstrual_days_average = 0x7f09035a;

  public static int menstrual_days_layout = 0x7f09035b;

  public static int menstrual_desc = 0x7f09035c;

  public static int menstrual_icon_alert = 0x7f09035d;

  public static int menstrual_no_data = 0x7f09035e;

  public static int menstrual_no_data_text = 0x7f09035f;

  public static int menstrual_progress = 0x7f090360;

  public static int menstrual_record_title = 0x7f090361;

  public static int menstrual_title_days = 0x7f090362;

  public static int menstrual_title_desc = 0x7f090363;

  public static int menstrual_title_status = 0x7f090364;

  public static int menstrual_title_text = 0x7f090365;

  public static int menstruationTextTv = 0x7f090366;

  public static int message = 0x7f090369;

  public static int min = 0x7f09036b;

  public static int mine_bottom = 0x7f09036c;

  public static int modeNormalContainerTitle = 0x7f09036e;

  public static int modePaiLuanContainerTitle = 0x7f09036f;

  public static int modeType = 0x7f090370;

  public static int mode_all = 0x7f090371;

  public static int mode_fix = 0x7f090372;

  public static int mode_only_current = 0x7f090373;

  public static int mon = 0x7f090374;

  /**
   * month (0x7f090375), monthTab, month_container, rv_month and vp_month are five separate IDs
   * with related names.
   */
  public static int month = 0x7f090375;

  public static int monthTab = 0x7f090376;

  public static int month_container = 0x7f090377;

  public static int moreContainer = 0x7f09037e;

  public static int moreTextNumTv = 0x7f09037f;

  public static int moreTextNumTvTitle = 0x7f090380;

  public static int multi_mode = 0x7f090399;

  public static int my_period = 0x7f09039b;

  public static int my_star = 0x7f09039c;

  public static int name = 0x7f09039d;

  public static int need_desc = 0x7f0903a5;

  public static int need_eat = 0x7f0903a6;

  public static int need_kcal = 0x7f0903a7;

  public static int next_btn = 0x7f0903a9;

  public static int nmTv = 0x7f0903aa;

  public static int no = 0x7f0903ab;

  public static int noJingqijiluDataContainer = 0x7f0903ac;

  public static int noJingqijiluDataImg = 0x7f0903ad;

  public static int noJingqijiluDataTitle = 0x7f0903ae;

  public static int noRecordMensturalCycleImg = 0x7f0903af;

  public static int noShowContainer = 0x7f0903b1;

  public static int noVip = 0x7f0903b2;

  public static int noVipTitle = 0x7f0903b3;

  public static int no_need_eat = 0x7f0903b4;

  public static int no_net_layout = 0x7f0903b5;

  public static int nodataTitle = 0x7f0903b6;

  public static int normal = 0x7f0903b8;

  public static int normal_mode_title = 0x7f0903b9;

  public static int normalselectImg = 0x7f0903ba;

  public static int notLaile = 0x7f0903bb;

  public static int notice = 0x7f0903bc;

  public static int notice1 = 0x7f0903bd;

  public static int notice2 = 0x7f0903be;

  public static int notice_custom = 0x7f0903bf;

  public static int notice_custom_title = 0x7f0903c0;

  public static int notice_cycle = 0x7f0903c1;

  public static int notice_cycle_title = 0x7f0903c2;

  public static int notice_desc = 0x7f0903c3;

  public static int notice_record = 0x7f0903c4;

  public static int notice_record_title = 0x7f0903c5;

  public static int notice_title = 0x7f0903c6;

  public static int null_message = 0x7f0903cb;

  public static int num = 0x7f0903cc;

  public static int numText = 0x7f0903cd;

  public static int num_days = 0x7f0903ce;

  public static int one_drink = 0x7f0903d1;

  public static int only_month_view = 0x7f0903d2;

  public static int only_week_view = 0x7f0903d3;

  public static int operaImg = 0x7f0903e2;

  public static int original = 0x7f0903e7;

  public static int originalLayout = 0x7f0903e8;

  public static int ovulationDayTextTv = 0x7f0903ec;

  public static int ovulationImg = 0x7f0903ed;

  public static int pager = 0x7f0903ef;

  public static int parent = 0x7f0903f1;

  /**
   * password0 to password9 are ten consecutive values, 0x7f0903f5 to 0x7f0903fe. So passwordN
   * equals password0 + N; for example, password6 is 0x7f0903f5 + 6 = 0x7f0903fb. passwordBgView
   * (0x7f0903ff) comes right after password9, so a digit range must stop at password9.
   */
  public static int password0 = 0x7f0903f5;

  public static int password1 = 0x7f0903f6;

  public static int password2 = 0x7f0903f7;

  public static int password3 = 0x7f0903f8;

  public static int password4 = 0x7f0903f9;

  public static int password5 = 0x7f0903fa;

  public static int password6 = 0x7f0903fb;

  public static int password7 = 0x7f0903fc;

  public static int password8 = 0x7f0903fd;

  public static int password9 = 0x7f0903fe;

  public static int passwordBgView = 0x7f0903ff;

  public static int passwordKeyboard = 0x7f090400;

  public static int passwordSwitch = 0x7f090401;

  public static int passwordVipIcon = 0x7f090402;

  public static int periodDays = 0x7f090408;

  public static int periodDaysTv = 0x7f090409;

  public static int period_layout = 0x7f09040a;

  public static int period_name = 0x7f09040b;

  public static int period_tip = 0x7f09040c;

  public static int period_title = 0x7f09040d;

  public static int persona = 0x7f09040e;

  public static int persona_bg = 0x7f09040f;

  public static int persona_num = 0x7f090410;

  public static int phoneBgView = 0x7f090411;

  public static int phoneEdit = 0x7f090412;

  public static int privacySelectImg = 0x7f090417;

  public static int privacySelectImgClick = 0x7f090418;

  public static int privacyText = 0x7f090419;

  public static int probability = 0x7f09041a;

  public static int probability2 = 0x7f09041b;

  public static int progress = 0x7f09041c;

  public static int progressBar = 0x7f09041d;

  public static int progressContainer = 0x7f09041e;

  public static int progressNoData = 0x7f09041f;

  public static int progress_recycle = 0x7f090423;

  public static int qkfxChildContainer = 0x7f090424;

  public static int qkfxContainer = 0x7f090425;

  public static int quickTipsRecyclerView = 0x7f090426;

  public static int quitLoginBtn = 0x7f090427;

  public static int quitTextBtn = 0x7f090428;

  public static int radioButton = 0x7f09042a;

  public static int range_mode = 0x7f09042b;

  public static int recordImg = 0x7f09042d;

  public static int recordRv = 0x7f09042e;

  public static int recordTitle = 0x7f09042f;

  /**
   * record_item1 to record_item6 are consecutive, 0x7f090430 to 0x7f090435. record_itemN equals
   * record_item1 + (N - 1); for example, record_item4 is 0x7f090433.
   */
  public static int record_item1 = 0x7f090430;

  public static int record_item2 = 0x7f090431;

  public static int record_item3 = 0x7f090432;

  public static int record_item4 = 0x7f090433;

  public static int record_item5 = 0x7f090434;

  public static int record_item6 = 0x7f090435;

  public static int record_recycler = 0x7f090436;

  /**
   * recycler (0x7f090438), recyclerView (0x7f09043a) and recyclerview (0x7f09043f) differ only in
   * suffix or case, and each is its own ID.
   */
  public static int recycler = 0x7f090438;

  public static int recyclerSymptoms = 0x7f090439;

  public static int recyclerView = 0x7f09043a;

  public static int recyclerView1 = 0x7f09043b;

  public static int recyclerView2 = 0x7f09043c;

  public static int recycler_price = 0x7f09043d;

  public static int recycler_sexually = 0x7f09043e;

  public static int recyclerview = 0x7f09043f;

  public static int reference = 0x7f090440;

  public static int refreshLayout = 0x7f090441;

  public static int refresh_footer = 0x7f090442;

  public static int refresh_header = 0x7f090443;

  public static int relation = 0x7f090444;

  public static int reloadBtn = 0x7f090445;

  public static int reloadImg = 0x7f090446;

  public static int remard_layout = 0x7f090447;

  public static int remark = 0x7f090448;

  public static int remarkEdit = 0x7f090449;

  public static int remarkTitle = 0x7f09044a;

  public static int remind = 0x7f09044b;

  public static int remindBtn = 0x7f09044c;

  public static int remind_text = 0x7f09044d;

  public static int remind_tip = 0x7f09044e;

  public static int removeImg = 0x7f09044f;

  public static int repTypeTv = 0x7f090450;

  public static int repeatTitleTv = 0x7f090451;

  public static int rfTv = 0x7f090456;

  public static int rightIcon = 0x7f090458;

  public static int rightImageView = 0x7f090459;

  public static int rightTextView = 0x7f09045a;

  public static int right_text = 0x7f09045e;

  public static int roleImageView = 0x7f09045f;

  public static int role_name = 0x7f090460;

  public static int root = 0x7f090461;

  public static int rv = 0x7f090467;

  public static int rvItems = 0x7f090468;

  public static int rv_menstrual_list = 0x7f090469;

  public static int rv_month = 0x7f09046a;

  public static int same_level = 0x7f09046c;

  public static int sat = 0x7f09046d;

  public static int save = 0x7f09046e;

  public static int saveBtn = 0x7f09046f;

  public static int save_btn = 0x7f090470;

  /**
   * scrollView (0x7f09047a) and scroll_view (0x7f09047b) are adjacent only because of the sort,
   * and they name different views.
   */
  public static int scrollView = 0x7f09047a;

  public static int scroll_view = 0x7f09047b;

  public static int second = 0x7f090487;

  public static int select = 0x7f090488;

  public static int selectImg = 0x7f090489;

  public static int selectLayout = 0x7f09048a;

  public static int selectTitle = 0x7f09048b;

  public static int selectTitle3Edit = 0x7f09048c;

  public static int select_all = 0x7f09048d;

  public static int select_all_text = 0x7f09048e;

  public static int select_img = 0x7f090490;

  public static int select_title1 = 0x7f090491;

  public static int select_title2 = 0x7f090492;

  public static int select_title3 = 0x7f090493;

  public static int select_title4 = 0x7f090494;

  public static int selected = 0x7f090495;

  public static int selectedImg = 0x7f090496;

  public static int selected_album = 0x7f090497;

  /**
   * settingView1 to settingView4 are consecutive, 0x7f090499 to 0x7f09049c, followed by
   * settingViewAll at 0x7f09049d.
   */
  public static int settingView1 = 0x7f090499;

  public static int settingView2 = 0x7f09049a;

  public static int settingView3 = 0x7f09049b;

  public static int settingView4 = 0x7f09049c;

  public static int settingViewAll = 0x7f09049d;

  public static int sexHour = 0x7f09049e;

  public static int sexMinute = 0x7f09049f;

  public static int sexPicker = 0x7f0904a0;

  public static int sexTitle = 0x7f0904a1;

  public static int shareLayout = 0x7f0904a2;

  public static int shareWebView = 0x7f0904a3;

  public static int showContainer = 0x7f0904a5;

  public static int showModeContainer = 0x7f0904a8;

  public static int show_date = 0x7f0904aa;

  public static int shrink = 0x7f0904ab;

  public static int single_mode = 0x7f0904ad;

  public static int size = 0x7f0904ae;

  public static int smileImg = 0x7f0904b1;

  /**
   * space3 to space7 are consecutive, 0x7f0904b9 to 0x7f0904bd. No space1 or space2 field is
   * declared, so the series starts at 3.
   */
  public static int space3 = 0x7f0904b9;

  public static int space4 = 0x7f0904ba;

  public static int space5 = 0x7f0904bb;

  public static int space6 = 0x7f0904bc;

  public static int space7 = 0x7f0904bd;

  public static int space_bottom = 0x7f0904c0;

  public static int space_question_bar = 0x7f0904c2;

  public static int sportContainer = 0x7f0904c7;

  /**
   * sportNoDataTitle (0x7f0904c9) and sportNodataTitle (0x7f0904ca) differ only in the case of one
   * letter and are distinct IDs. The capital 'D' (0x44) sorts before 'd' (0x64).
   */
  public static int sportNoDataContainer = 0x7f0904c8;

  public static int sportNoDataTitle = 0x7f0904c9;

  public static int sportNodataTitle = 0x7f0904ca;

  /**
   * star1 to star5 are consecutive, 0x7f0904d8 to 0x7f0904dc. starN equals star1 + (N - 1); for
   * example, star3 is 0x7f0904da. starGroup (0x7f0904dd) follows star5.
   */
  public static int star1 = 0x7f0904d8;

  public static int star2 = 0x7f0904d9;

  public static int star3 = 0x7f0904da;

  public static int star4 = 0x7f0904db;

  public static int star5 = 0x7f0904dc;

  public static int starGroup = 0x7f0904dd;

  public static int starImg = 0x7f0904de;

  public static int starLayout = 0x7f0904df;

  public static int starOrEndTimeTv = 0x7f0904e0;

  public static int starText = 0x7f0904e1;

  public static int starView = 0x7f0904e2;

  public static int star_name = 0x7f0904e3;

  public static int star_tip = 0x7f0904e4;

  public static int startContainer = 0x7f0904e6;

  public static int startSw = 0x7f0904e8;

  public static int step1Container = 0x7f0904f1;

  public static int subTitle = 0x7f0904f4;

  public static int sub_text = 0x7f0904f5;

  public static int sub_title = 0x7f0904f6;

  public static int subject = 0x7f0904f7;

  public static int submitText = 0x7f0904f9;

  public static int subtitle1 = 0x7f0904fb;

  public static int subtitle2 = 0x7f0904fc;

  public static int summary = 0x7f0904fd;

  public static int sun = 0x7f0904fe;

  public static int sunTitle = 0x7f0904ff;

  public static int sure = 0x7f090500;

  public static int swLayout = 0x7f090501;

  public static int swipeRevealLayout = 0x7f090502;

  public static int switch_text = 0x7f090503;

  public static int systemPasswordSwitch = 0x7f090504;

  /**
   * tabLayout (0x7f090505) and tab_layout (0x7f090507) are separate IDs, like viewPager and
   * view_pager further down.
   */
  public static int tabLayout = 0x7f090505;

  public static int tab_layout = 0x7f090507;

  public static int text = 0x7f090515;

  public static int text1 = 0x7f090516;

  public static int text2 = 0x7f090517;

  public static int textView = 0x7f09051d;

  public static int textView2 = 0x7f09051e;

  public static int textViewDescription = 0x7f09051f;

  public static int textViewTitle = 0x7f090520;

  public static int text_content = 0x7f090521;

  public static int text_custom = 0x7f090522;

  public static int text_later = 0x7f090526;

  public static int text_more = 0x7f090527;

  public static int text_name = 0x7f090528;

  public static int text_sub_title = 0x7f090529;

  public static int text_tip = 0x7f09052a;

  public static int text_title = 0x7f09052b;

  public static int text_update = 0x7f09052c;

  public static int time = 0x7f090536;

  public static int timeDescTv = 0x7f090537;

  public static int timeRv = 0x7f090538;

  public static int timeTv = 0x7f090539;

  public static int time_text = 0x7f09053a;

  public static int timepicker = 0x7f09053b;

  public static int tip = 0x7f09053c;

  public static int tipDescTv = 0x7f09053d;

  public static int tipTapTv = 0x7f09053e;

  public static int tip_create_ai_role = 0x7f09053f;

  public static int tipsChangeImg = 0x7f090540;

  public static int tipsDateContainer = 0x7f090541;

  public static int tipsFlexbox = 0x7f090542;

  public static int tipsTv = 0x7f090543;

  /**
   * title (0x7f090544) is followed by title1 to title3 (0x7f090545 to 0x7f090547). titleLayout
   * (0x7f09054b) and title_layout (0x7f090551) are distinct.
   */
  public static int title = 0x7f090544;

  public static int title1 = 0x7f090545;

  public static int title2 = 0x7f090546;

  public static int title3 = 0x7f090547;

  public static int titleContainer = 0x7f090548;

  public static int titleDate = 0x7f090549;

  public static int titleLayout = 0x7f09054b;

  public static int titleText = 0x7f09054c;

  public static int titleTextView = 0x7f09054d;

  public static int titleToday = 0x7f09054e;

  public static int titleTv1 = 0x7f09054f;

  public static int titleTv2 = 0x7f090550;

  public static int title_layout = 0x7f090551;

  public static int title_list = 0x7f090552;

  public static int title_text = 0x7f090554;

  public static int toastLottie = 0x7f090555;

  public static int todayRecordContainer2 = 0x7f090556;

  public static int todayRecordSubTitle = 0x7f090557;

  public static int todayRecordTitle = 0x7f090558;

  public static int today_get_kcal = 0x7f090559;

  public static int today_get_title = 0x7f09055a;

  public static int today_get_water = 0x7f09055b;

  public static int toolbar = 0x7f09055d;

  public static int top_toolbar = 0x7f090561;

  public static int tv = 0x7f09056b;

  public static int tv_about = 0x7f09056d;

  public static int tv_cancel = 0x7f09056e;

  public static int tv_change_category = 0x7f09056f;

  public static int tv_check_way = 0x7f090570;

  public static int tv_comb = 0x7f090571;

  public static int tv_constipation = 0x7f090572;

  public static int tv_content = 0x7f090573;

  public static int tv_del_bill = 0x7f090574;

  public static int tv_desc = 0x7f090575;

  public static int tv_find = 0x7f090576;

  public static int tv_home = 0x7f090577;

  public static int tv_like = 0x7f090578;

  public static int tv_mine = 0x7f090579;

  public static int tv_msg = 0x7f09057a;

  public static int tv_name = 0x7f09057b;

  public static int tv_no_show = 0x7f09057c;

  public static int tv_no_sleep = 0x7f09057d;

  public static int tv_price = 0x7f09057e;

  public static int tv_question = 0x7f09057f;

  public static int tv_record = 0x7f090580;

  public static int tv_red_packet = 0x7f090581;

  public static int tv_rmb = 0x7f090582;

  public static int tv_salary = 0x7f090583;

  public static int tv_speaking_blue_tip = 0x7f090584;

  public static int tv_speaking_red_tip = 0x7f090585;

  public static int tv_speek = 0x7f090586;

  public static int tv_sure = 0x7f090587;

  public static int tv_tab_name = 0x7f090588;

  public static int tv_tip = 0x7f090589;

  public static int tv_title = 0x7f09058a;

  public static int tv_type_name = 0x7f09058b;

  public static int tv_vip_buy = 0x7f09058c;

  public static int tv_weight_unit = 0x7f09058d;

  public static int tv_weight_value = 0x7f09058e;

  public static int tv_wx = 0x7f09058f;

  public static int tv_zfb = 0x7f090590;

  public static int typecontainer = 0x7f090591;

  public static int uid = 0x7f090595;

  public static int useBtn = 0x7f0905b2;

  public static int useingImg = 0x7f0905b4;

  public static int userText = 0x7f0905b5;

  public static int user_age = 0x7f0905b6;

  public static int user_birthDay = 0x7f0905b7;

  public static int user_bmi = 0x7f0905b8;

  public static int user_height = 0x7f0905b9;

  public static int user_height1 = 0x7f0905ba;

  public static int user_list = 0x7f0905bb;

  public static int user_weight = 0x7f0905bc;

  public static int user_weight1 = 0x7f0905bd;

  public static int value = 0x7f0905be;

  public static int value_input = 0x7f0905bf;

  public static int value_input_tip = 0x7f0905c0;

  public static int value_show_text = 0x7f0905c1;

  public static int videoView = 0x7f0905c3;

  public static int video_duration = 0x7f0905c4;

  public static int video_play_button = 0x7f0905c5;

  /**
   * view is 0x7f0905c6 and view1 is 0x7f0905c7, but view10 (0x7f0905c8) sorts before view2
   * (0x7f0905c9). So view1 + 1 is view10, and view9 is 0x7f0905d0.
   */
  public static int view = 0x7f0905c6;

  public static int view1 = 0x7f0905c7;

  public static int view10 = 0x7f0905c8;

  public static int view2 = 0x7f0905c9;

  public static int view3 = 0x7f0905ca;

  public static int view4 = 0x7f0905cb;

  public static int view5 = 0x7f0905cc;

  public static int view6 = 0x7f0905cd;

  public static int view7 = 0x7f0905ce;

  public static int view8 = 0x7f0905cf;

  public static int view9 = 0x7f0905d0;

  /**
   * viewPager (0x7f0905d1), view_pager (0x7f0905d5), pager (0x7f0903ef), vp and vp2 are all
   * separate IDs.
   */
  public static int viewPager = 0x7f0905d1;

  public static int view_line = 0x7f0905d2;

  public static int view_pager = 0x7f0905d5;

  public static int viewbg = 0x7f0905da;

  public static int viewgroup = 0x7f0905db;

  public static int vip = 0x7f0905dc;

  public static int vipBuy = 0x7f0905dd;

  public static int vip_btn_text = 0x7f0905de;

  public static int vip_desc = 0x7f0905df;

  public static int vip_title = 0x7f0905e0;

  public static int vip_title1 = 0x7f0905e1;

  public static int vip_title2 = 0x7f0905e2;

  public static int vp = 0x7f0905e5;

  public static int vp2 = 0x7f0905e6;

  public static int vp_month = 0x7f0905e7;

  public static int vp_week = 0x7f0905e8;

  public static int waterBtn = 0x7f0905e9;

  public static int waterTitle = 0x7f0905ea;

  public static int water_list = 0x7f0905eb;

  public static int waternoDataTitle = 0x7f0905ec;

  public static int webView = 0x7f0905ed;

  public static int wechatId = 0x7f0905ee;

  public static int wechatImg = 0x7f0905ef;

  public static int wechatInfoContainer = 0x7f0905f0;

  public static int wechatText = 0x7f0905f1;

  public static int wechatView = 0x7f0905f2;

  public static int wechatViewClick = 0x7f0905f3;

  public static int weekContainer = 0x7f0905f4;

  public static int weightLayout = 0x7f0905f5;

  public static int weightLine = 0x7f0905f6;

  public static int weightPicker = 0x7f0905f7;

  public static int weightPickerDecimal = 0x7f0905f8;

  public static int weightTitle = 0x7f0905f9;

  public static int widgetBtn = 0x7f0905fa;

  public static int widget_menstrual = 0x7f0905fb;

  public static int widget_menstrual2 = 0x7f0905fc;

  public static int xhsContainer = 0x7f090608;

  public static int year = 0x7f090609;

  public static int yearTab = 0x7f09060a;

  public static int yearView = 0x7f09060b;

  public static int yes = 0x7f09060c;

  public static int yyfxChildContainer = 0x7f09060d;

  public static int yyfxContainer = 0x7f09060e;

  public static int zdContainer = 0x7f09060f;

  public static int zdgzChildContainer = 0x7f090610;

  public static int zdgzContainer = 0x7f090611;

  public static int zeroAnalysisContainer = 0x7f090612;

  public static int zeroAnalysisDataImg = 0x7f090613;

  public static int zeroAnalysisTitle = 0x7f090614;

  /**
   * Highest value in the class, 0x7f090615, and the last name in ASCII order. A range check over
   * every field here can use ConfirmBack and zoule as the bounds, but only while the values stay
   * strictly increasing.
   */
  public static int zoule = 0x7f090615;

  /**
   * Private and empty, so no instance can be created and every field is reached through the class
   * name.
   */
  private R$id() {}
}
