/*
 * Applies the add-on choices from the add-on bottom sheet to the vendor search and, when a
 * selected add-on needs it, asks for a shipping address. On click it rebuilds each service's
 * selectedAddOns from the isSelected flags and turns them into per-service filters shared by the
 * activity and createServiceData. It then relabels the add-on button with the total count, resets
 * paging and the vendor list, and reloads vendors. If shipping is needed, it builds a second
 * sheet, prefills it from saved values and attaches watchers that keep the continue button in step
 * with the fields. All state it reads and changes lives on the VendorSelectionActivity it was
 * given.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.location.Address;
import android.location.Geocoder;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Click handler for the add-on sheet's apply action; its only state is the activity whose fields
 * it reads and rewrites.
 */
public final class AddOnsApplyClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public AddOnsApplyClickListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        androidx.appcompat.app.AppCompatDialog addOnDialog = this.activity.addOnBottomSheetDialog;
        int serviceCount = this.activity.addOnServices.size();

        // First pass: each service's selectedAddOns is cleared and refilled from the isSelected
        // flags, so it matches what is ticked now and add-ons unticked since the last apply drop
        // out.
        for (int serviceIndex = 0; serviceIndex < serviceCount; ++serviceIndex) {
            this.activity.addOnServices.get(serviceIndex).selectedAddOns.clear();
            Iterator addOnIterator = this.activity.addOnServices.get(serviceIndex).addons.iterator();

            while (addOnIterator.hasNext()) {
                AddOn addOn = (AddOn) addOnIterator.next();
                if (addOn.isSelected) {
                    this.activity.addOnServices.get(serviceIndex).selectedAddOns.add(addOn);
                }
            }
        }

        // Filters are rebuilt from scratch on each apply. A service adds one AddonServiceFilter,
        // holding its serviceId and the ids of its selected add-ons, only when it has at least one
        // selection; services with none are left out, so an empty list means no add-on filter.
        this.activity.addOnFilters.clear();
        int filterServiceCount = this.activity.addOnServices.size();

        int selectedCount = 0;
        for (int serviceIndex = 0; serviceIndex < filterServiceCount; ++serviceIndex) {
            ArrayList addOnsList = new ArrayList();
            if (this.activity.addOnServices.get(serviceIndex).selectedAddOns.size() > 0) {
                for (Object o : this.activity.addOnServices.get(serviceIndex).selectedAddOns) {
                    AddOn selectedAddOn = (AddOn) o;
                    addOnsList.add(selectedAddOn.id);
                }
            }

            if (!addOnsList.isEmpty()) {
                AddonServiceFilter serviceFilter = new AddonServiceFilter();
                serviceFilter.id = this.activity.addOnServices.get(serviceIndex).serviceId;
                serviceFilter.addonId = addOnsList;
                this.activity.addOnFilters.add(serviceFilter);
                // The running total spans all services, e.g. two selections in one service and one
                // in another give 3.
                selectedCount = this.activity.addOnServices.get(serviceIndex).selectedAddOns.size() + selectedCount;
            }
        }

        // This assigns the same list object, not a copy, so createServiceData sees any later
        // change to addOnFilters.
        this.activity.createServiceData.addOnId = this.activity.addOnFilters;
        // With no selections the button shows the plain add-on text; otherwise the count is
        // appended, e.g. a total of 3 adds " (3)".
        if (selectedCount == 0) {
            this.activity.getBinding().addOnButton.setText(this.activity.getResources().getString(R.string.add_ons));
        } else {
            this.activity.getBinding().addOnButton.setText(this.activity.getResources().getString(R.string.add_ons) + " (" + selectedCount + ")");
        }

        addOnDialog.dismiss();
        // The search restarts at page 1 with an emptied list: the adapter is told about the clear
        // and the not-found layout is hidden before loadVendors(true) runs.
        this.activity.page = 1;
        this.activity.vendorDetailModelList.clear();
        this.activity.getBinding().partnerNotFoundLayout.setVisibility(View.GONE);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.loadVendors(true);
        this.activity.adapterAddOn.notifyDataSetChanged();
        this.activity.addOnBottomSheetDialog.dismiss();
        // list collects each selected add-on's is_shipping value as text, via String.valueOf, and
        // the scan below sets hasChanges when any of them contains the character 1. hasChanges is
        // the only thing that decides whether the shipping sheet is built.
        ArrayList list = new ArrayList();
        int filterCount = this.activity.addOnFilters.size();

        // Ask for a shipping address when any selected add-on needs shipping
        for (int filterIndex = 0; filterIndex < filterCount; ++filterIndex) {
            for (Object o : this.activity.addOnServices) {
                AddOnServices services = (AddOnServices) o;
                if (services.selectedAddOns.size() > 0) {
                    Iterator selectedIterator = services.selectedAddOns.iterator();

                    while (selectedIterator.hasNext()) {
                        AddOn selectedAddOn = (AddOn) selectedIterator.next();
                        list.add(String.valueOf(selectedAddOn.is_shipping));
                    }

                    int shippingFlagCount = list.size();

                    for (int flagIndex = 0; flagIndex < shippingFlagCount; ++flagIndex) {
                        String shippingFlag = (String) list.get(flagIndex);
                        // The match is case-sensitive (ignoreCase false), and break leaves only
                        // the innermost flag loop.
                        if (StringsKt.contains((CharSequence) shippingFlag, "1", false)) {
                            this.activity.hasChanges = true;
                            break;
                        }
                    }
                }
            }
        }

        // A new shipping sheet is created on each apply that needs one and is stored on the
        // activity in addressBottomSheetDialog.
        if (this.activity.hasChanges) {
            this.activity.addressBottomSheetDialog = new BottomSheetDialog(this.activity, R.style.mydialog);
            LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
            View bottomSheetView = layoutInflater.inflate(R.layout.acitivity_collecting_shipping, (ViewGroup) null);
            this.activity.addressBottomSheetDialog.setContentView(bottomSheetView);
            this.activity.addressBottomSheetDialog.show();
            EditText pincodeEditText = (EditText) bottomSheetView.findViewById(R.id.enter_pincode);
            EditText addressEditText = (EditText) bottomSheetView.findViewById(R.id.enter_address);
            EditText cityEditText = (EditText) bottomSheetView.findViewById(R.id.enter_city);
            EditText landmarkEditText = (EditText) bottomSheetView.findViewById(R.id.enter_landmark);
            EditText geoCoordinatesEditText = (EditText) bottomSheetView.findViewById(R.id.enter_geo_coor);
            TextView pincodeLabel = (TextView) bottomSheetView.findViewById(R.id.pincode_text);
            TextView addressLabel = (TextView) bottomSheetView.findViewById(R.id.address_text);
            TextView cityLabel = (TextView) bottomSheetView.findViewById(R.id.city_text);
            TextView continueButton = (TextView) bottomSheetView.findViewById(R.id.continue_btn);
            // Each required-field label is HTML: the label text and an asterisk, both in a fixed
            // font colour, turned into a Spanned by Html.fromHtml.
            Spanned spanned = Html.fromHtml(com.android.tools.r8.AppHelpers.createStringBuilderFromString("<font color=#992c2d4b>")
                    .append(this.activity.getResources().getString(R.string.pincode1))
                    .append("</font> <font color=#992c2d4b>*</font>")
                    .toString());
            pincodeLabel.setText(spanned);
            String addressHtml = "<font color=#992c2d4b>" + this.activity.getResources().getString(R.string.addshi) + "</font> <font color=#992c2d4b>*</font>";
            addressLabel.setText(Html.fromHtml(addressHtml));
            String cityHtml = "<font color=#992c2d4b>" + this.activity.getResources().getString(R.string.cityshi) + "</font> <font color=#992c2d4b>*</font>";
            cityLabel.setText(Html.fromHtml(cityHtml));
            // The saved shipping pincode wins; 0 counts as unset, so the field falls back to
            // createServiceData.pincode.
            int pincode = this.activity.shippingDetails.pincode;
            if (pincode != 0) {
                pincodeEditText.setText(String.valueOf(pincode));
            } else {
                pincodeEditText.setText(String.valueOf(this.activity.createServiceData.pincode));
            }

            // The address comes from shippingDetails when it is non-null and non-empty; otherwise
            // the SharedPreferencesHelper shipping address is used through its toString(), and the
            // field is left as it is if that is null.
            String value = this.activity.shippingDetails.address;
            boolean isAddressEmpty;
            boolean isCityEmpty;
            if (value != null && value.length() != 0) {
                isAddressEmpty = false;
            } else {
                isAddressEmpty = true;
            }

            if (isAddressEmpty) {
                if (SharedPreferencesHelper.getInstance().getShippingAddress() != null) {
                    addressEditText.setText(SharedPreferencesHelper.getInstance().getShippingAddress().toString());
                }
            } else {
                addressEditText.setText(this.activity.shippingDetails.address);
            }

            // City, landmark and geo coordinates are filled only from shippingDetails, and only
            // when the value is non-null and non-empty; otherwise the field keeps the layout's
            // content.
            value = this.activity.shippingDetails.city;
            if (value != null && value.length() != 0) {
                isCityEmpty = false;
            } else {
                isCityEmpty = true;
            }

            if (!isCityEmpty) {
                cityEditText.setText(this.activity.shippingDetails.city);
            }

            value = this.activity.shippingDetails.landmark;
            boolean isLandmarkEmpty;
            if (value != null && value.length() != 0) {
                isLandmarkEmpty = false;
            } else {
                isLandmarkEmpty = true;
            }

            if (!isLandmarkEmpty) {
                landmarkEditText.setText(this.activity.shippingDetails.landmark);
            }

            value = this.activity.shippingDetails.geoCoordinates;
            boolean isGeoCoordinatesEmpty;
            if (value != null && value.length() != 0) {
                isGeoCoordinatesEmpty = false;
            } else {
                isGeoCoordinatesEmpty = true;
            }

            if (!isGeoCoordinatesEmpty) {
                geoCoordinatesEditText.setText(this.activity.shippingDetails.geoCoordinates);
            }

            // A lookup runs only when the pincode field holds exactly 6 characters; e.g. a
            // fallback pincode of 0 becomes the text "0", one character long, so no lookup is
            // made.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeEditText) && pincodeEditText.length() == 6) {
                // The Geocoder is built on the application context rather than the activity.
                Geocoder coder = new Geocoder(this.activity.getApplicationContext());
                String pincodeQuery = pincodeEditText.getText().toString();

                // The blocking getFromLocationName call asks for at most one match; any exception
                // it throws is caught and treated as an empty result, and the views are then
                // updated through runOnUiThread.
                new Thread(() -> {
                List<Address> lookedUp;
                try {
                    lookedUp = coder.getFromLocationName(pincodeQuery, 1);
                } catch (Exception e) {
                    lookedUp = null;
                }
                List<Address> addresses = lookedUp;
                this.activity.runOnUiThread(() -> {
                // A result for a pincode that has since been edited is dropped.
                if (!pincodeQuery.equals(pincodeEditText.getText().toString())) return;
                try {
                    // The geocoder lookup runs off the main thread. If it fails, the fields are
                    // left as they are and the button state below is still set.
                    Double latitude = null;
                    Double longitude = null;
                    // Latitude, longitude and locality are all taken from the first address; a
                    // null entry leaves each of them null.
                    if (addresses != null && addresses.size() > 0) {
                        Address location = addresses.get(0);
                        if (location != null) {
                            latitude = location.getLatitude();
                        }

                        location = addresses.get(0);
                        if (location != null) {
                            longitude = location.getLongitude();
                        }

                        location = addresses.get(0);
                        String locality;
                        if (location != null) {
                            locality = location.getLocality();
                        } else {
                            locality = null;
                        }

                        // A saved city wins over the geocoded locality, so the lookup does not
                        // overwrite a stored city.
                        String savedCity = this.activity.shippingDetails.city;
                        boolean isSavedCityEmpty;
                        if (savedCity != null && savedCity.length() != 0) {
                            isSavedCityEmpty = false;
                        } else {
                            isSavedCityEmpty = true;
                        }

                        if (!isSavedCityEmpty) {
                            cityEditText.setText(this.activity.shippingDetails.city);
                        } else {
                            cityEditText.setText(locality);
                        }

                        // Coordinates are written as "latitude,longitude", e.g. 1.5 and 2.25 give
                        // "1.5,2.25".
                        geoCoordinatesEditText.setText(String.valueOf(latitude) + "," + longitude);
                    }

                    // Continue is enabled only when pincode, address and city are all non-empty;
                    // landmark and geo coordinates are not checked. This state is set here only
                    // when a lookup ran; otherwise the text watchers below set it on the next
                    // edit.
                    String inputText = pincodeEditText.getText().toString();
                    boolean hasEmptyField;
                    if (!TextUtils.isEmpty(inputText)) {
                        inputText = addressEditText.getText().toString();
                        if (!TextUtils.isEmpty(inputText)) {
                            inputText = cityEditText.getText().toString();
                            if (!TextUtils.isEmpty(inputText)) {
                                hasEmptyField = false;
                            } else {
                                hasEmptyField = true;
                            }
                        } else {
                            hasEmptyField = true;
                        }
                    } else {
                        hasEmptyField = true;
                    }

                    if (hasEmptyField) {
                        continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                        continueButton.setEnabled(false);
                    } else {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundResource(R.drawable.button_shipping);
                    }
                } catch (Exception e) {
                }
                });
                }).start();
            }

            // Each field gets a watcher built from the views it needs, and only the pincode
            // watcher also gets the activity. They are attached after prefilling, so the setText
            // calls made above do not fire them, but the city text set later by the geocoder
            // callback can.
            pincodeEditText.addTextChangedListener(
                    new VendorSelectionActivityShowShippingAddressDialogClosure(
                            pincodeEditText, this.activity, cityEditText,
                            geoCoordinatesEditText, addressEditText, continueButton));
            addressEditText.addTextChangedListener(new VendorSelectionShippingAddressFieldClosure(pincodeEditText, addressEditText, continueButton));
            cityEditText.addTextChangedListener(new VendorSelectionShippingCityFieldClosure(pincodeEditText, addressEditText, cityEditText, continueButton));
            // Continue hands all five fields and the activity to SaveAddressClickListener.
            continueButton.setOnClickListener(new SaveAddressClickListener(this.activity, addressEditText, cityEditText, landmarkEditText, pincodeEditText, geoCoordinatesEditText));
            // Cancelling, including a touch outside the sheet, is handled by
            // VendorSelectionCancelListener.
            this.activity.addressBottomSheetDialog.setOnCancelListener(new VendorSelectionCancelListener(this.activity));
            this.activity.addressBottomSheetDialog.setCanceledOnTouchOutside(true);
            // hasChanges is reset after the sheet is set up, so the next apply decides again from
            // a fresh scan.
            this.activity.hasChanges = false;
        }
    }
}
