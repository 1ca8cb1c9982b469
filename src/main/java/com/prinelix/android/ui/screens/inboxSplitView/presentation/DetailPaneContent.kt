/*
 * Renders the detail pane as an animated pane with its own navigation host controller. When the
 * pane enters composition, the controller is handed once to the inbox details navigation
 * controller and the view model is marked as refreshing. The pane also registers a dispose
 * callback and shows the end sidebar, each built from the model provider.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.utils.onDispose
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultSwitchFunction
import com.prinelix.android.ui.screens.inboxSplitView.navigation.showEndSidebar

class DetailPaneContent(
    private val modelProvider: () -> InboxSplitViewViewModel
) {

    @Composable
    operator fun invoke(scope: ThreePaneScaffoldPaneScope) {
        scope.AnimatedPane(
            content = {
                val controller: NavHostController = rememberNavController()
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once per entry into composition rather than on
                    // every recomposition.
                    modelProvider().inboxDetailsNavigationController.setNavController(controller)
                    modelProvider().viewModelFlows.isRefreshingFlow.value = true
                }
                onDispose(
                    remember(modelProvider) {
                        // Keyed on the provider, the same callback instance is reused until the
                        // provider changes.
                        CollegeCalculatorResultSwitchFunction(modelProvider, 16)
                    }
                )
                controller.showEndSidebar(
                    remember(modelProvider) {
                        CollegeCalculatorResultSwitchFunction(modelProvider, 17)
                    },
                    null
                )
            }
        )
    }

}
