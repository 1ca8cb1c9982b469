/*
 * Extends the token-refresh interactor for courses data and keeps the screen that runs the query.
 */
package app.account2

import app.auth.token.TokenRefreshInteractor
import app.codec2.CoursesQuery
import app.screen.BaseScreen

class AccountMapper(var repository: BaseScreen) : TokenRefreshInteractor<CoursesQuery.Data>() {

    companion object {
        const val FLAG_NONE = 0
    }
}
