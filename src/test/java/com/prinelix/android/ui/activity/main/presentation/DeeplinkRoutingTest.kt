package com.prinelix.android.ui.activity.main.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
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
import com.prinelix.android.R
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
import com.prinelix.android.waitForTexts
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
 * A refused link, opened at a cold start, shows its message once the future tab's tooltip is dismissed.
 * Each case is its own class, so its own JVM (one start of the app each, as the build runs them): a
 * second start in one JVM inherits Compose's main dispatcher with a dispatch still marked pending from
 * the first, whose message Robolectric's looper reset dropped, so home never loads.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun refusedLinkAtColdStartShowsItsMessageAfterTheFutureTabTooltip() {
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launchUntil(mapOf("link" to "https://www.app.example/xx/streaks")) { "Grade 12" in it }
        var dismiss: SemanticsNode? = null
        for (step in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            dismiss = windows().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Dismiss") == true && SemanticsActions.OnClick in it.config
            }
            if (dismiss != null) break
            Thread.sleep(50) // the server answers on its own threads
        }
        dismiss!!.config[SemanticsActions.OnClick].action!!.invoke()
        val message = app.getString(R.string.not_found_error)
        var texts = emptyList<String>()
        for (step in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = windows().flatMap { screenTexts(it.view) }
            if (message in texts) break
            Thread.sleep(50) // the server answers on its own threads
        }
        assertTrue("screen shows $texts", message in texts)
    }
}

/** A notification tap that starts the app with the link and kind extras lands on its link's screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapLinkTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun notificationTapLandsOnItsLink() {
        signInLina(server)
        val tap = mapOf("link" to "https://www.app.example/teachers/rana-saleh", "kind" to "study_reminder")
        assertTrue("Rana Saleh" in launchUntil(tap) { "Rana Saleh" in it })
    }
}

/** A link the app declares, opened once home has loaded, lands on its screen (a teacher's profile). */
@RunWith(RobolectricTestRunner::class)
class LinkOpenedOnHomeTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun linkOpenedOnHomeLandsOnItsScreen() {
        signInLina(server)
        assertTrue("Grade 11" in launchUntil { "Grade 11" in it })
        val texts = openOnHome("https://www.app.example/teachers/rana-saleh") { "Rana Saleh" in it }
        assertTrue("screen shows $texts", "Rana Saleh" in texts)
    }
}

/** The streaks link, opened once home has loaded, lands on the streaks screen. */
@RunWith(RobolectricTestRunner::class)
class StreaksLinkTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun streaksLinkOpensTheStreaksScreen() {
        signInHuda(server)
        val title = app.getString(R.string.streaks_toolbar_title)
        val texts = openOnHome("https://www.app.example/streaks") { title in it }
        assertTrue("screen shows $texts", title in texts)
    }
}

/** A teacher's profile link behind the student's language, opened once home has loaded, lands on its screen. */
@RunWith(RobolectricTestRunner::class)
class LinkInStudentsLanguageTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun linkInTheStudentsLanguageOpens() {
        signInHuda(server)
        val texts = openOnHome("https://www.app.example/ar/teachers/rana-saleh") { "Rana Saleh" in it }
        assertTrue("screen shows $texts", "Rana Saleh" in texts)
    }
}

/** A teacher's profile link in the app's other language (English, for an Arabic student) opens too. */
@RunWith(RobolectricTestRunner::class)
class LinkInOtherAppLanguageTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun linkInTheOtherAppLanguageOpens() {
        signInHuda(server)
        val texts = openOnHome("https://www.app.example/en/teachers/rana-saleh") { "Rana Saleh" in it }
        assertTrue("screen shows $texts", "Rana Saleh" in texts)
    }
}

/** An event's link, opened once home has loaded, lands on the event's details over home. */
@RunWith(RobolectricTestRunner::class)
class EventLinkTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun eventLinkOpensTheEventOverHome() {
        signInHuda(server)
        val texts = openOnHome("https://www.app.example/calendar/events?id=ev1") { "Adding fractions, live" in it }
        assertTrue("screen shows $texts", "Adding fractions, live" in texts)
    }
}

/** A teachers link with no teacher after it, opened once home has loaded, leaves home for the teacher profile screen, whose back button returns home. */
@RunWith(RobolectricTestRunner::class)
class TeachersLinkWithoutSlugTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun teachersLinkWithoutSlugOpensTheProfileScreen() {
        signInHuda(server)
        val texts = openOnHome("https://www.app.example/teachers") { "Grade 12" !in it }
        assertTrue("screen shows $texts", "Grade 12" !in texts)
        // no teacher has an empty name, so the profile stays a skeleton: only its back button shows
        val back = windows().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Toolbar image icon") == true && SemanticsActions.OnClick in it.config
        }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        val home = waitForTexts(10) { "Grade 12" in it }
        assertTrue("screen shows $home", "Grade 12" in home)
    }
}

private val app get() = ApplicationProvider.getApplicationContext<UULAApp>()

private fun signInLina(server: StubServerRule) {
    runBlocking {
        server.signIn(app, "790000004")
        SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
        SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
        SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
    }
    GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // no permission sheet over home
}

/** The Compose roots of every window: the tooltip and the snackbar are popup windows of their own. */
@Suppress("UNCHECKED_CAST")
private fun windows(): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    return views.flatMap { roots(it) }
}

private fun roots(v: View): List<ViewRootForTest> = when (v) {
    is ViewRootForTest -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
    else -> emptyList()
}

private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

/** Huda (stand-in student 201, in the streaks group) is signed in and home has loaded. */
private fun signInHuda(server: StubServerRule) {
    server.signIn(app, "790000201")
    GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
}

/** Opens [link] on the running home, as a tapped link does, and lets the app run until [shown] holds (or 10 s). */
private fun openOnHome(link: String, shown: (List<String>) -> Boolean): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, intent))
    waitForTexts(20, shown)
    // still there a moment later: nothing pops it back to home
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    return screenTexts(frontActivity().window.decorView)
}
