package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostDetailedEstimateRequestMyDesign;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.ImagesList;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailEstimateRequest;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.UtecLoaderView;
import com.synnapps.carouselview.CarouselView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a detailed estimate of a house: either of one of the user's designs (opened from My
 * Projects with the "serviceRequestId" extra, whose images are fetched) or of a plan the user
 * photographs or picks (an image or a PDF). The user names the project, adds details and the
 * pincode, and the estimate is sent to the detailed estimation service.
 */
public class DetailedEstimateActivity extends BaseActivity implements View.OnClickListener {

    public UtecLoaderView loaderView;
    public CarouselView imagesCarousel;
    public TextView imageCountText;
    public TextView pincodeText;
    public EditText detailsInput;
    public EditText pincodeInput;

    /** Set when opened for one of the user's designs; its images come from the server. */
    public boolean fromMyProjects;
    public long serviceRequestId;
    /** Closes the screen when the estimate form is cancelled, as it was opened for it alone. */
    public boolean finishOnCancel;
    public boolean submitEnabled = true;
    public String projectName;
    public String projectDetails;
    public Long pincode;

    /** Addresses of the design's images, shown when isServerImages is set. */
    public List<String> imageUrls = new ArrayList<>();
    public boolean isServerImages;
    public boolean imagesLoaded;
    /** 1 once the user picked files: then fileNames, fileUris and imageUris are shown. */
    public int imageSource;
    public List<String> fileNames = new ArrayList<>();
    public List<String> fileUris = new ArrayList<>();
    public List<Uri> imageUris = new ArrayList<>();
    /** The photo just taken, shown until files are picked. */
    public Bitmap previewImage;
    /** The plan image sent with the estimate. */
    public Bitmap planBitmap;
    /** Name of the picked file planBitmap came from; null for a camera photo. */
    private String planFileName;
    /** The images as they are sent. */
    public List<ImagesList> estimateItems = new ArrayList<>();
    /** Page of the carousel last shown; -1 for none. */
    public int selectedPosition = -1;

    /** Apps that can supply a plan, and the intents that open them, at the same positions. */
    public List<ImagePdfDb> fileApps = new ArrayList<>();
    public List<Intent> imageIntents = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    /** Where the camera writes a photo it takes. */
    public File imageFile;

    /** Shown while the design's images load. */
    public Dialog dialog;
    public boolean dialogCancelled;
    /** The form for the name and details of the estimate. */
    public AppCompatDialog estimateDialog;
    public Dialog internetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_estimate);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        imagesCarousel = (CarouselView) findViewById(R.id.images_carousel);
        imageCountText = (TextView) findViewById(R.id.image_count_text);
        pincodeText = (TextView) findViewById(R.id.pincode_text);
        pincodeInput = (EditText) findViewById(R.id.pincode_input);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.upload_plan_button).setOnClickListener(this);
        findViewById(R.id.start_over_button).setOnClickListener(new ClearEstimateClickListener(this));
        findViewById(R.id.pincode_button).setOnClickListener(new SearchSubmitClickListener(this, pincodeInput));
        findViewById(R.id.continue_button).setOnClickListener(this);
        imagesCarousel.setImageListener(new EstimateImageLoader(this));

        serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);
        fromMyProjects = serviceRequestId > 0;
        finishOnCancel = fromMyProjects;
        loadFileApps();
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            internetDialog = new AlertDialog.Builder(this).setMessage(R.string.common_no_internet_message).create();
            internetDialog.setOnKeyListener(new EstimateInternetDialogBackKeyListener(this));
            internetDialog.show();
        }
        loadEstimate();
    }

    /**
     * Fetches the design's images when opened for a design; otherwise shows what was picked.
     */
    public final void loadEstimate() {
        if (!fromMyProjects) {
            isServerImages = false;
            refreshImages();
            return;
        }
        isServerImages = true;
        imageUrls.clear();
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.common_loading));
        dialog = progress;
        dialog.setOnCancelListener(new DialogCancelListener(this));
        dialog.show();
        try {
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .getDesignRequestDetail(serviceRequestId, new DesignDetailLoadListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            dialog.dismiss();
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Shows the images the carousel has, after they changed. */
    public final void refreshImages() {
        int count = isServerImages ? imageUrls.size() : imageSource == 1 ? fileNames.size() : previewImage != null ? 1 : 0;
        showImageCount(count);
    }

    public final void showImageCount(int count) {
        imageCountText.setText(String.valueOf(count));
        imagesCarousel.setPageCount(count);
        imagesCarousel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        selectedPosition = count > 0 ? 0 : -1;
    }

    /** The camera and every app that can give an image or a PDF of the plan. */
    public final void loadFileApps() {
        fileApps.clear();
        imageIntents.clear();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        for (Intent base : new Intent[]{camera, pick}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(base, 0)) {
                Intent intent = new Intent(base);
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                fileApps.add(new ImagePdfDb(String.valueOf(info.loadLabel(getPackageManager())),
                        info.activityInfo.packageName, "", 0, info.loadIcon(getPackageManager())));
                imageIntents.add(intent);
            }
        }
    }

    /** Offers the apps that can supply the plan; ImageSourceClickListener starts the one picked. */
    public final void showImageSources() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View sheet = getLayoutInflater().inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheet);
        RecyclerView list = (RecyclerView) sheet.findViewById(R.id.lst_selct_file_apps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CustomImagePdfAdapter(fileApps, new ImageSourceClickListener(this), this));
        bottomSheetDialog.show();
    }

    /** Opens the form for the name and details of the estimate. */
    public final void showEstimateForm() {
        estimateDialog = new AppCompatDialog(this);
        estimateDialog.setContentView(R.layout.dialog_detailed_estimate_form);
        EditText nameEdit = (EditText) estimateDialog.findViewById(R.id.project_name_input);
        detailsInput = (EditText) estimateDialog.findViewById(R.id.project_details_input);
        estimateDialog.findViewById(R.id.submit_estimate_button).setOnClickListener(new SubmitEstimateClickListener(this, nameEdit));
        estimateDialog.findViewById(R.id.cancel_estimate_button).setOnClickListener(new ClearFormClickListener(this));
        estimateDialog.setOnKeyListener(new DetailedEstimateKeyListener(this));
        estimateDialog.show();
    }

    public final void showEmptyNameError() {
        AndroidDesignHelper.showStatusToast(this, getString(R.string.name_not_empty), AndroidDesignHelper.TYPE_ERROR);
    }

    /**
     * Takes the typed pincode for the estimate: six digits.
     */
    public final void submitSearch(String query) {
        String digits = query.trim();
        if (digits.matches("\\d{6}")) {
            pincode = Long.valueOf(digits);
            pincodeText.setText(digits);
        } else {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Sends the estimate: for a design ("myProjects") by its service request, otherwise with the
     * plan images in estimateItems.
     */
    public final void saveEstimate(String source) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            submitEnabled = true;
            return;
        }
        loaderView.showUtecLoader(this);
        try {
            DetailedEstimationServiceCommunicator communicator = DetailedEstimationServiceCommunicator.initialize(getApplicationContext());
            if ("myProjects".equals(source)) {
                PostDetailedEstimateRequestMyDesign request = new PostDetailedEstimateRequestMyDesign();
                request.setTitle(projectName);
                request.setFileName(imageUrls.isEmpty() ? projectName : imageUrls.get(0));
                request.setServiceRequestId((int) serviceRequestId);
                request.setPlotArea(projectDetails);
                request.setPincode(pincode);
                request.setPlatformId(Constants.IHBPLATFORMID);
                communicator.addEstimateFromMyDesign(request, new EstimateSavedListener(this));
            } else {
                communicator.addEstimate(new DetailEstimateRequest(projectName, projectDetails,
                        new ArrayList<>(estimateItems), pincode, Constants.IHBPLATFORMID), new EstimateSavedListener(this));
            }
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            submitEnabled = true;
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.upload_plan_button) {
            showImageSources();
        } else if (id == R.id.continue_button) {
            showEstimateForm();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2 && imageFile != null) {
            previewImage = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            planBitmap = previewImage;
            planFileName = null;
            imageSource = 0;
            isServerImages = false;
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "plan";
            String type = getContentResolver().getType(uri);
            if (type != null && type.contains("pdf") && !name.contains(".pdf")) {
                name = name + ".pdf";
            }
            fileNames.add(name);
            fileUris.add(uri.toString());
            imageUris.add(uri);
            imageSource = 1;
            isServerImages = false;
            if (!name.contains(".pdf")) {
                try (InputStream stream = getContentResolver().openInputStream(uri)) {
                    planBitmap = BitmapFactory.decodeStream(stream);
                    planFileName = name;
                } catch (Exception e) {
                    fileNames.remove(fileNames.size() - 1);
                    fileUris.remove(fileUris.size() - 1);
                    imageUris.remove(imageUris.size() - 1);
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
        refreshImages();
    }

    /**
     * Turns the plan image into the form the service takes (JPEG, Base64) and then sends the
     * estimate with it.
     */
    public class UploadImageTask extends AsyncTask<Void, Void, String> {
        public final Bitmap bitmap;

        public UploadImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            loaderView.showUtecLoader(DetailedEstimateActivity.this);
        }

        @Override
        protected String doInBackground(Void... params) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        }

        @Override
        protected void onPostExecute(String base64) {
            estimateItems.clear();
            String fileName = planFileName != null ? planFileName : "plan_" + System.currentTimeMillis() + ".jpg";
            estimateItems.add(new ImagesList(fileName, base64));
            saveEstimate("notFromMyProjects");
        }
    }

    /**
     * The answer to a new estimate: on success the form closes with the screen.
     */
    public static final class EstimateSavedListener implements NetworkManagerListener {
        public final DetailedEstimateActivity activity;

        public EstimateSavedListener(DetailedEstimateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(RestResponse response) {
            activity.loaderView.dismissUtecLoader(activity);
            activity.submitEnabled = true;
            if (response != null && "success".equals(response.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.data_submitted_success), AndroidDesignHelper.TYPE_SUCCESS);
                if (activity.estimateDialog != null) {
                    activity.estimateDialog.dismiss();
                }
                activity.setResult(RESULT_OK);
                activity.finish();
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
