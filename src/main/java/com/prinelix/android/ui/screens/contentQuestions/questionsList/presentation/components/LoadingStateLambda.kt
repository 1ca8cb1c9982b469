/*
 * Holds a reusable lazy-list item lambda that draws one QuestionCardSkeleton with the shared
 * spacingTop padding. The index parameter is ignored, so every slot renders the same placeholder.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.spacingTop

internal val loadingStateLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
    QuestionCardSkeleton(
        modifier = Modifier.padding(top = spacingTop),
    )
}
