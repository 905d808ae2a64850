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

/**
 * On a list, adds the options, shows them and logs the screen load; on null, drops the loader and
 * closes the activity.
 */
public final class PaymentOptionsObserver implements Observer {
    public final GiftVoucherFragment fragment;

    public PaymentOptionsObserver(GiftVoucherFragment giftVoucherFragment) {
        this.fragment = giftVoucherFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GiftVoucherFragment giftVoucherFragment = this.fragment;
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList != null) {
            // addAll appends, so the same list arriving twice puts duplicates in `paymentOptions`.
            giftVoucherFragment.paymentModes.addAll(arrayList);
            LinearLayout relativeLayout = giftVoucherFragment.otherOptionsLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            RecyclerView recyclerView = giftVoucherFragment.otherOptionsRecycler;
            if (recyclerView != null) {
                // The adapter gets the new list, not the whole accumulated `paymentOptions`.
                recyclerView.setAdapter(new OtherPaymentOptionsAdapter(giftVoucherFragment.getContext(), giftVoucherFragment.paymentMode, arrayList, giftVoucherFragment.getChildFragmentManager()));
            }
            Context context = giftVoucherFragment.getContext();
            if (context != null) {
                AnalyticsUtils.INSTANCE.logCheckoutScreenLoadedEvent(context, giftVoucherFragment.sourceName);
                return;
            }
            return;
        }
        LinearLayout linearLayout = giftVoucherFragment.loadingLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        // Closes only if an activity exists and is neither finishing nor destroyed.
        if (giftVoucherFragment.getActivity() == null || giftVoucherFragment.requireActivity().isFinishing() || giftVoucherFragment.requireActivity().isDestroyed()) {
            return;
        }
        Activity activity = giftVoucherFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
