/*
 * Lets only a known user who is not a teacher delete a question, routing it to
 * deleteQuestionByStudent.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.models.contentQuestion.ContentQuestion

/**
 * Удаляет вопрос, если текущий пользователь известен и не является преподавателем.
 */
internal suspend fun DiscussionViewModel.deleteQuestion(question: ContentQuestion) {
    val user = viewModelFlows.currentUser.value
    // A null user or a teacher leaves the question untouched, with no message shown.
    if (user != null && !user.isTeacher()) {
        deleteQuestionByStudent(question)
    }
}
