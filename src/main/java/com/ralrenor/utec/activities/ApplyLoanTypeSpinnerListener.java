/*
 * Applies a loan type pick from the spinner to ApplyHomeLoanActivity. It sets loanType from the
 * chosen entry's name, or from a string resource when the entry's value matches a known type,
 * toggles that entry's selected flag while clearing all others, and refreshes loanTypeAdapter. It
 * then colours and fills loanTypeField, stores the index in loanTypeIndex and calls
 * updateApplyButtonState last, so that check runs on the fully updated state.
 */
package com.ralrenor.utec.activities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ApplyLoanTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ApplyHomeLoanActivity homeLoanActivity;

    public ApplyLoanTypeSpinnerListener(ApplyHomeLoanActivity activity) {
        this.homeLoanActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        Resources res = homeLoanActivity.getResources();
        // The arrow is reset to point down on every pick, even when the list is null or empty.
        Drawable drawable = res.getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        homeLoanActivity.arrowLoanType.setBackground(drawable);

        // With a null or empty list the loop is skipped, so loanType keeps its previous value and
        // that old text is still shown below.
        if (homeLoanActivity.loanTypeList != null && !homeLoanActivity.loanTypeList.isEmpty()) {
            // Every entry is visited so the chosen one is toggled and all others are set
            // unselected in the same pass.
            for (int i = 0; i < homeLoanActivity.loanTypeList.size(); i++) {
                if (i == pos) {
                    // The entry's name is the default label; the switch below may replace it.
                    homeLoanActivity.loanType = homeLoanActivity.loanTypeList.get(pos).getName();
                    String value = homeLoanActivity.loanTypeList.get(i).getValue();
                    // A null or blank value skips the switch and keeps the name.
                    if (value != null && value.trim().length() > 0) {
                        // A String switch matches exactly and case-sensitively; for example a
                        // value of "home loan" falls to default and the name stays.
                        switch (value) {
                            case "Home Loan": {
                                homeLoanActivity.loanType = homeLoanActivity.getResources().getString(R.string.fs_home_loan);
                                Drawable arrow = homeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                homeLoanActivity.arrowLoanType.setBackground(arrow);
                            }
                            break;
                            case "Personal Loan": {
                                homeLoanActivity.loanType = homeLoanActivity.getResources().getString(R.string.fs_personal_loan);
                                Drawable arrow = homeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                homeLoanActivity.arrowLoanType.setBackground(arrow);
                            }
                            break;
                            case "Business Loan": {
                                homeLoanActivity.loanType = homeLoanActivity.getResources().getString(R.string.fs_business_loan);
                                Drawable arrow = homeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                homeLoanActivity.arrowLoanType.setBackground(arrow);
                            }
                            break;
                            case "Gold Loan": {
                                homeLoanActivity.loanType = homeLoanActivity.getResources().getString(R.string.fs_gold_loan);
                                Drawable arrow = homeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                homeLoanActivity.arrowLoanType.setBackground(arrow);
                            }
                            break;
                            case "Loan against property": {
                                homeLoanActivity.loanType = homeLoanActivity.getResources().getString(R.string.fs_against_property);
                                Drawable arrow = homeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                homeLoanActivity.arrowLoanType.setBackground(arrow);
                            }
                            break;

                            default:
                                break;
                        }
                    }
                    // Toggled, not set to true: picking an entry whose flag is already true turns
                    // it false, e.g. an entry at pos 2 marked selected becomes unselected.
                    homeLoanActivity.loanTypeList.get(i).setSelected(!homeLoanActivity.loanTypeList.get(i).isSelected());
                } else {
                    homeLoanActivity.loanTypeList.get(i).setSelected(false);
                }
            }
        }
        // Runs even when the list is null, so loanTypeAdapter must already exist.
        homeLoanActivity.loanTypeAdapter.notifyDataSetChanged();
        // Index 0 gets the faded hint colour and any other index the primary text colour, whatever
        // the list contains.
        if (pos == 0) {
            homeLoanActivity.loanTypeField.setTextColor(ContextCompat.getColor(homeLoanActivity, R.color.faded_hint_color));
        } else {
            homeLoanActivity.loanTypeField.setTextColor(ContextCompat.getColor(homeLoanActivity, R.color.primary_text_color));
        }
        // A null or whitespace-only loanType leaves the field empty.
        if (homeLoanActivity.loanType != null && homeLoanActivity.loanType.trim().length() > 0)
            homeLoanActivity.loanTypeField.setText(homeLoanActivity.loanType);
        else
            homeLoanActivity.loanTypeField.setText("");

        homeLoanActivity.loanTypeIndex = pos;
        homeLoanActivity.updateApplyButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No state changes here: loanType, loanTypeIndex and the list flags keep their values.
        String TAG = ApplyHomeLoanActivity.simpleClassName;
        String TAG1 = ApplyHomeLoanActivity.simpleClassName;
    }
}
