/*
 * Recomposition callback that calls TeacherAvatars again with the captured overlap distance and
 * label list. invoke takes the Composer from its first argument and ignores the second.
 */
package com.prinelix.android.ui.common.widjets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TeacherLabelsLambda implements Function2
{
    public final int $$changed;
    public final ImmutableList $labels;
    public final float $overlapping;

    public TeacherLabelsLambda(float overlapping, ImmutableList labels, int changed) {
        this.$overlapping = overlapping;
        this.$labels = labels;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer)object1;
        // Bit 0 is ORed into the captured mask before updateChangedFlags, for example 2 becomes 3.
        final int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TeachersLabelsKt.TeacherAvatars(this.$overlapping, this.$labels, composer, n);
        return Unit.INSTANCE;
    }
}
