/*
 * Carries one upload of rough-sketch 3D draft images for a design request as a RestRequest. It
 * holds the service, user and design request IDs, a shared remark, image entries and S3 upload
 * objects, with Lombok generating accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.DraftImageData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadRough;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DesignRoughSketch3DImage3DDraftRequest extends RestRequest{
	
	private Long serviceRequestId;
	private Long userId;
	private Long designRequestId;
	/**
	 * A single remark covers every image in the request.
	 */
	private String imageRemark;
	
	private List<DraftImageData> imageData;
	private List<S3DataUploadRough> s3UpoladUrls;	

	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
