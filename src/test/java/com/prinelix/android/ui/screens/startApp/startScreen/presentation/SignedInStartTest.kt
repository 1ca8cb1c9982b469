package com.prinelix.android.ui.screens.startApp.startScreen.presentation

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import com.prinelix.android.models.home.Home
import com.prinelix.android.repository.HomeRepository
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.ui.screens.home.main.domain.interactor.HomeInteractor
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.BaseProfileSettingsViewModel
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start of a signed-in student who has finished onboarding: the start screen finds the session
 * cookie, loads the user and goes on to the home tab, which loads the server's home data.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun signedInStudentLandsOnTheHomeCourses() = runBlocking {
        server.signIn(app, "790000004")
        // the onboarding steps, as the onboarding screen sends them: country, name and avatar, grade
        SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
        SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
        SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true // past the landing screen
        val texts = launchUntil { "Grade 11" in it }
        assertTrue("screen shows $texts", "Grade 11" in texts) // the home tab, with the student's grade
        // the home data that the home tab loaded, read back from the app's cache
        val di = EntryPointAccessors.fromApplication(app, BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint::class.java)
        val home = HomeInteractor(HomeRepository(app), di.getResourceUtils(), di.getCacheController())
        assertEquals(listOf("Mathematics"), home.observe<Home>(home.homeCacheName).value?.courses?.map { it.name })
    }
}
