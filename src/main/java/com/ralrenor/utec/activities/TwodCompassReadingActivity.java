/*
 * Shows a live compass heading for the plot entrance, lets the user freeze one reading, and saves
 * it as a draft before moving on. onCreate reads the plot object and the refresh flag from the
 * intent and shows a two-step tutorial dialog; onResume and onPause register and unregister the
 * orientation listener. Each sensor event updates mDirection, directionCode and mDegree and turns
 * the compass view. Capturing a reading copies those values into mTwodMainObject. The right arrow
 * then saves the draft through CommonApiClass, and onSaveDraftReturned either returns a result or
 * opens the next screen stored in nextIntent.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Objects;

/**
 *  Reads the plot entrance direction from the device compass
 *  and saves it as a draft.
 */
public class TwodCompassReadingActivity extends BaseActivity implements View.OnClickListener,
        SensorEventListener, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = TwodCompassReadingActivity.class.getSimpleName();

    public ImageView mCloseButton, mRightButton;
    public TextView mDirectionDegree, mDirectionHeading, mCaptureReading, mReadingCaptured, mResetCompass;
    public ImageView mLeftArrow, mRightArrow;
    public ProgressBar mProgressBar;
    public SensorManager mSensorManager;
    /**
     * Stays empty until the first sensor event, so the right arrow refuses to continue before any
     * heading has been read.
     */
    public String mDirection = "";
    /**
     * Short code such as "NE", set together with mDirection and passed on to
     * SideSurroundingActivity.
     */
    public String directionCode;
    /**
     * Rotation last applied to the compass view, kept as the negated azimuth (90° stored as -90);
     * it is the start angle of the next animation.
     */
    public float mDegree = 0f;
    public Dialog mCompassReadingTutorialDialog;
    public RelativeLayout compassRl;

    public TwodObjectMain mTwodMainObject;
    /**
     * Comes from the "refresh" extra; a value of 1 makes this screen hand a result back and finish
     * instead of opening a following screen.
     */
    public int refresh = 0;
    /**
     * Screen started by onSaveDraftReturned once the draft is saved; saveDraft sets it, and the
     * refresh path sets it to null.
     */
    public Intent nextIntent = new Intent();
    public TextView mTitleText;
    public AppCompatImageView mToolbarCloseButton;
    public UtecLoaderView utecLoaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_compass_reading);
        mProgressBar = findViewById(R.id.progressbar);
        mCloseButton = findViewById(R.id.iv_close);
        mRightButton = findViewById(R.id.iv_right);
        ImageView mCompass = findViewById(R.id.compass);
        mDirectionDegree = findViewById(R.id.direction_degree);
        mDirectionHeading = findViewById(R.id.direction_heading);
        mCaptureReading = findViewById(R.id.capture_reading);
        mReadingCaptured = findViewById(R.id.reading_captured);
        mResetCompass = findViewById(R.id.reset_compass);
        mLeftArrow = findViewById(R.id.left_arrow);
        mRightArrow = findViewById(R.id.right_arrow);
        compassRl=findViewById(R.id.compass_rl);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

         mTitleText = findViewById(R.id.tv_title);
        mTitleText.setText(R.string.str_plot_entrance);
        mToolbarCloseButton = findViewById(R.id.toolbar).findViewById(R.id.iv_close);
        utecLoaderView = findViewById(R.id.uTecLoaderView);

        mCloseButton.setOnClickListener(this);
        mRightButton.setOnClickListener(this);
        mCaptureReading.setOnClickListener(this);
        mReadingCaptured.setOnClickListener(this);
        mResetCompass.setOnClickListener(this);
        mLeftArrow.setOnClickListener(this);
        mRightArrow.setOnClickListener(this);
        mToolbarCloseButton.setOnClickListener(this);


        // The progress bar shows 16 while the compass is live and 24 once a reading is captured.
        mProgressBar.setProgress(16);

        if (getIntent() != null) {
            refresh = getIntent().getIntExtra("refresh", 0);
            // If the intent has no such extra, the object stays null, and capture_reading and
            // buildMainRoadDirection both use it.
            mTwodMainObject = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");
        }

        mCompassReadingTutorialDialog = new Dialog(this);
        mCompassReadingTutorialDialog.setContentView(R.layout.popup_compass_tutorial);
        // A transparent window background lets the popup layout's own shape show; the window is
        // then widened to full width with height fitted to its content.
        Objects.requireNonNull(mCompassReadingTutorialDialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mCompassReadingTutorialDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mCompassReadingTutorialDialog.getWindow().setAttributes(layoutParams);

        TextView mContinueButtonOne = mCompassReadingTutorialDialog.findViewById(R.id.continue_button_one);
        TextView mContinueButtonTwo = mCompassReadingTutorialDialog.findViewById(R.id.continue_button_two);
        TextView mDescTutorial = mCompassReadingTutorialDialog.findViewById(R.id.desc_tutorial);
        LinearLayout stepOneLayout = mCompassReadingTutorialDialog.findViewById(R.id.lv1);
        LinearLayout stepTwoLayout = mCompassReadingTutorialDialog.findViewById(R.id.lv2);
        ImageView ivBack = mCompassReadingTutorialDialog.findViewById(R.id.ivBack);

        StringBuilder stepOneText=new StringBuilder("");
        // Both tutorial lines are built as small HTML strings so the "step" label and its text can
        // have separate grey tones when Html.fromHtml renders them.
        stepOneText.append("<font color=#555555>")
                .append(getResources().getString(R.string.step_1))
                .append("</font>")
                .append(" <font color=#666666>")
                .append(":")
                .append(getResources().getString(R.string.step_1_stand_in_the_center_of_the_plot_and_face_the_main_road_adjoining_the_plot_entrance))
                .append("</font>");
        mDescTutorial.setText(Html.fromHtml(stepOneText.toString()));

        TextView mDescTutorialTwo = mCompassReadingTutorialDialog.findViewById(R.id.desc_tutorial_two);
      StringBuilder stepTwoText=new StringBuilder("");
      stepTwoText.append("<font color=#555555>")
              .append(getResources().getString(R.string.step_2))
              .append("</font>")
              .append(" <font color=#666666>")
              .append(":")
              .append(getResources().getString(R.string.phone_flat_on_your_palm))
              .append("</font>");
        mDescTutorialTwo.setText(Html.fromHtml(stepTwoText.toString()));
        // The continue and back buttons switch between the two step layouts inside the same
        // dialog; the second continue button is wired to its own dismiss listener.
        mContinueButtonOne.setOnClickListener(new CompassToggleClickListener(this, stepOneLayout, stepTwoLayout));
        mContinueButtonTwo.setOnClickListener(new TwodCompassDismissClickListener(this));
        ivBack.setOnClickListener(new VisibilityToggleClickListener(stepTwoLayout, stepOneLayout));
        mCompassReadingTutorialDialog.setCancelable(true);
        mCompassReadingTutorialDialog.show();

        AppPreferences.fetchDesignDetails(this,mProgressBar);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stopping sensor updates while paused; onResume registers the listener again at game
        // rate.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSensorManager.registerListener(
                this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Both iv_close views, the layout's close button and the toolbar's, reach the iv_close
            // case below.
            case R.id.left_arrow:


                finish();
                break;

            case R.id.right_arrow:
                // mDirection is only filled by onSensorChanged, so an empty value means no heading
                // has arrived yet.
                if (TextUtils.isEmpty(mDirection)) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.str_please_select_direction));
                } else {
                    // Three exits after a save: the call-schedule screen when the four questions
                    // are filled, a returned result when refresh is 1, otherwise the site
                    // surroundings screen.
                    if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                        Intent intent = new Intent(TwodCompassReadingActivity.this, TwodCallScheduleActivity.class);
                        intent.putExtra("two_d_main_object", mTwodMainObject);
                        saveDraft(intent);
                    } else {
                        if (refresh == 1) {
                            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                                // Clearing nextIntent here matters because onSaveDraftReturned
                                // takes the refresh branch and never starts it; the request built
                                // below matches the one saveDraft builds.
                                nextIntent = null;
                                SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
                                saveDraftRequest.setMainRoadDirection(buildMainRoadDirection());
                                saveDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                                saveDraftRequest.setServiceTab("plot_entrance_direction");
                                CommonApiClass.saveDraft(TwodCompassReadingActivity.this, saveDraftRequest, utecLoaderView);
                            }
                        } else {
                            Intent intent = new Intent(TwodCompassReadingActivity.this, SideSurroundingActivity.class);
                            intent.putExtra("directionValue", directionCode);
                            intent.putExtra("two_d_main_object", mTwodMainObject);
                            // The service id is set to the 2D value before saving, so the next
                            // screen finds it in HelperDataBundle.
                            HelperDataBundle.Companion.setServiceId(ServiceList.TWO_D.getValue());
                            saveDraft(intent);
                        }


                    }

                }
                break;
            case R.id.capture_reading:
                mProgressBar.setProgress(24);
                // Unregistering freezes the heading, so the values stored below stay the ones
                // shown.
                mSensorManager.unregisterListener(this);
                DirectionFacing directionFacing = new DirectionFacing();
                directionFacing.setDirectionValue(mDirection);
                // mDegree holds the negated azimuth, so negating it again stores the positive
                // heading: a reading of 90° East gives mDegree -90 and a saved degree of 90.
                directionFacing.setDirectionDegree(-mDegree);
                mTwodMainObject.setMainRoadDirection(directionFacing);
                // The shared singleton gets the updated plot object as well as this activity's
                // field.
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(mTwodMainObject);
                mCaptureReading.setVisibility(View.GONE);
                mReadingCaptured.setVisibility(View.VISIBLE);
                mResetCompass.setVisibility(View.VISIBLE);
                break;
            case R.id.reset_compass:
                mProgressBar.setProgress(16);
                // Resets undo capture_reading: live updates resume, the progress returns to 16 and
                // the capture button shows again.
                mSensorManager.registerListener(
                        this,
                        mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                        SensorManager.SENSOR_DELAY_GAME);
                mCaptureReading.setVisibility(View.VISIBLE);
                mReadingCaptured.setVisibility(View.GONE);
                mResetCompass.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                    onBackPressed();
                }
                else if (refresh == 1) {
                    Intent intent = getIntent();
                    intent.putExtra("plotEntrance", "yes");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Builds the request payload from the direction stored by capture_reading, not from the live
     * heading. Any exception while reading it, such as a null plot object, is printed and the
     * object is returned with only what its constructor set.
     */
    public final MainRoadDirection buildMainRoadDirection() {
        MainRoadDirection mainRoadDirection = new MainRoadDirection();

        try {

            mainRoadDirection.setValue(mTwodMainObject.getMainRoadDirection().getDirectionValue());
            mainRoadDirection.setDegree(mTwodMainObject.getMainRoadDirection().getDirectionDegree());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mainRoadDirection;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] of the orientation sensor is the azimuth in degrees; rounding makes it an int,
        // so the fractional limits below always fall between two whole degrees.
        int azimutDegree = Math.round(event.values[0]);

        // Each 45° sector is centred on a compass point: 30.4 rounds to 30 and lands here as North
        // East, 67 is still North East, 68 is East.
        if (azimutDegree >= 22.49 && azimutDegree <= 67.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree sign
            mDirectionHeading.setText(getResources().getString(R.string.north_east_small));
            mDirection = "North East";
            directionCode = "NE";
        } else if (azimutDegree >= 67.49 && azimutDegree <= 112.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree sign
            mDirectionHeading.setText(getResources().getString(R.string.dl_east));
            mDirection = "East";
            directionCode = "E";
        } else if (azimutDegree >= 112.49 && azimutDegree <= 157.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree sign
            mDirectionHeading.setText(getResources().getString(R.string.south_east_small));
            mDirection = "South East";
            directionCode = "SE";
        } else if (azimutDegree >= 157.49 && azimutDegree <= 202.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree sign
            mDirectionHeading.setText(getResources().getString(R.string.dl_south));
            mDirection = "South";
            directionCode = "S";
        } else if (azimutDegree >= 202.49 && azimutDegree <= 247.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree sign
            mDirectionHeading.setText(getResources().getString(R.string.south_west_small));
            mDirection = "South West";
            directionCode = "SW";
        } else if (azimutDegree >= 247.49 && azimutDegree <= 292.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree sign
            mDirectionHeading.setText(getResources().getString(R.string.dl_west));
            mDirection = "West";
            directionCode = "W";
        } else if (azimutDegree >= 292.49 && azimutDegree <= 337.49) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree symbol
            mDirectionHeading.setText(getResources().getString(R.string.north_west_small));
            mDirection = "North West";
            directionCode = "NW";
        } else if (azimutDegree >= 0 && azimutDegree <= 360) {
            mDirectionDegree.setText(azimutDegree + "\u00B0"); // degree symbol
            mDirectionHeading.setText(getResources().getString(R.string.dl_north));
            mDirection = "North";
            directionCode = "N";
        }


        float currentDegree = Float.valueOf(azimutDegree);
        // The view turns from the previous angle to minus the azimuth around its centre, so the
        // dial spins opposite to the phone and its north mark stays pointing north.
        RotateAnimation rotateAnimation = new RotateAnimation(
                mDegree, -currentDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        rotateAnimation.setDuration(210);
        // setFillAfter keeps the final angle after the 210 ms animation ends; without it the dial
        // would snap back to 0° between events.
        rotateAnimation.setFillAfter(true);

        compassRl.startAnimation(rotateAnimation);
        // Stored negated so the next animation starts where this one stops.
        mDegree = -currentDegree;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Caller method to save draft
     */
    public final void saveDraft(Intent intent) {
        // With no network nothing is sent and nextIntent keeps its earlier value.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Stored before the request goes out because onSaveDraftReturned reads it when the
            // response arrives.
            this.nextIntent = intent;
            SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
            saveDraftRequest.setMainRoadDirection(buildMainRoadDirection());
            saveDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequest.setServiceTab("plot_entrance_direction");
            CommonApiClass.saveDraft(TwodCompassReadingActivity.this, saveDraftRequest, utecLoaderView);
        }
    }

    /**
     *  Save draft callback: returns the result when refreshing,
     *  otherwise opens the next screen
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponse) {
        // refresh decides the branch here, not the intent passed to saveDraft; with refresh 1 the
        // caller gets "plotEntrance" set to "yes" and this screen closes with a fade.
        if (refresh == 1) {
            Intent intent = getIntent();
            intent.putExtra("plotEntrance", "yes");
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            startActivity(nextIntent);
        }
    }
}
