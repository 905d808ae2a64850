/*
 * Wraps an ArticleAem under a single data property, so a payload shaped {"data":{...}} binds here.
 * Other top-level properties are ignored, and an absent data key leaves the field null.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

import com.ralrenor.utec.models.ArticleAem;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)

public class ArticleInfoResult {
    private ArticleAem data;
}
