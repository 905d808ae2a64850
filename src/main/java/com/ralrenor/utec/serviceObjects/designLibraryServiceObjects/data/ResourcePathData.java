/*
 * Describes a stored resource together with its status, last-update text, address, service request
 * id and timeline status. All are strings, read from JSON with unknown keys ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourcePathData {

    private String resourcePath;
    private String status;
    /**
     * A string, not a parsed time, so ordering or comparing updates needs parsing first.
     */
    private String lastUpdate;
    private String address;
    private String serviceRequestId;
    private String timelineStatus;

    /**
     * This constructor is private and is the only one, so code outside the class cannot call new
     * on it. Instances come from reflection, such as a JSON mapper, which then fills the fields
     * through the setters.
     */
    private ResourcePathData() {
    }

    public String getAddress() {
        return this.address;
    }

    public String getLastUpdate() {
        return this.lastUpdate;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public String getServiceRequestId() {
        return this.serviceRequestId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTimelineStatus() {
        return this.timelineStatus;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setLastUpdate(final String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setServiceRequestId(final String serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTimelineStatus(final String timelineStatus) {
        this.timelineStatus = timelineStatus;
    }

    /**
     * Fields print in declaration order, and null ones print as null.
     */
    public String toString() {
        return "ResourcePathData(resourcePath=" + this.getResourcePath() + ", status=" + this.getStatus() + ", lastUpdate=" + this.getLastUpdate() + ", address=" + this.getAddress() + ", serviceRequestId=" + this.getServiceRequestId() + ", timelineStatus=" + this.getTimelineStatus() + ")";
    }
}
