/*
 * Turns a place-details JSON reply into an event. onResponse parses the string with Gson into
 * GetPlaceDetailsResponse and reads the coordinates. It then picks the district and postal code
 * out of the address components and posts a GetPlacesDetails event with those values plus the
 * place id given to the constructor. Nothing is posted for a null reply or for a parsed reply that
 * has no result object.
 */
package com.ralrenor.utec.activities.landing_pages.api.location;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.activities.landing_pages.api.location.model.GetPlaceDetailsResponse;
import com.ralrenor.utec.activities.landing_pages.notify.GetPlacesDetails;

import org.greenrobot.eventbus.EventBus;

public final class PlaceDetailsListener implements Response.Listener {
        public PlaceDetailsListener(final String placeId) {
                this.placeId = placeId;
        }

        @Override
        public final void onResponse(Object result) {
                // Volley passes the body as an Object; the cast expects the request to have
                // produced a String.
                String response = (String) result;
                if (response != null) {
                        GetPlaceDetailsResponse placeDetailsModel = GsonInstrumentation.fromJson(new Gson(),
                                response, GetPlaceDetailsResponse.class);
                        if (placeDetailsModel.getResult() == null) {
                                return;
                        }
                        double lat = placeDetailsModel.getResult().getGeometry().getLocation().getLat();
                        double lon = placeDetailsModel.getResult().getGeometry().getLocation().getLng();

                        String district = "";
                        String zipCode = "";
                        int componentCount = placeDetailsModel.getResult().getAddress_components().size();
                        // A component can carry several types and all of them are scanned, so a
                        // later matching component overwrites an earlier one; if no component
                        // matches, both values stay empty strings.
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                int typeCount = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().size();
                                for (int typeIndex = 0; typeIndex < typeCount; typeIndex++) {
                                        if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase("administrative_area_level_2")) {
                                                district = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                        } else if (placeDetailsModel.getResult().getAddress_components().get(componentIndex).getTypes().get(typeIndex).equalsIgnoreCase("postal_code")) {
                                                zipCode = placeDetailsModel.getResult().getAddress_components().get(componentIndex).getLong_name();
                                        }
                                }
                        }

                        // The event goes to subscribers of the default EventBus, and the placeId
                        // lets them match it to the place that was requested.
                        EventBus.getDefault().post(new GetPlacesDetails(lat, lon, district, zipCode, this.placeId));
                }
        }

        /**
         * Set once in the constructor, so each listener instance serves exactly one place id.
         */
        public final String placeId;
}
