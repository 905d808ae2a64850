/*
 * Single shared Volley error listener for place-details requests; its callback is empty, so a
 * failed request posts no event and shows nothing.
 */
package com.ralrenor.utec.activities.landing_pages.api.location;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PlaceDetailsErrorListener implements Response.ErrorListener {
        public static final PlaceDetailsErrorListener INSTANCE = new PlaceDetailsErrorListener();

        @Override
        public final void onErrorResponse(VolleyError error) {
        }
}
