/*
 * Holds a page number and a page size for paged requests. It is Serializable, so it can travel
 * inside other serialized objects.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import java.io.Serializable;

public class Pagination implements Serializable {

    private int page;
    private int limit;

    /**
     * Leaves page and limit at 0; the second constructor sets both.
     */
    public Pagination() {
    }

    public Pagination(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "Pagination(page=" + this.getPage() + ", limit=" + this.getLimit() + ")";
    }
}
