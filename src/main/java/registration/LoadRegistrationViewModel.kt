/*
 * Pairs a PlaceholderRequest repository with a TokenRefreshInteractor typed to ShopFiltersQuery
 * data, for LoadRegistrationAction to query through.
 */
package registration

import app.auth.token.TokenRefreshInteractor
import app.codec2.ShopFiltersQuery
import base.request.PlaceholderRequest

class LoadRegistrationViewModel(
    var repository: PlaceholderRequest
) : TokenRefreshInteractor<ShopFiltersQuery.Data>() {
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
