/*
 * Captures every argument of one SmartCalculatorInput call so Compose can re-run that exact call
 * when its restart scope is invalidated. The constructor stores the arguments unchanged in final
 * fields. invoke(composer, changed) passes them back in their original order with the current
 * composer, then returns Unit.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.component;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartCalculatorInputLambda implements Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final double weight;
    public final KeyboardActions keyboardActions;
    /**
     * imeFlags fills the int argument just before the composer, and defaultFlags fills the last
     * argument. changedFlags is read only to derive the changed mask.
     */
    public final int imeFlags;
    public final int changedFlags;
    public final int defaultFlags;

    public SmartCalculatorInputLambda(String value, String label, String placeholder, Function1 onValueChange, Modifier modifier, FocusRequester focusRequester, boolean enabled, double weight, KeyboardActions keyboardActions, int imeFlags, int changedFlags, int defaultFlags) {
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.weight = weight;
        this.keyboardActions = keyboardActions;
        this.imeFlags = imeFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs in the low bit and then lets updateChangedFlags adjust the mask for the re-run call.
        // For example, a stored changedFlags of 6 becomes 7 before that call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int ime = this.imeFlags;
        int defaults = this.defaultFlags;
        SmartCalculatorInputKt.SmartCalculatorInput(this.value, this.label, this.placeholder, this.onValueChange, this.modifier, this.focusRequester, this.enabled, this.weight, this.keyboardActions, ime, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
