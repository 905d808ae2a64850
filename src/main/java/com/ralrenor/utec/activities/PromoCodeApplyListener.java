/*
 * Handles the response to applying a promo code from the list screen. On success with a non-empty
 * promo code list, it reads the first entry's name and id, shows a success toast and finishes the
 * activity with both as result extras. An empty list gives an invalid-code toast and a missing
 * list a generic error toast. The activity's in-progress flag is cleared at the end of the
 * handler.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeData;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeResult;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;

import java.util.List;

import kotlin.text.StringsKt;
import android.app.Activity;

public final class PromoCodeApplyListener implements NetworkManagerListener<String> {
    public final PromoCodeListActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Status is compared ignoring case; only the first payload element is read in every branch
        // below.
        if (StringsKt.equals("success", restResponse.getStatus(), true)) {
            NewPromoCodeResponse newPromoCodeResponse = (NewPromoCodeResponse) restResponse;
            if (newPromoCodeResponse.getPayload().get(0).getPromocodeList() != null) {
                GsonInstrumentation.toJson(new Gson(), newPromoCodeResponse.getPayload().get(0).getPromocodeList());
                List<NewPromoCodeData> promocodeList = newPromoCodeResponse.getPayload().get(0).getPromocodeList();
                Integer promoCodeId = null;
                if ((promocodeList != null ? Integer.valueOf(promocodeList.size()) : null).intValue() > 0) {
                    GsonInstrumentation.toJson(new Gson(), newPromoCodeResponse.getPayload().get(0).getPromocodeList());
                    if (newPromoCodeResponse.getPayload().get(0).getPromocodeList() != null) {
                        List<NewPromoCodeData> nameList = newPromoCodeResponse.getPayload().get(0).getPromocodeList();
                        NewPromoCodeData firstPromoCode;
                        String name;
                        // If the first entry is null, name stays null and String.valueOf turns it
                        // into the text "null" for the result extra.
                        if (nameList != null && (firstPromoCode = nameList.get(0)) != null) {
                            name = firstPromoCode.getName();
                        } else {
                            name = null;
                        }
                        String promoCodeName = String.valueOf(name);
                        List<NewPromoCodeData> idList = newPromoCodeResponse.getPayload().get(0).getPromocodeList();
                        if (idList != null) {
                            NewPromoCodeData promoCodeData = idList.get(0);
                            if (promoCodeData != null) {
                                // The id comes from the same first entry as the name.
                                promoCodeId = promoCodeData.getId();
                            }
                        }
                        int promoCodeIdValue = promoCodeId;
                        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.hp_applied_promocode), AndroidDesignHelper.TYPE_SUCCESS);
                        Intent intent = new Intent();
                        // These two keys are what the receiving screen must read from the result
                        // intent.
                        intent.putExtra("promoCodeId", promoCodeIdValue);
                        intent.putExtra("promocode_name", promoCodeName);
                        // The result is set before finish so it is delivered when the activity
                        // closes.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                } else {
                    // Reached when the promo code list exists but has no entries.
                    AppHelpers.showPromoListToast(activity, R.string.hp_invalid_promocode, activity, 3);
                }
            } else {
                // Reached when the first payload element has no promo code list.
                AppHelpers.showPromoListToast(activity, R.string.common_default_error_message, activity, 3);
            }
        }
        // Cleared on every path, including a non-success status, which shows no toast at all.
        activity.requestInProgress = false;
    }

    public PromoCodeApplyListener(PromoCodeListActivity promoCodeListActivity) {
        activity = promoCodeListActivity;
    }
}
