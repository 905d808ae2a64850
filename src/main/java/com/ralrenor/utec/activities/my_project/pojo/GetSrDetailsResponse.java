/*
 * Top-level reply for a service-request details call, holding status, message and a numeric status
 * code around a GetSrDetailsPayload, and extending RestResponse.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
public class GetSrDetailsResponse extends RestResponse {
    public GetSrDetailsPayload payload;
    public String status;
    public String message;
    /**
     * A primitive float, so it reads 0.0 when the reply omits it.
     */
    public float statusCode;
}
