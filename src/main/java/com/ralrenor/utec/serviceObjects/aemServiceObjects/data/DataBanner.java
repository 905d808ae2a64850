/*
 * Inner layer of the banner payload, holding the bannersDetails array as BannerData objects in the
 * order received. Each element is bound on its own, with unknown keys skipped.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

import java.util.List;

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
public class DataBanner {
    private List<BannerData> bannersDetails;
}
