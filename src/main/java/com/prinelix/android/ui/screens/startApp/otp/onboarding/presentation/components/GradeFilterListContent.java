/*
 * Restartable Compose body for the grade filter list. It picks the tablet or mobile layout by mode
 * and forwards the captured items, the selected items and the callback.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class GradeFilterListContent implements Function2<Composer, Integer, Unit> {

    // 0: tablet layout, otherwise the mobile layout
    public final int mode;

    /**
     * The caller's change flags, kept so that invoke can pass them on with the lowest bit added.
     */
    public final int $changed;

    public final ImmutableList $items;

    public final Function1 $onSelect;

    public final ImmutableList $selectedItems;

    public GradeFilterListContent(ImmutableList $items, ImmutableList $selectedItems, Function1 $onSelect, int $changed, int mode) {
        this.mode = mode;
        this.$items = $items;
        this.$selectedItems = $selectedItems;
        this.$onSelect = $onSelect;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        final int i3 = this.mode;
        // OR-ing in 1 forces the lowest bit on: a stored 0 becomes 1 and a stored 6 becomes 7,
        // while an odd value such as 5 stays 5.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        final ImmutableList p1 = this.$selectedItems;
        final Function1 p2 = this.$onSelect;
        switch (i3) {
            case 0:
                GradeFilterLayoutKt.GradeFiltersTabletLayout(this.$items, p1, p2, composer, i2);
                return Unit.INSTANCE;
            // Any mode other than 0 picks the mobile layout.
            default:
                GradeFilterLayoutKt.GradeFiltersMobileLayout(this.$items, p1, p2, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
