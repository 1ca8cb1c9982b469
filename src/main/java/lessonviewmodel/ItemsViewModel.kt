/*
 * Token-refresh interactor for current-country data, holding a replaceable repository and initial
 * page zero.
 */
package lessonviewmodel

import app.auth.token.TokenRefreshInteractor
import app.codec2.CurrentCountryQuery
import app.screen.BaseScreen

class ItemsViewModel(
    var repository: BaseScreen
) : TokenRefreshInteractor<CurrentCountryQuery.CurrentCountryData>() {

    companion object {
        const val INITIAL_PAGE = 0
    }
}
