/*
 * Declares a table of named int constants, one per drawable name, which other code reads through
 * static field access. Nothing in the class runs or changes at run time. Each field is a constant
 * variable whose initialiser is a literal, so javac copies the number into every class that reads
 * it. If a value here is edited, a caller compiled earlier keeps the old number until that caller
 * is recompiled. The class is final and its constructor is private, so it is never instantiated or
 * subclassed and holds no mutable state.
 */
package com.obraren.tool;

/**
 * Every field in this class has a distinct value, which keeps a value-to-name lookup one-to-one.
 * Because the fields are compile-time constants, they may also serve as case labels in a switch
 * statement without duplicate-label errors.
 */
public final class R$drawable {
    /**
     * In this opening run, each field's value is one more than the field above it. For example,
     * abc_ab_share_pack_mtrl_alpha is 2131230727 and abc_action_bar_item_background_material is
     * 2131230728. That step is not kept throughout the file, so callers must never derive one
     * field from another by adding an offset.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The names ending in _00001 and _00012 sit on consecutive values, 2131230740 and 2131230741.
     * The digits in a name say nothing about the distance between values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    /**
     * This value, 2131230789, is followed by 2131230792 on the next field, so 2131230790 and
     * 2131230791 have no name in this class. Code that walks the range by incrementing a number
     * would hit values with no matching field.
     */
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * The value jumps from 2131230796 on the line above to 2131230800 here, leaving three numbers
     * with no name in this class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * After abc_vector_test at 2131230805, this group starts at 2131230826. The whole abc_ prefix
     * therefore spans 2131230727 to 2131230805, with gaps.
     */
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    /**
     * In this bg_ group, the values 2131230850, 2131230851, 2131230854 and 2131230855 have no name
     * here. The two bg_item_server_ fields sit next to each other, at 2131230870 and 2131230871.
     */
    public static final int bg_copy_item_button = 2131230848;
    public static final int bg_copy_item_content = 2131230849;
    public static final int bg_dialog_edit_item_content = 2131230852;
    public static final int bg_dialog_item = 2131230853;
    public static final int bg_dialog_save_button = 2131230856;
    public static final int bg_item_server_select = 2131230870;
    public static final int bg_item_server_unselect = 2131230871;
    /**
     * 2131230910 is skipped between bkg_ad_style_25 and bkg_adstyle_23. Names in this group are
     * not ordered by the number embedded in them.
     */
    public static final int bkg_ad_style_16 = 2131230907;
    public static final int bkg_ad_style_19 = 2131230908;
    public static final int bkg_ad_style_25 = 2131230909;
    public static final int bkg_adstyle_23 = 2131230911;
    public static final int bkg_adstyle_27 = 2131230912;
    public static final int bkg_adstyle_28 = 2131230913;
    public static final int bkg_adstyle_splash = 2131230914;
    public static final int bkg_btn_ad_style_21 = 2131230915;
    public static final int bkg_corner_12_green = 2131230916;
    public static final int bkg_corner_12_white = 2131230917;
    /**
     * These eight btn_ fields run without a gap from 2131230927 to 2131230934. Each off, on or
     * to-animation name has its own value, none shared.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230927;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230928;
    public static final int btn_checkbox_unchecked_mtrl = 2131230929;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230930;
    public static final int btn_radio_off_mtrl = 2131230931;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230932;
    public static final int btn_radio_on_mtrl = 2131230933;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230934;
    public static final int business_common_energy_tip_bg = 2131230939;
    public static final int business_common_error_btn_refresh = 2131230940;
    /**
     * The long jump from 2131230968 to 2131231060 on the next field shows that names adjacent in
     * source can be far apart in value.
     */
    public static final int common_gradient_left_26ccff_right_0090ff = 2131230967;
    public static final int common_gradient_left_fb6d13_right_ff4219 = 2131230968;
    public static final int corners_12_solid_ffffff = 2131231060;
    public static final int corners_8_solid_ffffff = 2131231094;
    /**
     * default_android_icon through design_snackbar_background use the consecutive values
     * 2131231099 to 2131231104.
     */
    public static final int default_android_icon = 2131231099;
    public static final int design_fab_background = 2131231100;
    public static final int design_ic_visibility = 2131231101;
    public static final int design_ic_visibility_off = 2131231102;
    public static final int design_password_eye = 2131231103;
    public static final int design_snackbar_background = 2131231104;
    public static final int dubug_tool_page_title_arrow = 2131231119;
    public static final int huyi_bg_video_tip = 2131231279;
    public static final int huyi_icon_arrow_right = 2131231282;
    public static final int ic_mtrl_checked_circle = 2131231412;
    public static final int ic_mtrl_chip_checked_black = 2131231413;
    public static final int ic_mtrl_chip_checked_circle = 2131231414;
    public static final int ic_mtrl_chip_close_circle = 2131231415;
    /**
     * Source order and numeric order differ in this block. icon_close, at 2131231606, comes after
     * icon_common_back_white, at 2131231610, yet has the smaller value. A search that assumes the
     * fields are sorted by value in source order would miss it.
     */
    public static final int icon_arrow_right = 2131231595;
    public static final int icon_base_title_back = 2131231598;
    public static final int icon_common_back_black = 2131231609;
    public static final int icon_common_back_white = 2131231610;
    public static final int icon_close = 2131231606;
    public static final int icon_select = 2131231700;
    public static final int icon_switch_close = 2131231720;
    public static final int icon_switch_open = 2131231721;
    /**
     * This value is 2131232051, well above icon_switch_open's 2131231721 two lines up. The
     * ls_sdk_notiy name is used as it stands.
     */
    public static final int ls_sdk_notiy = 2131232051;
    public static final int material_ic_calendar_black_24dp = 2131232071;
    public static final int material_ic_clear_black_24dp = 2131232072;
    public static final int material_ic_edit_black_24dp = 2131232073;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232074;
    /**
     * material_ic_keyboard_arrow_left_black_24dp is 2131232074 and this field is 2131232077. The
     * two numbers between them have no name in this class.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232077;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232078;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232079;
    public static final int mtrl_dialog_background = 2131232106;
    public static final int mtrl_dropdown_arrow = 2131232107;
    public static final int mtrl_ic_arrow_drop_down = 2131232108;
    public static final int mtrl_ic_arrow_drop_up = 2131232109;
    public static final int mtrl_ic_cancel = 2131232110;
    public static final int mtrl_ic_error = 2131232111;
    public static final int mtrl_popupmenu_background = 2131232113;
    public static final int mtrl_popupmenu_background_dark = 2131232114;
    public static final int mtrl_tabs_default_indicator = 2131232115;
    public static final int navigation_empty_icon = 2131232124;
    /**
     * notification_action_background through notification_bg_normal_pressed run from 2131232141 to
     * 2131232147 without a gap. The next field skips 2131232148.
     */
    public static final int notification_action_background = 2131232141;
    public static final int notification_bg = 2131232142;
    public static final int notification_bg_low = 2131232143;
    public static final int notification_bg_low_normal = 2131232144;
    public static final int notification_bg_low_pressed = 2131232145;
    public static final int notification_bg_normal = 2131232146;
    public static final int notification_bg_normal_pressed = 2131232147;
    public static final int notification_icon_background = 2131232149;
    public static final int notification_template_icon_bg = 2131232150;
    public static final int notification_template_icon_low_bg = 2131232151;
    public static final int notification_tile_bg = 2131232152;
    public static final int notify_panel_notification_icon_bg = 2131232153;
    public static final int permissionx_default_dialog_bg = 2131232155;
    /**
     * The three scene_ad_logout_btn fields are consecutive, from 2131232282 to 2131232284. The
     * next field jumps to 2131232303.
     */
    public static final int scene_ad_logout_btn = 2131232282;
    public static final int scene_ad_logout_btn_cancel = 2131232283;
    public static final int scene_ad_logout_btn_red_stroke = 2131232284;
    public static final int scene_bg_shake_anim = 2131232303;
    public static final int scene_native_ad_styles_10_btn_bg = 2131232304;
    public static final int scene_native_ad_styles_11_btn_bg = 2131232305;
    public static final int scene_native_ad_styles_28_btn_bg = 2131232306;
    public static final int scene_native_ad_styles_5_btn_bg = 2131232307;
    public static final int scene_native_ad_styles_7_btn_bg = 2131232308;
    public static final int scene_native_ad_styles_8_btn_bg = 2131232309;
    /**
     * The sceneadsdk_ fields start at 2131232312. 2131232323, 2131232328, 2131232331 and
     * 2131232339 are skipped within this run.
     */
    public static final int sceneadsdk_bkg_adstyle_14 = 2131232312;
    public static final int sceneadsdk_bkg_adstyle_28 = 2131232313;
    public static final int sceneadsdk_bkg_corner_12_white = 2131232314;
    public static final int sceneadsdk_bkg_suanming_btn = 2131232315;
    public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 2131232316;
    public static final int sceneadsdk_day_reward_progressbar_bg = 2131232317;
    public static final int sceneadsdk_default_indicator = 2131232318;
    public static final int sceneadsdk_default_selected_indicator = 2131232319;
    public static final int sceneadsdk_download_ad_btn_bg = 2131232320;
    public static final int sceneadsdk_download_ad_count_down_close = 2131232321;
    public static final int sceneadsdk_download_notification_progressbar_bg = 2131232322;
    public static final int sceneadsdk_interction_countdown_time_bg_2 = 2131232324;
    public static final int sceneadsdk_interction_style_2_btn_bg = 2131232325;
    public static final int sceneadsdk_interction_style_3_btn_bg = 2131232326;
    public static final int sceneadsdk_interction_style_4_btn_bg = 2131232327;
    public static final int sceneadsdk_loading_anim = 2131232329;
    public static final int sceneadsdk_mask_adstyle_15 = 2131232330;
    public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 2131232332;
    public static final int sceneadsdk_naive_interction_ad_container_bg = 2131232333;
    public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 2131232334;
    public static final int sceneadsdk_native_ad_style_6_btn_bg = 2131232335;
    public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 2131232336;
    public static final int sceneadsdk_notification_btn_shape = 2131232337;
    public static final int sceneadsdk_progress_loading_bg = 2131232338;
    public static final int sceneadsdk_splash_ad_countdown_time_bg = 2131232340;
    public static final int sceneadsdk_video_ad_floating_bg = 2131232341;
    /**
     * This field is 2131232348, after sceneadsdk_video_ad_floating_bg at 2131232341, so six values
     * between them are unnamed here.
     */
    public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 2131232348;
    /**
     * The scenesdk_ run goes from 2131232349 to 2131232401. 2131232350, 2131232352, 2131232362,
     * 2131232363, 2131232371 and 2131232385 are not bound to any name.
     */
    public static final int scenesdk_ad_text_tag_bg = 2131232349;
    public static final int scenesdk_common_confirm_dialog_bg = 2131232351;
    public static final int scenesdk_common_webview_progress_bg = 2131232353;
    public static final int scenesdk_day_reward_continue_btn_1_bg = 2131232354;
    public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 2131232355;
    public static final int scenesdk_day_reward_dialog_finish_btn_bg = 2131232356;
    public static final int scenesdk_day_reward_dialog_give_up_bg = 2131232357;
    public static final int scenesdk_default_native_ad_btn_bg_2 = 2131232358;
    public static final int scenesdk_default_native_ad_btn_bg_3 = 2131232359;
    public static final int scenesdk_full_reward_download_text_bg = 2131232360;
    public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 2131232361;
    public static final int scenesdk_interaction_style_11_bg = 2131232364;
    public static final int scenesdk_interaction_style_11_btn_bg = 2131232365;
    public static final int scenesdk_interaction_style_11_countdown_bg = 2131232366;
    public static final int scenesdk_interaction_style_13_cancel_btn_bg = 2131232367;
    public static final int scenesdk_interaction_style_13_confirm_btn_bg = 2131232368;
    public static final int scenesdk_interction_style_5_countdown_bg = 2131232369;
    public static final int scenesdk_interction_style_7_ad_info_bg = 2131232370;
    public static final int scenesdk_native_style_no_banner_btn_bg = 2131232372;
    public static final int scenesdk_native_style_no_banner_container_bg = 2131232373;
    public static final int scenesdk_news_fragment_bg = 2131232374;
    public static final int scenesdk_reward_download_giveup_container_bg = 2131232375;
    public static final int scenesdk_reward_download_giveup_container_cancel_btn = 2131232376;
    public static final int scenesdk_reward_download_giveup_container_ok_btn = 2131232377;
    public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 2131232378;
    public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 2131232379;
    public static final int scenesdk_reward_download_task_item_install_btn_bg = 2131232380;
    public static final int scenesdk_reward_download_task_list_bg = 2131232381;
    public static final int scenesdk_web_activity_common_web_task_view_bg = 2131232382;
    public static final int scenesdk_webview_button_more_list_redpoint = 2131232383;
    public static final int scenesdk_white_bg = 2131232384;
    /**
     * From here the scenesdk_zhike_ names take consecutive values, 2131232386 to 2131232401. Their
     * order follows the field order of this block.
     */
    public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 2131232386;
    public static final int scenesdk_zhike_download_confirm_dialog_bg = 2131232387;
    public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 2131232388;
    public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 2131232389;
    public static final int scenesdk_zhike_download_notication_puse_btn_bg = 2131232390;
    public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 2131232391;
    public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 2131232392;
    public static final int scenesdk_zhike_reward_feed_ad_top_bg = 2131232393;
    public static final int scenesdk_zhike_reward_feed_top_btn_bg = 2131232394;
    public static final int scenesdk_zhike_reward_feed_top_line_bg = 2131232395;
    public static final int scenesdk_zhike_reward_video_btn_bg = 2131232396;
    public static final int scenesdk_zhike_reward_video_countdown_bg = 2131232397;
    public static final int scenesdk_zhike_reward_video_result_bg = 2131232398;
    public static final int scenesdk_zhike_reward_video_skip_bg = 2131232399;
    public static final int scenesdk_zhike_reward_video_tag_bg = 2131232400;
    public static final int scenesdk_zhike_reward_video_view_bg = 2131232401;
    /**
     * The value jumps from 2131232401 to 2131232487 here. A name sharing words with an earlier
     * field, such as corners_12_solid_ffffff, does not share its value.
     */
    public static final int shape_ffffff_corner_12 = 2131232487;
    public static final int test_custom_background = 2131232598;
    public static final int tooltip_frame_dark = 2131232615;
    /**
     * This is the largest value in the class, 2131232616. The smallest is 2131230727, so every
     * field is a positive int far below 2147483647, and no sign or overflow issue arises when
     * these values are compared or stored as int.
     */
    public static final int tooltip_frame_light = 2131232616;

    /**
     * A private constructor with no other constructor means no code outside this class can create
     * an instance, so callers only use the static fields.
     */
    private R$drawable() {
    }
}
