/*
 * Groups the images attached to a returned draft request. Most lists reuse SaveDraftImageUpload,
 * while the 3D images and the single plot image use PlotImagesData.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestData {

    public List<SaveDraftImageUpload> sitePictures;
    public List<SaveDraftImageUpload> roughSketch;
    public List<PlotImagesData> threeDImages;
    public List<SaveDraftImageUpload> referenceImages;
    public PlotSideImages plotSideImages;
    public PlotImagesData plotImage;
    public List<SaveDraftImageUpload> layoutPlanImage;

    /**
     * Being private, other classes cannot create instances with new; they can still be created
     * reflectively.
     */
    private ReturnDraftRequestData() {}

}
