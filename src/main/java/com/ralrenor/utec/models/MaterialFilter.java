/*
 * Material filter holding three TypeOfStore choices and a list of product material types.
 */
package com.ralrenor.utec.models;

import java.util.ArrayList;
import java.util.List;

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
public class MaterialFilter {

    private TypeOfStore  category;
    private TypeOfStore  materialProviderType;
    private TypeOfStore  valueAddedServices;
    /**
     * Empty list by default, but the all-args constructor stores whatever it is passed, null
     * included.
     */
    private List<String> productMaterialTypes = new ArrayList<>();
}
