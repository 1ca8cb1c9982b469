/*
 * Toolbar variants for the questions screen, made Parcelable through @Parcelize so a chosen
 * variant can travel in a Bundle or saved state. Most variants are singletons. SideBar and Inbox
 * carry flags, and Inbox defaults both of its flags to false.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class QuestionsToolbar(): Parcelable {
    @Parcelize
    data class SideBar(val showBackButton: Boolean): QuestionsToolbar()
    @Parcelize
    object Default: QuestionsToolbar()
    @Parcelize
    object Lesson: QuestionsToolbar()
    @Parcelize
    object VideoSeparate: QuestionsToolbar()
    @Parcelize
    object VideoReference: QuestionsToolbar()
    @Parcelize
    data class Inbox(val canGoToLesson: Boolean = false,
                     val canGoToCourse: Boolean = false): QuestionsToolbar()
}
