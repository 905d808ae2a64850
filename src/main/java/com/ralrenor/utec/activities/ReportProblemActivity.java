package com.ralrenor.utec.activities;

import android.Manifest;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.ReportProblemAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.ReportProblemRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

@Instrumented
public class ReportProblemActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    //Initialization
    public static final String TAG = ReportProblemActivity.class.getSimpleName();
    public final ArrayList<TrackerRequest> trackerRequests = new ArrayList<>();
    public final List<FeedbackImagesUrls> feedbackImageUrls = new ArrayList<>();
    public final HashMap<String, String> mParam = new HashMap<>();
    public final ArrayList<String> selectedIssueTypes = new ArrayList<>();
    public ArrayList<UploadFileModal> uploadFiles = (new ArrayList<>());
    public final ArrayList<ImagePdfDb> shareTargets = new ArrayList<>();
    public EditText feedbackEditText;
    public Button submitButton;
    public RecyclerView rvImageList;
    public ReportProblemAdapter rpAdapter;
    public ArrayList<String> listSelectedRFiles;
    public ArrayList<String> attachmentUris;
    public UtecLoaderView utecLoaderView;
    public Context context;
    public boolean shouldSubmit = true;
    public TextView tvCustomerName;
    public String strCustomerCareNumber = "";
    public final List<Intent> allSelectedIntents = new ArrayList<>();
    public int selectedImageCount = 0;
    public BottomSheetDialog bottomSheet;
    public File fileCamera;
    public String selectedRepoerProlem = "";

    /**
     * Builds an id for each upload row so upload callbacks can find their row. nextInt(2)+1 is 1
     * or 2, times 10000, plus 0..9999, so the result is always in 10000..29999. For example, a
     * multiplier of 2 and a remainder of 345 give 20345. The generator is seeded with the current
     * millisecond, so two calls within the same millisecond return the same id.
     */
    public int getAutoGeneratedID() {
        long time = System.currentTimeMillis();
        Random generator = new Random(time);
        int randomInt1 = 10000;
        return randomInt1 * (generator.nextInt(2) + 1) + generator.nextInt(randomInt1);
    }

    /**
     * Handles clicks on the attachment grid. Action 4 removes an attachment, 6 opens the picker
     * sheet, and 3000 retries a failed upload. Other action codes are ignored.
     */
    public final RecyclerViewClickListener itemRvClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionType) {
            switch (actionType) {
                case 4:
                    // remove an attachment
                    if (listSelectedRFiles != null) {
                        // Removal is by position, so this list and the upload lists must stay in
                        // the same order. Both are filled by inserting at index 0.
                        listSelectedRFiles.remove(position);
                    }
                    if (attachmentUris != null) {
                        if (trackerRequests != null && trackerRequests.size() > position) {
                            trackerRequests.remove(position);
                            uploadFiles.remove(position);
                        }

                        if (feedbackImageUrls != null && feedbackImageUrls.size() > position) {
                            feedbackImageUrls.remove(position);
                            uploadFiles.remove(position);
                        }
                    }
                    rpAdapter.notifyDataSetChanged();

                    break;
                case 6:
                    // add an attachment
                    if (listSelectedRFiles != null && listSelectedRFiles.size() <= 10) {

                        // The picker sheet is shown only when the camera permission helper returns
                        // true. Otherwise nothing opens on this click.
                        if (HelperDataBundle.Companion.requestCameraPermissions(ReportProblemActivity.this)) {
                            bottomSheet = new BottomSheetDialog(ReportProblemActivity.this, R.style.mydialog);
                            @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(ReportProblemActivity.this).inflate(R.layout.dialog_box_image_pdf_list, null);
                            bottomSheet.setContentView(dialogView);
                            bottomSheet.show();

                            RecyclerView mLearnTopicSelectionList = dialogView.findViewById(R.id.lst_selct_file_apps);
                            CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(shareTargets, dialogItemClickListener, ReportProblemActivity.this);

                            mLearnTopicSelectionList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            // Cancelling the sheet, including by touching outside it, is handled
                            // by the cancel listener.
                            bottomSheet.setOnCancelListener(new ReportProblemCancelListener(ReportProblemActivity.this));
                            bottomSheet.setCanceledOnTouchOutside(true);
                        }

                    } else {
                        AndroidDesignHelper.showStatusToast(ReportProblemActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }
                    break;
                case 3000:
                    // retry a failed upload
                    try {
                        // Clears the URL and the failed flag first so the adapter redraws the row
                        // as pending before the new upload starts.
                        uploadFiles.get(position).setUploadURL("");
                        uploadFiles.get(position).setIsUploadFailed("");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rpAdapter.notifyDataSetChanged();
                            }
                        });

                        // A fresh modal carries the same id as the existing row. The callbacks
                        // below then update that row by matching the id.
                        final UploadFileModal objUploadFileModal = new UploadFileModal();
                        objUploadFileModal.setIsUploadFailed("");
                        objUploadFileModal.setUploadURL("");
                        objUploadFileModal.setFilePath(uploadFiles.get(position).getFilePath());
                        objUploadFileModal.setFileName(uploadFiles.get(position).getFileName());
                        objUploadFileModal.setFileUri(uploadFiles.get(position).getFileUri());

                        objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uploadFiles.get(position).getFileUri()));
                        objUploadFileModal.setId(uploadFiles.get(position).getId());
                        // With no extension derived from the URI, no upload is started and the row
                        // stays in its reset, pending state.
                        if (!objUploadFileModal.getFileExtension().isEmpty()) {
                            UploadFile objUploadFile = new UploadFile(ReportProblemActivity.this, objUploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
                            objUploadFile.compressAndUpload();
                            objUploadFile.setUploadFileListeners(new UploadFileListener() {
                                @Override
                                public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {
                                    Gson gson = new Gson();
                                    GsonInstrumentation.toJson(gson, objUploadFileModal);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only the first row with a matching id is updated. If
                                            // the row was removed meanwhile, the result is
                                            // dropped.
                                            for (int index = 0; index < uploadFiles.size(); index++) {
                                                if (uploadFiles.get(index).getId() == Id) {
                                                    uploadFiles.get(index).setIsUploadFailed("true");
                                                    uploadFiles.get(index).setFileName(objUploadFileModal.getFileName());
                                                    break;
                                                }
                                            }
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rpAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Gson gson = new Gson();
                                            GsonInstrumentation.toJson(gson, objUploadFileModal);
                                            for (int index = 0; index < uploadFiles.size(); index++) {
                                                if (uploadFiles.get(index).getId() == Id) {
                                                    uploadFiles.get(index).setIsUploadFailed("false");
                                                    uploadFiles.get(index).setUploadURL(objUploadFileModal.getUploadURL());
                                                    uploadFiles.get(index).setFileName(objUploadFileModal.getFileName());

                                                    // Only successful uploads are added to
                                                    // feedbackImageUrls, which is what submitFeedback
                                                    // sends. The name is the file name plus its
                                                    // extension, for example "img_12" and "jpeg" give
                                                    // "img_12.jpeg".
                                                    FeedbackImagesUrls objFeedbackImagesUrls = new FeedbackImagesUrls();
                                                    objFeedbackImagesUrls.setFilePath(objUploadFileModal.getUploadURL());
                                                    objFeedbackImagesUrls.setFileName(objUploadFileModal.getFileName() + "." + objUploadFileModal.getFileExtension());
                                                    feedbackImageUrls.add(objFeedbackImagesUrls);
                                                    break;
                                                }
                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rpAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    public final void dialCustomerCare() {
        // Starts a call to the number loaded from the contact card. An empty number still starts
        // the intent with a bare "tel:" URI.
        Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilderFromString("tel:").append(strCustomerCareNumber).toString()));
        startActivity(intent);
    }

    public final RecyclerViewClickListener dialogItemClickListener = new ReportProblemImageClickListener(this);

    /**
     * Shows the result dialog. A value of 0 means no id suffix; otherwise the id is appended, for
     * example 4521 gives "<header> # 4521".
     */
    public final void showIssueDialog(long valueOf) {
        String id = null;
        if (valueOf != 0)
            id = String.valueOf(valueOf);

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.report_problem_dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled by back or outside touches. Only the OK button's listener
        // handles closing.
        dialog.setCancelable(false);
        dialog.show();
        TextView content_header = dialog.findViewById(R.id.content_header);
        String currentText = content_header.getText().toString();
        if (id != null && !id.isEmpty())
            content_header.setText(currentText + " # " + id);

        Button ok_button = dialog.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new DialogDismissClickListener8(this, dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_problem_new);
        Preconditions.checkNotNull(getApplicationContext());
        context = getApplicationContext();

        ImageView imgBack;
        RadioGroup radioGroup;
        LinearLayout llPhone;
        TextView tvFeedbackPlaceholder;
        ImageView imgInfoIcon;
        TextView tvUploadTxt;

        imgBack = findViewById(R.id.back_image);
        feedbackEditText = findViewById(R.id.report_editText);
        submitButton = findViewById(R.id.submit_button);
        rvImageList = findViewById(R.id.recyclerView);
        llPhone = findViewById(R.id.phone_no);
        radioGroup = findViewById(R.id.radioGroup);
        radioGroup.clearCheck();
        tvCustomerName = findViewById(R.id.customer_care_phone_number);
        imgInfoIcon = findViewById(R.id.info_icon);

        imgBack.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        imgInfoIcon.setOnClickListener(this);

        tvFeedbackPlaceholder = findViewById(R.id.feedback_text);
        utecLoaderView = findViewById(R.id.utec_loader_view);
        tvUploadTxt = findViewById(R.id.attach_content_text);

        // The customer care contact card is fetched only when the network is available. A
        // RestError is ignored so the screen still loads without the number.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestCustomerCall(AemContentCommunicator.reportProblemContactCardUrl, new CustomerCallResponseListener(this));
            } catch (RestError e) {
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(ReportProblemActivity.this, 2);
        listSelectedRFiles = com.android.tools.r8.AppHelpers.setGridLayoutManager(rvImageList, layoutManager);
        attachmentUris = new ArrayList<>();
        // The adapter shares these lists, so every change to them must be followed by a notify
        // call to keep the grid in step.
        rpAdapter = new ReportProblemAdapter(ReportProblemActivity.this, listSelectedRFiles, itemRvClickListener, attachmentUris, uploadFiles);

        rvImageList.setAdapter(rpAdapter);

        // camera apps are asked to write the photo into the external cache
        File firstFolder = getExternalCacheDir();
        Uri mCapturedImageURI = null;
        if (firstFolder != null) {
            // A fixed file name means every capture writes to the same cache file, replacing the
            // previous photo.
            mCapturedImageURI = Uri.fromFile(new File(firstFolder.getPath(), "pickImageResult.jpeg"));
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Adds one picker entry and one explicit intent for each activity that can take a photo.
        // Each intent targets that exact component so the chosen app opens directly.
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo res : listCam) {
            ImagePdfDb objImagePdfDb = new ImagePdfDb();

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Unlike the gallery loop below, this label lookup has no fallback when
            // applicationInfo is null.
            objImagePdfDb.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());

            objImagePdfDb.setPackageName(res.activityInfo.packageName);
            objImagePdfDb.setVersionCode(res.activityInfo.getIconResource());
            objImagePdfDb.setVersionName(res.activityInfo.name);

            //check if package installed
            if (packageInfo != null) {
                objImagePdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            Intent finalIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(shareTargets, objImagePdfDb, intent);
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            finalIntent.setPackage(res.activityInfo.packageName);
            if (mCapturedImageURI != null) {
                finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            }
            allSelectedIntents.add(finalIntent);
        }

        // Gallery pickers are asked for images only, with multiple selection allowed.
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent1.setType("image/*");
        String[] mimeTypes = {"image/*"};
        intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent1.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> listGallery = getPackageManager().queryIntentActivities(intent1, 0);
        // When no app handles GET_CONTENT for images, falls back to querying ACTION_PICK handlers.
        if (listGallery == null || listGallery.size() == 0) {
            Intent intentImg = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intentImg.setType("image/*");
            intentImg.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intentImg.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            listGallery = getPackageManager().queryIntentActivities(intentImg, 0);
        }

        for (ResolveInfo resolveInfo : listGallery) {
            ImagePdfDb objImagePdfDb = new ImagePdfDb();

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Uses the package name as the label when the application info could not be loaded.
            if (applicationInfo != null) {
                //find app name
                objImagePdfDb.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            } else {
                objImagePdfDb.setAppname(resolveInfo.activityInfo.packageName);
            }

            objImagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            objImagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            objImagePdfDb.setVersionName(resolveInfo.activityInfo.name);

            //check if package installed
            if (packageInfo != null) {
                objImagePdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            Intent finalIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(shareTargets, objImagePdfDb, intent1);
            finalIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            finalIntent.setPackage(resolveInfo.activityInfo.packageName);
            allSelectedIntents.add(finalIntent);
        }
        HelperDataBundle.Companion.requestCameraPermissions(ReportProblemActivity.this);
        HelperDataBundle.Companion.requestCameraPermissions(ReportProblemActivity.this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 1: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int secondResult = grantResults[1];
                }
                break;
            }
            case 11:
                // Request 11 needs both of the first two permissions granted. It then opens the
                // rectangular cropper with guidelines, using result code 203. Any other outcome
                // shows the camera and storage permission toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder builder = com.theartofdev.edmodo.cropper.CropImage.activity();
                    builder.getOptions().guidelines = CropImageView.Guidelines.ON;
                    String title = getResources().getString(R.string.save);
                    CropImageOptions options = builder.getOptions();
                    options.cropMenuCropButtonTitle = title;
                    options.cropShape = CropImageView.CropShape.RECTANGLE;
                    options.validate();
                    Intent intent = builder.getIntent(ReportProblemActivity.this);
                    startActivityForResult(intent, 203);
                    break;
                } else {
                    AndroidDesignHelper.showStatusToast(ReportProblemActivity.this, getResources().getString(R.string.msg_camera_storage_permission), 2);
                    break;
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes: 1 is a gallery pick, 2 is a camera capture, 2001 and 2003 are crops of
        // gallery and camera images, and 203 is the single-image cropper.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            //In case of multiple gallery selection
            if (data.getClipData() != null) {

                ArrayList<Image> images = new ArrayList<>();
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    for (int i = 0; i < mClipData.getItemCount(); i++) {

                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri filePowithUri = item.getUri();
                        final ContentResolver resolver = getContentResolver();
                        String fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(filePowithUri));
                        // Only items whose MIME type maps to an image extension are kept. Each
                        // other item shows a toast and the loop moves on to the rest.
                        if (!TextUtils.isEmpty(fileType) && AppPreferences.isImageFile(fileType)) {
                            Image image = new Image();
                            image.path = PathUtil.getFilePath(this, filePowithUri);
                            images.add(image);
                        } else {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_select_img_files), 2);
                        }
                    }
                }
                selectedImageCount = listSelectedRFiles.size();
                // Selected plus already listed entries may total at most 11. For example, 9 listed
                // plus 2 new is allowed, while 9 plus 3 is refused with the limit toast.
                if ((images.size() + selectedImageCount) <= 11) {
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    startActivityForResult(intent, 2001);
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                }
            } else if (data.getData() != null) {
                ArrayList<Image> images = new ArrayList<>();
                Uri filePowithUri = data.getData();
                final ContentResolver resolver = getContentResolver();
                Objects.requireNonNull(filePowithUri);
                String fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(filePowithUri));
                if (!TextUtils.isEmpty(fileType) && AppPreferences.isImageFile(fileType)) {
                    Image image = new Image();
                    image.path = PathUtil.getFilePath(this, filePowithUri);
                    images.add(image);
                    selectedImageCount = listSelectedRFiles.size();
                    if ((images.size() + selectedImageCount) <= 11) {
                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                        intent.putParcelableArrayListExtra("images", images);
                        startActivityForResult(intent, 2001);
                    } else {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }

                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_select_img_files), 2);
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<Image> images = new ArrayList<>();
            // Runs only if fileCamera was set before the capture. Otherwise a camera result is
            // ignored.
            if (fileCamera != null) {
                try {
                    ImageFileUtils.prepareImageFile(fileCamera);
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    Image image = new Image();
                    String s = fileCamera.getPath();
                    image.path = s;
                    images.add(image);
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    // The camera photo goes through the cropper under code 2003, which adds the
                    // upload row without a preview entry.
                    startActivityForResult(intent, 2003);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            // Each cropped image is prepared, added to the front of the preview list, and queued
            // for upload. A failure on one image toasts its exception and the loop continues with
            // the others.
            for (int index = 0; index < images.size(); index++) {
                String path = images.get(index).path;
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                String frontImagePath = uri.getPath();
                try {
                    ImageFileUtils.processImageFile(this, file);
                    // Inserting at index 0 matches uploadFiles.add(0, ...) so both lists keep the
                    // same order for position-based removal.
                    listSelectedRFiles.add(0, String.valueOf(uri));
                    Objects.requireNonNull(frontImagePath);
                    String imageName = frontImagePath.substring(frontImagePath.lastIndexOf('/') + 1);
                    addUploadFile(file);
                } catch (Exception objException) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), objException.toString(), 3);
                }
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int index = 0; index < images.size(); index++) {
                String path = images.get(index).path;
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                String frontImagePath = uri.getPath();
                try {
                    ImageFileUtils.processImageFile(this, file);
                    Objects.requireNonNull(frontImagePath);
                    String imageName = frontImagePath.substring(frontImagePath.lastIndexOf('/') + 1);
                    addUploadFile(file);
                } catch (Exception objException) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), objException.toString(), 3);
                }
            }
            rpAdapter.notifyDataSetChanged();
        } else if (requestCode == 203) {
            CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Objects.requireNonNull(result);
                Uri resultUri = result.getUri();
                String frontImagePath = resultUri.getPath();
                try {
                    MediaStore.Images.Media.getBitmap(context.getContentResolver(), resultUri);
                    Objects.requireNonNull(frontImagePath);
                    String imageName = frontImagePath.substring(frontImagePath.lastIndexOf('/') + 1);
                    addUploadFile(null);
                } catch (Exception objException) {
                    AndroidDesignHelper.showStatusToast(context, objException.toString(), 3);
                }


            }
        }
    }

    /**
     * Adds a row for the file and starts its upload. The name is the last path segment without its
     * extension, for example "/cache/img_12.jpeg" gives "img_12". A name with no '.' makes
     * substring throw.
     */
    public final void addUploadFile(File file) {
        Uri uri = Uri.fromFile(file);
        String frontImagePath = uri.getPath();
        Objects.requireNonNull(frontImagePath);
        String pdfName1 = frontImagePath.substring(frontImagePath.lastIndexOf('/') + 1);
        Objects.requireNonNull(pdfName1);
        pdfName1 = pdfName1.substring(0, pdfName1.lastIndexOf('.'));
        final UploadFileModal objUploadFileModal = new UploadFileModal();
        objUploadFileModal.setUploadURL("");
        objUploadFileModal.setIsUploadFailed("");
        objUploadFileModal.setFilePath(frontImagePath);
        objUploadFileModal.setFileName(pdfName1);
        objUploadFileModal.setFileUri(String.valueOf(uri));
        objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        // Upload callbacks locate this row by this id, not by its position.
        objUploadFileModal.setId(getAutoGeneratedID());


        // New rows go to the front, matching the preview list order.
        uploadFiles.add(0, objUploadFileModal);
        rpAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadFiles);
        // A file with no derivable extension is listed but never uploaded.
        if (!objUploadFileModal.getFileExtension().isEmpty()) {
            UploadFile objUploadFile = new UploadFile(ReportProblemActivity.this, objUploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
            objUploadFile.compressAndUpload();
            objUploadFile.setUploadFileListeners(new UploadFileListener() {
                @Override
                public void onFailed(final UploadFileModal objUploadFileModal, final int Id) {
                    Gson gson = new Gson();
                    GsonInstrumentation.toJson(gson, objUploadFileModal);
                    // The list is updated on the callback's thread, and only the adapter refresh
                    // is posted to the UI thread.
                    for (int index = 0; index < uploadFiles.size(); index++) {
                        if (uploadFiles.get(index).getId() == Id) {
                            uploadFiles.get(index).setIsUploadFailed("true");
                            uploadFiles.get(index).setFileName(objUploadFileModal.getFileName());
                            break;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rpAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onSuccess(final UploadFileModal objUploadFileModal, final int Id) {
                    Gson gson = new Gson();
                    GsonInstrumentation.toJson(gson, objUploadFileModal);
                    for (int index = 0; index < uploadFiles.size(); index++) {
                        if (uploadFiles.get(index).getId() == Id) {
                            uploadFiles.get(index).setIsUploadFailed("false");
                            uploadFiles.get(index).setUploadURL(objUploadFileModal.getUploadURL());
                            uploadFiles.get(index).setFileName(objUploadFileModal.getFileName());

                            FeedbackImagesUrls objFeedbackImagesUrls = new FeedbackImagesUrls();
                            objFeedbackImagesUrls.setFilePath(objUploadFileModal.getUploadURL());
                            objFeedbackImagesUrls.setFileName(objUploadFileModal.getFileName() + "." + objUploadFileModal.getFileExtension());
                            feedbackImageUrls.add(objFeedbackImagesUrls);
                            break;
                        }
                    }
                    GsonInstrumentation.toJson(gson, uploadFiles);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rpAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the text, the issue type and the URLs of successful uploads only. Whenever no request
     * is sent, shouldSubmit is set back to true so the user can press submit again.
     */
    public final void submitFeedback(String report, String selectedIssueType) {

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            utecLoaderView.showUtecLoader(ReportProblemActivity.this);
            ReportProblemRequest reportProblemRequest = new ReportProblemRequest(
                    report,
                    feedbackImageUrls,
                    selectedIssueType,
                    2
            );
            try {
                // The listener takes over the loader and the outcome from here.
                SupportServiceCommunicator.initInstance(getApplicationContext()).postFeedback(reportProblemRequest, new ReportProblemListener(this));
            } catch (RestError restCallException) {
                utecLoaderView.dismissUtecLoader(ReportProblemActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                shouldSubmit = true;
            }
        } else {
            shouldSubmit = true;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // After clearCheck, checkedId can be -1, so the lookup returns null and nothing changes.
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        boolean isChecked = checkedRadioButton != null;
        if (isChecked) {
            if (checkedId == R.id.accountRelatedCheckBox) {
                // This label is sent as the issue type and tracked in analytics. Any button other
                // than the first two maps to "General Issues".
                selectedRepoerProlem = "App/Account Related Issues";
            } else if (checkedId == R.id.serviceRelatedCheckBox) {
                selectedRepoerProlem = "Service Requests Related Issues";
            } else {
                selectedRepoerProlem = "General Issues";
            }

            if (!TextUtils.isEmpty(selectedRepoerProlem)) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.orange_button);
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.grey_button);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.submit_button:
                selectedIssueTypes.clear();
                if (!TextUtils.isEmpty(selectedRepoerProlem)) {
                    selectedIssueTypes.add(selectedRepoerProlem);
                }
                String strSelectedIssueTypes = "";
                // Joins the types with commas and drops the trailing comma, so ["General Issues"]
                // becomes "General Issues".
                String[] arrSelectedIssueTypes = selectedIssueTypes.toArray(new String[selectedIssueTypes.size()]);
                if (arrSelectedIssueTypes.length > 0) {
                    StringBuilder objStringBuilder = new StringBuilder();
                    for (String s : arrSelectedIssueTypes) {
                        objStringBuilder.append(s).append(",");
                    }
                    strSelectedIssueTypes = objStringBuilder.deleteCharAt(objStringBuilder.length() - 1).toString();
                }
                if (listSelectedRFiles != null && !listSelectedRFiles.isEmpty()) {
                    listSelectedRFiles.remove(listSelectedRFiles.size() - 1);
                }
                if (!selectedIssueTypes.isEmpty()) {
                    // shouldSubmit blocks a second request while one is pending. It is set back to
                    // true only in the paths that send nothing.
                    if (shouldSubmit) {
                        shouldSubmit = false;
                        submitFeedback(feedbackEditText.getText().toString(), strSelectedIssueTypes);

                        HashMap<String, String> valueMap = new HashMap<String, String>();
                        valueMap.put("Feedback", feedbackEditText.getText().toString());
                        String strOtherIssueCodition = strSelectedIssueTypes;
                        // Analytics receive the joined issue types under the report-problem event.
                        AnalyticsUtil.trackEvar("Reportproblem_Click", "reportproblemissuetype", strOtherIssueCodition);
                        mParam.put("Feedback", feedbackEditText.getText().toString());
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.rp_select_type_error_msg), 2);
                }

                break;

            case R.id.phone_no: {
                // From Android M on, CALL_PHONE must be granted at runtime. A missing grant
                // requests it with code 3 instead of dialling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ReportProblemActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialCustomerCare();
                    }
                } else {
                    dialCustomerCare();
                }
                break;
            }
            case R.id.info_icon: {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_image_info_dialog);
                final RelativeLayout cancel = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogCancelable(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(dialog, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, false, R.id.close_relative);
                final TextView ok = dialog.findViewById(R.id.ok_button);
                // Both the close area and the OK button act on the same info dialog.
                cancel.setOnClickListener(new DialogDismissListener(dialog));
                ok.setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
