package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One plan of a house-plans list reply. The entry has the same fields as a favourite plan
 * (PayloadResponse: id, unique id, title, floors, rooms, entry facing, plot area, images), so it
 * takes them from there and adds nothing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansListObject extends PayloadResponse {
}
