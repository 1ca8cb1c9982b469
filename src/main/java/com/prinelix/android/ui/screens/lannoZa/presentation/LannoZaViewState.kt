/*
 * Bundles the study guide screen's state flows and exposes them through CommonFileViewState's
 * abstract members. Each override is a getter that returns one of the constructor values. The base
 * and the screen therefore read the same flow instances, and events is passed straight through as
 * an override.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class LannoZaViewState(
    val titleFlow: StateFlow<String?>,
    val loadingFlow: StateFlow<Boolean>,
    val progressFlow: StateFlow<Int?>,
    val currentPageFlow: StateFlow<Int?>,
    val pageNumberPillFlow: StateFlow<String?>,
    val documentFlow: StateFlow<FileViewerContentData?>,
    val isActionButtonsVisibleFlow: StateFlow<Boolean>,
    override val events: Flow<String>,
    val isScaling: () -> Boolean,
) : CommonFileViewState() {
    /** Set by the view model to its back handling. */
    var closeAction: () -> Unit = {}

    /**
     * These getters run on every access, but they only return stored vals, so what they yield
     * never changes after construction.
     */
    override val loadingState: StateFlow<Boolean> get() = loadingFlow
    override val onCloseAction: () -> Unit get() = closeAction
    override val pageLabelState: StateFlow<String?> get() = titleFlow
    override val contentState: StateFlow<FileViewerContentData?> get() = documentFlow
    override val pageState: StateFlow<Int?> get() = progressFlow
    override val zoomState: StateFlow<Int?> get() = currentPageFlow
    override val errorState: StateFlow<String?> get() = pageNumberPillFlow
    override val buttonVisibleState: StateFlow<Boolean> get() = isActionButtonsVisibleFlow
    override val scrollLocked: () -> Boolean get() = isScaling

    /**
     * The companion is empty and declares no members.
     */
    companion object
}
