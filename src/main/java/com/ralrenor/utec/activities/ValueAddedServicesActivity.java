/*
 * Collects the form and sends one value-added service request. onCreate binds the views, fills the
 * category and stage spinners from string arrays, attaches their listeners, shows the saved
 * addresses and starts the profile and sub-stage calls. The spinner and click listener classes
 * write the user's picks back into this activity's public fields, then call onSelectionChanged or
 * refreshServiceSelection. Those methods rebuild the service option, record the chosen names and
 * enable the submit button. onActivityResult adds picked files ahead of the attachment list's add
 * tile. submitRequest reads the fields into a ValueAddedRequest and posts it.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.adapters.SiteImagePdfAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceList;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Request form for value-added services (opened from ValueAddedInfoActivity): the user's details
 * (PersonalDetailsResponseListener), the plot address from the saved ones
 * (ValueAddedServiceClickListener), the services wanted, the stage of construction
 * (ValueAddedStageResponseListener) and optional attachments; submit raises the request
 * (ValueAddedRequestResponseListener).
 */
public class ValueAddedServicesActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ValueAddedServicesActivity.class.getSimpleName();

    public UtecLoaderView loaderHelper;
    public ProgressDialog loadingDialog;
    public Dialog dialog;
    public Dialog confirmDialog;
    public Dialog deleteDialog;
    public Dialog currentDialog;
    public int errorRetryCount;
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
    /**
     * It is assigned in onCreate before refreshAddresses runs, because refreshAddresses reads the
     * saved address list through it.
     */
    public SharedPreferencesHelper preferencesHelper;

    /** The user's details, as the profile has them. */
    public TextView nameText;
    /**
     * Of these profile fields, only fullName is read in this class, as the request name in
     * submitRequest, so a submit before it is set sends a null name.
     */
    public String fullName;
    public String email;
    public String dob;
    public String gender;
    public String profession;
    public String minIncome;
    public String maxIncome;

    /** Plot address, picked from the saved addresses. */
    public final List<AddressListing> addresses = new ArrayList<>();
    public TextView addressText;
    public View addressDropdown;
    public ImageView addressArrow;
    /**
     * This is a boxed Long and is set only from the first saved address. With no saved addresses
     * it stays null, and submitRequest sends that null pincode.
     */
    public Long selectedPinCode;
    public String plotAddress;
    public String plotLocation;

    /** Category of service. */
    public CustomSpinner serviceSpinner;
    public final List<SpinnerObject> serviceItems = new ArrayList<>();
    public CustomSelectColorSpinnerAdapter serviceAdapter;
    public TextView selectedText;
    public ImageView arrowView;
    /**
     * onSelectionChanged turns selectedValue into the single entry of serviceOptions.
     */
    public String selectedName;
    public String selectedValue;

    /** The services of that category. */
    public CustomSpinner optionsSpinner;
    /**
     * onSelectionChanged clears and refills this list, so it holds at most one entry. It is also
     * the list that serviceOptionsAdapter shows.
     */
    public final List<SpinnerObject> serviceOptions = new ArrayList<>();
    public CustomSelectColorSpinnerAdapter serviceOptionsAdapter;
    public TextView selectedServiceText;
    public TextView selectedServiceTextView;
    public ImageView dropDownArrow;
    public ImageView dropdownArrowView;
    public String selectedServiceName;
    public String selectedServiceValue;
    /**
     * onServiceSelected appends to these three lists together, so one index refers to the same
     * service in each. selectedServiceNames guards against duplicates, feeds the summary text and
     * the request, and decides whether submit is enabled.
     */
    public final List<String> selectedServices = new ArrayList<>();
    public final List<String> selectedServiceIds = new ArrayList<>();
    public final List<String> selectedServiceNames = new ArrayList<>();
    /**
     * This adapter may be null, so refreshSelectedServices checks it before notifying.
     */
    public RecyclerView.Adapter selectedServicesAdapter;

    /** Stage of construction. */
    public CustomSpinner stageSpinner;
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    public ImageView arrowIcon;
    public ImageView spinnerArrow;
    public ArrayList<Integer> selectedStageIds;

    /** Attachments. */
    public final List<Intent> pickerIntents = new ArrayList<>();
    public BottomSheetDialog pickerBottomSheet;
    /**
     * When set, a result for request code 2 takes its URI from this file instead of from the
     * returned Intent.
     */
    public File capturedImageFile;
    public String imageName;
    /**
     * These two lists run in parallel and keep the adapter's add tile as their last entry.
     * onActivityResult inserts each new file at size - 1 so the tile stays last.
     */
    public final ArrayList<String> attachmentUris = new ArrayList<>();
    public final ArrayList<String> attachmentFileNames = new ArrayList<>();
    public SiteImagePdfAdapter attachmentsAdapter;
    public final List<File> pendingFiles = new ArrayList<>();
    public final List<S3DataVastu> uploadedFiles = new ArrayList<>();

    public EditText alternateNumberEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_value_added_services);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        loaderHelper = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        nameText = (TextView) findViewById(R.id.name_text);
        addressText = (TextView) findViewById(R.id.address_text);
        addressDropdown = findViewById(R.id.address_dropdown);
        addressArrow = (ImageView) findViewById(R.id.address_arrow);
        serviceSpinner = (CustomSpinner) findViewById(R.id.service_spinner);
        selectedText = (TextView) findViewById(R.id.service_text);
        arrowView = (ImageView) findViewById(R.id.service_arrow);
        optionsSpinner = (CustomSpinner) findViewById(R.id.options_spinner);
        selectedServiceText = (TextView) findViewById(R.id.options_text);
        // selectedServiceTextView and selectedServiceText refer to the same view, so a listener
        // may use either name.
        selectedServiceTextView = selectedServiceText;
        dropDownArrow = (ImageView) findViewById(R.id.options_arrow);
        dropdownArrowView = dropDownArrow;
        stageSpinner = (CustomSpinner) findViewById(R.id.stage_spinner);
        arrowIcon = (ImageView) findViewById(R.id.stage_arrow);
        // spinnerArrow is the options spinner's arrow, not the stage arrow arrowIcon. Any listener
        // that sets spinnerArrow changes the options arrow.
        spinnerArrow = dropDownArrow;
        alternateNumberEdit = (EditText) findViewById(R.id.alternate_number_edit);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.submit_button).setOnClickListener(this);
        findViewById(R.id.add_attachment_button).setOnClickListener(this);
        addressText.setOnClickListener(this);
        // The adapter appends "" to both lists for its add tile, which picked files go before; a
        // file's touch opens it with its delete (AttachmentItemClickListener's action 4).
        RecyclerView attachmentList = (RecyclerView) findViewById(R.id.attachments_recycler_view);
        attachmentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        attachmentsAdapter = new SiteImagePdfAdapter(this, attachmentUris, new AttachmentItemClickListener(this), attachmentFileNames);
        attachmentList.setAdapter(attachmentsAdapter);

        // Each category string serves as both the name and the value of its SpinnerObject, and
        // every item starts unselected.
        for (String category : getResources().getStringArray(R.array.value_added_service_categories)) {
            serviceItems.add(new SpinnerObject(category, category, false));
        }
        serviceAdapter = new CustomSelectColorSpinnerAdapter(this, serviceItems, false);
        serviceSpinner.setAdapter(serviceAdapter);
        serviceSpinner.setOnItemSelectedListener(new ValueAddedServiceSpinnerListener(this));
        serviceSpinner.setSpinnerEventsListener(new SpinnerArrowListener(this));

        serviceOptionsAdapter = new CustomSelectColorSpinnerAdapter(this, serviceOptions, false);
        optionsSpinner.setAdapter(serviceOptionsAdapter);
        optionsSpinner.setOnItemSelectedListener(new ValueAddedServiceOptionSpinnerListener(this));
        optionsSpinner.setSpinnerEventsListener(new ValueAddedSpinnerEventsListener(this));

        for (String stage : getResources().getStringArray(R.array.construction_stages)) {
            spinnerItems.add(new SpinnerObject(stage, stage, false));
        }
        spinnerAdapter = new CustomSelectColorSpinnerAdapter(this, spinnerItems, false);
        stageSpinner.setAdapter(spinnerAdapter);
        stageSpinner.setOnItemSelectedListener(new ValueAddedServicesSpinnerListener(this));
        stageSpinner.setSpinnerEventsListener(new ValueAddedStageSpinnerArrowListener(this));

        // Flag 0 shows the first saved address and takes its pincode as the default.
        refreshAddresses(0);
        loadPersonalDetails();
    }

    public final void loadPersonalDetails() {
        // With no network the method returns without a toast of its own or any request.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        try {
            // Both calls share one try, so a RestError from the profile call means the sub-stage
            // call is never made.
            UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserProfile(new GetPersonalDetailsRequest(), new PersonalDetailsResponseListener(this));
            UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchHomeSubStages(new SimpleGetRequest(), new ValueAddedStageResponseListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Shows the saved addresses; flag 0 picks the first, any other keeps the shown one. */
    public final void refreshAddresses(int flag) {
        // The list is rebuilt from preferences on every call, so repeat calls don't duplicate
        // entries.
        addresses.clear();
        List<AddressListing> saved = preferencesHelper.getAddressList();
        if (saved != null) {
            addresses.addAll(saved);
        }
        // The default is chosen before the "+ ADD ADDRESS" entry is appended, so that entry can
        // never become the shown address. With no saved addresses, the text and pincode keep their
        // earlier values.
        if (flag == 0 && !addresses.isEmpty()) {
            addressText.setText(addresses.get(0).getValue());
            selectedPinCode = addresses.get(0).getPinCode();
        }
        // The add entry always goes last. For example, two saved addresses give a three-row list
        // with the add row at index 2.
        AddressListing addAddress = new AddressListing();
        addAddress.setType("+ ADD ADDRESS");
        addAddress.setValue("+ ADD ADDRESS");
        addresses.add(addAddress);
        // Each call installs a new layout manager and a new adapter, so the list always shows the
        // freshly built addresses.
        RecyclerView list = (RecyclerView) findViewById(R.id.address_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultipleAddressAdapter(this, addresses, new ValueAddedServiceClickListener(this)));
    }

    /** A category was chosen: its services are offered next. */
    public final void onSelectionChanged() {
        serviceOptions.clear();
        // Position 0 is the "Select service" hint, which offers no service.
        if (!TextUtils.isEmpty(selectedValue) && serviceSpinner.getSelectedItemPosition() > 0) {
            // The option uses selectedValue as both its name and its value. For example, a
            // category with value "X" picked at position 2 gives serviceOptions = ["X"].
            serviceOptions.add(new SpinnerObject(selectedValue, selectedValue, false));
        }
        serviceOptionsAdapter.notifyDataSetChanged();
        // A list refilled at the position already selected is not reported again by the spinner.
        if (!serviceOptions.isEmpty() && optionsSpinner.getSelectedItemPosition() == 0) {
            // The call passes a null view and sends position 0 on to
            // ValueAddedServiceOptionSpinnerListener. That listener records the option's name and
            // value and calls refreshServiceSelection.
            optionsSpinner.getOnItemSelectedListener().onItemSelected(optionsSpinner, null, 0, 0);
        }
    }

    public final void onServiceSelected() {
        // Empty names are skipped, and a name already chosen is not added twice. If
        // selectedServiceValue is null, the name also serves as the id.
        if (!TextUtils.isEmpty(selectedServiceName) && !selectedServiceNames.contains(selectedServiceName)) {
            selectedServiceNames.add(selectedServiceName);
            selectedServices.add(selectedServiceName);
            selectedServiceIds.add(selectedServiceValue == null ? selectedServiceName : selectedServiceValue);
        }
        refreshSelectedServices();
    }

    /**
     * The service is recorded first so that refreshSelection enables submit against the updated
     * list.
     */
    public final void refreshServiceSelection() {
        onServiceSelected();
        refreshSelection();
    }

    public final void refreshSelectedServices() {
        TextView summary = (TextView) findViewById(R.id.selected_services_text);
        // For example, the names ["A", "B"] are shown as "A, B", and an empty list shows an empty
        // string.
        summary.setText(TextUtils.join(", ", selectedServiceNames));
        if (selectedServicesAdapter != null) {
            selectedServicesAdapter.notifyDataSetChanged();
        }
    }

    /** A stage or a service was chosen. */
    public final void refreshSelection() {
        // Submit stays disabled until at least one service name is recorded. submitRequest checks
        // the same condition again.
        findViewById(R.id.submit_button).setEnabled(!selectedServiceNames.isEmpty());
    }

    /** Camera or gallery for an attachment. */
    public final void selectAttachment() {
        // The list is cleared first so that opening the picker again doesn't stack duplicate
        // intents.
        pickerIntents.clear();
        pickerIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("*/*");
        gallery.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        pickerIntents.add(gallery);
        pickerBottomSheet = new BottomSheetDialog(this);
        pickerBottomSheet.setContentView(R.layout.dialog_attachment_source);
        // Both options share one listener. They pass position 0 for the camera and 1 for the
        // gallery, each with action 0.
        final ImageCaptureItemClickListener listener = new ImageCaptureItemClickListener(this);
        pickerBottomSheet.findViewById(R.id.camera_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecyclerItemClick(v, 0, 0);
            }
        });
        pickerBottomSheet.findViewById(R.id.gallery_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecyclerItemClick(v, 1, 0);
            }
        });
        pickerBottomSheet.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 17 reloads the addresses with flag 0, so the first
        // saved address is shown again and no attachment is added.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            refreshAddresses(0);
            return;
        }
        // Every other result that isn't RESULT_OK is dropped without changing any state.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 2 with a captured file uses that file. Any other code uses the Intent's
        // data. A null URI leaves both lists unchanged.
        Uri uri = requestCode == 2 && capturedImageFile != null ? Uri.fromFile(capturedImageFile) : (data != null ? data.getData() : null);
        if (uri != null) {
            imageName = uri.getLastPathSegment();
            // Inserting at size - 1 needs the trailing "" tile to be present, otherwise the index
            // is -1. For example, ["a", ""] becomes ["a", uri, ""].
            attachmentUris.add(attachmentUris.size() - 1, uri.toString());
            attachmentFileNames.add(attachmentFileNames.size() - 1, imageName);
            attachmentsAdapter.notifyDataSetChanged();
        }
    }

    public final void submitRequest() {
        if (selectedServiceNames.isEmpty()) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.Mandatory_toast), AndroidDesignHelper.TYPE_WARNING);
            return;
        }
        // When offline, the method returns before the loader is shown, so there is nothing to
        // dismiss.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        ValueAddedRequest request = new ValueAddedRequest();
        request.setName(fullName);
        request.setMobileNumber(preferencesHelper.getMobileNumber());
        request.setAlternateMobileNumber(alternateNumberEdit.getText().toString().trim());
        request.setPincode(selectedPinCode);
        request.setPlotAddress(addressText.getText().toString());
        // The stage is sent as the spinner position converted to a string. For example, the third
        // stage entry is sent as "2".
        request.setConstructionStage(String.valueOf(stageSpinner.getSelectedItemPosition()));
        // The reply's listener names the requested services from this list.
        List<ValueAddedServiceList> services = new ArrayList<>();
        // Each service in the request gets only a title, taken in the order the names were chosen.
        for (String serviceName : selectedServiceNames) {
            ValueAddedServiceList service = new ValueAddedServiceList();
            service.setTitle(serviceName);
            services.add(service);
        }
        request.setServices(services);
        request.setPlatformId(2);
        // The loader is shown before the call. Only a thrown RestError dismisses it here,
        // alongside the error toast.
        loaderHelper.showUtecLoader(this);
        try {
            ValueAddedServicesCommunicator.initialize(getApplicationContext()).postServices(request, new ValueAddedRequestResponseListener(this, request));
        } catch (RestError e) {
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.submit_button) {
            submitRequest();
        } else if (id == R.id.add_attachment_button) {
            // The attachment list's add (action 6) checks the file count and camera and storage access first.
            new AttachmentItemClickListener(this).onRecyclerItemClick(v, attachmentUris.size(), 6);
        } else if (id == R.id.address_text) {
            // A click toggles the dropdown. If it is hidden, the click shows it and sets the up
            // arrow; if it is visible, the click hides it and sets the down arrow.
            boolean open = addressDropdown.getVisibility() != View.VISIBLE;
            addressDropdown.setVisibility(open ? View.VISIBLE : View.GONE);
            addressArrow.setImageResource(open ? R.drawable.ic_keyboard_arrow_up_white_24dp : R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }
}
