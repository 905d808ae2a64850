/*
 * Lets the user start an image-based style search from a camera photo or a file chosen in a picker
 * app, crops it, and passes the result to StyleSearchImageActivity. onCreate builds an intro
 * carousel, a trending styles row and the rows of a bottom sheet. In the sheet, imagePdfList and
 * shareIntents run in parallel, and the tapped row's position indexes shareIntents. Results are
 * routed in onActivityResult by request code: 2 is the direct camera capture, 1 any sheet app, and
 * 2003 and 2001 the crop of a camera photo and of a picked file. Both crop codes end in the same
 * forward. launchCamera stores its target in imageFile, which the code-2 result reads back.
 */
package com.ralrenor.utec.activities;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.SingleImageCropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.TrendingStyleAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.models.ImageSearchData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.MultipleQueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.ImageSearchCarouselView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity is for Image search Intro
 */
public class ImageSearchIntroActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ImageSearchIntroActivity.class.getSimpleName();
    /**
     * Set by launchCamera before the capture starts and read when request 2 returns; the camera
     * writes into it through EXTRA_OUTPUT, so the result intent itself is not read for that code.
     */
    public File imageFile;
    public ImageSearchCarouselView carouselView;
    public ImageView cameraIcon;
    public Button takePhotoButton;
    public TextView uploadFromGalleryView;
    public RecyclerView trendingRecyclerView;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Row i of the sheet shows imagePdfList entry i and launches shareIntents entry i, so both
     * lists must receive entries in the same order and count; adding to one alone shifts every
     * later row to the wrong app.
     */
    public final ArrayList<ImagePdfDb> imagePdfList = new ArrayList<>();
    public final List<Intent> shareIntents = new ArrayList<>();
    /**
     * Starts empty and is handed to TrendingStyleAdapter as this same list; its size is 0 when
     * onCreate builds the search request.
     */
    public List<DesignElement> designElements = new ArrayList<>();
    public TrendingStyleAdapter trendingStyleAdapter;

    // listener declaration goes here
    public final RecyclerViewClickListener trendingClickListener = new ImageSearchTrendingItemClickListener(this);

    /**
     * pos is the adapter position, used directly as an index into shareIntents; every app chosen
     * from the sheet reports back with request code 1, whether it is a picker or a camera app.
     */
    public final RecyclerViewClickListener pdfClickListener = (view, pos, itemId) -> {
        Intent mainIntent = shareIntents.get(pos);
        startActivityForResult(mainIntent, 1);
    };

    public final void launchCamera() {
        String dir;
        // Picks the folder: shared external storage when mounted, else the app's private files
        // dir; either way it is created if missing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/AppImage");
        } else {
            dir = getFilesDir().getAbsolutePath() + "/AppImage";
        }
        File newdir = new File(dir);
        if (!newdir.exists()) {
            newdir.mkdirs();
        }
        String imageName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
        // On Android 11 (API 30) and newer the photo goes in the external cache dir instead,
        // though the folder above is still created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imageFile = new File(getExternalCacheDir(), imageName);
        } else {
            imageFile = new File(dir, imageName);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles image capture, nothing is launched and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", and the file must lie under one of its configured paths, or
            // getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(ImageSearchIntroActivity.this,
                    getApplicationContext().getPackageName() +
                            ".fileprovider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Grants the receiving camera app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 2);
        }
    }

    public final void showImagePickerSheet() {
        // A new dialog is built on each call and stored in the field so onCancel dismisses the
        // current one.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        RecyclerView recycler = view.findViewById(R.id.lst_selct_file_apps);
        // The adapter gets the shared imagePdfList and pdfClickListener, so a tap maps back to
        // shareIntents by position.
        CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(imagePdfList, pdfClickListener, this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(this::onCancel);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    private void onCancel(DialogInterface dialog) {
        bottomSheetDialog.dismiss();
    }

    public final void handlePickedResult(Intent result) {
        // A picker may answer with ClipData, since multi-select is requested, or with a single
        // data URI; ClipData is checked first, and only a ClipData of exactly one item is handled,
        // so two or more selected items do nothing.
        ClipData clipData = result.getClipData();
        Uri uri = result.getData();
        if (clipData != null) {
            if (clipData.getItemCount() == 1) {
                ClipData.Item item = clipData.getItemAt(0);
                Uri singleUri = item.getUri();
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The resolver's MIME type is turned into an extension, e.g. "image/jpeg" gives
                // "jpg"; an unknown type gives a null extension, and that or a type isImageFile
                // rejects leads to the error toast.
                String fileType = mime.getExtensionFromMimeType(cR.getType(singleUri));
                if (!TextUtils.isEmpty(fileType) && AppPreferences.isImageFile(fileType)) {
                    Intent cropIntent = new Intent(ImageSearchIntroActivity.this, SingleImageCropActivity.class);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    int imageHeight = options.outWidth;
                    int imageWidth = options.outHeight;
                    // The picked file is copied under a name built from the "croped_image_old_"
                    // prefix and ".jpg" suffix; the cropper receives the original path as
                    // "default_image" and the copy as "image-path", and any failure in path
                    // lookup, copying or launch shows a generic error toast.
                    String tempImage = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("croped_image_old_"), ".jpg");
                    try {
                        File file = com.lanbetec.multipleselection.utill.ImageFileUtils.copyToNewFile(
                                ImageSearchIntroActivity.this, tempImage,
                                new File(PathUtil.getFilePath(this, singleUri)));
                        cropIntent.putExtra("default_image",
                                PathUtil.getFilePath(this, singleUri));
                        cropIntent.putExtra("image-path", file.getPath());
                        cropIntent.putExtra("scale", true);
                        cropIntent.putExtra("aspectX", imageHeight);
                        cropIntent.putExtra("aspectY", imageWidth);
                        cropIntent.putExtra("outputX", imageHeight);
                        cropIntent.putExtra("outputY", imageWidth);
                        cropIntent.putExtra("scaleUpIfNeeded", true);
                        // Code 2001 marks a crop of a picked file; its result is handled together
                        // with 2003.
                        startActivityForResult(cropIntent, 2001);
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(this, getResources().
                                getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().
                            getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else if (uri != null) {
            // Same flow as the single ClipData item above, for a picker that returns a plain data
            // URI.
            Uri singleUri = result.getData();
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String fileType = mime.getExtensionFromMimeType(cR.getType(singleUri));
            if (!TextUtils.isEmpty(fileType) && AppPreferences.isImageFile(fileType)) {
                Intent cropIntent = new Intent(ImageSearchIntroActivity.this, SingleImageCropActivity.class);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                int imageHeight = options.outWidth;
                int imageWidth = options.outHeight;
                String tempImage = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("croped_image_old_"), ".jpg");
                try {
                    File file = com.lanbetec.multipleselection.utill.ImageFileUtils.copyToNewFile(
                            ImageSearchIntroActivity.this, tempImage,
                            new File(PathUtil.getFilePath(this, singleUri)));
                    cropIntent.putExtra("default_image",
                            PathUtil.getFilePath(this, singleUri));
                    cropIntent.putExtra("image-path", file.getPath());
                    cropIntent.putExtra("scale", true);
                    cropIntent.putExtra("aspectX", imageHeight);
                    cropIntent.putExtra("aspectY", imageWidth);
                    cropIntent.putExtra("outputX", imageHeight);
                    cropIntent.putExtra("outputY", imageWidth);
                    cropIntent.putExtra("scaleUpIfNeeded", true);
                    startActivityForResult(cropIntent, 2001);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(this, getResources().
                            getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().
                        getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks are separate ifs, but each tests different request codes, so at most
        // one runs per result.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<Image> imageList = new ArrayList<>();
            // With no stored imageFile the capture result is dropped without a message.
            if (imageFile != null) {
                try {
                    // The helper is applied to the captured file before it is copied; an
                    // IOException from it or from the copy shows a generic error toast.
                    com.lanbetec.multipleselection.utill.ImageFileUtils.prepareImageFile(imageFile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Image m_Image = new Image();
                    m_Image.path = imageFile.getPath();
                    imageList.add(m_Image);
                    Intent cropIntent = new Intent(ImageSearchIntroActivity.this, SingleImageCropActivity.class);
                    // The copy is named "croped_image_old_" plus the current milliseconds plus
                    // ".jpg"; a null copy shows the null-cursor string as a short toast instead of
                    // cropping.
                    File outputFile = com.lanbetec.multipleselection.utill.ImageFileUtils.copyToNewFile(
                            ImageSearchIntroActivity.this,
                            "croped_image_old_" + System.currentTimeMillis() + ".jpg",
                            new File(imageList.get(0).path));
                    if (outputFile != null) {

                        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                        boundsOptions.inJustDecodeBounds = true;
                        int imageHeight = boundsOptions.outWidth;
                        int imageWidth = boundsOptions.outHeight;

                        cropIntent.putExtra("default_image",
                                imageList.get(0)
                                        .path);
                        cropIntent.putExtra("image-path", outputFile.getPath());
                        cropIntent.putExtra("scale", true);
                        cropIntent.putExtra("aspectX", imageHeight);
                        cropIntent.putExtra("aspectY", imageWidth);
                        cropIntent.putExtra("outputX", imageHeight);
                        cropIntent.putExtra("outputY", imageWidth);
                        cropIntent.putExtra("scaleUpIfNeeded", true);
                        // Code 2003 marks a crop of a camera photo.
                        startActivityForResult(cropIntent, 2003);

                    } else {
                        Toast.makeText(ImageSearchIntroActivity.this, ImageSearchIntroActivity.this.getString(R.string.error_null_cursor), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    AndroidDesignHelper.showStatusToast(this, getResources().
                            getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
        // Request 1 comes from any sheet entry; both branches hand the same intent to
        // handlePickedResult, and a null result or one with neither ClipData nor a data URI is
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                handlePickedResult(data);
            } else if (data != null && data.getData() != null) {
                handlePickedResult(data);
            }
        }
        // Crop results of both origins are treated alike; a cancelled crop or a null intent ends
        // the flow silently.
        if (requestCode == 2003 || requestCode == 2001) {
            if (resultCode == RESULT_OK && data != null) {
                // The cropper returns the cropped file path, a dimensions string and the original
                // image path, all passed on below.
                String imagePath = data.getStringExtra("image-path");
                String dimensionString = data.getStringExtra("dimensions");
                String defaultImagePath = data.getStringExtra("default_image");
                File file = new File(imagePath);
                Uri finalUri = Uri.fromFile(file);
                try {
                    // The helper processes the cropped file before forwarding; any exception is
                    // shown as a toast holding the exception's own text.
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(ImageSearchIntroActivity.this, file);
                    String path = finalUri.getPath();
                    Intent newIntent = new Intent(ImageSearchIntroActivity.this, StyleSearchImageActivity.class);
                    newIntent.putExtra("defaultPath", defaultImagePath);
                    newIntent.putExtra("image_pass", String.valueOf(finalUri));
                    newIntent.putExtra("dimensions", dimensionString);
                    startActivity(newIntent);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The camera icon and the gallery link both open the app sheet, while the photo button
        // opens the camera directly; each acts only when checkPermissions returns true, else
        // nothing happens here.
        if (id == R.id.camera_icon) {
            if (HelperDataBundle.Companion.checkPermissions(this)) {
                showImagePickerSheet();
            }
        } else if (id == R.id.upload_from_gallery) {
            if (HelperDataBundle.Companion.checkPermissions(this)) {
                showImagePickerSheet();
            }
        } else if (id == R.id.take_photo_btn) {
            if (HelperDataBundle.Companion.checkPermissions(this)) {
                launchCamera();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_search_intro);
        // view initialization
        EditText searchView = findViewById(R.id.search_view);
        cameraIcon = findViewById(R.id.camera_icon);
        carouselView = findViewById(R.id.carousel_view);
        takePhotoButton = findViewById(R.id.take_photo_btn);
        uploadFromGalleryView = findViewById(R.id.upload_from_gallery);

        trendingRecyclerView = findViewById(R.id.trending_recycler_view);

        // listener initialization
        cameraIcon.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        uploadFromGalleryView.setOnClickListener(this);

        ArrayList<ImageSearchData> imageSearchList = new ArrayList<>();
        ImageSearchData cameraIntroData = new ImageSearchData();
        cameraIntroData.setDescriptionText(getResources().getString(R.string.lens_banner_pos_one));
        cameraIntroData.setMainImage(R.drawable.rectangle);
        cameraIntroData.setMainSemiImage(R.drawable.ic_lens_intro_one);
        cameraIntroData.setIconImage(R.drawable.ic_camera_intro);

        ImageSearchData cropIntroData = new ImageSearchData();
        cropIntroData.setDescriptionText(getResources().getString(R.string.lens_banner_pos_two));
        cropIntroData.setMainImage(R.drawable.group_12_copy_5);
        cropIntroData.setMainSemiImage(-1);
        cropIntroData.setIconImage(R.drawable.ic_crop_intro);

        ImageSearchData shareIntroData = new ImageSearchData();
        shareIntroData.setDescriptionText(getResources().getString(R.string.lens_banner_pos_three));
        shareIntroData.setMainImage(R.drawable.rectangle);
        shareIntroData.setMainSemiImage(R.drawable.ic_save_intro);
        shareIntroData.setIconImage(R.drawable.ic_share_intro);

        imageSearchList.add(cameraIntroData);
        imageSearchList.add(cropIntroData);
        imageSearchList.add(shareIntroData);

        // The three slides appear in the order added; 3000L is passed as the carousel's timing
        // argument.
        carouselView.setData(getSupportFragmentManager(), imageSearchList, 3000L, this);

        // One output file "pickImageResult.jpeg" in the external cache is offered to every camera
        // app listed in the sheet; without an external cache dir the camera intents carry no
        // EXTRA_OUTPUT.
        Uri outputFileUri = null;
        File getImage = getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = FileProvider.getUriForFile(ImageSearchIntroActivity.this,
                    getApplicationContext().getPackageName() + ".fileprovider",
                    new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One sheet row per installed camera activity; each intent gets an explicit component, so
        // choosing the row opens that exact app.
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            ImagePdfDb pdfDb = new ImagePdfDb();
            ApplicationInfo appinfo = null;
            PackageInfo infoo = null;
            try {
                // A lookup failure is ignored, and the icon is then left unset.
                infoo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                appinfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            pdfDb.setAppname(getPackageManager().getApplicationLabel(appinfo).toString());
            pdfDb.setPackageName(res.activityInfo.packageName);
            pdfDb.setVersionCode(res.activityInfo.getIconResource());
            pdfDb.setVersionName(res.activityInfo.name);
            if (infoo != null) {
                Drawable icn = infoo.applicationInfo.loadIcon(getPackageManager());
                pdfDb.setIcon(icn);
            }
            // The helper is given imagePdfList, the entry and the capture intent, and the intent
            // it returns is made explicit and appended to shareIntents once per loop pass.
            Intent copyIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfList, pdfDb, captureIntent);
            copyIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            copyIntent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                copyIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            shareIntents.add(copyIntent);
        }
        // Asks for images and PDFs with multi-select allowed; the combined type string and
        // EXTRA_MIME_TYPES both carry the two MIME types.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*|application/pdf");
        String[] mimetypes = {"image/*", "application/pdf"};
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        List<ResolveInfo> listGallery = getPackageManager().queryIntentActivities(galleryIntent, 0);

        // If no app answers GET_CONTENT, the same request is retried as ACTION_PICK and those apps
        // are listed instead.
        if (listGallery == null || listGallery.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            listGallery = getPackageManager().queryIntentActivities(pickIntent, 0);
        }

        for (ResolveInfo resGal : listGallery) {
            ImagePdfDb pdfDb = new ImagePdfDb();
            PackageInfo pinfo = null;
            ApplicationInfo appinfo = null;
            try {
                pinfo = getPackageManager().getPackageInfo(resGal.activityInfo.packageName, 0);

                appinfo = getPackageManager().getApplicationInfo(resGal.activityInfo.packageName, 0);

            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            // Without ApplicationInfo the package name is used as the label.
            if (appinfo != null) {
                pdfDb.setAppname(getPackageManager().getApplicationLabel(appinfo).toString());
            } else {
                pdfDb.setAppname(resGal.activityInfo.packageName);
            }
            pdfDb.setPackageName(resGal.activityInfo.packageName);
            pdfDb.setVersionCode(resGal.activityInfo.getIconResource());
            pdfDb.setVersionName(resGal.activityInfo.name);
            if (pinfo != null) {
                Drawable icn = pinfo.applicationInfo.loadIcon(getPackageManager());

                pdfDb.setIcon(icn);
            }
            Intent copyIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(imagePdfList, pdfDb, galleryIntent);
            copyIntent.setComponent(new ComponentName(resGal.activityInfo.packageName, resGal.activityInfo.name));
            copyIntent.setPackage(resGal.activityInfo.packageName);
            shareIntents.add(copyIntent);
        }
        // On Android 11 and newer a fixed "Files" row with the bundled folder icon is appended
        // last; its entry and intent are added together so the two lists stay aligned, and its
        // intent comes from the gallery intent through the helper with "com.files".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb pdfDb = new ImagePdfDb();
            Drawable folderIcon = this.getResources().getDrawable(R.drawable.open_files);
            pdfDb.setIcon(folderIcon);
            pdfDb.setAppname("Files");
            pdfDb.setVersionName("1");

            Intent copyIntent = com.android.tools.r8.AppHelpers.setDbPackageAndCopy(pdfDb, "com.files", galleryIntent);

            imagePdfList.add(pdfDb);
            shareIntents.add(copyIntent);
        }
        // horizontal list of trending design styles
        trendingRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(ImageSearchIntroActivity.this, LinearLayoutManager.HORIZONTAL, false);
        trendingRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        trendingStyleAdapter = new TrendingStyleAdapter(designElements, trendingClickListener);
        trendingRecyclerView.setAdapter(trendingStyleAdapter);

        // Information for design elements filter.

        ArrayList<MultipleQueryObject> multipleQueryObjectArrayList = new ArrayList<>();
        // The single "elevation" query starts at 5 with size designElements.size(), which is 0
        // here since nothing has been added yet.
        long start = 5;
        long size = designElements.size();
        MultipleQueryObject elevationQuery = new MultipleQueryObject("elevation", start, size);
        multipleQueryObjectArrayList.add(elevationQuery);
        GetMultipleSearchRequest designElementsGetRequest = new GetMultipleSearchRequest(multipleQueryObjectArrayList);


        // Without network the activity finishes at once, even though the intro content is local;
        // with network the reply goes to ImageSearchDesignElementListListener, and only a
        // RestError from sending shows a toast here.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(getApplicationContext()).searchDesignElements(designElementsGetRequest, new ImageSearchDesignElementListListener(ImageSearchIntroActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            finish();


        }

    }

}
