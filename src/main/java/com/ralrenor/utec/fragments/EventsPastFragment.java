/*
 * Lists past events in a paged RecyclerView. The root view is inflated once and cached. That first
 * setup finds the views, builds the adapter over events, and calls loadUserProfile to request
 * home-building sub-stages; if that request cannot be made, it falls back to loadEventsByPincode.
 * loadEventsByPincode asks for city codes for a stored pincode. loadMoreEvents requests a page of
 * past events for the current cities, stage, limit and offset. The response listeners receive this
 * fragment, and scrolling to the bottom asks for the next page while isLoading and isLastPage are
 * false. Tapping the update-location text opens the address screen, and a successful return
 * reloads by pincode.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralrenor.utec.activities.PlotAddressActivity;
import com.ralrenor.utec.adapters.EventsAdapterNew;
import com.ralrenor.utec.communicators.EventsCommunicators;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.EventsListObject;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsClicksRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsListRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class EventsPastFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Set by the tracing agent through _nr_setTrace and not read in this class.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String TAG = EventsPastFragment.class.getSimpleName();
    public UtecLoaderView loaderView;
    public View rootView = null;
    public Context context;
    public EventsAdapterNew adapter;
    /**
     * Handed to the adapter in setupRecyclerView and indexed by position in toggleInterest.
     */
    public List<EventsListObject> events = new ArrayList<>();
    public List<String> cities = new ArrayList<>();
    public RelativeLayout emptyView;
    /**
     * The six home-building stage lists of the main-stage response, keys "1" to "6".
     */
    public ArrayList plotStageList = new ArrayList<>();
    public ArrayList designStageList = new ArrayList<>();
    public ArrayList constructionStageList = new ArrayList<>();
    public ArrayList finishingStageList = new ArrayList<>();
    public ArrayList exploringStageList = new ArrayList<>();
    public ArrayList financeStageList = new ArrayList<>();
    /**
     * Sent as home_building_stage with every page request. This class only reads it.
     */
    public String homeBuildingStage;
    public RecyclerView recyclerView;
    /**
     * Prevents overlapping page requests. It is set before a request, and within this class it is
     * cleared only when the request throws.
     */
    public boolean isLoading = false;
    /**
     * Once true, scroll-triggered loading stops. It is read here but never set in this class.
     */
    public boolean isLastPage = false;
    public int totalItemCount;
    public int firstVisibleItem;
    public int visibleItemCount;
    /**
     * Paging position sent with each request together with limit. The code here only reads it.
     */
    public Integer offset = 0;
    public TextView updateLocationText;
    public Integer limit = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "EventsPastFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "EventsPastFragment#onCreateView", null);
        }
        try {
            // Inflate the layout for this fragment
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_events_past, container, false);
                setupViews();
                setupRecyclerView();
                // The profile request starts the loading chain. It runs only on the first
                // inflation because the view is cached.
                loadUserProfile();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to set up the past events view", e);
            // On failure the cache is cleared and null is returned, so the next onCreateView
            // retries the whole setup.
            rootView = null;
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(EventsPastFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "EventsPastFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "EventsPastFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // Every network helper, communicator and the loader use this, so it is stored before
        // onCreateView runs.
        context = getActivity();
        TraceMachine.exitMethod();
    }

    public final void setupViews() {
        loaderView = (UtecLoaderView) rootView.findViewById(R.id.utec_loader_view);
        recyclerView = rootView.findViewById(R.id.past_events_recycler);
        emptyView = rootView.findViewById(R.id.empty_view);
        updateLocationText = rootView.findViewById(R.id.update_location);
        updateLocationText.setOnClickListener(this);
    }

    /**
     * Resolves a pincode to city codes. The event-address pincode wins if it is non-empty, then
     * the residential one. With neither, the empty view is shown and the loader dismissed. Nothing
     * happens when the network check fails.
     */
    public final void loadEventsByPincode() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(context);
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getEventAddressPincode())) {
                    simpleGetRequest.getQueryParams().put("pincode", SharedPreferencesHelper.getInstance().getEventAddressPincode());
                    PartnerDashboardServiceCommunicator.getOrCreate(context).getCityCode(simpleGetRequest, new CityCodesListener(EventsPastFragment.this));
                } else if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getResidentialPincode())) {
                    simpleGetRequest.getQueryParams().put("pincode", SharedPreferencesHelper.getInstance().getResidentialPincode());
                    PartnerDashboardServiceCommunicator.getOrCreate(context).getCityCode(simpleGetRequest, new CityCodesListener(EventsPastFragment.this));
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    loaderView.dismissUtecLoader(context);
                }
            } catch (RestError restError) {
                // A request that cannot be issued is shown as no results plus an error toast.
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Each page request carries the fixed persona "IHB" and listing type "Past", plus the current
     * limit, offset, cities and stage. The results go to EventsPastResponseListener.
     */
    public final void loadMoreEvents() {
        if (!isLoading) {
            if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                try {
                    // Set before the call, so a scroll during the request does not start a second
                    // one.
                    isLoading = true;
                    EventsListRequest eventsListRequest = new EventsListRequest();
                    eventsListRequest.setPersona("IHB");
                    eventsListRequest.setListing_type("Past");
                    eventsListRequest.setLimit(limit);
                    eventsListRequest.setOffset(offset);
                    eventsListRequest.setCity(cities);
                    eventsListRequest.setHome_building_stage(homeBuildingStage);
                    EventsCommunicators.initInstance(context).listEvents(eventsListRequest,
                            new EventsPastResponseListener(EventsPastFragment.this));
                } catch (RestError restError) {
                    isLoading = false;
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    loaderView.dismissUtecLoader(context);
                    AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
                }
            }
        }
    }

    public final void loadUserProfile() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            SimpleGetRequest getRequest = new SimpleGetRequest();
            try {
                UserProfileServiceCommunicator.initialize(context).fetchHomeSubStages(getRequest, new EventsPastStageResponseListener(EventsPastFragment.this));
            } catch (RestError restError) {
                loadEventsByPincode();
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Sends the opposite of the event's current interest. An is_interested of exactly "true" sends
     * false; anything else, including empty or null, sends true. The position goes to
     * EventInterestToggleListener, so it must still index the same event in events when the reply
     * arrives.
     */
    public final void toggleInterest(int position) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                EventsClicksRequest eventsClicksRequest = new EventsClicksRequest();
                eventsClicksRequest.setAppId(null);
                eventsClicksRequest.setEvent_id(events.get(position).getEvent_id());
                if (!TextUtils.isEmpty(events.get(position).getIs_interested())
                        && events.get(position).getIs_interested().equals("true")) {
                    eventsClicksRequest.setUser_interest(false);
                } else {
                    eventsClicksRequest.setUser_interest(true);
                }
                eventsClicksRequest.setOperation_type("interest");
                EventsCommunicators.initInstance(context).setEventResponse(eventsClicksRequest, new EventInterestToggleListener(EventsPastFragment.this, position));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);//initializing layoutManager
        recyclerView.setLayoutManager(layoutManager);//setting layout manager to recyclerview
        adapter = new EventsAdapterNew(context, events, clickListener);
        recyclerView.setAdapter(adapter);//setting eventsAdapter to recycler
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked. When the first visible position plus the
                // number of attached children equals the item count, the last item is on screen.
                // Example: first visible 5, 5 children and 10 items gives 10 == 10, which requests
                // the next page.
                if (dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                        if (!isLoading && !isLastPage) {
                            loadMoreEvents();
                        }
                    }
                }
            }
        });
    }

    /**
     * Built when the fragment is constructed and passed to the adapter, with a reference to this
     * fragment.
     */
    public final RecyclerViewClickListener clickListener = new EventsPastClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // Request code 11 matches the launch in onClick, and only a successful return reloads
            // events by pincode.
            if (11 == requestCode) {
                loadEventsByPincode();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.update_location) {
            // The result comes back through onActivityResult with the same request code 11.
            startActivityForResult(new Intent(context, PlotAddressActivity.class), 11);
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
