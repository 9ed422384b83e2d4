/*
 * Holds the numeric ids of the app's id resources as named int constants, so Java code can pass a
 * name such as toolbar to platform lookups like findViewById instead of writing the number.
 * Nothing here runs: there are no methods, the only constructor is private, and no state changes
 * after loading. Every value shares the 0x7f0a prefix of the platform's package, type and entry id
 * layout and differs only in its low 16-bit entry index. Because each field is a static final int
 * with a literal initializer, it is a constant variable, and its number is fixed into any class
 * that reads it when that class compiles.
 */
package com.briretia.biometrics;

/**
 * Declared final with a private constructor, so the class can be neither subclassed nor
 * instantiated and serves only as a namespace. Reading one of its constant fields does not trigger
 * class initialisation, so lookups cost nothing at run time. The numbers are the app's resource
 * ids and can differ when resources are added or removed, so code should store and compare the
 * named constants, never raw numbers.
 */
public final class R$id {
  /**
   * Worked example of the id layout: 0x7f0a0001 splits into 0x7f in the top byte, 0x0a in the next
   * and entry index 0x0001 in the low half. The top byte is below 0x80, so the int is positive and
   * can never equal View.NO_ID (-1) or the null resource id 0.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * The uppercase names come first in the listing, which matches character order, where 'B' sorts
   * before any lowercase letter. BOTTOM_START is 0x7f0a0002, while the lowercase bottom is
   * 0x7f0a00ea, far away and a separate entry.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Entry indices are not contiguous: BaseQuickAdapter_viewholder_support is 0x7f0a0006 and the
   * next value is 0x7f0a0009. One id therefore can never be derived from another by adding or
   * subtracting.
   */
  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  public static final int MatchLayout = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000d;

  public static final int SHOW_ALL = 0x7f0a000f;

  public static final int SHOW_PATH = 0x7f0a0010;

  public static final int SHOW_PROGRESS = 0x7f0a0011;

  /**
   * Java names are case-sensitive, so Scale (0x7f0a0013) and scale (0x7f0a0626) are different ids.
   * A lookup with the wrong one finds a different entry, or nothing.
   */
  public static final int Scale = 0x7f0a0013;

  public static final int TOP_END = 0x7f0a0014;

  public static final int TOP_START = 0x7f0a0015;

  public static final int Translate = 0x7f0a0016;

  /**
   * An underscore sorts after uppercase letters and before lowercase ones, which matches where
   * this value falls: 0x7f0a0017, between Translate (0x7f0a0016) and abl_main (0x7f0a0018).
   */
  public static final int _ll_temp = 0x7f0a0017;

  public static final int abl_main = 0x7f0a0018;

  public static final int accelerate = 0x7f0a0019;

  /**
   * Suffix 0 opens a run of 32 constants, accessibility_custom_action_0 through _31, from
   * 0x7f0a001b to 0x7f0a003a with no gap.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a001a;

  /**
   * The suffixes are ordered as text, not as numbers, so _10 through _19 sit between _1
   * (0x7f0a001c) and _2. To map a number n to its id, use an explicit table of these constants.
   * Base plus n is wrong: 0x7f0a001b + 2 gives 0x7f0a001d, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001b;

  public static final int accessibility_custom_action_1 = 0x7f0a001c;

  public static final int accessibility_custom_action_10 = 0x7f0a001d;

  public static final int accessibility_custom_action_11 = 0x7f0a001e;

  public static final int accessibility_custom_action_12 = 0x7f0a001f;

  public static final int accessibility_custom_action_13 = 0x7f0a0020;

  public static final int accessibility_custom_action_14 = 0x7f0a0021;

  public static final int accessibility_custom_action_15 = 0x7f0a0022;

  public static final int accessibility_custom_action_16 = 0x7f0a0023;

  public static final int accessibility_custom_action_17 = 0x7f0a0024;

  public static final int accessibility_custom_action_18 = 0x7f0a0025;

  public static final int accessibility_custom_action_19 = 0x7f0a0026;

  /**
   * Because _10 to _19 come first, suffix 2 lands at 0x7f0a0027, eleven entries past _1
   * (0x7f0a001c).
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0027;

  public static final int accessibility_custom_action_20 = 0x7f0a0028;

  public static final int accessibility_custom_action_21 = 0x7f0a0029;

  public static final int accessibility_custom_action_22 = 0x7f0a002a;

  public static final int accessibility_custom_action_23 = 0x7f0a002b;

  public static final int accessibility_custom_action_24 = 0x7f0a002c;

  public static final int accessibility_custom_action_25 = 0x7f0a002d;

  public static final int accessibility_custom_action_26 = 0x7f0a002e;

  public static final int accessibility_custom_action_27 = 0x7f0a002f;

  public static final int accessibility_custom_action_28 = 0x7f0a0030;

  public static final int accessibility_custom_action_29 = 0x7f0a0031;

  public static final int accessibility_custom_action_3 = 0x7f0a0032;

  public static final int accessibility_custom_action_30 = 0x7f0a0033;

  /**
   * Suffix 31 is the largest number but not the largest value: after it the run continues with _4
   * at 0x7f0a0035 and ends with _9 at 0x7f0a003a.
   */
  public static final int accessibility_custom_action_31 = 0x7f0a0034;

  public static final int accessibility_custom_action_4 = 0x7f0a0035;

  public static final int accessibility_custom_action_5 = 0x7f0a0036;

  public static final int accessibility_custom_action_6 = 0x7f0a0037;

  public static final int accessibility_custom_action_7 = 0x7f0a0038;

  public static final int accessibility_custom_action_8 = 0x7f0a0039;

  public static final int accessibility_custom_action_9 = 0x7f0a003a;

  public static final int aciv_logo = 0x7f0a003b;

  public static final int action = 0x7f0a003c;

  public static final int action0 = 0x7f0a003d;

  public static final int actionArrow = 0x7f0a003e;

  /**
   * actionButton1 and actionButton2 are adjacent (0x7f0a003f, 0x7f0a0040) because single-digit
   * suffixes sort in numeric order. That adjacency is a product of name order, not a rule code may
   * depend on.
   */
  public static final int actionButton1 = 0x7f0a003f;

  public static final int actionButton2 = 0x7f0a0040;

  public static final int actionDown = 0x7f0a0041;

  public static final int actionDownUp = 0x7f0a0042;

  public static final int actionLayout = 0x7f0a0043;

  public static final int actionText = 0x7f0a0044;

  public static final int actionUp = 0x7f0a0045;

  public static final int action_bar = 0x7f0a0046;

  public static final int action_bar_activity_content = 0x7f0a0047;

  public static final int action_bar_container = 0x7f0a0048;

  public static final int action_bar_root = 0x7f0a0049;

  public static final int action_bar_spinner = 0x7f0a004a;

  public static final int action_bar_subtitle = 0x7f0a004b;

  public static final int action_bar_title = 0x7f0a004c;

  public static final int action_container = 0x7f0a004d;

  public static final int action_context_bar = 0x7f0a004e;

  public static final int action_divider = 0x7f0a004f;

  public static final int action_image = 0x7f0a0050;

  public static final int action_menu_divider = 0x7f0a0051;

  public static final int action_menu_presenter = 0x7f0a0052;

  public static final int action_mode_bar = 0x7f0a0053;

  public static final int action_mode_bar_stub = 0x7f0a0054;

  public static final int action_mode_close_button = 0x7f0a0055;

  /**
   * action_text (0x7f0a0056) and actionText (0x7f0a0044) differ only by an underscore and a
   * capital, yet they are separate entries. Use whichever name the referencing layout or code
   * declares.
   */
  public static final int action_text = 0x7f0a0056;

  public static final int actions = 0x7f0a0057;

  public static final int activity_chooser_view_content = 0x7f0a0058;

  /**
   * The activity_request names fill an unbroken run of fifteen entries, 0x7f0a0059 to 0x7f0a0067,
   * only because they sort together. The run is not a grouping that code can iterate by range.
   */
  public static final int activity_request = 0x7f0a0059;

  public static final int activity_request_appbar = 0x7f0a005a;

  public static final int activity_request_compat_toolbar_shadow = 0x7f0a005b;

  public static final int activity_request_conversation = 0x7f0a005c;

  public static final int activity_request_conversation_disabled = 0x7f0a005d;

  public static final int activity_request_loading = 0x7f0a005e;

  public static final int activity_request_message_composer = 0x7f0a005f;

  public static final int activity_request_progressbar = 0x7f0a0060;

  public static final int activity_request_recycler_view = 0x7f0a0061;

  public static final int activity_request_root = 0x7f0a0062;

  public static final int activity_request_toolbar = 0x7f0a0063;

  public static final int activity_request_toolbar_avatar_holder = 0x7f0a0064;

  public static final int activity_request_toolbar_container = 0x7f0a0065;

  public static final int activity_request_toolbar_custom_sub_title = 0x7f0a0066;

  public static final int activity_request_toolbar_custom_title = 0x7f0a0067;

  public static final int add = 0x7f0a0068;

  public static final int address = 0x7f0a0069;

  public static final int addressIcon = 0x7f0a006a;

  public static final int adjust_height = 0x7f0a006b;

  public static final int adjust_width = 0x7f0a006c;

  /**
   * af_email_check_input and af_email_edit_input are neighbours (0x7f0a006d, 0x7f0a006e) because
   * "check" sorts before "edit". Their order says nothing about screen flow.
   */
  public static final int af_email_check_input = 0x7f0a006d;

  public static final int af_email_edit_input = 0x7f0a006e;

  public static final int alertTitle = 0x7f0a006f;

  public static final int aligned = 0x7f0a0070;

  public static final int all = 0x7f0a0071;

  public static final int allStates = 0x7f0a0072;

  public static final int all_amount = 0x7f0a0073;

  /**
   * all_bill, all_bill_arrow and all_bill_container (0x7f0a0074 to 0x7f0a0076) have current_bill
   * counterparts at 0x7f0a01c9 to 0x7f0a01cb. The two sets share no numeric offset, so switching
   * between them must name each constant.
   */
  public static final int all_bill = 0x7f0a0074;

  public static final int all_bill_arrow = 0x7f0a0075;

  public static final int all_bill_container = 0x7f0a0076;

  public static final int alphabet = 0x7f0a0077;

  public static final int always = 0x7f0a0078;

  public static final int amount = 0x7f0a0079;

  public static final int amountHintText = 0x7f0a007a;

  public static final int amountLine = 0x7f0a007b;

  /**
   * amount_hint (0x7f0a007c) and amountHintText (0x7f0a007a) are distinct ids; amountLine
   * (0x7f0a007b) sits between them.
   */
  public static final int amount_hint = 0x7f0a007c;

  public static final int animateToEnd = 0x7f0a007d;

  public static final int animateToStart = 0x7f0a007e;

  public static final int announcementView = 0x7f0a007f;

  /**
   * antiClockwise (0x7f0a0080), clockwise (0x7f0a0189) and counterclockwise (0x7f0a01bd) are three
   * separate values. A check against antiClockwise does not match counterclockwise even if both
   * are meant as the same direction.
   */
  public static final int antiClockwise = 0x7f0a0080;

  public static final int anticipate = 0x7f0a0081;

  public static final int any = 0x7f0a0082;

  public static final int appCompatTextView2 = 0x7f0a0083;

  public static final int appName = 0x7f0a0084;

  public static final int app_bar = 0x7f0a0085;

  public static final int applyConfirm = 0x7f0a0086;

  public static final int applyPromoCode = 0x7f0a0087;

  public static final int arc = 0x7f0a0088;

  public static final int arrowLeft = 0x7f0a0089;

  public static final int arrowRight = 0x7f0a008a;

  public static final int article_attachment_row_filename_text = 0x7f0a008b;

  public static final int article_attachment_row_filesize_text = 0x7f0a008c;

  public static final int article_title = 0x7f0a008d;

  public static final int article_voting_container = 0x7f0a008e;

  public static final int asConfigured = 0x7f0a008f;

  public static final int async = 0x7f0a0090;

  public static final int atome = 0x7f0a0091;

  public static final int atomePlusDiscount = 0x7f0a0092;

  public static final int atomePlusIcon = 0x7f0a0093;

  public static final int atomePointsDiscount = 0x7f0a0094;

  public static final int attachPopupContainer = 0x7f0a0095;

  public static final int attachments_indicator_bottom_border = 0x7f0a0096;

  public static final int attachments_indicator_counter = 0x7f0a0097;

  public static final int attachments_indicator_icon = 0x7f0a0098;

  public static final int authorNameTv = 0x7f0a0099;

  public static final int auto = 0x7f0a009a;

  public static final int autoComplete = 0x7f0a009b;

  public static final int autoCompleteToEnd = 0x7f0a009c;

  public static final int autoCompleteToStart = 0x7f0a009d;

  public static final int autoRefresh = 0x7f0a009e;

  public static final int automatic = 0x7f0a009f;

  public static final int available_hint = 0x7f0a00a0;

  public static final int available_voucher_list = 0x7f0a00a1;

  public static final int available_voucher_srl = 0x7f0a00a2;

  public static final int available_voucher_title = 0x7f0a00a3;

  public static final int avatar = 0x7f0a00a4;

  /**
   * The back-named ids are scattered: backIv 0x7f0a00a5, bt_back 0x7f0a00fe, cv_back 0x7f0a01d2,
   * fl_back 0x7f0a0291, ib_back 0x7f0a030a, ifv_back 0x7f0a031e, ivBack 0x7f0a0385 and iv_back
   * 0x7f0a03c4. findViewById with one will not return a view declared under another.
   */
  public static final int backIv = 0x7f0a00a5;

  public static final int back_to_home = 0x7f0a00a6;

  public static final int back_to_home_loading = 0x7f0a00a7;

  public static final int backgroundView = 0x7f0a00a8;

  public static final int banner = 0x7f0a00a9;

  /**
   * An id can also be the key for View.setTag(int, Object), which accepts only resource ids.
   * banner_data_key (0x7f0a00aa) and banner_pos_key (0x7f0a00ac) are different keys, so a value
   * set under one is not returned by getTag with the other.
   */
  public static final int banner_data_key = 0x7f0a00aa;

  public static final int banner_pager = 0x7f0a00ab;

  public static final int banner_pos_key = 0x7f0a00ac;

  public static final int banner_voucher = 0x7f0a00ad;

  public static final int bar_code = 0x7f0a00ae;

  public static final int bar_content = 0x7f0a00af;

  public static final int bar_title = 0x7f0a00b0;

  public static final int barcodeView = 0x7f0a00b1;

  public static final int barrier = 0x7f0a00b2;

  /**
   * barrier (0x7f0a00b2) and barrier1 (0x7f0a00b3) are adjacent, because a name that extends
   * another by a suffix sorts right after it.
   */
  public static final int barrier1 = 0x7f0a00b3;

  public static final int baseline = 0x7f0a00b4;

  /**
   * basic_info_check, _des, _icon and _title run 0x7f0a00b5 to 0x7f0a00b8. The same four suffixes
   * appear under card_payment_ at 0x7f0a0140 to 0x7f0a0143, so matching parts of the two sets
   * differ by 0x8b. That is a fact about these values, not an offset to rely on.
   */
  public static final int basic_info_check = 0x7f0a00b5;

  public static final int basic_info_des = 0x7f0a00b6;

  public static final int basic_info_icon = 0x7f0a00b7;

  public static final int basic_info_title = 0x7f0a00b8;

  /**
   * After basic_info_title (0x7f0a00b8) the next value is 0x7f0a00ba, so a loop stepping by one
   * from a known id can hit an index with no name here.
   */
  public static final int beginning = 0x7f0a00ba;

  public static final int belvedere_bottom_sheet_actions_text = 0x7f0a00bb;

  public static final int belvedere_bottom_sheet_message_text = 0x7f0a00bc;

  public static final int belvedere_dialog_listview = 0x7f0a00bd;

  public static final int belvedere_dialog_row_image = 0x7f0a00be;

  public static final int belvedere_dialog_row_text = 0x7f0a00bf;

  public static final int belvedere_fam_item_documents = 0x7f0a00c0;

  public static final int belvedere_fam_item_google_photos = 0x7f0a00c1;

  public static final int belvedere_selectable_view_checkbox = 0x7f0a00c2;

  public static final int bestChoice = 0x7f0a00c3;

  public static final int bg_line_left = 0x7f0a00c4;

  public static final int bg_line_right = 0x7f0a00c5;

  public static final int bg_white = 0x7f0a00c6;

  public static final int bill_amount = 0x7f0a00c7;

  public static final int bill_checkbox = 0x7f0a00c8;

  public static final int bill_container = 0x7f0a00c9;

  public static final int bill_content = 0x7f0a00ca;

  public static final int bill_content_error = 0x7f0a00cb;

  public static final int bill_content_load = 0x7f0a00cc;

  public static final int bill_content_space = 0x7f0a00cd;

  public static final int bill_date = 0x7f0a00ce;

  public static final int bill_hint_img = 0x7f0a00cf;

  public static final int bill_hint_text = 0x7f0a00d0;

  /**
   * bill_item_deadline through bill_item_total fill twelve consecutive entries, 0x7f0a00d1 to
   * 0x7f0a00dc, in text order; bill_item_refund (0x7f0a00db) comes after bill_item_processing only
   * because 'r' follows 'p'.
   */
  public static final int bill_item_deadline = 0x7f0a00d1;

  public static final int bill_item_expire = 0x7f0a00d2;

  public static final int bill_item_fully_paid = 0x7f0a00d3;

  public static final int bill_item_img = 0x7f0a00d4;

  public static final int bill_item_info = 0x7f0a00d5;

  public static final int bill_item_name = 0x7f0a00d6;

  public static final int bill_item_overdue = 0x7f0a00d7;

  public static final int bill_item_partially_refund = 0x7f0a00d8;

  public static final int bill_item_price = 0x7f0a00d9;

  public static final int bill_item_processing = 0x7f0a00da;

  public static final int bill_item_refund = 0x7f0a00db;

  public static final int bill_item_total = 0x7f0a00dc;

  public static final int billsContainer = 0x7f0a00dd;

  public static final int bills_orders_rv = 0x7f0a00de;

  /**
   * bills_orders_rv is 0x7f0a00de and bl_bottom_shadow is 0x7f0a00e2: three indices in between
   * carry no name in this class.
   */
  public static final int bl_bottom_shadow = 0x7f0a00e2;

  public static final int bl_top_action_bar = 0x7f0a00e3;

  public static final int bl_top_container = 0x7f0a00e4;

  public static final int black = 0x7f0a00e5;

  public static final int blocking = 0x7f0a00e6;

  public static final int body = 0x7f0a00e7;

  public static final int bold = 0x7f0a00e8;

  public static final int bold_line_indicator = 0x7f0a00e9;

  /**
   * bottom (0x7f0a00ea) and bottomDivider (0x7f0a00eb) are adjacent, while bottom_line
   * (0x7f0a00ef) comes later, because uppercase letters sort before the underscore.
   */
  public static final int bottom = 0x7f0a00ea;

  public static final int bottomDivider = 0x7f0a00eb;

  public static final int bottomInfoLayout = 0x7f0a00ec;

  public static final int bottomPopupContainer = 0x7f0a00ed;

  public static final int bottom_line = 0x7f0a00ef;

  public static final int bottom_sheet = 0x7f0a00f0;

  public static final int bottom_to_top = 0x7f0a00f1;

  public static final int bounce = 0x7f0a00f2;

  /**
   * box_count (0x7f0a00f6) follows bounce (0x7f0a00f2) with a gap of three, another reason not to
   * walk ids arithmetically.
   */
  public static final int box_count = 0x7f0a00f6;

  public static final int browser_actions_header_text = 0x7f0a00f7;

  public static final int browser_actions_menu_item_icon = 0x7f0a00f8;

  public static final int browser_actions_menu_item_text = 0x7f0a00f9;

  public static final int browser_actions_menu_items = 0x7f0a00fa;

  public static final int browser_actions_menu_view = 0x7f0a00fb;

  public static final int brv_empty = 0x7f0a00fc;

  /**
   * Four retry-named ids exist: btRetry 0x7f0a00fd, bt_retry 0x7f0a0104, btnRetry 0x7f0a0112 and
   * btn_retry 0x7f0a011d. A view declared with one cannot be found with the others.
   */
  public static final int btRetry = 0x7f0a00fd;

  public static final int bt_back = 0x7f0a00fe;

  public static final int bt_cancel = 0x7f0a00ff;

  public static final int bt_confirm = 0x7f0a0100;

  /**
   * bt_refresh (0x7f0a0103) is two indices past bt_confirm (0x7f0a0100) with nothing named
   * between. btnRefresh (0x7f0a0110) is a separate entry.
   */
  public static final int bt_refresh = 0x7f0a0103;

  public static final int bt_retry = 0x7f0a0104;

  public static final int btn = 0x7f0a0105;

  public static final int btnCancel = 0x7f0a0107;

  public static final int btnClose = 0x7f0a0108;

  /**
   * Confirm ids come in many spellings, each its own value: bt_confirm 0x7f0a0100, btnConfirm
   * 0x7f0a0109, btn_confirm 0x7f0a0117, confirmButton 0x7f0a01a3, confirm_button 0x7f0a01a6,
   * tvConfirm 0x7f0a0753 and tv_confirm 0x7f0a07dc.
   */
  public static final int btnConfirm = 0x7f0a0109;

  public static final int btnCreatePayment = 0x7f0a010a;

  public static final int btnHowToUse = 0x7f0a010c;

  public static final int btnLoadLottie = 0x7f0a010d;

  public static final int btnNext = 0x7f0a010e;

  /**
   * btnPayNow (0x7f0a010f), flPayNow (0x7f0a028f) and pay_now (0x7f0a0549) are unrelated numbers.
   * A handler keyed on one will not fire for the others.
   */
  public static final int btnPayNow = 0x7f0a010f;

  public static final int btnRefresh = 0x7f0a0110;

  public static final int btnRetake = 0x7f0a0111;

  public static final int btnRetry = 0x7f0a0112;

  public static final int btnSave = 0x7f0a0113;

  public static final int btnScanQrCode = 0x7f0a0114;

  public static final int btn_add_new_card = 0x7f0a0115;

  public static final int btn_claim = 0x7f0a0116;

  public static final int btn_confirm = 0x7f0a0117;

  public static final int btn_kyc = 0x7f0a0118;

  public static final int btn_later = 0x7f0a0119;

  public static final int btn_ok = 0x7f0a011a;

  /**
   * btn_retake_for_back (0x7f0a011b) comes before btn_retake_for_front (0x7f0a011c) only because
   * "back" sorts before "front". btnRetake (0x7f0a0111) is a third id.
   */
  public static final int btn_retake_for_back = 0x7f0a011b;

  public static final int btn_retake_for_front = 0x7f0a011c;

  public static final int btn_retry = 0x7f0a011d;

  public static final int btn_select_plan = 0x7f0a011e;

  public static final int btn_shop_online = 0x7f0a011f;

  public static final int btn_use_now = 0x7f0a0120;

  public static final int btn_used = 0x7f0a0121;

  public static final int bubbleContainer = 0x7f0a0122;

  public static final int button = 0x7f0a0123;

  public static final int buttonLayout = 0x7f0a0124;

  public static final int buttonPanel = 0x7f0a0125;

  /**
   * caction (0x7f0a0127) follows buttonPanel (0x7f0a0125), skipping one index.
   */
  public static final int caction = 0x7f0a0127;

  public static final int callMeasure = 0x7f0a0128;

  public static final int calligraphy_tag_id = 0x7f0a0129;

  public static final int cameraView = 0x7f0a012a;

  public static final int cancel = 0x7f0a012b;

  /**
   * cancelButton (0x7f0a012c) and cancel_button (0x7f0a012e) are separated by cancel_action
   * (0x7f0a012d). Again, similar names can hold values that are not next to each other.
   */
  public static final int cancelButton = 0x7f0a012c;

  public static final int cancel_action = 0x7f0a012d;

  public static final int cancel_button = 0x7f0a012e;

  public static final int cap = 0x7f0a012f;

  public static final int card = 0x7f0a0130;

  /**
   * card11 to card55 form a triangle of fifteen names, where row r holds columns 1 to r. They run
   * without a gap from 0x7f0a0131 to 0x7f0a013f, so in these values the index is 0x0130 + r(r-1)/2
   * + c; for card43 that gives 0x0130 + 6 + 3 = 0x0139, as declared. Because numbering can change,
   * code that picks a card by row and column should use a table of the constants.
   */
  public static final int card11 = 0x7f0a0131;

  public static final int card21 = 0x7f0a0132;

  public static final int card22 = 0x7f0a0133;

  public static final int card31 = 0x7f0a0134;

  public static final int card32 = 0x7f0a0135;

  public static final int card33 = 0x7f0a0136;

  public static final int card41 = 0x7f0a0137;

  public static final int card42 = 0x7f0a0138;

  public static final int card43 = 0x7f0a0139;

  public static final int card44 = 0x7f0a013a;

  public static final int card51 = 0x7f0a013b;

  public static final int card52 = 0x7f0a013c;

  public static final int card53 = 0x7f0a013d;

  public static final int card54 = 0x7f0a013e;

  /**
   * card55 (0x7f0a013f) closes the triangle, and the next value, card_payment_check (0x7f0a0140),
   * belongs to an unrelated name. A loop past card55 would leave the set.
   */
  public static final int card55 = 0x7f0a013f;

  public static final int card_payment_check = 0x7f0a0140;

  public static final int card_payment_des = 0x7f0a0141;

  public static final int card_payment_icon = 0x7f0a0142;

  public static final int card_payment_title = 0x7f0a0143;

  public static final int carryVelocity = 0x7f0a0144;

  public static final int cashback = 0x7f0a0145;

  /**
   * category_item_1 to category_item_8 are consecutive, 0x7f0a0146 to 0x7f0a014d, because single
   * digits sort in numeric order. As text, a suffix like 10 would sort right after 1, as the
   * accessibility_custom_action run shows.
   */
  public static final int category_item_1 = 0x7f0a0146;

  public static final int category_item_2 = 0x7f0a0147;

  public static final int category_item_3 = 0x7f0a0148;

  public static final int category_item_4 = 0x7f0a0149;

  public static final int category_item_5 = 0x7f0a014a;

  public static final int category_item_6 = 0x7f0a014b;

  public static final int category_item_7 = 0x7f0a014c;

  public static final int category_item_8 = 0x7f0a014d;

  public static final int category_title = 0x7f0a014e;

  public static final int cdivider_line = 0x7f0a014f;

  public static final int center = 0x7f0a0150;

  public static final int centerCrop = 0x7f0a0151;

  public static final int centerInside = 0x7f0a0152;

  public static final int centerPopupContainer = 0x7f0a0153;

  /**
   * chain (0x7f0a0156) follows centerPopupContainer (0x7f0a0153), skipping two indices. chain2
   * (0x7f0a0157) then follows chain directly.
   */
  public static final int chain = 0x7f0a0156;

  public static final int chain2 = 0x7f0a0157;

  /**
   * checkBox (0x7f0a0159) and checkbox (0x7f0a015d) differ only in case. They are separate
   * entries, as are bill_checkbox (0x7f0a00c8) and voucherCheckBox (0x7f0a08c8).
   */
  public static final int checkBox = 0x7f0a0159;

  public static final int check_bill_history = 0x7f0a015a;

  public static final int check_pay = 0x7f0a015b;

  public static final int check_view = 0x7f0a015c;

  public static final int checkbox = 0x7f0a015d;

  public static final int checked = 0x7f0a015e;

  /**
   * chip, chip1, chip2, chip3 and chip_group are consecutive, 0x7f0a015f to 0x7f0a0163. chip_group
   * comes last because the underscore sorts after the digits.
   */
  public static final int chip = 0x7f0a015f;

  public static final int chip1 = 0x7f0a0160;

  public static final int chip2 = 0x7f0a0161;

  public static final int chip3 = 0x7f0a0162;

  public static final int chip_group = 0x7f0a0163;

  public static final int chronometer = 0x7f0a0164;

  public static final int circle_center = 0x7f0a0165;

  public static final int ck_tenor = 0x7f0a0166;

  public static final int clHistory = 0x7f0a0167;

  public static final int clMerchantBrandName = 0x7f0a0168;

  public static final int clPaymentDetail = 0x7f0a0169;

  public static final int clPoints = 0x7f0a016a;

  public static final int clSendCode = 0x7f0a016b;

  public static final int clTitleSection = 0x7f0a016c;

  public static final int clVoucher = 0x7f0a016d;

  public static final int cl_atome_plus = 0x7f0a016e;

  public static final int cl_camera_preview = 0x7f0a016f;

  public static final int cl_camera_take = 0x7f0a0170;

  public static final int cl_db_card_unavailable = 0x7f0a0171;

  public static final int cl_header = 0x7f0a0172;

  public static final int cl_identity_card_photos = 0x7f0a0173;

  public static final int cl_indicator = 0x7f0a0174;

  public static final int cl_link = 0x7f0a0175;

  public static final int cl_loading = 0x7f0a0176;

  public static final int cl_more_or_less_root = 0x7f0a0177;

  public static final int cl_normal_root = 0x7f0a0178;

  public static final int cl_picker = 0x7f0a0179;

  public static final int cl_popup = 0x7f0a017a;

  public static final int cl_post_pay = 0x7f0a017b;

  public static final int cl_reject = 0x7f0a017c;

  public static final int cl_root = 0x7f0a017d;

  public static final int cl_search = 0x7f0a017e;

  public static final int cl_state = 0x7f0a017f;

  public static final int cl_text = 0x7f0a0180;

  public static final int cl_tip = 0x7f0a0181;

  public static final int cl_top_bar = 0x7f0a0182;

  public static final int cl_wheel_container = 0x7f0a0183;

  public static final int claimVoucher = 0x7f0a0184;

  public static final int clearButton = 0x7f0a0185;

  public static final int clear_text = 0x7f0a0186;

  /**
   * clockwise (0x7f0a0189) follows clear_text (0x7f0a0186), skipping two indices. dragClockwise
   * (0x7f0a0202) is a separate id.
   */
  public static final int clockwise = 0x7f0a0189;

  /**
   * close, closeButton and close_button take 0x7f0a018a to 0x7f0a018c. Other close ids are
   * scattered: btnClose 0x7f0a0108, fClose 0x7f0a0277, ib_close 0x7f0a030c, ivClose 0x7f0a0391 and
   * iv_close 0x7f0a03d0.
   */
  public static final int close = 0x7f0a018a;

  public static final int closeButton = 0x7f0a018b;

  public static final int close_button = 0x7f0a018c;

  public static final int closest = 0x7f0a018d;

  public static final int col_category_item_root = 0x7f0a018e;

  public static final int col_in_store = 0x7f0a018f;

  public static final int col_main = 0x7f0a0190;

  public static final int col_recommended_stores_item_root = 0x7f0a0191;

  public static final int col_root = 0x7f0a0192;

  public static final int col_search_top = 0x7f0a0193;

  public static final int col_search_top_container = 0x7f0a0194;

  public static final int col_top_bar = 0x7f0a0195;

  public static final int col_top_container = 0x7f0a0196;

  public static final int collapseActionView = 0x7f0a0197;

  public static final int collapsedRootView = 0x7f0a0198;

  /**
   * column (0x7f0a0199) and column_reverse (0x7f0a019a) are adjacent. The matching row pair is
   * split: row 0x7f0a05f9 and row_reverse 0x7f0a05fb, with row_index_key between.
   */
  public static final int column = 0x7f0a0199;

  public static final int column_reverse = 0x7f0a019a;

  public static final int com_facebook_device_auth_instructions = 0x7f0a019b;

  public static final int com_facebook_fragment_container = 0x7f0a019c;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0a019d;

  public static final int com_facebook_smart_instructions_0 = 0x7f0a019e;

  public static final int com_facebook_smart_instructions_or = 0x7f0a019f;

  public static final int common_text_input_edt = 0x7f0a01a0;

  public static final int common_text_input_layout = 0x7f0a01a1;

  public static final int compress = 0x7f0a01a2;

  public static final int confirmButton = 0x7f0a01a3;

  /**
   * confirmOrder (0x7f0a01a4) and simpleConfirmOrder (0x7f0a0658) are distinct ids despite the
   * shared stem.
   */
  public static final int confirmOrder = 0x7f0a01a4;

  public static final int confirmPromotion = 0x7f0a01a5;

  public static final int confirm_button = 0x7f0a01a6;

  public static final int confirm_tv = 0x7f0a01a7;

  public static final int confirmation_code = 0x7f0a01a8;

  public static final int consent_content = 0x7f0a01a9;

  public static final int constraint = 0x7f0a01aa;

  public static final int constraintLayout = 0x7f0a01ab;

  public static final int constraintLayout2 = 0x7f0a01ac;

  public static final int constraintView = 0x7f0a01ad;

  public static final int contact_us_button = 0x7f0a01ae;

  public static final int container = 0x7f0a01af;

  public static final int content = 0x7f0a01b0;

  /**
   * contentContainer (0x7f0a01b1) and content_container (0x7f0a01b4) differ only in spelling
   * style. contentLayout and contentPanel fall between them.
   */
  public static final int contentContainer = 0x7f0a01b1;

  public static final int contentLayout = 0x7f0a01b2;

  public static final int contentPanel = 0x7f0a01b3;

  public static final int content_container = 0x7f0a01b4;

  public static final int content_scrolling = 0x7f0a01b5;

  public static final int contiguous = 0x7f0a01b6;

  public static final int continuousVelocity = 0x7f0a01b7;

  public static final int contractGroupLayout = 0x7f0a01b8;

  public static final int coordinator = 0x7f0a01b9;

  public static final int cos = 0x7f0a01ba;

  public static final int cos_root = 0x7f0a01bb;

  public static final int cos_skeleton_screen_root = 0x7f0a01bc;

  public static final int counterclockwise = 0x7f0a01bd;

  public static final int country_code = 0x7f0a01be;

  public static final int country_img = 0x7f0a01bf;

  public static final int country_name = 0x7f0a01c0;

  /**
   * ctextAction (0x7f0a01c3) follows crl_header (0x7f0a01c1), skipping one index.
   */
  public static final int crl_header = 0x7f0a01c1;

  public static final int ctextAction = 0x7f0a01c3;

  public static final int ctitle = 0x7f0a01c4;

  public static final int ctl_top = 0x7f0a01c5;

  public static final int ctoolbar = 0x7f0a01c6;

  public static final int currentState = 0x7f0a01c7;

  /**
   * current_amount, current_bill, current_bill_arrow and current_bill_container are consecutive,
   * 0x7f0a01c8 to 0x7f0a01cb, the same shape as the all_ run at 0x7f0a0073 to 0x7f0a0076.
   */
  public static final int current_amount = 0x7f0a01c8;

  public static final int current_bill = 0x7f0a01c9;

  public static final int current_bill_arrow = 0x7f0a01ca;

  public static final int current_bill_container = 0x7f0a01cb;

  public static final int custom = 0x7f0a01cc;

  public static final int customPanel = 0x7f0a01cd;

  public static final int cut = 0x7f0a01ce;

  public static final int cvBtnContainer = 0x7f0a01cf;

  public static final int cvContainer = 0x7f0a01d0;

  public static final int cvPager = 0x7f0a01d1;

  /**
   * cv_back (0x7f0a01d2) and cv_front (0x7f0a01d4) have cv_category_item between them. Other back
   * and front pairs vary: prsb_back and prsb_front are adjacent (0x7f0a0575, 0x7f0a0576), while
   * iv_back (0x7f0a03c4) and iv_front (0x7f0a03d7) are nineteen apart.
   */
  public static final int cv_back = 0x7f0a01d2;

  public static final int cv_category_item = 0x7f0a01d3;

  public static final int cv_front = 0x7f0a01d4;

  public static final int cv_prestige_iv = 0x7f0a01d5;

  /**
   * The four dai_ names are consecutive, 0x7f0a01d6 to 0x7f0a01d9, in text order: admin_fee,
   * processing_fee, total, waived. Ids with similar words, such as tvAdminFee (0x7f0a073d) and
   * v_waived (0x7f0a087b), are separate entries.
   */
  public static final int dai_admin_fee = 0x7f0a01d6;

  public static final int dai_processing_fee = 0x7f0a01d7;

  public static final int dai_total = 0x7f0a01d8;

  public static final int dai_waived = 0x7f0a01d9;

  public static final int dark = 0x7f0a01da;

  public static final int dataBinding = 0x7f0a01db;

  public static final int date = 0x7f0a01dc;

  public static final int date_picker_actions = 0x7f0a01dd;

  /**
   * day is 0x7f0a01df, one past the gap after date_picker_actions (0x7f0a01dd). Other date parts
   * are far apart: hour 0x7f0a0304, min 0x7f0a04cf, month 0x7f0a04d3, year 0x7f0a08e5.
   */
  public static final int day = 0x7f0a01df;

  public static final int deals_root = 0x7f0a01e0;

  public static final int decelerate = 0x7f0a01e1;

  public static final int decelerateAndComplete = 0x7f0a01e2;

  public static final int decor_content_parent = 0x7f0a01e3;

  public static final int defaultStrategy = 0x7f0a01e4;

  public static final int default_activity_button = 0x7f0a01e5;

  public static final int delete = 0x7f0a01e6;

  public static final int deltaRelative = 0x7f0a01e7;

  /**
   * des_2 (0x7f0a01e9) follows deltaRelative (0x7f0a01e7) with one index between. A digit suffix
   * carries no numeric meaning in the value.
   */
  public static final int des_2 = 0x7f0a01e9;

  public static final int descTv = 0x7f0a01ea;

  public static final int design_bottom_sheet = 0x7f0a01eb;

  public static final int design_menu_item_action_area = 0x7f0a01ec;

  public static final int design_menu_item_action_area_stub = 0x7f0a01ed;

  public static final int design_menu_item_text = 0x7f0a01ee;

  public static final int design_navigation_view = 0x7f0a01ef;

  public static final int detail = 0x7f0a01f0;

  public static final int dialog_button = 0x7f0a01f1;

  public static final int dialog_root_view = 0x7f0a01f2;

  /**
   * disableHome (0x7f0a01f5) follows dialog_root_view (0x7f0a01f2), skipping two indices, and
   * discountInfo (0x7f0a01f9) skips three more.
   */
  public static final int disableHome = 0x7f0a01f5;

  public static final int discountInfo = 0x7f0a01f9;

  public static final int disjoint = 0x7f0a01fa;

  public static final int dismiss_area = 0x7f0a01fb;

  public static final int displayName = 0x7f0a01fc;

  public static final int divider = 0x7f0a01fd;

  public static final int down = 0x7f0a01fe;

  /**
   * downvote_button and downvote_button_frame (0x7f0a01ff, 0x7f0a0200) pair with upvote_button and
   * upvote_button_frame at 0x7f0a0850 and 0x7f0a0851. Each frame is one past its button, but the
   * two pairs are unrelated.
   */
  public static final int downvote_button = 0x7f0a01ff;

  public static final int downvote_button_frame = 0x7f0a0200;

  /**
   * Nine drag names run 0x7f0a0201 to 0x7f0a0209, and dragLayout (0x7f0a0205) sits between dragEnd
   * and dragLeft. A range over this run mixes a layout id in with the direction names.
   */
  public static final int dragAnticlockwise = 0x7f0a0201;

  public static final int dragClockwise = 0x7f0a0202;

  public static final int dragDown = 0x7f0a0203;

  public static final int dragEnd = 0x7f0a0204;

  public static final int dragLayout = 0x7f0a0205;

  public static final int dragLeft = 0x7f0a0206;

  public static final int dragRight = 0x7f0a0207;

  public static final int dragStart = 0x7f0a0208;

  public static final int dragUp = 0x7f0a0209;

  public static final int drawerContentContainer = 0x7f0a020a;

  public static final int drawerLayout = 0x7f0a020b;

  public static final int dropdown_editable = 0x7f0a020c;

  public static final int dropdown_menu = 0x7f0a020d;

  public static final int dropdown_noneditable = 0x7f0a020e;

  public static final int due_date = 0x7f0a020f;

  public static final int earnPoints = 0x7f0a0210;

  public static final int earnRewards = 0x7f0a0211;

  public static final int easeIn = 0x7f0a0212;

  public static final int easeInOut = 0x7f0a0213;

  public static final int easeOut = 0x7f0a0214;

  /**
   * The compass names are spread across the class: east 0x7f0a0215, north 0x7f0a050c, south
   * 0x7f0a0670, west 0x7f0a08d6. Their values follow spelling, not direction.
   */
  public static final int east = 0x7f0a0215;

  public static final int edit = 0x7f0a0216;

  public static final int edit_query = 0x7f0a0217;

  public static final int edittext_dropdown_editable = 0x7f0a0218;

  public static final int edittext_dropdown_noneditable = 0x7f0a0219;

  public static final int elastic = 0x7f0a021a;

  /**
   * emptyAnim (0x7f0a021c) follows elastic (0x7f0a021a), skipping one index.
   */
  public static final int emptyAnim = 0x7f0a021c;

  public static final int emptyApplyLayout = 0x7f0a021d;

  public static final int emptyConfirm = 0x7f0a021e;

  public static final int emptyImage = 0x7f0a021f;

  /**
   * Several empty-state ids exist and must not be interchanged: emptyLayout 0x7f0a0220,
   * empty_layout 0x7f0a0224, layoutEmpty 0x7f0a041a, layout_empty 0x7f0a0420 and ll_empty
   * 0x7f0a0475.
   */
  public static final int emptyLayout = 0x7f0a0220;

  public static final int emptyText = 0x7f0a0221;

  public static final int emptyText2 = 0x7f0a0222;

  public static final int emptyView = 0x7f0a0223;

  public static final int empty_layout = 0x7f0a0224;

  public static final int end = 0x7f0a0225;

  public static final int endToStart = 0x7f0a0226;

  public static final int end_padder = 0x7f0a0227;

  /**
   * errorLayout (0x7f0a022a) and error_layout (0x7f0a022d) are different ids, and so are
   * layout_error (0x7f0a0421) and layout_load_error (0x7f0a0425).
   */
  public static final int errorLayout = 0x7f0a022a;

  public static final int errorView = 0x7f0a022b;

  public static final int error_container = 0x7f0a022c;

  public static final int error_layout = 0x7f0a022d;

  /**
   * The et names skip several indices (0x7f0a0230, 0x7f0a0231, 0x7f0a0233, 0x7f0a0237, 0x7f0a023a,
   * 0x7f0a023c). Form fields cannot be visited by stepping from etAddress.
   */
  public static final int etAddress = 0x7f0a022e;

  public static final int etApartment = 0x7f0a022f;

  public static final int etCountry = 0x7f0a0232;

  public static final int etEmail = 0x7f0a0234;

  /**
   * etEmail_hint (0x7f0a0235) comes right after etEmail (0x7f0a0234) because it extends that name,
   * yet it is its own id.
   */
  public static final int etEmail_hint = 0x7f0a0235;

  public static final int etFirstName = 0x7f0a0236;

  public static final int etLastName = 0x7f0a0238;

  public static final int etLottieResUrl = 0x7f0a0239;

  public static final int etPhoneNumber = 0x7f0a023b;

  public static final int etZip = 0x7f0a023d;

  public static final int et_input = 0x7f0a023e;

  public static final int et_search = 0x7f0a023f;

  public static final int exo_ad_overlay = 0x7f0a0241;

  public static final int exo_artwork = 0x7f0a0242;

  public static final int exo_audio_track = 0x7f0a0243;

  public static final int exo_basic_controls = 0x7f0a0244;

  public static final int exo_bottom_bar = 0x7f0a0245;

  public static final int exo_buffering = 0x7f0a0246;

  public static final int exo_center_controls = 0x7f0a0247;

  public static final int exo_check = 0x7f0a0248;

  public static final int exo_content_frame = 0x7f0a0249;

  public static final int exo_controller = 0x7f0a024a;

  public static final int exo_controller_placeholder = 0x7f0a024b;

  public static final int exo_controls_background = 0x7f0a024c;

  public static final int exo_duration = 0x7f0a024d;

  public static final int exo_error_message = 0x7f0a024e;

  public static final int exo_extra_controls = 0x7f0a024f;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0250;

  /**
   * exo_ffwd (0x7f0a0251) and exo_ffwd_with_amount (0x7f0a0252) are separate ids, as are exo_rew
   * and exo_rew_with_amount (0x7f0a0265, 0x7f0a0266). A listener bound to one does not receive
   * clicks on the other.
   */
  public static final int exo_ffwd = 0x7f0a0251;

  public static final int exo_ffwd_with_amount = 0x7f0a0252;

  public static final int exo_fullscreen = 0x7f0a0253;

  public static final int exo_icon = 0x7f0a0254;

  public static final int exo_main_text = 0x7f0a0255;

  public static final int exo_minimal_controls = 0x7f0a0256;

  public static final int exo_minimal_fullscreen = 0x7f0a0257;

  /**
   * exo_next (0x7f0a0258) has a lower value than exo_prev (0x7f0a0261) because "next" sorts before
   * "prev". The values encode no playback order.
   */
  public static final int exo_next = 0x7f0a0258;

  public static final int exo_overflow_hide = 0x7f0a0259;

  public static final int exo_overflow_show = 0x7f0a025a;

  public static final int exo_overlay = 0x7f0a025b;

  /**
   * exo_pause, exo_play and exo_play_pause are three ids, 0x7f0a025c to 0x7f0a025e. A combined
   * control uses only exo_play_pause.
   */
  public static final int exo_pause = 0x7f0a025c;

  public static final int exo_play = 0x7f0a025d;

  public static final int exo_play_pause = 0x7f0a025e;

  public static final int exo_playback_speed = 0x7f0a025f;

  public static final int exo_position = 0x7f0a0260;

  public static final int exo_prev = 0x7f0a0261;

  public static final int exo_progress = 0x7f0a0262;

  public static final int exo_progress_placeholder = 0x7f0a0263;

  public static final int exo_repeat_toggle = 0x7f0a0264;

  public static final int exo_rew = 0x7f0a0265;

  public static final int exo_rew_with_amount = 0x7f0a0266;

  public static final int exo_settings = 0x7f0a0267;

  public static final int exo_settings_listview = 0x7f0a0268;

  public static final int exo_shuffle = 0x7f0a0269;

  public static final int exo_shutter = 0x7f0a026a;

  public static final int exo_sub_text = 0x7f0a026b;

  /**
   * exo_subtitle (0x7f0a026c) and exo_subtitles (0x7f0a026d) differ by one letter and one index,
   * so a typo still compiles but refers to another entry.
   */
  public static final int exo_subtitle = 0x7f0a026c;

  public static final int exo_subtitles = 0x7f0a026d;

  public static final int exo_text = 0x7f0a026e;

  public static final int exo_time = 0x7f0a026f;

  public static final int exo_track_selection_view = 0x7f0a0270;

  public static final int exo_vr = 0x7f0a0271;

  public static final int expand_activities_button = 0x7f0a0272;

  public static final int expandedLayout = 0x7f0a0273;

  public static final int expandedRootView = 0x7f0a0274;

  public static final int expanded_menu = 0x7f0a0275;

  public static final int explore = 0x7f0a0276;

  public static final int fClose = 0x7f0a0277;

  public static final int fab = 0x7f0a0278;

  public static final int fade = 0x7f0a0279;

  public static final int failedView = 0x7f0a027a;

  public static final int favoriteEmptyView = 0x7f0a027b;

  public static final int file_picker_btn = 0x7f0a027c;

  public static final int fill = 0x7f0a027d;

  /**
   * fill_in_container (0x7f0a027f) follows fill (0x7f0a027d), skipping one index, and filled
   * (0x7f0a0282) skips one more after fill_in_manually.
   */
  public static final int fill_in_container = 0x7f0a027f;

  public static final int fill_in_manually = 0x7f0a0280;

  public static final int filled = 0x7f0a0282;

  public static final int fit = 0x7f0a0283;

  public static final int fitCenter = 0x7f0a0284;

  public static final int fitEnd = 0x7f0a0285;

  public static final int fitStart = 0x7f0a0286;

  /**
   * fitXY (0x7f0a0288) follows fitStart (0x7f0a0286), skipping one index. These fit names are int
   * ids, not ImageView.ScaleType enum values.
   */
  public static final int fitXY = 0x7f0a0288;

  public static final int fixed = 0x7f0a0289;

  public static final int fixed_height = 0x7f0a028a;

  public static final int fixed_width = 0x7f0a028b;

  /**
   * flCreatePayment (0x7f0a028c) and btnCreatePayment (0x7f0a010a) are unrelated values even
   * though the names differ only by prefix.
   */
  public static final int flCreatePayment = 0x7f0a028c;

  public static final int flInstalments = 0x7f0a028d;

  public static final int flLoading = 0x7f0a028e;

  public static final int flPayNow = 0x7f0a028f;

  public static final int flSearchHistory = 0x7f0a0290;

  public static final int fl_back = 0x7f0a0291;

  public static final int fl_button_confirm = 0x7f0a0292;

  public static final int fl_container = 0x7f0a0293;

  public static final int fl_content = 0x7f0a0294;

  public static final int fl_desc = 0x7f0a0295;

  public static final int fl_expanded = 0x7f0a0296;

  public static final int fl_front = 0x7f0a0297;

  public static final int fl_liveness_container = 0x7f0a0298;

  public static final int fl_modify = 0x7f0a0299;

  public static final int fl_picture = 0x7f0a029a;

  public static final int fl_product_picks = 0x7f0a029b;

  public static final int fl_product_skus = 0x7f0a029c;

  public static final int fl_root = 0x7f0a029d;

  public static final int fl_state = 0x7f0a029e;

  public static final int fl_tab_container = 0x7f0a029f;

  public static final int fl_tags = 0x7f0a02a0;

  public static final int fl_tenor_list_container = 0x7f0a02a1;

  public static final int fl_total_payable = 0x7f0a02a2;

  public static final int flex_end = 0x7f0a02a3;

  public static final int flex_start = 0x7f0a02a4;

  public static final int flip = 0x7f0a02a5;

  public static final int floating = 0x7f0a02a6;

  public static final int floating_action_menu = 0x7f0a02a7;

  public static final int floating_action_menu_fab = 0x7f0a02a8;

  public static final int fm_container = 0x7f0a02a9;

  public static final int forever = 0x7f0a02aa;

  /**
   * Container ids are many and distinct: container 0x7f0a01af, fl_container 0x7f0a0293,
   * fm_container 0x7f0a02a9, fragmentContainer 0x7f0a02ab, fragment_container 0x7f0a02ac and
   * sl_fragment_container 0x7f0a0668.
   */
  public static final int fragmentContainer = 0x7f0a02ab;

  public static final int fragment_container = 0x7f0a02ac;

  public static final int fragment_container_view_tag = 0x7f0a02ad;

  public static final int fragment_help_menu_contact = 0x7f0a02ae;

  public static final int fragment_help_menu_search = 0x7f0a02af;

  public static final int frameLayout = 0x7f0a02b0;

  public static final int frame_bill_indicator = 0x7f0a02b1;

  public static final int frame_bill_indicator_line = 0x7f0a02b2;

  public static final int frame_bill_title = 0x7f0a02b3;

  public static final int fromBottom = 0x7f0a02b4;

  public static final int frost = 0x7f0a02b5;

  public static final int fullPopupContainer = 0x7f0a02b6;

  /**
   * full_split_line_bottom and full_split_line_bottom2 are adjacent (0x7f0a02b7, 0x7f0a02b8).
   * short_split_line_bottom (0x7f0a064f) is unrelated.
   */
  public static final int full_split_line_bottom = 0x7f0a02b7;

  public static final int full_split_line_bottom2 = 0x7f0a02b8;

  public static final int fullscreen_header = 0x7f0a02b9;

  public static final int get_me_ready = 0x7f0a02ba;

  public static final int ghost_view = 0x7f0a02bb;

  public static final int ghost_view_holder = 0x7f0a02bc;

  public static final int glide_custom_view_target_tag = 0x7f0a02bd;

  public static final int gone = 0x7f0a02be;

  public static final int gradientView = 0x7f0a02bf;

  /**
   * groupAddOrder (0x7f0a02c2) follows gradientView (0x7f0a02bf) with two unnamed indices between.
   * tvAddOrder (0x7f0a073a) is a different id.
   */
  public static final int groupAddOrder = 0x7f0a02c2;

  public static final int groupContent = 0x7f0a02c3;

  public static final int group_bottom = 0x7f0a02c4;

  public static final int group_btn_confirm = 0x7f0a02c5;

  public static final int group_card = 0x7f0a02c6;

  public static final int group_desc = 0x7f0a02c7;

  public static final int group_divider = 0x7f0a02c8;

  public static final int group_forget = 0x7f0a02c9;

  /**
   * guideLine (0x7f0a02cc) and guideline (0x7f0a02cd) differ only by case. The capital 'L' sorts
   * first, which is why guideLine has the lower value.
   */
  public static final int guideLine = 0x7f0a02cc;

  public static final int guideline = 0x7f0a02cd;

  public static final int guideline1 = 0x7f0a02ce;

  public static final int guideline_vertical = 0x7f0a02cf;

  public static final int guideline_vertical_middle = 0x7f0a02d0;

  public static final int hardware = 0x7f0a02d1;

  public static final int headerLayout = 0x7f0a02d2;

  public static final int headerText = 0x7f0a02d3;

  public static final int headerView = 0x7f0a02d4;

  public static final int header_title = 0x7f0a02d5;

  public static final int help_center_article_list = 0x7f0a02d6;

  public static final int help_section_action_button = 0x7f0a02d7;

  public static final int help_section_loading_progress = 0x7f0a02d8;

  /**
   * hint (0x7f0a02da) follows help_section_loading_progress (0x7f0a02d8), skipping one index.
   */
  public static final int hint = 0x7f0a02da;

  public static final int holder = 0x7f0a02db;

  public static final int home = 0x7f0a02dc;

  public static final int homeAsUp = 0x7f0a02dd;

  public static final int home_page_refresh_header = 0x7f0a02de;

  /**
   * The home_state pair (0x7f0a02df, 0x7f0a02e0) and the state_ set (state_data_load_empty
   * 0x7f0a069a through state_skeleton_screen 0x7f0a069d) are separate ids. A state switch for one
   * screen must use its own set.
   */
  public static final int home_state_data_load_error = 0x7f0a02df;

  public static final int home_state_normal = 0x7f0a02e0;

  public static final int honorRequest = 0x7f0a02e1;

  public static final int horizontal = 0x7f0a02e2;

  public static final int horizontalCenterCropImage = 0x7f0a02e3;

  /**
   * horizontalCenterCropImage11 to 55 repeat the card triangle: fifteen names, row r with columns
   * 1 to r, running from 0x7f0a02e4 to 0x7f0a02f2. With base 0x02e3, the index is base + r(r-1)/2
   * + c; for 43 that is 0x02e3 + 6 + 3 = 0x02ec, as declared.
   */
  public static final int horizontalCenterCropImage11 = 0x7f0a02e4;

  public static final int horizontalCenterCropImage21 = 0x7f0a02e5;

  public static final int horizontalCenterCropImage22 = 0x7f0a02e6;

  public static final int horizontalCenterCropImage31 = 0x7f0a02e7;

  public static final int horizontalCenterCropImage32 = 0x7f0a02e8;

  public static final int horizontalCenterCropImage33 = 0x7f0a02e9;

  public static final int horizontalCenterCropImage41 = 0x7f0a02ea;

  public static final int horizontalCenterCropImage42 = 0x7f0a02eb;

  public static final int horizontalCenterCropImage43 = 0x7f0a02ec;

  public static final int horizontalCenterCropImage44 = 0x7f0a02ed;

  public static final int horizontalCenterCropImage51 = 0x7f0a02ee;

  public static final int horizontalCenterCropImage52 = 0x7f0a02ef;

  public static final int horizontalCenterCropImage53 = 0x7f0a02f0;

  public static final int horizontalCenterCropImage54 = 0x7f0a02f1;

  public static final int horizontalCenterCropImage55 = 0x7f0a02f2;

  /**
   * horizontalFitCenterImage (0x7f0a02f3) directly follows horizontalCenterCropImage55
   * (0x7f0a02f2). The two triangles therefore form one unbroken run, but they are separate sets
   * and a range across the join would mix them.
   */
  public static final int horizontalFitCenterImage = 0x7f0a02f3;

  /**
   * Same triangle with base 0x02f3: for 32 the index is 0x02f3 + 3 + 2 = 0x02f8, and 55 lands on
   * 0x02f3 + 10 + 5 = 0x0302.
   */
  public static final int horizontalFitCenterImage11 = 0x7f0a02f4;

  public static final int horizontalFitCenterImage21 = 0x7f0a02f5;

  public static final int horizontalFitCenterImage22 = 0x7f0a02f6;

  public static final int horizontalFitCenterImage31 = 0x7f0a02f7;

  public static final int horizontalFitCenterImage32 = 0x7f0a02f8;

  public static final int horizontalFitCenterImage33 = 0x7f0a02f9;

  public static final int horizontalFitCenterImage41 = 0x7f0a02fa;

  public static final int horizontalFitCenterImage42 = 0x7f0a02fb;

  public static final int horizontalFitCenterImage43 = 0x7f0a02fc;

  public static final int horizontalFitCenterImage44 = 0x7f0a02fd;

  public static final int horizontalFitCenterImage51 = 0x7f0a02fe;

  public static final int horizontalFitCenterImage52 = 0x7f0a02ff;

  public static final int horizontalFitCenterImage53 = 0x7f0a0300;

  public static final int horizontalFitCenterImage54 = 0x7f0a0301;

  public static final int horizontalFitCenterImage55 = 0x7f0a0302;

  public static final int horizontal_only = 0x7f0a0303;

  public static final int hour = 0x7f0a0304;

  /**
   * i_bills, i_finance, i_home, i_inspiration and i_me are consecutive, 0x7f0a0305 to 0x7f0a0309,
   * in text order rather than any display order.
   */
  public static final int i_bills = 0x7f0a0305;

  public static final int i_finance = 0x7f0a0306;

  public static final int i_home = 0x7f0a0307;

  public static final int i_inspiration = 0x7f0a0308;

  public static final int i_me = 0x7f0a0309;

  public static final int ib_back = 0x7f0a030a;

  public static final int ib_camera_take = 0x7f0a030b;

  public static final int ib_close = 0x7f0a030c;

  public static final int ic_arrow = 0x7f0a030d;

  /**
   * Three-member runs such as ic_product_sku1 to 3 (0x7f0a030e to 0x7f0a0310), iv_brand_icon1 to 3
   * (0x7f0a03c8 to 0x7f0a03ca) and iv_product_pick1 to 3 (0x7f0a03f7 to 0x7f0a03f9) happen to be
   * consecutive in these values.
   */
  public static final int ic_product_sku1 = 0x7f0a030e;

  public static final int ic_product_sku2 = 0x7f0a030f;

  public static final int ic_product_sku3 = 0x7f0a0310;

  /**
   * icon, then icon1 to icon4, are consecutive (0x7f0a0311 to 0x7f0a0315). idPhoto (0x7f0a031a)
   * then follows icon_only (0x7f0a0318), skipping one index.
   */
  public static final int icon = 0x7f0a0311;

  public static final int icon1 = 0x7f0a0312;

  public static final int icon2 = 0x7f0a0313;

  public static final int icon3 = 0x7f0a0314;

  public static final int icon4 = 0x7f0a0315;

  public static final int icon_frame = 0x7f0a0316;

  public static final int icon_group = 0x7f0a0317;

  public static final int icon_only = 0x7f0a0318;

  public static final int idPhoto = 0x7f0a031a;

  public static final int identityDob = 0x7f0a031b;

  public static final int identityNumber = 0x7f0a031c;

  public static final int ifRoom = 0x7f0a031d;

  public static final int ifv_back = 0x7f0a031e;

  public static final int ifv_product_icon = 0x7f0a031f;

  public static final int ifv_store_logo = 0x7f0a0320;

  public static final int ignore = 0x7f0a0321;

  public static final int ignoreRequest = 0x7f0a0322;

  public static final int image = 0x7f0a0323;

  public static final int imageArrow = 0x7f0a0324;

  public static final int imageBanner = 0x7f0a0325;

  public static final int imageView = 0x7f0a0326;

  /**
   * imageView16 (0x7f0a0327) sorts before imageView2 (0x7f0a0328), and imageView26 before
   * imageView3, because names compare as text. The suffix number has no link to the value.
   */
  public static final int imageView16 = 0x7f0a0327;

  public static final int imageView2 = 0x7f0a0328;

  public static final int imageView26 = 0x7f0a0329;

  public static final int imageView3 = 0x7f0a032a;

  public static final int imageView4 = 0x7f0a032b;

  public static final int imageView5 = 0x7f0a032c;

  public static final int imageView6 = 0x7f0a032d;

  public static final int imageView7 = 0x7f0a032e;

  public static final int imageView8 = 0x7f0a032f;

  public static final int imageView9 = 0x7f0a0330;

  public static final int image_list = 0x7f0a0331;

  public static final int image_stream_compat_shadow = 0x7f0a0332;

  public static final int image_stream_toolbar = 0x7f0a0333;

  public static final int image_stream_toolbar_container = 0x7f0a0334;

  public static final int img = 0x7f0a0335;

  public static final int immediateStop = 0x7f0a0336;

  public static final int improveInfoProgressIndicator = 0x7f0a0337;

  public static final int improveInfoProgressIndicatorToolbar = 0x7f0a0338;

  /**
   * in1 and in2 (0x7f0a0339, 0x7f0a033a) are unrelated to ins1 and ins2 (0x7f0a0350, 0x7f0a0351)
   * and to iv_in and iv_ins (0x7f0a03de, 0x7f0a03e3).
   */
  public static final int in1 = 0x7f0a0339;

  public static final int in2 = 0x7f0a033a;

  public static final int include_liveness_content = 0x7f0a033b;

  public static final int include_liveness_guide = 0x7f0a033c;

  public static final int included = 0x7f0a033d;

  public static final int indicator = 0x7f0a033e;

  public static final int indicatorBottomLine = 0x7f0a033f;

  public static final int indicatorIcon = 0x7f0a0340;

  public static final int indicatorLayout = 0x7f0a0341;

  public static final int indicatorTopLine = 0x7f0a0342;

  public static final int indicator_container = 0x7f0a0343;

  public static final int indicator_line = 0x7f0a0344;

  public static final int indicator_point = 0x7f0a0345;

  public static final int indicator_text = 0x7f0a0346;

  public static final int info = 0x7f0a0347;

  public static final int inline = 0x7f0a0348;

  public static final int inner_circle = 0x7f0a0349;

  public static final int inputExtractAccessories = 0x7f0a034a;

  public static final int inputExtractAction = 0x7f0a034b;

  public static final int inputField = 0x7f0a034c;

  public static final int input_box_attachments_indicator = 0x7f0a034d;

  public static final int input_box_input_text = 0x7f0a034e;

  public static final int input_box_send_btn = 0x7f0a034f;

  public static final int ins1 = 0x7f0a0350;

  public static final int ins2 = 0x7f0a0351;

  public static final int inspiration = 0x7f0a0352;

  public static final int inspirationLikeLayout = 0x7f0a0353;

  public static final int inspirationSaveLayout = 0x7f0a0354;

  public static final int inspirationShareLayout = 0x7f0a0355;

  public static final int inspirationShimmer = 0x7f0a0356;

  public static final int invisible = 0x7f0a0357;

  public static final int inward = 0x7f0a0358;

  /**
   * ip_change_passcode, ip_disable_passcode and ip_forget_passcode are consecutive (0x7f0a0359 to
   * 0x7f0a035b). passcode itself (0x7f0a0544) and iv_passcode (0x7f0a03f0) are separate ids.
   */
  public static final int ip_change_passcode = 0x7f0a0359;

  public static final int ip_disable_passcode = 0x7f0a035a;

  public static final int ip_forget_passcode = 0x7f0a035b;

  public static final int italic = 0x7f0a035c;

  public static final int itemContainer = 0x7f0a035d;

  /**
   * item_ (0x7f0a035e) is its own entry, ahead of item_0, because a name that is a prefix of
   * another sorts first.
   */
  public static final int item_ = 0x7f0a035e;

  public static final int item_0 = 0x7f0a035f;

  public static final int item_1 = 0x7f0a0360;

  /**
   * As with the other numbered runs, the suffixes are ordered as text: item_1 is 0x7f0a0360, then
   * item_10 to item_19 fill 0x7f0a0361 to 0x7f0a036a, and item_2 comes only at 0x7f0a036b.
   */
  public static final int item_10 = 0x7f0a0361;

  public static final int item_11 = 0x7f0a0362;

  public static final int item_12 = 0x7f0a0363;

  public static final int item_13 = 0x7f0a0364;

  public static final int item_14 = 0x7f0a0365;

  public static final int item_15 = 0x7f0a0366;

  public static final int item_16 = 0x7f0a0367;

  public static final int item_17 = 0x7f0a0368;

  public static final int item_18 = 0x7f0a0369;

  public static final int item_19 = 0x7f0a036a;

  public static final int item_2 = 0x7f0a036b;

  /**
   * Consecutive values do not mean consecutive suffixes: item_19 is 0x7f0a036a and item_21 is
   * 0x7f0a036c, and item_23 (0x7f0a036e) is followed by item_25 (0x7f0a036f). Map suffixes to ids
   * through a table.
   */
  public static final int item_21 = 0x7f0a036c;

  public static final int item_22 = 0x7f0a036d;

  public static final int item_23 = 0x7f0a036e;

  public static final int item_25 = 0x7f0a036f;

  public static final int item_26 = 0x7f0a0370;

  public static final int item_27 = 0x7f0a0371;

  public static final int item_28 = 0x7f0a0372;

  public static final int item_29 = 0x7f0a0373;

  public static final int item_3 = 0x7f0a0374;

  public static final int item_30 = 0x7f0a0375;

  public static final int item_4 = 0x7f0a0376;

  public static final int item_5 = 0x7f0a0377;

  public static final int item_6 = 0x7f0a0378;

  public static final int item_7 = 0x7f0a0379;

  public static final int item_8 = 0x7f0a037a;

  public static final int item_9 = 0x7f0a037b;

  public static final int item_count = 0x7f0a037c;

  public static final int item_img = 0x7f0a037d;

  public static final int item_title = 0x7f0a037e;

  public static final int item_touch_helper_previous_elevation = 0x7f0a037f;

  public static final int iv = 0x7f0a0380;

  /**
   * Arrow ids are many and distinct: arrowRight 0x7f0a008a, ic_arrow 0x7f0a030d, imageArrow
   * 0x7f0a0324, ivArrow 0x7f0a0381, iv_arrow 0x7f0a03c0, pointArrow 0x7f0a055f and voucherArrow
   * 0x7f0a08c7.
   */
  public static final int ivArrow = 0x7f0a0381;

  public static final int ivAtomePlus = 0x7f0a0382;

  public static final int ivAuthorAvatar = 0x7f0a0383;

  public static final int ivAvatar = 0x7f0a0384;

  public static final int ivBack = 0x7f0a0385;

  public static final int ivBackground = 0x7f0a0386;

  public static final int ivBadge = 0x7f0a0387;

  public static final int ivBankCard = 0x7f0a0388;

  public static final int ivBankLogo = 0x7f0a0389;

  public static final int ivBg = 0x7f0a038a;

  public static final int ivBlurBarCode = 0x7f0a038b;

  public static final int ivBtn = 0x7f0a038c;

  public static final int ivCampaignButton = 0x7f0a038d;

  /**
   * ivCardBg (0x7f0a038f) follows ivCampaignButton (0x7f0a038d), skipping one index.
   */
  public static final int ivCardBg = 0x7f0a038f;

  public static final int ivChecked = 0x7f0a0390;

  public static final int ivClose = 0x7f0a0391;

  public static final int ivContent = 0x7f0a0392;

  public static final int ivCover = 0x7f0a0393;

  public static final int ivDelHistory = 0x7f0a0394;

  public static final int ivError = 0x7f0a0395;

  public static final int ivFilter = 0x7f0a0396;

  public static final int ivHot = 0x7f0a0397;

  public static final int ivIcon = 0x7f0a0398;

  public static final int ivImg = 0x7f0a0399;

  public static final int ivInfo = 0x7f0a039a;

  public static final int ivInterestTip = 0x7f0a039b;

  public static final int ivLabel = 0x7f0a039c;

  public static final int ivLike = 0x7f0a039d;

  public static final int ivLocation = 0x7f0a039e;

  public static final int ivLogo = 0x7f0a039f;

  public static final int ivMenu = 0x7f0a03a0;

  public static final int ivMenuIcon = 0x7f0a03a1;

  public static final int ivMerchantBrandLogo = 0x7f0a03a2;

  public static final int ivMerchantLogo = 0x7f0a03a3;

  public static final int ivMore = 0x7f0a03a4;

  public static final int ivMsg = 0x7f0a03a5;

  public static final int ivNewPaymentMethodLogo = 0x7f0a03a6;

  public static final int ivNewVoucherMark = 0x7f0a03a7;

  public static final int ivOfficial = 0x7f0a03a8;

  public static final int ivOpenWeb = 0x7f0a03a9;

  public static final int ivPayWithAtome = 0x7f0a03aa;

  public static final int ivPaymentCode = 0x7f0a03ab;

  public static final int ivPaymentMethodArrow = 0x7f0a03ac;

  public static final int ivPaymentMethodLogo = 0x7f0a03ad;

  public static final int ivPoints = 0x7f0a03ae;

  public static final int ivPriceOrder = 0x7f0a03af;

  public static final int ivSave = 0x7f0a03b0;

  public static final int ivScan = 0x7f0a03b1;

  public static final int ivScrollToTop = 0x7f0a03b2;

  public static final int ivSelected = 0x7f0a03b3;

  public static final int ivServiceFeeTip = 0x7f0a03b4;

  public static final int ivSku = 0x7f0a03b5;

  public static final int ivSkuCard = 0x7f0a03b6;

  public static final int ivSkuPlaceholder = 0x7f0a03b7;

  public static final int ivSkuPlaceholderBg = 0x7f0a03b8;

  /**
   * ivTip and ivTip1 to ivTip3 are consecutive (0x7f0a03b9 to 0x7f0a03bc). tv_tip1 and tv_tip2
   * (0x7f0a0843, 0x7f0a0844) belong to a different name family.
   */
  public static final int ivTip = 0x7f0a03b9;

  public static final int ivTip1 = 0x7f0a03ba;

  public static final int ivTip2 = 0x7f0a03bb;

  public static final int ivTip3 = 0x7f0a03bc;

  public static final int ivUnreadMsgRedDot = 0x7f0a03bd;

  public static final int ivVoucher = 0x7f0a03be;

  public static final int ivVoucherCountDownIcon = 0x7f0a03bf;

  public static final int iv_arrow = 0x7f0a03c0;

  public static final int iv_arrow_right = 0x7f0a03c1;

  public static final int iv_atome_plus = 0x7f0a03c2;

  public static final int iv_author_avatar = 0x7f0a03c3;

  /**
   * iv_back, iv_back_cover and iv_back_success (0x7f0a03c4 to 0x7f0a03c6) mirror iv_front,
   * iv_front_cover and iv_front_success (0x7f0a03d7 to 0x7f0a03d9). Each front id is 0x13 above
   * its back id in these values, but that is not a rule to rely on.
   */
  public static final int iv_back = 0x7f0a03c4;

  public static final int iv_back_cover = 0x7f0a03c5;

  public static final int iv_back_success = 0x7f0a03c6;

  public static final int iv_background = 0x7f0a03c7;

  public static final int iv_brand_icon1 = 0x7f0a03c8;

  public static final int iv_brand_icon2 = 0x7f0a03c9;

  public static final int iv_brand_icon3 = 0x7f0a03ca;

  public static final int iv_camera_status = 0x7f0a03cb;

  public static final int iv_category_item = 0x7f0a03cc;

  public static final int iv_check_status = 0x7f0a03cd;

  public static final int iv_clear = 0x7f0a03ce;

  public static final int iv_click_label = 0x7f0a03cf;

  public static final int iv_close = 0x7f0a03d0;

  public static final int iv_consent_checkbox = 0x7f0a03d1;

  public static final int iv_cover = 0x7f0a03d2;

  public static final int iv_deal = 0x7f0a03d3;

  /**
   * iv_deal (0x7f0a03d3) and iv_deals (0x7f0a03d4) differ by one letter, so a typo still compiles.
   * iv_expanded (0x7f0a03d6) then skips one index.
   */
  public static final int iv_deals = 0x7f0a03d4;

  public static final int iv_expanded = 0x7f0a03d6;

  public static final int iv_front = 0x7f0a03d7;

  public static final int iv_front_cover = 0x7f0a03d8;

  public static final int iv_front_success = 0x7f0a03d9;

  public static final int iv_hardware = 0x7f0a03da;

  public static final int iv_holder = 0x7f0a03db;

  public static final int iv_icon = 0x7f0a03dc;

  public static final int iv_image = 0x7f0a03dd;

  public static final int iv_in = 0x7f0a03de;

  public static final int iv_in_store = 0x7f0a03df;

  public static final int iv_in_store_icon = 0x7f0a03e0;

  public static final int iv_indicator = 0x7f0a03e1;

  public static final int iv_info = 0x7f0a03e2;

  public static final int iv_ins = 0x7f0a03e3;

  public static final int iv_label = 0x7f0a03e4;

  public static final int iv_landing_page = 0x7f0a03e5;

  /**
   * Like-related ids are scattered: ivLike 0x7f0a039d, iv_like 0x7f0a03e6, likeIv 0x7f0a0431,
   * lottieLike 0x7f0a049c, tvLike 0x7f0a0772, tv_like 0x7f0a0804 and v_like 0x7f0a086e.
   */
  public static final int iv_like = 0x7f0a03e6;

  public static final int iv_liveness = 0x7f0a03e7;

  public static final int iv_liveness_guide = 0x7f0a03e8;

  public static final int iv_liveness_success = 0x7f0a03e9;

  public static final int iv_location = 0x7f0a03ea;

  public static final int iv_logo = 0x7f0a03eb;

  public static final int iv_merchant = 0x7f0a03ec;

  public static final int iv_merchant_logo = 0x7f0a03ed;

  public static final int iv_modify = 0x7f0a03ee;

  public static final int iv_package = 0x7f0a03ef;

  public static final int iv_passcode = 0x7f0a03f0;

  public static final int iv_pick_image = 0x7f0a03f1;

  public static final int iv_picker_state = 0x7f0a03f2;

  public static final int iv_picture = 0x7f0a03f3;

  public static final int iv_points_check = 0x7f0a03f4;

  public static final int iv_portrait = 0x7f0a03f5;

  public static final int iv_price_warning = 0x7f0a03f6;

  public static final int iv_product_pick1 = 0x7f0a03f7;

  public static final int iv_product_pick2 = 0x7f0a03f8;

  public static final int iv_product_pick3 = 0x7f0a03f9;

  public static final int iv_prompt = 0x7f0a03fa;

  public static final int iv_qa = 0x7f0a03fb;

  public static final int iv_recommended_stores_item = 0x7f0a03fc;

  public static final int iv_reject = 0x7f0a03fd;

  /**
   * iv_right_arrow (0x7f0a03fe) and iv_arrow_right (0x7f0a03c1) hold the same words in a different
   * order and are separate ids.
   */
  public static final int iv_right_arrow = 0x7f0a03fe;

  /**
   * iv_save (0x7f0a03ff) and iv_saved (0x7f0a0400) are adjacent and differ by one letter. ivSave
   * (0x7f0a03b0) and btnSave (0x7f0a0113) are further separate entries.
   */
  public static final int iv_save = 0x7f0a03ff;

  public static final int iv_saved = 0x7f0a0400;

  public static final int iv_selected = 0x7f0a0401;

  public static final int iv_share = 0x7f0a0402;

  public static final int iv_show_more = 0x7f0a0403;

  public static final int iv_sku = 0x7f0a0404;

  public static final int iv_state = 0x7f0a0405;

  public static final int iv_status_icon = 0x7f0a0406;

  public static final int iv_top_bg = 0x7f0a0407;

  public static final int iv_tr = 0x7f0a0408;

  public static final int iv_triangle = 0x7f0a0409;

  public static final int jumpToEnd = 0x7f0a040a;

  public static final int jumpToStart = 0x7f0a040b;

  public static final int keyBoardFrame = 0x7f0a040c;

  /**
   * Header ids include lHeader 0x7f0a040d, llHeader 0x7f0a0453, cl_header 0x7f0a0172, crl_header
   * 0x7f0a01c1 and headerLayout 0x7f0a02d2. None can stand in for another.
   */
  public static final int lHeader = 0x7f0a040d;

  public static final int lPaymentDetail = 0x7f0a040e;

  public static final int label = 0x7f0a040f;

  public static final int labeled = 0x7f0a0410;

  public static final int largeIcon = 0x7f0a0411;

  public static final int latAnimation = 0x7f0a0412;

  public static final int lavCampaignButton = 0x7f0a0413;

  public static final int lavFollowLoading = 0x7f0a0414;

  public static final int lavScan = 0x7f0a0415;

  public static final int lav_status_loading = 0x7f0a0416;

  public static final int layout = 0x7f0a0417;

  public static final int layoutBindEmail = 0x7f0a0418;

  public static final int layoutBottomBar = 0x7f0a0419;

  public static final int layoutEmpty = 0x7f0a041a;

  /**
   * layoutInStore (0x7f0a041c) follows layoutEmpty (0x7f0a041a), and layoutSkeleton (0x7f0a041f)
   * follows layoutKeyBoardFrame (0x7f0a041d), each skipping one index.
   */
  public static final int layoutInStore = 0x7f0a041c;

  public static final int layoutKeyBoardFrame = 0x7f0a041d;

  /**
   * layoutSkeleton (0x7f0a041f) and layout_skeleton (0x7f0a0429) differ only in style.
   * skeletonView (0x7f0a065b) and skeleton_screen (0x7f0a065c) are further distinct ids.
   */
  public static final int layoutSkeleton = 0x7f0a041f;

  public static final int layout_empty = 0x7f0a0420;

  public static final int layout_error = 0x7f0a0421;

  public static final int layout_follow = 0x7f0a0422;

  public static final int layout_id_type_column = 0x7f0a0423;

  public static final int layout_load_empty = 0x7f0a0424;

  public static final int layout_load_error = 0x7f0a0425;

  public static final int layout_loading = 0x7f0a0426;

  public static final int layout_net_error = 0x7f0a0427;

  public static final int layout_order_info = 0x7f0a0428;

  public static final int layout_skeleton = 0x7f0a0429;

  public static final int layout_top = 0x7f0a042a;

  public static final int left = 0x7f0a042b;

  /**
   * leftToRight (0x7f0a042c) and left_to_right (0x7f0a042d) are adjacent, while rightToLeft
   * (0x7f0a05e7) and right_to_left (0x7f0a05ea) have right_icon and right_side between them. ltr
   * and rtl (0x7f0a04a0, 0x7f0a05fc) are a third pair.
   */
  public static final int leftToRight = 0x7f0a042c;

  public static final int left_to_right = 0x7f0a042d;

  public static final int light = 0x7f0a042f;

  public static final int likeAnimLottieView = 0x7f0a0430;

  public static final int likeIv = 0x7f0a0431;

  public static final int likeNumTv = 0x7f0a0432;

  /**
   * line, line1 to line3, lineLeft and lineRight are consecutive, 0x7f0a0433 to 0x7f0a0438. The
   * digit names come before lineLeft because digits sort before uppercase letters.
   */
  public static final int line = 0x7f0a0433;

  public static final int line1 = 0x7f0a0434;

  public static final int line2 = 0x7f0a0435;

  public static final int line3 = 0x7f0a0436;

  public static final int lineLeft = 0x7f0a0437;

  public static final int lineRight = 0x7f0a0438;

  public static final int linear = 0x7f0a0439;

  public static final int listMode = 0x7f0a043a;

  public static final int list_item = 0x7f0a043b;

  public static final int list_item_file_container = 0x7f0a043c;

  public static final int list_item_file_holder = 0x7f0a043d;

  public static final int list_item_file_icon = 0x7f0a043e;

  public static final int list_item_file_label = 0x7f0a043f;

  public static final int list_item_file_title = 0x7f0a0440;

  public static final int list_item_image = 0x7f0a0441;

  public static final int list_item_selectable = 0x7f0a0442;

  public static final int list_item_static_click_area = 0x7f0a0443;

  public static final int list_item_static_image = 0x7f0a0444;

  public static final int llAction = 0x7f0a0445;

  public static final int llAtomePlus = 0x7f0a0446;

  public static final int llAutoFill = 0x7f0a0447;

  public static final int llButtons = 0x7f0a0448;

  public static final int llCardNum = 0x7f0a0449;

  /**
   * llContent (0x7f0a044b) follows llCardNum (0x7f0a0449), skipping one index. It is a different
   * id from ll_content (0x7f0a0472).
   */
  public static final int llContent = 0x7f0a044b;

  public static final int llCountDown = 0x7f0a044c;

  public static final int llDesc = 0x7f0a044e;

  public static final int llEarnPoints = 0x7f0a044f;

  public static final int llEarnRewards = 0x7f0a0450;

  public static final int llExplore = 0x7f0a0451;

  public static final int llHeader = 0x7f0a0453;

  public static final int llHot = 0x7f0a0454;

  public static final int llInputContainer = 0x7f0a0455;

  public static final int llLanguageContainer = 0x7f0a0456;

  public static final int llLeftSection = 0x7f0a0457;

  public static final int llOrderAmount = 0x7f0a0458;

  public static final int llOutlets = 0x7f0a0459;

  public static final int llPaymentAmount = 0x7f0a045a;

  public static final int llPaymentCode = 0x7f0a045b;

  public static final int llPaymentDiscount = 0x7f0a045c;

  public static final int llReceivedPoints = 0x7f0a045d;

  public static final int llRightTopSection = 0x7f0a045e;

  public static final int llSavePages = 0x7f0a045f;

  public static final int llSelectPlan = 0x7f0a0460;

  public static final int llSelectedLevels = 0x7f0a0461;

  public static final int llServiceFeeSection = 0x7f0a0462;

  public static final int llTips = 0x7f0a0463;

  public static final int llTitle = 0x7f0a0464;

  public static final int llTodayPaymentAmount = 0x7f0a0465;

  public static final int llValidDate = 0x7f0a0466;

  public static final int llVoucher = 0x7f0a0467;

  public static final int llVoucherCount = 0x7f0a0468;

  public static final int llWhatHappenNext = 0x7f0a0469;

  public static final int ll_bar_code = 0x7f0a046a;

  public static final int ll_bottom_bar = 0x7f0a046b;

  public static final int ll_bottom_tip = 0x7f0a046c;

  /**
   * ll_bottom_tip (0x7f0a046c) and ll_buttom_tip (0x7f0a046e) differ by one letter and are
   * separate entries, with ll_brands between them.
   */
  public static final int ll_brands = 0x7f0a046d;

  public static final int ll_buttom_tip = 0x7f0a046e;

  public static final int ll_cash_container = 0x7f0a046f;

  public static final int ll_common_verify_tip = 0x7f0a0470;

  public static final int ll_container = 0x7f0a0471;

  public static final int ll_content = 0x7f0a0472;

  /**
   * ll_deferred (0x7f0a0474) follows ll_content (0x7f0a0472), skipping one index. tvDeferred
   * (0x7f0a075b) is unrelated.
   */
  public static final int ll_deferred = 0x7f0a0474;

  public static final int ll_empty = 0x7f0a0475;

  public static final int ll_in_store = 0x7f0a0476;

  public static final int ll_language_setting = 0x7f0a0477;

  public static final int ll_lender_information = 0x7f0a0478;

  public static final int ll_logo = 0x7f0a0479;

  public static final int ll_logout = 0x7f0a047a;

  public static final int ll_message_setting = 0x7f0a047b;

  public static final int ll_more = 0x7f0a047c;

  public static final int ll_more_icon = 0x7f0a047d;

  /**
   * Payment-code ids exist in four spellings: ivPaymentCode 0x7f0a03ab, llPaymentCode 0x7f0a045b,
   * ll_payment_code 0x7f0a047e and tvPaymentCode 0x7f0a078c.
   */
  public static final int ll_payment_code = 0x7f0a047e;

  /**
   * ll_policy (0x7f0a0480) follows ll_payment_code (0x7f0a047e), skipping one index. tv_policy and
   * tvPolicy are separate ids.
   */
  public static final int ll_policy = 0x7f0a0480;

  public static final int ll_price = 0x7f0a0481;

  public static final int ll_prompt = 0x7f0a0482;

  public static final int ll_tab_container = 0x7f0a0483;

  public static final int ll_tenor = 0x7f0a0484;

  public static final int ll_tenor_root = 0x7f0a0485;

  public static final int ll_terms = 0x7f0a0486;

  public static final int ll_top_bar = 0x7f0a0488;

  public static final int ll_use = 0x7f0a0489;

  public static final int loadErrorView = 0x7f0a048a;

  public static final int loadProgress = 0x7f0a048b;

  /**
   * The four load_more ids are consecutive (0x7f0a048c to 0x7f0a048f): complete, end, fail, then
   * loading, which is text order, not state order.
   */
  public static final int load_more_load_complete_view = 0x7f0a048c;

  public static final int load_more_load_end_view = 0x7f0a048d;

  public static final int load_more_load_fail_view = 0x7f0a048e;

  public static final int load_more_loading_view = 0x7f0a048f;

  public static final int loadingSeekBar = 0x7f0a0490;

  /**
   * loadingView (0x7f0a0491) and loading_view (0x7f0a0495) differ only in style, and loadview
   * (0x7f0a0496), layout_loading (0x7f0a0426) and cl_loading (0x7f0a0176) are further separate
   * ids.
   */
  public static final int loadingView = 0x7f0a0491;

  public static final int loading_layout = 0x7f0a0492;

  public static final int loading_progress = 0x7f0a0493;

  public static final int loading_text = 0x7f0a0494;

  public static final int loading_view = 0x7f0a0495;

  public static final int loadview = 0x7f0a0496;

  public static final int loanAmountText = 0x7f0a0497;

  public static final int login_next = 0x7f0a0498;

  public static final int login_title = 0x7f0a0499;

  public static final int lottie = 0x7f0a049a;

  public static final int lottieAnimationView = 0x7f0a049b;

  public static final int lottieLike = 0x7f0a049c;

  public static final int lottieView = 0x7f0a049d;

  public static final int lottie_double_like = 0x7f0a049e;

  public static final int lottie_layer_name = 0x7f0a049f;

  public static final int ltr = 0x7f0a04a0;

  /**
   * marker1 to marker5 are consecutive (0x7f0a04a1 to 0x7f0a04a5), and markerLayout follows at
   * 0x7f0a04a6. A loop running one step too far would land on the layout id; a list of the five
   * constants avoids that.
   */
  public static final int marker1 = 0x7f0a04a1;

  public static final int marker2 = 0x7f0a04a2;

  public static final int marker3 = 0x7f0a04a3;

  public static final int marker4 = 0x7f0a04a4;

  public static final int marker5 = 0x7f0a04a5;

  public static final int markerLayout = 0x7f0a04a6;

  public static final int mask = 0x7f0a04a7;

  public static final int masked = 0x7f0a04a8;

  public static final int match_constraint = 0x7f0a04a9;

  public static final int match_parent = 0x7f0a04aa;

  public static final int material_clock_display = 0x7f0a04ab;

  public static final int material_clock_face = 0x7f0a04ac;

  public static final int material_clock_hand = 0x7f0a04ad;

  public static final int material_clock_period_am_button = 0x7f0a04ae;

  public static final int material_clock_period_pm_button = 0x7f0a04af;

  public static final int material_clock_period_toggle = 0x7f0a04b0;

  public static final int material_hour_text_input = 0x7f0a04b1;

  public static final int material_hour_tv = 0x7f0a04b2;

  public static final int material_label = 0x7f0a04b3;

  public static final int material_minute_text_input = 0x7f0a04b4;

  public static final int material_minute_tv = 0x7f0a04b5;

  public static final int material_textinput_timepicker = 0x7f0a04b6;

  public static final int material_timepicker_cancel_button = 0x7f0a04b7;

  public static final int material_timepicker_container = 0x7f0a04b8;

  public static final int material_timepicker_edit_text = 0x7f0a04b9;

  public static final int material_timepicker_mode_button = 0x7f0a04ba;

  public static final int material_timepicker_ok_button = 0x7f0a04bb;

  public static final int material_timepicker_view = 0x7f0a04bc;

  public static final int material_value_index = 0x7f0a04bd;

  public static final int matrix = 0x7f0a04be;

  public static final int media_actions = 0x7f0a04bf;

  public static final int media_controller_compat_view_tag = 0x7f0a04c0;

  public static final int medium = 0x7f0a04c1;

  public static final int menusContainer = 0x7f0a04c2;

  public static final int merchantBrands = 0x7f0a04c3;

  public static final int merchantLogo = 0x7f0a04c4;

  /**
   * merchantName (0x7f0a04c5), tvMerchantName (0x7f0a0777) and tv_merchant_name (0x7f0a080b) are
   * distinct, as are merchantLogo (0x7f0a04c4), ivMerchantLogo (0x7f0a03a3) and iv_merchant_logo
   * (0x7f0a03ed).
   */
  public static final int merchantName = 0x7f0a04c5;

  public static final int merchant_info_layout = 0x7f0a04c6;

  public static final int merchant_layout = 0x7f0a04c7;

  public static final int merchant_name_hint = 0x7f0a04c8;

  public static final int message = 0x7f0a04c9;

  public static final int messageText = 0x7f0a04ca;

  /**
   * The three message_composer ids (0x7f0a04cb to 0x7f0a04cd) mirror
   * input_box_attachments_indicator, input_box_input_text and input_box_send_btn (0x7f0a034d to
   * 0x7f0a034f). Each trio is consecutive, but the trios are unrelated to each other.
   */
  public static final int message_composer_attachments_indicator = 0x7f0a04cb;

  public static final int message_composer_input_text = 0x7f0a04cc;

  public static final int message_composer_send_btn = 0x7f0a04cd;

  public static final int middle = 0x7f0a04ce;

  public static final int min = 0x7f0a04cf;

  public static final int mini = 0x7f0a04d0;

  public static final int moeRichLandingWebView = 0x7f0a04d1;

  public static final int mol_inner = 0x7f0a04d2;

  public static final int month = 0x7f0a04d3;

  public static final int month_grid = 0x7f0a04d4;

  public static final int month_navigation_bar = 0x7f0a04d5;

  public static final int month_navigation_fragment_toggle = 0x7f0a04d6;

  public static final int month_navigation_next = 0x7f0a04d7;

  public static final int month_navigation_previous = 0x7f0a04d8;

  public static final int month_title = 0x7f0a04d9;

  /**
   * more (0x7f0a04da) and more_tv (0x7f0a04db) are adjacent, while tvMore (0x7f0a0778), tv_more
   * (0x7f0a0810) and ll_more (0x7f0a047c) are elsewhere.
   */
  public static final int more = 0x7f0a04da;

  public static final int more_tv = 0x7f0a04db;

  public static final int motionLayout = 0x7f0a04dc;

  public static final int motion_base = 0x7f0a04dd;

  public static final int mtrl_anchor_parent = 0x7f0a04de;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a04df;

  public static final int mtrl_calendar_days_of_week = 0x7f0a04e0;

  public static final int mtrl_calendar_frame = 0x7f0a04e1;

  public static final int mtrl_calendar_main_pane = 0x7f0a04e2;

  public static final int mtrl_calendar_months = 0x7f0a04e3;

  public static final int mtrl_calendar_selection_frame = 0x7f0a04e4;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a04e5;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a04e6;

  public static final int mtrl_card_checked_layer_id = 0x7f0a04e7;

  public static final int mtrl_child_content_container = 0x7f0a04e8;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a04e9;

  public static final int mtrl_motion_snapshot_view = 0x7f0a04ea;

  public static final int mtrl_picker_fullscreen = 0x7f0a04eb;

  public static final int mtrl_picker_header = 0x7f0a04ec;

  public static final int mtrl_picker_header_selection_text = 0x7f0a04ed;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a04ee;

  public static final int mtrl_picker_header_toggle = 0x7f0a04ef;

  public static final int mtrl_picker_text_input_date = 0x7f0a04f0;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a04f1;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a04f2;

  public static final int mtrl_picker_title_text = 0x7f0a04f3;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a04f4;

  public static final int multiply = 0x7f0a04f5;

  public static final int name = 0x7f0a04f6;

  /**
   * Six navigation_bar_item ids run 0x7f0a04f7 to 0x7f0a04fc; navigation_header_container
   * (0x7f0a04fd) follows directly but belongs to another stem.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a04f7;

  public static final int navigation_bar_item_icon_container = 0x7f0a04f8;

  public static final int navigation_bar_item_icon_view = 0x7f0a04f9;

  public static final int navigation_bar_item_labels_group = 0x7f0a04fa;

  public static final int navigation_bar_item_large_label_view = 0x7f0a04fb;

  public static final int navigation_bar_item_small_label_view = 0x7f0a04fc;

  public static final int navigation_header_container = 0x7f0a04fd;

  /**
   * Failure-view ids are distinct: failedView 0x7f0a027a, loadErrorView 0x7f0a048a,
   * layout_net_error 0x7f0a0427 and netFailedView 0x7f0a04fe.
   */
  public static final int netFailedView = 0x7f0a04fe;

  public static final int never = 0x7f0a04ff;

  public static final int neverCompleteToEnd = 0x7f0a0500;

  public static final int neverCompleteToStart = 0x7f0a0501;

  public static final int newBottomNavigation = 0x7f0a0502;

  public static final int newPaymentMethodLayout = 0x7f0a0503;

  /**
   * next and nextButton (0x7f0a0504, 0x7f0a0505) are adjacent; noState (0x7f0a0507) then skips one
   * index. btnNext (0x7f0a010e) is unrelated.
   */
  public static final int next = 0x7f0a0504;

  public static final int nextButton = 0x7f0a0505;

  public static final int noState = 0x7f0a0507;

  public static final int no_data_container = 0x7f0a0508;

  public static final int nonExistent = 0x7f0a0509;

  public static final int none = 0x7f0a050a;

  public static final int normal = 0x7f0a050b;

  public static final int north = 0x7f0a050c;

  public static final int notification_background = 0x7f0a050d;

  public static final int notification_main_column = 0x7f0a050e;

  public static final int notification_main_column_container = 0x7f0a050f;

  public static final int nowrap = 0x7f0a0510;

  public static final int nsvHistoryHot = 0x7f0a0511;

  public static final int num = 0x7f0a0512;

  public static final int number = 0x7f0a0513;

  /**
   * off (0x7f0a0517) follows number (0x7f0a0513), leaving three indices unnamed in this class.
   */
  public static final int off = 0x7f0a0517;

  public static final int officialIv = 0x7f0a0518;

  public static final int ok = 0x7f0a0519;

  public static final int on = 0x7f0a051a;

  public static final int onAttachStateChangeListener = 0x7f0a051b;

  public static final int onDateChanged = 0x7f0a051c;

  /**
   * one_wheel (0x7f0a051f) follows onDateChanged (0x7f0a051c), skipping two indices. two_wheel
   * (0x7f0a0849) is far away, so the two cannot be treated as a pair by value.
   */
  public static final int one_wheel = 0x7f0a051f;

  public static final int open_graph = 0x7f0a0520;

  public static final int or = 0x7f0a0521;

  /**
   * orderAmount and orderId (0x7f0a0522, 0x7f0a0523) are camel-case twins of tvOrderAmount and
   * tvOrderId (0x7f0a0787, 0x7f0a0788). The uppercase letters make them sort ahead of the order_
   * names that follow.
   */
  public static final int orderAmount = 0x7f0a0522;

  public static final int orderId = 0x7f0a0523;

  public static final int order_amount_hint = 0x7f0a0524;

  public static final int order_amount_layout = 0x7f0a0525;

  public static final int order_amount_num = 0x7f0a0526;

  public static final int order_detail_date = 0x7f0a0527;

  public static final int order_detail_header = 0x7f0a0528;

  public static final int order_detail_img = 0x7f0a0529;

  public static final int order_detail_name = 0x7f0a052a;

  public static final int order_id_hint = 0x7f0a052b;

  public static final int order_id_id = 0x7f0a052c;

  /**
   * order_id_hint, order_id_id and order_id_layout run 0x7f0a052b to 0x7f0a052d. Here order_id_id
   * sits between hint and layout, unlike the hint, layout, num order of order_amount (0x7f0a0524
   * to 0x7f0a0526).
   */
  public static final int order_id_layout = 0x7f0a052d;

  public static final int orders_state_container = 0x7f0a052e;

  public static final int outline = 0x7f0a052f;

  public static final int outmost_container = 0x7f0a0530;

  public static final int outward = 0x7f0a0531;

  /**
   * Seven overdue ids run without a gap from 0x7f0a0532 to 0x7f0a0538. overdue_hint_base and
   * overdue_hint_layout follow overdue_hint because they extend it.
   */
  public static final int overdue = 0x7f0a0532;

  public static final int overdue_hint = 0x7f0a0533;

  public static final int overdue_hint_base = 0x7f0a0534;

  public static final int overdue_hint_layout = 0x7f0a0535;

  public static final int overdue_info = 0x7f0a0536;

  public static final int overdue_line = 0x7f0a0537;

  public static final int overdue_placeholder = 0x7f0a0538;

  public static final int overshoot = 0x7f0a0539;

  public static final int packed = 0x7f0a053a;

  public static final int padding = 0x7f0a053b;

  public static final int page = 0x7f0a053c;

  public static final int pager = 0x7f0a053d;

  public static final int paid_today_layout = 0x7f0a053e;

  public static final int parallax = 0x7f0a053f;

  public static final int parent = 0x7f0a0540;

  public static final int parentPanel = 0x7f0a0541;

  public static final int parentRelative = 0x7f0a0542;

  public static final int parent_matrix = 0x7f0a0543;

  public static final int passcode = 0x7f0a0544;

  public static final int passwordView = 0x7f0a0545;

  public static final int password_toggle = 0x7f0a0546;

  public static final int path = 0x7f0a0547;

  public static final int pathRelative = 0x7f0a0548;

  public static final int pay_now = 0x7f0a0549;

  /**
   * Camel-case names sort before underscore names of the same stem, so paymentAmount (0x7f0a054a)
   * and paymentState (0x7f0a054c) precede payment_amount (0x7f0a054d) and payment_state
   * (0x7f0a0551). Each pair is two separate ids.
   */
  public static final int paymentAmount = 0x7f0a054a;

  public static final int paymentMethodLayout = 0x7f0a054b;

  public static final int paymentState = 0x7f0a054c;

  public static final int payment_amount = 0x7f0a054d;

  public static final int payment_hint = 0x7f0a054e;

  public static final int payment_info = 0x7f0a054f;

  public static final int payment_line = 0x7f0a0550;

  public static final int payment_state = 0x7f0a0551;

  public static final int pee_email_verify_code = 0x7f0a0552;

  /**
   * percent (0x7f0a0554) and phone_number (0x7f0a0556) each sit one index past their predecessor's
   * gap. tvPhoneNumber (0x7f0a0791) and etPhoneNumber (0x7f0a023b) are separate ids.
   */
  public static final int percent = 0x7f0a0554;

  public static final int phone_number = 0x7f0a0556;

  public static final int photoViewContainer = 0x7f0a0557;

  public static final int picker = 0x7f0a0558;

  public static final int pin = 0x7f0a0559;

  public static final int placeholderView = 0x7f0a055a;

  public static final int placeholder_atome_plus = 0x7f0a055b;

  public static final int playIv = 0x7f0a055c;

  /**
   * playerView (0x7f0a055d) and player_view (0x7f0a055e) are adjacent but separate ids, so a
   * player looked up with one will not be the view declared with the other.
   */
  public static final int playerView = 0x7f0a055d;

  public static final int player_view = 0x7f0a055e;

  public static final int pointArrow = 0x7f0a055f;

  public static final int points = 0x7f0a0560;

  public static final int pointsImg = 0x7f0a0561;

  public static final int pointsLayout = 0x7f0a0562;

  public static final int popIn = 0x7f0a0563;

  public static final int position = 0x7f0a0564;

  public static final int positionPopupContainer = 0x7f0a0565;

  public static final int postLayout = 0x7f0a0566;

  public static final int postPayLayout = 0x7f0a0567;

  public static final int prefix = 0x7f0a0568;

  public static final int process_container = 0x7f0a0569;

  public static final int processing_fee_hint = 0x7f0a056a;

  public static final int processing_fee_layout = 0x7f0a056b;

  public static final int processing_fee_num = 0x7f0a056c;

  public static final int progress = 0x7f0a056d;

  /**
   * progressBar (0x7f0a056e) and progress_bar (0x7f0a056f) are adjacent, distinct ids. The same
   * case-only split appears in zui_progressBar and zui_progressbar (0x7f0a0920, 0x7f0a0921).
   */
  public static final int progressBar = 0x7f0a056e;

  public static final int progress_bar = 0x7f0a056f;

  public static final int progress_circular = 0x7f0a0570;

  public static final int progress_horizontal = 0x7f0a0571;

  public static final int promotionCode = 0x7f0a0572;

  public static final int promotionCodeInputOverlay = 0x7f0a0573;

  public static final int promotionLayout = 0x7f0a0574;

  public static final int prsb_back = 0x7f0a0575;

  public static final int prsb_front = 0x7f0a0576;

  public static final int purchaseAmount = 0x7f0a0577;

  public static final int pure_cyan = 0x7f0a0578;

  public static final int pure_teal = 0x7f0a0579;

  public static final int push_up_end = 0x7f0a057a;

  public static final int push_up_start = 0x7f0a057b;

  public static final int qr_bg = 0x7f0a057c;

  public static final int qr_code = 0x7f0a057d;

  public static final int radial = 0x7f0a057e;

  public static final int radio = 0x7f0a057f;

  public static final int random = 0x7f0a0580;

  /**
   * rb_check_first (0x7f0a0582) follows random (0x7f0a0580), skipping one index. "first" sorts
   * before "second", which gives rb_check_second 0x7f0a0583.
   */
  public static final int rb_check_first = 0x7f0a0582;

  public static final int rb_check_second = 0x7f0a0583;

  /**
   * rcv1 to rcv5 are consecutive (0x7f0a0584 to 0x7f0a0588), and rcy_cards follows at 0x7f0a0589,
   * so a range past rcv5 would reach an unrelated list.
   */
  public static final int rcv1 = 0x7f0a0584;

  public static final int rcv2 = 0x7f0a0585;

  public static final int rcv3 = 0x7f0a0586;

  public static final int rcv4 = 0x7f0a0587;

  public static final int rcv5 = 0x7f0a0588;

  public static final int rcy_cards = 0x7f0a0589;

  public static final int rcy_share_channel = 0x7f0a058a;

  public static final int receivedPoints = 0x7f0a058b;

  public static final int rectangles = 0x7f0a058c;

  /**
   * recyclerView (0x7f0a058d) and recycler_view (0x7f0a058e) are adjacent, distinct ids.
   * zui_recycler_view (0x7f0a0922) is a third.
   */
  public static final int recyclerView = 0x7f0a058d;

  public static final int recycler_view = 0x7f0a058e;

  public static final int red = 0x7f0a058f;

  public static final int red_point = 0x7f0a0590;

  /**
   * refresh_header (0x7f0a0591) and home_page_refresh_header (0x7f0a02de) are different ids, as
   * are btnRefresh (0x7f0a0110) and bt_refresh (0x7f0a0103).
   */
  public static final int refresh_header = 0x7f0a0591;

  public static final int refresh_view = 0x7f0a0592;

  public static final int refund_amount = 0x7f0a0593;

  public static final int refund_amount_line = 0x7f0a0594;

  public static final int refund_hint = 0x7f0a0595;

  public static final int refund_info = 0x7f0a0596;

  public static final int regular = 0x7f0a0597;

  /**
   * The request_ names fill one unbroken run of 71 entries, 0x7f0a0598 through 0x7f0a05de. The run
   * exists because the names sort together, not as a guarantee.
   */
  public static final int request_actionview_attachment_count = 0x7f0a0598;

  public static final int request_actionview_badge_container = 0x7f0a0599;

  public static final int request_actionview_compat_shadow = 0x7f0a059a;

  public static final int request_agent_attachment_card = 0x7f0a059b;

  public static final int request_agent_attachment_generic_agent_name = 0x7f0a059c;

  public static final int request_agent_attachment_generic_container = 0x7f0a059d;

  public static final int request_agent_attachment_generic_icon = 0x7f0a059e;

  public static final int request_agent_attachment_generic_name = 0x7f0a059f;

  public static final int request_agent_attachment_generic_type = 0x7f0a05a0;

  /**
   * request_agent_attachment_name (0x7f0a05a1) and request_agent_attachment_generic_name
   * (0x7f0a059f) differ only by the middle word. Use the one the layout declares.
   */
  public static final int request_agent_attachment_name = 0x7f0a05a1;

  public static final int request_agent_message_attachment_image = 0x7f0a05a2;

  /**
   * The agent and user parts mirror each other but sit far apart: request_agent_message_bubble is
   * 0x7f0a05a3 and request_user_message_bubble is 0x7f0a05da, 55 entries later. Pairs must be
   * named, not computed.
   */
  public static final int request_agent_message_bubble = 0x7f0a05a3;

  public static final int request_agent_message_container = 0x7f0a05a4;

  public static final int request_agent_message_text = 0x7f0a05a5;

  public static final int request_agent_name = 0x7f0a05a6;

  public static final int request_attachment_carousel = 0x7f0a05a7;

  public static final int request_attachment_carousel_file_app_name = 0x7f0a05a8;

  public static final int request_attachment_carousel_file_icon = 0x7f0a05a9;

  public static final int request_attachment_carousel_file_title = 0x7f0a05aa;

  public static final int request_attachment_carousel_image = 0x7f0a05ab;

  public static final int request_attachment_carousel_remove = 0x7f0a05ac;

  public static final int request_attachment_file_carousel_container = 0x7f0a05ad;

  public static final int request_attachment_image_carousel_container = 0x7f0a05ae;

  public static final int request_conversations_disabled_menu_ic_add_attachments = 0x7f0a05af;

  public static final int request_conversations_disabled_menu_ic_send = 0x7f0a05b0;

  public static final int request_conversations_disabled_scrollview = 0x7f0a05b1;

  public static final int request_date_message_text = 0x7f0a05b2;

  /**
   * request_dialog_retry_delete and request_dialog_retry_retry (0x7f0a05b3, 0x7f0a05b4) parallel
   * zui_failed_message_delete and zui_failed_message_retry (0x7f0a0914, 0x7f0a0915). In both pairs
   * delete sorts first.
   */
  public static final int request_dialog_retry_delete = 0x7f0a05b3;

  public static final int request_dialog_retry_retry = 0x7f0a05b4;

  /**
   * In each field and layout pair the field comes first, because "field" sorts before "layout":
   * email 0x7f0a05b5 and 0x7f0a05b6, message 0x7f0a05cd and 0x7f0a05ce, name 0x7f0a05cf and
   * 0x7f0a05d0.
   */
  public static final int request_email_field = 0x7f0a05b5;

  public static final int request_email_layout = 0x7f0a05b6;

  public static final int request_input_container = 0x7f0a05b7;

  public static final int request_list_compat_shadow = 0x7f0a05b8;

  public static final int request_list_coordinator_layout = 0x7f0a05b9;

  public static final int request_list_create_new_ticket_fab = 0x7f0a05ba;

  public static final int request_list_description_empty = 0x7f0a05bb;

  public static final int request_list_empty_start_conversation = 0x7f0a05bc;

  public static final int request_list_item_avatar = 0x7f0a05bd;

  public static final int request_list_item_body = 0x7f0a05be;

  public static final int request_list_item_status = 0x7f0a05bf;

  public static final int request_list_item_subject = 0x7f0a05c0;

  public static final int request_list_item_time = 0x7f0a05c1;

  public static final int request_list_item_user = 0x7f0a05c2;

  public static final int request_list_progressBar = 0x7f0a05c3;

  public static final int request_list_recycler = 0x7f0a05c4;

  public static final int request_list_scene_root = 0x7f0a05c5;

  public static final int request_list_scrollview = 0x7f0a05c6;

  public static final int request_list_swipe_refresh_layout = 0x7f0a05c7;

  public static final int request_list_swipe_refresh_layout_empty = 0x7f0a05c8;

  public static final int request_list_toolbar = 0x7f0a05c9;

  public static final int request_list_view = 0x7f0a05ca;

  public static final int request_list_zendesk_logo = 0x7f0a05cb;

  public static final int request_list_zendesk_logo_empty = 0x7f0a05cc;

  public static final int request_message_field = 0x7f0a05cd;

  public static final int request_message_layout = 0x7f0a05ce;

  public static final int request_name_field = 0x7f0a05cf;

  public static final int request_name_layout = 0x7f0a05d0;

  public static final int request_system_message_text = 0x7f0a05d1;

  public static final int request_user_attachment_generic_container = 0x7f0a05d2;

  public static final int request_user_attachment_generic_icon = 0x7f0a05d3;

  public static final int request_user_attachment_generic_name = 0x7f0a05d4;

  public static final int request_user_attachment_generic_status = 0x7f0a05d5;

  public static final int request_user_attachment_generic_type = 0x7f0a05d6;

  public static final int request_user_attachment_image_status = 0x7f0a05d7;

  public static final int request_user_message_attachment_container = 0x7f0a05d8;

  public static final int request_user_message_attachment_image = 0x7f0a05d9;

  public static final int request_user_message_bubble = 0x7f0a05da;

  public static final int request_user_message_container = 0x7f0a05db;

  public static final int request_user_message_status = 0x7f0a05dc;

  public static final int request_user_message_text = 0x7f0a05dd;

  public static final int request_zendesk_logo = 0x7f0a05de;

  public static final int restart = 0x7f0a05df;

  public static final int result_container = 0x7f0a05e0;

  public static final int retrieveinfo = 0x7f0a05e1;

  public static final int reverse = 0x7f0a05e2;

  public static final int reverseSawtooth = 0x7f0a05e3;

  public static final int rewardCardView = 0x7f0a05e4;

  public static final int rg_check_locale = 0x7f0a05e5;

  public static final int right = 0x7f0a05e6;

  public static final int rightToLeft = 0x7f0a05e7;

  public static final int right_icon = 0x7f0a05e8;

  public static final int right_side = 0x7f0a05e9;

  public static final int right_to_left = 0x7f0a05ea;

  public static final int rlCampaignContainer = 0x7f0a05eb;

  public static final int rlInfo = 0x7f0a05ec;

  public static final int rlMessage = 0x7f0a05ed;

  public static final int rlPoints = 0x7f0a05ee;

  public static final int rlResult = 0x7f0a05ef;

  public static final int rlSwitcherMask = 0x7f0a05f0;

  /**
   * Voucher ids span many prefixes: clVoucher 0x7f0a016d, ivVoucher 0x7f0a03be, llVoucher
   * 0x7f0a0467, rlVoucher 0x7f0a05f1, tvVoucher 0x7f0a07bd and voucher 0x7f0a08c5.
   */
  public static final int rlVoucher = 0x7f0a05f1;

  public static final int rlWaivedInfo = 0x7f0a05f2;

  public static final int rl_categories = 0x7f0a05f3;

  /**
   * root, rootView, root_view and rooter are consecutive (0x7f0a05f4 to 0x7f0a05f7). They are
   * still four ids, and the root_view name can be mistaken for rootView.
   */
  public static final int root = 0x7f0a05f4;

  public static final int rootView = 0x7f0a05f5;

  public static final int root_view = 0x7f0a05f6;

  public static final int rooter = 0x7f0a05f7;

  public static final int rounded = 0x7f0a05f8;

  public static final int row = 0x7f0a05f9;

  /**
   * row_index_key (0x7f0a05fa) splits row from row_reverse. As a key-style name, it is the kind of
   * id usable with View.setTag(int, Object).
   */
  public static final int row_index_key = 0x7f0a05fa;

  public static final int row_reverse = 0x7f0a05fb;

  public static final int rtl = 0x7f0a05fc;

  /**
   * rule1 to rule3 are consecutive (0x7f0a05fd to 0x7f0a05ff), and rv follows at 0x7f0a0600.
   */
  public static final int rule1 = 0x7f0a05fd;

  public static final int rule2 = 0x7f0a05fe;

  public static final int rule3 = 0x7f0a05ff;

  public static final int rv = 0x7f0a0600;

  public static final int rvBanks = 0x7f0a0601;

  public static final int rvBillList = 0x7f0a0602;

  public static final int rvCategories = 0x7f0a0603;

  public static final int rvCategory = 0x7f0a0604;

  public static final int rvDeals = 0x7f0a0605;

  public static final int rvDetails = 0x7f0a0606;

  public static final int rvEmpty = 0x7f0a0607;

  public static final int rvFavorite = 0x7f0a0608;

  public static final int rvHotSearchList = 0x7f0a0609;

  public static final int rvInspiration = 0x7f0a060a;

  public static final int rvLevelOptions = 0x7f0a060b;

  public static final int rvMerchantSkuList = 0x7f0a060c;

  public static final int rvOutlets = 0x7f0a060d;

  public static final int rvOverdueList = 0x7f0a060e;

  /**
   * rvRecommendations (0x7f0a0610) follows rvOverdueList (0x7f0a060e), skipping one index.
   */
  public static final int rvRecommendations = 0x7f0a0610;

  public static final int rvRecommendedPosts = 0x7f0a0611;

  public static final int rvRelated = 0x7f0a0612;

  public static final int rvSearchResult = 0x7f0a0613;

  public static final int rvSuggestions = 0x7f0a0614;

  public static final int rvVouchers = 0x7f0a0615;

  public static final int rv_messages = 0x7f0a0616;

  public static final int rv_offline_outlet_list = 0x7f0a0617;

  public static final int rv_picker = 0x7f0a0618;

  public static final int rv_picture = 0x7f0a0619;

  public static final int rv_points = 0x7f0a061a;

  public static final int rv_search = 0x7f0a061b;

  /**
   * rv_sku (0x7f0a061c) and rv_sku_card (0x7f0a061d) are adjacent, distinct lists.
   * rvMerchantSkuList (0x7f0a060c) is another.
   */
  public static final int rv_sku = 0x7f0a061c;

  public static final int rv_sku_card = 0x7f0a061d;

  public static final int rv_stores = 0x7f0a061e;

  public static final int rv_test = 0x7f0a061f;

  public static final int rv_visit_history_list = 0x7f0a0620;

  public static final int sSetPrimary = 0x7f0a0621;

  public static final int safety_tips = 0x7f0a0622;

  public static final int save_non_transition_alpha = 0x7f0a0623;

  public static final int save_overlay_view = 0x7f0a0624;

  public static final int sawtooth = 0x7f0a0625;

  public static final int scale = 0x7f0a0626;

  public static final int scan = 0x7f0a0627;

  public static final int scan_container = 0x7f0a0628;

  public static final int screen = 0x7f0a0629;

  /**
   * scrollIndicatorDown (0x7f0a062c) follows scro (0x7f0a062a), skipping one index.
   */
  public static final int scro = 0x7f0a062a;

  public static final int scrollIndicatorDown = 0x7f0a062c;

  public static final int scrollIndicatorUp = 0x7f0a062d;

  /**
   * scrollView (0x7f0a062e) and scroll_view (0x7f0a062f) are adjacent, distinct ids.
   */
  public static final int scrollView = 0x7f0a062e;

  public static final int scroll_view = 0x7f0a062f;

  public static final int scrollable = 0x7f0a0630;

  public static final int scrolling_image = 0x7f0a0631;

  /**
   * Fifteen search names run without a gap from search (0x7f0a0632) to search_voice_btn
   * (0x7f0a0640). et_search, rv_search and cl_search sit elsewhere under other prefixes.
   */
  public static final int search = 0x7f0a0632;

  public static final int search_badge = 0x7f0a0633;

  public static final int search_bar = 0x7f0a0634;

  public static final int search_button = 0x7f0a0635;

  public static final int search_clear = 0x7f0a0636;

  public static final int search_close_btn = 0x7f0a0637;

  public static final int search_container = 0x7f0a0638;

  public static final int search_edit_frame = 0x7f0a0639;

  public static final int search_go_btn = 0x7f0a063a;

  public static final int search_icon = 0x7f0a063b;

  /**
   * search_icon2 (0x7f0a063c) directly follows search_icon (0x7f0a063b) because the digit extends
   * the name. That adjacency is not a rule for other numbered names.
   */
  public static final int search_icon2 = 0x7f0a063c;

  public static final int search_mag_icon = 0x7f0a063d;

  public static final int search_plate = 0x7f0a063e;

  public static final int search_src_text = 0x7f0a063f;

  public static final int search_voice_btn = 0x7f0a0640;

  public static final int section_group = 0x7f0a0641;

  public static final int section_title = 0x7f0a0642;

  public static final int seekbar = 0x7f0a0643;

  public static final int seekbar_value = 0x7f0a0644;

  public static final int select_dialog_listview = 0x7f0a0645;

  /**
   * selected (0x7f0a0646), checked (0x7f0a015e) and unchecked (0x7f0a084b) are int ids, not state
   * flags. ivSelected and iv_selected (0x7f0a03b3, 0x7f0a0401) are separate views.
   */
  public static final int selected = 0x7f0a0646;

  public static final int selection_type = 0x7f0a0647;

  public static final int separatorSummary = 0x7f0a0648;

  public static final int separatorTime = 0x7f0a0649;

  public static final int sessionView = 0x7f0a064a;

  public static final int sharedValueSet = 0x7f0a064b;

  public static final int sharedValueUnset = 0x7f0a064c;

  public static final int shimmer = 0x7f0a064d;

  public static final int shimmer_layout = 0x7f0a064e;

  public static final int short_split_line_bottom = 0x7f0a064f;

  public static final int shortcut = 0x7f0a0650;

  public static final int showCustom = 0x7f0a0651;

  public static final int showHome = 0x7f0a0652;

  /**
   * showLessTv and showMoreIv (0x7f0a0653, 0x7f0a0654) are adjacent, while tv_show_less
   * (0x7f0a083a), iv_show_more (0x7f0a0403) and tv_more_or_less (0x7f0a0811) are separate ids.
   */
  public static final int showLessTv = 0x7f0a0653;

  public static final int showMoreIv = 0x7f0a0654;

  public static final int showProductsTv = 0x7f0a0655;

  public static final int showTitle = 0x7f0a0656;

  public static final int simpleButtonLayout = 0x7f0a0657;

  public static final int simpleConfirmOrder = 0x7f0a0658;

  public static final int sin = 0x7f0a0659;

  public static final int singleColumnSkeletonView = 0x7f0a065a;

  public static final int skeletonView = 0x7f0a065b;

  public static final int skeleton_screen = 0x7f0a065c;

  /**
   * skip_zoom_layout (0x7f0a065e) follows skeleton_screen (0x7f0a065c), skipping one index.
   */
  public static final int skip_zoom_layout = 0x7f0a065e;

  public static final int skipped = 0x7f0a065f;

  /**
   * skuCard through sku_top_line are consecutive (0x7f0a0660 to 0x7f0a0667). The three price ids,
   * sku_ori_price, sku_price and sku_sell_price, are 0x7f0a0663, 0x7f0a0665 and 0x7f0a0666.
   */
  public static final int skuCard = 0x7f0a0660;

  public static final int sku_icon = 0x7f0a0661;

  public static final int sku_name = 0x7f0a0662;

  public static final int sku_ori_price = 0x7f0a0663;

  public static final int sku_payments = 0x7f0a0664;

  public static final int sku_price = 0x7f0a0665;

  public static final int sku_sell_price = 0x7f0a0666;

  public static final int sku_top_line = 0x7f0a0667;

  public static final int sl_fragment_container = 0x7f0a0668;

  public static final int slide = 0x7f0a0669;

  /**
   * smallIcon (0x7f0a066a) and largeIcon (0x7f0a0411) are unrelated values despite being a pair by
   * name.
   */
  public static final int smallIcon = 0x7f0a066a;

  public static final int snackbar_action = 0x7f0a066b;

  public static final int snackbar_text = 0x7f0a066c;

  /**
   * software (0x7f0a066f) follows snackbar_text (0x7f0a066c), skipping two indices. hardware
   * (0x7f0a02d1) is its name-pair but far away.
   */
  public static final int software = 0x7f0a066f;

  public static final int south = 0x7f0a0670;

  /**
   * space, space1 to space3, then space_around, space_between and space_evenly, and finally
   * spacer, run without a gap from 0x7f0a0671 to 0x7f0a0678. The digits sort before the
   * underscore, and spacer sorts after all of them.
   */
  public static final int space = 0x7f0a0671;

  public static final int space1 = 0x7f0a0672;

  public static final int space2 = 0x7f0a0673;

  public static final int space3 = 0x7f0a0674;

  public static final int space_around = 0x7f0a0675;

  public static final int space_between = 0x7f0a0676;

  public static final int space_evenly = 0x7f0a0677;

  public static final int spacer = 0x7f0a0678;

  public static final int special_effects_controller_view_tag = 0x7f0a0679;

  public static final int spherical_gl_surface_view = 0x7f0a067a;

  public static final int spinner = 0x7f0a067b;

  public static final int spline = 0x7f0a067c;

  public static final int split_action_bar = 0x7f0a067d;

  /**
   * split_line_1 to split_line_3 (0x7f0a067e to 0x7f0a0680) are followed directly by
   * split_line_title (0x7f0a0681).
   */
  public static final int split_line_1 = 0x7f0a067e;

  public static final int split_line_2 = 0x7f0a067f;

  public static final int split_line_3 = 0x7f0a0680;

  public static final int split_line_title = 0x7f0a0681;

  public static final int spread = 0x7f0a0682;

  public static final int spread_inside = 0x7f0a0683;

  public static final int spring = 0x7f0a0684;

  public static final int square = 0x7f0a0685;

  public static final int src_atop = 0x7f0a0686;

  public static final int src_in = 0x7f0a0687;

  public static final int src_over = 0x7f0a0688;

  /**
   * The nine srl camel-case names run 0x7f0a0689 to 0x7f0a0691, then srl_offline_outlet_list and
   * srl_tag follow. Their list partners differ: rvVouchers 0x7f0a0615 against srlVouchers
   * 0x7f0a0691.
   */
  public static final int srlContainer = 0x7f0a0689;

  public static final int srlHistory = 0x7f0a068a;

  public static final int srlInspirations = 0x7f0a068b;

  public static final int srlLayout = 0x7f0a068c;

  public static final int srlMerchants = 0x7f0a068d;

  public static final int srlMessages = 0x7f0a068e;

  public static final int srlRecommendedPosts = 0x7f0a068f;

  public static final int srlSkus = 0x7f0a0690;

  public static final int srlVouchers = 0x7f0a0691;

  public static final int srl_offline_outlet_list = 0x7f0a0692;

  public static final int srl_tag = 0x7f0a0693;

  public static final int standard = 0x7f0a0694;

  public static final int start = 0x7f0a0695;

  public static final int startHorizontal = 0x7f0a0696;

  public static final int startToEnd = 0x7f0a0697;

  public static final int startVertical = 0x7f0a0698;

  public static final int state = 0x7f0a0699;

  public static final int state_data_load_empty = 0x7f0a069a;

  public static final int state_data_load_error = 0x7f0a069b;

  public static final int state_normal = 0x7f0a069c;

  public static final int state_skeleton_screen = 0x7f0a069d;

  public static final int staticLayout = 0x7f0a069e;

  public static final int staticPostLayout = 0x7f0a069f;

  public static final int status_bar_latest_event_content = 0x7f0a06a0;

  public static final int stop = 0x7f0a06a1;

  /**
   * store_item_1 to store_item_3 are consecutive (0x7f0a06a2 to 0x7f0a06a4), and stretch follows
   * at 0x7f0a06a5.
   */
  public static final int store_item_1 = 0x7f0a06a2;

  public static final int store_item_2 = 0x7f0a06a3;

  public static final int store_item_3 = 0x7f0a06a4;

  public static final int stretch = 0x7f0a06a5;

  /**
   * sub_title (0x7f0a06a6) and subtitle (0x7f0a06a9) are separate ids, with submenuarrow and
   * submit_area between them.
   */
  public static final int sub_title = 0x7f0a06a6;

  public static final int submenuarrow = 0x7f0a06a7;

  public static final int submit_area = 0x7f0a06a8;

  public static final int subtitle = 0x7f0a06a9;

  public static final int successfulIcon = 0x7f0a06aa;

  public static final int summaryText = 0x7f0a06ab;

  /**
   * support_compat_shadow (0x7f0a06ae) follows super_text_view2 (0x7f0a06ac), skipping one index.
   */
  public static final int super_text_view2 = 0x7f0a06ac;

  public static final int support_compat_shadow = 0x7f0a06ae;

  public static final int support_toolbar = 0x7f0a06af;

  public static final int surface_view = 0x7f0a06b0;

  public static final int swipeMenuLayout = 0x7f0a06b1;

  public static final int swiperefresh_state_normal_root = 0x7f0a06b2;

  public static final int switchWidget = 0x7f0a06b3;

  public static final int tabIndicator = 0x7f0a06b4;

  public static final int tabLayout = 0x7f0a06b5;

  public static final int tabMode = 0x7f0a06b6;

  public static final int tab_bills_title = 0x7f0a06b7;

  public static final int tabs_pager = 0x7f0a06b8;

  /**
   * tag (0x7f0a06b9) is followed by thirteen tag_ names, 0x7f0a06ba to 0x7f0a06c6. Key-style ids
   * like these can serve as View.setTag(int, Object) keys, and each key holds its own value.
   */
  public static final int tag = 0x7f0a06b9;

  public static final int tag_accessibility_actions = 0x7f0a06ba;

  public static final int tag_accessibility_clickable_spans = 0x7f0a06bb;

  public static final int tag_accessibility_heading = 0x7f0a06bc;

  public static final int tag_accessibility_pane_title = 0x7f0a06bd;

  public static final int tag_on_apply_window_listener = 0x7f0a06be;

  public static final int tag_on_receive_content_listener = 0x7f0a06bf;

  public static final int tag_on_receive_content_mime_types = 0x7f0a06c0;

  public static final int tag_screen_reader_focusable = 0x7f0a06c1;

  public static final int tag_state_description = 0x7f0a06c2;

  public static final int tag_transition_group = 0x7f0a06c3;

  public static final int tag_unhandled_key_event_manager = 0x7f0a06c4;

  public static final int tag_unhandled_key_listeners = 0x7f0a06c5;

  public static final int tag_window_insets_animation_callback = 0x7f0a06c6;

  public static final int tcl_tags = 0x7f0a06c7;

  public static final int tenLayout = 0x7f0a06c8;

  public static final int tenorPayableAmount = 0x7f0a06c9;

  public static final int tenorTotalAmount = 0x7f0a06ca;

  public static final int termsLayout = 0x7f0a06cb;

  public static final int test_checkbox_android_button_tint = 0x7f0a06cc;

  public static final int test_checkbox_app_button_tint = 0x7f0a06cd;

  public static final int test_radiobutton_android_button_tint = 0x7f0a06ce;

  public static final int test_radiobutton_app_button_tint = 0x7f0a06cf;

  public static final int text = 0x7f0a06d0;

  /**
   * text (0x7f0a06d0) and text1 to text3 (0x7f0a06d1 to 0x7f0a06d3) are consecutive.
   */
  public static final int text1 = 0x7f0a06d1;

  public static final int text2 = 0x7f0a06d2;

  public static final int text3 = 0x7f0a06d3;

  /**
   * textSpacerNoButtons is 0x7f0a06e6, nineteen above text3 (0x7f0a06d3), so eighteen indices
   * between them carry no name in this class.
   */
  public static final int textSpacerNoButtons = 0x7f0a06e6;

  public static final int textSpacerNoTitle = 0x7f0a06e7;

  /**
   * textView (0x7f0a06eb) opens a run where textView10, 15 and 17 precede textView2 because of
   * text order.
   */
  public static final int textView = 0x7f0a06eb;

  public static final int textView10 = 0x7f0a06ec;

  public static final int textView15 = 0x7f0a06ed;

  public static final int textView17 = 0x7f0a06ee;

  public static final int textView2 = 0x7f0a06ef;

  public static final int textView25 = 0x7f0a06f0;

  public static final int textView27 = 0x7f0a06f1;

  public static final int textView3 = 0x7f0a06f2;

  public static final int textView4 = 0x7f0a06f3;

  public static final int textView5 = 0x7f0a06f4;

  public static final int textView6 = 0x7f0a06f5;

  public static final int textView7 = 0x7f0a06f6;

  /**
   * textView71 (0x7f0a06f7) falls between textView7 (0x7f0a06f6) and textView8 (0x7f0a06f8), so
   * picking a text view by number needs a lookup table, not arithmetic.
   */
  public static final int textView71 = 0x7f0a06f7;

  public static final int textView8 = 0x7f0a06f8;

  public static final int textView9 = 0x7f0a06f9;

  /**
   * textWatcher (0x7f0a06fb) follows textView9 (0x7f0a06f9), skipping one index, and
   * text_input_end_icon (0x7f0a06ff) skips three more.
   */
  public static final int textWatcher = 0x7f0a06fb;

  public static final int text_input_end_icon = 0x7f0a06ff;

  /**
   * text_input_error_icon (0x7f0a0700) and textinput_error (0x7f0a0703) are different ids; only
   * the underscore separates the stems.
   */
  public static final int text_input_error_icon = 0x7f0a0700;

  public static final int text_input_start_icon = 0x7f0a0701;

  public static final int textinput_counter = 0x7f0a0702;

  public static final int textinput_error = 0x7f0a0703;

  public static final int textinput_helper_text = 0x7f0a0704;

  public static final int textinput_placeholder = 0x7f0a0705;

  public static final int textinput_prefix_text = 0x7f0a0706;

  public static final int textinput_suffix_text = 0x7f0a0707;

  /**
   * textureView (0x7f0a0708) and texture_view (0x7f0a0709) are adjacent, distinct ids.
   * surface_view (0x7f0a06b0) is separate.
   */
  public static final int textureView = 0x7f0a0708;

  public static final int texture_view = 0x7f0a0709;

  public static final int time = 0x7f0a070a;

  public static final int timeTv = 0x7f0a070b;

  public static final int time_picker_ll = 0x7f0a070c;

  public static final int timepicker = 0x7f0a070d;

  public static final int tip = 0x7f0a070e;

  public static final int title = 0x7f0a070f;

  public static final int titleDividerNoCustom = 0x7f0a0710;

  public static final int titleRight = 0x7f0a0711;

  public static final int titleSection = 0x7f0a0712;

  public static final int titleTag = 0x7f0a0713;

  /**
   * Title ids are easy to confuse: titleTv 0x7f0a0714, title_tv 0x7f0a0717, tvTitle 0x7f0a07ad and
   * tv_title 0x7f0a0845.
   */
  public static final int titleTv = 0x7f0a0714;

  public static final int title_container = 0x7f0a0715;

  public static final int title_template = 0x7f0a0716;

  public static final int title_tv = 0x7f0a0717;

  public static final int tll_tenor_list = 0x7f0a0718;

  /**
   * toolBar (0x7f0a071a) and toolbar (0x7f0a071b) differ only by case and follow tll_tenor_list
   * (0x7f0a0718) after one skipped index. ctoolbar (0x7f0a01c6) is a third.
   */
  public static final int toolBar = 0x7f0a071a;

  public static final int toolbar = 0x7f0a071b;

  public static final int toolbar_container = 0x7f0a071c;

  public static final int toolbar_layout = 0x7f0a071d;

  public static final int top = 0x7f0a071e;

  public static final int topBgView = 0x7f0a071f;

  public static final int topDivider = 0x7f0a0720;

  public static final int topLine = 0x7f0a0721;

  public static final int topPanel = 0x7f0a0722;

  public static final int top_img = 0x7f0a0723;

  public static final int top_placeholder = 0x7f0a0724;

  /**
   * top_to_bottom (0x7f0a0725) and bottom_to_top (0x7f0a00f1) are far apart, so one cannot be
   * reached from the other.
   */
  public static final int top_to_bottom = 0x7f0a0725;

  /**
   * total_payable_hint, layout and num run 0x7f0a0726 to 0x7f0a0728 in the same hint, layout, num
   * order as processing_fee_ (0x7f0a056a to 0x7f0a056c) and order_amount_ (0x7f0a0524 to
   * 0x7f0a0526). In each trio the values rise by one.
   */
  public static final int total_payable_hint = 0x7f0a0726;

  public static final int total_payable_layout = 0x7f0a0727;

  public static final int total_payable_num = 0x7f0a0728;

  public static final int touch_outside = 0x7f0a0729;

  /**
   * tr1 and tr2 (0x7f0a072a, 0x7f0a072b) are followed by transition_current_scene at 0x7f0a072e,
   * two indices later.
   */
  public static final int tr1 = 0x7f0a072a;

  public static final int tr2 = 0x7f0a072b;

  public static final int transition_current_scene = 0x7f0a072e;

  public static final int transition_layout_save = 0x7f0a072f;

  public static final int transition_merchant_home_page_v2 = 0x7f0a0730;

  public static final int transition_new_merchant_home_page = 0x7f0a0731;

  public static final int transition_position = 0x7f0a0732;

  public static final int transition_push_up = 0x7f0a0733;

  public static final int transition_scene_layoutid_cache = 0x7f0a0734;

  public static final int transition_transform = 0x7f0a0735;

  public static final int triangle = 0x7f0a0736;

  /**
   * triggerDelayKey (0x7f0a0737) and triggerLastTimeKey (0x7f0a0738) are separate keys.
   * View.getTag(int) returns null for a key that was never set, so mixing them reads nothing back.
   */
  public static final int triggerDelayKey = 0x7f0a0737;

  public static final int triggerLastTimeKey = 0x7f0a0738;

  public static final int tvAction = 0x7f0a0739;

  public static final int tvAddOrder = 0x7f0a073a;

  public static final int tvAddOrderOrEmail = 0x7f0a073b;

  public static final int tvAddress = 0x7f0a073c;

  /**
   * tvAdminFee, tvAdminFeeTip and tvAdminFeeTitle run 0x7f0a073d to 0x7f0a073f. Tip comes before
   * Title because 'p' follows 'i' earlier in the name.
   */
  public static final int tvAdminFee = 0x7f0a073d;

  public static final int tvAdminFeeTip = 0x7f0a073e;

  public static final int tvAdminFeeTitle = 0x7f0a073f;

  public static final int tvAgreement = 0x7f0a0740;

  public static final int tvAllow = 0x7f0a0741;

  public static final int tvAppVersion = 0x7f0a0742;

  public static final int tvApplicableShop = 0x7f0a0743;

  public static final int tvAuthorName = 0x7f0a0744;

  public static final int tvAutoFill = 0x7f0a0745;

  public static final int tvBarCodeContent = 0x7f0a0746;

  /**
   * tvBillAmount, tvBillAmountTip and tvBillAmountTitle (0x7f0a0747 to 0x7f0a0749) follow the same
   * base, Tip, Title order as the admin fee trio.
   */
  public static final int tvBillAmount = 0x7f0a0747;

  public static final int tvBillAmountTip = 0x7f0a0748;

  public static final int tvBillAmountTitle = 0x7f0a0749;

  public static final int tvBillName = 0x7f0a074a;

  public static final int tvBirthDate = 0x7f0a074b;

  public static final int tvBye = 0x7f0a074c;

  public static final int tvCallMe = 0x7f0a074d;

  public static final int tvCancel = 0x7f0a074e;

  public static final int tvCardNum = 0x7f0a074f;

  public static final int tvCategory1 = 0x7f0a0750;

  public static final int tvCategory2 = 0x7f0a0751;

  public static final int tvCategoryName = 0x7f0a0752;

  public static final int tvConfirm = 0x7f0a0753;

  public static final int tvContent = 0x7f0a0754;

  public static final int tvContent1 = 0x7f0a0755;

  public static final int tvContent2 = 0x7f0a0756;

  public static final int tvContracts = 0x7f0a0757;

  public static final int tvCopy = 0x7f0a0758;

  public static final int tvCurrentPrice = 0x7f0a0759;

  public static final int tvDate = 0x7f0a075a;

  public static final int tvDeferred = 0x7f0a075b;

  public static final int tvDeleteAccount = 0x7f0a075c;

  /**
   * tvDes (0x7f0a075d), tvDesc (0x7f0a075e), tv_desc (0x7f0a07e3), tv_description (0x7f0a07e4) and
   * descTv (0x7f0a01ea) are five separate ids.
   */
  public static final int tvDes = 0x7f0a075d;

  public static final int tvDesc = 0x7f0a075e;

  public static final int tvDetailContent = 0x7f0a075f;

  public static final int tvDetailTitle = 0x7f0a0760;

  public static final int tvESignVerifyTip = 0x7f0a0761;

  public static final int tvEmail = 0x7f0a0762;

  public static final int tvEmpty = 0x7f0a0763;

  public static final int tvEnjoy = 0x7f0a0764;

  public static final int tvError = 0x7f0a0765;

  public static final int tvExploreName = 0x7f0a0766;

  public static final int tvExtraTag = 0x7f0a0767;

  public static final int tvFirstPurchaseTag = 0x7f0a0768;

  public static final int tvFollow = 0x7f0a0769;

  public static final int tvGiftCardDetail = 0x7f0a076a;

  public static final int tvGo = 0x7f0a076b;

  public static final int tvHint = 0x7f0a076c;

  public static final int tvIdNum = 0x7f0a076d;

  public static final int tvIdNumTitle = 0x7f0a076e;

  public static final int tvInstalments = 0x7f0a076f;

  public static final int tvItemName = 0x7f0a0770;

  public static final int tvLevelName = 0x7f0a0771;

  /**
   * tvLike and tvLikeNum (0x7f0a0772, 0x7f0a0773) are adjacent; likeNumTv (0x7f0a0432) is a
   * different id with the same words.
   */
  public static final int tvLike = 0x7f0a0772;

  public static final int tvLikeNum = 0x7f0a0773;

  public static final int tvLogout = 0x7f0a0774;

  public static final int tvMenuTitle = 0x7f0a0775;

  public static final int tvMerchantBrandName = 0x7f0a0776;

  public static final int tvMerchantName = 0x7f0a0777;

  public static final int tvMore = 0x7f0a0778;

  public static final int tvMsgCount = 0x7f0a0779;

  public static final int tvMsgTitle = 0x7f0a077a;

  public static final int tvName = 0x7f0a077b;

  public static final int tvNameTitle = 0x7f0a077c;

  /**
   * tvNewPaymentMethodNumber and tvNewPaymentMethodTitle (0x7f0a077d, 0x7f0a077e) are adjacent.
   * Their counterparts without New, tvPaymentMethodNumber (0x7f0a078e) and tvPaymentMethodTitle
   * (0x7f0a0790), have tvPaymentMethodTip between them.
   */
  public static final int tvNewPaymentMethodNumber = 0x7f0a077d;

  public static final int tvNewPaymentMethodTitle = 0x7f0a077e;

  public static final int tvNewTag = 0x7f0a077f;

  public static final int tvNoCard = 0x7f0a0780;

  public static final int tvNoPaymentMethod = 0x7f0a0781;

  public static final int tvNoVoucher = 0x7f0a0782;

  public static final int tvNotReceived = 0x7f0a0783;

  public static final int tvNumber = 0x7f0a0784;

  public static final int tvOR = 0x7f0a0785;

  public static final int tvOk = 0x7f0a0786;

  public static final int tvOrderAmount = 0x7f0a0787;

  public static final int tvOrderId = 0x7f0a0788;

  public static final int tvOriginalPrice = 0x7f0a0789;

  public static final int tvOutletCount = 0x7f0a078a;

  public static final int tvPassword = 0x7f0a078b;

  public static final int tvPaymentCode = 0x7f0a078c;

  public static final int tvPaymentMethod = 0x7f0a078d;

  public static final int tvPaymentMethodNumber = 0x7f0a078e;

  public static final int tvPaymentMethodTip = 0x7f0a078f;

  public static final int tvPaymentMethodTitle = 0x7f0a0790;

  public static final int tvPhoneNumber = 0x7f0a0791;

  public static final int tvPhotoName = 0x7f0a0792;

  public static final int tvPoint = 0x7f0a0793;

  public static final int tvPolicy = 0x7f0a0794;

  public static final int tvPostNum = 0x7f0a0795;

  public static final int tvProcessingFee = 0x7f0a0796;

  public static final int tvProcessingFeeTitle = 0x7f0a0797;

  public static final int tvPromotionTag = 0x7f0a0798;

  /**
   * tvResendSMS, tvResendSMS01 and tvResendSMS02 run 0x7f0a0799 to 0x7f0a079b. The leading zero
   * keeps 01 and 02 in order as text.
   */
  public static final int tvResendSMS = 0x7f0a0799;

  public static final int tvResendSMS01 = 0x7f0a079a;

  public static final int tvResendSMS02 = 0x7f0a079b;

  public static final int tvReturnHome = 0x7f0a079c;

  public static final int tvSafetyTip = 0x7f0a079d;

  public static final int tvSaveCount = 0x7f0a079e;

  public static final int tvScan = 0x7f0a079f;

  public static final int tvServiceFeeTip = 0x7f0a07a0;

  public static final int tvShippingInfo = 0x7f0a07a1;

  public static final int tvSkuName = 0x7f0a07a2;

  public static final int tvSkuPrice = 0x7f0a07a3;

  public static final int tvSortName = 0x7f0a07a4;

  public static final int tvSortType = 0x7f0a07a5;

  public static final int tvStatus = 0x7f0a07a6;

  /**
   * tvSubtitle1 to 3 (0x7f0a07a7 to 0x7f0a07a9) and tvTitle1 to 3 (0x7f0a07ae to 0x7f0a07b0) are
   * two consecutive trios. Matching members differ by seven here, but code should pair them by
   * name.
   */
  public static final int tvSubtitle1 = 0x7f0a07a7;

  public static final int tvSubtitle2 = 0x7f0a07a8;

  public static final int tvSubtitle3 = 0x7f0a07a9;

  public static final int tvSwitch = 0x7f0a07aa;

  public static final int tvTerms = 0x7f0a07ab;

  public static final int tvTime = 0x7f0a07ac;

  public static final int tvTitle = 0x7f0a07ad;

  public static final int tvTitle1 = 0x7f0a07ae;

  public static final int tvTitle2 = 0x7f0a07af;

  public static final int tvTitle3 = 0x7f0a07b0;

  public static final int tvTitleHistory = 0x7f0a07b1;

  public static final int tvTodayPaymentAmount = 0x7f0a07b2;

  /**
   * tvToolbarSubTitle (0x7f0a07b3) comes just before tvToolbarTitle (0x7f0a07b4) because 'S' sorts
   * before 'T'.
   */
  public static final int tvToolbarSubTitle = 0x7f0a07b3;

  public static final int tvToolbarTitle = 0x7f0a07b4;

  public static final int tvTotalAmount = 0x7f0a07b5;

  public static final int tvTotalDueAmount = 0x7f0a07b6;

  public static final int tvTotalPaidAmountHint = 0x7f0a07b7;

  /**
   * tvUnableApplyTip, tvUnableRepayTip and tvUnableScanTip run 0x7f0a07b8 to 0x7f0a07ba in text
   * order.
   */
  public static final int tvUnableApplyTip = 0x7f0a07b8;

  public static final int tvUnableRepayTip = 0x7f0a07b9;

  public static final int tvUnableScanTip = 0x7f0a07ba;

  public static final int tvUnavailableNum = 0x7f0a07bb;

  public static final int tvUrl = 0x7f0a07bc;

  /**
   * The six tvVoucher names run 0x7f0a07bd to 0x7f0a07c2, and tvVoucherCountDown follows
   * tvVoucherCount because it extends it.
   */
  public static final int tvVoucher = 0x7f0a07bd;

  public static final int tvVoucherCount = 0x7f0a07be;

  public static final int tvVoucherCountDown = 0x7f0a07bf;

  public static final int tvVoucherOrPromo = 0x7f0a07c0;

  public static final int tvVoucherTips = 0x7f0a07c1;

  public static final int tvVoucherTitle = 0x7f0a07c2;

  public static final int tvWaivedAmount = 0x7f0a07c3;

  public static final int tvWaivedTitle = 0x7f0a07c4;

  public static final int tvWebsite = 0x7f0a07c5;

  /**
   * tvWhatHappenNext (0x7f0a07c6), llWhatHappenNext (0x7f0a0469) and whatHappenNext (0x7f0a08d7)
   * are three ids for one phrase.
   */
  public static final int tvWhatHappenNext = 0x7f0a07c6;

  /**
   * tv_1 to tv_4 are consecutive (0x7f0a07c7 to 0x7f0a07ca), and v_1 to v_3 (0x7f0a085f to
   * 0x7f0a0861) form a separate run.
   */
  public static final int tv_1 = 0x7f0a07c7;

  public static final int tv_2 = 0x7f0a07c8;

  public static final int tv_3 = 0x7f0a07c9;

  public static final int tv_4 = 0x7f0a07ca;

  public static final int tv_action = 0x7f0a07cb;

  public static final int tv_address = 0x7f0a07cc;

  public static final int tv_address_title = 0x7f0a07cd;

  public static final int tv_allow = 0x7f0a07ce;

  public static final int tv_amount = 0x7f0a07cf;

  public static final int tv_amount_title = 0x7f0a07d0;

  public static final int tv_atome_num_suffix = 0x7f0a07d1;

  public static final int tv_back_label = 0x7f0a07d2;

  public static final int tv_banner_position = 0x7f0a07d3;

  public static final int tv_cancel = 0x7f0a07d4;

  /**
   * tv_cash_back, tv_cash_instruction, tv_cash_number and tv_cash_title run 0x7f0a07d5 to
   * 0x7f0a07d8. tv_cash_back is unrelated to the ll_cash_container id (0x7f0a046f).
   */
  public static final int tv_cash_back = 0x7f0a07d5;

  public static final int tv_cash_instruction = 0x7f0a07d6;

  public static final int tv_cash_number = 0x7f0a07d7;

  public static final int tv_cash_title = 0x7f0a07d8;

  public static final int tv_category_item = 0x7f0a07d9;

  public static final int tv_change = 0x7f0a07da;

  public static final int tv_claimed = 0x7f0a07db;

  public static final int tv_confirm = 0x7f0a07dc;

  public static final int tv_content = 0x7f0a07dd;

  public static final int tv_db_prompt_content = 0x7f0a07de;

  public static final int tv_db_prompt_title = 0x7f0a07df;

  /**
   * tv_deny (0x7f0a07e2) follows tv_db_prompt_title (0x7f0a07df), skipping two indices.
   */
  public static final int tv_deny = 0x7f0a07e2;

  public static final int tv_desc = 0x7f0a07e3;

  public static final int tv_description = 0x7f0a07e4;

  public static final int tv_diff_num = 0x7f0a07e5;

  public static final int tv_discount = 0x7f0a07e6;

  public static final int tv_distance = 0x7f0a07e7;

  public static final int tv_dob = 0x7f0a07e8;

  /**
   * Each value and title pair has the title one index higher, because "_title" extends the name:
   * tv_address and its title are 0x7f0a07cc and 0x7f0a07cd, tv_dob 0x7f0a07e8 and 0x7f0a07e9,
   * tv_gender 0x7f0a07f9 and 0x7f0a07fa.
   */
  public static final int tv_dob_title = 0x7f0a07e9;

  public static final int tv_due_date = 0x7f0a07ea;

  public static final int tv_due_date_title = 0x7f0a07eb;

  /**
   * The seven tv_email ids run 0x7f0a07ec to 0x7f0a07f2 in text order: check_forgot, check_next,
   * edit_confirm, then the verify ids.
   */
  public static final int tv_email_check_forgot = 0x7f0a07ec;

  public static final int tv_email_check_next = 0x7f0a07ed;

  public static final int tv_email_edit_confirm = 0x7f0a07ee;

  public static final int tv_email_verify_countdown = 0x7f0a07ef;

  public static final int tv_email_verify_resend = 0x7f0a07f0;

  public static final int tv_email_verify_switch = 0x7f0a07f1;

  public static final int tv_email_verity_dst = 0x7f0a07f2;

  public static final int tv_empty = 0x7f0a07f3;

  public static final int tv_error = 0x7f0a07f4;

  public static final int tv_follow = 0x7f0a07f5;

  public static final int tv_follow_cnt = 0x7f0a07f6;

  public static final int tv_forget = 0x7f0a07f7;

  public static final int tv_front_label = 0x7f0a07f8;

  public static final int tv_gender = 0x7f0a07f9;

  public static final int tv_gender_title = 0x7f0a07fa;

  public static final int tv_hardware = 0x7f0a07fb;

  public static final int tv_hit_cap_msg = 0x7f0a07fc;

  public static final int tv_id_type = 0x7f0a07fd;

  public static final int tv_id_type_label = 0x7f0a07fe;

  public static final int tv_in_store = 0x7f0a07ff;

  public static final int tv_in_store_distance = 0x7f0a0800;

  public static final int tv_label = 0x7f0a0801;

  public static final int tv_language_setting = 0x7f0a0802;

  public static final int tv_left = 0x7f0a0803;

  public static final int tv_like = 0x7f0a0804;

  public static final int tv_link = 0x7f0a0805;

  /**
   * tv_liveness_guide through tv_liveness_tip run 0x7f0a0806 to 0x7f0a080a. The image ids
   * iv_liveness, iv_liveness_guide and iv_liveness_success (0x7f0a03e7 to 0x7f0a03e9) are a
   * separate run.
   */
  public static final int tv_liveness_guide = 0x7f0a0806;

  public static final int tv_liveness_next = 0x7f0a0807;

  public static final int tv_liveness_result = 0x7f0a0808;

  public static final int tv_liveness_retry = 0x7f0a0809;

  public static final int tv_liveness_tip = 0x7f0a080a;

  public static final int tv_merchant_name = 0x7f0a080b;

  public static final int tv_merchant_store_description = 0x7f0a080c;

  public static final int tv_merchant_store_name = 0x7f0a080d;

  public static final int tv_message_setting = 0x7f0a080e;

  public static final int tv_minimal_spend = 0x7f0a080f;

  public static final int tv_more = 0x7f0a0810;

  public static final int tv_more_or_less = 0x7f0a0811;

  public static final int tv_more_payments = 0x7f0a0812;

  public static final int tv_name = 0x7f0a0813;

  public static final int tv_newest = 0x7f0a0814;

  public static final int tv_num = 0x7f0a0815;

  public static final int tv_number = 0x7f0a0816;

  public static final int tv_number_title = 0x7f0a0817;

  /**
   * tv_ops_category1 and tv_ops_category2 (0x7f0a0818, 0x7f0a0819) differ from tvCategory1 and
   * tvCategory2 (0x7f0a0750, 0x7f0a0751).
   */
  public static final int tv_ops_category1 = 0x7f0a0818;

  public static final int tv_ops_category2 = 0x7f0a0819;

  public static final int tv_other_info = 0x7f0a081a;

  public static final int tv_outlet_cnt = 0x7f0a081b;

  public static final int tv_pager_indicator = 0x7f0a081c;

  public static final int tv_passcode_prompt = 0x7f0a081d;

  public static final int tv_pay_today = 0x7f0a081e;

  public static final int tv_payable_amount = 0x7f0a081f;

  public static final int tv_payment_plan = 0x7f0a0820;

  /**
   * tv_picker_name (0x7f0a0823) follows tv_payment_plan (0x7f0a0820), skipping two indices.
   */
  public static final int tv_picker_name = 0x7f0a0823;

  /**
   * The four tv_points ids run 0x7f0a0824 to 0x7f0a0827: available, count, money, num.
   */
  public static final int tv_points_available = 0x7f0a0824;

  public static final int tv_points_count = 0x7f0a0825;

  public static final int tv_points_money = 0x7f0a0826;

  public static final int tv_points_num = 0x7f0a0827;

  public static final int tv_policy = 0x7f0a0828;

  public static final int tv_popular = 0x7f0a0829;

  /**
   * tv_post_pay, tv_post_pay_amount and tv_post_pay_date (0x7f0a082a to 0x7f0a082c) are unrelated
   * to cl_post_pay (0x7f0a017b) and postPayLayout (0x7f0a0567).
   */
  public static final int tv_post_pay = 0x7f0a082a;

  public static final int tv_post_pay_amount = 0x7f0a082b;

  public static final int tv_post_pay_date = 0x7f0a082c;

  public static final int tv_price = 0x7f0a082d;

  public static final int tv_processing_fee = 0x7f0a082e;

  public static final int tv_product_follow = 0x7f0a082f;

  public static final int tv_product_name = 0x7f0a0830;

  public static final int tv_product_promotion = 0x7f0a0831;

  public static final int tv_promotion_tag = 0x7f0a0832;

  public static final int tv_prompt = 0x7f0a0833;

  public static final int tv_qa = 0x7f0a0834;

  public static final int tv_reject = 0x7f0a0835;

  public static final int tv_right = 0x7f0a0836;

  public static final int tv_save = 0x7f0a0837;

  public static final int tv_service_fee = 0x7f0a0838;

  public static final int tv_share = 0x7f0a0839;

  public static final int tv_show_less = 0x7f0a083a;

  public static final int tv_status = 0x7f0a083b;

  public static final int tv_tag_name = 0x7f0a083c;

  public static final int tv_tag_primary = 0x7f0a083d;

  public static final int tv_tenor_desc = 0x7f0a083e;

  public static final int tv_tenor_due_date = 0x7f0a083f;

  public static final int tv_tenor_name = 0x7f0a0840;

  public static final int tv_text = 0x7f0a0841;

  public static final int tv_tip = 0x7f0a0842;

  public static final int tv_tip1 = 0x7f0a0843;

  public static final int tv_tip2 = 0x7f0a0844;

  /**
   * tv_title, tv_title_1 and tv_title_2 run 0x7f0a0845 to 0x7f0a0847 and are separate from
   * tvTitle1 and tvTitle2 (0x7f0a07ae, 0x7f0a07af).
   */
  public static final int tv_title = 0x7f0a0845;

  public static final int tv_title_1 = 0x7f0a0846;

  public static final int tv_title_2 = 0x7f0a0847;

  public static final int tv_valid = 0x7f0a0848;

  public static final int two_wheel = 0x7f0a0849;

  public static final int unRead = 0x7f0a084a;

  public static final int unchecked = 0x7f0a084b;

  public static final int uniform = 0x7f0a084c;

  public static final int unknown = 0x7f0a084d;

  public static final int unlabeled = 0x7f0a084e;

  public static final int up = 0x7f0a084f;

  public static final int upvote_button = 0x7f0a0850;

  public static final int upvote_button_frame = 0x7f0a0851;

  public static final int useLogo = 0x7f0a0852;

  /**
   * The four utv icon ids run 0x7f0a0853 to 0x7f0a0856 in the order Bottom, Left, Right, Top,
   * which is alphabetical and not geometric. Index-based access would pick the wrong side.
   */
  public static final int utvBottomIconView = 0x7f0a0853;

  public static final int utvLeftIconView = 0x7f0a0854;

  public static final int utvRightIconView = 0x7f0a0855;

  public static final int utvTopIconView = 0x7f0a0856;

  /**
   * vBottomLine (0x7f0a0857) and v_bottom_line (0x7f0a0865) are distinct, as are vDivider
   * (0x7f0a0859), v_divider (0x7f0a0867) and vv_divider (0x7f0a08d2).
   */
  public static final int vBottomLine = 0x7f0a0857;

  public static final int vCircleMark = 0x7f0a0858;

  public static final int vDivider = 0x7f0a0859;

  public static final int vLine = 0x7f0a085a;

  public static final int vPoint = 0x7f0a085b;

  public static final int vTop = 0x7f0a085c;

  public static final int vTopBar = 0x7f0a085d;

  public static final int vTopLine = 0x7f0a085e;

  public static final int v_1 = 0x7f0a085f;

  public static final int v_2 = 0x7f0a0860;

  public static final int v_3 = 0x7f0a0861;

  public static final int v_action_bar_divider = 0x7f0a0862;

  public static final int v_admin = 0x7f0a0863;

  public static final int v_bottom_divider = 0x7f0a0864;

  public static final int v_bottom_line = 0x7f0a0865;

  public static final int v_desc = 0x7f0a0866;

  /**
   * v_divider, v_divider2, v_divider_bottom and v_divider_top are consecutive (0x7f0a0867 to
   * 0x7f0a086a). The digit sorts before the underscore, which puts v_divider2 second.
   */
  public static final int v_divider = 0x7f0a0867;

  public static final int v_divider2 = 0x7f0a0868;

  public static final int v_divider_bottom = 0x7f0a0869;

  public static final int v_divider_top = 0x7f0a086a;

  public static final int v_dot = 0x7f0a086b;

  public static final int v_in_store_divider = 0x7f0a086c;

  public static final int v_label = 0x7f0a086d;

  public static final int v_like = 0x7f0a086e;

  public static final int v_line = 0x7f0a086f;

  public static final int v_logo = 0x7f0a0870;

  public static final int v_margin = 0x7f0a0871;

  public static final int v_name = 0x7f0a0872;

  public static final int v_place_holder = 0x7f0a0873;

  public static final int v_post = 0x7f0a0874;

  public static final int v_post_pay_divider = 0x7f0a0875;

  public static final int v_price = 0x7f0a0876;

  public static final int v_processing_fee = 0x7f0a0877;

  /**
   * v_text1 and v_text2 are adjacent (0x7f0a0878, 0x7f0a0879), unlike text1 and text2 (0x7f0a06d1,
   * 0x7f0a06d2), which form a separate pair.
   */
  public static final int v_text1 = 0x7f0a0878;

  public static final int v_text2 = 0x7f0a0879;

  public static final int v_top = 0x7f0a087a;

  public static final int v_waived = 0x7f0a087b;

  public static final int vb = 0x7f0a087c;

  public static final int vc_dialog = 0x7f0a087d;

  public static final int verify_code_input_layout = 0x7f0a087e;

  public static final int verify_code_resend = 0x7f0a087f;

  public static final int verify_tip = 0x7f0a0880;

  public static final int verify_title = 0x7f0a0881;

  public static final int verity_hint = 0x7f0a0882;

  public static final int verity_number = 0x7f0a0883;

  public static final int vertical = 0x7f0a0884;

  public static final int verticalImage = 0x7f0a0885;

  /**
   * verticalImage11 to 55 form a third fifteen-name triangle, from 0x7f0a0886 to 0x7f0a0894, with
   * base 0x0885. For 54 the index is 0x0885 + 10 + 4 = 0x0893, as declared.
   */
  public static final int verticalImage11 = 0x7f0a0886;

  public static final int verticalImage21 = 0x7f0a0887;

  public static final int verticalImage22 = 0x7f0a0888;

  public static final int verticalImage31 = 0x7f0a0889;

  public static final int verticalImage32 = 0x7f0a088a;

  public static final int verticalImage33 = 0x7f0a088b;

  public static final int verticalImage41 = 0x7f0a088c;

  public static final int verticalImage42 = 0x7f0a088d;

  public static final int verticalImage43 = 0x7f0a088e;

  public static final int verticalImage44 = 0x7f0a088f;

  public static final int verticalImage51 = 0x7f0a0890;

  public static final int verticalImage52 = 0x7f0a0891;

  public static final int verticalImage53 = 0x7f0a0892;

  public static final int verticalImage54 = 0x7f0a0893;

  public static final int verticalImage55 = 0x7f0a0894;

  public static final int vertical_only = 0x7f0a0895;

  public static final int videoDragView = 0x7f0a0896;

  public static final int video_decoder_gl_surface_view = 0x7f0a0897;

  public static final int view = 0x7f0a0898;

  public static final int view4 = 0x7f0a0899;

  /**
   * The viewFlipper ids use number words, which sort as text: Five 0x7f0a089b, Four 0x7f0a089c,
   * Three 0x7f0a089d, Two 0x7f0a089e. Values fall as the words' numbers rise.
   */
  public static final int viewFlipper = 0x7f0a089a;

  public static final int viewFlipperFive = 0x7f0a089b;

  public static final int viewFlipperFour = 0x7f0a089c;

  public static final int viewFlipperThree = 0x7f0a089d;

  public static final int viewFlipperTwo = 0x7f0a089e;

  public static final int viewMyPoint = 0x7f0a089f;

  /**
   * viewPage2 (0x7f0a08a0) and viewPager (0x7f0a08a1) differ by one character and are separate
   * ids. pager (0x7f0a053d) and cvPager (0x7f0a01d1) are others.
   */
  public static final int viewPage2 = 0x7f0a08a0;

  public static final int viewPager = 0x7f0a08a1;

  public static final int view_action_bar_bg = 0x7f0a08a2;

  public static final int view_article_attachment_coordinator = 0x7f0a08a3;

  public static final int view_article_attachment_list = 0x7f0a08a4;

  public static final int view_article_compat_shadow = 0x7f0a08a5;

  public static final int view_article_content_webview = 0x7f0a08a6;

  public static final int view_article_progress = 0x7f0a08a7;

  public static final int view_article_toolbar = 0x7f0a08a8;

  public static final int view_base_point1 = 0x7f0a08a9;

  public static final int view_base_point2 = 0x7f0a08aa;

  public static final int view_desc_bg = 0x7f0a08ab;

  public static final int view_desc_bg_line = 0x7f0a08ac;

  /**
   * view_line, view_line1, view_line_left and view_line_right run 0x7f0a08ad to 0x7f0a08b0.
   * bg_line_left and bg_line_right (0x7f0a00c4, 0x7f0a00c5) and lineLeft (0x7f0a0437) are separate
   * ids.
   */
  public static final int view_line = 0x7f0a08ad;

  public static final int view_line1 = 0x7f0a08ae;

  public static final int view_line_left = 0x7f0a08af;

  public static final int view_line_right = 0x7f0a08b0;

  public static final int view_liveness_place = 0x7f0a08b1;

  public static final int view_offset_helper = 0x7f0a08b2;

  public static final int view_promotion_place = 0x7f0a08b3;

  public static final int view_search_top_container_bg = 0x7f0a08b4;

  public static final int view_shadow_top = 0x7f0a08b5;

  public static final int view_tab_container_bg_bar = 0x7f0a08b6;

  public static final int view_top_bar = 0x7f0a08b7;

  public static final int view_top_bg = 0x7f0a08b8;

  public static final int view_top_content_bg = 0x7f0a08b9;

  public static final int view_transition = 0x7f0a08ba;

  /**
   * The four view_tree ids are consecutive (0x7f0a08bb to 0x7f0a08be). As key-style names they are
   * the kind usable with View.setTag(int, Object), each holding its own slot.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a08bb;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a08bc;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a08bd;

  public static final int view_tree_view_model_store_owner = 0x7f0a08be;

  /**
   * viewfinder_view (0x7f0a08bf) and zxing_viewfinder_view (0x7f0a0939) are different ids, so a
   * lookup must use the one the layout declares.
   */
  public static final int viewfinder_view = 0x7f0a08bf;

  public static final int viewpump_layout_res = 0x7f0a08c0;

  public static final int viewpump_tag_id = 0x7f0a08c1;

  /**
   * visible is the id 0x7f0a08c2, not the View.VISIBLE flag (0); likewise invisible (0x7f0a0357)
   * and gone (0x7f0a02be) are not View.INVISIBLE (4) or View.GONE (8). Passing any of them to
   * setVisibility would not mean what their names say.
   */
  public static final int visible = 0x7f0a08c2;

  public static final int visible_removing_fragment_view_tag = 0x7f0a08c3;

  public static final int vote_was_this_helpful = 0x7f0a08c4;

  /**
   * voucher through voucherValidity run 0x7f0a08c5 to 0x7f0a08cf, and vouchersRecyclerView follows
   * at 0x7f0a08d0 because the 's' extends the stem.
   */
  public static final int voucher = 0x7f0a08c5;

  public static final int voucherAmount = 0x7f0a08c6;

  public static final int voucherArrow = 0x7f0a08c7;

  public static final int voucherCheckBox = 0x7f0a08c8;

  public static final int voucherDiscount = 0x7f0a08c9;

  public static final int voucherImg = 0x7f0a08ca;

  public static final int voucherLayout = 0x7f0a08cb;

  public static final int voucherMiniSpend = 0x7f0a08cc;

  public static final int voucherRightFlag = 0x7f0a08cd;

  public static final int voucherTitle = 0x7f0a08ce;

  public static final int voucherValidity = 0x7f0a08cf;

  public static final int vouchersRecyclerView = 0x7f0a08d0;

  public static final int vpb = 0x7f0a08d1;

  public static final int vv_divider = 0x7f0a08d2;

  /**
   * webView (0x7f0a08d3), web_view (0x7f0a08d4) and webview_wrapper (0x7f0a08d5) are consecutive,
   * distinct ids. zui_webview (0x7f0a092b) and zui_container_web_view (0x7f0a090c) are others.
   */
  public static final int webView = 0x7f0a08d3;

  public static final int web_view = 0x7f0a08d4;

  public static final int webview_wrapper = 0x7f0a08d5;

  public static final int west = 0x7f0a08d6;

  public static final int whatHappenNext = 0x7f0a08d7;

  public static final int when_playing = 0x7f0a08d8;

  public static final int wide = 0x7f0a08d9;

  public static final int withText = 0x7f0a08da;

  public static final int withinBounds = 0x7f0a08db;

  public static final int wrap = 0x7f0a08dc;

  public static final int wrap_content = 0x7f0a08dd;

  public static final int wrap_content_constrained = 0x7f0a08de;

  public static final int wrap_reverse = 0x7f0a08df;

  public static final int x_left = 0x7f0a08e0;

  public static final int x_right = 0x7f0a08e1;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 run 0x7f0a08e2 to 0x7f0a08e4, the base
   * name first and then the digits.
   */
  public static final int xpopup_divider = 0x7f0a08e2;

  public static final int xpopup_divider1 = 0x7f0a08e3;

  public static final int xpopup_divider2 = 0x7f0a08e4;

  public static final int year = 0x7f0a08e5;

  public static final int zeroInterest = 0x7f0a08e6;

  public static final int zeroInterestExplain = 0x7f0a08e7;

  public static final int zero_corner_chip = 0x7f0a08e8;

  /**
   * zoom, zoom_image and zoomable are consecutive (0x7f0a08e9 to 0x7f0a08eb). skip_zoom_layout
   * (0x7f0a065e) is unrelated.
   */
  public static final int zoom = 0x7f0a08e9;

  public static final int zoom_image = 0x7f0a08ea;

  public static final int zoomable = 0x7f0a08eb;

  public static final int zs_avatar_view_image_view = 0x7f0a08ec;

  public static final int zs_avatar_view_text_view = 0x7f0a08ed;

  /**
   * zs_request_toolbar_avatar_1 to 5 are consecutive (0x7f0a08ee to 0x7f0a08f2). Single-digit
   * suffixes keep their numeric order here, but a table of the five constants stays correct if
   * that changes.
   */
  public static final int zs_request_toolbar_avatar_1 = 0x7f0a08ee;

  public static final int zs_request_toolbar_avatar_2 = 0x7f0a08ef;

  public static final int zs_request_toolbar_avatar_3 = 0x7f0a08f0;

  public static final int zs_request_toolbar_avatar_4 = 0x7f0a08f1;

  public static final int zs_request_toolbar_avatar_5 = 0x7f0a08f2;

  public static final int zui_action_option_name = 0x7f0a08f3;

  public static final int zui_agent_message_avatar = 0x7f0a08f4;

  public static final int zui_agent_message_cell_text_field = 0x7f0a08f5;

  public static final int zui_answer_bot_action_options_header = 0x7f0a08f6;

  public static final int zui_article_icon = 0x7f0a08f7;

  public static final int zui_article_snippet = 0x7f0a08f8;

  public static final int zui_article_title = 0x7f0a08f9;

  public static final int zui_avatar_image = 0x7f0a08fa;

  public static final int zui_avatar_letter = 0x7f0a08fb;

  public static final int zui_cell_action_options_container = 0x7f0a08fc;

  public static final int zui_cell_agent_file_view = 0x7f0a08fd;

  public static final int zui_cell_agent_image_view = 0x7f0a08fe;

  public static final int zui_cell_agent_message = 0x7f0a08ff;

  public static final int zui_cell_end_user_file_view = 0x7f0a0900;

  public static final int zui_cell_end_user_image = 0x7f0a0901;

  public static final int zui_cell_end_user_message = 0x7f0a0902;

  public static final int zui_cell_file_app_icon = 0x7f0a0903;

  public static final int zui_cell_file_container = 0x7f0a0904;

  public static final int zui_cell_file_description = 0x7f0a0905;

  public static final int zui_cell_file_upload_progress = 0x7f0a0906;

  public static final int zui_cell_label_message = 0x7f0a0907;

  public static final int zui_cell_label_supplementary_label = 0x7f0a0908;

  public static final int zui_cell_label_text_field = 0x7f0a0909;

  public static final int zui_cell_status_view = 0x7f0a090a;

  public static final int zui_cell_typing_indicator_image = 0x7f0a090b;

  public static final int zui_container_web_view = 0x7f0a090c;

  public static final int zui_dialog_input = 0x7f0a090d;

  public static final int zui_dialog_input_layout = 0x7f0a090e;

  public static final int zui_dialog_message = 0x7f0a090f;

  /**
   * zui_dialog_negative_button (0x7f0a0910) comes before zui_dialog_positive_button (0x7f0a0911)
   * because 'n' sorts before 'p'. Button roles must be matched by name.
   */
  public static final int zui_dialog_negative_button = 0x7f0a0910;

  public static final int zui_dialog_positive_button = 0x7f0a0911;

  public static final int zui_dialog_title = 0x7f0a0912;

  public static final int zui_end_user_message_cell_text_field = 0x7f0a0913;

  public static final int zui_failed_message_delete = 0x7f0a0914;

  public static final int zui_failed_message_retry = 0x7f0a0915;

  public static final int zui_file_cell_name = 0x7f0a0916;

  /**
   * The ordinal suggestion ids are scattered: zui_first_article_suggestion 0x7f0a0917, zui_second
   * 0x7f0a0925 and zui_third 0x7f0a0927. Their values do not follow first, second, third
   * adjacency.
   */
  public static final int zui_first_article_suggestion = 0x7f0a0917;

  public static final int zui_header_article_suggestions = 0x7f0a0918;

  public static final int zui_image_cell_image = 0x7f0a0919;

  /**
   * zui_input_box (0x7f0a091a) and zui_view_input_box (0x7f0a0929) are different ids for similarly
   * named views.
   */
  public static final int zui_input_box = 0x7f0a091a;

  public static final int zui_lost_connection_button = 0x7f0a091b;

  public static final int zui_lost_connection_label = 0x7f0a091c;

  public static final int zui_lost_connection_view = 0x7f0a091d;

  public static final int zui_message_copy = 0x7f0a091e;

  public static final int zui_navbar = 0x7f0a091f;

  /**
   * zui_progressBar (0x7f0a0920) precedes zui_progressbar (0x7f0a0921) because uppercase 'B' sorts
   * before lowercase 'b'. A case slip still compiles but selects the other entry.
   */
  public static final int zui_progressBar = 0x7f0a0920;

  public static final int zui_progressbar = 0x7f0a0921;

  public static final int zui_recycler_view = 0x7f0a0922;

  public static final int zui_response_option_text = 0x7f0a0923;

  public static final int zui_response_options_recycler = 0x7f0a0924;

  public static final int zui_second_article_suggestion = 0x7f0a0925;

  public static final int zui_system_message_text = 0x7f0a0926;

  public static final int zui_third_article_suggestion = 0x7f0a0927;

  public static final int zui_toolbar = 0x7f0a0928;

  public static final int zui_view_input_box = 0x7f0a0929;

  public static final int zui_view_messaging = 0x7f0a092a;

  public static final int zui_webview = 0x7f0a092b;

  /**
   * zuia_bottom_sheet_container (0x7f0a092c) comes after zui_webview (0x7f0a092b) because the
   * underscore in "zui_" sorts before the 'a' in "zuia".
   */
  public static final int zuia_bottom_sheet_container = 0x7f0a092c;

  /**
   * Thirteen zxing names run without a gap from 0x7f0a092d to 0x7f0a0939. Among them zxing_decode,
   * zxing_decode_failed and zxing_decode_succeeded are 0x7f0a0932 to 0x7f0a0934.
   */
  public static final int zxing_back_button = 0x7f0a092d;

  /**
   * zxing_barcode_scanner (0x7f0a092e) is a different id from barcodeView (0x7f0a00b1) and
   * bar_code (0x7f0a00ae), so code must use the one its layout declares.
   */
  public static final int zxing_barcode_scanner = 0x7f0a092e;

  public static final int zxing_barcode_surface = 0x7f0a092f;

  public static final int zxing_camera_closed = 0x7f0a0930;

  public static final int zxing_camera_error = 0x7f0a0931;

  public static final int zxing_decode = 0x7f0a0932;

  public static final int zxing_decode_failed = 0x7f0a0933;

  public static final int zxing_decode_succeeded = 0x7f0a0934;

  public static final int zxing_possible_result_points = 0x7f0a0935;

  public static final int zxing_preview_failed = 0x7f0a0936;

  public static final int zxing_prewiew_size_ready = 0x7f0a0937;

  public static final int zxing_status_view = 0x7f0a0938;

  public static final int zxing_viewfinder_view = 0x7f0a0939;

  /**
   * Private and empty so no instance can be made from outside the class. Every field is static, so
   * an instance would carry nothing.
   */
  private R$id() {}
}
