/*
 * Holds one event's details as a mutable bean. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString from these fields.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

import java.util.List;

import lombok.Data;

@Data
public class Events
{
    /**
     * Boxed types such as Boolean, Long and Integer leave unset fields null, so callers must check
     * for null before unboxing them.
     */
    private String address;
    private List<String> category;
    private String city;
    private String dateTime;
    private String description;
    private String id;
    private Integer eventId;
    private Boolean isFavourite;
    private Boolean isLiked;
    private Long likeCount;
    private String location;
    private Long pincode;
    private Long rating;
    private List<String> searchAllFields;
    private List<String> solutionTag;
    private String subtitle;
    private String title;
    private Long viewCount;
    private String imageUrl;
    private Boolean isInterested;
    private Integer interestCount;
}
