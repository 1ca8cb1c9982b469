/*
 * Fetches one page of bookmarks for a term through a GraphQL query. The request runs inside the
 * base interactor's executeRequest, which also receives the caller's response callback.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarksQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.bookmark.BookmarkListData
import com.prinelix.android.repository.BookmarkRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarksListInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<PaginationPage<BookmarkListData>>(context) {
    /**
     * Must be assigned before getBookmarksList runs, or the lateinit access throws.
     */
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean
        get() = false

    /**
     * A null term, cursor or filter becomes an empty string, and the filter is sent as the block
     * type to exclude.
     */
    suspend fun getBookmarksList(
        termId: String?,
        cursor: String?,
        filter: String?,
            response: ISimpleNetworkErrorResponse,
    ): Any? = executeRequest({
        // The mapper pulls bookmarkListPage out of the query data.
        repository.sendQuery(
            query = ContentBookmarksQuery(
                    cursor = cursor.orEmpty(),
                    courseId = termId.orEmpty(),
                    excludeBlockType = filter.orEmpty(),
                    maxRetries = repository.maxRetries,
            ),
            mapper = ContentBookmarksQuery.Data::bookmarkListPage,
        )
    }, response)
}
