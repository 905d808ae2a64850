/*
 * Plot dimensions screen for a 3D elevation request. It loads the saved draft for the current
 * service request and shows the plot's length and width in feet, both in two edit fields and in
 * labels around a plot drawing. Edits flow through LengthTextWatcher and WidthTextWatcher into the
 * public plotLength and plotWidth fields, which the click listeners and callbacks in this package
 * read and write directly. Pressing next checks the area, renders the plot layout to a PNG in the
 * cache directory and uploads it. CommonApiClass reports draft loads and saves back through
 * onGetDraftReturned and onSaveDraftReturned.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityPlotDimensions3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.threed.mandatory_details.models.InputFieldsDataModel;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter;
import com.ralrenor.utec.utils.FacebookUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class PlotDimensions3D extends AppCompatActivity implements CommonApiClass.ReturnGetDraftInterface,
        CommonApiClass.ReturnSaveDraftInterface {

    public ActivityPlotDimensions3DBinding binding;
    /**
     * Read from the "refresh" intent extra, defaulting to 0. The value 1 sends confirmation to the
     * side surrounding step and changes where the close icon leads.
     */
    public int refreshFlag = 0;

    /**
     * These measurements are in feet. Length and width follow the edit fields through the
     * watchers, while plotArea is set only from a loaded draft.
     */
    public double plotWidth = 0, plotLength = 0, plotArea = 0;
    /**
     * These hold the draft values as text, converted to feet and square feet before being parsed
     * into plotArea and plotWidth.
     */
    public String plotWidthText, plotAreaText;
    /**
     * Snapshots of the two edit fields, taken after a draft load and when the dialog is confirmed.
     */
    public String lengthText = "", widthText = "";

    /**
     * DialogConfirmClickListener sends this with CommonApiClass.saveDraft outside refresh mode.
     */
    public SaveDraftRequestThreeD saveDraftRequest;

    public SaveDraftImageUpload saveDraftImageUpload;

    /**
     * Created fresh in each onCreate. DialogConfirmClickListener fills it in refresh mode, and
     * openSideSurrounding passes it on.
     */
    public InputFieldsDataModel inputFieldsModel;

    public static final String logTag = PlotDimensions3D.class.getSimpleName();
    /**
     * Holds the most recently created screen so other classes can reach it through getInstance().
     * It is set in onCreate and cleared in onDestroy.
     */
    public static PlotDimensions3D instance = null;
    /**
     * Holds the last snapshot of the plot layout taken by uploadPlotImage.
     */
    public Bitmap plotBitmap;

    /**
     * fromWhere is null when the launching intent has no "from_where" extra, which is why every
     * check tests for null first.
     */
    public String fromWhere = "", atypicalReason = "";

    /**
     * Set from the draft. An atypical plot whose reason mentions "Plot area" skips the area limit
     * in uploadPlotImage.
     */
    public Boolean isAtypical = false;

    public PlotDimensions3D() {
    }

    /**
     * Returns null before any screen is created and after the current one is destroyed.
     */
    public static PlotDimensions3D getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plot_dimensions3_d);
        // Published only after the content view is bound, so callers of getInstance see a screen
        // whose binding is set.
        instance = this;
        refreshFlag = getIntent().getIntExtra("refresh", 0);
        fromWhere = getIntent().getStringExtra("from_where");
        inputFieldsModel = new InputFieldsDataModel();

        // Analytics events for this screen
        HashMap eventNvalue = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
        HashMap eventNvalue2 = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "3D Elevation", eventNvalue, "ScreenName", "Plot Dimension");
        // eventNvalue2 goes to CleverTap with the screen name and a numeric SRID, and eventNvalue
        // goes to Facebook with the SRID as a string.
        eventNvalue2.put("ScreenName", "Plot Dimension");
        eventNvalue.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        eventNvalue2.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventNvalue2);
        FacebookUtils.logEventWithParams("Service Details Submitted", eventNvalue, this);

        binding.toolbarBinding.tvTitle.setText(getString(R.string.str_plot_dimensions));

        // Both fields accept only the input that DecimalDigitsEditTextFilter(7, 2) allows.
        binding.plotLengthEdit.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});
        binding.plotWidthEdit.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});

        // The watchers are attached before the draft loads, so the setText calls in
        // onGetDraftReturned also pass through them.
        binding.plotLengthEdit.addTextChangedListener(new LengthTextWatcher(this));
        binding.plotWidthEdit.addTextChangedListener(new WidthTextWatcher(this));

        binding.toolbarBinding.ivClose.setOnClickListener(new BackNavigationClickListener(this));

        binding.toolbarBinding.ivRight.setOnClickListener(new CommonUtilsClickListener(this));

        binding.bottomNavBinding.nextArrowImage.setOnClickListener(new PlotImageClickListener(this));

        // The previous arrow calls the superclass back behaviour directly, which skips this
        // class's redirect to MainActivity for dataCollection.
        binding.bottomNavBinding.prevArrowImage.setOnClickListener(v -> {
            PlotDimensions3D.super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.resetText.setOnClickListener(new RefreshDraftClickListener(this));

        // The result arrives in onGetDraftReturned, and until then the measurements stay 0.
        CommonApiClass.getDraft(this,
                String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()),
                binding.loaderView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the toolbar completion progress each time the screen returns to the
        // foreground.
        CommonApiClass.loadCompletionProgress(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.toolbarBinding.progressbar);

    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        // A null response shows the default error toast and keeps the current values.
        if (restResponse != null) {

            // The atypical data is copied only when the draft carries the flag.
            if (restResponse.getPayload().getSrInfo().getIsAtypical() != null) {
                isAtypical = restResponse.getPayload().getSrInfo().getIsAtypical();
                atypicalReason = restResponse.getPayload().getSrInfo().getReasonForAtypical();
            }

            // The fields are filled only when the draft has a width; otherwise the screen keeps
            // what it already shows.
            if (restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth() != null) {

                try {
                    // Metric drafts are converted to feet. For example, 100 sq.m × 10.7639 =
                    // 1076.39 sq.ft, and a 10 m width × 3.28084 = 32.8084 ft.
                    if (restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit().contains("sq.m")) {
                        double value = Double.parseDouble(String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea()));
                        double value1 = Double.parseDouble(String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth()));
                        plotAreaText = "" + value * 10.7639;
                        plotWidthText = "" + value1 * 3.28084;
                    } else {
                        plotAreaText = String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea());
                        plotWidthText = String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth());
                    }
                } catch (Exception e) {
                    // A failure here, such as a missing unit, leaves plotAreaText and
                    // plotWidthText as they were.
                    e.getMessage();
                }

                try {
                    // If either text is null or not a number, parsing stops at that point and the
                    // earlier values stay in use.
                    plotArea = Double.parseDouble(plotAreaText);
                    plotWidth = Double.parseDouble(plotWidthText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Length is derived as area divided by width. For example, 1200 / 30 gives 40.00.
                // When the width is 0, the length is set to 0.
                plotLength = plotWidth != 0 ? plotArea / plotWidth : 0;

                // setText fires the watchers, which reset plotLength and plotWidth from the
                // two-decimal text and write short labels such as "40.0 ft".
                binding.plotLengthEdit.setText(String.format(Locale.US, "%.2f", plotLength));
                binding.plotWidthEdit.setText(String.format(Locale.US, "%.2f", plotWidth));

                widthText = binding.plotWidthEdit.getText().toString();
                lengthText = binding.plotLengthEdit.getText().toString();

                // The labels are written after setText so they keep two decimals, for example
                // "40.00 ft", over what the watchers wrote.
                setLengthDisplay(String.format(Locale.US, "%.2f", plotLength));

                setWidthDisplay(String.format(Locale.US, "%.2f", plotWidth));
            }

        } else {

            AndroidDesignHelper.showStatusToast(
                    getApplicationContext(),
                    getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }

    /**
     * Steps run in order: the area limit, then the empty field check, then the snapshot, the file
     * write and the upload. A failed step stops the ones after it.
     */
    public final void uploadPlotImage() throws MarshallingInternalError {

        /* the plot area limit applies unless the plot was marked atypical for its area */
        boolean isPlotArea = false;

        if (isAtypical && atypicalReason.contains("Plot area")) {
            isPlotArea = false;
        } else if ((plotWidth * plotLength) > 5000.0) {
            isPlotArea = true;
            AndroidDesignHelper.showTimedErrorToast(getApplicationContext(), getString(R.string.plot_validation_error_msg));
        }

        if (!isPlotArea) {

            // This check comes after the area test, so empty fields, which leave an area of 0,
            // reach this message.
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(binding.plotLengthEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(binding.plotWidthEdit)) {
                AndroidDesignHelper.showTimedErrorToast(getApplicationContext(), getString(R.string.please_enter_a_value_greater_that_zero));
                return;
            }


            // The layout is snapshotted through its drawing cache, which is turned off again once
            // the bitmap has been made.
            binding.plotLayout.setDrawingCacheEnabled(true);
            binding.plotLayout.buildDrawingCache();
            binding.plotLayout.setBackgroundColor(Color.WHITE);
            binding.plotLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            plotBitmap = Bitmap.createBitmap(binding.plotLayout.getDrawingCache());
            binding.plotLayout.setDrawingCacheEnabled(false);


            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            plotBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] plotImageByte = stream.toByteArray();
            String encodedImage = Base64.encodeToString(plotImageByte, Base64.DEFAULT);


            File file = null;
            String filePath;
            // First save the Bitmap image to the android device
            // Then point the file image to that location

            try {

                // The snapshot always goes to the same cache file. createNewFile leaves an
                // existing file in place, and the output stream overwrites its bytes.
                File f = new File(getCacheDir(), "plot_image.jpg");
                f.createNewFile();

                //Convert bitmap to byte array
                Bitmap bitmap = plotBitmap;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
                byte[] bitmapdata = bos.toByteArray();

                //write the bytes in file
                FileOutputStream fos = new FileOutputStream(f);
                fos.write(bitmapdata);
                fos.flush();
                fos.close();

                file = new File(f.getPath());

                filePath = f.getPath();
            } catch (Exception e) {
                // If the file cannot be written, nothing is uploaded and an error message is
                // shown.
                com.android.tools.r8.AppHelpers.concatStringException("getPlotImage: ", e);
                AndroidDesignHelper.showStatusToast(
                        getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
                return;
            }

            // The loader is shown before the upload is prepared, and this method dismisses it only
            // if preparation throws.
            binding.loaderView.showUtecLoader(this);
            try {
                String imagePath = filePath;

                // The upload name is the file name without its extension, "plot_image", and the
                // extension comes from the file URI, "jpg".
                String imagename = imagePath.substring(imagePath.lastIndexOf('/') + 1);
                Objects.requireNonNull(imagename);
                imagename = imagename.substring(0, imagename.lastIndexOf('.'));

                UploadFileModal uploadFileModal = new UploadFileModal();
                uploadFileModal.setUploadURL("");
                uploadFileModal.setIsUploadFailed("");
                uploadFileModal.setFilePath(filePath);
                uploadFileModal.setFileName(imagename);
                uploadFileModal.setFileUri(String.valueOf(Uri.fromFile(file)));
                uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
                uploadFileModal.setId(CommonUtils.getAutoGeneratedID());

                uploadFileModal.setDisableCompression(true);

                // An upload is created only when an extension was found.
                if (!uploadFileModal.getFileExtension().isEmpty()) {
                    UploadFile uploadFile = new UploadFile(PlotDimensions3D.this, uploadFileModal, UploadFile.ModuleName.THREE_D);
                    uploadFile.compressAndUpload();
                    // PlotDimensionsUploadListener is registered to receive the upload's events.
                    uploadFile.setUploadFileListeners(new PlotDimensionsUploadListener(this));
                }
            } catch (Exception e) {
                // When the upload cannot be prepared, the loader is closed and an error is shown.
                binding.loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(
                        getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
    }

    /**
     * Opens the site surrounding screen with the filled model, refresh set to 1, and whether the
     * plot area changed. This screen stays on the back stack.
     */
    public final void openSideSurrounding(boolean plotAreaUpdated) {
        Intent intent = new Intent(PlotDimensions3D.this, SideSurroundingActivity.class);
        intent.putExtra("3D_DESIGN", inputFieldsModel);
        intent.putExtra("refresh", 1);
        intent.putExtra("PLOT_AREA", plotAreaUpdated);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public final void setWidthDisplay(String text) {
        // Both side labels show the same value followed by the feet unit string.
        binding.leftSideWidthText.setText(text + " " + getString(R.string.ft_non_translate));
        binding.rightSideWidthText.setText(text + " " + getString(R.string.ft_non_translate));
    }

    @SuppressLint("SetTextI18n")
    public final void setLengthDisplay(String text) {
        binding.topSideLengthText.setText(text + " " + getString(R.string.ft_non_translate));
        binding.bottomSideLengthText.setText(text + " " + getString(R.string.ft_non_translate));
    }

    @Override
    public void onBackPressed() {
        // The same dataCollection redirect to MainActivity as the close icon uses.
        if (fromWhere != null && !TextUtils.isEmpty(fromWhere)
                && fromWhere.equals("dataCollection")) {
            Intent intent = new Intent(PlotDimensions3D.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // A saved draft moves on to the plot entrance direction screen without closing this one,
        // and a null response shows the error toast.
        if (restResponse != null) {
            Intent intent = new Intent(PlotDimensions3D.this,
                    PlotEntranceDirectionActivity3D.class);
            startActivity(intent);

        } else {
            AndroidDesignHelper.showStatusToast(
                    getApplicationContext(),
                    getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop are reported to the New Relic application state monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void onDestroy() {
        // The reference is cleared only if it still points to this screen, so a newer screen that
        // was created first keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
