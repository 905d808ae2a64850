/*
 * Response wrapper that adds a single image-upload payload to the common REST response fields,
 * with a getter and setter for it and a toString that prints the payload.
 */
package com.ralrenor.utec.activities.mandatory.api;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.imageUpload.ImageUploadResponseThreeD;

public class ImageUploadResponseBundle extends RestResponse {


    private ImageUploadResponseThreeD payload;

    private ImageUploadResponseBundle(){}

    public ImageUploadResponseThreeD getPayload() {
        return payload;
    }

    public void setPayload(ImageUploadResponseThreeD payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "ImageUploadResponseBundle(payload=" + getPayload() + ")";
    }
}
