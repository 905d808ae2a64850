/*
 * Shows a paged list of upcoming events. onCreateView inflates the layout once, binds the views
 * and sets up the recycler over the shared events list. It then starts loading by asking for the
 * user's home sub-stages in loadUserProfile; if that request cannot be built, it goes straight to
 * loadEventsByPincode, which asks for a city code for a stored pincode. loadUpcomingEvents sends
 * the page size, offset, stage and cities to the events service, and the scroll listener calls it
 * again when the last row comes into view. Tapping the update-location view opens an address
 * screen with request code 11, and an OK result reruns the pincode lookup.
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
public class EventsUpcomingFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Holds the trace that the tracing agent passes in through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Used as the log tag when view setup fails in onCreateView.
     */
    public static final String TAG = EventsUpcomingFragment.class.getSimpleName();
    /**
     * Cached root view, inflated only while null so later onCreateView calls reuse it; it is reset
     * to null when setup throws, so the next call retries.
     */
    public View rootView = null;
    /**
     * Set from getActivity() in onCreate; every network check, loader, toast and request below
     * uses it, so it is null before onCreate runs.
     */
    public Context activity;
    public RecyclerView eventsRecycler;
    public RelativeLayout emptyView;
    public EventsAdapterNew eventsAdapter;
    public UtecLoaderView loaderView;
    /**
     * isLoading allows only one page request in flight at a time. isEndReached is only read here;
     * once it is true, the scroll listener stops asking for pages.
     */
    public boolean isLoading = false;
    public boolean isEndReached = false;
    /**
     * Scratch values that the scroll listener rewrites on each downward scroll.
     */
    public int visibleItemCount,totalItemCount,firstVisiblePosition;
    /**
     * Page position and page size sent with every events request; offset starts at 0 and is only
     * read in this class.
     */
    public Integer offset = 0;
    public Integer limit = 10;
    /**
     * The same list instance is given to the adapter in setupRecyclerView and indexed by row
     * position in toggleInterest. cities is sent as the city filter and stays empty until
     * something fills it.
     */
    public List<EventsListObject> events = new ArrayList<>();
    public List<String> cities = new ArrayList<>();

    /**
     * Sent as the home-building-stage filter; it is null until set.
     */
    public String homeBuildingStage;
    public ArrayList cachedItems = new ArrayList();
    public ArrayList savedItems = new ArrayList();
    public ArrayList pendingItems = new ArrayList();
    public ArrayList selectedItems = new ArrayList();
    public ArrayList filteredItems = new ArrayList();
    public ArrayList searchItems = new ArrayList();
    public TextView updateLocationView;

    /**
     * Must run after rootView is inflated. It registers this fragment as the click handler for the
     * update-location view, which onClick then handles.
     */
    public final void bindViews() {
        loaderView = rootView.findViewById(R.id.utec_loader_view);
        eventsRecycler = rootView.findViewById(R.id.upcoming_events_recycler);
        emptyView      = rootView.findViewById(R.id.empty_view);
        updateLocationView   = rootView.findViewById(R.id.update_location);
        updateLocationView.setOnClickListener(this);
    }

    /**
     * Prefers the event address pincode over the residential one. For example, if the event
     * pincode is empty and a residential pincode is stored, the residential one is sent. If
     * neither is stored, the loader is dismissed and the empty view replaces the list. When there
     * is no network, it returns before showing the loader.
     */
    public final void loadEventsByPincode() {
        if (!NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            return;
        }
        try {
            // Within this method the loader is dismissed only on the no-pincode branch or on a
            // RestError; otherwise it is left showing while the city-code request runs.
            loaderView.showUtecLoader(activity);
            SimpleGetRequest requestObject = new SimpleGetRequest();
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getEventAddressPincode())) {
                requestObject.getQueryParams().put("pincode", SharedPreferencesHelper.getInstance().getEventAddressPincode());
                PartnerDashboardServiceCommunicator.getOrCreate(activity).getCityCode(requestObject, new PartnerDashboardCallback(this));
            } else if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getResidentialPincode())) {
                requestObject.getQueryParams().put("pincode", SharedPreferencesHelper.getInstance().getResidentialPincode());
                PartnerDashboardServiceCommunicator.getOrCreate(activity).getCityCode(requestObject, new PartnerDashboardCallback(this));
            } else {
                loaderView.dismissUtecLoader(activity);
                emptyView.setVisibility(View.VISIBLE);
                eventsRecycler.setVisibility(View.GONE);
            }
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showRedToast(activity, getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Returns at once while a page is loading or there is no network, so repeated scroll callbacks
     * lead to at most one request in flight.
     */
    public final void loadUpcomingEvents() {
        if (isLoading || !NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            return;
        }

        try {
            // The response listener clears this flag, or the catch below when the request fails.
            isLoading = true;
            EventsListRequest upcomingEventsRequest = new EventsListRequest();
            // Fixed filters for this list: persona "IHB" and listing type "Upcoming", together
            // with the current page window and filters.
            upcomingEventsRequest.setPersona("IHB");
            upcomingEventsRequest.setListing_type("Upcoming");
            upcomingEventsRequest.setLimit(limit);
            upcomingEventsRequest.setOffset(offset);
            upcomingEventsRequest.setHome_building_stage(homeBuildingStage);
            upcomingEventsRequest.setCity(cities);
            EventsCommunicators communicators = EventsCommunicators.initInstance(activity);
            communicators.listEvents(upcomingEventsRequest, new EventsUpcomingResponseListener(this));
        } catch (RestError restError) {
            // On a failed request isLoading is cleared, so later loads can run again.
            isLoading = false;
            emptyView.setVisibility(View.VISIBLE);
            eventsRecycler.setVisibility(View.GONE);
            loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showRedToast(activity, getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Does nothing at all when offline: no loader and no empty view. If the sub-stage request
     * cannot be built, it falls back to the pincode lookup so the list can still load without
     * stage data.
     */
    public final void loadUserProfile() {
        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            SimpleGetRequest requestObject = new SimpleGetRequest();
            try {
                UserProfileServiceCommunicator.initialize(activity).fetchHomeSubStages(requestObject, new EventsStageResponseListener(this));
            } catch (RestError error) {
                loadEventsByPincode();
                AndroidDesignHelper.showStatusToast(activity, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Sends the opposite of the row's current interest. It sends false only when is_interested is
     * exactly "true", so null, empty or "false" all send true. listPosition must be a valid index
     * into events, or get throws, and the response listener receives the same position.
     */
    public final void toggleInterest(final int listPosition) {
        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(activity);
                EventsClicksRequest eventsClicksRequest = new EventsClicksRequest();
                eventsClicksRequest.setAppId(null);
                eventsClicksRequest.setEvent_id(events.get(listPosition).getEvent_id());
                if (!TextUtils.isEmpty(events.get(listPosition).getIs_interested()) && events.get(listPosition).getIs_interested().equals("true"))
                    eventsClicksRequest.setUser_interest(false);
                else
                    eventsClicksRequest.setUser_interest(true);
                eventsClicksRequest.setOperation_type("interest");
                EventsCommunicators.initInstance(activity).setEventResponse(eventsClicksRequest, new EventsInterestResponseListener(this, listPosition));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showRedToast(activity, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Needs eventsRecycler to be bound first. The adapter reads from the shared events list and
     * reports taps to itemClickListener.
     */
    public final void setupRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        eventsRecycler.setLayoutManager(manager);
        eventsAdapter = new EventsAdapterNew(activity, events, itemClickListener);
        eventsRecycler.setAdapter(eventsAdapter);
        eventsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, so a layout pass with dy equal to 0 never
                // starts a load.
                if(dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = manager.getItemCount();
                    firstVisiblePosition = manager.findFirstVisibleItemPosition();
                    // Example: 3 children visible from position 7 in a list of 10 items gives 7 +
                    // 3 = 10, which loads the next page. Because the check is for equality, the
                    // sum must land exactly on the item count.
                    if ((firstVisiblePosition + visibleItemCount) == totalItemCount && !isLoading && !isEndReached) {
                        loadUpcomingEvents();
                    }
                }
            }
        });
    }

    /**
     * Field initializers run when the fragment is constructed, before setupRecyclerView reads this
     * field, so the adapter never receives null.
     */
    public final RecyclerViewClickListener itemClickListener = new EventsItemClickListener(this);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 matches the request code used in onClick; cancelled results and other codes are
        // ignored.
        if(Activity.RESULT_OK == resultCode && 11 == requestCode){
           loadEventsByPincode();
        }
    }

    @Override
    public void onClick(View v) {
        // The update-location view is the only view this class registers with this handler.
        switch (v.getId()) {
            case R.id.update_location:
                Intent userPlotAddressChangeIntent = new Intent(activity, PlotAddressActivity.class);
                startActivityForResult(userPlotAddressChangeIntent, 11);
                break;
        }
    }

    public EventsUpcomingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("EventsUpcomingFragment");
        try {
            TraceMachine.enterMethod(null, "EventsUpcomingFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "EventsUpcomingFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // Captures the host for use by every later load and toast.
        activity = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "EventsUpcomingFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "EventsUpcomingFragment#onCreateView", null);
        }
        try {
            // The view is built and the first load started only once per fragment instance; later
            // calls return the same view.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_events_upcoming, container, false);
                bindViews();
                setupRecyclerView();
                loadUserProfile();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to set up the upcoming events view", e);
            rootView = null;
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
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
