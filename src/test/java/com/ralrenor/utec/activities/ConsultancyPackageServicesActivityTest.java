package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetConsultancyServiceStagesResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The consultancy package's stages: all eight that the reply lists show in the page's column, and
 * the last one, ticked, and its date, touched, open the visit scheduling for that stage.
 */
@RunWith(DeviceTestRunner.class)
public class ConsultancyPackageServicesActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theLastOfEightStagesIsScheduledByTouch() throws Exception {
        scheduleLastStage();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theLastOfEightStagesIsScheduledByTouchOnASmallPhone() throws Exception {
        scheduleLastStage();
    }

    private static void scheduleLastStage() throws Exception {
        ConsultancyPackageServicesActivity activity = Robolectric.buildActivity(ConsultancyPackageServicesActivity.class).setup().get();
        StringBuilder stages = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            stages.append(i == 1 ? "" : ",").append("{\"name\":\"Stage ").append(i).append("\",\"basePrice\":500}");
        }
        new ServiceStagesResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"data\":{\"stages\":[" + stages + "]}}}",
                GetConsultancyServiceStagesResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        View last = activity.stageRecycler.findViewHolderForAdapterPosition(7).itemView;
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.checkbox));
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.date_text));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultancySheduleVisitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("stage_position"));
    }
}
