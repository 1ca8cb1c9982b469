/*
 * Maps a like-quiz mutation response to an ApiException by reading lesson.quiz.like. QuizFetchTask
 * sends that mutation through this class's repository and callback.
 */
package app.content

import app.auth.token.TokenRefreshInteractor
import app.codec.LikeQuizMutation
import app.error.ApiException
import app.error.ErrorType
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

class QuizErrorMapper(
    var repository: BaseScreen,
) : TokenRefreshInteractor<LikeQuizMutation.Data>() {
    override fun mapResponseToState(
        response: Response<LikeQuizMutation.Data>,
    ): ApiException {
        // The TokenRefreshInteractor result stays the answer when data is null or the typename
        // fits no branch.
        var errorCode = super.mapResponseToState(response)
        response.data?.let { data ->
            val reactionTypename = data.lesson?.quiz?.like?.__typename
            // The result's typename tells which problem type the server returned
            when (reactionTypename) {
                // Branches are compared in order with each problem variant's typename, and the
                // first match replaces errorCode.
                data.lesson?.quiz?.like?.asNotAuthenticatedProblem?.__typename -> {
                    // Not-authenticated is the only case given an ErrorType,
                    // SESSIONS_LIMIT_EXCEEDED.
                    errorCode = ApiException(data.lesson?.quiz?.like?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                }
                data.lesson?.quiz?.like?.asNotAuthorizedProblem?.__typename -> {
                    errorCode = ApiException(data.lesson?.quiz?.like?.asNotAuthorizedProblem?.fragments?.problemInterface)
                }
                data.lesson?.quiz?.like?.asNotFoundProblem?.__typename -> {
                    errorCode = ApiException(data.lesson?.quiz?.like?.asNotFoundProblem?.fragments?.problemInterface)
                }
            }
        }
        return errorCode
    }
}
