/*
 * Compose restart callback that calls StatisticsCard again with the amount, modifier, title and
 * subtitle captured at construction. The composer can invoke it to redraw the card with the same
 * arguments and adjusted change flags.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollegeStatisticsItemContent implements Function2{
    public final String subtitle;
    public final String title;
    public final Modifier modifier;
    public final long amount;
    public final int changedFlags;

    public CollegeStatisticsItemContent(long j, Modifier modifier, String str, String str2, int i) {
        this.amount = j;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them.
        // For example, stored flags of 6 go in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String title          = this.title;
        String subtitle       = this.subtitle;
        long amount           = this.amount;
        CollegeStatisticsItemKt.StatisticsCard(
                amount,
                this.modifier,
                title,
                subtitle,
                composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
