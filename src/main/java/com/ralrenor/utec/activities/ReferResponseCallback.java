/*
 * Handles the result of a referral submission from ReferActivity. On success it hides the loader,
 * unchecks every checkbox in the design, financial and value-added groups, empties the name and
 * phone fields and calls updateSubmitButton(false). On error it shows the common error message as
 * an error-type status toast.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.widget.CheckBox;

import com.jalrilin.analytics_unified.JsonResultCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import org.json.JSONObject;

@Instrumented
public class ReferResponseCallback implements JsonResultCallback<JSONObject> {

    public final ReferActivity activity;

    public ReferResponseCallback(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        activity.hideLoader();
        // Each of the three checkbox collections is walked separately, so all three must be
        // non-null when this runs.
        for (CheckBox cb : activity.designCheckBoxes) {
            cb.setChecked(false);
        }
        for (CheckBox cb : activity.financialCheckBoxes) {
            cb.setChecked(false);
        }
        for (CheckBox cb : activity.valueAddedCheckBoxes) {
            cb.setChecked(false);
        }
        // The fields are given new empty Editables from the shared factory, not a plain string.
        activity.binding.ihbName.setText(Editable.Factory.getInstance().newEditable(""));
        activity.binding.phoneNumber.setText(Editable.Factory.getInstance().newEditable(""));
        activity.updateSubmitButton(false);
        JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override
    public void onError(AnalyticsError jsonError) {
        // The loader is hidden before the generic error toast is shown.
        activity.hideLoader();
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
}
