/*
 * Used by ReferralManager.fetchReferralDetails: a JSON payload and message on success, or an
 * AnalyticsError.
 */
package com.jalrilin.analytics_unified;

import com.jalrilin.analytics_unified.models.AnalyticsError;

import org.json.JSONObject;

public interface ReferralDataCallback<T>  {

    void onSuccess(JSONObject jsonObject, String message);

    void onError(AnalyticsError error);
}
