/*
 * Lists layout resource ids as ints built from the top byte 0x7f, the type byte in bits 16 to 23
 * and a gapless entry index in the low 16 bits. The entries follow the sorted names, so id &
 * 0xffff gives each constant's position in the list.
 */
package app.res;

/**
 * Layout resource ids, as the ad SDK's R classes read them. Every constant carries type byte 0x0c,
 * a type of its own, with entries numbered in order from 0x0000.
 */
public final class LayoutResIds {
    /**
     * Entry 0x0000; (0x7f0c0000 >> 16) & 0xff is 0x0c, the same for every constant in this class.
     */
    public static final int tt_activity_ttlandingpage = 0x7f0c0000;

    public static final int tt_activity_ttlandingpage_playable = 0x7f0c0001;

    public static final int tt_activity_videolandingpage = 0x7f0c0002;

    public static final int tt_activity_website = 0x7f0c0003;

    public static final int tt_backup_ad = 0x7f0c0004;

    public static final int tt_backup_ad1 = 0x7f0c0005;

    public static final int tt_backup_ad2 = 0x7f0c0006;

    public static final int tt_backup_ad_round_top_right = 0x7f0c0007;

    public static final int tt_backup_banner_layout1 = 0x7f0c0008;

    public static final int tt_backup_banner_layout2 = 0x7f0c0009;

    /**
     * Entry 0x000a = 10, right after 0x0009, because the low digits count in hex.
     */
    public static final int tt_backup_banner_layout3 = 0x7f0c000a;

    public static final int tt_backup_banner_layout4 = 0x7f0c000b;

    public static final int tt_backup_banner_layout4_video = 0x7f0c000c;

    public static final int tt_backup_draw = 0x7f0c000d;

    public static final int tt_backup_feed_horizontal = 0x7f0c000e;

    public static final int tt_backup_feed_img_group = 0x7f0c000f;

    /**
     * Entry 0x0010 = 16; tt_backup_feed_horizontal and tt_backup_feed_img_group before it hold
     * 0x000e and 0x000f.
     */
    public static final int tt_backup_feed_img_small = 0x7f0c0010;

    public static final int tt_backup_feed_vertical = 0x7f0c0011;

    public static final int tt_backup_feed_video = 0x7f0c0012;

    public static final int tt_backup_full_reward = 0x7f0c0013;

    public static final int tt_backup_insert_layout1 = 0x7f0c0014;

    public static final int tt_backup_insert_layout2 = 0x7f0c0015;

    public static final int tt_backup_insert_layout2_3 = 0x7f0c0016;

    public static final int tt_backup_insert_layout2_image_1_1 = 0x7f0c0017;

    public static final int tt_backup_insert_layout3 = 0x7f0c0018;

    public static final int tt_backup_insert_layout3_2_image_191_1 = 0x7f0c0019;

    public static final int tt_backup_insert_layout3_2_image_1_1 = 0x7f0c001a;

    public static final int tt_banner_ad_closed_300_250 = 0x7f0c001b;

    public static final int tt_banner_ad_closed_320_50 = 0x7f0c001c;

    public static final int tt_browser_download_layout = 0x7f0c001d;

    public static final int tt_browser_titlebar = 0x7f0c001e;

    public static final int tt_browser_titlebar_for_dark = 0x7f0c001f;

    /**
     * Entry 0x0020 = 32. Names are kept exactly as spelled, since code reads the constants by
     * these identifiers.
     */
    public static final int tt_custom_dailog_layout = 0x7f0c0020;

    public static final int tt_dialog_listview_item = 0x7f0c0021;

    public static final int tt_dislike_dialog_layout = 0x7f0c0022;

    public static final int tt_insert_ad_layout = 0x7f0c0023;

    public static final int tt_install_dialog_layout = 0x7f0c0024;

    public static final int tt_native_video_ad_view = 0x7f0c0025;

    public static final int tt_native_video_img_cover_layout = 0x7f0c0026;

    public static final int tt_pangle_ad_banner_layout_600_150 = 0x7f0c0027;

    public static final int tt_pangle_ad_banner_layout_600_300 = 0x7f0c0028;

    public static final int tt_pangle_ad_instersitial_layout_2_3 = 0x7f0c0029;

    public static final int tt_pangle_ad_instersitial_layout_3_2 = 0x7f0c002a;

    public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 0x7f0c002b;

    public static final int tt_pangle_native_image_video_layout = 0x7f0c002c;

    public static final int tt_privacy_dialog = 0x7f0c002d;

    public static final int tt_splash_view = 0x7f0c002e;

    /**
     * Layout 0x7f0c002f; the view id tt_video_ad_cover in IdResIds is 0x7f0a0077, a different
     * value with the same prefix.
     */
    public static final int tt_video_ad_cover_layout = 0x7f0c002f;

    public static final int tt_video_detail_layout = 0x7f0c0030;

    public static final int tt_video_draw_btn_layout = 0x7f0c0031;

    public static final int tt_video_play_layout_for_live = 0x7f0c0032;

    public static final int tt_video_traffic_tip = 0x7f0c0033;

    /**
     * Last entry, 0x0034 = 52, so the class holds 53 layouts; one appended would take 0x7f0c0035.
     */
    public static final int tt_video_traffic_tips_layout = 0x7f0c0034;
}
