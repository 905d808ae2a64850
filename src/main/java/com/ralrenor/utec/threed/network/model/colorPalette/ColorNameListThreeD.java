/*
 * Colour entry used as each element of ReturnColorPaletteResponseThreeD.result, holding an id,
 * name, code and translated name.
 */
package com.ralrenor.utec.threed.network.model.colorPalette;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ColorNameListThreeD {
    private Integer id;
    /**
     * Lombok makes snake_case accessors such as getColor_name, so the JSON keys stay color_name
     * and color_name_translated.
     */
    private String color_name;
    private String code;
    /**
     * Starts FALSE unless JSON or the all-args constructor supplies a value.
     */
    private Boolean isSelected= Boolean.FALSE;
    private String color_name_translated;

}
