package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The surroundings step of a design request, with its four sides from the draft reply. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SideSurroundingActivityTest {

    /** Next draws the plot with its sides into a picture and asks where to upload it. */
    @Test
    public void nextUploadsThePlotPicture() throws Exception {
        freshAppWithStoppedQueue();
        SideSurroundingActivity step = Robolectric.buildActivity(SideSurroundingActivity.class).setup().get();
        step.onGetDraftReturned(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"data\":{\"plotSideImages\":{}},\"srInfo\":{"
                        + "\"plotDimensions\":{\"plotArea\":1200,\"plotWidth\":30},\"mainRoadDirection\":{\"value\":\"North\"},"
                        + "\"plotSideFacing\":{\"one\":\"Road\",\"two\":\"Road\",\"three\":\"Road\",\"four\":\"Road\"},"
                        + "\"sideAdditionalSpecificaton\":{},\"sideWithWindow\":{}}}}", ReturnDraftRequestResponseThreeD.class));
        touch(step.binding.rightArrowButton);
        List<Request<?>> uploads = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("presigned-url")) {
                uploads.add(request);
            }
            return false;
        });
        assertEquals(1, uploads.size());
    }
}
