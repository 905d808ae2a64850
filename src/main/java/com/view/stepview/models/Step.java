/*
 * A step's label and whether it is current, not completed or completed.
 */
package com.view.stepview.models;

public class Step {

    public enum State {
        CURRENT, NOT_COMPLETED, COMPLETED
    }

    public String label;
    public State state;

    public Step(String label, State state) {
        this.label = label;
        this.state = state;
    }
}
