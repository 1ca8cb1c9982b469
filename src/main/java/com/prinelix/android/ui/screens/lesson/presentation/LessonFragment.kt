/*
 * Hosts the lesson screen as a Compose fragment whose view model is scoped through viewModels. The
 * view model observes the fragment lifecycle and receives UI events from LessonScreen through
 * onUIEvent. It is also wired to fragment results from the question-in-video flow. On back press
 * the fragment hands control to the view model, and on view destruction it detaches the view
 * model's questions navigation controller.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

/**
 * Description: Lesson fragment
 */
@AndroidEntryPoint(CommonFragmentCompose::class)
class LessonFragment : Hilt_LessonFragment() {
    override val TAG = "LessonFragment"
    internal val viewModel by viewModels<LessonViewModel>()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        LessonScreen(
            viewState = { viewModel.viewState },
            onUIEvent = viewModel::onUIEvent,
        )
    }

    override fun onDestroyView() {
        // Notifies the controller before the base class destroys the view.
        viewModel.questionsNavigationController.hide()
        super.onDestroyView()
    }

    override fun observeViewModel() {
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
        viewModel.navigateBack()
    }
}
