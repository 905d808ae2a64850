package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The 3D elevation request opened from a design's plan action dialog, for a design (not a VR demo)
 * whose action offers the 3D plan; its picture sheet's camera asks for its permission first.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ExperienceThreedElevationActivityTest {

    @Test
    public void elevationScreenOpensFromTheDesignsDialog() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, false);
        Intent detail = new Intent(app, MyDesignDetailActivity.class).putExtra("serviceRequestId", 31L)
                .putExtra("bundleType", "Premium").putExtra("type_of_plan", "Hand drawn plan");
        MyDesignDetailActivity design = Robolectric.buildActivity(MyDesignDetailActivity.class, detail).setup().visible().get();

        touch(design.planActionButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        touch(dialog.findViewById(R.id.continue_button));

        Intent opened = shadowOf(design).getNextStartedActivity();
        assertEquals(ExperienceThreedElevationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3D", opened.getStringExtra("type"));
        assertEquals("Premium", opened.getStringExtra("bundleType"));
        ExperienceThreedElevationActivity elevation = Robolectric.buildActivity(ExperienceThreedElevationActivity.class, opened).setup().get();
        assertFalse(elevation.isFinishing());
    }

    /**
     * The design photos' add button, then Camera in the picture sheet, with the camera not granted:
     * the app asks for it and starts no camera; the answer that grants it starts the camera.
     */
    @Test
    public void theCameraAsksForItsPermissionFirst() throws Exception {
        setOnline(freshAppWithStoppedQueue(), false);
        ExperienceThreedElevationActivity elevation = Robolectric.buildActivity(ExperienceThreedElevationActivity.class).setup().get();
        touch(elevation.findViewById(R.id.upload_design_button));
        TeamTimelineTest.cameraOnceGranted(elevation, ShadowDialog.getLatestDialog().findViewById(R.id.camera_option));
    }

    /**
     * The request answered by a failure with no error details (an HTTP error whose body was not
     * read): the default error is shown and the error report opens.
     */
    @Test
    public void aFailureWithoutDetailsShowsTheDefaultErrorAndOpensTheReport() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, false);
        ExperienceThreedElevationActivity elevation = Robolectric.buildActivity(ExperienceThreedElevationActivity.class).setup().get();
        RestResponse failure = new RestResponse();
        failure.setStatus("error");

        new ElevationResponseListener(elevation).onResponse(failure);
        assertEquals(app.getString(R.string.common_default_error_message), EmiCalculatorActivityTest.toast());
        assertEquals(ErrorReportingActivity.class.getName(), shadowOf(elevation).getNextStartedActivity().getComponent().getClassName());
    }

    /** The design answered with a plot area that is a bare number, with no unit: the number shows as the plot area. */
    @Test
    public void aPlotAreaWithoutAUnitShowsItsNumber() throws Exception {
        setOnline(freshAppWithStoppedQueue(), false);
        ExperienceThreedElevationActivity elevation = Robolectric.buildActivity(ExperienceThreedElevationActivity.class).setup().get();

        new ExperienceElevationListener(elevation).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"plotDetails\":{\"plotArea\":\"1200\"}}}", GetMyDesignDetailResponse.class));
        assertEquals("1200", elevation.plotAreaView.getText().toString());
    }

    /** The RCC photo's upload answered by a failure (a plain reply with status "error"): the upload error is shown. */
    @Test
    public void aFailedRccPhotoUploadShowsTheUploadError() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, false);
        ExperienceThreedElevationActivity elevation = Robolectric.buildActivity(ExperienceThreedElevationActivity.class).setup().get();
        RestResponse failure = new RestResponse();
        failure.setStatus("error");

        new ExperienceThreedElevationProfileUploadListener(elevation, new File(app.getCacheDir(), "rcc.jpg")).onResponse(failure);
        assertEquals(app.getString(R.string.h_profile_pic_error_message), EmiCalculatorActivityTest.toast());
    }
}
