package com.prinelix.android.ui.screens.quiz.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizSubmitViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A quiz through the app's own interactors and repositories, taken from the DI graph the app
 * builds: a signed-in student starts a lesson's quiz and answers one question right and one wrong;
 * the server scores each answer against the stored correct ones, and the quiz's score is read back.
 */
@RunWith(RobolectricTestRunner::class)
class QuizAnswersThroughRepositoriesTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun answersAreScoredAndTheScoreIsReadBack() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000003")
        val quiz = EntryPointAccessors.fromApplication(app, BaseFullQuizViewModel.BaseFullQuizViewModelEntryPoint::class.java)
        val submit = EntryPointAccessors.fromApplication(app, BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint::class.java)

        assertNotNull(quiz.startQuizInteractor().startQuiz("l1", "q1", 128, server.failed)?.quizPassingQuestions)
        val right = submit.submitQuizAnswerInteractor().submitQuizAnswer("qq1", listOf("qa1"), 128, server.failed)!!
        val wrong = submit.submitQuizAnswerInteractor().submitQuizAnswer("qq2", listOf("qa4", "qa6"), 128, server.failed)!!
        assertEquals(QuizPassingQuestionStatus.CORRECT, right.status)
        assertEquals(QuizPassingQuestionStatus.INCORRECT, wrong.status)
        // after a wrong answer the server shows which answer was right: 2/4
        assertEquals(listOf("qa4"), wrong.answers.mapNotNull { it.textAnswer }.filter { it.correct }.map { it.id })

        val read = EntryPointAccessors.fromApplication(app, BaseQuizViewModelEntryPoint::class.java)
            .quizInteractor().getQuiz("q1", null, server.failed)!!
        assertEquals(50, read.progress?.score)
    }
}
