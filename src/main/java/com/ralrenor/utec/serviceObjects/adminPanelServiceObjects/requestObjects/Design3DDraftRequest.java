/*
 * Carries a fuller 3D design draft than Design2DTo3DDraftRequest. Besides the same IDs and the
 * nested plot, project and family objects, it holds the pincode, construction context, design
 * stage and type, a plan description, and the details of a scheduled call.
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
public class Design3DDraftRequest extends RestRequest{
	
	private Long serviceRequestId;
	private String serviceRequestTypeName;
	private Long designRequestId;
	private Long pincode;

	private PlotDetailsDraft plotDetails;
	private ProjectDetails projectDetails;

	/**
	 * Boxed Integer, so this flag can be null when no value is set, unlike an int.
	 */
	private Integer isFreshConstruction;
	private String purposeOfHomeBuilding;
	private String stageOfConstruction;

	private FamilyDetails familyDetails;	
	
	
	private String houseDesignRequestStage;	
	private String houseDesignRequestType;	
	private String planDescription;
	/**
	 * The call's time and its date (dateForScheduledCall) are kept as separate unparsed strings.
	 */
	private String timeForScheduledCall;
	private String typeOfRequest;
	private String reasonForAtypical;
	private String dateForScheduledCall;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
		
	}

}
