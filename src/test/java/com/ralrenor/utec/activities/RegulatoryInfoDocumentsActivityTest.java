package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents of the construction rules for the plot's pin code: the request the app queues,
 * the documents and office from the answer with the newest update date, and a document's process.
 */
@RunWith(DeviceTestRunner.class)
public class RegulatoryInfoDocumentsActivityTest {

    private Application app;

    @Before
    public void online() {
        RegulatoryServiceCommunicator.instance = null;
        RegulatoryInfoHelper.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        Address plot = new Address();
        plot.setPinCode(560001L);
        RegulatoryInfoHelper.initInstance(app).setPlotAddress(plot);
    }

    private static List<String> queuedUrls() {
        List<String> urls = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            urls.add(request.getUrl());
            return false;
        });
        return urls;
    }

    @Test
    public void constructionDocumentsShowTheNewestUpdateAndOpenTheirProcess() throws Exception {
        String document = app.getString(R.string.ri_construction_details_document);
        RegulatoryInfoDocumentsActivity activity = Robolectric.buildActivity(RegulatoryInfoDocumentsActivity.class,
                new Intent(app, RegulatoryInfoDocumentsActivity.class).putExtra("Document", document)).setup().get();
        assertTrue(queuedUrls().stream().anyMatch(url ->
                url.startsWith("https://srt-api-live.example/regulatoryInfo/constructionDetails?") && url.contains("560001")));

        RegulatoryInfoResponse answer = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{"
                        + "\"documents\":[{\"name\":\"Building plan approval\",\"lastUpdated\":\"2021-03-03\"},"
                        + "{\"name\":\"Commencement certificate\",\"lastUpdated\":\"2022-11-22\"}],"
                        + "\"offices\":[{\"name\":\"Ward office 12\",\"address\":\"MG Road\",\"workingHours\":\"10-5\","
                        + "\"latitude\":12.97,\"longitude\":77.59}]}}", RegulatoryInfoResponse.class);
        new RegulatoryInfoResponseListener3(activity).onResponse(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.ri_last_updated_on) + " 22nd Nov, 2022", activity.lastUpdatedText.getText().toString());
        assertEquals("Ward office 12", ((TextView) activity.officeDetailsView.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, activity.otherOffices.getVisibility());
        assertEquals(2, activity.documentsList.getAdapter().getItemCount());

        activity.documentsList.measure(0, 0);
        activity.documentsList.layout(0, 0, 1080, 1920);
        activity.documentsList.getChildAt(1).performClick();
        Intent process = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegulatoryInfoProcessActivity.class.getName(), process.getComponent().getClassName());
        assertEquals(1, process.getIntExtra("process_id", -1));
        assertEquals(document, process.getStringExtra("Document"));
    }
}
