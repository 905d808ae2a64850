/*
 * Reacts to a new gift-voucher list by hiding the voucher section when the list is empty, or
 * binding it when it is not, and then logging the shown data twice through AnalyticsUtils. After
 * that, whatever the list holds, it reads the stored user token. When the token's first part is
 * non-empty, it shows the second part and records that data was shown, together with the list
 * size. Both log calls read isGvDataShown and gvDataCount before this method updates them, so they
 * report the values left by earlier calls.
 */
package com.payu.ui.view.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.AnalyticsUtils;
import com.payu.ui.model.utils.Utils;

import java.util.ArrayList;

import kotlin.Pair;

public final class GvDataObserver implements Observer<ArrayList> {
    public final GiftVoucherFragment fragment;

    public GvDataObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ArrayList giftCardItemDataList) {
        // A null list takes the same path as an empty one and hides the header, container, empty
        // text and data layout.
        if (giftCardItemDataList == null || giftCardItemDataList.isEmpty()) {
            if (fragment.gvHeaderLayout != null)
                fragment.gvHeaderLayout.setVisibility(View.GONE);
            if (fragment.gvContainer != null)
                fragment.gvContainer.setVisibility(View.GONE);
            if (fragment.gvEmptyText != null)
                fragment.gvEmptyText.setVisibility(View.GONE);
            if (fragment.gvDataLayout != null)
                fragment.gvDataLayout.setVisibility(View.GONE);
            if (fragment.gvDataLayout != null)
                fragment.gvDataLayout.setVisibility(View.GONE);
        } else {
            if (fragment.gvDataLayout != null)
                fragment.gvDataLayout.setVisibility(View.VISIBLE);
            // useNewGvLayout picks which bind method renders the list, and both receive the same
            // raw ArrayList.
            if (fragment.useNewGvLayout) {
                fragment.bindNewGvData(giftCardItemDataList);
            } else {
                fragment.bindGvData(giftCardItemDataList);
            }
            AnalyticsUtils.INSTANCE.logGvDataShown(fragment.requireContext(), "GV Data Shown", fragment.gvSource, fragment.isGvDataShown, fragment.gvCategory, fragment.gvDataCount);
            AnalyticsUtils.INSTANCE.logGVDataForKibana(fragment.requireContext(), "GV Data Shown", fragment.gvSource, fragment.gvDataCount, fragment.gvCategory, fragment.isGvDataShown);
        }
        final Pair<String, String> storedTokenPair = Utils.INSTANCE.getGlobalVaultStoredUserToken(fragment.requireContext());
        if (!TextUtils.isEmpty(storedTokenPair.getFirst())) {
            Pair<String, String> storedUserToken = Utils.INSTANCE.getGlobalVaultStoredUserToken(fragment.requireContext());
            if (fragment.storedUserTokenText != null)
                fragment.storedUserTokenText.setText(storedUserToken.getSecond());
            if (fragment.storedUserTokenLayout != null)
                fragment.storedUserTokenLayout.setVisibility(View.VISIBLE);
            fragment.isGvDataShown = true;
            // gvDataCount keeps its previous value when the list is null or empty, so a count of 3
            // stays 3.
            if (giftCardItemDataList != null && !giftCardItemDataList.isEmpty()) {
                fragment.gvDataCount = giftCardItemDataList.size();
            }
        }
    }
}
