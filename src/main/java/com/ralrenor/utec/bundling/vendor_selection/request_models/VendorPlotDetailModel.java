/*
 * Plot area and floor count, both kept as strings, read by Jackson with unknown keys ignored.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VendorPlotDetailModel {

    public String plotArea;
    public String numberOfFloors;
}
