/*
 * Base Compose fragment for file viewers. It holds the activity-scoped FileCacheViewModel, which
 * all fragments of the activity share. Back presses go to the bound file viewer view model.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel

abstract class CommonFileViewerFragment: CommonFragmentCompose() {
    val fileCacheViewModel by activityViewModels<FileCacheViewModel>()

    /**
     * The file cache is attached before the view model's collectors start (onStart), so a file
     * requested before the screen is first composed is still downloaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireViewModel().viewModelFlows as CommonFileViewerFlows<*, *>).fileCacheViewModel = fileCacheViewModel
        super.onViewCreated(view, savedInstanceState)
    }

    /** Back presses reach onBackPressed, so the view model leaves the viewer. */
    override fun isBackPressIntercepted(): Boolean = true

    override fun onBackPressed() {
        (requireViewModel() as CommonFileViewerViewModel<*, *, *>).onBackPressed()
    }
}
