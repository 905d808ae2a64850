/*
 * Reply parsed for updatePostModeChosen, exposing the server's status and result as plain strings.
 * Unknown JSON properties are skipped rather than failing the parse.
 */
package com.ralrenor.utec.threed.network.model.choose_data;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChooseDataSharingResponse3D  extends RestResponse {
    public String status;
    public String result;
}
