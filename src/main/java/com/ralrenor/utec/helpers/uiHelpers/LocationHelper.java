/*
 * Turns coordinates into place records and measures how far points are from the user's saved
 * location. getPlaceFromCoordinates asks the platform Geocoder for one address and copies its
 * parts into a PlaceModel, returning null when there is no result or any exception occurs. The
 * distance methods share one path. Coordinates or a parsed "lat,lon" string become a Location,
 * getDistanceKm compares it with the location stored in SharedPreferencesHelper, and
 * getDistanceText formats the result. The instance methods depend on the static context stored
 * when the singleton is built.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.PlaceModel;

import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class LocationHelper {
    /**
     * Static and overwritten by each constructor call; getDistanceKm and getDistanceText read
     * preferences and strings through it.
     */
    public static Context appContext;
    public static LocationHelper instance;

    public LocationHelper(Context context) {
        appContext = context;
    }

    public static synchronized LocationHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }

        return instance;
    }

    /**
     * Static, so it works without the singleton; the Geocoder is created with the current default
     * locale, which sets the language of the address text.
     */
    public static PlaceModel getPlaceFromCoordinates( Context context, Double latitude, Double longitude ) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());

        PlaceModel placeModel = null;
        try {
            // Asks for a single match; an empty or null list leaves the place null without
            // reaching the catch.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if ( addresses != null && addresses.size() > 0 ) {
                addresses.toString();
                placeModel = new PlaceModel();
                String name = addresses.get(0).getAddressLine(0);
                if ( !TextUtils.isEmpty(name) ) {
                    // Keeps the first comma-separated part unless it has two characters or fewer,
                    // in which case it takes the second part with its leading space. Example: "7,
                    // Park Lane, Town" gives " Park Lane", while "Park Lane, Town" gives "Park
                    // Lane".
                    String[] tokens = name.split(",");
                    if ( tokens[0].length() > 2 ) {
                        name = tokens[0];
                    } else if ( tokens.length > 1 ) {
                        name = tokens[1];
                    }
                }
                placeModel.setAdmin(addresses.get(0).getAdminArea());
                String subAdmin = addresses.get(0).getSubAdminArea();
                // Falls back to the locality when the address has no sub-admin area.
                if ( TextUtils.isEmpty(subAdmin) ) {
                    subAdmin = addresses.get(0).getLocality();
                }
                placeModel.setSubAdmin(subAdmin);
                String pinCode = addresses.get(0).getPostalCode();
                if ( !TextUtils.isEmpty(pinCode) ) {
                    // A postal code that is not a plain number makes Long.valueOf throw, so the
                    // whole place becomes null.
                    placeModel.setPincode(Long.valueOf(pinCode));
                }
                placeModel.setLocality(addresses.get(0).getLocality());

                // The place stores the coordinates of the address found, not the ones passed in.
                latitude = addresses.get(0).getLatitude();
                longitude = addresses.get(0).getLongitude();
                placeModel.setName(name);
                placeModel.setLatitude(latitude);
                placeModel.setLongitude(longitude);
                // A null name makes concat throw, which also ends in a null place.
                placeModel.setPlaceId("d_".concat(name));
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("locality");
                jsonArray.put("political");
            }
        } catch ( Exception E ) {
            // any failure while building the place yields no place at all
            placeModel = null;
        }

        return placeModel;
    }

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(LocationHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * Null when either point is missing or has a latitude or longitude of exactly 0.0, which is
     * treated as unset. Location.distanceBetween writes metres into results[0]; for example,
     * 1534.0 m gives 1.534 km.
     */
    public Double getDistanceKm(Location location) {
        Double distanceInKm = null;
        Location savedLocation = SharedPreferencesHelper.getOrCreateInstance(appContext).getSavedLocation();
        if (null != savedLocation && location != null
                && 0.0 != savedLocation.getLatitude() && 0.0 != savedLocation.getLongitude()
                && 0.0 != location.getLatitude() && 0.0 != location.getLongitude()) {
            float[] results = new float[1];
            Location.distanceBetween(savedLocation.getLatitude(), savedLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
            float result = results[0];
            distanceInKm = (double) result / 1000;
        }
        return distanceInKm;
    }

    /**
     * Example: 1.534 km becomes "1.53 km", while 0.42 km becomes "0.42" plus the f_km string,
     * since only values above 1 get the literal unit. String.format uses the default locale, so
     * the decimal separator follows it.
     */
    public String getDistanceText( Location location ) {
        String distance = null;
        if ( null != location ) {
            Double result = getDistanceKm(location);
            if (null != result) {
                distance = String.format("%.2f", result);
                if (result > 1) {
                    distance += " km";
                } else {
                    distance += " " + appContext.getString(R.string.f_km);
                }
            }
        }

        return distance;
    }

    /**
     * Both values must be non-null; otherwise no Location is built and the result is null.
     */
    public String getDistanceTextForCoordinates(Double latitude, Double longitude) {
        String distance = null;
        if (null != latitude && null != longitude) {
            Location location = new Location("Utec");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            distance = getDistanceText(location);
        }
        return distance;
    }

    /**
     * Expects exactly "latitude,longitude", e.g. "12.97,77.59"; any other token count gives null,
     * and a token that is not a number makes Double.valueOf throw out of this method.
     */
    public Location parseLocation(String strLocation) {
        Location location = null;
        if ( !TextUtils.isEmpty(strLocation) ) {
            String[] tokens = strLocation.split(",");
            if ( 2 == tokens.length ) {
                location = new Location("Utec");
                location.setLatitude(Double.valueOf(tokens[0]));
                location.setLongitude(Double.valueOf(tokens[1]));
            }
        }

        return location;
    }
}
