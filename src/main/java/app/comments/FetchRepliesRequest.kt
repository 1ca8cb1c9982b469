/*
 * Maps the reply-list query response to an ApiException. It starts from the inherited result and
 * replaces it when the lesson, or the comment under the lesson's video, comes back as a problem
 * type.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.VideoCommentChildrenQuery
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class FetchRepliesRequest(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<VideoCommentChildrenQuery.Data>() {
    override fun mapResponseToState(response: Response<VideoCommentChildrenQuery.Data>): ApiException {
        val apiException =  super.mapResponseToState(response)
        // Without data, the let block is skipped and the base result is returned at the end.
        response.data?.let { lessonData ->
            return when (lessonData.lesson.__typename) {
                // A not-authorized lesson passes its reason as accountErrorCode. Only otherwise is
                // the comment under asLesson's video inspected, and a not-found comment yields
                // ErrorType.NOT_FOUND.
                lessonData.lesson.asNotAuthorizedProblem?.__typename ->
                    ApiException(lessonData.lesson.asNotAuthorizedProblem?.fragments?.problemInterface,
                        accountErrorCode = lessonData.lesson.asNotAuthorizedProblem?.reason)

                else -> when (lessonData.lesson.asLesson?.video?.asVideo?.comment?.__typename) {
                    lessonData.lesson.asLesson?.video?.asVideo?.comment?.asNotFoundProblem?.__typename ->
                        ApiException(lessonData.lesson.asLesson?.video?.asVideo?.comment?.asNotFoundProblem?.fragments?.problemInterface,
                            ErrorType.NOT_FOUND)

                    else -> apiException
                }
            }
        }
        return apiException
    }
}
