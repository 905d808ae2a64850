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

/**
 * Handles taps on the image and file list; n is the item position and n2 is the action code.
 */
public final class ImagePdfItemClickListener implements RecyclerViewClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onRecyclerItemClick(View view, int n, int n2) {
        SiteDiagramActivity3D siteDiagramActivity3D = this.activity;
        // n2: 4 opens an item, 6 adds a file, 3000 retries an upload
        if (n2 != 4) {
            if (n2 != 6) {
                if (n2 == 3000) {
                    try {
                        UploadFileModal uploadFileModal = new UploadFileModal();
                        // Clearing the url and failed flag on both the new model and the stored
                        // one resets the row's failed state before the retry.
                        uploadFileModal.setUploadURL("");
                        uploadFileModal.setIsUploadFailed("");
                        siteDiagramActivity3D.uploadModels.get(n).setUploadURL("");
                        siteDiagramActivity3D.uploadModels.get(n).setIsUploadFailed("");
                        uploadFileModal.setFilePath(siteDiagramActivity3D.uploadModels.get(n).getFilePath());
                        uploadFileModal.setFileName(siteDiagramActivity3D.uploadModels.get(n).getFileName());
                        uploadFileModal.setFileUri(siteDiagramActivity3D.uploadModels.get(n).getFileUri());
                        // The extension comes from the uri; if none is found, the upload is
                        // skipped after the reset.
                        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(siteDiagramActivity3D.uploadModels.get(n).getFileUri()));
                        uploadFileModal.setId(siteDiagramActivity3D.uploadModels.get(n).getId());
                        // The adapter is refreshed on the UI thread so the row leaves its failed
                        // state at once.
                        siteDiagramActivity3D.runOnUiThread(new NotifyAdapterRunnable(siteDiagramActivity3D));
                        if (!uploadFileModal.getFileExtension().isEmpty()) {
                            UploadFile uploadFile = new UploadFile(siteDiagramActivity3D, uploadFileModal, UploadFile.ModuleName.THREE_D);
                            uploadFile.compressAndUpload();
                            // The listener is set after compressAndUpload starts, so results
                            // reported before this point would be missed.
                            uploadFile.setUploadFileListeners(new SiteDiagramUploadListener(siteDiagramActivity3D));
                        }
                    } catch (Exception exception) {
                    }
                }
            } else {
                ArrayList<String> pathList = siteDiagramActivity3D.pathList;
                // The sheet opens while pathList holds 10 or fewer entries; a null list or one
                // above 10 shows the limit toast.
                if (pathList != null && pathList.size() <= 10) {
                    if (HelperDataBundle.Companion.canOpenFilePicker(siteDiagramActivity3D)) {
                        siteDiagramActivity3D.bottomSheetDialog = new BottomSheetDialog(siteDiagramActivity3D, R.style.mydialog);
                        view = LayoutInflater.from(siteDiagramActivity3D).inflate(R.layout.dialog_box_image_pdf_list, null);
                        siteDiagramActivity3D.bottomSheetDialog.setContentView(view);
                        siteDiagramActivity3D.bottomSheetDialog.show();
                        siteDiagramActivity3D.recyclerView = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // walk backwards so removing entries does not break the iteration
                                for (int index = siteDiagramActivity3D.appList.size() - 1; index >= 0; index--) {
                                    ImagePdfDb imagePdfDb = siteDiagramActivity3D.appList.get(index);
                                    // On API 30 and up, apps with Manager, manager, files or Files
                                    // in their name are removed from the sheet.
                                    if (!imagePdfDb.getAppname().contains("Manager") && !imagePdfDb.getAppname().contains("manager") && !imagePdfDb.getAppname().contains("files") && !imagePdfDb.getAppname().contains("Files")) continue;
                                    // Both lists are cut at the same index to keep intentList
                                    // aligned with appList, since the sheet picks the intent
                                    // by position.
                                    siteDiagramActivity3D.intentList.remove(index);
                                    siteDiagramActivity3D.appList.remove(index);
                                }
                            }
                        }
                        catch (Exception exception) {
                            // If filtering fails, the lists stay as they are and the sheet still
                            // opens.
                            com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", exception);
                        }
                        // The adapter is rebuilt on every open, so it shows the filtered list.
                        siteDiagramActivity3D.pdfAdapter = new CustomImagePdfAdapter(siteDiagramActivity3D.appList, siteDiagramActivity3D.imageClickListener, siteDiagramActivity3D);
                        siteDiagramActivity3D.recyclerView.setAdapter(siteDiagramActivity3D.pdfAdapter);
                        siteDiagramActivity3D.pdfAdapter.notifyDataSetChanged();
                        siteDiagramActivity3D.bottomSheetDialog.setOnCancelListener(new SheetCancelListener(siteDiagramActivity3D));
                        siteDiagramActivity3D.bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                } else {
                    AndroidDesignHelper.showTimedErrorToast(siteDiagramActivity3D, siteDiagramActivity3D.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
            }
        } else {
            // The entry is parsed as a uri, and the resolver's mime type is turned into an
            // extension.
            Uri uri = Uri.parse(siteDiagramActivity3D.pathList.get(n));
            ContentResolver contentResolver = siteDiagramActivity3D.getContentResolver();
            String mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            // Paths whose text holds a document extension go straight to delete confirmation with
            // no preview.
            if (!siteDiagramActivity3D.pathList.get(n).contains(".pdf") && !siteDiagramActivity3D.pathList.get(n).contains(".dwg") && !siteDiagramActivity3D.pathList.get(n).contains(".dxf") && !siteDiagramActivity3D.pathList.get(n).contains(".zip") && !siteDiagramActivity3D.pathList.get(n).contains(".3ds") && !siteDiagramActivity3D.pathList.get(n).contains(".skp")) {
                if (mimeType != null) {
                    // With a known type, only document types get the delete prompt; other types,
                    // such as images, do nothing.
                    if (mimeType.contains("dwg") || mimeType.contains("dxf") || mimeType.contains("pdf") || mimeType.contains("zip") || mimeType.contains("3ds") || mimeType.contains("skp")) {
                        siteDiagramActivity3D.showDeleteConfirmDialog(n, uri);
                    }
                } else {
                    // With no type from the resolver, the entry is shown in a zoom popup.
                    String image = siteDiagramActivity3D.pathList.get(n);
                    Dialog dialog = new Dialog(siteDiagramActivity3D);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.popup_zoom_image);
                    LinearLayout visibleContent = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, 17, R.id.close_linear);
                    ImageView siteImage = (ImageView) dialog.findViewById(R.id.sample_image);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.delete_image_text);
                    // PDFs show a generated thumbnail from their first content; other non-empty
                    // paths load through Picasso with a loading placeholder.
                    if (image.trim().contains(".pdf")) {
                        PDFHelper pdfHelper = new PDFHelper();
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(siteDiagramActivity3D).asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(image.trim()), siteDiagramActivity3D))
                                .error(R.drawable.no_image_placeholder)).into(siteImage);
                    } else if (!TextUtils.isEmpty(image.trim())) {
                        com.android.tools.r8.AppHelpers.loadPicassoTrimmed(image, Picasso.get(), R.drawable.progress_animation_small,
                                R.drawable.no_image_placeholder).into(siteImage, null);
                    }
                    visibleContent.setOnClickListener(new CloseDialogClick(dialog));
                    // The popup's delete text leads on to the delete confirmation for this item.
                    cancelButton.setOnClickListener(new OpenImageClick(siteDiagramActivity3D, dialog, n, uri));
                }
            } else {
                siteDiagramActivity3D.showDeleteConfirmDialog(n, uri);
            }
        }
    }

    public ImagePdfItemClickListener(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
