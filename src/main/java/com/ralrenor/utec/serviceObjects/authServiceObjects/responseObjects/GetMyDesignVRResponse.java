/*
 * Wraps a status string and a list of MyDesign objects, taken from the models package rather than
 * the data package, as a design VR reply.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.models.MyDesign;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Outside code must use the public two-argument constructor, because the no-arg one is private.
 * Its parameters follow field order, status first and then result, and toString prints only these
 * two fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class GetMyDesignVRResponse extends RestResponse {

    private String status;
    private List<MyDesign> result;
}
