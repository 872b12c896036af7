/*
 * Holds the native challenge screen's state in public fields and reads or writes it through static
 * accessors that take the screen as their first argument. The option groups, option views, submit
 * button and input field are kept here so the click listeners can reach them all through one
 * screen object. sendRequest is the one step that acts: it clears the poster's last result,
 * configures the poster with the challenge data's acsUrl, the request as JSON and timeoutMillis,
 * and hands a SendTask for that poster to the poster's executor.
 */
package com.solretix.a;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.device.ChallengeInfo;
import app.device.ChallengePoster;
import app.device.ChallengeRequest;
import app.device.SendTask;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the native challenge screen that the click listeners read and update.
 */
public final class ChallengeScreen {
    public ChallengeInfo challengeData;
    public ChallengeRequest request;
    public ChallengePoster requestHandler = new ChallengePoster();
    public String uiType;
    /**
     * Starts as an empty string rather than null, so readers can compare or append to it before
     * any option is checked.
     */
    public String checkedValues = "";
    public boolean allowEmptyInput;
    public OptionGroup optionGroup;
    public OptionGroup extraOptionGroup;
    public List<View> optionViews = new ArrayList<>();
    public List options = new ArrayList();
    /**
     * Empty until setSelectedValue stores a choice.
     */
    public String selectedValue = "";
    public ActionButton submitButton;
    public InputField inputField;
    /**
     * Passed to the poster on every send; 10000 ms unless a caller changes it.
     */
    public int timeoutMillis = 10000;

    public static ChallengeInfo getChallengeData(ChallengeScreen screen) {
        return screen.challengeData;
    }

    public static void setRequest(ChallengeScreen screen, ChallengeRequest request) {
        screen.request = request;
    }

    public static ChallengePoster getRequestHandler(ChallengeScreen screen) {
        return screen.requestHandler;
    }

    /**
     * challengeData and request must both be set first, through the field and setRequest, or this
     * throws a NullPointerException before anything is sent.
     */
    public static void sendRequest(ChallengeScreen screen, ChallengePoster poster) {
        // Clears the earlier answer before the new send is queued, so that answer is not read as
        // this one's.
        poster.result = null;
        poster.configure(screen.challengeData.acsUrl, screen.request.toJson(), screen.timeoutMillis);
        poster.executor.execute(new SendTask(poster));
    }

    public static String getUiType(ChallengeScreen screen) {
        return screen.uiType;
    }

    public static String getCheckedValues(ChallengeScreen screen) {
        return screen.checkedValues;
    }

    public static boolean allowsEmptyInput(ChallengeScreen screen) {
        return screen.allowEmptyInput;
    }

    public static OptionGroup getOptionGroup(ChallengeScreen screen) {
        return screen.optionGroup;
    }

    public static OptionGroup getExtraOptionGroup(ChallengeScreen screen) {
        return screen.extraOptionGroup;
    }

    public static List<View> getOptionViews(ChallengeScreen screen) {
        return screen.optionViews;
    }

    /**
     * Uses only the given views, not the screen; each view's activated flag is set to state, and
     * an empty list changes nothing.
     */
    public static void setOptionsState(ChallengeScreen screen, List<View> views, boolean state) {
        for (View view : views) {
            view.setActivated(state);
        }
    }

    public static List getOptions(ChallengeScreen screen) {
        return screen.options;
    }

    public static String getSelectedValue(ChallengeScreen screen) {
        return screen.selectedValue;
    }

    public static void setSelectedValue(ChallengeScreen screen, String value) {
        screen.selectedValue = value;
    }

    public static ActionButton getSubmitButton(ChallengeScreen screen) {
        return screen.submitButton;
    }

    public static InputField getInputField(ChallengeScreen screen) {
        return screen.inputField;
    }

    public static final class OptionGroup {
        /**
         * -1 is an index that no option has, and it stands until a selection stores a real one.
         */
        public int selectedIndex = -1;
    }

    public static final class InputField extends EditText {
        public InputField(Context context) {
            super(context);
        }

        /**
         * Returns the field's live text as getText gives it, not a copy taken at the time of the
         * call.
         */
        public final CharSequence getInputText() {
            return getText();
        }
    }
}
