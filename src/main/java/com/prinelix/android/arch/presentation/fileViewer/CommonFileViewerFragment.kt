/*
 * Base Compose fragment for file viewers. It holds the activity-scoped FileCacheViewModel, which
 * all fragments of the activity share. Back presses go to the bound file viewer view model.
 */
package com.prinelix.android.arch.presentation.fileViewer

import androidx.fragment.app.activityViewModels
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel

abstract class CommonFileViewerFragment: CommonFragmentCompose() {
    val fileCacheViewModel by activityViewModels<FileCacheViewModel>()

    override fun onBackPressed() {
        (requireViewModel() as CommonFileViewerViewModel<*, *, *>).onBackPressed()
    }
}
