/*
 * Holds a flat table of public static String constants and nothing else: spaced display labels,
 * camel-case property names, values ending in "_Click" or "_click", and slash-separated "device/"
 * and "system/" key paths. There are no methods, constructors or instance fields, so no call order
 * matters and the only shared state is these static fields. A static final String set from a
 * literal is a compile-time constant, so javac copies its text into each class that reads it, and
 * changing a value here needs those classes recompiled as well. Several fields hold the same text,
 * and two such fields cannot both be case labels in one string switch without a compile error.
 */
package com.ralrenor.utec.values;

/**
 * AnalyticsKeys class is used to store the analytics key values
 */
public class AnalyticsKeys {


    /**
     * Holds the camel-case value "userKey". Unlike the device and system keys below, it has no
     * slash-separated group prefix and no spaced-label twin in this class.
     */
    public static final String USER_KEY = "userKey";
    /**
     * Pairs with REGISTRATION_DATE_KEY on the next line. The plain field holds a spaced,
     * capitalised label and the _KEY field a camel-case identifier. Nothing in the class ties the
     * two together, so a rename of one must be carried to the other by hand.
     */
    public static final String REGISTRATION_DATE = "Registration date";
    public static final String REGISTRATION_DATE_KEY = "registrationDate";
    public static final String OS_VERSION = "OS Version";
    /**
     * The value is a two-segment path. OS_* keys share the "system/" prefix and DEVICE_* keys
     * share "device/", so splitting "system/systemVersion" on "/" gives the group "system" at
     * index 0 and the field "systemVersion" at index 1.
     */
    public static final String OS_VERSION_KEY = "system/systemVersion";
    public static final String OS_LANGUAGE = "OS Language";
    public static final String OS_LANGUAGE_KEY = "system/systemLanguage";
    public static final String DEVICE_NAME = "Device Name";
    public static final String DEVICE_NAME_KEY = "device/deviceName";
    /**
     * Label spelling is not uniform across this group. "Device Name" has a space, while
     * "DeviceManufacturer", "DeviceID" and "DeviceBrand" do not. Copy each value exactly rather
     * than deriving it from the field name.
     */
    public static final String DEVICE_MANUFACTURER = "DeviceManufacturer";
    public static final String DEVICE_MANUFACTURER_KEY = "device/deviceManufacturer";
    public static final String DEVICE_ID = "DeviceID";
    public static final String DEVICE_ID_KEY = "device/deviceId";
    public static final String OS_NAME = "OS Name";
    public static final String OS_NAME_KEY = "system/systemName";
    public static final String DEVICE_BRAND = "DeviceBrand";
    /**
     * DEVICE_MODEL's value "deviceModel" starts in lower case and equals the last segment of
     * DEVICE_MODEL_KEY: "device/deviceModel".substring(7) is "deviceModel", because "device/" is
     * seven characters. Declaring these two labels ahead of their keys has no effect, since
     * literal constants do not depend on field order.
     */
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String DEVICE_BRAND_KEY = "device/deviceBrand";
    public static final String DEVICE_MODEL_KEY = "device/deviceModel";

    /**
     * "Screen Name" with a space differs from NEW_SCREEN_NAME's "ScreenName", and String.equals
     * treats the two as unrelated values.
     */
    public static final String SCREEN_NAME = "Screen Name";
    public static final String SHOW_RATING_PROMPT = "show_rating_prompt";


    //Splash Screen
    public static final String SPLASH_SCREEN = "Splash Screen";

    //Permissions
    public static final String PERMISSION = "Permissions";
    public static final String PER_FEEDBACK = "Permission Feedback";

    //Language
    public static final String LANGUAGE = "Language";
    /**
     * The value ends in "_Click" with a capital C. Others in this class, such as "Select
     * Rooms_click", end in a lower-case "_click". String.equals is case-sensitive, so each suffix
     * must be kept as written and not normalised.
     */
    public static final String LANGUAGE_CONTINUE_CLICK = "LanguageContinue_Click";

    //Login Register
    public static final String LOGIN_REGISTER = "Login/Register";
    public static final String USER_ID = "User ID";
    public static final String OTP_DIALOGUE = "OTP dialogue";
    public static final String TERMS_OF_USE_DIALOG = "Terms of Use Dialog";
    /**
     * Several labels use a hyphen followed by a space, as in "Login- IP location", "Permission-
     * Calculations" and "Expert- Ask our Expert". That exact "- " spacing is part of each value.
     */
    public static final String IP_LOCATION = "Login- IP location";

    //otp screen
    public static final String MOBILE_NUMBER = "Mobile Number";
    public static final String INCORRECT_OTP = "incorrect_OTP";
    public static final String RESENDOTP_CLICK = "ResendOTP_Click";
    public static final String VERIFYOTP_CLICK = "VerifyOTP_Click";

    //Registration Form
    public static final String PERSONALDEATAILS = "Personal Details";
    public static final String FAMILY_DETAILS = "Family Details";
    public static final String MATERIALS_CHOOSEN = "MaterialsChoosen";
    public static final String SERVICED_OFFERED = "Services offered";

    //Home Screen
    public static final String HOME = "Home";

    //AppLuanch
    public static final String APP_LAUNCH = "AppLaunch";

    //Privacy Policy
    public static final String DATA_POLICY = "Data Policy";

    //Permission- Calculations
    public static final String PERMISSIONS_CALCULATION = "Permission- Calculations";
    /**
     * These labels join two words with " : ", so "Permissions" + " : " + "Calculations" gives the
     * same text as PERMISSION_CAL. The hyphenated PERMISSIONS_CALCULATION just above is a
     * different string.
     */
    public static final String PERMISSION_CAL = "Permissions : Calculations";
    public static final String PERMISSION_QR = "Permissions : Quick Reads";

    //Login- Home Building Stage
    public static final String LOGIN_HOME_BUILDING_STAGE = "Login- Home Building Stage";

    //Plot Details
    public static final String PLOT_DETAILS = "Plot Details";
    public static final String PLOT_LOCATION = "Plot Location";
    /**
     * "PlotArea" is also the value of NEW_PLOT_AREA, so a check against one field matches events
     * built with the other.
     */
    public static final String PLOT_ARE_A = "PlotArea";
    public static final String PLOT_ADDRESS = "Plot Address";
    public static final String TYPE_OF_PROJECT = "TypeOfProject";


    //Daily Expences
    public static final String ADD_EXPENCES = "Add Expenses ";
    /**
     * This value also ends with a space and so differs from ADD_EXPENSES_CLICK,
     * "AddExpenses_Click", both by that space and by the extra "ed".
     */
    public static final String ADD_EXPENCES_CLICKED = "AddExpenses_Clicked ";
    public static final String EXPENCE_HISTORY = "Expense History";
    public static final String LIKE_CLICK = "Like_Click";
    public static final String MODE_OF_INCOME = "Mode of Income";
    public static final String ATTACH_BILL_CLICK_EVENT = "attach_bill_click";
    public static final String NO_BILLS_ADDED = "No. of bills added";
    /**
     * "Category" is also the value of CATEGORY, so these two fields cannot be told apart by their
     * content.
     */
    public static final String EXPENSE_CATEGORY = "Category";
    /**
     * "sub- category" keeps the hyphen-then-space form, so "sub-category" written without the
     * space is a different string.
     */
    public static final String EXPENSE_SUB_CATEGORY = "sub- category";

    //Material Detail
    public static final String MATERIAL_CLICK = "Material_Click";

    //Experts
    public static final String EXPERT_CLICK = "Experts_Click";

    //Profile
    public static final String PROFILE = "Profile";
    public static final String TYPE_OF_PLAN = "Type of Plan";
    /**
     * INTERNALSEARCH + "_Click" gives exactly this value, "InternalSearch_Click", even though the
     * two fields sit far apart under different names.
     */
    public static final String SEARCHED_CLICKED = "InternalSearch_Click";
    public static final String APPLY_FOR_LOAN = "Apply for loan";
    /**
     * This and the counters just below are all lower case with no separators. Their casing and
     * joined-up spelling must be copied exactly.
     */
    public static final String RATING_SCORE = "ratingscore";
    public static final String EMI_CALCULTOR = "EMI Calculator";
    public static final String PROJECT_BUDGET = "ProjectBudget";
    public static final String NOTIFICATIONS = "Notifications";

    //Profile Screen Events
    public static final String MODE_INCOME_CLICKED = "ModeOfIncome_Click";
    public static final String EDIT_PROFILE_CLICKED = "EditProfile_Click";
    public static final String CHANGE_LANG_CLICK = "ChangeLanguage_Click";
    public static final String GET_IN_TOUCH_DIALOG_BOX = "GetInTouch_DailogBox";
    public static final String LOG_OUT_DIALOG = "Log Out Dialog";
    public static final String NO_OF_SUCCESSFULL_REFERRALS = "noofsuccessfulreferrals";
    /**
     * "noofunsuccessfulreferrals".contains("successfulreferrals") is true. A contains or endsWith
     * test on the shared tail therefore matches both this value and NO_OF_SUCCESSFULL_REFERRALS,
     * so compare whole values to tell them apart.
     */
    public static final String NO_OF_UN_SUCCESSFULL_REFERRALS = "noofunsuccessfulreferrals";
    public static final String NUMBER_OF_USER_REQUESTS = "noofuserrequests";
    public static final String NUMBER_OF_MEMBERS_IN_A_TEAM = "noofmembersinteam";
    public static final String TEAM_SETTINGS = "teamsettings";

    //Image Viewer
    public static final String GALLERY = "Gallery";
    public static final String ARCHIVE = "Archive";

    //Home Screen Events
    public static final String HOME_CLICKED = "Home_Click";
    public static final String DESIGN_LIBRARY_CLICKED = "HomeDesign_Click";
    public static final String BUDGETING_TOOL_CLICKED = "BudgetingTool_Click";
    public static final String TRACKER_CLICKED = "Tracker_Click";
    public static final String FAV_CLICKED = "MyFolder_Click";
    public static final String FIND_MATERIALS_CLICKED = "FindMaterials_Click";
    public static final String FIND_EXPERT_CLICKED = "FindExperts_Click";
    public static final String DETAILED_ESTIMATE_CLICKED = "DetailedEstimate_Click";
    /**
     * VAASTU_SCORE's "Vaastu Score" is a prefix of this value. startsWith("Vaastu Score") matches
     * both fields, while equals matches only one.
     */
    public static final String VAASTU_SCORE_CHECK = "Vaastu Score Check";
    public static final String FINANCIAL_SERVICE_CLICKED = "FinancialServices_Click";
    public static final String ADVISORY_SERVICE_CLICKED = "AdvisoryService_Click";
    public static final String BUILD_PROFILE_CLICKED = "BuildYourProfile_Click";

    //Budgeting Page Event
    public static final String BUDGET_TYPE_SELECTED = "BudgetTypeSelected";
    public static final String GET_NEW_ESTIMATE_CLICK = "GetNewEstimate_Click";
    public static final String GET_QUICK_ESTIMATE_CLICK = "GetQuickEstimate_Click";

    //Mat Filter Page
    public static final String APPLY_MATERIAL_CLICK = "ApplyMaterialsFilter_Click";

    //Home Building Stage
    public static final String IDENTIFY_STAGE_CLICK = "IdentifyStagesNow_Click";
    public static final String APPLY_NOW_CLICK = "ApplyNow_Click";
    public static final String CALL_NOW_CLICK = "CallNow_Click";
    public static final String CALLUS_CLICK = "CallUs_Click";
    /**
     * STAGE_OF_CONSTRUCTION_CLICK is this value plus "_Click". STAGE_OF_CONSTRUCTION further down
     * is "Stages of Construction", with spaces and a plural, and is not related by any simple
     * suffix.
     */
    public static final String STAGEOF_CONSTRUCTION = "StageOfConstruction";
    public static final String STAGE_OF_CONSTRUCTION_CLICK = "StageOfConstruction_Click";
    public static final String FLOOR_SELECTED_FOR_ESTIMATE = "FloorselectedForEstimate";

    //Expense Tracker
    public static final String ADD_EXPENSES_CLICK = "AddExpenses_Click";
    public static final String FLOOR_WISE_ESTIMATE_CLICK = "FloorWiseEstimates_Click";

    //Page Reloading Page Event
    public static final String MODIFY_STAGE_CLICK = "Modify Estimate_Click";

    //Design Library Page Event
    public static final String dl2D_CLICK = "DesignLibrary2D_Click";
    public static final String dl2Dto3D_CLICK = "DesignLibrary3D_Click";

    //Qucik Read Page Event
    public static final String BACK_CLICK = "Back_Click";
    /**
     * The value "Article_Click" is repeated in ARTICLE_CLICK below. Both fields carry identical
     * text, so they cannot both be case labels in one string switch.
     */
    public static final String ARTILE_CLICK = "Article_Click";

    //More Tab Page Events
    public static final String FAV_CLICK = "Favourites_Click";
    public static final String VIDEO_CLICK = "Videos_Click";
    public static final String ARTICLE_CLICK = "Article_Click";
    public static final String PLAN_CLICK = "Plan_Click";
    public static final String MAP_CLICK = "Map_Click";
    public static final String MATERIAL_CATEGORY = "MaterialCategory";

    //Design Library  Page Event
    public static final String DESIGNELEMENT_CLICK = "DesignElement_Click";
    public static final String DESIGN_GALLARY_CLICK = "DesignGallery_Click";

    //Favourites Category
    public static final String FAV_CATEGORY = "Favourites Category";
    /**
     * Each value in this group is "Favourites " followed by a section word, for example
     * "Favourites " + "Plans" giving FAV_PLANS. FAV_USB_SORE further down follows the same
     * pattern.
     */
    public static final String FAV_QUICK_READS = "Favourites Quick Reads";
    public static final String FAV_MATERIAL = "Favourites Materials";
    public static final String FAV_EXPERT = "Favourites Experts";
    public static final String FAV_VIDEOS = "Favourites Videos";
    public static final String FAV_PLANS = "Favourites Plans";
    public static final String FAV_STYLES = "Favourites Styles";

    //Home Building Stage
    public static final String HOME_BUILDING_STAGE = "Home Building Stage";
    public static final String LOAN_OBJECTIVE_CLICK = "LoanObjective_Click";
    public static final String STAGE_OF_CONSTRUCTION = "Stages of Construction";
    public static final String APPLY_HOME_LOAN_CLICK = "ApplyForHomeLoan_Click";


    //Home Building Stage Dialog
    public static final String APPLY_FOR_HOME_LOAN = "Apply for Loan";
    public static final String LOAN_OBJECTIVE_OPTION = "Loan Objective Options";

    //Home Building Submit Dialog
    public static final String CALL_CUSOMER_CLICKED = "Callcustomer_Click";

    //Quick Read
    public static final String QR_CODE_SCANNER = "QR code Scanner";
    public static final String SEARCH_ARTICLE = "Search Article";

    //Quick Read Menu
    public static final String LEARN_CATEGORY = "LearnCategory";

    /**
     * Three distinct strings exist for this idea: "Experts Filter" here, " Experts Filter" with a
     * leading space in EXPERTS_FILTER, and "Experts Filters" in EXPERT_FILTERS. None of them
     * equals another.
     */
    public static final String EXPERT_FILTER = "Experts Filter";

    //Expert Filter Page Event
    public static final String APPLY_EXPERT_FILTER_CLICK = "ApplyExpertFilter_Click";
    public static final String RESET_CLICK = "Reset_Click";
    /**
     * The value ends with a space. EXPERT holds the same words without it, so the two compare
     * equal only after trim().
     */
    public static final String SEARCH_EXPERT = "Experts Search ";

    //Video Page
    public static final String SEARCH_VIDEO = "Search Video";

    //Vaastu Screens
    public static final String VAASTU = "Vaastu";
    /**
     * VASTU_SCORE further down holds "vastu score", which differs here in spelling as well as
     * case. Even equalsIgnoreCase returns false between them, and CHECK_VAASTU_CLICK uses the
     * shorter "Vastu" spelling.
     */
    public static final String VAASTU_SCORE = "Vaastu Score";
    public static final String STYLE_QUIZ_CLICK = "Style_Quiz_Click";
    public static final String CHECK_VAASTU_CLICK = "Check Vastu_Click";
    /**
     * STYLE_NAME_SMALL holds "stylename". Because of the space here, equalsIgnoreCase between the
     * two still returns false.
     */
    public static final String STYLE_NAME = "Style Name";

    //STYLE QUIZ AND VAASTU SCORE PAGE EVENTS
    public static final String CHEVRON_CLICK = "Chevron_Click";
    public static final String PRODUCTS_SLECTED = "ProductsSelected";
    public static final String VALUE_ADDEDSERVICES = "ValueAddedServices";
    public static final String REPORT_PROBLEM_CLICKED = "Reportproblem_Click";
    public static final String REGULATORY_INFO_CLICKED = "RegulatoryInfo_Click";
    public static final String FAQ_CLICKED = "FAQs_Click";
    public static final String ADVISORY_VIDEO_PLAYER = "Advisory Video Player";
    public static final String SERVICE_SELECETED = "ServicesSelected";
    public static final String TERM_OF_USE_CLICK = "TermsOfUse_Click";
    /**
     * Compared with UNIQUE_ID_SMALL's "uniqueid", this value differs only in letter case, so
     * equalsIgnoreCase returns true and equals returns false.
     */
    public static final String UINQUE_ID = "UniqueID";


    //Settings Screen
    public static final String SETTINGS = "Settings";
    public static final String SETTNG_CLICKED = "Setting_Click";
    public static final String ABOUT = "About";
    public static final String HELP_DESK = "Helpdesk";


    //Setting Iner Page Event
    public static final String CONTACTUS_CLICK = "ContactUs_Click";
    /**
     * TERMS_OF_USE_DIALOG's value starts with this one, so a prefix test on "Terms of Use" matches
     * both fields.
     */
    public static final String TERMS_OF_USE = "Terms of Use";
    public static final String DATA_POLICY_CLICK = "DataPolicy_Click";
    public static final String ALERT_PREF = "Alert Preferences";
    /**
     * Related labels differ slightly. ALERT_PREF is "Alert Preferences", NEW_ALERT_PREFERENCES is
     * "Alert Preference" without the s, and NEW_ALERT_PREFERNECES is "AlertPreferences" without
     * the space.
     */
    public static final String ALERT_PREF_CLICK = "AlertPreferences_Click";
    public static final String CHANGE_LANG = "Change Language";
    public static final String REPORT_A_PROBLEM = "Report A Problem";
    public static final String FAQ = "FAQs";
    public static final String FEEDBACK = "Feedback";
    public static final String CONTACT_CLICK = "Contact_Click";
    public static final String READ_DISCLAIMER_DIALOG = "Read Disclaimer Dialog";

    //FAQ Page
    public static final String FAQ_DETAILS = "FAQs Details";
    public static final String ASK_OUR_EXPERT = "Expert- Ask our Expert";

    //FAQ Page Event
    public static final String TERM_PRIVARY_CLICK = "TermsAndPrivacyPolicy_Click";
    public static final String FAQ_ACTIVITY_OPTION = "FAQActivityOption";

    //FAQ Page Expert Screen
    public static final String SELECT_CATEGORY = "Select Category";
    public static final String TYPE_OF_LOAN = "Type of loan";


    //QUIZ PAGE EVENTS
    public static final String SUMMARY = "Summary";
    public static final String STYLE_QUIZ = "StyleQuiz";

    //FORCE UPDATE event
    public static final String FORCE_UPDATE = "Force Update";

    public static String SAVE_CLICk = "Save_CLick";

    //consultancy service video
    public static final String CONSULTANCY_SERVICE_VIDEO = "Consultancy Service Video";

    //Video Details
    public static final String VIDEO_NAME = "VideoName";

    //MCL
    public static final String GET_LAYOUT_PLAN_CLICK = "GetLayoutPlan_Click";
    /**
     * The value is "PlotLocation_Click", which is PLOT_LOCATION's "Plot Location" with the space
     * removed plus "_Click". Plain concatenation of PLOT_LOCATION would not produce it.
     */
    public static final String PLOT_ANALYTICS_CLICK = "PlotLocation_Click";
    /**
     * ENGINEERS + "_Click" equals this value and CONTRACTORS + "_Click" equals CONTRACTOR_CLICK.
     * ARCHITECTS + "_Click" gives "Architects_Click", which differs from ARCHITECT_CLICK's
     * singular "Architect_Click", so these values cannot be built from the plural labels.
     */
    public static final String ENGINEER_CLICK = "Engineers_Click";
    public static final String ARCHITECT_CLICK = "Architect_Click";
    public static final String CONTRACTOR_CLICK = "Contractors_Click";
    public static final String ENGINEERS = "Engineers";
    public static final String ARCHITECTS = "Architects";
    public static final String CONTRACTORS = "Contractors";
    public static final String HIRE_NOW_CLICK = "HireNow_Click";
    /**
     * "Select Rooms_click" ends in a lower-case c, while SELECT_A_ROOM_CLICK ends in "_Click".
     * Each must be matched with its own casing.
     */
    public static final String SELECT_ROOMS_CLICK = "Select Rooms_click";
    public static final String DATE_OF_VISIT_CLICK = "Dateofvisit_Click";
    public static final String SELECT_A_ROOM_CLICK = "Select a Room_Click";
    public static final String FINALIZE_PLAN_CLICK = "FinalisePlan_Click";
    public static final String REVIEWS = "Reviews";
    public static final String ADD_REVIEW_CLICK = "AddReview_Click";
    public static final String RECEIVE_ALERT_CLICK = "ReceiveAlert_Click";

    public static final String CONFIRM_CLICK = "Confirm_Click";
    public static final String PLOT_SUBMIT_CLICK = "PlotSubmit_Click";
    public static final String KICHEN_CLICK = "Kitchen_Click";
    public static final String ECONOMICAL_CLICK = "Economical_Click";
    public static final String MEDIUM_CLICK = "Medium_Click";
    public static final String PREMIUM_CLICK = "Premium_Click";
    public static final String CUSTOM_CLICK = "Custom_Click";
    public static final String VIEW_ALL_CLICK = "viewall_click";
    /**
     * These on-site values are lower case with no spaces. DATE_OF_VISIT ("Date of visit") and
     * TIME_SLOT_SELECTED ("Time Slot selected") are separate spaced strings that do not compare
     * equal to them.
     */
    public static final String DATE_OF_VISIT_ON_SITE = "dateofvisit";
    public static final String TIME_SLOT_SELECTED_ON_SITE = "timeslotselected";
    public static final String PROCEED_SELECTED_DATE = "proceedwithselecteddate_click";
    public static final String SELECT_ANOTHER_DATE = "selectanotherdate_click";
    public static final String REQUEST_SERVICE_CLICK = "requestservice_click";
    public static final String CREATE_TEAM_CLICK = "createteam_click";
    public static final String DELETE_TEAM_CLICK = "deleteteam_click";
    public static final String ADD_MEMBER_CLICK = "addmember_click";
    public static final String DELETE_MEMBER_CLICK = "delete_member_click";
    /**
     * "sharewithteam_click" is also held by SHARE_CLICK_TEAM, and SHARE_VIA_EXTERNAL_LINK's value
     * on the next line is also held by SHARE_CLICK_EXTERNAL.
     */
    public static final String SHARE_WITH_TEAMS = "sharewithteam_click";
    public static final String SHARE_VIA_EXTERNAL_LINK = "shareviaexternallink_click";
    public static final String SHARE_AN_INVITE_LINK = "invitelink_click";
    public static final String ENGINEER_NAME = "EngineerName";
    public static final String ARCHITECT_NAME = "ArchitectName";
    public static final String CONTRACTOR_NAME = "ContractorName";
    public static final String BRANCH = "Branch";
    public static final String PROCEED_CLICK = "Proceed_Click";
    public static final String EXPERIENCE_YEARS = "ExperienceYears";
    /**
     * Counter labels punctuate "No." in different ways: "No.of Stars" has no space after the dot,
     * "No. of bills added" has one, and "No of Floors filter" has no dot. Each must be copied as
     * written.
     */
    public static final String NO_OF_STARS = "No.of Stars";
    public static final String RATE_ON_PLAY_STORE_CLICKED = "RateOnPlaystore_Click";
    public static final String OTP_SCREEN = "OTP Screen";
    public static final String TIME_SLOT_SELECTED = "Time Slot selected";
    public static final String SUBMIT_CLICK = "Submit_Click";
    public static final String ENTRY_FACING = "EntryFacing";
    public static final String MARITAL_STATUS = "Marital Status";
    public static final String TOTAL_AREA = "TotalArea";
    public static final String DATE_OF_VISIT = "Date of visit";
    public static final String MATERIALS = "Materials";
    public static final String EXPERTS = "Experts";
    public static final String PLANS = "Plans";
    public static final String DESIGN_ELEMENT = "Design Element";
    public static final String DESIGN_ELEMENT_DETAILS = "Design Element Details";
    public static final String DIRECTION = "Direction";
    public static final String ROUGH_SKETCH = "Rough Sketch";
    public static final String AREA_BUDGING = "AreaForBudgeting";
    public static final String ROOM_SELECTED = "Room Selected";
    public static final String ON_SITE_TESTING = "On- site consultancy & Testing";
    /**
     * This value is not ON_SITE_TESTING + " - select date". ON_SITE_TESTING has a lower-case
     * "consultancy" while this one has "Consultancy", so the concatenation would not compare
     * equal.
     */
    public static final String ON_SITE_TESTING_DATE = "On- site Consultancy & Testing - select date";
    public static final String SUBMIT_REVIEW_CLICK = "SubmitReview_Click";
    public static final String TOTAL_AREA_FILTER = "Plot area filter";
    public static final String TOTAL_FLOOR_FILTER = "No of Floors filter";
    public static final String TOTAL_ROOM_FILTER = "No of bedroom filter";
    public static final String PLOT_DETAIL_DOCUMENT = "Plot Details Documents";
    public static final String PUBLISHEDON = "PublishedOn";
    public static final String FILTER_CLICK = "Filters_Click";
    public static final String DISCRIPTION = "Description";
    public static final String STYLES = "Styles";
    public static final String MATERIALS_STORES = "Material Stores";
    public static final String SUPPORTCALL_CLICK = "SupportCall_Click";
    public static final String SUPPORTMAIL_CLICK = "SupportMail_Click";
    public static final String BOOK_VR = "Book a VR Experience";
    public static final String GET_VR_WALKTHROUGH_CLICK = "Get_VRWalkthrough";
    public static final String VROPTION = "VROption";
    public static final String GET_3D_PLAN = "Get 3D Plan";
    public static final String SUPPORTWHTSUP_CLICK = "SupportWhasapp_Click";
    public static final String REPORT_PROBLEM_ISSUE = "reportproblemissuetype";
    public static final String CONTINUE_CLICKED = "Continue_Click";
    public static final String SUPPORT_FAQS = "Support:FAQs";
    public static final String FAVOURITE_CLICK = "Favourites_Click";
    public static final String USB_STORE_CLICK = "UBS Stores_Click";
    public static final String STYLE_FILTER = "stylefilter";
    public static final String SEARCH_MATERIAL = "Material Search";
    public static final String MATERIALFILTER = "Materials Filter";
    public static final String MATERIAL_FILTERR = "material filter";
    public static final String STYLE_NAME_SMALL = "stylename";
    public static final String APPLY_CLICK = "Apply_Click";
    public static final String EXPERT_FILTERS = "Experts Filters";
    public static final String EXPERT_SELECT = "ExpertSelect";
    /**
     * This value and PLANS_FILTER_OPTIONS begin with a space. trim() removes it, but equals
     * against "Plans Filter" without the space is false.
     */
    public static final String PLANS_FILTER = " Plans Filter";
    public static final String MATERIALS_GET_STARTED = "Materials - Get Started";
    public static final String PLANS_FILTER_OPTIONS = " PlanFilerOption";
    public static final String EXPERTS_FILTER = " Experts Filter";
    public static final String PLAN_NAME = "PlanName";
    public static final String PLANNUMBER = "PlanNumber";
    public static final String UNIQUE_ID_SMALL = "uniqueid";
    public static final String STYLE_QUIZ_PDF_CLICK = "PDF_Dwn_Click";
    public static final String STYLE_QUIZ_POPUP_CLICK = "SQ_Pop_Click";
    public static final String PACKAGE_SERVICE = "Package Service";
    public static final String ROOM = "Room";
    public static final String MCL_SERVICES_SELECTED = "mcl_services selected";
    public static final String TWO_D_PLAN = "2D Plan";
    public static final String CONSTRUCTION_ADVISORY = "construction Advisory";
    public static final String GET_LAYOUT_PLAN = "Get Layout Plan";
    public static final String GET3D_PLAN_CLICK = "Get3DPlan_Click";
    public static final String EXPLORE_CLICK = "Explore_Click";
    public static final String SHARE_CLICK = "Share_Click";
    public static final String READ_MORE_CLICK = "ReadMore_Click";
    public static final String VIDEO_PLAY = "VideoPlay";
    public static final String VIDEO_END = "VideoEnd";
    public static final String VIDEO_PAUSE = "VideoPause";
    public static final String HOME_DETAILS = "Home Details";
    public static final String SECTION_NAME = "SectionName";
    public static final String ROOM_SELECTOR_DIRECTION = "Room Selector Direction";
    public static final String ENTER_CODE = "Enter Code";
    public static final String BPD_CATALOGUE_WEBVIEW = "BPD Catalogue WebView";
    public static final String KNOW_MORE_CLICK = "Knowmore_click";
    /**
     * The value is the same as SHARE_VIA_EXTERNAL_LINK's, so either field yields identical text.
     */
    public static final String SHARE_CLICK_EXTERNAL = "shareviaexternallink_click";
    public static final String CONST_DETAIL_DOC_CLICK = "Construction details doc_Click";
    public static final String CONSTRU_SUBMIT_CLICK = "Construction Submit_Click";
    public static final String PLOT_DETAIL_DOC_CLICK = "Plot details doc_Click";
    public static final String DOC_REQUIRED_CLICK = "DocumentsRequired_Click";
    public static final String PARKING_CLICK = "Parking_Click";
    public static final String PARKINGADD_CLICK = "ParkingAdd_Click";
    public static final String GARDERADD_CLICK = "GardenAdd_Click";
    public static final String GET_DIRECTION_CLICK = "GetDirection_Click";
    public static final String CHATUS_CLICK = "ChatUs_Click";
    public static final String CALCULATE_SCORE_CLICK = "Calculate Score_Click";
    public static final String PLOT_RATE_DIALOG = "RateOurAppPlotDialog";
    public static final String CONSTR_RATE_DIALOG = "RateOurAppConstructionDialog";
    public static final String EXE_VISIT_DIALOG = "Executive Visit Booked Dialog";
    public static final String RQUEST_DETAILED_ESTIMATE_DIALOG = "Request for Detailed Estimate Dialog";
    public static final String AUTHOR_TYPE = "AuthorType";
    public static final String RETAKE_QUIZ = "RetakeQuizActionSheet";
    /**
     * "vastu score" is lower case and spelled with one "a", so it matches neither VAASTU_SCORE nor
     * "Vaastu Score Check" under equals or equalsIgnoreCase.
     */
    public static final String VASTU_SCORE = "vastu score";
    public static final String BOOK_VR_GUIDE = "Book a VR Experience Guide";
    public static final String GET_LAYOUT_PLAN_GUIDE = "Get Layout Plan Guide";
    public static final String GET_3D_PLAN_GUIDE = "Get 3D Plan Guide";
    public static final String ENTRY_FACING_FILTER = "Entry facing filter";
    public static final String STYLES_BACK_BUTTON = "StyleQuizGoBackPopup";
    public static final String STYLES_TOOL_TIP = "StyleQuizToolTip";
    /**
     * This is ENTRY_FACING_FILTER lower-cased with its spaces removed: "Entry facing
     * filter".toLowerCase().replace(" ", "") gives "entryfacingfilter". Likewise, the next value
     * is NO_OF_ROOM with dots and spaces removed, lower-cased, plus "filter".
     */
    public static final String ENTRY_FACING_PLAN_FILTER = "entryfacingfilter";
    public static final String NO_OF_ROOMS_PLANNING_TO_BUILD_FILTER = "noofroomsplanningtobuildfilter";
    public static final String NO_OF_FLOORS_PLANNING_TO_BUILD_FILTER = "nooffloorsplanningtobuildfilter";
    public static final String ROOM_SELECTION = "Room Selection";
    public static final String EXPLORE_OPTION = "Explore Option";
    public static final String SERACHTERM = "SearchTerm";
    public static final String READ_MORE_OPTION = "ReadMoreOption";
    public static final String STYLE_QUIZ_SUMMARY = "StyleQuizSummary";
    public static final String ADVANCE_FILTER = "advancefilter";
    /**
     * SEARCHED_CLICKED is this value with "_Click" appended, and INTERNAL_SEARCH_TERM ("Internal
     * Search Term") is a separate spaced label.
     */
    public static final String INTERNALSEARCH = "InternalSearch";
    public static final String COMPASS_TOOL = "compass Tool";
    public static final String COUNT_OF_ADMIN_TEAM = "count of admin users";
    public static final String OPTIONS = "Options";
    /**
     * NEW_HOME_BUILDING_STAGE_UPDATE differs from this value only by the case of "stage update".
     * equalsIgnoreCase treats them as equal, while equals does not.
     */
    public static final String HOME_BUILDING_STAGE_UPDATE = "Home Building Stage Update";
    public static final String CONST_FEEDBACK = "Construction Feedback";
    public static final String PLOT_DETAIL_RATE_DIALOG = "Plot Details Rate App Dialog";
    public static final String CONST_DETAIL_RATE_DIALOG = "Construction Details Rate App Dialog";
    public static final String STYLE_QUIZ_LANDING = "StyleQuizLanding";
    public static final String ADD_ESTIMATE_CLICK = "AddNewEstimate_Click";
    public static final String CONSULTANCY_FEEDBACK = "Consultancy Feedback";
    public static final String CONSULTANCY_SERVICES = "Consultancy service";
    public static final String TYPE_OF_STORE = "Type Of Store";
    public static final String USERS_LANGUAGE = "UsersLanguage";

    /**
     * Both MCL dialog values start with "MCL service - ", so a prefix test on that text selects
     * exactly these two fields.
     */
    public static final String MCL_BOOKING_DATE = "MCL service - Booking date dialogue";

    public static final String MCL_SERVICE_REQUEST_DIALOG = "MCL service - service request dialogue";
    public static final String AREA = "Area";

    /**
     * This camel-case group mirrors older spaced labels, for example "MobileNumber" here against
     * MOBILE_NUMBER's "Mobile Number". The pairs do not compare equal.
     */
    public static final String NEW_MOBILE_NUMBER = "MobileNumber";
    public static final String NEW_USER_TYPE = "UserType";
    public static final String NEW_CITY = "City";
    public static final String NEW_PLOT_AREA = "PlotArea";

    public static final String NEW_PLOT_ENTRANCE = "PlotEntrance";
    public static final String NEW_DEPOT = "Depot";
    public static final String NEW_PAYMENT_STATUS = "PaymentStatus";
    public static final String NEW_SRID = "SRID";
    /**
     * "ServiceName" is held by three fields: this one, NEW_SERVICE_NAME_EVENTS and
     * NEW_SERVICE_NAME_REFER. Whichever is used, the emitted text is the same.
     */
    public static final String NEW_SERVICE_NAME = "ServiceName";

    public static final String NEW_STAGE_NAME = "StageName";
    /**
     * These hold the bare words "Long" and "Lat" as property names, not numeric coordinates.
     */
    public static final String NEW_LONG = "Long";
    public static final String NEW_LAT = "Lat";
    public static final String NEW_SCREEN_NAME = "ScreenName";
    public static final String NEW_CONTENT_NAME = "ContentName";
    public static final String NEW_CONTENT_TYPE = "ContentType";
    /**
     * "VideoName" is also VIDEO_NAME's value, and the next field's "ArticleName" is also
     * ARTICLE_NAME's.
     */
    public static final String NEW_VIDEO_NAME = "VideoName";
    public static final String NEW_ARTICLE_NAME = "ArticleName";
    public static final String NEW_EPIC_NAME = "EpicName";
    public static final String NEW_EXPERT_NAME = "ExpertName";
    /**
     * The value is "ServiceStatus". Code reading this field gets that text regardless of the
     * field's name.
     */
    public static final String NEW_SCREEN_STATUS = "ServiceStatus";
    public static final String NEW_RESOURCEPATH = "ResourcePath";
    public static final String NEW_SERVICE_NAME_EVENTS = "ServiceName";
    public static final String NEW_SCREENS = "Screens";


    public static final String NEW_ALERT_PREFERENCES = "Alert Preference";
    public static final String NEW_ALERT_PREFERNECES = "AlertPreferences";
    public static final String NEW_CALLING_LANGUAGE = "Calling Language Preference";
    /**
     * Each preference has a spaced label and a camel-case partner, for example "Calling Language
     * Preference" with "CallingLanguage", and "Notification Language Preference" with
     * "NotificationLanguage".
     */
    public static final String NEW_CALLING_LANGUAGE_EVENTS = "CallingLanguage";
    public static final String NEW_NOTIFICATION_LANGAGE = "Notification Language Preference";
    public static final String NEW_SELECTED_LANG = "SelectedLang";
    public static final String NEW_NOTIFICATION_LANGUAGE = "NotificationLanguage";

    /**
     * "Selected Language" is distinct from NEW_SELECTED_LANG's "SelectedLang", which drops both
     * the space and the ending.
     */
    public static final String NEW_SELECTED_LANGUAGE = "Selected Language";
    public static final String NEW_SELECT_ALERT_TYPE = "SelectAlertType";

    public static final String NEW_SUPPORT_TYPE = "SupportType";
    public static final String NEW_PINCODE = "Pincode";

    public static final String NEW_REFERRAL = "Referral activity";
    public static final String NEW_REFER_PARTNER = "Refer a Partner";
    public static final String NEW_REFER_IHB = "Refer an IHB";

    public static final String NEW_SERVICE_NAME_REFER = "ServiceName";
    public static final String NEW_REFER_SERVICE_TYPE = "ReferServiceType";
    public static final String NEW_REFER_USER_TYPE = "ReferUserType";

    public static final String NEW_HOME_BUILDING_STAGE_UPDATE = "Home Building stage update";

    public static final String NEW_HOME_BUILDER_NAME = "HomeBuilderName";
    public static final String NEW_HOME_BUILDER_NUMBER = "HomeBuilderNumber";
    public static final String NEW_PARTNER_NAME = "PartnerName";
    public static final String NEW_PARTNER_MOBILE_NUMBER = "PartnerMobileNumber";


    /**
     * The three values share the prefix "Content ", so startsWith("Content ") matches all of them
     * and nothing else in the class.
     */
    public static final String NEW_CONTENT_VIEWED = "Content Viewed";
    public static final String NEW_CONTENT_LIKED = "Content Liked";
    public static final String NEW_CONTENT_SHARED = "Content Shared";

    public static final String NEW_VIDEO_WATCHED = "Video Watched";
    public static final String NEW_FEEDBACK_PROVIDED_VIA_APP = "Feedback provided via app";
    public static final String NEW_REFER_SERVICE_IHB = "Refer a Service to IHB";
    public static final String NEW_REFER_SERVICE_PARTNER = "Refer a Service to Partner";

    /**
     * "NoOFBedrooms" has a capital F, while NEW_NO_OF_FLOORS uses "NoOfFloors". Case-sensitive
     * comparison requires each to be copied as written.
     */
    public static final String NEW_NO_OF_BEDROOMS = "NoOFBedrooms";
    public static final String NEW_NO_OF_FLOORS = "NoOfFloors";

    public static final String NEW_KIDS = "Kids";
    public static final String NEW_SENIOR_CITIZENS = "SeniorCitizens";
    public static final String NEW_INFANTS = "Infants";


    public static final String NEW_CONNECT_TO_EXPERT = "Connect to expert activity";

    public static final String NEW_ARTICLE_VIWED = "Article Viewed";
    public static final String NEW_SEARCH_CRITERIA = "Search criteria";
    public static final String NEW_FAMILY_INFORMATION = "Family information";
    public static final String NEW_REGISTERING_TO_THE_APP = "Registering to the app";
    public static final String NEW_IS_EXISTING_USER = "IsExistingUser";
    public static final String NEW_SUPPORT_SECTION = "Support section in app";
    public static final String NEW_SELECTED_MODE_OF_COMMUNICATION = "Selected mode of communication";

    public static final String NEW_SERVICE_DETAILS_SUBMITTED = "Service Details Submitted";

    public static final String ALERT_TYPE = "type of alert";

    public static final String NEW_SERVICE_DETAILS_VISITED = "Service Details Visited";

    public static final String NEW_SERVICE_RATING_PLANS = "ServiceRating";
    /**
     * Compare "Service Rating" here with NEW_SERVICE_RATING_PLANS's "ServiceRating": the only
     * difference is the space.
     */
    public static final String NEW_SERVICE_RATING = "Service Rating";

    public static final String ABOUT_CLICKED = "About_Click";
    public static final String ACTIVITY_CLICK = "Activity_Click";
    public static final String ADVANCED_FILTER = "Advanced filter";
    public static final String ALERT = "Alerts";
    public static final String ARTICLE = "Article";
    public static final String ARTICLE_NAME = "ArticleName";
    public static final String AUTHOR = "Author";
    public static final String BUDGETING = "Budgeting";
    public static final String BUDGETING_ESTIMATE = "Budgeting Estimate";
    public static final String BUDGET_PLANNER = "Budget Planner";
    public static final String BUDGET_PLANNER_MODIFY_ESTIMATE = "Budget Planner Modify Estimate";
    public static final String BUILDING_STAGE_CONSTRUCTION = "Building stage -Construction";
    public static final String BUILDING_STAGE_DESIGN = "Building stage -Design";
    public static final String BUILDING_STAGE_FINISHING = "Building stage-Finishing";
    public static final String BUILDING_STAGE_PLOT = "Building stage -Plot";
    /**
     * "Category" is repeated in EXPENSE_CATEGORY, so the two fields are interchangeable in value.
     */
    public static final String CATEGORY = "Category";
    public static final String CREATE_MY_TEAM = "Create My Team";
    public static final String DESIGN_LIB_CLICK = "DesignLibrary_Click";
    public static final String DETAIL_ESTIMATE = "Detailed Estimate";
    public static final String DETAIL_ESTIMATE_DETAILS = "Detailed Estimate Input Details";
    public static final String DISABLED = "Disabled";
    /**
     * DISABLED and DISABLED_KEY differ only in the case of the first letter, so equalsIgnoreCase
     * treats them as one value.
     */
    public static final String DISABLED_KEY = "disabled";
    public static final String DOWNLOAD_CLICK = "Download_Click";
    public static final String EDIT_CLICK = "Edit_Click";
    public static final String EMI_CALCULTOR_DETAILS = "EMI Calculator Details";
    public static final String EMI_CAL_CLICK = "EMICalculator_Click";
    public static final String ENTER_CODE_CLICK = "Enter code_click";
    public static final String ESTIMATE_CATEGORY = "Estimate Category";
    public static final String ESTIMATE_OPTION = "Estimate Option";
    public static final String EXECUTIVE_VISIT = "Executive Visit";
    public static final String EXPENSE_TRACKER = "Expense Tracker";
    /**
     * The value is "Experts Search" with no trailing space, unlike SEARCH_EXPERT's "Experts Search
     * ".
     */
    public static final String EXPERT = "Experts Search";
    public static final String EXP_3D_PLAN_CLICK = "ExperienceThisIn3D_Click";
    public static final String EXP_PLAN_CLICK = "ExperienceThisPlanIn3D_Click";
    public static final String EXP_PLAN_VR_CLICK = "ExperienceThisPlanInVR_Click";
    public static final String FAMILY_MEMBER_AGE_GROUP = "Family Members Age Group";
    public static final String FAV_USB_SORE = "Favourites UBS Stores";
    public static final String FINANCE = "Finance";
    public static final String FINANCE_DOC = "Finance Document";
    public static final String FINANCE_PINCODE_DIALOG = "Finance PinCode Dialog";
    public static final String FIND_EXPERT = "Find Experts";
    public static final String FINISHING_CLICK = "Finishing_Click";
    public static final String FUTURE_SERVICES = "Future Services";
    public static final String HOME_LOAN_SUCCESS_DIALOG = "Home Loan Success Dialog";
    public static final String INTERNAL_CAMPAIGN = "Internal Campaign";
    public static final String INTERNAL_SEARCH_TERM = "Internal Search Term";
    public static final String LEARN = "Learn";
    public static final String LIST_CLICK = "List_Click";
    public static final String LOGIN_CONTINUE_CLICKED = "LoginContinue_Click";
    public static final String LOGIN_LOCATION = "Login Location";
    public static final String LOGOUT_CLICKED = "Logout_Click";
    public static final String MILESTONE_EXPLORE = "Milestone-Exploring";
    public static final String MILESTONE_FINANCE = "Milestone-Finance";
    public static final String MY_ACCOUNT = "My Account";
    public static final String MY_DEISGNS = "My DesignS";
    public static final String MY_PROJECTS = "My Projects";
    public static final String MY_PROJECTS_ET = "My Projects : Expence Tracker";
    public static final String MY_PROJECTS_FV = "My Projects : Favourites";
    public static final String MY_PROJECTS_SR = "My Projects : Services Request";
    public static final String MY_REFERRALS = "My Referrals";
    public static final String MY_TEAM = "My Teams";
    /**
     * These values carry no "My Teams" prefix. "Media", "Service Requests" and "Timeline" are
     * bare, unlike the MY_PROJECTS_* values, which embed "My Projects : ".
     */
    public static final String MY_TEAMS_M = "Media";
    public static final String MY_TEAMS_SR = "Service Requests";
    public static final String MY_TEAMS_TL = "Timeline";
    public static final String NEGATIVE_FEEDBACK = "NegativeFeedback";
    public static final String NEW_ADDRESS = "Address";
    public static final String NEW_ADULTS = "Adults";
    public static final String NEW_ADVANCED = "Advanced";
    /**
     * "Residential Address" is also RES_ADDRESS's value, so the two fields produce identical text.
     */
    public static final String NEW_RESIDENTIAL_ADDRESS = "Residential Address";
    public static final String NEW_SERVICE_PAYMENT_STATUS = "Service Payment Status";
    public static final String NEW_SERVICE_RAISED = "Service Raised";
    public static final String NEXT_CLICK = "Next_Click";
    /**
     * NEXT_CLICK and NEXT_CLICKED both hold "Next_Click".
     */
    public static final String NEXT_CLICKED = "Next_Click";
    public static final String NO_OF_FLOOR = "No.of floors planning to build";
    public static final String NO_OF_ROOM = "No.of rooms planning to build";
    public static final String OTHER_OFFICES = "Other Offices";
    public static final String PAST_SERVICES = "Past Services";
    public static final String PERMISSION_CONTS = "Permissions : Construction";
    public static final String PERMISSION_DC = "Permissions Document";
    public static final String PERMISSION_PLOT = "Permissions : Plot";
    public static final String PRICERANGE = "PriceRange";
    public static final String PROFESSION = "Profession";
    /**
     * The value ends with a hyphen and a space and is twenty-three characters long. Appending a
     * service label such as GET_3D_PLAN gives "Raise service request- Get 3D Plan".
     */
    public static final String RAISE_REQUEST_SERVICE = "Raise service request- ";
    public static final String READ_DISCLAIMER = "ReadDisclaimer_Click";
    /**
     * Both referral click values end in lower-case "_click", and the second also starts in lower
     * case. Keep both casings exactly.
     */
    public static final String REFER_A_HOME_BUILDER_CLICK = "Referahomebulider_click";
    public static final String REFER_A_PARTNER_BUILDER_CLICK = "referapartner_click";
    public static final String REFER_ON_UTEC = "Refer on Utec";
    public static final String REFER_ON_UTEC_QR = "Refer on Utec QR code";
    public static final String REQUEST_SERVICE = "Request Service";
    public static final String REQUEST_SERVICE_DE = "Request Service : Detailed Estimate";
    public static final String RES_ADDRESS = "Residential Address";
    public static final String REWARDS_AND_REFERRALS = "Rewards and Referrals";
    /**
     * REQUEST_SERVICE + " : " + GET_3D_PLAN gives exactly this value. The next field is
     * REQUEST_SERVICE + " : " + GET_LAYOUT_PLAN, and REQUEST_SERVICE_DE above follows the same
     * form.
     */
    public static final String RS_3D = "Request Service : Get 3D Plan";
    public static final String RS_GET_LAYOUT = "Request Service : Get Layout Plan";
    public static final String SAVE_ESTIMATE_CLICK = "SaveThisEstimate_Click";
    public static final String SCAN_CODE_CLICK = "Scan code_click";
    public static final String SCHEDULE_VISIT = "Schedule Visit";
    public static final String SEARCH = "Search";
    public static final String SELECT_LANG = "Select Language";
    public static final String SERVICE_OFFER = "ServicesOffered";
    /**
     * Despite the field name, the value is the counter label "No. of service request raised", with
     * "No." followed by a space.
     */
    public static final String SERVICE_REQUEST = "No. of service request raised";
    public static final String SHARE_CLICK_TEAM = "sharewithteam_click";
    public static final String START_DATE_OF_STAGE = "Start date of stage";
    public static final String STYLE_QUIZ_WORK_POPUP = "HowStyleQuizWorksPopup";
    public static final String SUPPORT = "Support";
    public static final String SUPPORT_CLICKED = "Support_Click";
    public static final String SUPPORT_SUBMIT_CLICKED = "SupportSubmit_Click";
    public static final String TIME_SLOT_SELECT_CLICK = "TimeSlotSelect_Click";
    public static final String UPDATE_CLICK = "Update_Click";
    public static final String UPLOAD_CLICK = "Upload_Click";
    public static final String UTEC_POINTS = "Utec Points";
    public static final String VIDEO_ASSIST_CLICKED = "VideoAssist_Click";
    public static final String VIEW_DETAILS_CLICK = "ViewDetails_Click";
    public static final String VIEW_MORE_PLAN_CLICK = "ViewMorePlans_Click";
    public static final String VIEW_PROJECT_CLICK = "ViewProject_Click";
    /**
     * The class ends with this value, "Virtual Reality". BOOK_VR and VROPTION earlier hold
     * separate VR-related strings that do not compare equal to it.
     */
    public static final String VIRTUAL_REALITY = "Virtual Reality";

}
