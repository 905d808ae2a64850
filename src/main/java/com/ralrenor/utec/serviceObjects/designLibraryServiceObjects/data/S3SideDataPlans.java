/*
 * Pairs a remarks string with a path string, read from JSON with unknown keys ignored or set
 * through the two-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class S3SideDataPlans {

    private String remarks;
    private String path;

    /**
     * Needed by the JSON mapper.
     */
    public S3SideDataPlans() {
    }

    public String getPath() {
        return this.path;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public String toString() {
        return "S3SideDataPlans(remarks=" + this.getRemarks() + ", path=" + this.getPath() + ")";
    }

    /**
     * Remarks come first, then path; both are String, so swapping them still compiles.
     */
    public S3SideDataPlans(final String remarks, final String path) {
        this.remarks = remarks;
        this.path = path;
    }
}
