/*
 * Plain feedback record, not a RestResponse, holding an id, a type, a comment, a rating, and lists
 * of positive and negative feedback items.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The all-args constructor follows field order (id, type, comment, rating, positiveFeedback,
 * negativeFeedback), so reordering the fields changes its signature.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackGetDetailResult {

	private long id;
	private String type;
	private String comment;
	private float rating;
	private List<ResponseFeedbackItem> positiveFeedback;
	private List<ResponseFeedbackItem> negativeFeedback;
}
