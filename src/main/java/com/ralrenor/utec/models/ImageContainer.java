/*
 * A Serializable pair of strings, an image and an image position, with getters, setters and a
 * toString.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

@SuppressWarnings("all")
public class ImageContainer implements Serializable {
    private String image;
    /**
     * Kept as a String, so any position value is stored as text and not checked.
     */
    private String imagePosition;

    public String getImage() {
        return image;
    }

    public String getImagePosition() {
        return imagePosition;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setImagePosition(final String imagePosition) {
        this.imagePosition = imagePosition;
    }

    @Override
    public String toString() {
        return "ImageContainer(image=" + this.getImage() + ", imagePosition=" + this.getImagePosition() + ")";
    }

    public ImageContainer() {
    }

    public ImageContainer(final String image, final String imagePosition) {
        this.image = image;
        this.imagePosition = imagePosition;
    }
}
