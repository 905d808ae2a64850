/*
 * Shared Volley error listener that receives each failed-request callback and does nothing with
 * it, so the failure is not reported.
 */
package com.ralrenor.utec.activities.landing_pages.api.location;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
        public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

        @Override
        public final void onErrorResponse(VolleyError error) {
        }
}
