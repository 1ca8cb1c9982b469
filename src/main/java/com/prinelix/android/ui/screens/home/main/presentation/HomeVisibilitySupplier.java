/*
 * Reads one banner state out of a HomeViewsVisibility snapshot on each call. Variant 0 picks
 * dreamUniversityBannerState and any other variant picks promoBannerState.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility;

import kotlin.jvm.functions.Function0;

public final class HomeVisibilitySupplier implements Function0 {
    public final int variant;
    public final HomeViewsVisibility visibility;

    public HomeVisibilitySupplier(HomeViewsVisibility visibility, int variant) {
        this.variant = variant;
        this.visibility = visibility;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A null visibility yields null rather than throwing, so callers must accept a
                // missing state.
                return this.visibility != null ? this.visibility.dreamUniversityBannerState : null;
            default:
                return this.visibility != null ? this.visibility.promoBannerState : null;
        }
    }
}
