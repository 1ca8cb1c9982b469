/*
 * Reads the pull distance from a PullToRefreshStateImpl each time it is invoked: kind 0 yields a
 * Boolean, and any other kind yields the Float fraction itself.
 */
package com.prinelix.android.ui.common.widjets.pullToRefresh.custom;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import kotlin.jvm.functions.Function0;

public final class PullThresholdCheck implements Function0 {

    public final int kind;
    public final PullToRefreshStateImpl state;

    public PullThresholdCheck(PullToRefreshStateImpl state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // true while the indicator is not pulled at all
                return this.state.getDistanceFraction() == 0.0f;
            default:
                // For a fraction of 0.35, kind 0 returns false and this branch returns 0.35f,
                // boxed as a Float.
                return this.state.getDistanceFraction();
        }
    }
}
