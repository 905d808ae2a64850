package com.ralrenor.utec.serviceObjects.invizObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Search context of a similar-image query: the selected box of the uploaded image, the colour
 * and feature weights, and the tags to filter on.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContextObj {
    private String bbox;
    private Integer color_weight;
    private Integer feature_weight;
    private List<String> filter_tags;
}
