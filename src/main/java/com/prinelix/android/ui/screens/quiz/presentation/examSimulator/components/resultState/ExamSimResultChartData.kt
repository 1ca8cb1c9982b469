/*
 * What the exam simulator report chart shows for a score band: the caption resource and the
 * chart level, from 1 for the lowest band to 8 for the highest.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class ExamSimResultChartData(
    @param:StringRes val titleRes: Int,
    val level: Int,
)
