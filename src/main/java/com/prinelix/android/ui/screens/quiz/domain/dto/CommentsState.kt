/*
 * State of the questions (comments) section under a quiz explanation: loading, disabled (opened
 * from the inbox), open with its list, or allowed but not opened yet.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

sealed interface CommentsState {
    data object Skeleton : CommentsState
    data object Disabled : CommentsState
    data object Open : CommentsState
    data object Allowed : CommentsState
}
