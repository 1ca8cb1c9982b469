/*
 * Deletes a bookmark by id. destroyBookmark wraps the id in the generated destroy input and sends
 * the mutation through the injected repository inside the shared execute flow, which reports to
 * the given response handler. The repository's retry limit is passed with every mutation. The
 * lateinit repository must be injected before the call.
 */
package com.prinelix.android.ui.controllers.bookmark.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarkDestroyMutation
import com.prinelix.android.graphQL.type.CourseContentBookmarksDestroyInput
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.repository.BookmarkRepository
import com.prinelix.android.repository.DestroyMutationResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarkDestroyInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentBookmark>(context) {

    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean get() = false

    suspend fun destroyBookmark(
        id: String,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        networkErrorResponse = response,
        transform = {
            val input = CourseContentBookmarksDestroyInput(
                id = id,
            )
            repository.sendMutation(
                mutation = ContentBookmarkDestroyMutation(
                    input = input,
                    dpr = repository.maxRetries
                ),
                mapper = DestroyMutationResponseMapper,
            )
        }
    )
}
