/*
 * Volley error listener taking a BottomLocationChanged; its onErrorResponse does nothing, so a
 * failed request leaves the screen unchanged.
 */
package com.ralrenor.utec.utils;

import com.android.volley.VolleyError;

public class AddressErrorListener implements com.android.volley.Response.ErrorListener {
    public AddressErrorListener(final BottomLocationChanged bottomLocationChanged) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
