package com.ralrenor.utec.activities.construction_advisory.model.response;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.ToString;

/*
 * ReScheduleCAResponse Model Class
 * */
@ToString(callSuper = false)
public class ReScheduleCAResponse extends RestResponse {

}
