/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The constructor that is used fixes mode, and invoke switches on mode to cast the
 * stored Object fields back to the types that constructor received.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.screens.stories.presentation.components.StoryDetailsToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback: mode 0 re-runs TextInputComponentKt.TextInputField, mode 1 re-runs
// StoryDetailsToolbarKt.StoryDetailsToolbar. Mode 1 reuses the Object slots named after mode 0's arguments.

public final class TextInputLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke handles any value other than 0
     * the same way as 1.
     */
    public final int mode;
    public final Object modifier;
    public final boolean enabled;
    public final Object text;
    public final Object onValueChange;
    public final String placeholder;
    public final Object focusRequester;
    public final Function0 imeAction;
    public final String hintMessage;

    public TextInputLambda(Modifier modifier, boolean enabled, TextFieldValue text, Function1 onValueChange,
            String placeholder, FocusRequester focusRequester, Function0 imeAction, String hintMessage, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.focusRequester = focusRequester;
        this.imeAction = imeAction;
        this.hintMessage = hintMessage;
    }

    /**
     * Mode 1 packs its five strings, flag and two actions into the mode-0 slots, so the default
     * branch of invoke must read them back in this same order: placeholder, hintMessage, modifier,
     * text, onValueChange.
     */
    public TextInputLambda(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, boolean flag, Function0 firstAction, Function0 secondAction, int changed) {
        this.mode = 1;
        this.placeholder = firstText;
        this.hintMessage = secondText;
        this.modifier = thirdText;
        this.text = fourthText;
        this.onValueChange = fifthText;
        this.enabled = flag;
        this.imeAction = firstAction;
        this.focusRequester = secondAction;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (mode) {
            case 0: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                // The flags come from a fixed constant, because no per-instance flag value is
                // stored.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(196609);
                TextInputComponentKt.TextInputField((Modifier) modifier, enabled, (TextFieldValue) text,
                        (Function1) onValueChange, placeholder, (FocusRequester) focusRequester, imeAction,
                        hintMessage, c, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                // Each field is cast back to the type the mode-1 constructor stored there; mode is
                // final, so an instance built with mode 0 never reaches this branch.
                StoryDetailsToolbarKt.StoryDetailsToolbar(placeholder, hintMessage, (String) modifier, (String) text,
                        (String) onValueChange, enabled, imeAction, (Function0) focusRequester, c, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
