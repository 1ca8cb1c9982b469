package app.typesig

import app.auth.token.TokenRefreshInteractor
import app.codec2.CurrentUserQuery
import app.screen.BaseScreen

/** Holds the repository used to load the current user. */
class UserSessionHolder(
    var repository: BaseScreen
) : TokenRefreshInteractor<CurrentUserQuery.Data>()
