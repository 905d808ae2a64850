/*
 * Groups the four corners of a plot shape, each with its own type. The all-args constructor takes
 * them in this order: left top, right top, left bottom, right bottom.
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
public class PlotShapeCoordinateList {
    private PlotShapeLeftTopCorner leftTopCorner;
    private PlotShapeRightTopCorner rightTopCorner;
    private PlotShapeLeftBottomCorner leftBottomCorner;
    private PlotShapeRightBottomCorner rightBottomCorner;
}
