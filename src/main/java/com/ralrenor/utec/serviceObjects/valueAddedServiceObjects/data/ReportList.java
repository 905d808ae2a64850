/*
 * Pairs a report's name with its link; built empty and then set, or built with both values at
 * once, and printed by toString.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class ReportList {
    private String reportName;
    private String reportLink;

    public String getReportLink() {
        return reportLink;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportLink(final String reportLink) {
        this.reportLink = reportLink;
    }

    public void setReportName(final String reportName) {
        this.reportName = reportName;
    }

    public ReportList() {
    }

    @Override
    public String toString() {
        return "ReportList(" +
                "reportName=" + getReportName() + ", " +
                "reportLink=" + getReportLink() + ")";
    }

    /**
     * Name comes first, link second; swapping the arguments still compiles, since both are String.
     */
    public ReportList(final String reportName, final String reportLink) {
        this.reportName = reportName;
        this.reportLink = reportLink;
    }
}
