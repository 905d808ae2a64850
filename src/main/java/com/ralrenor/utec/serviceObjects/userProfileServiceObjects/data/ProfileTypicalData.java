/*
 * Holds plot size, floor count and a map of home stages bound from JSON with unknown properties
 * ignored; Lombok gives it a public no-argument constructor and an all-fields constructor.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import java.util.ArrayList;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ProfileTypicalData {
    public String plotArea;
    public String plotWidth;
    public int floorCount;
    public Map<String, ArrayList> homeStages;
}
