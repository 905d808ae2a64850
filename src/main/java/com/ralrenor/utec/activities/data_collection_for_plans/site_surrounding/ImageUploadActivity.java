/*
 * Collects site photos and PDFs for plot sides two, three and four. Each side has an inside grid
 * and an outside grid, and every added file is uploaded through UploadFile. Earlier entries arrive
 * as UploadFileModal lists in the starting intent. New ones come back through onActivityResult:
 * PDFs go straight to addImageAndUpload, while images pass through MultipleImageCropActivity
 * first. The selection flags, set by whichever grid was tapped last, decide which list pair each
 * later add, zoom, re-upload or limit check uses. The right arrow returns only uploaded entries,
 * while back and the left arrow finish without a result.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Activity;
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.data_collection_for_plans.adapter.SiteSurroundingPlanImageAdapter;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.databinding.ActivityThreedImageUploadBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.PlotSideImagesList;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PDFHelper;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.view.Gravity;

/**
 * Implements View.OnClickListener so onCreate can register the activity itself on the back button,
 * both arrows and the six info icons. Every one of those taps is then routed through onClick,
 * which switches on the view id.
 */
public class ImageUploadActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ImageUploadActivity.class.getSimpleName();
    /**
     * Inflated in onCreate and used to reach every grid, arrow and info icon, so it is null until
     * onCreate has run.
     */
    public ActivityThreedImageUploadBinding binding;

    /**
     * One grid adapter per side and position. Each is built in onCreate over the matching paths
     * list and files list. addImageAndUpload and the crop results call notifyDataSetChanged on the
     * flagged side's adapter after changing those lists.
     */
    public SiteSurroundingPlanImageAdapter insideTwoAdapter, outsideTwoAdapter;
    public SiteSurroundingPlanImageAdapter insideThreeAdapter, outsideThreeAdapter;
    public SiteSurroundingPlanImageAdapter insideFourAdapter, outsideFourAdapter;

    /**
     * Replaced by a new sheet each time showInsidePdfPicker or showOutsidePdfPicker runs, so only
     * the most recently opened sheet is held here.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Target of the last openCamera call. launchImageCrop reads it after result codes 2 and 3 to
     * hand the captured photo to the cropper. openCamera always uses the same file name, so each
     * new capture overwrites the previous one.
     */
    public File cameraImageFile;

    /**
     * Each paths list holds the URI strings added by addImageAndUpload, newest first, and goes to
     * the adapter together with the files list of the same side. Entries restored from the
     * starting intent go only into the files lists, never into these.
     */
    public ArrayList<String> insideTwoPaths = new ArrayList<>();
    public ArrayList<String> outsideTwoPaths = new ArrayList<>();

    public ArrayList<String> insideThreePaths = new ArrayList<>();
    public ArrayList<String> outsideThreePaths = new ArrayList<>();

    public ArrayList<String> insideFourPaths = new ArrayList<>();
    public ArrayList<String> outsideFourPaths = new ArrayList<>();

    /**
     * pdfAppList and appIntents are parallel lists. onCreate appends one ImagePdfDb row and one
     * explicit Intent per resolved camera or gallery activity, in the same order, so index i of
     * one describes index i of the other. The picker methods remove from both at the same index to
     * keep that pairing.
     */
    public final ArrayList<ImagePdfDb> pdfAppList = new ArrayList<>();
    public final List<Intent> appIntents = new ArrayList<>();

    /**
     * Scratch counts that are overwritten with the size of the flagged side's files list just
     * before each crop launch is checked against the limit of 11.
     */
    public int insideSideCount = 0, outsideSideCount = 0;
    // mark which side (two, three or four) was tapped last, for both inside and outside lists
    public boolean insideSelected = false, insideThreeSelected = false, insideFourSelected = false;
    /**
     * Sent back to the caller under image_delete_list when the right arrow is pressed.
     */
    public ArrayList<Integer> imageDeleteList = new ArrayList<>();

    public List<PlotSideImagesList> insideTwoPlotImages = new ArrayList<>();
    public List<PlotSideImagesList> insideThreePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> insideFourPlotImages = new ArrayList<>();

    public List<PlotSideImagesList> outsideTwoPlotImages = new ArrayList<>();
    public List<PlotSideImagesList> outsideThreePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> outsideFourPlotImages = new ArrayList<>();

    /**
     * Per-side lists of UploadFileModal entries, seeded in onCreate from the starting intent and
     * passed to the grid adapters. An entry whose upload URL is null or empty counts as not
     * uploaded and is left out of the result built by the right arrow.
     */
    public ArrayList<UploadFileModal> insideTwoFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> insideThreeFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> insideFourFiles = new ArrayList<>();

    public ArrayList<UploadFileModal> outsideTwoFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> outsideThreeFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> outsideFourFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityThreedImageUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All three navigation views and all six info icons share onClick, which tells them apart
        // by view id.
        binding.backButton.setOnClickListener(this);
        binding.leftArrow.setOnClickListener(this);
        binding.rightArrow.setOnClickListener(this);

        binding.insidePlotImagesHeadingInfoIcon2.setOnClickListener(this);
        binding.outsidePlotImagesHeadingInfoIcon2.setOnClickListener(this);

        binding.insidePlotImagesHeadingInfoIcon3.setOnClickListener(this);
        binding.outsidePlotImagesHeadingInfoIcon3.setOnClickListener(this);

        binding.insidePlotImagesHeadingInfoIcon4.setOnClickListener(this);
        binding.outsidePlotImagesHeadingInfoIcon4.setOnClickListener(this);

        insideTwoPaths = new ArrayList<>();
        outsideTwoPaths = new ArrayList<>();

        insideThreePaths = new ArrayList<>();
        outsideThreePaths = new ArrayList<>();

        insideFourPaths = new ArrayList<>();
        outsideFourPaths = new ArrayList<>();

       if(getIntent() != null && getIntent().getStringExtra("image_side") != null) {
           getIntent().getStringExtra("image_side").equals("side_one");
           getIntent().getStringExtra("image_side").equals("side_two");
           getIntent().getStringExtra("image_side").equals("side_three");
           getIntent().getStringExtra("image_side").equals("side_four");
       }

        // Each side's earlier files arrive as a serializable ArrayList extra, and a missing extra
        // leaves that list empty. The keys are the ones the right arrow writes into its result
        // intent, so both directions use the same layout of six lists.
        if (getIntent().getSerializableExtra("insideSideTwo") != null) {
            insideTwoFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("insideSideTwo"));
        }

        if (getIntent().getSerializableExtra("outsideSideTwo") != null) {
            outsideTwoFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("outsideSideTwo"));
        }

        if (getIntent().getSerializableExtra("insideSideThree") != null) {
            insideThreeFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("insideSideThree"));
        }

        if (getIntent().getSerializableExtra("outsideSideThree") != null) {
            outsideThreeFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("outsideSideThree"));
        }

        if (getIntent().getSerializableExtra("insideSideFour") != null) {
            insideFourFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("insideSideFour"));
        }

        if (getIntent().getSerializableExtra("outsideSideFour") != null) {
            outsideFourFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("outsideSideFour"));
        }

        // The six grids of three columns are built the same way. Each adapter gets the click
        // listener of its own side and position, and that listener sets the selection flags before
        // doing anything else.
        GridLayoutManager gridLayoutManager_two = new GridLayoutManager(ImageUploadActivity.this, 3);
        binding.insidePlotImagesRecyclerview2.setLayoutManager(gridLayoutManager_two);
        final ArrayList<String> numbers_insideTwo = new ArrayList<>();
        insideTwoAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, insideTwoPaths, insideTwoClickListener, numbers_insideTwo, insideTwoFiles);
        binding.insidePlotImagesRecyclerview2.setAdapter(insideTwoAdapter);

        GridLayoutManager gridLayoutManager_two_ = new GridLayoutManager(ImageUploadActivity.this, 3);
        binding.outsidePlotImagesRecyclerview2.setLayoutManager(gridLayoutManager_two_);
        final ArrayList<String> numbers_outsideTwo = new ArrayList<>();
        outsideTwoAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, outsideTwoPaths, outsideTwoClickListener, numbers_outsideTwo, outsideTwoFiles);
        binding.outsidePlotImagesRecyclerview2.setAdapter(outsideTwoAdapter);

        GridLayoutManager gridLayoutManager_three = new GridLayoutManager(ImageUploadActivity.this, 3);
        binding.insidePlotImagesRecyclerview3.setLayoutManager(gridLayoutManager_three);
        final ArrayList<String> numbers_insideThree = new ArrayList<>();
        insideThreeAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, insideThreePaths, insideThreeClickListener, numbers_insideThree, insideThreeFiles);
        binding.insidePlotImagesRecyclerview3.setAdapter(insideThreeAdapter);

        GridLayoutManager gridLayoutManager_three_ = new GridLayoutManager(ImageUploadActivity.this, 3);
        binding.outsidePlotImagesRecyclerview3.setLayoutManager(gridLayoutManager_three_);
        final ArrayList<String> numbers_outsideThree = new ArrayList<>();
        outsideThreeAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, outsideThreePaths, outsideThreeClickListener, numbers_outsideThree, outsideThreeFiles);
        binding.outsidePlotImagesRecyclerview3.setAdapter(outsideThreeAdapter);

        GridLayoutManager gridLayoutManager_four = new GridLayoutManager(ImageUploadActivity.this, 3);
        binding.insidePlotImagesRecyclerview4.setLayoutManager(gridLayoutManager_four);
        final ArrayList<String> numbers_insideFour = new ArrayList<>();
        insideFourAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, insideFourPaths, insideFourClickListener, numbers_insideFour, insideFourFiles);
        binding.insidePlotImagesRecyclerview4.setAdapter(insideFourAdapter);

        GridLayoutManager gridLayoutManager_four_ = new GridLayoutManager(ImageUploadActivity.this, 3);
        binding.outsidePlotImagesRecyclerview4.setLayoutManager(gridLayoutManager_four_);
        final ArrayList<String> numbers_outsideFour = new ArrayList<>();
        outsideFourAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, outsideFourPaths, outsideFourClickListener, numbers_outsideFour, outsideFourFiles);
        binding.outsidePlotImagesRecyclerview4.setAdapter(outsideFourAdapter);

        // Camera apps are asked to write to pickImageResult.jpeg in the external cache. When there
        // is no external cache directory, the camera intents carry no EXTRA_OUTPUT at all.
        File dir = getExternalCacheDir();
        Uri outputFileUri = null;
        if (dir != null)
            outputFileUri = Uri.fromFile(new File(dir.getPath(), "pickImageResult.jpeg"));

        // Builds one picker row and one explicit intent per activity that handles
        // ACTION_IMAGE_CAPTURE. Each copied intent is pinned to that activity with setComponent
        // and setPackage, so the intent at a row's index targets that one app.
        final Intent intent_cam = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> infos_cam = getPackageManager().queryIntentActivities(intent_cam, 0);
        for (ResolveInfo info : infos_cam) {
            ImagePdfDb dbobj = new ImagePdfDb();
            PackageInfo packInfo = null;
            ApplicationInfo appInfo = null;
            try {
                packInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                appInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            CharSequence title = getPackageManager().getApplicationLabel(appInfo);
            dbobj.setAppname(title.toString());
            dbobj.setPackageName(info.activityInfo.packageName);
            // The icon resource id is stored through setVersionCode and the activity class name
            // through setVersionName.
            dbobj.setVersionCode(info.activityInfo.getIconResource());
            dbobj.setVersionName(info.activityInfo.name);

            // The icon is loaded only when the package lookup succeeded. Otherwise the row keeps
            // whatever icon a new ImagePdfDb starts with.
            if (packInfo != null) dbobj.setIcon(packInfo.applicationInfo.loadIcon(getPackageManager()));

            pdfAppList.add(dbobj);
            Intent intent = new Intent(intent_cam);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            if (outputFileUri != null)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            appIntents.add(intent);
        }

        // gallery
        Intent intent_gal = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // EXTRA_ALLOW_MULTIPLE lets a picker return several items, which then arrive as ClipData
        // in onActivityResult. EXTRA_MIME_TYPES names JPEG and PNG as the accepted types.
        intent_gal.setType("image/*|application/pdf");
        String[] mTypes = {"image/jpeg", "image/png"};
        intent_gal.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent_gal.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent_gal.putExtra(Intent.EXTRA_MIME_TYPES, mTypes);

        List<ResolveInfo> infos_gal = getPackageManager().queryIntentActivities(intent_gal, 0);
        //query pick action if get content returns no results
        if (infos_gal == null || infos_gal.size() == 0) {
            // ACTION_PICK is queried only as a fallback, when nothing handles ACTION_GET_CONTENT.
            // Whatever it resolves is listed by the loop below in the same way.
            Intent intent_pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent_pick.setType("image/*|application/pdf");
            intent_pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent_pick.putExtra(Intent.EXTRA_MIME_TYPES, mTypes);
            infos_gal = getPackageManager().queryIntentActivities(intent_pick, 0);
        }

        // Gallery rows are appended after the camera rows, so in both parallel lists the camera
        // apps come first. The nested lookups let a missing application info still fall back to a
        // usable title instead of failing the row.
        for (ResolveInfo info : infos_gal) {
            ImagePdfDb dbobj = new ImagePdfDb();
            PackageInfo packInfo = null;
            ApplicationInfo appInfo = null;
            try {
                packInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                try {
                    appInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Without application info, the package name is used as the row title.
            if (appInfo != null) {
                CharSequence title = getPackageManager().getApplicationLabel(appInfo);
                dbobj.setAppname(title.toString());
            } else {
                dbobj.setAppname(info.activityInfo.packageName);
            }
            dbobj.setPackageName(info.activityInfo.packageName);
            dbobj.setVersionCode(info.activityInfo.getIconResource());
            dbobj.setVersionName(info.activityInfo.name);

            if (packInfo != null) dbobj.setIcon(packInfo.applicationInfo.loadIcon(getPackageManager()));

            pdfAppList.add(dbobj);
            // Unlike the camera intents, these carry no EXTRA_OUTPUT, because the picked items
            // come back through the result data instead.
            Intent appIntent = new Intent(intent_gal);
            appIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            appIntent.setPackage(info.activityInfo.packageName);
            appIntents.add(appIntent);

        }

    }

    /**
     * Action codes from the adapter are 4 to open an item, 3000 to re-upload it and 6 to add a new
     * file. Setting the flags first makes every helper called below, and any later picker or crop
     * result, act on side two. This and the other listener fields are initialised during
     * construction, before onCreate passes them to the adapters.
     */
    public final RecyclerViewClickListener insideTwoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionNum) {
            insideSelected = true;
            insideThreeSelected = false;
            insideFourSelected = false;
            switch (actionNum) {
                // Case 4 chooses between delete confirmation and zoom. A URL containing .pdf, or a
                // resolver type whose extension contains pdf, opens the delete dialog. A resolver
                // type that is not PDF does nothing, and no type at all opens the zoom. For
                // example, a plain https image URL has no resolver type and is zoomed.
                case 4: {
                    Uri uri_str = Uri.parse(insideTwoFiles.get(position).getUploadURL());
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri_str));
                    // The .pdf text is checked on the raw URL first, so a remote PDF link is
                    // recognised even though the resolver reports no type for it.
                    if (insideTwoFiles.get(position).getUploadURL().contains(".pdf")) {
                        showInsideDeleteDialog(position, insideTwoFiles.get(position).getUploadURL());
                    } else if (type != null) {
                        if (type.contains("pdf")) {
                            showInsideDeleteDialog(position, insideTwoFiles.get(position).getUploadURL());
                        }
                    } else {
                        showInsideImageZoom(ImageUploadActivity.this, position);
                    }

                    break;
                }
                // Re-uploads the tapped entry of the flagged side's inside list.
                case 3000: {
                    reuploadImage(ImageUploadActivity.this, position, "INSIDE");
                    break;
                }
                // The picker opens only while the list holds at most 10 entries and
                // HelperDataBundle allows uploads. With 11 or more entries a red toast is shown
                // instead, and when uploads are not allowed nothing happens.
                case 6: {
                    if ((insideTwoFiles != null && insideTwoFiles.size() <= 10)) {
                        if (HelperDataBundle.Companion.isUploadAllowed(ImageUploadActivity.this)) {
                            showInsidePdfPicker(ImageUploadActivity.this);
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                    break;
                }
            }
        }

    };

    /**
     * Same three actions as insideTwoClickListener, but the flags are set to side three before any
     * helper reads them.
     */
    public final RecyclerViewClickListener insideThreeClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionNum) {
            insideSelected = false;
            insideThreeSelected = true;
            insideFourSelected = false;
            switch (actionNum) {
                case 4: {
                    Uri uri_str = Uri.parse(insideThreeFiles.get(position).getUploadURL());
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri_str));
                    if (insideThreeFiles.get(position).getUploadURL().contains(".pdf")) {
                        showInsideDeleteDialog(position, insideThreeFiles.get(position).getUploadURL());
                    } else if (type != null) {
                        if (type.contains("pdf")) {
                            showInsideDeleteDialog(position, insideThreeFiles.get(position).getUploadURL());
                        }
                    } else {
                        showInsideImageZoom(ImageUploadActivity.this, position);
                    }
                    break;
                }
                case 3000: {
                    reuploadImage(ImageUploadActivity.this, position, "INSIDE");
                    break;
                }
                case 6: {
                    if ((insideThreeFiles != null && insideThreeFiles.size() <= 10)) {
                        if (HelperDataBundle.Companion.isUploadAllowed(ImageUploadActivity.this)) {
                            showInsidePdfPicker(ImageUploadActivity.this);
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                    break;
                }
            }
        }
    };

    /**
     * Side-four counterpart. After it runs, later picker and crop results go to the side-four
     * lists.
     */
    public final RecyclerViewClickListener insideFourClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionNum) {
            insideSelected = false;
            insideThreeSelected = false;
            insideFourSelected = true;
            switch (actionNum) {
                case 4: {
                    Uri uri_str = Uri.parse(insideFourFiles.get(position).getUploadURL());
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri_str));
                    if (insideFourFiles.get(position).getUploadURL().contains(".pdf")) {
                        showInsideDeleteDialog(position, insideFourFiles.get(position).getUploadURL());
                    } else if (type != null) {
                        if (type.contains("pdf")) {
                            showInsideDeleteDialog(position, insideFourFiles.get(position).getUploadURL());
                        }
                    } else {
                        showInsideImageZoom(ImageUploadActivity.this, position);
                    }
                    break;
                }
                case 3000: {
                    reuploadImage(ImageUploadActivity.this, position, "INSIDE");
                    break;
                }
                case 6: {
                    if ((insideFourFiles != null && insideFourFiles.size() <= 10)) {
                        if (HelperDataBundle.Companion.isUploadAllowed(ImageUploadActivity.this)) {
                            showInsidePdfPicker(ImageUploadActivity.this);
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                    break;
                }
            }
        }
    };

    /**
     * Outside grid of side two. It sets the same flags as the inside grid of side two. The inside
     * or outside choice is carried instead by the OUTSIDE argument and by calling the outside
     * dialog and picker methods.
     */
    public final RecyclerViewClickListener outsideTwoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionNum) {
            insideSelected = true;
            insideThreeSelected = false;
            insideFourSelected = false;
            switch (actionNum) {
                // Follows the same PDF-or-zoom rule as the inside listeners, but opens the outside
                // delete dialog and the outside zoom.
                case 4: {
                    Uri uri_str = Uri.parse(outsideTwoFiles.get(position).getUploadURL());
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri_str));
                    if (outsideTwoFiles.get(position).getUploadURL().contains(".pdf")) {
                        showOutsideDeleteDialog(position, outsideTwoFiles.get(position).getUploadURL());
                    } else if (type != null) {
                        if (type.contains("pdf")) {
                            showOutsideDeleteDialog(position, outsideTwoFiles.get(position).getUploadURL());
                        }
                    } else {
                        showOutsideImageZoom(ImageUploadActivity.this, position);
                    }
                    break;

                }
                case 3000: {
                    reuploadImage(ImageUploadActivity.this, position, "OUTSIDE");
                    break;
                }
                // Opens the outside picker, whose rows report through outsidePdfPickListener
                // instead of insidePdfPickListener.
                case 6: {
                    if ((outsideTwoFiles != null && outsideTwoFiles.size() <= 10)) {
                        if (HelperDataBundle.Companion.isUploadAllowed(ImageUploadActivity.this)) {
                            showOutsidePdfPicker(ImageUploadActivity.this);
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }

                    break;
                }
            }
        }
    };

    /**
     * Outside grid of side three. It flags side three and otherwise behaves like
     * outsideTwoClickListener.
     */
    public final RecyclerViewClickListener outsideThreeClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionNum) {
            insideSelected = false;
            insideThreeSelected = true;
            insideFourSelected = false;
            switch (actionNum) {
                case 4: {
                    Uri uri_str = Uri.parse(outsideThreeFiles.get(position).getUploadURL());
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri_str));
                    if (outsideThreeFiles.get(position).getUploadURL().contains(".pdf")) {
                        showOutsideDeleteDialog(position, outsideThreeFiles.get(position).getUploadURL());
                    } else if (type != null) {
                        if (type.contains("pdf")) {
                            showOutsideDeleteDialog(position, outsideThreeFiles.get(position).getUploadURL());
                        }
                    } else {
                        showOutsideImageZoom(ImageUploadActivity.this, position);
                    }
                    break;
                }
                case 3000: {
                    reuploadImage(ImageUploadActivity.this, position, "OUTSIDE");
                    break;
                }
                case 6: {
                    if ((outsideThreeFiles != null && outsideThreeFiles.size() <= 10)) {
                        if (HelperDataBundle.Companion.isUploadAllowed(ImageUploadActivity.this)) {
                            showOutsidePdfPicker(ImageUploadActivity.this);
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }
                    break;
                }
            }
        }
    };

    /**
     * Outside grid of side four. It flags side four and otherwise behaves like
     * outsideTwoClickListener.
     */
    public final RecyclerViewClickListener outsideFourClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionNum) {
            insideSelected = false;
            insideThreeSelected = false;
            insideFourSelected = true;
            switch (actionNum) {
                case 4: {
                    Uri uri_str = Uri.parse(outsideFourFiles.get(position).getUploadURL());
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri_str));
                    if (outsideFourFiles.get(position).getUploadURL().contains(".pdf")) {
                        showOutsideDeleteDialog(position, outsideFourFiles.get(position).getUploadURL());
                    } else if (type != null) {
                        if (type.contains("pdf")) {
                            showOutsideDeleteDialog(position, outsideFourFiles.get(position).getUploadURL());
                        }
                    } else {
                        showOutsideImageZoom(ImageUploadActivity.this, position);
                    }
                    break;
                }
                case 3000: {
                    reuploadImage(ImageUploadActivity.this, position, "OUTSIDE");
                    break;
                }
                case 6: {
                    if ((outsideFourFiles != null && outsideFourFiles.size() <= 10)) {
                        if (HelperDataBundle.Companion.isUploadAllowed(ImageUploadActivity.this)) {
                            showOutsidePdfPicker(ImageUploadActivity.this);
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    }

                    break;
                }
            }
        }
    };

    /**
     * A static method that reads the activity's fields through the passed instance. The flags
     * alone choose which outside list supplies the URL at the given position, so they must already
     * match the tapped grid, as the listeners ensure.
     */
    public static void showOutsideImageZoom(ImageUploadActivity imageUploadActivity, int position) {
        String strImg = "";
        if (imageUploadActivity.insideSelected) {
            strImg = imageUploadActivity.outsideTwoFiles.get(position).getUploadURL();
        } else if (imageUploadActivity.insideThreeSelected) {
            strImg = imageUploadActivity.outsideThreeFiles.get(position).getUploadURL();
        } else if (imageUploadActivity.insideFourSelected) {
            strImg = imageUploadActivity.outsideFourFiles.get(position).getUploadURL();
        }
        // The dialog is cancelable and gets a transparent window background. It is shown before
        // its gravity is set, and its views are looked up only after setContentView.
        Dialog dialog = new Dialog(imageUploadActivity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_zoom_image);
        Window window = dialog.getWindow();
        assert window != null;
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        window.setGravity(Gravity.CENTER);
        LinearLayout zoom_image_buttons = dialog.findViewById(R.id.close_linear);
        ImageView sample_image = dialog.findViewById(R.id.sample_image);
        TextView delete_image_text = dialog.findViewById(R.id.delete_image_text);
        //pdf
        if (strImg.trim().contains(".pdf")) {
            // A URL containing .pdf is rendered to a bitmap by PDFHelper and handed to Glide, with
            // the no-image drawable as its error fallback. Any other non-blank URL is fetched by
            // Picasso with a progress placeholder, and a blank URL leaves the image view empty.
            PDFHelper pdfHelper = new PDFHelper();
            Bitmap bitmap = pdfHelper.renderPdfToBitmap(Uri.parse(strImg.trim()), imageUploadActivity);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(imageUploadActivity).asBitmap().load(bitmap).error(R.drawable.no_image_placeholder);
            requestBuilder.into(sample_image);
        } else {
            if (!TextUtils.isEmpty(strImg.trim())) {
                Picasso.get().load(strImg.trim()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(sample_image, null);
            }
        }
        // The close row dismisses the dialog. The delete text is handed the dialog, the position
        // and the URL shown here.
        zoom_image_buttons.setOnClickListener(new DismissPopupClickListener(dialog));
        delete_image_text.setOnClickListener(new ImageRemoveConfirmListener(imageUploadActivity, dialog, position, strImg));
    }

    /**
     * Builds a new bottom sheet listing pdfAppList each time it is called. A tap on a row goes to
     * outsidePdfPickListener.
     */
    public static void showOutsidePdfPicker(ImageUploadActivity imageUploadActivity) {
        imageUploadActivity.bottomSheetDialog = new BottomSheetDialog(imageUploadActivity, R.style.mydialog);
        View sheetView = LayoutInflater.from(imageUploadActivity).inflate(R.layout.dialog_box_image_pdf_list, null);
        imageUploadActivity.bottomSheetDialog.setContentView(sheetView);
        imageUploadActivity.bottomSheetDialog.show();

        RecyclerView lst_selct_file_apps = sheetView.findViewById(R.id.lst_selct_file_apps);
        // Any exception during the filtering stops it where it was, and the sheet still shows the
        // list as it stands at that point.
        try {
            //for android 11
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 and later, rows whose app name contains Manager, manager, files or
                // Files are dropped. The loop walks a copy so the removals do not disturb it. Each
                // intent is removed by its row's current index before the row itself, which keeps
                // both lists aligned. For example, with rows Camera, Files and Photos, the Files
                // row and appIntents[1] go together.
                for (ImagePdfDb db : new ArrayList<>(imageUploadActivity.pdfAppList)) {
                    if (db.getAppname().contains("Manager") || db.getAppname().contains("manager") || db.getAppname().contains("files") || db.getAppname().contains("Files")) {
                        imageUploadActivity.appIntents.remove(imageUploadActivity.pdfAppList.indexOf(db));
                        imageUploadActivity.pdfAppList.remove(db);
                    }
                }

            }
        } catch (Exception e) {
            new StringBuilder().append("CustomImagePdfAdapter: ").append(e.getMessage()).toString();
        }


        // The adapter gets the shared list after filtering, so removals made here also shrink the
        // list for every later sheet.
        RecyclerView.Adapter pdfListAdapter = new CustomImagePdfAdapter(imageUploadActivity.pdfAppList, imageUploadActivity.outsidePdfPickListener, imageUploadActivity);
        lst_selct_file_apps.setAdapter(pdfListAdapter);
        pdfListAdapter.notifyDataSetChanged();

        // Cancelling the sheet, including by a touch outside it, goes to DialogCancelListener.
        imageUploadActivity.bottomSheetDialog.setOnCancelListener(new DialogCancelListener(imageUploadActivity));
        imageUploadActivity.bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Restarts the upload of an existing entry. The flags choose the side and inout chooses inside
     * or outside. A new UploadFileModal is built from the listed entry's path, name, URI and id,
     * so the upload carries the same id as the listed entry. Any exception, such as a position
     * outside the list, is swallowed.
     */
    public static void reuploadImage(ImageUploadActivity imageUploadActivity, int position, String inout) {
        try {
            UploadFileModal uploadFileModal = new UploadFileModal();
            uploadFileModal.setUploadURL("");
            uploadFileModal.setIsUploadFailed("");
            if (imageUploadActivity.insideSelected) {
                if ("INSIDE".equals(inout)) {
                    // The listed entry is cleared before the upload starts. Until a new URL is set
                    // it counts as not uploaded, so the right arrow leaves it out of the result.
                    imageUploadActivity.insideTwoFiles.get(position).setUploadURL("");
                    imageUploadActivity.insideTwoFiles.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(imageUploadActivity.insideTwoFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(imageUploadActivity.insideTwoFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(imageUploadActivity.insideTwoFiles.get(position).getFileUri());
                    // The extension is taken from the URI string, or else from the resolver's MIME
                    // type. If neither gives one, the upload below is skipped, while the entry
                    // keeps its cleared URL.
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(imageUploadActivity.insideTwoFiles.get(position).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(imageUploadActivity.getContentResolver().getType(Uri.parse(imageUploadActivity.insideTwoFiles.get(position).getFileUri()))));
                    uploadFileModal.setId(imageUploadActivity.insideTwoFiles.get(position).getId());
                    // After the entry is cleared, a runnable bound to the activity is posted to
                    // the UI thread. Each of the six branches posts its own runnable class.
                    imageUploadActivity.runOnUiThread(new RefreshListRunnable(imageUploadActivity));
                } else {
                    imageUploadActivity.outsideTwoFiles.get(position).setUploadURL("");
                    imageUploadActivity.outsideTwoFiles.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(imageUploadActivity.outsideTwoFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(imageUploadActivity.outsideTwoFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(imageUploadActivity.outsideTwoFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(imageUploadActivity.outsideTwoFiles.get(position).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(imageUploadActivity.getContentResolver().getType(Uri.parse(imageUploadActivity.outsideTwoFiles.get(position).getFileUri()))));
                    uploadFileModal.setId(imageUploadActivity.outsideTwoFiles.get(position).getId());
                    imageUploadActivity.runOnUiThread(new RefreshSecondListRunnable(imageUploadActivity));
                }
            } else if (imageUploadActivity.insideThreeSelected) {
                if ("INSIDE".equals(inout)) {
                    imageUploadActivity.insideThreeFiles.get(position).setUploadURL("");
                    imageUploadActivity.insideThreeFiles.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(imageUploadActivity.insideThreeFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(imageUploadActivity.insideThreeFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(imageUploadActivity.insideThreeFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(imageUploadActivity.insideThreeFiles.get(position).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(imageUploadActivity.getContentResolver().getType(Uri.parse(imageUploadActivity.insideThreeFiles.get(position).getFileUri()))));
                    uploadFileModal.setId(imageUploadActivity.insideThreeFiles.get(position).getId());
                    imageUploadActivity.runOnUiThread(new RefreshInsideSideThreeRunnable(imageUploadActivity));
                } else {
                    imageUploadActivity.outsideThreeFiles.get(position).setUploadURL("");
                    imageUploadActivity.outsideThreeFiles.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(imageUploadActivity.outsideThreeFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(imageUploadActivity.outsideThreeFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(imageUploadActivity.outsideThreeFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(imageUploadActivity.outsideThreeFiles.get(position).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(imageUploadActivity.getContentResolver().getType(Uri.parse(imageUploadActivity.outsideThreeFiles.get(position).getFileUri()))));
                    uploadFileModal.setId(imageUploadActivity.outsideThreeFiles.get(position).getId());
                    imageUploadActivity.runOnUiThread(new RefreshOutsideSideThreeRunnable(imageUploadActivity));
                }
            } else if (imageUploadActivity.insideFourSelected) {
                if ("INSIDE".equals(inout)) {
                    imageUploadActivity.insideFourFiles.get(position).setUploadURL("");
                    imageUploadActivity.insideFourFiles.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(imageUploadActivity.insideFourFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(imageUploadActivity.insideFourFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(imageUploadActivity.insideFourFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(imageUploadActivity.insideFourFiles.get(position).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(imageUploadActivity.getContentResolver().getType(Uri.parse(imageUploadActivity.insideFourFiles.get(position).getFileUri()))));
                    uploadFileModal.setId(imageUploadActivity.insideFourFiles.get(position).getId());
                    imageUploadActivity.runOnUiThread(new RefreshInsideSideFourRunnable(imageUploadActivity));
                } else {
                    imageUploadActivity.outsideFourFiles.get(position).setUploadURL("");
                    imageUploadActivity.outsideFourFiles.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(imageUploadActivity.outsideFourFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(imageUploadActivity.outsideFourFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(imageUploadActivity.outsideFourFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(imageUploadActivity.outsideFourFiles.get(position).getFileUri()));
                    if (TextUtils.isEmpty(uploadFileModal.getFileExtension())) uploadFileModal.setFileExtension(MimeTypeMap.getSingleton().getExtensionFromMimeType(imageUploadActivity.getContentResolver().getType(Uri.parse(imageUploadActivity.outsideFourFiles.get(position).getFileUri()))));
                    uploadFileModal.setId(imageUploadActivity.outsideFourFiles.get(position).getId());
                    imageUploadActivity.runOnUiThread(new RefreshAdapterRunnable(imageUploadActivity));
                }
            }

            // The upload starts only when an extension was found. Services whose id equals THREE_D
            // use the THREE_D module, and every other service id uses TWO_D.
            if (!TextUtils.isEmpty(uploadFileModal.getFileExtension())) {
                UploadFile mUploadFile;
                if (HelperDataBundle.Companion.getServiceId() == ServiceList.THREE_D.getValue()) {
                    mUploadFile = new UploadFile(imageUploadActivity, uploadFileModal, UploadFile.ModuleName.THREE_D);
                } else {
                    mUploadFile = new UploadFile(imageUploadActivity, uploadFileModal, UploadFile.ModuleName.TWO_D);
                }
                mUploadFile.compressAndUpload();
                mUploadFile.setUploadFileListeners(new UploadResultListener(imageUploadActivity, inout));
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Inside counterpart of showOutsideImageZoom. Apart from the list it reads, it differs only in
     * the listener classes bound to the close row and the delete text.
     */
    public static void showInsideImageZoom(ImageUploadActivity imageUploadActivity, int position) {
        String strImg = "";
        if (imageUploadActivity.insideSelected) {
            strImg = imageUploadActivity.insideTwoFiles.get(position).getUploadURL();
        } else if (imageUploadActivity.insideThreeSelected) {
            strImg = imageUploadActivity.insideThreeFiles.get(position).getUploadURL();
        } else if (imageUploadActivity.insideFourSelected) {
            strImg = imageUploadActivity.insideFourFiles.get(position).getUploadURL();
        }
        Dialog dialog = new Dialog(imageUploadActivity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_zoom_image);
        Window window = dialog.getWindow();
        assert window != null;
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        window.setGravity(Gravity.CENTER);
        LinearLayout zoom_image_buttons = dialog.findViewById(R.id.close_linear);
        ImageView sample_image = dialog.findViewById(R.id.sample_image);
        TextView delete_image_text = dialog.findViewById(R.id.delete_image_text);
        //pdf
        if (strImg.trim().contains(".pdf")) {
            PDFHelper pdfHelper = new PDFHelper();
            Bitmap bitmap = pdfHelper.renderPdfToBitmap(Uri.parse(strImg.trim()), imageUploadActivity);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(imageUploadActivity).asBitmap().load(bitmap).error(R.drawable.no_image_placeholder);
            requestBuilder.into(sample_image);
        } else {
            if (!TextUtils.isEmpty(strImg.trim())) {
                Picasso.get().load(strImg.trim()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(sample_image, null);
            }
        }

        zoom_image_buttons.setOnClickListener(new DismissInfoClickListener(dialog));
        delete_image_text.setOnClickListener(new UploadOptionClickListener(imageUploadActivity, dialog, position, strImg));
    }

    /**
     * Inside counterpart of showOutsidePdfPicker. The same Android 11 filter runs on the same
     * shared lists, and row taps go to insidePdfPickListener.
     */
    public static void showInsidePdfPicker(ImageUploadActivity imageUploadActivity) {
        imageUploadActivity.bottomSheetDialog = new BottomSheetDialog(imageUploadActivity, R.style.mydialog);
        View sheetView = LayoutInflater.from(imageUploadActivity).inflate(R.layout.dialog_box_image_pdf_list, null);
        imageUploadActivity.bottomSheetDialog.setContentView(sheetView);
        imageUploadActivity.bottomSheetDialog.show();

        RecyclerView lst_selct_file_apps = sheetView.findViewById(R.id.lst_selct_file_apps);
        try {
            //for android 11
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (ImagePdfDb db : new ArrayList<>(imageUploadActivity.pdfAppList)) {
                    if (db.getAppname().contains("Manager") || db.getAppname().contains("manager") || db.getAppname().contains("files") || db.getAppname().contains("Files")) {
                        imageUploadActivity.appIntents.remove(imageUploadActivity.pdfAppList.indexOf(db));
                        imageUploadActivity.pdfAppList.remove(db);
                    }
                }

            }
        } catch (Exception e) {
            new StringBuilder().append("CustomImagePdfAdapter: ").append(e.getMessage()).toString();
        }


        RecyclerView.Adapter pdfListAdapter = new CustomImagePdfAdapter(imageUploadActivity.pdfAppList, imageUploadActivity.insidePdfPickListener, imageUploadActivity);
        lst_selct_file_apps.setAdapter(pdfListAdapter);
        pdfListAdapter.notifyDataSetChanged();

        imageUploadActivity.bottomSheetDialog.setOnCancelListener(new ImageSheetCancelListener(imageUploadActivity));
        imageUploadActivity.bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Row listener of the inside picker sheet. It is created with this activity during
     * construction, so it exists before any sheet is shown.
     */
    public final RecyclerViewClickListener insidePdfPickListener = new ImageSourceClickListener(this);

    /**
     * Adds one file to the front of the flagged side's inside or outside list and starts its
     * upload. The model starts with an empty upload URL and failure mark and a freshly generated
     * id. Any exception, such as a URI with no path, drops the file without a message.
     */
    public final void addImageAndUpload(Uri file, String inout) {
        try {
            String filePath = file.getPath();
            // For example, "/cache/IMG_7.jpg" gives "IMG_7". A name without a dot is kept
            // whole.
            String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
            int dotIndex = fileName.lastIndexOf('.');
            if (dotIndex >= 0) fileName = fileName.substring(0, dotIndex);
            UploadFileModal uploadFileModal = new UploadFileModal();
            uploadFileModal.setUploadURL("");
            uploadFileModal.setIsUploadFailed("");
            uploadFileModal.setFilePath(filePath);
            uploadFileModal.setFileName(fileName);
            uploadFileModal.setFileUri(String.valueOf(file));
            // getFileExtensionFromUrl works on the URI text. A content URI without a file suffix
            // therefore gives an empty string, and the resolver's MIME type is consulted instead.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
            if (TextUtils.isEmpty(fileExtension)) fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(file));
            // An empty extension still adds the entry to the list, but skips the upload below.
            if (fileExtension == null) fileExtension = "";
            uploadFileModal.setFileExtension(fileExtension);
            uploadFileModal.setId(CommonUtils.getAutoGeneratedID());

            if (insideSelected) {
                if ("INSIDE".equals(inout)) {
                    // The URI string goes into the paths list and the model into the files list,
                    // both at index 0, so for added files the two lists grow together with the
                    // newest first.
                    insideTwoPaths.add(0, String.valueOf(file));
                    insideTwoFiles.add(0, uploadFileModal);
                    insideTwoAdapter.notifyDataSetChanged();
                } else {
                    outsideTwoPaths.add(0, String.valueOf(file));
                    outsideTwoFiles.add(0, uploadFileModal);
                    outsideTwoAdapter.notifyDataSetChanged();
                }
            } else if (insideThreeSelected) {
                if ("INSIDE".equals(inout)) {
                    insideThreePaths.add(0, String.valueOf(file));
                    insideThreeFiles.add(0, uploadFileModal);
                    insideThreeAdapter.notifyDataSetChanged();
                } else {
                    outsideThreePaths.add(0, String.valueOf(file));
                    outsideThreeFiles.add(0, uploadFileModal);
                    outsideThreeAdapter.notifyDataSetChanged();
                }
            } else if (insideFourSelected) {
                if ("INSIDE".equals(inout)) {
                    insideFourPaths.add(0, String.valueOf(file));
                    insideFourFiles.add(0, uploadFileModal);
                    insideFourAdapter.notifyDataSetChanged();
                } else {
                    outsideFourPaths.add(0, String.valueOf(file));
                    outsideFourFiles.add(0, uploadFileModal);
                    outsideFourAdapter.notifyDataSetChanged();
                }
            }

            //upload to server
            if (!uploadFileModal.getFileExtension().isEmpty()) {
                UploadFile mUploadFile;
                if (HelperDataBundle.Companion.getServiceId() == ServiceList.THREE_D.getValue()) {
                    mUploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.THREE_D);
                } else {
                    mUploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.TWO_D);
                }
                mUploadFile.compressAndUpload();
                // Unlike reuploadImage, which attaches UploadResultListener, new files report to
                // UploadListener, which is given the same inout value.
                mUploadFile.setUploadFileListeners(new UploadListener(this, inout));
            }


        } catch (Exception ignored) {
        }
    }

    /**
     * Hands the photo last captured by openCamera to MultipleImageCropActivity under the images
     * extra, using the caller's request code: 2003 for inside and 2004 for outside. Nothing starts
     * when there is no capture file or when ImageFileUtils.prepareImageFile throws.
     */
    public final void launchImageCrop(int requestCodeCameraCropedImage) {
        final ArrayList<Image> images = new ArrayList<>();
        File file = cameraImageFile;
        if (file != null) {
            try {
                Image image = new Image();
                ImageFileUtils.prepareImageFile(file);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                image.path = file.getPath();
                images.add(image);
                Intent intent = new Intent(ImageUploadActivity.this, MultipleImageCropActivity.class);
                intent.putParcelableArrayListExtra("images", images);
                startActivityForResult(intent, requestCodeCameraCropedImage);
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Request codes 1 and 4 are picker results for the inside and outside lists, and 2 and 3 are
     * camera results that go on to cropping. Codes 2001 to 2004 are crop results. Apart from the
     * camera codes, each branch needs RESULT_OK and non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Several picked items arrive as ClipData and a single one through getData. ClipData is
        // checked first.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            if (data.getClipData() != null) {
                final ArrayList<Image> images = new ArrayList<>();
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    // Each item must be 20 MB or less and look like JPEG, PNG or PDF by its URI
                    // text or its resolver extension. Otherwise a red toast names the broken rule
                    // and the item is skipped. For example, 15,728,640 bytes is 15.0 MB and
                    // passes, while a 22 MB item is refused.
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri imageUri = item.getUri();
                        Uri uri = item.getUri();
                        ContentResolver cR = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.getExtensionFromMimeType(cR.getType(imageUri));
                        String extension = mime.getExtensionFromMimeType(cR.getType(uri));
                        if (extension == null) extension = "";
                        double temp_file_size_in_mb = getFileSizeInMb(ImageUploadActivity.this, uri);
                        if (temp_file_size_in_mb <= 20.0) {
                            if (String.valueOf(uri).contains(".jpg") || String.valueOf(uri).contains(".jpeg") || String.valueOf(uri).contains(".png") || String.valueOf(uri).contains(".pdf") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png") || extension.contains("pdf")) {
                                // && binds tighter than ||, so "zip" and "bin" also go straight to
                                // upload without cropping, together with a non-empty "pdf". Only
                                // image extensions accepted by isImageFile are queued for the
                                // cropper.
                                if (!TextUtils.isEmpty(extension) && extension.equals("pdf") || extension.equals("zip") || extension.equals("bin")) {
                                    addImageAndUpload(uri, "INSIDE");
                                } else {
                                    // Images are collected for a single crop screen. An extension
                                    // that AppPreferences.isImageFile rejects is dropped without a
                                    // message.
                                    if (!TextUtils.isEmpty(extension)) {
                                        if (AppPreferences.isImageFile(extension)) {
                                            final Image image = new Image();
                                            image.path = PathUtil.getFilePath(ImageUploadActivity.this, uri);
                                            images.add(image);
                                        }
                                    }
                                }
                            } else {
                                AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_select_file_type_img_pdf));
                            }

                        } else {
                            AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                }
                // The limit counts the picked images plus the flagged side's existing inside
                // entries. For example, 8 entries and 3 images give 11, which passes, while 8 and
                // 4 give 12, which shows a toast and crops none of them. PDFs from the same
                // selection were already added in the loop above either way.
                if (insideSelected) {
                    insideSideCount = insideTwoFiles.size();
                } else if (insideThreeSelected) {
                    insideSideCount = insideThreeFiles.size();
                } else if (insideFourSelected) {
                    insideSideCount = insideFourFiles.size();
                }
                if ((images.size() + insideSideCount) <= 11) {
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    // Under request code 2001, the cropped files come back for the inside lists,
                    // where each one is added and uploaded.
                    startActivityForResult(intent, 2001);
                } else {
                    AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }

            } else if (data.getData() != null) {
                // Any exception in this branch is swallowed without a message.
                try {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String path = String.valueOf(uri);
                        double temp_file_size_in_mb = getFileSizeInMb(ImageUploadActivity.this, uri);
                        if (temp_file_size_in_mb <= 20.0) {
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(cR.getType(uri));
                            if (type == null) type = MimeTypeMap.getFileExtensionFromUrl(path);
                            if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png") || path.contains(".pdf") || type.contains("jpg") || type.contains("jpeg") || type.contains("png") || type.contains("pdf")) {
                                // AppPreferences.savePrefernce receives the URI once its type is
                                // accepted and before it is routed to upload or cropping.
                                AppPreferences.savePrefernce(this, uri);
                                // As in the multi-item branch, pdf, zip and bin are uploaded
                                // directly, and only image types reach the cropper.
                                if (!TextUtils.isEmpty(type) && type.equals("pdf") || type.equals("zip") || type.equals("bin")) {
                                    addImageAndUpload(uri, "INSIDE");
                                } else {
                                    if (!TextUtils.isEmpty(type)) {
                                        if (AppPreferences.isImageFile(type)) {
                                            cropInsideSelection(data);
                                        }

                                    }
                                }
                            } else {
                                AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_select_file_type));
                            }
                        } else {
                            AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Camera result for the inside lists. The returned data is not read, because the
            // camera wrote to cameraImageFile, which is cropped under request code 2003.
            launchImageCrop(2003);
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK && null != data) {
            // Outside picker results follow the inside rules, with OUTSIDE as inout,
            // outsideSideCount for the limit and 2002 as the crop request code.
            if (data.getClipData() != null) {
                final ArrayList<Image> images = new ArrayList<>();
                ClipData mClipData = data.getClipData();
                if (mClipData != null) {
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri imageUri = item.getUri();
                        Uri uri = item.getUri();
                        ContentResolver cR = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String extension = mime.getExtensionFromMimeType(cR.getType(imageUri));
                        if (extension == null) extension = "";
                        double temp_file_size_in_mb = getFileSizeInMb(ImageUploadActivity.this, uri);
                        if (temp_file_size_in_mb <= 20.0) {
                            if (String.valueOf(uri).contains(".jpg") || String.valueOf(uri).contains(".jpeg") || String.valueOf(uri).contains(".png") || String.valueOf(uri).contains(".pdf") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png") || extension.contains("pdf")) {
                                if (!TextUtils.isEmpty(extension) && extension.equals("pdf") || extension.equals("zip") || extension.equals("bin")) {
                                    addImageAndUpload(uri, "OUTSIDE");
                                } else {
                                    if (!TextUtils.isEmpty(extension)) {
                                        if (AppPreferences.isImageFile(extension)) {
                                            final Image image = new Image();
                                            image.path = PathUtil.getFilePath(ImageUploadActivity.this, uri);
                                            images.add(image);
                                        }
                                    }
                                }
                            } else {
                                AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_select_file_type_img_pdf));
                            }
                        } else {
                            AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                }
                if (insideSelected) {
                    outsideSideCount = outsideTwoFiles.size();
                } else if (insideThreeSelected) {
                    outsideSideCount = outsideThreeFiles.size();
                } else if (insideFourSelected) {
                    outsideSideCount = outsideFourFiles.size();
                }
                // Outside limit check. For example, 10 existing outside entries plus 2 images give
                // 12, which is over 11, so a toast is shown and nothing is cropped.
                if ((images.size() + outsideSideCount) <= 11) {
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    startActivityForResult(intent, 2002);
                } else {
                    AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }

            } else if (data.getData() != null) {
                try {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String path = String.valueOf(uri);
                        double temp_file_size_in_mb = getFileSizeInMb(ImageUploadActivity.this, uri);
                        if (temp_file_size_in_mb <= 20.0) {
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(cR.getType(uri));
                            if (type == null) type = MimeTypeMap.getFileExtensionFromUrl(path);
                            if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png") || path.contains(".pdf") || type.contains("jpg") || type.contains("jpeg") || type.contains("png") || type.contains("pdf")) {
                                AppPreferences.savePrefernce(this, uri);
                                if (!TextUtils.isEmpty(type) && type.equals("pdf") || type.equals("zip") || type.equals("bin")) {
                                    addImageAndUpload(uri, "OUTSIDE");
                                } else {
                                    if (!TextUtils.isEmpty(type)) {
                                        if (AppPreferences.isImageFile(type)) {
                                            cropOutsideSelection(data);
                                        }

                                    }
                                }
                            } else {
                                AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_select_file_type));
                            }
                        } else {
                            AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                } catch (Exception ignored) {
                }


            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Camera result for the outside lists, cropped under request code 2004.
            launchImageCrop(2004);
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK && null != data) {

            // Each cropped file is added and its upload started, one at a time. processImageFile
            // failures are ignored so the remaining images are still processed.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imageFile = new File(images.get(i).path);
                addImageAndUpload(Uri.fromFile(imageFile), "INSIDE");
                try {
                    ImageFileUtils.processImageFile(ImageUploadActivity.this, imageFile);
                } catch (IOException ignored) {
                }
            }
            // Only the flagged side's adapter is refreshed after the loop. addImageAndUpload has
            // already notified it once for each file.
            if (insideSelected) {
                insideTwoAdapter.notifyDataSetChanged();
            } else if (insideThreeSelected) {
                insideThreeAdapter.notifyDataSetChanged();
            } else if (insideFourSelected) {
                insideFourAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK && null != data) {

            // Outside crop result, with the same per-file add, upload and processing as 2001,
            // except that processImageFile failures are printed with printStackTrace instead of
            // ignored.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imageFile = new File(images.get(i).path);
                addImageAndUpload(Uri.fromFile(imageFile), "OUTSIDE");
                try {
                    ImageFileUtils.processImageFile(ImageUploadActivity.this, imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (insideSelected) {
                outsideTwoAdapter.notifyDataSetChanged();
            } else if (insideThreeSelected) {
                outsideThreeAdapter.notifyDataSetChanged();
            } else if (insideFourSelected) {
                outsideFourAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK && null != data) {

            // Crop result of an inside camera capture, handled like 2001.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imageFile = new File(images.get(i).path);
                addImageAndUpload(Uri.fromFile(imageFile), "INSIDE");
                try {
                    ImageFileUtils.processImageFile(ImageUploadActivity.this, imageFile);
                } catch (IOException ignored) {
                }
            }
            if (insideSelected) {
                insideTwoAdapter.notifyDataSetChanged();
            } else if (insideThreeSelected) {
                insideThreeAdapter.notifyDataSetChanged();
            } else if (insideFourSelected) {
                insideFourAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2004 && resultCode == Activity.RESULT_OK && null != data) {

            // Crop result of an outside camera capture, handled like 2002, except that
            // processImageFile failures are ignored.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imageFile = new File(images.get(i).path);
                addImageAndUpload(Uri.fromFile(imageFile), "OUTSIDE");
                try {
                    ImageFileUtils.processImageFile(ImageUploadActivity.this, imageFile);
                } catch (IOException ignored) {
                }
            }
            if (insideSelected) {
                outsideTwoAdapter.notifyDataSetChanged();
            } else if (insideThreeSelected) {
                outsideThreeAdapter.notifyDataSetChanged();
            } else if (insideFourSelected) {
                outsideFourAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result and none
     * of the lists.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left arrow and the back button leave the same way as onBackPressed, without a
            // result.
            case R.id.left_arrow:
            case R.id.back_button: {
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;
            }
            // All six info icons open the same information dialog.
            case R.id.inside_plot_images_heading_info_icon_2:
            case R.id.outside_plot_images_heading_info_icon_2:
            case R.id.inside_plot_images_heading_info_icon_3:
            case R.id.outside_plot_images_heading_info_icon_3:
            case R.id.inside_plot_images_heading_info_icon_4:
            case R.id.outside_plot_images_heading_info_icon_4:
            {
                // The dialog is not cancelable, so only its OK button closes it. setLayout(-2, -2)
                // sizes its window to wrap its content, and the window background is made
                // transparent.
                Dialog planImageDialog = new Dialog(this);
                planImageDialog.setContentView(R.layout.upload_image_info_new_dialog);
                Button okBtn = planImageDialog.findViewById(R.id.ok_button);


                Window window = planImageDialog.getWindow();
                window.setLayout(-2, -2);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(0));
                planImageDialog.setCancelable(false);
                okBtn.setOnClickListener(new DismissDialogClickListener(planImageDialog));
                planImageDialog.show();
                break;
            }
            case R.id.right_arrow: {
                // This intent only carries the result. It is passed to setResult and never
                // started.
                Intent side_two_activity = new Intent(ImageUploadActivity.this, SideSurroundingActivity.class);

                if (insideTwoPaths.size() >= 1) insideTwoPaths.remove(insideTwoPaths.size() - 1);
                if (outsideTwoPaths.size() >= 1) outsideTwoPaths.remove(outsideTwoPaths.size() - 1);
                if (insideThreePaths.size() >= 1) insideThreePaths.remove(insideThreePaths.size() - 1);
                if (outsideThreePaths.size() >= 1) outsideThreePaths.remove(outsideThreePaths.size() - 1);
                if (insideFourPaths.size() >= 1) insideFourPaths.remove(insideFourPaths.size() - 1);
                if (outsideFourPaths.size() >= 1) outsideFourPaths.remove(outsideFourPaths.size() - 1);

                ArrayList<UploadFileModal> insideTwoFilesTemp = new ArrayList<>();
                ArrayList<UploadFileModal> outsideTwoFilesTemp = new ArrayList<>();
                ArrayList<UploadFileModal> insideThreeFilesTemp = new ArrayList<>();
                ArrayList<UploadFileModal> outsideThreeFilesTemp = new ArrayList<>();
                ArrayList<UploadFileModal> insideFourFilesTemp = new ArrayList<>();
                ArrayList<UploadFileModal> outsideFourFilesTemp = new ArrayList<>();

                // Only entries with a non-null, non-empty upload URL are returned, so files still
                // uploading or cleared for re-upload are left out. For example, a list of three
                // where one upload has not finished returns two entries, in their list order.
                for (int i = 0; i < insideTwoFiles.size(); i++) {
                    if (!Objects.equals(insideTwoFiles.get(i).getUploadURL(), null) && !insideTwoFiles.get(i).getUploadURL().equals("")) {
                        insideTwoFilesTemp.add(insideTwoFiles.get(i));
                    }
                }

                for (int i = 0; i < outsideTwoFiles.size(); i++) {
                    if (!Objects.equals(outsideTwoFiles.get(i).getUploadURL(), null) && !outsideTwoFiles.get(i).getUploadURL().equals("")) {
                        outsideTwoFilesTemp.add(outsideTwoFiles.get(i));
                    }
                }

                for (int i = 0; i < insideThreeFiles.size(); i++) {
                    if (!Objects.equals(insideThreeFiles.get(i).getUploadURL(), null) && !insideThreeFiles.get(i).getUploadURL().equals("")) {
                        insideThreeFilesTemp.add(insideThreeFiles.get(i));
                    }
                }

                for (int i = 0; i < outsideThreeFiles.size(); i++) {
                    if (!Objects.equals(outsideThreeFiles.get(i).getUploadURL(), null) && !outsideThreeFiles.get(i).getUploadURL().equals("")) {
                        outsideThreeFilesTemp.add(outsideThreeFiles.get(i));
                    }
                }

                for (int i = 0; i < insideFourFiles.size(); i++) {
                    if (!Objects.equals(insideFourFiles.get(i).getUploadURL(), null) && !insideFourFiles.get(i).getUploadURL().equals("")) {
                        insideFourFilesTemp.add(insideFourFiles.get(i));
                    }
                }

                for (int i = 0; i < outsideFourFiles.size(); i++) {
                    if (!Objects.equals(outsideFourFiles.get(i).getUploadURL(), null) && !outsideFourFiles.get(i).getUploadURL().equals("")) {
                        outsideFourFilesTemp.add(outsideFourFiles.get(i));
                    }
                }

                // Written under the same keys onCreate reads, so the returned lists have the same
                // shape as the input.
                side_two_activity.putExtra("insideSideTwo", insideTwoFilesTemp);
                side_two_activity.putExtra("outsideSideTwo", outsideTwoFilesTemp);
                side_two_activity.putExtra("insideSideThree", insideThreeFilesTemp);
                side_two_activity.putExtra("outsideSideThree", outsideThreeFilesTemp);
                side_two_activity.putExtra("insideSideFour", insideFourFilesTemp);
                side_two_activity.putExtra("outsideSideFour", outsideFourFilesTemp);

                new StringBuilder().append("onClickRightArrow: ").append(imageDeleteList).append("!!!!").append(imageDeleteList).append(" &&& ").append(imageDeleteList.size()).toString();
                side_two_activity.putExtra("image_delete_list", imageDeleteList);

                // RESULT_OK with this intent is the only path that hands data back to the caller,
                // and finish follows right after it.
                setResult(Activity.RESULT_OK, side_two_activity);
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before removing an inside entry. The dialog cannot be cancelled by
     * back or an outside touch, so only its two buttons close it. The confirm listener receives
     * the URL and the position.
     */
    public final void showInsideDeleteDialog(int position, String crimg) {

        Dialog delete_plan_image_dialog = new Dialog(ImageUploadActivity.this);
        delete_plan_image_dialog.setCancelable(false);
        delete_plan_image_dialog.setContentView(R.layout.confirm_delete_dialog);

        Window window = delete_plan_image_dialog.getWindow();
        assert window != null;
        window.setBackgroundDrawable(new ColorDrawable(0));
        delete_plan_image_dialog.show();
        TextView cancel = delete_plan_image_dialog.findViewById(R.id.cancel_txt);
        TextView ok = delete_plan_image_dialog.findViewById(R.id.confirm_txt);

        cancel.setOnClickListener(new DismissAlertClickListener(delete_plan_image_dialog));
        ok.setOnClickListener(new ConfirmInsideImageDeleteListener(ImageUploadActivity.this, crimg, position, delete_plan_image_dialog));
    }

    /**
     * Outside counterpart of showInsideDeleteDialog, differing only in its cancel and confirm
     * listener classes.
     */
    public final void showOutsideDeleteDialog(int position, String crimg) {

        Dialog delete_plan_image_dialog = new Dialog(ImageUploadActivity.this);
        delete_plan_image_dialog.setCancelable(false);
        delete_plan_image_dialog.setContentView(R.layout.confirm_delete_dialog);

        Window window = delete_plan_image_dialog.getWindow();
        assert window != null;
        window.setBackgroundDrawable(new ColorDrawable(0));
        delete_plan_image_dialog.show();
        TextView cancel = delete_plan_image_dialog.findViewById(R.id.cancel_txt);
        TextView ok = delete_plan_image_dialog.findViewById(R.id.confirm_txt);

        cancel.setOnClickListener(new DialogDismissClickListener(delete_plan_image_dialog));
        ok.setOnClickListener(new ConfirmOutsideImageDeleteListener(ImageUploadActivity.this, crimg, position, delete_plan_image_dialog));
    }

    /**
     * Starts a camera capture into a fixed file name. On Android 11 and later the file goes to the
     * external cache. Earlier versions use UtechPartnerImage under external storage, or under the
     * app's files directory when storage is not mounted. The FileProvider URI gets read access,
     * and nothing starts without a capture activity.
     */
    public final void openCamera(int requestCodeCameraImage) {
        String appDirectoryName = "/UtechPartnerImage";
        String storageDefault;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            storageDefault = Environment.getExternalStorageDirectory() + appDirectoryName;
        } else {
            storageDefault = getFilesDir().getAbsolutePath() + appDirectoryName;
        }
        File mediaStorageDir = new File(storageDefault);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        String imageName = "image_name" + ".jpg";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cameraImageFile = new File(getExternalCacheDir(), imageName);
        } else {
            cameraImageFile = new File(mediaStorageDir, imageName);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            Uri photoUri = FileProvider.getUriForFile(getApplicationContext(), "com.ralrenor.utec.provider", cameraImageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, requestCodeCameraImage);
        }
    }

    /**
     * Crops one picked image for the inside lists, with its file path taken from PathUtil.
     * Existing entries plus one must be 11 or fewer, so 10 entries still crop while 11 show a
     * toast.
     */
    public final void cropInsideSelection(Intent data) {
        Uri uri = data.getData();
        final ArrayList<Image> imageList = new ArrayList<>();
        Image image = new Image();
        image.path = PathUtil.getFilePath(ImageUploadActivity.this, uri);
        imageList.add(image);

        if (insideSelected) {
            insideSideCount = insideTwoFiles.size();
        } else if (insideThreeSelected) {
            insideSideCount = insideThreeFiles.size();
        } else if (insideFourSelected) {
            insideSideCount = insideFourFiles.size();
        }
        if ((imageList.size() + insideSideCount) <= 11) {
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", imageList);
            startActivityForResult(intent, 2001);
        } else {
            AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
        }
    }

    /**
     * Outside counterpart of cropInsideSelection. It is counted against the flagged side's outside
     * list and returns under request code 2002.
     */
    public final void cropOutsideSelection(Intent data) {
        Uri uri = data.getData();
        final ArrayList<Image> imageList = new ArrayList<>();
        Image image = new Image();
        image.path = PathUtil.getFilePath(ImageUploadActivity.this, uri);
        imageList.add(image);
        if (insideSelected) {
            outsideSideCount = outsideTwoFiles.size();
        } else if (insideThreeSelected) {
            outsideSideCount = outsideThreeFiles.size();
        } else if (insideFourSelected) {
            outsideSideCount = outsideFourFiles.size();
        }
        if ((imageList.size() + outsideSideCount) <= 11) {
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", imageList);
            startActivityForResult(intent, 2002);
        } else {
            AndroidDesignHelper.showRedToast(ImageUploadActivity.this, getResources().getString(R.string.msg_no_upload_more_than_ten_file));
        }
    }

    /**
     * Row listener of the outside picker sheet, created with this activity during construction
     * like insidePdfPickListener.
     */
    public final RecyclerViewClickListener outsidePdfPickListener = new GallerySourceClickListener(this);





    /**
     * Returns a size in megabytes. Content URIs are measured by reading their whole stream, file
     * URIs by File.length, and any other scheme gives 0.0, which passes the 20 MB checks. Bytes
     * are divided by 1,048,576, so 20,971,520 bytes is exactly 20.0 and still allowed.
     */
    public static double getFileSizeInMb(Context context, Uri uri) {
        double fileSize = 0.00;
        String scheme = uri.getScheme();
        if (scheme.equals("content")) {
            InputStream fileInputStream = null;
            try {
                fileInputStream = context.getContentResolver().openInputStream(uri);
                if (fileInputStream != null) {
                    // For content URIs the size is the number of bytes read from the stream,
                    // which is then closed. Any exception leaves the size at 0.0.
                    long totalBytes = 0;
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = fileInputStream.read(buffer)) != -1) totalBytes += read;
                    fileSize = (double) totalBytes;
                    fileInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheme.equals("file")) {
            // A file URI is measured at its path without being opened.
            String filePath = uri.getPath();
            File file = null;
            try {
                file = new File(filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // File.length gives 0 for a path that does not exist, so such a URI also measures 0.0
            // MB.
            if (file != null) {
                fileSize = (double) file.length();
            }
        }
        return fileSize / (1024 * 1024);
    }
}
