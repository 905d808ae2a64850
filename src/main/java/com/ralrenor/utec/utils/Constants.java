package com.ralrenor.utec.utils;

/**
 * Intent extra keys shared by the style gallery and the design preview screen that it opens.
 */
public class Constants {
    public static final String CurrentImageUrl = "CurrentImageUrl";
    public static final String ImageId = "ImageId";
    public static final String ItemIndex = "ItemIndex";
    public static final String QuoteRequestModal = "QuoteRequestModal";
    public static final String StyleClicked = "StyleClicked";
    public static final String STYLE_NAME = "STYLE_NAME";
    public static final String SQFT = "SQFT";
}
