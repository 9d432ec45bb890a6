/*
 * Holds drawable resource identifiers as public static final int constants, one per named
 * drawable, for other code to pass wherever a drawable id is expected. The class has no state or
 * methods besides these constants. Names are listed in alphabetical order, and values rise by one
 * along each of two runs, so a name's position in the list fixes its value.
 */
package app.res.drawable;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Each initializer is a constant expression, so the Java compiler copies the value into every
     * class that reads it. Editing a value here does not reach already-compiled callers until they
     * are rebuilt.
     */
    public static final int notification_action_background=0x7f080128;
    public static final int notification_bg=0x7f080129;
    public static final int notification_bg_low=0x7f08012a;
    public static final int notification_bg_low_normal=0x7f08012b;
    public static final int notification_bg_low_pressed=0x7f08012c;
    public static final int notification_bg_normal=0x7f08012d;
    public static final int notification_bg_normal_pressed=0x7f08012e;
    public static final int notification_icon_background=0x7f08012f;
    public static final int notification_template_icon_bg=0x7f080130;
    public static final int notification_template_icon_low_bg=0x7f080131;
    public static final int notification_tile_bg=0x7f080132;
    /**
     * This first run ends here. It goes from 0x7f080128 at notification_action_background to
     * 0x7f080133 at this entry: 0x133 minus 0x128 is 11, plus one for the first entry, giving the
     * twelve names above.
     */
    public static final int notify_panel_notification_icon_bg=0x7f080133;
    /**
     * Numbering jumps here from 0x7f080133 to 0x7f080145, and no value in between is declared in
     * this class. Stepping by one from the notification entries would therefore not reach this id.
     */
    public static final int tt_ad_backup_bg_top_right=0x7f080145;
    public static final int tt_ad_backup_bk=0x7f080146;
    public static final int tt_ad_backup_bk2=0x7f080147;
    public static final int tt_ad_closed_background_300_250=0x7f080148;
    public static final int tt_ad_closed_background_320_50=0x7f080149;
    public static final int tt_ad_closed_logo_red=0x7f08014a;
    public static final int tt_ad_cover_btn_begin_bg=0x7f08014b;
    public static final int tt_ad_cover_btn_draw_begin_bg=0x7f08014c;
    public static final int tt_ad_download_progress_bar_horizontal=0x7f08014d;
    public static final int tt_ad_logo=0x7f08014e;
    public static final int tt_ad_logo_background=0x7f08014f;
    public static final int tt_ad_logo_new=0x7f080150;
    public static final int tt_ad_logo_reward_full=0x7f080151;
    public static final int tt_ad_skip_btn_bg=0x7f080152;
    public static final int tt_back_video=0x7f080153;
    public static final int tt_backup_btn_1=0x7f080154;
    public static final int tt_backup_btn_2=0x7f080155;
    public static final int tt_browser_download_selector=0x7f080156;
    public static final int tt_browser_progress_style=0x7f080157;
    public static final int tt_circle_solid_mian=0x7f080158;
    public static final int tt_close_move_detail=0x7f080159;
    public static final int tt_close_move_details_normal=0x7f08015a;
    public static final int tt_close_move_details_pressed=0x7f08015b;
    public static final int tt_comment_tv=0x7f08015c;
    public static final int tt_custom_dialog_bg=0x7f08015d;
    public static final int tt_detail_video_btn_bg=0x7f08015e;
    public static final int tt_dislike_bottom_seletor=0x7f08015f;
    public static final int tt_dislike_cancle_bg_selector=0x7f080160;
    public static final int tt_dislike_dialog_bg=0x7f080161;
    public static final int tt_dislike_icon=0x7f080162;
    public static final int tt_dislike_icon2=0x7f080163;
    public static final int tt_dislike_middle_seletor=0x7f080164;
    public static final int tt_dislike_top_bg=0x7f080165;
    public static final int tt_dislike_top_seletor=0x7f080166;
    public static final int tt_download_corner_bg=0x7f080167;
    public static final int tt_draw_back_bg=0x7f080168;
    public static final int tt_enlarge_video=0x7f080169;
    public static final int tt_forward_video=0x7f08016a;
    public static final int tt_install_bk=0x7f08016b;
    public static final int tt_install_btn_bk=0x7f08016c;
    public static final int tt_leftbackbutton_titlebar_photo_preview=0x7f08016d;
    /**
     * A plain name and its _for_dark form sit at consecutive ids here, 0x7f08016e and 0x7f08016f.
     * That pairing comes from sort order, not from a rule. The same +1 step does not hold for
     * tt_titlebar_close at 0x7f0801af and tt_titlebar_close_for_dark at 0x7f0801b1, which have
     * tt_titlebar_close_drawable between them.
     */
    public static final int tt_leftbackicon_selector=0x7f08016e;
    public static final int tt_leftbackicon_selector_for_dark=0x7f08016f;
    public static final int tt_lefterbackicon_titlebar=0x7f080170;
    public static final int tt_lefterbackicon_titlebar_for_dark=0x7f080171;
    public static final int tt_lefterbackicon_titlebar_press=0x7f080172;
    public static final int tt_lefterbackicon_titlebar_press_for_dark=0x7f080173;
    public static final int tt_mute=0x7f080174;
    public static final int tt_mute_btn_bg=0x7f080175;
    public static final int tt_new_pause_video=0x7f080176;
    public static final int tt_new_pause_video_press=0x7f080177;
    public static final int tt_new_play_video=0x7f080178;
    /**
     * Every value in the class is distinct, and each is a compile-time constant. Any subset can
     * appear together as case labels in one switch without a duplicate-label error.
     */
    public static final int tt_normalscreen_loading=0x7f080179;
    public static final int tt_pangle_ad_banner_logo_bg=0x7f08017a;
    public static final int tt_pangle_ad_close_btn_bg=0x7f08017b;
    public static final int tt_pangle_ad_close_drawable=0x7f08017c;
    public static final int tt_pangle_ad_logo_bg=0x7f08017d;
    public static final int tt_pangle_ad_mute_btn_bg=0x7f08017e;
    public static final int tt_pangle_ad_ratingbar_style=0x7f08017f;
    public static final int tt_pangle_banner_btn_bg=0x7f080180;
    public static final int tt_pangle_btn_bg=0x7f080181;
    public static final int tt_pangle_close_icon=0x7f080182;
    public static final int tt_pangle_logo_white=0x7f080183;
    public static final int tt_pangle_star_empty_bg=0x7f080184;
    public static final int tt_pangle_star_full_bg=0x7f080185;
    public static final int tt_play_movebar_textpage=0x7f080186;
    public static final int tt_playable_btn_bk=0x7f080187;
    public static final int tt_playable_progress_style=0x7f080188;
    public static final int tt_privacy_back_icon=0x7f080189;
    public static final int tt_privacy_bg=0x7f08018a;
    public static final int tt_privacy_btn_bg=0x7f08018b;
    public static final int tt_privacy_webview_bg=0x7f08018c;
    public static final int tt_refreshing_video_textpage=0x7f08018d;
    public static final int tt_refreshing_video_textpage_normal=0x7f08018e;
    public static final int tt_refreshing_video_textpage_pressed=0x7f08018f;
    public static final int tt_reward_countdown_bg=0x7f080190;
    public static final int tt_reward_dislike_icon=0x7f080191;
    public static final int tt_reward_full_new_bar_bg=0x7f080192;
    public static final int tt_reward_full_new_bar_btn_bg=0x7f080193;
    public static final int tt_reward_full_video_backup_btn_bg=0x7f080194;
    public static final int tt_reward_video_download_btn_bg=0x7f080195;
    public static final int tt_seek_progress=0x7f080196;
    public static final int tt_seek_thumb=0x7f080197;
    public static final int tt_seek_thumb_fullscreen=0x7f080198;
    /**
     * The _press form follows tt_seek_thumb_fullscreen at 0x7f080198 by one because the names sort
     * next to each other. tt_seek_thumb_normal, at 0x7f08019b, is separated from the plain thumb
     * by the _fullscreen entries.
     */
    public static final int tt_seek_thumb_fullscreen_press=0x7f080199;
    public static final int tt_seek_thumb_fullscreen_selector=0x7f08019a;
    public static final int tt_seek_thumb_normal=0x7f08019b;
    public static final int tt_seek_thumb_press=0x7f08019c;
    public static final int tt_shadow_btn_back=0x7f08019d;
    public static final int tt_shadow_btn_back_withoutnight=0x7f08019e;
    public static final int tt_shadow_fullscreen_top=0x7f08019f;
    public static final int tt_shadow_lefterback_titlebar=0x7f0801a0;
    public static final int tt_shadow_lefterback_titlebar_press=0x7f0801a1;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight=0x7f0801a2;
    /**
     * tt_shadow_lefterback_titlebar is 0x7f0801a0 and this _withoutnight form is 0x7f0801a3. The
     * gap of three is the _press and _press_withoutnight names that sort between them, so no fixed
     * offset links a name to its _withoutnight form.
     */
    public static final int tt_shadow_lefterback_titlebar_withoutnight=0x7f0801a3;
    public static final int tt_shrink_fullscreen=0x7f0801a4;
    public static final int tt_shrink_video=0x7f0801a5;
    public static final int tt_skip_text_bg=0x7f0801a6;
    public static final int tt_splash_mute=0x7f0801a7;
    public static final int tt_splash_unmute=0x7f0801a8;
    public static final int tt_star=0x7f0801a9;
    public static final int tt_star_empty_bg=0x7f0801aa;
    public static final int tt_star_full_bg=0x7f0801ab;
    public static final int tt_star_thick=0x7f0801ac;
    public static final int tt_stop_movebar_textpage=0x7f0801ad;
    public static final int tt_suggestion_logo=0x7f0801ae;
    public static final int tt_titlebar_close=0x7f0801af;
    public static final int tt_titlebar_close_drawable=0x7f0801b0;
    public static final int tt_titlebar_close_for_dark=0x7f0801b1;
    public static final int tt_titlebar_close_press=0x7f0801b2;
    public static final int tt_titlebar_close_press_for_dark=0x7f0801b3;
    public static final int tt_titlebar_close_seletor=0x7f0801b4;
    public static final int tt_titlebar_close_seletor_for_dark=0x7f0801b5;
    /**
     * tt_unmute and tt_mute are unrelated in value, 0x7f0801b6 against 0x7f080174. The same holds
     * for tt_splash_unmute and tt_splash_mute, which are adjacent only because their names sort
     * together.
     */
    public static final int tt_unmute=0x7f0801b6;
    public static final int tt_user=0x7f0801b7;
    public static final int tt_video_black_desc_gradient=0x7f0801b8;
    public static final int tt_video_close=0x7f0801b9;
    public static final int tt_video_close_drawable=0x7f0801ba;
    public static final int tt_video_loading_progress_bar=0x7f0801bb;
    public static final int tt_video_progress=0x7f0801bc;
    public static final int tt_video_progress_drawable=0x7f0801bd;
    public static final int tt_video_traffic_continue_play_bg=0x7f0801be;
    public static final int tt_white_lefterbackicon_titlebar=0x7f0801bf;
    /**
     * This is the last constant. The second run covers 0x7f080145 through 0x7f0801c0, which is
     * 0x7b plus one, or 124 ids. That matches the 124 names from tt_ad_backup_bg_top_right to
     * here, so the run has no gaps.
     */
    public static final int tt_white_lefterbackicon_titlebar_press=0x7f0801c0;
}
