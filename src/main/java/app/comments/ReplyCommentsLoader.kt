/*
 * Maps the response of the reply query for one question comment into an ApiException state. The
 * inherited mapping is kept unless the lesson is a NotAuthorizedProblem, which also passes its
 * reason as accountErrorCode, or the requested comment is a NotFoundProblem. ReplyCommentsTask
 * relies on this loader's repository and callback.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.QuizQuestionCommentChildrenQuery
import app.error.ApiException
import com.apollographql.apollo.api.Response
import base.request.PlaceholderRequest

class ReplyCommentsLoader(
  val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<QuizQuestionCommentChildrenQuery.Data>() {

  override fun mapResponseToState(response: Response<QuizQuestionCommentChildrenQuery.Data>) : ApiException {
    var state = super.mapResponseToState(response)
    response.data?.let { data ->
      if (data.lesson?.__typename == data.lesson?.asNotAuthorizedProblem?.__typename) {
        state = ApiException(
          graphQLError = data.lesson?.asNotAuthorizedProblem?.fragments?.problemInterface,
          accountErrorCode = data.lesson?.asNotAuthorizedProblem?.reason
        )
      } else if (
        data.lesson?.asLesson?.quiz?.asQuiz?.question?.asQuestion?.comment?.__typename == data.lesson
          ?.asLesson?.quiz?.asQuiz?.question?.asQuestion?.comment?.asNotFoundProblem?.__typename
      ) {
        state = ApiException(
          graphQLError = data.lesson?.asLesson?.quiz?.asQuiz?.question?.asQuestion?.comment
            ?.asNotFoundProblem?.fragments?.problemInterface
        )
      }
    }
    return state
  }

}
