/*
 * Holds one JSON property, articleContent, as a plain String; unknown properties are skipped
 * during Jackson binding, and a missing one leaves the field null.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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

public class ArticleInfoData {
    private String articleContent;
}
