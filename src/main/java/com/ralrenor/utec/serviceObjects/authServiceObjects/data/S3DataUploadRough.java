/*
 * File reference by url and name, readable by Jackson through the no-args constructor and setters,
 * with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class S3DataUploadRough {

    private String url;
    private String fileName;

    public S3DataUploadRough() {
    }

    /**
     * The url comes first, then name; both are Strings, so swapped arguments still compile.
     */
    public S3DataUploadRough(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * Matches Lombok's toString layout, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "S3DataUploadRough(" +
                "url=" + getUrl() +
                ", fileName=" + getFileName() +
                ")";
    }
}
