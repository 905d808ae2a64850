/*
 * Handles taps in the site picture list, with the third argument choosing the action. Retry
 * rebuilds an UploadFileModal from the stored upload model and starts a compressed THREE_D upload.
 * Add opens a bottom sheet of file sources built from the activity's appList, and stores the
 * sheet, adapter and recycler view on the activity. Open sends document files to the delete
 * confirmation and shows images in a zoom preview.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;

public final class ImagePdfItemClickListener implements RecyclerViewClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onRecyclerItemClick(View view, int n, int n2) {
        // n2: 4 opens an item, 6 adds a file, 3000 retries an upload
        if (n2 != 4) {
            if (n2 != 6) {
                if (n2 == 3000) {
                    // Exceptions thrown anywhere in the retry steps are caught below, so a failed
                    // retry returns quietly.
                    try {
                        UploadFileModal uploadFileModal = new UploadFileModal();
                        uploadFileModal.setUploadURL("");
                        uploadFileModal.setIsUploadFailed("");
                        // The stored model is reset as well as the new modal, and the adapter is
                        // notified below so the list reflects the reset.
                        this.activity.uploadModels.get(n).setUploadURL("");
                        this.activity.uploadModels.get(n).setIsUploadFailed("");
                        uploadFileModal.setFilePath(this.activity.uploadModels.get(n).getFilePath());
                        uploadFileModal.setFileName(this.activity.uploadModels.get(n).getFileName());
                        uploadFileModal.setFileUri(this.activity.uploadModels.get(n).getFileUri());
                        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(this.activity.uploadModels.get(n).getFileUri()));
                        uploadFileModal.setId(this.activity.uploadModels.get(n).getId());
                        this.activity.runOnUiThread(new NotifyAdapterRunnable(this.activity));
                        if (!uploadFileModal.getFileExtension().isEmpty()) {
                            UploadFile uploadFile = new UploadFile(this.activity, uploadFileModal, UploadFile.ModuleName.THREE_D);
                            // Upload results go to a SiteDiagramUploadListener bound to this
                            // activity, which is set right after the upload starts.
                            uploadFile.compressAndUpload();
                            uploadFile.setUploadFileListeners(new SiteDiagramUploadListener(this.activity));
                        }
                    } catch (Exception exception) {
                    }
                }
            } else {
                ArrayList<String> pathList = this.activity.pathList;
                // Example: with 10 paths the sheet opens; with 11, or with a null pathList, the
                // ten-file error toast is shown.
                if (pathList != null && pathList.size() <= 10) {
                    // If canOpenFilePicker returns false, the tap does nothing and no message is
                    // shown.
                    if (HelperDataBundle.Companion.canOpenFilePicker(this.activity)) {
                        // The sheet is kept on the activity so SheetItemClickListener can cancel
                        // it after launching a source.
                        this.activity.bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.mydialog);
                        view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                        this.activity.bottomSheetDialog.setContentView(view);
                        this.activity.bottomSheetDialog.show();
                        this.activity.recyclerView = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
                        try {
                            // On API 30 and above, app entries whose name contains Manager,
                            // manager, files or Files are removed from the sheet.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // walk backwards so removing entries does not break the iteration
                                for (int index = this.activity.appList.size() - 1; index >= 0; index--) {
                                    ImagePdfDb imagePdfDb = this.activity.appList.get(index);
                                    if (!imagePdfDb.getAppname().contains("Manager") && !imagePdfDb.getAppname().contains("manager") && !imagePdfDb.getAppname().contains("files") && !imagePdfDb.getAppname().contains("Files")) continue;
                                    // Both lists are cut at the same index to keep intentList
                                    // aligned with appList, since the sheet picks the intent
                                    // by position.
                                    this.activity.intentList.remove(index);
                                    this.activity.appList.remove(index);
                                }
                            }
                        }
                        catch (Exception exception) {
                            // A failure while filtering is reported through the helper with a
                            // "CustomImagePdfAdapter: " prefix, and the sheet is still built from
                            // whatever appList then holds.
                            com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", exception);
                        }
                        // Taps in the sheet go to the activity's imageClickListener with positions
                        // into appList, which is why intentList is trimmed in step above.
                        this.activity.pdfAdapter = new CustomImagePdfAdapter(this.activity.appList, this.activity.imageClickListener, this.activity);
                        this.activity.recyclerView.setAdapter(this.activity.pdfAdapter);
                        this.activity.pdfAdapter.notifyDataSetChanged();
                        // Cancelling the sheet runs SheetCancelListener, and a touch outside the
                        // sheet also cancels it.
                        this.activity.bottomSheetDialog.setOnCancelListener(new SheetCancelListener(this.activity));
                        this.activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
            }
        } else {
            // Each pathList entry is parsed as a uri, and its content type from the resolver is
            // mapped to an extension.
            Uri uri = Uri.parse(this.activity.pathList.get(n));
            ContentResolver contentResolver = this.activity.getContentResolver();
            String mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            // Matching is by substring of the path text, so ".pdf" anywhere in the string, not
            // only at the end, counts as a document and goes straight to the delete confirmation.
            if (!this.activity.pathList.get(n).contains(".pdf") && !this.activity.pathList.get(n).contains(".dwg") && !this.activity.pathList.get(n).contains(".dxf") && !this.activity.pathList.get(n).contains(".zip") && !this.activity.pathList.get(n).contains(".3ds") && !this.activity.pathList.get(n).contains(".skp")) {
                // When the path has no document suffix, the resolver type decides. A document
                // extension goes to the delete confirmation, any other known extension does
                // nothing, and an unknown type (null) opens the image preview.
                if (mimeType != null) {
                    if (mimeType.contains("dwg") || mimeType.contains("dxf") || mimeType.contains("pdf") || mimeType.contains("zip") || mimeType.contains("3ds") || mimeType.contains("skp")) {
                        this.activity.showDeleteConfirmDialog(n, uri);
                    }
                } else {
                    String image = this.activity.pathList.get(n);
                    Dialog dialog = new Dialog(this.activity);
                    // The preview closes on back or through its close layout; its delete text
                    // hands off to OpenImageClick for the same position and uri.
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.popup_zoom_image);
                    LinearLayout visibleContent = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, 17, R.id.close_linear);
                    ImageView siteImage = (ImageView) dialog.findViewById(R.id.sample_image);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.delete_image_text);
                    if (image.trim().contains(".pdf")) {
                        PDFHelper pdfHelper = new PDFHelper();
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity).asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(image.trim()), this.activity))
                                .error(R.drawable.no_image_placeholder)).into(siteImage);
                    } else if (!TextUtils.isEmpty(image.trim())) {
                        // Picasso shows progress_animation_small while loading and
                        // no_image_placeholder if loading fails, and a blank path loads nothing.
                        com.android.tools.r8.AppHelpers.loadPicassoTrimmed(image, Picasso.get(), R.drawable.progress_animation_small,
                                R.drawable.no_image_placeholder).into(siteImage, null);
                    }
                    visibleContent.setOnClickListener(new CloseDialogClick(dialog));
                    cancelButton.setOnClickListener(new OpenImageClick(this.activity, dialog, n, uri));
                }
            } else {
                this.activity.showDeleteConfirmDialog(n, uri);
            }
        }
    }

    public ImagePdfItemClickListener(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
