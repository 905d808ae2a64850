/*
 * Serializable plot address data for a permission request; Lombok adds accessors, toString and
 * constructors.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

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
public class PermissionAddress implements Serializable {
    private String plotAddress;
    private String flatNumber;
    private String plotArea;
    private String plotWidth;
    private String plotNumber;
    private String pinCode;
    /**
     * Boxed Doubles, so a missing coordinate stays null instead of 0.0.
     */
    private Double latitude;
    private Double longitude;
}
