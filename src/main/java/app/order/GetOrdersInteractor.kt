package app.order

import app.auth.token.TokenRefreshInteractor
import app.codec2.UserOrdersQuery
import app.screen.BaseScreen

/**
 * Loads the user's orders (UserOrdersQuery) through repository; OrdersViewModel builds it and the
 * purchase-history screen runs it. repository is read on every request.
 */
class GetOrdersInteractor(
    var repository: BaseScreen
) : TokenRefreshInteractor<UserOrdersQuery.Data>()
