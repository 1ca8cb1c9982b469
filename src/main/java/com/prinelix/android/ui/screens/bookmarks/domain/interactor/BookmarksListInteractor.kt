/*
 * Fetches one page of bookmarks for a term through a GraphQL query. The request runs inside the
 * base interactor's execute, which also receives the caller's response callback.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarksQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.bookmark.BookmarkListData
import com.prinelix.android.repository.BookmarkRepository
import com.prinelix.android.repository.ContentBookmarksResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarksListInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<PaginationPage<BookmarkListData?>>(context) {

    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean
        get() = false

    /**
     * A null term, cursor or course becomes an empty string; an empty cursor asks for the first
     * page.
     */
    suspend fun getBookmarksList(
        termId: String?,
        cursor: String?,
        courseId: String?,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        transform = {
            // The mapper turns the query data into a page of bookmarks.
            repository.sendQuery(
                query = ContentBookmarksQuery(
                    after = cursor.orEmpty(),
                    termId = termId.orEmpty(),
                    courseId = courseId.orEmpty(),
                    dpr = repository.maxRetries,
                ),
                mapper = ContentBookmarksResponseMapper,
            )
        },
        networkErrorResponse = response,
    )
}
