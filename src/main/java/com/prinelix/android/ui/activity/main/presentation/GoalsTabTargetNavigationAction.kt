/*
 * Opens the goals information screen inside the goals tab with no extra argument, handing the view
 * model's main and goals navigation controllers and feature controller to the goals entity.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.goals.navigation.NavigationGoalsEntity

internal class GoalsTabTargetNavigationAction(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke() {
        NavigationGoalsEntity.openInnerScreen(
            viewModel.navigationController,
            viewModel.goalsNavigationController,
            viewModel.featureController,
            NavEndpoint.GOALS_INFORMATION,
            null
        )
    }
}
