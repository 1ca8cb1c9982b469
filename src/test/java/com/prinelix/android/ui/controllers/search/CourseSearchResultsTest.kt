/*
 * Signs a student in on the stub server, takes the search interactor from the Hilt graph through
 * the course search view model's entry point, and runs two searches in course co1: one word
 * expected to find the Fractions lesson, one expected to find nothing.
 */
package com.prinelix.android.ui.controllers.search

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.search.SearchResult
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Course search as the search screen sends it (SearchResultQuery): a word the course's lessons and
 * materials hold finds them, a word none holds finds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CourseSearchResultsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aMatchingWordFindsTheLessonAndAnotherNothing() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000061")
        val search = EntryPointAccessors.fromApplication(app, CourseSearchViewModelEntryPoint::class.java).getSearchResultsInteractor()
        // Each result is cast to SearchResult to read its name, so a result of another type fails
        // the test with a cast error.
        val names = search.doSearch("co1", "fraction", null)!!.results.map { (it as SearchResult).name }
        assertTrue("found $names", "Fractions" in names)
        // An empty list, not null, is expected for a word nothing holds; the !! fails the test if
        // null comes back.
        assertEquals(0, search.doSearch("co1", "zebra", null)!!.results.size)
    }
}
