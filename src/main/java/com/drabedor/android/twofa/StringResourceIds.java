/*
 * Maps names to fixed int ids, each declared public static final so any class can read it without
 * an instance. Two forms of declaration are mixed. Some entries carry their value inline, while
 * the blank finals in the branotia group get theirs in the static block at the end of the class.
 * Inline values are compile-time constants, which the compiler copies into the code that reads
 * them. Block-assigned values are read from this class at run time, once its static initializer
 * has run. The ids fall into a few separate numeric ranges that do not overlap.
 */
package com.drabedor.android.twofa;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java still supplies a
 * public no-argument one, though every member is static and an instance holds nothing.
 */
public final class StringResourceIds {
    /**
     * This opens an unbroken run: the abc entries take every value from 2131951664 to 2131951690,
     * so there are 27 names for 27 numbers. Each is a compile-time constant, so a class that reads
     * it gets the number copied in when that class is compiled. A changed value here does not
     * reach such a class until it is compiled again.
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

    /**
     * Within the abc run each step adds one: abc_prepend_shortcut_label is 2131951681, so this
     * entry is 2131951682. Slipping a new name into the middle while keeping the run ordered and
     * unbroken would shift every later abc value by one.
     */
    public static final int abc_search_hint = 2131951682;

    public static final int abc_searchview_description_clear = 2131951683;

    public static final int abc_searchview_description_query = 2131951684;

    public static final int abc_searchview_description_search = 2131951685;

    public static final int abc_searchview_description_submit = 2131951686;

    public static final int abc_searchview_description_voice = 2131951687;

    public static final int abc_shareactionprovider_share_with = 2131951688;

    public static final int abc_shareactionprovider_share_with_application = 2131951689;

    /**
     * 2131951690 ends the abc run. The next id in the branotia range, branotia_Pin_Err1 at
     * 2131953763, lies well beyond it, so the two runs cannot collide.
     */
    public static final int abc_toolbar_collapse_description = 2131951690;

    /**
     * A blank final: it gets no value here, and the compiler requires the static block to assign
     * it exactly once. Leaving out its line below, or assigning it twice, is a compile error. Its
     * value, 2131953763, opens the branotia run. Name order goes by character code, so the capital
     * P puts these three ahead of branotia_account_change.
     */
    public static final int branotia_Pin_Err1;

    public static final int branotia_Pin_Err2;

    public static final int branotia_Pin_Err3;

    public static final int branotia_account_change;

    public static final int branotia_account_flagged;

    public static final int branotia_alert_title;

    public static final int branotia_balance;

    public static final int branotia_bank_account_id_not_found;

    public static final int branotia_blocked;

    public static final int branotia_ca_not_enough_balance;

    public static final int branotia_cancel;

    /**
     * Ids in this namespace follow the alphabetical order of the names, whichever form of
     * declaration is used. Take branotia_cancel: it is set to 2131953773 in the static block,
     * and branotia_cancelled here is 2131953774. Any gap in the inline values is filled by a
     * static-block entry.
     */
    public static final int branotia_cancelled = 2131953774;

    public static final int branotia_change = 2131953775;

    public static final int branotia_change_pin = 2131953776;

    /**
     * Its value is 2131953777 (set below), which falls between branotia_change_pin at 2131953776
     * and branotia_close at 2131953778. If a field moves between the inline form and the
     * static-block form, its number must not change.
     */
    public static final int branotia_change_pin_title;

    public static final int branotia_close = 2131953778;

    public static final int branotia_close_card;

    public static final int branotia_close_net_bank;

    public static final int branotia_close_net_bank_ftu;

    public static final int branotia_close_net_bank_land_screen;

    public static final int branotia_confirm;

    public static final int branotia_confirm_change;

    public static final int branotia_confirm_disable;

    public static final int branotia_confirm_enable;

    public static final int branotia_confirm_image_reset;

    public static final int branotia_confirm_pay;

    /**
     * Inline at 2131953789, this fills the one-number gap in the static block between
     * branotia_confirm_pay at 2131953788 and branotia_enable_operation_deferred at 2131953790.
     */
    public static final int branotia_continue = 2131953789;

    public static final int branotia_enable_operation_deferred;

    public static final int branotia_enroll_new_fingerprints = 2131953791;

    public static final int branotia_enter_current_pin = 2131953792;

    public static final int branotia_enter_new_pin = 2131953793;

    public static final int branotia_enter_pin = 2131953794;

    /**
     * The branotia_err names run from 2131953795 to 2131953826 with no inline entry among them, so
     * all 32 are assigned in the static block. A suffixed name such as
     * branotia_err_2500_changePayPIN comes right after the plain code it extends.
     */
    public static final int branotia_err_1100;

    public static final int branotia_err_2003;

    public static final int branotia_err_2500;

    public static final int branotia_err_2500_changePayPIN;

    public static final int branotia_err_2500_net_bank;

    public static final int branotia_err_2501;

    public static final int branotia_err_2502_01;

    public static final int branotia_err_2506;

    public static final int branotia_err_2506_cards;

    public static final int branotia_err_2507;

    public static final int branotia_err_2510;

    public static final int branotia_err_2510_01;

    public static final int branotia_err_2510_02;

    public static final int branotia_err_2511;

    public static final int branotia_err_2511_01;

    public static final int branotia_err_2511_net_bank;

    public static final int branotia_err_2513;

    public static final int branotia_err_2514;

    public static final int branotia_err_2514_card;

    public static final int branotia_err_2514_net_bank;

    public static final int branotia_err_2515;

    public static final int branotia_err_2516;

    public static final int branotia_err_2518;

    public static final int branotia_err_2519_change;

    public static final int branotia_err_2519_ftu;

    public static final int branotia_err_2520;

    public static final int branotia_err_2520_01;

    public static final int branotia_err_2521;

    public static final int branotia_err_2521_2500;

    public static final int branotia_err_2521_2501;

    public static final int branotia_err_2524;

    public static final int branotia_err_bank_1001;

    public static final int branotia_error_title;

    public static final int branotia_failed_retry;

    public static final int branotia_fingerprint_description;

    public static final int branotia_fingerprint_not_recognized;

    public static final int branotia_fingerprint_success;

    public static final int branotia_forgot_message;

    public static final int branotia_forgot_message_1;

    public static final int branotia_forgot_message_confirm;

    public static final int branotia_forgot_message_credit_debit;

    /**
     * branotia_forgot_pin is 2131953836, which falls between
     * branotia_forgot_message_credit_debit at 2131953835 and branotia_forgot_pin_reason at
     * 2131953837. Both of those are assigned in the static block.
     */
    public static final int branotia_forgot_pin = 2131953836;

    public static final int branotia_forgot_pin_reason;

    public static final int branotia_forgot_pin_title;

    public static final int branotia_fp_api_missing;

    public static final int branotia_fp_hardware_un_avail;

    public static final int branotia_fp_permission_missing;

    public static final int branotia_fp_toast_message;

    public static final int branotia_fp_un_avail;

    /**
     * The fp names and this one take 2131953839 to 2131953844 in the block. The next two names,
     * branotia_hint_enter_pin and branotia_hint_for_lock, continue inline at 2131953845 and
     * 2131953846, so the count goes on across the switch in form.
     */
    public static final int branotia_greater_int_value;

    public static final int branotia_hint_enter_pin = 2131953845;

    public static final int branotia_hint_for_lock = 2131953846;

    public static final int branotia_icici_imobile;

    public static final int branotia_incorrect_pay_pin_title;

    public static final int branotia_init_blocked;

    public static final int branotia_internal_error;

    public static final int branotia_internal_server_error;

    public static final int branotia_invalid_currency_exponent;

    public static final int branotia_keyguard_fp_not_enrolled;

    /**
     * Order follows character codes, not case-folded dictionary order. lblCreatePin at 2131953854
     * precedes lblCreatePinHeading at 2131953855 because it is a prefix of it. The capitalised lbl
     * names all come before lbl_change_account at 2131953867, since upper-case letters sort below
     * the underscore.
     */
    public static final int branotia_lblCreatePin = 2131953854;

    public static final int branotia_lblCreatePinHeading;

    public static final int branotia_lblCreatePinHeading_no_fp;

    public static final int branotia_lblEnterOTP = 2131953857;

    public static final int branotia_lblEnterPin;

    public static final int branotia_lblForgotPin = 2131953859;

    public static final int branotia_lblIsPinAlreadySetupMsg;

    public static final int branotia_lblIsPinAlreadySetupMsg_fp;

    public static final int branotia_lblOTP;

    public static final int branotia_lblOr = 2131953863;

    public static final int branotia_lblReEnterPin = 2131953864;

    public static final int branotia_lblResend = 2131953865;

    public static final int branotia_lblUseFingerPrint;

    public static final int branotia_lbl_change_account;

    public static final int branotia_lbl_change_account_desc;

    public static final int branotia_lbl_continue_net_bank = 2131953869;

    public static final int branotia_lbl_enable_fp = 2131953870;

    public static final int branotia_lbl_enable_fp_pay = 2131953871;

    public static final int branotia_lbl_fp_disabled = 2131953872;

    /**
     * Here the two forms alternate closely. The three lbl_pay names are block-assigned at
     * 2131953873 to 2131953875, lbl_payment_opt is inline at 2131953876, lbl_ptr_bank is back in
     * the block at 2131953877, and lbl_see_why is inline at 2131953878.
     */
    public static final int branotia_lbl_pay_bank_app;

    public static final int branotia_lbl_pay_use_fp;

    public static final int branotia_lbl_pay_use_pay_pin;

    public static final int branotia_lbl_payment_opt = 2131953876;

    public static final int branotia_lbl_ptr_bank;

    public static final int branotia_lbl_see_why = 2131953878;

    public static final int branotia_less_bal;

    public static final int branotia_less_bal_change_account;

    public static final int branotia_merchant_disabled;

    public static final int branotia_merchant_id_mismatch = 2131953882;

    public static final int branotia_msg_lbl;

    public static final int branotia_msg_toast;

    /**
     * branotia_new_fp_lbl through branotia_new_fp_lbl3 are inline at 2131953885 to 2131953888.
     * branotia_new_fp_lbl4 takes 2131953889 in the static block, so one family of names can be
     * split between the two forms.
     */
    public static final int branotia_new_fp_lbl = 2131953885;

    public static final int branotia_new_fp_lbl1 = 2131953886;

    public static final int branotia_new_fp_lbl2 = 2131953887;

    public static final int branotia_new_fp_lbl3 = 2131953888;

    public static final int branotia_new_fp_lbl4;

    public static final int branotia_no_balance;

    public static final int branotia_not_enough_balance;

    public static final int branotia_ok = 2131953892;

    public static final int branotia_op_screen_close;

    public static final int branotia_operation_failed;

    public static final int branotia_otp_empty;

    public static final int branotia_otp_exceeded;

    public static final int branotia_otp_screen_close;

    public static final int branotia_pay_pin_disabled;

    public static final int branotia_pay_pin_setup_failed;

    public static final int branotia_pay_pin_verification_exceeded;

    public static final int branotia_pay_screen_close;

    public static final int branotia_payment_failed;

    public static final int branotia_payment_timeout;

    /**
     * Inline at 2131953904. It sits between branotia_payment_timeout at 2131953903 and
     * branotia_phone_hash_mismatch at 2131953905, both block-assigned.
     */
    public static final int branotia_phone_change = 2131953904;

    public static final int branotia_phone_hash_mismatch;

    public static final int branotia_pin_screen_close;

    public static final int branotia_proceed;

    public static final int branotia_progress_message_1;

    public static final int branotia_progress_message_2;

    public static final int branotia_public_key_expired;

    public static final int branotia_reenter_new_pin = 2131953911;

    public static final int branotia_resend_exceeded;

    public static final int branotia_resend_msg;

    public static final int branotia_reset_image_preference;

    public static final int branotia_screen_close;

    /**
     * branotia_sdk_name at 2131953916 lies between branotia_screen_close at 2131953915 and
     * branotia_set_up_code_timeout at 2131953917. Both of those are assigned below.
     */
    public static final int branotia_sdk_name = 2131953916;

    public static final int branotia_set_up_code_timeout;

    public static final int branotia_success;

    public static final int branotia_timed_out;

    public static final int branotia_timeout;

    public static final int branotia_timestamp_old;

    public static final int branotia_title_disable;

    public static final int branotia_title_enable;

    public static final int branotia_to_change_pin;

    public static final int branotia_to_disable;

    public static final int branotia_to_enable;

    public static final int branotia_toolbar_title;

    public static final int branotia_toolbar_title1;

    public static final int branotia_try_again;

    public static final int branotia_txn_amount;

    public static final int branotia_ultra_checkout_error;

    public static final int branotia_unverified_customer;

    public static final int branotia_use_sensor;

    public static final int branotia_verification_exceeded;

    /**
     * The last blank final declared. Its value, 2131953935, is the final assignment in the static
     * block, and the next inline id, 2131953936, continues straight on from it.
     */
    public static final int branotia_zero_int_value;

    /**
     * mk_progress_desc at 2131953936 comes right after branotia_zero_int_value at 2131953935,
     * which is the last value assigned in the static block. So the ids from 2131953763 to
     * 2131953936 form one unbroken run across both forms of declaration.
     */
    public static final int mk_progress_desc = 2131953936;

    /**
     * These two ids sit in separate ranges, apart from the branotia run. They are still listed
     * in name order relative to each other: 2131955329 comes before 2131955579.
     */
    public static final int search_menu_title = 2131955329;

    /**
     * At 2131955579 this is the largest id in the class, 250 above search_menu_title. No other
     * value here falls between the two.
     */
    public static final int status_bar_notification_info_overflow = 2131955579;

    /**
     * These two sit apart from the other runs, between the end of the abc run at 2131951690 and
     * the start of the branotia run at 2131953763. In name order bank_card_img_desc comes first,
     * and it holds the lower number, 2131951926 against 2131951927 here, even though it is
     * declared second.
     */
    public static final int bank_img_desc = 2131951927;

    public static final int bank_card_img_desc = 2131951926;

    // Assigned here instead of inline, so these are not compile-time constants.
    static {
        // Java runs this block once, when the class is first initialized, for example on the first
        // read of one of these blank finals. Reading an inline constant such as abc_search_hint
        // does not by itself start initialization. Because these fields are not constant
        // expressions, a switch case label or an annotation value cannot name them, while the
        // inline fields can.
        branotia_Pin_Err1 = 2131953763;
        branotia_Pin_Err2 = 2131953764;
        branotia_Pin_Err3 = 2131953765;
        branotia_account_change = 2131953766;
        branotia_account_flagged = 2131953767;
        branotia_alert_title = 2131953768;
        branotia_balance = 2131953769;
        branotia_bank_account_id_not_found = 2131953770;
        branotia_blocked = 2131953771;
        branotia_ca_not_enough_balance = 2131953772;
        branotia_cancel = 2131953773;
        branotia_change_pin_title = 2131953777;
        branotia_close_card = 2131953779;
        branotia_close_net_bank = 2131953780;
        branotia_close_net_bank_ftu = 2131953781;
        branotia_close_net_bank_land_screen = 2131953782;
        branotia_confirm = 2131953783;
        branotia_confirm_change = 2131953784;
        branotia_confirm_disable = 2131953785;
        branotia_confirm_enable = 2131953786;
        branotia_confirm_image_reset = 2131953787;
        branotia_confirm_pay = 2131953788;
        branotia_enable_operation_deferred = 2131953790;
        // The assignments run top to bottom, but none reads another field, so their order has no
        // effect on any value. Each number is a plain literal, and keeping the block in the same
        // order as the declarations makes a missed or repeated number easy to spot.
        branotia_err_1100 = 2131953795;
        branotia_err_2003 = 2131953796;
        branotia_err_2500 = 2131953797;
        branotia_err_2500_changePayPIN = 2131953798;
        branotia_err_2500_net_bank = 2131953799;
        branotia_err_2501 = 2131953800;
        branotia_err_2502_01 = 2131953801;
        branotia_err_2506 = 2131953802;
        branotia_err_2506_cards = 2131953803;
        branotia_err_2507 = 2131953804;
        branotia_err_2510 = 2131953805;
        branotia_err_2510_01 = 2131953806;
        branotia_err_2510_02 = 2131953807;
        branotia_err_2511 = 2131953808;
        branotia_err_2511_01 = 2131953809;
        branotia_err_2511_net_bank = 2131953810;
        branotia_err_2513 = 2131953811;
        branotia_err_2514 = 2131953812;
        branotia_err_2514_card = 2131953813;
        branotia_err_2514_net_bank = 2131953814;
        branotia_err_2515 = 2131953815;
        branotia_err_2516 = 2131953816;
        branotia_err_2518 = 2131953817;
        branotia_err_2519_change = 2131953818;
        branotia_err_2519_ftu = 2131953819;
        branotia_err_2520 = 2131953820;
        branotia_err_2520_01 = 2131953821;
        branotia_err_2521 = 2131953822;
        branotia_err_2521_2500 = 2131953823;
        branotia_err_2521_2501 = 2131953824;
        branotia_err_2524 = 2131953825;
        branotia_err_bank_1001 = 2131953826;
        branotia_error_title = 2131953827;
        branotia_failed_retry = 2131953828;
        branotia_fingerprint_description = 2131953829;
        branotia_fingerprint_not_recognized = 2131953830;
        branotia_fingerprint_success = 2131953831;
        branotia_forgot_message = 2131953832;
        branotia_forgot_message_1 = 2131953833;
        branotia_forgot_message_confirm = 2131953834;
        branotia_forgot_message_credit_debit = 2131953835;
        branotia_forgot_pin_reason = 2131953837;
        branotia_forgot_pin_title = 2131953838;
        branotia_fp_api_missing = 2131953839;
        branotia_fp_hardware_un_avail = 2131953840;
        branotia_fp_permission_missing = 2131953841;
        branotia_fp_toast_message = 2131953842;
        branotia_fp_un_avail = 2131953843;
        branotia_greater_int_value = 2131953844;
        branotia_icici_imobile = 2131953847;
        branotia_incorrect_pay_pin_title = 2131953848;
        branotia_init_blocked = 2131953849;
        branotia_internal_error = 2131953850;
        branotia_internal_server_error = 2131953851;
        branotia_invalid_currency_exponent = 2131953852;
        branotia_keyguard_fp_not_enrolled = 2131953853;
        branotia_lblCreatePinHeading = 2131953855;
        branotia_lblCreatePinHeading_no_fp = 2131953856;
        branotia_lblEnterPin = 2131953858;
        branotia_lblIsPinAlreadySetupMsg = 2131953860;
        branotia_lblIsPinAlreadySetupMsg_fp = 2131953861;
        branotia_lblOTP = 2131953862;
        branotia_lblUseFingerPrint = 2131953866;
        branotia_lbl_change_account = 2131953867;
        branotia_lbl_change_account_desc = 2131953868;
        branotia_lbl_pay_bank_app = 2131953873;
        branotia_lbl_pay_use_fp = 2131953874;
        branotia_lbl_pay_use_pay_pin = 2131953875;
        branotia_lbl_ptr_bank = 2131953877;
        branotia_less_bal = 2131953879;
        branotia_less_bal_change_account = 2131953880;
        branotia_merchant_disabled = 2131953881;
        branotia_msg_lbl = 2131953883;
        branotia_msg_toast = 2131953884;
        // This value, 2131953889, follows inline branotia_new_fp_lbl3 at 2131953888. Moving this
        // field to the inline form would mean deleting this line as well; a field cannot be both
        // initialized inline and assigned here.
        branotia_new_fp_lbl4 = 2131953889;
        branotia_no_balance = 2131953890;
        branotia_not_enough_balance = 2131953891;
        branotia_op_screen_close = 2131953893;
        branotia_operation_failed = 2131953894;
        branotia_otp_empty = 2131953895;
        branotia_otp_exceeded = 2131953896;
        branotia_otp_screen_close = 2131953897;
        branotia_pay_pin_disabled = 2131953898;
        branotia_pay_pin_setup_failed = 2131953899;
        branotia_pay_pin_verification_exceeded = 2131953900;
        branotia_pay_screen_close = 2131953901;
        branotia_payment_failed = 2131953902;
        branotia_payment_timeout = 2131953903;
        branotia_phone_hash_mismatch = 2131953905;
        branotia_pin_screen_close = 2131953906;
        branotia_proceed = 2131953907;
        branotia_progress_message_1 = 2131953908;
        branotia_progress_message_2 = 2131953909;
        branotia_public_key_expired = 2131953910;
        branotia_resend_exceeded = 2131953912;
        branotia_resend_msg = 2131953913;
        branotia_reset_image_preference = 2131953914;
        // Between 2131953915 here and 2131953917 on the next line, the number 2131953916 is taken
        // by the inline branotia_sdk_name. The block skips numbers only where an inline branotia
        // entry holds them.
        branotia_screen_close = 2131953915;
        branotia_set_up_code_timeout = 2131953917;
        branotia_success = 2131953918;
        branotia_timed_out = 2131953919;
        branotia_timeout = 2131953920;
        branotia_timestamp_old = 2131953921;
        branotia_title_disable = 2131953922;
        branotia_title_enable = 2131953923;
        branotia_to_change_pin = 2131953924;
        branotia_to_disable = 2131953925;
        branotia_to_enable = 2131953926;
        branotia_toolbar_title = 2131953927;
        branotia_toolbar_title1 = 2131953928;
        branotia_try_again = 2131953929;
        branotia_txn_amount = 2131953930;
        branotia_ultra_checkout_error = 2131953931;
        branotia_unverified_customer = 2131953932;
        branotia_use_sensor = 2131953933;
        branotia_verification_exceeded = 2131953934;
        // 2131953935 closes the block. With 2131953763 at its start, the block-assigned and inline
        // branotia entries together cover 173 values, 140 of them set in this block and 33 inline.
        branotia_zero_int_value = 2131953935;
    }
}
