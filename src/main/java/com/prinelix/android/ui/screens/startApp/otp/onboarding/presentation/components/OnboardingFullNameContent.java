/*
 * Restartable Compose body for the full-name input step. It captures the focus requester, both
 * name strings, the enabled and error flags and two callbacks, then replays them into the compact
 * or regular name layout chosen by mode.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingFullNameContent implements Function2<Composer, Integer, Unit> {

    // 0: compact layout, otherwise the regular layout
    public final int mode;

    /**
     * The caller's flags, stored so that invoke can reuse them with the lowest bit forced on.
     */
    public final int $changed;

    public final String firstName;

    public final FocusRequester focusRequester;

    public final boolean isEnabled;

    public final boolean isError;

    public final String lastName;

    public final Function1 onValueChange;

    /**
     * No-argument callback forwarded to the layout as its seventh argument, right after
     * onValueChange.
     */
    public final Function0 onNext;

    public OnboardingFullNameContent(FocusRequester focusRequester, String firstName, String lastName, boolean isEnabled, boolean isError, Function1 onValueChange, Function0 onNext, int changed, int mode) {
        this.mode = mode;
        this.focusRequester = focusRequester;
        this.firstName = firstName;
        this.lastName = lastName;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.onNext = onNext;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        final int i2 = this.mode;
        // For example, a stored $changed of 0 yields updateChangedFlags(1), and a stored 2 yields
        // updateChangedFlags(3); the result feeds whichever layout runs.
        final int i3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        final Function0 p1 = this.onNext;
        switch (i2) {
            case 0:
                OnboardingFullNameComposeKt.OnboardingFullNameCompactLayout(this.focusRequester, this.firstName, this.lastName, this.isEnabled, this.isError, this.onValueChange, p1, composer, i3);
                return Unit.INSTANCE;
            // Any mode other than 0 draws OnboardingFullNameLayout with the same nine arguments in
            // the same order.
            default:
                OnboardingFullNameComposeKt.OnboardingFullNameLayout(this.focusRequester, this.firstName, this.lastName, this.isEnabled, this.isError, this.onValueChange, p1, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
