/*
 * Plain holder for a favourite type with its count, icon and title, with Lombok-generated
 * accessors and constructors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Materials {

    private String favouriteType;
    private Integer count;
    private Integer icon;
    private String title;
}
