/*
 * Hosts the separate video screen. It renders the Compose content from the view model's view state
 * and, in observeViewModel, connects the view model's controllers through lifecycle-bound
 * observers. Fragment results from dialogs are passed back into the view model in
 * setupResultListeners. Bottom navigation is hidden while this screen is shown.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class SeparateVideoFragment : Hilt_SeparateVideoFragment() {
    override val TAG: String = "SeparateVideoFragment"

    /**
     * Kept as a Lazy so the view model is created only on the first access to value.
     */
    private val viewModelLazy: Lazy<SeparateVideoViewModel> = viewModels()

    override fun observeViewModel() {
        with(viewModelLazy.value) {
            // combine emits only after both flows have produced a value, then again whenever
            // either changes, so the lesson content is reloaded on every visibility change as
            // well.
            combine(
                layoutController.state.isVisibleState,
                viewModelFlows.lessonContentFlow
            ) { isVisible, lessonContent ->
                playerController.updatePlayerVisibility(visibility = isVisible)
                // Updating player visibility is a side effect here, and the lambda passes the
                // content through unchanged.
                lessonContent
            }.observeWhen(this@SeparateVideoFragment) { lessonContent ->
                lessonController.loadContent(lessonContent)
            }

            isMediaPlayingFlow.collectNonNullSharedFlow(
                owner = this,
                context = this@SeparateVideoFragment
            )

            lessonController.asSharedFlow()
                .fromSharedFlow<EmbeddedLesson>()
                .observeWhen(this@SeparateVideoFragment) { currentLesson ->
                    playerController.updateCurrentLesson(currentLesson)
                }

            videoContentController.bind(this@SeparateVideoFragment)
            // Null course emissions are dropped, so the action buttons change only once a course
            // is available.
            courseInteractor.courseFlow(viewModelFlows.args?.video?.courseId.orEmpty())
                .filterNotNull()
                .observeWhen(this@SeparateVideoFragment) { course ->
                    val isFree = course.isFree
                    updateVideoActionButtonState(isFree = isFree)
                }

            bookmarkController.state.iconState.observeWhen(this@SeparateVideoFragment) { iconState ->
                updateBookmarkIconState(iconState = iconState)
            }
        }
    }

    @Composable
    override fun Content() {
        SeparateVideoScreen(
            provider = { viewModelLazy.value.viewModelFlows.viewState }
        )
    }

    override fun setupResultListeners() {
        subscribeToFeedbackResult(viewModelLazy.value, needToSubscribeResult = true)
        // The result bundle is ignored, and only the arrival of this result opens the question
        // flow.
        setFragmentResultListener("QUESTION_IN_VIDEO_RESULT_KEY") { _, _ ->
            viewModelLazy.value.openAskQuestion()
        }
        // Here the bundle itself is forwarded as the dislike reason.
        setFragmentResultListener("DISLIKE_REASON_RESULT_KEY") { _, result ->
            viewModelLazy.value.manageVideoContentState(
                contentState = VideoContentState.VIDEO_FEEDBACK_ASK_PROBLEM_SENT_RESULT,
                dislikeReason = result
            )
        }
        setFragmentResultListener("DISLIKE_REASON_DISMISSED_KEY") { _, _ ->
            viewModelLazy.value.manageVideoContentState(
                VideoContentState.OVERLAY_CLOSE_CLICKED_RESULT
            )
        }
    }

    override fun onBackPressed() {
        (viewModel as SeparateVideoViewModel).onBackPressed()
    }

    override val isBottomNavVisible: Boolean
        get() = false
}
