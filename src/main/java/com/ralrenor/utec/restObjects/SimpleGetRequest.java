/*
 * Holds a GET request's parameters in two maps: query parameters keyed by name, and a second map
 * keyed by Long. Both start as empty HashMaps, so the no-argument constructor never leaves a null
 * map. The setters and the two-argument constructor store whatever reference they are given,
 * including null.
 */
package com.ralrenor.utec.restObjects;

import java.util.HashMap;
import java.util.Map;

public class SimpleGetRequest extends RestRequest {
    @SuppressWarnings("FieldCanBeLocal")
    private Map<String, Object> queryParams = new HashMap<>();
    @SuppressWarnings("FieldCanBeLocal")
    private Map<Long, Object> para = new HashMap<>();

	public SimpleGetRequest() {}
	
	/**
	 * Returns the stored map itself, so entries a caller adds become part of this request.
	 */
	public java.util.Map<Long,Object> getPara() {
		return this.para;
	}
	
	public java.util.Map<String,Object> getQueryParams() {
		return this.queryParams;
	}
	
	public void setPara(final java.util.Map<Long,Object> para) {
		this.para = para;
	}
	
	public void setQueryParams(final java.util.Map<String,Object> queryParams) {
		this.queryParams = queryParams;
	}
	
	public String toString() {
		return "SimpleGetRequest(queryParams=" + this.getQueryParams() + ", para=" + this.getPara() + ")";
	}
	
	public SimpleGetRequest(final java.util.Map<String,Object> queryParams, final java.util.Map<Long,Object> para) {
		this.queryParams = queryParams;
		this.para = para;
	}

    /**
     * Empty, so any map contents pass validation, as do null maps set through the setters.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
