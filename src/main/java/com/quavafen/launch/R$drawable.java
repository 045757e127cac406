package com.quavafen.launch;

/** 资源文件--图片资源集合 */
public final class R$drawable {
  /** Generated code */
  private R$drawable() {
  }

  /** 图片 */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  /** 图片 */
  public static final int abc_action_bar_item_background_material = 2131230728;

  /** 图片 */
  public static final int abc_btn_borderless_material = 2131230729;

  /** 图片 */
  public static final int abc_btn_check_material = 2131230730;

  /** 图片 */
  public static final int abc_btn_check_material_anim = 2131230731;

  /** 图片 */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  /** 图片 */
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  /** 图片 */
  public static final int abc_btn_colored_material = 2131230734;

  /** 图片 */
  public static final int abc_btn_default_mtrl_shape = 2131230735;

  /** 图片 */
  public static final int abc_btn_radio_material = 2131230736;

  /** 图片 */
  public static final int abc_btn_radio_material_anim = 2131230737;

  /** 图片 */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  /** 图片 */
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /** 图片 */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  /** 图片 */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  /** 图片 */
  public static final int abc_cab_background_internal_bg = 2131230742;

  /** 图片 */
  public static final int abc_cab_background_top_material = 2131230743;

  /** 图片 */
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  /** 图片 */
  public static final int abc_control_background_material = 2131230745;

  /** 图片 */
  public static final int abc_dialog_material_background = 2131230746;

  /** 图片 */
  public static final int abc_edit_text_material = 2131230747;

  /** 图片 */
  public static final int abc_ic_ab_back_material = 2131230748;

  /** 图片 */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  /** 图片 */
  public static final int abc_ic_clear_material = 2131230750;

  /** 图片 */
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  /** 图片 */
  public static final int abc_ic_go_search_api_material = 2131230752;

  /** 图片 */
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  /** 图片 */
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  /** 图片 */
  public static final int abc_ic_menu_overflow_material = 2131230755;

  /** 图片 */
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  /** 图片 */
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  /** 图片 */
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  /** 图片 */
  public static final int abc_ic_search_api_material = 2131230759;

  /** 图片 */
  public static final int abc_ic_voice_search_api_material = 2131230760;

  /** 图片 */
  public static final int abc_item_background_holo_dark = 2131230761;

  /** 图片 */
  public static final int abc_item_background_holo_light = 2131230762;

  /** 图片 */
  public static final int abc_list_divider_material = 2131230763;

  /** 图片 */
  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  /** 图片 */
  public static final int abc_list_focused_holo = 2131230765;

  /** 图片 */
  public static final int abc_list_longpressed_holo = 2131230766;

  /** 图片 */
  public static final int abc_list_pressed_holo_dark = 2131230767;

  /** 图片 */
  public static final int abc_list_pressed_holo_light = 2131230768;

  /** 图片 */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  /** 图片 */
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  /** 图片 */
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  /** 图片 */
  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  /** 图片 */
  public static final int abc_list_selector_holo_dark = 2131230773;

  /** 图片 */
  public static final int abc_list_selector_holo_light = 2131230774;

  /** 图片 */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  /** 图片 */
  public static final int abc_popup_background_mtrl_mult = 2131230776;

  /** 图片 */
  public static final int abc_ratingbar_indicator_material = 2131230777;

  /** 图片 */
  public static final int abc_ratingbar_material = 2131230778;

  /** 图片 */
  public static final int abc_ratingbar_small_material = 2131230779;

  /** 图片 */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  /** 图片 */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  /** 图片 */
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  /** 图片 */
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  /** 图片 */
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  /** 图片 */
  public static final int abc_seekbar_thumb_material = 2131230785;

  /** 图片 */
  public static final int abc_seekbar_tick_mark_material = 2131230786;

  /** 图片 */
  public static final int abc_seekbar_track_material = 2131230787;

  /** 图片 */
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  /** 图片 */
  public static final int abc_spinner_textfield_background_material = 2131230789;

  /** 图片 */
  public static final int abc_star_black_48dp = 2131230790;

  /** 图片 */
  public static final int abc_star_half_black_48dp = 2131230791;

  /** 图片 */
  public static final int abc_switch_thumb_material = 2131230792;

  /** 图片 */
  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  /** 图片 */
  public static final int abc_tab_indicator_material = 2131230794;

  /** 图片 */
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  /** 图片 */
  public static final int abc_text_cursor_material = 2131230796;

  /** 图片 */
  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  /** 图片 */
  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  /** 图片 */
  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  /** 图片 */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  /** 图片 */
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  /** 图片 */
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  /** 图片 */
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  /** 图片 */
  public static final int abc_textfield_search_material = 2131230804;

  /** 图片 */
  public static final int abc_vector_test = 2131230805;

  /** 图片 */
  public static final int avd_hide_password = 2131230826;

  /** 图片 */
  public static final int avd_show_password = 2131230827;

  /** 图片 */
  public static final int bg_copy_item_button = 2131230848;

  /** 图片 */
  public static final int bg_copy_item_content = 2131230849;

  /** 图片 */
  public static final int bg_dialog_edit_item_content = 2131230852;

  /** 图片 */
  public static final int bg_dialog_item = 2131230853;

  /** 图片 */
  public static final int bg_dialog_save_button = 2131230856;

  /** 图片 */
  public static final int bg_item_server_select = 2131230870;

  /** 图片 */
  public static final int bg_item_server_unselect = 2131230871;

  /** 图片 */
  public static final int bkg_ad_style_16 = 2131230907;

  /** 图片 */
  public static final int bkg_ad_style_19 = 2131230908;

  /** 图片 */
  public static final int bkg_ad_style_25 = 2131230909;

  /** 图片 */
  public static final int bkg_adstyle_23 = 2131230911;

  /** 图片 */
  public static final int bkg_adstyle_27 = 2131230912;

  /** 图片 */
  public static final int bkg_adstyle_28 = 2131230913;

  /** 图片 */
  public static final int bkg_adstyle_splash = 2131230914;

  /** 图片 */
  public static final int bkg_btn_ad_style_21 = 2131230915;

  /** 图片 */
  public static final int bkg_corner_12_green = 2131230916;

  /** 图片 */
  public static final int bkg_corner_12_white = 2131230917;

  /** 图片 */
  public static final int bkg_loading_widget = 2131230918;

  /** 图片 */
  public static final int bkg_widget = 2131230920;

  /** 图片 */
  public static final int bkg_widget_btn_more = 2131230921;

  /** 图片 */
  public static final int brvah_sample_footer_loading = 2131230924;

  /** 图片 */
  public static final int brvah_sample_footer_loading_progress = 2131230925;

  /** 图片 */
  public static final int btn_checkbox_checked_mtrl = 2131230927;

  /** 图片 */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230928;

  /** 图片 */
  public static final int btn_checkbox_unchecked_mtrl = 2131230929;

  /** 图片 */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230930;

  /** 图片 */
  public static final int btn_radio_off_mtrl = 2131230931;

  /** 图片 */
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230932;

  /** 图片 */
  public static final int btn_radio_on_mtrl = 2131230933;

  /** 图片 */
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230934;

  /** 图片 */
  public static final int business_common_energy_tip_bg = 2131230939;

  /** 图片 */
  public static final int business_common_error_btn_refresh = 2131230940;

  /** 图片 */
  public static final int checkbox_widget_guide_dialog = 2131230950;

  /** 图片 */
  public static final int common_gradient_left_26ccff_right_0090ff = 2131230967;

  /** 图片 */
  public static final int common_gradient_left_fb6d13_right_ff4219 = 2131230968;

  /** 图片 */
  public static final int common_icon_ecpm_ad_reward = 2131230969;

  /** 图片 */
  public static final int corners_12_solid_ffffff = 2131231060;

  /** 图片 */
  public static final int corners_8_solid_ffffff = 2131231094;

  /** 图片 */
  public static final int default_android_icon = 2131231099;

  /** 图片 */
  public static final int design_fab_background = 2131231100;

  /** 图片 */
  public static final int design_ic_visibility = 2131231101;

  /** 图片 */
  public static final int design_ic_visibility_off = 2131231102;

  /** 图片 */
  public static final int design_password_eye = 2131231103;

  /** 图片 */
  public static final int design_snackbar_background = 2131231104;

  /** 图片 */
  public static final int dubug_tool_page_title_arrow = 2131231119;

  /** 图片 */
  public static final int huiyi_bg_common_splash_ad_loading = 2131231278;

  /** 图片 */
  public static final int huyi_bg_video_tip = 2131231279;

  /** 图片 */
  public static final int huyi_ecpm_splash_loading_1 = 2131231280;

  /** 图片 */
  public static final int huyi_ecpm_splash_loading_2 = 2131231281;

  /** 图片 */
  public static final int huyi_icon_arrow_right = 2131231282;

  /** 图片 */
  public static final int ic_close = 2131231349;

  /** 图片 */
  public static final int ic_launcher_foreground = 2131231384;

  /** 图片 */
  public static final int ic_mtrl_checked_circle = 2131231412;

  /** 图片 */
  public static final int ic_mtrl_chip_checked_black = 2131231413;

  /** 图片 */
  public static final int ic_mtrl_chip_checked_circle = 2131231414;

  /** 图片 */
  public static final int ic_mtrl_chip_close_circle = 2131231415;

  /** 图片 */
  public static final int icon_arrow_right = 2131231595;

  /** 图片 */
  public static final int icon_base_title_back = 2131231598;

  /** 图片 */
  public static final int icon_close = 2131231606;

  /** 图片 */
  public static final int icon_common_back_black = 2131231609;

  /** 图片 */
  public static final int icon_common_back_white = 2131231610;

  /** 图片 */
  public static final int icon_select = 2131231700;

  /** 图片 */
  public static final int icon_switch_close = 2131231720;

  /** 图片 */
  public static final int icon_switch_open = 2131231721;

  /** 图片 */
  public static final int ls_sdk_notiy = 2131232051;

  /** 图片 */
  public static final int material_ic_calendar_black_24dp = 2131232071;

  /** 图片 */
  public static final int material_ic_clear_black_24dp = 2131232072;

  /** 图片 */
  public static final int material_ic_edit_black_24dp = 2131232073;

  /** 图片 */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232074;

  /** 图片 */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232077;

  /** 图片 */
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232078;

  /** 图片 */
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232079;

  /** 图片 */
  public static final int mtrl_dialog_background = 2131232106;

  /** 图片 */
  public static final int mtrl_dropdown_arrow = 2131232107;

  /** 图片 */
  public static final int mtrl_ic_arrow_drop_down = 2131232108;

  /** 图片 */
  public static final int mtrl_ic_arrow_drop_up = 2131232109;

  /** 图片 */
  public static final int mtrl_ic_cancel = 2131232110;

  /** 图片 */
  public static final int mtrl_ic_error = 2131232111;

  /** 图片 */
  public static final int mtrl_popupmenu_background = 2131232113;

  /** 图片 */
  public static final int mtrl_popupmenu_background_dark = 2131232114;

  /** 图片 */
  public static final int mtrl_tabs_default_indicator = 2131232115;

  /** 图片 */
  public static final int navigation_empty_icon = 2131232124;

  /** 图片 */
  public static final int notification_action_background = 2131232141;

  /** 图片 */
  public static final int notification_bg = 2131232142;

  /** 图片 */
  public static final int notification_bg_low = 2131232143;

  /** 图片 */
  public static final int notification_bg_low_normal = 2131232144;

  /** 图片 */
  public static final int notification_bg_low_pressed = 2131232145;

  /** 图片 */
  public static final int notification_bg_normal = 2131232146;

  /** 图片 */
  public static final int notification_bg_normal_pressed = 2131232147;

  /** 图片 */
  public static final int notification_icon_background = 2131232149;

  /** 图片 */
  public static final int notification_template_icon_bg = 2131232150;

  /** 图片 */
  public static final int notification_template_icon_low_bg = 2131232151;

  /** 图片 */
  public static final int notification_tile_bg = 2131232152;

  /** 图片 */
  public static final int notify_panel_notification_icon_bg = 2131232153;

  /** 图片 */
  public static final int permissionx_default_dialog_bg = 2131232155;

  /** 图片 */
  public static final int qmui_dialog_bg = 2131232173;

  /** 图片 */
  public static final int qmui_divider = 2131232174;

  /** 图片 */
  public static final int qmui_divider_bottom_bitmap = 2131232175;

  /** 图片 */
  public static final int qmui_divider_top_bitmap = 2131232176;

  /** 图片 */
  public static final int qmui_edittext_bg_border_bottom = 2131232177;

  /** 图片 */
  public static final int qmui_icon_checkbox_checked = 2131232178;

  /** 图片 */
  public static final int qmui_icon_checkbox_normal = 2131232179;

  /** 图片 */
  public static final int qmui_icon_checkmark = 2131232180;

  /** 图片 */
  public static final int qmui_icon_chevron = 2131232181;

  /** 图片 */
  public static final int qmui_icon_notify_done = 2131232182;

  /** 图片 */
  public static final int qmui_icon_notify_error = 2131232183;

  /** 图片 */
  public static final int qmui_icon_notify_info = 2131232184;

  /** 图片 */
  public static final int qmui_icon_scroll_bar = 2131232185;

  /** 图片 */
  public static final int qmui_icon_switch_checked = 2131232186;

  /** 图片 */
  public static final int qmui_icon_switch_normal = 2131232187;

  /** 图片 */
  public static final int qmui_icon_tip_new = 2131232188;

  /** 图片 */
  public static final int qmui_icon_topbar_back = 2131232189;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_bottom = 2131232190;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_bottom_inset = 2131232191;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131232192;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131232193;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131232194;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131232195;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_top = 2131232196;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_top_inset = 2131232197;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_top_inset_left = 2131232198;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131232199;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131232200;

  /** 图片 */
  public static final int qmui_list_item_bg_with_border_top_pressed = 2131232201;

  /** 图片 */
  public static final int qmui_list_item_bg_with_double_border = 2131232202;

  /** 图片 */
  public static final int qmui_list_item_bg_with_double_border_pressed = 2131232203;

  /** 图片 */
  public static final int qmui_popup_arrow_down = 2131232204;

  /** 图片 */
  public static final int qmui_popup_arrow_up = 2131232205;

  /** 图片 */
  public static final int qmui_popup_bg = 2131232206;

  /** 图片 */
  public static final int qmui_s_checkbox = 2131232207;

  /** 图片 */
  public static final int qmui_s_dialog_check_mark = 2131232208;

  /** 图片 */
  public static final int qmui_s_icon_switch = 2131232209;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_bottom = 2131232210;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131232211;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131232212;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_double = 2131232213;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_none = 2131232214;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_top = 2131232215;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_top_inset = 2131232216;

  /** 图片 */
  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131232217;

  /** 图片 */
  public static final int qmui_s_switch_thumb = 2131232218;

  /** 图片 */
  public static final int qmui_s_switch_track = 2131232219;

  /** 图片 */
  public static final int qmui_sign_count_view_bg = 2131232220;

  /** 图片 */
  public static final int qmui_switch_thumb = 2131232221;

  /** 图片 */
  public static final int qmui_switch_thumb_checked = 2131232222;

  /** 图片 */
  public static final int qmui_switch_track = 2131232223;

  /** 图片 */
  public static final int qmui_switch_track_checked = 2131232224;

  /** 图片 */
  public static final int qmui_tip_dialog_bg = 2131232225;

  /** 图片 */
  public static final int qmui_tips_point = 2131232226;

  /** 图片 */
  public static final int scene_ad_logout_btn = 2131232282;

  /** 图片 */
  public static final int scene_ad_logout_btn_cancel = 2131232283;

  /** 图片 */
  public static final int scene_ad_logout_btn_red_stroke = 2131232284;

  /** 图片 */
  public static final int scene_ad_sdk__coin_bg = 2131232285;

  /** 图片 */
  public static final int scene_ad_sdk__count_bg = 2131232286;

  /** 图片 */
  public static final int scene_ad_sdk__double_tag_bg = 2131232287;

  /** 图片 */
  public static final int scene_ad_sdk__general_winning_ad_border = 2131232288;

  /** 图片 */
  public static final int scene_ad_sdk__general_winning_anim_bg = 2131232289;

  /** 图片 */
  public static final int scene_ad_sdk__general_winning_count_down_close = 2131232290;

  /** 图片 */
  public static final int scene_ad_sdk__general_winning_dialog = 2131232291;

  /** 图片 */
  public static final int scene_ad_sdk__general_winning_double_btn = 2131232292;

  /** 图片 */
  public static final int scene_ad_sdk__general_winning_more_btn = 2131232293;

  /** 图片 */
  public static final int scene_ad_sdk__none_advertisement_dialog_bg = 2131232294;

  /** 图片 */
  public static final int scene_ad_sdk__qzx_sign_in_activity_btn = 2131232295;

  /** 图片 */
  public static final int scene_ad_sdk__qzx_sign_in_dialog = 2131232296;

  /** 图片 */
  public static final int scene_ad_sdk__qzx_sign_in_dialog_btn = 2131232297;

  /** 图片 */
  public static final int scene_ad_sdk__qzx_sign_in_more_btn = 2131232298;

  /** 图片 */
  public static final int scene_ad_sdk__qzx_sign_in_new_user_tag = 2131232299;

  /** 图片 */
  public static final int scene_ad_sdk__zjtx_sign_in_double_btn = 2131232300;

  /** 图片 */
  public static final int scene_ad_sdk__zjtx_sign_in_more_btn = 2131232301;

  /** 图片 */
  public static final int scene_ad_sdk_checkbox_bg = 2131232302;

  /** 图片 */
  public static final int scene_bg_shake_anim = 2131232303;

  /** 图片 */
  public static final int scene_native_ad_styles_10_btn_bg = 2131232304;

  /** 图片 */
  public static final int scene_native_ad_styles_11_btn_bg = 2131232305;

  /** 图片 */
  public static final int scene_native_ad_styles_28_btn_bg = 2131232306;

  /** 图片 */
  public static final int scene_native_ad_styles_5_btn_bg = 2131232307;

  /** 图片 */
  public static final int scene_native_ad_styles_7_btn_bg = 2131232308;

  /** 图片 */
  public static final int scene_native_ad_styles_8_btn_bg = 2131232309;

  /** 图片 */
  public static final int scenead_sdk__double_tag_bg_2 = 2131232311;

  /** 图片 */
  public static final int sceneadsdk_bkg_adstyle_14 = 2131232312;

  /** 图片 */
  public static final int sceneadsdk_bkg_adstyle_28 = 2131232313;

  /** 图片 */
  public static final int sceneadsdk_bkg_corner_12_white = 2131232314;

  /** 图片 */
  public static final int sceneadsdk_bkg_suanming_btn = 2131232315;

  /** 图片 */
  public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 2131232316;

  /** 图片 */
  public static final int sceneadsdk_day_reward_progressbar_bg = 2131232317;

  /** 图片 */
  public static final int sceneadsdk_default_indicator = 2131232318;

  /** 图片 */
  public static final int sceneadsdk_default_selected_indicator = 2131232319;

  /** 图片 */
  public static final int sceneadsdk_download_ad_btn_bg = 2131232320;

  /** 图片 */
  public static final int sceneadsdk_download_ad_count_down_close = 2131232321;

  /** 图片 */
  public static final int sceneadsdk_download_notification_progressbar_bg = 2131232322;

  /** 图片 */
  public static final int sceneadsdk_gift_bg = 2131232323;

  /** 图片 */
  public static final int sceneadsdk_interction_countdown_time_bg_2 = 2131232324;

  /** 图片 */
  public static final int sceneadsdk_interction_style_2_btn_bg = 2131232325;

  /** 图片 */
  public static final int sceneadsdk_interction_style_3_btn_bg = 2131232326;

  /** 图片 */
  public static final int sceneadsdk_interction_style_4_btn_bg = 2131232327;

  /** 图片 */
  public static final int sceneadsdk_loading_anim = 2131232329;

  /** 图片 */
  public static final int sceneadsdk_mask_adstyle_15 = 2131232330;

  /** 图片 */
  public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 2131232332;

  /** 图片 */
  public static final int sceneadsdk_naive_interction_ad_container_bg = 2131232333;

  /** 图片 */
  public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 2131232334;

  /** 图片 */
  public static final int sceneadsdk_native_ad_style_6_btn_bg = 2131232335;

  /** 图片 */
  public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 2131232336;

  /** 图片 */
  public static final int sceneadsdk_notification_btn_shape = 2131232337;

  /** 图片 */
  public static final int sceneadsdk_progress_loading_bg = 2131232338;

  /** 图片 */
  public static final int sceneadsdk_qzx_sign_in_content = 2131232339;

  /** 图片 */
  public static final int sceneadsdk_splash_ad_countdown_time_bg = 2131232340;

  /** 图片 */
  public static final int sceneadsdk_video_ad_floating_bg = 2131232341;

  /** 图片 */
  public static final int sceneadsdk_winning_dialog_bottom_bg = 2131232342;

  /** 图片 */
  public static final int sceneadsdk_winning_dialog_double_reward_btn_bg = 2131232343;

  /** 图片 */
  public static final int sceneadsdk_winning_dialog_space_line_bg = 2131232344;

  /** 图片 */
  public static final int sceneadsdk_winning_dialog_top_bg = 2131232345;

  /** 图片 */
  public static final int sceneadsdk_withdraw_dialog_disable = 2131232346;

  /** 图片 */
  public static final int sceneadsdk_withdraw_total_reward_bg = 2131232347;

  /** 图片 */
  public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 2131232348;

  /** 图片 */
  public static final int scenesdk_ad_text_tag_bg = 2131232349;

  /** 图片 */
  public static final int scenesdk_add_coin_count_down_bg = 2131232350;

  /** 图片 */
  public static final int scenesdk_common_confirm_dialog_bg = 2131232351;

  /** 图片 */
  public static final int scenesdk_common_dialog2_reward_info_bg = 2131232352;

  /** 图片 */
  public static final int scenesdk_common_webview_progress_bg = 2131232353;

  /** 图片 */
  public static final int scenesdk_day_reward_continue_btn_1_bg = 2131232354;

  /** 图片 */
  public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 2131232355;

  /** 图片 */
  public static final int scenesdk_day_reward_dialog_finish_btn_bg = 2131232356;

  /** 图片 */
  public static final int scenesdk_day_reward_dialog_give_up_bg = 2131232357;

  /** 图片 */
  public static final int scenesdk_default_native_ad_btn_bg_2 = 2131232358;

  /** 图片 */
  public static final int scenesdk_default_native_ad_btn_bg_3 = 2131232359;

  /** 图片 */
  public static final int scenesdk_full_reward_download_text_bg = 2131232360;

  /** 图片 */
  public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 2131232361;

  /** 图片 */
  public static final int scenesdk_general_winning_double_btn_2 = 2131232362;

  /** 图片 */
  public static final int scenesdk_general_winning_view_btn_2 = 2131232363;

  /** 图片 */
  public static final int scenesdk_interaction_style_11_bg = 2131232364;

  /** 图片 */
  public static final int scenesdk_interaction_style_11_btn_bg = 2131232365;

  /** 图片 */
  public static final int scenesdk_interaction_style_11_countdown_bg = 2131232366;

  /** 图片 */
  public static final int scenesdk_interaction_style_13_cancel_btn_bg = 2131232367;

  /** 图片 */
  public static final int scenesdk_interaction_style_13_confirm_btn_bg = 2131232368;

  /** 图片 */
  public static final int scenesdk_interction_style_5_countdown_bg = 2131232369;

  /** 图片 */
  public static final int scenesdk_interction_style_7_ad_info_bg = 2131232370;

  /** 图片 */
  public static final int scenesdk_jindou_delegate_userinfo_bg = 2131232371;

  /** 图片 */
  public static final int scenesdk_native_style_no_banner_btn_bg = 2131232372;

  /** 图片 */
  public static final int scenesdk_native_style_no_banner_container_bg = 2131232373;

  /** 图片 */
  public static final int scenesdk_news_fragment_bg = 2131232374;

  /** 图片 */
  public static final int scenesdk_reward_download_giveup_container_bg = 2131232375;

  /** 图片 */
  public static final int scenesdk_reward_download_giveup_container_cancel_btn = 2131232376;

  /** 图片 */
  public static final int scenesdk_reward_download_giveup_container_ok_btn = 2131232377;

  /** 图片 */
  public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 2131232378;

  /** 图片 */
  public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 2131232379;

  /** 图片 */
  public static final int scenesdk_reward_download_task_item_install_btn_bg = 2131232380;

  /** 图片 */
  public static final int scenesdk_reward_download_task_list_bg = 2131232381;

  /** 图片 */
  public static final int scenesdk_web_activity_common_web_task_view_bg = 2131232382;

  /** 图片 */
  public static final int scenesdk_webview_button_more_list_redpoint = 2131232383;

  /** 图片 */
  public static final int scenesdk_white_bg = 2131232384;

  /** 图片 */
  public static final int scenesdk_winning_reward_tip_bg = 2131232385;

  /** 图片 */
  public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 2131232386;

  /** 图片 */
  public static final int scenesdk_zhike_download_confirm_dialog_bg = 2131232387;

  /** 图片 */
  public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 2131232388;

  /** 图片 */
  public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 2131232389;

  /** 图片 */
  public static final int scenesdk_zhike_download_notication_puse_btn_bg = 2131232390;

  /** 图片 */
  public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 2131232391;

  /** 图片 */
  public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 2131232392;

  /** 图片 */
  public static final int scenesdk_zhike_reward_feed_ad_top_bg = 2131232393;

  /** 图片 */
  public static final int scenesdk_zhike_reward_feed_top_btn_bg = 2131232394;

  /** 图片 */
  public static final int scenesdk_zhike_reward_feed_top_line_bg = 2131232395;

  /** 图片 */
  public static final int scenesdk_zhike_reward_video_btn_bg = 2131232396;

  /** 图片 */
  public static final int scenesdk_zhike_reward_video_countdown_bg = 2131232397;

  /** 图片 */
  public static final int scenesdk_zhike_reward_video_result_bg = 2131232398;

  /** 图片 */
  public static final int scenesdk_zhike_reward_video_skip_bg = 2131232399;

  /** 图片 */
  public static final int scenesdk_zhike_reward_video_tag_bg = 2131232400;

  /** 图片 */
  public static final int scenesdk_zhike_reward_video_view_bg = 2131232401;

  /** 图片 */
  public static final int shape_ffffff_corner_12 = 2131232487;

  /** 图片 */
  public static final int test_custom_background = 2131232598;

  /** 图片 */
  public static final int tooltip_frame_dark = 2131232615;

  /** 图片 */
  public static final int tooltip_frame_light = 2131232616;

  /** 图片 */
  public static final int utils_toast_bg = 2131232646;
}
