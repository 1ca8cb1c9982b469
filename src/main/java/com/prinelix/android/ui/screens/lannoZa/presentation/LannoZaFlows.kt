/*
 * Holds the mutable flows behind the study guide viewer and connects them to the shared
 * file-viewer base. The init block seeds the shown page from the optional start page. viewState
 * bundles these flows for the screen. The pageFlow (load progress), contentFlow and zoomFlow (PDF
 * page) overrides are the same flow instances that viewState holds, so a value written through the
 * base is seen by the screen.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFlows
import com.prinelix.android.arch.presentation.fileViewer.dto.FileViewerButton
import com.prinelix.android.models.course.lannoZa.LannoZa
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.lannoZa.domain.dto.LannoZaArgs
import kotlinx.coroutines.flow.MutableStateFlow

class LannoZaFlows(
    savedStateHandle: SavedStateHandle
) : CommonFileViewerFlows<LannoZaViewState, LannoZaArgs>(
    savedStateHandle
) {
    override val contentFlow: MutableStateFlow<FileViewerContentData?> = MutableStateFlow(null)
    override val pageFlow: MutableStateFlow<Int?> = MutableStateFlow(0)
    override val zoomFlow: MutableStateFlow<Int?> = MutableStateFlow(0)

    val titleFlow = MutableStateFlow<String?>(null)
    /** The study guide shown; null until it is loaded. */
    val docFile = MutableStateFlow<LannoZa?>(null)
    /** URL of a file that is downloaded and opened in another app. */
    val fileUrlState = MutableStateFlow<String?>(null)
    /** The purchase button of the bottom bar; null when the guide offers no packs. */
    internal val purchaseButton = MutableStateFlow<FileViewerButton?>(null)

    /**
     * This comes from the args class rather than the instance, so every study guide screen gets
     * the same key.
     */
    private val screenName = simpleNameOf(LannoZaArgs::class)

    override val argsKey: String
        get() = screenName

    /**
     * args is nullable, so this is null when the base holds no arguments.
     */
    val lannoZaId: String?
        get() = args?.lannoZaId

    init {
        // A missing start page counts as 0. For example, a start page of 2 shows page index 2
        // and counts it as page 3.
        val initialPage = args?.initialPage ?: 0
        zoomFlow.value = initialPage
        currentPage = initialPage + 1
    }

    /**
     * Built once at construction, this captures the flow objects themselves, so later emissions
     * reach the screen without rebuilding the state.
     */
    override val viewState = LannoZaViewState(
        titleFlow = titleFlow,
        loadingFlow = isLoading,
        progressFlow = pageFlow,
        currentPageFlow = zoomFlow,
        pageNumberPillFlow = pageLabel,
        documentFlow = contentFlow,
        isActionButtonsVisibleFlow = buttonVisible,
        events = events,
        isScaling = { isPdf },
    )
}
