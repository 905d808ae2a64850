/*
 * Screen where the user attaches layout plan files (photos, gallery images and PDFs) to the
 * current service request, shows them in a grid, uploads each one, and moves on once the draft is
 * saved. onCreate fills the grid with one starting entry and builds the parallel lists appList and
 * galleryIntents, one entry for each camera or gallery app. It then requests the saved draft,
 * whose files onGetDraftReturned appends to the grid. Picks come back through onActivityResult,
 * which checks size and type, sends images through the crop screen, and passes each file to
 * uploadFileFromUri. That method puts the row at the front of uploadFiles and starts its upload;
 * the upload callbacks find their row again by id. uploadFiles is the list the grid adapter draws,
 * so each change is followed by notifyDataSetChanged and usually updateGridSpan.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.ThreeDElevetionLayoutPlanImageAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityLayoutPlanActivity3DBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.style_quiz.StyleQuiz3D;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.PDFHelper;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implements the two CommonApiClass callbacks: one gets the saved draft when the screen opens, the
 * other gets the result of saving it.
 */
public class LayoutPlanActivity3D extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final int INITIAL_VALUE = 0;
    /**
     * Backs the grid adapter, which holds the same list object, so every change here must be
     * followed by a notify call. onCreate adds an entry with id 100 before the adapter is built.
     * New uploads go in at index 0 and draft files go at the end. Upload callbacks match rows by
     * id rather than by position.
     */
    public ArrayList<UploadFileModal> uploadFiles = new ArrayList<>();
    public ThreeDElevetionLayoutPlanImageAdapter imageAdapter;
    public ActivityLayoutPlanActivity3DBinding binding;
    /**
     * Set by createCameraImageFile in onCreate and read when the camera result (request 2)
     * arrives. If it is null, that result is ignored.
     */
    public File cameraImageFile;
    /**
     * Only 2 or 3, as chosen by updateGridSpan from the number of rows.
     */
    public Integer spanCount = 2;

    public BottomSheetDialog bottomSheetDialog;
    public CustomImagePdfAdapter appListAdapter;
    /**
     * Kept parallel to galleryIntents: entry i here describes the app that intent i launches. Both
     * are appended together in onCreate and trimmed together in showPickerSheet, so they must stay
     * the same length and order.
     */
    public final ArrayList<ImagePdfDb> appList = new ArrayList<>();
    public final List<Intent> galleryIntents = new ArrayList<>();
    public RecyclerView lstFileApps;
    /**
     * Assigned in onCreate and used for the flag that decides whether the upload info dialog is
     * shown.
     */
    public SharedPreferencesHelper preferencesHelper;

    /**
     * Returns the size in megabytes as a fraction. For a file URI it reads File.length, so a file
     * that does not exist gives 0. For a content URI whose stream cannot be opened, or that throws
     * while being read, the result is 0. Any other scheme also gives 0. Example: a 5,242,880-byte
     * content stream gives 5.0. Callers compare the result with 20, so a size that cannot be read
     * passes that check.
     */
    public static double getFileSizeMb(Context context, Uri uri) {
        double sizeMb = 0;
        String scheme = uri.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                if (is != null) {
                    // For content URIs the size is the number of bytes read from the stream,
                    // which is closed afterwards.
                    double size = 0;
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        size += read;
                    }
                    // 1024 * 1024 is 1,048,576, and dividing the double byte count by it keeps the
                    // fraction, so 1,572,864 bytes gives 1.5.
                    sizeMb = size / (1024 * 1024);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheme.equals("file")) {
            String path = uri.getPath();
            File file = null;
            try {
                file = new File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (file != null) {
                // File.length returns 0 for a missing path, which gives 0 MB here and not an
                // error.
                double size = file.length();
                sizeMb = size / (1024 * 1024);
            }
        }
        return sizeMb;
    }

    /**
     * Handed to CustomImagePdfAdapter in showPickerSheet, so it receives taps on the camera or
     * gallery app rows in the sheet.
     */
    public final RecyclerViewClickListener appClickListener = new ImageSourceClickListener(this);

    /**
     * Handed to the grid adapter in onCreate, so each grid action arrives here with the row
     * position and an action code.
     */
    public final RecyclerViewClickListener fileClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View caller, int pos, int actionCode) {
            // 4: open or remove an item, 6: add a file, 3000: retry a failed upload
            if (actionCode == 4) {
                Uri uri = Uri.parse(uploadFiles.get(pos).getFileUri());
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // This is null when the resolver has no MIME type for the URI, for example with
                // the empty URI given to draft rows. For that reason the file path checks come
                // first and the MIME check tests for null.
                String type = mime.getExtensionFromMimeType(cR.getType(uri));
                // Non-image files are found by a substring of the stored path. Such rows get only
                // the delete dialog, while images open the preview, which also offers delete.
                if (uploadFiles.get(pos).getFilePath().contains(".pdf") ||
                        uploadFiles.get(pos).getFilePath().contains(".dwg") ||
                        uploadFiles.get(pos).getFilePath().contains(".dxf") ||
                        uploadFiles.get(pos).getFilePath().contains(".zip") ||
                        uploadFiles.get(pos).getFilePath().contains(".3ds") ||
                        uploadFiles.get(pos).getFilePath().contains(".skp")) {
                    showDeleteConfirmation(pos);
                } else if (type != null && (type.contains("dwg") || type.contains("dxf") || type.contains("pdf") ||
                        type.contains("zip") || type.contains("3ds") || type.contains("skp"))) {
                    showDeleteConfirmation(pos);
                } else {
                    // The preview loads the upload URL and not the local URI, so a row whose
                    // upload has not finished may show an empty preview.
                    zoomImage(uploadFiles.get(pos).getUploadURL(), pos);
                }
            } else if (actionCode == 6) {
                // The limit counts every row in uploadFiles. With 10 rows a new pick is still
                // allowed; with 11 the error toast is shown. onActivityResult later checks the
                // final total again.
                if (uploadFiles!= null && uploadFiles.size() <= 10) {
                    // With no connection the tap does nothing and shows no message.
                    if(HelperDataBundle.Companion.isInternetAvailable(LayoutPlanActivity3D.this)){
                        // The flag is saved just after the dialog is shown, whichever button
                        // closes it. After the first time, a tap opens the picker sheet directly.
                        if (preferencesHelper.getDialogFirstTime() != null && !preferencesHelper.getDialogFirstTime().equals("")) {
                            showPickerSheet();
                        } else {
                            Dialog dialog_first_time = new Dialog(LayoutPlanActivity3D.this);
                            dialog_first_time.setContentView(R.layout.upload_image_info_dialog);
                            Window window = dialog_first_time.getWindow();
                            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog_first_time.setCancelable(false);
                            RelativeLayout cancel_action = dialog_first_time.findViewById(R.id.close_relative);
                            Button confirm_button = dialog_first_time.findViewById(R.id.ok_button);
                            // Closing with the corner control dismisses the dialog without opening
                            // the sheet; only the OK button goes on to the picker.
                            cancel_action.setOnClickListener(v -> dialog_first_time.dismiss());
                            confirm_button.setOnClickListener(v -> {
                                dialog_first_time.dismiss();
                                showPickerSheet();
                            });
                            dialog_first_time.show();
                            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setDialogFirstTime("click");
                        }
                    }
                }else{
                    AndroidDesignHelper.showTimedErrorToast(LayoutPlanActivity3D.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
            } else if (actionCode == 3000) {
                try{
                    // The retry builds a fresh modal that copies path, name, URI and id, and
                    // clears the URL and failure flag on the existing row so the grid shows it as
                    // pending again.
                    UploadFileModal uploadFileModal = new UploadFileModal();
                    uploadFileModal.setUploadURL("");
                    uploadFileModal.setIsUploadFailed("");

                    uploadFiles.get(pos).setUploadURL("");
                    uploadFiles.get(pos).setIsUploadFailed("");

                    uploadFileModal.setFilePath(uploadFiles.get(pos).getFilePath());
                    uploadFileModal.setFileName(uploadFiles.get(pos).getFileName());
                    uploadFileModal.setFileUri(uploadFiles.get(pos).getFileUri());
                    // The extension is taken from the URI text, or else from the resolver's MIME
                    // type. When neither gives one, the upload is skipped and the row stays in the
                    // cleared state.
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uploadFiles.get(pos).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) {
                        uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(Uri.parse(uploadFiles.get(pos).getFileUri()))));
                    }
                    // Reusing the row's id lets the upload callbacks find and update this same
                    // row, not add a new one.
                    uploadFileModal.setId(uploadFiles.get(pos).getId());
                    // This is posted after the row fields are cleared so the grid redraws with the
                    // cleared state.
                    runOnUiThread(new NotifyAdapterRunnable(LayoutPlanActivity3D.this));

                    if (!TextUtils.isEmpty(uploadFileModal.getFileExtension())) {
                        // The upload is started only when an extension was found. Any exception
                        // below, such as a position that no longer exists, is caught and ignored
                        // without a message.
                        UploadFile uploadFile = new UploadFile(LayoutPlanActivity3D.this, uploadFileModal, UploadFile.ModuleName.THREE_D);
                        uploadFile.compressAndUpload();
                        uploadFile.setUploadFileListeners(new LayoutPlanUploadListener(LayoutPlanActivity3D.this));
                    }
                }catch (Exception ignored){
                }
            }
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        if(restResponse!=null){
            if(restResponse.getPayload().getData().getLayoutPlanImage() != null){
                if(restResponse.getPayload().getData().getLayoutPlanImage()!=null){
                    if(!restResponse.getPayload().getData().getLayoutPlanImage().isEmpty()){
                        for(int i=0; i<restResponse.getPayload().getData().getLayoutPlanImage().size(); i++){
                            UploadFileModal uploadFileModal = new UploadFileModal();
                            uploadFileModal.setUploadURL(restResponse.getPayload().getData().getLayoutPlanImage().get(i).getLayoutPlanImageUrl());
                            uploadFileModal.setFileName(restResponse.getPayload().getData().getLayoutPlanImage().get(i).getLayoutPlanImageUrl());
                            uploadFileModal.setFileUri("");
                            uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(restResponse.getPayload().getData().getLayoutPlanImage().get(i).getLayoutPlanImageUrl()));
                            uploadFileModal.setIsUploadFailed("false");
                            uploadFiles.add(uploadFileModal);
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
                // The row count may have changed, so the column count and the sample view
                // visibility are worked out again.
                updateGridSpan();
            }
        }
    }

    /**
     * Adds the file to the front of the grid and starts its upload. A file name with no dot is
     * kept whole. Any other exception is swallowed, and nothing is added.
     */
    public final void uploadFileFromUri(Uri uri) {
        try {
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // This can be null for an unknown type. It is used only when the URI text has no
            // extension.
            String extension = mime.getExtensionFromMimeType(cR.getType(uri));
            String filePath = uri.getPath();
            // Takes the last path segment and drops the text after its last dot. For example,
            // "/storage/plans/floor.v2.jpg" gives "floor.v2".
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            if (fileName.lastIndexOf(".") >= 0) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }

            UploadFileModal uploadFileModal = new UploadFileModal();
            uploadFileModal.setUploadURL("");
            uploadFileModal.setIsUploadFailed("");
            uploadFileModal.setFileName(fileName);
            // This extension comes from the URI string, or from the MIME type resolved above when
            // the URI has none. If both are empty, the row is added but no upload is started.
            String urlExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            uploadFileModal.setFileExtension(urlExtension.isEmpty() && extension != null ? extension : urlExtension);

            uploadFileModal.setFilePath(filePath);
            uploadFileModal.setFileUri(uri.toString());
            // The row is marked as uploading from the start. The failure callback below leaves
            // this true as well and relies on the failure flag.
            uploadFileModal.setIsUploading(true);
            // The generated id is what the callbacks use to find the row, because later inserts at
            // index 0 move its position.
            uploadFileModal.setId(CommonUtils.getAutoGeneratedID());
            // Index 0 puts the newest file first in the grid.
            uploadFiles.add(0, uploadFileModal);
            imageAdapter.notifyDataSetChanged();
            if (!uploadFileModal.getFileExtension().isEmpty()) {
                UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.THREE_D);
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new UploadFileListener() {

                    @Override
                    public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {

                        Gson gson = new Gson();
                        String json = gson.toJson(objUploadFileModal);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < uploadFiles.size(); i++) {
                                    if (uploadFiles.get(i).getId() == Id) {
                                        uploadFiles.get(i).setIsUploadFailed("true");
                                        uploadFiles.get(i).setFileName(objUploadFileModal.getFileName());
                                        uploadFiles.get(i).setIsUploading(true);
                                        imageAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {

                        Gson gson = new Gson();
                        String json = gson.toJson(objUploadFileModal);
                        runOnUiThread(new UploadStatusUpdater(LayoutPlanActivity3D.this, Id, objUploadFileModal));
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * With more than one row, the sample view is hidden and the grid uses 3 columns. With zero or
     * one row, the sample is shown and 2 columns are used. For example, only the starting entry
     * gives 2 columns with the sample visible, and adding one file switches to 3. A new
     * GridLayoutManager is set on every call.
     */
    public final void updateGridSpan() {
        if (uploadFiles.size() > 1) {
            binding.layoutSampleRv.setVisibility(View.GONE);
            spanCount = 3;
        } else {
            binding.layoutSampleRv.setVisibility(View.VISIBLE);
            spanCount = 2;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(LayoutPlanActivity3D.this, spanCount);
        binding.roughSketchRecyclerview.setLayoutManager(gridLayoutManager);
    }

    /**
     * Used for non-image files. Confirming removes the item at this position through
     * RemoveItemClickListener.
     */
    public final void showDeleteConfirmation(int position) {
        Dialog dialog = new Dialog(this);
        // Not cancelable, so only the two buttons close it, and confirming is the only way to
        // remove the row from here.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        // Clears the window background so only the layout's own background shows;
        // Objects.requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView cancelTxt = dialog.findViewById(R.id.cancel_txt);
        TextView confirm_txt = dialog.findViewById(R.id.confirm_txt);
        cancelTxt.setOnClickListener(v -> dialog.dismiss());
        confirm_txt.setOnClickListener(new RemoveItemClickListener(this, position, dialog));
    }

    /**
     * Shows one grid item in a dialog that can be cancelled. A URL containing ".pdf" is turned
     * into a bitmap by PDFHelper and shown through Glide. Any other non-empty URL loads through
     * Picasso with a progress placeholder and an error image. An empty URL leaves the image view
     * unset. The delete text passes this dialog and the row position to
     * ConfirmDeleteClickListener.
     */
    private void zoomImage(String url, int position) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_zoom_image);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        dialog.show();
        LinearLayout cancel_linear = dialog.findViewById(R.id.close_linear);
        ImageView sample_image = dialog.findViewById(R.id.sample_image);
        TextView delete_image_text = dialog.findViewById(R.id.delete_image_text);
        if (url.trim().contains(".pdf")) {
            PDFHelper pdfHelper = new PDFHelper();
            Bitmap imagebitmap = pdfHelper.renderPdfToBitmap(Uri.parse(url.trim()), this);
            Glide.with(this).asBitmap().load(imagebitmap).placeholder
                    (R.drawable.no_image_placeholder).into(sample_image);

        } else {
            if (!TextUtils.isEmpty(url.trim())) {
                Picasso.get().load(url.trim()).placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sample_image, null);
            }
        }
        cancel_linear.setOnClickListener(v -> dialog.dismiss());
        delete_image_text.setOnClickListener(new ConfirmDeleteClickListener(this, dialog, position));
    }

    /**
     * Chooses where a camera capture is read from. The folder is on external storage when it is
     * mounted, or in internal files otherwise, and it is created if missing. On Android 11 (API
     * 30) and later the file goes in the app's external cache dir instead. The name is always
     * "image_name.jpg", so each capture uses the same path.
     */
    public final void createCameraImageFile() {
        String directory;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            directory = Environment.getExternalStorageDirectory() + "/UtechImage";
        } else {
            directory = getFilesDir().getAbsolutePath() + "/UtechImage";
        }
        File storageDir = new File(directory);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        String imageFileName = "image_name";

        String imagePath = imageFileName + ".jpg";

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cameraImageFile = new File(getExternalCacheDir(), imagePath);
        } else {
            cameraImageFile = new File(storageDir, imagePath);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: gallery pick, 2: camera capture, 2001: cropped gallery images, 2003: cropped camera image
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Counts the new picks plus the rows already shown. For example, 3 picks with
                    // 8 rows gives 11 and is accepted, while 4 picks with 8 rows gives 12 and
                    // shows the ten-file toast for the whole batch.
                    int countSelectedImage = clipData.getItemCount() + uploadFiles.size();
                    if (clipData.getItemCount() <= 11 && uploadFiles.size() <= 11 && countSelectedImage <= 11) {
                        ArrayList<com.lanbetec.multipleselection.models.Image> imageForCrop = new ArrayList<>();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = mime.getExtensionFromMimeType(cR.getType(uri));
                            // With an unknown MIME type, the extension is taken from the URI text.
                            if (extension == null) {
                                extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
                            }
                            double finalSize = getFileSizeMb(this, uri);
                            // Each file is checked on its own: one over 20 MB shows a toast and
                            // the loop moves on to the next pick.
                            if (finalSize <= 20) {
                                String filePath = String.valueOf(uri);
                                // Accepted if either the URI text or the resolved extension names
                                // a jpg, jpeg, png or pdf.
                                if ((filePath.contains(".jpg")) || (filePath.contains(".jpeg")) ||
                                        (filePath.contains(".png")) || (filePath.contains(".pdf")) ||
                                        (extension.contains("jpg")) ||
                                        (extension.contains("jpeg")) || (extension.contains("png")) ||
                                        (extension.contains("pdf"))) {

                                    // PDFs skip the crop screen and start uploading at once, so
                                    // they appear in the grid before any cropped images.
                                    if (!TextUtils.isEmpty(extension) && (extension.equals("pdf"))) {
                                        imageAdapter.notifyDataSetChanged();
                                        uploadFileFromUri(uri);
                                        updateGridSpan();

                                    } else if (extension.equals("zip") || extension.equals("bin")) {
                                        imageAdapter.notifyDataSetChanged();
                                        uploadFileFromUri(uri);
                                        updateGridSpan();

                                    } else if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                        com.lanbetec.multipleselection.models.Image image = new com.lanbetec.multipleselection.models.Image();
                                        // The crop screen needs a file path, so the content URI is
                                        // resolved to one through PathUtil.
                                        image.path = PathUtil.getFilePath(this, uri);
                                        imageForCrop.add(image);
                                    }

                                } else {
                                    AndroidDesignHelper.showTimedErrorToast(this,
                                            getResources().getString(R.string.msg_select_file_type));
                                }
                            } else {
                                AndroidDesignHelper.showTimedErrorToast(this,
                                        getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                            }
                        }


                        // One crop request (2001) carries every image in the batch, and its result
                        // is handled in the 2001 branch below.
                        if (!imageForCrop.isEmpty()) {
                            Intent cropIntent = new Intent(this, MultipleImageCropActivity.class);
                            cropIntent.putParcelableArrayListExtra("images", imageForCrop);
                            this.startActivityForResult(cropIntent, 2001);
                        }
                    } else {
                        AndroidDesignHelper.showTimedErrorToast(this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                }
            } else if (data.getData() != null) {
                try {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String filePath = String.valueOf(uri);
                        double finalSize = getFileSizeMb(this, uri);
                        if (finalSize <= 20) {

                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = mime.getExtensionFromMimeType(cR.getType(uri));
                            if (extension == null) {
                                extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
                            }
                            if ((filePath.contains(".jpg")) || (filePath.contains(".jpeg")) ||
                                    (filePath.contains(".png")) || (filePath.contains(".pdf")) ||
                                    (extension.contains("jpg")) ||
                                    (extension.contains("jpeg")) || (extension.contains("png")) ||
                                    (extension.contains("pdf"))) {
                                String fileName = AppPreferences.getUniqueFileName(this, uri);

                                if (!TextUtils.isEmpty(extension) && (extension.equals("pdf"))) {
                                    uploadFileFromUri(uri);
                                    updateGridSpan();

                                } else if (extension.equals("zip") || extension.equals("bin")) {
                                    uploadFileFromUri(uri);
                                    updateGridSpan();

                                } else if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {

                                    // Uses request code 2001 as the batch does, so the same branch
                                    // handles the cropped result.
                                    ArrayList<com.lanbetec.multipleselection.models.Image> imageForCrop = new ArrayList<>();
                                    Uri imageUri = data.getData();
                                    com.lanbetec.multipleselection.models.Image image = new com.lanbetec.multipleselection.models.Image();
                                    image.path = PathUtil.getFilePath(this, imageUri);
                                    imageForCrop.add(image);

                                    Intent cropIntent = new Intent(this, MultipleImageCropActivity.class);
                                    cropIntent.putParcelableArrayListExtra("images", imageForCrop);
                                    this.startActivityForResult(cropIntent, 2001);
                                }

                            } else {
                                AndroidDesignHelper.showTimedErrorToast(this,
                                        getResources().getString(R.string.msg_select_file_type));
                            }
                        } else {
                            AndroidDesignHelper.showTimedErrorToast(this,
                                    getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<com.lanbetec.multipleselection.models.Image> imageForCrop = new ArrayList<>();
            // With no capture file chosen there is nothing to read, so the result is dropped.
            if (cameraImageFile == null) {
                return;
            }
            try {
                // The library prepares the captured file before it is handed to the crop screen,
                // which returns under request code 2003.
                com.lanbetec.multipleselection.utill.ImageFileUtils.prepareImageFile(cameraImageFile);
                BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;

                com.lanbetec.multipleselection.models.Image image = new com.lanbetec.multipleselection.models.Image();
                image.path = cameraImageFile.getPath();
                imageForCrop.add(image);

                Intent cropIntent = new Intent(this, MultipleImageCropActivity.class);
                cropIntent.putParcelableArrayListExtra("images", imageForCrop);
                this.startActivityForResult(cropIntent, 2003);
            } catch (IOException e) {
                // If preparation fails, the capture is dropped without showing the user anything.
                e.getMessage();
            }
        }else if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            // Objects.requireNonNull below throws if the crop result has no "images" extra.
            ArrayList<com.lanbetec.multipleselection.models.Image> images = data.getParcelableArrayListExtra("images");

            for (int i = 0; i < Objects.requireNonNull(images).size(); i++) {
                // Each cropped file is processed and then uploaded. A failure on one shows the
                // default error toast and the loop continues with the rest.
                try {
                    File file = new File(images.get(i).path);
                    Uri fileUri = Uri.fromFile(file);
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this,  file);
                    uploadFileFromUri(fileUri);
                }catch (Exception ex){
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                }

            }
            // The grid and its span are refreshed once after the whole batch.
            imageAdapter.notifyDataSetChanged();
            updateGridSpan();
        }else if(requestCode == 2003 && resultCode == RESULT_OK && data != null){
            ArrayList<com.lanbetec.multipleselection.models.Image> images = data.getParcelableArrayListExtra("images");

            // Unlike the 2001 branch, only IOException is caught here, and the File and Uri are
            // built outside the try.
            for (int i = 0; i < Objects.requireNonNull(images).size(); i++) {
                File file = new File(images.get(i).path);
                Uri fileUri = Uri.fromFile(file);
                try {
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, file);
                    uploadFileFromUri(fileUri);

                }catch (IOException ex){
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                }

            }
            imageAdapter.notifyDataSetChanged();
            updateGridSpan();
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the exit animation replaces the system transition.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    /**
     * Read from the "refresh" intent extra, which defaults to 0. A value of 1 makes the close
     * button act as plain back and makes a saved draft return RESULT_OK to the caller, not open
     * StyleQuiz3D.
     */
    public int refreshFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLayoutPlanActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same event goes to two analytics services. facebookParams holds only strings, with the SRID
        // converted to text, while cleverTapParams keeps the SRID as a number.
        HashMap<String, String> facebookParams = new HashMap<>();
        facebookParams.put("ServiceName", "3D Elevation");
        HashMap<String, Object> cleverTapParams = new HashMap<>();
        cleverTapParams.put("ServiceName", "3D Elevation");
        cleverTapParams.put("ScreenName", "Layout plan");
        facebookParams.put("ScreenName", "Layout plan");
        facebookParams.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        cleverTapParams.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", facebookParams,this);

        refreshFlag = getIntent().getIntExtra("refresh",0);

        binding.appBarBinding.tvTitle.setText(getString(R.string.layout_plan));
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // The first row has id 100 and no file data, so the list holds one item when the adapter
        // is first bound. With one row, updateGridSpan picks 2 columns and shows the sample view.
        UploadFileModal uploadFileModal  = new UploadFileModal();
        uploadFileModal.setId(100);
        uploadFiles.add(uploadFileModal);
        // This layout manager only lasts until updateGridSpan below replaces it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(LayoutPlanActivity3D.this, spanCount);
        binding.roughSketchRecyclerview.setLayoutManager(gridLayoutManager);
        imageAdapter = new ThreeDElevetionLayoutPlanImageAdapter(this, fileClickListener, uploadFiles);
        binding.roughSketchRecyclerview.setAdapter(imageAdapter);
        updateGridSpan();

        // When there is no external cache dir, destination stays null and the capture intents
        // below get no EXTRA_OUTPUT.
        File destination = null;
        if (getExternalCacheDir() != null) {
            destination = new File(Objects.requireNonNull(getExternalCacheDir()).getPath(),
                    "pickImageResult.jpeg");
        }

        Uri photoPickerOutput = null;

        if (destination != null) {
            photoPickerOutput = Uri.fromFile(destination);
        }

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = this.getPackageManager();
        // Each activity that handles image capture adds one appList entry and one intent, in the
        // same loop step, which keeps the two lists aligned by index.
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(captureIntent, 0);

        for (ResolveInfo res : listGallery) {
            ImagePdfDb db = new ImagePdfDb();
            PackageInfo packageInfo = null;

            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            ApplicationInfo appInfo;
            try {
                appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInfo = null;
            }
            // For camera apps, the label is read even when appInfo is null. The gallery loop below
            // falls back to the package name instead.
            db.setAppname(getPackageManager().getApplicationLabel(appInfo).toString());
            db.setPackageName(res.activityInfo.packageName);
            // setVersionCode receives the activity's icon resource id and setVersionName its class
            // name.
            db.setVersionCode(res.activityInfo.getIconResource());
            db.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                db.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            appList.add(db);
            // The copy is pinned to one app by component and package, so launching it opens that
            // app directly without a chooser.
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName,
                    res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (photoPickerOutput != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPickerOutput);
            }
            this.galleryIntents.add(intent);
        }

        // Gallery apps are found with a GET_CONTENT query for JPEG and PNG with multiple
        // selection. Only when nothing handles it is an ACTION_PICK query tried instead. The
        // stored intents are still copies of sharedIntent in both cases.
        final Intent sharedIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        sharedIntent.setType("image/*");
        String[] mimetypes = {"image/jpeg", "image/png"};
        sharedIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        sharedIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        List<ResolveInfo> resInfo;
        resInfo = this.getPackageManager().queryIntentActivities(sharedIntent, 0);
        if (resInfo == null || resInfo.size() == 0) {
            final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*|application/pdf");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);   // multiple file selection ENABLED
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            resInfo = this.getPackageManager().queryIntentActivities(intent, 0);
        }
        for (ResolveInfo resolveInfo : resInfo) {
            ImagePdfDb db = new ImagePdfDb();
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            ApplicationInfo appInfo = null;
            try {
                appInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            if (appInfo != null) {
                db.setAppname(getPackageManager().getApplicationLabel(appInfo).toString());
            } else {
                db.setAppname(resolveInfo.activityInfo.packageName);
            }

            db.setPackageName(resolveInfo.activityInfo.packageName);
            db.setVersionCode(resolveInfo.activityInfo.getIconResource());
            db.setVersionName(resolveInfo.activityInfo.name);
            if (packageInfo != null) {
                db.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            appList.add(db);
            // Appended right after its appList entry, so the two lists stay aligned as in the
            // camera loop.
            Intent galleryIntent = new Intent(sharedIntent);
            galleryIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name));
            galleryIntent.setPackage(resolveInfo.activityInfo.packageName);

            this.galleryIntents.add(galleryIntent);
        }
        // This runs during onCreate, so cameraImageFile is set before any camera result can come
        // back.
        createCameraImageFile();
        boolean checkInternet = HelperDataBundle.Companion.isInternetAvailable(this);
        // Without the refresh flag, closing returns to RequirementsScreen3D with CLEAR_TOP and
        // finishes this screen. With refreshFlag equal to 1 it acts as plain back.
        binding.appBarBinding.ivClose.setOnClickListener(v -> {
            if(refreshFlag!=1){
                Intent intent = new Intent(LayoutPlanActivity3D.this, RequirementsScreen3D.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else{
                super.onBackPressed();
            }
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.appBarBinding.ivRight.setOnClickListener(new ShowInfoClickListener(LayoutPlanActivity3D.this));
        // Calls the activity's own back handling directly, so the exit animation is applied here
        // as well as in onBackPressed.
        binding.prevArrowIv.setOnClickListener(v-> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });
        binding.layoutSampleRv.setOnClickListener(new ShowSampleImageClickListener(LayoutPlanActivity3D.this));

        binding.nextArrowIv.setOnClickListener(new SubmitLayoutPlanClickListener(LayoutPlanActivity3D.this));
        // The progress bar and the draft are both loaded for the same service request id. The
        // draft arrives in onGetDraftReturned, which appends its files.
        CommonApiClass.loadCompletionProgress(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBarBinding.progressbar);
        CommonApiClass.getDraft(LayoutPlanActivity3D.this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    /**
     * Builds a new bottom sheet on each call. On Android 11 and later, apps whose label contains
     * "Manager", "manager", "files" or "Files" are removed from both lists. galleryIntents loses
     * the element at that app's appList index before appList loses the app, so the two lists stay
     * matched. For example, with "Files" at index 2, intent 2 goes first and then the entry.
     * Iterating over a copy lets appList change during the loop. The removals last for the life of
     * the activity.
     */
    public final void showPickerSheet(){
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        lstFileApps = view.findViewById(R.id.lst_selct_file_apps);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (ImagePdfDb imagePdfDb : new ArrayList<>(appList)) {
                    if (imagePdfDb.getAppname().contains("Manager") || imagePdfDb.getAppname().contains("manager") ||
                            imagePdfDb.getAppname().contains("files") || imagePdfDb.getAppname().contains("Files")) {
                        galleryIntents.remove(appList.indexOf(imagePdfDb));
                        appList.remove(imagePdfDb);
                    }
                }
            }
        } catch (Exception e) {
            // A failure in the filtering is only logged, and the sheet still shows whatever
            // entries remain.
            Timber.e("CustomImagePdfAdapter: " + e);
        }

        // appList is passed in as it now stands, with appClickListener taking the taps on its
        // rows.
        appListAdapter = new CustomImagePdfAdapter(appList, appClickListener,  this);
        lstFileApps.setAdapter(appListAdapter);
        appListAdapter.notifyDataSetChanged();

        // Cancelling, including a touch outside the sheet, goes to ProgressCancelListener.
        bottomSheetDialog.setOnCancelListener(new ProgressCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // Dismissing the loader is posted to the UI thread, so this callback may be called from
        // another thread.
        runOnUiThread(new DismissLoaderRunnable(this));
        // When opened with refresh set to 1, the screen sends RESULT_OK with its own intent back
        // to the caller and closes. Otherwise it opens StyleQuiz3D and stays in the back stack.
        if(refreshFlag==1){
            setResult(RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }else {
            startActivity(new Intent(LayoutPlanActivity3D.this, StyleQuiz3D.class));
        }
    }
}
