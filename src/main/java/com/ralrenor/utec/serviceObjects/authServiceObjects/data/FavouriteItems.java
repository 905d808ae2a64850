/*
 * Describes one favourites category with a type, a count, an integer icon and a title. The
 * mapper's settings decide what happens to unknown fields.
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
@NoArgsConstructor
@AllArgsConstructor
public class FavouriteItems {
    private String favouriteType;
    private Integer count;
    private Integer icon;
    private String title;
}
