package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

/**
 * Switches the four side gap inputs between a greyed, locked state and an editable state.
 */
public class TwodSideGapToggleListener implements CompoundButton.OnCheckedChangeListener{

    public final TwodSideGapActivity activity;

    public TwodSideGapToggleListener(final TwodSideGapActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // on toggle changes disable or enable the side gap inputs
        if (isChecked) {
            // Every gap label, unit label, divider, border and input text is greyed so the whole
            // row looks disabled, not just the field.
            activity.sideOneGapText.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideTwoGapText.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideThreeGapText.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideFourGapText.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideOneFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideTwoFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideThreeFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideFourFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.sideOneDivider.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.sideTwoDivider.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.sideThreeDivider.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.sideFourDivider.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.sideOneLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.sideTwoLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.sideThreeLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.sideFourLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.sideOneFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));
            activity.sideTwoFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));
            activity.sideThreeFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));
            activity.sideFourFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));

            // Disabling alone is paired with turning off touch focus so the field cannot take
            // focus or show the keyboard.
            activity.sideOneFeetInput.setEnabled(false);
            activity.sideOneFeetInput.setFocusableInTouchMode(false);
            activity.sideTwoFeetInput.setEnabled(false);
            activity.sideTwoFeetInput.setFocusableInTouchMode(false);
            activity.sideThreeFeetInput.setEnabled(false);
            activity.sideThreeFeetInput.setFocusableInTouchMode(false);
            activity.sideFourFeetInput.setEnabled(false);
            activity.sideFourFeetInput.setFocusableInTouchMode(false);
            // Gaps are calculated only after the inputs are locked, so user edits cannot change
            // them during the calculation.
            activity.calculateGaps();
        } else {
            // Previous gap values are reset before the inputs are reopened, so the user starts
            // from cleared values.
            activity.resetGaps();
            // The light text, normal border and window background colours restore the editable
            // look, mirroring the checked branch one for one.
            activity.sideOneGapText.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideTwoGapText.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideThreeGapText.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideFourGapText.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideOneFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideTwoFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideThreeFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideFourFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.sideOneDivider.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.sideTwoDivider.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.sideThreeDivider.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.sideFourDivider.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.sideOneLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.sideTwoLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.sideThreeLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.sideFourLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.sideOneFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.sideTwoFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.sideThreeFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.sideFourFeetInput.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));

            // Enabling and touch focus are restored together; turning on only one would still
            // leave the field unusable.
            activity.sideOneFeetInput.setEnabled(true);
            activity.sideOneFeetInput.setFocusableInTouchMode(true);
            activity.sideTwoFeetInput.setEnabled(true);
            activity.sideTwoFeetInput.setFocusableInTouchMode(true);
            activity.sideThreeFeetInput.setEnabled(true);
            activity.sideThreeFeetInput.setFocusableInTouchMode(true);
            activity.sideFourFeetInput.setEnabled(true);
            activity.sideFourFeetInput.setFocusableInTouchMode(true);
            // isChecked is always false here, since this branch only runs when the toggle is off.
            activity.applyStandardSpace(isChecked);
        }
    }
}
