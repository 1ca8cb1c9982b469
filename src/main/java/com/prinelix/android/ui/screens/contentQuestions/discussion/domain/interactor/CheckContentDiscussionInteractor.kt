/*
 * Sends ContentDiscussionCheckStudentQuery for one discussion id through
 * ContentDiscussionRepository and maps the reply with the boolean check mapper. The outcome goes
 * through CommonInteractor's execute to the given response handler.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentDiscussionCheckStudentQuery
import com.prinelix.android.repository.ContentDiscussionCheckResponseMapper
import com.prinelix.android.repository.ContentDiscussionRepository
import javax.inject.Inject

/**
 * Typed with Unit, so this interactor yields no payload to its caller.
 */
class CheckContentDiscussionInteractor @Inject constructor(private val repository: ContentDiscussionRepository) :
    CommonInteractor<Unit>(repository.context) {

    suspend fun checkDiscussion(
        studentDiscussionId: String,
        response: ISimpleNetworkErrorResponse
    ) {
        // The query is built inside the source lambda, so nothing is created or sent until execute
        // invokes it.
        execute(
            transform = {
                repository.sendQuery(
                    ContentDiscussionCheckStudentQuery(
                        discussionId = studentDiscussionId
                    ), ContentDiscussionCheckResponseMapper
                )
            },
            networkErrorResponse = response
        )
    }
}
