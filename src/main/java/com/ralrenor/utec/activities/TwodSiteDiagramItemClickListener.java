/*
 * Dispatches clicks from the site diagram list by view id. Id 4 previews the chosen file or offers
 * to delete it, id 6 opens a bottom sheet of apps for picking more files, and id 3000 retries the
 * upload of one file. Document-type files (pdf, dwg, dxf, zip, 3ds, skp) go straight to the
 * activity's delete dialog, while other files open a zoom dialog whose delete action goes to a
 * confirm listener. The picker opens only while the path list has at most ten entries and the
 * session check passes, and any other view id is ignored.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.Iterator;

public final class TwodSiteDiagramItemClickListener implements RecyclerViewClickListener {
    public final TwodSiteDiagramConfirmActivity activity;

    public TwodSiteDiagramItemClickListener(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int pos, int viewId) {
        switch (viewId) {
            case 4:
                // The position must be a valid index into imagePaths, and the same path string is
                // parsed as the Uri used for the content type lookup.
                Uri uri = Uri.parse(activity.imagePaths.get(pos));
                ContentResolver cR = activity.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension comes from the resolver's MIME type and is null when that type is
                // unknown or has no known extension.
                String type = mime.getExtensionFromMimeType(cR.getType(uri));
                // The path text is checked first, so a name such as "plan.pdf" skips the MIME
                // check. Substring matching means a path containing ".zip" anywhere also counts.
                if (activity.imagePaths.get(pos).contains(".pdf") || activity.imagePaths.get(pos).contains(".dwg")
                        || activity.imagePaths.get(pos).contains(".dxf")
                        || activity.imagePaths.get(pos).contains(".zip") || activity.imagePaths.get(pos).contains(".3ds")
                        || activity.imagePaths.get(pos).contains(".skp"))
                    activity.showDeleteDialog(pos, uri);
                else {
                    // A known MIME type that is one of the document types goes to the delete
                    // dialog; any other or unknown type opens the image preview.
                    if (type != null && (type.contains("dwg") || type.contains("dxf") || type.contains("pdf") || type.contains("zip") || type.contains("3ds") || type.contains("skp"))) {
                        activity.showDeleteDialog(pos, uri);
                    } else {
                        String imageUrl = activity.imagePaths.get(pos);
                        Dialog dialog1 = new Dialog(activity);
                        dialog1.setCancelable(true);
                        // The dialog is cancelable, so the back key closes it as well as the close
                        // area.
                        dialog1.setContentView(R.layout.popup_zoom_image);

                        // set the custom dialog components - text, image and button
                        LinearLayout closeLinear = (LinearLayout) AppHelpers.showDialogWithGravity(dialog1.getWindow(), 0, dialog1, 17, R.id.close_linear);
                        ImageView imageSample = (ImageView) dialog1.findViewById(R.id.sample_image);
                        TextView deleteImageText = (TextView) dialog1.findViewById(R.id.delete_image_text);
                        if (imageUrl.trim().contains(".pdf")) {
                            PDFHelper pdfHelper = new PDFHelper();
                            ((com.bumptech.glide.RequestBuilder) Glide.with(activity)
                                    .asBitmap()
                                    .load(pdfHelper.renderPdfToBitmap(Uri.parse(imageUrl.trim()), activity))
                                    .error(R.drawable.no_image_placeholder)).into(imageSample);
                        } else {
                            // A blank path leaves the image view empty; otherwise Picasso loads it
                            // with a small progress animation and shows the no-image placeholder
                            // on error.
                            if (TextUtils.isEmpty(imageUrl.trim())) {

                            } else {
                                AppHelpers.loadPicassoTrimmed(imageUrl, Picasso.get(), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(imageSample, null);
                            }

                        }
                        // Close only dismisses the dialog, while delete hands the dialog, position
                        // and Uri to the confirm listener.
                        closeLinear.setOnClickListener(new DismissSiteDiagramDialogClickListener(dialog1));
                        deleteImageText.setOnClickListener(new TwodSiteDiagramConfirmClickListener(activity, dialog1, pos, uri));


                    }
                }
                break;
            case 6:
                // The limit test allows at most ten existing entries, so the sheet can still open
                // with ten files; a null path list also shows the limit toast.
                if (activity.imagePaths != null && activity.imagePaths.size() <= 10) {
                    // When the session check fails, this branch does nothing and shows no toast.
                    boolean checkSession = HelperDataBundle.Companion.checkSession(activity);
                    if (checkSession) {
                        // The sheet, recycler and adapter are stored on the activity, replacing
                        // any earlier ones.
                        activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
                        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                        activity.bottomSheetDialog.setContentView(layout);
                        activity.bottomSheetDialog.show();
                        activity.pdfRecyclerView = layout.findViewById(R.id.lst_selct_file_apps);
                        try {
                            // From Android 11 (API 30), apps whose name contains "Manager",
                            // "manager", "Files" or "files" are removed from the list.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                Iterator<ImagePdfDb> iterator = activity.imagePdfDbs.iterator();
                                while (iterator.hasNext()) {
                                    ImagePdfDb db = iterator.next();
                                    if (db.getAppname().contains("Manager") || db.getAppname().contains("manager")
                                            || db.getAppname().contains("files") || db.getAppname().contains("Files")) {
                                        // The matching share intent is removed at the entry's
                                        // current index before the entry itself is removed, which
                                        // keeps the two lists aligned as long as they share the
                                        // same order.
                                        activity.shareIntents.remove(activity.imagePdfDbs.indexOf(db));
                                        iterator.remove();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Any failure while filtering goes to the helper, and the sheet still
                            // opens with whatever list remains.
                            AppHelpers.concatStringException("CustomImagePdfAdapter: ", ex);
                        }

                        activity.pdfAdapter = new CustomImagePdfAdapter(activity.imagePdfDbs, activity.itemActionListener, activity);
                        activity.pdfRecyclerView.setAdapter(activity.pdfAdapter);
                        activity.pdfAdapter.notifyDataSetChanged();

                        // Cancelling the sheet, including by a touch outside it, runs
                        // TwodSiteDiagramCancelListener.
                        activity.bottomSheetDialog.setOnCancelListener(new TwodSiteDiagramCancelListener(activity));

                        activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                } else {
                    AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
                break;
            // This is the retry path: it clears the item's upload URL and failure flag, copies its
            // path, name, Uri and id into a fresh modal, refreshes the adapter, then uploads
            // again.
            case 3000:

                try {
                    UploadFileModal uploadFileModal = new UploadFileModal();
                    uploadFileModal.setUploadURL("");
                    uploadFileModal.setIsUploadFailed("");
                    activity.fileModals.get(pos).setUploadURL("");
                    activity.fileModals.get(pos).setIsUploadFailed("");

                    uploadFileModal.setFilePath(activity.fileModals.get(pos).getFilePath());
                    uploadFileModal.setFileName(activity.fileModals.get(pos).getFileName());
                    uploadFileModal.setFileUri(activity.fileModals.get(pos).getFileUri());
                    // The extension is taken from the file Uri string. An empty result skips the
                    // upload, but the item's upload state has already been cleared.
                    uploadFileModal.setFileExtension(
                            MimeTypeMap.getFileExtensionFromUrl(activity.fileModals.get(pos).getFileUri()));
                    uploadFileModal.setId(activity.fileModals.get(pos).getId());

                    // The adapter refresh runs on the UI thread so the cleared failure state is
                    // shown.
                    activity.runOnUiThread(new TwodSiteDiagramAdapterRefresher(activity));

                    if (!uploadFileModal.getFileExtension().isEmpty()) {
                        final UploadFile uploadFile = new UploadFile(activity, uploadFileModal, UploadFile.ModuleName.TWO_D);
                        // Compresses and uploads the file for the 2D module, with results going to
                        // SiteDiagramUploadListener.
                        uploadFile.compressAndUpload();
                        uploadFile.setUploadFileListeners(new SiteDiagramUploadListener(activity));
                    }
                } catch (Exception exception) {
                }
                break;
        }
    }
}
