/*
 * Holds floors, pincode and plot area for one entry of ServiceResponseResult.priceDetails.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceResponsePriceDetails implements Serializable {
    /**
     * floors and plotArea are kept as text, so no numeric parsing happens here.
     */
    private String floors;
    private Long pincode;
    private String plotArea;
}
