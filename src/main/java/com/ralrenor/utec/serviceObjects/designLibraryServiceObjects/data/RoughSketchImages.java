/*
 * Describes one sketch image by id, name and resource path, read from JSON with unknown keys
 * ignored or set through the three-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoughSketchImages {

    /**
     * Boxed Integer, so an absent id stays null rather than zero.
     */
    private Integer id;
    private String imageName;
    /**
     * The path text is stored as given; nothing checks its form.
     */
    private String imageResourcePath;

    public RoughSketchImages() {
    }

    public Integer getId() {
        return this.id;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getImageResourcePath() {
        return this.imageResourcePath;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setImageName(final String imageName) {
        this.imageName = imageName;
    }

    public void setImageResourcePath(final String imageResourcePath) {
        this.imageResourcePath = imageResourcePath;
    }

    public String toString() {
        return "RoughSketchImages(id=" + this.getId() + ", imageName=" + this.getImageName() + ", imageResourcePath=" + this.getImageResourcePath() + ")";
    }

    /**
     * The two String arguments follow field order, name before path, and swapping them still
     * compiles.
     */
    public RoughSketchImages(final Integer id, final String imageName, final String imageResourcePath) {
        this.id = id;
        this.imageName = imageName;
        this.imageResourcePath = imageResourcePath;
    }
}
