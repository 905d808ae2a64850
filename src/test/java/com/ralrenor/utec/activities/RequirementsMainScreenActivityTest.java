/*
 * Drives the 2D and 3D requirements screens at two screen sizes. Each pass feeds the screen a
 * step-status response with every step marked not done. readInOrder then checks that each step's
 * name and description stand one below another and appear once, after which Begin is pressed and
 * the started screen is read. A third test follows the rough sketch step's add-image button
 * through the app sheet to the camera intent and inspects its output address. readInOrder gathers
 * every shown text through words before it checks positions.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetailsResponse;
import com.ralrenor.utec.threed.requirements_screen.RequirementsResponseListener;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The 2D and 3D requests' steps screens: each step reads its name once, with a description of what it asks under it,
 * in the order that Begin walks them, above Begin, which opens the first step not yet done.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RequirementsMainScreenActivityTest {

    /**
     * Each pass sets the qualifiers before building the activity, so the layout is inflated for
     * that size.
     */
    @Test
    public void beginOpensTheFirstStepAtBothSizes() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // A new application is taken from the shared helper on every pass, so the second size
            // does not reuse the first pass's activity.
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            // The service request id is put on the singleton before the activity is built and set
            // up.
            PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
            RequirementsMainScreenActivity activity = Robolectric.buildActivity(RequirementsMainScreenActivity.class,
                    new Intent(app, RequirementsMainScreenActivity.class)).setup().get();
            // Every home and plot flag is false, so no step counts as done and Begin must open the
            // very first step.
            new PlotDetailsResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":{\"plotShape\":\"rectangular\",\"home\":[false,false,false,false],"
                            + "\"plot\":[false,false,false,false,false],\"callSchedule\":false}}", GetPlotHouseDetailsResponse.class));
            // Work posted by the listener is run off the main looper before the layout is read.
            shadowOf(Looper.getMainLooper()).idle();

            // Each step's name id is followed by its description id, and the Begin button comes
            // last, so it must lie below the final description.
            readInOrder(size, activity, R.id.plot_dimensions_radio, R.id.plot_dimensions_desc, R.id.plot_entrance_dir_radio,
                    R.id.plot_entrance_desc, R.id.plot_site_surrounding_radio, R.id.plot_image_desc, R.id.setback_radio,
                    R.id.setback_desc, R.id.floors_radio, R.id.floor_desc, R.id.family_details_radio, R.id.family_details,
                    R.id.rough_sketch_image_radio, R.id.rough_sketch_image, R.id.room_requirements_radio,
                    R.id.room_requirements, R.id.vaastu_requirements_radio, R.id.vaastu_requirements,
                    R.id.budget_radio, R.id.budget, R.id.next_button);
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.next_button));
            // getNextStartedActivity pops the intent that Begin started; with nothing started it
            // returns null and the next line throws.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, TwodShapeActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void the3dStepsReadOnceInOrderAndBeginOpensPlotDimensions() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            // The 3D flow keeps its request id in its own singleton, apart from the 2D one.
            ThreedDataSingleton.getInstance().setServiceRequestId(77L);
            RequirementsScreen3D screen = Robolectric.buildActivity(RequirementsScreen3D.class,
                    new Intent(app, RequirementsScreen3D.class)).setup().get();
            // Six home flags and four plot flags, all false, leave every 3D step undone; no idle
            // follows because readInOrder idles the main looper first.
            new RequirementsResponseListener(screen).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"plotShape\":\"rectangular\",\"home\":[false,false,false,false,false,false],"
                    + "\"plot\":[false,false,false,false],\"callSchedule\":false}}", PlotAndHomeDetailsResponse.class));
            readInOrder(size, screen, R.id.radio_plot_dimension, R.id.text_plot_dimension, R.id.radio_plot_entrance_direction,
                    R.id.text_plot_entrance_direction, R.id.radio_site_surrounding, R.id.text_site_surrounding,
                    R.id.radio_floors, R.id.text_floors, R.id.radio_layout_plan, R.id.text_layout_plan, R.id.radio_style_quiz,
                    R.id.text_style_quiz, R.id.radio_reference_image, R.id.text_reference_image, R.id.radio_other_requirements,
                    R.id.text_other_requirements, R.id.radio_color_palette, R.id.text_color_palette, R.id.radio_budget,
                    R.id.text_budget, R.id.next_button);
            // The 3D screen's Begin button is reached through its view binding rather than by id.
            HomeBuildingStagesProfileActivityTest.touch(screen.binding.nextButton);
            assertEquals(size, PlotDimensions3D.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The rough sketch step's camera writes its photo through the app's file provider: a file address throws from Android 7. */
    @Test
    public void theRoughSketchCameraIsHandedAContentAddress() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // The app is marked online and the request id set before the sketch screen is built.
        ExpenseTrackerActivityTest.setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).setDialogFirstTime("click");
        PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
        // A made-up camera activity is registered with the package manager, and its filter takes
        // ACTION_IMAGE_CAPTURE with the default category, which implicit starts require, so the
        // capture intent has somewhere to go.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, shoots);
        // FileProvider keeps the roots of this JVM's first app: this test's are found anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, hence setAccessible and get(null).
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        PlansRoughSketchDetailActivity sketch = Robolectric.buildActivity(PlansRoughSketchDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The add-image view of the first sketch item opens the bottom sheet of apps.
        HomeBuildingStagesProfileActivityTest.touch(sketch.binding.roughSketchRecyclerview
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_image));
        RecyclerView apps = sketch.bottomSheetDialog.findViewById(R.id.lst_selct_file_apps);
        // The first app in the sheet is the camera registered above.
        HomeBuildingStagesProfileActivityTest.touch(apps.findViewHolderForAdapterPosition(0).itemView);
        // The camera is started for a result, and its EXTRA_OUTPUT names where the photo is to be
        // written.
        Uri output = shadowOf(sketch).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.ralrenor.utec.fileprovider", output.getScheme() + "://" + output.getAuthority());
    }

    /** The views lie one under another in this order, and each one's words (none empty) show nowhere else on the screen. */
    private static void readInOrder(String size, android.app.Activity screen, int... ids) {
        // Pending layout and posted work are run first, so positions and visibility are settled.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> seen = new ArrayList<>();
        // Texts are gathered once from the whole window, so the uniqueness count covers every
        // shown view, not just the listed ones.
        words(screen.getWindow().getDecorView(), seen);
        // Starting above any real top edge lets the first view pass even at y 0, since 0 > -1.
        int above = -1;
        int[] at = new int[2];
        for (int id : ids) {
            TextView step = screen.findViewById(id);
            // at[1] is the view's top within the window, and each view must be strictly below the
            // previous one, so two listed views on one row fail.
            step.getLocationInWindow(at);
            // isShown is false if the view or any ancestor is not visible; the size and the text
            // in the message name the failing view.
            assertTrue(size + " " + step.getText(), step.isShown() && at[1] > above);
            above = at[1];
            // Button and every subclass of it, radio buttons included, are checked only for place;
            // other text views must have their text occur exactly once among the shown texts, and
            // a blank text, never gathered, counts zero and fails.
            if (!(step instanceof Button)) {
                assertEquals(size + " " + step.getText(), 1, seen.stream().filter(step.getText().toString()::equals).count());
            }
        }
    }

    /**
     * Adds the text of every shown, non-empty text view, parent before children, in depth-first
     * order.
     */
    private static void words(View view, List<String> seen) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            seen.add(((TextView) view).getText().toString());
        }
        // The loop test also checks the type, so a plain view loops zero times; a hidden group is
        // still walked, but its children are not shown and add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words(((ViewGroup) view).getChildAt(i), seen);
        }
    }
}
