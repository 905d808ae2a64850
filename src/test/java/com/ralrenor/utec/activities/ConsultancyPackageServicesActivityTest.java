/*
 * Exercises the consultancy package screen and the visit-scheduling screen it starts. Each
 * scenario is written once as a private static helper and run by two tests under different screen
 * qualifiers through @Config. withStages builds the package screen and feeds it an eight-stage
 * reply. The helpers then tick and date a stage, which starts ConsultancySheduleVisitActivity, and
 * build that screen from the captured intent. Date pickers are driven through ShadowDialog and the
 * positive button. Queued requests, result intents and saved preferences are read back to check
 * what is sent, returned or kept.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetConsultancyServiceStagesResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The consultancy package's stages: all eight that the reply lists show in the page's column, and
 * the last one, ticked, and its date, touched, open the visit scheduling for that stage. With no address
 * picked, Proceed books nothing: the address line starts empty (its word a hint), so "Plot address" is
 * never sent as the plot's location.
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

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void proceedWithNoAddressSendsNoPlotLocation() throws Exception {
        proceedWithoutAddress();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void proceedWithNoAddressSendsNoPlotLocationOnASmallPhone() throws Exception {
        proceedWithoutAddress();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void eachVisitSlotReadsTheTimeItsPickSends() throws Exception {
        slotsReadTheirTimes();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachVisitSlotReadsTheTimeItsPickSendsOnASmallPhone() throws Exception {
        slotsReadTheirTimes();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void backWithNoAddressKeepsTheSavedLocation() throws Exception {
        backWithoutAddress();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backWithNoAddressKeepsTheSavedLocationOnASmallPhone() throws Exception {
        backWithoutAddress();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aSlotAlreadyPastTodayIsNotConfirmedForToday() throws Exception {
        pastSlotIsNotConfirmedForToday();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSlotAlreadyPastTodayIsNotConfirmedForTodayOnASmallPhone() throws Exception {
        pastSlotIsNotConfirmedForToday();
    }

    /** With no address saved, leaving by the back arrow keeps the location the app had; the add-address row's 0,0 is not saved. */
    private static void backWithoutAddress() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // A known location is saved before the screen opens, so the test can tell whether leaving
        // overwrites it.
        SharedPreferencesHelper.getOrCreateInstance(app).saveLocation(12.97, 77.59);
        ConsultancyPackageServicesActivity activity = withStages();
        // No address has been chosen when the back arrow is touched.
        HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.back_button));
        assertTrue(activity.isFinishing());
        Location saved = SharedPreferencesHelper.getOrCreateInstance(app).getSavedLocation();
        // A tolerance of 1e-9 allows only round-off in how the coordinates are stored; a saved 0,0
        // would fail both checks.
        assertEquals(12.97, saved.getLatitude(), 1e-9);
        assertEquals(77.59, saved.getLongitude(), 1e-9);
    }

    /**
     * At 6 pm a slot picked for tomorrow is not kept when the date is changed to today, whose slots
     * have all passed: Confirm asks for a slot instead of handing back one already gone.
     */
    private static void pastSlotIsNotConfirmedForToday() throws Exception {
        ConsultancyPackageServicesActivity stages = withStages();
        // Position 7 is the last of the eight stages. Ticking its checkbox before touching its
        // date is the order that starts the visit screen.
        View last = stages.stageRecycler.findViewHolderForAdapterPosition(7).itemView;
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.checkbox));
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.date_text));
        // Robolectric records the started intent without launching it, so the visit screen is
        // built by hand from that intent.
        ConsultancySheduleVisitActivity visit = Robolectric.buildActivity(ConsultancySheduleVisitActivity.class,
                shadowOf(stages).getNextStartedActivity()).setup().get();
        // Set after setup and before any date is picked, so every later check of today's slots
        // sees 18.00.
        visit.currentHour = 18.00;
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow has no past slots, so the late slot can be ticked before the date is switched.
        tomorrow.add(Calendar.DATE, 1);
        HomeBuildingStagesProfileActivityTest.touch(visit.dateEditText);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // _330to500 is the latest of the four slots, so if it is not kept for today, none of them
        // is.
        ToggleButton lateSlot = visit.findViewById(R.id._330to500);
        HomeBuildingStagesProfileActivityTest.touch(lateSlot);
        assertTrue(lateSlot.isChecked());

        Calendar today = Calendar.getInstance();
        HomeBuildingStagesProfileActivityTest.touch(visit.dateEditText);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking today while the hour is 18.00 is what must clear the tick.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lateSlot.isChecked());
        HomeBuildingStagesProfileActivityTest.touch(visit.findViewById(R.id.confirm_popup_btn));
        // The screen stays open, and the latest dialog carries an action button instead.
        assertFalse(visit.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.action_button) != null);
    }

    /**
     * The visit's date field opens its picker at a touch; the slots, once a date is picked, read the app's own slot strings; a touch on each
     * picks the time that Confirm hands back, which names the same hours.
     */
    private static void slotsReadTheirTimes() throws Exception {
        ConsultancyPackageServicesActivity stages = withStages();
        View last = stages.stageRecycler.findViewHolderForAdapterPosition(7).itemView;
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.checkbox));
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.date_text));
        // The same tick-then-date order as in scheduleLastStage yields the intent for the visit
        // screen.
        ConsultancySheduleVisitActivity visit = Robolectric.buildActivity(ConsultancySheduleVisitActivity.class,
                shadowOf(stages).getNextStartedActivity()).setup().get();
        // Confirm with no date asks for one in a pop-up, whose one button reads OK and closes it
        HomeBuildingStagesProfileActivityTest.touch(visit.findViewById(R.id.confirm_popup_btn));
        // The pop-up's button is looked up on the most recent dialog.
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.action_button);
        assertEquals("OK", SeenWords.seen(ok));
        // Closing the pop-up first leaves the date field free for the next touch.
        HomeBuildingStagesProfileActivityTest.touch(ok);
        HomeBuildingStagesProfileActivityTest.touch(visit.dateEditText); // the date field takes a touch at open
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Month index 0 and day 15 of next year put every slot in the future, whatever the clock
        // says today.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The two arrays pair by index, so slots[i] must read words[i]; both hold four entries.
        int[] slots = {R.id._900to1030, R.id._1030to1230, R.id._200to330, R.id._330to500};
        int[] words = {R.string.cs_900to1030_am, R.string.cs_1030o1200_pm, R.string.cs_200to330_pm, R.string.cs_330to500_pm};
        for (int i = 0; i < slots.length; i++) {
            ToggleButton slot = visit.findViewById(slots[i]);
            assertEquals(visit.getString(words[i]), SeenWords.seen(slot));
            HomeBuildingStagesProfileActivityTest.touch(slot);
            assertTrue(slot.isChecked());
            assertEquals(visit.getString(words[i]), slot.getText().toString());
            // selectedTime may carry its AM/PM marks differently from the button text, so only the
            // hours are compared.
            assertEquals(hours(slot.getText().toString()), hours(visit.selectedTime));
        }
        // The loop ended on the last slot; this touch makes the 10:30 slot the choice that Confirm
        // returns.
        HomeBuildingStagesProfileActivityTest.touch(visit.findViewById(R.id._1030to1230));
        assertEquals("Confirm", SeenWords.seen(visit.findViewById(R.id.confirm_popup_btn)));
        HomeBuildingStagesProfileActivityTest.touch(visit.findViewById(R.id.confirm_popup_btn));
        // Confirm puts the chosen time in the stage_time extra of the result intent, and its hours
        // must match the button's.
        assertEquals("10:30 - 12:00", hours(shadowOf(visit).getResultIntent().getStringExtra("stage_time")));
        assertEquals("10:30 AM - 12:00 PM", ((ToggleButton) visit.findViewById(R.id._1030to1230)).getText().toString());
    }

    /** The hours of a slot, without its AM/PM marks: "10:30 AM - 12:00 PM" and "10:30 - 12:00 pm" give "10:30 - 12:00". */
    private static String hours(String slot) {
        // (?i) ignores case, \s* takes the spaces before each mark, and \b requires a word end
        // after the m, so a word such as AMPLE is not cut. "09:00 am - 10:30 AM" therefore gives
        // "09:00 - 10:30".
        return slot.replaceAll("(?i)\\s*[ap]m\\b", "").trim();
    }

    private static void proceedWithoutAddress() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // The screen is built after the app is set online, so Proceed can queue requests.
        ConsultancyPackageServicesActivity activity = withStages();
        // the first stage ticked and its visit's date picked: Proceed waits only for the address now
        View first = activity.stageRecycler.findViewHolderForAdapterPosition(0).itemView;
        HomeBuildingStagesProfileActivityTest.touch(first.findViewById(R.id.checkbox));
        HomeBuildingStagesProfileActivityTest.touch(first.findViewById(R.id.date_text));
        // receiveResult plays back the visit screen's answer to the started intent, so stage 0
        // gets a date and time without that screen running. stage_position travels as a string.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("stage_position", "0").putExtra("stage_date", "21/12/2026")
                        .putExtra("stage_time", "10:00 AM").putExtra("stage_date_ymd", "2026-12-21"));
        // Only the address is still missing when Proceed is touched.
        HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.proceed_button));
        List<String> bodies = new ArrayList<>();
        // Visits every queued request without cancelling any. A null body becomes an empty string
        // so the contains check below still works.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            try {
                byte[] body = ((com.android.volley.Request<?>) request).getBody();
                bodies.add(body == null ? "" : new String(body, StandardCharsets.UTF_8));
            } catch (Exception e) {
                // getBody declares a checked exception that the filter lambda cannot throw, so it
                // is rethrown as an AssertionError that fails the test.
                throw new AssertionError(e);
            }
            return false;
        });
        // If Proceed queued nothing, the loop checks nothing and the test passes. Any body that is
        // queued must not carry the plot-address hint text.
        for (String body : bodies) {
            assertFalse(body, body.contains(activity.getString(R.string.plot_address)));
        }
    }

    private static ConsultancyPackageServicesActivity withStages() throws Exception {
        ConsultancyPackageServicesActivity activity = Robolectric.buildActivity(ConsultancyPackageServicesActivity.class).setup().get();
        // The first stage gets no leading comma, which gives {"name":"Stage
        // 1","basePrice":500},{"name":"Stage 2",...} through Stage 8.
        StringBuilder stages = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            stages.append(i == 1 ? "" : ",").append("{\"name\":\"Stage ").append(i).append("\",\"basePrice\":500}");
        }
        // The stages reply is fed to the listener directly rather than through the queue.
        new ServiceStagesResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"data\":{\"stages\":[" + stages + "]}}}",
                GetConsultancyServiceStagesResponse.class));
        // The idle lets the recycler lay out its rows, so view holders for positions 0 to 7 can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void scheduleLastStage() throws Exception {
        ConsultancyPackageServicesActivity activity = withStages();
        View last = activity.stageRecycler.findViewHolderForAdapterPosition(7).itemView;
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.checkbox));
        HomeBuildingStagesProfileActivityTest.touch(last.findViewById(R.id.date_text));
        // The intent that the date touch started, or null if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultancySheduleVisitActivity.class.getName(), next.getComponent().getClassName());
        // The position extra is a string: "7" for the zero-based last stage.
        assertEquals("7", next.getStringExtra("stage_position"));
    }
}
