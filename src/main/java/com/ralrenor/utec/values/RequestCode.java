/*
 * Integer request codes, grouped loosely by feature. Every value in the class is distinct, so a
 * handler switching on one maps it to exactly one name; a new code must avoid all numbers already
 * listed.
 */
package com.ralrenor.utec.values;

public class RequestCode {

    /**
     * Cropped-image codes run 2001 to 2004 and continue as 2008 and 2009 for drawings, with 2005
     * and 2006 taken by recorder and video codes.
     */
    public static final int REQUEST_CODE_MULTIPLE_CROPED_IMAGE = 2001;
    public static final int REQUEST_CODE_MULTIPLE_SITE_CROPED_IMAGE = 2002;
    public static final int REQUEST_CODE_CAMERA_CROPED_IMAGE = 2003;
    public static final int REQUEST_CODE_SITE_CAMERA_CROPED_IMAGE = 2004;
    public static final int FINISH_ACTIVITY = 127;
    public static final int MATERIAL_DETAILS = 104;
    public static final int REQUEST_CODE_REFRESH_EXPENSES = 3;
    public static final int ACTIVE_EXPERT_VIEW = 30;
    public static final int REFRESH_DATA = 1;
    public static final int REFRESH_PERCENTAGE = 98;
    public static final int UPDATE_PLOT_DETAILS = 11;
    public static final int UPDATE_RESIDENTIAL_ADDRESS = 12;

    public static final int LOAN_RESIDENTIAL_ADDRESS = 13;
    public static final int LOAN_PLOT_ADDRESS = 14;
    public static final int UPDATE_FAVOURITE_COUNT = 15;
    public static final int UPDATE_PLOT_ADDRESS = 16;
    public static final int PLOT_ADDRESS_CUSTOM_SAVE = 17;


    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    /**
     * 101 and 1001 differ by one digit; ADDRESS_UPDATE and CURRENT_ADDRESS are separate codes.
     */
    public static final int ADDRESS_UPDATE = 101;
    public static final int UPDATE_CONTENT = 5;
    public static final int CURRENT_ADDRESS = 1001;

    public static final int FILTER = 10;

    public static final int REVIEW = 300;
    public static final int CONSULTANT_STAGE = 301;
    public static final int PLOT_ADDRESS_ADVISORY = 302;
    /**
     * The name ends in the digit 0, not the letter O; refer to it as written.
     */
    public static final int REFRESH_INF0 = 292;
    public static final int REFRESH_REVIEW = 303;

    public static final int SERVICE_AVAILABLE = 100;
    public static final int PHONE_CALL_PERMISSION = 99;
    public static final int REQUEST_CODE_THREED_ELEVATION = 401;
    public static final int REQUEST_CODE_STAGE_MAIN = 420;
    public static final int ROOM_SELECT = 8122;

    public static final int REQUEST_CODE_MULTIPLE_DRAWING_CROPED_IMAGE = 2008;
    public static final int REQUEST_CODE_DRAWING_CAMERA_CROPED_IMAGE = 2009;

    /**
     * Side codes are 199 plus the side number: SIDE_THREE_IMAGES is 199 + 3 = 202.
     */
    public static final int SIDE_ONE_IMAGES = 200;
    public static final int SIDE_TWO_IMAGES = 201;
    public static final int SIDE_THREE_IMAGES = 202;
    public static final int SIDE_FOUR_IMAGES = 203;

    public static final int PROMOCODE = 222;
    public static final int BUDGETING_SOURCE = 1408;
    public static final int RECORDER_PERMISSION = 2005;
    public static final int VIDEO_PAGER_ACTIVITY = 2006;
    public static final int VIDEO_RETURN_PLAY = 334;
    public static final int FINISH_PERMISSIONS_ACTIVITY = 840;
    public static final int PAYMENT_FAIL = 9443;

    /**
     * These equal 999 minus the matching RegulatoryConstants selection value: plot 0 gives 999,
     * residential 1 gives 998, temp 2 gives 997.
     */
    public static final int ADDRESS_PERMISSIONS_RESIDENTIAL = 998;
    public static final int PLAN_BACK = 117;
    public static final int ADDRESS_PERMISSIONS_PLOT = 999;
    public static final int ADDRESS_PERMISSIONS_TEMP  = 997;

}
