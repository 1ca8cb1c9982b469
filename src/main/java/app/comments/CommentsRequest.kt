/*
 * Turns the response of an UnlikeCommentMutation into an ApiException for the token-refresh base
 * class, and holds the commentsRepository that DeleteCommentAction sends that mutation through.
 * mapResponseToState starts from the base class's error and replaces it only when the unlike
 * result names one of the known problem types.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.UnlikeCommentMutation
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class CommentsRequest(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<UnlikeCommentMutation.Data>() {

    override fun mapResponseToState(response: Response<UnlikeCommentMutation.Data>): ApiException {
        val error = super.mapResponseToState(response)

        val data = response.data

        return when {
            data != null -> {
                // The null branch comes first, so a missing unlike result keeps the base error.
                // Each later branch is null when its variant is absent, so it cannot match the
                // non-null typename. Only the not-authenticated problem is tagged
                // SESSIONS_LIMIT_EXCEEDED, and any other typename falls through to the base error.
                when (data.lesson?.comment?.unlike?.__typename) {
                    null -> error
                    data.lesson?.comment?.unlike?.asNotAuthenticatedProblem?.__typename -> {
                        ApiException(
                            data.lesson?.comment?.unlike?.asNotAuthenticatedProblem?.fragments?.problemInterface,
                            ErrorType.SESSIONS_LIMIT_EXCEEDED
                        )
                    }
                    data.lesson?.comment?.unlike?.asNotAuthorizedProblem?.__typename -> {
                        ApiException(
                            data.lesson?.comment?.unlike?.asNotAuthorizedProblem?.fragments?.problemInterface
                        )
                    }
                    data.lesson?.comment?.unlike?.asNotFoundProblem?.__typename -> {
                        ApiException(
                            data.lesson?.comment?.unlike?.asNotFoundProblem?.fragments?.problemInterface
                        )
                    }
                    else -> error
                }
            }
            else -> error
        }
    }
}
