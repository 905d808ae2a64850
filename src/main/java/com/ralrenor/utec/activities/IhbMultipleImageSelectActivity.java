/*
 * Gathers image URIs from camera and gallery apps, then reads each one into Base64 and sends them
 * all in one post request for the team id saved in preferences. onCreate queries the sources once,
 * and every later tap on the add button builds a new sheet over the same imageApps list.
 * onActivityResult treats request code 2 as a camera shot stored in imageFile and request code 1
 * as a gallery pick, adding both kinds to selectedImages. postImages reads that list as it stands
 * when the post button is tapped.
 */
package com.ralrenor.utec.activities;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.FileObject;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks several images, from the camera or from gallery apps, and posts them to the current team;
 * on success PostDataResponseListener closes this screen and opens the team screen. The image
 * sources are offered in a bottom sheet whose rows MultipleImageSelectClickListener handles; the
 * camera writes into {@link #imageFile}, prepared by {@link #prepareCaptureFile()}.
 */
public class IhbMultipleImageSelectActivity extends BaseActivity {

    public static final String TAG = IhbMultipleImageSelectActivity.class.getSimpleName();

    /** Intents of the image sources, index-aligned with the rows of the source sheet. */
    public final List<Intent> imageIntents = new ArrayList<>();
    /**
     * Sheet rows, filled in the same loop as imageIntents and handed to CustomImagePdfAdapter each
     * time the sheet is shown.
     */
    public final List<ImagePdfDb> imageApps = new ArrayList<>();
    /**
     * Grows with every camera and gallery result, and this class never removes from it, so the
     * counter and the post cover every image picked since the screen was created.
     */
    public final List<Uri> selectedImages = new ArrayList<>();
    /**
     * Target of the next camera shot; it is null when prepareCaptureFile failed, and a camera
     * result is then ignored.
     */
    public File imageFile;
    public BottomSheetDialog bottomSheet;
    public ProgressDialog progressDialog;
    public UtecLoaderView loaderView;
    public TextView selectedCountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ihb_multiple_image_select);
        loaderView = findViewById(R.id.utec_loader_view);
        selectedCountText = findViewById(R.id.selected_count_text);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.add_image_button).setOnClickListener(v -> showImageSources());
        findViewById(R.id.post_button).setOnClickListener(v -> postImages());
        // Sources are queried only here, so the lists stay fixed for the life of this screen.
        loadImageSources();
        updateSelectedCount();
    }

    /** Lists the camera apps and the gallery apps; each gets one intent and one sheet row. */
    public final void loadImageSources() {
        addSources(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        addSources(galleryIntent);
    }

    private void addSources(Intent baseIntent) {
        // Flags 0 return every activity that handles the intent, so an app with two matching
        // activities gets two rows.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(baseIntent, 0)) {
            String appName = info.loadLabel(getPackageManager()).toString();
            // The adapter drops "Manager" apps on newer Android; they are left out here so that
            // the rows and the intents stay aligned.
            if (appName.contains("Manager") || appName.contains("manager")) {
                continue;
            }
            ImagePdfDb app = new ImagePdfDb();
            app.setAppname(appName);
            app.setPackageName(info.activityInfo.packageName);
            app.setVersionName(info.activityInfo.name);
            app.setIcon(info.loadIcon(getPackageManager()));
            // The copy keeps the action, the image type and the multiple-selection extra, and the
            // component then limits it to this one app.
            Intent intent = new Intent(baseIntent);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            imageApps.add(app);
            imageIntents.add(intent);
        }
    }

    public final void showImageSources() {
        // Each tap builds a new sheet and adapter and replaces the earlier sheet reference.
        bottomSheet = new BottomSheetDialog(this, R.style.mydialog);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheet.setContentView(sheetView);
        RecyclerView list = sheetView.findViewById(R.id.lst_selct_file_apps);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new CustomImagePdfAdapter(imageApps, new MultipleImageSelectClickListener(this), this));
        bottomSheet.setOnCancelListener(new IhbImageSelectCancelListener(this));
        bottomSheet.setCanceledOnTouchOutside(true);
        bottomSheet.show();
    }

    /** Creates the file the camera writes the next photo into. */
    public final void prepareCaptureFile() {
        try {
            // The result of mkdirs is not checked; if the folder is still missing, createTempFile
            // throws the IOException handled below.
            File dir = new File(getCacheDir(), "images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // createTempFile adds its own unique part after the prefix, so two shots in the same
            // millisecond still get different files.
            imageFile = File.createTempFile("ihb_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            imageFile = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns before the counter refresh, leaving both the list
        // and the count as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result carries no image in data, so the URI of the file prepared earlier is
        // added instead.
        if (requestCode == 2 && imageFile != null) {
            selectedImages.add(Uri.fromFile(imageFile));
        } else if (requestCode == 1 && data != null) {
            // A multiple selection comes back as ClipData, and a single pick may only set getData;
            // ClipData is checked first so that a one-item clip is not added twice.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    selectedImages.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                selectedImages.add(data.getData());
            }
        }
        updateSelectedCount();
    }

    public final void updateSelectedCount() {
        selectedCountText.setText(String.valueOf(selectedImages.size()));
    }

    /** Posts the selected images to the current team as Base64 files. */
    public final void postImages() {
        // Returns with no message when nothing is selected or when the network check fails.
        if (selectedImages.isEmpty()
                || !NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        List<FileObject> images = new ArrayList<>();
        for (Uri uri : selectedImages) {
            // Try-with-resources closes each stream; a failure on any image, including a URI that
            // cannot be opened, shows one toast and sends nothing.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while (in != null && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // The URI's last segment becomes the file name, so a camera file keeps its temp
                // file name; image.jpg is used only when there is no segment.
                String name = uri.getLastPathSegment() == null ? "image.jpg" : uri.getLastPathSegment();
                // NO_WRAP keeps the Base64 text on one line, without the line breaks that the
                // default flag inserts every 76 characters.
                images.add(new FileObject(name, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)));
            } catch (IOException e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                return;
            }
        }
        PostDataRequest request = new PostDataRequest();
        // Posts to exactly one team, the one whose id is stored in shared preferences.
        request.setTeamIdList(Collections.singletonList(
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId()));
        request.setImage(images);
        // The loader is dismissed here only when sendPost throws; otherwise it stays up while the
        // request is handled.
        loaderView.showUtecLoader(this);
        try {
            TeamsCommunicator.getOrCreateInstance(getApplicationContext()).sendPost(request,
                    new PostDataResponseListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
