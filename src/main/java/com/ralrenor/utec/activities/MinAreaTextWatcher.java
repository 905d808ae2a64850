package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the minimum area field of the plot area dialog. Typing an area by hand replaces the
 * ranges picked with the toggles, the way a picked range clears the typed fields: the area is
 * marked as entered manually and every range toggle is reset. An emptied field (as when a toggle
 * clears it) changes nothing, so the toggle just picked stays checked.
 */
public final class MinAreaTextWatcher implements TextWatcher {

    public final PlansHomeActivity plansHomeActivity;
    public final AllPlansIntroActivity allPlansIntroActivity;
    public final View view;

    public MinAreaTextWatcher(PlansHomeActivity activity, View view) {
        this.plansHomeActivity = activity;
        this.allPlansIntroActivity = null;
        this.view = view;
    }

    public MinAreaTextWatcher(AllPlansIntroActivity activity, View view) {
        this.plansHomeActivity = null;
        this.allPlansIntroActivity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            return;
        }
        if (plansHomeActivity != null) {
            plansHomeActivity.areaEnteredManually = true;
            PlansHomeActivity.resetAreaToggles(plansHomeActivity, view);
        } else {
            allPlansIntroActivity.areaEnteredManually = true;
            AllPlansIntroActivity.clearAreaToggles(allPlansIntroActivity, view);
        }
    }
}
