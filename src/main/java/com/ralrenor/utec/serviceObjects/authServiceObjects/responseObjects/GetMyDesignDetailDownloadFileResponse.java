/*
 * Holds a list of ReportList entries, taken from the value-added service package, as the result of
 * a design detail download file reply.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ReportList;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Both constructors are public, and the all-args one takes only result, since Lombok leaves
 * inherited RestResponse fields out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetMyDesignDetailDownloadFileResponse extends RestResponse {
    private List<ReportList> result;
}
