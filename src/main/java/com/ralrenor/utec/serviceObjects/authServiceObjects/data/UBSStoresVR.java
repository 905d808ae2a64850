/*
 * Serializable store record with a String id and a visit flag, whose accessors, constructors and
 * toString come from Lombok.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UBSStoresVR implements Serializable {
    private String id;
    private String resourcePath;
    private String name;
    private String location;
    private String address;
    private String mobileNumber;
    private String businessStartTime;
    private String businessEndTime;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean visitFlag;

}
