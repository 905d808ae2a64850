package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stage-progress screen, offline, with the stages reply handed to its listener. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StageMainUpdatedActivityTest {

    /**
     * The reply's stages show in place of the stage grid: the current one in progress, the next as
     * new; a touch on the in-progress card opens its details.
     */
    @Test
    public void replyShowsItsStages() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        StageMainUpdatedActivity activity = Robolectric.buildActivity(StageMainUpdatedActivity.class).setup().get();
        new StageMainUpdatedResponseListener(activity).onResponse(
                HomeBuildingStagesProfileActivityTest.stages(HomeBuildingStagesProfileActivityTest.FINISHING));
        shadowOf(Looper.getMainLooper()).idle();
        TextView inProgress = activity.findViewById(R.id.inprogress_stage_name);
        TextView next = activity.findViewById(R.id.new_stage_name);
        assertTrue(inProgress.isShown() && inProgress.getHeight() > 0 && next.isShown() && next.getHeight() > 0);
        assertEquals("Painting work", inProgress.getText().toString());
        assertEquals("Flooring work", next.getText().toString());
        touch(activity.findViewById(R.id.stage_inprogress_card));
        assertTrue(activity.bottomSheetFragment.isAdded());
    }
}
