/*
 * Maps a video-assist share reply: the RestResponse fields plus one typed result, skipping JSON
 * properties it does not declare.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class GetVideoAssistsShareResponse extends RestResponse {

    /**
     * Payload of the reply; left null when the JSON has no result field.
     */
    private ShareVideoAssistsResult result;

}
