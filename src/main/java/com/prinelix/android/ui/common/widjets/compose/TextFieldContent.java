/*
 * Captures all arguments of UULAEditTextComposeKt.textField plus four flag words, so that the
 * field can be redrawn from a Composer alone. Fields are declared in a different order from the
 * constructor. The constructor's parameter order is the order the call in invoke uses, so that
 * order is the one to keep when editing. invoke unboxes and drops its Integer argument, then makes
 * a single positional call.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    /**
     * The first change word, OR-ed with 1 before updateChangedFlags, so its lowest bit is always
     * set.
     */
    public final int changedBits;
    public final int changedBits1;
    /**
     * The third change word. Like changedBits1, it goes through updateChangedFlags with no OR.
     */
    public final int changedBits2;
    public final int defaultBits;

    public final FontStyle fontStyle;
    public final String hint;

    public final Colors colors;

    /**
     * A second one-argument callback, passed to textField right after the trailing lambda and
     * before animSpec.
     */
    public final Function1 onActionClick;
    public final ComposableLambdaImpl leading;

    public final Function1 onValueChange;

    public final ComposableLambdaImpl trailing;
    public final Modifier modifier;

    public final boolean enabled;
    public final TextFieldValue value;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    /**
     * Paired with hint, and passed immediately after it in the call.
     */
    public final boolean isEmptyHint;
    public final int iconRes;

    public final MutableInteractionSource interactionSource;

    public final int maxLines;
    public final androidx.compose.animation.core.c animSpec;

    public final CornerBasedShape shape;

    public final int flags;
    public final TextAlign textAlign;

    public final int lines;
    public final String suffix;
    public final String label;
    public final boolean isShowTransparent;
    /**
     * Paired with label, and passed immediately after it in the call.
     */
    public final boolean isEmptyLabel;

    /**
     * Later parameters map as follows: i2 is flags, i3 is lines, str is label, z2 is isEmptyLabel,
     * str2 is hint, z3 is isEmptyHint, i4 is iconRes, z4 is isShowTransparent and str3 is suffix.
     * i5 to i7 are the change words and i8 is defaultBits.
     */
    public TextFieldContent(FontStyle fontStyle, TextFieldValue textFieldValue, Function1 function1, int i, Colors colors, Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, Function1 function12, androidx.compose.animation.core.c cVar, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int i2, int i3, MutableInteractionSource mutableInteractionSource, CornerBasedShape cornerBasedShape, TextAlign textAlign, String str, boolean z2, String str2, boolean z3, int i4, boolean z4, String str3, int i5, int i6, int i7, int i8) {
        this.fontStyle = fontStyle;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.maxLines = i;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = z;
        this.leading = composableLambdaImpl;
        this.trailing = composableLambdaImpl2;
        this.onActionClick = function12;
        this.animSpec = cVar;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flags = i2;
        this.lines = i3;
        this.interactionSource = mutableInteractionSource;
        this.shape = cornerBasedShape;
        this.textAlign = textAlign;
        this.label = str;
        this.isEmptyLabel = z2;
        this.hint = str2;
        this.isEmptyHint = z3;
        this.iconRes = i4;
        this.isShowTransparent = z4;
        this.suffix = str3;
        this.changedBits = i5;
        this.changedBits1 = i6;
        this.changedBits2 = i7;
        this.defaultBits = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Three change words follow the Composer, and only the first gets the OR with 1.
        // defaultBits is passed last, untouched.
        UULAEditTextComposeKt.textField(this.fontStyle, this.value, this.onValueChange, this.maxLines, this.colors, this.modifier, this.enabled, this.leading, this.trailing, this.onActionClick, this.animSpec, this.keyboardOptions, this.keyboardActions, this.flags, this.lines, this.interactionSource, this.shape, this.textAlign, this.label, this.isEmptyLabel, this.hint, this.isEmptyHint, this.iconRes, this.isShowTransparent, this.suffix, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.defaultBits);
        return Unit.INSTANCE;
    }
}
