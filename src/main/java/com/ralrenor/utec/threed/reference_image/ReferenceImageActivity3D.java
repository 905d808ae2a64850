/*
 * Lets the user attach reference files (JPEG, PNG or PDF picked from a gallery, file app or the
 * camera) and design-gallery images to a 3D service request, then saves them as a draft. onCreate
 * builds the lists of camera and gallery apps, attaches the adapters and asks CommonApiClass for
 * the saved draft, which onGetDraftReturned splits into uploadModals and designElements. Picks
 * come back in onActivityResult, images pass through a crop screen, and addUploadFromUri puts each
 * file at the top of uploadModals and starts its upload; the upload callbacks find the entry again
 * by id on the UI thread. Saving runs from ReferenceImageSaveClickListener into submitDraft, and
 * onSaveDraftReturned then either returns a result or opens OtherRequirements3D. uploadModals and
 * imageUriStrings change together, and each add button hides once its list holds two entries.
 */
package com.ralrenor.utec.threed.reference_image;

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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityThreedReferenceImageBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.other_requirements.OtherRequirements3D;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.PDFHelper;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.values.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the two draft callbacks of CommonApiClass, so the getDraft and saveDraft calls made
 * with this activity report back to onGetDraftReturned and onSaveDraftReturned.
 */
public class ReferenceImageActivity3D extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = ReferenceImageActivity3D.class.getSimpleName();
    public SharedPreferencesHelper preferencesHelper;
    /**
     * URI strings of files added on this screen, inserted at index 0 together with their
     * uploadModals entries; draft entries never get a string here, and deletions remove a string
     * by value, not by index.
     */
    public ArrayList<String> imageUriStrings = new ArrayList<>();
    public ReferenceImageUploadAdapter uploadAdapter;
    public ReferenceImageDesignGalleryUploadAdapter designGalleryAdapter;
    /**
     * Ids of upload entries the user removed, one per entry, from showDeleteConfirmation or
     * catchDeleteMethod; the next arrow clears the list before moving on.
     */
    public ArrayList<Integer> pendingIds = new ArrayList<>();
    public ActivityThreedReferenceImageBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Apps shown in the picker sheet. Entry i must describe the app whose intent is intentList
     * entry i, because showFilePickerSheet removes from both lists at one index and
     * appClickListener launches intentList at the tapped sheet position.
     */
    public final ArrayList<ImagePdfDb> appList = new ArrayList<>();
    public final  List<Intent> intentList = new ArrayList<Intent>();
    /**
     * Camera output file, chosen by createImageFile in onCreate and read back when request code 2
     * returns.
     */
    public File cameraImageFile;
    public RecyclerView appRecyclerView;
    private final ArrayList<Image> images = new ArrayList<>();
    private final ArrayList<Image> imagesLibrary = new ArrayList<>();
    /**
     * Read from the "refresh" intent extra. A value of 1 makes a successful save return RESULT_OK
     * and close this screen; any other value moves on to OtherRequirements3D after the save.
     */
    public int refreshMode = 0;
    /**
     * Uploaded files, newest first. Each entry's id ties it to its upload callbacks, and its
     * isUploading, isUploadFailed and upload URL fields decide what the adapter shows and what a
     * tap does.
     */
    public ArrayList<UploadFileModal> uploadModals = new ArrayList<>();
    /**
     * Design-gallery images, added from SelectDesignGalleryReferenceImageActivity3D under request
     * code 5 or loaded from a draft whose source is anything other than "library".
     */
    public ArrayList<DesignElement> designElements = new ArrayList<>();
    public CustomImagePdfAdapter pdfAppAdapter;

    public ArrayList<SaveDraftImageUpload> saveDraftImageUpload = new ArrayList<>();

    /**
     * Keeps the first occurrence of each element in its original order, using contains and so the
     * element type's equals. For [a, b, a, c] the loop adds a and b, skips the second a and adds
     * c, returning [a, b, c]. The input list is left as it was and a new list is returned.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list){
        ArrayList<T> newList = new ArrayList<>();
        for (T t : list) {
            if (!newList.contains(t)) {
                newList.add(t);
            }
        }
        return newList;
    }

    /**
     * Handles taps from ReferenceImageUploadAdapter: action 3000 sends the entry at position
     * again, action 4 opens either a delete confirmation for a document or a preview for an image.
     */
    public final RecyclerViewClickListener uploadClickListener = (childView, position, action) -> {
        switch (action){
            case 3000:
                try {
                    // The retry builds a fresh modal from the stored entry's path, name, URI and
                    // id, so the callbacks below can find the entry again by that same id. The
                    // stored entry's URL and failed flag are blanked before the adapter is
                    // rebuilt, so it shows as pending straight away.
                    UploadFileModal modal=new UploadFileModal();
                    modal.setUploadURL("");
                    modal.setIsUploadFailed("");
                    uploadModals.get(position).setUploadURL("");
                    uploadModals.get(position).setIsUploadFailed("");
                    modal.setFilePath(uploadModals.get(position).getFilePath());
                    modal.setFileName(uploadModals.get(position).getFileName());
                    modal.setFileUri(uploadModals.get(position).getFileUri());
                    // The extension comes from the stored file URI. Draft entries loaded in
                    // onGetDraftReturned have an empty URI, so their extension is empty and the
                    // check below starts no upload for them.
                    modal.setFileExtension( MimeTypeMap.getFileExtensionFromUrl(uploadModals.get(position).getFileUri()));
                    modal.setId(uploadModals.get(position).getId());
                    runOnUiThread(
                            () -> {
                                refreshUploadAdapter();
                            });

                    if (!modal.getFileExtension().isEmpty()) {
                        UploadFile uploadFile = new UploadFile(ReferenceImageActivity3D.this, modal, UploadFile.ModuleName.THREE_D);
                        uploadFile.compressAndUpload();
                        uploadFile.setUploadFileListeners(new UploadFileListener() {
                            @Override
                            public void onFailed(UploadFileModal failedModal, int id) {
                                new Gson().toJson(failedModal);
                                runOnUiThread(
                                        () -> {
                                            // The entry is looked up by id, not by position,
                                            // because files added while the upload runs are
                                            // inserted at index 0 and shift every position; if the
                                            // entry was deleted meanwhile, nothing matches and
                                            // only the refresh runs.
                                            for (int i=0;i<uploadModals.size();i++){
                                                if (uploadModals.get(i).getId()==id){
                                                    uploadModals.get(i).setIsUploadFailed("true");
                                                    uploadModals.get(i).setFileName(failedModal.getFileName());
                                                    uploadModals.get(i).setIsUploading(true);
                                                    break;
                                                }
                                            }
                                            refreshUploadAdapter();
                                            binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
                                        });
                            }

                            @Override
                            public void onSuccess(UploadFileModal successModal, int id) {
                                new Gson().toJson(successModal);
                                runOnUiThread(
                                        () -> {
                                            for (int i=0;i<uploadModals.size();i++){
                                                if (uploadModals.get(i).getId()==id){
                                                    uploadModals.get(i).setIsUploadFailed("false");
                                                    // Success stores the server URL, which action 4
                                                    // later inspects to choose between the delete dialog
                                                    // and the preview, and clears isUploading.
                                                    uploadModals.get(i).setUploadURL(successModal.getUploadURL());
                                                    uploadModals.get(i).setFileName(successModal.getFileName());
                                                    uploadModals.get(i).setIsUploading(false);
                                                    break;
                                                }
                                            }
                                            refreshUploadAdapter();
                                            binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
                                        });
                            }
                        });
                    }
                }catch (Exception e){
                }
               break;
            case 4:
                // The tap is decided on the uploaded URL; an entry whose upload has not finished
                // has an empty URL, which matches none of the document suffixes below.
                Uri myuri = Uri.parse(uploadModals.get(position).getUploadURL());
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = mime.getExtensionFromMimeType(cR.getType(myuri));

                // Suffixes are searched anywhere in the URL text, so both "plan.pdf" and
                // "plan.pdf?v=1" count as documents and lead only to the delete confirmation,
                // never to a preview.
                if (uploadModals.get(position).getUploadURL().contains(".pdf") || uploadModals.get(position).getUploadURL().contains(".dwg") || uploadModals.get(position).getUploadURL().contains(".dxf") || uploadModals.get(position).getUploadURL().contains(".zip") || uploadModals.get(position).getUploadURL().contains(".3ds") || uploadModals.get(position).getUploadURL().contains(".skp")) {
                        showDeleteConfirmation(position);
                }  else {
                    // A known document type goes to the delete confirmation; any other or unknown
                    // type is treated as an image and shown in the zoom dialog.
                    if (type != null && (type.contains("dwg") || type.contains("dxf") || type.contains("pdf") || type.contains("zip") || type.contains("3ds") || type.contains("skp"))) {
                        showDeleteConfirmation(position);
                    }else {
                        String imageurl = uploadModals.get(position).getUploadURL();
                        final Dialog dialog = new Dialog(ReferenceImageActivity3D.this);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.popup_zoom_image);
                        final LinearLayout closeLinearLayout = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, Gravity.CENTER, R.id.close_linear);
                        ImageView imageView = dialog.findViewById(R.id.sample_image);
                        TextView sampleDialog = dialog.findViewById(R.id.delete_image_text);

                        if (imageurl.trim().contains(".pdf")) {
                            PDFHelper pdfHelper = new PDFHelper();
                            Bitmap bitmap = pdfHelper.renderPdfToBitmap(Uri.parse(imageurl.trim()), ReferenceImageActivity3D.this);
                            com.bumptech.glide.Glide.with(ReferenceImageActivity3D.this).asBitmap().load(bitmap).error(R.drawable.no_image_placeholder).into(imageView);

                        } else {
                            // An empty URL loads nothing, so the preview opens with no image.
                            if ((!TextUtils.isEmpty(imageurl.trim()))) {
                                com.android.tools.r8.AppHelpers.loadPicassoTrimmed(imageurl, Picasso.get(), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(imageView, null);
                            }
                        }
                        closeLinearLayout.setOnClickListener(closeView -> dialog.dismiss());
                        // The delete text in the preview removes every uploaded entry through
                        // catchDeleteMethod, not only the one shown; with an empty list a toast is
                        // shown instead.
                        sampleDialog.setOnClickListener(deleteView -> {
                            dialog.dismiss();
                            if (uploadModals.size() == 0 ) {
                                com.android.tools.r8.AppHelpers.showReferenceImageToast(ReferenceImageActivity3D.this,R.string.msg_no_delete_all_file,ReferenceImageActivity3D.this);
                            }else{
                                catchDeleteMethod();
                            }
                        });
                    }
                }
                break;
            default:break;
        }
    };
    /**
     * Handles taps on design-gallery items: action 4 previews the item's image path, and the
     * preview's delete text clears every design element, not only the one shown.
     */
    public final RecyclerViewClickListener designClickListener = (childView, position, action) -> {
        switch (action){
            case 4:
                String imageurl = designElements.get(position).getImagePath();
                final Dialog dialog = new Dialog(ReferenceImageActivity3D.this);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_zoom_image);
                final LinearLayout closeLinearLayout = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, Gravity.CENTER, R.id.close_linear);
                ImageView imageView = dialog.findViewById(R.id.sample_image);
                TextView sampleDialog = dialog.findViewById(R.id.delete_image_text);
                com.android.tools.r8.AppHelpers.loadPicassoTrimmed(imageurl, Picasso.get(), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(imageView, null);
                closeLinearLayout.setOnClickListener(closeView -> dialog.dismiss());
                sampleDialog.setOnClickListener(deleteView -> {
                    dialog.dismiss();
                    catchDeleteDesignElementMethod();
                });
                break;
            default:
                break;
        }


    };

    /**
     * Empties the design list and rebuilds its adapter; the list is empty afterwards, so the add
     * button is shown again. Any exception is only logged.
     */
    private void catchDeleteDesignElementMethod(){
        try{
            designElements.clear();
            refreshDesignElementAdapter();
            if (designElements.size() < 2) {
                binding.ivAddImagDesignGallery.setVisibility(View.VISIBLE);
            }else{
                binding.ivAddImagDesignGallery.setVisibility(View.GONE);
            }
      }catch (Exception e){
            Log.e(TAG, "catchDeleteMethod: "+e.getMessage());
        }
    }
    /**
     * Removes every uploaded entry. Their ids go into pendingIds first because the clear would
     * lose them, then both parallel lists are emptied and the adapter rebuilt; the list is then
     * empty, so the add button shows again.
     */
    private void catchDeleteMethod(){
        try{
            for(int i=0;i<uploadModals.size();i++ ) {
                pendingIds.add(uploadModals.get(i).getId());
            }
            uploadModals.clear();
            imageUriStrings.clear();
            refreshUploadAdapter();
            if (uploadModals.size() < 2) {
                binding.ivAddUploadmanually.setVisibility(View.VISIBLE);
            }else{
                binding.ivAddUploadmanually.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Log.e(TAG, "catchDeleteMethod: "+e.getMessage());
        }
    }
    /**
     * Handles a tap in the picker sheet by launching the intentList entry at the tapped position,
     * which relies on appList and intentList staying aligned.
     */
    public final RecyclerViewClickListener appClickListener = (childView, position, action) -> {
        switch (action){
            case Constants.UTEC_DIALOG_ITEM_CLICK_CODE:
                List<Intent> chooserIntents = new ArrayList<>();
                // putExtras carries the original's extras onto the copy, such as the camera
                // entries' EXTRA_OUTPUT.
                Intent target = new Intent(intentList.get(position));
                target.putExtras(intentList.get(position));
                chooserIntents.add(target);
                // The list holds the one target just added, so the handler runs for every tap.
                if (!chooserIntents.isEmpty()) {
                    // Camera apps get cameraImageFile as output and return under code 2; galleries
                    // return their picks under code 1.
                    new ImageSourceClickListener(ReferenceImageActivity3D.this).onRecyclerItemClick(childView, position, action);
                }
                // The sheet closes after the launch, whatever app was chosen.
                bottomSheetDialog.dismiss();
                break;
              default:break;
        }
    };

    /**
     * Builds a new adapter over designElements and attaches it, so the RecyclerView shows the
     * current contents even if the list object itself was replaced.
     */
    private void refreshDesignElementAdapter()
    {
        designGalleryAdapter = new ReferenceImageDesignGalleryUploadAdapter(this, designClickListener, designElements);
        binding.rvDesignGallery.setAdapter(designGalleryAdapter);
    }

    /**
     * Same approach for uploads: a fresh ReferenceImageUploadAdapter over imageUriStrings and
     * uploadModals. Changes to those lists are followed by a call here, except draft loads, which
     * call notifyDataSetChanged instead.
     */
    public final void refreshUploadAdapter() {
        uploadAdapter = new ReferenceImageUploadAdapter(this, imageUriStrings, uploadClickListener,uploadModals);
        binding.rvUploadmanually.setAdapter(uploadAdapter);
     }

   @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD responseThreed) {
       String  strresponse="reseponse ### "+ responseThreed;
        if (responseThreed.getPayload().getData().getReferenceImages().size()>0 ) {
            uploadModals.clear();
            designElements.clear();

            ArrayList<Integer> list = new ArrayList<>();
            ArrayList<Integer> common = new ArrayList<>();
            for (int i = 0; i < responseThreed.getPayload().getData().getReferenceImages().size(); i++) {
                // Entries with a null or empty path are skipped; a "library" source becomes an
                // upload entry and any other source a design-gallery element.
                if (!Objects.equals(responseThreed.getPayload().getData().getReferenceImages().get(i).getPath(), null) && !responseThreed.getPayload().getData().getReferenceImages().get(i).getPath().equals("")) {
                    if (responseThreed.getPayload().getData().getReferenceImages().get(i).getUploadFrom().equals("library")) {
                        // Draft files are already on the server, so the path serves as both URL
                        // and name, the URI is empty and the failed flag is "false". No id is set
                        // and imageUriStrings gets no string for it.
                        UploadFileModal modal = new UploadFileModal();
                        modal.setUploadURL(responseThreed.getPayload().getData().getReferenceImages().get(i).getPath());
                        modal.setFileName(responseThreed.getPayload().getData().getReferenceImages().get(i).getPath());
                        modal.setFileUri("");
                        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(responseThreed.getPayload().getData().getReferenceImages().get(i).getPath());
                        modal.setFileExtension(fileExtensionFromUrl);
                        modal.setIsUploadFailed("false");

                        uploadModals.add(modal);

                    } else {
                        DesignElement modal = new DesignElement();
                        modal.setImageUrl(responseThreed.getPayload().getData().getReferenceImages().get(i).getPath());
                        modal.setImagePath(responseThreed.getPayload().getData().getReferenceImages().get(i).getPath());
                        modal.setIsSelected(false);
                        designElements.add(modal);
                    }
                }
            }
            // Duplicates drop out only where the model classes compare equal, since
            // removeDuplicates goes by equals.
            uploadModals = removeDuplicates(uploadModals);
            designElements = removeDuplicates(designElements);
            binding.ivAddImagDesignGallery.setVisibility(designElements.size() < 2 ? View.VISIBLE : View.GONE);
            binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
            if(uploadModals.size()>0) {
                uploadAdapter.notifyDataSetChanged();
            }
            if(designElements.size()>0) {
                designGalleryAdapter.notifyDataSetChanged();
                // With design elements present, clicking the design-gallery label switches the
                // screen to that section.
                binding.tvDesignGalleryLabel.performClick();
            }
        }

    }
    /**
     * Adds a picked or cropped file as a pending upload at the top of the list and starts its
     * upload.
     */
    public final void addUploadFromUri(Uri fileUri){

        try {
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getExtensionFromMimeType(cR.getType(fileUri));
            String path = fileUri.getPath();
            // The name is the text after the last '/', and the lines below cut it at the last '.',
            // so "/x/photo.jpg" gives "photo". A name with no dot throws, and the catch shows an
            // error without adding the file.
            String name = Objects.requireNonNull(path).substring(path.lastIndexOf('/') + 1);
            String fullName = "" + name;
            String fileName = fullName.substring(0, fullName.lastIndexOf(46));

            // A new entry starts with an empty URL, an empty failed flag and isUploading true
            // until a callback reports.
            UploadFileModal modal=new UploadFileModal();
            modal.setUploadURL("");
            modal.setIsUploadFailed("");
            modal.setFileName(fileName);
            // The extension is read from the URI text, not from the MIME type. A content URI with
            // no suffix gives an empty extension, and then no upload starts and the entry stays
            // pending.
            modal.setFileExtension( MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()));
            modal.setFilePath(path);
            modal.setFileUri(String.valueOf(fileUri));
            modal.setIsUploading(true);
            // This generated id is the key the callbacks below use to find the entry again.
            modal.setId(CommonUtils.getAutoGeneratedID());
            // The URI list and the modal list are both inserted at index 0 so they keep the same
            // order; showDeleteConfirmation removes the entry's URI string from the URI list.
            imageUriStrings.add(0, String.valueOf(fileUri));
            uploadModals.add(0, modal);
            refreshUploadAdapter();
            binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
            if (!modal.getFileExtension().isEmpty()) {
                UploadFile uploadFile = new UploadFile(ReferenceImageActivity3D.this, modal, UploadFile.ModuleName.THREE_D);
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onFailed(UploadFileModal failedModal, int id) {
                        new Gson().toJson(failedModal);
                        runOnUiThread(
                                () -> {
                                    for (int i=0;i<uploadModals.size();i++){
                                        if (uploadModals.get(i).getId()==id){
                                            uploadModals.get(i).setIsUploadFailed("true");
                                            uploadModals.get(i).setFileName(failedModal.getFileName());
                                            uploadModals.get(i).setIsUploading(true);
                                            break;
                                        }
                                    }
                                    refreshUploadAdapter();
                                    binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
                                });
                    }

                    @Override
                    public void onSuccess(UploadFileModal successModal, int id) {
                        new Gson().toJson(successModal);
                        runOnUiThread(
                                () -> {
                                    for (int i=0;i<uploadModals.size();i++){
                                        if (uploadModals.get(i).getId()==id){
                                            uploadModals.get(i).setIsUploadFailed("false");
                                            uploadModals.get(i).setUploadURL(successModal.getUploadURL());
                                            uploadModals.get(i).setFileName(successModal.getFileName());
                                            uploadModals.get(i).setIsUploading(false);
                                            break;
                                        }
                                    }
                                    refreshUploadAdapter();
                                    binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
                                });
                    }
                });
            }
        }catch (Exception e){
            // Any failure while preparing the entry, such as a missing path or a name without a
            // dot, drops the file with an error message.
            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.common_default_error_message));
        }
     }

    @Override
     public void onSaveDraftReturned(SaveDraftResponseThreeD response) {
        if(uploadModals.size()>0){
            for (int j = 0; j < uploadModals.size(); j++) {
                UploadFileModal obtained = new UploadFileModal();
                obtained = uploadModals.get(j);
                // Entries are changed in place; set writes the same object back to its slot.
                obtained.setFileUri("");
                uploadModals.set(j, obtained);
            }
        }
        else{
            for (int j = 0; j < designElements.size(); j++) {
                DesignElement obtained = new DesignElement();
                obtained = designElements.get(j);
                obtained.setIsSelected(false);
                designElements.set(j, obtained);
            }
        }
        // With refreshMode 1 the screen returns RESULT_OK with its own launch intent and closes
        // with the exit animation; otherwise OtherRequirements3D starts and this screen stays on
        // the back stack.
        if (refreshMode == 1) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            Intent intent=new Intent(ReferenceImageActivity3D.this, OtherRequirements3D.class);
            startActivity(intent);
        }

    }

    /**
     * Builds the save request for the "reference_image" tab of the service request held by
     * ThreedDataSingleton, sends an analytics event, then saves unless a library save has to wait
     * for an upload.
     */
    public final void submitDraft(String type) {
        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
        saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        saveDraftRequestThreeD.setServiceTab("reference_image");
        // The request sends saveDraftImageUpload, which ReferenceImageSaveClickListener fills
        // before calling here.
        saveDraftRequestThreeD.setReferenceImages(saveDraftImageUpload);
        // The Adjust event gets partner and callback parameters through AppHelpers plus a fixed
        // Request_Type. It is tracked before the upload check, so a save held back below is still
        // counted.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
        adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Reference Image", "Mobile_Number", "Home_Building_Stage"));
        adjustEvent.addCallbackParameter("Request_Type", "Reference Image");
        Adjust.trackEvent(adjustEvent);
        // Only the first entry is checked; new files go in at index 0, so that is the most
        // recently added one, and older entries still uploading do not hold the save back.
        if (type.equalsIgnoreCase(Constants.LIBRARY)) {
      UploadFileModal uploadFileModal = uploadModals.isEmpty() ? null : uploadModals.iterator().next();
            if (uploadFileModal != null && uploadFileModal.getIsUploading()) {
                com.android.tools.r8.AppHelpers.showReferenceImageToast(ReferenceImageActivity3D.this,R.string.common_progress_Image_upload_title,this);
            }else {
                CommonApiClass.saveDraft(this, saveDraftRequestThreeD,binding.utecLoaderView);
            }
        } else {
                CommonApiClass.saveDraft(this, saveDraftRequestThreeD,binding.utecLoaderView);
        }
    }
  /**
   * Asks before removing the entry at position. The dialog cannot be dismissed by back or an
   * outside tap, only by its two buttons.
   */
  public final void showDeleteConfirmation(int position){

      final Dialog dialog = new Dialog(ReferenceImageActivity3D.this);
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.confirm_delete_dialog);
      TextView cancel_popup = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, Objects.requireNonNull(dialog.getWindow()), dialog, R.id.cancel_txt);
      TextView delete_popup = dialog.findViewById(R.id.confirm_txt);
      cancel_popup.setOnClickListener(v -> dialog.dismiss());

      delete_popup.setOnClickListener(v -> {
          dialog.dismiss();
          UploadFileModal obtainedModal = new UploadFileModal();
          // The position is the one captured when the dialog opened. The id goes into pendingIds
          // before removal, and the URI string is removed by value; draft entries never had a
          // string in imageUriStrings, so for them that list stays the same.
          obtainedModal = uploadModals.get(position);
          pendingIds.add(obtainedModal.getId());
          uploadModals.remove(position);
          imageUriStrings.remove(obtainedModal.getFileUri());
          refreshUploadAdapter();
          binding.ivAddUploadmanually.setVisibility(uploadModals.size() >= 2 ? View.GONE : View.VISIBLE);
      });


  }

    /**
     * Chooses the camera output file. On Android 11 (API 30) and above it goes in the app's
     * external cache; below that, in a "UtechImage" folder on external storage when it is mounted,
     * otherwise under internal files. The folder is created on every version, and the file itself
     * is not created here.
     */
    public final void createImageFile(){

                String storage;
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    storage = com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    storage = this.getFilesDir().getAbsolutePath() + "/UtechImage";
                }
                File dir = new File(storage);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String image = "image_name";
                String imageFileName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString(image), ".jpg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cameraImageFile = new File(this.getExternalCacheDir(), imageFileName);
                } else {
                    cameraImageFile = new File(dir, imageFileName);
                }
            }

     /**
      * Shows the bottom sheet listing the camera and gallery apps of appList; a tap goes to
      * appClickListener.
      */
     public final void showFilePickerSheet(){
         bottomSheetDialog = new BottomSheetDialog(ReferenceImageActivity3D.this, R.style.mydialog);
         LayoutInflater inflater = LayoutInflater.from(this);
         View pdfImageView = inflater.inflate(R.layout.dialog_box_image_pdf_list, null);
         bottomSheetDialog.setContentView(pdfImageView);
         bottomSheetDialog.show();
         appRecyclerView = pdfImageView.findViewById(R.id.lst_selct_file_apps);

         try {
             // These removals change the shared lists themselves, so matching apps are gone for
             // the rest of this screen's life and later openings find nothing to remove.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                 // Walk backwards so removals keep the remaining indices valid
                 for (int index = appList.size() - 1; index >= 0; index--) {
                     ImagePdfDb item = appList.get(index);
                     if (item.getAppname().contains("Manager") || item.getAppname().contains("manager") || item.getAppname().contains("files") || item.getAppname().contains("Files")) {
                         intentList.remove(index);
                         appList.remove(index);
                     }
                 }
             }
         } catch (Exception e) {
             com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ",e);
         }
         pdfAppAdapter = new CustomImagePdfAdapter(appList, appClickListener,this);
         appRecyclerView.setAdapter(pdfAppAdapter);
         pdfAppAdapter.notifyDataSetChanged();

         bottomSheetDialog.setOnCancelListener(dialog -> bottomSheetDialog.dismiss());
         bottomSheetDialog.setCanceledOnTouchOutside(true);
     }

     /**
      * Starts a call with ACTION_CALL to the fixed tel: URI. ACTION_CALL places the call at once
      * instead of opening the dialer, and Android allows it only once the CALL_PHONE permission is
      * granted.
      */
     public final void callSupport(){
         Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
         callIntent.setData(Uri.parse("tel:18000000000"));
         this.startActivity(callIntent);
     }
    /**
     * Returns a size in megabytes, taking 1 MB as 1024 × 1024 bytes, so 5,242,880 bytes gives 5.0.
     * Content URIs use the stream's available() count and file URIs File.length(); any other
     * scheme, or a failure, gives 0.
     */
    public static double getFileSizeInMb(@NonNull final Context context, @NonNull final Uri uri) {
        double fileSize = 0;
        final String scheme = uri.getScheme();

        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            final ContentResolver contentResolver = context.getContentResolver();

            try {
                final InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    fileSize = inputStream.available();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            final String path = uri.getPath();

            File file = null;

            try {
                file = new File(path);
            } catch (final Exception e) {
                e.printStackTrace();
            }

            if (file != null) {
                fileSize = file.length();
            }
        }

        return fileSize / (1024 * 1024);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A multi-select pick comes back as ClipData and a single pick through getData; ClipData
        // is checked first.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData()!=null){
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int count = clipData.getItemCount();
                    // The total counts the picked items plus the existing list, so with one file
                    // already listed a pick of two gives 2+1 = 3 and is refused.
                    int totalCount = count+uploadModals.size();
                    if (clipData.getItemCount() <=2 && uploadModals.size()<=2 && totalCount<=2) {
                        // Images from this pick are gathered and sent together to one crop screen
                        // after the loop, while a pdf, zip or bin item is uploaded straight away.
                        ArrayList<Image> images = new ArrayList<>();
                        for (int j = 0; j < clipData.getItemCount(); j++) {
                            ClipData.Item item = clipData.getItemAt(j);
                            Uri pdfUri = item.getUri();

                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(cR.getType(pdfUri));
                            // With no type from the resolver, the extension is taken from the URI
                            // text.
                            if (type == null) {
                                type = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(pdfUri));
                            }

                            // Files over 20 MB are refused one at a time with a toast, and the
                            // other items of the same pick are still processed.
                            if (getFileSizeInMb(this, pdfUri) <= 20) {
                                String uri = String.valueOf(pdfUri);
                                // The URI string is checked first, so a URI with a matching suffix
                                // passes even when the resolver reports no type.
                                if (uri.contains(".jpg") || uri.contains(".jpeg") || uri.contains(".png") || uri.contains(".pdf") || type.contains("jpg") || type.contains("jpeg") || type.contains("png") || type.contains("pdf")) {
                                        // The switch runs on the extension from the resolver or
                                        // the URI. Any other extension takes the image path only
                                        // when AppPreferences.isImageFile accepts it; otherwise
                                        // the item is dropped without a message.
                                        switch (type) {
                                            case  "pdf":
                                            case  "zip":
                                            case  "bin":
                                                addUploadFromUri(pdfUri);
                                                break;
                                            default:
                                                if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                                                    Image image = new Image();
                                                    // The crop screen is handed file paths, so PathUtil
                                                    // turns the URI into one.
                                                    image.path = PathUtil.getFilePath(this, pdfUri);
                                                    images.add(image);
                                                }
                                                break;
                                        }

                                } else{
                                    com.android.tools.r8.AppHelpers.showReferenceImageToast(ReferenceImageActivity3D.this,R.string.msg_select_file_type,this);
                                }
                            }else{
                                com.android.tools.r8.AppHelpers.showReferenceImageToast(ReferenceImageActivity3D.this,R.string.str_msg_no_upload_more_than_twenty_mb_file,this);
                            }
                        }

                        // The crop result comes back under 2001.
                        if (!images.isEmpty()) {
                            Intent intent = new Intent(this, MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", images);
                            startActivityForResult(intent, 2001);
                        }
                    }else {
                        com.android.tools.r8.AppHelpers.showReferenceImageToast(ReferenceImageActivity3D.this,R.string.msg_no_upload_more_than_two_file,this);
                    }
                }
            }else if (data.getData()!=null) {
                try {
                    if(data.getData()!=null) {
                        Uri pdfUri = data.getData();
                        String uri = String.valueOf(pdfUri);

                        if (getFileSizeInMb(this, pdfUri) <= 20) {
                            ContentResolver cR = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(cR.getType(pdfUri));
                            if (type == null) {
                                type = MimeTypeMap.getFileExtensionFromUrl(uri);
                            }
                            if (uri.contains(".jpg") || uri.contains(".jpeg") || uri.contains(".png") || uri.contains(".pdf") || type.contains("jpg") || type.contains("jpeg") || type.contains("png") || type.contains("pdf")) {

                                String fullFileName = AppPreferences.getUniqueFileName(this, pdfUri);
                                if (!TextUtils.isEmpty(type)) {
                                    switch (type) {
                                        case  "pdf":
                                        case  "zip":
                                        case  "bin":
                                            addUploadFromUri(pdfUri);
                                            break;
                                        default:

                                                // A single image still goes through the crop screen,
                                                // as a list of one.
                                                if (!TextUtils.isEmpty(type) && AppPreferences.isImageFile(type)) {
                                                    ArrayList<Image> images = new ArrayList<>();
                                                    Uri fileUri = data.getData();
                                                    Image image = new Image();
                                                    image.path = PathUtil.getFilePath(this, fileUri);
                                                    images.add(image);
                                                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                                    intent.putParcelableArrayListExtra("images", images);
                                                    startActivityForResult(intent, 2001);
                                                }
                                            break;
                                    }
                                }

                            } else {
                                AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.msg_select_file_type));
                            }
                        } else {
                            AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }

                    }

                }catch (Exception e){
                    // Any exception ends handling of this pick without a message.
                    return;
                }


             }

        }else if (requestCode == 2) {
                    // Reads the shot from cameraImageFile; ImageFileUtils.prepareImageFile runs on
                    // it before the crop screen opens under 2003, and an IOException ends this
                    // with nothing added.
                    final ArrayList<Image> images = new ArrayList<>();
                    if (cameraImageFile != null) {

                            try {
                                ImageFileUtils.prepareImageFile(cameraImageFile);
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;

                                final Image image = new Image();
                                image.path = cameraImageFile.getPath();
                                images.add(image);
                                Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                intent.putParcelableArrayListExtra("images", images);
                                startActivityForResult(intent, 2003);
                            } catch (IOException e) {
                                e.getMessage();
                            }
                       }
                 }else if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {

                    // Each cropped path becomes a file URI and goes through addUploadFromUri
                    // before ImageFileUtils.processImageFile runs on the same file; an exception
                    // skips only that file.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    for (int i = 0; i < images.size(); i++) {
                                try {
                                    File file = new File(images.get(i).path);
                                    addUploadFromUri(Uri.fromFile(file));
                                    ImageFileUtils.processImageFile(this, file);
                                } catch (Exception e) {
                      }
                    }

                  }else if (requestCode == 2003 && resultCode == Activity.RESULT_OK && data != null) {

                    // Same as 2001, for the cropped camera shot, except that only IOException is
                    // caught here.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    for (int i = 0; i < images.size(); i++) {
                                try {
                                    File file = new File(images.get(i).path);
                                    addUploadFromUri(Uri.fromFile(file));
                                    ImageFileUtils.processImageFile(this, file);
                                } catch (IOException e) {
                                }
                    }
           }else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
       if(data.getSerializableExtra("image_side") != null) {
           // The selection is appended rather than replacing the list, so new picks join the
           // elements already shown; the selection screen was given the current count through the
           // "ImageSelected" extra.
           designElements.addAll((List<DesignElement>) data.getSerializableExtra("image_side"));
           designGalleryAdapter = new ReferenceImageDesignGalleryUploadAdapter(this, designClickListener, designElements);
           binding.rvDesignGallery.setAdapter(designGalleryAdapter);
           binding.ivAddImagDesignGallery.setVisibility(designElements.size() < 2 ? View.VISIBLE : View.GONE);
       }
      }
}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the default locale for the whole process to English, which affects every later
        // default-locale formatting, not only this screen.
        Locale.setDefault(new Locale("en"));
        binding = ActivityThreedReferenceImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        refreshMode =  getIntent().getIntExtra("refresh", 0);
        binding.appBar.tvTitle.setText(R.string.reference_imgs_title);
        binding.appBar.ivClose.setOnClickListener(v -> onBackPressed());
        binding.appBar.ivRight.setOnClickListener(v -> callSupport());
        // Both down arrows, and the next arrow in the manual-upload case, save through
        // ReferenceImageSaveClickListener, which ends in submitDraft.
        binding.ivReferenceImgDown.setOnClickListener(v -> {
            new ReferenceImageSaveClickListener(this).onClick(v);
        });
        binding.prevArrowIv.setOnClickListener(v -> {
            onBackPressed();
        });
        // Opens a dialog with a two-column grid of sample images.
        binding.layoutSampleRv.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(ReferenceImageActivity3D.this);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.popup_referenceimage_zoom_image);
                final LinearLayout closeLinearLayout = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, Gravity.CENTER, R.id.close_linear);
                RecyclerView referenceSampleRecyclerView = dialog.findViewById(R.id.sample_image);
            referenceSampleRecyclerView.setLayoutManager(new GridLayoutManager(ReferenceImageActivity3D.this,2));
                ReferenceImageSampleImagesAdapter referenceImageSampleImagesAdapter = new ReferenceImageSampleImagesAdapter(ReferenceImageActivity3D.this);
            referenceSampleRecyclerView.setAdapter(referenceImageSampleImagesAdapter);
                closeLinearLayout.setOnClickListener(closeView -> dialog.dismiss());
            dialog.show();
        });

        binding.nextArrowIv.setOnClickListener(v -> {
            // pendingIds is cleared first. The label toggles below show the design-gallery label
            // together with the manual-upload section, so that case saves, while with the
            // design-gallery section open the screen moves on without saving.
            pendingIds.clear();
            if(binding.tvDesignGalleryLabel.getVisibility()== View.VISIBLE) {
                new ReferenceImageSaveClickListener(this).onClick(v);
            }else{
                startActivity(new Intent(ReferenceImageActivity3D.this, OtherRequirements3D.class));
            }
         });

        binding.ivDesignGalleryDown.setOnClickListener(v -> {
            new ReferenceImageSaveClickListener(this).onClick(v);
        });

        // The two labels work as tabs: tapping one shows its section and the other label, and
        // hides its own label and the other section.
        binding.tvReferenceImgLabel.setOnClickListener(v -> {
            binding.tvReferenceImgLabel.setVisibility(View.GONE);
            binding.llUploadManually.setVisibility(View.VISIBLE);
            binding.tvDesignGalleryLabel.setVisibility(View.VISIBLE);
            binding.llUploadDesignGallary.setVisibility(View.GONE);
        });

        binding.tvDesignGalleryLabel.setOnClickListener(v -> {
            binding.llUploadManually.setVisibility(View.GONE);
            binding.llUploadDesignGallary.setVisibility(View.VISIBLE);
            binding.tvDesignGalleryLabel.setVisibility(View.GONE);
            binding.tvReferenceImgLabel.setVisibility(View.VISIBLE);
        });

        binding.ivAddImagDesignGallery.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectDesignGalleryReferenceImageActivity3D.class);
            // The selection screen is told how many design elements exist already; its result
            // returns under request code 5.
            intent.putExtra("ImageSelected", designElements.size());
            startActivityForResult(intent, 5);

        });
        binding.ivAddUploadmanually.setOnClickListener(v -> {
            // The count is checked again here before the picker sheet opens, even though the
            // button itself hides at two entries.
            if (uploadModals.size() >= 2) {
                com.android.tools.r8.AppHelpers.showReferenceImageToast(ReferenceImageActivity3D.this,R.string.msg_no_upload_more_than_two_file,this);
            }else{
                showFilePickerSheet();
            }
         });
        // Camera entries get "pickImageResult.jpeg" in the external cache as EXTRA_OUTPUT when
        // that cache exists; without it, no output extra is set.
        Uri outputFileUri = null;
        File outputDir = getExternalCacheDir();
        if (outputDir != null) {
            outputFileUri = Uri.fromFile(new File(outputDir.getPath(), "pickImageResult.jpeg"));
        }
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = this.getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        // One picker entry for each activity that handles image capture, named by its application
        // label and shown with its package's icon.
        for (final ResolveInfo res : listCam) {
            final ImagePdfDb db = new ImagePdfDb();
            ApplicationInfo appInfo = null;
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException ignored) {
             }
            // If the package lookup failed, appInfo is null here, and getApplicationLabel is called
            // with it anyway.
            String appname = getPackageManager().getApplicationLabel(appInfo).toString();

                db.setAppname(appname);

            db.setPackageName(res.activityInfo.packageName);
            db.setVersionCode(res.activityInfo.getIconResource());
            db.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                db.setIcon(packageInfo.applicationInfo.loadIcon(this.getPackageManager()));
            }
            // The returned intent is pinned to this exact activity by component and package, so
            // launching it goes straight to that app with no chooser.
            intentList.add(com.android.tools.r8.AppHelpers.addDbAndCopyIntent(appList, db, captureIntent).setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name)).setPackage(res.activityInfo.packageName));
                if (outputFileUri != null) {
                    intentList.get(intentList.size() - 1).putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                }

        }

                // Gallery entries use ACTION_GET_CONTENT for JPEG or PNG with multiple selection
                // allowed, which is why a result can come back as ClipData.
                final Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fileIntent.setType("image/*");
                String[] MimeType = {"image/jpeg", "image/png"};
                fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, MimeType);

                List<ResolveInfo> listFile = getPackageManager().queryIntentActivities(fileIntent, 0);
                // When no app answers that, the apps answering ACTION_PICK are listed instead,
                // though the entries below are still built from fileIntent.
                if (listFile == null || listFile.size() == 0) {
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickIntent.setType("image/*|application/pdf");
                    pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                    pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, MimeType);

                    listFile = getPackageManager().queryIntentActivities(pickIntent, 0);
                }
        for (final ResolveInfo res : listFile) {
            final ImagePdfDb db = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo appInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);

                try {
                    appInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
                } catch (final PackageManager.NameNotFoundException ignored) {

                }
            } catch (final PackageManager.NameNotFoundException ignored) {

            }
            // Unlike the camera loop, a failed lookup here falls back to the package name as the
            // label.
            if (appInfo != null) {
                String appname = getPackageManager().getApplicationLabel(appInfo).toString();
                db.setAppname(appname);
            }else {
                db.setAppname(res.activityInfo.packageName);

            }
             db.setPackageName(res.activityInfo.packageName);
            db.setVersionCode(res.activityInfo.getIconResource());
            db.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                db.setIcon(packageInfo.applicationInfo.loadIcon(this.getPackageManager()));
            }
            intentList.add(com.android.tools.r8.AppHelpers.addDbAndCopyIntent(appList, db, fileIntent).setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name)).setPackage(res.activityInfo.packageName));

        }
        // The camera output file is chosen here, before the picker sheet can be opened.
        createImageFile();
        ArrayList<String> imagesList = new ArrayList<>();

        // Adapters are attached now, over lists that are still empty, so onGetDraftReturned can
        // notify them when the draft arrives.
        uploadAdapter = new ReferenceImageUploadAdapter(this, imageUriStrings, uploadClickListener,uploadModals);
        binding.rvUploadmanually.setAdapter(uploadAdapter);

        designGalleryAdapter = new ReferenceImageDesignGalleryUploadAdapter(this, designClickListener, designElements);
        binding.rvDesignGallery.setAdapter(designGalleryAdapter);

        HelperDataBundle.Companion.initialize(ReferenceImageActivity3D.this);

         // The same "Service Details Submitted" event goes to CleverTap and Facebook with the
         // service name, screen name and service request id; Facebook gets the id as a string,
         // CleverTap as a number.
         HashMap<String, String> fbparams = new HashMap<>();
        fbparams.put("ServiceName", "3D Elevation");
        HashMap<String, Object> cleverTapLoginMap = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "3D Elevation", fbparams, "ScreenName", "Reference Image");
        cleverTapLoginMap.put("ScreenName", "Reference Image");
        fbparams.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        cleverTapLoginMap.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapLoginMap);
        FacebookUtils.logEventWithParams("Service Details Submitted", fbparams, this);
        // Both calls use the service request id held by ThreedDataSingleton; getDraft reports back
        // through onGetDraftReturned.
        CommonApiClass.loadCompletionProgress(ReferenceImageActivity3D.this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBar.progressbar);
        CommonApiClass.getDraft(ReferenceImageActivity3D.this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()),binding.utecLoaderView);

    }

     @Override
    public void onClick(View view) {
    }
}
