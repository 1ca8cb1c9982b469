/*
 * Chooses the loading visuals for the questions screen from two signals: the collected
 * loading flag of the view state and the isLoadingState flag. It shows shimmering skeleton rows, a full-screen
 * loader overlay or nothing.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState

import kotlinx.collections.immutable.ImmutableList

@Composable
fun LoadingState(
    isLoadingState: Boolean,
    viewState: () -> QuestionsViewState
) {
    // Collecting makes this composable recompose when the loading flag changes. The viewState
    // lambda is invoked again below to read the skeleton.
    val contentState = viewState().isLoadingFlow.collectAsState(false)
    // Example: contentState true and isLoadingState false gives the loader overlay. When
    // contentState is not true, nothing is drawn whatever isLoadingState is.
    if (contentState.value == true && isLoadingState) {
        @Suppress("UNCHECKED_CAST")
        QuestionsList(viewState().skeleton as ImmutableList<QuestionsListSkeleton>)
    } else if (contentState.value == true) {
        LoaderOverlay(Modifier.fillMaxSize(), false)
    }
}

@Composable
internal fun QuestionsList(
    contents: ImmutableList<QuestionsListSkeleton>
) {
    // The shimmer modifier is applied once to the whole list, so every skeleton row shimmers
    // together.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ScreenHorizontalSpacing)
            .shimmerIfNotPreview(),
    ) {
        items(contents) {
            QuestionCardSkeleton()
        }
    }
}
