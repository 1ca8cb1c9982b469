/*
 * Fetches a page of bookmarks for unlinked content in a term, using a separate GraphQL query and
 * the same executeRequest wrapping as the linked-bookmark interactor.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.bookmark.BookmarkListData
import com.prinelix.android.repository.BookmarkRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarksListUnlinkedInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<PaginationPage<BookmarkListData>>(context) {
    /**
     * Must be assigned before getBookmarksList is called, or the lateinit access throws.
     */
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean
        get() = false

    /**
     * Takes cursor before termId, unlike BookmarksListInteractor, so named arguments keep them
     * from being swapped. The cursor is passed on even when null, while a null term becomes an
     * empty string.
     */
    suspend fun getBookmarksList(
        cursor: String?,
        termId: String?,
            response: ISimpleNetworkErrorResponse,
    ): Any? = executeRequest({
        repository.sendQuery(
            query = ContentBookmarksUnlinkedItemsQuery(
                courseId = termId.orEmpty(),
                cursor = cursor,
                maxRetries = repository.maxRetries,
            ),
            mapper = ContentBookmarksUnlinkedItemsQuery.Data::bookmarkListPage,
        )
    }, response)
}
