/*
 * Holds a flat table of named integer identifiers as public static final int fields of one final
 * class whose only constructor is private, so the class is never instantiated and nothing can
 * extend it. Callers read a value by name, for example R$id.toolbar, and pass it wherever an int
 * identifier is expected. The class has no methods, no mutable state and no initialization order.
 * Because each field is a constant variable initialized from a literal, the Java compiler copies
 * its value into every class that references it.
 */
package com.briretia.commonbiz;

public final class R$id {

  /**
   * Every field here is a compile-time constant, so referencing classes hold a copy of the number
   * rather than a link to this field. If a value in this file changes, classes compiled against
   * the old value keep using it until they are recompiled. Being constants, these fields are also
   * allowed as case labels in a switch on an int.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  public static final int FixedBehind = 2131361801;

  public static final int FixedFront = 2131361802;

  public static final int MatchLayout = 2131361804;

  public static final int NO_DEBUG = 2131361805;

  public static final int SHOW_ALL = 2131361807;

  public static final int SHOW_PATH = 2131361808;

  public static final int SHOW_PROGRESS = 2131361809;

  public static final int Scale = 2131361811;

  public static final int TOP_END = 2131361812;

  public static final int TOP_START = 2131361813;

  public static final int Translate = 2131361814;

  public static final int _ll_temp = 2131361815;

  public static final int abl_main = 2131361816;

  public static final int accelerate = 2131361817;

  public static final int accessibility_action_clickable_span = 2131361818;

  /**
   * The thirty-two accessibility_custom_action fields take contiguous values from 2131361819 up to
   * 2131361850, but in the text order of their names, not their numeric suffix. For example, _0 is
   * 2131361819, _1 is 2131361820, _10 is 2131361821 and _2 is 2131361831. Adding an index to _0
   * therefore gives the wrong field from index 2 on: _0 plus 2 lands on _10.
   */
  public static final int accessibility_custom_action_0 = 2131361819;

  public static final int accessibility_custom_action_1 = 2131361820;

  public static final int accessibility_custom_action_10 = 2131361821;

  public static final int accessibility_custom_action_11 = 2131361822;

  public static final int accessibility_custom_action_12 = 2131361823;

  public static final int accessibility_custom_action_13 = 2131361824;

  public static final int accessibility_custom_action_14 = 2131361825;

  public static final int accessibility_custom_action_15 = 2131361826;

  public static final int accessibility_custom_action_16 = 2131361827;

  public static final int accessibility_custom_action_17 = 2131361828;

  public static final int accessibility_custom_action_18 = 2131361829;

  public static final int accessibility_custom_action_19 = 2131361830;

  public static final int accessibility_custom_action_2 = 2131361831;

  public static final int accessibility_custom_action_20 = 2131361832;

  public static final int accessibility_custom_action_21 = 2131361833;

  public static final int accessibility_custom_action_22 = 2131361834;

  public static final int accessibility_custom_action_23 = 2131361835;

  public static final int accessibility_custom_action_24 = 2131361836;

  public static final int accessibility_custom_action_25 = 2131361837;

  public static final int accessibility_custom_action_26 = 2131361838;

  public static final int accessibility_custom_action_27 = 2131361839;

  public static final int accessibility_custom_action_28 = 2131361840;

  public static final int accessibility_custom_action_29 = 2131361841;

  public static final int accessibility_custom_action_3 = 2131361842;

  public static final int accessibility_custom_action_30 = 2131361843;

  public static final int accessibility_custom_action_31 = 2131361844;

  public static final int accessibility_custom_action_4 = 2131361845;

  public static final int accessibility_custom_action_5 = 2131361846;

  public static final int accessibility_custom_action_6 = 2131361847;

  public static final int accessibility_custom_action_7 = 2131361848;

  public static final int accessibility_custom_action_8 = 2131361849;

  public static final int accessibility_custom_action_9 = 2131361850;

  public static final int aciv_logo = 2131361851;

  public static final int action = 2131361852;

  public static final int action0 = 2131361853;

  public static final int actionArrow = 2131361854;

  public static final int actionButton1 = 2131361855;

  public static final int actionButton2 = 2131361856;

  public static final int actionDown = 2131361857;

  public static final int actionDownUp = 2131361858;

  public static final int actionLayout = 2131361859;

  public static final int actionText = 2131361860;

  public static final int actionUp = 2131361861;

  public static final int action_bar = 2131361862;

  public static final int action_bar_activity_content = 2131361863;

  public static final int action_bar_container = 2131361864;

  public static final int action_bar_root = 2131361865;

  public static final int action_bar_spinner = 2131361866;

  public static final int action_bar_subtitle = 2131361867;

  public static final int action_bar_title = 2131361868;

  public static final int action_container = 2131361869;

  public static final int action_context_bar = 2131361870;

  public static final int action_divider = 2131361871;

  public static final int action_image = 2131361872;

  public static final int action_menu_divider = 2131361873;

  public static final int action_menu_presenter = 2131361874;

  public static final int action_mode_bar = 2131361875;

  public static final int action_mode_bar_stub = 2131361876;

  public static final int action_mode_close_button = 2131361877;

  public static final int action_text = 2131361878;

  public static final int actions = 2131361879;

  public static final int activity_chooser_view_content = 2131361880;

  public static final int activity_request = 2131361881;

  public static final int activity_request_appbar = 2131361882;

  public static final int activity_request_compat_toolbar_shadow = 2131361883;

  public static final int activity_request_conversation = 2131361884;

  public static final int activity_request_conversation_disabled = 2131361885;

  public static final int activity_request_loading = 2131361886;

  public static final int activity_request_message_composer = 2131361887;

  public static final int activity_request_progressbar = 2131361888;

  public static final int activity_request_recycler_view = 2131361889;

  public static final int activity_request_root = 2131361890;

  public static final int activity_request_toolbar = 2131361891;

  public static final int activity_request_toolbar_avatar_holder = 2131361892;

  public static final int activity_request_toolbar_container = 2131361893;

  public static final int activity_request_toolbar_custom_sub_title = 2131361894;

  public static final int activity_request_toolbar_custom_title = 2131361895;

  public static final int add = 2131361896;

  public static final int address = 2131361897;

  public static final int addressIcon = 2131361898;

  public static final int adjust_height = 2131361899;

  public static final int adjust_width = 2131361900;

  public static final int af_email_check_input = 2131361901;

  public static final int af_email_edit_input = 2131361902;

  public static final int alertTitle = 2131361903;

  public static final int aligned = 2131361904;

  public static final int all = 2131361905;

  public static final int allStates = 2131361906;

  public static final int all_amount = 2131361907;

  public static final int all_bill = 2131361908;

  public static final int all_bill_arrow = 2131361909;

  public static final int all_bill_container = 2131361910;

  public static final int alphabet = 2131361911;

  public static final int always = 2131361912;

  public static final int amount = 2131361913;

  public static final int amountHintText = 2131361914;

  public static final int amountLine = 2131361915;

  public static final int amount_hint = 2131361916;

  public static final int animateToEnd = 2131361917;

  public static final int animateToStart = 2131361918;

  public static final int announcementView = 2131361919;

  public static final int antiClockwise = 2131361920;

  public static final int anticipate = 2131361921;

  public static final int any = 2131361922;

  public static final int appCompatTextView2 = 2131361923;

  public static final int appName = 2131361924;

  public static final int app_bar = 2131361925;

  public static final int applyConfirm = 2131361926;

  public static final int applyPromoCode = 2131361927;

  public static final int arc = 2131361928;

  public static final int arrowLeft = 2131361929;

  public static final int arrowRight = 2131361930;

  public static final int article_attachment_row_filename_text = 2131361931;

  public static final int article_attachment_row_filesize_text = 2131361932;

  public static final int article_title = 2131361933;

  public static final int article_voting_container = 2131361934;

  public static final int asConfigured = 2131361935;

  public static final int async = 2131361936;

  public static final int atome = 2131361937;

  public static final int atomePlusDiscount = 2131361938;

  public static final int atomePlusIcon = 2131361939;

  public static final int atomePointsDiscount = 2131361940;

  public static final int attachPopupContainer = 2131361941;

  public static final int attachments_indicator_bottom_border = 2131361942;

  public static final int attachments_indicator_counter = 2131361943;

  public static final int attachments_indicator_icon = 2131361944;

  public static final int authorNameTv = 2131361945;

  public static final int auto = 2131361946;

  public static final int autoComplete = 2131361947;

  public static final int autoCompleteToEnd = 2131361948;

  public static final int autoCompleteToStart = 2131361949;

  public static final int autoRefresh = 2131361950;

  public static final int automatic = 2131361951;

  public static final int available_hint = 2131361952;

  public static final int available_voucher_list = 2131361953;

  public static final int available_voucher_srl = 2131361954;

  public static final int available_voucher_title = 2131361955;

  public static final int avatar = 2131361956;

  public static final int backIv = 2131361957;

  public static final int back_to_home = 2131361958;

  public static final int back_to_home_loading = 2131361959;

  public static final int backgroundView = 2131361960;

  public static final int banner = 2131361961;

  public static final int banner_data_key = 2131361962;

  public static final int banner_pager = 2131361963;

  public static final int banner_pos_key = 2131361964;

  public static final int banner_voucher = 2131361965;

  public static final int bar_code = 2131361966;

  public static final int bar_content = 2131361967;

  public static final int bar_title = 2131361968;

  public static final int barcodeView = 2131361969;

  public static final int barrier = 2131361970;

  public static final int barrier1 = 2131361971;

  public static final int baseline = 2131361972;

  public static final int basic_info_check = 2131361973;

  public static final int basic_info_des = 2131361974;

  public static final int basic_info_icon = 2131361975;

  public static final int basic_info_title = 2131361976;

  public static final int beginning = 2131361978;

  public static final int belvedere_bottom_sheet_actions_text = 2131361979;

  public static final int belvedere_bottom_sheet_message_text = 2131361980;

  public static final int belvedere_dialog_listview = 2131361981;

  public static final int belvedere_dialog_row_image = 2131361982;

  public static final int belvedere_dialog_row_text = 2131361983;

  public static final int belvedere_fam_item_documents = 2131361984;

  public static final int belvedere_fam_item_google_photos = 2131361985;

  public static final int belvedere_selectable_view_checkbox = 2131361986;

  public static final int bestChoice = 2131361987;

  public static final int bg_line_left = 2131361988;

  public static final int bg_line_right = 2131361989;

  public static final int bg_white = 2131361990;

  public static final int bill_amount = 2131361991;

  public static final int bill_checkbox = 2131361992;

  public static final int bill_container = 2131361993;

  public static final int bill_content = 2131361994;

  public static final int bill_content_error = 2131361995;

  public static final int bill_content_load = 2131361996;

  public static final int bill_content_space = 2131361997;

  public static final int bill_date = 2131361998;

  public static final int bill_hint_img = 2131361999;

  public static final int bill_hint_text = 2131362000;

  public static final int bill_item_deadline = 2131362001;

  public static final int bill_item_expire = 2131362002;

  public static final int bill_item_fully_paid = 2131362003;

  public static final int bill_item_img = 2131362004;

  public static final int bill_item_info = 2131362005;

  public static final int bill_item_name = 2131362006;

  public static final int bill_item_overdue = 2131362007;

  public static final int bill_item_partially_refund = 2131362008;

  public static final int bill_item_price = 2131362009;

  public static final int bill_item_processing = 2131362010;

  public static final int bill_item_refund = 2131362011;

  public static final int bill_item_total = 2131362012;

  public static final int billsContainer = 2131362013;

  public static final int bills_orders_rv = 2131362014;

  public static final int bl_bottom_shadow = 2131362018;

  public static final int bl_top_action_bar = 2131362019;

  public static final int bl_top_container = 2131362020;

  public static final int black = 2131362021;

  public static final int blocking = 2131362022;

  public static final int body = 2131362023;

  public static final int bold = 2131362024;

  public static final int bold_line_indicator = 2131362025;

  public static final int bottom = 2131362026;

  public static final int bottomDivider = 2131362027;

  public static final int bottomInfoLayout = 2131362028;

  public static final int bottomPopupContainer = 2131362029;

  public static final int bottom_line = 2131362031;

  public static final int bottom_sheet = 2131362032;

  public static final int bottom_to_top = 2131362033;

  public static final int bounce = 2131362034;

  public static final int box_count = 2131362038;

  public static final int browser_actions_header_text = 2131362039;

  public static final int browser_actions_menu_item_icon = 2131362040;

  public static final int browser_actions_menu_item_text = 2131362041;

  public static final int browser_actions_menu_items = 2131362042;

  public static final int browser_actions_menu_view = 2131362043;

  public static final int brv_empty = 2131362044;

  public static final int btRetry = 2131362045;

  public static final int bt_back = 2131362046;

  public static final int bt_cancel = 2131362047;

  public static final int bt_confirm = 2131362048;

  public static final int bt_refresh = 2131362051;

  public static final int bt_retry = 2131362052;

  public static final int btn = 2131362053;

  /**
   * Names that differ only in spelling or case hold different values. For example, btRetry is
   * 2131362045, bt_retry is 2131362052, btnRetry is 2131362066 and btn_retry is 2131362077. A
   * check against one of them never matches an id stored under another.
   */
  public static final int btnCancel = 2131362055;

  public static final int btnClose = 2131362056;

  public static final int btnConfirm = 2131362057;

  public static final int btnCreatePayment = 2131362058;

  public static final int btnHowToUse = 2131362060;

  public static final int btnLoadLottie = 2131362061;

  public static final int btnNext = 2131362062;

  public static final int btnPayNow = 2131362063;

  public static final int btnRefresh = 2131362064;

  public static final int btnRetake = 2131362065;

  public static final int btnRetry = 2131362066;

  public static final int btnSave = 2131362067;

  public static final int btnScanQrCode = 2131362068;

  public static final int btn_add_new_card = 2131362069;

  public static final int btn_claim = 2131362070;

  public static final int btn_confirm = 2131362071;

  public static final int btn_kyc = 2131362072;

  public static final int btn_later = 2131362073;

  public static final int btn_ok = 2131362074;

  public static final int btn_retake_for_back = 2131362075;

  public static final int btn_retake_for_front = 2131362076;

  public static final int btn_retry = 2131362077;

  public static final int btn_select_plan = 2131362078;

  public static final int btn_shop_online = 2131362079;

  public static final int btn_use_now = 2131362080;

  public static final int btn_used = 2131362081;

  public static final int bubbleContainer = 2131362082;

  public static final int button = 2131362083;

  public static final int buttonLayout = 2131362084;

  public static final int buttonPanel = 2131362085;

  public static final int caction = 2131362087;

  public static final int callMeasure = 2131362088;

  public static final int calligraphy_tag_id = 2131362089;

  public static final int cameraView = 2131362090;

  public static final int cancel = 2131362091;

  public static final int cancelButton = 2131362092;

  public static final int cancel_action = 2131362093;

  public static final int cancel_button = 2131362094;

  public static final int cap = 2131362095;

  public static final int card = 2131362096;

  /**
   * The card fields from card11 to card55 hold fifteen consecutive values, 2131362097 to
   * 2131362111, in the order they are declared. Their offsets come from that order and not from
   * the digits in the name. For example, card31 is card11 plus 3 (2131362100), because card21 and
   * card22 come between them.
   */
  public static final int card11 = 2131362097;

  public static final int card21 = 2131362098;

  public static final int card22 = 2131362099;

  public static final int card31 = 2131362100;

  public static final int card32 = 2131362101;

  public static final int card33 = 2131362102;

  public static final int card41 = 2131362103;

  public static final int card42 = 2131362104;

  public static final int card43 = 2131362105;

  public static final int card44 = 2131362106;

  public static final int card51 = 2131362107;

  public static final int card52 = 2131362108;

  public static final int card53 = 2131362109;

  public static final int card54 = 2131362110;

  public static final int card55 = 2131362111;

  public static final int card_payment_check = 2131362112;

  public static final int card_payment_des = 2131362113;

  public static final int card_payment_icon = 2131362114;

  public static final int card_payment_title = 2131362115;

  public static final int carryVelocity = 2131362116;

  public static final int cashback = 2131362117;

  public static final int category_item_1 = 2131362118;

  public static final int category_item_2 = 2131362119;

  public static final int category_item_3 = 2131362120;

  public static final int category_item_4 = 2131362121;

  public static final int category_item_5 = 2131362122;

  public static final int category_item_6 = 2131362123;

  public static final int category_item_7 = 2131362124;

  public static final int category_item_8 = 2131362125;

  public static final int category_title = 2131362126;

  public static final int cdivider_line = 2131362127;

  public static final int center = 2131362128;

  public static final int centerCrop = 2131362129;

  public static final int centerInside = 2131362130;

  public static final int centerPopupContainer = 2131362131;

  public static final int chain = 2131362134;

  public static final int chain2 = 2131362135;

  public static final int checkBox = 2131362137;

  public static final int check_bill_history = 2131362138;

  public static final int check_pay = 2131362139;

  public static final int check_view = 2131362140;

  public static final int checkbox = 2131362141;

  public static final int checked = 2131362142;

  public static final int chip = 2131362143;

  /**
   * The chip value 2131362143 sits just before chip1, chip2 and chip3, which run 2131362144 to
   * 2131362146. Here, chipN equals chip plus N for N from 1 to 3.
   */
  public static final int chip1 = 2131362144;

  public static final int chip2 = 2131362145;

  public static final int chip3 = 2131362146;

  public static final int chip_group = 2131362147;

  public static final int chronometer = 2131362148;

  public static final int circle_center = 2131362149;

  public static final int ck_tenor = 2131362150;

  public static final int clHistory = 2131362151;

  public static final int clMerchantBrandName = 2131362152;

  public static final int clPaymentDetail = 2131362153;

  public static final int clPoints = 2131362154;

  public static final int clSendCode = 2131362155;

  public static final int clTitleSection = 2131362156;

  public static final int clVoucher = 2131362157;

  public static final int cl_atome_plus = 2131362158;

  public static final int cl_camera_preview = 2131362159;

  public static final int cl_camera_take = 2131362160;

  public static final int cl_db_card_unavailable = 2131362161;

  public static final int cl_header = 2131362162;

  public static final int cl_identity_card_photos = 2131362163;

  public static final int cl_indicator = 2131362164;

  public static final int cl_link = 2131362165;

  public static final int cl_loading = 2131362166;

  public static final int cl_more_or_less_root = 2131362167;

  public static final int cl_normal_root = 2131362168;

  public static final int cl_picker = 2131362169;

  public static final int cl_popup = 2131362170;

  public static final int cl_post_pay = 2131362171;

  public static final int cl_reject = 2131362172;

  public static final int cl_root = 2131362173;

  public static final int cl_search = 2131362174;

  public static final int cl_state = 2131362175;

  public static final int cl_text = 2131362176;

  public static final int cl_tip = 2131362177;

  public static final int cl_top_bar = 2131362178;

  public static final int cl_wheel_container = 2131362179;

  public static final int claimVoucher = 2131362180;

  public static final int clearButton = 2131362181;

  public static final int clear_text = 2131362182;

  public static final int clockwise = 2131362185;

  public static final int close = 2131362186;

  public static final int closeButton = 2131362187;

  public static final int close_button = 2131362188;

  public static final int closest = 2131362189;

  public static final int col_category_item_root = 2131362190;

  public static final int col_in_store = 2131362191;

  public static final int col_main = 2131362192;

  public static final int col_recommended_stores_item_root = 2131362193;

  public static final int col_root = 2131362194;

  public static final int col_search_top = 2131362195;

  public static final int col_search_top_container = 2131362196;

  public static final int col_top_bar = 2131362197;

  public static final int col_top_container = 2131362198;

  public static final int collapseActionView = 2131362199;

  public static final int collapsedRootView = 2131362200;

  public static final int column = 2131362201;

  public static final int column_reverse = 2131362202;

  public static final int com_facebook_device_auth_instructions = 2131362203;

  public static final int com_facebook_fragment_container = 2131362204;

  public static final int com_facebook_login_fragment_progress_bar = 2131362205;

  public static final int com_facebook_smart_instructions_0 = 2131362206;

  public static final int com_facebook_smart_instructions_or = 2131362207;

  public static final int common_text_input_edt = 2131362208;

  public static final int common_text_input_layout = 2131362209;

  public static final int compress = 2131362210;

  public static final int confirmButton = 2131362211;

  public static final int confirmOrder = 2131362212;

  public static final int confirmPromotion = 2131362213;

  public static final int confirm_button = 2131362214;

  public static final int confirm_tv = 2131362215;

  public static final int confirmation_code = 2131362216;

  public static final int consent_content = 2131362217;

  public static final int constraint = 2131362218;

  public static final int constraintLayout = 2131362219;

  public static final int constraintLayout2 = 2131362220;

  public static final int constraintView = 2131362221;

  public static final int contact_us_button = 2131362222;

  public static final int container = 2131362223;

  public static final int content = 2131362224;

  public static final int contentContainer = 2131362225;

  public static final int contentLayout = 2131362226;

  public static final int contentPanel = 2131362227;

  public static final int content_container = 2131362228;

  public static final int content_scrolling = 2131362229;

  public static final int contiguous = 2131362230;

  public static final int continuousVelocity = 2131362231;

  public static final int contractGroupLayout = 2131362232;

  public static final int coordinator = 2131362233;

  public static final int cos = 2131362234;

  public static final int cos_root = 2131362235;

  public static final int cos_skeleton_screen_root = 2131362236;

  public static final int counterclockwise = 2131362237;

  public static final int country_code = 2131362238;

  public static final int country_img = 2131362239;

  public static final int country_name = 2131362240;

  public static final int crl_header = 2131362241;

  public static final int ctextAction = 2131362243;

  public static final int ctitle = 2131362244;

  public static final int ctl_top = 2131362245;

  public static final int ctoolbar = 2131362246;

  public static final int currentState = 2131362247;

  public static final int current_amount = 2131362248;

  public static final int current_bill = 2131362249;

  public static final int current_bill_arrow = 2131362250;

  public static final int current_bill_container = 2131362251;

  public static final int custom = 2131362252;

  public static final int customPanel = 2131362253;

  public static final int cut = 2131362254;

  public static final int cvBtnContainer = 2131362255;

  public static final int cvContainer = 2131362256;

  public static final int cvPager = 2131362257;

  public static final int cv_back = 2131362258;

  public static final int cv_category_item = 2131362259;

  public static final int cv_front = 2131362260;

  public static final int cv_prestige_iv = 2131362261;

  public static final int dai_admin_fee = 2131362262;

  public static final int dai_processing_fee = 2131362263;

  public static final int dai_total = 2131362264;

  public static final int dai_waived = 2131362265;

  public static final int dark = 2131362266;

  public static final int dataBinding = 2131362267;

  public static final int date = 2131362268;

  public static final int date_picker_actions = 2131362269;

  public static final int day = 2131362271;

  public static final int deals_root = 2131362272;

  public static final int decelerate = 2131362273;

  public static final int decelerateAndComplete = 2131362274;

  public static final int decor_content_parent = 2131362275;

  public static final int defaultStrategy = 2131362276;

  public static final int default_activity_button = 2131362277;

  public static final int delete = 2131362278;

  public static final int deltaRelative = 2131362279;

  public static final int des_2 = 2131362281;

  public static final int descTv = 2131362282;

  public static final int design_bottom_sheet = 2131362283;

  public static final int design_menu_item_action_area = 2131362284;

  public static final int design_menu_item_action_area_stub = 2131362285;

  public static final int design_menu_item_text = 2131362286;

  public static final int design_navigation_view = 2131362287;

  public static final int detail = 2131362288;

  public static final int dialog_button = 2131362289;

  public static final int dialog_root_view = 2131362290;

  public static final int disableHome = 2131362293;

  public static final int discountInfo = 2131362297;

  public static final int disjoint = 2131362298;

  public static final int dismiss_area = 2131362299;

  public static final int displayName = 2131362300;

  public static final int divider = 2131362301;

  public static final int down = 2131362302;

  public static final int downvote_button = 2131362303;

  public static final int downvote_button_frame = 2131362304;

  public static final int dragAnticlockwise = 2131362305;

  public static final int dragClockwise = 2131362306;

  public static final int dragDown = 2131362307;

  public static final int dragEnd = 2131362308;

  public static final int dragLayout = 2131362309;

  public static final int dragLeft = 2131362310;

  public static final int dragRight = 2131362311;

  public static final int dragStart = 2131362312;

  public static final int dragUp = 2131362313;

  public static final int drawerContentContainer = 2131362314;

  public static final int drawerLayout = 2131362315;

  public static final int dropdown_editable = 2131362316;

  public static final int dropdown_menu = 2131362317;

  public static final int dropdown_noneditable = 2131362318;

  public static final int due_date = 2131362319;

  public static final int earnPoints = 2131362320;

  public static final int earnRewards = 2131362321;

  public static final int easeIn = 2131362322;

  public static final int easeInOut = 2131362323;

  public static final int easeOut = 2131362324;

  public static final int east = 2131362325;

  public static final int edit = 2131362326;

  public static final int edit_query = 2131362327;

  public static final int edittext_dropdown_editable = 2131362328;

  public static final int edittext_dropdown_noneditable = 2131362329;

  public static final int elastic = 2131362330;

  public static final int emptyAnim = 2131362332;

  public static final int emptyApplyLayout = 2131362333;

  public static final int emptyConfirm = 2131362334;

  public static final int emptyImage = 2131362335;

  public static final int emptyLayout = 2131362336;

  public static final int emptyText = 2131362337;

  public static final int emptyText2 = 2131362338;

  public static final int emptyView = 2131362339;

  public static final int empty_layout = 2131362340;

  public static final int end = 2131362341;

  public static final int endToStart = 2131362342;

  public static final int end_padder = 2131362343;

  public static final int errorLayout = 2131362346;

  public static final int errorView = 2131362347;

  public static final int error_container = 2131362348;

  public static final int error_layout = 2131362349;

  public static final int etAddress = 2131362350;

  public static final int etApartment = 2131362351;

  public static final int etCountry = 2131362354;

  public static final int etEmail = 2131362356;

  public static final int etEmail_hint = 2131362357;

  public static final int etFirstName = 2131362358;

  public static final int etLastName = 2131362360;

  public static final int etLottieResUrl = 2131362361;

  public static final int etPhoneNumber = 2131362363;

  public static final int etZip = 2131362365;

  public static final int et_input = 2131362366;

  public static final int et_search = 2131362367;

  public static final int exo_ad_overlay = 2131362369;

  public static final int exo_artwork = 2131362370;

  public static final int exo_audio_track = 2131362371;

  public static final int exo_basic_controls = 2131362372;

  public static final int exo_bottom_bar = 2131362373;

  public static final int exo_buffering = 2131362374;

  public static final int exo_center_controls = 2131362375;

  public static final int exo_check = 2131362376;

  public static final int exo_content_frame = 2131362377;

  public static final int exo_controller = 2131362378;

  public static final int exo_controller_placeholder = 2131362379;

  public static final int exo_controls_background = 2131362380;

  public static final int exo_duration = 2131362381;

  public static final int exo_error_message = 2131362382;

  public static final int exo_extra_controls = 2131362383;

  public static final int exo_extra_controls_scroll_view = 2131362384;

  public static final int exo_ffwd = 2131362385;

  public static final int exo_ffwd_with_amount = 2131362386;

  public static final int exo_fullscreen = 2131362387;

  public static final int exo_icon = 2131362388;

  public static final int exo_main_text = 2131362389;

  public static final int exo_minimal_controls = 2131362390;

  public static final int exo_minimal_fullscreen = 2131362391;

  public static final int exo_next = 2131362392;

  public static final int exo_overflow_hide = 2131362393;

  public static final int exo_overflow_show = 2131362394;

  public static final int exo_overlay = 2131362395;

  public static final int exo_pause = 2131362396;

  public static final int exo_play = 2131362397;

  public static final int exo_play_pause = 2131362398;

  public static final int exo_playback_speed = 2131362399;

  public static final int exo_position = 2131362400;

  public static final int exo_prev = 2131362401;

  public static final int exo_progress = 2131362402;

  public static final int exo_progress_placeholder = 2131362403;

  public static final int exo_repeat_toggle = 2131362404;

  public static final int exo_rew = 2131362405;

  public static final int exo_rew_with_amount = 2131362406;

  public static final int exo_settings = 2131362407;

  public static final int exo_settings_listview = 2131362408;

  public static final int exo_shuffle = 2131362409;

  public static final int exo_shutter = 2131362410;

  public static final int exo_sub_text = 2131362411;

  public static final int exo_subtitle = 2131362412;

  public static final int exo_subtitles = 2131362413;

  public static final int exo_text = 2131362414;

  public static final int exo_time = 2131362415;

  public static final int exo_track_selection_view = 2131362416;

  public static final int exo_vr = 2131362417;

  public static final int expand_activities_button = 2131362418;

  public static final int expandedLayout = 2131362419;

  public static final int expandedRootView = 2131362420;

  public static final int expanded_menu = 2131362421;

  public static final int explore = 2131362422;

  public static final int fClose = 2131362423;

  public static final int fab = 2131362424;

  public static final int fade = 2131362425;

  public static final int failedView = 2131362426;

  public static final int favoriteEmptyView = 2131362427;

  public static final int file_picker_btn = 2131362428;

  public static final int fill = 2131362429;

  public static final int fill_in_container = 2131362431;

  public static final int fill_in_manually = 2131362432;

  public static final int filled = 2131362434;

  public static final int fit = 2131362435;

  public static final int fitCenter = 2131362436;

  public static final int fitEnd = 2131362437;

  public static final int fitStart = 2131362438;

  public static final int fitXY = 2131362440;

  public static final int fixed = 2131362441;

  public static final int fixed_height = 2131362442;

  public static final int fixed_width = 2131362443;

  public static final int flCreatePayment = 2131362444;

  public static final int flInstalments = 2131362445;

  public static final int flLoading = 2131362446;

  public static final int flPayNow = 2131362447;

  public static final int flSearchHistory = 2131362448;

  public static final int fl_back = 2131362449;

  public static final int fl_button_confirm = 2131362450;

  public static final int fl_container = 2131362451;

  public static final int fl_content = 2131362452;

  public static final int fl_desc = 2131362453;

  public static final int fl_expanded = 2131362454;

  public static final int fl_front = 2131362455;

  public static final int fl_modify = 2131362457;

  public static final int fl_picture = 2131362458;

  public static final int fl_product_picks = 2131362459;

  public static final int fl_product_skus = 2131362460;

  public static final int fl_root = 2131362461;

  public static final int fl_state = 2131362462;

  public static final int fl_tab_container = 2131362463;

  public static final int fl_tags = 2131362464;

  public static final int fl_tenor_list_container = 2131362465;

  public static final int fl_total_payable = 2131362466;

  public static final int flex_end = 2131362467;

  public static final int flex_start = 2131362468;

  public static final int flip = 2131362469;

  public static final int floating = 2131362470;

  public static final int floating_action_menu = 2131362471;

  public static final int floating_action_menu_fab = 2131362472;

  public static final int fm_container = 2131362473;

  public static final int forever = 2131362474;

  public static final int fragmentContainer = 2131362475;

  public static final int fragment_container = 2131362476;

  public static final int fragment_container_view_tag = 2131362477;

  public static final int fragment_help_menu_contact = 2131362478;

  public static final int fragment_help_menu_search = 2131362479;

  public static final int frameLayout = 2131362480;

  public static final int frame_bill_indicator = 2131362481;

  public static final int frame_bill_indicator_line = 2131362482;

  public static final int frame_bill_title = 2131362483;

  public static final int fromBottom = 2131362484;

  public static final int frost = 2131362485;

  public static final int fullPopupContainer = 2131362486;

  public static final int full_split_line_bottom = 2131362487;

  public static final int full_split_line_bottom2 = 2131362488;

  public static final int fullscreen_header = 2131362489;

  public static final int get_me_ready = 2131362490;

  public static final int ghost_view = 2131362491;

  public static final int ghost_view_holder = 2131362492;

  public static final int glide_custom_view_target_tag = 2131362493;

  public static final int gone = 2131362494;

  public static final int gradientView = 2131362495;

  public static final int groupAddOrder = 2131362498;

  public static final int groupContent = 2131362499;

  public static final int group_bottom = 2131362500;

  public static final int group_btn_confirm = 2131362501;

  public static final int group_card = 2131362502;

  public static final int group_desc = 2131362503;

  public static final int group_divider = 2131362504;

  public static final int group_forget = 2131362505;

  public static final int guideLine = 2131362508;

  public static final int guideline = 2131362509;

  public static final int guideline1 = 2131362510;

  public static final int guideline_vertical = 2131362511;

  public static final int guideline_vertical_middle = 2131362512;

  public static final int hardware = 2131362513;

  public static final int headerLayout = 2131362514;

  public static final int headerText = 2131362515;

  public static final int headerView = 2131362516;

  public static final int header_title = 2131362517;

  public static final int help_center_article_list = 2131362518;

  public static final int help_section_action_button = 2131362519;

  public static final int help_section_loading_progress = 2131362520;

  public static final int hint = 2131362522;

  public static final int holder = 2131362523;

  public static final int home = 2131362524;

  public static final int homeAsUp = 2131362525;

  public static final int home_page_refresh_header = 2131362526;

  public static final int home_state_data_load_error = 2131362527;

  public static final int home_state_normal = 2131362528;

  public static final int honorRequest = 2131362529;

  public static final int horizontal = 2131362530;

  public static final int horizontalCenterCropImage = 2131362531;

  /**
   * The horizontalCenterCropImage fields with two-digit suffixes take 2131362532 to 2131362546,
   * directly after the unsuffixed horizontalCenterCropImage at 2131362531. They follow the same
   * declaration-order pattern as the card fields, so the 33 entry is base plus 6 (2131362537).
   */
  public static final int horizontalCenterCropImage11 = 2131362532;

  public static final int horizontalCenterCropImage21 = 2131362533;

  public static final int horizontalCenterCropImage22 = 2131362534;

  public static final int horizontalCenterCropImage31 = 2131362535;

  public static final int horizontalCenterCropImage32 = 2131362536;

  public static final int horizontalCenterCropImage33 = 2131362537;

  public static final int horizontalCenterCropImage41 = 2131362538;

  public static final int horizontalCenterCropImage42 = 2131362539;

  public static final int horizontalCenterCropImage43 = 2131362540;

  public static final int horizontalCenterCropImage44 = 2131362541;

  public static final int horizontalCenterCropImage51 = 2131362542;

  public static final int horizontalCenterCropImage52 = 2131362543;

  public static final int horizontalCenterCropImage53 = 2131362544;

  public static final int horizontalCenterCropImage54 = 2131362545;

  public static final int horizontalCenterCropImage55 = 2131362546;

  public static final int horizontalFitCenterImage = 2131362547;

  /**
   * The horizontalFitCenterImage series follows the same shape, from 2131362548 to 2131362562,
   * with the unsuffixed name at 2131362547. For example, horizontalFitCenterImage44 is the
   * unsuffixed value plus 10, which is 2131362557.
   */
  public static final int horizontalFitCenterImage11 = 2131362548;

  public static final int horizontalFitCenterImage21 = 2131362549;

  public static final int horizontalFitCenterImage22 = 2131362550;

  public static final int horizontalFitCenterImage31 = 2131362551;

  public static final int horizontalFitCenterImage32 = 2131362552;

  public static final int horizontalFitCenterImage33 = 2131362553;

  public static final int horizontalFitCenterImage41 = 2131362554;

  public static final int horizontalFitCenterImage42 = 2131362555;

  public static final int horizontalFitCenterImage43 = 2131362556;

  public static final int horizontalFitCenterImage44 = 2131362557;

  public static final int horizontalFitCenterImage51 = 2131362558;

  public static final int horizontalFitCenterImage52 = 2131362559;

  public static final int horizontalFitCenterImage53 = 2131362560;

  public static final int horizontalFitCenterImage54 = 2131362561;

  public static final int horizontalFitCenterImage55 = 2131362562;

  public static final int horizontal_only = 2131362563;

  public static final int hour = 2131362564;

  public static final int i_bills = 2131362565;

  public static final int i_finance = 2131362566;

  public static final int i_home = 2131362567;

  public static final int i_inspiration = 2131362568;

  public static final int i_me = 2131362569;

  public static final int ib_back = 2131362570;

  public static final int ib_camera_take = 2131362571;

  public static final int ib_close = 2131362572;

  public static final int ic_arrow = 2131362573;

  public static final int ic_product_sku1 = 2131362574;

  public static final int ic_product_sku2 = 2131362575;

  public static final int ic_product_sku3 = 2131362576;

  public static final int icon = 2131362577;

  /**
   * The fields icon1 to icon4 hold 2131362578 to 2131362581, right after icon at 2131362577.
   * Within these four, iconN equals icon plus N.
   */
  public static final int icon1 = 2131362578;

  public static final int icon2 = 2131362579;

  public static final int icon3 = 2131362580;

  public static final int icon4 = 2131362581;

  public static final int icon_frame = 2131362582;

  public static final int icon_group = 2131362583;

  public static final int icon_only = 2131362584;

  public static final int idPhoto = 2131362586;

  public static final int identityDob = 2131362587;

  public static final int identityNumber = 2131362588;

  public static final int ifRoom = 2131362589;

  public static final int ifv_back = 2131362590;

  public static final int ifv_product_icon = 2131362591;

  public static final int ifv_store_logo = 2131362592;

  public static final int ignore = 2131362593;

  public static final int ignoreRequest = 2131362594;

  public static final int image = 2131362595;

  public static final int imageArrow = 2131362596;

  public static final int imageBanner = 2131362597;

  public static final int imageView = 2131362598;

  public static final int imageView16 = 2131362599;

  public static final int imageView2 = 2131362600;

  public static final int imageView26 = 2131362601;

  public static final int imageView3 = 2131362602;

  public static final int imageView4 = 2131362603;

  public static final int imageView5 = 2131362604;

  public static final int imageView6 = 2131362605;

  public static final int imageView7 = 2131362606;

  public static final int imageView8 = 2131362607;

  public static final int imageView9 = 2131362608;

  public static final int image_list = 2131362609;

  public static final int image_stream_compat_shadow = 2131362610;

  public static final int image_stream_toolbar = 2131362611;

  public static final int image_stream_toolbar_container = 2131362612;

  public static final int img = 2131362613;

  public static final int immediateStop = 2131362614;

  public static final int improveInfoProgressIndicator = 2131362615;

  public static final int improveInfoProgressIndicatorToolbar = 2131362616;

  public static final int in1 = 2131362617;

  public static final int in2 = 2131362618;

  public static final int included = 2131362621;

  public static final int indicator = 2131362622;

  public static final int indicatorBottomLine = 2131362623;

  public static final int indicatorIcon = 2131362624;

  public static final int indicatorLayout = 2131362625;

  public static final int indicatorTopLine = 2131362626;

  public static final int indicator_container = 2131362627;

  public static final int indicator_line = 2131362628;

  public static final int indicator_point = 2131362629;

  public static final int indicator_text = 2131362630;

  public static final int info = 2131362631;

  public static final int inline = 2131362632;

  public static final int inner_circle = 2131362633;

  public static final int inputExtractAccessories = 2131362634;

  public static final int inputExtractAction = 2131362635;

  public static final int inputField = 2131362636;

  public static final int input_box_attachments_indicator = 2131362637;

  public static final int input_box_input_text = 2131362638;

  public static final int input_box_send_btn = 2131362639;

  public static final int ins1 = 2131362640;

  public static final int ins2 = 2131362641;

  public static final int inspiration = 2131362642;

  public static final int inspirationLikeLayout = 2131362643;

  public static final int inspirationSaveLayout = 2131362644;

  public static final int inspirationShareLayout = 2131362645;

  public static final int inspirationShimmer = 2131362646;

  public static final int invisible = 2131362647;

  public static final int inward = 2131362648;

  public static final int ip_change_passcode = 2131362649;

  public static final int ip_disable_passcode = 2131362650;

  public static final int ip_forget_passcode = 2131362651;

  public static final int italic = 2131362652;

  public static final int itemContainer = 2131362653;

  public static final int item_ = 2131362654;

  /**
   * The item_ numbers also follow name text order. For example, item_0 is 2131362655, item_1 is
   * 2131362656, item_10 is 2131362657 and item_2 is 2131362667. So item_2 is item_0 plus 12, not
   * plus 2.
   */
  public static final int item_0 = 2131362655;

  public static final int item_1 = 2131362656;

  public static final int item_10 = 2131362657;

  public static final int item_11 = 2131362658;

  public static final int item_12 = 2131362659;

  public static final int item_13 = 2131362660;

  public static final int item_14 = 2131362661;

  public static final int item_15 = 2131362662;

  public static final int item_16 = 2131362663;

  public static final int item_17 = 2131362664;

  public static final int item_18 = 2131362665;

  public static final int item_19 = 2131362666;

  public static final int item_2 = 2131362667;

  public static final int item_21 = 2131362668;

  public static final int item_22 = 2131362669;

  public static final int item_23 = 2131362670;

  public static final int item_25 = 2131362671;

  public static final int item_26 = 2131362672;

  public static final int item_27 = 2131362673;

  public static final int item_28 = 2131362674;

  public static final int item_29 = 2131362675;

  public static final int item_3 = 2131362676;

  public static final int item_30 = 2131362677;

  public static final int item_4 = 2131362678;

  public static final int item_5 = 2131362679;

  public static final int item_6 = 2131362680;

  public static final int item_7 = 2131362681;

  public static final int item_8 = 2131362682;

  public static final int item_9 = 2131362683;

  public static final int item_count = 2131362684;

  public static final int item_img = 2131362685;

  public static final int item_title = 2131362686;

  public static final int item_touch_helper_previous_elevation = 2131362687;

  public static final int iv = 2131362688;

  public static final int ivArrow = 2131362689;

  public static final int ivAtomePlus = 2131362690;

  public static final int ivAuthorAvatar = 2131362691;

  public static final int ivAvatar = 2131362692;

  public static final int ivBack = 2131362693;

  public static final int ivBackground = 2131362694;

  public static final int ivBadge = 2131362695;

  public static final int ivBankCard = 2131362696;

  public static final int ivBankLogo = 2131362697;

  public static final int ivBg = 2131362698;

  public static final int ivBlurBarCode = 2131362699;

  public static final int ivBtn = 2131362700;

  public static final int ivCampaignButton = 2131362701;

  public static final int ivCardBg = 2131362703;

  public static final int ivChecked = 2131362704;

  public static final int ivClose = 2131362705;

  public static final int ivContent = 2131362706;

  public static final int ivCover = 2131362707;

  public static final int ivDelHistory = 2131362708;

  public static final int ivError = 2131362709;

  public static final int ivFilter = 2131362710;

  public static final int ivHot = 2131362711;

  public static final int ivIcon = 2131362712;

  public static final int ivImg = 2131362713;

  public static final int ivInfo = 2131362714;

  public static final int ivInterestTip = 2131362715;

  public static final int ivLabel = 2131362716;

  public static final int ivLike = 2131362717;

  public static final int ivLocation = 2131362718;

  public static final int ivLogo = 2131362719;

  public static final int ivMenu = 2131362720;

  public static final int ivMenuIcon = 2131362721;

  public static final int ivMerchantBrandLogo = 2131362722;

  public static final int ivMerchantLogo = 2131362723;

  public static final int ivMore = 2131362724;

  public static final int ivMsg = 2131362725;

  public static final int ivNewPaymentMethodLogo = 2131362726;

  public static final int ivNewVoucherMark = 2131362727;

  public static final int ivOfficial = 2131362728;

  public static final int ivOpenWeb = 2131362729;

  public static final int ivPayWithAtome = 2131362730;

  public static final int ivPaymentCode = 2131362731;

  public static final int ivPaymentMethodArrow = 2131362732;

  public static final int ivPaymentMethodLogo = 2131362733;

  public static final int ivPoints = 2131362734;

  public static final int ivPriceOrder = 2131362735;

  public static final int ivSave = 2131362736;

  public static final int ivScan = 2131362737;

  public static final int ivScrollToTop = 2131362738;

  public static final int ivSelected = 2131362739;

  public static final int ivServiceFeeTip = 2131362740;

  public static final int ivSku = 2131362741;

  public static final int ivSkuCard = 2131362742;

  public static final int ivSkuPlaceholder = 2131362743;

  public static final int ivSkuPlaceholderBg = 2131362744;

  public static final int ivTip = 2131362745;

  public static final int ivTip1 = 2131362746;

  public static final int ivTip2 = 2131362747;

  public static final int ivTip3 = 2131362748;

  public static final int ivUnreadMsgRedDot = 2131362749;

  public static final int ivVoucher = 2131362750;

  public static final int ivVoucherCountDownIcon = 2131362751;

  public static final int iv_arrow = 2131362752;

  public static final int iv_arrow_right = 2131362753;

  public static final int iv_atome_plus = 2131362754;

  public static final int iv_author_avatar = 2131362755;

  public static final int iv_back = 2131362756;

  public static final int iv_back_cover = 2131362757;

  public static final int iv_back_success = 2131362758;

  public static final int iv_background = 2131362759;

  public static final int iv_brand_icon1 = 2131362760;

  public static final int iv_brand_icon2 = 2131362761;

  public static final int iv_brand_icon3 = 2131362762;

  public static final int iv_camera_status = 2131362763;

  public static final int iv_category_item = 2131362764;

  public static final int iv_check_status = 2131362765;

  public static final int iv_clear = 2131362766;

  public static final int iv_click_label = 2131362767;

  public static final int iv_close = 2131362768;

  public static final int iv_consent_checkbox = 2131362769;

  public static final int iv_cover = 2131362770;

  public static final int iv_deal = 2131362771;

  public static final int iv_deals = 2131362772;

  public static final int iv_expanded = 2131362774;

  public static final int iv_front = 2131362775;

  public static final int iv_front_cover = 2131362776;

  public static final int iv_front_success = 2131362777;

  public static final int iv_hardware = 2131362778;

  public static final int iv_holder = 2131362779;

  public static final int iv_icon = 2131362780;

  public static final int iv_image = 2131362781;

  public static final int iv_in = 2131362782;

  public static final int iv_in_store = 2131362783;

  public static final int iv_in_store_icon = 2131362784;

  public static final int iv_indicator = 2131362785;

  public static final int iv_info = 2131362786;

  public static final int iv_ins = 2131362787;

  public static final int iv_label = 2131362788;

  public static final int iv_landing_page = 2131362789;

  public static final int iv_like = 2131362790;

  public static final int iv_location = 2131362794;

  public static final int iv_logo = 2131362795;

  public static final int iv_merchant = 2131362796;

  public static final int iv_merchant_logo = 2131362797;

  public static final int iv_modify = 2131362798;

  public static final int iv_package = 2131362799;

  public static final int iv_passcode = 2131362800;

  public static final int iv_pick_image = 2131362801;

  public static final int iv_picker_state = 2131362802;

  public static final int iv_picture = 2131362803;

  public static final int iv_points_check = 2131362804;

  public static final int iv_portrait = 2131362805;

  public static final int iv_price_warning = 2131362806;

  public static final int iv_product_pick1 = 2131362807;

  public static final int iv_product_pick2 = 2131362808;

  public static final int iv_product_pick3 = 2131362809;

  public static final int iv_prompt = 2131362810;

  public static final int iv_qa = 2131362811;

  public static final int iv_recommended_stores_item = 2131362812;

  public static final int iv_reject = 2131362813;

  public static final int iv_right_arrow = 2131362814;

  public static final int iv_save = 2131362815;

  public static final int iv_saved = 2131362816;

  public static final int iv_selected = 2131362817;

  public static final int iv_share = 2131362818;

  public static final int iv_show_more = 2131362819;

  public static final int iv_sku = 2131362820;

  public static final int iv_state = 2131362821;

  public static final int iv_status_icon = 2131362822;

  public static final int iv_top_bg = 2131362823;

  public static final int iv_tr = 2131362824;

  public static final int iv_triangle = 2131362825;

  public static final int jumpToEnd = 2131362826;

  public static final int jumpToStart = 2131362827;

  public static final int keyBoardFrame = 2131362828;

  public static final int lHeader = 2131362829;

  public static final int lPaymentDetail = 2131362830;

  public static final int label = 2131362831;

  public static final int labeled = 2131362832;

  public static final int largeIcon = 2131362833;

  public static final int latAnimation = 2131362834;

  public static final int lavCampaignButton = 2131362835;

  public static final int lavFollowLoading = 2131362836;

  public static final int lavScan = 2131362837;

  public static final int lav_status_loading = 2131362838;

  public static final int layout = 2131362839;

  public static final int layoutBindEmail = 2131362840;

  public static final int layoutBottomBar = 2131362841;

  public static final int layoutEmpty = 2131362842;

  public static final int layoutInStore = 2131362844;

  public static final int layoutKeyBoardFrame = 2131362845;

  public static final int layoutSkeleton = 2131362847;

  public static final int layout_empty = 2131362848;

  public static final int layout_error = 2131362849;

  public static final int layout_follow = 2131362850;

  public static final int layout_id_type_column = 2131362851;

  public static final int layout_load_empty = 2131362852;

  public static final int layout_load_error = 2131362853;

  public static final int layout_loading = 2131362854;

  public static final int layout_net_error = 2131362855;

  public static final int layout_order_info = 2131362856;

  public static final int layout_skeleton = 2131362857;

  public static final int layout_top = 2131362858;

  public static final int left = 2131362859;

  public static final int leftToRight = 2131362860;

  public static final int left_to_right = 2131362861;

  public static final int light = 2131362863;

  public static final int likeAnimLottieView = 2131362864;

  public static final int likeIv = 2131362865;

  public static final int likeNumTv = 2131362866;

  public static final int line = 2131362867;

  public static final int line1 = 2131362868;

  public static final int line2 = 2131362869;

  public static final int line3 = 2131362870;

  public static final int lineLeft = 2131362871;

  public static final int lineRight = 2131362872;

  public static final int linear = 2131362873;

  public static final int listMode = 2131362874;

  public static final int list_item = 2131362875;

  public static final int list_item_file_container = 2131362876;

  public static final int list_item_file_holder = 2131362877;

  public static final int list_item_file_icon = 2131362878;

  public static final int list_item_file_label = 2131362879;

  public static final int list_item_file_title = 2131362880;

  public static final int list_item_image = 2131362881;

  public static final int list_item_selectable = 2131362882;

  public static final int list_item_static_click_area = 2131362883;

  public static final int list_item_static_image = 2131362884;

  public static final int llAction = 2131362885;

  public static final int llAtomePlus = 2131362886;

  public static final int llAutoFill = 2131362887;

  public static final int llButtons = 2131362888;

  public static final int llCardNum = 2131362889;

  public static final int llContent = 2131362891;

  public static final int llCountDown = 2131362892;

  public static final int llDesc = 2131362894;

  public static final int llEarnPoints = 2131362895;

  public static final int llEarnRewards = 2131362896;

  public static final int llExplore = 2131362897;

  public static final int llHeader = 2131362899;

  public static final int llHot = 2131362900;

  public static final int llInputContainer = 2131362901;

  public static final int llLanguageContainer = 2131362902;

  public static final int llLeftSection = 2131362903;

  public static final int llOrderAmount = 2131362904;

  public static final int llOutlets = 2131362905;

  public static final int llPaymentAmount = 2131362906;

  public static final int llPaymentCode = 2131362907;

  public static final int llPaymentDiscount = 2131362908;

  public static final int llReceivedPoints = 2131362909;

  public static final int llRightTopSection = 2131362910;

  public static final int llSavePages = 2131362911;

  public static final int llSelectPlan = 2131362912;

  public static final int llSelectedLevels = 2131362913;

  public static final int llServiceFeeSection = 2131362914;

  public static final int llTips = 2131362915;

  public static final int llTitle = 2131362916;

  public static final int llTodayPaymentAmount = 2131362917;

  public static final int llValidDate = 2131362918;

  public static final int llVoucher = 2131362919;

  public static final int llVoucherCount = 2131362920;

  public static final int llWhatHappenNext = 2131362921;

  public static final int ll_bar_code = 2131362922;

  public static final int ll_bottom_bar = 2131362923;

  public static final int ll_bottom_tip = 2131362924;

  public static final int ll_brands = 2131362925;

  public static final int ll_buttom_tip = 2131362926;

  public static final int ll_cash_container = 2131362927;

  public static final int ll_common_verify_tip = 2131362928;

  public static final int ll_container = 2131362929;

  public static final int ll_content = 2131362930;

  public static final int ll_deferred = 2131362932;

  public static final int ll_empty = 2131362933;

  public static final int ll_in_store = 2131362934;

  public static final int ll_language_setting = 2131362935;

  public static final int ll_lender_information = 2131362936;

  public static final int ll_logo = 2131362937;

  public static final int ll_logout = 2131362938;

  public static final int ll_message_setting = 2131362939;

  public static final int ll_more = 2131362940;

  public static final int ll_more_icon = 2131362941;

  public static final int ll_payment_code = 2131362942;

  public static final int ll_policy = 2131362944;

  public static final int ll_price = 2131362945;

  public static final int ll_prompt = 2131362946;

  public static final int ll_tab_container = 2131362947;

  public static final int ll_tenor = 2131362948;

  public static final int ll_tenor_root = 2131362949;

  public static final int ll_terms = 2131362950;

  public static final int ll_top_bar = 2131362952;

  public static final int ll_use = 2131362953;

  public static final int loadErrorView = 2131362954;

  public static final int loadProgress = 2131362955;

  public static final int load_more_load_complete_view = 2131362956;

  public static final int load_more_load_end_view = 2131362957;

  public static final int load_more_load_fail_view = 2131362958;

  public static final int load_more_loading_view = 2131362959;

  public static final int loadingSeekBar = 2131362960;

  public static final int loadingView = 2131362961;

  public static final int loading_layout = 2131362962;

  public static final int loading_progress = 2131362963;

  public static final int loading_text = 2131362964;

  public static final int loading_view = 2131362965;

  public static final int loadview = 2131362966;

  public static final int loanAmountText = 2131362967;

  public static final int login_next = 2131362968;

  public static final int login_title = 2131362969;

  public static final int lottie = 2131362970;

  public static final int lottieAnimationView = 2131362971;

  public static final int lottieLike = 2131362972;

  public static final int lottieView = 2131362973;

  public static final int lottie_double_like = 2131362974;

  public static final int lottie_layer_name = 2131362975;

  public static final int ltr = 2131362976;

  /**
   * The fields marker1 to marker5 are consecutive, from 2131362977 to 2131362981, so markerN
   * equals marker1 plus (N minus 1). For example, marker4 is 2131362977 plus 3, which is
   * 2131362980.
   */
  public static final int marker1 = 2131362977;

  public static final int marker2 = 2131362978;

  public static final int marker3 = 2131362979;

  public static final int marker4 = 2131362980;

  public static final int marker5 = 2131362981;

  public static final int markerLayout = 2131362982;

  public static final int mask = 2131362983;

  public static final int masked = 2131362984;

  public static final int match_constraint = 2131362985;

  public static final int match_parent = 2131362986;

  public static final int material_clock_display = 2131362987;

  public static final int material_clock_face = 2131362988;

  public static final int material_clock_hand = 2131362989;

  public static final int material_clock_period_am_button = 2131362990;

  public static final int material_clock_period_pm_button = 2131362991;

  public static final int material_clock_period_toggle = 2131362992;

  public static final int material_hour_text_input = 2131362993;

  public static final int material_hour_tv = 2131362994;

  public static final int material_label = 2131362995;

  public static final int material_minute_text_input = 2131362996;

  public static final int material_minute_tv = 2131362997;

  public static final int material_textinput_timepicker = 2131362998;

  public static final int material_timepicker_cancel_button = 2131362999;

  public static final int material_timepicker_container = 2131363000;

  public static final int material_timepicker_edit_text = 2131363001;

  public static final int material_timepicker_mode_button = 2131363002;

  public static final int material_timepicker_ok_button = 2131363003;

  public static final int material_timepicker_view = 2131363004;

  public static final int material_value_index = 2131363005;

  public static final int matrix = 2131363006;

  public static final int media_actions = 2131363007;

  public static final int media_controller_compat_view_tag = 2131363008;

  public static final int medium = 2131363009;

  public static final int menusContainer = 2131363010;

  public static final int merchantBrands = 2131363011;

  public static final int merchantLogo = 2131363012;

  public static final int merchantName = 2131363013;

  public static final int merchant_info_layout = 2131363014;

  public static final int merchant_layout = 2131363015;

  public static final int merchant_name_hint = 2131363016;

  public static final int message = 2131363017;

  public static final int messageText = 2131363018;

  public static final int message_composer_attachments_indicator = 2131363019;

  public static final int message_composer_input_text = 2131363020;

  public static final int message_composer_send_btn = 2131363021;

  public static final int middle = 2131363022;

  public static final int min = 2131363023;

  public static final int mini = 2131363024;

  public static final int moeRichLandingWebView = 2131363025;

  public static final int mol_inner = 2131363026;

  public static final int month = 2131363027;

  public static final int month_grid = 2131363028;

  public static final int month_navigation_bar = 2131363029;

  public static final int month_navigation_fragment_toggle = 2131363030;

  public static final int month_navigation_next = 2131363031;

  public static final int month_navigation_previous = 2131363032;

  public static final int month_title = 2131363033;

  public static final int more = 2131363034;

  public static final int more_tv = 2131363035;

  public static final int motionLayout = 2131363036;

  public static final int motion_base = 2131363037;

  public static final int mtrl_anchor_parent = 2131363038;

  public static final int mtrl_calendar_day_selector_frame = 2131363039;

  public static final int mtrl_calendar_days_of_week = 2131363040;

  public static final int mtrl_calendar_frame = 2131363041;

  public static final int mtrl_calendar_main_pane = 2131363042;

  public static final int mtrl_calendar_months = 2131363043;

  public static final int mtrl_calendar_selection_frame = 2131363044;

  public static final int mtrl_calendar_text_input_frame = 2131363045;

  public static final int mtrl_calendar_year_selector_frame = 2131363046;

  public static final int mtrl_card_checked_layer_id = 2131363047;

  public static final int mtrl_child_content_container = 2131363048;

  public static final int mtrl_internal_children_alpha_tag = 2131363049;

  public static final int mtrl_motion_snapshot_view = 2131363050;

  public static final int mtrl_picker_fullscreen = 2131363051;

  public static final int mtrl_picker_header = 2131363052;

  public static final int mtrl_picker_header_selection_text = 2131363053;

  public static final int mtrl_picker_header_title_and_selection = 2131363054;

  public static final int mtrl_picker_header_toggle = 2131363055;

  public static final int mtrl_picker_text_input_date = 2131363056;

  public static final int mtrl_picker_text_input_range_end = 2131363057;

  public static final int mtrl_picker_text_input_range_start = 2131363058;

  public static final int mtrl_picker_title_text = 2131363059;

  public static final int mtrl_view_tag_bottom_padding = 2131363060;

  public static final int multiply = 2131363061;

  public static final int name = 2131363062;

  public static final int navigation_bar_item_active_indicator_view = 2131363063;

  public static final int navigation_bar_item_icon_container = 2131363064;

  public static final int navigation_bar_item_icon_view = 2131363065;

  public static final int navigation_bar_item_labels_group = 2131363066;

  public static final int navigation_bar_item_large_label_view = 2131363067;

  public static final int navigation_bar_item_small_label_view = 2131363068;

  public static final int navigation_header_container = 2131363069;

  public static final int netFailedView = 2131363070;

  public static final int never = 2131363071;

  public static final int neverCompleteToEnd = 2131363072;

  public static final int neverCompleteToStart = 2131363073;

  public static final int newBottomNavigation = 2131363074;

  public static final int newPaymentMethodLayout = 2131363075;

  public static final int next = 2131363076;

  public static final int nextButton = 2131363077;

  public static final int noState = 2131363079;

  public static final int no_data_container = 2131363080;

  public static final int nonExistent = 2131363081;

  public static final int none = 2131363082;

  public static final int normal = 2131363083;

  public static final int north = 2131363084;

  public static final int notification_background = 2131363085;

  public static final int notification_main_column = 2131363086;

  public static final int notification_main_column_container = 2131363087;

  public static final int nowrap = 2131363088;

  public static final int nsvHistoryHot = 2131363089;

  public static final int num = 2131363090;

  public static final int number = 2131363091;

  public static final int off = 2131363095;

  public static final int officialIv = 2131363096;

  public static final int ok = 2131363097;

  public static final int on = 2131363098;

  public static final int onAttachStateChangeListener = 2131363099;

  public static final int onDateChanged = 2131363100;

  public static final int one_wheel = 2131363103;

  public static final int open_graph = 2131363104;

  public static final int or = 2131363105;

  public static final int orderAmount = 2131363106;

  public static final int orderId = 2131363107;

  public static final int order_amount_hint = 2131363108;

  public static final int order_amount_layout = 2131363109;

  public static final int order_amount_num = 2131363110;

  public static final int order_detail_date = 2131363111;

  public static final int order_detail_header = 2131363112;

  public static final int order_detail_img = 2131363113;

  public static final int order_detail_name = 2131363114;

  public static final int order_id_hint = 2131363115;

  public static final int order_id_id = 2131363116;

  public static final int order_id_layout = 2131363117;

  public static final int orders_state_container = 2131363118;

  public static final int outline = 2131363119;

  public static final int outmost_container = 2131363120;

  public static final int outward = 2131363121;

  public static final int overdue = 2131363122;

  public static final int overdue_hint = 2131363123;

  public static final int overdue_hint_base = 2131363124;

  public static final int overdue_hint_layout = 2131363125;

  public static final int overdue_info = 2131363126;

  public static final int overdue_line = 2131363127;

  public static final int overdue_placeholder = 2131363128;

  public static final int overshoot = 2131363129;

  public static final int packed = 2131363130;

  public static final int padding = 2131363131;

  public static final int page = 2131363132;

  public static final int pager = 2131363133;

  public static final int paid_today_layout = 2131363134;

  public static final int parallax = 2131363135;

  public static final int parent = 2131363136;

  public static final int parentPanel = 2131363137;

  public static final int parentRelative = 2131363138;

  public static final int parent_matrix = 2131363139;

  public static final int passcode = 2131363140;

  public static final int passwordView = 2131363141;

  public static final int password_toggle = 2131363142;

  public static final int path = 2131363143;

  public static final int pathRelative = 2131363144;

  public static final int pay_now = 2131363145;

  public static final int paymentAmount = 2131363146;

  public static final int paymentMethodLayout = 2131363147;

  public static final int paymentState = 2131363148;

  public static final int payment_amount = 2131363149;

  public static final int payment_hint = 2131363150;

  public static final int payment_info = 2131363151;

  public static final int payment_line = 2131363152;

  public static final int payment_state = 2131363153;

  public static final int pee_email_verify_code = 2131363154;

  public static final int percent = 2131363156;

  public static final int phone_number = 2131363158;

  public static final int photoViewContainer = 2131363159;

  public static final int picker = 2131363160;

  public static final int pin = 2131363161;

  public static final int placeholderView = 2131363162;

  public static final int placeholder_atome_plus = 2131363163;

  public static final int playIv = 2131363164;

  public static final int playerView = 2131363165;

  public static final int player_view = 2131363166;

  public static final int pointArrow = 2131363167;

  public static final int points = 2131363168;

  public static final int pointsImg = 2131363169;

  public static final int pointsLayout = 2131363170;

  public static final int popIn = 2131363171;

  public static final int position = 2131363172;

  public static final int positionPopupContainer = 2131363173;

  public static final int postLayout = 2131363174;

  public static final int postPayLayout = 2131363175;

  public static final int prefix = 2131363176;

  public static final int process_container = 2131363177;

  public static final int processing_fee_hint = 2131363178;

  public static final int processing_fee_layout = 2131363179;

  public static final int processing_fee_num = 2131363180;

  public static final int progress = 2131363181;

  public static final int progressBar = 2131363182;

  public static final int progress_bar = 2131363183;

  public static final int progress_circular = 2131363184;

  public static final int progress_horizontal = 2131363185;

  public static final int promotionCode = 2131363186;

  public static final int promotionCodeInputOverlay = 2131363187;

  public static final int promotionLayout = 2131363188;

  public static final int prsb_back = 2131363189;

  public static final int prsb_front = 2131363190;

  public static final int purchaseAmount = 2131363191;

  public static final int pure_cyan = 2131363192;

  public static final int pure_teal = 2131363193;

  public static final int push_up_end = 2131363194;

  public static final int push_up_start = 2131363195;

  public static final int qr_bg = 2131363196;

  public static final int qr_code = 2131363197;

  public static final int radial = 2131363198;

  public static final int radio = 2131363199;

  public static final int random = 2131363200;

  public static final int rb_check_first = 2131363202;

  public static final int rb_check_second = 2131363203;

  /**
   * The fields rcv1 to rcv5 are consecutive, from 2131363204 to 2131363208. Here the suffix and
   * the offset line up, so rcv3 is rcv1 plus 2 (2131363206).
   */
  public static final int rcv1 = 2131363204;

  public static final int rcv2 = 2131363205;

  public static final int rcv3 = 2131363206;

  public static final int rcv4 = 2131363207;

  public static final int rcv5 = 2131363208;

  public static final int rcy_cards = 2131363209;

  public static final int rcy_share_channel = 2131363210;

  public static final int receivedPoints = 2131363211;

  public static final int rectangles = 2131363212;

  /**
   * The pair recyclerView (2131363213) and recycler_view (2131363214) are separate constants one
   * apart. Using one name where the other was meant gives an id that differs by exactly 1.
   */
  public static final int recyclerView = 2131363213;

  public static final int recycler_view = 2131363214;

  public static final int red = 2131363215;

  public static final int red_point = 2131363216;

  public static final int refresh_header = 2131363217;

  public static final int refresh_view = 2131363218;

  public static final int refund_amount = 2131363219;

  public static final int refund_amount_line = 2131363220;

  public static final int refund_hint = 2131363221;

  public static final int refund_info = 2131363222;

  public static final int regular = 2131363223;

  public static final int request_actionview_attachment_count = 2131363224;

  public static final int request_actionview_badge_container = 2131363225;

  public static final int request_actionview_compat_shadow = 2131363226;

  public static final int request_agent_attachment_card = 2131363227;

  public static final int request_agent_attachment_generic_agent_name = 2131363228;

  public static final int request_agent_attachment_generic_container = 2131363229;

  public static final int request_agent_attachment_generic_icon = 2131363230;

  public static final int request_agent_attachment_generic_name = 2131363231;

  public static final int request_agent_attachment_generic_type = 2131363232;

  public static final int request_agent_attachment_name = 2131363233;

  public static final int request_agent_message_attachment_image = 2131363234;

  public static final int request_agent_message_bubble = 2131363235;

  public static final int request_agent_message_container = 2131363236;

  public static final int request_agent_message_text = 2131363237;

  public static final int request_agent_name = 2131363238;

  public static final int request_attachment_carousel = 2131363239;

  public static final int request_attachment_carousel_file_app_name = 2131363240;

  public static final int request_attachment_carousel_file_icon = 2131363241;

  public static final int request_attachment_carousel_file_title = 2131363242;

  public static final int request_attachment_carousel_image = 2131363243;

  public static final int request_attachment_carousel_remove = 2131363244;

  public static final int request_attachment_file_carousel_container = 2131363245;

  public static final int request_attachment_image_carousel_container = 2131363246;

  public static final int request_conversations_disabled_menu_ic_add_attachments = 2131363247;

  public static final int request_conversations_disabled_menu_ic_send = 2131363248;

  public static final int request_conversations_disabled_scrollview = 2131363249;

  public static final int request_date_message_text = 2131363250;

  public static final int request_dialog_retry_delete = 2131363251;

  public static final int request_dialog_retry_retry = 2131363252;

  public static final int request_email_field = 2131363253;

  public static final int request_email_layout = 2131363254;

  public static final int request_input_container = 2131363255;

  public static final int request_list_compat_shadow = 2131363256;

  public static final int request_list_coordinator_layout = 2131363257;

  public static final int request_list_create_new_ticket_fab = 2131363258;

  public static final int request_list_description_empty = 2131363259;

  public static final int request_list_empty_start_conversation = 2131363260;

  public static final int request_list_item_avatar = 2131363261;

  public static final int request_list_item_body = 2131363262;

  public static final int request_list_item_status = 2131363263;

  public static final int request_list_item_subject = 2131363264;

  public static final int request_list_item_time = 2131363265;

  public static final int request_list_item_user = 2131363266;

  public static final int request_list_progressBar = 2131363267;

  public static final int request_list_recycler = 2131363268;

  public static final int request_list_scene_root = 2131363269;

  public static final int request_list_scrollview = 2131363270;

  public static final int request_list_swipe_refresh_layout = 2131363271;

  public static final int request_list_swipe_refresh_layout_empty = 2131363272;

  public static final int request_list_toolbar = 2131363273;

  public static final int request_list_view = 2131363274;

  public static final int request_list_zendesk_logo = 2131363275;

  public static final int request_list_zendesk_logo_empty = 2131363276;

  public static final int request_message_field = 2131363277;

  public static final int request_message_layout = 2131363278;

  public static final int request_name_field = 2131363279;

  public static final int request_name_layout = 2131363280;

  public static final int request_system_message_text = 2131363281;

  public static final int request_user_attachment_generic_container = 2131363282;

  public static final int request_user_attachment_generic_icon = 2131363283;

  public static final int request_user_attachment_generic_name = 2131363284;

  public static final int request_user_attachment_generic_status = 2131363285;

  public static final int request_user_attachment_generic_type = 2131363286;

  public static final int request_user_attachment_image_status = 2131363287;

  public static final int request_user_message_attachment_container = 2131363288;

  public static final int request_user_message_attachment_image = 2131363289;

  public static final int request_user_message_bubble = 2131363290;

  public static final int request_user_message_container = 2131363291;

  public static final int request_user_message_status = 2131363292;

  public static final int request_user_message_text = 2131363293;

  public static final int request_zendesk_logo = 2131363294;

  public static final int restart = 2131363295;

  public static final int result_container = 2131363296;

  public static final int retrieveinfo = 2131363297;

  public static final int reverse = 2131363298;

  public static final int reverseSawtooth = 2131363299;

  public static final int rewardCardView = 2131363300;

  public static final int rg_check_locale = 2131363301;

  public static final int right = 2131363302;

  public static final int rightToLeft = 2131363303;

  public static final int right_icon = 2131363304;

  public static final int right_side = 2131363305;

  public static final int right_to_left = 2131363306;

  public static final int rlCampaignContainer = 2131363307;

  public static final int rlInfo = 2131363308;

  public static final int rlMessage = 2131363309;

  public static final int rlPoints = 2131363310;

  public static final int rlResult = 2131363311;

  public static final int rlSwitcherMask = 2131363312;

  public static final int rlVoucher = 2131363313;

  public static final int rlWaivedInfo = 2131363314;

  public static final int rl_categories = 2131363315;

  /**
   * The names root (2131363316), rootView (2131363317) and root_view (2131363318) are three
   * distinct adjacent values. Each is a separate identifier.
   */
  public static final int root = 2131363316;

  public static final int rootView = 2131363317;

  public static final int root_view = 2131363318;

  public static final int rooter = 2131363319;

  public static final int rounded = 2131363320;

  public static final int row = 2131363321;

  public static final int row_index_key = 2131363322;

  public static final int row_reverse = 2131363323;

  public static final int rtl = 2131363324;

  public static final int rule1 = 2131363325;

  public static final int rule2 = 2131363326;

  public static final int rule3 = 2131363327;

  public static final int rv = 2131363328;

  public static final int rvBanks = 2131363329;

  public static final int rvBillList = 2131363330;

  public static final int rvCategories = 2131363331;

  public static final int rvCategory = 2131363332;

  public static final int rvDeals = 2131363333;

  public static final int rvDetails = 2131363334;

  public static final int rvEmpty = 2131363335;

  public static final int rvFavorite = 2131363336;

  public static final int rvHotSearchList = 2131363337;

  public static final int rvInspiration = 2131363338;

  public static final int rvLevelOptions = 2131363339;

  public static final int rvMerchantSkuList = 2131363340;

  public static final int rvOutlets = 2131363341;

  public static final int rvOverdueList = 2131363342;

  public static final int rvRecommendations = 2131363344;

  public static final int rvRecommendedPosts = 2131363345;

  public static final int rvRelated = 2131363346;

  public static final int rvSearchResult = 2131363347;

  public static final int rvSuggestions = 2131363348;

  public static final int rvVouchers = 2131363349;

  public static final int rv_messages = 2131363350;

  public static final int rv_offline_outlet_list = 2131363351;

  public static final int rv_picker = 2131363352;

  public static final int rv_picture = 2131363353;

  public static final int rv_points = 2131363354;

  public static final int rv_search = 2131363355;

  public static final int rv_sku = 2131363356;

  public static final int rv_sku_card = 2131363357;

  public static final int rv_stores = 2131363358;

  public static final int rv_test = 2131363359;

  public static final int rv_visit_history_list = 2131363360;

  public static final int sSetPrimary = 2131363361;

  public static final int safety_tips = 2131363362;

  public static final int save_non_transition_alpha = 2131363363;

  public static final int save_overlay_view = 2131363364;

  public static final int sawtooth = 2131363365;

  public static final int scale = 2131363366;

  public static final int scan = 2131363367;

  public static final int scan_container = 2131363368;

  public static final int screen = 2131363369;

  public static final int scro = 2131363370;

  public static final int scrollIndicatorDown = 2131363372;

  public static final int scrollIndicatorUp = 2131363373;

  public static final int scrollView = 2131363374;

  public static final int scroll_view = 2131363375;

  public static final int scrollable = 2131363376;

  public static final int scrolling_image = 2131363377;

  public static final int search = 2131363378;

  public static final int search_badge = 2131363379;

  public static final int search_bar = 2131363380;

  public static final int search_button = 2131363381;

  public static final int search_clear = 2131363382;

  public static final int search_close_btn = 2131363383;

  public static final int search_container = 2131363384;

  public static final int search_edit_frame = 2131363385;

  public static final int search_go_btn = 2131363386;

  public static final int search_icon = 2131363387;

  public static final int search_icon2 = 2131363388;

  public static final int search_mag_icon = 2131363389;

  public static final int search_plate = 2131363390;

  public static final int search_src_text = 2131363391;

  public static final int search_voice_btn = 2131363392;

  public static final int section_group = 2131363393;

  public static final int section_title = 2131363394;

  public static final int seekbar = 2131363395;

  public static final int seekbar_value = 2131363396;

  public static final int select_dialog_listview = 2131363397;

  public static final int selected = 2131363398;

  public static final int selection_type = 2131363399;

  public static final int separatorSummary = 2131363400;

  public static final int separatorTime = 2131363401;

  public static final int sessionView = 2131363402;

  public static final int sharedValueSet = 2131363403;

  public static final int sharedValueUnset = 2131363404;

  public static final int shimmer = 2131363405;

  public static final int shimmer_layout = 2131363406;

  public static final int short_split_line_bottom = 2131363407;

  public static final int shortcut = 2131363408;

  public static final int showCustom = 2131363409;

  public static final int showHome = 2131363410;

  public static final int showLessTv = 2131363411;

  public static final int showMoreIv = 2131363412;

  public static final int showProductsTv = 2131363413;

  public static final int showTitle = 2131363414;

  public static final int simpleButtonLayout = 2131363415;

  public static final int simpleConfirmOrder = 2131363416;

  public static final int sin = 2131363417;

  public static final int singleColumnSkeletonView = 2131363418;

  public static final int skeletonView = 2131363419;

  public static final int skeleton_screen = 2131363420;

  public static final int skip_zoom_layout = 2131363422;

  public static final int skipped = 2131363423;

  public static final int skuCard = 2131363424;

  public static final int sku_icon = 2131363425;

  public static final int sku_name = 2131363426;

  public static final int sku_ori_price = 2131363427;

  public static final int sku_payments = 2131363428;

  public static final int sku_price = 2131363429;

  public static final int sku_sell_price = 2131363430;

  public static final int sku_top_line = 2131363431;

  public static final int sl_fragment_container = 2131363432;

  public static final int slide = 2131363433;

  public static final int smallIcon = 2131363434;

  public static final int snackbar_action = 2131363435;

  public static final int snackbar_text = 2131363436;

  public static final int software = 2131363439;

  public static final int south = 2131363440;

  public static final int space = 2131363441;

  public static final int space1 = 2131363442;

  public static final int space2 = 2131363443;

  public static final int space3 = 2131363444;

  public static final int space_around = 2131363445;

  public static final int space_between = 2131363446;

  public static final int space_evenly = 2131363447;

  public static final int spacer = 2131363448;

  public static final int special_effects_controller_view_tag = 2131363449;

  public static final int spherical_gl_surface_view = 2131363450;

  public static final int spinner = 2131363451;

  public static final int spline = 2131363452;

  public static final int split_action_bar = 2131363453;

  public static final int split_line_1 = 2131363454;

  public static final int split_line_2 = 2131363455;

  public static final int split_line_3 = 2131363456;

  public static final int split_line_title = 2131363457;

  public static final int spread = 2131363458;

  public static final int spread_inside = 2131363459;

  public static final int spring = 2131363460;

  public static final int square = 2131363461;

  public static final int src_atop = 2131363462;

  public static final int src_in = 2131363463;

  public static final int src_over = 2131363464;

  public static final int srlContainer = 2131363465;

  public static final int srlHistory = 2131363466;

  public static final int srlInspirations = 2131363467;

  public static final int srlLayout = 2131363468;

  public static final int srlMerchants = 2131363469;

  public static final int srlMessages = 2131363470;

  public static final int srlRecommendedPosts = 2131363471;

  public static final int srlSkus = 2131363472;

  public static final int srlVouchers = 2131363473;

  public static final int srl_offline_outlet_list = 2131363474;

  public static final int srl_tag = 2131363475;

  public static final int standard = 2131363476;

  public static final int start = 2131363477;

  public static final int startHorizontal = 2131363478;

  public static final int startToEnd = 2131363479;

  public static final int startVertical = 2131363480;

  public static final int state = 2131363481;

  public static final int state_data_load_empty = 2131363482;

  public static final int state_data_load_error = 2131363483;

  public static final int state_normal = 2131363484;

  public static final int state_skeleton_screen = 2131363485;

  public static final int staticLayout = 2131363486;

  public static final int staticPostLayout = 2131363487;

  public static final int status_bar_latest_event_content = 2131363488;

  public static final int stop = 2131363489;

  public static final int store_item_1 = 2131363490;

  public static final int store_item_2 = 2131363491;

  public static final int store_item_3 = 2131363492;

  public static final int stretch = 2131363493;

  public static final int sub_title = 2131363494;

  public static final int submenuarrow = 2131363495;

  public static final int submit_area = 2131363496;

  public static final int subtitle = 2131363497;

  public static final int successfulIcon = 2131363498;

  public static final int summaryText = 2131363499;

  public static final int super_text_view2 = 2131363500;

  public static final int support_compat_shadow = 2131363502;

  public static final int support_toolbar = 2131363503;

  public static final int surface_view = 2131363504;

  public static final int swipeMenuLayout = 2131363505;

  public static final int swiperefresh_state_normal_root = 2131363506;

  public static final int switchWidget = 2131363507;

  public static final int tabIndicator = 2131363508;

  public static final int tabLayout = 2131363509;

  public static final int tabMode = 2131363510;

  public static final int tab_bills_title = 2131363511;

  public static final int tabs_pager = 2131363512;

  public static final int tag = 2131363513;

  public static final int tag_accessibility_actions = 2131363514;

  public static final int tag_accessibility_clickable_spans = 2131363515;

  public static final int tag_accessibility_heading = 2131363516;

  public static final int tag_accessibility_pane_title = 2131363517;

  public static final int tag_on_apply_window_listener = 2131363518;

  public static final int tag_on_receive_content_listener = 2131363519;

  public static final int tag_on_receive_content_mime_types = 2131363520;

  public static final int tag_screen_reader_focusable = 2131363521;

  public static final int tag_state_description = 2131363522;

  public static final int tag_transition_group = 2131363523;

  public static final int tag_unhandled_key_event_manager = 2131363524;

  public static final int tag_unhandled_key_listeners = 2131363525;

  public static final int tag_window_insets_animation_callback = 2131363526;

  public static final int tcl_tags = 2131363527;

  public static final int tenLayout = 2131363528;

  public static final int tenorPayableAmount = 2131363529;

  public static final int tenorTotalAmount = 2131363530;

  public static final int termsLayout = 2131363531;

  public static final int test_checkbox_android_button_tint = 2131363532;

  public static final int test_checkbox_app_button_tint = 2131363533;

  public static final int test_radiobutton_android_button_tint = 2131363534;

  public static final int test_radiobutton_app_button_tint = 2131363535;

  public static final int text = 2131363536;

  public static final int text1 = 2131363537;

  public static final int text2 = 2131363538;

  public static final int text3 = 2131363539;

  public static final int textSpacerNoButtons = 2131363558;

  public static final int textSpacerNoTitle = 2131363559;

  public static final int textView = 2131363563;

  /**
   * The textView series is ordered by name text, not by number. For example, textView is
   * 2131363563, textView10 is 2131363564, textView15 is 2131363565 and textView2 is 2131363567. A
   * higher suffix therefore does not mean a higher value.
   */
  public static final int textView10 = 2131363564;

  public static final int textView15 = 2131363565;

  public static final int textView17 = 2131363566;

  public static final int textView2 = 2131363567;

  public static final int textView25 = 2131363568;

  public static final int textView27 = 2131363569;

  public static final int textView3 = 2131363570;

  public static final int textView4 = 2131363571;

  public static final int textView5 = 2131363572;

  public static final int textView6 = 2131363573;

  public static final int textView7 = 2131363574;

  public static final int textView71 = 2131363575;

  public static final int textView8 = 2131363576;

  public static final int textView9 = 2131363577;

  public static final int textWatcher = 2131363579;

  public static final int text_input_end_icon = 2131363583;

  public static final int text_input_error_icon = 2131363584;

  public static final int text_input_start_icon = 2131363585;

  public static final int textinput_counter = 2131363586;

  public static final int textinput_error = 2131363587;

  public static final int textinput_helper_text = 2131363588;

  public static final int textinput_placeholder = 2131363589;

  public static final int textinput_prefix_text = 2131363590;

  public static final int textinput_suffix_text = 2131363591;

  public static final int textureView = 2131363592;

  public static final int texture_view = 2131363593;

  public static final int time = 2131363594;

  public static final int timeTv = 2131363595;

  public static final int time_picker_ll = 2131363596;

  public static final int timepicker = 2131363597;

  public static final int tip = 2131363598;

  public static final int title = 2131363599;

  public static final int titleDividerNoCustom = 2131363600;

  public static final int titleRight = 2131363601;

  public static final int titleSection = 2131363602;

  public static final int titleTag = 2131363603;

  public static final int titleTv = 2131363604;

  public static final int title_container = 2131363605;

  public static final int title_template = 2131363606;

  public static final int title_tv = 2131363607;

  public static final int tll_tenor_list = 2131363608;

  /**
   * Java names are case-sensitive, so toolBar (2131363610) and toolbar (2131363611) are two
   * different constants with different values.
   */
  public static final int toolBar = 2131363610;

  public static final int toolbar = 2131363611;

  public static final int toolbar_container = 2131363612;

  public static final int toolbar_layout = 2131363613;

  public static final int top = 2131363614;

  public static final int topBgView = 2131363615;

  public static final int topDivider = 2131363616;

  public static final int topLine = 2131363617;

  public static final int topPanel = 2131363618;

  public static final int top_img = 2131363619;

  public static final int top_placeholder = 2131363620;

  public static final int top_to_bottom = 2131363621;

  public static final int total_payable_hint = 2131363622;

  public static final int total_payable_layout = 2131363623;

  public static final int total_payable_num = 2131363624;

  public static final int touch_outside = 2131363625;

  public static final int tr1 = 2131363626;

  public static final int tr2 = 2131363627;

  public static final int transition_current_scene = 2131363630;

  public static final int transition_layout_save = 2131363631;

  public static final int transition_merchant_home_page_v2 = 2131363632;

  public static final int transition_new_merchant_home_page = 2131363633;

  public static final int transition_position = 2131363634;

  public static final int transition_push_up = 2131363635;

  public static final int transition_scene_layoutid_cache = 2131363636;

  public static final int transition_transform = 2131363637;

  public static final int triangle = 2131363638;

  public static final int triggerDelayKey = 2131363639;

  public static final int triggerLastTimeKey = 2131363640;

  public static final int tvAction = 2131363641;

  public static final int tvAddOrder = 2131363642;

  public static final int tvAddOrderOrEmail = 2131363643;

  public static final int tvAddress = 2131363644;

  public static final int tvAdminFee = 2131363645;

  public static final int tvAdminFeeTip = 2131363646;

  public static final int tvAdminFeeTitle = 2131363647;

  public static final int tvAgreement = 2131363648;

  public static final int tvAllow = 2131363649;

  public static final int tvAppVersion = 2131363650;

  public static final int tvApplicableShop = 2131363651;

  public static final int tvAuthorName = 2131363652;

  public static final int tvAutoFill = 2131363653;

  public static final int tvBarCodeContent = 2131363654;

  public static final int tvBillAmount = 2131363655;

  public static final int tvBillAmountTip = 2131363656;

  public static final int tvBillAmountTitle = 2131363657;

  public static final int tvBillName = 2131363658;

  public static final int tvBirthDate = 2131363659;

  public static final int tvBye = 2131363660;

  public static final int tvCallMe = 2131363661;

  public static final int tvCancel = 2131363662;

  public static final int tvCardNum = 2131363663;

  public static final int tvCategory1 = 2131363664;

  public static final int tvCategory2 = 2131363665;

  public static final int tvCategoryName = 2131363666;

  public static final int tvConfirm = 2131363667;

  public static final int tvContent = 2131363668;

  public static final int tvContent1 = 2131363669;

  public static final int tvContent2 = 2131363670;

  public static final int tvContracts = 2131363671;

  public static final int tvCopy = 2131363672;

  public static final int tvCurrentPrice = 2131363673;

  public static final int tvDate = 2131363674;

  public static final int tvDeferred = 2131363675;

  public static final int tvDeleteAccount = 2131363676;

  public static final int tvDes = 2131363677;

  public static final int tvDesc = 2131363678;

  public static final int tvDetailContent = 2131363679;

  public static final int tvDetailTitle = 2131363680;

  public static final int tvESignVerifyTip = 2131363681;

  public static final int tvEmail = 2131363682;

  public static final int tvEmpty = 2131363683;

  public static final int tvEnjoy = 2131363684;

  public static final int tvError = 2131363685;

  public static final int tvExploreName = 2131363686;

  public static final int tvExtraTag = 2131363687;

  public static final int tvFirstPurchaseTag = 2131363688;

  public static final int tvFollow = 2131363689;

  public static final int tvGiftCardDetail = 2131363690;

  public static final int tvGo = 2131363691;

  public static final int tvHint = 2131363692;

  public static final int tvIdNum = 2131363693;

  public static final int tvIdNumTitle = 2131363694;

  public static final int tvInstalments = 2131363695;

  public static final int tvItemName = 2131363696;

  public static final int tvLevelName = 2131363697;

  public static final int tvLike = 2131363698;

  public static final int tvLikeNum = 2131363699;

  public static final int tvLogout = 2131363700;

  public static final int tvMenuTitle = 2131363701;

  public static final int tvMerchantBrandName = 2131363702;

  public static final int tvMerchantName = 2131363703;

  public static final int tvMore = 2131363704;

  public static final int tvMsgCount = 2131363705;

  public static final int tvMsgTitle = 2131363706;

  public static final int tvName = 2131363707;

  public static final int tvNameTitle = 2131363708;

  public static final int tvNewPaymentMethodNumber = 2131363709;

  public static final int tvNewPaymentMethodTitle = 2131363710;

  public static final int tvNewTag = 2131363711;

  public static final int tvNoCard = 2131363712;

  public static final int tvNoPaymentMethod = 2131363713;

  public static final int tvNoVoucher = 2131363714;

  public static final int tvNotReceived = 2131363715;

  public static final int tvNumber = 2131363716;

  public static final int tvOR = 2131363717;

  public static final int tvOk = 2131363718;

  public static final int tvOrderAmount = 2131363719;

  public static final int tvOrderId = 2131363720;

  public static final int tvOriginalPrice = 2131363721;

  public static final int tvOutletCount = 2131363722;

  public static final int tvPassword = 2131363723;

  public static final int tvPaymentCode = 2131363724;

  public static final int tvPaymentMethod = 2131363725;

  public static final int tvPaymentMethodNumber = 2131363726;

  public static final int tvPaymentMethodTip = 2131363727;

  public static final int tvPaymentMethodTitle = 2131363728;

  public static final int tvPhoneNumber = 2131363729;

  public static final int tvPhotoName = 2131363730;

  public static final int tvPoint = 2131363731;

  public static final int tvPolicy = 2131363732;

  public static final int tvPostNum = 2131363733;

  public static final int tvProcessingFee = 2131363734;

  public static final int tvProcessingFeeTitle = 2131363735;

  public static final int tvPromotionTag = 2131363736;

  /**
   * The values tvResendSMS, tvResendSMS01 and tvResendSMS02 run 2131363737, 2131363738 and
   * 2131363739. Because the two suffixed names sort after the bare name, they are consecutive in
   * suffix order.
   */
  public static final int tvResendSMS = 2131363737;

  public static final int tvResendSMS01 = 2131363738;

  public static final int tvResendSMS02 = 2131363739;

  public static final int tvReturnHome = 2131363740;

  public static final int tvSafetyTip = 2131363741;

  public static final int tvSaveCount = 2131363742;

  public static final int tvScan = 2131363743;

  public static final int tvServiceFeeTip = 2131363744;

  public static final int tvShippingInfo = 2131363745;

  public static final int tvSkuName = 2131363746;

  public static final int tvSkuPrice = 2131363747;

  public static final int tvSortName = 2131363748;

  public static final int tvSortType = 2131363749;

  public static final int tvStatus = 2131363750;

  public static final int tvSubtitle1 = 2131363751;

  public static final int tvSubtitle2 = 2131363752;

  public static final int tvSubtitle3 = 2131363753;

  public static final int tvSwitch = 2131363754;

  public static final int tvTerms = 2131363755;

  public static final int tvTime = 2131363756;

  public static final int tvTitle = 2131363757;

  public static final int tvTitle1 = 2131363758;

  public static final int tvTitle2 = 2131363759;

  public static final int tvTitle3 = 2131363760;

  public static final int tvTitleHistory = 2131363761;

  public static final int tvTodayPaymentAmount = 2131363762;

  public static final int tvToolbarSubTitle = 2131363763;

  public static final int tvToolbarTitle = 2131363764;

  public static final int tvTotalAmount = 2131363765;

  public static final int tvTotalDueAmount = 2131363766;

  public static final int tvTotalPaidAmountHint = 2131363767;

  public static final int tvUnableApplyTip = 2131363768;

  public static final int tvUnableRepayTip = 2131363769;

  public static final int tvUnableScanTip = 2131363770;

  public static final int tvUnavailableNum = 2131363771;

  public static final int tvUrl = 2131363772;

  public static final int tvVoucher = 2131363773;

  public static final int tvVoucherCount = 2131363774;

  public static final int tvVoucherCountDown = 2131363775;

  public static final int tvVoucherOrPromo = 2131363776;

  public static final int tvVoucherTips = 2131363777;

  public static final int tvVoucherTitle = 2131363778;

  public static final int tvWaivedAmount = 2131363779;

  public static final int tvWaivedTitle = 2131363780;

  public static final int tvWebsite = 2131363781;

  public static final int tvWhatHappenNext = 2131363782;

  /**
   * The fields tv_1 to tv_4 are consecutive, from 2131363783 to 2131363786. For example, tv_3 is
   * tv_1 plus 2.
   */
  public static final int tv_1 = 2131363783;

  public static final int tv_2 = 2131363784;

  public static final int tv_3 = 2131363785;

  public static final int tv_4 = 2131363786;

  public static final int tv_action = 2131363787;

  public static final int tv_address = 2131363788;

  public static final int tv_address_title = 2131363789;

  public static final int tv_allow = 2131363790;

  public static final int tv_amount = 2131363791;

  public static final int tv_amount_title = 2131363792;

  public static final int tv_atome_num_suffix = 2131363793;

  public static final int tv_back_label = 2131363794;

  public static final int tv_banner_position = 2131363795;

  public static final int tv_cancel = 2131363796;

  public static final int tv_cash_back = 2131363797;

  public static final int tv_cash_instruction = 2131363798;

  public static final int tv_cash_number = 2131363799;

  public static final int tv_cash_title = 2131363800;

  public static final int tv_category_item = 2131363801;

  public static final int tv_change = 2131363802;

  public static final int tv_claimed = 2131363803;

  public static final int tv_confirm = 2131363804;

  public static final int tv_content = 2131363805;

  public static final int tv_db_prompt_content = 2131363806;

  public static final int tv_db_prompt_title = 2131363807;

  public static final int tv_deny = 2131363810;

  public static final int tv_desc = 2131363811;

  public static final int tv_description = 2131363812;

  public static final int tv_diff_num = 2131363813;

  public static final int tv_discount = 2131363814;

  public static final int tv_distance = 2131363815;

  public static final int tv_dob = 2131363816;

  public static final int tv_dob_title = 2131363817;

  public static final int tv_due_date = 2131363818;

  public static final int tv_due_date_title = 2131363819;

  public static final int tv_email_check_forgot = 2131363820;

  public static final int tv_email_check_next = 2131363821;

  public static final int tv_email_edit_confirm = 2131363822;

  public static final int tv_email_verify_countdown = 2131363823;

  public static final int tv_email_verify_resend = 2131363824;

  public static final int tv_email_verify_switch = 2131363825;

  public static final int tv_email_verity_dst = 2131363826;

  public static final int tv_empty = 2131363827;

  public static final int tv_error = 2131363828;

  public static final int tv_follow = 2131363829;

  public static final int tv_follow_cnt = 2131363830;

  public static final int tv_forget = 2131363831;

  public static final int tv_front_label = 2131363832;

  public static final int tv_gender = 2131363833;

  public static final int tv_gender_title = 2131363834;

  public static final int tv_hardware = 2131363835;

  public static final int tv_hit_cap_msg = 2131363836;

  public static final int tv_id_type = 2131363837;

  public static final int tv_id_type_label = 2131363838;

  public static final int tv_in_store = 2131363839;

  public static final int tv_in_store_distance = 2131363840;

  public static final int tv_label = 2131363841;

  public static final int tv_language_setting = 2131363842;

  public static final int tv_left = 2131363843;

  public static final int tv_like = 2131363844;

  public static final int tv_link = 2131363845;

  public static final int tv_merchant_name = 2131363851;

  public static final int tv_merchant_store_description = 2131363852;

  public static final int tv_merchant_store_name = 2131363853;

  public static final int tv_message_setting = 2131363854;

  public static final int tv_minimal_spend = 2131363855;

  public static final int tv_more = 2131363856;

  public static final int tv_more_or_less = 2131363857;

  public static final int tv_more_payments = 2131363858;

  public static final int tv_name = 2131363859;

  public static final int tv_newest = 2131363860;

  public static final int tv_num = 2131363861;

  public static final int tv_number = 2131363862;

  public static final int tv_number_title = 2131363863;

  public static final int tv_ops_category1 = 2131363864;

  public static final int tv_ops_category2 = 2131363865;

  public static final int tv_other_info = 2131363866;

  public static final int tv_outlet_cnt = 2131363867;

  public static final int tv_pager_indicator = 2131363868;

  public static final int tv_passcode_prompt = 2131363869;

  public static final int tv_pay_today = 2131363870;

  public static final int tv_payable_amount = 2131363871;

  public static final int tv_payment_plan = 2131363872;

  public static final int tv_picker_name = 2131363875;

  public static final int tv_points_available = 2131363876;

  public static final int tv_points_count = 2131363877;

  public static final int tv_points_money = 2131363878;

  public static final int tv_points_num = 2131363879;

  public static final int tv_policy = 2131363880;

  public static final int tv_popular = 2131363881;

  public static final int tv_post_pay = 2131363882;

  public static final int tv_post_pay_amount = 2131363883;

  public static final int tv_post_pay_date = 2131363884;

  public static final int tv_price = 2131363885;

  public static final int tv_processing_fee = 2131363886;

  public static final int tv_product_follow = 2131363887;

  public static final int tv_product_name = 2131363888;

  public static final int tv_product_promotion = 2131363889;

  public static final int tv_promotion_tag = 2131363890;

  public static final int tv_prompt = 2131363891;

  public static final int tv_qa = 2131363892;

  public static final int tv_reject = 2131363893;

  public static final int tv_right = 2131363894;

  public static final int tv_save = 2131363895;

  public static final int tv_service_fee = 2131363896;

  public static final int tv_share = 2131363897;

  public static final int tv_show_less = 2131363898;

  public static final int tv_status = 2131363899;

  public static final int tv_tag_name = 2131363900;

  public static final int tv_tag_primary = 2131363901;

  public static final int tv_tenor_desc = 2131363902;

  public static final int tv_tenor_due_date = 2131363903;

  public static final int tv_tenor_name = 2131363904;

  public static final int tv_text = 2131363905;

  public static final int tv_tip = 2131363906;

  public static final int tv_tip1 = 2131363907;

  public static final int tv_tip2 = 2131363908;

  public static final int tv_title = 2131363909;

  public static final int tv_title_1 = 2131363910;

  public static final int tv_title_2 = 2131363911;

  public static final int tv_valid = 2131363912;

  public static final int two_wheel = 2131363913;

  public static final int unRead = 2131363914;

  public static final int unchecked = 2131363915;

  public static final int uniform = 2131363916;

  public static final int unknown = 2131363917;

  public static final int unlabeled = 2131363918;

  public static final int up = 2131363919;

  public static final int upvote_button = 2131363920;

  public static final int upvote_button_frame = 2131363921;

  public static final int useLogo = 2131363922;

  public static final int utvBottomIconView = 2131363923;

  public static final int utvLeftIconView = 2131363924;

  public static final int utvRightIconView = 2131363925;

  public static final int utvTopIconView = 2131363926;

  public static final int vBottomLine = 2131363927;

  public static final int vCircleMark = 2131363928;

  public static final int vDivider = 2131363929;

  public static final int vLine = 2131363930;

  public static final int vPoint = 2131363931;

  public static final int vTop = 2131363932;

  public static final int vTopBar = 2131363933;

  public static final int vTopLine = 2131363934;

  /**
   * The fields v_1 to v_3 run 2131363935 to 2131363937, one apart each in suffix order.
   */
  public static final int v_1 = 2131363935;

  public static final int v_2 = 2131363936;

  public static final int v_3 = 2131363937;

  public static final int v_action_bar_divider = 2131363938;

  public static final int v_admin = 2131363939;

  public static final int v_bottom_divider = 2131363940;

  public static final int v_bottom_line = 2131363941;

  public static final int v_desc = 2131363942;

  public static final int v_divider = 2131363943;

  public static final int v_divider2 = 2131363944;

  public static final int v_divider_bottom = 2131363945;

  public static final int v_divider_top = 2131363946;

  public static final int v_dot = 2131363947;

  public static final int v_in_store_divider = 2131363948;

  public static final int v_label = 2131363949;

  public static final int v_like = 2131363950;

  public static final int v_line = 2131363951;

  public static final int v_logo = 2131363952;

  public static final int v_margin = 2131363953;

  public static final int v_name = 2131363954;

  public static final int v_place_holder = 2131363955;

  public static final int v_post = 2131363956;

  public static final int v_post_pay_divider = 2131363957;

  public static final int v_price = 2131363958;

  public static final int v_processing_fee = 2131363959;

  public static final int v_text1 = 2131363960;

  public static final int v_text2 = 2131363961;

  public static final int v_top = 2131363962;

  public static final int v_waived = 2131363963;

  public static final int vb = 2131363964;

  public static final int vc_dialog = 2131363965;

  public static final int verify_code_input_layout = 2131363966;

  public static final int verify_code_resend = 2131363967;

  public static final int verify_tip = 2131363968;

  public static final int verify_title = 2131363969;

  public static final int verity_hint = 2131363970;

  public static final int verity_number = 2131363971;

  public static final int vertical = 2131363972;

  public static final int verticalImage = 2131363973;

  /**
   * The verticalImage series with two-digit suffixes spans 2131363974 to 2131363988, after the
   * unsuffixed verticalImage at 2131363973. As with the card fields, offsets follow declaration
   * order, so verticalImage55 is base plus 15.
   */
  public static final int verticalImage11 = 2131363974;

  public static final int verticalImage21 = 2131363975;

  public static final int verticalImage22 = 2131363976;

  public static final int verticalImage31 = 2131363977;

  public static final int verticalImage32 = 2131363978;

  public static final int verticalImage33 = 2131363979;

  public static final int verticalImage41 = 2131363980;

  public static final int verticalImage42 = 2131363981;

  public static final int verticalImage43 = 2131363982;

  public static final int verticalImage44 = 2131363983;

  public static final int verticalImage51 = 2131363984;

  public static final int verticalImage52 = 2131363985;

  public static final int verticalImage53 = 2131363986;

  public static final int verticalImage54 = 2131363987;

  public static final int verticalImage55 = 2131363988;

  public static final int vertical_only = 2131363989;

  public static final int videoDragView = 2131363990;

  public static final int video_decoder_gl_surface_view = 2131363991;

  public static final int view = 2131363992;

  public static final int view4 = 2131363993;

  public static final int viewFlipper = 2131363994;

  public static final int viewFlipperFive = 2131363995;

  public static final int viewFlipperFour = 2131363996;

  public static final int viewFlipperThree = 2131363997;

  public static final int viewFlipperTwo = 2131363998;

  public static final int viewMyPoint = 2131363999;

  public static final int viewPage2 = 2131364000;

  public static final int viewPager = 2131364001;

  public static final int view_action_bar_bg = 2131364002;

  public static final int view_article_attachment_coordinator = 2131364003;

  public static final int view_article_attachment_list = 2131364004;

  public static final int view_article_compat_shadow = 2131364005;

  public static final int view_article_content_webview = 2131364006;

  public static final int view_article_progress = 2131364007;

  public static final int view_article_toolbar = 2131364008;

  public static final int view_base_point1 = 2131364009;

  public static final int view_base_point2 = 2131364010;

  public static final int view_desc_bg = 2131364011;

  public static final int view_desc_bg_line = 2131364012;

  public static final int view_line = 2131364013;

  public static final int view_line1 = 2131364014;

  public static final int view_line_left = 2131364015;

  public static final int view_line_right = 2131364016;

  public static final int view_offset_helper = 2131364018;

  public static final int view_promotion_place = 2131364019;

  public static final int view_search_top_container_bg = 2131364020;

  public static final int view_shadow_top = 2131364021;

  public static final int view_tab_container_bg_bar = 2131364022;

  public static final int view_top_bar = 2131364023;

  public static final int view_top_bg = 2131364024;

  public static final int view_top_content_bg = 2131364025;

  public static final int view_transition = 2131364026;

  public static final int view_tree_lifecycle_owner = 2131364027;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364028;

  public static final int view_tree_saved_state_registry_owner = 2131364029;

  public static final int view_tree_view_model_store_owner = 2131364030;

  public static final int viewfinder_view = 2131364031;

  public static final int viewpump_layout_res = 2131364032;

  public static final int viewpump_tag_id = 2131364033;

  public static final int visible = 2131364034;

  public static final int visible_removing_fragment_view_tag = 2131364035;

  public static final int vote_was_this_helpful = 2131364036;

  public static final int voucher = 2131364037;

  public static final int voucherAmount = 2131364038;

  public static final int voucherArrow = 2131364039;

  public static final int voucherCheckBox = 2131364040;

  public static final int voucherDiscount = 2131364041;

  public static final int voucherImg = 2131364042;

  public static final int voucherLayout = 2131364043;

  public static final int voucherMiniSpend = 2131364044;

  public static final int voucherRightFlag = 2131364045;

  public static final int voucherTitle = 2131364046;

  public static final int voucherValidity = 2131364047;

  public static final int vouchersRecyclerView = 2131364048;

  public static final int vpb = 2131364049;

  public static final int vv_divider = 2131364050;

  /**
   * The fields webView (2131364051) and web_view (2131364052) are distinct adjacent constants. An
   * id set under one name does not equal the other.
   */
  public static final int webView = 2131364051;

  public static final int web_view = 2131364052;

  public static final int webview_wrapper = 2131364053;

  public static final int west = 2131364054;

  public static final int whatHappenNext = 2131364055;

  public static final int when_playing = 2131364056;

  public static final int wide = 2131364057;

  public static final int withText = 2131364058;

  public static final int withinBounds = 2131364059;

  public static final int wrap = 2131364060;

  public static final int wrap_content = 2131364061;

  public static final int wrap_content_constrained = 2131364062;

  public static final int wrap_reverse = 2131364063;

  public static final int x_left = 2131364064;

  public static final int x_right = 2131364065;

  public static final int xpopup_divider = 2131364066;

  public static final int xpopup_divider1 = 2131364067;

  public static final int xpopup_divider2 = 2131364068;

  public static final int year = 2131364069;

  public static final int zeroInterest = 2131364070;

  public static final int zeroInterestExplain = 2131364071;

  public static final int zero_corner_chip = 2131364072;

  public static final int zoom = 2131364073;

  public static final int zoom_image = 2131364074;

  public static final int zoomable = 2131364075;

  public static final int zs_avatar_view_image_view = 2131364076;

  public static final int zs_avatar_view_text_view = 2131364077;

  /**
   * The five zs_request_toolbar_avatar fields are consecutive, from 2131364078 to 2131364082.
   * Index arithmetic therefore holds here: avatar_N is avatar_1 plus (N minus 1), so avatar_5 is
   * 2131364082.
   */
  public static final int zs_request_toolbar_avatar_1 = 2131364078;

  public static final int zs_request_toolbar_avatar_2 = 2131364079;

  public static final int zs_request_toolbar_avatar_3 = 2131364080;

  public static final int zs_request_toolbar_avatar_4 = 2131364081;

  public static final int zs_request_toolbar_avatar_5 = 2131364082;

  public static final int zui_action_option_name = 2131364083;

  public static final int zui_agent_message_avatar = 2131364084;

  public static final int zui_agent_message_cell_text_field = 2131364085;

  public static final int zui_answer_bot_action_options_header = 2131364086;

  public static final int zui_article_icon = 2131364087;

  public static final int zui_article_snippet = 2131364088;

  public static final int zui_article_title = 2131364089;

  public static final int zui_avatar_image = 2131364090;

  public static final int zui_avatar_letter = 2131364091;

  public static final int zui_cell_action_options_container = 2131364092;

  public static final int zui_cell_agent_file_view = 2131364093;

  public static final int zui_cell_agent_image_view = 2131364094;

  public static final int zui_cell_agent_message = 2131364095;

  public static final int zui_cell_end_user_file_view = 2131364096;

  public static final int zui_cell_end_user_image = 2131364097;

  public static final int zui_cell_end_user_message = 2131364098;

  public static final int zui_cell_file_app_icon = 2131364099;

  public static final int zui_cell_file_container = 2131364100;

  public static final int zui_cell_file_description = 2131364101;

  public static final int zui_cell_file_upload_progress = 2131364102;

  public static final int zui_cell_label_message = 2131364103;

  public static final int zui_cell_label_supplementary_label = 2131364104;

  public static final int zui_cell_label_text_field = 2131364105;

  public static final int zui_cell_status_view = 2131364106;

  public static final int zui_cell_typing_indicator_image = 2131364107;

  public static final int zui_container_web_view = 2131364108;

  public static final int zui_dialog_input = 2131364109;

  public static final int zui_dialog_input_layout = 2131364110;

  public static final int zui_dialog_message = 2131364111;

  public static final int zui_dialog_negative_button = 2131364112;

  public static final int zui_dialog_positive_button = 2131364113;

  public static final int zui_dialog_title = 2131364114;

  public static final int zui_end_user_message_cell_text_field = 2131364115;

  public static final int zui_failed_message_delete = 2131364116;

  public static final int zui_failed_message_retry = 2131364117;

  public static final int zui_file_cell_name = 2131364118;

  public static final int zui_first_article_suggestion = 2131364119;

  public static final int zui_header_article_suggestions = 2131364120;

  public static final int zui_image_cell_image = 2131364121;

  public static final int zui_input_box = 2131364122;

  public static final int zui_lost_connection_button = 2131364123;

  public static final int zui_lost_connection_label = 2131364124;

  public static final int zui_lost_connection_view = 2131364125;

  public static final int zui_message_copy = 2131364126;

  public static final int zui_navbar = 2131364127;

  public static final int zui_progressBar = 2131364128;

  public static final int zui_progressbar = 2131364129;

  public static final int zui_recycler_view = 2131364130;

  public static final int zui_response_option_text = 2131364131;

  public static final int zui_response_options_recycler = 2131364132;

  public static final int zui_second_article_suggestion = 2131364133;

  public static final int zui_system_message_text = 2131364134;

  public static final int zui_third_article_suggestion = 2131364135;

  public static final int zui_toolbar = 2131364136;

  public static final int zui_view_input_box = 2131364137;

  public static final int zui_view_messaging = 2131364138;

  public static final int zui_webview = 2131364139;

  public static final int zuia_bottom_sheet_container = 2131364140;

  public static final int zxing_back_button = 2131364141;

  public static final int zxing_barcode_scanner = 2131364142;

  public static final int zxing_barcode_surface = 2131364143;

  public static final int zxing_camera_closed = 2131364144;

  public static final int zxing_camera_error = 2131364145;

  public static final int zxing_decode = 2131364146;

  public static final int zxing_decode_failed = 2131364147;

  public static final int zxing_decode_succeeded = 2131364148;

  public static final int zxing_possible_result_points = 2131364149;

  public static final int zxing_preview_failed = 2131364150;

  public static final int zxing_prewiew_size_ready = 2131364151;

  public static final int zxing_status_view = 2131364152;

  public static final int zxing_viewfinder_view = 2131364153;

  /**
   * This constructor is private and takes no arguments, so no code outside the class can create an
   * instance. Together with the final modifier on the class, it leaves the static constants as the
   * only usable members.
   */
  private R$id() {}
}
