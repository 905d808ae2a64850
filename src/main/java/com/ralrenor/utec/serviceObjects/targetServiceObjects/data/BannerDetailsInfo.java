/*
 * Holds the BannerData list that TargetDataContent exposes as its content. This is the last step
 * from TargetResultList docs down to individual banners, and unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BannerData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerDetailsInfo {
    /**
     * Null until set. The setter and the constructor keep the caller's list rather than a copy.
     */
    private List<BannerData> bannerDetails;

    public List<BannerData> getBannerDetails() {
        return bannerDetails;
    }

    public void setBannerDetails(final List<BannerData> bannerDetails) {
        this.bannerDetails = bannerDetails;
    }

    public BannerDetailsInfo() {

    }

    @Override
    public String toString() {
        return "BannerDetailsInfo(bannerDetails=" + this.getBannerDetails() + ")";
    }

    public BannerDetailsInfo(final List<BannerData> bannerDetails) {
        this.bannerDetails = bannerDetails;
    }
}
