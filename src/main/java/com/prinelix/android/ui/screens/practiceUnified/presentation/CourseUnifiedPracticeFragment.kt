/*
 * Hosts the unified practice screen for a course. bindViewModel binds the view model and passes
 * the practice menu interactor's stream for the term into the view model's observeMenu. Content
 * draws the Compose screen and sends its events to onEvent.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class CourseUnifiedPracticeFragment : Hilt_CourseUnifiedPracticeFragment() {
    private val viewModel: CourseUnifiedPracticeViewModel by viewModels()
    override val TAG: String = "CourseUnifiedFragment"

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
        with(viewModel) {
            // Follow the cached practice data for the current course term
            launchWithContext { observeMenu(coursePracticeMenuInteractor.observe(getCourseId())) }
        }
    }

    @Composable
    override fun Content() {
        // The constant key makes ScreenShown fire once when Content enters composition, not again
        // on each recomposition.
        LaunchedEffect("screenStart") { viewModel.onEvent(CourseUnifiedPracticeUIEvent.ScreenShown) }
        // Back goes through the view model, which closes an open type chooser before leaving.
        BackHandler { viewModel.onEvent(CourseUnifiedPracticeUIEvent.BackClicked) }
        CourseUnifiedPracticeScreen(
            viewState = { viewModel.viewState },
            onUIEvent = viewModel::onEvent,
        )
    }
}
