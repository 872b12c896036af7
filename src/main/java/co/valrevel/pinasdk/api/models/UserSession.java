/*
 * Holds a commandID, an outcome string and a list of strings. Each is stored and returned as
 * given, and any field never set is null.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserSession {
    String commandID;
    String outcome;
    List<String> list;

    public UserSession() {
    }

    public String getCommandID() {
        return commandID;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getList() {
        return list;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setCommandID(String commandID) {
        this.commandID = commandID;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }
}
