/*
 * Fills the house details form from a house details service response. On success it copies purpose
 * and fund source into the activity fields and selects the matching spinner entries. It also sets
 * the budget seek bar, checks the floor and room toggles, and switches the garden and parking
 * controls between add and remove states. Any other response shows an error toast instead.
 * Whatever the outcome, the update button ends disabled with the disabled background.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

/**
 * Every change goes through the activity's public view fields, so onResponse must be called on the
 * main thread, as Android requires for touching views.
 */
public final class HouseDetailsListener implements NetworkManagerListener {
    public final HouseDetailsActivity activity;
    public HouseDetailsListener(HouseDetailsActivity houseDetailsActivity) {
        this.activity = houseDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String className = HouseDetailsActivity.CLASS_NAME;
        try {
            // A null response, or any status other than the exact lowercase "success", goes to the
            // error toast. The cast below expects a successful response to be a
            // GetHouseDetailsResponse; any other type throws ClassCastException into the catch.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                GetHouseDetailsResponse getHouseDetailsResponse = (GetHouseDetailsResponse) restResponse;
                // getResult() is called again for each field. If it returns null, the
                // NullPointerException skips every UI update but still reaches the finally block.
                String housePurpose = getHouseDetailsResponse.getResult().getHousePurpose();
                String fundSource = getHouseDetailsResponse.getResult().getFundSource();
                String houseBudget = getHouseDetailsResponse.getResult().getHouseBudget();
                String floorCount = getHouseDetailsResponse.getResult().getFloorCount();
                String roomsCount = getHouseDetailsResponse.getResult().getRoomsCount();
                Boolean hasGarden = getHouseDetailsResponse.getResult().getHasGarden();
                getHouseDetailsResponse.getResult().getHasBasement();
                Boolean hasParking = getHouseDetailsResponse.getResult().getHasParking();
                getHouseDetailsResponse.getResult().getParkingType();
                getHouseDetailsResponse.getResult().getTwoWheelerCount();
                getHouseDetailsResponse.getResult().getFourWheelerCount();
                // Purpose is matched case-insensitively against localized strings: investment
                // gives 1, home 2, work 3 and business 4. Position 0 is never chosen here, so an
                // unmatched purpose leaves the spinner where it was, while the activity field
                // still takes the raw text.
                if (housePurpose != null) {
                    this.activity.housePurpose = housePurpose;
                    if (housePurpose.equalsIgnoreCase(this.activity.getString(R.string.hd_investment))) {
                        this.activity.purposeSpinner.setSelection(1);
                    } else {
                        if (housePurpose.equalsIgnoreCase(this.activity.getString(R.string.h_home))) {
                            this.activity.purposeSpinner.setSelection(2);
                        } else if (housePurpose.equalsIgnoreCase(this.activity.getString(R.string.hd_work))) {
                            this.activity.purposeSpinner.setSelection(3);
                        } else if (housePurpose.equalsIgnoreCase(this.activity.getString(R.string.pd_business))) {
                            this.activity.purposeSpinner.setSelection(4);
                        }
                    }
                }
                // Bank loan selects position 1 and income position 2. Any other source is stored
                // in the activity field but leaves the spinner unchanged.
                if (fundSource != null) {
                    this.activity.fundSource = fundSource;
                    if (fundSource.equalsIgnoreCase(this.activity.getString(R.string.hd_bank_loan))) {
                        this.activity.fundsSpinner.setSelection(1);
                    } else if (fundSource.equalsIgnoreCase(this.activity.getString(R.string.hd_income))) {
                        this.activity.fundsSpinner.setSelection(2);
                    }
                }
                if (houseBudget != null) {
                    // A budget that is not a plain integer string, like "10.5" or "43 Lakhs",
                    // leaves the seek bar as it was; the later fields are still filled.
                    try {
                        this.activity.budgetSeekBar.setProgress(Integer.parseInt(houseBudget));
                    } catch (NumberFormatException ignored) {
                    }
                }
                // The floor count must be exactly one of the strings "0" to "5". Each value checks
                // its own toggle without unchecking the others, so "2" checks only groundToggle2.
                // Any other string, such as "6" or " 2", clears all six toggles, and so does null.
                if (floorCount != null) {
                    if (floorCount.equals("0")) {
                        this.activity.groundToggle0.setChecked(true);
                    } else if (floorCount.equals("1")) {
                        this.activity.groundToggle1.setChecked(true);
                    } else if (floorCount.equals("2")) {
                        this.activity.groundToggle2.setChecked(true);
                    } else if (floorCount.equals("3")) {
                        this.activity.groundToggle3.setChecked(true);
                    } else if (floorCount.equals("4")) {
                        this.activity.groundToggle4.setChecked(true);
                    } else if (floorCount.equals("5")) {
                        this.activity.groundToggle5.setChecked(true);
                    } else {
                        this.activity.groundToggle0.setChecked(false);
                        this.activity.groundToggle1.setChecked(false);
                        this.activity.groundToggle2.setChecked(false);
                        this.activity.groundToggle3.setChecked(false);
                        this.activity.groundToggle4.setChecked(false);
                        this.activity.groundToggle5.setChecked(false);
                    }
                } else {
                    this.activity.groundToggle0.setChecked(false);
                    this.activity.groundToggle1.setChecked(false);
                    this.activity.groundToggle2.setChecked(false);
                    this.activity.groundToggle3.setChecked(false);
                    this.activity.groundToggle4.setChecked(false);
                    this.activity.groundToggle5.setChecked(false);
                }
                if (roomsCount != null) {
                    // Rooms accept either "N BHK" or a bare "N" for N from 1 to 5, so "3" and "3
                    // BHK" both check bhk3Toggle. Case and spacing must match exactly, so "3 bhk"
                    // falls through to clearing all five toggles, as null does.
                    if (!roomsCount.equals("1 BHK") && !roomsCount.equals("1")) {
                        if (!roomsCount.equals("2 BHK") && !roomsCount.equals("2")) {
                            if (!roomsCount.equals("3 BHK") && !roomsCount.equals("3")) {
                                if (!roomsCount.equals("4 BHK") && !roomsCount.equals("4")) {
                                    if (roomsCount.equals("5 BHK") || roomsCount.equals("5")) {
                                        this.activity.bhk5Toggle.setChecked(true);
                                    } else {
                                        this.activity.bhk1Toggle.setChecked(false);
                                        this.activity.bhk2Toggle.setChecked(false);
                                        this.activity.bhk3Toggle.setChecked(false);
                                        this.activity.bhk4Toggle.setChecked(false);
                                        this.activity.bhk5Toggle.setChecked(false);
                                    }
                                } else {
                                    this.activity.bhk4Toggle.setChecked(true);
                                }
                            } else {
                                this.activity.bhk3Toggle.setChecked(true);
                            }
                        } else {
                            this.activity.bhk2Toggle.setChecked(true);
                        }
                    } else {
                        this.activity.bhk1Toggle.setChecked(true);
                    }
                } else {
                    this.activity.bhk1Toggle.setChecked(false);
                    this.activity.bhk2Toggle.setChecked(false);
                    this.activity.bhk3Toggle.setChecked(false);
                    this.activity.bhk4Toggle.setChecked(false);
                    this.activity.bhk5Toggle.setChecked(false);
                }
                // A null value leaves the garden control untouched. True switches it to the remove
                // state with the added hint, and false switches it to the add state. Both branches
                // remove the hint's compound drawables and record the state in gardenAdded.
                if (hasGarden != null) {
                    if (hasGarden) {
                        this.activity.gardenAddText.setText(R.string.hd_remove);
                        this.activity.gardenAddText.setTextColor(this.activity.getResources().getColor(R.color.orange));
                        this.activity.gardenAddImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_remove_dark_orange));
                        this.activity.gardenHint.setText(R.string.hd_added_garden1);
                        this.activity.gardenHint.setTextColor(this.activity.getResources().getColor(R.color.text_dark));
                        this.activity.gardenHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        this.activity.gardenAdded = true;
                    } else {
                        this.activity.gardenAddText.setText(R.string.hd_add);
                        this.activity.gardenAddText.setTextColor(this.activity.getResources().getColor(R.color.orange));
                        this.activity.gardenAddImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_add_orange_24dp));
                        this.activity.gardenHint.setText(R.string.hd_add_garden1);
                        this.activity.gardenHint.setTextColor(this.activity.getResources().getColor(R.color.text_dark));
                        this.activity.gardenHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        this.activity.gardenAdded = false;
                    }
                }
                // Parking follows the same three-way rule as garden, with its state recorded in
                // parkingAdded.
                if (hasParking  != null) {
                    if (hasParking) {
                        this.activity.parkingAddText.setText(R.string.hd_remove);
                        this.activity.parkingAddText.setTextColor(this.activity.getResources().getColor(R.color.orange));
                        this.activity.parkingAddImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_remove_dark_orange));
                        this.activity.parkingHint.setText(R.string.hd_added_parking1);
                        this.activity.parkingHint.setTextColor(this.activity.getResources().getColor(R.color.text_dark));
                        this.activity.parkingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        this.activity.parkingAdded = true;
                    } else {
                        this.activity.parkingAddText.setText(R.string.hd_add);
                        this.activity.parkingAddText.setTextColor(this.activity.getResources().getColor(R.color.orange));
                        this.activity.parkingAddImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_add_orange_24dp));
                        this.activity.parkingHint.setText(R.string.hd_add_parking1);
                        this.activity.parkingHint.setTextColor(this.activity.getResources().getColor(R.color.text_dark));
                        this.activity.parkingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        this.activity.parkingAdded = false;
                    }
                }
            } else {
                // Uses the application context, and covers both a null response and a non-success
                // status.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // An exception from the cast or a view update stops filling at that point. Fields
            // already set stay as they are, and no message is shown.
            e.toString();
        } finally {
            // Runs after success, error and exception alike, so every response leaves the update
            // button disabled.
            this.activity.updateButton.setEnabled(false);
            this.activity.updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
