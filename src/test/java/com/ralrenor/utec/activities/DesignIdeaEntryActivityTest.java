package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DesignIdeaDownload;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The design ideas entry, offline, with the download reply handed to the screen's listener. */
@RunWith(DeviceTestRunner.class)
public class DesignIdeaEntryActivityTest {

    /** The download icon waits gone until a completed design's reply shows it; then it takes a touch. */
    @Test
    public void downloadWaitsForACompletedDesign() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, false);
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            DesignIdeaEntryActivity activity = Robolectric.buildActivity(DesignIdeaEntryActivity.class).setup().get();
            View download = activity.findViewById(R.id.download_btn);
            assertFalse(size, download.isShown());
            new DesignIdeaDownloadResponseListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"success\","
                    + "\"result\":{\"data\":[{\"resourcePath\":\"design.pdf\",\"status\":\"Completed\"}]}}", DesignIdeaDownload.class));
            int shown = ShadowToast.shownToastCount();
            touch(download);
            // offline, its press says so before it would ask for the watermarked file
            assertEquals(size, shown + 1, ShadowToast.shownToastCount());
            assertEquals(size, app.getString(R.string.common_no_internet_message), toast());
        }
    }
}
