/*
 * Empty result type with only a private no-argument constructor, so other classes cannot create it
 * with new.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class PostSrFeedbackResult {
}
