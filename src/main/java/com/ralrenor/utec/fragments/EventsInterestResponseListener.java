package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Flips the interested flag of one event when the server confirms it.
 */
public final class EventsInterestResponseListener implements NetworkManagerListener {
    public final EventsUpcomingFragment eventsUpcomingFragment;
    public final int eventPosition;


    @Override
    public final void onResponse(RestResponse response) {
        EventsUpcomingFragment f = eventsUpcomingFragment;
        int position = eventPosition;

        f.loaderView.dismissUtecLoader(f.activity);

        // A null response throws here; the flag changes only on success.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            // The flag is held as the text "true" or "false"; any value other than "true" was sent
            // as interest = true, so it becomes "true".
            if (!"true".equals(f.events.get(position).getIs_interested())) {
                f.events.get(position).setIs_interested("true");
            } else {
                f.events.get(position).setIs_interested("false");
            }

            f.eventsAdapter.notifyDataSetChanged();
        }
    }

    public EventsInterestResponseListener(EventsUpcomingFragment eventsUpcomingFragment, int eventPosition) {
        this.eventsUpcomingFragment = eventsUpcomingFragment;
        this.eventPosition = eventPosition;
    }
}
