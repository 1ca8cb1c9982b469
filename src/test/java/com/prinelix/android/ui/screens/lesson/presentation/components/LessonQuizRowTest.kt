/*
 * Drives the whole app under Robolectric against the stub server and walks its Compose semantics
 * tree by hand. First the account's country, name and grade are set through the onboarding
 * interactors, and the app is launched until home shows. A deep link is then handed to the front
 * activity. After that the test scrolls the lesson's material list, taps rows and the download
 * button by their test tags, and waits for each screen through until(). until() calls nodes() to
 * collect semantics from every window and calls idle() to advance the main looper between polls.
 * The saved file is finally compared byte for byte with what the server serves.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.di.modules.NetworkModule
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A new student opens lesson l1 by its QR link (its worksheet) and scrolls its material list to the
 * quiz row: the row shows its question count and, tapped, selects the quiz (its start button shows).
 * Then its worksheet row and the card's Download button save the stand-in's file whole in the app's files.
 */
@RunWith(RobolectricTestRunner::class)
class LessonQuizRowTest {
    /**
     * Starts the stub server for each test; signIn and the server.failed error callback passed to
     * the interactors come from this rule.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Each stage waits for on-screen text before it acts, because the server answers on its own
     * threads; a first{} lookup that runs before the node is composed throws
     * NoSuchElementException.
     */
    @Test
    fun theQuizRowShowsItsCountAndOpensTheQuiz() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000093")
        runBlocking {
            // The real repositories are set on each interactor, so the country, name and grade
            // reach the server and the app before launch. The "Grade 11" check below depends on
            // the grade set here.
            SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
            SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
            SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        }
        // Written to default shared preferences before launch, so the start flow reads it as
        // already done.
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        // Granted through the Robolectric shadow application before the first activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // launchUntil returns the screen texts it saw last, so the membership check fails with
        // those texts if home never showed.
        assertTrue("Grade 11" in launchUntil { "Grade 11" in it })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/mqr/mqr-dr1"))
        // onNewIntent is protected in Activity, so reflection delivers the link to the running
        // front activity instead of starting a new one.
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        assertTrue("the lesson opens on its worksheet", until("Fractions worksheet"))

        // walk lists parents before children, so last() picks the innermost node in tree order
        // that supports ScrollToIndex.
        val list = nodes().last { SemanticsActions.ScrollToIndex in it.config }
        // The index is zero-based: 0 is the subscription panel, 1 the video, 2 the quiz.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2) // subscription panel, video, quiz
        idle()
        assertTrue("the quiz row shows its count", until("lesson questions: 2"))
        // nodes() is called again because semantics nodes are snapshots, and the row only exists
        // once the scroll has been composed.
        val row = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "item_q1" }
        // A node is enabled exactly when the Disabled property is absent from its config.
        assertFalse("the quiz row takes taps", SemanticsProperties.Disabled in row.config)
        row.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue("the quiz is selected", until("Action start"))

        // The list node taken before the scroll is reused; its ScrollToIndex action still drives
        // the same list.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(3) // the worksheet, after the quiz
        idle()
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "item_dr1" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the worksheet is selected", until("Download"))
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "material_button" }.config[SemanticsActions.OnClick].action!!.invoke()
        // The expected bytes are fetched straight from the server. The absolute path
        // "/files/dr1.pdf" replaces the path of the GraphQL URL and keeps its scheme, host and
        // port.
        val served = URL(URL(System.getProperty(NetworkModule.GRAPH_QL_URL_PROPERTY)), "/files/dr1.pdf").readBytes()
        val saved = File(app.filesDir, "fractions-worksheet.pdf")
        // Runs at most 40 rounds of 500 ms of looper time plus a 50 ms sleep, and any() stops at
        // the first success. A file that exists but is still partly written does not match and is
        // polled again.
        assertTrue("the worksheet is saved whole", (0 until 40).any { idle(); Thread.sleep(50); saved.exists() && saved.readBytes().contentEquals(served) })
    }

    /**
     * Runs every main-looper task due within the next 500 ms of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Reads the private mViews list of WindowManagerGlobal by reflection to reach the root view of
     * every window, dialogs included. Each Compose root is measured and laid out before its tree
     * is walked, so the nodes reflect the latest state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.flatMap { roots(it) }.flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * Depth-first search for Compose roots below a view; a ViewRootForTest is returned without
     * searching inside it.
     */
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the tree in pre-order, each node before its children.
     */
    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    /**
     * Joins a node's texts and content descriptions with spaces; until() matches against this
     * string as a substring.
     */
    private fun label(n: SemanticsNode): String =
        ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    /**
     * Gives up after 40 polls, about 20 s of simulated looper time, and returns false so the
     * caller's assertion message names what was missing.
     */
    private fun until(text: String): Boolean {
        for (step in 0 until 40) {
            if (nodes().any { text in label(it) }) return true
            idle()
            // The real sleep lets the server threads deliver responses that advancing the looper
            // alone would not bring in.
            Thread.sleep(50) // the server answers on its own threads
        }
        return false
    }
}
