/*
 * Sends a mark-as-read mutation for one discussion through the inbox repository, wrapped in
 * CommonInteractor.execute. The mutation carries the same image size and dpr arguments as the load query in ContentDiscussionInteractor. Its
 * response is mapped into an InboxContentDiscussion.
 */
package com.prinelix.android.ui.controllers.inbox.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentDiscussionMarkAsReedMutation
import com.prinelix.android.graphQL.type.InboxStudentsDiscussionsMarkAsReadInput
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.repository.InboxRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.ui.common.widjets.compose.buttons.PreviewDataProvider
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class MarkContentDiscussionAsRead @Inject constructor(private val repository: InboxRepository) :
        CommonInteractor<InboxContentDiscussion>(repository.context) {

        /**
         * Truncated to Int on first access and cached for every later mutation.
         */
        private val imageSize by lazy { PreviewDataProvider.IMAGE_SIZE_XS.toInt() }

        /**
         * The id is wrapped in InboxStudentsDiscussionsMarkAsReadInput. The optional onError
         * defaults to null and is forwarded to execute unchanged, so callers decide whether a
         * per-call error response is used.
         */
        suspend fun markDiscussionAsRead(discussionId: String, onError: ISimpleNetworkErrorResponse? = null) =
                execute(
                        transform = {
                                repository.sendMutation(
                                        mutation = ContentDiscussionMarkAsReedMutation(
                                                InboxStudentsDiscussionsMarkAsReadInput(contentDiscussionId = discussionId),
                                                imageSize.toOptimizedImageSize(),
                                                repository.dpr
                                        ),
                                        mapper = ResponseMapper(22)
                                )
                        },
                        networkErrorResponse = onError
                )
}
