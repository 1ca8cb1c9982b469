/*
 * Hosts the unified practice screen for a course. observeData binds the view model and passes
 * every update from the practice menu interactor's stream for courseId into the view model's
 * dispatch. Content draws the Compose screen and sends its events to onUIEvent.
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
    override val viewModel: CourseUnifiedPracticeViewModel by viewModels()
    override val TAG: String = "CourseUnifiedFragment"

    override fun observeData() {
        bindViewModel(viewModel, true)
        with(viewModel) {
            // Follow the cached practice data for the current course
            observe(coursePracticeMenuInteractor.observe(courseId)) { dispatch(it) }
        }
    }

    @Composable
    override fun Content() {
        // The constant key makes ScreenShown fire once when Content enters composition, not again
        // on each recomposition.
        LaunchedEffect("screenStart") { viewModel.onUIEvent(CourseUnifiedPracticeUIEvent.ScreenShown) }
        BackHandler { context?.safeBackPress() }
        CourseUnifiedPracticeScreen(
            onBack = { context?.safeBackPress() },
            onEvent = viewModel::onUIEvent,
        )
    }
}
