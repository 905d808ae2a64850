/*
 * Holds a flat table of public static final int constants, one per name, which the adapters and
 * other classes read by field name instead of writing the number inline. Most fields get their
 * value in the declaration. A smaller set is declared blank and assigned in the static initializer
 * at the end of the class. Both kinds are fixed once the class is initialized, and nothing here
 * changes them afterwards. The class has no methods, and no instance is needed to read a value:
 * each access goes through the class name.
 */
package com.lanbetec.multipleselection;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * default one, though callers only need the static fields.
 */
public final class ResourceIds {
    /**
     * Fields with an initializer in the declaration are compile-time constant variables under
     * Java's rules, so the compiler copies their values into every class that reads them and they
     * can serve as switch case labels; changing one means recompiling those readers as well.
     */
    public static final int abc_action_bar_home_description = 2131951664;
    public static final int abc_action_bar_up_description = 2131951665;
    public static final int abc_action_menu_overflow_description = 2131951666;
    public static final int abc_action_mode_done = 2131951667;
    public static final int abc_activity_chooser_view_see_all = 2131951668;
    public static final int abc_activitychooserview_choose_application = 2131951669;
    public static final int abc_capital_off = 2131951670;
    public static final int abc_capital_on = 2131951671;
    public static final int abc_menu_alt_shortcut_label = 2131951672;
    public static final int abc_menu_ctrl_shortcut_label = 2131951673;
    public static final int abc_menu_delete_shortcut_label = 2131951674;
    public static final int abc_menu_enter_shortcut_label = 2131951675;
    public static final int abc_menu_function_shortcut_label = 2131951676;
    public static final int abc_menu_meta_shortcut_label = 2131951677;
    public static final int abc_menu_shift_shortcut_label = 2131951678;
    public static final int abc_menu_space_shortcut_label = 2131951679;
    public static final int abc_menu_sym_shortcut_label = 2131951680;
    public static final int abc_prepend_shortcut_label = 2131951681;
    public static final int abc_search_hint = 2131951682;
    public static final int abc_searchview_description_clear = 2131951683;
    public static final int abc_searchview_description_query = 2131951684;
    public static final int abc_searchview_description_search = 2131951685;
    public static final int abc_searchview_description_submit = 2131951686;
    public static final int abc_searchview_description_voice = 2131951687;
    public static final int abc_shareactionprovider_share_with = 2131951688;
    public static final int abc_shareactionprovider_share_with_application = 2131951689;
    public static final int abc_toolbar_collapse_description = 2131951690;
    public static final int add = 2131951705;
    /**
     * Blank final: it gets no value here and is assigned exactly once in the static block below,
     * which Java requires before class initialization completes; because it is not a constant
     * expression, readers fetch it at run time and cannot use it as a case label.
     */
    public static final int album_view;
    public static final int app_name = 2131951777;
    public static final int appbar_scrolling_view_behavior = 2131951778;
    public static final int bottom_sheet_behavior = 2131951959;
    public static final int character_counter_content_description = 2131952174;
    public static final int character_counter_pattern = 2131952176;
    public static final int error_no_gallery = 2131952711;
    public static final int error_no_pdf = 2131952712;
    public static final int error_null_cursor;
    public static final int fab_transformation_scrim_behavior = 2131952881;
    public static final int fab_transformation_sheet_behavior = 2131952882;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953443;
    public static final int image_content_desc = 2131953515;
    public static final int image_view;
    public static final int limit_exceeded;
    public static final int mtrl_chip_close_icon_content_description = 2131953978;
    public static final int not_upload_more_than_img;
    public static final int password_toggle_content_description = 2131954231;
    public static final int path_password_eye = 2131954234;
    public static final int path_password_eye_mask_strike_through = 2131954235;
    public static final int path_password_eye_mask_visible = 2131954236;
    public static final int path_password_strike_through = 2131954237;
    public static final int pdf_view;
    public static final int permission_force;
    public static final int permission_info;
    public static final int permission_ok;
    public static final int permission_package;
    public static final int permission_settings;
    public static final int search_menu_title = 2131955329;
    public static final int selected;
    public static final int status_bar_notification_info_overflow = 2131955579;
    public static final int string_camera = 2131956471;
    public static final int string_cancel = 2131956472;
    public static final int string_crop = 2131956473;
    public static final int string_document = 2131956474;
    public static final int string_gallery = 2131956475;
    public static final int string_no_storage_card;
    public static final int string_not_enough_space;
    public static final int string_preparing_card;
    public static final int string_save = 2131956479;
    public static final int string_saving_image;
    public static final int string_upload = 2131956481;

    static {
        // Assigns each blank final declared above, one statement apiece; the compiler rejects the
        // class if any is left unassigned or assigned twice, so a new blank field must get its
        // line here.
        album_view = 2131951747;
        error_null_cursor = 2131952714;
        image_view = 2131953516;
        limit_exceeded = 2131953614;
        not_upload_more_than_img = 2131954087;
        pdf_view = 2131954688;
        permission_force = 2131954698;
        permission_info = 2131954699;
        permission_ok = 2131954700;
        permission_package = 2131954701;
        permission_settings = 2131954702;
        selected = 2131955386;
        string_no_storage_card = 2131956476;
        string_not_enough_space = 2131956477;
        string_preparing_card = 2131956478;
        string_saving_image = 2131956480;
    }
}
