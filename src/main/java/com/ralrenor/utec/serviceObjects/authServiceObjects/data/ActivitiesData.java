/*
 * Groups a named activity with its list of FAQ entries; it is Serializable, skips unknown JSON
 * properties, and gets Lombok constructors, accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;
import java.util.List;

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
public class ActivitiesData implements Serializable {
    private String name;
    private List<ActivitiesFAQsData> faqs;

}
