/*
 * Holds the mutable backing state for a file viewer view model: where the file lives, whether it
 * is a PDF, paging and zoom counters, and the flows a subclass supplies. FileViewerActionHandler
 * casts the view model's flows to this type and writes currentPage, pageFlow, buttonVisible and
 * contentFlow, so these members are shared between that handler and subclasses.
 */
package com.prinelix.android.arch.presentation.fileViewer

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CommonFileViewerFlows<VS : CommonViewState, A : EmptyArgs>(
    handle: SavedStateHandle
) : CommonViewModelFlows<VS, A>(handle) {

    var filePath: String? = null
    var fileUrl: String? = null
    var isPdf: Boolean = false
    var fileCacheViewModel: FileCacheViewModel? = null

    var pageCount = 1
    var currentPage = 1
    var zoomLevel = 1

    /** Paths of downloaded files to open in an external app. */
    val events = SingleEventFlow<String>()
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    abstract val contentFlow: MutableStateFlow<FileViewerContentData?>
    abstract val pageFlow: MutableStateFlow<Int?>
    abstract val zoomFlow: MutableStateFlow<Int?>

    /**
     * Starts true, so the button is visible until a hide event arrives.
     */
    val buttonVisible = MutableStateFlow(true)

    val pageLabel = MutableStateFlow<String?>(null)
    val errorMessage = MutableStateFlow<String?>(null)
}
