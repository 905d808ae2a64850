/*
 * Fills the material search details screen from a material-details reply. On success with a
 * result, it stores the detail on the activity and copies its fields into the activity's Material.
 * It then calls populateViews and reads back the owner name, store name, address and number to
 * build the business card. The card, with its carousel image list, is appended to businessCards
 * and passed to carouselView.setData together with the fragment manager. A null or non-success
 * reply shows the default error toast. A success reply with a null result does nothing.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDetail;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDetailsResponse;

import java.util.ArrayList;

public final class MaterialDetailsResponseListener implements NetworkManagerListener {
    public final MaterialSearchDetailsActivity materialSearchDetailsActivity;

    public MaterialDetailsResponseListener(MaterialSearchDetailsActivity materialSearchDetailsActivity) {
        this.materialSearchDetailsActivity = materialSearchDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetMaterialDetailsResponse detailsResponse = (GetMaterialDetailsResponse) restResponse;
            if (detailsResponse.getResult() != null) {
                this.materialSearchDetailsActivity.materialDetail = detailsResponse.getResult();
                String detailText = "" + this.materialSearchDetailsActivity.materialDetail;
                if (this.materialSearchDetailsActivity.materialDetail != null) {
                    // The activity's material may be null, so one is created to receive the copied
                    // fields; an existing Material keeps any fields that are not copied below.
                    if (this.materialSearchDetailsActivity.material == null) {
                        this.materialSearchDetailsActivity.material = new Material();
                    }
                    this.materialSearchDetailsActivity.material.setName(this.materialSearchDetailsActivity.materialDetail.getName());
                    this.materialSearchDetailsActivity.material.setRating(this.materialSearchDetailsActivity.materialDetail.getRating());
                    this.materialSearchDetailsActivity.material.setLatitude(this.materialSearchDetailsActivity.materialDetail.getLatitude());
                    this.materialSearchDetailsActivity.material.setLongitude(this.materialSearchDetailsActivity.materialDetail.getLongitude());
                    this.materialSearchDetailsActivity.material.setIsFavourite(this.materialSearchDetailsActivity.materialDetail.getIsFavourite());
                    this.materialSearchDetailsActivity.material.setProducts(this.materialSearchDetailsActivity.materialDetail.getProducts());
                    this.materialSearchDetailsActivity.material.setFirmType(this.materialSearchDetailsActivity.materialDetail.getFirmType());
                }
                this.materialSearchDetailsActivity.populateViews();
                String proprietorName = this.materialSearchDetailsActivity.ownerName;
                // The store name is taken from dealerNameView's text as it stands after
                // populateViews, while the other three values come from activity fields.
                String storeName = this.materialSearchDetailsActivity.dealerNameView.getText().toString();
                String storeAddress = this.materialSearchDetailsActivity.addressText;
                String phoneNumber = this.materialSearchDetailsActivity.ownerNumber;
                // The store card is only shown when all of its details are known
                if (proprietorName != null && storeName != null && storeAddress != null && phoneNumber != null) {
                    this.materialSearchDetailsActivity.businessCard.setStoreName(storeName);
                    this.materialSearchDetailsActivity.businessCard.setPhoneNumber(phoneNumber);
                    this.materialSearchDetailsActivity.businessCard.setStoreAddress(storeAddress);
                    this.materialSearchDetailsActivity.businessCard.setProprietorName(proprietorName);
                    // isUpdated records whether the card was filled; it goes to setFlag and
                    // decides below whether a "card" entry is appended to the carousel list.
                    this.materialSearchDetailsActivity.isUpdated = true;
                } else {
                    this.materialSearchDetailsActivity.isUpdated = false;
                }
                this.materialSearchDetailsActivity.businessCard.setFlag(this.materialSearchDetailsActivity.isUpdated);
                MaterialDetail detail = this.materialSearchDetailsActivity.materialDetail;
                if (detail != null) {
                    // There are three cases. With a filled card and a non-null image list, "card"
                    // is appended to that list. With a filled card and no list, a new list holding
                    // only "card" is used. Without a filled card, the detail's list is set as it
                    // is, even if null. Example: images [a, b] with isUpdated true give [a, b,
                    // "card"].
                    if (detail.getCarouselImages() != null && this.materialSearchDetailsActivity.isUpdated) {
                        this.materialSearchDetailsActivity.businessCard.setCarouselImagesUrl(this.materialSearchDetailsActivity.materialDetail.getCarouselImages());
                        this.materialSearchDetailsActivity.businessCard.getCarouselImagesUrl().add("card");
                    } else if (this.materialSearchDetailsActivity.materialDetail.getCarouselImages() == null && this.materialSearchDetailsActivity.isUpdated) {
                        ArrayList<String> list = new ArrayList<>();
                        this.materialSearchDetailsActivity.businessCard.setCarouselImagesUrl(list);
                        this.materialSearchDetailsActivity.businessCard.getCarouselImagesUrl().add("card");
                    } else {
                        this.materialSearchDetailsActivity.businessCard.setCarouselImagesUrl(this.materialSearchDetailsActivity.materialDetail.getCarouselImages());
                    }
                    // businessCards is not cleared here, so each successful reply adds one more
                    // card before the carousel is given the whole list.
                    this.materialSearchDetailsActivity.businessCards.add(this.materialSearchDetailsActivity.businessCard);
                    this.materialSearchDetailsActivity.carouselView.setData(this.materialSearchDetailsActivity.getSupportFragmentManager(), this.materialSearchDetailsActivity.businessCards, 5000L,
                            this.materialSearchDetailsActivity.getApplicationContext());
                } else {
                    AppHelpers.showMaterialToast(this.materialSearchDetailsActivity, R.string.common_default_error_message, this.materialSearchDetailsActivity.getApplicationContext(), 3);
                }
            }
        } else {
            // Reached for a null reply or any status other than exactly "success", since this
            // check is case-sensitive.
            AppHelpers.showMaterialToast(this.materialSearchDetailsActivity, R.string.common_default_error_message, this.materialSearchDetailsActivity.getApplicationContext(), 3);
        }
    }
}
