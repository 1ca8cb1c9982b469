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
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.QaImageInput
import com.prinelix.android.repository.contentQuestions.MessageInputRepository
import java.time.LocalDateTime
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UpdateQuestionInteractor @Inject constructor(@ApplicationContext context : Context) : CommonInteractor<ContentQuestion>(context)  {

    /**
     * Must be assigned before updateQuestion runs, or the lateinit access throws.
     */
    lateinit var repository : MessageInputRepository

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
            com.prinelix.android.graphQL.type.QaImageInput(imageAssetId = image.id, filename = image.name)
        }
        // The arguments are positional, in the generated constructor's order: deleteImage, content
        // id, image, questionUpdatedAt, text, video start. Only the content id and
        // questionUpdatedAt are passed unwrapped.
        val qaInput = CourseContentQuestionsUpdateInput(Optional.a(deleteImage), contentId, Optional.a(imageInputType), questionUpdatedAt, Optional.a(text), Optional.a(videoStartSeconds))
        repository.sendMutation(UpdateContentQuestionMutation(qaInput, repository.maxRetries)) {
            ContentQuestion(it.courseContentQuestionsUpdate)
        }
    }, responseCallback, false)
}
