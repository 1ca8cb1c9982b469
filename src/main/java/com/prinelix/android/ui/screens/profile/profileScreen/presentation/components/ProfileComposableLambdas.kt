/*
 * Holds reusable lambdas as top-level values: two receiver functions that return an
 * ExplanationData with an updated comments state, and fixed span providers for lazy grid items.
 * Each value is a single stored lambda, so passing one reuses the same object every time.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.prinelix.android.ui.screens.quiz.domain.dto.CommentsState
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

// Disabled comments are left as they are; otherwise comments become allowed.
val updatedDtoOrNullExplanation: ExplanationData.(QuizScreenState.Question) -> ExplanationData = {
    if (commentsState is CommentsState.Disabled) this
    else copy(commentsState = CommentsState.Allowed)
}

// Disabled comments are left as they are; otherwise comments are opened.
val updatedCommentsExplanation: ExplanationData.(QuizScreenState.Question) -> ExplanationData = {
    if (commentsState is CommentsState.Disabled) this
    else copy(commentsState = CommentsState.Open)
}

/**
 * Every item given this provider spans two columns whatever its index, since the lambda returns a
 * constant.
 */
val optionsItemSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(2) }

val optionsTitleSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }

/**
 * Three columns, the widest of these fixed spans.
 */
val helpDescriptionSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(3) }

/**
 * Same two-column width as optionsItemSpan and modalQuestionSpan, kept as separate values.
 */
val counterColumnSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(2) }

val modalQuestionSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(2) }
