/*
 * One colour entry with an id, name, code and translated name, plus a selection flag. It has the
 * same fields and annotations as ColorNameListThreeD.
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
public class ColorNameListSecondaryThreeD {
    private Integer id;
    private String color_name;
    private String code;
    /**
     * The FALSE default applies to no-args construction and to JSON that omits the key. Lombok
     * names a Boolean wrapper's accessors getIsSelected and setIsSelected, so the JSON property is
     * "isSelected".
     */
    private Boolean isSelected= Boolean.FALSE;
    private String color_name_translated;

}
