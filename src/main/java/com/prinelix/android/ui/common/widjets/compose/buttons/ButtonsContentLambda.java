/*
 * Holds the arguments of one of two composable calls so Compose can re-run that call with the same
 * inputs when it restarts the scope. The tag set by the constructor decides which call invoke
 * makes: tag 0 re-invokes SolidButton with the stored label, size, state, modifier, colors and
 * radius, and any other tag re-invokes RateUsLayout. Both uses share the same fields, typed as
 * Object, so each branch casts them back to the types its constructor stored.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.dto.RateUsButtonsState;
import com.prinelix.android.ui.dialogs.rateUsDialog.presentation.components.RateUsLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsContentLambda implements Function2 {
    public final Object value;
    public final Object state;
    public final Object buttonState;
    public final Object modifier;
    public final Function0 onClick;
    public final Object colors;
    public final Object radius;
    public final int changedFlags;
    // 0 restarts the solid button, 1 restarts the rate-us layout
    public final int tag;
    /**
     * Solid-button form: the label goes into value, the size into state and the button state into
     * buttonState, and changedFlags keeps the caller's change bitmask for the restart.
     */
    public ButtonsContentLambda(Function0 onClick, String label, ButtonsSize size, ButtonState state, Modifier modifier, ButtonColors colors, Radius radius, int changedFlags) {
        super();
        this.tag = 0;
        this.onClick = onClick;
        this.value = label;
        this.state = (Object)size;
        this.buttonState = (Object)state;
        this.modifier = (Object)modifier;
        this.colors = (Object)colors;
        this.radius = (Object)radius;
        this.changedFlags = changedFlags;
    }

    /**
     * Rate-us form: the two Function1 arguments go into buttonState and modifier, the link
     * callback into colors and the modifier companion into radius, and invoke reads them back from
     * those same slots.
     */
    public ButtonsContentLambda(int changedFlags, TextFieldValue value, RateUsButtonsState state, Function1 buttons, Function1 textSpan, Function0 button, Function0 link, Modifier.Companion secondaryPanel, int n) {
        super();
        this.tag = 1;
        this.changedFlags = changedFlags;
        this.value = value;
        this.state = state;
        this.buttonState = buttons;
        this.modifier = textSpan;
        this.onClick = button;
        this.colors = link;
        this.radius = secondaryPanel;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.tag) {
            default: {
                final Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // The restart flags come from the constant 49 rather than from a stored mask, so
                // every rate-us restart passes the same flags.
                final int a = RecomposeScopeImplKt.updateChangedFlags(49);
                final Function0 onDismiss = (Function0)this.colors;
                final Modifier.Companion companion = (Modifier.Companion)this.radius;
                // Argument order must match RateUsLayout's parameters; the fields named colors and
                // radius carry the dismiss callback and the modifier companion here.
                RateUsLayoutKt.RateUsLayout(this.changedFlags, (TextFieldValue)this.value, (RateUsButtonsState)this.state, (Function1)this.buttonState, (Function1)this.modifier, this.onClick, onDismiss, companion, composer, a);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)p1;
                ((Number)p2).intValue();
                // Setting the lowest bit before updateChangedFlags asks Compose to recompose the
                // call instead of skipping it; for example, a stored mask of 6 becomes 7.
                final int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final ButtonColors buttonColors3 = (ButtonColors)this.colors;
                final Radius radius = (Radius)this.radius;
                SolidButtonsKt.SolidButton(this.onClick, (String)this.value, (ButtonsSize)this.state, (ButtonState)this.buttonState, (Modifier)this.modifier, buttonColors3, radius, composer2, a2);
                return Unit.INSTANCE;
            }
        }
    }
}
