/*
 * Holds one entry with an id, avatar, name, rating, category and product lists, latitude and
 * longitude, a favourite flag and a resource path, with accessors generated by Lombok.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DetailedEstimate implements Serializable {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    private List<String> category;
    private List<String> products;
    private Double latitude;
    private Double longitude;
    private Boolean isFavourite;
    private String resourcePath;
}
