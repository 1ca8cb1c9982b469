/*
 * Turns the response of the report-comment mutation into an ApiException state. It starts from the
 * mapping inherited from TokenRefreshInteractor and replaces it only when the mutation's report
 * result is one of three problem variants. CommentReportTask reads commentsRepository and the
 * callback from this loader to send the mutation.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.ReportCommentMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response
import base.request.PlaceholderRequest

class CommentActionLoader(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<ReportCommentMutation.Data>() {

    /**
     * The tests run in the order NotAuthenticated, NotAuthorized, NotFound, and the first non-null
     * cast decides the state.
     */
    override fun mapResponseToState(response: Response<ReportCommentMutation.Data>): ApiException {
        var state = super.mapResponseToState(response)
        // If report is null, no test matches and the base mapping is kept.
        response.data?.let { data ->
            if (data.lesson?.comment?.report?.asNotAuthenticatedProblem != null) {
                // Only this branch sets a type, SESSIONS_LIMIT_EXCEEDED. The other two keep
                // ApiException's default type and carry just the problem fragment.
                state = ApiException(
                    graphQLError = data.lesson?.comment?.report?.asNotAuthenticatedProblem?.fragments?.problemInterface,
                    type = ErrorType.SESSIONS_LIMIT_EXCEEDED
                )
            } else if (data.lesson?.comment?.report?.asNotAuthorizedProblem != null) {
                state = ApiException(
                    graphQLError = data.lesson?.comment?.report?.asNotAuthorizedProblem?.fragments?.problemInterface
                )
            } else if (data.lesson?.comment?.report?.asNotFoundProblem != null) {
                state = ApiException(
                    graphQLError = data.lesson?.comment?.report?.asNotFoundProblem?.fragments?.problemInterface
                )
            }
        }
        return state
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
