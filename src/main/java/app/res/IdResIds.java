/*
 * Lists view ids as plain ints, each made of the top byte 0x7f shared by every file here, the type
 * byte in bits 16 to 23, and an entry index in the low 16 bits. The names run in sorted order and
 * the entries rise by one with no gaps, so for any constant (id >> 16) & 0xff is 0x0a and id &
 * 0xffff is its position in the list. Being static final ints, they are compile-time constants
 * copied into the code that reads them. A changed value therefore reaches only code rebuilt
 * against it, and each value must stay equal to the id the SDK's R classes read.
 */
package app.res;

/**
 * Id resource ids, as the ad SDK's R classes read them. Every constant carries type byte 0x0a,
 * a type of its own, with entries numbered in order from 0x0000.
 */
public final class IdResIds {
    /**
     * Entry 0x0000, the first; the id below is 0x7f0a0001, one higher, and so on down the list.
     */
    public static final int pangle_banner_root_view = 0x7f0a0000;

    public static final int ratio_frame_layout = 0x7f0a0001;

    public static final int ratio_image_view = 0x7f0a0002;

    public static final int tt_ad_close = 0x7f0a0003;

    public static final int tt_ad_closed_page_logo = 0x7f0a0004;

    public static final int tt_ad_closed_text = 0x7f0a0005;

    public static final int tt_ad_logo = 0x7f0a0006;

    public static final int tt_ad_logo_layout = 0x7f0a0007;

    public static final int tt_ad_website = 0x7f0a0008;

    /**
     * Entry 0x0009; the next is 0x000a, ten, because the low digits count in hex, not decimal.
     */
    public static final int tt_backup_draw_bg = 0x7f0a0009;

    /**
     * Entry 0x000a = 10. It sits between tt_backup_draw_bg and tt_battery_time_layout in name
     * order, as the sorted list requires.
     */
    public static final int tt_backup_logoLayout = 0x7f0a000a;

    public static final int tt_battery_time_layout = 0x7f0a000b;

    public static final int tt_browser_download_btn = 0x7f0a000c;

    public static final int tt_browser_download_btn_stub = 0x7f0a000d;

    public static final int tt_browser_progress = 0x7f0a000e;

    public static final int tt_browser_titlebar_dark_view_stub = 0x7f0a000f;

    /**
     * Entry 0x0010 = 16, the first entry to carry into the second hex digit.
     */
    public static final int tt_browser_titlebar_view_stub = 0x7f0a0010;

    public static final int tt_browser_webview = 0x7f0a0011;

    public static final int tt_browser_webview_loading = 0x7f0a0012;

    public static final int tt_bu_close = 0x7f0a0013;

    public static final int tt_bu_desc = 0x7f0a0014;

    public static final int tt_bu_dislike = 0x7f0a0015;

    public static final int tt_bu_download = 0x7f0a0016;

    public static final int tt_bu_icon = 0x7f0a0017;

    public static final int tt_bu_img = 0x7f0a0018;

    public static final int tt_bu_img_1 = 0x7f0a0019;

    public static final int tt_bu_img_2 = 0x7f0a001a;

    public static final int tt_bu_img_3 = 0x7f0a001b;

    public static final int tt_bu_img_container = 0x7f0a001c;

    public static final int tt_bu_img_content = 0x7f0a001d;

    public static final int tt_bu_name = 0x7f0a001e;

    public static final int tt_bu_score = 0x7f0a001f;

    /**
     * Entry 0x0020 = 32; tt_bu_score_bar follows tt_bu_score at 0x001f = 31.
     */
    public static final int tt_bu_score_bar = 0x7f0a0020;

    public static final int tt_bu_title = 0x7f0a0021;

    public static final int tt_bu_total_title = 0x7f0a0022;

    public static final int tt_bu_video_container = 0x7f0a0023;

    public static final int tt_bu_video_container_inner = 0x7f0a0024;

    public static final int tt_bu_video_icon = 0x7f0a0025;

    public static final int tt_bu_video_name1 = 0x7f0a0026;

    public static final int tt_bu_video_name2 = 0x7f0a0027;

    public static final int tt_bu_video_score = 0x7f0a0028;

    public static final int tt_bu_video_score_bar = 0x7f0a0029;

    public static final int tt_column_line = 0x7f0a002a;

    public static final int tt_dislike_header_back = 0x7f0a002b;

    public static final int tt_dislike_header_tv = 0x7f0a002c;

    public static final int tt_dislike_line1 = 0x7f0a002d;

    public static final int tt_dislike_title_content = 0x7f0a002e;

    /**
     * Entry 0x002f = 47, immediately followed by tt_filer_words_lv_second at 0x0030 = 48.
     */
    public static final int tt_filer_words_lv = 0x7f0a002f;

    public static final int tt_filer_words_lv_second = 0x7f0a0030;

    public static final int tt_group_image1 = 0x7f0a0031;

    public static final int tt_group_image2 = 0x7f0a0032;

    public static final int tt_group_image3 = 0x7f0a0033;

    public static final int tt_image = 0x7f0a0034;

    public static final int tt_image_layout = 0x7f0a0035;

    public static final int tt_info_layout = 0x7f0a0036;

    public static final int tt_insert_ad_img = 0x7f0a0037;

    public static final int tt_insert_ad_logo = 0x7f0a0038;

    public static final int tt_insert_ad_text = 0x7f0a0039;

    public static final int tt_insert_dislike_icon_img = 0x7f0a003a;

    public static final int tt_insert_express_ad_fl = 0x7f0a003b;

    public static final int tt_install_btn_no = 0x7f0a003c;

    public static final int tt_install_btn_yes = 0x7f0a003d;

    public static final int tt_install_content = 0x7f0a003e;

    public static final int tt_install_title = 0x7f0a003f;

    /**
     * Entry 0x0040 = 64. Keeping the run gapless means a new name sorted before this one would
     * move it to 0x0041 and shift every later entry up by one.
     */
    public static final int tt_item_arrow = 0x7f0a0040;

    public static final int tt_item_tv = 0x7f0a0041;

    public static final int tt_layout_image_group = 0x7f0a0042;

    public static final int tt_main_image = 0x7f0a0043;

    public static final int tt_message = 0x7f0a0044;

    public static final int tt_native_video_container = 0x7f0a0045;

    public static final int tt_native_video_frame = 0x7f0a0046;

    public static final int tt_native_video_img_cover = 0x7f0a0047;

    /**
     * Entry 0x0048 = 72. Names keep their capitals as they stand, and the constant must be spelled
     * the same way wherever it is read.
     */
    public static final int tt_native_video_img_cover_viewStub = 0x7f0a0048;

    public static final int tt_native_video_img_id = 0x7f0a0049;

    public static final int tt_native_video_layout = 0x7f0a004a;

    public static final int tt_native_video_play = 0x7f0a004b;

    public static final int tt_native_video_titlebar = 0x7f0a004c;

    public static final int tt_negtive = 0x7f0a004d;

    public static final int tt_pangle_ad_btn = 0x7f0a004e;

    public static final int tt_pangle_ad_close_layout = 0x7f0a004f;

    public static final int tt_pangle_ad_content = 0x7f0a0050;

    public static final int tt_pangle_ad_content_layout = 0x7f0a0051;

    public static final int tt_pangle_ad_icon = 0x7f0a0052;

    public static final int tt_pangle_ad_icon_adapter = 0x7f0a0053;

    public static final int tt_pangle_ad_image_layout = 0x7f0a0054;

    public static final int tt_pangle_ad_logo = 0x7f0a0055;

    public static final int tt_pangle_ad_main_img = 0x7f0a0056;

    public static final int tt_pangle_ad_root = 0x7f0a0057;

    public static final int tt_pangle_ad_score = 0x7f0a0058;

    public static final int tt_pangle_ad_score_num = 0x7f0a0059;

    public static final int tt_pangle_ad_title = 0x7f0a005a;

    public static final int tt_playable_ad_close = 0x7f0a005b;

    public static final int tt_playable_ad_close_layout = 0x7f0a005c;

    public static final int tt_playable_ad_dislike = 0x7f0a005d;

    public static final int tt_playable_ad_mute = 0x7f0a005e;

    public static final int tt_playable_loading = 0x7f0a005f;

    public static final int tt_positive = 0x7f0a0060;

    public static final int tt_privacy_accept_btn = 0x7f0a0061;

    public static final int tt_privacy_back = 0x7f0a0062;

    public static final int tt_privacy_back_layout = 0x7f0a0063;

    public static final int tt_privacy_introduce_msg = 0x7f0a0064;

    public static final int tt_privacy_reject_btn = 0x7f0a0065;

    public static final int tt_privacy_webview = 0x7f0a0066;

    public static final int tt_rl_download = 0x7f0a0067;

    public static final int tt_root_view = 0x7f0a0068;

    public static final int tt_score_val = 0x7f0a0069;

    public static final int tt_splash_ad_gif = 0x7f0a006a;

    public static final int tt_splash_express_container = 0x7f0a006b;

    public static final int tt_splash_skip_btn = 0x7f0a006c;

    public static final int tt_splash_video_ad_mute = 0x7f0a006d;

    public static final int tt_splash_video_container = 0x7f0a006e;

    public static final int tt_title = 0x7f0a006f;

    public static final int tt_titlebar_back = 0x7f0a0070;

    public static final int tt_titlebar_close = 0x7f0a0071;

    public static final int tt_titlebar_title = 0x7f0a0072;

    public static final int tt_video_ad_bottom_layout = 0x7f0a0073;

    public static final int tt_video_ad_button = 0x7f0a0074;

    public static final int tt_video_ad_button_draw = 0x7f0a0075;

    public static final int tt_video_ad_close = 0x7f0a0076;

    /**
     * View id 0x7f0a0077; the layout tt_video_ad_cover_layout in LayoutResIds is a separate value,
     * 0x7f0c002f, despite the shared prefix.
     */
    public static final int tt_video_ad_cover = 0x7f0a0077;

    public static final int tt_video_ad_cover_center_layout = 0x7f0a0078;

    public static final int tt_video_ad_cover_center_layout_draw = 0x7f0a0079;

    public static final int tt_video_ad_covers = 0x7f0a007a;

    public static final int tt_video_ad_finish_cover_image = 0x7f0a007b;

    public static final int tt_video_ad_full_screen = 0x7f0a007c;

    public static final int tt_video_ad_logo_image = 0x7f0a007d;

    public static final int tt_video_ad_name = 0x7f0a007e;

    public static final int tt_video_ad_replay = 0x7f0a007f;

    /**
     * Entry 0x0080 = 128; entries this high still fit easily in the low 16 bits, which reach
     * 0xffff.
     */
    public static final int tt_video_back = 0x7f0a0080;

    public static final int tt_video_btn_ad_image_tv = 0x7f0a0081;

    public static final int tt_video_close = 0x7f0a0082;

    public static final int tt_video_current_time = 0x7f0a0083;

    public static final int tt_video_draw_layout_viewStub = 0x7f0a0084;

    public static final int tt_video_fullscreen_back = 0x7f0a0085;

    public static final int tt_video_loading_cover_image = 0x7f0a0086;

    public static final int tt_video_loading_progress = 0x7f0a0087;

    public static final int tt_video_loading_retry = 0x7f0a0088;

    public static final int tt_video_loading_retry_layout = 0x7f0a0089;

    public static final int tt_video_play = 0x7f0a008a;

    /**
     * View id 0x7f0a008b; IntegerResIds.tt_video_progress_max is a separate id, 0x7f0b0000,
     * differing in both the type byte and the entry.
     */
    public static final int tt_video_progress = 0x7f0a008b;

    public static final int tt_video_retry = 0x7f0a008c;

    /**
     * Entry 0x008d. StringResIds has a string of the same name at 0x7f0d0079, and since both are
     * plain ints, passing one where the other is meant still compiles.
     */
    public static final int tt_video_retry_des = 0x7f0a008d;

    public static final int tt_video_seekbar = 0x7f0a008e;

    public static final int tt_video_time_left_time = 0x7f0a008f;

    public static final int tt_video_time_play = 0x7f0a0090;

    public static final int tt_video_title = 0x7f0a0091;

    public static final int tt_video_top_layout = 0x7f0a0092;

    public static final int tt_video_top_title = 0x7f0a0093;

    public static final int tt_video_traffic_continue_play_btn = 0x7f0a0094;

    public static final int tt_video_traffic_continue_play_tv = 0x7f0a0095;

    public static final int tt_video_traffic_tip_layout = 0x7f0a0096;

    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0a0097;

    /**
     * Last entry, 0x0098 = 152, so the class holds 153 view ids; one appended at the end would
     * take 0x7f0a0099.
     */
    public static final int tt_video_traffic_tip_tv = 0x7f0a0098;
}
