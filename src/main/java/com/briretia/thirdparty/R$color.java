/*
 * Maps color resource names to Android resource ids, each kept as a public static final int so
 * callers can write R$color.name and pass the number to a resource lookup. Every value shares the
 * upper 16 bits 0x7f06. The lower 16 bits rise as the names go in character-code order, so id
 * order follows spelling, not meaning. There is no shared state and no call order, because the
 * class holds only constants and its only constructor is private. The 820 fields spread over
 * indices 0x0000 to 0x0391, so 94 indices in that range have no field here and no id can be worked
 * out from a field's position.
 */
package com.briretia.thirdparty;

/**
 * Marked final, with a private constructor below, so it can be neither subclassed nor
 * instantiated. Each field is a static final int set from a literal, which makes it a compile-time
 * constant: javac copies the number into every class that reads it, so a changed value here
 * reaches other classes only when those classes are recompiled.
 */
public final class R$color {
  /**
   * This is index 0 of the 0x7f06 block; as a signed Java int, 0x7f060000 is 2131099648, positive
   * because the top bit is clear. Names that start with an underscore come first, because '_'
   * (0x5F) sorts before every lowercase letter.
   */
  public static final int _xpopup_content_color = 0x7f060000;

  public static final int _xpopup_dark_color = 0x7f060001;

  public static final int _xpopup_light_color = 0x7f060002;

  /**
   * After the shared prefix, "dark_divider" beats "divider" because 'a' sorts before 'i' at the
   * second letter, which is why this entry gets 0x7f060003 and the plain divider gets 0x7f060004.
   */
  public static final int _xpopup_list_dark_divider = 0x7f060003;

  public static final int _xpopup_list_divider = 0x7f060004;

  public static final int _xpopup_title_color = 0x7f060005;

  public static final int _xpopup_white_color = 0x7f060006;

  /**
   * The aac_ entries take the six indices 0x07 through 0x0c. "aac" sorts before "abc" because 'a'
   * comes before 'b' at the second character.
   */
  public static final int aac_error_line_color = 0x7f060007;

  public static final int aac_field_text_color_black = 0x7f060008;

  public static final int aac_field_text_color_grey = 0x7f060009;

  public static final int aac_field_text_color_red = 0x7f06000a;

  public static final int aac_input_line_color = 0x7f06000b;

  public static final int aac_uninput_line_color = 0x7f06000c;

  /**
   * The abc_ run covers 0x0d to 0x25 with no holes, which is 0x25 - 0x0d + 1 = 25 entries. Within
   * the run, comparing two ids tells you only their spelling order.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000d;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000e;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000f;

  public static final int abc_btn_colored_text_material = 0x7f060010;

  public static final int abc_color_highlight_material = 0x7f060011;

  /**
   * A name that is a prefix of another sorts first, so the plain status_guard gets 0x12 and the
   * _light entry gets 0x13. They sit next to each other here only because no other name falls
   * between them.
   */
  public static final int abc_decor_view_status_guard = 0x7f060012;

  public static final int abc_decor_view_status_guard_light = 0x7f060013;

  public static final int abc_hint_foreground_material_dark = 0x7f060014;

  public static final int abc_hint_foreground_material_light = 0x7f060015;

  /**
   * Dark variants come before light ones in each dark/light pair in this class, since 'd' sorts
   * before 'l'. For this pair the ids are 0x7f060016 and 0x7f060017.
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060016;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060017;

  public static final int abc_primary_text_material_dark = 0x7f060018;

  public static final int abc_primary_text_material_light = 0x7f060019;

  /**
   * The plain abc_search_url_text (0x1a) comes before its _normal, _pressed and _selected forms
   * (0x1b to 0x1d), because it is a prefix of all three. The three suffixes then follow
   * alphabetical order.
   */
  public static final int abc_search_url_text = 0x7f06001a;

  public static final int abc_search_url_text_normal = 0x7f06001b;

  public static final int abc_search_url_text_pressed = 0x7f06001c;

  public static final int abc_search_url_text_selected = 0x7f06001d;

  public static final int abc_secondary_text_material_dark = 0x7f06001e;

  public static final int abc_secondary_text_material_light = 0x7f06001f;

  public static final int abc_tint_btn_checkable = 0x7f060020;

  public static final int abc_tint_default = 0x7f060021;

  public static final int abc_tint_edittext = 0x7f060022;

  public static final int abc_tint_seek_thumb = 0x7f060023;

  public static final int abc_tint_spinner = 0x7f060024;

  public static final int abc_tint_switch_track = 0x7f060025;

  public static final int accent_material_dark = 0x7f060026;

  public static final int accent_material_light = 0x7f060027;

  /**
   * The two androidx_ entries follow accent_ because "acc" sorts before "and" at the second letter
   * ('c' before 'n'), which gives them 0x28 and 0x29.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060028;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060029;

  public static final int background_floating_material_dark = 0x7f06002a;

  public static final int background_floating_material_light = 0x7f06002b;

  public static final int background_material_dark = 0x7f06002c;

  public static final int background_material_light = 0x7f06002d;

  /**
   * The belvedere_ entries take 0x2e through 0x34, seven consecutive indices. The next field jumps
   * to 0x36.
   */
  public static final int belvedere_bottom_sheet_action_color = 0x7f06002e;

  public static final int belvedere_bottom_sheet_background = 0x7f06002f;

  public static final int belvedere_bottom_sheet_text_color = 0x7f060030;

  public static final int belvedere_floating_action_menu_icon_color = 0x7f060031;

  public static final int belvedere_floating_action_menu_item_background = 0x7f060032;

  public static final int belvedere_floating_action_menu_item_icon_color = 0x7f060033;

  public static final int belvedere_image_stream_status_bar_color = 0x7f060034;

  /**
   * The index goes from 0x34 to 0x36 here, which is the first hole in the block. From this point,
   * a field's position in the class no longer matches its low 16 bits.
   */
  public static final int bg_dark_grey = 0x7f060036;

  public static final int bg_grey = 0x7f060037;

  public static final int bg_light = 0x7f060038;

  /**
   * The index jumps from 0x38 to 0x3b, so 0x39 and 0x3a have no field in this class.
   */
  public static final int bg_shimmer = 0x7f06003b;

  /**
   * The bare name black is a prefix of every black_ name, so it takes 0x3c, just ahead of black_10
   * at 0x3d.
   */
  public static final int black = 0x7f06003c;

  public static final int black_10 = 0x7f06003d;

  /**
   * Suffix digits sort as text, not as numbers: black_10 is 0x3d, black_100 is 0x3e and black_15
   * is 0x3f. A loop over these ids in id order therefore does not visit the suffixes in numeric
   * order.
   */
  public static final int black_100 = 0x7f06003e;

  public static final int black_15 = 0x7f06003f;

  public static final int black_20 = 0x7f060040;

  public static final int black_30 = 0x7f060041;

  public static final int black_40 = 0x7f060042;

  public static final int black_50 = 0x7f060043;

  public static final int black_70 = 0x7f060044;

  public static final int black_80 = 0x7f060045;

  /**
   * black_p30 lands after black_80 because 'p' (0x70) sorts above every digit. Its id, 0x46, is
   * followed by a hole at 0x47.
   */
  public static final int black_p30 = 0x7f060046;

  /**
   * After black_p30 at 0x46, this entry takes 0x48, leaving 0x47 empty. "blue" still sorts before
   * "brand" because 'l' comes before 'r'.
   */
  public static final int blue = 0x7f060048;

  public static final int brand = 0x7f060049;

  public static final int bright_foreground_disabled_material_dark = 0x7f06004a;

  public static final int bright_foreground_disabled_material_light = 0x7f06004b;

  public static final int bright_foreground_inverse_material_dark = 0x7f06004c;

  public static final int bright_foreground_inverse_material_light = 0x7f06004d;

  public static final int bright_foreground_material_dark = 0x7f06004e;

  public static final int bright_foreground_material_light = 0x7f06004f;

  /**
   * bright_red takes 0x51, one past 0x4f, so 0x50 has no field here. It also follows every
   * bright_foreground_ name because 'r' sorts above 'f'.
   */
  public static final int bright_red = 0x7f060051;

  public static final int browser_actions_bg_grey = 0x7f060052;

  public static final int browser_actions_divider_color = 0x7f060053;

  public static final int browser_actions_text_color = 0x7f060054;

  public static final int browser_actions_title_color = 0x7f060055;

  public static final int button_material_dark = 0x7f060056;

  public static final int button_material_light = 0x7f060057;

  public static final int cardview_dark_background = 0x7f060058;

  public static final int cardview_light_background = 0x7f060059;

  public static final int cardview_shadow_end_color = 0x7f06005a;

  public static final int cardview_shadow_start_color = 0x7f06005b;

  public static final int checkbox_themeable_attribute_color = 0x7f06005c;

  public static final int cloudy_blue = 0x7f06005d;

  /**
   * After cloudy_blue at 0x5d, the next id is 0x65, so seven indices (0x5e to 0x64) have no field
   * in this class. The entries from here to 0x74 share one long prefix and stay consecutive.
   */
  public static final int com_facebook_blue = 0x7f060065;

  public static final int com_facebook_button_background_color = 0x7f060066;

  public static final int com_facebook_button_background_color_disabled = 0x7f060067;

  public static final int com_facebook_button_background_color_pressed = 0x7f060068;

  public static final int com_facebook_button_send_background_color = 0x7f060069;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f06006a;

  public static final int com_facebook_button_text_color = 0x7f06006b;

  public static final int com_facebook_device_auth_text = 0x7f06006c;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f06006d;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f06006e;

  public static final int com_facebook_likeview_text_color = 0x7f06006f;

  public static final int com_facebook_messenger_blue = 0x7f060070;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f060071;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f060072;

  public static final int com_facebook_primary_button_text_color = 0x7f060073;

  public static final int com_facebook_send_button_text_color = 0x7f060074;

  /**
   * This name sits between the block above and the common_ entries. In "com_" versus "comm", '_'
   * (0x5F) sorts before 'm' (0x6D), so every com_ name precedes every common_ name.
   */
  public static final int com_smart_login_code = 0x7f060075;

  /**
   * The common_ group runs from 0x76 to 0x80, eleven entries: two plain text names, each followed
   * by its four state suffixes, and then one tint entry.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f060076;

  public static final int common_google_signin_btn_text_dark_default = 0x7f060077;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f060078;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060079;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f06007a;

  /**
   * The plain _text_light name at 0x7b comes before _default, _disabled, _focused and _pressed
   * (0x7c to 0x7f), mirroring the _text_dark group from 0x76 to 0x7a.
   */
  public static final int common_google_signin_btn_text_light = 0x7f06007b;

  public static final int common_google_signin_btn_text_light_default = 0x7f06007c;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f06007d;

  public static final int common_google_signin_btn_text_light_focused = 0x7f06007e;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f06007f;

  /**
   * This tint entry comes last in the group at 0x80. After "btn_t", 'i' sorts above 'e', so it
   * follows every _text_ name.
   */
  public static final int common_google_signin_btn_tint = 0x7f060080;

  public static final int dark_black = 0x7f060081;

  public static final int dark_blue = 0x7f060082;

  /**
   * dark_grey takes 0x84, while dark_blue above it has 0x82, so index 0x83 has no field here.
   */
  public static final int dark_grey = 0x7f060084;

  public static final int design_bottom_navigation_shadow_color = 0x7f060085;

  public static final int design_box_stroke_color = 0x7f060086;

  /**
   * The design_dark_default_ set (0x87 to 0x93) and the design_default_ set (0x94 to 0xa0) have
   * the same thirteen suffixes in the same order. So each dark id plus 0x0d equals its
   * counterpart, for example 0x87 + 0x0d = 0x94 for _background. This holds only for these two
   * runs.
   */
  public static final int design_dark_default_color_background = 0x7f060087;

  public static final int design_dark_default_color_error = 0x7f060088;

  public static final int design_dark_default_color_on_background = 0x7f060089;

  public static final int design_dark_default_color_on_error = 0x7f06008a;

  public static final int design_dark_default_color_on_primary = 0x7f06008b;

  public static final int design_dark_default_color_on_secondary = 0x7f06008c;

  public static final int design_dark_default_color_on_surface = 0x7f06008d;

  public static final int design_dark_default_color_primary = 0x7f06008e;

  public static final int design_dark_default_color_primary_dark = 0x7f06008f;

  public static final int design_dark_default_color_primary_variant = 0x7f060090;

  public static final int design_dark_default_color_secondary = 0x7f060091;

  public static final int design_dark_default_color_secondary_variant = 0x7f060092;

  public static final int design_dark_default_color_surface = 0x7f060093;

  public static final int design_default_color_background = 0x7f060094;

  public static final int design_default_color_error = 0x7f060095;

  public static final int design_default_color_on_background = 0x7f060096;

  public static final int design_default_color_on_error = 0x7f060097;

  public static final int design_default_color_on_primary = 0x7f060098;

  public static final int design_default_color_on_secondary = 0x7f060099;

  public static final int design_default_color_on_surface = 0x7f06009a;

  public static final int design_default_color_primary = 0x7f06009b;

  public static final int design_default_color_primary_dark = 0x7f06009c;

  public static final int design_default_color_primary_variant = 0x7f06009d;

  public static final int design_default_color_secondary = 0x7f06009e;

  public static final int design_default_color_secondary_variant = 0x7f06009f;

  public static final int design_default_color_surface = 0x7f0600a0;

  /**
   * "design_default" sorts before "design_error" because 'd' comes before 'e', so this entry takes
   * 0xa1, right after the last design_default_ id, 0xa0.
   */
  public static final int design_error = 0x7f0600a1;

  /**
   * The three fab shadow entries are ordered end, mid, start (0xa2 to 0xa4) by spelling, not by
   * where a shadow would begin or end.
   */
  public static final int design_fab_shadow_end_color = 0x7f0600a2;

  public static final int design_fab_shadow_mid_color = 0x7f0600a3;

  public static final int design_fab_shadow_start_color = 0x7f0600a4;

  /**
   * The stroke entries likewise go end_inner, end_outer, top_inner, top_outer (0xa5 to 0xa8):
   * first by the word after "stroke_", then by inner before outer.
   */
  public static final int design_fab_stroke_end_inner_color = 0x7f0600a5;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600a6;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600a7;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600a8;

  public static final int design_icon_tint = 0x7f0600a9;

  public static final int design_snackbar_background_color = 0x7f0600aa;

  /**
   * The four dim_foreground_ entries fill 0xab to 0xae. The _disabled_ forms come first because
   * 'd' sorts before 'm' in "material".
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0600ab;

  public static final int dim_foreground_disabled_material_light = 0x7f0600ac;

  public static final int dim_foreground_material_dark = 0x7f0600ad;

  public static final int dim_foreground_material_light = 0x7f0600ae;

  /**
   * The id jumps from 0xae to 0xb1 here, so 0xaf and 0xb0 have no field in this class.
   */
  public static final int error_color_material_dark = 0x7f0600b1;

  public static final int error_color_material_light = 0x7f0600b2;

  /**
   * The id jumps from 0xb2 to 0xbb, so the eight indices 0xb3 to 0xba have no field here.
   */
  public static final int foreground_material_dark = 0x7f0600bb;

  public static final int foreground_material_light = 0x7f0600bc;

  /**
   * Like every field here, this holds the lookup key 0x7f0600bd. The characters in the name play
   * no part in the value.
   */
  public static final int gray_eaeaea = 0x7f0600bd;

  /**
   * "gray" sorts before "green", and "green" before "grey", because 'a' sorts below 'e' and 'e'
   * below 'y'. That gives 0xbd, 0xbe and 0xbf.
   */
  public static final int green = 0x7f0600be;

  public static final int grey = 0x7f0600bf;

  /**
   * grey_scale takes 0xc1, one past grey's 0xbf, so 0xc0 is a hole.
   */
  public static final int grey_scale = 0x7f0600c1;

  public static final int highlighted_text_material_dark = 0x7f0600c2;

  public static final int highlighted_text_material_light = 0x7f0600c3;

  /**
   * The plain name light takes 0xc7 after the highlighted_ pair ends at 0xc3, leaving 0xc4 to 0xc6
   * without fields. The five light_ names then follow, from 0xc8 to 0xcb.
   */
  public static final int light = 0x7f0600c7;

  public static final int light_grey = 0x7f0600c8;

  public static final int light_red = 0x7f0600c9;

  public static final int light_white = 0x7f0600ca;

  public static final int light_yellow = 0x7f0600cb;

  /**
   * The m3_ block starts at 0xe6, right after light_yellow at 0xcb, so the 26 indices 0xcc to 0xe5
   * have no field here. "m3" sorts before "material" because '3' (0x33) is below 'a'.
   */
  public static final int m3_appbar_overlay_color = 0x7f0600e6;

  public static final int m3_assist_chip_icon_tint_color = 0x7f0600e7;

  public static final int m3_assist_chip_stroke_color = 0x7f0600e8;

  public static final int m3_button_background_color_selector = 0x7f0600e9;

  public static final int m3_button_foreground_color_selector = 0x7f0600ea;

  public static final int m3_button_outline_color_selector = 0x7f0600eb;

  /**
   * The plain ripple name (0xec) comes before its _selector form (0xed), because it is a prefix of
   * it.
   */
  public static final int m3_button_ripple_color = 0x7f0600ec;

  public static final int m3_button_ripple_color_selector = 0x7f0600ed;

  public static final int m3_calendar_item_disabled_text = 0x7f0600ee;

  public static final int m3_calendar_item_stroke_color = 0x7f0600ef;

  public static final int m3_card_foreground_color = 0x7f0600f0;

  public static final int m3_card_ripple_color = 0x7f0600f1;

  public static final int m3_card_stroke_color = 0x7f0600f2;

  public static final int m3_chip_assist_text_color = 0x7f0600f3;

  public static final int m3_chip_background_color = 0x7f0600f4;

  public static final int m3_chip_ripple_color = 0x7f0600f5;

  public static final int m3_chip_stroke_color = 0x7f0600f6;

  public static final int m3_chip_text_color = 0x7f0600f7;

  /**
   * m3_dark_ names (0xf8 to 0xfc) come before m3_default_ (0xfd, 0xfe), because 'a' sorts before
   * 'e' after "m3_d". Both come before m3_dynamic_ because 'e' sorts below 'y'.
   */
  public static final int m3_dark_default_color_primary_text = 0x7f0600f8;

  public static final int m3_dark_default_color_secondary_text = 0x7f0600f9;

  public static final int m3_dark_highlighted_text = 0x7f0600fa;

  public static final int m3_dark_hint_foreground = 0x7f0600fb;

  public static final int m3_dark_primary_text_disable_only = 0x7f0600fc;

  public static final int m3_default_color_primary_text = 0x7f0600fd;

  public static final int m3_default_color_secondary_text = 0x7f0600fe;

  /**
   * Inside m3_dynamic_, the "dark" names (0xff to 0x103) again come before the "default" names
   * (0x104, 0x105), for the same letter reason as above.
   */
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0600ff;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060100;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f060101;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f060102;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060103;

  public static final int m3_dynamic_default_color_primary_text = 0x7f060104;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f060105;

  public static final int m3_dynamic_highlighted_text = 0x7f060106;

  public static final int m3_dynamic_hint_foreground = 0x7f060107;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f060108;

  public static final int m3_elevated_chip_background_color = 0x7f060109;

  public static final int m3_highlighted_text = 0x7f06010a;

  public static final int m3_hint_foreground = 0x7f06010b;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06010c;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06010d;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f06010e;

  public static final int m3_navigation_item_background_color = 0x7f06010f;

  public static final int m3_navigation_item_icon_tint = 0x7f060110;

  public static final int m3_navigation_item_ripple_color = 0x7f060111;

  public static final int m3_navigation_item_text_color = 0x7f060112;

  public static final int m3_popupmenu_overlay_color = 0x7f060113;

  public static final int m3_primary_text_disable_only = 0x7f060114;

  public static final int m3_radiobutton_ripple_tint = 0x7f060115;

  /**
   * m3_ref_palette_black takes 0x116 and opens the palette range, which ends with
   * m3_ref_palette_white at 0x1a6. That range holds 0x1a6 - 0x116 + 1 = 145 entries: black, five
   * dynamic families of 13, six plain families of 13, and white.
   */
  public static final int m3_ref_palette_black = 0x7f060116;

  /**
   * Each family runs in the suffix order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99,
   * because the digits compare as characters.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060117;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060118;

  /**
   * A worked case of text order: dynamic_neutral100 is 0x119, between dynamic_neutral10 at 0x118
   * and dynamic_neutral20 at 0x11a. Picking the next-higher suffix by adding one to an id
   * therefore gives the wrong entry.
   */
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060119;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06011a;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06011b;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06011c;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06011d;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06011e;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06011f;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060120;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060121;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060122;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060123;

  /**
   * The neutral_variant family follows neutral99, because after "neutral" the '9' (0x39) sorts
   * below '_' (0x5F). That places dynamic_neutral_variant0 at 0x124.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060124;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060125;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060126;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060127;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060128;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060129;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06012a;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06012b;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06012c;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06012d;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06012e;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06012f;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060130;

  /**
   * The dynamic_primary family spans 0x131 to 0x13d. Its first entry sits exactly 13 past
   * dynamic_neutral_variant0 (0x124), since each family before it has thirteen members.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060131;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f060132;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f060133;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f060134;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f060135;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f060136;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f060137;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f060138;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f060139;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f06013a;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f06013b;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f06013c;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f06013d;

  /**
   * dynamic_secondary0 at 0x13e is 0x0d past dynamic_primary0 at 0x131. The same thirteen-step
   * spacing holds for the tertiary family at 0x14b.
   */
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06013e;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f06013f;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060140;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060141;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060142;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060143;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060144;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060145;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060146;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060147;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060148;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060149;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06014a;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06014b;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06014c;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06014d;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06014e;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06014f;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060150;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060151;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060152;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060153;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060154;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060155;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060156;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060157;

  /**
   * The non-dynamic families start here. "error" sorts after "dynamic" because 'e' follows 'd', so
   * error0 takes 0x158, one past dynamic_tertiary99 at 0x157.
   */
  public static final int m3_ref_palette_error0 = 0x7f060158;

  public static final int m3_ref_palette_error10 = 0x7f060159;

  public static final int m3_ref_palette_error100 = 0x7f06015a;

  public static final int m3_ref_palette_error20 = 0x7f06015b;

  public static final int m3_ref_palette_error30 = 0x7f06015c;

  public static final int m3_ref_palette_error40 = 0x7f06015d;

  public static final int m3_ref_palette_error50 = 0x7f06015e;

  public static final int m3_ref_palette_error60 = 0x7f06015f;

  public static final int m3_ref_palette_error70 = 0x7f060160;

  public static final int m3_ref_palette_error80 = 0x7f060161;

  public static final int m3_ref_palette_error90 = 0x7f060162;

  public static final int m3_ref_palette_error95 = 0x7f060163;

  public static final int m3_ref_palette_error99 = 0x7f060164;

  /**
   * The plain neutral family (0x165 to 0x171) is separate from dynamic_neutral (0x117 to 0x123).
   * The same suffix therefore gives two distinct ids, 0x14e apart.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f060165;

  public static final int m3_ref_palette_neutral10 = 0x7f060166;

  public static final int m3_ref_palette_neutral100 = 0x7f060167;

  public static final int m3_ref_palette_neutral20 = 0x7f060168;

  public static final int m3_ref_palette_neutral30 = 0x7f060169;

  public static final int m3_ref_palette_neutral40 = 0x7f06016a;

  public static final int m3_ref_palette_neutral50 = 0x7f06016b;

  public static final int m3_ref_palette_neutral60 = 0x7f06016c;

  public static final int m3_ref_palette_neutral70 = 0x7f06016d;

  public static final int m3_ref_palette_neutral80 = 0x7f06016e;

  public static final int m3_ref_palette_neutral90 = 0x7f06016f;

  public static final int m3_ref_palette_neutral95 = 0x7f060170;

  public static final int m3_ref_palette_neutral99 = 0x7f060171;

  public static final int m3_ref_palette_neutral_variant0 = 0x7f060172;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f060173;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f060174;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f060175;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f060176;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f060177;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f060178;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f060179;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f06017a;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f06017b;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f06017c;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f06017d;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f06017e;

  /**
   * The plain primary family spans 0x17f to 0x18b. It is followed by secondary (0x18c) and
   * tertiary (0x199), each thirteen apart.
   */
  public static final int m3_ref_palette_primary0 = 0x7f06017f;

  public static final int m3_ref_palette_primary10 = 0x7f060180;

  public static final int m3_ref_palette_primary100 = 0x7f060181;

  public static final int m3_ref_palette_primary20 = 0x7f060182;

  public static final int m3_ref_palette_primary30 = 0x7f060183;

  public static final int m3_ref_palette_primary40 = 0x7f060184;

  public static final int m3_ref_palette_primary50 = 0x7f060185;

  public static final int m3_ref_palette_primary60 = 0x7f060186;

  public static final int m3_ref_palette_primary70 = 0x7f060187;

  public static final int m3_ref_palette_primary80 = 0x7f060188;

  public static final int m3_ref_palette_primary90 = 0x7f060189;

  public static final int m3_ref_palette_primary95 = 0x7f06018a;

  public static final int m3_ref_palette_primary99 = 0x7f06018b;

  public static final int m3_ref_palette_secondary0 = 0x7f06018c;

  public static final int m3_ref_palette_secondary10 = 0x7f06018d;

  public static final int m3_ref_palette_secondary100 = 0x7f06018e;

  public static final int m3_ref_palette_secondary20 = 0x7f06018f;

  public static final int m3_ref_palette_secondary30 = 0x7f060190;

  public static final int m3_ref_palette_secondary40 = 0x7f060191;

  public static final int m3_ref_palette_secondary50 = 0x7f060192;

  public static final int m3_ref_palette_secondary60 = 0x7f060193;

  public static final int m3_ref_palette_secondary70 = 0x7f060194;

  public static final int m3_ref_palette_secondary80 = 0x7f060195;

  public static final int m3_ref_palette_secondary90 = 0x7f060196;

  public static final int m3_ref_palette_secondary95 = 0x7f060197;

  public static final int m3_ref_palette_secondary99 = 0x7f060198;

  public static final int m3_ref_palette_tertiary0 = 0x7f060199;

  public static final int m3_ref_palette_tertiary10 = 0x7f06019a;

  public static final int m3_ref_palette_tertiary100 = 0x7f06019b;

  public static final int m3_ref_palette_tertiary20 = 0x7f06019c;

  public static final int m3_ref_palette_tertiary30 = 0x7f06019d;

  public static final int m3_ref_palette_tertiary40 = 0x7f06019e;

  public static final int m3_ref_palette_tertiary50 = 0x7f06019f;

  public static final int m3_ref_palette_tertiary60 = 0x7f0601a0;

  public static final int m3_ref_palette_tertiary70 = 0x7f0601a1;

  public static final int m3_ref_palette_tertiary80 = 0x7f0601a2;

  public static final int m3_ref_palette_tertiary90 = 0x7f0601a3;

  public static final int m3_ref_palette_tertiary95 = 0x7f0601a4;

  public static final int m3_ref_palette_tertiary99 = 0x7f0601a5;

  /**
   * "white" sorts after every "tertiary" name, so this entry closes the palette range at 0x1a6.
   */
  public static final int m3_ref_palette_white = 0x7f0601a6;

  public static final int m3_selection_control_button_tint = 0x7f0601a7;

  public static final int m3_selection_control_ripple_color_selector = 0x7f0601a8;

  public static final int m3_slider_active_track_color = 0x7f0601a9;

  public static final int m3_slider_halo_color = 0x7f0601aa;

  public static final int m3_slider_inactive_track_color = 0x7f0601ab;

  public static final int m3_slider_thumb_color = 0x7f0601ac;

  public static final int m3_switch_thumb_tint = 0x7f0601ad;

  public static final int m3_switch_track_tint = 0x7f0601ae;

  /**
   * The m3_sys_color_dark_ set has 26 entries (0x1af to 0x1c8). The dynamic_dark_ and
   * dynamic_light_ sets have 22 each, since they contain none of the four error names. The plain
   * light_ set has 26 again (0x1f5 to 0x20e).
   */
  public static final int m3_sys_color_dark_background = 0x7f0601af;

  public static final int m3_sys_color_dark_error = 0x7f0601b0;

  public static final int m3_sys_color_dark_error_container = 0x7f0601b1;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601b2;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f0601b3;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f0601b4;

  public static final int m3_sys_color_dark_on_background = 0x7f0601b5;

  public static final int m3_sys_color_dark_on_error = 0x7f0601b6;

  public static final int m3_sys_color_dark_on_error_container = 0x7f0601b7;

  public static final int m3_sys_color_dark_on_primary = 0x7f0601b8;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f0601b9;

  public static final int m3_sys_color_dark_on_secondary = 0x7f0601ba;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601bb;

  public static final int m3_sys_color_dark_on_surface = 0x7f0601bc;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601bd;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f0601be;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601bf;

  public static final int m3_sys_color_dark_outline = 0x7f0601c0;

  /**
   * Because the dynamic sets lack the error names, the step from a dark entry to its dynamic_dark
   * namesake varies. It is 26 for _background (0x1af to 0x1c9) but 22 for _primary (0x1c1 to
   * 0x1d7).
   */
  public static final int m3_sys_color_dark_primary = 0x7f0601c1;

  public static final int m3_sys_color_dark_primary_container = 0x7f0601c2;

  public static final int m3_sys_color_dark_secondary = 0x7f0601c3;

  public static final int m3_sys_color_dark_secondary_container = 0x7f0601c4;

  public static final int m3_sys_color_dark_surface = 0x7f0601c5;

  public static final int m3_sys_color_dark_surface_variant = 0x7f0601c6;

  public static final int m3_sys_color_dark_tertiary = 0x7f0601c7;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f0601c8;

  /**
   * dynamic_dark_background takes 0x1c9, one past the last dark entry, 0x1c8. "dark" sorts before
   * "dynamic" because 'a' is below 'y'.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f0601c9;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601ca;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601cb;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601cc;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601cd;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601ce;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601cf;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601d0;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601d1;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601d2;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601d3;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601d4;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601d5;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601d6;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601d7;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601d8;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601d9;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601da;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f0601db;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601dc;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0601dd;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0601de;

  /**
   * The dynamic_light_ set runs from 0x1df to 0x1f4, directly after dynamic_dark_ ends at 0x1de,
   * so the two dynamic sets together take 44 consecutive indices.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7f0601df;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0601e0;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0601e1;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0601e2;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f0601e3;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0601e4;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0601e5;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0601e6;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0601e7;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0601e8;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0601e9;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0601ea;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0601eb;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f0601ec;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f0601ed;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0601ee;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f0601ef;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0601f0;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f0601f1;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0601f2;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0601f3;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0601f4;

  /**
   * sys_color_light_background at 0x1f5 is 0x46 (70) past sys_color_dark_background at 0x1af. That
   * step is the 26 + 22 + 22 entries in between, and the same 70 separates dark_primary 0x1c1 from
   * light_primary 0x207.
   */
  public static final int m3_sys_color_light_background = 0x7f0601f5;

  public static final int m3_sys_color_light_error = 0x7f0601f6;

  public static final int m3_sys_color_light_error_container = 0x7f0601f7;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f0601f8;

  public static final int m3_sys_color_light_inverse_primary = 0x7f0601f9;

  public static final int m3_sys_color_light_inverse_surface = 0x7f0601fa;

  public static final int m3_sys_color_light_on_background = 0x7f0601fb;

  public static final int m3_sys_color_light_on_error = 0x7f0601fc;

  public static final int m3_sys_color_light_on_error_container = 0x7f0601fd;

  public static final int m3_sys_color_light_on_primary = 0x7f0601fe;

  public static final int m3_sys_color_light_on_primary_container = 0x7f0601ff;

  public static final int m3_sys_color_light_on_secondary = 0x7f060200;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f060201;

  public static final int m3_sys_color_light_on_surface = 0x7f060202;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f060203;

  public static final int m3_sys_color_light_on_tertiary = 0x7f060204;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f060205;

  public static final int m3_sys_color_light_outline = 0x7f060206;

  public static final int m3_sys_color_light_primary = 0x7f060207;

  public static final int m3_sys_color_light_primary_container = 0x7f060208;

  public static final int m3_sys_color_light_secondary = 0x7f060209;

  public static final int m3_sys_color_light_secondary_container = 0x7f06020a;

  public static final int m3_sys_color_light_surface = 0x7f06020b;

  public static final int m3_sys_color_light_surface_variant = 0x7f06020c;

  public static final int m3_sys_color_light_tertiary = 0x7f06020d;

  public static final int m3_sys_color_light_tertiary_container = 0x7f06020e;

  public static final int m3_tabs_icon_color = 0x7f06020f;

  public static final int m3_tabs_ripple_color = 0x7f060210;

  /**
   * "text_button" sorts before "textfield" because '_' (0x5F) is below 'f'. That puts the three
   * m3_text_button_ entries at 0x211 to 0x213 and the textfield entries at 0x214 to 0x218.
   */
  public static final int m3_text_button_background_color_selector = 0x7f060211;

  public static final int m3_text_button_foreground_color_selector = 0x7f060212;

  public static final int m3_text_button_ripple_color_selector = 0x7f060213;

  public static final int m3_textfield_filled_background_color = 0x7f060214;

  public static final int m3_textfield_indicator_text_color = 0x7f060215;

  public static final int m3_textfield_input_text_color = 0x7f060216;

  public static final int m3_textfield_label_color = 0x7f060217;

  public static final int m3_textfield_stroke_color = 0x7f060218;

  /**
   * The ten m3_timepicker_ entries fill 0x219 to 0x222. The secondary_text_button pair sorts last
   * because 's' is above every other first letter after "timepicker_".
   */
  public static final int m3_timepicker_button_background_color = 0x7f060219;

  public static final int m3_timepicker_button_ripple_color = 0x7f06021a;

  public static final int m3_timepicker_button_text_color = 0x7f06021b;

  public static final int m3_timepicker_clock_text_color = 0x7f06021c;

  public static final int m3_timepicker_display_background_color = 0x7f06021d;

  public static final int m3_timepicker_display_ripple_color = 0x7f06021e;

  public static final int m3_timepicker_display_stroke_color = 0x7f06021f;

  public static final int m3_timepicker_display_text_color = 0x7f060220;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060221;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060222;

  /**
   * This entry closes the m3_ block at 0x223. "tonal" follows "timepicker" because 'o' sorts above
   * 'i'.
   */
  public static final int m3_tonal_button_ripple_color_selector = 0x7f060223;

  /**
   * The material_ block starts at 0x224, directly after the m3_ block, with no hole between them.
   */
  public static final int material_blue_grey_800 = 0x7f060224;

  public static final int material_blue_grey_900 = 0x7f060225;

  public static final int material_blue_grey_950 = 0x7f060226;

  public static final int material_cursor_color = 0x7f060227;

  public static final int material_deep_teal_200 = 0x7f060228;

  public static final int material_deep_teal_500 = 0x7f060229;

  public static final int material_divider_color = 0x7f06022a;

  /**
   * These material_dynamic_ families mirror the m3_ref_palette_dynamic_ ones: five families of
   * thirteen, 0x22b to 0x26b. They are distinct ids, though: material_dynamic_neutral0 is 0x22b,
   * while m3_ref_palette_dynamic_neutral0 is 0x117.
   */
  public static final int material_dynamic_neutral0 = 0x7f06022b;

  public static final int material_dynamic_neutral10 = 0x7f06022c;

  public static final int material_dynamic_neutral100 = 0x7f06022d;

  public static final int material_dynamic_neutral20 = 0x7f06022e;

  public static final int material_dynamic_neutral30 = 0x7f06022f;

  public static final int material_dynamic_neutral40 = 0x7f060230;

  public static final int material_dynamic_neutral50 = 0x7f060231;

  public static final int material_dynamic_neutral60 = 0x7f060232;

  public static final int material_dynamic_neutral70 = 0x7f060233;

  public static final int material_dynamic_neutral80 = 0x7f060234;

  public static final int material_dynamic_neutral90 = 0x7f060235;

  public static final int material_dynamic_neutral95 = 0x7f060236;

  public static final int material_dynamic_neutral99 = 0x7f060237;

  public static final int material_dynamic_neutral_variant0 = 0x7f060238;

  public static final int material_dynamic_neutral_variant10 = 0x7f060239;

  public static final int material_dynamic_neutral_variant100 = 0x7f06023a;

  public static final int material_dynamic_neutral_variant20 = 0x7f06023b;

  public static final int material_dynamic_neutral_variant30 = 0x7f06023c;

  public static final int material_dynamic_neutral_variant40 = 0x7f06023d;

  public static final int material_dynamic_neutral_variant50 = 0x7f06023e;

  public static final int material_dynamic_neutral_variant60 = 0x7f06023f;

  public static final int material_dynamic_neutral_variant70 = 0x7f060240;

  public static final int material_dynamic_neutral_variant80 = 0x7f060241;

  public static final int material_dynamic_neutral_variant90 = 0x7f060242;

  public static final int material_dynamic_neutral_variant95 = 0x7f060243;

  public static final int material_dynamic_neutral_variant99 = 0x7f060244;

  public static final int material_dynamic_primary0 = 0x7f060245;

  public static final int material_dynamic_primary10 = 0x7f060246;

  public static final int material_dynamic_primary100 = 0x7f060247;

  public static final int material_dynamic_primary20 = 0x7f060248;

  public static final int material_dynamic_primary30 = 0x7f060249;

  public static final int material_dynamic_primary40 = 0x7f06024a;

  public static final int material_dynamic_primary50 = 0x7f06024b;

  public static final int material_dynamic_primary60 = 0x7f06024c;

  public static final int material_dynamic_primary70 = 0x7f06024d;

  public static final int material_dynamic_primary80 = 0x7f06024e;

  public static final int material_dynamic_primary90 = 0x7f06024f;

  public static final int material_dynamic_primary95 = 0x7f060250;

  public static final int material_dynamic_primary99 = 0x7f060251;

  public static final int material_dynamic_secondary0 = 0x7f060252;

  public static final int material_dynamic_secondary10 = 0x7f060253;

  public static final int material_dynamic_secondary100 = 0x7f060254;

  public static final int material_dynamic_secondary20 = 0x7f060255;

  public static final int material_dynamic_secondary30 = 0x7f060256;

  public static final int material_dynamic_secondary40 = 0x7f060257;

  public static final int material_dynamic_secondary50 = 0x7f060258;

  public static final int material_dynamic_secondary60 = 0x7f060259;

  public static final int material_dynamic_secondary70 = 0x7f06025a;

  public static final int material_dynamic_secondary80 = 0x7f06025b;

  public static final int material_dynamic_secondary90 = 0x7f06025c;

  public static final int material_dynamic_secondary95 = 0x7f06025d;

  public static final int material_dynamic_secondary99 = 0x7f06025e;

  public static final int material_dynamic_tertiary0 = 0x7f06025f;

  public static final int material_dynamic_tertiary10 = 0x7f060260;

  public static final int material_dynamic_tertiary100 = 0x7f060261;

  public static final int material_dynamic_tertiary20 = 0x7f060262;

  public static final int material_dynamic_tertiary30 = 0x7f060263;

  public static final int material_dynamic_tertiary40 = 0x7f060264;

  public static final int material_dynamic_tertiary50 = 0x7f060265;

  public static final int material_dynamic_tertiary60 = 0x7f060266;

  public static final int material_dynamic_tertiary70 = 0x7f060267;

  public static final int material_dynamic_tertiary80 = 0x7f060268;

  public static final int material_dynamic_tertiary90 = 0x7f060269;

  public static final int material_dynamic_tertiary95 = 0x7f06026a;

  public static final int material_dynamic_tertiary99 = 0x7f06026b;

  /**
   * The grey suffixes again sort as text: 100, 300, 50, 600, 800, 850, 900 map to 0x26c through
   * 0x272, so grey_50 falls between grey_300 and grey_600.
   */
  public static final int material_grey_100 = 0x7f06026c;

  public static final int material_grey_300 = 0x7f06026d;

  public static final int material_grey_50 = 0x7f06026e;

  public static final int material_grey_600 = 0x7f06026f;

  public static final int material_grey_800 = 0x7f060270;

  public static final int material_grey_850 = 0x7f060271;

  public static final int material_grey_900 = 0x7f060272;

  /**
   * The four harmonized entries fill 0x273 to 0x276. The on_ forms follow the plain ones because
   * 'e' sorts below 'o'.
   */
  public static final int material_harmonized_color_error = 0x7f060273;

  public static final int material_harmonized_color_error_container = 0x7f060274;

  public static final int material_harmonized_color_on_error = 0x7f060275;

  public static final int material_harmonized_color_on_error_container = 0x7f060276;

  /**
   * The nine on_background, on_primary and on_surface entries (0x277 to 0x27f) each list disabled,
   * emphasis_high_type, then emphasis_medium, in spelling order.
   */
  public static final int material_on_background_disabled = 0x7f060277;

  public static final int material_on_background_emphasis_high_type = 0x7f060278;

  public static final int material_on_background_emphasis_medium = 0x7f060279;

  public static final int material_on_primary_disabled = 0x7f06027a;

  public static final int material_on_primary_emphasis_high_type = 0x7f06027b;

  public static final int material_on_primary_emphasis_medium = 0x7f06027c;

  public static final int material_on_surface_disabled = 0x7f06027d;

  public static final int material_on_surface_emphasis_high_type = 0x7f06027e;

  public static final int material_on_surface_emphasis_medium = 0x7f06027f;

  public static final int material_on_surface_stroke = 0x7f060280;

  /**
   * In the material_slider_ run (0x281 to 0x286), "active" sorts before "halo" and "inactive"
   * before "thumb", so the active and inactive track pairs are not adjacent.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f060281;

  public static final int material_slider_active_track_color = 0x7f060282;

  public static final int material_slider_halo_color = 0x7f060283;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060284;

  public static final int material_slider_inactive_track_color = 0x7f060285;

  public static final int material_slider_thumb_color = 0x7f060286;

  public static final int material_timepicker_button_background = 0x7f060287;

  public static final int material_timepicker_button_stroke = 0x7f060288;

  public static final int material_timepicker_clock_text_color = 0x7f060289;

  public static final int material_timepicker_clockface = 0x7f06028a;

  public static final int material_timepicker_modebutton_tint = 0x7f06028b;

  /**
   * "moe" sorts after "material" and before "mtrl" because 'o' falls between 'a' and 't'. This
   * single entry therefore takes 0x28c, between the material_ and mtrl_ blocks.
   */
  public static final int moe_rich_push_image_indicator_background_color = 0x7f06028c;

  /**
   * The mtrl_ block runs from 0x28d to 0x2bf with no holes. It is followed directly by
   * new_dark_blue at 0x2c0.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06028d;

  public static final int mtrl_btn_ripple_color = 0x7f06028e;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06028f;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060290;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060291;

  public static final int mtrl_btn_text_color_disabled = 0x7f060292;

  public static final int mtrl_btn_text_color_selector = 0x7f060293;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060294;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060295;

  public static final int mtrl_calendar_selected_range = 0x7f060296;

  public static final int mtrl_card_view_foreground = 0x7f060297;

  public static final int mtrl_card_view_ripple = 0x7f060298;

  public static final int mtrl_chip_background_color = 0x7f060299;

  public static final int mtrl_chip_close_icon_tint = 0x7f06029a;

  public static final int mtrl_chip_surface_color = 0x7f06029b;

  public static final int mtrl_chip_text_color = 0x7f06029c;

  public static final int mtrl_choice_chip_background_color = 0x7f06029d;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06029e;

  public static final int mtrl_choice_chip_text_color = 0x7f06029f;

  public static final int mtrl_error = 0x7f0602a0;

  public static final int mtrl_fab_bg_color_selector = 0x7f0602a1;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0602a2;

  public static final int mtrl_fab_ripple_color = 0x7f0602a3;

  public static final int mtrl_filled_background_color = 0x7f0602a4;

  public static final int mtrl_filled_icon_tint = 0x7f0602a5;

  public static final int mtrl_filled_stroke_color = 0x7f0602a6;

  public static final int mtrl_indicator_text_color = 0x7f0602a7;

  /**
   * Within navigation_bar_, "colored" names sort before the plain ones because 'c' is below 'i'
   * and 'r'. That gives colored_item_tint 0x2a8 and item_tint 0x2aa.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0602a8;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0602a9;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0602aa;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0602ab;

  public static final int mtrl_navigation_item_background_color = 0x7f0602ac;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0602ad;

  public static final int mtrl_navigation_item_text_color = 0x7f0602ae;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0602af;

  public static final int mtrl_on_surface_ripple_color = 0x7f0602b0;

  public static final int mtrl_outlined_icon_tint = 0x7f0602b1;

  public static final int mtrl_outlined_stroke_color = 0x7f0602b2;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0602b3;

  public static final int mtrl_scrim_color = 0x7f0602b4;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0602b5;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0602b6;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0602b7;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0602b8;

  public static final int mtrl_tabs_ripple_color = 0x7f0602b9;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0602ba;

  /**
   * The five textinput entries fill 0x2bb to 0x2bf and end the mtrl_ block.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602bb;

  public static final int mtrl_textinput_disabled_color = 0x7f0602bc;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602bd;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602be;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602bf;

  public static final int new_dark_blue = 0x7f0602c0;

  /**
   * notification_action takes 0x2c3 after new_dark_blue at 0x2c0, so 0x2c1 and 0x2c2 have no field
   * here.
   */
  public static final int notification_action_color_filter = 0x7f0602c3;

  public static final int notification_icon_bg_color = 0x7f0602c4;

  /**
   * The id skips 0x2c5, so this entry is 0x2c6, not the next index after
   * notification_icon_bg_color at 0x2c4.
   */
  public static final int notification_material_background_media_default_color = 0x7f0602c6;

  public static final int orange = 0x7f0602c7;

  public static final int page_color = 0x7f0602c8;

  /**
   * The pickerview_ entries start at 0x2cd after page_color at 0x2c8, leaving four indices (0x2c9
   * to 0x2cc) without fields. The seven pickerview_ names then run to 0x2d3.
   */
  public static final int pickerview_bg_topbar = 0x7f0602cd;

  public static final int pickerview_timebtn_nor = 0x7f0602ce;

  public static final int pickerview_timebtn_pre = 0x7f0602cf;

  public static final int pickerview_topbar_title = 0x7f0602d0;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0602d1;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0602d2;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0602d3;

  /**
   * This entry is 0x2d5, so 0x2d4 is a hole between the pickerview_ block and this one.
   */
  public static final int preference_fallback_accent_color = 0x7f0602d5;

  /**
   * "primary_dark" sorts before "primary_material", which sorts before "primary_text". So the
   * three pairs from here take 0x2d6 to 0x2dd, dark variant first in each pair.
   */
  public static final int primary_dark_material_dark = 0x7f0602d6;

  public static final int primary_dark_material_light = 0x7f0602d7;

  public static final int primary_material_dark = 0x7f0602d8;

  public static final int primary_material_light = 0x7f0602d9;

  public static final int primary_text_default_material_dark = 0x7f0602da;

  public static final int primary_text_default_material_light = 0x7f0602db;

  public static final int primary_text_disabled_material_dark = 0x7f0602dc;

  public static final int primary_text_disabled_material_light = 0x7f0602dd;

  /**
   * radiobutton_ takes 0x2e0, skipping 0x2de and 0x2df after the last primary_text entry at 0x2dd.
   */
  public static final int radiobutton_themeable_attribute_color = 0x7f0602e0;

  public static final int red = 0x7f0602e1;

  /**
   * ripple_bg is 0x2e4 while red is 0x2e1, so 0x2e2 and 0x2e3 have no field here.
   */
  public static final int ripple_bg = 0x7f0602e4;

  public static final int ripple_material_dark = 0x7f0602e5;

  public static final int ripple_material_light = 0x7f0602e6;

  public static final int secondary_text_default_material_dark = 0x7f0602e7;

  public static final int secondary_text_default_material_light = 0x7f0602e8;

  public static final int secondary_text_disabled_material_dark = 0x7f0602e9;

  public static final int secondary_text_disabled_material_light = 0x7f0602ea;

  /**
   * This entry takes 0x2ec, leaving 0x2eb empty after secondary_text_disabled_material_light at
   * 0x2ea.
   */
  public static final int selector_button_secondary_text_color = 0x7f0602ec;

  /**
   * stroke_color is 0x2f2, five indices (0x2ed to 0x2f1) past the previous field.
   */
  public static final int stroke_color = 0x7f0602f2;

  public static final int switch_thumb_disabled_material_dark = 0x7f0602f3;

  public static final int switch_thumb_disabled_material_light = 0x7f0602f4;

  public static final int switch_thumb_material_dark = 0x7f0602f5;

  public static final int switch_thumb_material_light = 0x7f0602f6;

  public static final int switch_thumb_normal_material_dark = 0x7f0602f7;

  public static final int switch_thumb_normal_material_light = 0x7f0602f8;

  /**
   * The test_ entries start at 0x2fb. The switch_thumb_ run ended at 0x2f8, so 0x2f9 and 0x2fa are
   * holes.
   */
  public static final int test_color = 0x7f0602fb;

  public static final int test_mtrl_calendar_day = 0x7f0602fc;

  public static final int test_mtrl_calendar_day_selected = 0x7f0602fd;

  /**
   * After test_mtrl_calendar_day_selected at 0x2fd, the id jumps to 0x30e, so sixteen indices
   * (0x2fe to 0x30d) have no field here. "time_" sorts before "timing" because 'e' is below 'i'.
   */
  public static final int time_picker_bg_color = 0x7f06030e;

  public static final int time_picker_cancel_bg_color = 0x7f06030f;

  public static final int time_picker_cancel_text_color = 0x7f060310;

  public static final int time_picker_set_bg_color = 0x7f060311;

  public static final int time_picker_set_text_color = 0x7f060312;

  public static final int timing_line_color = 0x7f060313;

  /**
   * The six toolbar_ entries (0x314 to 0x319) pair back, divider_line and title in that order,
   * dark before light within each pair.
   */
  public static final int toolbar_back_color_dark = 0x7f060314;

  public static final int toolbar_back_color_light = 0x7f060315;

  public static final int toolbar_divider_line_color_dark = 0x7f060316;

  public static final int toolbar_divider_line_color_light = 0x7f060317;

  public static final int toolbar_title_color_dark = 0x7f060318;

  public static final int toolbar_title_color_light = 0x7f060319;

  /**
   * "tooltip" follows "toolbar" because 't' is above 'b' after "tool", giving 0x31a and 0x31b.
   */
  public static final int tooltip_background_dark = 0x7f06031a;

  public static final int tooltip_background_light = 0x7f06031b;

  public static final int transparent = 0x7f06031c;

  /**
   * voucher_divider_line_color is 0x320 while transparent is 0x31c, so 0x31d to 0x31f have no
   * field here.
   */
  public static final int voucher_divider_line_color = 0x7f060320;

  /**
   * This value is a lookup key, not a packed ARGB color. Passing 0x7f060321 straight to a setter
   * that expects a color int would draw the key's bits as a color; it must first be resolved
   * through the app's resources.
   */
  public static final int white = 0x7f060321;

  public static final int white_20 = 0x7f060322;

  public static final int white_80 = 0x7f060323;

  /**
   * yellow takes 0x325, one past white_80's 0x323 plus a skipped 0x324.
   */
  public static final int yellow = 0x7f060325;

  public static final int yellow_dark = 0x7f060326;

  /**
   * This entry takes 0x328, after yellow_dark at 0x326, so 0x327 is a hole.
   */
  public static final int zendesk_background_color = 0x7f060328;

  /**
   * The zs_ block runs from 0x329 to 0x358 with no holes, and the zui_ block follows directly at
   * 0x359.
   */
  public static final int zs_article_attachment_list_divider_color = 0x7f060329;

  public static final int zs_article_attachment_row_background_color = 0x7f06032a;

  public static final int zs_avatar_text_color = 0x7f06032b;

  /**
   * The avatar color suffixes are zero-padded, so text order matches numeric order here, and each
   * id equals 0x32b plus its suffix: 01 is 0x32c, 10 is 0x335, 19 is 0x33e. This holds for these
   * nineteen fields only.
   */
  public static final int zs_avatar_view_color_01 = 0x7f06032c;

  public static final int zs_avatar_view_color_02 = 0x7f06032d;

  public static final int zs_avatar_view_color_03 = 0x7f06032e;

  public static final int zs_avatar_view_color_04 = 0x7f06032f;

  public static final int zs_avatar_view_color_05 = 0x7f060330;

  public static final int zs_avatar_view_color_06 = 0x7f060331;

  public static final int zs_avatar_view_color_07 = 0x7f060332;

  public static final int zs_avatar_view_color_08 = 0x7f060333;

  public static final int zs_avatar_view_color_09 = 0x7f060334;

  public static final int zs_avatar_view_color_10 = 0x7f060335;

  public static final int zs_avatar_view_color_11 = 0x7f060336;

  public static final int zs_avatar_view_color_12 = 0x7f060337;

  public static final int zs_avatar_view_color_13 = 0x7f060338;

  public static final int zs_avatar_view_color_14 = 0x7f060339;

  public static final int zs_avatar_view_color_15 = 0x7f06033a;

  public static final int zs_avatar_view_color_16 = 0x7f06033b;

  public static final int zs_avatar_view_color_17 = 0x7f06033c;

  public static final int zs_avatar_view_color_18 = 0x7f06033d;

  public static final int zs_avatar_view_color_19 = 0x7f06033e;

  /**
   * "color" sorts after "avatar" and "article", so zs_color_black takes 0x33f, right after the
   * last avatar entry at 0x33e.
   */
  public static final int zs_color_black = 0x7f06033f;

  public static final int zs_color_transparent = 0x7f060340;

  public static final int zs_color_white = 0x7f060341;

  public static final int zs_fallback_text_color = 0x7f060342;

  public static final int zs_help_divider_color = 0x7f060343;

  public static final int zs_help_text_color_primary = 0x7f060344;

  public static final int zs_help_text_color_secondary = 0x7f060345;

  public static final int zs_help_voting_button_border = 0x7f060346;

  public static final int zs_help_voting_prompt_text = 0x7f060347;

  public static final int zs_request_agent_background_color = 0x7f060348;

  public static final int zs_request_attachment_indicator_color_inactive = 0x7f060349;

  public static final int zs_request_cell_label_color = 0x7f06034a;

  /**
   * The _error suffix makes this name sort directly after its plain form, giving 0x34a and 0x34b.
   * The same pattern appears at 0x356 and 0x357 below.
   */
  public static final int zs_request_cell_label_color_error = 0x7f06034b;

  public static final int zs_request_fallback_color_primary = 0x7f06034c;

  public static final int zs_request_input_hint_color = 0x7f06034d;

  public static final int zs_request_list_dark_text_color = 0x7f06034e;

  public static final int zs_request_list_default_item_background = 0x7f06034f;

  public static final int zs_request_list_empty_background = 0x7f060350;

  public static final int zs_request_list_light_text_color = 0x7f060351;

  public static final int zs_request_list_text_color = 0x7f060352;

  public static final int zs_request_list_white = 0x7f060353;

  public static final int zs_request_message_composer_send_btn_color_inactive = 0x7f060354;

  public static final int zs_request_toolbar_progress_bar_background_color = 0x7f060355;

  public static final int zs_request_user_background_color = 0x7f060356;

  public static final int zs_request_user_background_color_error = 0x7f060357;

  public static final int zs_request_user_background_image_color_error = 0x7f060358;

  /**
   * The zui_ block runs from 0x359 to 0x387, 47 consecutive entries. It precedes the zxing_ names
   * because 'u' sorts below 'x'.
   */
  public static final int zui_action_option_background_color = 0x7f060359;

  public static final int zui_action_option_text_color = 0x7f06035a;

  public static final int zui_attachment_indicator_color_inactive = 0x7f06035b;

  public static final int zui_avatar_view_text_color = 0x7f06035c;

  public static final int zui_banner_lost_connection_background_color = 0x7f06035d;

  public static final int zui_banner_lost_connection_text_color = 0x7f06035e;

  public static final int zui_cell_pending_indicator_color = 0x7f06035f;

  public static final int zui_color_accent = 0x7f060360;

  /**
   * Even with zero-padded suffixes, the three-digit 100 breaks numeric order: 07 is 0x361, 100 is
   * 0x362 and 12 is 0x363, because "100" sorts before "12" as text.
   */
  public static final int zui_color_black_07 = 0x7f060361;

  public static final int zui_color_black_100 = 0x7f060362;

  public static final int zui_color_black_12 = 0x7f060363;

  public static final int zui_color_black_13 = 0x7f060364;

  public static final int zui_color_black_34 = 0x7f060365;

  public static final int zui_color_black_38 = 0x7f060366;

  public static final int zui_color_black_54 = 0x7f060367;

  public static final int zui_color_black_60 = 0x7f060368;

  public static final int zui_color_black_87 = 0x7f060369;

  public static final int zui_color_disabled = 0x7f06036a;

  public static final int zui_color_grey_400 = 0x7f06036b;

  public static final int zui_color_light_grey = 0x7f06036c;

  public static final int zui_color_platinum = 0x7f06036d;

  public static final int zui_color_primary = 0x7f06036e;

  public static final int zui_color_primary_dark = 0x7f06036f;

  public static final int zui_color_red_300 = 0x7f060370;

  public static final int zui_color_red_600 = 0x7f060371;

  public static final int zui_color_surface_disabled = 0x7f060372;

  public static final int zui_color_transparent = 0x7f060373;

  /**
   * The white suffixes 100, 60, 80 take 0x374 to 0x376 in text order; "100" sorts first because
   * '1' is below '6'.
   */
  public static final int zui_color_white_100 = 0x7f060374;

  public static final int zui_color_white_60 = 0x7f060375;

  public static final int zui_color_white_80 = 0x7f060376;

  public static final int zui_divider_color = 0x7f060377;

  public static final int zui_error_background_color = 0x7f060378;

  public static final int zui_error_text_color = 0x7f060379;

  public static final int zui_icon_background_color = 0x7f06037a;

  public static final int zui_input_box_hint_color = 0x7f06037b;

  public static final int zui_input_box_hint_color_disabled = 0x7f06037c;

  public static final int zui_input_box_hint_color_enabled = 0x7f06037d;

  public static final int zui_input_box_send_btn_color_inactive = 0x7f06037e;

  public static final int zui_notification_indicator_color = 0x7f06037f;

  public static final int zui_progress_toolbar_background_color = 0x7f060380;

  public static final int zui_response_bubble_color = 0x7f060381;

  public static final int zui_text_color_dark_primary = 0x7f060382;

  public static final int zui_text_color_dark_secondary = 0x7f060383;

  public static final int zui_text_color_light_primary = 0x7f060384;

  public static final int zui_text_color_light_primary_dark = 0x7f060385;

  public static final int zui_text_color_light_white = 0x7f060386;

  public static final int zui_window_background_color = 0x7f060387;

  /**
   * The zxing_ entries fill 0x388 to 0x391. The custom_ variants come first because 'c' sorts
   * below 'p', 'r', 's', 't' and 'v'.
   */
  public static final int zxing_custom_possible_result_points = 0x7f060388;

  public static final int zxing_custom_result_view = 0x7f060389;

  public static final int zxing_custom_viewfinder_laser = 0x7f06038a;

  public static final int zxing_custom_viewfinder_mask = 0x7f06038b;

  public static final int zxing_possible_result_points = 0x7f06038c;

  public static final int zxing_result_view = 0x7f06038d;

  public static final int zxing_status_text = 0x7f06038e;

  public static final int zxing_transparent = 0x7f06038f;

  public static final int zxing_viewfinder_laser = 0x7f060390;

  /**
   * This is the highest index in the block, 0x391 (913), or 2131100561 as a full signed int.
   * Indices 0 to 913 give 914 slots for 820 fields.
   */
  public static final int zxing_viewfinder_mask = 0x7f060391;

  /**
   * This is the only constructor, and being private it allows no instance; none is needed, because
   * every member is static.
   */
  private R$color() {}
}
