/*
 * Describes one delivery on a service request: its files and service name, plus flags for
 * selection and for whether it is the latest delivery.
 */
package com.ralrenor.utec.activities.my_project.pojo;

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
public class SRDeliveryDetails {
    public ArrayList<String> files = new ArrayList<String>();
    public String serviceName = "";
    /**
     * Starts true, so each new instance counts as selected until changed; serviceName starts empty
     * and files as an empty list.
     */
    public boolean isSelected = true;
    public boolean latestDelivery;
    public boolean isSelecteserviceName;
}
