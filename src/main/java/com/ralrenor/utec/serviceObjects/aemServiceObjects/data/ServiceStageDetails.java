/*
 * One stage entry with a price, schedule text and a selection flag, bound from JSON. It can be
 * Java-serialized because every field is a String or a Boolean.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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
public class ServiceStageDetails implements Serializable {
    private String name;
    /**
     * Price and currency are kept as raw Strings, and no numeric parsing happens here.
     */
    private String basePrice;
    private String currency;
    private String unit;
    private String date;
    private String datedmy;
    private String time;
    /**
     * Boxed Boolean, so null means the key was absent, which is distinct from false.
     */
    private Boolean servicestageselectstatus;
}
