/*
 * Holds a request's solar details as strings plus one Integer flag; Jackson skips unknown keys,
 * and any missing field stays null.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class;

import java.io.Serializable;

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
public class SolarPanelDetails implements Serializable {
    public String roofArea;
    public String monthlyElectricityConsumption;
    public Integer isTerraceOwned;

}
