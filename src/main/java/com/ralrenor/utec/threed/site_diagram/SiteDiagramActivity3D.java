/*
 * Collects images and PDFs for a service request's draft, shows them in a three-column grid and
 * starts an upload for each file added. On creation it seeds a placeholder tile, builds launch
 * intents for the camera and file-picker apps on the device, and requests the saved draft, whose
 * pictures are appended to the grid. Picked files are checked for count, size and type. Images go
 * through a crop screen and return through onActivityResult, while PDFs go straight to
 * addUploadFile. pathList and uploadModels stay index-aligned with the placeholder at index 0,
 * successful uploads add entries to uploadList, and a successful draft save either returns a
 * result or opens the plot entrance screen.
 */
package com.ralrenor.utec.threed.site_diagram;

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
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.SiteDiagramImageAdapter;
import com.ralrenor.utec.databinding.ActivitySiteDiagramActivity3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements both draft callbacks. onGetDraftReturned fills the grid from the saved draft, and
 * onSaveDraftReturned moves on once a save succeeds. State is kept in public fields, and the
 * click-listener classes are each constructed with this activity.
 */
public class SiteDiagramActivity3D extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    /**
     * Used when the launching intent has no "refresh" extra. onSaveDraftReturned treats only the
     * value 1 specially, so 0 and any other number lead to the plot entrance screen.
     */
    public static final int DEFAULT_REFRESH_FLAG = 0;

    public ActivitySiteDiagramActivity3DBinding binding;
    /**
     * Set by prepareImageFile at the end of onCreate and read when request code 2 returns. Only
     * its path is chosen there; the file itself is not created by that method.
     */
    public File cameraImageFile;
    public SiteDiagramImageAdapter imageAdapter;
    /**
     * Passed, together with each app entry, to the helper that produces the launch intents in
     * onCreate.
     */
    public final ArrayList<ImagePdfDb> appList = new ArrayList<>();
    public CustomImagePdfAdapter pdfAdapter;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Holds one launch intent per camera or picker activity found in onCreate, each pinned to its
     * own package and activity class.
     */
    public final List<Intent> intentList = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Draft entries to be saved. There is one per picture loaded from the draft and one per upload
     * that succeeds, and each is marked not deleted.
     */
    public final List<SaveDraftImageUpload> uploadList = new ArrayList<>();
    /**
     * Grid contents shown by imageAdapter. Index 0 holds the "PLUS" placeholder added in onCreate,
     * so the real file count is size() minus one. New local files are inserted at index 1.
     */
    public final ArrayList<String> pathList = new ArrayList<>();
    /**
     * Kept index-aligned with pathList. Index 0 is an empty model for the placeholder, and every
     * insert into one list is made at the same index in the other.
     */
    public ArrayList<UploadFileModal> uploadModels = new ArrayList<>();
    public final RecyclerViewClickListener imageClickListener = new SheetItemClickListener(this);
    /**
     * This listener is the one handed to the grid adapter in onCreate.
     */
    public final RecyclerViewClickListener pickerClickListener = new ImagePdfItemClickListener(this);
    public String fromWhere;
    /**
     * Read from the "refresh" extra in onCreate. A value of 1 makes a successful save return
     * RESULT_OK to the caller instead of opening the next screen.
     */
    public int refreshMode = DEFAULT_REFRESH_FLAG;
    /**
     * Starts empty rather than null, so the equals check in onBackPressed works before the draft
     * has loaded. It is replaced only when the draft supplies a non-null value.
     */
    public String typeOfRequest = "";

    /**
     * TO find file size
     */
    public static double getFileSizeMb(Context context, Uri uri) {
        // Returns the size in mebibytes. For example, 20,971,520 bytes gives exactly 20.0 and
        // passes the callers' limit, while 21,000,000 bytes gives about 20.03 and is rejected. A
        // URI whose scheme is neither content nor file keeps the size at 0. If a read fails
        // partway, the error is printed and the bytes counted so far are used.
        double fileSize = 0, fileSizeInMb = 0;
        String scheme = uri.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream != null) {
                    // The bytes of a content URI are counted by reading the stream to its end.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        fileSize += read; // Size in bytes
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            // For a file URI the length comes from the file system, and a file that does not exist
            // reports 0 bytes.
            String filePath = uri.getPath();
            File file = null;
            try {
                file = new File(Objects.requireNonNull(filePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                fileSize = file.length();
            }
        }
        // Callers compare this unrounded value with the "<= 20" check.
        fileSizeInMb = fileSize / (1024.0 * 1024.0);
        return fileSizeInMb;
    }

    /**
     * On Get Draft Returned;
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        // Only a non-null response with status "success", in any letter case, changes anything;
        // otherwise the arrows stay disabled as set in onCreate. In the success case, the payload,
        // its request info and its data are read without null checks.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {

            // typeOfRequest feeds the back-press decision in onBackPressed.
            if (restResponse.getPayload().getSrInfo().getTypeOfRequest() != null) {
                typeOfRequest = restResponse.getPayload().getSrInfo().getTypeOfRequest();
            }

            if (restResponse.getPayload().getData().getSitePictures() != null) {
                // Each saved picture becomes three aligned records. These are a draft entry for
                // uploadList, a model already marked as not failed whose URL and file name are
                // both the stored path, and the path itself in pathList. They are appended after
                // the existing entries, so the placeholder stays at index 0. Unlike entries added
                // on upload success, these get no unique id.
                for (int i = 0; i < restResponse.getPayload().getData().getSitePictures().size(); i++) {
                    SaveDraftImageUpload uploadObj = new SaveDraftImageUpload();
                    uploadObj.setRemarks(restResponse.getPayload().getData().getSitePictures().get(i).getRemarks());
                    uploadObj.setPath(restResponse.getPayload().getData().getSitePictures().get(i).getPath());
                    uploadObj.setIsDeleted(0);

                    UploadFileModal uploaderModel = new UploadFileModal();
                    uploaderModel.setUploadURL(restResponse.getPayload().getData().getSitePictures().get(i).getPath());
                    uploaderModel.setFileName(restResponse.getPayload().getData().getSitePictures().get(i).getPath());
                    uploaderModel.setFileUri("");
                    // The extension is taken from the stored path text, so a path ending in .pdf
                    // gives "pdf".
                    uploaderModel.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(restResponse.getPayload().getData().getSitePictures().get(i).getPath()));
                    uploaderModel.setIsUploadFailed("false");
                    uploadModels.add(uploaderModel);

                    String file = restResponse.getPayload().getData().getSitePictures().get(i).getPath();
                    pathList.add(file);
                    uploadList.add(uploadObj);
                }

                // A size above 1 means at least one picture besides the placeholder. Two saved
                // pictures give size 3, which enables both arrows, shows the upload grid and hides
                // the pop-up layout. With an empty picture list the size is 1, so the pop-up stays
                // visible and both arrows are disabled.
                if (pathList.size() > 1) {
                    binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
                    binding.popUpLayoutBinding.lvMainLayout.setVisibility(View.GONE);
                    binding.leftArrowView.setClickable(true);
                    binding.leftArrowView.setEnabled(true);
                    binding.leftArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_left_arrow_circle));
                    binding.rightArrowView.setClickable(true);
                    binding.rightArrowView.setEnabled(true);
                    binding.imageUploadLayoutBinding.layout.setVisibility(View.VISIBLE);
                } else {
                    binding.rightArrowView.setClickable(false);
                    binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle_disabled));
                    binding.popUpLayoutBinding.lvMainLayout.setVisibility(View.VISIBLE);
                    binding.leftArrowView.setClickable(false);
                    binding.leftArrowView.setEnabled(false);
                    binding.leftArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_left_arrow_circle_disabled));
                    binding.rightArrowView.setClickable(false);
                    binding.rightArrowView.setEnabled(false);
                    binding.imageUploadLayoutBinding.layout.setVisibility(View.GONE);
                }
            }else {
                // A missing picture list gets the same state as an empty one: pop-up shown, grid
                // hidden and both arrows disabled.
                binding.rightArrowView.setClickable(false);
                binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle_disabled));
                binding.popUpLayoutBinding.lvMainLayout.setVisibility(View.VISIBLE);
                binding.leftArrowView.setClickable(false);
                binding.leftArrowView.setEnabled(false);
                binding.leftArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_left_arrow_circle_disabled));
                binding.rightArrowView.setClickable(false);
                binding.rightArrowView.setEnabled(false);
                binding.imageUploadLayoutBinding.layout.setVisibility(View.GONE);
            }
            // Runs once after all appends, so the grid redraws with the loaded pictures.
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Add upload file
     */
    public final void addUploadFile(Uri selectedItems) {
        // Adds one local file to the grid and starts its upload. The model and the URI string go
        // in at index 1 of uploadModels and pathList, just after the placeholder, so the newest
        // file shows first. Any exception ends the method with the generic error toast.
        try {
            ContentResolver cr = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String extension = mime.getExtensionFromMimeType(cr.getType(selectedItems));
            String path = selectedItems.getPath();
            assert path != null;
            // For a path such as /storage/pics/site.jpg, the name is site.jpg and the stored file
            // name becomes site.
            String name = path.substring(path.lastIndexOf('/') + 1);
            assert name != null;
            // The file name is cut at its last dot. A name with no dot makes substring throw, and
            // the outer catch then shows an error without adding anything.
            String filename = name.substring(0, name.lastIndexOf('.'));
            UploadFileModal uploaderModel = new UploadFileModal();
            uploaderModel.setUploadURL("");
            uploaderModel.setIsUploadFailed("");
            uploaderModel.setFileName(filename);
            uploaderModel.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(selectedItems.toString()));
            uploaderModel.setFilePath(path);
            uploaderModel.setFileUri(String.valueOf(selectedItems));
            // The upload callbacks find this model again by this id, because its list index shifts
            // whenever a later file is inserted at index 1.
            uploaderModel.setId(CommonUtils.getAutoGeneratedID());
            uploaderModel.setIsUploading(true);
            uploadModels.add(1, uploaderModel);
            pathList.add(1, String.valueOf(selectedItems));
            imageAdapter.notifyDataSetChanged();
            // The extension comes from the URI text, not from the content type. When the text has
            // none, the entry stays in the grid marked as uploading, but no upload is started.
            if (!uploaderModel.getFileExtension().isEmpty()) {
                UploadFile uploadFile = new UploadFile(this, uploaderModel, UploadFile.ModuleName.THREE_D);
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onFailed(UploadFileModal model, int id) {
                        Gson gson = new Gson();
                        GsonInstrumentation.toJson(gson, model);
                        // List and adapter changes are posted with runOnUiThread, so they run on
                        // the main thread, where the adapter is notified.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The model is matched by id; if no model has that id any more,
                                // nothing changes. A failed upload gets the failed flag but keeps
                                // isUploading set to true.
                                for (int i = 0; i < uploadModels.size(); i++) {
                                    if (uploadModels.get(i).getId() == id) {
                                        uploadModels.get(i).setIsUploadFailed("true");
                                        uploadModels.get(i).setFileName(model.getFileName());
                                        uploadModels.get(i).setIsUploading(true);
                                        imageAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(UploadFileModal model, int id) {
                        Gson gson = new Gson();
                        GsonInstrumentation.toJson(gson, model);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success, the matching model gets the returned URL and name. A
                                // new draft entry is appended to uploadList, with that URL as
                                // path, the name as remarks and the id as unique id. This is the
                                // only place where locally picked files reach uploadList.
                                for (int i = 0; i < uploadModels.size(); i++) {
                                    if (uploadModels.get(i).getId() == id) {
                                        uploadModels.get(i).setIsUploadFailed("false");
                                        uploadModels.get(i).setUploadURL(model.getUploadURL());
                                        uploadModels.get(i).setFileName(model.getFileName());
                                        uploadModels.get(i).setIsUploading(false);

                                        SaveDraftImageUpload uploadObj = new SaveDraftImageUpload();
                                        uploadObj.setRemarks(uploadModels.get(i).getFileName());
                                        uploadObj.setPath(uploadModels.get(i).getUploadURL());
                                        uploadObj.setUniqueId(String.valueOf(uploadModels.get(i).getId()));
                                        uploadObj.setIsDeleted(0);

                                        uploadList.add(uploadObj);
                                        imageAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Show Confirm Delete Dialog
     */
    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    public final void showDeleteConfirmDialog(final int pos, Uri file) {
        // Asks before removing the file at grid position pos. The dialog is not cancelable, so
        // back presses and outside taps do not close it, and only its two buttons act. The helper
        // call is given the dialog's window and the cancel view id, and its result is used as the
        // cancel button. The confirm button is found directly, and its handler receives the file,
        // the position and the dialog.
        final Dialog dialog_all = new Dialog(SiteDiagramActivity3D.this);
        dialog_all.setCancelable(false);
        dialog_all.setContentView(R.layout.confirm_delete_dialog);
        final Window window_all = dialog_all.getWindow();
        Objects.requireNonNull(window_all);
        TextView cancelText = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, window_all, dialog_all, R.id.cancel_txt);
        TextView confirmText = dialog_all.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DismissDialogClick(dialog_all));
        confirmText.setOnClickListener(new RemoveImageClick(SiteDiagramActivity3D.this, file, pos, dialog_all));
    }

    /**
     * Prepare File
     */
    public final void prepareImageFile() {
        // Chooses the path for the next camera picture. Below Android 11 (API 30), the file goes
        // in a UtechImage folder on external storage when it is mounted, or else under the app's
        // internal files directory. From API 30 on, it goes in the app's external cache directory.
        File storageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            storageDir = new File(com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage"));
        else
            storageDir = new File(getFilesDir().getAbsolutePath() + "/UtechImage");
        // The UtechImage folder is made if absent on every API level, even though from API 30 the
        // file is placed in the cache directory instead.
        if (!storageDir.exists())
            if (storageDir.mkdirs());
        String fileName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cameraImageFile = new File(getExternalCacheDir(), fileName);
        } else
            cameraImageFile = new File(storageDir, fileName);
    }

    /**
     * On Activity Result
     */
    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes four request codes. Code 1 brings files from a picker, code 2 follows the camera,
        // and 2001 and 2003 bring cropped images back from MultipleImageCropActivity for picked
        // and camera images respectively. Picked images always pass through the crop screen before
        // upload, while PDFs are uploaded at once.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (data != null) {
                // Several selected items arrive as ClipData, and a single item arrives through
                // getData.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    assert clipData != null;
                    int itemCount = clipData.getItemCount();
                    // pathList includes the placeholder, so files counts it too. The limit keeps
                    // the grid at ten real files at most. With three files already added, pathList
                    // has size 4: picking seven gives 11 and is accepted, while picking eight
                    // gives 12 and the whole batch is refused with the ten-file message.
                    int files = itemCount + pathList.size();
                    if (clipData.getItemCount() <= 10 && pathList.size() <= 11 && files <= 11) {

                        ArrayList<Image> images = new ArrayList<>();
                        // Each item is checked on its own. An item over 20 MB or of an unsupported
                        // type shows a toast and is skipped, and the rest of the batch continues.
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            ContentResolver cr = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = mime.getExtensionFromMimeType(cr.getType(uri));
                            if (getFileSizeMb(SiteDiagramActivity3D.this, uri) <= 20) {

                                // An item passes if its URI text contains one of the four
                                // suffixes, or if the extension from its content type contains
                                // jpg, jpeg, png or pdf.
                                if (String.valueOf(uri).contains(".jpg") || String.valueOf(uri).contains(".jpeg")
                                        || String.valueOf(uri).contains(".png") || String.valueOf(uri).contains(".pdf")
                                        || (extension != null && extension.contains("jpg"))
                                        || (extension != null && extension.contains("jpeg"))
                                        || (extension != null && extension.contains("png"))
                                        || (extension != null && extension.contains("pdf"))) {
                                    // When only the URI text matched and the type resolved to no
                                    // extension, the extension is taken from the URI text.
                                    if (extension == null) {
                                        extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
                                    }
                                    // The pdf, zip and bin cases are uploaded at once. Images
                                    // accepted by AppPreferences.isImageFile are collected and
                                    // sent together to the crop screen after the loop. An
                                    // extension that fits neither case is dropped without a
                                    // message.
                                    switch (Objects.requireNonNull(extension)) {
                                        case "pdf":
                                        case "zip":
                                        case "bin":
                                            if (pathList.size() > 0) {
                                                binding.rightArrowView.setClickable(true);
                                                binding.rightArrowView.setEnabled(true);
                                                binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
                                            }
                                            addUploadFile(uri);
                                            break;
                                        default:
                                            if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                                Image image = new Image();
                                                image.path = PathUtil.getFilePath(this, uri);
                                                images.add(image);
                                            }
                                            break;
                                    }
                                } else {
                                    // A rejected item whose content type has a known extension
                                    // gets the supported-formats message; one with no extension
                                    // gets the generic error.
                                    if (extension != null) {
                                        AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.supported_formats));
                                    } else {
                                        AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this,
                                                getResources().getString(R.string.common_default_error_message));
                                    }
                                }
                            } else {
                                AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                            }
                        }
                        // One crop request carries all images from the batch, and its result comes
                        // back with code 2001.
                        if (!images.isEmpty()) {
                            Intent multipleCropIntent = new Intent(SiteDiagramActivity3D.this, MultipleImageCropActivity.class);
                            multipleCropIntent.putParcelableArrayListExtra("images", images);
                            startActivityForResult(multipleCropIntent, 2001);
                        }
                    } else {
                        AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                } else if (data.getData() != null) {
                    // Handles a single item. Any exception in this branch is caught and ignored,
                    // so a failure shows no message.
                    try {
                        if (data.getData() != null) {

                            Uri uri = data.getData();

                            String selected = String.valueOf(uri);
                            if (getFileSizeMb(SiteDiagramActivity3D.this, uri) <= 20) {
                                ContentResolver cr = getContentResolver();
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                String extension = mime.getExtensionFromMimeType(cr.getType(uri));
                                // Here the fallback from the URI text runs before the type test,
                                // so the test and the switch below both use the resulting
                                // extension.
                                if (extension == null) {
                                    extension = MimeTypeMap.getFileExtensionFromUrl(selected);
                                }

                                if (selected.contains(".jpg") || selected.contains(".jpeg") || selected.contains(".png")
                                        || selected.contains(".pdf")
                                        || extension.contains("jpg")
                                        || extension.contains("jpeg")
                                        || extension.contains("png")
                                        || extension.contains("pdf")) {
                                    AppPreferences.getUniqueFileName(this, uri);
                                    assert extension != null;
                                    // Unlike the batch path, a PDF is uploaded first and the arrow
                                    // enabled afterwards. An image opens the crop screen on its
                                    // own, with code 2001.
                                    switch (Objects.requireNonNull(extension)) {
                                        case "pdf":
                                        case "zip":
                                        case "bin":
                                            addUploadFile(uri);

                                            if (pathList.size() > 0) {
                                                binding.rightArrowView.setClickable(true);
                                                binding.rightArrowView.setEnabled(true);
                                                binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
                                            }
                                            break;
                                        default:
                                            if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                                ArrayList<Image> images = new ArrayList<>();
                                                Uri imageUri = data.getData();
                                                Image image = new Image();
                                                image.path = PathUtil.getFilePath(this, imageUri);
                                                images.add(image);
                                                Intent multipleCropIntent = new Intent(SiteDiagramActivity3D.this, MultipleImageCropActivity.class);
                                                multipleCropIntent.putParcelableArrayListExtra("images", images);
                                                startActivityForResult(multipleCropIntent, 2001);
                                            }
                                            break;
                                    }
                                } else {
                                    AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.supported_formats));
                                }
                            } else {
                                AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                            }
                        }

                    } catch (Exception ignored) {
                    }
                }
            }
        } else if (requestCode == 2) {
            // This branch does not check resultCode and runs whenever cameraImageFile has been
            // set. The file goes through the library's prepareImageFile, then a one-image crop
            // request with code 2003 is started. An IOException ends the branch without a message.
            final ArrayList<Image> images = new ArrayList<>();
            if (cameraImageFile != null) {
                try {
                    com.lanbetec.multipleselection.utill.ImageFileUtils.prepareImageFile(cameraImageFile);
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Image image = new Image();
                    image.path = cameraImageFile.getPath();
                    images.add(image);

                    Intent multipleCropIntent = new Intent(SiteDiagramActivity3D.this, MultipleImageCropActivity.class);
                    multipleCropIntent.putParcelableArrayListExtra("images", images);
                    startActivityForResult(multipleCropIntent, 2003);

                } catch (IOException e) {
                    e.getMessage();
                }
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (data != null) {
                // Cropped images from the picker arrive here. The count check refuses the whole
                // batch only when pathList already has more than 11 entries, that is more than ten
                // real files; the size of the incoming batch is not added.
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                if (pathList.size() > 11) {
                    AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                } else {
                    // Each image path becomes a file URI, is processed by
                    // ImageFileUtils.processImageFile and is then added through addUploadFile,
                    // which inserts it at index 1. A failure on one image shows the generic error
                    // and moves on to the next.
                    for (int i = 0; i < images.size(); i++) {
                        try {
                            File myFile = new File(images.get(i).path);
                            Uri uri = Uri.fromFile(myFile);
                            ContentResolver cr = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = mime.getExtensionFromMimeType(cr.getType(uri));

                            // pathList counts the placeholder, so this test is met whenever that
                            // entry is present.
                            if (pathList.size() > 0) {
                                binding.rightArrowView.setClickable(true);
                                binding.rightArrowView.setEnabled(true);
                                binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
                            }

                            com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, myFile);
                            addUploadFile(uri);

                        } catch (Exception e) {
                            AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.common_default_error_message));
                        }
                    }
                    // addUploadFile already notifies for each file; this call redraws once more
                    // after the loop.
                    imageAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            // Cropped camera images return here. This path has no count check, and only an
            // IOException from processing is caught and reported, in which case that image is not
            // added.
            if (data != null) {
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    File myFile = new File(images.get(i).path);
                    Uri uri = Uri.fromFile(myFile);
                    ContentResolver cr = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String extension = mime.getExtensionFromMimeType(cr.getType(uri));

                    if (pathList.size() > 0) {
                        binding.rightArrowView.setClickable(true);
                        binding.rightArrowView.setEnabled(true);
                        binding.rightArrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
                    }
                    try {
                        com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(this, myFile);
                        addUploadFile(uri);
                    } catch (IOException e) {
                        AndroidDesignHelper.showTimedErrorToast(SiteDiagramActivity3D.this, getResources().getString(R.string.common_default_error_message));
                    }

                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On Back Pressed
     */
    @Override
    public void onBackPressed() {
        // Only a schedule_call request opened from dataCollection goes to MainActivity. It uses
        // NEW_TASK and CLEAR_TOP, so activities above an existing MainActivity in its task are
        // cleared. Until the draft loads, typeOfRequest is empty and the normal back behaviour is
        // used. The fade transition is applied in both cases.
        if (typeOfRequest.equals("schedule_call") && fromWhere != null && !TextUtils.isEmpty(fromWhere) && fromWhere.equals("dataCollection")) {
            Intent intent = new Intent(SiteDiagramActivity3D.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    /**
     * On Create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Sets up the screen, lists the apps that can supply files, then requests the draft. The
        // network calls come last, after the lists, the adapter and the camera file are ready,
        // because the draft response writes into those lists and notifies the adapter.
        super.onCreate(savedInstanceState);

        binding = ActivitySiteDiagramActivity3DBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.appBarBinding.tvTitle.setText(R.string.str_site_diagram);

        // Both arrows start disabled; onGetDraftReturned or a later pick enables them.
        binding.leftArrowView.setClickable(false);
        binding.leftArrowView.setEnabled(false);
        binding.rightArrowView.setClickable(false);
        binding.rightArrowView.setEnabled(false);

        try {
            // Missing extras leave refreshMode at 0 and fromWhere null.
            refreshMode = getIntent().getIntExtra("refresh", DEFAULT_REFRESH_FLAG);
            fromWhere = getIntent().getStringExtra("from_where");
        } catch (Exception e) {
            e.getMessage();
        }

        // Seeds the placeholder tile. The string "PLUS" in pathList and an empty model in
        // uploadModels keep both lists aligned at index 0 before any file is added.
        pathList.clear();
        pathList.add("PLUS");
        uploadModels.add(new UploadFileModal());

        binding.appBarBinding.ivClose.setOnClickListener(new BackNavigationClick(this));

        binding.appBarBinding.ivRight.setOnClickListener(new CommonUtilsClick(this));

        binding.leftArrowView.setOnClickListener(new BackPressClick(this));

        binding.popUpLayoutBinding.uploadDiagramButton.setOnClickListener(new ToggleSectionClick(this));

        binding.imageUploadLayoutBinding.txtOpenInfoDialog.setOnClickListener(new ShowUploadInfoClick(this));

        binding.rightArrowView.setOnClickListener(new SaveDraftClick(this));


        // Three columns. The adapter is handed pathList and uploadModels, and later code changes
        // these lists and then calls notifyDataSetChanged.
        GridLayoutManager mLayoutManager = new GridLayoutManager(SiteDiagramActivity3D.this, 3);
        binding.imageUploadLayoutBinding.roughSketchRecyclerview.setLayoutManager(mLayoutManager);
        imageAdapter = new SiteDiagramImageAdapter(SiteDiagramActivity3D.this, pathList, pickerClickListener, uploadModels);
        binding.imageUploadLayoutBinding.roughSketchRecyclerview.setAdapter(imageAdapter);


        File imageFile = null;
        Uri outputFileUri = null;
        // The camera output target lives in the external cache. If that directory is unavailable,
        // the camera intents get no EXTRA_OUTPUT.
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            imageFile = new File(cacheDir.getPath(), "pickImageResult.jpeg");
            outputFileUri = Uri.fromFile(imageFile);
        }
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One entry is made for each activity that answers an image-capture intent. setVersionCode
        // receives the activity's icon resource and setVersionName its class name. The helper is
        // given appList, the entry and the capture intent, and the intent it returns is then
        // pinned to that one activity.
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(imageCaptureIntent, 0);
        for (ResolveInfo res : listCam) {
            ImagePdfDb appDb = new ImagePdfDb();
            PackageInfo info = null;
            ApplicationInfo appInfo = null;
            try {
                info = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            // If the package lookup failed, appInfo is null here. Unlike the picker loop below, there
            // is no fallback to the package name.
            appDb.setAppname(getPackageManager().getApplicationLabel(appInfo).toString());
            appDb.setPackageName(res.activityInfo.packageName);
            appDb.setVersionCode(res.activityInfo.getIconResource());
            appDb.setVersionName(res.activityInfo.name);
            if (info != null) {
                appDb.setIcon(info.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(appList, appDb, imageCaptureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            intentList.add(intent);
        }

        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        String[] mimeTypes = {"image/jpeg", "image/png", "application/pdf"};
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(pickIntent, 0);

        // If no app handles GET_CONTENT, the same types are offered through ACTION_PICK instead.
        if (resInfoList == null || resInfoList.size() == 0) {
            Intent pickFallbackIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickFallbackIntent.setType("image/*|application/pdf");
            pickFallbackIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickFallbackIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            resInfoList = getPackageManager().queryIntentActivities(pickFallbackIntent, 0);
        }

        for (ResolveInfo res : resInfoList) {
            ImagePdfDb appDb = new ImagePdfDb();
            PackageInfo info = null;
            ApplicationInfo appInfo = null;
            try {
                info = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            // One named package is left out of the list. When an app's info cannot be read, the
            // label falls back to the package name.
            if (!res.activityInfo.packageName.equals("com.microsoft.skydrive")) {
                if (appInfo != null) {
                    appDb.setAppname(getPackageManager().getApplicationLabel(appInfo).toString());
                } else {
                    appDb.setAppname(res.activityInfo.packageName);
                }
                appDb.setPackageName(res.activityInfo.packageName);
                appDb.setVersionCode(res.activityInfo.getIconResource());
                appDb.setVersionName(res.activityInfo.name);
                if (info != null) {
                    appDb.setIcon(info.applicationInfo.loadIcon(getPackageManager()));
                }
                final Intent intent;
                intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(appList, appDb, pickIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                intentList.add(intent);
            }
        }
        // cameraImageFile is chosen here once per creation, so every camera result in this
        // activity's life reads the same path.
        prepareImageFile();
        HelperDataBundle.Companion.register(this);
        // Both calls use the service request id from ThreedDataSingleton. getDraft receives this
        // activity, which implements ReturnGetDraftInterface, along with the loader view.
        CommonApiClass.loadCompletionProgress(SiteDiagramActivity3D.this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBarBinding.progressbar);
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.loaderView);
    }

    /**
     * On Save Draft Returned;
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        try {
            // The loader is dismissed on the UI thread first, whatever the response. Only a
            // non-null success moves on. With refreshMode 1, the activity returns RESULT_OK with
            // its launching intent and closes with the fade transition. With any other mode it
            // opens PlotEntranceDirectionActivity3D without finishing, so this screen stays on the
            // back stack. Any exception is printed.
            runOnUiThread(new DismissLoaderRunnable(SiteDiagramActivity3D.this));
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                if (refreshMode == 1) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                } else {
                    startActivity(new Intent(SiteDiagramActivity3D.this, PlotEntranceDirectionActivity3D.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
