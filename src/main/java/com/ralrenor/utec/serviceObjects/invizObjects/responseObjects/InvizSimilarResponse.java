/*
 * Jackson reads the search reply into this RestResponse subclass, which adds an error flag, a code
 * and the results, and drops any key it cannot map.
 */
package com.ralrenor.utec.serviceObjects.invizObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.invizObjects.data.InvizSimilarResult;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply to a similar-image search: the results, or the error flag and status code.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvizSimilarResponse extends RestResponse {
    /**
     * Boxed, so a reply without the key leaves it null rather than false.
     */
    private Boolean error;
    /**
     * The snake-case name is the reply's key.
     */
    private Integer status_code;
    /**
     * Null, not an empty list, when the key is absent.
     */
    private List<InvizSimilarResult> results;
}
