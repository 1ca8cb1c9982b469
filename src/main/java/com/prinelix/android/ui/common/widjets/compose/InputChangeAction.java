/*
 * Recomputes validation and counter state from the current text of a field. invoke reads the
 * TextFieldValue held in fieldState, writes a Boolean into validState, and updates counterText and
 * counterColor according to the length. The three MutableStates are shared with whoever created
 * the action, so every call overwrites their values.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class InputChangeAction implements Function0 {

    public final MutableState counterColor;
    public final Colors invalidColors;
    public final MutableState counterText;
    public final int warnLength;
    public final MutableState fieldState;
    public final MutableState validState;
    public final int minLength;
    public final Colors validColors;
    public final int maxLength;

    public InputChangeAction(MutableState mutableState, int i, int i2, int i3, Colors colors, Colors colors2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.fieldState = mutableState;
        this.minLength = i;
        this.maxLength = i2;
        this.warnLength = i3;
        this.validColors = colors;
        this.invalidColors = colors2;
        this.validState = mutableState2;
        this.counterText = mutableState3;
        this.counterColor = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.fieldState;
        // Length counts the characters of the annotated string's text, so styling does not affect
        // it.
        int length = ((TextFieldValue) state.getValue()).annotatedString.text.length();
        int i = this.minLength;
        int i2 = this.maxLength;
        // Valid means minLength ≤ length ≤ maxLength, and either w(text) is false or minLength is
        // 0. For example, with min 2 and max 5, text "abc" (length 3) passes the range check, and
        // length 6 fails it.
        this.validState.setValue(Boolean.valueOf(i <= length && length <= i2 && (!StringsKt.w(((TextFieldValue) state.getValue()).annotatedString.text) || i == 0)));
        MutableState mutableState = this.counterText;
        int i3 = this.warnLength;
        // Below warnLength the counter is blanked and counterColor is left as it was, so it keeps
        // whatever value it last had.
        if (length < i3) {
            mutableState.setValue("");
        } else {
            // The counter shows the characters remaining. With max 5 and warn 4, length 4 shows
            // "1" in validColors, length 5 shows "0" in validColors, and length 6 shows "-1" in
            // invalidColors.
            mutableState.setValue(String.valueOf(i2 - length));
            Colors colors = length <= i2 ? this.validColors : this.invalidColors;
            this.counterColor.setValue(colors);
        }
        return Unit.INSTANCE;
    }
}
