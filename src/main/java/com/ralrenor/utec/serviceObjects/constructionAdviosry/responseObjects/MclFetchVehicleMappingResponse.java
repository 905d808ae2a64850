/*
 * Response listing vehicle mappings under payload, each an MclFetchVehicleMappingObj. It declares
 * its own statusCode alongside the fields RestResponse supplies.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class MclFetchVehicleMappingResponse extends RestResponse {

    /**
     * This is a primitive int, so a response without statusCode yields 0.
     */
    public int statusCode;
    public ArrayList<MclFetchVehicleMappingObj> payload;
}
