package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One favourite material dealer: the card data shown in the favourites list and copied into a
 * Material to open its details.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaterialDealers {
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
    private String materialProviderType;
    private String businessStartTime;
    private String businessEndTime;
}
