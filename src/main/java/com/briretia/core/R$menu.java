/*
 * Three static int constants with the consecutive values 2131623941 to 2131623943, in a class that
 * cannot be instantiated.
 */
package com.briretia.core;

public final class R$menu {
    public static final int zs_fragment_help_menu_conversations = 2131623941;
    public static final int zs_view_request_conversations_disabled_menu = 2131623942;
    public static final int zui_message_options_copy_retry_delete = 2131623943;

    private R$menu() {
    }
}
