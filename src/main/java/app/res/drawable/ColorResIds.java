/*
 * Maps each constant name to a fixed int identifier, declared as public static final fields with
 * no methods or shared state, so callers read the values directly. All identifiers share the upper
 * half 0x7f06 and differ only in the low 16 bits, which rise in the same alphabetical order as the
 * names. Because each field is a compile-time constant, Java copies the literal into every class
 * that reads it, so changing a value here takes effect there only after those classes are
 * recompiled.
 */
package app.res.drawable;

/**
 * Marked final so it cannot be extended; it holds only static fields, so nothing here depends on
 * an instance.
 */
public final class ColorResIds {
    /**
     * The first seven identifiers are not consecutive: after 0x7f060090 the next is 0x7f060096,
     * then 0x7f06009b, 0x7f06009c and 0x7f06009d, so one identifier cannot be derived from another
     * by adding an offset.
     */
    public static final int notification_action_color_filter = 0x7f06008e;

    public static final int notification_icon_bg_color = 0x7f06008f;

    public static final int notification_material_background_media_default_color = 0x7f060090;

    public static final int primary_text_default_material_dark = 0x7f060096;

    public static final int ripple_material_light = 0x7f06009b;

    public static final int secondary_text_default_material_dark = 0x7f06009c;

    public static final int secondary_text_default_material_light = 0x7f06009d;

    /**
     * From here to the end the identifiers run without gaps from 0x7f0600a8 to 0x7f0600dd, one per
     * constant: 0xdd - 0xa8 + 1 = 54 values, matching the 54 constants that follow.
     */
    public static final int tt_black = 0x7f0600a8;

    public static final int tt_cancle_bg = 0x7f0600a9;

    public static final int tt_divider = 0x7f0600aa;

    public static final int tt_download_app_name = 0x7f0600ab;

    public static final int tt_download_bar_background = 0x7f0600ac;

    public static final int tt_download_bar_background_new = 0x7f0600ad;

    public static final int tt_download_text_background = 0x7f0600ae;

    public static final int tt_draw_btn_back = 0x7f0600af;

    public static final int tt_full_interaction_bar_background = 0x7f0600b0;

    public static final int tt_full_interaction_dialog_background = 0x7f0600b1;

    public static final int tt_full_screen_skip_bg = 0x7f0600b2;

    public static final int tt_full_status_bar_color = 0x7f0600b3;

    public static final int tt_header_font = 0x7f0600b4;

    public static final int tt_heise3 = 0x7f0600b5;

    public static final int tt_listview = 0x7f0600b6;

    public static final int tt_listview_press = 0x7f0600b7;

    public static final int tt_rating_comment = 0x7f0600b8;

    public static final int tt_rating_comment_vertical = 0x7f0600b9;

    public static final int tt_rating_star = 0x7f0600ba;

    public static final int tt_skip_red = 0x7f0600bb;

    public static final int tt_ssxinbaise4 = 0x7f0600bc;

    public static final int tt_ssxinbaise4_press = 0x7f0600bd;

    public static final int tt_ssxinheihui3 = 0x7f0600be;

    public static final int tt_ssxinhongse1 = 0x7f0600bf;

    public static final int tt_ssxinmian1 = 0x7f0600c0;

    public static final int tt_ssxinmian11 = 0x7f0600c1;

    public static final int tt_ssxinmian15 = 0x7f0600c2;

    public static final int tt_ssxinmian6 = 0x7f0600c3;

    public static final int tt_ssxinmian7 = 0x7f0600c4;

    public static final int tt_ssxinmian8 = 0x7f0600c5;

    public static final int tt_ssxinxian11 = 0x7f0600c6;

    public static final int tt_ssxinxian11_selected = 0x7f0600c7;

    public static final int tt_ssxinxian3 = 0x7f0600c8;

    public static final int tt_ssxinxian3_press = 0x7f0600c9;

    public static final int tt_ssxinzi12 = 0x7f0600ca;

    public static final int tt_ssxinzi15 = 0x7f0600cb;

    public static final int tt_ssxinzi4 = 0x7f0600cc;

    public static final int tt_ssxinzi9 = 0x7f0600cd;

    public static final int tt_text_font = 0x7f0600ce;

    public static final int tt_titlebar_background_dark = 0x7f0600cf;

    public static final int tt_titlebar_background_ffffff = 0x7f0600d0;

    public static final int tt_titlebar_background_light = 0x7f0600d1;

    public static final int tt_trans_black = 0x7f0600d2;

    public static final int tt_trans_half_black = 0x7f0600d3;

    public static final int tt_transparent = 0x7f0600d4;

    public static final int tt_video_player_text = 0x7f0600d5;

    public static final int tt_video_player_text_withoutnight = 0x7f0600d6;

    public static final int tt_video_playerbg_color = 0x7f0600d7;

    public static final int tt_video_shadow_color = 0x7f0600d8;

    public static final int tt_video_shaoow_color_fullscreen = 0x7f0600d9;

    public static final int tt_video_time_color = 0x7f0600da;

    public static final int tt_video_traffic_tip_background_color = 0x7f0600db;

    public static final int tt_video_transparent = 0x7f0600dc;

    /**
     * Highest value here, 0x7f0600dd; no two constants in this class share a value, so each
     * identifier maps back to exactly one name.
     */
    public static final int tt_white = 0x7f0600dd;
}
