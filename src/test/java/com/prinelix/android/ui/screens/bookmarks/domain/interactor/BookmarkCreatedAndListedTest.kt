/*
 * Gets the bookmark create and list interactors from Hilt entry points on the application and
 * checks that term t1's list is empty. It then creates a bookmark at 95 seconds on video v1.
 * Finally it checks that t1 lists only that bookmark, with its content id and start second, while
 * term t2's list stays empty.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.ui.controllers.bookmark.controller.BookmarkController
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bookmarks: a student bookmarks a moment of a lesson video (ContentBookmarkCreate) through the
 * bookmark controller's interactor, and the bookmarks screen's list (ContentBookmarksQuery) of the
 * video's term then holds it; another term's list stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkCreatedAndListedTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aNewBookmarkIsListedUnderItsTerm() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000013")
        val create = EntryPointAccessors.fromApplication(app, BookmarkController.BookmarkControllerEntryPoint::class.java).getCreateInteractor()
        val list = EntryPointAccessors.fromApplication(app, BookmarksViewModelEntryPoint::class.java).getBookmarksListInteractor()
        // Checking emptiness first means the later one-item list proves the creation added it.
        assertTrue(list.getBookmarksList("t1", null, "co1", server.failed)!!.result!!.bookmarks.isEmpty())

        // A null result fails the test here through !!.
        val made = create.createBookmark("v1", ContentBookmarkType.VIDEO, 95, null, server.failed)!!
        assertEquals(95, made.videoStartSeconds)

        val listed = list.getBookmarksList("t1", null, "co1", server.failed)!!.result!!.bookmarks
        assertEquals(listOf(made.id), listed.map { it.id })
        assertEquals("v1", listed.single().content?.id)
        assertEquals(95, listed.single().videoStartSeconds)
        // A different term and course pair stays empty, showing the list is filtered rather than
        // shared.
        assertTrue(list.getBookmarksList("t2", null, "co2", server.failed)!!.result!!.bookmarks.isEmpty())
    }
}
