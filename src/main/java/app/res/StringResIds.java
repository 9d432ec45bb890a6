/*
 * Lists string resource ids as ints built from the top byte 0x7f, the type byte in bits 16 to 23
 * and an entry index in the low 16 bits. The entries follow the sorted names without gaps: the
 * four names without the tt_ prefix that sort first take 0x0000 to 0x0003, and yes_i_agree,
 * sorting last, takes 0x007f. As static final ints, they are compile-time constants copied into
 * the code that reads them, so a changed value reaches only code rebuilt against it.
 */
package app.res;

/**
 * String resource ids, as the ad SDK's R classes read them. Every constant carries type byte 0x0d,
 * a type of its own, with entries numbered in order from 0x0000.
 */
public final class StringResIds {
    /**
     * Entry 0x0000: id & 0xffff is 0, and (id >> 16) & 0xff is 0x0d.
     */
    public static final int ad = 0x7f0d0000;

    /**
     * app_name and tt_app_name, at 0x0011, are two separate strings with separate ids.
     */
    public static final int app_name = 0x7f0d0001;

    public static final int no_thank_you = 0x7f0d0002;

    public static final int star_4_8 = 0x7f0d0003;

    public static final int tt_00_00 = 0x7f0d0004;

    public static final int tt_ad = 0x7f0d0005;

    public static final int tt_ad_clicked_text = 0x7f0d0006;

    public static final int tt_ad_close_text = 0x7f0d0007;

    /**
     * Entry 0x0008; it sits between tt_ad_close_text and tt_ad_is_closed in name order.
     */
    public static final int tt_ad_data_error = 0x7f0d0008;

    public static final int tt_ad_is_closed = 0x7f0d0009;

    public static final int tt_ad_logo_txt = 0x7f0d000a;

    public static final int tt_ad_showed_text = 0x7f0d000b;

    public static final int tt_adslot_empty = 0x7f0d000c;

    public static final int tt_adslot_id_error = 0x7f0d000d;

    public static final int tt_adslot_size_empty = 0x7f0d000e;

    public static final int tt_adtype_not_match_rit = 0x7f0d000f;

    /**
     * Entry 0x0010 = 16; after 0x000f, the count carries into the second hex digit.
     */
    public static final int tt_app_empty = 0x7f0d0010;

    public static final int tt_app_name = 0x7f0d0011;

    public static final int tt_auto_play_cancel_text = 0x7f0d0012;

    public static final int tt_banner_ad_load_image_error = 0x7f0d0013;

    public static final int tt_cancel = 0x7f0d0014;

    public static final int tt_choose_language = 0x7f0d0015;

    public static final int tt_click_to_replay = 0x7f0d0016;

    public static final int tt_comment_num = 0x7f0d0017;

    public static final int tt_comment_num_backup = 0x7f0d0018;

    public static final int tt_comment_score = 0x7f0d0019;

    public static final int tt_confirm_download = 0x7f0d001a;

    public static final int tt_confirm_download_have_app_name = 0x7f0d001b;

    public static final int tt_content_type = 0x7f0d001c;

    public static final int tt_count_down_view = 0x7f0d001d;

    public static final int tt_dislike_header_tv_back = 0x7f0d001e;

    public static final int tt_dislike_header_tv_title = 0x7f0d001f;

    /**
     * Entry 0x0020 = 32, the first of the tt_error_ names, which run through 0x0035.
     */
    public static final int tt_error_access_method_pass = 0x7f0d0020;

    public static final int tt_error_ad_able_false_msg = 0x7f0d0021;

    public static final int tt_error_ad_sec_false_msg = 0x7f0d0022;

    public static final int tt_error_ad_type = 0x7f0d0023;

    public static final int tt_error_adtype_differ = 0x7f0d0024;

    public static final int tt_error_apk_sign_check_error = 0x7f0d0025;

    public static final int tt_error_code_adcount_error = 0x7f0d0026;

    public static final int tt_error_code_click_event_error = 0x7f0d0027;

    public static final int tt_error_image_size = 0x7f0d0028;

    public static final int tt_error_media_id = 0x7f0d0029;

    public static final int tt_error_media_type = 0x7f0d002a;

    public static final int tt_error_new_register_limit = 0x7f0d002b;

    public static final int tt_error_origin_ad_error = 0x7f0d002c;

    public static final int tt_error_package_name = 0x7f0d002d;

    public static final int tt_error_redirect = 0x7f0d002e;

    public static final int tt_error_request_invalid = 0x7f0d002f;

    public static final int tt_error_slot_id_app_id_differ = 0x7f0d0030;

    public static final int tt_error_splash_ad_type = 0x7f0d0031;

    public static final int tt_error_union_os_error = 0x7f0d0032;

    public static final int tt_error_union_sdk_too_old = 0x7f0d0033;

    public static final int tt_error_unknow = 0x7f0d0034;

    public static final int tt_error_verify_reward = 0x7f0d0035;

    public static final int tt_feedback_experience_text = 0x7f0d0036;

    public static final int tt_feedback_submit_text = 0x7f0d0037;

    public static final int tt_feedback_thank_text = 0x7f0d0038;

    public static final int tt_frequent_call_erroe = 0x7f0d0039;

    public static final int tt_full_screen_skip_tx = 0x7f0d003a;

    public static final int tt_get_reward = 0x7f0d003b;

    public static final int tt_init_setting_config_not_complete = 0x7f0d003c;

    public static final int tt_insert_ad_load_image_error = 0x7f0d003d;

    public static final int tt_label_cancel = 0x7f0d003e;

    public static final int tt_label_ok = 0x7f0d003f;

    /**
     * Entry 0x0040 = 64, halfway through the 128 strings.
     */
    public static final int tt_lack_android_manifest_configuration = 0x7f0d0040;

    public static final int tt_load_creative_icon_error = 0x7f0d0041;

    public static final int tt_load_creative_icon_response_error = 0x7f0d0042;

    public static final int tt_load_failed_text = 0x7f0d0043;

    public static final int tt_load_success_text = 0x7f0d0044;

    public static final int tt_msgPlayable = 0x7f0d0045;

    public static final int tt_negtiveBtnBtnText = 0x7f0d0046;

    public static final int tt_negtive_txt = 0x7f0d0047;

    public static final int tt_net_error = 0x7f0d0048;

    /**
     * tt_no_ad is 0x7f0d0049, entry 73; tt_toast_no_ad is a separate id at 0x006c = 108.
     */
    public static final int tt_no_ad = 0x7f0d0049;

    public static final int tt_no_ad_parse = 0x7f0d004a;

    public static final int tt_no_network = 0x7f0d004b;

    public static final int tt_parse_fail = 0x7f0d004c;

    public static final int tt_permission_denied = 0x7f0d004d;

    public static final int tt_playable_btn_play = 0x7f0d004e;

    public static final int tt_postiveBtnText = 0x7f0d004f;

    public static final int tt_postiveBtnTextPlayable = 0x7f0d0050;

    public static final int tt_postive_txt = 0x7f0d0051;

    public static final int tt_reder_ad_load_timeout = 0x7f0d0052;

    public static final int tt_render_diff_template_invalid = 0x7f0d0053;

    public static final int tt_render_fail_meta_invalid = 0x7f0d0054;

    public static final int tt_render_fail_template_parse_error = 0x7f0d0055;

    public static final int tt_render_fail_timeout = 0x7f0d0056;

    public static final int tt_render_fail_unknown = 0x7f0d0057;

    public static final int tt_render_main_template_invalid = 0x7f0d0058;

    public static final int tt_render_render_parse_error = 0x7f0d0059;

    public static final int tt_request_body_error = 0x7f0d005a;

    public static final int tt_request_pb_error = 0x7f0d005b;

    public static final int tt_reward_feedback = 0x7f0d005c;

    public static final int tt_reward_msg = 0x7f0d005d;

    public static final int tt_reward_screen_skip_tx = 0x7f0d005e;

    public static final int tt_reward_video_show_error = 0x7f0d005f;

    /**
     * Entry 0x0060 = 96. The name sorts under its own spelling, after tt_reward_video_show_error,
     * not among the tt_error_ names.
     */
    public static final int tt_ror_code_show_event_error = 0x7f0d0060;

    public static final int tt_skip_ad_time_text = 0x7f0d0061;

    public static final int tt_splash_ad_load_image_error = 0x7f0d0062;

    public static final int tt_splash_cache_expired_error = 0x7f0d0063;

    public static final int tt_splash_cache_parse_error = 0x7f0d0064;

    public static final int tt_splash_not_have_cache_error = 0x7f0d0065;

    public static final int tt_splash_skip_tv = 0x7f0d0066;

    public static final int tt_sys_error = 0x7f0d0067;

    public static final int tt_template_load_fail = 0x7f0d0068;

    public static final int tt_tip = 0x7f0d0069;

    public static final int tt_toast_ad_on_rewarded = 0x7f0d006a;

    public static final int tt_toast_later_download = 0x7f0d006b;

    public static final int tt_toast_no_ad = 0x7f0d006c;

    public static final int tt_toast_start_loading = 0x7f0d006d;

    public static final int tt_toast_tiktok_ad_failed = 0x7f0d006e;

    public static final int tt_try_now = 0x7f0d006f;

    public static final int tt_txt_skip = 0x7f0d0070;

    public static final int tt_unlike = 0x7f0d0071;

    /**
     * Entry 0x0072 = 114; the next two names extend this one, and each sorts right after it, at
     * 0x0073 and 0x0074.
     */
    public static final int tt_video_bytesize = 0x7f0d0072;

    public static final int tt_video_bytesize_M = 0x7f0d0073;

    public static final int tt_video_bytesize_MB = 0x7f0d0074;

    public static final int tt_video_continue_play = 0x7f0d0075;

    public static final int tt_video_dial_phone = 0x7f0d0076;

    public static final int tt_video_download_apk = 0x7f0d0077;

    public static final int tt_video_mobile_go_detail = 0x7f0d0078;

    /**
     * The string tt_video_retry_des is 0x7f0d0079, and IdResIds holds a view id of the same name,
     * 0x7f0a008d. Since both are plain ints, passing one where the other is meant still compiles.
     */
    public static final int tt_video_retry_des = 0x7f0d0079;

    public static final int tt_video_retry_des_txt = 0x7f0d007a;

    public static final int tt_video_without_wifi_tips = 0x7f0d007b;

    public static final int tt_wap_empty = 0x7f0d007c;

    public static final int tt_web_title_default = 0x7f0d007d;

    public static final int tt_will_play = 0x7f0d007e;

    /**
     * Last entry, 0x007f = 127, so the class holds 128 strings; one appended would take
     * 0x7f0d0080.
     */
    public static final int yes_i_agree = 0x7f0d007f;
}
