/*
 * Drives the app under Robolectric from a signed-in home screen to the profile settings. It
 * changes the name there, leaves with the toolbar's back icon, and confirms the exit dialog. Then
 * it checks that the profile screen shows the new name and that the settings screen is gone.
 * runUntil waits on the front activity's screen texts. nodes() collects semantics from every
 * attached window so the dialog's buttons can be found, and tap clicks matching nodes by
 * substring.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
 * Profile settings from the profile tab: a new name typed and then left with back, confirmed in the
 * exit dialog, is saved and the screen goes back to the profile, which shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsSaveOnExitTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun aNewNameConfirmedOnExitIsSavedAndShown() = runBlocking {
        server.signIn(app, "790000004")
        // Country, name and grade are set through the interactors with real repositories before
        // launch. The later steps look for the name set here and for "Grade 11".
        SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
        SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
        SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        launchUntil { "Grade 11" in it }
        // Each tap is followed by runUntil, because the click only takes effect once the looper
        // runs.
        tap("Profile")
        runUntil { "Statistics title" in it }
        // Several clickable nodes match this label, and last = true picks the last of them in tree
        // order.
        tap("Toolbar image icon", last = true) // settings: the profile's main screen
        runUntil { "Button logout" in it }
        // The row is found by the name text set during onboarding.
        tap("Lina Haddad") // the name row opens the profile settings
        runUntil { "Profile settings toolbar title" in it && "Lina Haddad" in it }
        // The first node in tree order that offers SetText is taken as the name field, and its
        // text is replaced by the new value.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lina Nasser"))
        // Here the first matching toolbar icon is taken, and it triggers back while the change is
        // still unsaved.
        tap("Toolbar image icon") // back, with the change unsaved
        runUntil { "Go back" in it }
        tap("Go back") // the dialog's positive answer saves
        // The wait ends only when both the profile screen and the new name are shown, so the save
        // and the navigation back must both have completed.
        val profile = runUntil { "Button logout" in it && "Lina Nasser" in it }
        assertTrue("screen shows $profile", "Button logout" in profile && "Lina Nasser" in profile && "Profile settings toolbar title" !in profile)
    }

    /**
     * Runs up to 40 rounds of 500 ms of looper time plus a 50 ms sleep. It returns the last texts
     * seen without asserting, so each caller decides what to check.
     */
    private fun runUntil(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = screenTexts(frontActivity().window.decorView)
            if (shown(texts)) break
            Thread.sleep(50)
        }
        return texts
    }

    /** The merged semantics nodes of every window, the activity's and dialogs'. */
    private fun nodes(): List<SemanticsNode> {
        // A ViewRootForTest is returned as it is; any other ViewGroup is searched child by child,
        // and any other view yields nothing.
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg.getMethod("getInstance").invoke(null)) as List<View>
        // Roots that are no longer attached, such as closed dialogs, are skipped so their stale
        // nodes cannot be tapped.
        return roots.filter { it.isAttachedToWindow }.flatMap { owners(it) }.flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the first (or last) clickable node whose merged text or description holds [text]. */
    private fun tap(text: String, last: Boolean = false) {
        // Matching is by substring over both texts and descriptions. first() or last() throws
        // NoSuchElementException when nothing matches.
        val hits = nodes().filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                ((n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { text in it })
        }
        (if (last) hits.last() else hits.first()).config[SemanticsActions.OnClick].action!!.invoke()
    }
}
