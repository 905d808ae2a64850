/*
 * Holds a list of Article models in the public field data; extra JSON properties are ignored, and
 * only the all-arguments constructor is open to other classes.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import com.ralrenor.utec.models.Article;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticlesResult {
    public List<Article> data;
}
