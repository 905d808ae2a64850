/*
 * Checks the model upload on the Independent VR mandatory-plans screen against a local HTTP server
 * that rejects the first upload and accepts later ones. The test puts a picked file into the model
 * row's holder and answers the presigned-link request itself through serveUpload, so the upload
 * goes to the local server. It sees the entry marked failed, touches retry, answers again and sees
 * it succeed. It then reads the static list of converted uploads, cleared beforehand, to check
 * that the one kept record has the S3 path and the entry's file name.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.ImageUploadResponseBundle;
import com.ralrenor.utec.activities.mandatory.components.ModelViewHolder;
import com.ralrenor.utec.activities.mandatory.helper.MandatoryDataPlans;
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.InetSocketAddress;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/** The details asked before an Independent VR request: its model files are uploaded for the request. */
@RunWith(DeviceTestRunner.class)
public class MandatoryPlansTest {

    /** Hands the upload link asked for last to the app, at the local server, and waits for its answer to reach the entry. */
    private static void serveUpload(UploadFileModal entry, String server) throws Exception {
        // The uploadURL sent back is the local server plus plan.jpg, while s3BasePath plus url
        // gives the path that the kept record later holds.
        listenerOf(queued("https://svc-live.example/v1/get-presigned-url-sr-config")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"https://s3.example/\",\"arrUploadURL\":[{\"url\":\"plan.jpg\","
                        + "\"uploadURL\":\"" + server + "plan.jpg\"}]}}", ImageUploadResponseBundle.class));
        // Polls for up to 20 seconds, sleeping 20 ms and idling the main looper each round so work
        // posted to the main thread can reach the entry; it stops once isUploadFailed is no longer
        // empty.
        long deadline = System.currentTimeMillis() + 20_000;
        while ("".equals(entry.isUploadFailed) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A model file whose upload failed and is retried by touch is kept for the request with its name, as a first upload is. */
    @Test
    public void aRetriedModelUploadKeepsItsFileName() throws Exception {
        AtomicInteger puts = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back later to build the upload
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // The first request gets 403 and every later one gets 200, with -1 meaning no response
            // body: at puts 1 the upload fails, at 2 the retry passes.
            exchange.sendResponseHeaders(puts.incrementAndGet() == 1 ? 403 : 200, -1);
            exchange.close();
        });
        server.start();
        try {
            Application app = freshAppWithStoppedQueue();
            SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42")
                    .putString("userName", "Asha").putString("phoneNumber", "9876543210").commit();
            SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L,
                    new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null), 7L,
                    "MG Road", null, null, "Maharashtra", "4", false);
            MandatoryPlans activity = Robolectric.buildActivity(MandatoryPlans.class,
                    new Intent(app, MandatoryPlans.class).putExtra("serviceID", 3)).setup().get();
            // The converted list is static and shared across tests, so it is cleared before
            // anything is counted.
            ModelViewHolder.convertedDocsS3DataUpload.clear();
            setOnline(app, true);
            RecyclerView form = activity.findViewById(R.id.mainRecycleView);
            int modelRow = MandatoryDataPlans.UPLOAD_MODALS.getValue();
            form.scrollToPosition(modelRow);
            shadowOf(Looper.getMainLooper()).idle();
            ModelViewHolder holder = (ModelViewHolder) form.findViewHolderForAdapterPosition(modelRow);

            File plan = new File(app.getFilesDir(), "plan.jpg");
            // A real 40 by 30 JPEG is written to app storage so the upload has actual bytes to
            // send.
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(plan)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // the picked file enters the list as ActivityResultObserver enters it
            holder.names.add(0, Uri.fromFile(plan).toString());
            holder.getPaths().add(0, "plan.jpg");
            // By the time serveUpload runs, the link request it answers must be in the queue.
            holder.addFile(plan);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            UploadFileModal entry = holder.uploadModals.get(0);
            serveUpload(entry, base);
            assertEquals("true", entry.isUploadFailed);

            RecyclerView files = holder.getBinding().addImageRecycleView;
            // The retry icon sits on the first file in the holder's image list.
            touch(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.retry_image));
            serveUpload(entry, base);
            assertEquals("false", entry.isUploadFailed);
            // Both attempts are for one file, so only one converted record is expected.
            assertEquals(1, ModelViewHolder.convertedDocsS3DataUpload.size());
            S3DataUpload kept = ModelViewHolder.convertedDocsS3DataUpload.get(0);
            assertEquals("https://s3.example/plan.jpg", kept.filePath);
            // The kept name is the entry's own file name with .jpg appended.
            assertEquals(entry.fileName + ".jpg", kept.fileName);
        } finally {
            // Stopped with no delay in finally, so the port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
