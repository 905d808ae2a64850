/*
 * Collects a request for a 3D elevation of an existing design and orders it through the pricing
 * service. onCreate wires the views and reads the intent extras, then posts ElevationStartRunnable
 * so startElevation can fetch the design and the construction stages. Many public fields are
 * shared state that the helper listener and runnable classes fill, and that the refresh methods
 * then read. Photos come in through a camera-or-gallery bottom sheet and return in
 * onActivityResult, keyed by request code, to uploadDesignImage or uploadRccImage; both of those
 * send through requestUpload. Submit starts saveOrder, whose pricing reply leads on to
 * submitElevation.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.AttachImageAdapter;
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PromocodeDetailResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Asks for a 3D elevation of one of the user's 2D designs (the "serviceRequestId" extra) when it
 * is not a typical house: the floors, the plot, the stage the construction is at, the purpose of
 * the house, photos of the design and of the RCC work, why it is atypical and when to call back.
 * ExperienceThreedSubmitRunnable sends it; the price of the request is then shown.
 */
public class ExperienceThreedElevationActivity extends BaseActivity implements View.OnClickListener,
        RecyclerViewClickListener {
    public static final String TAG = ExperienceThreedElevationActivity.class.getSimpleName();
    /** Module name reported with errors. */
    public static final String ACTIVITY_NAME = "ExperienceThreedElevationActivity";
    /** Hours at which the two-hour call slots start. */
    public static final int[] SLOT_START_HOURS = {10, 12, 14, 16, 18};

    /**
     * Shown before each service call that this class starts, and dismissed here only when that
     * call throws RestError.
     */
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper userDetails;
    public long serviceRequestId;
    /** Name of the screen this one was opened from ("status" extra). */
    public String activityName;
    public String pincode;
    public MyDesignDetailVr myDesignDetail;

    public EditText plotAddressInput;
    public TextView plotAreaView;
    public Spinner plotUnitSpinner;
    public ToggleButton groundToggle, ground1Toggle, ground2Toggle, ground3Toggle, othersToggle;
    /**
     * Null until a floor toggle is checked; saveOrder leaves it out of the request while it is
     * null.
     */
    public String floorCount;

    public ArrayList<EpicStageData> epicStageDetails;
    public String stageName, stageNameTranslated, stageImage;
    public TextView stageNameText;
    public ImageView stageImageView;
    /**
     * Copied from stageName by refreshStageViews, so it is only as current as the last call to
     * that method.
     */
    public String constructionStage;
    /** 1 for a house built afresh, 0 for work on one already standing. */
    public Integer freshConstruction = 1;
    /**
     * Holds the stage names under the single key "stages", filled by refreshStageViews from
     * epicStageDetails.
     */
    public HashMap<String, ArrayList> homeStagesDefault = new HashMap<>();
    public HashMap<String, ArrayList> homeStagesCustom = new HashMap<>();
    /** Set when the screen before chose the stages itself. */
    public boolean isCustomStages;

    /** Purposes of the house; the first entry is the hint. */
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    public String selectedName;
    public TextView selectedText;
    public ImageView dropdownView;
    /**
     * Null while the dropdown still shows its hint entry, otherwise the display name of the
     * purpose picked.
     */
    public String purposeOfBuilding;

    public EditText dateInput;
    public TextView timeSlotText;
    /**
     * Text such as "14:00 - 16:00", built by onOptionSelected from SLOT_START_HOURS; null until a
     * slot is picked.
     */
    public String timeSlot;
    /** The choice of call slot. */
    public Dialog dialog;
    public EditText reasonInput;
    public List<String> reasons = new ArrayList<>();

    /** Camera and gallery, in the order the picker sheet offers them. */
    public final List<Intent> pickerIntents = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Reset to false each time the picker sheet opens.
     */
    public boolean elevationCancelled;
    /**
     * The file the last camera launch wrote into; onActivityResult reads it for the camera request
     * codes.
     */
    public File cameraFile;
    /** The request code of the photo that waits for the camera permission. */
    public int pendingCameraCode;
    /** Photos of the design: local paths shown (with a trailing add tile) and their uploads. */
    public final ArrayList<String> itemList = new ArrayList<>();
    /**
     * Kept parallel to itemList: both get a new entry at the same index, just before their last
     * element.
     */
    public final ArrayList<String> itemUrls = new ArrayList<>();
    public final List<S3DataUploadDesign> itemDetailList = new ArrayList<>();
    public AttachImageAdapter itemAdapter;
    /**
     * Absolute paths of the design photos, in the order they were picked, without the add tile
     * that itemList carries.
     */
    public final List<String> imageFiles = new ArrayList<>();
    public String selectedImageName;
    /** Photos of the RCC work and their uploads. */
    public final List<String> selectedImages = new ArrayList<>();
    public final List<S3DataUploadRcc> rccImages = new ArrayList<>();
    public String imagePath;
    /**
     * Shows the size of selectedImages plus the size of rccImages.
     */
    public TextView rccCountText;

    /** What the price of the raised request is asked with. */
    public String presentServiceReqStage = "3D";
    public String lastCompletedServiceStage = "2D";
    /**
     * Plot area text as typed, trimmed; set again from the view by both saveOrder and
     * submitElevation.
     */
    public String totalMetric;
    public String metricUnit;
    /**
     * Sent as the empty string when no promo code has been set.
     */
    public String promoCodeId = "";
    public PromocodeDetailResult priceDetails;
    public View pricingLayout;
    public TextView areaText, taxAmountText, discountText, rateText, totalAmountText, payableAmountText;

    /** The design's details, as an order of it is sent. */
    public String roomType, budget;
    public FamilyDetails familyDetails;
    public HouseDetails houseDetails;
    public DesignPlotDetails plotDetails;
    /**
     * Sent with each error report before it is incremented, so the first report carries 0 and the
     * next one 1.
     */
    public int errorRetryCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_experience_threed_elevation);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        userDetails = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        plotAddressInput = (EditText) findViewById(R.id.plot_address_input);
        plotAreaView = (TextView) findViewById(R.id.plot_area_text);
        plotUnitSpinner = (Spinner) findViewById(R.id.plot_unit_spinner);
        // The unit names come from Dimensions.getPlotDimensions; saveOrder later maps the selected
        // one through AppPreferences.rateKeyForUnit.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                Dimensions.getPlotDimensions());
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        plotUnitSpinner.setAdapter(unitAdapter);
        groundToggle = (ToggleButton) findViewById(R.id.ground_toggle);
        ground1Toggle = (ToggleButton) findViewById(R.id.ground_1_toggle);
        ground2Toggle = (ToggleButton) findViewById(R.id.ground_2_toggle);
        ground3Toggle = (ToggleButton) findViewById(R.id.ground_3_toggle);
        othersToggle = (ToggleButton) findViewById(R.id.others_toggle);
        // Only a change to checked is acted on. When selectFloor unchecks the other toggles, this
        // listener fires again with false and does nothing, so the calls don't recurse.
        CompoundButton.OnCheckedChangeListener floorListener = (button, checked) -> {
            if (checked) {
                selectFloor((ToggleButton) button);
            }
        };
        for (ToggleButton toggle : new ToggleButton[]{groundToggle, ground1Toggle, ground2Toggle, ground3Toggle, othersToggle}) {
            toggle.setOnCheckedChangeListener(floorListener);
        }
        stageNameText = (TextView) findViewById(R.id.stage_name_text);
        stageImageView = (ImageView) findViewById(R.id.stage_image);

        CustomSpinner purposeSpinner = (CustomSpinner) findViewById(R.id.purpose_spinner);
        selectedText = (TextView) findViewById(R.id.purpose_text);
        dropdownView = (ImageView) findViewById(R.id.purpose_arrow);
        // Each purpose uses its localized text as both of the SpinnerObject's strings. Entry 0 is
        // the hint that refreshSelection turns into a null purpose.
        for (int text : new int[]{R.string.str_select_purpose_of_home_building, R.string.str_residential_purpose_detail,
                R.string.str_commercial_purpose_detail, R.string.str_residential_commercial_purpose_detail}) {
            String name = getString(text);
            spinnerItems.add(new SpinnerObject(name, name, false));
        }
        spinnerAdapter = new CustomSelectColorSpinnerAdapter(this, spinnerItems, false);
        purposeSpinner.setAdapter(spinnerAdapter);
        purposeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        purposeSpinner.setSpinnerEventsListener(new ExperienceSpinnerListener(this));

        dateInput = (EditText) findViewById(R.id.call_date_input);
        // Not focusable, so a tap goes to onClick and opens the date picker instead of the
        // keyboard.
        dateInput.setFocusable(false);
        dateInput.setOnClickListener(this);
        timeSlotText = (TextView) findViewById(R.id.time_slot_text);
        timeSlotText.setOnClickListener(this);
        reasonInput = (EditText) findViewById(R.id.reason_input);

        RecyclerView itemsView = (RecyclerView) findViewById(R.id.design_images_list);
        itemsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the same itemList and itemUrls instances that the upload and remove
        // code changes, so a notifyDataSetChanged is enough to redraw.
        itemAdapter = new AttachImageAdapter(this, itemList, this, itemUrls, true);
        itemsView.setAdapter(itemAdapter);
        rccCountText = (TextView) findViewById(R.id.rcc_count_text);

        pricingLayout = findViewById(R.id.pricing_layout);
        areaText = (TextView) findViewById(R.id.area_text);
        taxAmountText = (TextView) findViewById(R.id.tax_amount_text);
        discountText = (TextView) findViewById(R.id.discount_text);
        rateText = (TextView) findViewById(R.id.rate_text);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        payableAmountText = (TextView) findViewById(R.id.payable_amount_text);

        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.upload_design_button).setOnClickListener(this);
        findViewById(R.id.upload_rcc_button).setOnClickListener(this);
        findViewById(R.id.submit_button).setOnClickListener(this);
        findViewById(R.id.done_button).setOnClickListener(this);

        // With no extras, serviceRequestId stays 0 and the design and stage extras stay unset.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceRequestId = extras.getLong("serviceRequestId");
            activityName = extras.getString("status");
            Object design = extras.get("my_design_detail");
            if (design instanceof MyDesignDetailVr) {
                myDesignDetail = (MyDesignDetailVr) design;
            }
            // Only a HashMap is taken as custom stages, and isCustomStages is true only when that
            // map has at least one entry.
            Serializable stages = extras.getSerializable("list_of_stage_package");
            if (stages instanceof HashMap) {
                homeStagesCustom = (HashMap<String, ArrayList>) stages;
                isCustomStages = !homeStagesCustom.isEmpty();
            }
        }
        // Read once here. saveOrder refuses to go on unless this is a non-empty string of digits.
        pincode = AppPreferences.getPlotPinCode(this);
        // The form loads once the plot's pincode is known.
        new Handler(Looper.getMainLooper()).post(new ElevationStartRunnable(this, pincode));
    }

    /** Fetches the design and the stage the construction is at. */
    public final void startElevation() {
        // isNetworkAvailable is called with true, and on false the method returns before the
        // loader is shown.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        try {
            // Both requests are sent back to back and answer to separate listeners. If the first
            // throws RestError, the second is never sent.
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .getDesignRequestDetail(serviceRequestId, new ExperienceElevationListener(this));
            UserProfileServiceCommunicator.initialize(getApplicationContext())
                    .fetchHomeBuildingStage(new SimpleGetRequest(), new ExperienceStageUpdateListener(this));
        } catch (RestError e) {
            // The loader goes away here only on a thrown RestError; a failed reply is left to the
            // listeners.
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Only one floor choice is on at a time; it gives the floor count. */
    public final void selectFloor(ToggleButton selected) {
        // Unchecking the others keeps the floor toggles acting as one single choice.
        for (ToggleButton toggle : new ToggleButton[]{groundToggle, ground1Toggle, ground2Toggle, ground3Toggle, othersToggle}) {
            if (toggle != selected) {
                toggle.setChecked(false);
            }
        }
        // The floor count is the visible text of the toggle, not its index.
        floorCount = selected.getText().toString();
    }

    /** The stage the construction is at, and the stages sent by default, once it is known. */
    public final void refreshStageViews() {
        // stageName is expected to be set by the stage listener before this runs; when it is not,
        // constructionStage becomes null.
        constructionStage = stageName;
        if (epicStageDetails != null) {
            ArrayList<String> names = new ArrayList<>();
            for (EpicStageData stage : epicStageDetails) {
                names.add(stage.getStageName());
            }
            // put replaces any list stored earlier, so calling this again does not add duplicate
            // names.
            homeStagesDefault.put("stages", names);
        }
    }

    /** The purpose picked in the dropdown, unless it is the hint. */
    public final void refreshSelection() {
        // Compared against the hint text, so the first dropdown entry clears the purpose instead
        // of setting it.
        purposeOfBuilding = getString(R.string.str_select_purpose_of_home_building).equals(selectedName) ? null : selectedName;
    }

    /** Shows whether there are photos of the design after one was removed. */
    public final void refreshItemViews() {
        // Redraws the whole list, including the trailing add tile.
        itemAdapter.notifyDataSetChanged();
    }

    /** The call slot chosen in the slot dialog. */
    public final void onOptionSelected(int position) {
        // Position indexes SLOT_START_HOURS: position 2 gives start 14 and the text "14:00 -
        // 16:00", so each slot spans two hours.
        int start = SLOT_START_HOURS[position];
        timeSlot = String.format(Locale.ENGLISH, "%02d:00 - %02d:00", start, start + 2);
        timeSlotText.setText(timeSlot);
    }

    public final void showTimeSlots() {
        // A new dialog is built on each tap, and the field points to the latest one, which
        // DialogOptionClickListener also receives.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_time_slots);
        LinearLayout slots = (LinearLayout) dialog.findViewById(R.id.slot_list);
        for (int i = 0; i < SLOT_START_HOURS.length; i++) {
            TextView slot = new TextView(this);
            slot.setPadding(32, 24, 32, 24);
            slot.setText(String.format(Locale.ENGLISH, "%02d:00 - %02d:00", SLOT_START_HOURS[i], SLOT_START_HOURS[i] + 2));
            // Each row carries its index i, which comes back as the position of onOptionSelected.
            slot.setOnClickListener(new DialogOptionClickListener(this, dialog, i));
            slots.addView(slot);
        }
        // Cancelling the dialog goes to ExperienceElevationCancelListener, not to
        // onOptionSelected.
        dialog.setOnCancelListener(new ExperienceElevationCancelListener(this));
        dialog.show();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based, like Calendar's, so it goes to set unchanged. The
        // pattern then writes it one-based, as two digits, in the order day-month-year.
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            dateInput.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A call can be asked for from today on.
        picker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        picker.show();
    }

    /**
     * Offers the camera and the gallery; listener starts the one picked with the request codes
     * that tell which photos they are.
     */
    public final void showImageSources(RecyclerViewClickListener listener) {
        // Cleared first so that opening the sheet again does not pile up duplicate intents.
        pickerIntents.clear();
        pickerIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        pickerIntents.add(gallery);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_attachment_source);
        // The listener gets 0 for the camera and 1 for the gallery as its position, matching the
        // order of pickerIntents.
        bottomSheetDialog.findViewById(R.id.camera_option).setOnClickListener(v -> listener.onRecyclerItemClick(v, 0, 0));
        bottomSheetDialog.findViewById(R.id.gallery_option).setOnClickListener(v -> listener.onRecyclerItemClick(v, 1, 0));
        bottomSheetDialog.setOnCancelListener(new ElevationCancelListener(this));
        elevationCancelled = false;
        bottomSheetDialog.show();
    }

    /**
     * Takes a photo into a new file; onActivityResult gets it under requestCode. The camera waits
     * for its permission: HelperDataBundle asks (prompt 11, as the site diagrams do) and
     * onRequestPermissionsResult comes back here once it is granted.
     */
    public final void launchCamera(int requestCode) {
        // Without the permission, the request code is kept in pendingCameraCode and no file is
        // made; the photo is taken later from onRequestPermissionsResult.
        if (!HelperDataBundle.Companion.checkCameraPermission(this)) {
            pendingCameraCode = requestCode;
            return;
        }
        // Falls back to the internal cache when there is no external cache. The millisecond
        // timestamp gives each shot its own file name.
        cameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "image_name" + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing is started and no result comes back.
        if (capture.resolveActivity(getPackageManager()) != null) {
            // The authority is the package name plus ".fileprovider"; FileProvider throws if no
            // provider with that authority is declared for the app.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(capture, requestCode);
        }
    }

    /** Taps on the design photos: 6 adds one, 4 asks whether to remove it. */
    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        if (type == 6) {
            showImageSources(new ExperiencePickerItemClickListener(this));
        } else if (type == 4 && position < itemList.size() - 1) {
            // The bound leaves out the last entry, the add tile: with itemList ["a.jpg", tile],
            // position 0 can be removed and position 1 is ignored.
            Dialog confirm = new Dialog(this);
            confirm.setContentView(R.layout.popup_image_delete);
            confirm.findViewById(R.id.btn_cancel).setOnClickListener(new ElevationImageDeleteCancelClickListener(confirm));
            // The confirming button here is btn_logout, handled by
            // RemoveElevationImageClickListener with the position and the dialog.
            confirm.findViewById(R.id.btn_logout).setOnClickListener(new RemoveElevationImageClickListener(this, position, confirm));
            confirm.show();
        }
    }

    /** Sends the photo of the design; ElevationImageUploadListener adds it to the request. */
    public final void uploadDesignImage(File file) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // These steps run only when the network check passes; otherwise the picked photo is
        // dropped.
        selectedImageName = file.getName();
        imageFiles.add(file.getAbsolutePath());
        // Inserts before the last entry so the add tile stays at the end: [tile] becomes [photo,
        // tile]. With an empty list, max(-1, 0) puts the photo at 0.
        itemList.add(Math.max(itemList.size() - 1, 0), file.getAbsolutePath());
        itemUrls.add(Math.max(itemUrls.size() - 1, 0), file.getName());
        itemAdapter.notifyDataSetChanged();
        // The tile is shown before the upload is sent, so it appears while the upload is still
        // pending.
        requestUpload(file, new ElevationImageUploadListener(this, file));
    }

    /** Sends the photo of the RCC work; ExperienceThreedElevationProfileUploadListener adds it. */
    public final void uploadRccImage(File file) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // imagePath keeps only the latest RCC photo, while selectedImages keeps them all.
        imagePath = file.getAbsolutePath();
        selectedImages.add(imagePath);
        // The count is updated before the upload reply arrives.
        rccCountText.setText(String.valueOf(selectedImages.size() + rccImages.size()));
        requestUpload(file, new ExperienceThreedElevationProfileUploadListener(this, file));
    }

    public final void requestUpload(File file, com.ralrenor.utec.listeners.NetworkManagerListener listener) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Each request carries exactly one file: its file URI as a string and the type "jpg".
        List<TrackerRequest> fileObjects = new ArrayList<>();
        fileObjects.add(new TrackerRequest(Uri.fromFile(file).toString(), "jpg"));
        UpdateProfileImageRequest request = new UpdateProfileImageRequest();
        request.setFileObjects(fileObjects);
        try {
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).post2DTo3DDesignUpload(request, listener);
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Shows the price of the raised request (priceDetails) in the given views.
     */
    public final void showPriceDetails(View layout, TextView area, TextView tax, TextView discount, TextView rate,
                                       TextView total, TextView payable) {
        // With no price details, the views keep whatever they showed, and the layout's visibility
        // is not changed.
        if (priceDetails == null) {
            return;
        }
        String rupee = getString(R.string.doller_sign);
        // An area of "1200" with a null metricUnit shows "1200 ". A null total metric leaves the
        // area blank.
        area.setText(priceDetails.getTotalMetric() != null ? priceDetails.getTotalMetric() + " " + (metricUnit != null ? metricUnit : "") : "");
        tax.setText(rupee + (priceDetails.getTaxAmount() != null ? priceDetails.getTaxAmount() : "0"));
        discount.setText(rupee + (priceDetails.getDiscountApplied() != null ? priceDetails.getDiscountApplied() : "0"));
        rate.setText(rupee + (priceDetails.getRatePerSqUnit() != null ? priceDetails.getRatePerSqUnit() : 0));
        total.setText(rupee + (priceDetails.getTotalAmount() != null ? priceDetails.getTotalAmount() : "0"));
        payable.setText(rupee + (priceDetails.getAmountPayable() != null ? priceDetails.getAmountPayable() : "0"));
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Orders the 3D elevation of the design; ThreedElevationOrderListener asks to confirm, and
     * submitElevation then sends the request.
     */
    public final void saveOrder() {
        // The pincode is checked before the network, so a bad pincode shows the error toast even
        // when offline.
        if (TextUtils.isEmpty(pincode) || !TextUtils.isDigitsOnly(pincode)) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Read at order time, so edits made after the form loaded are what gets priced.
        totalMetric = plotAreaView.getText().toString().trim();
        metricUnit = AppPreferences.rateKeyForUnit(String.valueOf(plotUnitSpinner.getSelectedItem()));
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.setServiceRequestId(serviceRequestId);
        request.setPresentServiceReqStage(presentServiceReqStage);
        request.setLastCompletedServiceStage(lastCompletedServiceStage);
        request.setTotalMetric(totalMetric);
        request.setMetricUnit(metricUnit);
        request.setPromoCodeId(promoCodeId);
        request.setPincode(pincode);
        // The floor count is added only once a floor has been chosen.
        if (floorCount != null) {
            request.setFloorCount(floorCount);
        }
        // The loader is dismissed here only on RestError; otherwise it stays up for
        // ThreedElevationOrderListener.
        loaderView.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext())
                    .saveOrderDetails(request, new ThreedElevationOrderListener(this, serviceRequestId));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Sends the request (ExperienceThreedSubmitRunnable) with what the form holds. */
    public final void submitElevation() {
        String reason = reasonInput.getText().toString().trim();
        // Splits the reason on newlines and drops the whitespace around each one: "a \n\n b"
        // becomes ["a", "b"]. Empty input gives an empty list rather than [""].
        reasons = reason.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(reason.split("\\s*\\n\\s*")));
        // Family, house and plot details are refreshed only when a design came in the extras;
        // otherwise they keep their earlier values.
        if (myDesignDetail != null) {
            familyDetails = myDesignDetail.getFamilyDetails();
            houseDetails = myDesignDetail.getHouseDetails();
            plotDetails = myDesignDetail.getPlotDetails();
        }
        // Read again here because the form may have changed since saveOrder read it.
        totalMetric = plotAreaView.getText().toString().trim();
        metricUnit = AppPreferences.rateKeyForUnit(String.valueOf(plotUnitSpinner.getSelectedItem()));
        // run is called directly, so the runnable executes on the current thread, not on a new
        // one.
        new ExperienceThreedSubmitRunnable(this).run();
    }

    /** The request is done with: back to where the user came from. */
    public final void proceedAfterDialog() {
        finish();
    }

    /**
     * An order of the request failed: tells the user and opens the screen that reports it.
     */
    public final void handleErrorResponse(long orderId, String room, String floors, String houseBudget,
                                          FamilyDetails family, HouseDetails house, DesignPlotDetails plot) {
        AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        Intent intent = new Intent(this, ErrorReportingActivity.class);
        // The count is put before it is incremented, so the extra carries the number of earlier
        // reports from this screen.
        intent.putExtra("errorRetryCount", errorRetryCount);
        errorRetryCount++;
        intent.putExtra("problemEventName", "3D Elevation order");
        intent.putExtra("serviceRequestId", orderId);
        intent.putExtra("faultModuleName", ACTIVITY_NAME);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back and done both end the screen through proceedAfterDialog.
        if (id == R.id.back_button || id == R.id.done_button) {
            proceedAfterDialog();
        } else if (id == R.id.call_date_input) {
            showDatePicker();
        } else if (id == R.id.time_slot_text) {
            showTimeSlots();
        } else if (id == R.id.upload_design_button) {
            showImageSources(new ExperienceSheetClickListener(this));
        } else if (id == R.id.upload_rcc_button) {
            showImageSources(new ElevationSheetItemClickListener(this));
        } else if (id == R.id.submit_button) {
            saveOrder();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends here, and the file the camera may have been given stays
        // unread.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = null;
        // 2, 3 and 5 come from the camera; 1, 4 and 6 from the gallery.
        if (requestCode == 2 || requestCode == 3 || requestCode == 5) {
            // The camera writes into cameraFile, not into data, so the result intent is not read.
            // If cameraFile was never set, file stays null and the result is dropped.
            file = cameraFile;
        } else if (data != null && data.getData() != null) {
            // PathUtil turns the content URI into a file path; a null path drops the result.
            String path = PathUtil.getFilePath(this, data.getData());
            if (path != null) {
                file = new File(path);
            }
        }
        if (file == null) {
            return;
        }
        // 3 and 4 are photos of the RCC work; the others photos of the design.
        if (requestCode == 3 || requestCode == 4) {
            uploadRccImage(file);
        } else {
            uploadDesignImage(file);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11 is the camera's prompt (camera, then storage); the photo is taken once both are granted.
        if (requestCode == 11 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Both the camera and the storage result must be granted; the photo then resumes with
            // the request code kept by launchCamera.
            launchCamera(pendingCameraCode);
        }
    }
}
