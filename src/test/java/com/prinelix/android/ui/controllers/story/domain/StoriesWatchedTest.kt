package com.prinelix.android.ui.controllers.story.domain

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.repository.StoryRepository
import com.prinelix.android.ui.controllers.story.presentation.StoryController
import dagger.hilt.android.EntryPointAccessors
import com.prinelix.android.launchUntil
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stories: the story lists load (StoryListQuery) through the interactor the story controller
 * takes from the DI graph; a story the student watched (WatchStoryMutation) comes back watched
 * when the lists are reloaded.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesWatchedTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aWatchedStoryIsReadBackAsWatched() = runBlocking { withTimeout(60_000) {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000012")
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the interactors wait for
        val lists = EntryPointAccessors.fromApplication(app, StoryController.StoryControllerEntryPoint::class.java).getStoryListInteractor()

        lists.reloadStories(forceRefresh = true)
        val before = lists.awaitData()!!
        assertEquals(listOf("Welcome", "Quiz time", "Semester digest"), before.map { it.name })
        val story = before.first { it.name == "Welcome" }.stories.single()
        assertEquals("st1" to "Start here", story.id to story.title)
        assertEquals(false, story.isWatched)

        StoryWatchedInteractor(app).apply { repository = StoryRepository(app) }.sendWatched("st1")
        lists.reloadStories(forceRefresh = true)
        assertEquals(true, lists.awaitData()!!.first { it.name == "Welcome" }.stories.single().isWatched)
    } }
}
