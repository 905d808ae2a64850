/*
 * Builds a new offer adapter from each non-null offer list emitted for the card-details fragment,
 * sets it on the offers RecyclerView, and hides the loading layout.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.OfferDetailsAdapter;

import java.util.ArrayList;
import android.view.View;

public final class OfferListObserver implements Observer {
    public final CardDetailsFragment fragment;

    public OfferListObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ArrayList arrayList = (ArrayList) value;
        // A null list leaves the loading layout visible and keeps the previous adapter in place.
        if (arrayList != null) {
            // A new adapter is created for every list rather than updating the previous one, and
            // it is stored on the fragment before being attached.
            this.fragment.offerDetailsAdapter = new OfferDetailsAdapter(this.fragment.getActivity(), this.fragment, arrayList, this.fragment.offerAdapterParam);
            RecyclerView recyclerView = this.fragment.offersRecyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.fragment.offerDetailsAdapter);
            }
            RelativeLayout relativeLayout = this.fragment.offersLoadingLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        }
    }
}
