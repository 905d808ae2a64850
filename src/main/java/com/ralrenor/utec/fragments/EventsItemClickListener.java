/*
 * Dispatches taps on the events list by the tag the adapter passes. Tag 2112 fetches the event's
 * details over the network and hands the reply to EventDetailsResponseListener, tag 2113 shares
 * the event, and any other tag opens the detail screen. Each branch reads the event at the tapped
 * position from the fragment's events list.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.EventsDetailsActivity;
import com.ralrenor.utec.communicators.EventsCommunicators;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventDetailsRequest;

public final class EventsItemClickListener implements RecyclerViewClickListener {
    public final EventsUpcomingFragment fragment;

    public EventsItemClickListener(EventsUpcomingFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int tag) {
        if (tag == 2112) {
            // With no network, nothing is shown and nothing is requested, so the loader is never
            // left open.
            if (NetworkHelper.getOrCreate(this.fragment.activity).isNetworkAvailable(true)) {
                try {
                    // The loader is shown before the request because the response listener
                    // dismisses it when the reply comes back.
                    this.fragment.loaderView.showUtecLoader((this.fragment).activity);
                    EventDetailsRequest eventsDetailsRequest = new EventDetailsRequest();
                    eventsDetailsRequest.setEvent_id(this.fragment.events.get(position).getEvent_id());
                    EventsCommunicators communicators = EventsCommunicators.initInstance(this.fragment.activity);
                    communicators.getEventDetails(eventsDetailsRequest, new EventDetailsResponseListener(this.fragment, position));
                } catch (RestError restError) {
                    this.fragment.loaderView.dismissUtecLoader((this.fragment).activity);
                    AndroidDesignHelper.showStatusToast(this.fragment.activity, this.fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else if (tag == 2113) {
            ShareHelper.getInstance().shareEvent(this.fragment.getActivity(), this.fragment.events.get(position).getEvent_id(), this.fragment.events.get(position).getEvent_title(), this.fragment.events.get(position).getEvent_type());
        } else {
            // Opens EventsDetailsActivity with only the event id; position must be a valid index
            // into events, or get throws.
            Intent intent = new Intent(this.fragment.activity, EventsDetailsActivity.class);
            intent.putExtra("eventId", this.fragment.events.get(position).getEvent_id());
            this.fragment.activity.startActivity(intent);
        }
    }
}
