/*
 * Hosts the video reference screen in a Hilt-injected fragment whose UI is the VideoReferenceRoute
 * composable. Back presses from the system and the composable's onBack both go to the view model's
 * handleBack, and the bottom navigation stays hidden.
 */
package com.prinelix.android.ui.screens.videoReference.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class VideoReferenceFragment :
    Hilt_VideoReferenceFragment() {
    override val TAG: String = "VideoReferenceFragment"

    private val videoReferenceViewModel: VideoReferenceViewModel by viewModels()
    override fun onBackPressed() {
        viewModel.handleBack()
    }

    @Composable
    override fun Content() {
        // Passing the method reference keeps back actions from the composable on the same path as
        // system back.
        VideoReferenceRoute(onBack = this::onBackPressed)
    }

    override fun observeViewModel() {
        // The view model registers its lifecycle observer and flow subscriptions for this owner
        videoReferenceViewModel.observe(this)
    }

    override fun initViewModel() {
        // The by viewModels() delegate creates the fragment-scoped instance lazily, on its first
        // access here.
        setupViewModel(videoReferenceViewModel, true)
    }

    override fun isBottomNavigationVisible(): Boolean = false
}
