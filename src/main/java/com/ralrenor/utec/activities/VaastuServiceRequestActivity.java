/*
 * Collects a vaastu consultation request and sends it. onCreate builds the property-type list from
 * a string array, wires up the attachment list and starts the server loads for languages and the
 * construction stage. Each picked file follows a fixed chain. onActivityResult records the file in
 * the parallel attachment lists and calls requestUpload. Its reply, VaastuImageUploadListener,
 * stores the upload URL, adds an S3DataVastu entry to uploadedImages and then calls uploadImage
 * with the file. submitRequest sends the chosen language, property type, stage id and
 * uploadedImages, and on success returns to the main screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.adapters.ThreeDElevetionLayoutPlanImageAdapter;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValueNew;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Request form for a vaastu consultation ("serviceID", "pincode", "serviceRequestId"): the
 * language of the consultation (LanguageSpinnerListener), the kind of property, the home's stage
 * of construction (StageUpdateResponseListener) and up to ten plan images or PDFs as attachments,
 * each uploaded as it is picked (VaastuImageUploadListener).
 */
public class VaastuServiceRequestActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VaastuServiceRequestActivity.class.getSimpleName();

    public UtecLoaderView loader;
    public ProgressDialog loadingDialog;

    /** Language of the consultation. */
    public CustomSpinner languageSpinner;
    public final List<LanguageKeyValueNew> languageList = new ArrayList<>();
    /**
     * Selected entries here decide the language sent with the request; an entry's value is used
     * only when it is numeric.
     */
    public final List<SpinnerObject> spinnerList = new ArrayList<>();
    public CustomSelectColorSpinnerAdapter languageAdapter;
    public TextView selectedServiceText;
    public ImageView dropdownArrow;
    public String selectedService;

    /** Kind of property the consultation is for. */
    public CustomSpinner typeSpinner;
    /**
     * One SpinnerObject per property type, shared with spinnerAdapter, so changed selection flags
     * show once the adapter is notified.
     */
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    public TextView selectedItemText;
    public View spinnerContainer;
    public ImageView spinnerArrow;
    public String selectedItemName;
    public String selectedValue;

    public List<EpicStageData> epicStageList = new ArrayList<>();
    public String stageName;
    public String stageNameTranslated;
    public String stageImageUrl;
    /**
     * Sent as the stage of construction; if it is never assigned, null goes out.
     */
    public Integer epicId;
    public TextView stageNameText;
    public ImageView stageImageView;

    /** Attachments: the files, their names and paths, and where they came from. */
    public final ArrayList<UploadFileModal> attachments = new ArrayList<>();
    /**
     * These lists and attachments grow together in onActivityResult, one entry per file, so index
     * i refers to the same file in each of them.
     */
    public final ArrayList<String> attachmentNames = new ArrayList<>();
    public final ArrayList<String> attachmentPaths = new ArrayList<>();
    public final ArrayList<Uri> attachmentUris = new ArrayList<>();
    public ThreeDElevetionLayoutPlanImageAdapter attachmentsAdapter;
    public final List<Intent> pickerIntents = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    public File capturedImageFile;
    public Dialog deleteDialog;
    public Dialog currentDialog;
    /**
     * Name of the latest picked file. VaastuImageUploadListener appends it to the S3 base path, so
     * it must be set before requestUpload runs.
     */
    public String imageFileName;
    /**
     * Filled by the upload listener, one entry per upload whose name and path are both non-empty,
     * and sent as the request's docs.
     */
    public final List<S3DataVastu> uploadedImages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_service_request);
        loader = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        languageSpinner = (CustomSpinner) findViewById(R.id.language_spinner);
        selectedServiceText = (TextView) findViewById(R.id.language_text);
        dropdownArrow = (ImageView) findViewById(R.id.language_arrow);
        typeSpinner = (CustomSpinner) findViewById(R.id.type_spinner);
        selectedItemText = (TextView) findViewById(R.id.type_text);
        spinnerContainer = findViewById(R.id.type_spinner_layout);
        spinnerArrow = (ImageView) findViewById(R.id.type_arrow);
        stageNameText = (TextView) findViewById(R.id.stage_name_text);
        stageImageView = (ImageView) findViewById(R.id.stage_image);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.submit_button).setOnClickListener(this);

        // Each type becomes an item whose name and value are the same text, none of them selected;
        // position 0 serves as the hint row, as refreshFormState treats it.
        for (String type : getResources().getStringArray(R.array.vaastu_property_types)) {
            spinnerItems.add(new SpinnerObject(type, type, false));
        }
        spinnerAdapter = new CustomSelectColorSpinnerAdapter(this, spinnerItems, false);
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new VaastuSpinnerItemSelectedListener(this));
        typeSpinner.setSpinnerEventsListener(new VaastuSpinnerEventsListener(this));

        RecyclerView attachmentList = (RecyclerView) findViewById(R.id.attachments_recycler_view);
        attachmentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds the attachments list itself, so adding to that list and calling
        // notifyDataSetChanged is enough to show a new file.
        attachmentsAdapter = new ThreeDElevetionLayoutPlanImageAdapter(this, new AttachmentClickListener(this), attachments);
        attachmentList.setAdapter(attachmentsAdapter);
        // Called once here so that an empty form hides the list and the add button is wired from
        // the start.
        updateAttachmentsView();

        loadFormData();
    }

    /** Languages and the home's stage come from the server. */
    public final void loadFormData() {
        // When the network check fails, neither the languages nor the stage are requested.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        try {
            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
            // The two requests go out one after the other: a RestError on the first skips the
            // second, and one error toast covers both.
            communicator.fetchAllLanguagesNew(new SimpleGetRequest(), new LanguageSpinnerListener(this));
            communicator.fetchHomeBuildingStage(new SimpleGetRequest(), new StageUpdateResponseListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Submit is possible once a language and a kind of property (not the hint at 0) are chosen. */
    public final void refreshFormState() {
        // For example, a chosen language with the type spinner still at position 0 keeps submit
        // disabled; both conditions must hold.
        findViewById(R.id.submit_button).setEnabled(!TextUtils.isEmpty(selectedService) && typeSpinner.getSelectedItemPosition() > 0);
    }

    public final void updateSpinnerState() {
        // The container counts as selected whenever a type name is held, and the submit state is
        // checked again on every call.
        spinnerContainer.setSelected(!TextUtils.isEmpty(selectedItemName));
        refreshFormState();
    }

    /** Offers the camera and the gallery for a new attachment. */
    public final void pickAttachment() {
        // Cleared first, so repeated opens always hold exactly the camera and gallery intents, in
        // that order.
        pickerIntents.clear();
        pickerIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("*/*");
        gallery.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        pickerIntents.add(gallery);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_attachment_source);
        final ImagePickerItemClickListener pickerListener = new ImagePickerItemClickListener(this);
        bottomSheetDialog.findViewById(R.id.camera_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is passed for the camera and 1 for the gallery, the same indexes they
                // hold in pickerIntents.
                pickerListener.onRecyclerItemClick(v, 0, 0);
            }
        });
        bottomSheetDialog.findViewById(R.id.gallery_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerListener.onRecyclerItemClick(v, 1, 0);
            }
        });
        bottomSheetDialog.show();
    }

    /** The list shows while there are attachments; otherwise only the add button does. */
    public final void updateAttachmentsView() {
        findViewById(R.id.attachments_recycler_view).setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        // The add button's listener is set again on every call, and the newest one replaces the
        // old.
        findViewById(R.id.add_attachment_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAttachment();
            }
        });
    }

    /** Sends the picked image to the upload link stored for it. */
    public final void uploadImage(File imageFile) {
        // The URL is the one VaastuImageUploadListener stores in preferences just before calling
        // this, so this must run after that store.
        String uploadUrl = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileUploadUrl();
        // Without a stored URL or a file, nothing is sent and no message shows.
        if (TextUtils.isEmpty(uploadUrl) || imageFile == null) {
            return;
        }
        try {
            // The whole file is read into memory before sending; a read or send failure shows the
            // picture error toast.
            NetworkManager.createInstance(getApplicationContext())
                    .sendImageRequest(2, uploadUrl, Files.readAllBytes(imageFile.toPath()), NoOpVaastuImageUploadResponseListener.INSTANCE);
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.h_profile_pic_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        // Code 2 takes the file prepared for a capture, and code 1 takes the URI returned in the
        // intent. Any other code, or a missing file or intent, leaves uri null, and the method
        // stops.
        if (requestCode == 2 && capturedImageFile != null) {
            uri = Uri.fromFile(capturedImageFile);
        } else if (requestCode == 1 && data != null) {
            uri = data.getData();
        }
        if (uri == null) {
            return;
        }
        // The last path segment serves both as the shown name and as imageFileName for the upload
        // path.
        String name = uri.getLastPathSegment();
        UploadFileModal file = new UploadFileModal();
        file.setFileName(name);
        file.setFileUri(uri.toString());
        attachments.add(file);
        attachmentNames.add(name);
        attachmentPaths.add(uri.toString());
        attachmentUris.add(uri);
        imageFileName = name;
        attachmentsAdapter.notifyDataSetChanged();
        updateAttachmentsView();
        // A captured file already has a path, and a picked URI is resolved through PathUtil. When
        // that gives null, the file is listed but never uploaded.
        String path = requestCode == 2 ? capturedImageFile.getPath() : PathUtil.getFilePath(this, uri);
        if (path != null) {
            requestUpload(new File(path));
        }
    }

    /**
     * Asks for an upload link for an attachment; VaastuImageUploadListener adds it to the docs
     * of the request and sends the file there.
     */
    public final void requestUpload(File file) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        List<TrackerRequest> fileObjects = new ArrayList<>();
        // The extension is everything after the last dot: "plan.pdf" gives "pdf", while a name
        // with no dot gives lastIndexOf -1, so the whole name "scan" is sent.
        fileObjects.add(new TrackerRequest(Uri.fromFile(file).toString(), file.getName().substring(file.getName().lastIndexOf('.') + 1)));
        // The loader stays up until the upload listener dismisses it, or it comes down here on
        // RestError.
        loader.showUtecLoader(this);
        try {
            ValueAddedServicesCommunicator.initialize(getApplicationContext())
                    .uploadProfileImage(new UpdateProfileImageRequest(fileObjects), new VaastuImageUploadListener(this, file));
        } catch (RestError e) {
            loader.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.h_profile_pic_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.submit_button) {
            submitRequest();
        }
    }

    /** Raises the consultation with the chosen language, property, stage and attachments. */
    public final void submitRequest() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        CreateServiceRequest request = new CreateServiceRequest();
        // A missing "serviceID" extra sends 0.
        request.setServiceTypeId(getIntent().getLongExtra("serviceID", 0L));
        String pincode = getIntent().getStringExtra("pincode");
        // The pincode is parsed only when isNumeric accepts it; otherwise no pincode is set.
        if (BaseActivity.isNumeric(pincode)) {
            request.setPincode(Long.parseLong(pincode));
        }
        // hasExtra is checked first, so a missing id is left out instead of being sent as 0.
        if (getIntent().hasExtra("serviceRequestId")) {
            request.setServiceId(getIntent().getLongExtra("serviceRequestId", 0L));
        }
        // Each selected numeric language is set in turn, so if several are selected, the last one
        // in the list wins.
        for (SpinnerObject language : spinnerList) {
            if (language.isSelected() && BaseActivity.isNumeric(language.getValue())) {
                request.setPreferredOutputLanguage(Integer.valueOf(language.getValue()));
            }
        }
        request.setTypeOfRequest(selectedValue);
        request.setStageOfConstruction(epicId);
        // The boolean extra maps to 1 or 0, and a missing extra gives 0.
        request.setIsPaid(getIntent().getBooleanExtra("isPaidService", false) ? 1 : 0);
        request.setDocs(uploadedImages);
        request.setPlatformId(2);
        request.setSourceOfRequest("self");
        // Indeterminate and not cancelable, so the dialog stays up until the response or the error
        // path dismisses it.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.common_loading), true, false);
        loadingDialog.setOnCancelListener(new VaastuRequestCancelListener(this));
        try {
            BundleServicesCommunicator.initialize(getApplicationContext()).createServiceRequestWithResult(request, new NetworkManagerListener() {
                @Override
                public void onResponse(RestResponse response) {
                    loadingDialog.dismiss();
                    // The status is compared ignoring case, so "SUCCESS" also counts; a null
                    // response shows the error toast.
                    if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                        // With "myProjectFlag" set to "myProject", the main screen opens;
                        // CLEAR_TOP removes any screens above an existing MainActivity, and finish
                        // drops this form.
                        Intent intent = new Intent(VaastuServiceRequestActivity.this, MainActivity.class);
                        intent.putExtra("myProjectFlag", "myProject");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            });
        } catch (RestError e) {
            loadingDialog.dismiss();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
