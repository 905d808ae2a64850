/*
 * Plain int codes that tell a click or selection callback which control or action fired. Being
 * ints rather than an enum, any value is accepted, and codes are not unique: 101 and 102 each name
 * two actions, so a switch cannot list both names as separate cases and a handler cannot tell them
 * apart.
 */
package com.ralrenor.utec.values;

public class ClickAction {
    /**
     * The two negative codes, -1 here and -2 for LONG_PRESS, sit apart from all the non-negative
     * action codes.
     */
    public static final int ROW_CLICKED = -1;
    public static final int UNFAVOURITE_HEART_CLICKED = 0;
    public static final int READ_MORE = 1;

    public static final int CALL_STORE_CLICKED = 2;
    public static final int SCHEDULE_VISIT_EXPERIENCE_VR = 3;
    public static final int CLEAR_IMAGE = 4;
    public static final int GET_DIRECTION_CLICKED = 5;
    public static final int ATTACH_IMAGE = 6;
    public static final int FEEDBACK = 7;
    public static final int VIEW_REPORT = 8;
    public static final int DETAIL_CARD_CLICK = 9;
    public static final int DATE_CLICK = 10;
    public static final int TIME_CLICK = 11;
    /**
     * The three button-state codes are declared out of order: 14 and 15 here, with 13 after them.
     */
    public static final int FALSE_ENABLE_BUTTON_STATE = 14;
    public static final int TRUE_DISABLE_BUTTON_STATE = 15;
    public static final int TRUE_ENABLE_BUTTON_STATE = 13;
    public static final int REMOVE_FAVOURITE = 119;
    public static final int CLICK_DROP_DOWN = 21;
    public static final int CLOSE_TAG = 23;
    /**
     * Shares 101 with CALL_ADVISOR, so a handler receiving 101 runs the same branch for both.
     */
    public static final int LAYOUT_CLICKED = 101;
    public static final int SERVICE_CLICKED = 701;
    public static final int VIEW_CONSTRUCTION_ADVISORY_SERVICE = 702;
    public static final int SLOT_CLICKED = 703;
    public static final int BUTTON_ADD = 2993;
    public static final int BUTTON_IGNORE = 2992;

    public static final int VIDEO_POST_CARD_CLICK = 500;
    public static final int EXPERT_POST_CARD_CLICK = 501;
    public static final int ARTICLE_POST_CARD_CLICK = 502;
    public static final int MATERIAL_POST_CARD_CLICK = 503;
    public static final int DESIGN_LIBRARY_POST_CARD_CLICK = 504;

    public static final int SEE_MORE_CLICKED = 100;
    public static final int VIEW_DETAILS = 102;
    /**
     * Resolves to the same 102 as VIEW_DETAILS; VIEW_DETAILS_ESTIMATE continues at 103.
     */
    public static final int VIEW_DETAILS_VISUALIZATION = 102;
    public static final int VIEW_DETAILS_ESTIMATE = 103;
    public static final int VIEW_DETAILS_FINANCIAL_ASSISTANCE = 104;
    public static final int VIEW_DESIGN_IDEAS_SR = 106;
    public static final int VIEW_VALUE_ADDED_SERVICE = 105;

    // Ask The Expert
    public static final int VIEW_ASK_THE_EXPERT = 811;
    public static final int VIEW_ASK_THE_EXPERT_REQUEST = 812;
    public static final int CALL_EXPERT = 2888;
    public static final int BOOKMARK_EXPERT = 2889;
    // Call Advisor
    public static final int CALL_ADVISOR = 101;
    // Learn
    public static final int LEARN_VIDEO_CARD_SHARE_CLICK = 302;
    /**
     * Learn codes run 301 to 310 without gaps, with the share code 302 declared first.
     */
    public static final int DOWNLOAD_BUTTON_CLICK = 301;
    public static final int LEARN_ARTICLE_CARD_SHARE_CLICK = 303;
    public static final int LEARN_ARTICLE_CARD_CLICK = 304;
    public static final int LEARN_VIDEO_CARD_CLICK=305;
    public static final int LEARN_VIDEO_PLAY_BUTTON_CLICK=306;
    public static final int REMOVE_FILTER_DATA=307;
    public static final int CARD_UBS_CLICKED=308;
    public static final int LIKE_ARTICLE_CLICKED = 309;
    public static final int LIKE_VIDEO_CLICKED = 310;

    public static final int MAKE_ADMIN = 1020;
    public static final int DELETE_TEAM_MEMBER = 1021;
    public static final int FRAME_TEAM_SETTINGS = 1022;
    public static final int LIKE_CLICKED = 222;
    public static final int DOWNLOAD_INVOICE = 219;
    public static final int OPEN_ARTICLES_IMAGES = 212;
    public static final int PROMO_CODE_DETAIL = 201;
    public static final int PROMO_CODE_APPLY = 202;
    public static final int ITEM_ADDED = 205;
    public static final int ITEM_DELETED = 206;
    public static final int CALL_CLICK = 209;
    public static final int BOOKMARK_CLICK = 208;
    /**
     * A separate value from BOOKMARK_CLICK (208) despite the similar name; check which one a
     * listener compares against.
     */
    public static final int BOOKMARK_CLICKED = 333;
    public static final int CALL_MATERIALS = 200;
    public static final int RETRY_IMAGE = 3000;
    // Events
    public static final int EVENT_INTEREST = 2112;
    public static final int EVENT_SHARE = 2113;
    public static final int OPEN_CALENDAR_BOTTOMSHEET = 146;
    public static final int LONG_PRESS = -2;
    // Selection Types
    public static final int SELECTED = 143;
    /**
     * Selection codes are 143 for selected, 144 for not selected and 145 for selected with rework.
     */
    public static final int SELECTED_WITH_REWORK = 145;
    public static final int NOT_SELECTED = 144;
}
