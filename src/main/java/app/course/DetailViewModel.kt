/*
 * Holds the repository for FetchByIdsAction; the base class handles the mark-as-unread response.
 */
package app.course

import app.auth.token.TokenRefreshInteractor
import app.codec.MarkNotificationAsUnreadMutation
import app.legacy.LegacyViewModel

class DetailViewModel(var repository: LegacyViewModel) : TokenRefreshInteractor<MarkNotificationAsUnreadMutation.Data>() {

	companion object {
		private const val DEFAULT_PAGE = 0
	}
}
