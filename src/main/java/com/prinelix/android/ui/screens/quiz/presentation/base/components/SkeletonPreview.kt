/*
 * Composable that draws QuizSkeleton with a Skeleton screen state built from true.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

@Composable
fun SkeletonPreview() {
    QuizSkeleton(QuizScreenState.Skeleton(true))
}
