/*
 * Restartable Compose body that replays one GradeFilterLayout call with the captured grade list,
 * modifier and selection callback each time Compose invokes it.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GradeFilterSectionContent implements Function2<Composer, Integer, Unit> {

    public final GradeFilterList grades;

    public final Modifier $modifier;

    public final Function1 $onSelect;

    private final int $changed;

    public GradeFilterSectionContent(GradeFilterList grades, Modifier $modifier, Function1 $onSelect, int $changed) {
        this.grades = grades;
        this.$modifier = $modifier;
        this.$onSelect = $onSelect;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Flags come from the caller's captured change flags with the force bit set, so every replay
        // passes GradeFilterLayout the same value whatever Integer the composer hands in.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        GradeFilterList p0 = this.grades;
        Modifier p1 = this.$modifier;
        Function1 p2 = this.$onSelect;
        // Argument order follows GradeFilterLayout's signature: grades, modifier and callback
        // first, then the composer and flags last.
        GradeFilterLayoutKt.GradeFilterLayout(p0, p1, p2, composer, i2);
        return Unit.INSTANCE;
    }
}
