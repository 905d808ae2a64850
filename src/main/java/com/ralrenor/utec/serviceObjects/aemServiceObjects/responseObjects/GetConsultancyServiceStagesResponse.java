/*
 * Wraps a consultancy-service-stage reply as a RestResponse carrying one ConsultancyServiceStage
 * in result; Lombok supplies the accessors and both constructors.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.ConsultancyServiceStage;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The empty constructor is private, so outside code builds instances through the all-arguments
 * constructor taking result.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class GetConsultancyServiceStagesResponse extends RestResponse {

    private ConsultancyServiceStage result;
}
