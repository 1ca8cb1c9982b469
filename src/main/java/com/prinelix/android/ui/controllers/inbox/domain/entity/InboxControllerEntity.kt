/*
 * Chooses the inbox screen to open and the arguments it needs, then hands both to the navigation
 * controller. The choice depends on three inputs: whether the flow's inbox details hold an
 * exam-simulator id, whether their quiz id is empty, and whether the caller wants a Compose screen. Both the endpoint
 * and the argument type branch on the same exam-simulator check, so they always stay paired.
 */
package com.prinelix.android.ui.controllers.inbox.domain.entity

import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.inbox.presentation.InboxControllerSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizArgs

fun InboxControllerSharedFlow.navigateToInboxContent(
        navigationController: INavigationController,
        discussion: InboxContentDiscussion? = null,
        forComposeScreen: Boolean = false
) {
        // Only an exact empty string counts as empty here. A null id compares unequal to the empty
        // string, so it is treated as a real quiz id.
        val details = getInboxDetails()
        val quizIdIsEmpty = details?.inboxQuizId?.quizId == ""
        val examSimulatorQuizIdIsNotEmpty = details?.inboxExamSimId != null
        // An exam-simulator id takes priority over the quiz id. forComposeScreen only switches
        // between two parallel endpoint sets. For example, with forComposeScreen true, no exam id
        // and quiz id "", the result is INBOX_SEPARATE_QUESTION_COMPOSE.
        val content = if (forComposeScreen) {
                if (examSimulatorQuizIdIsNotEmpty) {
                        NavEndpoint.INBOX_EXAM_SIMULATOR_COMPOSE
                } else {
                        if (quizIdIsEmpty) NavEndpoint.INBOX_SEPARATE_QUESTION_COMPOSE
                        else NavEndpoint.INBOX_QUIZ_COMPOSE
                }
        } else {
                if (examSimulatorQuizIdIsNotEmpty) {
                        NavEndpoint.INBOX_EXAM_SIMULATOR
                } else {
                        if (quizIdIsEmpty) NavEndpoint.INBOX_SEPARATE_QUESTION
                        else NavEndpoint.INBOX_QUIZ
                }
        }
        // A discussion passed in explicitly overrides the flow's current contentDiscussion. The
        // course preview is always built from the flow's own value.
        val args = if (examSimulatorQuizIdIsNotEmpty) {
                ExamSimulatorQuizArgs(
                        questionsSource = QuestionsSource.ExamSimulator(details?.inboxExamSimId?.examSimulatorId ?: ""),
                        preview = contentDiscussion.value?.course?.let { CoursePreview(it) },
                        title = details?.inboxExamSimId?.questionId,
                        discussion = discussion ?: contentDiscussion.value,
                )
        } else {
                // The question id travels as lessonId (the separate question screen loads it from
                // there). A null quiz id is sent as "" in the questions source.
                QuizArgs(
                        lessonId = details?.inboxQuizId?.quizQuestionId,
                        questionsSource = QuestionsSource.QuizId(details?.inboxQuizId?.quizId ?: "", details?.lessonId ?: ""),
                        preview = contentDiscussion.value?.course?.let { CoursePreview(it) },
                        discussion = discussion ?: contentDiscussion.value,
                )
        }
        navigationController.navigate(content, args)
}
