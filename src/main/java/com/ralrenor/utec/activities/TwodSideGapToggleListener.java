/*
 * Switches the four side gap entries of the gap screen between a locked grey state and an editable
 * state when a toggle changes. When checked, it greys every label, divider and border, disables
 * the four inputs and asks the activity to calculate the gaps. When unchecked, it resets the gaps,
 * restores the normal colours and borders, re-enables the inputs and applies the standard spacing.
 * Both branches touch the same set of views, so a view styled in one branch must be restyled in
 * the other to keep the two states matching.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class TwodSideGapToggleListener implements CompoundButton.OnCheckedChangeListener{

    public final TwodSideGapActivity activity;

    public TwodSideGapToggleListener(final TwodSideGapActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // on toggle changes disable or enable the side gap inputs
        if (isChecked) {
            // The gap captions and the foot unit labels all take the disabled grey colour.
            activity.tvSide1Gap.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSide2Gap.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSide3Gap.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSide4Gap.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSideOneFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSideTwoFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSideThreeFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            activity.tvSideFourFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.off_disable_grey));
            // viewOne to viewFour get a drawable made from a colour resource, which ContextCompat
            // resolves to a solid colour drawable.
            activity.viewOne.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.viewTwo.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.viewThree.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            activity.viewFour.setBackground(ContextCompat.getDrawable(activity,R.color.off_disable_grey));
            // The four input containers switch to the disabled border drawable.
            activity.rlLeft.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.rlRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.rlUp.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            activity.rlDown.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_disable_bg));
            // The input text itself is greyed too, matching the labels.
            activity.evSide1Val.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));
            activity.evSide2Val.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));
            activity.evSide3Val.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));
            activity.evSide4Val.setTextColor(ContextCompat.getColor(activity, R.color.off_disable_grey));

            // Each input is disabled and also loses touch focusability, so a touch cannot give any
            // of them focus.
            activity.evSide1Val.setEnabled(false);
            activity.evSide1Val.setFocusableInTouchMode(false);
            activity.evSide2Val.setEnabled(false);
            activity.evSide2Val.setFocusableInTouchMode(false);
            activity.evSide3Val.setEnabled(false);
            activity.evSide3Val.setFocusableInTouchMode(false);
            activity.evSide4Val.setEnabled(false);
            activity.evSide4Val.setFocusableInTouchMode(false);
            // calculateGaps is called once the four inputs are locked; the unchecked branch
            // instead calls resetGaps first and applyStandardSpace last.
            activity.calculateGaps();
        } else {
            // Gaps are reset before any view is restyled or re-enabled.
            activity.resetGaps();
            activity.tvSide1Gap.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSide2Gap.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSide3Gap.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSide4Gap.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSideOneFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSideTwoFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSideThreeFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.tvSideFourFtLabel.setTextColor(ContextCompat.getColor(activity,R.color.text_color_light));
            activity.viewOne.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.viewTwo.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.viewThree.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            activity.viewFour.setBackground(ContextCompat.getDrawable(activity,R.color.text_color_light));
            // Borders go back to the normal edittext drawable.
            activity.rlLeft.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.rlRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.rlUp.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            activity.rlDown.setBackground(ContextCompat.getDrawable(activity, R.drawable.edittext_border_white_bg));
            // Enabled input text uses the windowBackground colour rather than the light text
            // colour used by the labels.
            activity.evSide1Val.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.evSide2Val.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.evSide3Val.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.evSide4Val.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));

            // Both the enabled state and touch focus are restored, so the inputs can be tapped and
            // edited again.
            activity.evSide1Val.setEnabled(true);
            activity.evSide1Val.setFocusableInTouchMode(true);
            activity.evSide2Val.setEnabled(true);
            activity.evSide2Val.setFocusableInTouchMode(true);
            activity.evSide3Val.setEnabled(true);
            activity.evSide3Val.setFocusableInTouchMode(true);
            activity.evSide4Val.setEnabled(true);
            activity.evSide4Val.setFocusableInTouchMode(true);
            // isChecked is always false in this branch, so applyStandardSpace always receives
            // false.
            activity.applyStandardSpace(isChecked);
        }
    }
}
