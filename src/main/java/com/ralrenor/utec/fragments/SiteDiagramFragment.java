/*
 * Collects site diagrams, as images and PDFs, from the camera or from apps that pick documents,
 * and shows them in a three-column grid. Images are sent through MultipleImageCropActivity before
 * they are added, while PDFs are added at once. Each item goes into two static lists,
 * selectedImagePaths and imageNames, at index 0 of both. The grid adapter reads those lists, and
 * they outlive the fragment instance. onViewCreated must run before any click or result, because
 * it binds the views, creates the adapter and builds the picker app list that the browse sheet
 * shows.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.app.Dialog;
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
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.CustomisePlanImageDetailsActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.ThreedElevationSiteImageAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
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

@Instrumented
public class SiteDiagramFragment extends Fragment implements View.OnClickListener,TraceFieldInterface {
    /**
     * Holds the trace passed in through _nr_setTrace, the setter that TraceFieldInterface
     * requires.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }



    /**
     * Inflated once and then kept. A later onCreateView returns this same view, and onViewCreated
     * looks up every child view through it, not through its own view parameter.
     */
    public View rootView = null;
    public RelativeLayout sampleOneLayout;
    public RelativeLayout sampleTwoLayout;
    public Context context;
    public TextView uploadDiagramText;
    public RelativeLayout translucentLayout;
    public LinearLayout uploadTrayLayout;
    public LinearLayout takePicLayout;
    public LinearLayout browseLayout;
    public static final String TAG = SiteDiagramFragment.class.getSimpleName();
    /**
     * Static, so items picked earlier are still here when a new instance creates its adapter over
     * it. PDFs are stored as their content URI string and cropped images as a file URI string.
     * Index i here always belongs with index i in imageNames.
     */
    public static ArrayList<String> selectedImagePaths = new ArrayList<String>();
    /**
     * Written by launchCamera and read in the request-code-2 branch of onActivityResult, so the
     * photo is only found if the same instance receives the camera result.
     */
    public File cameraImageFile;
    public RecyclerView recyclerView;
    public ThreedElevationSiteImageAdapter siteImageAdapter;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Display names, one for each entry of selectedImagePaths. Every add and remove in this class
     * touches both lists at the same index.
     */
    public static final ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Filled together with imagePdfDbs in onViewCreated. It holds one copy of the query intent for
     * each listed app, pinned to that app's activity.
     */
    public final List<Intent> shareIntents = new ArrayList<>();
    /**
     * Apps shown in the browse bottom sheet. appClickListener uses the clicked position as an
     * index into this list.
     */
    public final ArrayList<ImagePdfDb> imagePdfDbs = new ArrayList<>();
    /**
     * Name of the most recent item added from a crop result.
     */
    public String pendingName;
    public Dialog sampleDialog;


    /*image recycler view */

    /**
     * this listener is to handle the position of image clicked for delete
     */
    public final RecyclerViewClickListener imageClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int itemId) {
            selectedImagePaths.remove(position);
            imageNames.remove(position);
            siteImageAdapter.notifyDataSetChanged();
            updateVisibility();
        }
    };

    public final void updateVisibility() {
        // The adapter appends an empty "add" slot to the list, so the grid shows only when the
        // list holds more than one entry; with only that slot the upload prompt is shown and the
        // grid is hidden.
        if (selectedImagePaths.size() > 1) {
            uploadDiagramText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            uploadDiagramText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * The default folder is on shared external storage when it is mounted, and under the app's
     * files directory otherwise. The file is exposed to the camera app through FileProvider with
     * the authority "com.ralrenor.utec.provider", so the camera can write the full-size photo into
     * it.
     */
    public final void launchCamera() {
        String cameraImageFolder;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cameraImageFolder = Environment.getExternalStorageDirectory() + File.separator + "UtechImage";
        } else {
            cameraImageFolder = getActivity().getFilesDir().getAbsolutePath() + File.separator + "UtechImage";
        }

        File imageFolder = new File(cameraImageFolder);
        if (!imageFolder.exists()) {
            imageFolder.mkdirs();
        }

        // The name is fixed, so each capture overwrites the one before. The crop step reads the
        // photo before another capture can replace it.
        String fileName = "image_name" + ".jpg";


        // From Android 11 (R) on, the photo goes into the app's external cache directory rather
        // than the UtechImage folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cameraImageFile = new File(context.getExternalCacheDir(), fileName);
        } else {
            cameraImageFile = new File(imageFolder, fileName);
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle image capture. In that case nothing
        // starts and no message is shown.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.ralrenor.utec.provider", cameraImageFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 2 sends the result to the camera branch of onActivityResult, which
            // passes the photo on to the crop screen.
            startActivityForResult(cameraIntent, 2);
        }
    }

    public final void hideUploadOptions() {
        translucentLayout.setVisibility(View.GONE);
        uploadTrayLayout.setVisibility(View.GONE);
    }

    public final void showUploadOptions() {
        translucentLayout.setVisibility(View.VISIBLE);
        uploadTrayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the one picked URI into a file path with PathUtil and opens the crop screen with a
     * one-item list under the "images" key. Request code 2001 brings the result back to the same
     * branch that handles multi-pick crops.
     */
    public final void cropSingleImage(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        Uri imageUri = data.getData();
        Image image = new Image();
        String path = PathUtil.getFilePath(getActivity(), imageUri);
        image.path = path;
        images.add(image);
        Intent intent = new Intent(getActivity(), MultipleImageCropActivity.class);
        intent.putParcelableArrayListExtra("images", images);
        startActivityForResult(intent, 2001);

    }

    /**
     * Dispatches on the request code. 1 is a picker result, 2001 is cropped picked images, 2 is a
     * camera photo and 2003 is a cropped camera photo. A result that is not RESULT_OK, or has null
     * data where data is needed, changes nothing. Every call, whatever its branch, clears
     * CustomisePlanImageDetailsActivity.firstFragment at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {

            // A multi-select returns its items in ClipData. A single pick comes back only through
            // getData, in the else branch.
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {

                    // A selection of more than ten items is rejected as a whole with a toast.
                    // Eleven picks add nothing, while ten are processed.
                    if (clipData.getItemCount() > 10) {
                        AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                    } else {
                        ArrayList<Image> images = new ArrayList<>();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri itemUri = clipData.getItemAt(i).getUri();
                            ContentResolver cr = getActivity().getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The extension comes from the MIME type the content resolver reports,
                            // so "application/pdf" gives "pdf". An item whose type maps to no
                            // extension falls through to the "select image or PDF" toast.
                            String extension = mime.getExtensionFromMimeType(cr.getType(itemUri));
                            String displayName = AppPreferences.getDisplayName(getActivity(), itemUri);
                            // PDFs are added at once, with no crop. Images are gathered and sent
                            // to the crop screen in one batch after the loop. Because each PDF is
                            // inserted at index 0, picking A.pdf then B.pdf leaves B before A. An
                            // unsupported item shows a toast, and the loop goes on with the rest.
                            if (!TextUtils.isEmpty(extension) && extension.equals("pdf")) {
                                String fileName = displayName + "." + extension;
                                selectedImagePaths.add(0, String.valueOf(itemUri));
                                imageNames.add(0, fileName);
                                siteImageAdapter.notifyDataSetChanged();
                                updateVisibility();

                            } else if (!TextUtils.isEmpty(extension)&& AppPreferences.isImageFile(extension)) {
                                Image image = new Image();
                                String path = PathUtil.getFilePath(getActivity(), itemUri);
                                image.path = path;
                                images.add(image);
                            } else {
                                AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_select_img_pdf_files));
                            }
                        }
                        // The crop screen opens only when at least one image was picked. A
                        // selection of only PDFs is finished here.
                        if (!images.isEmpty()) {
                            Intent intent = new Intent(getActivity(), MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", images);
                            startActivityForResult(intent, 2001);
                        }
                    }
                }
            } else {
                // Single pick. The name here comes from AppPreferences.getUniqueFileName, not
                // getDisplayName. Any exception in this branch is caught and ignored, which leaves
                // both lists unchanged.
                if (data.getData() != null) {
                    try {
                        if (data.getData() != null) {
                            Uri uri = data.getData();
                            ContentResolver cr = getActivity().getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = mime.getExtensionFromMimeType(cr.getType(uri));
                            String displayName = AppPreferences.getUniqueFileName(getActivity(), uri);
                            if (!TextUtils.isEmpty(extension)&&extension.equals("pdf")) {
                                String fileName = displayName + "." + extension;
                                imageNames.add(0, fileName);
                                selectedImagePaths.add(0, String.valueOf(uri));
                                siteImageAdapter.notifyDataSetChanged();
                                updateVisibility();

                            } else if (!TextUtils.isEmpty(extension)&& AppPreferences.isImageFile(extension)) {
                                // cropSingleImage reads data.getData() again to resolve the file
                                // path.
                                cropSingleImage(data);
                            } else {
                                AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_select_img_pdf_files));
                            }

                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            // Each cropped file is processed and then inserted at the front of both lists under
            // its display name. An exception skips only that image, and the loop goes on with the
            // next.
            ArrayList<Image> listOfImages = data.getParcelableArrayListExtra("images");
            for (int j = 0; j < listOfImages.size(); j++) {

                File croppedFile = new File(listOfImages.get(j).path);
                // Stored as a file URI string, whereas PDFs from the picker keep their content
                // URI.
                Uri uri = Uri.fromFile(croppedFile);

                try {
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(getActivity(), croppedFile);

                    String displayName = AppPreferences.getDisplayName(getActivity(), uri);
                    pendingName = displayName;
                    imageNames.add(0, pendingName);
                    selectedImagePaths.add(0, String.valueOf(uri));
                    siteImageAdapter.notifyDataSetChanged();
                    updateVisibility();

                } catch (Exception ignored) {
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            ArrayList<Image> images = new ArrayList<>();
            try {
                getActivity();
                File image = cameraImageFile;
                // If prepareImageFile throws IOException, the catch drops the photo without a
                // message and no crop screen opens.
                com.lanbetec.multipleselection.utill.ImageFileUtils.prepareImageFile(image);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Image capturedImage = new Image();
                String path = image.getPath();
                capturedImage.path = path;
                images.add(capturedImage);

                Intent intent = new Intent(getActivity(), MultipleImageCropActivity.class);
                intent.putParcelableArrayListExtra("images", images);
                // The separate code 2003 keeps camera crops apart from picker crops (2001), so
                // their names can be made differently.
                startActivityForResult(intent, 2003);

            } catch (IOException ignored) {
            }


        } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> listOfImages = data.getParcelableArrayListExtra("images");
            for (int j = 0; j < listOfImages.size(); j++) {
                File croppedFile = new File(listOfImages.get(j).path);
                Uri uri = Uri.fromFile(croppedFile);
                try {
                    com.lanbetec.multipleselection.utill.ImageFileUtils.processImageFile(getActivity(), croppedFile);
                    MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                    // The name is the current time in milliseconds plus ".jpg", so two crops in
                    // the same millisecond get the same name.
                    String displayName = String.valueOf(new Date().getTime()) + ".jpg";
                    pendingName = displayName;
                    imageNames.add(0, pendingName);
                    selectedImagePaths.add(0, String.valueOf(uri));
                    siteImageAdapter.notifyDataSetChanged();
                    updateVisibility();

                } catch (Exception e) {
                    AndroidDesignHelper.showRedToast(getActivity(), e.toString());
                }
            }
        }
        // onViewCreated sets this static field to this fragment, and every activity result clears
        // it.
        CustomisePlanImageDetailsActivity.firstFragment = null;
    }

    /**
     * The context is kept for launchCamera, which needs it for the external cache directory on
     * Android 11 and above.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * The upload prompt opens the tray, and the translucent overlay closes it. The camera and
     * browse entries close the tray before acting. Either sample layout opens a popup with a
     * zoomed sample drawing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload_diagram_txt:
                showUploadOptions();
                break;

            case R.id.translucent_rl:
                hideUploadOptions();
                break;

            case R.id.take_pic_linear:
                hideUploadOptions();
                launchCamera();
                break;
            case R.id.browse_linear:
                hideUploadOptions();
                // A new sheet is built on every browse tap. The field keeps the latest one so that
                // appClickListener can dismiss it after starting the picker.
                bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.mydialog);
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_image_pdf_list, null);
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.show();
                RecyclerView appList = dialogView.findViewById(R.id.lst_selct_file_apps);
                // Clicks in the list come back to appClickListener with a position into
                // imagePdfDbs.
                CustomImagePdfAdapter imagePdfAdapter = new CustomImagePdfAdapter(imagePdfDbs, appClickListener, getActivity());
                appList.setAdapter(imagePdfAdapter);
                imagePdfAdapter.notifyDataSetChanged();

                bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
                // Tapping outside the sheet cancels it.
                bottomSheetDialog.setCanceledOnTouchOutside(true);

                break;

            case R.id.layout_sample_one_rv:
            case R.id.layout_sample_two_rv:
                Dialog dialog = new Dialog(getActivity());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_sample_image);
                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before any styling is
                // applied.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                dialog.show();
                TextView titleText = (TextView) dialog.findViewById(R.id.title_text);
                LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
                ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
                // Picasso shows the animated placeholder until the sample drawable has loaded into
                // the popup's image view.
                RequestCreator picasso = Picasso.get().load(R.drawable.zoom_drawing_sample_img);
                picasso.placeholder(R.drawable.progress_animation_small);
                picasso.into(sampleImage, null);
                closeLayout.setOnClickListener(v -> dialog.dismiss());


                break;
            default:
                break;
        }
    }

    /**
     * On Android 11 and above, the "com.files" entry added in onViewCreated opens the system
     * document picker with no component set. Any other entry opens ACTION_OPEN_DOCUMENT aimed at
     * that app's activity. Below KitKat, ACTION_GET_CONTENT is used inside a chooser. Every path
     * allows multiple selection, uses request code 1 and dismisses the sheet.
     */
    public final RecyclerViewClickListener appClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int itemId) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (imagePdfDbs.get(position).getPackageName().equals("com.files")) {
                    Intent openFileIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    openFileIntent.setType("image/*|application/pdf");
                    String[] mimetypes = {"image/*", "application/pdf"};
                    // EXTRA_MIME_TYPES lists the two accepted types one per entry, alongside the
                    // combined string given to setType.
                    openFileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                    openFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    openFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(openFileIntent, 1);
                    bottomSheetDialog.dismiss();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
                        Intent openIntent = (isKitKat ? new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addCategory(Intent.CATEGORY_OPENABLE) : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                        openIntent.setType("image/*|application/pdf");
                        // versionName holds the activity class name, taken from
                        // resolveInfo.activityInfo.name in onViewCreated. The ComponentName
                        // therefore targets the exact activity that answered the query.
                        openIntent.setComponent(new ComponentName(imagePdfDbs.get(position).getPackageName(), imagePdfDbs.get(position).getVersionName()));
                        openIntent.setPackage(imagePdfDbs.get(position).getPackageName());
                        String[] mimetypes = {"image/*", "application/pdf"};
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            openIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                        }
                        openIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        startActivityForResult(openIntent, 1);
                        bottomSheetDialog.dismiss();
                    }
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
                    Intent openIntent = (isKitKat ? new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addCategory(Intent.CATEGORY_OPENABLE) : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                    openIntent.setType("image/*|application/pdf");
                    openIntent.setComponent(new ComponentName(imagePdfDbs.get(position).getPackageName(), imagePdfDbs.get(position).getVersionName()));
                    openIntent.setPackage(imagePdfDbs.get(position).getPackageName());
                    String[] mimetypes = {"image/*", "application/pdf"};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        openIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                    }
                    openIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(openIntent, 1);
                    bottomSheetDialog.dismiss();
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*|application/pdf");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setComponent(new ComponentName(imagePdfDbs.get(position).getPackageName(), imagePdfDbs.get(position).getVersionName()));
                    intent.setPackage(imagePdfDbs.get(position).getPackageName());
                    String[] mimetypes = {"image/*", "application/pdf"};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                    }

                    // Below KitKat, the intent is wrapped in a chooser titled "Select Picture".
                    // The result still arrives under request code 1.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                    bottomSheetDialog.dismiss();

                }

            }
        }
    };


    /**
     * Inflates only on the first call and returns the same rootView afterwards. If inflation
     * throws, the exception is caught and rootView stays null, so null is returned. The
     * TraceMachine enter and exit calls bracket the method, and a NoSuchFieldError from
     * enterMethod is ignored.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        try { TraceMachine.enterMethod(null,  "SiteDiagramFragment#onCreateView", null ); } catch (NoSuchFieldError e) { } finally {

            try {
                if (rootView == null) {
                    rootView = inflater.inflate(R.layout.activity_site_diagram, container, false);
                }
            } catch (Exception e) {

            }
            View view = rootView;
            TraceMachine.exitMethod();
            return view;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int secondResult = grantResults[1];
            }
        }
        // Request code 11 opens the upload tray only when there are at least two results and the
        // first two are both granted. Otherwise, including when fewer than two results come back,
        // a toast asks for the camera and storage permissions.
        if (requestCode == 11) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showUploadOptions();
            } else {
                AndroidDesignHelper.showRedToast(getActivity(), getResources().getString(R.string.msg_camera_storage_permission));

            }
        }
    }

    /**
     * Binds the views and click handlers, and builds the grid adapter over the static lists, so
     * items picked earlier reappear. It then builds the app list for the browse sheet and
     * registers this fragment with CustomisePlanImageDetailsActivity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sampleOneLayout = rootView.findViewById(R.id.layout_sample_one_rv);
        sampleTwoLayout = rootView.findViewById(R.id.layout_sample_two_rv);
        uploadDiagramText = rootView.findViewById(R.id.upload_diagram_txt);
        translucentLayout = rootView.findViewById(R.id.translucent_rl);
        uploadTrayLayout = rootView.findViewById(R.id.upload_tray_linear);
        takePicLayout = rootView.findViewById(R.id.take_pic_linear);
        browseLayout = rootView.findViewById(R.id.browse_linear);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        sampleOneLayout.setOnClickListener(this);
        sampleTwoLayout.setOnClickListener(this);
        uploadDiagramText.setOnClickListener(this);
        translucentLayout.setOnClickListener(this);
        takePicLayout.setOnClickListener(this);
        browseLayout.setOnClickListener(this);

        HelperDataBundle.Companion.initialize(getActivity());
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        siteImageAdapter = new ThreedElevationSiteImageAdapter(getActivity(), selectedImagePaths, imageClickListener, imageNames);
        recyclerView.setAdapter(siteImageAdapter);
        siteImageAdapter.notifyDataSetChanged();

        // Apps are found by querying who handles ACTION_GET_CONTENT for images and PDFs. If none
        // answer, the query is repeated with ACTION_PICK.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*|application/pdf");
        String[] mimetypes = {"image/*", "application/pdf"};
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        List<ResolveInfo> resolveInfoList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfoList.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            resolveInfoList = getActivity().getPackageManager().queryIntentActivities(pickIntent, 0);
        }

        // Both lists are cleared before refilling, so creating the view again does not duplicate
        // entries.
        imagePdfDbs.clear();
        shareIntents.clear();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo appInfo = null;
            try {
                packageInfo = getActivity().getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                appInfo = getActivity().getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            if (appInfo != null) {
                CharSequence applicationLabel = getActivity().getPackageManager().getApplicationLabel(appInfo);
                imagePdfDb.setAppname(applicationLabel.toString());
            } else {
                imagePdfDb.setAppname(resolveInfo.activityInfo.packageName);
            }
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            // The icon resource id goes into versionCode, and the activity class name goes into
            // versionName. appClickListener reads versionName back as the component class.
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (packageInfo != null) {
                imagePdfDb.setIcon(packageInfo.applicationInfo.loadIcon(getActivity().getPackageManager()));
            }
            // The clone keeps the query's action, types and extras, and is pinned to this app's
            // activity.
            Intent copy = (Intent) intent.clone();
            copy.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            copy.setPackage(resolveInfo.activityInfo.packageName);
            // imagePdfDbs and shareIntents are appended together, so each index refers to the same
            // app in both. Both are instance fields cleared above and refilled here on each call
            // of this method.
            imagePdfDbs.add(imagePdfDb);
            shareIntents.add(copy);
        }
        // On Android 11 and above, an extra "Files" entry is appended last, with package
        // "com.files" and versionName "1". appClickListener recognises it by package name and
        // opens the system document picker. Its paired intent is an unpinned copy of the query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            imagePdfDb.setIcon(getResources().getDrawable(R.drawable.open_files));
            imagePdfDb.setAppname("Files");
            imagePdfDb.setVersionName("1");
            imagePdfDb.setPackageName("com.files");
            Intent copy = (Intent) intent.clone();
            imagePdfDbs.add(imagePdfDb);
            shareIntents.add(copy);
        }
        // Published in a static field until the next activity result clears it in
        // onActivityResult.
        CustomisePlanImageDetailsActivity.firstFragment = this;
        // Sets the starting visibility from whatever the static lists already hold.
        updateVisibility();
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
