/*
 * Function0 that returns the OpportunitiesViewModel's viewState, cast to OpportunitiesViewState,
 * each time it is invoked. Because it reads the field on every call, it reflects the state at that
 * moment.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigation;

import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesViewState;

import kotlin.jvm.functions.Function0;

public final class OpportunitiesStateProvider implements Function0
{
    public final OpportunitiesViewModel viewModel;
    public final int variant;

    public OpportunitiesStateProvider(OpportunitiesViewModel viewModel,
                                      int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The variant 0 case and the default read the same field the same way, so every variant
        // value gives the same result. The cast throws ClassCastException if viewState holds
        // another type.
        switch (this.variant) {
            case 0:
                OpportunitiesViewModel viewModel =
                        this.viewModel;
                return (OpportunitiesViewState) viewModel
                        .viewState;
            default:
                OpportunitiesViewModel viewModel2 = this.viewModel;
                return (OpportunitiesViewState) viewModel2.viewState;
        }
    }
}
