/*
 * Describes a query as plain data: an mbox string, a query type, a flag for whether to run a Solr
 * search, and an array of basedOn strings. Jackson skips unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetData {
    private String mbox;
    private String queryType;
    /**
     * Boxed, so null is possible alongside true and false.
     */
    private Boolean doSolrSearch;
    private String[] basedOn;

    public String[] getBasedOn() {
        return basedOn;
    }

    public Boolean getDoSolrSearch() {
        return doSolrSearch;
    }

    public String getMbox() {
        return mbox;
    }

    public String getQueryType() {
        return queryType;
    }

    /**
     * Keeps the caller's array, so later writes to its elements change this object.
     */
    public void setBasedOn(final String[] basedOn) {
        this.basedOn = basedOn;
    }

    public void setDoSolrSearch(final Boolean doSolrSearch) {
        this.doSolrSearch = doSolrSearch;
    }

    public void setMbox(final String mbox) {
        this.mbox = mbox;
    }

    public void setQueryType(final String queryType) {
        this.queryType = queryType;
    }

    public TargetData() {

    }

    @Override
    public String toString() {
        // Arrays.deepToString prints the array's elements rather than its identity hash, and
        // prints null when basedOn is unset.
        return "TargetData(mbox=" + this.getMbox() + ", queryType=" + this.getQueryType() + ", doSolrSearch=" + this.getDoSolrSearch() + ", basedOn=" + Arrays.deepToString(this.getBasedOn()) + ")";
    }

    public TargetData(final String mbox, final String queryType, final Boolean doSolrSearch, final String[] basedOn) {
        this.mbox = mbox;
        this.queryType = queryType;
        this.doSolrSearch = doSolrSearch;
        this.basedOn = basedOn;
    }
}
