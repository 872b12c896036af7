/*
 * Handles a submit click on the native challenge screen by reading the answer that fits the
 * screen's UI type into a fresh CharBufferHolder. "01" reads the input field text, "02" the
 * selected option's value, "03" the checked values, and "04" only sets the escaped flag. When the
 * challenge data carries non-empty extra text, the holder's buffer also gets SdkConstants.Y_CHARS
 * or N_CHARS from the extra option group. The click then stores a ChallengeRequest built from the
 * challenge data and the holder on the screen and sends it through the screen's request handler,
 * unless the submit button is disabled at that point. flowState and flowSeed advance at each step
 * by bitwise forms of plain additions, so they stay within 0..127 as long as only these sums write
 * them.
 */
package com.solretix.a;

import android.view.View;

import app.device.BaseLogger;
import app.device.ChallengeRequest;
import app.device.CharArrays;
import app.device.CharBufferHolder;
import app.device.SdkConstants;
import app.device.SelectOption;

public final class SubmitClickListener implements ActionButton.ClickListener {

    // Control-flow counters updated on every click.
    public static int flowState;
    public static int flowSeed = 1;
    /**
     * Screen whose state every step reads through ChallengeScreen's static accessors, and whose
     * request and submit button the click changes.
     */
    public ChallengeScreen screen;

    public SubmitClickListener(ChallengeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        BaseLogger.getInstance().log("Native Challenge Screen", "Submit authentication pressed", null);
        // Collects the answer: scratch gets the entered or chosen value, escaped marks type "04",
        // and buffer gets the extra-text choice; a field no step sets is left as the constructor
        // made it.
        CharBufferHolder charBufferHolder = new CharBufferHolder();
        String uiType = ChallengeScreen.getUiType(this.screen);
        // Map the challenge UI type to the branch that collects the entered value.
        int branch;
        // Switching on hashCode lets the cases be ints: "01".hashCode() is 48 * 31 + 49 = 1537,
        // and "02" to "04" follow as 1538 to 1540. Each case still calls equals, since other
        // strings can share a hash code. Any mismatch gives branch -1, which reads no answer but
        // still goes on to the extra-text step and the send.
        switch (uiType.hashCode()) {
            case 1537: {
                if ((uiType.equals("01") ? 24 : 17) != 24) {
                    branch = -1;
                    break;
                }
                int state = flowState;
                // left is state ^ 0x75 and right holds the carries, so sum is state + 117;
                // flowSeed is then overwritten with (state + 125) % 128, which is 125 while
                // flowState is still 0.
                int left = state & ~0x75 | ~state & 0x75;
                int right = (state & 0x75) << 1;
                int sum = (left ^ right) + ((left & right) << 1);
                flowSeed = sum % 128;
                int parity = sum % 2;
                int next = state + 125;
                flowSeed = next % 128;
                int nextParity = next % 2;
                branch = 0;
                break;
            }
            case 1538:
                if ((uiType.equals("02") ? 91 : 8) != 8) {
                    int state = flowState;
                    int both = state & 5;
                    int left = (state ^ 5 | both) << 1;
                    int right = -(~both & (state | 5));
                    int sum = ((left | right) << 1) - (left ^ right);
                    flowSeed = sum % 128;
                    int parity = sum % 2;
                    int next = state + 34;
                    int adjusted = ~next + ((next & ~0) << 1);
                    flowSeed = adjusted % 128;
                    int adjustedParity = adjusted % 2;
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case 1539:
                if ((uiType.equals("03") ? 12 : 30) != 30) {
                    int seed = flowSeed;
                    int left = seed & ~0x17 | ~seed & 0x17;
                    int right = (seed & 0x17) << 1;
                    // sum is seed + 23, so from flowSeed 1 flowState becomes 24, and next is 24 +
                    // 75 = 99 for flowSeed.
                    int sum = ((left | right) << 1) - (right ^ left);
                    int state = sum % 128;
                    flowState = state;
                    int parity = sum % 2;
                    int both = state & 0x4b;
                    int either = state ^ 0x4b | both;
                    int next = ((both | either) << 1) - (either ^ both);
                    flowSeed = next % 128;
                    int nextParity = next % 2;
                    branch = 2;
                    break;
                }
                branch = -1;
                break;
            case 1540: {
                if ((uiType.equals("04") ? 2 : 39) != 2) {
                    branch = -1;
                    break;
                }
                int seed = flowSeed;
                int sum = (seed & ~9 | ~seed & 9) + ((seed & 9) << 1);
                flowState = sum % 128;
                int parity = sum % 2;
                int both = seed & 9;
                int next = both + (seed ^ 9 | both);
                flowState = next % 128;
                int nextParity = next % 2;
                branch = 3;
                break;
            }
            default:
                branch = -1;
                break;
        }
        // Labeled block: break valueSet leaves as soon as a branch has put a value into scratch,
        // skipping that branch's empty-input fallback.
        valueSet: {
            if (branch != 0) {
                if (branch != 1) {
                    if (branch == 2) {
                        // Type "03": a non-empty checked-values string becomes scratch; with
                        // nothing checked, scratch is the empty string only when the screen allows
                        // empty input, and otherwise stays unset.
                        if ((ChallengeScreen.getCheckedValues(this.screen).isEmpty() ? 40 : 15) != 40) {
                            // Adds 91 to flowState before storing the result in flowSeed.
                            int next = flowState + 92 - 0 - 1;
                            flowSeed = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) != 1) {
                                charBufferHolder.scratch = CharArrays.fromString(ChallengeScreen.getCheckedValues(this.screen));
                                throw null;
                            }
                            charBufferHolder.scratch = CharArrays.fromString(ChallengeScreen.getCheckedValues(this.screen));
                            int after = flowState + 63;
                            flowSeed = after % 128;
                            int afterParity = after % 2;
                        } else if ((ChallengeScreen.allowsEmptyInput(this.screen) ? 0 : 1) != 1) {
                            int seed = flowSeed;
                            int both = seed & 0x1d;
                            int either = -(-(seed ^ 0x1d | both));
                            // both + either is (seed & 0x1d) + (seed | 0x1d), which equals seed +
                            // 29.
                            int sum = (both ^ either) + ((either & both) << 1);
                            flowState = sum % 128;
                            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                                charBufferHolder.scratch = CharArrays.fromString("");
                                throw null;
                            }
                            charBufferHolder.scratch = CharArrays.fromString("");
                            int nextSeed = flowSeed;
                            int nextBoth = nextSeed & 0x65;
                            int nextEither = nextSeed ^ 0x65 | nextBoth;
                            // nextBoth & nextEither is nextBoth and their or is nextEither, so
                            // next is nextSeed + 101.
                            int next = (nextBoth & nextEither) + (nextEither | nextBoth);
                            flowState = next % 128;
                            int nextParity = next % 2;
                        }
                    } else if (branch == 3) {
                        // Type "04" reads no input at all; it only flags the holder as escaped.
                        charBufferHolder.escaped = true;
                        int state = flowState;
                        int both = state & 0x39;
                        int left = (state ^ 0x39 | both) << 1;
                        int right = -((state | 0x39) & ~both);
                        // left is twice (state | 0x39) and right is -(state ^ 0x39), so next works
                        // out to state + 57.
                        int next = (left ^ right) + ((right & left) << 1);
                        flowSeed = next % 128;
                        int parity = next % 2;
                    }
                } else {
                    // Labeled block for type "02", left by break selection when there is no option
                    // group or its selectedIndex is -1, so control falls to the empty-input
                    // handling below.
                    selection: {
                        if ((ChallengeScreen.getOptionGroup(this.screen) != null ? 1 : 0) == 1) {
                            int state = flowState;
                            int diff = state ^ 0x59;
                            int left = (state & 0x59 | diff) << 1;
                            int right = -diff;
                            // left + right is 2 * (state | 0x59) - (state ^ 0x59), which is state
                            // + 89.
                            int sum = (left & right) + (left | right);
                            flowSeed = sum % 128;
                            if ((sum % 2 == 0 ? 37 : 42) != 42) {
                                int selectedIndex = ChallengeScreen.getOptionGroup(this.screen).selectedIndex;
                                int trap = 46 / 0;
                                if ((selectedIndex != -1 ? 1 : 0) == 0) {
                                    break selection;
                                }
                            } else if ((ChallengeScreen.getOptionGroup(this.screen).selectedIndex != -1 ? 0 : 1) != 0) {
                                break selection;
                            }
                            int nextState = flowState;
                            // (s & 0xf) + (s | 0xf) equals s + 15, the amount flowSeed moves past
                            // flowState here.
                            int next = (nextState & 0xf) + (nextState | 0xf);
                            flowSeed = next % 128;
                            int nextParity = next % 2;
                            ChallengeScreen current = this.screen;
                            // Marks the option views with true, then uses selectedIndex directly
                            // as the position in getOptions, so the group's indices must line up
                            // with that list.
                            ChallengeScreen.setOptionsState(current, ChallengeScreen.getOptionViews(current), true);
                            ChallengeScreen target = this.screen;
                            ChallengeScreen.setSelectedValue(target, ((SelectOption) ChallengeScreen.getOptions(target).get(ChallengeScreen.getOptionGroup(this.screen).selectedIndex)).value);
                            // An empty option value leaves scratch unset, yet the break valueSet
                            // below still skips the empty-input fallback.
                            if ((!ChallengeScreen.getSelectedValue(this.screen).isEmpty() ? 74 : 65) != 65) {
                                int valueState = flowState;
                                int valueBoth = valueState & 0x39;
                                int valueSum = ((valueState | 0x39) & ~valueBoth) - ~(valueBoth << 1) - 1;
                                flowSeed = valueSum % 128;
                                int valueParity = valueSum % 2;
                                charBufferHolder.scratch = CharArrays.fromString(ChallengeScreen.getSelectedValue(this.screen));
                                int after = flowState + 99;
                                flowSeed = after % 128;
                                int afterParity = after % 2;
                            }
                            break valueSet;
                        }
                    }
                    // Reached with no usable selection: if empty input is allowed scratch becomes
                    // the empty string, otherwise the submit button is disabled, which sends the
                    // click into the early return after the value step.
                    if ((ChallengeScreen.allowsEmptyInput(this.screen) ? 0 : 1) != 1) {
                        int next = flowState + 97;
                        flowSeed = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) != 0) {
                            charBufferHolder.scratch = CharArrays.fromString("");
                            int trap = 36 / 0;
                        } else {
                            charBufferHolder.scratch = CharArrays.fromString("");
                        }
                        int seed = flowSeed;
                        int either = seed | 0x71;
                        int left = either << 1;
                        int right = -(~(seed & 0x71) & either);
                        // either << 1 is twice (seed | 0x71) and right is -(seed ^ 0x71), so the
                        // sum is seed + 113.
                        int sum = (left & right) + (right | left);
                        flowState = sum % 128;
                        int parity = sum % 2;
                    } else {
                        ChallengeScreen.getSubmitButton(this.screen).setEnabled(false);
                        int seed = flowSeed;
                        int both = seed & 0xb;
                        int either = seed | 0xb;
                        // Twice (seed | 0xb) minus (seed ^ 0xb) equals seed + 11.
                        int next = ((both | either) << 1) - (either ^ both);
                        flowState = next % 128;
                        int parity = next % 2;
                    }
                }
            } else {
                // Type "01": a non-null input whose length is above zero becomes scratch and ends
                // the block; a null or empty input falls to the check below, which sets scratch to
                // the empty string only when empty input is allowed.
                if ((ChallengeScreen.getInputField(this.screen).getInputText() == null ? 10 : 75) != 10) {
                    int state = flowState;
                    int both = state & 0x69;
                    // (state ^ 0x69) plus the doubled shared bits is state + 105.
                    int sum = ((state | 0x69) & ~both) + (both << 1);
                    flowSeed = sum % 128;
                    if ((sum % 2 == 0 ? 45 : 49) != 49) {
                        ChallengeScreen.getInputField(this.screen).getInputText().length();
                        throw null;
                    }
                    if ((ChallengeScreen.getInputField(this.screen).getInputText().length() > 0 ? 40 : 91) == 40) {
                        int nextState = flowState;
                        int nextBoth = nextState & 0x3f;
                        int left = (nextState ^ 0x3f | nextBoth) << 1;
                        int right = -((nextState | 0x3f) & ~nextBoth);
                        int next = (left & right) + (right | left);
                        flowSeed = next % 128;
                        int parity = next % 2;
                        charBufferHolder.scratch = CharArrays.fromString(ChallengeScreen.getInputField(this.screen).getInputText().toString());
                        int seed = flowSeed;
                        // ((seed | 5) << 1) minus seed ^ 5 is seed + 5.
                        int after = ((seed | 5) << 1) - (~seed & 5 | seed & ~5);
                        flowState = after % 128;
                        int afterParity = after % 2;
                        break valueSet;
                    }
                }
                if ((ChallengeScreen.allowsEmptyInput(this.screen) ? 1 : 0) == 1) {
                    int seed = flowSeed;
                    int sum = (seed & 0x23) + (seed | 0x23);
                    flowState = sum % 128;
                    int parity = sum % 2;
                    charBufferHolder.scratch = CharArrays.fromString("");
                    int state = flowState;
                    int left = state & ~9 | ~state & 9;
                    int right = (state & 9) << 1;
                    int next = (left ^ right) + ((right & left) << 1);
                    flowSeed = next % 128;
                    int nextParity = next % 2;
                }
            }
        }
        // A disabled submit button ends the click here: it is re-enabled and no request is built
        // or sent. Type "02" with no selection and empty input not allowed disables the button
        // above and so always takes this path.
        if ((ChallengeScreen.getSubmitButton(this.screen).isEnabled() ? 1 : 0) != 1) {
            ChallengeScreen.getSubmitButton(this.screen).setEnabled(true);
            int seed = flowSeed;
            int diff = seed ^ 0x13;
            int carry = -(-((seed & 0x13) << 1));
            // diff plus carry is seed + 19, stored in flowState.
            int sum = (diff ^ carry) + ((carry & diff) << 1);
            flowState = sum % 128;
            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                throw null;
            }
            return;
        }
        int seed = flowSeed;
        // (seed & 0x43) + (seed | 0x43) equals seed + 67; from flowSeed 1 the sum is 68, which is
        // even.
        int sum = (seed & 0x43) + (seed | 0x43);
        flowState = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) != 1) {
            String extraText = ChallengeScreen.getChallengeData(this.screen).extraText;
            throw null;
        }
        // Labeled block for the extra-text choice: with non-empty extra text, buffer becomes
        // Y_CHARS when the extra option group exists and its selectedIndex is anything but 0,
        // including -1; otherwise it becomes N_CHARS. Null or empty extra text leaves buffer
        // unset.
        extra: {
            if ((ChallengeScreen.getChallengeData(this.screen).extraText != null ? 22 : 89) != 89) {
                int state = flowState;
                int next = (state & 0x69) + (state | 0x69);
                flowSeed = next % 128;
                int parity = next % 2;
                if ((!ChallengeScreen.getChallengeData(this.screen).extraText.isEmpty() ? 50 : 19) == 50) {
                    int extraSeed = flowSeed;
                    // (s & 2) + (s | 2) - 1 equals s + 1.
                    int extraSum = (extraSeed & 2) + (extraSeed | 2) - 0 - 1;
                    flowState = extraSum % 128;
                    int extraParity = extraSum % 2;
                    if ((ChallengeScreen.getExtraOptionGroup(this.screen) != null ? 0 : 1) == 0) {
                        int groupState = flowState;
                        // The xor plus the doubled shared bits gives groupState + 111.
                        int groupSum = (groupState ^ 0x6f) + ((groupState & 0x6f) << 1);
                        flowSeed = groupSum % 128;
                        int groupParity = groupSum % 2;
                        if ((ChallengeScreen.getExtraOptionGroup(this.screen).selectedIndex != 0 ? 29 : 94) == 29) {
                            int choiceSeed = flowSeed;
                            // Twice (choiceSeed | 0x5f) minus their xor is choiceSeed + 95.
                            int choiceSum = ((choiceSeed | 0x5f) << 1) - (choiceSeed ^ 0x5f);
                            flowState = choiceSum % 128;
                            if ((choiceSum % 2 != 0 ? 67 : 30) != 30) {
                                charBufferHolder.buffer = SdkConstants.Y_CHARS;
                                int trap = 6 / 0;
                                break extra;
                            }
                            charBufferHolder.buffer = SdkConstants.Y_CHARS;
                            break extra;
                        }
                    }
                    charBufferHolder.buffer = SdkConstants.N_CHARS;
                    int fallbackSeed = flowSeed;
                    int fallbackBoth = fallbackSeed & 0x27;
                    int fallbackEither = (fallbackSeed | 0x27) & ~fallbackBoth;
                    int fallbackCarry = -(-(fallbackBoth << 1));
                    // fallbackEither is seed ^ 0x27 and fallbackCarry the doubled shared bits, so
                    // the sum is fallbackSeed + 39.
                    int fallbackSum = ((fallbackEither | fallbackCarry) << 1) - (fallbackEither ^ fallbackCarry);
                    flowState = fallbackSum % 128;
                    int fallbackParity = fallbackSum % 2;
                }
            }
        }
        // The request is built only after scratch, escaped and buffer are filled, so it carries
        // the finished holder; setRequest comes before sendRequest on the same screen.
        ChallengeScreen.setRequest(this.screen, new ChallengeRequest(ChallengeScreen.getChallengeData(this.screen), charBufferHolder));
        ChallengeScreen.sendRequest(this.screen, ChallengeScreen.getRequestHandler(this.screen));
        int state = flowState;
        int left = (state ^ 0x25 | state & 0x25) << 1;
        int right = -(~state & 0x25 | state & ~0x25);
        // left is twice (state | 0x25) and right is -(state ^ 0x25), so next is state + 37.
        int next = (left ^ right) + ((right & left) << 1);
        flowSeed = next % 128;
        int parity = next % 2;
    }
}
