/*
 * Lets one Function0 class serve as three statistics-screen callbacks, chosen by the tag given at
 * construction. The two mutating branches write the tutorialState held in the view model's flows
 * object, so every reader of that state sees the change. Both of those branches return Unit.
 */
package com.prinelix.android.ui.screens.profile.navigation;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTutorialStep;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsFlows;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared lambda for the statistics screen: {@code classId} 0 supplies the view model,
 * 1 clears the tutorial state and any other value starts the tutorial with all steps.
 */
public final class StatisticsTutorialAction implements Function0 {
    public final int classId;
    public final StatisticsViewModel viewModel;

    /**
     * The tag comes last. 0 returns the view model, 1 clears the tutorial, and every other value
     * starts it.
     */
    public StatisticsTutorialAction(StatisticsViewModel statisticsViewModel, int i) {
        this.classId = i;
        this.viewModel = statisticsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                return this.viewModel;
            // The cast requires viewModelFlows to be a StatisticsFlows, otherwise invoke throws
            // ClassCastException. Writing null empties tutorialState.
            case 1:
                int i = StatisticsViewModel.$stable;
                ((StatisticsFlows) this.viewModel.viewModelFlows).tutorialState.setValue(null);
                return unit;
            // Any tag other than 0 and 1 lands here. It stores the value CollectionsKt.F builds
            // from every StatisticsTutorialStep entry, in enum declaration order.
            default:
                int i2 = StatisticsViewModel.$stable;
                ((StatisticsFlows) this.viewModel.viewModelFlows).tutorialState.setValue(CollectionsKt.F(StatisticsTutorialStep.getEntries()));
                return unit;
        }
    }
}
