/*
 * Holds named int constants and nothing else: no methods, no mutable state and no code that reads
 * them. Each field is a compile-time constant, so the Java compiler copies its value into every
 * class that names it, and a changed value reaches callers only once they are recompiled. Values
 * rise strictly from 2131099650 to 2131101047 as the names rise in character order, so no two
 * fields share a value.
 */
package com.zaldarix.calendarview;

/**
 * Final blocks subclassing, but with no declared constructor the compiler's default public one
 * still allows an instance, which carries no instance fields.
 */
public final class ColorResources {
  /**
   * The dark/light pattern starts here: the _dark name gets 2131099650 and its _light partner the
   * next value, 2131099651, because d sorts before l.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

  public static final int abc_background_cache_hint_selector_material_light = 2131099651;

  public static final int abc_btn_colored_borderless_text_material = 2131099652;

  public static final int abc_btn_colored_text_material = 2131099653;

  public static final int abc_color_highlight_material = 2131099654;

  public static final int abc_decor_view_status_guard = 2131099655;

  public static final int abc_decor_view_status_guard_light = 2131099656;

  public static final int abc_hint_foreground_material_dark = 2131099657;

  public static final int abc_hint_foreground_material_light = 2131099658;

  public static final int abc_primary_text_disable_only_material_dark = 2131099659;

  public static final int abc_primary_text_disable_only_material_light = 2131099660;

  public static final int abc_primary_text_material_dark = 2131099661;

  public static final int abc_primary_text_material_light = 2131099662;

  /**
   * The bare name takes 2131099663, ahead of its _normal, _pressed and _selected variants
   * (2131099664 to 2131099666), since a name sorts before any longer name it begins.
   */
  public static final int abc_search_url_text = 2131099663;

  public static final int abc_search_url_text_normal = 2131099664;

  public static final int abc_search_url_text_pressed = 2131099665;

  public static final int abc_search_url_text_selected = 2131099666;

  public static final int abc_secondary_text_material_dark = 2131099667;

  public static final int abc_secondary_text_material_light = 2131099668;

  public static final int abc_tint_btn_checkable = 2131099669;

  public static final int abc_tint_default = 2131099670;

  public static final int abc_tint_edittext = 2131099671;

  public static final int abc_tint_seek_thumb = 2131099672;

  public static final int abc_tint_spinner = 2131099673;

  public static final int abc_tint_switch_track = 2131099674;

  public static final int accent_material_dark = 2131099675;

  public static final int accent_material_light = 2131099676;

  public static final int androidx_core_ripple_material_light = 2131099680;

  public static final int androidx_core_secondary_text_default_material_light = 2131099681;

  public static final int background_floating_material_dark = 2131099686;

  public static final int background_floating_material_light = 2131099687;

  public static final int background_material_dark = 2131099688;

  public static final int background_material_light = 2131099689;

  /**
   * Reading a constant variable like this does not trigger initialization of the class, because
   * the value is fixed at compile time rather than loaded from a static field.
   */
  public static final int black = 2131099692;

  public static final int bright_foreground_disabled_material_dark = 2131099702;

  public static final int bright_foreground_disabled_material_light = 2131099703;

  public static final int bright_foreground_inverse_material_dark = 2131099704;

  public static final int bright_foreground_inverse_material_light = 2131099705;

  public static final int bright_foreground_material_dark = 2131099706;

  public static final int bright_foreground_material_light = 2131099707;

  public static final int button_material_dark = 2131099717;

  public static final int button_material_light = 2131099718;

  /**
   * Names without the material suffix are placed by the same character order, so
   * current_day_of_month (2131099832) lands between button_material_light and
   * day_disabled_background_color.
   */
  public static final int current_day_of_month = 2131099832;

  public static final int day_disabled_background_color = 2131099844;

  public static final int day_disabled_text_color = 2131099845;

  public static final int dim_foreground_disabled_material_dark = 2131099889;

  public static final int dim_foreground_disabled_material_light = 2131099890;

  public static final int dim_foreground_material_dark = 2131099891;

  public static final int dim_foreground_material_light = 2131099892;

  public static final int error_color_material_dark = 2131099909;

  public static final int error_color_material_light = 2131099910;

  public static final int foreground_material_dark = 2131099924;

  public static final int foreground_material_light = 2131099925;

  public static final int highlighted_text_material_dark = 2131099939;

  public static final int highlighted_text_material_light = 2131099940;

  public static final int material_blue_grey_800 = 2131100297;

  public static final int material_blue_grey_900 = 2131100298;

  public static final int material_blue_grey_950 = 2131100299;

  public static final int material_deep_teal_200 = 2131100301;

  public static final int material_deep_teal_500 = 2131100302;

  /**
   * The grey shades follow text order rather than numeric order: grey_100 is 2131100369, grey_300
   * is 2131100370 and grey_50 is 2131100371, since the character 5 sorts after 3 and before 6.
   */
  public static final int material_grey_100 = 2131100369;

  public static final int material_grey_300 = 2131100370;

  public static final int material_grey_50 = 2131100371;

  public static final int material_grey_600 = 2131100372;

  public static final int material_grey_800 = 2131100373;

  public static final int material_grey_850 = 2131100374;

  public static final int material_grey_900 = 2131100375;

  public static final int notification_action_color_filter = 2131100473;

  public static final int notification_icon_bg_color = 2131100474;

  /**
   * primary_dark_material_dark (2131100585) precedes primary_material_dark (2131100587), since d
   * sorts before m after the shared primary_ prefix.
   */
  public static final int primary_dark_material_dark = 2131100585;

  public static final int primary_dark_material_light = 2131100586;

  public static final int primary_material_dark = 2131100587;

  public static final int primary_material_light = 2131100588;

  public static final int primary_text_default_material_dark = 2131100590;

  public static final int primary_text_default_material_light = 2131100591;

  public static final int primary_text_disabled_material_dark = 2131100592;

  public static final int primary_text_disabled_material_light = 2131100593;

  public static final int ripple_material_dark = 2131100950;

  public static final int ripple_material_light = 2131100951;

  public static final int secondary_text_default_material_dark = 2131100959;

  public static final int secondary_text_default_material_light = 2131100960;

  public static final int secondary_text_disabled_material_dark = 2131100961;

  public static final int secondary_text_disabled_material_light = 2131100962;

  /**
   * Because these are constant expressions they can label cases in a switch statement, which
   * compiles only while every label in that switch stays distinct.
   */
  public static final int selected_color = 2131100967;

  public static final int selected_day_background = 2131100968;

  /**
   * The switch_thumb group fills six consecutive values, 2131100987 to 2131100992, as dark/light
   * pairs for the disabled, plain and normal forms.
   */
  public static final int switch_thumb_disabled_material_dark = 2131100987;

  public static final int switch_thumb_disabled_material_light = 2131100988;

  public static final int switch_thumb_material_dark = 2131100989;

  public static final int switch_thumb_material_light = 2131100990;

  public static final int switch_thumb_normal_material_dark = 2131100991;

  public static final int switch_thumb_normal_material_light = 2131100992;

  public static final int tooltip_background_dark = 2131101020;

  public static final int tooltip_background_light = 2131101021;

  public static final int trans_back = 2131101023;

  /**
   * The largest value here, 2131101047, sits far below Integer.MAX_VALUE (2147483647), so adding
   * small offsets to any value in this class stays within int.
   */
  public static final int white = 2131101047;
}
