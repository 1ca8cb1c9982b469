/*
 * Hosts the practice center Compose screen and connects it to its view model. Content hands
 * the screen a view-state getter and an event handler, each remembered so recomposition reuses
 * the same instance. observeViewModel reads the lesson id from the screen arguments and starts
 * observing the model for that lesson, which also reapplies the topic filter whenever the topic
 * list or the selected filter changes.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class PracticeCenterFragment : Hilt_PracticeCenterFragment() {
    override val TAG = "PracticeCenterFragment"

    private val viewModel: PracticeCenterViewModel by viewModels()

    @Composable
    override fun Content() {
        val viewModel = viewModel

        PracticeCenterScreen(
            viewState = remember(viewModel) { { viewModel.viewState } },
            onEvent = remember(viewModel) { PracticeCenterFragmentOnUIEvent(viewModel) }
        )
    }

    override fun observeViewModel() {
        val viewModel = viewModel
        bindViewModel(viewModel, true)

        val args = viewModel.flows.getArgs()
        // If the arguments or their lessonId are missing, an empty string is passed to
        // observeModel.
        val lessonId = args?.lessonId.orEmpty()
        // observeModel also reapplies the topic filter whenever the topic list or the selected
        // filter changes.
        viewModel.observeModel(lessonId = lessonId)
    }
}
