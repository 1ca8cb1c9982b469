/*
 * Restart lambda for three Compose functions that each take a modifier and a click callback.
 * invoke receives the Composer, picks the target by classId and calls it again with the captured
 * modifier, callback, change flags and default mask. It returns Unit afterwards, so the caller
 * gets only the recomposition's side effects.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.home.main.presentation.components.DreamUniversityBannerKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventDetailsScreenLambda implements Function2 {
    /**
     * Change flags from the original call. invoke ORs in the low bit and passes the result through
     * updateChangedFlags rather than forwarding it as is.
     */
    public final int $$changed;
    /**
     * Default-parameter mask, forwarded unchanged so arguments the caller left out keep their
     * defaults.
     */
    public final int $$default;
    public final int classId;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;

    public EventDetailsScreenLambda(int i, int i2, int i3, Modifier modifier, Function0<Unit> function0) {
        this.classId = i3;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // classId selects which composable this restart lambda recomposes
        switch (i) {
            case 0:
                CalendarEventDetailsScreenKt.CalendarEventDetailsScreen(this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            case 1:
                DreamUniversityBannerKt.DreamUniversityBanner(this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            // Any classId other than 0 or 1 lands here, so a negative or out-of-range id still
            // renders LandingPageButton.
            default:
                LandingScreenKt.LandingPageButton(this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
        }
    }
}
