/*
 * Kotlin Function0 callback that holds a MainActivityViewModelFlows and a MainActivityViewModel.
 * When invoked, it sets the flows' loadingState to false, then has the view model open the goals
 * information screen in a coroutine, and returns Unit.
 */
package com.prinelix.android.ui.activity.main.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetGoalsTabTargetFunction implements Function0<Unit> {
    public final MainActivityViewModelFlows flows;
    public final MainActivityViewModel viewModel;

    public ResetGoalsTabTargetFunction(MainActivityViewModelFlows mainActivityViewModelFlows, MainActivityViewModel mainActivityViewModel) {
        this.flows = mainActivityViewModelFlows;
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Unit invoke() {
        // loadingState becomes false before the launch, so observers already see loading off while
        // the launched block runs.
        this.flows.getLoadingState().setValue(Boolean.FALSE);
        this.viewModel.openGoalsInformation();
        return Unit.INSTANCE;
    }
}
