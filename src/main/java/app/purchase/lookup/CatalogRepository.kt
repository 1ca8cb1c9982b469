/*
 * Holds the replaceable repository used for cart queries; response handling is inherited
 * unchanged.
 */
package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec2.CartQuery
import app.fallback.NoOpBase

internal class CatalogRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<CartQuery.CartData>()
