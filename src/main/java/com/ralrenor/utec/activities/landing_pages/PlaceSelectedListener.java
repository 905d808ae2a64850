/*
 * Reacts to a pick in the place-autocomplete list by hiding the soft keyboard and requesting
 * Google Places details for the chosen place. The place id and title come from
 * homeStudio.getPlaces() at the clicked position. The response goes to a PlaceDetailsListener
 * built with the title, and errors go to the shared PlaceDetailsErrorListener.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.util.Preconditions;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.location.FindLocation;
import com.ralrenor.utec.activities.landing_pages.api.location.PlaceDetailsErrorListener;
import com.ralrenor.utec.activities.landing_pages.api.location.PlaceDetailsListener;

import java.net.URLEncoder;

public final class PlaceSelectedListener implements AdapterView.OnItemClickListener {
    public final HomeStudio homeStudio;
    /**
     * One Volley queue is created lazily and shared by every instance of this listener; it is
     * built from the application context, not the activity.
     */
    private static com.android.volley.RequestQueue requestQueue;

    public PlaceSelectedListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onItemClick(AdapterView it, View view, int position, long id) {
        int tag = HomeStudio.DEFAULT_POSITION;
        InputMethodManager imm = (InputMethodManager) this.homeStudio.getSystemService("input_method");
        // With no focused view there is no window token to hide the keyboard from, so that step is
        // skipped.
        if (this.homeStudio.getCurrentFocus() != null) {
            View focusedView = this.homeStudio.getCurrentFocus();
            imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
        }

        FindLocation.Companion companion = FindLocation.Companion;
        String place_id = this.homeStudio.getPlaces().get(position).getPlace_id();
        String place = this.homeStudio.getPlaces().get(position).getMaintitle();

        try {
            String keyParam = '?' + "key" + '=' + this.homeStudio.getString(R.string.AUTOCOMPLETE_MAP_KEY);
            // The place id is URL-encoded because it goes into the query string; any exception
            // while building or queuing the request lands in the catch below, and then no request
            // is sent.
            String placeIdParam = "&placeid=" + URLEncoder.encode(place_id, "utf8");
            if (requestQueue == null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.homeStudio.getApplicationContext());
            }
            // Method 0 is a Volley GET. The result arrives asynchronously, so this handler returns
            // before any place details are known.
            requestQueue
                    .add(new com.android.volley.toolbox.StringRequest(0, "https://maps.googleapis.com/maps/api/place/details/json" + keyParam + placeIdParam + "&language=en", new PlaceDetailsListener(place), PlaceDetailsErrorListener.INSTANCE));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
