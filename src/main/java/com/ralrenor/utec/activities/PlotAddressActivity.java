/*
 * Lets the user pick a plot's location on a map, fill in its address form, then save it and return
 * to the caller. One shared Address object connects everything: camera moves, Places autocomplete
 * picks, device-location fixes and the server prefill all write into it. populateFormFromAddress
 * copies it into the form, and validateAndSave copies the form back before saveAddressAndFinish
 * joins it into one string, stores or returns it, and finishes. Setup runs in onCreate and again
 * in onMapReady once the map and fine-location permission are available, so initLocationServices
 * and fetchPlotAddress can run more than once. Intent extras (flag, caller name, existing address
 * text, document) decide which labels show and which save path runs.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.RegulatoryConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own click listener, map-ready callback and GoogleApiClient listener, so
 * views, the map and the client all call back into this one instance and share its fields.
 */
public class PlotAddressActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = PlotAddressActivity.class.getSimpleName();
    /**
     * Built once by initLocationServices, and only when Play services report success.
     * requestCurrentLocation needs it for the location-settings check and shows a not-supported
     * toast when it is still null.
     */
    public GoogleApiClient apiClient;
    public Spinner plotAreaSpinner, plotWidthSpinner;
    public TextView cityText, selectedLocationText, plotAddressLabel;
    public EditText pincodeInput, plotWidthInput, streetAddressInput;
    public EditText landmarkInput, plotNumberInput;
    public EditText plotAreaInput;
    public ImageView backButton, collapseFormView, gpsButton;
    public Button saveButton;
    public RelativeLayout cityRelative, streetRelative, searchView;
    /**
     * 0 while the plot area text is usable, 1 after an area of just "." was rejected.
     * validateAndSave takes the flag-0 save path only while this is 0.
     */
    public int areaValidationState = 0;
    /**
     * Set by validateAndSave: true for an empty pin code or one exactly six characters long, false
     * for any other length.
     */
    public Boolean validPinCode = false;
    public AppBarLayout appBarLayout;
    /**
     * Null until onMapReady. The camera helpers check it, so camera moves asked for before the map
     * exists do nothing.
     */
    public GoogleMap googleMap = null;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    /**
     * Read from the "flagPlotAddress" extra, default 0. 0 takes the plot save path, 1 also
     * switches the header to property wording, and 7 shows the temporary-location title and skips
     * the first fetch. Flags 1, 2, 3 and 7 save through saveAddressAndFinish(1).
     */
    public int addressFlag = 0;
    /**
     * The single address every path reads and writes. onCreate can replace it with the
     * "address_map" extra, and callbacks read this field when they run, so they write into
     * whichever object it holds at that moment.
     */
    public Address address = new Address();
    public Handler handler;
    /**
     * Filled from intent extras and null when the extra is absent. A non-empty existingAddress
     * other than "selectedAddress" sends validateAndSave down the short edit path. Any non-null
     * existingAddress makes saveAddressAndFinish return the text to the caller instead of storing
     * it. activityName "PackageService" or "SingleService" makes back save.
     */
    public String document = "", existingAddress = "", activityName;
    public boolean autoLocate = true;
    /**
     * Set by the GPS button so that the next camera move labels the pick with the address name
     * instead of the search-result text; that move clears it again.
     */
    public boolean gpsButtonClicked;
    /**
     * Latest unit labels chosen in the area and width spinners, copied into address by
     * validateAndSave rather than read back from the spinners.
     */
    public String plotAreaDimension, plotWidthDimension;
    public TextView titleText;
    /** Drops the next looked-up address, so a move made by the app keeps the address it showed. */
    public boolean skipLocationUpdate;
    List<Address> nearbyAddresses = new ArrayList<>();

    /**
     * Keeps the chosen area unit text, one of the three labels built from resources in onCreate.
     */
    public final AdapterView.OnItemSelectedListener plotAreaSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            plotAreaDimension = (String) adapterView.getItemAtPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

            //no implementation
        }
    };

    /**
     * Keeps the chosen width unit text, the feet or meter label built from resources in onCreate.
     */
    public final AdapterView.OnItemSelectedListener plotWidthSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            plotWidthDimension = (String) adapterView.getItemAtPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            //no implementation
        }
    };
    /**
     * Returning false stops the user from dragging the app bar, so the form panel only expands or
     * collapses through the collapse button in onClick.
     */
    public final AppBarLayout.Behavior.DragCallback dragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return false;
        }
    };

    /**
     * Treats the map centre as the chosen location: every camera move writes the camera target's
     * latitude and longitude into address, whatever caused the move.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new GoogleMap.OnCameraMoveListener() {
        @Override
        public void onCameraMove() {

            // The first move after a GPS press shows the address name in black. Any other move
            // relabels the pick as a search result in the primary colour.
            if(gpsButtonClicked){
                setSelectedLocationText("gps");
                gpsButtonClicked = false;
            }else{
                setSelectedLocationText("search");
            }

            CameraPosition position = googleMap.getCameraPosition();
            assert position != null;
            address.setLatitude(position.target.latitude);
            address.setLongitude(position.target.longitude);
        }
    };

    /**
     * One-shot location listener, started only after the user accepts the location-settings dialog
     * (request 199). It removes itself after the first delivery, whether that delivery is null or
     * holds fixes.
     */
    public final LocationCallback locationCallback2 = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback2);
                return;
            }
            // Each fix overwrites the coordinates and recentres the camera, so when a batch holds
            // several fixes the last one wins.
            for (Location location : locationResult.getLocations()) {
                // Update UI with location data
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                moveCameraToCoordinates();
            }
            fusedLocationClient.removeLocationUpdates(locationCallback2);
        }
    };

    /**
     * Assumes googleMap is non-null; every caller reaches it only after that check or from
     * onMapReady. Passing false detaches cameraMoveListener, so moves made while it is off do not
     * update address or the label.
     */
    public final void setCameraListenerEnabled(boolean flag) {

        if (flag) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Handles two request codes: 5, the Places autocomplete screen opened from onClick, and 199,
     * the location-settings dialog opened by requestCurrentLocation. Other codes, such as 1000
     * from the Play services dialog, fall through without action.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        String statusCode = Integer.toString(resultCode);

        switch (requestCode) {
            case 5:
                // Name and coordinates are taken even when the place has no address text. Street,
                // city and pin code change only when getAddress returns text.
                if (resultCode == Activity.RESULT_OK) {

                    Place destinationPlace = Autocomplete.getPlaceFromIntent(data);

                    String destinationPlaceLabel = destinationPlace + "";
                    LatLng selectedDestination = destinationPlace.getLatLng();
                    address.setName(destinationPlace.getName());
                    if (selectedDestination != null) {
                        address.setLatitude(selectedDestination.latitude);
                        address.setLongitude(selectedDestination.longitude);
                    }
                    String streetAddress,  cityName;


                    java.lang.String addressStr = destinationPlace.getAddress();
                    if (null != addressStr) {
                        streetAddress = "";
                        cityName = "";
                        // A limit of -1 keeps trailing empty pieces, so an address that ends in a
                        // comma still counts that empty piece as one of the last three.
                        String[] addressStrArray = addressStr.split(",", -1);
                        // the last three parts form the city, the rest the street address
                        for (int i = (addressStrArray.length - 1); i > -1; i--) {
                             // Example: five parts give length-4 = 1, so indices 4, 3 and 2 go to
                             // the city and 1 and 0 to the street, walking from the end. Digits
                             // are stripped from city parts only. With three or fewer parts every
                             // piece goes to the city and the street starts empty.
                             if(i > addressStrArray.length-4){
                                 cityName = com.android.tools.r8.AppHelpers.concatThree(addressStrArray[i].replaceAll("\\d",""), ",", cityName);
                             } else {
                                 streetAddress = com.android.tools.r8.AppHelpers.appendThreeStrings(new StringBuilder(), addressStrArray[i], ",", streetAddress);
                              }
                        }
                        // An empty street is rebuilt from destinationPlace through the AppHelpers
                        // call, so the street field gets a value even when every comma part went
                        // to the city.
                        if (TextUtils.isEmpty(streetAddress)) {
                            streetAddress = com.android.tools.r8.AppHelpers.appendPlaceName(destinationPlace, new StringBuilder(), ",", streetAddress);
                        }
                        if (cityName.length() > 0) {
                            cityName = com.android.tools.r8.AppHelpers.substringToLength(cityName, -1, 0);
                        }
                        if (streetAddress.length() > 0 ) {
                            streetAddress = com.android.tools.r8.AppHelpers.substringToLength(streetAddress, -1, 0);
                        }
                        AddressComponents addressComponents;
                        // Stays 0 when no component has the type postal_code;
                        // populateFormFromAddress then shows an empty pin field, because it prints
                        // only values above 0.
                        long pinCode = 0L;
                        if ((addressComponents = destinationPlace.getAddressComponents()) != null) {
                            List<AddressComponent> addrComponents = addressComponents.asList();
                            for (int i = 0; i < addrComponents.size(); i++) {
                                AddressComponent component = addrComponents.get(i);
                                List<String> types = component.getTypes();
                                // break leaves only the type loop. The outer loop keeps scanning,
                                // so a later postal_code component replaces an earlier one.
                                for (int j = 0; j < types.size(); j++) {
                                    String type = types.get(j);
                                    if (types.get(j).equals("postal_code")) {
                                        String shortName = addrComponents.get(i).getName();
                                        pinCode = Long.parseLong(shortName);
                                        break;
                                    }
                                }
                            }
                        }
                        address.setPinCode(pinCode);


                        address.setCity(cityName);
                        address.setStreetAddress(streetAddress);
                    }
                    // Runs for every OK result, so the form and camera follow the pick even when
                    // the place had no address text and only its name and coordinates were set.
                    populateFormFromAddress();
                    moveCameraToAddress();
                }
                else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

                    // An error result changes nothing on the form and only shows the generic
                    // warning toast.
                    Status status = Autocomplete.getStatusFromIntent(data);

                    status.getStatusMessage();
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
            case 199:
                // Accepting the dialog starts one high-accuracy request through locationCallback2,
                // which moves the camera and then unregisters itself. Cancelling shows the GPS
                // warning.
                if (resultCode == Activity.RESULT_OK) {
                    fusedLocationClient.requestLocationUpdates(locationRequest,
                            locationCallback2,
                            null /* Looper */);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.ra_gps_validation),2);
                }
                break;

        }
    }

    public final void configureHeader() {
        // Flag 1 switches the title and label to property-address wording; other flags keep the
        // layout's text.
        if(addressFlag == 1){
            titleText.setText(R.string.fs_property_address);
            plotAddressLabel.setText(R.string.ra_applicant_plot_address);
        }
        // Replaces the app-bar behaviour that onCreate set with one using dragCallback. The result
        // is the same no-drag rule, and the behaviour is installed again on every call, including
        // the fallback calls from fetchPlotAddress.
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior appBarBehavior = new AppBarLayout.Behavior();
        appBarBehavior.setDragCallback(dragCallback);
        coordinatorLayoutParams.setBehavior(appBarBehavior);
    }

    private void setSelectedLocationText(String text){
        // Only "search" and "gps" change anything; any other text leaves the label as it is. In
        // gps mode the label shows address's name, which can be null.
        if(text.equals("search")){
            selectedLocationText.setTextColor(getResources().getColor(R.color.colorPrimary));
            selectedLocationText.setText(getResources().getString(R.string.search_result));
        }else if(text.equals("gps")){
            selectedLocationText.setTextColor(getResources().getColor(R.color.colorBlack));
            selectedLocationText.setText(address.getName());
        }
    }

    @SuppressLint("MissingPermission")
    public final void initLocationServices() {
        int isEnabled = 0;
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // A problem the user can fix shows the Play services dialog with request 1000. One the
        // user cannot fix shows a not-supported toast. In both cases isEnabled stays 0, so
        // apiClient is not built and stays null.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                GoogleApiAvailability.getInstance().getErrorDialog(this, resultCode, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_device_not_support), AndroidDesignHelper.TYPE_WARNING);
            }

        } else {
            isEnabled = 1;
        }
        if (isEnabled != 0 && apiClient == null) {

            apiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            apiClient.connect();
        }
        //Initialize Places.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        //Create a new Places client instance.
        PlacesClient placesClient = Places.createClient(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, with updates every 30 s and none faster than every 5 s. It serves both
        // the settings check and the one-shot update after request 199.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

    }

    @Override
    public void onBackPressed() {
        // The two service callers get their result through saveAddressAndFinish(0). That call uses
        // what address already holds, not fresh form text. Every other caller, or a null name,
        // gets normal back navigation.
        if(activityName!= null ){
            if(activityName.equals("PackageService") || activityName.equals("SingleService")){
                saveAddressAndFinish(0);
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Needs both coordinates and a ready map, otherwise it does nothing. It jumps to the point
     * first, then animates to zoom level 17.5, with the move listener detached while both updates
     * are issued.
     */
    public final void moveCameraToAddress() {

        Address currentAddress = address;
        if (currentAddress != null && currentAddress.getLatitude() != null && currentAddress.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (googleMap != null) {
                setCameraListenerEnabled(false);
                CameraUpdate cameraCoordinatesUpdate = CameraUpdateFactory.newLatLng(latLng);
                CameraUpdate cameraZoomUpdate = CameraUpdateFactory.zoomTo(17.5f);
                googleMap.moveCamera(cameraCoordinatesUpdate);
                googleMap.animateCamera(cameraZoomUpdate);
                setCameraListenerEnabled(true);
            }
        }

    }

    /**
     * Same camera steps as moveCameraToAddress, but without the null check on address itself;
     * locationCallback2 uses it after writing a fix.
     */
    public final void moveCameraToCoordinates() {

        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (googleMap != null) {
                setCameraListenerEnabled(false);
                CameraUpdate cameraCoordinatesUpdate = CameraUpdateFactory.newLatLng(latLng);
                CameraUpdate cameraZoomUpdate = CameraUpdateFactory.zoomTo(17.5f);
                googleMap.moveCamera(cameraCoordinatesUpdate);
                googleMap.animateCamera(cameraZoomUpdate);
                setCameraListenerEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.collapse_form_view:
                // A negative top means the app bar is at least partly scrolled off, so the button
                // expands it. At 0 or above it collapses it instead.
                int appBarTopCoordinate = appBarLayout.getTop();
                if (appBarTopCoordinate < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            // Every address field, including the pin code, opens the full-screen Places search
            // instead of taking typed text. The search is limited to country code IN, and the pick
            // returns in onActivityResult with request code 5.
            case R.id.search_view:
            case R.id.street_relative:
            case R.id.street_address:
            case R.id.city_relative:
            case R.id.city:
            case R.id.pincode:

                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry("IN")
                        .build(this);
                startActivityForResult(intent, 5);

                break;
            case R.id.gps_button:
                // Marks the press so the next camera move shows the place name, then asks for the
                // last known location, or for the settings dialog if location is off.
                gpsButtonClicked = true;
                requestCurrentLocation(1);
                break;
            case R.id.save_button:
                // Checks run in the order street, city, pin code, and only the first missing one
                // is reported. A non-empty plot number must also contain at least one digit: "A12"
                // passes and "A" is rejected.
                if(com.android.tools.r8.AppHelpers.isEditTextEmpty(streetAddressInput)){
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),getString(R.string.street_address_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                }else if(com.android.tools.r8.AppHelpers.isTextViewEmpty(cityText)){
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),getString(R.string.city_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                }else if(com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeInput)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.pincode_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                }else if(!com.android.tools.r8.AppHelpers.isEditTextEmptyNoTrim(plotNumberInput)) {
                    if(plotNumberInput.getText().toString().matches(".*\\d.*")) {
                        validateAndSave();
                    }else{
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_plot_number_validation), AndroidDesignHelper.TYPE_WARNING);
                    }

                }else{
                    validateAndSave();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plot_address);
        // Reads the flag (default 0) and the existing-address, caller-name and document strings;
        // each string is null when its extra is missing.
        addressFlag = getIntent().getIntExtra("flagPlotAddress", 0);
        existingAddress = getIntent().getStringExtra("Address");
        activityName = getIntent().getStringExtra("ActivityName");
        AnalyticsUtil.trackScreenName("Plot Address");
        document = getIntent().getStringExtra("Document");
        MapView mapview = (MapView) findViewById(R.id.map_view);
        // The map view is created and resumed here, and later follows onResume, onPause and
        // onDestroy. The GoogleMap itself arrives asynchronously in onMapReady.
        mapview.onCreate(savedInstanceState);
        mapview.onResume();
        mapview.getMapAsync(this);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        titleText = (TextView)findViewById(R.id.title);
        collapseFormView = (ImageView) findViewById(R.id.collapse_form_view);
        TextView plotAreaLabel = (TextView) findViewById(R.id.plot_area_label);
        backButton = (ImageView) findViewById(R.id.back_button);
        saveButton = (Button) findViewById(R.id.save_button);
        plotAreaInput = (EditText) findViewById(R.id.select);
        plotWidthInput = (EditText) findViewById(R.id.plot_width);
        plotAddressLabel = (TextView) findViewById(R.id.plot_address);
        plotNumberInput = (EditText) findViewById(R.id.plot_number);
        streetRelative = (RelativeLayout) findViewById(R.id.street_relative);
        streetAddressInput = (EditText) findViewById(R.id.street_address);
        cityText = (TextView) findViewById(R.id.city);
        pincodeInput = (EditText) findViewById(R.id.pincode);
        landmarkInput = (EditText) findViewById(R.id.landmark);
        cityRelative = (RelativeLayout) findViewById(R.id.city_relative);
        plotAreaSpinner = (Spinner) findViewById(R.id.spinner1);
        plotWidthSpinner = (Spinner) findViewById(R.id.dimension_spinner_width);
        searchView = (RelativeLayout) findViewById(R.id.search_view);
        gpsButton = (ImageView) findViewById(R.id.gps_button);
        selectedLocationText = (TextView) findViewById(R.id.selected_location);
        // Sets the same no-drag rule as configureHeader, which runs a few lines later and installs
        // its own behaviour over this one.
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        coordinatorLayoutParams.setBehavior(behavior);
        collapseFormView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        gpsButton.setOnClickListener(this);
        cityRelative.setOnClickListener(this);
        cityText.setOnClickListener(this);
        streetRelative.setOnClickListener(this);
        streetAddressInput.setOnClickListener(this);
        pincodeInput.setOnClickListener(this);

        // Unit labels are loaded from string resources before the spinner arrays are built. The
        // spinner entries, the chosen unit text and the later index lookups then all use the same
        // resource text.
        Dimensions.setSQUARE_FEET(getResources().getString(R.string.sqft));
        Dimensions.setGUNTHA(getResources().getString(R.string.guntha));
        Dimensions.setSQUARE_KM(getResources().getString(R.string.sqkm));

        RegulatoryConstants.setFEET(getResources().getString(R.string.feet));
        RegulatoryConstants.setMETER(getResources().getString(R.string.meter));

        // Array order sets the spinner positions that populateFormFromAddress selects by index
        // when it restores stored units.
        String[] DIMENSIONS = { Dimensions.getSQUARE_FEET(), Dimensions.getGUNTHA(), Dimensions.getSQUARE_KM()};
        String[] DIMENSIONS_WIDTH = { RegulatoryConstants.getFEET(), RegulatoryConstants.getMETER()};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, DIMENSIONS);
        plotAreaSpinner.setAdapter(adapter);
        plotAreaSpinner.setOnItemSelectedListener(plotAreaSelectedListener);

        ArrayAdapter<String> adapterWidth = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, DIMENSIONS_WIDTH);
        plotWidthSpinner.setAdapter(adapterWidth);
        plotWidthSpinner.setOnItemSelectedListener(plotWidthSelectedListener);

        // Runs before the map or permission is known; onMapReady and onRequestPermissionsResult
        // run it again once permission is granted.
        initLocationServices();
        configureHeader();
        // Flag 7 skips this fetch and keeps the temporary-location title.
        if (addressFlag != 7) {
            fetchPlotAddress();
        } else {
            titleText.setText(getResources().getString(R.string.temporary_location));
        }
        // A PackageService caller with an "address_map" extra gets that address shown, and the
        // camera is moved after one second; moveCameraToAddress still does nothing if the map is
        // not ready by then. Any other named caller fetches again, so the fetch runs twice when
        // the flag is not 7.
        if (activityName != null) {
            if (activityName.equalsIgnoreCase("PackageService") == true) {
                if (getIntent().hasExtra("address_map")) {
                    address = (Address) getIntent().getSerializableExtra("address_map");
                    populateFormFromAddress();
                    // populateFormFromAddress has already run. With a null extra it asked for the
                    // current location, and the fresh Address set here is the object that receives
                    // that fix.
                    if (address == null)
                        address = new Address();
                    new android.os.Handler().postDelayed(
                            this::moveCameraToAddress,
                            1000);
                }
            } else {
                fetchPlotAddress();
            }
        }
    }

    /**
     * Without network, or on a RestError, the form is filled from the current in-memory address;
     * otherwise PlotAddressPrefillResponseListener handles the reply.
     */
    public final void fetchPlotAddress() {

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // The request is sent without any fields set on it here.
            GetPlotAddressRequest fetchPlotAddressRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).
                        fetchPlotDetails(fetchPlotAddressRequest, new PlotAddressPrefillResponseListener(this));

            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_WARNING);
                // Fallback for a failed request: the form and camera use whatever address already
                // holds, and with no coordinates populateFormFromAddress asks for the device
                // location.
                configureHeader();
                populateFormFromAddress();
                moveCameraToAddress();
            }
        } else {

            // Same fallback when there is no network, but without the error toast.
            configureHeader();
            populateFormFromAddress();
            moveCameraToAddress();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Scroll, zoom and rotate gestures stay on and tilt is off. The built-in compass, toolbar,
        // zoom and my-location buttons are hidden, and the screen's own GPS button takes the
        // my-location role.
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
        // The move listener is attached before any location work, so every later camera move,
        // including the user's panning, keeps address's coordinates in step with the map centre.
        setCameraListenerEnabled(true);
            // Both branches ask for fine location with request code 337, and the answer arrives in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
                } else {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);

                }
            } else {
                // Permission has already been granted
                handler = new Handler();
                // With permission already granted, location services are set up again and the
                // address is fetched again, now that the map can be moved.
                initLocationServices();
                fetchPlotAddress();
            }
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onPause() {
        super.onPause();
        MapView mapview = (MapView) findViewById(R.id.map_view);
        mapview.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The request code is not checked. Any answer other than a grant shows a warning and
        // closes the screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Checks the permission again before starting location work, then does the same as
            // onMapReady's granted branch.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Permission has already been granted
                handler = new Handler();
                initLocationServices();
                fetchPlotAddress();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                finish();
            }
        } else {
            // permission denied
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapview = (MapView) findViewById(R.id.map_view);
        mapview.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops any pending one-shot location update and disconnects the client before the
        // activity goes away, so no callback reaches a destroyed screen.
        MapView mapview = (MapView) findViewById(R.id.map_view);
        mapview.onDestroy();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback2);
        }
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }


    /** Shows an address looked up from the map centre in the form. */
    public final void updateAddressFields() {
        populateFormFromAddress();
    }

    /**
     * Fills only the fields for which address has values, so missing values leave the form text as
     * it is. The pin code is the exception: a value of 0 or less empties it.
     */
    public final void populateFormFromAddress() {

        if (address != null) {
            if (address.getPlotArea() != null) {
                plotAreaInput.setText(String.valueOf(address.getPlotArea()));
            }
            // A negative index means the stored unit text matches no entry, and the spinner keeps
            // its current choice.
            int plotDimension = Dimensions.getPlotDimensionIndex(address.getPlotAreaDimension());
            if (plotDimension > -1) {
                plotAreaSpinner.setSelection(plotDimension);
            }

            if(address.getPlotWidth() != null){
                plotWidthInput.setText(String.valueOf(address.getPlotWidth()));
            }

            if(address.getPlotWidthDimension() != null){
                // The width unit is restored on the width spinner. This screen saves the spinner's
                // own label (feet or meter text), other screens save "Ft" or "M"; both lists are in
                // the spinner's feet, meter order.
                int pos = RegulatoryConstants.getPlotDimensionIndex(address.getPlotWidthDimension());
                if (pos < 0) {
                    pos = Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(address.getPlotWidthDimension());
                }
                if (pos > -1) {
                    plotWidthSpinner.setSelection(pos);
                }
            }
            // The street first fills both the street field and the location label, then a non-null
            // name takes the label over.
            if (!TextUtils.isEmpty(address.getStreetAddress())) {
                streetAddressInput.setText(address.getStreetAddress());
                selectedLocationText.setText(address.getStreetAddress());
            }
            if (address.getName()!= null){
                selectedLocationText.setText(address.getName());
            }
            // The literal text "null" is treated the same as a missing plot number.
            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                plotNumberInput.setText(address.getPlotNumber());
            }
            if (!TextUtils.isEmpty(address.getCity())) {
                cityText.setText(address.getCity());
            }
            if (address.getPinCode() != null) {
                long areaPinCode = address.getPinCode();
                if (areaPinCode > 0) {
                    pincodeInput.setText(String.valueOf(areaPinCode));
                } else {
                    pincodeInput.setText("");
                }

            }
            if (!TextUtils.isEmpty(address.getLandMark())) {
                landmarkInput.setText(address.getLandMark());
            }
        }
        // Without coordinates the device location is requested, and the camera moves once a last
        // known fix arrives.
        if (address == null || address.getLatitude() == null || address.getLongitude() == null) {
            requestCurrentLocation(0);
        }
    }

    /**
     * Follows one of two paths. With location on, the last known fix, if there is one and the map
     * already exists, becomes address and the camera moves there. With location off, a settings
     * check may show the system dialog, whose answer comes back as request 199.
     */
    public final void requestCurrentLocation(final int flagOfAnimation) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(PlotAddressActivity.this.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            // treated as location off
        }
        // LOCATION_MODE_OFF is 0, the same value locationMode keeps when the setting cannot be
        // read.
        final boolean isGpsOn = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
        if (isGpsOn) {
          if (fusedLocationClient == null) {
              AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
              finish();
          }
          com.google.android.gms.tasks.Task<Location> locationTask = fusedLocationClient.getLastLocation();
          locationTask.addOnSuccessListener(PlotAddressActivity.this, new OnSuccessListener<Location>() {
              @Override
              public void onSuccess(Location location) {
                  if (PlotAddressActivity.this.googleMap != null) {

                      // A null last location or a missing map changes nothing, and this path does
                      // not request a fresh fix.
                      if (location != null) {
                          address.setLatitude(location.getLatitude());
                          address.setLongitude(location.getLongitude());
                          moveCameraToAddress();
                      }
                  }
              }
          });
        } else {
            if (apiClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_device_not_support), AndroidDesignHelper.TYPE_WARNING);
                return;
            }
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true); //this is the key ingredient
            // The settings check is made against locationRequest, so the dialog asks for the
            // high-accuracy settings that request needs.
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // SUCCESS and SETTINGS_CHANGE_UNAVAILABLE take no action, so for those
                        // results no location is fetched and the camera stays where it is.
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location
                            // requests here.
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(
                                        PlotAddressActivity.this,
                                        199);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        }
    }

    /**
     * The client is used only for the settings check in requestCurrentLocation and is disconnected
     * in onDestroy; these three callbacks take no action.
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


    public final void saveAddressAndFinish(int flag){
        // Joins the non-empty parts in the order plot number, street, city, pin code, landmark
        // with ", ". For example, plot "12", street "MG Road", city "Pune", pin 411001 and a blank
        // landmark give "12, MG Road, Pune, 411001".
        List<String> addressArray = new ArrayList<String>();
        String addressNotify = "";
        String mFinalAddress = "";
        // With a non-null existingAddress the joined text only goes back to the two service
        // callers, in "NewServiceAddress". For any other caller this branch neither stores
        // anything nor finishes.
        if (existingAddress != null) {
            if ((address.getPlotNumber() != null && !address.getPlotNumber().equals("null"))) {
                addressArray.add(address.getPlotNumber());
            }
            if ((!TextUtils.isEmpty(address.getStreetAddress()))) {
                addressArray.add(address.getStreetAddress());
            }
            if ((!TextUtils.isEmpty(address.getCity()))) {
                addressArray.add(address.getCity());
            }
            if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !(com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null")) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
                addressArray.add(String.valueOf(address.getPinCode()));
            }
            if (!TextUtils.isEmpty(address.getLandMark())&& !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
                addressArray.add(address.getLandMark().trim());
            }
            addressNotify = TextUtils.join(", ", addressArray);
            if((!TextUtils.isEmpty(addressNotify))){
                mFinalAddress = addressNotify;
            }
            if (activityName != null && activityName.equals("SingleService")){
                Intent intent = getIntent();
                intent.putExtra("NewServiceAddress",mFinalAddress);
                setResult(RESULT_OK,intent);
                finish();
            }else if (activityName != null && activityName.equals("PackageService")){
                Intent intent = getIntent();
                intent.putExtra("NewServiceAddress",mFinalAddress);
                setResult(RESULT_OK,intent);
                finish();
            }
        }else{
            // In this branch each part is also written to its residential preference as it is
            // added, so the stored pieces match the joined string.
            if ((address.getPlotNumber() != null && !address.getPlotNumber().equals("null"))) {
                addressArray.add(address.getPlotNumber());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getPlotNumber()));
            }
            if ((!TextUtils.isEmpty(address.getStreetAddress()))) {
                addressArray.add(address.getStreetAddress());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
            }
            if ((!TextUtils.isEmpty(address.getCity()))) {
                addressArray.add(address.getCity());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
            }
            if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !(com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null")) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
                addressArray.add(String.valueOf(address.getPinCode()));
                SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                com.android.tools.r8.AppHelpers.setResidentialPincodePref(address, helper);
            }
            if (!TextUtils.isEmpty(address.getLandMark())&& !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
                String trimmedLandMark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(address, addressArray);
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(trimmedLandMark);
            }
            addressNotify = TextUtils.join(", ", addressArray);
            if((!TextUtils.isEmpty(addressNotify))){
                mFinalAddress= addressNotify;
            }
            // The joined text is stored even when it is empty, and the same coordinates are saved
            // as both the current and the residential location.
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(mFinalAddress);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
            // Flag 0 adds an entry labelled "Plot Address". Flag 1 adds a "Temporary Location"
            // entry with plot sizes and units, hands address to RegulatoryInfoHelper, and saves a
            // permission address when document equals the add-address string.
            if (flag == 0 ) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).
                        addAddress("Plot Address", mFinalAddress, address.getLatitude(),
                                address.getLongitude(), address.getPinCode(), address.getCity());
            } else {
                if(!TextUtils.isEmpty(document) && document.equals(getString(R.string.add_address))) {
                    // String concatenation turns a null area or width into the word "null" in
                    // these texts, next to its unit.
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).
                            savePermissionAddress(mFinalAddress, String.valueOf(address.getPlotNumber()), address.getPlotArea() + " " + address.getPlotAreaDimension(), address.getPlotWidth() + " " +
                                    address.getPlotWidthDimension(), String.valueOf(address.getPinCode()),address.getLatitude(),address.getLongitude());
                }
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).
                        addDetailedAddress("Temporary Location", mFinalAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity(), address.getPlotArea(),
                                address.getPlotAreaDimension(), address.getPlotWidth(), address.getPlotWidthDimension());

                RegulatoryInfoHelper.initInstance(getApplicationContext()).setTempAddress(address);
            }
            // Width is stored together with its unit. Area is stored only when it has a value and
            // a non-empty unit.
            if(address.getPlotWidth() != null) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotWidth(address.getPlotWidth() +" "+ address.getPlotWidthDimension());
            }
            if(address.getPlotArea() != null && !TextUtils.isEmpty(address.getPlotAreaDimension())) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotAreaDimension());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotArea()+" "+ address.getPlotAreaDimension());
            }
            // Returns RESULT_OK with the original intent, which carries no extra result data on
            // this path.
            PlotAddressActivity.this.setResult(RESULT_OK, getIntent());
            PlotAddressActivity.this.finish();
        }
    }

    public final boolean isPlotNumberValid() {

        // Allows only letters, digits, spaces and , . / - so "12/B-3" passes and "12#" fails. It
        // passes when either the stored plot number or the input is empty.
        if (!TextUtils.isEmpty(address.getPlotNumber()) && !TextUtils.isEmpty(plotNumberInput.getText())) {
            return address.getPlotNumber().matches("[a-zA-Z0-9 ,./-]*");
        }
        return true;
    }

    public final void validateAndSave() {

        // Edit path: with a real existing address, only the plot number and landmark are taken
        // from the form before saving. Street, city and pin code keep what address already holds.
        if (existingAddress !=null && (!existingAddress.equals("")||!TextUtils.isEmpty(existingAddress)) && !existingAddress.equals("selectedAddress")) {
            String editedPlotNumber = String.valueOf(plotNumberInput.getText());
            address.setPlotNumber(TextUtils.isEmpty(editedPlotNumber) ? null : editedPlotNumber);
            address.setLandMark(String.valueOf(landmarkInput.getText()));
            saveAddressAndFinish(0);
        }else {
            // Without network nothing is read or saved, and no message is shown.
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                String plotAreaNum = String.valueOf(plotAreaInput.getText());
                if (!TextUtils.isEmpty(plotAreaNum)) {
                    // A lone "." is the only area text rejected here; "12.5" is stored as 12.5.
                    if (!plotAreaNum.equals(".")) {
                        address.setPlotArea(Double.valueOf(plotAreaNum));
                        areaValidationState = 0;
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_plot_area_validation), AndroidDesignHelper.TYPE_WARNING);
                        areaValidationState = 1;
                    }
                } else {
                    address.setPlotArea(null);
                }
                String addressPlotNumber = String.valueOf(plotNumberInput.getText());
                if (!TextUtils.isEmpty(addressPlotNumber)) {
                    address.setPlotNumber(addressPlotNumber);
                } else {
                    address.setPlotNumber(null);
                }
                address.setStreetAddress(String.valueOf(streetAddressInput.getText()));
                address.setCity(String.valueOf(cityText.getText()));
                String pincode = String.valueOf(pincodeInput.getText());
                if (!TextUtils.isEmpty(pincode)) {
                    // Only the length is checked. "56001" shows a warning and blocks saving, but
                    // it is still stored on address.
                    if (pincode.length() == 6) {
                        validPinCode = true;
                    } else {
                        validPinCode = false;
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_pin_code_validation), AndroidDesignHelper.TYPE_WARNING);
                    }
                    address.setPinCode(Long.valueOf(pincode));
                } else {
                    validPinCode = true;
                    address.setPinCode(null);
                }
                address.setLandMark(String.valueOf(landmarkInput.getText()));
                // Units come from the spinner listener fields, which hold the last selection
                // events.
                address.setPlotAreaDimension(plotAreaDimension);
                String plotWidth = String.valueOf(plotWidthInput.getText());
                // A width of "." or an empty width is stored as null.
                if(!TextUtils.isEmpty(plotWidth) && !plotWidth.equals(".")){
                    address.setPlotWidth(Double.parseDouble(plotWidth));
                }else{
                    address.setPlotWidth(null);
                }
                address.setPlotWidthDimension(plotWidthDimension);
                // Plot path: flag 0 with a valid pin, plot number and area.
                // saveAddressAndFinish(0) may already have finished the activity, but finish()
                // only marks it to close, so the lines after still run. They build the plot
                // request, hand address to RegulatoryInfoHelper and, for a
                // RegulatoryInfoNewAddress caller, open RegulatoryInfoAddressActivity.
                if (validPinCode && addressFlag == 0 && isPlotNumberValid() && areaValidationState == 0) {
                    String areaVal = "" + address.getPlotArea();
                    saveAddressAndFinish(0);
                    String savedAreaVal = "" + address.getPlotArea();
                    Converters.addressToPlotRequest(address);
                    RegulatoryInfoHelper.initInstance(getApplicationContext()).setPlotAddress(address);
                    Intent intent;
                    if (getIntent().getBooleanExtra("RegulatoryInfoNewAddress", false)) {

                        String docType = getIntent().getStringExtra("Document");
                        intent = new Intent(PlotAddressActivity.this, RegulatoryInfoAddressActivity.class);
                        intent.putExtra("Document", docType);
                        startActivity(intent);
                    }
                    PlotAddressActivity.this.setResult(RESULT_OK, getIntent());
                    PlotAddressActivity.this.finish();
                } else if (validPinCode && (addressFlag == 1 || addressFlag == 2 || addressFlag == 3 || addressFlag == 7) && isPlotNumberValid()) {
                    saveAddressAndFinish(1);
                }

                // This warning is shown after the save attempts above, whatever the flag, whenever
                // the plot number fails the allowed-character check.
                if (!isPlotNumberValid()) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.address_plot_number_check), AndroidDesignHelper.TYPE_WARNING);
                }
            }
        }
    }

}
