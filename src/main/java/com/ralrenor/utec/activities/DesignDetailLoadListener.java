/*
 * Fills the detail screen's imageUrls from the design-detail response by appending the design, 2D
 * and 3D image lists. It then dismisses the activity's dialog, sets imagesLoaded and passes the
 * count of added images to showImageCount. A non-success status or a null result shows the generic
 * error and leaves imageUrls unchanged. The loader is dismissed at the end on every path that
 * returns normally.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

/** Collects the design images for {@code DetailedEstimateActivity}. */
public final class DesignDetailLoadListener implements NetworkManagerListener {

    public final DetailedEstimateActivity activity;

    public DesignDetailLoadListener(final DetailedEstimateActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onResponse(final RestResponse restResponse) {
        // Compared case-sensitively, so only exactly "success" proceeds.
        if ("success".equals(restResponse.getStatus())) {
            GetMyDesignDetailResponse response = (GetMyDesignDetailResponse) restResponse;
            if (response.getResult() != null) {
                MyDesignDetailVr myDesignDetailVr = response.getResult();
                if(myDesignDetailVr!=null) {
                    // Design images go first, then 2D, then 3D, so imageUrls keeps that order.
                    if (myDesignDetailVr.getDesignImage() != null && !myDesignDetailVr.getDesignImage().isEmpty()) {

                        // Items are appended without clearing imageUrls first, so a repeated
                        // response adds to the URLs already there.
                        for (int i = 0; i < myDesignDetailVr.getDesignImage().size(); i++) {
                            if (myDesignDetailVr.getDesignImage().size() > 0) {

                                this.activity.imageUrls.add(myDesignDetailVr.getDesignImage().get(i));

                            }

                        }
                    }
                    if (myDesignDetailVr.getTwoDimensionalImages() != null && !myDesignDetailVr.getTwoDimensionalImages().isEmpty()) {

                        for (int i = 0; i < myDesignDetailVr.getTwoDimensionalImages().size(); i++) {
                            if (myDesignDetailVr.getTwoDimensionalImages().size() > 0) {

                                this.activity.imageUrls.add(myDesignDetailVr.getTwoDimensionalImages().get(i));

                            }

                        }
                    }

                    if (myDesignDetailVr.getThreeDimensionalImages() != null && !myDesignDetailVr.getThreeDimensionalImages().isEmpty()) {

                        for (int i = 0; i < myDesignDetailVr.getThreeDimensionalImages().size(); i++) {
                            if (myDesignDetailVr.getThreeDimensionalImages().size() > 0) {

                                this.activity.imageUrls.add(myDesignDetailVr.getThreeDimensionalImages().get(i));

                            }

                        }
                    }

                    // The dialog is dismissed only on this success path; the error branches leave
                    // it as it is.
                    if(this.activity.dialog!=null) {
                        this.activity.dialog.dismiss();
                    }
                    this.activity.imagesLoaded=true;

                    // size sums the same three lists the loops appended, so it counts only this
                    // call's URLs, not imageUrls' total. Example: 2 design, 3 two-dimensional and
                    // no 3D images give 5, even if imageUrls already held 4.
                    int size = 0;

                    if(myDesignDetailVr.getThreeDimensionalImages()!=null &&myDesignDetailVr.getThreeDimensionalImages().size() > 0){
                        size  += myDesignDetailVr.getThreeDimensionalImages().size();
                    }
                    if(myDesignDetailVr.getTwoDimensionalImages()!=null && myDesignDetailVr.getTwoDimensionalImages().size() > 0){
                        size  += myDesignDetailVr.getTwoDimensionalImages().size();
                    }

                    if(myDesignDetailVr.getDesignImage()!=null&& myDesignDetailVr.getDesignImage().size() > 0){
                        size  += myDesignDetailVr.getDesignImage().size();
                    }

                    this.activity.showImageCount(size);


                }
            } else {
                AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }

        // Also reached after both error branches, so the loader never stays up after a normal
        // return.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }


}
