/*
 * Groups banner documents under an mbox string. Each TargetDataContent in docs leads through
 * content to a BannerData list. Both fields are null until set, and unknown JSON properties are
 * ignored.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetResultList {
    private String mbox;
    private List<TargetDataContent> docs;

    public List<TargetDataContent> getDocs() {
        return docs;
    }

    public String getMbox() {
        return mbox;
    }

    public void setDocs(final List<TargetDataContent> docs) {
        this.docs = docs;
    }

    public void setMbox(final String mbox) {
        this.mbox = mbox;
    }

    public TargetResultList() {

    }

    @Override
    public String toString() {
        return "TargetResultList(mbox=" + this.getMbox() + ", docs=" + this.getDocs() + ")";
    }

    /**
     * Takes mbox first, then docs, and stores the list without copying it.
     */
    public TargetResultList(final String mbox, final List<TargetDataContent> docs) {
        this.mbox = mbox;
        this.docs = docs;
    }
}
