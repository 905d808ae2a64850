/*
 * Builds a fake gallery app, an online network and two JPEG files, then walks the layout plan
 * screen's image pick from the add cell to the grown upload list. Setup registers an activity that
 * answers image GET_CONTENT picks. It also registers a provider that serves cache files by the
 * last path segment of a URI, so picked content URIs open real JPEG bytes. The test clicks the add
 * cell, a dialog's OK button and the last source in a bottom sheet. It returns two URIs as clip
 * data, has the crop screen produce a result and feeds that result back, then checks the two new
 * entries.
 */
package com.ralrenor.utec.threed.layout_plan;

import static org.junit.Assert.assertEquals;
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
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ExpenseTrackerActivityTest;
import com.ralrenor.utec.adapters.ThreeDElevetionLayoutPlanImageAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Picking images for the 3D layout plan: the add cell opens the sheet of picture sources, two
 * images chosen in a gallery app go together to the crop screen, and what it hands back is
 * listed on the screen ahead of the add cell.
 */
@RunWith(DeviceTestRunner.class)
public class LayoutPlanImagePickTest {

    /** A gallery's provider: two JPEG pictures, served from files. */
    public static class Gallery extends ContentProvider {
        /**
         * Returning true reports that the provider loaded, and there is nothing else to set up.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment() + ".jpg"),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Only opening files is served. A query returns no cursor, and inserts, deletes and
         * updates change nothing.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void online() throws Exception {
        // Each singleton is cleared so that it is rebuilt against this test's application and the
        // online network set below.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        ExpenseTrackerActivityTest.stopQueue(app);
        // A connected Wi-Fi network makes the device look online, unlike the offline setup in this
        // document's other screen tests.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // Registers an activity whose filter takes GET_CONTENT for any image type in the default
        // category, so an image pick resolves to an app. Its package name matches the provider
        // authority installed below.
        ComponentName gallery = new ComponentName("org.example.gallery", "org.example.gallery.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter picks = new IntentFilter(Intent.ACTION_GET_CONTENT);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        picks.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, picks);
        // Installs the provider under the authority that the picked URIs use.
        Robolectric.setupContentProvider(Gallery.class, "org.example.gallery");
        // Writes two green 40 by 30 pictures, compressed as JPEG at quality 90, to room.jpg and
        // porch.jpg so the provider has image bytes to serve.
        for (String name : new String[]{"room", "porch"}) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), name + ".jpg"))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /**
     * RecyclerView only creates view holders during layout. Measuring at exactly 1080 pixels wide
     * with an unspecified height, then laying out at 1080 by 3000, makes the rows exist so that
     * findViewHolderForAdapterPosition can return them.
     */
    private static void layOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        recycler.layout(0, 0, 1080, 3000);
    }

    @Test
    public void twoGalleryImagesGoThroughCropAndAreListed() {
        // The 3D request made before this step holds the service request id.
        ThreedDataSingleton.getInstance().setServiceRequestId(901L);
        // The service request id is set before launch. setup runs create, start and resume, and
        // idling the main looper lets posted work finish before the list size is read.
        LayoutPlanActivity3D activity = Robolectric.buildActivity(LayoutPlanActivity3D.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int before = activity.uploadFiles.size();
        RecyclerView grid = activity.binding.roughSketchRecyclerview;
        // Lays out the grid, then clicks the add button of the cell at position before - 1, the
        // last upload entry, and the OK button of the dialog that follows.
        layOut(grid);
        ((ThreeDElevetionLayoutPlanImageAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(before - 1)).addImage.performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.ok_button)).performClick();
        // Idling lets the bottom sheet of picture sources, shown after the OK click, appear before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sources = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lst_selct_file_apps);
        layOut(sources);
        // Clicks the last entry in the sheet's list of apps. The assertion below requires that
        // this starts a GET_CONTENT intent.
        sources.findViewHolderForAdapterPosition(sources.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The two URIs come back as clip data, the form used for a multiple selection, and the
        // result intent has no single data URI.
        ClipData two = ClipData.newRawUri("pictures", Uri.parse("content://org.example.gallery/room"));
        two.addItem(new ClipData.Item(Uri.parse("content://org.example.gallery/porch")));
        Intent picked = new Intent();
        picked.setClipData(two);
        // The result is delivered against the intent the screen started, so its result handler
        // runs with the matching request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        // Both picks must go on together in one intent to the crop screen, under the images extra.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultipleImageCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(2, crop.getParcelableArrayListExtra("images").size());

        // The crop screen is started from that same intent, so it receives both images.
        MultipleImageCropActivity cropScreen = Robolectric.buildActivity(MultipleImageCropActivity.class, crop).setup().get();
        // The first child of the content root is the crop layout. Its last child is clicked to end
        // cropping, after which the screen must report RESULT_OK.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // The crop result is returned as the answer to the crop request, and idling lets the
        // screen's posted work finish before the list is read.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The list grows by two: a first path with the cropped_ name prefix, and a second that is
        // an existing file with a jpg extension.
        assertEquals(before + 2, activity.uploadFiles.size());
        assertTrue(new File(activity.uploadFiles.get(0).getFilePath()).getName().startsWith("cropped_"));
        assertTrue(new File(activity.uploadFiles.get(1).getFilePath()).isFile());
        assertEquals("jpg", activity.uploadFiles.get(1).getFileExtension());
    }
}
