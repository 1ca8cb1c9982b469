/*
 * Hosts the lesson screen as a Compose fragment whose view model is scoped through viewModels. The
 * view model observes the fragment lifecycle and receives UI events from lessonScreen through
 * onUIEvent. It is also wired to fragment results from the question-in-video flow. On back press
 * and on view destruction, the fragment hands control to the view model and its questions
 * navigation controller.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

/**
 * Description: Lesson fragment
 */
@AndroidEntryPoint(CommonFragmentCompose::class)
class LessonFragment : Hilt_LessonFragment() {
    override val TAG = "LessonFragment"
    internal val viewModel by viewModels<LessonViewModel>()

    override fun initViewModel() {
        viewModel.observeLifecycle(this)
    }

    @Composable
    override fun Content() {
        // Remembered per fragment instance, so recomposition reuses one HomeNavigationLambda.
        val homeNavigationLambda = remember(this) { HomeNavigationLambda(this, 20) }
        lessonScreen(
            homeNavigationLambda = homeNavigationLambda,
            viewModelEvents = viewModel::onUIEvent,
        )
    }

    override fun setupFragmentResults() {
        viewListener(viewModel, true)
        setFragmentResultListener(
            "QUESTION_IN_VIDEO_RESULT_KEY",
            QuestionInVideoResultListener(this)
        )
    }

    /**
     * Applies to phones only; tablets keep their current orientation.
     */
    override fun onBackPressed() {
        // reset screen orientation
        if (!UULAApp.isTablet) {
            (activity as? MainActivity)?.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
        (screenViewModel as LessonViewModel).onStart()
    }

    override fun onDestroyView() {
        // Notifies the controller before the base class destroys the view.
        viewModel.questionsNavigationController.onDestroyView()
        super.onDestroyView()
    }

    override fun initObservers() {}

    override fun initViews() {}

    override val isFullScreen = false
}
