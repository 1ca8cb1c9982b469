/*
 * Hosts the video reference screen in a Hilt-injected fragment whose UI is the VideoReferenceScreen
 * composable. Back presses from the system go to the view model's handleBack, and the bottom
 * navigation stays hidden.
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
        videoReferenceViewModel.handleBack()
    }

    @Composable
    override fun Content() {
        VideoReferenceScreen { videoReferenceViewModel }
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

    fun isBottomNavigationVisible(): Boolean = false
}
