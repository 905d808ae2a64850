/*
 * Carries the same ExistingServiceList rows as ExistingServiceDetails, but read from the key
 * result next to the fields RestResponse declares.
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
public class ExistingServiceDetailsResponse extends RestResponse {

    /**
     * This stays null when result is absent.
     */
    private List<ExistingServiceList> result;
}
