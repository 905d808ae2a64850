/*
 * Groups three Integer image fields (main, icon and main-semi) with a description text. Jackson
 * skips unknown JSON properties when reading it, and the class does nothing but store and print
 * these values.
 */
package com.ralrenor.utec.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class ImageSearchData {
    /**
     * All three image fields are boxed Integers, so each is null until set, and code that unboxes
     * them must check for null.
     */
    private Integer mainImage;
    private Integer iconImage;
    private String descriptionText;
    private Integer mainSemiImage;

    public String getDescriptionText() {
        return descriptionText;
    }

    public Integer getIconImage() {
        return iconImage;
    }

    public Integer getMainImage() {
        return mainImage;
    }

    public Integer getMainSemiImage() {
        return mainSemiImage;
    }

    public void setDescriptionText(final String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setIconImage(final Integer iconImage) {
        this.iconImage = iconImage;
    }

    public void setMainImage(final Integer mainImage) {
        this.mainImage = mainImage;
    }

    public void setMainSemiImage(final Integer mainSemiImage) {
        this.mainSemiImage = mainSemiImage;
    }

    @Override
    public String toString() {
        return "ImageSearchData(mainImage=" + this.getMainImage() + ", iconImage=" + this.getIconImage() + ", descriptionText=" + this.getDescriptionText() + ", mainSemiImage=" + this.getMainSemiImage() + ")";
    }

    public ImageSearchData() {
    }

    /**
     * Arguments follow field order: mainImage, iconImage, descriptionText and then mainSemiImage.
     * The String therefore sits third, between the image values.
     */
    public ImageSearchData(final Integer mainImage, final Integer iconImage, final String descriptionText, final Integer mainSemiImage) {
        this.mainImage = mainImage;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.mainSemiImage = mainSemiImage;
    }
}
