/*
 * Wraps a list of EpicStageData for Jackson 1.x binding and ignores unknown properties; because
 * the no-argument constructor is private, other classes cannot create it with new.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class EpicStageDetails {
    private ArrayList<EpicStageData> epicStageDataArrayList;
}
