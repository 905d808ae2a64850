/*
 * Reacts to a loan-type spinner selection on LoanIhbValuePlusActivity by updating the activity's
 * selection state and the text field that mirrors it. It walks the activity's loanTypeItems and
 * records the chosen item's name as loanType, replaced by a localized string for five known
 * values. It then flips that item's selected flag, clears the flag on all other items and
 * refreshes the adapter. Finally it shows the text in the hint color for position 0, writes
 * loanType into the field, stores the index and re-evaluates the proceed button.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

public class LoanTypeSpinnerListener
implements AdapterView.OnItemSelectedListener {
    public final LoanIhbValuePlusActivity activity;

    public LoanTypeSpinnerListener(LoanIhbValuePlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i;
        String value;
        // The arrow is reset to the down icon on every selection, before anything about the chosen
        // item is known.
        Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.activity.loanTypeArrow.setBackground(drawable);
        // With a null or empty item list, loanType keeps its previous value, but the text field,
        // index and button are still updated below.
        if (this.activity.loanTypeItems != null && !this.activity.loanTypeItems.isEmpty()) {
            i = 0;
            while (i < this.activity.loanTypeItems.size()) {
                // Only the item at position is processed here; every other item is deselected, so
                // at most one item is marked once the loop ends.
                if (i == position) {
                    // The item's name is the default loanType; the switch below overrides it only
                    // when the value equals one of the five literal strings.
                    this.activity.loanType = this.activity.loanTypeItems.get(i).getName();
                    value = this.activity.loanTypeItems.get(i).getValue();
                    // A null or blank value skips the switch entirely, leaving loanType as the
                    // item's name.
                    if (value != null && value.trim().length() > 0) {
                        // The switch matches on the value string, not on the name. For example, an
                        // item whose value is "Gold Loan" ends with loanType set to the
                        // fs_gold_loan string, while an unmatched value falls to default and keeps
                        // the name.
                        switch (value) {
                            default: {
                                this.activity.updateProceedButtonState();
                                break;
                            }
                            case "Loan against property": {
                                this.activity.loanType = this.activity.getResources().getString(R.string.fs_against_property);
                                drawable = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                this.activity.loanTypeArrow.setBackground(drawable);
                                this.activity.updateProceedButtonState();
                                break;
                            }
                            case "Business Loan": {
                                this.activity.loanType = this.activity.getResources().getString(R.string.fs_business_loan);
                                drawable = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                this.activity.loanTypeArrow.setBackground(drawable);
                                this.activity.updateProceedButtonState();
                                break;
                            }
                            case "Personal Loan": {
                                this.activity.loanType = this.activity.getResources().getString(R.string.fs_personal_loan);
                                drawable = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                this.activity.loanTypeArrow.setBackground(drawable);
                                this.activity.updateProceedButtonState();
                                break;
                            }
                            case "Gold Loan": {
                                this.activity.loanType = this.activity.getResources().getString(R.string.fs_gold_loan);
                                drawable = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                this.activity.loanTypeArrow.setBackground(drawable);
                                this.activity.updateProceedButtonState();
                                break;
                            }
                            case "Home Loan": {
                                this.activity.loanType = this.activity.getResources().getString(R.string.fs_home_loan);
                                drawable = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                this.activity.loanTypeArrow.setBackground(drawable);
                                this.activity.updateProceedButtonState();
                            }
                        }
                    }
                    SpinnerObject item = this.activity.loanTypeItems.get(i);
                    // The chosen item's flag is flipped rather than set, so selecting an
                    // already-marked entry again clears its mark.
                    item.setSelected(!item.isSelected());
                } else {
                    this.activity.loanTypeItems.get(i).setSelected(false);
                }
                ++i;
            }
        }
        this.activity.loanTypeAdapter.notifyDataSetChanged();
        // Position 0 gets the faded hint color and any other position the primary text color; the
        // choice depends only on position, not on the list contents.
        int colorRes = position == 0 ? R.color.faded_hint_color : R.color.primary_text_color;
        int color = ContextCompat.getColor(this.activity, colorRes);
        this.activity.loanTypeEdit.setTextColor(color);
        value = this.activity.loanType;
        // A blank loanType clears the field instead of showing whitespace.
        if (value != null && value.trim().length() > 0) {
            this.activity.loanTypeEdit.setText(this.activity.loanType);
        } else {
            this.activity.loanTypeEdit.setText("");
        }
        this.activity.loanTypeIndex = position;
        // For a matched value, updateProceedButtonState runs twice per selection: once inside the
        // switch and once here.
        this.activity.updateProceedButtonState();
    }

    /**
     * Losing the selection changes nothing, so the previous loanType, index and field text stay as
     * they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        String tag = LoanIhbValuePlusActivity.TAG;
        String tag2 = LoanIhbValuePlusActivity.TAG;
    }
}
