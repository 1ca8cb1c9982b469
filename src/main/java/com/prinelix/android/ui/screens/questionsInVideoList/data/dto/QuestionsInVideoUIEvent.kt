/*
 * Events the list screen sends upward; back press is the only one.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.data.dto

sealed interface QuestionsInVideoUIEvent {
    data object BackPressed : QuestionsInVideoUIEvent
}
