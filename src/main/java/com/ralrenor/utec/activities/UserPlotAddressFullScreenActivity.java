/*
 * Lets the user pick a plot address on a full-screen map, either from a Places autocomplete search
 * or from the device location, and hands it back to the caller or on to PlotAddressActivity.
 * onCreate wires the views, checks Play services, builds the location client and request, and
 * starts the map; onMapReady asks for fine location permission before any location is read. Search
 * results, location fixes and camera moves all write into the one shared address field.
 * updateAddressFields renders that field into the search bar and enables or disables submit.
 * moveCameraToAddress attaches the camera-move listener after its own jump, so later drags feed
 * the map centre back into address.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

import java.util.Arrays;
import java.util.List;

/**
 * Full-screen map for picking a plot address by search or GPS. The picked address is returned as a
 * result or passed on to PlotAddressActivity, depending on addressNew.
 */
public class UserPlotAddressFullScreenActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = UserPlotAddressFullScreenActivity.class.getSimpleName();

    public Button submitButton;



    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;
    public Handler handler;
    public EditText searchBar;
    public ImageView searchIcon, cancelButton,backButton;
    public FloatingActionButton requestGpsButton;
    /**
     * Null until onMapReady runs; moveCameraToAddress skips its camera jump while it is still
     * null.
     */
    public GoogleMap map = null;
    /**
     * The single address being edited. An autocomplete result replaces the object, location fixes
     * and camera moves overwrite its coordinates in place, and submit sends whichever object is
     * current.
     */
    public Address address = new Address();
    /**
     * Starts true and is set true again after each autocomplete selection.
     */
    public boolean placeSelected = true;

    public boolean addressNew=false; //decides whether submit opens the address change screen or returns the address
    public boolean locationFlag = false; // set once a last known location has been received
    /**
     * Copied from the "addressGpsTag" extra when a location arrives; when set, the current
     * location is not fetched again.
     */
    public boolean addressGpsTag = false;
    /**
     * Whether the current location is still to be fetched; cleared once a location has been used.
     */
    public boolean fetchCurrentLocation = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_plot_address_full_screen);

        MapView mapView = (MapView) findViewById(R.id.map_view);
        // MapView needs the activity lifecycle forwarded by hand, starting with onCreate here;
        // onResume, onPause and onDestroy below do the same.
        mapView.onCreate(savedInstanceState);
        mapView.onResume(); // needed to get the map to display immediately
        // onMapReady is called back once the map has loaded, and that is where location permission
        // is requested.
        mapView.getMapAsync(this);

        submitButton = (Button) findViewById(R.id.submit_button);
        searchBar = (EditText) findViewById(R.id.search_bar);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        requestGpsButton = (FloatingActionButton) findViewById(R.id.request_gps);

        // All five clickable views share onClick, which switches on the view id.
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        requestGpsButton.setOnClickListener(this);

        // Submit starts enabled with the normal background; updateAddressFields later disables it
        // when the address lacks a pin code or city.
        submitButton.setEnabled(true);
        submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));

        handler = new Handler();

        // Stays true only when Play services report SUCCESS; otherwise the user gets a resolution
        // dialog or a warning toast and no GoogleApiClient is built.
        boolean canGetLocation = true;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog errorDialog = googleApiAvailability.getErrorDialog(this, status, 1000);
                errorDialog.show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), AndroidDesignHelper.TYPE_WARNING);
            }
            canGetLocation = false;
        }

        if (canGetLocation) {
            // The client carries the LocationServices API for the settings check in
            // requestLocation; onDestroy disconnects it.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            // set up the google api client
            googleApiClient.connect();
        }

        // Initialize the Places API: used when the user clicks on the search bar.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // One request serves both the settings check and the live updates: high accuracy, updates
        // every 30000 ms (30 s) and no faster than every 5000 ms (5 s).
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);

        // address is a fresh Address at this point, so this branch depends on what its constructor
        // sets; otherwise the first fetch comes from onMapReady once permission is held.
        if(address!=null&&address.getLatitude()!=null&&address.getLongitude()!=null)
        {
            //fetch the current location when the address already has coordinates
            requestLocation(false);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept for the camera helpers and the camera-move listener, which all read this field.
        map = googleMap;

        UiSettings uiSettings = map.getUiSettings();

        // Built-in compass, toolbar, zoom and my-location buttons are hidden, leaving the screen's
        // own GPS button; pan, zoom and rotate gestures stay on and tilt is off.
        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        // Without fine location permission the location calls cannot run, so the permission is
        // requested first and the fetch continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both branches send the same request with code 337, so the rationale check does not
            // change the flow.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            }
        } else {
            // Permission is already held, so the last known location is read now, without asking
            // for live updates.
            requestLocation(false);
        }

    }


    /**
     * Within this file googleApiClient is used only by the settings check in requestLocation and
     * by onDestroy, so these connection events are not acted on.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode is not checked. An empty grantResults, as from an interrupted request,
        // counts as a denial and closes the screen just like a refusal.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Re-checks the permission itself before fetching; if it is still missing, the user is
            // warned and the screen closes.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(getApplicationContext()
                        , getResources().getString(R.string.ga_enable_location_permission)
                        , AndroidDesignHelper.TYPE_WARNING);
                finish();
            } else {
                // Granted: fetch the last known location without live updates.
                requestLocation(false);
            }
        } else  {
            AndroidDesignHelper.showStatusToast(getApplicationContext()
                    , getResources().getString(R.string.ga_enable_location_permission)
                    , AndroidDesignHelper.TYPE_WARNING);
            finish();
        }
    }




    /*
     Fetches the last known location when location services are enabled, otherwise asks
     the user to turn them on. Set callBack as true to also request fresh location updates.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation(final boolean callBack) {
        // Starts as OFF, so if the setting cannot be read the device is treated as having location
        // disabled and the settings-check path below is taken.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }

        // Any mode other than LOCATION_MODE_OFF counts as enabled.
        boolean locationEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

        if (locationEnabled) {
            // Without a location client the user is warned and the screen is told to finish.
            if(fusedLocationClient==null){
                AndroidDesignHelper.showStatusToast(getApplicationContext()
                        , getResources().getString(R.string.ga_enable_location_permission)
                        , AndroidDesignHelper.TYPE_WARNING);
                finish();
            }
            Log.d("", "mFusedLocationClient: " + fusedLocationClient + "");

            // getLastLocation may deliver null; in that case address keeps its previous
            // coordinates and locationFlag is left as it was.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                // Only the coordinates change here; the search bar text and the
                                // camera are not touched, so a last-known fix alone does not move
                                // the map.
                                address.setLatitude(location.getLatitude());
                                address.setLongitude(location.getLongitude());
                                locationFlag=true;
                            }
                            // Fresh updates are requested whenever the caller asked for them,
                            // with or without a last known location.
                            if(callBack){
                                // locationCallback removes itself after its first result, so this
                                // yields a single fresh fix that moves the camera.
                                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                            }

                        }
                    });
        } else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().
                    addLocationRequest(locationRequest);
            // setAlwaysShow(true) makes the settings check offer the enable-location dialog
            // whenever the settings fall short.
            builder.setAlwaysShow(true);

            // The check runs through googleApiClient and reuses locationRequest, so the device
            // settings are judged against the high-accuracy request.
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            // Ensure that the device settings do indeed allow GPS location fetch
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // Settings already satisfy the request; nothing further is started on this
                        // path, so no location is fetched here.
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be
                            // fixed by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult()
                                status.startResolutionForResult(UserPlotAddressFullScreenActivity.this,
                                        200);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way
                            // to fix the  settings so we won't show the dialog.
                            break;
                    }
                }

            });
        }

    }

    /**
     * To move the camera to the address whenever the user moves the map
     */
    @SuppressLint("MissingPermission")
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new GoogleMap.OnCameraMoveListener() {
        @Override
        public void onCameraMove() {

            // The map centre becomes the new coordinates on every move frame. Street, city and pin
            // code keep their old values, so updateAddressFields re-renders the old text and
            // re-checks the old pin code and city each time.
            LatLng mapCentre = map.getCameraPosition().target;

            address.setLatitude(mapCentre.latitude);
            address.setLongitude(mapCentre.longitude);
            updateAddressFields();
        }
    };

    /**
     *  Function to animate the camera to the address
     *  This function moves the camera smoothly to the address
     *  This function is called when the user selects an address from the search bar
     */
    public final void animateCameraToAddress() {

        // Needs both coordinates. The camera flies in at zoom 20 with no tilt and no bearing, and
        // the callback receives this activity.
        if (address != null && address.getLatitude()!=null && address.getLongitude()!=null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20.0F, 0.0F, 0.0F));
            map.animateCamera(update, new UserPlotAddressMapCallback(UserPlotAddressFullScreenActivity.this));
        }
    }

    // This function moves the camera directly to the destination address
    // This function is called when a location update arrives
    public final void moveCameraToAddress() {
        // Nothing happens until both coordinates exist and onMapReady has set map.
        if (address != null && address.getLatitude()!=null && address.getLongitude()!=null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (map != null) {
                // The listener is detached for the jump so the move does not write the centre back
                // into address and re-run updateAddressFields. It is then reattached, so later
                // drags update address from the map centre.
                setCameraMoveListenerEnabled(false);
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 20.0F);
                map.moveCamera(update);
                setCameraMoveListenerEnabled(true);
            }
        }

    }

    //to avoid recursive calls to the cameraMoveListener
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        // map must already be set. Passing null to setOnCameraMoveListener clears the listener.
        if (enabled) {
            map.setOnCameraMoveListener(cameraMoveListener);
        } else {
            map.setOnCameraMoveListener(null);
        }
    }

    /**
     * populates the {@link #searchBar} with the attributes of the current {@link #address}
     * and enables the submit button only for a valid address
     */
    public final void updateAddressFields() {
        // Runs after every camera move and after each search result.
        if (address == null)
            return;

        // There are four layouts, chosen by which of flat number and street are present, and city
        // and pin code end every one. For example, flat F, street S, city C and pin 123456 give
        // "F, S, C, 123456", and with neither flat nor street the text is "C, 123456". A null city
        // or pin code is appended as the text null.
        if(!TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())){

            searchBar.setText(new StringBuilder()
                    .append(address.getFlatNumber())
                    .append(", ")
                    .append(address.getStreetAddress())
                    .append(", ")
                    .append(address.getCity())
                    .append(", ")
                    .append(address.getPinCode())
                    .toString());
        }else if(!TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())){

            searchBar.setText(new StringBuilder()
                    .append(address.getFlatNumber())
                    .append(", ")
                    .append(address.getCity())
                    .append(", ")
                    .append(address.getPinCode())
                    .toString());
        }else if(TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())){

            searchBar.setText(new StringBuilder()
                    .append(address.getStreetAddress())
                    .append(", ")
                    .append(address.getCity())
                    .append(", ")
                    .append(address.getPinCode())
                    .toString());

        }else{
            searchBar.setText(new StringBuilder()
                    .append(address.getCity())
                    .append(", ")
                    .append(address.getPinCode())
                    .toString());
        }


        // A pin code of null or 0 counts as missing; the autocomplete parse leaves 0 when no
        // postal_code component exists. An empty city also fails. The warning toast fires on each
        // call, including every camera-move frame while the address is invalid.
        if (address.getPinCode()==null || address.getPinCode()==0 || TextUtils.isEmpty(address.getCity())) {
            submitButton.setEnabled(false);
            submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
            AndroidDesignHelper.showStatusToast(getApplicationContext()
                    , getResources().getString(R.string.invalid_address)
                    , AndroidDesignHelper.TYPE_WARNING);
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_dark_orange));
        }

        // Both icons are shown once any address text has been rendered.
        searchIcon.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 5 is the autocomplete overlay started from the search bar, 200 is the
        // location-settings dialog from requestLocation, and 127 closes this screen when its
        // result is OK.
        switch (requestCode) {

            case 5:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Place place = Autocomplete.getPlaceFromIntent(data);

                        Log.i(TAG, "Place: " + place);
                        // A fresh Address replaces the old one, so name, coordinates, city, street
                        // and pin code all come from this place; fields the place lacks stay at
                        // the Address defaults.
                        address = new Address();
                        LatLng latLng = place.getLatLng();

                        //place name
                        address.setName(place.getName());

                        if (latLng != null) {
                            address.setLatitude(latLng.latitude);
                            address.setLongitude(latLng.longitude);
                        }

                        String addressAsLineSeparatedValues = place.getAddress();
                        //place address
                        if (addressAsLineSeparatedValues != null) {

                            // A limit of -1 keeps trailing empty parts, so a trailing comma still
                            // counts toward the last three.
                            String[] splitAddress = addressAsLineSeparatedValues.split(",", -1);
                            final int N = splitAddress.length;
                            String streetParts = "";
                            String city = "";
                            // the last three parts form the city, the rest the street
                            for (int i = N - 1; i > -1; i--) {
                                // Walks from the end: i > N-4 picks the last three parts, which
                                // are joined into city with their digits stripped, and earlier
                                // parts go to the street. With "P1, P2, Town, Region 123456,
                                // Land", N=5: i=4,3,2 give city " Town, Region , Land," and i=1,0
                                // give streetParts "P1, P2,". Spaces after commas are kept.
                                if (i > N - 4) {
                                    city = splitAddress[i].replaceAll("\\d", "") + "," + city;
                                } else {
                                    streetParts = splitAddress[i] + "," + streetParts;
                                }
                            }

                            // The place name leads the street. With name Nm and the trace above,
                            // street is "Nm,P1, P2," before trimming; with three or fewer parts it
                            // is just Nm followed by a comma.
                            String street = place.getName() + "," + streetParts;

                            if (city !=null && city.length() > 0) {
                                // Drops the trailing comma the loop leaves, giving " Town, Region
                                // , Land" in the trace.
                                city = city.substring(0, city.length() - 1);
                            }

                            if(street !=null && street.length()>0){
                                // Likewise trims the street to "Nm,P1, P2".
                                street = street.substring(0, street.length()-1);
                            }

                            //pin code
                            long pinCode = 0;
                            // The pin code comes from the postal_code component, not the address
                            // text. It stays 0 when that component is absent, which makes
                            // updateAddressFields disable submit.
                            AddressComponents components = place.getAddressComponents();
                            if (components != null) {
                                List<AddressComponent> addressComponents = components.asList();
                                for (int i = 0; i < addressComponents.size(); i++) {
                                    List<String> addressTypes = addressComponents.get(i).getTypes();
                                    for (int j = 0; j < addressTypes.size(); j++) {
                                        String addressType = addressTypes.get(j);
                                        // break leaves only the inner types loop, so a later
                                        // component also tagged postal_code would overwrite
                                        // pinCode. Long.parseLong throws NumberFormatException on
                                        // a non-numeric value, and that exception is not caught
                                        // here.
                                        if (addressTypes.get(j).equals("postal_code")) {
                                            pinCode = Long.parseLong(addressComponents.get(i).getName());
                                            break;
                                        }
                                    }
                                }
                            }

                            // These are set only when the place has an address string; otherwise
                            // city, street and pin code stay at the Address defaults.
                            address.setPinCode(pinCode);
                            address.setCity(city);
                            address.setStreetAddress(street);

                            System.out.println("print address" + address.getName() + " "
                                    + address.getStreetAddress() + " ");

                        }

                        // The new address is rendered and checked first, then the camera flies to
                        // it; animateCameraToAddress skips the move if the place had no
                        // coordinates.
                        updateAddressFields();
                        placeSelected = true;
                        animateCameraToAddress();
                        break;
                    // An autocomplete error is only logged, and the current address is unchanged.
                    case AutocompleteActivity.RESULT_ERROR:

                        Status status = Autocomplete.getStatusFromIntent(data);
                        Log.i(TAG, String.valueOf(status.getStatusMessage()));

                        break;
                    case Activity.RESULT_CANCELED:

                        // Cancelled search: hide the keyboard. With no focused view, a throwaway
                        // View supplies the window token.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = this.getCurrentFocus();
                        if (view == null) {
                            view = new View(this);
                        }
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                }
                break;

            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The user turned location on from the dialog, so live updates are
                        // requested directly; locationCallback moves the camera to the first fix
                        // and then stops them.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case Activity.RESULT_CANCELED:
                        // Declined: the user is warned that GPS is needed, and the screen stays
                        // open.
                        AndroidDesignHelper.showStatusToast(getApplicationContext()
                                , getResources().getString(R.string.rd_GPS_validation)
                                , AndroidDesignHelper.TYPE_WARNING);
                        break;
                }
                break;

            case 127:
                switch (resultCode) {
                    case RESULT_OK:
                        // An OK result for request 127 also closes this screen.
                        finish();
                        break;
                }
                break;

        }
    }

    /**
     * the onClick binder for multiple views in this activity
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The search bar opens the Places overlay rather than taking typed input, and the
            // result arrives in onActivityResult under request 5. ADDRESS and ADDRESS_COMPONENTS
            // feed the street, city and pin code parsing there, and LAT_LNG feeds the camera.
            case (R.id.search_bar):

                // Set the fields to specify which types of place data to return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS,Place.Field.ADDRESS_COMPONENTS);

                Log.i(TAG, fields.toString());
                // Start the autocomplete intent.
                Intent autocompleteIntent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("IN") // for restricting this method to India
                        .build(UserPlotAddressFullScreenActivity.this);
                        startActivityForResult(autocompleteIntent,5);

                break;
            // GPS button: the last known location plus one fresh fix that moves the camera.
            case R.id.request_gps:
                requestLocation(true);
                break;


            case R.id.submit_button:
                // addressNew false: return the address to the caller as the addressObject extra.
                if(!addressNew){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // String.valueOf on the pin code yields its digits or the text null, never an
                    // empty string, so only the city decides whether submit proceeds; otherwise
                    // the click does nothing.
                    if(!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(String.valueOf(address.getPinCode()))){
                        bundle.putSerializable("addressObject", address);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }else{
                    // addressNew true: hand the address and the flag to PlotAddressActivity, set
                    // OK with the same intent as well, then close.
                    Intent intent = new Intent(UserPlotAddressFullScreenActivity.this, PlotAddressActivity.class);
                    Bundle bundle = new Bundle();
                    if(!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(String.valueOf(address.getPinCode()))){
                        bundle.putSerializable("addressObject", address);

                        bundle.putBoolean("addressNew",addressNew);

                        intent.putExtras(bundle);
                        startActivity(intent);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }

                break;

            case (R.id.cancel_button):
                // Only the text is cleared; address and the submit button state are untouched.
                searchBar.getText().clear();
                break;

            case R.id.back_button:
                finish();
                break;

        }
    }

    /**
     * Handles a single update: each location in the batch overwrites the coordinates and moves the
     * camera, so the last one wins, and then updates are removed. It is registered from
     * requestLocation(true) and from the settings dialog result.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result also ends the updates.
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

    /**
     * Forwards resume to the MapView, which is looked up by id each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    /**
     * The MapView is paused before the activity's own onPause.
     */
    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops any pending updates so locationCallback cannot fire after destroy. googleApiClient
        // exists only if the Play services check in onCreate passed.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        super.onDestroy();
    }
}
