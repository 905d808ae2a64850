/*
 * Checks, on two screen sizes, that a touch on the date-of-birth field shows a date picker, that
 * its Cancel and OK texts stand out from what is drawn behind them, and that OK writes the chosen
 * date into the field. The dialog comes from Robolectric's record of the latest dialog. It is
 * drawn into a bitmap, and each button's text colour is compared with a pixel sampled near its
 * corner.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The personal details: the date of birth field opens its picker at a touch, whose Cancel and OK
 * read on the picker, and OK sets the date.
 */
@RunWith(DeviceTestRunner.class)
public class PersonalDetailsActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dateOfBirthOpensItsPickerAtATouch() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // The qualifiers are set before the activity is built, so its layout uses this width,
            // height and density.
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            PersonalDetailsActivity details = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
            HomeBuildingStagesProfileActivityTest.touch(details.findViewById(R.id.dob_value));
            // Each message starts with the size, so a failure names the screen it happened on.
            assertTrue(size, ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The picker as drawn: each button's corner shows the dialog's background behind its text.
            View window = picker.getWindow().getDecorView();
            // The bitmap matches the decor view, the window's root, so coordinates from
            // getLocationInWindow index straight into it.
            Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(drawn));
            for (int which : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                Button button = picker.getButton(which);
                assertTrue(size + " " + button.getText(), button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
                int[] at = new int[2];
                button.getLocationInWindow(at);
                int text = button.getCurrentTextColor();
                int behind = drawn.getPixel(at[0] + 2, at[1] + 2);
                // Sum of the per-channel differences, from 0 to 765; for example, black text on
                // white gives 765.
                int apart = Math.abs(Color.red(text) - Color.red(behind)) + Math.abs(Color.green(text) - Color.green(behind))
                        + Math.abs(Color.blue(text) - Color.blue(behind));
                // Text must be nearly opaque (alpha above 200 of 255) and differ from the
                // background by more than 200.
                assertTrue(size + " " + button.getText() + " " + Integer.toHexString(text) + " on " + Integer.toHexString(behind),
                        Color.alpha(text) > 200 && apart > 200);
            }
            // DatePicker months count from zero, so 7 is August and the field should read
            // 15-08-1990.
            picker.getDatePicker().updateDate(1990, 7, 15);
            HomeBuildingStagesProfileActivityTest.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(size, "15-08-1990", ((TextView) details.findViewById(R.id.dob_value)).getText().toString());
        }
    }
}
