/*
 * Holds the display data for one preferred design card, with counts, direction and budget kept as
 * strings.
 */
package com.ralrenor.utec.models;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class PreferredDesignsData {
    /**
     * Declared as ArrayList rather than List, so the setter and the constructor accept only an
     * ArrayList.
     */
    private ArrayList<String> imageUrl;
    private String imageDesc;
    private String floorCount;
    private String bedCount;
    private String plotDirection;
    private String budget;
    /**
     * This is a boxed Boolean, so Lombok names its accessors getIsFavourite() and
     * setIsFavourite().
     */
    private Boolean isFavourite;
}
