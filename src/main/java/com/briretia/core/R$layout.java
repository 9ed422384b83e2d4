/*
 * Holds 322 named int constants in a final class that cannot be instantiated, each set by a
 * literal so that code can name a layout entry by reading a field such as R$layout.toolbar and
 * pass the number on. There is no mutable state and no call order to respect, because every member
 * is static final and fixed when the class is compiled. Values rise down the list from 2131558400
 * to 2131559117, but not one apart: runs of consecutive numbers are broken by gaps of various
 * sizes.
 */
package com.briretia.core;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside; it serves only as a namespace for its static fields.
 */
public final class R$layout {
    /**
     * Each field is static final and initialized by an int literal, which makes it a compile-time
     * constant that javac copies into every class that reads it, so a class compiled against an
     * older value keeps that old value until it is itself recompiled.
     */
    public static final int _xpopup_adapter_text = 2131558400;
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
    /**
     * Names that begin with an underscore sort ahead of names that begin with a letter, because
     * the underscore character comes before the lowercase letters in ASCII; the 17 such names here
     * take the first 17 values, 2131558400 through 2131558416.
     */
    public static final int _xpopup_position_popup_view = 2131558416;
    /**
     * The run that began at _xpopup_adapter_text continues without a break, one apart: aac_field
     * is 2131558417, exactly one above _xpopup_position_popup_view.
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
    /**
     * abc_tooltip ends the first contiguous run; the next value, 2131558487, is 42 higher, so
     * stepping by one from a known constant can land on a number that no field here names.
     */
    public static final int abc_tooltip = 2131558445;
    public static final int activity_moe_rich_landing = 2131558487;
    /**
     * Values keep rising with each line, 2131558527 after 2131558487, a jump of 40; file order
     * matches ascending value, though Java does not require that and nothing in the class depends
     * on it.
     */
    public static final int belvedere_bottom_sheet = 2131558527;
    public static final int belvedere_dialog = 2131558528;
    public static final int belvedere_dialog_row = 2131558529;
    public static final int belvedere_floating_action_menu = 2131558530;
    public static final int belvedere_floating_action_menu_item = 2131558531;
    public static final int belvedere_image_stream = 2131558532;
    public static final int belvedere_stream_list_item = 2131558533;
    public static final int belvedere_stream_list_item_genric_file = 2131558534;
    public static final int belvedere_stream_list_item_square_static = 2131558535;
    /**
     * A jump of 3, from 2131558535 to 2131558538, so counting fields from the top does not give
     * the offset of a value from the first one.
     */
    public static final int browser_actions_context_menu_page = 2131558538;
    public static final int browser_actions_context_menu_row = 2131558539;
    public static final int brvah_quick_view_load_more = 2131558540;
    /**
     * Callers refer to these fields by name, so renaming one breaks every caller at compile time,
     * and code that looks a field up by a name string through reflection, such as Class.getField,
     * fails only at run time.
     */
    public static final int com_facebook_activity_layout = 2131558541;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558542;
    public static final int com_facebook_login_fragment = 2131558543;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558544;
    /**
     * custom_dialog, 2131558550, sits six above the previous value, 2131558544.
     */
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
     * Because every value is a constant expression, a field can serve as a case label in a switch
     * on an int; two labels with equal values would not compile, and no two fields here share a
     * value, since each is larger than the one before.
     */
    public static final int expand_button = 2131558602;
    public static final int image_frame = 2131558649;
    /**
     * image_frame at 2131558649 and input_method_extract_view at 2131558651 differ by 2, so
     * 2131558650 has no name in this class.
     */
    public static final int input_method_extract_view = 2131558651;
    public static final int item_load_error = 2131558695;
    /**
     * kyc_tool_bar at 2131558758 follows item_load_error at 2131558695, a jump of 63, the largest
     * between neighbouring fields anywhere in the list.
     */
    public static final int kyc_tool_bar = 2131558758;
    /**
     * The layout_ names from 2131558761 through 2131558821 span 61 values but name only 12 of
     * them, with gaps of 9, 2, 7, 11, 8 and 16 among others along the way.
     */
    public static final int layout_basepickerview = 2131558761;
    public static final int layout_brv_empty = 2131558770;
    public static final int layout_common_popup = 2131558772;
    public static final int layout_consent_box_item = 2131558779;
    public static final int layout_empty_loading_popup = 2131558790;
    public static final int layout_improve_info_progress_indicator_item = 2131558798;
    public static final int layout_improve_info_progress_indicator_toolbar = 2131558799;
    public static final int layout_load_empty = 2131558815;
    public static final int layout_load_error = 2131558816;
    public static final int layout_load_running = 2131558818;
    public static final int layout_loading_button = 2131558819;
    public static final int layout_loading_popup = 2131558821;
    /**
     * layout_paylater_edittext, 2131558831, stands alone: 10 above layout_loading_popup and 36
     * below load_more_footer.
     */
    public static final int layout_paylater_edittext = 2131558831;
    public static final int load_more_footer = 2131558867;
    /**
     * From load_more_footer at 2131558867, the values run one apart through
     * material_timepicker_textinput_display at 2131558885, 19 consecutive numbers.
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
    /**
     * A single unnamed value, 2131558886, comes before this field; from here the run continues
     * unbroken through mtrl_picker_text_input_date_range at 2131558960, 74 consecutive values.
     */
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
    /**
     * The moe_rich_push_marker_ entries take 15 consecutive values, 2131558897 through 2131558911,
     * with names ordered alphabetically by the spelled-out words (five, four, one, three, two)
     * rather than by the numbers those words stand for.
     */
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
    /**
     * mtrl_ entries follow the moe_ ones directly, 2131558930 then 2131558931, because the letters
     * m-o sort before m-t.
     */
    public static final int mtrl_alert_dialog = 2131558931;
    public static final int mtrl_alert_dialog_actions = 2131558932;
    public static final int mtrl_alert_dialog_title = 2131558933;
    public static final int mtrl_alert_select_dialog_item = 2131558934;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558935;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558936;
    public static final int mtrl_auto_complete_simple_item = 2131558937;
    /**
     * mtrl_calendar_day through mtrl_calendar_year hold ten consecutive values, 2131558938 to
     * 2131558947, leaving no unnamed number between them.
     */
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
     * notification_action, 2131558977, is 17 above the previous value, 2131558960, and from here
     * the run continues unbroken through pager_navigator_layout_no_scroll at 2131558993, 17 fields
     * in all.
     */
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
    /**
     * pickerview_time sits at 2131558995 and preference at 2131558998, leaving 2131558994,
     * 2131558996 and 2131558997 with no field in this class.
     */
    public static final int pickerview_time = 2131558995;
    /**
     * From preference through test_toolbar_surface, the 31 values 2131558998 to 2131559028 are
     * consecutive.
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
    /**
     * The text_view_ names take 2131559030 to 2131559034, skipping 2131559029;
     * text_view_without_line_height comes after text_view_with_theme_line_height because the
     * underscore in with_ sorts before the o in witho.
     */
    public static final int text_view_with_line_height_from_appearance = 2131559030;
    public static final int text_view_with_line_height_from_layout = 2131559031;
    public static final int text_view_with_line_height_from_style = 2131559032;
    public static final int text_view_with_theme_line_height = 2131559033;
    public static final int text_view_without_line_height = 2131559034;
    /**
     * toolbar at 2131559036 and utils_toast_view at 2131559037 are followed by a gap, since the
     * next value, 2131559042, is 5 higher.
     */
    public static final int toolbar = 2131559036;
    public static final int utils_toast_view = 2131559037;
    /**
     * The zs_ entries run without a gap from 2131559042 to 2131559077, 36 fields, and lead
     * straight into the zui_ entries at 2131559078, since s sorts before u.
     */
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
     * zui_ entries continue one apart up to zui_view_typing_indicator_content at 2131559115.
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
    /**
     * The two zxing_ fields end the list at 2131559117; the range from 2131558400 up to here holds
     * 718 possible values, of which 322 are named, so 396 numbers inside the range have no field
     * in this class.
     */
    public static final int zxing_barcode_scanner = 2131559116;
    /**
     * 2131559117 is 15924530 below Integer.MAX_VALUE, 2147483647, so every value fits in a Java
     * int and is positive, and zero is not among them.
     */
    public static final int zxing_capture = 2131559117;

    /**
     * The empty private constructor stops other classes from creating instances; nothing in the
     * class calls it, so all use goes through the static fields.
     */
    private R$layout() {
    }
}
