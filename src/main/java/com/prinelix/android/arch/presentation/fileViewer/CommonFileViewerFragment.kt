/*
 * Base Compose fragment for file viewers. It binds the activity-scoped FileCacheViewModel, which
 * all fragments of the activity share, and turns off the page load timeout and state retention.
 * Back presses go to the view model.
 */
package com.prinelix.android.arch.presentation.fileViewer

import androidx.fragment.app.activityViewModels
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel

abstract class CommonFileViewerFragment: CommonFragmentCompose() {
    private val fileCacheLazy by activityViewModels<FileCacheViewModel>()

    override val pageLoadTimeout: Long = 0

    override fun onResumeHook() {}
    override fun onPauseHook() {}

    override fun shouldRetainState(): Boolean = false

    override fun bindViewModel() {
        registerViewModel(fileCacheLazy)
    }

    override fun onBackPressed() {
        (viewModel as CommonFileViewerViewModel).onBackPressed()
    }
}
