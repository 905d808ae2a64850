// Stand-in for the image cropper library's options (com.theartofdev.edmodo is not served here).
package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

/** The cropper's settings, carried to the crop screen in its intent. */
public class CropImageOptions implements Serializable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CharSequence activityTitle = "";
    public CharSequence cropMenuCropButtonTitle;

    /** Checks the settings before the crop screen opens. */
    public void validate() {
        if (cropShape == null || guidelines == null) {
            throw new IllegalArgumentException("Cannot set crop shape or guidelines to null");
        }
    }
}
