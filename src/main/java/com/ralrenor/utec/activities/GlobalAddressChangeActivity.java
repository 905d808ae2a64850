/*
 * Lets the user set a plot address on a map screen, checks whether the chosen service is offered
 * at its pin code, and saves the result locally and to the user profile service. onCreate wires
 * the views, the map, Play services, Places and a location request, and it starts a plot details
 * fetch. onMapReady then reads the launch extras, takes the address from them or from shared
 * preferences, starts the availability check and centres the map. The shared address field is
 * replaced or changed by the autocomplete and full screen results and by the location callback,
 * and updateAddressViews redraws it. Save caches the address, sends a plot update, then opens a
 * next screen picked by the status extra or returns RESULT_OK.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click listener, map-ready callback and GoogleApiClient callback. Most of
 * its state sits in public fields. The cameraMoveListener field is built with this activity at
 * construction, before onCreate runs.
 */
public class GlobalAddressChangeActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = GlobalAddressChangeActivity.class.getSimpleName();

    //Service that launched this activity
    public String serviceName = "";

    //Map related fields
    public GoogleMap googleMap = null;
    public boolean cameraMoveEnabled = true;

    //Views belonging to the maps section
    public EditText searchBar;
    public ImageView cancelButton;
    public ImageView collapseFormView;

    //The two sections servicing the two different types of response from the service availability API
    public RelativeLayout serviceContainer;
    /**
     * Holds both result layouts. checkServiceAvailability and updateAddressViews make it visible
     * with the available layout shown and the unavailable one gone.
     */
    public RelativeLayout serviceAvailableLayout;
    public RelativeLayout serviceUnavailableLayout;
    /**
     * Its text is chosen per serviceName in onMapReady.
     */
    public TextView serviceUnavailableDesc;
    //Views for the RL containing address that's visible only if service is available
    public TextView addressValue;
    public TextView changeAddressView;
    public EditText houseNumberInput;
    public EditText streetInput;
    public Button saveButton;
    /**
     * Its label is set per serviceName in onMapReady. onClick compares the shown label with
     * fe_update_location to decide whether this link reopens address entry or leaves the screen.
     */
    public TextView tryDiffLocationView;
    public ImageView backButton;
    //View responsible for displaying loader/progress dialog
    public UtecLoaderView loaderView;
    public Handler handler;

    //Address shown on the page and the address holding the plot details
    public Address address;
    /**
     * Read only in the save handler, and only for its plot area and width. Null there means the
     * plot details reply has not arrived.
     */
    public Address plotDetailsAddress;
    /**
     * Starts empty, is overwritten from the RESIDENTIAL_ADDRESS extra, and is passed on unchanged
     * to the payment screen.
     */
    public String residentialAddress = "";

    public VRDesignLibraryDetailResult vrPlotDetail;

    //Used for fused location
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Configured in onCreate for high accuracy. It is used when request code 200 comes back
     * RESULT_OK.
     */
    public LocationRequest locationRequest;

    /**
     * These fields, like vrPlotDetail above, are copied from launch extras in onMapReady and are
     * only forwarded as extras to whichever screen the save handler opens. This class does not
     * read their contents.
     */
    public SummaryPlanDetails summaryPlanDetails;
    public String serviceType;
    public String currentState;
    public ArrayList<String> siteImages = new ArrayList<>();
    public ArrayList<String> selectImages = new ArrayList<>();
    public ArrayList<String> drawingImages = new ArrayList<>();
    public String vrPlanStatus = null;
    /**
     * Set only from the status extra in onMapReady. The save handler matches it against five
     * screen names to pick where to go next. Any other value, including null, returns RESULT_OK to
     * the caller.
     */
    public String status;
    public long serviceRequestId;
    public String purposeOfHomeBuilding = "";
    public ArrayList<String> services = new ArrayList<>();
    public String stageOfConstruction;
    public String dateForScheduledCall;
    public String timeSlotForScheduledCall = "";
    public String timeSlot;
    public String plotAreaDim;
    public Integer isFreshConstruction;
    public String resourcePath;
    public VRDesignLibraryDetailResult vrDetail;
    public MyDesignDetailVr scheduleVrDetail;
    public QueryUBSVRData ubsStoreInfo;
    public String visitDate;
    public HashMap<String, ArrayList> stagePackages = new HashMap<>();

    //Extras for the quote summary page
    public String sumAddress;
    /**
     * Unboxed by putLong in the SummaryPlanActivity branch of save. It is set from getLong in
     * onMapReady, which gives 0 for a missing extra, so it is non-null whenever status holds a
     * screen name.
     */
    public Long mobileNumber;
    public String plotArea;
    public String plotEntranceWidth;
    public String numberOfRooms;
    public String floorCount;
    public String typeOfHome;
    public String budget;
    public String plotAreaUnit;
    public String plotEntranceWidthUnit;

    //Server error details
    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Becomes true only in loadCachedAddress or from the MaterialListNotThere extra, and it gates
     * the available layout in updateAddressViews. The try-different-location link resets it to
     * false before finishing; for expert it first decides whether RESULT_OK is returned.
     */
    public Boolean addressLoaded = false;

    /**
     * Enables/disables movement of the camera observer
     *
     * @param enable true to enable,false to disable
     */
    public final void setCameraMoveListenerEnabled(boolean enable) {
        // googleMap is dereferenced with no null check, so this may only be called after
        // onMapReady has stored the map. moveCameraToAddress checks for that before calling it.
        if (enable)
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        else
            googleMap.setOnCameraMoveListener(null);
    }

    //Observer to detect change in location of map by user dragging/sliding
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new GlobalAddressCameraMoveListener(this);

    /**
     * Opens fullscreen for entering address when user clicks on "Change Address" link
     */
    public final void openAddressFullScreen() {
        // The current address goes out under the Address key together with the fullScreen flag.
        // The reply comes back to onActivityResult under request code 101, which replaces address
        // with the returned one.
        Intent intent = new Intent(GlobalAddressChangeActivity.this, GlobalAddressFullScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fullScreen", 1);
        bundle.putSerializable("Address", address);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    /**
     * Opens Google's PlaceAutocomplete activity for choosing desired address/locality/landmark
     */
    public final void openPlaceAutocomplete() {
        // Only ID, name, coordinates, formatted address and address components are requested;
        // these are the values the request code 5 branch of onActivityResult reads. Overlay mode
        // shows the suggestions over this screen, and setCountry limits them to India.
        // Places.initialize in onCreate has to run before this builder is used.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME
                , Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("IN")
                .build(GlobalAddressChangeActivity.this);
        startActivityForResult(intent, 5);
    }

    /**
     *  Checks for serviceName and make a service request calling to PartnerDashboardServiceCommunicator for checking availability of service
     * @param pincode pin code to check the service availability for
     */
    public final void checkServiceAvailability(String pincode) {
        // valueAddedService skips the network call and shows the available layout at once,
        // whatever the pin code. Every other service posts the pin code, the service name and the
        // fixed IHB value, and GlobalAddressAvailabilityListener handles the reply. When no
        // network is reported, no request is sent from here and the layouts keep their current
        // state.
        if (serviceName.equals("valueAddedService")) {
            serviceContainer.setVisibility(View.VISIBLE);
            serviceAvailableLayout.setVisibility(View.VISIBLE);
            serviceUnavailableLayout.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
            updateAddressViews();
        } else {
            NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
            if (networkHelper.isNetworkAvailable(true)) {
                PostServiceAvailablityRequest postServiceAvailablityRequest = new PostServiceAvailablityRequest(pincode, serviceName, "IHB");
                try {
                    PartnerDashboardServiceCommunicator partnerDashboardServiceCommunicator = PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext());
                    partnerDashboardServiceCommunicator.isServiceAvailable(postServiceAvailablityRequest, new GlobalAddressAvailabilityListener(GlobalAddressChangeActivity.this));
                } catch (RestError e) {
                    // The early return below also skips the loader, so a failed send leaves only
                    // the toast on screen.
                    e.getMessage();
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    return;
                }
                // The loader is shown once the request is sent, and its window can already be
                // gone while the activity is finishing. BadTokenException is swallowed so a late
                // show cannot crash the screen.
                if (!isFinishing()) {
                    try {
                        loaderView.showUtecLoader(GlobalAddressChangeActivity.this);
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Loads the cached address from shared preferences
     */
    public final void loadCachedAddress() {
        // A fresh Address is built, dropping whatever address held, and addressLoaded is set even
        // when the cache is empty, so updateAddressViews will then show the available layout. The
        // save handler stores the whole joined line with setCacheAddress, so reading it back puts
        // that full line into the street field. The flat number is not restored.
        address = new Address();
        address.setCity(sharedPreferencesHelper.getCacheAddressCity());
        address.setStreetAddress(sharedPreferencesHelper.getCacheAddress());
        // Without this check, Long.valueOf would throw on a null pin code or on the text "null"
        // that the save handler caches for an address without one.
        String cachedPincode = sharedPreferencesHelper.getCacheAddressPincode();
        if (cachedPincode != null && !cachedPincode.equals("null"))
            address.setPinCode(Long.valueOf(cachedPincode));
        address.setLatitude(sharedPreferencesHelper.getCacheAddressLatitude());
        address.setLongitude(sharedPreferencesHelper.getCacheAddressLongitude());
        addressLoaded = true;
    }

    /**
     * Moves camera to address lat long when google map is ready
     */
    public final void moveCameraToAddress() {
        // Nothing happens until both coordinates are set and the map is ready. The jump to the
        // position is instant, and only the zoom to 17.5 is animated.
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng position = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                //Stops listening to the movement of maps to sync those changes with address entered by user
                setCameraMoveListenerEnabled(false);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(position);
                CameraUpdate zoom = CameraUpdateFactory.zoomTo(17.5f);
                googleMap.moveCamera(cameraUpdate);
                googleMap.animateCamera(zoom);
                //Restarts listening to maps
                setCameraMoveListenerEnabled(true);
            }
        }
    }

    /**
     * Shows the current address in the address views
     */
    public final void updateAddressViews() {
        // One of four formats is picked by which of flat number and street are non-empty, and city
        // and pin code are appended in every case. TextUtils.isEmpty treats null and "" alike. For
        // flat 12, street MG Road, city Pune and pin 411001 the line reads 12, MG Road, Pune,
        // 411001; with no flat it reads MG Road, Pune, 411001; with neither it reads Pune, 411001.
        if (address != null) {
            if (!TextUtils.isEmpty(address.getFlatNumber())
                    && !TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder addressBuilder = new StringBuilder();
                addressBuilder.append(address.getFlatNumber());
                addressBuilder.append(", ");
                addressBuilder.append(address.getStreetAddress());
                addressBuilder.append(", ");
                addressBuilder.append(address.getCity());
                addressBuilder.append(", ");
                addressBuilder.append(address.getPinCode());
                addressValue.setText(addressBuilder.toString());
            } else if (!TextUtils.isEmpty(address.getFlatNumber())
                    && TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder addressBuilder = new StringBuilder();
                addressBuilder.append(address.getFlatNumber());
                addressBuilder.append(", ");
                addressBuilder.append(address.getCity());
                addressBuilder.append(", ");
                addressBuilder.append(address.getPinCode());
                addressValue.setText(addressBuilder.toString());
            } else if (TextUtils.isEmpty(address.getFlatNumber())
                    && !TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder addressBuilder = new StringBuilder();
                addressBuilder.append(address.getStreetAddress());
                addressBuilder.append(", ");
                addressBuilder.append(address.getCity());
                addressBuilder.append(", ");
                addressBuilder.append(address.getPinCode());
                addressValue.setText(addressBuilder.toString());
            } else {
                StringBuilder addressBuilder = new StringBuilder();
                addressBuilder.append(address.getCity());
                addressBuilder.append(", ");
                addressBuilder.append(address.getPinCode());
                addressValue.setText(addressBuilder.toString());
            }

            // The inputs are filled only from non-empty values, so an empty field on the address
            // leaves any text already in the input. setText also reaches the text watchers that
            // onCreate attached to these inputs.
            if (!TextUtils.isEmpty(address.getFlatNumber())) {
                houseNumberInput.setText(address.getFlatNumber());

            }
            if (!TextUtils.isEmpty(address.getStreetAddress())) {
                streetInput.setText(address.getStreetAddress());
            }
            // With focus turned off, a tap on the search bar reaches onClick, which opens place
            // autocomplete instead of starting typing in the field.
            searchBar.setFocusable(false);
        }
        //Coupled with flag addressLoaded as if no address is present RL with service available shouldn't be shown

        if (address != null && this.addressLoaded) {
            serviceContainer.setVisibility(View.VISIBLE);
            serviceAvailableLayout.setVisibility(View.VISIBLE);
            serviceUnavailableLayout.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    //Handles results of the place autocomplete, the full screen address entry and the location settings
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5:
                switch (resultCode) {
                    case RESULT_OK:
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        String placeString = "" + place;

                        // A picked place replaces address with a new Address, so the flat number,
                        // landmark and plot values of the earlier address are dropped.
                        address = new Address();
                        LatLng latLng = place.getLatLng();  //Place contains information of the LatLng
                        String placeName = place.getName();

                        address.setName(placeName);

                        // Without coordinates the text still updates below, but the camera is not
                        // moved.
                        if (latLng != null) {
                            address.setLatitude(latLng.latitude);
                            address.setLongitude(latLng.longitude);
                        }

                        String plotAddress = place.getAddress();
                        if (plotAddress != null) {
                            // The limit of -1 keeps empty trailing parts, so every comma counts as
                            // a separator.
                            String[] splitPlaceAddress = plotAddress.split(",", -1);
                            String streetAddress = "";
                            String placeCity = "";

                            //The last three parts make up the city, the rest the street address
                            for (int point = splitPlaceAddress.length - 1; point > -1; point--) {
                                // For the address Plot 7, Main Road, Town, State 400001, Country
                                // there are five parts and the threshold is 1. Parts 2 to 4 become
                                // the city, with digits removed, giving " Town, State , Country"
                                // after the trim below. Parts 0 and 1 become the street Plot 7,
                                // Main Road. With three parts or fewer the threshold is below
                                // zero, so every part goes to the city.
                                if (point > splitPlaceAddress.length - 4) {
                                    placeCity = splitPlaceAddress[point].replaceAll("\\d", "") + "," + placeCity;
                                } else {
                                    streetAddress = splitPlaceAddress[point] + "," + streetAddress;
                                }
                            }

                            // The place name goes in front with no space after its comma, and then
                            // one trailing comma is cut from each string. For a place named Site
                            // the street becomes Site,Plot 7, Main Road. With three parts or fewer
                            // it is just Site.
                            streetAddress = place.getName() + "," + streetAddress;
                            if (placeCity.length() > 0)
                                placeCity = placeCity.substring(0, placeCity.length() - 1);
                            if (streetAddress.length() > 0)
                                streetAddress = streetAddress.substring(0, streetAddress.length() - 1);

                            AddressComponents addressComponents = place.getAddressComponents();
                            // Zero stands for no postal code found. The save handler leaves a zero
                            // pin out of both the cached line and the residential pin.
                            long pinCode = 0;

                            if (addressComponents != null) {
                                List<AddressComponent> addressList = addressComponents.asList();
                                for (int i = 0; i < addressList.size(); i++) {
                                    AddressComponent component = addressList.get(i);
                                    List<String> addressTypes = component.getTypes();

                                    // The break only leaves the loop over types, so if more than
                                    // one component is a postal code, the last one read wins.
                                    for (int j = 0; j < addressTypes.size(); j++) {
                                        String addressType = addressTypes.get(j);
                                        if (addressTypes.get(j).equals("postal_code")) {
                                            pinCode = Long.parseLong(component.getName());
                                            break;
                                        }
                                    }
                                }
                            }

                            // Pin code, city and street are set only when the place has a
                            // formatted address; otherwise the new Address keeps its defaults for
                            // them.
                            address.setPinCode(pinCode);
                            address.setCity(placeCity);
                            address.setStreetAddress(streetAddress);
                        }

                        this.updateAddressViews();
                        if (address.getLatitude() != null && address.getLongitude() != null) {
                            LatLng position = new LatLng(address.getLatitude(), address.getLongitude());
                            // googleMap is used without a null check, so this branch relies on
                            // onMapReady having run. The callback gets this activity when the 17.5
                            // zoom animation finishes or is cancelled.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(position, 17.5f, 0, 0));
                            googleMap.animateCamera(cameraUpdate, new GlobalAddressCameraCallback(GlobalAddressChangeActivity.this));
                        }
                        break;
                    case AutocompleteActivity.RESULT_ERROR:
                        // Reports the error to the user.
                        Status status = Autocomplete.getStatusFromIntent(data);
                        status.getStatusMessage();
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        break;
                    case RESULT_CANCELED:
                        // The user canceled the operation.
                        //Close keyboard on cancel the autocomplete activity
                        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus can return null once the overlay has closed, so a new
                        // View is created to supply a window token for the hide call.
                        View currentFocusView = this.getCurrentFocus();
                        if (currentFocusView == null)
                            currentFocusView = new View(GlobalAddressChangeActivity.this);
                        inputMethodManager.hideSoftInputFromWindow(
                                currentFocusView.getWindowToken(), 0);
                        break;
                }
                break;
            case 101:
                switch (resultCode) {
                    case RESULT_OK:
                        Address temp;
                        // An OK reply without an Address extra changes nothing, and other result
                        // codes for 101 are ignored.
                        if (data.getSerializableExtra("Address") != null) {
                            temp = (Address) data.getSerializableExtra("Address");
                            address = temp;
                            if (address != null) {
                                // The returned address is shown and the map recentred whether or
                                // not it has a pin code; only the availability check needs the
                                // pin.
                                if(address.getPinCode()!=null) {
                                    checkServiceAvailability(String.valueOf(address.getPinCode()));
                                }
                            }
                            updateAddressViews();
                            moveCameraToAddress();
                        }
                }
                break;
            case 200:
                switch (resultCode) {
                    case RESULT_OK:
                        // locationCallback removes itself after its first result, so this request
                        // yields one position, which then moves the map.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case RESULT_CANCELED:
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation));
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.try_diff_location:
                // onMapReady sets this label in its default branch, for services without their own
                // text. In that case the link reopens full screen address entry instead of leaving
                // the screen.
                if (tryDiffLocationView.getText().toString().trim().equals(getResources().getString(R.string.fe_update_location))) {
                    openAddressFullScreen();
                } else {
                    // Otherwise the current service is recorded and the screen closes. Material
                    // sets no result, so the caller gets the default RESULT_CANCELED. Expert
                    // returns RESULT_OK with the launch intent only if an address was loaded. Any
                    // other service returns RESULT_OK.
                    this.sharedPreferencesHelper.setCurrentServiceUsed(serviceName);
                    if (serviceName.equals("material")) {
                        addressLoaded = false;
                        finish();
                        break;
                    } else if (serviceName.equals("expert")) {

                        if (addressLoaded) {
                            addressLoaded = false;
                            setResult(RESULT_OK, getIntent());
                            finish();
                        } else {
                            addressLoaded = false;
                            finish();
                            break;
                        }

                    } else {
                        addressLoaded = false;
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
                break;
            case R.id.change_address:
                openAddressFullScreen();
                break;
            case R.id.save_button:
                // Street address is the one mandatory part. Without it the save stops at the
                // toast, and nothing is cached or sent. The other parts are added in the order
                // flat, street, city, pin and landmark when present. Flat 12, street MG Road, city
                // Pune, pin 411001 and landmark " near park " give 12, MG Road, Pune, 411001, near
                // park.
                ArrayList<String> entries = new ArrayList<String>();


                if (!TextUtils.isEmpty(address.getFlatNumber())) {
                    entries.add(address.getFlatNumber());
                }

                if (!TextUtils.isEmpty(address.getStreetAddress())) {

                    entries.add(address.getStreetAddress().trim());

                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.street_address_is_mandatory));
                    break;
                }

                if (!TextUtils.isEmpty(address.getCity())) {
                    entries.add(address.getCity());
                }

                if (address.getPinCode() != null && 0 != address.getPinCode()) {
                    entries.add(String.valueOf(address.getPinCode()));
                }

                if (!TextUtils.isEmpty(address.getLandMark())) {
                    entries.add(address.getLandMark().trim());
                }

                // setCacheAddressNumber receives the street, the next keys hold city, pin text and
                // coordinates, and setCacheAddress below gets the joined line that
                // loadCachedAddress reads back as the street.
                this.sharedPreferencesHelper.setCacheAddressNumber(address.getStreetAddress());
                this.sharedPreferencesHelper.setCacheAddressCity(address.getCity());
                this.sharedPreferencesHelper.setCacheAddressPincode(String.valueOf(address.getPinCode()));
                this.sharedPreferencesHelper.setCacheAddressLatitude(address.getLatitude());
                this.sharedPreferencesHelper.setCacheAddressLongitude(address.getLongitude());

                String completeAddress = TextUtils.join(", ", entries);

                this.sharedPreferencesHelper.setCacheAddress(completeAddress);
                // The same address object is handed to RegulatoryInfoHelper as the plot address.
                RegulatoryInfoHelper helperGlobalAddress = RegulatoryInfoHelper.initInstance(getApplicationContext());
                helperGlobalAddress.setPlotAddress(address);

                ArrayList<String> residentialList = new ArrayList<>();
                // ===========Global Address Residential Address Start Here===============
                //flat number
                if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                    residentialList.add(address.getPlotNumber());

                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getPlotNumber()));
                }

                // street address
                if (!TextUtils.isEmpty(address.getStreetAddress())) {
                    residentialList.add(address.getStreetAddress());
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
                }

                //city
                if (!TextUtils.isEmpty(address.getCity())) {
                    residentialList.add(address.getCity());
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
                }

                //pincode
                if (address.getPinCode() != null && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
                    residentialList.add(String.valueOf(address.getPinCode()));
                    SharedPreferencesHelper prefs = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                    prefs.setResidentialPincode(String.valueOf(address.getPinCode()));
                }

                // landmark
                if (!TextUtils.isEmpty(address.getLandMark()) && !address.getLandMark().trim().isEmpty()) {
                    String residentialLandMark = address.getLandMark().trim();
                    residentialList.add(residentialLandMark);
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(residentialLandMark);
                }

                String residential = TextUtils.join(", ", residentialList);
                String residentialFullAddress = TextUtils.isEmpty(residential) ? "" : residential;
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(residentialFullAddress);
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());

                // The joined residential line is also saved as an entry labelled Plot Address,
                // along with its coordinates, pin and city.
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Plot Address", residentialFullAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());

                // The width is stored as the value, a space and its unit, for example 30 ft.
                if (address.getPlotWidth() != null) {
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).
                            setPlotWidth(address.getPlotWidth() + " " + address.getPlotWidthDimension());
                }

                // Both setPlotArea calls run in order; the second passes the value and unit
                // together, for example 1200 sqft.
                if (address.getPlotArea() != null && !TextUtils.isEmpty(address.getPlotAreaDimension())) {
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotAreaDimension());
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotArea() + " " + address.getPlotAreaDimension());
                }

                // The request is built from address. Then the plot area and width from the fetched
                // plot details, when each has a unit, are set on it in place of what Converters
                // put there.
                UpdatePlotAddressRequestNew updatePlotAddressRequestNew = Converters.addressToPlotRequest(address);

                // plotDetailsAddress is filled by the plot details fetch started in onCreate; until
                // that reply arrives it is null and its plot values are not added.
                if (plotDetailsAddress != null && plotDetailsAddress.getPlotArea() != null && !TextUtils.isEmpty(plotDetailsAddress.getPlotAreaDimension())) {
                    String plotAreAc = plotDetailsAddress.getPlotArea() + " " + plotDetailsAddress.getPlotAreaDimension();
                    updatePlotAddressRequestNew.setPlotArea(plotAreAc);
                }
                if (plotDetailsAddress != null && plotDetailsAddress.getPlotWidth() != null && !TextUtils.isEmpty(plotDetailsAddress.getPlotWidthDimension())) {
                    String plotWidthAc = plotDetailsAddress.getPlotWidth() + " " + plotDetailsAddress.getPlotWidthDimension();
                    updatePlotAddressRequestNew.setPlotWidth(plotWidthAc);
                }

                // The reply goes to AddressUpdateListener. A RestError shows a toast but does not
                // stop the navigation below.
                try {
                    UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                    userProfileServiceCommunicator.updatePlotDetails(updatePlotAddressRequestNew, new AddressUpdateListener(GlobalAddressChangeActivity.this));

                } catch (RestError e) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }

                // The next screen is chosen by status. Each of the five named targets is started
                // with CLEAR_TOP and NEW_TASK and gets its own extras, and finish is not called in
                // those branches. status is set only inside the bundle block of onMapReady, so
                // reaching these branches means that block also set isFreshConstruction and
                // mobileNumber, which putInt and putLong unbox.
                if (!TextUtils.isEmpty(status) && status.equals("SummaryPlanDetailActivity")) {
                    Intent intent = new Intent(GlobalAddressChangeActivity.this, SummaryPlanDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle profileBundle = new Bundle();
                    profileBundle.putString("status", status);
                    profileBundle.putParcelable("summary_plan_details", summaryPlanDetails);
                    profileBundle.putString("type", serviceType);
                    profileBundle.putString("vr_plan_status", vrPlanStatus);
                    profileBundle.putStringArrayList("siteImage", siteImages);
                    profileBundle.putStringArrayList("drawingImage", drawingImages);
                    profileBundle.putStringArrayList("selectImage", selectImages);
                    profileBundle.putString("currentState", currentState);
                    profileBundle.putString("PlotAreaDim", plotAreaDim);
                    profileBundle.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                    profileBundle.putString("stageOfConstruction", stageOfConstruction);
                    profileBundle.putString("dateForScheduledCall", dateForScheduledCall);
                    profileBundle.putString("timeSlotForScheduledCall", timeSlotForScheduledCall);
                    profileBundle.putInt("isFreshConstruction", isFreshConstruction);
                    profileBundle.putSerializable("list_of_stage_package", stagePackages);

                    intent.putExtras(profileBundle);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(status) && status.equals("ExperienceThreeDPlanDetailActivity")) {
                    Intent intent = new Intent(GlobalAddressChangeActivity.this, ExperienceThreeDPlanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle profileBundle = new Bundle();
                    profileBundle.putString("status", status);

                    profileBundle.putString("type", serviceType);
                    profileBundle.putLong("serviceRequestId", serviceRequestId);

                    intent.putExtras(profileBundle);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(status) && status.equals("DESIGNThreeDPlanDetailActivity")) {
                    Intent intent = new Intent(GlobalAddressChangeActivity.this, DesignThreeDVrPlanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle extras = new Bundle();

                    extras.putString("status", status);

                    extras.putString("type", serviceType);
                    extras.putLong("serviceRequestId", serviceRequestId);
                    extras.putSerializable("vr_detail", vrDetail);
                    extras.putString("resourcePath", resourcePath);

                    intent.putExtras(extras);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(status) && status.equals("VRVisitSummaryActivity")) {
                    // This status leads to InitialPaymentActivity. Its second status put writes
                    // the same value the branch matched.
                    Intent intent = new Intent(GlobalAddressChangeActivity.this, InitialPaymentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle extras = new Bundle();

                    extras.putString("status", status);
                    extras.putLong("serviceRequestId", serviceRequestId);
                    extras.putString("resourcePath", resourcePath);
                    extras.putString("status", "VRVisitSummaryActivity");
                    extras.putParcelable("ubsStoreInfo", ubsStoreInfo);
                    extras.putString("timeSlot", timeSlot);
                    extras.putString("visitDate", visitDate);
                    extras.putParcelable("schedule_vr_detail", scheduleVrDetail);
                    extras.putString("RESIDENTIAL_ADDRESS", residentialAddress);
                    extras.putSerializable("VR_PLOT_DETAIL", vrPlotDetail);

                    intent.putExtras(extras);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(status) && status.equals("SummaryPlanActivity")) {
                    Intent intent = new Intent(GlobalAddressChangeActivity.this, SummaryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();

                    bundle.putString("status", status);
                    bundle.putLong("mobileNumber", mobileNumber);
                    bundle.putStringArrayList("service", services);
                    bundle.putString("PLOT_AREA", plotArea);
                    bundle.putString("plotEntranceWidth", plotEntranceWidth);
                    bundle.putString("floorCount", floorCount);
                    bundle.putString("numberOfRooms", numberOfRooms);
                    bundle.putString("budget", budget);
                    bundle.putString("plotAreaUnit", plotAreaUnit);
                    bundle.putString("plotEntranceWidthUnit", plotEntranceWidthUnit);
                    bundle.putString("typeOfHome", typeOfHome);
                    // The summary address comes from the sumAddress extra and is sent on under the
                    // Address key.
                    bundle.putString("Address", sumAddress);

                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Any other status, including none, hands the launch intent back with
                    // RESULT_OK and closes the screen.
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;

            case R.id.search_bar:
                openPlaceAutocomplete();
                break;
            case R.id.cancel_button:
                // Clearing the search text leaves address and the map unchanged.
                searchBar.getText().clear();
                break;
            case R.id.pincode_value:
                openPlaceAutocomplete();
                break;
        }
    }

    /**
     * Captures location data obtained by fused location provider
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result stops updates without touching address. Otherwise every location in
            // the batch is written into address and the camera moved, so the last one wins, and
            // then updates are removed. onMapReady leaves address non-null in every branch, which
            // the setters below rely on.
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                moveCameraToAddress();
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById. The MapView gets onCreate and onResume
        // at once, and getMapAsync later leads to onMapReady, where the extras and the address are
        // handled. Until then googleMap is null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_address_change);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        MapView mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        collapseFormView = findViewById(R.id.collapse_form_view);
        serviceContainer = findViewById(R.id.rl_service_container);
        serviceAvailableLayout = findViewById(R.id.service_available);
        serviceUnavailableLayout = findViewById(R.id.service_unavailable);
        serviceUnavailableDesc = findViewById(R.id.service_unavailable_desc);
        searchBar = findViewById(R.id.search_bar);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        houseNumberInput = findViewById(R.id.house_plot_val);
        streetInput = findViewById(R.id.street_value);
        tryDiffLocationView = findViewById(R.id.try_diff_location);
        changeAddressView = findViewById(R.id.change_address);
        addressValue = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);

        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        tryDiffLocationView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        houseNumberInput.addTextChangedListener(new HouseNumberTextWatcher(this));
        streetInput.addTextChangedListener(new StreetTextWatcher(this));
        handler = new Handler();
        // Play services are checked before a client is built. A resolvable problem shows the
        // library's error dialog with request code 1000, and an unsupported device gets a toast;
        // in both cases no GoogleApiClient is built.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());

        boolean servicesAvailability;
        if (resultCode == ConnectionResult.SUCCESS) {
            servicesAvailability = true;
        } else {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(this, resultCode, 1000);
                dialog.show();
                servicesAvailability = false;
            } else {
                servicesAvailability = false;
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support));
            }
        }
        if (servicesAvailability) {
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }

        // Places has to be initialized before openPlaceAutocomplete builds its intent. The key is
        // read from string resources.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Intervals are in milliseconds: 30 000 ms between updates, and none faster than 5 000 ms
        // apart. Since locationCallback removes itself after one result, these matter only for the
        // first fix.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // With no network the plot details are not fetched, so plotDetailsAddress stays null for
        // the save handler.
        if (networkHelper.isNetworkAvailable(true)) {
            GetPlotAddressRequest getPlotRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator profileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                // The reply is handled by GlobalAddressPlotAddressResponseListener; the save handler adds the
                // plot values from plotDetailsAddress only once it is set.
                profileServiceCommunicator.fetchPlotDetails(getPlotRequest, new GlobalAddressPlotAddressResponseListener(this));

            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    //Invoked when map is ready. Obtains data from intents & adjusts viewport accordingly
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first, so moveCameraToAddress and setCameraMoveListenerEnabled can use
        // it later in this method. Only the scroll, zoom and rotate gestures are on; the compass,
        // toolbar, zoom buttons, my-location button and tilt are off.
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // serviceName changes only when the extra is non-empty. Otherwise it stays the empty
            // string, so the equals calls on it here and in onClick never meet null.
            if (!TextUtils.isEmpty(bundle.getString("serviceName"))) {
                serviceName = bundle.getString("serviceName");

            }
        }

        // Each known service gets its own unavailable text. Material and expert keep the link
        // label from the layout. The default branch sets fe_update_location, which onClick treats
        // as a request to enter the address again.
        if (serviceName.equals("Advisory")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_look_experts));
            tryDiffLocationView.setText(getResources().getString(R.string.ga_look_for_experts));
        } else if (serviceName.equals("material")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_widen_search));
        } else if (serviceName.equals("expert")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_widen_search));
        } else if (serviceName.equals("detailedEstimate")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_try_budgeting_tool));
            tryDiffLocationView.setText(getResources().getString(R.string.ga_create_a_budget));
        } else if (serviceName.equals("permissions") || serviceName.equals("Permissions")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_useful_info));
            tryDiffLocationView.setText(getResources().getString(R.string.ga_read_articles));
        } else if (serviceName.equals("plans")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_plan_address));
            tryDiffLocationView.setText(getResources().getString(R.string.ga_view_design_gallery));
        } else {
            serviceUnavailableDesc.setText(getResources().getString(R.string.msg_service_not_available));
            tryDiffLocationView.setText(getResources().getString(R.string.fe_update_location));
        }

        // An address from the extras is used as given and leaves addressLoaded false; only the
        // cache path sets it to true.
        if (bundle != null) {
            address = (Address) bundle.getSerializable("Address");

            if (address == null) {
                loadCachedAddress();
            }

        } else {
            loadCachedAddress();
        }

        // serviceName has to be set before this point, since it goes into the request. With no
        // serviceName extra, no check runs.
        if (address != null && null != address.getPinCode() && !TextUtils.isEmpty(serviceName)) {
            checkServiceAvailability(String.valueOf(address.getPinCode()));
        }
        if (bundle != null) {
            // Views and camera update only when the address has both coordinates; otherwise the
            // text stays as laid out.
            if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                updateAddressViews();
                moveCameraToAddress();
            }
            // When this flag is set, addressLoaded becomes true and the unavailable layout shows
            // without the save button. This runs after updateAddressViews so its layout stays.
            if (bundle.getBoolean("MaterialListNotThere")) {
                addressLoaded = bundle.getBoolean("MaterialListNotThere");
                serviceUnavailableLayout.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);

            }
        } else if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            updateAddressViews();
            moveCameraToAddress();
        }

        if (bundle != null) {
            // The bundle is null when the activity was started without extras; the fields below
            // then keep their defaults.
            summaryPlanDetails = bundle.getParcelable("summary_plan_details");
            serviceType = bundle.getString("type");
            currentState = bundle.getString("currentState");
            // A missing list key returns null, which replaces the empty default list and is
            // forwarded as null.
            selectImages = bundle.getStringArrayList("selectImage");
            siteImages = bundle.getStringArrayList("siteImage");
            drawingImages = bundle.getStringArrayList("drawingImage");
            vrPlanStatus = bundle.getString("vr_plan_status");
            status = bundle.getString("status");
            String nextPage = bundle.getString("serviceNotAvailable");
            // getLong and getInt give 0 for a missing key, so serviceRequestId and
            // isFreshConstruction are never null after this block.
            serviceRequestId = bundle.getLong("serviceRequestId");
            purposeOfHomeBuilding = bundle.getString("purposeOfHomeBuilding");
            stageOfConstruction = bundle.getString("stageOfConstruction");
            dateForScheduledCall = bundle.getString("dateForScheduledCall");
            timeSlotForScheduledCall = bundle.getString("timeSlotForScheduledCall");
            isFreshConstruction = bundle.getInt("isFreshConstruction");
            // A missing key gives null here, which replaces the empty default map.
            stagePackages = (HashMap<String, ArrayList>) bundle.getSerializable("list_of_stage_package");
            resourcePath = bundle.getString("resourcePath");
            vrDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("vr_detail");
            ubsStoreInfo = new QueryUBSVRData();
            ubsStoreInfo = (QueryUBSVRData) bundle.getParcelable("ubsStoreInfo");
            timeSlot = bundle.getString("timeSlot");
            visitDate = bundle.getString("visitDate");
            scheduleVrDetail = (MyDesignDetailVr) bundle.getParcelable("schedule_vr_detail");
            residentialAddress = bundle.getString("RESIDENTIAL_ADDRESS");
            vrPlotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");

            mobileNumber = bundle.getLong("mobileNumber");
            plotArea = bundle.getString("PLOT_AREA");
            sumAddress = bundle.getString("sumAddress");
            plotAreaUnit = bundle.getString("plotAreaUnit");
            plotEntranceWidth = bundle.getString("plotEntranceWidth");
            plotEntranceWidthUnit = bundle.getString("plotEntranceWidthUnit");
            numberOfRooms = bundle.getString("numberOfRooms");
            floorCount = bundle.getString("floorCount");
            typeOfHome = bundle.getString("typeOfHome");
            budget = bundle.getString("budget");
            services = bundle.getStringArrayList("service");
            plotAreaDim = bundle.getString("PlotAreaDim");

        }
    }

    /**
     * These three connection callbacks have empty bodies, so connection events do not change this
     * screen.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The MapView needs the activity lifecycle forwarded to it. onCreate already resumed it once
     * before the first onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    /**
     * The map is paused before the activity's own onPause, the reverse of the order in onResume.
     */
    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location updates are removed before the map is destroyed, so a request started from the
        // 200 result cannot call back into a destroyed screen. The null check covers a client that
        // was never assigned.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        super.onDestroy();
    }
}
