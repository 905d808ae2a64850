/*
 * Response wrapper whose payload is a list of PinCodeWiseCAPayloadResponse entries; Lombok's
 * toString leaves out the RestResponse fields.
 */
package com.ralrenor.utec.activities.construction_advisory.model.response;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/*
 * PinCodeWiseCAResponse Model Class
 * */
@Getter
@Setter
@ToString(callSuper = false)
public class PinCodeWiseCAResponse extends RestResponse {
    public ArrayList<PinCodeWiseCAPayloadResponse> payload;

}
