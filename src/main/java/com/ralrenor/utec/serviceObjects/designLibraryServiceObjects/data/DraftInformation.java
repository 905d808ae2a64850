/*
 * Groups a draft design's request, plot details and status with lists of plot images, sketches,
 * site diagrams, side images, room counts, room directions and plot shape coordinates, for Jackson
 * mapping that ignores unknown properties.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utec.models.PlotShapeCoordinateList;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.PlotSideImagesList;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DraftInformation {
    /**
     * The all-fields constructor takes its arguments in this declared field order.
     */
    private DraftDesignRequest designRequest;
    private DraftPlotDetails plotDetails;
    private List<DraftPlotImages> plotImages;
    private List<RoughSketchImages> roughSketchImages;
    /**
     * The site diagram reuses the rough sketch element type, so both lists have the same element
     * shape.
     */
    private List<RoughSketchImages> siteDiagram;
    private List<PlotSideImagesList> plotSideImages;
    private DraftStatus draftStatus;
    private List<DraftRoomCount> roomsCount;
    private List<DraftVaastuRoomDirection> vastuRoomDirection;
    private List<PlotShapeCoordinateList> plotShapeCoordinates;
}
