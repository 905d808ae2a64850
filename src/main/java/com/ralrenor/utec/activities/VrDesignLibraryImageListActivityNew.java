package com.ralrenor.utec.activities;

/**
 * The image viewer as opened for one image ("imageUrl", titled by "type") from design elements,
 * projects and team posts; it shows the image the way VrDesignLibraryImageListActivity does.
 */
public class VrDesignLibraryImageListActivityNew extends VrDesignLibraryImageListActivity {

    /** State shared with the media scan callback (MediaScanNoOpListener). */
    public static final class Constants {
        public static int scanState;
    }
}
