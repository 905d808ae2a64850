/*
 * Tests the detailed-estimate upload screen against fake apps and a local HTTP server. withApps()
 * registers a camera activity and a documents activity with the package manager, plus a provider
 * that serves a fixed PDF, then launches the screen for estimate 12; pick() touches the list's add
 * slot and then an app in the sheet that opens. Picked results are delivered with receiveResult,
 * the queued request for an upload link is answered by hand, and the screen then uploads the
 * file's bytes to a loopback server that records or refuses them. Submit and delete are checked
 * against the screen's lists uploadedFiles, imagePaths and imageList.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.ImageUploadResponseBundle;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Adding a file to a detailed estimate: the list's add slot opens the sheet of apps, and the
 * camera chosen there writes its photo to the file the screen reads back; picked files are
 * uploaded and submit sends their links.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UploadPlanActivityForDetailedEstimateTest {

    @Test
    public void theAddSlotOpensTheAppsAndTheCameraWritesToTheScreensFile() throws Exception {
        Application app = freshAppWithStoppedQueue();
        UploadPlanActivityForDetailedEstimate activity = withApps(app);
        // Position 0 in the sheet must be the camera: the intent started has to be an image
        // capture with request code 2.
        BottomSheetDialog sheet = pick(activity, 0);

        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        assertEquals(2, shot.requestCode);
        // The screen creates its target file before starting the camera, so the file can be
        // compared with the output Uri.
        assertNotNull(activity.cameraImageFile);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must come from the app's FileProvider authority and name that same file,
        // so the camera writes where the screen later reads.
        assertEquals("com.ralrenor.utec.provider", output.getAuthority());
        assertEquals(activity.cameraImageFile.getName(), output.getLastPathSegment());
        // The sheet closes once an app is chosen.
        assertFalse(sheet.isShowing());
    }

    /** A files app's provider: the PDF that its picker hands back, with its name. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        /**
         * Every Uri opens the same file, plan.pdf in this context's files directory, read-only;
         * tests write it first, or this throws FileNotFoundException.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "plan.pdf"), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Returns one row with display name and size whatever projection is asked, so a reader
            // of OpenableColumns gets plan.pdf and the byte count of PDF.
            MatrixCursor row = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            row.addRow(new Object[]{"plan.pdf", PDF.length});
            return row;
        }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Fixed content the provider serves; the upload test checks that the server received exactly
     * these bytes.
     */
    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    /** The screen for estimate 12, with a camera and a documents app to pick from. */
    private static UploadPlanActivityForDetailedEstimate withApps(Application app) throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        // Registered with a default-category capture filter, so an image-capture intent resolves
        // to it and the sheet can list it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, shoots);
        // The documents app answers GET_CONTENT for PDFs only, through the same default category.
        ComponentName documents = new ComponentName("org.example.documents", "org.example.documents.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(documents);
        IntentFilter picks = new IntentFilter(Intent.ACTION_GET_CONTENT);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        picks.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(documents, picks);
        // Backs the content Uri delivered after the pick, under the documents app's authority.
        Robolectric.setupContentProvider(Documents.class, "org.example.documents");
        // FileProvider keeps the roots of this JVM's first app (TeamTimelineTest): this test's are found anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // estimateId 12 is what submit later sends as id.
        return Robolectric.buildActivity(UploadPlanActivityForDetailedEstimate.class,
                new Intent(app, UploadPlanActivityForDetailedEstimate.class).putExtra("estimateId", 12)).setup().get();
    }

    /** Touches the list's add slot, then the app at the position in the sheet that it opens. */
    private static BottomSheetDialog pick(UploadPlanActivityForDetailedEstimate activity, int app) {
        RecyclerView files = activity.findViewById(R.id.files_recycler_view);
        // The add slot is the adapter's last item, so its position is the count minus one; with no
        // files it is position 0.
        int add = files.getAdapter().getItemCount() - 1;
        files.scrollToPosition(add);
        // Scrolling and then draining the main looper lays out the slot's holder, without which
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        touch(files.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.add_image));
        // Read from the screen's field, so the touch above must already have created the sheet.
        BottomSheetDialog sheet = activity.bottomSheetDialog;
        RecyclerView apps = sheet.findViewById(R.id.lst_selct_file_apps);
        // The app index is its sheet position: 0 for the camera and 1 for the documents app in
        // these tests.
        touch(apps.findViewHolderForAdapterPosition(app).itemView);
        return sheet;
    }

    /**
     * Serves the upload link asked for last (the file's name at s3.example, to be put on the local
     * server) and waits for the server's 200 to reach the screen; returns the link.
     */
    private static String serveUpload(UploadPlanActivityForDetailedEstimate activity, String server, String name, String extension)
            throws Exception {
        // Recorded so the wait below can detect the one link the upload adds.
        int before = activity.imageList.size();
        Request<?> asked = queued("https://svc-live.example/v1/get-presigned-url-sr-config");
        // The upload link request must name one file, and its extension must match the one the
        // caller expects.
        JSONObject file = new JSONObject(new String(asked.getBody(), StandardCharsets.UTF_8)).getJSONArray("fileObjects").getJSONObject(0);
        assertEquals(extension, file.getString("extension"));
        // The reply's uploadURL points at the local server with the file name as its path, while
        // the link kept is s3BasePath plus url.
        listenerOf(asked).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{"
                + "\"s3BasePath\":\"https://s3.example/\",\"arrUploadURL\":[{\"url\":\"" + name + "\",\"uploadURL\":\""
                + server + name + "\"}]}}", ImageUploadResponseBundle.class));
        // Polls every 20 ms, for at most 20 s, until imageList grows; if it never does, the
        // assertion below fails instead of hanging.
        long deadline = System.currentTimeMillis() + 20_000;
        while (activity.imageList.size() == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Runs any pending main-thread work before checking that exactly one link was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, activity.imageList.size());
        return "https://s3.example/" + name;
    }

    /**
     * A PDF from a documents app and a camera photo, each picked by touch, are uploaded: the upload
     * link's reply sends the file's bytes there, the file shows its delete mark, and submit sends
     * both links with the estimate.
     */
    @Test
    public void pickedPdfAndPhotoAreUploadedAndSubmitSendsTheirLinks() throws Exception {
        // Concurrent map because the server's handler runs on the server's own thread while the
        // test reads it.
        Map<String, byte[]> put = new ConcurrentHashMap<>();
        // Port 0 lets the system choose a free port; the base URL is built from the one it got.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Stores each request body under its path, then answers 200 with no body (length -1).
            put.put(exchange.getRequestURI().getPath(), exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            // Both sizes share one server; each round starts a fresh app, and put.clear() drops
            // bytes left from the previous round.
            for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
                RuntimeEnvironment.setQualifiers(size);
                Application app = freshAppWithStoppedQueue();
                setOnline(app, true);
                // Written before withApps so the provider finds plan.pdf when the screen opens the
                // picked Uri.
                Files.write(new File(app.getFilesDir(), "plan.pdf").toPath(), PDF);
                UploadPlanActivityForDetailedEstimate activity = withApps(app);
                put.clear();

                pick(activity, 1);
                ShadowActivity.IntentForResult documents = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals(Intent.ACTION_GET_CONTENT, documents.intent.getAction());
                // The documents app's result is a content Uri under its authority; the provider
                // ignores the path and serves plan.pdf.
                shadowOf(activity).receiveResult(documents.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.parse("content://org.example.documents/document/7")));
                String pdfLink = serveUpload(activity, base, "plan.pdf", "pdf");
                // The server must have received exactly the provider's bytes under the file's
                // name.
                assertArrayEquals(size, PDF, put.get("/plan.pdf"));

                pick(activity, 0);
                ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
                // A 40 by 30 green JPEG at quality 90 is written into the screen's camera file, as
                // a camera app would before returning.
                Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                photo.eraseColor(Color.GREEN);
                try (FileOutputStream out = new FileOutputStream(activity.cameraImageFile)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // The result carries no data intent, so the screen has to read the photo from its
                // own file.
                shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
                String photoLink = serveUpload(activity, base, "photo.jpg", "jpg");
                // JPEG output size can vary, so only a non-empty body is required.
                assertTrue(size, put.get("/photo.jpg").length > 0);

                RecyclerView files = activity.findViewById(R.id.files_recycler_view);
                // Both uploaded files, at positions 0 and 1 ahead of the add slot, must show their
                // delete mark.
                for (int i = 0; i < 2; i++) {
                    files.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(size, View.VISIBLE, files.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.delete_image).getVisibility());
                }
                touch(activity.submitButton);
                // Submit queues one request whose body carries the estimate id and the links in
                // the order the files were added.
                JSONObject sent = new JSONObject(new String(queued("https://services.buildportal.example/detailedEstimation/addMoreImages")
                        .getBody(), StandardCharsets.UTF_8));
                assertEquals(size, 12, sent.getInt("id"));
                assertEquals(size, new JSONArray(Arrays.asList(pdfLink, photoLink)).toString(), sent.getJSONArray("images").toString());
            }
        } finally {
            // Stopped in finally so a failing round still frees the port.
            server.stop(0);
        }
    }

    /** An upload the server refuses (an expired link answers 403) shows the file as failed, its link not kept to submit. */
    @Test
    public void aRefusedUploadShowsTheFileAsFailed() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // Every upload is refused with 403 and no body, after its body has been read.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        try {
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            Files.write(new File(app.getFilesDir(), "plan.pdf").toPath(), PDF);
            UploadPlanActivityForDetailedEstimate activity = withApps(app);
            pick(activity, 1);
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://org.example.documents/document/7")));
            // The picked file's entry is first, ahead of the add slot, and is held so its flags
            // can be watched after the upload.
            UploadFileModal file = activity.uploadedFiles.get(0);
            listenerOf(queued("https://svc-live.example/v1/get-presigned-url-sr-config")).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"https://s3.example/\",\"arrUploadURL\":[{\"url\":\"plan.pdf\","
                            + "\"uploadURL\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/plan.pdf\"}]}}", ImageUploadResponseBundle.class));
            long deadline = System.currentTimeMillis() + 20_000;
            // Unlike serveUpload, this drains the main looper on each pass, so work posted there
            // can run while the test waits.
            while (file.isUploading && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // isUploadFailed is a string flag, compared with "true".
            assertEquals("true", file.isUploadFailed);
            // A refused upload adds no link, so submit would send nothing for it.
            assertTrue(activity.imageList.isEmpty());
            RecyclerView files = activity.findViewById(R.id.files_recycler_view);
            assertEquals(View.VISIBLE, files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.retry_image).getVisibility());
        } finally {
            server.stop(0);
        }
    }

    /**
     * A file's delete shows its preview, whose words ask to delete it; confirming removes it, the
     * preview closed, and the other file's preview then shows that file, its link alone kept.
     */
    @Test
    public void aFileIsDeletedFromItsPreview() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            // Built without estimateId and without any app or provider: the files are placed
            // straight into the screen's lists.
            UploadPlanActivityForDetailedEstimate activity = Robolectric.buildActivity(UploadPlanActivityForDetailedEstimate.class).setup().get();
            for (String name : new String[]{"plan.pdf", "photo.jpg"}) {
                UploadFileModal file = new UploadFileModal();
                file.setFileExtension(name.substring(name.indexOf('.') + 1));
                file.setIsUploadFailed("false");
                file.setUploadURL("https://s3.example/" + name);
                // Each file goes just before the last entry, the add slot, so the list reads
                // plan.pdf, photo.jpg, add.
                activity.uploadedFiles.add(activity.uploadedFiles.size() - 1, file);
                // The three lists are kept in step by index, and the delete is checked against all
                // of them.
                activity.imagePaths.add("file:///" + name);
                activity.imageList.add(file.getUploadURL());
            }
            // The adapter is told directly, because the lists were changed without it.
            activity.uploadedFilesAdapter.notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView files = activity.findViewById(R.id.files_recycler_view);
            // The delete mark of plan.pdf at position 0 opens its preview rather than deleting at
            // once.
            touch(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_image));
            Dialog preview = activity.imageDialog;
            TextView delete = preview.findViewById(R.id.txt_popup_message);
            assertEquals(size, "Delete this file?", SeenWords.seen(delete));
            // Touching the message closes the preview and opens a confirm dialog.
            touch(delete);
            assertFalse(size, preview.isShowing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            touch(confirm.findViewById(R.id.confirm_txt));
            // Two entries are left: photo.jpg and the add slot.
            assertEquals(size, 2, activity.uploadedFiles.size());
            assertFalse(size, confirm.isShowing());

            // the preview of the file left, now first, reads that file
            touch(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_image));
            assertTrue(size, activity.imageDialog.isShowing());
            // Only photo.jpg's path and link remain, so the removed file's entries left both lists
            // at the same index.
            assertEquals(size, Arrays.asList("file:///photo.jpg"), activity.imagePaths);
            assertEquals(size, Arrays.asList("https://s3.example/photo.jpg"), activity.imageList);
        }
    }
}
