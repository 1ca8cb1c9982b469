/*
 * Maps the response of the store-watched-seconds mutation to an error value. The base class's
 * result stands unless storeWatchedSecondsV2 reports a not-authorized problem, which also carries
 * its reason as accountErrorCode, or a not-found problem. LessonVideoAction sends the mutation
 * with this mapper's callback.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.StoreVideoWatchedSecondsV2Mutation
import app.error.ApiException
import com.apollographql.apollo.api.Response

class LessonVideoResultMapper(val repository: BaseScreen) :
    TokenRefreshInteractor<StoreVideoWatchedSecondsV2Mutation.Data>() {
    override fun mapResponseToState(response: Response<StoreVideoWatchedSecondsV2Mutation.Data>) =
        super.mapResponseToState(response).let { error ->
            response.data?.let { data ->
                val video = data.lesson?.video?.storeWatchedSecondsV2
                // Missing data, lesson, video or payload falls back to the base error, as does any
                // unmatched typename.
                when (video?.__typename) {
                    null -> error
                    video?.asNotAuthorizedProblem?.__typename ->
                        ApiException(
                            video?.asNotAuthorizedProblem?.fragments?.problemInterface,
                            accountErrorCode = video?.asNotAuthorizedProblem?.reason,
                        )

                    video?.asNotFoundProblem?.__typename ->
                        ApiException(video?.asNotFoundProblem?.fragments?.problemInterface)

                    else -> error
                }
            } ?: error
        }
}
