/*
 * Holds one image URL for the first category, with Lombok constructors, accessors and toString,
 * and ignores extra JSON fields.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryOneData {

    private String cateOneimgUrl;
}
