/*
 * Kotlin Function1 filter test that accepts an UploadFileModal whose upload URL is not empty. It
 * is shared through a single INSTANCE.
 */
package com.ralrenor.utec.threed.reference_image;

import com.ralrenor.utec.FileUpload.UploadFileModal;

import kotlin.jvm.functions.Function1;

public final class UploadedUrlPredicate implements Function1 {
   public static final UploadedUrlPredicate INSTANCE = new UploadedUrlPredicate();

   @Override
   public final Object invoke(Object it) {
      return !((UploadFileModal)it).getUploadURL().equals("");
   }
}
