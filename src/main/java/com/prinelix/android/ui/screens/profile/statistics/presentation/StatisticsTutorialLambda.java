/*
 * A Function0 that writes to the errorState held in the StatisticsViewModel's flows and always
 * returns Unit. kind 0 clears that state to null. Any other kind sets it to
 * StatisticsTutorialStep's entries passed through CollectionsKt.F. The view model is held by
 * reference, so every invoke writes to the same live state object.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import com.prinelix.android.arch.presentation.CommonFlowViewModel;
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTutorialStep;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StatisticsTutorialLambda implements Function0 {
    public final StatisticsViewModel viewModel;
    public final int kind;

    public StatisticsTutorialLambda(StatisticsViewModel statisticsViewModel, int i) {
        this.viewModel = statisticsViewModel;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The view model is read through its CommonFlowViewModel supertype to reach
        // viewModelFlows. That field is then cast to StatisticsFlows, so a flows object of another
        // type throws ClassCastException.
        CommonFlowViewModel commonFlowViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Reading the static field makes sure StatisticsViewModel is initialized.
                int classInit = StatisticsViewModel.CLASS_INIT;
                ((StatisticsFlows) commonFlowViewModel.viewModelFlows).errorState.setValue(null);
                return unit;
            default:
                int classInit2 = StatisticsViewModel.CLASS_INIT;
                ((StatisticsFlows) commonFlowViewModel.viewModelFlows).errorState.setValue(CollectionsKt.F(StatisticsTutorialStep.getEntries()));
                return unit;
        }
    }
}
