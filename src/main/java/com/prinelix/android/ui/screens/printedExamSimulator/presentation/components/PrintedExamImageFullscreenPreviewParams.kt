/*
 * Pairs a group input state with the index of the image to show in one preview.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState

data class PrintedExamImageFullscreenPreviewParams(
    val state: PrintedExamImageGroupInputState,
    val currentImageIndex: Int,
)
