/*
 * Outer wrapper that maps the JSON key "data" to an InformationData, whose info list holds the
 * title and description entries.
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
public class InformationDataObject {
    private InformationData data;
}
