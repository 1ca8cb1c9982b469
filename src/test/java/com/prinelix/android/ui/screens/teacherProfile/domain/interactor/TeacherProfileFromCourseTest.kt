package com.prinelix.android.ui.screens.teacherProfile.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.prinelix.android.launchUntil
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Teacher profile: the course names its teachers (CourseItemQuery); the teacher's page is loaded by
 * the slug the course gave (TeacherProfileQuery) through the teacher profile interactor.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherProfileFromCourseTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theCoursesTeacherPageIsRead() = runBlocking { withTimeout(60_000) {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000020")
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the interactors wait for
        val di = EntryPointAccessors.fromApplication(app, TeacherProfileViewModelEntryPoint::class.java)

        val teacher = di.getCourseInteractor().getData("co1", true, server.failed)!!.teacherProfiles.single()
        assertEquals("rana-saleh" to "Rana Saleh", teacher.slug to teacher.fullName)

        val page = di.getTeacherProfileInteractor().getTeacherProfile(teacher.slug, server.failed)!!
        assertEquals("Rana Saleh", page.fullName)
        assertEquals("Teaches mathematics to grades 11 and 12.", page.description)
        assertEquals(listOf(TeacherProfile.Pill("Mathematics", true), TeacherProfile.Pill("12 years teaching", false)), page.pills)
        assertTrue(page.coverPictureUrl!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+/img/rana-cover\\.png"))) // served by the stand-in
    } }
}
