/*
 * Hosts the story quiz Compose screen. It attaches the view model's audio and video controllers to
 * this fragment and binds the view model once it is ready.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.StoryQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class StoryQuizFragment : Hilt_StoryQuizFragment() {
    override val TAG: String = StoryQuizFragment::class.java.simpleName
    private val viewModel: StoryQuizViewModel by viewModels()

    override fun observeViewModel() {
        viewModel.audioController.observe(this)
        viewModel.videoContentController.collectWithLifecycle(this)
    }

    @Composable
    override fun Content() {
        StoryQuizScreen { viewModel }
    }


    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

}
