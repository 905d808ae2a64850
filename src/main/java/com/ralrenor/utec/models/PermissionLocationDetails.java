/*
 * Serializable holder of two address strings, addressname and address, with Lombok-generated
 * accessors, toString and both constructors.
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
public class PermissionLocationDetails implements Serializable {
    private String addressname;
    private String address;
}
