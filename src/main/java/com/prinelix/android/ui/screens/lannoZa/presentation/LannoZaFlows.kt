/*
 * Holds the mutable flows behind the study guide viewer and connects them to the shared
 * file-viewer base. The init block seeds the base's page count and zoom from the optional start
 * page. viewState bundles these flows with the close, retry and download actions for the screen.
 * The pageFlow, contentFlow and zoomFlow overrides return the same flow instances that viewState
 * holds, so a value written through the base is seen by the screen.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.lannoZa.domain.dto.LannoZaArgs
import kotlinx.coroutines.flow.MutableStateFlow

class LannoZaFlows(
    savedStateHandle: SavedStateHandle
) : CommonFileViewerFlows<LannoZaViewState, LannoZaArgs>(
    savedStateHandle = savedStateHandle
) {
    val loadingFlow = MutableStateFlow(null)
    val pageNumber = MutableStateFlow(0)
    val titleFlow = MutableStateFlow<Any?>(null)
    val docFile = MutableStateFlow("")
    val pageCountFlow = MutableStateFlow<Any?>(null)
    val pdfFile = MutableStateFlow<Any?>(null)

    val events = SingleEventFlow<Any?>()

    /**
     * This comes from the args class rather than the instance, so every study guide screen gets
     * the same key.
     */
    val screenName = simpleNameOf(LannoZaArgs::class)

    /**
     * args is nullable, so this is null when the base holds no arguments.
     */
    val lannoZaId = args?.lannoZaId

    init {
        // A missing start page counts as 0. For example, a start page of 2 sets pageCount to 2 and
        // zoomLevel to 3.
        val initialPage = args?.initialPage ?: 0
        pageCount = initialPage
        zoomLevel = initialPage + 1
    }

    /**
     * Built once at construction, this captures the flow objects themselves, so later emissions
     * reach the screen without rebuilding the state.
     */
    override val viewState = LannoZaViewState(
        pageCountFlow = pageCountFlow,
        docUrl = docUrl,
        pdfUrl = pdfUrl,
        documentFlow = docFile,
        isPageNumberPillVisibleFlow = isPageNumberPillVisible,
        isActionButtonsVisibleFlow = isActionButtonsVisible,
        titleFlow = titleFlow,
        loadingFlow = pdfFile,
        onClose = { close() },
        onRetry = { retry() },
        currentPageFlow = pageNumber,
        events = events,
        onDownload = { download() }
    )

    override val argsKey: String
        get() = screenName

    override val zoomFlow: MutableStateFlow<Any?>
        get() = pdfFile

    override val pageFlow: MutableStateFlow<Int>
        get() = pageNumber

    override val contentFlow: MutableStateFlow<String>
        get() = docFile

}
