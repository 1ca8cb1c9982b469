/*
 * Fetches a page of bookmarks for unlinked content in a course, using a separate GraphQL query and
 * the same execute wrapping as the linked-bookmark interactor.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.bookmark.BookmarkListData
import com.prinelix.android.repository.BookmarkRepository
import com.prinelix.android.repository.UnlinkedContentBookmarksResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarksListUnlinkedInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<PaginationPage<BookmarkListData?>>(context) {

    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean
        get() = false

    /**
     * Takes cursor before courseId, unlike BookmarksListInteractor, so named arguments keep them
     * from being swapped. Unlinked bookmarks are listed per course, not per term; a null cursor
     * or course becomes an empty string.
     */
    suspend fun getBookmarksList(
        cursor: String?,
        courseId: String?,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        transform = {
            repository.sendQuery(
                query = ContentBookmarksUnlinkedItemsQuery(
                    after = cursor.orEmpty(),
                    courseId = courseId.orEmpty(),
                    dpr = repository.maxRetries,
                ),
                mapper = UnlinkedContentBookmarksResponseMapper,
            )
        },
        networkErrorResponse = response,
    )
}
