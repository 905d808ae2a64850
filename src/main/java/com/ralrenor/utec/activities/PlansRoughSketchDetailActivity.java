/*
 * Collects rough-sketch files for the current service request, shows them in a grid and uploads
 * each one as it is added. onCreate seeds the list, asks for the saved draft, and builds two
 * index-aligned lists for every camera and file picker found: one of display entries and one of
 * intents. showFileAppsSheet shows those apps, and a tap launches the matching intent. Results
 * come back through onActivityResult: documents go straight to addUploadFile, while images pass
 * through a crop screen first and are added when it returns. Upload and retry callbacks find their
 * list entry by id and update it on the UI thread. A successful draft save either returns a result
 * to the caller or starts fallbackIntent.
 */
package com.ralrenor.utec.activities;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.ThreeDElevetionLayoutPlanImageAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityRoughSketchDetailsBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.utils.AppConstants;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.PDFHelper;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class PlansRoughSketchDetailActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = PlansRoughSketchDetailActivity.class.getSimpleName();
    /**
     * View binding inflated in onCreate. Every view access below goes through it, so it must be
     * set before updateGridLayout or any callback runs.
     */
    public ActivityRoughSketchDetailsBinding binding;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Display entries for the app chooser sheet. They stay index-aligned with appIntents: position
     * i in the sheet launches appIntents.get(i), and the sheet filter removes the same index from
     * both lists.
     */
    public final ArrayList<ImagePdfDb> imagePdfDbs = new ArrayList<>();
    /**
     * Launchable intents, one per camera or picker entry, in the same order as imagePdfDbs.
     */
    public final List<Intent> appIntents = new ArrayList<>();
    public CustomImagePdfAdapter pdfAdapter;
    /**
     * Created anew in showFileAppsSheet. pdfClickListener ignores taps while it is null and
     * dismisses it before launching an app.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Read from the "refresh" extra in onCreate. A value of 1 makes a successful draft save finish
     * with a result instead of starting fallbackIntent.
     */
    public int refreshType = 0;
    /**
     * Started after a successful save when refreshType is anything other than 1.
     */
    public Intent fallbackIntent = new Intent();
    public RecyclerView recyclerView;
    /**
     * Grid model shared with planImageAdapter. onCreate puts one entry with id 100 into it first.
     * New files and draft items are inserted at index 0, so that entry stays at the end unless it
     * is deleted. The count limits and the grid layout both include it in their counts.
     */
    public ArrayList<UploadFileModal> uploadFiles = new ArrayList<>();
    /**
     * Grid columns: 2 while the list holds one entry, 3 once it holds more. Recomputed by
     * updateGridLayout.
     */
    public Integer spanCount = 2;
    /**
     * Target file for a camera capture. pdfClickListener points it at pickImageResult.jpeg in the
     * external cache before starting a camera app, which matches the EXTRA_OUTPUT URI set in
     * onCreate. onActivityResult reads it for request code 2.
     */
    public File imageFile;
    public ThreeDElevetionLayoutPlanImageAdapter planImageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the process default locale to English before the layout is inflated.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        binding = ActivityRoughSketchDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());
        // valueMap and cleverTapValueMap carry the same event data to two loggers. The first gets
        // the request id as a string, the second as the number, and both then get the "Service
        // Details Submitted" event.
        HashMap valueMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "2D");
        HashMap cleverTapValueMap = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "2D", valueMap, "ScreenName", "Rough Sketch Image");
        cleverTapValueMap.put("ScreenName", "Rough Sketch Image");
        // Facebook
        valueMap.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        cleverTapValueMap.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapValueMap);
        FacebookUtils.logEventWithParams("Service Details Submitted", valueMap, this);
        binding.appBar.tvTitle.setText(R.string.rough_sketch);
        // The close, home and back arrows leave through switchTo. The next arrow is handled by
        // RoughSketchSubmitClickListener, which receives this activity.
        binding.appBar.ivClose.setOnClickListener(v -> {
            Intent requirementsIntent = new Intent(this, RequirementsMainScreenActivity.class);
            switchTo(requirementsIntent);
        });
        binding.appBar.ivRight.setOnClickListener(v -> {
            Intent homeIntent = new Intent(this, MainActivity.class);
            switchTo(homeIntent);
        });
        binding.nextArrowIv.setOnClickListener(new RoughSketchSubmitClickListener(this));
        binding.prevArrowIv.setOnClickListener(v -> {
            Intent familyDetailsIntent = new Intent(this, PlansFamilyDetailActivity.class);
            switchTo(familyDetailsIntent);
        });
        // The sample panel opens SampleImageActivity with the "sample4" key. updateGridLayout
        // hides the panel once the list holds more than one entry.
        binding.layoutSampleRv.setOnClickListener(v -> {
            Intent sampleIntent = new Intent(this, SampleImageActivity.class);
            sampleIntent.putExtra("sample", "sample4");
            startActivity(sampleIntent);
            // transition whiteout
            overridePendingTransition(R.anim.activity_whiteout, R.anim.activity_whiteout);
        });
        // refreshType stays 0 when the extra is absent, which selects the fallbackIntent path
        // after saving.
        if (getIntent() != null) {
            refreshType = getIntent().getIntExtra("refresh", 0);
        }

        // Adds the entry with id 100 before the adapter is built, so the list has one item from
        // the start. updateGridLayout treats a size of 1 as the empty state, showing the sample
        // panel with two columns.
        UploadFileModal seedUpload = new UploadFileModal();
        seedUpload.setId(100);
        uploadFiles.add(seedUpload);

        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        binding.roughSketchRecyclerview.setLayoutManager(manager);
        // The adapter reports grid taps to imageClickListener, which handles the ids 6, 3000 and
        // 4.
        planImageAdapter = new ThreeDElevetionLayoutPlanImageAdapter(this, imageClickListener, uploadFiles);
        binding.roughSketchRecyclerview.setAdapter(planImageAdapter);
        updateGridLayout();

        // Get Draft API Call
        String SrId = String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId());
        // Requests the saved draft. The result arrives in onGetDraftReturned, which inserts
        // previously uploaded sketches into uploadFiles.
        CommonApiClass.getDraft(this, SrId, binding.utecLoaderView);
        // Builds a FileProvider URI for pickImageResult.jpeg in the external cache, which each
        // camera intent gets as EXTRA_OUTPUT. When there is no external cache dir, fileUri stays
        // null and the camera intents get no output extra.
        File photoFile = getExternalCacheDir();
        Uri fileUri = null;
        Intent iOpen;
        if (photoFile != null) {
            fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoFile.getPath(), "pickImageResult.jpeg"));
        }
        iOpen = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creates one chooser entry and one explicit intent for each activity that answers
        // ACTION_IMAGE_CAPTURE. Setting the component and package makes each intent open that app
        // directly rather than through a system chooser.
        List<ResolveInfo> allCamera = getPackageManager().queryIntentActivities(iOpen, 0);
        ApplicationInfo ai;
        for (ResolveInfo ri : allCamera) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pi = null;
            try {
                pi = getPackageManager()
                        .getPackageInfo(ri.activityInfo.packageName,
                                0);
                ai = getPackageManager().getApplicationInfo(ri.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                ai = null;
            }
            final String applicationName = getPackageManager().getApplicationLabel(ai).toString();
            imagePdfDb.setAppname(applicationName);
            imagePdfDb.setPackageName(ri.activityInfo.packageName);
            // The icon resource id is stored through setVersionCode and the activity class name
            // through setVersionName, as the setters stand.
            imagePdfDb.setVersionCode(ri.activityInfo.getIconResource());
            imagePdfDb.setVersionName(ri.activityInfo.name);
            if (pi != null) {
                imagePdfDb.setIcon(pi.applicationInfo.loadIcon(getPackageManager()));
            }
            Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfDbs, imagePdfDb, iOpen);
            intent.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
            intent.setPackage(ri.activityInfo.packageName);
            if (fileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            }
            appIntents.add(intent);
        }
        // Pickers are found with an ACTION_GET_CONTENT query over images and PDFs, with
        // multi-select allowed. EXTRA_MIME_TYPES lists the accepted types alongside the combined
        // setType string.
        String[] mimetypes = {"image/*", "application/pdf", "image/jpeg", "image/png"};
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*|application/pdf");
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        List<ResolveInfo> galleryApps = getPackageManager().queryIntentActivities(galleryIntent, 0);
        // If no app answers GET_CONTENT, the same query is retried with ACTION_PICK to collect
        // picker apps.
        if (galleryApps == null || galleryApps.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            galleryApps = getPackageManager().queryIntentActivities(pickIntent, 0);
        }
        for (ResolveInfo ri : galleryApps) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pi = null;
            try {
                pi = getPackageManager().getPackageInfo(ri.activityInfo.packageName, 0);
                ai = getPackageManager().getApplicationInfo(ri.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                ai = null;
            }

            // Unlike the camera loop, a missing ApplicationInfo falls back to the package name as
            // the label.
            if (ai != null) {
                final String applicationName = getPackageManager().getApplicationLabel(ai).toString();
                imagePdfDb.setAppname(applicationName);
            } else {
                imagePdfDb.setAppname(ri.activityInfo.packageName);
            }

            imagePdfDb.setPackageName(ri.activityInfo.packageName);
            imagePdfDb.setVersionCode(ri.activityInfo.getIconResource());
            imagePdfDb.setVersionName(ri.activityInfo.name);
            if (pi != null) {
                imagePdfDb.setIcon(pi.applicationInfo.loadIcon(getPackageManager()));
            }
            Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfDbs, imagePdfDb, galleryIntent);
            intent.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
            intent.setPackage(ri.activityInfo.packageName);
            appIntents.add(intent);
        }
        // On Android 11 (R) and later, one more entry labelled "Files", with the open_files icon
        // and version name "1", is appended to both lists together with an intent built from
        // galleryIntent. Adding it to both lists keeps them index-aligned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            imagePdfDb.setIcon(getResources().getDrawable(R.drawable.open_files));
            imagePdfDb.setAppname("Files");
            imagePdfDb.setVersionName("1");
            //create intent
            Intent possibleIntent = com.android.tools.r8.AppHelpers.setDbPackageAndCopy(imagePdfDb, "com.files", galleryIntent);
            imagePdfDbs.add(imagePdfDb);
            appIntents.add(possibleIntent);
        }
        // Picks the default capture file now, so imageFile is set even before a camera is chosen.
        createImageFile();

        HelperDataBundle.Companion.isNetworkAvailable(this);
        PlansRoomSingletonClass.getInstance().setPlansRoughSketchFlag(true);
        AppPreferences.fetchDesignDetails(this, binding.appBar.progressbar);
    }

    /**
     * Recomputes the columns and the sample panel from the list size. With one entry (only the id
     * 100 entry), the panel shows and the grid has 2 columns. With three entries, the panel hides
     * and the grid has 3 columns. A new GridLayoutManager is set on every call. Callers run it
     * after each add, delete or draft load.
     */
    public final void updateGridLayout() {
        if (uploadFiles.size() > 1) {
            binding.layoutSampleRv.setVisibility(View.GONE);
            spanCount = 3;
        } else {
            binding.layoutSampleRv.setVisibility(View.VISIBLE);
            spanCount = 2;
        }
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        binding.roughSketchRecyclerview.setLayoutManager(manager);
    }

    /**
     * Chooses the camera target file, named from "image_name", a time part and ".jpg". On Android
     * 11 and later it goes in the external cache dir. Earlier versions use a UtechImage folder
     * under external storage when that is mounted, or under internal files otherwise. The folder
     * is created if missing, even on R and later where it is not used. Only the File object is
     * made here; nothing is written.
     */
    public final void createImageFile() {
        File mediaStorageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = new File(com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage"));
        } else {
            mediaStorageDir = new File(getFilesDir().getAbsolutePath() + "/UtechImage");
        }
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        String namePrefix = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imageFile = new File(getExternalCacheDir(), namePrefix);
        } else {
            imageFile = new File(mediaStorageDir, namePrefix);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            // A multi-select result arrives as ClipData, and a single pick arrives in getData.
            // ClipData is checked first.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    int totalItems = mClipData.getItemCount();
                    int totalFiles = totalItems + uploadFiles.size();
                    // The count check includes entries already in the list, the id 100 entry among
                    // them. Example: 3 picked with 2 in the list gives 5, which passes. 9 picked
                    // with 2 in the list gives 11, and the whole batch is refused with one toast.
                    if (mClipData.getItemCount() <= 10 && uploadFiles.size() <= 10 && totalFiles <= 10) {
                        ArrayList<Image> mArrayUri = new ArrayList<>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            Uri selectedFileUri = mClipData.getItemAt(i).getUri();
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = Objects.toString(mime.getExtensionFromMimeType(cR.getType(selectedFileUri)), "");
                            //for size check
                            double length = getFileSizeMb(this, selectedFileUri);
                            // Multi-select allows up to 10 here, while the single pick below
                            // allows 20.
                            if (length <= 10) {
                                String filepath = String.valueOf(selectedFileUri);
                                // The check accepts a match either in the URI text or in the
                                // MIME-derived extension, which is empty when the type is unknown.
                                if (filepath.contains(".jpg") || filepath.contains(".jpeg") || filepath.contains(".png") || filepath.contains(".pdf") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png") || extension.contains("pdf")) {
                                    // PDF, zip and bin extensions go straight to upload. Any other
                                    // extension that AppPreferences.isImageFile accepts is queued
                                    // for cropping. Other extensions that passed the check above
                                    // are dropped without a message.
                                    switch (extension) {
                                        case "pdf":
                                        case "zip":
                                        case "bin":
                                            addUploadFile(selectedFileUri);
                                            updateGridLayout();
                                            break;
                                        default:
                                            if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                                Image image = new Image();
                                                image.path = PathUtil.getFilePath(this, selectedFileUri);
                                                mArrayUri.add(image);
                                            }
                                            break;
                                    }
                                } else {
                                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_select_file_type));
                                }
                            } else {
                                AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                            }
                        }
                        // All images from one selection go to the crop screen together, under
                        // request code 2001.
                        if (!mArrayUri.isEmpty()) {
                            Intent intent = new Intent(PlansRoughSketchDetailActivity.this, MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", mArrayUri);
                            startActivityForResult(intent, 2001);
                        }
                    } else {
                        AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                }
            } else if (data.getData() != null) {
                try {
                    if (data.getData() != null) {

                        Uri selectedImageUri = data.getData();
                        String filepath = String.valueOf(selectedImageUri);
                        //for size check
                        double length = getFileSizeMb(this, selectedImageUri);
                        // The single-pick path allows up to 20 MB. Exceptions in this branch are
                        // swallowed.
                        if (length <= 20) {
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // Unlike the multi-select path, this one falls back to the extension
                            // in the URI text when the MIME type gives none.
                            String extension = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));
                            if (extension == null) {
                                extension = MimeTypeMap.getFileExtensionFromUrl(filepath);
                            }
                            if (filepath.contains(".jpg") || filepath.contains(".jpeg") || filepath.contains(".png") || filepath.contains(".pdf") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png") || extension.contains("pdf")) {
                                AppPreferences.getUniqueFileName(this, selectedImageUri);
                                // The routing matches the multi-select path, but here a single
                                // image goes to the crop screen on its own.
                                switch (extension) {
                                    case "pdf":
                                    case "zip":
                                    case "bin":
                                        addUploadFile(selectedImageUri);
                                        updateGridLayout();
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                            ArrayList<Image> mArrayUri = new ArrayList<>();
                                            Uri mImageUri = data.getData();
                                            Image image = new Image();
                                            image.path = PathUtil.getFilePath(this, mImageUri);
                                            mArrayUri.add(image);
                                            Intent intent = new Intent(PlansRoughSketchDetailActivity.this, MultipleImageCropActivity.class);
                                            intent.putParcelableArrayListExtra("images", mArrayUri);
                                            startActivityForResult(intent, 2001);
                                        }
                                        break;
                                }
                            } else {
                                AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_select_file_type));
                            }
                        } else {
                            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The camera wrote to imageFile. ImageFileUtils.prepareImageFile runs on it first,
            // then the file is sent alone to the crop screen under 2003. An IOException drops the
            // capture without a message.
            ArrayList<Image> mArrayUri = new ArrayList<>();
            if (imageFile != null) {
                try {
                    ImageFileUtils.prepareImageFile(imageFile);
                    BitmapFactory.Options options = null;
                    options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Image image = new Image();
                    image.path = imageFile.getPath();
                    mArrayUri.add(image);
                    Intent intent = new Intent(PlansRoughSketchDetailActivity.this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", mArrayUri);
                    startActivityForResult(intent, 2003);
                } catch (IOException ignored) {
                    ignored.getMessage();
                }
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK && null != data) {
            // Each cropped image is processed and uploaded through its file URI. A failure on one
            // image shows a toast, and the loop moves on to the next. The grid is refreshed once
            // after the loop.
            ArrayList<Image> imageArray = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < imageArray.size(); i++) {
                try {
                    File file = new File(imageArray.get(i).path);
                    Uri uri = Uri.fromFile(file);
                    ImageFileUtils.processImageFile(this, file);
                    addUploadFile(uri);
                } catch (Exception e) {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                }
            }
            planImageAdapter.notifyDataSetChanged();
            updateGridLayout();
        } else if (requestCode == 2003 && resultCode == RESULT_OK && null != data) {
            // Works the same as 2001 but for camera captures. Here only an IOException is caught
            // for each file.
            ArrayList<Image> imageArray = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < imageArray.size(); i++) {
                File file = new File(imageArray.get(i).path);
                Uri uri = Uri.fromFile(file);
                try {
                    ImageFileUtils.processImageFile(this, file);
                    addUploadFile(uri);
                } catch (IOException ignored) {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                }
            }
            planImageAdapter.notifyDataSetChanged();
            updateGridLayout();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles grid taps by id: 6 opens the source picker, 3000 retries the upload of the entry at
     * position, and 4 previews or deletes the entry at position. Other ids are ignored.
     */
    public final RecyclerViewClickListener imageClickListener = (view, position, id) -> {
        Uri imageUri = null;
        switch (id) {
            case 6:
                // Adding is allowed while the list holds at most 10 entries, the id 100 entry
                // included. Without a network, nothing happens.
                if (uploadFiles != null && uploadFiles.size() <= 10) {
                    if (HelperDataBundle.Companion.isNetworkAvailable(this)) {
                        String checkDialogFirstTime = preferencesHelper.getDialogFirstTime();
                        // The info dialog appears once. The preference is set to "click" as soon
                        // as the dialog is shown, so later taps go straight to the sheet. Its OK
                        // button opens the sheet, and its close button only dismisses it.
                        if ((checkDialogFirstTime == null) || (checkDialogFirstTime.equals(""))) {
                            Dialog dialog = new Dialog(PlansRoughSketchDetailActivity.this);
                            dialog.setContentView(R.layout.upload_image_info_dialog);
                            RelativeLayout cancelButton = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogCancelable(0, com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, false, R.id.close_relative);
                            Button okButton = dialog.findViewById(R.id.ok_button);
                            cancelButton.setOnClickListener(v -> dialog.dismiss());
                            okButton.setOnClickListener(v -> {
                                dialog.dismiss();
                                showFileAppsSheet();
                            });
                            dialog.show();
                            SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).setDialogFirstTime("click");

                        } else {
                            showFileAppsSheet();
                        }
                    }
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
                break;
            case 3000:
                // Retry builds a fresh model from the entry at position, keeping its path, name,
                // URI and id. It clears the URL and failure state on both the new model and the
                // original. The copied id is what lets the callbacks below find the original
                // entry.
                try {
                    UploadFileModal retryUpload = new UploadFileModal();
                    retryUpload.setUploadURL("");
                    retryUpload.setIsUploadFailed("");
                    uploadFiles.get(position).setUploadURL("");
                    uploadFiles.get(position).setIsUploadFailed("");
                    retryUpload.setFilePath(uploadFiles.get(position).getFilePath());
                    retryUpload.setFileName(uploadFiles.get(position).getFileName());
                    retryUpload.setFileUri(uploadFiles.get(position).getFileUri());
                    retryUpload.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uploadFiles.get(position).getFileUri()));
                    // With no extension in the URI text, the resolver's MIME type gives it, as when
                    // the file was added.
                    if (TextUtils.isEmpty(retryUpload.getFileExtension())) {
                        retryUpload.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(Uri.parse(uploadFiles.get(position).getFileUri()))));
                    }
                    retryUpload.setId(uploadFiles.get(position).getId());
                    // Redraws the grid so the cleared failure state shows before the upload
                    // starts.
                    runOnUiThread(() -> {
                        planImageAdapter.notifyDataSetChanged();
                    });
                    // Retry uploads with module THREE_D, while addUploadFile uses TWO_D. When no
                    // extension is found, no upload starts and the entry keeps its cleared state.
                    if (!TextUtils.isEmpty(retryUpload.getFileExtension())) {
                        UploadFile uploadFile = new UploadFile(PlansRoughSketchDetailActivity.this, retryUpload, UploadFile.ModuleName.THREE_D);
                        uploadFile.compressAndUpload();
                        uploadFile.setUploadFileListeners(new UploadFileListener() {
                            @Override
                            public void onSuccess(@NonNull UploadFileModal uploadFileModal, int id) {
                                GsonInstrumentation.toJson(new Gson(), uploadFileModal);
                                runOnUiThread(() -> {

                                    for (int i = 0; i < uploadFiles.size(); i++) {
                                        if (uploadFiles.get(i).getId() == id) {
                                            uploadFiles.get(i).setIsUploadFailed("false");
                                            uploadFiles.get(i).setUploadURL(uploadFileModal.getUploadURL());
                                            uploadFiles.get(i).setFileName(uploadFileModal.getFileName());
                                            uploadFiles.get(i).setIsUploading(false);
                                            planImageAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }

                                });

                            }

                            @Override
                            public void onFailed(@NonNull UploadFileModal uploadFileModal, int id) {
                                GsonInstrumentation.toJson(new Gson(), uploadFileModal);

                                runOnUiThread(() -> {
                                    for (int i = 0; i < uploadFiles.size(); i++) {
                                        if (uploadFiles.get(i).getId() == id) {
                                            uploadFiles.get(i).setIsUploadFailed("true");
                                            uploadFiles.get(i).setFileName(uploadFileModal.getFileName());
                                            uploadFiles.get(i).setIsUploading(true);

                                            planImageAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }

                                });
                            }
                        });
                    }

                } catch (Exception e) {
                    //ignored
                }
                break;
            // Documents are recognised by path text or by MIME extension (pdf, dwg, dxf, zip, 3ds,
            // skp) and go straight to the delete confirmation. Other entries with a known MIME
            // extension get no dialog. Only entries whose MIME type yields no extension open the
            // zoom preview with a delete option.
            case 4:
                imageUri = Uri.parse(uploadFiles.get(position).getFileUri());
                ContentResolver cR = this.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String extension = mime.getExtensionFromMimeType(cR.getType(imageUri));
                if (uploadFiles.get(position).getFilePath().contains(".pdf") || uploadFiles.get(position).getFilePath().contains(".dwg") || uploadFiles.get(position).getFilePath().contains(".dxf") || uploadFiles.get(position).getFilePath().contains(".zip") || uploadFiles.get(position).getFilePath().contains(".3ds") || uploadFiles.get(position).getFilePath().contains(".skp")) {
                    showDeleteDialog(position);
                } else if (extension != null) {
                    if (extension.contains("dwg") || extension.contains("dxf") || extension.contains("pdf") || extension.contains("zip") || extension.contains("3ds") || extension.contains("skp")) {
                        showDeleteDialog(position);
                    }
                } else {
                    String imageURL = uploadFiles.get(position).getUploadURL();
                    final Dialog dialog = new Dialog(this);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.popup_zoom_image);
                    LinearLayout dismiss = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, Gravity.CENTER, R.id.close_linear);
                    ImageView sampleImage;
                    sampleImage = dialog.findViewById(R.id.sample_image);
                    TextView deleteTextView = dialog.findViewById(R.id.delete_image_text);
                    // A PDF URL is rendered to a bitmap by PDFHelper and loaded with Glide, with a
                    // placeholder on error. Any other non-empty URL loads with Picasso. An empty
                    // URL leaves the image view as laid out.
                    if (imageURL.trim().contains(".pdf")) {
                        PDFHelper pdfHelper = new PDFHelper();
                        Glide.with(this)
                                .asBitmap()
                                .load(pdfHelper.renderPdfToBitmap(Uri.parse(imageURL.trim()), PlansRoughSketchDetailActivity.this))
                                .error(R.drawable.no_image_placeholder)
                                .into(sampleImage);
                    } else if (!TextUtils.isEmpty(imageURL.trim())) {
                        Picasso picasso = Picasso.get();
                        com.android.tools.r8.AppHelpers.loadPicassoTrimmed(
                                imageURL,
                                picasso,
                                R.drawable.progress_animation_small,
                                R.drawable.no_image_placeholder).into(sampleImage, null);
                    }
                    dismiss.setOnClickListener(v -> dialog.dismiss());
                    // Delete in the preview closes the preview first, then asks for confirmation.
                    deleteTextView.setOnClickListener(v -> {
                        dialog.dismiss();
                        showDeleteDialog(position);
                    });
                }
                break;
        }
    };

    /**
     * Launches the app picked in the sheet. position indexes appIntents, which lines up with the
     * sheet's list because both lists are filtered together.
     */
    public final RecyclerViewClickListener pdfClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int id) {
            if (bottomSheetDialog != null) {
                // The sheet's adapter (CustomImagePdfAdapter) reports every tap with id -1.
                switch (id) {
                    case -1:

                        Intent possibleIntent;

                        try {
                            // A position with no intent is logged and the tap is ignored, leaving
                            // the sheet open.
                            possibleIntent = appIntents.get(position);
                            // A PICK action is switched to GET_CONTENT before launch. The change
                            // stays on the intent stored in appIntents.
                            if (possibleIntent.getAction() != null) {
                                if (possibleIntent.getAction().equals(Intent.ACTION_PICK)) {
                                    possibleIntent.setAction(Intent.ACTION_GET_CONTENT);
                                }
                            }
                        } catch (Exception e) {
                            com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
                            return;
                        }
                        bottomSheetDialog.dismiss();
                        // Camera apps write to the capture file in the external cache and return
                        // as request code 2.
                        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(possibleIntent.getAction()) && getExternalCacheDir() != null) {
                            // Resets imageFile to the path the EXTRA_OUTPUT URI points at, so
                            // request 2 reads the camera's output.
                            imageFile = new File(getExternalCacheDir(), "pickImageResult.jpeg");
                            startActivityForResult(possibleIntent, 2);
                        } else {
                            startActivityForResult(possibleIntent, 1);
                        }
                }
            }
        }
    };


    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD) {
        if (returnDraftRequestResponseThreeD != null) {
            if ("success".equalsIgnoreCase(returnDraftRequestResponseThreeD.getStatus())) {
                if ((returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch() != null) && (!returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().isEmpty())) {
                    for (int i = 0; i < returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().size(); i++) {
                        UploadFileModal draftUpload = new UploadFileModal();
                        draftUpload.setUploadURL(returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().get(i).getPath());
                        draftUpload.setFileName(returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().get(i).getPath());
                        draftUpload.setFilePath(returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().get(i).getPath());
                        draftUpload.setFileUri("");
                        draftUpload.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().get(i).getPath()));
                        draftUpload.setIsUploadFailed("false");
                        uploadFiles.add(0, draftUpload);
                    }
                }
                // The grid is refreshed on success even when no sketches came back.
                planImageAdapter.notifyDataSetChanged();
                updateGridLayout();
            }
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponseThreeD) {
        if (saveDraftResponseThreeD != null) {
            if ("success".equalsIgnoreCase(saveDraftResponseThreeD.getStatus())) {
                runOnUiThread(() -> binding.utecLoaderView.setVisibility(View.GONE));
                if (refreshType == 1) {
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("rough_sketch", "yes");
                    setResult(RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);

                } else {
                    startActivity(fallbackIntent);
                }

            }
        }
    }

    /**
     * Builds a new bottom sheet on each call and lists imagePdfDbs in it, with pdfClickListener
     * handling taps. The sheet closes on an outside touch.
     */
    public final void showFileAppsSheet() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View bottomDialog = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(bottomDialog);
        bottomSheetDialog.show();
        recyclerView = bottomDialog.findViewById(R.id.lst_selct_file_apps);
        try {
            // On Android 11 and later, entries whose name contains Manager, manager, files or
            // Files are removed from both lists at the same index. Walking from the end keeps the
            // indices of entries not yet visited valid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = imagePdfDbs.size() - 1; i >= 0; i--) {
                    ImagePdfDb db = imagePdfDbs.get(i);
                    if (db.getAppname().contains("Manager") || db.getAppname().contains("manager") || db.getAppname().contains("files") || db.getAppname().contains("Files")) {
                        appIntents.remove(i);
                        imagePdfDbs.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the filtering. It is logged, and the sheet still shows the list
            // as it stands.
            com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
        }

        pdfAdapter = new CustomImagePdfAdapter(imagePdfDbs, pdfClickListener, PlansRoughSketchDetailActivity.this);
        recyclerView.setAdapter(pdfAdapter);
        pdfAdapter.notifyDataSetChanged();

        // The app list is only filled in onCreate, so it is kept when the sheet is cancelled.

        bottomSheetDialog.setCanceledOnTouchOutside(true);


    }

    /**
     * The confirmation dialog cannot be closed by back or outside taps; only its cancel and
     * confirm buttons close it. Confirm removes the entry at position, which was captured when the
     * dialog opened, then refreshes the grid and layout. An index out of range is swallowed, so
     * the dialog still closes.
     */
    public final void showDeleteDialog(int position) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        TextView cancelBtn = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, window, dialog, R.id.cancel_txt);
        TextView confirmButton = dialog.findViewById(R.id.confirm_txt);
        cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        confirmButton.setOnClickListener(view -> {
            try {
                uploadFiles.remove(position);

            } catch (Exception e) {
            }
            planImageAdapter.notifyDataSetChanged();
            updateGridLayout();
            dialog.dismiss();
        });

    }

    /**
     * Returns the size in MB, counting 1,048,576 bytes as one MB. Content URIs are read to the end
     * and their bytes counted. File URIs use File.length. Any other scheme gives 0. A read failure
     * returns what was counted before it, and 0 passes both size limits. Example: a 15 MB file
     * passes the single-pick limit of 20 but fails the multi-select limit of 10.
     */
    public static double getFileSizeMb(Context context, Uri fileUri) {

        double fileSize = 0;
        double mb = 1024.0 * 1024.0;
        if (fileUri.getScheme().equals("content")) {
            try (InputStream input = context.getContentResolver().openInputStream(fileUri)) {
                if (input != null) {
                    // For content URIs the size is the number of bytes read from the opened stream.
                    // Example: 5,242,880 bytes / 1,048,576 gives 5.0 MB.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        fileSize += read;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fileUri.getScheme().equals("file")) {
            String filePath = fileUri.getPath();
            File file = null;
            try {
                file = new File(filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                // File.length gives 0 for a missing file, so such a file passes the size checks.
                fileSize = file.length();
            }
        }

        return fileSize / mb;
    }

    /**
     * Turns a URI into a new grid entry at index 0 and starts its upload. The entry gets a fresh
     * id from CommonUtils.getAutoGeneratedID. The upload callbacks use that id to find the entry
     * again after other entries have been inserted or removed. Any exception, such as a URI with
     * no path, drops the file without a message.
     */
    public final void addUploadFile(Uri fileUri) {

        try {

            ContentResolver cR = this.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String mimeExtension = mime.getExtensionFromMimeType(cR.getType(fileUri));

            String tempFilePath = fileUri.getPath();
            // Example: the path "/x/y/plan.pdf" gives the name "plan". A path with no dot keeps
            // the whole last segment as the name.
            int cut = Objects.requireNonNull(tempFilePath).lastIndexOf('/');
            String fileName = tempFilePath.substring(cut + 1);
            cut = fileName.lastIndexOf('.');
            if (cut >= 0) {
                fileName = fileName.substring(0, cut);
            }
            UploadFileModal newUpload = new UploadFileModal();
            newUpload.setUploadURL("");
            newUpload.setIsUploadFailed("");
            newUpload.setFileName(fileName);
            String urlExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            newUpload.setFileExtension(urlExtension.isEmpty() && mimeExtension != null ? mimeExtension : urlExtension);
            newUpload.setFilePath(tempFilePath);
            newUpload.setFileUri(String.valueOf(fileUri));
            // isUploading starts true and is set to false only by onSuccess.
            newUpload.setIsUploading(true);
            newUpload.setId(CommonUtils.getAutoGeneratedID());
            uploadFiles.add(0, newUpload);
            planImageAdapter.notifyDataSetChanged();
            // Only a non-empty extension, taken from the URI string or else from its MIME type,
            // starts an upload. Otherwise the entry stays in the list with isUploading true.
            if (!newUpload.getFileExtension().isEmpty()) {
                UploadFile uploadFile = new UploadFile(PlansRoughSketchDetailActivity.this, newUpload, UploadFile.ModuleName.TWO_D);
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onSuccess(@NonNull UploadFileModal uploadFileModal, int id) {
                        GsonInstrumentation.toJson(new Gson(), uploadFileModal);
                        runOnUiThread(() -> {
                            for (int i = 0; i < uploadFiles.size(); i++) {
                                if (uploadFiles.get(i).getId() == id) {
                                    uploadFiles.get(i).setIsUploadFailed("false");
                                    uploadFiles.get(i).setUploadURL(uploadFileModal.getUploadURL());
                                    uploadFiles.get(i).setFileName(uploadFileModal.getFileName());
                                    uploadFiles.get(i).setIsUploading(false);
                                    planImageAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }

                        });

                    }

                    @Override
                    public void onFailed(@NonNull UploadFileModal uploadFileModal, int id) {
                        GsonInstrumentation.toJson(new Gson(), uploadFileModal);

                        runOnUiThread(() -> {
                            for (int i = 0; i < uploadFiles.size(); i++) {
                                if (uploadFiles.get(i).getId() == id) {
                                    uploadFiles.get(i).setIsUploadFailed("true");
                                    uploadFiles.get(i).setFileName(uploadFileModal.getFileName());
                                    uploadFiles.get(i).setIsUploading(true);

                                    planImageAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }

                        });
                    }
                });
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Required by View.OnClickListener. Clicks on this screen are handled by the listeners set in
     * onCreate and by the adapter listeners.
     */
    @Override
    public void onClick(View v) {

    }
}
