package lessonviewmodel

import app.auth.token.TokenRefreshInteractor
import app.codec2.CurrentCountryQuery
import analytics.AnalyticsTracker

/**
 * Handles CurrentCountryQuery responses; requests go through the repository.
 */
class ItemsViewModel(
    var repository: AnalyticsTracker
) : TokenRefreshInteractor<CurrentCountryQuery.Data>() {

    companion object {
        /**
         * Pages are counted from zero.
         */
        const val INITIAL_PAGE = 0
    }
}
