/*
 * Bundles the offline material screen's flows and exposes them to the shared file viewer through
 * CommonFileViewState override properties. Each override forwards to one constructor value.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class DrabeRexViewState(
    val title: StateFlow<String?>,
    val loading: StateFlow<Boolean>,
    val progress: StateFlow<Int?>,
    val pageNumber: StateFlow<Int?>,
    val pageNumberPill: StateFlow<String?>,
    val content: StateFlow<FileViewerContentData?>,
    val isActionButtonsVisibleFlow: StateFlow<Boolean>,
    override val events: Flow<String>,
    val isScaling: () -> Boolean,
) : CommonFileViewState() {

    /**
     * Empty companion, present so that extensions can be declared on
     * DrabeRexViewState.Companion.
     */
    companion object

    /** Set by the view model to its back handling. */
    var closeAction: () -> Unit = {}

    /**
     * Each override is a getter that returns its constructor property on every access, so no extra
     * state is held.
     */
    override val onCloseAction: () -> Unit
        get() = this.closeAction
    override val loadingState: StateFlow<Boolean>
        get() = this.loading
    override val pageLabelState: StateFlow<String?>
        get() = this.title
    override val contentState: StateFlow<FileViewerContentData?>
        get() = this.content
    override val pageState: StateFlow<Int?>
        get() = this.progress
    override val zoomState: StateFlow<Int?>
        get() = this.pageNumber
    override val errorState: StateFlow<String?>
        get() = this.pageNumberPill
    override val buttonVisibleState: StateFlow<Boolean>
        get() = this.isActionButtonsVisibleFlow
    override val scrollLocked: () -> Boolean
        get() = this.isScaling
}
