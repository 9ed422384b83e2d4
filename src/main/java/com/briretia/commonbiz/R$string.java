package com.briretia.commonbiz;

/**
 * Holds the integer IDs of the string resources, one public static final field per resource name.
 * Each value has to match the entry with the same name in the compiled resource table. A changed
 * number makes a lookup resolve to another string, or to none. Fields with constant initializers
 * are compile-time constants. Java copies their values into every class that reads them, so
 * callers keep the old number until they are recompiled.
 */
public final class R$string {
    /**
     * IDs follow the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Here 0x7f120001 is package 0x7f, type 0x12, entry 0x0001. Every assigned value in
     * this class shares the 0x7f12 prefix, so only the low 16 bits tell the strings apart.
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    public static final int abc_action_bar_up_description = 0x7f120002;
    public static final int abc_action_menu_overflow_description = 0x7f120003;
    public static final int abc_action_mode_done = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all = 0x7f120005;
    public static final int abc_activitychooserview_choose_application = 0x7f120006;
    public static final int abc_capital_off = 0x7f120007;
    public static final int abc_capital_on = 0x7f120008;
    public static final int abc_menu_alt_shortcut_label = 0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
    public static final int abc_menu_function_shortcut_label = 0x7f12000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
    public static final int abc_menu_space_shortcut_label = 0x7f120010;
    public static final int abc_menu_sym_shortcut_label = 0x7f120011;
    public static final int abc_prepend_shortcut_label = 0x7f120012;
    public static final int abc_search_hint = 0x7f120013;
    public static final int abc_searchview_description_clear = 0x7f120014;
    public static final int abc_searchview_description_query = 0x7f120015;
    public static final int abc_searchview_description_search = 0x7f120016;
    public static final int abc_searchview_description_submit = 0x7f120017;
    public static final int abc_searchview_description_voice = 0x7f120018;
    public static final int abc_shareactionprovider_share_with = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * Assigned IDs rise in the same alphabetical order as the field names. Every abc_ entry
     * (0x7f120001 to 0x7f12001b) comes before account_blocked at 0x7f12001c. Adding a name in the
     * middle of that order shifts the entry index of every name after it.
     */
    public static final int account_blocked = 0x7f12001c;
    public static final int add_a_card = 0x7f12001d;
    public static final int add_bank_account_tip = 0x7f12001e;
    public static final int add_bank_account_title = 0x7f12001f;
    public static final int add_bankaccount_full_id_placeholder = 0x7f120020;
    public static final int add_debit_card = 0x7f120021;
    public static final int add_more_use_voucher;
    public static final int add_payment_method = 0x7f120023;
    public static final int add_payment_method_notificaiton = 0x7f120024;
    public static final int add_promotions = 0x7f120025;
    public static final int address = 0x7f120026;
    public static final int address_copied_to_clipboard;
    public static final int address_error;
    public static final int admin_fee = 0x7f120029;
    public static final int admin_fee_policy_title;
    public static final int advance_payment_fail;
    /**
     * Entry indexes are not contiguous across this list. admin_fee is 0x7f120029 but
     * agree_to_x_buy_now_pay_later_program_x is 0x7f120055, a step of 0x2c (44). No field's ID can
     * be worked out from its neighbour's; always reference the field by name.
     */
    public static final int agree_to_x_buy_now_pay_later_program_x = 0x7f120055;
    public static final int agreement_no = 0x7f120056;
    public static final int all;
    public static final int all_loan_request_processed = 0x7f120058;
    public static final int allow = 0x7f120059;
    public static final int already_paid = 0x7f12005a;
    public static final int amount_due = 0x7f12005b;
    public static final int analyzing_photo = 0x7f12005c;
    public static final int androidx_startup = 0x7f12005d;
    public static final int anti_fraud_error_message_body;
    public static final int anti_fraud_error_message_title;
    public static final int apartment = 0x7f120060;
    /**
     * app_name (0x7f120061) and appname (0x7f120072) are separate resources with separate IDs.
     * Code and layouts must refer to the one whose text they mean; swapping them compiles but
     * shows the other string.
     */
    public static final int app_name = 0x7f120061;
    public static final int app_update_needed;
    public static final int app_update_needed_content;
    public static final int app_version = 0x7f120064;
    public static final int appbar_scrolling_view_behavior = 0x7f120065;
    public static final int apple_pay_added = 0x7f120066;
    public static final int applicable_payment_method;
    public static final int applicable_payment_method_descriptions1;
    public static final int applicable_payment_method_descriptions2;
    public static final int applicable_payment_method_descriptions3;
    public static final int applicable_payment_method_descriptions4;
    public static final int applicable_shop;
    public static final int applicable_to_all_shops;
    public static final int applicable_to_selected_shops;
    public static final int applicable_to_x_only;
    public static final int apply = 0x7f120070;
    public static final int apply_now = 0x7f120071;
    public static final int appname = 0x7f120072;
    public static final int apr = 0x7f120073;
    public static final int are_you_sure_delete_account;
    public static final int army = 0x7f120075;
    public static final int articles_list_fragment_error_message = 0x7f120076;
    public static final int articles_list_fragment_no_articles_found = 0x7f120077;
    public static final int ask_request_list_failed_request_message = 0x7f120078;
    public static final int atome_apple_map = 0x7f120079;
    public static final int atome_ard_ayment = 0x7f12007a;
    public static final int atome_card_activate_card = 0x7f12007b;
    public static final int atome_card_activate_physical_card = 0x7f12007c;
    public static final int atome_card_active_card_error = 0x7f12007d;
    /**
     * atome_card_active_physical_card_tip (0x7f12007e) and atome_card_active_pyhsical_card_tip
     * (0x7f12007f) are two distinct resources. Each name maps to its own ID, so the exact spelling
     * picks which entry is loaded.
     */
    public static final int atome_card_active_physical_card_tip = 0x7f12007e;
    public static final int atome_card_active_pyhsical_card_tip = 0x7f12007f;
    public static final int atome_card_active_toast = 0x7f120080;
    public static final int atome_card_available = 0x7f120081;
    public static final int atome_card_available_credit_limit = 0x7f120082;
    public static final int atome_card_card_settings = 0x7f120083;
    public static final int atome_card_change_pin = 0x7f120084;
    public static final int atome_card_change_pin_toast = 0x7f120085;
    public static final int atome_card_confirm_mailing_address = 0x7f120086;
    public static final int atome_card_confirm_pin = 0x7f120087;
    public static final int atome_card_credit_limit_content = 0x7f120088;
    public static final int atome_card_credit_limit_count = 0x7f120089;
    public static final int atome_card_credit_limit_title = 0x7f12008a;
    public static final int atome_card_current_bill_due_date = 0x7f12008b;
    public static final int atome_card_current_bills_paid = 0x7f12008c;
    public static final int atome_card_cvv = 0x7f12008d;
    public static final int atome_card_cvv_locked_tip = 0x7f12008e;
    public static final int atome_card_delivered_in_working_days = 0x7f12008f;
    public static final int atome_card_exp = 0x7f120090;
    public static final int atome_card_free_physical_card_deliver = 0x7f120091;
    public static final int atome_card_get_physical_card = 0x7f120092;
    public static final int atome_card_get_the_card = 0x7f120093;
    public static final int atome_card_get_your_physical_card = 0x7f120094;
    public static final int atome_card_great = 0x7f120095;
    public static final int atome_card_loading_title = 0x7f120096;
    public static final int atome_card_loan_agreement = 0x7f120097;
    public static final int atome_card_lock_card = 0x7f120098;
    public static final int atome_card_lock_dialog_content = 0x7f120099;
    public static final int atome_card_lock_dialog_title = 0x7f12009a;
    public static final int atome_card_lock_error = 0x7f12009b;
    public static final int atome_card_manager_title = 0x7f12009c;
    public static final int atome_card_membership_agreement = 0x7f12009d;
    public static final int atome_card_new_pin_digit = 0x7f12009e;
    public static final int atome_card_no_apply_physical_tip = 0x7f12009f;
    public static final int atome_card_not_used = 0x7f1200a0;
    public static final int atome_card_not_used_reason = 0x7f1200a1;
    public static final int atome_card_on_the_way = 0x7f1200a2;
    /**
     * The name is used exactly as it appears in the resource table. Renaming this field without
     * renaming the resource breaks the link between the two.
     */
    public static final int atome_card_ongratulations = 0x7f1200a3;
    public static final int atome_card_overdue_due_date = 0x7f1200a4;
    public static final int atome_card_physical = 0x7f1200a5;
    public static final int atome_card_physical_card = 0x7f1200a6;
    public static final int atome_card_physical_card_be_activated = 0x7f1200a7;
    public static final int atome_card_physical_card_lock_toast = 0x7f1200a8;
    public static final int atome_card_physical_card_received = 0x7f1200a9;
    public static final int atome_card_physical_card_unlock_toast = 0x7f1200aa;
    public static final int atome_card_pin_dialog_confirm = 0x7f1200ab;
    public static final int atome_card_pin_dialog_content = 0x7f1200ac;
    public static final int atome_card_pin_dialog_title = 0x7f1200ad;
    public static final int atome_card_pin_not_equals = 0x7f1200ae;
    /**
     * atome_card_ready_to_use (0x7f1200af) and atome_card_ready_to_use2 (0x7f1200b0) are separate
     * entries. The suffix makes a distinct name, and the ID follows the alphabetical position of
     * that name.
     */
    public static final int atome_card_ready_to_use = 0x7f1200af;
    public static final int atome_card_ready_to_use2 = 0x7f1200b0;
    public static final int atome_card_receiver_physical_card_tip = 0x7f1200b1;
    public static final int atome_card_reenter_pin_digit = 0x7f1200b2;
    public static final int atome_card_send_card = 0x7f1200b3;
    public static final int atome_card_set_pin = 0x7f1200b4;
    public static final int atome_card_set_pin_tip = 0x7f1200b5;
    public static final int atome_card_set_pin_title = 0x7f1200b6;
    public static final int atome_card_set_up_pin_toast = 0x7f1200b7;
    public static final int atome_card_setting = 0x7f1200b8;
    public static final int atome_card_support = 0x7f1200b9;
    public static final int atome_card_unbilled_bill_date = 0x7f1200ba;
    public static final int atome_card_unlock_card = 0x7f1200bb;
    public static final int atome_card_unlock_error = 0x7f1200bc;
    public static final int atome_card_virtual = 0x7f1200bd;
    public static final int atome_card_virtual_card = 0x7f1200be;
    public static final int atome_card_virtual_card_locked = 0x7f1200bf;
    public static final int atome_card_virtual_card_unlocked = 0x7f1200c0;
    public static final int atome_card_x_copied = 0x7f1200c1;
    public static final int atome_card_your_credit_limit = 0x7f1200c2;
    public static final int atome_close;
    public static final int atome_deals;
    /**
     * The value 0x7f1200c5 sits two entries above atome_card_your_credit_limit at 0x7f1200c2. The
     * two indexes between them belong to the names listed in between, in alphabetical order.
     */
    public static final int atome_google_map = 0x7f1200c5;
    public static final int atome_permission_guide_allow_title = 0x7f1200c6;
    public static final int atome_permission_guide_content = 0x7f1200c7;
    public static final int atome_permission_guide_title = 0x7f1200c8;
    public static final int atome_plus;
    public static final int atome_plus_point;
    public static final int auditing_page_title = 0x7f1200cb;
    public static final int auditing_prompt_content = 0x7f1200cc;
    public static final int auditing_prompt_title = 0x7f1200cd;
    public static final int auditing_verifying_your_information_title = 0x7f1200ce;
    public static final int aug = 0x7f1200cf;
    public static final int auth_failed = 0x7f1200d0;
    public static final int auth_requires_action = 0x7f1200d1;
    public static final int auth_requires_payment_method;
    public static final int auto_fill_shipping = 0x7f1200d3;
    public static final int available_from;
    public static final int available_promotions = 0x7f1200d5;
    public static final int available_voucher_count = 0x7f1200d6;
    public static final int bachelor_degree = 0x7f1200d7;
    public static final int back_to_homepage;
    public static final int back_to_merchant;
    public static final int balance = 0x7f1200da;
    public static final int bank_account = 0x7f1200db;
    public static final int bank_account_added = 0x7f1200dc;
    public static final int bank_account_added_with_primary = 0x7f1200dd;
    public static final int bank_acount_count_limit = 0x7f1200de;
    public static final int bankcard_number;
    /**
     * The ID is bound to the name exactly as written. Code that asks for the resource by another
     * spelling gets no match rather than this entry.
     */
    public static final int banking_inancial_services = 0x7f1200e0;
    public static final int banner_adapter_null_error = 0x7f1200e1;
    public static final int basic_info_des = 0x7f1200e2;
    public static final int basic_info_title = 0x7f1200e3;
    public static final int basic_info_title2 = 0x7f1200e4;
    public static final int before_you_go = 0x7f1200e5;
    public static final int before_you_go_note;
    public static final int before_you_go_note_1;
    public static final int before_you_go_note_2;
    public static final int before_you_go_note_3;
    public static final int before_you_go_note_4;
    public static final int belvedere_dialog_camera = 0x7f1200eb;
    public static final int belvedere_dialog_gallery = 0x7f1200ec;
    public static final int belvedere_fam_desc_collapse_fam = 0x7f1200ed;
    public static final int belvedere_fam_desc_expand_fam = 0x7f1200ee;
    public static final int belvedere_fam_desc_open_gallery = 0x7f1200ef;
    public static final int belvedere_fam_desc_open_google_photos = 0x7f1200f0;
    public static final int belvedere_image_stream_file_too_large = 0x7f1200f1;
    public static final int belvedere_image_stream_title = 0x7f1200f2;
    public static final int belvedere_image_stream_unknown_app = 0x7f1200f3;
    public static final int belvedere_navigate_to_settings = 0x7f1200f4;
    public static final int belvedere_permissions_denied = 0x7f1200f5;
    public static final int belvedere_permissions_rationale = 0x7f1200f6;
    public static final int belvedere_sdk_fpa_suffix_v2 = 0x7f1200f7;
    public static final int belvedere_stream_item_camera_tile_desc = 0x7f1200f8;
    public static final int belvedere_stream_item_select_file_desc = 0x7f1200f9;
    public static final int belvedere_stream_item_select_image_desc = 0x7f1200fa;
    public static final int belvedere_stream_item_unselect_file_desc = 0x7f1200fb;
    public static final int belvedere_stream_item_unselect_image_desc = 0x7f1200fc;
    public static final int belvedere_toolbar_desc_collapse = 0x7f1200fd;
    public static final int bill_all_bill_paid = 0x7f1200fe;
    public static final int bill_all_bills = 0x7f1200ff;
    public static final int bill_amount = 0x7f120100;
    public static final int bill_can_repay_advance;
    public static final int bill_current_bill = 0x7f120102;
    public static final int bill_detail_contracts_template;
    public static final int bill_due_on;
    public static final int bill_history = 0x7f120105;
    public static final int bill_no_bill = 0x7f120106;
    public static final int bill_no_record = 0x7f120107;
    public static final int bill_overdue = 0x7f120108;
    public static final int bill_overdue_on;
    public static final int bill_paid = 0x7f12010a;
    public static final int bill_paid_on;
    public static final int bill_pay_now = 0x7f12010c;
    public static final int bill_post_pay;
    public static final int bill_prefix_payment = 0x7f12010e;
    public static final int bill_refunded_on;
    public static final int bill_statements = 0x7f120110;
    public static final int bills_detail_changed = 0x7f120111;
    public static final int bills_fully_paid = 0x7f120112;
    public static final int bills_pay_later = 0x7f120113;
    public static final int bills_selected = 0x7f120114;
    public static final int bind_card_gbpay_failed = 0x7f120115;
    public static final int blocked_info_title_toast;
    public static final int bottom_sheet_behavior = 0x7f120117;
    public static final int bottom_view_behavior = 0x7f120118;
    public static final int bottomsheet_action_expand_halfway = 0x7f120119;
    public static final int brvah_load_complete = 0x7f12011a;
    public static final int brvah_load_end = 0x7f12011b;
    public static final int brvah_load_failed = 0x7f12011c;
    public static final int brvah_loading = 0x7f12011d;
    public static final int btn_continue_count_down_text;
    public static final int btn_payment_change;
    public static final int buy_now_pay_later;
    /**
     * Entry 0x0121 = 289 in decimal. The entry index is the resource's position within the string
     * type, not a count of the fields shown in this class.
     */
    public static final int bye = 0x7f120121;
    public static final int call_me = 0x7f120122;
    public static final int camera = 0x7f120123;
    public static final int camera_open_seting;
    public static final int camera_permission_denied_hint;
    public static final int camera_permission_never_ask_hint;
    public static final int cancelled_card_auth = 0x7f120127;
    public static final int cannot_be_changed_after_verification;
    public static final int cannot_process_request;
    public static final int card_add_new = 0x7f12012a;
    public static final int card_added = 0x7f12012b;
    public static final int card_added_primary = 0x7f12012c;
    public static final int card_address_search_hint = 0x7f12012d;
    public static final int card_address_search_province_hint = 0x7f12012e;
    public static final int card_agree_contract = 0x7f12012f;
    public static final int card_all_current_bills_paid = 0x7f120130;
    public static final int card_animation_flip = 0x7f120131;
    public static final int card_as_primary_subtitle = 0x7f120132;
    public static final int card_bill_date = 0x7f120133;
    public static final int card_bill_details_pending = 0x7f120134;
    public static final int card_charged_verification_refunded = 0x7f120135;
    public static final int card_choose_card_hint = 0x7f120136;
    public static final int card_choose_look_title = 0x7f120137;
    public static final int card_confirm_payment_method = 0x7f120138;
    public static final int card_copy_number = 0x7f120139;
    public static final int card_copy_number_success = 0x7f12013a;
    public static final int card_count_limit = 0x7f12013b;
    public static final int card_credit_limit = 0x7f12013c;
    public static final int card_hide_details = 0x7f12013d;
    public static final int card_minimum_payment_detail_part = 0x7f12013e;
    public static final int card_minimum_payment_explain = 0x7f12013f;
    public static final int card_no_any_bills = 0x7f120140;
    public static final int card_number = 0x7f120141;
    public static final int card_number_incomplete;
    public static final int card_page_title_bill_payment = 0x7f120143;
    public static final int card_payment_amount_invalid_error = 0x7f120144;
    public static final int card_payment_checkout_amount_tip = 0x7f120145;
    public static final int card_payment_des = 0x7f120146;
    public static final int card_payment_email_error_tip = 0x7f120147;
    public static final int card_payment_input_tip = 0x7f120148;
    public static final int card_payment_input_title = 0x7f120149;
    public static final int card_payment_min_pay = 0x7f12014a;
    public static final int card_payment_pay_full_current_bill = 0x7f12014b;
    public static final int card_payment_pay_full_total_bill = 0x7f12014c;
    public static final int card_payment_pay_other_amount = 0x7f12014d;
    public static final int card_payment_repayment_error = 0x7f12014e;
    public static final int card_payment_title = 0x7f12014f;
    public static final int card_show_details = 0x7f120150;
    public static final int card_swip_title = 0x7f120151;
    public static final int card_waiting_kyc = 0x7f120152;
    public static final int card_will_delivere_tip = 0x7f120153;
    /**
     * The cash_ group takes one block of consecutive indexes from 0x7f120154 upward, because its
     * names sort together. The group starts right after card_will_delivere_tip at 0x7f120153.
     */
    public static final int cash_all_payable_bill_x = 0x7f120154;
    public static final int cash_all_your_bills_paid = 0x7f120155;
    public static final int cash_apply_free = 0x7f120156;
    public static final int cash_atome_cash = 0x7f120157;
    public static final int cash_available_loan_limit = 0x7f120158;
    public static final int cash_available_loan_limit_low = 0x7f120159;
    public static final int cash_cannt_request_loan_moment = 0x7f12015a;
    public static final int cash_cant_use_va_account_paylater_pay_atome_cash_bill = 0x7f12015b;
    public static final int cash_cash_loan = 0x7f12015c;
    public static final int cash_copy = 0x7f12015d;
    public static final int cash_create_va_notify_title = 0x7f12015e;
    public static final int cash_current_payable_bill = 0x7f12015f;
    public static final int cash_due_date_x = 0x7f120160;
    public static final int cash_enter_loan_amount_you_need;
    public static final int cash_fiexible_cash_loan_with_low_interest = 0x7f120162;
    public static final int cash_finance;
    public static final int cash_financial_services = 0x7f120164;
    public static final int cash_get_up_to = 0x7f120165;
    public static final int cash_go_back;
    public static final int cash_go_to_bills = 0x7f120167;
    public static final int cash_have_overdue_bills = 0x7f120168;
    public static final int cash_how_it_works = 0x7f120169;
    public static final int cash_id_x = 0x7f12016a;
    public static final int cash_loan_amount = 0x7f12016b;
    public static final int cash_loan_be_credited_bank_account_in_2_hours = 0x7f12016c;
    public static final int cash_loan_date = 0x7f12016d;
    public static final int cash_loan_disbursed_contact_x = 0x7f12016e;
    public static final int cash_loan_id = 0x7f12016f;
    public static final int cash_loan_on_x = 0x7f120170;
    public static final int cash_loan_payment = 0x7f120171;
    public static final int cash_monthly_interest_fee_x_included = 0x7f120172;
    public static final int cash_no_internet_connection_check_again = 0x7f120173;
    public static final int cash_no_pending_request_your_loan_request_processed = 0x7f120174;
    public static final int cash_overdue_x_days = 0x7f120175;
    public static final int cash_pay_all_overdue_bills = 0x7f120176;
    public static final int cash_pay_now = 0x7f120177;
    public static final int cash_pay_off_overdue_bills = 0x7f120178;
    public static final int cash_paylater = 0x7f120179;
    public static final int cash_pending_loan_request = 0x7f12017a;
    public static final int cash_receive_to = 0x7f12017b;
    public static final int cash_receiving_account = 0x7f12017c;
    public static final int cash_repayment_plan = 0x7f12017d;
    public static final int cash_request_loan = 0x7f12017e;
    public static final int cash_see_all_bills = 0x7f12017f;
    public static final int cash_select_bank_account_to_receive_loan;
    public static final int cash_some_thing_wrong_try_again = 0x7f120181;
    public static final int cash_sorry_for_wait = 0x7f120182;
    public static final int cash_thank_you_for_pay_all_bills = 0x7f120183;
    public static final int cash_total_loan = 0x7f120184;
    public static final int cash_total_loan_limit_xx = 0x7f120185;
    public static final int cash_total_x = 0x7f120186;
    public static final int cash_unable_request_loan_moment = 0x7f120187;
    public static final int cash_use_va_notify_title = 0x7f120188;
    public static final int cash_use_your_virtual_account_pay_bills_ontime;
    /**
     * This name and cash_va_account_used_paylater_atome_cash_different (0x7f12018b) are two
     * resources with separate IDs. Each points to its own text entry, even though the names differ
     * only by "are".
     */
    public static final int cash_va_account_used_paylater_atome_cash_are_different = 0x7f12018a;
    public static final int cash_va_account_used_paylater_atome_cash_different = 0x7f12018b;
    public static final int cash_x_overdue_bills_late_fee_x = 0x7f12018c;
    public static final int cash_x_payment = 0x7f12018d;
    public static final int cash_you_dont_have_bill = 0x7f12018e;
    public static final int cash_you_have_x_pending_loan_requests = 0x7f12018f;
    public static final int cashier_only = 0x7f120190;
    public static final int cashier_only_detail = 0x7f120191;
    public static final int categories_list_fragment_error_message = 0x7f120192;
    public static final int challenge_dialog_verify_content = 0x7f120193;
    public static final int challenge_dialog_verify_failed_content;
    public static final int challenge_dialog_verify_failed_title;
    public static final int challenge_dialog_verify_me = 0x7f120196;
    public static final int challenge_dialog_verify_title = 0x7f120197;
    public static final int change_language_alert_content = 0x7f120198;
    public static final int change_language_alert_title;
    public static final int change_my_card = 0x7f12019a;
    public static final int change_passcode;
    public static final int change_your_primary_bank_account_success = 0x7f12019c;
    /**
     * character_counter_content_description, character_counter_overflowed_content_description and
     * character_counter_pattern take consecutive IDs 0x7f12019d to 0x7f12019f. Any new name that
     * sorts between them renumbers the later ones.
     */
    public static final int character_counter_content_description = 0x7f12019d;
    public static final int character_counter_overflowed_content_description = 0x7f12019e;
    public static final int character_counter_pattern = 0x7f12019f;
    public static final int check_bill_history = 0x7f1201a0;
    public static final int check_email_address_desc = 0x7f1201a1;
    public static final int check_email_address_title = 0x7f1201a2;
    public static final int check_your_overdue_bill = 0x7f1201a3;
    public static final int chek_and_pay;
    /**
     * Because the values are compile-time constants, a switch over resource IDs can use these
     * fields directly as case labels.
     */
    public static final int chip_text = 0x7f1201a5;
    public static final int choose_address_level1;
    public static final int choose_address_level2;
}
