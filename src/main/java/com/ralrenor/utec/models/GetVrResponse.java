/*
 * Extends RestResponse with three strings: a video link, a video thumbnail and a guide URL. It is
 * marked so Jackson skips unknown JSON properties instead of failing on them.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class GetVrResponse extends RestResponse {

    private String videoLink;
    private String videoThumbnail;
    private String guideUrl;

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setGuideUrl(final String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setVideoLink(final String videoLink) {
        this.videoLink = videoLink;
    }

    public void setVideoThumbnail(final String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    @Override
    public String toString() {
        // Reports only the three fields declared here, not any state inherited from RestResponse.
        return "GetVrResponse(videoLink=" + this.getVideoLink() + ", videoThumbnail=" + this.getVideoThumbnail() + ", guideUrl=" + this.getGuideUrl() + ")";
    }

    /**
     * Private, so outside code can only build an instance by supplying all three values.
     */
    private GetVrResponse() {
    }

    public GetVrResponse(final String videoLink, final String videoThumbnail, final String guideUrl) {
        this.videoLink = videoLink;
        this.videoThumbnail = videoThumbnail;
        this.guideUrl = guideUrl;
    }
}
