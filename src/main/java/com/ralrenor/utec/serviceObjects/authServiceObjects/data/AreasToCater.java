/*
 * Holds one string of locations to cater, read from JSON that may carry other properties, which
 * are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AreasToCater {
    private String locationsToCater;
}
