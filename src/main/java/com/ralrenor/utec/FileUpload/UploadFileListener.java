/*
 * Callbacks that report one upload's outcome, together with the modal's id.
 */
package com.ralrenor.utec.FileUpload;

public interface UploadFileListener {

    void onSuccess(UploadFileModal objUploadFileModal, int id);

    void onFailed(UploadFileModal objUploadFileModal, int id);
}
