/*
 * Holds int view identifiers as public static final fields, read by activity code that needs to
 * find views. GramitActivity passes gramit_layer to findViewById to reach its background layer.
 * Every field is fixed once the class is initialized. All but gramit_layer carry an inline
 * literal; gramit_layer gets its value from a static block that runs when the class loads.
 */
package com.calteto.gramit;

/**
 * The inline values rise strictly from top to bottom, so no two fields share a value, and
 * gramit_layer's value differs from all of them. Keep values distinct when adding a field, because
 * two views with one id would make findViewById ambiguous.
 */
public final class ViewIds {
  /**
   * Each inline int literal here is a compile-time constant, so Java copies the value into every
   * class that reads it. Changing a value therefore only takes effect in callers after they are
   * recompiled.
   */
  public static final int action_bar=2131361898;
  public static final int action_bar_activity_content=2131361899;
  public static final int action_bar_container=2131361900;
  public static final int action_bar_root=2131361901;
  public static final int action_bar_spinner=2131361902;
  public static final int action_bar_subtitle=2131361903;
  public static final int action_bar_title=2131361904;
  public static final int action_container=2131361907;
  public static final int action_context_bar=2131361908;
  public static final int action_divider=2131361909;
  public static final int action_image=2131361910;
  public static final int action_menu_divider=2131361911;
  public static final int action_menu_presenter=2131361912;
  public static final int action_mode_bar=2131361913;
  public static final int action_mode_bar_stub=2131361914;
  public static final int action_mode_close_button=2131361915;
  public static final int action_text=2131361916;
  public static final int actions=2131361917;
  public static final int activity_chooser_view_content=2131361921;
  public static final int add=2131361922;
  public static final int alertTitle=2131362025;
  public static final int async=2131362157;
  public static final int blocking=2131362272;
  public static final int bottom=2131362297;
  public static final int buttonPanel=2131362444;
  public static final int checkbox=2131362681;
  public static final int chronometer=2131362705;
  public static final int content=2131362906;
  public static final int contentPanel=2131362910;
  public static final int custom=2131363002;
  public static final int customPanel=2131363003;
  public static final int decor_content_parent=2131363085;
  public static final int default_activity_button=2131363086;
  public static final int edit_query=2131363443;
  public static final int end=2131363510;
  public static final int expand_activities_button=2131363685;
  public static final int expanded_menu=2131363695;
  public static final int forever=2131364075;
  public static final int group_divider=2131364177;
  public static final int home=2131364249;
  public static final int icon=2131364325;
  public static final int icon_group=2131364343;
  public static final int image=2131364357;
  public static final int info=2131364630;
  public static final int italic=2131364715;
  public static final int left=2131364993;
  public static final int line1=2131365035;
  public static final int line3=2131365037;
  public static final int listMode=2131365109;
  public static final int list_item=2131365111;
  public static final int message=2131365403;
  public static final int multiply=2131365497;
  public static final int none=2131365613;
  public static final int normal=2131365614;
  public static final int notification_background=2131365636;
  public static final int notification_main_column=2131365638;
  public static final int notification_main_column_container=2131365639;
  public static final int parentPanel=2131365776;
  public static final int progress_circular=2131366172;
  public static final int progress_horizontal=2131366175;
  public static final int radio=2131366252;
  public static final int right=2131366651;
  public static final int right_icon=2131366656;
  public static final int right_side=2131366657;
  public static final int screen=2131367000;
  public static final int scrollIndicatorDown=2131367005;
  public static final int scrollIndicatorUp=2131367006;
  public static final int scrollView=2131367007;
  public static final int search_badge=2131367022;
  public static final int search_bar=2131367023;
  public static final int search_button=2131367024;
  public static final int search_close_btn=2131367026;
  public static final int search_edit_frame=2131367027;
  public static final int search_go_btn=2131367028;
  public static final int search_mag_icon=2131367030;
  public static final int search_plate=2131367031;
  public static final int search_src_text=2131367035;
  public static final int search_voice_btn=2131367043;
  public static final int select_dialog_listview=2131367106;
  public static final int shortcut=2131367279;
  public static final int spacer=2131367470;
  public static final int split_action_bar=2131367493;
  public static final int src_atop=2131367506;
  public static final int src_in=2131367507;
  public static final int src_over=2131367508;
  public static final int start=2131367554;
  public static final int submenuarrow=2131367653;
  public static final int submit_area=2131367656;
  public static final int tabMode=2131367694;
  public static final int tag_transition_group=2131367710;
  public static final int tag_unhandled_key_event_manager=2131367711;
  public static final int tag_unhandled_key_listeners=2131367712;
  public static final int text=2131367774;
  public static final int text2=2131367779;
  public static final int textSpacerNoButtons=2131367792;
  public static final int textSpacerNoTitle=2131367793;
  public static final int time=2131367954;
  public static final int title=2131367986;
  public static final int titleDividerNoCustom=2131367988;
  public static final int title_template=2131368014;
  public static final int top=2131368092;
  public static final int topPanel=2131368094;
  public static final int uniform=2131368790;
  public static final int up=2131368801;
  public static final int wrap_content=2131369227;
  /**
   * Declared as a blank final, so Java requires exactly one assignment, which happens in the
   * static block below. Because it is not a compile-time constant, other classes read it at run
   * time instead of inlining the number.
   */
  public static final int gramit_layer;

  static {
    // Runs once during class initialization, before any outside read of the field can happen.
    // GramitActivity.onCreate looks up this id to get the layer whose tap closes the activity.
    gramit_layer=2131364153;
  }
}
