/*
 * Lets the user pick a plot address on a map, from the device location or from a Places
 * autocomplete search, then passes it on together with the extras the screen was launched with.
 * onCreate reads those extras, starts the map, builds the location and API clients, and restores
 * any address already passed in. onMapReady asks for fine location permission, and
 * fetchCurrentLocation then either reuses the stored coordinates or locates the device. Search
 * results reach onActivityResult, which splits the returned address into street, city and pin code
 * on the shared address field before populateAddressFields fills the search bar and enables
 * submit. Submitting either returns the address to the caller or opens GlobalAddressChangeActivity
 * and relays its outcome.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click, map-ready and API-client listener, so every callback below works on the
 * same fields, above all address, googleMap and the location clients.
 */
public class GlobalAddressFullScreenActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    public static final String TAG = GlobalAddressFullScreenActivity.class.getSimpleName();

    /**
     * Null until onMapReady stores it; moveCameraTo skips all camera work while it is still null.
     */
    public GoogleMap googleMap = null;
    /**
     * The one Address being edited; it is replaced by the "Address" extra, updated by
     * locationCallback and by autocomplete results, and sent as the "Address" extra on submit.
     */
    public Address address = new Address();

    public Button submitButton;
    public EditText addressSearchBar;
    public ImageView searchIcon;
    public ImageView cancelButton;
    public ImageView backButton;
    public boolean firstRun = true;
    public ArrayList<String> siteImages = new ArrayList<>();

    public  ArrayList<String> selectImages= new ArrayList<>();

    public  ArrayList<String> drawingImages= new ArrayList<>();

    /**
     * These fields and those down to serviceName are read from the launch extras in onCreate and
     * written back under the same keys in onClick, so the next screen receives them unchanged.
     */
    public String type, currentState, status, vrPlanStatusValue = null, resourcePath, residentialAddress = "";
    public SummaryPlanDetails summaryPlanDetails;
    public long serviceRequestId;
    public VRDesignLibraryDetailResult vrDetail;
    public ArrayList<String> services = new ArrayList<>();

    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;

    /**
     * A value of 1 makes submit return the address to the caller through setResult; any other
     * value, including the default 0, opens GlobalAddressChangeActivity with request code 127.
     */
    public int fullScreenMode = 0;
    public String purposeOfHomeBuilding = "", stageOfConstruction;
    public String dateForScheduledCall , timeSlotForScheduledCall="";

    //scheduleVR
    public QueryUBSVRData ubsStoreInfo;
    public String timeSlot;
    public String visitDate;
    public MyDesignDetailVr scheduleVrDetail;
    public VRDesignLibraryDetailResult vrPlotDetail;
    public Long mobileNumber;
    public String plotArea,plotAreaUnit,plotEntranceWidth,plotEntranceWidthUnit,numberOfRooms,floorCount,typeOfHome,budget,sumAddress, plotAreaDim, serviceName;


    //Handler
    public Handler handler;
    /**
     * Filled with getInt, which gives 0 when the extra is missing, so the unboxing in putInt on
     * submit has a value whenever the extras block has run.
     */
    public Integer isFreshConstruction;
    /**
     * Replaced by the serializable "list_of_stage_package" extra through an unchecked cast.
     */
    public HashMap<String, ArrayList>  stagePackages = new HashMap<>();
    public SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_address_full_screen);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        AnalyticsUtil.trackScreenName("Plot Address");
        MapView mapView = findViewById(R.id.map_view);
        // A MapView needs its host's lifecycle events forwarded; onCreate and onResume are passed
        // on here and the later events in onResume, onPause and onDestroy.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // onMapReady runs later, after the map has loaded, so googleMap stays null for the rest of
        // onCreate.
        mapView.getMapAsync(this);

        //initialize Views
        submitButton = findViewById(R.id.submit_button);
        addressSearchBar = findViewById(R.id.search_bar);
        searchIcon = findViewById(R.id.search_icon);
        cancelButton = findViewById(R.id.cancel_button);
        backButton = findViewById(R.id.back_button);
        handler = new Handler();

        // When Play services are missing, googleApiClient stays null, and fetchCurrentLocation
        // then cannot run the location-settings check.
        boolean google_play_services_available = checkGoogleLocationServicesAvailability();

        if (google_play_services_available) {

            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            googleApiClient.connect();

        }

        // Places must be initialized before the autocomplete intent is built in onClick.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        // High accuracy, with a 30 000 ms interval and a 5 000 ms fastest interval; the same
        // request is used for the settings check and for the updates started after request code
        // 200.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30000).setFastestInterval(5000);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        addressSearchBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Submit starts disabled; only populateAddressFields enables it, once the address has a
        // non-zero pin code and a city.
        submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        submitButton.setEnabled(false);

        if (getIntent() != null) {
            // getExtras() is dereferenced directly, and "fullScreen" falls back to the current
            // value 0 when it is absent.
            fullScreenMode = getIntent().getExtras().getInt("fullScreen", fullScreenMode);
            summaryPlanDetails = getIntent().getExtras().getParcelable("summary_plan_details");
            type = getIntent().getExtras().getString("type");
            currentState = getIntent().getExtras().getString("currentState");
            selectImages = getIntent().getStringArrayListExtra("selectImage");
            siteImages = getIntent().getStringArrayListExtra("siteImage");
            drawingImages = getIntent().getStringArrayListExtra("drawingImage");
            purposeOfHomeBuilding = getIntent().getExtras().getString("purposeOfHomeBuilding");
            stageOfConstruction = getIntent().getExtras().getString("stageOfConstruction");
            dateForScheduledCall = getIntent().getExtras().getString("dateForScheduledCall");
            timeSlotForScheduledCall = getIntent().getExtras().getString("timeSlotForScheduledCall");
            isFreshConstruction = getIntent().getExtras().getInt("isFreshConstruction");
            stagePackages = (HashMap<String, ArrayList>) getIntent().getSerializableExtra("list_of_stage_package");
            vrPlanStatusValue = getIntent().getExtras().getString("vr_plan_status");
            status = getIntent().getExtras().getString("status");
            serviceRequestId = getIntent().getExtras().getLong("serviceRequestId");
            resourcePath = getIntent().getExtras().getString("resourcePath");
            vrDetail = (VRDesignLibraryDetailResult) getIntent().getExtras().getSerializable("vr_detail");

            //schedule VR
            ubsStoreInfo = new QueryUBSVRData();
            // The parcelable extra replaces the new instance, so ubsStoreInfo is null when the
            // launch intent has no "ubsStoreInfo".
            ubsStoreInfo = getIntent().getParcelableExtra("ubsStoreInfo");
            timeSlot = getIntent().getExtras().getString("timeSlot");
            visitDate = getIntent().getExtras().getString("visitDate");
            scheduleVrDetail = (MyDesignDetailVr) getIntent().getExtras().getParcelable("schedule_vr_detail");
            residentialAddress =getIntent().getExtras().getString("RESIDENTIAL_ADDRESS");
            vrPlotDetail = (VRDesignLibraryDetailResult) getIntent().getExtras().getSerializable("VR_PLOT_DETAIL");
            // getLong returns 0 for a missing extra, so the Long later unboxed by putLong is not
            // null once this line has run.
            mobileNumber =  getIntent().getExtras().getLong("mobileNumber");

            plotArea =  getIntent().getExtras().getString("PLOT_AREA");
            sumAddress =  getIntent().getExtras().getString("sumAddress");
            plotAreaUnit =  getIntent().getExtras().getString("plotAreaUnit");
            plotEntranceWidth =  getIntent().getExtras().getString("plotEntranceWidth");
            plotEntranceWidthUnit =  getIntent().getExtras().getString("plotEntranceWidthUnit");
            numberOfRooms =  getIntent().getExtras().getString("numberOfRooms");
            floorCount =  getIntent().getExtras().getString("floorCount");
            typeOfHome =  getIntent().getExtras().getString("typeOfHome");
            budget =  getIntent().getExtras().getString("budget");
            services = getIntent().getStringArrayListExtra("service");
            plotAreaDim = getIntent().getExtras().getString("PlotAreaDim");
            serviceName = getIntent().getStringExtra("serviceName");

            // A passed-in address is shown only if it has both coordinates; the camera move is
            // skipped while googleMap is still null, and fetchCurrentLocation repeats both steps
            // once the map and the permission are ready.
            if (getIntent().getExtras().getSerializable("Address") != null) {
                address = (Address) getIntent().getExtras().getSerializable("Address");
                if (address != null)
                    if (address.getLatitude() != null && address.getLongitude() != null) {
                        populateAddressFields();
                        centerMapOnAddress();
                    }
            }


        }


    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings settings = googleMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(true);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request with code 337, so the rationale check changes
            // nothing; the answer arrives in onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            }
        } else {
            fetchCurrentLocation();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Checks the permission again through ContextCompat before any location call is made.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fetchCurrentLocation();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                finish();
            }
        }else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
            finish();
        }
    }


    /**
     * These connection callbacks are empty; the client only has to be connected for the settings
     * check in fetchCurrentLocation.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {


    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Created with this activity and attached or detached only through
     * setCameraMoveListenerEnabled.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new GlobalAddressFullScreenCameraMoveListener(this);

    /**
     * Picks one of three paths. Stored coordinates move the camera and refill the fields; with
     * location on, the last known fix goes to GpsLocationSuccessListener; with location off, a
     * settings check is sent with GlobalAddressLocationResultCallback.
     */
    public final void fetchCurrentLocation() {
        boolean isGPSEnabled = true;

        if (address != null && address.getLongitude() != null && address.getLatitude() != null) {

            moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
            populateAddressFields();
            centerMapOnAddress();
        } else {
            // Starts at 0, the value of LOCATION_MODE_OFF, so when the setting cannot be read the
            // device counts as having location off.
            int location_mode = 0;
            try {
                location_mode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.getMessage();
            }
            isGPSEnabled = (location_mode != Settings.Secure.LOCATION_MODE_OFF);

            if (isGPSEnabled) {
                if (fusedLocationClient == null) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                    finish();
                }

                String locationClientLog = "mFusedLocationClient: " + fusedLocationClient + "";
                fusedLocationClient.getLastLocation().addOnSuccessListener(this, new GpsLocationSuccessListener(this));
            } else {

                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                // Marks location as required for this request, so the settings check treats it as
                // needed rather than optional.
                builder.setAlwaysShow(true);
                // Without a connected API client the settings check cannot run, so the user only
                // gets the GPS toast.
                if (googleApiClient == null) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), AndroidDesignHelper.TYPE_WARNING);
                    return;
                }
                PendingResult result =
                        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                result.setResultCallback(new GlobalAddressLocationResultCallback(this));
            }
        }

    }

    /**
     * Uses googleMap directly, so callers must run after onMapReady; moveCameraTo makes sure of
     * this before calling it.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Detaches the move listener while moveCamera jumps to the point, then attaches it again. The
     * zoom to level 17.5 is animated and keeps running after the listener is back.
     */
    public final void moveCameraTo(LatLng latLng) {
        if (googleMap != null) {
            setCameraMoveListenerEnabled(false);
            final CameraUpdate moveUpdate = CameraUpdateFactory.newLatLng(latLng);
            final CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(17.5F);
            googleMap.moveCamera(moveUpdate);
            googleMap.animateCamera(zoomUpdate);
            setCameraMoveListenerEnabled(true);
        }
    }

    /**
     * Uses the shared address only when both coordinates are set; otherwise the camera is left
     * where it is.
     */
    public final void centerMapOnAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
        }
    }

    /**
     * Needs a pin code before it does anything. For street "Site,Plot 7", city "Pune" and pin
     * 411001 the bar shows "Site,Plot 7, Pune, 411001". Submit is enabled only when the pin is
     * non-zero and the city is not empty.
     */
    public final void populateAddressFields() {
        if (address != null && address.getPinCode() != null) {

            StringBuilder addresstext = new StringBuilder();
            addresstext.append(address.getStreetAddress()).append(", ");
            addresstext.append(address.getCity()).append(", ");
            addresstext.append(address.getPinCode());

            addressSearchBar.setText(addresstext.toString());
            // A pin code of 0 means the chosen place had no postal_code component, so the address
            // cannot be submitted.
            if (address.getPinCode() == null || address.getPinCode() == 0 || TextUtils.isEmpty(address.getCity())) {
                submitButton.setEnabled(false);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.invalid_address), AndroidDesignHelper.TYPE_WARNING);
            } else {

                submitButton.setEnabled(true);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));
            }
            searchIcon.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns true only for SUCCESS. A problem the user can resolve gets the Play services error
     * dialog (request code 1000); any other problem gets a warning toast. Both cases return false.
     */
    private boolean checkGoogleLocationServicesAvailability() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        if (result != ConnectionResult.SUCCESS) {

            if (googleAPI.isUserResolvableError(result)) {

                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {

                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), AndroidDesignHelper.TYPE_WARNING);

            }
            return false;
        }

        return true;
    }

    /**
     * Handles three request codes: 127 for GlobalAddressChangeActivity, 5 for place autocomplete
     * and 200 for the location-settings prompt.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);


        switch (requestcode) {

            case 127:

                if (resultCode == RESULT_OK) {

                    // Passes success back to whoever opened this screen, using the original launch
                    // intent as the result data.
                    setResult(RESULT_OK, this.getIntent());
                    // Routes on the service stored in preferences: "Permissions" or "permissions"
                    // switches the regulatory tab to 3; "Advisory", "detailedEstimate" and "plans"
                    // each open their own activity. Any other value, or an empty one, just
                    // finishes.
                    if( !TextUtils.isEmpty(sharedPreferencesHelper.getCurrentServiceUsed()) && (sharedPreferencesHelper.getCurrentServiceUsed().equals("Permissions") || sharedPreferencesHelper.getCurrentServiceUsed().equals("permissions"))){
                        setResult(RESULT_OK, this.getIntent());
                        RegulatoryInfoHelper.initInstance(getApplicationContext()).setTabSelection(3);

                    }else if(!TextUtils.isEmpty(sharedPreferencesHelper
                            .getCurrentServiceUsed()) && sharedPreferencesHelper
                            .getCurrentServiceUsed().equals("Advisory")){
                        startActivity(new Intent(this, ExpertHomeActivity.class));
                    }
                    else if(!TextUtils.isEmpty(sharedPreferencesHelper
                            .getCurrentServiceUsed()) && sharedPreferencesHelper
                            .getCurrentServiceUsed().equals("detailedEstimate")){
                        startActivity(new Intent(this, BudgetingCarousalActivity.class));
                    }
                    else if(!TextUtils.isEmpty(sharedPreferencesHelper
                            .getCurrentServiceUsed()) && sharedPreferencesHelper
                            .getCurrentServiceUsed().equals("plans")){
                        startActivity(new Intent(this, ViewAllHousePlansActivity.class));
                    }
                    // Clears the stored service so that a later result on this path does not route
                    // to the same screen again.
                    sharedPreferencesHelper.setCurrentServiceUsed("");
                    finish();

                }

                break;

            case 5:


                switch (resultCode) {
                    case RESULT_OK:

                        // The Place carries only the five fields asked for in onClick: ID, name,
                        // coordinates, formatted address and address components.
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        String placeLog = "" + place;
                        LatLng center = place.getLatLng();
                        address.setName(place.getName());
                        // A place without coordinates keeps the coordinates the address already
                        // had, so the camera step below may use an older fix.
                        if (center != null) {
                            address.setLatitude(center.latitude);
                            address.setLongitude(center.longitude);
                        }
                        String fullAddress = place.getAddress();
                        // Stays 0 unless a postal_code component is found, and
                        // populateAddressFields then blocks submit.
                        long pincode = 0;


                        if (fullAddress != null) {
                            // The limit -1 keeps trailing empty parts. For "Plot 7, Lane 2, Sector
                            // 5, Pune, Maharashtra 411001, India" (6 parts), parts 3 to 5 form the
                            // city " Pune, Maharashtra , India" with digits removed, and parts 0
                            // to 2 form the street "Plot 7, Lane 2, Sector 5". With three parts or
                            // fewer, every part goes to the city.
                            String[] array = fullAddress.split(",", -1);
                            String streetAddress = "", cityName = "";
                            // The last three parts form the city; the rest is the street address
                            for (int count = array.length - 1; count > -1; count--) {
                                if (count > array.length - 4) {
                                    cityName = new StringBuilder().append(array[count].replaceAll("\\d", "")).append(",").append(cityName).toString();

                                } else {
                                    streetAddress = new StringBuilder().append(array[count]).append(",").append(streetAddress).toString();
                                }
                            }

                            // Puts the place name in front, so a result with three or fewer parts
                            // gives a street made of the name alone.
                            streetAddress = new StringBuilder().append(place.getName()).append(",").append(streetAddress).toString();

                            // Each builder left exactly one trailing comma, which these two
                            // substrings remove.
                            if (cityName.length() > 0) {
                                cityName = cityName.substring(0, cityName.length() - 1);
                            }
                            if (streetAddress.length() > 0) {
                                streetAddress = streetAddress.substring(0, streetAddress.length() - 1);
                            }


                            AddressComponents addressComponents = place.getAddressComponents();
                            if (addressComponents != null) {
                                List<AddressComponent> componentList = addressComponents.asList();
                                // The break leaves only the inner loop over types, so a later
                                // component tagged postal_code would overwrite an earlier one.
                                // Long.parseLong throws NumberFormatException if the component
                                // name is not all digits.
                                for (int i = 0; i < componentList.size(); i++) {
                                    List<String> types = componentList.get(i).getTypes();
                                    for (int j = 0; j < types.size(); j++) {
                                        String addressType = types.get(j);
                                        if (types.get(j).equals("postal_code")) {
                                            pincode = Long.parseLong(componentList.get(i).getName());
                                            break;
                                        }
                                    }
                                }
                            }


                            // Pin, city and street are set only when the place had a formatted
                            // address; otherwise the earlier values stay.
                            address.setPinCode(pincode);
                            address.setCity(cityName);
                            address.setStreetAddress(streetAddress);

                        }

                        if (address.getLatitude() != null && address.getLongitude() != null) {
                            // Animates to zoom level 17.5 with no tilt or bearing, using the map
                            // without a null check, and hands completion to
                            // GlobalAddressMapCallback.
                            CameraUpdate updateAddress = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(address.getLatitude(), address.getLongitude()), 17.5F, 0, 0));

                            googleMap.animateCamera(updateAddress, new GlobalAddressMapCallback(this));
                        }

                        // Refills the search bar and re-evaluates submit from whatever the address
                        // now holds.
                        populateAddressFields();

                        break;
                    case RESULT_CANCELED:
                        // On cancel the keyboard is hidden; if nothing has focus, a fresh View
                        // supplies the window token.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        //Find the currently focused view, so we can grab the correct window token from it.
                        View view = getCurrentFocus();
                        if (view == null)
                            view = new View(this);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                    // The autocomplete error result; its Status message is read and not used.
                    case 2:
                        Status status = Autocomplete.getStatusFromIntent(data);
                        String statusMessage = status.getStatusMessage();
                        break;
                }

                break;

            case 200:
                if (resultCode == RESULT_OK) {
                    // After the user accepts the settings prompt, updates are requested with no
                    // looper, so the callbacks run on this thread's looper.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                } else if (resultCode == RESULT_CANCELED) {
                    // Declining the prompt leaves the map where it was and only warns the user.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), AndroidDesignHelper.TYPE_WARNING);

                }
                break;

        }
    }

    /**
     * Takes a single batch of updates: each location overwrites the coordinates and recenters the
     * map, so the last one wins. The callback then removes itself, and it does the same when given
     * a null result.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
            } else {
                for (Location location : locationResult.getLocations()) {
                    address.setLatitude(location.getLatitude());
                    address.setLongitude(location.getLongitude());
                    centerMapOnAddress();
                }

                fusedLocationClient.removeLocationUpdates(locationCallback);
            }
        }
    };

    @Override
    public void onClick(View view) {


        // Dispatches on the clicked view's id, which covers the four views registered in onCreate.
        switch (view.getId()) {

            case R.id.submit_button:
                // Uses the same keys onCreate reads, so the next screen receives every carried
                // value plus the chosen address; "fullScreen" is not passed on.
                Intent intent = new Intent(GlobalAddressFullScreenActivity.this, GlobalAddressChangeActivity.class);
                Bundle addressExtras = new Bundle();
                addressExtras.putSerializable("Address", address);
                addressExtras.putString("status", status);
                addressExtras.putParcelable("summary_plan_details", summaryPlanDetails);
                addressExtras.putString("type", type);
                addressExtras.putString("vr_plan_status", vrPlanStatusValue);
                addressExtras.putStringArrayList("siteImage", siteImages);
                addressExtras.putStringArrayList("drawingImage", drawingImages);
                addressExtras.putStringArrayList("selectImage", selectImages);
                addressExtras.putString("currentState", currentState);
                addressExtras.putLong("serviceRequestId", serviceRequestId);
                addressExtras.putSerializable("vr_detail", vrDetail);
                addressExtras.putString("resourcePath", resourcePath);
                addressExtras.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                addressExtras.putString("stageOfConstruction", stageOfConstruction);
                addressExtras.putString("dateForScheduledCall", dateForScheduledCall);
                addressExtras.putString("timeSlotForScheduledCall", timeSlotForScheduledCall);
                // putInt and putLong unbox isFreshConstruction and mobileNumber, which onCreate
                // filled from getInt and getLong.
                addressExtras.putInt("isFreshConstruction", isFreshConstruction);
                addressExtras.putSerializable("list_of_stage_package", stagePackages);
                addressExtras.putParcelable("ubsStoreInfo", ubsStoreInfo);
                addressExtras.putString("timeSlot", timeSlot);
                addressExtras.putString("visitDate", visitDate);
                addressExtras.putParcelable("schedule_vr_detail", scheduleVrDetail);
                addressExtras.putString("RESIDENTIAL_ADDRESS",residentialAddress );
                addressExtras.putSerializable("VR_PLOT_DETAIL", vrPlotDetail);
                addressExtras.putLong("mobileNumber", mobileNumber);
                addressExtras.putStringArrayList("service",services);
                addressExtras.putString("PLOT_AREA",plotArea);
                addressExtras.putString("plotEntranceWidth",plotEntranceWidth);
                addressExtras.putString("floorCount", floorCount);
                addressExtras.putString("numberOfRooms", numberOfRooms);
                addressExtras.putString("budget",budget);
                addressExtras.putString("plotAreaUnit",plotAreaUnit);
                addressExtras.putString("plotEntranceWidthUnit",plotEntranceWidthUnit);
                addressExtras.putString("typeOfHome",typeOfHome);
                addressExtras.putString("sumAddress",sumAddress);
                addressExtras.putString("PlotAreaDim", plotAreaDim);
                addressExtras.putString("serviceName", serviceName);


                intent.putExtras(addressExtras);

                // In full-screen mode 1 the caller gets the address directly; otherwise the result
                // of GlobalAddressChangeActivity comes back under code 127.
                if (this.fullScreenMode != 1) {

                    startActivityForResult(intent, 127);
                } else {
                    setResult(RESULT_OK, intent);
                    finish();

                }


                break;

            case R.id.search_bar:

                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                        Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                // Start the autocomplete intent.
                Intent i = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").build(this);
                // The overlay autocomplete is limited to country code "IN"; its result comes back
                // to onActivityResult under request code 5.
                startActivityForResult(i, 5);

                break;

            case R.id.cancel_button:
                // Only the visible text is cleared; the address object and the submit state are
                // left unchanged.
                addressSearchBar.getText().clear();

                break;

            case R.id.back_button:
                finish();

                break;


        }

    }

    @Override
    public void onResume() {
        // Forwards resume to the MapView after the activity itself has resumed.
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops any pending location updates and disconnects the API client before the MapView is
        // destroyed, so no callback reaches a destroyed map.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        super.onDestroy();
    }
}
