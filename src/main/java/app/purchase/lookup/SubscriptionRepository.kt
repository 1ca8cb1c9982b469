/*
 * Holds the replaceable repository for coupon removal; response mapping is inherited, with no
 * coupon-specific problem handling.
 */
package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec.RemoveCouponMutation
import app.fallback.NoOpBase

internal class SubscriptionRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<RemoveCouponMutation.Data>()
