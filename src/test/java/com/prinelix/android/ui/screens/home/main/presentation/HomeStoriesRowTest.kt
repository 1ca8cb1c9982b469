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
import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.prinelix.android.nodeText
import com.prinelix.android.windowNodes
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

/**
 * Home, for a signed-in student: a story group watched to its end shows watched back on home. Its own
 * class, so its own JVM: a second start of the app in one JVM can inherit Compose's main dispatcher
 * with a dispatch left pending, and never load home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStoryWatchedTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun aWatchedGroupShowsWatchedBackOnHome() {
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        assertTrue("the stories row shows", waitFor { nodes -> nodes.any { nodeText(it) == "Welcome" } })
        // the Welcome group's ring: the clickable avatar over its title
        click(windowNodes().first { n -> n.children.any { nodeText(it) == "Welcome" } }.children.first { SemanticsActions.OnClick in it.config })
        // its one story plays to its end and the sheet moves on to the next group
        assertTrue("the sheet goes on to the next group", waitFor { nodes -> nodes.any { nodeText(it) == "Answer before the bell" } })
        click(windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "icon_close" && SemanticsActions.OnClick in it.config })
        waitFor { nodes -> nodes.none { nodeText(it) == "Answer before the bell" } }
        val lists = EntryPointAccessors.fromApplication(app, StoryController.StoryControllerEntryPoint::class.java).getStoryListInteractor()
        val welcome = lists.observe<List<StoryList>>(lists.storiesCacheName).value!!.first { it.name == "Welcome" }
        assertEquals(false, welcome.hasNewStories) // the only thing home's ring reads
    }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** Lets the app run until [shown] holds for the windows' nodes (or 20 s). */
    private fun waitFor(shown: (List<SemanticsNode>) -> Boolean): Boolean {
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (shown(windowNodes())) return true
            Thread.sleep(100) // the server answers on its own threads
        }
        return false
    }
}
