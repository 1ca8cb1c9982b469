package com.prinelix.android.ui.controllers.user.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.repository.user.UpdateUserRepository
import com.prinelix.android.ui.screens.course.presentation.CourseViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.prinelix.android.launchUntil
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Profile update: the student changes name and grade (AccountUpdateProfileMutation) through the
 * update interactor, and the current user the app reloads (CurrentUserQuery) has both.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileUpdateReadBackTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aNewNameAndGradeAreReadBack() = runBlocking { withTimeout(60_000) {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000021")
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the interactors wait for
        val users = EntryPointAccessors.fromApplication(app, CourseViewModelEntryPoint::class.java).getUserInteractor()

        UpdateUserInteractor(app).apply { repository = UpdateUserRepository(app) }
            .updateUser(name = "Omar Khalil", gradeId = "g12", callBack = server.failed)

        val user = users.reloadUser(bypassCache = true)!!
        assertEquals("Omar Khalil", user.fullName)
        assertEquals("g12" to "Grade 12", user.grade?.id to user.grade?.name)
    } }
}
