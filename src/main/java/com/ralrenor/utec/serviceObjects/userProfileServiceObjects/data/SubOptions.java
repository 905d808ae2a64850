/*
 * Extends RestResponse with a map from string keys to raw ArrayList values, read by Jackson 1.x
 * with unknown properties ignored; the no-argument constructor is private.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class SubOptions extends RestResponse {
    private Map<String, ArrayList> values;
}
