/*
 * Turns a StartVideoMutation response into an ApiException. The base class's mapping is the
 * default and is replaced only when the video start result is a not-authorized problem.
 * VideoIdFetchAction reads this class's repository and callback.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.StartVideoMutation
import app.error.ApiException
import com.apollographql.apollo.api.Response

internal class ResultMapper(
    internal var repository : BaseScreen,
) : TokenRefreshInteractor<StartVideoMutation.Data>() {

    override fun mapResponseToState(response : Response<StartVideoMutation.Data>) : ApiException {
        val defaultState = super.mapResponseToState(response)
        val data = response.data
        return if(data != null) {
            val typename = data.lesson?.video?.start?.__typename
            when(typename) {
                null -> defaultState
                // If asNotAuthorizedProblem is absent, this branch value is null and can't equal
                // the non-null typename, so it falls to else.
                data.lesson?.video?.start?.asNotAuthorizedProblem?.__typename -> ApiException(data.lesson?.video?.start?.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = data.lesson?.video?.start?.asNotAuthorizedProblem?.reason)
                else -> defaultState
            }
        } else {
            defaultState
        }
    }
}
