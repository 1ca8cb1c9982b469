package com.prinelix.android.ui.screens.home.main.presentation

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import android.os.Looper
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.controllers.story.presentation.StoryController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home, for a signed-in student: nothing but the home itself asks for the stories, and its first load
 * brings the server's story groups, which its row draws.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStoriesRowTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun homeShowsTheServersStoryGroups() {
        runBlocking {
            server.signIn(app, "790000031")
            SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
            SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
            SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        }
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        val texts = launchUntil { "Grade 11" in it }
        assertTrue("screen shows $texts", "Grade 11" in texts)
        val lists = EntryPointAccessors.fromApplication(app, StoryController.StoryControllerEntryPoint::class.java).getStoryListInteractor()
        var groups: List<StoryList>? = null
        for (step in 0 until 40) {
            groups = lists.observe<List<StoryList>>(lists.storiesCacheName).value
            if (groups != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertEquals(listOf("Welcome", "Quiz time", "Semester digest"), groups?.map { it.name })
    }
}
