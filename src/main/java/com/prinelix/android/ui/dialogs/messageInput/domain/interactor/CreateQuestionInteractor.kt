/*
 * Builds and sends the mutation that creates a question about a course content item.
 * createQuestion runs its work inside CommonInteractor.execute, passing the callback and false.
 * Inside that block it converts the optional linked content and the content type into GraphQL
 * input types. It packs them with the text and video start into one create input, sends it through
 * the repository, and wraps the response as a ContentQuestion.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateContentQuestionMutation
import com.prinelix.android.graphQL.type.ContentQuestionContentInputV2
import com.prinelix.android.graphQL.type.ContentQuestionContentTypeV2
import com.prinelix.android.graphQL.type.ContentQuestionLinkedContentInput
import com.prinelix.android.graphQL.type.CourseContentQuestionsCreateV2Input
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.Response
import com.prinelix.android.models.contentQuestion.toModel
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.repository.contentQuestions.MessageInputRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CreateQuestionInteractor @Inject constructor(@ApplicationContext context : Context) : CommonInteractor<ContentQuestion>(context) {

    /**
     * Field-injected by Hilt right after construction, so it is set before createQuestion runs.
     */
    @Inject lateinit var repository : MessageInputRepository

    suspend fun createQuestion(contentId : String,
                               contentType : ContentQuestionContentType,
                               text : String,
                               videoStartSeconds: Int?,
                               linkedContent: LinkedContent?,
                               responseCallback : ISimpleNetworkErrorResponse)= execute({
        // With no linked content this stays null, and the input is built with a null linked part.
        val linkedInput = linkedContent?.let {
            ContentQuestionLinkedContentInput(
                it.id,
                it.type.toContentQuestionLinkedContentType()
            )
        }
        // DrabeRex and LannoZa have no V2 counterpart here, so both fall to UNKNOWN__.
        // The when is used as a value, so adding a new ContentQuestionContentType case will not
        // compile until it is mapped.
        val contentTypeV2 = when (contentType) {
            ContentQuestionContentType.Video -> ContentQuestionContentTypeV2.Video
            ContentQuestionContentType.DrabeRex -> ContentQuestionContentTypeV2.UNKNOWN__
            ContentQuestionContentType.Question -> ContentQuestionContentTypeV2.Question
            ContentQuestionContentType.LannoZa -> ContentQuestionContentTypeV2.UNKNOWN__
            ContentQuestionContentType.UNKNOWN__ -> ContentQuestionContentTypeV2.UNKNOWN__
        }
        val contentInput = ContentQuestionContentInputV2(contentId, contentTypeV2)
        // The arguments are positional and must follow the generated constructor's order: content,
        // linked content, text, video start.
        val qaInput = CourseContentQuestionsCreateV2Input(
            contentInput,
            Optional.presentIfNotNull(linkedInput),
            text,
            Optional.presentIfNotNull(videoStartSeconds)
        )
        // The mutation carries the repository's retry limit. The lambda turns the
        // courseContentQuestionsCreateV2 field of the response into the returned ContentQuestion.
        repository.sendMutation(CreateContentQuestionMutation(qaInput, repository.maxRetries)) {
            val createV2 = it.data?.course?.content?.questions?.createV2
            createV2?.onFormProblem?.let { problem -> Response.ResponseFailed<ContentQuestion>(ApiError(problem.formProblem)) }
                ?: createV2?.onCourseContentQuestionsCreateV2Success?.let { success -> Response.ResponseSuccess(success.question.contentQuestion.toModel(null)) }
                ?: Response.ResponseFailed(ApiError())
        }
    }, responseCallback, false)
}
