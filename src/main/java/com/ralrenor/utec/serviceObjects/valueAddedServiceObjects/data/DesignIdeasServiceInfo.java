/*
 * Holds the state of one design-ideas request: its status and request time as text, the
 * PlotDetails it concerns, and a link to the resulting report. Instances are built empty and
 * filled by setters, or built all at once by the four-argument constructor. toString prints every
 * field, including the nested PlotDetails through its own toString.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdeasServiceInfo {
    private String requestStatus;
    /**
     * Kept as a raw string; no date parsing or format check happens here.
     */
    private String requestedOn;
    private PlotDetails plotDetails;
    private String designReportUrl;

    public String getDesignReportUrl() {
        return designReportUrl;
    }

    public PlotDetails getPlotDetails() {
        return plotDetails;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    public void setDesignReportUrl(final String designReportUrl) {
        this.designReportUrl = designReportUrl;
    }

    public void setPlotDetails(final PlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    public void setRequestStatus(final String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestedOn(final String requestedOn) {
        this.requestedOn = requestedOn;
    }

    public DesignIdeasServiceInfo() {
    }

    @Override
    public String toString() {
        return "DesignIdeasServiceInfo(" +
                "requestStatus=" + getRequestStatus() + ", " +
                "requestedOn=" + getRequestedOn() + ", " +
                "plotDetails=" + getPlotDetails() + ", " +
                "designReportUrl=" + getDesignReportUrl() + ")";
    }

    /**
     * Parameters follow field order: status, requested-on text, plot details, report URL; none is
     * checked for null.
     */
    public DesignIdeasServiceInfo(final String requestStatus, final String requestedOn, final PlotDetails plotDetails, final String designReportUrl) {
        this.requestStatus = requestStatus;
        this.requestedOn = requestedOn;
        this.plotDetails = plotDetails;
        this.designReportUrl = designReportUrl;
    }
}
