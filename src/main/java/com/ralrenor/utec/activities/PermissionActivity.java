/*
 * Shows regulatory information for a chosen address, or sends the user to the landing screen when
 * there is nothing to show. onCreate resolves the selection (0 none, 1 plot, 2 construction), asks
 * the profile service for the user's residential address and restores the temporary location from
 * the shared helper or from saved preferences. With a temporary location and a construction
 * selection, it requests both the regulatory info and the land record for that location's pin
 * code. With no selection, it clears both stored results, and the second clear calls
 * navigateToLanding. RegulatoryInfoHelper carries the selection, addresses and results between
 * screens, and leaving with back wipes it.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;

public class PermissionActivity extends BaseActivity {
    public static final String TAG = PermissionActivity.class.getSimpleName();
    /**
     * Set by the two clear methods. Whichever clear runs second sees the other flag already set
     * and navigates, so the pair navigates once in either order.
     */
    public boolean plotCleared = false;
    public boolean constructionCleared = false;

    /**
     * Set in onCreate from the resolved selection; constructionSelected decides there whether the
     * two loads run.
     */
    public boolean plotSelected = false;
    public boolean constructionSelected = false;

    /**
     * Source of the current address and pin code when navigateToLanding resolves selection 1; when
     * it is null, no pin code is passed.
     */
    public Address plotAddress;
    /**
     * Taken from the helper or, failing that, rebuilt from the saved "Temporary Location" listing.
     */
    public Address tempAddress;
    /**
     * navigateToLanding recomputes this from the helper's stored selection rather than keeping the
     * value set in onCreate.
     */
    public int selection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info);

        RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.initInstance(getApplicationContext());
        // The address screen hands the selection on as "PermissionsSelectedAddress"; without it
        // the stored one is used, a null one counting as 0. Values 1 and 2 mean plot and
        // construction; navigateToLanding throws on any other value.
        selection = getIntent().getIntExtra("PermissionsSelectedAddress", regulatoryInfoHelper.getInstance().getCurrentSelection() ==
                null ? 0 : regulatoryInfoHelper.getInstance().getCurrentSelection());
        // A construction selection needs a temporary location. This check reads only the helper
        // and runs before the preferences fallback below, so a location saved only in preferences
        // still turns 2 into 0.
        if(regulatoryInfoHelper.getInstance().getTempAddress() == null &&
                selection == 2) {
            selection = 0;
        }

        switch (selection) {
            case 1: {
                plotSelected = true;
                break;
            }
            case 2: {
                constructionSelected = true;
                break;
            }
        }

        // Runs only when connected. The reply goes to
        // PermissionResidentialAddressResponseListener, and a RestError thrown while sending shows
        // the generic error but keeps the screen open.
        if (NetworkHelper.getInstance(getApplicationContext()).isConnected(true)) {
            GetResidentialAddressRequest residentialAddressRequest = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserAddress(residentialAddressRequest, new PermissionResidentialAddressResponseListener(this));
            } catch (RestError error) {
                error.getMessage();
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        tempAddress = regulatoryInfoHelper.getInstance().getTempAddress();
        // Rebuilds the address from the saved listing and caches it in the helper, so later reads,
        // including in navigateToLanding, find it there.
        if(tempAddress == null) {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            AddressListing addressListing = sharedPreferencesHelper.getAddressByType("Temporary Location");

            if (addressListing != null) {
                addressListing.toString();
                tempAddress = new Address();
                tempAddress.setStreetAddress(addressListing.getValue());
                tempAddress.setPinCode(addressListing.getPinCode());
                tempAddress.setPlotWidth(addressListing.getPlotWidth());
                tempAddress.setPlotWidthDimension(addressListing.getPlotWidthDimensions());
                tempAddress.setPlotArea(addressListing.getPlotArea());
                tempAddress.setPlotAreaDimension(addressListing.getPlotAreaDimensions());
                tempAddress.setPinCode(addressListing.getPinCode());

                RegulatoryInfoHelper.initInstance(getApplicationContext()).setTempAddress(tempAddress);
            }
        }

        // Selection 2 always reaches this branch, because a missing temporary location already
        // turned it into 0. Selection 1 matches neither branch, so nothing is loaded or cleared
        // here.
        if (tempAddress != null && constructionSelected) {
            loadConstructionRegulatoryInfo(tempAddress);
            loadPlotRegulatoryInfo(tempAddress);
        } else if (selection == 0) {
            // No address is chosen yet, as on a first visit: with nothing to load both halves are
            // clear, and the landing screen asks for a location.
            clearPlotInfo();
            clearConstructionInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Requests regulatory info for the address's pin code. Every failure finishes the activity: a
     * missing address or pin code finishes silently, while a RestError or no connection first
     * shows a message.
     */
    public final void loadConstructionRegulatoryInfo(final Address address) {
        if (NetworkHelper.getInstance(getApplicationContext()).isConnected(true)) {
            try {
                RegulatoryInfoRequest regulatoryInfoRequest = new RegulatoryInfoRequest();
                if (address != null && address.getPinCode() != null) {
                    regulatoryInfoRequest.setPincode(address.getPinCode().toString());
                    RegulatoryServiceCommunicator.initialize(getApplicationContext())
                            .fetchRegulatoryInfo(regulatoryInfoRequest, new PermissionRegulatoryInfoListener(this));
                } else {
                    finish();
                }
            } catch (RestError error) {
                error.getMessage();
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                finish();
            }
        } else {
            AndroidDesignHelper.showMessage(getApplicationContext(),
                    getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            finish();
        }
    }

    /**
     * Works like the construction loader but requests the land record. With no connection it
     * returns without a message and without finishing.
     */
    public final void loadPlotRegulatoryInfo(final Address address) {
        if (NetworkHelper.getInstance(getApplicationContext()).isConnected(true)) {
            try {
                RegulatoryInfoRequest regulatoryInfoRequest = new RegulatoryInfoRequest();
                if (address != null && address.getPinCode() != null) {
                    regulatoryInfoRequest.setPincode(address.getPinCode().toString());
                    RegulatoryServiceCommunicator.initialize(getApplicationContext())
                            .fetchLandRecord(regulatoryInfoRequest, new PermissionLandRecordListener(this));
                } else {
                    finish();
                }
            } catch (RestError error) {
                error.getMessage();
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                finish();
            }

        }
    }

    /**
     * Clears the stored plot result and records that, but waits for the construction half before
     * navigating. For example, clearPlotInfo then clearConstructionInfo: the first call only sets
     * plotCleared, and the second finds it true and navigates.
     */
    public final void clearPlotInfo() {
        RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.initInstance(getApplicationContext());
        regulatoryInfoHelper.setRegulatoryInfoPlot(null);
        plotCleared = true;

        if (constructionCleared) {
            navigateToLanding();
        }
    }

    public final void clearConstructionInfo() {
        RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.initInstance(getApplicationContext());
        regulatoryInfoHelper.setRegulatoryInfoConstruction(null);
        constructionCleared = true;

        if (plotCleared) {
            navigateToLanding();
        }
    }

    /**
     * Builds the landing intent from the helper's stored selection, with null counting as 0.
     * Selection 2 falls back to 0 when there is no temporary location, which keeps case 2 from
     * dereferencing a null tempAddress. The resolved selection is written back to the helper
     * before the landing screen starts.
     */
    public final void navigateToLanding() {
        RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.initInstance(getApplicationContext());
        Intent permissionLandingIntent = new Intent(this, PermissionLandingActivity.class);
        selection = regulatoryInfoHelper.getInstance().getCurrentSelection() ==
                null ? 0 : regulatoryInfoHelper.getInstance().getCurrentSelection();
        if (selection == 2 && tempAddress == null) {
            selection = 0;
        }

        switch (selection) {
            case 0: {
                regulatoryInfoHelper.setCurrentAddress(null);
                break;
            }
            case 1: {
                regulatoryInfoHelper.setCurrentAddress(plotAddress);

                if (plotAddress != null) {
                    permissionLandingIntent.putExtra("pincode",
                            plotAddress.getPinCode().toString());
                }
                break;
            }
            case 2: {
                regulatoryInfoHelper.setCurrentAddress(tempAddress);

                // The pin code is passed only when its text is non-empty.
                if (!tempAddress.getPinCode().toString().isEmpty()) {
                    permissionLandingIntent.putExtra("pincode",
                            tempAddress.getPinCode().toString());
                }
                break;
            }
            default: {
                regulatoryInfoHelper.setCurrentAddress(null);
                // Any other selection is unsupported
                throw new NullPointerException();
            }
        }
        regulatoryInfoHelper.getInstance().setCurrentSelection(selection);
        startActivity(permissionLandingIntent);
        // Zero animation resources switch screens with no transition, and finish drops this screen
        // from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showNoInternetPopup() {
        // Instead of a popup, closes this screen one second later; the no-argument Handler posts
        // to the calling thread's looper.
        new Handler().postDelayed(() -> {
            PermissionActivity.this.finish();
        }, 1000);
    }

    /**
     * Takes a View so it can serve as a click handler, and uses the same back handling as the
     * system back key.
     */
    public void onBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the helper's clearAll wipes the shared regulatory
        // state.
        super.onBackPressed();
        RegulatoryInfoHelper r = RegulatoryInfoHelper.getInstance();
        r.clearAll();
    }
}
