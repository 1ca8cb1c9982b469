/*
 * Signs in as one student and looks up QR codes through StudentByQrCodeInteractor over a
 * CommunityRepository, checking that the result type tells another student's code apart from the
 * signed-in student's own.
 */
package com.prinelix.android.ui.controllers.userQR.domain.interactors

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.community.StudentByQrCodeDTO
import com.prinelix.android.repository.comunity.CommunityRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A friend found by QR code (StudentByQrCodeQuery): another student's code finds that student, one's own code is refused. */
@RunWith(RobolectricTestRunner::class)
class StudentByQrCodeTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun aStudentsQrCodeFindsThem() = runBlocking {
        server.signIn(app, "790000201") // Huda, whose own code is 201-HUDA
        val interactor = StudentByQrCodeInteractor(CommunityRepository(app))
        val found = interactor.getStudentByQrCode("202-OMAR", server.failed)
        // The result is cast to the success type, so any other outcome fails the test with a cast
        // error.
        assertEquals("Omar Aziz", (found as StudentByQrCodeDTO.StudentByQrCodeSuccess).student.fullName)
        // The same call with the signed-in student's own code must return MyQrCodeScannedProblem
        // instead of a student.
        assertTrue(interactor.getStudentByQrCode("201-HUDA", server.failed) is StudentByQrCodeDTO.MyQrCodeScannedProblem)
    }
}
