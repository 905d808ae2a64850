/*
 * Volley error listener with one shared instance; it discards every error, so a failed request
 * gets no reaction at all.
 */
package com.ralrenor.utec.activities.landing_pages.api.location;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoringErrorListener implements Response.ErrorListener {
        public static final IgnoringErrorListener INSTANCE = new IgnoringErrorListener();

        @Override
        public final void onErrorResponse(VolleyError error) {
        }
}
