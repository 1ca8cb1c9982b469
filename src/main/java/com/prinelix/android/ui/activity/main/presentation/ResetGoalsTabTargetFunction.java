/*
 * Kotlin Function0 callback that holds a MainActivityViewModelFlows and a MainActivityViewModel.
 * When invoked, it sets the flows' loadingState to false, then launches a
 * MainActivityViewModel$setGoalsTabTarget$1$1$1$1 block through CommonViewModel.launch, and
 * returns Unit.
 */
package com.prinelix.android.ui.activity.main.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetGoalsTabTargetFunction implements Function0 {
    public final MainActivityViewModelFlows flows;
    public final MainActivityViewModel viewModel;

    public ResetGoalsTabTargetFunction(MainActivityViewModelFlows mainActivityViewModelFlows, MainActivityViewModel mainActivityViewModel) {
        this.flows = mainActivityViewModelFlows;
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Object invoke() {
        // loadingState becomes false before the launch, so observers already see loading off while
        // the launched block runs.
        this.flows.loadingState.setValue(Boolean.FALSE);
        CommonViewModel.launch(this.viewModel, null, new MainActivityViewModel$setGoalsTabTarget$1$1$1$1(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
