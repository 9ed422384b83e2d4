/*
 * Holds int constants that identify string resources for this package, with one static final field
 * per string, so code can refer to each string by field name rather than by a raw number. The
 * class is final and has only these fields and a private constructor, so it is used only through
 * static access.
 */
package androidx.emoji.appcompat;

public final class R$string {
  /**
   * The fields from here through the toolbar collapse entry take consecutive values, each one
   * greater than the one before, running from 0x7F120001 to 0x7F12001B.
   */
  public static final int abc_action_bar_home_description = 0x7F120001;
  public static final int abc_action_bar_up_description = 0x7F120002;
  public static final int abc_action_menu_overflow_description = 0x7F120003;
  public static final int abc_action_mode_done = 0x7F120004;
  public static final int abc_activity_chooser_view_see_all = 0x7F120005;
  public static final int abc_activitychooserview_choose_application = 0x7F120006;
  public static final int abc_capital_off = 0x7F120007;
  public static final int abc_capital_on = 0x7F120008;
  public static final int abc_menu_alt_shortcut_label = 0x7F120009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7F12000A;
  public static final int abc_menu_delete_shortcut_label = 0x7F12000B;
  public static final int abc_menu_enter_shortcut_label = 0x7F12000C;
  public static final int abc_menu_function_shortcut_label = 0x7F12000D;
  public static final int abc_menu_meta_shortcut_label = 0x7F12000E;
  public static final int abc_menu_shift_shortcut_label = 0x7F12000F;
  public static final int abc_menu_space_shortcut_label = 0x7F120010;
  public static final int abc_menu_sym_shortcut_label = 0x7F120011;
  public static final int abc_prepend_shortcut_label = 0x7F120012;
  public static final int abc_search_hint = 0x7F120013;
  public static final int abc_searchview_description_clear = 0x7F120014;
  public static final int abc_searchview_description_query = 0x7F120015;
  public static final int abc_searchview_description_search = 0x7F120016;
  public static final int abc_searchview_description_submit = 0x7F120017;
  public static final int abc_searchview_description_voice = 0x7F120018;
  public static final int abc_shareactionprovider_share_with = 0x7F120019;
  public static final int abc_shareactionprovider_share_with_application = 0x7F12001A;
  public static final int abc_toolbar_collapse_description = 0x7F12001B;
  /**
   * The last two values break that run and sit further along the same range, so code should not
   * assume the fields are contiguous.
   */
  public static final int search_menu_title = 0x7F120781;
  public static final int status_bar_notification_info_overflow = 0x7F1207B8;

  /**
   * The private constructor stops code outside this class from creating instances.
   */
  private R$string() {}
}
