/*
 * Carries a reassignable PlaceholderRequest through which GradeRequestInvoker sends its course
 * queries.
 */
package app.grade

import app.auth.token.TokenRefreshInteractor
import base.request.PlaceholderRequest
import app.codec2.ShopCoursesQuery

class GradeViewModel(
    var repository: PlaceholderRequest
) : TokenRefreshInteractor<ShopCoursesQuery.Data>()
