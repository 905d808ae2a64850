/*
 * Fills the package screen with a location, the Plinth beam stage and a date, presses update, then
 * builds the list screen from the intent it started and presses Submit. The confirmation dialog's
 * selected-services text is what is checked. The first test repeats this on two screen sizes and
 * expects the text to begin with "Plinth - Beam". The second also ticks row 1, scrolls the list
 * far down and back so its rows are rebound, and expects "Foundation" before "Plinth - Beam".
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The package of executive visits lists the stages that the package screen offers. */
@RunWith(DeviceTestRunner.class)
public class ListOfPackageServiceTest {

    /** The stage picked on the package screen (Plinth beam) is ticked with the ones after it, and Submit asks to book them. */
    @Test
    public void thePickedStageIsTickedAndSubmitAsksToBookIt() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // setQualifiers changes the configuration for activities built afterwards, so each
            // pass builds new screens at its own size.
            RuntimeEnvironment.setQualifiers(size);
            PackageOfServices packages = Robolectric.buildActivity(PackageOfServices.class).setup().get();
            packages.plotLocationField.setText("MG Road, Bengaluru");
            // The stage is found by its localised name in the screen's stageNames, so the index
            // follows the screen's own list rather than a fixed position.
            packages.stageSpinner.setSelection(packages.stageNames.indexOf(packages.getString(R.string.plinth_beam)));
            shadowOf(Looper.getMainLooper()).idle();
            // The listener is called directly, with no picker shown. DatePicker months are
            // zero-based, so 2027, 0, 5 is 5 January 2027.
            packages.dateSetListener.onDateSet(null, 2027, 0, 5);
            touch(packages.updateButton);
            ListOfPackageService list = Robolectric.buildActivity(ListOfPackageService.class,
                    shadowOf(packages).getNextStartedActivity()).setup().get();
            touch(list.submitButton);
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(size, confirm != null && confirm.isShowing());
            assertTrue(size, ((TextView) confirm.findViewById(R.id.selected_services_text)).getText().toString().startsWith("Plinth - Beam"));
            // Dismissing matters if the next pass shows no dialog: getLatestDialog would return
            // this one, and the isShowing check then fails instead of passing on a stale dialog.
            confirm.dismiss();
        }
    }

    /** An earlier stage ticked stays ticked after the list is scrolled away from it and back. */
    @Test
    public void aTickedStageStaysInAfterScrolling() {
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        PackageOfServices packages = Robolectric.buildActivity(PackageOfServices.class).setup().get();
        packages.plotLocationField.setText("MG Road, Bengaluru");
        packages.stageSpinner.setSelection(packages.stageNames.indexOf(packages.getString(R.string.plinth_beam)));
        shadowOf(Looper.getMainLooper()).idle();
        packages.dateSetListener.onDateSet(null, 2027, 0, 5);
        touch(packages.updateButton);
        ListOfPackageService list = Robolectric.buildActivity(ListOfPackageService.class,
                shadowOf(packages).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.services_recycler_view);
        touch(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox));
        // A 100000-pixel scroll each way is meant to move row 1 out of view and back, so its view
        // holder is rebound before Submit.
        rows.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollBy(0, -100000);
        shadowOf(Looper.getMainLooper()).idle();
        touch(list.submitButton);
        String picked = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.selected_services_text)).getText().toString();
        // The earlier stage is listed first and the names are joined by newlines.
        assertTrue(picked, picked.startsWith("Foundation\nPlinth - Beam"));
    }
}
