/*
 * Holds the repository used by FetchSubscriptionAction; the base class handles the
 * has-new-notifications response.
 */
package app.course

import app.auth.token.TokenRefreshInteractor
import app.codec2.HasNewNotificationsQuery
import app.legacy.LegacyViewModel

class SubscriptionViewModel(
		var repository: LegacyViewModel
) : TokenRefreshInteractor<HasNewNotificationsQuery.Data>(){

	companion object {
		private const val DEFAULT_PAGE = 0
	}
}
