/*
 * Filter used by the design gallery pick handler: true when an upload already has a non-empty URL;
 * a null URL throws NullPointerException.
 */
package com.ralrenor.utec.threed.reference_image;

import com.ralrenor.utec.FileUpload.UploadFileModal;

import kotlin.jvm.functions.Function1;

public final class UploadedImageUrlPredicate implements Function1<UploadFileModal, Boolean> {

    public static final UploadedImageUrlPredicate INSTANCE = new UploadedImageUrlPredicate();

    @Override
    public final Boolean invoke(UploadFileModal uploadFileModal) {
        return !uploadFileModal.getUploadURL().equals("");
    }
}
