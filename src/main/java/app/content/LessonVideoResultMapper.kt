package app.content

import analytics.AnalyticsTracker
import app.auth.token.TokenRefreshInteractor
import app.codec.StoreVideoWatchedSecondsV2Mutation
import app.error.ApiException
import app.network.ApiResponse

class LessonVideoResultMapper(val repository: AnalyticsTracker) :
    TokenRefreshInteractor<StoreVideoWatchedSecondsV2Mutation.Data>() {
    /**
     * The base mapping is always computed first and is returned when there is no data or the
     * problem type is not recognised.
     */
    override fun mapErrorResponse(response: ApiResponse<StoreVideoWatchedSecondsV2Mutation.Data>) =
        super.mapErrorResponse(response).let { error ->
            response.data?.let { data ->
                val video = data.lesson?.video?.storeWatchedSecondsV2
                // Branches compare the problem typename with each cast's typename, in order.
                when (video?.typename) {
                    video?.asNotAuthorizedProblem?.typename ->
                        ApiException(
                            video?.asNotAuthorizedProblem?.fragments?.problemInterface,
                            reason = video?.asNotAuthorizedProblem?.reason,
                        )

                    video?.asNotFoundProblem?.typename ->
                        ApiException(video?.asNotFoundProblem?.fragments?.problemInterface)

                    else -> error
                }
            } ?: error
        }
}
