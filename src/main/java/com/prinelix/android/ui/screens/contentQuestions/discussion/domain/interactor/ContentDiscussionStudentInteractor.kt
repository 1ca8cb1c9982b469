/*
 * Loads one student content discussion. The query is sent through ContentDiscussionRepository,
 * mapped into StudentContentDiscussion by the content-discussion mapper, and run by
 * CommonInteractor's execute, which reports to the supplied response handler.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentDiscussionStudentQuery
import com.prinelix.android.models.contentQuestion.StudentContentDiscussion
import com.prinelix.android.repository.ReaskCardResponseMapper
import com.prinelix.android.repository.ContentDiscussionRepository
import javax.inject.Inject

class ContentDiscussionStudentInteractor @Inject constructor(private val repository: ContentDiscussionRepository) :
    CommonInteractor<StudentContentDiscussion>(repository.context) {

    /**
     * Returns whatever execute returns. The query is created only when execute calls source, so
     * the screen density is read at that moment rather than when this method is entered.
     */
    suspend fun getQuestionsList(
        studentDiscussionId: String,
        response: ISimpleNetworkErrorResponse
    ) = execute(
        transform = {
            repository.sendQuery(
                ContentDiscussionStudentQuery(
                    discussionId = studentDiscussionId,
                    dpr = repository.dpr,
                ),
                ReaskCardResponseMapper
            )
        },
        networkErrorResponse = response
    )
}
