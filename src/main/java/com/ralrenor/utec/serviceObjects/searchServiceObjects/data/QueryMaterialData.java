/*
 * Describes one material provider from search results as Jackson binds it. Unknown properties are
 * skipped, and Lombok supplies the accessors, both constructors and toString.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class QueryMaterialData {
    private String id;
    private String resourcePath;
    private String location;
    private List<String> category;
    private List<String> products;
    private String name;
    /**
     * Rating and isUBSStore are wrapper types, so they stay null when absent instead of becoming 0
     * or false.
     */
    private Float rating;
    private String avatar;
    private String firmType;
    private String mobileNumber;
    private String materialProviderType;
    /**
     * Opening and closing times are held as two independent lists; nothing here pairs their
     * entries or checks that their lengths match.
     */
    private List<String> openingTime;
    private List<String> closingTime;
    private Boolean isUBSStore;
}
