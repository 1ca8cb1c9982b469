package com.prinelix.android.ui.controllers.user.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ext.hasStreaksFeature
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.course.presentation.CourseViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current user the app loads (CurrentUserQuery) carries the server's A/B tests: a student in the streaks group has the streaks feature. */
@RunWith(RobolectricTestRunner::class)
class StreaksGroupTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aStudentInTheStreaksGroupHasStreaks() = runBlocking { withTimeout(60_000) {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the interactors wait for
        val users = EntryPointAccessors.fromApplication(app, CourseViewModelEntryPoint::class.java).getUserInteractor()
        assertTrue(users.reloadUser(bypassCache = true)!!.hasStreaksFeature())
    } }
}
