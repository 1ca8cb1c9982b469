/*
 * Preview content that lists quiz material rows, two sample file materials and a timestamp button,
 * one after another in a column.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark

/**
 * The default quiz item appears twice, followed by marks PERFECT_A_PLUS, B and D, so the default
 * and graded states show side by side.
 */
val materialItemsPreviewContent: @Composable ColumnScope.() -> Unit = {
    QuizMaterial(QuizMaterialItem.create())
    QuizMaterial(QuizMaterialItem.create())
    QuizMaterial(QuizMaterialItem.create(mark = QuizMark.PERFECT_A_PLUS))
    QuizMaterial(QuizMaterialItem.create(mark = QuizMark.B))
    QuizMaterial(QuizMaterialItem.create(mark = QuizMark.D))
    FileMaterial(FileMaterialItem.createSample())
    FileMaterial(FileMaterialItem.createSample())
    TimestampButton()
}
