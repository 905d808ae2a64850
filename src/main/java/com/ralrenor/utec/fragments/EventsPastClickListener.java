/*
 * Handles taps on the fragment's list of past events according to the click type. Type 2112
 * fetches event details when the network is available and passes the reply to
 * EventsRegistrationResponseListener along with the clicked position. Type 2113 shares the event,
 * and any other type opens EventsDetailsActivity with the event id. All branches read the event at
 * the clicked position from the fragment's events list, so that index must still exist.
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

import java.util.Objects;

public final class EventsPastClickListener implements RecyclerViewClickListener {
    public final EventsPastFragment fragment;

    public EventsPastClickListener(EventsPastFragment eventsPastFragment) {
        this.fragment = eventsPastFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        Objects.requireNonNull(this.fragment);
        if (clickType == 2112) {
            // When isNetworkAvailable returns false, no request is made and the click does nothing
            // further.
            if (NetworkHelper.getOrCreate(this.fragment.context).isNetworkAvailable(true)) {
                try {
                    EventDetailsRequest eventDetailsRequest = new EventDetailsRequest();
                    // The request carries only the event id, while the position goes to the
                    // response listener instead.
                    eventDetailsRequest.setEvent_id(this.fragment.events.get(position).getEvent_id());
                    EventsCommunicators.initInstance(this.fragment.context).getEventDetails(eventDetailsRequest, new EventsRegistrationResponseListener(this.fragment, position));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(this.fragment.context, this.fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else if (clickType == 2113) {
            ShareHelper.getInstance().shareEvent(this.fragment.getActivity(), this.fragment.events.get(position).getEvent_id(), this.fragment.events.get(position).getEvent_title(), this.fragment.events.get(position).getEvent_type());
        } else {
            // Every click type other than 2112 and 2113 lands here and opens the details screen
            // keyed by eventId.
            Intent intent = new Intent(this.fragment.context, EventsDetailsActivity.class);
            intent.putExtra("eventId", this.fragment.events.get(position).getEvent_id());
            this.fragment.context.startActivity(intent);
        }
    }
}
