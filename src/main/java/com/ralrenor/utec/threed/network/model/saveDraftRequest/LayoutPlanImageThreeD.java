/*
 * Holds a file name and an image URL; the all-args constructor takes them in that order.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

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
public class LayoutPlanImageThreeD {
    private String fileName;
    private String layoutPlanImageUrl;
}
