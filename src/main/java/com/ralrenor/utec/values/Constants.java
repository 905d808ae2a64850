/*
 * Holds the app's shared vocabulary as static fields of one class with no methods: keys for extras
 * and saved data, labels matched against server or screen text, status and type codes, date
 * patterns, MIME types, units, and numeric limits. Nearly every field is a static final String or
 * primitive with a literal value, so the compiler copies it into each class that reads it;
 * changing such a value only takes effect once those classes are recompiled. The non-final fields,
 * the boxed Long and Integer fields and the two arrays are not copied that way; they are read at
 * run time, and the non-final ones can be reassigned by any code, with the new value seen by every
 * reader in the process. Many values recur under different names, and every String match is exact,
 * so case, spaces and punctuation decide equality.
 */
package com.ralrenor.utec.values;

import org.jetbrains.annotations.Nullable;

/**
 * Declares no constructor and is not final, so Java supplies a public no-argument constructor;
 * creating an instance or a subclass is possible but gives access to nothing beyond what the
 * static fields already offer.
 */
public class Constants {

    /**
     * Lowercase, camelCase and snake_case keys sit side by side in this class; String.equals and
     * switch on a String are case-sensitive, so each key matches only its exact spelling.
     */
    public static final String DESIGN_DETAIL = "designdetails";
    public static final String IS_APPROVED = "isApproved";

    /**
     * The _EXTRA names hold keys, while ABR_ALGORITHM_RANDOM and ABR_ALGORITHM_DEFAULT hold two
     * candidate values a reader can compare with whatever is stored under that key.
     */
    public static final String ABR_ALGORITHM_EXTRA = "abr_algorithm";
    public static final String ABR_ALGORITHM_RANDOM = "random";
    public static final String ABR_ALGORITHM_DEFAULT = "default";
    /**
     * ACTION_VIEW and ACTION_VIEW_LIST are reverse-domain action strings that differ only in their
     * last segment; action matching is an exact string comparison, so each one must be listed on
     * its own wherever actions are checked.
     */
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    public static final String EXTENSION_EXTRA = "extension";
    public static final String EXTENSION_LIST_EXTRA = "extension_list";
    /**
     * The value is wrapped onto the next source line only for width; it is still a single literal
     * with no line break inside it.
     */
    public static final String ACTION_VIEW_LIST =
            "com.google.android.exoplayer.demo.action.VIEW_LIST";
    public static final String SUBMIT_SR = "submit_sr";
    /**
     * In the HTTP Keep-Alive header, timeout is the number of seconds an idle connection may stay
     * open and max is how many more requests it may carry, so KEEP_ALIVE_VALUE asks for 90 seconds
     * and 99 requests.
     */
    public static final String KEEP_ALIVE_HEADER = "Keep-Alive";
    public static final String KEEP_ALIVE_VALUE = "timeout=90, max=99";
    /**
     * The name ends in _HEADER, but the value is the Cache-Control directive no-cache, not a
     * header name, so it needs a separate header name next to it when sent.
     */
    public static final String NO_CACHE_HEADER  = "no-cache";
    public static final String DESIGN_IDEAS = "Design Ideas";

    public static final String AD_TAG_URI_EXTRA = "ad_tag_uri";
    public static final String URI_LIST_EXTRA = "uri_list";
    public static final String PREFER_EXTENSION_DECODERS_EXTRA = "prefer_extension_decoders";
    /**
     * VALUE_NOT_FINILIZE and VALUE_FINILIZE form a 0/1 int flag; VALUE_FINILIZE_STR holds the same
     * text as FINALIZE, so those two Strings compare equal.
     */
    public static final int VALUE_NOT_FINILIZE = 0;
    public static final int VALUE_FINILIZE = 1;
    public static final String VALUE_FINILIZE_STR = "Finalize";
    /**
     * STATUS_SUCCESS_SUPPORT is uppercase while STATUS_OK and STATUS_SUCCESS are lowercase and
     * SUCCESSFUL and SUCCESSFULL use other forms; "SUCCESS".equals("success") is false, so a check
     * meant to accept every form has to list them or use equalsIgnoreCase.
     */
    public static final String STATUS_SUCCESS_SUPPORT = "SUCCESS";
    public static final String VALID = "Valid";
    public static final String PLAN = "Plan";
    public static final String ROOM_DIRECTIONS = "roomDirections";
    public static final String ROUGH_SKETCHES = "roughSketches";
    public static final String SELECT_BOTTOM_FLOOR = "Select Bottom Floor";
    /**
     * As a compile-time boolean constant, a branch guarded by this flag can be dropped by the
     * compiler in each reader, so changing it means recompiling those readers.
     */
    public static final boolean ENABLE_WATER_MARK = true;
    public static final String PLAN_FINALIZED = "Plan Finalized";

    /**
     * The three uppercase transaction names are a separate set from the lowercase initial_payment,
     * additional_payment and refund_payment values further down; no name here converts between the
     * two sets.
     */
    public static final String ORIGINAL_TRANSACTION = "ORIGINAL_TRANSACTION";
    public static final String ADDITIONAL_TRANSACTION = "ADDITIONAL_TRANSACTION";
    public static final String REFUND_TRANSACTION = "REFUND_TRANSACTION";

    public static final String DESIGN_LIBRARY = "designLibrary";

    public static final String STATUS_FAILURE = "FAILURE";

    /**
     * Fixed name whose .jpeg extension matches IMG_MIME_JPEG; since the name never changes, two
     * writes to the same folder with it end up at the same path.
     */
    public static final String PICKUP_IMAGE_FILE_NAME = "pickImageResult.jpeg";

    public static final String DETAIL_ESTIMATE_FLAG = "detailEstimateFlag";
    public static final String DETAIL_ESTIMATE = "detailedEstimate";
    public static final String SUMMARY_PLAN_DETAIL = "SummaryPlanDetailActivity";
    public static final String THREED_ELEVATION = "threed_elevation";

    /**
     * The TAG_BUNDLE_ values are spaced, capitalized titles, while TAG_RAIN_WATER_HARVEST and
     * TAG_PEST_CONTROL are camelCase keys; a title will not match a key even when both name the
     * same service.
     */
    public static final String TAG_BUNDLE_RAIN_WATER_HARVESTING = "Rain water harvesting";
    public static final String TAG_BUNDLE_ANTI_TERMITE_TREATMENT = "Anti-Termite Treatment";
    public static final String TAG_BUNDLE_FINANCE = "Finance";
    public static final String TAG_BUNDLE_EXPERTS = "Experts";
    public static final String TAG_BUNDLE_VIRTUAL_REALITY_EXPERIENCE = "Virtual Reality Experience";
    public static final String TAG_BUNDLE_EXPENSE_TRACKER = "Expense Tracker";
    public static final String TAG_RAIN_WATER_HARVEST = "rainWaterHarvest";
    public static final String TAG_PEST_CONTROL = "pestControl";

    /**
     * Three distinct card type codes (1, 2 and 3), so a switch over them can use each as its own
     * case; DEMO_CARD_VR shares the value 3 with PICK_CONTACT, which belongs to a different set of
     * codes.
     */
    public static final int DEMO_CARD_VR = 3;
    public static final int HOME_CARD_VR = 1;
    public static final int NORMAL_CARD_VR = 2;

    /**
     * Map defaults in degrees; the latitude lies in the valid -90 to 90 range and the longitude in
     * -180 to 180, and a float keeps about seven significant digits, enough for the four decimals
     * given.
     */
    public static final float DEFAULT_LATITUDE = 19.1187f;
    public static final float DEFAULT_LONGITUDE = 72.8640f;
    /**
     * By compass convention a bearing of 0 degrees points north; DEFAULT_ZOOM (17.5) sits below
     * MAX_ZOOM (20.0), so any cap on zoom leaves the starting value untouched.
     */
    public static final float DEFAULT_BEARING = 0;
    public static final float DEFAULT_TILT = 0;
    public static final float DEFAULT_ZOOM = 17.5f;
    public static final float MAX_ZOOM = 20.0f;

    /**
     * SELECT_SITE and SELECT_ADDRESS are keys, while the three _ADDRESS prompts are full
     * sentences; PLOT_ADDRESS has no closing period while the other two do, so the prompt texts
     * are not uniform.
     */
    public static final String SELECT_SITE = "select_site";
    public static final String SELECT_ADDRESS = "selectedAddress";
    public static final String PLOT_ADDRESS = "Add details of your plot address";
    public static final String PROPERTY_ADDRESS = "Add details of your property address.";
    public static final String RESIDENTIAL_ADDRESS = "Add details of your current residential address.";

    public static final String NUMBER_OF_FLOORS = "numberOfFloors";
    public static final String MAIN_ROAD_DIRECTION = "mainRoadDirection";
    public static final String MAIN_ROAD_DEGREE = "mainRoadDegree";
    public static final String PLOT_DIMENSIONS = "plotDimensions";
    /**
     * EXTERNAL and EXTERNAL_BANNER hold the same text, so a comparison cannot tell which name a
     * stored value came from.
     */
    public static final String EXTERNAL = "External";
    public static final String EXTERNAL_BANNER = "External";
    public static final String ROUGH_SKETCH = "Rough Sketch";
    public static final String LAYOUT_PLAN = "Layout Plan";

    /**
     * The _DOWNLOAD_TITLE values are titles and the _FILE_NAME values are base names; several of
     * them contain spaces, so any file name built from them also contains spaces.
     */
    public static final String PLAN_DOWNLOAD_TITLE = "Plan Download";
    public static final String POST_PDF_DOWNLOAD_TITLE = "Download File";
    public static final String DOWNLOAD_TITLE = "Download";
    public static final String STYLE_QUIZ_DOWNLOAD_TITLE = "Style Quiz";
    public static final String BUDGET_DETAILS_DOWNLOAD_TITLE = "Budget Details Download";
    public static final String EXPENSE_BILL_DOWNLOAD_TITLE = "Expense Bill Download";

    /**
     * A suffix with a leading underscore and no extension: appended to PLAN_FILE_NAME it gives
     * "Plan_file", and to BUDGET_DETAILS_FILE_NAME it gives "Budget Details_file".
     */
    public static final String DOWNLOAD_FILE_NAME_CONSTANT = "_file";
    public static final String PLAN_FILE_NAME = "Plan";
    public static final String POST_PDF_FILE_NAME = "PDF file";
    public static final String STYLE_QUIZ_FILE_NAME = "Style Quiz Report Download";
    public static final String BUDGET_DETAILS_FILE_NAME = "Budget Details";
    public static final String EXPENSE_BILL_FILE_NAME = "Bill";

    /**
     * PLAN_CENTER is capitalized while SETBACKS and TYPE_SETBACKS both hold lowercase "setbacks",
     * so those two keys compare equal.
     */
    public static final String PLAN_CENTER = "Center";
    public static final String SETBACKS = "setbacks";
    public static final String SQM = "sqm";
    public static final String SQMT = "sqmt";
    /**
     * Area unit labels vary by case and punctuation: SQFT ends with a dot, SQUARE_FEET, SQ_FT and
     * SQ_FT_AREA differ only in case, and SQFT_NEW holds only a dash; exact matching treats every
     * variant as a different string.
     */
    public static final String SQFT = "sq.ft.";
    public static final String SQFT_NEW = "-";
    public static final String SQUARE_FEET = "sq.ft";
    public static final String SQM_NEW = "Sq.m";
    public static final String SQ_FTS = "Sq.ft";

    /**
     * These fields are static but not final, so the compiler does not copy them into readers; any
     * code can reassign one, and every later read anywhere in the process sees the new value.
     */
    public static String NO_PREFERENCES = "No preferences";
    public static String LAYOUT_PLAN_3D = "LAYOUT_PLAN";
    /**
     * Starts with a slash, so it is appended directly after a content path that has no trailing
     * slash.
     */
    public static String STR_THUMBNAIL = "/jcr:content/renditions/cq5dam.thumbnail.319.319.png";
    /**
     * A relative path with no scheme or host, ending in a slash so a file name can follow it
     * directly; REPORT_URL has no trailing slash, so anything appended to it needs its own leading
     * slash.
     */
    public static String THUMBNAIL_URL = "ralrenor/aws-content/user-generated/on-boarding/";
    public static String THUMBNAILS = "/thumbnails";
    public static String COLOR_PALETTE = "colorPalette";
    public static String LAYOUTPLAN = "layoutPlan";
    /**
     * The quoted T and Z are literal characters in this pattern, so Z is matched as text and is
     * not read as a time zone; the zone used comes from the formatter's own setting. The output
     * pattern has day, month and year separated by slashes and holds the same text as
     * DATE_FORMATTER_DD_MM1_YYYY.
     */
    public static String SCHEDULE_CALL_DATE_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static String SCHEDULE_CALL_DATE_OUTPUT_FORMAT = "dd/MM/yyyy";
    public static String DESIGNGALLERY = "designGallery";
    public static String LIBRARY = "library";
    public static String REPORT_URL = "ralrenor/aws-content/user-generated/feedback";

    public static final String ideaTo2d = "ideato2d";
    public static final String twoDToThreeD = "2dto3d";


    /**
     * Each slot ends at minute 59 of the hour before the next slot starts (10:00 AM to 11:59 AM,
     * then 12:00 PM to 1:59 PM, and so on), so the four slots do not overlap; all four fields are
     * mutable.
     */
    public static String TIME_10_TO_12 = "10:00 AM - 11:59 AM";
    public static String TIME_12_TO_2 = "12:00 PM - 1:59 PM";
    public static String TIME_2_TO_4 = "2:00 PM - 3:59 PM";
    public static String TIME_4_TO6 = "4:00 PM - 5:59 PM";
    public static final String CUSTOM = "CUSTOM";

    /**
     * String content types that sit next to the int codes TYPE_ARTICLE_INT_CODE,
     * TYPE_VIDEO_INT_CODE and TYPE_PDF_INT_CODE; nothing here maps one form to the other, and
     * VALUE_VIDEO and FILE_TYPE_VIDEO also hold "video".
     */
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_VIDEO_NEW = "videoNew";
    /**
     * Service type codes occupy 101 to 107 without repeats: VISUALIZATION 101, ADVISORY_SERVICE
     * 102, DETAILED_ESTIMATE 103, FINANCIAL_ASSISTANCE 104, VALUE_ADDED_SERVICE 105,
     * DESIGN_IDEAS_SR 106, CONSULTANCY_SERVICE 107; a switch may use them all as separate cases.
     */
    public static final int TYPE_ADVISORY_SERVICE = 102;
    public static final int TYPE_VISUALIZATION = 101;
    public static final int TYPE_DETAILED_ESTIMATE = 103;
    public static final int TYPE_FINANCIAL_ASSISTANCE = 104;
    public static final int TYPE_CONSULTANCY_SERVICE = 107;
    public static final int TYPE_VALUE_ADDED_SERVICE = 105;
    /**
     * The three content int codes 19, 23 and 17 are distinct from one another and from the 101 to
     * 107 service codes.
     */
    public static final int TYPE_ARTICLE_INT_CODE = 19;
    public static final int TYPE_VIDEO_INT_CODE = 23;
    public static final int TYPE_PDF_INT_CODE = 17;
    public static final int MY_PROJECTS = 8400;
    public static final int DESIGN_IDEAS_SR = 106;
    public static final int FINACE_SR_ID = 16;
    public static final int TYPE_ASK_THE_EXPERT = 175;
    /** Action code CustomImagePdfAdapter passes with a click on one of its items. */
    public static final int UTEC_DIALOG_ITEM_CLICK_CODE = -1;
    /**
     * Upper bounds for area input, one per unit; they are independent numbers, not conversions of
     * one another (4,000 square metres is about 43,056 square feet, not 50,000).
     */
    public static final int SQFT_MAX = 50000;
    public static final int GUNTHA_MAX = 40;
    public static final int SQMT_MAX = 4000;
    public static final String ADVISORY = "Advisory";
    /**
     * Several values repeat across groups: TYPE_PLAN equals TAG_PLAN, and TYPE_FINANCE equals
     * TAG_FINANCE and STAGE_FINANCE. A switch on a String cannot list two of these as separate
     * cases, because duplicate case values fail to compile.
     */
    public static final String TYPE_CATEGORY = "type_category";
    public static final String TYPE_SUB_CATEGORY = "type_sub_category";
    public static final String TYPE_TYPE = "type_type";
    public static final String TYPE_PLAN = "plan";
    public static final String TYPE_PLANS = "plans";
    public static final String TYPE_BUDGET = "budget";
    public static final String TYPE_MATERIAL = "material";
    public static final String TYPE_EXPERTS = "experts";
    public static final String TYPE_FINANCE = "finance";
    public static final String TYPE_PERMISSIONS = "permissions";

    /**
     * Snake_case section keys; TYPE_SETBACKS equals SETBACKS, while the matching NEW_ display
     * names further down use spaced, capitalized text, so a key never equals its display name.
     */
    public static final String TYPE_ROUGH_SKETCH_IMAGE = "rough_sketch_image";
    public static final String TYPE_COMPASS = "compass";
    public static final String TYPE_LAYOUT_PLAN = "layout_plan";
    public static final String TYPE_PLOT_DIMENSION = "plot_dimension";
    public static final String TYPE_PLOT_ENTRANCE_DIRECTION = "plot_entrance_direction";
    public static final String TYPE_SETBACKS = "setbacks";
    public static final String TYPE_REFERENCE_IMAGE = "reference_image";
    public static final String TYPE_ROOM_REQUIREMENT = "room_requirements";
    public static final String TYPE_STYLE_QUIZ = "style_quiz";
    public static final String TYPE_COLOR_PALETTE = "color_palette";
    public static final String TYPE_OTHER_REQUIREMENTS = "other_requirements";

    public static final String TYPE_SITE_DIAGRAM = "site_diagram";
    public static final String TYPE_SITE_SURROUNDINGS = "site_surroundings";
    /**
     * TYPE_THREE_D_DESIGN equals THREE_D_DESIGN, TYPE_TWO_D_DESIGN equals TWO_D_DESIGN, and
     * TYPE_THREE_D and TYPE_TWO_D equal STAGE_THREE_D and STAGE_TWO_D, so each pair compares
     * equal.
     */
    public static final String TYPE_THREE_D = "3D";

    public static final String TYPE_THREE_D_DESIGN = "3D_DESIGN";
    public static final String TYPE_TWO_D = "2D";
    public static final String TYPE_TWO_D_DESIGN = "2D_DESIGN";
    public static final String TYPE_VAASTU_REQUIREMENTS = "vaastu_requirements";
    /**
     * Unlike the snake_case TYPE_ keys around them, TYPE_PLOT and TYPE_RESIDENTIAL are spaced,
     * capitalized phrases.
     */
    public static final String TYPE_PLOT = "Plot Address";
    public static final String TYPE_RESIDENTIAL = "Residential Address";
    /**
     * Shares its value with DETAIL_ESTIMATE, DETAILED_ESTIMATE_CAMEL_CASE and DETAILEDESTIMATE;
     * four names, one string.
     */
    public static final String TYPE_DETAIL_ESTIMATE = "detailedEstimate";
    public static final String TYPE_FAMILY_DETAILS = "family_details";


    /**
     * VALUE_ZERO holds the digit 0 as text, as do INITIAL_ZERO_VALUE_STRING and
     * INITIAL_ZERO_VALUE_ID; equal String literals are interned, so all three name the same String
     * object.
     */
    public static final String VALUE_BANNER = "banner";
    public static final String VALUE_ZERO = "0";
    /**
     * Matches String.valueOf(false); Boolean.parseBoolean returns true only for "true" in any
     * case, so it also returns false for this text and for every other value.
     */
    public static final String VALUE_FALSE = "false";

    /**
     * APP_NAME, Utech and UTECH spell the same word in three different cases, so none of them
     * equals another.
     */
    public static final String APP_NAME = "Utec";
    public static final String APP_VERSION = "v2";
    public static final String PLATFORM = "IHB android app";
    /**
     * PLATFORMID is a primitive 2 while IHBPLATFORMID further down is a boxed Integer 1; they are
     * separate values, and a boxed field compared with == tests object identity rather than the
     * number.
     */
    public static final int PLATFORMID = 2;
    /**
     * APP_ID and OFFSET are boxed Long objects rather than primitives, so they are not
     * compile-time constants; compare them with equals or longValue, since == on two Long objects
     * tests identity.
     */
    public static final Long APP_ID = 1L;
    public static final Long OFFSET = 0L;

    /**
     * A startsWith check against this prefix also matches "https", because "https" begins with
     * "http".
     */
    public static final String STR_HTTP = "http";

    /**
     * FILE and CONTENT hold the file and content URI scheme names without the colon; they compare
     * against Uri.getScheme output, which also omits it.
     */
    public static final String FILE = "file";
    public static final String IMG_MIME_PNG = "image/png";
    public static final String IMG_MIME_JPEG = "image/jpeg";

    public static final String MYPROJECT = "MY_PROJECT";

    /**
     * The TAG_ keys are camelCase; TAG_PLAN equals TYPE_PLAN, and TAG_EXPERTS equals TYPE_EXPERTS,
     * so a stored value alone does not tell which name was meant.
     */
    public static final String TAG_FLOOR_PLAN = "floorPlan";
    public static final String TAG_PLAN = "plan";
    public static final String TAG_THREED_ELEVATION = "threedElevation";
    public static final String TAG_MATERIALS = "materials";
    public static final String TAG_BUDGETING = "budgeting";
    public static final String TAG_EXPERTS = "experts";
    public static final String TAG_VIRTUAL_REALITY = "virtualReality";
    public static final String TAG_STYLE = "styles";
    public static final String TAG_ESTIMATION = "estimation";
    public static final String TAG_CONSTRUCTION_ADVISORY = "constructionAdvisory";
    public static final String TAG_EXPENSE_TRACKER = "expenseTracker";
    public static final String TAG_FINANCE = "finance";
    public static final String TAG_LEARN = "learn";


    /**
     * CATEGORY and VALUE_CATEGORY hold the same text.
     */
    public static final String CATEGORY = "category";
    public static final String VALUE_CATEGORY = "category";

    public static final String Utech = "utec";

    public static final String EMI_CALCULATOR = "emi_calculator";
    public static final String UBS_STORE = "ubsStore";
    /**
     * LOAN_TYPE_DEFAULT is a prompt kept with the five loan types, so a check that a real type was
     * picked can compare the selection against this prompt.
     */
    public static final String LOAN_TYPE_DEFAULT = "Select your type of loan";
    public static final String LOAN_TYPE_HOME_LOAN = "Home Loan";
    public static final String LOAN_TYPE_BUSINESS_LOAN = "Business Loan";
    public static final String LOAN_TYPE_GOLD_LOAN = "Gold Loan";
    public static final String LOAN_TYPE_PERSONAL_LOAN = "Personal Loan";
    public static final String LOAN_TYPE_AGAINST_PROPERTY = "Loan against property";
    public static final String MODE_OF_INCOME = "modeOfIncome";
    public static final String TOTAL_INCOME = "totalIncome";
    /**
     * INCOME_MODE_SELF_EMPLOYED has a capital E after the hyphen while SELF_EMPLYOED does not, so
     * the two do not compare equal; INCOME_MODE_SALARY equals Salary and INCOME_MODE_OTHERS equals
     * OTHERS.
     */
    public static final String INCOME_MODE_SALARY = "Salary";
    public static final String INCOME_MODE_SELF_EMPLOYED = "Self-Employed";
    public static final String INCOME_MODE_OTHERS = "Others";
    public static final String EXISTING_EMI = "existingEmi";
    public static final String SELECT_YOUR_MARITAL_STATUS = "Select your marital status";
    public static final String SELECT_YOUR_MODE_OF_INCOME = "Select your source of Income";
    public static final String SELECT_YOUR_TYPE_OF_BOREWELL = "Select your type of Borewell";

    public static final String SELECT_STAGE_OF_CONSTRUCTION_TYPE = "select your stage of construction";
    /**
     * Holds the same text as SELECT_YOUR_MODE_OF_INCOME, so both compare equal whatever their
     * names say.
     */
    public static final String SELECT_YOUR_MODE_OF_Borewell = "Select your source of Income";

    /**
     * BOREWELL_YES and BOREWELL_NO are lowercase while WATERTANK_YES and WATERTANK_NO start with a
     * capital, so equals on "yes" and "Yes" is false.
     */
    public static final String BOREWELL_YES = "yes";
    public static final String BOREWELL_NO = "no";

    public static final String WATERTANK_YES = "Yes";
    public static final String WATERTANK_NO = "No";
    public static final String SELECT_YOUR_PLOT_DIRECTION_TYPE = "Select your plot direction type";
    public static final String SELECT_YOUR_PREFERRED_LANGUAGE_TYPE = "select your preferred language";
    /**
     * Lowercase language keys; the Telugu key holds the text "telgu" and the Odia key holds
     * "oriya", so stored data must use those exact spellings to match.
     */
    public static final String LANGUAGE_ENGLISH = "english";
    public static final String LANGUAGE_HINDI = "hindi";
    public static final String LANGUAGE_MARATHI = "marathi";
    public static final String LANGUAGE_GUJARATI = "gujarati";
    public static final String LANGUAGE_KANNADA = "kannada";
    public static final String LANGUAGE_TELUGU = "telgu";
    public static final String LANGUAGE_TAMIL = "tamil";

    public static final String LANGUAGE_MALAYALAM = "malayalam";
    public static final String LANGUAGE_BENGALI = "bengali";
    public static final String LANGUAGE_ORIA = "oriya";
    public static final String ENGLISH = "English";
    public static final String HINDI = "\u0939\u093f\u0902\u0926\u0940";
    public static final String MARATHI = "\u092e\u0930\u093e\u0920\u0940";
    public static final String GUJRATI = "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0";
    public static final String KANNADA = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
    public static final String TELUGU = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
    public static final String TAMIL = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
    public static final String MALAYALAM = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
    public static final String BENGALI = "\u09ac\u09be\u0982\u09b2\u09be";
    public static final String ORIYA = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
    public static final String CONTENT = "content";

    public static final String PAN_NUMBER = "panNumber";

    /**
     * The success and failure callback addresses differ only in their final path segment, and a
     * comparison against them must match the whole string exactly.
     */
    public static final String PAYMENT_SURL = "https://www.payumoney.com/mobileapp/payumoney/success.php";
    public static final String PAYMENT_FURL = "https://www.payumoney.com/mobileapp/payumoney/failure.php";

    /**
     * Full English day names; they match a date formatted with pattern EEEE only under an English
     * locale, since day names follow the locale.
     */
    public static final String FRIDAY_DAY_WEEK = "Friday";
    public static final String SATURDAY_DAY_WEEK = "Saturday";
    public static final String SUNDAY_DAY_WEEK = "Sunday";
    public static final String MONDAY_DAY_WEEK = "Monday";
    public static final String TUESDAY_DAY_WEEK = "Tuesday";
    public static final String WEDNESDAY_DAY_WEEK = "Wednesday";
    public static final String THURSDAY_DAY_WEEK = "Thursday";

    public static final String HOMEPAGE = "homePage";
    public static final String MOBILE_NUMBER = "Mobile_Number";
    public static final String PINCODE = "pincode";
    /**
     * The wall-share labels; EMPTY_LAND holds the same text as VACANT_PLOT, so the two compare
     * equal.
     */
    public static final String HOUSE_WALL = "House Wall";
    public static final String COMPOUND_WALL_HOUSE = "Compound Wall - House";
    public static final String SHARED_WALL_HOUSE = "Shared Wall - House";
    public static final String NEIGHBOURS_COMPOUND = "Neighbours Compound";
    public static final String EMPTY_LAND = "Vacant Plot";
    public static final String RATE_PER_SQ_FT = "Rate_per_Sq_ft";
    public static final String RATE_PER_SQ_M = "Rate_per_Sq_m";
    public static final String RATE_PER_GUNTHA = "Rate_per_guntha";
    public static final String BUDGET_AMOUNT = "budgetAmount";
    /**
     * kWh is energy and kW is power: 2 kW running 5 hours gives 10 kWh, and at 8 Rs/kWh that costs
     * 80 Rs.
     */
    public static final String ELECTRICITY_UNIT = "kWh";
    public static final String ELECTRICITY_COST_PER_UNIT = "Rs/kWh";
    public static final String KILO_WATT = "kW";
    public static final String PLOT_WALL_SHARE = "plotWallShare";
    /**
     * SQUARE_METER equals DOT_SQM, while SQM_NEW uses a capital S and SQM and SQMT drop the dot;
     * each spelling matches only itself.
     */
    public static final String SQUARE_METER = "sq.m";
    public static final String RUPEES = "Rs";
    /**
     * LAKHS_BUDGET is plural and LAKH_BUDGET singular; in Indian numbering a lakh is 100,000 and a
     * crore is 10,000,000, so 1 crore equals 100 lakh.
     */
    public static final String LAKHS_BUDGET = "Lakhs";
    public static final String FILTER_ADVANCED_VAASTU = "vaastu";
    public static final String FILTER_ADVANCED_SENIOR_CITIZEN = "seniorCitizenFriendly";
    public static final String FILTER_ADVANCED_RENT = "rent";

    public static final String SQ_FT_NEW = "Sq.ft";
    public static final String VACANT_PLOT = "Vacant Plot";
    public static final String LEVEL_VAASTU = "levelVaastu";
    public static final String WALL_SHARE = "wallShare";
    public static final String BPD_CATALOGUE = "bpdCatalogue";
    public static final String COLUMN = "Column";
    /**
     * Holds "Brickwork/Blocks", which differs from the plain "Brickwork" of BRICKWORK_PLASTERING
     * and the filter values; the slash is part of the label.
     */
    public static final String BRICKWORK = "Brickwork/Blocks";
    public static final String FOUNDATION = "Foundation";
    public static final String IHB = "IHB";
    /**
     * Has no trailing slash, so a path added after it needs a leading slash;
     * FIREBASE_SHARING_BASE_URL ends with a slash, so the two base addresses join differently.
     */
    public static final String UTEC_BASE_URL = "https://www.brickhome.example";
    /**
     * Short unit fragments; FEET and FT hold the same text, as do METER and the one-letter unit it
     * names.
     */
    public static final String GUNTHA = "guntha";
    public static final String SQ = "sq";
    public static final String METER = "m";
    public static final String FEET = "ft";

    public static final String ADVISORY_SERVICES_NAME = "Advisory Services";
    public static final String CALL_SCHEDULED = "scheduledCall";
    public static final String GROUND = "Ground";
    public static final String FIRST = "First Floor";
    public static final String SECOND = "Second Floor";
    public static final String THIRD = "Third Floor";

    /**
     * Expert filter labels; several equal labels elsewhere, such as
     * EXPERT_FILTER_CONTRACTOR_FOUNDATION with FOUNDATION and EXPERT_FILTER_CONTRACTOR_ROOF_SLAB
     * with SLAB_ROOF, so a stored filter value does not show which list it came from.
     */
    public static final String EXPERT_FILTER_ARCHITECT_ARCHITECTURAL = "Architectural";
    public static final String EXPERT_FILTER_ARCHITECT_STRUCTURAL = "Architectural & Structural";
    public static final String EXPERT_FILTER_ARCHITECT_LANDSCAPE = "Landscape Architects";
    public static final String EXPERT_FILTER_ARCHITECT_INTERIOR_DESIGNERS = "Interior Designers";
    public static final String EXPERT_FILTER_ENGINEER_STRUCTURAL = "Structural Design";
    public static final String EXPERT_FILTER_ENGINEER_2D_DRAFTING = "Structural 2D Drafting";
    public static final String EXPERT_FILTER_ENGINEER_3D_MODELLING = "Structural 3D Modelling Services";
    public static final String EXPERT_FILTER_ENGINEER_3D_CAD_SERVICES = "3D CAD Services";
    /**
     * Contains parentheses, which are group characters in java.util.regex; passing this text to
     * split, replaceAll or matches needs Pattern.quote, or it will not match literally.
     */
    public static final String EXPERT_FILTER_ENGINEER_CONSTRUCTION_DOCS = "Construction Documentation Service (for Licenses, Approvals etc.)";
    public static final String EXPERT_FILTER_CONTRACTOR_FOUNDATION = "Foundation";
    public static final String EXPERT_FILTER_CONTRACTOR_BRICK_WORK = "Brickwork";
    public static final String EXPERT_FILTER_CONTRACTOR_COLUMN_BEEM = "Column & Beam";
    public static final String EXPERT_FILTER_CONTRACTOR_ROOF_SLAB = "Slab & Roof";
    public static final String EXPERT_FILTER_CONTRACTOR_CONCRETE = "Concrete";
    public static final String EXPERT_FILTER_CONTRACTOR_PLASTERING = "Plastering";
    public static final String EXPERT_FILTER_CONTRACTOR_PLUMBING = "Plumbing";
    public static final String EXPERT_FILTER_CONTRACTOR_PAINTING = "Painting";
    public static final String EXPERT_FILTER_CONTRACTOR_FLOORING = "Flooring";
    public static final String EXPERT_FILTER_CONTRACTOR_DOOR_WINDOW = "Door-window";
    public static final String EXPERT_FILTER_CONTRACTOR_BUDGETING = "Budgeting";
    public static final String EXPERT_FILTER_CONTRACTOR_REPAIR = "Repair";
    public static final String EXPERT_FILTER_CONTRACTOR_CONSTRUCTION = "Construction";
    public static final String EXPERT_FILTER_CONTRACTOR_SANITARY_PLUMBING = "Sanitary & Plumbing";
    public static final String EXPERT_FILTER_CONTRACTOR_PLANNING = "Planning";
    public static final String EXPERT_FILTER_CONTRACTOR_LANDSCAPE = "Landscape";
    public static final String EXPERT_FILTER_CONTRACTOR_WOODWORK = "Woodwork";
    /**
     * Thirteen floor configurations: ground only, stilt only, stilt plus 1 to 5, ground plus 1 to
     * 5, and one open-ended choice; "+ 1 floor" is singular and every higher count uses "floors".
     */
    public static final String GROUND_FLOOR = "Ground floor";
    public static final String STILT_FLOOR = "Stilt floor";
    public static final String STILT_ONE_FLOOR = "Stilt + 1 floor";
    public static final String STILT_TWO_FLOOR = "Stilt + 2 floors";
    public static final String STILT_THREE_FLOOR = "Stilt + 3 floors";
    public static final String STILT_FOUR_FLOOR = "Stilt + 4 floors";
    public static final String STILT_FIVE_FLOOR = "Stilt + 5 floors";
    public static final String GROUND_ONE_FLOOR = "Ground + 1 floor";
    public static final String GROUND_TWO_FLOOR = "Ground + 2 floors";
    public static final String GROUND_THREE_FLOOR = "Ground + 3 floors";
    public static final String GROUND_FOUR_FLOOR = "Ground + 4 floors";
    public static final String GROUND_FIVE_FLOOR = "Ground + 5 floors";
    public static final String GREATER_THAN_FIVE_FLOOR = "Greater than Ground + 5 Floors";
    public static final String GROUND_COVERAGE_RATIO = "groundCoverageRatio";
    public static final String FLOOR_AREA_RATIO = "floorAreaRatio";
    public static final String SIDE_GAP = "sideGap";
    public static final String IDENTIFIER_MY_PROJECT = "myProject";

    /**
     * Lowercase stage keys; each _CAPITAL value below is the same word with its first letter
     * uppercased ("plot" becomes "Plot"), except that STAGE_VR has no capitalized partner.
     */
    public static final String STAGE_EXPLORING = "exploring";
    public static final String STAGE_DESIGN = "design";
    public static final String STAGE_FINISHING = "finishing";
    public static final String STAGE_CONSTRUCTION = "construction";
    public static final String STAGE_FINANCE = "finance";
    public static final String STAGE_PLOT = "plot";
    public static final String STAGE_VR = "vr";

    public static final String STAGE_PLOT_CAPITAL = "Plot";
    public static final String STAGE_EXPLORING_CAPITAL = "Exploring";
    public static final String STAGE_DESIGN_CAPITAL = "Design";
    public static final String STAGE_FINANCE_CAPITAL = "Finance";
    public static final String STAGE_CONSTRUCTION_CAPITAL = "Construction";
    public static final String STAGE_FINISHING_CAPITAL = "Finishing";

    /**
     * HOME_BUILDING_STAGE_DESIGN, HOME_BUILDING_STAGE_CONSTRUCTION and the other stage names equal
     * the _CAPITAL stage values, so either name matches the same text.
     */
    public static final String BUILT_HOUSE_MAINTENANCE = "Built House/Maintenance";
    public static final String CONSTRUCTION = "Construction";
    public static final String HOME_BUILDING_STAGE_DESIGN = "Design";
    /**
     * Ends with a slash, so an icon file name is appended directly with no separator added.
     */
    public static final String HOME_BUILDING_STAGE_IMAGE_URL = "https://cdn.brickhome.example/home-building-stage-icons/";

    /**
     * CIVIL_CONTRACTORS equals CIVIL_CONTRACTOR; APPLICATORS_WATERPROOFING_CONTRACTORS and
     * APPLICATORS_WATERPROOFING_CONTRACTOR differ only by a final "s" and do not compare equal.
     */
    public static final String CIVIL_CONTRACTORS = "Civil Contractor";
    public static final String APPLICATORS_WATERPROOFING_CONTRACTORS = "Applicators & Waterproofing Contractors";
    public static final String ELECTRICAL_WIRING_CONTRACTOR = "Electrical & Wiring Contractor";
    public static final String PLUMBING_CONTRACTOR = "Plumbing Contractor";
    public static final String PAINTING_CONTRACTOR = "Painting Contractor";
    public static final String CONTRACTOR = "Contractor";
    public static final String TEAM = "Team";
    /**
     * Role values are lowercase except TEAMS_YOU; TEAMS_MATERIAL holds "dealer", so a role check
     * must compare against that text and not against the field name.
     */
    public static final String TEAMS_OWNER = "owner";
    public static final String TEAMS_ADMIN = "admin";
    public static final String TEAMS_MATERIAL = "dealer";
    public static final String TEAMS_YOU = "You";
    /**
     * Experience bands written as low-high text with shared endpoints (0-5, 5-10, 10-15, 15-99),
     * so a value such as 5 sits at the edge of two bands; GREATER_THAN_15 holds "15+", a separate
     * form for the top band.
     */
    public static final String TEN_TO_FIFTEEN_YEARS = "10-15";
    public static final String FIVE_TO_TEN_YEARS = "5-10";
    public static final String ZERO_TO_FIVE_YEARS = "0-5";
    public static final String FIFTEEN_YEARS_PLUS = "15-99";
    public static final String PLOT_SEARCH_FINALISATION = "Plot search & finalisation";
    public static final String INDEPENDENT_VR = "Independent Vr";
    public static final String DESIGN_2D_PLAN = "2D Plan Designing";
    public static final String DESIGN_ELEVATION = "Elevation Plans Designing";
    public static final String DESIGN_LANDSCAPE = "Landscape Designing";
    public static final String DESIGN_CIVIL_STRUCT_DETAILED = "Detailed Estimation";
    public static final String DESIGN_GREEN_BUILDING = "Green Building Consultancy";
    public static final String DESIGN_VAASTU = "Vaastu Consultancy";
    public static final String DESIGN_LAYOUT_PLAN = "Layout Plan Designing";
    public static final String DESIGN_DELIVERED = "Design Delivered";
    public static final String DESIGN_IN_PROGRESS = "Design In-Progress";
    public static final String BRICKWORK_PLASTERING = "Brickwork";
    public static final String SLAB_ROOF = "Slab & Roof";
    public static final String PLASTERING = "Plastering";
    public static final String PLUMBING_WATER = "Water Heating Services";
    public static final String PLUMBING_INSTALLATION = "Installation, Inspection, and Repair of Plumbing System";
    public static final String PLUMBING_DRAINAGE = "Drainage System Design & Execution";
    public static final String PAINTING_POP_DESIGN = "POP Design & Installation";
    public static final String PAINTING_HOUSE = "Painting the house";
    public static final String FINISH_SUB_INTERIOR_DESIGNING = "Interior Designing";
    public static final String INTERIOR_3D_DESIGNING = "3D Interior Plan Designing";
    public static final String SEARCHING_PROCURING_INTERIORS = "Searching & procuring the interiors (Furnitures & Fixtures)";
    public static final String INSTALLING_INTERIORS = "Installing the interiors (Furnitures & Fixtures)";
    public static final String SELECTION_PROCURING_PAINTS = "Selection & procuring paints";
    public static final String FINISH_SUB_PAINTING = "Painting";
    public static final String FINISH_SUB_SPECIALITY_CONTRACTORS = "Speciality Contractors & Others";

    public static final String ELECTRICAL_LIGHTING = "Lighting Design and Electrical Installation";
    public static final String ELECTRICAL_WIRING = "Electrical Wiring Design & Installation";

    public static final String ELECTRICAL_SECURITY = "Security & Alarm Systems";
    public static final String APP_RELATED_ISSUE = "App/Account Related Issues";
    public static final String SR_RELATED_ISSUE = "Service Requests Related Issues";
    public static final String GENERAL_ISSUE = "General Issues";
    public static final String HOME_PLANNING_DESIGN = "Home Planning & Design";
    public static final String PLOT_SUB_APPROVALS_PERMISSIONS = "Approvals & Permissions";

    /**
     * MASTER_ROOM_SUBTEXT and WASH_AREA_SUBTEXT carry their own parentheses, so they are shown as
     * given next to the main label, with no brackets added.
     */
    public static final String COMMON_BATH_TOILET = "Common Bathroom & Toilet";
    public static final String SEPARATE_BATH_TOILET = "Separate Bathroom & Toilet";
    public static final String MASTER_BEDROOM = "Master Bedroom";
    public static final String MASTER_ROOM_SUBTEXT = "(Bedroom + Attached Bathroom & Toilet)";
    public static final String WASH_AREA = "Wash Area";
    public static final String WASH_AREA_SUBTEXT = "(Outside Kitchen)";
    public static final String LIVING_DREAM_HOME = "I'm living in my dream home";
    public static final String PLANNING_TO_BUILD_HOME = "I don't have plot yet but planning to build a home";

    public static final String ON_SITE_CONSULTING = "onSiteConsulting";

    public static final String ARCHITECT = "Architect";
    public static final String BUILDER = "Builder";

    public static final String CONST_SUB_CIVIL_CONSTRUCTION = "Civil Construction";

    /**
     * Patterns for SimpleDateFormat or java.time formatters: yyyy is the calendar year, MM the
     * month number, MMM and MMMM a short and a full month name in the formatter's locale, HH the
     * hour 0 to 23, and hh the hour 1 to 12.
     */
    public static final String DATE_FORMATTER_YYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMATTER_YYYYMMDDTHHMMSSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Holds the same pattern as DATE_FORMATTER_YYYYMMDDTHHMMSSSSZ, quoted T and Z included, not a
     * month-name pattern.
     */
    public static final String DATE_FORMATTER_MMMMddYYYYTSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_FORMATTER_MMMMddYYYY = "MMMM dd, yyyy";
    /**
     * Uses MMM, so the month prints as a short name in the formatter's locale;
     * DATE_FORMATTER_DDMMYYY uses digits and DATE_FORMATTER_DDMMYYYY uses the full month name.
     */
    public static final String DATE_FORMATTER_DD_MM_YYYY = "dd-MMM-yyyy";
    public static final String DATE_FORMATTER_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * hh gives the hour 1 to 12 and aaa adds the AM/PM marker, so hour 13 prints as 01 followed by
     * PM.
     */
    public static final String DATE_FORMATTER_DDMMMYYYYHHMMAA = "dd MMM yyyy, hh:mm aaa";
    public static final String DATE_FORMATTER_DDMMMYYYY = "dd MMM, yyyy";
    public static final String DATE_FORMATTER_DDMMYYY = "dd-MM-yyyy";
    public static final String DATE_FORMATTER_DDMMYYYY = "dd MMMM yyyy";
    public static final String DATE_FORMATTER_DD_MM1_YYYY = "dd/MM/yyyy";
    /**
     * The two event patterns split date from time; the first has no year, so text parsed with it
     * alone leaves the year at the formatter's default.
     */
    public static final String DATE_FORMATTER_EVENTS_PART_ONE = "EEE, dd MMM";
    public static final String DATE_FORMATTER_EVENTS_PART_TWO = "hh:mm aaa";
    /**
     * Paging sizes: DEFAULT_LIMIT is 20 and DEFAULT_OFFSET starts at zero; DEFAULT_OFFSET holds
     * the same Long object as OFFSET, so == between the two is true.
     */
    public static final int DEFAULT_LIMIT = 20;
    public static final Long DEFAULT_OFFSET = OFFSET;
    public static final String INITIAL_ZERO_VALUE_STRING = "0";
    public static final String INITIAL_ZERO_VALUE_ID = "0";
    public static final int INITIAL_ZERO_VALUE_INT = 0;
    public static final long INITIAL_ZERO_VALUE_LONG = 0L;

    /**
     * STATUS_OK and STATUS_SUCCESS are both lowercase "success"; STATUS_ERROR and STATUS_FAILURE
     * differ in case and wording, so each status check needs its exact constant.
     */
    public static final String DEFAULT = "DEFAULT";
    public static final String SINGLE = "single";
    public static final String STATUS_OK = "success";
    public static final String STATUS_ERROR = "error";
    public static final String DISBURSED = "Disbursed";
    public static final String EXPIRED = "Expired";
    public static final String SANCTIONED = "Sanctioned";


    public static final String SETTING = "SETTING";

    /**
     * IMG_MIME_TYPE uses a wildcard subtype, so it matches any image type, while IMG_MIME_PNG and
     * IMG_MIME_JPEG name one type each.
     */
    public static final String IMG_MIME_TYPE = "image/*";
    public static final String PDF_MIME_TYPE = "application/pdf";
    public static final String ZIP_MIME_TYPE = "application/zip";
    public static final String DWG_MIME_TYPE = "image/x-dwg";
    public static final String BIN_MIME_TYPE = "application/octet-stream";
    public static final String STL_MIME_TYPE_ONE = "application/sla";
    public static final String STL_MIME_TYPE_TWO = "application/vnd.ms-pki.stl";
    public static final String STL_MIME_TYPE_THREE = "application/x-navistyle";
    public static final String IMG_PDF_MIME_TYPE = IMG_MIME_TYPE + "|" + PDF_MIME_TYPE;
    /**
     * Adds zip, DWG and binary to the image/PDF pair, so the joined text has five types separated
     * by four bars.
     */
    public static final String IMG_PDF_ZIP_MIME_TYPE =
            IMG_PDF_MIME_TYPE + "|" + ZIP_MIME_TYPE + "|" + DWG_MIME_TYPE + "|" + BIN_MIME_TYPE;
    /**
     * Adds the three STL variants, so the joined text holds eight types; every part is a constant,
     * so the whole string is still computed at compile time.
     */
    public static final String IMG_PDF_ZIP_STL_MIME_TYPE =
            IMG_PDF_ZIP_MIME_TYPE + "|" + STL_MIME_TYPE_ONE + "|" + STL_MIME_TYPE_TWO + "|" + STL_MIME_TYPE_THREE;
    /**
     * JCA transformation strings use algorithm/mode/padding form; AES_PKCS5Padding and
     * AES_GCM_NOPADDING name all three parts, while AES and RSA_ALGORITHM are bare algorithm names
     * with no mode or padding.
     */
    public static final String AES_PKCS5Padding = "AES/ECB/PKCS5Padding";
    public static final String AES_GCM_NOPADDING = "AES/GCM/NoPadding";
    public static final String AES = "AES";
    public static final String RSA_ALGORITHM = "RSA";
    public static final String SHA256_ALGORITHM = "SHA-256";
    /**
     * Despite the name SHA1, the value is the SecureRandom algorithm name SHA1PRNG, not the
     * MessageDigest name, which is written "SHA-1".
     */
    public static final String SHA1 = "SHA1PRNG";
    /**
     * ISO-8859-1 maps each byte 0 to 255 to one char, so a byte array converted to a String and
     * back with it comes out unchanged; UTF-8 does not preserve arbitrary bytes that way.
     */
    public static final String ISO_8859_ENCODING = "ISO-8859-1";
    public static final String ENCODING = "UTF-8";
    public static final float RELATIVE_SIZE_PAN_FOR_TEXT_VIEW = 3.5f;
    /**
     * Mutable, unlike the fixed unit labels around it; a square yard is 9 square feet, though
     * nothing here converts between them.
     */
    public static String SQ_YARDS = "sq. Yards";
    public static final String SQ_FT = "sq.ft";
    public static final String SQ_FT_AREA = "Sq.ft";
    /**
     * Selection text with one ? placeholder; the matching id goes in the selection-args array so
     * the database binds it rather than splicing it into the SQL.
     */
    public static final String QUERY_SELCTION = "_id=?";

    public static final String CUSTOMER_CALL = "18000000000";
    public static final String TWITTER_EVENT = "https://twitter.com/brickhomeapp?lang=en";
    public static final String INSTAGRAM_EVENT = "https://instagram.com/brickhomeapp";
    public static final String FACEBOOK_EVENT = "https://www.facebook.com/BrickHomeApp";

    /**
     * A relative folder ending with a slash, so a file name can follow it directly.
     */
    public static final String UTEC_IMAGE_FOLDER_PATH = "utec_images/";

    public static final String SPECIALITY_HOMEBUILDING = "specialityhomebuilding";
    public static final String SPECIALITY_PEST_CONTROL = "Pest Control Services";
    public static final String SPECIALITY_GATING_DESIGN = "Gating Design & Installation";
    public static final String SPECIALITY_GRILL_FABRICATIONS = "Grill Fabrication & Installation Services";

    public static final String SPECIALITY_TILING_SERVICES = "Tiling Services";
    public static final String SPECIALITY_CARPENTRY = "Carpentry & Woodwork";
    public static final String SPECIALITY_AIR_CONDITIONING = "Air Conditioning Design, Supply & Installation";
    public static final String SPECIALITY_FIRE_PROTECTION = "Fire Protection, Safety and Detection";
    public static final String SPECIALITY_RENOVATION = "Home Renovation & Remodeling";
    public static final String SPECIALITY_EXTENSION = "Home Extension";
    public static final String SPECIALITY_DEMOLITION = "Demolition & Reconstruction";
    public static final String SPECIALITY_AUTOMATION = "Home Automation Services";
    public static final String SPECIALITY_SOLAR_ROOFTOP = "Solar Rooftop Installation Services";
    public static final String SPECIALITY_RAINWATER = "Rain Water Harvesting System Installation";
    public static final String UTECH = "UTECH";
    public static final String CIVIL_CONST_SUPERVISION = "Site Supervision";
    /**
     * SR_ANTI_TERMITE_TREATMENT equals TAG_BUNDLE_ANTI_TERMITE_TREATMENT, SR_FINANCE equals
     * TAG_BUNDLE_FINANCE, and SR_3D equals TAG_BUNDLE_3D_ELEVATION, while SR_RAIN_WATER_HAVESTING
     * capitalizes "Water" and "Harvesting" unlike TAG_BUNDLE_RAIN_WATER_HARVESTING, so those two
     * differ.
     */
    public static final String SR_RAIN_WATER_HAVESTING = "Rain Water Harvesting";
    public static final String SR_ANTI_TERMITE_TREATMENT = "Anti-Termite Treatment";
    public static final String SR_ESTIMATION = "Estimation";
    public static final String SR_VASTU = "Vastu";
    public static final String SR_ASK_THE_EXPERT = "Ask The Expert";
    public static final String SR_FINANCE = "Finance";
    public static final String SR_3D = "3D Elevation";

    public static final String REFER_EARN = "ReferEarn";
    public static final String APPLICATORS_WATERPROOFING_CONTRACTOR = "Applicators & Waterproofing Contractor";
    public static final String SITE_IMAGE = "Site Image";
    public static final String HOUSELISTKEYEXTRA = "houseList";
    public static final String VALUE_HOUSE_DETAIL = "houseDetail";
    public static final String VALUE_PLOT_DETAIL = "plotDetail";
    public static final String VALUE_FAMILY_DETAIL = "familyDetail";

    /**
     * INSERT_SITE and UPDATE_SITE are lowercase operation names; STATUS_NEW equals NEW, and
     * STATUS_COMPLETED equals COMPLETED and REQUEST_COMPLETED.
     */
    public static final String INSERT_SITE = "insert";
    public static final String UPDATE_SITE = "update";
    public static final String STATUS_NEW = "New";
    public static final String STATUS_ASSIGNED = "Assigned";
    public static final String STATUS_PENDING = "Pending";

    public static final String STATUS_DESIGN_VALIDATION = "Design Validation";
    public static final String STATUS_DESIGN_WIP_ITERATION = "Design WIP Iteration";
    public static final String STATUS_DATA_VALIDATION_IN_PROGRESS = "Data Validation In-Progress";
    public static final String STATUS_CLOSED = "Closed";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_COMPLETED = "Completed";

    public static final String SHOP = "Shop";
    public static final String SHARE_VIA = "Share via...";
    public static final String YEAR = "year";
    public static final int INITIAL_FIRST_INDEX = 1;
    /**
     * HIGH, LOW and MEDIUM are plain labels with no numeric rank, so sorting them as Strings gives
     * alphabetical order, not severity order.
     */
    public static final String HIGH = "high";
    public static final String LOW = "low";
    public static final String MEDIUM = "medium";
    public static final String RECTANGULAR = "rectangular";
    public static final String NON_RECTANGULAR = "non-rectangular";
    public static final String PAST_SERVICE = "Past Services";
    public static final String FUTURE_SERVICE = "Future Services";
    public static final String PAST_EVENTS = "Past";
    public static final String UPCOMING_EVENTS = "Upcoming";
    public static final String POOJA_ROOM = "Pooja Room";
    public static final String UTILITY_ROOM = "Utility Room";
    public static final String DINING_ROOM = "Dining Room";
    public static final String COMMON_BATHROOM = "Common Bathroom";
    public static final String BALCONY = "Balcony";
    public static final String STUDY_ROOM = "Study Room";
    public static final String KITCHEN = "Kitchen";
    public static final String BEDROOM = "Bedroom";
    public static final String LIVING_ROOM = "Living Room";
    /**
     * COVERED_PARK, GARAGE_PARK and OPEN_PARK are capitalized parking kinds, while PARKING itself
     * is uppercase, so the group name matches none of its members.
     */
    public static final String COVERED_PARK = "Covered";
    public static final String GARAGE_PARK = "Garage";
    public static final String PARKING = "PARKING";
    public static final String OPEN_PARK = "Open";
    public static final String FINALIZE = "Finalize";
    public static final String ROAD = "Road";
    public static final String SELECT_NUM_FLOOR = "Select Number of Floors";
    public static final String RESIDENTIAL = "Residential";
    public static final String COMMERCIAL = "Commercial";
    public static final String RESIDENTIAL_WITH_COMMERCIAL = "Residence with Commercial";
    public static final String NORMAL = "Normal";
    public static final String REQUEST_INCOMPLETE = "Request Incomplete";

    public static final String MATERIAL_PROVIDER = "dealerRetailer";
    public static final String VAASTU_COMPASS = "vaastu_compass";
    public static final String VAASTU_CHECK = "VAASTU_REQUEST";
    public static final String READYMADE_LAYOUT = "READYMADE_LAYOUT";
    public static final String ADVANCED_CONCEPT = "Advanced Concept";
    public static final String BASIC = "Basic";
    public static final String VR_GUIDE = "VR_GUIDE";
    public static final String NEW_FLOORS = "Floors";
    public static final String NEW_OTHER_REQUIREMENTS = "Other Requirements";
    public static final String NEW_IHB = "IHB";
    public static final String NEW_SUMMARY = "Summary";
    public static final String NEW_INITIATED = "Initiated";
    public static final String NEW_CALL = "call";
    public static final String NEW_MAIL = "mail";
    public static final String NEW_WHATSAPP = "whatsapp";
    public static final String NEW_SCHEDULE_CALL = "Schedule Call";
    public static final String NEW_SUCCESS = "Success";
    public static final String NEW_FAIL = "Failed";
    public static final String NEW_BUDGET = "Budget";
    public static final String NEW_COLOR_PALETTE = "Color Palette";
    public static final String NEW_STYLE_QUIZ = "Style Quiz";
    public static final String NEW_ROOM_REQUIREMENTS = "Room Requirements";
    public static final String NEW_LAYOUT_PLAN = "Layout plan";
    public static final String NEW_DETAILED_ESTIMAION = "Detailed Estimation";
    public static final String NEW_PLOT_DIMENSION = "Plot Dimension";
    public static final String NEW_SETBACKS = "Setbacks";
    public static final String NEW_PLOT_ENTRANCE_DIRECTION = "plot Entrance Direction";
    public static final String NEW_SITE_SURROUNDING = "Site Surrounding";
    public static final String NEW_FAMILY_DETAILS = "Family Details";
    public static final String NEW_VAASTU_REQUIREMENTS = "Vaastu Requirements";
    public static final String NEW_MATERIAL_PROVIDER = "Material Provider";
    public static final String NEW_REFERENCE_IMAGE = "Reference Image";
    public static final String NEW_ROUGH_SKETCH_IMAGE = "Rough Sketch Image";
    /**
     * Screen names mix spaces and underscores within one scheme ("Screen_2D Layout" next to
     * "Screen_2D_Layout Add Ons"), so each must be copied exactly, since neither form converts to
     * the other.
     */
    public static final String NEW_SCREEN_HOMEPAGE = "Screen_Homepage";
    public static final String NEW_SCREEN_2D_LAYOUT = "Screen_2D Layout";
    public static final String NEW_SCREEN_2D_LAYOUT_MANDATORY = "Screen_2D Layout Mandatory Data";
    public static final String NEW_SCREEN_2D_LAYOUT_ADDONS = "Screen_2D_Layout Add Ons";
    public static final String NEW_SCREEN_2D_LAYOUT_PAYMENT = "Screen_2D_Layout_Make Payment Click";
    public static final String NEW_SCREEN_2D_LAYOUT_INCOMPLETE_PAYMENT = "Screen_2D_Layout_Incomplete Payment";
    public static final String NEW_SCREEN_3D_LAYOUT = "Screen_3D Elevation";
    public static final String NEW_SCREEN_3D_LAYOUT_MANDATORY = "Screen_3D Elevation Mandatory Data";
    public static final String NEW_SCREEN_3D_LAYOUT_ADDONS = "Screen_3D_Elevation Add Ons";
    public static final String NEW_SCREEN_3D_LAYOUT_PAYMENT = "Screen_3D_Elevation_Make Payment Click";
    public static final String NEW_SCREEN_3D_LAYOUT_INCOMPLETE_PAYMENT = "Screen_3D_Elevation_Incomplete Payment";
    public static final String NEW_SCREEN_VR_LAYOUT = "Screen_VR Layout";
    public static final String NEW_SCREEN_VR_SITE = "Screen_VR_Site Selection Page";
    public static final String NEW_SCREEN_VR_PARTNER = "Screen_VR_Partner Selection";
    public static final String NEW_SCREEN_VR_LAYOUT_COMPLETE_PAYMENT = "Screen_VR_Request Raised";
    public static final String NEW_SCREEN_VR_LAYOUT_MANDATORY = "Screen_VR Layout Mandatory Data";
    public static final String NEW_SCREEN_VR_LAYOUT_ADDONS = "Screen_VR_Layout Add Ons";
    public static final String NEW_SCREEN_VR_LAYOUT_PAYMENT = "Screen_VR_Layout_Make Payment Click";
    public static final String NEW_SCREEN_VR_LAYOUT_INCOMPLETE_PAYMENT = "Screen_VR_Layout_Incomplete Payment";
    public static final String NEW_SCREEN_SERVICES = "Screen_Services";
    public static final String NEW_SCREEN_RWH_SITE = "Screen_RWH_Site Selection Page";
    public static final String NEW_SCREEN_RWH_LANDING = "Screen_RWH_Landing Page";
    public static final String NEW_SCREEN_RWH_MANDATORY = "Screen_RWH_Mandatory Details";
    public static final String NEW_SCREEN_RWH_SERVICE = "Screen_RWH_Service Raised";
    public static final String NEW_SCREEN_SOLAR_SAVING_BILL = "Screen_Solar_Savings Calculator Bill Amount";
    public static final String NEW_SCREEN_SOLAR_CALCULATOR = "Screen_Solar_Savings Calculator POI";
    public static final String NEW_SCREEN_SOLAR_LANDING = "Screen_Solar_Landing Page";
    public static final String NEW_SCREEN_SOLAR_MANDATORY = "Screen_Solar_Mandatory Details";
    public static final String NEW_SCREEN_SOLAR_SERVICE = "Screen_Solar_Service Raised";
    public static final String NEW_SCREEN_ATT = "Screen_ATT";
    public static final String NEW_SCREEN_ATT_REQUEST = "Screen_ATT_Place Request Click";
    public static final String NEW_SCREEN_ATE = "Screen_ATE";
    public static final String NEW_SCREEN_ATE_CLICK = "Screen_ATE_Place Request Click";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_LOAN = "Screen_Finance_Type of Loan";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_EMI = "Screen_Finance_EMI Calculator";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_REQUIRED = "Screen_Finance_Documents Required";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_INCOME = "Screen_Finance_Type of Income";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_PERSONAL = "Screen_Finance_Personal Details";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_PAGE = "Screen_Finance_Landing Page";
    public static final String NEW_SCREEN_FINANCE_DOCUMENT_RAISED = "Screen_Finance_Service Raised";
    public static final String NEW_SCREEN_CONSTRUCTION = "Screen_Construction Advisory";
    public static final String NEW_SCREEN_SERVICES_PLOT_DESIGN = "Screen_Services_Plot_Design & Planning";
    public static final String NEW_SCREEN_SERVICE_PLOT_APPROVAL = "Screen_Services_Plot_Approval & Permission";
    public static final String NEW_SCREEN_SOLUTION = "Screen_Solutions";
    public static final String NEW_SCREEN_MATERIAL_SEARCH = "Screen_Material Search";
    public static final String NEW_SCREEN_EXPERT_SEARCH = "Screen_Expert Search";

    public static final String THREE_VR_BUNDLE = "3D_VR_Bundle";
    public static final String TWO_THREE_VR_BUNDLE = "2D_3D_VR_Bundle";
    public static final String VR_DEMO = "VR demo";
    public static final String VR_VISIT = "VR_VISIT";
    public static final String VR = "VR";
    public static final String VR_PLAN_TWO_D = "vrPlan2D";
    public static final String VR_PLAN_ROUGH_SKETCH = "vrPlanRoughSketch";
    public static final String DESIGN_LIBRARY_TYPE = "DesignLibrary";
    /**
     * THREE_D_DESIGN and TWO_D_DESIGN repeat the values of TYPE_THREE_D_DESIGN and
     * TYPE_TWO_D_DESIGN.
     */
    public static final String THREE_D_DESIGN = "3D_DESIGN";
    public static final String TWO_D_DESIGN = "2D_DESIGN";
    public static final String SERVICE_BOOKING_CONFIRMED = "Service Booking Confirmed";
    public static final String VISIT_SCHEDULED = "Visit Scheduled";
    public static final String VISIT_RESCHEDULED = "Visit Rescheduled";
    public static final String VISIT_COMPLETED = "Visit Completed";
    public static final String DESIGN_SUB_CIVIL_STRUCTURAL = "Civil & Structural Engineering";
    public static final String DESIGN_THREED_PLAN = "DESIGNThreeDPlanDetailActivity";
    public static final String Experience_THREED_PLAN = "ExperienceThreeDPlanDetailActivity";
    public static final String SR_ID = "sr_id";
    public static final String SR_EDIT = "sr_edit";
    public static final String DESIGN_IDEAS_NEW = "designIdeas";
    public static final String SERVICE_REQUEST_ID = "service_request_id";
    public static final String HOME_MENU = "home_menu";
    public static final String HOME_DASHBOARD = "home_dashboard";
    public static final String HOME_ORDERS = "home_orders";
    public static final String HOME_SOLUTIONS = "home_solutions";
    public static final String CHANGE_REQUESTED = "changeRequested";
    public static final String CHANGE_REQUESTED_INPROGRESS = "changeInprogress";
    public static final String PAYMENT_NOT_COMPLETED = "paymentNotCompleted";
    public static final String CS_DEEPLINK = "cs_deeplink";
    public static final String DETAILED_ESTIMATE_CAMEL_CASE = "detailedEstimate";
    public static final String FILTER_BUILT_HOUSE_MAINTENANCE = "Post Construction Maintenance";
    public static final String FILTER_CONSTRUCTION_PLASTERING = "Plastering";
    public static final String FILTER_CONSTRUCTION_SLAB_ROOF = "Slab & Roof";
    public static final String FILTER_CONSTRUCTION_TILES_FLOORING = "Tiles & Flooring";
    public static final String FILTER_CONSTRUCTION_COLUMN_BEAM = "Column & Beam";
    public static final String FILTER_CONSTRUCTION_BRICKWORK = "Brickwork";
    public static final String FILTER_CONSTRUCTION_BHOOMI_PUJA = "Bhoomi Puja";
    public static final String FILTER_CONSTRUCTION_PLINTH = "Plinth";
    /**
     * Holds the text "Concealed electric wiring & Plumbing"; its mixed case differs from
     * ELECTRICALS_PLUMBING-style labels, so matching must use this exact form.
     */
    public static final String FILTER_CONSTRUCTION_CONCEALED_WIRING = "Concealed electric wiring & Plumbing";
    public static final String FILTER_CONSTRUCTION_FINALISING_CONTRACTOR = "Finalising and hiring all contractors";
    public static final String FILTER_CONSTRUCTION_HIRING_CONTRACTOR = "Hiring a contractor";
    public static final String FILTER_ELECTRICALS_PLUMBING = "Electricals & Plumbing";
    /**
     * Ends with a trailing space, while INTERIOR_STYLING_FURNITURE has the same words without it;
     * equals between them is false and only after trim() do they compare equal.
     */
    public static final String FILTER_INTERIOR_SING_FURNITURE = "Interiors Styling & Furniture ";
    public static final String FILTER_CONSTRUCTION_FOUNDATION = "Foundation";
    public static final String FILTER_CONSTRUCTION_EXCAVATION = "Excavation";
    public static final String CIVIL_CONST_EXCAVATION = "Excavation Services";
    public static final String CIVIL_STRUCT_STRUCTURAL = "Structural - Steel Design";
    public static final String CIVIL_STRUCT_WORKING = "Working Drawing";
    public static final String CIVIL_STRUCT_CENTERING = "Centering Plan Design";
    public static final String ADDITIONAL_REQUIREMENTS = "additionalRequirements";
    public static final String Salary = "Salary";
    public static final String SELF_EMPLYOED = "Self-employed";
    public static final String OTHERS = "Others";
    public static final String PLOT_FACING = "plotFacing";
    public static final String INDIA_CODE = "IN";
    public static final String SELF_REQUEST = "self";
    public static final String FOR_CUSTOMER = "forCustomer";
    public static final String FOR_SELF = "forSelf";
    public static final String IMAGE_TYPE_INSIDE = "INSIDE";
    public static final String IMAGE_TYPE_OUTSIDE = "OUTSIDE";
    public static final String TYPE_CUSTOM = "Temporary Location";
    /**
     * A content-scheme URI of the downloads provider; building a document URI from it appends a
     * path segment such as an id.
     */
    public static final String STR_DOWNLOAD_CONTENT_DOWNLOAD = "content://downloads/public_downloads";
    public static final String EVENT_PRIVATE = "Private";
    public static final String EVENT_PUBLIC = "Public";
    public static final String EVENT_OFFLINE = "Offline";
    public static final String EVENT_ONLINE = "Online";
    /**
     * Both store prefixes end in "id=", so a package name is appended to form a listing address;
     * MARKET_URL and GOOGLE_MARKET_STORE_LINK hold the market-scheme form of the same prefix.
     */
    public static final String RATE_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String GOOGLE_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";
    public static final String UTEC_SUPPORT_WHATSAPP = "910000000000";
    public static final String IOS_BUNDLE = "com.ralrenor.utec.ios";
    public static final String REFUND_REASON = "Customer initiated refund for updated Plot/Floor Details";
    public static final String PAYMENT_PENDING = "Payment Pending";
    public static final String REQUEST_IN_PROCESS = "Request in process";
    public static final String REQUEST_DELIVERED = "Request Delivered";
    public static final String FULL_REFUND = "Full Refund";
    public static final String PARTIAL_REFUND = "Partial Refund";
    public static final String SERVICE_DELIVERED = "Service Delivered";
    public static final String SERVICE_CURRENT_STAGE = "Select your current stage";
    public static final String UNREGISTERED = "unregistered";
    public static final String ONE_BHK = "1 BHK";
    public static final String TWO_BHK = "2 BHK";
    public static final String THREE_BHK = "3 BHK";
    public static final String FOUR_BHK = "4 BHK";
    public static final String FIVE_BHK = "5 BHK";

    public static final String PAINTING_SERVICES = "Painting Services";
    public static final String PRIVATE_EVENT = "private";
    /**
     * These three values use day-month-year with a 12-hour time and AM/PM marker, a layout no
     * DATE_FORMATTER pattern here matches; DATE_FORMATTER_DDMMYYY has the same date part but no
     * time.
     */
    public static final String One_MILLION_DATE_END = "31-03-2023 11:59 PM";
    public static final String SPLASH_DATE_START = "13-08-2022 12:00 AM";
    public static final String SPLASH_DATE_END = "17-08-2022 11:59 PM";

    public static final String REQUEST_PER_VISIT = "rate_per_visit";
    /**
     * Ends with "daddr=", so a destination is appended; MAPS_DIRECTION and GOOGLE_DIRECTION_LINK
     * hold the same text, and MAP_PACKAGE names the maps app package that can handle such a link.
     */
    public static final String MAPS_DIRECTION = "http://maps.google.com/maps?daddr=";
    public static final String MAP_PACKAGE = "com.google.android.apps.maps";
    public static final String EXECUTIVE_VISIT = "Executive Visit";
    public static final String REQUEST_SUBMITTED = "requestSubmitted";
    public static final String REQUEST_ACCEPTED = "requestAccepted";
    public static final String VALUE_ADDED_SERVICE = "Value Added Services";
    public static final String SERVICE_NOT_AVAILABLE = "serviceNotAvailable";
    public static final String REQUEST_TYPE = "Request_Type";
    /**
     * The STATUS_ directions are capitalized and include the four diagonals, while the DIRECTION_
     * values further down are lowercase with only the four main points; "East".equals("east") is
     * false.
     */
    public static final String STATUS_WEST = "West";
    public static final String STATUS_NORTH = "North";
    public static final String STATUS_SOUTH = "South";
    public static final String STATUS_EAST = "East";
    public static final String STATUS_NORTH_WEST = "North West";
    public static final String STATUS_NORTH_EAST = "North East";
    public static final String STATUS_SOUTH_WEST = "South West";
    public static final String STATUS_SOUTH_EAST = "South East";
    public static final String INTERIOR_KITCHEN_PLANNING = "Kitchen Planning & Design";

    /**
     * Named indices plus INITIAL_FIRST_INDEX, which is 1 rather than 0, so a loop starting from it
     * skips the element at index 0.
     */
    public static final int INDEX_ZERO = 0;
    public static final int INDEX_ONE = 1;
    public static final int INDEX_TWO = 2;
    public static final String REDIRECTION_MAIN_ACTIVITY = "confirm_flag";
    public static final String REDIRECTION_VALUE_FLAG = "2";
    /**
     * One second in milliseconds, for comparing two timestamps such as SystemClock readings; a gap
     * of 999 is under the threshold and 1000 reaches it.
     */
    public static final long STD_CLICK_ELAPSE_TIME_IN_MILLS = 1000;
    public static final int EXPAND_LIST_LEVEL_ZERO = 0;
    public static final int EXPAND_LIST_LEVEL_ONE = 1;
    public static final int EXPAND_LIST_LEVEL_TWO = 2;
    public static final int ANTI_FLICKERING_DELAY = 100;
    /**
     * LEARN_DEFAUT_LIMIT and LEARN_DEFALUT_OFFSET are both 10; an offset of 10 used as a
     * zero-based start skips the first ten items and starts at the eleventh.
     */
    public static final int LEARN_DEFAUT_LIMIT = 10;
    public static final int LEARN_DEFALUT_OFFSET = 10;
    public static final String MANDATORY_MIN_VERSION = "MANDATORY_MIN_VERSION";
    public static final String MIN_VERSION = "MIN_VERSION";
    public static final String CHATBOT_WHATSAPP = "chatbot-whatsapp";
    public static final String VR_VISIT_SUMMARY_PLAN = "VRVisitSummaryActivity";
    public static final String VISUALIZATION = "visualization";
    public static final String SOLAR_SAVINGS_CALCULATOR = "solar_savings_calculator";
    public static final String TAG_IHB_VALUE = "ihbValue";
    public static final String TAG_BUNDLE_PERMISSIONS = "Permissions";

    public static final String TAG_BUNDLE_VAASTU_CHECK = "Vaastu Check";
    public static final String TAG_BUNDLE_MATERIALS = "Materials";
    public static final String TAG_BUNDLE_ROUGH_ESTIMATE = "Rough Estimate";
    public static final String TAG_BUNDLE_BUDGETING = "Budgeting";
    public static final String TAG_BUNDLE_READYMADE_2D_LAYOUT = "Readymade 2D Layout";
    public static final String TAG_BUNDLE_EVENTS_NEAR_ME = "Events Near me";
    public static final String TAG_BUNDLE_STYLES = "Styles";
    public static final String TAG_BUNDLE_VIRTUAL_REALITY = "Virtual Reality";
    public static final String TAG_EVENT = "event";
    public static final String TAG_BUNDLE_CONSTRUCTION_ADVISORY = "Construction Advisory";
    public static final String TAG_BUNDLE_3D_ELEVATION = "3D Elevation";
    public static final String TAG_BUNDLE_2D_LAYOUT = "2D Layout";

    public static final String VIDEO_SORTING_TAGS = "videoSortingTags";
    public static final String ARTICLE_SORTING_TAGS = "articleSortingTags";
    public static final String TAG_VALUE_ADDED_SERVICE = "valueAdded";

    /**
     * Five numbered template ids, suffixes 1 to 5; a value outside that set matches none of them.
     */
    public static final String ARTICLE_TEMPLATE_ONE = "article_template_1";
    public static final String ARTICLE_TEMPLATE_TWO = "article_template_2";
    public static final String ARTICLE_TEMPLATE_THREE = "article_template_3";
    public static final String ARTICLE_TEMPLATE_FOUR = "article_template_4";
    public static final String ARTICLE_TEMPLATE_FIVE = "article_template_5";

    public static final String StiltNEW = "Stilt";
    public static final String FT = "ft";
    /**
     * These three booleans are mutable static state shared by all code in the process; a write
     * from one screen changes what every later reader sees, and the class itself never resets
     * them.
     */
    public static boolean IS_GET_PROMPT_STATUS_API_CALL = true;
    public static boolean IS_SERVICE_REQUEST_PROMPT_STATUS = false;
    public static boolean editShape = false;
    /**
     * Boxed Integer 1, unlike the primitive PLATFORMID 2; unboxing happens automatically when
     * compared with an int, but two Integer objects compared with == test identity.
     */
    public static final Integer IHBPLATFORMID = 1;

    /**
     * A DecimalFormat pattern with at most one fraction digit and none forced: 12.34 formats as
     * "12.3" and 5.0 as "5". PERCENTAGE_BASE turns a ratio into a percentage, so 0.25 times 100.00
     * gives 25.0.
     */
    public static final String DEFAULT_DECIMAL_FORMAT = "#.#";
    public static final String DEFAULT_ZERO_PERCENTAGE = "0%";
    public static final String INITIAL_FLOAT_ZERO_VALUE_STRING = "0.0";
    public static final double PERCENTAGE_BASE = 100.00;

    public static final int INITIAL_ZERO_INDEX = 0;
    public static final String CO_APPLICANT = "CO-APPLICANT";

    public static final String YEAR_TWENTY_ONE = "2021";
    public static final String YEAR_TWENTY_TWO = "2022";
    public static final String YEAR_TWENTY_THREE = "2023";
    public static final String YEAR_TWENTY_FOUR = "2024";
    public static final String YEAR_TWENTY_FIVE = "2025";
    public static final String YEAR_TWENTY_SIX = "2026";

    /**
     * Month numbers as unpadded text, "1" to "12"; a formatter using MM gives "03" for March,
     * which does not equal MONTH_MAR's "3". Calendar.MONTH is zero-based, so its value needs
     * adding 1 before it matches these.
     */
    public static final String MONTH_JAN = "1";
    public static final String MONTH_FEB = "2";
    public static final String MONTH_MAR = "3";
    public static final String MONTH_APR = "4";
    public static final String MONTH_MAY = "5";
    public static final String MONTH_JUN = "6";
    public static final String MONTH_JUL = "7";
    public static final String MONTH_AUG = "8";
    public static final String MONTH_SEP = "9";
    public static final String MONTH_OCT = "10";
    public static final String MONTH_NOV = "11";
    public static final String MONTH_DESC = "12";

    /**
     * Three-letter English month names; they equal MMM-formatted output only under an English
     * locale.
     */
    public static final String JAN = "Jan";
    public static final String FEB = "Feb";
    public static final String MAR = "Mar";
    public static final String APR = "Apr";
    public static final String MAY = "May";
    public static final String JUN = "Jun";
    public static final String JUL = "Jul";
    public static final String AUG = "Aug";
    public static final String SEP = "Sep";
    public static final String OCT = "Oct";
    public static final String NOV = "Nov";
    public static final String DEC = "Dec";

    /**
     * FIANANCE, FINANCIAL_SERVICE and FINANCIAL_SERVICE_TAG all hold the same text, as do
     * ADVISORY_SERVICE and ADVISORY_SERVICE_TAG.
     */
    public static final String FIANANCE = "financialService";
    public static final String FINANCIAL_SERVICE = "financialService";
    public static final String FINANCIAL_ASSISTANCE = "financialAssistance";
    public static final String HOME_BUILDING_STAGE = "Home_Building_Stage";
    public static final String LOCATION = "Location";
    public static final String CIVIL_CONST_RCC = "RCC Work & Supervision";
    public static final String CIVIL_CONST_BOREWELL = "Borewell Services";
    public static final String CIVIL_CONST_BAR_BENDING = "Bar Bending Services";
    public static final String CIVIL_CONST_SLAB_CASTING = "Slab Casting & Supervision";
    public static final String PLINTH_BEAM = "Plinth - Beam";
    public static final String CIVIL_CONST_PROJECT_MANAGEMENT = "Project Management & Supervision";
    public static final String ADVISORY_SERVICE = "advisoryService";
    public static final String ADVISORY_SERVICE_TAG = "advisoryService";
    public static final String FINANCIAL_SERVICE_TAG = "financialService";
    public static final String BUNDLE = "Bundle";
    /**
     * The JetBrains annotation only informs IDE and static checks; it leaves the value alone,
     * which is a non-null literal, though checkers will still flag a read of it that lacks a null
     * check.
     */
    @Nullable
    public static final String PremiumPackageBundle = "Premium Package Bundle";

    public static final String CIVIL_CONST_GLASS = "Glass Glazing Services";
    public static final String EXCAVATION = "Excavation";
    public static final String EXPERTISE = "expertise";
    public static final String WHATSAPP = "whatsapp";
    /**
     * These slot labels share endpoints (10:30 to 12:00, then the afternoon slots meeting at
     * 3:30), unlike the earlier one-minute-gap TIME_ slots, and they use lowercase am/pm.
     */
    public static final String TEN_TWELVE_TIME = "10:30 - 12:00 pm";
    public static final String TWO_THREE_TIME = "2:00 - 3:30 pm";
    public static final String TWO_D = "2D Plan";
    public static final String THREE_D = "3D Plan";
    public static final String LAKH_BUDGET = "Lakh";
    public static final String CRORES_BUDGET = "Crores";
    public static final String HYPERLINK = "Hyperlink";
    public static final String APPROVAL_BUILDING_DESIGN_APPROVAL = "Building Design Approval";
    public static final String APPROVAL_CONST_CLEARANCES = "Construction Clearances";
    public static final String APPROVAL_MUNICIPAL_APPROVALS = "Municipal Approvals";
    public static final String CUSTOMIZED_FLOOR_PLANS = "Customized Floorplans";
    public static final String DEEPLINK_BANNER = "Deep Link";
    public static final String TAG_SOLAR_PANEL_SERVICE = "solarPanelService";
    public static final String TAG_SUPPORTS = "support";
    public static final String CONSULTANCYSERVICES = "consultancyServices";
    public static final String DETAILEDESTIMATE = "detailedEstimate";
    public static final String PASS_PAST_SERVICE = "pastServices";
    public static final String PASS_FUTURE_SERVICE = "upcomingServices";
    public static final String ASK_THE_EXPERT = "asktheexpertFlag";
    public static final String RELEVANCE = "relevance";
    public static final String PRICE_LOW_TO_HIGH = "price_low_to_high";
    public static final String PRICE_HIGH_TO_LOW = "price_high_to_low";
    public static final String ATYPICAL_PLINTH_LEVEL_WORK = "Plinth Level Work";
    public static final String ATYPICAL_SLAB_ROOF = "Slab & Roof";
    /**
     * ATYPICAL is lowercase and ATYPICAL_CAP capitalized; ATYPICAL_SLAB_ROOF equals SLAB_ROOF and
     * ATYPICAL_TILES_FLOORING equals FILTER_CONSTRUCTION_TILES_FLOORING.
     */
    public static final String ATYPICAL = "atypical";
    public static final String ATYPICAL_CAP = "Atypical";
    public static final String ATYPICAL_COLUMN_BEAMS = "Columns & Beams";
    public static final String ATYPICAL_PLASTERING = "Plastering";
    public static final String ATYPICAL_ELECTRICALS_PLUMBING = "Electricals & Plumbing";
    public static final String ATYPICAL_WALL_WORK = "Wall Work";
    public static final String ATYPICAL_HOME_MAINTENANCE = "Home Maintenance";
    public static final String ATYPICAL_INTERIORS = "Interiors";
    public static final String ATYPICAL_TILES_FLOORING = "Tiles & Flooring";
    public static final String ATYPICAL_PAINTING = "Painting";

    public static final String VIEW = "View";
    /**
     * DELIVERED, COMPLETED_SMALL and TIMELINE_INPROGRESS are lowercase, while COMPLETED and
     * INPROGRESS are capitalized, so timeline values and display labels do not compare equal.
     */
    public static final String DELIVERED = "delivered";
    public static final String CHANGE_REQUESTED_DELIVERED = "changeDelivered";
    public static final String COMPLETED = "Completed";
    public static final String COMPLETED_SMALL = "completed";
    public static final String INPROGRESS = "In Progress";
    public static final String TIMELINE_INPROGRESS = "inprogress";
    public static final String CANCELLATION_REFUND_POLICY = "cancellationAndRefundPolicy";
    public static final String Additional_PAYMENT = "additional_payment";
    public static final String REFUND_PAYMENT = "refund_payment";
    public static final String INITIAL_PAYMENT = "initial_payment";
    public static final String MATERIAL = "MATERIAL";

    public static final String ACTIVITY = "Activity";
    public static final String ADD = "add";
    public static final String ADD_USER = "AddUser";
    public static final String ADVISORY_SERVICE_FLAG = "advisoryServiceFlag";
    public static final String ADVISORY_SMALL = "advisory";
    public static final String ALL = "All";
    public static final String APP = "App";
    public static final String APPROVAL_BUILDING_PLAN = "Building Plans Approval";
    /**
     * Request codes here (AUTOCOMPLETE_REQUEST_CODE 5, PICK_CONTACT 3, REQUEST_PERMISSION_CODE
     * 1009) all fit in the lower 16 bits that activity result request codes allow, that is, 0 to
     * 65535.
     */
    public static final int AUTOCOMPLETE_REQUEST_CODE = 5;

    /**
     * A decimal base of 1000, not 1024: 2,500,000 bytes divided by it gives 2500; at this base
     * MAX_FILE_SIZE_ALLOWED_IN_KB of 10000 corresponds to 10,000,000 bytes.
     */
    public static final int BASER_TO_CONVERT_IN_KB = 1000;
    /**
     * Bitmap.compress takes a quality from 0 to 100, and all four values (100, 70, 10, 1) lie in
     * that range; PNG output ignores the quality setting.
     */
    public static final int BITMAP_IMG_QUALITY_CONSTANT_FULL = 100;
    public static final int BITMAP_IMG_QUALITY_CONSTANT_ONE = 1;
    public static final int BITMAP_IMG_QUALITY_CONSTANT_SEVENTY = 70;
    public static final int BITMAP_IMG_QUALITY_CONSTANT_TEN = 10;
    /**
     * BODY_CONTENT_TYPE sends JSON with an explicit charset and BODY_CONTENT_TYPE_NEW sends
     * form-encoded fields; CONTENT_TYPE_JSON is the same media type without the charset parameter.
     */
    public static final String BODY_CONTENT_TYPE = "application/json; charset=utf-8";
    public static final String BODY_CONTENT_TYPE_NEW = "application/x-www-form-urlencoded; charset=UTF-8";
    public static final String BUSINESS = "Business";
    public static final String Basement = "Basement";

    /**
     * Same text as the platform's image-capture intent action, so an intent built with this string
     * requests a camera capture.
     */
    public static final String CAPTURE_IMG_INTENT_VALUE = "android.media.action.IMAGE_CAPTURE";
    public static final String CHANGE_IN_REQUEST = "Change in Request";
    public static final String CHANGE_REQUEST_CANCELLED = "ChangeRequestCancelled";
    public static final String CITY = "city";
    public static final String CIVIL_CONTRACTOR = "Civil Contractor";
    public static final String CONST_FINISH_SUB_ELECTRICAL = "Electrical";
    public static final String CONST_SUB_PLUMBING = "Plumbing";
    public static final String CONST_SUB_WATERPROOFING = "Waterproofing";
    public static final String CONSULTANCY_SERVICES_STAGES = "Consultancy Services Stages";
    public static final String CONTACT_CENTER = "Contact Center";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String CREATED_BG_TO_FG = "CREATED";
    public static final String CURRENT_EMPLOYER = "currentEmployer";

    public static final String DATA_COLLECTION = "dataCollection";
    public static final String DATA_INPUT = "dataInput";
    public static final String DATA_VALIDATION = "dataValidation";
    /**
     * HH gives a 24-hour hour, and SSS adds milliseconds, unlike DATE_FORMATTER_YYYMMDDHHMMSS,
     * which stops at seconds; DATE_FORMAT_DD and DATE_FORMAT_MM each format only one field.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String DATE_FORMAT_DD = "dd";
    public static final String DATE_FORMAT_MM = "MM";
    public static final int DEFAULT_PREFERRED_TIMEOUT_STYLE = 2000;
    public static final int DEFAULT_ZERO_VALUE = 0;
    public static final String DELETE = "delete";
    public static final String DESIGN_ELEMENTS = "designElements";
    public static final String DESIGN_ELEMENT_QUREY_PARAM = "(design element)";
    public static final String DESIGN_GALLERY = "design_gallery";
    public static final String DESIGN_SERVICES = "DESIGN_SERVICES";
    public static final String DETAILED_ESTIMATE_DOWNLOAD_TITLE = "Detailed Estimate";
    public static final String DETAILED_ESTIMATE_FILE_NAME = "Detailed Estimate Download";
    public static final String DETAIL_ESTIMATE_BANNER = "DETAIL_ESTIMATE";
    public static final String DETAIL_ESTIMATE_TAG = "detailEstimate";
    public static final String DIRECTION_EAST = "east";
    public static final String DIRECTION_NORTH = "north";
    public static final String DIRECTION_SOUTH = "south";
    public static final String DIRECTION_WEST = "west";
    public static final String DISTANCE = "distance";
    public static final String DOT_SQM = "sq.m";
    public static final String DUPLEX = "Duplex(Internal)";

    public static final String EMPANEL_VENDOR = "empanel";
    public static final String ENGINEER = "Engineer";
    /**
     * Error codes are matched exactly: ERROR_CODE_CHANGE_NUMBER and ERROR_CODE_WHITE_LISTING use
     * the ER prefix, while ERROR_CODE_DISABLED_USER and ERROR_CODE_NUMBER_EXIST use a single E.
     */
    public static final String ERROR_CODE_CHANGE_NUMBER = "ER675";
    public static final String ERROR_CODE_DISABLED_USER = "E403";
    public static final String ERROR_CODE_NUMBER_EXIST = "E410";
    public static final String ERROR_CODE_WHITE_LISTING = "ER456";
    public static final String EVENTS = "events";
    public static final String EXPENSES_TYPE_OTHERS = "Others";
    public static final String EXPENSE_DETAIL = "Expenses Deails";
    public static final String EXPENSE_DETAIL_DOWNLOAD_TITLE = "Expenses Details Download";
    public static final String EXPERIENCE_VR = "experienceVr";
    public static final String EXPERT = "EXPERT";
    public static final String EXPERT_SEARCH = "expert_search";
    public static final String EXPERT_SERVICE = "expert";
    public static final String EXPERT_VIEW_DOWNLOAD = "expert-view-download";
    public static final String Empaneled = "empaneled";
    public static final String Entity_NAME = "IHB";

    public static final String FAILED = "Failed";
    public static final String FAMILY_DETAILS = "familyDetails";
    public static final String FCM = "fcm";
    public static final String FEEDBACK = "Feedback";
    public static final String FEMALE = "Female";
    /**
     * Starts with a dot, so it reads as a suffix after a package name in a FileProvider authority;
     * the full authority must match the one declared for the provider.
     */
    public static final String FILE_PROVIDER_CONSTANT_NAME = ".fileprovider";
    public static final String FILE_TYPE_AUDIO = "audio";
    public static final String FILE_TYPE_IMG = "image";
    /**
     * FILE_TYPE_JPEG and FILE_TYPE_JPG are two extensions for the same image format, so a check by
     * extension must test both, and it is case-sensitive unless the name is lowercased first.
     */
    public static final String FILE_TYPE_JPEG = "jpeg";
    public static final String FILE_TYPE_JPG = "jpg";
    public static final String FILE_TYPE_PNG = "png";
    public static final String FILE_TYPE_VIDEO = "video";
    public static final String FILL_FULL_FORM = "filled_full_form";
    public static final String FINANCIAL_ASSISTANCE_FLAG = "financialAssistanceFlag";
    public static final String FINANCIAL_SERVICE_FLAG = "financialServiceFlag";
    public static final String FINISHING = "FINISHING";
    public static final String FIREBASE_SHARING_BASE_URL = "https://share.brickhome.example/";
    public static final String FLOORS_ROOM_COUNT = "floorsRoomCount";
    public static final String FOUNDATION_PLINTH = "Foundation";

    public static final String GET_3D_PLAN = "Get 3D Plan";
    public static final String GET_LAYOUT_PLAN = "Get Layout Plan";
    public static final String GET_THREE_D_ELEVATIONS = "GET 3D Elevations";
    public static final String GET_VR_WALK_THROUGH = "Get VR walkthrough";
    public static final String GOOGLE_DIRECTION_LINK = "http://maps.google.com/maps?daddr=";
    public static final String GOOGLE_DOC_VIEWER = "http://docs.google.com/viewer?url=";
    public static final String GOOGLE_MARKET_STORE_LINK = "market://details?id=";
    public static final String GOOGLE_NAVIGATION = "google.navigation:q=";
    public static final String GREATER_THAN_15 = "15+";
    public static final String GRIHA_PRAVESH = "Griha Pravesh";

    public static final String HAMBURGER_CLICK_EVENT = "HAMBURGER_CLICK_EVENT";
    public static final String HAND_DRAWN_PLAN = "Hand drawn plan";
    public static final String HEADER_VERSION = "App-Version";
    public static final String HOME_BUILDING_STAGE_CONSTRUCTION = "Construction";
    public static final String HOME_BUILDING_STAGE_FINISHING = "Finishing";
    public static final String HOME_BUILDING_STAGE_PLOT = "Plot";
    public static final String HOUSE = "House";

    public static final String INTERIOR_ACOUSTICAL = "Acoustical Consultant";
    public static final String INTERIOR_AUTOMATION = "Home Automation Specialist";
    public static final String INTERIOR_DESIGN = "Interior Design";
    public static final String INTERIOR_STYLING_FURNITURE = "Interiors Styling & Furniture";
    public static final String INTERIOR_WALL_PAPER = "Wall Paper Applicators";

    public static final String JSONQUERY = "jsonQuery";
    public static final String LIFT = "Lift";

    public static final String MAKE_YOUR_HOME_FUTURE_READY = "Make your home future ready!";
    public static final String MALE = "Male";
    public static final String MARKET_URL = "market://details?id=";
    public static final String MATERIAL_FILTER_AGGREGATES = "Aggregates";
    public static final String MATERIAL_FILTER_BRICKS = "Bricks";
    public static final String MATERIAL_FILTER_CEMENT = "Cement";
    public static final String MATERIAL_FILTER_ELECTRIC = "Electric wires and fittings";
    public static final String MATERIAL_FILTER_ELECTRICALS = "Electricals";
    public static final String MATERIAL_FILTER_HARDWARE = "Hardware";
    public static final String MATERIAL_FILTER_LABOR = "labor";
    public static final String MATERIAL_FILTER_LOADING = "unloading";
    public static final String MATERIAL_FILTER_PAINTS = "Paints";
    public static final String MATERIAL_FILTER_SAND = "Sand";
    public static final String MATERIAL_FILTER_SANITARY = "Sanitary Ware";
    public static final String MATERIAL_FILTER_STEEL = "Steel";
    public static final String MATERIAL_FILTER_TRANSPORT = "transport";
    public static final int MAX_FILE_SIZE_ALLOWED_IN_KB = 10000;
    public static final String MORE_INFORMATION_REQUIRED = "More Information Required";
    public static final String MY_PROJECT_FLAG = "myProjectFlag";
    public static final String MY_PROJECT_FLAG_COMP = "myProjectFlagComp";

    public static final String NEW = "New";
    public static final String NINE_TEN_TIME = "9:00 - 10:30 am";
    public static final String NOMENCLATURE = "Nomenclature";
    /**
     * NOTIFICATION_READ and NOTIFICATION_STATUS_READ hold the same text.
     */
    public static final String NOTIFICATION_READ = "read";
    public static final String NOTIFICATION_STATUS_ARCHIVED = "archived";
    public static final String NOTIFICATION_STATUS_READ = "read";
    public static final String NOTIFICATION_STATUS_UNREAD = "unread";
    /**
     * The four-character text that string concatenation and String.valueOf give for a null
     * reference, e.g. "" + null yields "null"; comparing against it detects that text, not a real
     * null.
     */
    public static final String NULL_STRING = "null";

    public static final String OTHER = "Other";
    public static final String OTHER_REQUIREMENT = "otherRequirement";
    /**
     * The three OTP codes share the ER89 prefix and differ only in the last digit (3, 0, 1), so a
     * prefix check cannot tell them apart.
     */
    public static final String OTP_ERROR_CODE_EXPIRE = "ER893";
    public static final String OTP_ERROR_CODE_INVALID = "ER890";
    public static final String OTP_ERROR_CODE_MULTI_ATTEMPT = "ER891";

    public static final String PACKAGE = "package";
    /**
     * Ends with "url=", so a document address is appended as a query value, as is also the case
     * for GOOGLE_DOC_VIEWER; an address containing & or ? characters would need encoding to stay
     * inside that one parameter.
     */
    public static final String PDF_VIEWER = "http://drive.google.com/viewerng/viewer?embedded=true&url=";
    public static final String PENDING = "Pending";
    public static final String PERMISSION = "permissions";
    public static final int PICK_CONTACT = 3;
    public static final String PLANS = "PLANS";
    public static final String PLANS_KITCHEN = "Kitchen";
    public static final String PLOT_DESIGN_SUB_DESIGN_PLANNING = "Design & Planning";
    public static final String PLOT_IMAGE = "plotImage";
    public static final String PLOT_SIDE_IMAGE = "Plot Side Image";
    public static final String PLUS_ADD_ADDRESS = "+ ADD ADDRESS";
    public static final String PORCH = "Porch";
    public static final String POSTAL_CODE = "postal_code";
    public static final String PRIMARY = "PRIMARY";
    public static final String PRIVACY_POLICY = "privacyPolicy";
    public static final String PROMOCODEID = "promoCodeId";
    /**
     * The trailing space separates this prefix from whatever is appended, e.g. "Published on "
     * followed by a formatted date string.
     */
    public static final String PUBLISH_ON = "Published on ";

    public static final String QUOTATION_SHARED = "Quotation Shared";

    public static final String REFERENCE_IMAGE_FOR_3D = "Reference Image For 3D";
    public static final String REFERRAL = "Referral";
    public static final String REMOVE_USER = "RemoveUser";
    public static final String REQUEST_ACCEPTED_STATUS = "Request Accepted";
    public static final String REQUEST_All = "All";
    public static final String REQUEST_CANCELLED = "Request Cancelled";
    public static final String REQUEST_COMPLETED = "Completed";
    public static final String REQUEST_INPROGRESS = "In Progress";
    /**
     * REQUEST_IN_PROGRESS differs from REQUEST_INPROGRESS by its prefix and hyphen, and
     * REQUEST_All equals ALL; REQUEST_PERMISSION_CODE is an int request code, not a status.
     */
    public static final String REQUEST_IN_PROGRESS = "Request In-Progress";
    public static final int REQUEST_PERMISSION_CODE = 1009;
    public static final String REQUEST_SAVED_AS_DRAFTS = "Saved As Drafts";
    public static final String REQUEST_UNDER_REVIEW = "Request Under Review";
    public static final String ROW_CLICKED = "Row Clicked";

    public static final String SALARIED = "Salaried";
    /**
     * 1 is the value of Activity.RESULT_FIRST_USER, the lowest custom result code; RESULT_OK is -1
     * and RESULT_CANCELED is 0.
     */
    public static final int SAMPLE_RESULT_CODE = 1;
    /**
     * SCHEDULED_CALL and SCHEDULE_CALL hold the same text, while CALL_SCHEDULED holds the
     * different camelCase "scheduledCall".
     */
    public static final String SCHEDULED_CALL = "schedule_call";
    public static final String SCHEDULE_CALL = "schedule_call";
    public static final String SEARCHING_FINANCE_OPTIONS = "Searching for finance options";
    public static final int SEARCH_LIMIT = 10;
    /**
     * 128 bits is 16 bytes; SHA256_HASH_LENGTH is 64 because a SHA-256 digest is 32 bytes, which
     * takes 64 hex characters.
     */
    public static final int SECURE_RANDOM_KEY_SIZE = 128;
    public static final String SEED = "SEED_PLACEHOLDER";
    public static final String SELECT = "select";
    public static final String SERVICE_SESSION_ID_HTTP_HEADER = "Service-Session-Identifier";
    public static final int SHA256_HASH_LENGTH = 64;
    public static final String SIDE_1 = "SIDE_1";
    public static final String SIDE_2 = "SIDE_2";
    public static final String SIDE_3 = "SIDE_3";
    public static final String SIDE_4 = "SIDE_4";
    public static final String SITE_DIAGRAM = "siteDiagram";
    /**
     * 45 seconds in milliseconds; DEFAULT_PREFERRED_TIMEOUT_STYLE is 2 seconds on the same scale.
     */
    public static final int SOCKET_TIMEOUT_MS = 45000;
    public static final String SPHERICAL_STEREO_MODE_LEFT_RIGHT = "left_right";
    public static final String SPHERICAL_STEREO_MODE_MONO = "mono";
    public static final String SPHERICAL_STEREO_MODE_TOP_BOTTOM = "top_bottom";
    public static final String STAGE = "stage";
    public static final String STAGE_ROUGH_SKETCH = "rough_sketch";
    public static final String STAGE_THREE_D = "3D";
    public static final String STAGE_TWO_D = "2D";
    public static final String STATUS_DATA_COLLECTION_COMPLETE = "Data Collection Complete";
    public static final String STATUS_DELIVERY_CONFIRMED = "Delivery Confirmed";
    public static final String STATUS_DESIGNED_DELIVERED = "Design Delivered";
    public static final String STATUS_DESIGN_IN_PROGRESS = "Design In-Progress";
    public static final String STATUS_FEEDBACK_COLLECTED = "Feedback Collected";
    public static final String STATUS_FEEDBACK_IN_PROGRESS = "Feedback In-Progress";
    public static final String STATUS_SUCCESS = "success";
    public static final String STILT = "Stilt";
    public static final String STORE_ROOM = "Store Room";
    public static final String STYLE_QUIZ = "styleQuiz";
    public static final String SUCCESSFUL = "SUCCESSFUL";
    public static final String SUCCESSFULL = "SuccessFull";
    public static final String SUMMARY_PLAN = "SummaryPlanActivity";
    /**
     * 86400 is 24 × 60 × 60, one day in seconds; ONE_DAY_TIMESTAMP is the same day in milliseconds
     * (86400 × 1000), so the two differ by a factor of 1000.
     */
    public static final long SYNC_INTERVAL = 86400L;

    public static final String TAG_PERMISSIONS = "permission";
    public static final String TAG_VAASTU_CHECK = "vaastuCheck";
    public static final String TERMS_CONDITION = "termsAndConditions";
    public static final String THREE_FIVE_TIME = "3:30 - 5:00 pm";
    public static final String TITLE = "Title";
    public static final String TOILET = "Toilet";
    public static final String TRACKER_STAGE = "tracker_staged";
    public static final String TYPE_ADVISORY = "Advisory";
    public static final String TYPE_FLOORS = "floors";
    public static final String TYPE_VR_VISIT = "VR_VISIT";

    public static final String UNDERSTANDING_FINANCE_REQUIREMENTS = "Understanding the finance requirements";
    public static final String UTECH_SHARE_PAGE_LINK = "https://link.brickhome.example/appLink";
    /**
     * Has a leading slash and no trailing one, so it is appended to a base directory path, and a
     * file name placed after it needs its own slash.
     */
    public static final String UTEC_DOWNLOAD_FOLDER = "/Utec";

    public static final String VAASTU_SCORE = "vaastu_score";
    public static final String VALUE_M_BOX_ARTICLE = "server_article_fetching";
    public static final String VALUE_M_BOX_BANNER = "server_banner_fetching";
    public static final String VALUE_M_BOX_VIDEO = "server_video_fetching";
    public static final String VALUE_PROFILE = "profile";
    public static final String VALUE_VIDEO = "video";
    public static final String VALUE_VR_BOOK_EXPERIENCE = "Book a VR Experience";
    public static final String VIEWS = "Views";
    public static final String VIRTUAL_PACKAGE = "Virtual Package";
    public static final String VISUALIZATION_TAG = "visualization";

    public static final String WASHROOM = "Washroom";
    public static final String WATERPROOFING_SERVICES = "Water Proofing Services";
    public static final String WHATSAPP_NOTIF_FLAG = "whatsAppNotifFlag";
    public static final String Wheelchair = "Wheelchair Ramp";

    /**
     * Boxed Long values, so they are read at run time rather than copied into callers; compare
     * them with equals or longValue.
     */
    public static final Long ONE_DAY_TIMESTAMP = 86400000L;
    public static final Long DEFAULT_LIMIT_LONG = 10L;
    /**
     * STYLE_LIST and STYLE_LIST_NEW each hold eleven entries that line up by index, e.g. index 1
     * pairs "elevation" with "Elevations" and index 10 pairs "wall" with "Compound Wall". final
     * fixes only the array reference, so any code can overwrite an element, and every reader then
     * sees the change.
     */
    public static final String[] STYLE_LIST = {"all", "elevation", "roof", "door", "window", "porch", "gate", "grill",
            "column", "staircase", "wall"};
    public static final String[] STYLE_LIST_NEW = {"", "Elevations", "Roof", "Door", "Window", "Porch", "Gates",
            "Grill", "Columns", "Staircase", "Compound Wall"};
}
