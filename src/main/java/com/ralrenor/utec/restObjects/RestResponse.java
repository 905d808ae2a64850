package com.ralrenor.utec.restObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This is the base class of all response types that will be returned to the caller. It is
 * analogous to the RestRequest.
 * <p>
 * It may be directly sent to the caller or it may be sub-classed to add more information.
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RestResponse {
    /**
     * Callbacks treat a response as successful only after checking this status against "success";
     * null counts as failure.
     */
    private String status = null;
    private String message = null;
    private String requestId= null;
    /**
     * Null unless the server sends an exception block.
     */
    private Exception exception= null;
}
