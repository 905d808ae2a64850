/*
 * Carries a list of StageActivities as a RestRequest. checkParameters accepts any list, including
 * an empty one or null.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.StageActivities;

import java.util.ArrayList;

public class PostCheckboxExpenseRequest extends RestRequest {
    //request body

    /**
     * Field stage activities.
     */
    private ArrayList<StageActivities> stageActivities = new ArrayList<>();

    /**
     * Keeps the field's initial empty ArrayList, so a request built this way and never set holds a
     * non-null, empty list.
     */
    public PostCheckboxExpenseRequest() {
    }

    /**
     * Method returns stage activities.
     */
    public ArrayList<StageActivities> getStageActivities() {
        return stageActivities;
    }

    /**
     * Method sets stage activities.
     */
    public void setStageActivities(ArrayList<StageActivities> stageActivities) {
        // Replaces the list reference, and null is accepted. Both this setter and the one-argument
        // constructor keep the caller's own list, so the caller's later changes show up here.
        this.stageActivities = stageActivities;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // Uses the list's own toString, so an empty list prints as stageActivities=[].
        return "PostCheckboxExpenseRequest(" +
                "stageActivities=" + this.getStageActivities() +
                ")";
    }

    public PostCheckboxExpenseRequest(final ArrayList<StageActivities> stageActivities) {
        this.stageActivities = stageActivities;
    }
}
