/*
 * Collects what one timeline post can show: text, images, a file, audio, a PDF value, poster
 * details and optional shared items such as an article, video, design library, style, expert
 * result or dealer entry. Lombok generates accessors, toString and a 17-argument constructor that
 * takes the fields in declaration order.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryResultData;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class TimelinePost {

    private ArrayList<String> images;
    private TeamsPostFile file;
    private Integer postId;
    /**
     * Typed as Object, so Jackson binds a JSON string to a String and a JSON object to a Map, and
     * readers must check the runtime type.
     */
    private Object text;
    private Integer postedBy;
    private String dateTime;
    private String postedDate;
    private String name;
    private AudioTeam audio;
    private String pdf;
    private String profilePic;
    private Article article;
    private VideoAssistData video;
    private HousePlanList designLibrary;
    private DesignElement style;
    private QueryResultData expert;
    private Material dealerRetailer;
}
