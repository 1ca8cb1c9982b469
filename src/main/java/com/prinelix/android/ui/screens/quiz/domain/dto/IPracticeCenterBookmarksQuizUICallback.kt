/*
 * Callback of the practice center bookmarks quiz screen.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

interface IPracticeCenterBookmarksQuizUICallback : IBaseQuizUICallback {
    fun onBookmarksUpdated()

    fun onRemoveBookMark()

    fun onMarkComplete()
}
