/*
 * Handles the click that moves the site surroundings step forward once every side has a
 * surrounding chosen. For the 2D service while refreshFlag is 1, it packs the sides into the
 * shared TwodObjectMain and opens the side gap screen directly. Otherwise it renders the plot
 * layout to a bitmap, writes it to a cache file, describes that file in an UploadFileModal and
 * starts an upload, with a closure over the activity as its listener. Any exception while writing
 * or preparing the upload hides the loader and shows the default error toast.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.TwodSideGapActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;


public final class PlotImageCaptureClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public PlotImageCaptureClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte[] getPixelAsByteArray;
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        // If any side is still unselected, nothing is captured and the user is asked to pick
        // surroundings.
        if (this.activity.areAllSidesSelected()) {
            // This branch skips capturing and uploading. The draft image field gets a new empty
            // SaveDraftImageUpload instead of an uploaded URL.
            if ((HelperDataBundle.Companion.getServiceId() == ServiceList.TWO_D.getValue()) && this.activity.refreshFlag == 1) {
                this.activity.binding.loaderView.dismissUtecLoader(this.activity);
                TwodObjectMain twodObjectMain = this.activity.twodObjectMain;
                twodObjectMain.imageInfo = this.activity.buildSideFacings();
                TwodObjectMain twodObjectMain2 = this.activity.twodObjectMain;
                twodObjectMain2.roughConvertedDocsS3DataUpload = new SaveDraftImageUpload();
                TwodObjectMain twodObjectMain3 = this.activity.twodObjectMain;
                twodObjectMain3.additionalSpecsForSides = this.activity.buildAdditionalSpecifications();
                TwodObjectMain twodObjectMain4 = this.activity.twodObjectMain;
                twodObjectMain4.plotSideImages = this.activity.buildPlotSideImages();
                Intent intent = new Intent(this.activity, TwodSideGapActivity.class);
                TwodObjectMain twodObjectMain5 = this.activity.twodObjectMain;
                // The object travels as an Intent extra under "two_d_main_object", and request
                // code 292 marks the result that comes back from the gap screen.
                intent.putExtra("two_d_main_object", twodObjectMain5);
                intent.putExtra("refresh", 1);
                this.activity.startActivityForResult(intent, 292);
                return;
            }
            // Render the plot layout into a bitmap, store it in the cache dir and upload it
            this.activity.binding.plotDetailsParentLayout.setDrawingCacheEnabled(true);
            this.activity.binding.plotDetailsParentLayout.buildDrawingCache(false);
            // -1 is opaque white (0xFFFFFFFF), so transparent areas of the layout come out white
            // in the image.
            this.activity.binding.plotDetailsParentLayout.setBackgroundColor(-1);
            // Mode 0 is MeasureSpec.UNSPECIFIED, which lets the layout report its natural size
            // with no parent limits.
            this.activity.binding.plotDetailsParentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            Bitmap createBitmap = Bitmap.createBitmap(this.activity.binding.plotDetailsParentLayout.getDrawingCache(false));
            this.activity.binding.plotDetailsParentLayout.setDrawingCacheEnabled(false);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // The loader is shown before the file work begins and is dismissed in each catch
            // below. It stays visible whenever this method returns without an exception.
            this.activity.binding.loaderView.showUtecLoader(this.activity);
            try {
                // The file has a fixed name in the cache directory, so each capture overwrites the
                // previous contents.
                File file = new File(this.activity.getCacheDir(), "plot_image.jpg");
                file.createNewFile();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                createBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                getPixelAsByteArray = byteArrayOutputStream.toByteArray();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(getPixelAsByteArray);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                File file2 = new File(file.getPath());
                String path = file.getPath();
                try {
                    // Example: for a path ending in /plot_image.jpg, the text after the last slash
                    // is plot_image.jpg, and the name before the last dot is plot_image.
                    String substring = path.substring(path.lastIndexOf('/') + 1);
                    String substring2 = substring.substring(0, substring.lastIndexOf('.'));
                    UploadFileModal uploadFileModal = new UploadFileModal();
                    uploadFileModal.uploadURL = "";
                    uploadFileModal.isUploadFailed = "";
                    uploadFileModal.filePath = path;
                    uploadFileModal.fileName = substring2;
                    uploadFileModal.fileUri = Uri.fromFile(file2).toString();
                    // getFileExtensionFromUrl on the file URI gives jpg here. An empty result ends
                    // the method before any upload is created.
                    uploadFileModal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file2).toString());
                    uploadFileModal.id = CommonUtils.getAutoGeneratedID();
                    uploadFileModal.disableCompression = Boolean.TRUE;
                    if (!(uploadFileModal.fileExtension.length() > 0)) {
                        return;
                    }
                    // The upload is tagged with the THREE_D module whatever the current service
                    // is.
                    UploadFile uploadFile = new UploadFile(this.activity, uploadFileModal, UploadFile.ModuleName.THREE_D);
                    uploadFile.compressAndUpload();
                    uploadFile.setUploadFileListeners(new SideSurroundingActivityCreatePlotImageFromViewClosure(this.activity));
                } catch (Exception e) {
                    e.printStackTrace();
                    this.activity.binding.loaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                this.activity.binding.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.please_select_surroundings));
        }
    }
}
