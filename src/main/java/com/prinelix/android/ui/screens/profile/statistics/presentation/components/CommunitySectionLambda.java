/*
 * A Function2 that calls one of two friend-item composables again for a captured
 * StatisticsFriendItem, using the supplied Composer. kind 0 draws friendItemAvatar, and any other
 * value draws friendItemLabel.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFriendItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunitySectionLambda implements Function2 {
    public final StatisticsFriendItem friendItem;
    public final int kind;

    public CommunitySectionLambda(StatisticsFriendItem statisticsFriendItem, int i, int i2) {
        this.kind = i2;
        this.friendItem = statisticsFriendItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // No change mask is captured, so both branches always pass updateChangedFlags(1),
                // a constant.
                CommunitySectionKt.friendItemAvatar(this.friendItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CommunitySectionKt.friendItemLabel(this.friendItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
