package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Filter of a styles request: the design category (for example "Elevations") to list.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class StylesFilter {
    private String category;
}
