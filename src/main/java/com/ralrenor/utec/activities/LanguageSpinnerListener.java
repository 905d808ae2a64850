/*
 * Builds the language spinner of the service request screen from a successful key-value response.
 * The languages are appended to languageList, and each becomes a SpinnerObject in spinnerList. A
 * new adapter is then attached together with the item-selected and spinner-events listeners.
 */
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
        // A null response, or any status other than exactly "success", leaves the spinner
        // untouched.
        if (response == null || !"success".equals(response.getStatus())) {
            return;
        }
        this.activity.languageList.addAll(((LanguageKeyValueResponseNew) response).getResult());

        // Iterates all of languageList, not only the new entries, and neither list is cleared
        // here, so a repeated response re-adds earlier languages. Each item pairs languageName
        // with the id as a string.
        for (int i = 0; i < this.activity.languageList.size(); i++) {
            this.activity.spinnerList.add(new SpinnerObject(this.activity.languageList.get(i).languageName, String.valueOf(this.activity.languageList.get(i).id), false));
        }
        this.activity.languageAdapter = new CustomSelectColorSpinnerAdapter(this.activity, this.activity.spinnerList, false);
        this.activity.languageSpinner.setAdapter(this.activity.languageAdapter);
        this.activity.languageSpinner.setOnItemSelectedListener(new VaastuServiceSpinnerListener(this.activity));
        VaastuLanguageSpinnerArrowListener rm = new VaastuLanguageSpinnerArrowListener(this.activity);
        this.activity.languageSpinner.setSpinnerEventsListener(rm);

    }
}
