/*
 * Creates a lesson comment, or a reply when a parent id is given, with CreateCommentMutation2 and
 * classifies the response. postComment assembles the LessonCommentCreateInput once and hands
 * sendRequest a lambda that issues the mutation. mapResponseToState starts from the inherited
 * ApiException and swaps in one built from the problem fragment when the create field reports one
 * of four problem types.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.CreateCommentMutation2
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

class PostCommentRequest(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<CreateCommentMutation2.Data>() {
    /**
     * Builds the create input and sends it. Both onNetworkConsumer and onResultConsumer are handed
     * to sendRequest.
     */
    fun postComment(
        lessonHasuraId: String,
        materialHasuraId: String,
        commentText: String,
        contentId: String,
        contentType: ItemType,
        parentId: String?,
        onNetworkConsumer: ValueConsumer<CreateCommentMutation2.Data>,
        onResultConsumer: ResultConsumer<CreateCommentMutation2.Data>? = null) {
        val contentInput = ContentInput(id = contentId, type = contentType)
        // A parent id such as "c1" becomes Input.optional("c1"). A null one becomes Input.absent,
        // so Apollo leaves parentId out of the mutation variables instead of sending an explicit
        // null.
        val parentIdInput = parentId?.let { Input.optional<String?>(it) } ?: kotlin.run { Input.absent<String?>() }
        val commentCreateInput = LessonCommentCreateInput(text = commentText, content = contentInput, parentId = parentIdInput)
        // The lambda captures the prebuilt input, so every invocation sends that same input. It
        // reads the inherited callback when it runs, not when postComment is called.
        sendRequest(request = {commentsRepository.mutate(
            mutation = CreateCommentMutation2(
                lessonId = lessonHasuraId,
                materialId = materialHasuraId,
                input = commentCreateInput),
            callback = callback)},
            onNetworkSuccess = onNetworkConsumer,
        onResultSuccess = onResultConsumer)
    }

    override fun mapResponseToState(response: Response<CreateCommentMutation2.Data>): ApiException {
        val apiException = super.mapResponseToState(response)
        return with(response.data ?: return apiException) {
            // The null case comes first so that a missing create result cannot match a cast that
            // returned null. The create problem is checked before the other three, and only
            // not-authenticated gets ErrorType.SESSIONS_LIMIT_EXCEEDED.
            when(this?.lesson?.comment?.create?.typename) {
                null -> apiException
                response.data?.lesson?.comment?.create?.asLessonCommentCreateProblem?.typename -> ApiException(
                    this?.lesson?.comment?.create?.asLessonCommentCreateProblem?.fragments?.problemInterface)

                response.data?.lesson?.comment?.create?.asNotAuthenticatedProblem?.typename -> ApiException(
                    this?.lesson?.comment?.create?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)

                response.data?.lesson?.comment?.create?.asNotAuthorizedProblem?.typename -> ApiException(
                    this?.lesson?.comment?.create?.asNotAuthorizedProblem?.fragments?.problemInterface)

                response.data?.lesson?.comment?.create?.asNotFoundProblem?.typename -> ApiException(
                    this?.lesson?.comment?.create?.asNotFoundProblem?.fragments?.problemInterface)

                else -> apiException
            }
        }
    }
}
