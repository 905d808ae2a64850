/*
 * One document in TargetVideoResultList docs, wrapping a VideoDetailsInfo under content. Videos
 * are reached as docs, then content, then videoDetails, and unknown JSON fields are skipped.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetVideoDataContent {
    private VideoDetailsInfo content;

    public VideoDetailsInfo getContent() {
        return content;
    }

    public void setContent(final VideoDetailsInfo content) {
        this.content = content;
    }

    public TargetVideoDataContent() {

    }

    @Override
    public String toString() {
        return "TargetVideoDataContent(content=" + this.getContent() + ")";
    }

    public TargetVideoDataContent(final VideoDetailsInfo content) {
        this.content = content;
    }
}
