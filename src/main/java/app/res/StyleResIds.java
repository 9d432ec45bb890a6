/*
 * Lists style resource ids with the type byte in bits 16 to 23 and gapless entries in the low 16
 * bits. They are ordered by name, with capitalized names before lowercase ones, so EditTextStyle
 * takes 0x0000 and tt_Widget_ProgressBar_Horizontal comes before tt_back_view.
 */
package app.res;

/**
 * Style resource ids, as the ad SDK's R classes read them. Every constant carries type byte 0x0e,
 * a type of its own, with entries numbered in order from 0x0000.
 */
public final class StyleResIds {
    public static final int EditTextStyle = 0x7f0e0000;

    public static final int Theme_Dialog_TTDownload = 0x7f0e0001;

    public static final int Theme_Dialog_TTDownloadOld = 0x7f0e0002;

    public static final int quick_option_dialog = 0x7f0e0003;

    public static final int tt_Widget_ProgressBar_Horizontal = 0x7f0e0004;

    public static final int tt_back_view = 0x7f0e0005;

    public static final int tt_custom_dialog = 0x7f0e0006;

    public static final int tt_dislikeDialog = 0x7f0e0007;

    public static final int tt_dislikeDialogAnimation = 0x7f0e0008;

    public static final int tt_dislikeDialog_new = 0x7f0e0009;

    public static final int tt_full_screen = 0x7f0e000a;

    public static final int tt_full_screen_interaction = 0x7f0e000b;

    public static final int tt_landing_page = 0x7f0e000c;

    public static final int tt_privacy_dialogTheme = 0x7f0e000d;

    public static final int tt_ss_popup_toast_anim = 0x7f0e000e;

    public static final int tt_wg_insert_dialog = 0x7f0e000f;

    /**
     * Last entry, 0x0010 = 16, so the class holds 17 styles; one appended would take 0x7f0e0011.
     */
    public static final int tt_widget_gifView = 0x7f0e0010;
}
