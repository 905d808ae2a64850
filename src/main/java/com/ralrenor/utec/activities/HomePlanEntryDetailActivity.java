package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaygoo.widget.RangeSeekBar;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.HomeDesignAttachImageAdapter;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.adapters.SiteImageAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FamilyData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.HouseData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateFamilyDetailsResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.values.RegulatoryConstants;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The activity implements the click, checked-change and location-selection interfaces itself, so
 * one onClick switch and one onCheckedChanged switch serve every button and toggle that onCreate
 * registers with this. Fields are public, and the listener classes built here, such as
 * HomePlanDetailsListener and HomePlanEntryAddressListener, receive the activity itself.
 */
public class HomePlanEntryDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SetSelectedLocationListener {

    public static final String TAG = HomePlanEntryDetailActivity.class.getSimpleName();
    /**
     * Assigned twice in onCreate, first to R.id.select and then to R.id.plot_area. The second
     * assignment is the view that continue, validateAndProceed and savePlotDetailsAndNavigate
     * read, and its text must parse as a double when the plot is saved.
     */
    public EditText plotAreaEditText;
    public EditText plotWidthEditText;
    public EditText helpUsEditText;
    public TextView memberCountText;
    /**
     * Running total across the four family rows. incrementCount and decrementCount move it by one
     * together with a row, and populateFamilyCounts adds the fetched counts to whatever value it
     * holds rather than resetting it. Continue refuses a layout-plan request while it is 0.
     */
    public int memberCount = 0;
    public Spinner plotAreaSpinner;
    public Spinner plotWidthSpinner;
    /**
     * Room choices from one to five. onCheckedChanged keeps at most one of them checked and
     * mirrors the choice into roomsSelection.
     */
    public ToggleButton  oneBhkToggle, twoBhkToggle,threeBhkToggle, fourBhkToggle, fiveBhkToggle;
    public TextView plotDetailsText, familyDetailsText, roomsDetailsText, floorNumberText, fundsText;
    public RecyclerView addressRecyclerView;
    public TextView infantValueText,  kidsValueText, adultsValueText, seniorCitizensValueText, plotAddressText;
    public TextView updateAddressButton;
    public RelativeLayout familyDetailRelative;
    public TextView changeText, titleText;
    /**
     * Both start as empty strings. onCheckedChanged sets floorSelection to "0" through "3" and
     * roomsSelection to "1" through "5" for the checked toggle, and sets them to null when that
     * toggle is cleared. validateAndProceed turns floorSelection into the floors label, and the
     * proceed branch sends both values in the house update.
     */
    public String floorSelection = "", roomsSelection = "";
    public RangeSeekBar budgetSeekBar;
    /**
     * Budget text used for the "Lakhs" label, starting at "1", while budgetValue is the raw number
     * compared against 99.5 and 100 in validateAndProceed. The seek bar listener created in
     * onCreate is given this activity.
     */
    public String budgetLakhs = "1";
    public float budgetValue;
    /**
     * Display text of the chosen spinner items, copied into both summaries. areaDimension and
     * widthDimension below hold the fixed unit codes that are stored in the address and sent to
     * the summary screen.
     */
    public String selectedAreaUnitLabel;
    public String selectedWidthUnitLabel;
    public ToggleButton groundToggle, ground1Toggle, ground2Toggle, ground3Toggle;
    public LinearLayout numberOfRoomsLinear;
    public LinearLayout rangeLinear;
    public LinearLayout floorRoomLayout;
    public TextView attachContentText;
    public ArrayAdapter areaAdapter;
    public ArrayAdapter widthAdapter;
    /**
     * Set by the spinner listeners: Sq.ft, Guntha or Sq.m by area spinner position, and Ft or M by
     * width spinner position. Both are null until a spinner reports a selection.
     */
    public String areaDimension;
    public String widthDimension;

    public UtecLoaderView loaderView;
    /**
     * Plot address being edited. The yes-residential branch of onClick builds it from stored
     * residential preferences. savePlotDetailsAndNavigate and saveResidentialAddressPrefs
     * dereference it directly, so it must be non-null before either runs.
     */
    public Address address;

    /**
     * Saved addresses from preferences followed by a trailing "+ ADD ADDRESS" entry.
     * refreshAddresses clears and refills this same list object, which is the one given to
     * multipleAddressAdapter in onCreate.
     */
    public List<AddressListing> addressListings = new ArrayList<>();
    public MultipleAddressAdapter multipleAddressAdapter;
    /**
     * Which saved address is current. refreshAddresses sets it to 0, 2 or 1 for modes 0, 2 and 3.
     * savePlotDetailsAndNavigate writes the address back as "Plot Address" for 0 and as a detailed
     * "Temporary Location" for 2, and the value also goes to the summary screen as
     * addressPosition.
     */
    public int addressIndex = 0;

    public ImageView dropDownArrow;
    public TextView optionText;
    public RelativeLayout addressContainer;
    public Dialog imageDeleteDialog;
    public RecyclerView roughSketchRecyclerView;
    public RecyclerView sitePictureRecyclerView;
    /**
     * Handed to both summaries in validateAndProceed. Being final, the map object both summaries
     * receive never changes.
     */
    public final HashMap<String, String> feedbackImagesMap = new HashMap<>();
    /**
     * Read from the vr_plan_status launch extra and passed through unchanged to the summary
     * screen.
     */
    public String vrPlanStatus = null;
    /**
     * Replaced each time a chooser sheet opens. The current instance is also handed to
     * BottomLocationChanged when the location sheet is opened.
     */
    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView pdfRecyclerView;
    public CustomImagePdfAdapter pdfAdapter;
    /**
     * Target file for a camera capture. prepareCaptureFile, called from onCreate and launchCamera,
     * recreates it with a new name. launchImageCrop reads it after request codes 2 and 3 return.
     */
    public File cameraImageFile;
    /**
     * Snapshots of the grid list sizes, taken just before the upload-limit checks in
     * onActivityResult.
     */
    public int sitePictureCount = 0, roughSketchCount = 0;
    /**
     * Hold only the URIs of images cropped on this screen, appended in arrival order, and are sent
     * to the summary screen as siteImage and selectImage. sitePictureUris and roughSketchUris are
     * the full grid lists, newest first.
     */
    public final ArrayList<String> siteImageSelections = new ArrayList<>();
    public final ArrayList<String> roughSketchSelections = new ArrayList<>();
    /**
     * Lists returned by the grid setup helper in onCreate and given to the two image adapters.
     * onActivityResult inserts at index 0 and notifies the adapter, the click listeners read them
     * by position, and validateAndProceed hands them to both summaries.
     */
    public ArrayList<String> roughSketchUris ;
    public ArrayList<String> sitePictureUris;
    public HomeDesignAttachImageAdapter designImageAdapter;
    public SiteImageAdapter siteImageAdapter;
    /**
     * Reused buffer for the details of an E422 error. handleFamilyUpdateResponse clears it before
     * each fill.
     */
    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    public RelativeLayout residentialPlotUpdate;
    public TextView residentialAddressDemo, yesResidentialButton, noResidentialButton, textNo, textYes;
    public RelativeLayout showPlotAddressLayout;
    public RelativeLayout infoLayout;
    public String residentialAddressAlt;
    public String residentialAddress;
    public RelativeLayout serviceCheckRelative;
    /**
     * Created anew on each address-changing click. onActivityResult forwards request code 1001 to
     * it only when it exists.
     */
    public BottomLocationChanged locationChanger;
    /**
     * Built by validateAndProceed from the form and passed by the confirm dialog's proceed and
     * cancel buttons. originalSummary is the baseline it is compared with, filled from fetched
     * data such as populateFamilyCounts.
     */
    public SummaryPlanDetails summaryDetails;
    /**
     * Read from the CURRENT_DESIGN_LIBRARY_STATUS extra. "Get Layout Plan" and "Get 3D Plan"
     * decide which sections show, which checks continue runs and the summary type label. Continue
     * calls equals on it directly, so the screen expects the extra to be present.
     */
    public String designLibraryStatus;
    /**
     * Shown by validateAndProceed when the summary differs from originalSummary. Its proceed and
     * cancel buttons route back to onClick, and savePlotDetailsAndNavigate dismisses it whenever
     * it exists.
     */
    public Dialog confirmDialog;
    /** Asks for another pincode when the plot's one is not served. */
    public Dialog pincodeDialog;
    /**
     * Set by onSavedAddressSelected and sent to the summary screen under the key "set address".
     */
    public SaveAddressDetails selectedAddress;
    public SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * When the launch bundle's serviceDraft flag is true, onCreate copies the two request ids
     * (longs turned into strings) and the draft type. savePlotDetailsAndNavigate forwards all four
     * to the summary screen.
     */
    public Boolean serviceDraft = false;
    public SummaryPlanDetails originalSummary;
    public String serviceRequestId;
    public String draftDesignRequestId;
    public String draftSrType;
    /**
     * Chosen in onCreate: the bundleType extra when it is non-empty, otherwise 2D_DESIGN or
     * 3D_DESIGN by design library status. It stays null for any other status. It goes into every
     * service availability request and to the summary screen as currentState.
     */
    public String serviceType;
    public String bundleType = "";
    /**
     * Entries shown in the chooser sheets and the intents that start them. The choosers remove
     * from pdfIntents by an entry's position in imagePdfList, so the two lists must stay
     * index-aligned: any entry added to one needs its intent at the same position in the other.
     */
    public final ArrayList<ImagePdfDb> imagePdfList = new ArrayList<>();
    public final List<Intent> pdfIntents = new ArrayList<>();

    /**
     * Fetched house details. When present, the proceed branch copies its purpose, fund source,
     * garden, basement and parking values into the house update; otherwise those fields are sent
     * as null.
     */
    public HouseData houseData;

    /**
     * Sets the screen up in a fixed order: views and listeners, section labels, seek bar and
     * spinners, the three fetches, the image grids, launch extras and design status, the chooser
     * lists, the capture file, a permission check, and last the address list. refreshAddresses(0)
     * comes after serviceType is chosen, because it may send an availability request carrying it.
     * It also comes after the address adapter exists, so its notify reaches the list.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_home_plan_details);

        // Needed before refreshAddresses and the yes-residential branch, which both read stored
        // addresses through it.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        //initialize views
        ImageView backButtonImage = findViewById(R.id.back_button);
        RelativeLayout detailRelative = findViewById(R.id.detail_relative);
        plotAreaEditText = findViewById(R.id.select);
        changeText = findViewById(R.id.change_text);
        loaderView = findViewById(R.id.utec_loader_view);
        Button continueButton = findViewById(R.id.continue_button);
        TextView editButton = findViewById(R.id.edit);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        // Starts hidden. The drop-down arrow toggles it, while a tap on the address container only
        // collapses it.
        addressRecyclerView.setVisibility(View.GONE);
        dropDownArrow = findViewById(R.id.drop_down_arrow);
        plotAddressText = findViewById(R.id.plot_address);
        TextView updatePlotLocationText = findViewById(R.id.update_location_text);
        serviceCheckRelative = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        titleText = findViewById(R.id.title);
        attachContentText = findViewById(R.id.attach_content_text);
        ImageView attachImageButton = findViewById(R.id.attach_image);
        roughSketchRecyclerView = findViewById(R.id.rough_sketch_recyclerview);
        sitePictureRecyclerView = findViewById(R.id.site_picture_recyclerview);
        ImageView siteAttachImage = findViewById(R.id.site_attach_image);

        familyDetailRelative = findViewById(R.id.family_detail_relative);
        memberCountText = findViewById(R.id.member_count_text);
        infantValueText = findViewById(R.id.txt_infant_value);
        kidsValueText = findViewById(R.id.txt_kids_value);
        adultsValueText = findViewById(R.id.txt_adults_value);
        seniorCitizensValueText = findViewById(R.id.txt_senior_citizens_value);
        helpUsEditText = findViewById(R.id.help_us_edttxt);


        ImageView infantDecrement = findViewById(R.id.infant_minus_img);
        ImageView infantIncrement = findViewById(R.id.infant_plus_img);
        ImageView kidsDecrement = findViewById(R.id.kids_minus_img);
        ImageView kidsIncrement = findViewById(R.id.kids_plus_img);
        ImageView seniorCitizensDecrement = findViewById(R.id.senior_citizens_minus_img);
        ImageView seniorCitizensIncrement = findViewById(R.id.senior_citizens_plus_img);
        ImageView adultDecrement = findViewById(R.id.adults_minus_img);
        ImageView adultIncrement = findViewById(R.id.adults_plus_img);

        oneBhkToggle = findViewById(R.id.one_bhk_toggle);
        twoBhkToggle = findViewById(R.id.two_bhk_toggle);
        threeBhkToggle = findViewById(R.id.three_bhk_toggle);
        fourBhkToggle = findViewById(R.id.four_bhk_toggle);
        fiveBhkToggle = findViewById(R.id.five_bhk_toggle);

        optionText = findViewById(R.id.option_text);

        plotDetailsText= findViewById(R.id.plot_details_text);
        familyDetailsText= findViewById(R.id.family_details_text);
        roomsDetailsText= findViewById(R.id.rooms_details_text);
        floorNumberText= findViewById(R.id.floor_number);
        fundsText= findViewById(R.id.funds_text);

        plotAreaEditText = findViewById(R.id.plot_area);
        plotWidthEditText  = findViewById(R.id.plot_width);
        plotAreaSpinner = findViewById(R.id.spinner1);
        plotWidthSpinner = findViewById(R.id.dimension_spinner_width);
        addressContainer = findViewById(R.id.address_container);
        updateAddressButton = findViewById(R.id.update_address_button);
        numberOfRoomsLinear = findViewById(R.id.number_of_rooms_linear);
        rangeLinear = findViewById(R.id.range_linear);
        floorRoomLayout = findViewById(R.id.floor_room_layout);

        residentialPlotUpdate = findViewById(R.id.residential_plot_update);
        residentialAddressDemo = findViewById(R.id.residential_address_demo);
        yesResidentialButton = findViewById(R.id.yes_residential_button);
        noResidentialButton = findViewById(R.id.no_residential_button);
        textNo = findViewById(R.id.text_no);
        textYes = findViewById(R.id.text_yes);
        showPlotAddressLayout = findViewById(R.id.show_plot_address_rv);
        textYes.setOnClickListener(this);
        textNo.setOnClickListener(this);
        yesResidentialButton.setOnClickListener(this);
        noResidentialButton.setOnClickListener(this);

        // Each section title is HTML text with the label in one font color and a required-field
        // asterisk in another, rendered below through Html.fromHtml.
        String plotDetails  = "<font color=#992c2d4b>"+ getResources().getString(R.string.p_plot_details) + "</font>" + " " +
                "<font color=#F34A04>*</font>" ;
        String familyDetails = "<font color=#992c2d4b>"+ getResources().getString(R.string.fd_family_details) + "</font>" + " " +
                "<font color=#F34A04>*</font>" ;
        String rooms = "<font color=#992c2d4b>" + getResources().getString(R.string.hd_rooms_planning)+ "</font>" + " " +
                "<font color=#F34A04>*</font>" ;
        String floors = "<font color=#992c2d4b>" + getResources().getString(R.string.hd_floors)+ "</font>" + " " +
                "<font color=#F34A04>*</font>" ;
        String budget = "<font color=#992c2d4b>" +  getResources().getString(R.string.hd_budget) + "</font>" + " " +
                "<font color=#F34A04>*</font>" ;

        plotDetailsText.setText(Html.fromHtml(plotDetails));
        familyDetailsText.setText(Html.fromHtml(familyDetails));
        roomsDetailsText.setText(Html.fromHtml(rooms));
        floorNumberText.setText(Html.fromHtml(floors));
        fundsText.setText(Html.fromHtml(budget));
        updatePlotLocationText.setOnClickListener(this);

        infantIncrement.setOnClickListener(this);
        infantDecrement.setOnClickListener(this);
        kidsIncrement.setOnClickListener(this);
        kidsDecrement.setOnClickListener(this);
        seniorCitizensDecrement.setOnClickListener(this);
        seniorCitizensIncrement.setOnClickListener(this);
        adultIncrement.setOnClickListener(this);
        adultDecrement.setOnClickListener(this);
        changeText.setOnClickListener(this);
        editButton.setOnClickListener(this);

        // Floor choices from ground only up to ground plus three. onCheckedChanged keeps at most
        // one checked and mirrors the choice into floorSelection.
        groundToggle = findViewById(R.id.ground);
        ground1Toggle = findViewById(R.id.ground_1);
        ground2Toggle = findViewById(R.id.ground_2);
        ground3Toggle = findViewById(R.id.ground_3);


        // The four floor toggles and the five room toggles use this activity's onCheckedChanged,
        // which makes each group behave like a radio group that can also be cleared.
        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);

        backButtonImage.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        attachImageButton.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);

        oneBhkToggle.setOnCheckedChangeListener(this);
        twoBhkToggle.setOnCheckedChangeListener(this);
        threeBhkToggle.setOnCheckedChangeListener(this);
        fourBhkToggle.setOnCheckedChangeListener(this);
        fiveBhkToggle.setOnCheckedChangeListener(this);

        updateAddressButton.setOnClickListener(this);
        addressContainer.setOnClickListener(this);

        budgetSeekBar = findViewById(R.id.budget_seekbar);
        // The indicator shows whole numbers followed by the lowercased R.string.lakh text; for
        // example, a value of 25.4 is shown as 25 followed by that word.
        budgetSeekBar.setIndicatorTextDecimalFormat("0");
        budgetSeekBar.setIndicatorTextStringFormat("%s " + getResources().getString(R.string.lakh).toLowerCase());
        budgetSeekBar.setOnRangeChangedListener(new PriceRangeLabelListener(this));

        // Initialised with this activity before its plot dimension list is read for the area
        // spinner. populatePlotFields later maps stored units back to positions in that same list.
        Dimensions.getInit(HomePlanEntryDetailActivity.this);

        areaAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        plotAreaSpinner.setAdapter(areaAdapter);
        plotAreaSpinner.setOnItemSelectedListener(areaSpinnerListener);
        // Width units in the order feet, then meter. widthSpinnerListener maps position 0 to Ft
        // and any other position to M, so this order and that mapping must agree.
        String[] dimensions = {getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        widthAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_dimensions_home, dimensions );
        plotWidthSpinner.setAdapter(widthAdapter);
        plotWidthSpinner.setOnItemSelectedListener(widthSpinnerListener);

        // Starts empty and is filled from the fetched data, for example by populateFamilyCounts,
        // so validateAndProceed has something to compare against.
        originalSummary = new SummaryPlanDetails();

        // A single loader is shown here for the startup fetches. Only the house-detail and offline
        // paths below dismiss it on failure; the family fetch failure only shows a toast.
        loaderView.showUtecLoader(this);
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetPersonalDetailsRequest getPersonalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchFamilyMembers(getPersonalDetailsRequest, new HomePlanEntryFamilyDetailsResponseListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_no_internet_message,
                    getApplicationContext(), 3);
        }
        // Passing false keeps loadPlotAddress from showing a second loader while the one above is
        // still up.
        loadPlotAddress(false);
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetHouseDetailsRequest getHouseDetailsRequest = new GetHouseDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchHouseDetails(getHouseDetailsRequest, new HomePlanDetailsListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }

        } else {
            loaderView.dismissUtecLoader(this);
            com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_no_internet_message,
                    getApplicationContext(), 3);
        }

     // Both grids use three columns. The helper receives each RecyclerView with its layout manager
     // and returns the list that becomes roughSketchUris or sitePictureUris. The same list object
     // goes to the adapter, so later inserts only need notifyDataSetChanged.
     GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
     roughSketchUris = com.android.tools.r8.AppHelpers.setGridLayoutManager(roughSketchRecyclerView, gridLayoutManager);
     ArrayList<String> roughSketchImagesVR = new ArrayList<>();
     designImageAdapter = new HomeDesignAttachImageAdapter(this, roughSketchUris,
             roughSketchClickListener, roughSketchImagesVR);
     roughSketchRecyclerView.setAdapter(designImageAdapter);

     GridLayoutManager siteGrid = new GridLayoutManager(this, 3);
     sitePictureUris = com.android.tools.r8.AppHelpers.setGridLayoutManager(sitePictureRecyclerView, siteGrid);
     ArrayList<String> siteImagesVR = new ArrayList<>();
     siteImageAdapter = new SiteImageAdapter(this, sitePictureUris,
             sitePictureClickListener, siteImagesVR);
     sitePictureRecyclerView.setAdapter(siteImageAdapter);

        designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        vrPlanStatus = getIntent().getStringExtra("vr_plan_status");
        bundleType = getIntent().getStringExtra("bundleType");
        // The bundle comes from the launch intent's extras and serviceDraft defaults to false.
        // When the flag is set but an id is missing, getLong's default makes the stored string
        // "0".
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            serviceDraft = bundle.getBoolean("serviceDraft", false);
            if (serviceDraft){
                serviceRequestId = String.valueOf(bundle.getLong("serviceRequestId"));
                draftDesignRequestId = String.valueOf(bundle.getLong("designRequestId"));
                draftSrType = bundle.getString("draft_sr_type");
            }
        }
        // Layout-plan requests show every section. The service type comes from bundleType when it
        // is non-empty, otherwise it is 2D_DESIGN.
        if (!TextUtils.isEmpty(designLibraryStatus)) {
            if (designLibraryStatus.equals("Get Layout Plan")) {
                if (!TextUtils.isEmpty(bundleType)){
                    serviceType = bundleType;
                } else {
                    serviceType = "2D_DESIGN";
                }
                titleText.setText(R.string.dl_idea_2d);
                attachContentText.setText(R.string.upload_rough_sketch);
                optionText.setVisibility(View.VISIBLE);
                familyDetailRelative.setVisibility(View.VISIBLE);
                numberOfRoomsLinear.setVisibility(View.VISIBLE);
                floorRoomLayout.setVisibility(View.VISIBLE);
                rangeLinear.setVisibility(View.VISIBLE);

            } else if (designLibraryStatus.equals("Get 3D Plan")) {
                if (!TextUtils.isEmpty(bundleType)){
                    serviceType = bundleType;
                } else {
                    serviceType = "3D_DESIGN";
                }
                titleText.setText(R.string.dl_two_to_three);
                optionText.setVisibility(View.GONE);
                familyDetailRelative.setVisibility(View.GONE);
                numberOfRoomsLinear.setVisibility(View.GONE);
                floorRoomLayout.setVisibility(View.VISIBLE);
                rangeLinear.setVisibility(View.GONE);
                String statusAlt  = "<font color=#992c2d4b>" + getResources().getString(R.string.upload_layout_plan_label) + "</font>" + " " +
                        "<font color=#F34A04>*</font>" ;
                attachContentText.setText(Html.fromHtml(statusAlt));

            } else {
                titleText.setText(designLibraryStatus);
            }
        }

        // The camera apps listed in the chooser write to pickImageResult.jpeg in the external
        // cache as a file URI. When there is no external cache directory, EXTRA_OUTPUT is left
        // out.
        File externalCacheDirectory = getExternalCacheDir();
        Uri cameraSendingUri = null;
        if (externalCacheDirectory != null) {
            cameraSendingUri = Uri.fromFile(new File(externalCacheDirectory.getPath(), "pickImageResult.jpeg"));
        }
        // Builds one chooser entry per activity that answers ACTION_IMAGE_CAPTURE, keeping its app
        // label, package, icon resource and class name.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> cameraIntentActivities = getPackageManager().queryIntentActivities(cameraIntent, 0);

        for (ResolveInfo resolveInfo : cameraIntentActivities) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            ApplicationInfo applicationInfo;
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                applicationInfo = null;
            }
            // Uses the app label when the lookups succeed, and falls back to the package name when
            // NameNotFoundException left applicationInfo null.
            final String applicationName = applicationInfo != null ? getPackageManager().getApplicationLabel(applicationInfo).toString() : resolveInfo.activityInfo.packageName;
            imagePdfDb.setAppname(applicationName);
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            // The entry's version code field carries the activity's icon resource id, and its
            // version name field carries the activity class name.
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (packageInfo != null) {
                imagePdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            // The helper is given imagePdfList, the new entry and the base camera intent, and
            // returns the intent that is made explicit below. That intent is appended to
            // pdfIntents in the same iteration, so both lists grow together.
            Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfList, imagePdfDb, cameraIntent);
            // Setting both component and package makes the intent explicit, so starting it opens
            // that exact activity instead of a system picker.
            intent.setComponent(new ComponentName(
                    resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (cameraSendingUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraSendingUri);
            }
            pdfIntents.add(intent);
        }
        // Gallery apps are found through ACTION_GET_CONTENT for images with multiple selection
        // allowed.
        Intent galleryActivityIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryActivityIntent.setType("image/*");
        String[] mimeTypes = {"image/*"};
        galleryActivityIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryActivityIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> galleryActivities = getPackageManager().queryIntentActivities(galleryActivityIntent, 0);

        // Falls back to ACTION_PICK with the same settings when no activity answers
        // ACTION_GET_CONTENT, and lists whatever answers that instead.
        if (galleryActivities == null || galleryActivities.size() == 0) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            galleryActivities = getPackageManager().queryIntentActivities(photoPickerIntent, 0);
        }

        // Same entry building as the camera loop, except that gallery intents get no EXTRA_OUTPUT.
        for (ResolveInfo resolveInfo : galleryActivities) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;

            // the application info is only looked up once the package info was found
            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
            }

            final String applicationName;

            if (applicationInfo != null) {
                applicationName = getPackageManager().getApplicationLabel(applicationInfo).toString();
            } else {
                applicationName = resolveInfo.activityInfo.packageName;
            }
            imagePdfDb.setAppname(applicationName);
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (packageInfo != null) {
                imagePdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfList, imagePdfDb, galleryActivityIntent);
            intent.setComponent(new ComponentName(
                    resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            pdfIntents.add(intent);
        }

        // Makes sure cameraImageFile exists before any crop can be launched; launchImageCrop does
        // nothing while it is null.
        prepareCaptureFile();
        HelperDataBundle.Companion.checkPermissions(this);

        // Vertical list of saved addresses, bound to addressListings with addressClickListener.
        addressRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        multipleAddressAdapter = new MultipleAddressAdapter(this, addressListings, addressClickListener);
        addressRecyclerView.setAdapter(multipleAddressAdapter);
        // Mode 0 shows the first saved address, makes it current and checks service for its
        // pincode.
        refreshAddresses(0);
    }

    /**
     * Codes 11 and 111 open the image and the file-app chooser only when at least two results came
     * back and the first two are both granted. For example, granted then denied shows the camera
     * and storage permission message instead. Code 1 and any other code do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                    permissions,
                    grantResults);
        super.onRequestPermissionsResult(requestCode,
                    permissions,
                    grantResults);

        switch (requestCode) {
            case 1:
                    break;

            case 11:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showImageAppChooser();
                } else {
                    com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_camera_storage_permission, this, 2);
                }
                break;

            case 111:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showPdfAppChooser();
                } else {
                    com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_camera_storage_permission, this, 2);
                }
                break;

            default:
                    break;
        }
    }

    /**
     * Makes each toggle group single-choice. The other toggles are unchecked before the selection
     * string is written, because each setChecked(false) on a checked toggle calls back into this
     * method with isChecked false and sets the selection to null. Writing the value first would
     * let that callback wipe it. For example, checking ground_1 while ground is on nulls
     * floorSelection through ground's callback, and it then becomes "1".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.ground:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "0";
                } else {
                    floorSelection = null;
                }
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "1";
                } else {
                    floorSelection = null;
                }
                break;
            case R.id.ground_2:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorSelection = "2";
                } else {
                    floorSelection = null;
                }
                break;
            case R.id.ground_3:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    floorSelection = "3";

                } else {
                    floorSelection = null;
                }
                break;

            // Same scheme for rooms, with values "1" to "5". Clearing the checked room toggle
            // directly leaves roomsSelection null.
            case R.id.one_bhk_toggle:
                if (isChecked) {
                    twoBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsSelection = "1";
                } else {
                    roomsSelection = null;
                }
                break;
            case R.id.two_bhk_toggle:
                if (isChecked) {
                    oneBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsSelection = "2";
                } else {
                    roomsSelection = null;
                }
                break;
            case R.id.three_bhk_toggle:
                if (isChecked) {
                    oneBhkToggle.setChecked(false);
                    twoBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsSelection = "3";
                } else {
                    roomsSelection = null;
                }
                break;
            case R.id.four_bhk_toggle:
                if (isChecked) {
                    oneBhkToggle.setChecked(false);
                    twoBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsSelection = "4";
                } else {
                    roomsSelection = null;
                }
                break;
            case R.id.five_bhk_toggle:
                if (isChecked) {
                    oneBhkToggle.setChecked(false);
                    twoBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    roomsSelection = "5";
                } else {
                    roomsSelection = null;
                }
                break;
        }
    }

    /**
     * One switch for every view registered with this: family counters, address pickers, continue,
     * back, the address drop-down, the residential yes/no prompt, and the proceed and cancel
     * buttons of the confirm dialog built in validateAndProceed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the container only collapses an open address list; it never opens it.
            case R.id.address_container:
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                }
                break;
            // Each plus or minus icon changes its own row and the running total together.
            case R.id.infant_plus_img:
                incrementCount(infantValueText);
                break;
            case R.id.infant_minus_img:
               decrementCount(infantValueText);
                break;
            case R.id.kids_plus_img:
                incrementCount(kidsValueText);
                break;
            case R.id.kids_minus_img:
                decrementCount(kidsValueText);
                break;
            case R.id.senior_citizens_plus_img:
                incrementCount(seniorCitizensValueText);
                break;
            case R.id.senior_citizens_minus_img:
                decrementCount(seniorCitizensValueText);
                break;
            case R.id.adults_plus_img:
                incrementCount(adultsValueText);
                break;
            case R.id.adults_minus_img:
                decrementCount(adultsValueText);
                break;

            // Five different views all open the bottom location sheet. The chosen address comes
            // back through onSavedAddressSelected, and a result with request code 1001 is
            // forwarded to locationChanger.saveSelectedAddress.
            case R.id.update_location_text:
            case R.id.plot_address:
            case R.id.edit:
            case R.id.change_text:
            case R.id.update_address_button:
                locationChanger = new BottomLocationChanged(getApplicationContext(), HomePlanEntryDetailActivity.this,
                        this::onSavedAddressSelected, bottomSheetDialog);
                locationChanger.showLocationDialog();
                break;
            // Plot area text equal to the hd_add_plot_details_area string counts as not filled in.
            // For a layout plan the checks run in the order family members, rooms, floors, and
            // only the first failure is reported. A 3D plan only needs a floor. For any other
            // status flag stays true, but nothing is started.
            case R.id.continue_button:
                if (!plotAreaEditText.getText().toString().equals(getResources().getString(R.string.hd_add_plot_details_area))) {
                    boolean flag = true;
                    if (designLibraryStatus.equals("Get Layout Plan")) {
                        if (memberCount == 0) {
                            com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.hd_add_family_member_msg, this, 2);
                            flag = false;
                        } else if (!oneBhkToggle.isChecked() && !twoBhkToggle.isChecked() && !threeBhkToggle.isChecked()
                                && !fourBhkToggle.isChecked() && !fiveBhkToggle.isChecked()) {
                            com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.hd_add_room_details_msg, this, 2);
                            flag = false;
                        } else if (!groundToggle.isChecked() && !ground1Toggle.isChecked() && !ground2Toggle.isChecked()
                                && !ground3Toggle.isChecked()) {
                            com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.hd_add_floor_details_msg, this, 2);
                            flag = false;
                        }
                    } else if (designLibraryStatus.equals("Get 3D Plan")) {
                        if (!groundToggle.isChecked() && !ground1Toggle.isChecked() && !ground2Toggle.isChecked()
                                && !ground3Toggle.isChecked()) {
                            com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.hd_add_floor_details_msg, this, 2);
                            flag = false;
                        }

                    }
                    if (flag) {
                        if (!TextUtils.isEmpty(designLibraryStatus)) {
                            if (designLibraryStatus.equals("Get Layout Plan")) {
                                validateAndProceed();
                            } else if (designLibraryStatus.equals("Get 3D Plan")) {
                                // size() > 1 means a rough sketch list with exactly one entry is
                                // refused with the upload-layout-image message.
                                if (roughSketchUris.size() > 1) {
                                    validateAndProceed();
                                } else {
                                    com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_upload_layout_image, this, 2);
                                }
                            }
                        }
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.hd_add_plot_details_area, this, 2);
                }
                break;
            case R.id.back_button:
                finish();
                break;
            // Toggles the saved-address list and swaps the arrow icon to match.
            case R.id.drop_down_arrow:
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;

            // All three open the full-screen plot address entry as a new address with
            // flagPlotAddress 0. A RESULT_OK for request 16 reloads the plot address with the
            // loader.
            case R.id.no_residential_button:
            case R.id.text_no:
            case R.id.text_yes:
                Intent plotIntent = new Intent(this, UserPlotAddressFullScreenActivity.class);
                plotIntent.putExtra("addressNew", true);
                plotIntent.putExtra("flagPlotAddress", 0);
                startActivityForResult(plotIntent, 16);
                break;

            // Builds a new Address from the residential preferences and sends it as the plot
            // address. Latitude, longitude and pincode go through Double.parseDouble and
            // Long.parseLong, so those preferences must hold numbers when this button is used.
            // Offline, this branch does nothing.
            case R.id.yes_residential_button:
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    address = new Address();
                    address.setFlatNumber(sharedPreferencesHelper.getResidentialFlatNumber());
                    address.setStreetAddress(sharedPreferencesHelper.getResidentialStreetAddress());
                    address.setLatitude(Double.parseDouble(sharedPreferencesHelper.preferences.getString("residentialLatitude", null)));
                    address.setLongitude(Double.parseDouble(sharedPreferencesHelper.preferences.getString("residentialLongitude", null)));
                    address.setCity(sharedPreferencesHelper.getResidentialCity());
                    address.setPinCode(Long.parseLong(sharedPreferencesHelper.getResidentialPincode()));
                    address.setLandMark(sharedPreferencesHelper.getResidentialLandmark());
                    UpdatePlotAddressRequestNew profilePlotRequest = Converters.addressToPlotRequest(address);
                    try {
                        UserProfileServiceCommunicator.initialize(getApplicationContext()).updatePlotDetails(profilePlotRequest, new PlotAddressUpdateListener(this));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                                getApplicationContext(), 3);
                    }
                }
                break;

            // Reads the counters as text and sends two updates, family counts and house details.
            // Both callbacks share the one-element responseCounter array. The success toast here
            // appears only if the counter is still 0 right after both calls are issued. In every
            // case, including no network, the screen then saves and navigates through
            // savePlotDetailsAndNavigate.
            case R.id.proceed_button:
                String totalMember = memberCountText.getText().toString();
                String infant = infantValueText.getText().toString();
                String kids = kidsValueText.getText().toString();
                String adults = adultsValueText.getText().toString();
                String seniorCitizen = seniorCitizensValueText.getText().toString();
                String familyHome = budgetLakhs;
                String floorHome = floorSelection;
                String roomHome = roomsSelection;

                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    UpdateFamilyDetailsRequestNew updateFamilyDetailsRequestNew = new UpdateFamilyDetailsRequestNew(totalMember, infant, kids, adults, seniorCitizen);
                    // floorHome becomes null when no floor toggle is checked, so a leftover
                    // floorSelection such as the starting "" is not sent.
                    if (groundToggle.isChecked() || ground1Toggle.isChecked() ||  ground2Toggle.isChecked() || ground3Toggle.isChecked()) {
                        floorHome = floorSelection;
                    } else {
                        floorHome = null;
                    }

                   UpdateHouseDetailsRequestNew homeDetailsRequest;

                    // With fetched house data, the update keeps its other fields and replaces only
                    // budget, floors and rooms; without it, those other fields are null.
                    if (houseData != null) {
                        homeDetailsRequest = new UpdateHouseDetailsRequestNew
                                (houseData.getHousePurpose(),  houseData.getFundSource(),
                                        familyHome, floorHome, roomHome, houseData.getHasGarden(),
                                        houseData.getHasBasement(), houseData.getHasParking(), houseData.getParkingType(),
                                        houseData.getTwoWheelerCount(),  houseData.getFourWheelerCount());

                    } else {
                        homeDetailsRequest = new UpdateHouseDetailsRequestNew
                                (null,  null, familyHome, floorHome, roomHome, null,
                                        null, null, null, null,  null);
                    }

                    try {
                            final int[] responseCounter = {0};
                        UserProfileServiceCommunicator.initialize(getApplicationContext()).updateFamilyMemberDetails(updateFamilyDetailsRequestNew,
                                new HomePlanEntryFamilyUpdateCallback(HomePlanEntryDetailActivity.this, totalMember, infant, kids, adults, seniorCitizen, responseCounter));
                        UserProfileServiceCommunicator.initialize(getApplicationContext()).updateHouseDetails(homeDetailsRequest,
                                new HomePlanEntryHouseUpdateCallback(HomePlanEntryDetailActivity.this, totalMember, infant, kids, adults, seniorCitizen, responseCounter));
                        if (1 > responseCounter[0]) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.profile_updated), AndroidDesignHelper.TYPE_SUCCESS);
                        }
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_no_internet_message, getApplicationContext(), 3);
                }

                savePlotDetailsAndNavigate(summaryDetails);
                break;

            // Skips the profile updates but saves and navigates with the same summary as proceed.
            case R.id.cancel_button:
                savePlotDetailsAndNavigate(summaryDetails);
                break;

        }
    }

    /**
     * Independent checks run first: 1001 saves the picked location, 16 and 11 reload the plot
     * address with a loader, 12 refreshes addresses in mode 3, and 117 reloads the plot address.
     * The final if/else handles 17 with a mode 2 refresh, and every other code goes to the image
     * flows. There, 1 and 4 are gallery picks for rough sketches and site pictures, 2 and 3 crop
     * the capture file, and 2001 to 2004 take the cropped images back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (RESULT_OK == resultCode && 1001 == requestCode && locationChanger != null) {
            locationChanger.saveSelectedAddress();
        }

        if (RESULT_OK == resultCode && 16 == requestCode) {
            loadPlotAddress(true);
        }

        if (RESULT_OK == resultCode && 11 == requestCode) {
            loadPlotAddress(true);
        }

        if (RESULT_OK == resultCode && 12 == requestCode){
            refreshAddresses(3);
        }

        // Request 117 is the summary screen started by savePlotDetailsAndNavigate; the plot
        // address is reloaded whatever result it returns, including cancel.
        if (117 == requestCode){
            loadPlotAddress(true);
        }

        if (RESULT_OK == resultCode &&  17 == requestCode) {
            refreshAddresses(2);

        } else {
            // ClipData carries a multiple selection, while getData carries a single pick. Each
            // URI's MIME type is turned into a file extension and checked with
            // AppPreferences.isImageFile. A rejected item shows a toast, but the accepted ones are
            // still kept.
            if (requestCode == 1 &&resultCode == RESULT_OK && null != data) {
                if(data.getClipData() != null) {
                    List<Image> images = new ArrayList<>();
                    ClipData mClipData = data.getClipData();
                    if(mClipData != null) {
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri rawImageUri = item.getUri();
                            ContentResolver mContentResolver = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(mContentResolver.getType(rawImageUri));
                            if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                                Image image = new Image();
                                image.path = PathUtil.getFilePath(this, rawImageUri);
                                images.add(image);
                            } else {
                                com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_select_img_files, this, 2);
                            }
                        }
                    }
                    // Accepted images plus existing entries may total at most 11. With 9 entries,
                    // 2 new images (11) go to cropping, while 3 (12) are refused with the over-ten
                    // message and none are sent.
                    roughSketchCount = roughSketchUris.size();
                    if (images.size() + roughSketchCount <= 11) {
                        Intent i = new Intent(this, MultipleImageCropActivity.class);
                        // Request 2001 brings the cropped images back into the rough sketch grid.
                        i.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                        startActivityForResult(i, 2001);
                    } else {
                        com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_no_upload_more_than_ten_file,
                                this, 2);
                    }

                } else if (data.getData() !=null) {
                    //handle the selected single image
                    List<Image> images = new ArrayList<>();
                    Uri imageUri= data.getData();
                    ContentResolver mContentResolver = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    Objects.requireNonNull(imageUri);
                    String type = mime.getExtensionFromMimeType(mContentResolver.getType(imageUri));
                    if(!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                        Image image = new Image();
                        image.path = PathUtil.getFilePath(this, imageUri);
                        images.add(image);
                        roughSketchCount = roughSketchUris.size();
                        if ((images.size() + roughSketchCount) <= 11) {
                            Intent i = new Intent(this, MultipleImageCropActivity.class);
                            i.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                            startActivityForResult(i, 2001);
                        } else {
                            com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_no_upload_more_than_ten_file,
                                    this, 2);
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_select_img_files, this, 2);
                    }

                }

            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                launchImageCrop(2003);

            } else if (requestCode == 4 && resultCode == RESULT_OK && null != data) {
                if(data.getClipData() != null) {
                    List<Image> images = new ArrayList<>();
                    ClipData mClipData = data.getClipData();
                    if(mClipData != null) {
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri rawImageUri = item.getUri();
                            ContentResolver mContentResolver = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(mContentResolver.getType(rawImageUri));
                            if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                                Image image = new Image();
                                image.path = PathUtil.getFilePath(this, rawImageUri);
                                images.add(image);
                            } else {
                                com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_select_img_files, this, 2);
                            }
                        }
                    }
                    sitePictureCount = sitePictureUris.size();
                    if (images.size() + sitePictureCount <= 11) {
                        Intent i = new Intent(this, MultipleImageCropActivity.class);
                        i.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                        startActivityForResult(i, 2002);
                    } else {
                        com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_no_upload_more_than_ten_file,
                                this, 2);
                    }


                } else if (data.getData() != null) {
                        List<Image> images = new ArrayList<>();
                        Uri imageUri = data.getData();
                        ContentResolver mContentResolver = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        Objects.requireNonNull(imageUri);
                        String type = mime.getExtensionFromMimeType(mContentResolver.getType(imageUri));
                        if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                            Image image = new Image();
                            image.path = PathUtil.getFilePath(this, imageUri);
                            images.add(image);
                            sitePictureCount = sitePictureUris.size();
                            if ((images.size() + sitePictureCount) <= 11) {
                                Intent i = new Intent(this, MultipleImageCropActivity.class);
                                i.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                                startActivityForResult(i, 2002);
                            } else {
                                com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_no_upload_more_than_ten_file,
                                        this, 2);                            }

                        } else {
                            com.android.tools.r8.AppHelpers.showHomePlanToastAlt(this, R.string.msg_select_img_files, this, 2);
                        }
                    }


            } else if (requestCode == 3 && resultCode == RESULT_OK) {
                launchImageCrop(2004);

            } else if (requestCode == 2001 && resultCode == RESULT_OK
                    && null != data) {

                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    File imageFile = new File(images.get(i).path);
                    Uri imageUri = Uri.fromFile(imageFile);
                    roughSketchSelections.add(String.valueOf(imageUri));
                    roughSketchUris.add(0, String.valueOf(imageUri));
                    try {
                        com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, imageFile);
                    } catch (IOException e) {
                    }
                }
                designImageAdapter.notifyDataSetChanged();

            } else if (requestCode == 2002 && resultCode == RESULT_OK
                    && null != data) {

                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    File imageFile = new File(images.get(i).path);
                    Uri imageUri = Uri.fromFile(imageFile);
                    siteImageSelections.add(String.valueOf(imageUri));
                    sitePictureUris.add(0, String.valueOf(imageUri));
                    try {
                        com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, imageFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                siteImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 2003 && resultCode == RESULT_OK
                    && null != data) {

                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    File imageFile = new File(images.get(i).path);
                    Uri imageUri = Uri.fromFile(imageFile);
                    roughSketchSelections.add(String.valueOf(imageUri));
                    roughSketchUris.add(0, String.valueOf(imageUri));
                    try {
                        com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, imageFile);
                    } catch (IOException e) {
                    }
                }
                designImageAdapter.notifyDataSetChanged();

            } else if (requestCode == 2004 && resultCode == RESULT_OK
                    && null != data) {

                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    File imageFile = new File(images.get(i).path);
                    Uri imageUri = Uri.fromFile(imageFile);
                    siteImageSelections.add(String.valueOf(imageUri));
                    sitePictureUris.add(0, String.valueOf(imageUri));
                    try {
                        com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, imageFile);
                    } catch (IOException e) {
                    }
                }
                siteImageAdapter.notifyDataSetChanged();
            }
        }


        }

    /**
     * Keeps the item text for display and maps the position to a unit code: 0 is Sq.ft, 1 is
     * Guntha, and every later position is Sq.m. It is also fired when populatePlotFields changes
     * the selection.
     */
    public final AdapterView.OnItemSelectedListener areaSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            selectedAreaUnitLabel = (String) adapterView.getItemAtPosition(i);
            if (i == 0) {
                areaDimension = "Sq.ft";
            } else if (i ==1) {
                areaDimension = "Guntha";
            } else {
                areaDimension = "Sq.m";
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Position 0 (feet) maps to Ft and any other position to M, matching the feet-then-meter
     * adapter built in onCreate.
     */
    public final AdapterView.OnItemSelectedListener widthSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            selectedWidthUnitLabel = (String) adapterView.getItemAtPosition(i);
            if (i == 0) {
                widthDimension = "Ft";
            } else {
                widthDimension = "M";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    // click type 4 deletes an image, click type 6 adds one
    public final RecyclerViewClickListener sitePictureClickListener = new RecyclerViewClickListener() {
        // Type 4 previews the tapped entry, resized to 720 by 640, in a delete dialog whose
        // message view gets a SitePictureDeleteConfirmClickListener holding the position. Type 6
        // opens the file-app chooser when the list is small enough and the site permission helper
        // returns true. Other click types are ignored.
        @Override
        public void onRecyclerItemClick(View view, int position, int clickType) {
            switch (clickType) {
                case 4: {
                    String imageUrl = sitePictureUris.get(position);
                    imageDeleteDialog = new Dialog(HomePlanEntryDetailActivity.this);
                    imageDeleteDialog.setContentView(R.layout.delete_attach_image_dialog);
                    com.android.tools.r8.AppHelpers.setWindowColor(0x0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(imageDeleteDialog,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    imageDeleteDialog.setCancelable(true);
                    TextView deleteButton = imageDeleteDialog.findViewById(R.id.txt_popup_message);
                    ImageView imageOfFile = imageDeleteDialog.findViewById(R.id.img_icon);


                    // A null or blank entry skips loading, and the dialog's image view stays as
                    // the layout defines it.
                    if (imageUrl != null && imageUrl.trim().length() > 0) {
                        com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imageUrl);
                        requestCreator.resize(720, 640);
                        com.android.tools.r8.AppHelpers.loadPicassoIntoView(requestCreator, R.drawable.progress_animation_small, R.drawable.no_image_placeholder,
                                imageOfFile, null);
                    }
                    deleteButton.setOnClickListener(new SitePictureDeleteConfirmClickListener(HomePlanEntryDetailActivity.this, position));
                    imageDeleteDialog.show();
                    break;
                }
                case 6: {
                    // size() <= 10 still allows adding toward the 11 entries that onActivityResult
                    // accepts: 10 entries open the chooser, 11 show the limit message.
                    if (sitePictureUris != null && sitePictureUris.size() <= 10) {
                        if (HelperDataBundle.Companion.checkSitePermissions(HomePlanEntryDetailActivity.this)) {
                            showPdfAppChooser();
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.showHomePlanToastAlt(HomePlanEntryDetailActivity.this, R.string.msg_no_upload_more_than_ten_file,
                                HomePlanEntryDetailActivity.this, 2);
                    }
                    break;
                }
                default:
            }
        }
    };




    /**
     * Same scheme as the site picture listener, but for rough sketches. The preview is resized to
     * 300 by 300, the delete goes through RoughSketchDeleteConfirmClickListener, and adding opens
     * showImageAppChooser after checkSketchPermissions.
     */
    public final RecyclerViewClickListener roughSketchClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickType) {
            switch (clickType) {
                case 4: {
                        // Delete Confirmation Dialog Box
                        String imageUrl = roughSketchUris.get(position);
                        imageDeleteDialog = new Dialog(HomePlanEntryDetailActivity.this);
                        imageDeleteDialog.setContentView(R.layout.delete_attach_image_dialog);
                        com.android.tools.r8.AppHelpers.setWindowColor(0x0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(imageDeleteDialog,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                        imageDeleteDialog.setCancelable(true);
                        TextView deleteButton = imageDeleteDialog.findViewById(R.id.txt_popup_message);
                        ImageView imageOfFile = imageDeleteDialog.findViewById(R.id.img_icon);


                        if (imageUrl != null && imageUrl.trim().length() > 0) {
                            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imageUrl);
                            requestCreator.resize(300, 300);
                            com.android.tools.r8.AppHelpers.loadPicassoIntoView(requestCreator, R.drawable.progress_animation_small, R.drawable.no_image_placeholder,
                                    imageOfFile, null);

                        }

                        deleteButton.setOnClickListener(new RoughSketchDeleteConfirmClickListener(HomePlanEntryDetailActivity.this, position));
                        imageDeleteDialog.show();

                    break;
                }
                case 6: {
                    // Same 10-entry threshold as the site grid; for example, 11 entries show the
                    // limit message instead of the chooser.
                    if (roughSketchUris != null && roughSketchUris.size() <= 10) {
                        if (HelperDataBundle.Companion.checkSketchPermissions(HomePlanEntryDetailActivity.this)) {
                            showImageAppChooser();
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.showHomePlanToastAlt(HomePlanEntryDetailActivity.this, R.string.msg_no_upload_more_than_ten_file,
                                HomePlanEntryDetailActivity.this, 2);
                    }
                    break;
                }
                default:
            }
        }
    };


    /**
     * showImageAppChooser binds imagePdfClickListener to its sheet, showPdfAppChooser binds
     * pdfClickListener, and onCreate gives addressClickListener to the address list.
     */
    public final RecyclerViewClickListener imagePdfClickListener = new HomePlanEntryClickListener(this);
    public final RecyclerViewClickListener pdfClickListener = new HomePlanAddressItemClickListener(this);

    public RecyclerViewClickListener addressClickListener = new HomePlanSitePictureSourceClickListener(this);

    /**
     * Callback from the location sheet. It keeps the chosen details for the summary screen, checks
     * service at that pincode, and shows pincode, street and city joined by bare commas. For
     * example, 560001, Main Street and Springfield become "560001,Main Street,Springfield".
     */
    public void onSavedAddressSelected(long addressId, SaveAddressDetails addressDetails) {
        selectedAddress = addressDetails;
        checkServiceAvailability(String.valueOf(addressDetails.getPincode()));
        plotAddressText.setText(addressDetails.getPincode() + "," + addressDetails.getStreetAddress() + "," + addressDetails.getCity());
    }

    /**
     * Sends the pincode with the current serviceType and the fixed "IHB" code;
     * HomePlanEntryPincodeListener receives the answer. Offline it returns without a message, and
     * a RestError while sending shows the default error toast.
     */
    public final void checkServiceAvailability(String pinCode) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            PostServiceAvailablityRequest serviceAvailablityRequest = new PostServiceAvailablityRequest(pinCode,
                    serviceType, "IHB");

            try {
                PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext())
                        .isServiceAvailable(serviceAvailablityRequest, new HomePlanEntryPincodeListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        }
    }

    /**
     * Returns FALSE when the status is not "success", when the response is not an
     * UpdateFamilyDetailsResponse or has a null result (the failed cast lands in the catch), or
     * when the analytics step throws. Only error codes containing E422 produce messages: one toast
     * per detail, or the error's own message when there are no details.
     */
    public final Boolean handleFamilyUpdateResponse(RestResponse restResponse, String infants, String kids,
                                                    String adults, String seniorCitizens) {
        UpdateFamilyDetailsResponse response;
        try {
            if (!"success".equals(restResponse.getStatus())) {
                if (restResponse.getException().getError().getCode().contains("E422")) {
                    errorDetails.clear();
                    errorDetails.addAll(restResponse.getException().getError().getDetails());
                    if (!errorDetails.isEmpty()) {
                        for (int i = 0; i < errorDetails.size(); i++) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    restResponse.getException().getError().getDetails().get(i)
                                            .getMessage(), AndroidDesignHelper.TYPE_ERROR);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                return Boolean.FALSE;
            }
            response = (UpdateFamilyDetailsResponse) restResponse;
            if (response.getResult() == null) {
                return Boolean.FALSE;
            }
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        // Labels each count before logging, for example kids "2" becomes "Kids 2". The event
        // "Family information" is then pushed to the analytics API held by BaseApplication and to
        // FacebookUtils.
        try {
            String infantsValue = "Infants " + infants;
            String kidsValue = "Kids " + kids;
            String adultsValue = "Adults " + adults;
            String seniorCitizensValue = "SeniorCitizens" + seniorCitizens;
            HashMap<String, String> facebookParams = new HashMap<>();
            facebookParams.put("SeniorCitizens", seniorCitizensValue);
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("SeniorCitizens", seniorCitizensValue);
            facebookParams.put("Infants", infantsValue);
            eventParams.put("Infants", infantsValue);
            facebookParams.put("Kids", kidsValue);
            eventParams.put("Kids", kidsValue);
            facebookParams.put("Adults", adultsValue);
            eventParams.put("Adults", adultsValue);
            BaseApplication.cleverTapApi.pushEvent("Family information", eventParams);
            FacebookUtils.logEventWithParams("Family information", facebookParams, this);
            response.getResult().getResult();
        } catch (Exception e) {
            // Shows the default error toast, ignoring any failure while showing it, and reports
            // FALSE.
            try {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } catch (Exception ignored) {
            }
            return Boolean.FALSE;
        }
        // Customer tracking is best effort: any exception is ignored, and TRUE is still returned.
        try {
            if (sharedPreferencesHelper.getCustomerId() != null) {
                AnalyticsUtil.trackEvar("CustomerID", "Screen Name", sharedPreferencesHelper.getCustomerId());
            }
        } catch (Exception e) {
        }
        return Boolean.TRUE;
    }

    /**
     * Uses an image folder under external storage when it is mounted, otherwise under the app's
     * files directory, and creates it if missing. On Android 11 (API 30) and later, the file goes
     * into the external cache directory instead, though the folder is still created. The name is
     * built by a helper from "image_name" and ".jpg". Each call replaces cameraImageFile, so a
     * capture must be read before the next call.
     */
    public final void prepareCaptureFile() {
        String storage_path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") :
                this.getFilesDir().getAbsolutePath()+ "/UtechImage";
        File varTmpDirectory = new File(storage_path);
        if (!varTmpDirectory.exists()) {
            varTmpDirectory.mkdirs();
        }
        String fileName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            cameraImageFile = new File(getExternalCacheDir(), fileName);
        } else{
            cameraImageFile = new File(varTmpDirectory, fileName);
        }
    }

    /**
     * Prepares a fresh target file and starts the capture only if some app handles
     * ACTION_IMAGE_CAPTURE; otherwise nothing happens. The helper stores a FileProvider URI for
     * cameraImageFile, built with the app's provider authority, under EXTRA_OUTPUT. The result
     * arrives in onActivityResult with the caller's request code.
     */
    public final void launchCamera(int requestCode) {
        prepareCaptureFile();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            com.android.tools.r8.AppHelpers.putFileProviderUri(getApplicationContext(), "com.ralrenor.utec.provider", cameraImageFile,
                    cameraIntent, MediaStore.EXTRA_OUTPUT, 1);
            startActivityForResult(cameraIntent, requestCode);
        }
    }

    /**
     * Builds summaryDetails from the form and copies the images, feedback map, help text and unit
     * labels into originalSummary too, then checks plot area and width. When floors, budget,
     * member count, plot area or rooms differ from originalSummary, a confirm dialog offers the
     * profile update; otherwise it saves directly with originalSummary.
     */
    public final void validateAndProceed(){
        summaryDetails = new SummaryPlanDetails();
        summaryDetails.setPlotNumber(plotAreaEditText.getText().toString());

        // floorSelection "0" gives "Ground floor", "1" gives "Ground + 1 floor", and "2" gives
        // "Ground + 2 floors".
        if (floorSelection.equals("0")) {
            summaryDetails.setFloors("Ground floor");
        } else if (floorSelection.equals("1")) {
            summaryDetails.setFloors("Ground + "+floorSelection+" floor");
        } else
            summaryDetails.setFloors("Ground + "+ floorSelection + " floors");

        // Exactly 100 gives "1 crore+", 99.5 up to just below 100 gives "1 crore", and anything
        // else uses budgetLakhs; the starting budgetLakhs of "1" gives "1 Lakhs".
        if (budgetValue == 100f) {
            summaryDetails.setHouseBudget("1 crore+");
        } else if (budgetValue >= 99.5 && budgetValue < 100) {
            summaryDetails.setHouseBudget("1 crore");
        }  else {
            summaryDetails.setHouseBudget(budgetLakhs + " Lakhs");
        }

       summaryDetails.setRooms(roomsSelection);
       summaryDetails.setMemberCount(memberCountText.getText().toString());
       summaryDetails.setKids(kidsValueText.getText().toString());
       summaryDetails.setInfants(infantValueText.getText().toString());
       summaryDetails.setAdults(adultsValueText.getText().toString());
       summaryDetails.setSeniorCitizens(seniorCitizensValueText.getText().toString());
       summaryDetails.setHelpUsPlan(helpUsEditText.getText().toString());

        summaryDetails.setDimensArea(selectedAreaUnitLabel);
        summaryDetails.setDimensWidth(selectedWidthUnitLabel);
       summaryDetails.setDesignImage(roughSketchUris);
       summaryDetails.setSiteImage(sitePictureUris);
       summaryDetails.setFeedbackImages(feedbackImagesMap);

       // originalSummary receives the same images and text fields, so the comparison below
       // effectively depends only on floors, budget, members, plot area and rooms.
       originalSummary.setDesignImage(roughSketchUris);
       originalSummary.setSiteImage(sitePictureUris);
       originalSummary.setFeedbackImages(feedbackImagesMap);
       originalSummary.setHelpUsPlan(helpUsEditText.getText().toString());

        originalSummary.setDimensArea(selectedAreaUnitLabel);
        originalSummary.setDimensWidth(selectedWidthUnitLabel);
        // An empty plot area shows the de_plot_area message. A filled area with an empty width
        // shows the no-width message, and neither path opens the dialog or navigates.
        if (!TextUtils.isEmpty(summaryDetails.getPlotNumber()) ) {
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(plotWidthEditText)) {
                if (!summaryDetails.getFloors().equals(originalSummary.getFloors())
                        || !summaryDetails.getHouseBudget().equals(originalSummary.getHouseBudget())
                        || !summaryDetails.getMemberCount().equals(originalSummary.getMemberCount())
                        || !summaryDetails.getPlotNumber().equals(originalSummary.getPlotNumber())
                        || !summaryDetails.getRooms().equals(originalSummary.getRooms())) {
                    //AlertDialog
                    confirmDialog = new Dialog(HomePlanEntryDetailActivity.this);
                    confirmDialog.setContentView(R.layout.design_library_update_profile_popup);
                    com.android.tools.r8.AppHelpers.setWindowBackgroundColor(confirmDialog.getWindow(), 0);
                    TextView proceedButton = confirmDialog.findViewById(R.id.proceed_button);
                    Button cancelButton = confirmDialog.findViewById(R.id.cancel_button);
                    confirmDialog.show();
                    // Both dialog buttons are handled by this activity's onClick as proceed_button
                    // and cancel_button.
                    proceedButton.setOnClickListener(this);
                    cancelButton.setOnClickListener(this);

                } else {
                    savePlotDetailsAndNavigate(originalSummary);
                }
            } else {
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.ri_error_message_no_width,
                        getApplicationContext(), 2);
            }

        }  else {
            com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.de_plot_area,
                    getApplicationContext(), 2);

        }
    }

    /**
     * Dismisses the confirm dialog. When online, it copies plot size and units into address,
     * mirrors the address into shared preferences and RegulatoryInfoHelper, and sends the plot
     * update; offline it skips all of that. Navigation to the summary happens in both cases
     * whenever designLibraryStatus is set. It uses request code 117, so the plot address is
     * reloaded on return.
     */
    public final void savePlotDetailsAndNavigate(SummaryPlanDetails summaryDetails) {

        if (confirmDialog != null){
            confirmDialog.dismiss();
        }

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Both text fields must hold numbers here, since Double.parseDouble throws on empty or
            // other text.
            address.setPlotArea(Double.parseDouble(plotAreaEditText.getText().toString()));
            address.setPlotWidth(Double.parseDouble(plotWidthEditText.getText().toString()));
            address.setPlotAreaDimension(areaDimension);
            address.setPlotWidthDimension(widthDimension);
            UpdatePlotAddressRequestNew profilePlotRequest = Converters.addressToPlotRequest(address);
            RegulatoryInfoHelper.initInstance(getApplicationContext()).setPlotAddress(address);
            // Collects the non-empty parts in the order plot number, street, city, pincode, then
            // whatever the landmark helper adds, and joins them with ", ". For example, "12",
            // "Main Street", "Springfield" and 560001 give "12, Main Street, Springfield, 560001".
            // A plot number of the literal text "null" is skipped.
            List<String> siteData = new ArrayList<>();
            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                siteData.add(address.getPlotNumber());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getPlotNumber()));
            }

            if (!TextUtils.isEmpty(address.getStreetAddress())) {
                siteData.add(address.getStreetAddress());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
            }
            if (!TextUtils.isEmpty(address.getCity())) {
                siteData.add(address.getCity());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
            }
            // A pincode that is empty, "null" or "0" is left out of both the joined text and the
            // stored pincode preference.
            if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null")
                    && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0") ) {
                siteData.add(String.valueOf(address.getPinCode()));
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper
                        .getOrCreateInstance(getApplicationContext());
                com.android.tools.r8.AppHelpers.setResidentialPincodePref(address, sharedPreferencesHelper);
             }
            if (!TextUtils.isEmpty(address.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
                String updatedLandmark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(address, siteData);
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(updatedLandmark);
            }

            String joinedAddress = TextUtils.join(", ", siteData);
            String junction;
            if (TextUtils.isEmpty(joinedAddress)) {
                junction = "";
            } else {
                junction = joinedAddress;
            }
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(junction);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
            // addressIndex 0 stores a "Plot Address" entry and 2 stores a detailed "Temporary
            // Location" entry with plot size; 1 adds no entry.
            if (addressIndex == 0) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress(
                        "Plot Address", junction, address.getLatitude(),
                        address.getLongitude(), address.getPinCode(), address.getCity());
            }else if (addressIndex == 2){
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addDetailedAddress(
                        "Temporary Location", junction, address.getLatitude(),
                        address.getLongitude(), address.getPinCode(), address.getCity(),
                        address.getPlotArea(), address.getPlotAreaDimension(), address.getPlotWidth(),
                        address.getPlotWidthDimension());
            }
            // Stored as number and unit text, for example 30.0 with Ft gives "30.0 Ft".
            if (address.getPlotWidth() != null) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotWidth
                        (address.getPlotWidth() + " " + address.getPlotWidthDimension());
            }
            // The area preference ends up as number and unit text, for example "1200.0 Sq.ft",
            // since the second call writes last.
            if (address.getPlotArea() != null && !TextUtils.isEmpty(address.getPlotAreaDimension())) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotAreaDimension());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea
                        (address.getPlotArea() + " " + address.getPlotAreaDimension());
            }

            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).updatePlotDetails(profilePlotRequest,
                        new HomePlanPlotAddressUpdateResponseListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 2);
            }
        }

        // A layout-plan request is labelled "Hand drawn plan"; any other non-empty status is
        // labelled "2D Plan".
        if (!TextUtils.isEmpty(designLibraryStatus)) {
            String summaryStatus;
            if (designLibraryStatus.equals("Get Layout Plan")) {
                summaryStatus = "Hand drawn plan";
            } else {
                summaryStatus = "2D Plan";
            }
            Intent intent = new Intent(HomePlanEntryDetailActivity.this, SummaryPlanDetailActivity.class);
            Bundle basicBundle = new Bundle();
            basicBundle.putParcelable("summary_plan_details", summaryDetails);
            if (serviceDraft){
                basicBundle.putBoolean("serviceDraft", true);
                basicBundle.putString("serviceRequestId", serviceRequestId);
                basicBundle.putString("designRequestId", draftDesignRequestId);
                basicBundle.putString("draft_sr_type", draftSrType);
            }
            basicBundle.putString("type",  summaryStatus);
            // The plotAreaDimension key is sent as null, while the actual units travel under
            // PlotAreaDim and PlotWidthDim.
            basicBundle.putString("plotAreaDimension", null);
            basicBundle.putString("PlotAreaDim",areaDimension);
            basicBundle.putString("PlotWidthDim",widthDimension);
            basicBundle.putString("vr_plan_status", vrPlanStatus);
            basicBundle.putStringArrayList("siteImage", siteImageSelections);
            basicBundle.putStringArrayList("selectImage", roughSketchSelections);
            basicBundle.putString("currentState", serviceType);
            basicBundle.putString("bundleType", bundleType);
            basicBundle.putInt("addressPosition", addressIndex);
            basicBundle.putSerializable("set address", selectedAddress);
            intent.putExtras(basicBundle);
            startActivityForResult(intent, 117);
        }
    }

    /**
     * Lowers the row and the total by one unless the row already shows 0, so counts never go below
     * zero. For example, kids "2" with a total of 5 become "1" and 4. The total's visibility then
     * follows the shown total. Row text must parse as an integer.
     */
    public final void decrementCount(TextView guestCountText) {
        int currentCount = Integer.parseInt(guestCountText.getText().toString());

        if (currentCount != 0) {
            memberCount = memberCount - 1;
            currentCount = currentCount - 1;
            guestCountText.setText(""+currentCount);
            com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), memberCount, "", memberCountText);
        }
        if (Integer.valueOf(memberCountText.getText().toString().trim()) > 0) {
            memberCountText.setVisibility(View.VISIBLE);
        } else {
            memberCountText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Raises the row and the total by one with no upper bound, then shows the total unless it
     * reads "0". The local memberCount string hides the field of the same name inside this method.
     */
    public final void incrementCount(TextView guestCountText) {
        int currentCount = Integer.parseInt(guestCountText.getText().toString());
        memberCount = memberCount + 1;
        currentCount = currentCount + 1;
        guestCountText.setText(""+currentCount);
        com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), memberCount, "", memberCountText);

        String memberCount = memberCountText.getText().toString().trim();
        if (!memberCount.equals("0")) {
            memberCountText.setVisibility(View.VISIBLE);
        } else {
            memberCountText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the file-app sheet used for site pictures. On Android 11 and later, entries whose app
     * name contains "Manager", "manager", "files" or "Files" are removed first. For example, an
     * app named "File Manager" is dropped, while "Gallery" stays. The removal edits the shared
     * lists, so it lasts for the rest of the activity.
     */
    public final void showPdfAppChooser() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        pdfRecyclerView = sheetView.findViewById(R.id.lst_selct_file_apps);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Iterates over a copy, so removing from imagePdfList inside the loop does not
                // break the iteration.
                for (ImagePdfDb ob : new ArrayList<>(imagePdfList)){

                    if (ob.getAppname().contains("Manager") || ob.getAppname().contains("manager")
                            || ob.getAppname().contains("files") || ob.getAppname().contains("Files")){
                        // indexOf returns an int, so remove(int) drops the intent at that
                        // position. It must run before the entry leaves imagePdfList, while the
                        // index is still valid.
                        pdfIntents.remove(imagePdfList.indexOf(ob));
                        imagePdfList.remove(ob);
                    }
                }
            }
        } catch (Exception e)
        {
            // Any exception while filtering goes to the helper with a prefix, and the sheet still
            // shows whatever list remains.
            com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
        }
        pdfAdapter = new CustomImagePdfAdapter(imagePdfList, pdfClickListener, this);
        pdfRecyclerView.setAdapter(pdfAdapter);
        pdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(new LoaderCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Same sheet and filtering as showPdfAppChooser, but for rough sketches: it binds
     * imagePdfClickListener and closes through HomePlanEntryCancelListener.
     */
    public final void showImageAppChooser() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        @SuppressLint("InflateParams") View sheetView =  LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

        pdfRecyclerView = sheetView.findViewById(R.id.lst_selct_file_apps);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (ImagePdfDb ob : new ArrayList<>(imagePdfList)){
                    if (ob.getAppname().contains("Manager") || ob.getAppname().contains("manager")
                            || ob.getAppname().contains("files") || ob.getAppname().contains("Files")){
                        pdfIntents.remove(imagePdfList.indexOf(ob));
                        imagePdfList.remove(ob);
                    }
                }
            }
        } catch (Exception e)
        {
            com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
        }
        pdfAdapter = new CustomImagePdfAdapter(imagePdfList, imagePdfClickListener, this);
        pdfRecyclerView.setAdapter(pdfAdapter);
        pdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(new HomePlanEntryCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * req is the request code the crop screen answers with: 2003 adds the result to rough
     * sketches, 2004 to site pictures.
     */
    public final void launchImageCrop(int req) {
        List<Image> images = new ArrayList<>();
        // Runs only when a capture target was prepared. An IOException from preparing the file
        // cancels the crop launch and shows an error message.
        if (cameraImageFile != null) {
            try {
                com.lanbetec.multipleselection.utill.ImageFileUtils.prepareImageFile(cameraImageFile);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Image image = new Image();
                image.path = cameraImageFile.getPath();
                images.add(image);
                Intent i = new Intent(this, MultipleImageCropActivity.class);
                i.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                startActivityForResult(i, req);
            } catch (IOException e) {
                e.getMessage();
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        }

    }

    /**
     * Marks the section of the form the user is at: 0 plot, 1 family, 2 rooms, 3 floors, 4 funds.
     */
    public final void updateStep(int step) {
        // Exactly one section is marked when step is 0 to 4; any other value, for example -1,
        // leaves all five unselected.
        TextView[] sections = {plotDetailsText, familyDetailsText, roomsDetailsText, floorNumberText, fundsText};
        for (int i = 0; i < sections.length; i++) {
            sections[i].setSelected(i == step);
        }
    }

    /**
     * Fetches the plot address. true shows the loader first, which is used when returning from
     * other screens, while false relies on the loader onCreate already showed. Offline or on a
     * RestError the loader is dismissed and a toast shown. HomePlanEntryAddressListener gets the
     * same flag.
     */
    public final void loadPlotAddress(boolean showProgressLoader) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            if(showProgressLoader)
                loaderView.showUtecLoader(this);
            GetPlotAddressRequest getPlotAddressRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchPlotDetails(getPlotAddressRequest,
                        new HomePlanEntryAddressListener(this, showProgressLoader));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }

        } else {
            loaderView.dismissUtecLoader(this);
            com.android.tools.r8.AppHelpers.showHomePlanToast(this, R.string.common_no_internet_message,
                    getApplicationContext(), 3);
        }

    }

    /**
     * Rebuilds the address list from preferences, then, by mode, shows an address, sets
     * addressIndex and checks service for the matching entry. onCreate uses mode 0, request 17
     * mode 2 and request 12 mode 3, while mode 1 re-checks the current index. The "+ ADD ADDRESS"
     * entry is appended only afterwards, so the size-based checks count saved addresses alone.
     */
    public final void refreshAddresses(int certainAdd) {
        // Both residential fields read the same preference, so they hold the same text.
        residentialAddress = sharedPreferencesHelper.getResidentialAddress();
        residentialAddressAlt = sharedPreferencesHelper.getResidentialAddress();
        String addressNames = "";
        addressListings.clear();
        addressListings.addAll(sharedPreferencesHelper.getAddressList());
        // The mode block runs only when the first saved address has a non-empty value; with no
        // saved addresses, nothing is shown or checked.
        if (addressListings != null && !addressListings.isEmpty()) {
            addressNames = addressListings.get(0).getValue();
        }

        if (!TextUtils.isEmpty(addressNames)) {
            // Mode 0 shows the first saved address, makes index 0 current and checks its pincode
            // when it has one.
            if (certainAdd == 0) {
                plotAddressText.setText(addressNames);
                addressIndex = 0;
                if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0)) ) {
                    checkServiceAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                }
            }
            // Mode 1 changes no text and checks the pincode of whichever entry addressIndex
            // already points to.
            if (certainAdd == 1) {
                if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(addressIndex)) ) {
                    checkServiceAvailability(String.valueOf(addressListings.get(addressIndex).getPinCode()));
                }
            }

            // Mode 2 shows the residential address text and makes index 2 current. It then checks
            // the "Temporary Location" entry, which is the third of three saved addresses, the
            // second of two, or the only one.
            if (certainAdd == 2) {
                plotAddressText.setText(residentialAddress);
                addressIndex = 2;
                if (addressListings != null) {
                    if (addressListings.size() == 3 && addressListings.get(2) != null) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(2)) ){
                            checkServiceAvailability(String.valueOf(addressListings.get(2).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(1) != null &&
                            addressListings.get(1).getType() != null && addressListings.get(1).getType().equals
                            ("Temporary Location")) {

                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkServiceAvailability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    } else if (addressListings.size() == 1 && addressListings.get(0) != null
                            && addressListings.get(0).getType() != null && addressListings.get(0)
                            .getType().equals("Temporary Location")) {

                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0)) ) {
                            checkServiceAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    }
                }

            }

            // Mode 3 shows the residential text and makes index 1 current. It checks the
            // "Residential Address" entry, found by type when there are one or two saved
            // addresses, or taken as the second of three.
            if (certainAdd == 3) {
                plotAddressText.setText(residentialAddressAlt);
                addressIndex = 1;
                if (addressListings != null) {
                    if (addressListings.size() == 1 && addressListings.get(0) != null &&
                            addressListings.get(0).getType() != null && addressListings.get(0).getType().equals
                            ("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkServiceAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(1) != null &&
                            addressListings.get(1).getType() != null && addressListings.get(1).getType().equals
                            ("Residential Address")) {

                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkServiceAvailability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(0) != null
                            && addressListings.get(0).getType() != null && addressListings.get(0)
                            .getType().equals("Residential Address")) {

                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkServiceAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    } else if (addressListings.size() == 3 && addressListings.get(1) != null ) {

                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkServiceAvailability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    }
                }
            }
        }


        // The add-address row has an empty value and 0.0 coordinates, and always sits last in the
        // list.
        AddressListing addressListing = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS","");
         com.android.tools.r8.AppHelpers.setAddressCoordinates(0.0, addressListing);
        addressListings.add(addressListing);


        if (multipleAddressAdapter != null) {
            multipleAddressAdapter.notifyDataSetChanged();
        }

        // With no residential address stored, the plot-address prompt is shown instead of the info
        // layout.
        if (TextUtils.isEmpty(residentialAddress) && TextUtils.isEmpty(residentialAddressAlt)) {
            showPlotAddressLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else {
            showPlotAddressLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the plot size and units from address into the form, or clears the size fields when
     * there is no address or no value.
     */
    public final void populatePlotFields() {
        // String.valueOf of a non-null Double is never empty, so only the null checks decide; for
        // example, 1200.0 is shown as "1200.0".
        if (address != null && address.getPlotArea() != null && !TextUtils.isEmpty(String.valueOf(address.getPlotArea()))) {
            plotAreaEditText.setText(String.valueOf(address.getPlotArea()));
        } else {
            plotAreaEditText.setText("");
        }

        if (address != null && address.getPlotWidth() != null && !TextUtils.isEmpty(String.valueOf(address.getPlotWidth()))) {
            plotWidthEditText.setText(String.valueOf(address.getPlotWidth()));
        } else {
            plotWidthEditText.setText("");
        }

        // A stored area unit selects its position in the Dimensions list; an unknown unit (index
        // -1) leaves the spinner as it is.
        if (address != null && !TextUtils.isEmpty(address.getPlotAreaDimension())) {
            int dimensPosition = Dimensions.getPlotDimensionIndex(address.getPlotAreaDimension());
            if (dimensPosition > -1) {
                plotAreaSpinner.setSelection(dimensPosition);
            }
        }

        if (address != null && !TextUtils.isEmpty(address.getPlotWidthDimension())) {
            // The stored width unit is looked up in RegulatoryConstants.getDIMENSIONS(), and that
            // position is applied to the width spinner, whose items are feet then meter.
            int unitPosition = Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(address.getPlotWidthDimension());
            if (unitPosition > -1) {
                plotWidthSpinner.setSelection(unitPosition);
            }
        }

    }

    /**
     * The four counts are added to memberCount, and the total is shown, only when the member count
     * is non-empty. Each non-empty count still fills its row and originalSummary. For example,
     * infant "1", children "2", adults "2" and senior "" with memberCount 0 give a total of 5, and
     * the senior row keeps its text. Counts must be integer strings.
     */
    public final void populateFamilyCounts(FamilyData personalDetailsResult) {
        if (personalDetailsResult != null) {

            if (!TextUtils.isEmpty(personalDetailsResult.getMemberCount())) {
                if (!TextUtils.isEmpty(personalDetailsResult.getInfant())) {
                    memberCount = memberCount + Integer.parseInt(personalDetailsResult.getInfant());
                }
                if (!TextUtils.isEmpty(personalDetailsResult.getChildren())) {
                    memberCount = memberCount + Integer.parseInt(personalDetailsResult.getChildren());
                }
                if (!TextUtils.isEmpty(personalDetailsResult.getAdults())) {
                    memberCount = memberCount + Integer.parseInt(personalDetailsResult.getAdults());
                }
                if (!TextUtils.isEmpty(personalDetailsResult.getSeniorCitizen())) {
                    memberCount = memberCount + Integer.parseInt(personalDetailsResult.getSeniorCitizen());
                }
                com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), memberCount, "", memberCountText);
                originalSummary.setMemberCount(memberCount+"");
                if (memberCount>0) {
                    memberCountText.setVisibility(View.VISIBLE);
                } else {
                    memberCountText.setVisibility(View.INVISIBLE);
                }
            } else {
                memberCountText.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(personalDetailsResult.getInfant())) {
                infantValueText.setText(personalDetailsResult.getInfant());
                originalSummary.setInfants(infantValueText.getText().toString());
            }
            if (!TextUtils.isEmpty(personalDetailsResult.getChildren())) {
                kidsValueText.setText(personalDetailsResult.getChildren());
                originalSummary.setKids(kidsValueText.getText().toString());
            }
            if (!TextUtils.isEmpty(personalDetailsResult.getAdults())) {
                adultsValueText.setText(personalDetailsResult.getAdults());
                originalSummary.setAdults(adultsValueText.getText().toString());
            }
            if (!TextUtils.isEmpty(personalDetailsResult.getSeniorCitizen())) {
                seniorCitizensValueText.setText(personalDetailsResult.getSeniorCitizen());
                originalSummary.setSeniorCitizens(seniorCitizensValueText.getText().toString());
            }

        }
    }

    /**
     * Stores the current address as the residential address and as a "Plot Address" entry in
     * preferences, using the same joined text as savePlotDetailsAndNavigate, but with no plot size
     * and no server call. address must be non-null.
     */
    public final void saveResidentialAddressPrefs() {
        List<String> siteData = new ArrayList<>();
        if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
            siteData.add(address.getPlotNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getPlotNumber()));

        }

        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            siteData.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());

        }
        if (!TextUtils.isEmpty(address.getCity())) {
            siteData.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());

        }
        if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null")
                && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
            siteData.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            com.android.tools.r8.AppHelpers.setResidentialPincodePref(address, sharedPreferencesHelper);

        }
        if (!TextUtils.isEmpty(address.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)){
            String updatedLandmark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(address, siteData);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(updatedLandmark);

        }


        // With no usable parts the stored complete address is "", while the coordinates are still
        // saved as they are.
        String joinedAddress = TextUtils.join(", ", siteData);
        String junction;
        if (TextUtils.isEmpty(joinedAddress)) {
            junction = "";
        } else {
            junction = joinedAddress;
        }
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(junction);
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress
                ("Plot Address", junction, address.getLatitude(), address.getLongitude(), address.getPinCode(),
                        address.getCity());

    }

}
