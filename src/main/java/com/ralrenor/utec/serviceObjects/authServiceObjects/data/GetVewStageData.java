/*
 * Holds a total result count and the ViewStageData list that Jackson fills from JSON, ignoring
 * unknown properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
public class GetVewStageData {
    private long totalResults;
    /**
     * Starts empty for no-argument construction, though JSON can still set it to null.
     */
    public ArrayList<ViewStageData> expenses = new ArrayList<>();
}
