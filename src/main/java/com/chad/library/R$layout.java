/*
 * Holds integer identifiers for layout resources as compile-time constants, one per layout name,
 * and has no behaviour of its own. Callers read the fields statically by name. Each field is a
 * constant variable, so javac copies its value into every class that references it, and a changed
 * value only takes effect once those classes are recompiled.
 */
package com.chad.library;

public final class R$layout
{

    /**
     * Values ascend in the same order as the alphabetical order of the names, and no two are
     * equal, so two layouts never share an id; the abc_ group runs without gaps from 0x7f0d0012 to
     * 0x7f0d002d.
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
    public static final int abc_screen_content_include = 0x7f0d0026;
    public static final int abc_screen_simple = 0x7f0d0027;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0028;
    public static final int abc_screen_toolbar = 0x7f0d0029;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002a;
    public static final int abc_search_view = 0x7f0d002b;
    public static final int abc_select_dialog_material = 0x7f0d002c;
    public static final int abc_tooltip = 0x7f0d002d;
    /**
     * From here the values jump instead of stepping by one (0x7f0d002d to 0x7f0d008c, then
     * 0x7f0d0096), so an id cannot be worked out by adding an offset to a neighbour; read each one
     * from its own field.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d008c;
    public static final int custom_dialog = 0x7f0d0096;
    public static final int notification_action = 0x7f0d0241;
    public static final int notification_action_tombstone = 0x7f0d0242;
    public static final int notification_template_custom_big = 0x7f0d0249;
    public static final int notification_template_icon_group = 0x7f0d024a;
    public static final int notification_template_part_chronometer = 0x7f0d024e;
    public static final int notification_template_part_time = 0x7f0d024f;
    public static final int select_dialog_item_material = 0x7f0d0266;
    public static final int select_dialog_multichoice_material = 0x7f0d0267;
    public static final int select_dialog_singlechoice_material = 0x7f0d0268;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0269;

    /**
     * The private constructor and the final class keep R$layout a plain holder of constants: it
     * cannot be instantiated from outside or subclassed.
     */
    private R$layout()
    {
    }
}
