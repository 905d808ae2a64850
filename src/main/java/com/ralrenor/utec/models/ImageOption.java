/*
 * Pairs a base64-encoded string with a file name. Jackson skips unknown JSON properties when
 * reading it.
 */
package com.ralrenor.utec.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class ImageOption {
    private String base64String;
    private String fileName;

    public String getBase64String() {
        return base64String;
    }

    public String getFileName() {
        return fileName;
    }

    public void setBase64String(final String base64String) {
        this.base64String = base64String;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        // Prints base64String in full, so the output is as long as the encoded content.
        return "ImageOption(base64String=" + this.getBase64String() + ", fileName=" + this.getFileName() + ")";
    }

    public ImageOption() {
    }

    public ImageOption(final String base64String, final String fileName) {
        this.base64String = base64String;
        this.fileName = fileName;
    }
}
