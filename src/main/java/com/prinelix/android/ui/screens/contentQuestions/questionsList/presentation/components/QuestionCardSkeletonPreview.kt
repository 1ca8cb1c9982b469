/*
 * Previews a single QuestionCardSkeleton with its default modifier. loadingStateLambda draws the
 * same placeholder with extra top padding.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun QuestionCardSkeletonPreview() {
    QuestionCardSkeleton()
}
