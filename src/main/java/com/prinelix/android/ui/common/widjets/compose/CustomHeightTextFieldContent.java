/*
 * Captures every argument of UULAEditTextComposeKt.textFieldCustomHeight, together with three flag
 * words. invoke redraws that text field from a Composer alone. The constructor takes the call's
 * arguments in the same order invoke passes them, followed by the three flag ints. Because the
 * call is positional, adding or moving a parameter means changing the constructor, the fields and
 * the call in step.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomHeightTextFieldContent implements Function2 {

    /**
     * The first change word, which gets its lowest bit forced with an OR with 1 in invoke.
     */
    public final int changedBits;
    /**
     * The second change word, passed through updateChangedFlags without the OR.
     */
    public final int changedBits1;
    /**
     * Passed to textFieldCustomHeight unchanged, without going through updateChangedFlags.
     */
    public final int defaultBits;

    public final FontStyle fontStyle;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final int maxLines;
    public final Colors colors;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambdaImpl leading;
    public final ComposableLambdaImpl trailing;
    public final androidx.compose.animation.core.c animSpec;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * An int argument of textFieldCustomHeight, unrelated to the three flag words at the end of
     * the constructor.
     */
    public final int flags;
    public final boolean singleLine;
    public final MutableInteractionSource interactionSource;
    public final String placeholder;
    public final boolean error;

    /**
     * Parameters map one to one onto fields in declaration order: i is maxLines, i2 is flags, z is
     * enabled, z2 is singleLine and z3 is error. i3, i4 and i5 are the flag words.
     */
    public CustomHeightTextFieldContent(FontStyle fontStyle, TextFieldValue textFieldValue, Function1 function1, int i, Colors colors, Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, androidx.compose.animation.core.c cVar, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int i2, boolean z2, MutableInteractionSource mutableInteractionSource, String str, boolean z3, int i3, int i4, int i5) {
        this.fontStyle = fontStyle;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.maxLines = i;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = z;
        this.leading = composableLambdaImpl;
        this.trailing = composableLambdaImpl2;
        this.animSpec = cVar;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flags = i2;
        this.singleLine = z2;
        this.interactionSource = mutableInteractionSource;
        this.placeholder = str;
        this.error = z3;
        this.changedBits = i3;
        this.changedBits1 = i4;
        this.defaultBits = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first change word gets the OR with 1. The second goes through
        // updateChangedFlags as is, and defaultBits is passed raw.
        UULAEditTextComposeKt.textFieldCustomHeight(this.fontStyle, this.value, this.onValueChange, this.maxLines, this.colors, this.modifier, this.enabled, this.leading, this.trailing, this.animSpec, this.keyboardOptions, this.keyboardActions, this.flags, this.singleLine, this.interactionSource, this.placeholder, this.error, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
