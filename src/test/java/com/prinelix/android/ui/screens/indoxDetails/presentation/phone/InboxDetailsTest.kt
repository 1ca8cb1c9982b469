/*
 * Puts a signed-in student through onboarding by calling its interactors for country, user info,
 * grade and department, then opens home. Once home has loaded, it hands the running activity a
 * view intent that names discussion cd1. It then polls the front window's texts until the
 * discussion's "What is a fraction" shows. The link goes through onNewIntent on the activity that
 * is already up, so the test covers a link that arrives after start, not one that launches the
 * app.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetDepartmentRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetDepartmentInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * A student's answered discussion on a video, opened from its link once home has loaded, shows the
 * video it was asked on in the inbox details screen (the screen was blank).
 */
@RunWith(RobolectricTestRunner::class)
class InboxDetailsTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun anOpenedVideoDiscussionShowsItsVideo() {
        // The interactors run in this order and inside runBlocking, so every step has finished
        // before launch. Each receives the rule's server.failed as its failure argument.
        runBlocking {
            server.signIn(app, "790000201") // Huda: discussion cd1 on video v1, answered
            SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
            SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Huda Khalil", "a1", server.failed)
            SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g12", server.failed)
            SetDepartmentInteractor(app).apply { departmentRepository = SetDepartmentRepository(app) }.setDepartment("d1", server.failed)
        }
        // Set before launch so that start-up reads it already marked finished.
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        // Granted before launch, so the app starts with the notification permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // launchUntil returns the screen's texts once they contain "Grade 12", and the assertion
        // checks that list.
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        // Two seconds of looper time let home finish its loads before the link arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/content-discussion?content_discussion_id=cd1"))
        // onNewIntent is protected, so it is called by reflection on the current front activity
        // with the link as its only Intent parameter.
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        var texts = emptyList<String>()
        // Up to 30 rounds of 500 ms of looper time plus a 50 ms real sleep each, stopping as soon
        // as the text shows.
        for (step in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = screenTexts(frontActivity().window.decorView)
            if ("What is a fraction" in texts) break
            Thread.sleep(50)
        }
        // Checked after the loop, so a timeout fails with the last texts read in its message.
        assertTrue("screen shows $texts", "What is a fraction" in texts)
    }
}
