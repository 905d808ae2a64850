/*
 * Lets the user pick a home address by positioning a map, starting from the device location or
 * from an address passed in, and returns the chosen Address to the caller. onCreate binds the
 * views, prepares a fused location client with a high-accuracy request, connects a GoogleApiClient
 * for the settings check and loads the map. onMapReady then asks for fine location permission and
 * reads the last known location. ResidentialAddressFullScreenLocationSuccessListener turns that
 * location into selectedAddress; fetchCurrentAddress, updateMapMarker and refreshAddressView then
 * post the address lookup, animate the camera and show the text. The public flags
 * shouldFetchAddress and skipNextGeocode are set around each camera animation by updateMapMarker
 * and onCameraAnimationFinished.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

/**
 * Full-screen map where the user places the home's address: the camera starts on the address
 * passed as "addressObject" (or on the device's location), every camera rest looks up the address
 * under the centre (ReverseGeocodeRunnable), and confirm returns the chosen address as
 * "addressObject" with RESULT_OK.
 */
public class ResidentialAddressFullScreenActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {
    public GoogleMap googleMap;
    /**
     * Created on the thread that runs onCreate; address lookups are posted to it, and onDestroy
     * clears its queue.
     */
    public Handler handler;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    /**
     * Used only for the location settings check in checkLocationSettings; it is connected in
     * onCreate and disconnected in onDestroy.
     */
    public GoogleApiClient googleApiClient;
    public TextView addressText;
    public TextView confirmButton;

    /**
     * Null until a location or a passed address arrives; the confirm tap does nothing while it is
     * null.
     */
    public Address selectedAddress;
    public boolean isAddressGpsTag;
    public boolean isNewAddress;
    /** False while the camera is moved by the app rather than by the user. */
    public boolean shouldFetchAddress = true;
    /** Drops the one lookup that a move made by the app would start. */
    public boolean skipNextGeocode;

    /** One-shot fix after the user turned location on: stops after the first result. */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Removed before anything else so that only the first result is used; a null result or
            // location still ends the updates.
            fusedLocationClient.removeLocationUpdates(locationCallback);
            if (locationResult != null && locationResult.getLastLocation() != null) {
                // Passes true so the fix takes the current-location path and its address is looked
                // up.
                new ResidentialAddressFullScreenLocationSuccessListener(ResidentialAddressFullScreenActivity.this, true).onSuccess(locationResult.getLastLocation());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_residential_address_full_screen);
        addressText = (TextView) findViewById(R.id.address_text);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.current_location_button).setOnClickListener(this);

        handler = new Handler();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // One high-accuracy request serves both the settings check and the location updates.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Built and connected here because checkLocationSettings goes through the SettingsApi with
        // this client.
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(LocationServices.API).build();
        googleApiClient.connect();

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Set before the permission check, so the listener is in place even while permission is
        // still pending.
        googleMap.setOnCameraMoveListener(new ResidentialCameraMoveListener(this));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 ties this prompt to onRequestPermissionsResult; no location is read
            // until permission is granted there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            return;
        }
        readLocation(false);
    }

    @SuppressLint("MissingPermission")
    public final void readLocation(boolean useCurrentLocation) {
        // The listener is bound to this activity, so it is not called once the activity has
        // stopped.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new ResidentialAddressFullScreenLocationSuccessListener(this, useCurrentLocation));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the prompt is interrupted, counts as a refusal: the
        // screen shows a warning and closes.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readLocation(false);
        } else if (requestCode == 100) {
            AndroidDesignHelper.showToast(getApplicationContext(), getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
            finish();
        }
    }

    /** Looks up the address at the selected coordinates and centres the map on them. */
    public final void fetchCurrentAddress() {
        // Both coordinates are needed; without them nothing is posted and the camera does not
        // move.
        if (selectedAddress == null || selectedAddress.getLatitude() == null || selectedAddress.getLongitude() == null) {
            return;
        }
        // The lookup runs later from the handler's queue, so when this is called on that thread,
        // the camera animation below starts first.
        handler.post(new ReverseGeocodeRunnable(this, selectedAddress.getLatitude(), selectedAddress.getLongitude()));
        updateMapMarker();
    }

    public final void updateMapMarker() {
        if (googleMap == null || selectedAddress == null || selectedAddress.getLatitude() == null || selectedAddress.getLongitude() == null) {
            return;
        }
        // Example: on the current-location path shouldFetchAddress was just set false, so
        // skipNextGeocode becomes true before this animation; with shouldFetchAddress true it
        // becomes false.
        skipNextGeocode = !shouldFetchAddress;
        LatLng target = new LatLng(selectedAddress.getLatitude(), selectedAddress.getLongitude());
        // Animates to zoom level 17; MapCameraCallback receives the end of the animation.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 17f), new MapCameraCallback(this));
    }

    /** From now on the user moves the map, so each rest looks the address up again. */
    public final void onCameraAnimationFinished(boolean finished) {
        // The argument is copied as it stands: true turns lookups back on, and false leaves them
        // off.
        shouldFetchAddress = finished;
    }

    /** Shows the address passed in by the caller. */
    public final void fillAddressDetails() {
        refreshAddressView();
    }

    public final void refreshAddressView() {
        if (selectedAddress == null) {
            return;
        }
        // Example: a street and a pin code with no city give "street, pin". A street alone leaves
        // a trailing ", ". With all three null the line is empty, yet confirm is still enabled.
        StringBuilder text = new StringBuilder();
        if (selectedAddress.getStreetAddress() != null) {
            text.append(selectedAddress.getStreetAddress()).append(", ");
        }
        if (selectedAddress.getCity() != null) {
            text.append(selectedAddress.getCity()).append(", ");
        }
        if (selectedAddress.getPinCode() != null) {
            text.append(selectedAddress.getPinCode());
        }
        addressText.setText(text.toString());
        // This undoes the disabled state set for a new address, so confirm becomes usable once any
        // address has been shown.
        confirmButton.setEnabled(true);
        confirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_button));
    }

    /** Asks to turn location on when it is off (the answer comes back as request 200). */
    public final void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow keeps the prompt from offering a permanent refusal.
        builder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(new LocationSettingsResultCallback(this));
        // The last known location is read straight away with useCurrentLocation true, without
        // waiting for the settings answer.
        readLocation(true);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                // Location was just turned on, so fresh updates go to locationCallback, which
                // keeps only the first fix.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.rd_GPS_validation), AndroidDesignHelper.TYPE_WARNING);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.current_location_button) {
            checkLocationSettings();
        } else if (id == R.id.confirm_button && selectedAddress != null) {
            Intent result = new Intent();
            result.putExtra("addressObject", selectedAddress);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued address lookup so none runs after the screen is gone; location updates
        // and the API client are released next.
        handler.removeCallbacksAndMessages(null);
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

}
