/*
 * Creates a bookmark by sending a GraphQL mutation through the repository inside the shared
 * execute flow, whose result type is ContentBookmark. createBookmark builds the request only
 * inside the transform lambda, so mapping happens when execute runs it. The app content type and
 * optional linked content are converted to generated GraphQL types there. The given response
 * receives results and network errors. The repository is a lateinit field and must be injected
 * before createBookmark runs.
 */
package com.prinelix.android.ui.controllers.bookmark.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentBookmarkCreateMutation
import com.prinelix.android.graphQL.type.ContentBookmarkContentInput
import com.prinelix.android.graphQL.type.ContentBookmarkContentType
import com.prinelix.android.graphQL.type.ContentBookmarkLinkedContentInput
import com.prinelix.android.graphQL.type.CourseContentBookmarksCreateInput
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.repository.BookmarkRepository
import com.prinelix.android.repository.CreateBookmarkMutationResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarkCreateInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentBookmark>(context) {

    /**
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: BookmarkRepository

    override val isProgressEnabled: Boolean get() = false

    suspend fun createBookmark(
        contentId: String,
        contentType: ContentBookmarkType,
        videoStartSeconds: Int? = null,
        linkedContent: LinkedContent? = null,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        networkErrorResponse = response,
        transform = {

            val linkedContentInput = linkedContent?.let {
                // Built only when linkedContent is non-null; a null value becomes an absent
                // Optional below, so the field is left out of the request, as is a null
                // videoStartSeconds.
                ContentBookmarkLinkedContentInput(
                    id = it.id,
                    type = it.type.toContentBookmarkLinkedContentType()
                )
            }

            val contentBookmarkContentType = when (contentType) {
                // The when is used as a value, so it must be exhaustive: a new ContentBookmarkType
                // stops compilation until it is mapped here. UNKNOWN is sent as the generated
                // unknown value.
                ContentBookmarkType.VIDEO -> ContentBookmarkContentType.Video
                ContentBookmarkType.OFFLINE_MATERIAL -> ContentBookmarkContentType.DrabeRex
                ContentBookmarkType.QUIZ -> ContentBookmarkContentType.Quiz
                ContentBookmarkType.QUESTION -> ContentBookmarkContentType.Question
                ContentBookmarkType.UNKNOWN -> ContentBookmarkContentType.UNKNOWN__
            }

            val input = CourseContentBookmarksCreateInput(
                content = ContentBookmarkContentInput(
                    id = contentId,
                    type = contentBookmarkContentType
                ),
                linkedContent = Optional.presentIfNotNull(linkedContentInput),
                videoStartSeconds = Optional.presentIfNotNull(videoStartSeconds),
            )
            repository.sendMutation(
                mutation = ContentBookmarkCreateMutation(
                    input = input,
                    dpr = repository.maxRetries
                ),
                mapper = CreateBookmarkMutationResponseMapper,
            )

        }
    )
}
