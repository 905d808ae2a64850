/*
 * Holds one attachment entry of a detailed estimate as a Jackson-mapped bean; JSON fields without
 * a matching property are skipped instead of failing deserialization.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DetailedEstimateAttachmentUrlData {

   private int id;
   private int designId;
   private String attachmentUrl;
   private String thumbnail;

}
