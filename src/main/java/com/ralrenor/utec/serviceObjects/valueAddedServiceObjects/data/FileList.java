/*
 * Pairs a file name with a list of file strings. The list starts empty, so getFiles returns a
 * non-null list unless null is set.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class FileList {

    private ArrayList<String> files = new ArrayList<>();

    private String fileName;

    public String getFileName() {
        return fileName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public ArrayList<String> getFiles() {
        return files;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setFiles(final ArrayList<String> files) {
        this.files = files;
    }

    public FileList() {
    }

    @Override
    public String toString() {
        return "FileList(" +
                "files=" + getFiles() + ", " +
                "fileName=" + getFileName() + ")";
    }

    public FileList(final ArrayList<String> files, final String fileName) {
        this.files = files;
        this.fileName = fileName;
    }
}
