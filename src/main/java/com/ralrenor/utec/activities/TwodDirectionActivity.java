/*
 * Lets the user choose which of eight compass directions the plot's entrance road faces, shows the
 * plot outline with a matching direction image, and saves the choice as a server draft before
 * moving on. onCreate fires analytics, binds the views, requests the saved draft, draws the plot
 * polygon from PolygonView's four static corner handles and attaches the listeners. The draft
 * callback then reloads the shared twodObject from PlansRoomSingletonClass, checks the matching
 * toggle and reads refreshMode from the launching intent. The eight toggles behave as one radio
 * group inside onCheckedChanged, which writes the chosen DirectionFacing into twodObject and
 * relabels the compass ring. Pressing next saves the draft; when refreshMode is 1 the save
 * callback hands a result back to the caller, otherwise it starts pendingIntent, which leads to
 * the side-surrounding screen for rectangular plots or the floor-selection screen for other
 * shapes.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.scanlibrary.PolygonView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Locale;

/**
 * The activity is its own click, toggle and draft-API listener, so every callback below runs on
 * this one instance and reads and writes the same fields; none of them is guarded against running
 * before the others have set their state.
 */
@Instrumented
public class TwodDirectionActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface,
        CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = TwodDirectionActivity.class.getSimpleName();
    public AppCompatTextView titleText;
    public UtecLoaderView loaderView;
    public ImageView initialPlotView, rightIcon, closeIcon, leftArrow, rightArrow, directionImage, rotationImage;
    /**
     * The eight labels are fixed positions in a ring around the plot. onCheckedChanged rewrites
     * their texts so the ring turns with the chosen direction, and the west slot ends up holding
     * the chosen direction's short name, which is read back and forwarded as the directionValue
     * extra.
     */
    public TextView northLabel, northWestLabel, southLabel, southEastLabel, eastLabel, northEastLabel, westLabel, southWestLabel;
    public ProgressBar progressBar;
    public RelativeLayout imageLayout;
    /**
     * The toggles exclude one another only through onCheckedChanged, which unchecks the other
     * seven whenever any of them changes; the layout does not group them.
     */
    public ToggleButton northToggle, northEastToggle, eastToggle, southEastToggle, southToggle, southWestToggle, westToggle, northWestToggle;
    /**
     * Holds the plot model shared through PlansRoomSingletonClass. It is assigned in
     * onGetDraftReturned and written back to the singleton when next is pressed, and every toggle
     * change replaces its main road direction.
     */
    public TwodObjectMain twodObject;

    public Canvas bitmapCanvas;
    public TextView  compassText;
    public CardView westCard;
    /**
     * Stays 0 until onGetDraftReturned copies the intent's "refresh" extra. A value of 1 makes
     * next, close and the compass link return to the calling screen instead of moving forward, so
     * clicks made before the draft arrives take the forward path.
     */
    public int refreshMode = 0;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every branch ends in break, so a click triggers at most one action; ids not listed here
        // fall through to the empty default.
        switch (v.getId()) {
            case R.id.iv_close:
                // When the singleton reports its four-question flag set, close acts like back
                // whatever refreshMode holds.
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions() ) {
                    onBackPressed();
                }
                else if (refreshMode != 1) {
                    Intent intent = new Intent(this, RequirementsMainScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else {
                    onBackPressed();
                }
                break;
            case R.id.iv_right:
                BottomSheetShareInformationOnCall bottomSheetShareInformation = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
                bottomSheetShareInformation.show(getSupportFragmentManager(), "");
                break;
            case R.id.left_arrow:
                onBackPressed();
                break;
            case R.id.right_arrow:
                // The object is stored before the selection is checked, so the singleton holds the
                // current direction even when the toast below fires and nothing is saved.
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObject);
                // The test reads the toggles rather than the model, because unchecking writes a
                // West fallback into twodObject. The model therefore always carries some
                // direction, but only a checked toggle counts as a choice.
                if (northToggle.isChecked() || northEastToggle.isChecked() || eastToggle.isChecked() || southEastToggle.isChecked()
                        || southToggle.isChecked() || southWestToggle.isChecked() || westToggle.isChecked() || northWestToggle.isChecked()) {
                    // In refresh mode no next screen is queued. pendingIntent is cleared and
                    // onSaveDraftReturned, seeing refreshMode 1, finishes with a result instead of
                    // starting it. Without a network nothing is sent and the screen stays as it
                    // is.
                    if (refreshMode == 1) {
                        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                        if (networkHelper.isNetworkAvailable(true)) {
                            pendingIntent = null;
                            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                            saveDraftRequestThreeD.setMainRoadDirection(buildMainRoadDirection());
                            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
                            // The save is asynchronous; navigation happens only when
                            // onSaveDraftReturned fires, not here.
                            CommonApiClass.saveDraft(TwodDirectionActivity.this, saveDraftRequestThreeD, loaderView);

                            // The Adjust event is built and tracked only after a save request has
                            // been sent, so it is skipped when the network check fails. The helper
                            // calls attach partner and callback parameters under the listed keys.
                            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
                            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "plot Entrance Direction", "Mobile_Number", "Home_Building_Stage"));
                            adjustEvent.addCallbackParameter("Request_Type", "plot Entrance Direction");
                            Adjust.trackEvent(adjustEvent);
                        }
                    }
                    else {
                        // Any exception thrown while picking or saving the next screen is caught
                        // and ignored, and the user stays on this screen with no message.
                        try {
                            // The case-sensitive match takes only the exact lowercase text
                            // "rectangular"; every other shape, including a differently cased one,
                            // goes to floor selection.
                            if (PlansRoomSingletonClass.getInstance().getPlotShape().equals("rectangular")) {

                                Intent intent = new Intent(this, SideSurroundingActivity.class);
                                // The west label holds the selected direction's short text as
                                // shown, padding included. For example, after East is chosen the
                                // extra is " E "; after North West it is "NW" with no spaces.
                                intent.putExtra("directionValue", westLabel.getText().toString());
                                // The shared service id is set to the 2D service only on the
                                // rectangular path, before the save is sent.
                                HelperDataBundle.Companion.setServiceId(ServiceList.TWO_D.getValue());
                                intent.putExtra("two_d_main_object", twodObject);
                                // Hands the intent to saveDirectionAndTrack, which keeps it in
                                // pendingIntent until the draft save comes back.
                                saveDirectionAndTrack(intent);
                            }
                            else {
                                Intent intent = new Intent(this, TwodFloorSelectionActivity.class);
                                intent.putExtra("two_d_main_object", twodObject);
                                saveDirectionAndTrack(intent);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }
                else {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_please_select_direction));
                }

                break;
            case R.id.use_compass:
                // In refresh mode the compass screen gets the refresh flag and is started for
                // result with code 292, which onActivityResult matches to close this screen.
                // Otherwise it is started plainly and this screen stays on the stack.
                if(refreshMode==1){
                    Intent intent = new Intent(this, TwodCompassReadingActivity.class);
                    intent.putExtra("two_d_main_object", twodObject);
                    intent.putExtra("refresh", refreshMode);
                    startActivityForResult(intent, 292);
                }
                else {
                    Intent intent = new Intent(this, TwodCompassReadingActivity.class);
                    intent.putExtra("two_d_main_object", twodObject);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing needs all three conditions: request code 292, RESULT_OK and a non-null data
        // intent. A successful compass result without an intent leaves this screen open.
        if (RESULT_OK == resultCode && 292 == requestCode) {
            if (null != data) {
                finish();
            }
        }
    }

    /**
     * Each case first unchecks the other seven toggles. If one of them was checked, its own
     * handler runs with isChecked false, resets the labels and writes the West fallback. The rest
     * of this case then overwrites that with the new choice, so clearing must come first. The
     * checked branches set this toggle's direction degree clockwise from north (N 0, NE 45, E 90,
     * SE 135, S 180, SW 225, W 270, NW 315) and rotate directionImage to 270 minus that degree,
     * taken modulo 360. For example, NW gives 270 − 315 = −45, stored as 315.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking any direction falls back to the default west-facing plot
        Float westDegree = 270.0F;
        // Dispatches on the id of the toggle whose state changed; toggles unchecked by this code
        // re-enter here with isChecked false.
        switch (buttonView.getId()) {
            case R.id.toggle_north: {
                // Unchecking the previously chosen toggle runs its handler, and that handler
                // unchecks every toggle but itself, this one included.
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    westLabel.setText(" N ");
                    // North has degree 0, so the image turns 270 − 0 = 270.
                    directionImage.setRotation(270.0F);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);
                    facing.setDirectionValue("North");
                    facing.setDirectionDegree(0.0F);
                    try {
                        // twodObject is assigned only in onGetDraftReturned. All branches below
                        // assume the draft callback has already run; this one call is wrapped so a
                        // missing object is ignored here.
                        twodObject.setMainRoadDirection(facing);
                    } catch (Exception ignored) {
                    }
                    // Checks this toggle again, because the handler of the toggle cleared above
                    // has just unchecked it along with the others.
                    northToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    // The drawn rotationImage is what shows the choice; directionImage is hidden
                    // in every branch, so its rotation has no visible effect at that moment.
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.img, rotationImage);
                } else {
                    // On uncheck the ring returns to north-up and the model falls back to West at
                    // westDegree, matching what the west toggle would store.
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    northToggle.setChecked(false);
                    // Every uncheck branch sets the progress bar to 16, whatever value it held
                    // before.
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            case R.id.toggle_north_east: {
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    westLabel.setText(" NE ");
                    directionImage.setRotation(225.0F);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);
                    facing.setDirectionValue("North East");
                    facing.setDirectionDegree(45.0F);
                    twodObject.setMainRoadDirection(facing);
                    northEastToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_north_east, rotationImage);
                } else {
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    northEastToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            case R.id.toggle_east: {
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                northToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    // East is 90°, so the image turns 270 − 90 = 180.
                    directionImage.setRotation(180.0F);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);
                    // For East every ring slot shows the direction opposite its default: north
                    // shows S, west shows E, east shows W, and the four diagonals swap the same
                    // way.
                    northLabel.setText("S");
                    northWestLabel.setText("SE");
                    westLabel.setText(" E ");
                    southWestLabel.setText("NE");
                    southLabel.setText("N");
                    southEastLabel.setText("NW");
                    eastLabel.setText("W");
                    northEastLabel.setText("SW");
                    facing.setDirectionValue("East");
                    facing.setDirectionDegree(90.0F);
                    twodObject.setMainRoadDirection(facing);
                    eastToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_east, rotationImage);
                } else {
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    eastToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            case R.id.toggle_south_east: {
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                northToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    // South East is 135°, so 270 − 135 = 135; the ring turns so the west slot
                    // reads SE and the north slot SW.
                    directionImage.setRotation(135.0F);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);
                    northLabel.setText("SW");
                    northWestLabel.setText("S");
                    westLabel.setText(" SE ");
                    southWestLabel.setText("E");
                    southLabel.setText("NE");
                    southEastLabel.setText("N");
                    eastLabel.setText("NW");
                    northEastLabel.setText("W");
                    facing.setDirectionValue("South East");
                    facing.setDirectionDegree(135.0F);
                    twodObject.setMainRoadDirection(facing);
                    southEastToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_south_east, rotationImage);
                } else {
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    southEastToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            case R.id.toggle_south: {
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                northToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    // South is 180°, so 270 − 180 = 90; the ring is turned a quarter, with north
                    // showing W and east showing N.
                    directionImage.setRotation(90.0F);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);
                    northLabel.setText("W");
                    northWestLabel.setText("SW");
                    westLabel.setText(" S ");
                    southWestLabel.setText("SE");
                    southLabel.setText("E");
                    southEastLabel.setText("NE");
                    eastLabel.setText("N");
                    northEastLabel.setText("NW");
                    facing.setDirectionValue("South");
                    facing.setDirectionDegree(180.0F);
                    twodObject.setMainRoadDirection(facing);
                    southToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_south, rotationImage);
                } else {
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    southToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            case R.id.toggle_south_west: {
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                northToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    // South West is 225°, so 270 − 225 = 45. This branch does not touch
                    // westLabel's visibility or imageLayout, so they keep whatever state they last
                    // had.
                    directionImage.setRotation(45.0F);
                    northLabel.setText("NW");
                    northWestLabel.setText("W");
                    westLabel.setText(" SW ");
                    southWestLabel.setText("S");
                    southLabel.setText("SE");
                    southEastLabel.setText("E");
                    eastLabel.setText("NE");
                    northEastLabel.setText("N");
                    facing.setDirectionValue("South West");
                    facing.setDirectionDegree(225.0F);
                    twodObject.setMainRoadDirection(facing);
                    southWestToggle.setChecked(true);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_south_west, rotationImage);
                } else {
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    southWestToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            case R.id.toggle_west: {
                northWestToggle.setChecked(false);
                northToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                // The facing is built before the branch because both outcomes store West at
                // westDegree; checking and unchecking West differ only in the toggle state and the
                // image shown.
                facing.setDirectionValue("West");
                facing.setDirectionDegree(westDegree);
                if (isChecked) {
                    twodObject.setMainRoadDirection(facing);
                    westToggle.setChecked(true);
                    imageLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_west, rotationImage);
                } else {
                    twodObject.setMainRoadDirection(facing);
                    westToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                // Runs after either branch: West is the default orientation, so the rotation
                // returns to 0 and the ring to north-up labels.
                directionImage.setRotation(0.0F);
                resetDirectionLabels();
                break;
            }
            case R.id.toggle_north_west: {
                northToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing facing = new DirectionFacing();
                if (isChecked) {
                    // North West is 315°, and 270 − 315 = −45 is stored as 315. Only the west
                    // slot's text changes; the other labels keep their current texts.
                    directionImage.setRotation(315.0F);
                    westLabel.setText("NW");
                    facing.setDirectionValue("North West");
                    facing.setDirectionDegree(315.0F);
                    twodObject.setMainRoadDirection(facing);
                    northWestToggle.setChecked(true);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.img_1, rotationImage);
                } else {
                    resetDirectionLabels();
                    facing.setDirectionValue("West");
                    facing.setDirectionDegree(westDegree);
                    twodObject.setMainRoadDirection(facing);
                    northWestToggle.setChecked(false);
                    progressBar.setProgress(16);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setDirectionImage(this, R.drawable.ic_initial_plot_2d_new, rotationImage);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale.setDefault changes the JVM-wide default, so it affects the whole app process, not
        // just this screen, from here on.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        setContentView(R.layout.activity_twod_direction);

        // Two maps travel different routes. serviceDetails, with SRID as a string, goes to
        // Facebook. eventDetails, built by the helper from the service name and screen name and
        // given SRID as the raw number, goes to CleverTap.
        HashMap<String, String> serviceDetails = new HashMap<>();
        serviceDetails.put("ServiceName", "2D");
        HashMap eventDetails = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "2D", serviceDetails, "ScreenName", "plot Entrance Direction");
        eventDetails.put("ScreenName", "plot Entrance Direction");
        serviceDetails.put("SRID",Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        eventDetails.put("SRID",PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted",eventDetails);
        FacebookUtils.logEventWithParams("Service Details Submitted",serviceDetails,TwodDirectionActivity.this);

        titleText = findViewById(R.id.tv_title);
        loaderView = findViewById(R.id.utec_loader_view);
        initialPlotView = findViewById(R.id.initial_plot);
        progressBar = findViewById(R.id.progressbar);
        rightIcon = findViewById(R.id.iv_right);
        closeIcon = findViewById(R.id.iv_close);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        imageLayout = findViewById(R.id.image_relative);
        northToggle = findViewById(R.id.toggle_north);
        northEastToggle = findViewById(R.id.toggle_north_east);
        eastToggle = findViewById(R.id.toggle_east);
        southEastToggle = findViewById(R.id.toggle_south_east);
        southToggle = findViewById(R.id.toggle_south);
        southWestToggle = findViewById(R.id.toggle_south_west);
        westToggle = findViewById(R.id.toggle_west);
        northWestToggle = findViewById(R.id.toggle_north_west);
        northLabel = findViewById(R.id.north);
        southLabel = findViewById(R.id.south);
        eastLabel = findViewById(R.id.east);
        westLabel = findViewById(R.id.west);
        directionImage = findViewById(R.id.direction);
        northEastLabel = findViewById(R.id.north_east);
        southEastLabel = findViewById(R.id.south_east);
        northWestLabel = findViewById(R.id.north_west);
        southWestLabel = findViewById(R.id.south_west);
        compassText = findViewById(R.id.use_compass);
        westCard = findViewById(R.id.card_west);
        rotationImage = findViewById(R.id.rotation_image);

        // The draft request is sent before any of the polygon drawing or listener wiring below, so
        // this method does not wait for it.
        titleText.setText(R.string.str_plot_entrance);
        // The draft loads asynchronously, and onGetDraftReturned restores the saved direction. Toggle
        // listeners are attached below, before that callback runs.
        CommonApiClass.getDraft(TwodDirectionActivity.this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);

        // Draw the plot outline from the four polygon corner handles and fill it
        if (PolygonView.pointer1 != null && PolygonView.pointer2 != null && PolygonView.pointer3 != null && PolygonView.pointer4 != null) {
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(this.getResources(),
                    R.drawable.initial_plot);
            // The outline is drawn into a fixed 680×420 bitmap in the handles' own coordinates.
            // Any part of the shape outside that area is clipped.
            Bitmap outlineBitmap = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(outlineBitmap);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getResources().getColor(R.color.text_color_light));
            paint.setStrokeWidth(4f);
            // Each corner is taken at its handle's centre: the view's x or y plus half its width
            // or height, with the half computed in integer division before it is added. For
            // example, a handle at x 100.0 with width 25 gives 100.0 + 12 = 112.0. The four
            // strokes join 1–3, 1–2, 2–4 and 3–4, so handles 1 and 4 are opposite corners, as are
            // 2 and 3, and no diagonal is drawn.
            bitmapCanvas.drawLine(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2,
                    PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2, PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2, PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2, paint);
            bitmapCanvas.drawLine(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2,
                    PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2, PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2, PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2, paint);
            bitmapCanvas.drawLine(PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2,
                    PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2, PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2, PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2, paint);
            bitmapCanvas.drawLine(PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2,
                    PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2, PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2, PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2, paint);

            // The path visits the corners in the same ring order, 1→2→4→3. Filling closes it back
            // to corner 1 without a closing lineTo.
            Path path = new Path();
            path.moveTo(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2,
                    PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2);
            path.lineTo(PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2,
                    PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2);
            path.lineTo(PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2,
                    PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2);
            path.lineTo(PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2,
                    PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2);
            float xAA = PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2;
            float yAA = PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2;
            float xBB = PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2;
            float yBB = PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2;
            float xCC = PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2;
            float yCC = PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2;
            float xDD = PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2;
            float yDD = PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2;
            Paint fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(getResources().getColor(R.color.button_grey));
            // The fill is painted after the strokes, so it covers the inner half of each 4-pixel
            // line and leaves only the outer half in the line colour.
            bitmapCanvas.drawPath(path, fillPaint);
            initialPlotView.setImageBitmap(outlineBitmap);
        }

        // Click listeners are attached only after the draft request has been sent.
        rightIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        compassText.setOnClickListener(this);

        // Toggle listeners are attached last, so setChecked calls made after this point run
        // onCheckedChanged.
        northToggle.setOnCheckedChangeListener(this);
        northEastToggle.setOnCheckedChangeListener(this);
        eastToggle.setOnCheckedChangeListener(this);
        southEastToggle.setOnCheckedChangeListener(this);
        southToggle.setOnCheckedChangeListener(this);
        southWestToggle.setOnCheckedChangeListener(this);
        westToggle.setOnCheckedChangeListener(this);
        northWestToggle.setOnCheckedChangeListener(this);
        int plotHeight = initialPlotView.getLayoutParams().height;
        AppPreferences.fetchDesignDetails(TwodDirectionActivity.this, progressBar);
    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        restResponse.toString();

        // The draft is passed to AppPreferences under the mainRoadDirection key, and twodObject is
        // read from the singleton right after, so the toggles are restored from whatever object
        // the singleton holds at that moment.
        AppPreferences.applyDraftResponse(restResponse, "mainRoadDirection", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();

        // Everything after this, including reading refreshMode, runs only when the activity has an
        // intent.
        if (getIntent() != null) {
            twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
            try {
                if (twodObject != null) {
                    DirectionFacing mainRoadDirection = new DirectionFacing();
                    // A missing direction object or value throws here, and the catch below hides
                    // directionImage and leaves every toggle unchecked.
                    String directionValue = twodObject.getMainRoadDirection().getDirectionValue();
                    // The match ignores case and tests the eight names in order. Checking a toggle
                    // runs onCheckedChanged as a tap would, so the labels, image and model (given
                    // a fresh facing with the fixed degree) are all rebuilt. A value that matches
                    // no name only hides directionImage.
                    if (directionValue.equalsIgnoreCase("North")) {
                        northToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("North East")) {
                        northEastToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("East")) {
                        eastToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("South East")) {
                        southEastToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("South")) {
                        southToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("South West")) {
                        southWestToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("West")) {
                        westToggle.setChecked(true);
                    }else if (directionValue.equalsIgnoreCase("North West")) {
                        northWestToggle.setChecked(true);
                    }else {
                        directionImage.setVisibility(View.INVISIBLE);
                    }
                }else {
                    directionImage.setVisibility(View.INVISIBLE);
                }
            }
            catch (Exception e) {
                directionImage.setVisibility(View.INVISIBLE);
            }
            // The extra defaults to 0, so callers that do not send "refresh" get the forward flow.
            refreshMode = getIntent().getIntExtra("refresh", 0);
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // This branch reads refreshMode as it is when the save completes, not when next was
        // pressed.
        if (refreshMode == 1) {
            // Marks the plot-entrance step as done in shared preferences before returning.
            SharedPreferencesHelper.getInstance().setDataPlotEntranceId("1");
            // The activity's own launching intent is reused as the result, with plotEntrance set
            // to "yes", so the caller gets back its original extras plus that flag.
            Intent resultIntent = getIntent();
            resultIntent.putExtra("plotEntrance","yes");
            setResult(RESULT_OK, resultIntent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }else {
            // Starts the screen queued by saveDirectionAndTrack. pendingIntent begins as an empty
            // Intent and is set to null on the refresh path, so it holds a real screen only after
            // saveDirectionAndTrack has run.
            startActivity(pendingIntent);
        }
    }
    /**
     * Bridges the asynchronous save: the next-screen intent is parked here when the save is sent
     * and consumed in onSaveDraftReturned.
     */
    public Intent pendingIntent = new Intent();

    /**
     * Copies the direction name and degree from twodObject into the request shape the save API
     * takes. twodObject and its main road direction must both be set; after any toggle change they
     * always are.
     */
    public final MainRoadDirection buildMainRoadDirection() {
        MainRoadDirection mainRoadDirection = new MainRoadDirection();
        mainRoadDirection.setValue(twodObject.getMainRoadDirection().getDirectionValue());
        mainRoadDirection.setDegree(twodObject.getMainRoadDirection().getDirectionDegree());
        return mainRoadDirection;
    }

    /**
     * Sends the draft and parks the given intent for onSaveDraftReturned to start; without a
     * network neither happens and the user stays here. The Adjust event repeats the refresh-mode
     * tracking in onClick.
     */
    public final void saveDirectionAndTrack(Intent intent){
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            pendingIntent = intent;

            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setMainRoadDirection(buildMainRoadDirection());
            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
            CommonApiClass.saveDraft(TwodDirectionActivity.this, saveDraftRequestThreeD, loaderView);

            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "plot Entrance Direction", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "plot Entrance Direction");
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Restores the default north-up ring. The west slot is padded with spaces like the other
     * west-slot texts, so its default text, read by the next button, is " W ".
     */
    public final void resetDirectionLabels() {
        northLabel.setText("N");
        northWestLabel.setText("NW");
        westLabel.setText(" W ");
        southWestLabel.setText("SW");
        southLabel.setText("S");
        southEastLabel.setText("SE");
        eastLabel.setText("E");
        northEastLabel.setText("NE");

    }

}
