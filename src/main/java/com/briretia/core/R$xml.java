/*
 * Eleven static int compile-time constants, inlined into the classes that read them, in a class
 * that cannot be instantiated.
 */
package com.briretia.core;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132082688;
    public static final int belvedere_attachment_storage_v2 = 2132082689;
    public static final int com_moengage_backup_descriptor = 2132082690;
    public static final int com_moengage_data_extraction_rules = 2132082691;
    public static final int flutter_image_picker_file_paths = 2132082692;
    /**
     * standalone_badge starts a second consecutive run, 2132082699 to 2132082704, seven above
     * 2132082692, where the first run of five values ends.
     */
    public static final int standalone_badge = 2132082699;
    public static final int standalone_badge_gravity_bottom_end = 2132082700;
    public static final int standalone_badge_gravity_bottom_start = 2132082701;
    public static final int standalone_badge_gravity_top_start = 2132082702;
    public static final int standalone_badge_offset = 2132082703;
    public static final int util_code_provider_paths = 2132082704;

    private R$xml() {
    }
}
