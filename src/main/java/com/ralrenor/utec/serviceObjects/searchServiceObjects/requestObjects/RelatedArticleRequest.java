package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class RelatedArticleRequest.
 */
public class RelatedArticleRequest extends RestRequest {

    /** The category. */
    private String category;

    /** The limit. */
    private long limit;

    /** The offset. */
    private long offset;

    /** The resource path. */
    private String resourcePath;

    /** The sorting tag. */
    private String sortingTag;

    /**
     * Gets the category.
     *
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Gets the limit.
     *
     * @return the limit
     */
    public long getLimit() {
        // Primitive long, so an unset limit reads as 0 rather than null, unlike the boxed limit in
        // GetVARelatedVideosSearchRequest.
        return limit;
    }

    /**
     * Gets the offset.
     *
     * @return the offset
     */
    public long getOffset() {
        // Primitive long; it defaults to 0 when never set.
        return offset;
    }

    /**
     * Gets the resource path.
     *
     * @return the resource path
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Gets the sorting tag.
     *
     * @return the sorting tag
     */
    public String getSortingTag() {
        return sortingTag;
    }

    /**
     * Sets the category.
     *
     * @param category the new category
     */
    public void setCategory(final String category) {
        this.category = category;
    }

    /**
     * Sets the limit.
     *
     * @param limit the new limit
     */
    public void setLimit(final long limit) {
        this.limit = limit;
    }

    /**
     * Sets the offset.
     *
     * @param offset the new offset
     */
    public void setOffset(final long offset) {
        this.offset = offset;
    }

    /**
     * Sets the resource path.
     *
     * @param resourcePath the new resource path
     */
    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    /**
     * Sets the sorting tag.
     *
     * @param sortingTag the new sorting tag
     */
    public void setSortingTag(final String sortingTag) {
        this.sortingTag = sortingTag;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Limit and offset always print as numbers, and only the string fields can print as
        // "null".
        return "RelatedArticleRequest(category=" + this.getCategory() + ", limit=" + this.getLimit() + ", offset=" + this.getOffset() + ", resourcePath=" + this.getResourcePath() + ", sortingTag=" + this.getSortingTag() + ")";
    }

    /**
     * Instantiates a new related article request.
     */
    public RelatedArticleRequest() {
        super();
    }

    /**
     * Instantiates a new related article request.
     *
     * @param category the category
     * @param limit the limit
     * @param offset the offset
     * @param resourcePath the resource path
     * @param sortingTag the sorting tag
     */
    public RelatedArticleRequest(final String category, final long limit, final long offset, final String resourcePath, final String sortingTag) {
        super();
        this.category = category;
        this.limit = limit;
        this.offset = offset;
        this.resourcePath = resourcePath;
        // Stored unchecked, so a negative limit or offset is kept as given.
        this.sortingTag = sortingTag;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
