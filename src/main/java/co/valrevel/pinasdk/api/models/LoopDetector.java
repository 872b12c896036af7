/*
 * Models one loop detector record as string fields: id, two decisions, three lane loop values,
 * time, operation, param, outcome and command_id. Every field is a String, so values that look
 * numeric or like timestamps enter and leave as text, with no parsing here. LoopData holds a list
 * of these records.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class LoopDetector {

    String id;
    String user_decision;
    String comp_decision;
    /**
     * Each lane loop field starts as the string "-1" when the no-argument constructor runs, so a
     * reader that never sets it sees "-1" rather than null. Passing null to the matching setter
     * replaces that default.
     */
    String lane1_loop = "-1";
    String lane2_loop = "-1";
    String lane3_loop = "-1";
    String time;
    String operation;
    String param;
    String outcome;
    String command_id;

    public LoopDetector() {}

    public String getCommand_id() {
        return command_id;
    }

    public String getComp_decision() {
        return comp_decision;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns "-1" until setLane1_loop is called with another value.
     */
    public String getLane1_loop() {
        return lane1_loop;
    }

    public String getLane2_loop() {
        return lane2_loop;
    }

    public String getLane3_loop() {
        return lane3_loop;
    }

    public String getOperation() {
        return operation;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getParam() {
        return param;
    }

    public String getTime() {
        return time;
    }

    public String getUser_decision() {
        return user_decision;
    }

    public void setCommand_id(String command_id) {
        this.command_id = command_id;
    }

    public void setComp_decision(String comp_decision) {
        this.comp_decision = comp_decision;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLane1_loop(String lane1_loop) {
        this.lane1_loop = lane1_loop;
    }

    public void setLane2_loop(String lane2_loop) {
        this.lane2_loop = lane2_loop;
    }

    public void setLane3_loop(String lane3_loop) {
        this.lane3_loop = lane3_loop;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_decision(String user_decision) {
        this.user_decision = user_decision;
    }
}
