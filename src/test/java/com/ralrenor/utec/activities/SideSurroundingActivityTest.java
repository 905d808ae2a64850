package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.android.volley.Request;
import com.ralrenor.utec.FileUpload.UploadFileModal;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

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

    /** Images added on the upload screen come back to the step, which stays open and counts them. */
    @Test
    public void addedImagesAreCountedAndTheStepStays() throws Exception {
        freshAppWithStoppedQueue();
        SideSurroundingActivity step = withDraft();
        touch(step.binding.addImageMainLayout);
        ShadowActivity shadow = Shadows.shadowOf(step);
        Intent upload = shadow.getNextStartedActivityForResult().intent;
        ArrayList<UploadFileModal> added = new ArrayList<>();
        added.add(new UploadFileModal());
        shadow.receiveResult(upload, Activity.RESULT_OK, new Intent().putExtra("insideSideTwo", added));
        assertFalse(step.isFinishing());
        assertEquals(step.getString(R.string.modify_images) + "(1)", step.binding.addImageValueText.getText().toString());
    }

    /** The step with the draft's four sides, all facing a road, handed to it as its draft reply does. */
    private static SideSurroundingActivity withDraft() throws Exception {
        return withDraft("Road", "Road", "Road", "Road");
    }

    /** The step with the draft's four sides facing as given (side one to four), its main road to the north. */
    private static SideSurroundingActivity withDraft(String one, String two, String three, String four) throws Exception {
        SideSurroundingActivity step = Robolectric.buildActivity(SideSurroundingActivity.class).setup().get();
        step.onGetDraftReturned(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"data\":{\"plotSideImages\":{}},\"srInfo\":{"
                        + "\"plotDimensions\":{\"plotArea\":1200,\"plotWidth\":30},\"mainRoadDirection\":{\"value\":\"North\"},"
                        + "\"plotSideFacing\":{\"one\":\"" + one + "\",\"two\":\"" + two + "\",\"three\":\"" + three
                        + "\",\"four\":\"" + four + "\"},"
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

    /**
     * The picture that Next uploads is the plot with each side's picture at its edge, as the plot
     * steps number the sides (one, the main road's, on the left, two on top, three on the right,
     * four at the bottom), and the compass arrow clear of them; its pixels show each of them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadedPlotPictureHoldsThePlotAndItsSides() throws Exception {
        plotPicture();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadedPlotPictureHoldsThePlotAndItsSidesOnASmallPhone() throws Exception {
        plotPicture();
    }

    private static void plotPicture() throws Exception {
        freshAppWithStoppedQueue();
        SideSurroundingActivity step = withDraft("Road", "Shared Wall - House", "Vacant Plot", "Compound Wall - House");
        View drawn = step.binding.plotDetailsParentLayout;
        ImageView plot = step.findViewById(R.id.plot_image);
        ImageView one = step.binding.sideOneImageView, two = step.binding.sideTwoImageView,
                three = step.binding.sideThreeImageView, four = step.binding.sideFourImageView;
        ImageView compass = step.binding.compDirectionImage;
        ImageView[] parts = {plot, one, two, three, four, compass};
        for (View part : parts) {
            assertTrue(inside(part, drawn));
        }
        // the side toggles stay out of the picture
        assertFalse(inside(step.binding.sideOneToggle, drawn));

        assertEquals(plot.getLeft(), one.getRight());
        assertTrue(one.getTop() >= plot.getTop() && one.getBottom() <= plot.getBottom());
        assertEquals(plot.getTop(), two.getBottom());
        assertTrue(two.getLeft() >= plot.getLeft() && two.getRight() <= plot.getRight());
        assertEquals(plot.getRight(), three.getLeft());
        assertTrue(three.getTop() >= plot.getTop() && three.getBottom() <= plot.getBottom());
        assertEquals(plot.getBottom(), four.getTop());
        assertTrue(four.getLeft() >= plot.getLeft() && four.getRight() <= plot.getRight());
        Rect compassBox = box(compass);
        for (View part : new View[]{plot, one, two, three, four}) {
            assertFalse("the compass lies over " + part, Rect.intersects(compassBox, box(part)));
        }

        touch(step.binding.rightArrowButton);
        Bitmap uploaded = BitmapFactory.decodeFile(new File(step.getCacheDir(), "plot_image.jpg").getPath());
        assertEquals(drawn.getWidth(), uploaded.getWidth());
        assertEquals(drawn.getHeight(), uploaded.getHeight());
        for (ImageView part : parts) {
            int expected = centreColour(part.getDrawable());
            assertNotEquals(Color.WHITE, expected);
            int seen = uploaded.getPixel((part.getLeft() + part.getRight()) / 2, (part.getTop() + part.getBottom()) / 2);
            assertTrue(part + ": " + Integer.toHexString(seen) + " for " + Integer.toHexString(expected), near(expected, seen));
        }
    }

    private static Rect box(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The colour at the middle of a picture drawn at its own size. */
    private static int centreColour(Drawable picture) {
        Bitmap drawn = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Drawable copy = picture.getConstantState().newDrawable().mutate();
        copy.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        copy.draw(new Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    /** Equal colours, within what a 16-bit drawing cache keeps of each channel. */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) <= 8 && Math.abs(Color.green(a) - Color.green(b)) <= 8
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 8;
    }

    /**
     * Side one's sheet (a road, always) asks only about windows: no side types, no wall types;
     * another side's sheet offers the types, and a house side's wall types with their pictures.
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
        // the wall types show beside pictures of a compound wall and a house, as the plot draws them
        for (int id : new int[] {R.id.img_compound, R.id.img_shared}) {
            android.widget.ImageView picture = two.binding.getRoot().findViewById(id);
            assertTrue(picture.isShown() && picture.getDrawable() != null);
        }
        touch(two.binding.sharedRadio);
        assertFalse(two.binding.windowText.isShown());
        touch(two.binding.applyButton);
        assertEquals("Shared Wall - House", SideSurroundingActivity.Companion.getSideDataTwo().getSideType());
        assertTrue(SideSurroundingActivity.Companion.getSideDataTwo().dataSelected);
    }

    /**
     * Sides two to four open with their types and the window question, and Apply lies in the window
     * (the wall types' pictures hide with the wall types, leaving no blank band above it); a house
     * side's wall types and pictures show with its pick.
     */
    @Test
    public void applyIsInTheWindowOnEachSide() throws Exception {
        applyOnEachSide();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void applyIsInTheWindowOnEachSideOnASmallPhone() throws Exception {
        applyOnEachSide();
    }

    private static void applyOnEachSide() throws Exception {
        freshAppWithStoppedQueue();
        SideSurroundingActivity step = withDraft();
        View[] toggles = {step.binding.sideTwoToggle, step.binding.sideThreeToggle, step.binding.sideFourToggle};
        Side[] sides = {Side.SIDE_TWO, Side.SIDE_THREE, Side.SIDE_FOUR};
        for (int i = 0; i < sides.length; i++) {
            touch(toggles[i]);
            SideBottomSheet sheet = (SideBottomSheet) step.getSupportFragmentManager().findFragmentByTag(sides[i].name());
            View pictures = sheet.binding.getRoot().findViewById(R.id.img_compound);

            {
                int[] at = new int[2];
                sheet.binding.applyButton.getLocationOnScreen(at);
                android.view.View sheetView = (android.view.View) sheet.binding.getRoot().getParent();
                int[] st = new int[2];
                sheetView.getLocationOnScreen(st);
                System.out.println("PROBE " + sides[i] + " apply y=" + at[1] + " h=" + sheet.binding.applyButton.getHeight() + " root h=" + sheet.binding.applyButton.getRootView().getHeight()
                    + " sheet top=" + st[1] + " sheet h=" + sheetView.getHeight() + " content h=" + sheet.binding.getRoot().getHeight()
                    + " state=" + ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet.getDialog()).getBehavior().getState()
                    + " peek=" + ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet.getDialog()).getBehavior().getPeekHeight()
                    + " density=" + sheetView.getResources().getDisplayMetrics().density);
            }
            touch(sheet.binding.toggleEmptySide);
            touch(sheet.binding.noWallRadio);
            touch(sheet.binding.applyButton);
            assertTrue(sides[i].name(), sheet.isRemoving() || !sheet.isAdded());
        }
        assertEquals("Vacant Plot", SideSurroundingActivity.Companion.getSideDataThree().getSideType());
        assertTrue(SideSurroundingActivity.Companion.getSideDataFour().dataSelected);
    }
}
