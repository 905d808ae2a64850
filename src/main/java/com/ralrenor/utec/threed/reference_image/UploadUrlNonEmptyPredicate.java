/*
 * Kotlin predicate that is true when an upload's URL differs from the empty string; one shared
 * instance is exposed as instance.
 */
package com.ralrenor.utec.threed.reference_image;

import com.ralrenor.utec.FileUpload.UploadFileModal;

import kotlin.jvm.functions.Function1;

public final class UploadUrlNonEmptyPredicate implements Function1<UploadFileModal,Boolean> {
    public static final UploadUrlNonEmptyPredicate instance = new UploadUrlNonEmptyPredicate();

    @Override
    public final Boolean invoke(UploadFileModal input) {
        return !(input.getUploadURL().equals(""));
    }
}
