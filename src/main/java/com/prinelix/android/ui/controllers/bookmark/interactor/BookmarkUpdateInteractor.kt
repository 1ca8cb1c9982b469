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
import com.prinelix.android.repository.UpdateBookmarkMutationResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarkUpdateInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentBookmark>(context) {

    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean get() = false

    /**
     * Example: text "" becomes Optional.Present(null), while "abc" stays Present("abc"); text is
     * always sent, never absent. id is sent exactly as given.
     */
    suspend fun updateBookmark(
        text: String,
        id: String,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        networkErrorResponse = response,
        transform = {
            val input = CourseContentBookmarksUpdateInput(
                id = id,
                // An empty value is sent as an explicit null
                text = Optional.Present(text.takeUnless { it.isEmpty() }),
            )
            repository.sendMutation(
                mutation = ContentBookmarkUpdateMutation(
                    input = input,
                    dpr = repository.maxRetries
                ),
                mapper = UpdateBookmarkMutationResponseMapper,
            )
        }
    )
}
