/*
 * Carries the draft information for a 3D design request: the request itself, plot details, several
 * image lists, draft status and style quiz answers, on top of RestResponse. Unknown JSON
 * properties are ignored, and Lombok adds accessors plus empty and all-fields constructors.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.PlotSideImagesList;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftDesignRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftPlotImages;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftStatus;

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
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DraftInformationResponseThreeD extends RestResponse {

    private DraftDesignRequest      designRequest;
    private DraftPlotDetailsThreeD  plotDetails;
    private List<DraftPlotImages>   plotImage;
    /**
     * Uses the same image type as layoutPlansImage below.
     */
    private List<LayoutPlanImagesResponseThreeD>  siteDiagram;
    private List<PlotSideImagesList> plotSideImages;
    private DraftStatus             draftStatus;
    private List<LayoutPlanImagesResponseThreeD>  layoutPlansImage;
    private List<ReferenceImageResponseThreeD>  referenceImage;
    private StyleQuiz3DResponse styleQuiz;
}
