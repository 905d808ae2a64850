/*
 * Response body carrying existing service request rows under the key services.
 * ExistingServiceDetailsResponse holds the same row type under the key result instead.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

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
public class ExistingServiceDetails extends RestResponse {
    /**
     * This is null if the services key is missing, and entries keep the JSON array order.
     */
    private List<ExistingServiceList> services;
}
