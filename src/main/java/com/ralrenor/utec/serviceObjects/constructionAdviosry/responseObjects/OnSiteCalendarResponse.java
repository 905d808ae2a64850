/*
 * Response wrapping a result list of OnSiteCalendarDetailsResponse days, one entry per JSON array
 * element, on top of the RestResponse fields.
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
public class OnSiteCalendarResponse extends RestResponse {

    /**
     * This stays null when result is absent.
     */
    private List<OnSiteCalendarDetailsResponse> result;
}
