/*
 * Callback of the bookmark quiz screen, which pages between the bookmarked questions.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

interface IBookmarkQuizUICallback : IBaseQuizUICallback {
    fun onQuizPreviousClicked()

    fun onQuizNextClicked()
}
