/*
 * Holds the offline material screen's state as flows on top of the common file viewer flows, which
 * receive the saved state handle. The base class's content, page and zoom flows are aliases for
 * this class's loading, page number and title states. Writes through either name therefore land in
 * the same flow. The view state bundles these flows with inherited download, page count and scroll
 * flows. It reads the query strings and MIME type through lambdas.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFlows
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.drabeRex.domain.dto.DrabeRexUIEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DrabeRexFlows(
    savedStateHandle: SavedStateHandle
) : CommonFileViewerFlows<DrabeRexViewState, DrabeRexArgs>(
    savedStateHandle = savedStateHandle
) {
    override val argsKey: String = simpleNameOf(DrabeRexArgs::class)

    /**
     * Returns the loadingState object itself, so content updates show up as the loading state.
     */
    override val contentFlow: MutableStateFlow<String?>
        get() = loadingState

    override val pageFlow: MutableStateFlow<Int>
        get() = pageNumberState

    /**
     * Zoom is backed by the title flow.
     */
    override val zoomFlow: MutableStateFlow<String?>
        get() = titleState

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException;
     * the same holds for drabeRex.
     */
    lateinit var lesson: Lesson

    lateinit var drabeRex: DrabeRex

    // Flows
    val eventFlow: MutableSharedFlow<DrabeRexUIEvent> = createStickyFlow()
    val pageNumberState: MutableStateFlow<Int> = MutableStateFlow(0)
    val fileNameState: MutableStateFlow<String?> = MutableStateFlow(null)
    val fileUrlState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Starts as an empty string, unlike the other nullable states, which start as null.
     */
    val titleState: MutableStateFlow<String?> = MutableStateFlow("")
    val errorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val loadingState: MutableStateFlow<String?> = MutableStateFlow(null)
    val singleEvents: SingleEventFlow<DrabeRexUIEvent> = SingleEventFlow()

    /**
     * Property initialisers run in declaration order, so this must stay below the flows it
     * captures. The lambdas defer reading the query strings and MIME type until the view state
     * asks for them.
     */
    override val viewState = DrabeRexViewState(
        errorState,
        downloadProgress,
        downloadedFile,
        titleState,
        pagesCount,
        scrollState,
        fileUrlState,
        loadingState,
        { prevQueryString.stateFlow() },
        { nextQueryString.stateFlow() },
        pageNumberState,
        singleEvents,
        { mimeType.stateFlow() },
        fileNameState
    )
}
