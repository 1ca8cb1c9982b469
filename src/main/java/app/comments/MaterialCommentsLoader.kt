/*
 * Maps the response of the material comments query into an ApiException state. The inherited
 * mapping is kept unless the lesson is a NotAuthorizedProblem, which also passes its reason as
 * accountErrorCode, or the lesson's drabeRex is a NotFoundProblem.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.DrabeRexCommentsQuery
import app.error.ApiException
import com.apollographql.apollo.api.Response
import base.request.PlaceholderRequest

class MaterialCommentsLoader(
  val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<DrabeRexCommentsQuery.Data>() {

  override fun mapResponseToState(response: Response<DrabeRexCommentsQuery.Data>): ApiException {
    var state = super.mapResponseToState(response)
    response.data?.let { data ->
      if (data.lesson?.__typename == data.lesson?.asNotAuthorizedProblem?.__typename) {
        state = ApiException(
          graphQLError = data.lesson?.asNotAuthorizedProblem?.fragments?.problemInterface,
          accountErrorCode = data.lesson?.asNotAuthorizedProblem?.reason
        )
      } else if (
        data.lesson?.asLesson?.drabeRex?.__typename == data.lesson?.asLesson?.drabeRex
          ?.asNotFoundProblem?.__typename
      ) {
        state = ApiException(
          graphQLError = data.lesson?.asLesson?.drabeRex?.asNotFoundProblem?.fragments
            ?.problemInterface
        )
      }
    }
    return state
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

}
