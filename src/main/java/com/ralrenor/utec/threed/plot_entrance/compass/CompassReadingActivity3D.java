/*
 * Shows a live compass dial so the user can record which way the plot's main road faces, then
 * saves that heading as a draft. Orientation sensor events drive onSensorChanged, which maps the
 * rounded azimuth to one of eight headings in selectedDirection and turns the dial. The listener
 * classes in this package stop or restart the sensor, copy the heading and degree into
 * mainRoadDirection, and send the save request. The response comes back through
 * onSaveDraftReturned, which routes on refreshMode and fromWhere. A two-page tutorial dialog opens
 * over the screen on each create.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.databinding.ActivityThreeDcompassReadingBinding;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.schedule_call.ScheduleCallActivity3D;

import java.util.Objects;

public class CompassReadingActivity3D extends BaseActivity implements SensorEventListener,
        CommonApiClass.ReturnSaveDraftInterface {

    public ActivityThreeDcompassReadingBinding binding;
    public static final int NO_REFRESH = 0;
    /**
     * Holds the "refresh" extra; 1 marks edit mode, where the close icon and a save response both
     * return to the caller instead of moving forward.
     */
    public int refreshMode = NO_REFRESH;
    /**
     * Reading to be saved. It starts with an empty value and degree 0, only the capture button
     * fills it, reset clears it again, and the save button refuses to send while its value is
     * empty.
     */
    public MainRoadDirection mainRoadDirection;
    public Dialog tutorialDialog;
    /**
     * Heading name from the latest sensor event, one of eight such as "North East". Each event
     * overwrites it until capture copies it into mainRoadDirection.
     */
    public String selectedDirection = "";
    /**
     * End angle of the last dial animation, which is the negated rounded azimuth, so negating it
     * again gives back the captured degree.
     */
    public float currentRotation = 0f;
    public SensorManager sensorManager;
    public String fromWhere = "";

    @Override
    public void onBackPressed() {
        // Finishes and applies the same fade and exit animation used by the on-screen back
        // controls.
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThreeDcompassReadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.tvTitle.setText(R.string.str_plot_entrance);

        // Defaults to NO_REFRESH when the extra is absent, so only callers passing 1 get edit
        // behaviour.
        refreshMode = getIntent().getIntExtra("refresh", NO_REFRESH);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mainRoadDirection = new MainRoadDirection();
        mainRoadDirection.setValue("");
        mainRoadDirection.setDegree(0f);

        // Can be null when the extra is absent; both the back arrow and the save callback compare
        // it null-safely.
        fromWhere = getIntent().getStringExtra("from_where");

        // Close icon. Outside edit mode it goes back plainly when opened from the schedule-call
        // flow, and otherwise returns to RequirementsScreen3D with CLEAR_TOP, dropping screens
        // above it if it is already on the stack. In edit mode it simply goes back.
        binding.appBar.ivClose.setOnClickListener(v->{
            if(refreshMode != 1){
                // Matches case-insensitively, while onSaveDraftReturned needs the exact lowercase
                // value.
                if("schedule_call".equalsIgnoreCase(fromWhere)){
                    super.onBackPressed();
                }
                else{
                    Intent requirementsScreen = new Intent(this, RequirementsScreen3D.class);
                    requirementsScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(requirementsScreen);
                    finish();
                }
            }
            else{
                super.onBackPressed();
            }
            overridePendingTransition(android.R.anim.fade_in,R.anim.exit_activity);
        });

        // Right app bar icon starts the support call flow.
        binding.appBar.ivRight.setOnClickListener(new CloseActivityClickListener(this));

        binding.leftArrow.setOnClickListener(v -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in,R.anim.exit_activity);
        });

        // Reset, capture and next share this activity's fields through their listeners: capture
        // freezes the reading, reset clears it and resumes the sensor, and next saves it.
        binding.resetCompass.setOnClickListener(new RestartCompassClickListener(this));

        binding.captureReading.setOnClickListener(new StopCompassClickListener(this));

        binding.rightArrow.setOnClickListener(new SaveDirectionClickListener(this));

        // Tutorial Dialog
        tutorialDialog = new Dialog(this);
        tutorialDialog.setContentView(R.layout.popup_compass_tutorial);
        // requireNonNull throws at once if the dialog has no window. The transparent background
        // leaves only the popup layout's own background visible.
        Objects.requireNonNull(tutorialDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copies the current window attributes and overrides only the size, so the popup spans the
        // full width and wraps its height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(tutorialDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        tutorialDialog.getWindow().setAttributes(lp);

        TextView continueButtonOne = tutorialDialog.findViewById(R.id.continue_button_one);
        TextView continueButtonTwo = tutorialDialog.findViewById(R.id.continue_button_two);

        TextView descTutorial = tutorialDialog.findViewById(R.id.desc_tutorial);

        LinearLayout firstLayout = tutorialDialog.findViewById(R.id.lv1);
        LinearLayout secondLayout = tutorialDialog.findViewById(R.id.lv2);

        ImageView backImage = tutorialDialog.findViewById(R.id.ivBack);

        // Builds a bold dark-gray step label followed by lighter gray body text; Html.fromHtml
        // turns the font and b tags into styled spans for the TextView.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<font color=#555555> <b>");
        stringBuilder.append(getString(R.string.step_1_new));
        stringBuilder.append("</b> </font> <font color=#666666>");
        stringBuilder.append(getResources().getString(R.string.step_1_stand_in_the_center_of_the_plot_and_face_the_main_road_adjoining_the_plot_entrance));
        stringBuilder.append("</font>");
        String key1 = stringBuilder.toString();

        descTutorial.setText(Html.fromHtml(key1));

        TextView descTutorialTwo = tutorialDialog.findViewById(R.id.desc_tutorial_two);
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append("<font color=#555555> <b>");
        stringBuilder1.append(getString(R.string.step_2_new));
        stringBuilder1.append("</b> </font> <font color=#666666>");
        stringBuilder1.append(getResources().getString(R.string.phone_flat_on_your_palm));
        stringBuilder1.append("</font>");
        String key2 = stringBuilder1.toString();
        descTutorialTwo.setText(Html.fromHtml(key2));

        // Page flow: the first continue shows page two, the second continue closes the dialog, and
        // the back image returns from page two to page one.
        continueButtonOne.setOnClickListener(new TutorialNextClickListener(this, firstLayout, secondLayout));
        continueButtonTwo.setOnClickListener(new DismissTutorialClickListener(this));

        backImage.setOnClickListener(new SwapTutorialPagesClickListener(secondLayout, firstLayout));

        // Cancelable, so the system back key also closes it. It is built and shown again on every
        // onCreate, such as after rotation.
        tutorialDialog.setCancelable(true);
        tutorialDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume so no sensor events arrive while the screen is
        // not in the foreground.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on every resume, at game rate, for orientation events.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }


    /**
     * values[0] is the azimuth in degrees. After rounding it is a whole number, so no value can
     * fall on a .49 edge: 23 to 67 is North East, 68 to 112 is East, and so on.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);


        // For example, 44.6 rounds to 45 and lands in North East. Values such as 10 or 350 match
        // none of the seven bands and fall to the last branch, which gives North for 0 to 22 and
        // 338 to 360.
        if(degree>=22.49 && degree<=67.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.north_east_small));
            selectedDirection = "North East";
        }
        else if(degree>=67.49 && degree<=112.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.east));
            selectedDirection = "East";
        }
        else if(degree>=112.49 && degree<=157.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.south_east_small));
            selectedDirection = "South East";
        }
        else if(degree>=157.49 && degree<=202.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.south));
            selectedDirection = "South";
        }
        else if(degree>=202.49 && degree<=247.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.south_west_small));
            selectedDirection = "South West";
        }
        else if(degree>=247.49 && degree<=292.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.west));
            selectedDirection = "West";
        }
        else if(degree>=292.49 && degree<=337.49){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.north_west_small));
            selectedDirection = "North West";
        }
        else if(degree>=0 && degree<=360){
            binding.directionDegree.setText(((int)degree) +"°");
            binding.directionHeading.setText(getResources().getString(R.string.north));
            selectedDirection = "North";
        }

        // create a rotation animation (reverse turn degree degrees)
        float nextRotation = -degree;
        // Turns the dial opposite to the azimuth around its own centre, from the previous angle to
        // the new one.
        RotateAnimation ra = new RotateAnimation(
                currentRotation,
                nextRotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        ra.setDuration(210);
        // fillAfter keeps the dial at the end angle between events instead of snapping back to its
        // layout rotation.
        ra.setFillAfter(true);

        binding.compassRl.startAnimation(ra);
        // Serves as the start of the next animation and, negated, as the degree saved on capture;
        // for example, azimuth 90 leaves -90 here and capture stores 90.
        currentRotation = nextRotation;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Receives the response to the save-draft request sent by SaveDirectionClickListener through
     * CommonApiClass.saveDraft.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // In edit mode this closes the direction screen as well and returns RESULT_OK to whoever
        // started this screen, if the direction screen is still open.
        if(refreshMode == 1){
            if(PlotEntranceDirectionActivity3D.getInstance() != null){
                PlotEntranceDirectionActivity3D.getInstance().finish();
            }
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in,R.anim.exit_activity);
        }
        else{
            // Outside edit mode this screen stays on the stack under the next one. An exact
            // "schedule_call" goes to scheduling; anything else, null included, goes to site
            // surroundings.
            if("schedule_call".equals(fromWhere)){
                Intent scheduleCallIntent = new Intent(this, ScheduleCallActivity3D.class);
                startActivity(scheduleCallIntent);
            }
            else{
                Intent intent = new Intent(this, SideSurroundingActivity.class);
                startActivity(intent);
            }
        }
    }
}
