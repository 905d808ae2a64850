package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;

import java.util.List;

/**
 * The Class PostBookAdvisorVisitorServiceRequest.
 */
public class PostBookAdvisorVisitorServiceRequest extends RestRequest {

    /** The plot location. */
    private String plotLocation;

    /** The request description. */
    private String requestDescription;

    /** The packages. */
    private List<BookAdvisorPackage> packages;

    /** The check schedule. */
    private Boolean checkSchedule;

    /**
     * Gets the check schedule.
     *
     * @return the check schedule
     */
    public Boolean getCheckSchedule() {
        // Boxed Boolean, so it can be null, true or false. Unboxing null into a boolean throws
        // NullPointerException.
        return checkSchedule;
    }

    /**
     * Gets the packages.
     *
     * @return the packages
     */
    public List<BookAdvisorPackage> getPackages() {
        // The same list that was passed in, not a copy.
        return packages;
    }

    /**
     * Gets the plot location.
     *
     * @return the plot location
     */
    public String getPlotLocation() {
        return plotLocation;
    }

    /**
     * Gets the request description.
     *
     * @return the request description
     */
    public String getRequestDescription() {
        return requestDescription;
    }

    /**
     * Sets the check schedule.
     *
     * @param checkSchedule the new check schedule
     */
    public void setCheckSchedule(final Boolean checkSchedule) {
        this.checkSchedule = checkSchedule;
    }

    /**
     * Sets the packages.
     *
     * @param packages the new packages
     */
    public void setPackages(final List<BookAdvisorPackage> packages) {
        this.packages = packages;
    }

    /**
     * Sets the plot location.
     *
     * @param plotLocation the new plot location
     */
    public void setPlotLocation(final String plotLocation) {
        this.plotLocation = plotLocation;
    }

    /**
     * Sets the request description.
     *
     * @param requestDescription the new request description
     */
    public void setRequestDescription(final String requestDescription) {
        this.requestDescription = requestDescription;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Packages are printed through the list and each BookAdvisorPackage toString, so output
        // size grows with the list.
        return "PostBookAdvisorVisitorServiceRequest(plotLocation=" + this.getPlotLocation() + ", requestDescription=" + this.getRequestDescription() + ", packages=" + this.getPackages() + ", checkSchedule=" + this.getCheckSchedule() + ")";
    }

    /**
     * Instantiates a new post book advisor visitor service request.
     */
    public PostBookAdvisorVisitorServiceRequest() {
        super();
    }

    /**
     * Instantiates a new post book advisor visitor service request.
     *
     * @param plotLocation the plot location
     * @param requestDescription the request description
     * @param packages the packages
     * @param checkSchedule the check schedule
     */
    public PostBookAdvisorVisitorServiceRequest(final String plotLocation, final String requestDescription, final List<BookAdvisorPackage> packages, final Boolean checkSchedule) {
        super();
        this.plotLocation = plotLocation;
        this.requestDescription = requestDescription;
        // The caller's list is shared rather than copied, and null is accepted.
        this.packages = packages;
        this.checkSchedule = checkSchedule;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
