/*
 * Lets the user pick and save a residential address on a map. The address can come from intent
 * extras, a server fetch, device location updates, a place-autocomplete search or a full-screen
 * editor, and every source writes into the shared address field. Each source then calls
 * updateAddressDisplay to refresh the summary text and form fields, and moveCameraToAddress to
 * centre the map on the coordinates. Map setup and the reading of extras happen in onMapReady,
 * after onCreate has started the map, so googleMap is set before the first camera move from
 * extras. Saving validates the pin code, street and flat number, writes the parts to shared
 * preferences, and then either sends an update request to the profile service or finishes with
 * RESULT_OK, depending on the launch extras.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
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
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utec.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener, map-ready callback and GoogleApiClient callback, so every view
 * click routes through onClick and the map arrives in onMapReady.
 */
public class ResidentialAddressNewActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = ResidentialAddressNewActivity.class.getSimpleName();
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Built in onCreate with high accuracy, a 30 s interval and a 5 s fastest interval; used both
     * for the settings check and for location updates.
     */
    public LocationRequest locationRequest;
    /**
     * Only built when Play services report success in onCreate, so it can stay null; onDestroy
     * checks for that.
     */
    public GoogleApiClient googleApiClient;
    public EditText searchBar;
    public ImageView cancelButton;
    public AppBarLayout appBarLayout;
    public ImageView collapseFormView;
    public RelativeLayout serviceAvailableLayout;
    public Button saveButton;
    public EditText housePlotInput, cityDistrictInput;
    public TextView changeAddressView;
    /**
     * Null until onMapReady; moveCameraToAddress skips the camera move while it is null.
     */
    public GoogleMap googleMap = null;
    public TextView addressText;
    /**
     * Working address shared by every source and by the save path; each source either replaces
     * this object or edits it in place.
     */
    public Address address;
    public Handler handler;
    public boolean initialized = true;
    public Boolean pinCodeValid = false;
    /**
     * Read from the addressNew extra; when true, onMapReady skips its first server fetch.
     */
    public boolean isNewAddress = false;
    /**
     * Filled from the Address extra; any non-empty value other than selectedAddress makes the save
     * button store the address locally and finish without calling the service.
     */
    public String addressExtra = "";
    public ImageView backButton;
    /**
     * Read from the flagPlotAddress extra; 0 leads to a server update on save, while 1, 2, 3 and 7
     * lead to a local save and finish.
     */
    public int flagPlotAddress = 0;
    /**
     * Read from the ActivityName extra; PackageService takes the address from the address_map
     * extra, and any other non-null value triggers a fetch.
     */
    public String activityName;

    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    public int requestCount = 0;

    /**
     * Attached and detached by setCameraListenerEnabled around programmatic camera moves.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new ResidentialAddressNewCameraMoveListener(this);

    /**
     * Removes itself after handling one result, so updates started in onActivityResult stop after
     * the first batch.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            // A null result also ends the updates and leaves address unchanged.
            if (locationResult == null) {

                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            // Each location overwrites the coordinates and moves the camera, so the last one in
            // the batch wins; address must already be non-null here.
            for (Location location : locationResult.getLocations()) {

                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                moveCameraToAddress();

            }


            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Hands the launching intent back as result data with RESULT_OK, so the caller receives the
     * extras it sent.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Requires googleMap to be set; passing null to setOnCameraMoveListener removes the listener.
     */
    public final void setCameraListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Checks only when both the stored flat number and the house input are non-blank; otherwise it
     * returns true. Allowed characters are letters, digits, space, comma, dot, slash and hyphen,
     * so 12B/3 passes and #12 fails. It tests the stored flat number, not the input text, so the
     * save path copies the input into address before calling this.
     */
    public final boolean isFlatNumberValid() {

        if (!TextUtils.isEmpty(address.getFlatNumber()) && !housePlotInput.getText().toString().trim().isEmpty()) {
            if (address.getFlatNumber().matches("[a-zA-Z0-9 ,./-]*")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * When online, the request goes to the profile service and
     * ResidentialAddressNewResponseListener handles the reply. When offline, it shows whatever
     * address is already held.
     */
    public final void fetchResidentialAddress() {
        boolean networkAvailable = NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);

        if (networkAvailable) {
            GetResidentialAddressRequest request = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserAddress(request, new ResidentialAddressNewResponseListener(this));
            } catch (RestError restError) {
                // A RestError thrown while sending only shows a generic error toast; the screen
                // stays open.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            updateAddressDisplay();
            moveCameraToAddress();
        }
    }

    /**
     * Does nothing unless address has both coordinates and the map is ready. The move listener is
     * detached for the moveCamera call at zoom level 20 and reattached afterwards, so it is not
     * attached while this programmatic move is applied.
     */
    public final void moveCameraToAddress() {
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                setCameraListenerEnabled(false);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20.0f);
                googleMap.moveCamera(cameraUpdate);

                setCameraListenerEnabled(true);

            }
        }
    }


    /**
     * Picks one of four formats based on whether the flat number and street are set. City and pin
     * code are always appended, so flat 12B, no street, city X and pin 123456 give 12B, X, 123456.
     * When serviceAvailableLayout is visible, non-empty flat and street values are copied into the
     * two inputs, and empty values leave what the user typed.
     */
    public final void updateAddressDisplay() {

        if (address != null) {
            if (!TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressText.setText(new StringBuilder().append(address.getFlatNumber()).append(", ").append(address.getStreetAddress()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            } else if (!TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                addressText.setText(new StringBuilder().append(address.getFlatNumber()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            } else if (TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressText.setText(new StringBuilder().append(address.getStreetAddress()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            } else {
                addressText.setText(new StringBuilder().append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            }
            if (serviceAvailableLayout.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(address.getFlatNumber())) {
                    housePlotInput.setText(address.getFlatNumber());
                }

                if (!TextUtils.isEmpty(address.getStreetAddress())) {
                    cityDistrictInput.setText(address.getStreetAddress());
                }
                if (!TextUtils.isEmpty(String.valueOf(address.getPinCode()))) {
                }
            }
        }
    }

    /**
     * Reads the system location mode; a missing setting leaves 0, which counts as off.
     */
    public final void checkLocationSettings() {
        boolean GpsStatus = false;

        int GpsMode = 0;
        try {
            GpsMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }

        GpsStatus = (GpsMode != 0);

        // When location is on, the last known location goes to ResidentialLocationListener. When
        // it is off, the settings API is asked with setAlwaysShow(true) and
        // ResidentialAddressNewLocationSettingsResultCallback handles the answer. That second
        // branch uses googleApiClient, which exists only when Play services were available.
        if (GpsStatus) {

            if (fusedLocationClient == null) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                finish();
            }
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new ResidentialLocationListener(this));


        } else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResidentialAddressNewLocationSettingsResultCallback(this));
        }
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 starts location updates on OK, 101 returns from the full-screen editor,
        // and 5 returns from place autocomplete.
        switch (requestCode) {
            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Updates go to locationCallback, which removes itself after the first
                        // batch; the fine-location permission is requested in onMapReady.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

                        break;
                    case Activity.RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), AndroidDesignHelper.TYPE_WARNING);
                        break;
                    default:
                        break;
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    // The editor returns a whole Address under addressObject, which replaces the
                    // current one. A non-blank house input is kept as the flat number, so the
                    // user's typing survives the round trip.
                    if (data.getSerializableExtra("addressObject") != null) {
                        address = (Address) data.getSerializableExtra("addressObject");

                        if (!housePlotInput.getText().toString().trim().isEmpty()) {
                            address.setFlatNumber(housePlotInput.getText().toString());
                        }

                        updateAddressDisplay();
                        moveCameraToAddress();
                    }
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    // The Place carries the fields listed when the search bar launched
                    // autocomplete: id, name, coordinates, formatted address and components.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    String result = "" + place;
                    // A fresh Address replaces the old one, so a previously held flat number is
                    // not carried over. Without a formatted address, only the name and coordinates
                    // are set.
                    address = new Address();
                    LatLng latLng = place.getLatLng();
                    address.setName(place.getName());
                    if (latLng != null) {
                        address.setLatitude(latLng.latitude);
                        address.setLongitude((Double) latLng.longitude);
                    }
                    if (place.getAddress() != null) {
                        String formattedAddress = place.getAddress();
                        // The limit of -1 keeps empty trailing parts, so the number of parts is
                        // always the number of commas plus one.
                        String[] arrFormattedAddress = formattedAddress.split(",", -1);
                        String myfinalAddress = "";
                        String area = "";
                        // For A, B, C, D 123456, E there are five parts, so i runs from 4 down to
                        // 0. Parts 4, 3 and 2 go to area with digits removed, and parts 1 and 0 go
                        // to myfinalAddress. Each part is prepended, so the original order is
                        // kept: area becomes " C, D , E," and myfinalAddress becomes "A, B,". With
                        // three parts or fewer, everything goes to area.
                        int from = arrFormattedAddress.length - 1;
                        int to = -1;
                        long pincode = 0;
                        // walk the address parts from the last one to the first

                        for (int i = from; i > to; i--) {

                            // the last three parts form the area, with digits removed
                            if (i > arrFormattedAddress.length - 4) {
                                area = arrFormattedAddress[i].replaceAll("\\d", "") + "," + area;
                            }
                            else {
                                myfinalAddress = arrFormattedAddress[i] + "," + myfinalAddress;
                            }

                        }
                        String addressOfPlace = "";
                        StringBuilder builder = new StringBuilder();

                        // Prefixing the place name gives Name,A, B, with a trailing comma. After
                        // the last character is cut, the street address is Name,A, B and the city
                        // is " C, D , E"; with an empty myfinalAddress the street address is just
                        // the name.
                        addressOfPlace = builder.append(place.getName()).append(",").append(myfinalAddress).toString();

                        // drop the trailing comma
                        if (area.length() > 0)
                            area = area.substring(0, area.length() - 1);
                        if (addressOfPlace.length() > 0)
                            addressOfPlace = addressOfPlace.substring(0, addressOfPlace.length() - 1);

                        // Scans every component for the postal_code type. The break only leaves
                        // the inner type loop, so a later postal_code component overwrites an
                        // earlier one. The name goes through Long.parseLong, so it must be all
                        // digits; with no such component, pincode stays 0.
                        AddressComponents components = place.getAddressComponents();
                        List<AddressComponent> addressComponentLists;
                        if (components != null) {
                            addressComponentLists = components.asList();
                            for(int i =0; i < addressComponentLists.size(); i++){
                                List<String> typeList = addressComponentLists.get(i).getTypes();
                                for(int j = 0; j < typeList.size(); j++){
                                    String type = typeList.get(j);
                                    if(typeList.get(j).equals("postal_code")){
                                        pincode = Long.parseLong(addressComponentLists.get(i).getName());
                                        break;
                                    }
                                }
                            }
                        }
                        address.setPinCode(pincode);
                        address.setCity(area);
                        address.setStreetAddress(addressOfPlace);

                    }
                    // Refreshes the display even when there was no formatted address, so the
                    // name-only case still updates the text.
                    updateAddressDisplay();

                    // Animates rather than jumps, to a zoom of 20 with no tilt or bearing;
                    // ResidentialAddressNewMapCallback is called when the animation finishes or is
                    // cancelled.
                    if (address.getLatitude() != null && address.getLongitude() != null) {
                        LatLng addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());
                        CameraUpdate zoom = CameraUpdateFactory.newCameraPosition(new CameraPosition(addressLatLng, 20f, 0, 0));
                        googleMap.animateCamera(zoom, new ResidentialAddressNewMapCallback(this));

                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // Cancelling the overlay hides the keyboard. A throwaway View is used when
                    // nothing has focus, so there is still a window token to pass.
                    View view = this.getCurrentFocus();
                    if (view == null) {
                        view = new View(this);
                    }
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else if (resultCode == 2) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    String error = status.getStatusMessage();
                }
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.cancel_button:
                searchBar.getText().clear();
                break;
            case R.id.collapse_form_view:
                // A negative top means the bar is at least partly collapsed, so the tap expands
                // it; otherwise the tap collapses it.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.save_button:
                // A non-empty Address extra other than selectedAddress means the choice is only
                // stored locally: preferences are written and the screen finishes with no
                // validation and no service call.
                if (addressExtra != null && !addressExtra.equals("") && !TextUtils.isEmpty(addressExtra) && !addressExtra.equals("selectedAddress")) {
                    saveAddressPreferences();
                    finishWithResult();
                } else {

                    // With no network, this method does nothing further.
                    boolean networkAvailable = NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);
                    if (networkAvailable) {
                        if (address == null) {
                            address = new Address();
                        }
                        // Non-blank inputs overwrite the stored street and flat number; blank
                        // inputs keep what address already has.
                        if (!cityDistrictInput.getText().toString().trim().isEmpty()) {
                            address.setStreetAddress(cityDistrictInput.getText().toString());
                        }

                        if (!housePlotInput.getText().toString().trim().isEmpty()) {
                            address.setFlatNumber(housePlotInput.getText().toString());

                        }
                        // Exactly six characters are required, so 123456 passes. A pin of 0, which
                        // autocomplete leaves when there is no postal code, fails and shows the
                        // pin-code warning.
                        if (String.valueOf(address.getPinCode()).length() == 6) {
                            pinCodeValid = true;

                        } else {
                            pinCodeValid = false;
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_WARNING);
                        }

                        // Server path: it needs a valid pin, flag 0, a valid flat number and a
                        // non-blank street. Preferences and RegulatoryInfoHelper are updated
                        // before the request is sent, so they already hold the new address
                        // whatever the service replies.
                        if (pinCodeValid && (flagPlotAddress == 0) && isFlatNumberValid() && !cityDistrictInput.getText().toString().trim().isEmpty()) {

                            saveAddressPreferences();

                            UpdateResidentialAddressRequest request = Converters.addressToResidentialRequest(address);
                            RegulatoryInfoHelper.initInstance(getApplicationContext()).setResidentialAddress(address);
                            try {
                                UserProfileServiceCommunicator.initialize(getApplicationContext()).updateUserAddress(request, new ResidentialAddressSaveListener(this));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            }


                        } else if (cityDistrictInput.getText().toString().trim().isEmpty()) {
                            // Reached only when the server path's conditions failed, so a blank
                            // street can show this warning after the pin warning above.
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.street_address_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                        } else {
                            // The listed flag values save locally and finish without a service
                            // call, but still need a valid pin and flat number.
                            if (pinCodeValid && (flagPlotAddress == 1 || flagPlotAddress == 2 || flagPlotAddress == 3 ||
                                    flagPlotAddress == 7)) {
                                if (isFlatNumberValid()) {
                                    saveAddressPreferences();
                                    finishWithResult();
                                }
                            }
                        }
                        // Runs after whichever branch above was taken, so an invalid flat number
                        // is always reported on this path.
                        if (!isFlatNumberValid()) {
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.address_plot_number_check), AndroidDesignHelper.TYPE_WARNING);
                        }

                    }
                }
                break;
            case R.id.search_bar:
                // These are the fields that case 5 of onActivityResult reads; request code 5 links
                // the two.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("IN")
                        .build(this);

                startActivityForResult(intent, 5);
                break;
            // Hands the current address to the full-screen editor under addressObject; its result
            // comes back through request code 101.
            case R.id.change_address:
                Intent intent_fullScreen = new Intent(this, ResidentialAddressFullScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressObject", address);
                intent_fullScreen.putExtras(bundle);
                startActivityForResult(intent_fullScreen, 101);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // MapView needs its lifecycle forwarded by hand: onCreate and onResume here, and onPause
        // and onDestroy in the overrides below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_residential_address_new);
        MapView mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // onMapReady runs later and does the rest of the setup, including reading the extras.
        mapView.getMapAsync(this);

        TextView title = findViewById(R.id.title);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseFormView = findViewById(R.id.collapse_form_view);
        serviceAvailableLayout = findViewById(R.id.service_available);
        searchBar = findViewById(R.id.search_bar);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        housePlotInput = findViewById(R.id.house_plot_value);
        cityDistrictInput = findViewById(R.id.city_district_value);
        changeAddressView = findViewById(R.id.change_address);
        addressText = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollview);
        nestedScrollView.setNestedScrollingEnabled(true);

        // Replaces the app bar's behavior so that ResidentialAddressNonDraggableAppBarCallback
        // decides whether dragging may move it.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new ResidentialAddressNonDraggableAppBarCallback(this));
        layoutParams.setBehavior(behavior);

        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        housePlotInput.addTextChangedListener(new HousePlotTextWatcher(this));
        cityDistrictInput.addTextChangedListener(new CityDistrictTextWatcher(this));

        handler = new Handler();

        // When Play services are not available, a resolvable problem shows the library's error
        // dialog with request code 1000, and an unresolvable one shows a warning. In both cases
        // googleApiClient stays null.
        boolean deviceSupport = false;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (result != ConnectionResult.SUCCESS) {
            deviceSupport = false;

            if (apiAvailability.isUserResolvableError(result)) {
                Dialog dialog = apiAvailability.getErrorDialog(this, result, 1000);
                dialog.show();
            } else {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.rd_device_not_support), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            deviceSupport = true;
        }

        // Connection results go to the three callbacks near the end of the class.
        if (deviceSupport) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();

        }

        // Places must be initialized before the autocomplete intent is built in onClick.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: updates about every 30 s, and never faster than every 5
        // s.
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {


        // Stored first so that the camera moves triggered later in this method find a map.
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        // Check for location permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both branches request the same permission with code 337. The answer arrives in
            // onRequestPermissionsResult, which closes the screen if it is denied.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(this, perms, 337);
            } else {
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(this, perms, 337);
            }
        }

        // Reading the extras here means googleMap is already set when moveCameraToAddress runs.
        if (getIntent().getExtras() != null) {

            Bundle extra = getIntent().getExtras();
            Serializable serializable  = extra.getSerializable("addressObject");
            address = (Address) serializable;
            // An address without both coordinates is kept but not shown.
            if(address != null){
                if(address.getLatitude() != null && address.getLongitude() != null) {
                    updateAddressDisplay();
                    moveCameraToAddress();
                }
            }
            isNewAddress = getIntent().getExtras().getBoolean("addressNew");
            flagPlotAddress = getIntent().getIntExtra("flagPlotAddress", 0);
            addressExtra = getIntent().getStringExtra("Address");
            activityName = getIntent().getStringExtra("ActivityName");

        }
        // fetchResidentialAddress can run here and again below when activityName is some other
        // non-null value.
        if (!isNewAddress) {
            fetchResidentialAddress();
        }
        if (activityName != null) {
            if (activityName.equalsIgnoreCase("PackageService")) {
                // address_map replaces any addressObject address. A null value shows nothing and
                // is then replaced by an empty Address. The camera moves after a 1000 ms delay on
                // a new Handler.
                if (getIntent().hasExtra("address_map")) {
                    address = (Address) getIntent().getSerializableExtra("address_map");
                    updateAddressDisplay();

                    if (address == null)
                        address = new Address();

                    new Handler().postDelayed(this::moveCameraToAddress, 1000);

                }
            } else {
                fetchResidentialAddress();
            }
        }

    }

    /**
     * Registered through addConnectionCallbacks and addOnConnectionFailedListener in onCreate;
     * these three callbacks take no action.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Does not look at requestCode. An empty or denied result shows a warning and closes the
        // screen; otherwise the permission is checked again, and only a missing grant closes the
        // screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            } else {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
            finish();
        }
    }

    /**
     * Requires a non-null address. Each non-empty part is saved to its own preference and added to
     * a list joined with commas, so flat 12B, street Main Rd, city X, pin 0 and no landmark give
     * 12B, Main Rd, X. Empty parts are not written, so earlier saved values for them remain.
     */
    public final void saveAddressPreferences() {
        List<String> addressList = new ArrayList<>();
        if (!TextUtils.isEmpty(address.getFlatNumber())) {
            addressList.add(address.getFlatNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));
        }
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            addressList.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            addressList.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
        }
        // Pin code text of null or 0 counts as unset and is skipped.
        if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
            addressList.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            helper.setResidentialPincode(String.valueOf(address.getPinCode()));

        }
        if (!TextUtils.isEmpty(address.getLandMark()) && !address.getLandMark().trim().isEmpty()) {
            addressList.add(address.getLandMark().trim());
            String landMark = address.getLandMark().trim();
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landMark);
        }

        String addressString = TextUtils.join(", ", addressList);
        // With no parts at all, a fixed resource string is saved as the address text.
        if (TextUtils.isEmpty(addressString)) {
            addressString = getResources().getString(R.string.ra_residential_address);
        }
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(addressString);
        // The coordinates are stored three times: as the general location, as the residential
        // location, and in an address entry labelled Residential Address together with the pin and
        // city.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Residential Address", addressString, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());

    }

    @Override
    public void onResume() {
        // Forwards the resume to the MapView found by id, after the activity's own resume.
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    /**
     * Pauses the MapView before the activity's own onPause.
     */
    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    /**
     * Disconnects the client only if onCreate built it, then destroys the MapView before
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        super.onDestroy();
    }
}
