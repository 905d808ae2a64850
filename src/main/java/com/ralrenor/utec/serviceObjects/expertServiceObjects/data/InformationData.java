/*
 * Wraps the info list of Information entries. InformationDataObject holds it under the JSON key
 * "data", which gives the path data.info[].title and description.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

import java.util.List;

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
public class InformationData {
    private List<Information> info;

}
