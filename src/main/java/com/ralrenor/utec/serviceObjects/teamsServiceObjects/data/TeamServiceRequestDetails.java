/*
 * Carries one service request entry bound from JSON: its type, the requested service, request and
 * receipt times as strings, and customer metadata. It is Serializable, and unknown JSON fields are
 * skipped.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class TeamServiceRequestDetails implements Serializable {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private TeamCustomerMetaData metadata;
}
