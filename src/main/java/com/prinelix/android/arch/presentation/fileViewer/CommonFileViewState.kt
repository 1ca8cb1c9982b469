/*
 * Declares the observable state a file viewer screen exposes. Loading, content, page, zoom, page
 * label, error and button visibility are StateFlows, one-off events arrive as a Flow, and
 * callbacks cover closing and checking whether scrolling is locked.
 */
package com.prinelix.android.arch.presentation.fileViewer

import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class CommonFileViewState : CommonViewState() {
    abstract val loadingState: StateFlow<Boolean>
    abstract val onCloseAction: () -> Unit
    abstract val pageLabelState: StateFlow<String?>
    /** Paths of downloaded files the screen opens in an external app, one event each. */
    abstract val events: Flow<String>
    abstract val contentState: StateFlow<FileViewerContentData?>
    abstract val pageState: StateFlow<Int?>
    abstract val zoomState: StateFlow<Int?>
    abstract val errorState: StateFlow<String?>

    abstract val buttonVisibleState: StateFlow<Boolean>

    abstract val scrollLocked: () -> Boolean
}
