/*
 * Lets the user attach rough-sketch images and PDFs, keeping them in a three-column grid. Files
 * come from the camera or from any installed app that handles a content-picking intent.
 * onViewCreated builds the grid and the list of picker apps. The upload tray and the bottom sheet
 * start either the picker or the camera. onActivityResult sends every picked or captured image
 * through the crop screen before adding it. PDFs are added at once. Entries are kept in two
 * parallel lists, a static list of URI strings and a per-instance list of display names, and each
 * insertion goes to the front of both.
 */
package com.ralrenor.utec.fragments;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.CustomisePlanImageDetailsActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.ThreedElevationSiteImageAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

@SuppressLint({"StaticFieldLeak"})
@Instrumented
public class RoughSketchFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    // Tracing handle that the instrumentation sets through _nr_setTrace; nothing else in this
    // class reads it.
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String LOG_TAG = RoughSketchFragment.class.getSimpleName();
    // Static, so the chosen files are shared by every instance of this fragment and stay after the
    // fragment is destroyed. Index i here must always match index i in displayNames, because the
    // adapter and the delete handler use one position for both lists.
    public static ArrayList<String> selectedFileUris = new ArrayList<>();

    public View rootView = null;
    public RecyclerView recyclerView;
    // Set in onAttach; the grid click listener needs it for the network check, the snackbar and
    // starting the viewer.
    public Context context;
    public RelativeLayout sampleOneLayout, sampleTwoLayout, translucentLayout;
    public TextView uploadDiagramText;
    public LinearLayout uploadTrayLayout, takePicLayout, browseLayout;
    public ThreedElevationSiteImageAdapter imageAdapter;
    // Display name for each entry in selectedFileUris, in the same order; it is rebuilt in
    // onViewCreated when the two lengths differ.
    public final ArrayList<String> displayNames = new ArrayList<>();

    // Destination the camera writes into; openCamera sets it, and the request-code-2 branch of
    // onActivityResult reads it back.
    public File capturedImageFile;
    public BottomSheetDialog bottomSheetDialog;
    public Dialog popupDialog;
    // Ready-made picker intents, one per app row shown in the bottom sheet, so a row's position
    // picks the intent to launch.
    public final List<Intent> shareIntents = new ArrayList<>();
    // Rows shown by CustomImagePdfAdapter in the browse bottom sheet; the list is cleared and
    // refilled on every onViewCreated.
    public final ArrayList<ImagePdfDb> appItems = new ArrayList<>();
    // Handles taps on grid items: the delete icon removes an entry, and the image itself opens an
    // external viewer.
    public final RecyclerViewClickListener siteImageClickListener = (view, position, itemId) -> {
        switch (view.getId()) {
            case R.id.delete_image:
                // Deletion only goes ahead while the network is reported available; otherwise the
                // lists are untouched and a snackbar is shown.
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(false)) {
                    // The same position is removed from both parallel lists so that later indexes
                    // stay aligned.
                    selectedFileUris.remove(position);
                    displayNames.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    updateEmptyState();
                } else
                    AndroidDesignHelper.showSnakBar(context, Objects.requireNonNull(context).getString(R.string.no_network), false);
                break;
                case R.id.image_view:
                    // Each entry is stored as a URI string, so it is parsed back before viewing.
                    Uri viewUri = Uri.parse(selectedFileUris.get(position));
                    if (ContentResolver.SCHEME_FILE.equals(viewUri.getScheme())) {
                        // A file: URI cannot be handed to another app on current Android, so it is
                        // wrapped as a content URI by the app's FileProvider. content: URIs from
                        // the picker are passed through unchanged.
                        viewUri = FileProvider.getUriForFile(context, "com.ralrenor.utec.provider", new File(viewUri.getPath()));
                    }
                    final Intent galleryIntent = new Intent(Intent.ACTION_VIEW, viewUri);
                    // The read grant lets the viewer open the content URI without storage
                    // permission of its own.
                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(galleryIntent );
                    break;
        }
    };



    // Runs when an app row in the browse bottom sheet is tapped, and launches that app's picker
    // with request code 1.
    public final RecyclerViewClickListener appClickListener = (view, position, itemId) -> {
        hideUploadTray();
        // The adapter's position indexes shareIntents, so a position past its end launches
        // nothing, though the sheet is still dismissed and the tray toggled.
        if (position < shareIntents.size()) {
            Intent intent = shareIntents.get(position);
            assert intent != null;
            RoughSketchFragment.this.startActivityForResult(intent, 1);
        }
        // The tray is hidden before the launch, and shown again after the sheet closes so that it
        // is visible when the user returns from the picker.
        bottomSheetDialog.dismiss();
        showUploadTray();

    };


    public final void updateEmptyState() {
        // The adapter appends an empty "add" slot to the list, so the grid becomes visible only
        // when more than one entry exists; with only that slot the upload prompt is shown
        // instead.
        if (selectedFileUris.size() > 1) {
            uploadDiagramText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            uploadDiagramText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    // The dimming overlay and the tray always change visibility together, so a tap on the overlay
    // (translucent_rl) can close the tray.
    public final void hideUploadTray() {
        translucentLayout.setVisibility(View.GONE);
        uploadTrayLayout.setVisibility(View.GONE);

    }
    public final void showUploadTray() {
        translucentLayout.setVisibility(View.VISIBLE);
        uploadTrayLayout.setVisibility(View.VISIBLE);

    }


    // Written in the 2001 and 2003 result branches. Because it is overwritten for each image,
    // after a batch it holds the name of the last image added.
    public String pendingName;

    // Prepares a JPEG file for the camera app to write into and starts it with request code 2; if
    // no camera activity resolves, nothing happens.
    public final void openCamera() {
        final String rootDirectoryPath;
        // With external storage mounted, the UtechImage folder goes under the external storage
        // root; otherwise it goes under the app's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Environment.getExternalStorageDirectory());
            stringBuilder.append("/UtechImage");
            rootDirectoryPath = stringBuilder.toString();
        } else {
            rootDirectoryPath = getActivity().getFilesDir().getAbsolutePath() + "/UtechImage";
        }
        File dir = new File(rootDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The helper builds the file name from an image_name prefix and a .jpg suffix; the result
        // is only used as a file name inside the chosen folder.
        String imageFileName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
        // On Android 11 and later the image goes into the app's external cache directory instead.
        // The UtechImage folder created above is not used then.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            capturedImageFile = new File(context.getExternalCacheDir(), imageFileName);
        }else{
            capturedImageFile = new File(dir, imageFileName);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // The authority string must match the FileProvider declared for the app; if it does
            // not, getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.ralrenor.utec.provider" ,capturedImageFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, 2);
        }
    }

    // Used for a single picked image. It turns the returned content URI into a file path through
    // PathUtil, wraps it in a one-item list, and sends it to the crop screen with request code
    // 2001.
    public final void launchCropForData(Intent data) {
        ArrayList<Image> tempList = new ArrayList<>();
        Uri imageFilePath = data.getData();
        Image rectImage = new Image();
        String absPath = PathUtil.getFilePath(getActivity(), imageFilePath);
        rectImage.path = absPath;
        tempList.add(rectImage);
        Intent rectCropIntent = new Intent(getActivity(), MultipleImageCropActivity.class);
        rectCropIntent.putParcelableArrayListExtra("images", tempList);
        startActivityForResult(rectCropIntent, 2001);
    }

    // Request codes: 1 = file picker, 2 = camera, 2001 = crop of picked images, 2003 = crop of camera image
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
       super.onActivityResult(requestCode, resultCode, data);

        // Result from an app's picker. A multi-selection arrives as ClipData, a single file as
        // getData(), and each path tells PDFs from images by the extension mapped from the
        // resolver's MIME type.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Selections over ten are refused as a whole; for example 11 files add
                    // nothing, and a single toast is shown.
                    if (clipData.getItemCount() > 10) {
                        AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    } else {
                        ArrayList<Image> tempList = new ArrayList<>();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            ContentResolver cR = getActivity().getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String ext = mime.getExtensionFromMimeType(cR.getType(uri));
                            String displayName = AppPreferences.getDisplayName(getActivity(), uri);
                            // PDFs skip cropping and are inserted at once at the front. Selecting
                            // a.pdf then b.pdf leaves b.pdf first, because each later item is
                            // inserted before the earlier ones.
                            if (!TextUtils.isEmpty(ext) && Objects.requireNonNull(ext).equals("pdf")) {
                                String uniqueName = com.android.tools.r8.AppHelpers.concatThree(displayName, ".", ext);
                                selectedFileUris.add(0, String.valueOf(uri));
                                displayNames.add(0, uniqueName);
                                imageAdapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else if (!TextUtils.isEmpty(ext) && AppPreferences.isImageFile(ext)) {
                                Image rectImage = new Image();
                                String absPath = PathUtil.getFilePath(getActivity(), uri);
                                rectImage.path = absPath;
                                tempList.add(rectImage);
                            } else
                                AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_select_img_pdf_files));
                        }
                        // When the selection held only PDFs or unsupported files, no crop screen
                        // is started.
                        if (!tempList.isEmpty()) {
                            Intent rectCropIntent = new Intent(getActivity(), MultipleImageCropActivity.class);
                            rectCropIntent.putParcelableArrayListExtra("images", tempList);
                            startActivityForResult(rectCropIntent, 2001);
                        }
                    }
                }
            } else if (data.getData() != null) {
                    try {

                        if (data.getData() != null) {
                            Uri selectedFileUri = data.getData();
                            String uniqueName;
                            ContentResolver cR = getActivity().getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String ext = mime.getExtensionFromMimeType(cR.getType(selectedFileUri));
                            // The single-file path builds a PDF's name with getUniqueFileName,
                            // while the multi-select path uses getDisplayName; both then append
                            // the extension.
                            String name = AppPreferences.getUniqueFileName(getActivity(), selectedFileUri);
                            if (!TextUtils.isEmpty(ext) && Objects.requireNonNull(ext).equals("pdf")) {
                                assert name != null;
                                 uniqueName = name + "." + ext;
                                displayNames.add(0, uniqueName);
                                selectedFileUris.add(0, String.valueOf(selectedFileUri));
                                imageAdapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else if (!TextUtils.isEmpty(ext) && AppPreferences.isImageFile(ext)) {
                                launchCropForData(data);
                            } else
                                AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_select_img_pdf_files));

                        }
                    } catch (Exception ex) {
                        // Any failure while reading the single pick, such as a null MIME type
                        // reaching the PDF check, ends as a toast showing the exception text.
                        AndroidDesignHelper.showRedToast(getActivity(), ex.toString());
                    }
                }
        } else if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> uriList;
            File cameraFile;
                uriList = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < uriList.size(); i++) {
                cameraFile = new File(uriList.get(i).path);
                Uri selectedFileUri = Uri.fromFile(cameraFile);
                // Errors are caught per image, so one failed file shows a toast and the loop goes
                // on with the rest.
                try {
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(getActivity(), cameraFile);
                    String displayName = AppPreferences.getDisplayName(getActivity(), selectedFileUri);
                    pendingName =  displayName;
                    displayNames.add(0, displayName);
                    selectedFileUris.add(0, String.valueOf(selectedFileUri));
                    imageAdapter.notifyDataSetChanged();
                    updateEmptyState();
                }catch (Exception e){
                    AndroidDesignHelper.showRedToast(getActivity(), e.toString());
                }
                }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<Image> tempList = new ArrayList<>();
            try {
                assert getActivity() != null;
                // The captured file is prepared before cropping; an IOException from this step
                // stops the crop and is shown as a toast.
                com.lanbetec.multipleselection.utill.ImageFileUtils.prepareImageFile(capturedImageFile);
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inJustDecodeBounds = true;

                Image rectImage = new Image();
                String absPath = capturedImageFile.getPath();
                rectImage.path = absPath;
                tempList.add(rectImage);

                Intent rectCropIntent = new Intent(getActivity(), MultipleImageCropActivity.class);
                rectCropIntent.putParcelableArrayListExtra("images", tempList);
                // A separate request code, 2003, lets the crop result for a camera shot be named
                // differently from picked images.
                startActivityForResult(rectCropIntent, 2003);
            } catch (IOException e) {
                AndroidDesignHelper.showRedToast(getActivity(), e.toString());
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> uriList;
            File cameraFile;
            uriList = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < uriList.size(); i++) {
                cameraFile = new File(uriList.get(i).path);
                Uri selectedFileUri = Uri.fromFile(cameraFile);
                try {
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(getActivity(), cameraFile);
                        MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedFileUri);
                    // Camera images are named from the current epoch milliseconds plus .jpg, so
                    // the value 1234 would give 1234.jpg. Picked images take their file's display
                    // name.
                    String displayName = new Date().getTime() + ".jpg";
                    pendingName =  displayName;
                    displayNames.add(0, displayName);
                    selectedFileUris.add(0, String.valueOf(selectedFileUri));
                    imageAdapter.notifyDataSetChanged();
                    updateEmptyState();
                }catch (Exception e){
                    // A failure here is shown to the user as a toast.
                    AndroidDesignHelper.showRedToast(getActivity(),e.toString());
                }
            }
        }
        // The static back-reference set in onViewCreated is cleared after any result, including
        // canceled or unmatched ones.
        CustomisePlanImageDetailsActivity.secondFragment = null;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable view wired in onViewCreated, switching on the view
        // id.
        switch (v.getId()) {
            case R.id.layout_sample_one_rv:
            case R.id.layout_sample_two_rv:
                // Both sample tiles open the same kind of popup, which loads a drawable with
                // Picasso and shows a small progress placeholder while it loads.
                final Dialog dialog = new Dialog(getActivity());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_sample_image);
                final Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                TextView titleTextView = (TextView) com.android.tools.r8.AppHelpers.showDialogAtGravity(0, window, dialog, 17, R.id.title_text);
                    LinearLayout closeLinearLayout = dialog.findViewById(R.id.close_linear);
                ImageView sampleImageView = dialog.findViewById(R.id.sample_image);
                com.squareup.picasso.RequestCreator request;
                    request = Picasso.get().load(v.getId() == R.id.layout_sample_one_rv ? R.drawable.zoom_drawing_sample_img : R.drawable.zoom_drawing_sample_img);
                request.placeholder(R.drawable.progress_animation_small);
                request.into(sampleImageView, null);
                // The close area dismisses the popup; setCancelable(true) also lets Back or an
                // outside touch close it.
                closeLinearLayout.setOnClickListener(new DialogDismissClickListener(dialog));
                break;
            case R.id.upload_diagram_txt:
                showUploadTray();
                break;
            case R.id.translucent_rl:
                hideUploadTray();
                break;
            case R.id.browse_linear:
                hideUploadTray();
                 // A new bottom sheet is built on each browse tap and assigned to the field,
                 // because appClickListener dismisses whichever sheet was shown last.
                 bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.mydialog);
                @SuppressLint("InflateParams") View parentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_image_pdf_list, null);
                bottomSheetDialog.setContentView(parentView);
                bottomSheetDialog.show();
                RecyclerView appRecyclerView = parentView.findViewById(R.id.lst_selct_file_apps);
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new CustomImagePdfAdapter(appItems, appClickListener, getActivity());
                appRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Cancelling the sheet without choosing an app brings the tray back, matching what
                // appClickListener does after a choice.
                bottomSheetDialog.setOnCancelListener(dialog1 -> showUploadTray());
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                break;

            case R.id.take_pic_linear:
                hideUploadTray();
                // The tray is hidden first, so it is not left open behind the camera app.
                openCamera();

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The enter call is wrapped because the tracing runtime may throw NoSuchFieldError;
            // that error is swallowed so the view is still created.
            TraceMachine.enterMethod(null, "RoughSketchFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }

            try {
                // The inflated layout is kept in rootView and reused, so later view creations
                // return the same view tree and its state.
                if (rootView == null) {
                    rootView = inflater.inflate(R.layout.activity_site_diagram, container, false);
                }
            } catch (Exception ignored) {
            }
            View returnView = rootView;
            TraceMachine.exitMethod();

        return returnView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11 leads anywhere. It needs both of the first two permissions granted
        // before the upload tray opens, and otherwise shows a toast asking for camera and storage
        // permission.
        switch (requestCode) {
            case 1:
                // The length check makes sure both indexes exist before they are read, so an empty
                // result, such as an interrupted request, counts as not granted.
                if (grantResults.length > 1 && grantResults[0] == PERMISSION_GRANTED && grantResults[1] == PERMISSION_GRANTED) {
                }
                break;
            case 11:
                if (grantResults.length > 1 && grantResults[0] == PERMISSION_GRANTED && grantResults[1] == PERMISSION_GRANTED) {
                    showUploadTray();
                }else
                    AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_camera_storage_permission));
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up on rootView; it is the same object passed in as view, since
        // onCreateView returns it.
        sampleOneLayout = rootView.findViewById(R.id.layout_sample_one_rv);
        sampleTwoLayout = rootView.findViewById(R.id.layout_sample_two_rv);
        uploadDiagramText = rootView.findViewById(R.id.upload_diagram_txt);
        translucentLayout  = rootView.findViewById(R.id.translucent_rl);
        uploadTrayLayout  = rootView.findViewById(R.id.upload_tray_linear);
        takePicLayout  = rootView.findViewById(R.id.take_pic_linear);
        browseLayout  = rootView.findViewById(R.id.browse_linear);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        sampleOneLayout.setOnClickListener(this);
        sampleTwoLayout.setOnClickListener(this);
        uploadDiagramText.setOnClickListener(this);
        translucentLayout.setOnClickListener(this);
        takePicLayout.setOnClickListener(this);
        browseLayout.setOnClickListener(this);

        HelperDataBundle.Companion.initialize(getActivity());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A new fragment instance starts with an empty displayNames while the static URI list may
        // still hold entries, so the names are rebuilt from the stored URIs to keep both lists the
        // same length.
        if (displayNames.size() != selectedFileUris.size()) {
            displayNames.clear();
            for (String storedUri : selectedFileUris) {
                displayNames.add(AppPreferences.getDisplayName(getActivity(), Uri.parse(storedUri)));
            }
        }
        imageAdapter = new ThreedElevationSiteImageAdapter(getActivity(), selectedFileUris, siteImageClickListener, displayNames);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();

        // A single GET_CONTENT intent asks for both images and PDFs through EXTRA_MIME_TYPES and
        // allows multiple selection. This is why the result handler checks ClipData first.
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*|application/pdf");
        String[] mimeTypes = {"image/*", "application/pdf"};
        intent.putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, mimeTypes);

        List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        // If no activity handles GET_CONTENT, the list falls back to apps that answer ACTION_PICK
        // with the same extras.
        if (resInfo.size() == 0) {
            Intent newintent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            newintent.setType("image/*|application/pdf");
            newintent.putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true);
            newintent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, mimeTypes);
            resInfo = getActivity().getPackageManager().queryIntentActivities(newintent, 0);
        }

        // Both lists are cleared before refilling, so recreating the view does not leave duplicate
        // app rows or intents.
        appItems.clear();
        shareIntents.clear();
        for (final ResolveInfo resolveInfo : resInfo) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo ai = null;
            try {
                // If the package cannot be found, both lookups stay null; the row then uses the
                // package name as its label and has no icon.
                packageInfo = getActivity().getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                ai = getActivity().getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                e.getMessage();
            }

            if (ai != null) {
                String appName = getActivity().getPackageManager().getApplicationLabel(ai).toString();
                imagePdfDb.setAppname(appName);
            } else
                imagePdfDb.setAppname(resolveInfo.activityInfo.packageName);

            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (packageInfo != null) {
                imagePdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getActivity().getPackageManager()));
            }

            // The helper returns a copy of the base picker intent for this row. The copy is then
            // pinned to the chosen activity's component and package, so it opens that app directly
            // without a chooser.
            Intent connectorIntent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(appItems, imagePdfDb, intent);
            connectorIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            connectorIntent.setPackage(resolveInfo.activityInfo.packageName);
            shareIntents.add(connectorIntent);
        }
        // On Android 11 and later one more Files row is appended with its own icon. Its intent
        // comes from the helper with the package string com.files and the base picker intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            Drawable icon = getResources().getDrawable(R.drawable.open_files);
            imagePdfDb.setIcon(icon);
            imagePdfDb.setAppname("Files");
            imagePdfDb.setVersionName("1");
            Intent connectorIntent = com.android.tools.r8.AppHelpers.setDbPackageAndCopy(imagePdfDb, "com.files", intent);
            appItems.add(imagePdfDb);
            shareIntents.add(connectorIntent);
        }
        // Publishes this instance through the activity's static field so other code can reach it;
        // onActivityResult clears it again.
        CustomisePlanImageDetailsActivity.secondFragment = this;
        // Sets the prompt or grid visibility for whatever entries survived from an earlier
        // instance.
        updateEmptyState();

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
