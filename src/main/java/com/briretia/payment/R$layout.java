/*
 * Maps layout names to fixed int identifiers in the Android resource-ID form. They sit as public
 * static final constants on a final class that cannot be instantiated. Nothing here runs or holds
 * mutable state: a caller reads a field such as activity_main and passes the int to whichever
 * Android API takes a layout identifier. Every literal shares the upper half 0x7f0d, so only the
 * low sixteen bits differ between entries, and the list runs in strictly rising order from
 * 0x7f0d0000 to 0x7f0d02cd. Each field is a compile-time constant, so its value is copied into
 * every class that uses it when that class is compiled, and no lookup happens at run time.
 */
package com.briretia.payment;

/**
 * The class is final and its one constructor is private, so it can be neither subclassed nor
 * instantiated from outside. The type acts only as a namespace for the constants below, and there
 * is no instance or shared mutable state to guard. The binary name contains a dollar sign, so Java
 * source refers to it exactly as written, R$layout, wherever it is imported.
 */
public final class R$layout {
    /**
     * Every value follows the Android 0xPPTTEEEE shape: 0x7f in the top byte, 0x0d in the next,
     * and an entry index in the low sixteen bits. Here the index is 0, so the int equals 127 ×
     * 16777216 + 13 × 65536 = 2130706432 + 851968 = 2131558400. Every other field in this class is
     * this base plus its own low half.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;

    /**
     * Neighbouring names often get neighbouring indices: _xpopup_adapter_text is index 0 and this
     * one is index 1, giving 2131558400 and 2131558401. Callers should still read the field by
     * name rather than add 1 to a neighbour, because further down the list the values skip
     * numbers.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0d0001;

    /**
     * Names that start with an underscore come first because the list follows character-code
     * order, and '_' (0x5F) sorts before every lowercase letter. This entry is index 2, decimal
     * 2131558402.
     */
    public static final int _xpopup_attach_impl_list = 0x7f0d0002;

    public static final int _xpopup_attach_popup_view = 0x7f0d0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

    /**
     * The top byte 0x7f is below 0x80, so every constant here is a positive int that fits a signed
     * 32-bit value without wrapping. This one is 2131558406, still far below Integer.MAX_VALUE of
     * 2147483647. Code that sorts, compares or stores these IDs as int never sees a negative
     * value.
     */
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

    public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

    public static final int _xpopup_center_impl_list = 0x7f0d0008;

    public static final int _xpopup_center_impl_loading = 0x7f0d0009;

    public static final int _xpopup_center_popup_view = 0x7f0d000a;

    public static final int _xpopup_divider = 0x7f0d000b;

    public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

    /**
     * The last underscore-prefixed entry takes index 0x10, which is 16, giving 2131558416. The
     * next name in the list starts with 'a' and so takes the following index.
     */
    public static final int _xpopup_position_popup_view = 0x7f0d0010;

    /**
     * This is the first entry whose name starts with a lowercase letter, at index 0x11 = 17,
     * giving 2131558417. From here on the fields keep strict alphabetical order by character code,
     * which is why "aac" sorts ahead of "abc".
     */
    public static final int aac_field = 0x7f0d0011;

    /**
     * The abc_ prefixed block runs from index 0x12 to 0x2d with no skipped numbers. Its names stay
     * in character-code order, for example abc_action_bar_title_item before
     * abc_action_bar_up_container because 't' sorts before 'u'.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0012;

    public static final int abc_action_bar_up_container = 0x7f0d0013;

    public static final int abc_action_menu_item_layout = 0x7f0d0014;

    public static final int abc_action_menu_layout = 0x7f0d0015;

    public static final int abc_action_mode_bar = 0x7f0d0016;

    public static final int abc_action_mode_close_item_material = 0x7f0d0017;

    public static final int abc_activity_chooser_view = 0x7f0d0018;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d0019;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d001a;

    public static final int abc_alert_dialog_material = 0x7f0d001b;

    public static final int abc_alert_dialog_title_material = 0x7f0d001c;

    public static final int abc_cascading_menu_item_layout = 0x7f0d001d;

    public static final int abc_dialog_title_material = 0x7f0d001e;

    public static final int abc_expanded_menu_layout = 0x7f0d001f;

    public static final int abc_list_menu_item_checkbox = 0x7f0d0020;

    public static final int abc_list_menu_item_icon = 0x7f0d0021;

    public static final int abc_list_menu_item_layout = 0x7f0d0022;

    public static final int abc_list_menu_item_radio = 0x7f0d0023;

    public static final int abc_popup_menu_header_item_layout = 0x7f0d0024;

    public static final int abc_popup_menu_item_layout = 0x7f0d0025;

    /**
     * Within a shared prefix, a shorter stem sorts by its next character.
     * abc_screen_content_include (0x26) precedes abc_screen_simple (0x27) because 'c' comes before
     * 's'. abc_screen_simple in turn precedes abc_screen_simple_overlay_action_mode (0x28),
     * because a name that ends sorts before any longer name that begins with it.
     */
    public static final int abc_screen_content_include = 0x7f0d0026;

    public static final int abc_screen_simple = 0x7f0d0027;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0028;

    public static final int abc_screen_toolbar = 0x7f0d0029;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002a;

    public static final int abc_search_view = 0x7f0d002b;

    public static final int abc_select_dialog_material = 0x7f0d002c;

    /**
     * abc_tooltip closes that block at index 0x2d = 45, value 2131558445. The activity_ names that
     * follow continue at 0x2e without a break.
     */
    public static final int abc_tooltip = 0x7f0d002d;

    /**
     * The activity_ block starts at index 0x2e = 46, giving 2131558446. The block is not a dense
     * range, so a loop from this value up to the last activity_ value would also reach numbers
     * that no field here holds.
     */
    public static final int activity_account_deleted = 0x7f0d002e;

    public static final int activity_application_display_info = 0x7f0d002f;

    public static final int activity_auditing = 0x7f0d0030;

    /**
     * This entry is index 0x31 and the next shown field is 0x33, so the values skip 0x32. The only
     * safe way to get any layout ID is to read its named field, never to compute one from a
     * neighbour.
     */
    public static final int activity_base_add_payment_method = 0x7f0d0031;

    /**
     * This entry is index 0x33 = 51 (2131558451), and the next field jumps to 0x35. The same
     * skip-by-one pattern shows again where later names share a stem.
     */
    public static final int activity_base_manage_method_payment = 0x7f0d0033;

    public static final int activity_base_payment_success = 0x7f0d0035;

    public static final int activity_bills = 0x7f0d0036;

    /**
     * The three activity_challenge_ entries sit at 0x37, 0x38 and 0x39 in the order identity, otp,
     * passcode, which is plain alphabetical order of the last word. Consecutive values like these
     * still carry no meaning beyond ordering.
     */
    public static final int activity_challenge_identity = 0x7f0d0037;

    public static final int activity_challenge_otp = 0x7f0d0038;

    public static final int activity_challenge_passcode = 0x7f0d0039;

    public static final int activity_check_email = 0x7f0d003a;

    /**
     * activity_confirm_payment (0x3b) precedes activity_confirm_payment_new (0x3c) because a name
     * that ends sorts before its longer extension. The decimal values are 2131558459 and
     * 2131558460.
     */
    public static final int activity_confirm_payment = 0x7f0d003b;

    public static final int activity_confirm_payment_new = 0x7f0d003c;

    public static final int activity_congratulations = 0x7f0d003d;

    public static final int activity_create_payment = 0x7f0d003e;

    public static final int activity_deals = 0x7f0d003f;

    public static final int activity_debug = 0x7f0d0040;

    public static final int activity_debug_qr_scan = 0x7f0d0041;

    public static final int activity_dopa_personal_info = 0x7f0d0042;

    public static final int activity_edit_address = 0x7f0d0043;

    public static final int activity_edit_email = 0x7f0d0044;

    public static final int activity_edit_profile = 0x7f0d0045;

    public static final int activity_enhanced_kyc = 0x7f0d0046;

    public static final int activity_favorite = 0x7f0d0047;

    public static final int activity_find_pwd = 0x7f0d0048;

    public static final int activity_inspiration_details = 0x7f0d0049;

    public static final int activity_inspiration_details_shimmer = 0x7f0d004a;

    public static final int activity_inspiration_user_profile = 0x7f0d004b;

    public static final int activity_inspiration_video = 0x7f0d004c;

    /**
     * activity_kyc_landing_page is index 0x4d and activity_language index 0x4e. The next field
     * shown, activity_login, jumps to 0x50, so 0x4f appears on no field in this class.
     */
    public static final int activity_kyc_landing_page = 0x7f0d004d;

    public static final int activity_language = 0x7f0d004e;

    /**
     * Index 0x50 = 80, value 2131558480. Because the constant is inlined into callers at their own
     * compile time, changing this literal alone does not change what already-compiled classes pass
     * to the platform.
     */
    public static final int activity_login = 0x7f0d0050;

    public static final int activity_lottie_preview = 0x7f0d0051;

    /**
     * activity_main is index 0x52 = 82, decimal 2131558482. Being a constant expression, it can
     * serve as a case label in a switch over an int layout ID, which a non-final or computed field
     * could not.
     */
    public static final int activity_main = 0x7f0d0052;

    public static final int activity_merchant_home_page_v2 = 0x7f0d0053;

    public static final int activity_merchant_home_page_v3 = 0x7f0d0054;

    public static final int activity_message_detail = 0x7f0d0055;

    public static final int activity_messages = 0x7f0d0056;

    public static final int activity_moe_rich_landing = 0x7f0d0057;

    public static final int activity_my_voucher = 0x7f0d0058;

    public static final int activity_ndid_personal_info = 0x7f0d0059;

    public static final int activity_ndid_result = 0x7f0d005a;

    /**
     * The sort puts activity_ndid_personal_info (0x59) and activity_ndid_result (0x5a) ahead of
     * activity_ndidverification (0x5b). At the fifth character after "activity_", '_' (0x5F) is
     * compared with 'v' (0x76), and the underscore wins.
     */
    public static final int activity_ndidverification = 0x7f0d005b;

    public static final int activity_new_qr_captrue = 0x7f0d005c;

    public static final int activity_offline_outlets = 0x7f0d005d;

    public static final int activity_ops_category = 0x7f0d005e;

    public static final int activity_order_details = 0x7f0d005f;

    public static final int activity_overdue_detail = 0x7f0d0060;

    public static final int activity_overdue_payment = 0x7f0d0061;

    public static final int activity_overdue_payment_result = 0x7f0d0062;

    public static final int activity_overdue_repayment_detail = 0x7f0d0063;

    public static final int activity_pay_password = 0x7f0d0064;

    public static final int activity_pay_password_setting = 0x7f0d0065;

    public static final int activity_payment_code = 0x7f0d0066;

    public static final int activity_payment_method = 0x7f0d0067;

    /**
     * activity_payment_method_multi_type is index 0x68. The next field,
     * activity_payment_request_middle_page, is 0x6b, so the values skip both 0x69 and 0x6a.
     */
    public static final int activity_payment_method_multi_type = 0x7f0d0068;

    public static final int activity_payment_request_middle_page = 0x7f0d006b;

    public static final int activity_personal_info = 0x7f0d006c;

    public static final int activity_personal_info_entry = 0x7f0d006d;

    /**
     * activity_personal_info_entry is 0x6d and this field is 0x6f, another single skip. The list
     * stays strictly increasing, so no two fields share a value, and each layout name maps to
     * exactly one int.
     */
    public static final int activity_ph_card_personal_info = 0x7f0d006f;

    public static final int activity_pre_confirm_payment = 0x7f0d0070;

    public static final int activity_pre_payment_success = 0x7f0d0071;

    public static final int activity_search = 0x7f0d0072;

    public static final int activity_second_personal_info = 0x7f0d0073;

    public static final int activity_setting = 0x7f0d0074;

    public static final int activity_sku_list = 0x7f0d0075;

    public static final int activity_splash = 0x7f0d0076;

    public static final int activity_style_webview_container = 0x7f0d0077;

    public static final int activity_track_order = 0x7f0d0078;

    public static final int activity_verify_email = 0x7f0d0079;

    public static final int activity_verify_identity = 0x7f0d007a;

    public static final int activity_visit_history = 0x7f0d007b;

    public static final int activity_vn_repayment = 0x7f0d007c;

    public static final int activity_voucher_history = 0x7f0d007d;

    /**
     * activity_webview closes the activity_ block at index 0x7e = 126, giving 2131558526. The
     * belvedere_ entries that follow resume at 0x7f.
     */
    public static final int activity_webview = 0x7f0d007e;

    /**
     * The belvedere_ group takes indices 0x7f through 0x87 in one unbroken run. Its members keep
     * the same character-code order as the rest of the list.
     */
    public static final int belvedere_bottom_sheet = 0x7f0d007f;

    public static final int belvedere_dialog = 0x7f0d0080;

    public static final int belvedere_dialog_row = 0x7f0d0081;

    public static final int belvedere_floating_action_menu = 0x7f0d0082;

    public static final int belvedere_floating_action_menu_item = 0x7f0d0083;

    public static final int belvedere_image_stream = 0x7f0d0084;

    public static final int belvedere_stream_list_item = 0x7f0d0085;

    /**
     * The name here is spelled with "genric", and it must be used exactly as written, since Java
     * resolves the field by that identifier. Index 0x86 = 134, value 2131558534.
     */
    public static final int belvedere_stream_list_item_genric_file = 0x7f0d0086;

    public static final int belvedere_stream_list_item_square_static = 0x7f0d0087;

    public static final int bill_state_text = 0x7f0d0088;

    public static final int bottom_sheet_picker = 0x7f0d0089;

    public static final int browser_actions_context_menu_page = 0x7f0d008a;

    public static final int browser_actions_context_menu_row = 0x7f0d008b;

    public static final int brvah_quick_view_load_more = 0x7f0d008c;

    /**
     * The com_ prefixed entries run from 0x8d to 0x90 and sort by the word after the shared stem:
     * activity, device, login, smart. The first is 2131558541.
     */
    public static final int com_facebook_activity_layout = 0x7f0d008d;

    public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d008e;

    public static final int com_facebook_login_fragment = 0x7f0d008f;

    public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0090;

    public static final int comm_layout_load_error = 0x7f0d0091;

    /**
     * common_dialog_fragment_tag (0x92), common_indicator (0x93) and common_picker (0x94) sort by
     * the letter after "common_": 'd', 'i', 'p'. That order, not any grouping by feature, sets
     * their numbers.
     */
    public static final int common_dialog_fragment_tag = 0x7f0d0092;

    public static final int common_indicator = 0x7f0d0093;

    public static final int common_picker = 0x7f0d0094;

    public static final int content_scrolling = 0x7f0d0095;

    public static final int custom_dialog = 0x7f0d0096;

    /**
     * The design_ block covers 0x97 to 0xa5. Within it, design_layout_snackbar (0x99) precedes
     * design_layout_snackbar_include (0x9a) by the same rule that puts a shorter name before its
     * extension.
     */
    public static final int design_bottom_navigation_item = 0x7f0d0097;

    public static final int design_bottom_sheet_dialog = 0x7f0d0098;

    public static final int design_layout_snackbar = 0x7f0d0099;

    public static final int design_layout_snackbar_include = 0x7f0d009a;

    public static final int design_layout_tab_icon = 0x7f0d009b;

    public static final int design_layout_tab_text = 0x7f0d009c;

    public static final int design_menu_item_action_area = 0x7f0d009d;

    public static final int design_navigation_item = 0x7f0d009e;

    public static final int design_navigation_item_header = 0x7f0d009f;

    public static final int design_navigation_item_separator = 0x7f0d00a0;

    public static final int design_navigation_item_subheader = 0x7f0d00a1;

    public static final int design_navigation_menu = 0x7f0d00a2;

    public static final int design_navigation_menu_item = 0x7f0d00a3;

    public static final int design_text_input_end_icon = 0x7f0d00a4;

    public static final int design_text_input_start_icon = 0x7f0d00a5;

    /**
     * The dialog_ block starts here at 0xa6 = 166, giving 2131558566. It runs without a gap to
     * dialog_voucher_available at 0xbd.
     */
    public static final int dialog_common_double_btn = 0x7f0d00a6;

    public static final int dialog_contact_us = 0x7f0d00a7;

    public static final int dialog_date_picker = 0x7f0d00a8;

    public static final int dialog_delete_account = 0x7f0d00a9;

    public static final int dialog_delete_account_double_check = 0x7f0d00aa;

    public static final int dialog_delete_message = 0x7f0d00ab;

    public static final int dialog_finance_instruction = 0x7f0d00ac;

    public static final int dialog_fragment_debit_card_desc = 0x7f0d00ad;

    public static final int dialog_fragment_discount = 0x7f0d00ae;

    public static final int dialog_id_photo_qa = 0x7f0d00af;

    public static final int dialog_inspiration_detail_sku_price_alert = 0x7f0d00b0;

    public static final int dialog_mailing_address_confirm = 0x7f0d00b1;

    public static final int dialog_merchant_info = 0x7f0d00b2;

    public static final int dialog_outlets = 0x7f0d00b3;

    public static final int dialog_payment_method_change = 0x7f0d00b4;

    public static final int dialog_payment_term = 0x7f0d00b5;

    public static final int dialog_redirecting_to_selection = 0x7f0d00b6;

    public static final int dialog_request_location_permission = 0x7f0d00b7;

    public static final int dialog_rewards_page = 0x7f0d00b8;

    public static final int dialog_save_pages = 0x7f0d00b9;

    public static final int dialog_tenor_list = 0x7f0d00ba;

    public static final int dialog_used_reward = 0x7f0d00bb;

    public static final int dialog_va_reminder = 0x7f0d00bc;

    public static final int dialog_voucher_available = 0x7f0d00bd;

    public static final int discount_tab = 0x7f0d00be;

    /**
     * The exo_ entries fill 0xbf through 0xc9. exo_player_control_view precedes exo_player_view
     * because "control" sorts before "view" at the first place the two names differ.
     */
    public static final int exo_list_divider = 0x7f0d00bf;

    public static final int exo_player_control_view = 0x7f0d00c0;

    public static final int exo_player_view = 0x7f0d00c1;

    public static final int exo_styled_player_control_ffwd_button = 0x7f0d00c2;

    public static final int exo_styled_player_control_rewind_button = 0x7f0d00c3;

    public static final int exo_styled_player_control_view = 0x7f0d00c4;

    public static final int exo_styled_player_view = 0x7f0d00c5;

    public static final int exo_styled_settings_list = 0x7f0d00c6;

    public static final int exo_styled_settings_list_item = 0x7f0d00c7;

    public static final int exo_styled_sub_settings_list_item = 0x7f0d00c8;

    public static final int exo_track_selection_dialog = 0x7f0d00c9;

    public static final int expand_button = 0x7f0d00ca;

    public static final int flexbox_merchant_brand_tag = 0x7f0d00cb;

    public static final int flexbox_merchant_brand_tag_divider = 0x7f0d00cc;

    public static final int flexbox_merchant_brand_tag_ellipsis = 0x7f0d00cd;

    /**
     * fragment_ names begin at index 0xce = 206, value 2131558606, and run unbroken to 0xf8. This
     * contiguity holds for this block only and is not a rule of the class.
     */
    public static final int fragment_address_selector_dialog = 0x7f0d00ce;

    public static final int fragment_bank_account_transfer_page = 0x7f0d00cf;

    public static final int fragment_bank_selector_dialog = 0x7f0d00d0;

    public static final int fragment_bills = 0x7f0d00d1;

    public static final int fragment_bills_atome_card = 0x7f0d00d2;

    public static final int fragment_bills_id = 0x7f0d00d3;

    public static final int fragment_bills_paylater = 0x7f0d00d4;

    /**
     * fragment_bills_v1 (0xd5) follows fragment_bills_paylater (0xd4) because 'v' sorts after 'p'.
     * The plain fragment_bills (0xd1) comes before all of its longer siblings.
     */
    public static final int fragment_bills_v1 = 0x7f0d00d5;

    public static final int fragment_cards_list_dialog_add_new_card_button_footview = 0x7f0d00d6;

    public static final int fragment_convenience_store_list_dialog = 0x7f0d00d7;

    public static final int fragment_convenience_store_list_dialog_item = 0x7f0d00d8;

    public static final int fragment_deals_list = 0x7f0d00d9;

    public static final int fragment_flutter_finance = 0x7f0d00da;

    public static final int fragment_flutter_me = 0x7f0d00db;

    public static final int fragment_home_no_merchant = 0x7f0d00dc;

    public static final int fragment_inspiraion_browse_dialog = 0x7f0d00dd;

    public static final int fragment_inspiration_shimmer = 0x7f0d00de;

    public static final int fragment_inspiration_state_normal = 0x7f0d00df;

    public static final int fragment_inspirations = 0x7f0d00e0;

    public static final int fragment_interest_tip_dialog = 0x7f0d00e1;

    public static final int fragment_kyc_search = 0x7f0d00e2;

    public static final int fragment_login = 0x7f0d00e3;

    /**
     * The field names are identifiers and keep their spelling exactly, including forms such as
     * "inspriation" here and "inspiraion" above. Renaming one breaks every reference that uses the
     * current spelling.
     */
    public static final int fragment_merchant_inspriation = 0x7f0d00e4;

    public static final int fragment_merchant_sku_list = 0x7f0d00e5;

    public static final int fragment_new_home = 0x7f0d00e6;

    public static final int fragment_new_home_state_normal = 0x7f0d00e7;

    public static final int fragment_new_home_state_skeleton_screen = 0x7f0d00e8;

    public static final int fragment_new_sku_list = 0x7f0d00e9;

    public static final int fragment_new_sku_list_skeleton_screen = 0x7f0d00ea;

    public static final int fragment_new_sku_list_state_normal = 0x7f0d00eb;

    public static final int fragment_ocr_confirm = 0x7f0d00ec;

    public static final int fragment_payment_method_dialog = 0x7f0d00ed;

    public static final int fragment_payment_method_selector_dialog = 0x7f0d00ee;

    public static final int fragment_points = 0x7f0d00ef;

    public static final int fragment_product_sort_menus_dialog = 0x7f0d00f0;

    public static final int fragment_promotion = 0x7f0d00f1;

    public static final int fragment_share_dialog = 0x7f0d00f2;

    public static final int fragment_style_webview_gift_card = 0x7f0d00f3;

    public static final int fragment_style_webview_vocher_parter = 0x7f0d00f4;

    public static final int fragment_sub_inspiration = 0x7f0d00f5;

    public static final int fragment_verify = 0x7f0d00f6;

    public static final int fragment_voucher_congratulations_dialog = 0x7f0d00f7;

    public static final int fragment_voucher_detail_dialog = 0x7f0d00f8;

    /**
     * image_frame is index 0xf9 = 249, value 2131558649. The item_ block starts a few entries
     * later.
     */
    public static final int image_frame = 0x7f0d00f9;

    public static final int input_form_item = 0x7f0d00fa;

    public static final int input_method_extract_view = 0x7f0d00fb;

    public static final int inspiration_layout_load_error = 0x7f0d00fc;

    /**
     * item_atome_intro is index 0xfd = 253. item_bills_default at 0x100 = 256 is the first value
     * whose low half needs more than one byte. Nothing in the class changes there, because the low
     * sixteen bits allow indices up to 0xFFFF = 65535.
     */
    public static final int item_atome_intro = 0x7f0d00fd;

    public static final int item_banner_voucher = 0x7f0d00fe;

    public static final int item_bill_status_header = 0x7f0d00ff;

    /**
     * Index 0x100 gives 2131558400 + 256 = 2131558656. Every remaining field adds its index to the
     * same 0x7f0d0000 base.
     */
    public static final int item_bills_default = 0x7f0d0100;

    public static final int item_bills_expire = 0x7f0d0101;

    public static final int item_bills_fully_paid = 0x7f0d0102;

    public static final int item_bills_overdue = 0x7f0d0103;

    public static final int item_bills_overdue_hint = 0x7f0d0104;

    public static final int item_bills_partially_refunfd = 0x7f0d0105;

    public static final int item_bills_prepayment = 0x7f0d0106;

    public static final int item_bills_refund = 0x7f0d0107;

    public static final int item_bind_email = 0x7f0d0108;

    public static final int item_bottome_navigation = 0x7f0d0109;

    public static final int item_cash_instruction = 0x7f0d010a;

    public static final int item_category = 0x7f0d010b;

    public static final int item_common_simple = 0x7f0d010c;

    public static final int item_deals = 0x7f0d010d;

    public static final int item_decoration_collapsed = 0x7f0d010e;

    public static final int item_due_amount = 0x7f0d010f;

    public static final int item_following_merchant = 0x7f0d0110;

    public static final int item_home_announcement = 0x7f0d0111;

    public static final int item_home_fragment_deal = 0x7f0d0112;

    public static final int item_home_guardian = 0x7f0d0113;

    public static final int item_home_shopping_pass = 0x7f0d0114;

    public static final int item_home_shopping_pass_brand = 0x7f0d0115;

    public static final int item_home_top_config = 0x7f0d0116;

    public static final int item_home_top_promos = 0x7f0d0117;

    public static final int item_hot_search = 0x7f0d0118;

    public static final int item_indicator = 0x7f0d0119;

    public static final int item_inspiration = 0x7f0d011a;

    public static final int item_inspiration_details = 0x7f0d011b;

    public static final int item_inspiration_image = 0x7f0d011c;

    public static final int item_inspiration_related_merchant = 0x7f0d011d;

    public static final int item_inspiration_related_sku = 0x7f0d011e;

    /**
     * The three installment names show the full tie-break. item_installment (0x11f) comes first
     * because it ends soonest. item_installment2 (0x120) comes next because '2' is 0x32.
     * item_installment_new (0x121) comes last because '_' is 0x5F.
     */
    public static final int item_installment = 0x7f0d011f;

    public static final int item_installment2 = 0x7f0d0120;

    public static final int item_installment_new = 0x7f0d0121;

    public static final int item_kyc_search = 0x7f0d0122;

    public static final int item_label = 0x7f0d0123;

    public static final int item_latest_pick = 0x7f0d0124;

    public static final int item_latest_pick_image = 0x7f0d0125;

    public static final int item_latest_pick_sku = 0x7f0d0126;

    public static final int item_load_error = 0x7f0d0127;

    public static final int item_me = 0x7f0d0128;

    public static final int item_merchant_brand_category = 0x7f0d0129;

    public static final int item_merchant_brand_history = 0x7f0d012a;

    public static final int item_merchant_brand_record = 0x7f0d012b;

    public static final int item_merchant_homepage_outlet = 0x7f0d012c;

    public static final int item_merchant_homepage_reward = 0x7f0d012d;

    public static final int item_merchant_homepage_title = 0x7f0d012e;

    public static final int item_merchant_inspiration = 0x7f0d012f;

    public static final int item_merchant_inspiration_gallery = 0x7f0d0130;

    public static final int item_merchant_inspiration_video = 0x7f0d0131;

    public static final int item_merchant_picks_picture = 0x7f0d0132;

    public static final int item_merchant_rewards = 0x7f0d0133;

    public static final int item_merchant_update_divider = 0x7f0d0134;

    public static final int item_merchant_update_number = 0x7f0d0135;

    public static final int item_merchant_voucher = 0x7f0d0136;

    public static final int item_message = 0x7f0d0137;

    public static final int item_mh_divider = 0x7f0d0138;

    public static final int item_more_button = 0x7f0d0139;

    public static final int item_more_payments = 0x7f0d013a;

    public static final int item_more_payments2 = 0x7f0d013b;

    public static final int item_more_pre_payments = 0x7f0d013c;

    public static final int item_new_offline_outlet = 0x7f0d013d;

    public static final int item_ocr_photo = 0x7f0d013e;

    public static final int item_offline_outlet = 0x7f0d013f;

    public static final int item_order_attach_info = 0x7f0d0140;

    public static final int item_order_more_bills_hint = 0x7f0d0141;

    /**
     * Names such as item_overdur_bill keep their spelling as written; only the exact identifier
     * compiles. Index 0x142 = 322, value 2131558722.
     */
    public static final int item_overdur_bill = 0x7f0d0142;

    public static final int item_overdur_detail = 0x7f0d0143;

    public static final int item_passcode = 0x7f0d0144;

    public static final int item_payment_divder = 0x7f0d0145;

    public static final int item_payment_success_banner = 0x7f0d0146;

    public static final int item_payment_success_banner_item = 0x7f0d0147;

    public static final int item_payment_success_products = 0x7f0d0148;

    public static final int item_payment_voucher = 0x7f0d0149;

    public static final int item_picker = 0x7f0d014a;

    public static final int item_points = 0x7f0d014b;

    public static final int item_points_more = 0x7f0d014c;

    public static final int item_product_sort_type = 0x7f0d014d;

    public static final int item_rec = 0x7f0d014e;

    public static final int item_rec_bottom = 0x7f0d014f;

    public static final int item_rewards_title = 0x7f0d0150;

    public static final int item_save_page = 0x7f0d0151;

    public static final int item_search_history = 0x7f0d0152;

    public static final int item_search_suggestion = 0x7f0d0153;

    public static final int item_selected_address_level = 0x7f0d0154;

    public static final int item_session_expired = 0x7f0d0155;

    public static final int item_share_channel = 0x7f0d0156;

    public static final int item_skeleton_content = 0x7f0d0157;

    public static final int item_sku = 0x7f0d0158;

    public static final int item_sku_card = 0x7f0d0159;

    public static final int item_sku_merchant_homepage = 0x7f0d015a;

    public static final int item_sku_simple = 0x7f0d015b;

    public static final int item_sku_small = 0x7f0d015c;

    public static final int item_sub_inspiration = 0x7f0d015d;

    public static final int item_sub_inspiration_single_column = 0x7f0d015e;

    public static final int item_sub_video_inspiration = 0x7f0d015f;

    public static final int item_tabs = 0x7f0d0160;

    public static final int item_unavailable_voucher = 0x7f0d0161;

    public static final int item_voucher = 0x7f0d0162;

    public static final int item_voucher_detail = 0x7f0d0163;

    public static final int item_voucher_header = 0x7f0d0164;

    public static final int item_voucher_new = 0x7f0d0165;

    /**
     * kyc_tool_bar sits at 0x166, between the item_ block and the layout_ block. That placement
     * comes only from 'k' sorting between 'i' and 'l'.
     */
    public static final int kyc_tool_bar = 0x7f0d0166;

    public static final int layout_bank_card = 0x7f0d0167;

    public static final int layout_base_payment_success = 0x7f0d0168;

    public static final int layout_basepickerview = 0x7f0d0169;

    public static final int layout_bills_empty = 0x7f0d016a;

    public static final int layout_bills_id_empty = 0x7f0d016b;

    /**
     * layout_bind_bank_account_form is 0x16c and layout_bind_card_form is 0x16e, skipping 0x16d.
     * The next field, layout_bind_email, is 0x170, skipping 0x16f, so two neighbouring pairs are
     * each two apart.
     */
    public static final int layout_bind_bank_account_form = 0x7f0d016c;

    public static final int layout_bind_card_form = 0x7f0d016e;

    public static final int layout_bind_email = 0x7f0d0170;

    public static final int layout_bind_email_empty = 0x7f0d0171;

    public static final int layout_brv_empty = 0x7f0d0172;

    public static final int layout_campaign_popup = 0x7f0d0173;

    public static final int layout_common_popup = 0x7f0d0174;

    public static final int layout_confirm_payment_amount = 0x7f0d0175;

    public static final int layout_confirm_payment_discount = 0x7f0d0176;

    public static final int layout_confirm_payment_earn_rewards = 0x7f0d0177;

    public static final int layout_confirm_payment_merchant = 0x7f0d0178;

    public static final int layout_confirm_skeleton = 0x7f0d0179;

    public static final int layout_confirm_skeleton_new = 0x7f0d017a;

    public static final int layout_consent_box_item = 0x7f0d017b;

    public static final int layout_contract_group = 0x7f0d017c;

    public static final int layout_data_secured = 0x7f0d017d;

    public static final int layout_deals_empty = 0x7f0d017e;

    /**
     * layout_deals_skeleton is 0x17f and layout_delivery_popup jumps to 0x181. Code must not treat
     * the layout_ block as a dense range from its first value to its last.
     */
    public static final int layout_deals_skeleton = 0x7f0d017f;

    public static final int layout_delivery_popup = 0x7f0d0181;

    public static final int layout_empty_bank_account = 0x7f0d0182;

    public static final int layout_empty_bank_card = 0x7f0d0183;

    public static final int layout_empty_debit_card = 0x7f0d0184;

    public static final int layout_empty_inspiration = 0x7f0d0185;

    public static final int layout_empty_loading_popup = 0x7f0d0186;

    public static final int layout_empty_payment_method = 0x7f0d0187;

    public static final int layout_empty_sku = 0x7f0d0188;

    public static final int layout_error_sku = 0x7f0d0189;

    public static final int layout_expanded = 0x7f0d018a;

    public static final int layout_favorite_empty = 0x7f0d018b;

    public static final int layout_full_screen_video_view = 0x7f0d018c;

    public static final int layout_history_empty = 0x7f0d018d;

    public static final int layout_improve_info_progress_indicator_item = 0x7f0d018e;

    public static final int layout_improve_info_progress_indicator_toolbar = 0x7f0d018f;

    public static final int layout_in_store = 0x7f0d0190;

    public static final int layout_in_store_black = 0x7f0d0191;

    public static final int layout_inspiration_author_header = 0x7f0d0192;

    public static final int layout_inspiration_detail = 0x7f0d0193;

    public static final int layout_inspiration_empty = 0x7f0d0194;

    public static final int layout_inspiration_like = 0x7f0d0195;

    public static final int layout_inspiration_recommendation_title = 0x7f0d0196;

    public static final int layout_inspiration_related_title = 0x7f0d0197;

    public static final int layout_inspiration_save = 0x7f0d0198;

    public static final int layout_inspiration_share = 0x7f0d0199;

    public static final int layout_inspiration_single_column_skeleton = 0x7f0d019a;

    public static final int layout_inspiration_skeleton = 0x7f0d019b;

    public static final int layout_item_payment_method = 0x7f0d019c;

    public static final int layout_keyboard_frame = 0x7f0d019d;

    public static final int layout_list_player_view = 0x7f0d019e;

    /**
     * The layout_load_ entries run empty (0x19f), error (0x1a0), failed (0x1a1), running (0x1a2).
     * Their order is alphabetical and says nothing about any sequence of states.
     */
    public static final int layout_load_empty = 0x7f0d019f;

    public static final int layout_load_error = 0x7f0d01a0;

    public static final int layout_load_failed = 0x7f0d01a1;

    public static final int layout_load_running = 0x7f0d01a2;

    public static final int layout_loading_button = 0x7f0d01a3;

    public static final int layout_loading_footer = 0x7f0d01a4;

    public static final int layout_loading_popup = 0x7f0d01a5;

    public static final int layout_login_term = 0x7f0d01a6;

    public static final int layout_me_reminders = 0x7f0d01a7;

    public static final int layout_me_reminders_include_points = 0x7f0d01a8;

    public static final int layout_merchant_home_page_bottom_view = 0x7f0d01a9;

    public static final int layout_new_payment_method = 0x7f0d01aa;

    public static final int layout_no_more_updates_footer = 0x7f0d01ab;

    public static final int layout_no_net_connection = 0x7f0d01ac;

    public static final int layout_ocr_id_type_column = 0x7f0d01ad;

    public static final int layout_order_info = 0x7f0d01ae;

    public static final int layout_paylater_edittext = 0x7f0d01af;

    public static final int layout_payment_code_place_holder = 0x7f0d01b0;

    public static final int layout_payment_code_tips = 0x7f0d01b1;

    public static final int layout_payment_method_otc = 0x7f0d01b2;

    public static final int layout_payment_method_tip = 0x7f0d01b3;

    public static final int layout_payment_method_title = 0x7f0d01b4;

    public static final int layout_payment_success = 0x7f0d01b5;

    public static final int layout_payment_successful_points = 0x7f0d01b6;

    public static final int layout_payment_successful_simple_points = 0x7f0d01b7;

    public static final int layout_permission_disclosure = 0x7f0d01b8;

    public static final int layout_post_pay_and_multi_tenor = 0x7f0d01b9;

    public static final int layout_post_pay_confirm = 0x7f0d01ba;

    public static final int layout_post_pay_result = 0x7f0d01bb;

    public static final int layout_prepayment_success_note = 0x7f0d01bc;

    public static final int layout_rec_title = 0x7f0d01bd;

    public static final int layout_reco_inspiration_skeleton = 0x7f0d01be;

    public static final int layout_service_fee_desc = 0x7f0d01bf;

    public static final int layout_set_card_as_primary = 0x7f0d01c0;

    public static final int layout_setting_item = 0x7f0d01c1;

    public static final int layout_show_more_or_less = 0x7f0d01c2;

    public static final int layout_simple_title = 0x7f0d01c3;

    /**
     * layout_single_tenor (0x1c4) and layout_single_tenor2 (0x1c5) differ only by a trailing
     * digit. The shorter name sorts first, and the two IDs are 2131558852 and 2131558853.
     */
    public static final int layout_single_tenor = 0x7f0d01c4;

    public static final int layout_single_tenor2 = 0x7f0d01c5;

    public static final int layout_singpass_popup = 0x7f0d01c6;

    public static final int layout_skeleton_loading_search_item = 0x7f0d01c7;

    public static final int layout_skeleton_loading_search_result = 0x7f0d01c8;

    public static final int layout_skeleton_merchant_homepage_v2 = 0x7f0d01c9;

    public static final int layout_sku_tab = 0x7f0d01ca;

    public static final int layout_tenor = 0x7f0d01cb;

    public static final int layout_tenor2 = 0x7f0d01cc;

    public static final int layout_tenor_item = 0x7f0d01cd;

    public static final int layout_tenorlist_result = 0x7f0d01ce;

    public static final int layout_toast_with_action = 0x7f0d01cf;

    public static final int layout_video_progress = 0x7f0d01d0;

    public static final int layout_view_my_points = 0x7f0d01d1;

    public static final int layout_webview_bottom = 0x7f0d01d2;

    /**
     * load_more_footer ends the layout_ run at index 0x1d3 = 467, value 2131558867. The m3_
     * prefixed group starts next.
     */
    public static final int load_more_footer = 0x7f0d01d3;

    /**
     * The m3_ group sits at 0x1d4 through 0x1d7, ahead of material_ because the digit '3' (0x33)
     * sorts before 'a' (0x61).
     */
    public static final int m3_alert_dialog = 0x7f0d01d4;

    public static final int m3_alert_dialog_actions = 0x7f0d01d5;

    public static final int m3_alert_dialog_title = 0x7f0d01d6;

    public static final int m3_auto_complete_simple_item = 0x7f0d01d7;

    public static final int material_chip_input_combo = 0x7f0d01d8;

    public static final int material_clock_display = 0x7f0d01d9;

    public static final int material_clock_display_divider = 0x7f0d01da;

    public static final int material_clock_period_toggle = 0x7f0d01db;

    public static final int material_clock_period_toggle_land = 0x7f0d01dc;

    public static final int material_clockface_textview = 0x7f0d01dd;

    public static final int material_clockface_view = 0x7f0d01de;

    public static final int material_radial_view_group = 0x7f0d01df;

    public static final int material_textinput_timepicker = 0x7f0d01e0;

    public static final int material_time_chip = 0x7f0d01e1;

    public static final int material_time_input = 0x7f0d01e2;

    public static final int material_timepicker = 0x7f0d01e3;

    public static final int material_timepicker_dialog = 0x7f0d01e4;

    public static final int material_timepicker_textinput_display = 0x7f0d01e5;

    /**
     * merchant_home_page_top_content at 0x1e6 falls between material_ and moe_. 'e' sorts after
     * 'a' and before 'o' at the second character.
     */
    public static final int merchant_home_page_top_content = 0x7f0d01e6;

    /**
     * The moe_rich_push_ block runs from 0x1e7 to 0x212. Inside it the number words sort
     * alphabetically rather than by value, for example five, four, one, three, two at 0x1f1 to
     * 0x1f5.
     */
    public static final int moe_rich_push_auto_start_card = 0x7f0d01e7;

    public static final int moe_rich_push_button_layout = 0x7f0d01e8;

    public static final int moe_rich_push_button_layout_layout_big = 0x7f0d01e9;

    public static final int moe_rich_push_header_view = 0x7f0d01ea;

    public static final int moe_rich_push_header_view_layout_big = 0x7f0d01eb;

    public static final int moe_rich_push_image_banner_collapsed = 0x7f0d01ec;

    public static final int moe_rich_push_image_banner_collapsed_below_m = 0x7f0d01ed;

    public static final int moe_rich_push_image_banner_expanded = 0x7f0d01ee;

    public static final int moe_rich_push_image_banner_text_expanded = 0x7f0d01ef;

    public static final int moe_rich_push_manual_carousel_card = 0x7f0d01f0;

    public static final int moe_rich_push_marker_five_image_position_five = 0x7f0d01f1;

    public static final int moe_rich_push_marker_five_image_position_four = 0x7f0d01f2;

    public static final int moe_rich_push_marker_five_image_position_one = 0x7f0d01f3;

    public static final int moe_rich_push_marker_five_image_position_three = 0x7f0d01f4;

    public static final int moe_rich_push_marker_five_image_position_two = 0x7f0d01f5;

    public static final int moe_rich_push_marker_four_image_position_four = 0x7f0d01f6;

    public static final int moe_rich_push_marker_four_image_position_one = 0x7f0d01f7;

    public static final int moe_rich_push_marker_four_image_position_three = 0x7f0d01f8;

    public static final int moe_rich_push_marker_four_image_position_two = 0x7f0d01f9;

    public static final int moe_rich_push_marker_layout = 0x7f0d01fa;

    public static final int moe_rich_push_marker_three_image_position_one = 0x7f0d01fb;

    public static final int moe_rich_push_marker_three_image_position_three = 0x7f0d01fc;

    public static final int moe_rich_push_marker_three_image_position_two = 0x7f0d01fd;

    public static final int moe_rich_push_marker_two_image_position_one = 0x7f0d01fe;

    public static final int moe_rich_push_marker_two_image_position_two = 0x7f0d01ff;

    /**
     * Index 0x200 = 512 gives 2131558912. Long names like this one are still ordinary identifiers
     * and add nothing to the stored value, which is only the int literal.
     */
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view = 0x7f0d0200;

    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big = 0x7f0d0201;

    public static final int moe_rich_push_simple_carousel_manual_expanded_view = 0x7f0d0202;

    public static final int moe_rich_push_simple_carousel_manual_expanded_view_layout_big = 0x7f0d0203;

    public static final int moe_rich_push_single_image = 0x7f0d0204;

    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button = 0x7f0d0205;

    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big = 0x7f0d0206;

    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button = 0x7f0d0207;

    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big = 0x7f0d0208;

    public static final int moe_rich_push_stylized_basic_big_text = 0x7f0d0209;

    public static final int moe_rich_push_stylized_basic_big_text_big_layout = 0x7f0d020a;

    public static final int moe_rich_push_stylized_basic_collapsed = 0x7f0d020b;

    public static final int moe_rich_push_stylized_basic_collapsed_below_m = 0x7f0d020c;

    public static final int moe_rich_push_stylized_basic_collapsed_layout_big = 0x7f0d020d;

    public static final int moe_rich_push_stylized_basic_expanded_layout_big = 0x7f0d020e;

    /**
     * The view_flipper entries follow the same alphabetical word order: five (0x20f), four
     * (0x210), three (0x211), two (0x212). A caller choosing among them by count must map each
     * count to its field explicitly.
     */
    public static final int moe_rich_push_view_flipper_five = 0x7f0d020f;

    public static final int moe_rich_push_view_flipper_four = 0x7f0d0210;

    public static final int moe_rich_push_view_flipper_three = 0x7f0d0211;

    public static final int moe_rich_push_view_flipper_two = 0x7f0d0212;

    /**
     * The mtrl_ block runs from 0x213 to 0x230 with no skipped numbers. mtrl_alert_dialog precedes
     * mtrl_alert_dialog_actions and mtrl_alert_dialog_title by the prefix-before-extension rule.
     */
    public static final int mtrl_alert_dialog = 0x7f0d0213;

    public static final int mtrl_alert_dialog_actions = 0x7f0d0214;

    public static final int mtrl_alert_dialog_title = 0x7f0d0215;

    public static final int mtrl_alert_select_dialog_item = 0x7f0d0216;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0217;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0218;

    public static final int mtrl_auto_complete_simple_item = 0x7f0d0219;

    public static final int mtrl_calendar_day = 0x7f0d021a;

    public static final int mtrl_calendar_day_of_week = 0x7f0d021b;

    public static final int mtrl_calendar_days_of_week = 0x7f0d021c;

    public static final int mtrl_calendar_horizontal = 0x7f0d021d;

    public static final int mtrl_calendar_month = 0x7f0d021e;

    public static final int mtrl_calendar_month_labeled = 0x7f0d021f;

    public static final int mtrl_calendar_month_navigation = 0x7f0d0220;

    public static final int mtrl_calendar_months = 0x7f0d0221;

    public static final int mtrl_calendar_vertical = 0x7f0d0222;

    public static final int mtrl_calendar_year = 0x7f0d0223;

    public static final int mtrl_layout_snackbar = 0x7f0d0224;

    public static final int mtrl_layout_snackbar_include = 0x7f0d0225;

    public static final int mtrl_navigation_rail_item = 0x7f0d0226;

    public static final int mtrl_picker_actions = 0x7f0d0227;

    public static final int mtrl_picker_dialog = 0x7f0d0228;

    public static final int mtrl_picker_fullscreen = 0x7f0d0229;

    public static final int mtrl_picker_header_dialog = 0x7f0d022a;

    public static final int mtrl_picker_header_fullscreen = 0x7f0d022b;

    public static final int mtrl_picker_header_selection_text = 0x7f0d022c;

    public static final int mtrl_picker_header_title_text = 0x7f0d022d;

    public static final int mtrl_picker_header_toggle = 0x7f0d022e;

    public static final int mtrl_picker_text_input_date = 0x7f0d022f;

    public static final int mtrl_picker_text_input_date_range = 0x7f0d0230;

    /**
     * new_home_fragment_ entries fill 0x231 to 0x23f. new_home_fragment_recommended_stores_item
     * (0x23a) precedes its "_b" variant (0x23b) by the same rule.
     */
    public static final int new_home_fragment_banner_provider = 0x7f0d0231;

    public static final int new_home_fragment_category_item = 0x7f0d0232;

    public static final int new_home_fragment_category_provider = 0x7f0d0233;

    public static final int new_home_fragment_category_title_item = 0x7f0d0234;

    public static final int new_home_fragment_deals_item = 0x7f0d0235;

    public static final int new_home_fragment_deals_provider = 0x7f0d0236;

    public static final int new_home_fragment_following_item = 0x7f0d0237;

    public static final int new_home_fragment_prestige_image_item = 0x7f0d0238;

    public static final int new_home_fragment_prestige_scroll_image_item = 0x7f0d0239;

    public static final int new_home_fragment_recommended_stores_item = 0x7f0d023a;

    public static final int new_home_fragment_recommended_stores_item_b = 0x7f0d023b;

    public static final int new_home_fragment_reward_item = 0x7f0d023c;

    public static final int new_home_fragment_reward_sub_item = 0x7f0d023d;

    public static final int new_home_fragment_whats_new_item = 0x7f0d023e;

    public static final int new_home_fragment_whats_new_sub_item = 0x7f0d023f;

    public static final int new_item_voucher = 0x7f0d0240;

    /**
     * The notification_ entries take 0x241 to 0x24f. notification_action is 0x241 = 577, value
     * 2131558977.
     */
    public static final int notification_action = 0x7f0d0241;

    public static final int notification_action_tombstone = 0x7f0d0242;

    public static final int notification_media_action = 0x7f0d0243;

    public static final int notification_media_cancel_action = 0x7f0d0244;

    public static final int notification_template_big_media = 0x7f0d0245;

    public static final int notification_template_big_media_custom = 0x7f0d0246;

    public static final int notification_template_big_media_narrow = 0x7f0d0247;

    public static final int notification_template_big_media_narrow_custom = 0x7f0d0248;

    public static final int notification_template_custom_big = 0x7f0d0249;

    public static final int notification_template_icon_group = 0x7f0d024a;

    public static final int notification_template_lines_media = 0x7f0d024b;

    public static final int notification_template_media = 0x7f0d024c;

    public static final int notification_template_media_custom = 0x7f0d024d;

    public static final int notification_template_part_chronometer = 0x7f0d024e;

    public static final int notification_template_part_time = 0x7f0d024f;

    public static final int pager_navigator_layout = 0x7f0d0250;

    public static final int pager_navigator_layout_no_scroll = 0x7f0d0251;

    public static final int pay_lottie_loading = 0x7f0d0252;

    public static final int pickerview_time = 0x7f0d0253;

    public static final int pop_promotion_selector = 0x7f0d0254;

    public static final int popup_pay_password = 0x7f0d0255;

    /**
     * preference (0x256) precedes preference_category (0x257) because a name that ends sorts
     * before any extension of it. The preference_ block continues unbroken to 0x265.
     */
    public static final int preference = 0x7f0d0256;

    public static final int preference_category = 0x7f0d0257;

    public static final int preference_category_material = 0x7f0d0258;

    public static final int preference_dialog_edittext = 0x7f0d0259;

    public static final int preference_dropdown = 0x7f0d025a;

    public static final int preference_dropdown_material = 0x7f0d025b;

    public static final int preference_information = 0x7f0d025c;

    public static final int preference_information_material = 0x7f0d025d;

    public static final int preference_list_fragment = 0x7f0d025e;

    public static final int preference_material = 0x7f0d025f;

    public static final int preference_recyclerview = 0x7f0d0260;

    public static final int preference_widget_checkbox = 0x7f0d0261;

    public static final int preference_widget_seekbar = 0x7f0d0262;

    public static final int preference_widget_seekbar_material = 0x7f0d0263;

    public static final int preference_widget_switch = 0x7f0d0264;

    public static final int preference_widget_switch_compat = 0x7f0d0265;

    public static final int select_dialog_item_material = 0x7f0d0266;

    public static final int select_dialog_multichoice_material = 0x7f0d0267;

    public static final int select_dialog_singlechoice_material = 0x7f0d0268;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d0269;

    /**
     * Entries whose names start with test_ sit in the same value space as the rest, at 0x26a
     * through 0x274. They are plain constants like every other field; nothing in this class treats
     * them differently.
     */
    public static final int test_action_chip = 0x7f0d026a;

    public static final int test_chip_zero_corner_radius = 0x7f0d026b;

    public static final int test_design_checkbox = 0x7f0d026c;

    public static final int test_design_radiobutton = 0x7f0d026d;

    public static final int test_exposed_dropdown_menu = 0x7f0d026e;

    public static final int test_navigation_bar_item_layout = 0x7f0d026f;

    public static final int test_reflow_chipgroup = 0x7f0d0270;

    public static final int test_toolbar = 0x7f0d0271;

    public static final int test_toolbar_custom_background = 0x7f0d0272;

    public static final int test_toolbar_elevation = 0x7f0d0273;

    public static final int test_toolbar_surface = 0x7f0d0274;

    public static final int text_popup = 0x7f0d0275;

    public static final int text_view_with_line_height_from_appearance = 0x7f0d0276;

    public static final int text_view_with_line_height_from_layout = 0x7f0d0277;

    public static final int text_view_with_line_height_from_style = 0x7f0d0278;

    public static final int text_view_with_theme_line_height = 0x7f0d0279;

    public static final int text_view_without_line_height = 0x7f0d027a;

    public static final int time_picker = 0x7f0d027b;

    /**
     * toolbar is index 0x27c = 636, value 2131559036. It is a separate field from kyc_tool_bar
     * above, with a different value.
     */
    public static final int toolbar = 0x7f0d027c;

    public static final int utils_toast_view = 0x7f0d027d;

    /**
     * view_announcement is 0x27e and web_view_tip_layout jumps to 0x281, skipping 0x27f and 0x280.
     * The values keep rising but are not contiguous here.
     */
    public static final int view_announcement = 0x7f0d027e;

    public static final int web_view_tip_layout = 0x7f0d0281;

    /**
     * The zs_ block runs from 0x282 to 0x2a5. Within it zs_activity_ names come first, then
     * zs_fragment_, zs_request_, zs_row_ and zs_view_, following the letter after "zs_".
     */
    public static final int zs_activity_help_center = 0x7f0d0282;

    public static final int zs_activity_request = 0x7f0d0283;

    public static final int zs_activity_request_list = 0x7f0d0284;

    public static final int zs_activity_request_list_empty_logo = 0x7f0d0285;

    public static final int zs_activity_request_list_scene_data = 0x7f0d0286;

    public static final int zs_activity_request_list_scene_empty = 0x7f0d0287;

    public static final int zs_activity_view_article = 0x7f0d0288;

    public static final int zs_fragment_help = 0x7f0d0289;

    public static final int zs_request_agent_attachment_generic = 0x7f0d028a;

    public static final int zs_request_agent_attachment_image = 0x7f0d028b;

    public static final int zs_request_agent_message = 0x7f0d028c;

    public static final int zs_request_attachment_actionview = 0x7f0d028d;

    public static final int zs_request_carousel_file = 0x7f0d028e;

    public static final int zs_request_carousel_image = 0x7f0d028f;

    public static final int zs_request_date_message = 0x7f0d0290;

    public static final int zs_request_dialog_retry = 0x7f0d0291;

    /**
     * zs_request_list_ticket_item at 0x292 sits between zs_request_dialog_retry and
     * zs_request_system_message purely by alphabetical order ('d', 'l', 's'). Value 2131559058.
     */
    public static final int zs_request_list_ticket_item = 0x7f0d0292;

    public static final int zs_request_system_message = 0x7f0d0293;

    public static final int zs_request_toolbar_content = 0x7f0d0294;

    public static final int zs_request_user_attachment_generic = 0x7f0d0295;

    public static final int zs_request_user_attachment_image = 0x7f0d0296;

    public static final int zs_request_user_message = 0x7f0d0297;

    public static final int zs_row_action = 0x7f0d0298;

    public static final int zs_row_article = 0x7f0d0299;

    public static final int zs_row_article_attachment = 0x7f0d029a;

    public static final int zs_row_category = 0x7f0d029b;

    public static final int zs_row_loading_progress = 0x7f0d029c;

    public static final int zs_row_no_articles_found = 0x7f0d029d;

    public static final int zs_row_padding = 0x7f0d029e;

    public static final int zs_row_search_article = 0x7f0d029f;

    public static final int zs_row_section = 0x7f0d02a0;

    public static final int zs_view_article_voting = 0x7f0d02a1;

    public static final int zs_view_request_attachments_indicator = 0x7f0d02a2;

    public static final int zs_view_request_conversations_disabled = 0x7f0d02a3;

    public static final int zs_view_request_conversations_enabled = 0x7f0d02a4;

    public static final int zs_view_request_message_composer = 0x7f0d02a5;

    /**
     * The zui_ block follows zs_ because 'u' (0x75) sorts after 's' (0x73) at the second
     * character. It spans 0x2a6 to 0x2cb.
     */
    public static final int zui_activity_messaging = 0x7f0d02a6;

    public static final int zui_banner_lost_connection = 0x7f0d02a7;

    public static final int zui_cell_action_options = 0x7f0d02a8;

    public static final int zui_cell_agent_file_view = 0x7f0d02a9;

    public static final int zui_cell_agent_image_view = 0x7f0d02aa;

    public static final int zui_cell_agent_message_view = 0x7f0d02ab;

    public static final int zui_cell_agent_response_label = 0x7f0d02ac;

    public static final int zui_cell_articles_response = 0x7f0d02ad;

    public static final int zui_cell_end_user_file_view = 0x7f0d02ae;

    public static final int zui_cell_end_user_image_view = 0x7f0d02af;

    public static final int zui_cell_end_user_message = 0x7f0d02b0;

    public static final int zui_cell_file_content = 0x7f0d02b1;

    public static final int zui_cell_response_options = 0x7f0d02b2;

    /**
     * zui_cell_response_options (0x2b2) precedes zui_cell_response_options_stacked (0x2b3). The
     * two values differ by one and name separate layouts.
     */
    public static final int zui_cell_response_options_stacked = 0x7f0d02b3;

    public static final int zui_cell_system_message = 0x7f0d02b4;

    public static final int zui_cell_typing_indicator = 0x7f0d02b5;

    public static final int zui_layout_navbar = 0x7f0d02b6;

    public static final int zui_messaging_dialog = 0x7f0d02b7;

    public static final int zui_response_options_option = 0x7f0d02b8;

    public static final int zui_response_options_selected_option = 0x7f0d02b9;

    public static final int zui_view_action_option = 0x7f0d02ba;

    public static final int zui_view_action_options_content = 0x7f0d02bb;

    public static final int zui_view_agent_file_cell_content = 0x7f0d02bc;

    public static final int zui_view_agent_image_cell_content = 0x7f0d02bd;

    public static final int zui_view_article = 0x7f0d02be;

    public static final int zui_view_article_suggestion = 0x7f0d02bf;

    public static final int zui_view_articles_response_content = 0x7f0d02c0;

    public static final int zui_view_attachments_indicator = 0x7f0d02c1;

    public static final int zui_view_avatar = 0x7f0d02c2;

    public static final int zui_view_end_user_file_cell_content = 0x7f0d02c3;

    public static final int zui_view_end_user_image_cell_content = 0x7f0d02c4;

    public static final int zui_view_end_user_message_cell_content = 0x7f0d02c5;

    public static final int zui_view_input_box = 0x7f0d02c6;

    public static final int zui_view_messaging = 0x7f0d02c7;

    public static final int zui_view_response_options_content = 0x7f0d02c8;

    public static final int zui_view_system_message = 0x7f0d02c9;

    public static final int zui_view_text_response_content = 0x7f0d02ca;

    public static final int zui_view_typing_indicator_content = 0x7f0d02cb;

    /**
     * zxing_barcode_scanner is index 0x2cc = 716, value 2131559116. The 'x' in the second place
     * sorts these names after every zui_ entry.
     */
    public static final int zxing_barcode_scanner = 0x7f0d02cc;

    /**
     * The last and highest value in the class: index 0x2cd = 717, giving 2131558400 + 717 =
     * 2131559117. It is still far below the 0xFFFF entry limit of the low sixteen bits.
     */
    public static final int zxing_capture = 0x7f0d02cd;

    /**
     * The private, empty constructor stops other classes from creating instances. All access goes
     * through the static fields, which need no object and no initialization order.
     */
    private R$layout() {
    }
}
