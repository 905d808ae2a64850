/*
 * Shows the user's favourite categories as a list and opens the matching favourites screen when a
 * row is tapped. onCreateView builds six fixed rows (plans, styles, videos, articles, materials,
 * experts), each with an icon, a title and a type key, calls loadStyles and attaches the adapter.
 * loadStyles requests the favourite styles; if that request cannot be built, it falls back to
 * loadUserProfile, which requests the favourite totals. Responses go to listeners built with this
 * fragment. Returning from any opened screen with request code 15 refreshes the totals, and each
 * onResume reruns loadStyles.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.FavouriteArticlesActivity;
import com.ralrenor.utec.activities.FavouriteDesignLibraryActivity;
import com.ralrenor.utec.activities.FavouriteDesingElementActivity;
import com.ralrenor.utec.activities.FavouriteExpertsActivity;
import com.ralrenor.utec.activities.FavouriteMaterialActivity;
import com.ralrenor.utec.activities.FavouriteUBSStoreActivity;
import com.ralrenor.utec.activities.FavouriteVideosActivity;
import com.ralrenor.utec.adapters.FavouriteItemsAdapter;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.FragmentFavouriteBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class FavouritesFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Log tag used when the totals request cannot be built.
     */
    public final String TAG = FavouritesFragment.class.getSimpleName();
    public FragmentFavouriteBinding binding;
    /**
     * Rebuilt in each onCreateView and indexed by adapter position in itemClickListener, so the
     * adapter and the listener always read the same rows.
     */
    public List<FavouriteItems> favouriteItems;
    public FavouriteItemsAdapter adapter;
    public int selectedIndex,itemCount;
    public final static int DEFAULT_CODE = 0;
    /**
     * Set in onAttach and used for the layout manager, the intents and the totals request.
     */
    public Context context;
    public HashMap<String,Integer> favouriteCounts;
    public final String[] elementTypes= new String[]{"column","door","gate","grill","porch","roof","staircase","wall","window","elevation"};

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        try {
            TraceMachine.enterMethod(null, "FavouritesFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "FavouritesFragment#onCreateView", null);
        }
        // Inflates through data binding so the recycler is reached as binding.rvFavouriteCategory.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);
        View itemView = binding.getRoot();



            // A fresh list on each view creation, so recreating the view does not add the rows
            // twice.
            favouriteItems = new ArrayList<>();
            binding.rvFavouriteCategory.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            binding.rvFavouriteCategory.setLayoutManager(layoutManager);

            final FavouriteItems planItem = new FavouriteItems();
            final FavouriteItems stylesItem = new FavouriteItems();
            final FavouriteItems videoItems = new FavouriteItems();
            final FavouriteItems articleItems = new FavouriteItems();
            final FavouriteItems materialItems = new FavouriteItems();
            final FavouriteItems expertItem = new FavouriteItems();
            final FavouriteItems ubsItems = new FavouriteItems();

            planItem.setIcon(R.drawable.ic_design_library_new_v2);
            // The type key, not the title, decides which screen opens on a tap, so titles can
            // change without affecting routing.
            planItem.setFavouriteType("designLibrary");
            planItem.setTitle(getResources().getString(R.string.plans));
            // The order of the add calls sets the row order, with plans at position 0 and experts
            // at position 5.
            favouriteItems.add(planItem);

            stylesItem.setIcon(R.drawable.ic_styles_new_v2);
            stylesItem.setTitle(getResources().getString(R.string.styles));
            stylesItem.setFavouriteType("designElements");
            favouriteItems.add(stylesItem);

            videoItems.setIcon(R.drawable.ic_video_assist_new);
            videoItems.setTitle(getResources().getString(R.string.hm_videos));
            videoItems.setFavouriteType("video");
            favouriteItems.add(videoItems);

            articleItems.setIcon(R.drawable.ic_quick_reads_new_v2);
            articleItems.setTitle(getResources().getString(R.string.f_articles));
            articleItems.setFavouriteType("article");
            favouriteItems.add(articleItems);

            materialItems.setIcon(R.drawable.ic_material_new_v2);
            materialItems.setTitle(getResources().getString(R.string.mp_materials));
            materialItems.setFavouriteType("material");
            favouriteItems.add(materialItems);

            expertItem.setIcon(R.drawable.ic_expert_new_v2);
            expertItem.setTitle(getResources().getString(R.string.fe_experts_s));
            expertItem.setFavouriteType("expert");
            favouriteItems.add(expertItem);

        // On first display this request runs here and then again from onResume, which follows
        // onCreateView.
        loadStyles();
        adapter = new FavouriteItemsAdapter(favouriteItems,itemClickListener);
        binding.rvFavouriteCategory.setAdapter(adapter);

            TraceMachine.exitMethod();
            return itemView;
    }

    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // Stays null for a type key with no case below, and in that case the tap does nothing.
            Intent intent=null;
            //open respective activity with respect to its clicked type
            String clickActionOnItem=favouriteItems.get(position).getFavouriteType();
            // Some screens answer to two keys, for example "designElements" and "styles". The row
            // at position 3 has key "article" and opens FavouriteArticlesActivity.
            switch (clickActionOnItem){
                case "designElements":
                case "styles":
                    intent = new Intent(context, FavouriteDesingElementActivity.class);
                    break;
                case "article":
                case "quickReads":
                    intent = new Intent(context, FavouriteArticlesActivity.class);
                    break;
                case "material":
                    intent = new Intent(context, FavouriteMaterialActivity.class);
                    break;
                case "designLibrary":
                case "plans":
                    intent = new Intent(context, FavouriteDesignLibraryActivity.class);
                    break;
                case "UBS":
                    intent = new Intent(context, FavouriteUBSStoreActivity.class);
                    break;
                case "video":
                    intent = new Intent(context, FavouriteVideosActivity.class);
                    break;
                case "expert":
                    intent = new Intent(context, FavouriteExpertsActivity.class);
                    break;
            }
            // Request code 15 is what onActivityResult checks to refresh the totals.
            if(null != intent)
                startActivityForResult(intent,15);
        }
    };


    /**
     * Uses the application context from FacebookSdk for the network check, the toast and the
     * request. When offline it shows an error toast and sends nothing.
     */
    public final void loadStyles(){
        if(!NetworkHelper.getOrCreate(FacebookSdk.getApplicationContext()).isNetworkAvailable(true)){
            AndroidDesignHelper.showStatusToast(FacebookSdk.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        } else {
            try {
             SimpleGetRequest requestObject = new SimpleGetRequest();
             DesignManagementStylesCommunicator.initialize(FacebookSdk.getApplicationContext()).getFavouriteStyles(requestObject, new FavouritesResponseListener(this));
            }catch (RestError restError){
             // If the styles request cannot be built, the totals are loaded instead.
             loadUserProfile();
            }
        }
    }

    /**
     * Does nothing when offline. If the request cannot be built, the error is only logged and the
     * user sees no message.
     */
    public final void loadUserProfile() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest requestObject = new SimpleGetRequest();
                UserProfileServiceCommunicator.initialize(context).fetchFavouriteTotal(requestObject, new FavouritesCountListener(this));
            } catch (RestError error) {
                Log.e(TAG, "Could not build the favourite totals request", error);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled return from a favourites screen also
        // refreshes the totals.
        if(15 == requestCode){
            loadUserProfile();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the styles each time the fragment comes back to the foreground, for example
        // after a favourites screen closes.
        loadStyles();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
