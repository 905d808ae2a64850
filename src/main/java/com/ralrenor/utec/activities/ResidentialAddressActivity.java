/*
 * Collects a residential address from the user and saves it, combining a map, the Places
 * autocomplete screen and the fused location provider. onCreate reads the launch extras and asks
 * the server for the saved address. Once the map is ready and fine-location permission is held,
 * initLocationServices sets up the Play services client, Places and the location request.
 * Autocomplete picks and location readings write into the shared `address` model, which
 * updateFieldsFromAddress copies into the views and the camera helpers centre on. Save reads the
 * views back into `address`, validates it and stores it in preferences. It then opens
 * ScheduleVRVisitActivity, sends the address to the server, or returns RESULT_OK, depending on
 * `checkVrVisit` and `flagResidentialAddress`.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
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

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ResidentialAddressActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = ResidentialAddressActivity.class.getSimpleName();
    /**
     * Set only by the non-VR save path: true when the pin code field is empty or exactly six
     * characters long, false otherwise.
     */
    public Boolean pinCodeValid = false;
    public GoogleMap googleMap = null;
    /**
     * Launch extra, default 0. On save, 0 sends the address to the server, while 1, 2 and 3 only
     * store it locally and return RESULT_OK. Values 1 and 3 also make locationCallback use the
     * device location even when saved coordinates were passed in.
     */
    public int flagResidentialAddress = 0;
    public long serviceRequestId;
    /**
     * The one mutable address model; autocomplete, location updates, the field refresh and both
     * save paths all read and write this same instance.
     */
    public Address address = new Address();
    public VRDesignLibraryDetailResult plotDetail;
    /**
     * gpsRequested becomes true only when the GPS button is tapped, and from then on
     * locationCallback applies device readings instead of reloading the saved address.
     */
    public boolean autoCenterEnabled = true, gpsRequested;
    /**
     * Built in initLocationServices, so it stays null until location permission has been granted;
     * both the settings check and requestLocationUpdates use it.
     */
    public LocationRequest locationRequest;
    /**
     * Null until initLocationServices runs; requestCurrentLocation treats null as "permission
     * never granted" and closes the activity.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public Handler handler;
    /**
     * userAddressLatitude and userAddressLongitude come from the launch extras; when both are
     * non-empty, locationCallback treats the saved address as known.
     */
    public String resourcePath = "", checkVrVisit = "", residentialAddress = "", userAddressLatitude, userAddressLongitude;
    public final List<ErrorDetails> errors = new ArrayList<>();
    public MyDesignDetailVr vrDetail;
    public TextView titleView, residentialAddressView, cityView, selectedLocationView, residentialTextView;
    public EditText flatNumberField, streetAddressField, pincodeField, landmarkField;
    public Button saveButton;
    public ImageView collapseButton, backButton, gpsButton;
    public AppBarLayout appBarLayout;
    public RelativeLayout streetLayout, cityLayout, searchLayout;
    /**
     * Created only when Play services report SUCCESS; it exists to run the location settings
     * check, and its connection callbacks below are empty.
     */
    public GoogleApiClient googleApiClient;

    /**
     * Returns false for every drag, so the user cannot drag the app bar and it moves only through
     * setExpanded.
     */
    public final AppBarLayout.Behavior.DragCallback appBarDragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_residential_address);
        // Read before the extras bundle is checked, so it falls back to 0 even when the intent
        // carries no extras.
        flagResidentialAddress = getIntent().getIntExtra("flagResidentialAddress", 0);

        MapView mapView = (MapView) findViewById(R.id.map_view);
        // The MapView is driven by hand with onCreate and onResume here. Its later pause, resume
        // and destroy calls are forwarded from the activity.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        titleView = (TextView) findViewById(R.id.title);
        residentialTextView = (TextView) findViewById(R.id.residential_text);
        collapseButton = (ImageView) findViewById(R.id.collapse_form_view);
        backButton = (ImageView) findViewById(R.id.back_button);
        saveButton = (Button) findViewById(R.id.save_button);
        residentialAddressView = (TextView) findViewById(R.id.residential_address);
        flatNumberField = (EditText) findViewById(R.id.residential_number);
        streetLayout = findViewById(R.id.street_relative);
        streetAddressField = (EditText) findViewById(R.id.street_address);
        cityLayout = findViewById(R.id.city_relative);
        cityView = (TextView) findViewById(R.id.city);
        pincodeField = (EditText) findViewById(R.id.pincode);
        landmarkField = (EditText) findViewById(R.id.landmark);
        searchLayout = findViewById(R.id.search_view);
        gpsButton = (ImageView) findViewById(R.id.gps_button);
        selectedLocationView = (TextView) findViewById(R.id.selected_location);

        // The cast requires the app bar to sit directly in a CoordinatorLayout; a fresh Behavior
        // is installed so the drag callback can be attached to it.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        final AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new ResidentialAddressDragCallback(this));
        params.setBehavior(behavior);
        // Every listed view routes to the single onClick below, which tells them apart by view id.
        collapseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        gpsButton.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        cityView.setOnClickListener(this);
        streetLayout.setOnClickListener(this);
        streetAddressField.setOnClickListener(this);
        pincodeField.setOnClickListener(this);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // An activity started without extras throws a NullPointerException here rather than
            // running with empty fields.
            Objects.requireNonNull(bundle);

            // These keys must match the ones the launching screen puts in; a missing string stays
            // null and a missing long reads as 0.
            resourcePath = bundle.getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            checkVrVisit = bundle.getString("check_vr_visit");
            vrDetail = bundle.getParcelable("vr_detail");
            plotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
            userAddressLatitude = bundle.getString("userAddressLatitude");
            userAddressLongitude = bundle.getString("userAddressLongitude");
        }
        // The reply is handled by ResidentialAddressResponseListener; the request is sent only
        // when the network helper reports a connection.
        fetchResidentialAddress();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    @Override
    public void onResume() {
        // The MapView is resumed again on every activity resume, after super, so map rendering
        // follows the activity lifecycle.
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
        // Location updates and the Play services client are released before the map is destroyed;
        // both are null when permission was never granted, hence the checks.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first so it does not linger over the previous screen.
        dismissKeyboard(ResidentialAddressActivity.this);
        super.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Keeps the map so the camera helpers can use it; until this runs, googleMap is null and
        // they skip camera moves.
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        // The built-in compass, toolbar, zoom buttons and my-location button are switched off,
        // leaving scroll, zoom and rotate gestures; tilt is disabled.
        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        // Location services start only with fine-location permission. Without it, both branches
        // issue the same request with code 338, and the answer arrives in
        // onRequestPermissionsResult, which does not check that code.
        if (ContextCompat.checkSelfPermission(ResidentialAddressActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ResidentialAddressActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(ResidentialAddressActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        338);
            } else {
                ActivityCompat.requestPermissions(ResidentialAddressActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        338);
            }
        } else {
            initLocationServices();
        }
    }

    /**
     * Runs after permission is confirmed, either from onMapReady or from
     * onRequestPermissionsResult.
     */
    public final void initLocationServices() {

        handler = new Handler();

        boolean enabled = false;

        // A user-resolvable Play services problem shows the library's error dialog with request
        // code 1000. Any other failure shows a warning toast, and googleApiClient is then left as
        // it was.
        int googlePlayStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (googlePlayStatus != ConnectionResult.SUCCESS) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            if (googleApiAvailability.isUserResolvableError(googlePlayStatus)) {
                googleApiAvailability.getErrorDialog(this, googlePlayStatus, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_device_not_support), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            enabled = true;
        }
        if (enabled) {
            // An earlier client is disconnected before being replaced, so calling this method
            // again does not leave two clients connected.
            if (googleApiClient != null) {
                googleApiClient.disconnect();
            }
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(LocationServices.API).addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
        }
        // Initalize the SDK
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        // Create a new Places client instance
        Places.createClient(this);


        final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High-accuracy updates every 30 s, no faster than every 5 s. The same request is used for
        // the settings dialog check and for requestLocationUpdates.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationManager manager1 = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Asks for the saved address again once location services are ready, in addition to the
        // request made in onCreate.
        fetchResidentialAddress();
    }

    /**
     * Sends an empty GetResidentialAddressRequest when the network is available, with
     * ResidentialAddressResponseListener receiving the reply. A RestError thrown while sending
     * only shows a generic error toast.
     */
    public final void fetchResidentialAddress() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            GetResidentialAddressRequest getResidentialAddressRequest = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserAddress(getResidentialAddressRequest, new ResidentialAddressResponseListener(ResidentialAddressActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * flagOfAnimation is handed unchanged to LocationSuccessListener; this class passes 0 from the
     * field refresh and 1 from the GPS button.
     */
    public final void requestCurrentLocation(final int flagOfAnimation) {
        boolean locationEnabled = false;
        try {
            // A location_mode of 0 means location is turned off; a missing setting leaves
            // locationEnabled false, the same as off.
            locationEnabled = Settings.Secure.getInt(this.getContentResolver(), "location_mode") != 0;
        } catch (Settings.SettingNotFoundException e) {
            // an unknown location mode counts as disabled
        }

        if (!locationEnabled) {
            // With location off and no Play services client, the settings cannot be checked, so
            // the user only gets a warning.
            if (this.googleApiClient == null) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.ra_gps_validation), AndroidDesignHelper.TYPE_WARNING);
                return;
            }
            // setAlwaysShow asks Play services to offer the enable-location dialog; the outcome
            // goes to ResidentialAddressLocationSettingsResultCallback.
            LocationSettingsRequest.Builder builder = (new LocationSettingsRequest.Builder()).addLocationRequest(this.locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(this.googleApiClient, builder.build());
            result.setResultCallback(new ResidentialAddressLocationSettingsResultCallback(this));
        } else {
            if (this.fusedLocationClient != null) {
                // Passing the activity scopes the success listener to it. Only the last known
                // location is read here, and no continuous updates are started.
                this.fusedLocationClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(this, flagOfAnimation));
            } else {
                // A null client means initLocationServices never ran, so the screen warns about
                // location permission and closes.
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                this.finish();
            }
        }

    }

    /**
     * Does nothing until both coordinates are set and the map is ready. The camera move listener
     * is detached during the jump and then reattached, and the zoom level is 17.5.
     */
    public final void zoomMapToAddress() {
        if (this.address.getLatitude() != null && this.address.getLongitude() != null) {
            LatLng latLng = new LatLng(this.address.getLatitude(), this.address.getLongitude());
            if (this.googleMap != null) {
                this.setCameraListenerEnabled(false);
                CameraUpdate cu = CameraUpdateFactory.newLatLng(latLng);
                float zoomLevel = 17.5F;
                CameraUpdate zoom = CameraUpdateFactory.zoomTo(zoomLevel);
                this.googleMap.moveCamera(cu);
                this.googleMap.animateCamera(zoom);
                this.setCameraListenerEnabled(true);
            }
        }

    }

    /**
     * Called after an autocomplete pick; it runs the same camera steps as zoomMapToAddress.
     */
    public final void centerMapOnAddress() {
        if (this.address.getLatitude() != null && this.address.getLongitude() != null) {
            LatLng latLng = new LatLng(this.address.getLatitude(), this.address.getLongitude());
            if (this.googleMap != null) {
                this.setCameraListenerEnabled(false);
                CameraUpdate cu = CameraUpdateFactory.newLatLng(latLng);
                float zoomLevel = 17.5F;
                CameraUpdate zoom = CameraUpdateFactory.zoomTo(zoomLevel);
                this.googleMap.moveCamera(cu);
                this.googleMap.animateCamera(zoom);
                this.setCameraListenerEnabled(true);
            }
        }

    }

    /**
     * Dereferences googleMap without a check, so callers must make sure the map is ready, as both
     * camera helpers do.
     */
    public final void setCameraListenerEnabled(final boolean enabled) {
        if (enabled) {
            this.googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            this.googleMap.setOnCameraMoveListener(null);
        }

    }

    /**
     * Kept in one field so the same listener instance can be detached and reattached around
     * programmatic camera moves.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new ResidentialAddressCameraMoveListener(this);

    /**
     * Copies `address` into the views. Most fields are written only when the model has a value, so
     * an empty model part leaves existing text alone.
     */
    public final void updateFieldsFromAddress() {
        if (!TextUtils.isEmpty(this.address.getStreetAddress())) {
            this.streetAddressField.setText(this.address.getStreetAddress());
            this.selectedLocationView.setText(this.address.getStreetAddress());
        }

        // Set after the street address, so a place name replaces the street text in the
        // selected-location label.
        if (this.address.getName() != null) {
            this.selectedLocationView.setText(this.address.getName());
        }

        if (this.address.getFlatNumber() != null || !String.valueOf(this.address.getFlatNumber()).equals("null")) {
            this.flatNumberField.setText(String.valueOf(this.address.getFlatNumber()));
        }

        if (!TextUtils.isEmpty(this.address.getCity())) {
            this.cityView.setText(this.address.getCity());
        }

        // A pin code of 0 or less clears the field. For example, an autocomplete pick with no
        // postal_code stores 0, so the pin code field becomes blank.
        if (this.address.getPinCode() != null) {
            long pinCode = this.address.getPinCode();
            if (pinCode > 0L) {
                this.pincodeField.setText(String.valueOf(pinCode));
            }
            else {
                this.pincodeField.setText("");
            }
        }

        if (!TextUtils.isEmpty(this.address.getLandMark())) {
            this.landmarkField.setText(this.address.getLandMark());
        }

        // Without coordinates there is nothing to centre on, so the current device location is
        // requested with animation flag 0.
        if (this.address == null || this.address.getLatitude() == null || this.address.getLongitude() == null) {
            this.requestCurrentLocation(0);
        }

    }

    public final void openPlaceAutocomplete() {
        // Only these fields come back on the Place; the autocomplete handler reads the name,
        // coordinates, address text and address components.
        List placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        // Results are limited to country code IN and come back under request code 5.
        Intent intent = (new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields)).setCountry("IN").build(this);
        startActivityForResult(intent, 5);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Integer.toString(resultCode);
        // Request code 5 is the autocomplete screen and 199 is treated as the location-settings
        // outcome; any other code is ignored.
        if (requestCode != 5) {
            if (requestCode != 199) {
                return;
            }

            switch (resultCode) {
                // RESULT_OK (-1) starts updates into locationCallback, which stops them itself
                // after its first result; RESULT_CANCELED (0) only warns.
                case -1:
                    this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
                    return;
                case 0:
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(),
                            this.getResources().getString(R.string.ra_gps_validation), AndroidDesignHelper.TYPE_WARNING);
                    return;
            }
        } else {
            switch (resultCode) {
                case -1:
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    LatLng latLng = place.getLatLng();
                    // The name and coordinates are taken even when the address text is null; the
                    // city, street and pin are updated only when there is address text.
                    this.address.setName(place.getName());

                    if (latLng != null) {
                        this.address.setLatitude(latLng.latitude);
                        this.address.setLongitude(latLng.longitude);
                    }

                    String placeAddress = place.getAddress();
                    if (placeAddress != null) {
                        // The limit of -1 keeps trailing empty parts in the array. With five
                        // parts, indices 4, 3 and 2 satisfy index > 1 and build the city, while 1
                        // and 0 build the street.
                        String[] parts = placeAddress.split(",", -1);
                        String streetAddress = "";
                        String city = "";

                        // the last three comma-separated parts (digits removed) form the city, the rest the street address
                        for (int index = parts.length - 1; index > -1; --index) {
                            if (index > parts.length - 4) {
                                String part = parts[index].replaceAll("\\d", "");
                                city = AppHelpers.concatThree(part, ",", city);
                            } else {
                                streetAddress = AppHelpers.appendThreeStrings(new StringBuilder(), parts[index], ",", streetAddress);
                            }
                        }

                        // With three or fewer parts, every part goes to the city, so the street is
                        // built from the place name instead.
                        if (TextUtils.isEmpty(streetAddress)) {
                            streetAddress = AppHelpers.appendPlaceName(place, new StringBuilder(), ",", streetAddress);
                        }

                        if (city.length() > 0) {
                            city = AppHelpers.substringToLength(city, -1, 0);
                        }

                        if (streetAddress.length() > 0) {
                            streetAddress = AppHelpers.substringToLength(streetAddress, -1, 0);
                        }

                        // Stays 0 when no component has the postal_code type; that 0 later shows
                        // as a blank pin code field.
                        long pinCode = 0L;
                        AddressComponents addressComponents = place.getAddressComponents();
                        if (addressComponents != null) {
                            List components = addressComponents.asList();

                            for (int componentIndex = 0; componentIndex < components.size(); ++componentIndex) {
                                List types = ((AddressComponent) components.get(componentIndex)).getTypes();

                                // The break ends only the inner type loop, so a later postal_code
                                // component overwrites an earlier one; Long.parseLong throws
                                // NumberFormatException on a non-numeric name.
                                for (int typeIndex = 0; typeIndex < types.size(); ++typeIndex) {
                                    String type = (String) types.get(typeIndex);
                                    if (((String) types.get(typeIndex)).equals("postal_code")) {
                                        pinCode = Long.parseLong(((AddressComponent) components.get(componentIndex)).getName());
                                        break;
                                    }
                                }
                            }
                        }

                        this.address.setPinCode(pinCode);
                        this.address.setCity(city);
                        this.address.setStreetAddress(streetAddress);
                    }

                    // The fields are refreshed before centring, and then the case falls through to
                    // the return below.
                    this.updateFieldsFromAddress();
                    this.centerMapOnAddress();
                case 0:
                default:
                    return;
                case 2:
                    Autocomplete.getStatusFromIntent(data).getStatusMessage();
                    return;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. A denial, or an empty result from a cancelled request,
        // closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // The permission is checked again before starting services, and anything other than
            // granted also closes the screen.
            if (ContextCompat.checkSelfPermission(ResidentialAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initLocationServices();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * Works as a single-shot listener: every path through onLocationResult ends by removing this
     * callback, so continuous updates stop after one delivery.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            // Each reading is handled in turn, so with several readings the last one written
            // decides the final coordinates.
            for (Location location : locationResult.getLocations()) {
                if (location != null) {
                    // without a GPS request and with a known saved address, reload the saved address instead
                    if (!gpsRequested && flagResidentialAddress != 3 && flagResidentialAddress != 1
                            && !TextUtils.isEmpty(userAddressLatitude) && !TextUtils.isEmpty(userAddressLongitude)) {

                        fetchResidentialAddress();
                    } else {
                        AppHelpers.setAddressLatitude(location, address);
                        address.setLongitude(location.getLongitude());
                        // The map zooms only if both coordinates are now set and the map is ready.
                        zoomMapToAddress();
                    }
                }
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids not listed here fall through and nothing happens.
        switch (view.getId()) {
            case R.id.search_view:
                openPlaceAutocomplete();
                break;

            case R.id.collapse_form_view:
                // A negative top means the app bar is at least partly scrolled off, so the tap
                // expands it; otherwise it collapses.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.save_button:
                // Street, city and pin code are required, checked in that order; the first one
                // that is empty shows its toast and nothing is saved.
                if (AppHelpers.isEditTextEmpty(streetAddressField)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.street_address_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                } else if (AppHelpers.isTextViewEmpty(cityView)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.city_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                } else if (AppHelpers.isEditTextEmpty(pincodeField)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.pincode_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                } else if (checkVrVisit != null && checkVrVisit.equals("experienceVr")) {
                    // The model is updated before the checks below, so a rejected save still
                    // leaves the typed values in `address`.
                    address.setFlatNumber(TextUtils.isEmpty(flatNumberField.getText()) ? null : String.valueOf(flatNumberField.getText()));
                    address.setStreetAddress(String.valueOf(streetAddressField.getText()));
                    address.setCity(String.valueOf(cityView.getText()));
                    address.setLandMark(TextUtils.isEmpty(landmarkField.getText()) ? null : String.valueOf(landmarkField.getText()));
                    String vrPinCode = String.valueOf(pincodeField.getText());
                    // Exactly six characters are required; for example, "41100" is rejected here,
                    // while "411001" becomes the Long 411001.
                    if (vrPinCode.length() != 6) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_pin_code_validation), AndroidDesignHelper.TYPE_WARNING);
                        break;
                    }
                    address.setPinCode(Long.valueOf(vrPinCode));
                    // Checked after the pin code is set; the flat number was copied into the model
                    // above, so the check sees the typed value.
                    if (!isFlatNumberValid()) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_flat_number_regex_wrong), AndroidDesignHelper.TYPE_WARNING);
                        break;
                    }
                    // Joins the parts in the order flat, street, city, pin, then landmark. For
                    // example, 4B, MG Road, Pune and 411001 give "4B, MG Road, Pune, 411001".
                    ArrayList<String> displayAddress = new ArrayList<>();
                    if (address.getFlatNumber() != null) {
                        displayAddress.add(address.getFlatNumber());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));
                    }

                    if (!TextUtils.isEmpty(address.getStreetAddress())) {
                        displayAddress.add(address.getStreetAddress());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
                    }

                    if (!TextUtils.isEmpty(address.getCity())) {
                        displayAddress.add(address.getCity());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
                    }

                    if (!AppHelpers.isPinCodeEmpty(address) && !AppHelpers.isPinCodeEqual(address, "null") && !AppHelpers.isPinCodeEqual(address, "0")) {
                        displayAddress.add(String.valueOf(address.getPinCode()));
                        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                        AppHelpers.setResidentialPincodePref(address, helper);
                    }

                    if (!TextUtils.isEmpty(address.getLandMark()) && !AppHelpers.isLandmarkEmpty(address)) {
                        String landmark = AppHelpers.addTrimmedLandmark(address, displayAddress);
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landmark);
                    }

                    residentialAddress = TextUtils.join(", ", displayAddress);

                    // An address with no usable parts falls back to the default
                    // residential-address string resource.
                    if (TextUtils.isEmpty(residentialAddress)) {
                        residentialAddress = getResources().getString(R.string.ra_residential_address);
                    }

                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(residentialAddress);
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Residential Address", residentialAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());

                    // Hands the address, the joined text and the passed-through VR extras to the
                    // scheduling screen. This screen is not finished, so back returns to it.
                    Intent moveToDesignDetail = new Intent(ResidentialAddressActivity.this, ScheduleVRVisitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("resourcePath", resourcePath);
                    bundle.putLong("serviceRequestId", serviceRequestId);
                    bundle.putSerializable("address_vr_visit", address);
                    bundle.putParcelable("vr_detail", vrDetail);
                    bundle.putString("RESIDENTIAL_ADDRESS", residentialAddress);
                    bundle.putSerializable("VR_PLOT_DETAIL", plotDetail);
                    moveToDesignDetail.putExtras(bundle);
                    startActivity(moveToDesignDetail);

                } else {
                    // Without a network the save is not attempted and nothing further happens in
                    // this method.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        String flatNumber = String.valueOf(flatNumberField.getText());
                        if (!TextUtils.isEmpty(flatNumber)) {
                            address.setFlatNumber(flatNumber);
                        } else {
                            address.setFlatNumber(null);
                        }

                        if (!TextUtils.isEmpty(streetAddressField.getText())) {
                            address.setStreetAddress(String.valueOf(streetAddressField.getText()));
                        } else {
                            address.setStreetAddress(null);
                        }

                        if (!TextUtils.isEmpty(cityView.getText())) {
                            address.setCity(String.valueOf(cityView.getText()));
                        } else {
                            address.setCity(null);
                        }

                        String pinCode = String.valueOf(pincodeField.getText());
                        // An empty pin code is allowed and stored as null. A wrong length shows a
                        // warning but is still stored: "4110" sets pinCodeValid false and stores
                        // 4110, and neither save branch runs.
                        if (!TextUtils.isEmpty(pinCode)) {
                            if (pinCode.length() == 6) {
                                pinCodeValid = true;
                            } else {
                                pinCodeValid = false;
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_pin_code_validation), AndroidDesignHelper.TYPE_WARNING);
                            }
                            address.setPinCode(Long.valueOf(pinCode));
                        } else {
                            pinCodeValid = true;
                            address.setPinCode(null);
                        }

                        if (!TextUtils.isEmpty(landmarkField.getText())) {
                            address.setLandMark(String.valueOf(landmarkField.getText()));
                        } else {
                            address.setLandMark(null);
                        }

                        // Flag 0 stores the address locally, hands it to RegulatoryInfoHelper and
                        // sends the update request, whose reply goes to
                        // ResidentialAddressUpdateListener.
                        if (pinCodeValid && flagResidentialAddress == 0 && isFlatNumberValid()) {
                            saveAddressPreferences();
                            UpdateResidentialAddressRequest updateResidentialRequest = Converters.addressToResidentialRequest(address);
                            RegulatoryInfoHelper.initInstance(getApplicationContext()).setResidentialAddress(address);
                            try {
                                UserProfileServiceCommunicator.initialize(getApplicationContext()).updateUserAddress(updateResidentialRequest, new ResidentialAddressUpdateListener(ResidentialAddressActivity.this));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            }
                        } else if (pinCodeValid && (flagResidentialAddress == 1 || flagResidentialAddress == 2 || flagResidentialAddress == 3) && isFlatNumberValid()) {
                            saveAddressPreferences();
                            setResult(Activity.RESULT_OK, getIntent());
                            finish();
                        }
                        // Checked separately so an invalid flat number always gets its own toast,
                        // even when the pin code check failed too.
                        if (!isFlatNumberValid()) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_flat_number_regex_wrong), AndroidDesignHelper.TYPE_WARNING);
                        }
                    }
                }
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            // Tapping the street, pin code or city opens the autocomplete screen, so these values
            // normally come from a picked place.
            case R.id.street_address:
            case R.id.street_relative:
            case R.id.pincode:
            case R.id.city:
            case R.id.city_relative:
                openPlaceAutocomplete();
                break;
            case R.id.gps_button:
                // Set before the request so locationCallback applies the new reading instead of
                // reloading the saved address.
                gpsRequested = true;
                requestCurrentLocation(1);
                break;
        }
    }

    /**
     * Writes each present part of `address` to preferences and saves the joined text with the
     * coordinates under the "Residential Address" label; the non-VR save paths call it.
     */
    public final void saveAddressPreferences() {
        ArrayList<String> displayAddress = new ArrayList<>();
        if (address.getFlatNumber() != null) {
            displayAddress.add(address.getFlatNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));
        }

        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            displayAddress.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
        }

        if (!TextUtils.isEmpty(address.getCity())) {
            displayAddress.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
        }

        // A pin code is left out when it is missing, or when its text is "null" or "0", so the 0
        // left by an autocomplete pick never appears in the joined address.
        if (!AppHelpers.isPinCodeEmpty(address) && !AppHelpers.isPinCodeEqual(address, "null") && !AppHelpers.isPinCodeEqual(address, "0")) {
            displayAddress.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            AppHelpers.setResidentialPincodePref(address, helper);
        }

        if (!TextUtils.isEmpty(address.getLandMark()) && !AppHelpers.isLandmarkEmpty(address)) {
            String landmark = AppHelpers.addTrimmedLandmark(address, displayAddress);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landmark);
        }

        String fullAddress = TextUtils.join(", ", displayAddress);

        if (TextUtils.isEmpty(fullAddress)) {
            fullAddress = getResources().getString(R.string.ra_residential_address);
        }

        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(fullAddress);
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Residential Address", fullAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());
    }

    /**
     * Validates the flat number in the model, so callers must copy the field into `address` first,
     * as both save paths do.
     */
    public final boolean isFlatNumberValid() {
        // An empty flat number is always valid because the field is optional.
        if (TextUtils.isEmpty(address.getFlatNumber()) || AppHelpers.isEditTextEmpty(flatNumberField)) {
            return true;
        } else {
            // Allows only letters, digits, spaces, commas, periods, slashes and hyphens: "12-B/3"
            // passes, "#12" fails.
            return address.getFlatNumber().matches("[a-zA-Z0-9 ,./-]*");
        }
    }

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
     * Hides the soft keyboard only when some view has focus; with no focus, nothing is done.
     */
    public final void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != activity.getCurrentFocus()) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getApplicationWindowToken(), 0);
        }
    }
}
