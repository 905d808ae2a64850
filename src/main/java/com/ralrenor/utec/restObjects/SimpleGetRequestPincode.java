/*
 * Same two-map parameter holder as the plain GET request, but built on the pincode base class
 * rather than RestRequest. Both maps start empty. The setters and the two-argument constructor
 * replace them with the given references, including null.
 */
package com.ralrenor.utec.restObjects;

import java.util.HashMap;
import java.util.Map;

public class SimpleGetRequestPincode extends RestResponsePincode {
    @SuppressWarnings("FieldCanBeLocal")
    private Map<String, Object> queryParams = new HashMap<>();
    @SuppressWarnings("FieldCanBeLocal")
    private Map<Long, Object> para = new HashMap<>();

	public SimpleGetRequestPincode() {}
	
	/**
	 * Returns the live map, not a copy, so a caller's additions change this object.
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
		return "SimpleGetRequestPincode(queryParams=" + this.getQueryParams() + ", para=" + this.getPara() + ")";
	}
	
	public SimpleGetRequestPincode(final java.util.Map<String,Object> queryParams, final java.util.Map<Long,Object> para) {
		this.queryParams = queryParams;
		this.para = para;
	}

    /**
     * Empty, so every instance passes validation whatever its maps hold.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
