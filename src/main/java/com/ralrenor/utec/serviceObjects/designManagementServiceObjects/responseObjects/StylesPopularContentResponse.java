/*
 * Response for popular style content, holding a status code, message and popular-content payload;
 * unknown JSON properties are skipped when it is read.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PopularContentPayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor is private, so other code must supply statusCode, message and
 * payload together, in that order.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class StylesPopularContentResponse extends RestResponse {

    private Integer statusCode;
    private String message;
    private PopularContentPayload payload;
}
