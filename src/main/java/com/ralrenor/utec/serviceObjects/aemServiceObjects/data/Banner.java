/*
 * Outer layer of the banner payload: a JSON object {"data":{"bannersDetails":[...]}} binds through
 * this type to DataBanner, then to one BannerData per list entry.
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
public class Banner {
    private DataBanner data;
}
