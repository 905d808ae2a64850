package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
//Data model class to set style images
public class StylesData {
    private String styleUrl, styleTag, styleName;
    /**
     * Lombok names this getter getIsFavourite, keeping the is prefix.
     */
    private Boolean isFavourite ;
}
