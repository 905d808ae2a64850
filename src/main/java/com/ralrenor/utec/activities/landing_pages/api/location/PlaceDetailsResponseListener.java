/*
 * Parses a place-details JSON reply and publishes a GetSitePlaceDetails event on the default
 * EventBus. The event carries the coordinates, the formatted address, and the district, postal
 * code, state and country. The listener holds no state, so one shared instance serves every
 * request. The address components are scanned type by type, and a level 3 area is used as the
 * district only while no district has been stored yet.
 */
package com.ralrenor.utec.activities.landing_pages.api.location;

import android.text.TextUtils;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.activities.landing_pages.api.location.model.GetPlaceDetailsResponse;
import com.ralrenor.utec.activities.landing_pages.notify.GetSitePlaceDetails;

import org.greenrobot.eventbus.EventBus;

public final class PlaceDetailsResponseListener implements Response.Listener {
        public static final PlaceDetailsResponseListener INSTANCE = new PlaceDetailsResponseListener();

        @Override
        public final void onResponse(Object result) {
                // The cast expects Volley to deliver the body as a String.
                String response = (String) result;
                if (response != null) {
                        GetPlaceDetailsResponse placeDetailsModel = GsonInstrumentation.fromJson(new Gson(),
                                response, GetPlaceDetailsResponse.class);
                        // The model, its result and its geometry are checked before any getter is
                        // chained on them, so a reply missing one of these is dropped without an
                        // exception.
                        if (placeDetailsModel == null || placeDetailsModel.getResult() == null
                                || placeDetailsModel.getResult().getGeometry() == null) {
                                return;
                        }
                        double lat = placeDetailsModel.getResult().getGeometry().getLocation().getLat();
                        double lon = placeDetailsModel.getResult().getGeometry().getLocation().getLng();

                        // The formatted address is passed on unchanged and can be null if the
                        // reply lacks it; the four component values start as empty strings, so a
                        // type that never appears yields an empty string.
                        String address = placeDetailsModel.getResult().getFormatted_address();
                        String districtName = "";
                        String zipCode = "";
                        String state = "";
                        String setCountry = "";
                        int componentCount = placeDetailsModel.getResult().getAddress_components().size();

                        // Every type of every component is checked in order, so a later component
                        // with the same type replaces the value stored from an earlier one.
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                int typeCount = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().size();
                                for (int typeIndex = 0; typeIndex < typeCount; typeIndex++) {
                                        if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase("administrative_area_level_2")) {
                                                districtName = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                        } else if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase("postal_code")) {
                                                zipCode = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                        } else if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase("administrative_area_level_1")) {
                                                state = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                        } else if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase("country")) {
                                                setCountry = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                        }

                                        // Fall back to level 3 when no district was found
                                        if (TextUtils.isEmpty(districtName)) {
                                                // This check runs for every type, but after
                                                // districtName is set, level 3 is ignored. The level
                                                // 2 branch does not test for emptiness, so level 2
                                                // still wins. Example: components [level 3 "A",
                                                // level 2 "B"] first store "A" here, and then the
                                                // level 2 branch overwrites it with "B".
                                                if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase(
                                                        "administrative_area_level_3")) {
                                                        districtName = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                                }
                                        }
                                }
                        }

                        // Posted on the default EventBus. Nothing is posted for a null reply or one
                        // without a result or geometry.
                        EventBus.getDefault().post(new GetSitePlaceDetails(lat, lon, address, districtName, zipCode, state, setCountry));
                }
        }
}
