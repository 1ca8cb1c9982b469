/*
 * Sends the update-locale mutation and maps its responses to errors. signIn wraps a SignInAction
 * for sendRequest with the caller's consumers. mapResponseToState swaps the base mapping for an
 * ApiException with the problem fragment and reason when the not-authorized variant is returned.
 */
package lessonviewmodel

import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import app.fallback.NoOpBase
import com.apollographql.apollo.api.Response
import app.auth.token.TokenRefreshInteractor
import app.codec.UpdateLocaleMutation
import app.error.ApiException

class LearningStatusViewModel(
    var repository: NoOpBase
) : TokenRefreshInteractor<UpdateLocaleMutation.Data>() {

    /**
     * Turns a NotAuthorizedProblem result into an ApiException with its problem fragment and reason; any
     * other response keeps the base mapping.
     */
    override fun mapResponseToState(response: Response<UpdateLocaleMutation.Data>): ApiException {
        // Computed first so the fallback branch can return it unchanged.
        val state = super.mapResponseToState(response)
        val data = response.data
        return when {

            // For any other variant asNotAuthorizedProblem is null, so the right side is null, the
            // names differ and the base result is kept.
            data != null && data.account?.updateLocale?.__typename ==
                    data.account?.updateLocale?.asNotAuthorizedProblem?.__typename ->

                ApiException(
                    data.account?.updateLocale?.asNotAuthorizedProblem?.fragments?.problemInterface,
                    accountErrorCode = data.account?.updateLocale?.asNotAuthorizedProblem?.reason
                )

            else -> state
        }
    }

    fun signIn(userId: String? = null, locale: String, callback: ValueConsumer<UpdateLocaleMutation.Data>, resultConsumer: ResultConsumer<UpdateLocaleMutation.Data>? = null) =
        sendRequest(SignInAction(this, userId, locale), callback, resultConsumer)
}
