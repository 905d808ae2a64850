/*
 * Response whose data sits in a payload field of type DataCollectionData rather than in a result
 * field.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DataCollectionData;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * No public constructor exists, so other classes can't create it with new; instances must come
 * from reflection, such as a JSON mapper, and are filled through the setter.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DataCollectionResponse extends RestResponse {

	private DataCollectionData payload;
}
