package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

/**
 * The Class GetVARelatedVideosSearchRequest.
 */
public class GetVARelatedVideosSearchRequest extends RestRequest {

    /** The play list name. */
    private List<String> playListName;

    /** The limit. */
    private Long limit;

    /** The offset. */
    private Long offset;

    /**
     * Gets the limit.
     *
     * @return the limit
     */
    public Long getLimit() {
        // Boxed, so null means no limit was supplied, distinct from 0. Nothing here requires limit
        // or offset to be non-negative.
        return limit;
    }

    /**
     * Gets the offset.
     *
     * @return the offset
     */
    public Long getOffset() {
        return offset;
    }

    /**
     * Gets the play list name.
     *
     * @return the play list name
     */
    public List<String> getPlayListName() {
        // Returns the same list reference that was set, so changes made by the caller show through
        // this request.
        return playListName;
    }

    /**
     * Sets the limit.
     *
     * @param limit the new limit
     */
    public void setLimit(final Long limit) {
        this.limit = limit;
    }

    /**
     * Sets the offset.
     *
     * @param offset the new offset
     */
    public void setOffset(final Long offset) {
        this.offset = offset;
    }

    /**
     * Sets the play list name.
     *
     * @param playListName the new play list name
     */
    public void setPlayListName(final List<String> playListName) {
        this.playListName = playListName;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // List contents are printed through the list's own toString, for example "[a, b]".
        return "GetVARelatedVideosSearchRequest(playListName=" + this.getPlayListName() + ", limit=" + this.getLimit() + ", offset=" + this.getOffset() + ")";
    }

    /**
     * Instantiates a new gets the VA related videos search request.
     */
    public GetVARelatedVideosSearchRequest() {
        super();
    }

    /**
     * Instantiates a new gets the VA related videos search request.
     *
     * @param playListName the play list name
     * @param limit the limit
     * @param offset the offset
     */
    public GetVARelatedVideosSearchRequest(final List<String> playListName, final Long limit, final Long offset) {
        super();
        // The list reference is kept as is, not copied.
        this.playListName = playListName;
        this.limit = limit;
        this.offset = offset;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
