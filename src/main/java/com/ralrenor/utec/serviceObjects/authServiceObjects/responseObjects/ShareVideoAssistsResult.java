/*
 * Serializable video entry with a type, text fields, media links, tags, a date and a favourite
 * flag, readable from JSON that may carry extra properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ShareVideoAssistsResult implements Serializable{
	    
	     private String videoType;
	     private String videoTitle;
	     private String videoSubtitle;
	     private String videoThumbnail;
	     private List<String> videoDescription;
	     private String videoLink;
	     private Date date;
	     /**
	      * A Boolean wrapper, so null means the flag was never set; Lombok names its accessors
	      * getIsFavourite and setIsFavourite.
	      */
	     private Boolean isFavourite;
	     private String resourcePath;  
	     private List<String> videoTags;  
	     
		/**
		 * Lighter constructor for callers that know only the title and resource path; every other
		 * field starts as null.
		 */
		public ShareVideoAssistsResult(String videoTitle, String resourcePath) {
			super();
			this.videoTitle = videoTitle;
			this.resourcePath = resourcePath;
		}
	   
}
