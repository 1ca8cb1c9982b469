/*
 * Bundles the study guide screen's state flows and user actions and exposes them through
 * CommonFileViewState's abstract members. Each override is a getter that returns one of the
 * constructor values. The base and the screen therefore read the same flow instances, and events
 * is passed straight through as an override.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewState
import kotlinx.coroutines.flow.StateFlow

class LannoZaViewState(
    val pageCountFlow: StateFlow<Any?>,
    val docUrl: StateFlow<Any?>,
    val pdfUrl: StateFlow<Any?>,
    val documentFlow: StateFlow<Any?>,
    val isPageNumberPillVisibleFlow: StateFlow<Any?>,
    val isActionButtonsVisibleFlow: StateFlow<Any?>,
    val titleFlow: StateFlow<Any?>,
    val loadingFlow: StateFlow<Any?>,
    // Not stored by this state.
    onClose: () -> Unit,
    val onRetry: () -> Unit,
    val currentPageFlow: StateFlow<Any?>,
    override val events: SingleEventFlow<Any?>,
    val onDownload: () -> Unit,
) : CommonFileViewState() {
    /**
     * These getters run on every access, but they only return stored vals, so what they yield
     * never changes after construction.
     */
    override val loadingState: StateFlow<Any?> get() = loadingFlow
    override val onCloseAction: () -> Unit get() = onRetry
    override val pageLabelState: StateFlow<Any?> get() = currentPageFlow
    override val contentState: StateFlow<Any?> get() = documentFlow
    override val pageState: StateFlow<Any?> get() = titleFlow
    override val zoomState: StateFlow<Any?> get() = pageCountFlow
    override val errorState: StateFlow<Any?> get() = isActionButtonsVisibleFlow
    override val buttonVisibleState: StateFlow<Any?> get() = isPageNumberPillVisibleFlow
    override val scrollLocked: () -> Unit get() = onDownload

    /**
     * The companion is empty and declares no members.
     */
    companion object
}
