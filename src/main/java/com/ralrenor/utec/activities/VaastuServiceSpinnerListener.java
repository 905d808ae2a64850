/*
 * Reacts to a choice in the Vaastu service spinner. It sets the dropdown arrow, marks the chosen
 * entry of spinnerList and clears the others, and stores that entry's name as selectedService. It
 * then refreshes the adapter, updates the label's text and colour, and calls refreshFormState so
 * the form can react to the new choice.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class VaastuServiceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuServiceSpinnerListener(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {


        Drawable drawable;

        drawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);


        activity.dropdownArrow.setBackground(drawable);
        // A null or empty list leaves selectedService at its previous value, and the label below
        // then shows that value.
        if (activity.spinnerList != null && !activity.spinnerList.isEmpty()) {
            for (int i = 0; i < activity.spinnerList.size(); i++) {
                if (i == position) {
                    activity.selectedService = activity.spinnerList.get(i).getName();
                    activity.spinnerList.get(i).getValue();
                    // The chosen entry's flag is toggled, not set, so an entry that was already
                    // selected becomes unselected.
                    activity.spinnerList.get(i).setSelected(!activity.spinnerList.get(i).isSelected());
                } else {
                    activity.spinnerList.get(i).setSelected(false);
                }
            }

        }
        activity.languageAdapter.notifyDataSetChanged();
        // Position 0 is treated as the hint row and gets the faded colour; every other position
        // uses the primary text colour.
        if (position == 0) {
            activity.selectedServiceText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedServiceText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }
        // A null or blank name clears the label rather than showing whitespace.
        if (activity.selectedService != null && activity.selectedService.trim().length() > 0) {
            activity.selectedServiceText.setText(activity.selectedService);
        } else {
            activity.selectedServiceText.setText("");
        }
        activity.refreshFormState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        String TAG = VaastuServiceRequestActivity.TAG;
    }
}
