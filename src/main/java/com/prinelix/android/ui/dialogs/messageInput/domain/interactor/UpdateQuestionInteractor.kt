/*
 * Builds and sends the mutation that edits an existing content question's text, video start and
 * image. updateQuestion runs inside CommonInteractor.execute with the callback and false. It
 * converts the optional model image into the GraphQL image type, assembles the update input and
 * sends it through the repository. The courseContentQuestionsUpdate field of the response becomes
 * the returned ContentQuestion.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.UpdateContentQuestionMutation
import com.prinelix.android.graphQL.type.CourseContentQuestionsUpdateInput
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.models.Response
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.toModel
import com.prinelix.android.models.contentQuestion.QaImageInput
import com.prinelix.android.repository.contentQuestions.MessageInputRepository
import java.time.LocalDateTime
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UpdateQuestionInteractor @Inject constructor(@ApplicationContext context : Context) : CommonInteractor<ContentQuestion>(context)  {

    /**
     * Field-injected by Hilt right after construction, so it is set before updateQuestion runs.
     */
    @Inject lateinit var repository : MessageInputRepository

    suspend fun updateQuestion(contentId : String,
                               questionUpdatedAt : LocalDateTime,
                               text : String,
                               videoStartSeconds: Int?,
                               image : QaImageInput?,
                               deleteImage : Boolean,
                               responseCallback : ISimpleNetworkErrorResponse)= execute({
        // A null image yields a null image input. Otherwise the asset id and file name are copied
        // into the GraphQL QaImageInput, which shares its simple name with the imported model type
        // and so is written fully qualified.
        val imageInputType = image?.let {
            com.prinelix.android.graphQL.type.QaImageInput(id = image.id, name = image.name)
        }
        // deleteImage, content id and image are positional; the rest are named, since pageNumber
        // (left absent) comes before questionUpdatedAt. Only the content id and questionUpdatedAt
        // are passed unwrapped.
        val qaInput = CourseContentQuestionsUpdateInput(Optional.presentIfNotNull(deleteImage), contentId, Optional.presentIfNotNull(imageInputType), questionUpdatedAt = questionUpdatedAt, text = Optional.presentIfNotNull(text), videoStartSeconds = Optional.presentIfNotNull(videoStartSeconds))
        repository.sendMutation(UpdateContentQuestionMutation(qaInput, repository.maxRetries)) {
            val update = it.data?.course?.content?.questions?.update
            when {
                update?.onFormProblem != null -> Response.ResponseFailed(ApiError(update.onFormProblem.formProblem))
                update?.onAlreadyRespondedContentQuestionProblem != null -> Response.ResponseFailed(ApiError(ApiErrorType.ALREADY_ANSWERED_ERROR, update.onAlreadyRespondedContentQuestionProblem.message.orEmpty()))
                update?.onProblem != null -> Response.ResponseFailed(ApiError(update.onProblem.message.orEmpty()))
                update?.onCourseContentQuestionsUpdateSuccess != null -> Response.ResponseSuccess(update.onCourseContentQuestionsUpdateSuccess.question.contentQuestionWithParentId.toModel)
                else -> Response.ResponseFailed<ContentQuestion>(ApiError())
            }
        }
    }, responseCallback, false)
}
