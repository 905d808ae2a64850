/*
 * Address-update result of six strings; the Jackson annotation skips unknown JSON properties
 * instead of failing.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UpdateAddressResponse {
    private String result;
    private String zoneName;
    private String regionName;
    /**
     * Public, so it can also be read or assigned directly besides the Lombok accessors.
     */
    public String depotName;
    private String districtName;
    private String cityName;

}
