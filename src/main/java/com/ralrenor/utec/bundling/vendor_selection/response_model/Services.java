/*
 * One service in a vendor's offering, with its name, id, price as a string and its add-ons;
 * Jackson ignores unknown JSON keys.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Services {

    public String name;
    public String serviceId;
    public String price;
    public List<ServiceAddOns> addons;
}
