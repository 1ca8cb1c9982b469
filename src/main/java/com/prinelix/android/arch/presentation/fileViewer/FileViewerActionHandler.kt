/*
 * Callback object that a view model passes to viewers as a (Any) -> Unit, with mode choosing what
 * the value updates. The content branch builds a PdfViewer entry whose own callbacks are new
 * handlers in modes 0 and 3, so page changes and touches come back through this class.
 */
package com.prinelix.android.arch.presentation.fileViewer

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.FileViewerContentData

// Mode: 0 page number, 1 fetch error, 2 page flow, 3 touch event, otherwise content update
class FileViewerActionHandler(
    private val viewModel: CommonFileViewerViewModel,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                (viewModel.flows as CommonFileViewerFlows<*, *>).currentPage = value as Int
                viewModel.recalculatePagePill()
            }
            1 -> {
                viewModel.hideLoading()
                viewModel.onApiError(ApiError(viewModel.resourceProvider.getString(2132017646)))
            }
            2 -> (viewModel.flows as CommonFileViewerFlows<*, *>).pageFlow.value = value as Int
            3 -> (viewModel.flows as CommonFileViewerFlows<*, *>).buttonVisible.value = true
            else -> {
                val enabled = value as Boolean
                val flows = viewModel.flows as CommonFileViewerFlows<*, *>
                flows.contentFlow.value = FileViewerContentData.PdfViewer(
                    flows.filePath ?: "",
                    enabled,
                    com.apollographql.apollo.api.http.a_2(viewModel, enabled, 1),
                    FileViewerActionHandler(viewModel, 0),
                    FileViewerActionHandler(viewModel, 3),
                )
            }
        }
    }
}
