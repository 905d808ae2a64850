/*
 * Describes one design-idea entry: its id, an update time kept as a raw string, a
 * sampleDeliveryFile string, and lists of delivery records and delivery files.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.DeliveryData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FilesData;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class DesignIdeaResponsePayload {

	/**
	 * Named in snake case so it matches its JSON key as is; Lombok's accessors become
	 * getUpdated_at and setUpdated_at.
	 */
	public String updated_at;

	public Integer id;

	public String sampleDeliveryFile;

	public ArrayList<DeliveryData> delivery;

	public ArrayList<FilesData> deliveryFiles;

}
