/*
 * Explanation part of a quiz question's screen state: whether it is visible, the state of its
 * comments section and of the explanation itself, and whether the comments button shows.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class ExplanationData(
    val isExplanationVisible: Boolean = false,
    val commentsState: CommentsState = CommentsState.Disabled,
    val explanationState: ExplanationState = ExplanationState.None,
    val showCommentsButton: Boolean = false,
) {
    /** True when a picture or a video explanation is set. */
    fun hasExplanation(): Boolean =
        explanationState is ExplanationState.Image || explanationState is ExplanationState.Video

    /** True when there is a loaded explanation or an open comments section to show. */
    fun hasContent(): Boolean =
        hasExplanation() || commentsState is CommentsState.Open || commentsState is CommentsState.Allowed
}
