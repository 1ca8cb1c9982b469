/*
 * Edits an existing comment through UpdateCommentMutation and turns the reply into an
 * ApiException. editComment passes an UpdateCommentAction built from this instance, the comment id
 * and the text to the inherited sendRequest, and mapResponseToState then refines the inherited
 * error result.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.UpdateCommentMutation
import app.error.ApiException
import app.error.ErrorType
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class EditCommentRequest(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<UpdateCommentMutation.Data>() {
    fun editComment(commentId: String, commentText: String, onNetworkConsumer: ValueConsumer<UpdateCommentMutation.Data>, onResultConsumer: ResultConsumer<UpdateCommentMutation.Data>? = null) {
        // Here the request is an UpdateCommentAction bound to this instance rather than a lambda.
        // Both the network and result consumers are forwarded.
        sendRequest(request = UpdateCommentAction(this, commentId, commentText),
            onNetworkSuccess = onNetworkConsumer,
            onResultSuccess = onResultConsumer)
    }

    override fun mapResponseToState(response: Response<UpdateCommentMutation.Data>): ApiException {
        val apiException = super.mapResponseToState(response)
        // When the response carries no data, the base result is returned unchanged and no problem
        // types are examined.
        return with(response.data ?: return apiException) {
            // The null case must stay first, or an update without a typename would equal the null
            // from a failed cast below and be reported as a sessions-limit error.
            when(this?.lesson?.comment?.update?.__typename) {
                null -> apiException
                // A branch matches only when its cast succeeds. A not-authenticated problem maps
                // to ErrorType.SESSIONS_LIMIT_EXCEEDED, and the other two problem types get no
                // explicit error type.
                response.data?.lesson?.comment?.update?.asNotAuthenticatedProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.update?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)

                response.data?.lesson?.comment?.update?.asNotAuthorizedProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.update?.asNotAuthorizedProblem?.fragments?.problemInterface)

                response.data?.lesson?.comment?.update?.asNotFoundProblem?.__typename -> ApiException(
                    this?.lesson?.comment?.update?.asNotFoundProblem?.fragments?.problemInterface)

                else -> apiException
            }
        }
    }
}
