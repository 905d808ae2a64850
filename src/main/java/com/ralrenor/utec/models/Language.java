/*
 * Lombok data holder for a language; its all-args constructor takes code, symbol, languageName and
 * isSelected in that order.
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
public class Language {

    private String  code;
    private String  symbol;
    private String  languageName;
    /**
     * Boxed Boolean, so it may be null, and Lombok names its accessors getIsSelected and
     * setIsSelected.
     */
    private Boolean isSelected;
}
