/*
 * Assigns each constant name a fixed int identifier as compile-time constants that Java inlines
 * into the classes that read them. Every value shares the upper half 0x7f07 and rises with the
 * alphabetical order of the names.
 */
package app.res.drawable;

public final class DimenResIds {
    /**
     * The identifiers form four separate runs with gaps between them: 0x7f070066 to 0x7f07006c (7
     * values), 0x7f070105 to 0x7f070113 (15), 0x7f07011e to 0x7f070121 (4) and 0x7f07012a to
     * 0x7f07012d (4), 30 in all.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070066;

    public static final int compat_button_inset_vertical_material = 0x7f070067;

    public static final int compat_button_padding_horizontal_material = 0x7f070068;

    public static final int compat_button_padding_vertical_material = 0x7f070069;

    public static final int compat_control_corner_material = 0x7f07006a;

    public static final int compat_notification_large_icon_max_height = 0x7f07006b;

    public static final int compat_notification_large_icon_max_width = 0x7f07006c;

    /**
     * This value and the one before it differ by 0x99 (153), so neighbouring constants cannot be
     * reached by adding one.
     */
    public static final int notification_action_icon_size = 0x7f070105;

    public static final int notification_action_text_size = 0x7f070106;

    public static final int notification_big_circle_margin = 0x7f070107;

    public static final int notification_content_margin_start = 0x7f070108;

    public static final int notification_large_icon_height = 0x7f070109;

    public static final int notification_large_icon_width = 0x7f07010a;

    public static final int notification_main_column_padding_top = 0x7f07010b;

    public static final int notification_media_narrow_margin = 0x7f07010c;

    public static final int notification_right_icon_size = 0x7f07010d;

    public static final int notification_right_side_padding_top = 0x7f07010e;

    public static final int notification_small_icon_background_padding = 0x7f07010f;

    public static final int notification_small_icon_size_as_large = 0x7f070110;

    public static final int notification_subtext_size = 0x7f070111;

    public static final int notification_top_pad = 0x7f070112;

    public static final int notification_top_pad_large_text = 0x7f070113;

    public static final int subtitle_corner_radius = 0x7f07011e;

    public static final int subtitle_outline_width = 0x7f07011f;

    public static final int subtitle_shadow_offset = 0x7f070120;

    public static final int subtitle_shadow_radius = 0x7f070121;

    /**
     * The last run of four consecutive values ends at 0x7f07012d, the highest identifier in this
     * class.
     */
    public static final int tt_video_container_maxheight = 0x7f07012a;

    public static final int tt_video_container_minheight = 0x7f07012b;

    public static final int tt_video_cover_padding_horizon = 0x7f07012c;

    public static final int tt_video_cover_padding_vertical = 0x7f07012d;
}
