/*
 * Models a web-view-link reply as a RestResponse holding one WebViewLinkData, with
 * Lombok-generated getter, setter and toString.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.WebViewLinkData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Only the private empty constructor exists, so outside code cannot call new on this class; result
 * is filled through the setter.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class WebViewLinkResponse extends RestResponse {
    private WebViewLinkData result;
}
