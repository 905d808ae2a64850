/*
 * Receives the list of other payment options for the gift voucher screen. A non-null list is
 * appended to the fragment's paymentModes, the options section is shown with a new adapter over
 * that list, and a checkout-screen-loaded analytics event is logged. A null list hides the loading
 * layout and finishes the host activity if it is still running.
 */
package com.payu.ui.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter;
import com.payu.ui.model.utils.AnalyticsUtils;

import java.util.ArrayList;
import android.view.View;

public final class PaymentOptionsObserver implements Observer {
    public final GiftVoucherFragment fragment;

    public PaymentOptionsObserver(GiftVoucherFragment giftVoucherFragment) {
        this.fragment = giftVoucherFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ArrayList arrayList = (ArrayList) value;
        if (arrayList != null) {
            // addAll appends rather than replaces, so repeated emissions add up in paymentModes,
            // while the adapter below is given only this emission's list.
            this.fragment.paymentModes.addAll(arrayList);
            LinearLayout relativeLayout = this.fragment.otherOptionsLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            RecyclerView recyclerView = this.fragment.otherOptionsRecycler;
            if (recyclerView != null) {
                recyclerView.setAdapter(new OtherPaymentOptionsAdapter(this.fragment.getContext(), this.fragment.paymentMode, arrayList, this.fragment.getChildFragmentManager()));
            }
            Context context = this.fragment.getContext();
            if (context != null) {
                // The analytics event is logged only while the fragment has a context.
                AnalyticsUtils.INSTANCE.logCheckoutScreenLoadedEvent(context, this.fragment.sourceName);
                return;
            }
            return;
        }
        LinearLayout linearLayout = this.fragment.loadingLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        // requireActivity is reached only after the null check, so it does not throw here. A
        // finishing or destroyed activity is left alone.
        if (this.fragment.getActivity() == null || this.fragment.requireActivity().isFinishing() || this.fragment.requireActivity().isDestroyed()) {
            return;
        }
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
