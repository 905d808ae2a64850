/*
 * Holds a list of ImageSearchObject as the result of a RestResponse, with public empty and
 * all-arguments constructors. It has no JsonIgnoreProperties, so the mapper's own settings decide
 * how unknown properties are handled.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ImageSearchObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GetImageSearchResponse extends RestResponse {
  private List<ImageSearchObject> result;


}
