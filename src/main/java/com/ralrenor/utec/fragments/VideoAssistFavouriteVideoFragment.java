/*
 * Lists the user's favourite video entries in a vertical RecyclerView, fetched in pages from the
 * user profile service. loadFavourites sends a request whose offset is the current list size and
 * passes the reply to UbsStoresListener, built with this fragment. updateEmptyState swaps between
 * the list and an empty-state panel. On resume, or when shown again, a non-empty favouriteStores
 * is cleared, the adapter is told, and loading restarts from offset zero.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouritesVideoAssistAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoAssistFavouriteVideoFragment extends Fragment implements TraceFieldInterface {

    public final static String logTag = VideoAssistFavouriteVideoFragment.class.getSimpleName();

    /**
     * Taps on items go to a shared no-op listener instance.
     */
    public final RecyclerViewClickListener itemClickListener = NoOpRecyclerClickListener.instance;

    public RecyclerView recyclerView;
    public LinearLayout emptyViewWrap;
    public FavouritesVideoAssistAdapter favouritesAdapter;
    public List<UBSStores> favouriteStores;

    public UtecLoaderView loaderView;

    public boolean isLoading = false;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItemCount;
    public boolean isLastPage = false;

    public VideoAssistFavouriteVideoFragment() {
    }

    // The trace is handed in by the monitoring agent and not kept here.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(VideoAssistFavouriteVideoFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "VideoAssistFavouriteVideoFragment#onCreate", null);
        }
        catch(NoSuchFieldError e) {
        }
        
        
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try { TraceMachine.enterMethod(null, "VideoAssistFavouriteVideoFragment#onCreateView", null); }
        catch (NoSuchFieldError e) {}

        View view = inflater.inflate(R.layout.fragment_video_assist_favourite_video, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        emptyViewWrap = view.findViewById(R.id.empty_view_wrap);
        RelativeLayout emptyView = view.findViewById(R.id.empty_view);
        ImageView emptyIcon = view.findViewById(R.id.image);
        TextView emptyViewText = view.findViewById(R.id.textview);
        loaderView = view.findViewById(R.id.utec_loader_view);

        // A fresh list is made on each view creation, so the first request below starts at offset
        // 0.
        favouriteStores = new ArrayList<>();

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The fetch starts before the adapter and scroll listener exist; it needs loaderView,
        // which was looked up above, so the lookups must come first.
        loadFavourites();

        favouritesAdapter = new FavouritesVideoAssistAdapter(favouriteStores, itemClickListener, getActivity());

        recyclerView.setAdapter(favouritesAdapter);

        // Scroll events go to InfiniteScrollListener, built with this fragment and the same layout
        // manager the RecyclerView uses.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this, layoutManager));



        TraceMachine.exitMethod();
        return view;
    }

    public final void loadFavourites() {
        // Without a network the loader is never shown, and the empty-state panel is set from
        // whatever the list already holds.
        if (NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getActivity());
            try {
                SimpleGetRequest favouritesRequest = new SimpleGetRequest();
                // Query asks for video favourites only, 20 per page, at an offset equal to the
                // items already loaded. For example, with 20 entries loaded the next request sends
                // offset "20", limit "20".
                favouritesRequest.getQueryParams().put("favouriteType", "video");
                favouritesRequest.getQueryParams().put("limit", String.valueOf(20));
                favouritesRequest.getQueryParams().put("offset", String.valueOf(favouriteStores.size()));
                UserProfileServiceCommunicator.initialize(getActivity()).fetchUbsStoreFavourites(favouritesRequest, new UbsStoresListener(this));
            }
            catch (RestError e) {
                // When the request throws RestError, the loader shown above is closed here and the
                // empty state is refreshed from the current list.
                loaderView.dismissUtecLoader(getActivity());
                updateEmptyState();
            }
        }
        else {
           updateEmptyState();
        }
    }


    public final void updateEmptyState() {
        // A non-empty list shows the RecyclerView and hides the empty panel; an empty list does
        // the reverse.
        if (favouriteStores.size() > 0) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // A reload happens only if something was already loaded; an empty list is left as is.
            // After clear() the size is 0, so loadFavourites restarts at offset "0".
            if (favouriteStores != null && favouriteStores.size() > 0) {
                favouriteStores.clear();
                favouritesAdapter.notifyDataSetChanged();
                loadFavourites();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same refresh as onHiddenChanged: a list of 40 items is emptied, the adapter is notified,
        // and the first page is requested again with offset "0".
        if (favouriteStores != null && favouriteStores.size() > 0) {
            favouriteStores.clear();
            favouritesAdapter.notifyDataSetChanged();
            loadFavourites();
        }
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
