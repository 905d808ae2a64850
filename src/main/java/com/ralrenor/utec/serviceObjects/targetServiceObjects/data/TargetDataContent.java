/*
 * One document in TargetResultList docs, holding a BannerDetailsInfo under content. Banners are
 * reached as docs, then content, then bannerDetails, and Jackson skips unknown fields.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetDataContent {
    private BannerDetailsInfo content;

    public BannerDetailsInfo getContent() {
        return content;
    }

    public void setContent(final BannerDetailsInfo content) {
        this.content = content;
    }

    public TargetDataContent() {

    }

    @Override
    public String toString() {
        return "TargetDataContent(content=" + this.getContent() + ")";
    }

    public TargetDataContent(final BannerDetailsInfo content) {
        this.content = content;
    }
}
