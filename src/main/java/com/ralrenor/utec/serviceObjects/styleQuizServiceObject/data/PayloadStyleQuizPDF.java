/*
 * Pairs an s3BasePath string with a filePath string, read from JSON by Jackson 1.x with unknown
 * keys ignored. Both values are stored exactly as given. Nothing here joins them, checks them or
 * adds a separator between them.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayloadStyleQuizPDF {
    private String s3BasePath;
    private String filePath;

    public String getFilePath() {
        return this.filePath;
    }

    public String getS3BasePath() {
        return this.s3BasePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setS3BasePath(String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadStyleQuizPDF(s3BasePath=");
        builder.append(this.getS3BasePath());
        builder.append(", filePath=");
        builder.append(this.getFilePath());
        builder.append(')');
        return builder.toString();
    }

    /**
     * Takes the base path first and the file path second; both are String, so a swapped call still
     * compiles.
     */
    public PayloadStyleQuizPDF(String s3BasePath, String filePath) {
        this.s3BasePath = s3BasePath;
        this.filePath = filePath;
    }

    public PayloadStyleQuizPDF() {
    }
}
