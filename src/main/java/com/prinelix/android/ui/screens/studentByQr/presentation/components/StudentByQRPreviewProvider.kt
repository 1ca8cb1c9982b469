/*
 * Supplies sample screen states to Compose previews.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrScreenState

internal class StudentByQRPreviewProvider : PreviewParameterProvider<StudentByQrScreenState> {
    /**
     * Yields Empty first, then a Student with a sample name and grade, so each preview using this
     * provider renders both branches.
     */
    override val values: Sequence<StudentByQrScreenState>
        get() = arrayOf(
            StudentByQrScreenState.Empty,
            StudentByQrScreenState.Student(
                avatarUrl = "",
                name = "Sami",
                grade = "12 grade"
            )
        ).asSequence()
}
