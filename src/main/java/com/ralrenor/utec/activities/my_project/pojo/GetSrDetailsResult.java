/*
 * Holds the same two fields as GetSrDetailsPayload, the service-request data and s3BasePath, and
 * ignores unknown JSON fields when read.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class GetSrDetailsResult {
    public GetSrDetailsData data;
    public String s3BasePath = null;
}
