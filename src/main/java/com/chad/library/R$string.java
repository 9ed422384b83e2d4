/*
 * Holds integer identifiers for string resources as compile-time constants, read statically by
 * name. Like any constant variable, each value is copied into referencing classes at compile time,
 * so those classes must be rebuilt after a value here is edited.
 */
package com.chad.library;

public final class R$string
{

    /**
     * The abc_ entries run without gaps from 0x7f120001 to 0x7f12001b, and values ascend in the
     * same order as the alphabetical order of the names, so each id is unique within the class.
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
     * The four brvah_ strings form their own consecutive block, 0x7f12011a to 0x7f12011d, apart
     * from the abc_ block, and the last two values jump further still, so neighbouring fields give
     * no arithmetic route to one another.
     */
    public static final int brvah_load_complete = 0x7f12011a;
    public static final int brvah_load_end = 0x7f12011b;
    public static final int brvah_load_failed = 0x7f12011c;
    public static final int brvah_loading = 0x7f12011d;
    public static final int search_menu_title = 0x7f120781;
    public static final int status_bar_notification_info_overflow = 0x7f1207b8;

    /**
     * The private constructor and the final class keep R$string a holder of constants only: it
     * cannot be instantiated from outside or subclassed.
     */
    private R$string()
    {
    }
}
