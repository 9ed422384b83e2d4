package com.briretia.commonbiz;

/**
 * Holds the integer IDs of this module's string resources. Java code refers to it as R.string; the
 * dollar sign is the JVM's binary name for that nested class. Every field is a static final int
 * set to a literal, so javac copies each value straight into any class that reads it. If a value
 * here changes, every caller compiled against the old value keeps the old number until it is
 * rebuilt. Resolve these IDs through Resources at runtime. Don't persist them, send them off the
 * device, or compare them across builds, because a rebuild may renumber them.
 */
public final class R$string {


  /**
   * Each ID follows the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
   * index. For example, 0x7f1607c4 splits into package 0x7f, type 0x16 and entry 0x07c4, which is
   * 1988. All fields in this class share the 0x7f16 prefix, so only the entry index tells them
   * apart.
   */
  public static final int string_card_rw = 0x7f1607c4;


  public static final int string_card_select_barangay = 0x7f1607c5;


  public static final int string_card_select_district = 0x7f1607c6;


  public static final int string_card_year = 0x7f1607c7;


  public static final int string_cash_amount_copied = 0x7f1607c8;


  public static final int string_cash_amount_to_pay = 0x7f1607c9;


  public static final int string_cash_invoice = 0x7f1607ca;


  public static final int string_cash_payment_receipt = 0x7f1607cb;


  public static final int string_for_you = 0x7f1607cc;


  public static final int string_liveness_content_default_tip = 0x7f1607cd;


  public static final int string_liveness_deviced_failed = 0x7f1607ce;


  public static final int string_liveness_face_failed = 0x7f1607cf;


  public static final int string_liveness_facial_verification = 0x7f1607d0;


  public static final int string_liveness_guide_start = 0x7f1607d1;


  public static final int string_liveness_guide_tip = 0x7f1607d2;


  public static final int string_liveness_retry = 0x7f1607d3;


  public static final int string_liveness_sllfie_content_default_tip = 0x7f1607d4;


  public static final int string_liveness_verifying = 0x7f1607d5;


  public static final int string_liveness_verifying_failed = 0x7f1607d6;


  public static final int string_loan_agreement_approved = 0x7f1607d7;


  public static final int string_ph_card_address_line_1 = 0x7f1607d8;


  public static final int string_ph_card_address_line_1_place = 0x7f1607d9;


  public static final int string_ph_card_address_line_2 = 0x7f1607da;


  public static final int string_ph_card_address_line_2_place = 0x7f1607db;


  public static final int string_ph_card_city = 0x7f1607dc;


  public static final int string_ph_card_province = 0x7f1607dd;


  public static final int string_ph_card_zip_code = 0x7f1607de;


  public static final int string_select_year = 0x7f1607df;


  public static final int string_stores = 0x7f1607e0;


  public static final int string_stores_empty_desc = 0x7f1607e1;


  public static final int string_stores_empty_titile = 0x7f1607e2;


  public static final int string_total_spending = 0x7f1607e3;


  /**
   * Entry indices run with no gaps in the sort order of the names across the whole type, not
   * grouped by name prefix. Here, "student" follows the "string_" names directly with the next
   * index. Adding or removing one string therefore shifts the ID of every string that sorts after
   * it.
   */
  public static final int student = 0x7f1607e4;


  public static final int sub_total = 0x7f1607e5;


  public static final int success = 0x7f1607e6;


  public static final int summary_collapsed_preference_list = 0x7f1607e7;


  public static final int support_activity_title = 0x7f1607e8;


  public static final int support_articles_list_fragment_error_message = 0x7f1607e9;


  public static final int support_articles_list_fragment_no_articles_found = 0x7f1607ea;


  public static final int support_categories_list_fragment_error_message = 0x7f1607eb;


  public static final int support_conversations_menu = 0x7f1607ec;


  public static final int support_get_back_in_few_working_days_via_email = 0x7f1607ed;


  public static final int support_help_search_no_results_label = 0x7f1607ee;


  public static final int support_help_see_all_articles_label = 0x7f1607ef;


  public static final int support_help_see_all_n_articles_label = 0x7f1607f0;


  public static final int support_not_placed_any_orders = 0x7f1607f1;


  public static final int support_query_submitted = 0x7f1607f2;


  public static final int support_respond_query_shortly = 0x7f1607f3;


  public static final int support_respond_query_within_few_working_days = 0x7f1607f4;


  public static final int support_sections_list_fragment_error_message = 0x7f1607f5;


  public static final int switch_back_atome = 0x7f1607f6;


  public static final int tab_bills = 0x7f1607f7;


  public static final int tab_home = 0x7f1607f8;


  public static final int tab_me = 0x7f1607f9;


  public static final int tab_products = 0x7f1607fa;


  public static final int take_ktp_hint = 0x7f1607fb;


  public static final int take_ktp_photo = 0x7f1607fc;


  public static final int take_photo_and_upload = 0x7f1607fd;


  public static final int take_picture_failed = 0x7f1607fe;


  public static final int take_selfie_hint = 0x7f1607ff;


  public static final int take_selfie_with_ktp = 0x7f160800;


  public static final int tap_to_see_details = 0x7f160801;


  public static final int teacher = 0x7f160802;


  public static final int technical_college = 0x7f160803;


  public static final int tenor_payments = 0x7f160804;


  public static final int term_purchase_format = 0x7f160805;


  public static final int term_purchase_format2 = 0x7f160806;


  /**
   * The numeric suffixes in these names do not line up with the IDs. test_dynamic_string4 takes
   * the index right after test_dynamic_string2, because indices are handed out by name order
   * alone.
   */
  public static final int test_dynamic_string1 = 0x7f160807;


  public static final int test_dynamic_string2 = 0x7f160808;


  public static final int test_dynamic_string4 = 0x7f160809;


  public static final int test_dynamic_string5 = 0x7f16080a;


  public static final int third_payment = 0x7f16080b;


  public static final int this_balance_will_be_used = 0x7f16080c;


  public static final int timer_loading_content = 0x7f16080d;


  public static final int timer_loading_title = 0x7f16080e;


  public static final int tip_account_blocked = 0x7f16080f;


  public static final int tip_allow_photo_access = 0x7f160810;


  public static final int tip_are_you_currently_at_merchant_store = 0x7f160811;


  public static final int tip_card_not_support_purchase = 0x7f160812;


  public static final int tip_check_payment_method = 0x7f160813;


  public static final int tip_describe_issue_in_details = 0x7f160814;


  public static final int tip_download_browser = 0x7f160815;


  public static final int tip_enable_car_e_commerce_access = 0x7f160816;


  public static final int tip_enter_email_address = 0x7f160817;


  public static final int tip_enter_subject = 0x7f160818;


  public static final int tip_get_photo_access = 0x7f160819;


  public static final int tip_help = 0x7f16081a;


  public static final int tip_only_upload_share_photos_consent = 0x7f16081b;


  public static final int tip_payment_can_not_be_processed = 0x7f16081c;


  public static final int tip_select_images_limit = 0x7f16081d;


  public static final int tip_select_issue_category = 0x7f16081e;


  public static final int tip_select_order = 0x7f16081f;


  public static final int tip_select_sorder_need_help_with = 0x7f160820;


  public static final int tip_share_photo_access = 0x7f160821;


  public static final int tip_submit_successfully = 0x7f160822;


  public static final int tip_yes_no = 0x7f160823;


  public static final int titile_atome_card = 0x7f160824;


  public static final int titile_previous_month_unpaid = 0x7f160825;


  public static final int title_amount_paid = 0x7f160826;


  public static final int title_back_to_bills = 0x7f160827;


  public static final int title_bill_repayment = 0x7f160828;


  public static final int title_del_account = 0x7f160829;


  public static final int title_del_card = 0x7f16082a;


  public static final int title_hot_search = 0x7f16082b;


  public static final int title_interest_fee = 0x7f16082c;


  public static final int title_late_fee = 0x7f16082d;


  public static final int title_message = 0x7f16082e;


  public static final int title_ndid_verification = 0x7f16082f;


  public static final int title_payment_date = 0x7f160830;


  public static final int title_payment_source = 0x7f160831;


  public static final int title_payment_type = 0x7f160832;


  public static final int title_posted_date = 0x7f160833;


  public static final int title_prestige = 0x7f160834;


  public static final int title_refund = 0x7f160835;


  public static final int title_refunded_to = 0x7f160836;


  public static final int title_registered_idp = 0x7f160837;


  public static final int title_search_history = 0x7f160838;


  public static final int title_set_as_primary = 0x7f160839;


  public static final int title_store = 0x7f16083a;


  public static final int title_transaction = 0x7f16083b;


  public static final int title_unregistered_idp = 0x7f16083c;


  public static final int title_view_behavior = 0x7f16083d;


  public static final int to_pay = 0x7f16083e;


  public static final int today_payment = 0x7f16083f;


  public static final int todo_auto_deduction = 0x7f160840;


  public static final int total = 0x7f160841;


  public static final int total_amount = 0x7f160842;


  public static final int total_amount_due = 0x7f160843;


  public static final int total_current_bill = 0x7f160844;


  public static final int total_due_amount = 0x7f160845;


  public static final int total_payable = 0x7f160846;


  public static final int transaction_details = 0x7f160847;


  public static final int try_again = 0x7f160848;


  public static final int try_again_after_x = 0x7f160849;


  public static final int try_searching_different_keywords_or_clear_filters = 0x7f16084a;


  public static final int two_passcode_not_match = 0x7f16084b;


  public static final int unable_to_delete_account = 0x7f16084c;


  public static final int unable_to_delete_account_content = 0x7f16084d;


  public static final int unable_to_process = 0x7f16084e;


  public static final int unbilled = 0x7f16084f;


  public static final int understand_current_bill = 0x7f160850;


  public static final int unemployment = 0x7f160851;


  public static final int unknow_reason = 0x7f160852;


  public static final int unknown_error = 0x7f160853;


  public static final int update = 0x7f160854;


  public static final int update_app = 0x7f160855;


  public static final int update_nearby = 0x7f160856;


  public static final int upload_failed = 0x7f160857;


  public static final int upload_id_photo = 0x7f160858;


  public static final int uploading_message = 0x7f160859;


  public static final int use = 0x7f16085a;


  public static final int use_new_card = 0x7f16085b;


  public static final int use_now = 0x7f16085c;


  public static final int v7_preference_off = 0x7f16085d;


  public static final int v7_preference_on = 0x7f16085e;


  public static final int va_copied = 0x7f16085f;


  public static final int va_remainder = 0x7f160860;


  public static final int va_reminder_dialog_check_tip = 0x7f160861;


  public static final int va_reminder_dialog_title = 0x7f160862;


  public static final int valid_thru = 0x7f160863;


  public static final int valid_time = 0x7f160864;


  public static final int valid_time_span = 0x7f160865;


  public static final int valid_until = 0x7f160866;


  public static final int verfiy_receive_mobile = 0x7f160867;


  public static final int verification_failed = 0x7f160868;


  public static final int verify = 0x7f160869;


  public static final int verify_email_title = 0x7f16086a;


  public static final int verify_hint_format = 0x7f16086b;


  public static final int verify_identify = 0x7f16086c;


  public static final int verify_identity_page_title = 0x7f16086d;


  public static final int verify_mobile_page_title = 0x7f16086e;


  public static final int verify_now = 0x7f16086f;


  public static final int verify_nric_bottom = 0x7f160870;


  public static final int verify_page_title = 0x7f160871;


  public static final int verify_passcode = 0x7f160872;


  public static final int verify_phone_number = 0x7f160873;


  public static final int verify_successful = 0x7f160874;


  public static final int verify_using_id_photo = 0x7f160875;


  public static final int verify_your_identity = 0x7f160876;


  public static final int version = 0x7f160877;


  public static final int view_all_bills = 0x7f160878;


  public static final int view_article_attachments_error = 0x7f160879;


  public static final int view_article_html_body = 0x7f16087a;


  public static final int view_article_seperator = 0x7f16087b;


  public static final int view_article_vote_prompt = 0x7f16087c;


  public static final int view_my_points = 0x7f16087d;


  public static final int view_on_website = 0x7f16087e;


  public static final int view_physical_card_bills = 0x7f16087f;


  public static final int view_virtual_card_bills = 0x7f160880;


  public static final int virtual_account = 0x7f160881;


  public static final int voucher = 0x7f160882;


  public static final int voucher_amount = 0x7f160883;


  public static final int voucher_applied = 0x7f160884;


  public static final int voucher_available = 0x7f160885;


  public static final int voucher_claim = 0x7f160886;


  public static final int voucher_claimed = 0x7f160887;


  public static final int voucher_count_down_multi_days = 0x7f160888;


  public static final int voucher_count_down_single_day = 0x7f160889;


  public static final int voucher_dec = 0x7f16088a;


  public static final int voucher_empty = 0x7f16088b;


  public static final int voucher_extension_go_to_shop = 0x7f16088c;


  public static final int voucher_filter_cleared = 0x7f16088d;


  public static final int voucher_filter_in_store = 0x7f16088e;


  public static final int voucher_filter_online = 0x7f16088f;


  public static final int voucher_filter_search_store = 0x7f160890;


  public static final int voucher_filter_sort = 0x7f160891;


  public static final int voucher_history = 0x7f160892;


  public static final int voucher_inactive_empty = 0x7f160893;


  public static final int voucher_name = 0x7f160894;


  public static final int voucher_no_store_search_result = 0x7f160895;


  public static final int voucher_no_voucher_found = 0x7f160896;


  public static final int voucher_no_vouchers = 0x7f160897;


  public static final int voucher_notify_show_discount = 0x7f160898;


  public static final int voucher_notify_show_expiring = 0x7f160899;


  public static final int voucher_notify_show_recent = 0x7f16089a;


  public static final int voucher_party_fragment_cannot_used = 0x7f16089b;


  public static final int voucher_party_fragment_expired = 0x7f16089c;


  public static final int voucher_party_fragment_title = 0x7f16089d;


  public static final int voucher_party_fragment_used = 0x7f16089e;


  public static final int voucher_reset_filter = 0x7f16089f;


  public static final int voucher_search_by_store = 0x7f1608a0;


  public static final int voucher_search_merchant_notify = 0x7f1608a1;


  public static final int voucher_search_store_name = 0x7f1608a2;


  public static final int voucher_sort_expiring = 0x7f1608a3;


  public static final int voucher_sort_higher_discount = 0x7f1608a4;


  public static final int voucher_sort_most_recent = 0x7f1608a5;


  public static final int voucher_tabbar_atome = 0x7f1608a6;


  public static final int voucher_tabbar_expired = 0x7f1608a7;


  public static final int voucher_tabbar_inactive = 0x7f1608a8;


  public static final int voucher_tabbar_partner = 0x7f1608a9;


  public static final int voucher_tabbar_used = 0x7f1608aa;


  public static final int voucher_used_dialog_content = 0x7f1608ab;


  public static final int voucher_used_dialog_later = 0x7f1608ac;


  public static final int voucher_used_dialog_sure = 0x7f1608ad;


  public static final int voucher_used_dialog_title = 0x7f1608ae;


  public static final int voucher_used_empty = 0x7f1608af;


  public static final int vouchers_claim_more_vouchers = 0x7f1608b0;


  public static final int vouchers_claim_percentage = 0x7f1608b1;


  public static final int vouchers_extension_related_deals = 0x7f1608b2;


  public static final int vouchers_title = 0x7f1608b3;


  public static final int vouchers_value = 0x7f1608b4;


  public static final int waived_valid_till = 0x7f1608b5;


  public static final int we_not_detect_face = 0x7f1608b6;


  public static final int web_auto_fill_info = 0x7f1608b7;


  public static final int web_auto_fill_information = 0x7f1608b8;


  public static final int web_auto_fill_information_explain = 0x7f1608b9;


  public static final int web_item_is_removed = 0x7f1608ba;


  public static final int web_merchant_auto_filled_information = 0x7f1608bb;


  public static final int web_merchant_dialog_confirm = 0x7f1608bc;


  public static final int web_merchant_dialog_title = 0x7f1608bd;


  public static final int web_merchant_in_store_outlet = 0x7f1608be;


  public static final int web_merchant_save_page = 0x7f1608bf;


  public static final int web_merchant_voucher_tip = 0x7f1608c0;


  public static final int web_save_page_empty = 0x7f1608c1;


  public static final int web_save_page_inspirations = 0x7f1608c2;


  public static final int welcome = 0x7f1608c3;


  public static final int what_is_refund_balance = 0x7f1608c4;


  public static final int what_minimum_payment = 0x7f1608c5;


  public static final int what_service_fee = 0x7f1608c6;


  public static final int what_will_happen = 0x7f1608c7;


  public static final int whats_new = 0x7f1608c8;


  public static final int where_to_shop = 0x7f1608c9;


  public static final int where_to_use = 0x7f1608ca;


  public static final int why_charge_service_fee = 0x7f1608cb;


  public static final int widowed = 0x7f1608cc;


  public static final int withdrawal_bind_payment_method = 0x7f1608cd;


  public static final int x_points = 0x7f1608ce;


  public static final int x_service_fee_included = 0x7f1608cf;


  public static final int x_service_fee_x_included = 0x7f1608d0;


  public static final int xpopup_cancel = 0x7f1608d1;


  public static final int xpopup_image_not_exist = 0x7f1608d2;


  public static final int xpopup_ok = 0x7f1608d3;


  public static final int xpopup_save = 0x7f1608d4;


  public static final int xpopup_saved_fail = 0x7f1608d5;


  public static final int xpopup_saved_to_gallery = 0x7f1608d6;


  public static final int xx_instalment = 0x7f1608d7;


  public static final int yesterday_message = 0x7f1608d8;


  public static final int you_are_all_set = 0x7f1608d9;


  public static final int you_have_received = 0x7f1608da;


  public static final int you_only_redeem_points_x_order_amount_choose_again = 0x7f1608db;


  public static final int your_account_has_been_deleted = 0x7f1608dc;


  public static final int your_account_has_been_deleted_sub_content = 0x7f1608dd;


  public static final int your_ktp_is_required = 0x7f1608de;


  public static final int your_location = 0x7f1608df;


  public static final int your_payment_passcode_disabled = 0x7f1608e0;


  public static final int zendesk_no_connectivity_error = 0x7f1608e1;


  public static final int zendesk_retry_button_label = 0x7f1608e2;


  public static final int zero_interest = 0x7f1608e3;


  public static final int zg_general_contact_us_button_label_accessibility = 0x7f1608e4;


  public static final int zg_general_no_connection_message = 0x7f1608e5;


  public static final int zip_postcode = 0x7f1608e6;


  public static final int zip_postcode_error = 0x7f1608e7;


  public static final int zip_postcode_placeholder = 0x7f1608e8;


  public static final int zs_engine_greeting_message = 0x7f1608e9;


  public static final int zs_engine_message_retry_button = 0x7f1608ea;


  public static final int zs_engine_message_send_error_message = 0x7f1608eb;


  public static final int zs_engine_request_created_conversations_enabled_message = 0x7f1608ec;


  public static final int zs_engine_request_created_conversations_off_message = 0x7f1608ed;


  public static final int zs_engine_request_created_request_list_button = 0x7f1608ee;


  public static final int zs_engine_request_creation_email_prompt_hint = 0x7f1608ef;


  public static final int zs_engine_request_creation_email_prompt_message = 0x7f1608f0;


  public static final int zs_engine_request_creation_email_validation_failed_message = 0x7f1608f1;


  public static final int zs_general_contact_us_button_label_accessibility = 0x7f1608f2;


  public static final int zs_general_referrer_logo_label_accessibility = 0x7f1608f3;


  public static final int zs_help_center_content_loaded_accessibility = 0x7f1608f4;


  public static final int zs_help_center_search_loaded_accessibility = 0x7f1608f5;


  public static final int zs_request_announce_comment_created_accessibility = 0x7f1608f6;


  public static final int zs_request_announce_comment_failed_accessibility = 0x7f1608f7;


  public static final int zs_request_announce_comments_loaded_accessibility = 0x7f1608f8;


  public static final int zs_request_attachment_carousel_attachment_accessibility = 0x7f1608f9;


  public static final int zs_request_attachment_carousel_remove_attachment_accessibility = 0x7f1608fa;


  public static final int zs_request_attachment_indicator_accessibility = 0x7f1608fb;


  public static final int zs_request_attachment_indicator_n_attachments_selected_accessibility = 0x7f1608fc;


  public static final int zs_request_attachment_indicator_no_attachments_selected_accessibility = 0x7f1608fd;


  public static final int zs_request_attachment_indicator_one_attachments_selected_accessibility = 0x7f1608fe;


  public static final int zs_request_contact_option_leave_a_message = 0x7f1608ff;


  public static final int zs_request_list_content_load_failed_accessibility = 0x7f160900;


  public static final int zs_request_list_content_loaded_accessibility = 0x7f160901;


  public static final int zs_request_list_content_loaded_empty_accessibility = 0x7f160902;


  public static final int zs_request_list_content_loading_accessibility = 0x7f160903;


  public static final int zs_request_message_agent_file_accessibility = 0x7f160904;


  public static final int zs_request_message_agent_image_accessibility = 0x7f160905;


  public static final int zs_request_message_agent_sent_accessibility = 0x7f160906;


  public static final int zs_request_message_agent_text_accessibility = 0x7f160907;


  public static final int zs_request_message_user_error_accessibility = 0x7f160908;


  public static final int zs_request_message_user_file_accessibility = 0x7f160909;


  public static final int zs_request_message_user_image_accessibility = 0x7f16090a;


  public static final int zs_request_message_user_sent_accessibility = 0x7f16090b;


  public static final int zs_request_message_user_text_accessibility = 0x7f16090c;


  public static final int zs_request_toolbar_accessibility = 0x7f16090d;


  public static final int zs_view_article_error = 0x7f16090e;


  public static final int zs_view_article_loaded_accessibility = 0x7f16090f;


  public static final int zs_view_article_loading_title = 0x7f160910;


  public static final int zs_view_article_vote_no_accessibility = 0x7f160911;


  public static final int zs_view_article_vote_no_remove_accessibility = 0x7f160912;


  public static final int zs_view_article_vote_yes_accessibility = 0x7f160913;


  public static final int zs_view_article_vote_yes_remove_accessibility = 0x7f160914;


  public static final int zs_view_article_voted_failed_accessibility_announce = 0x7f160915;


  public static final int zs_view_article_voted_no_accessibility_announce = 0x7f160916;


  public static final int zs_view_article_voted_yes_accessibility_announce = 0x7f160917;


  public static final int zui_attachment_indicator_accessibility = 0x7f160918;


  public static final int zui_attachment_indicator_n_attachments_selected_accessibility = 0x7f160919;


  public static final int zui_attachment_indicator_no_attachments_selected_accessibility = 0x7f16091a;


  public static final int zui_attachment_indicator_one_attachments_selected_accessibility = 0x7f16091b;


  public static final int zui_bot_label = 0x7f16091c;


  public static final int zui_button_label_no = 0x7f16091d;


  public static final int zui_button_label_yes = 0x7f16091e;


  public static final int zui_cell_text_suggested_article_header = 0x7f16091f;


  public static final int zui_cell_text_suggested_articles_header = 0x7f160920;


  public static final int zui_default_bot_name = 0x7f160921;


  public static final int zui_dialog_email_error = 0x7f160922;


  public static final int zui_dialog_email_hint = 0x7f160923;


  public static final int zui_failed_message_copy = 0x7f160924;


  public static final int zui_failed_message_delete = 0x7f160925;


  public static final int zui_failed_message_retry = 0x7f160926;


  public static final int zui_hint_type_message = 0x7f160927;


  public static final int zui_label_connecting = 0x7f160928;


  public static final int zui_label_dialog_delete_btn = 0x7f160929;


  public static final int zui_label_dialog_retry_btn = 0x7f16092a;


  public static final int zui_label_failed = 0x7f16092b;


  public static final int zui_label_reconnecting = 0x7f16092c;


  public static final int zui_label_reconnecting_failed = 0x7f16092d;


  public static final int zui_label_send = 0x7f16092e;


  public static final int zui_label_sent = 0x7f16092f;


  public static final int zui_label_tap_retry = 0x7f160930;


  public static final int zui_message_log_article_opened_formatter = 0x7f160931;


  public static final int zui_message_log_article_suggestion_message = 0x7f160932;


  public static final int zui_message_log_attachment_sending_failed = 0x7f160933;


  public static final int zui_message_log_default_visitor_name = 0x7f160934;


  public static final int zui_message_log_message_attachment_type_not_supported = 0x7f160935;


  public static final int zui_message_log_message_attachments_not_supported = 0x7f160936;


  public static final int zui_message_log_message_failed_to_send = 0x7f160937;


  public static final int zui_message_log_message_file_exceeds_max_size = 0x7f160938;


  public static final int zui_message_log_transfer_option_selection_formatter = 0x7f160939;


  public static final int zui_retry_button_label = 0x7f16093a;


  public static final int zui_toolbar_title = 0x7f16093b;


  public static final int zui_unable_open_file = 0x7f16093c;


  public static final int zxing_app_name = 0x7f16093d;


  public static final int zxing_button_ok = 0x7f16093e;


  public static final int zxing_msg_camera_framework_bug = 0x7f16093f;


  /**
   * This is the last entry. It ends at index 0x0940, which is 2368. Counting from 0x07c4 (1988)
   * inclusive gives 2368 - 1988 + 1 = 381 entries. That is exactly the number of fields declared
   * here, so the block has no holes.
   */
  public static final int zxing_msg_default_status = 0x7f160940;
}
