package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One favourite expert (architect, engineer or contractor): the card data shown in the
 * favourites list and converted to an Expert to open its details.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpertType {
    private Long id;
    private String type;
    private String title;
    private String subtitle;
    private String previewImage;
    private Float rating;
    private Double latitude;
    private Double longitude;
    private String resourcePath;
    private List<String> tags;
    private String mobNumber;
    private Long userId;
}
