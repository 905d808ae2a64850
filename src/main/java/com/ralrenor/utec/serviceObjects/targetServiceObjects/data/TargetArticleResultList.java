/*
 * Groups article documents under an mbox string. Each TargetArticleDataContent in docs leads
 * through content to a list of Article models. Both fields are null until set, and unknown JSON
 * properties are skipped during deserialization.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetArticleResultList {
    private String mbox;
    private List<TargetArticleDataContent> docs;

    public List<TargetArticleDataContent> getDocs() {
        return docs;
    }

    public String getMbox() {
        return mbox;
    }

    public void setDocs(final List<TargetArticleDataContent> docs) {
        this.docs = docs;
    }

    public void setMbox(final String mbox) {
        this.mbox = mbox;
    }

    public TargetArticleResultList() {

    }

    @Override
    public String toString() {
        return "TargetArticleResultList(mbox=" + this.getMbox() + ", docs=" + this.getDocs() + ")";
    }

    /**
     * Takes mbox before docs and keeps the given list itself.
     */
    public TargetArticleResultList(final String mbox, final List<TargetArticleDataContent> docs) {
        this.mbox = mbox;
        this.docs = docs;
    }
}
