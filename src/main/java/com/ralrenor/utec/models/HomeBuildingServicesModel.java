/*
 * Pairs a title and a tag with an image held as an Integer. The class only stores and prints these
 * three values.
 */
package com.ralrenor.utec.models;

@SuppressWarnings("all")
public class HomeBuildingServicesModel {
    private String title;
    /**
     * A boxed Integer, so image stays null until set, whereas an int would default to 0.
     */
    private Integer image;
    private String tag;

    public Integer getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(final Integer image) {
        this.image = image;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HomeBuildingServicesModel(title=" + this.getTitle() + ", image=" + this.getImage() + ", tag=" + this.getTag() + ")";
    }

    public HomeBuildingServicesModel() {
    }

    /**
     * Assigns all three values as given, without checks.
     */
    public HomeBuildingServicesModel(final String title, final Integer image, final String tag) {
        this.title = title;
        this.image = image;
        this.tag = tag;
    }
}
