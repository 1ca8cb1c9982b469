/*
 * Defines the closed set of user actions the printed exam simulator screen can emit. Each action
 * is either a payload-free singleton object or a data class carrying what the action needs: a
 * step, a photo index, an attachment type or content Uris. Because the interface is sealed, a
 * `when` over it can be exhaustive, so adding a variant makes every such handler cover it.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import android.net.Uri

sealed interface PrintedExamSimulatorUIEvent {
    data object NextClicked : PrintedExamSimulatorUIEvent
    data object CloseClicked : PrintedExamSimulatorUIEvent
    data class StepHeaderClicked(val step: PrintedExamScreenStep) : PrintedExamSimulatorUIEvent
    data object DownloadFileClicked : PrintedExamSimulatorUIEvent
    data object CantPrintClick : PrintedExamSimulatorUIEvent
    data object AddPhotoClick : PrintedExamSimulatorUIEvent
    data object SubmitClicked : PrintedExamSimulatorUIEvent
    data object OnlineExamProposalStartClicked : PrintedExamSimulatorUIEvent
    data object OnlineExamProposalDismissed : PrintedExamSimulatorUIEvent
    /**
     * The index is a bare Int, and nothing here checks its range.
     */
    data class PhotoPreviewClicked(val index: Int) : PrintedExamSimulatorUIEvent
    data class PhotoRemoveClicked(val index: Int) : PrintedExamSimulatorUIEvent
    data object AttachmentTypePickerDismiss : PrintedExamSimulatorUIEvent
    data class AttachmentTypeSelected(val type: AttachmentType) : PrintedExamSimulatorUIEvent
    /**
     * Multiple picked photos arrive as one list, which may be empty.
     */
    data class PhotosSelected(val uris: List<Uri>) : PrintedExamSimulatorUIEvent
    /**
     * A captured photo arrives as a single Uri.
     */
    data class PhotoCreated(val uri: Uri) : PrintedExamSimulatorUIEvent
    data object CameraPermissionRequested : PrintedExamSimulatorUIEvent
    data object CameraPermissionDeniedBefore : PrintedExamSimulatorUIEvent
    /**
     * The permission outcome is carried as a Boolean.
     */
    data class CameraPermissionResultReceived(val isGranted: Boolean) : PrintedExamSimulatorUIEvent
    data object FullImagePreviewDismiss : PrintedExamSimulatorUIEvent
    data object FullImagePreviewNext : PrintedExamSimulatorUIEvent
    data object FullImagePreviewPrevious : PrintedExamSimulatorUIEvent
    data class FullImagePreviewRemove(val index: Int) : PrintedExamSimulatorUIEvent
}
