package com.prinelix.android.ui.controllers.airTutor.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.repository.AirTutorRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A QR code printed beside a lesson item (ContentByQrCodeQuery): the free lesson's quiz comes back
 * as that quiz of its lesson; the paid lesson's quiz as the subscription problem.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeOfLessonItemTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aQrCodeOpensItsQuizOrAsksForASubscription() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000042")
        val interactor = AirTutorInteractor(AirTutorRepository(app))
        val quiz = (interactor.getContentByQr("mqr-q1", 120f)!!.lessonContent as LessonContent.QuizContent).quiz
        assertEquals("q1" to "l1", quiz.id to quiz.lesson?.lessonId)
        assertEquals("Decimals", interactor.getContentByQr("mqr-q2", 120f)!!.subscriptionNotActiveProblem?.lessonName)
    }
}
