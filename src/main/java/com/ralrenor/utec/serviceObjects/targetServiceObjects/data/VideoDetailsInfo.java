/*
 * Holds the VideoAssistData list that TargetVideoDataContent exposes as content. This is the last
 * step from a TargetVideoResultList to individual videos, and unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import com.ralrenor.utec.models.VideoAssistData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoDetailsInfo {

    /**
     * Null until set. The setter and the constructor store the caller's list itself, so later
     * changes to that list show here.
     */
    private List<VideoAssistData> videoDetails;

    public List<VideoAssistData> getVideoDetails() {
        return videoDetails;
    }

    public void setVideoDetails(final List<VideoAssistData> videoDetails) {
        this.videoDetails = videoDetails;
    }

    public VideoDetailsInfo() {

    }

    @Override
    public String toString() {
        return "VideoDetailsInfo(videoDetails=" + this.getVideoDetails() + ")";
    }

    public VideoDetailsInfo(final List<VideoAssistData> videoDetails) {
        this.videoDetails = videoDetails;
    }
}
