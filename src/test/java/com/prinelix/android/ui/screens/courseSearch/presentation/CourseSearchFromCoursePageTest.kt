/*
 * Runs the whole app against the stub server. It signs a phone number in and finishes onboarding
 * through the country, user info and grade interactors. It marks the greeting done and grants
 * notifications, then launches and moves between screens by calling the click actions of Compose
 * semantics nodes. The helpers read the semantics trees of every attached window, so a sheet or
 * dialog is searched as well as the activity. Each tap is followed by idle(), and until() polls
 * the trees, so each step waits for the server's answer before the next one looks for its text.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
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
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new student opens Mathematics from home and searches its course page: "fraction" lists the
 * lesson and its video (the search asks for the course the page was opened with), and the lesson
 * result opens the lesson.
 */
@RunWith(RobolectricTestRunner::class)
class CourseSearchFromCoursePageTest {
    /**
     * The rule answers the app's requests; its failed member is passed as the last argument of
     * each interactor call below.
     */
    @get:Rule
    val server = StubServerRule()

    @Test
    fun fractionFindsTheLessonWhichOpens() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000091")
        // The three onboarding calls run in turn and finish before launch, so the home screen
        // opens for a user already set to grade g11, which the "Grade 11" check relies on.
        runBlocking {
            // These interactors are built directly, so each gets its repository assigned by hand
            // before its call.
            SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
            SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
            SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        }
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // launchUntil's result is searched again for the grade label, so the test fails here if
        // launch settled on some other screen.
        assertTrue("Grade 11" in launchUntil { "Grade 11" in it })
        assertTrue("home lists the course", until("Mathematics"))

        tap("Mathematics")
        assertTrue("course page", until("Rana Saleh"))
        // More than one clickable node carries this label; last = true takes the last one in tree
        // order.
        tap("Toolbar image icon", last = true) // the toolbar's search button
        assertTrue("search screen", until("Course search screen instructions course"))
        search("fraction")
        assertTrue("results list the lesson's video", until("What is a fraction"))
        tap("Fractions")
        assertTrue("the lesson opens", until("Ask questions"))
        (frontActivity() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue("back returns to the search's results", until("What is a fraction"))
    }

    /**
     * Advances the paused main looper's clock by 500 ms, running every task due in that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.flatMap { roots(it) }.flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * A ViewRootForTest is taken without looking inside it; other view groups are searched child
     * by child.
     */
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a parent comes before its children, so first() prefers the outermost match.
     */
    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    /**
     * Texts and content descriptions are joined with spaces, so a substring test matches either.
     * For example, Text ["Fractions"] with description ["Lesson"] gives "Fractions Lesson".
     */
    private fun label(n: SemanticsNode): String =
        ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    /**
     * Checks before idling, so a text already shown returns at once. Otherwise it allows at most
     * 40 rounds and returns false, letting the caller's assertion name the step that never
     * appeared.
     */
    private fun until(text: String): Boolean {
        for (step in 0 until 40) {
            if (nodes().any { text in label(it) }) return true
            idle()
            Thread.sleep(50) // the server answers on its own threads
        }
        return false
    }

    private fun tap(text: String, last: Boolean = false) {
        // Only clickable nodes whose label contains the text count. first() and last() throw when
        // none match, and the click action is called directly, so the node's position on screen
        // does not matter.
        val hits = nodes().filter { text in label(it) && SemanticsActions.OnClick in it.config }
        val node = if (last) hits.last() else hits.first()
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the search field and presses the keyboard's search key. */
    private fun search(text: String) {
        // The first node that accepts SetText is taken as the search field.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The first node with an IME action stands in for the keyboard's search key.
        nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }
}
