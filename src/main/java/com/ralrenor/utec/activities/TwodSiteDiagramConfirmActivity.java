/*
 * Runs the screen where a user attaches site sketch images to the current service request, then
 * saves them as a draft and moves to the next step. onCreate builds the image grid, with a
 * placeholder at index 0 of both imagePaths and fileModals. It also collects one explicit intent
 * per camera or gallery app into shareIntents and requests the saved draft. onGetDraftReturned
 * appends the saved pictures, while onActivityResult checks picks and camera shots, sends images
 * through the crop screen and passes each file to uploadSelectedFile. Upload callbacks find their
 * entry by id and record it in uploadedImages, which the right arrow sends with saveDraft;
 * onSaveDraftReturned then returns a result or starts the next screen.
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.SiteDiagramImageAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * This screen would let user to upload rough sketch of the site diagram.
 */


public class TwodSiteDiagramConfirmActivity extends BaseActivity implements View.OnClickListener , CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = TwodSiteDiagramConfirmActivity.class.getSimpleName();
    public ImageView leftArrow,rightArrow;
    public RecyclerView roughSketchRecyclerView, pdfRecyclerView;
    /**
     * Grid data with a fixed placeholder at index 0. New uploads are inserted at index 1 and draft
     * pictures are appended, always in step with fileModals, so an index points to the same item
     * in both lists.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public AppCompatImageView closeIcon,rightIcon;
    public AppCompatTextView titleText,infoDialogText;
    public SiteDiagramImageAdapter siteDiagramAdapter;
    public ProgressBar progressBar;
    public BottomSheetDialog bottomSheetDialog;
    public CustomImagePdfAdapter pdfAdapter;
    /**
     * Target file for a camera shot, replaced by each prepareCameraImageFile call and read back
     * when request code 2 returns.
     */
    public File cameraImageFile;
    /**
     * Filled in step with shareIntents, one entry per resolved camera or gallery activity, so
     * equal indexes describe the same app.
     */
    public final ArrayList<ImagePdfDb> imagePdfDbs = new ArrayList<>();
    public final List<Intent> shareIntents = new ArrayList<>();
    /**
     * Read from the "from_where" extra. It may be null when the extra is absent, and the value
     * "DataCollection" changes where close and back lead.
     */
    public String fromWhere;
    public UtecLoaderView loaderView;
    /**
     * Read from the "refresh" extra, defaulting to 0. A value of 1 makes the screen return a
     * result to its caller instead of opening the next screen or the requirements screen.
     */
    public int refreshFlag = 0;
    /**
     * Pictures sent with the draft. It holds both the entries loaded from the server draft and
     * those added by successful uploads, and entries flagged isDeleted 1 are left out when saving.
     */
    public final ArrayList<SaveDraftImageUpload> uploadedImages = new ArrayList<>();
    /**
     * Holds the next-screen intent between the saveDraft call and onSaveDraftReturned, which
     * starts it when refreshFlag is not 1.
     */
    public Intent pendingResultIntent = new Intent();


    /**
     * Upload state per grid cell, indexed like imagePaths. Index 0 is an empty modal matching the
     * placeholder.
     */
    public ArrayList<UploadFileModal> fileModals = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the process-wide default locale to English, which affects every later
        // locale-sensitive formatting call that uses the default.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        setContentView(R.layout.activity_twod_site_diagram_confirm);

        // Ensures the preferences helper exists before the info dialog later writes to it through
        // the same accessor.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        progressBar = findViewById(R.id.progressbar);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        roughSketchRecyclerView = findViewById(R.id.rough_sketch_recyclerview);
        closeIcon = findViewById(R.id.iv_close);
        rightIcon = findViewById(R.id.iv_right);
        titleText = findViewById(R.id.tv_title);
        infoDialogText = findViewById(R.id.txt_open_info_dialog);
        loaderView = findViewById(R.id.utec_loader_view);


        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        infoDialogText.setOnClickListener(this);



        titleText.setText(getResources().getString(R.string.str_site_diagram_title));

        // Missing extras are not errors: getIntExtra falls back to 0 and getStringExtra returns
        // null, and the navigation code checks for null.
        try {
            refreshFlag      = getIntent().getIntExtra("refresh",0);
            fromWhere        = getIntent().getStringExtra("from_where");
        }catch (Exception e){

        }


        // The placeholder pair must be at index 0 before the adapter is built, because every later
        // insert goes to index 1 and the "size > 1" tests count it as the one non-image entry.
        imagePaths.clear();
        imagePaths.add("PLUS");
        fileModals.add(0,new UploadFileModal());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        roughSketchRecyclerView.setLayoutManager(gridLayoutManager);
        siteDiagramAdapter = new SiteDiagramImageAdapter(this, imagePaths, itemClickListener,fileModals);
        roughSketchRecyclerView.setAdapter(siteDiagramAdapter);
        // Starts disabled, since only the placeholder is present; it turns on once a draft picture
        // or upload makes the size at least 2.
        setRightArrowEnabled(imagePaths.size() > 1);

        // getExternalCacheDir can return null, in which case the camera intents are built without
        // EXTRA_OUTPUT.
        File getImage = getExternalCacheDir();
        Uri outputFileUri = null;
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }

        //for camera icon
        Intent mainIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each camera activity found gets its own copy of the capture intent, plus a matching
        // display entry in imagePdfDbs.
        final List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(
                mainIntent, 0);
        for (ResolveInfo res : listCam) {
            ImagePdfDb appModel = new ImagePdfDb();
            final Intent finalIntent = new Intent(mainIntent);
            ApplicationInfo ai = null;
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);

                ai = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException ignored) {
            }

            appModel.setAppname(getPackageManager().getApplicationLabel(ai).toString());
            appModel.setPackageName(res.activityInfo.packageName);
            appModel.setVersionCode(res.activityInfo.getIconResource());
            appModel.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                appModel.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            this.imagePdfDbs.add(appModel);
            // Setting both component and package makes the copy explicit, so launching it opens
            // exactly that app's activity instead of a chooser.
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            finalIntent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            shareIntents.add(finalIntent);
        }



        //for gallery icon
        Intent pickIntentGallary = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntentGallary.setType("image/*");
        // The picker accepts only JPEG and PNG and allows several items. If no app handles
        // ACTION_GET_CONTENT, the ACTION_PICK form is queried to find the handlers instead.
        String[] mimeTypes = {"image/jpeg", "image/png"};
        pickIntentGallary.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntentGallary.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> listGall = getPackageManager().queryIntentActivities(pickIntentGallary, 0);
        if (listGall == null || listGall.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            listGall = getPackageManager().queryIntentActivities(pickIntent, 0);
        }
        for (ResolveInfo res : listGall) {
            ImagePdfDb appModel = new ImagePdfDb();
            // Each entry copies pickIntentGallary, so the multi-select and MIME extras carry over
            // to every explicit gallery intent.
            final Intent finalIntent = new Intent(pickIntentGallary);
            ApplicationInfo ai = null;
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                ai = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException ignored) {
            }
            // When the app info cannot be loaded, the package name is shown as the label instead.
            if (ai != null) {
                appModel.setAppname(getPackageManager().getApplicationLabel(ai).toString());
            } else {
                appModel.setAppname(res.activityInfo.packageName);
            }

            appModel.setPackageName(res.activityInfo.packageName);
            appModel.setVersionCode(res.activityInfo.getIconResource());
            appModel.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                appModel.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            this.imagePdfDbs.add(appModel);
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            finalIntent.setPackage(res.activityInfo.packageName);
            shareIntents.add(finalIntent);
        }
        // Creates the folder and picks a fresh camera file name now, so cameraImageFile is set
        // before any camera result arrives.
        prepareCameraImageFile();


        HelperDataBundle.Companion.initialize(this);
        // The draft is fetched by the current service request id, and its result arrives in
        // onGetDraftReturned, which fills the grid.
        CommonApiClass.getDraft(this, "" + PlansRoomSingletonClass.getInstance().getServiceRequestId(),loaderView);

        AppPreferences.fetchDesignDetails(this, progressBar);


    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD response) {
        if (response.getPayload().getData().getSitePictures() != null && !response.getPayload().getData().getSitePictures().isEmpty()) {



            for (int i = 0; i < response.getPayload().getData().getSitePictures().size(); i++) {

                SaveDraftImageUpload uploadsDetails = new SaveDraftImageUpload();
                uploadsDetails.setUniqueId(response.getPayload().getData().getSitePictures().get(i).getUniqueId());
                uploadsDetails.setRemarks(response.getPayload().getData().getSitePictures().get(i).getRemarks());
                uploadsDetails.setPath(response.getPayload().getData().getSitePictures().get(i).getPath());
                uploadsDetails.setIsDeleted(0);

                UploadFileModal uploadFileModal = new UploadFileModal();
                uploadFileModal.setUploadURL(response.getPayload().getData().getSitePictures().get(i).getPath());
                uploadFileModal.setFileName(response.getPayload().getData().getSitePictures().get(i).getPath());
                uploadFileModal.setFileUri("");
                uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(response.getPayload().getData().getSitePictures().get(i).getPath()));
                uploadFileModal.setIsUploadFailed("false");
                fileModals.add(uploadFileModal);


                imagePaths.add(response.getPayload().getData().getSitePictures().get(i).getPath());
                uploadedImages.add(uploadsDetails);
            }


        }

        siteDiagramAdapter.notifyDataSetChanged();
        setRightArrowEnabled(imagePaths.size() > 1);

    }


    /**
     * Field initializers run when the object is built, before onCreate, so this listener is
     * already set when onCreate passes it to the adapter.
     */
    public final RecyclerViewClickListener itemClickListener = new TwodSiteDiagramItemClickListener(this) ;

    /**
     * Adds one file to the grid and starts its upload. The name is the last path segment without
     * its extension; for example, ".../cache/IMG_01.jpg" gives "IMG_01". The displayed extension
     * comes from the URI string rather than the MIME type. The new modal gets a generated id,
     * which the upload callbacks use to find it again even after other inserts have shifted
     * positions. An exception thrown before the inserts, such as requireNonNull on a URI with no
     * path, leaves both lists unchanged.
     */
    public final void uploadSelectedFile(Uri uri) {
        try {
            String fileName;
            String filePath;
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = cR.getType(uri);
            String extension = mime.getExtensionFromMimeType(type);

            filePath = Objects.requireNonNull(uri.getPath());
            String fileToSplit = uri.getPath();
            fileName = fileToSplit.substring(fileToSplit.lastIndexOf('/') + 1);
            // The file name keeps everything before the last dot; a name with no dot is kept
            // whole.
            if (fileName.lastIndexOf('.') != -1) {
                fileName = fileName.substring(0, fileName.lastIndexOf('.'));
            }




            UploadFileModal fileModal = new UploadFileModal();
            fileModal.setUploadURL("");
            fileModal.setIsUploadFailed("");
            fileModal.setFileName(fileName);
            fileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            fileModal.setFilePath(filePath);
            fileModal.setFileUri(String.valueOf(uri));
            fileModal.setId(CommonUtils.getAutoGeneratedID());
            fileModal.setIsUploading(true);

            // Inserting at index 1 keeps the placeholder first and shows the newest file right
            // after it, in both lists at once.
            fileModals.add(1,fileModal);
            imagePaths.add(1, String.valueOf(uri));
            siteDiagramAdapter.notifyDataSetChanged();

            setRightArrowEnabled(imagePaths.size() > 1);


            // An empty extension means the URI had no recognisable suffix; the entry stays in the
            // lists but no upload is started for it, so it is shown as failed, not as uploading.
            if (fileModal.getFileExtension().isEmpty()) {
                fileModal.setIsUploading(false);
                fileModal.setIsUploadFailed("true");
            } else {

                // The upload is tagged with the TWO_D module and compresses the file before
                // sending it.
                UploadFile uploadFile = new UploadFile(this, fileModal, UploadFile.ModuleName.TWO_D);
                uploadFile.compressAndUpload();

                uploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onFailed(UploadFileModal modall, int id) {
                        Gson gson = new Gson();
                        GsonInstrumentation.toJson(gson, modall);
                        // The list changes and adapter refresh run on the UI thread because the
                        // adapter reads fileModals while drawing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < fileModals.size(); i++) {
                                    // The match is by generated id, not by position, since later
                                    // inserts at index 1 move existing entries.
                                    if (fileModals.get(i).getId() == id) {
                                        fileModals.get(i).setIsUploadFailed("true");
                                        fileModals.get(i).setFileName(modall.getFileName());
                                        fileModals.get(i).setIsUploading(true);
                                        siteDiagramAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(UploadFileModal modal, int id) {
                        Gson gson = new Gson();
                        GsonInstrumentation.toJson(gson, modal);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < fileModals.size(); i++) {
                                    if (fileModals.get(i).getId() == id) {
                                        fileModals.get(i).setIsUploadFailed("false");
                                        fileModals.get(i).setUploadURL(modal.getUploadURL());
                                        fileModals.get(i).setFileName(modal.getFileName());
                                        fileModals.get(i).setIsUploading(false);

                                        SaveDraftImageUpload uploadsDetails = new SaveDraftImageUpload();
                                        uploadsDetails.setRemarks(fileModals.get(i).getFileName());
                                        uploadsDetails.setPath(fileModals.get(i).getUploadURL());
                                        // The generated numeric id becomes the draft picture's
                                        // unique id, in text form.
                                        uploadsDetails.setUniqueId(String.valueOf(fileModals.get(i).getId()));
                                        uploadsDetails.setIsDeleted(0);
                                        uploadedImages.add(uploadsDetails);
                                        siteDiagramAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {

        }
    }




    public final RecyclerViewClickListener itemActionListener = new SiteDiagramSheetClickListener(this);

    /**
     * Asks for confirmation before removing the item at itemPosition. The dialog cannot be
     * cancelled, so it closes only through its cancel or confirm buttons. Confirm hands the
     * position, the file URI and the dialog to DeleteImageClickListener, which does the removal.
     */
    public final void showDeleteDialog(int itemPosition, Uri deleteFileUri) {

        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);

        Window window = dialog.getWindow();


        assert window != null;
        // transparent background behind the dialog layout
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        TextView cancelText = dialog.findViewById(R.id.cancel_txt);
        TextView confirmText = dialog.findViewById(R.id.confirm_txt);

        cancelText.setOnClickListener(new SiteDiagramDismissClickListener(dialog));


        confirmText.setOnClickListener(new DeleteImageClickListener(this, deleteFileUri, itemPosition, dialog));

    }

    @Override
    public void onClick(View v) {
        // Routes the header, arrow and info-link clicks registered in onCreate.
        switch (v.getId()) {



            case R.id.iv_right:
                // Opens the call-sharing bottom sheet with the "Hand drawn plan" label.
                BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(this,"Hand drawn plan",false);
                bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");
                break;

            case R.id.cross_linear:
            // Close follows three cases in order. With the four-questions flag set and fromWhere
            // "DataCollection", it clears back to MainActivity. With the flag set and any other
            // non-empty fromWhere, it acts like back. Otherwise, refreshFlag 1 means back, and any
            // other value reopens RequirementsMainScreenActivity with CLEAR_TOP.
            case R.id.iv_close:
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                    if(fromWhere != null) {
                        if (!TextUtils.isEmpty(fromWhere)) {
                            if (fromWhere.equals("DataCollection")) {
                                Intent intent = new Intent(this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                                return;
                            }
                        }
                    }
                }
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                    if(fromWhere != null) {
                        if (!TextUtils.isEmpty(fromWhere)) {
                            if (!fromWhere.equals("DataCollection")) {
                                onBackPressed();
                                return;
                            }
                        }
                    }
                }
                if (refreshFlag != 1) {
                    Intent intent = new Intent(TwodSiteDiagramConfirmActivity.this, RequirementsMainScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }
                break;


            case R.id.left_arrow:

                onBackPressed();
                break;


            case R.id.right_arrow:

                // Every modal's uploading flag is checked, including the placeholder at index 0
                // added in onCreate, which is never uploading.
                boolean anyUploading = false;
                for (UploadFileModal each : fileModals) {
                    if (each.getIsUploading()) {
                        anyUploading = true;
                        break;
                    }
                }
                if(anyUploading){

                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_progress_Image_upload_title));

                }else {

                    // The full list, deleted entries included, is stored on the shared singleton
                    // before the next screen is built.
                    PlansRoomSingletonClass.getInstance().setSiteDiagram(uploadedImages);

                    Intent twodDirectionActivity = new Intent(this, TwodDirectionActivity.class);
                    twodDirectionActivity.putExtra("from_where", "siteImage");
                    twodDirectionActivity.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                    // Without a network, no draft is saved and this handler does not start the
                    // next screen; with a network, navigation waits for onSaveDraftReturned.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                        // Stored before saveDraft because onSaveDraftReturned starts this intent
                        // once the save comes back.
                        pendingResultIntent = twodDirectionActivity;

                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        ArrayList<SaveDraftImageUpload> keptPictures = new ArrayList<>();
                        // Only pictures not flagged as deleted are sent. If none remain,
                        // sitePictures is left unset on the request rather than set to an empty
                        // list.
                        if (uploadedImages.size() > 0) {
                            for (SaveDraftImageUpload each : uploadedImages) {
                                if (each.getIsDeleted() != 1) {
                                    keptPictures.add(each);
                                }
                            }
                        }
                        if (keptPictures.size() > 0) {
                            saveDraftRequestThreeD.setSitePictures(keptPictures);
                        }

                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        // The "site_diagram" tab name tells the save call which section of the
                        // request draft these pictures belong to.
                        saveDraftRequestThreeD.setServiceTab("site_diagram");

                        CommonApiClass.saveDraft(this, saveDraftRequestThreeD, loaderView);
                    }
                    overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);

                }

                break;

            case R.id.txt_open_info_dialog: {
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_image_info_dialog);

                Window window = dialog.getWindow();

                assert window != null;
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                // transparent background behind the dialog layout
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The dialog cannot be cancelled, so it closes only through the close area or the
                // OK button, both of which dismiss it.
                dialog.setCancelable(false);
                RelativeLayout closeRelative = dialog.findViewById(R.id.close_relative);

                Button okButton = dialog.findViewById(R.id.ok_button);

                closeRelative.setOnClickListener(new TwodSiteDiagramDismissListener(dialog));
                okButton.setOnClickListener(new TwodSiteDiagramDismissListener(dialog));

                dialog.show();

                // Records that the info dialog has been opened, using the "click" marker.
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setDialogFirstTime("click");
                break;
            }
        }
    }


    /**
     * Returns a size in megabytes. Content URIs use the bytes the opened stream reports as
     * available, file URIs use File.length, and any other scheme gives 0. For example, 5,242,880
     * bytes divided by 1,048,576 gives 5.0. A stream that cannot be opened is logged and also
     * gives 0, so such files pass the size limits in onActivityResult.
     */
    public static double getFileSizeInMb(Context context, Uri fileUri) {
        double fileSize = 0.0;
        String scheme = fileUri.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
                if (inputStream != null) {
                    try {
                        fileSize = inputStream.available();
                    } finally {
                        inputStream.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            String path = fileUri.getPath();
            File file = null;
            try {
                assert path != null;
                file = new File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) fileSize = file.length();
        }
        return fileSize / (1024 * 1024);
    }

    /**
     * Clickable state, enabled state and icon are changed together, so the disabled arrow both
     * looks inactive and ignores taps.
     */
    public final void setRightArrowEnabled(boolean rightArrowActive) {
        if (!rightArrowActive) {
            rightArrow.setClickable(false);
            rightArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle_disabled));
            rightArrow.setEnabled(false);
        } else {
            rightArrow.setClickable(true);
            rightArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
            rightArrow.setEnabled(true);
        }
    }

    /**
     * Chooses where the next camera shot is written. The UtechImage folder is placed on external
     * storage when it is mounted, otherwise under app files, and is created if missing. On Android
     * 11 (API 30) and above, the file goes in the external cache dir instead, although the folder
     * is still created. The millisecond timestamp in the name makes each call produce a new file
     * name.
     */
    public final void prepareCameraImageFile() {
        File imagesFolder;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imagesFolder = new File(Environment.getExternalStorageDirectory() + "/UtechImage");
        } else {
            imagesFolder = new File(getFilesDir().getAbsolutePath() + "/UtechImage");
        }
        if (!imagesFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            imagesFolder.mkdirs();
        }
        String imageFileName = "image_name" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cameraImageFile = new File(getExternalCacheDir(), imageFileName);
        } else {
            cameraImageFile = new File(imagesFolder, imageFileName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as a picker result: ClipData when several items came back,
        // otherwise getData for a single item.
        if (requestCode == 1 && resultCode == RESULT_OK
                && data != null) {
            ClipData clipData = data.getClipData();
            if (data.getClipData() != null) {
                int clipSize = clipData.getItemCount();
                // The limit counts the placeholder, so 11 means ten real images. For example, with
                // 7 images (size 8), picking 4 gives 12 > 11 and the whole batch is rejected,
                // while picking 3 gives 11 and is accepted. Picking more than 10 at once is always
                // rejected.
                if (clipData.getItemCount() > 10 || imagePaths.size() > 11 || (clipSize + imagePaths.size()) > 11) {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                } else {
                    ArrayList<Image> imageList = new ArrayList<>();
                    for (int imagecount = 0; imagecount < clipData.getItemCount(); imagecount++) {
                        Uri imguri = clipData.getItemAt(imagecount).getUri();

                        ContentResolver cR = getContentResolver();

                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = cR.getType(imguri);
                        String extension = mime.getExtensionFromMimeType(type);
                        double sizeInMb = getFileSizeInMb(this, imguri);
                        // Multi-select rejects files over 10 MB while the single-pick path below
                        // allows up to 20 MB.
                        if (sizeInMb > 10) {
                            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                            continue;
                        }
                        String imgURL = String.valueOf(imguri);
                        // An item passes if either its URI text contains a known suffix or its
                        // MIME-derived extension contains jpg, jpeg, png or pdf. The error message
                        // depends on whether the MIME type could be mapped at all.
                        if (!imgURL.contains(".jpg") && !imgURL.contains(".jpeg") &&
                                !imgURL.contains(".png") && !imgURL.contains(".pdf") &&
                                !(extension != null && extension.contains("jpg")) &&
                                !(extension != null && extension.contains("jpeg")) &&
                                !(extension != null && extension.contains("png")) &&
                                !(extension != null && extension.contains("pdf"))) {

                            if (extension != null) {
                                AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.supported_formats));
                            } else {
                                AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                            }
                            continue;
                        }

                        // PDF, zip and bin items are uploaded right away. Recognised image types
                        // are collected into one batch for the crop screen, and anything else that
                        // passed the format check is dropped without a message.
                        switch (TextUtils.isEmpty(extension) ? "" : extension) {
                            case "pdf":
                            case "zip":
                            case "bin":
                                uploadSelectedFile(imguri);
                                siteDiagramAdapter.notifyDataSetChanged();
                                break;
                            default:
                                if (!TextUtils.isEmpty(extension)) {
                                    if (AppPreferences.isImageFile(extension)) {
                                        String absPath = PathUtil.getFilePath(this, imguri);
                                        Image image = new Image();
                                        image.path = absPath;
                                        imageList.add(image);
                                    }
                                }
                                break;
                        }
                    }
                    // All images from one multi-select go to the crop screen in a single launch,
                    // and its result comes back as request 2001.
                    if (!imageList.isEmpty()) {
                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                        intent.putParcelableArrayListExtra("images", imageList);
                        startActivityForResult(intent, 2001);
                    }
                }
            } else if (data.getData() != null) {

                try {
                    if (data.getData() != null) {

                        Uri imguri = data.getData();
                        String imgURL = String.valueOf(imguri);
                        double sizeInMb = getFileSizeInMb(this, imguri);
                        // The single-item size check comes before the MIME lookup, so an oversized
                        // file is rejected whatever its type.
                        if (sizeInMb > 20) {
                            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                            return;
                        }
                        ContentResolver cR = getContentResolver();

                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = cR.getType(imguri);
                        String extension = mime.getExtensionFromMimeType(type);


                        String finalExtension = extension;
                        String finalImgURL = imgURL;
                        // A null MIME extension is reported with an error message and the pick
                        // is skipped.
                        assert finalImgURL != null;
                        if (finalExtension == null) {
                            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                            return;
                        }
                        if (finalImgURL.contains(".jpg") || finalImgURL.contains(".jpeg") ||
                                finalImgURL.contains(".png") || finalImgURL.contains(".pdf") ||
                                finalExtension.contains("jpg") ||
                                finalExtension.contains("jpeg") ||
                                finalExtension.contains("png") ||
                                finalExtension.contains("pdf")) {

                            AppPreferences.getUniqueFileName(this, imguri);
                            assert finalExtension != null;
                            // Uses the same routing as the multi-select path, but a single image
                            // is sent to the crop screen alone.
                            switch (TextUtils.isEmpty(finalExtension) ? "" : finalExtension) {
                                case "pdf":
                                case "zip":
                                case "bin":
                                    uploadSelectedFile(imguri);
                                    siteDiagramAdapter.notifyDataSetChanged();
                                    break;
                                default:
                                    if (!TextUtils.isEmpty(finalExtension)) {
                                        if (AppPreferences.isImageFile(finalExtension)) {
                                            ArrayList<Image> imageList = new ArrayList<>();
                                            Uri uri = data.getData();
                                            String absPath = PathUtil.getFilePath(this, uri);
                                            Image image = new Image();
                                            image.path = absPath;
                                            imageList.add(image);
                                            Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                            intent.putParcelableArrayListExtra("images", imageList);
                                            startActivityForResult(intent, 2001);
                                        }
                                    }
                                    break;
                            }
                        } else {
                            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.supported_formats));
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request code 2 is handled as a camera capture written to cameraImageFile. The file
            // is prepared and then sent to the crop screen, whose result comes back as request
            // 2003.
            ArrayList<Image> imageList = new ArrayList<>();
            if (cameraImageFile != null) {
                try {
                    ImageFileUtils.prepareImageFile(cameraImageFile);

                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds = true;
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
        } else if (requestCode == 2001 && resultCode == RESULT_OK
                && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            // Only the current count is checked here, so a crop batch can still push the grid past
            // ten images if it started below the limit.
            if (imagePaths.size() > 11) {
                AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
            } else {
                for (int i = 0; i < images.size(); i++) {
                    try {

                        File file = new File(images.get(i).path);
                        Uri imguri = Uri.fromFile(file);

                        ContentResolver cR = getContentResolver();

                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = cR.getType(imguri);
                        String extension = mime.getExtensionFromMimeType(type);

                        // Each cropped file is processed before upload, and a failure on one file
                        // shows an error but does not stop the rest of the batch.
                        ImageFileUtils.processImageFile(this, file);
                        uploadSelectedFile(imguri);

                    } catch (Exception ignored) {
                        AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                    }
                }
                siteDiagramAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 2003 && resultCode == RESULT_OK
                && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");

            // Camera crops go through the same process-then-upload steps as gallery crops, without
            // the count check. Only IOException is caught per file here.
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i).path);
                Uri imguri = Uri.fromFile(file);

                ContentResolver cR = getContentResolver();

                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = cR.getType(imguri);
                String extension = mime.getExtensionFromMimeType(type);
                try {
                    ImageFileUtils.processImageFile(this, file);
                    uploadSelectedFile(imguri);

                } catch (IOException ignored) {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
                }
            }
            siteDiagramAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the four-questions flag together with fromWhere "DataCollection" redirects to a
        // fresh MainActivity; every other case, including a null or empty fromWhere, uses the
        // default back behaviour.
        if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
            if (fromWhere != null) {

                if (!TextUtils.isEmpty(fromWhere)) {

                    if (fromWhere.equals("DataCollection")) {

                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {

        if (refreshFlag == 1) {
            pendingResultIntent = getIntent();
            pendingResultIntent.putExtra("siteDiagram", "yes");
            setResult(RESULT_OK, pendingResultIntent);
            finish();

        } else {
            startActivity(pendingResultIntent);
        }

    }

}
