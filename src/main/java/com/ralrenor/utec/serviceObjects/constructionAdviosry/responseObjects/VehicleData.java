/*
 * Binds one vehicle's availability record: ids, geo placement, status with a reason, area mapping,
 * a holiday list and opening slots. Unknown JSON keys are skipped.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleData {

    public Integer id;
    public String mclVehicleName;
    public Integer geo_id;
    public String geo_type;
    public String geo_name;
    /**
     * Integer rather than boolean, so an absent value stays null instead of defaulting to false or
     * zero.
     */
    public Integer is_available;
    public String status;
    public String reason;
    public AreaMapping areaMapping;
    public List<String> holidays;
    public List<Slot> slots;

}
