package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewParent;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.Side;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideBottomSheet;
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

import java.io.File;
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
        SideSurroundingActivity step = withDraft();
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

    /** The step with the draft's four sides, all facing a road, handed to it as its draft reply does. */
    private static SideSurroundingActivity withDraft() throws Exception {
        SideSurroundingActivity step = Robolectric.buildActivity(SideSurroundingActivity.class).setup().get();
        step.onGetDraftReturned(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"data\":{\"plotSideImages\":{}},\"srInfo\":{"
                        + "\"plotDimensions\":{\"plotArea\":1200,\"plotWidth\":30},\"mainRoadDirection\":{\"value\":\"North\"},"
                        + "\"plotSideFacing\":{\"one\":\"Road\",\"two\":\"Road\",\"three\":\"Road\",\"four\":\"Road\"},"
                        + "\"sideAdditionalSpecificaton\":{},\"sideWithWindow\":{}}}}", ReturnDraftRequestResponseThreeD.class));
        return step;
    }

    private static boolean inside(View view, View container) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == container) {
                return true;
            }
        }
        return false;
    }

    /** The picture that Next uploads is the plot drawn with its four sides and compass, not an empty strip. */
    @Test
    public void uploadedPlotPictureHoldsThePlotAndItsSides() throws Exception {
        plotPicture();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void uploadedPlotPictureHoldsThePlotAndItsSidesOnASmallPhone() throws Exception {
        plotPicture();
    }

    private static void plotPicture() throws Exception {
        freshAppWithStoppedQueue();
        SideSurroundingActivity step = withDraft();
        View drawn = step.binding.plotDetailsParentLayout;
        for (View part : new View[]{step.findViewById(R.id.plot_image), step.binding.sideOneImageView, step.binding.sideTwoImageView,
                step.binding.sideThreeImageView, step.binding.sideFourImageView, step.binding.compDirectionImage}) {
            assertTrue(inside(part, drawn));
        }
        // the side toggles stay out of the picture
        assertFalse(inside(step.binding.sideOneToggle, drawn));
        touch(step.binding.rightArrowButton);
        Bitmap uploaded = BitmapFactory.decodeFile(new File(step.getCacheDir(), "plot_image.jpg").getPath());
        assertTrue(uploaded.getHeight() >= step.findViewById(R.id.plot_image).getHeight() + step.binding.compDirectionImage.getHeight());
    }

    /**
     * Side one's sheet (a road, always) asks only about windows: no side types, no wall types;
     * another side's sheet offers the types, and a house side's wall types.
     */
    @Test
    public void sideSheetsOfferTheTypesTheirSideTakes() throws Exception {
        sideSheets();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sideSheetsOfferTheTypesTheirSideTakesOnASmallPhone() throws Exception {
        sideSheets();
    }

    private static void sideSheets() throws Exception {
        freshAppWithStoppedQueue();
        SideSurroundingActivity step = withDraft();
        touch(step.binding.sideOneToggle);
        SideBottomSheet one = (SideBottomSheet) step.getSupportFragmentManager().findFragmentByTag(Side.SIDE_ONE.name());
        assertFalse(one.binding.toggleEmptySide.isShown());
        assertFalse(one.binding.toggleHouseSide.isShown());
        assertFalse(one.binding.sharedRadio.isShown());
        touch(one.binding.yesWallRadio);
        touch(one.binding.applyButton);
        assertTrue(SideSurroundingActivity.Companion.getSideDataOne().dataSelected);

        touch(step.binding.sideTwoToggle);
        SideBottomSheet two = (SideBottomSheet) step.getSupportFragmentManager().findFragmentByTag(Side.SIDE_TWO.name());
        assertFalse(two.binding.sharedRadio.isShown());
        touch(two.binding.toggleHouseSide);
        touch(two.binding.sharedRadio);
        assertFalse(two.binding.windowText.isShown());
        touch(two.binding.applyButton);
        assertEquals("Shared Wall - House", SideSurroundingActivity.Companion.getSideDataTwo().getSideType());
        assertTrue(SideSurroundingActivity.Companion.getSideDataTwo().dataSelected);
    }
}
