/*
 * Maps the response of the quiz question comments query into an ApiException state. The inherited
 * mapping stays unless the lesson is a NotAuthorizedProblem, which also passes its reason as
 * accountErrorCode, or the question is a NotFoundProblem. QuestionCommentsTask uses this loader's
 * repository and callback.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.QuizQuestionCommentsQuery
import app.error.ApiException
import com.apollographql.apollo.api.Response
import base.request.PlaceholderRequest

class QuestionCommentsLoader(
  val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<QuizQuestionCommentsQuery.Data>() {

  override fun mapResponseToState(response: Response<QuizQuestionCommentsQuery.Data>) : ApiException {
    var state = super.mapResponseToState(response)
    response.data?.let { data ->
      if (data.lesson?.__typename == data.lesson?.asNotAuthorizedProblem?.__typename) {
        state = ApiException(
          graphQLError = data.lesson?.asNotAuthorizedProblem?.fragments?.problemInterface,
          accountErrorCode = data.lesson?.asNotAuthorizedProblem?.reason
        )
      } else if (
        data.lesson?.asLesson?.quiz?.asQuiz?.question?.__typename == data.lesson?.asLesson?.quiz
          ?.asQuiz?.question?.asNotFoundProblem?.__typename
      ) {
        state = ApiException(
          graphQLError = data.lesson?.asLesson?.quiz?.asQuiz?.question?.asNotFoundProblem
            ?.fragments?.problemInterface
        )
      }
    }
    return state
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

}
