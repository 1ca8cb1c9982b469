package app.typesig

import app.codec2.CurrentUserQuery

/** Holds the repository used to load the current user. */
class UserSessionHolder(
    var repository: SessionRepository
) : SessionViewModel<CurrentUserQuery.Data>()
