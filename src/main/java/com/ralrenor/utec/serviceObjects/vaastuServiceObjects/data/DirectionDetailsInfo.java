/*
 * Holds a description text plus three string lists that group directions as favourable, neutral or
 * unfavourable, filled by Jackson from matching property names.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectionDetailsInfo {
    private String aboutDescription;
    /**
     * Has no initializer, so it stays null rather than empty when the JSON omits the key.
     */
    private List<String> favourableDirections;
    private List<String> neutralDirections;
    private List<String> unfavourableDirections;
}
