/*
 * Volley error listener for geocoding requests; it keeps no reference to the BottomLocationChanged
 * it is given and its onErrorResponse does nothing.
 */
package com.ralrenor.utec.utils;

import com.android.volley.VolleyError;

public class GeocodeErrorListener implements com.android.volley.Response.ErrorListener {
    public GeocodeErrorListener(final BottomLocationChanged bottomLocationChanged) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
