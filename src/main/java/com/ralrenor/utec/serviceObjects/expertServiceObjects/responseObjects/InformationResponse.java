/*
 * Carries an InformationDataObject in result on top of RestResponse; unknown JSON properties are
 * dropped by Jackson 1.x, and the private no-argument constructor is the only constructor,
 * blocking direct instantiation from other classes.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.InformationDataObject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * InformationResponse model
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InformationResponse extends RestResponse {

    private InformationDataObject result;

}
