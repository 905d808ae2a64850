/*
 * Wraps the service-request data with s3BasePath and is the payload inside GetSrDetailsResponse;
 * its fields match those of GetSrDetailsResult.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GetSrDetailsPayload {
    public GetSrDetailsData data;
    /**
     * Stays null unless the reply supplies it.
     */
    public String s3BasePath = null;
}
