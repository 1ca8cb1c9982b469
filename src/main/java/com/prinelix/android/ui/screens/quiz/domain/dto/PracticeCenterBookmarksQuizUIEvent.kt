/*
 * Sealed set of bookmarks quiz UI events; its only case is OpenPracticeCenter.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

sealed interface PracticeCenterBookmarksQuizUIEvent {
    data object OpenPracticeCenter : PracticeCenterBookmarksQuizUIEvent
}
