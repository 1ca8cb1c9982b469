package app.course

import app.auth.token.TokenRefreshInteractor
import app.codec2.NotificationsV2Query
import app.legacy.LegacyViewModel
import app.error.ApiException
import com.apollographql.apollo.api.Response

class SearchViewModel(
		var repository: LegacyViewModel
) : TokenRefreshInteractor<NotificationsV2Query.Data>() {


	/**
	 * Replaces the base error with the notificationsV2 problem, when notificationsV2 is one.
	 * NotAuthorizedProblem is checked first so its reason is kept.
	 */
	override fun mapResponseToState(response: Response<NotificationsV2Query.Data>): ApiException {
		var error =  super.mapResponseToState(response)
		response.data?.inbox?.let { inbox ->
			if(inbox.notificationsV2.asNotAuthorizedProblem != null){
				inbox.notificationsV2.asNotAuthorizedProblem?.let { problem ->
					error =  ApiException(problem.fragments.problemInterface, accountErrorCode = problem.reason)
				}
			}else if(inbox.notificationsV2.asProblemInterface != null){
				inbox.notificationsV2.asProblemInterface?.let { problem ->
					error =  ApiException(problem.fragments.problemInterface)
				}
			}
		}
		// With no inbox data or no match, the base mapping is returned unchanged.
		return error
	}
}
