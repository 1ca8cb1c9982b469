/*
 * Renders the bottom navigation bar from the view model's bottom navigation state, and wires its tab and
 * action callbacks to the activity.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.prinelix.android.ui.activity.main.presentation.components.BottomNavigation
import com.prinelix.android.ui.common.widjets.compose.currentContext

internal class MainActivityBottomNavigationContent(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke() {
        val viewState = activity.viewModel.viewState
        // The state starts as null, so nothing is drawn until the flow emits a value.
        val state = viewState.bottomNavigationFlow.collectAsState()
        val context = currentContext()

        state.value?.let { viewed ->
            val setAlarm = remember(activity) { MainActivityTabTargetSetter(activity, 0) }
            val setWake = remember(activity) { MainActivityTabTargetSetter(activity, 1) }
            val onAction = remember(context, activity) { MainActivityActionHandler(1, context, activity) }
            BottomNavigation(
                viewed,
                onTutorialTargetPositionedDailyGoals = setAlarm,
                onTutorialTargetPositionedUulaFuture = setWake,
                onClick = onAction,
            )
        }
    }
}
