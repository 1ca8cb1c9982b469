/*
 * Hosts the separate video screen. It renders the Compose content from the view model's view state
 * and, in observeViewModel, connects the view model's controllers through lifecycle-bound
 * observers. Fragment results from dialogs are passed back into the view model in
 * setupResultListeners.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class SeparateVideoFragment : Hilt_SeparateVideoFragment() {
    override val TAG: String = "SeparateVideoFragment"

    /**
     * Kept as a Lazy so the view model is created only on the first access to value.
     */
    private val viewModelLazy: Lazy<SeparateVideoViewModel> = viewModels()

    internal val viewModel: SeparateVideoViewModel
        get() = viewModelLazy.value

    override fun bindViewModel() {
        bindViewModel(viewModelLazy.value, true)
    }

    override fun observeViewModel() {
        with(viewModelLazy.value) {
            // A streaming restriction stops the video while this screen is at least STARTED.
            videoContentController.collectWithLifecycle(this@SeparateVideoFragment)

            bookmarkController.currentState().iconState.observeWhen(this@SeparateVideoFragment) { iconState ->
                BookmarkObserveWhenCollector(this).emit(iconState)
            }
        }
        setupResultListeners()
    }

    @Composable
    override fun Content() {
        SeparateVideoScreen(
            viewModel = { viewModelLazy.value }
        )
    }

    private fun setupResultListeners() {
        setFragmentResultListener("QUESTION_IN_VIDEO_RESULT_KEY", questionInVideoResultListener())
        setFragmentResultListener("DISLIKE_REASON_RESULT_KEY", dislikeReasonSubmitListener())
        setFragmentResultListener("DISLIKE_REASON_DISMISSED_KEY", dislikeReasonContentListener())
    }

    override fun onBackPressed() {
        (viewModel as SeparateVideoViewModel).onBackPressed()
    }
}
