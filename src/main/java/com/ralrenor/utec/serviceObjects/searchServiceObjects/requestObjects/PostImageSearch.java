package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class PostImageSearch.
 */
public class PostImageSearch extends RestRequest {

    /** The recent image. */
    private String recentImage;

    /**
     * Gets the recent image.
     *
     * @return the recent image
     */
    public String getRecentImage() {
        // An unset image reads as null. Any string content is printed in full by toString.
        return recentImage;
    }

    /**
     * Sets the recent image.
     *
     * @param recentImage the new recent image
     */
    public void setRecentImage(final String recentImage) {
        this.recentImage = recentImage;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The whole recentImage string is embedded, so a long value makes a long log line.
        return "PostImageSearch(recentImage=" + this.getRecentImage() + ")";
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
