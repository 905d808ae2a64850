/*
 * Tells the add card screen's card view model that an event arrived, each time the observed Event
 * changes.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.viewmodel.CardViewModel;
import com.payu.ui.viewmodel.Event;

public final class EventObserver implements Observer<Event> {
    public final AddCardFragment fragment;

    public EventObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Event event) {
        CardViewModel cardViewModel = fragment.cardViewModel;
        // The Event value itself is never read; only its arrival matters.
        if (cardViewModel != null) {
            cardViewModel.onEventReceived();
        }
    }
}
