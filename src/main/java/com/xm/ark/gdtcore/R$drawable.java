/*
 * Holds a constant-only table that gives each of 266 drawable names a fixed int identifier. Every
 * entry is a public static final int set from a literal, so the compiler treats it as a constant
 * expression and copies the value into each class that reads it. No static initializer runs and no
 * state changes. Down the list the names are in alphabetical order and the values rise strictly
 * with them, with each value distinct and every one starting with 0x7f08. There are no methods to
 * call and no call order to keep.
 */
package com.xm.ark.gdtcore;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated from
 * outside. All use goes through the static fields: reading R$drawable.gdt_ic_play gives
 * 0x7f0801ea. Since every field is a constant, callers may also use these names in switch case
 * labels.
 */
public final class R$drawable {
    /**
     * First and smallest value. As with every entry, the top byte is 0x7f, which is below 0x80, so
     * the int is positive and never wraps negative. 0x7f080000 is 2131230720 in decimal, so this
     * value, 0x7f080007, is 2131230727. A reading class keeps the number it saw when it was
     * compiled, so editing a value here alone leaves already-built readers with the old one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * These two names end in 00001 and 00012, yet they get the consecutive values 0x7f080014 and
     * 0x7f080015. The suffix belongs to the name only and does not feed into the number.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * The value jumps from 0x7f080045 on the line above to 0x7f080048 here, and 0x7f080046 and
     * 0x7f080047 have no name in this class. Code that steps through a numeric range cannot expect
     * each step to match a field.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another jump, from 0x7f08004c to 0x7f080050, so three values in between are left without a
     * name here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The sequence skips from 0x7f080055 to 0x7f08006a, a difference of 0x15, which leaves 20
     * values unnamed. The file's values are increasing but not consecutive, which is why a field's
     * position in the list cannot be turned into its value.
     */
    public static final int avd_hide_password = 0x7f08006a;
    public static final int avd_show_password = 0x7f08006b;
    public static final int bg_copy_item_button = 0x7f080080;
    public static final int bg_copy_item_content = 0x7f080081;
    public static final int bg_dialog_edit_item_content = 0x7f080084;
    public static final int bg_dialog_item = 0x7f080085;
    public static final int bg_dialog_save_button = 0x7f080088;
    public static final int bg_item_server_select = 0x7f080096;
    public static final int bg_item_server_unselect = 0x7f080097;
    /**
     * This family uses two spellings, bkg_ad_style_N and bkg_adstyle_N, and they are separate
     * fields. bkg_adstyle_28 exists but bkg_ad_style_28 does not, so a reference must match the
     * spelling exactly. sceneadsdk_bkg_adstyle_28 further down is a third field with its own
     * value, 0x7f080639.
     */
    public static final int bkg_ad_style_16 = 0x7f0800bb;
    public static final int bkg_ad_style_19 = 0x7f0800bc;
    public static final int bkg_ad_style_25 = 0x7f0800bd;
    public static final int bkg_adstyle_23 = 0x7f0800bf;
    public static final int bkg_adstyle_27 = 0x7f0800c0;
    public static final int bkg_adstyle_28 = 0x7f0800c1;
    public static final int bkg_adstyle_splash = 0x7f0800c2;
    public static final int bkg_btn_ad_style_21 = 0x7f0800c3;
    public static final int bkg_corner_12_green = 0x7f0800c4;
    /**
     * bkg_corner_12_white (0x7f0800c5), sceneadsdk_bkg_corner_12_white (0x7f08063a) and
     * corners_12_solid_ffffff (0x7f080154) have similar names but are three distinct constants.
     * Swapping one for another compiles but yields a different number.
     */
    public static final int bkg_corner_12_white = 0x7f0800c5;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800cf;
    /**
     * The checked-to-unchecked and unchecked-to-checked entries sit on either side of
     * btn_checkbox_unchecked_mtrl by value, at 0x7f0800d0 and 0x7f0800d2. Their numeric order
     * follows the names, so pairing a state with its transition has to be done by field name, not
     * by adding or subtracting from a value.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d2;
    public static final int btn_radio_off_mtrl = 0x7f0800d3;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d4;
    public static final int btn_radio_on_mtrl = 0x7f0800d5;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d6;
    public static final int business_common_energy_tip_bg = 0x7f0800db;
    public static final int business_common_error_btn_refresh = 0x7f0800dc;
    /**
     * The hex-looking fragments in these two names are part of the identifiers only; the values
     * 0x7f0800f7 and 0x7f0800f8 carry nothing of them.
     */
    public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800f7;
    public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800f8;
    public static final int corners_12_solid_ffffff = 0x7f080154;
    public static final int corners_8_solid_ffffff = 0x7f080176;
    public static final int default_android_icon = 0x7f08017b;
    public static final int design_fab_background = 0x7f08017c;
    public static final int design_ic_visibility = 0x7f08017d;
    public static final int design_ic_visibility_off = 0x7f08017e;
    public static final int design_password_eye = 0x7f08017f;
    public static final int design_snackbar_background = 0x7f080180;
    /**
     * The field is spelled dubug_tool_page_title_arrow, and references must use that exact
     * spelling.
     */
    public static final int dubug_tool_page_title_arrow = 0x7f08018f;
    /**
     * The gdt_ic_ entries run from 0x7f0801d9 to 0x7f0801f1 with no gaps: 0x1f1 minus 0x1d9 is
     * 0x18, plus one gives the 25 fields on these lines. There are three volume on/off pairs,
     * express (0x7f0801e3/0x7f0801e4), native (0x7f0801e7/0x7f0801e8) and plain
     * (0x7f0801f0/0x7f0801f1), and each is a separate constant.
     */
    public static final int gdt_ic_back = 0x7f0801d9;
    public static final int gdt_ic_browse = 0x7f0801da;
    public static final int gdt_ic_download = 0x7f0801db;
    public static final int gdt_ic_enter_fullscreen = 0x7f0801dc;
    public static final int gdt_ic_exit_fullscreen = 0x7f0801dd;
    public static final int gdt_ic_express_back_to_port = 0x7f0801de;
    public static final int gdt_ic_express_close = 0x7f0801df;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0801e0;
    public static final int gdt_ic_express_pause = 0x7f0801e1;
    public static final int gdt_ic_express_play = 0x7f0801e2;
    public static final int gdt_ic_express_volume_off = 0x7f0801e3;
    public static final int gdt_ic_express_volume_on = 0x7f0801e4;
    public static final int gdt_ic_native_back = 0x7f0801e5;
    public static final int gdt_ic_native_download = 0x7f0801e6;
    public static final int gdt_ic_native_volume_off = 0x7f0801e7;
    public static final int gdt_ic_native_volume_on = 0x7f0801e8;
    public static final int gdt_ic_pause = 0x7f0801e9;
    public static final int gdt_ic_play = 0x7f0801ea;
    public static final int gdt_ic_progress_thumb_normal = 0x7f0801eb;
    public static final int gdt_ic_replay = 0x7f0801ec;
    public static final int gdt_ic_seekbar_background = 0x7f0801ed;
    public static final int gdt_ic_seekbar_progress = 0x7f0801ee;
    public static final int gdt_ic_video_detail_close = 0x7f0801ef;
    public static final int gdt_ic_volume_off = 0x7f0801f0;
    public static final int gdt_ic_volume_on = 0x7f0801f1;
    public static final int ic_mtrl_checked_circle = 0x7f0802b4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802b5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802b6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802b7;
    /**
     * These icon_ values are spread out (0x7f08036b, 0x7f080376, 0x7f0803d4, then 0x7f0803e8 and
     * 0x7f0803e9). Only the switch pair happens to be adjacent, and nothing in the class ties the
     * two together.
     */
    public static final int icon_arrow_right = 0x7f08036b;
    public static final int icon_close = 0x7f080376;
    public static final int icon_select = 0x7f0803d4;
    public static final int icon_switch_close = 0x7f0803e8;
    public static final int icon_switch_open = 0x7f0803e9;
    public static final int ls_sdk_notiy = 0x7f080533;
    public static final int material_ic_calendar_black_24dp = 0x7f080547;
    public static final int material_ic_clear_black_24dp = 0x7f080548;
    public static final int material_ic_edit_black_24dp = 0x7f080549;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08054a;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08054d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08054e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08054f;
    public static final int mtrl_dialog_background = 0x7f08056a;
    public static final int mtrl_dropdown_arrow = 0x7f08056b;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08056c;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08056d;
    public static final int mtrl_ic_cancel = 0x7f08056e;
    public static final int mtrl_ic_error = 0x7f08056f;
    public static final int mtrl_popupmenu_background = 0x7f080571;
    public static final int mtrl_popupmenu_background_dark = 0x7f080572;
    public static final int mtrl_tabs_default_indicator = 0x7f080573;
    public static final int navigation_empty_icon = 0x7f08057c;
    /**
     * The notification_ run covers 0x7f08058d through 0x7f080593, then resumes at 0x7f080595.
     * 0x7f080594 has no name here.
     */
    public static final int notification_action_background = 0x7f08058d;
    public static final int notification_bg = 0x7f08058e;
    public static final int notification_bg_low = 0x7f08058f;
    public static final int notification_bg_low_normal = 0x7f080590;
    public static final int notification_bg_low_pressed = 0x7f080591;
    public static final int notification_bg_normal = 0x7f080592;
    public static final int notification_bg_normal_pressed = 0x7f080593;
    public static final int notification_icon_background = 0x7f080595;
    public static final int notification_template_icon_bg = 0x7f080596;
    public static final int notification_template_icon_low_bg = 0x7f080597;
    public static final int notification_tile_bg = 0x7f080598;
    public static final int notify_panel_notification_icon_bg = 0x7f080599;
    public static final int scene_ad_logout_btn = 0x7f08061a;
    public static final int scene_ad_logout_btn_cancel = 0x7f08061b;
    public static final int scene_ad_logout_btn_red_stroke = 0x7f08061c;
    /**
     * The scene_ entries come before the sceneadsdk_ ones because an underscore sorts below a
     * letter. Values continue upward from 0x7f08062f.
     */
    public static final int scene_bg_shake_anim = 0x7f08062f;
    public static final int scene_native_ad_styles_10_btn_bg = 0x7f080630;
    public static final int scene_native_ad_styles_11_btn_bg = 0x7f080631;
    public static final int scene_native_ad_styles_28_btn_bg = 0x7f080632;
    public static final int scene_native_ad_styles_5_btn_bg = 0x7f080633;
    public static final int scene_native_ad_styles_7_btn_bg = 0x7f080634;
    public static final int scene_native_ad_styles_8_btn_bg = 0x7f080635;
    public static final int scene_native_ad_styles_bg_discount = 0x7f080636;
    /**
     * Two prefixes follow, sceneadsdk_ and scenesdk_, and they name separate constants. With
     * similar tails a one-letter slip still compiles when the other spelling also exists, so check
     * the prefix when editing a reference.
     */
    public static final int sceneadsdk_bkg_adstyle_14 = 0x7f080638;
    public static final int sceneadsdk_bkg_adstyle_28 = 0x7f080639;
    public static final int sceneadsdk_bkg_corner_12_white = 0x7f08063a;
    public static final int sceneadsdk_bkg_suanming_btn = 0x7f08063b;
    public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 0x7f08063c;
    public static final int sceneadsdk_day_reward_progressbar_bg = 0x7f08063d;
    public static final int sceneadsdk_default_indicator = 0x7f08063e;
    public static final int sceneadsdk_default_selected_indicator = 0x7f08063f;
    public static final int sceneadsdk_download_ad_btn_bg = 0x7f080640;
    public static final int sceneadsdk_download_ad_count_down_close = 0x7f080641;
    public static final int sceneadsdk_download_notification_progressbar_bg = 0x7f080642;
    /**
     * Under the sceneadsdk_ prefix the word is spelled interction, while
     * scenesdk_interaction_style_11 further down uses interaction. scenesdk_interction_style_5 and
     * style_7 use the first spelling again. Each spelling names its own fields.
     */
    public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f080644;
    public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f080645;
    public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f080646;
    public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f080647;
    public static final int sceneadsdk_loading_anim = 0x7f080649;
    public static final int sceneadsdk_mask_adstyle_15 = 0x7f08064a;
    public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f08064c;
    public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f08064d;
    public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f08064e;
    public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f08064f;
    public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f080650;
    public static final int sceneadsdk_notification_btn_shape = 0x7f080651;
    public static final int sceneadsdk_progress_loading_bg = 0x7f080652;
    public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f080654;
    public static final int sceneadsdk_video_ad_floating_bg = 0x7f080655;
    /**
     * This value, 0x7f08065c, follows 0x7f080655 on the line above, leaving six values unnamed in
     * between.
     */
    public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f08065c;
    public static final int scenesdk_ad_text_tag_bg = 0x7f08065d;
    public static final int scenesdk_common_confirm_dialog_bg = 0x7f08065f;
    public static final int scenesdk_common_webview_progress_bg = 0x7f080661;
    public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f080662;
    public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f080663;
    public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f080664;
    public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f080665;
    public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f080666;
    public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f080667;
    public static final int scenesdk_full_reward_download_text_bg = 0x7f080668;
    public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f080669;
    public static final int scenesdk_interaction_style_11_bg = 0x7f08066c;
    public static final int scenesdk_interaction_style_11_btn_bg = 0x7f08066d;
    public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f08066e;
    public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f08066f;
    public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f080670;
    public static final int scenesdk_interction_style_5_countdown_bg = 0x7f080671;
    public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f080672;
    public static final int scenesdk_native_style_no_banner_btn_bg = 0x7f080674;
    public static final int scenesdk_native_style_no_banner_container_bg = 0x7f080675;
    public static final int scenesdk_news_fragment_bg = 0x7f080676;
    public static final int scenesdk_reward_download_giveup_container_bg = 0x7f080677;
    public static final int scenesdk_reward_download_giveup_container_cancel_btn = 0x7f080678;
    public static final int scenesdk_reward_download_giveup_container_ok_btn = 0x7f080679;
    public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 0x7f08067a;
    public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 0x7f08067b;
    public static final int scenesdk_reward_download_task_item_install_btn_bg = 0x7f08067c;
    public static final int scenesdk_reward_download_task_list_bg = 0x7f08067d;
    public static final int scenesdk_web_activity_common_web_task_view_bg = 0x7f08067e;
    public static final int scenesdk_webview_button_more_list_redpoint = 0x7f08067f;
    public static final int scenesdk_white_bg = 0x7f080680;
    /**
     * The scenesdk_zhike_ entries on these lines run without gaps from 0x7f080682 to 0x7f080691:
     * 0x691 minus 0x682 is 15, plus one gives the 16 fields listed.
     */
    public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 0x7f080682;
    public static final int scenesdk_zhike_download_confirm_dialog_bg = 0x7f080683;
    public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 0x7f080684;
    public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 0x7f080685;
    public static final int scenesdk_zhike_download_notication_puse_btn_bg = 0x7f080686;
    public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 0x7f080687;
    public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 0x7f080688;
    public static final int scenesdk_zhike_reward_feed_ad_top_bg = 0x7f080689;
    public static final int scenesdk_zhike_reward_feed_top_btn_bg = 0x7f08068a;
    public static final int scenesdk_zhike_reward_feed_top_line_bg = 0x7f08068b;
    public static final int scenesdk_zhike_reward_video_btn_bg = 0x7f08068c;
    public static final int scenesdk_zhike_reward_video_countdown_bg = 0x7f08068d;
    public static final int scenesdk_zhike_reward_video_result_bg = 0x7f08068e;
    public static final int scenesdk_zhike_reward_video_skip_bg = 0x7f08068f;
    public static final int scenesdk_zhike_reward_video_tag_bg = 0x7f080690;
    public static final int scenesdk_zhike_reward_video_view_bg = 0x7f080691;
    /**
     * The value jumps from 0x7f080691 to 0x7f080756 here, the widest gap in the file.
     */
    public static final int test_custom_background = 0x7f080756;
    public static final int tooltip_frame_dark = 0x7f080767;
    /**
     * Last and largest value. From 0x7f080007 up to 0x7f080768 is a span of 0x761, or 1889, so the
     * range covers 1890 possible numbers while the class names 266 of them. A lookup from a number
     * back to a name therefore has to search these fields rather than index by offset.
     */
    public static final int tooltip_frame_light = 0x7f080768;

    /**
     * Empty and private, and no code in this class calls it, so no instance is created within this
     * code. The static fields need no instance to be read.
     */
    private R$drawable() {
    }
}
