/*
 * One support entry made of title, subtitle, link and image URL Strings. Lombok builds the
 * accessors, toString and a four-argument constructor in that declaration order, so reordering the
 * fields changes the constructor's signature.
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
public class SupportContent {
    private String title;
    private String subtitle;
    private String link;
    private String imageUrl;


}
