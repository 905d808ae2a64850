/*
 * Covers the report screen, the information screen it opens and the maintenance screen, each built
 * from intent extras. The errorRetryCount extra decides what the ignore link reads and does. The
 * report passes the failure's details on in the intent it starts, and the test launches that
 * intent so the chain can be checked end to end. Send queues a post to the error-log endpoint even
 * when no user id is known.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The error screens: a failure opens the report screen with what failed (as the failure paths
 * fill it), its "information" shows those details, its ignore link goes back home after a retry
 * and, before any retry, reads its own words and only closes the screen; the maintenance screen
 * shows the server's message.
 */
@RunWith(DeviceTestRunner.class)
public class ErrorReportingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsTheFailureDetailsAndIgnoreGoesHomeAfterARetry() {
        // The extras are filled as a failure path would fill them; a retry count of 1 selects the
        // back-to-home behaviour.
        Intent failure = new Intent(app, ErrorReportingActivity.class)
                .putExtra("problemEventName", "Like Style").putExtra("faultModuleName", "DesignElementDetailActivity")
                .putExtra("faultCode", 500).putExtra("exceptionErrorCode", "E500").putExtra("errorRetryCount", 1);
        ErrorReportingActivity report = Robolectric.buildActivity(ErrorReportingActivity.class, failure).setup().get();
        assertEquals(app.getString(R.string.err_ignore_back_to_home), text(report, R.id.ignore_retry));

        report.findViewById(R.id.information).performClick();
        Intent details = shadowOf(report).getNextStartedActivity();
        assertEquals(ErrorInformationActivity.class.getName(), details.getComponent().getClassName());
        // Building the information screen from the very intent the report started checks what the
        // report passes on.
        ErrorInformationActivity info = Robolectric.buildActivity(ErrorInformationActivity.class, details).setup().get();
        assertEquals("Like Style", text(info, R.id.err_problem_event_name_val));
        assertEquals("DesignElementDetailActivity", text(info, R.id.err_fault_module_val));
        // The integer fault code is shown as the text "500".
        assertEquals("500", text(info, R.id.err_fault_code_val));
        assertEquals("E500", text(info, R.id.err_exception_error_code_val));
        // The application name comes from the app, not from the failure extras.
        assertEquals("Brickly", text(info, R.id.err_application_name_val));
        // Only the prefix is checked, because the version after it depends on the runtime.
        assertTrue(text(info, R.id.err_android_version_val).startsWith("android : "));
        info.findViewById(R.id.go_back).performClick();
        assertTrue(info.isFinishing());

        report.findViewById(R.id.ignore_retry).performClick();
        // After a retry, ignore starts the home screen and also finishes the report.
        assertEquals(MainActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ignoreBeforeARetryReadsItsWordsAndOnlyCloses() {
        // A retry count of 0 means no retry has happened yet.
        Intent failure = new Intent(app, ErrorReportingActivity.class).putExtra("errorRetryCount", 0);
        ErrorReportingActivity report = Robolectric.buildActivity(ErrorReportingActivity.class, failure).setup().get();
        assertEquals(app.getString(R.string.ignore_retry), text(report, R.id.ignore_retry));

        HomeBuildingStagesProfileActivityTest.touch(report.findViewById(R.id.ignore_retry));
        // No screen is started; the report only closes.
        assertEquals(null, shadowOf(report).getNextStartedActivity());
        assertTrue(report.isFinishing());
    }

    /** Send with no user id read from the sign-in token still sends the error log. */
    @Test
    public void sendWithoutAUserIdStillSendsTheErrorLog() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // The qualifiers apply to activities built after this call, so each pass lays the
            // screen out at its own size.
            RuntimeEnvironment.setQualifiers(size);
            Application fresh = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(fresh, true);
            Intent failure = new Intent(fresh, ErrorReportingActivity.class).putExtra("problemEventName", "Like Style");
            ErrorReportingActivity report = Robolectric.buildActivity(ErrorReportingActivity.class, failure).setup().get();
            // The fresh app holds no sign-in token, so no user id can be read and it stays empty.
            assertEquals("", report.userId);

            HomeBuildingStagesProfileActivityTest.touch(report.findViewById(R.id.send_report));
            // This is the endpoint the error log is posted to, checked against the queued
            // requests.
            VRVisitSummaryActivityNewTest.queued("https://ms-api.buildapp.example/adminPanelService/postErrorLogsInfo");
        }
    }

    @Test
    public void maintenanceScreenShowsTheServerMessage() {
        // The server's message travels in the system_maintenance extra and is shown unchanged.
        Intent start = new Intent(app, MaintenanceModeActivity.class).putExtra("system_maintenance", "Back at noon");
        MaintenanceModeActivity activity = Robolectric.buildActivity(MaintenanceModeActivity.class, start).setup().get();
        assertEquals("Back at noon", activity.binding.tvMaintenanceText.getText().toString());
    }
}
