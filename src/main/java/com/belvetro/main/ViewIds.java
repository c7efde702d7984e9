/*
 * Declares int ids under fixed names and contains no logic: every field is public static final
 * int, and readers use them as ViewIds.NAME. Most fields take a hexadecimal literal where declared
 * and are therefore constant variables, which the compiler copies into each class that reads them.
 * The other 102 are blank finals that the static initializer at the end fills in, and reading any
 * of them makes ViewIds initialize first. Names follow character-code order (digits, then upper
 * case, then '_', then lower case), and values rise along that order. A static-block value
 * therefore slots between its neighbours: frame_container's 0x7f09016a sits between 0x7f090169 and
 * 0x7f09016b.
 */
package com.belvetro.main;

/**
 * Abstract and without a declared constructor, so new ViewIds() is rejected while a subclass stays
 * possible and would reach these static fields by simple name; nothing here needs an instance,
 * since every member is static.
 */
public abstract class ViewIds {
  /**
   * Literal-initialized, so this is a constant variable: the compiler copies 0x7f090001 into each
   * class that reads ViewIds.BOTTOM_END, and such a class keeps the old number until it is itself
   * recompiled, even if the literal here changes. Such reads also never trigger initialization of
   * ViewIds.
   */
  public static final int BOTTOM_END = 0x7f090001;

  /**
   * The top byte 0x7f leaves bit 31 clear, so this and every other value here is a positive int.
   * In decimal, 0x7f090002 is 2130706432 + 589824 + 2 = 2131296258, the form a debugger or a log
   * line shows.
   */
  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Names starting with a capital come before lower-case ones because the order follows character
   * codes: 'B' is 0x42 and 'a' is 0x61. Within the B names, BOTTOM_ precedes Base because 'O'
   * (0x4F) is below 'a'. The run ends with Wave at 0x7f090023.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * Values are not contiguous: ChasingDots takes 0x7f090008 right after 0x7f090006, and CubeGrid's
   * 0x7f09000a is followed by DoubleBounce's 0x7f09000c. An id must not be reached by adding an
   * offset to a neighbour's value; read the named field instead.
   */
  public static final int ChasingDots = 0x7f090008;

  public static final int Circle = 0x7f090009;

  public static final int CubeGrid = 0x7f09000a;

  public static final int DoubleBounce = 0x7f09000c;

  public static final int FadingCircle = 0x7f09000f;

  public static final int FoldingCube = 0x7f090010;

  public static final int LinearLayout01 = 0x7f090011;

  /**
   * MultiplePulse precedes MultiplePulseRing because it is that name's prefix. Character order
   * gives LinearLayout01 (0x7f090011), these two (0x7f090013, 0x7f090014), NO_DEBUG (0x7f090015)
   * and Pulse (0x7f090016) in that sequence.
   */
  public static final int MultiplePulse = 0x7f090013;

  public static final int MultiplePulseRing = 0x7f090014;

  public static final int NO_DEBUG = 0x7f090015;

  public static final int Pulse = 0x7f090016;

  public static final int PulseRing = 0x7f090017;

  public static final int RotatingCircle = 0x7f090018;

  public static final int RotatingPlane = 0x7f090019;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share a prefix and sort on the letters after it: 'A'
   * comes before 'P', then PATH's 'A' comes before PROGRESS's 'R'. That order gives 0x7f09001b,
   * 0x7f09001c and 0x7f09001d.
   */
  public static final int SHOW_ALL = 0x7f09001b;

  public static final int SHOW_PATH = 0x7f09001c;

  public static final int SHOW_PROGRESS = 0x7f09001d;

  /**
   * 'O' (0x4F) ranks below 'h' (0x68), so TOP_END and TOP_START come before ThreeBounce; the three
   * hold 0x7f09001f, 0x7f090020 and 0x7f090021.
   */
  public static final int TOP_END = 0x7f09001f;

  public static final int TOP_START = 0x7f090020;

  public static final int ThreeBounce = 0x7f090021;

  public static final int WanderingCubes = 0x7f090022;

  public static final int Wave = 0x7f090023;

  /**
   * First lower-case name, so character order restarts from 'a' here; its 0x7f090024 follows
   * Wave's 0x7f090023 directly.
   */
  public static final int above = 0x7f090024;

  public static final int accelerate = 0x7f090025;

  public static final int accessibility_action_clickable_span = 0x7f090026;

  /**
   * The numbered series _0 to _31 is ordered as text, not as numbers: _0, _1, _10 to _19, _2, _20
   * to _29, _3, _30, _31, then _4 to _9. Values follow that text order, so action n is not
   * 0x7f090027 + n. For n = 2 the field holds 0x7f090033, while 0x7f090029 belongs to _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f090027;

  public static final int accessibility_custom_action_1 = 0x7f090028;

  /**
   * _1 is a prefix of _10, so _1 comes first at 0x7f090028 and _10 follows at 0x7f090029. The
   * teens then run on to _19 at 0x7f090032 before _2 appears.
   */
  public static final int accessibility_custom_action_10 = 0x7f090029;

  public static final int accessibility_custom_action_11 = 0x7f09002a;

  public static final int accessibility_custom_action_12 = 0x7f09002b;

  public static final int accessibility_custom_action_13 = 0x7f09002c;

  public static final int accessibility_custom_action_14 = 0x7f09002d;

  public static final int accessibility_custom_action_15 = 0x7f09002e;

  public static final int accessibility_custom_action_16 = 0x7f09002f;

  public static final int accessibility_custom_action_17 = 0x7f090030;

  public static final int accessibility_custom_action_18 = 0x7f090031;

  public static final int accessibility_custom_action_19 = 0x7f090032;

  /**
   * Holds 0x7f090033, eleven past _1's 0x7f090028, because the ten names _10 to _19 sit between
   * them in text order.
   */
  public static final int accessibility_custom_action_2 = 0x7f090033;

  public static final int accessibility_custom_action_20 = 0x7f090034;

  public static final int accessibility_custom_action_21 = 0x7f090035;

  public static final int accessibility_custom_action_22 = 0x7f090036;

  public static final int accessibility_custom_action_23 = 0x7f090037;

  public static final int accessibility_custom_action_24 = 0x7f090038;

  public static final int accessibility_custom_action_25 = 0x7f090039;

  public static final int accessibility_custom_action_26 = 0x7f09003a;

  public static final int accessibility_custom_action_27 = 0x7f09003b;

  public static final int accessibility_custom_action_28 = 0x7f09003c;

  public static final int accessibility_custom_action_29 = 0x7f09003d;

  /**
   * _29 at 0x7f09003d comes just before this 0x7f09003e. By the same prefix rule, _30 (0x7f09003f)
   * and _31 (0x7f090040) come after _3 and before _4.
   */
  public static final int accessibility_custom_action_3 = 0x7f09003e;

  public static final int accessibility_custom_action_30 = 0x7f09003f;

  public static final int accessibility_custom_action_31 = 0x7f090040;

  public static final int accessibility_custom_action_4 = 0x7f090041;

  public static final int accessibility_custom_action_5 = 0x7f090042;

  public static final int accessibility_custom_action_6 = 0x7f090043;

  public static final int accessibility_custom_action_7 = 0x7f090044;

  public static final int accessibility_custom_action_8 = 0x7f090045;

  /**
   * Last of the series at 0x7f090046. A loop that maps index i to one of these ids needs an
   * explicit table of the fields: i = 9 computed as 0x7f090027 + 9 gives 0x7f090030, which is
   * _17's value.
   */
  public static final int accessibility_custom_action_9 = 0x7f090046;

  /**
   * '0' (0x30) ranks below 'D' (0x44) and 'U' (0x55), and all three rank below '_' (0x5F). So
   * action0, actionDown, actionDownUp and actionUp all come ahead of action_bar at 0x7f09004b.
   */
  public static final int action0 = 0x7f090047;

  public static final int actionDown = 0x7f090048;

  /**
   * Sits between actionDown and actionUp because actionDown is its prefix; its 0x7f090049 lies
   * between their 0x7f090048 and 0x7f09004a.
   */
  public static final int actionDownUp = 0x7f090049;

  public static final int actionUp = 0x7f09004a;

  /**
   * action_bar is the prefix of the six names after it, so it comes first at 0x7f09004b. Then
   * _activity_content, _container, _root, _spinner, _subtitle and _title follow in letter order,
   * up to 0x7f090051.
   */
  public static final int action_bar = 0x7f09004b;

  public static final int action_bar_activity_content = 0x7f09004c;

  public static final int action_bar_container = 0x7f09004d;

  public static final int action_bar_root = 0x7f09004e;

  public static final int action_bar_spinner = 0x7f09004f;

  public static final int action_bar_subtitle = 0x7f090050;

  public static final int action_bar_title = 0x7f090051;

  public static final int action_container = 0x7f090052;

  public static final int action_context_bar = 0x7f090053;

  public static final int action_divider = 0x7f090054;

  public static final int action_image = 0x7f090055;

  public static final int action_menu_divider = 0x7f090056;

  public static final int action_menu_presenter = 0x7f090057;

  /**
   * action_mode_bar (0x7f090058) and action_mode_bar_stub (0x7f090059) are distinct ids that
   * differ by one. Swapping one for the other compares against a different value and will not
   * match.
   */
  public static final int action_mode_bar = 0x7f090058;

  public static final int action_mode_bar_stub = 0x7f090059;

  public static final int action_mode_close_button = 0x7f09005a;

  public static final int action_text = 0x7f09005b;

  /**
   * actions at 0x7f09005c comes after every action_ name because 's' (0x73) ranks above '_'
   * (0x5F). It comes before activity_chooser_view_content because 'o' precedes 'v' at the fifth
   * character.
   */
  public static final int actions = 0x7f09005c;

  public static final int activity_chooser_view_content = 0x7f09005d;

  /**
   * add is the prefix of addImageRl, so it sorts first, and their values 0x7f09005e and 0x7f09005f
   * are adjacent.
   */
  public static final int add = 0x7f09005e;

  public static final int addImageRl = 0x7f09005f;

  public static final int adjust_height = 0x7f090060;

  public static final int adjust_width = 0x7f090061;

  public static final int alertTitle = 0x7f090062;

  public static final int aligned = 0x7f090063;

  public static final int allStates = 0x7f090065;

  public static final int always = 0x7f090066;

  public static final int android_pay = 0x7f090067;

  public static final int android_pay_dark = 0x7f090068;

  public static final int android_pay_light = 0x7f090069;

  public static final int android_pay_light_with_border = 0x7f09006a;

  /**
   * 'E' precedes 'S', which orders animateToEnd (0x7f09006b) before animateToStart (0x7f09006c).
   * The same rule orders autoCompleteToEnd before autoCompleteToStart further on.
   */
  public static final int animateToEnd = 0x7f09006b;

  public static final int animateToStart = 0x7f09006c;

  public static final int antiClockwise = 0x7f09006d;

  public static final int anticipate = 0x7f09006e;

  public static final int arc = 0x7f09006f;

  public static final int asConfigured = 0x7f090070;

  public static final int async = 0x7f090071;

  public static final int auto = 0x7f090072;

  public static final int autoComplete = 0x7f090073;

  public static final int autoCompleteToEnd = 0x7f090074;

  public static final int autoCompleteToStart = 0x7f090075;

  /**
   * '_' (0x5F) ranks above every capital, so auto_focus (0x7f090076) follows autoComplete,
   * autoCompleteToEnd and autoCompleteToStart (0x7f090073 to 0x7f090075) despite the shared
   * 'auto'.
   */
  public static final int auto_focus = 0x7f090076;

  public static final int axisRelative = 0x7f090078;

  public static final int back_img_in = 0x7f090079;

  public static final int back_layout = 0x7f09007a;

  public static final int back_layout_landscape = 0x7f09007b;

  public static final int baseline = 0x7f09007d;

  public static final int beginning = 0x7f09007f;

  public static final int below = 0x7f090080;

  public static final int bestChoice = 0x7f090081;

  public static final int bit_layout = 0x7f090082;

  public static final int blocking = 0x7f090083;

  public static final int book_now = 0x7f090084;

  public static final int bottom = 0x7f090085;

  public static final int bounce = 0x7f090086;

  /**
   * The values jump here: bounce holds 0x7f090086 and bt_login holds 0x7f090090. No field here
   * takes the nine values between them, which is one more reason to use ids only by name.
   */
  public static final int bt_login = 0x7f090090;

  public static final int bt_start = 0x7f090091;

  /**
   * bt_ sorts before btn_ because '_' (0x5F) ranks below 'n' (0x6E). That puts bt_login and
   * bt_start (0x7f090090, 0x7f090091) ahead of btn_layout (0x7f090092).
   */
  public static final int btn_layout = 0x7f090092;

  public static final int btn_login_auth = 0x7f090093;

  public static final int buttonClearRepeater = 0x7f090095;

  /**
   * The button names sort by the capital after "button": C, E, G, I, N, P, R, S, T. buttonGO
   * (0x7f09009a) therefore lands between buttonExport and buttonImport. Within each letter, a
   * prefix such as buttonCloseIntro comes before buttonCloseIntroDontShow.
   */
  public static final int buttonCloseIntro = 0x7f090096;

  public static final int buttonCloseIntroDontShow = 0x7f090097;

  public static final int buttonCopyList = 0x7f090098;

  public static final int buttonExport = 0x7f090099;

  public static final int buttonGO = 0x7f09009a;

  public static final int buttonImport = 0x7f09009b;

  public static final int buttonImportExport = 0x7f09009c;

  public static final int buttonNewList = 0x7f09009d;

  public static final int buttonNextEntry = 0x7f09009e;

  public static final int buttonPanel = 0x7f09009f;

  public static final int buttonPreviousEntry = 0x7f0900a0;

  public static final int buttonRepeater = 0x7f0900a1;

  public static final int buttonSaveRepeater = 0x7f0900a2;

  public static final int buttonSend = 0x7f0900a3;

  public static final int buttonSendText = 0x7f0900a4;

  public static final int buttonSendWithoutSaving = 0x7f0900a5;

  public static final int buttonTextDelete = 0x7f0900a6;

  /**
   * 'B' ranks below '_', so buyButton (0x7f0900a7) precedes buy_now and the buy_with names, which
   * take 0x7f0900a8 to 0x7f0900aa.
   */
  public static final int buyButton = 0x7f0900a7;

  public static final int buy_now = 0x7f0900a8;

  public static final int buy_with = 0x7f0900a9;

  public static final int buy_with_google = 0x7f0900aa;

  public static final int callMeasure = 0x7f0900ac;

  public static final int cancel_action = 0x7f0900ad;

  public static final int cancel_button = 0x7f0900ae;

  public static final int captchaWebView = 0x7f0900af;

  public static final int carryVelocity = 0x7f0900b0;

  public static final int cb_account_cn = 0x7f0900b1;

  public static final int cb_account_test_model = 0x7f0900b2;

  public static final int cb_payment_sandbox = 0x7f0900b3;

  public static final int cb_test_env = 0x7f0900b4;

  public static final int center = 0x7f0900b5;

  public static final int centerCrop = 0x7f0900b6;

  public static final int centerInside = 0x7f0900b7;

  /**
   * chain2 follows chain because chain is its prefix; the values are 0x7f0900ba and 0x7f0900bb.
   */
  public static final int chain = 0x7f0900ba;

  public static final int chain2 = 0x7f0900bb;

  /**
   * checkbox precedes checkboxAlt because it is that name's prefix. The suffixes then sort A, C,
   * K, S, U, giving 0x7f0900bd through 0x7f0900c2 for the six checkbox names.
   */
  public static final int checkbox = 0x7f0900bd;

  public static final int checkboxAlt = 0x7f0900be;

  public static final int checkboxCtrl = 0x7f0900bf;

  public static final int checkboxKeepPassword = 0x7f0900c0;

  public static final int checkboxShift = 0x7f0900c1;

  public static final int checkboxUseLocalCursor = 0x7f0900c2;

  /**
   * At the fifth character, checked has 'e' where checkbox has 'b', so checked (0x7f0900c3)
   * follows the whole checkbox group.
   */
  public static final int checked = 0x7f0900c3;

  public static final int chronometer = 0x7f0900c4;

  public static final int circle_center = 0x7f0900c5;

  public static final int circle_circle = 0x7f0900c6;

  public static final int circle_rect = 0x7f0900c7;

  public static final int circular = 0x7f0900c8;

  public static final int cl_auth_cn = 0x7f0900c9;

  public static final int cl_auth_en = 0x7f0900ca;

  public static final int cl_bg = 0x7f0900cb;

  public static final int classic = 0x7f0900cc;

  public static final int clear_text = 0x7f0900cd;

  /**
   * clockwise (0x7f0900d0), antiClockwise (0x7f09006d) and counterclockwise (0x7f0900ee) are three
   * separate values. A comparison against one of them never matches the others.
   */
  public static final int clockwise = 0x7f0900d0;

  public static final int closeIv = 0x7f0900d1;

  public static final int closest = 0x7f0900d2;

  public static final int collapseActionView = 0x7f0900d3;

  public static final int color = 0x7f0900d4;

  public static final int colorformat = 0x7f0900d5;

  public static final int column = 0x7f0900d6;

  public static final int column_reverse = 0x7f0900d7;

  public static final int compatible = 0x7f0900e2;

  public static final int compress = 0x7f0900e3;

  public static final int confirm_button = 0x7f0900e4;

  public static final int constraint = 0x7f0900e6;

  /**
   * container, content and contentPanel first differ at the fifth letter, 'a' before 'e'. content
   * is then the prefix of contentPanel, so the three take 0x7f0900e7, 0x7f0900e8 and 0x7f0900e9.
   */
  public static final int container = 0x7f0900e7;

  public static final int content = 0x7f0900e8;

  public static final int contentPanel = 0x7f0900e9;

  public static final int contiguous = 0x7f0900ea;

  public static final int continuousVelocity = 0x7f0900eb;

  public static final int coordinator = 0x7f0900ec;

  public static final int cos = 0x7f0900ed;

  public static final int counterclockwise = 0x7f0900ee;

  public static final int cradle = 0x7f0900ef;

  public static final int cscv_color = 0x7f0900f0;

  public static final int cscv_size = 0x7f0900f1;

  public static final int currentState = 0x7f0900f2;

  public static final int custom = 0x7f0900f3;

  public static final int customPanel = 0x7f0900f4;

  public static final int customactivityoncrash_error_activity_image = 0x7f0900f5;

  public static final int customactivityoncrash_error_activity_more_info_button = 0x7f0900f6;

  public static final int customactivityoncrash_error_activity_restart_button = 0x7f0900f7;

  public static final int cut = 0x7f0900f8;

  public static final int dark = 0x7f0900f9;

  public static final int dataBinding = 0x7f0900fa;

  public static final int date_picker_actions = 0x7f0900fb;

  public static final int dbv_draw = 0x7f0900fc;

  public static final int decelerate = 0x7f0900fd;

  public static final int decelerateAndComplete = 0x7f0900fe;

  /**
   * In decimal, decode is 2131296511 and decode_failed (0x7f090100) is 2131296512. The carry into
   * a higher byte means nothing special, since the values are compared only as whole ints;
   * decode_succeeded continues at 0x7f090101.
   */
  public static final int decode = 0x7f0900ff;

  public static final int decode_failed = 0x7f090100;

  public static final int decode_succeeded = 0x7f090101;

  public static final int decor_content_parent = 0x7f090102;

  public static final int default_activity_button = 0x7f090103;

  public static final int deltaRelative = 0x7f090104;

  public static final int design_bottom_sheet = 0x7f090106;

  public static final int design_menu_item_action_area = 0x7f090107;

  public static final int design_menu_item_action_area_stub = 0x7f090108;

  public static final int design_menu_item_text = 0x7f090109;

  public static final int design_navigation_view = 0x7f09010a;

  /**
   * 'I' (0x49) ranks below '_' (0x5F), so dialogImportExport at 0x7f09010b comes before every
   * dialog_ name, starting with dialog_button at 0x7f09010c.
   */
  public static final int dialogImportExport = 0x7f09010b;

  public static final int dialog_button = 0x7f09010c;

  public static final int dialog_message = 0x7f09010d;

  public static final int dialog_negative = 0x7f09010e;

  public static final int dialog_positive = 0x7f09010f;

  public static final int dialog_sure_btn = 0x7f090110;

  /**
   * dialog_tilte (0x7f090111) and dialog_title (0x7f090112) are separate fields with adjacent
   * values. A view found by one of them is not found by the other.
   */
  public static final int dialog_tilte = 0x7f090111;

  public static final int dialog_title = 0x7f090112;

  public static final int disableHome = 0x7f090115;

  public static final int disjoint = 0x7f090119;

  public static final int donate_with = 0x7f09011b;

  public static final int donate_with_google = 0x7f09011c;

  /**
   * The drag names sort by the capital after "drag": A, C, D, E, L, R, S, U, spanning 0x7f09011d
   * to 0x7f090124. drag_button (0x7f090125) follows them all because '_' ranks above every
   * capital.
   */
  public static final int dragAnticlockwise = 0x7f09011d;

  public static final int dragClockwise = 0x7f09011e;

  public static final int dragDown = 0x7f09011f;

  public static final int dragEnd = 0x7f090120;

  public static final int dragLeft = 0x7f090121;

  public static final int dragRight = 0x7f090122;

  public static final int dragStart = 0x7f090123;

  public static final int dragUp = 0x7f090124;

  public static final int drag_button = 0x7f090125;

  public static final int dropdown_menu = 0x7f090126;

  public static final int dynamic = 0x7f090127;

  /**
   * easeIn is the prefix of easeInOut, and "In" sorts before "Out", so the three take 0x7f090128,
   * 0x7f090129 and 0x7f09012a.
   */
  public static final int easeIn = 0x7f090128;

  public static final int easeInOut = 0x7f090129;

  public static final int easeOut = 0x7f09012a;

  public static final int east = 0x7f09012b;

  public static final int ed_msg = 0x7f09012c;

  public static final int edge = 0x7f09012d;

  public static final int edit_query = 0x7f09012e;

  public static final int edit_text_id = 0x7f09012f;

  public static final int elastic = 0x7f090130;

  public static final int embed = 0x7f090131;

  /**
   * end is the prefix of the next two names. 'T' (0x54) ranks below '_' (0x5F), so endToStart
   * (0x7f090133) precedes end_padder (0x7f090134).
   */
  public static final int end = 0x7f090132;

  public static final int endToStart = 0x7f090133;

  public static final int end_padder = 0x7f090134;

  public static final int escape = 0x7f090137;

  public static final int et_account = 0x7f090138;

  public static final int et_captcha = 0x7f090139;

  public static final int et_code = 0x7f09013a;

  public static final int et_contact = 0x7f09013b;

  public static final int et_email = 0x7f09013c;

  public static final int et_idea = 0x7f09013d;

  /**
   * Blank final: it has no initializer, so it is not a constant expression and cannot label a
   * switch case. Its value 0x7f09013e is set in the static block and fits between et_idea
   * (0x7f09013d) and et_input_name (0x7f09013f).
   */
  public static final int et_input_key;

  public static final int et_input_name = 0x7f09013f;

  public static final int et_password = 0x7f090140;

  public static final int et_password_input = 0x7f090141;

  public static final int et_phone = 0x7f090142;

  public static final int et_room = 0x7f090143;

  public static final int et_search = 0x7f090144;

  public static final int et_user_name = 0x7f090145;

  public static final int exit_img = 0x7f090147;

  public static final int expand_activities_button = 0x7f090148;

  public static final int expanded_menu = 0x7f090149;

  public static final int fade = 0x7f09014a;

  /**
   * fill is the prefix of fillCenter, fillEnd and fillStart (0x7f09014c to 0x7f09014e). filled
   * comes after them at 0x7f090151 because lower-case 'e' ranks above the capitals.
   */
  public static final int fill = 0x7f09014b;

  public static final int fillCenter = 0x7f09014c;

  public static final int fillEnd = 0x7f09014d;

  public static final int fillStart = 0x7f09014e;

  public static final int filled = 0x7f090151;

  public static final int find_banner = 0x7f090152;

  /**
   * fitCenter, fitEnd, fitStart and fitXY sort on their capitals C, E, S, X. Their values rise
   * 0x7f090153, 0x7f090154, 0x7f090155, then skip to 0x7f090157.
   */
  public static final int fitCenter = 0x7f090153;

  public static final int fitEnd = 0x7f090154;

  public static final int fitStart = 0x7f090155;

  public static final int fitXY = 0x7f090157;

  public static final int fixed = 0x7f090158;

  /**
   * Another blank final. Reading it from another class makes ViewIds initialize before the read. A
   * literal-initialized field is different: its number is copied into the reader, so the read
   * never loads this class.
   */
  public static final int fixed_wie_view;

  public static final int fl_ads = 0x7f09015a;

  public static final int fl_all_devices = 0x7f09015b;

  /**
   * fl_content is the prefix of fl_content_code_capture and fl_content_layout, and 'c' before 'l'
   * orders those two. The three take 0x7f09015c, 0x7f09015d and 0x7f09015e.
   */
  public static final int fl_content = 0x7f09015c;

  public static final int fl_content_code_capture = 0x7f09015d;

  public static final int fl_content_layout = 0x7f09015e;

  public static final int fl_edit_input = 0x7f09015f;

  public static final int fl_no_network = 0x7f090160;

  public static final int flash_light_layout = 0x7f090161;

  public static final int flash_light_ll = 0x7f090162;

  public static final int flash_light_text = 0x7f090163;

  public static final int flex_end = 0x7f090164;

  public static final int flex_start = 0x7f090165;

  public static final int flip = 0x7f090166;

  public static final int floating = 0x7f090167;

  public static final int forever = 0x7f090168;

  public static final int fragment_container_view_tag = 0x7f090169;

  /**
   * Takes 0x7f09016a in the static block, one past fragment_container_view_tag's 0x7f090169 and
   * one before frame_layout's 0x7f09016b. Because the value is not copied into callers, a change
   * here reaches them without recompiling them.
   */
  public static final int frame_container;

  public static final int frame_layout = 0x7f09016b;

  public static final int frost = 0x7f09016c;

  public static final int fullscreen_header = 0x7f09016d;

  public static final int fwv_webView = 0x7f09016e;

  public static final int gallery_Layout = 0x7f09016f;

  public static final int gallery_Layout_landscape = 0x7f090170;

  public static final int ghost_view = 0x7f090171;

  public static final int ghost_view_holder = 0x7f090172;

  public static final int glide_custom_view_target_tag = 0x7f090173;

  public static final int gone = 0x7f090174;

  public static final int googleMaterial2 = 0x7f090175;

  public static final int google_wallet_classic = 0x7f090176;

  public static final int google_wallet_grayscale = 0x7f090177;

  public static final int google_wallet_monochrome = 0x7f090178;

  public static final int grayscale = 0x7f09017b;

  public static final int grid = 0x7f09017c;

  /**
   * Capitals F and S rank below '_'. So groupForceFullScreen and groupScaling (0x7f09017d,
   * 0x7f09017e) precede group_divider at 0x7f09017f.
   */
  public static final int groupForceFullScreen = 0x7f09017d;

  public static final int groupScaling = 0x7f09017e;

  public static final int group_divider = 0x7f09017f;

  public static final int header_title = 0x7f090182;

  public static final int hide_ime_id = 0x7f090183;

  public static final int holo_dark = 0x7f090185;

  public static final int holo_light = 0x7f090186;

  public static final int home = 0x7f090187;

  public static final int homeAsUp = 0x7f090188;

  public static final int honorRequest = 0x7f090189;

  public static final int horizontal = 0x7f09018a;

  public static final int horizontal_only = 0x7f09018b;

  public static final int hybrid = 0x7f09018c;

  /**
   * '_' ranks below 'c', so i_menu and its longer variants come before icon. They run i_menu,
   * i_menu_land, i_menu_more, i_menu_more_land at 0x7f09018d to 0x7f090190, each shorter name
   * ahead of the names it prefixes.
   */
  public static final int i_menu = 0x7f09018d;

  public static final int i_menu_land = 0x7f09018e;

  public static final int i_menu_more = 0x7f09018f;

  public static final int i_menu_more_land = 0x7f090190;

  public static final int icon = 0x7f090191;

  public static final int icon_group = 0x7f090192;

  public static final int icon_only = 0x7f090193;

  public static final int ifRoom = 0x7f090194;

  public static final int ignore = 0x7f090195;

  public static final int ignoreRequest = 0x7f090196;

  public static final int image = 0x7f090197;

  public static final int img_btn = 0x7f090198;

  public static final int img_preview = 0x7f090199;

  public static final int immediateStop = 0x7f09019a;

  /**
   * Declared final without a value, so Java requires the static block to assign it exactly once.
   * Deleting or duplicating its assignment there stops the class from compiling; its value is
   * 0x7f09019b.
   */
  public static final int in_key_send;

  public static final int include_account_title = 0x7f09019c;

  public static final int included = 0x7f09019d;

  public static final int indeterminate = 0x7f09019e;

  public static final int info = 0x7f09019f;

  public static final int invisible = 0x7f0901a1;

  public static final int inward = 0x7f0901a2;

  public static final int italic = 0x7f0901a3;

  /**
   * The item names run from itemArrowDown (0x7f0901a4) to itemZoomable (0x7f0901c5) in character
   * order. item_touch_helper_previous_elevation (0x7f0901c6) follows them because '_' ranks above
   * every capital.
   */
  public static final int itemArrowDown = 0x7f0901a4;

  public static final int itemArrowLeft = 0x7f0901a5;

  public static final int itemArrowRight = 0x7f0901a6;

  public static final int itemArrowUp = 0x7f0901a7;

  public static final int itemCenterMouse = 0x7f0901a8;

  public static final int itemClose = 0x7f0901a9;

  public static final int itemColorMode = 0x7f0901aa;

  public static final int itemCtrlAltDel = 0x7f0901ab;

  public static final int itemDeleteConnection = 0x7f0901ac;

  public static final int itemDeleteKey = 0x7f0901ad;

  public static final int itemDeleteKeyList = 0x7f0901ae;

  public static final int itemDisconnect = 0x7f0901af;

  public static final int itemDontShowAgain = 0x7f0901b0;

  public static final int itemEnterText = 0x7f0901b1;

  public static final int itemFitToScreen = 0x7f0901b2;

  public static final int itemFollowMouse = 0x7f0901b3;

  public static final int itemFollowPan = 0x7f0901b4;

  public static final int itemInfo = 0x7f0901b5;

  public static final int itemInputDPadPanTouchMouse = 0x7f0901b6;

  public static final int itemInputFitToScreen = 0x7f0901b7;

  public static final int itemInputHardwareMouse = 0x7f0901b8;

  public static final int itemInputMode = 0x7f0901b9;

  public static final int itemInputMouse = 0x7f0901ba;

  public static final int itemInputPan = 0x7f0901bb;

  public static final int itemInputTouchPanTrackballMouse = 0x7f0901bc;

  public static final int itemInputTouchPanZoomMouse = 0x7f0901bd;

  public static final int itemInputTouchpad = 0x7f0901be;

  public static final int itemOneToOne = 0x7f0901bf;

  public static final int itemOpenDoc = 0x7f0901c0;

  public static final int itemSaveAsCopy = 0x7f0901c1;

  public static final int itemScaling = 0x7f0901c2;

  public static final int itemSendKeyAgain = 0x7f0901c3;

  public static final int itemSpecialKeys = 0x7f0901c4;

  public static final int itemZoomable = 0x7f0901c5;

  public static final int item_touch_helper_previous_elevation = 0x7f0901c6;

  /**
   * 'F' and 'S' rank below '_', so ivFlash and ivScan (0x7f0901c7, 0x7f0901c8) precede
   * iv_account_icon at 0x7f0901c9.
   */
  public static final int ivFlash = 0x7f0901c7;

  public static final int ivScan = 0x7f0901c8;

  public static final int iv_account_icon = 0x7f0901c9;

  public static final int iv_action_one = 0x7f0901ca;

  public static final int iv_action_two = 0x7f0901cb;

  public static final int iv_add = 0x7f0901cc;

  public static final int iv_add_casting = 0x7f0901cd;

  public static final int iv_add_casting_vip = 0x7f0901ce;

  /**
   * Blank final assigned 0x7f0901cf in the static block. A switch over ids cannot list it as a
   * case, so callers test it with == instead.
   */
  public static final int iv_ads;

  public static final int iv_animation = 0x7f0901d0;

  /**
   * Assigned 0x7f0901d1 below, between iv_animation's literal 0x7f0901d0 and iv_arrow's
   * 0x7f0901d2. Blank and literal fields interleave because only the name order sets the values.
   */
  public static final int iv_animation_wait;

  /**
   * After the shared prefix iv_arrow, the suffixes sort as characters: "_2", "_3", then "_one",
   * since digits rank below letters. That gives 0x7f0901d2, 0x7f0901d3, 0x7f0901d4 and 0x7f0901d5.
   */
  public static final int iv_arrow = 0x7f0901d2;

  public static final int iv_arrow_2 = 0x7f0901d3;

  public static final int iv_arrow_3 = 0x7f0901d4;

  public static final int iv_arrow_one = 0x7f0901d5;

  public static final int iv_audio = 0x7f0901d6;

  public static final int iv_avatar = 0x7f0901d7;

  public static final int iv_back = 0x7f0901d8;

  public static final int iv_background = 0x7f0901d9;

  public static final int iv_background_huawei_content = 0x7f0901da;

  public static final int iv_background_oppo_content = 0x7f0901db;

  public static final int iv_background_oppo_content_two = 0x7f0901dc;

  public static final int iv_brush = 0x7f0901dd;

  public static final int iv_check = 0x7f0901de;

  public static final int iv_check_box = 0x7f0901df;

  public static final int iv_clear_account_icon = 0x7f0901e0;

  public static final int iv_clear_phone_icon = 0x7f0901e1;

  public static final int iv_clear_pwd_icon = 0x7f0901e2;

  /**
   * iv_close (0x7f0901e3 from the static block) precedes iv_close_right (0x7f0901e4) because it is
   * that name's prefix. iv_close_tips (0x7f0901e5) follows because 'r' sorts before 't'.
   */
  public static final int iv_close;

  public static final int iv_close_right = 0x7f0901e4;

  /**
   * Assigned 0x7f0901e5 in the static block, directly after the literal iv_close_right. Being a
   * blank final changes only when and how the value is set, not where it falls in the sequence.
   */
  public static final int iv_close_tips;

  public static final int iv_code_lock = 0x7f0901e6;

  public static final int iv_code_lock_open = 0x7f0901e7;

  /**
   * This field and iv_control_pc_land_switch are both set in the static block, to 0x7f0901e8 and
   * 0x7f0901e9, right after iv_code_lock_open's 0x7f0901e7. The shorter name comes first as the
   * prefix.
   */
  public static final int iv_control_pc;

  public static final int iv_control_pc_land_switch;

  public static final int iv_copy_uid = 0x7f0901ea;

  public static final int iv_device = 0x7f0901eb;

  public static final int iv_device_connect = 0x7f0901ec;

  public static final int iv_device_disconnect = 0x7f0901ed;

  public static final int iv_dingtalk = 0x7f0901ee;

  public static final int iv_draw_next = 0x7f0901ef;

  public static final int iv_draw_pre = 0x7f0901f0;

  public static final int iv_edit_name_tips = 0x7f0901f1;

  public static final int iv_exit = 0x7f0901f2;

  /**
   * Takes 0x7f0901f3 in the static block, between iv_exit (0x7f0901f2) and iv_exit_mobile
   * (0x7f0901f4). It follows iv_exit as the longer name and precedes iv_exit_mobile because 'i'
   * sorts before 'm'.
   */
  public static final int iv_exit_img;

  public static final int iv_exit_mobile = 0x7f0901f4;

  public static final int iv_float_huawei_content = 0x7f0901f5;

  public static final int iv_float_oppo_content = 0x7f0901f6;

  public static final int iv_go = 0x7f0901f7;

  public static final int iv_head = 0x7f0901f8;

  public static final int iv_help = 0x7f0901f9;

  public static final int iv_hide_menu_mobile = 0x7f0901fa;

  public static final int iv_hide_menu_pc = 0x7f0901fb;

  public static final int iv_i_frame_arrow = 0x7f0901fc;

  public static final int iv_icon = 0x7f0901fd;

  public static final int iv_img = 0x7f0901fe;

  /**
   * iv_key_board, iv_land_menu_switch_close and iv_land_menu_switch_open get the consecutive
   * values 0x7f0901ff, 0x7f090200 and 0x7f090201 in the static block. They bridge the literals
   * iv_img at 0x7f0901fe and iv_left at 0x7f090202.
   */
  public static final int iv_key_board;

  public static final int iv_land_menu_switch_close;

  public static final int iv_land_menu_switch_open;

  public static final int iv_left = 0x7f090202;

  public static final int iv_line = 0x7f090203;

  public static final int iv_loading = 0x7f090204;

  public static final int iv_logo = 0x7f090205;

  /**
   * The six iv_main_ fields run from 0x7f090206 to 0x7f09020b in text order: one_finger drag,
   * point, slide, then two_finger kneading, point, slide. 'o' before 't' puts the one_finger names
   * first.
   */
  public static final int iv_main_one_finger_drag;

  public static final int iv_main_one_finger_point;

  public static final int iv_main_one_finger_slide;

  public static final int iv_main_two_finger_kneading;

  public static final int iv_main_two_finger_point;

  public static final int iv_main_two_finger_slide;

  /**
   * These five blank finals take 0x7f09020c to 0x7f090210 in the static block. None is a constant
   * expression, so none can label a switch case.
   */
  public static final int iv_menu_hd_trial_arrow;

  public static final int iv_menu_more;

  public static final int iv_menu_switch_close;

  public static final int iv_menu_switch_open;

  public static final int iv_mirror_img;

  public static final int iv_more = 0x7f090211;

  public static final int iv_payment_1 = 0x7f090212;

  public static final int iv_payment_2 = 0x7f090213;

  public static final int iv_payment_arrow_1 = 0x7f090214;

  public static final int iv_pc_account = 0x7f090215;

  public static final int iv_pen = 0x7f090216;

  public static final int iv_pen_type_pencil = 0x7f090217;

  public static final int iv_phone = 0x7f090218;

  public static final int iv_pic = 0x7f090219;

  /**
   * The ten iv_point_ names sort alphabetically rather than by number word or colour: black, blue,
   * green, one, purple, red, three, two, white, yellow. They take 0x7f09021a through 0x7f090223,
   * so iv_point_two (0x7f090221) comes after iv_point_three (0x7f090220).
   */
  public static final int iv_point_black;

  public static final int iv_point_blue;

  public static final int iv_point_green;

  public static final int iv_point_one;

  public static final int iv_point_purple;

  public static final int iv_point_red;

  public static final int iv_point_three;

  public static final int iv_point_two;

  public static final int iv_point_white;

  public static final int iv_point_yellow;

  public static final int iv_qq = 0x7f090224;

  public static final int iv_qr = 0x7f090225;

  public static final int iv_qr_code = 0x7f090226;

  public static final int iv_qrcode = 0x7f090227;

  public static final int iv_report = 0x7f090228;

  public static final int iv_reset = 0x7f090229;

  public static final int iv_scale = 0x7f09022a;

  public static final int iv_scan_icon = 0x7f09022b;

  public static final int iv_screen = 0x7f09022c;

  public static final int iv_search = 0x7f09022d;

  public static final int iv_search_dialog = 0x7f09022e;

  public static final int iv_set_pwd_icon = 0x7f09022f;

  public static final int iv_setting = 0x7f090230;

  public static final int iv_show_code = 0x7f090231;

  public static final int iv_show_ip = 0x7f090232;

  public static final int iv_show_menu = 0x7f090233;

  public static final int iv_tab = 0x7f090234;

  public static final int iv_tip = 0x7f090235;

  public static final int iv_tool = 0x7f090236;

  public static final int iv_update = 0x7f090237;

  public static final int iv_user_head = 0x7f090238;

  public static final int iv_vip = 0x7f090239;

  public static final int iv_vip_frame = 0x7f09023a;

  /**
   * Set to 0x7f09023b in the static block, between iv_vip_frame (0x7f09023a) and iv_voice
   * (0x7f09023c); "vip_f" sorts before "vip_p", and 'i' before 'o'.
   */
  public static final int iv_vip_pro;

  public static final int iv_voice = 0x7f09023c;

  public static final int iv_void_disturb = 0x7f09023d;

  public static final int iv_wechat = 0x7f09023e;

  public static final int iv_wifi_icon = 0x7f09023f;

  public static final int jumpToEnd = 0x7f090240;

  public static final int jumpToStart = 0x7f090241;

  public static final int labeled = 0x7f090242;

  public static final int launch_product_query = 0x7f090244;

  public static final int layout = 0x7f090245;

  public static final int layout_account_auth = 0x7f090246;

  public static final int layout_account_reset = 0x7f090247;

  public static final int layout_paint_setting = 0x7f090248;

  public static final int left = 0x7f090249;

  public static final int leftToRight = 0x7f09024a;

  public static final int legacy = 0x7f09024b;

  public static final int light = 0x7f09024c;

  public static final int line = 0x7f09024d;

  /**
   * line1 and line3 hold the consecutive values 0x7f09024e and 0x7f09024f. Here line1 + 1 equals
   * line3's id, so arithmetic on a name's digit gives no reliable id.
   */
  public static final int line1 = 0x7f09024e;

  public static final int line3 = 0x7f09024f;

  public static final int line_iv = 0x7f090250;

  public static final int linear = 0x7f090251;

  public static final int listMode = 0x7f090252;

  public static final int list_item = 0x7f090253;

  public static final int list_text_address = 0x7f090254;

  public static final int list_text_nickname = 0x7f090255;

  public static final int list_text_port = 0x7f090256;

  public static final int list_text_repeater = 0x7f090257;

  public static final int ll_account_binding = 0x7f090258;

  public static final int ll_agree_policy = 0x7f090259;

  public static final int ll_app = 0x7f09025a;

  public static final int ll_btn = 0x7f09025b;

  public static final int ll_cast_permission_setting = 0x7f09025c;

  public static final int ll_casting_device_title = 0x7f09025d;

  public static final int ll_choose = 0x7f09025e;

  public static final int ll_choose_cloud = 0x7f09025f;

  public static final int ll_choose_two = 0x7f090260;

  public static final int ll_choose_vip = 0x7f090261;

  public static final int ll_cloud_cast = 0x7f090262;

  public static final int ll_cloud_tips = 0x7f090263;

  public static final int ll_container = 0x7f090264;

  public static final int ll_content = 0x7f090265;

  public static final int ll_content_container = 0x7f090266;

  public static final int ll_control = 0x7f090267;

  /**
   * ll_control_pc, ll_decoding_method_menu and ll_decoding_screen_size are blank finals set to
   * 0x7f090268, 0x7f090269 and 0x7f09026a. They run up to the literal ll_device_search at
   * 0x7f09026b.
   */
  public static final int ll_control_pc;

  public static final int ll_decoding_method_menu;

  public static final int ll_decoding_screen_size;

  public static final int ll_device_search = 0x7f09026b;

  public static final int ll_device_title = 0x7f09026c;

  public static final int ll_device_title_dialog = 0x7f09026d;

  public static final int ll_devices_list = 0x7f09026e;

  public static final int ll_dingtalk = 0x7f09026f;

  public static final int ll_dingtalk_binding = 0x7f090270;

  public static final int ll_disconnect = 0x7f090271;

  public static final int ll_error_code = 0x7f090272;

  public static final int ll_error_qr_code = 0x7f090273;

  /**
   * Assigned 0x7f090274 in the static block, after ll_error_qr_code's 0x7f090273; "exit" sorts
   * after "error" because 'x' ranks above 'r'.
   */
  public static final int ll_exit_img_land_pc;

  public static final int ll_facebook = 0x7f090275;

  public static final int ll_facebook_binding = 0x7f090276;

  public static final int ll_filings = 0x7f090277;

  public static final int ll_filings_all = 0x7f090278;

  /**
   * ll_free (0x7f090279) and ll_hd_tips (0x7f09027b) are blank finals with a literal field at
   * 0x7f09027a between them. Static-block values therefore do not form one contiguous run.
   */
  public static final int ll_free;

  public static final int ll_google_binding = 0x7f09027a;

  public static final int ll_hd_tips;

  /**
   * ll_help_0 to ll_help_7 run without a break from 0x7f09027c to 0x7f090283. With single-digit
   * suffixes, text order equals numeric order, so help n is 0x7f09027c + n inside this run only.
   * ll_help_decoding_tips and ll_help_land_pc follow at 0x7f090284 and 0x7f090285.
   */
  public static final int ll_help_0 = 0x7f09027c;

  public static final int ll_help_1 = 0x7f09027d;

  public static final int ll_help_2 = 0x7f09027e;

  public static final int ll_help_3 = 0x7f09027f;

  public static final int ll_help_4 = 0x7f090280;

  public static final int ll_help_5 = 0x7f090281;

  public static final int ll_help_6 = 0x7f090282;

  public static final int ll_help_7 = 0x7f090283;

  public static final int ll_help_decoding_tips;

  public static final int ll_help_land_pc;

  public static final int ll_huawei_tips = 0x7f090286;

  public static final int ll_i_frame = 0x7f090287;

  public static final int ll_item = 0x7f090288;

  /**
   * Set to 0x7f090289 in the static block, between ll_item (0x7f090288) and ll_login (0x7f09028a).
   */
  public static final int ll_key_board;

  public static final int ll_login = 0x7f09028a;

  public static final int ll_login_wechat = 0x7f09028b;

  public static final int ll_main_bg = 0x7f09028c;

  public static final int ll_mainland = 0x7f09028d;

  public static final int ll_menu = 0x7f09028e;

  /**
   * The three blank finals after ll_menu take 0x7f09028f, 0x7f090290 and 0x7f090291 in the order
   * d, g, h. ll_menu_land at 0x7f090292 then follows them.
   */
  public static final int ll_menu_disconnect_image_keyboard_control;

  public static final int ll_menu_gesture_control;

  public static final int ll_menu_hd_trial_control;

  public static final int ll_menu_land = 0x7f090292;

  public static final int ll_menu_more = 0x7f090293;

  public static final int ll_menu_more_land = 0x7f090294;

  /**
   * Follows ll_menu_more_land (0x7f090294) at 0x7f090295 because, after the shared ll_menu_more_,
   * 'l' sorts before 't'.
   */
  public static final int ll_menu_more_tips;

  public static final int ll_mic_audio = 0x7f090296;

  /**
   * Gets 0x7f090297 below, after ll_mic_audio (0x7f090296) and before ll_mirror_model
   * (0x7f090298); "mirror_i" precedes "mirror_m".
   */
  public static final int ll_mirror_img;

  public static final int ll_mirror_model = 0x7f090298;

  public static final int ll_more_view_find_banner1 = 0x7f090299;

  public static final int ll_more_view_find_banner2 = 0x7f09029a;

  public static final int ll_no_wifi = 0x7f09029b;

  public static final int ll_oppo_tips = 0x7f09029c;

  public static final int ll_overseas = 0x7f09029d;

  public static final int ll_paint_setting = 0x7f09029e;

  public static final int ll_password = 0x7f09029f;

  public static final int ll_password_change = 0x7f0902a0;

  public static final int ll_policy = 0x7f0902a1;

  public static final int ll_privacy = 0x7f0902a2;

  public static final int ll_product = 0x7f0902a3;

  public static final int ll_pull_external = 0x7f0902a4;

  public static final int ll_pull_other = 0x7f0902a5;

  public static final int ll_push_my = 0x7f0902a6;

  public static final int ll_qq = 0x7f0902a7;

  public static final int ll_qq_binding = 0x7f0902a8;

  public static final int ll_qrcode_show_frag_gone = 0x7f0902a9;

  public static final int ll_qrcode_show_frag_show = 0x7f0902aa;

  public static final int ll_record_audio = 0x7f0902ab;

  public static final int ll_register = 0x7f0902ac;

  public static final int ll_report = 0x7f0902ad;

  public static final int ll_resolution = 0x7f0902ae;

  public static final int ll_rotation = 0x7f0902af;

  public static final int ll_scan = 0x7f0902b0;

  public static final int ll_screen_mode = 0x7f0902b1;

  public static final int ll_screen_mode_gone = 0x7f0902b2;

  public static final int ll_server = 0x7f0902b3;

  public static final int ll_service = 0x7f0902b4;

  public static final int ll_share = 0x7f0902b5;

  public static final int ll_size_menu = 0x7f0902b6;

  public static final int ll_system_audio = 0x7f0902b7;

  public static final int ll_time = 0x7f0902b8;

  public static final int ll_tip_dialog_button = 0x7f0902b9;

  public static final int ll_title = 0x7f0902ba;

  public static final int ll_toolbar = 0x7f0902bb;

  public static final int ll_top = 0x7f0902bc;

  public static final int ll_twitter = 0x7f0902bd;

  public static final int ll_twitter_binding = 0x7f0902be;

  public static final int ll_uid = 0x7f0902bf;

  public static final int ll_update = 0x7f0902c0;

  /**
   * ll_update (0x7f0902c0) precedes ll_upgrade_HD (0x7f0902c1) because 'd' sorts before 'g'. A
   * capital late in a name affects the order only when everything before it matches.
   */
  public static final int ll_upgrade_HD;

  public static final int ll_version = 0x7f0902c2;

  public static final int ll_vip = 0x7f0902c3;

  public static final int ll_vip_power_contrast = 0x7f0902c4;

  public static final int ll_vip_temp = 0x7f0902c5;

  public static final int ll_vip_tips = 0x7f0902c6;

  public static final int ll_voice = 0x7f0902c7;

  public static final int ll_void_disturb = 0x7f0902c8;

  /**
   * Assigned 0x7f0902c9 in the static block, between ll_void_disturb (0x7f0902c8) and a name
   * starting "ll_we" at 0x7f0902ca, since "wa" sorts before "we".
   */
  public static final int ll_watermark_tips;

  public static final int ll_wechat_binding = 0x7f0902ca;

  public static final int ll_wifi_inf = 0x7f0902cb;

  public static final int ll_wifi_name_inf = 0x7f0902cc;

  /**
   * After the shared load_more_load, '_' (0x5F) ranks below 'i', so the two _view names (end,
   * fail) take 0x7f0902cd and 0x7f0902ce. load_more_loading_view follows at 0x7f0902cf.
   */
  public static final int load_more_load_end_view = 0x7f0902cd;

  public static final int load_more_load_fail_view = 0x7f0902ce;

  public static final int load_more_loading_view = 0x7f0902cf;

  public static final int loading_layout = 0x7f0902d0;

  public static final int loading_progress = 0x7f0902d1;

  public static final int loading_text = 0x7f0902d2;

  public static final int logo_only = 0x7f0902d3;

  public static final int ltt_dingtalk_tip = 0x7f0902d4;

  public static final int ltt_other_tip = 0x7f0902d5;

  public static final int ltt_phone_tip = 0x7f0902d6;

  public static final int ltt_qq_tip = 0x7f0902d7;

  public static final int ltt_wechat_tip = 0x7f0902d8;

  public static final int lv_country_code = 0x7f0902d9;

  public static final int m3_side_sheet = 0x7f0902da;

  /**
   * Set to 0x7f0902db in the static block, between m3_side_sheet (0x7f0902da) and marquee
   * (0x7f0902dc); '3' ranks below 'a'.
   */
  public static final int main_layout;

  public static final int marquee = 0x7f0902dc;

  public static final int masked = 0x7f0902dd;

  public static final int match_constraint = 0x7f0902de;

  public static final int match_parent = 0x7f0902df;

  public static final int material = 0x7f0902e0;

  public static final int material_clock_display = 0x7f0902e1;

  public static final int material_clock_display_and_toggle = 0x7f0902e2;

  public static final int material_clock_face = 0x7f0902e3;

  public static final int material_clock_hand = 0x7f0902e4;

  public static final int material_clock_level = 0x7f0902e5;

  public static final int material_clock_period_am_button = 0x7f0902e6;

  public static final int material_clock_period_pm_button = 0x7f0902e7;

  public static final int material_clock_period_toggle = 0x7f0902e8;

  public static final int material_hour_text_input = 0x7f0902e9;

  public static final int material_hour_tv = 0x7f0902ea;

  public static final int material_label = 0x7f0902eb;

  public static final int material_minute_text_input = 0x7f0902ec;

  public static final int material_minute_tv = 0x7f0902ed;

  public static final int material_textinput_timepicker = 0x7f0902ee;

  public static final int material_timepicker_cancel_button = 0x7f0902ef;

  public static final int material_timepicker_container = 0x7f0902f0;

  public static final int material_timepicker_mode_button = 0x7f0902f1;

  public static final int material_timepicker_ok_button = 0x7f0902f2;

  public static final int material_timepicker_view = 0x7f0902f3;

  public static final int material_value_index = 0x7f0902f4;

  public static final int matrix = 0x7f0902f5;

  public static final int md_buttonDefaultNegative = 0x7f0902f6;

  public static final int md_buttonDefaultNeutral = 0x7f0902f7;

  public static final int md_buttonDefaultPositive = 0x7f0902f8;

  /**
   * The md_color fields group by channel in text order A, B, G, R, each as base, Label, Value.
   * md_colorChooserCustomFrame (0x7f0902ff) sits between the B and G groups because 'C' falls
   * between those letters.
   */
  public static final int md_colorA = 0x7f0902f9;

  public static final int md_colorALabel = 0x7f0902fa;

  public static final int md_colorAValue = 0x7f0902fb;

  public static final int md_colorB = 0x7f0902fc;

  public static final int md_colorBLabel = 0x7f0902fd;

  public static final int md_colorBValue = 0x7f0902fe;

  public static final int md_colorChooserCustomFrame = 0x7f0902ff;

  public static final int md_colorG = 0x7f090300;

  public static final int md_colorGLabel = 0x7f090301;

  public static final int md_colorGValue = 0x7f090302;

  public static final int md_colorIndicator = 0x7f090303;

  public static final int md_colorR = 0x7f090304;

  public static final int md_colorRLabel = 0x7f090305;

  public static final int md_colorRValue = 0x7f090306;

  public static final int md_content = 0x7f090307;

  public static final int md_contentListViewFrame = 0x7f090308;

  public static final int md_contentRecyclerView = 0x7f090309;

  public static final int md_contentScrollView = 0x7f09030a;

  public static final int md_control = 0x7f09030b;

  public static final int md_customViewFrame = 0x7f09030c;

  public static final int md_grid = 0x7f09030d;

  public static final int md_hexInput = 0x7f09030e;

  public static final int md_icon = 0x7f09030f;

  public static final int md_label = 0x7f090310;

  public static final int md_minMax = 0x7f090311;

  public static final int md_promptCheckbox = 0x7f090312;

  public static final int md_root = 0x7f090313;

  public static final int md_title = 0x7f090314;

  public static final int md_titleFrame = 0x7f090315;

  public static final int media_actions = 0x7f090316;

  public static final int message = 0x7f090317;

  public static final int middle = 0x7f090318;

  public static final int mini = 0x7f090319;

  public static final int model_layout = 0x7f09031a;

  public static final int monochrome = 0x7f09031b;

  public static final int month_grid = 0x7f09031c;

  public static final int month_navigation_bar = 0x7f09031d;

  public static final int month_navigation_fragment_toggle = 0x7f09031e;

  public static final int month_navigation_next = 0x7f09031f;

  public static final int month_navigation_previous = 0x7f090320;

  public static final int month_title = 0x7f090321;

  public static final int more_cloud_tips = 0x7f090322;

  public static final int more_tv_disconnect = 0x7f090323;

  public static final int more_vip_tips = 0x7f090324;

  public static final int motion_base = 0x7f090325;

  public static final int mtrl_anchor_parent = 0x7f090326;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090327;

  public static final int mtrl_calendar_days_of_week = 0x7f090328;

  public static final int mtrl_calendar_frame = 0x7f090329;

  public static final int mtrl_calendar_main_pane = 0x7f09032a;

  public static final int mtrl_calendar_months = 0x7f09032b;

  public static final int mtrl_calendar_selection_frame = 0x7f09032c;

  public static final int mtrl_calendar_text_input_frame = 0x7f09032d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09032e;

  public static final int mtrl_card_checked_layer_id = 0x7f09032f;

  public static final int mtrl_child_content_container = 0x7f090330;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090331;

  public static final int mtrl_motion_snapshot_view = 0x7f090332;

  public static final int mtrl_picker_fullscreen = 0x7f090333;

  public static final int mtrl_picker_header = 0x7f090334;

  public static final int mtrl_picker_header_selection_text = 0x7f090335;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090336;

  public static final int mtrl_picker_header_toggle = 0x7f090337;

  public static final int mtrl_picker_text_input_date = 0x7f090338;

  public static final int mtrl_picker_text_input_range_end = 0x7f090339;

  public static final int mtrl_picker_text_input_range_start = 0x7f09033a;

  public static final int mtrl_picker_title_text = 0x7f09033b;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09033c;

  public static final int multiply = 0x7f09033d;

  public static final int navigation_bar_item_active_indicator_view = 0x7f09033e;

  public static final int navigation_bar_item_icon_container = 0x7f09033f;

  public static final int navigation_bar_item_icon_view = 0x7f090340;

  public static final int navigation_bar_item_labels_group = 0x7f090341;

  public static final int navigation_bar_item_large_label_view = 0x7f090342;

  public static final int navigation_bar_item_small_label_view = 0x7f090343;

  public static final int navigation_header_container = 0x7f090344;

  public static final int navigationbar_icon_delete = 0x7f090345;

  public static final int never = 0x7f090346;

  /**
   * never is the prefix of neverCompleteToEnd and neverCompleteToStart, giving 0x7f090346,
   * 0x7f090347 and 0x7f090348 with End before Start.
   */
  public static final int neverCompleteToEnd = 0x7f090347;

  public static final int neverCompleteToStart = 0x7f090348;

  public static final int noState = 0x7f09034b;

  public static final int no_wif = 0x7f09034c;

  public static final int none = 0x7f09034d;

  public static final int normal = 0x7f09034e;

  public static final int north = 0x7f09034f;

  public static final int notification_background = 0x7f090350;

  public static final int notification_main_column = 0x7f090351;

  public static final int notification_main_column_container = 0x7f090352;

  public static final int nowrap = 0x7f090353;

  public static final int off = 0x7f090354;

  public static final int on = 0x7f090355;

  public static final int onAttachStateChangeListener = 0x7f090356;

  public static final int onDateChanged = 0x7f090357;

  public static final int open_search_bar_text_view = 0x7f09035a;

  public static final int open_search_view_background = 0x7f09035b;

  public static final int open_search_view_clear_button = 0x7f09035c;

  public static final int open_search_view_content_container = 0x7f09035d;

  public static final int open_search_view_divider = 0x7f09035e;

  public static final int open_search_view_dummy_toolbar = 0x7f09035f;

  public static final int open_search_view_edit_text = 0x7f090360;

  public static final int open_search_view_header_container = 0x7f090361;

  public static final int open_search_view_root = 0x7f090362;

  public static final int open_search_view_scrim = 0x7f090363;

  public static final int open_search_view_search_prefix = 0x7f090364;

  public static final int open_search_view_status_bar_spacer = 0x7f090365;

  public static final int open_search_view_toolbar = 0x7f090366;

  public static final int open_search_view_toolbar_container = 0x7f090367;

  public static final int outline = 0x7f090368;

  public static final int outward = 0x7f090369;

  public static final int overshoot = 0x7f09036a;

  public static final int packed = 0x7f09036b;

  public static final int parallax = 0x7f09036d;

  /**
   * parent is the prefix of the three names after it. parentPanel and parentRelative follow, 'P'
   * before 'R', and parent_matrix comes last because '_' ranks above both. The four take
   * 0x7f09036e to 0x7f090371.
   */
  public static final int parent = 0x7f09036e;

  public static final int parentPanel = 0x7f09036f;

  public static final int parentRelative = 0x7f090370;

  public static final int parent_matrix = 0x7f090371;

  public static final int password_toggle = 0x7f090372;

  public static final int path = 0x7f090373;

  public static final int pathRelative = 0x7f090374;

  public static final int pay_button_logo = 0x7f090375;

  public static final int pay_button_view = 0x7f090376;

  public static final int pb_circle = 0x7f090377;

  public static final int pb_progressBar = 0x7f090378;

  public static final int percent = 0x7f09037a;

  public static final int performance = 0x7f09037b;

  public static final int pin = 0x7f09037c;

  public static final int position = 0x7f09037d;

  public static final int positive = 0x7f09037e;

  public static final int postLayout = 0x7f09037f;

  public static final int pressed = 0x7f090380;

  public static final int production = 0x7f090381;

  /**
   * 'B' (0x42) ranks below '_' (0x5F), so progressBar at 0x7f090382 precedes progress_bar. The two
   * names differ only in that character and hold different values, so they are not
   * interchangeable.
   */
  public static final int progressBar = 0x7f090382;

  /**
   * Blank final whose 0x7f090383 comes from the static block; in decimal that is 2131297155.
   */
  public static final int progress_bar;

  public static final int progress_circular = 0x7f090384;

  public static final int progress_horizontal = 0x7f090385;

  public static final int progress_loading = 0x7f090386;

  public static final int ptr_classic_header_rotate_view = 0x7f090387;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f090388;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f090389;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f09038a;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f09038b;

  public static final int ptv_toast = 0x7f09038c;

  public static final int quit = 0x7f09038d;

  public static final int radio = 0x7f09038e;

  /**
   * radio is the prefix of the three radioForceFullScreen names. Auto comes first since 'A' ranks
   * below 'O', then Off before On since 'f' precedes 'n'. The values are 0x7f09038f, 0x7f090390
   * and 0x7f090391.
   */
  public static final int radioForceFullScreenAuto = 0x7f09038f;

  public static final int radioForceFullScreenOff = 0x7f090390;

  public static final int radioForceFullScreenOn = 0x7f090391;

  public static final int rb_cast = 0x7f090393;

  public static final int rb_receive = 0x7f090394;

  public static final int re_casting_devices = 0x7f090395;

  public static final int re_choice = 0x7f090396;

  public static final int re_cloud_products = 0x7f090397;

  public static final int re_color = 0x7f090398;

  public static final int re_delete = 0x7f090399;

  public static final int re_devices = 0x7f09039a;

  public static final int re_draw_note = 0x7f09039b;

  public static final int re_fill_info = 0x7f09039c;

  public static final int re_functions = 0x7f09039d;

  public static final int re_logs = 0x7f09039e;

  public static final int re_mirror_mode = 0x7f09039f;

  public static final int re_navigationbar_icon_delete = 0x7f0903a0;

  public static final int re_open_modes = 0x7f0903a1;

  public static final int re_paint = 0x7f0903a2;

  public static final int re_point_goods = 0x7f0903a3;

  public static final int re_refrsh = 0x7f0903a4;

  public static final int re_scan_devices = 0x7f0903a5;

  public static final int re_scan_devices_code = 0x7f0903a6;

  public static final int re_setting = 0x7f0903a7;

  public static final int re_toolbar_icon_brush = 0x7f0903a8;

  public static final int re_toolbar_icon_demo = 0x7f0903a9;

  public static final int re_toolbar_icon_drag = 0x7f0903aa;

  public static final int re_toolbar_icon_eraser = 0x7f0903ab;

  public static final int re_toolbar_icon_next_step_disabled = 0x7f0903ac;

  public static final int re_toolbar_icon_previous_normal = 0x7f0903ad;

  public static final int re_toolbar_icon_share = 0x7f0903ae;

  public static final int re_top = 0x7f0903af;

  public static final int re_vip_goods = 0x7f0903b0;

  /**
   * rect_rect (0x7f0903b1) precedes rectangles (0x7f0903b2) because '_' (0x5F) ranks just below
   * 'a' (0x61).
   */
  public static final int rect_rect = 0x7f0903b1;

  public static final int rectangles = 0x7f0903b2;

  public static final int recyclerview = 0x7f0903b3;

  public static final int report_drawn = 0x7f0903b4;

  public static final int restart_preview = 0x7f0903b5;

  public static final int return_scan_result = 0x7f0903b6;

  public static final int reverseSawtooth = 0x7f0903b7;

  public static final int rg_rtc = 0x7f0903b8;

  /**
   * right is the prefix of the three names after it, and rightToLeft precedes right_icon and
   * right_side because 'T' ranks below '_'. The four take 0x7f0903b9 to 0x7f0903bc.
   */
  public static final int right = 0x7f0903b9;

  public static final int rightToLeft = 0x7f0903ba;

  public static final int right_icon = 0x7f0903bb;

  public static final int right_side = 0x7f0903bc;

  public static final int rl_account = 0x7f0903bd;

  /**
   * Set to 0x7f0903be in the static block, between rl_account (0x7f0903bd) and rl_audio_tips
   * (0x7f0903bf).
   */
  public static final int rl_all;

  public static final int rl_audio_tips = 0x7f0903bf;

  public static final int rl_auth_tips = 0x7f0903c0;

  public static final int rl_back = 0x7f0903c1;

  public static final int rl_banner = 0x7f0903c2;

  public static final int rl_captcha = 0x7f0903c3;

  public static final int rl_choose_no_tips = 0x7f0903c4;

  public static final int rl_color = 0x7f0903c5;

  public static final int rl_container = 0x7f0903c6;

  public static final int rl_control_mobile = 0x7f0903c7;

  public static final int rl_dingtalk = 0x7f0903c8;

  public static final int rl_facebook = 0x7f0903c9;

  public static final int rl_forward = 0x7f0903ca;

  public static final int rl_google = 0x7f0903cb;

  public static final int rl_head = 0x7f0903cc;

  public static final int rl_header = 0x7f0903cd;

  public static final int rl_i_frame = 0x7f0903ce;

  public static final int rl_item = 0x7f0903cf;

  /**
   * Blank final assigned 0x7f0903d0 below, directly after rl_item at 0x7f0903cf.
   */
  public static final int rl_land_menu;

  public static final int rl_login_facebook = 0x7f0903d1;

  public static final int rl_login_facebook_wrap = 0x7f0903d2;

  public static final int rl_login_google = 0x7f0903d3;

  public static final int rl_login_google_wrap = 0x7f0903d4;

  /**
   * Gets 0x7f0903d5 in the static block, one below rl_more's literal 0x7f0903d6.
   */
  public static final int rl_menu;

  public static final int rl_more = 0x7f0903d6;

  public static final int rl_password = 0x7f0903d7;

  public static final int rl_payment_1 = 0x7f0903d8;

  public static final int rl_payment_2 = 0x7f0903d9;

  public static final int rl_pen = 0x7f0903da;

  public static final int rl_phone = 0x7f0903db;

  public static final int rl_qq = 0x7f0903dc;

  public static final int rl_scan = 0x7f0903dd;

  public static final int rl_screen_reset_layout = 0x7f0903de;

  public static final int rl_search_box = 0x7f0903df;

  public static final int rl_send_words = 0x7f0903e0;

  public static final int rl_show = 0x7f0903e1;

  public static final int rl_size = 0x7f0903e2;

  public static final int rl_start_cast = 0x7f0903e3;

  public static final int rl_switch = 0x7f0903e4;

  public static final int rl_tab = 0x7f0903e5;

  public static final int rl_tab_choose = 0x7f0903e6;

  public static final int rl_time = 0x7f0903e7;

  public static final int rl_tip_dialog_title = 0x7f0903e8;

  /**
   * rl_tip_dialog_title (0x7f0903e8) precedes rl_tips (0x7f0903e9) because '_' ranks below 's'.
   * rl_title (0x7f0903ea) follows because 'p' precedes 't'.
   */
  public static final int rl_tips;

  public static final int rl_title = 0x7f0903ea;

  public static final int rl_title_bar = 0x7f0903eb;

  public static final int rl_title_layout = 0x7f0903ec;

  /**
   * Set to 0x7f0903ed below, between rl_title_layout (0x7f0903ec) and rl_top_menu (0x7f0903ee);
   * "tit" sorts before "too", and "tool" before "top_".
   */
  public static final int rl_toolbar;

  public static final int rl_top_menu = 0x7f0903ee;

  public static final int rl_top_menu_pc = 0x7f0903ef;

  /**
   * Takes 0x7f0903f0 in the static block, right after rl_top_menu_pc's 0x7f0903ef; 'r' of "try"
   * ranks above 'o' of "top".
   */
  public static final int rl_try_tips;

  public static final int rl_twitter = 0x7f0903f1;

  public static final int rl_vnc_menu = 0x7f0903f2;

  /**
   * Assigned 0x7f0903f3 below, between rl_vnc_menu (0x7f0903f2) and a name starting "rl_we" at
   * 0x7f0903f4.
   */
  public static final int rl_watermark;

  public static final int rl_wechat = 0x7f0903f4;

  public static final int rotate_img = 0x7f0903f5;

  /**
   * Blank final set to 0x7f0903f6, one past rotate_img's 0x7f0903f5 and one before rounded's
   * 0x7f0903f7.
   */
  public static final int rotate_img_pc;

  public static final int rounded = 0x7f0903f7;

  /**
   * row is the prefix of row_index_key and row_reverse, which sort 'i' before 'r'. The three take
   * 0x7f0903f8, 0x7f0903f9 and 0x7f0903fa.
   */
  public static final int row = 0x7f0903f8;

  public static final int row_index_key = 0x7f0903f9;

  public static final int row_reverse = 0x7f0903fa;

  /**
   * Blank final given 0x7f0903fb in the static block, between row_reverse (0x7f0903fa) and
   * rv_imageRecycler (0x7f0903fc).
   */
  public static final int rr_wait_ios;

  public static final int rv_imageRecycler = 0x7f0903fc;

  public static final int sandbox = 0x7f0903fd;

  public static final int satellite = 0x7f0903fe;

  public static final int save_non_transition_alpha = 0x7f0903ff;

  public static final int save_overlay_view = 0x7f090400;

  public static final int sawtooth = 0x7f090401;

  public static final int scale = 0x7f090402;

  /**
   * 'L' ranks below '_', so scanLayout (0x7f090403) precedes scan_parent_view (0x7f090404) and the
   * other scan_ names.
   */
  public static final int scanLayout = 0x7f090403;

  public static final int scan_parent_view = 0x7f090404;

  public static final int scan_title = 0x7f090405;

  public static final int scan_title_landscape = 0x7f090406;

  public static final int scan_title_layout = 0x7f090407;

  public static final int scankit_back_img_in_land = 0x7f090408;

  public static final int scankit_decode = 0x7f090409;

  public static final int scankit_decode_failed = 0x7f09040a;

  public static final int scankit_decode_succeeded = 0x7f09040b;

  public static final int scankit_img_btn_in_land = 0x7f09040c;

  public static final int scankit_launch_product_query = 0x7f09040d;

  public static final int scankit_quit = 0x7f09040e;

  public static final int scankit_restart_preview = 0x7f09040f;

  public static final int scankit_return_scan_result = 0x7f090410;

  public static final int scankit_title_frame = 0x7f090411;

  public static final int scankit_title_scan_land = 0x7f090412;

  public static final int scankit_title_scan_land_level_two = 0x7f090413;

  public static final int screen = 0x7f090414;

  /**
   * Capitals rank below lower-case letters, so scrollIndicatorDown, scrollIndicatorUp and
   * scrollView (0x7f090416 to 0x7f090418) precede scrollable at 0x7f090419.
   */
  public static final int scrollIndicatorDown = 0x7f090416;

  public static final int scrollIndicatorUp = 0x7f090417;

  public static final int scrollView = 0x7f090418;

  public static final int scrollable = 0x7f090419;

  public static final int search_badge = 0x7f09041a;

  public static final int search_bar = 0x7f09041b;

  public static final int search_button = 0x7f09041c;

  public static final int search_close_btn = 0x7f09041d;

  public static final int search_edit_frame = 0x7f09041e;

  public static final int search_et_input = 0x7f09041f;

  public static final int search_go_btn = 0x7f090420;

  public static final int search_iv_delete = 0x7f090421;

  public static final int search_mag_icon = 0x7f090422;

  public static final int search_plate = 0x7f090423;

  public static final int search_src_text = 0x7f090424;

  public static final int search_voice_btn = 0x7f090425;

  /**
   * 'B' ranks below '_'. So both seekBar_ blank finals (0x7f090426, 0x7f090427) come before the
   * literal seek_alpha at 0x7f090428.
   */
  public static final int seekBar_size_progress;

  public static final int seekBar_transparent_progress;

  public static final int seek_alpha = 0x7f090428;

  public static final int seek_width = 0x7f090429;

  public static final int select_dialog_listview = 0x7f09042a;

  /**
   * selected sorts before the selection names because 'e' precedes 'i' at the seventh character.
   * selectionDetails then precedes selection_type since 'D' ranks below '_'. The values are
   * 0x7f09042b, 0x7f09042c and 0x7f09042d.
   */
  public static final int selected = 0x7f09042b;

  public static final int selectionDetails = 0x7f09042c;

  public static final int selection_type = 0x7f09042d;

  public static final int shanyan_view_authority_finish = 0x7f09042e;

  public static final int shanyan_view_baseweb_webview = 0x7f09042f;

  public static final int shanyan_view_bt_one_key_login = 0x7f090430;

  public static final int shanyan_view_identify_tv = 0x7f090431;

  public static final int shanyan_view_loading = 0x7f090432;

  public static final int shanyan_view_loading_parent = 0x7f090433;

  public static final int shanyan_view_log_image = 0x7f090434;

  public static final int shanyan_view_login_boby = 0x7f090435;

  public static final int shanyan_view_login_layout = 0x7f090436;

  public static final int shanyan_view_navigationbar_back = 0x7f090437;

  public static final int shanyan_view_navigationbar_back_root = 0x7f090438;

  public static final int shanyan_view_navigationbar_include = 0x7f090439;

  public static final int shanyan_view_navigationbar_title = 0x7f09043a;

  public static final int shanyan_view_onkeylogin_loading = 0x7f09043b;

  public static final int shanyan_view_privace_cancel = 0x7f09043c;

  public static final int shanyan_view_privacy_checkbox = 0x7f09043d;

  public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7f09043e;

  public static final int shanyan_view_privacy_ensure = 0x7f09043f;

  public static final int shanyan_view_privacy_include = 0x7f090440;

  public static final int shanyan_view_privacy_layout = 0x7f090441;

  public static final int shanyan_view_privacy_text = 0x7f090442;

  public static final int shanyan_view_shanyan_navigationbar_root = 0x7f090443;

  public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7f090444;

  public static final int shanyan_view_slogan = 0x7f090445;

  public static final int shanyan_view_tv_per_code = 0x7f090446;

  public static final int sharedValueSet = 0x7f090447;

  public static final int sharedValueUnset = 0x7f090448;

  public static final int shortcut = 0x7f090449;

  public static final int showCustom = 0x7f09044a;

  public static final int showHome = 0x7f09044b;

  public static final int showTitle = 0x7f09044c;

  public static final int sin = 0x7f09044d;

  public static final int skipped = 0x7f09044f;

  public static final int slide = 0x7f090450;

  public static final int slide_button = 0x7f090451;

  public static final int snackbar_action = 0x7f090453;

  public static final int snackbar_text = 0x7f090454;

  public static final int south = 0x7f090457;

  public static final int space_around = 0x7f090458;

  public static final int space_between = 0x7f090459;

  public static final int space_evenly = 0x7f09045a;

  public static final int spacer = 0x7f09045b;

  public static final int special_effects_controller_view_tag = 0x7f09045c;

  public static final int spinnerConnection = 0x7f09045d;

  public static final int spinnerKeySelect = 0x7f09045e;

  public static final int spinnerKeysInList = 0x7f09045f;

  public static final int spinnerLists = 0x7f090460;

  public static final int spline = 0x7f090461;

  public static final int split_action_bar = 0x7f090462;

  public static final int spread = 0x7f090463;

  public static final int spread_inside = 0x7f090464;

  public static final int spring = 0x7f090465;

  public static final int square = 0x7f090466;

  public static final int sr_casting = 0x7f090467;

  public static final int src_atop = 0x7f090468;

  public static final int src_in = 0x7f090469;

  public static final int src_over = 0x7f09046a;

  public static final int standard = 0x7f09046b;

  /**
   * start is the prefix of startHorizontal, startToEnd and startVertical. Those three sort H, T,
   * V, giving 0x7f09046c through 0x7f09046f.
   */
  public static final int start = 0x7f09046c;

  public static final int startHorizontal = 0x7f09046d;

  public static final int startToEnd = 0x7f09046e;

  public static final int startVertical = 0x7f09046f;

  public static final int staticLayout = 0x7f090470;

  public static final int staticPostLayout = 0x7f090471;

  /**
   * statusBar precedes status_bar_latest_event_content because 'B' ranks below '_'. The two differ
   * only there, yet they are separate ids, 0x7f090472 and 0x7f090473.
   */
  public static final int statusBar = 0x7f090472;

  public static final int status_bar_latest_event_content = 0x7f090473;

  public static final int status_view = 0x7f090474;

  public static final int stop = 0x7f090475;

  public static final int store_house_ptr_frame = 0x7f090476;

  public static final int stretch = 0x7f090477;

  public static final int strict_sandbox = 0x7f090478;

  public static final int submenuarrow = 0x7f090479;

  public static final int submit_area = 0x7f09047a;

  public static final int surfaceView = 0x7f09047c;

  public static final int sv_content = 0x7f09047d;

  public static final int tabMode = 0x7f09047e;

  /**
   * tab_find, tab_home and tab_mine are blank finals with the consecutive values 0x7f09047f to
   * 0x7f090481. They sit between the literals tabMode (0x7f09047e) and tablayout (0x7f090482);
   * tabMode comes first because 'M' ranks below '_'.
   */
  public static final int tab_find;

  public static final int tab_home;

  public static final int tab_mine;

  public static final int tablayout = 0x7f090482;

  public static final int tag_accessibility_actions = 0x7f090484;

  public static final int tag_accessibility_clickable_spans = 0x7f090485;

  public static final int tag_accessibility_heading = 0x7f090486;

  public static final int tag_accessibility_pane_title = 0x7f090487;

  public static final int tag_compat_insets_dispatch = 0x7f090488;

  public static final int tag_on_apply_window_listener = 0x7f090489;

  public static final int tag_on_receive_content_listener = 0x7f09048a;

  public static final int tag_on_receive_content_mime_types = 0x7f09048b;

  public static final int tag_screen_reader_focusable = 0x7f09048c;

  public static final int tag_state_description = 0x7f09048d;

  public static final int tag_system_bar_state_monitor = 0x7f09048e;

  public static final int tag_transition_group = 0x7f09048f;

  public static final int tag_unhandled_key_event_manager = 0x7f090490;

  public static final int tag_unhandled_key_listeners = 0x7f090491;

  public static final int tag_window_insets_animation_callback = 0x7f090492;

  public static final int terrain = 0x7f090493;

  public static final int test = 0x7f090494;

  public static final int testview = 0x7f090495;

  /**
   * text is the prefix of text2 (0x7f090497), and the digit '2' ranks below every capital, so
   * text2 precedes textEnterText at 0x7f090499.
   */
  public static final int text = 0x7f090496;

  public static final int text2 = 0x7f090497;

  public static final int textEnterText = 0x7f090499;

  public static final int textExportPath = 0x7f09049a;

  /**
   * textIP (0x7f09049b) precedes textImportUrl (0x7f09049c) because upper-case 'P' (0x50) ranks
   * below lower-case 'm' (0x6D).
   */
  public static final int textIP = 0x7f09049b;

  public static final int textImportUrl = 0x7f09049c;

  public static final int textIntroText = 0x7f09049d;

  public static final int textKeyDesc = 0x7f09049e;

  public static final int textListName = 0x7f09049f;

  public static final int textNickname = 0x7f0904a0;

  public static final int textPASSWORD = 0x7f0904a1;

  public static final int textPORT = 0x7f0904a2;

  public static final int textRepeaterCaption = 0x7f0904a3;

  public static final int textRepeaterId = 0x7f0904a4;

  public static final int textRepeaterInfo = 0x7f0904a5;

  public static final int textSpacerNoButtons = 0x7f0904a6;

  public static final int textSpacerNoTitle = 0x7f0904a7;

  public static final int textUsername = 0x7f0904aa;

  /**
   * 'W' (0x57) ranks below '_' (0x5F), so textWatcher at 0x7f0904ab comes before
   * text_input_end_icon at 0x7f0904ac.
   */
  public static final int textWatcher = 0x7f0904ab;

  public static final int text_input_end_icon = 0x7f0904ac;

  public static final int text_input_error_icon = 0x7f0904ad;

  public static final int text_input_start_icon = 0x7f0904ae;

  public static final int textinput_counter = 0x7f0904af;

  public static final int textinput_error = 0x7f0904b0;

  public static final int textinput_helper_text = 0x7f0904b1;

  public static final int textinput_placeholder = 0x7f0904b2;

  public static final int textinput_prefix_text = 0x7f0904b3;

  public static final int textinput_suffix_text = 0x7f0904b4;

  public static final int time = 0x7f0904b5;

  /**
   * title prefixes the five names after it. titleDividerNoCustom comes first ('D' below '_'), then
   * title_layout, title_scan, title_scan_level_two and title_template. Together they span
   * 0x7f0904b6 to 0x7f0904bb.
   */
  public static final int title = 0x7f0904b6;

  public static final int titleDividerNoCustom = 0x7f0904b7;

  public static final int title_layout = 0x7f0904b8;

  public static final int title_scan = 0x7f0904b9;

  public static final int title_scan_level_two = 0x7f0904ba;

  public static final int title_template = 0x7f0904bb;

  public static final int toast_disconnect_tips = 0x7f0904bc;

  public static final int toolbar = 0x7f0904be;

  public static final int toolbar_icon_brush = 0x7f0904bf;

  public static final int toolbar_icon_demo = 0x7f0904c0;

  public static final int toolbar_icon_drag = 0x7f0904c1;

  public static final int toolbar_icon_eraser = 0x7f0904c2;

  public static final int toolbar_icon_next_step_disabled = 0x7f0904c3;

  public static final int toolbar_icon_previous_normal = 0x7f0904c4;

  public static final int toolbar_icon_share = 0x7f0904c5;

  public static final int toolbar_login = 0x7f0904c6;

  /**
   * top precedes topPanel and top_line, with 'P' below '_', giving 0x7f0904c7, 0x7f0904c8 and
   * 0x7f0904c9.
   */
  public static final int top = 0x7f0904c7;

  public static final int topPanel = 0x7f0904c8;

  public static final int top_line = 0x7f0904c9;

  public static final int touch_outside = 0x7f0904ca;

  public static final int transfer_type_receiver = 0x7f0904cb;

  public static final int transfer_type_send = 0x7f0904cc;

  public static final int transition_clip = 0x7f0904cf;

  public static final int transition_current_scene = 0x7f0904d0;

  public static final int transition_image_transform = 0x7f0904d1;

  public static final int transition_layout_save = 0x7f0904d2;

  public static final int transition_pause_alpha = 0x7f0904d3;

  public static final int transition_position = 0x7f0904d4;

  public static final int transition_scene_layoutid_cache = 0x7f0904d5;

  public static final int transition_transform = 0x7f0904d6;

  public static final int triangle = 0x7f0904d7;

  public static final int triangle_view = 0x7f0904d8;

  public static final int tv = 0x7f0904d9;

  public static final int tv1 = 0x7f0904da;

  public static final int tv_account = 0x7f0904db;

  public static final int tv_account_binding_state = 0x7f0904dc;

  public static final int tv_account_hint = 0x7f0904dd;

  public static final int tv_active_now = 0x7f0904de;

  /**
   * Blank final set to 0x7f0904df, between tv_active_now (0x7f0904de) and tv_add_devices
   * (0x7f0904e0); "ac" sorts before "ad", and "ada" before "add".
   */
  public static final int tv_adaptive;

  public static final int tv_add_devices = 0x7f0904e0;

  /**
   * Gets 0x7f0904e1 in the static block, one below tv_allow's literal 0x7f0904e2.
   */
  public static final int tv_agree;

  public static final int tv_allow = 0x7f0904e2;

  public static final int tv_alpha = 0x7f0904e3;

  /**
   * tv_app_name and tv_app_tip take 0x7f0904e4 and 0x7f0904e5 below, between tv_alpha (0x7f0904e3)
   * and tv_auth_tip (0x7f0904e6).
   */
  public static final int tv_app_name;

  public static final int tv_app_tip;

  public static final int tv_auth_tip = 0x7f0904e6;

  public static final int tv_back = 0x7f0904e7;

  public static final int tv_background_huawei = 0x7f0904e8;

  public static final int tv_background_oppo = 0x7f0904e9;

  public static final int tv_bg = 0x7f0904ea;

  public static final int tv_bit = 0x7f0904eb;

  public static final int tv_btn_left_tip_dialog = 0x7f0904ec;

  public static final int tv_btn_right_tip_dialog = 0x7f0904ed;

  public static final int tv_buy = 0x7f0904ee;

  public static final int tv_cancel = 0x7f0904ef;

  public static final int tv_cancel_account = 0x7f0904f0;

  public static final int tv_captcha_get = 0x7f0904f1;

  public static final int tv_captcha_login = 0x7f0904f2;

  public static final int tv_capture_tip = 0x7f0904f3;

  /**
   * Assigned 0x7f0904f4, between tv_capture_tip (0x7f0904f3) and tv_cast (0x7f0904f5). "capt"
   * sorts before "caro" because 'p' precedes 'r', and "caro" before "cast" because 'r' precedes
   * 's'.
   */
  public static final int tv_carousel_tips;

  public static final int tv_cast = 0x7f0904f5;

  public static final int tv_cast_anyway = 0x7f0904f6;

  public static final int tv_casting_devices = 0x7f0904f7;

  public static final int tv_choose = 0x7f0904f8;

  public static final int tv_choose_privacy = 0x7f0904f9;

  public static final int tv_choose_service = 0x7f0904fa;

  public static final int tv_click = 0x7f0904fb;

  public static final int tv_close = 0x7f0904fc;

  public static final int tv_close_mirror = 0x7f0904fd;

  /**
   * Set to 0x7f0904fe in the static block. It follows tv_close_mirror (0x7f0904fd) because "mi"
   * sorts before "mo".
   */
  public static final int tv_close_more_menu;

  public static final int tv_cloud_dode = 0x7f0904ff;

  public static final int tv_cloud_rights3 = 0x7f090500;

  public static final int tv_cloud_tips = 0x7f090501;

  public static final int tv_code = 0x7f090502;

  public static final int tv_code_desc1 = 0x7f090503;

  public static final int tv_code_error = 0x7f090504;

  public static final int tv_confirm = 0x7f090505;

  public static final int tv_connect_wifi = 0x7f090506;

  /**
   * tv_content is a blank final (0x7f090507), while tv_content_prefix right after it is a literal
   * (0x7f090508). Only the second can serve as a switch case label.
   */
  public static final int tv_content;

  public static final int tv_content_prefix = 0x7f090508;

  public static final int tv_continue = 0x7f090509;

  /**
   * tv_control_pc_help and tv_control_tips get 0x7f09050a and 0x7f09050b. They follow tv_continue
   * (0x7f090509) since "conti" precedes "contr", and "p" sorts before "t".
   */
  public static final int tv_control_pc_help;

  public static final int tv_control_tips;

  public static final int tv_copy = 0x7f09050c;

  public static final int tv_count = 0x7f09050d;

  public static final int tv_custom_text = 0x7f09050e;

  public static final int tv_cut_price = 0x7f09050f;

  /**
   * Assigned 0x7f090510 below, between tv_cut_price (0x7f09050f) and tv_device (0x7f090511).
   */
  public static final int tv_decoding_wait_tips;

  public static final int tv_device = 0x7f090511;

  public static final int tv_device_connect_tip = 0x7f090512;

  public static final int tv_device_name = 0x7f090513;

  /**
   * tv_device_scenarios1 to 6 take 0x7f090514 to 0x7f090519 and tv_device_type1 to 5 continue at
   * 0x7f09051a to 0x7f09051e. Inside each run, the value for n is the run's base plus n - 1;
   * scenarios4, for example, is 0x7f090517.
   */
  public static final int tv_device_scenarios1 = 0x7f090514;

  public static final int tv_device_scenarios2 = 0x7f090515;

  public static final int tv_device_scenarios3 = 0x7f090516;

  public static final int tv_device_scenarios4 = 0x7f090517;

  public static final int tv_device_scenarios5 = 0x7f090518;

  public static final int tv_device_scenarios6 = 0x7f090519;

  public static final int tv_device_type1 = 0x7f09051a;

  public static final int tv_device_type2 = 0x7f09051b;

  public static final int tv_device_type3 = 0x7f09051c;

  public static final int tv_device_type4 = 0x7f09051d;

  public static final int tv_device_type5 = 0x7f09051e;

  public static final int tv_devices = 0x7f09051f;

  public static final int tv_devices_list = 0x7f090520;

  public static final int tv_devices_num = 0x7f090521;

  public static final int tv_dingtalk = 0x7f090522;

  public static final int tv_dingtalk_binding_state = 0x7f090523;

  public static final int tv_dingtalk_hint = 0x7f090524;

  public static final int tv_disconnect = 0x7f090525;

  public static final int tv_downCode = 0x7f090526;

  public static final int tv_duration = 0x7f090527;

  public static final int tv_edit_name = 0x7f090528;

  public static final int tv_edit_name_desc = 0x7f090529;

  public static final int tv_email = 0x7f09052a;

  public static final int tv_empty_text = 0x7f09052b;

  public static final int tv_facebook = 0x7f09052c;

  public static final int tv_facebook_binding_state = 0x7f09052d;

  public static final int tv_facebook_hint = 0x7f09052e;

  public static final int tv_fail_tip = 0x7f09052f;

  public static final int tv_feed_back = 0x7f090530;

  public static final int tv_feedback = 0x7f090531;

  public static final int tv_filing_info = 0x7f090532;

  /**
   * Gets 0x7f090533 in the static block. tv_filing_info (0x7f090532) precedes it because 'i' ranks
   * below 'l', and tv_find_banner_text (0x7f090534) follows because 'l' ranks below 'n'.
   */
  public static final int tv_fill;

  public static final int tv_find_banner_text = 0x7f090534;

  public static final int tv_find_banner_title = 0x7f090535;

  public static final int tv_find_qr_code_for_cloud = 0x7f090536;

  public static final int tv_first = 0x7f090537;

  public static final int tv_float_huawei = 0x7f090538;

  public static final int tv_float_oppo = 0x7f090539;

  public static final int tv_frame = 0x7f09053a;

  /**
   * tv_free (0x7f09053b) precedes tv_free_two (0x7f09053c) as its prefix. Both are set in the
   * static block, after tv_frame's literal 0x7f09053a.
   */
  public static final int tv_free;

  public static final int tv_free_two;

  public static final int tv_get_code = 0x7f09053d;

  public static final int tv_go = 0x7f09053e;

  public static final int tv_google = 0x7f09053f;

  public static final int tv_google_binding_state = 0x7f090540;

  public static final int tv_google_hint = 0x7f090541;

  /**
   * tv_hard_decoding and tv_hd_time take 0x7f090542 and 0x7f090543 below; 'a' before 'd' orders
   * them, and tv_help at 0x7f090544 follows since 'd' precedes 'e'.
   */
  public static final int tv_hard_decoding;

  public static final int tv_hd_time;

  public static final int tv_help = 0x7f090544;

  public static final int tv_hint = 0x7f090545;

  public static final int tv_home_vip_temp = 0x7f090546;

  public static final int tv_host_desc = 0x7f090547;

  public static final int tv_host_desc1 = 0x7f090548;

  public static final int tv_host_name = 0x7f090549;

  public static final int tv_hotspot_help = 0x7f09054a;

  public static final int tv_how = 0x7f09054b;

  public static final int tv_how_find_other_code = 0x7f09054c;

  public static final int tv_how_to_cast = 0x7f09054d;

  public static final int tv_i_frame = 0x7f09054e;

  public static final int tv_i_know = 0x7f09054f;

  public static final int tv_import_album = 0x7f090550;

  public static final int tv_ip_desc = 0x7f090551;

  public static final int tv_item = 0x7f090552;

  public static final int tv_jump_wifi_setting = 0x7f090553;

  /**
   * Assigned 0x7f090554, between tv_jump_wifi_setting (0x7f090553) and the tv_last_time_ names
   * starting at 0x7f090555.
   */
  public static final int tv_know;

  public static final int tv_last_time_facebook = 0x7f090555;

  public static final int tv_last_time_google = 0x7f090556;

  public static final int tv_left = 0x7f090557;

  public static final int tv_loading = 0x7f090558;

  public static final int tv_local_cast = 0x7f090559;

  public static final int tv_login = 0x7f09055a;

  public static final int tv_login_cancel = 0x7f09055b;

  public static final int tv_login_other = 0x7f09055c;

  public static final int tv_login_phone = 0x7f09055d;

  public static final int tv_loginout = 0x7f09055e;

  /**
   * Set to 0x7f09055f below, between tv_loginout (0x7f09055e) and tv_mic_audio (0x7f090560).
   */
  public static final int tv_menu_screen_size_tips;

  public static final int tv_mic_audio = 0x7f090560;

  public static final int tv_mic_audio_tips = 0x7f090561;

  public static final int tv_minute = 0x7f090562;

  public static final int tv_mirror_mode = 0x7f090563;

  public static final int tv_mirror_mode_one = 0x7f090564;

  public static final int tv_mirror_mode_two = 0x7f090565;

  public static final int tv_mirror_type = 0x7f090566;

  public static final int tv_model = 0x7f090567;

  public static final int tv_name = 0x7f090568;

  public static final int tv_name_len = 0x7f090569;

  /**
   * Blank final given 0x7f09056a. It precedes tv_no_choose (0x7f09056b) as its prefix and follows
   * tv_name_len (0x7f090569).
   */
  public static final int tv_no;

  public static final int tv_no_choose = 0x7f09056b;

  public static final int tv_no_update = 0x7f09056c;

  public static final int tv_no_wifi = 0x7f09056d;

  public static final int tv_no_wifi_code = 0x7f09056e;

  public static final int tv_no_wifi_text = 0x7f09056f;

  public static final int tv_note_number = 0x7f090570;

  public static final int tv_notice_network = 0x7f090571;

  public static final int tv_num = 0x7f090572;

  public static final int tv_open = 0x7f090573;

  public static final int tv_open_fab = 0x7f090574;

  public static final int tv_orig_price = 0x7f090575;

  public static final int tv_page = 0x7f090576;

  public static final int tv_password = 0x7f090577;

  public static final int tv_password_hint = 0x7f090578;

  public static final int tv_pay = 0x7f090579;

  public static final int tv_payment = 0x7f09057a;

  public static final int tv_payment_1 = 0x7f09057b;

  public static final int tv_payment_2 = 0x7f09057c;

  public static final int tv_payment_hint_2 = 0x7f09057d;

  /**
   * Gets 0x7f09057e in the static block. "pen" sorts before "per", so it precedes tv_per
   * (0x7f09057f) and follows tv_payment_hint_2 (0x7f09057d).
   */
  public static final int tv_pen_size;

  public static final int tv_per = 0x7f09057f;

  public static final int tv_play = 0x7f090580;

  public static final int tv_point = 0x7f090581;

  public static final int tv_policy = 0x7f090582;

  public static final int tv_price = 0x7f090583;

  public static final int tv_price_tips = 0x7f090584;

  /**
   * tv_problem1 to tv_problem9 have single-digit suffixes, so text and numeric order agree and the
   * ids run from 0x7f090585 to 0x7f09058d. Within this run, problem n equals 0x7f090584 + n; for n
   * = 5 that is 0x7f090589.
   */
  public static final int tv_problem1 = 0x7f090585;

  public static final int tv_problem2 = 0x7f090586;

  public static final int tv_problem3 = 0x7f090587;

  public static final int tv_problem4 = 0x7f090588;

  public static final int tv_problem5 = 0x7f090589;

  public static final int tv_problem6 = 0x7f09058a;

  public static final int tv_problem7 = 0x7f09058b;

  public static final int tv_problem8 = 0x7f09058c;

  public static final int tv_problem9 = 0x7f09058d;

  public static final int tv_prompt = 0x7f09058e;

  public static final int tv_psd_login = 0x7f09058f;

  public static final int tv_purchase_to_buy_content = 0x7f090590;

  public static final int tv_px = 0x7f090591;

  public static final int tv_qq = 0x7f090592;

  public static final int tv_qq_binding_state = 0x7f090593;

  public static final int tv_qq_hint = 0x7f090594;

  public static final int tv_qq_number = 0x7f090595;

  public static final int tv_questionnaire = 0x7f090596;

  public static final int tv_re_connect = 0x7f090597;

  public static final int tv_recommend = 0x7f090598;

  public static final int tv_record_audio_mode = 0x7f090599;

  public static final int tv_register = 0x7f09059a;

  public static final int tv_remian_desc = 0x7f09059b;

  public static final int tv_renewal = 0x7f09059c;

  public static final int tv_reset_psd = 0x7f09059d;

  public static final int tv_resolution = 0x7f09059e;

  /**
   * The four tv_resolutions_ blank finals follow tv_resolution (0x7f09059e), which is their
   * prefix. They sort high, low, selector, than_high and take 0x7f09059f to 0x7f0905a2.
   */
  public static final int tv_resolutions_high;

  public static final int tv_resolutions_low;

  public static final int tv_resolutions_selector;

  public static final int tv_resolutions_than_high;

  public static final int tv_right = 0x7f0905a3;

  public static final int tv_rotation = 0x7f0905a4;

  public static final int tv_save_album = 0x7f0905a5;

  public static final int tv_savenickname = 0x7f0905a6;

  public static final int tv_scale = 0x7f0905a7;

  public static final int tv_screen_mode = 0x7f0905a8;

  public static final int tv_second = 0x7f0905a9;

  public static final int tv_second_time = 0x7f0905aa;

  public static final int tv_send = 0x7f0905ab;

  public static final int tv_setting = 0x7f0905ac;

  public static final int tv_share = 0x7f0905ad;

  public static final int tv_show = 0x7f0905ae;

  public static final int tv_size = 0x7f0905af;

  /**
   * Assigned 0x7f0905b0, after tv_size (0x7f0905af) as the longer name and before tv_slogan
   * (0x7f0905b1).
   */
  public static final int tv_size_progress_value;

  public static final int tv_slogan = 0x7f0905b1;

  /**
   * tv_soft_decoding (0x7f0905b2) and tv_stretch (0x7f0905b4) are blank finals with the literal
   * tv_start (0x7f0905b3) between them. "sta" sorts before "str".
   */
  public static final int tv_soft_decoding;

  public static final int tv_start = 0x7f0905b3;

  public static final int tv_stretch;

  public static final int tv_sub_title = 0x7f0905b5;

  public static final int tv_submit = 0x7f0905b6;

  public static final int tv_subscribe_tips = 0x7f0905b7;

  /**
   * Set to 0x7f0905b8 below, after tv_subscribe_tips (0x7f0905b7); "sub" sorts before "sup".
   */
  public static final int tv_support;

  public static final int tv_system_audio = 0x7f0905b9;

  public static final int tv_system_audio_tips = 0x7f0905ba;

  public static final int tv_term_common = 0x7f0905bb;

  /**
   * Gets 0x7f0905bc, between tv_term_common (0x7f0905bb) and tv_tip (0x7f0905bd); 'h' falls
   * between 'e' and 'i'.
   */
  public static final int tv_three_min_try_out;

  public static final int tv_tip = 0x7f0905bd;

  public static final int tv_tip_dialog = 0x7f0905be;

  public static final int tv_tip_dialog_title = 0x7f0905bf;

  public static final int tv_tips = 0x7f0905c0;

  public static final int tv_tips_text = 0x7f0905c1;

  public static final int tv_title = 0x7f0905c2;

  public static final int tv_title_update = 0x7f0905c3;

  public static final int tv_toast = 0x7f0905c4;

  public static final int tv_tool = 0x7f0905c5;

  /**
   * Assigned 0x7f0905c6 in the static block, between tv_tool (0x7f0905c5) and the next literal at
   * 0x7f0905c7; "tr" sorts after "to".
   */
  public static final int tv_transparent_progress_value;

  public static final int tv_twitter = 0x7f0905c7;

  public static final int tv_twitter_binding_state = 0x7f0905c8;

  public static final int tv_twitter_hint = 0x7f0905c9;

  public static final int tv_uid = 0x7f0905ca;

  public static final int tv_uid_copy = 0x7f0905cb;

  public static final int tv_unregstier = 0x7f0905cc;

  public static final int tv_update_log = 0x7f0905cd;

  /**
   * tv_update_log (0x7f0905cd) precedes tv_upgrade_HD because 'd' ranks below 'g'. tv_upgrade_HD
   * and tv_upgrade_HD_tip_pc then take 0x7f0905ce and 0x7f0905cf, shorter name first.
   */
  public static final int tv_upgrade_HD;

  public static final int tv_upgrade_HD_tip_pc;

  public static final int tv_use = 0x7f0905d0;

  public static final int tv_user_name = 0x7f0905d1;

  public static final int tv_user_uid = 0x7f0905d2;

  public static final int tv_verify = 0x7f0905d3;

  public static final int tv_vip = 0x7f0905d4;

  public static final int tv_vip_date = 0x7f0905d5;

  public static final int tv_vip_info = 0x7f0905d6;

  public static final int tv_vip_service = 0x7f0905d7;

  public static final int tv_vip_time = 0x7f0905d8;

  public static final int tv_vip_tip = 0x7f0905d9;

  /**
   * The three tv_watermark_ blank finals take 0x7f0905da to 0x7f0905dc after tv_vip_tip
   * (0x7f0905d9): text, then tips, then tips_close as the longest of the shared prefix.
   */
  public static final int tv_watermark_text;

  public static final int tv_watermark_tips;

  public static final int tv_watermark_tips_close;

  public static final int tv_wechat = 0x7f0905dd;

  public static final int tv_wechat_binding_state = 0x7f0905de;

  public static final int tv_wechat_hint = 0x7f0905df;

  public static final int tv_wifi_name = 0x7f0905e0;

  public static final int tv_wifi_net = 0x7f0905e1;

  public static final int tv_yes = 0x7f0905e2;

  public static final int tv_yes_update = 0x7f0905e3;

  public static final int unchecked = 0x7f0905e4;

  public static final int uniform = 0x7f0905e5;

  public static final int unlabeled = 0x7f0905e7;

  public static final int up = 0x7f0905e8;

  public static final int useLogo = 0x7f0905e9;

  public static final int use_height = 0x7f0905ea;

  public static final int use_padding_top = 0x7f0905eb;

  /**
   * The utv names sort by their capital, Bottom, Left, Right, Top, and take 0x7f0905ec through
   * 0x7f0905ef in that order.
   */
  public static final int utvBottomIconView = 0x7f0905ec;

  public static final int utvLeftIconView = 0x7f0905ed;

  public static final int utvRightIconView = 0x7f0905ee;

  public static final int utvTopIconView = 0x7f0905ef;

  public static final int v_center = 0x7f0905f0;

  public static final int v_divider = 0x7f0905f1;

  public static final int v_divider_dingtalk = 0x7f0905f2;

  public static final int v_divider_facebook = 0x7f0905f3;

  public static final int v_divider_qq = 0x7f0905f4;

  public static final int v_divider_twitter = 0x7f0905f5;

  public static final int v_first = 0x7f0905f6;

  public static final int v_point = 0x7f0905f7;

  public static final int v_space = 0x7f0905f8;

  public static final int v_tip_dialog_button_divider = 0x7f0905f9;

  public static final int v_toolbar = 0x7f0905fa;

  public static final int v_vip = 0x7f0905fb;

  public static final int vertical = 0x7f0905fc;

  public static final int vertical_only = 0x7f0905fd;

  public static final int view_button_division = 0x7f0905fe;

  public static final int view_empty = 0x7f0905ff;

  public static final int view_offset_helper = 0x7f090600;

  public static final int view_transition = 0x7f090601;

  public static final int view_tree_disjoint_parent = 0x7f090602;

  public static final int view_tree_lifecycle_owner = 0x7f090603;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090604;

  public static final int view_tree_saved_state_registry_owner = 0x7f090605;

  public static final int view_tree_view_model_store_owner = 0x7f090606;

  public static final int viewfinderView = 0x7f090607;

  public static final int viewpager = 0x7f090608;

  public static final int visible = 0x7f090609;

  public static final int visible_removing_fragment_view_tag = 0x7f09060a;

  public static final int vp_img = 0x7f09060b;

  public static final int vp_viewPager = 0x7f09060c;

  public static final int webview = 0x7f09060d;

  public static final int west = 0x7f09060e;

  public static final int wide = 0x7f09060f;

  public static final int withText = 0x7f090610;

  public static final int with_icon = 0x7f090611;

  public static final int withinBounds = 0x7f090612;

  /**
   * wrap prefixes the three names after it. wrap_content precedes wrap_content_constrained as its
   * prefix, and wrap_reverse comes last since 'c' precedes 'r'. The four take 0x7f090613 to
   * 0x7f090616.
   */
  public static final int wrap = 0x7f090613;

  public static final int wrap_content = 0x7f090614;

  public static final int wrap_content_constrained = 0x7f090615;

  public static final int wrap_reverse = 0x7f090616;

  public static final int wv_update_log = 0x7f090617;

  public static final int wv_update_log_update = 0x7f090618;

  public static final int x_left = 0x7f090619;

  /**
   * Last literal and highest value in the class: 0x7f09061a, which is 2131297818 in decimal.
   */
  public static final int x_right = 0x7f09061a;

  // These ids are assigned at class initialization rather than as compile-time constants.
  static {
    // Assignments here follow the same name order as the declarations. Each stores a literal and
    // nothing else, so the order of lines inside the block does not change any value. The block
    // calls no other code, so nothing can read these fields while they still hold their default 0.
    et_input_key = 0x7f09013e;
    fixed_wie_view = 0x7f090159;
    frame_container = 0x7f09016a;
    in_key_send = 0x7f09019b;
    iv_ads = 0x7f0901cf;
    iv_animation_wait = 0x7f0901d1;
    iv_close = 0x7f0901e3;
    iv_close_tips = 0x7f0901e5;
    iv_control_pc = 0x7f0901e8;
    iv_control_pc_land_switch = 0x7f0901e9;
    iv_exit_img = 0x7f0901f3;
    iv_key_board = 0x7f0901ff;
    iv_land_menu_switch_close = 0x7f090200;
    iv_land_menu_switch_open = 0x7f090201;
    iv_main_one_finger_drag = 0x7f090206;
    iv_main_one_finger_point = 0x7f090207;
    iv_main_one_finger_slide = 0x7f090208;
    iv_main_two_finger_kneading = 0x7f090209;
    iv_main_two_finger_point = 0x7f09020a;
    iv_main_two_finger_slide = 0x7f09020b;
    iv_menu_hd_trial_arrow = 0x7f09020c;
    iv_menu_more = 0x7f09020d;
    iv_menu_switch_close = 0x7f09020e;
    iv_menu_switch_open = 0x7f09020f;
    iv_mirror_img = 0x7f090210;
    // These ten consecutive stores, 0x7f09021a through 0x7f090223, match the alphabetical order of
    // the iv_point_ declarations, not the numeric or colour sense of their names.
    iv_point_black = 0x7f09021a;
    iv_point_blue = 0x7f09021b;
    iv_point_green = 0x7f09021c;
    iv_point_one = 0x7f09021d;
    iv_point_purple = 0x7f09021e;
    iv_point_red = 0x7f09021f;
    iv_point_three = 0x7f090220;
    iv_point_two = 0x7f090221;
    iv_point_white = 0x7f090222;
    iv_point_yellow = 0x7f090223;
    iv_vip_pro = 0x7f09023b;
    ll_control_pc = 0x7f090268;
    ll_decoding_method_menu = 0x7f090269;
    ll_decoding_screen_size = 0x7f09026a;
    ll_exit_img_land_pc = 0x7f090274;
    ll_free = 0x7f090279;
    ll_hd_tips = 0x7f09027b;
    ll_help_decoding_tips = 0x7f090284;
    ll_help_land_pc = 0x7f090285;
    ll_key_board = 0x7f090289;
    ll_menu_disconnect_image_keyboard_control = 0x7f09028f;
    ll_menu_gesture_control = 0x7f090290;
    ll_menu_hd_trial_control = 0x7f090291;
    ll_menu_more_tips = 0x7f090295;
    ll_mirror_img = 0x7f090297;
    ll_upgrade_HD = 0x7f0902c1;
    ll_watermark_tips = 0x7f0902c9;
    main_layout = 0x7f0902db;
    // This value is exactly one above progressBar's literal 0x7f090382. The two names differ only
    // by '_' versus 'B', so confusing them shifts the id by one and matches a different entry.
    progress_bar = 0x7f090383;
    rl_all = 0x7f0903be;
    rl_land_menu = 0x7f0903d0;
    rl_menu = 0x7f0903d5;
    rl_tips = 0x7f0903e9;
    rl_toolbar = 0x7f0903ed;
    rl_try_tips = 0x7f0903f0;
    rl_watermark = 0x7f0903f3;
    rotate_img_pc = 0x7f0903f6;
    rr_wait_ios = 0x7f0903fb;
    seekBar_size_progress = 0x7f090426;
    seekBar_transparent_progress = 0x7f090427;
    // The three tab_ stores fill 0x7f09047f to 0x7f090481, sitting between literal neighbours that
    // were fixed at declaration.
    tab_find = 0x7f09047f;
    tab_home = 0x7f090480;
    tab_mine = 0x7f090481;
    tv_adaptive = 0x7f0904df;
    tv_agree = 0x7f0904e1;
    tv_app_name = 0x7f0904e4;
    tv_app_tip = 0x7f0904e5;
    tv_carousel_tips = 0x7f0904f4;
    tv_close_more_menu = 0x7f0904fe;
    tv_content = 0x7f090507;
    tv_control_pc_help = 0x7f09050a;
    tv_control_tips = 0x7f09050b;
    tv_decoding_wait_tips = 0x7f090510;
    tv_fill = 0x7f090533;
    tv_free = 0x7f09053b;
    tv_free_two = 0x7f09053c;
    tv_hard_decoding = 0x7f090542;
    tv_hd_time = 0x7f090543;
    tv_know = 0x7f090554;
    tv_menu_screen_size_tips = 0x7f09055f;
    tv_no = 0x7f09056a;
    tv_pen_size = 0x7f09057e;
    tv_resolutions_high = 0x7f09059f;
    tv_resolutions_low = 0x7f0905a0;
    tv_resolutions_selector = 0x7f0905a1;
    tv_resolutions_than_high = 0x7f0905a2;
    tv_size_progress_value = 0x7f0905b0;
    tv_soft_decoding = 0x7f0905b2;
    tv_stretch = 0x7f0905b4;
    tv_support = 0x7f0905b8;
    tv_three_min_try_out = 0x7f0905bc;
    tv_transparent_progress_value = 0x7f0905c6;
    tv_upgrade_HD = 0x7f0905ce;
    tv_upgrade_HD_tip_pc = 0x7f0905cf;
    tv_watermark_text = 0x7f0905da;
    tv_watermark_tips = 0x7f0905db;
    // Final store of the block. Once it completes, ViewIds is initialized and these finals can no
    // longer be reassigned, so every later read sees the values set here.
    tv_watermark_tips_close = 0x7f0905dc;
  }
}
