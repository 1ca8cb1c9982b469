/*
 * Loads a single inbox content discussion by id with a GraphQL query sent through the inbox
 * repository. The query is wrapped in CommonInteractor.execute. The response is mapped into an
 * InboxContentDiscussion by ResponseMapper kind 21.
 */
package com.prinelix.android.ui.controllers.inbox.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.InboxContentDiscussionQuery
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.repository.InboxRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.ui.common.widjets.compose.buttons.PreviewDataProvider
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class ContentDiscussionInteractor @Inject constructor(private val repository: InboxRepository) :
        CommonInteractor<InboxContentDiscussion>(repository.context) {

        /**
         * Computed once on first use by truncating IMAGE_SIZE_XS to Int, then reused on every
         * load.
         */
        private val imageSize by lazy { PreviewDataProvider.IMAGE_SIZE_XS.toInt() }

        /**
         * The dpr is the screen density rounded up, read on each call. No caller-supplied error
         * callback is passed to execute.
         */
        suspend fun loadContentDiscussionInfo(discussionId: String) =
                execute(
                        transform = {
                                repository.sendQuery(
                                        InboxContentDiscussionQuery(
                                                discussionId,
                                                imageSize.toOptimizedImageSize(),
                                                repository.dpr
                                        ),
                                        ResponseMapper(21)
                                )
                        },
                        networkErrorResponse = null
                )
}
