/*
 * Holds the whole printed exam screen state as one immutable value, so each change is a copy with
 * some fields replaced. The optional fields cover the attached photos, the can't-print dialog, the
 * fullscreen preview index and the upload progress, and null means each one is absent.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.arch.domain.dto.Text

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

@Immutable
data class PrintedExamScreenState(
    val instructionStepsState: StepsState,
    val downloadFileName: String,
    val timeLimitMins: Int,
    val attachedPhotoState: PrintedExamImageGroupInputState?,
    val buttons: ImmutableList<Button>,
    val showAttachmentTypePicker: Boolean,
    val cantPrintDialogData: ExamSimulatorCantPrintData?,
    val fullscreenPreviewIndex: Int?,
    val examFileDownloadingInProgress: Boolean,
    val uploadingInProgress: Int?,
) {
    /**
     * The active step plus the set of steps marked as watched.
     */
    @Immutable
    data class StepsState(
        val activeStep: PrintedExamScreenStep,
        val watchedSteps: Set<PrintedExamScreenStep>,
    )

    /**
     * Button is a plain class, not a data class, so two buttons compare equal only if they are the
     * same instance.
     */
    @Immutable
    class Button(
        val enabled: Boolean,
        val text: Text.Res,
        val visible: Boolean,
        val id: String,
        val event: PrintedExamSimulatorUIEvent,
    )

    /**
     * Builds the starting state, with every nullable field null and every flag false, so callers
     * pass only steps, file name, time limit and a PersistentList of buttons.
     */
    constructor(
        instructionStepsState: StepsState,
        downloadFileName: String,
        timeLimitMins: Int,
        buttons: PersistentList<Button>,
    ) : this(
        instructionStepsState = instructionStepsState,
        downloadFileName = downloadFileName,
        timeLimitMins = timeLimitMins,
        attachedPhotoState = null,
        buttons = buttons,
        showAttachmentTypePicker = false,
        cantPrintDialogData = null,
        fullscreenPreviewIndex = null,
        examFileDownloadingInProgress = false,
        uploadingInProgress = null,
    )
}
