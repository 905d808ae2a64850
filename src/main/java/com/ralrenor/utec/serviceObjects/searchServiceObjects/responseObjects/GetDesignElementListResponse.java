/*
 * Holds a list of DesignElementTypeList as the result of a RestResponse. No constructor is
 * declared, so the implicit public no-argument one is the only one, and unknown JSON properties
 * are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetDesignElementListResponse extends RestResponse {
  private List<DesignElementTypeList> result;
}
