/*
 * Wraps the JSON array of SampleOutputData objects found under the key sampleOutputList, so a
 * response shaped as an object holding that array maps in one step.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SampleOutputList{

    /**
     * Null when the key is absent, and empty when the JSON array is empty.
     */
    private List<SampleOutputData> sampleOutputList;

    public SampleOutputList() {
    }

    public List<SampleOutputData> getSampleOutputList() {
        return sampleOutputList;
    }

    public void setSampleOutputList(List<SampleOutputData> sampleOutputList) {
        this.sampleOutputList = sampleOutputList;
    }

    @Override
    public String toString() {
        return "SampleOutputList(sampleOutputList=" + this.getSampleOutputList() + ")";
    }

    public SampleOutputList(List<SampleOutputData> sampleOutputList) {
        this.sampleOutputList = sampleOutputList;
    }
}
