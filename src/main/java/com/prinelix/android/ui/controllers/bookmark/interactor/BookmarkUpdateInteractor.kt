/*
 * Changes a bookmark's text by sending the update mutation through the injected repository inside
 * the shared execute flow. The given handler receives results and network errors, and the
 * repository's retry limit goes with the request.
 */
package com.prinelix.android.ui.controllers.bookmark.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarkUpdateMutation
import com.prinelix.android.graphQL.type.CourseContentBookmarksUpdateInput
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.repository.BookmarkRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarkUpdateInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentBookmark>(context) {

    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean get() = false

    /**
     * Example: id null and id "" both become Optional.Present(null), while "abc" stays
     * Present("abc"); id is always sent, never absent. text is sent exactly as given, including
     * when it is empty.
     */
    suspend fun updateBookmark(
        text: String,
        id: String?,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        responseHandler = response,
        getRequest = {
            val input = CourseContentBookmarksUpdateInput(
                // An empty value is sent as an explicit null
                id = Optional.Present(id.takeUnless { it.isNullOrEmpty() }),
                text = text,
            )
            repository.sendMutation(
                query = ContentBookmarkUpdateMutation(
                    input = input,
                    maxRetries = repository.getMaxRetries()
                ),
                map = ContentBookmarkUpdateMutation.Data::contentBookmarksUpdate,
            )
        }
    )
}
