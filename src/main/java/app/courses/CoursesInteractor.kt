package app.courses

import app.auth.token.TokenRefreshInteractor
import app.codec2.CoursesWithLastContentQuery
import app.screen.BaseScreen

/**
 * Loads the home screen's courses (CoursesWithLastContentQuery). repository is read at each
 * request, so replacing it affects later requests.
 */
class CoursesInteractor(
    var repository: BaseScreen
) : TokenRefreshInteractor<CoursesWithLastContentQuery.Data>()
