/*
 * Names each inflatable layout by a fixed int so that code can pass the name, not a raw number,
 * wherever the platform expects a layout ID, for example LayoutInflater.inflate(int, ViewGroup,
 * boolean) or Activity.setContentView(int). The class holds only public static final int fields
 * and a private constructor, so it has no state, no instances and no required call order. The
 * values rise by one down the list in most places, with a few skips, and no two fields share a
 * value. Since every field is a compile-time constant, javac copies the number into each class
 * that reads it.
 */
package com.briretia.commonbiz;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * the only use is static field access such as R$layout.activity_main. The '$' is a legal Java
 * identifier character, so the class can be named as written.
 */
public final class R$layout {
    /**
     * Lowest value in the table, 2131558400, and also the first entry. Each field here is a
     * constant expression, so a caller that reads it stores 2131558400 in its own bytecode. If
     * this number is edited without recompiling those callers, they keep inflating whatever layout
     * the old number points to.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    /**
     * One above the field before it (2131558400 + 1 = 2131558401). Most neighbours differ by
     * exactly one like this, but code must not compute one layout ID from another by adding an
     * offset, because the table skips values in several places further down.
     */
    public static final int _xpopup_adapter_text_match = 2131558401;
    public static final int _xpopup_attach_impl_list = 2131558402;
    public static final int _xpopup_attach_popup_view = 2131558403;
    public static final int _xpopup_bottom_impl_list = 2131558404;
    public static final int _xpopup_bottom_popup_view = 2131558405;
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    public static final int _xpopup_center_impl_confirm = 2131558407;
    public static final int _xpopup_center_impl_list = 2131558408;
    public static final int _xpopup_center_impl_loading = 2131558409;
    public static final int _xpopup_center_popup_view = 2131558410;
    public static final int _xpopup_divider = 2131558411;
    public static final int _xpopup_drawer_popup_view = 2131558412;
    public static final int _xpopup_fullscreen_popup_view = 2131558413;
    public static final int _xpopup_image_viewer_popup_view = 2131558414;
    public static final int _xpopup_partshadow_popup_view = 2131558415;
    public static final int _xpopup_position_popup_view = 2131558416;
    /**
     * Comes after every name that starts with '_' because the list follows character-code order
     * and '_' (0x5F) sorts before 'a' (0x61). The value carries on the run unbroken: the last '_'
     * entry is 2131558416 and this one is 2131558417.
     */
    public static final int aac_field = 2131558417;
    public static final int abc_action_bar_title_item = 2131558418;
    public static final int abc_action_bar_up_container = 2131558419;
    public static final int abc_action_menu_item_layout = 2131558420;
    public static final int abc_action_menu_layout = 2131558421;
    public static final int abc_action_mode_bar = 2131558422;
    public static final int abc_action_mode_close_item_material = 2131558423;
    public static final int abc_activity_chooser_view = 2131558424;
    public static final int abc_activity_chooser_view_list_item = 2131558425;
    public static final int abc_alert_dialog_button_bar_material = 2131558426;
    public static final int abc_alert_dialog_material = 2131558427;
    public static final int abc_alert_dialog_title_material = 2131558428;
    public static final int abc_cascading_menu_item_layout = 2131558429;
    public static final int abc_dialog_title_material = 2131558430;
    public static final int abc_expanded_menu_layout = 2131558431;
    public static final int abc_list_menu_item_checkbox = 2131558432;
    public static final int abc_list_menu_item_icon = 2131558433;
    public static final int abc_list_menu_item_layout = 2131558434;
    public static final int abc_list_menu_item_radio = 2131558435;
    public static final int abc_popup_menu_header_item_layout = 2131558436;
    public static final int abc_popup_menu_item_layout = 2131558437;
    public static final int abc_screen_content_include = 2131558438;
    public static final int abc_screen_simple = 2131558439;
    public static final int abc_screen_simple_overlay_action_mode = 2131558440;
    public static final int abc_screen_toolbar = 2131558441;
    public static final int abc_search_dropdown_item_icons_2line = 2131558442;
    public static final int abc_search_view = 2131558443;
    public static final int abc_select_dialog_material = 2131558444;
    public static final int abc_tooltip = 2131558445;
    /**
     * Passing any of these activity IDs to Activity.setContentView(int) inflates that layout into
     * the activity's window. A number that the app's resource table does not hold makes the
     * platform throw Resources.NotFoundException instead of returning a view.
     */
    public static final int activity_account_deleted = 2131558446;
    public static final int activity_application_display_info = 2131558447;
    public static final int activity_auditing = 2131558448;
    /**
     * First skip in the sequence: the field before holds 2131558448 and this one holds 2131558453,
     * so no field in this class holds 2131558449 through 2131558452. That is four numbers with no
     * name here, which is why adding an offset to a neighbour's ID cannot be trusted to reach
     * another layout.
     */
    public static final int activity_base_payment_success = 2131558453;
    public static final int activity_bills = 2131558454;
    public static final int activity_challenge_identity = 2131558455;
    public static final int activity_challenge_otp = 2131558456;
    public static final int activity_challenge_passcode = 2131558457;
    public static final int activity_check_email = 2131558458;
    public static final int activity_confirm_payment = 2131558459;
    public static final int activity_confirm_payment_new = 2131558460;
    public static final int activity_congratulations = 2131558461;
    public static final int activity_create_payment = 2131558462;
    public static final int activity_deals = 2131558463;
    public static final int activity_debug = 2131558464;
    public static final int activity_debug_qr_scan = 2131558465;
    public static final int activity_dopa_personal_info = 2131558466;
    public static final int activity_edit_address = 2131558467;
    public static final int activity_edit_email = 2131558468;
    public static final int activity_edit_profile = 2131558469;
    public static final int activity_enhanced_kyc = 2131558470;
    public static final int activity_favorite = 2131558471;
    public static final int activity_find_pwd = 2131558472;
    public static final int activity_inspiration_details = 2131558473;
    public static final int activity_inspiration_details_shimmer = 2131558474;
    public static final int activity_inspiration_user_profile = 2131558475;
    public static final int activity_inspiration_video = 2131558476;
    public static final int activity_kyc_landing_page = 2131558477;
    public static final int activity_language = 2131558478;
    /**
     * Skips one value: activity_language above is 2131558478 and this is 2131558480, so 2131558479
     * has no field in this class.
     */
    public static final int activity_login = 2131558480;
    public static final int activity_lottie_preview = 2131558481;
    public static final int activity_main = 2131558482;
    public static final int activity_merchant_home_page_v2 = 2131558483;
    /**
     * The _v2 and _v3 names hold different values, 2131558483 and 2131558484. Which of the two
     * layouts a caller inflates depends only on which field it passes; nothing in this class links
     * or chooses between them.
     */
    public static final int activity_merchant_home_page_v3 = 2131558484;
    public static final int activity_message_detail = 2131558485;
    public static final int activity_messages = 2131558486;
    public static final int activity_moe_rich_landing = 2131558487;
    public static final int activity_my_voucher = 2131558488;
    public static final int activity_ndid_personal_info = 2131558489;
    public static final int activity_ndid_result = 2131558490;
    public static final int activity_ndidverification = 2131558491;
    public static final int activity_new_qr_captrue = 2131558492;
    public static final int activity_offline_outlets = 2131558493;
    public static final int activity_ops_category = 2131558494;
    public static final int activity_order_details = 2131558495;
    public static final int activity_overdue_detail = 2131558496;
    public static final int activity_overdue_payment = 2131558497;
    public static final int activity_overdue_payment_result = 2131558498;
    public static final int activity_overdue_repayment_detail = 2131558499;
    public static final int activity_pay_password = 2131558500;
    public static final int activity_pay_password_setting = 2131558501;
    public static final int activity_payment_code = 2131558502;
    /**
     * Second skip of four: activity_payment_code above is 2131558502 and this is 2131558507, so
     * 2131558503 through 2131558506 have no field here.
     */
    public static final int activity_payment_request_middle_page = 2131558507;
    public static final int activity_personal_info = 2131558508;
    public static final int activity_personal_info_entry = 2131558509;
    /**
     * Skips one value again: activity_personal_info_entry is 2131558509 and this is 2131558511,
     * leaving 2131558510 with no field in this class.
     */
    public static final int activity_ph_card_personal_info = 2131558511;
    public static final int activity_pre_confirm_payment = 2131558512;
    public static final int activity_pre_payment_success = 2131558513;
    public static final int activity_search = 2131558514;
    public static final int activity_second_personal_info = 2131558515;
    public static final int activity_setting = 2131558516;
    public static final int activity_sku_list = 2131558517;
    public static final int activity_splash = 2131558518;
    public static final int activity_style_webview_container = 2131558519;
    public static final int activity_track_order = 2131558520;
    public static final int activity_verify_email = 2131558521;
    public static final int activity_verify_identity = 2131558522;
    public static final int activity_visit_history = 2131558523;
    public static final int activity_vn_repayment = 2131558524;
    public static final int activity_voucher_history = 2131558525;
    public static final int activity_webview = 2131558526;
    public static final int belvedere_bottom_sheet = 2131558527;
    public static final int belvedere_dialog = 2131558528;
    public static final int belvedere_dialog_row = 2131558529;
    public static final int belvedere_floating_action_menu = 2131558530;
    public static final int belvedere_floating_action_menu_item = 2131558531;
    public static final int belvedere_image_stream = 2131558532;
    public static final int belvedere_stream_list_item = 2131558533;
    public static final int belvedere_stream_list_item_genric_file = 2131558534;
    public static final int belvedere_stream_list_item_square_static = 2131558535;
    public static final int bill_state_text = 2131558536;
    public static final int bottom_sheet_picker = 2131558537;
    public static final int browser_actions_context_menu_page = 2131558538;
    public static final int browser_actions_context_menu_row = 2131558539;
    public static final int brvah_quick_view_load_more = 2131558540;
    /**
     * Sorts before comm_layout_load_error and common_dialog_fragment_tag because, after the shared
     * "com", '_' (0x5F) is below 'm' (0x6D). In the same way "comm_" sorts before "commo" because
     * '_' is below 'o' (0x6F). The values rise with that order: 2131558541, then 2131558545, then
     * 2131558546.
     */
    public static final int com_facebook_activity_layout = 2131558541;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558542;
    public static final int com_facebook_login_fragment = 2131558543;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558544;
    public static final int comm_layout_load_error = 2131558545;
    public static final int common_dialog_fragment_tag = 2131558546;
    public static final int common_indicator = 2131558547;
    public static final int common_picker = 2131558548;
    public static final int content_scrolling = 2131558549;
    public static final int custom_dialog = 2131558550;
    public static final int design_bottom_navigation_item = 2131558551;
    public static final int design_bottom_sheet_dialog = 2131558552;
    public static final int design_layout_snackbar = 2131558553;
    public static final int design_layout_snackbar_include = 2131558554;
    public static final int design_layout_tab_icon = 2131558555;
    public static final int design_layout_tab_text = 2131558556;
    public static final int design_menu_item_action_area = 2131558557;
    public static final int design_navigation_item = 2131558558;
    public static final int design_navigation_item_header = 2131558559;
    public static final int design_navigation_item_separator = 2131558560;
    public static final int design_navigation_item_subheader = 2131558561;
    public static final int design_navigation_menu = 2131558562;
    public static final int design_navigation_menu_item = 2131558563;
    public static final int design_text_input_end_icon = 2131558564;
    public static final int design_text_input_start_icon = 2131558565;
    /**
     * Dialog layouts are passed by ID in the same way as activity layouts, for example to
     * LayoutInflater.inflate(int, ViewGroup, boolean). Passing null as the parent with false for
     * attach returns the inflated root on its own, which the caller then places into its dialog.
     */
    public static final int dialog_common_double_btn = 2131558566;
    public static final int dialog_contact_us = 2131558567;
    public static final int dialog_date_picker = 2131558568;
    public static final int dialog_delete_account = 2131558569;
    public static final int dialog_delete_account_double_check = 2131558570;
    public static final int dialog_delete_message = 2131558571;
    public static final int dialog_finance_instruction = 2131558572;
    public static final int dialog_fragment_debit_card_desc = 2131558573;
    public static final int dialog_fragment_discount = 2131558574;
    public static final int dialog_id_photo_qa = 2131558575;
    public static final int dialog_inspiration_detail_sku_price_alert = 2131558576;
    public static final int dialog_mailing_address_confirm = 2131558577;
    public static final int dialog_merchant_info = 2131558578;
    public static final int dialog_outlets = 2131558579;
    public static final int dialog_payment_method_change = 2131558580;
    public static final int dialog_payment_term = 2131558581;
    public static final int dialog_redirecting_to_selection = 2131558582;
    public static final int dialog_request_location_permission = 2131558583;
    public static final int dialog_rewards_page = 2131558584;
    public static final int dialog_save_pages = 2131558585;
    public static final int dialog_tenor_list = 2131558586;
    public static final int dialog_used_reward = 2131558587;
    public static final int dialog_va_reminder = 2131558588;
    public static final int dialog_voucher_available = 2131558589;
    public static final int discount_tab = 2131558590;
    /**
     * Fields here are final, so unlike a field that is only static they are constant expressions
     * and may appear as case labels in a switch on a layout ID. Two labels can never clash,
     * because every value in the class is distinct.
     */
    public static final int exo_list_divider = 2131558591;
    public static final int exo_player_control_view = 2131558592;
    public static final int exo_player_view = 2131558593;
    public static final int exo_styled_player_control_ffwd_button = 2131558594;
    public static final int exo_styled_player_control_rewind_button = 2131558595;
    public static final int exo_styled_player_control_view = 2131558596;
    public static final int exo_styled_player_view = 2131558597;
    public static final int exo_styled_settings_list = 2131558598;
    public static final int exo_styled_settings_list_item = 2131558599;
    public static final int exo_styled_sub_settings_list_item = 2131558600;
    public static final int exo_track_selection_dialog = 2131558601;
    public static final int expand_button = 2131558602;
    public static final int flexbox_merchant_brand_tag = 2131558603;
    public static final int flexbox_merchant_brand_tag_divider = 2131558604;
    public static final int flexbox_merchant_brand_tag_ellipsis = 2131558605;
    public static final int fragment_address_selector_dialog = 2131558606;
    public static final int fragment_bank_account_transfer_page = 2131558607;
    public static final int fragment_bank_selector_dialog = 2131558608;
    public static final int fragment_bills = 2131558609;
    public static final int fragment_bills_atome_card = 2131558610;
    public static final int fragment_bills_id = 2131558611;
    public static final int fragment_bills_paylater = 2131558612;
    public static final int fragment_bills_v1 = 2131558613;
    public static final int fragment_cards_list_dialog_add_new_card_button_footview = 2131558614;
    public static final int fragment_convenience_store_list_dialog = 2131558615;
    public static final int fragment_convenience_store_list_dialog_item = 2131558616;
    public static final int fragment_deals_list = 2131558617;
    public static final int fragment_flutter_finance = 2131558618;
    public static final int fragment_flutter_me = 2131558619;
    public static final int fragment_home_no_merchant = 2131558620;
    public static final int fragment_inspiraion_browse_dialog = 2131558621;
    public static final int fragment_inspiration_shimmer = 2131558622;
    public static final int fragment_inspiration_state_normal = 2131558623;
    public static final int fragment_inspirations = 2131558624;
    public static final int fragment_interest_tip_dialog = 2131558625;
    public static final int fragment_kyc_search = 2131558626;
    public static final int fragment_login = 2131558627;
    public static final int fragment_merchant_inspriation = 2131558628;
    public static final int fragment_merchant_sku_list = 2131558629;
    public static final int fragment_new_home = 2131558630;
    public static final int fragment_new_home_state_normal = 2131558631;
    public static final int fragment_new_home_state_skeleton_screen = 2131558632;
    public static final int fragment_new_sku_list = 2131558633;
    public static final int fragment_new_sku_list_skeleton_screen = 2131558634;
    public static final int fragment_new_sku_list_state_normal = 2131558635;
    public static final int fragment_ocr_confirm = 2131558636;
    public static final int fragment_payment_method_dialog = 2131558637;
    public static final int fragment_payment_method_selector_dialog = 2131558638;
    public static final int fragment_points = 2131558639;
    public static final int fragment_product_sort_menus_dialog = 2131558640;
    public static final int fragment_promotion = 2131558641;
    public static final int fragment_share_dialog = 2131558642;
    public static final int fragment_style_webview_gift_card = 2131558643;
    public static final int fragment_style_webview_vocher_parter = 2131558644;
    public static final int fragment_sub_inspiration = 2131558645;
    public static final int fragment_verify = 2131558646;
    public static final int fragment_voucher_congratulations_dialog = 2131558647;
    public static final int fragment_voucher_detail_dialog = 2131558648;
    public static final int image_frame = 2131558649;
    public static final int input_form_item = 2131558650;
    public static final int input_method_extract_view = 2131558651;
    public static final int inspiration_layout_load_error = 2131558652;
    public static final int item_atome_intro = 2131558653;
    public static final int item_banner_voucher = 2131558654;
    public static final int item_bill_status_header = 2131558655;
    public static final int item_bills_default = 2131558656;
    public static final int item_bills_expire = 2131558657;
    public static final int item_bills_fully_paid = 2131558658;
    public static final int item_bills_overdue = 2131558659;
    public static final int item_bills_overdue_hint = 2131558660;
    public static final int item_bills_partially_refunfd = 2131558661;
    public static final int item_bills_prepayment = 2131558662;
    public static final int item_bills_refund = 2131558663;
    public static final int item_bind_email = 2131558664;
    public static final int item_bottome_navigation = 2131558665;
    public static final int item_cash_instruction = 2131558666;
    public static final int item_category = 2131558667;
    public static final int item_common_simple = 2131558668;
    public static final int item_deals = 2131558669;
    public static final int item_decoration_collapsed = 2131558670;
    public static final int item_due_amount = 2131558671;
    public static final int item_following_merchant = 2131558672;
    public static final int item_home_announcement = 2131558673;
    public static final int item_home_fragment_deal = 2131558674;
    public static final int item_home_guardian = 2131558675;
    public static final int item_home_shopping_pass = 2131558676;
    public static final int item_home_shopping_pass_brand = 2131558677;
    public static final int item_home_top_config = 2131558678;
    public static final int item_home_top_promos = 2131558679;
    public static final int item_hot_search = 2131558680;
    public static final int item_indicator = 2131558681;
    public static final int item_inspiration = 2131558682;
    public static final int item_inspiration_details = 2131558683;
    public static final int item_inspiration_image = 2131558684;
    public static final int item_inspiration_related_merchant = 2131558685;
    public static final int item_inspiration_related_sku = 2131558686;
    public static final int item_installment = 2131558687;
    /**
     * Sorts after item_installment but before item_installment_new because '2' (0x32) is below '_'
     * (0x5F). So 2131558688 sits between 2131558687 and 2131558689, and adding a digit suffix does
     * not break the rising order.
     */
    public static final int item_installment2 = 2131558688;
    public static final int item_installment_new = 2131558689;
    public static final int item_kyc_search = 2131558690;
    public static final int item_label = 2131558691;
    public static final int item_latest_pick = 2131558692;
    public static final int item_latest_pick_image = 2131558693;
    public static final int item_latest_pick_sku = 2131558694;
    public static final int item_load_error = 2131558695;
    public static final int item_me = 2131558696;
    public static final int item_merchant_brand_category = 2131558697;
    public static final int item_merchant_brand_history = 2131558698;
    public static final int item_merchant_brand_record = 2131558699;
    public static final int item_merchant_homepage_outlet = 2131558700;
    public static final int item_merchant_homepage_reward = 2131558701;
    public static final int item_merchant_homepage_title = 2131558702;
    public static final int item_merchant_inspiration = 2131558703;
    public static final int item_merchant_inspiration_gallery = 2131558704;
    public static final int item_merchant_inspiration_video = 2131558705;
    public static final int item_merchant_picks_picture = 2131558706;
    public static final int item_merchant_rewards = 2131558707;
    public static final int item_merchant_update_divider = 2131558708;
    public static final int item_merchant_update_number = 2131558709;
    public static final int item_merchant_voucher = 2131558710;
    public static final int item_message = 2131558711;
    public static final int item_mh_divider = 2131558712;
    public static final int item_more_button = 2131558713;
    public static final int item_more_payments = 2131558714;
    public static final int item_more_payments2 = 2131558715;
    public static final int item_more_pre_payments = 2131558716;
    public static final int item_new_offline_outlet = 2131558717;
    public static final int item_ocr_photo = 2131558718;
    public static final int item_offline_outlet = 2131558719;
    public static final int item_order_attach_info = 2131558720;
    public static final int item_order_more_bills_hint = 2131558721;
    public static final int item_overdur_bill = 2131558722;
    public static final int item_overdur_detail = 2131558723;
    public static final int item_passcode = 2131558724;
    public static final int item_payment_divder = 2131558725;
    public static final int item_payment_success_banner = 2131558726;
    public static final int item_payment_success_banner_item = 2131558727;
    public static final int item_payment_success_products = 2131558728;
    public static final int item_payment_voucher = 2131558729;
    public static final int item_picker = 2131558730;
    public static final int item_points = 2131558731;
    public static final int item_points_more = 2131558732;
    public static final int item_product_sort_type = 2131558733;
    public static final int item_rec = 2131558734;
    public static final int item_rec_bottom = 2131558735;
    public static final int item_rewards_title = 2131558736;
    public static final int item_save_page = 2131558737;
    public static final int item_search_history = 2131558738;
    public static final int item_search_suggestion = 2131558739;
    public static final int item_selected_address_level = 2131558740;
    public static final int item_session_expired = 2131558741;
    public static final int item_share_channel = 2131558742;
    public static final int item_skeleton_content = 2131558743;
    public static final int item_sku = 2131558744;
    public static final int item_sku_card = 2131558745;
    public static final int item_sku_merchant_homepage = 2131558746;
    public static final int item_sku_simple = 2131558747;
    public static final int item_sku_small = 2131558748;
    public static final int item_sub_inspiration = 2131558749;
    public static final int item_sub_inspiration_single_column = 2131558750;
    public static final int item_sub_video_inspiration = 2131558751;
    public static final int item_tabs = 2131558752;
    public static final int item_unavailable_voucher = 2131558753;
    public static final int item_voucher = 2131558754;
    public static final int item_voucher_detail = 2131558755;
    public static final int item_voucher_header = 2131558756;
    public static final int item_voucher_new = 2131558757;
    public static final int kyc_tool_bar = 2131558758;
    public static final int layout_bank_card = 2131558759;
    public static final int layout_base_payment_success = 2131558760;
    public static final int layout_basepickerview = 2131558761;
    public static final int layout_bills_empty = 2131558762;
    public static final int layout_bills_id_empty = 2131558763;
    /**
     * Third skip of four: layout_bills_id_empty above is 2131558763 and this is 2131558768, so
     * 2131558764 through 2131558767 have no field in this class.
     */
    public static final int layout_bind_email = 2131558768;
    public static final int layout_bind_email_empty = 2131558769;
    public static final int layout_brv_empty = 2131558770;
    public static final int layout_campaign_popup = 2131558771;
    public static final int layout_common_popup = 2131558772;
    public static final int layout_confirm_payment_amount = 2131558773;
    public static final int layout_confirm_payment_discount = 2131558774;
    public static final int layout_confirm_payment_earn_rewards = 2131558775;
    public static final int layout_confirm_payment_merchant = 2131558776;
    public static final int layout_confirm_skeleton = 2131558777;
    public static final int layout_confirm_skeleton_new = 2131558778;
    public static final int layout_consent_box_item = 2131558779;
    public static final int layout_contract_group = 2131558780;
    public static final int layout_data_secured = 2131558781;
    public static final int layout_deals_empty = 2131558782;
    public static final int layout_deals_skeleton = 2131558783;
    /**
     * Skips one value: layout_deals_skeleton is 2131558783 and this is 2131558785, leaving
     * 2131558784 with no field here.
     */
    public static final int layout_delivery_popup = 2131558785;
    public static final int layout_empty_bank_account = 2131558786;
    public static final int layout_empty_bank_card = 2131558787;
    public static final int layout_empty_debit_card = 2131558788;
    public static final int layout_empty_inspiration = 2131558789;
    public static final int layout_empty_loading_popup = 2131558790;
    public static final int layout_empty_payment_method = 2131558791;
    public static final int layout_empty_sku = 2131558792;
    public static final int layout_error_sku = 2131558793;
    public static final int layout_expanded = 2131558794;
    public static final int layout_favorite_empty = 2131558795;
    public static final int layout_full_screen_video_view = 2131558796;
    public static final int layout_history_empty = 2131558797;
    public static final int layout_improve_info_progress_indicator_item = 2131558798;
    public static final int layout_improve_info_progress_indicator_toolbar = 2131558799;
    public static final int layout_in_store = 2131558800;
    public static final int layout_in_store_black = 2131558801;
    public static final int layout_inspiration_author_header = 2131558802;
    public static final int layout_inspiration_detail = 2131558803;
    public static final int layout_inspiration_empty = 2131558804;
    public static final int layout_inspiration_like = 2131558805;
    public static final int layout_inspiration_recommendation_title = 2131558806;
    public static final int layout_inspiration_related_title = 2131558807;
    public static final int layout_inspiration_save = 2131558808;
    public static final int layout_inspiration_share = 2131558809;
    public static final int layout_inspiration_single_column_skeleton = 2131558810;
    public static final int layout_inspiration_skeleton = 2131558811;
    public static final int layout_item_payment_method = 2131558812;
    public static final int layout_keyboard_frame = 2131558813;
    public static final int layout_list_player_view = 2131558814;
    public static final int layout_load_empty = 2131558815;
    public static final int layout_load_error = 2131558816;
    public static final int layout_load_failed = 2131558817;
    public static final int layout_load_running = 2131558818;
    public static final int layout_loading_button = 2131558819;
    public static final int layout_loading_footer = 2131558820;
    public static final int layout_loading_popup = 2131558821;
    public static final int layout_login_term = 2131558822;
    public static final int layout_me_reminders = 2131558823;
    public static final int layout_me_reminders_include_points = 2131558824;
    public static final int layout_merchant_home_page_bottom_view = 2131558825;
    public static final int layout_new_payment_method = 2131558826;
    public static final int layout_no_more_updates_footer = 2131558827;
    public static final int layout_no_net_connection = 2131558828;
    public static final int layout_ocr_id_type_column = 2131558829;
    public static final int layout_order_info = 2131558830;
    public static final int layout_paylater_edittext = 2131558831;
    public static final int layout_payment_code_place_holder = 2131558832;
    public static final int layout_payment_code_tips = 2131558833;
    public static final int layout_payment_method_otc = 2131558834;
    public static final int layout_payment_method_tip = 2131558835;
    public static final int layout_payment_method_title = 2131558836;
    public static final int layout_payment_success = 2131558837;
    public static final int layout_payment_successful_points = 2131558838;
    public static final int layout_payment_successful_simple_points = 2131558839;
    public static final int layout_permission_disclosure = 2131558840;
    public static final int layout_post_pay_and_multi_tenor = 2131558841;
    public static final int layout_post_pay_confirm = 2131558842;
    public static final int layout_post_pay_result = 2131558843;
    public static final int layout_prepayment_success_note = 2131558844;
    public static final int layout_rec_title = 2131558845;
    public static final int layout_reco_inspiration_skeleton = 2131558846;
    public static final int layout_service_fee_desc = 2131558847;
    public static final int layout_set_card_as_primary = 2131558848;
    public static final int layout_setting_item = 2131558849;
    public static final int layout_show_more_or_less = 2131558850;
    public static final int layout_simple_title = 2131558851;
    public static final int layout_single_tenor = 2131558852;
    /**
     * Same ordering rule as the installment pair: layout_single_tenor (2131558852) is a prefix of
     * this name and sorts before it, and this name sorts before anything with '_' after "tenor".
     */
    public static final int layout_single_tenor2 = 2131558853;
    public static final int layout_singpass_popup = 2131558854;
    public static final int layout_skeleton_loading_search_item = 2131558855;
    public static final int layout_skeleton_loading_search_result = 2131558856;
    public static final int layout_skeleton_merchant_homepage_v2 = 2131558857;
    public static final int layout_sku_tab = 2131558858;
    public static final int layout_tenor = 2131558859;
    /**
     * Sorts before layout_tenor_item (2131558861) because '2' is below '_'. It follows
     * layout_tenor (2131558859) directly, so the three fields hold 2131558859, 2131558860 and
     * 2131558861 in that order.
     */
    public static final int layout_tenor2 = 2131558860;
    public static final int layout_tenor_item = 2131558861;
    public static final int layout_tenorlist_result = 2131558862;
    public static final int layout_toast_with_action = 2131558863;
    public static final int layout_video_progress = 2131558864;
    public static final int layout_view_my_points = 2131558865;
    public static final int layout_webview_bottom = 2131558866;
    public static final int load_more_footer = 2131558867;
    /**
     * Sorts before the material_ names because '3' (0x33) is below 'a' (0x61) at the second
     * character. The values stay continuous across that change in prefix, 2131558867 then
     * 2131558868.
     */
    public static final int m3_alert_dialog = 2131558868;
    public static final int m3_alert_dialog_actions = 2131558869;
    public static final int m3_alert_dialog_title = 2131558870;
    public static final int m3_auto_complete_simple_item = 2131558871;
    public static final int material_chip_input_combo = 2131558872;
    public static final int material_clock_display = 2131558873;
    public static final int material_clock_display_divider = 2131558874;
    public static final int material_clock_period_toggle = 2131558875;
    public static final int material_clock_period_toggle_land = 2131558876;
    public static final int material_clockface_textview = 2131558877;
    public static final int material_clockface_view = 2131558878;
    public static final int material_radial_view_group = 2131558879;
    public static final int material_textinput_timepicker = 2131558880;
    public static final int material_time_chip = 2131558881;
    public static final int material_time_input = 2131558882;
    public static final int material_timepicker = 2131558883;
    public static final int material_timepicker_dialog = 2131558884;
    public static final int material_timepicker_textinput_display = 2131558885;
    public static final int merchant_home_page_top_content = 2131558886;
    public static final int moe_rich_push_auto_start_card = 2131558887;
    public static final int moe_rich_push_button_layout = 2131558888;
    public static final int moe_rich_push_button_layout_layout_big = 2131558889;
    public static final int moe_rich_push_header_view = 2131558890;
    public static final int moe_rich_push_header_view_layout_big = 2131558891;
    public static final int moe_rich_push_image_banner_collapsed = 2131558892;
    public static final int moe_rich_push_image_banner_collapsed_below_m = 2131558893;
    public static final int moe_rich_push_image_banner_expanded = 2131558894;
    public static final int moe_rich_push_image_banner_text_expanded = 2131558895;
    public static final int moe_rich_push_manual_carousel_card = 2131558896;
    public static final int moe_rich_push_marker_five_image_position_five = 2131558897;
    public static final int moe_rich_push_marker_five_image_position_four = 2131558898;
    public static final int moe_rich_push_marker_five_image_position_one = 2131558899;
    public static final int moe_rich_push_marker_five_image_position_three = 2131558900;
    public static final int moe_rich_push_marker_five_image_position_two = 2131558901;
    public static final int moe_rich_push_marker_four_image_position_four = 2131558902;
    public static final int moe_rich_push_marker_four_image_position_one = 2131558903;
    public static final int moe_rich_push_marker_four_image_position_three = 2131558904;
    public static final int moe_rich_push_marker_four_image_position_two = 2131558905;
    public static final int moe_rich_push_marker_layout = 2131558906;
    public static final int moe_rich_push_marker_three_image_position_one = 2131558907;
    public static final int moe_rich_push_marker_three_image_position_three = 2131558908;
    public static final int moe_rich_push_marker_three_image_position_two = 2131558909;
    public static final int moe_rich_push_marker_two_image_position_one = 2131558910;
    public static final int moe_rich_push_marker_two_image_position_two = 2131558911;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view = 2131558912;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big = 2131558913;
    public static final int moe_rich_push_simple_carousel_manual_expanded_view = 2131558914;
    public static final int moe_rich_push_simple_carousel_manual_expanded_view_layout_big = 2131558915;
    public static final int moe_rich_push_single_image = 2131558916;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button = 2131558917;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big = 2131558918;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button = 2131558919;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big = 2131558920;
    public static final int moe_rich_push_stylized_basic_big_text = 2131558921;
    public static final int moe_rich_push_stylized_basic_big_text_big_layout = 2131558922;
    public static final int moe_rich_push_stylized_basic_collapsed = 2131558923;
    public static final int moe_rich_push_stylized_basic_collapsed_below_m = 2131558924;
    public static final int moe_rich_push_stylized_basic_collapsed_layout_big = 2131558925;
    public static final int moe_rich_push_stylized_basic_expanded_layout_big = 2131558926;
    public static final int moe_rich_push_view_flipper_five = 2131558927;
    public static final int moe_rich_push_view_flipper_four = 2131558928;
    public static final int moe_rich_push_view_flipper_three = 2131558929;
    public static final int moe_rich_push_view_flipper_two = 2131558930;
    public static final int mtrl_alert_dialog = 2131558931;
    public static final int mtrl_alert_dialog_actions = 2131558932;
    public static final int mtrl_alert_dialog_title = 2131558933;
    public static final int mtrl_alert_select_dialog_item = 2131558934;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558935;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558936;
    public static final int mtrl_auto_complete_simple_item = 2131558937;
    public static final int mtrl_calendar_day = 2131558938;
    public static final int mtrl_calendar_day_of_week = 2131558939;
    public static final int mtrl_calendar_days_of_week = 2131558940;
    public static final int mtrl_calendar_horizontal = 2131558941;
    public static final int mtrl_calendar_month = 2131558942;
    public static final int mtrl_calendar_month_labeled = 2131558943;
    public static final int mtrl_calendar_month_navigation = 2131558944;
    public static final int mtrl_calendar_months = 2131558945;
    public static final int mtrl_calendar_vertical = 2131558946;
    public static final int mtrl_calendar_year = 2131558947;
    public static final int mtrl_layout_snackbar = 2131558948;
    public static final int mtrl_layout_snackbar_include = 2131558949;
    public static final int mtrl_navigation_rail_item = 2131558950;
    public static final int mtrl_picker_actions = 2131558951;
    public static final int mtrl_picker_dialog = 2131558952;
    public static final int mtrl_picker_fullscreen = 2131558953;
    public static final int mtrl_picker_header_dialog = 2131558954;
    public static final int mtrl_picker_header_fullscreen = 2131558955;
    public static final int mtrl_picker_header_selection_text = 2131558956;
    public static final int mtrl_picker_header_title_text = 2131558957;
    public static final int mtrl_picker_header_toggle = 2131558958;
    public static final int mtrl_picker_text_input_date = 2131558959;
    public static final int mtrl_picker_text_input_date_range = 2131558960;
    /**
     * Values keep rising by one through this block. The highest field in the class is still well
     * inside int range: 2147483647 − 2131559117 = 15924530, so none of these numbers is near
     * overflow or negative.
     */
    public static final int new_home_fragment_banner_provider = 2131558961;
    public static final int new_home_fragment_category_item = 2131558962;
    public static final int new_home_fragment_category_provider = 2131558963;
    public static final int new_home_fragment_category_title_item = 2131558964;
    public static final int new_home_fragment_deals_item = 2131558965;
    public static final int new_home_fragment_deals_provider = 2131558966;
    public static final int new_home_fragment_following_item = 2131558967;
    public static final int new_home_fragment_prestige_image_item = 2131558968;
    public static final int new_home_fragment_prestige_scroll_image_item = 2131558969;
    public static final int new_home_fragment_recommended_stores_item = 2131558970;
    public static final int new_home_fragment_recommended_stores_item_b = 2131558971;
    public static final int new_home_fragment_reward_item = 2131558972;
    public static final int new_home_fragment_reward_sub_item = 2131558973;
    public static final int new_home_fragment_whats_new_item = 2131558974;
    public static final int new_home_fragment_whats_new_sub_item = 2131558975;
    public static final int new_item_voucher = 2131558976;
    public static final int notification_action = 2131558977;
    public static final int notification_action_tombstone = 2131558978;
    public static final int notification_media_action = 2131558979;
    public static final int notification_media_cancel_action = 2131558980;
    public static final int notification_template_big_media = 2131558981;
    public static final int notification_template_big_media_custom = 2131558982;
    public static final int notification_template_big_media_narrow = 2131558983;
    public static final int notification_template_big_media_narrow_custom = 2131558984;
    public static final int notification_template_custom_big = 2131558985;
    public static final int notification_template_icon_group = 2131558986;
    public static final int notification_template_lines_media = 2131558987;
    public static final int notification_template_media = 2131558988;
    public static final int notification_template_media_custom = 2131558989;
    public static final int notification_template_part_chronometer = 2131558990;
    public static final int notification_template_part_time = 2131558991;
    public static final int pager_navigator_layout = 2131558992;
    public static final int pager_navigator_layout_no_scroll = 2131558993;
    public static final int pay_lottie_loading = 2131558994;
    public static final int pickerview_time = 2131558995;
    public static final int pop_promotion_selector = 2131558996;
    public static final int popup_pay_password = 2131558997;
    /**
     * Each field is a plain int and carries no type check, so passing a layout ID where another
     * kind of resource ID is expected still compiles. Only the runtime lookup can reject it, and
     * it does so by throwing Resources.NotFoundException.
     */
    public static final int preference = 2131558998;
    public static final int preference_category = 2131558999;
    public static final int preference_category_material = 2131559000;
    public static final int preference_dialog_edittext = 2131559001;
    public static final int preference_dropdown = 2131559002;
    public static final int preference_dropdown_material = 2131559003;
    public static final int preference_information = 2131559004;
    public static final int preference_information_material = 2131559005;
    public static final int preference_list_fragment = 2131559006;
    public static final int preference_material = 2131559007;
    public static final int preference_recyclerview = 2131559008;
    public static final int preference_widget_checkbox = 2131559009;
    public static final int preference_widget_seekbar = 2131559010;
    public static final int preference_widget_seekbar_material = 2131559011;
    public static final int preference_widget_switch = 2131559012;
    public static final int preference_widget_switch_compat = 2131559013;
    public static final int select_dialog_item_material = 2131559014;
    public static final int select_dialog_multichoice_material = 2131559015;
    public static final int select_dialog_singlechoice_material = 2131559016;
    public static final int support_simple_spinner_dropdown_item = 2131559017;
    public static final int test_action_chip = 2131559018;
    public static final int test_chip_zero_corner_radius = 2131559019;
    public static final int test_design_checkbox = 2131559020;
    public static final int test_design_radiobutton = 2131559021;
    public static final int test_exposed_dropdown_menu = 2131559022;
    public static final int test_navigation_bar_item_layout = 2131559023;
    public static final int test_reflow_chipgroup = 2131559024;
    public static final int test_toolbar = 2131559025;
    public static final int test_toolbar_custom_background = 2131559026;
    public static final int test_toolbar_elevation = 2131559027;
    public static final int test_toolbar_surface = 2131559028;
    public static final int text_popup = 2131559029;
    public static final int text_view_with_line_height_from_appearance = 2131559030;
    public static final int text_view_with_line_height_from_layout = 2131559031;
    public static final int text_view_with_line_height_from_style = 2131559032;
    public static final int text_view_with_theme_line_height = 2131559033;
    public static final int text_view_without_line_height = 2131559034;
    public static final int time_picker = 2131559035;
    public static final int toolbar = 2131559036;
    public static final int utils_toast_view = 2131559037;
    public static final int view_announcement = 2131559038;
    /**
     * Last skip: view_announcement above is 2131559038 and this is 2131559041, so 2131559039 and
     * 2131559040 have no field in this class.
     */
    public static final int web_view_tip_layout = 2131559041;
    public static final int zs_activity_help_center = 2131559042;
    public static final int zs_activity_request = 2131559043;
    public static final int zs_activity_request_list = 2131559044;
    public static final int zs_activity_request_list_empty_logo = 2131559045;
    public static final int zs_activity_request_list_scene_data = 2131559046;
    public static final int zs_activity_request_list_scene_empty = 2131559047;
    public static final int zs_activity_view_article = 2131559048;
    public static final int zs_fragment_help = 2131559049;
    public static final int zs_request_agent_attachment_generic = 2131559050;
    public static final int zs_request_agent_attachment_image = 2131559051;
    public static final int zs_request_agent_message = 2131559052;
    public static final int zs_request_attachment_actionview = 2131559053;
    public static final int zs_request_carousel_file = 2131559054;
    public static final int zs_request_carousel_image = 2131559055;
    public static final int zs_request_date_message = 2131559056;
    public static final int zs_request_dialog_retry = 2131559057;
    public static final int zs_request_list_ticket_item = 2131559058;
    public static final int zs_request_system_message = 2131559059;
    public static final int zs_request_toolbar_content = 2131559060;
    public static final int zs_request_user_attachment_generic = 2131559061;
    public static final int zs_request_user_attachment_image = 2131559062;
    public static final int zs_request_user_message = 2131559063;
    public static final int zs_row_action = 2131559064;
    public static final int zs_row_article = 2131559065;
    public static final int zs_row_article_attachment = 2131559066;
    public static final int zs_row_category = 2131559067;
    public static final int zs_row_loading_progress = 2131559068;
    public static final int zs_row_no_articles_found = 2131559069;
    public static final int zs_row_padding = 2131559070;
    public static final int zs_row_search_article = 2131559071;
    public static final int zs_row_section = 2131559072;
    public static final int zs_view_article_voting = 2131559073;
    public static final int zs_view_request_attachments_indicator = 2131559074;
    public static final int zs_view_request_conversations_disabled = 2131559075;
    public static final int zs_view_request_conversations_enabled = 2131559076;
    public static final int zs_view_request_message_composer = 2131559077;
    /**
     * The name order is kept to the end: "zs" sorts before "zui" and "zui" before "zxing", by the
     * second letter ('s' < 'u' < 'x').
     */
    public static final int zui_activity_messaging = 2131559078;
    public static final int zui_banner_lost_connection = 2131559079;
    public static final int zui_cell_action_options = 2131559080;
    public static final int zui_cell_agent_file_view = 2131559081;
    public static final int zui_cell_agent_image_view = 2131559082;
    public static final int zui_cell_agent_message_view = 2131559083;
    public static final int zui_cell_agent_response_label = 2131559084;
    public static final int zui_cell_articles_response = 2131559085;
    public static final int zui_cell_end_user_file_view = 2131559086;
    public static final int zui_cell_end_user_image_view = 2131559087;
    public static final int zui_cell_end_user_message = 2131559088;
    public static final int zui_cell_file_content = 2131559089;
    public static final int zui_cell_response_options = 2131559090;
    public static final int zui_cell_response_options_stacked = 2131559091;
    public static final int zui_cell_system_message = 2131559092;
    public static final int zui_cell_typing_indicator = 2131559093;
    public static final int zui_layout_navbar = 2131559094;
    public static final int zui_messaging_dialog = 2131559095;
    public static final int zui_response_options_option = 2131559096;
    public static final int zui_response_options_selected_option = 2131559097;
    public static final int zui_view_action_option = 2131559098;
    public static final int zui_view_action_options_content = 2131559099;
    public static final int zui_view_agent_file_cell_content = 2131559100;
    public static final int zui_view_agent_image_cell_content = 2131559101;
    public static final int zui_view_article = 2131559102;
    public static final int zui_view_article_suggestion = 2131559103;
    public static final int zui_view_articles_response_content = 2131559104;
    public static final int zui_view_attachments_indicator = 2131559105;
    public static final int zui_view_avatar = 2131559106;
    public static final int zui_view_end_user_file_cell_content = 2131559107;
    public static final int zui_view_end_user_image_cell_content = 2131559108;
    public static final int zui_view_end_user_message_cell_content = 2131559109;
    public static final int zui_view_input_box = 2131559110;
    public static final int zui_view_messaging = 2131559111;
    public static final int zui_view_response_options_content = 2131559112;
    public static final int zui_view_system_message = 2131559113;
    public static final int zui_view_text_response_content = 2131559114;
    public static final int zui_view_typing_indicator_content = 2131559115;
    public static final int zxing_barcode_scanner = 2131559116;
    /**
     * Highest value, 2131559117. The range 2131558400 to 2131559117 covers 718 numbers. The 701
     * fields here plus the 17 skipped numbers (4 + 1 + 4 + 1 + 4 + 1 + 2) add up to exactly that,
     * so these skips are the only breaks in the run.
     */
    public static final int zxing_capture = 2131559117;

    /**
     * Has an empty body and is never called inside the class, so no instance of R$layout can
     * exist. It makes clear that every member is meant to be reached statically.
     */
    private R$layout() {
    }
}
