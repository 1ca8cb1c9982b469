/*
 * Bundles the offline material screen's flows and callbacks, and exposes them to the shared file
 * viewer through CommonFileViewState override properties. Each override forwards to one
 * constructor value.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * docUrl, pdfUrl, onFileCacheUpdate and errorMessage are not mapped onto any base property, so
 * callers reach them through this concrete type.
 */
class DrabeRexViewState(
    val title: StateFlow<String?>,
    val docUrl: StateFlow<String?>,
    val pdfUrl: StateFlow<String?>,
    val pageNumber: StateFlow<Int>,
    val isPageNumberPillVisibleFlow: StateFlow<Boolean>,
    val isActionButtonsVisibleFlow: StateFlow<Boolean>,
    val progress: StateFlow<Int>,
    val fileCacheState: StateFlow<FileCacheState>,
    val onFileCacheUpdate: () -> Unit,
    val onDismiss: () -> Unit,
    val isLoading: StateFlow<Boolean>,
    override val events: SingleEventFlow<CommonFileViewerEvent>,
    val onBackClick: () -> Unit,
    val errorMessage: StateFlow<String?>
) : CommonFileViewState() {

    /**
     * Empty companion, present so that extensions can be declared on
     * DrabeRexViewState.Companion.
     */
    companion object

    /**
     * Each override is a getter that returns its constructor property on every access, so no extra
     * state is held. Which base property reads which flow is decided only by the pairings below.
     */
    override val loadingState: StateFlow<FileCacheState>
        get() = this.fileCacheState
    override val onCloseAction: () -> Unit
        get() = this.onDismiss
    override val pageLabelState: StateFlow<Boolean>
        get() = this.isLoading
    override val contentState: StateFlow<Int>
        get() = this.pageNumber
    override val pageState: StateFlow<Int>
        get() = this.progress
    override val zoomState: StateFlow<String?>
        get() = this.title
    override val errorState: StateFlow<Boolean>
        get() = this.isActionButtonsVisibleFlow
    override val buttonVisibleState: StateFlow<Boolean>
        get() = this.isPageNumberPillVisibleFlow
    override val scrollLocked: () -> Unit
        get() = this.onBackClick
}
