/*
 * Reply to a feedback post; beyond what RestResponse carries, it holds only a list of strings as
 * payload, which is null until set.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class PostSrFeedbackResponse extends RestResponse {
    private ArrayList<String> payload = null;
}
