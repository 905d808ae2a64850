/*
 * Plain data holder for one stage's status, store and visit details, with Lombok-generated
 * accessors, toString and both constructors.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MyDesignStatusDetail {
    private String status;
    private String storeName;
    private String vrVisitDate;
    private String vrVisitTime;
    private String storeAddress;
    private String storeNumber;
    /**
     * Primitive doubles, so an unset coordinate reads 0.0 rather than null.
     */
    private double storeLatitude;
    private double storeLongitude;
    private String residentialAddress;
}
