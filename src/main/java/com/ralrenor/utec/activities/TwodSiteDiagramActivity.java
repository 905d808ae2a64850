/*
 * Lets the user supply a site diagram, either as a camera photo or as a picked image or PDF, and
 * passes it on to TwodSiteDiagramConfirmActivity. onCreate builds, once, a list of app entries
 * (imagePdfList) and launch intents (intentList) for camera apps and file pickers, plus a Files
 * entry on Android 11 and later; the browse button shows those entries in a bottom sheet. A camera
 * capture is written to imageFile, which onActivityResult reads under request code 2 before
 * sending the photo to MultipleImageCropActivity. Files picked under request code 1 are checked
 * for size and type in handleSelectedFile: images go to cropping under 2001 and PDFs go straight
 * to confirmation. Cropped results under 2003 or 2001 are processed, and each one opens the
 * confirm screen, with from_where carried through every hop.
 */
package com.ralrenor.utec.activities;

import android.content.ComponentName;
import android.content.ContentResolver;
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
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handles every click on the screen itself through onClick, switching on the view id, so each view
 * wired in onCreate needs a matching case there.
 */
public class TwodSiteDiagramActivity extends BaseActivity implements View.OnClickListener {

    public ProgressBar progressBar;
    public ImageView crossButton, takePictureImage, browseFilesImage;
    public Button uploadDiagramButton;
    public TextView goBackText;
    public RelativeLayout translucentLayout, uploadLayout;

    public static final String TAG = TwodSiteDiagramActivity.class.getSimpleName();
    /**
     * Set only by launchCamera and read back when the capture returns under request code 2, so the
     * two calls must happen in that order on the same instance.
     */
    public File imageFile;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Filled in onCreate and shown by the adapter in the browse sheet; it is never cleared, so it
     * holds exactly what onCreate added.
     */
    public final ArrayList<ImagePdfDb> imagePdfList = new ArrayList<>();
    public final List<Intent> intentList = new ArrayList<>();
    /**
     * getStringExtra returns null when the extra is missing, so this can be null after onCreate
     * even though it starts as an empty string; it is forwarded unchanged to the confirm screen.
     */
    public String fromWhere = "";
    public AppCompatTextView titleText;
    public AppCompatImageView closeImage;
    public AppCompatImageView shareImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the process-wide default locale, not only this screen's, for every later
        // locale-sensitive formatting call.
        Locale.setDefault(new Locale("en"));
        setContentView(R.layout.activity_twod_site_diagram);

        progressBar = findViewById(R.id.progressbar);
        crossButton = findViewById(R.id.cross_button);
        uploadDiagramButton = findViewById(R.id.upload_diagram);
        goBackText = findViewById(R.id.go_back);
        translucentLayout = findViewById(R.id.translucent_rl);
        uploadLayout = findViewById(R.id.upload_rl);
        takePictureImage = findViewById(R.id.take_picture_image);
        browseFilesImage = findViewById(R.id.browse_files_image);
        closeImage = findViewById(R.id.iv_close);
        shareImage = findViewById(R.id.iv_right);
        titleText = findViewById(R.id.tv_title);
        try {
            // Reading an extra does not throw for a missing key, so the catch only matters if
            // getIntent itself fails.
            fromWhere = getIntent().getStringExtra("from_where");
        } catch (Exception e) {

        }
        crossButton.setOnClickListener(this);
        uploadDiagramButton.setOnClickListener(this);
        goBackText.setOnClickListener(this);
        translucentLayout.setOnClickListener(this);
        takePictureImage.setOnClickListener(this);
        browseFilesImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        titleText.setText(getResources().getString(R.string.str_site_diagram_title));

        // Stays null when the external cache directory is unavailable, and in that case the camera
        // intents below are built without EXTRA_OUTPUT.
        Uri outPutfileUri = null;
        final File root = getExternalCacheDir();
        if (root != null) {
            outPutfileUri = Uri.fromFile(new File(root.getPath(), "pickImageResult.jpeg"));
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // One entry is built for each activity that can handle an image capture; with no camera
        // app this loop adds nothing.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, 0);
        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the name of the package
            ImagePdfDb db = new ImagePdfDb();

            ResolveInfo resolveInfo = resInfo.get(i);

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // If the package lookup above threw, applicationInfo is still null here, and the
            // package name is used as a fallback, as in the second loop.
            db.setAppname(applicationInfo != null ? getPackageManager().getApplicationLabel(applicationInfo).toString() : resolveInfo.activityInfo.packageName);
            db.setPackageName(resInfo.get(i).activityInfo.packageName);
            // The versionCode slot holds the activity's icon resource and the versionName slot
            // holds its class name, which is also the class used for the component on the copied
            // intent.
            db.setVersionCode(resInfo.get(i).activityInfo.getIconResource());
            db.setVersionName(resInfo.get(i).activityInfo.name);
            // The icon is left unset when the package lookup failed.
            if (packageInfo != null) db.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));

            Intent finalIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfList, db, intent);
            // Pinning both component and package makes each copied intent open that one activity
            // directly, not a chooser.
            finalIntent.setComponent(new ComponentName(resInfo.get(i).activityInfo.packageName, resInfo.get(i).activityInfo.name));
            finalIntent.setPackage(resInfo.get(i).activityInfo.packageName);
            if (outPutfileUri != null) {
                finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);
            }
            intentList.add(finalIntent);
        }

        Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The real list of accepted types is passed separately through EXTRA_MIME_TYPES below.
        pickImageIntent.setType("image/*|application/pdf");
        String[] mimeTypes = {"image/*", "application/pdf"};

        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        pickImageIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(pickImageIntent, 0);
        // The ACTION_PICK query runs only when no app answers GET_CONTENT.
        if (listCam == null || listCam.size() == 0) {
            // Only used to look up handlers; the entries below still copy the GET_CONTENT intent
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            listCam = getPackageManager().queryIntentActivities(pickIntent, 0);
        }

        for (int i = 0; i < listCam.size(); i++) {
            // Extract the name of the package
            ImagePdfDb db = new ImagePdfDb();

            ResolveInfo resolveInfo = listCam.get(i);

            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // The message is read and discarded, so a lookup failure just falls back to the
                // package name below.
                e.getMessage();
            }

            db.setAppname(applicationInfo != null ? getPackageManager().getApplicationLabel(applicationInfo).toString() : resolveInfo.activityInfo.packageName);
            db.setPackageName(listCam.get(i).activityInfo.packageName);
            db.setVersionCode(listCam.get(i).activityInfo.getIconResource());
            db.setVersionName(listCam.get(i).activityInfo.name);
            if (packageInfo != null) db.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));

            Intent finalIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfList, db, pickImageIntent);
            finalIntent.setComponent(new ComponentName(listCam.get(i).activityInfo.packageName, listCam.get(i).activityInfo.name));
            finalIntent.setPackage(listCam.get(i).activityInfo.packageName);

            intentList.add(finalIntent);
        }

        // On Android 11 and later one more entry labelled Files, with a bundled icon, is added
        // directly to both lists and uses the GET_CONTENT intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb db = new ImagePdfDb();
            db.setIcon(getResources().getDrawable(R.drawable.open_files));
            db.setAppname("Files");
            db.setVersionName("1");

            Intent finalIntent = com.android.tools.r8.AppHelpers.setDbPackageAndCopy(db, "com.files", pickImageIntent);

            imagePdfList.add(db);
            intentList.add(finalIntent);
        }

        // Runs after both lists are built, with the progress bar passed in.
        AppPreferences.fetchDesignDetails(this, progressBar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cross_button:
            case R.id.go_back:
            case R.id.iv_close:
                finish();
                break;
            // Tapping the dimmed backdrop hides both the backdrop and the upload panel without
            // leaving the screen.
            case R.id.translucent_rl:
                translucentLayout.setVisibility(View.GONE);
                uploadLayout.setVisibility(View.GONE);
                break;
            case R.id.upload_diagram:
                // Opens the confirm screen with no image_pass extra and closes this screen.
                Intent intent = new Intent(TwodSiteDiagramActivity.this, TwodSiteDiagramConfirmActivity.class);
                intent.putExtra("from_where", fromWhere);
                startActivity(intent);
                finish();
                break;
            case R.id.take_picture_image:
                // launchCamera runs only when the permission check returns true; otherwise the tap
                // does nothing here.
                if (HelperDataBundle.Companion.checkPermissions(TwodSiteDiagramActivity.this)) {
                    launchCamera();
                }
                break;
            case R.id.browse_files_image:
                if (HelperDataBundle.Companion.checkPermissions(TwodSiteDiagramActivity.this)) {
                    // A new dialog and adapter are created on every tap, and each reuses the entry
                    // list built once in onCreate.
                    bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
                    final View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
                    bottomSheetDialog.setContentView(view);
                    bottomSheetDialog.show();
                    RecyclerView recyclerView = view.findViewById(R.id.lst_selct_file_apps);
                    CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(imagePdfList, itemClickListener, this);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Cancelling also works by touching outside the sheet, because of the line
                    // after next.
                    bottomSheetDialog.setOnCancelListener(new TwodSiteDiagramFileSheetCancelListener(this));
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                }
                break;
            case R.id.iv_right:
                new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false).show(getSupportFragmentManager(), "");
                break;
        }
    }


    /**
     * Created in the field initializer, before onCreate runs, with a reference to this activity;
     * the adapter passes taps on sheet entries to it.
     */
    public final RecyclerViewClickListener itemClickListener = new TwodSiteDiagramFileAppItemClickListener(this);


    public final void launchCamera() {

        // The UtechImage directory goes on external storage when it is mounted, otherwise under
        // the app's internal files directory.
        String rootPath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") : getFilesDir().getAbsolutePath() + "/UtechImage";

        File root = new File(rootPath);
        // The directory is created even on Android 11 and later, where the photo itself goes into
        // the external cache directory.
        if (!root.exists()) root.mkdirs();
        // Builds the file name with AppHelpers from the prefix image_name and the .jpg suffix.
        String imageName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imageFile = new File(getExternalCacheDir(), imageName);
        } else {
            imageFile = new File(root, imageName);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take a photo, nothing is launched and the tap has no visible effect.
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            // The authority string must match the FileProvider declared for the app, or no content
            // URI can be made for imageFile.
            com.android.tools.r8.AppHelpers.putFileProviderUri(getApplicationContext(), "com.ralrenor.utec.provider", imageFile, takePictureIntent, MediaStore.EXTRA_OUTPUT, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the camera capture started by launchCamera; its photo is read from
        // imageFile, not from data.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<Image> images = new ArrayList<>();
            // If imageFile is null, for example on an instance where launchCamera was never
            // called, the capture result is ignored.
            if (null != imageFile) {
                try {
                    ImageFileUtils.prepareImageFile(imageFile);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inJustDecodeBounds = true;
                    String img_path = imageFile.getPath();
                    Image imageForAdding = new Image();
                    imageForAdding.path = img_path;
                    images.add(imageForAdding);
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    // Cropping is started under 2003, which is handled lower in this same method.
                    startActivityForResult(intent, 2003);
                } catch (IOException e) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
            }
        }
        // Request code 1 carries a picked file. Both branches call handleSelectedFile, but that
        // method reads only getData(), so a result holding only clip data leads to nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getClipData() != null) {
                    handleSelectedFile(data);
                } else if (data.getData() != null) {
                    handleSelectedFile(data);
                }
            }
        }
        // Crops started after the camera (2003) and after a file pick (2001) are handled the same
        // way.
        if ((requestCode == 2003 || requestCode == 2001) && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Image> imageList = data.getParcelableArrayListExtra("images");
                // The confirm screen is started once per returned image, so several images open
                // several confirm screens.
                for (int i = 0; i < imageList.size(); i++) {
                    File imageFile = new File(imageList.get(i).path);
                    Uri imageUri = Uri.fromFile(imageFile);
                    try {
                        ImageFileUtils.processImageFile(this, imageFile);
                        translucentLayout.setVisibility(View.GONE);
                        uploadLayout.setVisibility(View.GONE);
                        Intent intent = new Intent(TwodSiteDiagramActivity.this, TwodSiteDiagramConfirmActivity.class);
                        intent.putExtra("from_where", fromWhere);
                        // The image is passed as a file URI string built from the cropped path.
                        intent.putExtra("image_pass", String.valueOf(imageUri));
                        startActivity(intent);
                    } catch (IOException e) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), e.toString());
                    }
                }
            }
        }
    }


    /**
     * Checks the picked URI's size and type and routes it: PDFs and zip or bin types go straight
     * to confirmation, and image types go to cropping under 2001. Any exception anywhere in the
     * method ends it silently through the outer catch, with no message shown.
     */
    public final void handleSelectedFile(final Intent data) {
        final Uri finalContentUri;
        try {
            if (data.getData() != null) {
                finalContentUri = data.getData();
                String pathPre = String.valueOf(finalContentUri);

                // The size stays 0 for schemes other than content and file, or when reading fails,
                // and 0 passes the 20 MB check.
                double size = 0;
                String scheme = finalContentUri.getScheme();

                if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                    try {
                        InputStream fileInputStream = getContentResolver().openInputStream(finalContentUri);
                        if (fileInputStream != null) {
                            // available() is an estimate of bytes readable without blocking, not
                            // always the full file size. The stream is closed right after.
                            size = fileInputStream.available();
                            fileInputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
                    String path = finalContentUri.getPath();
                    File file = null;
                    try {
                        file = new File((path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (file != null) {
                        size = file.length();
                    }
                }
                // Size in MB, not rounded, so anything over 20 MB is rejected. For example 20.9 MB =
                // 21,915,238 bytes gives 20.9.
                double fileSizeInMB = size / 1048576;
                if (fileSizeInMB <= 20) {
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    // This is null when the resolver has no type or the type is unknown, and is
                    // then treated as empty, so the checks below fall through to the file type
                    // message.
                    String extensionImage = mime.getExtensionFromMimeType(cR.getType(finalContentUri));
                    if (extensionImage == null) extensionImage = "";

                    // The URI text and the resolved extension are both checked. For example, a URI
                    // with .pdf in its path but no known type passes this test with an empty
                    // extension, matches none of the branches below, and so nothing happens.
                    if (pathPre.contains(".jpg")
                            || pathPre.contains(".jpeg")
                            || pathPre.contains(".png")
                            || pathPre.contains(".pdf")
                            || extensionImage.contains("jpg")
                            || extensionImage.contains("jpeg")
                            || extensionImage.contains("png")
                            || extensionImage.contains("pdf")) {
                        if (!TextUtils.isEmpty(extensionImage) && extensionImage.equals("pdf")) {
                            Intent intent = new Intent(TwodSiteDiagramActivity.this, TwodSiteDiagramConfirmActivity.class);
                            intent.putExtra("from_where", fromWhere);
                            intent.putExtra("image_pass", String.valueOf(finalContentUri));
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(extensionImage) && (extensionImage.equals("zip") || extensionImage.equals("bin"))) {
                            Intent intent = new Intent(TwodSiteDiagramActivity.this, TwodSiteDiagramConfirmActivity.class);
                            intent.putExtra("from_where", fromWhere);
                            intent.putExtra("image_pass", String.valueOf(finalContentUri));
                            startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(extensionImage)) {
                                // A non-empty extension that AppPreferences.isImageFile rejects
                                // also leads to no action and no message.
                                if (AppPreferences.isImageFile(extensionImage)) {
                                    ArrayList<Image> images = new ArrayList<>();
                                    Image imageForAdding;
                                    // The content URI is turned into a file path because the crop
                                    // screen receives a path, not a URI.
                                    String img_path = PathUtil.getFilePath(this, finalContentUri);
                                    imageForAdding = new Image();
                                    imageForAdding.path = img_path;
                                    images.add(imageForAdding);
                                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                    intent.putParcelableArrayListExtra("images", images);
                                    startActivityForResult(intent, 2001);
                                }
                            }
                        }
                    } else {
                        // Shown when neither the URI text nor the extension contains any accepted
                        // suffix.
                        AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_select_file_type));

                    }
                } else {
                    // Shown when the measured size is above 20 MB.
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                }
            }
        } catch (Exception e) {
        }
    }


}
