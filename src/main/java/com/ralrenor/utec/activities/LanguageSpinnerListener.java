package com.ralrenor.utec.activities;

import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponseNew;

/** Fills the language spinner of {@code VaastuServiceRequestActivity}. */
public final class LanguageSpinnerListener implements NetworkManagerListener {

    public final VaastuServiceRequestActivity activity;

    public LanguageSpinnerListener(final VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        final VaastuServiceRequestActivity activity = this.activity;
        // A null response or any status other than exactly "success" leaves the spinner unfilled.
        if (response == null || !"success".equals(response.getStatus())) {
            return;
        }
        // Results are appended, so a second response would add each language to both lists again.
        activity.languageList.addAll(((LanguageKeyValueResponseNew) response).getResult());

        for (int i = 0; i < activity.languageList.size(); i++) {
            // Each language becomes a spinner entry with its id as a string; entries line up by
            // index with languageList.
            activity.spinnerList.add(new SpinnerObject(activity.languageList.get(i).languageName, String.valueOf(activity.languageList.get(i).id), false));
        }
        // The adapter and listeners are set only after spinnerList is complete.
        activity.languageAdapter = new CustomSelectColorSpinnerAdapter(activity, activity.spinnerList, false);
        activity.languageSpinner.setAdapter(activity.languageAdapter);
        activity.languageSpinner.setOnItemSelectedListener(new VaastuServiceSpinnerListener(activity));
        VaastuLanguageSpinnerArrowListener rm = new VaastuLanguageSpinnerArrowListener(activity);
        activity.languageSpinner.setSpinnerEventsListener(rm);

    }
}
