/*
 * Offers four ways to explore a plan, chosen with a radio group, and acts on the choice when the
 * next button is pressed. onCheckedChanged records the choice as a label string in sltButton, and
 * onClick compares that label to pick a route. The hand-drawn and 2D choices open a non-cancelable
 * popup dialog, 3D mode opens the MandatoryPlans screen, and any other label saves a preference
 * flag and then goes back to MainActivity. The labels written in onCheckedChanged must match the
 * literals tested in onClick exactly, or the choice falls through to the final branch.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public class ExploreVrActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public static final String TAG = ExploreVrActivity.class.getSimpleName();
    public ImageView backImage;
    public RadioGroup radioGroup;
    /**
     * Starts as the rough-sketch label, so pressing next before any radio change opens the
     * hand-drawn popup.
     */
    public String sltButton = "Hand drawn plan";
    public Dialog popupDialog;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_vr);
        backImage = (ImageView) findViewById(R.id.back_image);
        final RadioButton roughSketchRadio = (RadioButton) findViewById(R.id.rough_sketch_radio);
        final RadioButton twoDRadio = (RadioButton) findViewById(R.id.twod_radio);
        final RadioButton myDesignRadio = (RadioButton) findViewById(R.id.my_design_radio);
        nextButton = (Button) findViewById(R.id.next_button);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        final RadioButton threeDModeRadio = (RadioButton) findViewById(R.id.three_d_mode_radio);
        nextButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id not listed here leaves the previous label in place.
        switch (i) {
            case R.id.rough_sketch_radio:
                sltButton = "Hand drawn plan";
                break;
            case R.id.twod_radio:
                sltButton = "2D Plan";
                break;
            case R.id.three_d_mode_radio:
                sltButton = "ThreeD Mode";
                break;
            case R.id.my_design_radio:
                sltButton = "My Projects";
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.next_button:
                if (sltButton.equals("Hand drawn plan")) {
                    // Each press builds a new dialog and overwrites popupDialog, which is public,
                    // so the listeners given this activity can reach the dialog now on screen.
                    // setCancelable(false) stops back presses and outside taps from closing it.
                    popupDialog = new Dialog(ExploreVrActivity.this);
                    popupDialog.setContentView(R.layout.popup_2d_vr);
                    com.android.tools.r8.AppHelpers.setWindowBackgroundColor(popupDialog.getWindow(), 0);
                    popupDialog.setCancelable(false);
                    popupDialog.show();
                    final ImageView cancelButton = (ImageView) popupDialog.findViewById(R.id.close_iv);
                    final Button createRoughPlan = (Button) popupDialog.findViewById(R.id.action_button);

                    createRoughPlan.setOnClickListener(new RoughSketchClickListener(ExploreVrActivity.this));

                    cancelButton.setOnClickListener(new ExploreVrDismissListener(ExploreVrActivity.this));

                } else if (sltButton.equals("2D Plan")) {
                    // Uses the same dialog setup as the hand-drawn branch, but with the
                    // popup_3d_vr layout and its own pair of listener classes.
                    popupDialog = new Dialog(ExploreVrActivity.this);
                    popupDialog.setContentView(R.layout.popup_3d_vr);
                    com.android.tools.r8.AppHelpers.setWindowBackgroundColor(popupDialog.getWindow(), 0);
                    popupDialog.setCancelable(false);
                    popupDialog.show();
                    final ImageView cancelButton = (ImageView) popupDialog.findViewById(R.id.close_iv);
                    final Button create2DPlan = (Button) popupDialog.findViewById(R.id.action_button);

                    create2DPlan.setOnClickListener(new ExploreVrPlanClickListener(ExploreVrActivity.this));

                    cancelButton.setOnClickListener(new ExploreVrDismissClickListener(ExploreVrActivity.this));
                } else if (sltButton.equals("ThreeD Mode")) {
                    // Unlike the final branch, this one does not call finish(), so this activity
                    // stays on the back stack.
                    Intent i = new Intent(ExploreVrActivity.this, MandatoryPlans.class);
                    startActivity(i);
                } else {
                    // Reached for the My Projects label, and for any label the earlier tests do
                    // not match. The flag is saved before MainActivity starts, and finish()
                    // removes this screen so back does not return to it.
                    SharedPreferencesHelper.getOrCreateInstance(ExploreVrActivity.this).setMyProjectHomePlanFlag("myProjectFlagComp");
                    Intent i = new Intent(ExploreVrActivity.this, MainActivity.class);
                    i.putExtra("confirm_flag", "2");
                    startActivity(i);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
