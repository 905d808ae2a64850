/*
 * Request body carrying a list of VehicleMapping entries, with Lombok accessors and a toString
 * that leaves out superclass fields. Its checkParameters override accepts any contents without
 * checking them.
 */
package com.ralrenor.utec.activities.construction_advisory.model.request;

import com.ralrenor.utec.activities.construction_advisory.model.VehicleMapping;
import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/*
 * MCLRequest Model Class
 * */
@Getter
@Setter
@ToString(callSuper = false)
public class MCLRequest extends RestRequest {
    public ArrayList<VehicleMapping> vehicleMappings;

    @Override
    public void checkParameters() throws IllegalArgumentException {}
}
