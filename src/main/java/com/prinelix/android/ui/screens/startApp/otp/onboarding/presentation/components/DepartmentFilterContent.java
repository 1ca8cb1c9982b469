/*
 * Restartable Compose body for the department filter. It captures the department list, the
 * selected and full item lists, a modifier and the selection callback, and replays them into
 * DepartmentFiltersLayout each time Compose invokes it.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class DepartmentFilterContent implements Function2<Composer, Integer, Unit> {

    public final ImmutableList $allItems;

    public final ImmutableList $departments;

    public final Modifier $modifier;

    public final Function1 $onSelect;

    public final ImmutableList $selectedItems;

    public DepartmentFilterContent(ImmutableList $departments, Function1 $onSelect, ImmutableList $selectedItems, ImmutableList $allItems, Modifier $modifier, int $changed) {
        this.$departments = $departments;
        this.$onSelect = $onSelect;
        this.$selectedItems = $selectedItems;
        this.$allItems = $allItems;
        this.$modifier = $modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Flags come from the fixed constant 3073 rather than from the Integer argument, so every
        // replay passes the layout the same value.
        int i = RecomposeScopeImplKt.updateChangedFlags(3073);
        ImmutableList p0 = this.$departments;
        Function1 p1 = this.$onSelect;
        ImmutableList p2 = this.$selectedItems;
        ImmutableList p3 = this.$allItems;
        Modifier p4 = this.$modifier;
        // Arguments follow the constructor order; swapping the three ImmutableList fields would
        // still compile but would give the layout the wrong lists.
        DepartmentFilterLayoutKt.DepartmentFiltersLayout(p0, p1, p2, p3, p4, composer, i);
        return Unit.INSTANCE;
    }
}
