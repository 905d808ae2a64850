/*
 * Builds a request body whose subOptions map holds stage option lists keyed "1" to "6", filled
 * from a caller's map by the constructor or set directly through the Lombok setter.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class MainStagePostRequest extends RestRequest {
    public HashMap<String, ArrayList> subOptions = new HashMap<>();

    /**
     * Copies the list under each key "1" to "6" only when that key is present and its list is
     * non-empty; other keys are dropped, and a null map leaves subOptions empty. For {"1":[a],
     * "2":[], "7":[b]} the result is {"1":[a]}. The lists are shared, not copied, and a key mapped
     * to null makes isEmpty throw NullPointerException.
     */
    public MainStagePostRequest(Map<String, ArrayList> stageValues) {

        if (stageValues != null) {
            if (stageValues.containsKey("1") && !stageValues.get("1").isEmpty()) {
                this.subOptions.put("1", stageValues.get("1"));
            }
            if (stageValues.containsKey("2") && !stageValues.get("2").isEmpty()) {
                this.subOptions.put("2", stageValues.get("2"));
            }
            if (stageValues.containsKey("3") && !stageValues.get("3").isEmpty()) {
                this.subOptions.put("3", stageValues.get("3"));
            }
            if (stageValues.containsKey("4") && !stageValues.get("4").isEmpty()) {
                this.subOptions.put("4", stageValues.get("4"));
            }
            if (stageValues.containsKey("5") && !stageValues.get("5").isEmpty()) {
                this.subOptions.put("5", stageValues.get("5"));
            }
            if (stageValues.containsKey("6") && !stageValues.get("6").isEmpty()) {
                this.subOptions.put("6", stageValues.get("6"));
            }
        }
    }
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
