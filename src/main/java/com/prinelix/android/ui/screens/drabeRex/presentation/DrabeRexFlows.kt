/*
 * Holds the offline material screen's state as flows on top of the common file viewer flows, which
 * receive the saved state handle. contentFlow holds what the viewer shows, pageFlow the load
 * progress and zoomFlow the PDF page. The material's URL lands in one of three places, chosen by
 * file extension: errorMessage (a PDF, shown in the PDF viewer), fileUrlState (downloaded and
 * opened in another app) or fileNameState (shown in a web view).
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFlows
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class DrabeRexFlows(
    savedStateHandle: SavedStateHandle
) : CommonFileViewerFlows<DrabeRexViewState, DrabeRexArgs>(
    savedStateHandle
) {
    override val argsKey: String = simpleNameOf(DrabeRexArgs::class)

    override val contentFlow: MutableStateFlow<FileViewerContentData?> = MutableStateFlow(null)

    override val pageFlow: MutableStateFlow<Int?> = MutableStateFlow(0)

    override val zoomFlow: MutableStateFlow<Int?> = MutableStateFlow(0)

    /**
     * The lesson of the material, kept current from the lesson controller; null until it arrives.
     */
    var lesson: Lesson? = null

    var drabeRex: DrabeRex? = null

    // Flows
    /** URL of a file that is downloaded and opened in another app. */
    val fileUrlState: MutableStateFlow<String?> = MutableStateFlow(null)
    /** URL shown in a web view. */
    val fileNameState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Starts as an empty string, unlike the other nullable states, which start as null.
     */
    val titleState: MutableStateFlow<String?> = MutableStateFlow("")

    /**
     * Property initialisers run in declaration order, so this must stay below the flows it
     * captures.
     */
    override val viewState = DrabeRexViewState(
        title = titleState,
        loading = isLoading,
        progress = pageFlow,
        pageNumber = zoomFlow,
        pageNumberPill = pageLabel,
        content = contentFlow,
        isActionButtonsVisibleFlow = buttonVisible,
        events = events,
        isScaling = { isPdf },
    )
}
