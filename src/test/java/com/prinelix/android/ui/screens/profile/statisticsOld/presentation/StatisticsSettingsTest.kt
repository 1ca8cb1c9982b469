/*
 * Drives the app's screens under Robolectric. A student is signed in and given a country, a name
 * and a grade through the onboarding interactors, with the greeting marked finished, and the app
 * is launched to its home screen. The test then taps the Profile tab and the toolbar's settings
 * icon. Between taps, runUntil advances the main looper until the screen's texts match, and tap
 * finds a matching clickable Compose node and calls its click action directly.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The profile tab of a signed-in student: the statistics screen leaves its skeleton with the
 * student's header and tiles, and its toolbar's settings icon opens the profile's main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsSettingsTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun profileTabShowsStatisticsAndOpensSettings() = runBlocking {
        server.signIn(app, "790000004")
        // Each interactor gets its repository assigned by hand before its call.
        SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
        SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
        SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        // With the greeting marked finished, launchUntil below waits for the "Grade 11" text
        // rather than for a greeting.
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        launchUntil { "Grade 11" in it }
        tap("Profile")
        // The name set above is the text that shows the statistics header has replaced the
        // skeleton.
        val statistics = runUntil { "Lina Haddad" in it }
        assertTrue("screen shows $statistics", "Lina Haddad" in statistics && "Statistics title" in statistics)
        tap("Toolbar image icon", last = true) // the settings icon at the toolbar's end
        val profile = runUntil { "Button logout" in it }
        assertTrue("screen shows $profile", "Button logout" in profile)
    }

    /**
     * Runs at most 40 rounds, each 500 ms of looper time plus 50 ms of real sleep. It returns the
     * last texts read even if the condition never holds, so the caller's assertion message shows
     * what the screen held.
     */
    private fun runUntil(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            // idleFor advances the main looper's clock and runs the tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = screenTexts(frontActivity().window.decorView)
            if (shown(texts)) break
            // Gives work on other threads real time to finish before the next round.
            Thread.sleep(50)
        }
        return texts
    }

    /** Clicks the first (or last) clickable node whose merged text or description holds [text]. */
    private fun tap(text: String, last: Boolean = false) {
        // Searches down the view tree for Compose roots and stops descending at the first
        // ViewRootForTest on each branch.
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        // Flattens the semantics tree depth-first, each parent before its children.
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // The merged root tree is used, so a clickable node carries its children's texts. The
        // match is by substring on either text or content description.
        val hits = owners(frontActivity().window.decorView).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                ((n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { text in it })
        }
        (if (last) hits.last() else hits.first()).config[SemanticsActions.OnClick].action!!.invoke()
    }
}
