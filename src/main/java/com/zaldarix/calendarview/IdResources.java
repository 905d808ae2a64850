/*
 * Holds only compile-time int constants whose values rise strictly from 2131361859 to 2131369227
 * as the names rise in character order, with capitals, digits and the underscore each compared by
 * character code. The whole range lies above the largest value in FontResources, 2131296260, so no
 * value here equals one in the color, drawable or font classes. Each value is copied into its
 * callers at compile time.
 */
package com.zaldarix.calendarview;

public final class IdResources {
  /**
   * This name, 2131361859, sorts ahead of the custom actions because a precedes c after the shared
   * accessibility_ prefix.
   */
  public static final int accessibility_action_clickable_span = 2131361859;

  /**
   * The 32 custom actions, numbered 0 to 31, take 2131361860 to 2131361891 in character order of
   * their suffixes, not numeric order.
   */
  public static final int accessibility_custom_action_0 = 2131361860;

  public static final int accessibility_custom_action_1 = 2131361861;

  /**
   * For example _10 gets 2131361862, right after _1 at 2131361861, because _1 is a prefix of _10
   * and 0 is compared against nothing.
   */
  public static final int accessibility_custom_action_10 = 2131361862;

  public static final int accessibility_custom_action_11 = 2131361863;

  public static final int accessibility_custom_action_12 = 2131361864;

  public static final int accessibility_custom_action_13 = 2131361865;

  public static final int accessibility_custom_action_14 = 2131361866;

  public static final int accessibility_custom_action_15 = 2131361867;

  public static final int accessibility_custom_action_16 = 2131361868;

  public static final int accessibility_custom_action_17 = 2131361869;

  public static final int accessibility_custom_action_18 = 2131361870;

  public static final int accessibility_custom_action_19 = 2131361871;

  /**
   * _2 comes only at 2131361872, after _19, because 2 sorts above 1; _9 closes the run at
   * 2131361891.
   */
  public static final int accessibility_custom_action_2 = 2131361872;

  public static final int accessibility_custom_action_20 = 2131361873;

  public static final int accessibility_custom_action_21 = 2131361874;

  public static final int accessibility_custom_action_22 = 2131361875;

  public static final int accessibility_custom_action_23 = 2131361876;

  public static final int accessibility_custom_action_24 = 2131361877;

  public static final int accessibility_custom_action_25 = 2131361878;

  public static final int accessibility_custom_action_26 = 2131361879;

  public static final int accessibility_custom_action_27 = 2131361880;

  public static final int accessibility_custom_action_28 = 2131361881;

  public static final int accessibility_custom_action_29 = 2131361882;

  public static final int accessibility_custom_action_3 = 2131361883;

  public static final int accessibility_custom_action_30 = 2131361884;

  public static final int accessibility_custom_action_31 = 2131361885;

  public static final int accessibility_custom_action_4 = 2131361886;

  public static final int accessibility_custom_action_5 = 2131361887;

  public static final int accessibility_custom_action_6 = 2131361888;

  public static final int accessibility_custom_action_7 = 2131361889;

  public static final int accessibility_custom_action_8 = 2131361890;

  public static final int accessibility_custom_action_9 = 2131361891;

  /**
   * action_bar through action_bar_title run consecutively from 2131361898 to 2131361904, the bare
   * name first as a prefix of the others.
   */
  public static final int action_bar = 2131361898;

  public static final int action_bar_activity_content = 2131361899;

  public static final int action_bar_container = 2131361900;

  public static final int action_bar_root = 2131361901;

  public static final int action_bar_spinner = 2131361902;

  public static final int action_bar_subtitle = 2131361903;

  public static final int action_bar_title = 2131361904;

  public static final int action_container = 2131361907;

  public static final int action_context_bar = 2131361908;

  public static final int action_divider = 2131361909;

  public static final int action_image = 2131361910;

  public static final int action_menu_divider = 2131361911;

  public static final int action_menu_presenter = 2131361912;

  public static final int action_mode_bar = 2131361913;

  public static final int action_mode_bar_stub = 2131361914;

  public static final int action_mode_close_button = 2131361915;

  public static final int action_text = 2131361916;

  /**
   * actions (2131361917) follows action_text (2131361916) because the underscore, character 95,
   * sorts before s, character 115.
   */
  public static final int actions = 2131361917;

  public static final int activity_chooser_view_content = 2131361921;

  public static final int add = 2131361922;

  public static final int alertTitle = 2131362025;

  public static final int async = 2131362157;

  public static final int blocking = 2131362272;

  public static final int buttonPanel = 2131362444;

  public static final int checkbox = 2131362681;

  public static final int checked = 2131362687;

  public static final int chronometer = 2131362705;

  public static final int content = 2131362906;

  /**
   * contentPanel (2131362910) follows content (2131362906) because a name sorts before any longer
   * name it begins; custom and customPanel repeat this at 2131363002 and 2131363003.
   */
  public static final int contentPanel = 2131362910;

  public static final int custom = 2131363002;

  public static final int customPanel = 2131363003;

  public static final int dateTitle = 2131363042;

  public static final int daysContainer = 2131363070;

  public static final int decor_content_parent = 2131363085;

  public static final int default_activity_button = 2131363086;

  public static final int edit_query = 2131363443;

  public static final int expand_activities_button = 2131363685;

  public static final int expanded_menu = 2131363695;

  public static final int forever = 2131364075;

  public static final int fragment_container_view_tag = 2131364091;

  public static final int group_divider = 2131364177;

  public static final int home = 2131364249;

  public static final int icon = 2131364325;

  public static final int icon_group = 2131364343;

  public static final int image = 2131364357;

  public static final int info = 2131364630;

  public static final int italic = 2131364715;

  public static final int leftButton = 2131364994;

  public static final int line1 = 2131365035;

  public static final int line3 = 2131365037;

  /**
   * listMode (2131365109) comes before list_item (2131365111) because capital M, character 77,
   * sorts below the underscore, character 95.
   */
  public static final int listMode = 2131365109;

  public static final int list_item = 2131365111;

  public static final int message = 2131365403;

  public static final int multiply = 2131365497;

  public static final int none = 2131365613;

  public static final int normal = 2131365614;

  public static final int notification_background = 2131365636;

  public static final int notification_main_column = 2131365638;

  public static final int notification_main_column_container = 2131365639;

  public static final int off = 2131365671;

  public static final int on = 2131365691;

  public static final int parentPanel = 2131365776;

  public static final int progress_circular = 2131366172;

  public static final int progress_horizontal = 2131366175;

  public static final int radio = 2131366252;

  public static final int rightButton = 2131366652;

  public static final int right_icon = 2131366656;

  public static final int right_side = 2131366657;

  public static final int screen = 2131367000;

  public static final int scrollIndicatorDown = 2131367005;

  public static final int scrollIndicatorUp = 2131367006;

  public static final int scrollView = 2131367007;

  /**
   * The ten search_ fields lie between 2131367022 and 2131367043, ascending with their names
   * though not all consecutive.
   */
  public static final int search_badge = 2131367022;

  public static final int search_bar = 2131367023;

  public static final int search_button = 2131367024;

  public static final int search_close_btn = 2131367026;

  public static final int search_edit_frame = 2131367027;

  public static final int search_go_btn = 2131367028;

  public static final int search_mag_icon = 2131367030;

  public static final int search_plate = 2131367031;

  public static final int search_src_text = 2131367035;

  public static final int search_voice_btn = 2131367043;

  public static final int select_dialog_listview = 2131367106;

  public static final int shortcut = 2131367279;

  public static final int spacer = 2131367470;

  public static final int special_effects_controller_view_tag = 2131367472;

  public static final int split_action_bar = 2131367493;

  /**
   * src_atop, src_in and src_over take the consecutive values 2131367506 to 2131367508.
   */
  public static final int src_atop = 2131367506;

  public static final int src_in = 2131367507;

  public static final int src_over = 2131367508;

  public static final int submenuarrow = 2131367653;

  public static final int submit_area = 2131367656;

  public static final int tabMode = 2131367694;

  /**
   * The thirteen tag_ fields lie between 2131367698 and 2131367713, ascending in name order with
   * short breaks in the run.
   */
  public static final int tag_accessibility_actions = 2131367698;

  public static final int tag_accessibility_clickable_spans = 2131367699;

  public static final int tag_accessibility_heading = 2131367700;

  public static final int tag_accessibility_pane_title = 2131367701;

  public static final int tag_on_apply_window_listener = 2131367704;

  public static final int tag_on_receive_content_listener = 2131367705;

  public static final int tag_on_receive_content_mime_types = 2131367706;

  public static final int tag_screen_reader_focusable = 2131367708;

  public static final int tag_state_description = 2131367709;

  public static final int tag_transition_group = 2131367710;

  public static final int tag_unhandled_key_event_manager = 2131367711;

  public static final int tag_unhandled_key_listeners = 2131367712;

  public static final int tag_window_insets_animation_callback = 2131367713;

  /**
   * text (2131367774) precedes text2 (2131367779), and text2 precedes textSpacerNoButtons
   * (2131367792) because the digit 2, character 50, sorts below capital S, character 83.
   */
  public static final int text = 2131367774;

  public static final int text2 = 2131367779;

  public static final int textSpacerNoButtons = 2131367792;

  public static final int textSpacerNoTitle = 2131367793;

  public static final int time = 2131367954;

  /**
   * title, titleDividerNoCustom and titleLayout all come before title_template (2131368014), since
   * capital D and L sort below the underscore.
   */
  public static final int title = 2131367986;

  public static final int titleDividerNoCustom = 2131367988;

  public static final int titleLayout = 2131367990;

  public static final int title_template = 2131368014;

  public static final int topPanel = 2131368094;

  public static final int unchecked = 2131368785;

  public static final int uniform = 2131368790;

  public static final int up = 2131368801;

  /**
   * The three view_tree_ fields sit close together at 2131369109, 2131369111 and 2131369112,
   * ordered by the l, s and v after the shared prefix.
   */
  public static final int view_tree_lifecycle_owner = 2131369109;

  public static final int view_tree_saved_state_registry_owner = 2131369111;

  public static final int view_tree_view_model_store_owner = 2131369112;

  public static final int visible_removing_fragment_view_tag = 2131369125;

  public static final int weekLayout = 2131369159;

  /**
   * wrap_content holds the largest value, 2131369227, still far below Integer.MAX_VALUE
   * (2147483647), so int arithmetic near these values cannot overflow for small offsets.
   */
  public static final int wrap_content = 2131369227;
}
