/*
 * Robolectric tests of the 3D request's reference-image step: picking gallery pictures, cropping
 * and uploading them, choosing designs, and restoring, deleting and saving draft files. Before
 * each test, online() clears the app's singletons and calls the shared queue helper. It also
 * reports a connected Wi-Fi network and registers a fake gallery activity and provider that serve
 * two small JPEGs from the cache directory. Helpers drive the screens: galleryPick opens the
 * sources sheet and takes its pick intent, picked builds the result listing gallery uris, and
 * openDesignGallery feeds the design gallery three designs. Results go back through receiveResult,
 * and the main looper is idled before the activity's lists are checked.
 */
package com.ralrenor.utec.threed.reference_image;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ExpenseTrackerActivityTest;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utec.threed.network.common_api.GetDraftListener;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reference images for the 3D request: a gallery chosen in the sheet of picture sources is
 * answered as a gallery pick (not as a camera shot), so its two images go to the crop screen and
 * come back as the two uploads, which use up the add button. Designs picked from the design
 * gallery count the ones already chosen: two in all, a third is refused.
 */
@RunWith(DeviceTestRunner.class)
public class ReferenceImagePickTest {

    /** A gallery's provider: two JPEG pictures, served from files. */
    public static class Gallery extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so the resolver can hand it requests.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment() + ".jpg"),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Only openFile serves data; queries get no cursor, and inserts, deletes and updates
         * change nothing.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Set in online() before every test, for assertions that need string resources.
     */
    private Application app;

    @Before
    public void online() throws Exception {
        // Static instances outlive a test in the same JVM, so they are cleared here and each
        // test's screens rebuild them from this test's application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        ExpenseTrackerActivityTest.stopQueue(app);
        // A connected Wi-Fi network becomes the active one, so any connectivity check made by the
        // screens sees the device online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        ComponentName gallery = new ComponentName("org.example.gallery", "org.example.gallery.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter picks = new IntentFilter(Intent.ACTION_GET_CONTENT);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        picks.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, picks);
        // The authority matches the host in the uris built by picked(), so those uris reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, "org.example.gallery");
        // The names room and porch must match the uri segments that the tests pass to picked();
        // each picture is a 40 by 30 green bitmap saved as JPEG at quality 90.
        for (String name : new String[]{"room", "porch"}) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), name + ".jpg"))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out. Width is exactly 1080, and a
     * spec of 0 is UNSPECIFIED, so height is not capped. The 3000-pixel layout then lets
     * findViewHolderForAdapterPosition find every row.
     */
    private static void layOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        recycler.layout(0, 0, 1080, 3000);
    }

    /** The design gallery opened from the add button, answered with three designs. */
    private static SelectDesignGalleryReferenceImageActivity3D openDesignGallery(ReferenceImageActivity3D activity) throws Exception {
        touch(activity.binding.ivAddImagDesignGallery);
        // getNextStartedActivity removes the intent it returns, so the next call sees only later
        // starts.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectDesignGalleryReferenceImageActivity3D.class.getName(), open.getComponent().getClassName());
        // The gallery is built from the intent the reference screen started, so it reads whatever
        // extras that screen put there.
        SelectDesignGalleryReferenceImageActivity3D gallery = Robolectric.buildActivity(SelectDesignGalleryReferenceImageActivity3D.class, open).setup().get();
        // The listener is called directly with a parsed response, so no request is sent. Unknown
        // JSON fields are ignored, and the listing holds three designs, d1 to d3.
        new DesignGalleryStylesResponseListener(gallery).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"https://s3.example/\",\"s3BasePathThumbnail\":\"https://s3.example/t/\","
                        + "\"listing\":[{\"unique_id\":\"d1\",\"image_files\":\"d1.jpg\"},{\"unique_id\":\"d2\",\"image_files\":\"d2.jpg\"},"
                        + "{\"unique_id\":\"d3\",\"image_files\":\"d3.jpg\"}]}}", StylesResponse.class));
        // Runs the UI work posted by the response, so the design rows exist before tapDesign looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /**
     * The position must be bound after layout; otherwise findViewHolderForAdapterPosition returns
     * null and the cast then fails.
     */
    private static void tapDesign(SelectDesignGalleryReferenceImageActivity3D gallery, int position) {
        touch(((SelectImageReferenceImageStaggeredViewAdapter.StyleViewHolder) gallery.binding.rvDesigns
                .findViewHolderForAdapterPosition(position)).selectionImage);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aThirdDesignIsRefused() throws Exception {
        // The id is placed on the shared singleton before the activity is built, as the 3D request
        // would have left it.
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        ReferenceImageActivity3D activity = Robolectric.buildActivity(ReferenceImageActivity3D.class).setup().get();
        touch(activity.binding.tvDesignGalleryLabel);
        SelectDesignGalleryReferenceImageActivity3D gallery = openDesignGallery(activity);
        tapDesign(gallery, 0);
        touch(gallery.binding.btnSave);
        // gallery.getIntent() is the intent the activity started, so the activity receives the
        // gallery's result as the answer to that request.
        shadowOf(activity).receiveResult(gallery.getIntent(), Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.designElements.size());

        // On the second visit, one design is already chosen: one more (position 1) brings the
        // count to two, and the third tap would make three.
        gallery = openDesignGallery(activity);
        tapDesign(gallery, 1);
        assertTrue(gallery.designElements.get(1).getIsSelected());
        tapDesign(gallery, 2);
        assertFalse("a third design is refused", gallery.designElements.get(2).getIsSelected());
        // The refusal is checked by the text of the latest toast's view.
        assertEquals(app(gallery).getString(R.string.msg_no_upload_more_than_two_file),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    private static Application app(Activity activity) {
        return activity.getApplication();
    }

    /** The gallery's empty last page leaves the designs already loaded on show. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anEmptyLastPageKeepsTheLoadedDesigns() throws Exception {
        // The id and activity are set up as in the other tests before the design gallery opens
        // with its first page of three.
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        ReferenceImageActivity3D activity = Robolectric.buildActivity(ReferenceImageActivity3D.class).setup().get();
        touch(activity.binding.tvDesignGalleryLabel);
        SelectDesignGalleryReferenceImageActivity3D gallery = openDesignGallery(activity);
        // A later page, parsed by the app's own response parser, has an empty listing; the three
        // designs from the first page must remain, with the empty view hidden.
        new DesignGalleryStylesResponseListener(gallery).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"listing\":[]}}", StylesResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gallery.binding.rvDesigns.getVisibility());
        assertEquals(View.GONE, gallery.binding.emptyView.getVisibility());
        assertEquals(3, gallery.binding.rvDesigns.getAdapter().getItemCount());
    }

    /** The sheet's gallery source, touched after the add button: the pick it starts, alone. */
    private static Intent galleryPick(ReferenceImageActivity3D activity) {
        // The add button opens a BottomSheetDialog; the last row of its list is touched as the
        // gallery source.
        touch(activity.binding.ivAddUploadmanually);
        RecyclerView sources = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lst_selct_file_apps);
        // The sheet's list must be laid out before its last row's view holder exists.
        layOut(sources);
        touch(sources.findViewHolderForAdapterPosition(sources.getAdapter().getItemCount() - 1).itemView);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Clearing the started intents leaves only what the pick's result starts, a crop screen or
        // nothing, for the next getNextStartedActivity.
        shadowOf(activity).clearNextStartedActivities();
        return pick;
    }

    /**
     * The first name creates the ClipData and each further name adds an item. At least one name is
     * needed, since names[0] is read unconditionally.
     */
    private static Intent picked(String... names) {
        ClipData clip = ClipData.newRawUri("pictures", Uri.parse("content://org.example.gallery/" + names[0]));
        for (int i = 1; i < names.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://org.example.gallery/" + names[i])));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        return picked;
    }

    /** With one file listed, a pick of two more is refused: two files in all. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void withOneFileListedAPickOfTwoMoreIsRefused() {
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        ReferenceImageActivity3D activity = Robolectric.buildActivity(ReferenceImageActivity3D.class).setup().get();
        // One picture goes through the crop screen first, so one file is listed before the second
        // pick.
        shadowOf(activity).receiveResult(galleryPick(activity), Activity.RESULT_OK, picked("room"));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        MultipleImageCropActivity cropScreen = Robolectric.buildActivity(MultipleImageCropActivity.class, crop).setup().get();
        // The last child of the crop screen's root view is touched to finish the crop and set its
        // result intent.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0);
        touch(root.getChildAt(root.getChildCount() - 1));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.uploadModals.size());

        // Two more files would make three (one listed plus two picked), over the limit of two. No
        // crop screen starts, the list keeps one file, and the limit message is shown.
        shadowOf(activity).receiveResult(galleryPick(activity), Activity.RESULT_OK, picked("room", "porch"));
        assertNull("no crop screen for a third file", shadowOf(activity).getNextStartedActivity());
        assertEquals(1, activity.uploadModals.size());
        assertEquals(app.getString(R.string.msg_no_upload_more_than_two_file),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void twoGalleryImagesGoThroughCropAndAreUploaded() {
        // The 3D request made before this step holds the service request id.
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        ReferenceImageActivity3D activity = Robolectric.buildActivity(ReferenceImageActivity3D.class).setup().get();
        // Idling flushes setup's posted work before the add button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.ivAddUploadmanually.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sources = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lst_selct_file_apps);
        layOut(sources);
        // As in galleryPick, the sheet's last row is clicked as the gallery source.
        sources.findViewHolderForAdapterPosition(sources.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        ClipData two = ClipData.newRawUri("pictures", Uri.parse("content://org.example.gallery/room"));
        two.addItem(new ClipData.Item(Uri.parse("content://org.example.gallery/porch")));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultipleImageCropActivity.class.getName(), crop.getComponent().getClassName());
        // Both picked uris travel to the crop screen in its images extra.
        assertEquals(2, crop.getParcelableArrayListExtra("images").size());

        MultipleImageCropActivity cropScreen = Robolectric.buildActivity(MultipleImageCropActivity.class, crop).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        // The crop screen's result is delivered under the crop intent, the request it answers.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.uploadModals.size());
        // A cropped_ file name shows that the listed file came out of the crop, not straight from
        // the gallery.
        assertTrue(new File(activity.uploadModals.get(0).getFilePath()).getName().startsWith("cropped_"));
        // With two files listed, the limit is reached and the add button is hidden.
        assertEquals(View.GONE, activity.binding.ivAddUploadmanually.getVisibility());
    }

    /** The second of two documents restored from the draft is deleted from the list. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aRestoredDocumentIsDeleted() throws Exception {
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        ReferenceImageActivity3D activity = Robolectric.buildActivity(ReferenceImageActivity3D.class).setup().get();
        // The draft listener is given a response with two library PDFs, which are restored into
        // uploadModals in that order.
        new GetDraftListener(activity.binding.utecLoaderView, activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"data\":{\"referenceImages\":["
                        + "{\"path\":\"https://s3.example/plan.pdf\",\"uploadFrom\":\"library\"},"
                        + "{\"path\":\"https://s3.example/site.pdf\",\"uploadFrom\":\"library\"}]}}}",
                ReturnDraftRequestResponseThreeD.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The delete icon of the second row asks for confirmation; only touching confirm_txt in
        // the latest dialog removes the row.
        touch(((ReferenceImageUploadAdapter.ViewHolder) activity.binding.rvUploadmanually
                .findViewHolderForAdapterPosition(1)).deleteImage);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt));
        assertEquals(1, activity.uploadModals.size());
        // Only the first document, plan.pdf, remains.
        assertEquals("https://s3.example/plan.pdf", activity.uploadModals.get(0).getUploadURL());
    }

    /** The next arrow saves the draft with the file it already holds. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theNextArrowSavesTheDraftsFile() throws Exception {
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        ReferenceImageActivity3D activity = Robolectric.buildActivity(ReferenceImageActivity3D.class).setup().get();
        // A draft with one picture fills the list, so the next arrow has a file to save.
        new GetDraftListener(activity.binding.utecLoaderView, activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"data\":{\"referenceImages\":"
                        + "[{\"path\":\"https://s3.example/room.jpg\",\"uploadFrom\":\"library\"}]}}}",
                ReturnDraftRequestResponseThreeD.class));
        touch(activity.binding.nextArrowIv);
        List<Request<?>> saves = new ArrayList<>();
        // Volley's cancelAll visits each queued request, and this filter always returns false, so
        // nothing is cancelled while the save-draft requests are collected.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/v1/save-draft-request")) {
                saves.add(request);
            }
            return false;
        });
        assertEquals(1, saves.size());
        // The request body is read as UTF-8 JSON; the first entry of referenceImages must carry
        // the draft's path.
        JSONObject body = new JSONObject(new String(saves.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("https://s3.example/room.jpg", body.getJSONArray("referenceImages").getJSONObject(0).getString("path"));
    }
}
