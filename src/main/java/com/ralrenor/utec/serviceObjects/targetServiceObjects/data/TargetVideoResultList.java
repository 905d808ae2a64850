/*
 * Groups video documents under an mbox string. Each TargetVideoDataContent in docs leads through
 * content to a list of VideoAssistData models. Both fields stay null until set, and Jackson
 * ignores unknown properties.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetVideoResultList {
    private String mbox;
    private List<TargetVideoDataContent> docs;

    public List<TargetVideoDataContent> getDocs() {
        return docs;
    }

    public String getMbox() {
        return mbox;
    }

    public void setDocs(final List<TargetVideoDataContent> docs) {
        this.docs = docs;
    }

    public void setMbox(final String mbox) {
        this.mbox = mbox;
    }

    public TargetVideoResultList() {

    }

    @Override
    public String toString() {
        return "TargetVideoResultList(mbox=" + this.getMbox() + ", docs=" + this.getDocs() + ")";
    }

    /**
     * Takes mbox then docs, and keeps the given list rather than a copy.
     */
    public TargetVideoResultList(final String mbox, final List<TargetVideoDataContent> docs) {
        this.mbox = mbox;
        this.docs = docs;
    }
}
