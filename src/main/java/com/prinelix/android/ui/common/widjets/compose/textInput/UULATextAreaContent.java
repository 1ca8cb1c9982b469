/*
 * Captures every argument of UULATextAreaKt.UULATextArea so the text area can be composed again.
 * invoke casts its first argument to a Composer and sets the force bit on the stored changed word.
 * It then replays the stored value, callback, IME action, hint, enabled and singleLine switches,
 * label and modifier, passing the defaults word through unchanged. The second argument is not
 * read.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UULATextAreaContent
implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final String hint;
    public final int imeAction;
    public final String label;
    public final Modifier modifier;
    public final Function1 onTextChanged;
    public final boolean singleLine;
    public final TextFieldValue value;

    public UULATextAreaContent(TextFieldValue value, Function1 onTextChanged, int imeAction, String hint, boolean enabled, boolean singleLine, String label, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.onTextChanged = onTextChanged;
        this.imeAction = imeAction;
        this.hint = hint;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        // defaults is passed through as is, while changed is rewritten through updateChangedFlags
        // on every invoke.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UULATextAreaKt.UULATextArea(this.value, this.onTextChanged, this.imeAction, this.hint, this.enabled, this.singleLine, this.label, this.modifier, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
