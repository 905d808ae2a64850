/*
 * Holds compile-time int constants with no methods or state, their values rising strictly from
 * 2131231043 to 2131233082 as the names rise in character order. Every value lies above the
 * largest in ColorResources (2131101047) and below the smallest in FontResources (2131296256), so
 * numbers from these classes never collide. The compiler inlines each value into the classes that
 * use it, so changes here take effect only after those classes are recompiled.
 */
package com.zaldarix.calendarview;

public final class DrawableResources {
  /**
   * The first 79 fields, abc_ab_share_pack_mtrl_alpha through abc_vector_test, take consecutive
   * values from 2131231043 to 2131231121.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231043;

  public static final int abc_action_bar_item_background_material = 2131231044;

  public static final int abc_btn_borderless_material = 2131231045;

  public static final int abc_btn_check_material = 2131231046;

  public static final int abc_btn_check_material_anim = 2131231047;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231048;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231049;

  public static final int abc_btn_colored_material = 2131231050;

  public static final int abc_btn_default_mtrl_shape = 2131231051;

  /**
   * abc_btn_radio_material (2131231052) precedes abc_btn_radio_material_anim (2131231053), since a
   * name sorts before any longer name it begins.
   */
  public static final int abc_btn_radio_material = 2131231052;

  public static final int abc_btn_radio_material_anim = 2131231053;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231054;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231055;

  /**
   * Digit suffixes compare as characters: _00001 gets 2131231056 and _00012 the next value,
   * 2131231057, because 0 sorts before 1 at the fourth digit.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231056;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231057;

  public static final int abc_cab_background_internal_bg = 2131231058;

  public static final int abc_cab_background_top_material = 2131231059;

  public static final int abc_cab_background_top_mtrl_alpha = 2131231060;

  public static final int abc_control_background_material = 2131231061;

  public static final int abc_dialog_material_background = 2131231062;

  public static final int abc_edit_text_material = 2131231063;

  public static final int abc_ic_ab_back_material = 2131231064;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231065;

  public static final int abc_ic_clear_material = 2131231066;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231067;

  public static final int abc_ic_go_search_api_material = 2131231068;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231069;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231070;

  public static final int abc_ic_menu_overflow_material = 2131231071;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231072;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231073;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231074;

  public static final int abc_ic_search_api_material = 2131231075;

  public static final int abc_ic_voice_search_api_material = 2131231076;

  /**
   * The holo pairs repeat the dark-before-light rule: abc_item_background_holo_dark is 2131231077
   * and the light form 2131231078.
   */
  public static final int abc_item_background_holo_dark = 2131231077;

  public static final int abc_item_background_holo_light = 2131231078;

  public static final int abc_list_divider_material = 2131231079;

  public static final int abc_list_divider_mtrl_alpha = 2131231080;

  public static final int abc_list_focused_holo = 2131231081;

  public static final int abc_list_longpressed_holo = 2131231082;

  public static final int abc_list_pressed_holo_dark = 2131231083;

  public static final int abc_list_pressed_holo_light = 2131231084;

  /**
   * After inlining, the using class's code carries only the int value, so a long field name adds
   * nothing to what runs.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131231085;

  public static final int abc_list_selector_background_transition_holo_light = 2131231086;

  public static final int abc_list_selector_disabled_holo_dark = 2131231087;

  public static final int abc_list_selector_disabled_holo_light = 2131231088;

  public static final int abc_list_selector_holo_dark = 2131231089;

  public static final int abc_list_selector_holo_light = 2131231090;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231091;

  public static final int abc_popup_background_mtrl_mult = 2131231092;

  public static final int abc_ratingbar_indicator_material = 2131231093;

  public static final int abc_ratingbar_material = 2131231094;

  public static final int abc_ratingbar_small_material = 2131231095;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231096;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231097;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231098;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231099;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231100;

  public static final int abc_seekbar_thumb_material = 2131231101;

  public static final int abc_seekbar_tick_mark_material = 2131231102;

  public static final int abc_seekbar_track_material = 2131231103;

  public static final int abc_spinner_mtrl_am_alpha = 2131231104;

  public static final int abc_spinner_textfield_background_material = 2131231105;

  /**
   * abc_star_black_48dp (2131231106) comes before abc_star_half_black_48dp (2131231107) because b
   * sorts before h.
   */
  public static final int abc_star_black_48dp = 2131231106;

  public static final int abc_star_half_black_48dp = 2131231107;

  public static final int abc_switch_thumb_material = 2131231108;

  public static final int abc_switch_track_mtrl_alpha = 2131231109;

  public static final int abc_tab_indicator_material = 2131231110;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231111;

  public static final int abc_text_cursor_material = 2131231112;

  /**
   * The left, middle and right handles take 2131231113, 2131231114 and 2131231115, an order that
   * follows the letters l, m and r.
   */
  public static final int abc_text_select_handle_left_mtrl = 2131231113;

  public static final int abc_text_select_handle_middle_mtrl = 2131231114;

  public static final int abc_text_select_handle_right_mtrl = 2131231115;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231116;

  public static final int abc_textfield_default_mtrl_alpha = 2131231117;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231118;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231119;

  public static final int abc_textfield_search_material = 2131231120;

  public static final int abc_vector_test = 2131231121;

  /**
   * The run of consecutive values breaks here: the eight btn_ fields fill 2131231183 to
   * 2131231190.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231183;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231184;

  public static final int btn_checkbox_unchecked_mtrl = 2131231185;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231186;

  public static final int btn_radio_off_mtrl = 2131231187;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231188;

  public static final int btn_radio_on_mtrl = 2131231189;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231190;

  /**
   * btn_ names sort before button_ names because t comes before u at the second character, so this
   * field, 2131231193, follows all eight btn_ values.
   */
  public static final int button_add_circle_orange = 2131231193;

  public static final int button_orange_border_transparent_bg = 2131231223;

  /**
   * custom_calendar_date_transparent_bg takes 2131231398, placed after the button_ fields by its
   * leading c.
   */
  public static final int custom_calendar_date_transparent_bg = 2131231398;

  /**
   * ic_left_arrow is 2131232046 and ic_left_arrow_grey 2131232049; the right-arrow pair repeats
   * the same gap of three at 2131232252 and 2131232255.
   */
  public static final int ic_left_arrow = 2131232046;

  public static final int ic_left_arrow_grey = 2131232049;

  public static final int ic_right_arrow = 2131232252;

  public static final int ic_right_arrow_grey = 2131232255;

  /**
   * notification_action_background takes 2131232553; the following notification_ fields and
   * notify_panel_notification_icon_bg then run consecutively from 2131232555 to 2131232565, eleven
   * values in all.
   */
  public static final int notification_action_background = 2131232553;

  public static final int notification_bg = 2131232555;

  public static final int notification_bg_low = 2131232556;

  public static final int notification_bg_low_normal = 2131232557;

  public static final int notification_bg_low_pressed = 2131232558;

  public static final int notification_bg_normal = 2131232559;

  public static final int notification_bg_normal_pressed = 2131232560;

  public static final int notification_icon_background = 2131232561;

  public static final int notification_template_icon_bg = 2131232562;

  public static final int notification_template_icon_low_bg = 2131232563;

  public static final int notification_tile_bg = 2131232564;

  public static final int notify_panel_notification_icon_bg = 2131232565;

  /**
   * tooltip_frame_dark (2131233081) precedes its light partner, following the same
   * dark-before-light order as the other pairs.
   */
  public static final int tooltip_frame_dark = 2131233081;

  /**
   * The last and largest value, 2131233082, sits far below Integer.MAX_VALUE (2147483647), so
   * adding small offsets to any value here stays within int.
   */
  public static final int tooltip_frame_light = 2131233082;
}
