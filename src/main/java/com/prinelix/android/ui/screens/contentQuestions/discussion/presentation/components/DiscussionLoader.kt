/*
 * Shows a loading placeholder for the discussion screen, based on the view state's isLoading flow
 * and the caller's loading flag. The flow is collected as Compose state, so every emission
 * triggers recomposition and a new choice. When loading, the flag picks between a list of skeleton
 * question cards and a full-screen overlay. When not loading, nothing is drawn.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionCardSkeleton

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DiscussionLoader(
    loading: Boolean,
    viewState: () -> DiscussionViewState
) {
    val isLoading = viewState().isLoading.collectAsState()
    // Both must be true for the skeleton. For example, isLoading true with loading false falls
    // through to the overlay. The == true checks treat any other value as not loading.
    if (isLoading.value == true && loading) {
        QuestionSkeletonList(viewState().skeleton.toImmutableList())
    } else if (isLoading.value == true) {
        LoaderOverlay(Modifier.fillMaxSize(), false)
    }
}

@Composable
fun QuestionSkeletonList(
    list: ImmutableList<QuestionsListSkeleton.QnA>,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = DefaultSpacing)
            .shimmerIfNotPreview(),
        userScrollEnabled = false,
    ) {
        // Only the list's size is used: one skeleton card per element, and element contents are
        // never read.
        items(list.size) {
            QuestionCardSkeleton(modifier = Modifier
                .padding(top = DefaultSpacing))
        }
    }
}
