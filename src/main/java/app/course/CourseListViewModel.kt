/*
 * Maps the mark-as-read mutation's response to an ApiException, starting from the base class
 * mapping and replacing it for one problem type.
 */
package app.course

import app.auth.token.TokenRefreshInteractor
import app.codec.MarkNotificationAsReadMutation
import app.legacy.LegacyViewModel
import app.error.ApiException
import com.apollographql.apollo.api.Response

class CourseListViewModel(var repository: LegacyViewModel) : TokenRefreshInteractor<MarkNotificationAsReadMutation.Data>() {

	companion object {
		private const val DEFAULT_PAGE = 0
	}

	override fun mapResponseToState(response: Response<MarkNotificationAsReadMutation.Data>): ApiException {
		var error = super.mapResponseToState(response)
		// A NotAuthorizedProblem result replaces the base error with its problem fragment and
		// reason; missing data or inbox skips the check.
		response.data?.inbox?.let { inbox ->
			if (inbox.markAsRead?.asNotAuthorizedProblem != null){
				error = ApiException(inbox.markAsRead?.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = inbox.markAsRead?.asNotAuthorizedProblem?.reason)
			}
		}
		// Any other result keeps the base error from super.mapResponseToState.
		return error
	}
}
