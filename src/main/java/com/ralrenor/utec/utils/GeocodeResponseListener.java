/*
 * Handles a Volley geocoding reply given as a String. It appends the text to the caller's
 * StringBuilder, parses the "result" object, and writes latitude, longitude and city into static
 * fields of BottomLocationChanged. It then reads the postal code from address_components to decide
 * the update button's state. A six-character pin enables the button, hides the keyboard and saves
 * the locality, street address, coordinates, pin and city through SharedPreferencesHelper. A pin
 * of any other length, a missing pin or any parse failure disables the button and shows a warning
 * toast.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeResponseListener implements com.android.volley.Response.Listener {

    /**
     * Screen whose button, context, search field and static fields this listener updates.
     */
    public final BottomLocationChanged bottomLocationChanged;
    /**
     * Buffer owned by the caller; each response is added to whatever it already holds.
     */
    public final StringBuilder jsonResults;
    /**
     * Carried through unchanged to the saved address and the event locality preference.
     */
    public final String locality;
    public final String streetAddress;

    public GeocodeResponseListener(final BottomLocationChanged bottomLocationChanged, final StringBuilder jsonResults,final String locality, final String streetAddress) {
        this.bottomLocationChanged = bottomLocationChanged;
        this.jsonResults = jsonResults;
        this.locality = locality;
        this.streetAddress = streetAddress;
    }

    @Override
    public void onResponse(Object s) {
        // A null response returns at once without touching the button, so it keeps whatever state
        // it had.
        String response = (String) s;
        if (response != null) {
            // The builder's whole content is parsed, so any text left in it from earlier breaks
            // the parse and takes the catch below.
            jsonResults.append(response);
            try {
                // Expects a top-level object holding a "result" object; a missing key throws
                // JSONException and lands in the outer catch.
                JSONObject jsonObj = new JSONObject(jsonResults.toString()).getJSONObject("result");

                JSONObject getPlaces = jsonObj.getJSONObject("geometry");

                System.out.println("geometry_location..lat... " + getPlaces.getJSONObject("location").getString("lat"));
                System.out.println("geometry_location..lng... " + getPlaces.getJSONObject("location").getString("lng"));
                // These logging reads also require "address_components" and "formatted_address",
                // so a result lacking either takes the error path before any coordinate is stored.
                System.out.println("result ..... " + jsonObj.getString("address_components"));
                System.out.println("formatted_address..... " + jsonObj.getString("formatted_address"));
                try {
                    // The inner catch keeps one bad coordinate from aborting the parse: if lat
                    // parses but lng is missing, the new latitude sits beside the previous
                    // longitude.
                    BottomLocationChanged.selectedLatitude = Double.valueOf(getPlaces.getJSONObject("location").getString("lat"));
                    System.out.println("latitude..... null");
                    BottomLocationChanged.selectedLongitude = Double.valueOf(getPlaces.getJSONObject("location").getString("lng"));
                    System.out.println("longitude..... null");
                    System.out.println("locality..... " + locality);
                    System.out.println("streetAddress..... " + streetAddress);
                } catch (Exception e) {
                }

                String pin="";
                String city="";
                JSONArray components = jsonObj.getJSONArray("address_components");
                for (int i = 0; i < components.length(); i++){
                    // Only the first entry of each component's types array is checked, so a
                    // component typed ["political", "postal_code"] is not taken as the pin; with
                    // several matching components the last one wins.
                    String type = components.getJSONObject(i).getJSONArray("types").get(0).toString();
                    System.out.println("types..... "+type);
                    if (type.equals("administrative_area_level_2")){
                        city = components.getJSONObject(i).getString("long_name");
                        BottomLocationChanged.defaultText = city;
                        System.out.println("city..... "+BottomLocationChanged.defaultText);
                    }
                    if (type.equals("postal_code")){
                        pin = components.getJSONObject(i).getString("long_name");
                        System.out.println("pin..... "+pin);
                    } else {
                        System.out.println("pin..... no");
                    }
                }

                if (!TextUtils.isEmpty(pin)) {
                    // Length is counted in characters: "560001" enables the button, while "56001"
                    // or "560 001" disables it.
                    if (pin.length() != 6) {
                        bottomLocationChanged.updateLocationButton.setClickable(false);
                        bottomLocationChanged.updateLocationButton.setEnabled(false);
                        bottomLocationChanged.updateLocationButton.setBackground(bottomLocationChanged.context.getResources().getDrawable(R.drawable.button_background_disabled));
                        AndroidDesignHelper.showStatusToast(bottomLocationChanged.context, "Pincode not Valid!. Try selecting another location.", AndroidDesignHelper.TYPE_WARNING);
                    } else {
                        bottomLocationChanged.updateLocationButton.setClickable(true);
                        bottomLocationChanged.updateLocationButton.setEnabled(true);

                        // Hides the soft keyboard from the search field's window once a usable pin
                        // is found.
                        InputMethodManager imm = (InputMethodManager) bottomLocationChanged.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(bottomLocationChanged.searchEditText.getWindowToken(), 0);

                        bottomLocationChanged.updateLocationButton.setBackground(bottomLocationChanged.context.getResources().getDrawable(R.drawable.rounded_orange_button));

                        // Saves using the static coordinates, which may still hold values from an
                        // earlier response if the inner parse failed.
                        SharedPreferencesHelper.getInstance().setEventAddressLocality(locality);
                        SharedPreferencesHelper.getInstance().saveNewSelectedAddress(locality, streetAddress, BottomLocationChanged.selectedLatitude, BottomLocationChanged.selectedLongitude,pin,city);
                    }
                } else {
                    bottomLocationChanged.updateLocationButton.setClickable(false);
                    bottomLocationChanged.updateLocationButton.setEnabled(false);
                    bottomLocationChanged.updateLocationButton.setBackground(bottomLocationChanged.context.getResources().getDrawable(R.drawable.button_background_disabled));
                    AndroidDesignHelper.showStatusToast(bottomLocationChanged.context, bottomLocationChanged.context.getResources().getString(R.string.pincode_not_found_info), AndroidDesignHelper.TYPE_WARNING);
                }
            } catch (Exception e) {
                // Any parse failure ends in the same disabled button as a missing pin, but with
                // the generic error text.
                e.printStackTrace();
                bottomLocationChanged.updateLocationButton.setClickable(false);
                bottomLocationChanged.updateLocationButton.setEnabled(false);
                bottomLocationChanged.updateLocationButton.setBackground(bottomLocationChanged.context.getResources().getDrawable(R.drawable.button_background_disabled));
                AndroidDesignHelper.showStatusToast(bottomLocationChanged.context, bottomLocationChanged.context.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_WARNING);
            }
        }
    }
}
