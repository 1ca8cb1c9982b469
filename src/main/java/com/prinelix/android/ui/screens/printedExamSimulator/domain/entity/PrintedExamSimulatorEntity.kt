/*
 * Builds the buttons under the printed exam simulator instructions for the active step. Printing
 * offers "can't print" beside next, completing offers next, and uploading offers adding a photo
 * beside submit, which is enabled once at least one photo is attached. The last button of each
 * list is the primary one.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenStep
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object PrintedExamSimulatorEntity {

    fun getButtonStates(
        screenStep: PrintedExamScreenStep,
        imagesState: PrintedExamImageGroupInputState?,
    ): PersistentList<PrintedExamScreenState.Button> = when (screenStep) {
        PrintedExamScreenStep.PRINT_YOUR_EXAM -> persistentListOf(
            button(R.string.cant_print_title, "cant_print_button", PrintedExamSimulatorUIEvent.CantPrintClick),
            button(R.string.button_next, "next_button", PrintedExamSimulatorUIEvent.NextClicked),
        )

        PrintedExamScreenStep.COMPLETE_EXAM -> persistentListOf(
            button(R.string.button_next, "next_button", PrintedExamSimulatorUIEvent.NextClicked),
        )

        PrintedExamScreenStep.UPLOAD_EXAM -> persistentListOf(
            button(R.string.instruction_upload_label_photo, "add_photo_button", PrintedExamSimulatorUIEvent.AddPhotoClick),
            button(
                R.string.submit_button,
                "submit_button",
                PrintedExamSimulatorUIEvent.SubmitClicked,
                enabled = !imagesState?.imagesUriList.isNullOrEmpty(),
            ),
        )
    }

    private fun button(
        textRes: Int,
        id: String,
        event: PrintedExamSimulatorUIEvent,
        enabled: Boolean = true,
    ) = PrintedExamScreenState.Button(
        enabled = enabled,
        text = Text.Res(textRes),
        visible = true,
        id = id,
        event = event,
    )
}
