/*
 * File reference by path and name, readable by Jackson through the no-args constructor and
 * setters, with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class S3DataUploadSite {

    private String filePath;
    private String fileName;

    public S3DataUploadSite() {
    }

    /**
     * Path comes first, then name; both are Strings, so swapped arguments still compile.
     */
    public S3DataUploadSite(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    /**
     * Matches Lombok's toString layout, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "S3DataUploadSite(" +
                "filePath=" + getFilePath() +
                ", fileName=" + getFileName() +
                ")";
    }
}
