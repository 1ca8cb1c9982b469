/*
 * Captures all arguments of UULAEditTextComposeKt.outlinedTextField plus three change words, so
 * that the field can be redrawn from a Composer alone. Unlike the other text-field holders, it
 * keeps no default-bits word, and the call ends with the three change words. Constructor
 * parameters follow the call order, which is the order to keep when editing.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent implements Function2 {

    /**
     * OR-ed with 1 before updateChangedFlags, so its lowest bit is always set.
     */
    public final int changedBits;
    public final int changedBits1;
    /**
     * Passed through updateChangedFlags without the OR, just like changedBits1.
     */
    public final int changedBits2;

    public final TextFieldValue value;

    public final TextFieldColors colors;

    public final ComposableLambdaImpl label;
    public final Modifier modifier;

    public final boolean enabled;

    public final ComposableLambdaImpl trailingIcon;

    public final TextStyle textStyle;
    public final ComposableLambdaImpl leadingIcon;
    public final Function1 onValueChange;
    public final boolean isError;
    public final boolean singleLine;
    public final androidx.compose.animation.core.c animSpec;
    /**
     * Passed to outlinedTextField right after keyboardActions.
     */
    public final boolean alwaysShowLabel;
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final ComposableLambdaImpl placeholder;
    public final MutableInteractionSource interactionSource;
    public final KeyboardActions keyboardActions;

    public final KeyboardOptions keyboardOptions;

    public final boolean readOnly;

    /**
     * The four composable lambdas arrive in the order leadingIcon, trailingIcon, placeholder,
     * label. z is enabled, z2 readOnly, z3 isError, z4 singleLine and z5 alwaysShowLabel. i is
     * maxLines and i2 is minLines.
     */
    public OutlinedTextFieldContent(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, boolean z3, boolean z4, androidx.compose.animation.core.c cVar, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z5, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5) {
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.leadingIcon = composableLambdaImpl;
        this.trailingIcon = composableLambdaImpl2;
        this.placeholder = composableLambdaImpl3;
        this.label = composableLambdaImpl4;
        this.isError = z3;
        this.singleLine = z4;
        this.animSpec = cVar;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.alwaysShowLabel = z5;
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changedBits = i3;
        this.changedBits1 = i4;
        this.changedBits2 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A call for swapping order: maxLines precedes minLines, and both are plain ints, so
        // exchanging them would still compile.
        UULAEditTextComposeKt.outlinedTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.placeholder, this.label, this.isError, this.singleLine, this.animSpec, this.keyboardOptions, this.keyboardActions, this.alwaysShowLabel, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2));
        return Unit.INSTANCE;
    }
}
