/*
 * Describes one project image for Jackson mapping: a file name, a file path, a text payload in
 * base64String and a boxed isUpdated flag. It is filled either through setters after the no-arg
 * constructor or through the four-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectImagesData  {
    /**
     * Boxed Boolean, so it can be null as well as true or false. getIsUpdated and setIsUpdated map
     * it to the JSON property isUpdated.
     */
    private Boolean isUpdated;
    private String base64String;
    private String fileName;
    private String filePath;

    public ProjectImagesData() {
    }

    public String getBase64String() {
        return base64String;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setBase64String(final String base64String) {
        this.base64String = base64String;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public void setIsUpdated(final Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public String toString() {
        // Includes the whole base64String, so the output grows with the length of the encoded
        // data.
        return "ProjectImagesData(isUpdated=" + this.getIsUpdated() + ", base64String=" + this.getBase64String() + ", fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ")";
    }

    public ProjectImagesData(final Boolean isUpdated, final String base64String, final String fileName, final String filePath) {
        this.isUpdated = isUpdated;
        this.base64String = base64String;
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
