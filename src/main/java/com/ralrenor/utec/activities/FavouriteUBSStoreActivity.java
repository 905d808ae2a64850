/*
 * Shows a screen for favourite stores that holds a stores list, a RecyclerView and a loading,
 * empty and error state area. onCreate binds the views, shows the loading state and wires the back
 * and retry buttons. No request is issued from this code, so the stores list stays empty unless
 * something else fills it. A result with request code 5 clears the list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;

import java.util.ArrayList;
import java.util.List;

public class FavouriteUBSStoreActivity extends BaseActivity {
    public static final String TAG = FavouriteUBSStoreActivity.class.getSimpleName();
    // Recycler views
    public RecyclerView recyclerView;
    // Views
    public View emptyViewWrap, emptyView, errorView, loadingView;
    public TextView displayText;
    public Button  retryButton;
    // Data objects
    public final List<UBSStores> stores = new ArrayList<>();
    /**
     * Set to 0 here and not changed by this code.
     */
    public int pageNumber = 0;
    /**
     * Created when the activity object is constructed, with the activity itself passed in.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    /**
     * Updates the list view states; while there is no data the loading view is shown
     */
    public final void updateViewState(Boolean code) {
        // If empty of data show message
        boolean isNotAdapted = stores.size() <= 0;
        // The code argument is not read: with data the list is shown, and with an empty list the
        // loading view is always shown, never the empty or error view.
        if(!isNotAdapted) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int place, int resultCode, Intent data) {
        super.onActivityResult(place, resultCode, data);
        switch(place) {
            // Request code 5 only empties the list; no reload follows and the screen is not
            // refreshed here.
            case 5:
                stores.clear();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_ubs_stores);
        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);
        // Only looked up, not stored in a field and not given a listener.
        Button startButton = findViewById(R.id.start_button);
        retryButton = findViewById(R.id.retry_button);
        // Because the list starts empty, this leaves the loading view showing until the list gets
        // data.
        updateViewState(null);  //Shows a loading code
        // Click listener for back button
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(new FavouriteStoreBackClickListener(this));
        // Binding listener for retry button
        retryButton.setOnClickListener(new ActivityDesignClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
