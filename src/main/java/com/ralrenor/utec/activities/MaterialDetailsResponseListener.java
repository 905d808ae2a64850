package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDetail;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDetailsResponse;

import java.util.ArrayList;

/**
 * Fills the material, the store card and the carousel from a material-details response. Any
 * non-success status or null response shows the default error instead.
 */
public final class MaterialDetailsResponseListener implements NetworkManagerListener {
    public final MaterialSearchDetailsActivity materialSearchDetailsActivity;

    public MaterialDetailsResponseListener(MaterialSearchDetailsActivity materialSearchDetailsActivity) {
        this.materialSearchDetailsActivity = materialSearchDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        MaterialSearchDetailsActivity activity = this.materialSearchDetailsActivity;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetMaterialDetailsResponse detailsResponse = (GetMaterialDetailsResponse) restResponse;
            if (detailsResponse.getResult() != null) {
                activity.materialDetail = detailsResponse.getResult();
                String detailText = "" + activity.materialDetail;
                if (activity.materialDetail != null) {
                    // A material is created when none exists, so the fields copied below are never
                    // lost on a null target.
                    if (activity.material == null) {
                        activity.material = new Material();
                    }
                    activity.material.setName(activity.materialDetail.getName());
                    activity.material.setRating(activity.materialDetail.getRating());
                    activity.material.setLatitude(activity.materialDetail.getLatitude());
                    activity.material.setLongitude(activity.materialDetail.getLongitude());
                    activity.material.setIsFavourite(activity.materialDetail.getIsFavourite());
                    activity.material.setProducts(activity.materialDetail.getProducts());
                    activity.material.setFirmType(activity.materialDetail.getFirmType());
                }
                activity.populateViews();
                String proprietorName = activity.ownerName;
                String storeName = activity.dealerNameView.getText().toString();
                String storeAddress = activity.addressText;
                String phoneNumber = activity.ownerNumber;
                // The store card is only shown when all of its details are known
                if (proprietorName != null && storeName != null && storeAddress != null && phoneNumber != null) {
                    activity.businessCard.setStoreName(storeName);
                    activity.businessCard.setPhoneNumber(phoneNumber);
                    activity.businessCard.setStoreAddress(storeAddress);
                    activity.businessCard.setProprietorName(proprietorName);
                    activity.isUpdated = true;
                } else {
                    activity.isUpdated = false;
                }
                activity.businessCard.setFlag(activity.isUpdated);
                MaterialDetail detail = activity.materialDetail;
                if (detail != null) {
                    // When store details exist, a "card" entry is appended to the image list to
                    // stand for the store card slide. Without images, a new list holds just that
                    // entry.
                    if (detail.getCarouselImages() != null && activity.isUpdated) {
                        activity.businessCard.setCarouselImagesUrl(activity.materialDetail.getCarouselImages());
                        // This appends to the list returned by getCarouselImages, so the material
                        // detail sees the extra "card" entry as well.
                        activity.businessCard.getCarouselImagesUrl().add("card");
                    } else if (activity.materialDetail.getCarouselImages() == null && activity.isUpdated) {
                        ArrayList<String> list = new ArrayList<>();
                        activity.businessCard.setCarouselImagesUrl(list);
                        activity.businessCard.getCarouselImagesUrl().add("card");
                    } else {
                        // Without store details the image list is used as it is, possibly null.
                        activity.businessCard.setCarouselImagesUrl(activity.materialDetail.getCarouselImages());
                    }
                    // Each response adds another carousel item, so repeated responses grow
                    // carouselItems.
                    activity.businessCards.add(activity.businessCard);
                    // 5000L is the value passed as the carousel's delay.
                    activity.carouselView.setData(activity.getSupportFragmentManager(), activity.businessCards, 5000L,
                            activity.getApplicationContext());
                } else {
                    AppHelpers.showMaterialToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
        } else {
            AppHelpers.showMaterialToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
