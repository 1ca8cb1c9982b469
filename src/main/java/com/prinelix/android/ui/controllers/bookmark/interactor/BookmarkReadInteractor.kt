/*
 * Marks a bookmark as read by sending the mark-as-read mutation with the repository's retry limit,
 * inside the shared execute flow. Unlike the create, destroy and update interactors, it passes no
 * response handler, so callers get no error callback. The lateinit repository must be injected
 * first.
 */
package com.prinelix.android.ui.controllers.bookmark.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ContentBookmarkMarkAsReadMutation
import com.prinelix.android.graphQL.type.CourseContentBookmarksMarkAsReadInput
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.repository.BookmarkRepository
import com.prinelix.android.repository.MarkAsReadMutationResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarkReadInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentBookmark>(context) {

    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean get() = false

    /**
     * id must be non-null here, although the controller's readBookmark accepts a null id.
     */
    suspend fun readBookmark(id: String) = execute(
        networkErrorResponse = null,
        transform = {
            val input = CourseContentBookmarksMarkAsReadInput(
                id = id,
            )
            repository.sendMutation(
                mutation = ContentBookmarkMarkAsReadMutation(
                    input = input,
                    dpr = repository.maxRetries
                ),
                mapper = MarkAsReadMutationResponseMapper,
            )
        }
    )
}
