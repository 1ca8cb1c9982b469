/*
 * Hosts the practice center Compose screen and connects it to its view model. RenderContent hands
 * the screen a navigation callback and an event handler, each remembered so recomposition reuses
 * the same instance. setupObservers reads the lesson id from the screen arguments and starts
 * observing the model for that lesson. It also reapplies the topic filter whenever the topic list
 * or the selected filter changes.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class PracticeCenterFragment : Hilt_PracticeCenterFragment() {
    override val TAG = "PracticeCenterFragment"

    override val viewModel: PracticeCenterViewModel by viewModels()

    @Composable
    override fun Content() {
        val onNavigation = remember(this) { HomeNavigationLambda(this, 26) }
        val viewModel = viewModel

        PracticeCenterScreen(
            onNavigation = onNavigation,
            onEvent = remember(viewModel) { PracticeCenterFragmentOnUIEvent(viewModel) }
        )
    }

    override fun setupObservers() {
        val viewModel = viewModel
        bindViewModel(viewModel, true)

        val flows = viewModel.flows
        val args = flows.getArgs()
        // If the arguments or their lessonId are missing, an empty string is passed to
        // observeModel.
        val lessonId = args?.lessonId.orEmpty()
        viewModel.launchWithContext {
            viewModel.observeModel(lessonId = lessonId)
        }

        // combine emits only after both flows have produced a value. After that it emits on every
        // change of either, so a new filter or a new topic list each trigger applyFilter with the
        // latest pair.
        val combinedFlow = combine(
            flows.topics,
            flows.selectedFilter
        ) { topics, selectedFilter -> topics to selectedFilter }
        viewModel.launchWithContext {
            combinedFlow.collect { (topics, selectedFilter) ->
                flows.applyFilter(topics, selectedFilter)
            }
        }
    }
}
