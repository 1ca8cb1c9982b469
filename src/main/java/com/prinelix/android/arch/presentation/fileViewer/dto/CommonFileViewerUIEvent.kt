/*
 * A closed set of UI events for the file viewer, covering back navigation, loading, button
 * visibility, sharing, zoom, page and progress changes, and errors. Because the interface is
 * sealed, a when over it can be exhaustive. AfterDelay carries an action lambda, and ShowError
 * wraps an IApiErrorCallback.ShowError.
 */
package com.prinelix.android.arch.presentation.fileViewer.dto

import com.prinelix.android.arch.domain.interactor.IApiErrorCallback

sealed interface CommonFileViewerUIEvent {
    data object BackPressed : CommonFileViewerUIEvent

    data object FinishLoadingWithAnimation : CommonFileViewerUIEvent

    data class AfterDelay(val action: () -> Unit) : CommonFileViewerUIEvent

    data object ShowButton : CommonFileViewerUIEvent
    data object HideButton : CommonFileViewerUIEvent
    data object ShareClicked : CommonFileViewerUIEvent
    data object ScaleBegin : CommonFileViewerUIEvent
    data object ScaleEnd : CommonFileViewerUIEvent

    data class WebViewLoadProgressChanged(val progress: Int) : CommonFileViewerUIEvent
    data class PageChanged(val page: Int) : CommonFileViewerUIEvent
    data class ShowError(val showError: IApiErrorCallback.ShowError) : CommonFileViewerUIEvent

    data object ShowPageNumberPill : CommonFileViewerUIEvent
}
