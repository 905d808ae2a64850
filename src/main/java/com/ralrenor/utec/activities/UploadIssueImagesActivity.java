package com.ralrenor.utec.activities;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.ReportProblemAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.UpdateReportProblemNew;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Instrumented
public class UploadIssueImagesActivity extends BaseActivity implements View.OnClickListener {
    public static final String simpleName = UploadIssueImagesActivity.class.getSimpleName();
    public EditText reportEditText;
    public Button submitButton;
    public RecyclerView recyclerView;
    public ReportProblemAdapter reportProblemAdapter;
    public ArrayList<String> imagePaths;
    public ArrayList<String> selectedFileNames;
    public BottomSheetDialog bottomSheetDialog;
    public boolean submitEnabled = true;
    public final ArrayList<TrackerRequest> trackerRequests = new ArrayList<>();
    public List<FeedbackImagesUrls> feedbackImagesUrls = new ArrayList<>();
    public String issueId;
    public int selectedCount = 0;
    public final ArrayList<ImagePdfDb> imagePdfDbList = new ArrayList<>();
    public File cameraImageFile;
    public final List<Intent> shareIntents = new ArrayList<>();
    public UtecLoaderView loaderView;
    public ArrayList<UploadFileModal> uploadFileModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_issue_images);
        Context context = getApplicationContext();
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        reportEditText = (EditText) findViewById(R.id.report_editText);
        submitButton = (Button) findViewById(R.id.submit_button);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        //get issueId from intent bundle.

        if(getIntent() != null){
            issueId = getIntent().getStringExtra("issueId");
        }

        //set grid layout manager with two columns
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        imagePaths = com.android.tools.r8.AppHelpers.setGridLayoutManager(recyclerView, layoutManager);
        selectedFileNames = new ArrayList<>();

        reportProblemAdapter = new ReportProblemAdapter(this, imagePaths, itemClickListener, selectedFileNames, uploadFileModels);
        recyclerView.setAdapter(reportProblemAdapter);
        reportEditText.addTextChangedListener(new IssueImagesTextWatcher(this));

        File externalCacheDir = getExternalCacheDir();
        Uri cameraImageFileUri = null;
        if (externalCacheDir != null) {
            // All camera targets share this one cache file, so each capture overwrites the
            // previous one.
            cameraImageFileUri = Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpeg"));
        }

        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final List<ResolveInfo> captureImageIntents = getPackageManager().queryIntentActivities(captureImageIntent, 0);
        for (ResolveInfo res : captureImageIntents) {

            ImagePdfDb applicationdb = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                applicationInfo = null;
            }
            applicationdb.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            applicationdb.setPackageName(res.activityInfo.packageName);
            applicationdb.setVersionCode(res.activityInfo.getIconResource());
            applicationdb.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                applicationdb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent copy = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfDbList, applicationdb, captureImageIntent);
            // Pins each copy to one resolved activity so the sheet can list every handler as its
            // own entry.
            copy.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            copy.setPackage(res.activityInfo.packageName);
            // The output file is only requested when the external cache directory exists.
            // Otherwise the camera app decides where the image goes.
            if (cameraImageFileUri != null) { copy.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageFileUri); }
            shareIntents.add(copy);
        }

        Intent selectImageIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        selectImageIntent.setType("image/*");
        String[] mimeTypes = {"image/*"};
        selectImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        selectImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        List<ResolveInfo> targets = getPackageManager().queryIntentActivities(selectImageIntent, 0);
        // Falls back to ACTION_PICK when no app handles ACTION_GET_CONTENT for images.
        if (targets == null || targets.size() == 0) {
            Intent temp = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            temp.setType("image/*");
            temp.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            temp.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            targets = getPackageManager().queryIntentActivities(temp, 0);

        }

        for (ResolveInfo res : targets) {
            ImagePdfDb applicationDb = new ImagePdfDb();
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            ApplicationInfo applicationInfo = null;
            String result = "";
            if (packageInfo != null) {
                try {
                    applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
                } catch (final PackageManager.NameNotFoundException e) {
                }
            }
            if (applicationInfo != null) {
                result = getPackageManager().getApplicationLabel(applicationInfo).toString();
            } else {
                // Uses the package name as the label when the application info cannot be read.
                result = res.activityInfo.packageName;
            }

            applicationDb.setAppname(result);
            applicationDb.setPackageName(res.activityInfo.packageName);
            applicationDb.setVersionCode(res.activityInfo.getIconResource());
            applicationDb.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                applicationDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent docs = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfDbList, applicationDb, selectImageIntent);
            docs.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            docs.setPackage(res.activityInfo.packageName);
            shareIntents.add(docs);

        }

        HelperDataBundle.Companion helperDataBundle = HelperDataBundle.Companion;
        helperDataBundle.getBundle(this);
    }

    /**
     * Handles delete, add and retry clicks on the image grid.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int type) {
            switch (type) {
                case 4:
                    if (imagePaths != null) {
                        imagePaths.remove(position);
                    }
                    if (selectedFileNames == null) {
                        //Nothing to do here
                    } else {
                        if (trackerRequests == null) {
                            //Nothing to do here
                        } else {
                            // Positions in trackerRequests and feedbackImagesUrls are only touched
                            // when they exist in that list. uploadFileModels is removed at the
                            // same position in each branch that runs.
                            if (trackerRequests.size() > position) {
                                trackerRequests.remove(position);
                                uploadFileModels.remove(position);
                            }
                        }
                        if (feedbackImagesUrls == null) {
                            //Nothing to do here
                        } else {
                            if (feedbackImagesUrls.size() > position) {
                                feedbackImagesUrls.remove(position);
                                uploadFileModels.remove(position);
                            }
                        }
                    }
                    reportProblemAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    // Only opens the source sheet while imagePaths holds at most 10 entries. The
                    // submit handler removes the last entry of imagePaths before sending.
                    if (imagePaths != null && imagePaths.size() <= 10) {
                        // The sheet is only shown when HelperDataBundle.getBundle returns true for
                        // this activity.
                        if (HelperDataBundle.Companion.getBundle(UploadIssueImagesActivity.this)) {
                            bottomSheetDialog = new BottomSheetDialog(UploadIssueImagesActivity.this, R.style.mydialog);
                            View sheetView = LayoutInflater.from(UploadIssueImagesActivity.this).inflate(R.layout.dialog_box_image_pdf_list, null);
                            bottomSheetDialog.setContentView(sheetView);
                            bottomSheetDialog.show();
                            RecyclerView lstApps = (RecyclerView) sheetView.findViewById(R.id.lst_selct_file_apps);
                            CustomImagePdfAdapter mAdapter = new CustomImagePdfAdapter(imagePdfDbList, dialogClickListener, UploadIssueImagesActivity.this);
                            lstApps.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            // Cancel and outside-touch dismissal both go through
                            // UploadIssueCancelListener.
                            bottomSheetDialog.setOnCancelListener(new UploadIssueCancelListener(UploadIssueImagesActivity.this));
                            bottomSheetDialog.setCanceledOnTouchOutside(true);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(UploadIssueImagesActivity.this,getResources().getString(R.string.msg_no_upload_more_than_ten_file),2);
                    }
                    break;

                case 3000:

                    try {
                        // Clears the URL and failed flag first so the grid shows the item as
                        // pending again before the new upload starts.
                        uploadFileModels.get(position).setUploadURL("");
                        uploadFileModels.get(position).setIsUploadFailed("");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                reportProblemAdapter.notifyDataSetChanged();
                            }
                        });
                        // A fresh model carrying the same id, so the callbacks below update the
                        // original entry in uploadFileModels.
                        final UploadFileModal uploadFileModal = new UploadFileModal();
                        uploadFileModal.setIsUploadFailed("");
                        uploadFileModal.setUploadURL("");
                        uploadFileModal.setFilePath(uploadFileModels.get(position).getFilePath());
                        uploadFileModal.setFileName(uploadFileModels.get(position).getFileName());
                        uploadFileModal.setFileUri(uploadFileModels.get(position).getFileUri());
                        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uploadFileModels.get(position).getFileUri()));
                        uploadFileModal.setId(uploadFileModels.get(position).getId());

                        // A retry only restarts the upload when the stored URI yields an
                        // extension.
                        if(!uploadFileModal.getFileExtension().isEmpty()) {
                            UploadFile uplFile = new UploadFile(UploadIssueImagesActivity.this, uploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
                            uplFile.compressAndUpload();
                            uplFile.setUploadFileListeners(new UploadFileListener() {
                                @Override
                                public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {
                                    // The list update and feedbackImagesUrls.add run on the UI
                                    // thread, next to the adapter refresh.
                                    runOnUiThread(new Runnable() {
                                        public void run() {

                                            Gson gson = new Gson();
                                            gson.toJson(objUploadFileModal);
                                            for (int i = 0; i < uploadFileModels.size(); i++) {
                                                // Upload results are matched by id, not by position,
                                                // because entries can be inserted at index 0 or
                                                // removed while an upload is still running.
                                                if (uploadFileModels.get(i).getId() == Id) {
                                                    uploadFileModels.get(i).setIsUploadFailed("false");
                                                    uploadFileModels.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                                                    uploadFileModels.get(i).setFileName(objUploadFileModal.getFileName());
                                                    FeedbackImagesUrls imagesUrls = new FeedbackImagesUrls();
                                                    imagesUrls.setFilePath(objUploadFileModal.getUploadURL());
                                                    // The uploaded name is stored together with its
                                                    // extension, e.g. "img" and "jpeg" give "img.jpeg".
                                                    imagesUrls.setFileName(objUploadFileModal.getFileName() + "." + objUploadFileModal.getFileExtension());
                                                    feedbackImagesUrls.add(imagesUrls);
                                                    break;
                                                }
                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    reportProblemAdapter.notifyDataSetChanged();
                                                }
                                            });

                                        }
                                    });
                                }

                                @Override
                                public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {
                                    Gson gson = new Gson();
                                    gson.toJson(objUploadFileModal);
                                    runOnUiThread(new Runnable() {
                                        public void run() {

                                            // Marks the matching entry failed so it can be retried
                                            // through click type 3000.
                                            for (int i = 0; i < uploadFileModels.size(); i++) {
                                                if (uploadFileModels.get(i).getId() == Id) {
                                                    uploadFileModels.get(i).setIsUploadFailed("true");
                                                    uploadFileModels.get(i).setFileName(objUploadFileModal.getFileName());
                                                    break;
                                                }
                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    reportProblemAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    });

                                }
                            });
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * Handles clicks on the items of the image source dialog.
     */
    public final RecyclerViewClickListener dialogClickListener = new ImagePickerItemClickListener2(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;

            case R.id.submit_button:
                if (imagePaths != null && !imagePaths.isEmpty()) {
                    imagePaths.remove(imagePaths.size() - 1);
                }
                // Blocks repeated submits while a request is in flight. It is reset when the
                // request throws RestError or when no network is available.
                if (submitEnabled) {
                    submitEnabled = false;
                    String feedback = reportEditText.getText().toString();
                    // The check runs before the loader is shown, so an offline tap only re-enables
                    // submitting.
                    boolean connected = NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);
                    if (connected) {
                        loaderView.showUtecLoader(this);
                        UpdateReportProblemNew updateReportProblemNew = new UpdateReportProblemNew();
                        updateReportProblemNew.setIssueId(issueId);
                        updateReportProblemNew.setFeedback(feedback);
                        // Sends whatever URLs have finished uploading by now. Images still
                        // uploading or failed are not included.
                        updateReportProblemNew.setFeedbackImagesUrls(feedbackImagesUrls);
                        try {
                            SupportServiceCommunicator
                                    .initInstance(getApplicationContext())
                                    .updateReportProblem(updateReportProblemNew, new com.ralrenor.utec.activities.UploadSuccessDialogListener(UploadIssueImagesActivity.this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            submitEnabled = true;
                        }
                    } else {
                        submitEnabled = true;
                    }break;

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the gallery or file picker. Both multi-select ClipData and a single data
        // URI are handled.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            if (data.getClipData() != null) {
                //Comment : Here all selected images will be added to a list that is passed to the crop screen.
                ArrayList<Image> imageList = new ArrayList<Image>();
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        //Comment : Get selected image uri and add it to the image list.
                        Uri uri = item.getUri();
                        ContentResolver cR = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.getExtensionFromMimeType(cR.getType(uri));
                        // Only items whose MIME type maps to an image extension are kept. Other
                        // items show a toast and are skipped without stopping the loop.
                        if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                            Image image = new Image();
                            image.path = PathUtil.getFilePath(this, uri);
                            imageList.add(image);
                        } else {
                            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.msg_select_img_files));

                        }
                    }
                }
                //Comment : Checking the total image count before cropping.
                selectedCount = imagePaths.size();
                // The picked images plus those already in imagePaths may total at most 11. For
                // example, 9 existing plus 2 picked passes, and 9 plus 3 shows the limit toast.
                if (imageList != null && (imageList.size() + selectedCount) <= 11) {
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", imageList);
                    startActivityForResult(intent, 2001);
                } else {
                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
            } else if (data.getData() != null) {
                ArrayList<Image> imageList = new ArrayList<Image>();
                Uri uri = data.getData();
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = mime.getExtensionFromMimeType(cR.getType(uri));
                if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                    Image image = new Image();
                    image.path = PathUtil.getFilePath(this, uri);
                    imageList.add(image);
                    selectedCount = imagePaths.size();
                    // Same limit of 11 as the multi-select branch, applied to a single picked
                    // image.
                    if (imageList != null && (imageList.size() + selectedCount) <= 11) {
                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                        intent.putParcelableArrayListExtra("images", imageList);
                        startActivityForResult(intent, 2001);
                    } else {
                        AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                } else {
                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.msg_select_img_files));

                }
            }
        }
        //Comment : This will worked only when user selected a image from camera option.
        else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                ArrayList<Image> imageList = new ArrayList<Image>();

                if (cameraImageFile != null) {
                    try {
                        ImageFileUtils.prepareImageFile(cameraImageFile);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;

                        Image image = new Image();
                        image.path = cameraImageFile.getPath();
                        imageList.add(image);

                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                        intent.putParcelableArrayListExtra("images", imageList);
                        startActivityForResult(intent, 2003);
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
            }
        } else if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    for (int i = 0; i < images.size(); i++) {
                        File tempFile;
                        tempFile = new File(images.get(i).path);
                        Uri uri = Uri.fromFile(tempFile);
                        String p = uri.getPath();
                        try {
                            ImageFileUtils.processImageFile(UploadIssueImagesActivity.this, tempFile);
                            // Inserted at the front to match addAndUploadFile, which also puts its
                            // model at index 0.
                            imagePaths.add(0, String.valueOf(uri));
                            int result = p.lastIndexOf('/');
                            String saveImageName;
                            saveImageName = p.substring(result + 1);
                            /* Start of the process to upload file */
                            addAndUploadFile(tempFile);
                            /* end of the process to upload file */
                        } catch (Exception fne) {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), fne.toString());
                        }
                    }
                }
            }
        } else if (requestCode == 2003) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");

                    for (int i = 0; i < images.size(); i++) {
                        File tempFile;
                        tempFile = new File(images.get(i).path);
                        Uri uri = Uri.fromFile(tempFile);
                        String p = uri.getPath();
                        try {
                            ImageFileUtils.processImageFile(UploadIssueImagesActivity.this, tempFile);
                            int result = p.lastIndexOf('/');
                            String saveImageName;
                            saveImageName = p.substring(result + 1);
                            /* Start of the process to upload file */
                            addAndUploadFile(tempFile);
                             /* end of the process to upload file */
                        }
                        catch (Exception fne) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), fne.toString(),3);
                        }
                    }
                    // addAndUploadFile already notifies per file. This extra refresh covers files
                    // whose preparation threw.
                    reportProblemAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Adding file to local loop and upload
     * the same to server.
     */
    public final void addAndUploadFile(File tempFile) {
        final UploadFileModal uploadFileModal = new UploadFileModal();
        Uri fileUri = Uri.fromFile(tempFile);
        String FilePath = fileUri.getPath();
        assert FilePath != null;
        int result = FilePath.lastIndexOf('/');
        String saveImageName = FilePath.substring(result + 1);
        assert saveImageName != null;
        // Drops the extension from the file name. A name without a dot gives -1, and substring(0,
        // -1) throws.
        int extPt = saveImageName.lastIndexOf('.');
        saveImageName = saveImageName.substring(0, extPt);
        uploadFileModal.setUploadURL("");
        uploadFileModal.setIsUploadFailed("");
        uploadFileModal.setFilePath(FilePath);
        uploadFileModal.setFileName(saveImageName);
        uploadFileModal.setFileUri(String.valueOf(fileUri));
        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()));
        uploadFileModal.setId(getAutoGeneratedID());
        // New entries go to index 0. For gallery crops the matching path is also inserted at index
        // 0 of imagePaths, which keeps the two lists lined up by position.
        uploadFileModels.add(0, uploadFileModal);
        reportProblemAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        gson.toJson(uploadFileModels);
        // MimeTypeMap returns an empty extension when the URI has none. Such files stay listed but
        // are never uploaded.
        if(!uploadFileModal.getFileExtension().isEmpty()) {
            UploadFile uplFile = new UploadFile(UploadIssueImagesActivity.this, uploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
            uplFile.compressAndUpload();
            uplFile.setUploadFileListeners(new UploadFileListener() {
                @Override
                public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {
                    Gson gson = new Gson();
                    gson.toJson(objUploadFileModal);
                    for (int i = 0; i < uploadFileModels.size(); i++) {
                        // Matched by id rather than position, since uploadFileModels can change
                        // order between the upload starting and this callback.
                        if (uploadFileModels.get(i).getId() == Id) {
                            uploadFileModels.get(i).setIsUploadFailed("false");
                            uploadFileModels.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                            uploadFileModels.get(i).setFileName(objUploadFileModal.getFileName());
                            FeedbackImagesUrls imagesUrls = new FeedbackImagesUrls();
                            imagesUrls.setFilePath(objUploadFileModal.getUploadURL());
                            imagesUrls.setFileName(objUploadFileModal.getFileName()+"."+objUploadFileModal.getFileExtension());
                            feedbackImagesUrls.add(imagesUrls);
                            break;
                        }
                    }
                    gson.toJson(uploadFileModels);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reportProblemAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {
                    Gson gson = new Gson();
                    gson.toJson(objUploadFileModal);
                    for (int i = 0; i < uploadFileModels.size(); i++) {
                        if (uploadFileModels.get(i).getId() == Id) {
                            // "true" marks a failed upload, "false" a finished one, and "" a
                            // pending one.
                            uploadFileModels.get(i).setIsUploadFailed("true");
                            uploadFileModels.get(i).setFileName(objUploadFileModal.getFileName());
                            break;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reportProblemAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Falls through to break after reading the second result.
            case 1: {
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int result = grantResults[1];
                }
            }
            break;
            // Request 11 needs both permissions granted before the crop screen opens. Fewer than
            // two results counts as denied.
            case 11: {
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    CropImage.ActivityBuilder activityBuilder = CropImage.activity();
                    activityBuilder.setGuidelines(CropImageView.Guidelines.ON);
                    activityBuilder.setActivityTitle(getResources().getString(R.string.report_problem));
                    activityBuilder.setCropMenuCropButtonTitle(getResources().getString(R.string.crop_image));
                    activityBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                    activityBuilder.start(this);
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_camera_storage_permission),2);
                }
                return;
            }
            default: {
                //Nothing to do here
            }
        }
    }

    /**
     * Builds an id between 10000 and 29999. nextInt(2)+1 gives 1 or 2, times 10000 gives 10000 or
     * 20000, and nextInt(10000) adds 0 to 9999, e.g. 2*10000 + 345 = 20345. The generator is
     * seeded with the current time, so two calls in the same millisecond return the same id.
     */
    public int getAutoGeneratedID() {
        Random random = new Random(System.currentTimeMillis());
        int firstInput = random.nextInt(2) + 1;
        firstInput = firstInput * 10000;
        int SecondInput = random.nextInt(10000);
        return firstInput + SecondInput;
    }
    /**
     * This function will be used to set submit button state according to report problem edittext changed.
     *
     * @param state 13 to enable, 15 to disable
     */
    public static void setSubmitButtonState(UploadIssueImagesActivity activity, int state) {
        switch (state) {
            case 13:
                activity.submitButton.setEnabled(true);
                activity.submitButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 15:
                activity.submitButton.setEnabled(false);
                activity.submitButton.setBackgroundResource(R.drawable.grey_button);
                break;
        }
    }

    /**
     * This class will be s custom text watcher class.
     */
    private static class IssueImagesTextWatcher implements TextWatcher {

        private final WeakReference<UploadIssueImagesActivity> activityWeakReference;

        IssueImagesTextWatcher(UploadIssueImagesActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Nothing to do here
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Nothing to do here
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Submit is enabled only when the text is longer than one character. Empty or
            // single-character text disables it.
            if (editable.toString().length() > 1) {
                // The weak reference lets the activity be collected. get() returns null after
                // that.
                setSubmitButtonState(activityWeakReference.get(), 13);
            } else {
                setSubmitButtonState(activityWeakReference.get(), 15);
            }
        }
    }

    /**
     * This class will be used to get success listener when user successfully upload data to server.
     */
    private static class UploadSuccessDialogListener implements SuccessDialogListener {

        private final WeakReference<UploadIssueImagesActivity> activityWeakReference;

        UploadSuccessDialogListener(UploadIssueImagesActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * finish() is called through a weak reference, so the listener does not keep the activity
         * alive after the request.
         */
        public void onOkClicked() {
            activityWeakReference.get().finish();
        }

        public void onCloseClicked() {
            //Nothing to do here
        }
    }

    /**
     * This class will be s custom cancel listener class.
     */
    private static class UploadIssueCancelListener implements android.content.DialogInterface.OnCancelListener {

        private final WeakReference<UploadIssueImagesActivity> activityWeakReference;

        UploadIssueCancelListener(UploadIssueImagesActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * Cancelling the source sheet re-enables the submit button.
         */
        public void onCancel(DialogInterface dialog) {
            activityWeakReference.get().submitButton.setEnabled(true);
        }
    }

}
