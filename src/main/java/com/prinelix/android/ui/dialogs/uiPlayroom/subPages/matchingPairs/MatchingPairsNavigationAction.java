/*
 * Zero-argument callback bound to a MatchingPairsPlayroomViewModel; it runs one of two actions,
 * chosen by a mode fixed at construction. Mode 0 steps back through the view model's back stack
 * controller, and any other mode recomputes card offsets on the view model's cards grid.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.controllers.backStackController.IBackStackController;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MatchingPairsNavigationAction implements Function0 {
    /**
     * 0 selects back navigation; every other value, including negative ones, selects the offset
     * recalculation.
     */
    public final int mode;
    public final MatchingPairsPlayroomViewModel viewModel;

    public MatchingPairsNavigationAction(MatchingPairsPlayroomViewModel matchingPairsPlayroomViewModel, int mode) {
        this.mode = mode;
        this.viewModel = matchingPairsPlayroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MatchingPairsPlayroomViewModel matchingPairsPlayroomViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                IBackStackController iBackStackController = matchingPairsPlayroomViewModel.backStackController;
                // A controller that is also a NavHostController is popped through
                // NavigationController's popBackStack; any other implementation pops its own stack
                // through canGoBack.
                if (!(iBackStackController instanceof NavHostController)) {
                    iBackStackController.canGoBack();
                    break;
                } else {
                    NavigationController.popBackStack((NavHostController) iBackStackController);
                    break;
                }
            default:
                Radius radius = CardsGridEntity.cardRadius;
                // The cast requires viewModelFlows to be a MatchingPairsPlayroomFlows; any other
                // type throws ClassCastException when this action runs.
                CardsGridEntity.resolveCardOffsets(((MatchingPairsPlayroomFlows) matchingPairsPlayroomViewModel.viewModelFlows).cardsGrid);
                break;
        }
        return unit;
    }
}
