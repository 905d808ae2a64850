/*
 * Outer layer mapping {"data":{"stages":[...]}} onto ConsultancyServiceStageData and from there to
 * a list of ServiceStageDetails. A missing data key leaves getData() null.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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
public class ConsultancyServiceStage
{
    private ConsultancyServiceStageData data;
}
