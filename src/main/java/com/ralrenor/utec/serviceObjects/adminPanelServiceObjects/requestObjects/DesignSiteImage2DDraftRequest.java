/*
 * Carries one upload of site draft images for a design request as a RestRequest. It holds the
 * service, user and design request IDs, a remark, image entries and S3 upload objects, with Lombok
 * generating getters, setters and toString.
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
public class DesignSiteImage2DDraftRequest extends RestRequest{
	
	private Long serviceRequestId;
	private Long userId;
	/**
	 * Identifies the uploading user alongside the service and design request.
	 */
	private Long designRequestId;
	private String imageRemark;
	
	private List<DraftImageData> imageData;
	private List<S3DataUploadRough> s3UpoladUrls;	

	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
