package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Payload of a house-plans list reply: one page of plans and the S3 base path their image
 * paths are relative to.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansListPayload {
    private List<PlansListObject> response;
    private String s3BasePath;
}
