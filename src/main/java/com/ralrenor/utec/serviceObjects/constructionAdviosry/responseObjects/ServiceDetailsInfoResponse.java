/*
 * Carries a service details body: a delay flag, one metadata block and the timeline entries in
 * JSON order, with unknown keys skipped.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceDetailsInfoResponse {
    
    /**
     * As a Boolean wrapper, Lombok names its accessor getIsDelayed, and it is null when absent.
     */
    private Boolean isDelayed;
    private ServiceDetailsMetaData metadata;
    private List<ServiceTimeLineList> timeline;
}
