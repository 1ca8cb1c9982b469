/*
 * Restartable Compose body that reuses one class for three filter-card composables. The target and
 * extra fields are untyped, and invoke casts them according to mode.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class FilterCardContent implements Function2<Composer, Integer, Unit> {

    // 0: card skeleton, 1: card background, otherwise the country chooser
    public final int mode;

    /**
     * A FilterCardSize for modes 0 and 1, and an ImmutableList for any other mode; a mismatched
     * type throws ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * A Modifier.Companion for modes 0 and 1, and a Function1 selection callback for the country
     * chooser.
     */
    public final Object extra;

    public FilterCardContent(Object target, int changed, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int i2 = this.mode;
        switch (i2) {
            case 0:
                int i10 = RecomposeScopeImplKt.updateChangedFlags(7);
                FilterCardItemKt.FilterCardSkeleton((FilterCardSize) this.target, (Modifier.Companion) this.extra, composer, i10);
                return Unit.INSTANCE;
            case 1:
                int i8 = RecomposeScopeImplKt.updateChangedFlags(7);
                FilterCardItemKt.FilterCardBackground((FilterCardSize) this.target, (Modifier.Companion) this.extra, composer, i8);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1, for example 2, lands here and uses flags derived from 1
            // instead of the 7 that the two card branches use.
            default:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                CountryChooserKt.CountryChooser((ImmutableList) this.target, (Function1) this.extra, composer, i5);
                return Unit.INSTANCE;
        }
    }
}
