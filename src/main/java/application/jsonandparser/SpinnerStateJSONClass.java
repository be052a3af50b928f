/*
 * Pairs a state name with its integer id. stateId defaults to 0, and the name stays null until
 * setState runs.
 */
package application.jsonandparser;

/**
 * A state for the state spinner, filled by MyprofileStateJSONParser.
 */
public class SpinnerStateJSONClass {

    private String state;
    private int stateId;

    public void setState(String state) {
        this.state = state;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }
}
