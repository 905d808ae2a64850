/*
 * Holds the display data for one recommended design card, with counts, direction and budget as
 * strings.
 */
package com.ralrenor.utec.models;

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
public class RecommendedDesignsData {
    /**
     * A single URL string, unlike the ArrayList that PreferredDesignsData uses.
     */
    private String imageUrl;
    private String imageDesc;
    private String floorCount;
    private String bedCount;
    private String plotDirection;
    private String budget;
    private Boolean isFavourite;
}
