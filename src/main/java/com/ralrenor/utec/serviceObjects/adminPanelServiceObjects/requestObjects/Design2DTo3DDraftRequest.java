/*
 * Bundles a design draft as a RestRequest: the service and design request IDs and the request type
 * name, plus nested plot, project and family detail objects. Lombok's toString prints each nested
 * object through that object's own toString.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.PlotDetailsDraft;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.ProjectDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Design2DTo3DDraftRequest extends RestRequest{
	
	private Long serviceRequestId;
	private String serviceRequestTypeName;
	private Long designRequestId;
	
	/**
	 * Uses the draft form of plot details, the same type Design3DDraftRequest holds.
	 */
	private PlotDetailsDraft plotDetails;
	private ProjectDetails projectDetails;
	
	private FamilyDetails familyDetails;	
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
		
	}

}
