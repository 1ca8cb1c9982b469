/*
 * Wraps one SkeletonScreen call so the Compose runtime can run it again with a fresh Composer when
 * that scope recomposes. loading, animated, onClick and changedDefault pass through as captured.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonLambda implements Function2 {
    public final boolean loading;
    public final boolean animated;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    public SkeletonLambda(boolean loading, boolean animated, Function0 onClick, int changed, int changedDefault) {
        this.loading = loading;
        this.animated = animated;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The Integer argument is only null-checked through getClass(). Setting the lowest bit of
     * changed before updateChangedFlags makes the restarted SkeletonScreen run again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SkeletonKt.SkeletonScreen(this.loading, this.animated, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
