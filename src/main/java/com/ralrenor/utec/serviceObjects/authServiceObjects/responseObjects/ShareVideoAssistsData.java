/*
 * Holds the title, subtitle, link, thumbnail and date of a shared video, and tolerates unknown
 * JSON properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareVideoAssistsData {
     private String videoTitle;
     private String videoSubtitle;
     private String videoLink;
     private String videoThumbnail;
     private Date date;
    
}
