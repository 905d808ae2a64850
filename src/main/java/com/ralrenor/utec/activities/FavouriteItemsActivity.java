/*
 * Builds the favourites home screen: a fixed list of favourite categories shown in a RecyclerView,
 * plus a request for the user's favourite plans. onCreate binds the list view, then calls
 * populateItems, which fills the shared items list and starts fetchFavourites before the adapter
 * is attached. fetchFavourites asks the design-plans service for favourite plans and, if starting
 * that request throws, falls back to loadFavouritesFromProfile for the favourite total. Both
 * requests answer through listener objects that receive this activity, so they can reach its
 * public fields.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouriteItemsAdapter;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavouriteItemsActivity extends BaseActivity {
    public static final String TAG = FavouriteMaterialActivity.class.getSimpleName();
    // Recycler views
    public RecyclerView recyclerView;
    /**
     * Created in onCreate over the same items list that populateItems fills, so it shows whatever
     * that list holds.
     */
    public FavouriteItemsAdapter adapter;
    // Data objects
    public final List<FavouriteItems> items = new ArrayList<>();
    // Layout manager for the recycler views
    public LinearLayoutManager layoutManager;
    /**
     * Keys are strings and values integers; nothing shown here writes or reads this map.
     */
    public HashMap<String, Integer> queryParams;
    // Loading data flags
    public boolean loading = false, refreshing = false;
    // Scroll counters and pointers
    public int visibleCount, totalCount, pageNumber, lastPosition;
    // Item click listener for recycler view
    public final RecyclerViewClickListener itemClickListener = new FavouriteItemsClickListener(this);

    /**
     * Loads the favourites from the profile of the logged in user
     */
    public final void loadFavouritesFromProfile() {
        // Validate network
        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Runs only while the network check passes; with no network this method does nothing
            // and shows no message.
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                UserProfileServiceCommunicator communicator =
                        UserProfileServiceCommunicator.initialize(getApplicationContext());
                // The total count comes back through FavouriteCountListener; errors raised while
                // starting the request are logged.
                communicator.fetchFavouriteTotal(request, new FavouriteCountListener(this));
            } catch(RestError error) {
                // A failure here is only logged, so the screen keeps whatever it already shows.
                Log.e(TAG, "Could not request the favourite count", error);
            }
        }
    }

    /**
     * Populates the items for the category
     */
    public final void populateItems() {
        // Each entry gets an icon, a localized title and a favourite-type string; the type string
        // is the value that tells the categories apart. The object created as material is never
        // added, so the list holds six entries.
        FavouriteItems designLibrary = new FavouriteItems();
        FavouriteItems material = new FavouriteItems();
        FavouriteItems videos= new FavouriteItems();
        FavouriteItems articles = new FavouriteItems();
        FavouriteItems materialPlan = new FavouriteItems();
        FavouriteItems experts = new FavouriteItems();
        FavouriteItems designElement = new FavouriteItems();

        designLibrary.setIcon(R.drawable.design_library);
        designLibrary.setFavouriteType("designLibrary");
        designLibrary.setTitle(getResources().getString(R.string.h_design_library));
        // The order of the add calls is the order of the rows: design library, videos, articles,
        // materials, experts, design elements.
        items.add(designLibrary);

        videos.setIcon(R.drawable.videos);
        videos.setTitle(getResources().getString(R.string.f_videos_s));
        videos.setFavouriteType("video");
        items.add(videos);

        articles.setIcon(R.drawable.articles);
        articles.setTitle(getResources().getString(R.string.f_articles));
        articles.setFavouriteType("article");
        items.add(articles);

        materialPlan.setIcon(R.drawable.materials);
        materialPlan.setTitle(getResources().getString(R.string.mp_materials));
        materialPlan.setFavouriteType("material");
        items.add(materialPlan);

        experts.setIcon(R.drawable.experts);
        experts.setTitle(getResources().getString(R.string.fe_experts_s));
        experts.setFavouriteType("expert");
        items.add(experts);

        designElement.setIcon(R.drawable.ic_ubs_dealer);
        designElement.setTitle(getResources().getString(R.string.dl_design_elements));
        designElement.setFavouriteType("designElements");
        items.add(designElement);
        // The remote fetch starts right after the local list is built, so it is first issued from
        // onCreate, before the adapter exists.
        fetchFavourites();
    }

    /**
     * Fetches the favourite plans of the user online
     */
    public final void fetchFavourites() {
        Context context = getApplicationContext();
        if(NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                DesignManagementPlansCommunicator communicator =
                        DesignManagementPlansCommunicator.initialize(context);
                // The plans response is handled by FavouritePlansListener, which holds a reference
                // to this activity.
                communicator.getFavouritePlans(request, new FavouritePlansListener(this));
            } catch(RestError error) {
                // If the plans request cannot be started, the favourite total from the user
                // profile is requested instead.
                loadFavouritesFromProfile();
            }

        } else {
            // With no network, a status toast is the only feedback; the category list is still
            // shown because it is built locally.
            String message = getResources().getString(R.string.common_no_internet_message);
            AndroidDesignHelper.showStatusToast(context, message, AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onActivityResult(int place, int resultCode, Intent data) {
        super.onActivityResult(place, resultCode, data);
        // The request code 15 result reloads the favourite plans whatever the resultCode is; all
        // other codes are ignored.
        switch(place) {
            case 15:
                fetchFavourites();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_home);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Must run before the adapter is created: the adapter wraps the list that this call fills,
        // and the call also starts the first remote fetch.
        populateItems();
        adapter = new FavouriteItemsAdapter(items, itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavouriteItemsScrollListener(this));
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(new FavouriteItemsCloseListener(this));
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
