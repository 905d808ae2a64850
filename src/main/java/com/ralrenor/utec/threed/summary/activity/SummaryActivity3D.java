/*
 * Builds the summary screen for a 3D elevation service request and lets the user continue from it
 * to order saving or payment. Each time the screen resumes, and whenever a child screen returns
 * RESULT_OK, the saved draft is fetched again; onGetDraftReturned then fills every panel from that
 * draft and records the pincode, floors, area, vendor and user in inputData. When a
 * shared-preferences flag equals "1", the drawn plot diagram is captured as an image, uploaded and
 * saved back into the draft with the plot dimensions, and a successful save clears the flag. When
 * order details arrive, a payable amount of zero, or an empty result, saves the order at no cost;
 * any other amount opens the additional payment screen, and both paths read the values that
 * inputData took from the draft.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AdditionalPaymentActivity;
import com.ralrenor.utec.activities.AdditionalPaymentSuccessActivity;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator;
import com.ralrenor.utec.databinding.ActivitySummaryActivity3DBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utec.threed.mandatory_details.models.InputFieldsDataModel;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideWithWindow;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReferenceImagesData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.other_requirements.OtherRequirementsFloorModel;
import com.ralrenor.utec.threed.summary.adapter.ImageAdapterThreeD;
import com.ralrenor.utec.threed.summary.adapter.OtherRequirementFloorAdapterThreeD;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.PaymentSummarySingleton;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements three callbacks: the draft fetch result, the draft save result and the order details
 * result. Every one of them runs only after an asynchronous request started by this activity or by
 * one of its click listeners, so the fields below are written by one callback and read by a later
 * one.
 */
@Instrumented
public class SummaryActivity3D extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, OrderDetailsCommunicator.GetOrderDetailsInterface, CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = SummaryActivity3D.class.getSimpleName();
    /**
     * The four side views run clockwise from side one. Sides one and three show the plot width and
     * sides two and four show the derived length, so opposite sides always carry the same figure.
     */
    public ImageView sideOneImage, sideTwoImage, sideThreeImage, sideFourImage;
    public TextView sideOneVal, sideTwoVal, sideThreeVal, sideFourVal;
    public AppCompatImageView compassImage;
    public ConstraintLayout plotLayout;
    public UtecLoaderView loaderView;
    public ActivitySummaryActivity3DBinding binding;
    /**
     * Both values come from the draft. plotWidth is read directly, while plotLength is computed as
     * area divided by width and rounded to two decimals. Both stay null until the first draft has
     * been parsed.
     */
    public Double plotWidth;
    public Double plotLength;
    /**
     * These keep the raw strings of width and area from the draft so that the upload callback can
     * parse them again when it builds PlotDimensions for the save-draft request.
     */
    public String plotWidthText;
    public String plotArea;
    /**
     * Stays empty unless the draft reports that the style quiz was given and carries a report
     * link.
     */
    public String styleReportLink = "";
    /**
     * Set from the first order detail result and passed as the "payable" extra when the payment
     * success screen opens. It stays empty until order details have been fetched.
     */
    public String transactionType = "";
    public String plotShape;
    public FacingSides facingSides;
    /**
     * Written by both upload callbacks. On success it goes straight into the save-draft request,
     * and on failure it is only stored on this field.
     */
    public SaveDraftImageUpload plotImageUpload;
    public PlotSideWithWindow sideWithWindow;
    public Bitmap plotBitmap;
    /**
     * Holds the four facing values from the draft. The side image branches below read them after
     * the draft fills this field, and they assume the object itself is present; a null object
     * throws and lands in the catch.
     */
    public FacingSides plotSideFacing;
    /**
     * This model is shared between the draft callback, which fills it, and the order and payment
     * methods, which read it. If those methods run before any draft has arrived, they read empty
     * values.
     */
    public InputFieldsDataModel inputData;
    /**
     * The list is owned by this activity and handed to the other-requirements adapter. It is
     * cleared before each refill, so calling getDraft again does not stack up duplicate floor
     * rows.
     */
    public ArrayList<OtherRequirementsFloorModel> floorModels = new ArrayList<>();
    Intent pdfActivityIntent = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding and set as the content view before any
        // findViewById call, because those lookups search the content view and return null if it
        // has not been set yet.
        binding = ActivitySummaryActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sideOneImage = findViewById(R.id.side_one_image);
        sideTwoImage = findViewById(R.id.side_two_image);
        sideThreeImage = findViewById(R.id.side_three_image);
        sideFourImage = findViewById(R.id.side_four_image);
        sideOneVal = findViewById(R.id.side_one_val);
        sideTwoVal = findViewById(R.id.side_two_val);
        sideThreeVal = findViewById(R.id.side_three_val);
        sideFourVal = findViewById(R.id.side_four_val);
        ImageView constructableImage = findViewById(R.id.constructible_image);
        compassImage = findViewById(R.id.comp_direction);
        plotLayout = findViewById(R.id.plotRl);
        loaderView = findViewById(R.id.utec_loader_view);
        // Starts empty and is filled only when a draft response arrives.
        inputData = new InputFieldsDataModel();
        // Each listener receives this activity so that its click can call back into it. The
        // listener classes are defined elsewhere, and what each one opens or downloads is decided
        // there.
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
        binding.arrowPlot.setOnClickListener(new ToggleSecondPanelClickListener(this));
        binding.arrowHome.setOnClickListener(new ToggleThirdPanelClickListener(this));
        binding.arrowCall.setOnClickListener(new ToggleFirstPanelClickListener(this));
        binding.lvDownloadReport.setOnClickListener(new DownloadSummaryPdfClickListener(this));
        binding.editMainRoad.setOnClickListener(new PlotEntranceClickListener(this));
        binding.editNumFloors.setOnClickListener(new FloorSelectionClickListener(this));
        binding.editRoughImages.setOnClickListener(new LayoutPlanClickListener(this));
        binding.ivEditColorPalette.setOnClickListener(new ColorPaletteClickListener(this));
        binding.ivEditBudgetRequirements.setOnClickListener(new BudgetClickListener(this));
        binding.editPlotShape.setOnClickListener(new PlotDimensionsClickListener(this));
        binding.editDateTime.setOnClickListener(new ScheduleCallClickListener(this));
        binding.ivEditOtherRequirements.setOnClickListener(new OtherRequirementsClickListener(this));
        binding.ivEditReferenceImage.setOnClickListener(new ReferenceImageClickListener(this));
        binding.continueButton.setOnClickListener(new HelperBundleClickListener(this));
        binding.tvDownloadStyleQuizReport.setOnClickListener(new DownloadClickListener(this));
        binding.viewReport.setOnClickListener(new QuizSummaryClickListener(this));
        // Builds two attribute maps for the same "Service Details Submitted" event and sends one
        // to each analytics sink. The first map receives the request id as a string, and the
        // second receives it as the Long value returned by the singleton.
        HashMap<String, String> customAttributes = new HashMap<>();
        customAttributes.put("ServiceName", "3D Elevation");
        HashMap customAttributes2 = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "3D Elevation", customAttributes, "ScreenName", "Summary");
        customAttributes2.put("ScreenName", "Summary");
        customAttributes.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        customAttributes2.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", customAttributes2);
        FacebookUtils.logEventWithParams("Service Details Submitted", customAttributes, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here and not in onCreate means the summary reloads every time the user comes
        // back from an edit screen. The loader view is passed along so the request can show and
        // hide it, and the result comes back through onGetDraftReturned.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        GsonInstrumentation.toJson(new Gson(), restResponse);
        // Every step below sits in one try, so the first null in the nested payload chain, or any
        // parse failure, stops the rest of the screen from being filled; the catch then shows the
        // default error message.
        try {
            if (restResponse != null) {
                // Pincode, plot area and plot width are converted with toString, so each must be
                // present in the response; a null at any of them throws and ends the fill through
                // the catch.
                inputData.setPin(restResponse.getPayload().getPersonalInfo().getPincode().toString());
                // Only the last entry of the floors list is used. For example, the list ["Ground",
                // "Ground + 2 floors"] stores "Ground + 2 floors". An empty list makes the index
                // -1, which throws and ends the fill.
                inputData.setFloors(restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1));
                inputData.setPlotAddress(restResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
                inputData.setPlotArea(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea().toString());
                inputData.setDimensArea(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit());
                inputData.setServiceRequestConfigId(restResponse.getPayload().getPersonalInfo().getRequestTypeId());
                inputData.setVendorId(restResponse.getPayload().getPersonalInfo().getVendorId());
                inputData.setUserId(restResponse.getPayload().getPersonalInfo().getUserId());
                // The area is shown with the localised square-feet suffix, for example "1200.0 sq
                // ft" when the value is a Double of 1200.
                binding.plotAreaVal.setText(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea().toString() + " " + getString(R.string.sq_ft_lower));
                plotSideFacing = restResponse.getPayload().getSrInfo().getPlotSideFacing();
                binding.nameValue.setText(restResponse.getPayload().getSrInfo().getPlanName());
                plotArea = restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea().toString();
                plotWidthText = restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().toString();
                plotWidth = Double.valueOf(plotWidthText);
                // The length is derived and never read from the response. With area 1200 and width
                // 30 it is 1200 / 30 = 40.0, and with area 1000 and width 30 it is 33.333…, which
                // the next line cuts to 33.33. A width of 0 gives Infinity and not an exception.
                plotLength = Double.valueOf(Double.valueOf(plotArea) / plotWidth);
                // Locale.US forces a dot as the decimal separator, so Double.valueOf can parse the
                // formatted text even on devices whose locale uses a comma. Formatting 33.333
                // gives "33.33", which parses back to 33.33.
                plotLength = Double.valueOf(String.format(Locale.US, "%.2f", plotLength));
                // Fresh objects are built on every draft response and filled one side at a time
                // from the response. If the window or specification object is missing, the first
                // getter throws.
                sideWithWindow = new PlotSideWithWindow();
                sideWithWindow.setOne(restResponse.getPayload().getSrInfo().getSideWithWindow().getOne());
                sideWithWindow.setTwo(restResponse.getPayload().getSrInfo().getSideWithWindow().getTwo());
                sideWithWindow.setThree(restResponse.getPayload().getSrInfo().getSideWithWindow().getThree());
                sideWithWindow.setFour(restResponse.getPayload().getSrInfo().getSideWithWindow().getFour());
                facingSides = new FacingSides();
                facingSides.setOne(restResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getOne());
                facingSides.setTwo(restResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getTwo());
                facingSides.setThree(restResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getThree());
                facingSides.setFour(restResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getFour());
                // Double.toString adds the unit, so a width of 30.0 shows as "30.0 ft" and a
                // length of 33.33 shows as "33.33 ft".
                sideOneVal.setText(Double.toString(plotWidth) + " ft");
                sideTwoVal.setText(Double.toString(plotLength) + " ft");
                sideThreeVal.setText(Double.toString(plotWidth) + " ft");
                sideFourVal.setText(Double.toString(plotLength) + " ft");
                // The compass is turned so that the road direction faces the side the diagram
                // expects. West is 0°, South is 90°, East is 180° and North is 270°, and each
                // diagonal lies halfway between its two neighbours; for example, North East is
                // 225°. A value not listed leaves the rotation as it was.
                if (restResponse.getPayload().getSrInfo().getMainRoadDirection() != null) {
                    if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North"))
                        compassImage.setRotation(270F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("East"))
                        compassImage.setRotation(180F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South"))
                        compassImage.setRotation(90F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("West"))
                        compassImage.setRotation(0F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North East"))
                        compassImage.setRotation(225F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North West"))
                        compassImage.setRotation(315F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South East"))
                        compassImage.setRotation(135F);
                    else if (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South West"))
                        compassImage.setRotation(45F);
                }
                // Every side checks only the strings listed for it, and a value that matches none
                // of them leaves the drawable from the layout or from an earlier fill. Side one
                // accepts "House" where the other sides accept the two wall variants, and the
                // vertical road image is used for sides one and three while the horizontal one is
                // used for sides two and four.
                if (plotSideFacing.getOne() != null && plotSideFacing.getOne().equals("Road"))
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                else if (plotSideFacing.getOne() != null && plotSideFacing.getOne().equals("Vacant Plot"))
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                else if (plotSideFacing.getOne() != null && plotSideFacing.getOne().equals("House"))
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                // Side two uses the same images as side four for every value listed for both.
                if (plotSideFacing.getTwo() != null && plotSideFacing.getTwo().equals("Road"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                else if (plotSideFacing.getTwo() != null && plotSideFacing.getTwo().equals("Vacant Plot"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                else if (plotSideFacing.getTwo() != null && plotSideFacing.getTwo().equals("Compound Wall - House"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
                else if (plotSideFacing.getTwo() != null && plotSideFacing.getTwo().equals("Shared Wall - House"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                // Side three uses its own vacant, compound and house drawables, which differ from
                // the horizontal ones used for sides two and four.
                if (plotSideFacing.getThree() != null && plotSideFacing.getThree().equals("Road"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                else if (plotSideFacing.getThree() != null && plotSideFacing.getThree().equals("Vacant Plot"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                else if (plotSideFacing.getThree() != null && plotSideFacing.getThree().equals("Compound Wall - House"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_three));
                else if (plotSideFacing.getThree() != null && plotSideFacing.getThree().equals("Shared Wall - House"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                if (plotSideFacing.getFour() != null && plotSideFacing.getFour().equals("Road"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                else if (plotSideFacing.getFour() != null && plotSideFacing.getFour().equals("Vacant Plot"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                else if (plotSideFacing.getFour() != null && plotSideFacing.getFour().equals("Compound Wall - House"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
                else if (plotSideFacing.getFour() != null && plotSideFacing.getFour().equals("Shared Wall - House"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                // The comparison ignores case, so "Rectangular" and "RECTANGULAR" both keep the
                // drawn plot diagram. Any other shape swaps the diagram for a grid of site
                // pictures, and a null shape throws.
                if (restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape().equalsIgnoreCase("rectangular"))
                    plotShape = "rectangular";
                else {
                    plotShape = "non-rectangular";
                    binding.plotShape.setText(getString(R.string.str_site_diagram));
                    binding.plotRl.setVisibility(View.GONE);
                    binding.siteRecycler.setVisibility(View.VISIBLE);
                    // When the site picture list is null, the grid is shown but gets no adapter.
                    // When the list is empty, the adapter is attached with no items.
                    if (restResponse.getPayload().getData().getSitePictures() != null) {
                        // Three columns. The adapter receives the list before it is filled, and
                        // notifyDataSetChanged at the end makes it draw the entries added
                        // afterwards.
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                        binding.siteRecycler.setLayoutManager(layoutManager);
                        List<ReferenceImagesData> mRecipeSteps1 = new ArrayList<>();
                        ImageAdapterThreeD adapter = new ImageAdapterThreeD(this, mRecipeSteps1);
                        binding.siteRecycler.setAdapter(adapter);
                        binding.siteRecycler.setNestedScrollingEnabled(false);
                        if (restResponse.getPayload().getData().getSitePictures().size() > 0) {
                            for (SaveDraftImageUpload obj : restResponse.getPayload().getData().getSitePictures()) {
                                ReferenceImagesData rsd = new ReferenceImagesData();
                                rsd.setPath(obj.getPath());
                                rsd.setRemarks(obj.getRemarks());
                                mRecipeSteps1.add(rsd);
                            }
                        }
                        // Runs even when the list stayed empty, and then simply redraws nothing.
                        adapter.notifyDataSetChanged();
                    }

                }
                // The location label shows the same plot address that was stored in inputData
                // above.
                binding.locationVal.setText(restResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
                // i is set to 0 for "Residence with Commercial" and to 1 for "Commercial". The
                // outer switch groups by hashCode, and the equals check confirms the exact text.
                // Any other value, including a different case, keeps i at -1 and falls to the
                // residential label. A null purpose throws at hashCode.
                int i = -1;
                switch (restResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding().hashCode()) {
                    case -1399154838:
                        if (restResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding().equals("Commercial")) {
                            i = 1;
                        }
                        break;
                    case -496840246:
                        if (restResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding().equals("Residence with Commercial")) {
                            i = 0;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        binding.purposeVal.setText(getString(R.string.str_residence_with_commercial));
                        break;
                    case 1:
                        binding.purposeVal.setText(getString(R.string.fe_commercial));
                        break;
                    default:
                        binding.purposeVal.setText(getString(R.string.fe_residential));
                        break;
                }
                // Like the compass block above, this is skipped when the main road direction is
                // null. Any value not listed is shown as North.
                if (restResponse.getPayload().getSrInfo().getMainRoadDirection() != null)
                switch (restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue()) {
                    case "North East":
                        binding.mainRoadVal.setText(getString(R.string.north_east));
                        break;
                    case "East":
                        binding.mainRoadVal.setText(getString(R.string.east));
                        break;
                    case "South East":
                        binding.mainRoadVal.setText(getString(R.string.south_east));
                        break;
                    case "South":
                        binding.mainRoadVal.setText(getString(R.string.south));
                        break;
                    case "South West":
                        binding.mainRoadVal.setText(getString(R.string.south_west));
                        break;
                    case "West":
                        binding.mainRoadVal.setText(getString(R.string.west));
                        break;
                    case "North West":
                        binding.mainRoadVal.setText(getString(R.string.north_west));
                        break;
                    default:
                        binding.mainRoadVal.setText(getString(R.string.north));
                        break;
                }
                // The label is chosen from the last floors entry, as inputData's value was. Exact
                // matches get their own strings, and any other text, such as "Ground", shows the
                // plain ground label. An empty list leaves the label unchanged.
                if (restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {
                    String floorPlans = restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1);
                    switch (floorPlans) {
                        case "Ground + 5 floors":
                            binding.numFloorsVal.setText(getString(R.string.ground_5_floors));
                            break;
                        case "Ground + 4 floors":
                            binding.numFloorsVal.setText(getString(R.string.ground_4_floors));
                            break;
                        case "Ground + 3 floors":
                            binding.numFloorsVal.setText(getString(R.string.hd_ground_3_floors));
                            break;
                        case "Ground + 2 floors":
                            binding.numFloorsVal.setText(getString(R.string.hd_ground_2_floors));
                            break;
                        case "Ground + 1 floor":
                            binding.numFloorsVal.setText(getString(R.string.hd_ground_1_floor));
                            break;
                        case "Stilt floor":
                            binding.numFloorsVal.setText(getString(R.string.stilt_floor));
                            break;
                        case "Stilt + 1 floor":
                            binding.numFloorsVal.setText(getString(R.string.stilt_one_floor));
                            break;
                        case "Stilt + 2 floors":
                            binding.numFloorsVal.setText(getString(R.string.stilt_two_floors));
                            break;
                        case "Stilt + 3 floors":
                            binding.numFloorsVal.setText(getString(R.string.stilt_three_floors));
                            break;
                        case "Stilt + 4 floors":
                            binding.numFloorsVal.setText(getString(R.string.stilt_four_floors));
                            break;
                        case "Stilt + 5 floors":
                            binding.numFloorsVal.setText(getString(R.string.stilt_five_floors));
                            break;
                        default:
                            binding.numFloorsVal.setText(getString(R.string.hd_ground));
                            break;
                    }
                }
                // Layout plan images use their layout-plan URL as the path, while site and
                // reference images use getPath. A null or empty list leaves the grid as the layout
                // defines it.
                if (restResponse.getPayload().getData().getLayoutPlanImage() != null) {
                    if (restResponse.getPayload().getData().getLayoutPlanImage().size() > 0) {
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                        binding.roughImagesRecycler.setLayoutManager(layoutManager);
                        List<ReferenceImagesData> mRecipeSteps1 = new ArrayList<>();
                        for (SaveDraftImageUpload obj : restResponse.getPayload().getData().getLayoutPlanImage()) {
                            ReferenceImagesData rsd = new ReferenceImagesData();
                            rsd.setPath(obj.getLayoutPlanImageUrl());
                            mRecipeSteps1.add(rsd);
                        }
                        ImageAdapterThreeD adapter = new ImageAdapterThreeD(this, mRecipeSteps1);
                        binding.roughImagesRecycler.setAdapter(adapter);
                        binding.roughImagesRecycler.setNestedScrollingEnabled(false);
                    }
                }
                // A quiz count of 0 hides the quiz card and its divider. Any other count keeps the
                // card as it is and stores the report link only when the link is not null. A null
                // quiz object skips both steps.
                if (restResponse.getPayload().getSrInfo().getStyleQuiz() != null) {
                    if (restResponse.getPayload().getSrInfo().getStyleQuiz().getGiven() == 0) {
                        binding.styleQuizCard.setVisibility(View.GONE);
                        binding.line2.setVisibility(View.GONE);
                    } else {
                        if (restResponse.getPayload().getSrInfo().getStyleQuiz().getReportLink() != null) {
                            styleReportLink = restResponse.getPayload().getSrInfo().getStyleQuiz().getReportLink();
                        }
                    }
                }
                // The inner body rebuilds the same list and adapter once for each reference image,
                // so with three images the adapter is replaced three times. The final state is one
                // adapter holding all three paths.
                if (restResponse.getPayload().getData().getReferenceImages() != null) {
                    if (restResponse.getPayload().getData().getReferenceImages().size() > 0) {
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                        binding.rvReferenceImage.setLayoutManager(layoutManager);
                        for (int k = 0; k < restResponse.getPayload().getData().getReferenceImages().size(); k++) {
                            binding.rvReferenceImage.setVisibility(View.VISIBLE);
                            List<ReferenceImagesData> mRecipeSteps1 = new ArrayList<>();
                            for (SaveDraftImageUpload obj : restResponse.getPayload().getData().getReferenceImages()) {
                                ReferenceImagesData rsd = new ReferenceImagesData();
                                rsd.setPath(obj.getPath());
                                mRecipeSteps1.add(rsd);
                            }
                            ImageAdapterThreeD adapter = new ImageAdapterThreeD(this, mRecipeSteps1);
                            binding.rvReferenceImage.setAdapter(adapter);
                            binding.rvReferenceImage.setNestedScrollingEnabled(false);
                        }
                    }
                }
                // The list is cleared and attached to a fresh two-column adapter before any rows
                // are added. The notifyDataSetChanged call after the floor block then shows the
                // rows.
                floorModels.clear();
                OtherRequirementFloorAdapterThreeD adapter = new OtherRequirementFloorAdapterThreeD(this, floorModels);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                binding.rvOtherRequirements.setLayoutManager(layoutManager);
                binding.rvOtherRequirements.setAdapter(adapter);
                if (Objects.nonNull(restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors())) {
                    if (Objects.nonNull(restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors())) {
                        if (restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {
                            String floors = restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1);
                            // The first row depends on whether the last floors entry contains
                            // "Ground"; both branches read the height from getGroundFloor. For
                            // example, "Stilt + 2 floors" gives a "Stilt floor" row whose value is
                            // the ground floor height.
                            if (floors.contains("Ground")) {
                                addFloorHeight("Ground floor", getString(R.string.tvGroundFloorHeight), restResponse.getPayload().getSrInfo().getPlanHeight().getGroundFloor().getValue());
                            } else {
                                addFloorHeight("Stilt floor", getString(R.string.stilt_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getGroundFloor().getValue());
                            }
                            // The digit checks are tried in order from 1 to 5 and the first match
                            // wins. Each match adds the upper floor rows up to that number. For
                            // example, "Ground + 3 floors" fails the "1" and "2" checks and
                            // matches "3", which adds rows for floors one, two and three after the
                            // ground row, four rows in all. An entry with no digit, such as
                            // "Ground", gets only its ground row.
                            if (floors.contains("1")) {
                                addFloorHeight("Ground + 1 floor", getString(R.string.str_first_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFirstFloor().getValue());
                            } else if (floors.contains("2")) {
                                addFloorHeight("Ground + 1 floor", getString(R.string.str_first_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFirstFloor().getValue());
                                addFloorHeight("Ground + 2 floors", getString(R.string.second_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getSecondFloor().getValue());
                            } else if (floors.contains("3")) {
                                addFloorHeight("Ground + 1 floor", getString(R.string.str_first_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFirstFloor().getValue());
                                addFloorHeight("Ground + 2 floors", getString(R.string.second_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getSecondFloor().getValue());
                                addFloorHeight("Ground + 3 floors", getString(R.string.third_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getThirdFloor().getValue());
                            } else if (floors.contains("4")) {
                                addFloorHeight("Ground + 1 floor", getString(R.string.str_first_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFirstFloor().getValue());
                                addFloorHeight("Ground + 2 floors", getString(R.string.second_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getSecondFloor().getValue());
                                addFloorHeight("Ground + 3 floors", getString(R.string.third_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getThirdFloor().getValue());
                                addFloorHeight("Ground + 4 floors", getString(R.string.str_fourth_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFourthFloor().getValue());
                            } else if (floors.contains("5")) {
                                addFloorHeight("Ground + 1 floor", getString(R.string.str_first_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFirstFloor().getValue());
                                addFloorHeight("Ground + 2 floors", getString(R.string.second_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getSecondFloor().getValue());
                                addFloorHeight("Ground + 3 floors", getString(R.string.third_floor_height), restResponse.getPayload().getSrInfo().getPlanHeight().getThirdFloor().getValue());
                                addFloorHeight("Ground + 4 floors", getString(R.string.str_fourth_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFourthFloor().getValue());
                                addFloorHeight("Ground + 5 floors", getString(R.string.str_fifth_floor), restResponse.getPayload().getSrInfo().getPlanHeight().getFifthFloor().getValue());
                            }
                        }
                    }
                }
                // This refreshes the adapter with whatever rows were added above, including none
                // when the floors list is empty.
                adapter.notifyDataSetChanged();
                // The plinth value is shown with the localised feet suffix. A missing plinth or
                // plan height object throws at this line.
                binding.tvPlinthHeightVal.setText(restResponse.getPayload().getSrInfo().getPlanHeight().getPlinth().getValue() + " " + getString(R.string.ft));
                // Yes or No is shown only when the flag is present. When it is null, the label
                // keeps its layout text.
                if (restResponse.getPayload().getSrInfo().getPlotDetails().getOverheadWaterwork() != null) {
                    if (restResponse.getPayload().getSrInfo().getPlotDetails().getOverheadWaterwork())
                        binding.tvOverHeadTankVal.setText(getString(R.string.h_yes));
                    else
                        binding.tvOverHeadTankVal.setText(getString(R.string.h_no));
                }
                // Both counts null hides the whole parking section. Otherwise the car and bike
                // parts are set up separately, and the check that follows hides the section again
                // when both counts are zero.
                if (restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() == null && restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() == null) {
                    binding.layoutParking.setVisibility(View.GONE);
                    binding.tvParkingDetailsText.setVisibility(View.GONE);
                } else {
                    // A car type not listed among the three cases leaves the type label unchanged.
                    // Inside this branch the count is known to be non-zero, so the zero check on
                    // the next lines always takes the visible path here.
                    if (restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() != null && restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() != 0) {
                        switch (restResponse.getPayload().getSrInfo().getCarParking().getType()) {
                            case "Covered":
                                binding.tvCarParkType.setText(getString(R.string.str_covered_parking_for));
                                break;
                            case "Open":
                                binding.tvCarParkType.setText(getString(R.string.str_open_parking_for));
                                break;
                            case "Garage":
                                binding.tvCarParkType.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                                break;
                        }
                        if (restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() == 0)
                            binding.carParkLayout.setVisibility(View.GONE);
                        else {
                            binding.carParkLayout.setVisibility(View.VISIBLE);
                            // The car word is singular only for a count of exactly 1, so 1 shows
                            // "1" with the singular word and 3 shows "3" with the plural word.
                            String carText = restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() == 1 ? getString(R.string.str_car) : getString(R.string.str_cars);
                            binding.tvCarParkTypeVal.setText(restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() + " " + carText);
                        }
                    } else
                        binding.carParkLayout.setVisibility(View.GONE);
                    // The bike part mirrors the car part: a null or zero count hides it, and
                    // otherwise a type label and a count with a singular or plural word are shown.
                    if (restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != null && restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != 0) {
                        switch (restResponse.getPayload().getSrInfo().getBikeParking().getType()) {
                            case "Covered":
                                binding.bikeParkingType.setText(getString(R.string.str_covered_parking_for));
                                break;
                            case "Open":
                                binding.bikeParkingType.setText(getString(R.string.str_open_parking_for));
                                break;
                            case "Garage":
                                binding.bikeParkingType.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                                break;
                        }
                        if (restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() == 0)
                            binding.bikeParkLayout.setVisibility(View.GONE);
                        else {
                            binding.bikeParkLayout.setVisibility(View.VISIBLE);
                            // The bike word is singular only for a count of exactly 1.
                            String bikeText = restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() == 1 ? getString(R.string.str_bike) : getString(R.string.str_bikes);
                            binding.txtBikeParkingValue.setText(restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() + " " + bikeText);
                        }
                    } else
                        binding.bikeParkLayout.setVisibility(View.GONE);
                    // The whole section is hidden only when both counts are zero. For example, 0
                    // cars and 2 bikes keeps it visible with only the bike row shown.
                    if (restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() == 0 && restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() == 0) {
                        binding.layoutParking.setVisibility(View.GONE);
                        binding.tvParkingDetailsText.setVisibility(View.GONE);
                    } else {
                        binding.layoutParking.setVisibility(View.VISIBLE);
                        binding.tvParkingDetailsText.setVisibility(View.VISIBLE);
                    }
                }
                // The colour name is shown only when it is present, and the swatch appears only
                // when a code exists as well. Color.parseColor accepts forms such as "#RRGGBB";
                // any other text throws IllegalArgumentException, which ends the fill through the
                // catch.
                if (restResponse.getPayload().getSrInfo().getColor().getPrimary().getTranslatedName() != null) {
                    binding.tvPrimaryColourVal.setText(restResponse.getPayload().getSrInfo().getColor().getPrimary().getTranslatedName());
                    if (restResponse.getPayload().getSrInfo().getColor().getPrimary().getCode() != null) {
                        binding.cardPrimary.setCardBackgroundColor(Color.parseColor(restResponse.getPayload().getSrInfo().getColor().getPrimary().getCode()));
                        binding.cardPrimary.setVisibility(View.VISIBLE);
                    } else binding.cardPrimary.setVisibility(View.GONE);
                }
                // The secondary colour follows the same rules as the primary: the name is shown
                // when present, and the swatch appears only when a code exists and parses.
                if (restResponse.getPayload().getSrInfo().getColor().getSecondary().getTranslatedName() != null) {
                    binding.tvSecondaryColourVal.setText(restResponse.getPayload().getSrInfo().getColor().getSecondary().getTranslatedName());
                    if (restResponse.getPayload().getSrInfo().getColor().getSecondary().getCode() != null) {
                        binding.cardSecondary.setCardBackgroundColor(Color.parseColor(restResponse.getPayload().getSrInfo().getColor().getSecondary().getCode()));
                        binding.cardSecondary.setVisibility(View.VISIBLE);
                    } else binding.cardSecondary.setVisibility(View.GONE);
                }
                // Only the units "Lakhs" and "Crores" set the budget label, each followed by its
                // localised unit word. Any other unit leaves the label unchanged, and a null unit
                // throws in the string switch.
                switch (restResponse.getPayload().getSrInfo().getBudget().getUnit()) {
                    case "Lakhs":
                        binding.tvBudgetRequirementsVal.setText(restResponse.getPayload().getSrInfo().getBudget().getAmount() + " " + getString(R.string.lakhs));
                        break;
                    case "Crores":
                        binding.tvBudgetRequirementsVal.setText(restResponse.getPayload().getSrInfo().getBudget().getAmount() + " " + getString(R.string.crore));
                        break;
                }
                // The date and time labels are written only when both the date and the time slot
                // are present. The date passes through CommonUtils.reformatDate before it is
                // shown.
                if (restResponse.getPayload().getSrInfo().getDateForScheduledCall() != null && restResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall() != null) {
                    binding.dateVal.setText(CommonUtils.reformatDate("yyyy-MM-dd", "yyyy-MM-dd", restResponse.getPayload().getSrInfo().getDateForScheduledCall()));
                    binding.timeVal.setText(restResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall());
                }
                // A flag value of "1" starts the plot image capture and upload. The flag goes back
                // to "0" only after a successful save, so until then every new draft response
                // captures and uploads again. The capture happens here, after the side images,
                // labels and compass have been set, so the captured image shows the filled
                // diagram.
                if (SharedPreferencesHelper.getInstance().getDataPlotEntranceId().equals("1")) {
                    uploadPlotImage();
                }
            } else {
                AndroidDesignHelper.showMessage(this, getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showMessage(this, getString(R.string.common_default_error_message));
        }
    }

    // Renders the plot diagram to an image, uploads it and saves it with the plot dimensions in the draft
    public final void uploadPlotImage() {
        // The drawing cache has to be enabled and built before getDrawingCache can return a
        // bitmap. The white background is set so the captured image does not keep a transparent
        // backdrop.
        plotLayout.setDrawingCacheEnabled(true);
        plotLayout.buildDrawingCache();
        plotLayout.setBackgroundColor(Color.WHITE);
        // Both measure specs are UNSPECIFIED, which asks the layout for the size it wants without
        // any limit from its parent.
        plotLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The cached bitmap is copied before the cache is turned off, because disabling the cache
        // can release the bitmap that getDrawingCache returned.
        plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache());
        plotLayout.setDrawingCacheEnabled(false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        plotBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        String encodedString = Base64
                .encodeToString(byteArray, Base64.DEFAULT);
        // The loader is shown before the file work starts. Each exit path below dismisses it
        // itself, or, in the success path with network, hands it to saveDraft.
        loaderView.showUtecLoader(SummaryActivity3D.this);
        final File getThumbnailImage;
        final String uploadImagePath;
        try {
            // The file name is fixed and sits in the app's cache directory, so every capture
            // overwrites the previous one. createNewFile only returns false when the file already
            // exists, and FileOutputStream truncates the file anyway.
            File destination = new File(getCacheDir(),
                    "plot_image.jpg");
            destination.createNewFile();
            Bitmap bitmap = plotBitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect and the bytes match those of
            // the first compression above.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapData = bos.toByteArray();
            // try-with-resources closes the stream even when write throws, and the outer catch
            // then dismisses the loader.
            try (FileOutputStream fos = new FileOutputStream(destination)) {
                fos.write(bitmapData);
                fos.flush();
            }
            getThumbnailImage = new File(destination.getPath());
            uploadImagePath = destination.getPath();
        } catch (Exception e) {
            // If the file cannot be written, the loader is dismissed and the method returns.
            loaderView.dismissUtecLoader(SummaryActivity3D.this);
            com.android.tools.r8.AppHelpers.concatStringException("getPlotImage: ", e);
            return;
        }
        try {
            // Both parts are cut from the path. For example, ".../cache/plot_image.jpg" gives
            // "plot_image.jpg", which then becomes "plot_image".
            String fileNameWithExtension = uploadImagePath.substring(uploadImagePath.lastIndexOf('/') + 1);
            String fileNameWithoutExtension = fileNameWithExtension.substring(0, fileNameWithExtension.lastIndexOf('.'));
            final UploadFileModal uploadFileModal = new UploadFileModal();
            uploadFileModal.setUploadURL("");
            uploadFileModal.setIsUploadFailed("");
            uploadFileModal.setFilePath(uploadImagePath);
            uploadFileModal.setFileName(fileNameWithoutExtension);
            uploadFileModal.setFileUri(String.valueOf(Uri
                    .fromFile(getThumbnailImage)));
            // MimeTypeMap reads the extension from the end of the file URI, so the fixed name
            // gives "jpg".
            uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(getThumbnailImage).toString()));
            uploadFileModal.setId(CommonUtils
                    .getAutoGeneratedID());
            // Compression is turned off for this upload, while the uploader is still started
            // through compressAndUpload.
            uploadFileModal.setDisableCompression(true);
            if (!uploadFileModal.getFileExtension().isEmpty()) {
                UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.THREE_D);
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onFailed(UploadFileModal uploadFileModal, int requestID) {
                        GsonInstrumentation.toJson(new Gson(), uploadFileModal);
                        // Upload callbacks may arrive off the main thread, so view and field
                        // updates are posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loaderView.dismissUtecLoader(SummaryActivity3D.this);
                                SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                                saveDraftImageUpload.setFileName("plot_image.jpg");
                                saveDraftImageUpload.setCurrentStep("plotWallShare");
                                saveDraftImageUpload.setPlotImageUrl(uploadFileModal.getUploadURL());
                                plotImageUpload = saveDraftImageUpload;
                            }
                        });
                    }

                    @Override
                    public void onSuccess(UploadFileModal addedUploadFileModal, int requestID) {
                        GsonInstrumentation.toJson(new Gson(), addedUploadFileModal);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                                saveDraftImageUpload.setFileName("plot_image.jpg");
                                saveDraftImageUpload.setCurrentStep("plotWallShare");
                                saveDraftImageUpload.setPlotImageUrl(addedUploadFileModal.getUploadURL());
                                saveDraftImageUpload.setUniqueId("");
                                saveDraftImageUpload.setIsDeleted(0);
                                plotImageUpload = saveDraftImageUpload;
                                // When no network is available, the uploaded image is kept only on
                                // this field and the loader is closed. The preference flag stays
                                // "1", so the next draft response captures and uploads again.
                                if (NetworkHelper.getOrCreate(getApplicationContext())
                                        .isNetworkAvailable(true)) {
                                    PlotDimensions plotDimensions = new PlotDimensions();
                                    // The area and width strings saved during the draft fill are
                                    // parsed again here, with fixed units of square feet and feet.
                                    // A draft whose fill stopped before these fields were set
                                    // never reaches this point, because the upload is started only
                                    // at the end of a complete fill.
                                    plotDimensions.setPlotArea(Double.parseDouble(plotArea));
                                    plotDimensions.setPlotAreaUnit("sq.ft");
                                    plotDimensions.setPlotWidth(Double.parseDouble(plotWidthText));
                                    plotDimensions.setPlotWidthUnit("ft");
                                    plotDimensions.setPlotDimensionSaved(true);
                                    SaveDraftRequestThreeD saveDraftRequestTwoD = new SaveDraftRequestThreeD();
                                    saveDraftRequestTwoD.setServiceTab("plot_dimension");
                                    saveDraftRequestTwoD.setPlotImage(plotImageUpload);
                                    saveDraftRequestTwoD.setPlotDimensions(plotDimensions);
                                    // The boxed request id is narrowed to an int and widened back
                                    // to a long before it is sent.
                                    saveDraftRequestTwoD.setServiceRequestId((long) ThreedDataSingleton.getInstance().getServiceRequestId().intValue());
                                    // The loader is passed on, and the result arrives in
                                    // onSaveDraftReturned.
                                    CommonApiClass.saveDraft(SummaryActivity3D.this, saveDraftRequestTwoD, loaderView);

                                } else {
                                    loaderView.dismissUtecLoader(SummaryActivity3D.this);
                                }
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            loaderView.dismissUtecLoader(SummaryActivity3D.this);
        }
    }

    /**
     * Only a status equal to "success", compared ignoring case, resets the plot-entrance flag to
     * "0", which stops the next draft response from uploading the plot image again. Any other
     * status leaves the flag as it was.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            SharedPreferencesHelper.getInstance().setDataPlotEntranceId("0");
        }
    }

    /**
     * Appends one row to the shared floor list and does not notify the adapter; the caller does
     * that after all rows are added. A null height becomes the text "null" through String.valueOf.
     */
    public final void addFloorHeight(String floorName, String floorHint, Float value) {
        OtherRequirementsFloorModel otherRequirementsFloorModel = new OtherRequirementsFloorModel();
        otherRequirementsFloorModel.setFloorName(floorName);
        otherRequirementsFloorModel.setFloorTitleHint(floorHint);
        otherRequirementsFloorModel.setFloorValue(String.valueOf(value));
        floorModels.add(otherRequirementsFloorModel);
    }

    /**
     * For a bundled request, the bundle's service id and config id replace the request's own id
     * and the config id from the draft before the payment summary is filled. Otherwise the
     * request's own id and the draft values are used. The add-on list is always empty.
     */
    public final void openAdditionalPayment() {
        Long serviceRequestId = ThreedDataSingleton.getInstance().getServiceRequestId();
        if (HelperDataBundle.Companion.getBundleSR()) {
            HelperDataBundle.Companion.setIndividualService(ThreedDataSingleton.getInstance().getServiceRequestId());
            serviceRequestId = HelperDataBundle.Companion.getBundleServiceId();
            inputData.setServiceRequestConfigId(HelperDataBundle.Companion.getBundleServiceConfigId());
        }
        AppPreferences.populatePaymentSummary(
                serviceRequestId,
                inputData.getPlotArea(),
                inputData.getUserId(),
                inputData.getFloors(),
                inputData.getPin(),
                inputData.getPlotAddress(),
                new ArrayList<>(),
                inputData.getVendorId(),
                inputData.getServiceRequestConfigId());

        // The payment screen is told it serves a "3D_DESIGN" request through the "type" extra.
        Intent intent = new Intent(this, AdditionalPaymentActivity.class);
        intent.putExtra("type", "3D_DESIGN");
        startActivity(intent);
    }

    /**
     * Records the request id in the payment summary singleton, then opens the success screen. It
     * passes the transaction type from the order details as "payable" and flags the payment as not
     * completed.
     */
    public final void openPaymentSuccess() {
        PaymentSummarySingleton.INSTANCE.setServiceRequestId1(ThreedDataSingleton.getInstance().getServiceRequestId());
        Intent intent = new Intent(this, AdditionalPaymentSuccessActivity.class);
        intent.putExtra("requestType", "3D_DESIGN");
        intent.putExtra("payable", transactionType);
        intent.putExtra("paymentNotCompleted", true);
        startActivity(intent);
    }

    /**
     * The loader is dismissed before anything else, so it closes for every status. A status other
     * than "success" ends the method with nothing started, and an exception, such as a null result
     * list, is only printed.
     */
    @Override
    public void onOrderDetailsFetched(GetOrderDetailsResponse restResponse) {
        binding.utecLoaderView.dismissUtecLoader(SummaryActivity3D.this);
        try {
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                if (restResponse.getResult().size() > 0) {
                    // A missing amount counts as 0.0. For example, a null amount or 0.0 leads to
                    // saveOrderDetails, while 499.0 opens the payment screen.
                    Double payable = 0.0;
                    if (Objects.nonNull(restResponse.getResult().get(0).getAmountPayable())) {
                        payable = restResponse.getResult().get(0).getAmountPayable();
                    }
                    transactionType = restResponse.getResult().get(0).getTransactionType();
                    if (payable == 0.0) {
                        saveOrderDetails();
                    } else {
                        openAdditionalPayment();
                    }
                } else {
                    // An empty result list is treated the same way as a zero amount.
                    saveOrderDetails();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the order at amount 0.0 as an "ORIGINAL_TRANSACTION" with no add-ons, using the plot
     * area, user, pincode, floors and vendor taken from the draft. The plot area must parse as a
     * double, or the catch dismisses the loader. Without network, nothing is sent and no loader is
     * shown.
     */
    public final void saveOrderDetails() {
        try {
            if (NetworkHelper.getOrCreate(SummaryActivity3D.this)
                    .isNetworkAvailable(true)) {
                // The loader stays up until the status listener handles the reply; that listener
                // is created with this activity.
                binding.utecLoaderView.showUtecLoader(this);
                SaveOrderDetailsRequest saveOrderDetailsRequest = new SaveOrderDetailsRequest();
                saveOrderDetailsRequest.setPlatformId(2);
                saveOrderDetailsRequest
                        .setTotalPlotArea(Double.parseDouble(inputData.getPlotArea()));
                saveOrderDetailsRequest.setUserId(inputData.getUserId());
                saveOrderDetailsRequest.setPincode(inputData.getPin());
                saveOrderDetailsRequest.setFloorCount(inputData.getFloors());
                saveOrderDetailsRequest.setAmount(0.0);
                saveOrderDetailsRequest.setVendorId(inputData.getVendorId());
                saveOrderDetailsRequest.setAddOnId(new ArrayList<>());
                saveOrderDetailsRequest.setTransactionType("ORIGINAL_TRANSACTION");

                // For a bundled request, the bundle's service id is sent in place of the request's
                // own id, the same choice openAdditionalPayment makes.
                if (HelperDataBundle.Companion.getBundleSR()) {
                    HelperDataBundle.Companion.setIndividualService(ThreedDataSingleton.getInstance().getServiceRequestId());
                    saveOrderDetailsRequest.setServiceRequestId(HelperDataBundle.Companion.getBundleServiceId());
                } else {
                    saveOrderDetailsRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                }
                new IndividialBundlePricingServiceCommunicator(this)
                        .initInstance(SummaryActivity3D.this)
                        .saveOrderDetails(saveOrderDetailsRequest,
                                new StatusResponseListener(this));
            }
        } catch (Exception e) {
            binding.utecLoaderView.dismissUtecLoader(this);
            e.printStackTrace();
        }
    }

    /**
     * Any child screen that returns RESULT_OK causes a fresh draft fetch, whatever the request
     * code. A cancelled screen keeps the current display.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
        }
    }

    /**
     * The fade and exit animation is applied after super.onBackPressed so that it replaces the
     * default transition for closing this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
