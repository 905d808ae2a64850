/*
 * Shows a horizontal attachment list that ends in an add slot, and fills parallel app and intent
 * lists for the file picker. Each picker result becomes a row that starts uploading at once.
 * Request code 2 means the camera wrote to the file set by the picker listener; other codes carry
 * the URI in the returned intent. Upload callbacks update row flags and collect links in
 * imageList, which the submit button hands on.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ThreeDElevetionLayoutPlanImageAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds plan images or PDFs to a detailed estimate ("estimateId"): each picked file is uploaded and
 * listed, and submit sends the uploaded links with a comment (UploadPlanClickListener), after which
 * the estimate's detail opens again (UploadPlanResponseListener).
 */
public class UploadPlanActivityForDetailedEstimate extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UploadPlanActivityForDetailedEstimate.class.getSimpleName();

    public UtecLoaderView loader;
    public TextView submitButton;
    public EditText commentEditText;
    public int planId;
    public int estimateId;
    public final Handler handler = new Handler();

    /** Uploaded links sent with the request, and the local paths shown in the list. */
    public final List<String> imageList = new ArrayList<>();
    /**
     * Picked URIs are added in the same order as the file rows ahead of the add slot, because the
     * preview action reads this list by row position.
     */
    public final List<String> imagePaths = new ArrayList<>();
    public final ArrayList<UploadFileModal> uploadedFiles = new ArrayList<>();
    public ThreeDElevetionLayoutPlanImageAdapter uploadedFilesAdapter;

    /** Apps that can supply a file, and the intents that open them, kept at the same positions. */
    public final List<ImagePdfDb> imagePdfList = new ArrayList<>();
    public final List<Intent> intentList = new ArrayList<>();
    public RecyclerViewClickListener imagePdfSelection;
    public BottomSheetDialog bottomSheetDialog;
    public Dialog imageDialog;
    public Dialog currentDialog;
    /** Where the camera writes a photo it takes. */
    public File cameraImageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_plan_for_detailed_estimate);
        loader = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        submitButton = (TextView) findViewById(R.id.submit_button);
        commentEditText = (EditText) findViewById(R.id.comment_edit_text);
        findViewById(R.id.back_button).setOnClickListener(new UploadPlanFinishClickListener(this));
        // A missing extra gives 0, which is then also used as planId.
        estimateId = getIntent().getIntExtra("estimateId", 0);
        planId = estimateId;

        // The list's last entry, id 100, is the adapter's "add image" slot that opens the picker.
        UploadFileModal addSlot = new UploadFileModal();
        addSlot.setId(100);
        uploadedFiles.add(addSlot);
        RecyclerView fileList = (RecyclerView) findViewById(R.id.files_recycler_view);
        fileList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Row actions go to UploadPlanAttachmentItemClickListener, which previews a file or opens
        // the app picker sheet.
        uploadedFilesAdapter = new ThreeDElevetionLayoutPlanImageAdapter(this, new UploadPlanAttachmentItemClickListener(this), uploadedFiles);
        fileList.setAdapter(uploadedFilesAdapter);
        // Passed to the picker sheet's adapter, so a tap on an app row reaches
        // UploadPlanFileAppClickListener.
        imagePdfSelection = new UploadPlanFileAppClickListener(this);
        loadFileApps();
        submitButton.setOnClickListener(this);
    }

    /** The camera and every app that can give an image or a PDF. */
    public final void loadFileApps() {
        // Both lists are cleared together so a repeated call neither duplicates entries nor shifts
        // one list against the other.
        imagePdfList.clear();
        intentList.clear();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        // Camera apps come first, then content pickers; an app that answers both intents gets two
        // rows, one per intent.
        for (Intent base : new Intent[]{camera, pick}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(base, 0)) {
                Intent intent = new Intent(base);
                intent.setPackage(info.activityInfo.packageName);
                imagePdfList.add(new ImagePdfDb(String.valueOf(info.loadLabel(getPackageManager())), info.activityInfo.packageName, "", 0, info.loadIcon(getPackageManager())));
                intentList.add(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sheet is closed for every result, including a cancelled pick.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 2 reads the photo from cameraImageFile, where the camera was told to write; if that
        // file is unset, the returned data URI is used instead.
        Uri uri = requestCode == 2 && cameraImageFile != null ? Uri.fromFile(cameraImageFile) : (data != null ? data.getData() : null);
        if (uri == null) {
            return;
        }
        final UploadFileModal file = new UploadFileModal();
        file.setFileUri(uri.toString());
        file.setFilePath(PathUtil.getFilePath(this, uri));
        file.setFileName(uri.getLastPathSegment());
        String type = getContentResolver().getType(uri);
        // Only a MIME type containing pdf gives pdf; any other type, or a null type, becomes jpg.
        file.setFileExtension(type != null && type.contains("pdf") ? "pdf" : "jpg");
        file.setIsUploading(true);
        // Inserting at size minus one keeps the add slot last: with only the slot, size 1 puts the
        // file at 0, giving file then slot.
        uploadedFiles.add(uploadedFiles.size() - 1, file);
        imagePaths.add(uri.toString());
        uploadedFilesAdapter.notifyDataSetChanged();
        UploadFile upload = new UploadFile(this, file, UploadFile.ModuleName.TWO_D);
        // The listener is attached before compressAndUpload starts, so no result is reported
        // without it.
        upload.setUploadFileListeners(new UploadFileListener() {
            @Override
            public void onSuccess(UploadFileModal uploaded, int id) {
                uploaded.setIsUploading(false);
                uploaded.setIsUploadFailed("false");
                // Only successful uploads add a link, in completion order, so a failed file stays
                // listed but is not sent.
                imageList.add(uploaded.getUploadURL());
                // The refresh is posted with runOnUiThread so the adapter is touched on the main
                // thread, whichever thread reports.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadedFilesAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailed(UploadFileModal failed, int id) {
                failed.setIsUploading(false);
                failed.setIsUploadFailed("true");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadedFilesAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        upload.compressAndUpload();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            // Disabled before the request goes out so a second tap cannot send it twice.
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            new UploadPlanClickListener(this).onClick(v);
        }
    }
}
