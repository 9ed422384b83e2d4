/*
 * Declares a flat table of named int constants and no behaviour: no method in the class reads,
 * writes or computes them. The class is final with a private constructor, so it acts as a
 * namespace that other code reaches through static field access such as R$color.black. The values
 * climb by one from 2131099648 to 2131099851, jump once, then climb by one again from 2131099878
 * to 2131100561, so 888 names map to 888 distinct numbers. Because each field is static final with
 * a constant initializer, Java copies its value into every class that uses it when that class is
 * compiled, so a changed number here reaches those callers only after they are rebuilt.
 */
package com.briretia.payment;

/**
 * Being final, the class cannot be subclassed to add or shadow names, and with the private
 * constructor at the bottom it cannot be instantiated either, so its fields are reached only
 * statically. Reading one of these fields does not trigger class initialization, because each is a
 * constant variable whose value the compiler writes straight into the reading code.
 */
public final class R$color {
    /**
     * First of an unbroken run of 204 constants numbered from 2131099648. Up to light_yellow, the
     * nth field from here holds 2131099648 + n - 1; for example black is the 61st and holds
     * 2131099648 + 60 = 2131099708. The names beginning with an underscore come ahead of the aac_
     * names because the underscore character (0x5F) sorts below the lower-case letters (0x61 and
     * up), and the numbering follows that character order.
     */
    public static final int _xpopup_content_color = 2131099648;
    public static final int _xpopup_dark_color = 2131099649;
    public static final int _xpopup_light_color = 2131099650;
    public static final int _xpopup_list_dark_divider = 2131099651;
    public static final int _xpopup_list_divider = 2131099652;
    public static final int _xpopup_title_color = 2131099653;
    /**
     * Closes the seven underscore-led names at 2131099654. The numbers are literal initializers,
     * not computed from position, so inserting a new field after this one in the source would not
     * renumber the aac_ fields below. A duplicate literal would compile without complaint, but it
     * would break the one-name-one-number property that switch statements over these constants
     * rely on.
     */
    public static final int _xpopup_white_color = 2131099654;
    /**
     * The six aac_ names take 2131099655 through 2131099660. The three aac_field_text_color_
     * entries end in _black, _grey and _red and hold 2131099656, 2131099657 and 2131099658, so
     * they sort by their last word rather than by any meaning of that word.
     */
    public static final int aac_error_line_color = 2131099655;
    public static final int aac_field_text_color_black = 2131099656;
    public static final int aac_field_text_color_grey = 2131099657;
    public static final int aac_field_text_color_red = 2131099658;
    public static final int aac_input_line_color = 2131099659;
    public static final int aac_uninput_line_color = 2131099660;
    /**
     * The 25 abc_ names hold 2131099661 through 2131099685. Dark and light partners sit side by
     * side with adjacent numbers; for example abc_hint_foreground_material_dark is 2131099668 and
     * its _light partner is 2131099669. They are separate constants, so swapping one name for the
     * other changes the number a caller passes on.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099661;
    public static final int abc_background_cache_hint_selector_material_light = 2131099662;
    public static final int abc_btn_colored_borderless_text_material = 2131099663;
    public static final int abc_btn_colored_text_material = 2131099664;
    public static final int abc_color_highlight_material = 2131099665;
    public static final int abc_decor_view_status_guard = 2131099666;
    public static final int abc_decor_view_status_guard_light = 2131099667;
    public static final int abc_hint_foreground_material_dark = 2131099668;
    public static final int abc_hint_foreground_material_light = 2131099669;
    public static final int abc_primary_text_disable_only_material_dark = 2131099670;
    public static final int abc_primary_text_disable_only_material_light = 2131099671;
    public static final int abc_primary_text_material_dark = 2131099672;
    public static final int abc_primary_text_material_light = 2131099673;
    /**
     * A name that is a prefix of others sorts first. abc_search_url_text therefore takes
     * 2131099674, and its _normal, _pressed and _selected variants follow at 2131099675,
     * 2131099676 and 2131099677.
     */
    public static final int abc_search_url_text = 2131099674;
    public static final int abc_search_url_text_normal = 2131099675;
    public static final int abc_search_url_text_pressed = 2131099676;
    public static final int abc_search_url_text_selected = 2131099677;
    public static final int abc_secondary_text_material_dark = 2131099678;
    public static final int abc_secondary_text_material_light = 2131099679;
    /**
     * The six abc_tint_ names hold 2131099680 through 2131099685 and close the abc_ block. The
     * next name, accent_material_dark, continues at 2131099686 with no gap, because "abc" sorts
     * before "acc" ('b' < 'c').
     */
    public static final int abc_tint_btn_checkable = 2131099680;
    public static final int abc_tint_default = 2131099681;
    public static final int abc_tint_edittext = 2131099682;
    public static final int abc_tint_seek_thumb = 2131099683;
    public static final int abc_tint_spinner = 2131099684;
    public static final int abc_tint_switch_track = 2131099685;
    /**
     * The eight names from accent_material_dark through background_material_light hold 2131099686
     * through 2131099693 as four dark/light pairs. In each pair the dark name comes first because
     * 'd' sorts below 'l', so the dark constant is always one less than its light partner within
     * this stretch.
     */
    public static final int accent_material_dark = 2131099686;
    public static final int accent_material_light = 2131099687;
    public static final int androidx_core_ripple_material_light = 2131099688;
    public static final int androidx_core_secondary_text_default_material_light = 2131099689;
    public static final int background_floating_material_dark = 2131099690;
    public static final int background_floating_material_light = 2131099691;
    public static final int background_material_dark = 2131099692;
    public static final int background_material_light = 2131099693;
    /**
     * The seven belvedere_ names hold 2131099694 through 2131099700. As with the rest of the
     * class, only the name and its number are shown here; nothing in this class gives any of these
     * entries further meaning.
     */
    public static final int belvedere_bottom_sheet_action_color = 2131099694;
    public static final int belvedere_bottom_sheet_background = 2131099695;
    public static final int belvedere_bottom_sheet_text_color = 2131099696;
    public static final int belvedere_floating_action_menu_icon_color = 2131099697;
    public static final int belvedere_floating_action_menu_item_background = 2131099698;
    public static final int belvedere_floating_action_menu_item_icon_color = 2131099699;
    public static final int belvedere_image_stream_status_bar_color = 2131099700;
    /**
     * The seven bg_ names hold 2131099701 through 2131099707, in character order from bg_box to
     * bg_shimmer.
     */
    public static final int bg_box = 2131099701;
    public static final int bg_dark_grey = 2131099702;
    public static final int bg_grey = 2131099703;
    public static final int bg_light = 2131099704;
    public static final int bg_placeholder = 2131099705;
    public static final int bg_pressed = 2131099706;
    public static final int bg_shimmer = 2131099707;
    /**
     * The twelve black names run from black at 2131099708 to black_p50 at 2131099719. Their
     * suffixes sort by character, not by number: black_10 is 2131099709, black_100 is 2131099710
     * and black_15 is 2131099711. Code must therefore not derive one of these constants from
     * another by arithmetic on the numeric suffix.
     */
    public static final int black = 2131099708;
    public static final int black_10 = 2131099709;
    public static final int black_100 = 2131099710;
    public static final int black_15 = 2131099711;
    public static final int black_20 = 2131099712;
    public static final int black_30 = 2131099713;
    public static final int black_40 = 2131099714;
    public static final int black_50 = 2131099715;
    public static final int black_70 = 2131099716;
    public static final int black_80 = 2131099717;
    /**
     * black_p30 and black_p50 follow black_80 because 'p' sorts above the digits. They are
     * distinct from black_30 and black_50: 2131099718 and 2131099719 against 2131099713 and
     * 2131099715.
     */
    public static final int black_p30 = 2131099718;
    public static final int black_p50 = 2131099719;
    /**
     * blue (2131099720) and brand (2131099721) stand alone between the black names and the bright_
     * names; "bla" < "blu" < "bra" < "bri" in character order.
     */
    public static final int blue = 2131099720;
    public static final int brand = 2131099721;
    /**
     * The eight bright_ names hold 2131099722 through 2131099729. Three bright_foreground_
     * dark/light pairs come first, then bright_light and bright_red, because "bright_f" sorts
     * below "bright_l" and "bright_r".
     */
    public static final int bright_foreground_disabled_material_dark = 2131099722;
    public static final int bright_foreground_disabled_material_light = 2131099723;
    public static final int bright_foreground_inverse_material_dark = 2131099724;
    public static final int bright_foreground_inverse_material_light = 2131099725;
    public static final int bright_foreground_material_dark = 2131099726;
    public static final int bright_foreground_material_light = 2131099727;
    public static final int bright_light = 2131099728;
    public static final int bright_red = 2131099729;
    /**
     * The four browser_actions_ names take 2131099730 through 2131099733, and the button_material_
     * pair that follows takes 2131099734 and 2131099735.
     */
    public static final int browser_actions_bg_grey = 2131099730;
    public static final int browser_actions_divider_color = 2131099731;
    public static final int browser_actions_text_color = 2131099732;
    public static final int browser_actions_title_color = 2131099733;
    public static final int button_material_dark = 2131099734;
    public static final int button_material_light = 2131099735;
    /**
     * The four cardview_ names hold 2131099736 through 2131099739, with the two background entries
     * ahead of the two shadow entries because 'b' < 's' in the third word.
     */
    public static final int cardview_dark_background = 2131099736;
    public static final int cardview_light_background = 2131099737;
    public static final int cardview_shadow_end_color = 2131099738;
    public static final int cardview_shadow_start_color = 2131099739;
    public static final int checkbox_themeable_attribute_color = 2131099740;
    public static final int cloudy_blue = 2131099741;
    /**
     * The camel-case colorAccent, colorPrimary, colorPrimaryDark and colorPrimaryRebranding
     * (2131099742 to 2131099745) precede color_878d9c because the upper-case letters 0x41 to 0x5A
     * sort below the underscore. colorPrimary comes before colorPrimaryDark because a prefix sorts
     * first.
     */
    public static final int colorAccent = 2131099742;
    public static final int colorPrimary = 2131099743;
    public static final int colorPrimaryDark = 2131099744;
    public static final int colorPrimaryRebranding = 2131099745;
    /**
     * color_878d9c is 2131099746 and grey_878d9c is 2131099840. They share a suffix but are
     * unrelated constants 94 apart. The suffix is part of the identifier only; no code here ties
     * it to the number.
     */
    public static final int color_878d9c = 2131099746;
    public static final int color_cfd2e3 = 2131099747;
    public static final int color_liveness_border = 2131099748;
    /**
     * The sixteen com_facebook_ names hold 2131099749 through 2131099764. The button entries
     * (2131099750 to 2131099755) come before the likeview and messenger entries, and the three
     * primary_button_ entries at 2131099761 to 2131099763 sort by disabled, pressed, then plain
     * text.
     */
    public static final int com_facebook_blue = 2131099749;
    public static final int com_facebook_button_background_color = 2131099750;
    public static final int com_facebook_button_background_color_disabled = 2131099751;
    public static final int com_facebook_button_background_color_pressed = 2131099752;
    public static final int com_facebook_button_send_background_color = 2131099753;
    public static final int com_facebook_button_send_background_color_pressed = 2131099754;
    public static final int com_facebook_button_text_color = 2131099755;
    public static final int com_facebook_device_auth_text = 2131099756;
    public static final int com_facebook_likeboxcountview_border_color = 2131099757;
    public static final int com_facebook_likeboxcountview_text_color = 2131099758;
    public static final int com_facebook_likeview_text_color = 2131099759;
    public static final int com_facebook_messenger_blue = 2131099760;
    public static final int com_facebook_primary_button_disabled_text_color = 2131099761;
    public static final int com_facebook_primary_button_pressed_text_color = 2131099762;
    public static final int com_facebook_primary_button_text_color = 2131099763;
    public static final int com_facebook_send_button_text_color = 2131099764;
    /**
     * com_smart_login_code (2131099765) falls between the com_ block and the common_ block because
     * the underscore after "com" sorts below the 'm' of "common".
     */
    public static final int com_smart_login_code = 2131099765;
    /**
     * The eleven common_google_signin_btn_ names hold 2131099766 through 2131099776: five
     * _text_dark variants, five _text_light variants, then _tint. In each set of five, the plain
     * name comes before its _default, _disabled, _focused and _pressed variants.
     */
    public static final int common_google_signin_btn_text_dark = 2131099766;
    public static final int common_google_signin_btn_text_dark_default = 2131099767;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099768;
    public static final int common_google_signin_btn_text_dark_focused = 2131099769;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099770;
    public static final int common_google_signin_btn_text_light = 2131099771;
    public static final int common_google_signin_btn_text_light_default = 2131099772;
    public static final int common_google_signin_btn_text_light_disabled = 2131099773;
    public static final int common_google_signin_btn_text_light_focused = 2131099774;
    public static final int common_google_signin_btn_text_light_pressed = 2131099775;
    public static final int common_google_signin_btn_tint = 2131099776;
    /**
     * dark_gray (2131099779) and dark_grey (2131099780) are different spellings with different
     * numbers, as are gray_eaeaea and grey further down. A caller that mixes up the spelling gets
     * a different constant, not an error.
     */
    public static final int dark_black = 2131099777;
    public static final int dark_blue = 2131099778;
    public static final int dark_gray = 2131099779;
    public static final int dark_grey = 2131099780;
    /**
     * The 38 design_ names hold 2131099781 through 2131099818. Two parallel sets of thirteen
     * appear: design_dark_default_color_ (2131099783 to 2131099795) and design_default_color_
     * (2131099796 to 2131099808). Matching entries differ by 13; for example the _error entries
     * are 2131099784 and 2131099797. That spacing holds only while both lists stay as written.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099781;
    public static final int design_box_stroke_color = 2131099782;
    public static final int design_dark_default_color_background = 2131099783;
    public static final int design_dark_default_color_error = 2131099784;
    public static final int design_dark_default_color_on_background = 2131099785;
    public static final int design_dark_default_color_on_error = 2131099786;
    public static final int design_dark_default_color_on_primary = 2131099787;
    public static final int design_dark_default_color_on_secondary = 2131099788;
    public static final int design_dark_default_color_on_surface = 2131099789;
    public static final int design_dark_default_color_primary = 2131099790;
    public static final int design_dark_default_color_primary_dark = 2131099791;
    public static final int design_dark_default_color_primary_variant = 2131099792;
    public static final int design_dark_default_color_secondary = 2131099793;
    public static final int design_dark_default_color_secondary_variant = 2131099794;
    public static final int design_dark_default_color_surface = 2131099795;
    public static final int design_default_color_background = 2131099796;
    public static final int design_default_color_error = 2131099797;
    public static final int design_default_color_on_background = 2131099798;
    public static final int design_default_color_on_error = 2131099799;
    public static final int design_default_color_on_primary = 2131099800;
    public static final int design_default_color_on_secondary = 2131099801;
    public static final int design_default_color_on_surface = 2131099802;
    public static final int design_default_color_primary = 2131099803;
    public static final int design_default_color_primary_dark = 2131099804;
    public static final int design_default_color_primary_variant = 2131099805;
    public static final int design_default_color_secondary = 2131099806;
    public static final int design_default_color_secondary_variant = 2131099807;
    public static final int design_default_color_surface = 2131099808;
    public static final int design_error = 2131099809;
    /**
     * The seven design_fab_ names hold 2131099810 through 2131099816, with the three shadow
     * entries before the four stroke entries ('sh' < 'st').
     */
    public static final int design_fab_shadow_end_color = 2131099810;
    public static final int design_fab_shadow_mid_color = 2131099811;
    public static final int design_fab_shadow_start_color = 2131099812;
    public static final int design_fab_stroke_end_inner_color = 2131099813;
    public static final int design_fab_stroke_end_outer_color = 2131099814;
    public static final int design_fab_stroke_top_inner_color = 2131099815;
    public static final int design_fab_stroke_top_outer_color = 2131099816;
    public static final int design_icon_tint = 2131099817;
    public static final int design_snackbar_background_color = 2131099818;
    /**
     * The eight names from dim_foreground_disabled_material_dark through
     * error_color_material_light run unbroken from 2131099819 to 2131099826. divider (2131099823)
     * comes before divider_color (2131099824) as a prefix.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099819;
    public static final int dim_foreground_disabled_material_light = 2131099820;
    public static final int dim_foreground_material_dark = 2131099821;
    public static final int dim_foreground_material_light = 2131099822;
    public static final int divider = 2131099823;
    public static final int divider_color = 2131099824;
    public static final int error_color_material_dark = 2131099825;
    public static final int error_color_material_light = 2131099826;
    /**
     * The eight exo_ names hold 2131099827 through 2131099834. exo_black_opacity_60 and _70 open
     * the block, and exo_white and exo_white_opacity_70 close it.
     */
    public static final int exo_black_opacity_60 = 2131099827;
    public static final int exo_black_opacity_70 = 2131099828;
    public static final int exo_bottom_bar_background = 2131099829;
    public static final int exo_edit_mode_background_color = 2131099830;
    public static final int exo_error_message_background_color = 2131099831;
    public static final int exo_styled_error_message_background = 2131099832;
    public static final int exo_white = 2131099833;
    public static final int exo_white_opacity_70 = 2131099834;
    /**
     * The names from foreground_material_dark through highlighted_text_material_light run from
     * 2131099835 to 2131099843. The gray_ name precedes green and grey because 'a' < 'r' and 'e' <
     * 'y' at the third letter.
     */
    public static final int foreground_material_dark = 2131099835;
    public static final int foreground_material_light = 2131099836;
    public static final int gray_eaeaea = 2131099837;
    public static final int green = 2131099838;
    public static final int grey = 2131099839;
    public static final int grey_878d9c = 2131099840;
    public static final int grey_scale = 2131099841;
    public static final int highlighted_text_material_dark = 2131099842;
    public static final int highlighted_text_material_light = 2131099843;
    /**
     * The three input_line_ names take 2131099844, 2131099845 and 2131099846 in the order default,
     * error, focus.
     */
    public static final int input_line_default = 2131099844;
    public static final int input_line_error = 2131099845;
    public static final int input_line_focus = 2131099846;
    /**
     * The five light names run from light at 2131099847 to light_yellow at 2131099851, and
     * light_yellow ends the first unbroken run of the class.
     */
    public static final int light = 2131099847;
    public static final int light_grey = 2131099848;
    public static final int light_red = 2131099849;
    public static final int light_white = 2131099850;
    /**
     * Last value of the first run. The class holds no field for 2131099852 up to 2131099877; the
     * numbering picks up again at the next field.
     */
    public static final int light_yellow = 2131099851;
    /**
     * Resumes at 2131099878, which is 27 above light_yellow's 2131099851, so the 26 numbers in
     * between belong to no field here. Code that sizes a table as last - first + 1 would count 914
     * slots for 888 names. From here to the end the run is unbroken again: 684 names over
     * 2131099878 to 2131100561.
     */
    public static final int m3_appbar_overlay_color = 2131099878;
    /**
     * The m3_ names span 318 constants, from 2131099878 to 2131100195. Their order is purely by
     * characters, so m3_assist_ precedes m3_button_, and the digit '3' places the whole m3_ block
     * ahead of material_.
     */
    public static final int m3_assist_chip_icon_tint_color = 2131099879;
    public static final int m3_assist_chip_stroke_color = 2131099880;
    public static final int m3_button_background_color_selector = 2131099881;
    public static final int m3_button_foreground_color_selector = 2131099882;
    public static final int m3_button_outline_color_selector = 2131099883;
    public static final int m3_button_ripple_color = 2131099884;
    public static final int m3_button_ripple_color_selector = 2131099885;
    public static final int m3_calendar_item_disabled_text = 2131099886;
    public static final int m3_calendar_item_stroke_color = 2131099887;
    public static final int m3_card_foreground_color = 2131099888;
    public static final int m3_card_ripple_color = 2131099889;
    public static final int m3_card_stroke_color = 2131099890;
    public static final int m3_chip_assist_text_color = 2131099891;
    public static final int m3_chip_background_color = 2131099892;
    public static final int m3_chip_ripple_color = 2131099893;
    public static final int m3_chip_stroke_color = 2131099894;
    public static final int m3_chip_text_color = 2131099895;
    public static final int m3_dark_default_color_primary_text = 2131099896;
    public static final int m3_dark_default_color_secondary_text = 2131099897;
    public static final int m3_dark_highlighted_text = 2131099898;
    public static final int m3_dark_hint_foreground = 2131099899;
    public static final int m3_dark_primary_text_disable_only = 2131099900;
    public static final int m3_default_color_primary_text = 2131099901;
    public static final int m3_default_color_secondary_text = 2131099902;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099903;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099904;
    public static final int m3_dynamic_dark_highlighted_text = 2131099905;
    public static final int m3_dynamic_dark_hint_foreground = 2131099906;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131099907;
    public static final int m3_dynamic_default_color_primary_text = 2131099908;
    public static final int m3_dynamic_default_color_secondary_text = 2131099909;
    public static final int m3_dynamic_highlighted_text = 2131099910;
    public static final int m3_dynamic_hint_foreground = 2131099911;
    public static final int m3_dynamic_primary_text_disable_only = 2131099912;
    public static final int m3_elevated_chip_background_color = 2131099913;
    public static final int m3_highlighted_text = 2131099914;
    public static final int m3_hint_foreground = 2131099915;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131099916;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131099917;
    public static final int m3_navigation_bar_ripple_color_selector = 2131099918;
    public static final int m3_navigation_item_background_color = 2131099919;
    public static final int m3_navigation_item_icon_tint = 2131099920;
    public static final int m3_navigation_item_ripple_color = 2131099921;
    public static final int m3_navigation_item_text_color = 2131099922;
    public static final int m3_popupmenu_overlay_color = 2131099923;
    public static final int m3_primary_text_disable_only = 2131099924;
    public static final int m3_radiobutton_ripple_tint = 2131099925;
    /**
     * The m3_ref_palette_ block holds 145 names from 2131099926 to 2131100070: black first, then
     * five dynamic families of 13 tones, then six plain families of 13 tones, then white. That
     * gives 1 + 65 + 78 + 1 = 145.
     */
    public static final int m3_ref_palette_black = 2131099926;
    /**
     * Within every 13-tone family in this block the suffixes run 0, 10, 100, 20, 30, 40, 50, 60,
     * 70, 80, 90, 95, 99. So tone 100 sits third, not last: m3_ref_palette_dynamic_neutral100 is
     * 2131099929, between _neutral10 at 2131099928 and _neutral20 at 2131099930.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131099927;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131099928;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131099929;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131099930;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131099931;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131099932;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131099933;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131099934;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131099935;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131099936;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131099937;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131099938;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131099939;
    /**
     * _neutral_variant sorts after the thirteen plain _neutral tones because the underscore after
     * "neutral" sorts above the digits. Its tones therefore hold 2131099940 through 2131099952.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131099940;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131099941;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131099942;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131099943;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131099944;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131099945;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131099946;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131099947;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131099948;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131099949;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131099950;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131099951;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131099952;
    public static final int m3_ref_palette_dynamic_primary0 = 2131099953;
    public static final int m3_ref_palette_dynamic_primary10 = 2131099954;
    public static final int m3_ref_palette_dynamic_primary100 = 2131099955;
    public static final int m3_ref_palette_dynamic_primary20 = 2131099956;
    public static final int m3_ref_palette_dynamic_primary30 = 2131099957;
    public static final int m3_ref_palette_dynamic_primary40 = 2131099958;
    public static final int m3_ref_palette_dynamic_primary50 = 2131099959;
    public static final int m3_ref_palette_dynamic_primary60 = 2131099960;
    public static final int m3_ref_palette_dynamic_primary70 = 2131099961;
    public static final int m3_ref_palette_dynamic_primary80 = 2131099962;
    public static final int m3_ref_palette_dynamic_primary90 = 2131099963;
    public static final int m3_ref_palette_dynamic_primary95 = 2131099964;
    public static final int m3_ref_palette_dynamic_primary99 = 2131099965;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131099966;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131099967;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131099968;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131099969;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131099970;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131099971;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131099972;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131099973;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131099974;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131099975;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131099976;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131099977;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131099978;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131099979;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131099980;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131099981;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131099982;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131099983;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131099984;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131099985;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131099986;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131099987;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131099988;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131099989;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131099990;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131099991;
    /**
     * The plain error family holds 2131099992 through 2131100004. The dynamic families above have
     * no error family, so a name built by analogy, such as a dynamic error tone, is not declared
     * here and would not compile.
     */
    public static final int m3_ref_palette_error0 = 2131099992;
    public static final int m3_ref_palette_error10 = 2131099993;
    public static final int m3_ref_palette_error100 = 2131099994;
    public static final int m3_ref_palette_error20 = 2131099995;
    public static final int m3_ref_palette_error30 = 2131099996;
    public static final int m3_ref_palette_error40 = 2131099997;
    public static final int m3_ref_palette_error50 = 2131099998;
    public static final int m3_ref_palette_error60 = 2131099999;
    public static final int m3_ref_palette_error70 = 2131100000;
    public static final int m3_ref_palette_error80 = 2131100001;
    public static final int m3_ref_palette_error90 = 2131100002;
    public static final int m3_ref_palette_error95 = 2131100003;
    public static final int m3_ref_palette_error99 = 2131100004;
    /**
     * The plain neutral, neutral_variant, primary, secondary and tertiary families repeat the
     * dynamic suffixes with different numbers. For example m3_ref_palette_neutral0 is 2131100005
     * against 2131099927 for the dynamic one, so the two spellings cannot stand in for each other.
     */
    public static final int m3_ref_palette_neutral0 = 2131100005;
    public static final int m3_ref_palette_neutral10 = 2131100006;
    public static final int m3_ref_palette_neutral100 = 2131100007;
    public static final int m3_ref_palette_neutral20 = 2131100008;
    public static final int m3_ref_palette_neutral30 = 2131100009;
    public static final int m3_ref_palette_neutral40 = 2131100010;
    public static final int m3_ref_palette_neutral50 = 2131100011;
    public static final int m3_ref_palette_neutral60 = 2131100012;
    public static final int m3_ref_palette_neutral70 = 2131100013;
    public static final int m3_ref_palette_neutral80 = 2131100014;
    public static final int m3_ref_palette_neutral90 = 2131100015;
    public static final int m3_ref_palette_neutral95 = 2131100016;
    public static final int m3_ref_palette_neutral99 = 2131100017;
    public static final int m3_ref_palette_neutral_variant0 = 2131100018;
    public static final int m3_ref_palette_neutral_variant10 = 2131100019;
    public static final int m3_ref_palette_neutral_variant100 = 2131100020;
    public static final int m3_ref_palette_neutral_variant20 = 2131100021;
    public static final int m3_ref_palette_neutral_variant30 = 2131100022;
    public static final int m3_ref_palette_neutral_variant40 = 2131100023;
    public static final int m3_ref_palette_neutral_variant50 = 2131100024;
    public static final int m3_ref_palette_neutral_variant60 = 2131100025;
    public static final int m3_ref_palette_neutral_variant70 = 2131100026;
    public static final int m3_ref_palette_neutral_variant80 = 2131100027;
    public static final int m3_ref_palette_neutral_variant90 = 2131100028;
    public static final int m3_ref_palette_neutral_variant95 = 2131100029;
    public static final int m3_ref_palette_neutral_variant99 = 2131100030;
    public static final int m3_ref_palette_primary0 = 2131100031;
    public static final int m3_ref_palette_primary10 = 2131100032;
    public static final int m3_ref_palette_primary100 = 2131100033;
    public static final int m3_ref_palette_primary20 = 2131100034;
    public static final int m3_ref_palette_primary30 = 2131100035;
    public static final int m3_ref_palette_primary40 = 2131100036;
    public static final int m3_ref_palette_primary50 = 2131100037;
    public static final int m3_ref_palette_primary60 = 2131100038;
    public static final int m3_ref_palette_primary70 = 2131100039;
    public static final int m3_ref_palette_primary80 = 2131100040;
    public static final int m3_ref_palette_primary90 = 2131100041;
    public static final int m3_ref_palette_primary95 = 2131100042;
    public static final int m3_ref_palette_primary99 = 2131100043;
    public static final int m3_ref_palette_secondary0 = 2131100044;
    public static final int m3_ref_palette_secondary10 = 2131100045;
    public static final int m3_ref_palette_secondary100 = 2131100046;
    public static final int m3_ref_palette_secondary20 = 2131100047;
    public static final int m3_ref_palette_secondary30 = 2131100048;
    public static final int m3_ref_palette_secondary40 = 2131100049;
    public static final int m3_ref_palette_secondary50 = 2131100050;
    public static final int m3_ref_palette_secondary60 = 2131100051;
    public static final int m3_ref_palette_secondary70 = 2131100052;
    public static final int m3_ref_palette_secondary80 = 2131100053;
    public static final int m3_ref_palette_secondary90 = 2131100054;
    public static final int m3_ref_palette_secondary95 = 2131100055;
    public static final int m3_ref_palette_secondary99 = 2131100056;
    public static final int m3_ref_palette_tertiary0 = 2131100057;
    public static final int m3_ref_palette_tertiary10 = 2131100058;
    public static final int m3_ref_palette_tertiary100 = 2131100059;
    public static final int m3_ref_palette_tertiary20 = 2131100060;
    public static final int m3_ref_palette_tertiary30 = 2131100061;
    public static final int m3_ref_palette_tertiary40 = 2131100062;
    public static final int m3_ref_palette_tertiary50 = 2131100063;
    public static final int m3_ref_palette_tertiary60 = 2131100064;
    public static final int m3_ref_palette_tertiary70 = 2131100065;
    public static final int m3_ref_palette_tertiary80 = 2131100066;
    public static final int m3_ref_palette_tertiary90 = 2131100067;
    public static final int m3_ref_palette_tertiary95 = 2131100068;
    public static final int m3_ref_palette_tertiary99 = 2131100069;
    public static final int m3_ref_palette_white = 2131100070;
    /**
     * The eight names from m3_selection_control_button_tint through m3_switch_track_tint hold
     * 2131100071 to 2131100078 and separate the palette block from the m3_sys_color_ block.
     */
    public static final int m3_selection_control_button_tint = 2131100071;
    public static final int m3_selection_control_ripple_color_selector = 2131100072;
    public static final int m3_slider_active_track_color = 2131100073;
    public static final int m3_slider_halo_color = 2131100074;
    public static final int m3_slider_inactive_track_color = 2131100075;
    public static final int m3_slider_thumb_color = 2131100076;
    public static final int m3_switch_thumb_tint = 2131100077;
    public static final int m3_switch_track_tint = 2131100078;
    /**
     * The m3_sys_color_ block holds 96 names from 2131100079 to 2131100174 in four runs: dark
     * (26), dynamic_dark (22), dynamic_light (22) and light (26). "dark" sorts before "dynamic"
     * ('a' < 'y'), which is why the plain dark run comes first.
     */
    public static final int m3_sys_color_dark_background = 2131100079;
    public static final int m3_sys_color_dark_error = 2131100080;
    public static final int m3_sys_color_dark_error_container = 2131100081;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100082;
    public static final int m3_sys_color_dark_inverse_primary = 2131100083;
    public static final int m3_sys_color_dark_inverse_surface = 2131100084;
    public static final int m3_sys_color_dark_on_background = 2131100085;
    public static final int m3_sys_color_dark_on_error = 2131100086;
    public static final int m3_sys_color_dark_on_error_container = 2131100087;
    public static final int m3_sys_color_dark_on_primary = 2131100088;
    public static final int m3_sys_color_dark_on_primary_container = 2131100089;
    public static final int m3_sys_color_dark_on_secondary = 2131100090;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100091;
    public static final int m3_sys_color_dark_on_surface = 2131100092;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100093;
    public static final int m3_sys_color_dark_on_tertiary = 2131100094;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100095;
    public static final int m3_sys_color_dark_outline = 2131100096;
    public static final int m3_sys_color_dark_primary = 2131100097;
    public static final int m3_sys_color_dark_primary_container = 2131100098;
    public static final int m3_sys_color_dark_secondary = 2131100099;
    public static final int m3_sys_color_dark_secondary_container = 2131100100;
    public static final int m3_sys_color_dark_surface = 2131100101;
    public static final int m3_sys_color_dark_surface_variant = 2131100102;
    public static final int m3_sys_color_dark_tertiary = 2131100103;
    public static final int m3_sys_color_dark_tertiary_container = 2131100104;
    /**
     * The dynamic runs carry 22 names each, four fewer than the plain runs, because they lack the
     * error, error_container, on_error and on_error_container entries. Otherwise they keep the
     * same suffix order as the plain runs.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100105;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100106;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100107;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100108;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100109;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100110;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100111;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100112;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100113;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100114;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100115;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100116;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100117;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100118;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100119;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100120;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100121;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100122;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100123;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100124;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100125;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100126;
    public static final int m3_sys_color_dynamic_light_background = 2131100127;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100128;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100129;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100130;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100131;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100132;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100133;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100134;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100135;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100136;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100137;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100138;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100139;
    public static final int m3_sys_color_dynamic_light_outline = 2131100140;
    public static final int m3_sys_color_dynamic_light_primary = 2131100141;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100142;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100143;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100144;
    public static final int m3_sys_color_dynamic_light_surface = 2131100145;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100146;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100147;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100148;
    /**
     * The light run repeats the dark run's 26 suffixes in the same order, so a light entry
     * currently equals its dark entry plus 70 (26 + 22 + 22). For example m3_sys_color_dark_error
     * is 2131100080 and m3_sys_color_light_error is 2131100150. Nothing enforces this offset.
     */
    public static final int m3_sys_color_light_background = 2131100149;
    public static final int m3_sys_color_light_error = 2131100150;
    public static final int m3_sys_color_light_error_container = 2131100151;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100152;
    public static final int m3_sys_color_light_inverse_primary = 2131100153;
    public static final int m3_sys_color_light_inverse_surface = 2131100154;
    public static final int m3_sys_color_light_on_background = 2131100155;
    public static final int m3_sys_color_light_on_error = 2131100156;
    public static final int m3_sys_color_light_on_error_container = 2131100157;
    public static final int m3_sys_color_light_on_primary = 2131100158;
    public static final int m3_sys_color_light_on_primary_container = 2131100159;
    public static final int m3_sys_color_light_on_secondary = 2131100160;
    public static final int m3_sys_color_light_on_secondary_container = 2131100161;
    public static final int m3_sys_color_light_on_surface = 2131100162;
    public static final int m3_sys_color_light_on_surface_variant = 2131100163;
    public static final int m3_sys_color_light_on_tertiary = 2131100164;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100165;
    public static final int m3_sys_color_light_outline = 2131100166;
    public static final int m3_sys_color_light_primary = 2131100167;
    public static final int m3_sys_color_light_primary_container = 2131100168;
    public static final int m3_sys_color_light_secondary = 2131100169;
    public static final int m3_sys_color_light_secondary_container = 2131100170;
    public static final int m3_sys_color_light_surface = 2131100171;
    public static final int m3_sys_color_light_surface_variant = 2131100172;
    public static final int m3_sys_color_light_tertiary = 2131100173;
    public static final int m3_sys_color_light_tertiary_container = 2131100174;
    /**
     * The last 21 m3_ names, from m3_tabs_icon_color to m3_tonal_button_ripple_color_selector,
     * hold 2131100175 to 2131100195. The ten m3_timepicker_ entries sit at 2131100185 through
     * 2131100194.
     */
    public static final int m3_tabs_icon_color = 2131100175;
    public static final int m3_tabs_ripple_color = 2131100176;
    public static final int m3_text_button_background_color_selector = 2131100177;
    public static final int m3_text_button_foreground_color_selector = 2131100178;
    public static final int m3_text_button_ripple_color_selector = 2131100179;
    public static final int m3_textfield_filled_background_color = 2131100180;
    public static final int m3_textfield_indicator_text_color = 2131100181;
    public static final int m3_textfield_input_text_color = 2131100182;
    public static final int m3_textfield_label_color = 2131100183;
    public static final int m3_textfield_stroke_color = 2131100184;
    public static final int m3_timepicker_button_background_color = 2131100185;
    public static final int m3_timepicker_button_ripple_color = 2131100186;
    public static final int m3_timepicker_button_text_color = 2131100187;
    public static final int m3_timepicker_clock_text_color = 2131100188;
    public static final int m3_timepicker_display_background_color = 2131100189;
    public static final int m3_timepicker_display_ripple_color = 2131100190;
    public static final int m3_timepicker_display_stroke_color = 2131100191;
    public static final int m3_timepicker_display_text_color = 2131100192;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100193;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100194;
    public static final int m3_tonal_button_ripple_color_selector = 2131100195;
    /**
     * The 104 material_ names hold 2131100196 through 2131100299. material_blue_grey_ and
     * material_deep_teal_ come first; the numeric parts of their names do not affect the numbering
     * beyond character order.
     */
    public static final int material_blue_grey_800 = 2131100196;
    public static final int material_blue_grey_900 = 2131100197;
    public static final int material_blue_grey_950 = 2131100198;
    public static final int material_cursor_color = 2131100199;
    public static final int material_deep_teal_200 = 2131100200;
    public static final int material_deep_teal_500 = 2131100201;
    public static final int material_divider_color = 2131100202;
    /**
     * material_dynamic_ repeats the 13-tone pattern for five families, 65 names from 2131100203 to
     * 2131100267. material_dynamic_neutral0 is 2131100203, which is 276 above
     * m3_ref_palette_dynamic_neutral0, so names with matching suffixes are distinct constants.
     */
    public static final int material_dynamic_neutral0 = 2131100203;
    public static final int material_dynamic_neutral10 = 2131100204;
    public static final int material_dynamic_neutral100 = 2131100205;
    public static final int material_dynamic_neutral20 = 2131100206;
    public static final int material_dynamic_neutral30 = 2131100207;
    public static final int material_dynamic_neutral40 = 2131100208;
    public static final int material_dynamic_neutral50 = 2131100209;
    public static final int material_dynamic_neutral60 = 2131100210;
    public static final int material_dynamic_neutral70 = 2131100211;
    public static final int material_dynamic_neutral80 = 2131100212;
    public static final int material_dynamic_neutral90 = 2131100213;
    public static final int material_dynamic_neutral95 = 2131100214;
    public static final int material_dynamic_neutral99 = 2131100215;
    public static final int material_dynamic_neutral_variant0 = 2131100216;
    public static final int material_dynamic_neutral_variant10 = 2131100217;
    public static final int material_dynamic_neutral_variant100 = 2131100218;
    public static final int material_dynamic_neutral_variant20 = 2131100219;
    public static final int material_dynamic_neutral_variant30 = 2131100220;
    public static final int material_dynamic_neutral_variant40 = 2131100221;
    public static final int material_dynamic_neutral_variant50 = 2131100222;
    public static final int material_dynamic_neutral_variant60 = 2131100223;
    public static final int material_dynamic_neutral_variant70 = 2131100224;
    public static final int material_dynamic_neutral_variant80 = 2131100225;
    public static final int material_dynamic_neutral_variant90 = 2131100226;
    public static final int material_dynamic_neutral_variant95 = 2131100227;
    public static final int material_dynamic_neutral_variant99 = 2131100228;
    public static final int material_dynamic_primary0 = 2131100229;
    public static final int material_dynamic_primary10 = 2131100230;
    public static final int material_dynamic_primary100 = 2131100231;
    public static final int material_dynamic_primary20 = 2131100232;
    public static final int material_dynamic_primary30 = 2131100233;
    public static final int material_dynamic_primary40 = 2131100234;
    public static final int material_dynamic_primary50 = 2131100235;
    public static final int material_dynamic_primary60 = 2131100236;
    public static final int material_dynamic_primary70 = 2131100237;
    public static final int material_dynamic_primary80 = 2131100238;
    public static final int material_dynamic_primary90 = 2131100239;
    public static final int material_dynamic_primary95 = 2131100240;
    public static final int material_dynamic_primary99 = 2131100241;
    public static final int material_dynamic_secondary0 = 2131100242;
    public static final int material_dynamic_secondary10 = 2131100243;
    public static final int material_dynamic_secondary100 = 2131100244;
    public static final int material_dynamic_secondary20 = 2131100245;
    public static final int material_dynamic_secondary30 = 2131100246;
    public static final int material_dynamic_secondary40 = 2131100247;
    public static final int material_dynamic_secondary50 = 2131100248;
    public static final int material_dynamic_secondary60 = 2131100249;
    public static final int material_dynamic_secondary70 = 2131100250;
    public static final int material_dynamic_secondary80 = 2131100251;
    public static final int material_dynamic_secondary90 = 2131100252;
    public static final int material_dynamic_secondary95 = 2131100253;
    public static final int material_dynamic_secondary99 = 2131100254;
    public static final int material_dynamic_tertiary0 = 2131100255;
    public static final int material_dynamic_tertiary10 = 2131100256;
    public static final int material_dynamic_tertiary100 = 2131100257;
    public static final int material_dynamic_tertiary20 = 2131100258;
    public static final int material_dynamic_tertiary30 = 2131100259;
    public static final int material_dynamic_tertiary40 = 2131100260;
    public static final int material_dynamic_tertiary50 = 2131100261;
    public static final int material_dynamic_tertiary60 = 2131100262;
    public static final int material_dynamic_tertiary70 = 2131100263;
    public static final int material_dynamic_tertiary80 = 2131100264;
    public static final int material_dynamic_tertiary90 = 2131100265;
    public static final int material_dynamic_tertiary95 = 2131100266;
    public static final int material_dynamic_tertiary99 = 2131100267;
    /**
     * The seven material_grey_ names sort as 100, 300, 50, 600, 800, 850, 900. material_grey_50 is
     * therefore 2131100270, third in the list, between _300 at 2131100269 and _600 at 2131100271.
     */
    public static final int material_grey_100 = 2131100268;
    public static final int material_grey_300 = 2131100269;
    public static final int material_grey_50 = 2131100270;
    public static final int material_grey_600 = 2131100271;
    public static final int material_grey_800 = 2131100272;
    public static final int material_grey_850 = 2131100273;
    public static final int material_grey_900 = 2131100274;
    /**
     * The four material_harmonized_color_ names take 2131100275 to 2131100278, followed by nine
     * material_on_ names ending with material_on_surface_stroke at 2131100288.
     */
    public static final int material_harmonized_color_error = 2131100275;
    public static final int material_harmonized_color_error_container = 2131100276;
    public static final int material_harmonized_color_on_error = 2131100277;
    public static final int material_harmonized_color_on_error_container = 2131100278;
    public static final int material_on_background_disabled = 2131100279;
    public static final int material_on_background_emphasis_high_type = 2131100280;
    public static final int material_on_background_emphasis_medium = 2131100281;
    public static final int material_on_primary_disabled = 2131100282;
    public static final int material_on_primary_emphasis_high_type = 2131100283;
    public static final int material_on_primary_emphasis_medium = 2131100284;
    public static final int material_on_surface_disabled = 2131100285;
    public static final int material_on_surface_emphasis_high_type = 2131100286;
    public static final int material_on_surface_emphasis_medium = 2131100287;
    public static final int material_on_surface_stroke = 2131100288;
    /**
     * The six material_slider_ names (2131100289 to 2131100294) and the five material_timepicker_
     * names (2131100295 to 2131100299) close the material_ block.
     */
    public static final int material_slider_active_tick_marks_color = 2131100289;
    public static final int material_slider_active_track_color = 2131100290;
    public static final int material_slider_halo_color = 2131100291;
    public static final int material_slider_inactive_tick_marks_color = 2131100292;
    public static final int material_slider_inactive_track_color = 2131100293;
    public static final int material_slider_thumb_color = 2131100294;
    public static final int material_timepicker_button_background = 2131100295;
    public static final int material_timepicker_button_stroke = 2131100296;
    public static final int material_timepicker_clock_text_color = 2131100297;
    public static final int material_timepicker_clockface = 2131100298;
    public static final int material_timepicker_modebutton_tint = 2131100299;
    /**
     * moe_rich_push_image_indicator_background_color alone holds 2131100300 and sits between
     * material_ and mtrl_ because "mo" sorts after "ma" and before "mt".
     */
    public static final int moe_rich_push_image_indicator_background_color = 2131100300;
    /**
     * The 51 mtrl_ names hold 2131100301 through 2131100351. mtrl_btn_ entries come first and
     * mtrl_textinput_ entries last, ending at mtrl_textinput_hovered_box_stroke_color.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100301;
    public static final int mtrl_btn_ripple_color = 2131100302;
    public static final int mtrl_btn_stroke_color_selector = 2131100303;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100304;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100305;
    public static final int mtrl_btn_text_color_disabled = 2131100306;
    public static final int mtrl_btn_text_color_selector = 2131100307;
    public static final int mtrl_btn_transparent_bg_color = 2131100308;
    public static final int mtrl_calendar_item_stroke_color = 2131100309;
    public static final int mtrl_calendar_selected_range = 2131100310;
    public static final int mtrl_card_view_foreground = 2131100311;
    public static final int mtrl_card_view_ripple = 2131100312;
    public static final int mtrl_chip_background_color = 2131100313;
    public static final int mtrl_chip_close_icon_tint = 2131100314;
    public static final int mtrl_chip_surface_color = 2131100315;
    public static final int mtrl_chip_text_color = 2131100316;
    public static final int mtrl_choice_chip_background_color = 2131100317;
    public static final int mtrl_choice_chip_ripple_color = 2131100318;
    public static final int mtrl_choice_chip_text_color = 2131100319;
    public static final int mtrl_error = 2131100320;
    public static final int mtrl_fab_bg_color_selector = 2131100321;
    public static final int mtrl_fab_icon_text_color_selector = 2131100322;
    public static final int mtrl_fab_ripple_color = 2131100323;
    public static final int mtrl_filled_background_color = 2131100324;
    public static final int mtrl_filled_icon_tint = 2131100325;
    public static final int mtrl_filled_stroke_color = 2131100326;
    public static final int mtrl_indicator_text_color = 2131100327;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100328;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100329;
    public static final int mtrl_navigation_bar_item_tint = 2131100330;
    public static final int mtrl_navigation_bar_ripple_color = 2131100331;
    public static final int mtrl_navigation_item_background_color = 2131100332;
    public static final int mtrl_navigation_item_icon_tint = 2131100333;
    public static final int mtrl_navigation_item_text_color = 2131100334;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100335;
    public static final int mtrl_on_surface_ripple_color = 2131100336;
    public static final int mtrl_outlined_icon_tint = 2131100337;
    public static final int mtrl_outlined_stroke_color = 2131100338;
    public static final int mtrl_popupmenu_overlay_color = 2131100339;
    public static final int mtrl_scrim_color = 2131100340;
    public static final int mtrl_tabs_colored_ripple_color = 2131100341;
    public static final int mtrl_tabs_icon_color_selector = 2131100342;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100343;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100344;
    public static final int mtrl_tabs_ripple_color = 2131100345;
    public static final int mtrl_text_btn_text_color_selector = 2131100346;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100347;
    public static final int mtrl_textinput_disabled_color = 2131100348;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100349;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100350;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100351;
    /**
     * The three new_ names take 2131100352 to 2131100354, and the four notification_ names after
     * them take 2131100355 to 2131100358.
     */
    public static final int new_dark_blue = 2131100352;
    public static final int new_home_fragment_default_image_bg_color = 2131100353;
    public static final int new_home_fragment_theme_light_text_color = 2131100354;
    public static final int notification_action_color_filter = 2131100355;
    public static final int notification_icon_bg_color = 2131100356;
    public static final int notification_icon_color = 2131100357;
    public static final int notification_material_background_media_default_color = 2131100358;
    public static final int orange = 2131100359;
    public static final int page_color = 2131100360;
    public static final int payment_confirm_line_color_dark = 2131100361;
    /**
     * personal_info_text_color_black, _grey and _red hold 2131100362 to 2131100364. They mirror
     * the suffixes of the aac_field_text_color_ entries at 2131099656 to 2131099658, but the two
     * sets share no numbers.
     */
    public static final int personal_info_text_color_black = 2131100362;
    public static final int personal_info_text_color_grey = 2131100363;
    public static final int personal_info_text_color_red = 2131100364;
    /**
     * The seven pickerview_ names take 2131100365 to 2131100371. _timebtn_nor precedes
     * _timebtn_pre ('n' < 'p'), and the three _wheelview_textcolor_ entries end the group.
     */
    public static final int pickerview_bg_topbar = 2131100365;
    public static final int pickerview_timebtn_nor = 2131100366;
    public static final int pickerview_timebtn_pre = 2131100367;
    public static final int pickerview_topbar_title = 2131100368;
    public static final int pickerview_wheelview_textcolor_center = 2131100369;
    public static final int pickerview_wheelview_textcolor_divider = 2131100370;
    public static final int pickerview_wheelview_textcolor_out = 2131100371;
    /**
     * possible_result_points (2131100372), zxing_custom_possible_result_points (2131100552) and
     * zxing_possible_result_points (2131100556) share an ending but hold three different numbers.
     * Choosing between them changes the value passed along.
     */
    public static final int possible_result_points = 2131100372;
    public static final int preference_fallback_accent_color = 2131100373;
    /**
     * The eight primary_ names hold 2131100374 through 2131100381. primary_dark_material_ comes
     * before primary_material_, which comes before primary_text_, following 'd' < 'm' < 't'.
     */
    public static final int primary_dark_material_dark = 2131100374;
    public static final int primary_dark_material_light = 2131100375;
    public static final int primary_material_dark = 2131100376;
    public static final int primary_material_light = 2131100377;
    public static final int primary_text_default_material_dark = 2131100378;
    public static final int primary_text_default_material_light = 2131100379;
    public static final int primary_text_disabled_material_dark = 2131100380;
    public static final int primary_text_disabled_material_light = 2131100381;
    /**
     * qr_code_bg_color and qr_code_text_color take 2131100382 and 2131100383, and
     * radiobutton_themeable_attribute_color follows at 2131100384.
     */
    public static final int qr_code_bg_color = 2131100382;
    public static final int qr_code_text_color = 2131100383;
    public static final int radiobutton_themeable_attribute_color = 2131100384;
    public static final int red = 2131100385;
    /**
     * result_points (2131100386) and result_view (2131100387) are separate from the
     * zxing_-prefixed result_view entries further down at 2131100553 and 2131100557.
     */
    public static final int result_points = 2131100386;
    public static final int result_view = 2131100387;
    public static final int ripple_bg = 2131100388;
    public static final int ripple_material_dark = 2131100389;
    public static final int ripple_material_light = 2131100390;
    /**
     * The four secondary_text_ names hold 2131100391 to 2131100394: default dark and light first,
     * then disabled dark and light.
     */
    public static final int secondary_text_default_material_dark = 2131100391;
    public static final int secondary_text_default_material_light = 2131100392;
    public static final int secondary_text_disabled_material_dark = 2131100393;
    public static final int secondary_text_disabled_material_light = 2131100394;
    /**
     * The seven selector_ names hold 2131100395 through 2131100401. selector_text_color1
     * (2131100400) precedes selector_text_primary_color (2131100401) because "c" sorts before "p"
     * at that position.
     */
    public static final int selector_big_button_text_color = 2131100395;
    public static final int selector_button_secondary_text_color = 2131100396;
    public static final int selector_claim_voucher_color = 2131100397;
    public static final int selector_ocr_id_type_change_color = 2131100398;
    public static final int selector_tab_text_color = 2131100399;
    public static final int selector_text_color1 = 2131100400;
    public static final int selector_text_primary_color = 2131100401;
    public static final int stroke_color = 2131100402;
    /**
     * The six switch_thumb_ names take 2131100403 to 2131100408: the disabled pair, then the plain
     * pair, then the normal pair ('d' < 'm' < 'n').
     */
    public static final int switch_thumb_disabled_material_dark = 2131100403;
    public static final int switch_thumb_disabled_material_light = 2131100404;
    public static final int switch_thumb_material_dark = 2131100405;
    public static final int switch_thumb_material_light = 2131100406;
    public static final int switch_thumb_normal_material_dark = 2131100407;
    public static final int switch_thumb_normal_material_light = 2131100408;
    /**
     * tab_bg and tab_stroke take 2131100409 and 2131100410, and the three test_ names follow at
     * 2131100411 to 2131100413.
     */
    public static final int tab_bg = 2131100409;
    public static final int tab_stroke = 2131100410;
    public static final int test_color = 2131100411;
    public static final int test_mtrl_calendar_day = 2131100412;
    public static final int test_mtrl_calendar_day_selected = 2131100413;
    /**
     * The fifteen text_ names hold 2131100414 through 2131100428. text_8F5D60 is first because
     * digits sort below letters, and text_ed816e lands between text_dark_gray and text_error.
     * These suffixes are part of the names only.
     */
    public static final int text_8F5D60 = 2131100414;
    public static final int text_black = 2131100415;
    public static final int text_blue = 2131100416;
    public static final int text_bright_light_gray = 2131100417;
    public static final int text_dark = 2131100418;
    public static final int text_dark_black = 2131100419;
    public static final int text_dark_gray = 2131100420;
    public static final int text_ed816e = 2131100421;
    public static final int text_error = 2131100422;
    public static final int text_gray = 2131100423;
    public static final int text_light = 2131100424;
    public static final int text_light_blue = 2131100425;
    public static final int text_light_gray = 2131100426;
    public static final int text_light_yellow = 2131100427;
    public static final int text_red = 2131100428;
    /**
     * theme_yellow holds 2131100429. The five time_picker_ names follow at 2131100430 to
     * 2131100434, ahead of timing_line_color at 2131100435 because "time" sorts below "timi".
     */
    public static final int theme_yellow = 2131100429;
    public static final int time_picker_bg_color = 2131100430;
    public static final int time_picker_cancel_bg_color = 2131100431;
    public static final int time_picker_cancel_text_color = 2131100432;
    public static final int time_picker_set_bg_color = 2131100433;
    public static final int time_picker_set_text_color = 2131100434;
    public static final int timing_line_color = 2131100435;
    /**
     * The six toolbar_ names hold 2131100436 to 2131100441 as back, divider_line and title pairs,
     * with the dark entry before the light entry in each pair. tooltip_background_ dark and light
     * follow at 2131100442 and 2131100443.
     */
    public static final int toolbar_back_color_dark = 2131100436;
    public static final int toolbar_back_color_light = 2131100437;
    public static final int toolbar_divider_line_color_dark = 2131100438;
    public static final int toolbar_divider_line_color_light = 2131100439;
    public static final int toolbar_title_color_dark = 2131100440;
    public static final int toolbar_title_color_light = 2131100441;
    public static final int tooltip_background_dark = 2131100442;
    public static final int tooltip_background_light = 2131100443;
    /**
     * transparent (2131100444) is one of four names built on that word. The others are
     * zs_color_transparent (2131100480), zui_color_transparent (2131100531) and zxing_transparent
     * (2131100559), and each holds a separate number.
     */
    public static final int transparent = 2131100444;
    /**
     * The three viewfinder_ names take 2131100445 to 2131100447. Separate zxing_viewfinder_
     * entries later in the class hold other numbers.
     */
    public static final int viewfinder_border = 2131100445;
    public static final int viewfinder_laser = 2131100446;
    public static final int viewfinder_mask = 2131100447;
    public static final int voucher_divider_line_color = 2131100448;
    /**
     * white is 2131100449, followed by white_20, white_80 and white_p50 up to 2131100452. The
     * three yellow names after them end at yellow_p93, 2131100455.
     */
    public static final int white = 2131100449;
    public static final int white_20 = 2131100450;
    public static final int white_80 = 2131100451;
    public static final int white_p50 = 2131100452;
    public static final int yellow = 2131100453;
    public static final int yellow_dark = 2131100454;
    public static final int yellow_p93 = 2131100455;
    public static final int zendesk_background_color = 2131100456;
    /**
     * The 48 zs_ names hold 2131100457 through 2131100504. Their article, avatar, color, fallback,
     * help and request entries appear in that character order.
     */
    public static final int zs_article_attachment_list_divider_color = 2131100457;
    public static final int zs_article_attachment_row_background_color = 2131100458;
    public static final int zs_avatar_text_color = 2131100459;
    /**
     * zs_avatar_view_color_01 to _19 are zero-padded, so character order matches numeric order and
     * suffix k currently maps to 2131100459 + k; for example _07 is 2131100466. Picking one of
     * these 19 by index through that sum holds only while the list and its numbering stay as
     * written.
     */
    public static final int zs_avatar_view_color_01 = 2131100460;
    public static final int zs_avatar_view_color_02 = 2131100461;
    public static final int zs_avatar_view_color_03 = 2131100462;
    public static final int zs_avatar_view_color_04 = 2131100463;
    public static final int zs_avatar_view_color_05 = 2131100464;
    public static final int zs_avatar_view_color_06 = 2131100465;
    public static final int zs_avatar_view_color_07 = 2131100466;
    public static final int zs_avatar_view_color_08 = 2131100467;
    public static final int zs_avatar_view_color_09 = 2131100468;
    public static final int zs_avatar_view_color_10 = 2131100469;
    public static final int zs_avatar_view_color_11 = 2131100470;
    public static final int zs_avatar_view_color_12 = 2131100471;
    public static final int zs_avatar_view_color_13 = 2131100472;
    public static final int zs_avatar_view_color_14 = 2131100473;
    public static final int zs_avatar_view_color_15 = 2131100474;
    public static final int zs_avatar_view_color_16 = 2131100475;
    public static final int zs_avatar_view_color_17 = 2131100476;
    public static final int zs_avatar_view_color_18 = 2131100477;
    public static final int zs_avatar_view_color_19 = 2131100478;
    /**
     * zs_color_black, zs_color_transparent and zs_color_white take 2131100479 to 2131100481, after
     * the avatar entries because "avatar" sorts below "color".
     */
    public static final int zs_color_black = 2131100479;
    public static final int zs_color_transparent = 2131100480;
    public static final int zs_color_white = 2131100481;
    public static final int zs_fallback_text_color = 2131100482;
    public static final int zs_help_divider_color = 2131100483;
    public static final int zs_help_text_color_primary = 2131100484;
    public static final int zs_help_text_color_secondary = 2131100485;
    public static final int zs_help_voting_button_border = 2131100486;
    public static final int zs_help_voting_prompt_text = 2131100487;
    /**
     * The sixteen zs_request_ names take 2131100488 to 2131100503; the last three zs_ names (the
     * two zs_request_user_background entries with _error) continue to 2131100504.
     */
    public static final int zs_request_agent_background_color = 2131100488;
    public static final int zs_request_attachment_indicator_color_inactive = 2131100489;
    public static final int zs_request_cell_label_color = 2131100490;
    public static final int zs_request_cell_label_color_error = 2131100491;
    public static final int zs_request_fallback_color_primary = 2131100492;
    public static final int zs_request_input_hint_color = 2131100493;
    public static final int zs_request_list_dark_text_color = 2131100494;
    public static final int zs_request_list_default_item_background = 2131100495;
    public static final int zs_request_list_empty_background = 2131100496;
    public static final int zs_request_list_light_text_color = 2131100497;
    public static final int zs_request_list_text_color = 2131100498;
    public static final int zs_request_list_white = 2131100499;
    public static final int zs_request_message_composer_send_btn_color_inactive = 2131100500;
    public static final int zs_request_toolbar_progress_bar_background_color = 2131100501;
    public static final int zs_request_user_background_color = 2131100502;
    public static final int zs_request_user_background_color_error = 2131100503;
    public static final int zs_request_user_background_image_color_error = 2131100504;
    /**
     * The 47 zui_ names hold 2131100505 through 2131100551, from
     * zui_action_option_background_color to zui_window_background_color.
     */
    public static final int zui_action_option_background_color = 2131100505;
    public static final int zui_action_option_text_color = 2131100506;
    public static final int zui_attachment_indicator_color_inactive = 2131100507;
    public static final int zui_avatar_view_text_color = 2131100508;
    public static final int zui_banner_lost_connection_background_color = 2131100509;
    public static final int zui_banner_lost_connection_text_color = 2131100510;
    public static final int zui_cell_pending_indicator_color = 2131100511;
    public static final int zui_color_accent = 2131100512;
    /**
     * The nine zui_color_black_ names sort as 07, 100, 12, 13, 34, 38, 54, 60, 87. So
     * zui_color_black_100 (2131100514) sits between _07 (2131100513) and _12 (2131100515); only
     * the zero padding keeps _07 ahead.
     */
    public static final int zui_color_black_07 = 2131100513;
    public static final int zui_color_black_100 = 2131100514;
    public static final int zui_color_black_12 = 2131100515;
    public static final int zui_color_black_13 = 2131100516;
    public static final int zui_color_black_34 = 2131100517;
    public static final int zui_color_black_38 = 2131100518;
    public static final int zui_color_black_54 = 2131100519;
    public static final int zui_color_black_60 = 2131100520;
    public static final int zui_color_black_87 = 2131100521;
    public static final int zui_color_disabled = 2131100522;
    public static final int zui_color_grey_400 = 2131100523;
    public static final int zui_color_light_grey = 2131100524;
    public static final int zui_color_platinum = 2131100525;
    public static final int zui_color_primary = 2131100526;
    public static final int zui_color_primary_dark = 2131100527;
    public static final int zui_color_red_300 = 2131100528;
    public static final int zui_color_red_600 = 2131100529;
    public static final int zui_color_surface_disabled = 2131100530;
    public static final int zui_color_transparent = 2131100531;
    /**
     * zui_color_white_100, _60 and _80 take 2131100532 to 2131100534. Here 100 precedes 60 because
     * '1' sorts below '6', not because of magnitude.
     */
    public static final int zui_color_white_100 = 2131100532;
    public static final int zui_color_white_60 = 2131100533;
    public static final int zui_color_white_80 = 2131100534;
    public static final int zui_divider_color = 2131100535;
    public static final int zui_error_background_color = 2131100536;
    public static final int zui_error_text_color = 2131100537;
    public static final int zui_icon_background_color = 2131100538;
    public static final int zui_input_box_hint_color = 2131100539;
    public static final int zui_input_box_hint_color_disabled = 2131100540;
    public static final int zui_input_box_hint_color_enabled = 2131100541;
    public static final int zui_input_box_send_btn_color_inactive = 2131100542;
    public static final int zui_notification_indicator_color = 2131100543;
    public static final int zui_progress_toolbar_background_color = 2131100544;
    public static final int zui_response_bubble_color = 2131100545;
    public static final int zui_text_color_dark_primary = 2131100546;
    public static final int zui_text_color_dark_secondary = 2131100547;
    public static final int zui_text_color_light_primary = 2131100548;
    public static final int zui_text_color_light_primary_dark = 2131100549;
    public static final int zui_text_color_light_white = 2131100550;
    public static final int zui_window_background_color = 2131100551;
    /**
     * The ten zxing_ names hold 2131100552 through 2131100561. zxing_custom_ entries come first
     * because "c" sorts below "p", "r", "s", "t" and "v".
     */
    public static final int zxing_custom_possible_result_points = 2131100552;
    public static final int zxing_custom_result_view = 2131100553;
    public static final int zxing_custom_viewfinder_laser = 2131100554;
    public static final int zxing_custom_viewfinder_mask = 2131100555;
    public static final int zxing_possible_result_points = 2131100556;
    public static final int zxing_result_view = 2131100557;
    public static final int zxing_status_text = 2131100558;
    public static final int zxing_transparent = 2131100559;
    public static final int zxing_viewfinder_laser = 2131100560;
    /**
     * Highest value in the class, 2131100561. That leaves 2147483647 - 2131100561 = 16383086
     * values below Integer.MAX_VALUE, so a next constant at 2131100562 still fits in a positive
     * int without overflowing.
     */
    public static final int zxing_viewfinder_mask = 2131100561;

    /**
     * Private, with an empty body, so no code outside this class can create an instance. Nothing
     * here needs one, because every member is static.
     */
    private R$color() {
    }
}
