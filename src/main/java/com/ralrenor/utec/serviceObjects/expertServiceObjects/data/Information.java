/*
 * Holds one title and description pair, the element type of InformationData's info list. Unknown
 * JSON keys are ignored on read.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class Information {
    private String title;
    private String description;

}
