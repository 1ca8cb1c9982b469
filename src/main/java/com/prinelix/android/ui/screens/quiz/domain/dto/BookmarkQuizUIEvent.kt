/*
 * Events of the bookmark quiz screen; its only case opens the lesson of the question.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

sealed interface BookmarkQuizUIEvent {
    data object OpenLessonScreen : BookmarkQuizUIEvent
}
