/*
 * Wraps a VideoAem under a data property, the same layering as ArticleInfoResult. Unknown
 * top-level keys are skipped, and an absent data key leaves the field null.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

import com.ralrenor.utec.models.VideoAem;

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

public class VideoInfoData {
    private VideoAem data;
}
