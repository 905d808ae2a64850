/*
 * Response wrapping a DesignIdeaDownloadData result; it has no public constructor, so it is filled
 * through setters on an instance created by reflection, and unrecognised JSON properties are
 * skipped.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignIdeaDownloadData;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdeaDownload extends RestResponse {

	private DesignIdeaDownloadData result;
}
