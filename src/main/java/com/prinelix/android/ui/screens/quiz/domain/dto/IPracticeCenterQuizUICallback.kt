/*
 * Callback of the practice center quiz screen: practice-center events and the level result.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

interface IPracticeCenterQuizUICallback : IFullQuizUICallback {
    fun onPracticeCenterQuizEvent(event: PracticeCenterQuizUIEvent)

    fun onQuizLevelDownloaded()

    fun onLevelClicked(level: PracticeCenterLevel)
}
