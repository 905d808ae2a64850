/*
 * Holds the stage list in the order Jackson reads the JSON array, so index 0 is the first entry
 * received. A missing stages key yields null rather than an empty list.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultancyServiceStageData {
    private List<ServiceStageDetails> stages;
}
