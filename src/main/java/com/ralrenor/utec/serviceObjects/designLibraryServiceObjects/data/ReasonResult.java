package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One feedback reason group (positive or negative) with its selectable feedback items, as the
 * reason-info service lists them and as the feedback screen keeps the chosen ones.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReasonResult {
    private Integer id;
    private String name;
    private String type;
    private ArrayList<feedbackItems> feedbackItems;
}
