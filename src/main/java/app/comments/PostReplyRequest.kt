/*
 * Posts a comment through CreateCommentAndGetVideoCommentsCountMutation and reduces the response
 * to an ApiException. postReply forwards its consumers to the inherited sendRequest along with a
 * lambda that issues the mutation. mapResponseToState keeps the inherited result unless the create
 * field names one of four problem types, and it reads __typename where PostCommentRequest reads
 * typename.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.CreateCommentAndGetVideoCommentsCountMutation
import app.error.ApiException
import app.error.ErrorType
import app.graphql.input.ContentInput
import app.graphql.input.ItemType
import app.graphql.input.LessonCommentCreateInput
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input

class PostReplyRequest(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<CreateCommentAndGetVideoCommentsCountMutation.Data>() {
    /**
     * The input is built exactly as in PostCommentRequest, but it is sent through the mutation
     * that also requests the video comments count. onResultSuccess is passed on as given.
     */
    fun postReply(
        lessonId: String,
        materialId: String,
        commentText: String,
        contentId: String,
        contentType: ItemType,
        parentId: String?,
        onNetworkSuccess: ValueConsumer<CreateCommentAndGetVideoCommentsCountMutation.Data>,
        onResultSuccess: ResultConsumer<CreateCommentAndGetVideoCommentsCountMutation.Data>? = null) {
        val contentInput = ContentInput(id = contentId, type = contentType)
        // Only a non-null parentId is sent, wrapped in Input.optional. A null one gives
        // Input.absent, which leaves the field out of the variables altogether.
        val parentIdInput = parentId?.let { Input.optional<String?>(it) } ?: kotlin.run { Input.absent<String?>() }
        val commentCreateInput = LessonCommentCreateInput(text = commentText, content = contentInput, parentId = parentIdInput)
        // The input is built before sendRequest, so each run of the lambda reuses it, while
        // callback is looked up again each time the lambda runs.
        sendRequest(request = { commentsRepository.mutate(
            mutation = CreateCommentAndGetVideoCommentsCountMutation(
                lessonId = lessonId,
                materialId = materialId,
                input = commentCreateInput),
            callback = callback)
        },
            onNetworkSuccess = onNetworkSuccess,
        onResultSuccess = onResultSuccess)
    }

    override fun mapResponseToState(response: Response<CreateCommentAndGetVideoCommentsCountMutation.Data>): ApiException {
        val apiException = super.mapResponseToState(response)
        // If response.data is null, the with block is skipped and the base exception is returned
        // directly.
        return with(response.data ?: return apiException) {
            // Because the null case comes first, a create result without a typename stays the base
            // exception instead of matching the first cast that yields null. Each later branch
            // needs its cast to succeed. For example, a not-authenticated problem gives its
            // fragment with ErrorType.SESSIONS_LIMIT_EXCEEDED.
            when(this?.lesson?.comment?.create?.__typename) {
                null -> apiException
                response.data?.lesson?.comment?.create?.asLessonCommentCreateProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.create?.asLessonCommentCreateProblem?.fragments?.problemInterface)

                response.data?.lesson?.comment?.create?.asNotAuthenticatedProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.create?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)

                response.data?.lesson?.comment?.create?.asNotAuthorizedProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.create?.asNotAuthorizedProblem?.fragments?.problemInterface)

                response.data?.lesson?.comment?.create?.asNotFoundProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.create?.asNotFoundProblem?.fragments?.problemInterface)

                else -> apiException
            }
        }
    }
}
