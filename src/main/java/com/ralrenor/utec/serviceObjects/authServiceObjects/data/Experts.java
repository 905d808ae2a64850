/*
 * Pairs a type and title with a count and an integer icon. It has no ignore-unknown annotation, so
 * the mapper's settings decide what happens to unknown fields.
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
public class Experts {
    private String favouriteType;
    private Integer count;
    private Integer icon;
    private String title;
}
